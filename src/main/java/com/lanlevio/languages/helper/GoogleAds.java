package com.lanlevio.languages.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanlevio.languages.listener.BannerAdListener;
import com.lanlevio.languages.listener.InterstitialAdListener;
import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * A screen's ads: one banner and one interstitial at a time. A failed interstitial reaches the
 * listener's onAdFailedToLoad, so the screen goes on without it.
 */
public class GoogleAds {
    /**
     * Null until one has loaded, and again once it is shown.
     */
    public InterstitialAd interstitialAd;
    private final Context context;
    private final Activity activity;
    private String adUnitId;
    private InterstitialAdListener interstitialAdListener;
    private BannerAdListener bannerAdListener;
    private AdView adView;

    public GoogleAds(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * The interstitial's unit id.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    /**
     * Puts a banner in the frame. The banner listener hears when it has loaded.
     */
    public void loadBanner(FrameLayout frame) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.banner_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAdListener != null)
                    bannerAdListener.onAdLoaded();
            }
        });
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().c());
    }

    /**
     * showWhenLoaded: true shows the interstitial as soon as it loads; false only holds it for
     * showInterstitial.
     */
    public void loadInterstitial(boolean showWhenLoaded) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().c(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (showWhenLoaded)
                    showInterstitial(false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (interstitialAdListener != null)
                    interstitialAdListener.onAdFailedToLoad();
            }
        });
    }

    /**
     * reloadAfterClose: true loads the next interstitial once this one is dismissed. With none
     * held, the listener hears onAdFailedToLoad.
     */
    public void showInterstitial(boolean reloadAfterClose) {
        if (interstitialAd == null) {
            if (interstitialAdListener != null)
                interstitialAdListener.onAdFailedToLoad();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (interstitialAdListener != null)
                    interstitialAdListener.onAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (reloadAfterClose)
                    loadInterstitial(false);
                if (interstitialAdListener != null)
                    interstitialAdListener.onAdClosed();
            }
        });
        interstitialAd.show(activity);
        interstitialAd = null;
    }

    public void pause() {
        if (adView != null)
            adView.pause();
    }

    public void resume() {
        if (adView != null)
            adView.resume();
    }
}
