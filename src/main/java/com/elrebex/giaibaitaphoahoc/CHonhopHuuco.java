/*
 * Models a mixture whose members sit in up to five typed lists (elements, inorganic compounds,
 * hydrocarbons, organic compounds and organic compounds with functional groups), and each list may
 * be null. The amount methods turn a volume, or a pressure, volume and temperature, into a total
 * mole count. Tinh_Somol_Tungchat then spreads that total, or a total mass, over the members by
 * their integer mole ratios. Tim_Phuongtrinh_Khoiluong builds a symbolic mass equation over named
 * variables instead. Most Tacdung overloads pass an added reagent to each member's own Tacdung,
 * gather the reactions that come back, log each member that returns null as non-reacting, and
 * return a CThiNghiem whose starting contents are this mixture; the DIEUKIEN overload returns a
 * plain reaction list for reactions among the members. Methods that depend on the member count
 * call Tinh_Sochat first, so nChat matches the list sizes when it is used.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHonhopHuuco {
	// Thanh phan
	 ArrayList<CHidroCacbon> lstHidroCacbon;  // List chua Hidro cacbon
	 /**
	  * The five member lists (these two, lstHidroCacbon, lstDonchat and lstHopchat) may each be
	  * null; every method here tests for null before iterating, so null and empty both mean no
	  * members of that kind.
	  */
	 ArrayList<CHopchatHuuco> lstHopchatHuuco;  // List chua Hop chat huu co
	 ArrayList<CHopchatHuucoCoNhomChuc> lstHopchatCoNhomchuc; // List chua Hopchat co nhomchuc
	 
	 CHonhopHuuco Honhop;
	 /**
	  * Member count. Tinh_Somol_Tungchat compares it with the number of members that have a
	  * positive ratio, so it must equal the sum of all list sizes; Tinh_Sochat recomputes it that
	  * way, while the constructors set it from one list, from a caller-supplied size, or leave it
	  * at 0.
	  */
	 int nChat;
	 /**
	  * Total mass of the mixture; when it is positive, no positive fSomol is set and every member
	  * has a ratio, Tinh_Somol_Tungchat derives member moles and masses from it.
	  */
	 FloatKhoiluong fKhoiluong;
	 /**
	  * Volume of the mixture; Set_Thetich replaces it, and Tinh_Somol_DieukienThuong zeroes its
	  * value and unit once it has converted it to moles.
	  */
	 FloatThetich fThetich;
	 ArrayList<CChat_Hoa_Hoc> lstDonchat;
	 ArrayList<CHopchat> lstHopchat;
	  
	float fTykhoiKK;   // Ti khoi KK
	float fTykhoiH2;   // Ti khoi H2
	 
	 // Tinh chat honhop
	float fSomol;  
	/**
	 * Pressure, held in a FloatKhoiluong holder. No constructor assigns it, so it stays null until
	 * it is set from outside, and Tinh_Somol_DieukienThuong checks for that before reading it.
	 */
	FloatKhoiluong fApsuat; 
	/**
	 * Temperature, which Tinh_Somol_DieukienThuong offsets by 273 and so reads as degrees Celsius.
	 */
	float fNhietdo;       
	 boolean CungSomol;
	 String sLoai;
	 String sTennhom;
	 int Donchuc;
	 int Sonoidoi;
	 int Machthang;
	 boolean CungsoCacbon;
	 boolean CungsoHidro;
	 boolean CungsoNhomchuc;
	 boolean Cungday;
	 int numAncol;
	 int numAxit;
	 int SochucAncol, SochucAxit;
	 int SonoidoiAncol, SonoidoiAxit;
	 boolean AncolDDkt, AxitDDkt;
	 int SonhomCH;
	 boolean bDongphan;
	 int KLPhantu;
	 /**
	  * bDDKT starts false in the no-argument constructor but true in every constructor that takes
	  * member lists.
	  */
	 boolean bDDKT, bDachuc;
	 boolean bNoTrangGuong;
	 
	 // Ham khoi tao
	 public CHonhopHuuco() {
			// Starts with no members: all lists are null and nChat is 0. The mass and volume
			// holders are still created, as in every constructor here, so reading
			// fKhoiluong.fGiatri or fThetich.fGiatri never meets null.
			lstHidroCacbon = null;
			lstHopchatHuuco = null;
			lstHopchatCoNhomchuc = null;
			Honhop = null;
			
			nChat = 0;
			fKhoiluong = new FloatKhoiluong();
			fThetich = new FloatThetich();
			lstDonchat = null;
			lstHopchat = null;
			
			fTykhoiKK = 0;
			fTykhoiH2 = 0;
			
			fSomol = 0f;           	 
			sLoai = "";      
			sTennhom = "";   
			// Donchuc, Sonoidoi and Machthang start at -1 in every constructor, while the other
			// counts start at 0.
			Donchuc = -1;
			Sonoidoi = -1;
			Machthang = -1;
			
			CungsoCacbon = false;
			CungsoHidro = false;
			CungsoNhomchuc = false;
			Cungday = false;
			
			numAncol = 0;
			numAxit = 0;
			SochucAncol = 0;
			SochucAxit = 0;
			
			SonoidoiAncol = 0;
			SonoidoiAxit = 0;
			AncolDDkt = false;
			AxitDDkt = false;
			
			SonhomCH = 0;
			bDongphan = false;
			KLPhantu = 0;
			bDDKT = false;
			bDachuc = false;
			bNoTrangGuong = false;
		}
	 
	 /**
	  * Wraps a list of hydrocarbons only. The list must be non-null because its size is read at
	  * once to set nChat. It is stored by reference, so later changes to the caller's list show in
	  * the mixture, and nChat goes stale until Tinh_Sochat runs.
	  */
	 CHonhopHuuco(ArrayList<CHidroCacbon> HidroCacbon) {
			lstHidroCacbon = HidroCacbon;
			lstHopchatHuuco = null;
			lstHopchatCoNhomchuc = null;
			nChat = lstHidroCacbon.size();
			fKhoiluong = new FloatKhoiluong();
			fThetich = new FloatThetich();
			lstDonchat = null;
			lstHopchat = null;
			Honhop = null;
			
			fTykhoiKK = 0;
			fTykhoiH2 = 0;
			sLoai = "";      
			sTennhom = "";   
			Donchuc = -1;
			Sonoidoi = -1;
			Machthang = -1;
			fSomol = 0f;  
			
			CungsoCacbon = false;
			CungsoNhomchuc = false;
			numAncol = 0;
			numAxit = 0;
			SochucAncol = 0;
			SochucAxit = 0;
			
			SonoidoiAncol = 0;
			SonoidoiAxit = 0;
			AncolDDkt = false;
			AxitDDkt = false;
			SonhomCH = 0;
			bDongphan = false;
			KLPhantu = 0;
			bDDKT = true;
			Cungday = false;
			bDachuc = false;
			bNoTrangGuong = false;
		}
	 
	 /**
	  * Wraps organic compounds; nChat is taken from Size rather than from the list, and methods
	  * that rely on the count call Tinh_Sochat first, which replaces it with the true total.
	  */
	 CHonhopHuuco(ArrayList<CHopchatHuuco> HopchatHuuco, int Size) {
		lstHidroCacbon = null;
		lstHopchatHuuco = HopchatHuuco;
		nChat = Size;
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatThetich();
		lstHopchatCoNhomchuc = null;
		
		lstDonchat = null;
		lstHopchat = null;
		Honhop = null;
		
		fTykhoiKK = 0;
		fTykhoiH2 = 0;
		sLoai = "";      
		sTennhom = "";   
		Donchuc = -1;
		Sonoidoi = -1;
		Machthang = -1;
		fSomol = 0f;  
		
		CungsoCacbon = false;
		CungsoNhomchuc = false;
		numAncol = 0;
		numAxit = 0;
		SochucAncol = 0;
		SochucAxit = 0;
		
		SonoidoiAncol = 0;
		SonoidoiAxit = 0;
		AncolDDkt = false;
		AxitDDkt = false;
		SonhomCH = 0;
		bDongphan = false;
		KLPhantu = 0;
		bDDKT = true;
		Cungday = false;
		bDachuc = false;
		bNoTrangGuong = false;
	 }
	 
	 
	 /**
	  * Holds hydrocarbons and organic compounds together. nChat is not assigned here and keeps
	  * Java's default of 0 until Tinh_Sochat runs.
	  */
	 CHonhopHuuco(ArrayList<CHidroCacbon> HidroCacbon, ArrayList<CHopchatHuuco> HopchatHuuco) {
			lstHidroCacbon = HidroCacbon;
			lstHopchatHuuco = HopchatHuuco;
			fKhoiluong = new FloatKhoiluong();
			fThetich = new FloatThetich();
			lstHopchatCoNhomchuc = null;
			
			lstDonchat = null;
			lstHopchat = null;
			Honhop = null;
			
			fTykhoiKK = 0;
			fTykhoiH2 = 0;
			sLoai = "";      
			sTennhom = "";   
			Donchuc = -1;
			Sonoidoi = -1;
			Machthang = -1;
			fSomol = 0f;  
			
			CungsoCacbon = false;
			CungsoNhomchuc = false;
			numAncol = 0;
			numAxit = 0;
			SochucAncol = 0;
			SochucAxit = 0;
			
			SonoidoiAncol = 0;
			SonoidoiAxit = 0;
			AncolDDkt = false;
			AxitDDkt = false;
			SonhomCH = 0;
			bDongphan = false;
			KLPhantu = 0;
			bDDKT = true;
			Cungday = false;
			bDachuc = false;
			bNoTrangGuong = false;
		}
	 
	 /**
	  * Holds only compounds with functional groups, whatever the parameter is named. nChat keeps
	  * its default of 0 until Tinh_Sochat sets it from the list.
	  */
	 CHonhopHuuco(ArrayList<CHopchatHuucoCoNhomChuc> HidroCacbon, int n, int m) {
			lstHidroCacbon = null;
			lstHopchatHuuco = null;
			fKhoiluong = new FloatKhoiluong();
			fThetich = new FloatThetich();
			lstHopchatCoNhomchuc = HidroCacbon;
			
			lstDonchat = null;
			lstHopchat = null;
			Honhop = null;
			
			fTykhoiKK = 0;
			fTykhoiH2 = 0;
			sLoai = "";      
			sTennhom = "";   
			Donchuc = -1;
			Sonoidoi = -1;
			Machthang = -1;
			fSomol = 0f; 
			
			CungsoCacbon = false;
			CungsoNhomchuc = false;
			numAncol = 0;
			numAxit = 0;
			SochucAncol = 0;
			SochucAxit = 0;
			
			SonoidoiAncol = 0;
			SonoidoiAxit = 0;
			AncolDDkt = false;
			AxitDDkt = false;
			SonhomCH = 0;
			bDongphan = false;
			KLPhantu = 0;
			bDDKT = true;
			Cungday = false;
			bDachuc = false;
			bNoTrangGuong = false;
		}

	 // Lay phan loai chat
	String Get_Class() { return "Hỗn hợp"; }
	
	/**
	 * Recomputes nChat as the sum of the sizes of every non-null list. Example: two elements, one
	 * hydrocarbon and a null compound list give 3.
	 */
	void Tinh_Sochat() {
		nChat = 0;
		if (lstDonchat != null) nChat += lstDonchat.size();
		if (lstHopchat != null) nChat += lstHopchat.size();
		if (lstHidroCacbon != null) nChat += lstHidroCacbon.size();
		if (lstHopchatHuuco != null) nChat += lstHopchatHuuco.size();
		if (lstHopchatCoNhomchuc != null) nChat += lstHopchatCoNhomchuc.size();
	}
	
	// Tinh so mol tung chat trong Honhop
	void Tinh_Somol_Tungchat() {
		// Spreads a known total over the members by their integer mole ratios. The first pass
		// counts the members with a positive ratio and sums those ratios. Each branch below runs
		// only when every member has a ratio (count equals nChat), so a single zero ratio leaves
		// all member amounts untouched.
		int i, count = 0, sum = 0;
		float tmpGiatri;
		float fGiatri, sumGiatri;
		
		// nChat must be current here, because count is compared against it below.
		Tinh_Sochat();
			
		// Neu co tat ca ti le mol thi moi tinh duoc somol neu biet tong Somol cua hon hop
		if (lstHidroCacbon != null)
			for (i = 0; i < lstHidroCacbon.size(); i++)
				if (lstHidroCacbon.get(i).iTyleMol > 0) {
					count++;
					sum += lstHidroCacbon.get(i).iTyleMol;
				}
		
		if (lstHopchatCoNhomchuc != null)
			for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
				if (lstHopchatCoNhomchuc.get(i).iTylemol > 0) {
					count++;
					sum += lstHopchatCoNhomchuc.get(i).iTylemol;
				}
			}
		
		if (lstHopchatHuuco != null)
			for (i = 0; i < lstHopchatHuuco.size(); i++)
				if (lstHopchatHuuco.get(i).iTylemol > 0) {
					count++;
					sum += lstHopchatHuuco.get(i).iTylemol;
				}
		
		if (lstDonchat != null)
			for (i = 0; i < lstDonchat.size(); i++)
				if (lstDonchat.get(i).iTylemol > 0) {
					count++;
					sum += lstDonchat.get(i).iTylemol;
				}
		
		if (lstHopchat != null)
			for (i = 0; i < lstHopchat.size(); i++)
				if (lstHopchat.get(i).iTylemol > 0) {
					count++;
					sum += lstHopchat.get(i).iTylemol;
				}
		
		// Mole route. The total moles divided by the ratio sum give the moles per ratio unit.
		// Example: fSomol 0.3 with ratios 1 and 2 gives sum 3 and unit 0.1, so the members get 0.1
		// and 0.2 mol, each value passed through CData.Lam_Tron. Member masses are not set on this
		// route.
		if ((fSomol > 0) && (count == nChat) && (sum > 0)) {
			tmpGiatri = CData.Lam_Tron(fSomol/sum);
			
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++)
					lstHidroCacbon.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHidroCacbon.get(i).iTyleMol);
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) 			
					lstHopchatCoNhomchuc.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatCoNhomchuc.get(i).iTylemol);
					
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++)
					lstHopchatHuuco.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatHuuco.get(i).iTylemol);
			
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++)
					lstDonchat.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstDonchat.get(i).iTylemol);
			
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++)
					lstHopchat.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchat.get(i).iTylemol);
		} else
			// Neu co tat ca khoi luong phan tu thi tinh duoc tong so mol, suy ra tinh so mol tung chat
			if ((count == nChat) && (fKhoiluong.fGiatri > 0)) {
				sumGiatri = 0f;
				if (lstHidroCacbon != null)
					for (i = 0; i < lstHidroCacbon.size(); i++)
						if (lstHidroCacbon.get(i).fKhoiluongPT.fGiatri > 0) {
							count++;
							fGiatri = lstHidroCacbon.get(i).fKhoiluongPT.fGiatri;
							sumGiatri += lstHidroCacbon.get(i).iTyleMol * fGiatri;
						}
				
				if (lstHopchatCoNhomchuc != null)
					for (i = 0; i < lstHopchatCoNhomchuc.size(); i++)
						if (lstHopchatCoNhomchuc.get(i).fKhoiluongPT.fGiatri > 0) {
							count++;
							fGiatri = lstHopchatCoNhomchuc.get(i).fKhoiluongPT.fGiatri;
							sumGiatri += lstHopchatCoNhomchuc.get(i).iTylemol * fGiatri;
						}
				
				if (lstHopchatHuuco != null)
					for (i = 0; i < lstHopchatHuuco.size(); i++)
						if ((lstHopchatHuuco.get(i).fKhoiluongPT.fGiatri > 0)) {
							count++;
							fGiatri = lstHopchatHuuco.get(i).fKhoiluongPT.fGiatri;
							sumGiatri += lstHopchatHuuco.get(i).iTylemol * fGiatri;
						}
				
				if (lstDonchat != null)
					for (i = 0; i < lstDonchat.size(); i++)
						if (lstDonchat.get(i).fKhoiluongPT.fGiatri > 0) {
							count++;
							fGiatri = lstDonchat.get(i).fKhoiluongPT.fGiatri;
							sumGiatri += lstDonchat.get(i).iTylemol * fGiatri;
						}
				
				if (lstHopchat != null)
					for (i = 0; i < lstHopchat.size(); i++)
						if (lstHopchat.get(i).fKhoiluongPT.fGiatri > 0) {
							count++;
							fGiatri = lstHopchat.get(i).fKhoiluongPT.fGiatri;
							sumGiatri += lstHopchat.get(i).iTylemol * fGiatri;
						}
				
				// When no member has a known molar mass the sum stays 0 and nothing is assigned,
				// so there is no division by zero. Members whose molar mass is not positive add
				// nothing to the sum, yet below they still receive moles and a mass of 0.
				if (sumGiatri > 0) {
					// Member amounts are built from this already rounded unit value, not from the
					// raw quotient.
					tmpGiatri = CData.Lam_Tron(fKhoiluong.fGiatri/sumGiatri);
					
					if (lstHidroCacbon != null)
						for (i = 0; i < lstHidroCacbon.size(); i++) {
							lstHidroCacbon.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHidroCacbon.get(i).iTyleMol);
							// The member mass is the unit value times the ratio times the molar
							// mass; it is computed from the unit value again, not from the
							// member's rounded moles.
							lstHidroCacbon.get(i).fKhoiluong.fGiatri = CData.Lam_Tron(tmpGiatri * lstHidroCacbon.get(i).iTyleMol * lstHidroCacbon.get(i).fKhoiluongPT.fGiatri);
						}
					
					if (lstHopchatCoNhomchuc != null)
						for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
							lstHopchatCoNhomchuc.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatCoNhomchuc.get(i).iTylemol);
							lstHopchatCoNhomchuc.get(i).fKhoiluong.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatCoNhomchuc.get(i).iTylemol * lstHopchatCoNhomchuc.get(i).fKhoiluongPT.fGiatri);
						}
					
					if (lstHopchatHuuco != null)
						for (i = 0; i < lstHopchatHuuco.size(); i++) {
							lstHopchatHuuco.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatHuuco.get(i).iTylemol);
							lstHopchatHuuco.get(i).fKhoiluong.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchatHuuco.get(i).iTylemol * lstHopchatHuuco.get(i).fKhoiluongPT.fGiatri);
						}
					
					if (lstDonchat != null)
						for (i = 0; i < lstDonchat.size(); i++) {
							lstDonchat.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstDonchat.get(i).iTylemol);
							lstDonchat.get(i).fKhoiluong.fGiatri = CData.Lam_Tron(tmpGiatri * lstDonchat.get(i).iTylemol * lstDonchat.get(i).fKhoiluongPT.fGiatri);
						}
					
					if (lstHopchat != null)
						for (i = 0; i < lstHopchat.size(); i++) {
							lstHopchat.get(i).fSomol.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchat.get(i).iTylemol);
							lstHopchat.get(i).fKhoiluong.fGiatri = CData.Lam_Tron(tmpGiatri * lstHopchat.get(i).iTylemol * lstHopchat.get(i).fKhoiluongPT.fGiatri);
						}
				}
				
			}
	}
	
	/**
	 * Stores the volume and converts it to total moles at standard conditions at 22.4 per mole.
	 * Unit code 4 is divided by 1000 first, and other codes are used as given. Example: 6.72 under
	 * a code other than 4 gives 0.3 mol. fSomol must be set before the call to Tinh_Somol_Tungchat
	 * at the end, because that call spreads it over the members.
	 */
	void Set_Thetich(float Thetich, int Donvi) {
		fThetich = new FloatThetich(Thetich, Donvi);
		
		// Tinh ra so mol o dieu kien tieu chuan
		float tmpThetich = Thetich;
		
		if (Donvi == 4) tmpThetich = Thetich / 1000;
			
		fSomol = CData.Lam_Tron(tmpThetich / (float) 22.4);
		
		Tinh_Somol_Tungchat();
	}
	 
	/**
	 * Only replaces the mass holder. Unlike Set_Thetich it does not call Tinh_Somol_Tungchat, so
	 * member amounts change only when that method is called afterwards, and only while fSomol is
	 * not positive.
	 */
	void Set_Khoiluong(float Khoiluong, int Donvi) {
		fKhoiluong = new FloatKhoiluong(Khoiluong, Donvi);
	}
	
	
	// Honhop tac dung Donchat trong mot so dieukien
	CThiNghiem Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien) {
		
		// Reacts the mixture with one element. The experiment records this mixture as the starting
		// contents and the element as the added substance, and each member's own Tacdung decides
		// whether it reacts, with null meaning no reaction.
		CThiNghiem tmpAction = new CThiNghiem();
		// Dispatch is by the class label string. Only PHIKIM and KIMLOAI are handled; any other
		// label gives an experiment with no reactions and only the fallback entry at the end.
		String sClass = Donchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// Tao danh sach chat trong ong nghiem
		CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
		// The whole mixture is wrapped as one tube entry, and the reagent is wrapped separately as
		// what is added.
		tmpAction.Set_PreChat(Chat);
		
		CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Donchat);
		tmpAction.Set_Themvao(Chat1);
		
		int i;
		
		// Honhop tac dung phikim 
		if (sClass.equals("PHIKIM")) {
			// With a nonmetal, every one of the five lists is tried.
			CPhikim Phikim = (CPhikim) Donchat;
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					// N₂ members skip the call and always count as not reacting; the compound
					// overload below applies the same N₂ rule to elements.
					if (tmpDonchat.Get_CongthucPT().equals("N\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpDonchat.Tacdung(Phikim, tmpDieukien);
					
					// A null result is logged twice: as a member and reagent pair in KhongTacDung,
					// and as the member alone in KhongPUng. An empty but non-null list counts as a
					// reaction, adds nothing and logs nothing.
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					// Compounds whose formula is CO₂ are likewise counted as not reacting with the
					// nonmetal, without calling their Tacdung.
					if (tmpHopchat.Get_Congthuc().equals("CO\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpHopchat.Tacdung(Phikim, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			// Organic members get no formula exception; their own Tacdung is always called.
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++) {
					CHidroCacbon tmpHidroCacbon = lstHidroCacbon.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHidroCacbon.Tacdung(Phikim, tmpDieukien);
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidroCacbon);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(Phikim, tmpDieukien);
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Phikim, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// Honhop tac dung Kimloai 
		if (sClass.equals("KIMLOAI")) {
			// With a metal only the three organic lists are tried; elements and inorganic
			// compounds are neither tried nor logged as non-reacting.
			CKimloai Kimloai = (CKimloai) Donchat;
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++) {
					CHidroCacbon tmpHidroCacbon = lstHidroCacbon.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHidroCacbon.Tacdung(Kimloai, tmpDieukien);
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidroCacbon);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(Kimloai, tmpDieukien);
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Kimloai, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// When no member reacted, the added element itself is logged in KhongPUng. This also
		// happens for class labels that no branch handles.
		if (lstPhanung.size() == 0) {
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Donchat);
			CListChat lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
			
		
		// Set last, after every member has been tried, so the experiment receives the complete
		// combined list.
		tmpAction.Set_ListPU(lstPhanung);
		
		return tmpAction;
	}
	
	
	// Honhop tac dung Hopchat trong mot so dieukien
	CThiNghiem Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
		
		// Follows the same scheme as the element overload, for an added compound whose class label
		// selects AXIT, MUOI, BAZO or OXITKIMLOAI; which member lists are tried depends on the
		// label.
		CThiNghiem tmpAction = new CThiNghiem();
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		// Tao danh sach chat trong ong nghiem
		CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
		tmpAction.Set_PreChat(Chat);
				
		CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Hopchat);
		tmpAction.Set_Themvao(Chat1);
		int i;
		
		// Honhop tac dung Axit 
		if (sClass.equals("AXIT")) {
			// Acids are tried against elements (N₂ skipped), inorganic compounds and both
			// non-hydrocarbon organic lists; hydrocarbons are neither tried nor logged.
			CAxit Axit = (CAxit) Hopchat;
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					if (tmpDonchat.Get_CongthucPT().equals("N\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpDonchat.Tacdung(Axit, tmpDieukien);
					
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
					
				}
			
			// There is no CO₂ exception here: every inorganic compound's own Tacdung is called.
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchat.Tacdung(Axit, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(Axit, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Axit, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// Honhop tac dung Muoi 
		if (sClass.equals("MUOI")) {
			// Salts are tried against all five lists.
			CMuoi Muoi = (CMuoi) Hopchat;
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					if (tmpDonchat.Get_CongthucPT().equals("N\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpDonchat.Tacdung(Muoi, tmpDieukien);
					
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchat.Tacdung(Muoi, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++) {
					CHidroCacbon tmpHidroCacbon = lstHidroCacbon.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHidroCacbon.Tacdung(Muoi, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidroCacbon);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(Muoi, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Muoi, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// Honhop tac dung Bazo 
		if (sClass.equals("BAZO")) {
			// Bases, like acids, skip the hydrocarbon list.
			CBazo Bazo = (CBazo) Hopchat;
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					if (tmpDonchat.Get_CongthucPT().equals("N\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpDonchat.Tacdung(Bazo, tmpDieukien);
					
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
					
				}
			
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchat.Tacdung(Bazo, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(Bazo, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Bazo, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// Honhop tac dung OxitKimloai 
		if (sClass.equals("OXITKIMLOAI")) {
			// Metal oxides are tried against all five lists. Here hydrocarbons come after the
			// organic compounds, which only changes the order of the gathered reactions and log
			// entries.
			COxitKimloai OKimloai = (COxitKimloai) Hopchat;
			
			if (lstDonchat != null)
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = null;
					
					
					if (tmpDonchat.Get_CongthucPT().equals("N\u2082")) tmpPhanung = null;
					else
						tmpPhanung = tmpDonchat.Tacdung(OKimloai, tmpDieukien);
					
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchat.Tacdung(OKimloai, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHopchatHuuco = lstHopchatHuuco.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatHuuco.Tacdung(OKimloai, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatHuuco);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					
					if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
				}
			
			
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++) {
					CHidroCacbon tmpHidroCacbon = lstHidroCacbon.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHidroCacbon.Tacdung(OKimloai, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidroCacbon);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
			
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
					ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(OKimloai, tmpDieukien);
					
					if (tmpPhanung == null) {
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						CListChat lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					
					if (tmpPhanung != null)
							lstPhanung.addAll(tmpPhanung);
				}
		}
		
		// As in the element overload, the added compound alone goes to KhongPUng when nothing
		// reacted.
		if (lstPhanung.size() == 0) {
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
			CListChat lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
		
		
		tmpAction.Set_ListPU(lstPhanung);
		
		return tmpAction;
	}
	
	
	// Honhop tac dung trong mot so dieukien
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
		// Handles reactions among the members themselves and returns the reactions, or null when
		// nothing applies. Only DIEUKIEN.Nhietdo is handled. In one case the first entry of
		// tmpDieukien is read as a temperature string.
		int Axit = 0;
		int Ruou = 0;
		CAxitAxetic Axetic = null;
		CEtylic Etylic = null;
		
		ArrayList<CPhan_ung> lstPhanung = null;
		
		// Xet honhop Axit Cacboxylic va Ancol tac dung voi nhau
		if (Dieukien.equals(DIEUKIEN.Nhietdo)) {
			// Without hydrocarbons, the functional-group compounds react with each other or with
			// hydrogen. With hydrocarbons, a single element in the mixture reacts with them.
			if (lstHidroCacbon == null) {
				if (lstHopchatCoNhomchuc != null) {
					// A lone aldehyde, found by its name or its class label, is hydrogenated only
					// when the mixture's sole element is H₂. The member is cast to CAndehit, so it
					// must be one.
					if ((lstHopchatCoNhomchuc.size() == 1) && ((lstHopchatCoNhomchuc.get(0).sTen.indexOf("Andehit") >= 0) || (lstHopchatCoNhomchuc.get(0).Get_Class().equals("Andehit")))) {
						CAndehit tmpAndehit = (CAndehit) lstHopchatCoNhomchuc.get(0);
						if (lstDonchat != null)
							if ((lstDonchat.size() == 1) && (lstDonchat.get(0).Get_CongthucPT().equals("H\u2082"))) {
								CPhikim Hidro = (CPhikim) lstDonchat.get(0);
								lstPhanung = tmpAndehit.Tacdung(Hidro, tmpDieukien);
							}
					}
					
					// With exactly two members, the acid and the alcohol are found by the words
					// Axit and Ancol in their names, in either order. When both names hold the
					// same word, the later check wins: slot 1 for two acids and slot 0 for two
					// alcohols. The matches are cast to CAxitAxetic and CEtylic.
					if (lstHopchatCoNhomchuc.size() == 2) {
						if (lstHopchatCoNhomchuc.get(0).sTen.indexOf("Axit") >= 0) {
							Axit = 1;
							Axetic = (CAxitAxetic) lstHopchatCoNhomchuc.get(0);
						}
						if (lstHopchatCoNhomchuc.get(1).sTen.indexOf("Ancol") >= 0) {
							Ruou = 1;
							Etylic = (CEtylic) lstHopchatCoNhomchuc.get(1);
						}
						
						if (lstHopchatCoNhomchuc.get(1).sTen.indexOf("Axit") >= 0) {
							Axit = 1;
							Axetic = (CAxitAxetic) lstHopchatCoNhomchuc.get(1);
						}
						if (lstHopchatCoNhomchuc.get(0).sTen.indexOf("Ancol") >= 0) {
							Ruou = 1;
							Etylic = (CEtylic) lstHopchatCoNhomchuc.get(0);
						}
						
						// An acid and an alcohol react through the acid's Tacdung with the
						// alcohol.
						if ((Axit == 1) && (Ruou == 1))
							lstPhanung = Axetic.Tacdung(Etylic, tmpDieukien);
						
						// Alcohol without acid: the first tmpDieukien entry picks the path. With
						// "140" the two alcohols react with each other; with "170" each reacts on
						// its own under the condition and the two lists are joined. Both slots are
						// cast to CEtylic, and tmpDieukien must hold at least one entry.
						if (Ruou == 1 && (Axit == 0)) {
							if ((tmpDieukien != null) && (tmpDieukien.get(0).equals("140"))){
								CEtylic Etylic1 = (CEtylic) lstHopchatCoNhomchuc.get(0);
								CEtylic Etylic2 = (CEtylic) lstHopchatCoNhomchuc.get(1);
								lstPhanung = Etylic1.Tacdung(Etylic2, tmpDieukien);
							}
							
							if ((tmpDieukien != null) && (tmpDieukien.get(0).equals("170"))) {
								CEtylic Etylic1 = (CEtylic) lstHopchatCoNhomchuc.get(0);
								CEtylic Etylic2 = (CEtylic) lstHopchatCoNhomchuc.get(1);
								lstPhanung = Etylic1.Tacdung(Dieukien, tmpDieukien);
								// The first alcohol's list is extended in place, so its Tacdung
								// must return a non-null list here.
								lstPhanung.addAll(Etylic2.Tacdung(Dieukien, tmpDieukien));
							}
						}
					}
					
					// With more than two members, grouping uses the class label instead of the
					// name, and every acid is paired with every alcohol. Example: two acids and
					// three alcohols give six Tacdung calls; with no acid or no alcohol the result
					// stays null.
					if (lstHopchatCoNhomchuc.size() > 2) {
						ArrayList<CAxitAxetic> lstAxit = new ArrayList<CAxitAxetic>();
						ArrayList<CEtylic> lstEtylic = new ArrayList<CEtylic>();
						
						int i;
						for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
							if (lstHopchatCoNhomchuc.get(i).Get_Class().equals("Axit Cacboxylic")) {
								CAxitAxetic Axetic1 = (CAxitAxetic) lstHopchatCoNhomchuc.get(i);
								lstAxit.add(Axetic1);
							}
							
							if (lstHopchatCoNhomchuc.get(i).Get_Class().equals("Ancol")) {
								CEtylic Etylic1 = (CEtylic) lstHopchatCoNhomchuc.get(i);
								lstEtylic.add(Etylic1);
							}
						}
						
						for (i = 0; i < lstAxit.size(); i++) {
							CAxitAxetic Axetic1 = lstAxit.get(i);
							for (int j = 0; j < lstEtylic.size(); j++) {
								CEtylic Etylic1 = lstEtylic.get(j);
								if (lstPhanung == null) lstPhanung = new ArrayList<CPhan_ung>();
								// Each pair's result is added without a null check, so an acid's
								// Tacdung must return a list for every alcohol.
								lstPhanung.addAll(Axetic1.Tacdung(Etylic1, tmpDieukien));
							}
						}
						
						
						return lstPhanung;
					}
				}
				}
			else {
				if (lstDonchat != null) {
					
					// Hydrocarbon reactions run only when the mixture has exactly one element. H₂
					// and O₂ are handled; any other element gives null.
					if (lstDonchat.size() == 1) {
						ArrayList<CPhan_ung> tmpList;
						if (lstDonchat.get(0).Get_CongthucPT().equals("H\u2082")) {
							int i;
							// Each hydrocarbon is cast by its class label to the matching
							// subclass, so that subclass's hydrogen reaction is used. ANKIN and
							// AXETILEN share CAnkin, and a label outside the four listed is
							// skipped.
							for (i = 0; i < lstHidroCacbon.size(); i++) {
								CPhikim Hidro = (CPhikim) lstDonchat.get(0);
								if (lstHidroCacbon.get(i).Get_Class().equals("ANKIN") || (lstHidroCacbon.get(i).Get_Class().equals("AXETILEN"))){
									CAnkin Ankin = (CAnkin) lstHidroCacbon.get(i);
									tmpList = Ankin.Tacdung(Hidro, tmpDieukien);
									if (tmpList != null) {
										// The first non-null list becomes the result itself, so
										// later results are appended to the list that this member
										// returned.
										if (lstPhanung == null) lstPhanung = tmpList;
										else lstPhanung.addAll(tmpList);
									}
								}
									
								
								if (lstHidroCacbon.get(i).Get_Class().equals("ANKEN")) {
									CAnken Anken = (CAnken) lstHidroCacbon.get(i);
									tmpList = Anken.Tacdung(Hidro, tmpDieukien);
									if (tmpList != null) {
										if (lstPhanung == null) lstPhanung = tmpList;
										else lstPhanung.addAll(tmpList);
									}
								}
								
								if (lstHidroCacbon.get(i).Get_Class().equals("ANKADIEN")) {
									CAnkadien Ankadien = (CAnkadien) lstHidroCacbon.get(i);
									tmpList = Ankadien.Tacdung(Hidro, tmpDieukien);
									if (tmpList != null) {
										if (lstPhanung == null) lstPhanung = tmpList;
										else lstPhanung.addAll(tmpList);
									}
								}
								
								if (lstHidroCacbon.get(i).Get_Class().equals("HIDROCACBON")) {
									CHidroCacbon HidroCacbon = lstHidroCacbon.get(i);
									tmpList = HidroCacbon.Tacdung(Hidro, tmpDieukien);
									if (tmpList != null) {
										if (lstPhanung == null) lstPhanung = tmpList;
										else lstPhanung.addAll(tmpList);
									}
								}
							}
						}
						
						
						// Oxygen reacts only with the first hydrocarbon; the others in the list
						// are not tried.
						if (lstDonchat.get(0).Get_CongthucPT().equals("O\u2082")) {
							CPhikim Oxi = (CPhikim) lstDonchat.get(0);
							CHidroCacbon HidroCacbon = lstHidroCacbon.get(0);
							tmpList = HidroCacbon.Tacdung(Oxi, tmpDieukien);
							if (tmpList != null) {
								if (lstPhanung == null) lstPhanung = tmpList;
								else lstPhanung.addAll(tmpList);
							}
						}
					}
					
				}
				
			}
		}
		
		
		return lstPhanung;
	}
	
	/**
	 * Air is modelled as oxygen: a new nonmetal object is built and passed to the element
	 * overload. The air argument is not read, and the experiment shows the oxygen, not the air, as
	 * the added substance.
	 */
	CThiNghiem Tacdung(CKhongkhi Khongkhi, ArrayList<String> tmpDieukien) {
		CPhikim Phikim = new CPhikim("Oxi","O",2,6,16f);
		return Tacdung(Phikim, tmpDieukien);
	}
	
	/**
	 * Reacts only the functional-group members with the added compound; the other lists are
	 * ignored. Unlike the element and compound overloads, nothing is logged in KhongPUng for the
	 * reagent when no member reacts.
	 */
	CThiNghiem Tacdung(CHopchatHuucoCoNhomChuc Hopchat, ArrayList<String> tmpDieukien) {
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// Tao danh sach chat trong ong nghiem
		CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
		tmpAction.Set_PreChat(Chat);
		
		CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Hopchat);
		tmpAction.Set_Themvao(Chat1);
		
		if (lstHopchatCoNhomchuc != null)
			for (int i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
				CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
				ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Hopchat, tmpDieukien);
				if (tmpPhanung == null) {
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					CListChat lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
			}
		
		tmpAction.Set_ListPU(lstPhanung);
		
		return tmpAction;
	}
	
	/**
	 * Reacts water with functional-group compounds, hydrocarbons, elements and inorganic
	 * compounds, in that order. The plain organic compound list is not tried, N₂ gets no
	 * exception, and no fallback entry is logged when nothing reacts.
	 */
	CThiNghiem Tacdung(CNuoc Hopchat, ArrayList<String> tmpDieukien) {
		CThiNghiem tmpAction = new CThiNghiem();
		int i;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// Tao danh sach chat trong ong nghiem
		CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
		tmpAction.Set_PreChat(Chat);
		
		CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Hopchat);
		tmpAction.Set_Themvao(Chat1);
		
		if (lstHopchatCoNhomchuc != null)
			for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
				CHopchatHuucoCoNhomChuc tmpHopchatNhomchuc = lstHopchatCoNhomchuc.get(i);
				ArrayList<CPhan_ung> tmpPhanung = tmpHopchatNhomchuc.Tacdung(Hopchat, tmpDieukien);
				if (tmpPhanung == null) {
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchatNhomchuc);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					CListChat lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
			}
		
		if (lstHidroCacbon != null)
			for (i = 0; i < lstHidroCacbon.size(); i++) {
				CHidroCacbon tmpHidro = lstHidroCacbon.get(i);
				ArrayList<CPhan_ung> tmpPhanung = tmpHidro.Tacdung(Hopchat, tmpDieukien);
				if (tmpPhanung == null) {
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidro);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					CListChat lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
			}
		
		if (lstDonchat != null)
			for (i = 0; i < lstDonchat.size(); i++) {
				CChat_Hoa_Hoc tmpHidro = lstDonchat.get(i);
				ArrayList<CPhan_ung> tmpPhanung = tmpHidro.Tacdung(Hopchat, tmpDieukien);
				if (tmpPhanung == null) {
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidro);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					CListChat lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
			}
		
		if (lstHopchat != null)
			for (i = 0; i < lstHopchat.size(); i++) {
				CHopchat tmpHidro = lstHopchat.get(i);
				ArrayList<CPhan_ung> tmpPhanung = tmpHidro.Tacdung(Hopchat, tmpDieukien);
				if (tmpPhanung == null) {
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHidro);
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					CListChat lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				
				if (tmpPhanung != null)
						lstPhanung.addAll(tmpPhanung);
			}
		
		
		tmpAction.Set_ListPU(lstPhanung);
		
		return tmpAction;
	}
 
	/**
	 * Builds a mass equation: the sum over members of molar mass times variable equals
	 * tmpKhoiluong. Vetrai gets one CBien per member in list order (elements, inorganic compounds,
	 * hydrocarbons, organic compounds, functional-group compounds). That fits the nChat slots
	 * because nChat is recomputed from the same lists first. A tmpKhoiluong of zero or less
	 * returns the equation with no terms set.
	 */
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong(CBien[] lstBien, float tmpKhoiluong) {
		String VTrai = "";
		String Khoiluong;
		String sCongthuc;
		// sName is not reset per member, so a member whose formula matches no variable reuses the
		// previous member's name, or the empty string when it is the first member.
		String sName = "";
		int i,j;
		
		Tinh_Sochat();
		
		CPhuongtrinh Phuongtrinh = new CPhuongtrinh(nChat);
		CBien tmpBien;
		// Coefficient stored in each CBien: the numeric molar mass when it is known, else 0. It is
		// reset after each member, so an unknown mass never inherits the previous value.
		float tmpHeso = 0;
		int count = 0;
		
		if (tmpKhoiluong > 0) {
			if (lstDonchat != null) {
				for (i = 0; i < lstDonchat.size(); i++) {
					CChat_Hoa_Hoc tmpDonchat = lstDonchat.get(i);
					sCongthuc = tmpDonchat.Get_CongthucPT();
					
					// The first variable with an equal formula wins; every lstBien entry needs a
					// non-null sCongthuc.
					for (j = 0; j < lstBien.length; j++)
						if (lstBien[j].sCongthuc.equals(sCongthuc)) {
							sName = lstBien[j].sName;
							break;
						}
					
					// An unknown molar mass falls back to its symbolic expression followed by the
					// variable name, and Heso is left at 0.
					if (tmpDonchat.Get_KhoiluongPT().fGiatri > 0) {
						Khoiluong = tmpDonchat.Get_KhoiluongPT().fGiatri + "";
						// Only a trailing ".0" is cut. "16.0" becomes "16", while "12.5" stays as
						// it is.
						int index = Khoiluong.indexOf(".");
						if (index > 0) {
							char letter = Khoiluong.charAt(index+1);
							if (letter == '0' && index + 2 == Khoiluong.length()) Khoiluong = Khoiluong.substring(0, index);					
						}
						// Names longer than one character get an explicit "*": molar mass 32 with
						// name x gives "32x", and with name n1 gives "32*n1".
						if (sName.length() > 1) Khoiluong += ("*" + sName);
						else Khoiluong += sName;
						
						tmpHeso = tmpDonchat.Get_KhoiluongPT().fGiatri; 
					} else
						Khoiluong = tmpDonchat.Get_KhoiluongPT().sCongthuc + sName;
					
					// The first term starts VTrai; later terms are prefixed with "+".
					if (VTrai.isEmpty()) VTrai = Khoiluong;
					else
						VTrai += ("+" + Khoiluong);
					
					tmpBien = new CBien();
					tmpBien.sName = sName;
					tmpBien.Heso = tmpHeso;
					tmpBien.fKhoiluongPT = tmpDonchat.Get_KhoiluongPT();
					tmpHeso = 0;
					tmpBien.sCongthuc = tmpDonchat.Get_CongthucPT();
					Phuongtrinh.Vetrai[count] = tmpBien;
					count++;
				}
			}
			
			// Inorganic compounds follow the same steps, keyed by Get_Congthuc.
			if (lstHopchat != null)
				for (i = 0; i < lstHopchat.size(); i++) {
					CHopchat tmpHopchat = lstHopchat.get(i);
					sCongthuc = tmpHopchat.Get_Congthuc();
					
					for (j = 0; j < lstBien.length; j++)
						if (lstBien[j].sCongthuc.equals(sCongthuc)) {
							sName = lstBien[j].sName;
							break;
						}
					
					if (tmpHopchat.Get_KhoiluongPT().fGiatri > 0) {
						Khoiluong = tmpHopchat.Get_KhoiluongPT().fGiatri + "";
						int index = Khoiluong.indexOf(".");
						if (index > 0) {
							char letter = Khoiluong.charAt(index+1);
							if (letter == '0' && index + 2 == Khoiluong.length()) Khoiluong = Khoiluong.substring(0, index);					
						}
						if (sName.length() > 1) Khoiluong += ("*" + sName);
						else Khoiluong += sName;
						
						tmpHeso = tmpHopchat.Get_KhoiluongPT().fGiatri; 
					} else
						Khoiluong = tmpHopchat.Get_KhoiluongPT().sCongthuc + sName;
					
					if (VTrai.isEmpty()) VTrai = Khoiluong;
					else
						VTrai += ("+" + Khoiluong);
					
					tmpBien = new CBien();
					tmpBien.sName = sName;
					tmpBien.Heso = tmpHeso;
					tmpBien.fKhoiluongPT = tmpHopchat.Get_KhoiluongPT();
					tmpHeso = 0;
					tmpBien.sCongthuc = tmpHopchat.Get_Congthuc();
					Phuongtrinh.Vetrai[count] = tmpBien;
					count++;
				}
			
			// Hydrocarbons are keyed by sCongthuc, and their symbolic fallback is wrapped in
			// parentheses so that a multi-term expression stays one factor before the name.
			if (lstHidroCacbon != null)
				for (i = 0; i < lstHidroCacbon.size(); i++) {
					CHidroCacbon tmpHidroCacbon = lstHidroCacbon.get(i);
					sCongthuc = tmpHidroCacbon.sCongthuc;
					
					for (j = 0; j < lstBien.length; j++)
						if (lstBien[j].sCongthuc.equals(sCongthuc)) {
							sName = lstBien[j].sName;
							break;
						}
					
					if (tmpHidroCacbon.fKhoiluongPT.fGiatri > 0) {
						Khoiluong = tmpHidroCacbon.fKhoiluongPT.fGiatri + "";
						int index = Khoiluong.indexOf(".");
						if (index > 0) {
							char letter = Khoiluong.charAt(index+1);
							if (letter == '0' && index + 2 == Khoiluong.length()) Khoiluong = Khoiluong.substring(0, index);					
						}
						if (sName.length() > 1) Khoiluong += ("*" + sName);
						else Khoiluong += sName;
						
						tmpHeso = tmpHidroCacbon.fKhoiluongPT.fGiatri; 
					} else
						Khoiluong = "(" + tmpHidroCacbon.fKhoiluongPT.sCongthuc + ")" + sName;
					
					
					// Example: hydrocarbons with molar masses 16 and 30, named x and y, give
					// "16x+30y".
					if (VTrai.isEmpty()) VTrai = Khoiluong;
					else
						VTrai += ("+" + Khoiluong);
					
					tmpBien = new CBien();
					tmpBien.sName = sName;
					tmpBien.Heso = tmpHeso;
					tmpBien.fKhoiluongPT = tmpHidroCacbon.fKhoiluongPT;
					tmpHeso = 0;
					tmpBien.sCongthuc = tmpHidroCacbon.sCongthuc;
					Phuongtrinh.Vetrai[count] = tmpBien;
					count++;
				}
			
			// Organic compounds repeat the hydrocarbon steps, including the parenthesised
			// fallback.
			if (lstHopchatHuuco != null)
				for (i = 0; i < lstHopchatHuuco.size(); i++) {
					CHopchatHuuco tmpHCHuuco = lstHopchatHuuco.get(i);
					sCongthuc = tmpHCHuuco.sCongthuc;
					
					for (j = 0; j < lstBien.length; j++)
						if (lstBien[j].sCongthuc.equals(sCongthuc)) {
							sName = lstBien[j].sName;
							break;
						}
					
					if (tmpHCHuuco.fKhoiluongPT.fGiatri > 0) {
						String sKLPhantu = tmpHCHuuco.fKhoiluongPT.fGiatri + "";
						int index = sKLPhantu.indexOf(".");
						if (index > 0) {
							char letter = sKLPhantu.charAt(index+1);
							if (letter == '0' && index + 2 == sKLPhantu.length()) sKLPhantu = sKLPhantu.substring(0, index);					
						}
						if (sName.length() > 1) sKLPhantu += ("*" + sName);
						else sKLPhantu += sName;
						
						tmpHeso = tmpHCHuuco.fKhoiluongPT.fGiatri; 
						
						Khoiluong = sKLPhantu;
					} else
						Khoiluong = "(" + tmpHCHuuco.fKhoiluongPT.sCongthuc + ")" + sName;
					
					
					if (VTrai.isEmpty()) VTrai = Khoiluong;
					else
						VTrai += ("+" + Khoiluong);
					
					tmpBien = new CBien();
					tmpBien.sName = sName;
					tmpBien.Heso = tmpHeso;
					tmpBien.fKhoiluongPT = tmpHCHuuco.fKhoiluongPT;
					tmpHeso = 0;
					tmpBien.sCongthuc = tmpHCHuuco.sCongthuc;
					Phuongtrinh.Vetrai[count] = tmpBien;
					count++;
				}
			
			// Functional-group compounds look up variables by sCongthuc here, although the
			// reaction lookups below match them by sCongthucCautao.
			if (lstHopchatCoNhomchuc != null)
				for (i = 0; i < lstHopchatCoNhomchuc.size(); i++) {
					CHopchatHuucoCoNhomChuc tmpHCNhomchuc = lstHopchatCoNhomchuc.get(i);
					sCongthuc = tmpHCNhomchuc.sCongthuc;
					
					for (j = 0; j < lstBien.length; j++)
						if (lstBien[j].sCongthuc.equals(sCongthuc)) {
							sName = lstBien[j].sName;
							break;
						}
					
					if (tmpHCNhomchuc.fKhoiluongPT.fGiatri > 0) {
						String sKLPhantu = tmpHCNhomchuc.fKhoiluongPT.fGiatri + "";
						int index = sKLPhantu.indexOf(".");
						if (index > 0) {
							char letter = sKLPhantu.charAt(index+1);
							if (letter == '0' && index + 2 == sKLPhantu.length()) sKLPhantu = sKLPhantu.substring(0, index);					
						}
						if (sName.length() > 1) sKLPhantu += ("*" + sName);
						else sKLPhantu += sName;
						
						tmpHeso = tmpHCNhomchuc.fKhoiluongPT.fGiatri; 
						
						Khoiluong = sKLPhantu;
					
					}
					else
						Khoiluong = "(" +tmpHCNhomchuc.fKhoiluongPT.sCongthuc + ")" + sName;
					
					
					if (VTrai.isEmpty()) VTrai = Khoiluong;
					else
						VTrai += ("+" + Khoiluong);
					
					tmpBien = new CBien();
					tmpBien.sName = sName;
					tmpBien.Heso = tmpHeso;
					tmpBien.fKhoiluongPT = tmpHCNhomchuc.fKhoiluongPT;
					tmpHeso = 0;
					tmpBien.sCongthuc = tmpHCNhomchuc.sCongthuc;
					Phuongtrinh.Vetrai[count] = tmpBien;
					count++;
				}
			
			// VTrai becomes the equation text and tmpKhoiluong the right-hand side; both are set
			// only on the positive-mass path.
			Phuongtrinh.sPhuongtrinh = VTrai;
			Phuongtrinh.Vephai = tmpKhoiluong; 
		}
		
		return Phuongtrinh;
	}
	
	/**
	 * Finds which left-side reactant of the reaction is a member of this mixture and returns its
	 * formula, or "" if none is. Each reactant's formula comes from whichever participant field is
	 * set, and later checks override earlier ones; functional-group compounds are matched by
	 * structural formula. The first reactant in VTrai order that matches wins. A reactant with no
	 * field set is compared using the previous reactant's formula.
	 */
	String Get_Chat_Trong_Honhop(CPhan_ung Phanung) {
		int i, j;
		CChatThamgia_PT tmpThamgia;
		String sCongthuc = "";  // Cong thuc phan tu, de lay ra
		
		for (i = 0; i < Phanung.VTrai.size(); i++) {
			tmpThamgia = Phanung.VTrai.get(i);
			if (tmpThamgia.DChat != null) sCongthuc = tmpThamgia.DChat.Get_CongthucPT();
			if (tmpThamgia.HChat != null) sCongthuc = tmpThamgia.HChat.Get_Congthuc();
			if (tmpThamgia.HChatHuuco != null) sCongthuc = tmpThamgia.HChatHuuco.sCongthuc;
			if (tmpThamgia.HuucoNhomchuc != null) sCongthuc = tmpThamgia.HuucoNhomchuc.sCongthucCautao;
			if (tmpThamgia.HidroCacbon != null) sCongthuc = tmpThamgia.HidroCacbon.sCongthuc;
			
			if (lstDonchat != null)
				for (j = 0; j < lstDonchat.size(); j++)
					if (lstDonchat.get(j).Get_CongthucPT().equals(sCongthuc)) return sCongthuc;
			
			if (lstHopchat != null)
				for (j = 0; j < lstHopchat.size(); j++)
					if (lstHopchat.get(j).Get_Congthuc().equals(sCongthuc)) return sCongthuc;
			
			if (lstHidroCacbon != null)
				for (j = 0; j < lstHidroCacbon.size(); j++)
					if (lstHidroCacbon.get(j).sCongthuc.equals(sCongthuc)) return sCongthuc;
			
			if (lstHopchatHuuco != null)
				for (j = 0; j < lstHopchatHuuco.size(); j++)
					if (lstHopchatHuuco.get(j).sCongthuc.equals(sCongthuc)) return sCongthuc;
			
			if (lstHopchatCoNhomchuc != null)
				for (j = 0; j < lstHopchatCoNhomchuc.size(); j++)
					if (lstHopchatCoNhomchuc.get(j).sCongthucCautao.equals(sCongthuc)) return sCongthuc;
		}
		
		return "";
	}
	
	/**
	 * Same lookup as Get_Chat_Trong_Honhop, but returns the matched member's ratio: iTyle for most
	 * kinds and fTyleV for hydrocarbons. It also returns 0 when no reactant is a member.
	 */
	float Get_Tyle_Trong_Honhop(CPhan_ung Phanung) {
		int i, j;
		CChatThamgia_PT tmpThamgia;
		String sCongthuc = "";  // Cong thuc phan tu, de lay ra
		
		for (i = 0; i < Phanung.VTrai.size(); i++) {
			tmpThamgia = Phanung.VTrai.get(i);
			if (tmpThamgia.DChat != null) sCongthuc = tmpThamgia.DChat.Get_CongthucPT();
			if (tmpThamgia.HChat != null) sCongthuc = tmpThamgia.HChat.Get_Congthuc();
			if (tmpThamgia.HChatHuuco != null) sCongthuc = tmpThamgia.HChatHuuco.sCongthuc;
			if (tmpThamgia.HuucoNhomchuc != null) sCongthuc = tmpThamgia.HuucoNhomchuc.sCongthucCautao;
			if (tmpThamgia.HidroCacbon != null) sCongthuc = tmpThamgia.HidroCacbon.sCongthuc;
			
			if (lstDonchat != null)
				for (j = 0; j < lstDonchat.size(); j++)
					if (lstDonchat.get(j).Get_CongthucPT().equals(sCongthuc)) return lstDonchat.get(j).iTyle;
			
			if (lstHopchat != null)
				for (j = 0; j < lstHopchat.size(); j++)
					if (lstHopchat.get(j).Get_Congthuc().equals(sCongthuc)) return lstHopchat.get(j).iTyle;
			
			if (lstHidroCacbon != null)
				for (j = 0; j < lstHidroCacbon.size(); j++)
					if (lstHidroCacbon.get(j).sCongthuc.equals(sCongthuc)) return lstHidroCacbon.get(j).fTyleV;
			
			if (lstHopchatHuuco != null)
				for (j = 0; j < lstHopchatHuuco.size(); j++)
					if (lstHopchatHuuco.get(j).sCongthuc.equals(sCongthuc)) return lstHopchatHuuco.get(j).iTyle;
			
			if (lstHopchatCoNhomchuc != null)
				for (j = 0; j < lstHopchatCoNhomchuc.size(); j++)
					if (lstHopchatCoNhomchuc.get(j).sCongthucCautao.equals(sCongthuc)) return lstHopchatCoNhomchuc.get(j).iTyle;
		}
		
		return 0f;
	}
	
	/**
	 * Ratio lookup for one formula. Lists are searched in a fixed order, so when a formula appears
	 * twice the earlier list wins, and a hydrocarbon yields fTyleV rather than iTyle.
	 */
	float Get_Tyle_Trong_Honhop(String sCongthuc) {
		int j;
		if (lstDonchat != null)
			for (j = 0; j < lstDonchat.size(); j++)
				if (lstDonchat.get(j).Get_CongthucPT().equals(sCongthuc)) return lstDonchat.get(j).iTyle;
		
		if (lstHopchat != null)
			for (j = 0; j < lstHopchat.size(); j++)
				if (lstHopchat.get(j).Get_Congthuc().equals(sCongthuc)) return lstHopchat.get(j).iTyle;
		
		if (lstHidroCacbon != null)
			for (j = 0; j < lstHidroCacbon.size(); j++)
				if (lstHidroCacbon.get(j).sCongthuc.equals(sCongthuc)) return lstHidroCacbon.get(j).fTyleV;
		
		if (lstHopchatHuuco != null)
			for (j = 0; j < lstHopchatHuuco.size(); j++)
				if (lstHopchatHuuco.get(j).sCongthuc.equals(sCongthuc)) return lstHopchatHuuco.get(j).iTyle;
		
		if (lstHopchatCoNhomchuc != null)
			for (j = 0; j < lstHopchatCoNhomchuc.size(); j++)
				if (lstHopchatCoNhomchuc.get(j).sCongthucCautao.equals(sCongthuc)) return lstHopchatCoNhomchuc.get(j).iTyle;
		
		return 0f;
	}
	
	/**
	 * Converts the volume to total moles with the ideal gas law n = PV/(RT), using R = 0.082 and T
	 * = 273 + fNhietdo; that constant fits pressure in atmospheres and volume in litres. Runs only
	 * with a positive volume and a non-null, positive pressure. Example: P 1, V 2.24 and fNhietdo
	 * 0 give 2.24 / 22.386, about 0.1 mol, before CData.Lam_Tron.
	 */
	void Tinh_Somol_DieukienThuong() {
		if ((fThetich.fGiatri > 0) && (fApsuat != null) && (fApsuat.fGiatri > 0)) {
			float tmpThetich = fThetich.fGiatri;
			// Unit codes 4 and 6 are scaled down by 1000 first, whereas Set_Thetich scales only
			// code 4.
			if ((fThetich.iDonvi == 4) || (fThetich.iDonvi == 6))
				tmpThetich /= 1000;
			fSomol = CData.Lam_Tron(fApsuat.fGiatri * tmpThetich / (0.082f * (273 + fNhietdo)));
			// The volume is cleared after conversion, so a second call does nothing. Member moles
			// are not recomputed here, so Tinh_Somol_Tungchat must follow to spread fSomol over
			// the members.
			fThetich.fGiatri = 0;
			fThetich.iDonvi = 0;
		}
	}
}
