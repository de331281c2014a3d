/*
 * Plain data holder for one element entry; the constructor resets every field to empty, zero or
 * null.
 */
package com.elrebex.giaibaitaphoahoc;

public class SomolNguyento
{
	String sNguyento = "";
	int Heso = 0;
	String sCongthuc = "";
	float fSomol = 0;
	FloatGiatri fKhoiluongPT = null;
	
	SomolNguyento()
	{
		sNguyento = "";
		Heso = 0;
		fSomol = 0;
		sCongthuc = "";
		fKhoiluongPT = null;
	}
}
