/*
 * Holds a float, an int unit code, a text and an int flag, defaulting to 0, 0, empty and 1. Only
 * the four-argument and copy constructors can give the flag a value other than 1.
 */
package com.elrebex.giaibaitaphoahoc;

public class FloatKhoiluong {
	public float fGiatri;
	public int iDonvi;
	public String sCongthuc;
	int iTructiep;
	
	FloatKhoiluong() {
		fGiatri = 0;
		iDonvi = 0;
		sCongthuc = "";
		iTructiep = 1;
	}
    FloatKhoiluong(String Congthuc) {
        fGiatri = 0;
        iDonvi = 0;
        sCongthuc = Congthuc;
        iTructiep = 1;
    }
	/**
	 * Throws NullPointerException if Giatri is null.
	 */
	FloatKhoiluong(FloatKhoiluong Giatri) {
		fGiatri = Giatri.fGiatri;
		iDonvi = Giatri.iDonvi;
		sCongthuc = Giatri.sCongthuc;
		iTructiep = Giatri.iTructiep;
	}
	FloatKhoiluong(float Khoiluong, int Donvi) {
		fGiatri = Khoiluong;
		iDonvi = Donvi;
		sCongthuc = "";
		iTructiep = 1;
	}
	FloatKhoiluong(float Khoiluong, int Donvi, String Congthuc) {
		fGiatri = Khoiluong;
		iDonvi = Donvi;
		sCongthuc = Congthuc;
		iTructiep = 1;
	}
	FloatKhoiluong(float Khoiluong, int Donvi, String Congthuc, int Tructiep) {
		fGiatri = Khoiluong;
		iDonvi = Donvi;
		sCongthuc = Congthuc;
		iTructiep = Tructiep;
	}
}
