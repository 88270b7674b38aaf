/*
 * Loads the saved file into the selected photo slot on a background thread, then closes the
 * activity's shared progress dialog, shows a toast and redraws collageView.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipFileTask extends AsyncTask<String, Object, Bitmap> {
	final CollageEditorActivity2 editor;
	private final String path;

	FlipFileTask(CollageEditorActivity2 activity, String flip_path) {
		this.editor = activity;
		this.path = flip_path;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipFile(params);
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipFile(String... params) {
		// Params are ignored: the path comes from the constructor, and the shape path and target
		// come from selectedPhoto at run time.
		this.editor.replacePhoto(this.path, editor.selectedPhoto.getShapePath(), editor.selectedPhoto);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipped(result);
	}

	protected void onFlipped(Bitmap result) {
		// This is the dialog that FlipBitmapSaveTask opened.
		editor.progressHelper.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		editor.collageView.invalidate();
	}
}
