/*
 * Models a hydrocarbon CxHy for a chemistry exercise solver. It holds numeric or symbolic carbon
 * and hydrogen coefficients, a display formula with subscripts, and molar mass, mass, volume and
 * mole values. Constructors fill the coefficient list and then call Set_Congthuc and
 * Set_KhoiluongPT, so formula and molar mass always follow the coefficients. Setters for mass or
 * volume feed Tinh_Somol, which needs sCongthuc and fKhoiluongPT to be set first. The Tacdung
 * overloads dispatch on the other reagent's class tag and build reaction equations from copies of
 * this object, returning null when no reaction applies.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHidroCacbon {
	/**
	 * Pressure for the n = PV/RT path; no constructor shown assigns it, so it stays null until set
	 * from outside, and Tinh_Somol_DieukienThuong checks for that.
	 */
	FloatKhoiluong fApsuat;
	/**
	 * Temperature added to 273 in Tinh_Somol_DieukienThuong; it defaults to 0 because no
	 * constructor shown assigns it.
	 */
	float fNhietdo;
	/**
	 * Carbon and hydrogen coefficients; each is either a positive number or a symbolic subscript
	 * string. Both are null for the single-symbol constructor, and every method that reads them
	 * without a null check depends on them being set.
	 */
	IntGiatri hsCacbon;
	IntGiatri hsHidro;
	/**
	 * Element components of the compound; Set_Heso finds the carbon and hydrogen entries here by
	 * their formula "C" and "H".
	 */
	ArrayList<CThanhphanHopchat> List;
	FloatKhoiluong fKhoiluong;
	FloatThetich fThetich;
	FloatGiatri fSomol;
	FloatKhoiluong fKhoiluongRieng;
	int iTyle;
	int iTyleMol;
	float TykhoiKK;
	float TykhoiH2;
	/**
	 * Number of double bonds: -1 means unknown. Only the (int, int) constructor derives it, from
	 * the hydrogen count.
	 */
	int Sonoidoi;
	TRANGTHAI Trangthai;
	String sTen;
	boolean bMatmauBrom;
	boolean bNoMatmauBrom;
	boolean bMatmauThuoctim;
	boolean bTacdungAgNO3;
	int TyleVoiHCl;
	int TyleHCl;
	int TyleHalogen;
	float fTyleV;
	float fTyleKL;
	int TyleH2;
	float fPhantramC;
	float fPhantramH;
	float fPTThetich;
	FloatGiatri fKhoiluongPT;
	String sCongthuc;

	/**
	 * Builds a general CxHy with symbolic coefficients (the subscript x and the character that
	 * Set_KhoiluongPT turns back into y), so the formula and molar mass come out in symbolic form
	 * and the state stays unknown.
	 */
	CHidroCacbon() {
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
		// The IntGiatri object is kept in the field and also handed to the component. Set_Congthuc
		// and Set_KhoiluongPT read these fields, not the list.
		hsCacbon = new IntGiatri("\u2093");
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1 = new CThanhphanHopchat(tmpNguyento1);
		hsHidro = new IntGiatri("\u209d");
		temp1.Set_Heso(hsHidro);
		head.add(temp1);
		List = head;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		fSomol = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
		iTyle = 0;
		iTyleMol = 0;
		TykhoiKK = 0;
		TykhoiH2 = 0;
		Sonoidoi = -1;
		Trangthai = TRANGTHAI.Chuabiet;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		bMatmauBrom = false;
		bNoMatmauBrom = false;
		bMatmauThuoctim = false;
		bTacdungAgNO3 = false;
		TyleVoiHCl = 0;
		TyleHCl = 0;
		TyleHalogen = 0;
		fTyleV = 0;
		fTyleKL = 0;
		TyleH2 = 0;
		fPhantramC = 0;
		fPhantramH = 0;
		fPTThetich = 0;
	}

	/**
	 * Takes the component list as given and sets no coefficients, formula or molar mass. Those
	 * fields stay null until the caller sets them, and the mole and formula methods need them.
	 */
	CHidroCacbon(ArrayList<CThanhphanHopchat> head) {
		List = head;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		fSomol = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
		iTyle = 0;
		iTyleMol = 0;
		TykhoiKK = 0;
		TykhoiH2 = 0;
		Sonoidoi = -1;
		Trangthai = TRANGTHAI.Chuabiet;
		sTen = "HidroCacbon";
		bMatmauBrom = false;
		bNoMatmauBrom = false;
		bMatmauThuoctim = false;
		bTacdungAgNO3 = false;
		TyleVoiHCl = 0;
		TyleHCl = 0;
		TyleHalogen = 0;
		fTyleV = 0;
		TyleH2 = 0;
		fTyleKL = 0;
		fPhantramC = 0;
		fPhantramH = 0;
		fPTThetich = 0;
	}

	/**
	 * Placeholder hydrocarbon written as a bare symbol: one component whose name and formula are
	 * the symbol, with zero numbers. The coefficients are null, so Set_Congthuc and
	 * Set_KhoiluongPT are skipped, and the formula and molar mass are filled straight from the
	 * symbol.
	 */
	CHidroCacbon(String sKyhieu) {
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CNguyento tmpNguyento = new CNguyento(sKyhieu, sKyhieu, 0, 0, 0);
		CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
		hsCacbon = null;
		hsHidro = null;
		head.add(temp);
		List = head;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		fSomol = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
		iTyle = 0;
		iTyleMol = 0;
		TykhoiKK = 0;
		TykhoiH2 = 0;
		Sonoidoi = -1;
		Trangthai = TRANGTHAI.Chuabiet;
		sCongthuc = sKyhieu;
		fKhoiluongPT = new FloatGiatri(sKyhieu);
		sTen = "HidroCacbon";
		bMatmauBrom = false;
		bNoMatmauBrom = false;
		bMatmauThuoctim = false;
		bTacdungAgNO3 = false;
		TyleVoiHCl = 0;
		TyleHCl = 0;
		TyleHalogen = 0;
		fTyleV = 0;
		fTyleKL = 0;
		TyleH2 = 0;
		fPhantramC = 0;
		fPhantramH = 0;
		fPTThetich = 0;
	}

	/**
	 * Concrete hydrocarbon from numeric counts; it also derives physical state and double-bond
	 * count from them.
	 */
	CHidroCacbon(int Cacbon, int Hidro) {
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
		hsCacbon = new IntGiatri(Cacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1 = new CThanhphanHopchat(tmpNguyento1);
		hsHidro = new IntGiatri(Hidro);
		temp1.Set_Heso(hsHidro);
		head.add(temp1);
		List = head;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		fSomol = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
		iTyle = 0;
		iTyleMol = 0;
		TykhoiKK = 0;
		TykhoiH2 = 0;
		Sonoidoi = -1;
		// Fewer than five carbons counts as gas, five or more as liquid. This state decides
		// whether Set_Thetich converts volume to moles.
		if (Cacbon < 5)
			Trangthai = TRANGTHAI.Khi;
		if (Cacbon >= 5)
			Trangthai = TRANGTHAI.Long;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "";
		bMatmauBrom = false;
		bNoMatmauBrom = false;
		bMatmauThuoctim = false;
		bTacdungAgNO3 = false;
		// Hydrogen 2C or 2C-1 gives one double bond, 2C-2 or 2C-3 gives two, and any other count
		// stays -1. For example C2H4 (4 = 2*2) gives 1, C2H2 (2 = 2*2-2) gives 2, and C2H6 stays
		// -1.
		if (Hidro == Cacbon * 2 || Hidro == Cacbon * 2 - 1)
			Sonoidoi = 1;
		if (Hidro == Cacbon * 2 - 2 || Hidro == Cacbon * 2 - 3)
			Sonoidoi = 2;
		TyleVoiHCl = 0;
		TyleHCl = 0;
		TyleHalogen = 0;
		fTyleV = 0;
		fTyleKL = 0;
		TyleH2 = 0;
		fPhantramC = 0;
		fPhantramH = 0;
		fPTThetich = 0;
	}

	/**
	 * Same layout as the numeric constructor, but the coefficients come from strings. The state is
	 * not derived here, so Trangthai stays null; Set_Thetich tolerates that.
	 */
	CHidroCacbon(String Cacbon, String Hidro) {
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
		hsCacbon = new IntGiatri(Cacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1 = new CThanhphanHopchat(tmpNguyento1);
		hsHidro = new IntGiatri(Hidro);
		temp1.Set_Heso(hsHidro);
		head.add(temp1);
		List = head;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		fSomol = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
		iTyle = 0;
		iTyleMol = 0;
		TykhoiH2 = 0;
		TykhoiKK = 0;
		Sonoidoi = -1;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "";
		bMatmauBrom = false;
		bNoMatmauBrom = false;
		bMatmauThuoctim = false;
		bTacdungAgNO3 = false;
		TyleVoiHCl = 0;
		TyleHCl = 0;
		TyleHalogen = 0;
		fTyleV = 0;
		fTyleKL = 0;
		TyleH2 = 0;
		fPhantramC = 0;
		fPhantramH = 0;
		fPTThetich = 0;
	}

	void Set_Trangthai() {

	}

	void Set_Trangthai(TRANGTHAI tmpTrangthai) {
		Trangthai = tmpTrangthai;
	}

	/**
	 * Class tag that the Tacdung dispatchers compare against. A subclass returning "ANKEN" is what
	 * lets Tacdung(CNuoc) delegate.
	 */
	String Get_Class() {
		return "HIDROCACBON";
	}

	String Get_Congthuc() {
		return sCongthuc;
	}

	/**
	 * Replacing the mass always triggers a mole recount. Set_Thetich does this only for gases.
	 */
	void Set_Khoiluong(float Khoiluong, int Donvi) {
		fKhoiluong = new FloatKhoiluong(Khoiluong, Donvi);
		Tinh_Somol();
	}

	void Set_Thetich(float Thetich, int Donvi) {
		fThetich = new FloatThetich(Thetich, Donvi);
		// The null check is needed because the string-coefficient and list constructors leave
		// Trangthai unset.
		if (Trangthai != null && Trangthai.equals(TRANGTHAI.Khi))
			Tinh_Somol();
	}

	void Set_Somol(float Somol) {
		fSomol = new FloatGiatri(Somol);
	}

	/**
	 * Derives moles first from volume, then from mass. If both apply, the mass result replaces the
	 * volume result, and the explanation text holds both steps. The mass branch divides by
	 * fKhoiluongPT, so the molar mass must be set before this is called.
	 */
	void Tinh_Somol() {
		String Congthuc = "\nSố mol " + sCongthuc + "=";
		float fTemp = 0;
		// Only directly given volumes count. Unit codes 4 and 6 are scaled by 1/1000 and 5 and 7
		// are used as is; any other code leaves fTemp at 0, which gives 0 mol. Example: 2240 with
		// code 4 gives 2.24, and 2.24/22.4 gives 0.1.
		if (fThetich.fGiatri > 0 && fThetich.iTructiep == 1) {
			if (fThetich.iDonvi == 4 || fThetich.iDonvi == 6)
				fTemp = fThetich.fGiatri / 1000;
			if (fThetich.iDonvi == 5 || fThetich.iDonvi == 7)
				fTemp = fThetich.fGiatri;
			fTemp = CData.Lam_Tron(fTemp / (float) 22.4);
			Congthuc += "Thể tích " + sCongthuc + "/22.4" + "="
					+ String.valueOf(fTemp) + "\n";
			FloatGiatri tmpSomol = new FloatGiatri(fTemp, Congthuc, 0);
			fSomol = tmpSomol;
		}
		// Mass is used only in unit code 1. Example: 8.8 over a molar mass of 44 gives 0.2 mol.
		if (fKhoiluong.fGiatri > 0 && fKhoiluongPT.fGiatri > 0
				&& fKhoiluong.iDonvi == 1) {
			fTemp = CData.Lam_Tron(fKhoiluong.fGiatri / fKhoiluongPT.fGiatri);
			Congthuc += "m/M=" + String.valueOf(fTemp) + "\n";
			FloatGiatri tmpSomol = new FloatGiatri(fTemp, Congthuc, 0);
			fSomol = tmpSomol;
		}
	}

	/**
	 * Liquid only: mass = density times volume, then moles = m/M. Volume code 4 is taken as is and
	 * code 5 is multiplied by 1000; any other code gives volume 0 and so mass 0. Example: 5 in
	 * code 5 with density 0.8 gives 5000*0.8 = 4000.
	 */
	void Tinh_Khoiluong() {
		// Tinh Khoiluong theo khoiluong rieng
		if (fThetich.fGiatri > 0 && fKhoiluongRieng.fGiatri > 0
				&& Trangthai.equals(TRANGTHAI.Long)) {
			float tmpThetich = 0;
			if (fThetich.iDonvi == 4)
				tmpThetich = fThetich.fGiatri;
			if (fThetich.iDonvi == 5)
				tmpThetich = fThetich.fGiatri * 1000;
			fKhoiluong.fGiatri = CData.Lam_Tron(fKhoiluongRieng.fGiatri
					* tmpThetich);
			fKhoiluong.iDonvi = 1;
			// Marks the mass as derived, not given. Tinh_Somol only trusts volumes whose iTructiep
			// is 1.
			fKhoiluong.iTructiep = 0;
			fKhoiluong.sCongthuc = "Khối lượng " + sCongthuc
					+ "=Thể tích*Khối lượng riêng=" + String.valueOf(tmpThetich)
					+ "*" + String.valueOf(fKhoiluongRieng.fGiatri) + "="
					+ String.valueOf(fKhoiluong.fGiatri) + "\n";
			// Tinh so mol
			float fTemp = fKhoiluong.fGiatri / fKhoiluongPT.fGiatri;
			fTemp = CData.Lam_Tron(fTemp);
			fSomol.sCongthuc = "m/M=" + String.valueOf(fTemp) + "\n";
			fSomol.fGiatri = fTemp;
		}
	}

	/**
	 * Builds the display formula. A numeric coefficient of 1 adds nothing, 2 to 9 index
	 * CData.sHeso directly, and 10 or more index it once per decimal digit; C12 becomes "C" +
	 * sHeso[1] + sHeso[2]. A non-positive carbon count uses the symbolic string, or no carbon part
	 * if that string is empty. Hydrogen always gets "H" followed by its symbolic string when not
	 * positive.
	 */
	void Set_Congthuc() {
		if (hsCacbon.iGiatri > 0) {
			sCongthuc = "C";
			if (hsCacbon.iGiatri > 1)
				if (hsCacbon.iGiatri > 9) {
					String stemp = String.valueOf(hsCacbon.iGiatri);
					if (stemp.length() > 1)
						for (int i = 0; i < stemp.length(); i++) {
							char letter = stemp.charAt(i);
							sCongthuc += CData.sHeso[letter - '0']; // character
																	// 0--9
						}
				} else
					sCongthuc += CData.sHeso[hsCacbon.iGiatri];
		} else if (!hsCacbon.sCongthuc.isEmpty())
			sCongthuc = "C" + hsCacbon.sCongthuc;
		else
			sCongthuc = "";
		if (hsHidro.iGiatri > 0) {
			sCongthuc += "H";
			if (hsHidro.iGiatri > 1)
				if (hsHidro.iGiatri > 9) {
					String stemp = String.valueOf(hsHidro.iGiatri);
					if (stemp.length() > 1)
						for (int i = 0; i < stemp.length(); i++) {
							char letter = stemp.charAt(i);
							sCongthuc += CData.sHeso[letter - '0']; // character
																	// 0--9
						}
				} else
					sCongthuc += CData.sHeso[hsHidro.iGiatri];
		} else
			sCongthuc += "H" + hsHidro.sCongthuc;
		// Turns plain k, m and n from symbolic coefficients into subscripts. The only other
		// letters in the string are C and H, so nothing else is changed.
		sCongthuc = sCongthuc.replace("k", "ₖ");
		sCongthuc = sCongthuc.replace("m", "ₘ");
		sCongthuc = sCongthuc.replace("n", "ₙ");
	}

	/**
	 * Writes new counts into the list components matched by "C" and "H", then rebuilds formula and
	 * molar mass from hsCacbon and hsHidro. The result reflects the new counts only if those
	 * fields share objects with the components.
	 */
	void Set_Heso(int Cacbon, int Hidro) {
		ArrayList<CThanhphanHopchat> head = List;
		for (int i = 0; i < head.size(); i++) {
			CThanhphanHopchat temp = head.get(i);
			if (temp.Chat.Get_Congthuc().equals("C"))
				temp.iHeso.iGiatri = Cacbon;
			if (temp.Chat.Get_Congthuc().equals("H"))
				temp.iHeso.iGiatri = Hidro;
		}
		Set_Congthuc();
		Set_KhoiluongPT();
	}

	/**
	 * Copy used by every reaction builder. Coefficients are copied into new IntGiatri objects, but
	 * mass, molar mass and volume are the same objects as in the source, so changing them through
	 * one object changes both. Fields not assigned here, such as fSomol, keep Java defaults (null,
	 * 0 or false), and sTen is always reset to "HidroCacbon".
	 */
	CHidroCacbon(CHidroCacbon HidroCacbon) {
		if (HidroCacbon.hsCacbon != null && HidroCacbon.hsHidro != null) {
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
			hsCacbon = new IntGiatri(HidroCacbon.hsCacbon);
			temp.Set_Heso(hsCacbon);
			head.add(temp);
			CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat temp1 = new CThanhphanHopchat(tmpNguyento1);
			hsHidro = new IntGiatri(HidroCacbon.hsHidro);
			temp1.Set_Heso(hsHidro);
			head.add(temp1);
			List = head;
		} else {
			hsCacbon = null;
			hsHidro = null;
		}
		fKhoiluong = HidroCacbon.fKhoiluong;
		fKhoiluongPT = HidroCacbon.fKhoiluongPT;
		fThetich = HidroCacbon.fThetich;
		iTyle = HidroCacbon.iTyle;
		Trangthai = HidroCacbon.Trangthai;
		sCongthuc = HidroCacbon.sCongthuc;
		sTen = HidroCacbon.sTen;
		sTen = "HidroCacbon";
		iTyle = HidroCacbon.iTyle;
		TykhoiKK = HidroCacbon.TykhoiKK;
		TykhoiH2 = HidroCacbon.TykhoiH2;
		Sonoidoi = HidroCacbon.Sonoidoi;
		bMatmauBrom = HidroCacbon.bMatmauBrom;
		bMatmauThuoctim = HidroCacbon.bMatmauThuoctim;
		bTacdungAgNO3 = HidroCacbon.bTacdungAgNO3;
		TyleVoiHCl = HidroCacbon.TyleVoiHCl;
		TyleHCl = HidroCacbon.TyleHCl;
		TyleHalogen = HidroCacbon.TyleHalogen;
		fTyleV = HidroCacbon.fTyleV;
		fPhantramC = HidroCacbon.fPhantramC;
		fPhantramH = HidroCacbon.fPhantramH;
	}

	/**
	 * Molar mass = 12 per carbon + 1 per hydrogen; C3H8 gives 36 + 8 = 44. Symbolic parts go into
	 * the text formula instead. Both symbolic gives "12x+y". Numeric carbon with symbolic hydrogen
	 * gives "24.0+y" for C2, and KL keeps only the numeric part.
	 */
	void Set_KhoiluongPT() {
		if (hsCacbon != null && hsHidro != null) {
			String Congthuc = "";
			float KL = 0;
			if (hsCacbon.iGiatri > 0)
				KL += hsCacbon.iGiatri * 12;
			else
				Congthuc += String.valueOf(12) + hsCacbon.sCongthuc;
			if (hsHidro.iGiatri > 0)
				KL += hsHidro.iGiatri;
			else {
				if (Congthuc.isEmpty())
					Congthuc += String.valueOf(KL) + "+" + hsHidro.sCongthuc;
				else
					Congthuc += "+" + hsHidro.sCongthuc;
			}
			// Turns subscript letters, digits and signs back into plain characters so the
			// molar-mass expression reads as arithmetic.
			Congthuc = Congthuc.replace("ₙ", "n");
			Congthuc = Congthuc.replace("ₘ", "m");
			Congthuc = Congthuc.replace("ₖ", "k");
			Congthuc = Congthuc.replace("ₓ", "x");
			Congthuc = Congthuc.replace("\u209d", "y");
			Congthuc = Congthuc.replace("₁", "1");
			Congthuc = Congthuc.replace("₂", "2");
			Congthuc = Congthuc.replace("₊", "+");
			Congthuc = Congthuc.replace("₋", "-");
			fKhoiluongPT = new FloatGiatri(KL, Congthuc);
		}
	}

	/**
	 * Sets a given molar mass and redoes m/M when a mass in unit code 1 is already known. The new
	 * mass is written into the existing fSomol object.
	 */
	void Set_KhoiluongPT(float Khoiluong) {
		fKhoiluongPT = new FloatGiatri(Khoiluong);
		if (fKhoiluong.fGiatri > 0 && fKhoiluong.iDonvi == 1)
			fSomol.fGiatri = CData.Lam_Tron(fKhoiluong.fGiatri
					/ fKhoiluongPT.fGiatri);
	}

	/**
	 * Only nonmetals are handled; any other class tag returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat,
			ArrayList<String> tmpDieukien) {
		String sClass = Donchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		if (sClass.equals("PHIKIM")) {
			CPhikim Phikim = (CPhikim) Donchat;
			lstPhanung = Tacdung(Phikim, tmpDieukien);
		}
		return lstPhanung;
	}

	/**
	 * Picks a reaction by the nonmetal's formula. Only one branch can match, so the shared side
	 * lists are filled once. Oxygen gives combustion with symbolic coefficients (x+y/4), x and
	 * y/2. Cl, Br and H give one-to-one reactions with the diatomic form. An unmatched element
	 * returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Phikim.Get_Congthuc();
		if (sTemp.equals("O")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CHidroCacbon hhHuuco = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CPhikim phikim = new CPhikim(Phikim);
			// The reagent is copied and made diatomic so the original argument is left unchanged.
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.sCongthuc = "(x+y/4)";
			Vetrai.add(tmpThamgia1);

			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.sCongthuc = "x";
			Vephai.add(tmpTaothanh);

			CNuoc nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
			tmpTaothanh1.iHeso.sCongthuc = "y/2";
			Vephai.add(tmpTaothanh1);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		if (sTemp.equals("Cl")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CHidroCacbon hhHuuco = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			// The product is built from the symbolic coefficient strings, so this branch needs
			// non-null coefficients.
			CHidroCacbonClorua HidroCacbonBrom = new CHidroCacbonClorua(
					hhHuuco.hsCacbon.sCongthuc, hhHuuco.hsHidro.sCongthuc, 1);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		if (sTemp.equals("Br")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CHidroCacbon hhHuuco = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom(
					hhHuuco.hsCacbon.sCongthuc, hhHuuco.hsHidro.sCongthuc, 2);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		if (sTemp.equals("H")) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CHidroCacbon hhHuuco = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			CAnkan Ankan = new CAnkan();
			Ankan.Set_Trangthai(TRANGTHAI.Khi);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Ankan);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}

	/**
	 * Air is treated as oxygen, so this always yields the combustion equation.
	 */
	ArrayList<CPhan_ung> Tacdung(CKhongkhi Khongkhi,
			ArrayList<String> tmpDieukien) {
		CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16);
		return Tacdung(Phikim, tmpDieukien);
	}

	/**
	 * Returns null, the value the other overloads use for "no reaction".
	 */
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {
		return null;
	}

	/**
	 * The base class never tags itself "ANKEN", so water gives null unless a subclass reports that
	 * tag.
	 */
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
		ArrayList<CPhan_ung> list;
		// xet trong lop tung loai hidrocacbon
		if (this.Get_Class().equals("ANKEN")) {
			CAnken tmpAnken = (CAnken) this;
			list = tmpAnken.Tacdung(Nuoc, tmpDieukien);
		} else
			list = null;
		return list;
	}

	/**
	 * Builds the silver-ammonia reaction only for AgNO₃ with "NH₃" as the first condition. The
	 * condition list must then be non-null and non-empty; get(0) throws on an empty list.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
		ArrayList<CPhan_ung> lstPhanung = null;
		if (Muoi.Get_Congthuc().equals("AgNO₃") && tmpDieukien != null
				&& tmpDieukien.get(0).equals("NH₃")) {
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			// Viet cong thuc tham gia
			CHidroCacbon Ankin = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CMuoi Muoi1 = new CMuoi(Muoi);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			Amoniac Amo = new Amoniac();
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
			tmpThamgia2.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia2);
			// viet cong thuc tao thanh
			CBacXetilua BacXetilua = null;
			// A numeric product drops one hydrogen: C2H2 gives (2, 1). Non-empty symbolic strings,
			// checked second, override it. With null coefficients the product stays null.
			if (hsCacbon != null && hsHidro != null) {
				if (hsCacbon.iGiatri > 0 && hsHidro.iGiatri > 0)
					BacXetilua = new CBacXetilua(hsCacbon.iGiatri,
							hsHidro.iGiatri - 1);
				if (!hsCacbon.sCongthuc.isEmpty()
						&& !hsHidro.sCongthuc.isEmpty())
					BacXetilua = new CBacXetilua(hsCacbon.sCongthuc,
							hsHidro.sCongthuc);
			}
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(BacXetilua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CGocAxit gAxit = null;
			// Looks up the nitrate radical in the shared acid-radical table; if it is missing,
			// gAxit stays null and is passed as is.
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")) {
					gAxit = CData.ListGocAxit.GocAxit.get(i);
					break;
				}
			CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
			tmpTaothanh1.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh1);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			return lstPhanung;
		}
		return lstPhanung;
	}

	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = null;
		// Adds HCl only when the carbon count is symbolic (numeric value 0). hsCacbon must be
		// non-null here.
		if (Axit.Get_Congthuc().equals("HCl") && hsCacbon.iGiatri == 0) {
			lstPhanung = new ArrayList<CPhan_ung>();
			CHidroCacbon Anken = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CAxit axit = new CAxit(Axit);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua(
					hsCacbon.sCongthuc, hsHidro.sCongthuc + "₊₁", 1);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(
					HidroCacbonClorua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}

	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,
			ArrayList<String> lstXuctac) {
		return null;
	}

	/**
	 * Routes compounds by class tag to the salt, acid or metal-oxide overloads; other tags give
	 * null.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> list;
		if (sClass.equals("MUOI")) {
			CMuoi Muoi = (CMuoi) Hopchat;
			list = Tacdung(Muoi, tmpDieukien);
		} else if (sClass.equals("AXIT")) {
			CAxit Axit = (CAxit) Hopchat;
			list = Tacdung(Axit, tmpDieukien);
		} else if (sClass.equals("OXITKIMLOAI")) {
			COxitKimloai OKimloai = (COxitKimloai) Hopchat;
			list = Tacdung(OKimloai, tmpDieukien);
		} else
			list = null;
		return list;
	}

	/**
	 * Same product logic as the AgNO₃ case, but null coefficients fall back to a default silver
	 * compound, and water is the second product.
	 */
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit,
			ArrayList<String> tmpDieukien) {
		// COxitKimloai: VD Ag2O
		ArrayList<CPhan_ung> lstPhanung = null;
		if (Oxit.Get_Congthuc().equals("Ag₂O")) {
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			// Viet cong thuc tham gia
			CHidroCacbon Ankin = new CHidroCacbon(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			COxitKimloai Oxit1 = new COxitKimloai(Oxit);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Oxit1);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			// viet cong thuc tao thanh
			CBacXetilua BacXetilua = null;
			if (hsCacbon != null && hsHidro != null) {
				if (hsCacbon.iGiatri > 0 && hsHidro.iGiatri > 0)
					BacXetilua = new CBacXetilua(hsCacbon.iGiatri,
							hsHidro.iGiatri - 1);
				if (!hsCacbon.sCongthuc.isEmpty()
						&& !hsHidro.sCongthuc.isEmpty())
					BacXetilua = new CBacXetilua(hsCacbon.sCongthuc,
							hsHidro.sCongthuc);
			} else
				BacXetilua = new CBacXetilua();
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(BacXetilua);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);

			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh1.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh1);

			// Tao PT
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}

	String Tim_Congthuc_Phantu() {
		return "";
	}

	/**
	 * Moles from n = PV/RT with R = 0.082 and T = 273 + fNhietdo. Only pressure in unit code 15 is
	 * accepted, and volume codes 4 and 6 are scaled by 1/1000. Example: P 2, V 11.2 in code 5, t 0
	 * gives 22.4/22.386, about 1.0006.
	 */
	void Tinh_Somol_DieukienThuong() {
		if (fThetich.fGiatri > 0 && fApsuat != null
				&& fApsuat.fGiatri > 0
				&& fApsuat.iDonvi == 15) {
			// n = PV/RT
			float tmpThetich = fThetich.fGiatri; // Dang L hoac ml
			if (fThetich.iDonvi == 4 || fThetich.iDonvi == 6)
				tmpThetich = tmpThetich / 1000;
			fSomol.fGiatri = CData
					.Lam_Tron((fApsuat.fGiatri * tmpThetich)
							/ ((float) 0.082 * (273 + fNhietdo)));
			// Clearing the volume stops a later Tinh_Somol from replacing this result with the
			// volume/22.4 value, since that branch needs a positive volume.
			fThetich.fGiatri = 0;
			fThetich.iDonvi = 0;
		}
	}

}
