/*
 * Holds a numeric operand of an expression: a name and a float value, read and set through
 * accessors and reported by GetClass as OPERAND.
 */
package com.elrebex.giaibaitaphoahoc;

public class CToanhang extends CToantu
{
	public CToanhang(String Name, float Giatri)
	{
		sName = Name;
		fGiatri = Giatri;
	}
	public CToanhang(CToantu Toanhang)
	{
		sName = Toanhang.sName;
		fGiatri = Toanhang.fGiatri;
	}
	public CToanhang(String Name)
	{
		sName = Name;
		fGiatri = 0;
	}
	/**
	 * The name stays the empty string set by the implicit CToantu() call.
	 */
	public CToanhang(float Giatri)
	{
		fGiatri = Giatri;
	}
	
	public String GetToantu()
	{
		return sName;
	}
	
	public void SetToanhang(String Name)
	{
		sName = Name;
	}
	
	public float GetGiatri()
	{
		return fGiatri;
	}
	
	public void SetGiatri(float Giatri)
	{
		fGiatri = Giatri;
	}
	
	public String GetClass()
	{
		return "OPERAND";
	}
}
