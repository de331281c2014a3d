/*
 * Robolectric tests that open CCan_bang from an intent and check both the text it shows and the
 * activities its menu starts. mo builds the intent and runs the activity through setup, so every
 * view is filled before chu reads one. The tests cover a given equation with its electron rows,
 * reactant-only input, a formula that cannot be balanced, and the four menu items in turn.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CCan_bangTest {
	/**
	 * When themvao is null the "Themvao" extra is left out entirely, which is how the
	 * reactant-only cases are expressed.
	 */
	static CCan_bang mo(String tomtat, String[] bandau, String[] themvao) {
		Intent i = new Intent().putExtra("Tomtat", tomtat).putStringArrayListExtra("Bandau", new ArrayList<String>(Arrays.asList(bandau)));
		if (themvao != null)
			i.putStringArrayListExtra("Themvao", new ArrayList<String>(Arrays.asList(themvao)));
		return Robolectric.buildActivity(CCan_bang.class, i).setup().get();
	}

	static String chu(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsBalancedEquationAndElectronRows() {
		CCan_bang c = mo("Fe + HNO₃ → Fe(NO₃)₃ + NO + H₂O", new String[] { "Fe", "HNO₃" }, new String[] { "Fe(NO₃)₃", "NO", "H₂O" });
		// Worked numbers: Fe goes from 0 to +3 (3e lost) and N from +5 to +2 (3e gained), so one
		// Fe per NO; nitrogen then needs 3+1=4 HNO₃ and hydrogen gives 4/2=2 H₂O.
		assertEquals("Fe + 4HNO₃ → Fe(NO₃)₃ + NO + 2H₂O", chu(c, R.id.Chatbandau));
		assertEquals("Fe⁰", chu(c, R.id.Congthuc1));
		assertEquals("-3e", chu(c, R.id.SoE1));
		assertEquals("N⁺⁵", chu(c, R.id.Congthuc2));
		assertEquals("+3e", chu(c, R.id.SoE2));
	}

	@Test
	public void mixesTwoReactantsWhenNoProductsAndFailsOnUnknown() {
		CCan_bang c = mo("Fe + HCl", new String[] { "Fe", "HCl" }, null);
		assertEquals("Fe + 2HCl → FeCl₂ + H₂", chu(c, R.id.Chatbandau));
		assertEquals("Si + 2Cl₂ →(Nhiệt độ rất cao) SiCl₄", chu(mo("Si + Cl₂", new String[] { "Si", "Cl₂" }, null), R.id.Chatbandau));
		assertEquals("CaO + 3C → CaC₂ + CO", chu(mo("CaO + C", new String[] { "CaO", "C" }, null), R.id.Chatbandau));
		assertEquals("2NH₃ + 3CuO →(Nhiệt độ) N₂ + 3H₂O + 3Cu", chu(mo("NH₃ + CuO", new String[] { "NH₃", "CuO" }, null), R.id.Chatbandau));
		c = mo("Fe + Xyz", new String[] { "Fe", "Xyz" }, new String[] { "FeXyz" });
		// A formula that cannot be balanced shows the summary unchanged, followed by the failure
		// message on a new line.
		assertEquals("Fe + Xyz\nKhông cân bằng được!", chu(c, R.id.Chatbandau));
	}

	@Test
	public void menuOpensRulesTypesOxidationNumbersAndExits() {
		CCan_bang c = mo("Fe + HCl", new String[] { "Fe", "HCl" }, new String[] { "FeCl₂", "H₂" });
		shadowOf(c).clickMenuItem(1);
		Intent i = shadowOf(c).getNextStartedActivity();
		assertEquals(101, i.getIntExtra("Maso", 0));
		assertEquals("Canbang", i.getStringExtra("Loai"));
		shadowOf(c).clickMenuItem(2);
		assertEquals(CacdangPhanung.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		shadowOf(c).clickMenuItem(3);
		i = shadowOf(c).getNextStartedActivity();
		ListOxihoa l = Robolectric.buildActivity(ListOxihoa.class, i).setup().get();
		assertEquals(4, l.getListView().getAdapter().getCount());
		// Position 2 of the four list rows leads to a Huongdan_Giai intent whose text mentions Fe,
		// which the next lines then display.
		l.getListView().performItemClick(null, 2, 2);
		i = shadowOf(l).getNextStartedActivity();
		assertTrue(i.getStringExtra("Huongdan").contains("Fe"));
		Huongdan_Giai h = Robolectric.buildActivity(Huongdan_Giai.class, i).setup().get();
		assertEquals(i.getStringExtra("Huongdan"), chu(h, R.id.Huongdan));
		// Item 4 goes back to MainMenu with EXIT set to true instead of a further screen.
		shadowOf(c).clickMenuItem(4);
		i = shadowOf(c).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), i.getComponent().getClassName());
		assertTrue(i.getBooleanExtra("EXIT", false));
	}
}
