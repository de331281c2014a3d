package com.elrebex.giaibaitaphoahoc;

public class CDungdich {
	CHopchat Chattan;
	CDotan fDotan;
	float fTyle = 0;
	FloatKhoiluong Khoiluong;
	FloatGiatri fNongdo;
	float fKLRieng;
	float fDopH;
	CNuoc Nuoc;
	CPhacheDungdich Phache;
	FloatThetich fThetich;
	FloatGiatri fNongdoMol;
	NHIETDO Nhietdo;
	NONGDO Nongdo;
	/**
	 * Chattan, Phache, Nongdo and Nhietdo stay null here, so Set_Nongdo and Set_Nhietdo need
	 * Chattan to be set first.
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
	 * Fields are shared references, so changing the solute, water or values through one copy
	 * affects the other. Nongdo and Nhietdo are not copied and stay null.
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

	public String Get_Class() {
		return "DUNGDICH";
	}

	public CHopchat Get_Chattan() {
		return Chattan;
	}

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
	 * Unit code 2 means kilograms, and the value is scaled to grams, so 1.5 becomes 1500. The unit
	 * code passed in is kept as is.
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

	void Set_Nongdo(float Nongdo) {
		this.fNongdo = new FloatGiatri(Nongdo);
	}

	void Set_NongdoMol(float NongdoMol) {
		this.fNongdoMol = new FloatGiatri(NongdoMol);
	}

	void Set_Thetich(float Thetich, int Donvi) {
		this.fThetich = new FloatThetich(Thetich, Donvi);
		Tinh_SomolChatTan();
	}

	void Set_Khoiluong_Nuoc(FloatKhoiluong Khoiluong) {	//gr
		this.Nuoc.Set_Khoiluong(Khoiluong);
	}

	void Set_Nongdo(NONGDO Ndo) {
		Nongdo = Ndo;
		if (this.Chattan.Get_Class().equals("AXIT"))
			Chattan.Set_Nongdo(this.Nongdo);
	}

	void Set_Nhietdo(NHIETDO Ndo) {
		Nhietdo = Ndo;
		if (this.Chattan.Get_Class().equals("AXIT"))
			Chattan.Set_Nhietdo(this.Nhietdo);
	}

	void Set_Khoiluong_Chattan(FloatKhoiluong Khoiluong) {
		String Congthuc;
		float KLChattan = Chattan.fKhoiluongPT.fGiatri;
		Chattan.Set_Khoiluong(Khoiluong);
		float tmpKhoiluong = Khoiluong.fGiatri;
		// Quy đổi khối lượng về gam
		if (Khoiluong.iDonvi == 2)
			tmpKhoiluong = tmpKhoiluong * 1000.0F;
		if (Khoiluong.iDonvi == 3)
			tmpKhoiluong = tmpKhoiluong * 1E06F;
		// Moles are set only when the molar mass is positive, which avoids dividing by zero. For
		// example, 2 kg becomes 2000 g, and 2000 / 40 = 50 mol.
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

	void Tinh_KhoiluongChatTan() {
		float fTemp;
		int Found = 0;
		String sTemp;
		String sCongthuc = "Khối lượng "+ Chattan.sCongthuc + " nguyên chất=";
		if (fNongdo.fGiatri > 0) {
			if (Khoiluong.fGiatri > 0) {
				// Khối lượng chất tan = khối lượng dung dịch * nồng độ % / 100
				sCongthuc+="Khối lượng dung dịch*Nồng độ dung dịch/100=";
				sCongthuc+=Float.toString(fNongdo.fGiatri) + "*"
				          +Float.toString(Khoiluong.fGiatri) + "/100";

				// For example, 10% of 200 g gives 200 * 10 / 100 = 20 g of solute.
				fTemp = fNongdo.fGiatri*Khoiluong.fGiatri/100;
				fTemp = CData.Lam_Tron(fTemp);

				if (!Khoiluong.sCongthuc.isEmpty()) {
					sCongthuc += "\n" + Khoiluong.sCongthuc;
					sCongthuc += "\nKhối lượng " + Chattan.sCongthuc + " nguyên chất=" + String.valueOf(fTemp) + "\n";
				} else
					sCongthuc+= "="+ String.valueOf(fTemp) +"\n";

				FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(fTemp,1,sCongthuc);
				Chattan.fKhoiluong = tmpKhoiluong;

				// Moles are left unchanged when the molar mass is not positive.
				if (Chattan.Get_KhoiluongPT().fGiatri > 0)
					Chattan.fSomol = new FloatGiatri(CData.Lam_Tron(fTemp/Chattan.Get_KhoiluongPT().fGiatri));

				Found = 1;
			}

			// This branch runs even when the mass branch above already ran, so a volume and
			// density result overwrites Khoiluong and the solute mass. For example, 200 * 1.1 =
			// 220 g of solution, and at 10% that gives 22 g of solute.
			if (fThetich.fGiatri > 0 && fKLRieng > 0) {
				// Khối lượng dung dịch = thể tích * khối lượng riêng
				sTemp = "Thể tích dung dịch*Khối lượng riêng=";
				// The volume is scaled in place when its unit code is 5, so fThetich keeps the
				// multiplied number afterwards while its unit code stays 5.
				if (fThetich.iDonvi == 5)
					fThetich.fGiatri = fThetich.fGiatri*1000;
				fTemp = fThetich.fGiatri*fKLRieng;
				fTemp = CData.Lam_Tron(fTemp);
				sTemp+=String.valueOf(fThetich.fGiatri) + "*"
				       +String.valueOf(fKLRieng);
				Khoiluong = new FloatKhoiluong(fTemp, 1, sTemp, 1);

				sCongthuc+="Khối lượng dung dịch*Nồng độ dung dịch/100\n";
				sCongthuc+= "Khối lượng dung dịch="+Khoiluong.sCongthuc + "="
						    + String.valueOf(Khoiluong.fGiatri) + "\n";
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
		// Falls back to mass = moles * molar mass only when no concentration-based result was
		// found. For example, 0.5 mol * 98 = 49 g.
		if (Chattan.fSomol.fGiatri > 0 && Found == 0) {
			sCongthuc+= "Số mol "+ Chattan.sCongthuc+"*Khối lượng phân tử "
					       +Chattan.sCongthuc;
			fTemp = Chattan.fSomol.fGiatri*Chattan.fKhoiluongPT.fGiatri;
			fTemp = CData.Lam_Tron(fTemp);
			if (!Chattan.fSomol.sCongthuc.isEmpty()) {
				sCongthuc += "\n" + Chattan.fSomol.sCongthuc;
				sCongthuc += "\nKhối lượng " + Chattan.sCongthuc + " nguyên chất="
						+ Float.toString(Chattan.fSomol.fGiatri) + "*"
						+ Float.toString(Chattan.fKhoiluongPT.fGiatri) + "="
						+ String.valueOf(fTemp) + "\n";
			} else
				sCongthuc += "=" + String.valueOf(fTemp) + "\n";

			FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(fTemp, 1,sCongthuc, 0);
			Chattan.Set_Khoiluong(tmpKhoiluong);
		}
	}
	/**
	 * Returns an empty string when no percentage concentration is set.
	 */
	String Tim_Khoiluong_Chattan() {
		String sKhoiluong = "";
		if (fNongdo.fGiatri > 0)
			sKhoiluong = "Khối lượng dung dịch*"+String.valueOf(fNongdo.fGiatri) +"/100";
		return sKhoiluong;
	}
}
