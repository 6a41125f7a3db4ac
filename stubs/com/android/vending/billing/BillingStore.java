// Stand-in for the Play store's billing service: nothing is ever paid here, so every item
// answers unpaid, unless a test's own call to setOwned makes it owned.
package com.android.vending.billing;

import java.util.HashSet;
import java.util.Set;

public class BillingStore {
	private static final Set<String> owned = new HashSet<>();

	public static boolean isPurchased(String item) {
		return owned.contains(item);
	}

	/** Asks the store to sell item; answers whether it is now owned. */
	public static boolean purchase(String item) {
		return isPurchased(item);
	}

	/** For tests only. */
	public static void setOwned(String item, boolean isOwned) {
		if (isOwned) owned.add(item);
		else owned.remove(item);
	}
}
