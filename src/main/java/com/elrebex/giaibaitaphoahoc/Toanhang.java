/*
 * Plain value holder for a named float, optionally carrying a FloatGiatri and a formula string,
 * set through three constructors with different defaults.
 */
package com.elrebex.giaibaitaphoahoc;

public class Toanhang
{
	String sName;
	float fGiatri;
	FloatGiatri KhoiluongPT;
	String sCongthuc;
	
	public Toanhang(String name, float Giatri, FloatGiatri KLPhantu, String Congthuc)
	{
		sName = name;
		fGiatri = Giatri;
		KhoiluongPT = KLPhantu;
		sCongthuc = Congthuc;
	}//end_constructer
	
	public Toanhang(String name, float Giatri)
	{
		sName = name;
		fGiatri = Giatri;
		KhoiluongPT = null;
		sCongthuc = "";
	}//end_constructer
	
	/**
	 * Unlike the two-argument form, this one leaves sCongthuc null and gives KhoiluongPT a new
	 * FloatGiatri instead of null.
	 */
	public Toanhang(String name)
	{
		sName = name;
		fGiatri = 0;
		KhoiluongPT = new FloatGiatri();
	}//end_constructer
	
	public String getName()
	{
		return sName;
	}
	
	public void setName(String name)
	{
		sName = name;
	}//end_set
	
	public void setGiatri(float Giatri)
	{
		fGiatri = Giatri;
	}//end_set
	
	public float getGiatri()
	{
		return fGiatri;
	}
	
	/**
	 * Returns the stored reference itself, so callers that modify it change this object.
	 */
	FloatGiatri Get_KLPhantu()
	{
		return KhoiluongPT;
	}
}//end_class
