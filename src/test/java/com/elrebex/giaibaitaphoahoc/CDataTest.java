/*
 * Exercises the static helpers of CData, with no shared state between tests. Tao_Chat turns a
 * formula written with plain digits or subscripts into a CListHonhop, whose class name, rebuilt
 * formula, molar mass or ion member is checked; it returns null for text it cannot type. TaoChat
 * is a fallback that also accepts Vietnamese element names and arbitrary compounds. The numeric
 * helpers for rounding, parity, integer scaling, LCM and GCD are compared with fixed values.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CDataTest
{
	//Mỗi loại chất: lớp và công thức dựng lại, kể cả số gõ thường
	@Test
	public void Tao_Chat_DungLoaiChat()
	{
		// Each row holds the input, the expected Get_Class value and the expected rebuilt formula;
		// rows such as H2SO4 and Fe(NO3)3 require plain digits to come back as subscripts.
		String[][] lstChat = {
				{"Fe", "KIMLOAI", "Fe"},
				{"Cl₂", "PHIKIM", "Cl₂"},
				{"H2SO4", "AXIT", "H₂SO₄"},
				{"H₂S", "AXIT", "H₂S"},
				{"Fe(OH)₃", "BAZO", "Fe(OH)₃"},
				{"Fe(NO3)3", "MUOI", "Fe(NO₃)₃"},
				{"Ca(HCO₃)₂", "MUOI", "Ca(HCO₃)₂"},
				{"FeS₂", "MUOI", "FeS₂"},
				{"K₂MnO₄", "MUOI", "K₂MnO₄"},
				{"(NH₄)₂SO₄", "MUOIAMONI", "(NH₄)₂SO₄"},
				{"Cu₂O", "OXITKIMLOAI", "Cu₂O"},
				{"Fe₃O₄", "OXITKIMLOAI", "Fe₃O₄"},
				{"N₂O₅", "OXITPHIKIM", "N₂O₅"},
				{"H2O", "NUOC", "H₂O"},
				{"NH₃", "AMONIAC", "NH₃"}};
		for (String[] Chat : lstChat)
		{
			CListHonhop Ketqua = CData.Tao_Chat(Chat[0]);
			// The input formula is the assertion message, so a failure names its row.
			assertEquals(Chat[0], Chat[1], Ketqua.Get_Class());
			assertEquals(Chat[0], Chat[2], Ketqua.Get_Congthuc());
		}
		// 400 = 2·56 + 3·(32 + 4·16) = 112 + 288; the delta of 0 demands an exact float.
		assertEquals(400f, CData.Tao_Chat("Fe₂(SO₄)₃").Hopchat.Get_KhoiluongPT().fGiatri, 0);
		// Ions come back in tmpCation or tmpAnion rather than in Hopchat.
		assertEquals("Fe³⁺", CData.Tao_Chat("Fe³⁺").tmpCation.sCongthuc);
		assertEquals("SO₄²⁻", CData.Tao_Chat("SO₄²⁻").tmpAnion.sCongthuc);
		// Callers change the valence of what they get back
		assertNotSame(CData.Tao_Chat("Fe").Donchat, CData.Tao_Chat("Fe").Donchat);
	}

	//Không đọc được hoặc không phải chất có kiểu: null, không ném lỗi
	@Test
	public void Tao_Chat_KhongDocDuoc()
	{
		// Na₂O₂ and C₂H₅OH are real compounds yet must give null here; TaoChat in a later test
		// accepts both.
		for (String s : new String[] {"Xy", "", "C₂H₅OH", "H", "NH₄", "Na₂O₂", "BaO₂", "Pb₃O₄", "NaH", "FeCl", "Na²⁺"})
			assertNull(s, CData.Tao_Chat(s));
	}

	@Test
	public void In_So_OxiHoa_H2SO4_KMnO4()
	{
		// The expected text treats SO₄ as a group of charge -2, so x + 4·(-2) = -2 gives x = +6;
		// MnO₄ at -1 gives +7.
		assertTrue(CData.Tao_Chat("H₂SO₄").Hopchat.In_So_OxiHoa().contains("Số oxi hóa S:x+4.(-2)=-2 ==> x=+6"));
		assertTrue(CData.Tao_Chat("KMnO₄").Hopchat.In_So_OxiHoa().contains("Số oxi hóa Mn:x+4.(-2)=-1 ==> x=+7"));
	}

	//Dự phòng: tên nguyên tố tiếng Việt, hợp chất bất kỳ
	@Test
	public void TaoChat_TenVaHopchatBatky()
	{
		CListHonhop Nhom = CData.TaoChat("nhôm");
		assertTrue(Nhom.Donchat instanceof CKimloai);
		assertEquals("Al", Nhom.Donchat.Get_CongthucPT());
		assertEquals("Cl₂", CData.TaoChat("clo").Donchat.Get_CongthucPT());
		String sSoOxi = CData.TaoChat("Na₂O₂").Hopchat.In_So_OxiHoa();
		assertTrue(sSoOxi.contains("Na=+1") && sSoOxi.contains("O=-1"));
		// Both carbons are solved as one average: 2x + 6·(+1) + (-2) = 0, so x = -2.
		assertTrue(CData.TaoChat("C₂H₅OH").Hopchat.In_So_OxiHoa().contains("2x+6.(+1)+(-2)=0 ==> x=-2"));
		assertNull(CData.TaoChat("Xy"));
	}

	@Test
	public void Lam_Tron_Va_So()
	{
		// In float, 22.4/(0.082·273) is just above 1, so Lam_Tron must land on exactly 1.0.
		assertEquals(1.0f, CData.Lam_Tron(22.4f / (0.082f * 273)), 0);
		// 3·0.33333 is 0.99999, so the int cast gives 1 only if rounding lifts it first.
		assertEquals(1, (int) CData.Lam_Tron(3 * 0.33333f));
		// tấn đổi ra gam không bị tràn
		assertEquals(3.0E7f, CData.Lam_Tron(30 * 1000000f), 0);
		assertEquals(1, CData.Kiemtra_Chan(3f));
		assertEquals(0, CData.Kiemtra_Chan(1.5f));
		// The result is the smallest multiplier that makes the value whole: 0.25 needs 4, while 4
		// needs 1.
		assertEquals(4, CData.Convert_Sang_SoNguyen(0.25f));
		assertEquals(1, CData.Convert_Sang_SoNguyen(4f));
		// LCM of 1.5 and 2 is 6 (4·1.5 = 3·2); a zero argument gives 0 in both the float and the
		// int overload.
		assertEquals(6f, CData.Boi_So_Chung_Nhonhat(1.5f, 2f), 0);
		assertEquals(0f, CData.Boi_So_Chung_Nhonhat(0f, 2f), 0);
		assertEquals(12, CData.Boi_So_Chung_Nhonhat(4, 6));
		assertEquals(0, CData.Boi_So_Chung_Nhonhat(0, 6));
		assertEquals(2, CData.Uoc_So_Chung_Lonnhat(6, 4));
	}
}
