/*
 * Exercises SplashActivity started from the launch intent: it passes the alarm_id extra on to
 * MainActivity and finishes, at once when no interstitial comes, after a timer when removeads is
 * set, or when Next shows a loaded interstitial and that ad is dismissed. The last test also
 * checks that a later ad event does not start MainActivity a second time.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanlevio.languages.sharedPreference.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    private static Intent launcher(int alarmId) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // alarm_id is added as a reminder notification's tap would carry it.
        return intent.putExtra("alarm_id", alarmId);
    }

    @Test
    public void splashOpensMainActivityWhenNoInterstitialComes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher(1010)).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The id given to the splash reaches MainActivity unchanged.
        assertEquals(1010, next.getIntExtra("alarm_id", 0));
        assertEquals(true, splash.isFinishing());
        assertEquals(false, Constants.isSplashShowing);
    }

    @Test
    public void withRemoveAdsSplashHidesTheAdAndOpensMainActivityOnItsTimeout() {
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putBoolean("removeads", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher(0)).setup().get();

        assertEquals(View.GONE, splash.mShimmer.getVisibility());
        assertEquals(View.GONE, splash.mMainNativeAd_layout.getVisibility());
        assertEquals(View.GONE, splash.mNextButton_txtv.getVisibility());
        // With ads removed nothing starts at once; the move waits for the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Seven seconds of looper time is enough for the timer to start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextShowsALoadedInterstitialAndItsDismissalOpensMainActivityOnce() {
        // Only create runs here, so the interstitial is in the ad holder before start and resume
        // run.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher(0)).create();
        SplashActivity splash = controller.get();
        DismissedInterstitial interstitial = new DismissedInterstitial();
        splash.googleAds.interstitialAd = interstitial;
        controller.start().resume().visible();
        // After the same seven seconds, with an interstitial loaded, Next shows instead of the
        // splash moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, splash.mNextButton_txtv.getVisibility());

        splash.mNextButton_txtv.performClick();
        assertTrue(interstitial.shown);
        // Dismissal inside show starts MainActivity during the click.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The next interstitial's load fails afterwards, and does not open MainActivity again.
        shadowOf(Looper.getMainLooper()).idle();
        // The first start was already taken, so null means no second one.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
