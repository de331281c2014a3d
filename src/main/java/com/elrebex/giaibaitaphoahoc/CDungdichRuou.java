/*
 * Models an alcohol solution as an alcohol part (CEtylic), a water part (CNuoc), a degree, and a
 * total volume and mass, and produces worked answers whose step-by-step hint text is built
 * alongside each number. The Tinh_ methods chain through shared state: Tinh_Thetich_Ruou stores
 * the alcohol volume in Etylic.fThetich, and Tinh_Khoiluong_Ruou and Tinh_Khoiluong_Nuoc then read
 * it, so that one must run first. The Tacdung overloads hand reactions to the alcohol and water
 * parts or build one directly. Tim_Phache reads the mixing inputs held in Phache, which both
 * constructors leave null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Cung cấp vật chất dung dịch rượu
 * Xử lý toàn bộ quá trình tính toán và cung cấp kết quả.
 *
 */

public class CDungdichRuou {
	CNuoc 						Nuoc;
	CEtylic						Etylic;
	/**
	 * Alcohol degree as a percentage of pure alcohol by volume, used as Doruou/100 in every volume
	 * step.
	 */
	int 						iDoruou;
	FloatThetich				fThetich;
	FloatKhoiluong 				fKhoiluong;
	/**
	 * Mixing inputs (starting solution, pure alcohol, water) read only by Tim_Phache; it stays
	 * null until set from outside.
	 */
	CPhacheRuou					Phache;
	
	/**
	 * Picks the alcohol part by matching the exact subscripted formula text; if neither formula
	 * matches, Etylic stays null and every method that reads it will fail.
	 */
	CDungdichRuou(String sName)
	{
		if(sName.equals("C\u2082H\u2085OH"))
			this.Etylic = new CEtylic(2,1,1);
		if(sName.equals("C\u2099H\u2082\u2099\u208a\u2081OH"))
			this.Etylic = new CEtylic();
		this.Nuoc = new CNuoc();
		iDoruou	= 0;
		fThetich = new FloatThetich();
		fKhoiluong = new FloatKhoiluong();
		this.Phache = null;
	}
	
	/**
	 * A degree of 100 or more means pure alcohol, so no water part is created and Nuoc stays null.
	 */
	CDungdichRuou(int Doruou)
	{
		this.Etylic = new CEtylic();
		if(Doruou<100)
		{
			this.Nuoc = new CNuoc();
		}
		else
		{
			this.Nuoc = null;
		}
		iDoruou = Doruou;
		fThetich = new FloatThetich();
		fKhoiluong = new FloatKhoiluong();
		this.Phache = null;
	}
	
	CEtylic Get_Ruou()
	{
		return this.Etylic;
	}
	
	CNuoc Get_Nuoc()
	{
		return this.Nuoc;
	}
	
	String Get_Class()
	{
		return "Dung dịch rượu";
	}
	
	void Set_KhoiluongRieng(float Khoiluong, int Donvi)
	{
		this.Etylic.Set_KhoiluongRieng(Khoiluong, Donvi);
	}
	
	void Set_Doruou(int Doruou)
	{
		this.iDoruou = Doruou;
	}
	
	void Set_Thetich(float Thetich, int Donvi)
	{
		this.fThetich = new FloatThetich(Thetich, Donvi);
	}
	
	void Set_Khoiluong(float Khoiluong, int Donvi)
	{
		this.fKhoiluong = new FloatKhoiluong(Khoiluong, Donvi);
	}
	
