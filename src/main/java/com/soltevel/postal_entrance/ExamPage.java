/*
 * Loads a paper by parsing its raw resource through QParse into static per-question arrays indexed
 * from 1, then shows one question at a time from those arrays. Every choice rewrites the whole
 * answer file, so the paper can later be reopened or reviewed from it. Submitting scores against
 * QParse.answer_actual, appends a REPORTS line, adds the score as coins and clears RESUMEEXAM;
 * until then onPause keeps a snapshot of progress in RESUMEEXAM. The QParse arrays are shared
 * static state, so they describe whichever paper was parsed last.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A question paper, one question at a time. AnswerID: an exam, or practice when Mode is
 * "Practice"; else Review: the saved answers against the key, read only. The letters chosen are
 * kept in the answer file, line i for question i; a paper left unsubmitted is kept in RESUMEEXAM.
 */
public class ExamPage extends Activity {
	/**
	 * Each value indexes MODES, whose names must stay in the same order; onPause stores the name,
	 * not the number.
	 */
	static final int MODE_EXAM = 0, MODE_PRACTICE_EXAM = 1, MODE_REVIEW = 2;
	private static final String[] MODES = { "MODE_EXAM", "MODE_PRACTICE_EXAM", "MODE_REVIEW" };
	private static final String LETTERS = "ABCDE";

	/**
	 * current is 1-based and stays within 1..count once a paper is loaded.
	 */
	private int mode, count, current = 1;
	private String title, resource, answerFile;
	/**
	 * Holds the chosen letter per question, with slot 0 unused; null means unanswered.
	 */
	private String[] chosen;
	/**
	 * timeSpent is in whole seconds, carried in from the TimeSpent extra; resumedAt is the
	 * millisecond clock at the last onResume.
	 */
	private long timeSpent, resumedAt;
	private boolean submitted;
	private TextView tPara, tQuestion, tResult;
	private ImageView iImage;
	private RadioGroup rgOptions;
	private Button bPrevious, bNext;

