/*
 * Reloads an interstitial ad through the owner activity each time a shown ad is closed, using the
 * ad library's onAdClosed callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final CollageEditActivity owner;

    AdCloseListener2(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
