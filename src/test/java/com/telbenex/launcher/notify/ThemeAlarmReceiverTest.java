/*
 * Checks that starting the app schedules a repeating wake-up alarm, and that firing it posts a
 * notification which opens the theme screen. The alarm must be RTC_WAKEUP, fall due 30 minutes
 * after launch and repeat every 24 hours. Its intent must target ThemeAlarmReceiver. Once that
 * intent is broadcast, the resulting notification must name the theme and open ThemeActivity.
 */
package com.telbenex.launcher.notify;

import static com.telbenex.launcher.theme.StartApp.app;
import static com.telbenex.launcher.theme.StartApp.idle;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telbenex.launcher.theme.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ThemeAlarmReceiverTest {

    @Test
    public void openingScreenSchedulesDailyReminderThatOpensTheme() throws Exception {
        // Taken before startApp so the trigger time can be bounded from both sides: no earlier
        // than before + 30 min and no later than now + 30 min, however long startup took.
        long before = System.currentTimeMillis();
        startApp();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 30 * 60 * 1000L);
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 30 * 60 * 1000L);
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ThemeAlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // The alarm does not fire by time here, so its saved intent is broadcast directly and idle
        // lets the receiver run.
        app().sendBroadcast(fired);
        idle();
        NotificationManager notifications =
                (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification; if nothing was posted, get(0) throws
        // IndexOutOfBoundsException.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).contains("Night Blue Theme"));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap target must be an activity intent, not a broadcast or service, and it must name
        // ThemeActivity.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(ThemeActivity.class.getName(), open.getComponent().getClassName());
    }
}
