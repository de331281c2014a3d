package com.elrebex.giaibaitaphoahoc;

public class CSanphamXPH_Este {
	// Xà phòng hóa este tạo ancol và muối 
	// Số mol ancol
	int numAncol;
	// Số mol muối
	int numMuoi;
	// Ancol ở điều kiện thường
	boolean AncolDDKT;
	// Axit ở điều kiện thường
	boolean MuoiAxitDDKT;
	// Số nhóm chức OH trên phân tử ancol
	int SochucAncol;
	// Ancol là glicol
	int Glicol;
	// Ancol là glixerol
	int Glixerol;
	// Ancol cùng dãy đồng đẳng 
	boolean AncolCungday;
	
	/**
	 * Sets each count to 0 and each flag to false; Glicol and Glixerol are ints here, not
	 * booleans.
	 */
	CSanphamXPH_Este()
	{
		numAncol = 0;
		numMuoi = 0;
		AncolDDKT = false;
		MuoiAxitDDKT = false;
		SochucAncol = 0;
		Glicol = 0;
		Glixerol = 0;
		AncolCungday = false;
	}
}
