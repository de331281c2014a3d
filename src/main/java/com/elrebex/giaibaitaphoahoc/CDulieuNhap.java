/*
 * Holds one named input. The constructor zeroes every number and sets both other strings to empty,
 * except Hoatri, which starts at -1 so an unset value differs from 0.
 */
package com.elrebex.giaibaitaphoahoc;

public class CDulieuNhap {
	String sName;
	float fGiatri;
	int   Hoatri;
	float fKhoiluong;
	float fSomol;
	float fThetich;
	float fNongdo;
	int iDonviKL;
	int iDonviTT;
	int iTylemol;
	int iTyleKL;
	
	String sKyhieu;
	int iDungtruoc;
	String Tomtat;
	float fPTKhoiluong;
	
	CDulieuNhap(String Name)
	{
		sName = Name;
		fGiatri = 0;
		Hoatri = -1;
		fKhoiluong =0;
		fSomol =0;
		fThetich =0;
		fNongdo =0;
		iDonviKL =0;
		iDonviTT =0;
		iTylemol =0;
		iTyleKL =0;
		
		sKyhieu="";
		iDungtruoc=0;
		Tomtat="";
		fPTKhoiluong=0;
	}
}
