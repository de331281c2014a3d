/*
 * Models a solution mixture as a list of dissolved compounds, plus a water object and optional
 * cation and anion lists, and works out what happens when something is added to it. Set_Khoiluong
 * and Set_Thetich turn a total mass or a volume into mole counts and write them back into each
 * solute. Each Tacdung overload pairs the added substance with every solute or ion in turn and
 * collects the returned reactions into a CThiNghiem, together with the non-reacting pairs and the
 * unreacted substances. A few hard-coded two-solute mixtures yield one fixed reaction instead.
 * Tim_Phuongtrinh_Khoiluong builds a mass-balance equation text from the solutes' molar masses and
 * fKhoiluongCT.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Instances keep the CDungdich list passed in rather than a copy, so changes such as Set_Somol in
 * Set_Khoiluong reach the caller's CDungdich objects.
 */
public class CHHopDungdich {
	/**
	 * Solutes of the mixture, walked by every Tacdung overload. Only Tacdung(CChat_Hoa_Hoc, ...)
	 * and Tacdung(CDungdich, ...) check it for null before use.
	 */
	ArrayList<CDungdich> List;
	CNuoc Nuoc;
	/**
	 * Total mass last given to Set_Khoiluong. The constructor does not assign it, so it keeps
	 * Java's default 0 until that call.
	 */
	float fKhoiluong;
	float fTyle;		//Ty le el(ng dch/dung dch hn hp)
	float fDotan;
	/**
	 * Replaced, not modified, by Set_Thetich, which stores the value and unit code as passed in,
	 * before any scaling.
	 */
	FloatThetich fThetich;
	float fKLRieng; 
	/**
	 * Right-hand side of the equation built by Tim_Phuongtrinh_Khoiluong, which builds nothing
	 * unless this is above 0. The constructor sets it to 0, so it has to be assigned after
	 * construction.
	 */
	float fKhoiluongCT;
	float fDopH;
	
	/**
	 * Ion lists start null. The salt-forming branch of Tacdung(CChat_Hoa_Hoc, ...) needs both of
	 * them non-null, and Tacdung(CDungdich, ...) reads them only when List is null.
	 */
	ArrayList<Cation> lstCation;
	ArrayList<Anion> lstAnion;
	
	CHHopDungdich(ArrayList<CDungdich> lstDungdich){
		// The reference is stored as given, so the mixture and the caller share one list object.
		this.List = lstDungdich;
		this.Nuoc = new CNuoc();
		this.fDotan = 0;
		this.fThetich = new FloatThetich();
		this.fKLRieng = 0;
		this.fKhoiluongCT = 0;
		this.fDopH = 0;
		this.lstCation = null;
		this.lstAnion = null;
	}
	
	/*Set gi tr khi lng*/
	void Set_Khoiluong(float Khoiluong){
		this.fKhoiluong = Khoiluong;
		// Every solute is computed from the whole mixture mass with its own percentage. With 200
		// g, solutes at 10% and 5% get mass shares of 20 g and 10 g before division by their molar
		// masses.
		for(int i=0;i<this.List.size();i++){
			float tmpSomol;
			CDungdich tmpDungdich = this.List.get(i);
			if(tmpDungdich.fNongdo.fGiatri > 0 && tmpDungdich.Chattan.fKhoiluongPT.fGiatri > 0){
				// Moles from mass and percent concentration: n = m·C% / (100·M). For example, 200
				// g at 10% with M = 40 gives 200·10/(100·40) = 0.5 mol. Solutes whose percent
				// concentration or molar mass is not positive keep the mole count they already had.
				tmpSomol = CData.Lam_Tron(this.fKhoiluong * tmpDungdich.fNongdo.fGiatri/(100 * tmpDungdich.Chattan.fKhoiluongPT.fGiatri));				
				// Set_Somol overwrites whatever mole count the solute carried before.
				tmpDungdich.Chattan.Set_Somol(tmpSomol);
			}
		}
	}
	
	/*Set gi tr th tch*/
	void Set_Thetich(float Thetich, int Donvi){
		this.fThetich = new FloatThetich(Thetich,Donvi);
		// The stored fThetich keeps the unscaled value; only this local copy is converted.
		float tmpThetich = Thetich; 
		// Only unit codes 4 and 6 are divided by 1000; any other code is used unscaled. For
		// example, 250 with code 4 becomes 0.25, after CData.Lam_Tron.
		if(Donvi == 4 || Donvi == 6){
			//i sang lt
			tmpThetich = CData.Lam_Tron(tmpThetich/1000);			
		}
		for(int i=0;i<this.List.size();i++){
			float tmpSomol;
			CDungdich tmpDungdich = this.List.get(i);
			// Solutes without a positive molar concentration keep their current mole count.
			// Otherwise n = C·V: a concentration of 2 with the volume 0.25 gives 0.5, passed
			// through CData.Lam_Tron.
			if(tmpDungdich.fNongdoMol.fGiatri > 0){
				tmpSomol = CData.Lam_Tron(tmpDungdich.fNongdoMol.fGiatri * tmpThetich);				
				tmpDungdich.Chattan.Set_Somol(tmpSomol);
			}
		}
	}
	
