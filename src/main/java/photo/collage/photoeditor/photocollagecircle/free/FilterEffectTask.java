/*
 * Applies a photo effect off the UI thread. A progress dialog opens first, the activity's
 * effectFilter then runs on the first PhotoSource in the background, and back on the UI thread the
 * result replaces the photo view's bitmap before the dialog closes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.model.PhotoSource;

class FilterEffectTask extends AsyncTask<PhotoSource, Integer, Bitmap> {
	private ProgressDialogHelper progressDialog;
	final ResultActivity activity;

	FilterEffectTask(ResultActivity activity) {
		this.activity = activity;
	}

	protected void onPreExecute() {
		this.progressDialog = new ProgressDialogHelper(this.activity);
		this.progressDialog.setMessage("Loading Photo Effect...");
		this.progressDialog.show();
	}

	protected Bitmap applyEffect(PhotoSource... photoSources) {
		// Only photoSources[0] is read, so executing with no argument throws
		// ArrayIndexOutOfBoundsException.
		return activity.effectFilter.apply(photoSources[0],"0");
	}

	protected void onEffectApplied(Bitmap bitmap) {
		// A null result leaves the current bitmap on screen, but the dialog is still dismissed.
		if (bitmap != null) {
			this.activity.photoView.setBitmap(bitmap);
		}
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
	}

	@Override
	protected Bitmap doInBackground(PhotoSource... photoSources) {
		return applyEffect(photoSources);
	}

	@Override
	protected void onPostExecute(Bitmap b) {
		onEffectApplied(b);
	}
}
