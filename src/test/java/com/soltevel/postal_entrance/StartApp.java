/*
 * Launches whichever activity the manifest names as the launcher, walks its visible views printing
 * their text, then draws the window into a PNG.
 */
package com.soltevel.postal_entrance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as a home screen would: prints the menu's visible
 * labels and saves a screenshot to target/start.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher class is looked up by name from the launch intent rather than fixed in
		// code.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		View root = menu.getWindow().getDecorView();
		print(root);
		// If the window has not been laid out, its width is 0; it is then forced to 1200 by 2580
		// pixels so the bitmap gets a size.
		if (root.getWidth() == 0) {
			root.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(2580, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 1200, 2580);
		}
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream fails to open.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}

	/**
	 * Works depth-first: a hidden view ends its whole branch, and only non-empty TextView text is
	 * printed, buttons included since they are TextViews.
	 */
	private static void print(View view) {
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
