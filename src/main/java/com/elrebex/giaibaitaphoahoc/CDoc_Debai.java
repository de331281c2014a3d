package com.elrebex.giaibaitaphoahoc;

import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Reads a typed problem, as Huongdan_Sudung asks it to be written: sentences into CListCau, words
 * into CListTu (word and kind), spans into CTuloai and CNguDanhTu, and each substance or mixture
 * with its quantities into a CDulieu. Quantities stay text with their unit ("5,6 gam", "4,48 lít",
 * "2M", "10%", "40 độ"). Both solver screens read problems through this class.
 */
public class CDoc_Debai
{
	ArrayList<CListCau> lstCau = new ArrayList<CListCau>();
	ArrayList<CDulieu> lstDulieu = new ArrayList<CDulieu>();//Mỗi chất, hỗn hợp được nhắc đến
	ArrayList<CNguDanhTu> lstNguDanhTu = new ArrayList<CNguDanhTu>();
	CDulieu Cantim = null;//Chất có đại lượng cần tìm (sDatAn là đại lượng đó)
	String sCantim = null;//Đại lượng cần tìm, kể cả khi đề không nói của chất nào
	String sLoi = "";//Những từ không đọc được

	// Cụm từ nhiều chữ đứng trước cụm ngắn hơn cùng đầu
	static final String[][] TUDIEN = {
		{"nồng độ phần trăm", "Dailuong"}, {"nồng độ mol", "Dailuong"}, {"nồng độ", "Dailuong"},
		{"phần trăm khối lượng", "Dailuong"}, {"phần trăm thể tích", "Dailuong"}, {"thành phần phần trăm", "Dailuong"},
		{"khối lượng", "Dailuong"}, {"thể tích", "Dailuong"}, {"số mol", "Dailuong"}, {"hiệu suất", "Dailuong"},
		{"công thức phân tử", "Dailuong"}, {"ctpt", "Dailuong"}, {"độ rượu", "Dailuong"}, {"tỉ khối", "Dailuong"}, {"tỷ khối", "Dailuong"},
		{"dung dịch", "Loaichat"}, {"dd", "Loaichat"}, {"hỗn hợp", "Loaichat"}, {"hh", "Loaichat"}, {"chất rắn", "Loaichat"},
		{"kim loại", "Loaichat"}, {"khí", "Loaichat"}, {"bột", "Loaichat"}, {"muối", "Loaichat"}, {"oxit", "Loaichat"},
		{"rượu", "Loaichat"}, {"ancol", "Loaichat"}, {"hidrocacbon", "Loaichat"}, {"nước", "Nuoc"},
		{"ankan", "Loaichat"}, {"anken", "Loaichat"}, {"ankin", "Loaichat"}, {"ankađien", "Loaichat"}, {"ankadien", "Loaichat"}, {"aren", "Loaichat"},
		{"tác dụng", "Dongtu"}, {"phản ứng", "Dongtu"}, {"pư", "Dongtu"}, {"hòa tan", "Dongtu"}, {"đốt cháy", "Dongtu"},
		{"dẫn", "Dongtu"}, {"sục", "Dongtu"}, {"nung", "Dongtu"}, {"nhiệt phân", "Dongtu"}, {"đun nóng", "Dongtu"},
		{"điện phân", "Dongtu"}, {"đốt", "Dongtu"}, {"trộn", "Dongtu"}, {"pha loãng", "Dongtu"}, {"pha", "Dongtu"},
		{"thêm", "Dongtu"}, {"cho", "Dongtu"}, {"lên men", "Dongtu"}, {"crackinh", "Dongtu"},
		{"thu được", "Sau"}, {"tạo ra", "Sau"}, {"tạo thành", "Sau"}, {"sinh ra", "Sau"}, {"giải phóng", "Sau"}, {"thoát ra", "Sau"}, {"còn lại", "Sau"},
		{"tính", "Hoi"}, {"tìm", "Hoi"}, {"xác định", "Hoi"}, {"bao nhiêu", "Hoi"}, {"là", "Hoi"},
		{"vừa đủ", "Vuadu"}, {"dư", "Du"}, {"hoàn toàn", "Het"}, {"hết", "Het"},
		{"gồm", "Gom"}, {"trong", "Trong"}, {"tăng", "Tang"}, {"giảm", "Giam"}, {"nặng", "Nang"}, {"hóa trị", "Hoatri"},
		{"đktc", "Dktc"}, {"để được", "Sau"}, {"nhóm", "Tu"}, {"vàng", "Tu"}, {"chỉ", "Tu"}, {"oxi hóa", "Tu"}, {"hidro hóa", "Tu"},
		{"cùng số nguyên tử cacbon", "CungC"}, {"và", "Va"}, {"ph", "PH"}, {"xúc tác", "Xuctac"}
	};
	// Tên chất viết bằng chữ mà TaoChat không đọc (tên nguyên tố như "sắt", "nhôm" TaoChat đọc được)
	static final String[][] TENCHAT = {
		{"lưu huỳnh", "S"}, {"rượu etylic", "C₂H₅OH"}, {"ancol etylic", "C₂H₅OH"}, {"ancol metylic", "CH₃OH"},
		{"rượu metylic", "CH₃OH"}, {"axit axetic", "CH₃COOH"}, {"metan", "CH₄"}, {"etan", "C₂H₆"}, {"etilen", "C₂H₄"},
		{"eten", "C₂H₄"}, {"axetilen", "C₂H₂"}, {"etin", "C₂H₂"}, {"benzen", "C₆H₆"}, {"glucozơ", "C₆H₁₂O₆"}
	};
	// Đơn vị và mã của nó (FloatKhoiluong, FloatThetich: 1 g, 2 kg, 3 tấn, 4 ml, 5 lít, 6 cm³)
	static final String[][] DONVI = {
		{"gam", "1"}, {"g", "1"}, {"gram", "1"}, {"kg", "2"}, {"tấn", "3"}, {"ml", "4"}, {"lít", "5"}, {"l", "5"},
		{"cm³", "6"}, {"cm3", "6"}, {"mol/l", "M"}, {"mol", "mol"}, {"M", "M"}, {"%", "%"}, {"độ", "độ"}, {"atm", "atm"}
	};

