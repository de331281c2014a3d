package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The inorganic exercise screen. The typed problem is read by CDoc_Debai, its kind picks the engine
 * part that solves it, and the working goes to Huongdan_Giai (balancing to CCan_bang). The engine
 * computes; where it writes no working (the mole ratio of a reaction, the second equation of a
 * mixture, M = m/n) the steps are written here. A problem it cannot read or solve leaves a message
 * in Thongbao.
 */
public class CGiai_Baitap_Voco extends Activity
{
	EditText txtDebai;
	TextView txtThongbao;
	Typeface cFont;
	CDoc_Debai Doc;
	String sDebai;//Đề bài đã chuẩn hóa, chữ thường
	String sGiai;//Lời giải đang viết
	ArrayList<ListKienthuc> lstKienthuc;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giai_baitap);

		cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
		txtDebai = (EditText) findViewById(R.id.Debai);
		txtDebai.setTypeface(cFont);
		txtThongbao = (TextView) findViewById(R.id.Thongbao);
		((Button) findViewById(R.id.Giai)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Giai();
			}
		});
	}

	void Giai()
	{
		String sNhap = txtDebai.getText().toString();
		txtThongbao.setText("");
		if (sNhap.trim().isEmpty())
		{
			txtThongbao.setText("Hãy nhập đề bài.");
			return;
		}
		Doc = new CDoc_Debai(sNhap);
		if (!Doc.sLoi.isEmpty())
		{
			txtThongbao.setText("Không đọc được: " + Doc.sLoi + ". Hãy viết đúng công thức (phân biệt chữ hoa, chữ thường) hay tên chất.");
			return;
		}
		sDebai = CDoc_Debai.Chuan_Hoa(sNhap).toLowerCase();
		sGiai = "";
		lstKienthuc = null;
		String sHuongdan;
		try
		{
			if (sDebai.contains("nhận biết") || sDebai.contains("phân biệt"))
				sHuongdan = Nhanbiet();
			else if (Can_bang())
				return;
			else if (sDebai.contains("nguyên tố") && sDebai.contains("phần trăm"))
				sHuongdan = Phantram_Nguyento();
			else if (Doc.Cantim != null && Doc.Cantim.sName.isEmpty() && !Doc.Cantim.sDatten.isEmpty() && !Doc.Cantim.sLoaichat.equals("hỗn hợp") && !Doc.Cantim.sKhoiluong.isEmpty())
				sHuongdan = Xacdinh_Nguyento(Doc.Cantim);
			else if ("pH".equals(Doc.sCantim))
				sHuongdan = PH_Tron();
			else
			{
				sHuongdan = Pha_che();
				if (sHuongdan == null)
					sHuongdan = Phan_ung();
			}
		}
		catch (RuntimeException e)
		{
			// Engine (hay đề thiếu dữ liệu) lỗi: báo như đề chưa giải được
			sHuongdan = null;
		}
		if (sHuongdan == null || sHuongdan.isEmpty())
		{
			txtThongbao.setText("Chưa giải được bài tập này. Hãy xem cách nhập đề trong Hướng dẫn sử dụng.");
			return;
		}
		Intent i = new Intent(this, Huongdan_Giai.class);
		i.putExtra("Loai", "Voco");
		i.putExtra("Huongdan", sHuongdan);
		if (lstKienthuc != null)
			i.putParcelableArrayListExtra("ListKienthuc", lstKienthuc);
		startActivityForResult(i, 1);
	}

	// Nhận biết: chất đứng sau "dùng" là thuốc thử, các chất còn lại là các lọ
	String Nhanbiet()
	{
		CDulieu Thuocthu = null;
		for (CListCau Cau : Doc.lstCau)
		{
			boolean bDung = false;
			for (CListTu Tu : Cau.lstCau)
			{
				String tu = Tu.sTu.toLowerCase();
				if (tu.equals("dùng"))
					bDung = true;
				else if (tu.equals(",") || tu.equals(":") || tu.equals("nhận") || tu.equals("phân"))
					bDung = false;
				else if (bDung && (Tu.sTuloai.equals("Chat") || Tu.sTuloai.equals("Nuoc")))
					Thuocthu = Tim_Dulieu(Tu.sTuloai.equals("Nuoc") ? "H₂O" : CDoc_Debai.Congthuc(Tu));
			}
		}
		ArrayList<CDulieu> lstLo = new ArrayList<CDulieu>();
		for (CDulieu d : Doc.lstDulieu)
			if (!d.sName.isEmpty() && d != Thuocthu)
				lstLo.add(d);
		if (lstLo.size() < 2)
			return null;
		String sLoai = lstLo.get(0).sLoaichat;
		boolean bMot = Thuocthu != null || sDebai.contains("một thuốc thử");
		if (sDebai.contains("quỳ tím"))
			return CNhanbiet.Dung_Quy_Tim(lstLo, 2);
		if (sDebai.contains("phenolph"))
			return CNhanbiet.Dung_Phenolphtalein(lstLo, 2);
		if (sDebai.contains("không dùng"))
			return CNhanbiet.Khong_Dung_Thuocthu_Khac(lstLo, 2);
		if (sLoai.equals("khí") || sDebai.contains("chất khí"))
			return CNhanbiet.Nhan_biet_Chatkhi(lstLo, 2, null);
		if (sLoai.equals("chất rắn") || sLoai.equals("bột") || sLoai.equals("kim loại") || sLoai.equals("oxit") || sDebai.contains("chất rắn"))
			return CNhanbiet.Nhanbiet_Chatran(lstLo, 1, Thuocthu, bMot ? 4 : 5);
		if (bMot)
			return CNhanbiet.Chi_dung_Mot_Thuocthu(lstLo, 2, Thuocthu);
		return CNhanbiet.Thuocthu_Tuy_Y(lstLo, 2, null);
	}

	/**
	 * Viết và cân bằng: phương trình có "→" hay "=", "cân bằng …", hoặc hai chất cho tác dụng mà đề
	 * không cho lượng nào và không hỏi gì. Mở CCan_bang, trả false khi đề không thuộc dạng này.
	 */
	boolean Can_bang()
	{
		ArrayList<String> lstBandau = new ArrayList<String>(), lstThemvao = new ArrayList<String>();
		boolean bMui = false, bLuong = Doc.sCantim != null;
		for (CListCau Cau : Doc.lstCau)
		{
			bLuong |= Cau.lstGiathuyet.size() > 0;
			for (CListTu Tu : Cau.lstCau)
			{
				if (Tu.sTuloai.equals("Mui") && !Tu.sTu.equals("+") && lstBandau.size() > 0)
					bMui = true;
				else if (Tu.sTuloai.equals("Chat") || Tu.sTuloai.equals("Nuoc"))
					(bMui ? lstThemvao : lstBandau).add(Tu.sTuloai.equals("Nuoc") ? "H₂O" : CDoc_Debai.Congthuc(Tu));
			}
		}
		if (!(bMui && lstThemvao.size() > 0) && !(sDebai.contains("cân bằng") && lstBandau.size() > 0) && !(!bLuong && lstBandau.size() == 2))
			return false;
		String sTomtat = "";
		for (String s : lstBandau)
			sTomtat += (sTomtat.isEmpty() ? "" : " + ") + s;
		sTomtat += " →";
		for (int k = 0; k < lstThemvao.size(); k++)
			sTomtat += (k == 0 ? " " : " + ") + lstThemvao.get(k);
		Intent i = new Intent(this, CCan_bang.class);
		i.putStringArrayListExtra("Bandau", lstBandau);
		if (bMui)
			i.putStringArrayListExtra("Themvao", lstThemvao);
		i.putExtra("Tomtat", sTomtat);
		startActivity(i);
		return true;
	}

	// Phần trăm khối lượng các nguyên tố trong hợp chất
	String Phantram_Nguyento()
	{
		CDulieu d = Doc.Cantim != null && !Doc.Cantim.sName.isEmpty() ? Doc.Cantim : Tim_Dulieu(null);
		CHopchat Hopchat = Tao(d.sName).Hopchat;
		String s = Hopchat.Tinh_Phantram_Khoiluong_TungNguyento();
		return s.isEmpty() ? null : "M(" + Hopchat.Get_Congthuc() + ")=" + Hopchat.Tinh_KhoiluongMol() + "\n" + s;
	}

	/**
	 * Tìm kim loại R: số mol R theo phương trình từ chất đã biết lượng, M = m/n rồi tra bảng tuần
	 * hoàn. Đề không cho hóa trị thì xét lần lượt hóa trị 1, 2, 3.
	 */
	String Xacdinh_Nguyento(CDulieu R)
	{
		CListCau Cau = Cau_Phanung();
		CDulieu Thuocthu = null, Biet = null;
		for (CDulieu d : Cau.lstPhanung)
			if (!d.sName.isEmpty())
				Thuocthu = d;
		for (CDulieu d : Doc.lstDulieu)
			if (!d.sName.isEmpty() && d != Thuocthu && Biet == null && Lay_Luong(d) > 0)
				Biet = d;
		int iHoatri = R.sHoatri.equals("I") ? 1 : R.sHoatri.equals("II") ? 2 : R.sHoatri.equals("III") ? 3 : R.sHoatri.isEmpty() ? 0 : Integer.parseInt(R.sHoatri);
		float m = CDoc_Debai.Lay_So(R.sKhoiluong);
		for (int n = 1; n <= 3; n++)
		{
			if (iHoatri > 0 && n != iHoatri)
				continue;
			CKimloai Kimloai = new CKimloai(n);
			Kimloai.Set_Congthuc(R.sDatten);
			CPhan_ung Phanung = Phan_ung(new COngNghiem(Kimloai), Thuocthu, Biet.sName);
			if (Phanung == null)
				continue;
			sGiai = iHoatri > 0 ? "" : "Xét " + R.sDatten + " hóa trị " + n + ":\n";
			Them(Phanung.In_Phuongtrinh_Viet_Phanung());
			float nR = Theo_PT(Phanung, R.sDatten, Biet, Tinh_Somol(Biet));
			float M = CData.Lam_Tron(m / nR);
			String sKyhieu = CData.Bangtuanhoan.Xacdinh_Kimloai(Math.round(M));
			if (sKyhieu.isEmpty() && iHoatri > 0)
				sKyhieu = CData.Bangtuanhoan.Xacdinh_Nguyento(Math.round(M));
			if (!sKyhieu.isEmpty())
			{
				Them("M(" + R.sDatten + ")=m/n=" + So(m, false) + "/" + So(nR, false) + "=" + So(M, false));
				Them("Vậy " + R.sDatten + " là " + sKyhieu);
				return sGiai;
			}
		}
		return null;
	}

	/**
	 * Pha chế dung dịch: đề chỉ có một chất tan (có thể là tinh thể ngậm nước), nước và các dung
	 * dịch của chất đó. Chất có nồng độ là dung dịch đem pha, chất không tên là dung dịch thu được;
	 * đại lượng cần tìm chọn Cantim của Tim_Phache. Trả null khi đề không thuộc dạng này.
	 */
	String Pha_che()
	{
		String sChattan = null;
		for (CDulieu d : Doc.lstDulieu)
		{
			String s = d.sName.indexOf('.') > 0 ? d.sName.substring(0, d.sName.indexOf('.')) : d.sName;
			if (!s.isEmpty() && !s.equals("H₂O") && sChattan != null && !s.equals(sChattan) || !d.sDatten.isEmpty())
				return null;
			if (!s.isEmpty() && !s.equals("H₂O"))
				sChattan = s;
		}
		// Chất tác dụng với nước (Na₂O, SO₃…) không chỉ tan
		if (sChattan == null || Tao(sChattan).Hopchat == null || new COngNghiem(Tao(sChattan).Hopchat).Tacdung(new COngNghiem(new CNuoc()), new ArrayList<String>()).lstPUng.size() > 0)
			return null;
		String sCan = Doc.sCantim == null ? "" : Doc.sCantim;
		CDungdich Dungdich = new CDungdich(Tao(sChattan).Hopchat), Dungdich1 = null, Dungdich2 = null;
		CHopchat Chattan = null;
		CTinhthe Tinhthe = null;
		CNuoc Nuoc = new CNuoc();
		int Cantim = sCan.startsWith("nồng độ mol") ? 47 : sCan.startsWith("nồng độ") ? 45 : 0;
		for (CDulieu d : Doc.lstDulieu)
		{
			boolean bCan = d == Doc.Cantim, bNongdo = !d.sNongdo.isEmpty() || !d.sPTKhoiluong.isEmpty();
			if (d.sName.equals("H₂O"))
			{
				if (CDoc_Debai.Lay_So(d.sKhoiluong) > 0)
					Nuoc.Set_Khoiluong(CDoc_Debai.Lay_So(d.sKhoiluong), CDoc_Debai.Lay_Donvi(d.sKhoiluong));
				if (CDoc_Debai.Lay_So(d.sThetich) > 0)
					Nuoc.Set_Thetich(CDoc_Debai.Lay_So(d.sThetich), CDoc_Debai.Lay_Donvi(d.sThetich));
				if (bCan)
					Cantim = 34;
			}
			else if (d.sName.isEmpty() || bNongdo && bCan && Cantim == 0)
			{
				// Dung dịch thu được; có tên và bị hỏi lượng thì lượng hỏi là của chất tan
				Dat_Dungdich(Dungdich, d);
				if (!d.sName.isEmpty())
				{
					Chattan = Tao(sChattan).Hopchat;
					Cantim = sCan.equals("số mol") ? 21 : 1;
				}
			}
			else if (bNongdo)
			{
				CDungdich Phan = new CDungdich(Tao(sChattan).Hopchat);
				Dat_Dungdich(Phan, d);
				if (Dungdich1 == null)
					Dungdich1 = Phan;
				else
					Dungdich2 = Phan;
			}
			else if (d.sName.indexOf('.') > 0)
			{
				String sNuoc = d.sName.substring(d.sName.indexOf('.') + 1);
				// CuSO₄.xH₂O: hệ số nước là ẩn x
				if (sNuoc.startsWith("x"))
					Tinhthe = new CTinhthe(Tao(sChattan).Hopchat, 1);
				else
					Tinhthe = new CTinhthe(Tao(sChattan).Hopchat, 1, sNuoc.indexOf('H') == 0 ? 1 : Integer.parseInt(sNuoc.substring(0, sNuoc.indexOf('H'))));
				Tinhthe.Set_Khoiluong(CDoc_Debai.Lay_So(d.sKhoiluong));
			}
			else
			{
				Chattan = Tao(sChattan).Hopchat;
				// "pha 500 ml dung dịch NaOH có pH = 12": thể tích và pH là của dung dịch thu được
				if (!d.sPH.isEmpty())
					Dat_Dungdich(Dungdich, d);
				if (CDoc_Debai.Lay_So(d.sKhoiluong) > 0)
					Chattan.Set_Khoiluong(CDoc_Debai.Lay_So(d.sKhoiluong), Math.max(1, CDoc_Debai.Lay_Donvi(d.sKhoiluong)));
				if (bCan && Cantim == 0)
					Cantim = sCan.equals("số mol") ? 21 : 1;
			}
		}
		if (Tinhthe != null)
			Dungdich.Set_Phache(new CPhacheDungdich(Tinhthe, Nuoc));
		else if (Dungdich2 != null)
			Dungdich.Set_Phache(new CPhacheDungdich(Dungdich1, Dungdich2));
		else if (Dungdich1 != null && Chattan != null)
			Dungdich.Set_Phache(new CPhacheDungdich(Dungdich1, Chattan));
		else if (Dungdich1 != null)
			Dungdich.Set_Phache(new CPhacheDungdich(Dungdich1, Nuoc));
		else if (Chattan != null)
			Dungdich.Set_Phache(new CPhacheDungdich(Chattan, Nuoc));
		GiatriTrave Trave;
		// Tinh thể tách ra từ dung dịch, tìm hệ số nước x
		if (Tinhthe != null && Tinhthe.iHesoNuoc.iGiatri == 0 && Dungdich1 != null)
		{
			Tinhthe.Set_Phache(new CPhacheDungdich(Dungdich1));
			Trave = Tinhthe.Tim_Phache(52);
		}
		else
			Trave = Dungdich.Tim_Phache(Cantim);
		if (!Trave.Giaiduoc)
			return null;
		lstKienthuc = Trave.lstKienthuc;
		return Trave.sHuongdan;
	}

	// Khối lượng, thể tích, C%, C_M và pH của một dung dịch (đơn vị ít nhất là 1: engine in lstDonvi[iDonvi-1])
	static void Dat_Dungdich(CDungdich Dungdich, CDulieu d)
	{
		Dungdich.fDopH = CDoc_Debai.Lay_So(d.sPH);
		String sPhantram = d.sNongdo.endsWith("%") ? d.sNongdo : d.sPTKhoiluong;
		if (CDoc_Debai.Lay_So(d.sKhoiluong) > 0)
			Dungdich.Set_KhoiluongDungdich(CDoc_Debai.Lay_So(d.sKhoiluong), Math.max(1, CDoc_Debai.Lay_Donvi(d.sKhoiluong)));
		if (CDoc_Debai.Lay_So(sPhantram) > 0)
			Dungdich.Set_Nongdo(CDoc_Debai.Lay_So(sPhantram));
		if (d.sNongdo.endsWith("M"))
			Dungdich.Set_NongdoMol(CDoc_Debai.Lay_So(d.sNongdo));
		if (CDoc_Debai.Lay_So(d.sThetich) > 0)
			Dungdich.Set_Thetich(CDoc_Debai.Lay_So(d.sThetich), CDoc_Debai.Lay_Donvi(d.sThetich));
	}

	/**
	 * Phản ứng có lượng: một chất (hay hỗn hợp X gồm hai chất) tác dụng với thuốc thử. Số mol của
	 * chất đã biết lượng (chất hết có n/hệ số nhỏ nhất, chất dư bỏ qua) đi qua tỉ lệ hệ số tới chất
	 * cần tìm.
	 */
	String Phan_ung()
	{
		CDulieu Can = Doc.Cantim;
		CListCau Cau = Cau_Phanung();
		if (Can == null || Cau == null)
			return null;
		CDulieu Honhop = null;
		ArrayList<CDulieu> lstChat = new ArrayList<CDulieu>();
		for (CDulieu d : Cau.lstPhanung)
			if (d.sLoaichat.equals("hỗn hợp"))
				Honhop = d;
			else if (d.sGhichu.isEmpty() && !d.sName.isEmpty() && !lstChat.contains(d))
				lstChat.add(d);
		DIEUKIEN Dieukien = Dieukien(Cau.sDongtuPhanung);
		if (Honhop != null)
			return Honhop(Honhop, lstChat.isEmpty() ? null : lstChat.get(0), Can, Dieukien);
		if (Can.sName.isEmpty())
			return null;
		CPhan_ung Phanung = lstChat.size() == 2 ? Phan_ung(Ong(lstChat.get(0)), lstChat.get(1), Can.sName)
				: lstChat.size() == 1 && Dieukien != null ? Phan_ung(lstChat.get(0), Dieukien, Can.sName) : null;
		if (Phanung == null)
			return null;
		Them(Phanung.In_Phuongtrinh_Viet_Phanung());
		CDulieu Biet = null;
		float nBiet = 0;
		for (CDulieu d : Doc.lstDulieu)
		{
			int Heso = Heso(Phanung, d.sName);
			if (d != Can && d.sTyleDu.isEmpty() && Heso > 0 && Lay_Luong(d) > 0)
			{
				float n = Tinh_Somol(d);
				if (Biet == null || n / Heso < nBiet / Heso(Phanung, Biet.sName))
				{
					Biet = d;
					nBiet = n;
				}
			}
		}
		if (Biet == null)
			return null;
		In_Luong(Can, Theo_PT(Phanung, Can.sName, Biet, nBiet));
		return sGiai;
	}

	/**
	 * Hỗn hợp hai chất: phương trình khối lượng của engine, phương trình số mol theo các phản ứng
	 * với thuốc thử (không có thuốc thử: dưới điều kiện của động từ) mà chất tạo thành đã biết
	 * lượng, CHauto giải hệ.
	 */
	String Honhop(CDulieu X, CDulieu Thuocthu, CDulieu Can, DIEUKIEN Dieukien)
	{
		ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
		ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
		ArrayList<CDulieu> lstThanhphan = new ArrayList<CDulieu>();
		CDulieu Sanpham = null;
		for (CDulieu d : Doc.lstDulieu)
		{
			if (d.sGhichu.equals(X.sDatten))
				lstThanhphan.add(d);
			else if (d != X && d != Thuocthu && d != Can && !d.sName.isEmpty() && Lay_Luong(d) > 0)
				Sanpham = d;
		}
		if (lstThanhphan.size() != 2 || Sanpham == null)
			return null;
		CBien[] lstBien = new CBien[2];
		for (int k = 0; k < 2; k++)
		{
			CListHonhop Chat = Tao(lstThanhphan.get(k).sName);
			if (Chat.Donchat != null)
				lstDonchat.add(Chat.Donchat);
			else
				lstHopchat.add(Chat.Hopchat);
			lstBien[k] = new CBien();
			lstBien[k].sName = k == 0 ? "x" : "y";
			lstBien[k].sCongthuc = lstThanhphan.get(k).sName;
		}
		CHonhop Honhop = new CHonhop(lstDonchat, lstHopchat);
		Honhop.fKhoiluong = CDoc_Debai.Lay_So(X.sKhoiluong);
		CListHonhop Chat = Thuocthu == null ? null : Tao(Thuocthu.sName);
		ArrayList<String> lstDieukien = Thuocthu == null ? null : Dieukien(Thuocthu, Chat);
		CThiNghiem ThiNghiem = Thuocthu == null ? (Dieukien == null ? null : Honhop.Tacdung(Dieukien, Dieukien(X)))
				: Chat.Donchat != null ? Honhop.Tacdung(Chat.Donchat, lstDieukien)
				: La_Dungdich(Thuocthu, Chat.Hopchat) ? Honhop.Tacdung(new CDungdich(Chat.Hopchat), lstDieukien)
				: Chat.Hopchat instanceof CNuoc ? Honhop.Tacdung((CNuoc) Chat.Hopchat, lstDieukien) : Honhop.Tacdung(Chat.Hopchat, lstDieukien);
		if (ThiNghiem == null)
			return null;
		CPhuongtrinh Pt2 = new CPhuongtrinh();
		for (CPhan_ung Phanung : ThiNghiem.lstPUng)
		{
			Them(Phanung.In_Phuongtrinh_Viet_Phanung());
			String sChat = Honhop.Get_Chat_Trong_Honhop(Phanung);
			int Heso = Heso(Phanung, sChat), HesoSP = Heso(Phanung, Sanpham.sName);
			if (Heso > 0 && HesoSP > 0)
				Pt2.sPhuongtrinh += (Pt2.sPhuongtrinh.isEmpty() ? "" : "+") + So((float) HesoSP / Heso, true) + lstBien[sChat.equals(lstBien[0].sCongthuc) ? 0 : 1].sName;
		}
		if (Pt2.sPhuongtrinh.isEmpty())
			return null;
		Pt2.Vephai = Tinh_Somol(Sanpham);
		CPhuongtrinh Pt1 = Honhop.Tim_Phuongtrinh_Khoiluong(lstBien);
		Them("Gọi x, y lần lượt là số mol " + lstBien[0].sCongthuc + ", " + lstBien[1].sCongthuc + " trong " + X.sDatten);
		Them("Ta có: " + Pt1.sPhuongtrinh + "=" + So(Pt1.Vephai, false));
		Them("Theo PT: " + Pt2.sPhuongtrinh + "=" + So(Pt2.Vephai, false));
		ArrayList<CPhuongtrinh> lstPhuongtrinh = new ArrayList<CPhuongtrinh>();
		lstPhuongtrinh.add(Pt1);
		lstPhuongtrinh.add(Pt2);
		float n = -1;
		String sNghiem = "";
		for (Toanhang Nghiem : new CHauto().Giai_He_Phuongtrinh(lstPhuongtrinh))
		{
			sNghiem += (sNghiem.isEmpty() ? "" : ", ") + Nghiem.sName + "=" + So(Nghiem.fGiatri, false);
			if (Nghiem.sName.equals(lstBien[Can.sName.equals(lstBien[0].sCongthuc) ? 0 : 1].sName))
				n = Nghiem.fGiatri;
		}
		if (n < 0)
			return null;
		Them("Giải hệ: " + sNghiem);
		if (!Dailuong(Can).startsWith("phần trăm"))
		{
			In_Luong(Can, n);
			return sGiai;
		}
		CListHonhop Thanhphan = Tao(Can.sName);
		float m = CData.Lam_Tron(n * (Thanhphan.Donchat != null ? Thanhphan.Donchat.Get_KhoiluongPT() : Thanhphan.Hopchat.Get_KhoiluongPT()).fGiatri);
		Them("m" + Can.sName + "=n*M=" + So(m, false));
		Them("%m" + Can.sName + "=" + So(m, false) + "/" + So(Honhop.fKhoiluong, false) + "*100=" + So(CData.Lam_Tron(m / Honhop.fKhoiluong * 100), false));
		return sGiai;
	}

	// Câu có phản ứng: câu đầu tiên có chất tham gia
	CListCau Cau_Phanung()
	{
		for (CListCau Cau : Doc.lstCau)
			if (Cau.lstPhanung.size() > 0)
				return Cau;
		return null;
	}

	// Phản ứng của ống nghiệm với chất d, có mặt chất sChat
	CPhan_ung Phan_ung(COngNghiem OngNghiem, CDulieu d, String sChat)
	{
		OngNghiem.Tacdung(Ong(d), Dieukien(d, Tao(d.sName)));
		return Co_Chat(OngNghiem.ThiNghiem.lstPUng, sChat);
	}

	// Phản ứng đầu tiên có chất sChat (In_Phuongtrinh_Viet_Phanung đặt tên các chất cho Heso)
	static CPhan_ung Co_Chat(ArrayList<CPhan_ung> lstPhanung, String sChat)
	{
		for (CPhan_ung Phanung : lstPhanung == null ? new ArrayList<CPhan_ung>() : lstPhanung)
		{
			Phanung.In_Phuongtrinh_Viet_Phanung();
			if (Heso(Phanung, sChat) > 0)
				return Phanung;
		}
		return null;
	}

	/**
	 * Phản ứng của một chất dưới điều kiện (nung, điện phân, đốt), có mặt chất sChat. Điện phân
	 * nóng chảy không có danh sách điều kiện; chất ghi "dung dịch" có "Dung dịch".
	 */
	CPhan_ung Phan_ung(CDulieu d, DIEUKIEN Dieukien, String sChat)
	{
		CListHonhop Chat = Tao(d.sName);
		return Co_Chat(Chat.Hopchat != null ? Chat.Hopchat.Tacdung(Dieukien, Dieukien(d))
				: Chat.Donchat instanceof CPhikim ? ((CPhikim) Chat.Donchat).Tacdung(Dieukien, Dieukien(d)) : null, sChat);
	}

	// Điều kiện mà động từ của câu nêu; null: hai chất tác dụng với nhau
	static DIEUKIEN Dieukien(String sDongtu)
	{
		if (sDongtu.equals("nung") || sDongtu.equals("nhiệt phân") || sDongtu.equals("đun nóng"))
			return DIEUKIEN.Nhietdo;
		if (sDongtu.equals("điện phân"))
			return DIEUKIEN.Dienphan;
		return sDongtu.startsWith("đốt") ? DIEUKIEN.Dot : null;
	}

	static ArrayList<String> Dieukien(CDulieu d)
	{
		return d.sLoaichat.equals("dung dịch") ? new ArrayList<String>(Arrays.asList("Dung dịch")) : null;
	}

	// Ống nghiệm của một chất: axit, bazơ hay chất ghi "dung dịch" vào dưới dạng dung dịch
	COngNghiem Ong(CDulieu d)
	{
		CListHonhop Chat = Tao(d.sName);
		if (Chat.Donchat != null)
			return new COngNghiem(Chat.Donchat);
		// Axit "loãng", "đặc", "nóng", "nguội"; đặc mà đề không nói nhiệt độ là đặc nguội
		if (Chat.Hopchat.Get_Class().equals("AXIT") && (sDebai.contains("loãng") || sDebai.contains("đặc")))
		{
			Chat.Hopchat.Set_Nongdo(sDebai.contains("loãng") ? NONGDO.Loang : NONGDO.Damdac);
			Chat.Hopchat.Set_Nhietdo(sDebai.contains("nóng") ? NHIETDO.Nong : NHIETDO.Nguoi);
		}
		if (La_Dungdich(d, Chat.Hopchat))
			return new COngNghiem(new CDungdich(Chat.Hopchat));
		return new COngNghiem(Chat.Hopchat);
	}

	static boolean La_Dungdich(CDulieu d, CHopchat Hopchat)
	{
		return Hopchat != null && (d.sLoaichat.equals("dung dịch") || Hopchat.Get_Class().equals("AXIT") || Hopchat.Get_Class().equals("BAZO"));
	}

	static ArrayList<String> Dieukien(CDulieu d, CListHonhop Chat)
	{
		ArrayList<String> lstDieukien = new ArrayList<String>();
		if (La_Dungdich(d, Chat.Hopchat))
			lstDieukien.add("Dung dịch");
		return lstDieukien;
	}

	static CListHonhop Tao(String sName)
	{
		CListHonhop Chat = CData.Tao_Chat(sName);
		return Chat != null ? Chat : CData.TaoChat(sName);
	}

	// Dữ liệu của chất có tên sName; null: chất đầu tiên có tên
	CDulieu Tim_Dulieu(String sName)
	{
		for (CDulieu d : Doc.lstDulieu)
			if (sName == null ? !d.sName.isEmpty() : d.sName.equals(sName))
				return d;
		return null;
	}

	static int Heso(CPhan_ung Phanung, String sChat)
	{
		for (CChatThamgia_PT Chat : Phanung.VTrai)
			if (Ten(Chat.DChat, Chat.HChat).equals(sChat))
				return Chat.iHeso.iGiatri;
		for (CChatTaoThanh_PT Chat : Phanung.VPhai)
			if (Ten(Chat.DChat, Chat.HChat).equals(sChat))
				return Chat.iHeso.iGiatri;
		return 0;
	}

	static String Ten(CChat_Hoa_Hoc Donchat, CHopchat Hopchat)
	{
		return Donchat != null ? Donchat.Get_CongthucPT() : Hopchat != null ? Hopchat.Get_Congthuc() : "";
	}

	// Lượng đề cho (khối lượng, thể tích hay số mol); 0 khi không có hay là ẩn
	static float Lay_Luong(CDulieu d)
	{
		return Math.max(CDoc_Debai.Lay_So(d.sKhoiluong), Math.max(CDoc_Debai.Lay_So(d.sThetich), CDoc_Debai.Lay_So(d.sSomol)));
	}

	/**
	 * Số mol của chất đề cho lượng, cách tính ghi vào lời giải: dung dịch theo C_M·V hay C%·m(dd),
	 * chất theo khối lượng, thể tích khí hay số mol.
	 */
	float Tinh_Somol(CDulieu d)
	{
		CListHonhop Chat = Tao(d.sName);
		float V = CDoc_Debai.Lay_So(d.sThetich), m = CDoc_Debai.Lay_So(d.sKhoiluong);
		String sPhantram = d.sNongdo.endsWith("%") ? d.sNongdo : d.sPTKhoiluong;
		if (Chat.Hopchat != null && d.sNongdo.endsWith("M") && V > 0)
		{
			float n = Math.round(CDoc_Debai.Lay_So(d.sNongdo) * Lay_Lit(d.sThetich) * 10000) / 10000f;
			Them("n" + d.sName + "=C*V=" + So(n, false));
			return n;
		}
		if (Chat.Hopchat != null && m > 0 && !sPhantram.isEmpty())
		{
			m = CData.Lam_Tron(m * CDoc_Debai.Lay_So(sPhantram) / 100);
			Them("m" + d.sName + "=C%*m(dd)/100=" + So(m, false));
		}
		FloatGiatri Somol;
		if (Chat.Donchat != null)
		{
			if (m > 0)
				Chat.Donchat.Set_Khoiluong(m, CDoc_Debai.Lay_Donvi(d.sKhoiluong));
			else if (V > 0)
				Chat.Donchat.Set_Thetich(V, CDoc_Debai.Lay_Donvi(d.sThetich));
			else
				Chat.Donchat.Set_Somol(CDoc_Debai.Lay_So(d.sSomol));
			Somol = Chat.Donchat.Get_Somol();
		}
		else
		{
			if (m > 0)
				Chat.Hopchat.Set_Khoiluong(m, Math.max(1, CDoc_Debai.Lay_Donvi(d.sKhoiluong)));
			else if (V > 0)
				Chat.Hopchat.Set_Thetich(V, CDoc_Debai.Lay_Donvi(d.sThetich));
			else
				Chat.Hopchat.Set_Somol(CDoc_Debai.Lay_So(d.sSomol));
			Somol = Chat.Hopchat.Get_Somol();
		}
		Them(Somol.sCongthuc);
		return Somol.fGiatri;
	}

	/**
	 * pH sau khi trộn dung dịch axit với dung dịch bazơ: nH⁺, nOH⁻ theo C_M·V hay theo pH, phương
	 * trình trung hòa của engine, ion dư trong thể tích dung dịch thu được (không cho: tổng hai
	 * thể tích).
	 */
	String PH_Tron()
	{
		CDulieu Axit = null, Bazo = null;
		float V = 0, Vsau = 0;
		for (CDulieu d : Doc.lstDulieu)
		{
			CHopchat Chat = d.sName.isEmpty() ? null : Tao(d.sName).Hopchat;
			if (Chat == null)
				Vsau = Lay_Lit(d.sThetich);
			else if (Chat.Get_Class().equals("AXIT"))
				Axit = d;
			else if (Chat.Get_Class().equals("BAZO"))
				Bazo = d;
			V += Chat == null ? 0 : Lay_Lit(d.sThetich);
		}
		if (Axit == null || Bazo == null)
			return null;
		// Dung dịch thiếu nồng độ (hay pH) hoặc thiếu lượng: không có số mol ion
		for (CDulieu d : new CDulieu[] { Axit, Bazo })
			if (d.sPH.isEmpty() && d.sNongdo.isEmpty() || CDoc_Debai.Lay_So(d.sNongdo.endsWith("%") ? d.sKhoiluong : d.sThetich) == 0)
				return null;
		CPhan_ung Phanung = Phan_ung(Ong(Axit), Bazo, Bazo.sName);
		if (Phanung == null)
			return null;
		Them(Phanung.In_Phuongtrinh_Viet_Phanung());
		float nH = Somol_Ion(Axit, true), nOH = Somol_Ion(Bazo, false), nDu = Math.abs(nOH - nH);
		if (nDu == 0)
		{
			Them("nH⁺=nOH⁻: pH=7");
			return sGiai;
		}
		String sIon = nOH > nH ? "OH⁻" : "H⁺";
		V = Vsau > 0 ? Vsau : V;
		Them("n" + sIon + " dư=" + So(Math.max(nOH, nH), false) + "-" + So(Math.min(nOH, nH), false) + "=" + So(nDu, false));
		float C = nDu / V;
		Them("[" + sIon + "]=" + So(nDu, false) + "/" + So(V, false) + "=" + So(C, false));
		Them(nOH > nH ? "pH=14+lg" + So(C, false) + "=" + So(CData.Lam_Tron((float) (14 + Math.log10(C))), false)
				: "pH=-lg" + So(C, false) + "=" + So(CData.Lam_Tron((float) -Math.log10(C)), false));
		return sGiai;
	}

	// Số mol H⁺ của dung dịch axit (OH⁻ của dung dịch bazơ): từ pH, hay số nhóm trong phân tử nhân số mol chất tan
	float Somol_Ion(CDulieu d, boolean bAxit)
	{
		String sIon = bAxit ? "H⁺" : "OH⁻";
		if (!d.sPH.isEmpty())
		{
			float pH = CDoc_Debai.Lay_So(d.sPH);
			float C = (float) Math.pow(10, bAxit ? -pH : pH - 14);
			float n = Math.round(C * Lay_Lit(d.sThetich) * 10000) / 10000f;
			Them("[" + sIon + "]=10^-" + (bAxit ? So(pH, false) : "(14-" + So(pH, false) + ")") + "=" + So(C, false));
			Them("n" + sIon + "=[" + sIon + "]*V=" + So(n, false));
			return n;
		}
		CHopchat Chat = Tao(d.sName).Hopchat;
		int k = bAxit ? Chat.Get_GocAxit().Get_Hoatri().iGiatri : Chat.Get_Kimloai().Get_Hoatri().iGiatri;
		float n = k * Tinh_Somol(d);
		Them("n" + sIon + "=" + (k == 1 ? "" : k + "*") + "n" + d.sName + "=" + So(n, false));
		return n;
	}

	// Thể tích đề cho, đổi ra lít
	static float Lay_Lit(String sThetich)
	{
		float V = CDoc_Debai.Lay_So(sThetich);
		return CDoc_Debai.Lay_Donvi(sThetich) == 5 ? V : V / 1000;
	}

	// Tỉ lệ hệ số: số mol chất sChat từ số mol chất Biet, ghi "Theo PT: nH₂=nFe=0.1"
	float Theo_PT(CPhan_ung Phanung, String sChat, CDulieu Biet, float nBiet)
	{
		int a = Heso(Phanung, sChat), b = Heso(Phanung, Biet.sName);
		// Bốn chữ số thập phân: 2/3*0.1 làm tròn 0.07 sẽ sai thể tích tới 5%
		float n = Math.round(nBiet * a / b * 10000) / 10000f;
		Them("Theo PT: n" + sChat + "=" + (a == b ? "" : b == 1 ? a + "*" : a + "/" + b + "*") + "n" + Biet.sName + "=" + So(n, false));
		return n;
	}

	// Đại lượng hỏi; ẩn một chữ (m gam, V lít, a mol) theo đơn vị của nó
	static String Dailuong(CDulieu d)
	{
		String s = d.sDatAn;
		if (s.length() == 1)
			s = d.sKhoiluong.startsWith(s + " ") ? "khối lượng" : d.sThetich.startsWith(s + " ") ? "thể tích" : "số mol";
		return s;
	}

	// Khối lượng, thể tích hay số mol của chất cần tìm từ số mol, cách tính của engine
	void In_Luong(CDulieu d, float n)
	{
		String sDailuong = Dailuong(d);
		CListHonhop Chat = Tao(d.sName);
		if (sDailuong.equals("số mol"))
			Them("n" + d.sName + "=" + So(n, false));
		else if (Chat.Donchat != null)
		{
			Chat.Donchat.Set_Somol(n);
			Them(sDailuong.equals("thể tích") ? Chat.Donchat.Get_Thetich().sCongthuc : Chat.Donchat.Get_Khoiluong().sCongthuc);
		}
		else
		{
			Chat.Hopchat.Set_Somol(n);
			Them(sDailuong.equals("thể tích") ? Chat.Hopchat.fThetich.sCongthuc : Chat.Hopchat.Get_Khoiluong().sCongthuc);
		}
	}

	// Một dòng của lời giải (dòng trống của engine bỏ đi)
	void Them(String s)
	{
		s = s.trim().replace("\n\n", "\n");
		if (!s.isEmpty())
			sGiai += s + "\n";
	}

	// Số in ra (bốn chữ số thập phân): số nguyên không có ".0"; hệ số 1 của ẩn bỏ đi
	static String So(float f, boolean bHeso)
	{
		f = Math.round(f * 10000) / 10000f;
		if (bHeso && f == 1)
			return "";
		return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
	}
}
