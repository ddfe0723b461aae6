/*
 * Builds AboutActivity and privacyActivity under Robolectric and checks the toolbar title and back
 * arrow, the policy URL loaded into the web view, and whether the ad area shows depending on
 * "removeads".
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanlevio.languages.sharedPreference.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutPrivacyTest {

    @After
    public void tearDown() {
        // Clears the stored "removeads" and other static state so the next test starts fresh.
        CleanSlate.reset();
    }

    @Test
    public void theAboutScreenShowsItsTitleAndItsBackArrowCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("About", about.mToolbar.getTitle().toString());
        // After tapNavigation on the toolbar, the screen must be finishing.
        MainActivityTest.tapNavigation(about.mToolbar);
        assertTrue(about.isFinishing());
    }

    @Test
    public void thePrivacyScreenLoadsThePolicyUnderABannerPlaceholder() {
        privacyActivity privacy = Robolectric.buildActivity(privacyActivity.class).setup().get();
        // Running the main looper lets work posted during setup finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Constants.privacyPolicyUrl, shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, privacy.adsLayout.getVisibility());
        assertEquals(View.VISIBLE, privacy.mShimmer.getVisibility());
    }

    @Test
    public void withRemoveAdsThePrivacyScreenHidesItsAdArea() {
        // Stored before the activity is built, so the value is present when the screen sets itself
        // up.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putBoolean("removeads", true);
        privacyActivity privacy = Robolectric.buildActivity(privacyActivity.class).setup().get();

        assertEquals(Constants.privacyPolicyUrl, shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.adsLayout.getVisibility());
    }
}
