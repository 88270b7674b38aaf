/*
 * Ad listener that asks CollageHostActivity3 to load its next ad as soon as the current ad is
 * closed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdCloseListener22 extends AdListener {
    final CollageHostActivity3 outer;

    AdCloseListener22(CollageHostActivity3 activity) {
        this.outer = activity;
    }

    @Override
    public void onAdClosed() {
        this.outer.loadNextAd();
    }
}
