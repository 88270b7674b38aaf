package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs placeImageInShape for the selected photo off the UI thread behind a progress dialog, then
 * redraws the collage.
 */
class LoadSourceTask
extends AsyncTask {
    ProgressDialogHelper progressDialog;
    final FrameCollageActivity activity;
    private final String path;

    LoadSourceTask(FrameCollageActivity frameCollageActivity, String string) {
        this.activity = frameCollageActivity;
        this.path = string;
    }

    protected Bitmap loadImage(String ... arrstring) {
        // selectedPhoto must be set before execute, or this throws on the background thread.
        // Returns null; onPostExecute only needs completion.
        this.activity.placeImageInShape(this.path, this.activity.selectedPhoto.getShapePath(), this.activity.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arrobject) {
        return this.loadImage((String[])arrobject);
    }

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
        // Created on the UI thread so that finishLoad dismisses this same instance.
        this.progressDialog = new ProgressDialogHelper(this.activity);
        this.progressDialog.show();
    }
}
