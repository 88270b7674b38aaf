/*
 * Writes a bitmap as a PNG into a temp folder under external storage off the UI thread, records
 * its path in the activity's lastPath and flags success in bitmapChanged. It then frees
 * sourceBitmap. On the UI thread it either starts FlipPhotoTask with that path or closes the
 * progress dialog.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask
extends AsyncTask {
    private final Bitmap bitmap;
    final FrameCollageActivity activity;

    SaveTempBitmapTask(FrameCollageActivity frameCollageActivity, Bitmap bitmap) {
        this.activity = frameCollageActivity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String ... arrstring) {
        File directory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");
        // Each name carries the time in milliseconds at which it was made.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, name + "." + ".png");
        // try-with-resources closes the stream whether or not compress throws.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Only bitmapChanged reports that the file was written.
            this.activity.lastPath = file.getAbsolutePath();
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            this.activity.bitmapChanged = true;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        // sourceBitmap is recycled and cleared on both the success path and the failure path.
        if (this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arrobject) {
        return this.saveBitmap((String[])arrobject);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.startFlip((Bitmap)object);
    }

    @Override
    protected void onPreExecute() {
        // Stored on the activity rather than the task because FlipPhotoTask dismisses the same
        // dialog when it finishes.
        this.activity.progressDialog = new ProgressDialogHelper(this.activity);
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.show();
    }

    protected void startFlip(Bitmap bitmap) {
        try {
            // A failed write skips the flip and only closes the dialog.
            if (this.activity.bitmapChanged) {
                new FlipPhotoTask(this.activity, this.activity.lastPath).execute(new String[]{this.activity.lastPath});
            } else {
                this.activity.progressDialog.dismiss();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
