/*
 * Models H₂O as a CHopchat made of two hydrogen atoms (mass 1) and one oxygen atom (mass 16).
 * Formula and molar mass are derived from that list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNuoc extends CHopchat {

	Cation Hidro;
	Anion Oxi;
	
	CNuoc()
	{
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		
		CPhikim pointer=new CPhikim("Hidro","H",1,1,1);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		temp.Set_Heso(2);
		head.add(temp);
		
		pointer=new CPhikim("Oxi","O",2,6,16);
		temp = new CThanhphanHopchat(pointer);
		temp.Set_Heso(1);
		head.add(temp);
		
		List=head;
		
		Set_Congthuc();
		Set_KhoiluongPT();
		Set_KhoiluongRieng(1);
		Hidro=new Cation("H",2);
		Hidro.Set_KhoiluongPT(1);

		Oxi=new Anion("O",1);
		Oxi.Set_KhoiluongPT(16);
	}

	/**
	 * Only the parent copy runs here, so Hidro and Oxi stay null in the copy.
	 */
	CNuoc(CNuoc Nuoc)
	{
		super(Nuoc);
	}

	@Override
	String Get_Class() {
		return "NUOC";
	}
	
	@Override
	void Set_Thetich(float Thetich,int Donvi)
	{
		fThetich= new FloatThetich(Thetich, Donvi, "", 0);
		// Units 4 and 6 pass the volume straight through as a mass in the same unit. Units 5 and 7
		// multiply it by 1000 into unit 1. Any other unit stores the volume only.
		if(Donvi==4 || Donvi==6)
		{
			Set_Khoiluong(Thetich,Donvi);
		}
		if(Donvi==5 || Donvi==7)
		{
			Set_Khoiluong(Thetich*1000,1);
		}
		
	}
	
	@Override
	QUYTIM Set_Mau_Quytim() {
		return QUYTIM.Khongdoi;
	}

}
