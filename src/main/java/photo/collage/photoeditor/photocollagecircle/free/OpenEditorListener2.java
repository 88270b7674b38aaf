/*
 * Closes the dialog and opens ResultActivity with the chosen image's path as the inputpath extra,
 * under request code 101. It then asks the activity to show an interstitial ad.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenEditorListener2 implements OnClickListener {
	final CollageEditActivity activity;
	private final Dialog dialog;
	private final Object item; 
	
	OpenEditorListener2(CollageEditActivity activity, Dialog dialog, Object item) { 
		this.activity = activity;
		this.dialog = dialog;
		this.item = item; 
	} 
	
	@Override
	public void onClick(View arg0) {
		 dialog.dismiss();
		 
		 Intent intent = new Intent(activity, ResultActivity.class);  
		 // item must be a CollageImage; any other object makes the cast throw.
		 intent.putExtra("inputpath", ((CollageImage) item).getPath());
		 activity.startActivityForResult(intent, 101);
		 
		 activity.showInterstitial();
	}
}
