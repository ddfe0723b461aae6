package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only what this app calls,
 * under the names it calls. It serves no ads.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
