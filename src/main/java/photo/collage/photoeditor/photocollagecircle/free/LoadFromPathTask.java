/*
 * Adds a photo from a file path on a background thread. A progress dialog is shown before the
 * work, then dismissed, and the collage is redrawn afterwards.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads from the path given to execute. Unlike the replace tasks, it needs no selected photo.
 */
class LoadFromPathTask
extends AsyncTask {
    /**
     * Created in onPreExecute on the UI thread, so it exists before finishLoad dismisses it.
     */
    ProgressDialogHelper progressDialog;
    final FrameCollageActivity activity;

    LoadFromPathTask(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    protected Bitmap loadImage(String ... arrstring) {
        // Only the first path is used; calling execute with no strings throws on the background
        // thread.
        this.activity.addPhotoFromPath(arrstring[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arrobject) {
        return this.loadImage((String[])arrobject);
    }

    /**
     * The bitmap argument is always null here because loadImage returns null.
     */
    protected void finishLoad(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected void onPostExecute(Object object) {
        this.finishLoad((Bitmap)object);
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialogHelper(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }
}
