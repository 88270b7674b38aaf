/*
 * Closes the dialog and starts ImagePickerActivity for a result with request code 105. The
 * activity's result handling must recognise 105 to use the picked image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenSettingsListener implements OnClickListener {
	final CollageEditActivity activity;
	private final Dialog dialog;
	
	OpenSettingsListener(CollageEditActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog; 
	} 

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
		 
		Intent intent = new Intent(activity, ImagePickerActivity.class); 
		activity.startActivityForResult(intent, 105);
	}
}