	/**
	 * Skips silently unless the degree and the solution volume are positive. Volume units 4 and 6
	 * are used as given, and unit 5 is multiplied by 1000; any other unit leaves the volume at 0.
	 * Example: 500 at unit 4 and 40 degrees gives 500*40/100 = 200 ml, stored with its hint in
	 * Etylic.fThetich.
	 */
	void Tinh_Thetich_Ruou()
	{
		if((this.iDoruou>0)&&(this.fThetich!=null)&&(this.fThetich.fGiatri>0))
		{
			float tmpThetich = 0;
			if((this.fThetich.iDonvi==4)||(this.fThetich.iDonvi==6))
				tmpThetich = this.fThetich.fGiatri;
			if(this.fThetich.iDonvi==5)
				tmpThetich = this.fThetich.fGiatri*1000;
			String stemp = "Thể tích rượu=Thể tích dung dịch rượu*Độ rượu/100="+tmpThetich+"*"+this.iDoruou+"/100";
			float tmpKetqua = CData.Lam_Tron(tmpThetich*this.iDoruou/100.0F);
			stemp += "="+tmpKetqua+" ml\n";
			FloatThetich Thetich = new FloatThetich(tmpKetqua,4,stemp);
			this.Etylic.fThetich = Thetich;
		}
	}
	
	/**
	 * Needs Etylic.fThetich filled, normally by Tinh_Thetich_Ruou, and a positive density on the
	 * alcohol. Mass is volume times density; the earlier volume hint is placed before the new step
	 * so the full derivation reads in order.
	 */
	void Tinh_Khoiluong_Ruou()
	{
		if((this.Etylic.fThetich.fGiatri>0)&&(this.Etylic.fKhoiluongRieng!=null)&&(this.Etylic.fKhoiluongRieng.fGiatri>0))
		{
			String stemp = "Khối lượng rượu=Thể tích rượu*Khối lượng riêng\n";
			if(!this.Etylic.fThetich.sCongthuc.isEmpty())
				stemp += this.Etylic.fThetich.sCongthuc;
			stemp += "Khối lượng rượu="+this.Etylic.fThetich.fGiatri+"*"+this.Etylic.fKhoiluongRieng.fGiatri;
			float tmpKetqua = CData.Lam_Tron(this.Etylic.fThetich.fGiatri*this.Etylic.fKhoiluongRieng.fGiatri);
			stemp += "="+tmpKetqua+"g\n";
			FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(tmpKetqua,1,stemp);
			this.Etylic.fKhoiluong = tmpKhoiluong;
		}
	}
	
