/*
 * Saves a collage bitmap in the background: it crops the bitmap to its non-transparent bounds,
 * names the file from the app name and the current time, and writes it through ImageSaver. On the
 * UI thread, success opens CreationsActivity and shows an interstitial, and failure shows a toast.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    /**
     * saved is written by the background step and read in onPhotoSaved, which AsyncTask runs after
     * doInBackground returns.
     */
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialogHelper progress;
    private boolean saved;
    private int width;
    final CollageEditorActivity2 owner;

    public SavePhotoTask(CollageEditorActivity2 activity, Context ctx, Bitmap bm) {
        this.owner = activity;
        this.context = ctx;
        // width and height are taken from the bitmap as given, before any cropping. These
        // uncropped values are the ones later passed to ImageSaver.save.
        this.width = bm.getWidth();
        this.height = bm.getHeight();
        this.bitmap = bm;
    }

    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    protected void onPreExecute() {
        this.progress = new ProgressDialogHelper(this.context);
        this.progress.setMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        // If either size is zero, cropping and saving are skipped, so saved stays false and the
        // user sees "Saving Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent2(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It
            // goes into the static CollagePaths.fileName, where other code can read the last saved
            // name.
            CollagePaths.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = ImageSaver.save(this.bitmap, this.width, this.height, CollagePaths.fileName);
        }
        return null;
    }

    protected void onPhotoSaved(Void result) {
        // The null check guards the case where onPreExecute never set the dialog.
        if (this.progress != null) {
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The static FilterConfig.currentMode is set to 2 before CreationsActivity starts, so
            // that activity finds the new value when it opens.
            FilterConfig.currentMode = 2;
            Intent i = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(i);
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // onPhotoSaved hands on to AsyncTask's own onPostExecute, which onPostExecute above would
        // otherwise have called.
        super.onPostExecute(result);
    }

    protected void onPostExecute(Void result) {
        onPhotoSaved(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent2(Bitmap bm) {
        // The minimum bounds start at the far edge and the maximum bounds at 0, so the first
        // content pixel found sets all four.
        int firstX = bm.getWidth();
        int firstY = bm.getHeight();
        int lastX = 0;
        int lastY = 0;
        // Every pixel is read with getPixel, so the work grows with width times height. Any ARGB
        // value other than 0 counts as content.
        for (int x = 0; x < bm.getWidth(); x++) {
            for (int y = 0; y < bm.getHeight(); y++) {
                if (bm.getPixel(x, y) != 0) {
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }
        // A fully empty bitmap leaves firstX at the width and lastX at 0, which gives a negative
        // span, and returns the bitmap unchanged. The bounds are inclusive, hence the + 1.
        if (lastX - firstX < 0 || lastY - firstY < 0) {
            return bm;
        }
        // For example, content from x 2 to 5 and y 3 to 3 gives a 4 by 1 bitmap taken at (2, 3).
        return Bitmap.createBitmap(bm, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);
    }
}
