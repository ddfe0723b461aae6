/*
 * Exercises SettingsActivity: the daily-reminder on and off buttons, which write switch-state and
 * is_daily to SharedPref and set or cancel a one-day repeating alarm whose firing posts a
 * notification that opens SplashActivity; the share and privacy rows; and the native-ad area with
 * and without removeads.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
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
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void onAndOffPersistAndScheduleOrCancelTheDailyReminderWhichOpensTheSplash() {
        SettingsActivity settings = open();
        SharedPref prefs = SharedPref.getInstance(settings);
        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(AlarmManager.class));
        // On starts checked, so the test clicks off then on to drive the on path through a click.
        assertTrue(settings.dailyNotificationOn_Btn.isChecked());

        settings.dailyNotificationOff_Btn.performClick();
        settings.dailyNotificationOn_Btn.performClick();
        assertTrue(prefs.getBoolean("switch-state", false));
        assertTrue(prefs.getBoolean("is_daily", false));
        // peek leaves the alarm scheduled, so it can be fired here and its cancellation checked
        // later.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the default time zone and expected at 21:34.
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(34, at.get(Calendar.MINUTE));

        alarms.fireAlarm(alarm);
        // Idling lets whatever the fired pending intent posts to the main looper run before the
        // notification is looked up by Constants.reminderId.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(settings.getSystemService(NotificationManager.class)).getNotification(Constants.reminderId);
        assertEquals(Constants.title, shadowOf(notification).getContentTitle());
        assertEquals(Constants.subtitle, shadowOf(notification).getContentText());
        // getSavedIntent gives the intent inside the content PendingIntent; its alarm_id is what
        // the splash passes on to MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Constants.alarmId, tap.getIntExtra("alarm_id", 0));

        settings.dailyNotificationOff_Btn.performClick();
        // Both checks use true as the default, so a key left unwritten would fail them.
        assertEquals(false, prefs.getBoolean("switch-state", true));
        assertEquals(false, prefs.getBoolean("is_daily", true));
        // Cancelling removes the alarm, so none is left scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void theShareRowOpensAChooserAndThePrivacyRowOpensThePolicy() {
        SettingsActivity settings = open();

        settings.findViewById(R.id.shareLayout).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constants.shareText, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(privacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNativeAdAreaKeepsItsPlaceholderAndIsHiddenWithRemoveAds() {
        SettingsActivity settings = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.mShimmer.getVisibility());

        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putBoolean("removeads", true);
        // A second screen is opened so the stored removeads is seen from its start.
        settings = open();
        assertEquals(View.GONE, settings.mShimmer.getVisibility());
        assertEquals(View.GONE, settings.mMainNativeAd_layout.getVisibility());
    }
}
