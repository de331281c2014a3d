/*
 * Drives the organic-chemistry screen CGiai_Baitap_Huuco through Robolectric. Each test types a
 * problem into Debai, clicks Giai, and then reads one of two results. If a screen was started, the
 * test reads that Intent, which must target Huongdan_Giai with Loai "Huuco" and the worked text in
 * Huongdan. If nothing was started, the test reads the Thongbao message. Expected fragments must
 * match the solver's formatting exactly, including subscripts, decimal points and units.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CGiai_Baitap_HuucoTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own activity taken
	 * through setup.
	 */
	CGiai_Baitap_Huuco man = Robolectric.buildActivity(CGiai_Baitap_Huuco.class).setup().get();

	// Types the problem, presses "Giải"; the screen started, null when none
	Intent giai(String de) {
		((EditText) man.findViewById(R.id.Debai)).setText(de);
		man.findViewById(R.id.Giai).performClick();
		// getNextStartedActivity removes the intent it returns, so each solve in a test reads only
		// its own result; null means the click started no screen.
		return shadowOf(man).getNextStartedActivity();
	}

	String huongdan(String de) {
		Intent i = giai(de);
		// The Thongbao text is added to the failure message so a missing guidance screen shows its
		// reason.
		assertNotNull(de + " → " + thongbao(), i);
		assertEquals(Huongdan_Giai.class.getName(), i.getComponent().getClassName());
		assertEquals("Huuco", i.getStringExtra("Loai"));
		return i.getStringExtra("Huongdan");
	}

	String thongbao() {
		return ((TextView) man.findViewById(R.id.Thongbao)).getText().toString();
	}

	@Test
	public void congThucAnkanTuPhanTramCacbon() {
		// For CnH2n+2, 12n/(14n+2) = 0.8 gives 12n = 11.2n + 1.6, so n = 2 and X is C₂H₆.
		String s = huongdan("Ankan X có phần trăm khối lượng cacbon là 80%. Tìm CTPT của X.");
		assertTrue(s, s.contains("12n/(14n+2)=0.8\nGiải ra ta được n=2"));
		assertTrue(s, s.endsWith("Vậy CTPT của X là C₂H₆"));
	}

	@Test
	public void nuocThemVaoRuou() {
		// 100 ml at 40 degrees holds 40 ml ethanol, which makes 200 ml at 20 degrees, so 100 ml of
		// water is added.
		String s = huongdan("Cần thêm bao nhiêu ml nước vào 100 ml rượu etylic 40 độ để được rượu 20 độ?");
		assertTrue(s, s.endsWith("=200.0-100.0=100.0 ml"));
	}

	@Test
	public void honHopQuaNuocBrom() {
		// 4.48/22.4 = 0.2 mol of gas in all; only C₂H₄ takes up bromine, so 2.8/28 gives y = 0.1,
		// x = 0.1 and 50% CH₄.
		String s = huongdan("Dẫn 4,48 lít hỗn hợp X gồm CH4 và C2H4 (đktc) qua dung dịch brom dư thấy khối lượng bình brom tăng 2,8 gam. Tính phần trăm thể tích CH4 trong X.");
		assertTrue(s, s.contains("x+y=0.2\nC₂H₄ + Br₂ → C₂H₄Br₂\nCH₄ không tác dụng với Br₂\n"));
		assertTrue(s, s.contains(": 28y=2.8\nGiải ra ta được x=0.1, y=0.1"));
		assertTrue(s, s.endsWith("Phần trăm thể tích CH₄=0.1*100/0.2=50.0%"));
	}

	@Test
	public void dotChayMotHidrocacbon() {
		// 0.2 mol C₃H₈ gives 0.6 mol CO₂, which is 13.44 l; 7.8 g C₆H₆ is 0.1 mol and needs
		// 0.1·15/2 = 0.75 mol O₂, which is 16.8 l.
		String s = huongdan("Đốt cháy hoàn toàn 4,48 lít C3H8 (đktc). Tính thể tích khí CO2 thu được.");
		assertTrue(s, s.contains("C₃H₈ + 5O₂ →(Đốt cháy) 3CO₂ + 4H₂O\nSố mol CO₂=0.2*3.0/1.0=0.6"));
		assertTrue(s, s.endsWith("=13.44 lít"));
		s = huongdan("Đốt cháy hoàn toàn 7,8 gam C6H6. Tính thể tích khí O2 cần dùng (đktc).");
		assertTrue(s, s.contains("2C₆H₆ + 15O₂ →(Đốt cháy) 12CO₂ + 6H₂O\nSố mol O₂=0.1*7.5/1.0=0.75") && s.endsWith("=16.8 lít"));
	}

	// "độ" của rượu chưa có tên đứng sau lượng của nó; trộn với nước cho độ rượu
	@Test
	public void doCuaRuou() {
		// 2 l at 45 degrees holds 0.9 l ethanol; 0.9/0.30 = 3 l of mix, so 1 l of water is added.
		// In the second problem, 40 ml of ethanol in 160 ml gives 25 degrees.
		String s = huongdan("Cần thêm bao nhiêu lít nước vào 2 lít rượu 45 độ để được rượu 30 độ?");
		assertTrue(s, s.endsWith("=3.0-2.0=1.0 lít"));
		s = huongdan("Trộn 100 ml rượu etylic 40 độ với 60 ml nước. Tính độ rượu của dung dịch thu được.");
		assertTrue(s, s.endsWith("Độ rượu=40.0*100/160.0=25.0"));
	}

	// % thập phân mà máy giải làm tròn quá, "là 80%" trước một chất khác, tỉ khối với H₂ hay không khí
	@Test
	public void congThucTuPhanTramVaTyKhoi() {
		// 12n/(14n+2) = 0.8182 gives n ≈ 3.0015, which must resolve to 3 (C₃H₈) rather than be
		// thrown off by coarse rounding.
		String s = huongdan("Ankan X có phần trăm khối lượng cacbon là 81,82%. Tìm CTPT của X.");
		assertTrue(s, s.endsWith("Giải ra ta được n=3\nVậy CTPT của X là C₃H₈"));
		// A given density ratio fixes M first: 14n+2 = 30 gives n = 2.
		s = huongdan("Ankan X có phần trăm khối lượng cacbon là 80% và tỉ khối so với hidro là 15. Tìm CTPT của X.");
		assertTrue(s, s.startsWith("M=2*15.0=30.0\n") && s.endsWith("C₂H₆"));
		// Alkene: 14n = 2·21 gives n = 3. Air: M = 58 and 14n+2 = 58 give n = 4. Arene: 14n-6 =
		// 148 gives n = 11, written as C₆H₅C₅H₁₁.
		s = huongdan("Anken A có tỉ khối so với hidro là 21. Tìm CTPT của A.");
		assertTrue(s, s.contains("14n=42.0\nGiải ra ta được n=3\nVậy CTPT của A là C₃H₆"));
		s = huongdan("Ankan Y có tỉ khối hơi so với không khí là 2. Xác định công thức phân tử của Y.");
		assertTrue(s, s.startsWith("M=29*2.0=58.0\n") && s.endsWith("Vậy CTPT của Y là C₄H₁₀"));
		assertTrue(huongdan("Aren X có tỉ khối so với hidro là 74. Tìm CTPT của X.").endsWith("Vậy CTPT của X là C₆H₅C₅H₁₁"));
	}

	// Ancol, axit có nhóm chức với kim loại, bazơ, khi đốt cháy
	@Test
	public void chatCoNhomChucTacDung() {
		// 0.1 mol ethanol frees 0.05 mol H₂ (1.12 l); 0.2 mol acetic acid gives 0.2·82 = 16.4 g of
		// salt; 0.2 mol ethanol burns to 0.4 mol CO₂ (8.96 l).
		String s = huongdan("Cho 4,6 gam rượu etylic tác dụng với Na dư. Tính thể tích khí H2 thu được (đktc).");
		assertTrue(s, s.contains("2C₂H₅OH + 2Na → 2C₂H₅ONa + H₂\n") && s.endsWith("Thể tích H₂=0.05*22.4=1.12 lít"));
		s = huongdan("Cho 12 gam axit axetic tác dụng với dung dịch NaOH dư. Tính khối lượng CH3COONa thu được.");
		assertTrue(s, s.contains("CH₃COOH + NaOH → CH₃COONa + H₂O\n") && s.endsWith("=16.4 gam"));
		s = huongdan("Đốt cháy hoàn toàn 9,2 gam C2H5OH. Tính thể tích khí CO2 thu được (đktc).");
		assertTrue(s, s.endsWith("Thể tích CO₂=0.4*22.4=8.96 lít"));
		// Oxi của nhóm COOH chỉ trừ một lần
		assertTrue(huongdan("Đốt cháy hoàn toàn 6 gam CH3COOH. Tính thể tích khí O2 cần dùng (đktc).").endsWith("Thể tích O₂=0.2*22.4=4.48 lít"));
	}

	@Test
	public void lenMenGlucozo() {
		// 36/180 = 0.2 mol glucose gives 0.4 mol ethanol, and 0.4·46 = 18.4 g.
		String s = huongdan("Lên men 36 gam glucozơ. Tính khối lượng rượu etylic thu được.");
		assertTrue(s, s.contains(" → 2C₂H₅OH + 2CO₂\nSố mol C₂H₅OH=0.2*2.0/1.0=0.4"));
		assertTrue(s, s.endsWith("=18.4 gam"));
	}

	@Test
	public void axetilenQuaBromDu() {
		// 0.1 mol C₂H₂ takes 0.2 mol Br₂ (32 g). With HBr or HI it takes one molecule: 0.1·107 =
		// 10.7 g and 0.1·154 = 15.4 g.
		String s = huongdan("Cho 2,24 lít C2H2 (đktc) tác dụng với dung dịch brom dư. Tính khối lượng brom phản ứng.");
		assertTrue(s, s.contains("C₂H₂ + 2Br₂ →(Brom dư) C₂H₂Br₄\n"));
		assertTrue(s, s.endsWith("Khối lượng Br₂=0.2*160.0=32.0 gam"));
		// HBr, HI cộng cho dẫn xuất brom, iot
		s = huongdan("Cho 2,24 lít C2H2 (đktc) tác dụng với dung dịch HBr dư. Tính khối lượng C2H3Br thu được.");
		assertTrue(s, s.contains("C₂H₂ + HBr → C₂H₃Br\n") && s.endsWith("=10.7 gam"));
		assertTrue(huongdan("Cho 2,24 lít C2H2 (đktc) tác dụng với dung dịch HI dư. Tính khối lượng C2H3I thu được.").endsWith("=15.4 gam"));
	}

	// Lượng chất tạo thành cho thêm một phương trình số mol theo hệ số
	@Test
	public void honHopChayChoCO2() {
		// x+y = 0.3 and x+2y = 0.4 give y = 0.1 and x = 0.2, so CH₄ is 0.2/0.3 = 66.67%.
		String s = huongdan("Đốt cháy hoàn toàn 6,72 lít hỗn hợp X gồm CH4 và C2H4 (đktc) thu được 8,96 lít CO2 (đktc). Tính phần trăm thể tích CH4 trong X.");
		assertTrue(s, s.contains("x+y=0.3\n") && s.contains("Số mol CO₂=8.96/22.4=0.4\nTheo PT: x+2y=0.4\n"));
		assertTrue(s, s.endsWith("=66.67%"));
	}

	// Ví dụ của Hướng dẫn sử dụng: hai hidrocacbon cùng số C, ankan hay anken; hỏi hai đại lượng một lúc thì không giải
	@Test
	public void haiHidrocacbonCungSoCacbon() {
		// Shared stem: 0.6 mol CO₂ and 0.7 mol H₂O from 0.2 mol of gas give 3 carbons; the alkane
		// moles are nH₂O - nCO₂ = 0.1. Asking two quantities at once must start no screen.
		String de = "Một hh X gồm 2 hidrocacbon A,B có cùng số nguyên tử cacbon.A,B chỉ có thể là ankan hay anken.Đốt cháy 4,48 lít(đktc) hh X thu được 26,4g CO2 và 12,6g H2O.";
		String s = huongdan(de + "Số mol A trong hh X là:");
		assertTrue(s, s.contains("n=0.6/0.2=3\n") && s.contains("Số mol ankan=0.7-0.6=0.1\n") && s.endsWith("Vậy số mol A là 0.1"));
		assertTrue(huongdan(de + "CTPT của A là:").endsWith("Vậy CTPT của A là C₃H₈, của B là C₃H₆"));
		assertNull(giai(de + "CTPT và số mol A,B trong hh X là:"));
	}

	// CO₂ cho 3x+3y, trùng x+y: dùng H₂O kế tiếp
	@Test
	public void honHopChayBoQuaPhuongTrinhTrung() {
		// The CO₂ equation 3x+3y = 0.6 repeats x+y = 0.2, so the H₂O equation 4x+3y = 0.7 is used
		// instead and gives x = 0.1.
		String s = huongdan("Đốt cháy hoàn toàn 4,48 lít hỗn hợp X gồm C3H8 và C3H6 (đktc) thu được 26,4 gam CO2 và 12,6 gam H2O. Tính số mol C3H8 trong X.");
		assertTrue(s, s.contains("x+y=0.2\n") && s.contains("Theo PT: 4x+3y=0.7\n") && s.endsWith("Vậy số mol C₃H₈ là 0.1"));
	}

	@Test
	public void cungSoCacbonEtylen() {
		// 6.72 l is 0.3 mol, and 0.6/0.3 = 2 carbons, so the guide burns C₂H₄.
		String s = huongdan("Một hh X gồm 2 hidrocacbon A,B có cùng số nguyên tử cacbon.A,B chỉ có thể là ankan hay anken.Đốt cháy 6,72 lít(đktc) hh X thu được 26,4g CO2 và 12,6g H2O.CTPT A,B trong hh X là:");
		assertTrue(s, s.contains("\nC₂H₄ + 3O₂ →(Đốt cháy) 2CO₂ + 2H₂O\n"));
	}

	// Ví dụ của Hướng dẫn sử dụng: tỉ khối so với He, hiệu suất cộng H₂; câu hỏi không có "là" hay "tính" thì không giải
	@Test
	public void hieuSuatHidroHoa() {
		// M X = 4·3.75 = 15 and M Y = 4·5 = 20. Per mole of X, 28x+2y = 15 with x+y = 1 gives 0.5
		// each. Y is 15/20 = 0.75 mol, so 0.25 mol H₂ reacted, and H = 50%. A question without
		// "là" or "tính" must start no screen.
		String de = "Hỗn hợp khí X gồm C2H4 và H2 có tỉ khối so với Heli là 3,75.Dẫn X qua Ni nung nóng được hh Y có tỉ khối so với Heli là 5.";
		String s = huongdan(de + "Hiệu suất pư hidro hóa là:");
		assertTrue(s, s.startsWith("M X=15.0, M Y=20.0\n") && s.contains("x=0.5, y=0.5\nC₂H₄ + H₂ →(Xúc tác Ni) C₂H₆\n"));
		assertTrue(s, s.endsWith("Hiệu suất tính theo H₂: H=0.25*100/0.5=50.0%"));
		assertTrue(huongdan(de + "Tính hiệu suất pư hidro hóa:").endsWith("=50.0%"));
		assertNull(giai(de + "Hiệu suất pư hidro hóa:"));
	}

	@Test
	public void deTrongTenLaHayDeChuaGiaiDuocChiBao() {
		// Blank input, an unreadable name and an unsolvable problem each give their own message.
		// For any alkene 12n/14n = 85.71%, so that percentage cannot fix n.
		assertNull(giai("  "));
		assertEquals("Bạn chưa nhập đề bài.", thongbao());
		assertNull(giai("Cho 5,6 gam Xyz tác dụng với HCl."));
		assertTrue(thongbao(), thongbao().startsWith("Không đọc được: Xyz."));
		assertNull(giai("Anken X có phần trăm khối lượng cacbon là 85,71%. Tìm CTPT của X."));
		assertEquals("Ứng dụng chưa giải được bài tập này.", thongbao());
	}
}
