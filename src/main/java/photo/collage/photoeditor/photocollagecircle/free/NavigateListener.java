/*
 * Closes the dialog and opens ImagePickerActivity for a result. The request code 105 is how the
 * activity tells this result apart from others.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class NavigateListener implements View.OnClickListener {
	private final Dialog dialog;
	final CollageEditorActivity3 activity;

	NavigateListener(CollageEditorActivity3 collageEditorActivity, Dialog dialog1) {
		this.activity = collageEditorActivity;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, ImagePickerActivity.class);
		activity.startActivityForResult(intent, 105);
	}
}
