/*
 * Click handler that dismisses the dialog it was built with. Which view was clicked makes no
 * difference.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CloseDialogListener implements OnClickListener {
	final CollageEditActivity activity;
	private final Dialog dialog;
	
	CloseDialogListener(CollageEditActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog; 
	} 
	
	@Override
	public void onClick(View arg0) {
		// The dialog's own dismiss is all that runs, so no state on the activity changes.
		dialog.dismiss();
	}
}
