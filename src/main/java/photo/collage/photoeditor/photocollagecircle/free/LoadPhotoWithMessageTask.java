/*
 * Applies the photo at the given path to host.selectedImage, clipped by that image's shape path,
 * on a background thread. A "Loading Photo..." progress dialog owned by this task shows until the
 * collage is redrawn. Execute arguments play no part.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoWithMessageTask extends AsyncTask<String, Void, Bitmap> {
    ProgressDialogHelper progress;
    private final String path;

    final CollageEditorActivity host;

    LoadPhotoWithMessageTask(CollageEditorActivity host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialogHelper(host);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        host.applyPhoto(path, host.selectedImage.getShapePath(), host.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        progress.dismiss();
        host.collageView.invalidate();
    }
}
