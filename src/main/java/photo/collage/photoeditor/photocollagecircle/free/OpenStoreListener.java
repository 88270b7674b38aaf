/*
 * Dismisses the dialog and starts ImagePickerActivity for a result, which the activity receives
 * under request code 105.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenStoreListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Dialog dialog;

    OpenStoreListener(FrameCollageActivity frameCollageActivity, Dialog dialog) {
        this.activity = frameCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the dialog from staying open behind the picker.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        this.activity.startActivityForResult(intent, 105);
    }
}
