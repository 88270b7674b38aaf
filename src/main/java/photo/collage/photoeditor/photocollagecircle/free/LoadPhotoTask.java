package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Applies a path to the selected photo in the background with a "Loading Photo..." dialog, then
 * redraws.
 */
class LoadPhotoTask
extends AsyncTask {
    ProgressDialogHelper progressDialog;
    final FrameCollageActivity activity;
    private final String path;

    LoadPhotoTask(FrameCollageActivity frameCollageActivity, String string) {
        this.activity = frameCollageActivity;
        this.path = string;
    }

    protected Bitmap loadImage(String ... arrstring) {
        // selectedPhoto must be set before execute; a null one throws on the background thread.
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
        // Built in onPreExecute on the UI thread; finishLoad dismisses this same instance.
        this.progressDialog = new ProgressDialogHelper(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }
}
