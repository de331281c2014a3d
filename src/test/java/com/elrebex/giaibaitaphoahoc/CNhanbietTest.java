package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class CNhanbietTest {
	// Các lọ dung dịch có tên đã cho
	private static ArrayList<CDulieu> Lo(String... sTen) {
		ArrayList<CDulieu> lst = new ArrayList<CDulieu>();
		for (String s : sTen) {
			CDulieu d = new CDulieu();
			d.sName = s;
			d.sLoaichat = "dung dịch";
			lst.add(d);
		}
		return lst;
	}

	// Dòng hướng dẫn kết thúc bằng tên lọ (":HCl"), hoặc "" nếu không có
	private static String Dong(String sHuongdan, String sLo) {
		for (String s : sHuongdan.split("\n"))
			if (s.endsWith(":" + sLo))
				return s;
		return "";
	}

	@Test
	public void chiDungQuyTimNeuMauCuaTungLo() {
		String s = CNhanbiet.Chi_dung_Mot_Thuocthu(Lo("HCl", "NaOH", "NaCl"), 2, null);
		assertTrue(s, Dong(s, "HCl").contains("quỳ tím hóa đỏ"));
		assertTrue(s, Dong(s, "NaOH").contains("quỳ tím hóa xanh"));
		assertTrue(s, Dong(s, "NaCl").contains("không làm quỳ tím đổi màu"));
	}

	@Test
	public void chiDungQuyTimDungLoDaBietLamThuocThu() {
		// BaCl₂ (không đổi màu) cho vào nhóm xanh: chỉ Na₂CO₃ có kết tủa, NaOH là lọ còn lại
		String s = CNhanbiet.Dung_Quy_Tim(Lo("NaOH", "Na₂CO₃", "BaCl₂"), 2);
		assertTrue(s, Dong(s, "Na₂CO₃").startsWith("Cho BaCl₂ vào các lọ làm quỳ tím hóa xanh,lọ nào có kết tủa"));
		assertTrue(s, s.contains("BaCO₃↓"));
		assertEquals(s, "Lọ còn lại là:NaOH", Dong(s, "NaOH"));
		// Hai nhóm đỏ và không đổi màu trộn từng cặp: chỉ H₂SO₄ với BaCl₂ có kết tủa
		s = CNhanbiet.Dung_Quy_Tim(Lo("HCl", "H₂SO₄", "BaCl₂", "NaCl"), 2);
		assertTrue(s, s.contains("cặp lọ nào có kết tủa thì đó là:BaCl₂ và H₂SO₄\n"));
		assertTrue(s, s.contains("Lọ còn lại là:HCl\n") && s.contains("Lọ còn lại là:NaCl\n"));
	}

	@Test
	public void thuocThuTuyYTachNhomDoMaQuyTimKhongTachDuoc() {
		ArrayList<CDulieu> lst = Lo("HCl", "H₂SO₄", "NaOH");
		String s = CNhanbiet.Thuocthu_Tuy_Y(lst, 2, null);
		assertTrue(s, s.contains("Các lọ làm quỳ tím hóa đỏ gồm:HCl,H₂SO₄\n"));
		assertTrue(s, Dong(s, "NaOH").contains("quỳ tím hóa xanh"));
		assertTrue(s, s.contains("Ba(OH)₂ nếu lọ nào có kết tủa thì đó là H₂SO₄\n"));
		assertTrue(s, s.contains("Còn lại là:HCl\n"));
		// Chỉ với quỳ tím thì nhóm đỏ không tách được
		String s1 = CNhanbiet.Dung_Quy_Tim(lst, 2);
		assertTrue(s1, s1.contains("Các lọ làm quỳ tím hóa đỏ gồm:HCl,H₂SO₄\n"));
		assertFalse(s1, s1.contains(":HCl\n") || s1.contains(":H₂SO₄\n"));
		// Không có muối sunfat, cacbonat: Ba(OH)₂ là thuốc thử, kết tủa trắng là H₂SO₄
		s = CNhanbiet.Thuocthu_Tuy_Y(Lo("H₂SO₄", "CuCl₂", "FeCl₃"), 2, null);
		assertTrue(s, s.contains("Lọ nào có kết tủa trắng là H₂SO₄\nH₂SO₄ + Ba(OH)₂ → BaSO₄↓"));
	}

	@Test
	public void chiDungKimloaiTachHaiMuoiSunfatBangMuoiCacbonat() {
		// MgSO₄ đứng trước Na₂SO₄: MgSO₄ có kết tủa, lọ còn lại là Na₂SO₄
		String s = CNhanbiet.Chi_dung_Mot_Thuocthu(Lo("H₂SO₄", "BaCl₂", "Na₂CO₃", "MgSO₄", "Na₂SO₄"), 2, Lo("Fe").get(0));
		assertTrue(s, s.contains("lọ nào có kết tủa đó là:MgSO₄\n"));
		assertTrue(s, s.endsWith("Lọ còn lại là:Na₂SO₄"));
		// BaCl₂ cho vào Na₂SO₄ tạo kết tủa, không có khí
		s = CNhanbiet.Chi_dung_Mot_Thuocthu(Lo("H₂SO₄", "BaCl₂", "Na₂SO₄", "NaCl"), 2, Lo("Fe").get(0));
		assertTrue(s, s.contains("Cho BaCl₂ vào các lọ còn lại,lọ nào có kết tủa đó là:Na₂SO₄\n"));
	}

	@Test
	public void phenolphtaleinDungBazoDaBiet() {
		// Bazơ duy nhất là Ba(OH)₂
		String s = CNhanbiet.Dung_Phenolphtalein(Lo("Ba(OH)₂", "NaHSO₄", "NaCl"), 2);
		assertTrue(s, s.contains("thì đó là:NaHSO₄\nNaHSO₄ + Ba(OH)₂ → NaOH + BaSO₄↓ + H₂O\n"));
		// Muối bari được tìm ra không còn là lọ còn lại
		s = CNhanbiet.Dung_Phenolphtalein(Lo("NaOH", "NaHSO₄", "NaCl", "BaCl₂"), 2);
		assertTrue(s, s.contains("lọ nào có kết tủa thì đó là:BaCl₂\n"));
		assertTrue(s, s.endsWith("Lọ còn lại là:NaCl\n"));
		assertEquals("Lọ còn lại là:NaCl", Dong(CNhanbiet.Dung_Phenolphtalein(Lo("NaOH", "BaCl₂", "NaCl", "NaHSO₄"), 2), "NaCl"));
		// Không có bazơ thì phenolphtalein không phân biệt được lọ nào
		assertEquals("", CNhanbiet.Dung_Phenolphtalein(Lo("HCl", "NaCl", "Na₂SO₄"), 2));
		assertEquals("", CNhanbiet.Dung_Phenolphtalein(Lo("NaCl", "Na₂SO₄", "KCl"), 2));
	}

	@Test
	public void chatRanChiDungMotThuocthu() {
		// Không có Ba hay Ca: chỉ dùng H₂SO₄ loãng
		String s = CNhanbiet.Nhanbiet_Chatran(Lo("Mg", "Cu"), 1, null, 4);
		assertTrue(s, s.contains("Kim loại không phản ứng là:Cu\nCác kim loại có phản ứng và có khí thoát ra là:Mg\n"));
		// Al đứng trước Na: chất rắn không tan vẫn là Fe
		for (String[] lo : new String[][] { { "Al", "Na", "Fe", "Al₂O₃" }, { "Fe", "Al", "Na", "Al₂O₃" } }) {
			s = CNhanbiet.Nhanbiet_Chatran(Lo(lo), 1, null, 4);
			assertTrue(s, s.endsWith("Rắn không tan là:Fe\n"));
		}
	}

	@Test
	public void muoiCacbonatVoiCO2VaNuocTaoMuoiHidrocacbonat() {
		ArrayList<String> lstDieukien = new ArrayList<String>();
		lstDieukien.add("Dung dịch");
		CHopchat Muoi = CData.Tao_Chat("Na₂CO₃").Hopchat;
		CHopchat Khi = CData.Tao_Chat("CO₂").Hopchat;
		ArrayList<CPhan_ung> lst = Muoi.Tacdung(Khi, lstDieukien);
		assertEquals("Na₂CO₃ + CO₂ + H₂O → 2NaHCO₃", lst.get(0).In_Phuongtrinh_Nhanbiet());
	}
}
