package com.elrebex.giaibaitaphoahoc;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Static data and helpers shared by the engine. The string arrays are declared before the tables:
 * building ListGocAxit reads sHeso.
 */
public final class CData
{
	//Chỉ số dưới 0..9
	static final String[] sHeso = {"₀","₁","₂","₃","₄","₅","₆","₇","₈","₉"};
	//Chỉ số trên 0..9 (số oxi hóa, điện tích)
	static final String[] sOxiHoa = {"⁰","¹","²","³","⁴","⁵","⁶","⁷","⁸","⁹"};
	//Tên ẩn trong phương trình số oxi hóa, một chữ cái, không trùng x, y, n, m, k
	static final String[] Anso = {"a","b","c","d","e","f","g","h","i","j"};
	//Tên đơn vị theo mã đơn vị - 1
	static final String[] lstDonvi = {" g"," kg"," tấn"," ml"," lít"," cm³"," dm³"," m³"};

	static final CBangTuanHoan Bangtuanhoan = new CBangTuanHoan();
	static final CDaydienhoa Daydienhoa = new CDaydienhoa();
	static final CList_CapOxihoa_Khu ListCapOxiHoaKhu = new CList_CapOxihoa_Khu();
	static final CListGocAxit ListGocAxit = new CListGocAxit();

	//Phi kim trong bảng tuần hoàn, còn lại là kim loại
	private static final String PHIKIM = " H He B C N O F Ne Si P S Cl Ar As Se Br Kr Te I Xe At Rn ";
	//Kim loại kiềm, kiềm thổ: chỉ có hóa trị bằng số nhóm
	private static final String KIMLOAI_NHOM_A = " Li Na K Rb Cs Fr Be Mg Ca Sr Ba Ra ";

	private CData() {}

	//Làm tròn 2 chữ số thập phân
	static float Lam_Tron(float f)
	{
		return (float) (Math.round((double) (f * 100)) / 100.0);
	}

	static float Lam_Tron(int i)
	{
		return i;
	}

	//Kiểm tra có phải số nguyên không: 1 là số nguyên
	static int Kiemtra_Chan(float f)
	{
		return f == Math.floor(f) ? 1 : 0;
	}

	//Số k nhỏ nhất để k*f là số nguyên
	static int Convert_Sang_SoNguyen(float f)
	{
		for (int k = 1; k <= 100; k++)
			if (Kiemtra_Chan(Lam_Tron(k * f)) > 0)
				return k;
		return 1;
	}

	//Bội số chung nhỏ nhất, 0 nếu có số 0
	static int Boi_So_Chung_Nhonhat(int a, int b)
	{
		if (a == 0 || b == 0)
			return 0;
		return Math.abs(a / Uoc_So_Chung_Lonnhat(a, b) * b);
	}

	//Bội số chung nhỏ nhất của 2 số thập phân dương, 0 nếu không tìm được
	static float Boi_So_Chung_Nhonhat(float a, float b)
	{
		if (a <= 0 || b <= 0)
			return 0;
		for (int k = 1; k <= 1000; k++)
		{
			float Boiso = Lam_Tron(k * a);
			if (Kiemtra_Chan(Lam_Tron(Boiso / b)) > 0)
				return Boiso;
		}
		return 0;
	}

	//Ước số chung lớn nhất
	static int Uoc_So_Chung_Lonnhat(int a, int b)
	{
		a = Math.abs(a);
		b = Math.abs(b);
		while (b != 0)
		{
			int r = a % b;
			a = b;
			b = r;
		}
		return a;
	}

	//Oxit sắt từ Fe₃O₄: sắt hóa trị 4 cho hệ số (3,4)
	static COxitKimloai Tao_OxitSat()
	{
		CKimloai Sat = Tao_Kimloai(Tim_Nguyento("Fe"));
		Sat.Set_Hoatri(4);
		return new COxitKimloai(Sat, 4);
	}

	/**
	 * The typed substance a formula names, a new object on every call. Digits may be typed plain
	 * or as subscripts. Returns null for what it cannot read; the result is kept only when its own
	 * formula gives back the text typed.
	 */
	static CListHonhop Tao_Chat(String s)
	{
		try
		{
			String sCongthuc = Chuan_Hoa(s);
			CListHonhop Ketqua = Doc_Chat(sCongthuc);
			if (Ketqua != null && Khop(Ketqua, sCongthuc))
				return Ketqua;
		}
		catch (RuntimeException e)
		{
			// công thức không đọc được
		}
		return null;
	}

