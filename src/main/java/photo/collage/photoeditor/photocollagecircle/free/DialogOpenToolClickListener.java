/*
 * Closes the dialog and opens ImagePickerActivity for a result; the host's onActivityResult sees
 * the pick under request code 105.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogOpenToolClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity host;
    DialogOpenToolClickListener(CollageEditorActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();

        host.startActivityForResult(new Intent(host, ImagePickerActivity.class), 105);
    }
}
