/*
 * Models cellulose as a solid organic compound and builds the reaction equations it takes part in.
 * Each Tacdung overload checks its partner or condition. On a match it fills a left side of
 * reactants and a right side of products, each with a coefficient, wraps them in a CPhan_ung and
 * returns that one reaction in a list. Otherwise the list is empty. The CHopchat overload only
 * routes by class string to the base or acid overload. Each overload works on a copy of this
 * object, so formula changes made for display never touch the original.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CXenlulozo extends CHopchatHuucoCoNhomChuc {
	CXenlulozo() {
		super(6, 10, 5, -1);
		Trangthai = TRANGTHAI.Ran;
		sCongthuc = "(C₆H₁₀O₅)ₙ";
		sCongthucCautao = "[C₆H₇O₂(OH)₃]ₙ";
		sTen = "Xenlulozo";
		PTTapchat = 0f;
	}
	
	/**
	 * Copies state, amounts, names and both formula strings field by field, so a reaction method
	 * can reassign a formula on the copy while this instance keeps its own values.
	 */
	CXenlulozo(CXenlulozo Gluco) {
		super(6, 10, 5, -1);
		fKhoiluong = Gluco.fKhoiluong;
		fThetich = Gluco.fThetich;
		fSomol = Gluco.fSomol;
		Trangthai = Gluco.Trangthai;
		
		sTen = Gluco.sTen;
		sCongthucCautao = Gluco.sCongthucCautao;
		sCongthuc = Gluco.sCongthuc;
		PTTapchat = Gluco.PTTapchat;
	}
	
	@Override 
	String Get_Class() {
		return "Xenlulozo";	
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
	
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		// The metal is taken from the base here and later becomes the cation of the salt product.
		CKimloai Kimloai = Bazo.Get_Kimloai();
		
		CBazo tmpBazo;
		CXenlulozo Xenlulozo;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		CChatThamgia_PT tmpThamgia;
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		CChatTaoThanh_PT tmpTaothanh;

		// Matches only the exact formula "Cu(OH)₂" with a null condition list; a non-null list,
		// even an empty one, yields no reaction. The equation is 2 cellulose + 1 base → 1 salt + 2
		// water.
		if (Bazo.sCongthuc.equals("Cu(OH)₂") && tmpDieukien == null) {
					
			Xenlulozo = new CXenlulozo(this);
			// The equation shows the structural formula [C₆H₇O₂(OH)₃]ₙ instead of the molecular
			// one.
			Xenlulozo.sCongthuc = Xenlulozo.sCongthucCautao;
			tmpThamgia = new CChatThamgia_PT(Xenlulozo);
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);
			
			tmpBazo = new CBazo(Bazo);
			tmpThamgia = new CChatThamgia_PT(tmpBazo);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
			
			// Builds the organic radical from element parts: 6 carbon, 11 hydrogen and 6 oxygen.
			CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
			CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 6);
			tmpList.add(tmpThanhphan);
			
			tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
			tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 11);
			tmpList.add(tmpThanhphan);
			
			tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
			tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 6);
			tmpList.add(tmpThanhphan);
			
			CHidroCacbon Hidro = new CHidroCacbon(tmpList);
			
			Hidro.sCongthuc = "C₆H₁₁O₆";
			// The mass is set directly rather than derived from the parts: 6×12 + 11×1 + 6×16 = 72
			// + 11 + 96 = 179.
			Hidro.fKhoiluongPT = new FloatGiatri(179f);
			
			CMuoiHuuco Huuco = new CMuoiHuuco(Hidro, Kimloai);
			
			tmpTaothanh = new CChatTaoThanh_PT(Huuco);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);
		
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
			
		return lstPhanung;
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
	
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		
			
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		
		

		// Nitration needs the acid formula to be exactly "HNO₃"; any other acid returns an empty
		// list.
		if (Axit.Get_Congthuc().equals("HNO₃")) {
			
			CXenlulozo Xenlulozo = new CXenlulozo(this);
			Xenlulozo.sCongthuc = Xenlulozo.sCongthucCautao;
			
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Xenlulozo);
			tmpThamgia.iHeso.iGiatri = 1;	
			Vetrai.add(tmpThamgia);
			
			CAxit tmpAxit = new CAxit(Axit);
			tmpThamgia = new CChatThamgia_PT(tmpAxit);
			// Polymer coefficients such as "3n" are held as text in sCongthuc instead of the
			// integer iGiatri.
			tmpThamgia.iHeso.sCongthuc = "3n";
			Vetrai.add(tmpThamgia);
			
			CXenlulozoTrinitrat Trinitrat = new CXenlulozoTrinitrat();
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Trinitrat);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.sCongthuc = "3n";
			Vephai.add(tmpTaothanh);
		
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			
		}
			
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {

		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		CChatThamgia_PT tmpThamgia;
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		CChatTaoThanh_PT tmpTaothanh;
		CPhan_ung pung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// Combustion runs only for the nonmetal formula "O". The copy is set to two atoms so it
		// reads as O₂, and oxygen balances as 5n + 12n = 17n on the left and 12n + 5n on the
		// right.
		if (Phikim.Get_Congthuc().equals("O")) {
			
			CXenlulozo Ruou = new CXenlulozo(this);
			// Both formula fields of the copy hold the molecular formula (C₆H₁₀O₅)ₙ.
			Ruou.sCongthucCautao = Ruou.sCongthuc; 
			
			tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			
			tmpThamgia = new CChatThamgia_PT(phikim);
			tmpThamgia.iHeso.sCongthuc = "6n";
			Vetrai.add(tmpThamgia);
								
			// Carbon with valence 4 gives the oxide CO₂ as the product.
			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12f); 
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.sCongthuc = "6n";
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.sCongthuc = "5n";
			Vephai.add(tmpTaothanh);
		
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);		
		}

		return lstPhanung;		
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {

		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		CChatThamgia_PT tmpThamgia;
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		CChatTaoThanh_PT tmpTaothanh;
		CPhan_ung pung;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
					
		// Hydrolysis checks nothing about the water passed in and always returns one reaction: 1
		// cellulose + n water → n glucose. The caller's water object is used directly, not copied.
		CXenlulozo Ruou = new CXenlulozo(this);
		Ruou.sCongthucCautao = Ruou.sCongthuc; 
		
		tmpThamgia = new CChatThamgia_PT(Ruou);
		tmpThamgia.iHeso.iGiatri = 1;
		Vetrai.add(tmpThamgia);
		
		tmpThamgia = new CChatThamgia_PT(Nuoc);
		tmpThamgia.iHeso.sCongthuc = "n";
		Vetrai.add(tmpThamgia);
		
		CGlucozo Gluco = new CGlucozo();
		tmpTaothanh = new CChatTaoThanh_PT(Gluco);
		tmpTaothanh.iHeso.sCongthuc = "n";
		Vephai.add(tmpTaothanh);
	
		pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
		pung.Cbang = 1;
		lstPhanung.add(pung);		

		return lstPhanung;		
	}	
	
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
		
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// The casts rely on Get_Class matching the runtime type. Any class other than "BAZO" or
		// "AXIT" returns the empty list, and at most one branch can match.
		if (sClass.equals("BAZO")){
			CBazo Bazo = (CBazo) Hopchat;
			lstPhanung = Tacdung(Bazo, tmpDieukien);
		}

		if (sClass.equals("AXIT")) {
			CAxit Axit = (CAxit) Hopchat;
			lstPhanung = Tacdung(Axit, tmpDieukien);
		}


		return lstPhanung;
	}

	@Override 
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {

		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		CChatThamgia_PT tmpThamgia;
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		CChatTaoThanh_PT tmpTaothanh;		
		
		// Fermentation swaps the two formula strings on the copy, so sCongthuc shows the
		// structural form. It then yields 2 ethanol and 2 CO₂ from one cellulose.
		if (Dieukien.equals(DIEUKIEN.Lenmen)) {
			CXenlulozo Xenlulozo = new CXenlulozo(this);
			String stemp = Xenlulozo.sCongthucCautao;
			Xenlulozo.sCongthucCautao = Xenlulozo.sCongthuc;
			Xenlulozo.sCongthuc = stemp;
			
			tmpThamgia = new CChatThamgia_PT(Xenlulozo);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CEtylic Etylic = new CEtylic(2, 1, 1);
			tmpTaothanh = new CChatTaoThanh_PT(Etylic);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);

			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12f); 
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);

			tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		
		return lstPhanung;
	}	
	
}
