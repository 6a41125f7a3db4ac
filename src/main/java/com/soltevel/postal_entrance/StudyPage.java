/*
 * Loads the raw resource named by ResourceID and shows it as scrolling HTML, or shows a not-found
 * message naming that resource.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.os.Bundle;

/** Shows the raw HTML ebook ResourceID under Title. */
public class StudyPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("Title"));
		String resource = getIntent().getStringExtra("ResourceID");
		String html = Utils.readRaw(this, resource);
		Utils.showHtml(this, html != null ? html : "This page (" + resource + ") could not be found.");
	}
}
