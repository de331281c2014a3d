package com.elrebex.giaibaitaphoahoc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: MainMenu under Robolectric, its list printed and the screen drawn to
 * target/mainmenu.png. Not a test (surefire runs it only when asked with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		MainMenu m = Robolectric.buildActivity(MainMenu.class).setup().visible().get();
		ListView list = m.findViewById(R.id.ListView_Menu);
		System.out.println("MainMenu:");
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + i + ". " + list.getAdapter().getItem(i));
		View v = m.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream("target/mainmenu.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("Screen: target/mainmenu.png");
	}
}
