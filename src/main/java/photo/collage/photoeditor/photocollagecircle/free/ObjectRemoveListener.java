/*
 * Removes the given item from the frame view and redraws it so the item vanishes at once. It then
 * closes the dialog that offered the removal.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class ObjectRemoveListener implements OnClickListener {
	final CollageEditActivity activity;
	private final Object item;
	private final Dialog dialog;
	
	ObjectRemoveListener(CollageEditActivity activity, Object item, Dialog dialog) {
		this.activity = activity; 
		this.item = item;
		this.dialog = dialog;
	} 
	
	@Override
	public void onClick(View arg0) {
		activity.frameView.removeItem(item); 
		activity.frameView.invalidate();
		// The dialog is closed last, after the frame view has already changed.
		dialog.dismiss();
	}
}
