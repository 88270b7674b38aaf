/*
 * Last step of the flip chain. In the background it places the flipped temp file into the selected
 * image's shape. Then, on the UI thread, it closes the activity's progress dialog, shows a toast
 * and redraws the collage.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipFileTask2 extends AsyncTask<String, Integer, Bitmap> {
	final CollageEditorActivity3 activity;
	private final String path;

	FlipFileTask2(CollageEditorActivity3 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipPhoto(String... args) {
		// Uses the path given to the constructor and does not read the execute arguments.
		// selectedImage must be non-null when this runs.
		this.activity.placeImageInShape(this.path,
				activity.selectedImage.getShapePath(),this.activity.selectedImage);
		return null;
	}

	protected void onFlipFinished(Bitmap bitmap) {
		// This is the dialog that FlipSaveTask opened; the two tasks share it through the activity
		// field.
		this.activity.progressDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		this.activity.collageView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... p) {
		return flipPhoto(p);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipFinished(result);
	}
	
}