	/** Opens a new paper, with a new answer file, as an exam or for practice. */
	static void open(Activity activity, String title, String resource, boolean practice) {
		Intent intent = new Intent(activity, ExamPage.class);
		intent.putExtra("Title", title);
		intent.putExtra("ResourceID", resource);
		// The timestamp suffix gives every attempt its own answer file, so earlier attempts stay
		// reviewable.
		intent.putExtra("AnswerID", resource + "_" + System.currentTimeMillis());
		if (practice) intent.putExtra("Mode", "Practice");
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		title = intent.getStringExtra("Title");
		resource = intent.getStringExtra("ResourceID");
		answerFile = intent.getStringExtra("AnswerID");
		// Any AnswerID means a live paper; without one, the Review extra names a saved answer file
		// and nothing can be changed.
		if (answerFile != null) {
			mode = "Practice".equals(intent.getStringExtra("Mode")) ? MODE_PRACTICE_EXAM : MODE_EXAM;
		} else {
			mode = MODE_REVIEW;
			answerFile = intent.getStringExtra("Review");
		}
		String time = intent.getStringExtra("TimeSpent");
		// TimeSpent is a decimal string; when it is absent or empty the count starts at 0.
		if (time != null && !time.isEmpty()) timeSpent = Long.parseLong(time);

		count = QParse.parseQuestions(Utils.readRaw(this, resource));
		// Zero covers both a missing resource and text with no questions; finishing here leaves
		// count at 0, which onPause checks.
		if (count == 0) {
			Toast.makeText(this, "This paper is missing or has no questions", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// The array is sized count + 1 so that question numbers index it directly.
		chosen = new String[count + 1];
		String[] saved = Utils.readLines(this, answerFile);
		// split drops trailing empty lines, so saved can be shorter than count: "A\n\nC\n\n" gives
		// three entries, and questions 4 onward stay null.
		for (int q = 1; q <= count && q <= saved.length; q++) {
			if (!saved[q - 1].isEmpty()) chosen[q] = saved[q - 1];
		}

		setContentView(R.layout.exam_page);
		tPara = (TextView) findViewById(R.id.tPara);
		tQuestion = (TextView) findViewById(R.id.tQuestion);
		tResult = (TextView) findViewById(R.id.tResult);
		iImage = (ImageView) findViewById(R.id.iImage);
		rgOptions = (RadioGroup) findViewById(R.id.rgOptions);
		bPrevious = (Button) findViewById(R.id.bPrevious);
		bNext = (Button) findViewById(R.id.bNext);
		bPrevious.setOnClickListener(v -> show(current - 1));
		bNext.setOnClickListener(v -> show(current + 1));
		findViewById(R.id.bStar).setOnClickListener(v -> {
			// Appends a question|answer line; FavoriteList splits it at the last bar.
			Utils.writeFile(this, "FAVORITES", QParse.questions[current] + "|" + QParse.answer_actual[current] + "\n", true);
			Toast.makeText(this, "Added to favourites", Toast.LENGTH_SHORT).show();
		});
		View bSubmit = findViewById(R.id.bSubmit);
		// A review has no submit, so it can never add a report or coins.
		bSubmit.setVisibility(mode == MODE_REVIEW ? View.GONE : View.VISIBLE);
		bSubmit.setOnClickListener(v -> submit());
		show(1);
	}

	private void show(int question) {
		current = question;
		setTitle(title + "  " + current + "/" + count);
		String para = QParse.para[current];
		tPara.setVisibility(para.isEmpty() ? View.GONE : View.VISIBLE);
		tPara.setText(Html.fromHtml(para));
		tQuestion.setText(Html.fromHtml(QParse.questions[current]));
		String image = QParse.mediapath[current];
		int imageId = image == null ? 0 : getResources().getIdentifier(image, "raw", getPackageName());
		iImage.setVisibility(imageId == 0 ? View.GONE : View.VISIBLE);
		if (imageId != 0) iImage.setImageResource(imageId);

		// The listener is detached before clearCheck and the restore below; otherwise those
		// programmatic changes would reach choose.
		rgOptions.setOnCheckedChangeListener(null);
		rgOptions.clearCheck();
		String[] options = options(current);
		// There are always five options, A to E, one per radio child in order; a null option hides
		// its button.
		for (int k = 0; k < options.length; k++) {
			RadioButton option = (RadioButton) rgOptions.getChildAt(k);
			option.setVisibility(options[k] == null ? View.GONE : View.VISIBLE);
			option.setText(Html.fromHtml(LETTERS.charAt(k) + ". " + options[k]));
			option.setEnabled(mode != MODE_REVIEW);
			option.setChecked(String.valueOf(LETTERS.charAt(k)).equals(chosen[current]));
		}
		// Maps the checked button back to its index, so the second child gives 1, which is letter
		// B.
		rgOptions.setOnCheckedChangeListener((group, checkedId) -> choose(group.indexOfChild(group.findViewById(checkedId))));
		showResult();
		bPrevious.setEnabled(current > 1);
		bNext.setEnabled(current < count);
	}

	private static String[] options(int q) {
		return new String[] { QParse.answerA[q], QParse.answerB[q], QParse.answerC[q], QParse.answerD[q], QParse.answerE[q] };
	}

	private void choose(int k) {
		chosen[current] = String.valueOf(LETTERS.charAt(k));
		StringBuilder lines = new StringBuilder();
		for (int q = 1; q <= count; q++) lines.append(chosen[q] == null ? "" : chosen[q]).append("\n");
		Utils.writeFile(this, answerFile, lines.toString(), false);
		showResult();
	}

	/** In practice once answered, and in review: right or wrong, the answer and its explanation. */
	private void showResult() {
		// Exam mode hides results until submit, practice shows them only once the question is
		// answered, and review always shows them.
		boolean shown = mode == MODE_REVIEW || (mode == MODE_PRACTICE_EXAM && chosen[current] != null);
		String result = (isRight(current) ? "Right. " : chosen[current] == null ? "Not answered. " : "Wrong. ")
				+ "Answer: " + QParse.answer_actual[current];
		if (QParse.explanation[current] != null) result += "<br>" + QParse.explanation[current];
		tResult.setText(shown ? Html.fromHtml(result) : "");
	}

	private boolean isRight(int q) {
		// The option text under the chosen letter is compared with answer_actual, which holds text
		// rather than a letter: choosing C checks answerC[q].
		return chosen[q] != null && options(q)[LETTERS.indexOf(chosen[q])].equals(QParse.answer_actual[q]);
	}

	private void submit() {
		int score = 0;
		for (int q = 1; q <= count; q++) if (isRight(q)) score++;
		// The field order title|resource|answer file|score|count|date is what ReportList reads
		// back.
		Utils.writeFile(this, "REPORTS", title + "|" + resource + "|" + answerFile + "|" + score + "|" + count + "|" + date() + "\n", true);
		Coins.addCoins(this, score);
		// submitted stops onPause from writing this paper back into RESUMEEXAM after it has been
		// deleted.
		submitted = true;
		deleteFile("RESUMEEXAM");
		// The dialog cannot be cancelled, so the screen closes only through OK.
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage("Your score: " + score + " of " + count)
				.setCancelable(false)
				.setPositiveButton("OK", (dialog, which) -> finish())
				.show();
	}

	private static String date() {
		// Locale.US keeps month names the same on every device.
		return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(new Date());
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumedAt = System.currentTimeMillis();
	}

	/** Keeps an unsubmitted paper in RESUMEEXAM; a review only while it is not being closed. */
	@Override
	protected void onPause() {
		super.onPause();
		// Adds the whole seconds since onResume; any part of a second is dropped at each pause.
		timeSpent += (System.currentTimeMillis() - resumedAt) / 1000;
		if (count == 0 || submitted) return;
		// Saved unless this is a review being closed; a review that is only hidden is kept. The
		// lines are title, resource, answer file, current, count, date, mode name and seconds.
		if (mode != MODE_REVIEW || !isFinishing()) {
			Utils.writeFile(this, "RESUMEEXAM", title + "\n" + resource + "\n" + answerFile + "\n" + current + "\n"
					+ count + "\n" + date() + "\n" + MODES[mode] + "\n" + timeSpent + "\n", false);
		} else {
			// A closing review removes RESUMEEXAM only when its third line names this answer file,
			// so another paper's snapshot survives.
			String[] resume = Utils.readLines(this, "RESUMEEXAM");
			if (resume.length > 2 && resume[2].equals(answerFile)) deleteFile("RESUMEEXAM");
		}
	}
}
