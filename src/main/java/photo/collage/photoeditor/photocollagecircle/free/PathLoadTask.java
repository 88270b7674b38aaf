/*
 * Adds a photo from a file path to the collage in the background while a progress dialog is shown.
 * On the UI thread it then closes the dialog and redraws the collage.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PathLoadTask extends AsyncTask<String, Integer, Bitmap> {
    ProgressDialogHelper progressDialog;
    final CollageEditorActivity3 activity;

    PathLoadTask(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialogHelper(activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPhotoFromPath(String... args) {
        // The path is the first execute argument, so executing with no arguments throws.
        activity.addPhotoFromPath(args[0]);
        // The null return is expected, because the work is the change made on the activity.
        return null;
    }

    protected void onLoadFinished(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        return loadPhotoFromPath(strings);
    }

    @Override
    protected void onPostExecute(Bitmap aVoid) {
        onLoadFinished(aVoid);
    }
}
