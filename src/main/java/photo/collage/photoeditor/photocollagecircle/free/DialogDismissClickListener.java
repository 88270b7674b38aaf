/*
 * Dismisses the dialog passed in at construction whenever the view it is attached to is clicked,
 * with no other effect.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity host;
    DialogDismissClickListener(CollageEditorActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }
}
