/*
 * Removes the given item from the collage view and redraws the view so the removal shows at once,
 * then closes the dialog that offered the action.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;

class ItemRemoveListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Object item;
	final CollageEditorActivity3 activity;

	ItemRemoveListener(CollageEditorActivity3 collageEditorActivity, Object obj, Dialog dialog1) {
		this.activity = collageEditorActivity;
		this.item = obj;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		activity.collageView.removeItem(item);
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
