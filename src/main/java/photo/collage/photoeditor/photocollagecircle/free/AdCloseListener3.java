/*
 * Ad listener that asks CollageHostActivity2 to load its next ad as soon as the current ad is
 * closed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final CollageHostActivity2 outer;

    AdCloseListener3(CollageHostActivity2 activity) {
        this.outer = activity;
    }

    @Override
    public void onAdClosed() {
        this.outer.loadNextAd();
    }
}
