package com.elrebex.giaibaitaphoahoc;

// SKELETON (to be replaced): signatures only.
public final class CData
{
	static final String[] sHeso = {"₀","₁","₂","₃","₄","₅","₆","₇","₈","₉"};
	static final String[] sOxiHoa = {"⁰","¹","²","³","⁴","⁵","⁶","⁷","⁸","⁹"};
	static final String[] Anso = {"a","b","c","d","e","f","g","h","i","j"};
	static final String[] lstDonvi = {" g"," kg"," tấn"," ml"," lít"," cm³"," dm³"," m³"};
	static final CBangTuanHoan Bangtuanhoan = new CBangTuanHoan();
	static final CDaydienhoa Daydienhoa = new CDaydienhoa();
	static final CList_CapOxihoa_Khu ListCapOxiHoaKhu = new CList_CapOxihoa_Khu();
	static final CListGocAxit ListGocAxit = new CListGocAxit();
	private CData() {}
	static float Lam_Tron(float f) { return (float) Math.round(f * 100) / 100f; }
	static float Lam_Tron(int i) { return i; }
	static int Kiemtra_Chan(float f) { return f == Math.floor(f) ? 1 : 0; }
	static int Convert_Sang_SoNguyen(float f) { return 1; }
	static int Boi_So_Chung_Nhonhat(int a, int b) { return 0; }
	static float Boi_So_Chung_Nhonhat(float a, float b) { return 0; }
	static int Uoc_So_Chung_Lonnhat(int a, int b) { return 1; }
	static COxitKimloai Tao_OxitSat() { return null; }
	static CListHonhop Tao_Chat(String s) { return null; }
	static CListHonhop TaoChat(String s) { return null; }
}
