package com.elrebex.giaibaitaphoahoc;

public class Toanhang
{
	String sName;
	float sValue;
	FloatGiatri KhoiluongPT;
	String sCongthuc;
	
	public Toanhang(String name, float Giatri, FloatGiatri KLPhantu, String Congthuc)
	{
		sName = name;
		sValue = Giatri;
		KhoiluongPT = KLPhantu;
		sCongthuc = Congthuc;
	}//end_constructer
	
	public Toanhang(String name, float Giatri)
	{
		sName = name;
		sValue = Giatri;
		KhoiluongPT = null;
		sCongthuc = "";
	}//end_constructer
	
	/**
	 * Unlike the two-argument form, this leaves sCongthuc null and gives KhoiluongPT a new
	 * FloatGiatri instead of null.
	 */
	public Toanhang(String name)
	{
		sName = name;
		sValue = 0;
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
		sValue = Giatri;
	}//end_set
	
	public float getGiatri()
	{
		return sValue;
	}
	
	FloatGiatri Get_KLPhantu()
	{
		return KhoiluongPT;
	}
}//end_class
