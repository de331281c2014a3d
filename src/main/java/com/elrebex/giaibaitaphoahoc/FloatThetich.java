/*
 * Same shape as FloatKhoiluong, with defaults of 0, 0, 1 and empty. It has no text-only
 * constructor, so text is supplied only together with a value and a unit.
 */
package com.elrebex.giaibaitaphoahoc;

public class FloatThetich {
	public float fGiatri;
	public int iDonvi;
	int iTructiep;
	public String sCongthuc;

	FloatThetich() {
		fGiatri = 0;
		iDonvi = 0;
		iTructiep = 1;
		sCongthuc = "";
	}

	FloatThetich(FloatThetich Giatri) {
		fGiatri = Giatri.fGiatri;
		iDonvi = Giatri.iDonvi;
		iTructiep = Giatri.iTructiep;
		sCongthuc = Giatri.sCongthuc;
	}

	FloatThetich(float Thetich, int Donvi) {
		fGiatri = Thetich;
		iDonvi = Donvi;
		sCongthuc = "";
		iTructiep = 1;
	}

	FloatThetich(float Thetich, int Donvi, String Congthuc) {
		fGiatri = Thetich;
		iDonvi = Donvi;
		sCongthuc = Congthuc;
		iTructiep = 1;
	}

	FloatThetich(float Thetich, int Donvi, String Congthuc, int Tructiep) {
		fGiatri = Thetich;
		iDonvi = Donvi;
		sCongthuc = Congthuc;
		iTructiep = Tructiep;
	}
}
