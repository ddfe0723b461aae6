package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only what this app calls,
 * under the names it calls. It serves no ads.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** An ad event that this stand-in never raises. */
    public void D() {
    }
}
