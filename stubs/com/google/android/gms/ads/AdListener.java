// Stand-in for the ad service's SDK, which is not served and not rebuilt: no ads are fetched.
package com.google.android.gms.ads;

/**
 * Told how an ad's load ended and when a shown interstitial is closed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
