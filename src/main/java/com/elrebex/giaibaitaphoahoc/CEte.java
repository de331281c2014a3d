/*
 * Models an ether as two hydrocarbon parts joined by oxygen. The formula joins the part formulas
 * around "O". The molecular mass is a number when the part coefficients are known, and otherwise a
 * symbolic formula string.
 */
package com.elrebex.giaibaitaphoahoc;

public class CEte extends CHopchatHuuco 
{
	CHidroCacbon HidroCacbon1;
	CHidroCacbon HidroCacbon2;
	
	/**
	 * Only 1 sets the generic formula "ROR"; any other value leaves every field at its default.
	 */
	public CEte(int Nhomchuc)
	{
		if(Nhomchuc == 1)
		{
			sCongthuc = "ROR";
			sCongthucCautao = sCongthuc;
			HidroCacbon1 = null;
			HidroCacbon2 = null;
		}			
	}
	
	CEte(CHidroCacbon HidroCacbon)
	{
		HidroCacbon1 = new CHidroCacbon(HidroCacbon);
		HidroCacbon2 = new CHidroCacbon(HidroCacbon);
		
		fKhoiluong = new FloatKhoiluong();
		fKhoiluongRieng = null;
		sCongthuc = HidroCacbon1.sCongthuc + "O" + HidroCacbon2.sCongthuc;
		
		if(HidroCacbon.hsCacbon!= null && HidroCacbon2.hsHidro != null)
		{
			// With known positive coefficients, the mass is twice the part mass plus 16 for
			// oxygen. For example, a part of 15 gives 46. Otherwise the mass is kept as an
			// expression string.
			if(HidroCacbon.hsCacbon.iGiatri > 0 && HidroCacbon.hsHidro.iGiatri > 0)
			{
				fKhoiluongPT = new FloatGiatri(HidroCacbon.fKhoiluongPT.fGiatri*2 + 16.0f);
			}
			else
			{
				fKhoiluongPT = new FloatGiatri("2("+ HidroCacbon.fKhoiluongPT.sCongthuc + ")+16");
			}						
		}
		
		sTen = "ETE";
	}
	
	CEte(CHidroCacbon Hidro1, CHidroCacbon Hidro2)
	{
		HidroCacbon1 = new CHidroCacbon(Hidro1);
		HidroCacbon2 = new CHidroCacbon(Hidro2);
		
		fKhoiluong = new FloatKhoiluong();
		fKhoiluongRieng = null;
		sCongthuc = HidroCacbon1.sCongthuc + "O" + HidroCacbon2.sCongthuc;
		
		if(HidroCacbon1 != null && HidroCacbon1.hsCacbon != null && HidroCacbon1.hsHidro != null )
		{
			if(HidroCacbon2 != null && HidroCacbon2.hsCacbon != null && HidroCacbon2.hsHidro != null)
			{
				// Numeric mass is the sum of both part masses plus 16 for the bridging oxygen.
				fKhoiluongPT = new FloatGiatri(HidroCacbon1.fKhoiluongPT.fGiatri+ HidroCacbon2.fKhoiluongPT.fGiatri+ 16.0f);
			}
			else
			{
				fKhoiluongPT = new FloatGiatri(HidroCacbon1.fKhoiluongPT.sCongthuc + "+" + HidroCacbon2.fKhoiluongPT.sCongthuc + "+16");
			}						
		}
		sTen = "ETE";
	}
	
	@Override
	String Get_Class()
	{
		return "ETE";
	}
}
