/*
 * Counts started activities to spot a return to the foreground, then shows a held app-open ad on
 * that activity. Construction registers the lifecycle callbacks and starts the first load. A
 * dismissed ad is dropped and the next one is loaded, and a return with no ad held only starts a
 * load. showingAd keeps a second show from starting while one is up.
 */
package com.lanlevio.languages.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanlevio.languages.voicetyping.Constants;
import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * Holds one app-open ad and shows it when the app comes back to the foreground, never while the
 * splash screen is up (Constants.isSplashShowing is true exactly then).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    private AppOpenAd appOpenAd;
    private int startedActivities = 0;
    private boolean showingAd = false;

    public AppOpenManager(Application application, Context context) {
        this.context = context;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    /**
     * Only success is handled: after a failed load appOpenAd stays null, and the next return to
     * the foreground starts another load.
     */
    private void fetchAd() {
        AppOpenAd.load(context, context.getString(R.string.app_open_id), new AdRequest.Builder().c(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    private void showAdIfAvailable(Activity activity) {
        if (showingAd || Constants.isSplashShowing)
            return;
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                showingAd = false;
                fetchAd();
            }
        });
        // Set before showing and cleared only on dismissal, so a return while the ad is up does
        // not show it again.
        showingAd = true;
        appOpenAd.show(activity);
    }

    /**
     * The first started activity after none means the app came to the foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count: going from 0 to 1 shows the ad, while a second
        // activity starting from 1 does not.
        if (startedActivities++ == 0)
            showAdIfAvailable(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching 0 again means every started activity has stopped, so the next start counts as a
        // return.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
