/*
 * Drives the inorganic screen CGiai_Baitap_Voco with Robolectric: type into Debai, click Giai,
 * then read the started Intent. A solved problem opens Huongdan_Giai with Loai "Voco", the worked
 * text in Huongdan and knowledge items in ListKienthuc. An equation, or two bare reactants,
 * instead carries formula lists Bandau and Themvao, which CCan_bang balances. When nothing starts,
 * Thongbao holds the reason. One test calls CDoc_Debai directly to check how problem text is split
 * into sentences and data items.
 */
package com.elrebex.giaibaitaphoahoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CGiai_Baitap_VocoTest {
	/**
	 * JUnit builds a new instance per test, so each test gets a freshly set-up activity.
	 */
	CGiai_Baitap_Voco man = Robolectric.buildActivity(CGiai_Baitap_Voco.class).setup().get();

	// Types the problem, taps "Giải" and returns the screen it opened (null: none)
	Intent giai(String de) {
		((EditText) man.findViewById(R.id.Debai)).setText(de);
		man.findViewById(R.id.Giai).performClick();
		// The returned intent is removed from the shadow's queue, so successive calls each see
		// their own result.
		return shadowOf(man).getNextStartedActivity();
	}

	// The worked text shown on Huongdan_Giai
	String huongdan(String de) {
		Intent i = giai(de);
		// There is no null check here, so a problem that opens no screen fails with a
		// NullPointerException rather than an assertion message.
		assertEquals(Huongdan_Giai.class.getName(), i.getComponent().getClassName());
		assertEquals("Voco", i.getStringExtra("Loai"));
		return i.getStringExtra("Huongdan");
	}

	String thongbao() {
		return ((TextView) man.findViewById(R.id.Thongbao)).getText().toString();
	}

	@Test
	public void identificationWithLitmus() {
		// The whole text must match, trailing newline included: one line per colour group, in the
		// order red, blue, unchanged.
		assertEquals("Nhúng quỳ tím vào mẫu thử các lọ ta thấy:\nNếu lọ nào làm quỳ tím hóa đỏ thì đó là:HCl\nNếu lọ nào làm quỳ tím hóa xanh thì đó là:NaOH\nNếu lọ nào không làm quỳ tím đổi màu thì đó là:NaCl\n",
				huongdan("Chỉ dùng quỳ tím, hãy nhận biết các dung dịch: HCl, NaOH, NaCl."));
	}

	@Test
	public void reagentClausePicksTheGuide() {
		// The reagent clause picks the procedure: phenolphthalein, no reagent, a metal, gases,
		// solids, or free choice.
		assertTrue(huongdan("Chỉ dùng phenolphtalein, hãy phân biệt các dung dịch: NaOH, HCl, NaCl.").startsWith("Khi cho mẫu thử các lọ vào phenolphtalein"));
		assertTrue(huongdan("Không dùng thuốc thử nào khác, hãy nhận biết các dung dịch: HCl, Na2CO3, BaCl2.").contains("Thì chất thêm vào là:Na₂CO₃"));
		assertTrue(huongdan("Chỉ dùng Fe, hãy nhận biết các dung dịch: HCl, Na2SO4, BaCl2.").startsWith("Cho Fe vào các lọ ta thấy:"));
		assertTrue(huongdan("Nhận biết các khí: Cl2, CO2, O2.").endsWith("Còn lại là:O₂"));
		assertTrue(huongdan("Nhận biết các chất rắn: Na, Fe, Ag.").startsWith("Hòa tan các kim loại vào H₂O"));
		assertTrue(huongdan("Bằng phương pháp hóa học, hãy nhận biết các dung dịch: NaCl, Na2SO4, NaNO3.").endsWith("Lọ còn lại là:NaNO₃\n"));
	}

	@Test
	public void equationGoesToBalancing() {
		// Balancing gives 4HNO₃: Fe goes from 0 to +3 losing 3e, and N goes from +5 to +2 gaining
		// 3e, so there is one NO per Fe and 3+1 = 4 nitrogens.
		Intent i = giai("Cân bằng phương trình: Fe + HNO3 → Fe(NO3)3 + NO + H2O");
		assertEquals(Arrays.asList("Fe", "HNO₃"), i.getStringArrayListExtra("Bandau"));
		assertEquals(Arrays.asList("Fe(NO₃)₃", "NO", "H₂O"), i.getStringArrayListExtra("Themvao"));
		// The same intent is replayed into CCan_bang, whose views show the balanced equation and
		// the first electron row.
		CCan_bang c = Robolectric.buildActivity(CCan_bang.class, i).setup().get();
		assertEquals("Fe + 4HNO₃ → Fe(NO₃)₃ + NO + 2H₂O", ((TextView) c.findViewById(R.id.Chatbandau)).getText().toString());
		assertEquals("Fe⁰", ((TextView) c.findViewById(R.id.Congthuc1)).getText().toString());
		assertEquals("-3e", ((TextView) c.findViewById(R.id.SoE1)).getText().toString());
		// Hai chất cho tác dụng, không có lượng: chỉ có chất ban đầu
		i = giai("Cho Fe tác dụng với HCl.");
		assertEquals(Arrays.asList("Fe", "HCl"), i.getStringArrayListExtra("Bandau"));
		assertNull(i.getStringArrayListExtra("Themvao"));
	}

	@Test
	public void dissolvingGivesPercentWithItsKnowledge() {
		// 20/(20+80)·100 = 20%; the first knowledge item must have Maso 11.
		Intent i = giai("Hòa tan 20 gam NaCl vào 80 gam nước. Tính nồng độ phần trăm của dung dịch thu được.");
		assertTrue(i.getStringExtra("Huongdan").endsWith("Nồng độ % dung dịch=20.0/100.0*100=20.0"));
		ArrayList<ListKienthuc> k = i.getParcelableArrayListExtra("ListKienthuc");
		assertEquals(11, k.get(0).Maso);
	}

	@Test
	public void preparationRolesAndAskedQuantity() {
		// Hai phần cùng chất tan là hai dung dịch đem trộn
		assertTrue(huongdan("Trộn 200 gam dung dịch NaCl 10% với 300 gam dung dịch NaCl 20%. Tính nồng độ phần trăm của dung dịch thu được.").endsWith("=80.0/500.0*100=16.0"));
		assertTrue(huongdan("Trộn 200 ml dung dịch HCl 1M với 300 ml dung dịch HCl 2M. Tính nồng độ mol của dung dịch thu được.").endsWith("=0.8/0.5=1.6"));
		// Tinh thể ngậm nước
		assertTrue(huongdan("Hòa tan 25 gam CuSO4.5H2O vào 175 gam nước. Tính nồng độ phần trăm của dung dịch thu được.").endsWith("=16.0/200.0*100=8.0"));
		assertTrue(huongdan("Làm lạnh 200 gam dung dịch CuSO4 8% thu được 25 gam tinh thể CuSO4.xH2O. Tìm x.").endsWith("==>Hệ số nước=0.5/0.1=5.0"));
		// Nước bị hỏi; chất tan bị hỏi
		assertTrue(huongdan("Cần bao nhiêu gam nước để pha loãng 200 gam dung dịch NaCl 20% thành dung dịch 10%?").contains("KL nước=200.0 g"));
		// Nước thêm vào cho bằng ml vẫn vào thể tích dung dịch
		assertTrue(huongdan("Thêm 300 ml nước vào 200 gam dung dịch NaCl 10%. Tính nồng độ mol của dung dịch thu được.").endsWith("=180.0+300.0=480.0(ml)=0.48(lít)\nVậy Nồng độ mol/lít dung dịch sau khi thêm nước=0.34/0.48=0.71M"));
		assertEquals("KL chất tan=(KL dung dịch*Nồng độ % dung dịch)/100=200.0*10.0/100=20.0 g\n", huongdan("Cần bao nhiêu gam NaCl để pha 200 gam dung dịch NaCl 10%?"));
	}

	@Test
	public void reactionGivesTheProductAmount() {
		// 5.6/56 = 0.1 mol Fe gives 0.1 mol H₂, which is 2.24 l.
		assertEquals("Fe + 2HCl → FeCl₂ + H₂\nnFe=m(Fe)/M(Fe)=0.1\nTheo PT: nH₂=nFe=0.1\nThể tích H₂=nH₂*22.4=2.24\n",
				huongdan("Cho 5,6 gam Fe tác dụng với dung dịch HCl dư. Tính thể tích khí H2 thu được ở đktc."));
		// V là ẩn, không phải vanađi; chất xúc tác không tham gia phản ứng
		assertTrue(huongdan("Cho 5,6 gam Fe tác dụng với dung dịch HCl dư thu được V lít khí H2 (đktc). Tính V.").endsWith("Thể tích H₂=nH₂*22.4=2.24\n"));
		// 0.2 mol SO₂ gives 0.2·80 = 16 g of SO₃; V₂O₅ only sets the condition.
		assertTrue(huongdan("Cho 4,48 lít SO2 tác dụng với O2 (xúc tác V2O5). Tính khối lượng SO3 thu được.").endsWith("mSO₃=n*M=16.0\n"));
	}

	@Test
	public void reactionRatioLimitingAndUnknown() {
		// Ẩn m của chất tham gia, tìm từ sản phẩm
		assertTrue(huongdan("Hòa tan m gam Al vào dung dịch HCl dư thu được 6,72 lít H2 (đktc). Tính m.").endsWith("Theo PT: nAl=2/3*nH₂=0.2\nmAl=n*M=5.4\n"));
		// Dung dịch theo C_M·V; chất hết là chất có n/hệ số nhỏ nhất
		String s = huongdan("Cho 5,4 gam Al tác dụng với 100 ml dung dịch H2SO4 1M. Tính khối lượng muối Al2(SO4)3 thu được.");
		assertTrue(s.contains("nH₂SO₄=C*V=0.1\nTheo PT: nAl₂(SO₄)₃=1/3*nH₂SO₄=0.0333\n"));
	}

	@Test
	public void mixtureSolvesTwoUnknowns() {
		// 56x+24y = 8 with x+y = 0.2 gives 32x = 3.2, so x = y = 0.1.
		assertEquals("Fe + 2HCl → FeCl₂ + H₂\nMg + 2HCl → MgCl₂ + H₂\nnH₂=Thể tích H₂/22.4=0.2\nGọi x, y lần lượt là số mol Fe, Mg trong X\nTa có: 56x+24y=8\nTheo PT: x+y=0.2\nGiải hệ: x=0.1, y=0.1\nmFe=n*M=5.6\n",
				huongdan("Cho 8 gam hỗn hợp X gồm Fe và Mg tác dụng hết với dung dịch HCl dư thu được 4,48 lít khí H2 (đktc). Tính khối lượng Fe trong X."));
		// Al frees 1.5 H₂ per mole: 56x+27y = 11 with x+1.5y = 0.4 gives y = 0.2, so Al is 5.4 g,
		// 49.09%.
		assertTrue(huongdan("Cho 11 gam hỗn hợp X gồm Fe và Al tác dụng với dung dịch HCl dư thu được 8,96 lít H2 (đktc). Tính phần trăm khối lượng Al trong X.")
				.endsWith("Theo PT: x+1.5y=0.4\nGiải hệ: x=0.1, y=0.2\nmAl=n*M=5.4\n%mAl=5.4/11*100=49.09\n"));
	}

	@Test
	public void oneSubstanceUnderTheVerbsCondition() {
		// 20/100 = 0.2 mol CaCO₃ gives 0.2·56 = 11.2 g CaO; 1 kg is read as 1000 g, giving 10 mol
		// and 560 g.
		assertEquals("CaCO₃ → CaO + CO₂\nnCaCO₃=mCaCO₃/M=0.2\nTheo PT: nCaO=nCaCO₃=0.2\nmCaO=n*M=11.2\n",
				huongdan("Nung 20 gam CaCO3 đến khối lượng không đổi. Tính khối lượng CaO thu được."));
		// Điện phân nóng chảy: không có danh sách điều kiện
		assertTrue(huongdan("Điện phân nóng chảy 11,7 gam NaCl. Tính thể tích khí Cl2 thu được (đktc).").startsWith("2NaCl → 2Na + Cl₂\n"));
		assertTrue(huongdan("Nhiệt phân 9,8 gam Cu(OH)2. Tính khối lượng CuO thu được.").endsWith("mCuO=n*M=8.0\n"));
		assertTrue(huongdan("Nung 1 kg CaCO3 đến khối lượng không đổi. Tính khối lượng CaO thu được.").endsWith("nCaCO₃=mCaCO₃/M=10.0\nTheo PT: nCaO=nCaCO₃=10\nmCaO=n*M=560.0\n"));
	}

	@Test
	public void ironIIIHydroxideOnHeating() {
		// 21.4/107 = 0.2 mol gives 0.1 mol Fe₂O₃, which is 16 g.
		String s = huongdan("Nhiệt phân 21,4 gam Fe(OH)3. Tính khối lượng Fe2O3 thu được.");
		assertTrue(s.startsWith("2Fe(OH)₃ → Fe₂O₃ + 3H₂O\n") && s.endsWith("mFe₂O₃=n*M=16.0\n"));
	}

	@Test
	public void acidStrengthAndTemperaturePickTheGas() {
		// The acid's strength picks the gas. 0.1 mol Cu gives 2/3·0.1 mol NO, 1.49 l; 0.05 mol Cu
		// gives 0.1 mol NO₂, 2.24 l; 0.1 mol Fe gives 0.15 mol SO₂, 3.36 l.
		String s = huongdan("Cho 6,4 gam Cu tác dụng với dung dịch HNO3 loãng dư. Tính thể tích khí NO thu được (đktc).");
		assertTrue(s.startsWith("3Cu + 8HNO₃ → 3Cu(NO₃)₂ + 2NO + 4H₂O\n") && s.contains("=1.49"));
		assertTrue(huongdan("Cho 3,2 gam Cu tác dụng với dung dịch HNO3 đặc dư. Tính thể tích khí NO2 thu được (đktc).").endsWith("=2.24\n"));
		assertTrue(huongdan("Cho 5,6 gam Fe tác dụng với dung dịch H2SO4 đặc nóng dư. Tính thể tích khí SO2 thu được (đktc).").contains("=3.36"));
		// Fe(OH)₂ bị axit đặc nóng có tính oxi hóa đưa lên Fe(III); HCl đặc nóng thì không
		s = huongdan("Cho 9 gam Fe(OH)2 tác dụng với dung dịch H2SO4 đặc nóng dư. Tính thể tích SO2 (đktc).");
		// 9/90 = 0.1 mol Fe(OH)₂ gives 0.05 mol SO₂, which is 1.12 l.
		assertTrue(s.startsWith("4H₂SO₄ + 2Fe(OH)₂ → Fe₂(SO₄)₃ + SO₂ + 6H₂O\n") && s.endsWith("=1.12\n"));
		assertTrue(huongdan("Cho 9 gam Fe(OH)2 tác dụng với dung dịch HCl đặc nóng dư. Tính khối lượng FeCl2.").startsWith("2HCl + Fe(OH)₂ → FeCl₂ + 2H₂O\n"));
	}

	@Test
	public void pHOfTheSolutionMade() {
		// pH 2 means 0.01M, so 0.01 mol H⁺ needs 1 l and 0.9 l of water is added; pH 12 means
		// 0.01M OH⁻, and 0.01·0.5 l·40 = 0.2 g.
		assertTrue(huongdan("Cần thêm bao nhiêu lít nước vào 100 ml dung dịch HCl 0,1M để được dung dịch có pH = 2?").endsWith("V=0.9\n"));
		assertTrue(huongdan("Cần bao nhiêu gam NaOH để pha 500 ml dung dịch NaOH có pH=12?").endsWith("nOH⁻=0.005\nTa có nNaOH=0.005\nmNaOH=0.2\n"));
	}

	@Test
	public void pHOfAnAcidAndABaseMixed() {
		assertEquals("H₂SO₄ + 2KOH → K₂SO₄ + 2H₂O\nnH₂SO₄=C*V=0.012\nnH⁺=2*nH₂SO₄=0.024\n[OH⁻]=10^-(14-13)=0.1\nnOH⁻=[OH⁻]*V=0.03\nnOH⁻ dư=0.03-0.024=0.006\n[OH⁻]=0.006/0.4=0.015\npH=14+lg0.015=12.18\n",
				huongdan("Trộn 100 ml dung dịch H2SO4 0,12M với 300 ml dung dịch KOH có pH = 13. Thu được 400 ml dung dịch A. Trị số pH của dung dịch A là:"));
	}

	@Test
	public void pHOfAMixNeedsEachSolutionsAmount() {
		// The NaOH solution has no concentration or pH, so the pH of the mix cannot be found.
		assertNull(giai("Trộn 100 ml dung dịch HCl 0,1M với 100 ml dung dịch NaOH. Tính pH của dung dịch thu được."));
		assertEquals("Chưa giải được bài tập này. Hãy xem cách nhập đề trong Hướng dẫn sử dụng.", thongbao());
	}

	@Test
	public void equalsAfterPHOnlyGivesTheNumber() {
		// After "pH" the '=' only introduces a number; in a full equation '=' still acts as the
		// arrow.
		assertTrue(huongdan("Trộn 100 ml dung dịch HCl có pH = 1 với 100 ml dung dịch Ba(OH)2 0,1M. Tính pH của dung dịch thu được.")
				.endsWith("nH⁺=[H⁺]*V=0.01\nnBa(OH)₂=C*V=0.01\nnOH⁻=2*nBa(OH)₂=0.02\nnOH⁻ dư=0.02-0.01=0.01\n[OH⁻]=0.01/0.2=0.05\npH=14+lg0.05=12.7\n"));
		assertEquals(Arrays.asList("Cu(NO₃)₂", "NO", "H₂O"), giai("Cu + HNO3 = Cu(NO3)2 + NO + H2O").getStringArrayListExtra("Themvao"));
	}

	@Test
	public void metalNamedMIsNotTheUnit() {
		// Here M names the metal, not a unit: 0.3 mol H₂ with valence III means 0.2 mol, and
		// 5.4/0.2 = 27 gives Al.
		assertTrue(huongdan("Cho 5,4 gam kim loại M hóa trị III tác dụng hết với dung dịch HCl dư thu được 6,72 lít khí H2 (đktc). Xác định M.").endsWith("Vậy M là Al\n"));
	}

	@Test
	public void compositionOfACompound() {
		assertEquals("M(H₂SO₄)=2*1+(32.0+4*16.0)=98.0\n%H=2/98.0*100=2.04\n%S=32.0/98.0*100=32.65\n%O=4*16.0/98.0*100=65.31\n",
				huongdan("Tính phần trăm khối lượng các nguyên tố trong H2SO4."));
		assertTrue(huongdan("Tính phần trăm khối lượng các nguyên tố trong CaCl2.").startsWith("M(CaCl₂)=40.0+2*35.5=111.0\n"));
	}

	@Test
	public void metalFromItsMolarMass() {
		// With valence I, 0.1 mol H₂ means 0.2 mol R, and 4.6/0.2 = 23 gives Na. With no valence
		// given, valence 1 gives M = 12 and is rejected, so valence 2 is tried.
		assertEquals("2R + 2H₂O → 2ROH + H₂\nnH₂=Thể tích H₂/22.4=0.1\nTheo PT: nR=2*nH₂=0.2\nM(R)=m/n=4.6/0.2=23\nVậy R là Na\n",
				huongdan("Cho 4,6 gam một kim loại R hóa trị I tác dụng hết với nước thu được 2,24 lít khí H2 (đktc). Xác định R."));
		// Không cho hóa trị: hóa trị 1 cho M = 12, không phải kim loại
		assertTrue(huongdan("Cho 2,4 gam kim loại R tác dụng hết với dung dịch HCl dư thu được 2,24 lít khí H2 (đktc). Xác định kim loại R.").startsWith("Xét R hóa trị 2:\n"));
	}

	@Test
	public void readerDecimalCommaSubscriptsAndHydrate() {
		// The text splits into two sentences at a period with no space after it; the comma in 5,6
		// is read as a decimal point, digits become subscripts, and the hydrate dot is kept.
		CDoc_Debai doc = new CDoc_Debai("Cho 5,6 gam Fe vào dung dịch H2SO4 loãng dư, thu được 2,24 lít H₂.Hòa tan 25 gam CuSO4.5H2O vào nước");
		assertEquals(2, doc.lstCau.size());
		assertEquals(5.6f, CDoc_Debai.Lay_So(doc.lstDulieu.get(0).sKhoiluong), 0);
		assertEquals("H₂SO₄", doc.lstDulieu.get(1).sName);
		assertEquals("2,24 lít", doc.lstDulieu.get(2).sThetich);
		assertEquals("CuSO₄.5H₂O", doc.lstDulieu.get(3).sName);
	}

	@Test
	public void unreadableEmptyOrUnsolvedShowAMessage() {
		// Each failure leaves its own Thongbao text.
		assertNull(giai("Cho 5,6 gam Xyz tác dụng với HCl."));
		assertTrue(thongbao().startsWith("Không đọc được: Xyz."));
		assertNull(giai("  "));
		assertEquals("Hãy nhập đề bài.", thongbao());
		// Engine không có cách giải (muối khan chỉ dùng nước)
		assertNull(giai("Chỉ dùng nước, hãy nhận biết các chất rắn: NaCl, CaCO3, Na2CO3."));
		assertTrue(thongbao().startsWith("Chưa giải được"));
	}
}
