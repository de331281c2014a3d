/*
 * Models vinylacetylene, C₄H₄, as a gaseous alkyne and builds its reactions with nonmetals. Both
 * constructors set 4 C and 4 H, call Set_Congthuc, and then write the molar mass 52, which is 4 ×
 * 12 + 4 × 1. The copy constructor also takes the amount fields from its source. Tacdung branches
 * on the nonmetal's formula string for O, Br or H. Each branch makes the nonmetal diatomic and
 * returns one balanced reaction; any other nonmetal gives null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CVinylAxetilen extends CAnkin {	
	CVinylAxetilen() {
		this.hsCacbon = new IntGiatri(4);
		this.hsHidro = new IntGiatri(4);
		this.Trangthai = TRANGTHAI.Khi;
		this.Set_Congthuc();
		this.fKhoiluongPT.fGiatri = 52;
		this.sTen = "VinylAxetilen";
	}

	CVinylAxetilen(CVinylAxetilen Axetylen) {
		this.hsCacbon = new IntGiatri(4);
		this.hsHidro = new IntGiatri(4);
		this.fThetich = Axetylen.fThetich;
		this.fSomol = Axetylen.fSomol;
		this.Trangthai = TRANGTHAI.Khi;
		this.Set_Congthuc();
		this.fKhoiluongPT.fGiatri = 52;
		this.sTen = "VinylAxetilen";
	}

	//Hàm vinylaxetilen tác dụng với O₂, Br₂ và H₂
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp;
		sTemp = Phikim.Get_Congthuc();
		// Combustion C₄H₄ + 5 O₂ → 4 CO₂ + 2 H₂O: C 4 = 4, H 4 = 4, O 10 = 8 + 2.
		if (sTemp.equals("O")) {    //Vinylaxetilen tác dụng với oxi
			Vetrai = new ArrayList<CChatThamgia_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();
			CVinylAxetilen VinylAxetilen = new CVinylAxetilen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(VinylAxetilen);
            tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

            // The diatomic form is set on a new CPhikim built from the argument, not on the
            // caller's Phikim object.
            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 5;
            Vetrai.add(tmpThamgia1);

			CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
			// Set_Hoatri(4) runs before COxitPhikim is constructed from Cacbon, so the oxide is
			// built with this value already in place.
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri = 4;
			Vephai.add(tmpTaothanh);

			CNuoc nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
			tmpTaothanh1.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh1);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		// These are separate ifs, but one formula string can equal only one of "O", "Br" and "H".
		// At most one branch therefore fills Vetrai, Vephai and lstPhanung.
		if (sTemp.equals("Br")) {      //Vinylaxetilen tác dụng với brom
			lstPhanung = new ArrayList<CPhan_ung>();
			CVinylAxetilen VinylAxetilen = new CVinylAxetilen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(VinylAxetilen);
            tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 3;
			Vetrai.add(tmpThamgia1);

            // Addition of 3 Br₂ gives C₄H₄ + 3 Br₂ → C₄H₄Br₆. The arguments 4, 4, 6 line up with
            // that formula, which is also written into sCongthuc.
            CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom(4,4,6);
            HidroCacbonClorua.sCongthuc = "C\u2084H\u2084Br\u2086";
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
            tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		if (sTemp.equals("H")) {       //Vinylaxetilen tác dụng với H₂
			lstPhanung = new ArrayList<CPhan_ung>();
			CVinylAxetilen VinylAxetilen = new CVinylAxetilen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(VinylAxetilen);
            tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 3;
			Vetrai.add(tmpThamgia1);

            // Full hydrogenation C₄H₄ + 3 H₂ → C₄H₁₀, with the product built by CAnkan(4); H 4 + 6
            // = 10.
            CAnkan HidroCacbonClorua = new CAnkan(4);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
            tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		// Null unless one of the three formula tests matched.
		return lstPhanung;

	}
}
