/*
 * A float, an int code and a text, starting at 0, 0 and empty.
 */
package com.elrebex.giaibaitaphoahoc;

public class Giatri_Donvi {
	float fGiatri;
	int Donvi;
	String sCongthuc;
	
	public Giatri_Donvi() {
		fGiatri = 0;
		Donvi = 0;
		sCongthuc = "";
	}
}
