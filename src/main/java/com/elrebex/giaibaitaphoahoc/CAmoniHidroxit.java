/*
 * Builds the base NH₄OH from the Amoni part's elements plus one O and one H, with molar mass fixed
 * at 35, iTan set to 0 and class "BAZO".
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAmoniHidroxit extends CBazo{
	Amoni GocAmoni=new Amoni();
	public CAmoniHidroxit(){
		ArrayList<CThanhphanHopchat> lstThanhphan = new ArrayList<CThanhphanHopchat>();
		// addAll copies the Amoni entry references into a new list, so List is not Amoni's own
		// list.
		lstThanhphan.addAll(GocAmoni.List);
		CNguyento Oxi=new CNguyento("Oxi","O",2,6,16);
		CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Oxi, 1);
		lstThanhphan.add(tmpThanhphan);
		CNguyento Hidro=new CNguyento("Hidro","H",1,1,1);
		
		tmpThanhphan = new CThanhphanHopchat(Hidro, 1);
		lstThanhphan.add(tmpThanhphan);
		
		iTan=0;
		List=lstThanhphan;
		sTen="";
		fKhoiluong=new FloatKhoiluong();
		fKhoiluongPT=new FloatGiatri(35);
		fKhoiluongRieng=0;
		fNongdoMol=0;
		fSomol=new FloatGiatri();
		fThetich=new FloatThetich();
		Trangthai=TRANGTHAI.Chuabiet;
		sCongthuc="NH\u2084OH";
	}
	public String Get_Class(){
		return "BAZO";
	}
}
