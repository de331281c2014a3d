/*
 * Models oleum as H₂SO₄·nSO₃, with n held in iHeso and the acid and SO₃ parts taken from
 * CData.Tao_Chat. Each constructor ends in Tinh_KLPhantu, which sets the molar mass. Set_Khoiluong
 * then splits a total mass between the acid and SO₃ in proportion to their share of that molar
 * mass, and sets each part's moles. Tacdung with water depends on that split having run: it folds
 * the SO₃ moles into extra acid mass.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class COleum extends CHopchat{
	FloatKhoiluong Khoiluong;
	CAxit Axit;
	COxitPhikim OPhikim;
	IntGiatri iHeso;
	FloatGiatri KhoiluongPT;
	
	public COleum()
	{
		Axit=(CAxit) CData.Tao_Chat("H₂SO₄").Hopchat;
		OPhikim=(COxitPhikim) CData.Tao_Chat("SO₃").Hopchat;
		// This constructor leaves n unset, so the molar mass is built from the symbolic branch.
		iHeso=new IntGiatri();
		Tinh_KLPhantu();
	}
	
	public COleum(int Heso)
	{
		Axit=(CAxit) CData.Tao_Chat("H₂SO₄").Hopchat;
		OPhikim=(COxitPhikim) CData.Tao_Chat("SO₃").Hopchat;
		iHeso=new IntGiatri(Heso);
		Tinh_KLPhantu();
	}
	
	public COleum(String Heso)
	{
		Axit=(CAxit) CData.Tao_Chat("H₂SO₄").Hopchat;
		OPhikim=(COxitPhikim) CData.Tao_Chat("SO₃").Hopchat;
		iHeso=new IntGiatri(Heso);
		Tinh_KLPhantu();
	}
	
	@Override
	public String Get_Class() {
		return "OLEUM";
	}
	
	void Set_Khoiluong(float KLuong)
	{
		Khoiluong=new FloatKhoiluong(KLuong,1);
		Tinh_Khoiluong_ChatTan();
	}
	
	void Tinh_Khoiluong_ChatTan()
	{
		float KLTinhthe=KhoiluongPT.fGiatri;
		// The split runs only when the molar mass and n are both positive; otherwise neither part
		// gets a mass. Example: n=2 gives M=98+160=258, and 25.8 g splits into 25.8*98/258=9.8 g
		// of acid and 25.8*160/258=16 g of SO₃, before rounding by CData.Lam_Tron.
		if(KLTinhthe>0 && iHeso.iGiatri>0)
		{
			float KLChattan=Axit.Get_KhoiluongPT().fGiatri;
			float tmpKhoiluong=CData.Lam_Tron(Khoiluong.fGiatri*KLChattan/KLTinhthe);
			String Congthuc="Khối lượng "+Axit.sCongthuc+"="+String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(KLChattan)+"/"+
							String.valueOf(KLTinhthe);
			Congthuc+="="+String.valueOf(tmpKhoiluong)+"\n";
			FloatKhoiluong tmpKhoiluong1=new FloatKhoiluong(tmpKhoiluong,1,Congthuc);
			Axit.Set_Khoiluong(tmpKhoiluong1);
			Axit.Tinh_Somol();
			
			// The SO₃ share is n times the SO₃ molar mass.
			KLChattan=CData.Lam_Tron(OPhikim.Get_KhoiluongPT().fGiatri*iHeso.iGiatri);
			tmpKhoiluong=CData.Lam_Tron(Khoiluong.fGiatri*KLChattan/KLTinhthe);
			Congthuc="Khối lượng "+OPhikim.sCongthuc+"="+String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(KLChattan)+"/"+
					String.valueOf(KLTinhthe);
			Congthuc+="="+String.valueOf(tmpKhoiluong)+"\n";
			FloatKhoiluong tmpKhoiluong11=new FloatKhoiluong(tmpKhoiluong,1,Congthuc);
			OPhikim.Set_Khoiluong(tmpKhoiluong11);
			OPhikim.Tinh_Somol();
		}
	}
	
	@Override
	public void Set_Congthuc() {
		String sTemp = "";
		String temp = "";
		sTemp += Axit.sCongthuc;
		sTemp += ".";
		// For n=1 no digit is written, and for n=3 the result reads H₂SO₄.3SO₃. A zero n with text
		// puts that text in as the coefficient.
		if (iHeso.iGiatri > 1) {
			temp += Integer.toString(iHeso.iGiatri);
		}
		if (iHeso.iGiatri == 0 && !iHeso.sCongthuc.isEmpty())
			temp = iHeso.sCongthuc;
		sTemp += temp;
		sTemp += "SO₃";

		sCongthuc = sTemp;
		// The molar mass is worked out again so it matches the formula.
		Tinh_KLPhantu();
	}

	public void Tinh_KLPhantu()
	{
		// For a positive n the mass is the acid mass plus 80n, so with an acid mass of 98 and n=2
		// it is 258. For any other n it becomes a text expression "<acid mass>+80n".
		if(iHeso.iGiatri>0)
		{
		KhoiluongPT=new FloatGiatri();
		KhoiluongPT.fGiatri=CData.Lam_Tron(Axit.fKhoiluongPT.fGiatri+iHeso.iGiatri*80);
		}
		else
		{
			String sTemp=String.valueOf(Axit.fKhoiluongPT.fGiatri)+"+80n";
			KhoiluongPT=new FloatGiatri(sTemp);
		}
	}
	
	
	/*
	 * COleum tac dung voi KOH sinh ra K2SO4 va nuoc
	 */
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();	
		//Phan ve trai
		CAxit Axit=new CAxit(this.Axit);
		CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Axit);
		Vetrai.add(tmpThamgia);
		CBazo Bazo1=new CBazo(Bazo);
		CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(Bazo1);
		Vetrai.add(tmpThamgia1);
		
		//Phan ve phai
		CGocAxit gAxit=new CGocAxit(Axit.Get_GocAxit());
		CKimloai kimloai=new CKimloai(Bazo.Get_Kimloai());
		CMuoi muoi=new CMuoi(kimloai,gAxit);
		CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(muoi);
		Vephai.add(tmpTaothanh);
		CNuoc nuoc=new CNuoc();
		CChatTaoThanh_PT tmpTaothanh1=new CChatTaoThanh_PT(nuoc);
		Vephai.add(tmpTaothanh1);
		
		CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,null);
		//Neu co kim loai thi moi can bang
		if(Bazo.Kimloai.Get_Hoatri().iGiatri>0)
			pung.Can_bang();
		else 
			pung.Cbang=1;
		pung.In_Phuongtrinh_Viet_Phanung();
		lstPhanung.add(pung);
		
		return lstPhanung;
	}
	
	/*
	 * Khi cho Oleum tac dung voi Nuoc thi ra H2SO4(Axit sunfuric)
	 */
	CDungdich Tacdung(CNuoc Nuoc)
	{
		// Each mole of SO₃ gives one more mole of acid, so 98 g per SO₃ mole is added to the acid;
		// for example, 0.2 mol adds 19.6 g. With a symbolic n the acid is returned unchanged.
		if(iHeso.iGiatri>0)
		{
			float tmpGiatri=CData.Lam_Tron(Axit.fKhoiluong.fGiatri+OPhikim.fSomol.fGiatri*98);
			Axit.Set_Khoiluong(tmpGiatri, 1);
		}
		return new CDungdich(Axit);
	}
}
