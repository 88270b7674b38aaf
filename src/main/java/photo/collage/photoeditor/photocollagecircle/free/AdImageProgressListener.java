/*
 * Turns Universal Image Loader's download progress callbacks into a percentage on one grid item's
 * progress bar.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdImageProgressListener implements ImageLoadingProgressListener {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdImageProgressListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    // Progress update: show the loaded percentage
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float division keeps the fraction before rounding, so 512 of 2048 bytes gives 25 rather
        // than 0.
        this.progressBar.setProgress(Math.round(current * 100.0f / total));
    }
}
