/*
 * Reuses CollageHostActivity2 whole, including its layout, onCreate and native-ad flow, and swaps
 * only the frame list and every listener hook, so its grid taps and ad callbacks go to its own
 * handler classes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Frame picker: a native ad above a grid of the frames of TextureButtonIds.ids; a tap opens
 * CollageEditorActivity3 on that frame.
 */
public class CollageHostActivity3 extends CollageHostActivity2 {

    @Override
    protected int[] frames() {
        // Read during the inherited onCreate, which builds the grid from whatever this returns.
        return TextureButtonIds.ids;
    }

    @Override
    protected AdapterView.OnItemClickListener frameClickListener() {
        return new CollageItemClickListener3(this);
    }

    @Override
    protected AdListener interstitialListener() {
        return new AdCloseListener22(this);
    }

    @Override
    protected UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener() {
        return new NativeAdLoadedListener2(this);
    }

    @Override
    protected AdListener nativeAdFailedListener() {
        return new AdFailedListener2(this);
    }

    @Override
    protected VideoController.VideoLifecycleCallbacks videoListener() {
        // Picked up by the inherited populateAdView.
        return new VideoLifecycleListener2(this);
    }
}
