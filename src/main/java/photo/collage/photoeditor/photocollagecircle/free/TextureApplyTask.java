/*
 * Follows the same flow as PhotoLoadTask2, except that its progress dialog is shown with no
 * message. The collage is redrawn on the UI thread once placeImageInShape returns.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs placeImageInShape for path on the selected image in the background, with a progress dialog shown
 * until it finishes.
 */
class TextureApplyTask extends AsyncTask<String, Integer, Bitmap> {
	private final String path;
	ProgressDialogHelper progressDialog;
	final CollageEditorActivity3 activity;

	TextureApplyTask(CollageEditorActivity3 paramString, String paramActivity) {
		this.activity = paramString;
		this.path = paramActivity;

	}

	protected void onPreExecute() {
		progressDialog = new ProgressDialogHelper(this.activity);
		progressDialog.show();
	}

	protected Bitmap loadTexture(String... args) {
		activity.placeImageInShape(this.path,
				activity.selectedImage.getShapePath(), this.activity.selectedImage);
		return null;
	}

	protected void onLoadFinished(Bitmap bitmap) {
		// Runs from onPostExecute on the UI thread, so the dialog closes only after the placement
		// has finished.
		this.progressDialog.dismiss();
		this.activity.collageView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... args) {
		return loadTexture(args);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onLoadFinished(bitmap);
	}
}
