/*
 * Replaces the selected photo with the image at the given path on a background thread, showing
 * this task's own progress dialog until collageView is redrawn.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask<String, Object, Bitmap> {
	final CollageEditorActivity2 editor;
	private final String path;
	ProgressDialogHelper progress;

	ImageLoadTask(CollageEditorActivity2 activity, String s) {
		this.editor = activity;
		this.path = s;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is held by this task, so it does not touch the activity's progressHelper.
		progress = new ProgressDialogHelper(editor);
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadImage(params);
	}

	protected Bitmap loadImage(String... params) {
		// Params are ignored; the constructor's path and selectedPhoto's shape path are used
		// instead.
		editor.replacePhoto(path, editor.selectedPhoto.getShapePath(), editor.selectedPhoto);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onLoaded(result);
	}

	protected void onLoaded(Bitmap result) {
		progress.dismiss();
		editor.collageView.invalidate();
	}
}
