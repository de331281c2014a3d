/*
 * Robolectric tests that open the topic screens with a "Loai" extra, click each list row and check
 * that the page it opens starts with that row's label. mo launches a screen from an intent, bam
 * clicks a row and launches whatever screen the click started, and trang reads that screen's
 * Noidung text. The tests chain these three, so a page reached two levels down is read as
 * trang(bam(bam(...))).
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LythuyetTest {
	/**
	 * Points the intent at class c on the test application, so an intent captured after a click
	 * can be replayed with its extras; setup() takes the activity through its lifecycle to
	 * resumed.
	 */
	static <T extends Activity> T mo(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
	}

	// Clicks the list row and opens the screen it starts; null when it starts none
	static Activity bam(Activity a, ListView list, int pos) {
		// A null view is enough to fire the list's OnItemClickListener; the position doubles as
		// the row id.
		list.performItemClick(null, pos, pos);
		// getNextStartedActivity removes the intent from the shadow's queue, so each click's
		// intent is read only once.
		Intent next = shadowOf(a).getNextStartedActivity();
		if (next == null)
			return null;
		try {
			// The target class comes from the intent's component name, so the same helper works
			// for any screen a row opens.
			return mo(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		} catch (ClassNotFoundException e) {
			// Wrapped as an AssertionError so a missing class fails the test without a checked
			// exception.
			throw new AssertionError(e);
		}
	}

	/**
	 * Assumes the screen's layout has a TextView with id Noidung; without one findViewById returns
	 * null and this throws.
	 */
	static String trang(Activity a) {
		return ((TextView) a.findViewById(R.id.Noidung)).getText().toString();
	}

	@Test
	public void vocoTopicsOpenPagesAndTheTwoSubLists() {
		Lythuyet l = mo(Lythuyet.class, new Intent().putExtra("Loai", "Voco"));
		ListView list = l.findViewById(R.id.list);
		assertEquals(12, list.getAdapter().getCount());
		// Row 0 is checked by contained text, not by its first line like the other rows.
		assertTrue(trang(bam(l, list, 0)).contains("H – Hidro, chu kì 1, nhóm 1, M = 1"));
		for (int pos = 1; pos < 10; pos++)
			assertEquals(list.getAdapter().getItem(pos), trang(bam(l, list, pos)).split("\n")[0]);
		// Rows 10 and 11 open further lists of 6 and 27 entries, and each entry is checked the
		// same way.
		int[] soMuc = { 6, 27 };
		for (int k = 0; k < 2; k++) {
			Activity chitiet = bam(l, list, 10 + k);
			ListView sub = chitiet.findViewById(R.id.list);
			assertEquals(soMuc[k], sub.getAdapter().getCount());
			for (int pos = 0; pos < soMuc[k]; pos++)
				assertEquals(sub.getAdapter().getItem(pos), trang(bam(chitiet, sub, pos)).split("\n")[0]);
		}
	}

	@Test
	public void huucoTopicsOpenPagesButTheLast() {
		Lythuyet l = mo(Lythuyet.class, new Intent().putExtra("Loai", "Huuco"));
		ListView list = l.findViewById(R.id.list);
		assertEquals(14, list.getAdapter().getCount());
		for (int pos = 0; pos < 13; pos++)
			assertEquals(list.getAdapter().getItem(pos), trang(bam(l, list, pos)).split("\n")[0]);
		// The last Huuco row starts no activity, so bam returns null.
		assertNull(bam(l, list, 13));
	}

	@Test
	public void redoxTypesOpenCanbangPages() {
		CacdangPhanung c = mo(CacdangPhanung.class, new Intent().putExtra("Loai", "Canbang"));
		ListView list = c.getListView();
		for (int pos = 0; pos < list.getAdapter().getCount(); pos++)
			assertEquals(list.getAdapter().getItem(pos), trang(bam(c, list, pos)).split("\n")[0]);
		// Page 101 is opened directly by its Maso, not through a list row.
		assertTrue(trang(mo(Bangtuanhoan.class, new Intent().putExtra("Loai", "Canbang").putExtra("Maso", 101))).startsWith("Quy tắc tính số oxi hóa"));
	}

	@Test
	public void guideReturnsOkAndOpensItsKnowledgeList() {
		ListKienthuc k = new ListKienthuc();
		k.Set_LoaiKienthuc("Các công thức tính số mol, khối lượng, các công thức về dung dịch");
		k.Set_Maso(11);
		ArrayList<ListKienthuc> lst = new ArrayList<ListKienthuc>();
		lst.add(k);
		Huongdan_Giai h = mo(Huongdan_Giai.class, new Intent().putExtra("Loai", "Voco").putExtra("Huongdan", "n = m/M").putParcelableArrayListExtra("ListKienthuc", lst));
		assertEquals("n = m/M", ((TextView) h.findViewById(R.id.Huongdan)).getText().toString());
		// Menu item 1 starts the knowledge list that was built from the parcelable list passed in.
		shadowOf(h).clickMenuItem(1);
		Intent next = shadowOf(h).getNextStartedActivity();
		KienthucCanco kc = mo(KienthucCanco.class, next);
		assertEquals(k.sLoaikienthuc, trang(bam(kc, kc.getListView(), 0)).split("\n")[0]);
		// Menu item 2 finishes the guide and sets RESULT_OK for the caller.
		shadowOf(h).clickMenuItem(2);
		assertTrue(h.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());
	}
}
