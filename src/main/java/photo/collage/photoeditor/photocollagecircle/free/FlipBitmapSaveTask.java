/*
 * Writes the given bitmap as a PNG to a temp folder on a background thread, then passes the saved
 * file to FlipFileTask. The progress dialog is stored on the activity and shared across both
 * tasks; FlipFileTask dismisses it on success, and this task dismisses it on failure.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipBitmapSaveTask extends AsyncTask<String, Object, Bitmap> {
	final CollageEditorActivity2 editor;
	private final Bitmap bitmap;

	FlipBitmapSaveTask(CollageEditorActivity2 activity, Bitmap src) {
		this.editor = activity;
		this.bitmap = src;
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity, not in this task, so FlipFileTask can dismiss it later.
		editor.progressHelper = new ProgressDialogHelper(editor);
		editor.progressHelper.setMessage("Fliping Photo...");
		editor.progressHelper.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveFlipped(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showFlipped(result);
	}

	protected Bitmap saveFlipped(String... params) {
		// External storage, then /dcim/, the default folder and /temp; mkdirs builds any missing
		// parents.
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");
		// The time in milliseconds makes the name differ from run to run.
		String titleName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!file.exists()) {
			file.mkdirs();
		}

		File outfile = new File(file, titleName + "." + "" + "." + "png");
		try (FileOutputStream fileOutputStream = new FileOutputStream(outfile)) {
			// changed, not lastPath, records whether the file was written.
			editor.lastPath = outfile.getAbsolutePath();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			editor.changed = true;
		} catch (Exception e) {
			e.printStackTrace();
			editor.changed = false;
		}
		// The activity's current bitmap is recycled after the write, whether it succeeded or not.
		if (editor.currentBitmap != null) {
			editor.currentBitmap.recycle();
			editor.currentBitmap = null;
		}
		// The result is always null, so onPostExecute reads the outcome from editor.changed.
		return null;
	}

	protected void showFlipped(Bitmap result) {
		try {
			// On success the dialog stays open for FlipFileTask to close.
			if (editor.changed) {
				new FlipFileTask(editor, editor.lastPath).execute(editor.lastPath);
			} else {
				editor.progressHelper.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
