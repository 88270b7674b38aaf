/*
 * Reloads the image at the constructor's path into the selected photo's shape on a background
 * thread. A Loading Photo dialog held by this task shows meanwhile, and the frame view is
 * invalidated once done.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadPhotoTask extends AsyncTask<String, Void, Bitmap> {
	
	private final String path;
	ProgressDialogHelper progressDialog;
	final CollageEditActivity activity;
	
	ReloadPhotoTask(CollageEditActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	} 
	
	@Override
	protected void onPreExecute() { 
		progressDialog = new ProgressDialogHelper(activity); 
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show(); 
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadImage(params); 
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onImageLoaded(result);
	}
	
	protected Bitmap loadImage(String... params) {	
		// Execute arguments are ignored; path and activity.selectedPhoto, which must be non-null,
		// decide what is loaded.
		activity.placeImageInPath(this.path, activity.selectedPhoto.getShapePath(), activity.selectedPhoto);
		return null; 
	}
	
	protected void onImageLoaded(Bitmap bitmap) {
		// onPostExecute runs on the UI thread, so dismissing and invalidating here touch views on
		// the correct thread.
		progressDialog.dismiss();
		activity.frameView.invalidate();
	} 
}
