/*
 * Builds brominated hydrocarbons as a component list of C, H and Br, with numeric or text
 * coefficients, or as a named group plus Br. The Br coefficient object is kept in hsBrom and
 * shared with its list component, so changing hsBrom's value also changes the list. The list-based
 * constructors assign List before calling Set_Congthuc and Set_KhoiluongPT.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHidroCacbonBrom extends CHopchat{
	IntGiatri hsBrom;
	/**
	 * Clo is the bromine count; element data for C, H and Br is built here rather than looked up.
	 */
	CHidroCacbonBrom(int Cacbon,int Hidro,int Clo){
		ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
		CPhikim pointer=new CPhikim("Cacbon","C",2,4,12);
		CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
		IntGiatri tmpInt=new IntGiatri(Cacbon);
		temp.Set_Heso(tmpInt);
		head.add(temp);
		CPhikim pointer1=new CPhikim("Hidro","H",1,1,1);
		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
		IntGiatri tmpInt1=new IntGiatri(Hidro);
		temp1.Set_Heso(tmpInt1);
		head.add(temp1);
		CPhikim pointer2=new CPhikim("Brom","Br",4,7,80);
		CThanhphanHopchat temp2=new CThanhphanHopchat(pointer2);
		hsBrom=new IntGiatri(Clo);
		temp2.Set_Heso(hsBrom);
		head.add(temp2);
		this.List=head; 
		Set_Congthuc();
		Set_KhoiluongPT();
		this.sTen="HidroCacbonBrom";
	}
	
	/**
	 * A group named sKyhieu, with coefficient 1 and zero element data, is paired with Br, so the
	 * formula and molar mass are written as text: sKyhieu R with Clo 2 gives the mass text R+160.
	 */
	CHidroCacbonBrom(String sKyhieu,int Clo){
		ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
		CNguyento pointer=new CNguyento(sKyhieu,sKyhieu,0,0,0);
		CThanhphanHopchat temp=new CThanhphanHopchat(pointer,1);
		head.add(temp);
		CNguyento pointer1=new CNguyento("Brom","Br",4,7,80);
		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
		hsBrom=new IntGiatri(Clo);
		temp1.Set_Heso(hsBrom);
		head.add(temp1);
		this.List=head; 
		this.sCongthuc=sKyhieu+"Br";
		if (Clo>1) this.sCongthuc+=CData.sHeso[Clo];
		this.fKhoiluongPT=new FloatGiatri(sKyhieu+"+"+String.valueOf(Clo*80));
		this.sTen="HidroCacbonBrom";
	}
	
	/**
	 * Same layout, with coefficients given as text.
	 */
	CHidroCacbonBrom(String Cacbon,String Hidro,int Clo){
		ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
		CPhikim pointer=new CPhikim("Cacbon","C",2,4,12);
		CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
		IntGiatri tmpInt=new IntGiatri(Cacbon);
		temp.Set_Heso(tmpInt);
		head.add(temp);
		CPhikim pointer1=new CPhikim("Hidro","H",1,1,1);
		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
		IntGiatri tmpInt1=new IntGiatri(Hidro);
		temp1.Set_Heso(tmpInt1);
		head.add(temp1);
		CPhikim pointer2=new CPhikim("Brom","Br",4,7,80);
		CThanhphanHopchat temp2=new CThanhphanHopchat(pointer2);
		hsBrom=new IntGiatri(Clo);
		temp2.Set_Heso(hsBrom);
		head.add(temp2);
		this.List=head; 
		Set_Congthuc();
		Set_KhoiluongPT();
		this.sTen="HidroCacbon";
	}
	
	/**
	 * Copies each element and coefficient into new objects but shares fSomol and fThetich with the
	 * source; hsBrom is not set here.
	 */
	CHidroCacbonBrom(CHidroCacbonBrom HidroCacbon){
		ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>(); 
		for (int i=0;i<HidroCacbon.List.size();i++){
			CNguyento tmpNguyento=new CNguyento(HidroCacbon.List.get(i).Chat.Nguyento);
			CThanhphanHopchat temp=new CThanhphanHopchat(tmpNguyento);
			temp.Set_Heso(new IntGiatri(HidroCacbon.List.get(i).iHeso));
			head.add(temp);
		}
		this.List=head; 
		this.fSomol=HidroCacbon.fSomol;
		this.fThetich=HidroCacbon.fThetich;
		Set_Congthuc();
		Set_KhoiluongPT();
		this.sTen="HidroCacbon";
	}
	
	@Override
	String Get_Class(){
		return "Hợp chất hữu cơ khác";
	}
}
