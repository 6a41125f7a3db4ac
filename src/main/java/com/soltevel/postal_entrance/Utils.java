/*
 * Collects stateless helpers: small private files read and written by name as UTF-8 text, raw
 * resources looked up by name, and two ways to fill a screen, as scrolling HTML or as a list with
 * an empty message. The file helpers never throw; failures come back as null, an empty array or a
 * printed stack trace.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Static helpers shared by the screens: strings, network, small files and plain views. */
public class Utils {

	/**
	 * Equal when both are null, or when a is non-null and equals b.
	 */
	public static boolean stringCompare(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which counts as offline.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Says that an internet connection is needed; what is 2 when it is needed to resume a paper. */
	public static void showMsgInternet(Activity activity, int what) {
		new AlertDialog.Builder(activity)
				.setTitle("No internet connection")
				.setMessage("Please connect to the internet" + (what == 2 ? " to resume your paper." : "."))
				.setPositiveButton("OK", null)
				.show();
	}

	/** The text of a file in the files dir, or null when there is none. */
	static String readFile(Context context, String name) {
		// FileNotFoundException is an IOException, so a missing file returns null just as a read
		// error does.
		try (InputStream in = context.openFileInput(name)) {
			return readAll(in);
		} catch (IOException e) {
			return null;
		}
	}

	/** The lines of a file in the files dir; none when there is no such file. */
	static String[] readLines(Context context, String name) {
		String text = readFile(context, name);
		// split drops trailing empty strings, so a final newline adds no empty line; an empty file
		// still yields one empty string.
		return text == null ? new String[0] : text.split("\n");
	}

	static void writeFile(Context context, String name, String text, boolean append) {
		// MODE_APPEND adds to the end of the file, while MODE_PRIVATE replaces its contents.
		try (java.io.OutputStream out = context.openFileOutput(name, append ? Context.MODE_APPEND : Context.MODE_PRIVATE)) {
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			// Errors are only printed, so callers cannot tell that a write failed.
			e.printStackTrace();
		}
	}

	/** The text of raw resource name, or null when there is no such resource. */
	static String readRaw(Context context, String name) {
		// getIdentifier returns 0 when no raw resource has that name.
		int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		if (id == 0) return null;
		try (InputStream in = context.getResources().openRawResource(id)) {
			return readAll(in);
		} catch (IOException e) {
			return null;
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at end of stream, which ends the loop; all bytes are gathered before
		// decoding, so a multibyte character split across two reads still decodes whole.
		for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
		return bytes.toString("UTF-8");
	}

	/** Shows html as the activity's whole, scrollable content. */
	static void showHtml(Activity activity, String html) {
		TextView text = new TextView(activity);
		text.setPadding(24, 24, 24, 24);
		text.setTextSize(16);
		text.setText(Html.fromHtml(html));
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(text);
		activity.setContentView(scroll);
	}

	/** Lists rows, or says empty when there are none. */
	static void showRows(ListActivity activity, List<? extends CharSequence> rows, String empty) {
		// The empty view is added on top of the list, and setEmptyView shows it only while the
		// adapter has no rows.
		activity.setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
		TextView none = new TextView(activity);
		none.setPadding(24, 24, 24, 24);
		none.setText(empty);
		activity.addContentView(none, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		activity.getListView().setEmptyView(none);
	}
}
