/*
 * Opens CollageEditorActivity2 for the tapped grid item, passing photo type 10 and the item's
 * collage ID.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener implements AdapterView.OnItemClickListener {
    final CollageHostActivity outer;

    CollageItemClickListener(CollageHostActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes ColorButtonIds.ids directly, so the grid's order must match that
        // array, and a position past its end throws.
        int[] ids = ColorButtonIds.ids;
        Intent pickIntent = new Intent();
        pickIntent.putExtra("PHOTO_TYPE", 10);
        pickIntent.putExtra("COLLAGE", ids[position]);
        pickIntent.setClass(this.outer, CollageEditorActivity2.class);
        this.outer.startActivity(pickIntent);
        this.outer.finishPicking();
    }
}
