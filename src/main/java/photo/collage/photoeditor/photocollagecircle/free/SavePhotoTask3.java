/*
 * Saves a finished collage bitmap. A progress dialog opens, then the background step trims fully
 * transparent borders and writes the image through ImageSaver under a timestamped name. On the UI
 * thread a toast reports the result. On success the task also sets FilterConfig.currentMode, opens
 * CreationsActivity and shows an interstitial ad.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;
    private Context context;

    private ProgressDialogHelper progressDialog;
    private boolean saved;
    private int width;
    private int height;
	final CollageEditorActivity3 activity;

    public SavePhotoTask3(CollageEditorActivity3 activity, Context context, Bitmap bitmap) {
		this.activity = activity;
        this.context = context;
        // Width and height come from the untrimmed bitmap, so ImageSaver receives the original
        // size even after cropping.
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

	protected Void saveImage(Void... params) {
		// A bitmap with zero width or height skips the save. saved then stays false, so the
		// failure toast shows.
		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The name goes into the static CollagePaths.fileName, which is shared beyond this
			// task. It is the app name, an underscore, then the current time in milliseconds.
			CollagePaths.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = ImageSaver.save(bitmap, width,height, CollagePaths.fileName);
		}
		return null;
	}

    protected void onSaveFinished(Void aVoid) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // saved is set on the background thread and read here on the UI thread after
        // doInBackground has returned.
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.currentMode = 2;
            Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            activity.showInterstitialAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return saveImage(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onSaveFinished(aVoid);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparent(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // The bounds start inverted, with top at height, left at width, and bottom and right at 0,
        // so the first matching pixel sets all four.
        int top = height;
        int bottom = 0;
        int left = width;
        int right = 0;

        // Every pixel goes through getPixel, so the cost grows with width times height; a 1000 by
        // 1000 bitmap takes a million calls.
        for (int i = 0; i < source.getWidth(); i++)
            for (int j = 0; j < source.getHeight(); j++)
                if (source.getPixel(i, j) != 0) {
                    if (top > j)
                        top = j;
                    if (bottom < j)
                        bottom = j;
                    if (left > i)
                        left = i;
                    if (right < i)
                        right = i;
                }

        // Opaque pixels in columns 2..5 give left 2, right 5 and width 4.
        width = right - left + 1;
        height = bottom - top + 1;

        // If no pixel is non-zero, top stays above bottom and the size is at most 0, so the source
        // returns unchanged.
        return width > 0 && height > 0 ? Bitmap.createBitmap(source, left, top, width, height) : source;
    }
}
