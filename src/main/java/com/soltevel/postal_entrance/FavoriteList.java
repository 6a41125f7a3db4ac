/*
 * Reads FAVORITES line by line and renders each line as HTML, with the question above a bold
 * answer, or shows the empty message when there are none.
 */
package com.soltevel.postal_entrance;

import android.app.ListActivity;
import android.os.Bundle;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

/** A row per FAVORITES line (question|answer). */
public class FavoriteList extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Favourites");
		List<CharSequence> rows = new ArrayList<>();
		for (String line : Utils.readLines(this, "FAVORITES")) {
			// Splitting at the last bar keeps any bar inside the question text as part of the
			// question; lines with no bar are skipped.
			int bar = line.lastIndexOf('|');
			if (bar >= 0) rows.add(Html.fromHtml(line.substring(0, bar) + "<br><b>Answer: " + line.substring(bar + 1) + "</b>"));
		}
		Utils.showRows(this, rows, "No favourites yet: star a question in a paper to keep it here.");
	}
}
