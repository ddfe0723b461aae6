/*
 * Runs the launch screen, which shows a progress bar and, unless "removeads" is set, a native ad
 * and an interstitial gate before MainActivity opens. initData records the incoming "alarm_id" and
 * sets Constants.isSplashShowing, and openMainActivity forwards that id, clears the flag and
 * finishes. onResume schedules timeoutRunnable, which polls every second until an interstitial is
 * held or the wait runs out, then shows the Next button; onPause stops the polling. Next shows the
 * interstitial when one was held at the last check, and closing it or a failed interstitial load
 * leads to openMainActivity. With "removeads" set, the screen becomes a centred logo and
 * timeoutRunnable opens MainActivity itself.
 */
package com.lanlevio.languages.voicetyping;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlevio.languages.helper.GoogleAds;
import com.lanlevio.languages.helper.TextToSpeechHelper;
import com.lanlevio.languages.listener.InterstitialAdListener;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SplashActivity extends BaseActivity implements InterstitialAdListener {

    /**
     * Alarm id from the launching intent's "alarm_id" extra, 0 when absent, passed on unchanged to
     * MainActivity.
     */
    private int alarmId;

    @BindView(R.id.nextButton_txtv) TextView mNextButton_txtv;
    @BindView(R.id.loading_txtv) TextView mLoading_txtv;
    @BindView(R.id.nativeAd_layout) LinearLayout mMainNativeAd_layout;
    @BindView(R.id.bottomLayout) LinearLayout mBottomLayout;
    @BindView(R.id.l_loading) RelativeLayout mLoading_layout;
    @BindView(R.id.iv_logo) ImageView mAppLogo_imgv;
    @BindView(R.id.bottomProgressBar) ProgressBar mProgressBar;

    @BindView(R.id.shimmer) ShimmerFrameLayout mShimmer;

    /**
     * Delay before the first timeout check after each resume. Each extra polling round adds 1000
     * ms, up to 6000, and the grown value is kept across pause and resume.
     */
    private long delayMillis = 2000;
    /**
     * Counts interstitial shows reported while the activity is not paused.
     */
    private int pendingAdCount = 0;
    /**
     * Whether googleAds held a loaded interstitial at the last timeout check. Next shows the
     * interstitial only when it is true.
     */
    private boolean adLoaded = false;
    /**
     * True between onPause and onResume. onAdShown counts shows only while it is false.
     */
    private boolean paused = false;
    /**
     * Created along with the activity on the main thread, so timeoutRunnable runs there and may
     * touch views.
     */
    private final Handler handler = new Handler();

    private NativeAd nativeAd;

    /**
     * Written by the progress thread and read by updateProgress on the UI thread.
     */
    private int progress = 0;

    private void updateProgress() {
        // Update ProgressBar on the main thread
        mProgressBar.setProgress(progress);
    }

    /**
     * Runs on the background thread started in initViews: 150 steps of 50 ms, about 7.5 seconds in
     * all, with each step posting one UI update through the given handler. An interrupt only
     * prints the stack trace, and the loop carries on.
     */
    private void simulateProgress(Handler handler) {
        while (progress < 150) {
            progress += 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.post(this::updateProgress); // Update progress on UI thread
        }
    }


    /**
     * Polls for an interstitial. Trace with a network and no ad: the first run comes 2000 ms after
     * resume, delayMillis goes 2000→3000→4000→5000→6000 with a rerun 1000 ms after each, and the
     * run that finds 6000 falls through about 6 seconds after resume. With an ad already held at
     * the first run, or with no network, the fall-through happens at once. With "removeads" set,
     * MainActivity opens instead of Next being shown.
     */
    private Runnable timeoutRunnable = new Runnable() {
        public void run() {
            adLoaded = googleAds != null && googleAds.interstitialAd != null;
            // Check the timeout condition
            if (!adLoaded || delayMillis < 2000) {
                if (Constants.isNetworkAvailable(appContext) && delayMillis < 6000) {
                    delayMillis = delayMillis + 1000L;

                    // Continue monitoring
                    handler.postDelayed(this, 1000);
                    return;
                } else if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                    openMainActivity();
                    return;
                }
            } else if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                openMainActivity();
                return;
            }

            handler.removeCallbacks(timeoutRunnable);

            // Swaps the loading indicator for the Next button, and onNextClicked then decides
            // where Next leads.
            mNextButton_txtv.setVisibility(View.VISIBLE);
            mLoading_layout.setVisibility(View.GONE);
        }
    };

    /**
     * Uses adLoaded as captured by the last timeout check, not a fresh look at googleAds. Without
     * a held interstitial, or with "removeads" set, it goes straight to MainActivity.
     */
    private void onNextClicked(View view) {
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (adLoaded) {
                googleAds.showInterstitial(true);
            } else {
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }

    /**
     * Follows the same flow as in SettingsActivity. An ad arriving after the activity is
     * destroyed, finishing or changing configuration is passed to a() and dropped. Otherwise the
     * previous ad is passed to a(), the new one is kept, and it replaces the shimmer in
     * fl_adplaceholder.
     */
    private void showNativeAd(NativeAd nativeAd) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? isDestroyed() : false) || isFinishing() || isChangingConfigurations()) {
            nativeAd.a();
            return;
        }

        if (this.nativeAd != null) {
            this.nativeAd.a();
        }

        this.nativeAd = nativeAd;


        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);          // Shimmer disappears
        mMainNativeAd_layout.setVisibility(View.VISIBLE);

        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);

        @SuppressLint("InflateParams") NativeAdView adView =
                (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

        populateNativeAdView(nativeAd, adView);
        adContainer.removeAllViews();
        adContainer.addView(adView);


    }

    /**
     * Registers the ad_unified asset views, including ad_body, which gets no text here, and fills
     * them from the ad. Each optional view whose getter returns null is hidden: the icon uses
     * GONE, and the rest use INVISIBLE so they keep their space.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        adView.getMediaView().setMediaContent(nativeAd.e());

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.e().getVideoController();

        // Video callbacks are set only when videoController.a() is true, and the override just
        // calls super.
        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    @SuppressLint("MissingPermission")
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativeAdUnitID));

        builder.c(this::showNativeAd);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .a();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.v("error", loadAdError.c());
            }

            @Override
            public void D() {
                super.D();
                loadNativeAd();
            }
        }).a();

        adLoader.loadAd(new AdRequest.Builder().c());
    }

    /**
     * Clears isSplashShowing, starts MainActivity with the stored alarm_id, passes any held ad to
     * a() and finishes. onAdFailedToLoad checks isFinishing, so this is not repeated after the
     * finish.
     */
    private void openMainActivity() {
        Constants.isSplashShowing = false;
        Bundle bundle = new Bundle();
        bundle.putInt("alarm_id", alarmId);
        launchActivityWithExtras(MainActivity.class, bundle);
        if (nativeAd != null) {
            nativeAd.a();
        }
        finish();
    }

    @Override
    protected int getLayoutResId() {
        // requestWindowFeature is only accepted before content is set, so this method has to be
        // called before the layout is inflated. The flags also make the window fullscreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before initViews, whose SharedPref and GoogleAds calls use it.
        appContext = this;

        // Initialize the TextToSpeechHelper class
        TextToSpeechHelper.getInstance().init(getApplicationContext());

        alarmId = getIntent().getIntExtra("alarm_id", 0);
        // Raised here and lowered only in openMainActivity.
        Constants.isSplashShowing = true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The native ad is requested and the interstitial helper created only without "removeads".
        // Otherwise googleAds stays null, which keeps adLoaded false in timeoutRunnable.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (nativeAd == null) {
                loadNativeAd();
            }

            // This activity is also set as the InterstitialAdListener, so the onAd* overrides
            // below are the helper's listener.
            googleAds = new GoogleAds(appContext, this);
            googleAds.setAdUnitId(getString(R.string.intAdUnitID));
            googleAds.setInterstitialAdListener(this);

        } else {
            // With "removeads" set, the bottom layout fills the screen and centres its content.
            // The ad, Next button and loading views are hidden, and the logo is set to 450 by 450
            // pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBottomLayout.setLayoutParams(params);

            mShimmer.setVisibility(View.GONE);
            mBottomLayout.setGravity(Gravity.CENTER);

            mMainNativeAd_layout.setVisibility(View.GONE);
            mNextButton_txtv.setVisibility(View.GONE);
            mLoading_layout.setVisibility(View.GONE);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(450, 450);
            mAppLogo_imgv.setLayoutParams(params2);
        }

        // Start progress animation
        Handler handler = new Handler();

        // The Handler created just above is bound to the thread running initViews, so
        // updateProgress runs there while this thread only sleeps and counts.
        Thread progressThread = new Thread(() -> {
            simulateProgress(handler);
        });

        progressThread.start();

        mNextButton_txtv.setOnClickListener(view -> onNextClicked(view));
    }

    /**
     * An interstitial load failure goes straight to MainActivity, unless this screen has already
     * opened it.
     */
    @Override
    public void onAdFailedToLoad() {
        if (!isFinishing())
            openMainActivity();
    }

    @Override
    public void onAdClosed() {
        // The interstitial that Next showed is dismissed.
        openMainActivity();
    }

    @Override
    public void onAdShown() {
        if (!paused) {
            pendingAdCount++;
        }
    }

    /**
     * Back is swallowed, so the screen can be left only through openMainActivity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        // Any queued check is removed before reposting, so resuming never leaves two copies
        // running. The first check waits the current delayMillis.
        paused = false;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, delayMillis);

        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // Requests an interstitial on each resume while the helper holds none.
            if (googleAds != null && googleAds.interstitialAd == null) {
                googleAds.loadInterstitial(false);
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops polling, so neither the Next button nor the timeout's openMainActivity happens
        // while the screen is in the background.
        paused = true;
        handler.removeCallbacks(timeoutRunnable);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The held ad is passed to a() before the superclass teardown.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

}
