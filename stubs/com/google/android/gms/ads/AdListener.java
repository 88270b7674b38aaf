// Stand-in for Google Mobile Ads (not served here): only the members this app calls. No network.
package com.google.android.gms.ads;

/** Receives an ad's events. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
