/*
 * Serves two roles. As a screen, it shows the title and message extras as HTML. Its static
 * scheduleNotification arms the repeating daily alarm that BootReceiver handles, and BootReceiver
 * calls it again after a reboot, since alarms do not survive one.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

/** Shows the daily notification's title and message; schedules that notification. */
public class Notifications extends Activity {
	static final String ACTION_DAILY = "com.soltevel.postal_entrance.DAILY_NOTIFICATION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		Utils.showHtml(this, "<b>" + getIntent().getStringExtra("title") + "</b><br><br>" + getIntent().getStringExtra("message"));
	}

	/** A daily alarm, at 8 in the morning, that BootReceiver answers with the notification. */
	public static void scheduleNotification(Context context) {
		// The explicit class makes the broadcast reach BootReceiver; with the same request code
		// and intent, a later call yields an equal PendingIntent, so it replaces the alarm rather
		// than adding a second one.
		Intent intent = new Intent(ACTION_DAILY).setClass(context, BootReceiver.class);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		Calendar at = Calendar.getInstance();
		// Only the hour and minute are set, so seconds and milliseconds keep the current clock's
		// values.
		at.set(Calendar.HOUR_OF_DAY, 8);
		at.set(Calendar.MINUTE, 0);
		// If 8:00 has already passed, the first alarm moves to the next day: called at 9:30, it
		// first rings tomorrow at 8:00.
		if (at.getTimeInMillis() < System.currentTimeMillis()) at.add(Calendar.DATE, 1);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The alarm is inexact, so the system may shift it to batch it with others; RTC_WAKEUP
		// wakes the device.
		alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
	}
}
