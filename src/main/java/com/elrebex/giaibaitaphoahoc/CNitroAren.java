package com.elrebex.giaibaitaphoahoc;

public class CNitroAren extends CHidroCacbon 
{
	public CNitroAren(int Cacbon)
	{
		hsCacbon=new IntGiatri(Cacbon);
		// Hydrogen count is 2n-7, so 6 carbons give 5. Below 4 carbons it is zero or negative.
		hsHidro=new IntGiatri(Cacbon*2-7);
		Set_Congthuc();
		Set_KhoiluongPT();
	}
	@Override
	void Set_Congthuc() {
		// A non-positive count falls to the else branch, which joins the raw coefficient strings.
		if (hsCacbon.iGiatri > 0 && hsHidro.iGiatri > 0) {
			sCongthuc = "NO₂C" + CData.sHeso[6] + "H";
			//Truong hop mach C dai hon C6H5
			if (hsCacbon.iGiatri > 6) {
				sCongthuc += CData.sHeso[4];
				//Truong hop con it hon 10 C o nhanh
				if (hsCacbon.iGiatri - 6 < 10) {
					//Truong hop la C1 nhanh thi ko co so 1
					if (hsCacbon.iGiatri - 6 == 1)
						sCongthuc+="CH";
					else 
						sCongthuc += "C" + CData.sHeso[hsCacbon.iGiatri - 6] + "H";
					//Truong hop so luong H o nhanh be hon 10
					if (hsCacbon.iGiatri *2 - 11 < 10)
						sCongthuc+= CData.sHeso[hsCacbon.iGiatri *2 - 11];
				}
			}
			//Truong hop mach chinh la C6H6
			if (hsCacbon.iGiatri == 6)
				sCongthuc+=CData.sHeso[5];
		}else { 
			//Truong hop mot trong 2 he so bang 0 thi tu ghep CTHH
			sCongthuc = "C" + hsCacbon.sCongthuc + "H" + hsHidro.sCongthuc; } }
	@Override
	void Set_KhoiluongPT() {
		if(hsCacbon.iGiatri>0)
		{
			// Mass is 46 for the nitro group, 12 per carbon and 1 per hydrogen. For n=6:
			// 46+72+5=123.
			float KL=46+ hsCacbon.iGiatri *12 + (hsCacbon.iGiatri*2-7);
			fKhoiluongPT=new FloatGiatri(KL);
		}
		else
		{
			// Unknown carbon count leaves an empty mass value.
			fKhoiluongPT=new FloatGiatri();
		}
	}
	@Override
	String Get_Class() {
		return "Hợp chất hữu cơ khác";
	}
	


}
