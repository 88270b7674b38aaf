/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class TextFocusLostListener
implements View.OnFocusChangeListener {
    final FrameCollageActivity activity;

    TextFocusLostListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