	/*Set gi tr cho khi lng dung mi*/
	void Set_Khoiluong_Nuoc(FloatKhoiluong Khoiluong){
		// Delegates to the water object; the mixture's own fKhoiluong and the solute mole counts
		// are not touched.
		this.Nuoc.Set_Khoiluong(Khoiluong);
	}
	
	/*Get Khi lng nc*/
	FloatKhoiluong Get_Khoiluong_Nuoc(){
		return this.Nuoc.Get_Khoiluong();
	}
	
	/*Tc dng vi CChat_Hoa_Hoc*/
	CThiNghiem Tacdung(CChat_Hoa_Hoc Donchat,ArrayList<String> tmpDieukien){
		// Tries the simple substance against each solute, then, if it is a nonmetal and both ion
		// lists are set, against salts formed from the ions. Reactions from both stages go into
		// one list, which Set_ListPU stores on the returned record.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat;
		ArrayList<CDungdich> lstDungdich = this.List;
		
		if(lstDungdich!=null && lstDungdich.size()>0){
			for(int i=0;i<lstDungdich.size();i++){
				tmpHopchat = lstDungdich.get(i).Chattan;
				// A null result means no reaction: the pair goes into KhongTacDung and the solute
				// into KhongPUng. A non-null but empty list counts as neither a reaction nor a
				// non-reaction.
				Phanung = Donchat.Tacdung(tmpHopchat,tmpDieukien);	
				
				if(Phanung==null){
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat = new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if(Phanung!=null){
					lstPhanung.addAll(Phanung);
				}
			} 
		}
		
		//Tc dng vi dung dich ion!
		
		//(1.1) Tc dng vi phikim
		if(Donchat.Get_Class().equals("PHIKIM") && this.lstAnion!=null && this.lstCation!=null){
			Anion tmpAnion;
			CGocAxit gAxit;
			CPhikim tmpPhikim = (CPhikim) Donchat;
			
			//(1.1.1)Trong dd ch c 1 cation,nhiu anion
			//=> To nn nhiu mui
			if(this.lstCation.size()==1 && this.lstAnion.size()>1){
				Cation tmpCation = this.lstCation.get(0);
				CKimloai Kimloai = null;
				gAxit = null;
				// Cations "NH₄" and "H" leave Kimloai null, so the anion loop forms no salt for
				// them.
				if(!tmpCation.sKimloai.equals("NH\u2084")&&!tmpCation.sKimloai.equals("H"))
					Kimloai = (CKimloai)CData.Tao_Chat(tmpCation.sKimloai).Donchat;
				for(int j = 0;j<lstAnion.size();j++){
					//Find gc Axit
					tmpAnion = lstAnion.get(j);
		    		// Linear search of CData.ListGocAxit.GocAxit for the first entry whose
		    		// sCongthuc equals the anion's sAxit.
		    		for(int k=0;k<CData.ListGocAxit.GocAxit.size();k++){
		    			if(CData.ListGocAxit.GocAxit.get(k).sCongthuc.equals(tmpAnion.sAxit)){
		    				gAxit = CData.ListGocAxit.GocAxit.get(k);
		    				break;
		    			}
		    		}
					
					//To nn mui
					if(Kimloai!=null){
						CMuoi tmpMuoi = new CMuoi(Kimloai,gAxit);
						// The salt built from the cation's metal and this acid root reacts with
						// the nonmetal; its result is recorded the same way as a solute result
						// above.
						Phanung = tmpMuoi.Tacdung(tmpPhikim,tmpDieukien);
		
						if(Phanung==null){
							CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
							CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpPhikim);
							CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
							tmpAction.KhongTacDung.add(Khongtacdung);
							CListChat lstChat = new CListChat(tmpThamgia1,null);
							tmpAction.KhongPUng.add(lstChat);
						}
						
						if(Phanung!=null){
							lstPhanung.addAll(Phanung);
						}	
					}//IF kim loi!=null					
				}//FOR AXIT				
			}
			
			//(1.1.2) Trong dd cha nhiu cation - 1 axit
			// => to nn nhiu mui
			
			if(this.lstCation.size()>1 && this.lstAnion.size()==1){
				tmpAnion = this.lstAnion.get(0);
				gAxit = null;
	    		// One acid root is looked up for the single anion and shared by every salt formed
	    		// in the cation loop below.
	    		for(int k=0;k<CData.ListGocAxit.GocAxit.size();k++){
	    			if(CData.ListGocAxit.GocAxit.get(k).sCongthuc.equals(tmpAnion.sAxit)){
	    				gAxit = CData.ListGocAxit.GocAxit.get(k);
	    				break;
	    			}
	    		}
	    		
	    		CMuoi tmpMuoi;
	    		CKhongTacDung Khongtacdung;
	    		CListChat lstChat;
	    		CChatThamgia_PT tmpThamgia1;
	    		CChatThamgia_PT tmpThamgia2;
	    		CKimloai Kimloai = null;
				for(int j = 0;j<lstCation.size();j++){
					Cation tmpCation = this.lstCation.get(j);
					// Reset on each pass so that an "NH₄" or "H" cation does not reuse the
					// previous cation's metal.
					Kimloai = null;
					if(!tmpCation.sKimloai.equals("NH\u2084")&&!tmpCation.sKimloai.equals("H"))
						Kimloai = (CKimloai)CData.Tao_Chat(tmpCation.sKimloai).Donchat;
					if(Kimloai!=null){
						tmpMuoi = new CMuoi(Kimloai,gAxit);
						Phanung = tmpMuoi.Tacdung(tmpPhikim,tmpDieukien);
		
						if(Phanung==null){
							tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
							tmpThamgia2 = new CChatThamgia_PT(tmpPhikim);
							Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
							tmpAction.KhongTacDung.add(Khongtacdung);
							lstChat = new CListChat(tmpThamgia1,null);
							tmpAction.KhongPUng.add(lstChat);
						}
						
						if(Phanung!=null){
							lstPhanung.addAll(Phanung);
						}	
					}//IF kim loi!=null
				}//FOR lstCation
	    		
			}
		}
		
		//Nu kh khng c phn ng	
		if(lstPhanung.size()==0){
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
			CListChat lstChat = new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng CHopchat*/
	CThiNghiem Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien){
		// Tries the compound against each solute, except in the NaI + H₂SO₄ mixture, where only
		// MnO₂ is handled, by another overload.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat;
		CDungdich Dungdich;

		ArrayList<CDungdich> lstDungdich = this.List;
		
		//Trong dung dich c NaI + H2SO4 => COxitKimloai
		if(lstDungdich.size()==2 && ((lstDungdich.get(0).Chattan.sCongthuc.equals("NaI") && lstDungdich.get(1).Chattan.sCongthuc.equals("H\u2082SO\u2084"))||
		(lstDungdich.get(0).Chattan.sCongthuc.equals("H\u2082SO\u2084") && lstDungdich.get(1).Chattan.sCongthuc.equals("NaI")))){
			
			if(Hopchat.sCongthuc.equals("MnO\u2082")){
				COxitKimloai OKimloai = (COxitKimloai)Hopchat;
				// OKimloai's static type is COxitKimloai, so Java resolves this call to the
				// COxitKimloai overload rather than back to this method.
				tmpAction = Tacdung(OKimloai,tmpDieukien);
				return tmpAction;
			}
		
		}
		else{		
			for(int i=0;i<lstDungdich.size();i++){
				Dungdich = lstDungdich.get(i);
				tmpHopchat = Dungdich.Chattan;
				Phanung = Hopchat.Tacdung(tmpHopchat,tmpDieukien);	
				
				if(Phanung==null){
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat = new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if(Phanung!=null){
					lstPhanung.addAll(Phanung);				
				}
			}
			//Nu kh khng c phn ng	
			if(lstPhanung.size()==0){
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
				CListChat lstChat = new CListChat(tmpThamgia2,null);
				tmpAction.KhongPUng.add(lstChat);
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}

	/*Tc dng Mui*/
	CThiNghiem Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien){
		// Builds one fixed reaction for a mixture of exactly FeSO₄ and H₂SO₄: reactants are the
		// FeSO₄ solute, the acid and the added salt; products are an Fe sulfate, an Mn sulfate, a
		// K sulfate and water.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

		ArrayList<CDungdich> lstDungdich = this.List;
		//Dung dich hn hp c 2 cht FeSO4 v H2SO4
		if(lstDungdich.size()==2 && ((lstDungdich.get(0).Chattan.sCongthuc.equals("FeSO\u2084") &&
				lstDungdich.get(1).Chattan.sCongthuc.equals("H\u2082SO\u2084"))||
				(lstDungdich.get(0).Chattan.sCongthuc.equals("H\u2082SO\u2084") &&
					lstDungdich.get(1).Chattan.sCongthuc.equals("FeSO\u2084")))){
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			
			//Cht u vo
			int iMuoi = lstDungdich.get(0).Chattan.sCongthuc.equals("FeSO\u2084") ? 0 : 1;
			CMuoi muoi = new CMuoi((CMuoi)lstDungdich.get(iMuoi).Chattan);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
			Vetrai.add(tmpThamgia);
			
			//H2SO4
			CAxit Axit = new CAxit((CAxit)lstDungdich.get(1 - iMuoi).Chattan);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
			Vetrai.add(tmpThamgia1);
						
			// The added salt's formula is not checked here. Tacdung(CDungdich, ...) calls this
			// only for KMnO₄, but a direct caller can pass any CMuoi.
			CMuoi muoi1 = new CMuoi(Muoi);
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(muoi1);
			Vetrai.add(tmpThamgia2);
			
			//Cht to thnh 
			//(1) Mui Fe2(SO4)3
			CKimloai kimloai = new CKimloai("Sat","Fe",4,8,56);
			CGocAxit gAxit = null;
    		// Each product gets its own CGocAxit, built from the first "SO₄" entry in
    		// CData.ListGocAxit.GocAxit; gAxit stays null if there is no such entry.
    		for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
    			if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")){
    				gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
    				break;
    			}
    		}
			// Called before the salt is built, so the salt is made from the metal after this call.
			// The Mn metal below uses Set_Hoatri_Thapnhat instead, and the K metal uses neither.
			kimloai.Set_Hoatri_Caonhat();
			CMuoi muoi2 = new CMuoi(kimloai,gAxit);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi2);
			Vephai.add(tmpTaothanh);
			
			//(2) Mui MnSO4
			CKimloai kimloai1 = new CKimloai("Mangan","Mn",4,7,55);
			gAxit = null;
    		for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
    			if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")){
    				gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
    				break;
    			}
    		}
			kimloai1.Set_Hoatri_Thapnhat();
			CMuoi muoi3 = new CMuoi(kimloai1,gAxit);
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi3);
			Vephai.add(tmpTaothanh1);
			
			//(3) Mui K2SO4
			CKimloai kimloai2 = new CKimloai("Kali","K",4,1,39);
			gAxit = null;
    		for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
    			if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")){
    				gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
    				break;
    			}
    		}
			CMuoi muoi4 = new CMuoi(kimloai2,gAxit);
			CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi4);
			Vephai.add(tmpTaothanh2);
			
			//(4)Tng H2O
			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(Nuoc);
			Vephai.add(tmpTaothanh3);
			
			// Can_bang is called once, after all reactants and products are in place, before the
			// reaction is added.
			CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			
			lstPhanung.add(pung);
		
		}
		
		// Outside the FeSO₄ + H₂SO₄ case the list is empty and KhongPUng stays empty, so this
		// overload never records non-reactions.
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng Oxit Kim loi*/
	CThiNghiem Tacdung(COxitKimloai OxitKimloai,ArrayList<String> tmpDieukien){
		// Builds one fixed reaction for MnO₂ added to a mixture of exactly NaI and H₂SO₄: products
		// are an Na sulfate, an Mn sulfate, iodine as a CPhikim, and water. Any other input
		// returns an empty reaction list.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

		ArrayList<CDungdich> lstDungdich = this.List;
		
		
		//Trong dung dich c NaI + H2SO4 => COxitKimloai
		if(lstDungdich.size()==2 && ((lstDungdich.get(0).Chattan.sCongthuc.equals("NaI") && lstDungdich.get(1).Chattan.sCongthuc.equals("H\u2082SO\u2084"))||
		(lstDungdich.get(0).Chattan.sCongthuc.equals("H\u2082SO\u2084") && lstDungdich.get(1).Chattan.sCongthuc.equals("NaI")))){
			
			if(OxitKimloai.sCongthuc.equals("MnO\u2082")){
				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
				
				//Cht u vo
				//NaI
				int iMuoi = lstDungdich.get(0).Chattan.sCongthuc.equals("NaI") ? 0 : 1;
				CMuoi muoi = new CMuoi((CMuoi)lstDungdich.get(iMuoi).Chattan);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
				Vetrai.add(tmpThamgia);
				
				//MnO2
				COxitKimloai OKimloai = new COxitKimloai(OxitKimloai);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OKimloai);
				Vetrai.add(tmpThamgia1);
							
				//H2SO4
				CAxit Axit = new CAxit((CAxit)lstDungdich.get(1 - iMuoi).Chattan);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit);
				Vetrai.add(tmpThamgia2);
				
				//Cht to thnh 
				//(1) Mui Na2SO4
				CKimloai kimloai = new CKimloai("Natri","Na",3,1,23);
				CGocAxit gAxit = null;
	    		for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
	    			if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")){
	    				gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
	    				break;
	    			}
	    		}
				// Unlike the FeSO₄ reaction, one CGocAxit is looked up once and used for both the
				// Na and the Mn salt.
				CMuoi muoi1 = new CMuoi(kimloai,gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				//(2) Mui MnSO4
				CKimloai kimloai1 = new CKimloai("Mangan","Mn",4,7,55);
				kimloai1.Set_Hoatri_Thapnhat();
				
				CMuoi muoi2 = new CMuoi(kimloai1,gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2);
				Vephai.add(tmpTaothanh1);
				
				new CKimloai("Kali","K",4,1,39);
				
				//(3) I2
				CPhikim Iot = new CPhikim("Iot","I",5,7,127);
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Iot);
				Vephai.add(tmpTaothanh2);
				
				//(4)Tng H2O
				CNuoc Nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh3);
				
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				
				lstPhanung.add(pung);
			}
		
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng CHopchat cho c pht*/
	CThiNghiem Tacdung(CHopchat Hopchat,int Sochat){
		// Same pairing as the conditions overload, but Sochat goes to Hopchat.Tacdung and no
		// special mixtures are recognised.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat;
		CDungdich Dungdich;
		ArrayList<CDungdich> lstDungdich = this.List;
		for(int i=0;i<lstDungdich.size();i++){
			Dungdich = lstDungdich.get(i);
			tmpHopchat = Dungdich.Chattan;
			Phanung = Hopchat.Tacdung(tmpHopchat,Sochat);	
			
			if(Phanung==null){
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
				CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
				tmpAction.KhongTacDung.add(Khongtacdung);
				CListChat lstChat = new CListChat(tmpThamgia1,null);
				tmpAction.KhongPUng.add(lstChat);
			}
			
			if(Phanung!=null){
				lstPhanung.addAll(Phanung);
			}
		} 
		//Nu kh khng c phn ng	
		if(lstPhanung.size()==0){
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
			CListChat lstChat = new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}	
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng Dung dich*/
	CThiNghiem Tacdung(CDungdich Dungdich,ArrayList<String> tmpDieukien){
		// Three paths: a null List uses the ion lists; the FeSO₄ + H₂SO₄ mixture is handed to the
		// CMuoi overload; any other mixture tries each solute against the added solution's solute.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung = null;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat1;

		ArrayList<CDungdich> ListDungdich = this.List;
		CHopchat tmpHopchat = Dungdich.Get_Chattan();

		if(ListDungdich!=null){
			//Dung dich hn hp c 2 cht FeSO4 v H2SO4
			if(ListDungdich.size()==2 && ((ListDungdich.get(0).Chattan.sCongthuc.equals("FeSO\u2084") &&
				ListDungdich.get(1).Chattan.sCongthuc.equals("H\u2082SO\u2084"))||
				(ListDungdich.get(0).Chattan.sCongthuc.equals("H\u2082SO\u2084") &&
					ListDungdich.get(1).Chattan.sCongthuc.equals("FeSO\u2084")	)	)){
				
				// Only KMnO₄ is sent on to the CMuoi overload. For any other added solute, the
				// fresh CThiNghiem is returned as created.
				if(tmpHopchat.sCongthuc.equals("KMnO\u2084")){
					CMuoi Muoi = (CMuoi)tmpHopchat;
					tmpAction = Tacdung(Muoi,tmpDieukien);
					
				}
			}
			else{
				
				for(int i=0; i<ListDungdich.size();i++){
					tmpHopchat1 = ListDungdich.get(i).Chattan;
					// Phanung starts null and is assigned only inside this test, so with a null
					// added solute nothing is ever added.
					if(tmpHopchat!=null){
						
						// Here the mixture's solute is the receiver and the added solute the
						// argument, the reverse of most overloads. KhongPUng records the mixture's
						// solute, not the added one.
						Phanung = tmpHopchat1.Tacdung(tmpHopchat,tmpDieukien);

						if(Phanung==null){
							CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
							CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
							CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
							tmpAction.KhongTacDung.add(Khongtacdung);
							CListChat lstChat = new CListChat(tmpThamgia2,null);
							tmpAction.KhongPUng.add(lstChat);
						}

					}
					
					if(Phanung!=null){
						lstPhanung.addAll(Phanung);
					}
				}
				//Nu kh khng c phn ng	
				if(lstPhanung.size()==0){
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
					CListChat lstChat = new CListChat(tmpThamgia2,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				tmpAction.Set_ListPU(lstPhanung);
			}//ELSE KHONG PHAI HON HOP DUNG DICH!

		}
		else{
			//Dung dich k co dung dich chi co anion & cation
			//Hopchat ly trong Dungdich!

			//Tc dng vi Cation trc
			if(lstCation!=null){
				// Cations are tried before anions, so their reactions come first in the result. If
				// both ion lists are null, only the fallback record is written.
				for(int i=0; i<this.lstCation.size();i++){
					Cation tmpCation = this.lstCation.get(i);
					Phanung = tmpCation.Tacdung(tmpHopchat,tmpDieukien);
					
					if(Phanung!=null){
						lstPhanung.addAll(Phanung);
					}
					//Nu kh khng c phn ng	
					if(Phanung==null){
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpCation);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						CListChat lstChat = new CListChat(tmpThamgia2,null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
				}
			}

			//Tc dng vi Anion sau
			if(lstAnion!=null){
				for(int i=0; i<this.lstAnion.size();i++){
					Anion tmpAnion = this.lstAnion.get(i);
					Phanung = tmpAnion.Tacdung(tmpHopchat,tmpDieukien);
					
					if(Phanung!=null){
						lstPhanung.addAll(Phanung);
					}
					//Nu kh khng c phn ng	
					if(Phanung==null){
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpAnion);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						CListChat lstChat = new CListChat(tmpThamgia2,null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
				}
			}
			
			//Nu kh khng c phn ng	
			if(lstPhanung.size()==0){
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
				CListChat lstChat = new CListChat(tmpThamgia2,null);
				tmpAction.KhongPUng.add(lstChat);
			}
			tmpAction.Set_ListPU(lstPhanung);
		}

		return tmpAction;
	}
	
	/*Tc dng Honhop*/
	CThiNghiem Tacdung(CHonhop Honhop,ArrayList<String> tmpDieukien){
		// Tries every simple substance and then every compound of Honhop against every solute.
		// Solutes that reacted with nothing are listed in KhongPUng at the end.
		CThiNghiem tmpAction = new CThiNghiem();
		CHopchat tmpHopchat1,tmpHopchat2;
		CDungdich Dungdich1;
		CChatThamgia_PT tmpThamgia1 = null;
		CChatThamgia_PT tmpThamgia2;
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		CChat_Hoa_Hoc tmpDonchat1;
		int flag=0; //0-k c Phn ng & nguoc lai
		
		ArrayList<CDungdich> ListDungdich = this.List;
		int size = ListDungdich.size();
		// One flag per solute; every slot starts at 0 and is set to 1 once any ingredient reacts
		// with that solute.
		int[] Cotacdung = new int[size];
		for(int i=0; i<size ;i++){
			Cotacdung[i] = 0;
		}
		
		//(1)Honhop c Donchat
		if(Honhop.lstDonchat!=null){
			for(int j=0;j<Honhop.lstDonchat.size();j++){
				tmpDonchat1 = Honhop.lstDonchat.get(j);
	
				//Vi moi Dung dich trong hn hp!
				flag = 0;
				for(int i=0; i<size ; i++){
					Dungdich1 = ListDungdich.get(i);
					tmpHopchat2 = Dungdich1.Chattan;
					Phanung = tmpDonchat1.Tacdung(tmpHopchat2,tmpDieukien);
					
					if(Phanung==null){
						tmpThamgia1 = new CChatThamgia_PT(tmpDonchat1);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat2);
						Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);		
						tmpAction.KhongTacDung.add(Khongtacdung);
					}
					if(Phanung!=null){
						flag = 1;
						lstPhanung.addAll(Phanung);		
						Cotacdung[i] = 1;
					}
					
				}	
				
				if(flag == 0){				
					// After a pass with no reaction, tmpThamgia1 wraps the current ingredient, so
					// that ingredient is the one listed as unreacted.
					lstChat = new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
			}
		}
		
		//(2)Honhop c HOPCHAT
		if(Honhop.lstHopchat!=null){
			for(int j=0;j<Honhop.lstHopchat.size();j++){
				tmpHopchat1 = Honhop.lstHopchat.get(j);

				//Vi moi Dung dich trong hn hp!
				flag = 0;
				for(int i=0; i<size ; i++){
					tmpHopchat2 = ListDungdich.get(i).Chattan;
					Phanung = tmpHopchat1.Tacdung(tmpHopchat2,tmpDieukien);
					
					if(Phanung==null){
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat1);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat2);
						Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);		
						tmpAction.KhongTacDung.add(Khongtacdung);
					}
					if(Phanung!=null){
						flag = 1;
						lstPhanung.addAll(Phanung);		
						Cotacdung[i] = 1;
					}
					
				}	
				
				if(flag == 0){				
					lstChat = new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
			}
		}
		
		//Cht trong Dung dich k phn ng
		for(int j = 0;j<size;j++){
			if(Cotacdung[j]==0){
				tmpHopchat1 = ListDungdich.get(j).Chattan;
				tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
				lstChat = new CListChat(tmpThamgia2,null);
				tmpAction.KhongPUng.add(lstChat);
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng Honhop cho c pht*/
	CThiNghiem Tacdung(CHonhop Honhop,int Sochat){
		// Only Honhop.lstHopchat is tried, with Sochat instead of a conditions list; simple
		// substances in Honhop are not considered here.
		CThiNghiem tmpAction = new CThiNghiem();
		CHopchat tmpHopchat1,tmpHopchat2;
		CDungdich Dungdich1;
		CChatThamgia_PT tmpThamgia1 = null;
		CChatThamgia_PT tmpThamgia2;
		ArrayList<CPhan_ung> Phanung = null;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		
		int flag=0; //0-k c Phn ng & nguoc lai
		ArrayList<CDungdich> ListDungdich = this.List;
		int size = ListDungdich.size();
		int[] Cotacdung = new int[size];
		for(int i=0; i<size ;i++){
			Cotacdung[i] = 0;
		}
		if(Honhop.lstHopchat!=null){
			for(int j=0;j<Honhop.lstHopchat.size();j++){
				tmpHopchat1 = Honhop.lstHopchat.get(j);
	
				//Vi moi Dung dich trong hn hp!
				flag = 0;
				for(int i=0; i<size ; i++){
					Dungdich1 = ListDungdich.get(i);
					tmpHopchat2 = Dungdich1.Chattan;
					Phanung = tmpHopchat1.Tacdung(tmpHopchat2,Sochat);
					
					if(Phanung==null){
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat1);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat2);
						Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);		
						tmpAction.KhongTacDung.add(Khongtacdung);
					}
				
					if(Phanung!=null){
						flag = 1;
						lstPhanung.addAll(Phanung);		
						Cotacdung[i] = 1;
					}
					
				}	
				
			
				if(flag == 0){				
					lstChat = new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
		}
		
		//Cht trong Dung dich k phn ng
		for(int j = 0;j<size;j++){
			if(Cotacdung[j]==0){
				tmpHopchat1 = ListDungdich.get(j).Chattan;
				tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
				lstChat = new CListChat(tmpThamgia2,null);
				tmpAction.KhongPUng.add(lstChat);
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng hn hp dung dich*/
	CThiNghiem Tacdung(CHHopDungdich hhDungdich,ArrayList<String> tmpDieukien){
		// Every solute of this mixture is tried, as receiver, against every solute of hhDungdich.
		// Cotacdung indexes hhDungdich's solutes, so the other mixture's unreacted solutes are
		// listed at the end, while each solute of this mixture is listed as soon as its row finds
		// no reaction.
		CThiNghiem tmpAction = new CThiNghiem();
		CHopchat tmpHopchat1,tmpHopchat2;
		CDungdich Dungdich1,Dungdich2;
		CChatThamgia_PT tmpThamgia1 = null;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		int flag=0; //0-k c Phn ng & nguoc lai
		
		ArrayList<CDungdich> ListDungdich2 = hhDungdich.List;
		ArrayList<CDungdich> ListDungdich1 = this.List;
		int size = ListDungdich2.size();
		int[] Cotacdung = new int[size];
		for(int i=0; i<size ;i++){
			Cotacdung[i] = 0;
		}
		
		//Vi moi Dung dich trong hn hp!
		for(int i=0;i<ListDungdich1.size();i++){
			Dungdich1 = ListDungdich1.get(i);
			tmpHopchat1 = Dungdich1.Chattan;
			
			flag = 0;
			for(int j=0; j<size ; j++){
				Dungdich2 = ListDungdich2.get(j);
				tmpHopchat2 = Dungdich2.Chattan;
				
				Phanung = tmpHopchat1.Tacdung(tmpHopchat2,tmpDieukien);
				
				if(Phanung==null){
					tmpThamgia1 = new CChatThamgia_PT(tmpHopchat1);
					tmpThamgia2 = new CChatThamgia_PT(tmpHopchat2);
					Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);		
					tmpAction.KhongTacDung.add(Khongtacdung);
				}
			
				
				if(Phanung!=null){
					flag = 1;
					lstPhanung.addAll(Phanung);		
					Cotacdung[j] = 1;
				}
				
			}	
		
			if(flag == 0){				
				lstChat = new CListChat(tmpThamgia1,null);
				tmpAction.KhongPUng.add(lstChat);
			}
			
		}
			
		
		//Cht trong Dung dich k phn ng
		for(int j = 0;j<size;j++){
			if(Cotacdung[j]==0){
				tmpHopchat1 = ListDungdich2.get(j).Chattan;
				tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
				lstChat = new CListChat(tmpThamgia2,null);
				tmpAction.KhongPUng.add(lstChat);
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Tc dng tinh th*/
	CThiNghiem Tacdung(CTinhthe Tinhthe,ArrayList<String> tmpDieukien){
		// The crystal's compound is the receiver against each solute in turn. If nothing reacts,
		// the fallback lists that compound as unreacted.
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung = null;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat1;

		ArrayList<CDungdich> ListDungdich = this.List;
		CHopchat tmpHopchat = Tinhthe.Get_Chattan();
		for(int i=0; i<ListDungdich.size();i++){
			CDungdich Dungdich = ListDungdich.get(i);
			tmpHopchat1 = Dungdich.Chattan;
			
			if(tmpHopchat!=null){
				Phanung = tmpHopchat.Tacdung(tmpHopchat1,tmpDieukien);
				
				if(Phanung==null){
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat = new CListChat(tmpThamgia2,null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
			if(Phanung!=null){
				lstPhanung.addAll(Phanung);
			}
		}
		//Nu kh khng c phn ng	
		if(lstPhanung.size()==0){
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Tinhthe.Get_Chattan());
			CListChat lstChat = new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/*Pha long dung dich*/
	CHHopDungdich Tacdung(CNuoc Nuoc){
		// Returns a new mixture over the same List object, so the solutes are shared with this
		// one. Only the water mass is taken from Nuoc; every other field keeps the constructor's
		// defaults, including null ion lists and fKhoiluongCT 0. This mixture is left unchanged.
		CHHopDungdich tmpDungdich = new CHHopDungdich(this.List);
		tmpDungdich.Set_Khoiluong_Nuoc(Nuoc.Get_Khoiluong());
		return tmpDungdich;
	}
	
	/*Tc dng - xc nhn dung dch c phn ng?*/
	CThiNghiem Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien){
		// Asks each solute for its reactions under Dieukien and concatenates them. No non-reaction
		// records are made, so KhongTacDung and KhongPUng stay as a new CThiNghiem leaves them.
		CThiNghiem tmpAction = new CThiNghiem();
		CDungdich Dungdich;
		ArrayList<CPhan_ung> Phanung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		ArrayList<CDungdich> lstDungdich = this.List;
		
		for(int i=0;i<lstDungdich.size();i++){
			Dungdich = lstDungdich.get(i);

			Phanung = Dungdich.Tacdung(Dieukien,tmpDieukien);
			
			if(Phanung!=null){
				lstPhanung.addAll(Phanung);
			}
		}
		tmpAction.Set_ListPU(lstPhanung);
		
		return tmpAction;
	}
	
	
	//Tm Phng trnh theo quan h khi lng n
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong(CBien[] lstBien){
		// Builds a text equation with one molar-mass-times-variable term per solute on the left
		// and fKhoiluongCT on the right. Each solute's variable is the sName of the first CBien in
		// lstBien with the same formula. Vetrai is sized by lstBien.length but filled one slot per
		// solute, so List must not be longer than lstBien.
		String VTrai = "";
		String sName = "";
		CPhuongtrinh Phuongtrinh = new CPhuongtrinh();
		Phuongtrinh.Vetrai = new CBien[lstBien.length];
		
		int count=0;
		
		float VPhai = 0;
		//Tnh gi tr v phi
		if(this.fKhoiluongCT>0){
			VPhai = this.fKhoiluongCT;
			
			//Lp phng trnh tnh 
			for(int i=0;i<this.List.size();i++){
				float tmpHeso =0;
				String sHeso ="";
				CHopchat tmpHopchat = this.List.get(i).Chattan;
				String sCongthuc = tmpHopchat.Get_Congthuc();
				for(int j=0;j<lstBien.length;j++){
					if(lstBien[j].sCongthuc.equals(sCongthuc)){
						sName = lstBien[j].sName;
						break;
					}
				}
				
				String Khoiluong;
				if(tmpHopchat.Get_KhoiluongPT().fGiatri > 0){
					Khoiluong = String.valueOf(tmpHopchat.Get_KhoiluongPT().fGiatri);
					// Drops a trailing ".0" so the equation reads "98x" rather than "98.0x". Any
					// other fractional part is kept; a value like 58.5 is left as it is.
					int index = Khoiluong.indexOf(".");
					if(index>0){
						char letter = Khoiluong.charAt(index + 1);
						if(letter=='0' && index + 2 == Khoiluong.length())
							Khoiluong = Khoiluong.substring(0, index);
					}

					// A one-letter name is joined directly, giving "98x"; a longer name gets a
					// "*", giving "98*x1"; an empty name leaves only the number.
					if (sName.length()==1)
						Khoiluong = Khoiluong + sName;
					
					
					//Cht Khoi luong phn t => phi d du *
					else{
						if(sName.length()>1)
							Khoiluong = Khoiluong +"*"+ sName;
					}
					tmpHeso = tmpHopchat.Get_KhoiluongPT().fGiatri;
				}
				else{
					//Kh lng l 1 mui/axit cha 2 nguyn t tr ln - k tnh c c khi lng
					sHeso = "("+tmpHopchat.Get_KhoiluongPT().sCongthuc+")";
					Khoiluong = sHeso + sName;
				}
				
				// Terms are joined with "+", so two solutes with molar masses 98 and 40 and
				// variables x and y give "98x+40y".
				if(VTrai.isEmpty())
					VTrai = Khoiluong;
				else
					VTrai = VTrai +"+"+ Khoiluong;
				
				// One CBien per solute, in List order, holding the variable name, the numeric and
				// text coefficient, the molar mass object and the formula.
				CBien tmpBien = new CBien();
				tmpBien.sName = sName;
				tmpBien.Heso = tmpHeso;
				tmpBien.sHeso = sHeso;
				tmpBien.fKhoiluongPT = tmpHopchat.Get_KhoiluongPT();
				tmpBien.sCongthuc = tmpHopchat.Get_Congthuc();
				Phuongtrinh.Vetrai[count] = tmpBien;
				count++;
			}

			Phuongtrinh.sPhuongtrinh = VTrai;
			Phuongtrinh.Vephai = VPhai;
		}

		return Phuongtrinh;
	}
}
