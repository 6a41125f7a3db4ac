// Stand-in for the Google Mobile Ads SDK's MobileAds: no network, nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context context) {
	}

	/**
	 * Ignored here, while the SDK applies it to later requests.
	 */
	public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
	}
}
