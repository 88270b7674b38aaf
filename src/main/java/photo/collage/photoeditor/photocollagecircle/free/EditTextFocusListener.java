/*
 * Hides the soft keyboard through the activity when the watched view loses focus.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class EditTextFocusListener implements View.OnFocusChangeListener {
	final CollageEditorActivity2 editor;

	EditTextFocusListener(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onFocusChange(View arg0, boolean focus) {
		// Gaining focus does nothing.
		if (!focus) {
			editor.hideKeyboard();
		}
	}

}
