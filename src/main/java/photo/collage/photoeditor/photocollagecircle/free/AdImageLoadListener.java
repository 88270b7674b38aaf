package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Drives one row's progress bar from the image loader's start, fail and complete callbacks.
 */
class AdImageLoadListener extends SimpleImageLoadingListener {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    // Loading started: reset and show the progress bar
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setProgress(0);
        // 0 is View.VISIBLE. 8, used below, is View.GONE.
        this.progressBar.setVisibility(0);
    }

    // Loading failed: hide the progress bar
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.progressBar.setVisibility(8);
    }

    // Loading complete: hide the progress bar
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(8);
    }
}
