/*
 * Closes the dialog, then opens ResultActivity on the item's image path and asks for a result
 * before showing the interstitial.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener(CollageEditorActivity2 activity, Dialog d, Object obj) {
		this.editor = activity;
		this.dialog = d;
		this.item = obj;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Intent intent = new Intent(editor, ResultActivity.class);
		// The item must be a CollageImage; any other type throws ClassCastException after the
		// dialog has closed.
		intent.putExtra("inputpath", ((CollageImage) item).getPath());
		// The result comes back to the activity with request code 101.
		editor.startActivityForResult(intent, 101);
		editor.showInterstitial();
	}
}
