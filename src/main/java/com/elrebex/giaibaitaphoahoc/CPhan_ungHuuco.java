/*
 * Holds one reaction: the reactant and product lists, the condition strings, and per-reaction
 * numbers. The constructor starts fHieusuat at 100 and zeroes the counters. Both getters return
 * the lists passed in, not copies.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CPhan_ungHuuco 
{
	ArrayList<CChatThamgia_PT> VTrai;
	ArrayList<CChatTaoThanh_PT> VPhai;
	ArrayList<String> Dieukien;
	
	float fHieusuat;
	int Cbang;
		
	int iKettua;
	FloatGiatri fSomol;
	FloatGiatri fKhoiluong;
	float fKhoiluongPT;
	int iHeso;
	
	boolean bVuadu;
	
	CPhuongtrinh_Phanung Phuongtrinh;
	CPhan_ungHuuco(ArrayList<CChatThamgia_PT> Vetrai, ArrayList<CChatTaoThanh_PT> Vephai, ArrayList<String> tmpDieukien)
	{
		VTrai=Vetrai;
		VPhai=Vephai;
		Dieukien=tmpDieukien;
		
		fHieusuat=100;
		Cbang=0;
		iKettua=0;
		fSomol=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
		fKhoiluongPT=0;
		iHeso=0;
		bVuadu=false;
		Phuongtrinh=new CPhuongtrinh_Phanung();
	}
	
	ArrayList<CChatThamgia_PT> Get_VTrai()
	{
		return VTrai;
	}
	
	ArrayList<CChatTaoThanh_PT> Get_VPhai()
	{
		return VPhai;
	}
}
