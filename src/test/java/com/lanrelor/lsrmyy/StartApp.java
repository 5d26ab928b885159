/*
 * Boots the app under Robolectric the way a launcher tap would. The stub server is started first.
 * The launch intent that the package manager resolves names the activity class, and that activity
 * is built through resume and made visible. Its decor view is then walked for visible texts and
 * drawn into an ARGB bitmap, which is saved as a PNG.
 */
package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric standing for Android: the manifest's Application, then the
 * activity of its MAIN/LAUNCHER filter. Prints the texts the screen shows and writes it to
 * target/start.png. Not a test (surefire skips it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		TestServer.start();
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest, so the screen opened follows whichever activity carries the
		// launcher filter.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
		TestServer.waitFor(() -> true);
		View root = activity.getWindow().getDecorView();
		System.out.println("Application: " + context.getClass().getName());
		System.out.println("Screen: " + launcher.getName());
		printTexts(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// The quality argument of 100 has no effect on lossless PNG output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	private static void printTexts(View view) {
		// A view that is not VISIBLE returns before its children are visited, so everything inside
		// a GONE or INVISIBLE group is left out.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are skipped; a parent's text is printed before its children's, and children
		// are visited in index order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
