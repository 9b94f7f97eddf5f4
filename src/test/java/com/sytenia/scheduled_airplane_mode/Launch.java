/*
 * A manual look at the start screen rather than a check. It launches main through Host and prints
 * the title, every menu title and each visible non-empty text. It then draws the window into a
 * bitmap saved as target/screen.png; NATIVE graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.sytenia.scheduled_airplane_mode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.FileOutputStream;

/** The start: main launched as the launcher would, with the services it starts (mvn test -Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		main m = new Host().launchMain().get();
		System.out.println("Title: " + m.getTitle());
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		View root = m.getWindow().getDecorView();
		printTexts(root);
		// The decor view must already be laid out: a zero width or height makes createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/screen.png");
	}

	/**
	 * Walks the view tree depth-first, skipping hidden views and empty texts.
	 */
	private static void printTexts(View v) {
		if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown())
			System.out.println("Text: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}
}
