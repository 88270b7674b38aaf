package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class ConfirmOverlayListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;
	private final Object item;
	private final Dialog dialog;

	ConfirmOverlayListener(CollageEditorActivity2 activity, Object obj, Dialog d) {
		this.editor = activity;
		this.item = obj;
		this.dialog = d;
	}

	@Override
	public void onClick(View v) {
		// The item is removed and the view redrawn before the dialog closes.
		editor.collageView.removeItem(item);
		editor.collageView.invalidate();
		dialog.dismiss();
	}
}
