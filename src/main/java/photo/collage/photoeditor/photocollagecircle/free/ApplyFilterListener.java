package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapBuilder;

class ApplyFilterListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity2 owner;
    private final Object item;

    ApplyFilterListener(CollageEditorActivity2 activity, Dialog dialog, Object item) {
        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point size = this.owner.getScreenSize();
        // The bitmap is built at screen size from the item's photo file. The cast sits outside the
        // try, so an item that is not a CollageImage throws here.
        this.owner.currentBitmap = BitmapBuilder.build(this.owner, size.x, size.y, true, null, ((CollageImage) this.item).getPath());
        try {
            // Only a built bitmap is flipped horizontally and handed to the save task, together
            // with owner.pendingPath.
            if (this.owner.currentBitmap != null) {
                new FlipBitmapSaveTask(this.owner, CollageEditorActivity2.flip(this.owner.currentBitmap, FlipDirection.Aaadis)).execute(new String[]{this.owner.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
