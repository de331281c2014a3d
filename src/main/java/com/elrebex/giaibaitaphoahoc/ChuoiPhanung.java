/*
 * Mutable record holding a starting text, up to two CInputData references, two CDulieuNhap
 * references, one ChatTaora reference, and many float and int values. Each value is written by its
 * own setter with no checks. No method here computes anything; callers in the package fill the
 * fields and read them directly. All three constructors give the same defaults: every number 0
 * except iDonvi, every string empty and every other reference null. They differ only in how
 * sBandau, Bandau and Themvao are taken.
 */
package com.elrebex.giaibaitaphoahoc;

public class ChuoiPhanung {
	String sBandau;
	CInputData Bandau;
	CInputData Themvao;
	String LoaiDulieu;
	float fGiatri;
	int iHesonuoc;
	int iDonvi;
	String sTomtat;
	float fKhoiluongGiam;
	float fKhoiluongTang;
	float fKhoiluongRan;
	float fKhoiluong;
	float fThetich;
	float fPTThetichGiam;
	int DonviTT;
	int DonviKL;
	float fSomol;
	int NoKhi;
	float fThetichKhidu;
	int DonviKhidu;
	float TyKhoiH2;
	int Dot1Ete;
	int MatmauBrom;
	int KhongMatmauBrom;
	ChatTaora Sanphamkhu;
	CDulieuNhap Khi1;
	CDulieuNhap Khi2;
	
	
	/**
	 * The no-argument form leaves both CInputData references null.
	 */
	ChuoiPhanung() {
		sBandau = "";
		Bandau = null;
		Themvao = null;
		LoaiDulieu = "";
		fGiatri = 0;
		iHesonuoc = 0;
		// In every constructor iDonvi alone defaults to 1, not 0.
		iDonvi = 1;
		sTomtat = "";
		fKhoiluongGiam = 0;
		fKhoiluongTang = 0;
		fKhoiluongRan = 0;
		fKhoiluong = 0;
		fThetich = 0;
		fPTThetichGiam = 0;
		DonviTT = 0;
		DonviKL = 0;
		fSomol = 0;
		NoKhi = 0;
		fThetichKhidu = 0;
		DonviKhidu = 0;
		TyKhoiH2 = 0;
		Dot1Ete = 0;
		MatmauBrom = 0;
		KhongMatmauBrom = 0;
		Sanphamkhu = null;
		Khi1 = null;
		Khi2 = null;
	}
	/**
	 * Bandau is never assigned here, so it stays null from Java's field default while sBandau
	 * holds the given text.
	 */
	ChuoiPhanung(String Bandau, CInputData in) {
		sBandau = Bandau;
		Themvao = in;
		LoaiDulieu = "";
		fGiatri = 0;
		iHesonuoc = 0;
		iDonvi = 1;
		sTomtat = "";
		fKhoiluongGiam = 0;
		fKhoiluongTang = 0;
		fKhoiluongRan = 0;
		fKhoiluong = 0;
		fThetich = 0;
		fPTThetichGiam = 0;
		DonviTT = 0;
		DonviKL = 0;
		fSomol = 0;
		NoKhi = 0;
		fThetichKhidu = 0;
		DonviKhidu = 0;
		TyKhoiH2 = 0;
		Dot1Ete = 0;
		MatmauBrom = 0;
		KhongMatmauBrom = 0;
		Sanphamkhu = null;
		Khi1 = null;
		Khi2 = null;
	}
	ChuoiPhanung(CInputData Bdau, CInputData in) {
		// Copies the name out of Bdau, so a null Bdau throws NullPointerException at this first
		// statement. Reassigning Bdau.sName later does not change sBandau.
		sBandau = Bdau.sName;
		Bandau = Bdau;
		Themvao = in;
		LoaiDulieu = "";
		fGiatri = 0;
		iHesonuoc = 0;
		iDonvi = 1;
		sTomtat = "";
		fKhoiluongGiam = 0;
		fKhoiluongTang = 0;
		fKhoiluongRan = 0;
		fKhoiluong = 0;
		fThetich = 0;
		fPTThetichGiam = 0;
		DonviTT = 0;
		DonviKL = 0;
		fSomol = 0;
		NoKhi = 0;
		fThetichKhidu = 0;
		DonviKhidu = 0;
		TyKhoiH2 = 0;
		Dot1Ete = 0;
		MatmauBrom = 0;
		KhongMatmauBrom = 0;
		Sanphamkhu = null;
		Khi1 = null;
		Khi2 = null;
	}


	/**
	 * The two Set_Bandau overloads are independent: this one changes only the text, and the
	 * CInputData one changes only the reference. Keeping sBandau equal to Bandau.sName is the
	 * caller's job.
	 */
	void Set_Bandau(String Bandau) {
		sBandau = Bandau;
	}
	void Set_Bandau(CInputData in) {
		Bandau = in;
	}
	void Set_Themvao(CInputData in) {
		Themvao = in;
	}
	void Set_Loai(String Loai) {
		LoaiDulieu = Loai;
	}
	void Set_Giatri(float Giatri) {
		fGiatri = Giatri;
	}
	void Set_Hesonuoc(int Hesonuoc) {
		iHesonuoc = Hesonuoc;
	}
	void Set_Donvi(int Donvi) {
		iDonvi = Donvi;
	}
	void Set_Tomtat(String Tomtat) {
		sTomtat = Tomtat;
	}
	void Set_KhoiluongGiam(float Giatri) {
		fKhoiluongGiam = Giatri;
	}
	void Set_KhoiluongTang(float Giatri) {
		fKhoiluongTang = Giatri; 
	}
	void Set_KhoiluongRan(float Giatri) {
		fKhoiluongRan = Giatri;
	}
	void Set_Khoiluong(float Giatri) {
		fKhoiluong = Giatri;
	}
	void Set_Thetich(float Giatri) {
		fThetich = Giatri; 
	}
	void Set_PTThetichGiam(float Giatri) {
		fPTThetichGiam = Giatri;
	}
	void Set_DonviTT(int Donvi) {
		DonviTT = Donvi;
	}
	void Set_DonviKL(int Donvi) {
		DonviKL = Donvi;
	}
	void Set_Somol(float Giatri) {
		fSomol = Giatri;
	}
	void Set_NoKhi(int Giatri) {
		NoKhi = Giatri;
	}
	void Set_Thetich_Khidu(float Giatri) {
		fThetichKhidu = Giatri;
	}
	void Set_Donvi_Khidu(int Giatri) {
		DonviKhidu = Giatri;
	}
	void Set_Tykhoihoi(float Giatri) {
		TyKhoiH2 = Giatri;
	}
	void Set_Dot1Ete(int Giatri) {
		Dot1Ete = Giatri;
	}
	void Set_MatmauBrom(int Giatri) {
		MatmauBrom =Giatri;
	}
	void Set_KhongMatmauBrom(int Giatri) {
		KhongMatmauBrom = Giatri;
	}
	/**
	 * Stores the given reference without copying, so the caller's later changes to that object
	 * show through here.
	 */
	void Set_Sanpham_Khu(ChatTaora Taora) {
		Sanphamkhu = Taora;
	}
	void Set_Khi1(CDulieuNhap Khi) {
		Khi1 = Khi;
	}
	void Set_Khi2(CDulieuNhap Khi) {
		Khi2 = Khi;
	}
}
