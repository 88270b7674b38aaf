/*
 * Closes the dialog, opens ResultActivity for request code 101 with the item's image path in the
 * inputpath extra, and then shows an interstitial ad.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener3 implements View.OnClickListener {
	final CollageEditorActivity3 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorListener3(CollageEditorActivity3 activity, Dialog dialog,
                        Object obj) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = obj;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, ResultActivity.class);
		// item must be a CollageImage, or this cast throws before the activity starts.
		intent.putExtra("inputpath", ((CollageImage) item).getPath());
		activity.startActivityForResult(intent, 101);
		activity.showInterstitialAd();
	}
}
