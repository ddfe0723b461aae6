/*
 * Drives LanguageActivity under Robolectric: rows built from the JSON that readLanguageJson
 * returns, search filtering, and a tap that stores locale, flag and label in SharedPref and
 * finishes the screen, which a MainActivity started afterwards then uses. One test makes voice
 * search resolve to an activity whose metadata names DetailsReceiver, so the screen's
 * language-details broadcast gets a reply. The row helpers idle the main looper before looking up
 * rows, so pending layout has run.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.languages.sharedPreference.SharedPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    private static LanguageActivity open() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Idling after setup lets work posted during start-up run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View row(LanguageActivity screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition returns only rows that are laid out, giving null for any past the
        // visible ones.
        return screen.langaugeRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int langJsonEntries() throws Exception {
        // The expected count follows the screen's own JSON data array rather than a fixed number.
        return new JSONObject(open().readLanguageJson()).getJSONArray("data").length();
    }

    @Test
    public void listsTheLocalesOfLangJsonWithFlagLanguageAndCountry() throws Exception {
        LanguageActivity screen = open();

        assertEquals(langJsonEntries(), screen.adapter.getItemCount());
        assertEquals("\uD83C\uDDFF\uD83C\uDDE6", text(row(screen, 0), R.id.language_flag));
        // The name label is language, two spaces, then country in brackets, for the first entry of
        // the data array.
        assertEquals("Afrikaans  (South Africa)", text(row(screen, 0), R.id.language_name));
    }

    @Test
    public void aSearchNarrowsTheRowsToThatLanguage() {
        LanguageActivity screen = open();

        // No submit is made, so the list narrows on the query text change alone; lowercase french
        // still matches.
        screen.languageSearchView.setQuery("french", false);

        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("French  (Canada)", text(row(screen, 0), R.id.language_name));
        assertEquals("French  (France)", text(row(screen, 1), R.id.language_name));
    }

    @Test
    public void aTapStoresTheChoiceAndClosesAndMainActivityThenUsesIt() {
        LanguageActivity screen = open();
        screen.languageSearchView.setQuery("french", false);

        // Position 1 of the filtered list is France, so the tap must resolve through the filtered
        // rows, not the full list.
        row(screen, 1).performClick();

        SharedPref prefs = SharedPref.getInstance(screen);
        assertEquals("fr-FR", prefs.getString("selectedLocale", null));
        assertEquals("\uD83C\uDDEB\uD83C\uDDF7", prefs.getString("langCode", null));
        // selectedCountry is the flag, one space and the row label, while langCode holds the flag
        // alone.
        assertEquals("\uD83C\uDDEB\uD83C\uDDF7 French  (France)", prefs.getString("selectedCountry", null));
        assertTrue(screen.isFinishing());

        // A MainActivity started afterwards shows selectedCountry as its label and sends
        // selectedLocale as the recogniser language.
        MainActivity main = MainActivityTest.startMain();
        assertEquals("\uD83C\uDDEB\uD83C\uDDF7 French  (France)", main.languageTextView.getText().toString());
        main.speakBtn.performClick();
        assertEquals("fr-FR", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void withAdsRemovedATapStoresTheChoiceAndCloses() {
        // removeads is stored before the screen opens, and the tap must still save the choice and
        // finish.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putBoolean("removeads", true);
        LanguageActivity screen = open();

        row(screen, 0).performClick();

        assertEquals("af-ZA", SharedPref.getInstance(screen).getString("selectedLocale", null));
        assertTrue(screen.isFinishing());
    }

    /** Stands for the recogniser's language-details receiver. */
    public static class DetailsReceiver extends BroadcastReceiver {
        static boolean asked;

        @Override
        public void onReceive(Context context, Intent intent) {
            asked = true;
            Bundle details = new Bundle();
            details.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(Arrays.asList("en-US", "sw", "fr-FR")));
            // The result extras carry three supported tags as the recogniser's reply to the
            // details broadcast.
            setResultExtras(details);
        }
    }

    @Test
    public void theRecognisersLanguageDetailsRebuildTheRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager must resolve ACTION_WEB_SEARCH to an activity whose
        // DETAILS_META_DATA names the receiver, the lookup RecognizerIntent.getVoiceDetailsIntent
        // makes to find where to send the details request.
        ResolveInfo voiceSearch = new ResolveInfo();
        voiceSearch.activityInfo = new ActivityInfo();
        voiceSearch.activityInfo.packageName = app.getPackageName();
        voiceSearch.activityInfo.name = "VoiceSearch";
        voiceSearch.activityInfo.metaData = new Bundle();
        voiceSearch.activityInfo.metaData.putString(RecognizerIntent.DETAILS_META_DATA, DetailsReceiver.class.getName());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_WEB_SEARCH), voiceSearch);
        app.registerReceiver(new DetailsReceiver(), new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS));

        LanguageActivity screen = open();

        assertTrue(DetailsReceiver.asked);
        // Though the reply lists only three tags, the rows still match the full JSON count with
        // Afrikaans first.
        assertEquals(langJsonEntries(), screen.adapter.getItemCount());
        assertEquals("Afrikaans  (South Africa)", text(row(screen, 0), R.id.language_name));
    }
}
