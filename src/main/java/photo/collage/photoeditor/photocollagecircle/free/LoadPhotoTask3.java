/*
 * Adds a photo to the owner CollageEditorActivity2 off the UI thread while a progress dialog
 * shows, then redraws the collage view. onPreExecute creates the dialog before the background step
 * runs, so progress is already set when onPostExecute dismisses it.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
    ProgressDialogHelper progress;
    final CollageEditorActivity2 owner;

    LoadPhotoTask3(CollageEditorActivity2 activity) {
        this.owner = activity;
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void onPreExecute() {
        progress = new ProgressDialogHelper(this.owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Only params[0] is read, so execute needs at least one path. With none, the array access
        // throws. The return is always null and onPhotoLoaded ignores it.
        owner.addPhoto(params[0]);
        return null;
    }

    protected void onPhotoLoaded(Bitmap result) {
        progress.dismiss();
        owner.collageView.invalidate();
    }

    protected void onPostExecute(Bitmap result) {
        onPhotoLoaded(result);
    }
}
