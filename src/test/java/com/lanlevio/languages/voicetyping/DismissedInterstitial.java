/*
 * An interstitial a test can place in a screen's googleAds; show records the call and reports
 * dismissal at once.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A loaded interstitial for a screen's googleAds: shown, then dismissed at once.
 */
final class DismissedInterstitial extends InterstitialAd {
    boolean shown;
    private FullScreenContentCallback callback;

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        shown = true;
        // The screen must set its callback before show, since dismissal calls it synchronously.
        callback.onAdDismissedFullScreenContent();
    }
}
