/*
 * Drives one grid item's progress bar from Universal Image Loader callbacks. The bar is reset to 0
 * and shown when an icon load starts, and hidden when the load completes or fails.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AdImageLoadListener extends SimpleImageLoadingListener {
    final AdsGridAdapter adapter;
    /**
     * This is the progress bar of the single grid row whose icon this listener tracks, and
     * AdImageProgressListener updates the same bar.
     */
    private final ProgressBar progressBar;

    AdImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    // Loading started: reset and show the progress bar
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    // Loading failed: hide the progress bar
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }

    // Loading complete: hide the progress bar
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }
}
