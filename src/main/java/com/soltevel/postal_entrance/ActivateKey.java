/*
 * Reports premium as unlocked exactly when a file named PREMIUM exists in the app's private files
 * directory; its contents are never read.
 */
package com.soltevel.postal_entrance;

import android.content.Context;

import java.io.File;

/** Premium is unlocked by the PREMIUM file, which only Billing writes. */
public class ActivateKey {

	public static boolean checkPremiumFile(Context context) {
		return new File(context.getFilesDir(), "PREMIUM").exists();
	}
}
