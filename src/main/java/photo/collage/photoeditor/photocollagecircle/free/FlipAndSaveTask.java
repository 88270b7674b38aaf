/*
 * Writes a flipped bitmap to a temp PNG off the main thread and, if the write succeeds, starts
 * FlipImageTask to load that file into the selected image. The progress dialog opened here is kept
 * in host.progressHelper. It is closed here when the write fails, or by FlipImageTask after the
 * reload. host.savePath and host.bitmapChanged carry the path and outcome from the background step
 * to onPostExecute.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipAndSaveTask extends AsyncTask<String, Void, Bitmap> {
    private final Bitmap bitmap;
    final CollageEditorActivity host;
    FlipAndSaveTask(CollageEditorActivity host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        host.progressHelper = new ProgressDialogHelper(host);
        host.progressHelper.setMessage("Fliping Photo...");
        host.progressHelper.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The temp folder lies under DCIM on external storage, named after
        // FilterConfig.defaultFolder, and is created if missing.
        File mFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");
        // The millisecond timestamp gives each flip its own file name.
        String mFileName = "temp_"
                + Calendar.getInstance().getTimeInMillis();
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        File fileWithinMyDir = new File(mFolder, mFileName + "." + ".png");
        try (FileOutputStream out = new FileOutputStream(fileWithinMyDir)) {
            // bitmapChanged, not savePath, tells whether the file was written.
            host.savePath = fileWithinMyDir.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            host.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            host.bitmapChanged = false;
        }
        // The source bitmap decoded by DialogFlipClickListener is freed here whether or not the
        // write worked.
        if (host.currentBitmap!=null)
        {
            host.currentBitmap.recycle();
            host.currentBitmap=null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        try {

            // The reload runs only when the file was written.
            if (host.bitmapChanged) {
                new FlipImageTask(host,host.savePath).execute(new String[]{host.savePath});
            } else {
                // Without a reload, FlipImageTask never runs, so the dialog must be closed here.
                host.progressHelper.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