	/**
	 * Fallback after Tao_Chat: a Vietnamese element name ("sắt", "nhôm"), otherwise any formula
	 * of known elements as a generic compound with repeated elements merged.
	 */
	static CListHonhop TaoChat(String s)
	{
		try
		{
			//Tên nguyên tố
			String sTen = Bo_Dau(s.trim());
			for (CNguyento Nguyento : Bangtuanhoan.BangTuanHoan)
				if (Nguyento.sTen.equalsIgnoreCase(sTen))
					return new CListHonhop(Tao_Donchat(Nguyento));

			//Hợp chất bất kỳ
			String sCongthuc = Chuan_Hoa(s);
			int[] Vitri = {0};
			LinkedHashMap<String, Integer> Dem = Tach_Nguyento(sCongthuc, Vitri);
			if (Dem == null || Dem.isEmpty() || Vitri[0] != sCongthuc.length())
				return null;
			if (Dem.size() == 1)
			{
				String Kyhieu = Dem.keySet().iterator().next();
				int Chiso = Dem.get(Kyhieu);
				CNguyento Nguyento = Tim_Nguyento(Kyhieu);
				if (La_Kimloai(Nguyento))
					return Chiso == 1 ? new CListHonhop(Tao_Kimloai(Nguyento)) : null;
				return new CListHonhop(new CPhikim(Nguyento, Chiso));
			}
			ArrayList<CThanhphanHopchat> List = new ArrayList<CThanhphanHopchat>();
			for (String Kyhieu : Dem.keySet())
				List.add(new CThanhphanHopchat(Tim_Nguyento(Kyhieu), Dem.get(Kyhieu)));
			// Set_Congthuc is not run: it would mangle n, m and cannot print counts of 10 or more
			CHopchat Hopchat = new CHopchat();
			Hopchat.List = List;
			Hopchat.sCongthuc = sCongthuc;
			Hopchat.Set_KhoiluongPT();
			return new CListHonhop(Hopchat);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	//Bỏ khoảng trắng, đổi số thường thành chỉ số dưới
	private static String Chuan_Hoa(String s)
	{
		StringBuilder Ketqua = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char ch = s.charAt(i);
			if (Character.isWhitespace(ch))
				continue;
			if (ch >= '0' && ch <= '9')
				Ketqua.append(sHeso[ch - '0']);
			else
				Ketqua.append(ch);
		}
		return Ketqua.toString();
	}

	//Bỏ dấu tiếng Việt: "sắt" -> "sat"
	private static String Bo_Dau(String s)
	{
		String Ketqua = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return Ketqua.replace('đ', 'd').replace('Đ', 'D');
	}

	//Công thức dựng lại phải trùng với công thức đã cho
	private static boolean Khop(CListHonhop Chat, String sCongthuc)
	{
		if (Chat.tmpAnion != null)
			return Chat.tmpAnion.sCongthuc.equals(sCongthuc);
		if (Chat.tmpCation != null)
			return Chat.tmpCation.sCongthuc.equals(sCongthuc);
		return Chat.Get_Congthuc().equals(sCongthuc);
	}

	//Đọc công thức đã chuẩn hóa
	private static CListHonhop Doc_Chat(String s)
	{
		//Các chất cố định
		if (s.equals("H₂O"))
			return new CListHonhop(new CNuoc());
		if (s.equals("NH₃"))
			return new CListHonhop(new Amoniac());
		if (s.equals("NH₄OH"))
			return new CListHonhop(new CAmoniHidroxit());
		if (s.equals("Fe₃O₄"))
			return new CListHonhop(Tao_OxitSat());

		//Ion
		if (s.endsWith("⁺") || s.endsWith("⁻"))
			return Doc_Ion(s);

		//Muối amoni: NH₄R, (NH₄)ₙR
		if (s.startsWith("NH₄") || s.startsWith("(NH₄)"))
		{
			String Goc = s.substring(3);
			int n = 1;
			if (s.startsWith("("))
			{
				int k = Het_Chiso(s, 5);
				n = Doc_Chiso(s.substring(5, k));
				Goc = s.substring(k);
			}
			CGocAxit GocAxit = Tim_GocAxit(Goc);
			if (GocAxit == null || GocAxit.Get_Hoatri().iGiatri != n)
				return null;
			return new CListHonhop(new CMuoiAmoni(new CGocAxit(GocAxit)));
		}

		//Nguyên tố đầu tiên và chỉ số của nó
		int l = Do_Dai_Kyhieu(s, 0);
		if (l == 0)
			return null;
		CNguyento Nguyento = Tim_Nguyento(s.substring(0, l));
		if (Nguyento == null)
			return null;
		int k = Het_Chiso(s, l);
		String sChiso = s.substring(l, k);
		int c = Doc_Chiso(sChiso);
		String R = s.substring(k);
		boolean Kimloai = La_Kimloai(Nguyento);

		//Đơn chất
		if (R.isEmpty())
		{
			if (Kimloai)
				return c == 1 && sChiso.isEmpty() ? new CListHonhop(Tao_Kimloai(Nguyento)) : null;
			CPhikim Phikim = Tao_Phikim(Nguyento);
			if (!sChiso.isEmpty() && c != Phikim.nSoNguyentu)
				Phikim = new CPhikim(Nguyento, c);
			return new CListHonhop(Phikim);
		}

		//Axit: H + gốc axit có hóa trị bằng số H
		if (Nguyento.sKyhieu.equals("H"))
		{
			CGocAxit GocAxit = Tim_GocAxit(R);
			if (GocAxit == null || GocAxit.Get_Hoatri().iGiatri != c)
				return null;
			return new CListHonhop(new CAxit(new CGocAxit(GocAxit)));
		}

		//Oxit: R = Oᵦ, hóa trị 2b/c
		if (R.charAt(0) == 'O' && Het_Chiso(R, 1) == R.length())
		{
			int b = Doc_Chiso(R.substring(1));
			if (2 * b % c != 0)
				return null;
			int Hoatri = 2 * b / c;
			if (Kimloai)
			{
				CKimloai tmpKimloai = Tao_Kimloai(Nguyento);
				if (!Chon_Hoatri(tmpKimloai, Hoatri))
					return null;
				return new CListHonhop(new COxitKimloai(tmpKimloai));
			}
			CPhikim Phikim = Tao_Phikim(Nguyento);
			Phikim.Set_Hoatri(Hoatri);
			return new CListHonhop(new COxitPhikim(Phikim));
		}

		if (!Kimloai)
			return null;

		//Bazơ: M(OH)ₙ
		if (c == 1 && (R.equals("OH") || (R.startsWith("(OH)") && R.length() > 4 && Het_Chiso(R, 4) == R.length())))
		{
			CKimloai tmpKimloai = Tao_Kimloai(Nguyento);
			if (!Chon_Hoatri(tmpKimloai, Doc_Chiso(R.substring(R.equals("OH") ? 2 : 4))))
				return null;
			return new CListHonhop(new CBazo(tmpKimloai));
		}

		//Muối: R, Rₙ hoặc (R)ₙ
		return Doc_Muoi(s, Nguyento, c, R);
	}

	private static CListHonhop Doc_Muoi(String s, CNguyento Nguyento, int c, String R)
	{
		String Goc = R;
		int n = 1;
		CGocAxit GocAxit;
		if (R.startsWith("("))
		{
			int k = R.indexOf(')');
			if (k < 0 || Het_Chiso(R, k + 1) != R.length() || k + 1 == R.length())
				return null;
			Goc = R.substring(1, k);
			n = Doc_Chiso(R.substring(k + 1));
			GocAxit = Tim_GocAxit(Goc);
		}
		else
		{
			GocAxit = Tim_GocAxit(Goc);
			//Gốc một nguyên tố có chỉ số: FeCl₃, Al₂S₃
			if (GocAxit == null)
			{
				int k = R.length();
				while (k > 0 && La_Chiso(R.charAt(k - 1)))
					k--;
				if (k == R.length())
					return null;
				n = Doc_Chiso(R.substring(k));
				GocAxit = Tim_GocAxit(R.substring(0, k));
			}
		}
		if (GocAxit == null)
			return null;
		//Hóa trị gốc theo bảng, sau đó hóa trị khác của gốc
		int[] lstHoatri = {GocAxit.Get_Hoatri().iGiatri, Hoatri_Khac(GocAxit.sCongthuc)};
		for (int q = 0; q < lstHoatri.length; q++)
		{
			int Hoatri = lstHoatri[q];
			if (Hoatri <= 0 || n * Hoatri % c != 0)
				continue;
			CKimloai tmpKimloai = Tao_Kimloai(Nguyento);
			if (!Chon_Hoatri(tmpKimloai, n * Hoatri / c))
				continue;
			CGocAxit tmpGocAxit = new CGocAxit(GocAxit);
			if (q > 0)
				tmpGocAxit.Set_Hoatri(Hoatri);
			CListHonhop Ketqua = new CListHonhop(new CMuoi(tmpKimloai, tmpGocAxit));
			if (Khop(Ketqua, s))
				return Ketqua;
		}
		return null;
	}

	//Hóa trị khác mà các phản ứng cũng cho gốc này: FeS₂, Al₄C₃, K₂MnO₄
	private static int Hoatri_Khac(String Goc)
	{
		switch (Goc)
		{
			case "S":
				return 1;
			case "C":
				return 4;
			case "MnO₄":
				return 2;
		}
		return 0;
	}

	//Ion: Fe³⁺, H⁺, NH₄⁺, OH⁻, SO₄²⁻
	private static CListHonhop Doc_Ion(String s)
	{
		int k = s.length() - 1;
		String Dientich = "";
		while (k > 0 && Chiso_Tren(s.charAt(k - 1)) >= 0)
		{
			Dientich = Chiso_Tren(s.charAt(k - 1)) + Dientich;
			k--;
		}
		int q = Dientich.isEmpty() ? 1 : Integer.parseInt(Dientich);
		String Than = s.substring(0, k);
		if (s.endsWith("⁺"))
		{
			if (Than.equals("H") || Than.equals("NH₄"))
				return q == 1 ? new CListHonhop(new Cation(Than, q)) : null;
			CNguyento Nguyento = Tim_Nguyento(Than);
			if (Nguyento == null || !La_Kimloai(Nguyento) || !Chon_Hoatri(Tao_Kimloai(Nguyento), q))
				return null;
			return new CListHonhop(new Cation(Than, q));
		}
		if (Than.equals("OH"))
			return q == 1 ? new CListHonhop(new Anion(Than, q)) : null;
		CGocAxit GocAxit = Tim_GocAxit(Than);
		if (GocAxit == null || GocAxit.Get_Hoatri().iGiatri != q)
			return null;
		return new CListHonhop(new Anion(Than, q));
	}

	/**
	 * Chooses valence v on a fresh metal: the highest/lowest flag where it has several, as CMuoi
	 * and CBazo read that flag for Fe; false where the metal cannot take v (alkali and
	 * alkaline-earth metals, Fe).
	 */
	private static boolean Chon_Hoatri(CKimloai Kimloai, int v)
	{
		if (v <= 0 || v >= sHeso.length)
			return false;
		if (KIMLOAI_NHOM_A.contains(" " + Kimloai.Get_Congthuc() + " ") && v != Kimloai.Nguyento.iNhom)
			return false;
		ArrayList<IntGiatri> lstHoatri = Kimloai.iHoatri;
		if (lstHoatri != null && lstHoatri.size() > 1)
		{
			if (v == Kimloai.Get_Hoatri_Caonhat())
			{
				Kimloai.Set_Hoatri_Caonhat();
				return true;
			}
			if (v == Kimloai.Get_Hoatri_Thapnhat())
			{
				Kimloai.Set_Hoatri_Thapnhat();
				return true;
			}
			//Sắt chỉ có hóa trị 2, 3 (Fe₃O₄ tạo riêng)
			if (Kimloai.Get_Congthuc().equals("Fe"))
				return false;
		}
		else if (lstHoatri != null && lstHoatri.size() == 1 && lstHoatri.get(0).iGiatri == v)
			return true;
		Kimloai.Set_Hoatri(v);
		return true;
	}

	//Đơn chất từ nguyên tố trong bảng tuần hoàn
	private static CChat_Hoa_Hoc Tao_Donchat(CNguyento Nguyento)
	{
		if (La_Kimloai(Nguyento))
			return Tao_Kimloai(Nguyento);
		return Tao_Phikim(Nguyento);
	}

	private static CKimloai Tao_Kimloai(CNguyento Nguyento)
	{
		return new CKimloai(Nguyento.sTen, Nguyento.sKyhieu, Nguyento.iChuky, Nguyento.iNhom, Nguyento.fKhoiluongNT);
	}

	//Phi kim với số nguyên tử mặc định: H₂, O₂, Cl₂..., C, S, P
	private static CPhikim Tao_Phikim(CNguyento Nguyento)
	{
		return new CPhikim(Nguyento.sTen, Nguyento.sKyhieu, Nguyento.iChuky, Nguyento.iNhom, Nguyento.fKhoiluongNT);
	}

	private static boolean La_Kimloai(CNguyento Nguyento)
	{
		return !PHIKIM.contains(" " + Nguyento.sKyhieu + " ");
	}

	private static CNguyento Tim_Nguyento(String Kyhieu)
	{
		for (CNguyento Nguyento : Bangtuanhoan.BangTuanHoan)
			if (Nguyento.sKyhieu.equals(Kyhieu))
				return Nguyento;
		return null;
	}

	//Gốc axit trong bảng (không dùng trực tiếp, phải sao chép)
	private static CGocAxit Tim_GocAxit(String Congthuc)
	{
		for (CGocAxit GocAxit : ListGocAxit.GocAxit)
			if (GocAxit.sCongthuc.equals(Congthuc))
				return GocAxit;
		return null;
	}

	/**
	 * Counts each element of a formula, parentheses nested, from Vitri[0] up to the end or to an
	 * unmatched ')'; repeated elements are merged. Null on an unknown symbol.
	 */
	private static LinkedHashMap<String, Integer> Tach_Nguyento(String s, int[] Vitri)
	{
		LinkedHashMap<String, Integer> Dem = new LinkedHashMap<String, Integer>();
		while (Vitri[0] < s.length() && s.charAt(Vitri[0]) != ')')
		{
			LinkedHashMap<String, Integer> Nhom;
			if (s.charAt(Vitri[0]) == '(')
			{
				Vitri[0]++;
				Nhom = Tach_Nguyento(s, Vitri);
				if (Nhom == null || Vitri[0] >= s.length())
					return null;
				Vitri[0]++;
			}
			else
			{
				int l = Do_Dai_Kyhieu(s, Vitri[0]);
				if (l == 0 || Tim_Nguyento(s.substring(Vitri[0], Vitri[0] + l)) == null)
					return null;
				Nhom = new LinkedHashMap<String, Integer>();
				Nhom.put(s.substring(Vitri[0], Vitri[0] + l), 1);
				Vitri[0] += l;
			}
			int k = Het_Chiso(s, Vitri[0]);
			int Chiso = Doc_Chiso(s.substring(Vitri[0], k));
			Vitri[0] = k;
			for (String Kyhieu : Nhom.keySet())
			{
				Integer Cu = Dem.get(Kyhieu);
				Dem.put(Kyhieu, (Cu == null ? 0 : Cu) + Nhom.get(Kyhieu) * Chiso);
			}
		}
		return Dem;
	}

	//Ký hiệu nguyên tố: chữ hoa + chữ thường
	private static int Do_Dai_Kyhieu(String s, int i)
	{
		if (i >= s.length() || s.charAt(i) < 'A' || s.charAt(i) > 'Z')
			return 0;
		if (i + 1 < s.length() && s.charAt(i + 1) >= 'a' && s.charAt(i + 1) <= 'z')
			return 2;
		return 1;
	}

	private static boolean La_Chiso(char ch)
	{
		return ch >= '₀' && ch <= '₉';
	}

	//Vị trí hết chỉ số dưới bắt đầu từ i
	private static int Het_Chiso(String s, int i)
	{
		while (i < s.length() && La_Chiso(s.charAt(i)))
			i++;
		return i;
	}

	//Giá trị chỉ số dưới, rỗng là 1
	private static int Doc_Chiso(String s)
	{
		if (s.isEmpty())
			return 1;
		int Giatri = 0;
		for (int i = 0; i < s.length(); i++)
			Giatri = Giatri * 10 + (s.charAt(i) - '₀');
		return Giatri;
	}

	//Chữ số của chỉ số trên, -1 nếu không phải
	private static int Chiso_Tren(char ch)
	{
		for (int i = 0; i < sOxiHoa.length; i++)
			if (sOxiHoa[i].charAt(0) == ch)
				return i;
		return -1;
	}
}
