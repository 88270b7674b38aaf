/*
 * Removes the dialog's item from the collage view, redraws so it disappears at once, then closes
 * the dialog.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DialogHostClickListener implements View.OnClickListener {
    private final Object item;
    private final Dialog dialog;
    final CollageEditorActivity host;
    DialogHostClickListener(CollageEditorActivity host, Object item, Dialog dialog) {
        this.host = host;
        this.item =item;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        host.collageView.removeItem(item);
        host.collageView.invalidate();
        dialog.dismiss();
    }
}
