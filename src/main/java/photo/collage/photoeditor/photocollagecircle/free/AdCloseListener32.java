/*
 * Ad listener that hands control back to the LayoutConstants activity through resumeAfterAd once
 * the ad is closed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdCloseListener32 extends AdListener {
    final LayoutConstants outer;

    AdCloseListener32(LayoutConstants activity) {
        this.outer = activity;
    }

    @Override
    public void onAdClosed() {
        this.outer.resumeAfterAd();
    }
}
