/*
 * Pairs a float with a text and an int flag. The flag is 1 unless it comes from the three-argument
 * or copy constructor.
 */
package com.elrebex.giaibaitaphoahoc;

public class FloatGiatri {
	public float fGiatri;
	public String sCongthuc;
	int iTructiep;

	public FloatGiatri() {
		fGiatri = 0;
		sCongthuc = "";
		iTructiep = 1;
	}

	public FloatGiatri(float Giatri, String Congthuc, int Tructiep) {
		fGiatri = Giatri;
		sCongthuc = Congthuc;
		iTructiep = Tructiep;
	}

	public FloatGiatri(float Giatri, String Congthuc) {
		fGiatri = Giatri;
		sCongthuc = Congthuc;
		iTructiep = 1;
	}

	public FloatGiatri(float Giatri) {
		fGiatri = Giatri;
		sCongthuc = "";
		iTructiep = 1;
	}

	/**
	 * Copies all three fields, so later changes to either object leave the other as it was.
	 */
	public FloatGiatri(FloatGiatri Giatri) {
		fGiatri = Giatri.fGiatri;
		sCongthuc = Giatri.sCongthuc;
		iTructiep = Giatri.iTructiep;
	}

	public FloatGiatri(String Congthuc) {
		fGiatri = 0;
		sCongthuc = Congthuc;
		iTructiep = 1;
	}

	/**
	 * Setting either value clears the other: a number empties sCongthuc, and a text zeroes
	 * fGiatri. Both forms reset iTructiep to 1.
	 */
	public void SetGiatri(float Giatri) {
		fGiatri = Giatri;
		sCongthuc = "";
		iTructiep = 1;
	}

	public void SetGiatri(String Congthuc) {
		fGiatri = 0;
		sCongthuc = Congthuc;
		iTructiep = 1;
	}

	public float GetGiatri() {
		return fGiatri;
	}

	public String GetCongthuc() {
		return sCongthuc;
	}
}
