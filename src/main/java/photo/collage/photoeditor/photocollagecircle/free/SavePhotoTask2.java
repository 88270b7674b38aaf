/*
 * Saves the finished collage. On a background thread it crops away transparent edges, names the
 * file from the app name plus a millisecond timestamp, and hands it to ImageSaver. On the UI
 * thread it then reports the outcome; on success it sets FilterConfig.currentMode to 2, opens
 * CreationsActivity and shows an interstitial. The saved flag carries the result from one thread
 * to the other.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;
    private int width, height;
    private Context context;
    private boolean saved;
    private ProgressDialogHelper progressDialog;

    final CollageEditActivity activity;

    public SavePhotoTask2(CollageEditActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are taken here, before any trimming, and these are the sizes
        // ImageSaver.save receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialogHelper(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected Void savePhoto(Void... params) {

        // A zero width or height skips the save, leaving saved false so the failure toast appears.
        if (width != 0 && height != 0) {
            bitmap = trimTransparentBorders(bitmap);
            // CollagePaths.fileName is static, so the name chosen here stays readable by other
            // code after the save.
            CollagePaths.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.save(this.bitmap, width, height, CollagePaths.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {

        // The dialog is created in onPreExecute, so this check only matters if that step did not
        // run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.currentMode = 2;
            Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    private Bitmap trimTransparentBorders(Bitmap image) {

        // top and left start past the last row and column, and right and bottom start at 0, so
        // each non-transparent pixel pulls the bounds outward. Only a pixel equal to 0x00000000
        // counts as empty; partly transparent pixels are kept.
        int top = image.getHeight();
        int left = image.getWidth();
        int right = 0, bottom = 0;

        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int i = 0; i < image.getWidth(); i++) {
            for (int j = 0; j < image.getHeight(); j++) {
                if (image.getPixel(i, j) != Color.TRANSPARENT) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }

        // For a 100x100 image whose visible pixels span columns 10..59 and rows 20..39, width is
        // 59-10+1=50 and height is 39-20+1=20. The crop then starts at (10,20).
        int width = right - left + 1;
        int height = bottom - top + 1;

        // A fully transparent 100x100 image leaves top=100 and bottom=0, so height is -99 and the
        // original bitmap is returned.
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(image, left, top, width, height);
        }
        return image;
    }

}
