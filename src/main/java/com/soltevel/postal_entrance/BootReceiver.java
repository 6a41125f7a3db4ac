/*
 * Handles two broadcasts and ignores any other action. After boot it re-arms the daily alarm
 * through Notifications.scheduleNotification. On the daily action it builds and posts a
 * notification whose tap opens Options with code, title and message extras.
 */
package com.soltevel.postal_entrance;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Reschedules the daily alarm after a reboot, and posts the daily notification when it rings. */
public class BootReceiver extends BroadcastReceiver {
	private static final String CHANNEL = "daily";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			Notifications.scheduleNotification(context);
			return;
		}
		if (!Notifications.ACTION_DAILY.equals(intent.getAction())) return;
		String title = context.getString(R.string.app_name);
		String message = context.getString(R.string.notification_text);
		// NEW_TASK is needed because a receiver's context is not an activity, so there is no task
		// to start into.
		Intent open = new Intent(context, Options.class)
				.putExtra("code", "daily").putExtra("title", title).putExtra("message", message)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_IMMUTABLE is required on newer Android; UPDATE_CURRENT refreshes the extras of an
		// existing PendingIntent with request code 0.
		PendingIntent tap = PendingIntent.getActivity(context, 0, open,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// From API 26 a notification must name a channel; creating a channel that already exists
		// again leaves it as it is.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Daily quiz", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		// The fixed id 1 makes each day's notification replace the previous one if it is still
		// showing; auto-cancel removes it once tapped.
		manager.notify(1, builder.setSmallIcon(R.drawable.logo).setContentTitle(title).setContentText(message)
				.setContentIntent(tap).setAutoCancel(true).build());
	}
}
