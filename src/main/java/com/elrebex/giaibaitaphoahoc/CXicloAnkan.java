/*
 * Models a cycloalkane as a hydrocarbon whose component list holds one carbon entry and one
 * hydrogen entry; the count and text constructors set hydrogen to twice carbon. A carbon count of
 * 0 marks a symbolic count, whose subscript text is kept in sCongthuc. Each constructor builds the
 * component list, then fills the formula text and the molar mass through Set_KhoiluongPT. Tacdung
 * takes a nonmetal reagent and a list of conditions and builds one CPhan_ung. The reagent's
 * element symbol and this ring's carbon count choose the products. The left side holds copies of
 * this molecule and of the reagent.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CXicloAnkan extends CHidroCacbon {
	/**
	 * Starts from the general formula by passing subscript n for carbon and 2n for hydrogen to the
	 * parent class. Sonoidoi stays 0 here, while the other constructors set it to 1.
	 */
	public CXicloAnkan () {
		super ("ₙ","₂ₙ");
		Sonoidoi = 0;
	}
	String Get_Class() {
		return "XICLOANKAN" ;
	}
	/**
	 * Copies another instance. New IntGiatri objects are built from the source's carbon and
	 * hydrogen counts and attached to freshly built components. Moles, volume, formula text and
	 * state are assigned straight from the source.
	 */
	CXicloAnkan (CXicloAnkan Anken) {
		ArrayList<CThanhphanHopchat> head = new ArrayList();
		CPhikim pointer = new CPhikim ("Cacbon","C",2,4,12);
		CThanhphanHopchat temp = new CThanhphanHopchat (pointer);
		hsCacbon = new IntGiatri(Anken.hsCacbon);
		temp.iHeso = hsCacbon;
		head.add(temp);
		pointer = new CPhikim ("Hidro","H",1,1,1);
		temp = new CThanhphanHopchat (pointer);
		hsHidro = new IntGiatri(Anken.hsHidro);
		temp.iHeso = hsHidro;
		head.add(temp);
		List = head;
		fSomol = Anken.fSomol;
		fThetich = Anken.fThetich;
		sCongthuc = Anken.sCongthuc;
		Trangthai= Anken.Trangthai;
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		Sonoidoi = 1;
	}
	/**
	 * Builds from a numeric count, with hydrogen set to 2·nCacbon, so 3 carbons give 3 and 6. For
	 * a count of 1 or less the whole body is skipped, so this constructor sets no component list,
	 * formula or mass.
	 */
	CXicloAnkan (int nCacbon) {
		if (nCacbon > 1) {
		ArrayList<CThanhphanHopchat> head= new ArrayList();
		CPhikim pointer = new CPhikim ("Cacbon","C",2,4,12);
		CThanhphanHopchat temp = new CThanhphanHopchat (pointer);
		hsCacbon = new IntGiatri (nCacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		pointer = new CPhikim ("Hidro","H",1,1,1);
		temp = new CThanhphanHopchat (pointer);
		hsHidro = new IntGiatri (2 * nCacbon);
		temp.Set_Heso(hsHidro);
		head.add(temp);
		List = head;
		Set_Trangthai();
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		Sonoidoi = 1;
		}
	}
	/**
	 * Builds from a symbolic count given as subscript text. Hydrogen's text is the same text with
	 * a subscript two in front, so "ₙ" becomes "₂ₙ".
	 */
	CXicloAnkan (String sCacbon) {
		ArrayList<CThanhphanHopchat> head = new ArrayList();
		CPhikim pointer = new CPhikim ("Cacbon","C",2,4,12);
		CThanhphanHopchat temp = new CThanhphanHopchat (pointer);
		hsCacbon = new IntGiatri(sCacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		pointer = new CPhikim ("Hidro","H",1,1,1);
		temp = new CThanhphanHopchat (pointer);
		hsHidro = new IntGiatri ("₂" + sCacbon);
		temp.Set_Heso(hsHidro);
		head.add(temp);
		List = head;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		Sonoidoi = 1;
	}
	/**
	 * For a known count the mass is 12 per carbon plus 2 for the two hydrogens per carbon, which
	 * is 14n: 4 carbons give 56, and the text stays empty. For a count of 0 or less the value
	 * stays 0, and the text is "14" followed by the count's subscript text, so "ₙ" ends up as
	 * "14n".
	 */
	void Set_KhoiluongPT () {
		String Congthuc = "";
		float KL = 0;
		if (hsCacbon.iGiatri > 0) {
			KL = hsCacbon.iGiatri * 12 + hsCacbon.iGiatri * 2;
		}
		else {
			Congthuc = String.valueOf(14) + hsCacbon.sCongthuc;
		}
		// Swaps subscript letters and digits for plain characters so the mass text reads as an
		// ordinary expression.
		Congthuc = Congthuc.replace("ₙ","n");
		Congthuc = Congthuc.replace("ₘ","m");
		Congthuc = Congthuc.replace("ₖ","k");
		Congthuc = Congthuc.replace("ₓ", "x");
		Congthuc = Congthuc.replace("\u209d", "y");
		Congthuc = Congthuc.replace("₁","1");
		Congthuc = Congthuc.replace("₂","2");
		fKhoiluongPT = new FloatGiatri(KL,Congthuc);
	}
	/**
	 * Returns null when no branch matches, because lstPhanung is only created inside a matching
	 * branch. Each branch copies this molecule through the copy constructor before putting it into
	 * the equation.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList ();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList();
		boolean flag = false;
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Phikim.Get_Congthuc();
		// Hydrogenation needs exactly one condition, and it must be "Xúc tác Ni". The product is
		// an alkane with the same carbon count, and every coefficient is 1.
		if (sTemp.equals("H") && tmpDieukien != null && tmpDieukien.size() == 1 && tmpDieukien.get(0).equals("Xúc tác Ni")) {
			lstPhanung = new ArrayList();
			CXicloAnkan XicloAnkan = new CXicloAnkan (this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim = new CPhikim (Phikim);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			CAnkan Ankan = new CAnkan (XicloAnkan.hsCacbon.iGiatri);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (Ankan);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = true;
			}
		// This if has no braces, so the inner if and its else both belong to it. The else runs for
		// oxygen whenever the list is null, empty, or its first entry is not "Đốt cháy".
		if (sTemp.equals("O")) 
			if (tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Đốt cháy")) {
				if (hsCacbon.iGiatri == 2) {
					// Maps the carbon subscript ₙ, ₘ or ₖ to a plain letter for the coefficient
					// text; any other subscript keeps the default n.
					String sKyhieu = "n";
					if (hsCacbon.sCongthuc.equals("ₙ")) { sKyhieu= "n"; }
					if (hsCacbon.sCongthuc.equals("ₘ")) { sKyhieu= "m"; }
					if (hsCacbon.sCongthuc.equals("ₖ")) { sKyhieu= "k"; }
					lstPhanung = new ArrayList();
					CXicloAnkan XicloAnkan = new CXicloAnkan (this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim = new CPhikim (Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
					tmpThamgia1.iHeso.sCongthuc =  "(3" + sKyhieu +"/2)";
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim ("Cacbon","C",2,4,12);
					// Every combustion branch builds its oxide product from a carbon whose valence
					// is set to 4, and pairs it with water.
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon = new COxitPhikim (Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitCacbon);
					tmpTaothanh.iHeso.sCongthuc = sKyhieu;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT (nuoc);
					tmpTaothanh1.iHeso.sCongthuc = sKyhieu;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = true;
					}
				// Numeric combustion. Oxygen gets 3n/2 as a float and also as text: 4 carbons give
				// 12, which is even, so the text is "6"; 5 carbons give 15, which is odd, so the
				// text is "15/2" and the value is 7.5. Carbon dioxide and water each take the
				// carbon count.
				if (hsCacbon.iGiatri > 0) {
					lstPhanung = new ArrayList();
					Vetrai = new ArrayList();
					Vephai = new ArrayList();
					CXicloAnkan XicloAnkan = new CXicloAnkan (this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim = new CPhikim (Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
					tmpThamgia1.iHeso.fGiatri = (float) (3 * hsCacbon.iGiatri) / 2;
					if ((hsCacbon.iGiatri * 3) % 2 == 0)
						tmpThamgia1.iHeso.sCongthuc = String.valueOf((hsCacbon.iGiatri * 3) / 2);
					else tmpThamgia1.iHeso.sCongthuc = String.valueOf((hsCacbon.iGiatri * 3)) + "/2";
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim ("Cacbon","C",2,4,12);
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon = new COxitPhikim (Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitCacbon);
					tmpTaothanh.iHeso.iGiatri = hsCacbon.iGiatri;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT (nuoc);
					tmpTaothanh1.iHeso.iGiatri = hsCacbon.iGiatri;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = true;
				}
				// Symbolic combustion. With no number known, the coefficients are text only:
				// oxygen gets "3n/2" (or the same with m or k), and both products get that letter.
				if (hsCacbon.iGiatri == 0) {
					String sKyhieu = "n";
					if (hsCacbon.sCongthuc.equals("ₙ")) { sKyhieu= "n"; }
					if (hsCacbon.sCongthuc.equals("ₘ")) { sKyhieu= "m"; }
					if (hsCacbon.sCongthuc.equals("ₖ")) { sKyhieu= "k"; }
					lstPhanung = new ArrayList();
					CXicloAnkan XicloAnkan = new CXicloAnkan (this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim = new CPhikim (Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
					tmpThamgia1.iHeso.sCongthuc =  "3" + sKyhieu +"/2";
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim ("Cacbon","C",2,4,12);
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon = new COxitPhikim (Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitCacbon);
					tmpTaothanh.iHeso.sCongthuc = sKyhieu;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT (nuoc);
					tmpTaothanh1.iHeso.sCongthuc = sKyhieu;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = true;
				}
			}
			else if (hsCacbon.iGiatri == 2) {
				lstPhanung = new ArrayList();
				CXicloAnkan XicloAnkan = new CXicloAnkan (this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim (Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CAndehit Andehit = new CAndehit (1,1,1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (Andehit);
				tmpTaothanh.iHeso.iGiatri= 1;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT (nuoc);
				tmpTaothanh1.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh1);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = true;
				}
		// Chlorine with a numeric ring passes its carbon and hydrogen counts to CHidroCacbonClorua
		// along with a third argument of 2. A symbolic ring passes the subscript texts instead.
		if (sTemp.equals("Cl")) {
			if (hsCacbon.iGiatri > 0) {
				lstPhanung = new ArrayList();
				CXicloAnkan XicloAnkan = new CXicloAnkan (this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim (Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua (XicloAnkan.hsCacbon.iGiatri,XicloAnkan.hsHidro.iGiatri,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = true;
			}
			if (hsCacbon.iGiatri == 0) {
				lstPhanung = new ArrayList();
				CXicloAnkan XicloAnkan = new CXicloAnkan (this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim (Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua (XicloAnkan.hsCacbon.sCongthuc,XicloAnkan.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = true;
			}
		}
		// Bromine gives a reaction only for exactly 3 carbons or for a symbolic count. Any other
		// numeric count matches nothing, and the method returns null.
		if (sTemp.equals("Br")) {
			if (hsCacbon.iGiatri == 3) {
				lstPhanung = new ArrayList();
				CXicloAnkan XicloAnkan = new CXicloAnkan (this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim (Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom (XicloAnkan.hsCacbon.iGiatri,XicloAnkan.hsHidro.iGiatri,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = true;
			}
			if (hsCacbon.iGiatri == 0) {
				lstPhanung = new ArrayList();
				CXicloAnkan XicloAnkan = new CXicloAnkan (this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT (XicloAnkan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim (Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT (phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom (XicloAnkan.hsCacbon.sCongthuc,XicloAnkan.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = true;
			}
		}	
		return lstPhanung;	
	}
}
