/*
 * Robolectric tests of the main menu activity, Options, which the inherited menu() helper builds
 * afresh and the tests drive through clicks and dialog buttons. The tests share state through the
 * app's files (COINS, PREMIUM, RESUMEEXAM), the static Options.mIsPremium and BillingStore's
 * static owned set, so each test writes that state before it builds the menu that reads it. The
 * resume tests first open a paper and pause it, then build a new menu, whose dialog decides
 * whether the paper comes back.
 */
package com.soltevel.postal_entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu and the screens of its own rows. */
public class MenuTest extends AppTestBase {
	/**
	 * Both store links are checked against this id, which is the app's own package name.
	 */
	private static final String STORE_ID = "com.soltevel.postal_entrance";

	@Test
	public void menuOpensFromTheLauncher() {
		Options menu = menu();
		String shown = text(menu);
		for (String label : new String[] { "Postal Past QA", "Reasoning", "GK", "English", "Postal Notes",
				"FAQ", "Daily quiz", "Favourites", "Reports", "Share", "Rate us", "More apps", "Buy premium" }) {
			assertTrue(label, shown.contains(label));
		}
		// Syllabus must not appear anywhere in the menu's text, and the lAppRow3 row must be gone,
		// not merely empty.
		assertFalse(shown.contains("Syllabus"));
		assertEquals(View.GONE, menu.findViewById(R.id.lAppRow3).getVisibility());
		assertEquals(menu.getString(R.string.marquee_promo), ((TextView) menu.findViewById(R.id.tMarqueeText)).getText().toString());
		// With no COINS file yet, the counter reads 0.
		assertEquals("0", ((TextView) menu.findViewById(R.id.tCoins)).getText().toString());
		assertTrue(menu.findViewById(R.id.adView).isShown());
		// Starting the menu must leave the BootReceiver component enabled.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, menu.getPackageManager()
				.getComponentEnabledSetting(new ComponentName(menu, BootReceiver.class)));
	}

	@Test
	public void coinsShowOnTheCounterAndScreenUntilUpgraded() {
		// The file is written before menu() builds the activity, so the new menu reads 7 when it
		// starts, and the Coins screen shows the same count.
		Utils.writeFile(RuntimeEnvironment.getApplication(), "COINS", "7", false);
		Options menu = menu();
		assertEquals("7", ((TextView) menu.findViewById(R.id.tCoins)).getText().toString());
		assertTrue(text(tap(menu, R.id.tCoins, Coins.class)).contains("Your coins: 7"));

		// Storing Coins.COIN_UPGRADE as the count marks the upgrade. A second menu() is needed
		// because the first one has already drawn its counter; the new one hides it.
		Utils.writeFile(RuntimeEnvironment.getApplication(), "COINS", Coins.COIN_UPGRADE, false);
		assertEquals(View.GONE, menu().findViewById(R.id.tCoins).getVisibility());
	}

	@Test
	public void buyingIsRefusedUntilTheStoreReportsPremiumOwned() {
		Billing billing = tap(menu(), R.id.lBuy, Billing.class);
		((ViewGroup) billing.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
		assertFalse(file("PREMIUM").exists() || file("COINS").exists());

		// Once the store reports the item owned, getPurchaseDetails writes PREMIUM and sets the
		// coins to COIN_UPGRADE.
		BillingStore.setOwned(Billing.PREMIUM_ITEM, true);
		Billing.getPurchaseDetails(billing);
		assertTrue(file("PREMIUM").exists());
		assertEquals(Coins.COIN_UPGRADE, Coins.readCoins(billing));
		// premium is kept by the PREMIUM file once the menu starts afresh
		BillingStore.setOwned(Billing.PREMIUM_ITEM, false);
		// Store ownership and the static flag are both cleared, so only the PREMIUM file can hide
		// the ads and the Buy row on the new menu.
		Options.mIsPremium = false;
		Options menu = menu();
		assertEquals(View.GONE, menu.findViewById(R.id.ll_advertising).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.lBuy).getVisibility());
	}

	@Test
	public void moreAppsOpensAnAppsStorePage() {
		ListApps apps = tap(menu(), R.id.lMoreApps, ListApps.class);
		// The first row of ListApps opens this app's own store page.
		tapRow(apps, 0);
		assertEquals("market://details?id=" + STORE_ID, shadowOf(apps).getNextStartedActivity().getDataString());
	}

	@Test
	public void rateUsOpensTheStorePage() {
		Options menu = menu();
		menu.findViewById(R.id.lRate).performClick();
		// The Rate dialog must be confirmed before the view intent starts.
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + STORE_ID, rate.getDataString());
	}

	@Test
	public void shareOffersTheStoreLink() {
		Options menu = menu();
		menu.findViewById(R.id.lShare).performClick();
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual share intent in EXTRA_INTENT, and that intent's text
		// holds the Play link.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + STORE_ID));
	}

	@Test
	public void resumeReopensAnUnfinishedPaperWithItsAnswersAndCancelDropsIt() {
		// This is set 0, paper 0 in exam mode (last argument false), titled Eng Test 1 with
		// resource quiz_engtest_4. Pausing after choosing option 1 is what leaves the paper to
		// resume.
		ActivityController<ExamPage> exam = paper(R.id.lQuiz4, 0, 0, false);
		choose(exam.get(), 1);
		exam.pause();
		Options menu = menu();
		assertEquals("Resume your previous Quiz/Exam ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		// The resumed exam gets the same title, resource and answer file, no Review extra, option
		// 1 still checked and Submit still shown.
		ExamPage resumed = next(menu, ExamPage.class).get();
		Intent extras = resumed.getIntent();
		assertEquals("Eng Test 1", extras.getStringExtra("Title"));
		assertEquals("quiz_engtest_4", extras.getStringExtra("ResourceID"));
		assertEquals(exam.get().getIntent().getStringExtra("AnswerID"), extras.getStringExtra("AnswerID"));
		assertNull(extras.getStringExtra("Review"));
		assertTrue(((RadioButton) options(resumed).getChildAt(1)).isChecked());
		assertTrue(resumed.findViewById(R.id.bSubmit).isShown());

		// Resuming does not clear the saved paper, so a fresh menu asks again, and Cancel then
		// deletes RESUMEEXAM.
		menu();
		tapDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(file("RESUMEEXAM").exists());
	}

	@Test
	public void resumeKeepsPracticeAndReviewModes() {
		ActivityController<ExamPage> practice = paper(R.id.lQuiz4, 0, 0, true);
		choose(practice.get(), 0);
		practice.pause();
		Options menu = menu();
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		ExamPage resumed = next(menu, ExamPage.class).get();
		assertEquals("Practice", resumed.getIntent().getStringExtra("Mode"));
		assertTrue(text(resumed).contains("Wrong. Answer: Fast"));

		// A review intent has a Review extra and no AnswerID. Pausing it saves a review to resume,
		// which the menu titles differently and reopens without Submit.
		Intent review = new Intent(resumed.getIntent()).putExtra("Review", "quiz_engtest_4_1");
		review.removeExtra("AnswerID");
		Robolectric.buildActivity(ExamPage.class, review).setup().pause();
		menu = menu();
		assertEquals("Resume your previous answer review ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		resumed = next(menu, ExamPage.class).get();
		assertEquals("quiz_engtest_4_1", resumed.getIntent().getStringExtra("Review"));
		assertFalse(resumed.findViewById(R.id.bSubmit).isShown());
	}

	@Test
	public void resumeWithoutNetworkAsksForOneAndKeepsThePaper() {
		paper(R.id.lQuiz4, 0, 0, false).pause();
		Context app = RuntimeEnvironment.getApplication();
		// With no active network, the menu asks for a connection instead of resuming, and
		// RESUMEEXAM stays.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		menu();
		assertEquals("Please connect to the internet to resume your paper.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(file("RESUMEEXAM").exists());
	}
}
