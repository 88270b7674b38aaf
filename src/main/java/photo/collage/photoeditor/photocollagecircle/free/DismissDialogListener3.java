/*
 * Click handler that dismisses the dialog it was built with. The LayoutConstants reference is
 * stored, but a click only closes the dialog.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final LayoutConstants outer;
    private final Dialog dialog;

    DismissDialogListener3(LayoutConstants activity, Dialog dialog) {
        this.outer = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
