/*
 * On any click, dismisses the dialog supplied at construction. The clicked view plays no part.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogDismissListener implements OnClickListener { 
	final CollageEditActivity activity; 
	private final Dialog dialog;
	
	DialogDismissListener(CollageEditActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss(); 
	}
}
