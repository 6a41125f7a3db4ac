/*
 * Robolectric tests that walk from the menu tiles through the set and paper lists into ExamPage,
 * then check what taking, submitting, practising, reviewing and starring leave behind. Submitting
 * writes an answer file named by the AnswerID extra, a line in REPORTS, and coins. The Reports and
 * Favourites lists read these back in later activities. Helpers such as paper, choose, tap and
 * next come from AppTestBase.
 */
package com.soltevel.postal_entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Choosing, taking, practising and reviewing papers, and the lists that keep them. */
public class PaperTest extends AppTestBase {

	/**
	 * Rows are compared by the adapter item's string, whose title and count lines are joined by a
	 * newline.
	 */
	private static String row(ListAdapter rows, int position) {
		return rows.getItem(position).toString();
	}

	@Test
	public void aTileListsItsSetsAndASetItsPapers() {
		SetList sets = tap(menu(), R.id.lQuiz4, SetList.class);
		// The lQuiz4 tile lists 9 sets; the last, index 8, reads English Comprehension with 110
		// QA.
		assertEquals(9, sets.getListAdapter().getCount());
		assertTrue(row(sets.getListAdapter(), 8).contains("English Comprehension\n110 QA"));
		tapRow(sets, 2);
		SetList papers = next(sets, SetList.class).get();
		assertEquals(QPConfig.QP_COUNT_ENG_ADJ, papers.getListAdapter().getCount());
		assertTrue(row(papers.getListAdapter(), 0).contains("Eng Adjectives 1\n25 QA"));
		tapRow(papers, 0);
		// Opening a paper asks for confirmation before ExamPage starts.
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		Intent exam = shadowOf(papers).getNextStartedActivity();
		assertEquals("Eng Adjectives 1", exam.getStringExtra("Title"));
		assertEquals("quiz_adjectives2", exam.getStringExtra("ResourceID"));
		// Only the prefix is checked, since the AnswerID adds a suffix after the resource id.
		assertTrue(exam.getStringExtra("AnswerID").startsWith("quiz_adjectives2_"));
	}

	@Test
	public void anExamIsScoredOnSubmit() {
		ExamPage exam = paper(R.id.lQuiz4, 0, 0, false).get();
		choose(exam, 1);
		// In exam mode, choosing an answer shows no verdict.
		assertEquals("", ((TextView) exam.findViewById(R.id.tResult)).getText().toString());
		exam.findViewById(R.id.bNext).performClick();
		choose(exam, 0);
		exam.findViewById(R.id.bSubmit).performClick();
		// Option 1 (B) is right on question 1 and option 0 (A) is wrong on question 2, so the
		// score is 1 of 2.
		assertEquals("Your score: 1 of 2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		String answers = exam.getIntent().getStringExtra("AnswerID");
		// The answer file holds one letter per question, each ending in a newline.
		assertEquals("B\nA\n", Utils.readFile(exam, answers));
		// Report fields are split by '|': title, resource, answer file, score, total, then more
		// fields.
		assertTrue(Utils.readFile(exam, "REPORTS").startsWith("Eng Test 1|quiz_engtest_4|" + answers + "|1|2|"));
		// One right answer gives one coin here.
		assertEquals("1", Coins.readCoins(exam));
		tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(exam.isFinishing());
		// Confirming the score closes the exam and removes the saved paper.
		assertFalse(file("RESUMEEXAM").exists());
	}

	@Test
	public void practiceShowsRightOrWrongAndTheExplanationAtOnce() {
		// Set 8 holds a passage, shown with the question.
		ExamPage practice = paper(R.id.lQuiz4, 8, 0, true).get();
		assertTrue(text(practice).contains("Every month Ravi drops a letter"));
		choose(practice, 0);
		String result = ((TextView) practice.findViewById(R.id.tResult)).getText().toString();
		assertTrue(result, result.startsWith("Wrong. Answer: Monthly") && result.contains("He posts one every month."));
	}

	@Test
	public void aReviewShowsTheSavedAnswersReadOnly() {
		ExamPage exam = paper(R.id.lQuiz4, 0, 0, false).get();
		choose(exam, 1);
		exam.findViewById(R.id.bSubmit).performClick();
		ReportList reports = tap(menu(), R.id.lReports, ReportList.class);
		tapRow(reports, 0);
		ExamPage review = next(reports, ExamPage.class).get();
		// Saved choices are shown checked but disabled.
		assertTrue(options(review).getChildAt(1).isShown() && !options(review).getChildAt(1).isEnabled());
		assertEquals(options(review).getChildAt(1).getId(), options(review).getCheckedRadioButtonId());
		assertTrue(text(review).contains("Right. Answer: Fast"));
		assertFalse(review.findViewById(R.id.bSubmit).isShown());
		review.findViewById(R.id.bNext).performClick();
		// Question 2 was left blank in the exam.
		assertTrue(text(review).contains("Not answered. Answer: Modern"));
	}

	@Test
	public void reportsListEverySubmittedPaper() {
		assertTrue(text(tap(menu(), R.id.lReports, ReportList.class)).contains("No reports yet"));
		for (int paper = 0; paper < 2; paper++) {
			// Two papers of set 0 under lQuiz1 are submitted blank, so each scores 0 of 2.
			paper(R.id.lQuiz1, 0, paper, false).get().findViewById(R.id.bSubmit).performClick();
		}
		ReportList reports = tap(menu(), R.id.lReports, ReportList.class);
		assertEquals(2, reports.getListAdapter().getCount());
		assertTrue(row(reports.getListAdapter(), 1).startsWith("Postal 2015 QA\nScore: 0 of 2\n"));
		tapRow(reports, 1);
		Intent review = shadowOf(reports).getNextStartedActivity();
		assertEquals("pa_sa_2015", review.getStringExtra("ResourceID"));
		// Tapping a report opens ExamPage in review mode on its saved answer file.
		assertTrue(review.getStringExtra("Review").startsWith("pa_sa_2015_"));
	}

	@Test
	public void aStarredQuestionIsListedInFavourites() {
		assertTrue(text(tap(menu(), R.id.lFavs, FavoriteList.class)).contains("No favourites yet"));
		// Starring the first question stores it, and the Favourites row joins the question with
		// its answer.
		paper(R.id.lQuiz4, 0, 0, false).get().findViewById(R.id.bStar).performClick();
		FavoriteList favourites = tap(menu(), R.id.lFavs, FavoriteList.class);
		assertEquals(1, favourites.getListAdapter().getCount());
		assertEquals("Choose the word nearest in meaning to RAPID.\nAnswer: Fast", row(favourites.getListAdapter(), 0));
	}
}
