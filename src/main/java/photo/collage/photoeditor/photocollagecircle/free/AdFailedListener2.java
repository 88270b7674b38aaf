/*
 * Ad listener held for CollageHostActivity3 whose failure callback is empty, so a failed load
 * causes no action here.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdFailedListener2 extends AdListener {
    final CollageHostActivity3 outer;

    AdFailedListener2(CollageHostActivity3 activity) {
        this.outer = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
