package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Hides the soft keyboard when the text field loses focus. Gaining focus does nothing here.
 */
class TextFocusLostListener
implements View.OnFocusChangeListener {
    final FrameCollageActivity activity;

    TextFocusLostListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onFocusChange(View view, boolean bl) {
        if (!bl) {
            this.activity.hideKeyboard();
        }
    }
}
