/*
 * Closes the given dialog, then starts ImagePickerActivity for a result with request code 105. The
 * result comes back to the owner CollageEditorActivity2's onActivityResult under that code.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogStartListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;
    private final Dialog dialog;

    DialogStartListener(CollageEditorActivity2 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, ImagePickerActivity.class);
        this.owner.startActivityForResult(intent, 105);
    }
}
