/*
 * Models a metal in a chemistry-exercise solver and builds the reaction equations it takes part
 * in. It extends CChat_Hoa_Hoc and records the metal's index in the series CData.Daydienhoa
 * together with an override index, iDungtruoc. Each Tacdung overload copies this metal and its
 * partner, fills a reactant list and a product list, and wraps them in a CPhan_ung. The equation
 * is then either balanced with Can_bang or given hand-written coefficients and Cbang = 1. The
 * overload returns the equations, or null when no rule matched. Set_Khoiluong and Set_Somol keep
 * mass and moles in step through the molar mass in fKhoiluongPT.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CKimloai extends CChat_Hoa_Hoc{
	/**
	 * Set by Vi_tri_Trong_Day_Dienhoa. It is -1 when the formula is not in CData.Daydienhoa and
	 * for the generic constructors, and Tao_Danhsach_Dieuche and the displacement tests compare
	 * against it.
	 */
	int iVitri;//Vị trí trong dãy điện hóa
	/**
	 * Series index used beside iVitri. Tacdung(CAxit) tests it against 15, and Tacdung(CMuoi) lets
	 * the metal displace any salt metal whose position is at least this value. It defaults to 20
	 * in most constructors, 0 in the no-argument one, and 0 by Java default in the CNguyento
	 * constructor, which never assigns it.
	 */
	int iDungtruoc;

	/**
	 * Takes its series position from the element's formula; iDungtruoc keeps the int default 0.
	 */
	CKimloai(CNguyento Nguyento)
	{
		super(Nguyento);
		iVitri = Vi_tri_Trong_Day_Dienhoa();
		Set_Trangthai(TRANGTHAI.Ran);
	}
	/**
	 * Generic metal of a given group with no series position; bManhhon becomes iDungtruoc, so a
	 * smaller value lets it displace more salt metals in Tacdung(CMuoi).
	 */
	CKimloai(int Nhom, int bManhhon)
	{
		super(Nhom);
		iVitri = -1;
		iDungtruoc = bManhhon;
		Set_Trangthai(TRANGTHAI.Ran);
	}
	/**
	 * Same as the two-argument form but with iDungtruoc 20. A salt metal must then sit at position
	 * 20 or later for the iDungtruoc test in Tacdung(CMuoi) to pass.
	 */
	CKimloai(int Nhom)
	{
		super(Nhom);
		iVitri = -1;
		iDungtruoc = 20;
		Set_Trangthai(TRANGTHAI.Ran);
	}
	/**
	 * Named-element constructor. Cu, Fe and Sn get two possible valences each (1/2, 2/3 and 2/4),
	 * which later Set_Hoatri_Caonhat and Set_Hoatri_Thapnhat calls choose between.
	 */
	CKimloai(String Ten, String Congthuc, int Chuky, int Nhom, float KLNguyentu )
	{
		super(Ten,Congthuc, Chuky , Nhom , KLNguyentu);
		iVitri = Vi_tri_Trong_Day_Dienhoa();
		iDungtruoc = 20;
		Set_Trangthai(TRANGTHAI.Ran);
		if(Congthuc.equals("Cu"))
		{
			ArrayList<IntGiatri> lstHoatri=null;
			IntGiatri tmpHoatri =null;
			
			lstHoatri = new ArrayList<IntGiatri>();
			tmpHoatri = new IntGiatri(1);
			lstHoatri.add(tmpHoatri);

			tmpHoatri = new IntGiatri(2);
			lstHoatri.add(tmpHoatri);

			Set_Hoatri(lstHoatri);
			// Only the Cu list is followed by Set_Hoatri_Caonhat here; Fe and Sn leave the current
			// valence as set by the superclass.
			Set_Hoatri_Caonhat();
		}
		if(Congthuc.equals("Fe"))
		{
			ArrayList<IntGiatri> lstHoatri = null;
			IntGiatri tmpHoatri = null;

			lstHoatri = new ArrayList<IntGiatri>();
			tmpHoatri = new IntGiatri(2);
			lstHoatri.add(tmpHoatri);

			tmpHoatri = new IntGiatri(3);
			lstHoatri.add(tmpHoatri);

			Set_Hoatri(lstHoatri);
		}
		if(Congthuc.equals("Sn"))
		{
			ArrayList<IntGiatri> lstHoatri = null;
			IntGiatri tmpHoatri = null;

			lstHoatri = new ArrayList<IntGiatri>();
			tmpHoatri = new IntGiatri(2);
			lstHoatri.add(tmpHoatri);

			tmpHoatri = new IntGiatri(4);
			lstHoatri.add(tmpHoatri);

			Set_Hoatri(lstHoatri);
		}
	}
	/**
	 * Copy used by every Tacdung overload so that valence changes made while building an equation
	 * do not touch this object.
	 */
	CKimloai(CKimloai Kimloai)
	{
		super(Kimloai);
		// These assignments share the same value objects with the source rather than new ones, so
		// in-place edits such as the unit scaling in Tinh_Somol are seen through both objects.
		fKhoiluong =Kimloai.fKhoiluong;
		fKhoiluongPT =Kimloai.fKhoiluongPT;
		fSomol =Kimloai.fSomol;
		iHoatri = Kimloai.iHoatri;
		fThetich =Kimloai.fThetich;
		iVitri =Kimloai.iVitri;
		iDungtruoc = Kimloai.iDungtruoc;
		Set_Trangthai(TRANGTHAI.Ran);
	}
	CKimloai(CChat_Hoa_Hoc Chat)
	{
		super (Chat);
		iVitri = Vi_tri_Trong_Day_Dienhoa();
		iDungtruoc = 20;
		Set_Trangthai(TRANGTHAI.Ran);
	}
	/**
	 * Placeholder metal with symbol "M", no series position and iDungtruoc 0.
	 */
	CKimloai()
	{
		Nguyento.sKyhieu = "M";
		iVitri = -1;
		iDungtruoc = 0;
		Set_Trangthai(TRANGTHAI.Ran);
	}

	@Override
	public String Get_Class() { return "KIMLOAI";}
	int Get_Somol_Nguyento() { return 1;}
	@Override
	public FloatGiatri Get_KhoiluongPT()
	{
		// With no known molar mass the numeric value stays 0 and only its formula text is set to
		// the element symbol.
		if(fKhoiluongPT.fGiatri==0.f)
			fKhoiluongPT.sCongthuc = Nguyento.sKyhieu;
		return fKhoiluongPT;
	}
	void Set_Dungtruoc(int Truoc) { iDungtruoc = Truoc;}
	@Override
	public void Set_Khoiluong(float Khoiluong, int Donvi)
	{
		// Replacing the mass always re-derives the moles; Tinh_Somol does not call back into
		// Tinh_Khoiluong, so there is no loop.
		fKhoiluong = new FloatKhoiluong(Khoiluong,Donvi);
		Tinh_Somol();
	}
	@Override
	public void Set_Somol(float Somol)
	{
		// The mirror of Set_Khoiluong: new moles re-derive the mass.
		fSomol = new FloatGiatri(Somol);
		Tinh_Khoiluong();
	}
	@Override
	void Tinh_Somol()
	{
		String Congthuc = "n" + Nguyento.sKyhieu + "=";

		// Nothing changes unless both mass and molar mass are positive; otherwise fSomol keeps its
		// previous value.
		if((fKhoiluong.fGiatri > 0)&&(fKhoiluongPT.fGiatri>0))
		{
			// Units 2 and 3 are scaled by 1000 and 1,000,000 and written back into
			// fKhoiluong.fGiatri, while iDonvi is left as it is. A second call therefore scales
			// again.
			if ( fKhoiluong.iDonvi == 2)
				fKhoiluong.fGiatri *= 1000.f;
			if ( fKhoiluong.iDonvi == 3)
				fKhoiluong.fGiatri *= 1000000.f;
			
			// Example: a mass of 11.2 with molar mass 56 gives 11.2/56 = 0.2 after CData.Lam_Tron,
			// and the text becomes "nFe=m(Fe)/M(Fe)=0.2".
			float fTemp = CData.Lam_Tron(fKhoiluong.fGiatri/fKhoiluongPT.fGiatri);			
			Congthuc = Congthuc + "m(" + Nguyento.sKyhieu + ")/M(" + Nguyento.sKyhieu + ")=" + String.valueOf(fTemp) + "\n";
			FloatGiatri tmpSomol = new FloatGiatri(fTemp, Congthuc, 0);

			fSomol = tmpSomol;
		}
	}
	@Override
	void Tinh_Khoiluong()//Tinh Khoi luong khi tu do set So mol
	{
		String Congthuc = "\n" + "m" + Nguyento.sKyhieu + "=";

		// Requires positive moles and molar mass; otherwise fKhoiluong is left untouched. The
		// result is always stored with unit 1.
		if((fSomol.fGiatri > 0)&&(fKhoiluongPT.fGiatri>0))
		{
			float f = fSomol.fGiatri*fKhoiluongPT.fGiatri;
			Congthuc += "n*M";
			float fTemp = fSomol.fGiatri * fKhoiluongPT.fGiatri;

			FloatKhoiluong tmpKhoiluong;
			
			// When the moles carry their own derivation text, that text is chained into the mass
			// derivation. Example: moles 0.2 from the step above and M = 56 give 0.2*56 = 11.2,
			// shown after the mole line.
			if(!fSomol.sCongthuc.isEmpty())
			{
				Congthuc +="\n"+ fSomol.sCongthuc;
				Congthuc += "\n" + "m" + Nguyento.sKyhieu + "=" + String.valueOf(fTemp) + "\n";
				tmpKhoiluong= new FloatKhoiluong(fTemp, 1, Congthuc, 0);
			}
			else
			{
				// Moles entered directly have no derivation, so the text is just "n*M=" plus the
				// product.
				Congthuc += "="+String.valueOf(fTemp)+"\n";
				tmpKhoiluong= new FloatKhoiluong(fTemp, 1, Congthuc);
			}
			
			fKhoiluong = tmpKhoiluong;
		}
	}
	/**
	 * Linear search of CData.Daydienhoa.Data by formula. It returns the first matching index,
	 * stores it in iVitri as a side effect, and gives -1 when nothing matches.
	 */
	public int Vi_tri_Trong_Day_Dienhoa()
	{
		String Congthuc = Nguyento.Get_Congthuc();	
		int size = CData.Daydienhoa.Data.size();
		int Vitri = -1;
		for(int i=0;i<size;i++)
		{
			String sTemp = CData.Daydienhoa.Data.get(i).Get_Congthuc();
			if(Congthuc.equals(sTemp))
			{
				Vitri = i;
				iVitri = i;
				break;
			}
		}
		return Vitri;
	}
	/**
	 * Rebuilds the shared field lstDieuche on every call. Each entry is a two-string route: a
	 * starting substance class and a method or reagent.
	 */
	@Override
	ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche()
	{
		ArrayList<String> tmpDieuche = new ArrayList<String>();
		// Positions up to Al (5), including -1 for a metal not found in the series, get
		// molten-salt electrolysis.
		if ( iVitri <= 5)
		{
			lstDieuche = new ArrayList<ArrayList<String>> ();
			tmpDieuche.add("MUOI");
			tmpDieuche.add("DienphanNC");

			lstDieuche.add(tmpDieuche);
		}
		else
		{
			{			
				// A metal after Al in the series gets five routes: reduction by another metal,
				// reduction of its oxide by CO, H2 and Al, and electrolysis of a salt solution.
				lstDieuche = new ArrayList<ArrayList<String>>();		
				tmpDieuche.add("KIMLOAI");
				tmpDieuche.add("MUOI");
				lstDieuche.add(tmpDieuche);		
			}
			tmpDieuche = new ArrayList<String>();
			tmpDieuche.add("OXITKIMLOAI");
			tmpDieuche.add("CO");
			lstDieuche.add(tmpDieuche);

			tmpDieuche = new ArrayList<String>();
			tmpDieuche.add("OXITKIMLOAI");
			tmpDieuche.add("H2");
			lstDieuche.add(tmpDieuche);

			tmpDieuche = new ArrayList<String>();
			tmpDieuche.add("OXITKIMLOAI");
			tmpDieuche.add("Al");
			lstDieuche.add(tmpDieuche);

			tmpDieuche = new ArrayList<String>();
			tmpDieuche.add("MUOI");
			tmpDieuche.add("DienphanDD");
			lstDieuche.add(tmpDieuche);
		}
		return lstDieuche;
	}
	/**
	 * Builds the equation for this metal with a nonmetal, choosing the branch by the nonmetal's
	 * formula. Every branch adds the metal copy and the nonmetal copy to the reactants first. At
	 * most one branch builds an equation, since each tests a different formula. Returns null
	 * through flag when no branch matched.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim)
	{
		int flag=0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();

		// Copies keep valence changes made below, such as Set_Hoatri_Caonhat, off the caller's
		// objects.
		CPhikim phikim = new CPhikim( Phikim);
		CKimloai Kimloai = new CKimloai( this);
		String sTemp = phikim.Get_Congthuc();
		String sTemp1 = Kimloai.Get_Congthuc();

		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CPhan_ung pung;
		CThanhphanHopchat tmpThanhphan;
		CGocAxit GocAxit;
		CMuoi muoi;
		CPhikim cacbon;
		COxitKimloai OxitBazo;
		COxitPhikim OPhikim;

		tmpThamgia = new CChatThamgia_PT(Kimloai);
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(phikim);
		Vetrai.add(tmpThamgia);

		if (sTemp.equals("Cl") || sTemp.equals("Br") || sTemp.equals("F") || sTemp.equals("I") || sTemp.equals("X"))//Halogen
		{

			// Fe and Cr take their highest valence with every halogen except I, which gives the
			// lowest.
			if ((sTemp1.equals("Fe")) || (sTemp1.equals("Cr")))
			{
				if ((sTemp.equals("Cl"))|| sTemp.equals("Br") || sTemp.equals("F") || sTemp.equals("X"))
					Kimloai.Set_Hoatri_Caonhat();
				else//I
					Kimloai.Set_Hoatri_Thapnhat();
			}

			// A known valence lets Can_bang find the coefficients; otherwise the branch below
			// writes them by hand.
			if ((Kimloai.Get_Hoatri().iGiatri> 0))
			{
				tmpThanhphan = new CThanhphanHopchat(Phikim.Nguyento, 1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit( tmpList);
				GocAxit.Set_Hoatri(1);
				muoi = new CMuoi( Kimloai, GocAxit);

			
			
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			else//Hoa tri 0
			{
			
				// Unknown valence: the metal and salt get coefficient 2 and the halogen the text
				// "x". Cbang is set to 1 instead of calling Can_bang.
				Vetrai.get(0).iHeso.iGiatri = 2;
				Vetrai.get(1).iHeso.sCongthuc = "x";
				tmpThanhphan = new CThanhphanHopchat(Phikim.Nguyento, 1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit( tmpList);
				GocAxit.Set_Hoatri(1);
				muoi = new CMuoi( Kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				tmpTaothanh.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
		}

		// Sulfur forms a residue of valence 2. Fe is forced to its lowest valence, and the salt is
		// marked solid.
		if (sTemp.equals("S"))//Luu huynh
		{
			tmpThanhphan = new CThanhphanHopchat(Phikim);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			GocAxit = new CGocAxit( tmpList);
			GocAxit.Set_Hoatri(2);
			if (sTemp1.equals("Fe"))
				Kimloai.Set_Hoatri_Thapnhat();
			muoi = new CMuoi( Kimloai, GocAxit);
			muoi.Set_Trangthai(TRANGTHAI.Ran);
		
		
		
			tmpTaothanh = new CChatTaoThanh_PT(muoi);
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung (Vetrai, Vephai, null);
			// Balanced only when the metal's valence is known; otherwise Cbang is set to 1 and the
			// coefficients are left as they are.
			if (Kimloai.Get_Hoatri().iGiatri > 0)
				pung.Can_bang();
			else pung.Cbang = 1;
			lstPhanung.add( pung);
			pung.In_Phuongtrinh_Viet_Phanung();

			flag = 1;
		}
		if (sTemp.equals("Si"))
		{
			// Only Ca, Mg and Fe react with Si, under the high-temperature condition, with a
			// residue of valence 4. Fe is given valence 2.
			if (sTemp1.equals("Ca") || sTemp1.equals("Mg") || sTemp1.equals("Fe"))
			{
				tmpThanhphan = new CThanhphanHopchat( Phikim);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit(tmpList);
				GocAxit.Set_Hoatri(4);
				if (sTemp1.equals("Fe"))
					Kimloai.Set_Hoatri(2);
				muoi = new CMuoi( Kimloai, GocAxit);				
			
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);

				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);					
		
				pung.Can_bang();					
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		// Only Mg, Ca and Al react with nitrogen, through a residue of valence 3, under the
		// high-temperature condition.
		if (sTemp.equals("N"))//Tac dung voi Ni to o nhiet do cao
		{
			if (sTemp1.equals("Mg")|| sTemp1.equals("Ca")|| sTemp1.equals("Al"))
			{
				tmpThanhphan = new CThanhphanHopchat(Phikim);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit( tmpList);
				GocAxit.Set_Hoatri(3);
				muoi = new CMuoi( Kimloai, GocAxit);				
			
			
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);

				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);
				
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		// Phosphorus is handled only for Zn, with a residue of valence 3.
		if (sTemp.equals("P") && sTemp1.equals("Zn"))
		{			

			tmpThanhphan = new CThanhphanHopchat(Phikim);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			GocAxit = new CGocAxit( tmpList);
			GocAxit.Set_Hoatri(3);
			muoi = new CMuoi( Kimloai, GocAxit);
			
		
		
			tmpTaothanh = new CChatTaoThanh_PT(muoi);
			Vephai.add(tmpTaothanh);

			ArrayList<String> lstDieukien = new ArrayList<String>();
					lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);			
			pung.Can_bang();			
			lstPhanung.add(pung);
			flag = 1;			
		}
		if (sTemp.equals("C"))
		{
			if (Kimloai.Get_Congthuc().equals("Ca"))
			{
				// For Ca the products are a salt with a one-carbon residue built by
				// CGocAxit(tmpList, 1) and a carbon oxide with carbon at valence 2. Both are
				// heated.
				Kimloai.Set_Hoatri(2);
				tmpThanhphan = new CThanhphanHopchat( Phikim.Nguyento, 1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit( tmpList, 1);
				muoi = new CMuoi( Kimloai, GocAxit);
			
			
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);

				cacbon = new CPhikim( Phikim);
				cacbon.Set_Hoatri(2);
				OPhikim = new COxitPhikim(cacbon);
		
				tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh);

				ArrayList<String> lstDieukien = new ArrayList<String>();
					lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung( Vetrai, Vephai, lstDieukien);
				
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;
			}
			// For Al the carbon residue is built with 4 as its second argument and yields a single
			// product.
			if (Kimloai.Get_Congthuc().equals("Al"))//o nhiet do cao
			{
				tmpThanhphan = new CThanhphanHopchat( Phikim.Nguyento, 1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit( tmpList, 4);
				muoi = new CMuoi( Kimloai, GocAxit);
			
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);		
				
				ArrayList<String> lstDieukien = new ArrayList<String>();
					lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);				
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		if (sTemp.equals("O"))
		{
			// The test reads this object's molar mass: zero means a generic metal, while a known
			// value selects the element-specific oxide rules below.
			if (fKhoiluongPT.fGiatri == 0)
			{
				if (!sTemp1.equals("Fe"))
				{
					// Generic metal of unknown valence: coefficients 4, "x" and 2 are written by
					// hand around a literal oxide formula, and balancing is skipped with Cbang =
					// 1.
					if (this.Get_Hoatri().iGiatri==0)
					{
						Vetrai.get(0).iHeso = new IntGiatri(4);
						Vetrai.get(1).iHeso = new IntGiatri( "x");
						OxitBazo = new COxitKimloai( "M₂O\u2093");
						
						tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
						tmpTaothanh.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh);
						
						pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Cbang = 1;
						
						lstPhanung.add(pung);
						flag = 1;
					}
					else
					{
						// Generic metal with a known valence: the oxide is derived from the metal
						// and balanced. Fe never reaches this branch.
						OxitBazo = new COxitKimloai(Kimloai);
						
						tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
						Vephai.add(tmpTaothanh);
					
						pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Can_bang();
						
						lstPhanung.add(pung);
						pung.In_Phuongtrinh_Viet_Phanung();
						flag = 1;
					}
				}
			}
			else//fKhoiluongPT.fGiatri != 0
			{						
				if (sTemp1.equals("Fe"))
				{
					// Fe burns to the iron oxide supplied by CData.Tao_OxitSat.
					OxitBazo = CData.Tao_OxitSat();
				
				
					
					tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					
					lstPhanung.add(pung);
			
					flag = 1;
				}
				else
				{
					//Sn,Pb,Cr
					if (Kimloai.Get_Congthuc().equals("Sn") || Kimloai.Get_Congthuc().equals("Pb")
					|| Kimloai.Get_Congthuc().equals("Cr"))
						Kimloai.Set_Hoatri_Caonhat();
					// Sn, Pb and Cr are raised to their highest valence just above, so the oxide
					// is built from that valence.
					OxitBazo = new COxitKimloai( Kimloai);
					
					tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
					Vephai.add(tmpTaothanh);
					
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					
					lstPhanung.add(pung);
				
					flag = 1;
				}
			}
		}
		if (flag == 0)
		{
			lstPhanung = null;
		}
		return lstPhanung;
	}
	/**
	 * Fe with oxygen only, where the caller names the oxide to produce; any other pair returns
	 * null.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, String sCongthucOxit)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = null;

		CPhikim phikim = new CPhikim(Phikim);
		CKimloai Kimloai = new CKimloai(this);
		String sTemp = phikim.Get_Congthuc();

		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CPhan_ung pung;
		COxitKimloai OxitBazo;
		CListHonhop Honhop;

		if (Kimloai.Get_Congthuc().equals("Fe") && sTemp.equals("O"))
		{

			lstPhanung = new ArrayList<CPhan_ung>();
		
			tmpThamgia = new CChatThamgia_PT(Kimloai);
			Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(Phikim);
			Vetrai.add(tmpThamgia);
		
			Honhop = CData.Tao_Chat(sCongthucOxit);
			// The lookup is cast with no null or type check, so sCongthucOxit must name a metal
			// oxide that CData.Tao_Chat returns as Hopchat.
			OxitBazo = (COxitKimloai)Honhop.Hopchat;
			tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung(Vetrai, Vephai, null); 
			pung.Can_bang();
			
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	/**
	 * Metal with an oxidizing acid where the caller supplies the gas formula. CData.Tao_Chat looks
	 * it up, and it is added as a product before water. Only concentrated H₂SO₄ and concentrated
	 * HNO₃ are handled; any other acid, or a gas the lookup does not find, gives null.
	 */
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, String sCongthuckhi)
	{
		int flag = 0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
	
		CChatTaoThanh_PT tmpTaothanh;
		CChatThamgia_PT tmpThamgia;
		CPhan_ung pung;
		CListHonhop tmpChat;

		CKimloai kimloai = new CKimloai(this);//Kim loai
		tmpThamgia = new CChatThamgia_PT(kimloai);
		Vetrai.add(tmpThamgia);

		CAxit axit = new CAxit(Axit);
		tmpThamgia = new CChatThamgia_PT(axit);
		Vetrai.add(tmpThamgia);


		String sTemp = axit.Get_Congthuc();
		if (sTemp.equals("H₂SO₄"))
		{
			if(axit.Get_Nongdo()==NONGDO.Damdac)
			{
				// Hot concentrated acid accepts any metal; the cold branch below excludes Fe and
				// Al.
				if (axit.Get_Nhietdo() == NHIETDO.Nong)//DD dac nong
				{
					CGocAxit GocAxit =  axit.Get_GocAxit();
				
					// Fe and Cr are raised to their highest valence before the salt is built, so
					// the salt takes that valence.
					if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
						kimloai.Set_Hoatri_Caonhat();

					CMuoi Muoi = new CMuoi(kimloai, GocAxit);
					tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					Vephai.add(tmpTaothanh);

					tmpChat=CData.Tao_Chat(sCongthuckhi);
					if (tmpChat != null)
					{
						// The gas may come back as an element or a compound. If both are set, the
						// compound wins because it is assigned second.
						if(tmpChat.Donchat != null)
							tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
						if(tmpChat.Hopchat != null)
							tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
				
						Vephai.add(tmpTaothanh);
				
						CNuoc nuoc = new CNuoc();
						tmpTaothanh = new CChatTaoThanh_PT(nuoc);
						Vephai.add(tmpTaothanh);
				
						pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
				}
				if (axit.Get_Nhietdo() == NHIETDO.Nguoi && !kimloai.Get_Congthuc().equals("Fe") && !kimloai.Get_CongthucPT().equals("Al"))//DD dac, nguoi
				{
					CGocAxit GocAxit = axit.Get_GocAxit();
					if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
						kimloai.Set_Hoatri_Caonhat();
					CMuoi Muoi = new CMuoi( kimloai, GocAxit);
					tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					Vephai.add(tmpTaothanh);
					tmpChat = CData.Tao_Chat(sCongthuckhi);
					if (tmpChat != null)
					{
						if(tmpChat.Donchat != null)
							tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
						if(tmpChat.Hopchat != null)
							tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);					
						Vephai.add(tmpTaothanh);					
						CNuoc nuoc = new CNuoc();
						tmpTaothanh = new CChatTaoThanh_PT(nuoc);
						Vephai.add(tmpTaothanh);				
						pung = new CPhan_ung(Vetrai, Vephai, null);					
						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
				}	
			}
		}
		// HNO₃ follows the same hot and cold split as H₂SO₄, but Au and Pt are excluded in both
		// cases.
		if (sTemp.equals("HNO₃")&&axit.Get_Nongdo()==NONGDO.Damdac&&!kimloai.Get_Congthuc().equals("Au")&&!kimloai.Get_Congthuc().equals("Pt"))
		{
			if(axit.Get_Nhietdo()==NHIETDO.Nong)//DD dac nong
			{
				CGocAxit GocAxit = axit.Get_GocAxit();
				if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
					kimloai.Set_Hoatri_Caonhat();
				CMuoi Muoi = new CMuoi( kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);

				tmpChat = CData.Tao_Chat(sCongthuckhi);
				if (tmpChat != null)
				{
					if(tmpChat.Donchat != null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
					if(tmpChat.Hopchat != null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
				
					Vephai.add(tmpTaothanh);
				
					CNuoc nuoc = new CNuoc();
					tmpTaothanh = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh);
				
					pung = new CPhan_ung(Vetrai, Vephai, null);
				
					pung.Can_bang();
					
					lstPhanung.add(pung);
					flag = 1;
				}				
			}
			if(axit.Get_Nhietdo()==NHIETDO.Nguoi && !kimloai.Get_Congthuc().equals("Fe") && !kimloai.Get_CongthucPT().equals("Al"))//DD dac, nguoi
			{
				CGocAxit GocAxit = axit.Get_GocAxit();
				if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
					kimloai.Set_Hoatri_Caonhat();
				CMuoi Muoi = new CMuoi( kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);
				tmpChat = CData.Tao_Chat(sCongthuckhi);
				if (tmpChat != null)
				{
					if(tmpChat.Donchat != null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
					if(tmpChat.Hopchat !=null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
				
					Vephai.add(tmpTaothanh);
				
					CNuoc nuoc = new CNuoc();
					tmpTaothanh = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh);
				
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				}	
			}
		}
		else//HNO3 dac nguoi
		if(sTemp.equals("HNO₃")&&axit.Get_Nongdo()==NONGDO.Damdac&&axit.Get_Nhietdo()==NHIETDO.Nguoi&&!kimloai.Get_Congthuc().equals("Fe") && !kimloai.Get_CongthucPT().equals("Al")&&!kimloai.Get_Congthuc().equals("Au")&&!kimloai.Get_Congthuc().equals("Pt"))//DD dac, nguoi
		{
			CGocAxit GocAxit = axit.Get_GocAxit();
			if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
				kimloai.Set_Hoatri_Caonhat();
			CMuoi Muoi = new CMuoi( kimloai, GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi);
			Vephai.add(tmpTaothanh);
			tmpChat = CData.Tao_Chat(sCongthuckhi);
			if (tmpChat != null)
			{
				if(tmpChat.Donchat != null)
					tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
				if(tmpChat.Hopchat != null)
					tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
				
				Vephai.add(tmpTaothanh);
				
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}	
		}
		if(flag==0)
			lstPhanung=null;
		return lstPhanung;
	}
	/**
	 * Metal with an acid where the products come from fixed rules: SO₂-type or nitrogen-oxide gas
	 * with water for the oxidizing acids, and hydrogen for the rest. The if/else chain tries
	 * concentrated H₂SO₄, then concentrated HNO₃, then dilute HNO₃, then the series tests.
	 * Concentrated H₂SO₄ that is not hot matches the first test but builds nothing, so it returns
	 * null.
	 */
	ArrayList<CPhan_ung> Tacdung(CAxit Axit)
	{
		int flag = 0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

		CPhan_ung pung;
		CChatTaoThanh_PT tmpTaothanh;
		CChatThamgia_PT tmpThamgia;
		CKimloai kimloai = new CKimloai(this);//Kim loai
		tmpThamgia = new CChatThamgia_PT(kimloai);
		Vetrai.add(tmpThamgia);

		CAxit axit = new CAxit(Axit);
		tmpThamgia = new CChatThamgia_PT(axit);
		Vetrai.add(tmpThamgia);

		String sTemp = axit.Get_Congthuc();
		if(sTemp.equals("H₂SO₄")&&axit.Get_Nongdo()==NONGDO.Damdac)
		{
			if(axit.Get_Nhietdo()==NHIETDO.Nong)//DD dac nong
			{

				CGocAxit GocAxit = axit.Get_GocAxit();
			
				if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr"))
					kimloai.Set_Hoatri_Caonhat();

				CMuoi Muoi = new CMuoi( kimloai, GocAxit);	
			
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);

				// The gas is an oxide of sulfur built from sulfur at valence 4 and marked as gas.
				CPhikim Luuhuynh = new CPhikim("Luu huynh","S",3,6,32.f);
				Luuhuynh.Set_Hoatri(4);
				COxitAxit OxitAxit = new COxitAxit( Luuhuynh);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
			
				Vephai.add(tmpTaothanh);
			
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
			
				Vephai.add(tmpTaothanh);			
				pung = new CPhan_ung (Vetrai, Vephai, null);				
				pung.Can_bang();
			
				lstPhanung.add(pung);
				flag = 1;				
			}
		}
		else
		if(sTemp.equals("HNO₃")&&axit.Get_Nongdo()==NONGDO.Damdac&&!kimloai.Get_Congthuc().equals("Au")&&!kimloai.Get_Congthuc().equals("Pt"))//DD dac
		{		
			if(axit.Get_Nhietdo()==NHIETDO.Nong)//HNO3dac nong
			{				
				CGocAxit GocAxit = axit.Get_GocAxit();
				// Besides Fe and Cr, hot concentrated HNO₃ also raises Pb and Sn to their highest
				// valence.
				if(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_CongthucPT().equals("Cr") ||kimloai.Get_Congthuc().equals("Pb")||kimloai.Get_Congthuc().equals("Sn"))
					kimloai.Set_Hoatri_Caonhat();

				CMuoi Muoi = new CMuoi( kimloai, GocAxit);			
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);
				
				// The gas is an oxide of nitrogen at valence 4.
				CPhikim Nito = new CPhikim("Nito","N",2,5,14.f);
				Nito.Set_Hoatri(4);
				COxitAxit OxitAxit = new COxitAxit( Nito);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);

				CNuoc Nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;				
			}	
			// Cold concentrated HNO₃ skips Fe, Al and Cr and keeps the metal's current valence.
			if(axit.Get_Nhietdo()==NHIETDO.Nguoi && !kimloai.Get_Congthuc().equals("Fe") && !kimloai.Get_Congthuc().equals("Al") && !kimloai.Get_Congthuc().equals("Cr"))//DD dac, nguoi
			{
				CGocAxit GocAxit = axit.Get_GocAxit();
				CMuoi Muoi = new CMuoi( kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);
				CPhikim phikim = new CPhikim("Nito", "N", 2, 5, 14.f);
				phikim.Set_Hoatri(4);
				COxitAxit OxitAxit = new COxitAxit( phikim);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);
				CNuoc Nuoc = new CNuoc();				
				tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh);				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();				
				lstPhanung.add(pung);
				flag = 1;				
			}	
		}
		else//HNO3 loang
		if(axit.Get_Congthuc().equals("HNO₃")&&axit.Get_Nongdo()==NONGDO.Loang&&!kimloai.Get_Congthuc().equals("Au")&&!kimloai.Get_Congthuc().equals("Pt"))//DD loang
		{		
			// Dilute HNO₃ gives an oxide of nitrogen at valence 2 (a COxitPhikim rather than a
			// COxitAxit) together with water.
			if(kimloai.Get_Congthuc().equals("Fe")||kimloai.Get_CongthucPT().equals("Cr"))
				kimloai.Set_Hoatri_Caonhat();
			CGocAxit GocAxit = axit.Get_GocAxit();
			CMuoi Muoi = new CMuoi( kimloai, GocAxit);
		
			tmpTaothanh = new CChatTaoThanh_PT(Muoi);
			Vephai.add(tmpTaothanh);
			CPhikim phikim = new CPhikim("Nito","N",2,5,14.f);
			phikim.Set_Hoatri(2);
			COxitPhikim OxitPhikim = new COxitPhikim( phikim);
			OxitPhikim.Set_Trangthai(TRANGTHAI.Khi);
			
			tmpTaothanh=new CChatTaoThanh_PT(OxitPhikim);
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc = new CNuoc();
			tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
			Vephai.add(tmpTaothanh);
			pung=new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();			
			lstPhanung.add(pung);
			flag = 1;
		}
		else
		if( kimloai.iVitri>=15 && kimloai.iDungtruoc>=15 )
		{
			// Both indexes at 15 or more: only a generic metal with no molar mass and no valence
			// gets an equation. Any other such metal returns null. Example: a metal at position 16
			// built with the default iDungtruoc 20 passes the outer test but yields nothing.
			if(kimloai.fKhoiluongPT.fGiatri==0.f&&kimloai.Get_Hoatri().iGiatri==0)
			{
				if (axit.Get_Congthuc().equals("HCl")|| axit.Get_Congthuc().equals("HBr"))
				{
					CGocAxit GocAxit = axit.Get_GocAxit();
					// With valence text n this writes 2M + 2n HCl → 2 salt + n H2, and Cbang = 1
					// keeps these hand-written coefficients.
					Vetrai.get(0).iHeso.iGiatri = 2;
					Vetrai.get(1).iHeso.sCongthuc = "2"+kimloai.Get_Hoatri().sCongthuc;
					CMuoi Muoi = new CMuoi( kimloai, GocAxit);
				
					tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 2;
					Vephai.add(tmpTaothanh);					
					CPhikim phikim = new CPhikim("Hidro","H",1,1,1.f);
					phikim.Set_SoNguyentu(2);
					phikim.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(phikim);
					tmpTaothanh.iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
					Vephai.add(tmpTaothanh);
					
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
					
					lstPhanung.add(pung);
					flag = 1;
				}
				if(axit.Get_Congthuc().equals("H₂SO₄"))
				{
					CGocAxit GocAxit = axit.Get_GocAxit();
					// For H₂SO₄ the text coefficients become 2M + n acid → 1 salt + n H2 for
					// valence text n.
					Vetrai.get(0).iHeso.iGiatri = 2;
					Vetrai.get(1).iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
					CMuoi Muoi = new CMuoi( kimloai, GocAxit);
				
					tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					
					CPhikim phikim = new CPhikim("Hidro","H",1,1,1.f);
					phikim.Set_SoNguyentu(2);
					phikim.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(phikim);
					tmpTaothanh.iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
					Vephai.add(tmpTaothanh);
					
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
					
					lstPhanung.add(pung);
					flag = 1;
				}
			}
		}
		else
		{
			CGocAxit GocAxit = axit.Get_GocAxit();
			// Fe, Sn, Cr and Pb take their lowest valence, so the salt and hydrogen are built from
			// it.
			if(kimloai.Get_CongthucPT().equals("Fe")||kimloai.Get_CongthucPT().equals("Sn")||kimloai.Get_CongthucPT().equals("Cr")|kimloai.Get_Congthuc().equals("Pb"))//Kim loai se tao muoi co hoa tri thap nhat
				kimloai.Set_Hoatri_Thapnhat();
			// A metal with no valence gets no equation here.
			if(kimloai.Get_Hoatri().iGiatri>0)
			{
				CMuoi Muoi = new CMuoi( kimloai, GocAxit);
			
				tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				Vephai.add(tmpTaothanh);
				
				CPhikim phikim = new CPhikim("Hidro","H",1,1,1.f);
				phikim.Set_SoNguyentu(2);
				phikim.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(phikim);
				
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		if(flag==0)
			lstPhanung=null;
		return lstPhanung;
	}
	/**
	 * Displacement of a salt's metal by this metal, plus a two-step equation pair for Na or K in
	 * solution. The branches run in order: a series-position test, then Fe(III) salts, then
	 * generic salt metals, then generic displacing metals. Returns null when none applies.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> lstDieukien)
	{
		int flag = 0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();		
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;

		CMuoi muoi = new CMuoi(Muoi);

		CKimloai kimloai = new CKimloai(this);
		tmpThamgia = new CChatThamgia_PT(kimloai);
		Vetrai.add(tmpThamgia);
		// Every metal except Cu is switched to its lowest valence before its salt is built.
		if (!kimloai.Get_Congthuc().equals("Cu"))
			kimloai.Set_Hoatri_Thapnhat();
		// Stored before later branches reassign kimloai, so the last branch tests the valence of
		// this metal.
		int iHoatri = kimloai.Get_Hoatri().iGiatri;
		tmpThamgia = new CChatThamgia_PT(muoi);
		Vetrai.add(tmpThamgia);
		CKimloai kloai = Muoi.Get_Kimloai();
		// Uses this object's iVitri. A generic metal has position -1, so only the iDungtruoc test
		// can pass. Example: iDungtruoc 12 against a salt metal at position 15 passes because 12
		// <= 15.
		if(((iVitri>3) && (iVitri < muoi.Get_Kimloai().iVitri)) || iDungtruoc<=muoi.Get_Kimloai().iVitri)
		{
			// An Fe(III) salt is reduced rather than displaced: the products are this metal's salt
			// and the same residue with iron at its lowest valence.
			if(kloai.Get_Congthuc().equals("Fe") && (kloai.Get_Hoatri().iGiatri==3) && !kimloai.Get_Congthuc().equals("Fe"))//muoi oxi hoa manh
			{
				CGocAxit GocAxit = Muoi.Get_GocAxit();
				CMuoi muoi1 = new CMuoi( kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				CKimloai kloai1 = new CKimloai(kloai);
				kloai1.Set_Hoatri_Thapnhat();
				CMuoi muoi2 = new CMuoi( kloai1, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi2);

				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			else
			{			
				CGocAxit GocAxit = Muoi.Get_GocAxit();
				if (kimloai.Get_Congthuc().equals("Fe"))
				{
					kimloai.Set_Hoatri_Thapnhat();
				}
				CMuoi muoi1 = new CMuoi( kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
			
				// Ordinary displacement: this metal's salt plus the salt's metal as an element.
				tmpTaothanh = new CChatTaoThanh_PT(kloai);
				Vephai.add(tmpTaothanh);
			
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		else
		if(kloai.Get_Hoatri().iGiatri == 3 && kloai.Get_Congthuc().equals("Fe") && kimloai.Get_KhoiluongPT().fGiatri>0)
		{
			// Reached when the position test fails but the salt is Fe(III) and this metal has a
			// known molar mass. Fe reacting with its own Fe(III) salt gives only the
			// lowest-valence iron salt.
			if(Get_Congthuc().equals("Fe"))
			{
				CGocAxit GocAxit = Muoi.Get_GocAxit();
				kimloai.Set_Hoatri_Thapnhat();
				CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			else
			{
				// Other metals are checked against the redox-pair list, with this metal at
				// oxidation state 0 and iron at its salt valence.
				if (CData.ListCapOxiHoaKhu.Tacdung_Duoc(kimloai.Get_Congthuc(), (int)0, Muoi.Kimloai.Get_Congthuc(), Muoi.Kimloai.Get_Hoatri().iGiatri))//Co kha nang xay ra
				{
					CGocAxit GocAxit = Muoi.Get_GocAxit();
					CKimloai Kimloai = new CKimloai(this);
					CMuoi Muoi2 = new CMuoi( Kimloai, GocAxit);//Muoi cua kloai tac dung
					tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
					Vephai.add(tmpTaothanh);

					kimloai = new CKimloai(kloai);//Muoi chua kloai
					kimloai.Set_Hoatri_Thapnhat();
					CMuoi muoi1 = new CMuoi( kimloai, GocAxit);
					tmpTaothanh = new CChatTaoThanh_PT(muoi1);
					Vephai.add(tmpTaothanh);

					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				}
			}
		}
		else if(Muoi.Get_Kimloai().fKhoiluongPT.fGiatri==0 && Muoi.hsKimloai.iGiatri>0)
		{
			// Salt of a generic metal with a positive metal coefficient: always treated as
			// displaceable.
			tmpTaothanh = new CChatTaoThanh_PT(kloai);
			Vephai.add(tmpTaothanh);
			CGocAxit GocAxit = Muoi.Get_GocAxit();
			if(kimloai.Get_Congthuc().equals("Fe"))
				kimloai.Set_Hoatri_Thapnhat();
			CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(muoi1);
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();
			lstPhanung.add(pung);
			flag = 1;
		}
		else if(Muoi.Get_Kimloai().fKhoiluongPT.fGiatri>0 && iHoatri>0 && kimloai.Get_KhoiluongPT().fGiatri==0)
		{
			// Generic displacing metal with a known valence against a salt whose metal is known.
			tmpTaothanh = new CChatTaoThanh_PT(kloai);
			Vephai.add(tmpTaothanh);
			CGocAxit GocAxit = Muoi.Get_GocAxit();
			if(kimloai.Get_Congthuc().equals("Fe"))
				kimloai.Set_Hoatri_Thapnhat();
			CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(muoi1);
			Vephai.add(tmpTaothanh);
			
			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();
			lstPhanung.add(pung);
			flag = 1;
		}
		// These equations are appended to the list and set flag. The first new equation reuses
		// Vephai, which already holds any products added above.
		if(lstDieukien!=null)
			if((lstDieukien.size()==1)&& lstDieukien.get(0).equals("Dung dịch"))
			{
				//'Na','K' tan trong HOH
				if((((kimloai.Get_Congthuc().equals("Na"))|| kimloai.Get_Congthuc().equals("K"))&&
					(( muoi.sCongthuc.equals("AlCl₃") || muoi.sCongthuc.equals("Al(NO₃)₃") ||
						muoi.sCongthuc.equals("ZnCl₂") || muoi.sCongthuc.equals("Zn(NO₃)₂")))) )
				{
					// Index 1 is the salt added to the reactants above, so the first new equation
					// is Na or K with water, giving a base and hydrogen.
					Vetrai.remove(1);
					CNuoc nuoc = new CNuoc();
					tmpThamgia = new CChatThamgia_PT(nuoc);
					Vetrai.add(tmpThamgia);

					CBazo Bazo =new CBazo(kimloai);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);

					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					lstPhanung.add(pung);
					Vetrai = new ArrayList<CChatThamgia_PT>();
					Vephai = new ArrayList<CChatTaoThanh_PT>();

					// The second equation takes a copy of that base and the Al or Zn salt. It
					// yields the salt metal's base and a salt of Na or K with the original
					// residue.
					CBazo Bazo1 = new CBazo(Bazo);
					tmpThamgia = new CChatThamgia_PT(Bazo1);
					Vetrai .add( tmpThamgia);
					tmpThamgia = new CChatThamgia_PT(muoi);
					Vetrai .add( tmpThamgia);

					CKimloai kimloai1 = muoi.Get_Kimloai();
					CBazo Bazo2 = new CBazo(kimloai1);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo2);
					Vephai .add( tmpTaothanh);

					CGocAxit gAxit = muoi.Get_GocAxit();
					CMuoi muoi1 = new CMuoi(kimloai, gAxit);
					tmpTaothanh = new CChatTaoThanh_PT(muoi1);
					Vephai .add( tmpTaothanh);
					CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
					pung1.Can_bang();					
					lstPhanung.add(pung1);
					flag = 1;
				}			
			}

		if(flag==0)
			lstPhanung=null;
		return lstPhanung;
	
	}
	/**
	 * Metal with water. Alkali and alkaline-earth metals named in the list give a base and
	 * hydrogen. A metal named "UNKNOW" gets a symbolic equation, and any other metal reacts only
	 * when its valence is 1.
	 */
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, int Dieukien)
	{
		int flag = 0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
	
	
		CBazo Bazo;
		CPhan_ung pung;
		CPhikim Hidro;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CKimloai kimloai = new CKimloai(this);
		tmpThamgia = new CChatThamgia_PT(kimloai);
		IntGiatri Hoatri = this.Get_Hoatri();
		// A non-empty valence text means a symbolic valence: the metal gets coefficient 1 and
		// water gets the valence text.
		if((Hoatri!=null)&&(!Hoatri.sCongthuc.isEmpty()))
			tmpThamgia.iHeso.iGiatri=1;
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(Nuoc);
		Vetrai.add(tmpThamgia);
		String sTemp;
		if((Hoatri!=null)&&(!Hoatri.sCongthuc.isEmpty()))
			tmpThamgia.iHeso.sCongthuc = Hoatri.sCongthuc;
		sTemp = kimloai.Get_Congthuc();
		if(sTemp.equals("K")|| sTemp.equals("Ca")|| sTemp.equals("Na")|| sTemp.equals("Ba")|| sTemp.equals("Rb")|| sTemp.equals("Cs")|| sTemp.equals("Li"))
		{
			Bazo = new CBazo( kimloai);
			tmpTaothanh = new CChatTaoThanh_PT(Bazo);
			Vephai.add(tmpTaothanh);
			Hidro = new CPhikim("Hidro","H",1,1,1.f);
			Hidro.Set_Trangthai(TRANGTHAI.Khi);
			tmpTaothanh = new CChatTaoThanh_PT(Hidro);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();
			lstPhanung.add(pung);
			flag = 1;
		}
		else 
		{
			sTemp = kimloai.Get_Ten();
			// For valence text n the products are written as 1 base (with iTan set to 0) and n/2
			// hydrogen, so the equation reads M + n H2O → base + n/2 H2.
			if( sTemp.equals("UNKNOW"))
			{
				Bazo = new CBazo( kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(Bazo);
				if(!Hoatri.sCongthuc.isEmpty())
					tmpTaothanh.iHeso.iGiatri=1;
				Bazo.iTan = 0;
				Vephai.add(tmpTaothanh);
				Hidro = new CPhikim("Hidro","H",1,1,1.f);
				Hidro.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				if(!Hoatri.sCongthuc.isEmpty())
					tmpTaothanh.iHeso.sCongthuc = Hoatri.sCongthuc + "/2";
				Vephai.add(tmpTaothanh);			
				pung = new CPhan_ung(Vetrai, Vephai, null);				
				// Cbang is set to 1 even after Can_bang has run, so both paths end marked the same
				// way.
				if (kimloai.Get_Hoatri().iGiatri > 0)
					pung.Can_bang();	
				pung.Cbang = 1;
				
				lstPhanung.add(pung);				
				sTemp = pung.In_Phuongtrinh().sPhuongtrinh;
				flag = 1;
			}
			else if ((kimloai.Get_Hoatri() != null) && (kimloai.Get_Hoatri().iGiatri == 1))
			{
				// Metals of valence 1 outside the named list also form a base and hydrogen.
				Bazo = new CBazo( kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(Bazo);				
				Vephai.add(tmpTaothanh);
				Hidro = new CPhikim("Hidro","H",1,1,1.f);
				Hidro.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung( Vetrai, Vephai, null);
				pung.Can_bang();				
				lstPhanung.add( pung);				
				sTemp = pung.In_Phuongtrinh().sPhuongtrinh;
				flag = 1;
			}
		}
		if(flag==0)
			lstPhanung=null;
		return lstPhanung;
	
	}
	/**
	 * Metal with a base. Al and Zn dissolve with an AlO₂ or ZnO₂ residue, Na and K react only with
	 * the water, and a generic metal is treated like Al. Every path requires exactly one condition
	 * equal to "Dung dịch"; otherwise nothing is built.
	 */
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		int flag = 0;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		String sTemp1 = this.Get_Congthuc();
		if (!sTemp1.equals("Al") && !sTemp1.equals("Zn"))
		{
			// Returns null at once, before any list is filled.
			if ((tmpDieukien == null) || (tmpDieukien.size() != 1) || !tmpDieukien.get(0).equals("Dung dịch"))
				return null;
			if (!sTemp1.equals("Na") && !sTemp1.equals("K"))
			{
				// A specific metal other than Na, K, Al or Zn does not react; only a generic one
				// with molar mass 0 continues.
				if (this.fKhoiluongPT.fGiatri != 0)
					return null;
			
				CKimloai Nhom = new CKimloai(this);						
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
			
				Vetrai.add(tmpThamgia);						
				CBazo bazo = new CBazo( Bazo);
				tmpThamgia = new CChatThamgia_PT(bazo);					
				Vetrai .add( tmpThamgia);					
				CNuoc Nuoc = new CNuoc();					
				tmpThamgia = new CChatThamgia_PT(Nuoc);					
				Vetrai.add(tmpThamgia);
				CGocAxit GocAxit = null;
				
				// If no AlO₂ entry exists in CData.ListGocAxit, GocAxit stays null and is passed
				// as is to CMuoi.
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				String sTemp2 = bazo.Get_Congthuc();
				// Only these four alkali bases are accepted in the generic case. The salt uses the
				// base's metal with the aluminate residue, and Cbang = 1 skips balancing.
				if(sTemp2.equals("NaOH")|| sTemp2.equals( "Ca(OH)₂")|| sTemp2.equals("KOH")|| sTemp2.equals("Ba(OH)₂"))//Ngoai dieu kien dung dich con co Kiem
				{
					CKimloai kloai = new CKimloai( bazo.Get_Kimloai());
				
					CMuoi muoi = new CMuoi( kloai, GocAxit);
				
					muoi.iTan = 0;
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
				
					Vephai.add(tmpTaothanh);						
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					Hidro.Set_SoNguyentu(2);
					Hidro.Set_Trangthai(TRANGTHAI.Khi);
				
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				
					Vephai.add(tmpTaothanh);				
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
				
					lstPhanung.add(pung);
					pung.In_Phuongtrinh_Viet_Phanung();
					flag = 1;
				}
			}
			else
			{
				// Na or K ignore the base and react with water alone, giving their own base and
				// H2.
				CKimloai Nhom = new CKimloai(this);
			
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
				Vetrai.add(tmpThamgia);
				
				CNuoc Nuoc = new CNuoc();
				
				tmpThamgia = new CChatThamgia_PT(Nuoc);
				Vetrai.add(tmpThamgia);
				
				CBazo bazo = new CBazo(this);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(bazo);
				Vephai.add(tmpTaothanh);
				
				CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
				Hidro.Set_SoNguyentu(2);
				Hidro.Set_Trangthai(TRANGTHAI.Khi);
			
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
			
				Vephai.add(tmpTaothanh);				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
			
				lstPhanung.add(pung);
				pung.In_Phuongtrinh_Viet_Phanung();
				flag = 1;
			}
		}
		// Al accepts the four named bases, or any base whose metal has valence 1, and balances the
		// result.
		if ((sTemp1.equals("Al")) && (tmpDieukien != null) && (tmpDieukien.size() == 1))
		{
			if (tmpDieukien.get(0).equals("Dung dịch"))
			{			
				CKimloai Nhom = new CKimloai( this);
			
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
				Vetrai.add(tmpThamgia);
				
				CBazo bazo = new CBazo( Bazo);
				tmpThamgia = new CChatThamgia_PT(bazo);				
				Vetrai.add(tmpThamgia);				
				CNuoc Nuoc = new CNuoc();
				tmpThamgia = new CChatThamgia_PT(Nuoc);
				Vetrai.add(tmpThamgia);
			
				CGocAxit GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}

				}
				
				String sTemp2 = bazo.Get_Congthuc();
				if (sTemp2.equals("NaOH") || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("KOH") || sTemp2.equals("Ba(OH)₂"))//Ngoai dieu kien dung dich con co Kiem
				{
					CKimloai kloai = new CKimloai(bazo.Get_Kimloai());
				
					CMuoi muoi = new CMuoi( kloai, GocAxit);
				
					muoi.iTan = 0;
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
				
					Vephai.add(tmpTaothanh);				
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					Hidro.Set_SoNguyentu(2);
					Hidro.Set_Trangthai(TRANGTHAI.Khi);
				
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				
					Vephai.add(tmpTaothanh);			
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					
					lstPhanung.add(pung);
					pung.In_Phuongtrinh_Viet_Phanung();
					flag = 1;
				}
				else if(bazo.Get_Kimloai().Get_Hoatri().iGiatri==1)
				{
					CKimloai kloai = new CKimloai(bazo.Get_Kimloai());
				
					CMuoi muoi = new CMuoi(kloai, GocAxit);
				
					muoi.iTan = 0;
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
				
					Vephai.add(tmpTaothanh);				
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					Hidro.Set_SoNguyentu(2);
					Hidro.Set_Trangthai(TRANGTHAI.Khi);				
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);			
					Vephai.add(tmpTaothanh);			
					CPhan_ung pung = new CPhan_ung( Vetrai, Vephai, null);
				
					pung.Can_bang();					
					lstPhanung.add(pung);
					pung.In_Phuongtrinh_Viet_Phanung();
					flag = 1;
				}
			}
		}
		// Zn mirrors the Al branch with the ZnO₂ residue, but water is not listed among the
		// reactants.
		if((sTemp1.equals("Zn"))&&(tmpDieukien != null) && (tmpDieukien.size() == 1))//ZnO2
		{
			if (tmpDieukien.get(0).equals("Dung dịch"))
			{			
				CKimloai Nhom = new CKimloai( this);
			
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
				Vetrai.add(tmpThamgia);
				CBazo bazo = new CBazo(Bazo);
				tmpThamgia = new CChatThamgia_PT(bazo);					
				Vetrai.add(tmpThamgia);

				CGocAxit GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ZnO₂"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}

				}

				String sTemp2 = bazo.Get_Congthuc();
				if (sTemp2.equals("NaOH") || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("KOH") || sTemp2.equals("Ba(OH)₂"))//Ngoai dieu kien dung dich con co Kiem
				{
					CKimloai kloai = new CKimloai(bazo.Get_Kimloai());
				
					CMuoi muoi = new CMuoi( kloai, GocAxit);
				
					muoi.iTan = 0;
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
				
					Vephai.add(tmpTaothanh);				
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					Hidro.Set_SoNguyentu(2);
					Hidro.Set_Trangthai(TRANGTHAI.Khi);
				
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				
					Vephai.add(tmpTaothanh);
				
					CPhan_ung pung = new CPhan_ung( Vetrai, Vephai, null);
					pung.Can_bang();
				
					lstPhanung.add(pung);
					pung.In_Phuongtrinh_Viet_Phanung();
					flag = 1;
				}
				else if(bazo.Get_Kimloai().Get_Hoatri().iGiatri==1)
				{
					CKimloai kloai = new CKimloai(bazo.Get_Kimloai());
				
					CMuoi muoi = new CMuoi( kloai, GocAxit);
				
					muoi.iTan = 0;
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT( muoi);
				
					Vephai.add(tmpTaothanh);				
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.f);
					Hidro.Set_SoNguyentu(2);
					Hidro.Set_Trangthai(TRANGTHAI.Khi);
				
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				
					Vephai.add(tmpTaothanh);
				
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				
					pung.Can_bang();					
					lstPhanung.add(pung);
					pung.In_Phuongtrinh_Viet_Phanung();
					flag = 1;
				}
			}
		}
		if(flag==0)
			lstPhanung=null;
		return lstPhanung;
	
	}
	/**
	 * Reduction of a metal oxide by this metal. Al reduces oxides of metals after position 5, or
	 * any generic oxide. The only other case is Mn reducing FeO. Returns null otherwise.
	 */
	ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai)//Phan ung khu kim loai
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		CChatThamgia_PT tmpThamgia;
	
		CKimloai Kimloai = new CKimloai(this);//Kim loai khu
		COxitKimloai OKimloai = new COxitKimloai(OxitKimloai);
		tmpThamgia = new CChatThamgia_PT(Kimloai);
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(OKimloai);
		Vetrai.add(tmpThamgia);
	
		String sTemp = Kimloai.Get_Congthuc();
		String sTemp1 = OxitKimloai.Get_Congthuc();
		// The position tested is that of the oxide's metal, not of Al.
		int Vitri = OxitKimloai.Kimloai.iVitri;
		if (sTemp.equals("Al"))
		{
			if (Vitri > 5)
			{
				COxitKimloai Oxit;
				CChatTaoThanh_PT tmpTaothanh;
				// When the oxide formula equals this escaped literal, the coefficients are written
				// by hand ("2y" Al, 3 oxide, "y" Al oxide, "3x" metal) and balancing is skipped.
				if (!sTemp1.equals("Fe\u2093O\u209d"))
				{
					CKimloai Nhom = new CKimloai( this);

					Oxit = new COxitKimloai(Nhom);//OXIT
					tmpTaothanh = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh);					
					CKimloai kimloai = new CKimloai(OxitKimloai.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
					lstPhanung1.add(pung);
					return lstPhanung1;
				}
				else
				{
					Vetrai.get(0).iHeso.sCongthuc = "2y";					
					Vetrai.get(1).iHeso.iGiatri = 3;
					CKimloai Nhom = new CKimloai(Kimloai);	
					Oxit = new COxitKimloai(Nhom);//OXIT
					tmpTaothanh = new CChatTaoThanh_PT(Oxit);
					tmpTaothanh.iHeso.sCongthuc = "y";
					Vephai.add(tmpTaothanh);
					CKimloai kimloai = new CKimloai(OxitKimloai.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					tmpTaothanh.iHeso.sCongthuc = "3x";
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung( Vetrai, Vephai, null);
					pung.Cbang = 1;
					ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
					lstPhanung1.add(pung);
					return lstPhanung1;
				}
			}
			else
			{
				// For an oxide metal at position 5 or earlier (including -1), only an oxide with
				// no molar mass is handled. Any other such oxide falls through to null.
				if(OxitKimloai.fKhoiluongPT.fGiatri==0)//Chi biet cong thuc oxit
				{
					CKimloai Nhom = new CKimloai(Kimloai);
					COxitKimloai Oxit = new COxitKimloai(Nhom);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh);
					CKimloai kimloai = new CKimloai(OxitKimloai.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					// Balanced only when the oxide's metal valence is known, then marked Cbang = 1
					// either way.
					if(OxitKimloai.Get_Kimloai().Get_Hoatri().iGiatri>0)
						pung.Can_bang();
					pung.Cbang = 1;
					pung.In_Phuongtrinh_Viet_Phanung();
					ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
					lstPhanung1.add(pung);
					return lstPhanung1;
				}
			}
		}
		else//Cac kim loai khac					
		{
			// Mn with FeO gives Fe (valence set to 2) and an oxide of Mn at valence 4. This metal
			// must have a positive valence.
			if(Get_Hoatri().iGiatri>0&&(sTemp1.equals("FeO")&&(sTemp.equals("Mn"))))
			{
				CKimloai kimloai = new CKimloai(OxitKimloai.Get_Kimloai());
				kimloai.Set_Hoatri(2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(kimloai);
				Vephai.add(tmpTaothanh);
				
				CKimloai Mangan = new CKimloai("Mangan","Mn",4,7,55.f);
				Mangan.Set_Hoatri(4);
				COxitKimloai OKimloai1 = new COxitKimloai(Mangan);
				
				tmpTaothanh = new CChatTaoThanh_PT(OKimloai1);			
				Vephai.add(tmpTaothanh);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
				lstPhanung.add(pung);
				return lstPhanung;				
			}
		}
		return null;
	}
	ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo)
	{
			return null;
	}
	ArrayList<CPhan_ung> Tacdung( CKimloai Kimloai)
	{
		
		return null;
	}
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
	{
		return null;
	}
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien)
	{
		return null;
	}
	/**
	 * Only SiO₂ with Mg or Al is handled, giving elemental Si and the metal's oxide; everything
	 * else returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim)
	{
		ArrayList<CPhan_ung> list = null;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

		COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CPhan_ung pung;

		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		// This overload lists this object itself as the metal reactant rather than a copy, unlike
		// the other overloads.
		tmpThamgia = new CChatThamgia_PT(this);
		Vetrai.add(tmpThamgia);
		if (OPhikim.Get_Congthuc().equals("SiO₂"))
		{
			if (this.Get_Congthuc().equals("Mg") || this.Get_Congthuc().equals("Al"))
			{
				CPhikim Phikim = new CPhikim(OPhikim.Get_Phikim());
				tmpTaothanh = new CChatTaoThanh_PT(Phikim);
				Vephai.add(tmpTaothanh);
				COxitKimloai OKimloai = new COxitKimloai( this);
				tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				list = lstPhanung;
			}
		}
		return list;
	}
	ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit)
	{
		return null;
	}
}