	/**
	 * Water mass is taken as equal to its volume, the solution volume minus the alcohol volume,
	 * with the same unit scaling as Tinh_Thetich_Ruou. Example: 500 ml solution with 200 ml
	 * alcohol gives 300.
	 */
	void Tinh_Khoiluong_Nuoc()
	{
		if((this.fThetich.fGiatri>0)&&(this.Etylic.fThetich!=null)&&(this.Etylic.fThetich.fGiatri>0))
		{
			float tmpThetich = 0;
			if((this.fThetich.iDonvi==4)||(this.fThetich.iDonvi==6))
				tmpThetich = this.fThetich.fGiatri;
			if(this.fThetich.iDonvi==5)
				tmpThetich = this.fThetich.fGiatri*1000;
			String stemp = "Khối lượng nước=Thể tích nước(Khối lượng riêng nước=1g/ml)\n";
			stemp += "Thể tích nước=Thể tích dung dịch-Thể tích rượu";
			stemp += "="+tmpThetich+"-"+this.Etylic.fThetich.fGiatri;
			float tmpKetqua = CData.Lam_Tron(tmpThetich-this.Etylic.fThetich.fGiatri);
			stemp += "="+tmpKetqua+"\n";
			this.Nuoc.fKhoiluong = new FloatKhoiluong(tmpKetqua,1,stemp);
		}
	}
	
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung = this.Etylic.Tacdung(Phikim, tmpDieukien);
		return lstPhanung;
	}
	
	/**
	 * Both parts react with sodium, so the alcohol reactions are listed first and the water
	 * reactions after them.
	 */
	ArrayList<CPhan_ung> Tacdung(CKimloai Natri, ArrayList<String> tmpDieukien)
	{
		 ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
		 lstPhanung.addAll(this.Etylic.Tacdung(Natri,tmpDieukien));
		 lstPhanung.addAll(this.Nuoc.Tacdung(Natri,tmpDieukien));
		 return lstPhanung;
	}
	
	/**
	 * Air is handled as its oxygen, so the call becomes a reaction with a newly built oxygen
	 * nonmetal.
	 */
	ArrayList<CPhan_ung> Tacdung(CKhongkhi Khongkhi, ArrayList<String> tmpDieukien)
	{
		CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
		return this.Tacdung(Phikim, tmpDieukien);
	}
	
	/**
	 * Dispatches on the class name string; any class other than PHIKIM or KIMLOAI returns null
	 * instead of an empty list.
	 */
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien)
	{
		String sClass = Donchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		if(sClass.equals("PHIKIM"))
		{
			CPhikim Phikim = (CPhikim)Donchat;
			lstPhanung = this.Tacdung(Phikim, tmpDieukien);
		}
		if(sClass.equals("KIMLOAI"))
		{
			CKimloai Kimloai = (CKimloai)Donchat;
			lstPhanung = this.Tacdung(Kimloai, tmpDieukien);
		}
		return lstPhanung;
	}
	
	/**
	 * Only a carboxylic acid inside the organic solution reacts; in every other case the result is
	 * null.
	 */
	ArrayList<CPhan_ung> Tacdung(CDungdichHuuco Dungdich, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> list = null;
		if(Dungdich.Hopchat!=null)
		{
			if(Dungdich.Hopchat.Get_Class().equals("Axit Cacboxylic"))
			{
				list = new ArrayList<CPhan_ung>();
				CAxitAxetic Axit = (CAxitAxetic)Dungdich.Hopchat;
				list = this.Etylic.Tacdung(Axit, tmpDieukien);
			}
		}
		return list;
	}
	
	ArrayList<CPhan_ung> Tacdung(CHopchatHuucoCoNhomChuc Axit, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> list = null;
		if(Axit.Get_Class().equals("Axit Cacboxylic"))
		{
			list = new ArrayList<CPhan_ung>();
			list = this.Etylic.Tacdung(Axit, tmpDieukien);
		}
		return list;
	}
	
	/**
	 * Only the heating condition yields a reaction: one alcohol forms one ethylene and one water,
	 * all with coefficient 1, and the reaction is marked Cbang = 1. Any other condition returns
	 * null.
	 */
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
	{
		
		ArrayList<CPhan_ung> list = null;
		if(Dieukien.equals(DIEUKIEN.Nhietdo))
		{
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			list = new ArrayList<CPhan_ung>();
			// The reactant is a new CEtylic built from the held one rather than the held object
			// itself.
			CEtylic tmpEtylic = new CEtylic(this.Etylic);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(tmpEtylic);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			CEtylen Etylen = new CEtylen();
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylen);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh1.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh1);
			CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
			pung.Cbang = 1;
			list.add(pung);
		}
		return list;
	}
	
	/**
	 * Builds the equation 46*x + 18*y = total solution mass, with x tied to the alcohol and y to
	 * the water, each carrying its formula and formula mass. If the mass is not positive, an empty
	 * CPhuongtrinh is returned.
	 */
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong()
	{
		CPhuongtrinh Phuongtrinh = new CPhuongtrinh();
		if(this.fKhoiluong.fGiatri>0)
		{
			float VPhai = this.fKhoiluong.fGiatri;
			CBien tmpBien = new CBien();
			tmpBien.sName= "x";
			tmpBien.Heso = 46.0F;
			tmpBien.fKhoiluongPT = this.Etylic.fKhoiluongPT;
			tmpBien.sCongthuc = this.Etylic.sCongthuc;
			Phuongtrinh.Vetrai[0] = tmpBien;
			CBien tmpBien1 = new CBien();
			tmpBien1.sName = "y";
			tmpBien1.Heso = 18.0F;
			tmpBien1.fKhoiluongPT = this.Nuoc.Get_KhoiluongPT();
			tmpBien1.sCongthuc = this.Nuoc.Get_Congthuc();
			Phuongtrinh.Vetrai[1] = tmpBien1;
			Phuongtrinh.sPhuongtrinh = "46*x+18*y";
			Phuongtrinh.Vephai = VPhai;
		}
		return Phuongtrinh;
	}
	
	/**
	 * Builds 0.5x + 0.5y = Somol over the alcohol and water formulas, with no formula mass
	 * attached. It is still gated on the solution mass being positive, not on Somol.
	 */
	CPhuongtrinh Tim_Phuongtrinh_Somol_Khi(float Somol)
	{
		CPhuongtrinh Phuongtrinh = new CPhuongtrinh();
		if(this.fKhoiluong.fGiatri>0)
		{
			CBien tmpBien = new CBien();
			tmpBien.sName= "x";
			tmpBien.Heso = (float)0.5;
			tmpBien.fKhoiluongPT = null;
			tmpBien.sCongthuc = this.Etylic.sCongthuc;
			Phuongtrinh.Vetrai[0] = tmpBien;
			CBien tmpBien1 = new CBien();
			tmpBien1.sName = "y";
			tmpBien1.Heso = (float)0.5;
			tmpBien1.fKhoiluongPT = null;
			tmpBien1.sCongthuc = this.Nuoc.Get_Congthuc();
			Phuongtrinh.Vetrai[1] = tmpBien1;
			Phuongtrinh.sPhuongtrinh = "0.5x+0.5y";
			Phuongtrinh.Vephai = Somol;
		}
		return Phuongtrinh;
	}
	
	/**
	 * Cantim selects the unknown: 3 finds the water to add, 4 finds the resulting degree, and 5
	 * finds the final solution volume. Within each case, each later matching block overwrites
	 * sHuongdan, so the last match supplies the hint. Giaiduoc stays false when nothing matches.
	 * Unit labels come from CData.lstDonvi at index Donvi-1.
	 */
	GiatriTrave Tim_Phache(int Cantim)
	{
		String sHuongdan = "";
		GiatriTrave Trave = new GiatriTrave();
		// Example: 100 at 90 degrees diluted to this.iDoruou = 45 gives 90 pure, then 90*100/45 =
		// 200 total, so 200-100 = 100 of water is added.
		if(Cantim==3)
		{
			if((this.Phache.Dungdich1!=null)&&(this.Phache.Nuoc!=null)&&(this.Phache.Dungdich1.fThetich.fGiatri>0)&&(this.Phache.Dungdich1.iDoruou>0)&&(this.iDoruou>0))
			{
				int Donvi = this.Phache.Dungdich1.fThetich.iDonvi;
				
				sHuongdan = "Ta có thể tích rượu nguyên chất ban đầu=Thể tích dung dịch rượu ban đầu*Độ rượu/100=";
				sHuongdan += this.Phache.Dungdich1.fThetich.fGiatri+"*"+this.Phache.Dungdich1.iDoruou+"/100=";
				float tmpGiatri = CData.Lam_Tron(this.Phache.Dungdich1.fThetich.fGiatri*this.Phache.Dungdich1.iDoruou/100.0F);
				sHuongdan += tmpGiatri+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Ta có thể tích dung dịch rượu sau khi thêm nước=Thể tích rượu nguyên chất*100/Độ rượu sau khi thêm nước="+tmpGiatri+"*"+"100"+"/"+this.iDoruou;
				float tmpThetich = CData.Lam_Tron(tmpGiatri*100.0F/this.iDoruou);
				sHuongdan += "="+tmpThetich+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Ta có thể tích nước thêm vào=Thể tích dung dịch rượu sau khi thêm nước-Thể tích dung dịch rượu ban đầu=";
				sHuongdan += tmpThetich+"-"+this.Phache.Dungdich1.fThetich.fGiatri+"=";
				tmpGiatri = CData.Lam_Tron(tmpThetich-this.Phache.Dungdich1.fThetich.fGiatri);
				sHuongdan += tmpGiatri+CData.lstDonvi[Donvi-1];
				Trave.Giaiduoc  = true;
			}
		}
		if(Cantim==4)
		{
			// Pure alcohol plus water in the same unit. Example: 30 + 70 = 100, so the degree is
			// 30*100/100 = 30.
			if((this.Phache.Ruou!=null)&&(this.Phache.Nuoc!=null)&&(this.Phache.Ruou.fThetich.fGiatri>0)&&(this.Phache.Nuoc.fThetich.fGiatri>0)&&(this.Phache.Ruou.fThetich.iDonvi==this.Phache.Nuoc.fThetich.iDonvi))
			{
				int Donvi = this.Phache.Ruou.fThetich.iDonvi;
				sHuongdan = "Ta có Độ rượu=Thể tích rượu nguyên chất*100/Thể tích hỗn hợp\n";
				sHuongdan += "Thể tích Hỗn hợp=Thể tích rượu nguyên chất+Thể tích nước="+"";
				sHuongdan += this.Phache.Ruou.fThetich.fGiatri+"+"+this.Phache.Nuoc.fThetich.fGiatri+"=";
				float tmpGiatri = CData.Lam_Tron(this.Phache.Ruou.fThetich.fGiatri+this.Phache.Nuoc.fThetich.fGiatri);
				sHuongdan += tmpGiatri+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Độ rượu="+this.Phache.Ruou.fThetich.fGiatri+"*100/"+tmpGiatri;
				tmpGiatri = CData.Lam_Tron(this.Phache.Ruou.fThetich.fGiatri*100.0F/tmpGiatri);
				sHuongdan += "="+tmpGiatri;
				Trave.Giaiduoc  = true;
			}
			// Starting solution plus water in the same unit. Example: 100 at 40 degrees gives 40
			// pure, the mix is 100 + 60 = 160, and the degree is 40*100/160 = 25.
			if((this.Phache.Dungdich1!=null)&&(this.Phache.Nuoc!=null)&&(this.Phache.Dungdich1.fThetich.fGiatri>0)&&(this.Phache.Nuoc.fThetich.fGiatri>0)&&(this.Phache.Dungdich1.fThetich.iDonvi==this.Phache.Nuoc.fThetich.iDonvi))
			{
				int Donvi = this.Phache.Dungdich1.fThetich.iDonvi;
				sHuongdan = "Ta có thể tích rượu nguyên chất ban đầu=Thể tích dung dịch rượu ban đầu*Độ rượu/100=";
				sHuongdan += this.Phache.Dungdich1.fThetich.fGiatri+"*"+this.Phache.Dungdich1.iDoruou+"/100=";
				float tmpGiatri = CData.Lam_Tron(this.Phache.Dungdich1.fThetich.fGiatri*this.Phache.Dungdich1.iDoruou/100.0F);
				sHuongdan += tmpGiatri+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Ta có Độ rượu sau khi thêm nước=Thể tích rượu nguyên chất*100/Thể tích hỗn hợp\n";
				sHuongdan += "Thể tích Hỗn hợp sau khi thêm nước=Thể tích hỗn hợp rượu ban đầu+Thể tích nước="+"";
				sHuongdan += this.Phache.Dungdich1.fThetich.fGiatri+"+"+this.Phache.Nuoc.fThetich.fGiatri+"=";
				float tmpThetich = CData.Lam_Tron(this.Phache.Dungdich1.fThetich.fGiatri+this.Phache.Nuoc.fThetich.fGiatri);
				sHuongdan += tmpThetich+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Độ rượu="+tmpGiatri+"*"+"100"+"/"+tmpThetich;
				tmpGiatri = CData.Lam_Tron(tmpGiatri*100.0F/tmpThetich);
				sHuongdan += "="+tmpGiatri;
				Trave.Giaiduoc  = true;
			}
			// Two-solution mixing only reads the first solution's unit and produces no hint or
			// result.
			if((this.Phache.Dungdich1!=null)&&(this.Phache.Dungdich2!=null)&&(this.Phache.Dungdich1.fThetich.fGiatri>0)&&(this.Phache.Dungdich2.fThetich.fGiatri>0))
			{
				int iDonvi = this.Phache.Dungdich1.fThetich.iDonvi;
				iDonvi = this.Phache.Dungdich1.fThetich.iDonvi;
			}
		}
		if(Cantim==5)
		{
			// Same first two steps as case 3, stopping at the final solution volume.
			if((this.Phache.Dungdich1!=null)&&(this.Phache.Nuoc!=null)&&(this.Phache.Dungdich1.fThetich.fGiatri>0)&&(this.Phache.Dungdich1.iDoruou>0)&&(this.iDoruou>0))
			{
				int Donvi = this.Phache.Dungdich1.fThetich.iDonvi;
				
				sHuongdan = "Ta có thể tích rượu nguyên chất ban đầu=Thể tích dung dịch rượu ban đầu*Độ rượu/100=";
				sHuongdan += this.Phache.Dungdich1.fThetich.fGiatri+"*"+this.Phache.Dungdich1.iDoruou+"/100=";
				float tmpGiatri = CData.Lam_Tron(this.Phache.Dungdich1.fThetich.fGiatri*this.Phache.Dungdich1.iDoruou/100.0F);
				sHuongdan += tmpGiatri+CData.lstDonvi[Donvi-1]+"\n";
				sHuongdan += "Ta có thể tích dung dịch rượu sau khi thêm nước=Thể tích rượu nguyên chất*100/Độ rượu sau khi thêm nước="+tmpGiatri+"*"+"100"+"/"+this.iDoruou;
				float tmpThetich = CData.Lam_Tron(tmpGiatri*100.0F/this.iDoruou);
				sHuongdan += "="+tmpThetich+CData.lstDonvi[Donvi-1]+"\n";
				
				
				Trave.Giaiduoc  = true;
			}
			// Starts from the pure alcohol mass instead of a volume. Units 2 and 3 scale it by
			// 1000 and 1000000, and it is divided by 0.8 as the density D in the hint. Example: 8
			// g gives 10 ml, and at 20 degrees gives 10*100/20 = 50 ml.
			if((this.Phache.Ruou!=null)&&(this.Phache.Nuoc!=null)&&(this.Phache.Ruou.fKhoiluong.fGiatri>0)&&(this.iDoruou>0))
			{
				float tmpKhoiluong = this.Phache.Ruou.fKhoiluong.fGiatri;
				if(this.Phache.Ruou.fKhoiluong.iDonvi==2)
					tmpKhoiluong *= 1000.0F;
				if(this.Phache.Ruou.fKhoiluong.iDonvi==3)
					tmpKhoiluong *= 1000000.0F;
				float tmpGiatri = CData.Lam_Tron(tmpKhoiluong/(float)0.8);
				sHuongdan = "Ta có thể tích rượu nguyên chất ban đầu=m/D=" + tmpGiatri+ " ml\n";
				sHuongdan += "Ta có thể tích dung dịch rượu sau khi thêm nước=Thể tích rượu nguyên chất*100/Độ rượu sau khi thêm nước="+tmpGiatri+"*"+"100"+"/"+this.iDoruou;
				float tmpThetich = CData.Lam_Tron(tmpGiatri*100.0F/this.iDoruou);
				sHuongdan += "="+tmpThetich+ " ml\n";
				Trave.Giaiduoc  = true;
			}
		}
		
		Trave.sHuongdan = sHuongdan;
		return Trave;
	}
}
