/*
 * Places a photo from the given path or URI string into the frame on a background thread via
 * placePhotoInFrame. A progress dialog held by this task shows meanwhile, and the frame view is
 * redrawn when done.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFromUriTask extends AsyncTask<String, Void, Bitmap> {
	
	ProgressDialogHelper progressDialog;
	final CollageEditActivity activity;
	
	LoadFromUriTask(CollageEditActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialogHelper(activity); 
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) { 
		return loadFromUri(params); 
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onImageLoaded(result);
	} 
	 
	protected Bitmap loadFromUri(String... params) {	
		// Only the first execute argument is read; calling execute with none throws
		// ArrayIndexOutOfBoundsException.
		activity.placePhotoInFrame(params[0]);
		return null; 
	}
	
	protected void onImageLoaded(Bitmap bitmap) {
		// The dialog is this task's own field, so it is dismissed here rather than through the
		// activity.
		progressDialog.dismiss();
		activity.frameView.invalidate();
	}
}
