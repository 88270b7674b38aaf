/*
 * Dismisses the dialog given to its constructor when its view is clicked, and does nothing more.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListenerAlt implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity host;
    DialogDismissClickListenerAlt(CollageEditorActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }
}
