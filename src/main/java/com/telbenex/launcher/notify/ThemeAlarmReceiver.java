/*
 * Schedules a repeating wake-up broadcast back to this receiver and, on each one, posts one
 * notification that opens ThemeActivity. getAlarmIntent builds the explicit intent, setAlarm wraps
 * it, and the alarm manager delivers it to onReceive.
 */
package com.telbenex.launcher.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telbenex.launcher.theme.ThemeActivity;
import com.telbenex.launcher.theme.base.R;

/**
 * The daily reminder: an alarm that brings this receiver, which posts a notification naming the
 * theme that opens the theme's screen.
 */
public class ThemeAlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "theme_reminder";
    /**
     * A fixed id means each reminder replaces the previous one rather than stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    public Intent getAlarmIntent(Context context) {
        return new Intent(context, ThemeAlarmReceiver.class);
    }

    public void setAlarm(Context context, Intent intent, long firstTime, long interval) {
        // Request code 0 with FLAG_UPDATE_CURRENT matches the earlier PendingIntent, so calling
        // setAlarm again replaces the alarm instead of adding one.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // firstTime is wall-clock milliseconds and RTC_WAKEUP wakes the device; an interval of
        // 86400000 repeats daily.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, interval, operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel; creating the same id again is allowed, so it
        // runs on every broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.theme_notify_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, ThemeActivity.class);
        // A receiver has no task, so the activity must start in a new one.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String theme = context.getString(R.string.app_name);
        builder.setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(theme)
                .setContentText(context.getString(R.string.theme_notify_text, theme))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
