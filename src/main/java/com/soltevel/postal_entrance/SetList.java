/*
 * Runs in two modes, chosen by the set extra. Without it, the screen lists up to ten sets from the
 * set1..set10 extras, and a tap opens SetList again with that set and its logo. With it, the
 * screen lists the set's papers from QPConfig.getSet, and a tap asks exam or practice before
 * calling ExamPage.open. papers stays null in the first mode, which is how onListItemClick tells
 * the two modes apart.
 */
package com.soltevel.postal_entrance;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sets that Options packed (set1.., logo1.., add1..), each with its logo and addendum; a set
 * chosen opens this screen again on that set ("set"), which lists its papers from QPConfig.
 */
public class SetList extends ListActivity {
	private final List<Map<String, String>> rows = new ArrayList<>();
	/**
	 * From QPConfig.getSet: row 0 holds titles, row 1 resource names and row 2 question counts,
	 * all indexed by list position.
	 */
	private String[][] papers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String logo = intent.getStringExtra("logo");
		String set = intent.getStringExtra("set");
		if (set == null) {
			setTitle("Choose a set");
			// Numbers with no set extra are skipped, so gaps are allowed, and at most ten sets
			// appear.
			for (int i = 1; i <= 10; i++) {
				String title = intent.getStringExtra("set" + i);
				// The shown text joins title and addendum, but the row keeps the plain title under
				// the set key for the tap.
				if (title != null) addRow(intent.getStringExtra("logo" + i), title + intent.getStringExtra("add" + i)).put("set", title);
			}
		} else {
			setTitle(set);
			papers = QPConfig.getSet(set);
			for (int i = 0; i < papers[0].length; i++) addRow(logo, papers[0][i] + "\n" + papers[2][i] + " QA");
		}
		// The adapter binds the logo key to the icon and the text key to the line, in the key
		// order given.
		setListAdapter(new SimpleAdapter(this, rows, android.R.layout.activity_list_item,
				new String[] { "logo", "text" }, new int[] { android.R.id.icon, android.R.id.text1 }));
	}

	/**
	 * Returns the row map so the caller can add extra keys such as set.
	 */
	private Map<String, String> addRow(String logo, String text) {
		Map<String, String> row = new HashMap<>();
		row.put("logo", logo);
		row.put("text", text);
		rows.add(row);
		return row;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		if (papers == null) {
			Intent intent = new Intent(this, SetList.class);
			intent.putExtra("set", rows.get(position).get("set"));
			intent.putExtra("logo", rows.get(position).get("logo"));
			startActivity(intent);
			return;
		}
		String title = papers[0][position], resource = papers[1][position];
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage("Take it as an exam, or practise with the answers shown at once?")
				.setPositiveButton("Exam", (dialog, which) -> ExamPage.open(this, title, resource, false))
				.setNegativeButton("Practice", (dialog, which) -> ExamPage.open(this, title, resource, true))
				.show();
	}
}
