/*
 * Exercises Constants' helpers against Robolectric's application and shadows: text casing, the
 * network check, the clipboard reader and the store-page opener.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void capitalizeKeepsOnlyTheFirstLetterUpperCase() {
        // "hELLO" becomes "Hello": the first letter raised, the rest lowered.
        assertEquals("Hello", Constants.capitalize("hELLO"));
    }

    @Test
    public void isNetworkAvailableFollowsTheActiveNetwork() {
        // The shadow starts with an active network; removing it makes the check false.
        assertTrue(Constants.isNetworkAvailable(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(Constants.isNetworkAvailable(app));
    }

    @Test
    public void getClipboardTextGivesTheClipOrAnEmptyTextAndAToast() {
        // With nothing on the clipboard, the result is the empty string and the error toast
        // appears.
        assertEquals("", Constants.getClipboardText(app));
        assertEquals("Error. Please try again!", ShadowToast.getTextOfLatestToast());

        // Once a plain-text clip is set, its text comes back as is.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "copied"));
        assertEquals("copied", Constants.getClipboardText(app));
    }

    @Test
    public void openPlayStoreFallsBackToTheWebPageWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page URL gets a handler, and checkActivities(true) makes starting any
        // intent without one fail, so the store app cannot open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Constants.openPlayStore(activity, app.getPackageName());

        // The started intent must carry the web page URL.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