	CDoc_Debai(String sDebai)
	{
		String sChuan = Chuan_Hoa(sDebai);
		int batdau = 0;
		for (int i = 0; i <= sChuan.length(); i++)
		{
			// Dấu chấm giữa hai chữ số là số thập phân, dấu chấm của tinh thể (CuSO₄.5H₂O) thuộc công thức: không phải hết câu
			boolean bHetcau = i == sChuan.length() || "?!;\n".indexOf(sChuan.charAt(i)) >= 0
					|| (sChuan.charAt(i) == '.' && !(i > 0 && i + 1 < sChuan.length() && Character.isDigit(sChuan.charAt(i - 1)) && Character.isDigit(sChuan.charAt(i + 1)))
						&& !La_ChamTinhthe(sChuan, i));
			if (bHetcau)
			{
				String sCau = sChuan.substring(batdau, i).trim();
				if (sCau.length() > 0)
					Doc_Cau(sCau);
				batdau = i + 1;
			}
		}
	}

	/**
	 * Unicode NFC, one way of placing the tone of "oa", "oe", and plain digits of a formula made
	 * subscripts: H2SO4 → H₂SO₄, Fe(NO3)3 → Fe(NO₃)₃.
	 */
	static String Chuan_Hoa(String sDebai)
	{
		String s = Normalizer.normalize(sDebai, Normalizer.Form.NFC);
		// "hoà" → "hòa" chỉ khi vần kết thúc ở đó ("loại" giữ nguyên)
		String[][] dau = {{"oà", "òa"}, {"oá", "óa"}, {"oả", "ỏa"}, {"oã", "õa"}, {"oạ", "ọa"}, {"oè", "òe"}, {"oé", "óe"}};
		for (String[] d : dau)
			s = s.replaceAll(d[0] + "(?!\\p{L})", d[1]);
		s = s.replace("->", "→").replace("=>", "→").replaceAll("\\.(\\d+|x)H2O", ".$1H₂O");
		StringBuilder kq = new StringBuilder();
		int i = 0;
		while (i < s.length())
		{
			int j = i;
			while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '(' || s.charAt(j) == ')' || s.charAt(j) >= '₀' && s.charAt(j) <= '₉'))
				j++;
			if (j == i)
			{
				kq.append(s.charAt(i));
				i++;
				continue;
			}
			String tu = s.substring(i, j);
			if (La_Congthuc(tu))
				for (char c : tu.toCharArray())
					kq.append(c >= '0' && c <= '9' ? CData.sHeso[c - '0'] : String.valueOf(c));
			else
				kq.append(tu);
			i = j;
		}
		return kq.toString();
	}

	// Công thức: các kí hiệu có trong bảng tuần hoàn, chỉ số và ngoặc; có ít nhất một chỉ số, hai kí hiệu hoặc kí hiệu hai chữ
	static boolean La_Congthuc(String tu)
	{
		int i = 0, sokihieu = 0, ngoac = 0;
		boolean bChiso = false, bHaichu = false;
		while (i < tu.length())
		{
			char c = tu.charAt(i);
			if (c >= 'A' && c <= 'Z')
			{
				String kh = String.valueOf(c);
				if (i + 1 < tu.length() && tu.charAt(i + 1) >= 'a' && tu.charAt(i + 1) <= 'z')
					kh += tu.charAt(i + 1);
				if (!La_Nguyento(kh))
					return false;
				bHaichu |= kh.length() == 2;
				sokihieu++;
				i += kh.length();
			}
			else if (c >= '0' && c <= '9' || c >= '₀' && c <= '₉')
			{
				if (i == 0)
					return false;
				bChiso = true;
				i++;
			}
			else if (c == '(' || c == ')')
			{
				ngoac += c == '(' ? 1 : -1;
				if (ngoac < 0)
					return false;
				i++;
			}
			else
				return false;
		}
		return ngoac == 0 && sokihieu > 0 && (bChiso || bHaichu || sokihieu > 1);
	}

	// Dấu chấm ở vị trí i nối công thức với nước kết tinh: CuSO₄.5H₂O
	static boolean La_ChamTinhthe(String s, int i)
	{
		return s.charAt(i) == '.' && i > 0 && !Character.isWhitespace(s.charAt(i - 1)) && s.substring(i + 1).matches("(?s)(\\d+|x)H₂O.*");
	}

	static boolean La_Nguyento(String kh)
	{
		for (int i = 0; i < CData.Bangtuanhoan.BangTuanHoan.size(); i++)
			if (CData.Bangtuanhoan.BangTuanHoan.get(i).sKyhieu.equals(kh))
				return true;
		return false;
	}

	// Tách từ của một câu, gom cụm theo từ điển, rồi gán dữ liệu
	void Doc_Cau(String sCau)
	{
		ArrayList<String> lstTho = new ArrayList<String>();
		int i = 0;
		while (i < sCau.length())
		{
			char c = sCau.charAt(i);
			if (Character.isWhitespace(c))
			{
				i++;
				continue;
			}
			int j = i + 1;
			if (Character.isDigit(c))
			{
				// Số thập phân: 22,4 hay 22.4 (dấu phẩy liền chữ số)
				while (j < sCau.length() && (Character.isDigit(sCau.charAt(j)) || (sCau.charAt(j) == ',' || sCau.charAt(j) == '.') && j + 1 < sCau.length() && Character.isDigit(sCau.charAt(j + 1))))
					j++;
			}
			else if (Character.isLetter(c) || c == '(' && j < sCau.length() && Character.isUpperCase(sCau.charAt(j)))
			{
				// "(" trước chữ thường ("lít(đktc)") không thuộc từ, "(" của công thức đứng trước chữ hoa
				while (j < sCau.length() && (Character.isLetterOrDigit(sCau.charAt(j)) || "()₀₁₂₃₄₅₆₇₈₉³/".indexOf(sCau.charAt(j)) >= 0 || La_ChamTinhthe(sCau, j))
						&& !(sCau.charAt(j) == '(' && j + 1 < sCau.length() && Character.isLowerCase(sCau.charAt(j + 1))))
					j++;
				// Dấu ngoặc đóng thừa ở cuối (vd "(đktc)") không thuộc từ
				while (j > i + 1 && sCau.charAt(j - 1) == ')' && Dem(sCau.substring(i, j), '(') < Dem(sCau.substring(i, j), ')'))
					j--;
			}
			lstTho.add(sCau.substring(i, j));
			i = j;
		}
		ArrayList<CListTu> lstTu = new ArrayList<CListTu>();
		i = 0;
		while (i < lstTho.size())
		{
			int d = Tim_Cum(lstTho, i, TENCHAT);
			if (d >= 0)
			{
				lstTu.add(new CListTu(TENCHAT[d][1], "Chat"));
				i += TENCHAT[d][0].split(" ").length;
				continue;
			}
			d = Tim_Cum(lstTho, i, TUDIEN);
			if (d >= 0)
			{
				int dai = TUDIEN[d][0].split(" ").length;
				String tu = lstTho.get(i);
				for (int k = 1; k < dai; k++)
					tu += " " + lstTho.get(i + k);
				lstTu.add(new CListTu(tu.toLowerCase(), TUDIEN[d][1]));
				i += dai;
				continue;
			}
			String tu = lstTho.get(i);
			lstTu.add(new CListTu(tu, Loai_Tu(tu, lstTu)));
			i++;
		}
		CListCau Cau = new CListCau(lstTu);
		Cau.sCau = sCau;
		Cau.lstTuloai = new ArrayList<CTuloai>();
		Cau.lstGiathuyet = new ArrayList<CDulieu>();
		Cau.lstPhanung = new ArrayList<CDulieu>();
		Cau.lstTaora = new ArrayList<CDulieu>();
		lstCau.add(Cau);
		Gan_Dulieu(Cau);
	}

	// Dòng của bảng có cụm dài nhất khớp các từ từ vị trí i; -1 khi không có
	static int Tim_Cum(ArrayList<String> lstTho, int i, String[][] Bang)
	{
		int kq = -1, dai = 0;
		for (int d = 0; d < Bang.length; d++)
		{
			String[] chu = Bang[d][0].split(" ");
			boolean bKhop = chu.length > dai && i + chu.length <= lstTho.size();
			for (int k = 0; k < chu.length && bKhop; k++)
				bKhop = lstTho.get(i + k).toLowerCase().equals(chu[k]);
			if (bKhop)
			{
				kq = d;
				dai = chu.length;
			}
		}
		return kq;
	}

	static int Dem(String s, char c)
	{
		int n = 0;
		for (char x : s.toCharArray())
			if (x == c)
				n++;
		return n;
	}

	// Loại của một từ không có trong từ điển
	String Loai_Tu(String tu, ArrayList<CListTu> lstTruoc)
	{
		if (Character.isDigit(tu.charAt(0)))
			return "So";
		String truoc = lstTruoc.size() > 0 ? lstTruoc.get(lstTruoc.size() - 1).sTuloai : "";
		// Tên đã đặt ở câu trước ("Ankan Y … của Y", "kim loại M … Xác định M") vẫn là tên, dù trùng kí hiệu nguyên tố hay đơn vị
		for (CDulieu d : lstDulieu)
			if (d.sDatten.equals(tu) && !truoc.equals("So"))
				return "Ten";
		for (String[] d : DONVI)
			if (d[0].equals(tu) && (truoc.equals("So") || truoc.equals("An") || truoc.equals("Hoi")))
				return "Donvi";
		// Hóa trị viết bằng số La Mã: I, II, III
		if (truoc.equals("Hoatri"))
			return "So";
		// Chất xúc tác ("xúc tác V₂O₅") không tham gia phản ứng
		if (truoc.equals("Xuctac"))
			return "Tu";
		// "pH = 1": dấu bằng chỉ cho số, không phải mũi tên phương trình
		if (tu.equals("→") || tu.equals("=") && !truoc.equals("PH") || tu.equals("+"))
			return "Mui";
		if (La_Congthuc(tu) && CData.TaoChat(tu) != null)
			return "Chat";
		// Tinh thể ngậm nước: CuSO₄.5H₂O, CuSO₄.xH₂O
		if (tu.indexOf('.') > 0 && La_Congthuc(tu.substring(0, tu.indexOf('.'))) && CData.TaoChat(tu.substring(0, tu.indexOf('.'))) != null)
			return "Chat";
		if (!Character.isLetter(tu.charAt(0)))
			return "Dau";
		if (tu.length() == 1 && tu.charAt(0) >= 'A' && tu.charAt(0) <= 'Z' && !tu.equals("V"))
			return La_Nguyento(tu) && !Sau_Loaichat(lstTruoc) ? "Chat" : "Ten";
		// Ẩn: một chữ thường (m, x, a) hay V, đứng trước đơn vị hay sau "tính"/"của"
		if (tu.length() == 1 && (tu.charAt(0) >= 'a' && tu.charAt(0) <= 'z' || tu.equals("V")))
			return "An";
		// Tên nguyên tố viết bằng chữ (sắt, nhôm, đồng…, "Heli" giữa câu)
		if ((Character.isLowerCase(tu.charAt(0)) || lstTruoc.size() > 0) && CData.TaoChat(tu.toLowerCase()) != null)
			return "Chat";
		// Chữ hoa giữa câu mà không phải công thức, tên chất hay kí hiệu viết tắt: không đọc được
		if (lstTruoc.size() > 0 && Character.isUpperCase(tu.charAt(0)) && !tu.equals(tu.toUpperCase()))
			sLoi += (sLoi.isEmpty() ? "" : ", ") + tu;
		return "Tu";
	}

	// Sau loại chất ("kim loại M") hay sau tên đặt và dấu phẩy ("A,B"): tên đặt
	static boolean Sau_Loaichat(ArrayList<CListTu> lstTruoc)
	{
		int n = lstTruoc.size();
		return n > 0 && lstTruoc.get(n - 1).sTuloai.equals("Loaichat")
				|| n > 1 && (lstTruoc.get(n - 1).sTu.equals(",") || lstTruoc.get(n - 1).sTuloai.equals("Va")) && lstTruoc.get(n - 2).sTuloai.equals("Ten");
	}

	static String Congthuc(CListTu Tu)
	{
		if (Tu.sTu.indexOf('.') > 0)
			return Tu.sTu;
		CListHonhop chat = CData.Tao_Chat(Tu.sTu);
		if (chat == null)
			chat = CData.TaoChat(Tu.sTu);
		if (chat.Hopchat != null)
			return chat.Hopchat.Get_Congthuc();
		return chat.Donchat != null ? chat.Donchat.Get_CongthucPT() : Tu.sTu;
	}

	/**
	 * Gom các từ của câu thành dữ liệu: lượng (số + đơn vị) gắn với chất đứng sau nó, hoặc với
	 * chất đứng ngay trước nếu sau nó không có chất; "hỗn hợp X gồm A và B" cho A, B ghi chú X;
	 * chất sau "thu được" là chất tạo thành; câu có "tính", "tìm", "xác định", "bao nhiêu" (hay
	 * "là" không kèm số) cho đại lượng cần tìm.
	 */
	void Gan_Dulieu(CListCau Cau)
	{
		ArrayList<CListTu> lstTu = Cau.lstCau;
		String sLuong = null, sLoaiLuong = null, sLoaichat = "", sDailuong = null, sThaydoi = "";
		CDulieu Truoc = null, Honhop = null, Tykhoi = null, Sovoi = null, Cua = null;//Cua: chất đầu tiên sau đại lượng
		boolean bSau = false, bHoi = false, bGom = false;
		int iDau = lstNguDanhTu.size();
		for (int i = 0; i < lstTu.size(); i++)
		{
			CListTu Tu = lstTu.get(i);
			String loai = Tu.sTuloai;
			if (loai.equals("So") || loai.equals("An"))
			{
				String sDonvi = i + 1 < lstTu.size() && lstTu.get(i + 1).sTuloai.equals("Donvi") ? lstTu.get(i + 1).sTu : "";
				// "X có tỉ khối so với H₂ (không khí) là 15": số không đơn vị là tỉ khối của X, kèm chất so sánh
				if (sDonvi.isEmpty() && loai.equals("So") && Tykhoi != null)
				{
					Tykhoi.sTykhoiHoi = Tu.sTu + " " + (Sovoi != null ? Sovoi.sName : "không khí");
					Tykhoi = null;
				}
				if (sDonvi.isEmpty() && !loai.equals("An"))
					continue;
				String sCho = sLuong, sLoaiCho = sLoaiLuong;//Lượng còn chờ chất của nó: "2 lít" trong "2 lít rượu 45 độ"
				sLuong = (Tu.sTu + (sDonvi.equals("M") || sDonvi.equals("%") ? "" : " ") + sDonvi).trim();
				sLoaiLuong = Loai_Luong(sDonvi, sDailuong);
				Cau.lstTuloai.add(new CTuloai(i, sDonvi.isEmpty() ? i : i + 1, sLoaiLuong, sLuong));
				if (sDonvi.isEmpty())
				{
					// "Tính m", "giá trị của V là"
					if (bHoi)
						Dat_An(Tim_An(Tu.sTu), Tu.sTu);
					sLuong = null;
					continue;
				}
				i++;
				// "cacbon là 80% và …": lượng sau "là" là của chất đứng trước; "dung dịch NaCl 20% thành dung dịch 10%": lượng liền sau chất cũng vậy
				if (!Con_Chat(lstTu, i + 1) || i >= 2 && (lstTu.get(i - 2).sTu.equals("là") || lstTu.get(i - 2).sTuloai.equals("Chat")) && Truoc != null)
				{
					// "rượu 20 độ": loại chất chưa có tên mà có lượng là một chất mới
					if (!sLoaichat.isEmpty() || Truoc == null)
					{
						Truoc = Them_Chat("", "", sLoaichat, bSau, bHoi, null, null, i, i, Cau);
						if (sCho != null)
							Gan_Luong(Truoc, sLoaiCho, sCho, sThaydoi);
					}
					Gan_Luong(Truoc, sLoaiLuong, sLuong, sThaydoi);
					Cau.lstGiathuyet.add(Truoc);
					sLuong = null;
					sLoaichat = "";
				}
				continue;
			}
			if (loai.equals("Donvi") && bHoi)
			{
				// "bao nhiêu ml nước": đơn vị cho biết đại lượng cần tìm
				String[][] ten = {{"Khoiluong", "khối lượng"}, {"Thetich", "thể tích"}, {"Somol", "số mol"}, {"Nongdo", "nồng độ"}, {"Do", "độ rượu"}};
				for (String[] t : ten)
					if (t[0].equals(Loai_Luong(Tu.sTu, null)))
						sDailuong = t[1];
				continue;
			}
			if (loai.equals("Loaichat"))
			{
				// "hỗn hợp khí X": vẫn là hỗn hợp; "gồm 2 hidrocacbon A,B": vẫn là các chất của hỗn hợp
				if (!sLoaichat.equals("hỗn hợp"))
					sLoaichat = Tu.sTu.equals("dd") ? "dung dịch" : Tu.sTu.equals("hh") ? "hỗn hợp" : Tu.sTu;
				continue;
			}
			if (loai.equals("Ten") || loai.equals("Chat") || loai.equals("Nuoc"))
			{
				String sName = loai.equals("Chat") ? Congthuc(Tu) : loai.equals("Nuoc") ? "H₂O" : "";
				String sDatten = loai.equals("Ten") ? Tu.sTu : "";
				// Tên đi liền sau công thức ("khí H₂ X") là tên đặt của chất đó
				if (loai.equals("Ten") && Truoc != null && lstTu.get(i - 1).sTuloai.equals("Chat") && Truoc.sDatten.isEmpty())
				{
					Truoc.sDatten = sDatten;
					continue;
				}
				CDulieu Dulieu = Them_Chat(sName, sDatten, sLoaichat, bSau, bHoi, sLuong, sLoaiLuong, i, i, Cau);
				if (bGom && Honhop != null && Dulieu != Honhop)
					Dulieu.sGhichu = Honhop.sDatten;
				if (sLoaichat.equals("hỗn hợp"))
					Honhop = Dulieu;
				if (bHoi && sDailuong != null && Cantim == null)
					Dat_An(Dulieu, sDailuong);
				if (sDailuong != null && Cua == null)
					Cua = Dulieu;
				// Chất nhắc sau "tỉ khối" là chất so sánh (có thể là H₂ của chính hỗn hợp)
				if (Tykhoi != null)
					Sovoi = Dulieu;
				sLuong = null;
				// "các dung dịch HCl, NaOH và NaCl": loại chất giữ cho cả dãy
				String sTiep = i + 1 < lstTu.size() ? lstTu.get(i + 1).sTu : "";
				if (!sTiep.equals(",") && !sTiep.equals("và"))
					sLoaichat = "";
				Truoc = Dulieu;
				continue;
			}
			if (!loai.equals("Va") && !loai.equals("Dau") && !loai.equals("Dktc"))
				bGom = false;
			if (loai.equals("Gom"))
				bGom = true;
			if (loai.equals("Sau"))
				bSau = true;
			if (loai.equals("Du") && Truoc != null)
				Truoc.sTyleDu = "dư";
			if (loai.equals("Vuadu"))
				Cau.bVuadu = true;
			if (loai.equals("Het"))
				Cau.bPhanungHoantoan = true;
			if (loai.equals("Tang") || loai.equals("Giam"))
				sThaydoi = loai;
			if (loai.equals("Hoatri") && i + 1 < lstTu.size() && Truoc != null)
				Truoc.sHoatri = lstTu.get(i + 1).sTu;
			// "dung dịch có pH = 2": pH của dung dịch chưa có tên (một chất mới) hay của chất đứng trước
			if (loai.equals("PH") && Con_So(lstTu, i + 1))
			{
				if (!sLoaichat.isEmpty() || Truoc == null)
					Truoc = Them_Chat("", "", sLoaichat, bSau, bHoi, null, null, i, i, Cau);
				while (!lstTu.get(i).sTuloai.equals("So"))
					i++;
				Truoc.sPH = lstTu.get(i).sTu;
				sLoaichat = "";
			}
			// "pH của dung dịch A là": pH không kèm số là đại lượng cần tìm
			else if (loai.equals("PH"))
				sDailuong = "pH";
			if (loai.equals("Dongtu") && Cau.sDongtuPhanung.isEmpty() && !Tu.sTu.equals("cho"))
				Cau.sDongtuPhanung = Tu.sTu;
			// "là" hỏi khi phần sau của câu không có số hay loại chất: "Hiệu suất pư là:", không phải "A là ankan hay anken"
			if (loai.equals("Hoi") && (!Tu.sTu.equals("là") || !Con_So(lstTu, i + 1) && !(i + 1 < lstTu.size() && lstTu.get(i + 1).sTuloai.equals("Loaichat"))))
				bHoi = true;
			if (loai.equals("Dailuong"))
			{
				// "CTPT và số mol A": nhiều đại lượng một lúc, ứng dụng chỉ giải một giá trị
				sDailuong = i >= 2 && lstTu.get(i - 1).sTuloai.equals("Va") && lstTu.get(i - 2).sTuloai.equals("Dailuong") ? "nhiều đại lượng" : Tu.sTu;
				// Tỉ khối của chất có tên đặt gần nhất trong câu ("Ankan X có %C là 80% và tỉ khối…"), không có thì của chất đứng trước
				if (sDailuong.equals("tỉ khối") || sDailuong.equals("tỷ khối"))
				{
					Tykhoi = Truoc;
					Sovoi = null;
					for (int k = iDau; k < lstNguDanhTu.size(); k++)
						if (!lstNguDanhTu.get(k).Voco.sDatten.isEmpty())
							Tykhoi = lstNguDanhTu.get(k).Voco;
				}
				if (bHoi)
					sCantim = sDailuong;
			}
		}
		// "Số mol A trong hh X là:": chất của đại lượng, không phải chất nhắc sau cùng
		if (bHoi && Cantim == null && Truoc != null)
			Dat_An(Cua != null ? Cua : Truoc, sDailuong != null ? sDailuong : "công thức");
		if (bHoi && sCantim == null)
			sCantim = sDailuong != null ? sDailuong : "công thức";
	}

	static boolean Con_So(ArrayList<CListTu> lstTu, int tu)
	{
		for (int i = tu; i < lstTu.size(); i++)
			if (lstTu.get(i).sTuloai.equals("So"))
				return true;
		return false;
	}

	static boolean Con_Chat(ArrayList<CListTu> lstTu, int tu)
	{
		for (int i = tu; i < lstTu.size(); i++)
		{
			String loai = lstTu.get(i).sTuloai;
			if (loai.equals("Chat") || loai.equals("Ten") || loai.equals("Nuoc"))
				return true;
			// "2 lít rượu 45 độ": loại chất liền sau lượng, có lượng theo sau, cũng là chất
			if (i == tu && loai.equals("Loaichat") && i + 1 < lstTu.size() && lstTu.get(i + 1).sTuloai.equals("So"))
				return true;
			if (loai.equals("Sau") || loai.equals("Dongtu"))
				return false;
			if (loai.equals("So") || loai.equals("Dau") && lstTu.get(i).sTu.equals(","))
				return false;
		}
		return false;
	}

	static String Loai_Luong(String sDonvi, String sDailuong)
	{
		if (sDonvi.equals("gam") || sDonvi.equals("g") || sDonvi.equals("gram") || sDonvi.equals("kg") || sDonvi.equals("tấn"))
			return "Khoiluong";
		if (sDonvi.equals("ml") || sDonvi.equals("lít") || sDonvi.equals("l") || sDonvi.equals("cm³") || sDonvi.equals("cm3"))
			return "Thetich";
		if (sDonvi.equals("mol"))
			return "Somol";
		if (sDonvi.equals("M") || sDonvi.equals("mol/l") || sDonvi.equals("%") && "nồng độ".equals(sDailuong))
			return "Nongdo";
		if (sDonvi.equals("%"))
			return "Phantram";
		if (sDonvi.equals("độ"))
			return "Do";
		return "An";
	}

	static void Gan_Luong(CDulieu Dulieu, String sLoaiLuong, String sLuong, String sThaydoi)
	{
		if (sLoaiLuong.equals("Khoiluong") && sThaydoi.equals("Tang"))
			Dulieu.sKhoiluongTang = sLuong;
		else if (sLoaiLuong.equals("Khoiluong") && sThaydoi.equals("Giam"))
			Dulieu.sKhoiluongGiam = sLuong;
		else if (sLoaiLuong.equals("Khoiluong"))
			Dulieu.sKhoiluong = sLuong;
		else if (sLoaiLuong.equals("Thetich"))
			Dulieu.sThetich = sLuong;
		else if (sLoaiLuong.equals("Somol"))
			Dulieu.sSomol = sLuong;
		else if (sLoaiLuong.equals("Nongdo") || sLoaiLuong.equals("Do"))
			Dulieu.sNongdo = sLuong;
		else if (sLoaiLuong.equals("Phantram"))
			Dulieu.sPTKhoiluong = sLuong;
		if (Dulieu.sDonvi.isEmpty() && sLuong.indexOf(' ') > 0)
			Dulieu.sDonvi = sLuong.substring(sLuong.indexOf(' ') + 1);
	}

	// Chất đã nhắc (cùng công thức hay cùng tên đặt) được dùng lại, chất mới được thêm vào
	CDulieu Them_Chat(String sName, String sDatten, String sLoaichat, boolean bSau, boolean bHoi, String sLuong, String sLoaiLuong, int start, int end, CListCau Cau)
	{
		CDulieu Dulieu = null;
		for (CDulieu d : lstDulieu)
			if (!sName.isEmpty() && d.sName.equals(sName) || !sDatten.isEmpty() && d.sDatten.equals(sDatten))
				Dulieu = d;
		// Lượng thứ hai cùng loại là một phần khác của chất đó: "trộn 200 gam dung dịch NaCl 10% với 300 gam dung dịch NaCl 20%"
		if (Dulieu != null && sLuong != null && (sLoaiLuong.equals("Khoiluong") && !Dulieu.sKhoiluong.isEmpty() || sLoaiLuong.equals("Thetich") && !Dulieu.sThetich.isEmpty()))
			Dulieu = null;
		if (Dulieu == null)
		{
			Dulieu = new CDulieu();
			Dulieu.sName = sName;
			Dulieu.sDatten = sDatten;
			Dulieu.sTruocOrSauPhanung = bSau ? "Sau" : "Truoc";
			lstDulieu.add(Dulieu);
		}
		if (!sLoaichat.isEmpty() && Dulieu.sLoaichat.isEmpty())
			Dulieu.sLoaichat = sLoaichat;
		if (sLuong != null)
			Gan_Luong(Dulieu, sLoaiLuong, sLuong, "");
		Cau.lstTuloai.add(new CTuloai(start, end, "Chat", sName.isEmpty() ? sDatten : sName));
		lstNguDanhTu.add(new CNguDanhTu(start, end, bSau ? "Sau" : "Truoc", bHoi ? "Ketluan" : "Giathuyet", Dulieu));
		if (bSau)
			Cau.lstTaora.add(Dulieu);
		else if (!bHoi)
			Cau.lstPhanung.add(Dulieu);
		if (sLuong != null)
			Cau.lstGiathuyet.add(Dulieu);
		return Dulieu;
	}

	// Ẩn đã gặp ở một lượng ("m gam") thì chất có lượng đó là chất cần tìm
	CDulieu Tim_An(String sAn)
	{
		for (CDulieu d : lstDulieu)
			if (d.sKhoiluong.startsWith(sAn + " ") || d.sThetich.startsWith(sAn + " ") || d.sSomol.startsWith(sAn + " ") || d.sNongdo.startsWith(sAn))
				return d;
		CDulieu d = new CDulieu();
		lstDulieu.add(d);
		return d;
	}

	void Dat_An(CDulieu Dulieu, String sDailuong)
	{
		Dulieu.sDatAn = sDailuong;
		Cantim = Dulieu;
		sCantim = sDailuong;
	}

	/**
	 * The number in a quantity's text, decimal comma or point: "22,4 lít" → 22.4. 0 when there
	 * is none (an unknown such as "m gam").
	 */
	static float Lay_So(String sLuong)
	{
		int i = 0;
		while (i < sLuong.length() && (Character.isDigit(sLuong.charAt(i)) || sLuong.charAt(i) == ',' || sLuong.charAt(i) == '.'))
			i++;
		if (i == 0)
			return 0;
		return Float.parseFloat(sLuong.substring(0, i).replace(',', '.'));
	}

	// Mã đơn vị của một lượng: 1 g, 2 kg, 3 tấn, 4 ml, 5 lít, 6 cm³; 0 khi không có
	static int Lay_Donvi(String sLuong)
	{
		String sDonvi = sLuong.indexOf(' ') > 0 ? sLuong.substring(sLuong.indexOf(' ') + 1) : "";
		for (String[] d : DONVI)
			if (d[0].equals(sDonvi) && Character.isDigit(d[1].charAt(0)))
				return Integer.parseInt(d[1]);
		return 0;
	}
}
