/*
 * Opens CollageEditorActivity3 for the tapped grid item, passing photo type 10 and the item's
 * collage ID.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener3 implements AdapterView.OnItemClickListener {
    final CollageHostActivity3 outer;

    CollageItemClickListener3(CollageHostActivity3 activity) {
        this.outer = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes TextureButtonIds.ids directly, so the grid's order must match that
        // array, and a position past its end throws.
        int[] ids = TextureButtonIds.ids;
        Intent pickIntent = new Intent();
        pickIntent.putExtra("PHOTO_TYPE", 10);
        pickIntent.putExtra("COLLAGE", ids[position]);
        pickIntent.setClass(this.outer, CollageEditorActivity3.class);
        this.outer.startActivity(pickIntent);
        this.outer.finishPicking();
    }
}
