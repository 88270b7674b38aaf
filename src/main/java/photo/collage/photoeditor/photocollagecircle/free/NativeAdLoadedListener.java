/*
 * When a native ad arrives for CollageHostActivity2, this destroys the previous ad and stores the
 * new one. It then inflates and fills a fresh ad view, hides the loading view and puts the new
 * view in the placeholder.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final CollageHostActivity2 outer;

    NativeAdLoadedListener(CollageHostActivity2 activity) {
        this.outer = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the field is overwritten, because after that this code
        // holds no reference to it.
        if (this.outer.nativeAd != null) {
            this.outer.nativeAd.destroy();
        }
        this.outer.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.outer.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.outer.getLayoutInflater().inflate(R.layout.ad_unified_235, null);
        this.outer.populateAdView(unifiedNativeAd, adView);
        // The loading view hides only once an ad has arrived.
        this.outer.findViewById(R.id.loading_ad).setVisibility(View.GONE);
        // Clearing the placeholder first keeps only one ad view in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
