/*
 * Applies the photo at the constructor's path to host.selectedImage and its shape path in the
 * background. Its own progress dialog shows meanwhile, and the collage redraws when done. Strings
 * passed to execute are ignored.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    ProgressDialogHelper progress;

    final CollageEditorActivity host;

    LoadPhotoTask2(CollageEditorActivity host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialogHelper(host);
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
