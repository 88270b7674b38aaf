/*
 * When the ad it is attached to closes, this calls continueAfterAd on the InterstitialAdHost it
 * was built with.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class InterstitialAdClosedListener extends AdListener {

    final InterstitialAdHost host;

    InterstitialAdClosedListener(InterstitialAdHost interstitialAdHost) {
        this.host = interstitialAdHost;
    }

    @Override
    public void onAdClosed() {
        this.host.continueAfterAd();
    }
}
