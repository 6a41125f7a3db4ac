/*
 * Drives the real activities under Robolectric: menu launches whatever the launcher intent names,
 * and each helper performs a tap, then builds the activity that tap asked to start. Started
 * activities are only recorded, not run, so next must be called after each tap that starts one, in
 * order. Static state in Options and BillingStore is reset before every test because it outlives a
 * single test.
 */
package com.soltevel.postal_entrance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Runs the app as a user does: from the launcher, by taps, through the screens it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@Before
	public void resetStatics() {
		// Statics persist across tests in one run, so premium set by an earlier test would
		// otherwise leak into later ones.
		Options.mIsPremium = false;
		BillingStore.setOwned(Billing.PREMIUM_ITEM, false);
	}

	static Options menu() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup runs create, start and resume, so any work done in onResume has already happened.
		return Robolectric.buildActivity(Options.class, launch).setup().get();
	}

	/** The activity that from started last, checked to be of type, and set up. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so each started activity is
		// consumed exactly once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		return next(from, type).get();
	}

	static void tapRow(ListActivity list, int position) {
		// The row id passed is simply the position; the list handlers here read only the position.
		list.getListView().performItemClick(null, position, position);
	}

	static void tapDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs work the click posted, such as starting an activity, before
		// the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens tile's set and paper from the menu, as an exam or for practice. */
	static ActivityController<ExamPage> paper(int tile, int set, int paper, boolean practice) {
		SetList sets = tap(menu(), tile, SetList.class);
		tapRow(sets, set);
		SetList papers = next(sets, SetList.class).get();
		tapRow(papers, paper);
		// Negative is Practice and positive is Exam, matching how SetList assigns its buttons.
		tapDialog(practice ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE);
		return next(papers, ExamPage.class);
	}

	static RadioGroup options(ExamPage exam) {
		return (RadioGroup) exam.findViewById(R.id.rgOptions);
	}

	/** Chooses option k (0 for A) of the question shown. */
	static void choose(ExamPage exam, int k) {
		// check fires the group's listener, which reaches ExamPage.choose just as a tap would.
		options(exam).check(options(exam).getChildAt(k).getId());
	}

	/** All the text that view shows. */
	static String text(View view) {
		// Hidden views contribute nothing, so the result reflects only what is on screen; every
		// TextView, buttons included, ends with a newline.
		if (!view.isShown()) return "";
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}

	static String text(Activity activity) {
		return text(activity.getWindow().getDecorView());
	}

	static File file(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}
}
