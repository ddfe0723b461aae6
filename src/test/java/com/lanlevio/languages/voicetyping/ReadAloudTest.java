/*
 * Checks the read-aloud menu action of MainActivity: a locale the TextToSpeech engine has is
 * spoken by it, while one it lacks is fetched as audio through MediaPlayer from a remote speech
 * address, and only when a network is active. A last test checks that TextToSpeechHelper switches
 * between its female and male voice for US English.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import com.lanlevio.languages.helper.TextToSpeechHelper;
import com.lanlevio.languages.sharedPreference.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * TextToSpeechHelper is one instance for the process and keeps the last language it was given,
 * so each test here reads aloud in a language of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    /** Starts the engine as the splash does, and MainActivity with the text in its box. */
    private MainActivity mainWithText(String locale, String text) {
        SharedPref.getInstance(app).putString("selectedLocale", locale);
        // init creates the TextToSpeech that engine() later finds as the last instance.
        TextToSpeechHelper.getInstance().init(app);
        MainActivity main = MainActivityTest.startMain();
        main.inputTextView.setText(text);
        return main;
    }

    private static ShadowTextToSpeech engine() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void aLanguageTheEngineHasIsSpokenByTheEngine() {
        // Only locales added here count as available to the shadow engine; the next test relies on
        // German not being added.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        MainActivity main = mainWithText("fr-FR", "bonjour");

        shadowOf(main).clickMenuItem(R.id.action_read_aloud);

        assertEquals(Locale.FRANCE, engine().getCurrentLanguage());
        assertEquals("bonjour", engine().getLastSpokenText());
    }

    @Test
    public void aLanguageTheEngineLacksIsFetchedFromTheRemoteSpeechUrlAndNeedsTheInternet() {
        List<DataSource> fetched = new ArrayList<>();
        // Every data source MediaPlayer is given is recorded; the media info gives a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            fetched.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        MainActivity main = mainWithText("de-DE", "hallo Welt");

        shadowOf(main).clickMenuItem(R.id.action_read_aloud);
        // Only the language part of de-DE is sent, and the text is form-encoded, its space
        // becoming a plus.
        assertEquals(List.of(DataSource.toDataSource("http://localhost:8080/speech?lang=de&text=hallo+Welt")), fetched);

        // With no active network the second tap only toasts, so no source is added and the engine
        // speaks nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(main).clickMenuItem(R.id.action_read_aloud);
        assertEquals("Internet Connection Required", ShadowToast.getTextOfLatestToast());
        assertEquals(1, fetched.size());
        assertNull(engine().getLastSpokenText());
    }

    @Test
    public void usEnglishTakesTheVoiceOfTheAskedSex() {
        TextToSpeechHelper helper = TextToSpeechHelper.getInstance();
        helper.init(app);

        helper.setLocaleWithVoice(Locale.US, true, true);
        assertEquals(helper.femaleVoice, engine().getCurrentVoice());
        // Only the last argument changes, and it alone switches femaleVoice to maleVoice.
        helper.setLocaleWithVoice(Locale.US, true, false);
        assertEquals(helper.maleVoice, engine().getCurrentVoice());
    }
}
