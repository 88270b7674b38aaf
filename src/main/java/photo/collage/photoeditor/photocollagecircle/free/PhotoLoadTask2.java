/*
 * Places the image at the constructor's path into the selected image's shape in the background,
 * with a loading dialog open. When the work finishes, it closes the dialog and redraws the collage
 * on the UI thread.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask2 extends AsyncTask<String, Integer, Bitmap> {
	private final String path;
	ProgressDialogHelper progressDialog;
	final CollageEditorActivity3 activity;

	/**
	 * The first argument is stored as the activity and the second as the image path.
	 */
	PhotoLoadTask2(CollageEditorActivity3 paramString, String paramActivity) {
		this.activity = paramString;
		this.path = paramActivity;

	}

	protected void onPreExecute() {
		this.progressDialog = new ProgressDialogHelper(this.activity);
		this.progressDialog.setMessage("Loading Photo...");
		this.progressDialog.show();
	}

	protected Bitmap loadPhoto(String... args) {
		// selectedImage is read on the background thread and must be set before execute. The
		// execute arguments are not used.
		activity.placeImageInShape(this.path, activity.selectedImage.getShapePath(), this.activity.selectedImage);
		return null;
	}

	protected void onLoadFinished(Bitmap bitmap) {
		this.progressDialog.dismiss();
		this.activity.collageView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return loadPhoto(strings);
	}
	
	@Override
	protected void onPostExecute(Bitmap b) {
		onLoadFinished(b);
	}
}
