/*
 * Click listener that only dismisses the dialog it was given and leaves the activity's state
 * untouched.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Dialog dialog;

    CloseDialogClickListener(FrameCollageActivity frameCollageActivity, Dialog dialog) {
        this.activity = frameCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
