/*
 * Closes the soft keyboard through owner.hideKeyboard when the watched view loses focus; gaining
 * focus does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final CollageEditorActivity owner;

    FocusLostListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus)
            owner.hideKeyboard();
    }
}
