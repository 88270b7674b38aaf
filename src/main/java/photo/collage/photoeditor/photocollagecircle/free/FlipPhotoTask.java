package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second step after SaveTempBitmapTask. It applies the saved file path to the selected photo off
 * the UI thread.
 */
class FlipPhotoTask
extends AsyncTask {
    private final String path;
    final FrameCollageActivity activity;

    FlipPhotoTask(FrameCollageActivity frameCollageActivity, String string) {
        this.activity = frameCollageActivity;
        this.path = string;
    }

    protected Bitmap flipImage(String ... arrstring) {
        // selectedPhoto must still be set when this runs, or it throws.
        this.activity.placeImageInShape(this.path, this.activity.selectedPhoto.getShapePath(), this.activity.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arrobject) {
        return this.flipImage((String[])arrobject);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.showFlipResult((Bitmap)object);
    }

    @Override
    protected void onPreExecute() {
    }

    protected void showFlipResult(Bitmap bitmap) {
        // progressDialog must still be the dialog opened by SaveTempBitmapTask.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        // Redraws so the updated sticker shows.
        this.activity.collageView.invalidate();
    }
}
