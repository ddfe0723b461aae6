/*
 * Shows the settings screen: a back-arrow toolbar, an on/off segmented control for the daily
 * notification, privacy-policy and share actions, and a native ad unless the "removeads"
 * preference is set. initData stores appContext, which initViews and the segment listener then
 * read through SharedPref, so initData has to run first. The toggle state lives in two preference
 * keys: "switch-state" records the last selection and "is_daily" records the state the alarm was
 * last set for, so the alarm is only reset or cancelled on a real change. The ad flows from
 * loadNativeAd through showNativeAd into populateNativeAdView, and the held NativeAd is passed to
 * a() when replaced, on back press and at destroy.
 */
package com.lanlevio.languages.voicetyping;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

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

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.dailyNotification_Segment)
    SegmentedGroup dailyNotification_Segment;

    @BindView(R.id.dailyNotificationOn_Btn)
    RadioButton dailyNotificationOn_Btn;

    @BindView(R.id.dailyNotificationOff_Btn)
    RadioButton dailyNotificationOff_Btn;

    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;

    @BindView(R.id.nativeAd_layout)
    LinearLayout mMainNativeAd_layout;

    /**
     * Last selection of the daily-notification segment. Only the change listener writes it, and it
     * is not read back from preferences at startup.
     */
    private boolean dailyNotificationEnabled;

    /**
     * The ad currently shown, if any. It is kept so a() can be called on it when it is replaced, on
     * back press or at destroy.
     */
    private NativeAd nativeAd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The SharedPref lookups in initViews and in the segment listener use this context, so it
        // must be set before initViews runs.
        appContext = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);                      // Setting toolbar as the ActionBar with setSupportActionBar() call
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Settings");                      // Setting customized title

            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);          // Setting Navigation icon
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        // With "removeads" true, no ad request is made and both the placeholder layout and the
        // shimmer are hidden. Otherwise the shimmer stays until showNativeAd replaces it.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // Skips a second request when this instance already holds an ad.
            if (nativeAd == null) {
                loadNativeAd();
            }
        } else {
            mMainNativeAd_layout.setVisibility(View.GONE);
            mShimmer.setVisibility(View.GONE);
        }

        // Sets the radio buttons from "switch-state" before the listener below is attached, so
        // this initial check neither writes preferences nor touches the alarm.
        updateDailyNotificationToggle();

        dailyNotification_Segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the On button, including the Off button, counts as
                // disabled.
                if (checkedId == dailyNotificationOn_Btn.getId()) {
                    dailyNotificationEnabled = true;
                } else {
                    dailyNotificationEnabled = false;
                }
                // The selection is saved on every change, even when the alarm state below stays
                // the same.
                SharedPref.getInstance(appContext).putBoolean("switch-state", dailyNotificationEnabled);
                // Compares against the state the alarm was last set for, and an absent "is_daily"
                // counts as enabled. Example: on a fresh install, choosing Off gives false !=
                // true, so "is_daily" becomes false and the alarm is cancelled. Choosing On
                // afterwards resets the daily alarm, and choosing On twice in a row changes
                // nothing the second time.
                boolean previouslyEnabled = SharedPref.getInstance(appContext).getBoolean("is_daily", true);
                if (previouslyEnabled != dailyNotificationEnabled) {
                    SharedPref.getInstance(appContext).putBoolean("is_daily", dailyNotificationEnabled);
                    if (dailyNotificationEnabled)
                        Constants.resetDailyAlarm(appContext);
                    else
                        Constants.cancelAlarm(appContext, Constants.alarmId);
                }
            }
        });

    }

    /**
     * Handles taps by view id: privacyPolicy opens privacyActivity, shareLayout starts the share
     * sheet, and any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacyPolicy:
                launchActivity(privacyActivity.class);
                break;

            case R.id.shareLayout:
                shareApp();
                break;
        }
    }

    /**
     * Sends a plain-text ACTION_SEND with Constants.appName as subject and Constants.shareText as
     * body. It is wrapped in a chooser titled "Share via", so the user picks the receiving app
     * each time.
     */
    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
        String shareMessage = Constants.shareText;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Builds and starts one native ad request for the nativeAdUnitID string resource, with
     * showNativeAd passed to the builder as a method reference and the video and ad options below
     * attached.
     */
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
            }

            // D() calls loadNativeAd again, so each time it fires a whole new loader and request
            // are built.
            @Override
            public void D() {
                super.D();
                loadNativeAd();
            }
        }).a();

        adLoader.loadAd(new AdRequest.Builder().c());
    }

    /**
     * Takes a delivered NativeAd, keeps it as the current one and renders it into the
     * fl_adplaceholder container in place of the shimmer.
     */
    private void showNativeAd(NativeAd nativeAd) {
        // If the activity is already gone or going, the new ad is passed to a() and dropped
        // instead of being stored or shown. isDestroyed() exists only from API 17
        // (JELLY_BEAN_MR1), so on older versions only finishing and configuration change are
        // checked.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? isDestroyed() : false) || isFinishing() || isChangingConfigurations()) {
            nativeAd.a();
            return;
        }

        // The previously held ad, if any, is passed to a() before the field is overwritten, so
        // only the newest ad stays referenced.
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }

        this.nativeAd = nativeAd;

        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        mMainNativeAd_layout.setVisibility(View.VISIBLE);

        FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);

        // Inflated without a parent because the view is added to the container explicitly below.
        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        populateNativeAdView(nativeAd, adView);
        // Clearing first keeps at most one ad view in the container when a later ad replaces this
        // one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    /**
     * Registers each asset view of the ad_unified layout with the NativeAdView, fills them from
     * the ad, and only then attaches the ad. Each optional view is hidden when its getter returns
     * null and shown otherwise.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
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

        // The icon alone uses GONE rather than INVISIBLE, so a missing icon gives up its space
        // while the other hidden views keep theirs.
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

        // Called after every asset view is registered and filled, so the ad is attached to views
        // that are already in place.
        adView.setNativeAd(nativeAd);

        // Same media content that was set on the media view above.
        VideoController videoController = nativeAd.e().getVideoController();

        // Callbacks are only installed when videoController.a() is true, and the installed a()
        // override does nothing beyond calling super.
        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Checks On when "switch-state" is true or absent, and Off otherwise. toggle() on an unchecked
     * radio button checks it, and the group then unchecks the other one.
     */
    public void updateDailyNotificationToggle() {
        if (SharedPref.getInstance(appContext).getBoolean("switch-state", true))
            dailyNotificationOn_Btn.toggle();
        else
            dailyNotificationOff_Btn.toggle();
    }

    /**
     * The held ad is passed to a() after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * The held ad is passed to a() before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

}
