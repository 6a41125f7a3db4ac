/*
 * Shows a single buy button as the whole screen. A completed store purchase leads to
 * getPurchaseDetails, which asks the store about ownership again and only then records premium in
 * files and in Options.mIsPremium, after which the screen closes. A failed or cancelled purchase
 * leaves the screen open with a toast.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.android.vending.billing.BillingStore;

/** Buys premium from the store, and records premium when the store reports it owned. */
public class Billing extends Activity {
	static final String PREMIUM_ITEM = "premium";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Buy premium");
		Button buy = new Button(this);
		buy.setText("Buy premium: no ads");
		buy.setOnClickListener(v -> {
			if (BillingStore.purchase(PREMIUM_ITEM)) {
				getPurchaseDetails(this);
				finish();
			} else {
				Toast.makeText(this, "Purchase not completed", Toast.LENGTH_LONG).show();
			}
		});
		setContentView(buy);
	}

	/** Asks the store whether premium is owned; when it is, writes PREMIUM and upgrades the coins. */
	public static void getPurchaseDetails(Activity activity) {
		if (!BillingStore.isPurchased(PREMIUM_ITEM)) return;
		Utils.writeFile(activity, "PREMIUM", PREMIUM_ITEM, false);
		// Overwriting COINS with COIN_UPGRADE replaces any numeric balance, and Coins.addCoins
		// leaves that value untouched from then on.
		Utils.writeFile(activity, "COINS", Coins.COIN_UPGRADE, false);
		Options.mIsPremium = true;
	}
}
