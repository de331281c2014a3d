/*
 * Models an ankadien, a CₙH₂ₙ₋₂ hydrocarbon, as a CHidroCacbon whose carbon and hydrogen
 * coefficients are n and 2n-2, given either as numbers or as symbolic strings. Every constructor
 * ends by setting sTen and Sonoidoi, and all but the no-argument one refresh sCongthuc and
 * fKhoiluongPT through Set_Congthuc and Set_KhoiluongPT. Tacdung builds the reactions with oxygen,
 * bromine, chlorine or hydrogen, giving two-step additions for the halogens and for hydrogen.
 * Tim_Congthuc_Phantu solves n from a density ratio or a mass percentage and writes the worked
 * solution as it goes.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAnkadien extends CHidroCacbon {
	
	/**
	 * Symbolic ankadien: the coefficient strings passed to super are the subscript forms seen in
	 * the hint text, n for carbon and 2n-2 for hydrogen.
	 */
	CAnkadien()
	{
		super("\u2099","\u2082\u2099\u208b\u2082");
		sTen="Ankadien";
		Sonoidoi=2;
	}
	/**
	 * Copy constructor: formula and mass are first rebuilt from the state super leaves, then
	 * overwritten with the source's formula, molar mass, moles and mass, so the copy reports the
	 * same values as the source.
	 */
	CAnkadien (CAnkadien Anken)
	{
		super("\u2099","\u2082\u2099\u208b\u2082");
		fSomol=	Anken.fSomol;
		fThetich=	Anken.fThetich;
		Set_Congthuc();
		Set_KhoiluongPT();
		sCongthuc=Anken.sCongthuc;
		fKhoiluongPT=Anken.fKhoiluongPT;
		fSomol=Anken.fSomol;
		fKhoiluong=Anken.fKhoiluong;
		sTen="Ankadien";
		Sonoidoi=2;
	}
	//Tao Ankadien theo so nguyen tu cacbon
	CAnkadien(int nCacbon)
	{
		// Values of 1 or less build no component list, so the object keeps only what super set;
		// n=4 gives C₄H₆ with hydrogen coefficient 4*2-2=6.
		if (nCacbon>1)
		{
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			CPhikim pointer=new CPhikim("Cacbon","C",2,4,12);
			CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
			temp.iHeso.iGiatri=nCacbon;
			head.add(temp);
			pointer=new CPhikim("Hidro","H",1,1,1);
			CThanhphanHopchat temp1=new CThanhphanHopchat(pointer);
			temp1.iHeso.iGiatri=nCacbon*2-2;
			head.add(temp1);
			// The list is replaced before Set_KhoiluongPT runs so the molar mass is computed from
			// these two components.
			List=head;
			hsCacbon = new IntGiatri(nCacbon);
			hsHidro = new IntGiatri(nCacbon*2-2);
			Set_Congthuc();
			Set_KhoiluongPT();
			sTen="Ankadien";
			Sonoidoi=2;
		}
	}
	//Tao Ankadien theo so nguyen tu cacbon
		CAnkadien(String sCacbon)
		{

				ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
				CPhikim pointer=new CPhikim("Cacbon","C",2,4,12);
				CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
				// Carbon coefficient stays symbolic; hydrogen's string wraps it as 2·sCacbon−2 so
				// the formula reads like the general CₙH₂ₙ₋₂.
				hsCacbon = new IntGiatri(sCacbon);
				temp.Set_Heso(hsCacbon);
				head.add(temp);
				pointer=new CPhikim("Hidro","H",1,1,1);
				CThanhphanHopchat temp1=new CThanhphanHopchat(pointer);
				hsHidro = new IntGiatri("\u2082"+sCacbon+"\u208b\u2082");
				temp1.Set_Heso(hsHidro);
				head.add(temp1);
				List=head;
				Set_Congthuc();
				Set_KhoiluongPT();
				sTen="Ankadien";
				Sonoidoi=2;
		}
	/**
	 * Needs hsCacbon and hsHidro set first. With both counts positive the subscripts come from
	 * CData.sHeso indexed by the counts, e.g. n=4 reads entries 4 and 6; otherwise the symbolic
	 * coefficient strings are joined.
	 */
	void Set_Congthuc()
	{
		if (hsCacbon.iGiatri>0&&hsHidro.iGiatri>0)
		{
			sCongthuc="C" + CData.sHeso[hsCacbon.iGiatri]+ "H" +CData.sHeso[hsHidro.iGiatri];
		}
		else
		{
			sCongthuc="C" + hsCacbon.sCongthuc+ "H" + hsHidro.sCongthuc;
		}
	}
	String Get_Class()
	{
		return "ANKADIEN";
	}
	//Tac dung cua Ankadien voi Phikim
		ArrayList<CPhan_ung> Tacdung (CPhikim Phikim,ArrayList<String> tmpDieukien) {
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			ArrayList<CPhan_ung> lstPhanung = null;

			//Lay tac dung voi Oxy
			String sTemp = Phikim.Get_Congthuc();
			if (sTemp.equals("O")) {
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnkadien Ankadien=new CAnkadien(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(
						Ankadien);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				// Balanced combustion CₙH₂ₙ₋₂ + (3n-1)/2 O₂ → n CO₂ + (n-1) H₂O; for n=4 that is
				// 5.5 O₂, 4 CO₂ and 3 H₂O, so the coefficients are kept as formula strings.
				tmpThamgia1.iHeso.sCongthuc="(3*n-1)/2";
				Vetrai.add(tmpThamgia1);
				
				CPhikim Cacbon=new CPhikim("Cacbon", "C", 2, 4, 12);
				// Carbon is set to valence 4 so the oxide built from it is carbon dioxide.
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc="n";
				Vephai.add(tmpTaothanh);

				CNuoc nuoc =new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(nuoc);
				tmpTaothanh1.iHeso.sCongthuc="(n-1)";
				Vephai.add(tmpTaothanh1);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung.add(pung);
			}
			//Lay tac dung voi brom
			if (sTemp.equals("Br"))
			{
				ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
				CAnkadien Ankadien=new CAnkadien(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(
						Ankadien);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				//Ve phai
				CHidroCacbonBrom HidroCacbonBrom =new CHidroCacbonBrom(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(HidroCacbonBrom);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung1.add(pung);
				//Cong tiep lan thu hai
				lstPhanung=lstPhanung1;
				// Fresh side lists so the second reaction starts with empty sides instead of
				// appending to the first reaction's.
				Vetrai = new ArrayList<CChatThamgia_PT>();
				Vephai = new ArrayList<CChatTaoThanh_PT>();
				//Ve trai
				CHidroCacbonBrom HidroCacbonBrom1 =new CHidroCacbonBrom(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,2);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(HidroCacbonBrom1);
				tmpThamgia2.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia2);
				CPhikim phikim1 = new CPhikim(Phikim);
				phikim1.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
				tmpThamgia3.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia3);
				
				// Second addition of Br₂ to the dibromide gives the tetrabromide, the fully
				// saturated product.
				CHidroCacbonBrom HidroCacbonBrom2 =new CHidroCacbonBrom(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,4);
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(HidroCacbonBrom2);
				tmpTaothanh1.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh1);


				CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung.add(pung1);
				


			}
			//Lay tac dung voi clo
			if (sTemp.equals("Cl"))
			{
				ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
				CAnkadien Ankadien=new CAnkadien(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(
						Ankadien);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				//Ve phai
				CHidroCacbonClorua HidroCacbonBrom =new CHidroCacbonClorua(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(HidroCacbonBrom);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung1.add(pung);
				//Cong tiep lan thu hai
				lstPhanung=lstPhanung1;
				Vetrai = new ArrayList<CChatThamgia_PT>();
				Vephai = new ArrayList<CChatTaoThanh_PT>();
				//Ve trai
				CHidroCacbonClorua HidroCacbonBrom1 =new CHidroCacbonClorua(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,2);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(HidroCacbonBrom1);
				tmpThamgia2.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia2);
				CPhikim phikim1 = new CPhikim(Phikim);
				phikim1.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
				tmpThamgia3.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia3);
				
				CHidroCacbonClorua HidroCacbonBrom2 =new CHidroCacbonClorua(Ankadien.hsCacbon.sCongthuc,Ankadien.hsHidro.sCongthuc,4);
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(HidroCacbonBrom2);
				tmpTaothanh1.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh1);


				CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung.add(pung1);
			}
			//Lay tac dung voi hidro
			if (sTemp.equals("H"))
			{
				ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
				CAnkadien Ankadien=new CAnkadien(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(
						Ankadien);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				//Ve phai
				CAnken Anken = new CAnken(Ankadien.hsCacbon.sCongthuc);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(Anken);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,
						tmpDieukien);
				lstPhanung1.add(pung);
				//Cong tiep lan thu hai
				lstPhanung=lstPhanung1;
				Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai1 = new ArrayList<CChatTaoThanh_PT>();
				//Ve trai
				CAnken Anken1 = new CAnken(Ankadien.hsCacbon.iGiatri);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Anken1);
				tmpThamgia2.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia2);
				CPhikim phikim1 = new CPhikim(Phikim);
				phikim1.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
				tmpThamgia3.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia3);
				
				CAnkan Ankan = new CAnkan(Ankadien.hsCacbon.sCongthuc);
				CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(Ankan);
				tmpTaothanh1.iHeso.iGiatri=1;
				Vephai1.add(tmpTaothanh1);


				CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai1,
						tmpDieukien);
				lstPhanung.add(pung1);
			}
			return lstPhanung;
		}

	//Tim cong thuc pt
		String Tim_Congthuc_Phantu()
		{
			String sHuongdan="";
			// Works only when a carbon or hydrogen percentage is known; otherwise the hint stays
			// empty.
			if (fPhantramC>0||fPhantramH>0)
			{
				if (TykhoiKK>0)
				{
					// 29 is the mean molar mass of air; the result is accepted as molar mass only
					// if it lies within 0.1 of a whole number.
					float tmpKhoiluong=CData.Lam_Tron((float)29*TykhoiKK);
					int tmpGiatri =Math.round(tmpKhoiluong);
					if (Math.abs(tmpKhoiluong-tmpGiatri)<0.1)
					{
						fKhoiluongPT.fGiatri=tmpGiatri;
					}
				}
				if (TykhoiH2>0)
				{
					// Molar mass from density relative to H₂ is twice the ratio, and it overrides
					// the air-based value.
					fKhoiluongPT.fGiatri=CData.Lam_Tron(2*TykhoiH2);
				}
				//Neu van chua ra dc
				if (fKhoiluongPT.fGiatri==0)
				{
					sHuongdan="Gọi công thức ankadien là CₙH₂ₙ₋₂ ta có:\n";
					float fGiatri;
					if (fPhantramC>0)
					{
						fGiatri=CData.Lam_Tron(fPhantramC/100);
						sHuongdan=sHuongdan+"12n/(14n-2)="+String.valueOf(fGiatri)+"\n";
						// From 12n/(14n-2)=x it follows n=2x/(14x-12); for C₄H₆, x=48/54≈0.8889
						// gives 1.7778/0.4444=4.
						fGiatri=CData.Lam_Tron(2*fGiatri/(14*fGiatri-12));
						//Kiem tra xem co phai so nguyen khong
						if (CData.Kiemtra_Chan(fGiatri)>0)
						{
							hsCacbon.iGiatri=(int)fGiatri;
							sHuongdan=sHuongdan+"Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
							hsHidro.iGiatri=hsCacbon.iGiatri*2-2;
						}
						//Kiem tra xem co phai dang 3.0000 khong
						else
						{
							// Fallback for values printed like "4.0": the text before the point
							// must be a positive integer and the digits after it must contain a 0,
							// then n is truncated.
							String sGiatri=String.valueOf(fGiatri);
							int length=sGiatri.length();
							int index = sGiatri.indexOf(".");
							//Neu co dau phay
							if (index>0)
							{
								String sPhanchan=sGiatri.substring(0, index);
								String sPhanle = sGiatri.substring(index+1, length);
								//Neu phan chan la so > 0 va co 0 sau dau phay
								if (Integer.valueOf(sPhanchan)>0&&sPhanle.indexOf("0")>=0)
								{
									hsCacbon.iGiatri=(int)fGiatri;
									sHuongdan=sHuongdan+"Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
									hsHidro.iGiatri=hsCacbon.iGiatri*2-2;
								}	
							}
						}
						
					}
					if (fPhantramH>0)
					{
						fGiatri=CData.Lam_Tron(fPhantramH/100);
						sHuongdan=sHuongdan+"(2n-2)/(14n-2)="+String.valueOf(fGiatri)+"\n";
						//Kiem tra xem co phai so nguyen khong
						fGiatri=CData.Lam_Tron((2-2*fGiatri)/(2-14*fGiatri));
						if (CData.Kiemtra_Chan(fGiatri)>0)
						{
							hsCacbon.iGiatri=(int)fGiatri;
							sHuongdan=sHuongdan+"Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
							hsHidro.iGiatri=hsCacbon.iGiatri*2-2;
						}
					}
					// Molar mass 12n+(2n-2), e.g. 48+6=54 for n=4, followed by a formula rebuild
					// using the new counts.
					fKhoiluongPT.fGiatri=hsCacbon.iGiatri*12+hsHidro.iGiatri;
					Set_Congthuc();
				}	
			}
			return sHuongdan;
		}
}
