/*
 * Models ethylene as a gaseous alkene with two carbons and four hydrogens, and builds its reaction
 * equations. Each Tacdung overload looks at the other reactant (a nonmetal, an acid or water) and
 * the condition list. It returns a list of CPhan_ung objects, each made from a left-side list
 * (Vetrai) and a right-side list (Vephai) of participants with integer coefficients. The nonmetal
 * and acid overloads return null when no case matches. Every branch puts a fresh copy of this
 * ethylene on the left, not the instance itself.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CEtylen extends CAnken {
	/**
	 * Fixes the carbon and hydrogen counts, gas state and name, then fills in formula and molar
	 * mass through the inherited setters.
	 */
	CEtylen() {
		hsCacbon = new IntGiatri(2);
		hsHidro = new IntGiatri(4);
		Trangthai = TRANGTHAI.Khi;
		Set_Congthuc();
		Set_KhoiluongPT();
		this.sTen = "Etylen";
	}
	
	/**
	 * Only fSomol and fThetich come from the source; the counts, state and name are reset to the
	 * ethylene constants rather than copied.
	 */
	CEtylen(CEtylen Etylen) {
		hsCacbon = new IntGiatri(2);
		hsHidro = new IntGiatri(4);
		this.fSomol = Etylen.fSomol;
		this.fThetich = Etylen.fThetich;
		Trangthai = TRANGTHAI.Khi;
		Set_Congthuc();
		Set_KhoiluongPT();
		this.sTen = "Etylen";
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		int flag = 0;
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Phikim.Get_Congthuc();
		// The null check comes before size() to avoid a NullPointerException. A list with any
		// extra condition, or with no condition, yields no hydrogenation.
		if (sTemp.equals("H") && null != tmpDieukien && 1 == tmpDieukien.size() && tmpDieukien.get(0).equals("Xúc tác Ni")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CEtylen Etylen = new CEtylen(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim = new CPhikim(Phikim);
			// Set_SoNguyentu(2) is applied to a copy, so the caller's Phikim is left unchanged.
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			// The alkane takes ethylene's carbon count of 2, so the product has the same carbon
			// chain length.
			CAnkan Ankan = new CAnkan(Etylen.hsCacbon.iGiatri);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Ankan);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		}
		if (sTemp.equals("O")) {
			// A null condition list counts as burning. An empty list matches neither oxygen case,
			// so the method returns null.
			if (null == tmpDieukien || (null != tmpDieukien && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Đốt cháy"))) {
				lstPhanung = new ArrayList<CPhan_ung>();
				CEtylen Etylen = new CEtylen(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				// With coefficients 1 and 3 on the left and 2 and 2 on the right, C2H4 + 3O2 gives
				// 2CO2 + 2H2O. Carbon balances 2 = 2, hydrogen 4 = 4, and oxygen 6 = 4 + 2.
				tmpThamgia1.iHeso.iGiatri = 3;
				Vetrai.add(tmpThamgia1);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				// The carbon's valence is set to 4 before COxitPhikim is built from it.
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh1.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh1);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// Requires a non-null, non-empty list whose first entry is the partial-oxidation
			// condition. The coefficients are 2 and 1 on the left and 2 on the right.
			if (null != tmpDieukien && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("oxi hóa không hoàn toàn")) {
				lstPhanung = new ArrayList<CPhan_ung>();
				CEtylen Etylen = new CEtylen(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
				tmpThamgia.iHeso.iGiatri = 2;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				CAndehit Andehit = new CAndehit(1, 1, 1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Andehit);
				tmpTaothanh.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			
		}
		if (sTemp.equals("Br")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CEtylen Etylen = new CEtylen(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			// The dibromo product is built from ethylene's counts (2, 4) plus 2.
			CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom(Etylen.hsCacbon.iGiatri, Etylen.hsHidro.iGiatri, 2);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		}
		if (sTemp.equals("Cl")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CEtylen Etylen = new CEtylen(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua(Etylen.hsCacbon.iGiatri, Etylen.hsHidro.iGiatri, 2);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		}
		return lstPhanung;
	}
	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = null;
		if (Axit.Get_Congthuc().equals("HCl")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CEtylen Etylen = new CEtylen(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CAxit axit = new CAxit(Axit);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			// One HCl adds across the double bond. The arguments become 2, 4 + 1 = 5 and 1.
			CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua(this.hsCacbon.iGiatri, this.hsHidro.iGiatri + 1, 1);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CEtylen Etylen = new CEtylen(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Etylen);
		tmpThamgia.iHeso.iGiatri = 1;
		Vetrai.add(tmpThamgia);
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
		tmpThamgia1.iHeso.iGiatri = 1;
		Vetrai.add(tmpThamgia1);
		// The product arguments are the constants 2, 1, 1, so every call gives the same product.
		CEtylic Etylic = new CEtylic(2, 1, 1);
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylic);
		tmpTaothanh.iHeso.iGiatri = 1;
		Vephai.add(tmpTaothanh);
		CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
		pung.Cbang = 1;
		lstPhanung.add(pung);
		return lstPhanung;
	}
}
