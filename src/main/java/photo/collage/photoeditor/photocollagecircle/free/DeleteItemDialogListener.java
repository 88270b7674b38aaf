/*
 * Removes the item from the collage view, requests a redraw so it disappears, then closes the
 * confirming dialog.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DeleteItemDialogListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Object item;
    private final Dialog dialog;

    DeleteItemDialogListener(FrameCollageActivity frameCollageActivity, Object object, Dialog dialog) {
        this.activity = frameCollageActivity;
        this.item = object;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.collageView.removeItem(this.item);
        // Without invalidate the removed item would stay drawn until some later redraw.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
