package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A test tube holding one substance (Chat). Tacdung pours another tube into it and keeps the
 * resulting experiment in ThiNghiem.
 */
public class COngNghiem
{
	CChat_Trong_OngNghiem Chat;
	CThiNghiem ThiNghiem;//null cho đến khi Tacdung

	COngNghiem(CChat_Hoa_Hoc Donchat)
	{
		Chat = new CChat_Trong_OngNghiem(Donchat);
	}

	COngNghiem(CDungdich Dungdich)
	{
		Chat = new CChat_Trong_OngNghiem(Dungdich);
	}

	COngNghiem(CHopchat Hopchat)
	{
		Chat = new CChat_Trong_OngNghiem(Hopchat);
	}

	/**
	 * Hands the two contents to the Tacdung overload of the content in this tube; if that gives
	 * nothing, the other way round. With no reaction, the pair goes to KhongTacDung and the list of
	 * reactions is empty, never null.
	 */
	CThiNghiem Tacdung(COngNghiem OngNghiem, ArrayList<String> lstDieukien)
	{
		CThiNghiem tmpThiNghiem = new CThiNghiem();
		tmpThiNghiem.Set_PreChat(Chat);
		tmpThiNghiem.Set_Themvao(OngNghiem.Chat);
		ArrayList<CPhan_ung> lstPhanung = Tacdung(Chat, OngNghiem.Chat, lstDieukien);
		if (lstPhanung == null || lstPhanung.size() == 0)
			lstPhanung = Tacdung(OngNghiem.Chat, Chat, lstDieukien);
		if (lstPhanung == null || lstPhanung.size() == 0)
		{
			CChatThamgia_PT tmpThamgia1 = Tao_Thamgia(Chat);
			CChatThamgia_PT tmpThamgia2 = Tao_Thamgia(OngNghiem.Chat);
			tmpThiNghiem.KhongTacDung.add(new CKhongTacDung(tmpThamgia1, tmpThamgia2));
			tmpThiNghiem.KhongPUng.add(new CListChat(tmpThamgia1, null));
			tmpThiNghiem.KhongPUng.add(new CListChat(tmpThamgia2, null));
			lstPhanung = new ArrayList<CPhan_ung>();
		}
		tmpThiNghiem.Set_ListPU(lstPhanung);
		ThiNghiem = tmpThiNghiem;
		return tmpThiNghiem;
	}

	// Chất 1 là đơn chất, hợp chất hay dung dịch; chất 2 được đưa vào overload tương ứng
	private static ArrayList<CPhan_ung> Tacdung(CChat_Trong_OngNghiem Chat1, CChat_Trong_OngNghiem Chat2, ArrayList<String> lstDieukien)
	{
		if (Chat1.Donchat != null)
		{
			if (Chat2.Donchat != null) return Chat1.Donchat.Tacdung(Chat2.Donchat, lstDieukien);
			if (Chat2.Hopchat != null) return Chat1.Donchat.Tacdung(Chat2.Hopchat, lstDieukien);
			if (Chat2.Dungdich != null) return Chat1.Donchat.Tacdung(Chat2.Dungdich, lstDieukien);
		}
		if (Chat1.Hopchat != null)
		{
			if (Chat2.Donchat != null) return Chat1.Hopchat.Tacdung(Chat2.Donchat, lstDieukien);
			if (Chat2.Hopchat != null) return Chat1.Hopchat.Tacdung(Chat2.Hopchat, lstDieukien);
			if (Chat2.Dungdich != null) return Chat1.Hopchat.Tacdung(Chat2.Dungdich, lstDieukien);
		}
		if (Chat1.Dungdich != null)
		{
			if (Chat2.Donchat != null) return Chat1.Dungdich.Tacdung(Chat2.Donchat, lstDieukien);
			if (Chat2.Hopchat != null) return Chat1.Dungdich.Tacdung(Chat2.Hopchat, lstDieukien);
			if (Chat2.Dungdich != null) return Chat1.Dungdich.Tacdung(Chat2.Dungdich, lstDieukien);
		}
		return null;
	}

	private static CChatThamgia_PT Tao_Thamgia(CChat_Trong_OngNghiem Chat)
	{
		if (Chat.Donchat != null) return new CChatThamgia_PT(Chat.Donchat);
		if (Chat.Hopchat != null) return new CChatThamgia_PT(Chat.Hopchat);
		return new CChatThamgia_PT(Chat.Dungdich.Get_Chattan());
	}
}
