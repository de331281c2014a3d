/*
 * Models a solution of one compound, Chattan, in water and turns what is known about it into
 * worked step-by-step text and computed values. Each quantity sits in a holder's fGiatri, and zero
 * means not given, so every branch is picked by which of mass, percent, molarity, volume, density
 * and pH are positive. Setters fill those fields, Set_Thetich runs Tinh_SomolChatTan at once, and
 * the Tinh_ methods write derived mass and moles onto Chattan and sometimes onto this object's own
 * fields. Tim_Phache reads the parts held in Phache and returns text and a success flag for a
 * Cantim code; the Tacdung overloads route reaction checks to Chattan.Tacdung.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDungdich {
	/**
	 * The dissolved compound. The getters, Set_Nongdo(NONGDO), Set_Nhietdo, the Tinh_ methods and
	 * most Tacdung overloads call through it directly, so they throw NullPointerException while it
	 * is null, as it is after the default constructor.
	 */
	CHopchat Chattan;
	CDotan fDotan;
	/**
	 * Volume share used when two solutions are mixed by ratio: Tim_Phache takes the two fTyle
	 * values as litres of each solution. Zero means no ratio was given, and only positive values
	 * on both solutions enable that branch.
	 */
	float fTyle = 0;
	/**
	 * Mass of the whole solution. Besides its setter, Tinh_KhoiluongChatTan and
	 * Tinh_KhoiluongDungdich replace it and Tinh_SomolChatTan edits it in place, so its value can
	 * change as a side effect of those calls.
	 */
	FloatKhoiluong Khoiluong;
	FloatGiatri fNongdo;//la nong do %
	float fKLRieng;//khoi luong rieng cua dung dich
	/**
	 * pH of the solution. Zero means not given; Tim_Phache follows the H⁺ steps below 7 and the
	 * OH⁻ steps above 7, and a pH of exactly 7 enters neither.
	 */
	float fDopH;
	/**
	 * Water part of the solution; the compound-plus-water constructor sets its mass and
	 * Tacdung(CNuoc, …) adds to it in the solution it returns.
	 */
	CNuoc Nuoc;
	/**
	 * The parts this solution was made from, read only by Tim_Phache. It stays null after the
	 * default and CHopchat constructors, and then Tim_Phache returns a result with no steps found.
	 */
	CPhacheDungdich Phache;
	/**
	 * Volume with a unit code in iDonvi. Code 4 is divided by 1000 before being multiplied by a
	 * molarity (some branches also divide code 6), and code 5 is multiplied by 1000 before being
	 * multiplied by a density, so the number and the code must be set together.
	 */
	FloatThetich fThetich;
	/**
	 * Multiplied by a volume in litres to give moles; zero means not given.
	 */
	FloatGiatri fNongdoMol;//la nong do mol
	/**
	 * Temperature and concentration levels; both are forwarded to Chattan only when its class tag
	 * is AXIT.
	 */
	NHIETDO Nhietdo;
	NONGDO Nongdo;
	/**
	 * Fills every value holder with an empty one so later fGiatri > 0 tests never meet null, but
	 * leaves Chattan and Phache null and Nhietdo and Nongdo unset, so Chattan must be supplied
	 * before any method that reads it.
	 */
	CDungdich() {
		Nuoc = new CNuoc();
		fDotan = new CDotan();
		Chattan = null;
		fThetich = new FloatThetich();
		fKLRieng = 0;
		fNongdo = new FloatGiatri();
		Khoiluong = new FloatKhoiluong();
		fNongdoMol = new FloatGiatri();
		fDopH = 0;
	}
	/**
	 * Copies references, not values: the new object shares Chattan, Nuoc, fDotan, every value
	 * holder and Phache with the source, so in-place edits such as Tinh_SomolChatTan writing
	 * fThetich.fGiatri show through both, while setters that replace a holder change only one.
	 * fTyle, Nhietdo and Nongdo keep their defaults.
	 */
	CDungdich(CDungdich Dungdich) {
		Chattan = Dungdich.Chattan;
		fDotan = Dungdich.fDotan;
		fDotan = Dungdich.fDotan;
		Nuoc = Dungdich.Nuoc;
		fKLRieng = Dungdich.fKLRieng;
		Khoiluong = Dungdich.Khoiluong;
		fThetich = Dungdich.fThetich;
		fNongdo = Dungdich.fNongdo;
		fNongdoMol = Dungdich.fNongdoMol;
		Phache = Dungdich.Phache;

		fDopH = Dungdich.fDopH;
	}

	/**
	 * Starting point for a solution of Hopchat with nothing else known: all holders are empty,
	 * Phache is null and both levels start at Binhthuong. Tacdung(CNuoc, …) builds its result with
	 * this constructor.
	 */
	CDungdich(CHopchat Hopchat) {
		Chattan = Hopchat;
		fThetich = new FloatThetich();
		fKLRieng = 0;
		fNongdo = new FloatGiatri();
		fNongdoMol = new FloatGiatri();
		Khoiluong = new FloatKhoiluong();
		Phache = null;
		Nuoc = new CNuoc();
		Nongdo = NONGDO.Binhthuong;
		Nhietdo = NHIETDO.Binhthuong;
		fDotan = new CDotan();
		fDopH = 0;
	}

	/**
	 * Like the CHopchat constructor but also sets the water mass and builds a Phache from Chattan
	 * and klNuoc, giving Tim_Phache a compound-plus-water pair; the one klNuoc object is handed to
	 * both Nuoc and the CPhacheDungdich constructor. Nhietdo and Nongdo are not set here.
	 */
	CDungdich(CHopchat Hopchat, FloatKhoiluong klNuoc) {
		Chattan = Hopchat;
		Nuoc = new CNuoc();
		Nuoc.Set_Khoiluong(klNuoc);
		fThetich = new FloatThetich();
		fKLRieng = 0;
		fDopH = 0;
		fDotan = new CDotan();

		Khoiluong = new FloatKhoiluong();
		fNongdo = new FloatGiatri();
		fNongdoMol = new FloatGiatri();

		Phache = new CPhacheDungdich(Chattan, klNuoc);

	}

	/**
	 * Type tag string; the class compares such tags, for example Chattan.Get_Class() against
	 * "AXIT" or "BAZO", to choose branches.
	 */
	public String Get_Class() {
		return "DUNGDICH";
	}

	public CHopchat Get_Chattan() {
		return Chattan;
	}

	/**
	 * Pass-throughs to Chattan or Nuoc; each one needs that field non-null.
	 */
	FloatKhoiluong Get_Khoiluong_Chattan() {
		return Chattan.Get_Khoiluong();
	}

	String Get_Congthuc_Chattan() {
		return Chattan.Get_Congthuc();
	}

	String Get_Congthuc_Chattan_List() {
		return Chattan.Get_Congthuc_List();
	}

	FloatKhoiluong Get_Khoiluong_Nuoc() {
		return Nuoc.Get_Khoiluong();
	}

	FloatGiatri Get_Somol_Chattan() {
		return Chattan.Get_Somol();
	}

	FloatKhoiluong Get_KhoiluongDungdich() {
		return Khoiluong;
	}

	NHIETDO Get_Nhietdo() {
		return Nhietdo;
	}

	NONGDO Get_Nongdo() {
		return Nongdo;
	}

	/**
	 * Donvi 2 values are multiplied by 1000 before they are stored, so 2 becomes 2000; other unit
	 * codes are stored as given.
	 */
	void Set_KhoiluongDungdich(float Khoiluong, int Donvi) {
		if (Donvi == 2)
			Khoiluong*=1000; //Kg->gr
		this.Khoiluong = new FloatKhoiluong(Khoiluong, Donvi);
	}

	void Set_Dotan(CDotan Dotan) {
		this.fDotan = Dotan;
	}

	void Set_Khoiluongrieng(float KLRieng) {
		this.fKLRieng = KLRieng;
	}

	/**
	 * Replaces the holder instead of editing it, so a copy made by the copy constructor stops
	 * sharing the percent with this object; no formula text is attached.
	 */
	void Set_Nongdo(float Nongdo) {
		this.fNongdo = new FloatGiatri(Nongdo);
	}

	/**
	 * Same replacing behaviour as Set_Nongdo(float), for the molarity.
	 */
	void Set_NongdoMol(float NongdoMol) {
		this.fNongdoMol = new FloatGiatri(NongdoMol);
	}

	/**
	 * Runs Tinh_SomolChatTan at once with whatever is already set, so the molarity (or Chattan's
	 * mass and molar mass) must be set before the volume for Chattan's moles to be derived here.
	 */
	void Set_Thetich(float Thetich, int Donvi) {
		this.fThetich = new FloatThetich(Thetich, Donvi);
		Tinh_SomolChatTan();
	}

	/**
	 * The mass is set on the existing Nuoc object, so a copy made by the copy constructor sees the
	 * change too.
	 */
	void Set_Khoiluong_Nuoc(FloatKhoiluong Khoiluong) {	//gr
		this.Nuoc.Set_Khoiluong(Khoiluong);
	}

	/**
	 * Keeps the level here and forwards it to Chattan only when Chattan's class tag is AXIT;
	 * Chattan must be non-null because its tag is read first.
	 */
	void Set_Nongdo(NONGDO Ndo) {
		Nongdo = Ndo;
		if (this.Chattan.Get_Class().equals("AXIT"))
			Chattan.Set_Nongdo(this.Nongdo);
	}

	/**
	 * Same rule as Set_Nongdo(NONGDO), for the temperature level.
	 */
	void Set_Nhietdo(NHIETDO Ndo) {
		Nhietdo = Ndo;
		if (this.Chattan.Get_Class().equals("AXIT"))
			Chattan.Set_Nhietdo(this.Nhietdo);
	}

	/**
	 * Sets Chattan's mass and, when its molar mass is known, its moles with a formula text,
	 * converting the given mass to grams first.
	 */
	void Set_Khoiluong_Chattan(FloatKhoiluong Khoiluong) {
		String Congthuc;
		// Read before Chattan.Set_Khoiluong is called; zero here skips the mole step entirely.
		float KLChattan = Chattan.fKhoiluongPT.fGiatri;
		Chattan.Set_Khoiluong(Khoiluong);
		float tmpKhoiluong = Khoiluong.fGiatri;
		// Quy đổi khối lượng về gam
		if (Khoiluong.iDonvi == 2)
			tmpKhoiluong = tmpKhoiluong * 1000.0F;
		// Unit code 3 is scaled by a million; any code other than 2 or 3 is used as is.
		if (Khoiluong.iDonvi == 3)
			tmpKhoiluong = tmpKhoiluong * 1E06F;
		// Example: mass 0.5 with unit code 2 and molar mass 40 gives 500/40 = 12.5 before
		// Lam_Tron, stored with the text "500.0/40.0".
		if (KLChattan > 0) {
			Congthuc = tmpKhoiluong + "/" + KLChattan;
			float Somol = CData.Lam_Tron(tmpKhoiluong / KLChattan);
			FloatGiatri Giatri = new FloatGiatri(Somol, Congthuc, 0);
			Chattan.Set_Somol(Giatri);
		}
	}

	void Set_Phache(CPhacheDungdich tmpPhache) {
		Phache = tmpPhache;
	}

	/**
	 * Derives Chattan's mass, and its moles when the molar mass is positive, from this solution's
	 * data, building the explanation in sCongthuc. Two percent-based routes are tried in turn,
	 * percent with solution mass and then percent with volume and density; if both apply, the
	 * second result replaces the first on Chattan. Only when neither ran does it fall back to
	 * moles times molar mass.
	 */
	void Tinh_KhoiluongChatTan() {
		float fTemp;
		int Found = 0;
		String sTemp;
		// The label starts the text; each route appends to it, so when both percent routes run the
		// second route's text follows the first one's.
		String sCongthuc = "Khối lượng "+ Chattan.sCongthuc + " nguyên chất=";
		// Both percent routes need a positive percent; without it only the mole fallback can run.
		if (fNongdo.fGiatri > 0) {
			if (Khoiluong.fGiatri > 0) {
				// Khối lượng chất tan = khối lượng dung dịch * nồng độ % / 100
				sCongthuc+="Khối lượng dung dịch*Nồng độ dung dịch/100=";
				sCongthuc+=Float.toString(fNongdo.fGiatri) + "*"
				          +Float.toString(Khoiluong.fGiatri) + "/100";

				// Example: percent 20 and solution mass 50 give 20×50/100 = 10 before Lam_Tron.
				fTemp = fNongdo.fGiatri*Khoiluong.fGiatri/100;
				fTemp = CData.Lam_Tron(fTemp);

				// When the solution mass carries its own derivation text, that text is inserted
				// and the result repeated on a new line; otherwise the result is appended after
				// "=".
				if (!Khoiluong.sCongthuc.isEmpty()) {
					sCongthuc += "\n" + Khoiluong.sCongthuc;
					sCongthuc += "\nKhối lượng " + Chattan.sCongthuc + " nguyên chất=" + String.valueOf(fTemp) + "\n";
				} else
					sCongthuc+= "="+ String.valueOf(fTemp) +"\n";

				FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(fTemp,1,sCongthuc);
				// Written straight into Chattan.fKhoiluong, whereas the fallback at the end goes
				// through Chattan.Set_Khoiluong.
				Chattan.fKhoiluong = tmpKhoiluong;

				// Moles are set only when the molar mass is positive, which keeps this step from
				// dividing by zero.
				if (Chattan.Get_KhoiluongPT().fGiatri > 0)
					Chattan.fSomol = new FloatGiatri(CData.Lam_Tron(fTemp/Chattan.Get_KhoiluongPT().fGiatri));

				// Found records that a route ran, so the mole-based fallback is skipped.
				Found = 1;
			}

			// This route runs even when the first one did, and its results overwrite Chattan's
			// mass and moles.
			if (fThetich.fGiatri > 0 && fKLRieng > 0) {
				// Khối lượng dung dịch = thể tích * khối lượng riêng
				sTemp = "Thể tích dung dịch*Khối lượng riêng=";
				// Unit code 5 is scaled by 1000 and the scaled number is written back into
				// fThetich.fGiatri, so the stored volume changes after this call while its unit
				// code stays the same.
				if (fThetich.iDonvi == 5)
					fThetich.fGiatri = fThetich.fGiatri*1000;
				fTemp = fThetich.fGiatri*fKLRieng;
				fTemp = CData.Lam_Tron(fTemp);
				sTemp+=String.valueOf(fThetich.fGiatri) + "*"
				       +String.valueOf(fKLRieng);
				// Replaces the solution's mass holder with the volume×density result and its own
				// formula text.
				Khoiluong = new FloatKhoiluong(fTemp, 1, sTemp, 1);

				sCongthuc+="Khối lượng dung dịch*Nồng độ dung dịch/100\n";
				sCongthuc+= "Khối lượng dung dịch="+Khoiluong.sCongthuc + "="
						    + String.valueOf(Khoiluong.fGiatri) + "\n";
				// Example: volume 100, density 1.2 and percent 10 give a solution mass of 120 and
				// a mass of 10×120/100 = 12 for Chattan, before Lam_Tron.
				fTemp = fNongdo.fGiatri*Khoiluong.fGiatri/100;
				fTemp = CData.Lam_Tron(fTemp);
				sCongthuc+= "Khối lượng " + Chattan.sCongthuc + " nguyên chất=";
				sCongthuc+=String.valueOf(Khoiluong.fGiatri) + "*"
						    + String.valueOf(fNongdo.fGiatri)+ "/100="
						    + String.valueOf(fTemp) + "\n";
				FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(fTemp, 1,sCongthuc);
				Chattan.fKhoiluong = tmpKhoiluong;

				if (Chattan.Get_KhoiluongPT().fGiatri > 0)
					Chattan.fSomol = new FloatGiatri(CData.Lam_Tron(fTemp/Chattan.Get_KhoiluongPT().fGiatri));

				Found = 1;
			}
		}
		// Fallback when no percent route ran: mass = moles × molar mass, for example 0.25 × 40 =
		// 10.
		if (Chattan.fSomol.fGiatri > 0 && Found == 0) {
			sCongthuc+= "Số mol "+ Chattan.sCongthuc+"*Khối lượng phân tử "
					       +Chattan.sCongthuc;
			fTemp = Chattan.fSomol.fGiatri*Chattan.fKhoiluongPT.fGiatri;
			fTemp = CData.Lam_Tron(fTemp);
			// As in the percent route, a non-empty mole derivation text is carried into the
			// explanation before the final product.
			if (!Chattan.fSomol.sCongthuc.isEmpty()) {
				sCongthuc += "\n" + Chattan.fSomol.sCongthuc;
				sCongthuc += "\nKhối lượng " + Chattan.sCongthuc + " nguyên chất="
						+ Float.toString(Chattan.fSomol.fGiatri) + "*"
						+ Float.toString(Chattan.fKhoiluongPT.fGiatri) + "="
						+ String.valueOf(fTemp) + "\n";
			} else
				sCongthuc += "=" + String.valueOf(fTemp) + "\n";

			// Stored through Set_Khoiluong rather than by a direct field write.
			FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(fTemp, 1,sCongthuc, 0);
			Chattan.Set_Khoiluong(tmpKhoiluong);
		}
	}
	/**
	 * Returns only the formula text for Chattan's mass as a percent of the solution mass, or an
	 * empty string when no percent is set; nothing is computed or stored.
	 */
	String Tim_Khoiluong_Chattan() {
		String sKhoiluong = "";
		if (fNongdo.fGiatri > 0)
			sKhoiluong = "Khối lượng dung dịch*"+String.valueOf(fNongdo.fGiatri) +"/100";
		return sKhoiluong;
	}

    /**
     * Checks Chattan against each single substance and then each compound of the mixture under the
     * given conditions. For each partner Chattan.Tacdung returns a reaction list or null; null
     * adds the pair to KhongTacDung and the partner to KhongPUng, and non-null lists are gathered
     * into one. If the gathered list is empty, Chattan itself is also added to KhongPUng, and the
     * list is stored with Set_ListPU.
     */
    CThiNghiem Tacdung(CHonhop Honhop, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();
        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();


        CHopchat tmpHopchat = Get_Chattan();
        int i;
        // A null list skips that part of the mixture rather than failing.
        if (Honhop.lstDonchat != null) {
            for (i = 0; i < Honhop.lstDonchat.size(); i++) {
                CChat_Hoa_Hoc tmpDonchat1 = Honhop.lstDonchat.get(i);
                // With Chattan null no reaction is tried and Phanung keeps its previous value, so
                // nothing new is recorded for that partner.
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpDonchat1, tmpDieukien);
                    // Null means no reaction between the pair; the partner wrapped alone marks it
                    // as left unreacted.
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                }
                // Non-null results from every partner are concatenated, so repeats across partners
                // remain in the list.
                if (Phanung != null)
                    lstPhanung.addAll(Phanung);

            }
        }
        if (Honhop.lstHopchat != null) {
            for (i = 0; i < Honhop.lstHopchat.size(); i++) {
                CHopchat tmpHopchat1 = Honhop.lstHopchat.get(i);
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                }
                if (Phanung != null)
                    lstPhanung.addAll(Phanung);
            }
        }
        // Reached only when no partner produced any reaction; then Chattan's own entry is added
        // too.
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    /**
     * Variant that checks only the mixture's compounds and passes the Sochat count to
     * Chattan.Tacdung; recording of non-reacting pairs and the empty-result rule match the
     * condition-list overload.
     */
    CThiNghiem Tacdung(CHonhop Honhop, int Sochat) {
        CThiNghiem tmpAction = new CThiNghiem();

        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();

        CHopchat tmpHopchat = Get_Chattan();

        // Only the compounds of the mixture are checked here
        if (Honhop.lstHopchat != null) {
            for (int i = 0; i < Honhop.lstHopchat.size(); i++) {
                CHopchat tmpHopchat1 = Honhop.lstHopchat.get(i);
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpHopchat1, Sochat);
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                    // Here the gathering sits inside the null check on Chattan, which is
                    // equivalent because Phanung only changes when Chattan is non-null.
                    if (Phanung != null)
                        lstPhanung.addAll(Phanung);
                }
            }
        }
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    /**
     * Returns null without asking Chattan when both solutions hold compounds with the same
     * formula, so a solution is never tested against its own compound; both Chattans must be
     * non-null.
     */
    ArrayList<CPhan_ung> Tacdung(CDungdich Dungdich, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        CHopchat tmpHopchat = this.Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();
        CHopchat tmpHopchat1 = Dungdich.Get_Chattan();
        String tmpCongthuc2 = tmpHopchat1.Get_Congthuc();
        if (tmpCongthuc1.equals(tmpCongthuc2) == false)
            Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
        return Phanung;
    }

    /**
     * Same recording rules as the mixture overload, applied to each solution in the group with
     * that solution's Chattan as the partner.
     */
    CThiNghiem Tacdung(CHHopDungdich HHDungdich, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();

        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();

        ArrayList<CDungdich> ListDungdich = HHDungdich.List;
        CHopchat tmpHopchat = Get_Chattan();
        for (int i = 0; i < ListDungdich.size(); i++) {
            CDungdich Dungdich = ListDungdich.get(i);
            CHopchat tmpHopchat1 = Dungdich.Chattan;
            if (tmpHopchat != null) {
                Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
                if (Phanung == null) {
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                    CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                    tmpAction.KhongTacDung.add(Khongtacdung);
                    CListChat lstChat = new CListChat(tmpThamgia2, null);
                    tmpAction.KhongPUng.add(lstChat);
                }
            }
            if (Phanung != null)
                lstPhanung.addAll(Phanung);
        }
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    /**
     * Plain delegation: the reaction list, or null, comes from Chattan.Tacdung.
     */
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        return Get_Chattan().Tacdung(Hopchat, tmpDieukien);
    }

    /**
     * The call is made on the argument with this solution's Chattan as the partner, the reverse of
     * the other overloads, so the argument's Tacdung decides the result.
     */
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, int Sochat) {
        CHopchat tmpHopchat2 = Get_Chattan();
        return Hopchat.Tacdung(tmpHopchat2, Sochat);
    }

    /**
     * Compound-against-substance check; the returned list, or null, comes from Chattan.Tacdung
     * with Donchat and the conditions.
     */
    ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();
        CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
        tmpAction.Set_PreChat(Chat);
        CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Donchat);
        tmpAction.Set_Themvao(Chat1);
        CHopchat tmpHopchat = Get_Chattan();
        return tmpHopchat.Tacdung(Donchat, tmpDieukien);
    }

    /**
     * Adding water gives a new solution of the same Chattan whose water mass is the old water mass
     * plus the added mass, stored with unit code 1; for example 100 + 50 gives 150. The new object
     * starts from the CHopchat constructor, so its percent, molarity, volume and Phache are empty.
     */
    CDungdich Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        CDungdich tmpDungdich = new CDungdich(Chattan);
        float Khoiluong = Get_Khoiluong_Nuoc().fGiatri;
        Khoiluong += Nuoc.Get_Khoiluong().fGiatri;
        FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(Khoiluong, 1);
        tmpDungdich.Set_Khoiluong_Nuoc(tmpKhoiluong);
        return tmpDungdich;
    }

    /**
     * Like the solution overload: no reaction is tried when the crystal's compound has the same
     * formula as Chattan, and null is returned.
     */
    ArrayList<CPhan_ung> Tacdung(CTinhthe Tinhthe, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        CHopchat tmpHopchat = Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();
        CHopchat tmpHopchat1 = Tinhthe.Get_Chattan();
        String tmpCongthuc2 = tmpHopchat1.Get_Congthuc();
        if (tmpHopchat != null)
            if (tmpCongthuc1.equals(tmpCongthuc2) == false)
                Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);

        return Phanung;
    }

    /**
     * Asks Chattan for reactions under a condition value; null is returned whenever no list comes
     * back.
     */
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        String tmpCongthuc2 = "";
        CHopchat tmpHopchat = Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();

        if (tmpHopchat != null)
            if (tmpCongthuc1.equals(tmpCongthuc2) == false)
                Phanung = tmpHopchat.Tacdung(Dieukien, tmpDieukien);
        return Phanung;
    }



    /**
     * Sets Chattan's moles from the first route in an else-if chain whose data are present, so
     * later routes run only when earlier ones lack data: volume with molarity, Chattan's mass with
     * molar mass, solution mass with density, solution mass with percent, then volume with
     * density. Some routes also write derived values into fThetich or Khoiluong.
     */
    void Tinh_SomolChatTan() {
        FloatGiatri tmpSomol = new FloatGiatri();
        float fTemp;
        // The text starts with the moles label; each route appends its own formula.
        String sCongthuc = "S\u1ed1 mol " + Chattan.sCongthuc + "=";
        if (fThetich.fGiatri > 0 && fNongdoMol.fGiatri > 0) // from volume and molar concentration
        {
            sCongthuc += "Th\u1ec3 t\u00edch dung d\u1ecbch*N\u1ed3ng \u0111\u1ed9 mol/l\u00edt";
            // Unit code 4 is divided by 1000 before multiplying; other codes are used as given.
            // Example: 250 with code 4 and molarity 2 gives 0.25 × 2 = 0.5 moles before Lam_Tron.
            if (fThetich.iDonvi == 4)
                fTemp = fThetich.fGiatri / 1000;
            else fTemp = fThetich.fGiatri;
            sCongthuc += "=" + String.valueOf(fTemp) + "*" + String.valueOf(fNongdoMol.fGiatri) + "\n";

            fTemp = fTemp * fNongdoMol.fGiatri;
            fTemp = CData.Lam_Tron(fTemp);

            FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc);
            Chattan.Set_Somol(tmpSomol1);
        }// from the mass of the solute
        else if (Chattan.fKhoiluong.fGiatri > 0 && Chattan.fKhoiluongPT != null && Chattan.fKhoiluongPT.fGiatri > 0) {
            // Used only when the molarity route did not apply and Chattan's mass and molar mass
            // are both positive. Example: 10 g with molar mass 40 gives 0.25 moles.
            sCongthuc += "Kh\u1ed1i l\u01b0\u1ee3ng " + Chattan.sCongthuc + "/Kh\u1ed1i l\u01b0\u1ee3ng ph\u00e2n t\u1eed " + Chattan.sCongthuc;
            fTemp = Chattan.fKhoiluong.fGiatri / Chattan.fKhoiluongPT.fGiatri;
            fTemp = CData.Lam_Tron(fTemp);
            // A non-empty mass derivation is inserted before the division so the explanation shows
            // where the mass came from.
            if (Chattan.fKhoiluong.sCongthuc.isEmpty() == false) {
                sCongthuc += "\n" + Chattan.fKhoiluong.sCongthuc;
                sCongthuc += "\nS\u1ed1 mol " + Chattan.sCongthuc + "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";
            } else sCongthuc += "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";

            FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc, 0);
            Chattan.Set_Somol(tmpSomol1);
        }// from the mass of the solution and its density
        else if (Khoiluong.fGiatri > 0 && fKLRieng > 0) {
            // Runs only for unit code 1: the volume mass/density is written into fThetich with
            // unit code 4, and moles are set only if a molarity is also known. Example: 120 with
            // density 1.2 gives 100, then 100/1000 × 2 = 0.2 moles. This route takes precedence
            // over the percent route even when a percent is set.
            if (Khoiluong.iDonvi == 1) {
                fThetich.fGiatri = Khoiluong.fGiatri / fKLRieng;
                fThetich.fGiatri = CData.Lam_Tron(fThetich.fGiatri);
                fThetich.iDonvi = 4;
                if (fNongdoMol.fGiatri > 0) {
                    fTemp = fThetich.fGiatri / 1000;
                    fTemp = fTemp * fNongdoMol.fGiatri;
                    fTemp = CData.Lam_Tron(fTemp);

                    FloatGiatri tmpSomol1 = new FloatGiatri(fTemp);
                    Chattan.Set_Somol(tmpSomol1);
                }
            }
        }
        // from the mass of the solution and the percent concentration
        else if (Khoiluong.fGiatri > 0 && fNongdo.fGiatri > 0) {
            // Unit code 1 only: Chattan's mass is edited in place to solution mass × percent / 100
            // and then divided by its molar mass, so Chattan.fKhoiluongPT must be non-null and
            // positive here. Example: 50 at percent 20 gives 10, and 10/40 = 0.25 moles.
            if (Khoiluong.iDonvi == 1) {
                Chattan.fKhoiluong.fGiatri = CData.Lam_Tron(Khoiluong.fGiatri * fNongdo.fGiatri / 100);
                Chattan.fKhoiluong.iDonvi = 1;
                fTemp = Chattan.fKhoiluong.fGiatri / Chattan.fKhoiluongPT.fGiatri;
                fTemp = CData.Lam_Tron(fTemp);
                if (Chattan.fKhoiluong.sCongthuc.isEmpty() == false) {
                    sCongthuc += "\n" + Chattan.fKhoiluong.sCongthuc;
                    sCongthuc += "\nS\u1ed1 mol " + Chattan.sCongthuc + "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";
                } else sCongthuc += String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";

                // The moles and text go through Chattan.Set_Somol like the other routes.
                FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc, 0);
                Chattan.Set_Somol(tmpSomol1);
            }
        }
        // from the volume of the solution, its density and the percent concentration
        else if (fThetich.fGiatri > 0 && fKLRieng > 0) {
            // Unit code 1 only: the volume is multiplied by 1000 and by the density and written
            // into Khoiluong with unit code 1; moles follow only with a percent and a positive
            // molar mass. Example: 0.1 × 1000 × 1.2 = 120, 10 % of that is 12, and 12/40 = 0.3
            // moles.
            if (fThetich.iDonvi == 1) {
                fTemp = fThetich.fGiatri * 1000;

                Khoiluong.fGiatri = fTemp * fKLRieng;
                Khoiluong.fGiatri = CData.Lam_Tron(Khoiluong.fGiatri);
                Khoiluong.iDonvi = 1;

                if (fNongdo.fGiatri > 0) {
                    fTemp = fNongdo.fGiatri * Khoiluong.fGiatri / 100;
                    fTemp = CData.Lam_Tron(fTemp);
                    if (Chattan.fKhoiluongPT.fGiatri > 0) {
                        // This route stores moles without a formula text.
                        tmpSomol = new FloatGiatri(fTemp / Chattan.fKhoiluongPT.fGiatri);
                        Chattan.Set_Somol(tmpSomol);
                    }
                }
            }
        }
        // from the number of moles and the volume, the molar concentration
        else if (tmpSomol.fGiatri > 0 && fThetich.fGiatri > 0 && fNongdoMol.fGiatri == 0) {
            sCongthuc = "N\u1ed3ng \u0111\u1ed9 mol/l\u00edt " + Chattan.sCongthuc + "=";
            if (fThetich.iDonvi == 4) {
                fTemp = fThetich.fGiatri / 1000;
                fTemp = CData.Lam_Tron(fTemp);
            } else fTemp = fThetich.fGiatri;
            sCongthuc += String.valueOf(tmpSomol.fGiatri) + "/" + String.valueOf(fTemp) + "\n";

            fTemp = CData.Lam_Tron(tmpSomol.fGiatri / fTemp);
            fNongdoMol = new FloatGiatri(fTemp, sCongthuc, 0);
        }
    }

    /**
     * Back-computes the solution mass as Chattan's mass × 100 / percent and replaces Khoiluong
     * with it and its text; without a positive Chattan mass and percent nothing changes. Example:
     * 10 g at 20 % gives 50.
     */
    void Tinh_KhoiluongDungdich() {
        String sCongthuc;
        float tmpKhoiluong = Chattan.Get_Khoiluong().fGiatri;
        if (tmpKhoiluong > 0 && fNongdo.fGiatri > 0) // from the mass of the solute and the percent concentration
        {
            sCongthuc = Float.toString(tmpKhoiluong) + "*100/" + Float.toString(fNongdo.fGiatri);
            Khoiluong = new FloatKhoiluong(CData.Lam_Tron(100 * tmpKhoiluong / fNongdo.fGiatri), 1, sCongthuc);
        }
    }

    /**
     * Handles only Cantim 44: with a positive solution mass and percent it writes their product
     * over 100 as the worked text, for example 20 % of 50 giving 10. Any other code, or missing
     * data, returns the GiatriTrave as constructed.
     */
    GiatriTrave Tinh(int Cantim) {
        GiatriTrave Trave = new GiatriTrave();
        String sCongthuc;

        CPhacheDungdich dungdich = Phache;

        ArrayList<ListKienthuc> lstKienthuc = new ArrayList<>();
        ListKienthuc tmpKienthuc = new ListKienthuc();
        tmpKienthuc.sLoaikienthuc = "C\u00e1c c\u00f4ng th\u1ee9c t\u00ednh s\u1ed1 mol, kh\u1ed1i l\u01b0\u1ee3ng, c\u00e1c c\u00f4ng th\u1ee9c v\u1ec1 dung d\u1ecbch";
        tmpKienthuc.Maso = 11;
        lstKienthuc.add(tmpKienthuc);
        if (Cantim == 44) {
            if (Khoiluong.fGiatri > 0 && fNongdo.fGiatri > 0) // mass of the solute from the solution and the percent concentration
            {
                float tmpGiatri = CData.Lam_Tron(fNongdo.fGiatri * Khoiluong.fGiatri / 100);

                sCongthuc = "Ta c\u00f3 m(mu\u1ed1i)=C%*m(dd)/100=" + String.valueOf(fNongdo.fGiatri) + "*" + String.valueOf(Khoiluong.fGiatri) + "/100=" + String.valueOf(tmpGiatri) + " g\n";
                Trave.Giaiduoc = true;

                Trave.sHuongdan = sCongthuc;
                // The topic list is attached only when the step is solved, unlike Tim_Phache,
                // which always attaches it.
                Trave.lstKienthuc = lstKienthuc;
            }

        }
        return Trave;
    }


	
	/**
	 * Solves one mixing problem selected by Cantim from the parts stored in Phache. Blocks are
	 * checked in a fixed order for each pair of parts (Chattan+Nuoc, Chattan+Dungdich1,
	 * Dungdich1+Nuoc, Dungdich1+Dungdich2, Tinhthe+Nuoc, Tinhthe+Dungdich1), each guarded by the
	 * code and by which values are positive. Most blocks assign sCongthuc afresh, so when several
	 * match the last one's text is returned; a few append instead. Most blocks set Giaiduoc when
	 * they complete.
	 */
	GiatriTrave Tim_Phache(int Cantim)
	{
		GiatriTrave Trave = new GiatriTrave();
		// Starts empty so appending blocks can add to it; a block that assigns with = discards
		// whatever earlier blocks wrote.
		String sCongthuc = "";//Bien sau nay se duoc set voi cac cong thuc de len HMI
		
		float tmpGiatri = 0.0F;
        float tmpThetich = 0.0F;
        // Local alias for Phache; a null Phache skips every block and returns an empty text with
        // Giaiduoc as constructed.
        CPhacheDungdich tmpPhache = Phache;
               
        ArrayList<ListKienthuc> lstKienthuc = new ArrayList<ListKienthuc>();// danh cho viec luu cac chuyen de kien thuc de hien thi cho nguoi dung
        // The same topic entry is attached to every result, solved or not.
        ListKienthuc tmpKienthuc = new ListKienthuc();
        tmpKienthuc.sLoaikienthuc = "Các công thức tính số mol, khối lượng, các công thức về dung dịch";
        tmpKienthuc.Maso = 11;
        lstKienthuc.add(tmpKienthuc);
        
    	if (tmpPhache!=null)
    	{
			// Compound plus water: the first group needs a positive compound mass, the second
			// needs both masses zero, and the third a compound mass with no water data at all.
			if ((tmpPhache.Chattan!=null) && (tmpPhache.Nuoc!=null))
			{
				if (tmpPhache.Chattan.fKhoiluong .fGiatri > 0) {

					//tim nong do %
					if ((Cantim == 45)) {
						// Percent from compound mass and water mass: solution mass = compound +
						// water, percent = compound / solution × 100. Example: 10 g in 40 g of
						// water gives 50 and 10/50 × 100 = 20, with no Lam_Tron applied.
						if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0) {
							sCongthuc = "Nồng độ %=(Khối lượng chất tan/Khối lượng dung dich)*100 \n"
									+ "Trong đó Khối lượng dung dịch=Khối lượng chất tan+Khối lượng nước\n";
							tmpGiatri = tmpPhache.Chattan.fKhoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri;
							sCongthuc = sCongthuc + "Khối lượng dung dịch=" + String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri) + "+"+ String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri) + "="+ String.valueOf(tmpGiatri) +"\n";
							sCongthuc = sCongthuc + "Nồng độ % dung dịch=" + String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri) + "/"+ String.valueOf(tmpGiatri) + "*100=";
							tmpGiatri = (tmpPhache.Chattan.fKhoiluong.fGiatri / tmpGiatri) * 100;
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
						}
						
						// Same percent when water is given only as a volume: code 5 volumes are
						// multiplied by 1000, other codes are used as given, and the number is
						// taken as grams of water.
						if (tmpPhache.Nuoc.fKhoiluong.fGiatri == 0 && tmpPhache.Nuoc.fThetich.fGiatri > 0) 
						{
							sCongthuc = "Nồng độ %=(Khối lượng chất tan/Khối lượng dung dich)*100 \n"
									+ "Trong đó Khối lượng dung dịch=Khối lượng chất tan+Khối lượng nước\n"
									+ " Khối lượng nước=Thể tích nước(ml)*Khối lượng riêng của nước(1)";
							if (tmpPhache.Nuoc.fThetich.iDonvi != 5) {
								tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri;
							} else {
								tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri * 1000;
							}
							sCongthuc =sCongthuc+"="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Khối lượng dung dịch="	+ String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri)	+ "+" + String.valueOf(tmpGiatri);
							tmpGiatri = tmpPhache.Chattan.fKhoiluong.fGiatri + tmpGiatri;
							sCongthuc = sCongthuc +"="+ String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Nồng độ % dung dịch=" + String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri) + "/"+ String.valueOf(tmpGiatri) + "*100=";
							tmpGiatri = (tmpPhache.Chattan.fKhoiluong.fGiatri / tmpGiatri) * 100;
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
						}
					}
					
					//tim nong do mol
					if ((Cantim == 47) || (Cantim == 48) ) {
						// Molarity for Cantim 47 or 48 from compound mass and water mass: the
						// solution volume in litres is taken as water mass/1000, leaving out the
						// compound, and moles are mass over molar mass. Example: 5.85 g with molar
						// mass 58.5 in 200 g of water gives 0.1 mol / 0.2 L = 0.5.
						if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0) {
							sCongthuc = "Nồng độ mol/lít=Số mol chất tan/Thể tích dung dich\n"
									+ "Trong đó Thể tích dung dịch=Khối lượng nước/(Khối lượng riêng nước*1000)";
							sCongthuc = sCongthuc + "="	+ String.valueOf((tmpPhache.Nuoc.fKhoiluong.fGiatri/1000))+"\n";
							tmpThetich = (tmpPhache.Nuoc.fKhoiluong.fGiatri/1000);//lit
							sCongthuc = sCongthuc + "Số mol chất tan=Khối lượng chất tan/Khối lượng phân tử chất tan="+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri)+"/"+String.valueOf(tmpPhache.Chattan.Get_KhoiluongPT().fGiatri);
							tmpGiatri = CData.Lam_Tron((tmpPhache.Chattan.fKhoiluong.fGiatri/tmpPhache.Chattan.Get_KhoiluongPT().fGiatri));
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Nồng độ mol/lít="+ String.valueOf(tmpGiatri)+"/"+ String.valueOf(tmpThetich) + "=";
							tmpGiatri = CData.Lam_Tron((tmpGiatri/tmpThetich));
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri);
							
							Trave.Giaiduoc = true;
						}
						
						// Same molarity when water is given as a volume: codes 4 and 6 are divided
						// by 1000, other codes are used as litres directly.
						if (tmpPhache.Nuoc.fKhoiluong.fGiatri == 0 && tmpPhache.Nuoc.fThetich.fGiatri > 0) 
						{
							sCongthuc = "Nồng độ mol/lít=Số mol chất tan/Thể tích dung dich\n"
									+ "Trong đó Thể tích dung dịch=Thể tích nước\n";
							if ((tmpPhache.Nuoc.fThetich.iDonvi != 4) && (tmpPhache.Nuoc.fThetich.iDonvi != 6)) {
								tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
							} else {
								tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri/1000;
							}
							sCongthuc = sCongthuc + "Số mol chất tan=Khối lượng chất tan/Khối lượng phân tử chất tan="+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri)+"/"+String.valueOf(tmpPhache.Chattan.Get_KhoiluongPT().fGiatri);
							tmpGiatri = CData.Lam_Tron((tmpPhache.Chattan.fKhoiluong.fGiatri/tmpPhache.Chattan.Get_KhoiluongPT().fGiatri));
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Nồng độ mol/lít="+ String.valueOf(tmpGiatri)+"/"+ String.valueOf(tmpThetich) + "=";
							tmpGiatri = CData.Lam_Tron((tmpGiatri/tmpThetich));
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
						}
					}
					
				}
					// Reached when neither the compound mass nor the water mass is known, and only
					// for Cantim 1, 21, 14 or 34; the solution's own percent, mass, molarity,
					// volume, density or pH supply the data.
					if ((tmpPhache.Chattan.fKhoiluong.fGiatri == 0) && (tmpPhache.Nuoc.fKhoiluong.fGiatri == 0) )
					{	
						if ((Cantim == 1) || (Cantim == 21) || (Cantim == 14) || (Cantim == 34)) 
						{
					    		// Compound mass = solution mass × percent / 100, with the unit
					    		// name looked up in CData.lstDonvi at Khoiluong.iDonvi − 1, so
					    		// that code must be at least 1. Example: 50 at 20 % gives 10; for
					    		// Cantim 14 or 34 the water mass 50 − 10 = 40 is added.
					    		if ((fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri > 0))
					    		{
									sCongthuc = "KL chất tan=(KL dung dịch*Nồng độ % dung dịch)/100="+String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(fNongdo.fGiatri)+"/100";
									tmpGiatri = Khoiluong.fGiatri * fNongdo.fGiatri/100;
									tmpGiatri = CData.Lam_Tron(tmpGiatri);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+CData.lstDonvi[Khoiluong.iDonvi-1]+"\n";
									if ((Cantim == 14)||(Cantim ==34))
									{
										sCongthuc = sCongthuc + "KL nước=KL dung dịch-KL chất tan="+String.valueOf(Khoiluong.fGiatri)+"-"+String.valueOf(tmpGiatri);
										tmpGiatri = Khoiluong.fGiatri - tmpGiatri;
										tmpGiatri = CData.Lam_Tron(tmpGiatri);
										sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
									}
									Trave.Giaiduoc = true;
					    		}
					    		
					    		// Moles = molarity × volume in litres, codes 4 and 6 divided by
					    		// 1000; for Cantim 1 the mass is also given as molar mass × moles.
					    		// Example: 2 M and 250 with code 4 give 0.5 moles. This text
					    		// replaces any percent text from the previous step.
					    		if ((fNongdoMol.fGiatri > 0)&&(fThetich.fGiatri > 0))
					    		{
									String  sName = tmpPhache.Chattan.sCongthuc; 
									
									tmpThetich = fThetich.fGiatri;
									if ((fThetich.iDonvi == 4)||(fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
				
									tmpGiatri = CData.Lam_Tron(fNongdoMol.fGiatri*tmpThetich);
									sCongthuc = "n"+sName+"=C*V="+String.valueOf(tmpGiatri)+"\n";	
									if (Cantim == 1) 
									{
										float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Chattan.fKhoiluongPT.fGiatri * tmpGiatri);
										sCongthuc  = sCongthuc  + "m" + sName +"="+String.valueOf(tmpKhoiluong)+"\n";
										
									}
									Trave.Giaiduoc = true;
					    		}		    			
					    		
					    		// With no solution mass, the mass is taken as volume × density,
					    		// code 5 volumes multiplied by 1000 first. Example: 100 × 1.2 =
					    		// 120 and 10 % of it is 12; Cantim 14 or 34 adds the water mass
					    		// 120 − 12 = 108.
					    		if ((fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri == 0)&&(fKLRieng > 0)&&(fThetich.fGiatri>0)) {
									sCongthuc = "KL chất tan=(KL dung dịch*Nồng độ % dung dịch)/100\n";

									sCongthuc = sCongthuc + "KL dung dịch=Thể tích(ml)*KL riêng="	;
									if (fThetich.iDonvi != 5) {
										tmpThetich = fThetich.fGiatri;
									} else {
										tmpThetich = fThetich.fGiatri*1000;
									}
									sCongthuc = sCongthuc + "="	+ String.valueOf(tmpThetich)+"*" + String.valueOf(fKLRieng);
									float tmpKhoiluong = tmpThetich * fKLRieng;
									 sCongthuc = sCongthuc +"="+ String.valueOf(tmpKhoiluong)+"\n";
					
									sCongthuc = sCongthuc + "KL chất tan=" + String.valueOf(tmpKhoiluong) + "*"+ String.valueOf(fNongdo.fGiatri) + "/100";
									tmpGiatri = (fNongdo.fGiatri*tmpKhoiluong)/100; 
									tmpGiatri = CData.Lam_Tron(tmpGiatri);
									sCongthuc = sCongthuc + "=" + String.valueOf(tmpGiatri)+"\n";
									
									if ((Cantim == 14)||(Cantim ==34))
									{
										sCongthuc = sCongthuc + "KL nước=KL dung dịch-KL chất tan="+String.valueOf(tmpKhoiluong)+"-"+String.valueOf(tmpGiatri);
										tmpGiatri = tmpKhoiluong - tmpGiatri;
										tmpGiatri = CData.Lam_Tron(tmpGiatri);
										sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
									}	
									Trave.Giaiduoc = true;
								}

								// pH steps, appended to whatever text earlier steps in this group
								// left. Below 7 the H⁺ concentration is 10^−pH; for an AXIT
								// compound nH⁺ = concentration × volume in litres, divided by the
								// valence from Get_GocAxit to give the compound's moles. Example:
								// pH 2, 500 with code 4 and valence 2 give 0.01 × 0.5 = 0.005 and
								// then 0.0025 moles.
								if ((fThetich.fGiatri > 0)&&(fDopH > 0) ) {
									String  sName = tmpPhache.Chattan.sCongthuc; 
									
									if((fDopH < 7)) 
									{
										double temp = fDopH;
										temp = Math.pow(10, -temp);
										sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [H⁺]=" + String.valueOf(temp)+"\n";
										
										if (tmpPhache.Chattan.Get_Class().equals("AXIT")) 
										{
											tmpThetich = fThetich.fGiatri;
											if ((fThetich.iDonvi == 4)||(fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
										
											tmpGiatri = (float) temp * tmpThetich;
											sCongthuc = sCongthuc + "nH⁺=" + String.valueOf(tmpGiatri)+"\n";
											tmpGiatri = tmpGiatri/tmpPhache.Chattan.Get_GocAxit().Get_Hoatri().iGiatri;
											sCongthuc = sCongthuc + "Ta có n"+ sName +"=" +String.valueOf(tmpGiatri)+"\n";
										}
									}
										
									
									// Above 7 the OH⁻ concentration is 10^−(14 − pH), for example
									// pH 12 gives 0.01; for a BAZO compound nOH⁻ = concentration ×
									// litres, divided by the valence from Get_Kimloai. Only Cantim
									// 1 adds the mass and marks the result solved.
									if ((fDopH > 7)) 
									{
										double temp = 14.0F - fDopH;
										temp = Math.pow(10, -temp);
										sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [OH⁻]=" + String.valueOf(temp)+"\n";
										if (tmpPhache.Chattan.Get_Class().equals("BAZO")) {
											tmpThetich = fThetich.fGiatri;
											if ((fThetich.iDonvi == 4)||(fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
											
											tmpGiatri = (float)temp * tmpThetich;
											sCongthuc = sCongthuc + "nOH⁻=" + String.valueOf(tmpGiatri)+"\n";
											tmpGiatri = tmpGiatri / tmpPhache.Chattan.Get_Kimloai().Get_Hoatri().iGiatri;									
											sCongthuc = sCongthuc + "Ta có n"+ sName +"=" +String.valueOf(tmpGiatri)+"\n";
											if (Cantim == 1) 
											{
												float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Chattan.fKhoiluongPT.fGiatri * tmpGiatri);
												sCongthuc  = sCongthuc  + "m" + sName +"="+String.valueOf(tmpKhoiluong)+"\n";
												Trave.Giaiduoc = true;
											}
										}

									}	
								}
					
						}
					}
					
				// Compound mass given with no water mass or volume, for Cantim 14 or 34 with a
				// percent but no solution mass: solution mass = compound × 100 / percent and water
				// = solution − compound. Example: 10 g at 20 % gives 50 and 40.
				if ((tmpPhache.Chattan.fKhoiluong.fGiatri>0)&&(tmpPhache.Nuoc.fKhoiluong.fGiatri==0)&&(tmpPhache.Nuoc.fThetich.fGiatri==0))
				{
					if ((Cantim == 14)||(Cantim == 34)) //tim khoi luong nuoc
					{
						if ((fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri ==0))
						{
							sCongthuc = "KL nước=KL dung dịch-KL chất tan\n";
							sCongthuc = sCongthuc + "KL dung dịch=(KL chất tan*100)/Nồng độ %="+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri)+"*100/"+String.valueOf(fNongdo.fGiatri);
							tmpGiatri = (tmpPhache.Chattan.fKhoiluong.fGiatri*100)/fNongdo.fGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							
							sCongthuc = sCongthuc + "Khối lượng nước="+String.valueOf(tmpGiatri)+"-"+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri);
							tmpGiatri = tmpGiatri - tmpPhache.Chattan.fKhoiluong.fGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
						}
					}
				}
				
			}
			
			// Compound added to an existing solution, Dungdich1; both steps need Dungdich1's mass
			// and percent and a positive added mass.
			if ((tmpPhache.Chattan!=null) && (tmpPhache.Dungdich1!=null))
			{
				//Cho dung dich 1 hoa tan them chat tan roi tim nong do %
				if ((Cantim == 45) && (tmpPhache.Dungdich1.Khoiluong.fGiatri > 0) && (tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&& (tmpPhache.Chattan.fKhoiluong.fGiatri > 0))
				{
					// Cantim 45: compound already in Dungdich1 plus the added compound, over
					// Dungdich1's mass plus the added mass, times 100; any derivation text on the
					// added mass is put first. Example: 100 g at 10 % plus 10 g gives 20/110 × 100
					// ≈ 18.18 before Lam_Tron.
					if (!tmpPhache.Chattan.fKhoiluong.sCongthuc.isEmpty()) sCongthuc = tmpPhache.Chattan.fKhoiluong.sCongthuc;
					sCongthuc = sCongthuc + "Nồng độ % dung dịch sau khi thêm chất tan=(KL chất tan sau cùng/KL dung dich sau cùng)*100\n";
					sCongthuc = sCongthuc + "KL chất tan sau cùng=KL chất tan thêm vào+KL chất tan trong dung dịch ban đầu\n";
					sCongthuc = sCongthuc + "KL chất tan trong dung dịch ban đầu=(Nồng độ % dung dịch ban đầu*KL dung dịch ban đầu)/100=";
					sCongthuc = sCongthuc +  String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri) + "*" +String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
					tmpGiatri = (tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri)/100;
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
					sCongthuc = sCongthuc + "KL chất tan sau cùng="+String.valueOf(tmpGiatri)+"+"+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri);
					tmpGiatri = tmpPhache.Chattan.fKhoiluong.fGiatri + tmpGiatri;
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
					sCongthuc = sCongthuc + "KL dung dịch sau cùng=KL chất tan thêm vào+KL dung dịch ban đầu="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri);
					float tmpKhoiluong = tmpPhache.Dungdich1.Khoiluong.fGiatri + tmpPhache.Chattan.fKhoiluong.fGiatri;
					sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
					sCongthuc = sCongthuc + "Nồng độ % dung dịch sau khi thêm chất tan="+String.valueOf(tmpGiatri)+"*100/"+String.valueOf(tmpKhoiluong);
					tmpGiatri = 100.0F*tmpGiatri/tmpKhoiluong;
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
					
					Trave.Giaiduoc = true;
				}
				//tim nong do mol
				if ((Cantim == 47) && (tmpPhache.Dungdich1.Khoiluong.fGiatri > 0) && (tmpPhache.Dungdich1.fNongdo.fGiatri > 0)
				&& (tmpPhache.Dungdich1.fKLRieng > 0) && (tmpPhache.Chattan.fKhoiluong.fGiatri > 0))
				{
					// Cantim 47, which also needs Dungdich1's density: moles = (compound in
					// Dungdich1 + added) / molar mass, and volume in ml = Dungdich1's mass /
					// density, the added compound not changing the volume. Example: 100 g at 10 %,
					// 10 g added, molar mass 40 and density 1.25 give 0.5 moles over 80 ml, so
					// 0.5/0.08 = 6.25 M.
					sCongthuc = "Nồng độ mol/lít dung dịch sau khi thêm chất tan=Số mol chất tan/Thể tích dung dich\n";
					sCongthuc = sCongthuc + "Số mol chất tan=(KL chất tan thêm vào+KL chất tan trong dung dịch ban đầu)/Khối lượng phân tử của chất tan\n";
					sCongthuc = sCongthuc + "KL chất tan trong dung dịch ban đầu=(Nồng độ % dung dịch ban đầu*KL dung dịch ban đầu)/100\n";
					sCongthuc = sCongthuc +  String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri) + "*" +String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
					tmpGiatri = (tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri)/100;
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
					sCongthuc = sCongthuc + "Số mol chất tan=("+String.valueOf(tmpGiatri)+"+"+String.valueOf(tmpPhache.Chattan.fKhoiluong.fGiatri)+")/"+String.valueOf(tmpPhache.Chattan.Get_KhoiluongPT().fGiatri);
					tmpGiatri = (tmpPhache.Chattan.fKhoiluong.fGiatri + tmpGiatri)/tmpPhache.Chattan.Get_KhoiluongPT().fGiatri;
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";

					sCongthuc = sCongthuc + "Thể tích dung dịch(ml)=KL dung dịch ban đầu/Khối lượng riêng="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
					tmpThetich = tmpPhache.Dungdich1.Khoiluong.fGiatri/tmpPhache.Dungdich1.fKLRieng;
					tmpThetich = CData.Lam_Tron(tmpThetich);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpThetich)+"\n";
					sCongthuc = sCongthuc +"Nồng độ mol/lít dung dịch sau khi thêm chất tan="+String.valueOf(tmpGiatri)+"/("+String.valueOf(tmpThetich)+"/1000)";
					tmpGiatri = tmpGiatri/(tmpThetich/1000.0F);
					tmpGiatri = CData.Lam_Tron(tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
					
					Trave.Giaiduoc = true;
				}
			}
			
			// Dungdich1 diluted with water. The compound's formula and molar mass are read from
			// Dungdich1 up front, so Dungdich1.Chattan must be non-null whatever the code.
			if ((tmpPhache.Dungdich1!=null) && (tmpPhache.Nuoc!=null))
			{
				String  sName;
				float KLPhantu;
				
					sName = tmpPhache.Dungdich1.Get_Congthuc_Chattan();
					KLPhantu = tmpPhache.Dungdich1.Chattan.Get_KhoiluongPT().fGiatri;
				// Cantim 34 covers a final volume with density, a target percent, molarities for
				// the cross rule, and a pH-based route.
				if (Cantim == 34)
				{
					if((tmpPhache.Dungdich1.Khoiluong.fGiatri > 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0))
					{
						// No target percent: the final mass is density × volume (code 4 used as
						// is, code 5 × 1000, other codes keep tmpThetich's current value) and the
						// water added is that final mass minus Dungdich1's mass.
						if(!(fNongdo.fGiatri > 0))
						{
							if ((fKLRieng > 0)&&(fThetich.fGiatri > 0))
							{
								if (fThetich.iDonvi == 4) tmpThetich = fThetich.fGiatri;
								if (fThetich.iDonvi == 5) tmpThetich = fThetich.fGiatri*1000;
								tmpGiatri = CData.Lam_Tron(fKLRieng*tmpThetich);
								sCongthuc = sCongthuc + "m(dd) sau cùng=V*D="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc = sCongthuc + "KL dung dịch sau khi thêm nước=Kl dung dịch ban đầu+KL nước="+String.valueOf(tmpGiatri)+"\n";
								tmpGiatri = CData.Lam_Tron(tmpGiatri - tmpPhache.Dungdich1.Khoiluong.fGiatri);
								sCongthuc = sCongthuc + "KL nước=KL dung dịch sau khi thêm nước-Kl dung dịch ban đầu="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc = sCongthuc + "Vì khối lượng riêng của nước là 1g/ml nên khối lượng nước cũng là thể tích";
								
								Trave.Giaiduoc = true;
							}
						}
						else
						{
							// With a target percent C the compound mass s is unchanged, so s/(m +
							// w) × 100 = C gives w = (100s − mC)/C. Example: 200 g at 20 % holds
							// 40 g; for 10 %, w = (4000 − 2000)/10 = 200 g.
							sCongthuc = "Khối lượng chất tan ban đầu=KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu/100";
							sCongthuc = sCongthuc + "=" + String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "KL dung dịch sau khi thêm nước=Kl dung dịch ban đầu+KL nước="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+KL nước\n";
							
							sCongthuc = sCongthuc + "Sau khi thêm nước thì khối lượng chất tan không thay đổi="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Theo đề bài C% sau khi thêm nước="+String.valueOf(tmpGiatri)+"/("+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+KL nước)*100="+String.valueOf(fNongdo.fGiatri)+"\n";
							sCongthuc = sCongthuc + "Giải ra ta được KL nước";

							tmpGiatri = (100.0f*tmpGiatri - tmpPhache.Dungdich1.Khoiluong.fGiatri * fNongdo.fGiatri ) / fNongdo.fGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+" g\n";
							sCongthuc = sCongthuc + "Vì khối lượng riêng của nước là 1g/ml nên khối lượng nước cũng là thể tích";
							
							Trave.Giaiduoc = true;
						}
					}
				
					// Cross rule between Dungdich1 and water (molarity 0), when Dungdich1 has a
					// molarity but no volume and a target molarity and total volume are given. ΔC₁
					// = C₁ − C₃ is set only when C₃ < C₁ and stays 0 otherwise; ΔC₂ = C₃. The
					// equation ΔC₂·V = ΔC₁·(total − V) is built for CHauto, with V the water
					// volume.
					if ((tmpPhache.Dungdich1.fThetich.fGiatri == 0) && (tmpPhache.Dungdich1.fNongdoMol.fGiatri > 0)&&(fNongdoMol.fGiatri > 0)&&(fThetich.fGiatri > 0))
					{
						//quy tac duong cheo giua dung dich 1 va H2O
						float tmpGiatri1 = 0;
						float tmpGiatri2 = 0;

						sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+" là nồng độ mol dung dịch "+sName+"\n";
						sCongthuc = sCongthuc + "Gọi C₂=0 là nồng độ mol của H₂O\n";
						sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdoMol.fGiatri)+" là nồng độ mol của dung dịch "+sName+" "+String.valueOf(fNongdoMol.fGiatri)+"M\n";
						sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
						if (fNongdoMol.fGiatri < tmpPhache.Dungdich1.fNongdoMol.fGiatri ){
							sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"-"+String.valueOf(fNongdoMol.fGiatri);
							tmpGiatri1 = (tmpPhache.Dungdich1.fNongdoMol.fGiatri - fNongdoMol.fGiatri);
							tmpGiatri1 = CData.Lam_Tron(tmpGiatri1);
						}

						sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

						sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdoMol.fGiatri)+"-0";
						tmpGiatri2 =  fNongdoMol.fGiatri;
						sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

						sCongthuc = sCongthuc + "Tỷ lệ thể tích:\nH₂O/Dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"M="+String.valueOf(tmpGiatri1)+"/"+String.valueOf(tmpGiatri2);
						sCongthuc = sCongthuc + "\nGọi V là thể tích của H₂O vậy thể tích của dd "+sName+" ban đầu là:"+String.valueOf(fThetich.fGiatri)+"-V\n";

						// Example: C₁ = 2, C₃ = 0.5 and total 400 give 0.5V = 1.5(400 − V), so V =
						// 300 of water and 100 of Dungdich1, which checks as 100 × 2 / 400 = 0.5.
						CHauto Hauto = new CHauto();
						CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(String.valueOf(tmpGiatri2)) + "V");
						CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(String.valueOf(tmpGiatri1)) + "(" + String.valueOf(fThetich.fGiatri) + "-V)");
						CBieuthucQuanhe Quanhe = Hauto.Bang(Vetrai, Vephai);
						// The result is written only when Bang returns exactly one right-hand
						// term; its unit label comes from CData.lstDonvi at fThetich.iDonvi − 1.
						if (Quanhe.Vephai != null && Quanhe.Vephai.size() == 1) {
							sCongthuc = sCongthuc + "Giải ra ta được Thể tích H₂O=V="+String.valueOf(Quanhe.Vephai.get(0).fGiatri)+CData.lstDonvi[fThetich.iDonvi-1]+"\n";
							tmpGiatri = fThetich.fGiatri - Quanhe.Vephai.get(0).fGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "Thể tích " + sName + "=" + String.valueOf(fThetich.fGiatri) + "-" +String.valueOf(Quanhe.Vephai.get(0).fGiatri) + "=" +String.valueOf(tmpGiatri)+CData.lstDonvi[fThetich.iDonvi-1];
						}
						
						Trave.Giaiduoc = true;
					}
					
					
					// pH after dilution, when Dungdich1's moles and volume are known and no final
					// volume or molarity is. The ion moles n are the compound moles times the
					// valence when it exceeds 1, and n/(V + V₀) = c gives V = (n − c·V₀)/c for the
					// added water in litres.
					if ((tmpPhache.Dungdich1.fThetich.fGiatri > 0)&&(tmpPhache.Dungdich1.Get_Somol_Chattan().fGiatri>0)&&(fNongdoMol.fGiatri == 0)&&(fThetich.fGiatri == 0)&&(fDopH > 0))
					{
						if ((fDopH < 7))
						{
							double temp = fDopH;
							temp = Math.pow(10, -temp);
							sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [H⁺]=" + String.valueOf(temp)+"\n";
							
							if (tmpPhache.Dungdich1.Chattan.Get_Class().equals("AXIT")) 
							{
								// Example: 0.01 mol of a valence-1 acid in 100 with code 4 (0.1 L)
								// and target pH 2: c = 0.01, V = (0.01 − 0.001)/0.01 = 0.9 L.
								tmpGiatri = tmpPhache.Dungdich1.Get_Somol_Chattan().fGiatri;
								sCongthuc = sCongthuc + "n"+sName+"="+String.valueOf(tmpGiatri)+"\n";
								if (tmpPhache.Dungdich1.Chattan.Get_GocAxit().Get_Hoatri().iGiatri > 1)
								{
									tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.Chattan.Get_GocAxit().Get_Hoatri().iGiatri*tmpGiatri);
								}

								
								sCongthuc = sCongthuc + "Ta có nH⁺ sau khi pha=nH⁺ trước khi pha="+String.valueOf(tmpGiatri)+"\n";
								
								tmpThetich = tmpPhache.Dungdich1.fThetich.fGiatri;
								if ((tmpPhache.Dungdich1.fThetich.iDonvi == 4)||(tmpPhache.Dungdich1.fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
								
								
								sCongthuc = sCongthuc + "Gọi V là thể tích nước ta có [H⁺]=n/(V+"+String.valueOf(tmpThetich)+")="+String.valueOf(temp)+"\n";
								sCongthuc = sCongthuc + "Thay nH⁺="+String.valueOf(tmpGiatri)+" vào ta tính được V=";
								tmpGiatri =  tmpGiatri - (float)temp*tmpThetich;
								tmpGiatri =  tmpGiatri/(float)temp;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc + String.valueOf(tmpGiatri)+"\n";
								
								Trave.Giaiduoc = true;
							}
						
						}
						// Same rule for a BAZO in Dungdich1 above pH 7, with c = 10^−(14 − pH) and
						// the valence from Get_Kimloai.
						if ((fDopH > 7)) 
						{
							double temp = 14.0F - fDopH;
							temp = Math.pow(10, -temp);
							sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [OH⁻]=" + String.valueOf(temp)+"\n";
							
							if (tmpPhache.Dungdich1.Chattan.Get_Class().equals("BAZO")) 
							{
								tmpGiatri = tmpPhache.Dungdich1.Get_Somol_Chattan().fGiatri;
								sCongthuc = sCongthuc + "n"+sName+"="+String.valueOf(tmpGiatri)+"\n";
							
								if (tmpPhache.Dungdich1.Chattan.Get_Kimloai().Get_Hoatri().iGiatri > 1)
								{
									tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.Chattan.Get_Kimloai().Get_Hoatri().iGiatri*tmpGiatri);
								}
								
								sCongthuc = sCongthuc + "Ta có nOH⁻ sau khi pha=nOH⁻ trước khi pha="+String.valueOf(tmpGiatri)+"\n";
								
								tmpThetich = tmpPhache.Dungdich1.fThetich.fGiatri;
								if ((tmpPhache.Dungdich1.fThetich.iDonvi == 4)||(tmpPhache.Dungdich1.fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
								
								
								sCongthuc = sCongthuc + "Gọi V là thể tích nước ta có [OH⁻]=n/(V+"+String.valueOf(tmpThetich)+")="+String.valueOf(temp)+"\n";
								sCongthuc = sCongthuc + "Thay nOH⁻="+String.valueOf(tmpGiatri)+" vào ta tính được V=";
								tmpGiatri =  tmpGiatri - (float)temp*tmpThetich;
								tmpGiatri =  tmpGiatri/(float)temp;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc + String.valueOf(tmpGiatri)+"\n";
								
								Trave.Giaiduoc = true;
							}
	
							
						}				
					}					
					
				}				
				
				// Cantim 45 after adding water to Dungdich1 with a known mass and percent: the
				// compound mass stays m × C / 100 and the new mass is m plus the water. Example:
				// 100 g at 20 % plus 100 g of water gives 20/200 × 100 = 10.
				if ((Cantim == 45)&&(tmpPhache.Dungdich1.Khoiluong.fGiatri > 0))
				{
					if ((tmpPhache.Dungdich1.fNongdo.fGiatri > 0))
					{
						if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0)
						{
							sCongthuc = "Khối lượng chất tan=KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu/100";
							sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+ String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "KL dung dịch sau khi thêm nước=Kl dung dịch ban đầu+KL nước="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
							float tmpKhoiluong = tmpPhache.Dungdich1.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri;
							sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
							sCongthuc = sCongthuc + "Nồng độ % dung dịch sau khi thêm nước=(KL chất tan/KL dung dịch sau khi thêm nước)*100=";
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri) + "/" + String.valueOf(tmpKhoiluong)+"*100";
							tmpGiatri = CData.Lam_Tron(tmpGiatri / tmpKhoiluong * 100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
		
							Trave.Giaiduoc = true;
						}
						// Water given only as a volume: code 5 is multiplied by 1000 and the
						// number is used as grams of water.
						if ((tmpPhache.Nuoc.fKhoiluong.fGiatri == 0) && (tmpPhache.Nuoc.fThetich.fGiatri>0))
						{
							sCongthuc = "Khối lượng chất tan=KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu/100";
							sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+ String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "KL dung dịch sau khi thêm nước=Kl dung dịch ban đầu+KL nước\n";
							if (tmpPhache.Nuoc.fThetich.iDonvi != 5){
								tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
							}
							else tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri*1000;
							sCongthuc = sCongthuc + "KL nước=Thể tích nước(ml)*KL riêng của nước(1)="+String.valueOf(tmpThetich)+"\n";
							sCongthuc = sCongthuc + "KL dung dịch sau khi thêm nước="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(tmpThetich);
							float tmpKhoiluong = tmpPhache.Dungdich1.Khoiluong.fGiatri + tmpThetich;
							sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
							sCongthuc = sCongthuc + "Nồng độ % dung dịch sau khi thêm nước=(KL chất tan/KL dung dịch sau khi thêm nước)*100=";
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri) + "/" + String.valueOf(tmpKhoiluong)+"*100";
							tmpGiatri = CData.Lam_Tron(tmpGiatri / tmpKhoiluong * 100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);

							Trave.Giaiduoc = true;
						}
					}
				}
				
				// Cantim 47 after adding water: moles come from Dungdich1's compound mass, and the
				// volume in ml is the water already in Dungdich1 (mass minus compound) plus the
				// added water, leaving out the compound's own volume.
				if (Cantim == 47)//tim nong do mol
				{
					if ((tmpPhache.Dungdich1.Khoiluong.fGiatri > 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0))
					{
						// Needs the starting mass in unit code 1. tmpThetich takes the water mass
						// only when it is in grams: code 1, or codes 4 and 6 that water given in ml
						// or cm³ carries at 1 g/ml. Otherwise it keeps its earlier value.
						if ((tmpPhache.Nuoc.fKhoiluong.fGiatri > 0)&&(tmpPhache.Dungdich1.Khoiluong.iDonvi == 1))
						{
							sCongthuc = "Nồng độ mol/lít dung dịch sau khi thêm nước=Số mol chất tan/Thể tích dung dịch sau khi thêm nước\n";
							sCongthuc = sCongthuc + "Số mol chất tan=KL chất tan/Khối lượng phân tử chất tan\n";
							sCongthuc = sCongthuc + "Khối lượng chất tan=(KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu)/100";							
							sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+ String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc +"==>Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPhantu);
							// Moles are kept in fSomol before tmpGiatri is reused for the water
							// mass. Example: 100 g at 11.7 % with molar mass 58.5 gives 11.7 g and
							// 0.2 mol.
							float fSomol = CData.Lam_Tron(tmpGiatri / KLPhantu);
							sCongthuc = sCongthuc + "="+String.valueOf(fSomol)+"\n";
							if ((tmpPhache.Nuoc.fKhoiluong.iDonvi==1)||(tmpPhache.Nuoc.fKhoiluong.iDonvi==4)||(tmpPhache.Nuoc.fKhoiluong.iDonvi==6))
							{
								tmpThetich = tmpPhache.Nuoc.fKhoiluong.fGiatri;
							}
							sCongthuc =sCongthuc +"Thể tích dung dịch sau khi thêm nước=(KL nước trong dung dịch ban đầu+KL nước thêm vào)/Khối lượng riêng nước(1)\n";
							sCongthuc =sCongthuc +"Khối lượng nước trong dung dịch ban đầu=KL dung dịch-KL chất tan="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"-"+String.valueOf(tmpGiatri);
							// Example continued: 100 − 11.7 = 88.3 of water, plus 111.7 added,
							// gives 200 ml = 0.2 L, so 0.2/0.2 = 1 M.
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri - tmpGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc + "Thể tích dung dịch="+String.valueOf(tmpGiatri)+"+"+String.valueOf(tmpThetich);
							tmpGiatri = tmpGiatri + tmpThetich;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"(ml)";
							tmpGiatri = tmpGiatri/1000;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc+"="+String.valueOf(tmpGiatri)+"(lít)\n";
							sCongthuc =sCongthuc + "Vậy Nồng độ mol/lít dung dịch sau khi thêm nước="+String.valueOf(fSomol)+"/"+String.valueOf(tmpGiatri);
							tmpGiatri = fSomol/tmpGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"M";
							
		
							Trave.Giaiduoc = true;
						}
						// Water given as a volume: code 5 is multiplied by 1000, other codes used
						// as ml; the rest matches the water-mass steps.
						if ((tmpPhache.Nuoc.fKhoiluong.fGiatri == 0) && (tmpPhache.Nuoc.fThetich.fGiatri>0))
						{
							sCongthuc = "Nồng độ mol/lít dung dịch sau khi thêm nước=Số mol chất tan/Thể tích dung dịch sau khi thêm nước\n";
							sCongthuc = sCongthuc + "Số mol chất tan=KL chất tan/Khối lượng phân tử chất tan\n";
							sCongthuc = sCongthuc + "Khối lượng chất tan=(KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu)/100\n Thể tích dung dịch sau khi thêm nước=(KL nước trong dung dịch ban đầu/Khối lượng riêng nước(1))+Thể tích nước thêm vào)\n";							
							sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+ String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc +"==>Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPhantu);
							float fSomol = CData.Lam_Tron(tmpGiatri / KLPhantu);
							sCongthuc = sCongthuc + "="+String.valueOf(fSomol)+"\n";
							if (tmpPhache.Nuoc.fThetich.iDonvi != 5)
							{
								tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
							}
							else tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri*1000;
							sCongthuc =sCongthuc +"Thể tích dung dịch sau khi thêm nước=KL nước trong dung dịch ban đầu/Khối lượng riêng nước(1)+Thể tích nước thêm vào\n";
							sCongthuc =sCongthuc +"Khối lượng nước trong dung dịch ban đầu=KL dung dịch-KL chất tan="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"-"+String.valueOf(tmpGiatri);
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri - tmpGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc + "Thể tích dung dịch="+String.valueOf(tmpGiatri)+"+"+String.valueOf(tmpThetich);
							tmpGiatri = tmpGiatri + tmpThetich;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"(ml)";
							tmpGiatri = tmpGiatri/1000;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc+"="+String.valueOf(tmpGiatri)+"(lít)\n";
							sCongthuc =sCongthuc + "Vậy Nồng độ mol/lít dung dịch sau khi thêm nước="+String.valueOf(fSomol)+"/"+String.valueOf(tmpGiatri);
							tmpGiatri = fSomol/tmpGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"M";

							Trave.Giaiduoc = true;
						}	
						
						// A known final volume wins over both water-based steps, since this text
						// replaces theirs: molarity = Dungdich1's moles over that volume, code 4
						// divided by 1000 and other codes used as litres.
						if (fThetich.fGiatri > 0){
							
							tmpThetich= fThetich.fGiatri;
							if (fThetich.iDonvi == 4) tmpThetich = CData.Lam_Tron(tmpThetich/1000);
											
							sCongthuc= "Nồng độ mol/lít dung dịch sau khi thêm nước=Số mol chất tan/Thể tích dung dịch sau khi thêm nước\n";
							sCongthuc = sCongthuc+"Số mol chất tan=KL chất tan/Khối lượng phân tử chất tan\n";
							sCongthuc = sCongthuc +"Khối lượng chất tan=(KL dung dịch ban đầu*Nồng độ % dung dịch ban đầu)/100";
							sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+ String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
							tmpGiatri = tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);

							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc +"==>Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPhantu);
							float fSomol = CData.Lam_Tron(tmpGiatri / KLPhantu);
							sCongthuc = sCongthuc + "="+String.valueOf(fSomol)+"\n";
							sCongthuc =sCongthuc + "Vậy Nồng độ mol/lít dung dịch sau khi thêm nước="+String.valueOf(fSomol)+"/"+String.valueOf(tmpThetich);
							tmpGiatri = fSomol/tmpThetich;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"M";
							
							Trave.Giaiduoc = true;						
										
						}
					}				
				}
				
					// Cantim 5 or 25 with Dungdich1's percent known but not its mass: the
					// unchanged compound mass, C₁·m/100 = C₂·(m + w)/100, is built for CHauto with
					// both coefficients already divided by 100.
					if ((Cantim == 5)||(Cantim == 25))
					{
						if ( (tmpPhache.Dungdich1.Khoiluong.fGiatri == 0) && (tmpPhache.Dungdich1.fNongdo.fGiatri > 0))
						{
							if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0)
							{
								if (fNongdo.fGiatri > 0)
								{
									sCongthuc = "Ta thấy KL chất tan trước và sau khi thêm nước vào là như nhau\n";
									sCongthuc = sCongthuc + "KL chất tan ban đầu=(Nồng độ % ban đầu*KL dung dịch ban đầu)/100\n";
									sCongthuc = sCongthuc + "KL chất tan sau khi thêm nước=(Nồng độ % sau khi thêm nước*(KL dung dịch ban đầu+KL nước))/100\n";
									sCongthuc = sCongthuc + "Gọi khối lượng dung dịch ban đầu là m ta có phương trình sau:\n ";
									// Example: 20 % diluted to 10 % with 100 g of water: 0.2m =
									// 0.1(m + 100), so m = 100.
									sCongthuc = sCongthuc + String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri)+")/100\n";
									CHauto Hauto = new CHauto();
									CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri/100) + "m");
				
									CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri) + ")");
									CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
									
									// The root is reported only when Bang returns a non-null
									// result with a non-empty left side and exactly one right-hand
									// term.
									if ((Ketqua!=null)&&(!Ketqua.sVetrai.isEmpty())&&(Ketqua.Vephai.size()==1))
									{
										sCongthuc = sCongthuc + "Giải phương trình này ta tính được khối lượng dung dịch ban đầu=" + String.valueOf(Ketqua.Vephai.get(0).fGiatri);
		
										Trave.Giaiduoc = true;									
									}
								}
							}
							
							
							// Same equation when the water is given as a volume: code 5 is
							// multiplied by 1000 and the number used as grams. It does not require
							// the water mass to be zero, so with both water values set this text
							// is the one kept.
							if ((tmpPhache.Nuoc.fThetich.fGiatri > 0)&&(fNongdo.fGiatri > 0))
							{
								sCongthuc = "Ta thấy KL chất tan trước và sau khi thêm nước vào là như nhau\n";
								sCongthuc = sCongthuc + "KL chất tan ban đầu=(Nồng độ % ban đầu*KL dung dịch ban đầu)/100\n";
								sCongthuc = sCongthuc + "KL chất tan sau khi thêm nước=(Nồng độ % sau khi thêm nước*(KL dung dịch ban đầu+KL nước))/100\n";
								sCongthuc = sCongthuc + "KL nước=Thể tích nước*KL riêng(1)";
								if (tmpPhache.Nuoc.fThetich.iDonvi != 5){
									tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri;
								}
								else tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri*1000;
								sCongthuc =sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
								
								sCongthuc = sCongthuc + "Gọi khối lượng dung dịch ban đầu là m ta có phương trình sau:\n ";
								sCongthuc = sCongthuc + String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpGiatri)+")/100\n";
								CHauto Hauto = new CHauto();
								CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri/100) + "m");
			
								CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpGiatri) + ")");
								CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
								
								if ((Ketqua!=null)&&(!Ketqua.sVetrai.isEmpty())&&(Ketqua.Vephai.size()==1))
								{
									sCongthuc = sCongthuc + "Giải phương trình này ta tính được KL dung dịch ban đầu=" + String.valueOf(Ketqua.Vephai.get(0).fGiatri);
	
									Trave.Giaiduoc = true;									
								}
												
							}
						}
						
						// Same equation when Dungdich1 also has a density, followed by Dungdich1's
						// volume = m / density. Example: m = 100 and density 1.25 give 80.
						if ( (tmpPhache.Dungdich1.Khoiluong.fGiatri == 0) && (tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich1.fKLRieng > 0) && (tmpPhache.Nuoc.fKhoiluong.fGiatri>0)&&(fNongdo.fGiatri>0))///tinh the tich dung dich ban dau
						{
							sCongthuc = "Ta thấy KL chất tan trước và sau khi thêm nước vào là như nhau\n";
							sCongthuc = sCongthuc + "KL chất tan ban đầu=(Nồng độ % ban đầu*KL dung dịch ban đầu)/100\n";
							sCongthuc = sCongthuc + "KL chất tan sau khi thêm nước=(Nồng độ % sau khi thêm nước*(KL dung dịch ban đầu+KL nước))/100\n";
							sCongthuc = sCongthuc + "Gọi khối lượng dung dịch ban đầu là m ta có phương trình sau:\n ";
							sCongthuc = sCongthuc + String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri)+")/100\n";
							CHauto Hauto = new CHauto();
							CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri/100) + "m");
		
							CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri) + ")");
							CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
							
							if ((Ketqua!=null)&&(!Ketqua.sVetrai.isEmpty())&&(Ketqua.Vephai.size()==1))
							{
								sCongthuc = sCongthuc + "Giải phương trình này ta tính được m là khối lượng dung dịch ban đầu=" + String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"\n";
								sCongthuc = sCongthuc + "Thể tích dung dịch=Khối lượng dung dịch/Khối lượng riêng dung dịch="+String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
								tmpGiatri = Ketqua.Vephai.get(0).fGiatri/tmpPhache.Dungdich1.fKLRieng;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc =sCongthuc+"="+String.valueOf(tmpGiatri);
								Trave.Giaiduoc = true;						
							}
							
						}						
						
						// This solution's percent, volume and density give the compound mass, and
						// Dungdich1's molarity and density turn it back into Dungdich1's volume
						// and mass. The text is appended to anything earlier.
						if (( Khoiluong.fGiatri == 0) && (fNongdo.fGiatri > 0)&&(fKLRieng > 0)&&(fThetich.fGiatri>0)&&(tmpPhache.Dungdich1.fNongdoMol.fGiatri>0)&&(tmpPhache.Dungdich1.fKLRieng>0))///tinh the tich dung dich ban dau
						{
							if (fThetich.iDonvi != 5){
								tmpThetich = fThetich.fGiatri;
							}
							else tmpThetich = fThetich.fGiatri*1000;
												
							sCongthuc = sCongthuc + "Ta thấy số mol "+sName+" trước và sau khi hòa tan là như nhau\n";
							sCongthuc =sCongthuc+"Số mol "+sName+" sau khi hòa tan=Khối lượng/Khối lượng phân tử\n";
							sCongthuc = sCongthuc+ "Khối lượng "+sName+"=Nồng độ %*(Thể tích*Khối lượng riêng)/100="+String.valueOf(fNongdo.fGiatri)+"*"+String.valueOf(tmpThetich)+"*"+String.valueOf(fKLRieng)+"/100"; 
							// Example: 10 %, 100 ml and density 1.2 give 12 g; molar mass 40 gives
							// 0.3 mol; at 2 M that is 0.15 L = 150 ml, and with density 1.1
							// Dungdich1's mass is 165.
							tmpGiatri = fNongdo.fGiatri * tmpThetich * fKLRieng / 100;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc+ "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc + "Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPhantu);
							tmpGiatri = tmpGiatri / KLPhantu;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							
							sCongthuc = sCongthuc +"Thể tích dung dịch "+sName+" ban đầu=Số mol/Nồng độ mol/lít="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri);
							
							tmpGiatri = tmpGiatri/tmpPhache.Dungdich1.fNongdoMol.fGiatri;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+" (lít)="+String.valueOf(1000.0F*tmpGiatri)+" (ml)\n";
							sCongthuc = sCongthuc + "Khối lượng dung dịch "+sName+" ban đầu=Thể tích*Khối lượng riêng="+String.valueOf(1000.0F*tmpGiatri)+"*"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
							
							tmpGiatri = 1000.0F*tmpGiatri*tmpPhache.Dungdich1.fKLRieng;
							tmpGiatri = CData.Lam_Tron(tmpGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
							
							Trave.Giaiduoc = true;						
						}
						
					}
					// Cantim 6 or 26: the same mass equations as Cantim 5 or 25, followed by
					// Dungdich1's volume = m / its density, which must be positive to enter.
					if ((Cantim == 6)||(Cantim == 26))
					{//tim the tich dung dich
						if ( (tmpPhache.Dungdich1.Khoiluong.fGiatri == 0) && (tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich1.fKLRieng > 0))
						{
							if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0)
							{
								if (fNongdo.fGiatri > 0)
								{
									sCongthuc = "Ta thấy KL chất tan trước và sau khi thêm nước vào là như nhau\n";
									sCongthuc = sCongthuc + "KL chất tan ban đầu=(Nồng độ % ban đầu*KL dung dịch ban đầu)/100\n";
									sCongthuc = sCongthuc + "KL chất tan sau khi thêm nước=(Nồng độ % sau khi thêm nước*(KL dung dịch ban đầu+KL nước))/100\n";
									sCongthuc = sCongthuc + "Gọi khối lượng dung dịch ban đầu là m ta có phương trình sau:\n ";
									sCongthuc = sCongthuc + String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri)+")/100\n";
									CHauto Hauto = new CHauto();
									CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri/100) + "m");
				
									CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri) + ")");
									CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
									
									if ((Ketqua!=null)&&(!Ketqua.sVetrai.isEmpty())&&(Ketqua.Vephai.size()==1))
									{
										sCongthuc = sCongthuc + "Giải phương trình này ta tính được khối lượng dung dịch ban đầu=" + String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"\n";
										sCongthuc = sCongthuc+"Thể tích dung dịch ban đầu=KL dung dịch ban đầu/KL riêng dung dịch ban đầu="+String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
										// Example: m = 100 and density 1.25 give a starting volume
										// of 80.
										tmpGiatri = CData.Lam_Tron(Ketqua.Vephai.get(0).fGiatri/tmpPhache.Dungdich1.fKLRieng);
										sCongthuc =sCongthuc +"="+ String.valueOf(tmpGiatri);
		
										Trave.Giaiduoc = true;									
									}
								}
							}
							
							
							if ((tmpPhache.Nuoc.fThetich.fGiatri > 0)&&(fNongdo.fGiatri > 0))
							{
								sCongthuc = "Ta thấy KL chất tan trước và sau khi thêm nước vào là như nhau\n";
								sCongthuc = sCongthuc + "KL chất tan ban đầu=(Nồng độ % ban đầu*KL dung dịch ban đầu)/100\n";
								sCongthuc = sCongthuc + "KL chất tan sau khi thêm nước=(Nồng độ % sau khi thêm nước*(KL dung dịch ban đầu+KL nước))/100\n";
								sCongthuc = sCongthuc + "KL nước=Thể tích nước*KL riêng nước(1)";
								// The test is written the other way round but has the same effect:
								// code 5 volumes are multiplied by 1000, all others used as given.
								if (tmpPhache.Nuoc.fThetich.iDonvi == 5){
									tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri*1000;
								}
								else tmpGiatri = tmpPhache.Nuoc.fThetich.fGiatri;
								sCongthuc =sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";

								sCongthuc = sCongthuc + "Gọi khối lượng dung dịch ban đầu là m ta có phương trình sau:\n ";
								sCongthuc = sCongthuc + String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpGiatri)+")/100\n";
								CHauto Hauto = new CHauto();
								CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri/100) + "m");
			
								CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpGiatri) + ")");
								CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
								
								if ((Ketqua!=null)&&(!Ketqua.sVetrai.isEmpty())&&(Ketqua.Vephai.size()==1))
								{
									sCongthuc = sCongthuc + "Giải phương trình này ta tính được KL dung dịch ban đầu=" + String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"\n";
									sCongthuc = sCongthuc+"Thể tích dung dịch ban đầu=KL dung dịch ban đầu/KL riêng dung dịch ban đầu="+String.valueOf(Ketqua.Vephai.get(0).fGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
									tmpGiatri = CData.Lam_Tron(Ketqua.Vephai.get(0).fGiatri/tmpPhache.Dungdich1.fKLRieng);
									sCongthuc =sCongthuc +"="+ String.valueOf(tmpGiatri);
	
									Trave.Giaiduoc = true;									
								}
												
							}
							
						}
					//tim the tich
						if ((fNongdo.fGiatri > 0)&&(fKLRieng > 0)&&(fThetich.fGiatri>0))
						{
							// The scale for this solution's volume is chosen by Dungdich1's volume
							// code. Moles = percent × volume × density / 100 / molar mass, then
							// Dungdich1's volume = moles / its molarity in litres. Example: 10 %,
							// 100, 1.2 and 40 give 0.3 mol; at 2 M that is 0.15.
							if ((tmpPhache.Dungdich1.fNongdoMol.fGiatri>0))
							{
								if (tmpPhache.Dungdich1.fThetich.iDonvi == 5)
								{
									tmpThetich = fThetich.fGiatri*1000;									
								}
								else tmpThetich = fThetich.fGiatri;					
								
								sCongthuc = sCongthuc + "Ta thấy số mol "+sName+" trước và sau khi  là như nhau\n";
								sCongthuc =sCongthuc+"Số mol "+sName+" sau khi pha=Khối lượng/Khối lượng phân tử\n";
								sCongthuc = sCongthuc+ "Khối lượng "+sName+"=Nồng độ %*(Thể tích*Khối lượng riêng)/100="+String.valueOf(fNongdo.fGiatri)+"*"+String.valueOf(tmpThetich)+"*"+String.valueOf(fKLRieng)+"/100"; 
								tmpGiatri = fNongdo.fGiatri * tmpThetich * fKLRieng / 100;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc+ "="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc =sCongthuc + "Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPhantu);
								tmpGiatri = tmpGiatri / KLPhantu;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
								
								sCongthuc = sCongthuc +"Thể tích dung dịch "+sName+" ban đầu=Số mol/Nồng độ mol/lít="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri);
								
								tmpGiatri = tmpGiatri/tmpPhache.Dungdich1.fNongdoMol.fGiatri;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+" lít\n";								
								
								Trave.Giaiduoc = true;	
							}
							// With Dungdich1's percent and density: Dungdich1's mass = compound ×
							// 100 / C₁ and its volume = mass / density. Example: 10 % of 200 at
							// density 1.1 gives 22 g; at 20 % that is 110 g, and 110/1.25 = 88.
							// Both steps append, so with both data present the text holds both.
							if (tmpPhache.Dungdich1.fNongdo.fGiatri>0 && tmpPhache.Dungdich1.fKLRieng>0 )
							{
								if (tmpPhache.Dungdich1.fThetich.iDonvi == 5)
								{
									tmpThetich = fThetich.fGiatri*1000;									
								}
								else tmpThetich = fThetich.fGiatri;					
								
								sCongthuc = sCongthuc + "Ta thấy khối lượng "+sName+" trước và sau khi pha là như nhau\n";
								sCongthuc =sCongthuc+"Khối lượng "+sName+" sau khi pha ="+"Nồng độ %*(Thể tích*Khối lượng riêng)/100="+String.valueOf(fNongdo.fGiatri)+"*"+String.valueOf(tmpThetich)+"*"+String.valueOf(fKLRieng)+"/100"; 
								tmpGiatri = fNongdo.fGiatri * tmpThetich * fKLRieng / 100;
								tmpGiatri = CData.Lam_Tron(tmpGiatri);
								sCongthuc = sCongthuc+ "="+String.valueOf(tmpGiatri)+"\n";
								
								float tmpKhoiluong = CData.Lam_Tron(100*tmpGiatri/tmpPhache.Dungdich1.fNongdo.fGiatri);
								
								sCongthuc = sCongthuc + "Khối lượng dung dịch "+sName+" ban đầu = m(ct)*100/Nồng độ % = "+String.valueOf(tmpKhoiluong)+"\n";

								sCongthuc =sCongthuc + "Thể tích dung dịch "+sName+" ban đầu=m/d="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
								tmpGiatri = CData.Lam_Tron(tmpKhoiluong/tmpPhache.Dungdich1.fKLRieng);							
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+" ml\n";
								
								Trave.Giaiduoc = true;	
								
							}
											
						}
						
						// Dungdich1 given by molarity without a volume: either the water cross
						// rule (no water mass, target molarity and volume known) or, with a water
						// volume and a pH, the volume of Dungdich1 to use.
						if ( (tmpPhache.Dungdich1.fNongdoMol.fGiatri>0) && (tmpPhache.Dungdich1.fThetich.fGiatri==0))
						{
							// The same cross-rule steps as in the Cantim 34 group, with the same
							// worked numbers.
							if ((tmpPhache.Nuoc.fKhoiluong.fGiatri==0) && (fNongdoMol.fGiatri>0) && (fThetich.fGiatri>0))///tim the tich cua H2O rot vao
							{
								//quy tac duong cheo giua dung dich 1 va H2O
								float tmpGiatri1 = 0;
								float tmpGiatri2 = 0;

								sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+" là nồng độ mol dung dịch "+sName+"\n";
								sCongthuc = sCongthuc + "Gọi C₂=0 là nồng độ mol của H₂O\n";
								sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdoMol.fGiatri)+" là nồng độ mol của dung dịch "+sName+" "+String.valueOf(fNongdoMol.fGiatri)+"M\n";
								sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
								if (fNongdoMol.fGiatri < tmpPhache.Dungdich1.fNongdoMol.fGiatri ){
									sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"-"+String.valueOf(fNongdoMol.fGiatri);
									tmpGiatri1 = (tmpPhache.Dungdich1.fNongdoMol.fGiatri - fNongdoMol.fGiatri);
									tmpGiatri1 = CData.Lam_Tron(tmpGiatri1);
								}

								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

								sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdoMol.fGiatri)+"-0";
								tmpGiatri2 =  fNongdoMol.fGiatri;
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

								sCongthuc = sCongthuc + "Tỷ lệ thể tích:\nH₂O/Dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"M="+String.valueOf(tmpGiatri1)+"/"+String.valueOf(tmpGiatri2);
								sCongthuc = sCongthuc + "\nGọi V là thể tích của H₂O vậy thể tích của dd "+sName+" ban đầu là:"+String.valueOf(fThetich.fGiatri)+"-V\n";

								CHauto Hauto = new CHauto();
								CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(String.valueOf(tmpGiatri2)) + "V");
								CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(String.valueOf(String.valueOf(tmpGiatri1)) + "(" + String.valueOf(fThetich.fGiatri) + "-V)");
								CBieuthucQuanhe Quanhe = Hauto.Bang(Vetrai, Vephai);
								if (Quanhe.Vephai != null && Quanhe.Vephai.size() == 1) {
									sCongthuc = sCongthuc + "Giải ra ta được Thể tích H₂O=V="+String.valueOf(Quanhe.Vephai.get(0).fGiatri)+CData.lstDonvi[fThetich.iDonvi-1]+"\n";
									tmpGiatri = fThetich.fGiatri - Quanhe.Vephai.get(0).fGiatri;
									tmpGiatri = CData.Lam_Tron(tmpGiatri);
									sCongthuc = sCongthuc + "Thể tích " + sName + "=" + String.valueOf(fThetich.fGiatri) + "-" +String.valueOf(Quanhe.Vephai.get(0).fGiatri) + "=" +String.valueOf(tmpGiatri)+CData.lstDonvi[fThetich.iDonvi-1];
								}
								
								Trave.Giaiduoc = true;	
							}
							else{
								// With water volume V₀ and target concentration c, k·C·V/(V + V₀)
								// = c gives V = c·V₀/(k·C − c) in litres, where k is the valence
								// and C Dungdich1's molarity.
								if (tmpPhache.Nuoc.fThetich.fGiatri>0 && fDopH > 0)
								{
									// Example: a BAZO at 0.1 M with valence 1 and pH 12 gives c =
									// 0.01; with 0.9 L of water V = 0.009/0.09 = 0.1 L, which
									// checks as 0.01/1.0 = 0.01.
									if( (fDopH > 7) && tmpPhache.Dungdich1.Chattan.Get_Class().equals("BAZO"))
									{
										//bai tap bazo
										double temp = 14.0F - fDopH;		
										temp = Math.pow(10, -temp);
										sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [OH⁻]=" + String.valueOf(temp)+"\n";
																				
											tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
											if ((tmpPhache.Nuoc.fThetich.iDonvi == 4)||(tmpPhache.Nuoc.fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
																		
											sCongthuc = sCongthuc + "Gọi V là thể tích dd "+sName+" vậy thể tích dd sau khi pha là: V+"+String.valueOf(tmpThetich)+"\n";
											sCongthuc = sCongthuc + "Vậy ta có nOH⁻(sau pư)/(V+"+String.valueOf(tmpThetich)+")="+String.valueOf(temp)+"\n";
											sCongthuc =sCongthuc + "Ta có n"+sName+"=C*V="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"V\n";
											tmpGiatri =CData.Lam_Tron(tmpPhache.Dungdich1.Chattan.Get_Kimloai().Get_Hoatri().iGiatri*tmpPhache.Dungdich1.fNongdoMol.fGiatri);											
											sCongthuc =sCongthuc + "nOH⁻ bđ="+String.valueOf(tmpGiatri)+"V\n";	
											sCongthuc =sCongthuc+"Ta thấy nOH⁻ bđ=nOH⁻ sau khi pha, ta thế vào biểu thức trên ta có:\n";
											sCongthuc =sCongthuc+ String.valueOf(tmpGiatri)+ "V/(V+" + String.valueOf(tmpThetich)+")="+ String.valueOf(temp) + "\n";
											tmpGiatri=CData.Lam_Tron((float)temp*tmpThetich/(tmpGiatri - (float)temp));
											sCongthuc =sCongthuc+ "Giải ra ta được V="  + String.valueOf(tmpGiatri) + "\n";
											Trave.Giaiduoc = true;
																			
									}
									// Same formula for an AXIT below pH 7, with c = 10^−pH and the
									// valence from Get_GocAxit.
									if( (fDopH < 7) && tmpPhache.Dungdich1.Chattan.Get_Class().equals("AXIT"))
									{
										//bai tap axit																					
										double temp = fDopH;		
										temp = Math.pow(10, -temp);
										sCongthuc = sCongthuc + "Từ pH của dd sau khi pha ta có [H⁺]=" + String.valueOf(temp)+"\n";
																				
											tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
											if ((tmpPhache.Nuoc.fThetich.iDonvi == 4)||(tmpPhache.Nuoc.fThetich.iDonvi == 6)) tmpThetich = tmpThetich/1000;
																		
											sCongthuc = sCongthuc + "Gọi V là thể tích dd "+sName+" vậy thể tích dd sau khi pha là: V+"+String.valueOf(tmpThetich)+"\n";
											sCongthuc = sCongthuc + "Vậy ta có nH⁺(sau pư)/(V+"+String.valueOf(tmpThetich)+")="+String.valueOf(temp)+"\n";
											sCongthuc =sCongthuc + "Ta có n"+sName+"=C*V="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"V\n";
											tmpGiatri =CData.Lam_Tron(tmpPhache.Dungdich1.Chattan.Get_GocAxit().Get_Hoatri().iGiatri*tmpPhache.Dungdich1.fNongdoMol.fGiatri);
											sCongthuc =sCongthuc + "nH⁺ bđ="+String.valueOf(tmpGiatri)+"V\n";	
											sCongthuc =sCongthuc+"Ta thấy nH⁺ bđ=nH⁺ sau khi pha, ta thế vào biểu thức trên ta có:\n";
											sCongthuc =sCongthuc+ String.valueOf(tmpGiatri)+ "V/(V+" + String.valueOf(tmpThetich)+")="+ String.valueOf(temp) + "\n";
											tmpGiatri=CData.Lam_Tron((float)temp*tmpThetich/(tmpGiatri - (float)temp));
											sCongthuc =sCongthuc+ "Giải ra ta được V="  + String.valueOf(tmpGiatri) + "\n";
											Trave.Giaiduoc = true;																					
									}
								}
							}
							
						}
						
					}
				
			}
			
			// Two solutions mixed; the formula shown is Dungdich1's, and both are treated as the
			// same compound.
			if ((tmpPhache.Dungdich1!=null) && (tmpPhache.Dungdich2!=null))
			{
				String  sName;
				
				sName = tmpPhache.Dungdich1.Get_Congthuc_Chattan();
				
				// The percent-based cases need both percents.
				if ((tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdo.fGiatri > 0))
				{
					if ((tmpPhache.Dungdich1.Khoiluong.fGiatri == 0) && (tmpPhache.Dungdich2.Khoiluong.fGiatri==0) )
					{
						// Cantim 59 with neither mass nor density known and a target percent: the
						// cross rule gives only a mass ratio. ΔC₁ = |C₃ − C₁| and ΔC₂ = |C₃ − C₂|,
						// each left at 0 when equal, and Dungdich2 : Dungdich1 = ΔC₁ : ΔC₂.
						if ((tmpPhache.Dungdich1.fKLRieng == 0) && (tmpPhache.Dungdich2.fKLRieng==0) && (fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri == 0))
						{
							if (Cantim == 59)
							{
								float tmpGiatri1 = 0;
								float tmpGiatri2 = 0;

								sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%\n";
								sCongthuc = sCongthuc + "Gọi C₂="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%\n";
								sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(fNongdo.fGiatri)+"%\n";
								sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
								// Example: C₁ = 10, C₂ = 40, C₃ = 20 give ΔC₁ = 10 and ΔC₂ = 20,
								// so Dungdich2 : Dungdich1 = 1 : 2, which checks as (10·2 +
								// 40·1)/3 = 20.
								if (fNongdo.fGiatri > tmpPhache.Dungdich1.fNongdo.fGiatri ){
									sCongthuc = sCongthuc + "∆C₁=C₃-C₁="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri);
									tmpGiatri1 = CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich1.fNongdo.fGiatri);
								}
								if (fNongdo.fGiatri < tmpPhache.Dungdich1.fNongdo.fGiatri ){
									sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
									tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdo.fGiatri-fNongdo.fGiatri);
								}


								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

								if (fNongdo.fGiatri > tmpPhache.Dungdich2.fNongdo.fGiatri ){
									sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri);
									tmpGiatri2 =CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich2.fNongdo.fGiatri);
								}
								if (fNongdo.fGiatri < tmpPhache.Dungdich2.fNongdo.fGiatri ){
									sCongthuc = sCongthuc + "∆C₂=C₂-C₃="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
									tmpGiatri2 =CData.Lam_Tron(tmpPhache.Dungdich2.fNongdo.fGiatri - fNongdo.fGiatri);
								}
								
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

								sCongthuc = sCongthuc + "Tỷ lệ khối lượng:\nDung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%/Dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%=∆C₁/∆C₂="+String.valueOf(tmpGiatri1)+"/"+String.valueOf(tmpGiatri2);
								Trave.Giaiduoc = true;
							}
						}
					}
					
					else
					{
						// Entered when at least one mass is given, both densities are zero and
						// Cantim is 5 or 25: the same ratio, then the missing mass. Cantim 5 uses
						// Dungdich1's mass, m₂ = m₁·ΔC₁/ΔC₂; Cantim 25 uses Dungdich2's, m₁ =
						// m₂·ΔC₂/ΔC₁.
						if (((tmpPhache.Dungdich1.Khoiluong.fGiatri > 0) || (tmpPhache.Dungdich2.Khoiluong.fGiatri > 0))	&& (tmpPhache.Dungdich1.fKLRieng == 0)&& (tmpPhache.Dungdich2.fKLRieng == 0)&& (fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri == 0)&&((Cantim == 5)||(Cantim == 25)))
						{
							float tmpGiatri1 = 0;
							float tmpGiatri2 = 0;

							sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%\n";
							sCongthuc = sCongthuc + "Gọi C₂="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%\n";
							sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(fNongdo.fGiatri)+"%\n";
							sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
							if (fNongdo.fGiatri > tmpPhache.Dungdich1.fNongdo.fGiatri ){
								sCongthuc = sCongthuc + "∆C₁=C₃-C₁="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri);
								tmpGiatri1 = CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich1.fNongdo.fGiatri);
							}
							if (fNongdo.fGiatri < tmpPhache.Dungdich1.fNongdo.fGiatri ){
								sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
								tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdo.fGiatri-fNongdo.fGiatri);
							}


							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

							if (fNongdo.fGiatri > tmpPhache.Dungdich2.fNongdo.fGiatri ){
								sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri);
								tmpGiatri2 =CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich2.fNongdo.fGiatri);
							}
							if (fNongdo.fGiatri < tmpPhache.Dungdich2.fNongdo.fGiatri ){
								sCongthuc = sCongthuc + "∆C₂=C₂-C₃="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
								tmpGiatri2 =CData.Lam_Tron(tmpPhache.Dungdich2.fNongdo.fGiatri - fNongdo.fGiatri);
							}
							
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

							sCongthuc = sCongthuc + "Tỷ lệ khối lượng:\nDung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%/Dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%=∆C₁/∆C₂="+String.valueOf(tmpGiatri1)+"/"+String.valueOf(tmpGiatri2);
							
							if (Cantim == 5)
								if	(tmpPhache.Dungdich1.Khoiluong.fGiatri > 0)
								{
									// Example: m₁ = 100 with ΔC₁ = 10 and ΔC₂ = 20 gives 50 for
									// Dungdich2. The unit label uses Dungdich1's mass unit code,
									// which must be at least 1.
									tmpGiatri = (tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpGiatri1) / tmpGiatri2;
									tmpGiatri = CData.Lam_Tron(tmpGiatri);
									sCongthuc = sCongthuc + "\nm dd "+	String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)	+	"%=" + String.valueOf(tmpGiatri)+CData.lstDonvi[tmpPhache.Dungdich1.Khoiluong.iDonvi-1];	
								}
							
							if (Cantim == 25)
								if (tmpPhache.Dungdich2.Khoiluong.fGiatri > 0)
								{
									tmpGiatri = (tmpPhache.Dungdich2.Khoiluong.fGiatri * tmpGiatri2) / tmpGiatri1;
									tmpGiatri = CData.Lam_Tron(tmpGiatri);
									sCongthuc = sCongthuc + "\nm dd "+	String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)	+	"%=" + String.valueOf(tmpGiatri)+CData.lstDonvi[tmpPhache.Dungdich2.Khoiluong.iDonvi-1];	
								}


							Trave.Giaiduoc = true;
						}
					}
				
				}
			
				// The molarity-based cases need both molarities.
				if ((tmpPhache.Dungdich1.fNongdoMol.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdoMol.fGiatri > 0))
				{
					if ((tmpPhache.Dungdich1.fThetich.fGiatri == 0) && (tmpPhache.Dungdich2.fThetich.fGiatri == 0)&& (tmpPhache.Dungdich1.fKLRieng==0) && (tmpPhache.Dungdich2.fKLRieng==0))
					{
						// Cantim 58 with a target molarity and no final volume: the same cross
						// rule as for percents, reported as a volume ratio Dungdich2 : Dungdich1 =
						// ΔC₁ : ΔC₂.
						if (( fNongdoMol.fGiatri > 0)&&(fThetich.fGiatri == 0)&&(Cantim == 58))
						{
							float tmpGiatri1 = 0;
							float tmpGiatri2 = 0;

							sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+" là nồng độ mol/lít dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"M\n";
							sCongthuc = sCongthuc + "Gọi C₂="+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri)+" là nồng độ mol/lít dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri)+"M\n";
							sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdoMol.fGiatri)+" là nồng độ mol/lít dung dịch "+sName+" "+String.valueOf(fNongdoMol.fGiatri)+"M\n";
							sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
							if (fNongdoMol.fGiatri > tmpPhache.Dungdich1.fNongdoMol.fGiatri ){
								sCongthuc = sCongthuc + "∆C₁=C₃-C₁="+String.valueOf(fNongdoMol.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri);
								tmpGiatri1 = CData.Lam_Tron(fNongdoMol.fGiatri - tmpPhache.Dungdich1.fNongdoMol.fGiatri);
							}
							if (fNongdoMol.fGiatri < tmpPhache.Dungdich1.fNongdoMol.fGiatri ){
								sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"-"+String.valueOf(fNongdoMol.fGiatri);
								tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdoMol.fGiatri-fNongdoMol.fGiatri);
							}


							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

							if (fNongdoMol.fGiatri > tmpPhache.Dungdich2.fNongdoMol.fGiatri ){
								sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdoMol.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri);
								tmpGiatri2 =CData.Lam_Tron(fNongdoMol.fGiatri - tmpPhache.Dungdich2.fNongdoMol.fGiatri);
							}
							if (fNongdoMol.fGiatri < tmpPhache.Dungdich2.fNongdoMol.fGiatri ){
								sCongthuc = sCongthuc + "∆C₂=C₂-C₃="+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri)+"-"+String.valueOf(fNongdoMol.fGiatri);
								tmpGiatri2 =CData.Lam_Tron(tmpPhache.Dungdich2.fNongdoMol.fGiatri - fNongdoMol.fGiatri);
							}
							
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

							sCongthuc = sCongthuc + "Tỷ lệ thể tích:\nDung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri)+"M:Dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"M=∆C₁:∆C₂="+String.valueOf(tmpGiatri1)+":"+String.valueOf(tmpGiatri2);
							
							Trave.Giaiduoc = true;
						}
						else
						{
							// Otherwise, with both fTyle values positive and Cantim 47, the ratio
							// numbers are taken as litres: molarity = (t₁C₁ + t₂C₂)/(t₁ + t₂).
							// Example: 1 : 2 of 1 M and 4 M gives 9/3 = 3 M.
							if ((tmpPhache.Dungdich1.fTyle > 0)&&(tmpPhache.Dungdich2.fTyle > 0))
							{
								if (Cantim == 47)
								{
								sCongthuc =sCongthuc + "Vì ta có tỉ lệ thể tích của 2 dung dịch lần lượt là "+String.valueOf(tmpPhache.Dungdich1.fTyle)+":"+String.valueOf(tmpPhache.Dungdich2.fTyle)+" nên ta giả sử chọn 2 dung dịch lần lượt là "
										+String.valueOf(tmpPhache.Dungdich1.fTyle)+" lít và "+String.valueOf(tmpPhache.Dungdich2.fTyle)+" lít\n";
								float tmpThetichDD = CData.Lam_Tron(tmpPhache.Dungdich1.fTyle + tmpPhache.Dungdich2.fTyle);
								sCongthuc =sCongthuc + "Vậy thể tích dung dịch sau cùng là:"+String.valueOf(tmpPhache.Dungdich1.fTyle)+"+"+String.valueOf(tmpPhache.Dungdich2.fTyle)+"="
												+ String.valueOf(tmpThetichDD)+" lít\n";
								tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.fTyle*tmpPhache.Dungdich1.fNongdoMol.fGiatri + tmpPhache.Dungdich2.fTyle * tmpPhache.Dungdich2.fNongdoMol.fGiatri);
								sCongthuc =sCongthuc + "n(dung dịch sau cùng)="+String.valueOf(tmpPhache.Dungdich1.fTyle)+"*"+String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)
										+"+"+String.valueOf(tmpPhache.Dungdich2.fTyle)+"*"+String.valueOf(tmpPhache.Dungdich2.fNongdoMol.fGiatri)+"="+String.valueOf(tmpGiatri)+" mol\n";
								sCongthuc =sCongthuc + "Vậy Nồng độ M(dung dịch thu được)="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpThetichDD)+"=";
								float fGiatri = CData.Lam_Tron(tmpGiatri/ tmpThetichDD);
								sCongthuc =sCongthuc + String.valueOf(fGiatri)+"\n";
								
								Trave.Giaiduoc = true;
								}
							}
						}
					}
				
				}
				
				//Pha tron 2 dung dich co khoi luong va % khac nhau de ra duoc dung dich moi
				if ((tmpPhache.Dungdich1.Khoiluong.fGiatri > 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich2.Khoiluong.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdo.fGiatri > 0)&&(Cantim == 45))
				{
					// Cantim 45 with both masses and percents: percent = (m₁C₁ + m₂C₂)/100 over
					// (m₁ + m₂), times 100. Example: 100 g at 10 % and 100 g at 30 % give 40/200 ×
					// 100 = 20.
					sCongthuc = "Nồng độ % dung dịch sau cùng=(Khối lượng chất tan sau cùng/Khối lượng dung dịch sau cùng)*100\n";					
					sCongthuc = sCongthuc + "Khối lượng "+sName+" sau cùng=KL "+sName+" trong dung dịch 1+KL "+sName+" trong dung dịch 2\n";
					sCongthuc = sCongthuc +"KL "+sName+" trong dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%=KL dung dịch*Nồng độ % dung dịch /100";
					sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri) + "*" +String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
					tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
					sCongthuc = sCongthuc +"KL "+sName+" trong dung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%=KL dung dịch*Nồng độ % dung dịch 2/100";
					sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich2.Khoiluong.fGiatri) + "*" +String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"/100";
					float tmpKLChat2 = CData.Lam_Tron(tmpPhache.Dungdich2.Khoiluong.fGiatri * tmpPhache.Dungdich2.fNongdo.fGiatri / 100);
					sCongthuc = sCongthuc +"="+String.valueOf(tmpKLChat2)+"\n";
					sCongthuc = sCongthuc +"Khối lượng dung dịch sau cùng=KL dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"% + KL dung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"% = " + 
							String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Dungdich2.Khoiluong.fGiatri)+"\n";
					float tmpKhoiluong = tmpPhache.Dungdich1.Khoiluong.fGiatri+tmpPhache.Dungdich2.Khoiluong.fGiatri;
					sCongthuc = sCongthuc +"Nồng độ % dung dịch sau cùng="+String.valueOf(tmpGiatri+tmpKLChat2)+"/"+String.valueOf(tmpKhoiluong)+"*100";
					tmpGiatri = CData.Lam_Tron((tmpGiatri+tmpKLChat2) / tmpKhoiluong * 100);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
					
					Trave.Giaiduoc = true;
				}	
				
				// Cantim 58 with percents only and a target percent repeats the Cantim 59 cross
				// rule, written with ':' instead of '/'.
				if ((tmpPhache.Dungdich1.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdo.fGiatri > 0)&&(tmpPhache.Dungdich1.Khoiluong.fGiatri == 0)
						&&(tmpPhache.Dungdich2.Khoiluong.fGiatri == 0)&&(tmpPhache.Dungdich1.fKLRieng == 0)
						&&(tmpPhache.Dungdich2.fKLRieng == 0)&&(fNongdo.fGiatri > 0)&&(Cantim == 58))
				{
					float tmpGiatri1 = 0;
					float tmpGiatri2 = 0;

					sCongthuc = "Gọi C₁="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%\n";
					sCongthuc = sCongthuc + "Gọi C₂="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%\n";
					sCongthuc = sCongthuc + "Gọi C₃="+String.valueOf(fNongdo.fGiatri)+" là nồng độ % dung dịch "+sName+" "+String.valueOf(fNongdo.fGiatri)+"%\n";
					sCongthuc = sCongthuc + "Áp dụng quy tắc đường chéo ta có:\n";
					if (fNongdo.fGiatri > tmpPhache.Dungdich1.fNongdo.fGiatri ){
						sCongthuc = sCongthuc + "∆C₁=C₃-C₁="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri);
						tmpGiatri1 = CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich1.fNongdo.fGiatri);
					}
					if (fNongdo.fGiatri < tmpPhache.Dungdich1.fNongdo.fGiatri ){
						sCongthuc = sCongthuc + "∆C₁=C₁-C₃="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
						tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdo.fGiatri-fNongdo.fGiatri);
					}

					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";

					if (fNongdo.fGiatri > tmpPhache.Dungdich2.fNongdo.fGiatri ){
						sCongthuc = sCongthuc + "∆C₂=C₃-C₂="+String.valueOf(fNongdo.fGiatri)+"-"+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri);
						tmpGiatri2 =CData.Lam_Tron(fNongdo.fGiatri - tmpPhache.Dungdich2.fNongdo.fGiatri);
					}
					if (fNongdo.fGiatri < tmpPhache.Dungdich2.fNongdo.fGiatri ){
						sCongthuc = sCongthuc + "∆C₂=C₂-C₃="+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"-"+String.valueOf(fNongdo.fGiatri);
						tmpGiatri2 =CData.Lam_Tron(tmpPhache.Dungdich2.fNongdo.fGiatri - fNongdo.fGiatri);
					}
					
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri2)+"\n";

					sCongthuc = sCongthuc + "Tỷ lệ khối lượng:\nDung dịch "+String.valueOf(tmpPhache.Dungdich2.fNongdo.fGiatri)+"%:Dung dịch "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"%=∆C₁:∆C₂="+String.valueOf(tmpGiatri1)+":"+String.valueOf(tmpGiatri2);
					Trave.Giaiduoc = true;
				}
				
				//Pha tron 2 dung dich biet nong do mol, the tich va khoi luong rieng => nong do %
				if ((tmpPhache.Dungdich1.fNongdoMol.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdoMol.fGiatri > 0)
						&&(tmpPhache.Dungdich1.fThetich.fGiatri > 0)&&(tmpPhache.Dungdich2.fThetich.fGiatri > 0)
						&&(tmpPhache.Dungdich1.fKLRieng > 0)&&(tmpPhache.Dungdich2.fKLRieng > 0)&&(Cantim == 45))
				{
					// Cantim 45 from molarities, volumes and densities. Moles use litres (code 4
					// divided by 1000) and masses use ml (code 5 multiplied by 1000), so each
					// volume is converted twice; the compound mass uses Dungdich1's molar mass for
					// both.
					float tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri;
					if (tmpPhache.Dungdich1.fThetich.iDonvi == 4) tmpThetich1 = CData.Lam_Tron(tmpThetich1/1000);
					float tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri;
					if (tmpPhache.Dungdich2.fThetich.iDonvi == 4) tmpThetich2 = CData.Lam_Tron(tmpThetich2/1000);
					float fSomol1 = tmpPhache.Dungdich1.fNongdoMol.fGiatri * tmpThetich1;
					float fSomol2 = tmpPhache.Dungdich2.fNongdoMol.fGiatri * tmpThetich2;
					sCongthuc = "Nồng độ % dung dịch sau cùng=(Khối lượng chất tan sau cùng/Khối lượng dung dịch sau cùng)*100\n";
					sCongthuc = sCongthuc + "Khối lượng "+sName+" sau cùng=(Số mol dung dịch 1+Số mol dung dịch 2)*M=("+String.valueOf(fSomol1)+"+"+String.valueOf(fSomol2)+")*"+String.valueOf(tmpPhache.Dungdich1.Get_Chattan().fKhoiluongPT.fGiatri);
					// Example: 100 and 200 with code 4 at 1 M and 2 M and molar mass 40 give 0.5
					// mol and 20 g; with densities 1.1 and 1.2 the mass is 110 + 240 = 350, so
					// 20/350 × 100 ≈ 5.71 %.
					float tmpKhoiluong = CData.Lam_Tron((fSomol1+fSomol2)*tmpPhache.Dungdich1.Get_Chattan().fKhoiluongPT.fGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
					tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri;
					if (tmpPhache.Dungdich1.fThetich.iDonvi == 5) tmpThetich1 = CData.Lam_Tron(1000*tmpThetich1);
					tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri;
					if (tmpPhache.Dungdich2.fThetich.iDonvi == 5) tmpThetich2 = CData.Lam_Tron(1000*tmpThetich2);
					sCongthuc = sCongthuc + "Khối lượng dung dịch sau cùng=Khối lượng dung dịch 1 + Khối lượng dung dịch 2 ="+String.valueOf(tmpThetich1)+"*"+String.valueOf(tmpPhache.Dungdich1.fKLRieng)+"+"+String.valueOf(tmpThetich2)+"*"+String.valueOf(tmpPhache.Dungdich2.fKLRieng)+"=";
					tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.fKLRieng*tmpThetich1 + tmpPhache.Dungdich2.fKLRieng*tmpThetich2);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
					sCongthuc = sCongthuc + "Nồng độ % dung dịch sau cùng="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri)+"*100";
					tmpGiatri = CData.Lam_Tron(100*tmpKhoiluong/tmpGiatri);
					sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"%";
					
					Trave.Giaiduoc = true;
				}
				
				//Pha tron 2 dung dich co nong do mol va the tich khac nhau de ra duoc dung dich moi
				if ((tmpPhache.Dungdich1.fThetich.fGiatri > 0)&&(tmpPhache.Dungdich1.fNongdoMol.fGiatri > 0)&&(tmpPhache.Dungdich2.fThetich.fGiatri > 0)&&(tmpPhache.Dungdich2.fNongdoMol.fGiatri > 0))
				{
					// Cantim 47 with both volumes and molarities: total moles over total volume,
					// codes 4 and 6 converted to litres. Example: 0.2 L of 1 M and 0.3 L of 2 M
					// give 0.8/0.5 = 1.6 M.
					if (Cantim == 47) 
					{
						sCongthuc = "Nồng độ mol/lít dung dịch sau cùng=Số mol chất tan sau cùng/Thể tích dung dịch sau cùng\n";
						sCongthuc = sCongthuc + "Số mol "+sName+" sau cùng=Số mol "+sName+" trong dung dịch 1+Số mol "+sName+" trong dung dịch 2\n";
						sCongthuc = sCongthuc + "Số mol "+sName+" trong dung dịch 1=Thể tích dung dịch 1*Nồng độ mol/lít dung dịch 1";
						float tmpThetich1;
						if ((tmpPhache.Dungdich1.fThetich.iDonvi != 4)&&(tmpPhache.Dungdich1.fThetich.iDonvi != 6))
						{
									tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri;
						}
						else tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri / 1000;
						tmpGiatri = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdoMol.fGiatri*tmpThetich1);
						sCongthuc =sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
						
						sCongthuc =sCongthuc + "Số mol "+sName+" trong dung dịch 2=Thể tích dung dịch 2*Nồng độ mol/lít dung dịch 2";
						float tmpThetich2;
						if ((tmpPhache.Dungdich2.fThetich.iDonvi != 4)&&(tmpPhache.Dungdich2.fThetich.iDonvi != 6))
						{
									tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri;
						}
						else tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri / 1000;
						float tmpKLChat2 = CData.Lam_Tron(tmpPhache.Dungdich2.fNongdoMol.fGiatri*tmpThetich2);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpKLChat2)+"\n";
						
						tmpGiatri = tmpGiatri + tmpKLChat2;
						sCongthuc =sCongthuc + "Thể tích dung dịch sau cùng=Thể tích dung dịch 1+Thể tích dung dịch 2="+String.valueOf(tmpThetich1)+"+"+String.valueOf(tmpThetich2)+"=";
						tmpThetich = tmpThetich1+tmpThetich2;
						sCongthuc = sCongthuc +String.valueOf(tmpThetich)+"\n";
						sCongthuc =sCongthuc + "Nồng độ mol/lít dung dịch sau cùng="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpThetich);
						tmpGiatri = CData.Lam_Tron(tmpGiatri/tmpThetich);
						sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
						
						Trave.Giaiduoc = true;
					}
					
					// Cantim 45 when this solution has a density: moles as for Cantim 47, mass =
					// moles × this object's own Chattan molar mass, and solution mass = density ×
					// total litres × 1000. The text is appended after any text the previous Cantim
					// 45 block wrote. Example: 0.8 mol × 40 = 32 g; 0.5 L at 1.1 gives 550, so
					// 32/550 × 100 ≈ 5.82.
					if ((fKLRieng>0 )&&(Cantim == 45))//tim nong do % dung dich sau cung qua khoi luong rieng
					{
							float KLPhantu = Chattan.Get_KhoiluongPT().fGiatri;
							sCongthuc = sCongthuc + "Số mol "+sName+" sau cùng=Số mol "+sName+" trong dung dịch 1+Số mol "+sName+" trong dung dịch 2\n";
							sCongthuc =sCongthuc + "Số mol "+sName+" trong dung dịch 1=Thể tích dung dịch 1*Nồng độ mol/lít dung dịch 1";
							float tmpThetich1;
							if ((tmpPhache.Dungdich1.fThetich.iDonvi != 4)&&(tmpPhache.Dungdich1.fThetich.iDonvi != 6))
							{
										tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri;
							}
							else tmpThetich1 = tmpPhache.Dungdich1.fThetich.fGiatri / 1000;
							
							float tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdoMol.fGiatri* tmpThetich1);
							
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri1)+"\n";
							
							sCongthuc =sCongthuc + "Số mol "+sName+" trong dung dịch 2=Thể tích dung dịch 2*Nồng độ mol/lít dung dịch 2";
							float tmpThetich2;
							if ((tmpPhache.Dungdich2.fThetich.iDonvi != 4)&&(tmpPhache.Dungdich2.fThetich.iDonvi != 6))
							{
										tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri;
							}
							else tmpThetich2 = tmpPhache.Dungdich2.fThetich.fGiatri / 1000;
							float tmpKLChat2 = CData.Lam_Tron(tmpPhache.Dungdich2.fNongdoMol.fGiatri*tmpThetich2);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpKLChat2)+"\n";
							
							tmpGiatri = tmpGiatri1 + tmpKLChat2;
							sCongthuc = sCongthuc + "Số mol "+sName+" sau cùng="+String.valueOf(tmpGiatri)+"\n";
							
							
							sCongthuc = sCongthuc + "Khối lượng "+sName+"=Số mol*Khối lượng phân tử="+String.valueOf(tmpGiatri)+"*"+String.valueOf(KLPhantu);
							tmpGiatri = CData.Lam_Tron(tmpGiatri*KLPhantu);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							
					        sCongthuc =sCongthuc +"Thể tích dung dịch sau cùng=Thể tích dung dịch 1+Thể tích dung dịch 2="+String.valueOf(tmpThetich1) +"+"+String.valueOf(tmpThetich2)+"=";
					        tmpThetich = tmpThetich1+tmpThetich2;
					        sCongthuc = sCongthuc +String.valueOf(tmpThetich)+"\n";
					        sCongthuc =sCongthuc +"Khối lượng dung dịch=Thể tích dung dịch*Khối lượng riêng="+String.valueOf(tmpThetich)+"*"+String.valueOf(fKLRieng);
					        float tmpKhoiluong = CData.Lam_Tron(fKLRieng*tmpThetich*1000);
					        sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
					        
					        
					        sCongthuc =sCongthuc +"Nồng độ % dung dịch sau cùng="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpKhoiluong)+"*100";
							tmpGiatri = CData.Lam_Tron(tmpGiatri/tmpKhoiluong*100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
							
							Trave.Giaiduoc = true;				
						}
									
				}
				
			}
			
			// Crystal dissolved in water. The compound's formula and molar mass and the crystal's
			// formula and molar mass are all read from Tinhthe up front.
			if ((tmpPhache.Tinhthe!=null) && (tmpPhache.Nuoc!=null))
			{
				String  sName;
				String  sTinhthe;
				float KLPtTinhthe;
				float KLPtChattan;
				
					sName = tmpPhache.Tinhthe.Get_Congthuc_Chattan();					
					sTinhthe =tmpPhache.Tinhthe.Get_Congthuc();
					KLPtTinhthe = tmpPhache.Tinhthe.Get_KhoiluongPT().fGiatri;
					KLPtChattan = tmpPhache.Tinhthe.Get_Chattan().Get_KhoiluongPT().fGiatri;
					
				// Crystal mass and water mass both known; a positive iHesoNuoc means the crystal's
				// water count is known.
				if (tmpPhache.Tinhthe.Khoiluong.fGiatri > 0)
				{
					if (tmpPhache.Nuoc.fKhoiluong.fGiatri > 0)
					{
						if (tmpPhache.Tinhthe.iHesoNuoc.iGiatri > 0) 
						{
							// Cantim 45: compound mass = crystal mass × compound molar mass /
							// crystal molar mass, over crystal plus water. Example: 25 g with
							// molar masses 160 and 250 gives 16 g; with 175 g of water, 16/200 ×
							// 100 = 8.
							if (Cantim == 45)
							{
									sCongthuc = "Nồng độ % dung dịch=(KL chất tan/KL dung dịch sau khi thêm nước)*100\n";
									sCongthuc = sCongthuc + "Khối lượng "+sName+" =Khối lượng "+sName+" trong tinh thể "+sTinhthe+"="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
									tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
									sCongthuc = sCongthuc + "KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
									float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
									sCongthuc = sCongthuc +"Nồng độ % dung dịch "+sName+" ="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpKhoiluong)+"*100";
									tmpGiatri = CData.Lam_Tron(tmpGiatri/tmpKhoiluong*100);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
		
									Trave.Giaiduoc = true;
							}		
							
							// Cantim 47: moles = compound mass / its molar mass, over a volume
							// whose source depends on whether this solution has a density.
							if (Cantim == 47)
							{
									//tim nong do mol
									sCongthuc = "Nồng độ mol/lít dung dịch=Số mol chất tan trong tinh thể/Thể tích dung dịch sau khi thêm nước\n";
									sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể "+sTinhthe+"="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
									tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
									
									sCongthuc = sCongthuc + "Số mol "+sName+"="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPtChattan);
									float tmpSomol = CData.Lam_Tron(tmpGiatri / KLPtChattan);
									sCongthuc = sCongthuc + "="+String.valueOf(tmpSomol)+"\n";
									// No density: volume in ml = water in the crystal (crystal −
									// compound) plus added water. Example: 25 g gives 16 g and 0.1
									// mol; 9 + 191 = 200 ml = 0.2 L gives 0.5 M.
									if (fKLRieng == 0)
									{
										sCongthuc = sCongthuc + "Thể tích dung dịch=Thể tích nước trong tinh thể+Thể tích nước\n";
										sCongthuc = sCongthuc + "Vì khối lượng riêng của nước=1 nên khối lượng nước trong tinh thể=thể tích nước trong tinh thể="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"-"+String.valueOf(tmpGiatri);
										tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri - tmpGiatri);
										sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
										sCongthuc =sCongthuc +"Thể tích dung dịch="+String.valueOf(tmpGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
										tmpThetich = CData.Lam_Tron(tmpPhache.Nuoc.fKhoiluong.fGiatri + tmpGiatri);
										sCongthuc = sCongthuc +"="+String.valueOf(tmpThetich) + "="+String.valueOf(tmpThetich/1000)+"lít\n";
										tmpThetich = CData.Lam_Tron(tmpThetich/1000);
										
										sCongthuc = sCongthuc + "Nồng độ mol/lít dung dịch "+sName+" ="+String.valueOf(tmpSomol)+"/"+String.valueOf(tmpThetich);
										tmpGiatri = CData.Lam_Tron(tmpSomol/tmpThetich);
										sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri);
		
										
										Trave.Giaiduoc = true;									
									}
									else
									{
										// With a density: volume in ml = (crystal + water) /
										// density, then divided by 1000 for litres.
										sCongthuc = sCongthuc + "Khối lượng dung dịch=m(tinh thể)+m(H₂O)="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
										tmpThetich = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri);
										sCongthuc = sCongthuc +"="+String.valueOf(tmpThetich) + "="+String.valueOf(tmpThetich/1000)+"lít\n";
										
										tmpThetich = CData.Lam_Tron(tmpThetich/fKLRieng);
										sCongthuc = sCongthuc + "Thể tích dung dịch=m/D="+String.valueOf(tmpThetich)+" ml\n"; 
										tmpThetich = CData.Lam_Tron(tmpThetich/1000);
										sCongthuc = sCongthuc + "Nồng độ mol/lít dung dịch "+sName+" ="+String.valueOf(tmpSomol)+"/"+String.valueOf(tmpThetich);
										tmpGiatri = CData.Lam_Tron(tmpSomol/tmpThetich);
										sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri);
		
										
										Trave.Giaiduoc = true;									
									}
							
							}
							
							// Cantim 49 repeats the Cantim 45 percent computation with different
							// wording.
							if (Cantim == 49)
							{
								sCongthuc = "Nồng độ % dung dịch=(KL chất tan/KL dung dịch sau khi thêm nước)*100\n";
								sCongthuc = sCongthuc + "Khối lượng "+sName+" trong tinh thể "+sTinhthe+"="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
								float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
								sCongthuc = sCongthuc + "KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
								tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc = sCongthuc +"Nồng độ % dung dịch=("+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri)+")*100";
								tmpGiatri = CData.Lam_Tron(tmpKhoiluong/tmpGiatri*100);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
		
								Trave.Giaiduoc = true;									
							}
						}					
						// Unknown water count, Cantim 12 or 32, target percent given: compound
						// mass = percent of crystal plus water, water in the crystal = crystal −
						// compound, and the count = (water/18) / compound moles. Example: 25 g in
						// 175 g at 8 % gives 16 g and 0.1 mol; (25 − 16)/18 = 0.5, so 5.
						if ((tmpPhache.Tinhthe.iHesoNuoc.iGiatri == 0) && (fNongdo.fGiatri > 0) &&((Cantim == 12)||(Cantim == 32)))// tim he so nuoc cua tinh the
						{
							sCongthuc = sCongthuc + "Ta có: KL chất tan trong dung dịch=KL chất tan trong tinh thể="+"(Nồng độ %*KL dung dịch)/100\n";
							sCongthuc = sCongthuc +"KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
							tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
								
							sCongthuc = sCongthuc +"Khối lượng chất tan "+sName+" ="+String.valueOf(tmpGiatri)+"*"+String.valueOf(fNongdo.fGiatri)+"/100";
							float tmpKhoiluong = CData.Lam_Tron(fNongdo.fGiatri * tmpGiatri/100);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
							sCongthuc = sCongthuc +"Số mol "+sName+" trong tinh thể=KL chất tan/KL phân tử chất tan="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(KLPtChattan);
							tmpGiatri = CData.Lam_Tron(tmpKhoiluong/KLPtChattan);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Số mol nước trong tinh thể=Hệ số nước*Số mol chất tan=Khối lượng nước/18=("+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"-"+String.valueOf(tmpKhoiluong)+")/18";
							tmpKhoiluong = CData.Lam_Tron((tmpPhache.Tinhthe.Khoiluong.fGiatri - tmpKhoiluong)/18);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
				
							sCongthuc = sCongthuc + "Vậy ta có Hệ số nước=Số mol nước/Số mol chất tan="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri);
							tmpGiatri = CData.Lam_Tron(tmpKhoiluong/tmpGiatri);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
								
						}						
					}		
				}
				
				
				// Crystal mass and water count known; these steps do not read Nuoc.
				if ((tmpPhache.Tinhthe.Khoiluong.fGiatri > 0)&&(tmpPhache.Tinhthe.iHesoNuoc.iGiatri > 0))
				{
					if (fNongdo.fGiatri > 0 )
					{
						// Cantim 46: solution mass = compound mass × 100 / percent. Example: 16 g
						// at 8 % gives 200.
						if (Cantim == 46)
						{
							sCongthuc = "Ta thấy Khối lượng chất tan trong tinh thể=Khối lượng chất tan trong dung dịch sau khi pha\n";
							sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể=Khối lượng tinh thể*Khối lượng phân tử chất tan/Khối lượng phân tử tinh thể\n";
							sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
							tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
							
							sCongthuc = sCongthuc + "Vậy khối lượng "+sName+" trong dung dịch="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Khối lượng dung dịch "+sName+"=Khối lượng chất tan*100/Nồng độ %="+String.valueOf(tmpGiatri)+"*100/"+String.valueOf(fNongdo.fGiatri);
							tmpGiatri = CData.Lam_Tron((100*tmpGiatri)/fNongdo.fGiatri);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri);
							Trave.Giaiduoc = true;
						}
						
						// Cantim 34: the same, then water = solution mass − crystal mass, for
						// example 200 − 25 = 175.
						if (Cantim == 34) 
						{
							sCongthuc = "Ta thấy Khối lượng chất tan trong tinh thể=Khối lượng chất tan trong dung dịch sau khi pha\n";
							sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể=Khối lượng tinh thể*Khối lượng phân tử chất tan/Khối lượng phân tử tinh thể\n";
							sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
							tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
							
							sCongthuc = sCongthuc + "Vậy khối lượng "+sName+" trong dung dịch="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc + "Khối lượng dung dịch "+sName+"=Khối lượng chất tan*100/Nồng độ %="+String.valueOf(tmpGiatri)+"*100/"+String.valueOf(fNongdo.fGiatri);
							tmpGiatri = CData.Lam_Tron((100*tmpGiatri)/fNongdo.fGiatri);
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
							
							sCongthuc = sCongthuc +"Khối lượng nước=Khối lượng dung dịch-Khối lượng tinh thể=";
							sCongthuc = sCongthuc +String.valueOf(tmpGiatri)+"-"+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri);
							tmpGiatri = CData.Lam_Tron((tmpGiatri - tmpPhache.Tinhthe.Khoiluong.fGiatri));
							sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
				
				
							Trave.Giaiduoc = true;
						}							
					}
					
					// Cantim 47 with this solution's volume: moles from the crystal over that
					// volume, code 4 divided by 1000. Example: 0.1 mol in 200 with code 4 gives
					// 0.5.
					if ((this.fThetich.fGiatri>0) && (Cantim == 47))//tim nong do mol theo the tich dung dich sau khi pha
					{
						tmpThetich = fThetich.fGiatri;
						if (fThetich.iDonvi == 4) tmpThetich = tmpThetich/1000;
						sCongthuc = "Ta thấy Khối lượng chất tan trong tinh thể=Khối lượng chất tan trong dung dịch sau khi pha\n";
						sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể=Khối lượng tinh thể*Khối lượng phân tử chất tan/Khối lượng phân tử tinh thể\n";
						sCongthuc = sCongthuc +"Khối lượng "+sName+" trong tinh thể="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
						tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
						sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
						
						tmpGiatri = CData.Lam_Tron(tmpGiatri / KLPtChattan);
						sCongthuc = sCongthuc + "n"+sName+"="+String.valueOf(tmpGiatri)+"\n";
						
						sCongthuc = sCongthuc + "C\u20c1 "+sName+"=n/V="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpThetich);
						tmpGiatri = CData.Lam_Tron(tmpGiatri / tmpThetich);
						sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);		

						Trave.Giaiduoc = true;
					}
								
				}
				
				// Crystal mass with water given as a volume.
				if ((tmpPhache.Tinhthe.Khoiluong.fGiatri > 0)&&(tmpPhache.Nuoc.fThetich.fGiatri >0))
				{
					if (tmpPhache.Tinhthe.iHesoNuoc.iGiatri > 0)
					{
						// Cantim 45: the water volume is taken as grams (code 5 multiplied by
						// 1000) and added to the crystal mass; the rest is as in the water-mass
						// case.
						if(Cantim == 45)
						{
							if (tmpPhache.Nuoc.fThetich.iDonvi == 5)
							{
								tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri*1000;
							}
							else tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
							sCongthuc = "KL nước=Thể tích nước*KL riêng(1)="+String.valueOf(tmpThetich)+"\n";
							sCongthuc = sCongthuc + "Nồng độ % dung dịch=(KL chất tan/KL dung dịch sau khi thêm nước)*100\n";
							sCongthuc = sCongthuc +"Khối lượng "+sName+" =Khối lượng "+sName+" trong tinh thể "+sTinhthe+"="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
							tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";


							sCongthuc = sCongthuc + "KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpThetich);
							float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpThetich);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
							sCongthuc = sCongthuc +"Nồng độ % dung dịch "+sName+" ="+String.valueOf(tmpGiatri)+"/"+String.valueOf(tmpKhoiluong)+"*100";
							tmpGiatri = CData.Lam_Tron(tmpGiatri/tmpKhoiluong*100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
		
							Trave.Giaiduoc = true;
						}
						
						// Cantim 49: the total mass here adds Nuoc's mass field to the crystal
						// mass.
						if (Cantim == 49)
						{							
							sCongthuc = "Nồng độ % dung dịch=(KL chất tan/KL dung dịch sau khi thêm nước)*100\n";
							sCongthuc = sCongthuc + "Khối lượng "+sName+" trong tinh thể "+sTinhthe+"="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
							float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpKhoiluong)+"\n";
							sCongthuc = sCongthuc + "Vì khối lượng riêng của nước=1 nên Khối lượng nước=Thể tích nước\n";
							sCongthuc = sCongthuc + "Ta có KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Nuoc.fKhoiluong.fGiatri);
							tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpPhache.Nuoc.fKhoiluong.fGiatri);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc = sCongthuc +"Nồng độ % dung dịch=("+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri)+")*100";
							tmpGiatri = CData.Lam_Tron(tmpKhoiluong/tmpGiatri*100);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri);
		
							Trave.Giaiduoc = true;
						}						
					}
					
					// Unknown water count from a water volume: the same steps as in the water-mass
					// case, with the converted volume used as grams.
					if ((tmpPhache.Tinhthe.iHesoNuoc.iGiatri == 0)&&(fNongdo.fGiatri > 0) &&((Cantim == 12)||(Cantim == 32)))
					{
						sCongthuc = "Ta thấy KL chất tan trong tinh thể ban đầu và KL chất tan trong dung dịch sau khi thêm nước là như nhau\n";
						sCongthuc = sCongthuc +"KL dung dịch=KL tinh thể+KL nước\n";
						if (tmpPhache.Nuoc.fThetich.iDonvi== 5)
							tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri*1000;
						else tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
						sCongthuc = sCongthuc +"KL nước=Thể tích nước*KL riêng(1)="+String.valueOf(tmpThetich)+"\n";
						sCongthuc = sCongthuc +"KL dung dịch=KL tinh thể+KL nước="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"+"+String.valueOf(tmpThetich);
						tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri + tmpThetich);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
						
						sCongthuc = sCongthuc +"Khối lượng chất tan "+sName+" ="+String.valueOf(tmpGiatri)+"*"+String.valueOf(fNongdo.fGiatri)+"/100";
						float tmpKhoiluong = CData.Lam_Tron(fNongdo.fGiatri * tmpGiatri/100);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
						sCongthuc = sCongthuc +"Số mol "+sName+" trong tinh thể=KL chất tan/KL phân tử chất tan="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(KLPtChattan);
						tmpGiatri = CData.Lam_Tron(tmpKhoiluong/KLPtChattan);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
						sCongthuc = sCongthuc + "Số mol nước trong tinh thể=Hệ số nước*Số mol chất tan=Khối lượng nước/18=("+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"-"+String.valueOf(tmpKhoiluong)+")/18";
						tmpKhoiluong = CData.Lam_Tron((tmpPhache.Tinhthe.Khoiluong.fGiatri - tmpKhoiluong)/18);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
			
						sCongthuc = sCongthuc + "Vậy ta có Hệ số nước=Số mol nước/Số mol chất tan="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri);
						tmpGiatri = CData.Lam_Tron(tmpKhoiluong/tmpGiatri);
						sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri);

							Trave.Giaiduoc = true;							
					}						
				}		
				
				// No crystal mass: for Cantim 13 or 33 it is found from the first matching data
				// set in an else-if chain.
				if (tmpPhache.Tinhthe.Khoiluong.fGiatri == 0)
				{
					if ((fNongdo.fGiatri > 0)&&(Khoiluong.fGiatri > 0))
					{
						// From solution mass and percent: compound = m × C / 100 and crystal =
						// compound × crystal molar mass / compound molar mass. Example: 200 at 8 %
						// gives 16, and 16 × 250/160 = 25.
						if ((Cantim == 13)||(Cantim == 33))//tim khoi luong tinh the
						{	
							sCongthuc ="KL chất tan trong dung dịch tạo ra=(KL dung dịch*Nồng độ %)/100=";
							sCongthuc = sCongthuc + String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(fNongdo.fGiatri)+"/100=";
							tmpGiatri = CData.Lam_Tron((Khoiluong.fGiatri*fNongdo.fGiatri)/100);
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc +"Mà KL chất tan trong tinh thể=KL chất tan trong dung dịch="+String.valueOf(tmpGiatri)+"\n";
							sCongthuc =sCongthuc +"KL tinh thể=Khối lượng chất tan*Khối lượng phân tử tinh thể/Khối lượng phân tử chất tan=";
							sCongthuc = sCongthuc + String.valueOf(tmpGiatri) +"*"+String.valueOf(KLPtTinhthe)+"/"+String.valueOf(KLPtChattan);
							tmpGiatri = CData.Lam_Tron((tmpGiatri*KLPtTinhthe)/KLPtChattan);
							sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
												
							
							Trave.Giaiduoc = true;
						}
					}
					else 
						if((this.fThetich.fGiatri>0)&&(fNongdoMol.fGiatri>0)){
							// From volume and molarity: moles = C × litres (codes 4 and 6 divided
							// by 1000), compound mass = moles × molar mass, then the crystal as
							// before. Example: 0.2 L at 0.5 M gives 0.1 mol, 16 g and 25 g.
							if ((Cantim == 13)||(Cantim == 33))//tim khoi luong tinh the
							{	
								if ((this.fThetich.iDonvi != 4)&&(this.fThetich.iDonvi != 6))
								{
									tmpThetich = this.fThetich.fGiatri;
								}
								else tmpThetich = this.fThetich.fGiatri/1000;
								sCongthuc = "Ta có số mol "+sName+" sau khi pha ="+String.valueOf(tmpThetich)+"*"+String.valueOf(fNongdoMol.fGiatri);
								tmpGiatri = CData.Lam_Tron(fNongdoMol.fGiatri * tmpThetich);
								sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
								
								sCongthuc = sCongthuc +"Khối lượng "+sName+"="+String.valueOf(tmpGiatri)+"*"+String.valueOf(KLPtChattan);
								tmpGiatri =  CData.Lam_Tron(tmpGiatri*KLPtChattan);
								sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc =sCongthuc +"Mà KL chất tan trong tinh thể=KL chất tan trong dung dịch="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc =sCongthuc +"KL tinh thể=Khối lượng chất tan*Khối lượng phân tử tinh thể/Khối lượng phân tử chất tan=";
								sCongthuc = sCongthuc + String.valueOf(tmpGiatri) +"*"+String.valueOf(KLPtTinhthe)+"/"+String.valueOf(KLPtChattan);
								tmpGiatri = CData.Lam_Tron((tmpGiatri*KLPtTinhthe)/KLPtChattan);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
								
								Trave.Giaiduoc = true;
							}
						}
						else	if((fNongdo.fGiatri>0)&&(this.fThetich.fGiatri>0)&&(this.fKLRieng>0)){
							// From percent, volume and density: mass = volume × density (code 5 ×
							// 1000), then compound and crystal as before; the text appends to
							// sCongthuc.
							if ((Cantim == 13)||(Cantim == 33))//tim khoi luong tinh the
							{	
								sCongthuc = sCongthuc + "KL dung dịch=Thể tích dung dịch*KL riêng của dung dịch";
								if (this.fThetich.iDonvi == 5)
									tmpThetich = this.fThetich.fGiatri*1000;
								else tmpThetich = this.fThetich.fGiatri;
								
								sCongthuc = sCongthuc +"="+String.valueOf(tmpThetich)+"*"+String.valueOf(fKLRieng);
								
								tmpThetich = CData.Lam_Tron(fKLRieng * tmpThetich);		
								
								
								sCongthuc = sCongthuc +"="+String.valueOf(tmpThetich)+"\n";
								sCongthuc = sCongthuc + "KL chất tan trong dung dịch=(KL dung dịch*Nồng độ %)/100=";
								sCongthuc = sCongthuc +String.valueOf(tmpThetich)+"*"+String.valueOf(fNongdo.fGiatri)+"/100=";
								tmpGiatri = CData.Lam_Tron((fNongdo.fGiatri*tmpThetich)/100);
								sCongthuc = sCongthuc + String.valueOf(tmpGiatri)+"\n";
								sCongthuc =sCongthuc +"Mà KL chất tan trong tinh thể=KL chất tan trong dung dịch="+String.valueOf(tmpGiatri)+"\n";
								sCongthuc =sCongthuc +"KL tinh thể=Khối lượng chất tan*Khối lượng phân tử tinh thể/Khối lượng phân tử chất tan=";
								sCongthuc = sCongthuc + String.valueOf(tmpGiatri) +"*"+String.valueOf(KLPtTinhthe)+"/"+String.valueOf(KLPtChattan);
								tmpGiatri = CData.Lam_Tron((tmpGiatri*KLPtTinhthe)/KLPtChattan);
								sCongthuc = sCongthuc + "="+String.valueOf(tmpGiatri)+"\n";
								
								Trave.Giaiduoc = true;
							}
							
						}
						else
						if ((fNongdo.fGiatri > 0) && (Khoiluong.fGiatri == 0) && (tmpPhache.Tinhthe.iHesoNuoc.iGiatri > 0)
								&&((tmpPhache.Nuoc.fThetich.fGiatri > 0)||(tmpPhache.Nuoc.fKhoiluong.fGiatri > 0))
								&&((Cantim == 13)||(Cantim == 33)))//tim khoi luong tinh the
						{
							// From percent and water alone, with the water count known: compound
							// molar mass · m / crystal molar mass = C/100 · (m + w) is built for
							// CHauto. Example: 160m/250 = 0.08(m + 175) gives 0.56m = 14, so m =
							// 25.
							sCongthuc = "Ta thấy KL chất tan trong tinh thể ban đầu và KL chất tan trong dung dịch sau khi thêm nước là như nhau\n";
							sCongthuc = sCongthuc +"Gọi khối lượng tinh thể ban đầu là m ta có\n";
							sCongthuc = sCongthuc +"KL chất tan trong tinh thể=(KL phân tử chất tan*KL tinh thể)/KL phân tử tinh thể="+String.valueOf(KLPtChattan)+"*m/"+String.valueOf(KLPtTinhthe)+"\n";
							sCongthuc = sCongthuc +"KL dung dịch=KL tinh thể+KL nước=";
							
							// A water volume is used ahead of a water mass; code 5 is multiplied
							// by 1000.
							if (tmpPhache.Nuoc.fThetich.fGiatri > 0)
							{
								if (tmpPhache.Nuoc.fThetich.iDonvi == 5)
								{
									tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri*1000;
								}
								else tmpThetich = tmpPhache.Nuoc.fThetich.fGiatri;
							}
							else tmpThetich = tmpPhache.Nuoc.fKhoiluong.fGiatri;
							
							sCongthuc = sCongthuc +"m+" + String.valueOf(tmpThetich)+"\n";
							sCongthuc = sCongthuc + "KL chất tan trong dung dịch=(Nồng độ %*KL dung dịch)/100="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpThetich)+")/100\n";
							sCongthuc = sCongthuc + "Ta có phương trình: (KL phân tử chất tan*KL tinh thể)/KL phân tử tinh thể=(Nồng độ %*(KL tinh thể+KL nước))/100\n";
							sCongthuc = sCongthuc + String.valueOf(KLPtChattan)+"*m/"+String.valueOf(KLPtTinhthe)+"="+String.valueOf(fNongdo.fGiatri)+"*(m+"+String.valueOf(tmpThetich)+")/100\n";
							
							CHauto Hauto = new CHauto();
							CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(
									String.valueOf(KLPtChattan)+"m/"+ String.valueOf(KLPtTinhthe));
		
							CDathuc Vephai = Hauto.Rut_Gon_Bieuthuc(										
									String.valueOf(fNongdo.fGiatri/100) + "(m+" + String.valueOf(tmpThetich) + ")");
							
							CBieuthucQuanhe Ketqua = Hauto.Bang(Vetrai, Vephai);
							
							sCongthuc = sCongthuc + "Giải phương trình này ta tính được KL tinh thể ban đầu="+String.valueOf(Ketqua.Vephai.get(0).fGiatri);
							
							Trave.Giaiduoc = true;
						}
						
				}
				
			}
			
			// Crystal dissolved into an existing solution, Dungdich1.
			if ((tmpPhache.Tinhthe!=null) && (tmpPhache.Dungdich1!=null))
			{
				String  sName;
				float KLPtTinhthe;
				float KLPtChattan;
				
					sName = tmpPhache.Tinhthe.Get_Congthuc_Chattan();					
					KLPtTinhthe = tmpPhache.Tinhthe.Get_KhoiluongPT().fGiatri;
					KLPtChattan = tmpPhache.Tinhthe.Get_Chattan().Get_KhoiluongPT().fGiatri;
				
				// This step has no Cantim test, so it runs for any code when the data are present.
				// Final percent = (Dungdich1's compound + the crystal's compound) / (Dungdich1's
				// mass + crystal mass) × 100. Example: 100 g at 10 % plus 25 g of crystal holding
				// 16 g gives 26/125 × 100 = 20.8.
				if ((tmpPhache.Tinhthe.Khoiluong.fGiatri > 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0) && (tmpPhache.Dungdich1.Khoiluong.fGiatri>0))//tim nong do % cua dung dich khi hoa tan them tinh the vao
				{
					sCongthuc = "Nồng độ % dung dịch sau cùng=(Khối lượng chất tan sau cùng/Khối lượng dung dịch sau cùng)*100\n";
					sCongthuc = sCongthuc +"Khối lượng chất tan sau cùng=KL chất tan trong dung dịch+KL chất tan trong tinh thể\n";
					sCongthuc = sCongthuc +"KL chất tan trong dung dịch=KL dung dịch*Nồng độ % dung dịch/100\n";
					sCongthuc = sCongthuc + "="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"*"+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"/100";
					float fKLChattan = CData.Lam_Tron(tmpPhache.Dungdich1.Khoiluong.fGiatri * tmpPhache.Dungdich1.fNongdo.fGiatri / 100);
					sCongthuc = sCongthuc + "="+String.valueOf(fKLChattan)+"\n";
					sCongthuc = sCongthuc +"Khối lượng "+ sName+" trong tinh thể=Khối lượng tinh thể*Khối lượng phân tử chất tan/Khối lượng phân tử tinh thể\n";
					sCongthuc = sCongthuc +"Khối lượng "+ sName+" trong tinh thể="+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe);
					tmpGiatri = CData.Lam_Tron(tmpPhache.Tinhthe.Khoiluong.fGiatri * KLPtChattan / KLPtTinhthe);
					sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
					
					fKLChattan = fKLChattan+tmpGiatri;
					sCongthuc = sCongthuc +"Khối lượng dung dịch sau cùng=KL dung dịch+KL tinh thể=" + String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(tmpPhache.Tinhthe.Khoiluong.fGiatri);
					float tmpKhoiluong = CData.Lam_Tron(tmpPhache.Dungdich1.Khoiluong.fGiatri + tmpPhache.Tinhthe.Khoiluong.fGiatri);
					sCongthuc = sCongthuc +"="+String.valueOf(tmpKhoiluong)+"\n";
					
					sCongthuc = sCongthuc +"Nồng độ % dung dịch sau cùng="+"("+String.valueOf(fKLChattan)+"/"+String.valueOf(tmpKhoiluong)+")*100";
					tmpGiatri = CData.Lam_Tron(fKLChattan / tmpKhoiluong*100);			
					sCongthuc = sCongthuc +"="+String.valueOf(tmpGiatri)+"\n";
					
					Trave.Giaiduoc = true;
				}
				
				// Cantim 56 or 13 with Dungdich1's percent but neither starting mass, and the
				// final mass M and percent C given: unknowns m1 (Dungdich1) and m2 (crystal) are
				// solved as a linear system by CHePhuongtrinh, from m1 + m2 = M and (C₁/100)·m1 +
				// (compound/crystal molar mass)·m2 = M·C/100.
				if ((tmpPhache.Tinhthe.Khoiluong.fGiatri == 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0) && (tmpPhache.Dungdich1.Khoiluong.fGiatri==0)
						&&(Khoiluong.fGiatri>0)&&(fNongdo.fGiatri>0)&&((Cantim == 56)||(Cantim == 13)))
				{
					sCongthuc = "Gọi m1, m2 lần lượt là khối lượng dung dịch và khối lượng tinh thể ban đầu\n";					
					sCongthuc = sCongthuc +"Ta có: Khối lượng dung dịch sau khi trộn=Khối lượng tinh thể+Khối lượng dung dịch ban đầu\n";
					sCongthuc = sCongthuc +"Hay: m1+m2="+String.valueOf(Khoiluong.fGiatri);
					//Lap he phuong trinh => phuong trinh 1
					ArrayList<CPhuongtrinh> lstPhuongtrinh = new ArrayList<CPhuongtrinh>();
					CBien tmpBien = new CBien();
					tmpBien.sName = "m1";
					tmpBien.Heso = 1.0F;
					CPhuongtrinh tmpPhuongtrinh = new CPhuongtrinh();
					tmpPhuongtrinh.sPhuongtrinh = "m1+m2="+String.valueOf(Khoiluong.fGiatri);
					tmpPhuongtrinh.Vephai = Khoiluong.fGiatri;
					tmpPhuongtrinh.Vetrai[0] = tmpBien;
					CBien tmpBien1 = new CBien();
					tmpBien1.sName = "m2";
					tmpBien1.Heso = 1.0F;
					tmpPhuongtrinh.Vetrai[1] = tmpBien1;
					lstPhuongtrinh.add(tmpPhuongtrinh);
					
					//phuong trinh 2
					float tmpGiatri1 = CData.Lam_Tron(tmpPhache.Dungdich1.fNongdo.fGiatri / 100.0F);
					CBien tmpBien2 = new CBien();
					tmpBien2.sName = "m1";
					tmpBien2.Heso = tmpGiatri1;
					CPhuongtrinh tmpPhuongtrinh1 = new CPhuongtrinh();
					tmpPhuongtrinh1.Vetrai[0] = tmpBien2;
					sCongthuc = sCongthuc+ "Khối lượng chất tan trong dung dịch="+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*m1/100="+String.valueOf(tmpGiatri1)+"*m1\n";
					
					// Example: M = 200, C = 20, C₁ = 10 and a ratio of 0.64 give 0.1m1 + 0.64m2 =
					// 40; with m1 = 200 − m2 that is 20 + 0.54m2 = 40, so m2 ≈ 37.04 and m1 ≈
					// 162.96.
					float tmpGiatri2 =CData.Lam_Tron(KLPtChattan/KLPtTinhthe);
					CBien tmpBien3 = new CBien();
					tmpBien3.sName = "m2";
					tmpBien3.Heso = tmpGiatri2;
					tmpPhuongtrinh1.Vetrai[1] = tmpBien3;
					sCongthuc = sCongthuc+ "Khối lượng chất tan trong tinh thể="+String.valueOf(KLPtChattan)+"/"+String.valueOf(KLPtTinhthe)+"*m2="+String.valueOf(tmpGiatri2)+"*m\n";
				
					sCongthuc = sCongthuc + "Khối lượng chất tan sau khi trộn="+String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(fNongdo.fGiatri)+"/100=";
					tmpGiatri = CData.Lam_Tron((Khoiluong.fGiatri*fNongdo.fGiatri)/100);
					sCongthuc = sCongthuc + String.valueOf(tmpGiatri) + "\n";
					tmpPhuongtrinh1.Vephai = tmpGiatri;
					sCongthuc = sCongthuc + "Mà Khối lượng chất tan sau khi trộn=Khối lượng chất tan trong tinh thể+Khối lượng chất tan trong dung dịch" +"\n";
					sCongthuc =  sCongthuc + "Hay:" +String.valueOf(tmpGiatri1)+"*m1+"+ String.valueOf(tmpGiatri2)+"*m2=" + String.valueOf(tmpGiatri)+"\n";
					tmpPhuongtrinh1.sPhuongtrinh = String.valueOf(tmpGiatri1)+"*m1+"+ String.valueOf(tmpGiatri2)+"*m2="+ String.valueOf(tmpGiatri);
					lstPhuongtrinh.add(tmpPhuongtrinh1);
					
					//Giai he phuong trinh
					CHePhuongtrinh HePHuongtrinh = new CHePhuongtrinh(lstPhuongtrinh);
					// A return value of 1 is read as solved, and the two unknowns are read from
					// lstBien in order; any other value replaces the whole text with the
					// invalid-data message.
					if (HePHuongtrinh.GiaiPhuongtrinh() == 1) 
					{	
								sCongthuc = sCongthuc + "Giải hệ 2 phương trình trên ta tính được:\n";
								sCongthuc = sCongthuc + HePHuongtrinh.lstBien[0].sName+"="+HePHuongtrinh.lstBien[0].fGiatri+"\n";
								sCongthuc = sCongthuc + HePHuongtrinh.lstBien[1].sName+"="+HePHuongtrinh.lstBien[1].fGiatri+"\n";
								
								Trave.Giaiduoc = true;
					}
					else sCongthuc = "Dữ liệu không hợp lệ";		
				
				}
				
				// Cantim 13 with Dungdich1's mass and percent and a final percent: x, the compound
				// mass in the crystal, satisfies (x + s)/(m₁ + x·Mc/Ms) × 100 = C, giving x =
				// (C·m₁ − 100s)/(100 − C·Mc/Ms), and the crystal mass is x·Mc/Ms.
				if ((tmpPhache.Tinhthe.Khoiluong.fGiatri == 0)&&(tmpPhache.Dungdich1.fNongdo.fGiatri > 0) && (tmpPhache.Dungdich1.Khoiluong.fGiatri>0)
						&&(Khoiluong.fGiatri==0)&&(fNongdo.fGiatri>0)&&(Cantim == 13))
				{
					
					sCongthuc = sCongthuc +"Gọi x là khối lượng chất tan trong tinh thể\n" ;
					sCongthuc = sCongthuc +"Vậy m(tinh thể)="+String.valueOf(KLPtTinhthe)+"x/"+String.valueOf(KLPtChattan)+"\n";
							
					tmpGiatri = CData.Lam_Tron((tmpPhache.Dungdich1.Khoiluong.fGiatri*tmpPhache.Dungdich1.fNongdo.fGiatri)/100);
					sCongthuc =sCongthuc + "Khối lượng chất tan trong dd "+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"% = "+String.valueOf(tmpGiatri)+"\n";
					
					sCongthuc = sCongthuc+"Vậy sau khi pha ta có m(ct)=x+"+String.valueOf(tmpGiatri)+"\n";	
					sCongthuc = sCongthuc + "m(dd)="+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(KLPtTinhthe)+"x/"+String.valueOf(KLPtChattan)+"\n";
				
					sCongthuc = sCongthuc + "Từ nồng độ % của dd sau khi pha ta có:m(ct)/m(dd)*100="+ String.valueOf(fNongdo.fGiatri)+" hay:\n";
					sCongthuc = sCongthuc + "(x+"+ String.valueOf(tmpGiatri)+")/("+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+"+"+String.valueOf(KLPtTinhthe)+"x/"+String.valueOf(KLPtChattan)+")*100="+ String.valueOf(fNongdo.fGiatri) + "\n";
					
					// Example: m₁ = 100 at 10 % (s = 10), C = 20, Mc/Ms = 250/160: x = 1000/68.75
					// ≈ 14.55 and the crystal ≈ 22.73, which checks as 24.55/122.73 ≈ 20 %.
					float tmpKhoiluong = CData.Lam_Tron((fNongdo.fGiatri*tmpPhache.Dungdich1.Khoiluong.fGiatri - 100.0F * tmpGiatri)/(100.0F-fNongdo.fGiatri*KLPtTinhthe/KLPtChattan));
					sCongthuc = sCongthuc +"Giải ra ta được x="+ String.valueOf(tmpKhoiluong)+"\n" ;
					
					tmpGiatri = CData.Lam_Tron(tmpKhoiluong*KLPtTinhthe/KLPtChattan);
					sCongthuc = sCongthuc +"m(tinh thể)="+ String.valueOf(tmpGiatri)+"\n" ;
							
					Trave.Giaiduoc = true;
							
				}
			}

		}
    	
        // Attached whatever happened, so callers must read Giaiduoc to know whether sHuongdan
        // holds a finished solution; an unsolved call may still carry partial text.
        Trave.lstKienthuc = lstKienthuc ;
        Trave.sHuongdan = sCongthuc;   	
        return Trave;
	}
	
	/**
	 * Returns only the percent × mass / 100 formula text built from this solution's own fields;
	 * nothing is computed.
	 */
	String Tim_Phache(CDungdich Dungdich, CNuoc nuoc)
	{
		String Congthuc = String.valueOf(fNongdo.fGiatri)+"*"+String.valueOf(Khoiluong.fGiatri)+"/"+"100";
		
		return Congthuc;
	}
	
	void Tim_Phache(CDungdich Dungdich, CHopchat CTan)
	{
		
	}
	
	void Tim_Phache(CDungdich Dungdich1, CDungdich Dungdich2)
	{
		
	}
	
	void Tim_Phache(CTinhthe Tinhthe, CNuoc nuoc)
	{
		
	}
	
	void Tim_Phache(CTinhthe Tinhthe, CHopchat CTan)
	{
		
	}
	
	void Tim_Phache(CTinhthe Tinhthe1, CTinhthe Tinhthe2)
	{
		
	}
	
	void Tim_Phache(CDungdich Dungdich, CTinhthe Tinhthe)
	{
		
	}
	
	void Tim_Phache(CHopchat Hopchat, CNuoc nuoc)
	{
		
	}
	
}
