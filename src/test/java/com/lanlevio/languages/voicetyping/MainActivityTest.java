/*
 * Drives MainActivity under Robolectric: the speak button's recogniser request and how results
 * append to the text box, the toast when nothing handles that request, saving the box to DBManager
 * from the menu, the navigation drawer and the screens its items start, the daily alarm set at
 * start, and the banner area with no banner. startMain is also used by the other test classes to
 * reach a resumed MainActivity.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.lanlevio.languages.helper.DBManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    static MainActivity startMain() {
        // setup runs create, start and resume and makes the activity visible, so menu, toolbar and
        // drawer are in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void hear(MainActivity main, String words) {
        // Taking the request removes it from the queue, so each hear answers the latest speak tap;
        // the result holds two guesses and only the first is expected in the box.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words, "other guess")));
        // receiveResult matches the started intent to find its request code, so onActivityResult
        // sees the screen's own request.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, heard);
    }

    static void tapNavigation(Toolbar toolbar) {
        // The navigation icon is found by type, not id, so any other ImageButton child would be
        // clicked as well.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void speakAsksTheRecogniserAndAddsWhatItHeardAndClearEmptiesTheBox() {
        MainActivity main = startMain();
        // With no selectedLocale stored, the label shows US English and the request carries en-US.
        assertEquals("English (United States)", main.languageTextView.getText().toString());

        main.speakBtn.performClick();
        // peek leaves the request queued for hear to take.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("en-US", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        hear(main, "hello");
        main.speakBtn.performClick();
        hear(main, "world");
        // Results join with one space: hello then world gives hello world.
        assertEquals("hello world", main.inputTextView.getText().toString());

        main.clearBtn.performClick();
        assertEquals("", main.inputTextView.getText().toString());
    }

    @Test
    public void withoutARecogniserSpeakToasts() {
        // checkActivities(true) makes starting an unresolved intent throw, the case the screen
        // turns into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = startMain();

        main.speakBtn.performClick();

        assertEquals("Speech recognition is not available on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveStoresTheTextAsANoteAndAnEmptyBoxSavesNothing() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_save);
        assertEquals("Type or speak some text first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DBManager.getInstance(main).getAllRecords().size());

        main.inputTextView.setText("a note");
        shadowOf(main).clickMenuItem(R.id.action_save);

        assertEquals("a note", DBManager.getInstance(main).getAllRecords().get(0).getTitle());
        assertTrue(Constants.isLoaded);
    }

    @Test
    public void theToolbarToggleOpensTheDrawerWhoseItemsOpenTheirScreens() {
        MainActivity main = startMain();
        assertEquals("Version 1.0", main.mVersionName_txtv.getText().toString());

        tapNavigation(main.mToolBar);
        View decor = main.getWindow().getDecorView();
        // The drawer opens by animation: each pass idles 16 ms and draws the decor, whose draw
        // runs computeScroll to move the drawer, for at most 100 passes.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && !main.mDrawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        assertTrue(main.mDrawer.isDrawerOpen(GravityCompat.START));

        // Parallel arrays: each menu id is paired with the activity it must start.
        int[] items = {R.id.nav_saved_notes, R.id.nav_settings, R.id.nav_about};
        Class<?>[] screens = {SavedDataActivity.class, SettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // getNextStartedActivity removes each intent, so every pass checks only the start its
            // own item caused.
            main.mNavigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void startSchedulesTheDailyReminder() {
        MainActivity main = startMain();

        // No settings screen is opened; starting MainActivity alone is enough to schedule it.
        AlarmManager alarmManager = main.getSystemService(AlarmManager.class);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarmManager).getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void theBannerAreaKeepsItsPlaceholderWhenNoBannerComes() {
        MainActivity main = startMain();
        // Idling lets any posted ad-load result reach the screen before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, main.mShimmer.getVisibility());
        assertEquals(View.GONE, main.mAdlayout.getVisibility());
    }
}
