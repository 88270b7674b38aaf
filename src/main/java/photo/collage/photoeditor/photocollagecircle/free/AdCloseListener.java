/*
 * Reacts to the interstitial ad closing by asking the FrameCollageActivity it was built with to
 * load the next one through loadInterstitial.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final FrameCollageActivity host;

    AdCloseListener(FrameCollageActivity frameCollageActivity) {
        this.host = frameCollageActivity;
    }

    @Override
    public void onAdClosed() {
        this.host.loadInterstitial();
    }
}
