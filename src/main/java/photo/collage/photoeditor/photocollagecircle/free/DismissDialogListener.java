/*
 * Click listener whose only action is to dismiss the dialog it holds, with no change to the
 * activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Dialog dialog;

    DismissDialogListener(FrameCollageActivity frameCollageActivity, Dialog dialog) {
        this.activity = frameCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
