/*
 * Adds a frame path layer from the first execute argument in the background, under a "Loading
 * Photo..." dialog, then redraws. Unlike the other loaders it reads params[0], so execute needs at
 * least one string.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;

 class LoadSelectedPhotoTask extends AsyncTask<String , Void , Bitmap> {

    final CollageEditorActivity host;
    ProgressDialogHelper progress;

     LoadSelectedPhotoTask(CollageEditorActivity host) {
         this.host = host;
     }
     @Override
    protected void onPreExecute() {
        progress = new ProgressDialogHelper(host) ;
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {

        host.addFramePathLayer(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        progress.dismiss();
        host.collageView.invalidate();
    }
}
