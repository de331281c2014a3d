/*
 * Models the aromatic amine C₆H₅NH₂ as a C₆H₅ hydrocarbon part plus an amine group of one N and
 * two H, and builds its reactions. The Br₂, O₂ and acid overloads of Tacdung copy the reactants,
 * fill the left and right sides with preset coefficients, and set Cbang to 1 rather than
 * balancing. Each returns a one-reaction list, or null for an unhandled partner. The CHopchat
 * overload only forwards acids to the CAxit overload.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAminThom extends CHopchatHuucoCoNhomChuc{
	int TyleHCl;
	int Bac;
	boolean bDongdangAnilin;
	
	public CAminThom(){
		HidroCacbon=new CHidroCacbon(6,5);
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CPhikim pointer = new CPhikim("Nito","N",2,5,14);
		CThanhphanHopchat temp= new CThanhphanHopchat(pointer,1);
		head.add(temp);
		CPhikim pointer1 = new CPhikim("Hidro","H",1,1,1);
		CThanhphanHopchat temp1= new CThanhphanHopchat(pointer1,2);
		head.add(temp1);
		Nhomchuc = new CHopchat(head);
		Nhomchuc.sTen="Nhóm chức amin";
		sTen="Amin thơm";
		sCongthuc="C\u2086H\u2085NH\u2082";
		sCongthucCautao=sCongthuc;
		fKhoiluongPT=new FloatGiatri();
		SoNhomchuc=1;
		TyleHCl=0;
		Bac=0;
		bDongdangAnilin=false;
	}
	String Get_Class(){
		return "Amin thơm";
	}
	
	/**
	 * Rebuilds the hydrocarbon part as a new (6,5) instead of copying the source's, and copies the
	 * group through CHopchat's copy constructor. The remaining fields are assigned by reference,
	 * so mass and mole objects are shared with the source.
	 */
	CAminThom(CAminThom Phenol){
		HidroCacbon=new CHidroCacbon(6,5);
		Nhomchuc=new CHopchat(Phenol.Nhomchuc);
		sTen=Phenol.sTen;
		sCongthuc=Phenol.sCongthuc;
		sCongthucCautao=Phenol.sCongthucCautao;
		fKhoiluong=Phenol.fKhoiluong;
		fKhoiluongPT=Phenol.fKhoiluongPT;
		fThetich=Phenol.fThetich;
		fSomol=Phenol.fSomol;
		TyleHCl=Phenol.TyleHCl;
		Bac=Phenol.Bac;
		bDongdangAnilin=Phenol.bDongdangAnilin;
	}
	
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien){
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp=Phikim.Get_CongthucPT();
		// Bromination: 1 amine + 3 Br₂ → 1 tribromo product + 3 of the acid built from the "Br"
		// entry; bromine balances as 6 = 3 + 3.
		if(sTemp.equals("Br\u2082")){
			ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
				CAminThom Ruou= new CAminThom(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ruou);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				
				CPhikim phikim =new CPhikim(Phikim);
					tmpThamgia= new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.iGiatri=3;
				Vetrai.add(tmpThamgia);
				
				CTriBromAnilin TriBromAnilin = new CTriBromAnilin();
				CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(TriBromAnilin);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				
				// If CData.ListGocAxit has no "Br" entry, gAxit stays null and is passed to CAxit
				// as is.
				CGocAxit gAxit= null;
				for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br")){
						gAxit=CData.ListGocAxit.GocAxit.get(i);
						break;
					}
				}
				CAxit Axit = new CAxit(gAxit);
				tmpTaothanh=new CChatTaoThanh_PT(Axit);
				tmpTaothanh.iHeso.iGiatri=3;
				Vephai.add(tmpTaothanh);
				
				CPhan_ung pung= new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
		}
	
		// Combustion of C₆H₇N needs fractional coefficients, so they go into fGiatri: 7.75 O₂ → 6
		// CO₂ + 3.5 H₂O + 0.5 N₂. This checks as oxygen 15.5 = 12 + 3.5 and hydrogen 7 = 2 × 3.5.
		if(sTemp.equals("O\u2082")){
			ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
				CAminThom Ruou= new CAminThom(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ruou);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				
				CPhikim phikim =new CPhikim(Phikim);
					tmpThamgia= new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.fGiatri=(float) 7.75;
				Vetrai.add(tmpThamgia);
				
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon= new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri=6;
				Vephai.add(tmpTaothanh);
								
				CNuoc Nuoc = new CNuoc();
				tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh.iHeso.fGiatri=(float) 3.5;
				Vephai.add(tmpTaothanh);
				
				CPhikim Nito = new CPhikim("Nito","N",2,5,14);
				tmpTaothanh=new CChatTaoThanh_PT(Nito);
				tmpTaothanh.iHeso.fGiatri=(float) 0.5;
				Vephai.add(tmpTaothanh);
				
				CPhan_ung pung= new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
		}
		
		// Null when the nonmetal formula is neither Br₂ nor O₂.
		return lstPhanung;
	}
	
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien){
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp=Axit.Get_Congthuc();	
		// Salt formation with HCl is 1:1, while with H₂SO₄ two amine units take one acid.
		if(sTemp.equals("HCl")){
			ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
					
			CAminThom Amin = new CAminThom(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Amin);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			CAxit tmpAxit = new CAxit(Axit);
			tmpThamgia= new CChatThamgia_PT(tmpAxit);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			ArrayList<CThanhphanHopchat> head= new ArrayList<CThanhphanHopchat>();
			CNguyento pointer = new CNguyento("Cacbon", "C",2,4,12);
			// The salt's radical is built from HidroCacbon's carbon and hydrogen counts, which
			// both constructors set to 6 and 5, using fresh C and H element objects.
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri);
			head.add(temp);
			CNguyento pointer1 = new CNguyento("Hidro", "H",1,1,1);
			CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri);
			head.add(temp1);
			CGocAxit gAxit = new CGocAxit(head);
			CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Muoi);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
			pung.Cbang=1;
			lstPhanung= new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}	
		if(sTemp.equals("H\u2082SO\u2084")){
			ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
					
			CAminThom Amin = new CAminThom(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Amin);
			tmpThamgia.iHeso.iGiatri=2;
			Vetrai.add(tmpThamgia);
			
			CAxit tmpAxit = new CAxit(Axit);
			tmpThamgia= new CChatThamgia_PT(tmpAxit);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			ArrayList<CThanhphanHopchat> head= new ArrayList<CThanhphanHopchat>();
			CNguyento pointer = new CNguyento("Cacbon", "C",2,4,12);
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri);
			head.add(temp);
			CNguyento pointer1 = new CNguyento("Hidro", "H",1,1,1);
			CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri);
			head.add(temp1);
			CGocAxit gAxit = new CGocAxit(head);
			// The extra "SO₄" argument sets this salt apart from the HCl case, which passes only
			// the radical.
			CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO\u2084");
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Muoi);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
			pung.Cbang=1;
			lstPhanung= new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}	
		// Null for any acid other than HCl or H₂SO₄.
		return lstPhanung;
	}
	
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien){
		String sClass=Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		// Only compounds whose class is "AXIT" are handled; every other class yields null.
		if(sClass.equals("AXIT")){
			// The cast makes Java choose the CAxit overload at compile time; without it, the call
			// would resolve to this same method again.
			CAxit Axit=(CAxit) Hopchat;
			lstPhanung=Tacdung(Axit, tmpDieukien);
		}
		return lstPhanung;
	}
}
