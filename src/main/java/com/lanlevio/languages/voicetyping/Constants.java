/*
 * Holds app-wide static values and shared lists, plus helpers for connectivity, store links,
 * capitalizing, clipboard reads, toasts and a daily reminder alarm. The alarm helpers work
 * together: resetDailyAlarm reads "is_daily", cancels the alarm with alarmId, and when enabled
 * schedules it again for the next 9:34 PM. scheduleAlarm and cancelAlarm build the same broadcast
 * intent and request code, so a cancel matches the earlier schedule.
 */
package com.lanlevio.languages.voicetyping;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.lanlevio.languages.helper.AlarmReceiver;
import com.lanlevio.languages.model.Country;
import com.lanlevio.languages.model.SavedRecord;
import com.lanlevio.languages.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Calendar;

public class Constants {

    /**
     * Request code of the daily alarm, used by resetDailyAlarm.
     */
    public static int alarmId = 1010;
    public static int reminderId = 1212;
    public static boolean isSplashShowing;
    public static ArrayList<SavedRecord> savedRecords = new ArrayList<>();
    public static String appName = "All Languages Voice Keyboard";

    public static String shareText = "All Languages Voice Keyboard\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.lanlevio.languages.voicetyping.keyboard";
    public static String marketUrl = "market://details?id=com.lanlevio.languages.voicetyping.keyboard";
    public static String webUrl = "http://play.google.com/store/apps/details?id=com.lanlevio.languages.voicetyping.keyboard";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample Studio";
    public static String privacyPolicyUrl = "https://apps.example/privacy-policy.html";
    public static String emptyText = "";
    public static String title = "All Languages Voice Keyboard";
    public static String subtitle = "Type any language by your Voice";

    public static String secretKey = "YOUR_SECRET_KEY";
    public static String selectedLanguage;
    public static int selectedIndex;

    /**
     * These static fields are shared by all code in the process and are lost when the process
     * ends.
     */
    public static boolean isLoaded = false;
    public static ArrayList<Country> countries = new ArrayList<>();
    public static ArrayList<String> locales = new ArrayList<>();
    public static ArrayList<String> flags = new ArrayList<>();
    public static ArrayList<String> countryNames = new ArrayList<>();
    public static ArrayList<String> languageNames = new ArrayList<>();
    public static ArrayList<String> languageCodes = new ArrayList<>();

    /**
     * Returns false when there is no connectivity service or no active network; otherwise it
     * returns whether that network reports connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (cm != null) {
            activeNetworkInfo = cm.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Tries the store app's market link first; if no activity handles it, opens the web page for
     * the same package.
     */
    public static void openPlayStore(Context context, String packageName) {
        final String marketUrl = "market://details?id=" + packageName;
        final String webUrl = "http://play.google.com/store/apps/details?id=" + packageName;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));

        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /**
     * Requires a non-empty string, because substring throws on "". Example: "eNGLISH" becomes
     * "English".
     */
    public static String capitalize(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }


    /**
     * Repeats every day from the given time and wakes the device. Scheduling again with the same
     * id replaces the existing alarm instead of adding one.
     */
    public static void scheduleAlarm(Context context, int id, Calendar time) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_id", id);
        intent.setAction("Speak_to_Sms_alarm");
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);

    }

    /**
     * Builds the same intent and request code as scheduleAlarm so the PendingIntent matches; both
     * the alarm and the PendingIntent are then cancelled.
     */
    public static void cancelAlarm(Context context, int id) {

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_id", id);
        intent.setAction("Speak_to_Sms_alarm");
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        pi.cancel();

    }

    /**
     * HOUR is the 12-hour field, so amPm chooses the half of the day: (9, 34, PM) gives 21:34:00
     * today. If that moment has passed, one day (86,400,000 ms) is added, so the first alarm fires
     * tomorrow at that time.
     */
    public static Calendar createAlarmTime(int hour, int minute, int amPm) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, amPm);
        if (System.currentTimeMillis() > calendar.getTimeInMillis())
            calendar.setTimeInMillis(calendar.getTimeInMillis() + (1000 * 60 * 60 * 24));
        return calendar;
    }


    public static void resetDailyAlarm(Context context) {

        // Defaults to true, so the reminder stays on until the preference is stored as false.
        boolean is_daily = SharedPref.getInstance(context).getBoolean("is_daily", true);
        //cancel earlier scheduled alarm
        cancelAlarm(context, Constants.alarmId);
        //schedule new alarm time
        if (is_daily) {
            // Fixed daily reminder time, 9:34 PM.
            Calendar calendar = createAlarmTime(9, 34, Calendar.PM);

            scheduleAlarm(context, Constants.alarmId, calendar);

        }

    }

    /**
     * Returns "" for a null context. A missing clip or item throws inside the try, which shows an
     * error toast and also returns "".
     */
    public static String getClipboardText(Context context) {
        String text = "";

        if (context == null) {
            return text;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null) {
                text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                showToast(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Error. Please try again!");
        }

        return text;
    }

    /**
     * Shows a short toast centered on the screen.
     */
    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
