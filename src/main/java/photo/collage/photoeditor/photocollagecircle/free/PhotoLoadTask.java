/*
 * Replaces the selected photo with the image at the given path on a background thread, showing a
 * "Loading Photo..." dialog held by this task until collageView is redrawn.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask extends AsyncTask<String, Object, Bitmap> {
	final CollageEditorActivity2 editor;
	private final String path;
	ProgressDialogHelper progress;

	PhotoLoadTask(CollageEditorActivity2 activity, String s) {
		this.editor = activity;
		this.path = s;
	}

	@Override
	protected void onPreExecute() {
		progress = new ProgressDialogHelper(editor);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhoto(params);
	}

	protected Bitmap loadPhoto(String... params) {
		// Params are ignored; the path comes from the constructor, and the shape path and target
		// come from selectedPhoto.
		editor.replacePhoto(path, editor.selectedPhoto.getShapePath(), editor.selectedPhoto);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPhotoLoaded(result);
	}

	protected void onPhotoLoaded(Bitmap result) {
		// The dialog is dismissed before the redraw, on the UI thread.
		progress.dismiss();
		editor.collageView.invalidate();
	}
}
