/*
 * Picks the day's paper deterministically from the date and records the day in DAILY, so
 * newQuizNeeded stays true on a given day until showDailyQuiz runs.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** The daily quiz: one paper a day from QPConfig.RandPick; DAILY holds the day it was last taken. */
public class RandomQuiz {

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** Opens today's paper, the same all day, with a new answer file, and records the day. */
	public static void showDailyQuiz(Activity activity, boolean practice) {
		String today = today();
		// Seeding with the yyyyMMdd number makes both draws below repeat all day and change the
		// next day: first a row of RandPick, then a paper within that row.
		Random random = new Random(Long.parseLong(today));
		String[] row = QPConfig.RandPick[random.nextInt(QPConfig.RandPick.length)];
		Utils.writeFile(activity, "DAILY", today, false);
		ExamPage.open(activity, "Daily Quiz", row[random.nextInt(row.length)], practice);
	}

	public static boolean newQuizNeeded(Context context) {
		// With no DAILY file readFile gives null, which never equals today, so a first run always
		// needs a quiz.
		return !today().equals(Utils.readFile(context, "DAILY"));
	}
}
