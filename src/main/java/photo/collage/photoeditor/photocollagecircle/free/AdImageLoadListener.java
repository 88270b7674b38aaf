package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives one row's progress bar from the image loader's start, fail and complete callbacks.
 */
class AdImageLoadListener extends com.a.a.b.f.c {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    // Loading started: reset and show the progress bar
    @Override
    public void a(String imageUri, View view) {
        this.progressBar.setProgress(0);
        // 0 is View.VISIBLE. 8, used below, is View.GONE.
        this.progressBar.setVisibility(0);
    }

    // Loading failed: hide the progress bar
    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        this.progressBar.setVisibility(8);
    }

    // Loading complete: hide the progress bar
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(8);
    }
}
