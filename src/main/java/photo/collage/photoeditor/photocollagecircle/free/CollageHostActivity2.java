/*
 * Extends the frame picker with a native ad. After the inherited onCreate has built the grid and
 * started the interstitial, it starts a native ad request whose loaded and failed callbacks come
 * from hooks that CollageHostActivity3 overrides. populateAdView fills an ad view with the
 * headline, attaches video callbacks and then hands the ad to the view; onDestroy destroys the
 * held native ad.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Frame picker: a native ad above a grid of the frames of CollageLayouts.ids; a tap opens
 * CollageEditActivity on that frame.
 */
public class CollageHostActivity2 extends CollageHostActivity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The native request uses the same ad unit string as the interstitial, and each onCreate
        // starts one such request.
        new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                .forUnifiedNativeAd(nativeAdListener())
                .withAdListener(nativeAdFailedListener())
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected int layout() {
        return R.layout.frame_picker_ad;
    }

    @Override
    protected int[] frames() {
        return CollageLayouts.ids;
    }

    @Override
    protected AdapterView.OnItemClickListener frameClickListener() {
        return new CollageItemClickListener2(this);
    }

    @Override
    protected AdListener interstitialListener() {
        return new AdCloseListener3(this);
    }

    protected UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener() {
        return new NativeAdLoadedListener(this);
    }

    protected AdListener nativeAdFailedListener() {
        return new AdFailedListener(this);
    }

    protected VideoController.VideoLifecycleCallbacks videoListener() {
        return new VideoLifecycleListener(this);
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(videoListener());
        // Binds the ad to the view last, after its headline and video callbacks are in place.
        adView.setNativeAd(ad);
    }

    void loadNextAd() {
        // Loading the next ad means loading the inherited interstitial.
        continueAfterAd();
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null until something stores a loaded ad, so destroy runs only on a held
        // ad, and it runs before the activity itself is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
