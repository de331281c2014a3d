/*
 * Models an organic solution that wraps exactly one solute, either a functional-group compound, a
 * plain organic compound or a salt, together with the solution's mass, volume, molar concentration
 * and percent concentration. The Tacdung overloads route a reagent to the solute's own reaction
 * methods: generic reagents are first sorted by their Get_Class string, and the solute is then
 * matched by its class string or its name sTen before being cast to its concrete type. The Set_
 * methods fill in the solution data, and the Tinh_ methods then turn it into moles or mass of the
 * solute. Get_ methods read those values back from the solute.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDungdichHuuco 
{
	CHopchatHuuco HCHuuco;
	CHopchatHuucoCoNhomChuc Hopchat;
	CHopchat MuoiHuuco;
	FloatKhoiluong fKhoiluong;
	FloatThetich fThetich;
	float fNongdoMol;
	float fNongdoPT;
	/**
	 * Each of the first three constructors stores the given solute in its own field and leaves the
	 * other two null, so at most one of them is set at a time.
	 */
	CDungdichHuuco(CHopchatHuucoCoNhomChuc tmpHopchat)
	{
		Hopchat = tmpHopchat;
		HCHuuco = null;
		fKhoiluong = new FloatKhoiluong();
		MuoiHuuco = null;
		fThetich = new FloatThetich();
		fNongdoMol = 0f;
		fNongdoPT = 0f;
	}
	
	CDungdichHuuco(CHopchatHuuco tmpHopchat)
	{
		Hopchat  =null;
		HCHuuco = tmpHopchat;
		fKhoiluong = new FloatKhoiluong();
		MuoiHuuco = null;
		fThetich = new FloatThetich();
		fNongdoMol = 0f;
		fNongdoPT = 0f;
	}
	
	CDungdichHuuco(CHopchat tmpHopchat)
	{
		Hopchat  =null;
		HCHuuco = null;
		fKhoiluong = new FloatKhoiluong();
		MuoiHuuco = tmpHopchat;
		fThetich = new FloatThetich();
		fNongdoMol = 0f;
		fNongdoPT = 0f;
	}
	
	/**
	 * Shares, rather than duplicates, the solute and the mass and volume objects with the source,
	 * so the two solutions point to the same objects until a Set_ method replaces one of them.
	 */
	CDungdichHuuco(CDungdichHuuco Dungdich)
	{
		if(Dungdich.HCHuuco!= null)
		{
			HCHuuco = Dungdich.HCHuuco;
		}
		
		if(Dungdich.Hopchat!= null)
		{
			Hopchat = Dungdich.Hopchat;
		}
		
		if(Dungdich.MuoiHuuco!= null)
		{
			MuoiHuuco = Dungdich.MuoiHuuco;
		}
		
		fKhoiluong = Dungdich.fKhoiluong;
		fThetich = Dungdich.fThetich;
		fNongdoMol = Dungdich.fNongdoMol;
		fNongdoPT = Dungdich.fNongdoPT;
	}
	
	void Set_Thetich(float Thetich,int Donvi)
	{
		fThetich = new FloatThetich(Thetich,Donvi);
	}
	
	void Set_Khoiluong(float Khoiluong,int Donvi)
	{
		fKhoiluong = new FloatKhoiluong(Khoiluong,Donvi);
	}
	
	void Set_Nongdo(float Nongdo)
	{
		fNongdoMol = Nongdo;
	}
	
	void Set_NongdoPT(float Nongdo)
	{
		fNongdoPT = Nongdo;
	}
	
	/**
	 * Only phenol or aniline solutes react with a non-metal here; every other solute, or a null
	 * Hopchat, gives null.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		if(Hopchat != null && Hopchat.Get_Class().equals("Phenol"))
		{
			lstPhanung = Hopchat.Tacdung(Phikim, tmpDieukien);
		}
		
		if(Hopchat != null && Hopchat.Get_Class().equals("Anilin"))
		{
			lstPhanung = Hopchat.Tacdung(Phikim, tmpDieukien);
		}
		
		return lstPhanung;
	}
	
	/**
	 * For an alcohol solute with Na or K, the water reactions of the metal are appended after the
	 * alcohol's own reactions, because the metal also attacks the solvent water.
	 */
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		if(Hopchat != null)
		{
			lstPhanung = Hopchat.Tacdung(Kimloai, tmpDieukien);
		}
		if(Hopchat != null && Hopchat.Get_Class().equals("Ancol"))
		{
			if(Kimloai.Get_Congthuc().equals("Na") || Kimloai.Get_Congthuc().equals("K"))
			{
				CNuoc Nuoc = new CNuoc();
				lstPhanung.addAll(Nuoc.Tacdung(Kimloai, tmpDieukien));
			}
		}
			
		return lstPhanung;
	}
	
	/**
	 * A later match overwrites an earlier result, so a glucose solute wins over the acid and
	 * amino-acid cases. Glucose is also found when it was stored as a plain organic compound.
	 */
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		CAxitAxetic Axit = null;
		CGlucozo Gluco = null;
		CAminoAxit Amino = null;
		if(Hopchat != null)
		{
			if(Hopchat.Get_Class().equals("Axit Cacboxylic"))
			{
				Axit = (CAxitAxetic) Hopchat;
			}
			if(Hopchat.sTen.equals("Amino Axit"))
			{
				Amino = (CAminoAxit) Hopchat;
			}
			if(Hopchat.sTen.equals("Glucozo"))
			{
				Gluco = (CGlucozo) Hopchat;
			}
		}
		
		if(HCHuuco != null && HCHuuco.sTen.equals("Glucozo"))
		{
			Gluco = (CGlucozo) HCHuuco;
		}
		
		if(Axit != null)
		{
			lstPhanung = Axit.Tacdung(Bazo, tmpDieukien);
		}
		
		if(Amino != null)
		{
			lstPhanung = Amino.Tacdung(Bazo, tmpDieukien);
		}
		
		if(Gluco != null)
		{
			lstPhanung = Gluco.Tacdung(Bazo, tmpDieukien);
		}
		
			
		return lstPhanung;
	}
	
	ArrayList<CPhan_ung> Tacdung(CAxit Bazo,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		
		if(Hopchat != null)
		{
			if(Hopchat.sTen.equals("Amin"))
			{
				CAmin Amin = (CAmin) Hopchat;
				lstPhanung = Amin.Tacdung(Bazo, tmpDieukien);
			}
			
			if(Hopchat.sTen.equals("Amino Axit"))
			{
				CAminoAxit Amin = (CAminoAxit) Hopchat;
				lstPhanung = Amin.Tacdung(Bazo, tmpDieukien);
			}
		}
				
		return lstPhanung;
	}
	
	/**
	 * Aldehyde and glucose are found by substring search in sTen, so any name that contains those
	 * words is cast to that class.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		
		if(Hopchat != null)
		{
			if(Hopchat.Get_Class().equals("Axit Cacboxylic"))
			{
				CAxitAxetic Axit = (CAxitAxetic) Hopchat;
				lstPhanung = Axit.Tacdung(Muoi, tmpDieukien);
			}
			
			if(Hopchat.sTen.indexOf("Andehit") >= 0)
			{
				CAndehit Andehit = (CAndehit) Hopchat;
				lstPhanung = Andehit.Tacdung(Muoi, tmpDieukien);
			}
			
			if(Hopchat.sTen.indexOf("Glucozo") >= 0)
			{
				CGlucozo Gluco = (CGlucozo) Hopchat;
				lstPhanung = Gluco.Tacdung(Muoi, tmpDieukien);
			}
				
		}
				
		return lstPhanung;
	}
	
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		
		if(Hopchat != null)
		{
			if(Hopchat.sTen.equals("Saccarozo"))
			{
				CSaccarozo Saccarozo = (CSaccarozo)Hopchat;
				lstPhanung = Saccarozo.Tacdung(Nuoc, tmpDieukien);
			}
			
			if(Hopchat.sTen.equals("Mantozo"))
			{
				CMantozo Mantozo = (CMantozo)Hopchat;
				lstPhanung = Mantozo.Tacdung(Nuoc, tmpDieukien);
			}
		}
				
		return lstPhanung;
	}
	
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		CGlucozo Gluco = null;
		if(Hopchat != null && Hopchat.sTen.equals("Glucozo"))
		{
			Gluco = (CGlucozo) Hopchat;
		}
		
		if(Gluco != null)
		{
			lstPhanung = Gluco.Tacdung(Oxit, tmpDieukien);
		}
		
		return lstPhanung;
	}
	
	/**
	 * The parameter shadows the Hopchat field only inside this method; the typed overloads it
	 * calls still test the stored solute. A reagent class other than the four listed returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung  = null;
		String sClass = Hopchat.Get_Class();
		if(sClass.equals("MUOI"))
		{
			CMuoi Muoi = (CMuoi)Hopchat;
			lstPhanung = Tacdung(Muoi,tmpDieukien);
		}
		
		if(sClass.equals("BAZO"))
		{
			CBazo Bazo = (CBazo)Hopchat;
			lstPhanung = Tacdung(Bazo,tmpDieukien);
		}
		
		if(sClass.equals("AXIT"))
		{
			CAxit Axit = (CAxit)Hopchat;
			lstPhanung = Tacdung(Axit,tmpDieukien);
		}
		
		if(sClass.equals("OXITKIMLOAI"))
		{
			COxitKimloai Oxit = (COxitKimloai)Hopchat;
			lstPhanung = Tacdung(Oxit,tmpDieukien);
		}
		
		return lstPhanung;
	}
	
	
	/**
	 * Only PHIKIM and KIMLOAI reagents are routed; any other class returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat,ArrayList<String> tmpDieukien)
	{
		String sClass = Donchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung  = null;
		
		if(sClass.equals("PHIKIM"))
		{
			CPhikim Phikim = (CPhikim)Donchat;
			lstPhanung = Tacdung(Phikim,tmpDieukien);
		}
		
		
		if(sClass.equals("KIMLOAI"))
		{
			CKimloai Kimloai = (CKimloai)Donchat;
			lstPhanung = Tacdung(Kimloai,tmpDieukien);
		}
		
		
		return lstPhanung;
	}
	
	/**
	 * Only a carboxylic-acid solute reacts here, by esterification with the given compound.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchatHuucoCoNhomChuc Ancol,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung = null;
		CAxitAxetic tmpAxit = null;
		if(Hopchat != null)
		{
			if(Hopchat.Get_Class().equals("Axit Cacboxylic"))
			{
				tmpAxit = (CAxitAxetic)Hopchat;
				lstPhanung = tmpAxit.Tacdung(Ancol, tmpDieukien);
			}
		}
		
		return lstPhanung;
	}
	
	/**
	 * Moles are concentration times volume. Unit 5 uses the value as is, units 4 and 6 divide it
	 * by 1000, and any other unit leaves the volume at 0, which gives 0 moles. For example, 200 in
	 * unit 4 at 0.5 gives 0.2, then 0.1 moles, each step rounded by CData.Lam_Tron.
	 */
	void Tinh_Somol_Chattan()
	{
		if(fThetich != null && fThetich.fGiatri > 0 && fNongdoMol > 0)
		{
			float tmpThetich = 0f;
			float tmpSomol = 0f;
			if(fThetich.iDonvi == 5)
			{
				tmpThetich = fThetich.fGiatri;
			}
			
			if(fThetich.iDonvi == 4 ||fThetich.iDonvi == 6)
			{
				tmpThetich = CData.Lam_Tron(fThetich.fGiatri/1000);
			}
			
			tmpSomol = CData.Lam_Tron(fNongdoMol * tmpThetich);
			if(HCHuuco != null)
			{
				HCHuuco.Set_Somol(tmpSomol);
			}
			
			if(Hopchat != null)
			{
				Hopchat.Set_Somol(tmpSomol);
			}
		}
	}
	
	
	
	/**
	 * When both solute fields are set, the Hopchat value is read last and wins. With no solute the
	 * result is 0.
	 */
	float Get_Somol_Chattan()
	{
		float tmpSomol = 0f;
		if(HCHuuco != null)
		{
			tmpSomol = HCHuuco.fSomol.fGiatri;
		}
		
		if(Hopchat != null)
		{
			tmpSomol = Hopchat.fSomol.fGiatri;
		}
		
		return tmpSomol;
	}
	
	/**
	 * With no solute this returns a fresh FloatKhoiluong; otherwise it returns the solute's own
	 * object, not a copy.
	 */
	FloatKhoiluong Get_Khoiluong_Chattan()
	{
		FloatKhoiluong tmpSomol = new FloatKhoiluong();
		if(HCHuuco != null)
		{
			tmpSomol = HCHuuco.fKhoiluong;
		}
		
		if(Hopchat != null)
		{
			tmpSomol = Hopchat.fKhoiluong;
		}
		
		return tmpSomol;
	}
	
	/**
	 * Solute mass is the solution mass times the percent concentration over 100, kept in the
	 * solution's mass unit. For example, 150 at 20 gives 30. Nothing is set unless both values are
	 * positive.
	 */
	void Tinh_Khoiluong_Chattan()
	{
		if(fKhoiluong != null && fKhoiluong.fGiatri > 0 && fNongdoPT > 0)
		{
			float tmpKhoiluong;
			tmpKhoiluong = CData.Lam_Tron(fKhoiluong.fGiatri * fNongdoPT / 100);
			if(HCHuuco != null)
			{
				HCHuuco.Set_Khoiluong(tmpKhoiluong, fKhoiluong.iDonvi);
			}
			
			if(Hopchat != null)
			{
				Hopchat.Set_Khoiluong(tmpKhoiluong, fKhoiluong.iDonvi);
			}
		}
	}
}
