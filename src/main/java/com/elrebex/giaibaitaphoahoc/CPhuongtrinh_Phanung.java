package com.elrebex.giaibaitaphoahoc;

// Bao gồm phương trình và khối lượng mỗi chất trong phương trình đó
public class CPhuongtrinh_Phanung {
	String sPhuongtrinh;
	String sKhoiluong;
	String sSomol;
	
	/**
	 * All three start as empty strings, not null.
	 */
	CPhuongtrinh_Phanung(){
		sPhuongtrinh = "";
		sKhoiluong = "";
		sSomol = "";
	}
}
