/*
 * Base token of an expression, holding a name and a float value, and reported by GetClass as
 * OPERATOR.
 */
package com.elrebex.giaibaitaphoahoc;

public class CToantu
{
	public String sName;
	public float fGiatri;
	CToantu()
	{
		sName = "";
		fGiatri = 0;
	}
	CToantu(CToantu Toantu)
	{
		sName = Toantu.sName;
		fGiatri = Toantu.fGiatri;
	}
	CToantu(String Name)
	{
		sName = Name;
		fGiatri = 0;
	}
	
	String GetToantu()
	{
		return sName;
	}
	
	public void SetToantu(String Name)
	{
		sName = Name;
	}
	
	public String GetClass()
	{
		return "OPERATOR";
	}
	
	public CHauto GetHauto()
	{
		return null;
	}
	
	/**
	 * A plain token has value 0: GetGiatri returns 0, while SetGiatri and TinhGiatri store 0
	 * whatever the input. CToanhang overrides the getter and setter.
	 */
	public float GetGiatri()
	{
		return 0;
	}
	
	public void SetGiatri(float Giatri)
	{
		fGiatri = 0;
	}
	
	public void TinhGiatri()
	{
		fGiatri = 0;
	}
}
