/*
 * Click handler that dismisses the dialog passed at construction.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener2 implements View.OnClickListener {
	final CollageEditorActivity2 editor;
	private final Dialog dialog;

	DialogDismissClickListener2(CollageEditorActivity2 activity, Dialog d) {
		this.editor = activity;
		this.dialog = d;
	}

	@Override
	public void onClick(View v) {
		// The activity reference is stored but not used when dismissing.
		dialog.dismiss();
	}
}
