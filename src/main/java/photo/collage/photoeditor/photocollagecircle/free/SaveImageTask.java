/*
 * Saves the finished collage bitmap as a new image in the background. The bitmap is cropped to the
 * bounding box of its non-transparent pixels, named from the app name and a millisecond timestamp,
 * and passed to ImageSaver.save. On success the task sets FilterConfig.currentMode, opens
 * CreationsActivity and shows the host's interstitial ad. On failure or a zero-sized bitmap it
 * only shows a failure toast.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private int width;
    private int height;
    private ProgressDialogHelper progressDialog;
    private Context context;
    private boolean saved;
    final CollageEditorActivity host;

    public SaveImageTask(CollageEditorActivity host,Context context,Bitmap bitmap) {
        this.host = host;
        this.context = context;
        // Width and height come from the bitmap as passed in, and these, not the cropped size, go
        // to ImageSaver.save.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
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
    protected Void doInBackground(Void... args) {
        // A zero width or height skips cropping and saving, leaving saved false so onPostExecute
        // reports failure.
        if (width == 0 || height == 0) {

        } else {
            bitmap = cropToContent(bitmap);
            // With app name A at 1234 ms the name is A_1234; it is also left in
            // CollagePaths.fileName for other code.
            CollagePaths.fileName = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = ImageSaver.save(bitmap, width, height, CollagePaths.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {



        // The dialog is null only if onPreExecute never ran.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }

        if (saved) {

            Toast.makeText(context,"Saving photo in your Creations",Toast.LENGTH_SHORT).show();
            FilterConfig.currentMode = 2;
            Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            host.showInterstitialAd();
        } else {
            Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Trims the transparent border around the drawn content.
    private Bitmap cropToContent(Bitmap bmp) {

        // Left and top start at the full width and height, right and bottom at 0, so the first
        // content pixel found sets all four.
        int tempLeft = 0, tempRight = 0, tempTop = 0, tempBottom = 0;

        tempLeft = bmp.getWidth();

        tempTop = bmp.getHeight();
        // Every pixel is read through getPixel, column by column, so the time grows with width
        // times height.
        for (int i = 0; i < bmp.getWidth(); i++) {

            for (int j = 0; j < bmp.getHeight(); j++) {

                // Only the value 0 counts as empty; a pixel with zero alpha but nonzero color bits
                // is still content.
                if (bmp.getPixel(i, j) != Color.TRANSPARENT) {

                    if (tempTop > j)

                        tempTop = j;

                    if (tempBottom < j)

                        tempBottom = j;

                    if (tempLeft > i)

                        tempLeft = i;

                    if (tempRight < i)

                        tempRight = i;

                }

            }

        }

        // The bounds are inclusive: content in columns 2 to 5 gives width 4.
        int crop_width = tempRight - tempLeft + 1;

        int crop_height = tempBottom - tempTop + 1;

        Bitmap bitmap;

        // A fully transparent bitmap gives zero or less, so the original is returned.
        if (crop_width > 0 && crop_height > 0) {

            // A 10 by 10 bitmap whose only content is at column 3, row 4 gives a 1 by 1 crop
            // starting at (3, 4).
            bitmap = Bitmap.createBitmap(bmp, tempLeft, tempTop, crop_width, crop_height);

        } else {

            bitmap = bmp;

        }

        return bitmap;
    }
}
