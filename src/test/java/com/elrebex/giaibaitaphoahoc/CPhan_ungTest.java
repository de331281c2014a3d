/*
 * Tests balancing and equation text in CPhan_ung. Phanung builds a reaction from formula strings
 * through CData.Tao_Chat, with coefficients not yet set. Heso reads the coefficients back,
 * reactants first and then products. The tests call Can_bang, its algebraic or redox variants, or
 * Tacdung on compounds, ions, organic classes and test tubes, then compare coefficients or the
 * printed equations.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CPhan_ungTest {
	// Phản ứng từ công thức các chất, hệ số chưa đặt
	private static CPhan_ung Phanung(String[] sTrai, String... sPhai) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		for (String s : sTrai) {
			CListHonhop c = CData.Tao_Chat(s);
			// Tao_Chat fills Hopchat for a compound and Donchat for an element, so the check wraps
			// whichever is set.
			Vetrai.add(c.Hopchat != null ? new CChatThamgia_PT(c.Hopchat) : new CChatThamgia_PT(c.Donchat));
		}
		for (String s : sPhai) {
			CListHonhop c = CData.Tao_Chat(s);
			Vephai.add(c.Hopchat != null ? new CChatTaoThanh_PT(c.Hopchat) : new CChatTaoThanh_PT(c.Donchat));
		}
		return new CPhan_ung(Vetrai, Vephai, null);
	}

	private static int[] Heso(CPhan_ung p) {
		// Product i sits at index VTrai.size()+i.
		int[] h = new int[p.VTrai.size() + p.VPhai.size()];
		for (int i = 0; i < p.VTrai.size(); i++) h[i] = p.VTrai.get(i).iHeso.iGiatri;
		for (int i = 0; i < p.VPhai.size(); i++) h[p.VTrai.size() + i] = p.VPhai.get(i).iHeso.iGiatri;
		return h;
	}

	private static ArrayList<String> DungDich() {
		return new ArrayList<String>(Arrays.asList("Dung dịch"));
	}

	@Test
	public void canBangTheoSoNguyenTu() {
		CPhan_ung p = Phanung(new String[] {"Fe", "HNO₃"}, "Fe(NO₃)₃", "NO", "H₂O");
		// 1 means balanced. For KMnO₄ with HCl, Mn goes from +7 to +2 gaining 5e and 2Cl⁻ loses 2e
		// to form Cl₂, so the ratio is 2:5 and 16 HCl are needed.
		assertEquals(1, p.Can_bang());
		assertArrayEquals(new int[] {1, 4, 1, 1, 2}, Heso(p));
		p = Phanung(new String[] {"KMnO₄", "HCl"}, "KCl", "MnCl₂", "Cl₂", "H₂O");
		assertEquals(1, p.Can_bang());
		assertArrayEquals(new int[] {2, 16, 2, 2, 5, 8}, Heso(p));
		assertEquals("2KMnO₄ + 16HCl → 2KCl + 2MnCl₂ + 5Cl₂ + 8H₂O", p.In_Phuongtrinh().sPhuongtrinh);
	}

	@Test
	public void heSoDaCanBangGiuNguyenHeSoChuKhongCanBang() {
		CPhan_ung p = Phanung(new String[] {"Fe", "Cl₂"}, "FeCl₃");
		// 4Fe + 6Cl₂ → 4FeCl₃ already balances (12 Cl on each side), so Can_bang keeps it. An
		// unknown IntGiatri("x") with unbalanced values returns 0, and the unknown reads as 0.
		p.VTrai.get(0).iHeso.iGiatri = 4;
		p.VTrai.get(1).iHeso.iGiatri = 6;
		p.VPhai.get(0).iHeso.iGiatri = 4;
		assertEquals(1, p.Can_bang());
		assertArrayEquals(new int[] {4, 6, 4}, Heso(p));
		p.VTrai.get(1).iHeso = new IntGiatri("x");
		p.VPhai.get(0).iHeso.iGiatri = 1;
		assertEquals(0, p.Can_bang());
		assertArrayEquals(new int[] {4, 0, 1}, Heso(p));
	}

	@Test
	public void nghiemKhongDuyNhatThiTyLeSanPhamQuyetDinh() {
		// Al + HNO₃ → Al(NO₃)₃ + NO + N₂O + H₂O: hai chiều nghiệm, NO : N₂O = 2 : 1
		CPhan_ung p = Phanung(new String[] {"Al", "HNO₃"}, "Al(NO₃)₃", "NO", "N₂O", "H₂O");
		// The algebraic method alone returns 0 because two independent solutions exist; the NO
		// ratio of 2 picks one. Check: 14 Al give 42e, and 6 NO take 18e while 3 N₂O take 24e.
		p.VPhai.get(1).Tyle = 2;
		assertEquals(0, p.Canbang_Phanung_Bang_Phuongphap_Daiso());
		assertEquals(1, p.Can_bang());
		assertArrayEquals(new int[] {14, 54, 14, 6, 3, 27}, Heso(p));
	}

	@Test
	public void canBangOxiHoaKhuChoCacBanPhanUng() {
		CPhan_ung p = Phanung(new String[] {"Fe", "HNO₃"}, "Fe(NO₃)₃", "NO", "H₂O");
		// fGiatri is the number of electrons moved per unit; each row holds the coefficient, the
		// starting state, the electrons and the final state.
		GiatriTrave Trave = p.Can_bang_OxiHoaKhu();
		assertEquals(3, Trave.fGiatri, 0);
		assertEquals(Arrays.asList(Arrays.asList("1", "Fe⁰", "-3e", "Fe⁺³")), Trave.lstKhu);
		assertEquals(Arrays.asList(Arrays.asList("1", "N⁺⁵", "+3e", "N⁺²")), Trave.lstOxi);
		assertArrayEquals(new int[] {1, 4, 1, 1, 2}, Heso(p));
		// Không nguyên tố nào đổi số oxi hóa
		Trave = Phanung(new String[] {"NaOH", "HCl"}, "NaCl", "H₂O").Can_bang_OxiHoaKhu();
		assertEquals(0, Trave.fGiatri, 0);
		assertTrue(Trave.lstKhu.isEmpty() && Trave.lstOxi.isEmpty());
	}

	@Test
	public void ongNghiemSatVoiDungDichHClVietPhuongTrinh() {
		// A successful reaction goes into ThiNghiem.lstPUng; a pair that does not react goes into
		// KhongTacDung.
		COngNghiem OngNghiem = new COngNghiem(CData.Tao_Chat("Fe").Donchat);
		OngNghiem.Tacdung(new COngNghiem(new CDungdich(CData.Tao_Chat("HCl").Hopchat)), DungDich());
		assertEquals(1, OngNghiem.ThiNghiem.lstPUng.size());
		CPhan_ung p = OngNghiem.ThiNghiem.lstPUng.get(0);
		assertEquals("Fe + 2HCl → FeCl₂ + H₂", p.In_Phuongtrinh_Viet_Phanung());
		assertEquals(Arrays.asList("khí thoát ra"), p.Get_Dauhieu());
	}

	@Test
	public void haiChatKhongPhanUngVaoKhongTacDung() {
		COngNghiem OngNghiem = new COngNghiem(CData.Tao_Chat("Cu").Donchat);
		OngNghiem.Tacdung(new COngNghiem(new CDungdich(CData.Tao_Chat("HCl").Hopchat)), DungDich());
		assertEquals(0, OngNghiem.ThiNghiem.lstPUng.size());
		assertEquals(1, OngNghiem.ThiNghiem.KhongTacDung.size());
	}

	@Test
	public void nhanBietGhiKetTua() {
		CHopchat AgNO3 = CData.Tao_Chat("AgNO₃").Hopchat;
		CPhan_ung p = CData.Tao_Chat("HCl").Hopchat.Tacdung(AgNO3, DungDich()).get(0);
		assertEquals("AgNO₃ + HCl → AgCl↓ + HNO₃", p.In_Phuongtrinh_Nhanbiet());
		assertEquals(Arrays.asList("kết tủa"), p.Get_Dauhieu());
		// Ion: hệ số theo điện tích
		p = new Anion(CData.ListGocAxit.GocAxit.get(7)).Tacdung(AgNO3, DungDich()).get(0);
		assertEquals("3Ag⁺ + PO₄³⁻ → Ag₃PO₄↓", p.In_Phuongtrinh_Nhanbiet());
	}

	@Test
	public void phuongTrinhChayHeSoPhanSoVaHeSoTam() {
		CPhikim Oxi = (CPhikim) CData.Tao_Chat("O₂").Donchat;
		// Hệ số phân số của nơi gọi được quy đồng
		CPhan_ung p = new CAnilin().Tacdung(Oxi, null).get(0);
		assertEquals("4C₆H₅NH₂ + 31O₂ → 24CO₂ + 14H₂O + 2N₂", p.In_Phuongtrinh_Huuco().sPhuongtrinh);
		// Phản ứng cháy: hệ số tạm được cân bằng lại
		p = new CAmin(2).Tacdung(Oxi, null).get(0);
		// C₂H₇N needs 15/4 O₂, so multiplying by 4 gives 8CO₂, 2N₂ and 14H₂O.
		assertEquals("4C₂H₅NH₂ + 15O₂ → 8CO₂ + 2N₂ + 14H₂O", p.In_Phuongtrinh_Huuco().sPhuongtrinh);
	}
}
