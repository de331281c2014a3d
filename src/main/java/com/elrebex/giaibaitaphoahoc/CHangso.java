/*
 * Constant operand among the CToantu kinds: it carries a float value with an empty name and
 * reports CONSTANT from GetClass.
 */
package com.elrebex.giaibaitaphoahoc;

public class CHangso extends CToantu{

	public CHangso(float Giatri){
		super();
		this.sName="";
		this.fGiatri=Giatri;
	}
	
	public CHangso(CToantu Hangso){
		super();
		this.sName="";
		this.fGiatri=Hangso.fGiatri;
	}
	
	@Override
	public float GetGiatri() {
		return fGiatri;
	}

	@Override
	public void SetGiatri(float Giatri) {
		this.fGiatri=Giatri;
	}

	@Override
	public String GetClass() {
		return "CONSTANT";
	}
}
