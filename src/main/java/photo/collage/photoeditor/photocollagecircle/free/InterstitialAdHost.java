package photo.collage.photoeditor.photocollagecircle.free;

/**
 * A screen that shows an interstitial and goes on once it is closed.
 */
public interface InterstitialAdHost {
    void continueAfterAd();
}
