package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener2 implements AdapterView.OnItemClickListener {
    final CollageHostActivity2 outer;

    CollageItemClickListener2(CollageHostActivity2 activity) {
        this.outer = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position indexes CollageLayouts.ids, so the grid order must match that array. A
        // position past the end throws.
        int[] ids = CollageLayouts.ids;
        Intent pickIntent = new Intent();
        pickIntent.putExtra("PHOTO_TYPE", 20);
        pickIntent.putExtra("COLLAGE", ids[position]);
        pickIntent.setClass(this.outer, CollageEditActivity.class);
        this.outer.startActivity(pickIntent);
        // Runs after startActivity, so the editor is already requested when picking ends.
        this.outer.finishPicking();
    }
}
