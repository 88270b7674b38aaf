/*
 * Reloads the interstitial ad each time the shown one is closed, so another is ready for the next
 * display.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final CollageEditorActivity3 activity; 
	
	AdClosedListener2(CollageEditorActivity3 activity) { 
		this.activity = activity; 
	} 
	
	@Override
	public void onAdClosed() { 
		activity.loadInterstitialAd();
	} 
}
