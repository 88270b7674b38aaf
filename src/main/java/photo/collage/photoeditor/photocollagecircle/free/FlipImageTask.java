/*
 * Second stage of a flip. It applies the saved file to host.selectedImage and its shape in the
 * background, then closes the progress dialog FlipAndSaveTask left in host.progressHelper. Finally
 * it confirms with a toast and redraws the collage. host.selectedImage must be set before it runs.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;

    final CollageEditorActivity host;

    FlipImageTask(CollageEditorActivity host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        host.applyPhoto(path, host.selectedImage.getShapePath(), host.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        host.progressHelper.dismiss();
        Toast.makeText(host, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        host.collageView.invalidate();
    }
}
