/*
 * Builds one HTML report with a heading per set and, for each paper, either its parsed question
 * count against the expected count or "file missing", followed by QParse's missing-file details.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.os.Bundle;

/** Checks every paper of every set: questions parsed against qCount, missing files and images. */
public class XpressTest extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Paper check");
		StringBuilder html = new StringBuilder();
		for (Object[] set : QPConfig.SETS) {
			String[][] papers = QPConfig.getSet((String) set[0]);
			html.append("<h4>").append(set[0]).append("</h4>");
			for (int i = 0; i < papers[0].length; i++) {
				String text = Utils.readRaw(this, papers[1][i]);
				// Logging is enabled for each paper before it is parsed, so the details appended
				// below belong to that paper.
				QParse.parserEnableLogging(this, papers[1][i]);
				int parsed = QParse.parseQuestions(text);
				// The "parsed of expected questions" wording is what DailyTest counts and matches.
				html.append(papers[0][i]).append(" (").append(papers[1][i]).append("): ")
						.append(text == null ? "<font color=\"red\">file missing</font>" : parsed + " of " + papers[2][i] + " questions")
						.append("<br>").append(QParse.getMissingFilesDetails());
			}
		}
		Utils.showHtml(this, html.toString());
	}
}
