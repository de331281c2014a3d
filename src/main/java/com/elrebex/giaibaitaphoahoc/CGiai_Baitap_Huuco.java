package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Organic exercise solver. The problem is read by CDoc_Debai into the organic holders and solved
 * as one of five kinds: the formula of a hydrocarbon from %C, %H or a relative density; mixing
 * alcohol in "độ"; the yield of adding H₂; two hydrocarbons with the same number of C burnt; a
 * hydrocarbon, an alcohol, acid or sugar the engine has a class for, or a
 * mixture of hydrocarbons reacting with given amounts. The working opens in Huongdan_Giai; what
 * cannot be read or solved is told in Thongbao.
 */
public class CGiai_Baitap_Huuco extends Activity
{
	// Dãy đồng đẳng và số H hơn 2n của nó: CₙH₂ₙ₊₂, CₙH₂ₙ, CₙH₂ₙ₋₂, CₙH₂ₙ₋₂ (hai cách viết), CₙH₂ₙ₋₆
	static final String[] DAY = {"ankan", "anken", "ankin", "ankađien", "ankadien", "aren"};
	static final int[] HIDRO = {2, 0, -2, -2, -2, -6};
	static final String[] AN = {"x", "y"};

	EditText txtDebai;
	TextView txtThongbao;
	Typeface cFont;
	ArrayList<CListCau_Huuco> lstCau;
	ArrayList<CDulieuHuuco> lstDulieu;
	ArrayList<CNguDanhTu> lstNguDanhTu;
	CDulieuHuuco Cantim;
	String sCantim;

