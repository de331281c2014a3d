/*
 * Represents a negative ion by its bare formula sAxit and its charge iDientich. The display
 * formula is built by appending a superscript minus, and the molar mass is taken from the matching
 * CGocAxit entry in CData.ListGocAxit. Tacdung pairs the ion either with a compound's metal or,
 * for a BAZO compound, with hydroxide, and returns a one-reaction list, or null when nothing
 * forms.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class Anion extends CIon{
	/**
	 * Charge size; any value other than 1 is used as an index into CData.sOxiHoa, so it must lie
	 * within that array.
	 */
	int iDientich;
	/**
	 * Formula without the charge sign, used as the key for lookups in CData.ListGocAxit.
	 */
	String sAxit;
	
	Anion(){
		iDientich=0;
	}
	
	Anion(String Congthuc, int Heso){
		sAxit=Congthuc;
		iDientich=Heso;
		// Hydroxide is not looked up and gets mass 17; for other formulas with no matching entry,
		// fKhoiluongPT keeps whatever the superclass set.
		if(!Congthuc.equals("OH")){
			for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
				if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals(sAxit)){
					fKhoiluongPT=CData.ListGocAxit.GocAxit.get(i).fKhoiluongPT;
					break;
				}
			}
		}
		else{
			fKhoiluongPT =new FloatGiatri(17);
		}
		// Example: ("CO₃",2) gives "CO₃" + CData.sOxiHoa[2] + "⁻", while charge 1 adds only the
		// minus.
		if(iDientich==1) sCongthuc=Congthuc+"\u207b";
		else sCongthuc=Congthuc+CData.sOxiHoa[iDientich]+"\u207b";
	}

	Anion(CGocAxit gAxit){
		iDientich=gAxit.iHoatri.iGiatri;
		sAxit=gAxit.sCongthuc;
		fKhoiluongPT=gAxit.fKhoiluongPT;
		if(iDientich==1) sCongthuc=gAxit.sCongthuc+"\u207b";
		else sCongthuc=gAxit.sCongthuc+CData.sOxiHoa[iDientich]+"\u207b";
	}
	
	/**
	 * Fields are assigned by reference, so the mass and mole objects are shared with the source
	 * ion.
	 */
	Anion(Anion tmpCation){
		fKhoiluongPT=tmpCation.fKhoiluongPT;
		iDientich=tmpCation.iDientich;
		sAxit=tmpCation.sAxit;
		fSomol=tmpCation.fSomol;
		fKhoiluong=tmpCation.fKhoiluong;
		sCongthuc=tmpCation.sCongthuc;
	}
	
	String Get_Class(){
		return "ANION";
	}
	
	/**
	 * Returns null when the salt built from the compound's metal does not have iTan equal to 1;
	 * otherwise the list holds one ionic equation, balanced by Can_bang_Phuongtrinh_Ion.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Chattan, ArrayList<String> tmpDieukien){
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=null;
		CGocAxit gAxit = null;
		if(Chattan.Get_Class().equals("BAZO")==false){
			for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
				if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals(sAxit)){
					gAxit=CData.ListGocAxit.GocAxit.get(i);
					break;
				}
			}
			CKimloai tmpKimloai=Chattan.Get_Kimloai();
			Cation tmpCation = new Cation(tmpKimloai);
			CMuoi tmpMuoi = new CMuoi(tmpKimloai,gAxit);
			if(tmpMuoi.iTan==1){
				lstPhanung = new ArrayList<CPhan_ung>();
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(tmpCation);
				Vetrai.add(tmpThamgia);
				CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(this);
				Vetrai.add(tmpThamgia1);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(tmpMuoi);
				Vephai.add(tmpTaothanh);
				CPhan_ung pung= new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Can_bang_Phuongtrinh_Ion();
				lstPhanung.add(pung);
			}
		}
		else{
			// HCO₃ and HSO₃ get a fixed equation with every coefficient 1, for example HCO₃⁻ + OH⁻
			// → CO₃²⁻ + water. That is why Cbang is set to 1 instead of calling the balancer.
			if(sAxit.equals("HCO\u2083") || sAxit.equals("HSO\u2083")){
				lstPhanung = new ArrayList<CPhan_ung>();
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(this);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				Anion tmpAnion = new Anion("OH",1);
				tmpThamgia=new CChatThamgia_PT(tmpAnion);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				Anion tmpAnion1 = null;
				if(sAxit.equals("HCO\u2083"))
					tmpAnion1= new Anion("CO\u2083",2);
				if(sAxit.equals("HSO\u2083"))
					tmpAnion1= new Anion("SO\u2083",2);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(tmpAnion1);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CNuoc Nuoc = new CNuoc();
				tmpTaothanh= new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung= new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			else{
				// Any other anion meeting a base follows the same salt path as a non-base
				// compound.
				for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals(sAxit)){
						gAxit=CData.ListGocAxit.GocAxit.get(i);
						break;
					}
				}
				CKimloai tmpKimloai=Chattan.Get_Kimloai();
				Cation tmpCation = new Cation(tmpKimloai);
				CMuoi tmpMuoi = new CMuoi(tmpKimloai,gAxit);
				if(tmpMuoi.iTan==1){
					lstPhanung = new ArrayList<CPhan_ung>();
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(tmpCation);
					Vetrai.add(tmpThamgia);
					CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(this);
					Vetrai.add(tmpThamgia1);
					CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(tmpMuoi);
					Vephai.add(tmpTaothanh);
					CPhan_ung pung= new CPhan_ung(Vetrai,Vephai,tmpDieukien);
					pung.Can_bang_Phuongtrinh_Ion();
					lstPhanung.add(pung);
				}
			}
		}
		return lstPhanung;
	}
		
}
