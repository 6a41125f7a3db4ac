/*
 * Parses REPORTS into field arrays and shows title, score and date for each row. A tap starts
 * ExamPage with Review instead of AnswerID, which opens the saved answer file read only.
 */
package com.soltevel.postal_entrance;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A row per REPORTS line (title|ResourceID|answer file|score|count|date); a tap reviews it. */
public class ReportList extends ListActivity {
	/**
	 * Holds only the lines that parsed, in the same order as the rows, so one list position
	 * indexes both.
	 */
	private final List<String[]> reports = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Reports");
		List<String> rows = new ArrayList<>();
		for (String line : Utils.readLines(this, "REPORTS")) {
			String[] report = line.split("\\|");
			// Lines with fewer than six fields are skipped, so neither list gets an entry for
			// them.
			if (report.length < 6) continue;
			reports.add(report);
			rows.add(report[0] + "\nScore: " + report[3] + " of " + report[4] + "\n" + report[5]);
		}
		Utils.showRows(this, rows, "No reports yet: submit a paper to see its score here.");
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String[] report = reports.get(position);
		Intent intent = new Intent(this, ExamPage.class);
		intent.putExtra("Title", report[0]);
		intent.putExtra("ResourceID", report[1]);
		intent.putExtra("Review", report[2]);
		startActivity(intent);
	}
}