	private View.OnClickListener onGiai = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Giai(txtDebai.getText().toString());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giai_baitap);
		cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
		txtDebai = (EditText) findViewById(R.id.Debai);
		txtDebai.setTypeface(cFont);
		txtThongbao = (TextView) findViewById(R.id.Thongbao);
		findViewById(R.id.Giai).setOnClickListener(onGiai);
	}

	void Giai(String sDebai)
	{
		txtThongbao.setText("");
		if (sDebai.trim().isEmpty())
		{
			txtThongbao.setText("Bạn chưa nhập đề bài.");
			return;
		}
		CDoc_Debai Doc = new CDoc_Debai(sDebai);
		if (!Doc.sLoi.isEmpty())
		{
			txtThongbao.setText("Không đọc được: " + Doc.sLoi + ". Hãy xem lại chính tả, tên chất và công thức.");
			return;
		}
		Doc_Huuco(Doc);
		String sHuongdan = null;
		try
		{
			sHuongdan = Giai_Congthuc();
			if (sHuongdan == null)
				sHuongdan = Giai_Ruou();
			if (sHuongdan == null)
				sHuongdan = Giai_Hieusuat();
			if (sHuongdan == null)
				sHuongdan = Giai_CungCacbon();
			if (sHuongdan == null)
				sHuongdan = Giai_Phanung();
		}
		catch (RuntimeException e)
		{
			// Phần máy giải không đi được với dữ liệu này: báo như đề chưa giải được
		}
		if (sHuongdan == null)
		{
			txtThongbao.setText("Ứng dụng chưa giải được bài tập này.");
			return;
		}
		Intent i = new Intent(this, Huongdan_Giai.class);
		i.putExtra("Loai", "Huuco");
		i.putExtra("Huongdan", sHuongdan);
		startActivityForResult(i, 1);
	}

	/**
	 * The reader's records as organic ones: a CDulieuHuuco per CDulieu (the "độ" of an alcohol in
	 * sDoruou, %C and %H of the asked substance in sPhantramC/H, the density in sTykhoiH2/KK), a
	 * CListCau_Huuco per sentence and a CNguDanhTu per span.
	 */
	void Doc_Huuco(CDoc_Debai Doc)
	{
		lstDulieu = new ArrayList<CDulieuHuuco>();
		for (CDulieu d : Doc.lstDulieu)
		{
			CDulieuHuuco h = new CDulieuHuuco();
			h.sDailuong = d.sDailuong;
			h.sLoaichat = d.sLoaichat;
			h.sName = d.sName;
			h.sDatten = d.sDatten;
			h.sKhoiluong = d.sKhoiluong;
			h.sThetich = d.sThetich;
			h.sSomol = d.sSomol;
			h.sPTKhoiluong = d.sPTKhoiluong;
			h.sKhoiluongTang = d.sKhoiluongTang;
			h.sKhoiluongGiam = d.sKhoiluongGiam;
			h.sDonvi = d.sDonvi;
			h.sTruocOrSauPhanung = d.sTruocOrSauPhanung;
			h.sGhichu = d.sGhichu;
			h.sDatAn = d.sDatAn;
			// CDulieuHuuco không có sTyleDu: "dư" giữ ở sTyle
			h.sTyle = d.sTyleDu;
			if (d.sNongdo.endsWith("độ"))
				h.sDoruou = d.sNongdo;
			else
				h.sNongdo = d.sNongdo;
			if (d.sTykhoiHoi.endsWith("H₂"))
				h.sTykhoiH2 = d.sTykhoiHoi;
			if (d.sTykhoiHoi.endsWith("không khí"))
				h.sTykhoiKK = d.sTykhoiHoi;
			// Khối lượng mol theo tỉ khối so với H₂, không khí hay một chất khác (He)
			if (!d.sTykhoiHoi.isEmpty())
				h.sKhoiluongPT = String.valueOf(CData.Lam_Tron(CDoc_Debai.Lay_So(d.sTykhoiHoi) * Khoiluong_Mol(d.sTykhoiHoi.substring(d.sTykhoiHoi.indexOf(' ') + 1))));
			lstDulieu.add(h);
		}
		Cantim = Huuco(Doc, Doc.Cantim);
		sCantim = Doc.sCantim;
		// "phần trăm khối lượng cacbon (hiđro)" là của chất được hỏi
		for (CDulieuHuuco h : lstDulieu)
			if (Cantim != null && !h.sPTKhoiluong.isEmpty())
			{
				if (h.sName.equals("C"))
					Cantim.sPhantramC = h.sPTKhoiluong;
				if (h.sName.equals("H") || h.sName.equals("H₂"))
					Cantim.sPhantramH = h.sPTKhoiluong;
			}
		lstCau = new ArrayList<CListCau_Huuco>();
		for (CListCau c : Doc.lstCau)
		{
			CListCau_Huuco Cau = new CListCau_Huuco(c.lstCau);
			Cau.lstTuloai = c.lstTuloai;
			Cau.sCau = c.sCau;
			Cau.sDongtuPhanung = c.sDongtuPhanung;
			Cau.bVuadu = c.bVuadu;
			Cau.bPhanungHoantoan = c.bPhanungHoantoan;
			Cau.lstGiathuyet = Huuco(Doc, c.lstGiathuyet);
			Cau.lstPhanung = Huuco(Doc, c.lstPhanung);
			Cau.lstTaora = Huuco(Doc, c.lstTaora);
			// "hh X gồm 2 hidrocacbon A,B có cùng số nguyên tử cacbon"
			for (CListTu Tu : c.lstCau)
				for (CDulieuHuuco d : Cau.lstPhanung)
					d.bCungC |= Tu.sTuloai.equals("CungC") && d.sLoaichat.equals("hỗn hợp");
			lstCau.add(Cau);
		}
		lstNguDanhTu = new ArrayList<CNguDanhTu>();
		for (CNguDanhTu n : Doc.lstNguDanhTu)
			lstNguDanhTu.add(new CNguDanhTu(n.istart, n.iend, n.TruocOrSau, n.GiathuyetOrKetluan, Huuco(Doc, n.Voco)));
	}

	CDulieuHuuco Huuco(CDoc_Debai Doc, CDulieu d)
	{
		return d == null ? null : lstDulieu.get(Doc.lstDulieu.indexOf(d));
	}

	ArrayList<CDulieuHuuco> Huuco(CDoc_Debai Doc, ArrayList<CDulieu> lst)
	{
		ArrayList<CDulieuHuuco> Ketqua = new ArrayList<CDulieuHuuco>();
		for (CDulieu d : lst)
			Ketqua.add(Huuco(Doc, d));
		return Ketqua;
	}

	/**
	 * Kind 1: the formula of an ankan, anken, ankin, ankađien or aren. Where the engine finds no n
	 * (a density only, or a percentage it rounds too far), n comes from M = 14n+b or from the
	 * percentage as given.
	 */
	String Giai_Congthuc()
	{
		int iDay = Cantim == null ? -1 : Arrays.asList(DAY).indexOf(Cantim.sLoaichat);
		if (iDay < 0 || !Arrays.asList("ctpt", "công thức phân tử", "công thức").contains(sCantim))
			return null;
		CHidroCacbon X = Tao_Hidrocacbon(iDay, 0);
		X.fPhantramC = CDoc_Debai.Lay_So(Cantim.sPhantramC);
		X.fPhantramH = CDoc_Debai.Lay_So(Cantim.sPhantramH);
		X.TykhoiH2 = CDoc_Debai.Lay_So(Cantim.sTykhoiH2);
		X.TykhoiKK = CDoc_Debai.Lay_So(Cantim.sTykhoiKK);
		String sHuongdan = X.Tim_Congthuc_Phantu();
		int n = X.hsCacbon.iGiatri;
		if (n == 0)
		{
			int b = HIDRO[iDay];
			float p = X.fPhantramC / 100, q = X.fPhantramH / 100;
			float M = CData.Lam_Tron(X.TykhoiH2 > 0 ? 2 * X.TykhoiH2 : 29 * X.TykhoiKK);
			if (M > 0)
				sHuongdan = "M=" + (X.TykhoiH2 > 0 ? "2*" + X.TykhoiH2 : "29*" + X.TykhoiKK) + "=" + M + "\nGọi công thức " + DAY[iDay]
						+ " là " + X.sCongthuc + " ta có:\n14n" + (b == 0 ? "" : String.format("%+d", b)) + "=" + M + "\n";
			n = Math.round(M > 0 ? (M - b) / 14 : p > 0 ? b * p / (12 - 14 * p) : q > 0 ? b * (1 - q) / (14 * q - 2) : 0);
			if (n < 1)
				return null;
			sHuongdan += "Giải ra ta được n=" + n + "\n";
			X = Tao_Hidrocacbon(iDay, n);
		}
		return sHuongdan + "Vậy CTPT của " + Cantim.sDatten + " là " + X.sCongthuc;
	}

	/**
	 * Kind 2: ethyl alcohol in "độ": water to add (Cantim 3), the strength after mixing with water
	 * (4), the volume of the final solution (5); from a solution or from pure alcohol.
	 */
	String Giai_Ruou()
	{
		CDulieuHuuco Ruou = null, Nuoc = null, Sau = null;
		for (CDulieuHuuco d : lstDulieu)
		{
			if (d.sName.equals("H₂O"))
				Nuoc = d;
			else if (Ruou == null && (d.sName.equals("C₂H₅OH") || d.sLoaichat.equals("rượu")))
				Ruou = d;
			else if (!d.sDoruou.isEmpty())
				Sau = d;
		}
		if (Ruou == null || Nuoc == null && Sau == null)
			return null;
		CDungdichRuou Dungdich = new CDungdichRuou("C₂H₅OH");
		if (Sau != null)
			Dungdich.Set_Doruou((int) CDoc_Debai.Lay_So(Sau.sDoruou));
		CNuoc tmpNuoc = new CNuoc();
		if (Nuoc != null && !Nuoc.sThetich.isEmpty())
			tmpNuoc.Set_Thetich(CDoc_Debai.Lay_So(Nuoc.sThetich), CDoc_Debai.Lay_Donvi(Nuoc.sThetich));
		if (Ruou.sDoruou.isEmpty())
		{
			// Rượu nguyên chất
			CEtylic Etylic = new CEtylic(2, 1, 1);
			Etylic.fThetich = new FloatThetich(CDoc_Debai.Lay_So(Ruou.sThetich), CDoc_Debai.Lay_Donvi(Ruou.sThetich));
			Etylic.fKhoiluong = new FloatKhoiluong(CDoc_Debai.Lay_So(Ruou.sKhoiluong), CDoc_Debai.Lay_Donvi(Ruou.sKhoiluong));
			Dungdich.Phache = new CPhacheRuou(Etylic);
			Dungdich.Phache.Nuoc = tmpNuoc;
		}
		else
		{
			CDungdichRuou Dungdich1 = new CDungdichRuou("C₂H₅OH");
			Dungdich1.Set_Doruou((int) CDoc_Debai.Lay_So(Ruou.sDoruou));
			Dungdich1.Set_Thetich(CDoc_Debai.Lay_So(Ruou.sThetich), CDoc_Debai.Lay_Donvi(Ruou.sThetich));
			Dungdich.Phache = new CPhacheRuou(Dungdich1, tmpNuoc);
		}
		GiatriTrave Trave = Dungdich.Tim_Phache(Nuoc != null && Nuoc == Cantim ? 3 : "độ rượu".equals(sCantim) ? 4 : 5);
		return Trave.Giaiduoc ? Trave.sHuongdan : null;
	}

	/**
	 * Kind 3: the yield of adding H₂. X of a hydrocarbon and H₂ goes over Ni into Y, both given by
	 * a relative density. In 1 mol X, x and y come from x+y=1 and the mass; the mass does not
	 * change, so n(Y)=M(X)/M(Y), and the H₂ that reacted is n(X)−n(Y). The yield is taken against
	 * the reactant that would run out.
	 */
	String Giai_Hieusuat()
	{
		CDulieuHuuco X = null, Y = null, Chat = null;
		boolean bHidro = false;
		for (CDulieuHuuco d : lstDulieu)
		{
			if (d.sLoaichat.equals("hỗn hợp") && !d.sKhoiluongPT.isEmpty())
			{
				if (X == null)
					X = d;
				else if (Y == null)
					Y = d;
			}
			else if (X != null && d.sGhichu.equals(X.sDatten))
			{
				bHidro |= d.sName.equals("H₂");
				if (Tao_Hidrocacbon(d.sName) != null)
					Chat = d;
			}
		}
		if (!"hiệu suất".equals(sCantim) || Y == null || Chat == null || !bHidro)
			return null;
		CHidroCacbon HidroCacbon = Tao_Hidrocacbon(Chat.sName);
		ArrayList<CPhan_ung> lstPhanung = HidroCacbon.Tacdung(CData.Tao_Chat("H₂").Donchat, new ArrayList<String>(Arrays.asList("Xúc tác Ni")));
		if (lstPhanung == null || lstPhanung.isEmpty())
			return null;
		CPhan_ung Phanung = lstPhanung.get(0);
		float MX = CDoc_Debai.Lay_So(X.sKhoiluongPT), MY = CDoc_Debai.Lay_So(Y.sKhoiluongPT);
		CPhuongtrinh Pt1 = new CPhuongtrinh(), Pt2 = new CPhuongtrinh();
		Pt1.sPhuongtrinh = "x+y";
		Pt1.Vephai = 1;
		Pt2.sPhuongtrinh = CGiai_Baitap_Voco.So(HidroCacbon.fKhoiluongPT.fGiatri, true) + "x+2y";
		Pt2.Vephai = MX;
		ArrayList<Toanhang> lstKetqua = new CHauto().Giai_He_Phuongtrinh(new ArrayList<CPhuongtrinh>(Arrays.asList(Pt1, Pt2)));
		if (lstKetqua.size() < 2)
			return null;
		float x = lstKetqua.get(0).fGiatri, y = lstKetqua.get(1).fGiatri;
		float nY = CData.Lam_Tron(MX / MY), nPhanung = CData.Lam_Tron(1 - nY), Heso = Heso(Phanung, "H₂") / Heso(Phanung, HidroCacbon.sCongthuc);
		// H₂ hết trước khi y ≤ Heso*x
		boolean bTheoHidro = y <= Heso * x;
		float nToida = CData.Lam_Tron(bTheoHidro ? y : Heso * x);
		return "M " + X.sDatten + "=" + MX + ", M " + Y.sDatten + "=" + MY + "\nXét 1 mol " + X.sDatten + ", gọi x, y là số mol " + HidroCacbon.sCongthuc + ", H₂ trong "
				+ X.sDatten + "\nTa có: x+y=1\n" + Pt2.sPhuongtrinh + "=" + MX + "\nGiải ra ta được x=" + x + ", y=" + y + "\n"
				+ Phanung.In_Phuongtrinh_Huuco().sPhuongtrinh + "\nKhối lượng không đổi nên số mol " + Y.sDatten + "=1*" + MX + "/" + MY + "=" + nY
				+ "\nSố mol H₂ phản ứng=1-" + nY + "=" + nPhanung + "\nHiệu suất tính theo " + (bTheoHidro ? "H₂" : HidroCacbon.sCongthuc) + ": H="
				+ nPhanung + "*100/" + nToida + "=" + CData.Lam_Tron(nPhanung * 100 / nToida) + "%";
	}

	/**
	 * Kind 4: a mixture X of two hydrocarbons A, B not named, with the same number of C, each an
	 * ankan or an anken, burnt to given CO₂ and H₂O. n=nCO₂/nX; more H₂O than CO₂ means one is
	 * the ankan, n(ankan)=nH₂O−nCO₂.
	 */
	String Giai_CungCacbon()
	{
		CDulieuHuuco Honhop = null, CO2 = null, H2O = null;
		ArrayList<CDulieuHuuco> lstThanhphan = new ArrayList<CDulieuHuuco>();
		for (CDulieuHuuco d : lstDulieu)
		{
			if (d.bCungC)
				Honhop = d;
			else if (Honhop != null && d.sGhichu.equals(Honhop.sDatten))
				lstThanhphan.add(d);
			if (d.sName.equals("CO₂"))
				CO2 = d;
			if (d.sName.equals("H₂O"))
				H2O = d;
		}
		// "A,B chỉ có thể là ankan hay anken"
		ArrayList<String> lstDay = new ArrayList<String>();
		for (CListCau_Huuco Cau : lstCau)
			for (CListTu Tu : Cau.lstCau)
				if (Tu.sTuloai.equals("Loaichat") && Arrays.asList(DAY).contains(Tu.sTu))
					lstDay.add(Tu.sTu);
		if (Honhop == null || CO2 == null || H2O == null || lstThanhphan.size() != 2 || !lstThanhphan.contains(Cantim)
				|| !lstDay.equals(Arrays.asList("ankan", "anken")))
			return null;
		float nX = Somol(Honhop), nCO2 = Somol(CO2), nH2O = Somol(H2O), nAnkan = CData.Lam_Tron(nH2O - nCO2);
		int n = Math.round(nCO2 / nX);
		if (n < 1 || nAnkan <= 0 || nAnkan >= nX)
			return null;
		// CAnken(2) đốt cháy in cả phương trình chung: C₂H₄ dùng lớp riêng
		CHidroCacbon[] lstChat = {new CAnkan(n), n == 2 ? new CEtylen() : new CAnken(n)};
		String sA = lstThanhphan.get(0).sDatten, sB = lstThanhphan.get(1).sDatten;
		String sHuongdan = In_Somol(Honhop) + In_Somol(CO2) + In_Somol(H2O) + "Số nguyên tử C của " + sA + ", " + sB + ": n=" + nCO2 + "/" + nX + "=" + n
				+ "\nSố mol H₂O > số mol CO₂ nên có một ankan. Gọi " + sA + " là ankan, " + sB + " là anken\n";
		for (CHidroCacbon Chat : lstChat)
			sHuongdan += Chat.Tacdung(CData.Tao_Chat("O₂").Donchat, new ArrayList<String>(Arrays.asList("Đốt cháy"))).get(0).In_Phuongtrinh_Huuco().sPhuongtrinh + "\n";
		float nAnken = CData.Lam_Tron(nX - nAnkan);
		sHuongdan += "Số mol ankan=" + nH2O + "-" + nCO2 + "=" + nAnkan + "\nSố mol anken=" + nX + "-" + nAnkan + "=" + nAnken + "\n";
		int i = lstThanhphan.indexOf(Cantim);
		if ("số mol".equals(sCantim))
			return sHuongdan + "Vậy số mol " + Cantim.sDatten + " là " + (i == 0 ? nAnkan : nAnken);
		if (Arrays.asList("ctpt", "công thức phân tử", "công thức").contains(sCantim))
			return sHuongdan + "Vậy CTPT của " + sA + " là " + lstChat[0].sCongthuc + ", của " + sB + " là " + lstChat[1].sCongthuc;
		return null;
	}

	/**
	 * Kind 5: a hydrocarbon, or a mixture X of two, with amounts reacting with a non-metal (burnt
	 * in O₂, through bromine water…); one hydrocarbon, alcohol, acid or sugar also with a metal or a
	 * compound, or alone under a condition ("lên men", "crackinh"). One substance: its moles and the
	 * equation's ratio. A mixture: x, y from two of the mole sum, the mass of X and the mass the
	 * reagent's flask gains.
	 */
	String Giai_Phanung()
	{
		CDulieuHuuco Honhop = null, Chat = null, Thuocthu = null, Hopchat = null;
		ArrayList<CDulieuHuuco> lstThanhphan = new ArrayList<CDulieuHuuco>();
		for (CDulieuHuuco d : lstDulieu)
		{
			CListHonhop tmpChat = d.sName.isEmpty() ? null : CData.Tao_Chat(d.sName);
			if (d.sLoaichat.equals("hỗn hợp"))
				Honhop = d;
			else if (Honhop != null && d.sGhichu.equals(Honhop.sDatten))
				lstThanhphan.add(d);
			else if (Chat == null && (Tao_Hidrocacbon(d.sName) != null || Tao_Nhomchuc(d.sName) != null))
				Chat = d;
			else if (Thuocthu == null && tmpChat != null && tmpChat.Donchat != null)
				Thuocthu = d;
			else if (Hopchat == null && tmpChat != null && tmpChat.Hopchat != null)
				Hopchat = d;
		}
		// Không có đơn chất thì hợp chất đầu tiên (NaOH, Na₂CO₃…) là thuốc thử
		if (Thuocthu == null)
			Thuocthu = Hopchat;
		boolean bChay = false;
		DIEUKIEN Dieukien = null;
		for (CListCau_Huuco Cau : lstCau)
		{
			bChay |= Cau.sDongtuPhanung.equals("đốt cháy");
			if (Cau.sDongtuPhanung.equals("lên men"))
				Dieukien = DIEUKIEN.Lenmen;
			if (Cau.sDongtuPhanung.equals("crackinh"))
				Dieukien = DIEUKIEN.Cracking;
		}
		if (Cantim == null || !bChay && Dieukien == null && Thuocthu == null)
			return null;
		CListHonhop Thuoc = bChay ? CData.Tao_Chat("O₂") : Thuocthu != null ? CData.Tao_Chat(Thuocthu.sName) : null;
		CChat_Hoa_Hoc Donchat = Thuoc == null ? null : Thuoc.Donchat;
		// Một chất qua dung dịch brom dư: CAxetylen cộng hai Br₂
		ArrayList<String> lstDieukien = bChay ? new ArrayList<String>(Arrays.asList("Đốt cháy"))
				: Thuocthu != null && Thuocthu.sLoaichat.equals("dung dịch") ? new ArrayList<String>(Arrays.asList(
						Honhop == null && Thuocthu.sName.equals("Br₂") && Thuocthu.sTyle.equals("dư") ? "Brom dư" : "Dung dịch")) : null;
		String sHuongdan = "";
		if (Honhop == null && Chat != null)
		{
			CHidroCacbon HidroCacbon = Tao_Hidrocacbon(Chat.sName);
			CHopchatHuucoCoNhomChuc HuucoNhomchuc = Tao_Nhomchuc(Chat.sName);
			ArrayList<CPhan_ung> lstPhanung;
			FloatGiatri Somol;
			String sCongthuc;
			if (HidroCacbon != null)
			{
				if (!Chat.sKhoiluong.isEmpty())
					HidroCacbon.Set_Khoiluong(CDoc_Debai.Lay_So(Chat.sKhoiluong), CDoc_Debai.Lay_Donvi(Chat.sKhoiluong));
				else
					HidroCacbon.Set_Thetich(CDoc_Debai.Lay_So(Chat.sThetich), CDoc_Debai.Lay_Donvi(Chat.sThetich));
				lstPhanung = Dieukien != null ? HidroCacbon.Tacdung(Dieukien, null)
						: Donchat != null ? HidroCacbon.Tacdung(Donchat, lstDieukien) : HidroCacbon.Tacdung(Thuoc.Hopchat, lstDieukien);
				Somol = HidroCacbon.fSomol;
				sCongthuc = HidroCacbon.sCongthuc;
			}
			else
			{
				// Ancol, axit, đường: số mol theo khối lượng
				HuucoNhomchuc.Set_Khoiluong(CDoc_Debai.Lay_So(Chat.sKhoiluong), CDoc_Debai.Lay_Donvi(Chat.sKhoiluong));
				lstPhanung = Dieukien != null ? HuucoNhomchuc.Tacdung(Dieukien, null)
						: Donchat != null ? HuucoNhomchuc.Tacdung(Donchat, lstDieukien) : HuucoNhomchuc.Tacdung(Thuoc.Hopchat, lstDieukien);
				Somol = HuucoNhomchuc.fSomol;
				sCongthuc = HuucoNhomchuc.sCongthuc;
			}
			if (lstPhanung == null || lstPhanung.isEmpty() || Somol.fGiatri == 0)
				return null;
			CPhan_ung Phanung = lstPhanung.get(0);
			sHuongdan = Somol.sCongthuc.trim() + "\n" + Phanung.In_Phuongtrinh_Huuco().sPhuongtrinh + "\n";
			float Heso = Heso(Phanung, Cantim.sName), Heso1 = Heso(Phanung, sCongthuc);
			if (Heso == 0)
				return null;
			float n = CData.Lam_Tron(Somol.fGiatri * Heso / Heso1);
			sHuongdan += "Số mol " + Cantim.sName + "=" + Somol.fGiatri + "*" + Heso + "/" + Heso1 + "=" + n + "\n";
			String sKetqua = Ket_Qua(Cantim.sName, n, 0);
			return sKetqua == null ? null : sHuongdan + sKetqua;
		}
		if (Honhop == null || Donchat == null || lstThanhphan.size() != 2 || !lstThanhphan.contains(Cantim))
			return null;
		ArrayList<CHidroCacbon> lstHidroCacbon = new ArrayList<CHidroCacbon>();
		CBien[] lstBien = new CBien[2];
		for (int i = 0; i < 2; i++)
		{
			lstHidroCacbon.add(Tao_Hidrocacbon(lstThanhphan.get(i).sName));
			lstBien[i] = new CBien();
			lstBien[i].sName = AN[i];
			lstBien[i].sCongthuc = lstThanhphan.get(i).sName;
		}
		if (lstHidroCacbon.contains(null))
			return null;
		CHonhopHuuco X = new CHonhopHuuco(lstHidroCacbon);
		ArrayList<CPhuongtrinh> lstPhuongtrinh = new ArrayList<CPhuongtrinh>();
		sHuongdan = "Gọi x, y là số mol " + lstBien[0].sCongthuc + ", " + lstBien[1].sCongthuc + " trong " + Honhop.sDatten + "\n";
		// Phương trình số mol đứng trước: Giai_He_Phuongtrinh không giải được một số thứ tự
		if (!Honhop.sThetich.isEmpty())
		{
			X.Set_Thetich(CDoc_Debai.Lay_So(Honhop.sThetich), CDoc_Debai.Lay_Donvi(Honhop.sThetich));
			CPhuongtrinh Phuongtrinh = new CPhuongtrinh();
			Phuongtrinh.sPhuongtrinh = "x+y";
			Phuongtrinh.Vephai = X.fSomol;
			lstPhuongtrinh.add(Phuongtrinh);
			sHuongdan += "Số mol " + Honhop.sDatten + "=" + CDoc_Debai.Lay_So(Honhop.sThetich) + "/22.4=" + X.fSomol + "\nTa có: x+y=" + X.fSomol + "\n";
		}
		if (!Honhop.sKhoiluong.isEmpty())
		{
			CPhuongtrinh Phuongtrinh = X.Tim_Phuongtrinh_Khoiluong(lstBien, CDoc_Debai.Lay_So(Honhop.sKhoiluong));
			lstPhuongtrinh.add(Phuongtrinh);
			sHuongdan += "Khối lượng " + Honhop.sDatten + ": " + Phuongtrinh.sPhuongtrinh + "=" + Phuongtrinh.Vephai + "\n";
		}
		CThiNghiem ThiNghiem = X.Tacdung(Donchat, lstDieukien);
		ArrayList<CHidroCacbon> lstPhanung = new ArrayList<CHidroCacbon>();
		String sPhanung = "";
		for (CPhan_ung Phanung : ThiNghiem.lstPUng)
		{
			sHuongdan += Phanung.In_Phuongtrinh_Huuco().sPhuongtrinh + "\n";
			for (CHidroCacbon HidroCacbon : lstHidroCacbon)
				if (HidroCacbon.sCongthuc.equals(X.Get_Chat_Trong_Honhop(Phanung)))
				{
					lstPhanung.add(HidroCacbon);
					sPhanung += (sPhanung.isEmpty() ? "" : ", ") + HidroCacbon.sCongthuc;
				}
		}
		for (CKhongTacDung Khongtacdung : ThiNghiem.KhongTacDung)
			sHuongdan += Khongtacdung.Khongtacdung1.HidroCacbon.sCongthuc + " không tác dụng với " + Donchat.Get_CongthucPT() + "\n";
		if (!bChay && !Thuocthu.sKhoiluongTang.isEmpty() && lstPhanung.size() > 0)
		{
			// Bình hấp thụ các chất phản ứng: khối lượng tăng là khối lượng của chúng
			CPhuongtrinh Phuongtrinh = new CHonhopHuuco(lstPhanung).Tim_Phuongtrinh_Khoiluong(lstBien, CDoc_Debai.Lay_So(Thuocthu.sKhoiluongTang));
			lstPhuongtrinh.add(Phuongtrinh);
			sHuongdan += "Khối lượng bình tăng là khối lượng " + sPhanung + ": " + Phuongtrinh.sPhuongtrinh + "=" + Phuongtrinh.Vephai + "\n";
		}
		// Lượng chất tạo thành: một phương trình số mol theo hệ số các phương trình (x+2y=0.4)
		for (CDulieuHuuco d : lstDulieu)
			if (lstPhuongtrinh.size() < 2 && d.sTruocOrSauPhanung.equals("Sau") && Somol(d) > 0)
			{
				CPhuongtrinh Phuongtrinh = new CPhuongtrinh();
				for (CPhan_ung Phanung : ThiNghiem.lstPUng)
				{
					String sChat = X.Get_Chat_Trong_Honhop(Phanung);
					float Heso = Heso(Phanung, d.sName);
					if (Heso > 0)
						Phuongtrinh.sPhuongtrinh += (Phuongtrinh.sPhuongtrinh.isEmpty() ? "" : "+") + CGiai_Baitap_Voco.So(Heso / Heso(Phanung, sChat), true)
								+ AN[sChat.equals(lstBien[0].sCongthuc) ? 0 : 1];
				}
				Phuongtrinh.Vephai = Somol(d);
				lstPhuongtrinh.add(Phuongtrinh);
				// Phương trình không thêm gì cho hệ (3x+3y bên x+y): dùng lượng chất tạo thành kế tiếp
				if (Phuongtrinh.sPhuongtrinh.isEmpty() || lstPhuongtrinh.size() == 2 && new CHauto().Giai_He_Phuongtrinh(lstPhuongtrinh).size() < 2)
					lstPhuongtrinh.remove(Phuongtrinh);
				else
					sHuongdan += In_Somol(d) + "Theo PT: " + Phuongtrinh.sPhuongtrinh + "=" + Phuongtrinh.Vephai + "\n";
			}
		if (lstPhuongtrinh.size() < 2)
			return null;
		ArrayList<Toanhang> lstKetqua = new CHauto().Giai_He_Phuongtrinh(lstPhuongtrinh);
		if (lstKetqua.size() < 2)
			return null;
		float x = lstKetqua.get(0).fGiatri, y = lstKetqua.get(1).fGiatri;
		sHuongdan += "Giải ra ta được x=" + x + ", y=" + y + "\n";
		String sKetqua = Ket_Qua(Cantim.sName, Cantim == lstThanhphan.get(0) ? x : y, CData.Lam_Tron(x + y));
		return sKetqua == null ? null : sHuongdan + sKetqua;
	}

	// Đại lượng được hỏi của chất có n mol; nHonhop là số mol hỗn hợp chứa nó (0 khi không có)
	String Ket_Qua(String sChat, float n, float nHonhop)
	{
		if ("số mol".equals(sCantim))
			return "Vậy số mol " + sChat + " là " + n;
		if ("thể tích".equals(sCantim))
			return "Thể tích " + sChat + "=" + n + "*22.4=" + CData.Lam_Tron(n * 22.4f) + " lít";
		if ("khối lượng".equals(sCantim))
		{
			float M = Khoiluong_Mol(sChat);
			return "Khối lượng " + sChat + "=" + n + "*" + M + "=" + CData.Lam_Tron(n * M) + " gam";
		}
		if ("phần trăm thể tích".equals(sCantim) && nHonhop > 0)
			return "Phần trăm thể tích " + sChat + "=" + n + "*100/" + nHonhop + "=" + CData.Lam_Tron(n * 100 / nHonhop) + "%";
		return null;
	}

	// Khối lượng mol của chất; không khí 29
	static float Khoiluong_Mol(String sChat)
	{
		if (sChat.equals("không khí"))
			return 29;
		CListHonhop tmpChat = CData.Tao_Chat(sChat);
		if (tmpChat == null)
			tmpChat = CData.TaoChat(sChat);
		return tmpChat.Hopchat != null ? tmpChat.Hopchat.Get_KhoiluongPT().fGiatri : tmpChat.Donchat.Get_KhoiluongPT().fGiatri;
	}

	// Số mol của chất có thể tích (đktc) hay khối lượng trong đề, 0 khi không có
	static float Somol(CDulieuHuuco d)
	{
		if (!d.sThetich.isEmpty())
			return CData.Lam_Tron(CDoc_Debai.Lay_So(d.sThetich) / 22.4f);
		return d.sKhoiluong.isEmpty() || d.sName.isEmpty() ? 0 : CData.Lam_Tron(CDoc_Debai.Lay_So(d.sKhoiluong) / Khoiluong_Mol(d.sName));
	}

	static String In_Somol(CDulieuHuuco d)
	{
		return "Số mol " + (d.sName.isEmpty() ? d.sDatten : d.sName) + "=" + (!d.sThetich.isEmpty() ? CDoc_Debai.Lay_So(d.sThetich) + "/22.4"
				: CDoc_Debai.Lay_So(d.sKhoiluong) + "/" + Khoiluong_Mol(d.sName)) + "=" + Somol(d) + "\n";
	}

	// Hệ số của chất trong phương trình, 0 khi không có; glucozơ in bằng công thức cấu tạo nên so cả công thức phân tử
	static float Heso(CPhan_ung Phanung, String sCongthuc)
	{
		for (CChatThamgia_PT t : Phanung.VTrai)
			if (Congthuc(t.HidroCacbon, t.DChat, t.HChat, t.HuucoNhomchuc).equals(sCongthuc)
					|| t.HuucoNhomchuc != null && sCongthuc.equals(t.HuucoNhomchuc.sCongthucCautao))
				return t.iHeso.iGiatri > 0 ? t.iHeso.iGiatri : t.iHeso.fGiatri;
		for (CChatTaoThanh_PT t : Phanung.VPhai)
			if (Congthuc(t.HChat, t.DChat, t.HidroCacbon, t.HopchatCoNhomchuc).equals(sCongthuc))
				return t.iHeso.iGiatri > 0 ? t.iHeso.iGiatri : t.iHeso.fGiatri;
		return 0;
	}

	// Công thức của chất đầu tiên khác null trong các trường của một chất trong phương trình
	static String Congthuc(Object... lstChat)
	{
		for (Object Chat : lstChat)
		{
			if (Chat instanceof CHidroCacbon)
				return ((CHidroCacbon) Chat).sCongthuc;
			if (Chat instanceof CChat_Hoa_Hoc)
				return ((CChat_Hoa_Hoc) Chat).Get_CongthucPT();
			if (Chat instanceof CHopchat)
				return ((CHopchat) Chat).Get_Congthuc();
			if (Chat instanceof CHopchatHuuco)
				return ((CHopchatHuuco) Chat).Get_Congthuc();
		}
		return "";
	}

	// Chất của dãy đồng đẳng thứ iDay có n nguyên tử C; n = 0 là công thức chung
	static CHidroCacbon Tao_Hidrocacbon(int iDay, int n)
	{
		if (DAY[iDay].equals("ankan"))
			return n > 0 ? new CAnkan(n) : new CAnkan();
		if (DAY[iDay].equals("anken"))
			return n > 0 ? new CAnken(n) : new CAnken();
		if (DAY[iDay].equals("ankin"))
			return n > 0 ? new CAnkin(n) : new CAnkin();
		if (DAY[iDay].equals("aren"))
			return n > 0 ? new CAren(n) : new CAren();
		return n > 0 ? new CAnkadien(n) : new CAnkadien();
	}

	// Hidrocacbon của công thức CₓHᵧ, null khi không thuộc các dãy trên
	static CHidroCacbon Tao_Hidrocacbon(String sCongthuc)
	{
		// CAnkan(1) cộng brom khi không có điều kiện, CAnken(2), CAnkin(2) không ở thể khí: dùng lớp riêng
		if (sCongthuc.equals("CH₄"))
			return new CMetan();
		if (sCongthuc.equals("C₂H₄"))
			return new CEtylen();
		if (sCongthuc.equals("C₂H₂"))
			return new CAxetylen();
		Matcher m = Pattern.compile("C([₀-₉]*)H([₀-₉]+)").matcher(sCongthuc);
		if (!m.matches())
			return null;
		int x = Chiso(m.group(1)), y = Chiso(m.group(2));
		for (int i = 0; i < DAY.length; i++)
			if (y == 2 * x + HIDRO[i])
				return Tao_Hidrocacbon(i, x);
		return null;
	}

	// Ancol CₙH₂ₙ₊₁OH, axit CₙH₂ₙ₊₁COOH, glucozơ: lớp riêng của máy giải; null khi không có
	static CHopchatHuucoCoNhomChuc Tao_Nhomchuc(String sCongthuc)
	{
		CHopchatHuucoCoNhomChuc Chat = sCongthuc.equals("C₆H₁₂O₆") ? new CGlucozo() : null;
		Matcher m = Pattern.compile("C([₀-₉]*)H[₀-₉]+(CO)?OH").matcher(sCongthuc);
		if (m.matches())
			Chat = m.group(2) == null ? new CEtylic(Chiso(m.group(1)), 1, 1) : new CAxitAxetic(Chiso(m.group(1)), 1, 1);
		return Chat != null && sCongthuc.equals(Chat.sCongthuc) ? Chat : null;
	}

	static int Chiso(String s)
	{
		int n = 0;
		for (char c : s.toCharArray())
			n = n * 10 + c - '₀';
		return s.isEmpty() ? 1 : n;
	}
}
