/*
 * Models an alkyne CnH2n-2 whose carbon count is either a number or a subscript symbol such as n,
 * and derives its molar mass, physical state and formula from that count. Each constructor builds
 * a two-entry composition list, carbon then hydrogen, and keeps the two coefficient objects in
 * hsCacbon and hsHidro, which the mass, state and reaction methods read. The Tacdung overloads
 * build balanced reaction objects for combustion, halogen and hydrogen addition, HCl addition,
 * hydration and silver substitution, and return null when no rule matches. Tim_Congthuc_Phantu
 * works backward from percent composition or relative density to the carbon count.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAnkin extends CHidroCacbon {

	CAnkin() {
		super("\u2099","\u2082\u2099\u208B\u2082"); //n, 2n-2
		this.sTen= "Ankin";
	}
	/**
	 * Copies an alkyne before it is placed in an equation. The composition is rebuilt with the
	 * symbolic coefficients n and 2n-2 whatever count the source had. Only moles, volume, formula
	 * text and state come from the source, and the molar mass is recomputed from the new
	 * coefficients.
	 */
	CAnkin(CAnkin Ankin) {
		ArrayList<CThanhphanHopchat> head= new ArrayList<CThanhphanHopchat>();
		CPhikim pointer= new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp= new CThanhphanHopchat(pointer);
		hsCacbon= new IntGiatri("\u2099");
		temp.iHeso= hsCacbon;
		head.add(temp);
		CPhikim pointer1= new CPhikim("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1= new CThanhphanHopchat(pointer1);
		hsHidro= new IntGiatri("\u2082\u2099\u208B\u2082");
		temp1.iHeso= hsHidro;
		head.add(temp1);
		this.List= head;
		this.fSomol= Ankin.fSomol;
		this.fThetich= Ankin.fThetich;
		this.sCongthuc= Ankin.sCongthuc;
		this.Trangthai= Ankin.Trangthai;
		this.Set_KhoiluongPT();
		this.sTen= "Ankin";
	}
	/**
	 * Numeric alkyne: nCacbon = 3 gives hydrogen 3*2-2 = 4, so C3H4. For nCacbon of 1 or less
	 * nothing is set, so List, hsCacbon, hsHidro and sTen keep whatever the implicit parent
	 * constructor gave them.
	 */
	CAnkin(int nCacbon) {
		if (nCacbon > 1) {
			ArrayList<CThanhphanHopchat> head= new ArrayList<CThanhphanHopchat>();
			CPhikim pointer= new CPhikim("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat temp= new CThanhphanHopchat(pointer);
			hsCacbon= new IntGiatri(nCacbon);
			temp.Set_Heso(hsCacbon);
			head.add(temp);
			CPhikim pointer1= new CPhikim("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat temp1= new CThanhphanHopchat(pointer1);
			hsHidro= new IntGiatri(nCacbon*2-2);
			temp1.Set_Heso(hsHidro);
			head.add(temp1);
			this.List= head;
			// State, formula and mass all read hsCacbon, so they can only run after the list and
			// both coefficients exist.
			this.Set_Trangthai();
			this.Set_Congthuc();
			this.Set_KhoiluongPT();
			this.sTen= "Ankin";
		}
	}
	/**
	 * Symbolic alkyne with a chosen subscript; the hydrogen symbol wraps it as 2, the symbol, then
	 * -2. Set_Trangthai is not called here, so Trangthai keeps its default.
	 */
	CAnkin(String sCacbon) {
		ArrayList<CThanhphanHopchat> head= new ArrayList<CThanhphanHopchat>();
		CPhikim pointer= new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp= new CThanhphanHopchat(pointer);
		hsCacbon= new IntGiatri(sCacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		CPhikim pointer1= new CPhikim("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1= new CThanhphanHopchat(pointer1);
		hsHidro= new IntGiatri("\u2082"+sCacbon+"\u208B\u2082");
		temp1.Set_Heso(hsHidro);
		head.add(temp1);
		this.List= head;
		this.Set_Congthuc();
		this.Set_KhoiluongPT();
		this.sTen= "Ankin";
	}
	/**
	 * Molar mass is 12n + (2n-2) = 14n-2; for n = 2 that is 24 + 4 - 2 = 26. Without a positive
	 * count KL stays 0 and the value instead carries the text 14, the symbol, then -2, with
	 * subscript characters mapped to plain letters and digits, giving for example 14n-2.
	 */
	@Override
	void Set_KhoiluongPT() {
		String Congthuc= "";
		float KL= 0;
		if (hsCacbon.iGiatri > 0) {
			KL= hsCacbon.iGiatri*12+hsCacbon.iGiatri*2-2;
		}else {
			Congthuc= String.valueOf(14)+hsCacbon.sCongthuc+"-2";
		}
		Congthuc= Congthuc.replace("\u2099", "n").replace("\u2098", "m").replace("\u2096", "k").replace("\u2093", "x").replace("\u209D", "y").replace("\u2081", "1").replace("\u2082", "2");
		fKhoiluongPT= new FloatGiatri(KL, Congthuc);
	}
	/**
	 * Gas for 3 to 4 carbons, liquid for 5 to 17, solid above 17. A count of 2 or less matches no
	 * test and leaves Trangthai unchanged.
	 */
	@Override
	void Set_Trangthai() {
		if (hsCacbon.iGiatri < 5 && hsCacbon.iGiatri >2) Trangthai= TRANGTHAI.Khi;
		if (hsCacbon.iGiatri < 18 && hsCacbon.iGiatri >4) Trangthai= TRANGTHAI.Long;
		if (hsCacbon.iGiatri > 17) Trangthai= TRANGTHAI.Ran;
	}
	@Override
	String Get_Class() {
		return "ANKIN";
	}
	/**
	 * Dispatches on the nonmetal symbol: O gives combustion, Br and Cl give two addition steps,
	 * and H gives hydrogenation chosen by the catalyst. Reactants are copied before use, and the
	 * nonmetal is made diatomic with Set_SoNguyentu(2). Any other symbol, or a case whose count
	 * test fails, returns null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien){
		ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung= null;
		String sTemp= Phikim.Get_Congthuc();
		if (sTemp.equals("O")) {
			// Symbolic combustion: CxH2x-2 + (3x-1)/2 O2 gives x CO2 + (x-1) H2O, with x the
			// letter n, m or k; any other subscript falls back to n. This branch tests fGiatri,
			// while the numeric branch below tests iGiatri.
			if (this.hsCacbon.fGiatri == 0) {
				String sKyhieu= "n";
				if (this.hsCacbon.sCongthuc.equals("\u2099")) sKyhieu= "n";
				if (this.hsCacbon.sCongthuc.equals("\u2098")) sKyhieu= "m";
				if (this.hsCacbon.sCongthuc.equals("\u2096")) sKyhieu= "k";
				
				lstPhanung= new ArrayList<CPhan_ung>();

				//VT
				CAnkin Ankin= new CAnkin(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
				tmpThamgia.iHeso.iGiatri= 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim= new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.sCongthuc= "(3"+sKyhieu+"-1)/2";
				Vetrai.add(tmpThamgia1); 

				//VP
				CPhikim Cacbon= new CPhikim("Cacbon", "C", 2 , 4 , 12);
				// CO2 is built as carbon with valence 4 combined with oxygen.
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon= new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc= sKyhieu;
				Vephai.add(tmpTaothanh);
				CNuoc Nuoc= new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh1.iHeso.sCongthuc= "("+sKyhieu+"-1)";
				Vephai.add(tmpTaothanh1);

				CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang= 1;
				lstPhanung.add(pung);
			}
			if (this.hsCacbon.fGiatri > 0) {
				lstPhanung= new ArrayList<CPhan_ung>();

				//VT
				CAnkin Ankin= new CAnkin(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
				tmpThamgia.iHeso.iGiatri= 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim= new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
				// Oxygen coefficient (3n-1)/2. For n = 3 it is 8/2 = 4, written as 4. For n = 2
				// fGiatri holds 2.5 and the text is the fraction 5/2.
				tmpThamgia1.iHeso.fGiatri= (this.hsCacbon.iGiatri*3-1)/2.0F;
				if ((this.hsCacbon.iGiatri*3-1)%2 == 0) {
					tmpThamgia1.iHeso.sCongthuc= String.valueOf((this.hsCacbon.iGiatri*3-1)/2); 
				}else {
					tmpThamgia1.iHeso.sCongthuc= String.valueOf(this.hsCacbon.iGiatri*3-1)+"/2";
				}
				Vetrai.add(tmpThamgia1);

				//VP
				CPhikim Cacbon= new CPhikim("Cacbon", "C", 2 , 4 , 12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon= new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(OxitCacbon);
				// CO2 takes n and water takes n-1, which balances the 2n-2 hydrogens: n = 3 gives
				// 3 CO2 and 2 H2O.
				tmpTaothanh.iHeso.iGiatri= this.hsCacbon.iGiatri;
				Vephai.add(tmpTaothanh);
				CNuoc Nuoc= new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh1.iHeso.iGiatri= this.hsCacbon.iGiatri-1;
				Vephai.add(tmpTaothanh1);

				CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang= 1;
				lstPhanung.add(pung);
			}
		}
		// Bromine addition is only built for a symbolic count; a numeric count leaves the result
		// null. The first step adds one Br2 and gives the product with 2 bromine atoms.
		if (sTemp.equals("Br") && this.hsCacbon.iGiatri == 0) {
			ArrayList<CPhan_ung> lstPhanung1= new ArrayList<CPhan_ung>();
			//VT
			CAnkin Ankin= new CAnkin(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim= new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia1);
			//VP
			CHidroCacbonBrom HidroCacbonBrom= new CHidroCacbonBrom(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 2);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(HidroCacbonBrom);
			tmpTaothanh.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			lstPhanung1.add(pung);

			// The second step follows in the same list: the product with 2 bromine, plus Br2,
			// gives the product with 4. It runs only for a symbolic carbon count.
			lstPhanung= lstPhanung1;
			//VT
			Vetrai= new ArrayList<CChatThamgia_PT>();
			Vephai= new ArrayList<CChatTaoThanh_PT>();
			// The second step gets its own new dibromide object rather than reusing the product of
			// the first step.
			CHidroCacbonBrom HidroCacbonBrom1= new CHidroCacbonBrom(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 2);
			CChatThamgia_PT tmpThamgia2= new CChatThamgia_PT(HidroCacbonBrom1);
			tmpThamgia2.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia2);
			CPhikim phikim1= new CPhikim(Phikim);
			phikim1.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia3= new CChatThamgia_PT(phikim1);
			tmpThamgia3.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia3);
			//VP
			CHidroCacbonBrom HidroCacbonBrom2= new CHidroCacbonBrom(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 4);
			CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(HidroCacbonBrom2);
			tmpTaothanh1.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh1);
			CPhan_ung pung1= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			lstPhanung.add(pung1);
		}
		// The same two steps as bromine, using chlorine: the alkyne plus Cl2 gives the product
		// with 2 chlorine atoms, which plus a second Cl2 gives the product with 4. A numeric count
		// returns null.
		if (sTemp.equals("Cl") && this.hsCacbon.iGiatri == 0) {
			ArrayList<CPhan_ung> lstPhanung1= new ArrayList<CPhan_ung>();
			//VT
			CAnkin Ankin= new CAnkin(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim= new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia1);
			//VP
			CHidroCacbonClorua HidroCacbonBrom= new CHidroCacbonClorua(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 2);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(HidroCacbonBrom);
			tmpTaothanh.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			lstPhanung1.add(pung);

			lstPhanung= lstPhanung1;
			//VT
			Vetrai= new ArrayList<CChatThamgia_PT>();
			Vephai= new ArrayList<CChatTaoThanh_PT>();
			CHidroCacbonClorua HidroCacbonBrom1= new CHidroCacbonClorua(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 2);
			CChatThamgia_PT tmpThamgia2= new CChatThamgia_PT(HidroCacbonBrom1);
			tmpThamgia2.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia2);
			CPhikim phikim1= new CPhikim(Phikim);
			phikim1.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia3= new CChatThamgia_PT(phikim1);
			tmpThamgia3.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia3);
			//VP
			CHidroCacbonClorua HidroCacbonBrom2= new CHidroCacbonClorua(Ankin.hsCacbon.sCongthuc,Ankin.hsHidro.sCongthuc, 4);
			CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(HidroCacbonBrom2);
			tmpTaothanh1.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh1);
			CPhan_ung pung1= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			lstPhanung.add(pung1);
		}
		// Hydrogenation, with the catalyst taken from the first condition. A null condition list
		// is treated as the Ni case, and a new list holding the Ni label is made for the equation.
		if (sTemp.equals("H")) {
			if (tmpDieukien == null) {
				ArrayList<String> lstDieukien= new ArrayList<String>();
				
				lstPhanung= new ArrayList<CPhan_ung>();
				Vetrai= new ArrayList<CChatThamgia_PT>();
				Vephai= new ArrayList<CChatTaoThanh_PT>();

				//VT
				CAnkin Ankin= new CAnkin(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
				tmpThamgia.iHeso.iGiatri= 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim= new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
				// Full saturation takes 2 H2: CnH2n-2 + 2 H2 gives CnH2n+2.
				tmpThamgia1.iHeso.iGiatri= 2;
				Vetrai.add(tmpThamgia1);
				//VP
				CAnkan Ankan;
				// The alkane keeps the numeric count when there is one, otherwise the same
				// subscript symbol.
				if (this.hsCacbon.iGiatri > 0) Ankan= new CAnkan(this.hsCacbon.iGiatri);
				else Ankan= new CAnkan(this.hsCacbon.sCongthuc); 
				
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Ankan);
				tmpTaothanh.iHeso.iGiatri= 1;
				Vephai.add(tmpTaothanh);
				lstDieukien.add("X\u00FAc t\u00E1c Ni");
				CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, lstDieukien);
				pung.Cbang= 1;
				lstPhanung.add(pung);
			} else {
				// An empty list, or a first condition other than the Ni or Pd labels, leaves the
				// result null.
				if (tmpDieukien.size() > 0) {
					if (tmpDieukien.get(0).equals("X\u00FAc t\u00E1c Ni")) {
						lstPhanung= new ArrayList<CPhan_ung>();

						//VT
						CAnkin Ankin= new CAnkin(this);
						CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
						tmpThamgia.iHeso.iGiatri= 1;
						Vetrai.add(tmpThamgia);
						CPhikim phikim= new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
						tmpThamgia1.iHeso.iGiatri= 2;
						Vetrai.add(tmpThamgia1);
						//VP
						CAnkan Ankan;
						if (this.hsCacbon.iGiatri > 0) Ankan= new CAnkan(this.hsCacbon.iGiatri);
						else Ankan= new CAnkan(this.hsCacbon.sCongthuc); 

						CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Ankan);
						tmpTaothanh.iHeso.iGiatri= 1;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang= 1;
						lstPhanung.add(pung);
					}
					// With Pd only one H2 is added, so the product is the alkene CnH2n rather than
					// the alkane.
					if (tmpDieukien.get(0).equals("X\u00FAc t\u00E1c Pd")) {
						lstPhanung= new ArrayList<CPhan_ung>();

						//VT
						CAnkin Ankin= new CAnkin(this);
						CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
						tmpThamgia.iHeso.iGiatri= 1;
						Vetrai.add(tmpThamgia);
						CPhikim phikim= new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(phikim);
						tmpThamgia1.iHeso.iGiatri= 1;
						Vetrai.add(tmpThamgia1);
						//VP
						CAnken Anken= (this.hsCacbon.iGiatri > 0) ? new CAnken(this.hsCacbon.iGiatri) : new CAnken(this.hsCacbon.sCongthuc);

						CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Anken);
						tmpTaothanh.iHeso.iGiatri= 1;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang= 1;
						lstPhanung.add(pung);
					}
				}
			}
		}
		return lstPhanung;
	}
	/**
	 * Only HCl with a numeric count reacts, adding one HCl: the product has n carbons, hsHidro+1
	 * hydrogens and one chlorine, so C2H2 + HCl gives C2H3Cl. Any other acid or a symbolic count
	 * returns null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit,ArrayList<String> tmpDieukien){
		ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung= null;
		if (Axit.Get_Congthuc().equals("HCl")) {
			if (this.hsCacbon.iGiatri > 0) {
				lstPhanung= new ArrayList<CPhan_ung>();
				//VT
				CAnkin Ankin= new CAnkin(this);
				CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
				tmpThamgia.iHeso.iGiatri= 1;
				Vetrai.add(tmpThamgia);
				
				CAxit axit= new CAxit(Axit);
				CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(axit);
				tmpThamgia1.iHeso.iGiatri= 1;
				Vetrai.add(tmpThamgia1);
				//VP
				CHidroCacbonClorua HidroCacbonClorua= new CHidroCacbonClorua(this.hsCacbon.iGiatri, this.hsHidro.iGiatri + 1, 1);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri= 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang= 1;
				lstPhanung.add(pung);
			}
		}

		
		return lstPhanung;
	}

	/**
	 * Hydration is only built when the molar mass is exactly 26, which 14n-2 gives only for n = 2.
	 * The product is the aldehyde made by CAndehit(1,1,1), and the caller's conditions are passed
	 * on unchanged.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien){
		ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung= null;
		if (this.fKhoiluongPT.fGiatri == 26) {
			lstPhanung= new ArrayList<CPhan_ung>();
			//VT
			CAnkin Ankin= new CAnkin(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia);
			
			CNuoc nuoc= new CNuoc();
			CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(nuoc);
			tmpThamgia1.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia1);
			
			//VP
			CAndehit tmpAndehit= new CAndehit(1,1,1);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(tmpAndehit);
			tmpTaothanh.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang= 1;
			lstPhanung.add(pung);
		}

		
		return lstPhanung;
	}
	/**
	 * Silver nitrate in ammonia: an equation is built only when the salt formula is AgNO3 and the
	 * first condition is NH3. For the formula C2H2 the AgNO3, NH3 and NH4NO3 coefficients are 2;
	 * every other formula gets 1.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien){
		ArrayList<CPhan_ung> lstPhanung= null;
		if (Muoi.Get_Congthuc().equals("AgNO\u2083")) {
			if (tmpDieukien != null) {
				// Only the first condition is checked. A null or empty list returns null.
				if (tmpDieukien.size() > 0 && tmpDieukien.get(0).equals("NH\u2083")) {
					ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<CChatThamgia_PT>();
					ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
					lstPhanung= new ArrayList<CPhan_ung>();
					//VT
					CAnkin Ankin= new CAnkin(this);
					CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
					tmpThamgia.iHeso.iGiatri= 1;
					Vetrai.add(tmpThamgia);

					CMuoi Muoi1= new CMuoi(Muoi);
					CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(Muoi1);
					if (this.sCongthuc.equals("C\u2082H\u2082")) tmpThamgia1.iHeso.iGiatri= 2;
					else tmpThamgia1.iHeso.iGiatri= 1;
					Vetrai.add(tmpThamgia1);
					
					Amoniac Amo= new Amoniac();
					tmpThamgia1= new CChatThamgia_PT(Amo);
					if (this.sCongthuc.equals("C\u2082H\u2082")) tmpThamgia1.iHeso.iGiatri= 2;
					else tmpThamgia1.iHeso.iGiatri= 1;
					Vetrai.add(tmpThamgia1);

					//VP
					CBacXetilua BacXetilua= null;
					// The silver product takes the numeric counts with one hydrogen fewer, so C3H4
					// gives 3 carbons and 3 hydrogens. When both coefficients also carry non-empty
					// symbols, the symbolic form replaces it. If either coefficient is null,
					// BacXetilua stays null.
					if (this.hsCacbon != null && this.hsHidro != null) {
						if (this.hsCacbon.iGiatri > 0 && this.hsHidro.iGiatri > 0) {
							BacXetilua= new CBacXetilua(this.hsCacbon.iGiatri, this.hsHidro.iGiatri - 1);
						} 
						if (!this.hsCacbon.sCongthuc.isEmpty() && !this.hsHidro.sCongthuc.isEmpty()) {
							BacXetilua= new CBacXetilua(this.hsCacbon.sCongthuc, this.hsHidro.sCongthuc);
						}
					}
					CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(BacXetilua);
					tmpTaothanh.iHeso.iGiatri= 1;
					Vephai.add(tmpTaothanh);
					
					CGocAxit gAxit= null;
					// The nitrate group is found by formula in the shared CData.ListGocAxit list.
					// The first match is used, and gAxit stays null if there is none.
					for (int i=0; i< CData.ListGocAxit.GocAxit.size(); i++) {
						if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO\u2083")) {
							gAxit= CData.ListGocAxit.GocAxit.get(i);
							break;
						}
					}
					CMuoiAmoni MuoiAmo= new CMuoiAmoni(gAxit);
					CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(MuoiAmo);
					if (this.sCongthuc.equals("C\u2082H\u2082")) tmpTaothanh1.iHeso.iGiatri= 2;
					else tmpTaothanh1.iHeso.iGiatri= 1;
					Vephai.add(tmpTaothanh1);
					
					CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang= 1;
					lstPhanung.add(pung);
				}
			}
		}

		
		return lstPhanung;
	}
	/**
	 * Silver oxide route: Ag2O gives the silver product and one water, all with coefficient 1, and
	 * no condition is checked. The product is chosen as in the AgNO3 case, except that a null
	 * coefficient object gives a default CBacXetilua instead of null. Any other oxide returns
	 * null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit,ArrayList<String> tmpDieukien){
		ArrayList<CPhan_ung> lstPhanung= null;
		if (Oxit.Get_Congthuc().equals("Ag\u2082O")) {
			ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
			lstPhanung= new ArrayList<CPhan_ung>();
			//VT
			CAnkin Ankin= new CAnkin(this);
			CChatThamgia_PT tmpThamgia= new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia);
			
			COxitKimloai Oxit1= new COxitKimloai(Oxit);
			CChatThamgia_PT tmpThamgia1= new CChatThamgia_PT(Oxit1);
			tmpThamgia1.iHeso.iGiatri= 1;
			Vetrai.add(tmpThamgia1);
			
			//VP
			CBacXetilua BacXetilua= null;
			if (this.hsCacbon != null && this.hsHidro != null) {
				if (this.hsCacbon.iGiatri > 0 && this.hsHidro.iGiatri > 0) {
					BacXetilua= new CBacXetilua(this.hsCacbon.iGiatri, this.hsHidro.iGiatri - 1);
				} 
				if (!this.hsCacbon.sCongthuc.isEmpty() && !this.hsHidro.sCongthuc.isEmpty()) {
					BacXetilua= new CBacXetilua(this.hsCacbon.sCongthuc, this.hsHidro.sCongthuc);
				}
			} else {
				BacXetilua= new CBacXetilua();
			}
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(BacXetilua);
			tmpTaothanh.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc= new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh1.iHeso.iGiatri= 1;
			Vephai.add(tmpTaothanh1);
			
			CPhan_ung pung= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang= 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
		
	}
	/**
	 * Nothing is done unless a carbon or hydrogen percentage is set. A density against air or H2
	 * fixes the molar mass first. Only if the mass is still 0 is n solved from the percentages,
	 * and the returned guide text records each equation and the n found, so it stays empty when a
	 * density set the mass.
	 */
	@Override
	String Tim_Congthuc_Phantu() {
		String sHuongdan= "";
		if (fPhantramC > 0 || fPhantramH > 0) {
			if (TykhoiKK > 0) {
				// M = 29 times the air density, kept only when it is within 0.1 of a whole number:
				// a density of 1.38 gives 40.02, stored as 40.
				float tmpKhoiluong= CData.Lam_Tron(this.TykhoiKK * 29);
				int tmpGiatri= Math.round(tmpKhoiluong);
				if (Math.abs(tmpKhoiluong - tmpGiatri) < 0.1) {
					fKhoiluongPT.fGiatri= tmpGiatri;
				}
			}
			// M = 2 times the H2 density. This runs after the air check and overrides it when both
			// densities are given.
			if (TykhoiH2 > 0) {
				fKhoiluongPT.fGiatri= CData.Lam_Tron(2*this.TykhoiH2);
			}
			if (fKhoiluongPT.fGiatri == 0) {
				sHuongdan += "G\u1ECDi c\u00F4ng th\u1EE9c ankin l\u00E0 C\u2099H\u2082\u2099\u208B\u2082 ta c\u00F3:\n";
				float fGiatri;
				if (fPhantramC > 0) {
					fGiatri= CData.Lam_Tron(fPhantramC/100);
					sHuongdan += "12n/(14n-2)="+fGiatri+"\n";

					// From 12n = x(14n-2) it follows that n = 2x/(14x-12). Carbon at 90% gives x =
					// 0.9 and n = 1.8/0.6 = 3, so C3H4.
					fGiatri= CData.Lam_Tron(2*fGiatri/(14*fGiatri - 12));
					if (CData.Kiemtra_Chan(fGiatri)> 0) {
						hsCacbon.iGiatri= (int)fGiatri;
						sHuongdan += "Gi\u1EA3i ra ta \u0111\u01B0\u1EE3c n="+hsCacbon.iGiatri+"\n";
						hsHidro.iGiatri= hsCacbon.iGiatri*2-2;
					}else {
						// Runs when CData.Kiemtra_Chan rejects the value. The decimal text is
						// split at the point, and if the integer part is positive and the fraction
						// digits contain a 0, the value is truncated: 3.05 gives n = 3.
						String sGiatri= String.valueOf(fGiatri);
						int length= sGiatri.length();
						int index= sGiatri.indexOf(".");
						if (index > 0) {
							String sPhanchan= sGiatri.substring(0, index);
							String sPhanle=  sGiatri.substring(index+1, length);
							if (Integer.valueOf(sPhanchan) > 0 && sPhanle.indexOf("0") >= 0) {
								hsCacbon.iGiatri= (int)fGiatri;
								sHuongdan += "Gi\u1EA3i ra ta \u0111\u01B0\u1EE3c n="+hsCacbon.iGiatri+"\n";
								hsHidro.iGiatri= hsCacbon.iGiatri*2-2;
							}
						}							
					}
				}
				// From 2n-2 = y(14n-2) it follows that n = (2-2y)/(2-14y); hydrogen at 10% gives
				// 1.8/0.6 = 3. When both percentages are given this result overwrites the carbon
				// one, and it has no text fallback.
				if (fPhantramH > 0) {
					fGiatri= CData.Lam_Tron(fPhantramH/100);
					sHuongdan += "(2n-2)/(14n-2)="+fGiatri+"\n";
					
					fGiatri= CData.Lam_Tron((2-2*fGiatri)/(2-14*fGiatri));
					if (CData.Kiemtra_Chan(fGiatri)> 0) {
						hsCacbon.iGiatri= (int)fGiatri;
						sHuongdan += "Gi\u1EA3i ra ta \u0111\u01B0\u1EE3c n="+hsCacbon.iGiatri+"\n";
						hsHidro.iGiatri= hsCacbon.iGiatri*2-2;
					}
				}
				// Mass and formula are refreshed from the current coefficients, so if neither
				// equation gave an n, the previous counts are used.
				fKhoiluongPT.fGiatri= hsCacbon.iGiatri*12+hsHidro.iGiatri;
				this.Set_Congthuc();
			}
		} 
		return sHuongdan;
	}
}
