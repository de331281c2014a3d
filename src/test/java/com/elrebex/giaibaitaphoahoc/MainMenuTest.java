/*
 * Robolectric tests of MainMenu: its seven-row list, a banner view only while a network is active,
 * the day and year stored in MyPref, closing through the EXIT extra or the last row, and the
 * screen or link each of rows 0 to 5 opens. The last test checks the text of the usage guide
 * screen.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void startListsSevenItemsStoresDateAndShowsBanner() {
		MainMenu m = Robolectric.buildActivity(MainMenu.class).setup().get();
		ListView list = m.findViewById(R.id.ListView_Menu);
		assertEquals(7, list.getAdapter().getCount());
		assertEquals("Lý thuyết vô cơ", list.getAdapter().getItem(0));
		assertNotNull(m.findViewById(R.id.adView));
		SharedPreferences p = m.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Only plausible values are checked, not the exact current date.
		assertTrue(p.getInt("Day", 0) > 0 && p.getInt("Year", 0) > 2000);
	}

	@Test
	public void offlineUsesLayoutWithoutBanner() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes MainMenu pick the layout with no adView, while the list
		// keeps its seven rows.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainMenu m = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertNull(m.findViewById(R.id.adView));
		assertEquals(7, ((ListView) m.findViewById(R.id.ListView_Menu)).getAdapter().getCount());
	}

	@Test
	public void exitExtraAndLastItemCloseIt() {
		// The EXIT extra alone makes the activity finish during setup.
		MainMenu m = Robolectric.buildActivity(MainMenu.class, new Intent().putExtra("EXIT", true)).setup().get();
		assertTrue(m.isFinishing());
		m = Robolectric.buildActivity(MainMenu.class).setup().get();
		ListView list = m.findViewById(R.id.ListView_Menu);
		// Row 6, the last one, finishes the menu instead of starting a screen.
		list.performItemClick(null, 6, 6);
		assertTrue(m.isFinishing());
	}

	@Test
	public void itemsOpenTheirScreens() {
		MainMenu m = Robolectric.buildActivity(MainMenu.class).setup().get();
		ListView list = m.findViewById(R.id.ListView_Menu);
		// Rows 0 and 1 both open Lythuyet; only the class name is compared, so the extra that
		// tells them apart is not checked.
		Class<?>[] screens = { Lythuyet.class, Lythuyet.class, CGiai_Baitap_Voco.class, CGiai_Baitap_Huuco.class, Huongdan_Sudung.class };
		for (int i = 0; i < screens.length; i++) {
			list.performItemClick(null, i, i);
			// Each call removes the intent it returns, so the next loop pass reads the next
			// click's intent.
			Intent next = shadowOf(m).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}
		// Row 5 opens a web link through ACTION_VIEW instead of an app screen.
		list.performItemClick(null, 5, 5);
		Intent video = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertTrue(video.getData().toString().startsWith("http"));
	}

	@Test
	public void usageGuideShowsItsRules() {
		Huongdan_Sudung h = Robolectric.buildActivity(Huongdan_Sudung.class).setup().get();
		String s = ((TextView) h.findViewById(R.id.Huongdan)).getText().toString();
		assertTrue(s.contains("22,4 lít"));
		assertTrue(s.contains("độ"));
	}
}
