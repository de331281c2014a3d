/*
 * Fixed cellulose trinitrate product with preset name, formula and molecular mass 297, classed as
 * other organic.
 */
package com.elrebex.giaibaitaphoahoc;

public class CXenlulozoTrinitrat extends CHopchat {
	public CXenlulozoTrinitrat() { 
		sTen = "Xenlulozo trinitrat";
		sCongthuc = "[C₆H₇O₂(ONO₂)₃]ₙ";
		fKhoiluongPT = new FloatGiatri(297f);
	}
	
	@Override 
	String Get_Class() {
		return "Hợp chất hữu cơ khác";	
	}	
}
