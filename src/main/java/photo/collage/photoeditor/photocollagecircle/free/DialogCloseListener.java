/*
 * Click listener whose only action is to dismiss the dialog given to its constructor when the
 * bound view is clicked.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	private final Dialog dialog;
	final CollageEditorActivity3 activity;

	DialogCloseListener(CollageEditorActivity3 collageEditorActivity, Dialog dialog1) {
		this.activity = collageEditorActivity;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
