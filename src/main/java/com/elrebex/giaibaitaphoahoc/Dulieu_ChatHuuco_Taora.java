/*
 * Groups several value holders with a text and an int code. The constructor creates each holder
 * fresh, so none starts null.
 */
package com.elrebex.giaibaitaphoahoc;

public class Dulieu_ChatHuuco_Taora {
	FloatKhoiluong fKhoiluong;
	FloatKhoiluong fThetich;
	String sCongthuc;
	int iMaso;
	FloatGiatri fKhoiluongPT;
	FloatKhoiluong fKhoiluongRieng;
	
	Dulieu_ChatHuuco_Taora() {
		fKhoiluong = new FloatKhoiluong();
		fThetich = new FloatKhoiluong();
		sCongthuc = "";
		iMaso = 0;
		fKhoiluongPT = new FloatGiatri();
		fKhoiluongRieng = new FloatKhoiluong();
	}
	
}
