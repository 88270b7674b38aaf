/*
 * Writes a flipped bitmap in the background to a timestamped PNG in a temp folder on external
 * storage, with a progress dialog held by the activity. It records the result in activity.tempPath
 * and activity.saveSucceeded. On the UI thread, onFlipSaved reads these and either starts
 * FlipFileTask2 with that path or closes the dialog. On success the dialog stays open across both
 * tasks, and FlipFileTask2 dismisses it.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipSaveTask extends AsyncTask<String, Integer, Bitmap> {
	final CollageEditorActivity3 activity;
	private final Bitmap bitmap;

	FlipSaveTask(CollageEditorActivity3 activity, Bitmap bitmap
			) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		// The dialog is stored on the activity rather than in this task so that FlipFileTask2 can
		// dismiss the same one.
		activity.progressDialog = new ProgressDialogHelper(activity);
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.show();
	}

	protected Bitmap saveBitmap(String... p) {
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + FilterConfig.defaultFolder + "/temp");
		File file;
		// The millisecond timestamp gives each run a new file name unless two runs fall in the
		// same millisecond.
		String name = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!folder.exists()) {
			folder.mkdirs();
		}
		file = new File(folder, new StringBuilder(String.valueOf(name))
				.append(".").append(".png").toString());
		try (FileOutputStream fileoutputstream1 = new FileOutputStream(file)) {
			// saveSucceeded, not tempPath, tells whether the file was written.
			activity.tempPath = file.getAbsolutePath();
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream1);
			fileoutputstream1.flush();
			activity.saveSucceeded = true;
		} catch (Exception exception1) {
			exception1.printStackTrace();
			activity.saveSucceeded = false;
		}
		// The source bitmap that CreateTextureListener built is recycled whether or not the write
		// succeeded.
		if (activity.flipBitmap != null) {
			activity.flipBitmap.recycle();
			activity.flipBitmap = null;
		}
		return null;
	}

	protected void onFlipSaved(Bitmap result) {
		try {
			// Runs on the UI thread after saveBitmap, so it reads the flag that the background
			// step just set.
			if (activity.saveSucceeded) {
				new FlipFileTask2(activity, activity.tempPath)
						.execute(new String[] { activity.tempPath });
			} else {
				activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Bitmap doInBackground(String... p) {
		return saveBitmap(p);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipSaved(result);
	}
}
