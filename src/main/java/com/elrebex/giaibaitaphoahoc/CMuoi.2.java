package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

// This file is an excerpt of the CMuoi class. It holds the fields for the metal and acid-radical
// parts of a salt, and the methods that build its formula, its mass, its solubility, its oxidation
// number and its preparation routes. Members used here but declared elsewhere in the class:
//   CMuoi(CKimloai Kloai, CGocAxit gAxit)
//   CMuoi(CChat_Hoa_Hoc Chat, CGocAxit gAxit)
//   CMuoi(CMuoi Muoi)
//   IntGiatri Get_HesoKimloai()
//   IntGiatri Get_HesoGocAxit()
//   CKimloai Get_Kimloai()
//   CGocAxit Get_GocAxit()
public class CMuoi extends CHopchat {
	IntGiatri hsKimloai;
	IntGiatri hsGocAxit;
	CKimloai Kimloai;
	CGocAxit GocAxit;
	/**
	 * The organic radical goes before the metal, in parentheses with its count when that count is
	 * above 1.
	 */
	String In_Congthuc_HuuCo() {
		String sTemp;
		if (this.hsGocAxit.iGiatri == 1)
			sTemp = this.GocAxit.sCongthuc + this.Kimloai.Get_Congthuc();
		else
			sTemp = "(" + this.GocAxit.sCongthuc + ")" + String.valueOf(this.hsGocAxit.iGiatri) + this.Kimloai.Get_Congthuc();
		// Every 2, 3 and 4 in the string is swapped for its CData.sHeso entry, including digits
		// inside the radical formula.
		sTemp = sTemp.replace("2", CData.sHeso[2]);
		sTemp = sTemp.replace("3", CData.sHeso[3]);
		sTemp = sTemp.replace("4", CData.sHeso[4]);
		return sTemp;
	}
	@Override
	String Get_Congthuc() {
		String sTemp;
		// For an organic radical the formula is rebuilt from its parts on every call instead of
		// being read from the stored one.
		if (this.GocAxit.sTen.equals("GOCHUUCO")) {
			if (this.hsGocAxit.iGiatri == 1)
				sTemp = this.GocAxit.sCongthuc + this.Kimloai.Get_Congthuc();
			else
				sTemp = "(" + this.GocAxit.sCongthuc + ")" + String.valueOf(this.hsGocAxit.iGiatri) + this.Kimloai.Get_Congthuc();
			sTemp = sTemp.replace("2", CData.sHeso[2]);
			sTemp = sTemp.replace("3", CData.sHeso[3]);
			sTemp = sTemp.replace("4", CData.sHeso[4]);
			this.sCongthuc = sTemp;
		}
		else {
			// This branch rewrites the stored sCongthuc in place, so later equals() checks compare
			// against the rewritten string.
			this.sCongthuc = this.sCongthuc.replace("2", CData.sHeso[2]);
			this.sCongthuc = this.sCongthuc.replace("3", CData.sHeso[3]);
			this.sCongthuc = this.sCongthuc.replace("4", CData.sHeso[4]);
			this.sCongthuc = this.sCongthuc.replace("5", CData.sHeso[5]);
			this.sCongthuc = this.sCongthuc.replace("x", "\u2093");
			sTemp = this.sCongthuc;
		}
		return sTemp;
	}
	@Override
	void Set_KhoiluongPT() {
		IntGiatri Heso1;
		IntGiatri Heso2;
		float i, j;
		String Congthuc = "";
		if ((this.sCongthuc.equals("FeCl\u2082\u209d\u2068\u2093"))) { // Congthuc KL nhieu hoa tri
			Congthuc = "56+71y/x";
			// A value of 0 means the mass is not numeric, and sCongthuc holds the expression
			// instead. This formula is matched literally.
			this.fKhoiluongPT.fGiatri = (float) 0;
			this.fKhoiluongPT.sCongthuc = Congthuc;
		} 
		else 
		{
			j = this.GocAxit.Get_KhoiluongPT().fGiatri;
			i = this.Kimloai.Nguyento.fKhoiluongNT;
			Heso1 = this.Get_HesoKimloai();
			Heso2 = this.Get_HesoGocAxit();
			String sTemp;
			// With metal mass 0 the whole mass becomes a text expression, e.g. metal coefficient
			// 2, radical 96 and radical coefficient 1 give "2" + metal formula + "+96.0".
			if (this.Kimloai.Get_KhoiluongPT().fGiatri == 0) { // metal mass unknown: build a symbolic formula
				if (Heso1.iGiatri > 1)
					sTemp = Integer.toString(Heso1.iGiatri) + this.Kimloai.Get_Congthuc();
				else
					sTemp = this.Kimloai.Get_Congthuc();
				Congthuc += sTemp;
				if (Heso2.iGiatri > 1) {
					// j above 1 means the radical mass is known and is multiplied out, e.g. 35.5
					// with coefficient 2 gives "71.0". Otherwise the radical formula is written
					// after its coefficient.
					if (j > 1)
						sTemp = Float.toString((j) * Heso2.iGiatri);
					else
						sTemp = Integer.toString(Heso2.iGiatri) + this.GocAxit.Get_Congthuc(); 
					Congthuc += "+" + sTemp;
				}
				// Coefficient 0 means the count is unknown, so its own text expression stands in
				// for the number.
				if (Heso2.iGiatri == 0) {
					if (j > 1)
						sTemp = Float.toString(j) + Heso2.sCongthuc;
					else
						sTemp = Heso2.sCongthuc + this.GocAxit.Get_Congthuc();
					Congthuc += "+" + sTemp;
				}
				if (Heso2.iGiatri == 1) {
					if (j > 1)
						sTemp = Float.toString(j);
					else
						sTemp = this.GocAxit.Get_Congthuc();
					Congthuc += "+" + sTemp;
				}
				this.fKhoiluongPT.fGiatri = (float) 0;
				this.fKhoiluongPT.sCongthuc = Congthuc;
			}
			else 
			if (this.Kimloai.Get_Congthuc().equals("Fe") && (this.Kimloai.Get_Hoatri().iGiatri == 0)) { // Fe with unknown valence
                if (Heso1.iGiatri > 1)
                    sTemp = Integer.toString(Heso1.iGiatri) + String.valueOf(this.Kimloai.Get_KhoiluongPT().fGiatri);
                else
                    sTemp = String.valueOf(this.Kimloai.Get_KhoiluongPT().fGiatri);
                Congthuc += sTemp;
                // Only an unknown radical coefficient adds a radical term here. Any other
                // coefficient leaves just the metal part.
                if (Heso2.iGiatri == 0) {
                        if (j > 1)
                                sTemp = Float.toString(j) + Heso2.sCongthuc;
                        else
                                sTemp = Heso2.sCongthuc + this.GocAxit.Get_Congthuc();
                        Congthuc += "+" + sTemp;
                }
                this.fKhoiluongPT.fGiatri = (float) 0;
                this.fKhoiluongPT.sCongthuc = Congthuc;
			}
			// This check is not chained to the branches above, so it also runs after them and can
			// overwrite the expression they stored.
			if ((i > 0) && (j == 0)) {
				this.fKhoiluongPT.fGiatri = (float) 0;
				// With the radical mass unknown, the metal mass is written as a number, followed
				// by the radical formula and its coefficient.
				sTemp = String.valueOf(i);
				if (Heso2.iGiatri > 0) {
					if (Heso2.iGiatri > 1)
						sTemp += "+" + String.valueOf(Heso2.iGiatri) + this.GocAxit.sCongthuc;
					else
						sTemp += "+" + this.GocAxit.sCongthuc;
				}
				this.fKhoiluongPT.sCongthuc = sTemp;
			}
			else if ((i > 0) && (j > 0) && (Heso1.iGiatri > 0) && (Heso2.iGiatri > 0)) {
				// A numeric molar mass is set only when both masses and both coefficients are
				// known, e.g. Na₂SO₄ gives 23*2 + 96*1 = 142.
				this.fKhoiluongPT.fGiatri = (float) (i*Heso1.iGiatri + j*Heso2.iGiatri);
				this.fKhoiluongPT.sCongthuc = "";
			}
		}
	}
	@Override
	void Set_Tinh_Tan() {
		// iTan 1 marks a precipitate and 0 a soluble salt, as the cases below show. Formulas are
		// compared in their subscript form.
		String sTemp;
		sTemp = this.Get_GocAxit().Get_Congthuc();
		if (this.sCongthuc.equals("AgX"))
		    this.iTan = 1;
		else if (sTemp.equals("NO\u2083"))
			this.iTan = 0;
		else if (sTemp.equals("Cl")) {
			if (this.sCongthuc.equals("AgCl"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("Br")) {
			if (this.sCongthuc.equals("AgBr"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("I")) {
			if (this.sCongthuc.equals("AgI") || this.sCongthuc.equals("PbI\u2082"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("SO\u2084")) {
			if (this.sCongthuc.equals("BaSO\u2084") || this.sCongthuc.equals("PbSO\u2084") || this.sCongthuc.equals("CaSO\u2084") || this.sCongthuc.equals("SrSO\u2084"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("SO\u2083")) {
			if (this.sCongthuc.equals("Na\u2082SO\u2083") || this.sCongthuc.equals("K\u2082SO\u2083"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("CO\u2083")) {
			// A carbonate whose mass is still 0, meaning only a text expression, is marked
			// soluble. This result therefore depends on Set_KhoiluongPT having run first.
			if (this.sCongthuc.equals("Na\u2082CO\u2083") || this.sCongthuc.equals("K\u2082CO\u2083") || this.sCongthuc.equals("Fe\u2082(CO\u2083)\u2083") || (this.fKhoiluongPT.fGiatri == 0))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("HCO\u2083") || sTemp.equals("HSO\u2084") || sTemp.equals("HSO\u2083"))
			this.iTan = 0;
		else if (sTemp.equals("S")) {
			if (this.sCongthuc.equals("Na\u2082S") || this.sCongthuc.equals("K\u2082S") ||
		    	this.sCongthuc.equals("BaS") || this.sCongthuc.equals("CaS") ||
		    	this.sCongthuc.equals("Mg") || this.sCongthuc.equals("Al") || this.sCongthuc.equals("Cr"))
					this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("PO\u2084")) {
			if (this.sCongthuc.equals("K\u2083PO\u2084") || this.sCongthuc.equals("Na\u2083PO\u2084"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("SiO\u2083")) {
			if (this.sCongthuc.equals("Na\u2082SiO\u2083") || this.sCongthuc.equals("K\u2082SiO\u2083"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else
			this.iTan = 0;
	}
	@Override
	int Tinh_So_OxiHoa(String Nguyento) {
		int SoOxiHoa = 0;
		if (Nguyento.equals(this.Kimloai.Get_Congthuc()))
			SoOxiHoa = this.GocAxit.Get_Hoatri().iGiatri * this.hsGocAxit.iGiatri / this.hsKimloai.iGiatri;
		else
			SoOxiHoa = this.GocAxit.Tinh_So_OxiHoa(Nguyento);
		return SoOxiHoa;
	}
	
	@Override
	ArrayList<ArrayList<String>> 	Tao_Danhsach_Dieuche() {
		// Each inner list is one pair of reactant kinds that can form a salt. lstDieuche is
		// replaced on every call.
		ArrayList	<String> tmpDieuche = new ArrayList	<String>();
		lstDieuche = new ArrayList	<ArrayList	<String>>();
		tmpDieuche.add("KIMLOAI"); tmpDieuche.add("PHIKIM"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("KIMLOAI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("KIMLOAI"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITKIMLOAI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("BAZO"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITKIMLOAI"); tmpDieuche.add("OXITPHIKIM"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("MUOI"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("BAZO"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITPHIKIM"); tmpDieuche.add("BAZO"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("MUOI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		return lstDieuche;
	}
	ArrayList<CPhan_ung> 		Tacdung(CPhikim	Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai;
		ArrayList<CChatTaoThanh_PT> Vephai;
		ArrayList<CPhan_ung> lstPhanung;
		CPhan_ung pung;
		String sTemp,sTemp1;
		Vetrai = new ArrayList<CChatThamgia_PT>();
		Vephai = new ArrayList<CChatTaoThanh_PT>();
		lstPhanung = new ArrayList<CPhan_ung>();
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CGocAxit		GocAxit;
		CPhikim Phikim1,phikim,Luuhuynh;
		CMuoi Muoi,tmpMuoi,Muoi2;
		CKimloai	Kimloai,Crom;
		COxitKimloai OKimloai, OxitKimloai;
		COxitAxit OxitAxit;

		int flag = 0;
		// Both formulas come from Get_Congthuc, so they are compared in subscript form.
		sTemp = Phikim.Get_Congthuc();
		sTemp1 = this.Get_Congthuc();
		Muoi = new CMuoi(this);
		phikim = new CPhikim(Phikim);
		if ((sTemp.equals("O")) && ((sTemp1.equals("FeS\u2082") || (sTemp1.equals("CuS")) || (sTemp1.equals("ZnS")) || (sTemp1.equals("MgS")) || (sTemp1.equals("FeS")) || (sTemp1.equals("Al\u2082S\u2083"))))) {
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			// Oxygen enters the equation as the two-atom molecule.
			phikim.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			Kimloai = new CKimloai(this.Get_Kimloai());
			if (Kimloai.Get_Congthuc().equals("Fe")) Kimloai.Set_Hoatri_Caonhat();
			OxitKimloai = new COxitKimloai(Kimloai); tmpTaothanh = new CChatTaoThanh_PT(OxitKimloai); Vephai.add(tmpTaothanh);
			// Sulfur is given valence 4 before its oxide is built.
			Luuhuynh = new CPhikim("Luu huynh","S",3,6,(float)32); Luuhuynh.Set_Hoatri(4);
			OxitAxit = new COxitAxit(Luuhuynh); tmpTaothanh = new CChatTaoThanh_PT(OxitAxit); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		// This check is independent of the oxygen one above, so both can add a reaction. The
		// halogen checks below form a single chain.
		if ((sTemp.equals("S")) && ((sTemp1.equals("K\u2082Cr\u2082O\u2087")))) {
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			GocAxit = null;
			// If the list has no SO₄ entry, GocAxit stays null and is passed to the constructor.
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")) {
					GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			// Unlike the halogen branches, the product salt uses the metal object returned by
			// Get_Kimloai directly.
			Kimloai = Muoi.Get_Kimloai();
			tmpMuoi = new CMuoi(Kimloai,GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi); Vephai.add(tmpTaothanh);
			// Chromium is given valence 3 before its oxide is built.
			Crom = new CKimloai("Crom","Cr",4,6,(float)52); Crom.Set_Hoatri(3);
			OKimloai = new COxitKimloai(Crom);
			tmpTaothanh = new CChatTaoThanh_PT(OKimloai); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		// A halogen only displaces a heavier one: Cl replaces Br or I, and Br replaces I.
		if ((sTemp.equals("Cl")) && ((sTemp1.equals("NaBr")) || (sTemp1.equals("KBr")))) {
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			GocAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
					GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			Kimloai = new CKimloai(Muoi.Get_Kimloai());
			Muoi2 = new CMuoi(Kimloai,GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
			Phikim1 = new CPhikim("Brom","Br",4,7,(float)80);
			tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		else {
			if ((sTemp.equals("Cl")) && ((sTemp1.equals("NaI")) || (sTemp1.equals("KI")))) {
				tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
				GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				Kimloai = new CKimloai(Muoi.Get_Kimloai());
				Muoi2 = new CMuoi(Kimloai,GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
				Phikim1 = new CPhikim("Iot","I",5,7,(float)127);
				tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung); flag = 1;
			}
			else
			if ((sTemp.equals("Br")) && ((sTemp1.equals("NaI")) || (sTemp1.equals("KI")))) {
				tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
				GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Br")) {
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				Kimloai = new CKimloai(Muoi.Get_Kimloai());
				Muoi2 = new CMuoi(Kimloai,GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
				Phikim1 = new CPhikim("Iot","I",5,7,(float)127);
				tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung); flag = 1;
			}
		}
		// Callers get null, not an empty list, when no case matched.
		if (flag == 0) lstPhanung = null;
		return lstPhanung;
	}
}
