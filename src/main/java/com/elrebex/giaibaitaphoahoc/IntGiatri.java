package com.elrebex.giaibaitaphoahoc;

/**
 * Holds a value as an int, a formula string or a float. The copy constructor copies all three; each
 * other constructor sets one or two of them and resets the rest to 0 or "".
 */
public class IntGiatri 
{
	public int iGiatri;//------------------------Chỉ số
	public String sCongthuc;//------------Chỉ số dưới dạng công thức
	public float fGiatri;//------Chỉ số dưới dạng float
	
	public IntGiatri()
	{
		iGiatri = 0;
		sCongthuc = "";
		fGiatri = 0;
	}
	
	public IntGiatri(IntGiatri Int)
	{
		iGiatri = Int.iGiatri;
		sCongthuc = Int.sCongthuc;
		fGiatri = Int.fGiatri;
	}
	
	public IntGiatri(int Giatri)
	{
		iGiatri = Giatri;
		sCongthuc = "";
		fGiatri = 0;
	}
	
	public IntGiatri(float Giatri)
	{
		iGiatri = 0;
		sCongthuc = "";
		fGiatri = Giatri;
	}
	
	public IntGiatri(int Giatri, String Congthuc)
	{
		iGiatri = Giatri;
		sCongthuc = Congthuc;
		fGiatri = 0;		
	}
	
	public IntGiatri(String Congthuc)
	{
		iGiatri = 0;
		sCongthuc = Congthuc;
		fGiatri = 0;		
	}

	public void SetGiatri(int Giatri)
	{
		iGiatri = Giatri;
	}
	
	public void SetGiatri(String Congthuc)
	{
		sCongthuc = Congthuc;
	}
	
	public int GetGiatri()
	{
		return iGiatri;
	}
	
	public String GetCongthuc()
	{
		return sCongthuc;
	}
}
