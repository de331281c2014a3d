/*
 * Models aniline as an aromatic amine and builds the balanced reactions it takes part in. The
 * no-argument constructor sets up the C₆H₅ hydrocarbon part, an NH₂ amine group, the name, the
 * formulas, molar mass 93 and the solid state. The copy constructor clones the reacting instance
 * for each equation. Each Tacdung overload matches the partner's formula string and puts copies of
 * the reactants, plus the products with their coefficients, into one CPhan_ung. It returns that as
 * a one-element list, or null when nothing matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAnilin extends CAminThom{
	public CAnilin (){		
		// The aromatic part has 6 carbons and 5 hydrogens; the HCl and H₂SO₄ branches read these
		// counts back when building the salt cation.
		HidroCacbon = new CHidroCacbon(6,5);
		
		// The amine group is a list of element-count pairs, here one nitrogen and two hydrogens.
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CPhikim pointer = new CPhikim("Nito","N", 2,5 , 14) ;
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		pointer = new CPhikim("Hidro","H", 1,1 , 1) ;
		temp = new CThanhphanHopchat(pointer, 2);
		head.add(temp);
		Nhomchuc = new CHopchat(head);
		Nhomchuc.sTen = "Nhóm chức amin";
		
		sTen = "Anilin";
		sCongthuc = "C₆H₅NH₂";
		sCongthucCautao = sCongthuc;
		
		// 6·12 + 7·1 + 14 = 93, the molar mass of C₆H₅NH₂.
		fKhoiluongPT = new FloatGiatri(93);
		Trangthai = TRANGTHAI.Ran;
		
		TyleHCl = 1;
		Bac = 1;
		SoNhomchuc = 1;
	}
	String Get_Class(){
		return "Anilin";
	}
	
	/**
	 * Builds a fresh reactant from an existing aniline. The hydrocarbon is rebuilt, the amine
	 * group goes through CHopchat's copying constructor, and the name, formulas, mass, molar mass,
	 * volume and mole fields come from the source.
	 */
	CAnilin(CAnilin Phenol){
		HidroCacbon = new CHidroCacbon(6,5);
		
		Nhomchuc = new CHopchat(Phenol.Nhomchuc);
		
		sTen = Phenol.sTen;
		sCongthuc = Phenol.sCongthuc;
		sCongthucCautao = Phenol.sCongthucCautao;
		
		fKhoiluong = Phenol.fKhoiluong;
		fKhoiluongPT = Phenol.fKhoiluongPT;
		fThetich = Phenol.fThetich;
		fSomol = Phenol.fSomol;
	}
	
	/**
	 * Only Br₂ and O₂ give a reaction; any other nonmetal returns null. The match is exact, so the
	 * subscripts must be the same Unicode characters used here.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien){
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Phikim.Get_CongthucPT();
		if (sTemp.equals("Br₂")){
			// 1 C₆H₅NH₂ + 3 Br₂ → 1 tribromoaniline + 3 HBr, with the acid built from the Br
			// radical.
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
			CAnilin Ruou = new CAnilin(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
				tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			CPhikim phikim = new CPhikim(Phikim);
			tmpThamgia = new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.iGiatri = 3;
			Vetrai.add(tmpThamgia);
			
			CTriBromAnilin TriBromAnilin = new CTriBromAnilin();
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(TriBromAnilin);
				tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			
			CGocAxit gAxit = null;
			// Linear search over the shared acid-radical list in CData. If no entry has formula
			// Br, gAxit stays null and is passed to CAxit as it is.
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++){
				if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br")){
					gAxit = CData.ListGocAxit.GocAxit.get(i);
					break;
				}
			}
			CAxit Axit = new CAxit(gAxit);
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
				tmpTaothanh1.iHeso.iGiatri = 3;
			Vephai.add(tmpTaothanh1);
			
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		
		// Combustion with fractional coefficients: C₆H₅NH₂ + 7.75 O₂ → 6 CO₂ + 3.5 H₂O + 0.5 N₂.
		// Oxygen balances as 7.75·2 = 15.5 = 6·2 + 3.5, and hydrogen as 7 = 3.5·2.
		if (sTemp.equals("O₂")){
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
			CAnilin Ruou = new CAnilin(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
				tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			CPhikim phikim = new CPhikim(Phikim);
			tmpThamgia = new CChatThamgia_PT(phikim);
				// Fractional coefficients go in fGiatri instead of iGiatri, as also for water and
				// N₂ below.
				tmpThamgia.iHeso.fGiatri = 7.75f;
			Vetrai.add(tmpThamgia);
			
			CPhikim Cacbon = new CPhikim("Cacbon","C", 2,4 , 12);
		    // Carbon is set to valence 4 before COxitPhikim builds its oxide, matching the CO₂ in
		    // the coefficients.
		    Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon );
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri = 6;
			Vephai.add(tmpTaothanh);

			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh1.iHeso.fGiatri = 3.5f;
			Vephai.add(tmpTaothanh1);
			
			CPhikim Nito = new CPhikim("Nito","N", 2,5 , 14);
			CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nito);
				tmpTaothanh2.iHeso.fGiatri = 0.5f;
			Vephai.add(tmpTaothanh2);
			
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	/**
	 * HCl reacts 1:1 and H₂SO₄ reacts 2:1; any other acid returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Axit.Get_Congthuc();
		if (sTemp.equals("HCl")){
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

			CAnilin Anilin = new CAnilin(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anilin);
				tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			CAxit tmpAxit = new CAxit(Axit);
			tmpThamgia = new CChatThamgia_PT(tmpAxit);
				tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			// The C₆H₅NH₃ cation is built from the HidroCacbon counts (6 C, 5 H) plus one N and
			// three H. It is wrapped in CGocAxit and passed to the salt constructor.
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			CNguyento pointer = new CNguyento("Cacbon","C", 2,4 , 12) ;
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer, HidroCacbon.hsCacbon.iGiatri);
			head.add(temp);
			pointer = new CNguyento("Hidro","H", 1,1 , 1) ;
			temp = new CThanhphanHopchat(pointer, HidroCacbon.hsHidro.iGiatri);
			head.add(temp);
			pointer = new CNguyento("Nito","N", 2,5 , 14) ;
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			pointer = new CNguyento("Hidro","H", 1,1 , 1) ;
			temp = new CThanhphanHopchat(pointer, 3);
			head.add(temp);
			CGocAxit gAxit = new CGocAxit(head);

			CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}

		if (sTemp.equals("H₂SO₄")){
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

			CAnilin Anilin = new CAnilin(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anilin);
			// Two anilines per H₂SO₄, since the sulfate takes two cations: 2 C₆H₅NH₂ + H₂SO₄ →
			// (C₆H₅NH₃)₂SO₄.
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);

			CAxit tmpAxit = new CAxit(Axit);
			tmpThamgia = new CChatThamgia_PT(tmpAxit);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			CNguyento pointer = new CNguyento("Cacbon","C", 2,4 , 12) ;
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer, HidroCacbon.hsCacbon.iGiatri);
			head.add(temp);
			pointer = new CNguyento("Hidro","H", 1,1 , 1) ;
			temp = new CThanhphanHopchat(pointer, HidroCacbon.hsHidro.iGiatri);
			head.add(temp);
			pointer = new CNguyento("Nito","N", 2,5 , 14) ;
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			pointer = new CNguyento("Hidro","H", 1,1 , 1) ;
			temp = new CThanhphanHopchat(pointer, 3);
			head.add(temp);
			CGocAxit gAxit = new CGocAxit(head);

			// The extra "SO₄" argument names the anion, while the HCl branch passes only the
			// cation.
			CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO₄");
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	/**
	 * Dispatches on the Get_Class string: only "AXIT" is handled, by casting to CAxit, and any
	 * other class gives null.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien){
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		if (sClass.equals("AXIT")){
			CAxit Axit = (CAxit) Hopchat;
			lstPhanung = Tacdung(Axit, tmpDieukien);
		}
		return lstPhanung;
	}
}
