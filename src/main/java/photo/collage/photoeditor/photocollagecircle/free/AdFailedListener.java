/*
 * Ad listener held for CollageHostActivity2 whose failure callback is empty, so a failed load
 * causes no action here.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final CollageHostActivity2 outer;

    AdFailedListener(CollageHostActivity2 activity) {
        this.outer = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
