/*
 * Exercises whole flows from the menu: the FAQ page and a missing page, the daily quiz and the
 * menu icon that marks it taken, the path from alarm to notification to message with rescheduling
 * on boot, and the hidden paper check.
 */
package com.soltevel.postal_entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

/** Study pages, the daily quiz and its notification, and the hidden paper check. */
public class DailyTest extends AppTestBase {

	@Test
	public void faqShowsItsEbook() {
		StudyPage faq = tap(menu(), R.id.lFAQ, StudyPage.class);
		assertEquals("App: Frequently asked questions", faq.getTitle().toString());
		assertTrue(text(faq).contains("How do I take a paper?"));
		// A resource name with no raw file must show the fallback text instead of crashing.
		Intent missing = new Intent(faq, StudyPage.class).putExtra("ResourceID", "ebook_none");
		assertTrue(text(Robolectric.buildActivity(StudyPage.class, missing).setup().get()).contains("could not be found"));
	}

	@Test
	public void dailyQuizOpensTodaysPaperAndTheIconChanges() {
		Options menu = menu();
		// Before any quiz today the icon is expected to be logo_parnew; after one, it is logo_par.
		assertEquals(R.drawable.logo_parnew, shadowOf(menu.findViewById(R.id.bDaily).getBackground()).getCreatedFromResId());
		menu.findViewById(R.id.lDaily).performClick();
		Intent daily = shadowOf(menu).getNextStartedActivity();
		assertEquals("Daily Quiz", daily.getStringExtra("Title"));
		assertTrue(Arrays.stream(QPConfig.RandPick).anyMatch(row -> Arrays.asList(row).contains(daily.getStringExtra("ResourceID"))));
		assertTrue(daily.getStringExtra("AnswerID").startsWith(daily.getStringExtra("ResourceID") + "_"));
		// A second tap on the same day must pick the same paper, since the choice is seeded by the
		// date.
		menu.findViewById(R.id.lDaily).performClick();
		assertEquals(daily.getStringExtra("ResourceID"), shadowOf(menu).getNextStartedActivity().getStringExtra("ResourceID"));
		assertEquals(R.drawable.logo_par, shadowOf(menu().findViewById(R.id.bDaily).getBackground()).getCreatedFromResId());
	}

	@Test
	public void theDailyAlarmPostsANotificationThatOpensItsMessage() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Building the menu is expected to arm the daily alarm that the next lines fetch.
		menu();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		PendingIntent alarm = alarms.getNextScheduledAlarm().operation;
		alarm.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		// The notification's saved intent opens Options, which must then start Notifications
		// showing the message text.
		Options opened = Robolectric.buildActivity(Options.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
		assertTrue(text(next(opened, Notifications.class).get()).contains(app.getString(R.string.notification_text)));

		((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
		assertNull(alarms.getNextScheduledAlarm());
		// After the cancel nothing is scheduled; a boot broadcast must then re-arm an equal
		// PendingIntent, since scheduleNotification rebuilds it from the same request code and
		// intent.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(alarm, alarms.getNextScheduledAlarm().operation);
	}

	@Test
	public void sixLogoTapsOpenTheCheckOfEveryPaper() {
		Options menu = menu();
		// Six taps on the logo are expected to open XpressTest.
		for (int tap = 0; tap < 6; tap++) menu.findViewById(R.id.bLogo).performClick();
		String check = text(next(menu, XpressTest.class).get());
		int papers = 0;
		for (Object[] set : QPConfig.SETS) papers += QPConfig.getSet((String) set[0])[0].length;
		// Splitting on " questions" yields one more piece than there are occurrences, so this
		// checks for exactly one parse line per paper across all sets.
		assertEquals(papers, check.split(" questions").length - 1);
		// Pins the exact parse counts for two papers whose files parse fewer questions than their
		// configured counts.
		assertTrue(check.contains("Eng Test 1 (quiz_engtest_4): 2 of 25 questions"));
		assertTrue(check.contains("Cube (questions_cube): 1 of 7 questions"));
	}
}
