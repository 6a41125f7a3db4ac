/*
 * Shows the balance on its own screen and provides the static read and add that other screens use;
 * the balance lives only in the COINS file and is read fresh on each call.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The coin balance, kept in the COINS file: a number, or COIN_UPGRADE once premium is bought. */
public class Coins extends Activity {
	public static final String COIN_UPGRADE = "UPGRADED";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Coins");
		Utils.showHtml(this, "Your coins: <b>" + readCoins(this) + "</b><br><br>Every right answer in a paper earns you a coin.");
	}

	public static String readCoins(Context context) {
		String coins = Utils.readFile(context, "COINS");
		// A missing file counts as "0", and trim drops a trailing newline or other whitespace.
		return coins == null ? "0" : coins.trim();
	}

	/** Adds earned coins to the balance; an upgraded balance stays COIN_UPGRADE. */
	static void addCoins(Context context, int earned) {
		String coins = readCoins(context);
		if (coins.equals(COIN_UPGRADE)) return;
		// For example, a stored "12" plus 3 earned rewrites the file as "15", overwriting the old
		// value.
		Utils.writeFile(context, "COINS", String.valueOf(Integer.parseInt(coins) + earned), false);
	}
}
