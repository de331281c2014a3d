/*
 * Holds one element's values: a name, a symbol, two integers, a float mass and a structural
 * string, all read through getters. Constructors that lack a value fill in "UNKNOW", 0 or an empty
 * string.
 */
package com.elrebex.giaibaitaphoahoc;

public class CNguyento{
	/*Tên,Kí hiệu,chu kì, nhóm*/
	String sTen;
	String sKyhieu;
	int iChuky;
	int iNhom;
	float fKhoiluongNT;
	
	String sCongthucCautao;

	/**
	 * Copies each field; they are all strings or primitives, so the copy shares no mutable state
	 * with the source.
	 */
	CNguyento(CNguyento Nguyento)
	{
		sTen=Nguyento.sTen;
		sKyhieu=Nguyento.sKyhieu;
		sCongthucCautao=Nguyento.sCongthucCautao;
		iChuky=Nguyento.iChuky;
		iNhom=Nguyento.iNhom;
		fKhoiluongNT=Nguyento.fKhoiluongNT;
	}
	/**
	 * Placeholder with symbol "M" and a known group; period and mass stay 0.
	 */
	CNguyento(int Nhom)
	{
		sTen="UNKNOW";
		sKyhieu="M";
		iChuky=0;
		iNhom=Nhom;
		fKhoiluongNT=0;
		sCongthucCautao="";
	}
	/**
	 * The second argument is stored as the symbol, and the structural string starts empty.
	 */
	CNguyento(String Ten,String Congthuc,int Chuky,int Nhom, float KLNguyentu)
	{
		sTen=Ten;
		sKyhieu=Congthuc;
		iChuky=Chuky;
		iNhom=Nhom;
		fKhoiluongNT=KLNguyentu;
		sCongthucCautao="";
	}
	CNguyento(String Kyhieu)
	{
		sTen="UNKNOW";
		sKyhieu=Kyhieu;
		iChuky=0;
		iNhom=0;
		fKhoiluongNT=0;
		sCongthucCautao="";
	}
	CNguyento()
	{
		sTen="UNKNOW";
		sKyhieu="";
		iChuky=0;
		iNhom=0;
		fKhoiluongNT=0;
		sCongthucCautao="";
	}
	
	public String Get_Ten()
	{
		return sTen;
	}
	/**
	 * Returns the symbol, sKyhieu.
	 */
	public String Get_Congthuc()
	{
		return sKyhieu;
	}
	public String Get_CongthucCautao() {
		return sCongthucCautao;
	}
	public int Get_Chuky()
	{
		return iChuky;
	}
	public int Get_Nhom()
	{
		return iNhom;
	}
	public float Get_KhoiluongNT()
	{
		return fKhoiluongNT;
	}
	
	void Set_Kyhieu(String Kyhieu)
	{
		sKyhieu=Kyhieu;
	}
}
