/*
 * Lists app names from the apps string array and, on a tap, opens the store page for the id at the
 * same position; apps is kept as a field so a position maps back to its entry.
 */
package com.soltevel.postal_entrance;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** The maker's apps, from the string-array apps ("name|store id"); a tap opens its store page. */
public class ListApps extends ListActivity {
	private String[] apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("More apps");
		apps = getResources().getStringArray(R.array.apps);
		List<String> names = new ArrayList<>();
		// split takes a regex, so the bar must be escaped; the part before it is the name shown.
		for (String app : apps) names.add(app.split("\\|")[0]);
		Utils.showRows(this, names, "No apps");
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String storeId = apps[position].split("\\|")[1];
		// The market scheme needs a store app to handle it; without one, ActivityNotFoundException
		// falls back to the web page.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeId)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + storeId)));
		}
	}
}
