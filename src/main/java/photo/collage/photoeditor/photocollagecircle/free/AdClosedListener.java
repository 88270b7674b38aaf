/*
 * Ad listener that, once an interstitial ad is closed, asks the collage editor activity to load
 * the next one.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener
extends AdListener {
    final CollageEditorActivity activity;

    AdClosedListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
