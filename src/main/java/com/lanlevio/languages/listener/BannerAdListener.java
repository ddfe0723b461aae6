/*
 * Callback fired when a banner ad has finished loading.
 */
package com.lanlevio.languages.listener;

public interface BannerAdListener {
    void onAdLoaded();
}
