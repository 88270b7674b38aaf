/*
 * When the interstitial ad is closed, asks the host to load the next interstitial.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class EditorAdClosedListener extends AdListener {

    final CollageEditorActivity2 host;

    EditorAdClosedListener(CollageEditorActivity2 host) {
        this.host = host;
    }

    public void onAdClosed() {
        host.loadInterstitial();
    }
}
