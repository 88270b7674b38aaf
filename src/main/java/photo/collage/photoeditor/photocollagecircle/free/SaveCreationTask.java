/*
 * Saves a finished collage bitmap. On a background thread it crops the bitmap to its
 * non-transparent content and writes it through ImageSaver, using a name built from the app name
 * and the current time and kept in CollagePaths.fileName. Back on the UI thread it closes the
 * saving dialog. On success it sets FilterConfig.currentMode to 2, opens CreationsActivity and
 * shows an ad; on failure it shows a toast.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveCreationTask
extends AsyncTask {
    private boolean saved;
    private Bitmap bitmap;
    private Context context;
    private ProgressDialogHelper savingDialog;
    /**
     * width and height are taken from the bitmap before cropping, and these are the sizes
     * ImageSaver receives.
     */
    private int width;
    private int height;
    final FrameCollageActivity activity;

    public SaveCreationTask(FrameCollageActivity frameCollageActivity, Context context, Bitmap bitmap) {
        this.activity = frameCollageActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // The bounds start inverted, with left and top at the far edge and right and bottom at 0,
        // so the first non-zero pixel sets all four.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any pixel value other than 0 counts as content; e.g. opaque pixels only at
                // (10,20) and (30,40) give left 10, top 20, right 30 and bottom 40.
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    bottom = bottom < y ? y : bottom;
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // With no content pixel, left stays at the width, so cropWidth is 0 or less and the bitmap
        // comes back uncropped; the example above crops a 21x21 region at (10,20).
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight) : bitmap;
    }

    protected Void saveImage(Void ... voids) {
        // A zero width or height skips saving, so saved stays false and finishSave reports
        // failure.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = this.cropToContent(this.bitmap);
            CollagePaths.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.save(this.bitmap, this.width, this.height, CollagePaths.fileName);
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arrobject) {
        return this.saveImage((Void[])arrobject);
    }

    protected void finishSave(Void result) {
        if (this.savingDialog != null) {
            this.savingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.currentMode = 2;
            Intent intent = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(intent);
            this.activity.showInterstitialOrLoad();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.finishSave((Void)object);
    }

    @Override
    protected void onPreExecute() {
        this.savingDialog = new ProgressDialogHelper(this.context);
        this.savingDialog.setMessage("Saving Photo...");
        this.savingDialog.show();
        super.onPreExecute();
    }
}
