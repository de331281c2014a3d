package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * One experiment: what was in the tube (PreChat), what was poured in (Themvao), the reactions that
 * took place (lstPUng), and the substances or pairs that did not react.
 */
public class CThiNghiem
{
	CChat_Trong_OngNghiem PreChat;
	CChat_Trong_OngNghiem Themvao;
	ArrayList<CPhan_ung> lstPUng;
	ArrayList<CListChat> KhongPUng;//Chất không phản ứng
	ArrayList<CKhongTacDung> KhongTacDung;//Cặp chất không tác dụng với nhau

	CThiNghiem()
	{
		PreChat = null;
		Themvao = null;
		lstPUng = null;
		KhongPUng = new ArrayList<CListChat>();
		KhongTacDung = new ArrayList<CKhongTacDung>();
	}

	void Set_ListPU(ArrayList<CPhan_ung> lstPhanung)
	{
		lstPUng = lstPhanung;
	}

	void Set_PreChat(CChat_Trong_OngNghiem Chat)
	{
		PreChat = Chat;
	}

	void Set_Themvao(CChat_Trong_OngNghiem Chat)
	{
		Themvao = Chat;
	}
}
