/*
 * Screen that shows the privacy policy page in a WebView with a load progress bar and, unless ads
 * were removed, a banner ad with a shimmer placeholder. The base activity gets the layout from
 * getLayoutResId; initViews reads appContext, which initData sets. onAdLoaded, called through the
 * banner listener, swaps the shimmer for the loaded ad.
 */
package com.lanlevio.languages.voicetyping;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanlevio.languages.helper.GoogleAds;
import com.lanlevio.languages.listener.BannerAdListener;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class privacyActivity extends BaseActivity implements BannerAdListener {
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;


    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.mAdlayout)
    FrameLayout mAdlayout;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mToolBar.setNavigationIcon(R.drawable.arrow_left);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // With removeads unset (default false) a banner is requested into mAdlayout; otherwise the
        // shimmer and the whole ad container are set to GONE so they take no layout space.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            googleAds = new GoogleAds(appContext,this);
            googleAds.loadBanner(mAdlayout);
            googleAds.setBannerAdListener(this);
        } else {
            mShimmer.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webView.loadUrl(Constants.privacyPolicyUrl);

        // Progress runs from 0 to 100: at 45 the bar shows 45 and stays visible, and only at
        // exactly 100 is it hidden.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Shows the ad frame and drops the placeholder; the height is reset to WRAP_CONTENT so the
     * frame sizes itself to the banner rather than to any fixed height from the layout.
     */
    @Override
    public void onAdLoaded() {
        mAdlayout.setVisibility(View.VISIBLE);
        mShimmer.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mAdlayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(layoutParams);
    }
}
