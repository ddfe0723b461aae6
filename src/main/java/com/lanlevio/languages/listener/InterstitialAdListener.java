/*
 * Reports an interstitial ad's load failure, display and closing.
 */
package com.lanlevio.languages.listener;

public interface InterstitialAdListener {
    void onAdFailedToLoad();
    void onAdClosed();
    void onAdShown();
}
