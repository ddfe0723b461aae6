/*
 * Turns each alarm broadcast into the daily reminder: it builds a SplashActivity intent carrying
 * the broadcast's alarm id, wraps it in a PendingIntent, makes sure the channel exists, then posts
 * the notification.
 */
package com.lanlevio.languages.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanlevio.languages.voicetyping.Constants;
import com.lanlevio.languages.voicetyping.SplashActivity;
import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * The daily reminder that Constants schedules: a notification whose tap opens SplashActivity with
 * the alarm's "alarm_id".
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent splash = new Intent(context, SplashActivity.class);
        // The alarm id is copied from the broadcast; a broadcast without it passes 0.
        splash.putExtra("alarm_id", intent.getIntExtra("alarm_id", 0));
        // The receiver's context is not an activity, so the launch needs a new task.
        splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A fixed request code with FLAG_UPDATE_CURRENT keeps one PendingIntent for the reminder,
        // refreshed with each new alarm id.
        PendingIntent pi = PendingIntent.getActivity(context, Constants.reminderId, splash, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("daily", Constants.title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting under the fixed Constants.reminderId replaces a reminder still shown instead of
        // adding a second one; auto-cancel removes it once tapped.
        manager.notify(Constants.reminderId, new NotificationCompat.Builder(context, "daily")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(Constants.title)
                .setContentText(Constants.subtitle)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
    }
}
