/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
	final CollageEditorActivity3 activity;

	FocusLostListener3(CollageEditorActivity3 collageEditorActivity) {
		this.activity = collageEditorActivity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			activity.hideKeyboard();
		}
	}
}
