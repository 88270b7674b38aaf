/*
 * Second step of the flip chain. On a background thread it places the saved file into the selected
 * photo's shape. On the UI thread it then closes the shared progress dialog, shows a toast and
 * redraws the frame view.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSavedImageTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditActivity activity;
	private final String path;
	
	FlipSavedImageTask(CollageEditActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	} 
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipSavedImage(params); 
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipFinished(result);
	}
	
	protected Bitmap flipSavedImage(String... params) {	
		// The constructor's path is used and the execute arguments are ignored;
		// activity.selectedPhoto must be non-null.
		activity.placeImageInPath(this.path, activity.selectedPhoto.getShapePath(), activity.selectedPhoto);
		return null; 
	}
	
	protected void onFlipFinished(Bitmap bitmap) {
		// The dialog was created by FlipPhotoTask2.onPreExecute and is closed only here on
		// success.
		activity.progressDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		activity.frameView.invalidate();
	}	
}
