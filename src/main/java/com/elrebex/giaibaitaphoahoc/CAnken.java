/*
 * Models an alkene: its carbon count n is either a number or a subscript symbol, and its hydrogen
 * count is 2n. It also builds the equations in which the alkene takes part. The constructors fill
 * the inherited component list with one carbon entry and one hydrogen entry set from hsCacbon and
 * hsHidro, then derive the formula, state and molar mass from those. Each Tacdung overload checks
 * the partner's formula text. On a match it puts a fresh copy of this alkene on the left, adds the
 * partner and the products with their coefficients, and returns a one-element list of CPhan_ung.
 * Without a match it returns null, except for the water overload. Throughout, iGiatri above zero
 * selects numeric coefficients and iGiatri equal to zero selects the symbolic text in sCongthuc.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAnken extends CHidroCacbon {
    CAnken()
    {
        // Passes the Unicode subscript n and subscript 2n to the parent constructor, the general
        // form of the series.
        super("\u2099","\u2082\u2099");
        Sonoidoi=1;
    }
   
    @Override
    String Get_Class()
    {
        return "ANKEN";
    }
    /**
     * Copy constructor used by every Tacdung overload, so each equation holds its own alkene
     * object. It builds new IntGiatri values from the source's coefficients and copies amount,
     * volume, formula text and state. It recomputes the molar mass rather than copying it.
     */
    CAnken(CAnken Anken)
    {
        ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
        CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
		CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
		hsCacbon= new IntGiatri(Anken.hsCacbon);
		// Assigned directly rather than through Set_Heso, so the component entry and hsCacbon
		// refer to the same IntGiatri object.
		temp.iHeso=hsCacbon;
		head.add(temp);
		
		CPhikim pointer1 = new CPhikim("Hidro","H",1,1,1);
		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
		hsHidro= new IntGiatri(Anken.hsHidro);
		temp1.iHeso=hsHidro;
		head.add(temp1);
		List=head;
		fSomol=Anken.fSomol;
		fThetich=Anken.fThetich;
		sCongthuc=Anken.sCongthuc;
		Trangthai=Anken.Trangthai;
		// Must follow the assignment of hsCacbon, because the mass is computed from it alone.
		Set_KhoiluongPT();
		sTen="HidroCacbon";
		Sonoidoi=1;
        
    }
    /**
     * Numeric constructor with n carbons and 2n hydrogens, so 3 gives C3H6. A value of 1 or below
     * skips the whole body. Only the parent's implicit no-argument constructor has run, and the
     * list, coefficients and formula are left as that leaves them.
     */
    CAnken(int nCacbon)
    {
        if (nCacbon>1)
        {
            ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
            CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
    		CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
    		hsCacbon= new IntGiatri(nCacbon);
    		temp.Set_Heso(hsCacbon);
    		head.add(temp);
    		
    		CPhikim pointer1 = new CPhikim("Hidro","H",1,1,1);
    		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
    		hsHidro= new IntGiatri(nCacbon*2);
    		temp1.Set_Heso(hsHidro);
    		head.add(temp1);
    		List=head;
    		// State, formula and mass are all derived after the component list is in place. State
    		// reads only the carbon coefficient.
    		Set_Trangthai();
    		Set_Congthuc();
    		Set_KhoiluongPT();
    		sTen="HidroCacbon";
    		Sonoidoi=1;
    		
        }

    }
    /**
     * Symbolic constructor. The hydrogen text is subscript 2 prefixed to the carbon symbol, so
     * subscript n gives subscript 2n. Unlike the numeric constructor it never calls Set_Trangthai,
     * so the state keeps its inherited value.
     */
    CAnken(String sCacbon)
    {
        {
            ArrayList<CThanhphanHopchat> head=new ArrayList<CThanhphanHopchat>();
            CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
    		CThanhphanHopchat temp=new CThanhphanHopchat(pointer);
    		hsCacbon= new IntGiatri(sCacbon);
    		temp.Set_Heso(hsCacbon);
    		head.add(temp);
    		
    		CPhikim pointer1 = new CPhikim("Hidro","H",1,1,1);
    		CThanhphanHopchat temp1=new CThanhphanHopchat(pointer1);
    		hsHidro= new IntGiatri("\u2082"+sCacbon);
    		temp1.Set_Heso(hsHidro);
    		head.add(temp1);
    		List=head;
    		Set_Congthuc();
    		Set_KhoiluongPT();
    		sTen="HidroCacbon";
    		Sonoidoi=1;
    		
        }

    }
    
    /**
     * For a numeric count the mass is 12 per carbon plus 2 for the two hydrogens per carbon, i.e.
     * 14n: 3 carbons give 42 with empty text. For a symbolic count KL stays 0 and the text is "14"
     * joined to the subscript symbol.
     */
    @Override
    void Set_KhoiluongPT()
    {
        String Congthuc="";
        float KL=0;
		if (hsCacbon.iGiatri > 0){KL = hsCacbon.iGiatri * 12 + hsCacbon.iGiatri * 2;}
		else Congthuc =  14 + hsCacbon.sCongthuc;
		// Replaces subscript letters and digits with plain characters, so the symbolic text reads
		// "14n". On the numeric path the string is empty and these calls change nothing.
		Congthuc=Congthuc.replace("\u2099","n");
		Congthuc=Congthuc.replace("\u2098","m");
		Congthuc=Congthuc.replace("\u2096","k");
		Congthuc=Congthuc.replace("\u2093","x");
		Congthuc=Congthuc.replace("\u209d","y");
		Congthuc=Congthuc.replace("\u2081","1");
		Congthuc=Congthuc.replace("\u2082","2");
		fKhoiluongPT=new FloatGiatri(KL,Congthuc);
    }
    @Override
    void Set_Trangthai()
    {
    	// 3 to 4 carbons give gas, 5 to 17 liquid, and 18 or more solid. The ranges do not
    	// overlap, so at most one assignment runs. Two or fewer carbons, including the symbolic 0,
    	// leave Trangthai unchanged.
    	if (hsCacbon.iGiatri < 5 && hsCacbon.iGiatri > 2) Trangthai=TRANGTHAI.Khi;
    	if (hsCacbon.iGiatri < 18 && hsCacbon.iGiatri > 4) Trangthai=TRANGTHAI.Long;
    	if (hsCacbon.iGiatri > 17) Trangthai=TRANGTHAI.Ran;
    }
    /**
     * Dispatches on the nonmetal's formula text: H with the nickel condition, O, Cl or Br. Any
     * other element, or a count that fails every carbon test (such as a negative one), returns
     * null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		int flag=0;
		ArrayList<CPhan_ung> lstPhanung=null;
		String sTemp=Phikim.Get_Congthuc();
		// Hydrogen reacts only when the condition list holds exactly this one string. A null list,
		// an extra condition or different wording gives no equation.
		if (sTemp.equals("H") && tmpDieukien!=null && tmpDieukien.size()==1 && tmpDieukien.get(0).equals("Xúc tác Ni"))
		{
			lstPhanung = new ArrayList<CPhan_ung>();
			CAnken Anken=new CAnken(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			CPhikim phikim=new CPhikim(Phikim);
			// Set on the new CPhikim so the reactant appears as a two-atom molecule.
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia1);
			// The product alkane is built from the copy's numeric carbon count, so C3H6 with H2
			// gives the alkane with 3 carbons.
			CAnkan Ankan=new CAnkan(Anken.hsCacbon.iGiatri);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Ankan);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang=1;
			lstPhanung.add(pung);
			flag=1;
		}
		if (sTemp.equals("O"))
		{
			// Only the first condition is checked. A null or empty list skips this.
			if (tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Đốt cháy"))
			{
				// The three tests below are separate ifs, and a count of 2 also passes the
				// iGiatri>0 test. That block recreates the lists, so for two carbons the numeric
				// equation is the one returned.
				if (hsCacbon.iGiatri==2)
				{
					// Starts as n and changes only when the carbon text is subscript m or
					// subscript k.
					String sKyhieu="n";
					if (hsCacbon.sCongthuc.equals("\u2099"))
							sKyhieu="n";
					if (hsCacbon.sCongthuc.equals("\u2098"))
							sKyhieu="m";
					if (hsCacbon.sCongthuc.equals("\u2096"))
							sKyhieu="k";
					lstPhanung = new ArrayList<CPhan_ung>();
					CAnken Anken=new CAnken(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim=new CPhikim(Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.sCongthuc="(3"+sKyhieu+"/2)";
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
					tmpTaothanh.iHeso.sCongthuc=sKyhieu;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
					tmpTaothanh1.iHeso.sCongthuc=sKyhieu;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang=1;
					lstPhanung.add(pung);
					flag=1;
				}
				// Numeric combustion: CnH2n + (3n/2) O2 gives n CO2 + n H2O, each with the count
				// written out.
				if (hsCacbon.iGiatri>0)
				{
					Vetrai=new ArrayList<CChatThamgia_PT>();
					Vephai=new ArrayList<CChatTaoThanh_PT>();
					lstPhanung = new ArrayList<CPhan_ung>();
					CAnken Anken=new CAnken(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim=new CPhikim(Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					// The cast binds to 3, so the division is done in floating point: 3 carbons
					// give 4.5, not 4. The text shows a whole number when 3n is even (4 carbons
					// give "6") and a fraction otherwise (3 carbons give "9/2").
					tmpThamgia1.iHeso.fGiatri=(float)3*hsCacbon.iGiatri/2;
					if (hsCacbon.iGiatri*3%2==0)
						tmpThamgia1.iHeso.sCongthuc=String.valueOf(hsCacbon.iGiatri*3/2);
					else
						tmpThamgia1.iHeso.sCongthuc=String.valueOf(hsCacbon.iGiatri*3)+"/2";
					
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
					// Carbon at valence 4 makes the nonmetal oxide built from it the dioxide.
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
					tmpTaothanh.iHeso.iGiatri=hsCacbon.iGiatri;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
					tmpTaothanh1.iHeso.iGiatri=hsCacbon.iGiatri;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang=1;
					lstPhanung.add(pung);
					flag=1;
				}
				// Symbolic combustion when the count is only a letter. O2 gets the text 3n/2, with
				// m or k in place of n, and both products get the bare letter.
				if (hsCacbon.iGiatri==0)
				{
					String sKyhieu="n";
					if (hsCacbon.sCongthuc.equals("\u2099"))
							sKyhieu="n";
					if (hsCacbon.sCongthuc.equals("\u2098"))
							sKyhieu="m";
					if (hsCacbon.sCongthuc.equals("\u2096"))
							sKyhieu="k";
					lstPhanung = new ArrayList<CPhan_ung>();
					CAnken Anken=new CAnken(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim=new CPhikim(Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.sCongthuc="3"+sKyhieu+"/2";
					Vetrai.add(tmpThamgia1);
					CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
					Cacbon.Set_Hoatri(4);
					COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
					tmpTaothanh.iHeso.sCongthuc=sKyhieu;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
					tmpTaothanh1.iHeso.sCongthuc=sKyhieu;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang=1;
					lstPhanung.add(pung);
					flag=1;
				}
			}
			else
			{
				// With no burning condition, including a null or empty list, only two carbons give
				// an equation. Alkene and O2, each with coefficient 1, give CAndehit(1,1,1) and
				// water, each with coefficient 1. Other counts return null.
				if (hsCacbon.iGiatri==2)
				{
					lstPhanung = new ArrayList<CPhan_ung>();
					CAnken Anken=new CAnken(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);
					CPhikim phikim=new CPhikim(Phikim);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia1);
					CAndehit Andehit = new CAndehit(1,1,1);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Andehit);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					CNuoc nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
					tmpTaothanh1.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh1);
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang=1;
					lstPhanung.add(pung);
					flag=1;
				}
			}
			
		}
		if (sTemp.equals("Cl"))
		{
			// The product keeps the copy's carbon and hydrogen counts and receives 2 as its last
			// argument, so C2H4 with Cl2 gives CHidroCacbonClorua(2, 4, 2).
			if (hsCacbon.iGiatri>0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				// Chlorine is set to two atoms on the new object, as with hydrogen above.
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonClorua HidroCacbonClorua=new CHidroCacbonClorua(Anken.hsCacbon.iGiatri,Anken.hsHidro.iGiatri,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
				flag=1;
			}
			// The symbolic path passes the subscript texts instead of the numbers, so the
			// product's formula stays general.
			if (hsCacbon.iGiatri==0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonClorua HidroCacbonClorua=new CHidroCacbonClorua(Anken.hsCacbon.sCongthuc,Anken.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
				flag=1;
			}
		}
		if (sTemp.equals("Br"))
		{
			// Mirrors the chlorine branch, with CHidroCacbonBrom as the product built from the
			// same counts and 2.
			if (hsCacbon.iGiatri>0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonBrom HidroCacbonClorua=new CHidroCacbonBrom(Anken.hsCacbon.iGiatri,Anken.hsHidro.iGiatri,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
				flag=1;
			}
			if (hsCacbon.iGiatri==0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonBrom HidroCacbonClorua=new CHidroCacbonBrom(Anken.hsCacbon.sCongthuc,Anken.hsHidro.sCongthuc,2);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
				flag=1;
			}
		}
		return lstPhanung;
	}
    /**
     * Only HCl gives an equation; any other acid returns null. The product gains one hydrogen and
     * takes 1 as its last argument, so 3 carbons and 6 hydrogens give CHidroCacbonClorua(3, 7, 1).
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=null;
		if (Axit.Get_Congthuc().equals("HCl"))
		{
			if (hsCacbon.iGiatri>0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CAxit axit=new CAxit(Axit);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				CHidroCacbonClorua HidroCacbonClorua=new CHidroCacbonClorua(this.hsCacbon.iGiatri,this.hsHidro.iGiatri+1,1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			if (hsCacbon.iGiatri==0)
			{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CAxit axit=new CAxit(Axit);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
				tmpThamgia1.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia1);
				// Appends subscript plus and subscript 1 to the hydrogen text, so subscript 2n
				// becomes the symbolic form of 2n+1.
				CHidroCacbonClorua HidroCacbonClorua=new CHidroCacbonClorua(this.hsCacbon.sCongthuc,this.hsHidro.sCongthuc+"\u208a\u2081",1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
		}
		return lstPhanung;
	}
    /**
     * Checks neither the water nor the conditions, so it always returns a list with one equation.
     * The water argument goes straight into CChatThamgia_PT, while the alkene side uses the copy
     * made below.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		CAnken Anken=new CAnken(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
		tmpThamgia.iHeso.iGiatri=1;
		Vetrai.add(tmpThamgia);
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
		tmpThamgia1.iHeso.iGiatri=1;
		Vetrai.add(tmpThamgia1);
		CEtylic Ancol=null;
		// Chooses the alcohol constructor in this order: the numeric count when it is positive,
		// then the symbolic text when the count is not positive but the text is non-empty, then
		// the default alcohol when there is no carbon coefficient at all.
		if (Anken.hsCacbon!=null)
		{
			if (Anken.hsCacbon.iGiatri>0)
				Ancol = new CEtylic(Anken.hsCacbon.iGiatri,1,1);
			else if (!Anken.hsCacbon.sCongthuc.isEmpty())
				Ancol =new CEtylic(1,1,Anken.hsCacbon.sCongthuc);
		}
		else
			Ancol=new CEtylic();
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Ancol);
		tmpTaothanh.iHeso.iGiatri=1;
		Vephai.add(tmpTaothanh);
		CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
		pung.Cbang=1;
		lstPhanung.add(pung);
		return lstPhanung;
	}
	/**
	 * Only CuO gives an equation; any other metal oxide returns null. The equations are the same
	 * combustion equations as in the oxygen overload, built with O2, so CuO itself does not appear
	 * in them.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=null;
		
		String sTemp=Oxit.Get_Congthuc();
		if (sTemp.equals("CuO"))
		{
			Vetrai=new ArrayList<CChatThamgia_PT>();
			Vephai=new ArrayList<CChatTaoThanh_PT>();
			// Oxygen is looked up in CData by its formula text and cast to CPhikim. Each branch
			// passes it to new CPhikim before putting it in an equation.
			CPhikim Phikim=(CPhikim)CData.Tao_Chat("O\u2082").Donchat;
			// As in the oxygen overload, a count of 2 also passes the iGiatri>0 test below. That
			// test recreates the lists, so the numeric equation is the one returned.
			if (hsCacbon.iGiatri==2)
			{
				String sKyhieu="n";
				if (hsCacbon.sCongthuc.equals("\u2099"))
						sKyhieu="n";
				if (hsCacbon.sCongthuc.equals("\u2098"))
						sKyhieu="m";
				if (hsCacbon.sCongthuc.equals("\u2096"))
						sKyhieu="k";
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.sCongthuc="(3"+sKyhieu+"/2)";
				Vetrai.add(tmpThamgia1);
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc=sKyhieu;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh1.iHeso.sCongthuc=sKyhieu;
				Vephai.add(tmpTaothanh1);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			if (hsCacbon.iGiatri>0)
			{
				Vetrai=new ArrayList<CChatThamgia_PT>();
				Vephai=new ArrayList<CChatTaoThanh_PT>();
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.fGiatri=(float)3*hsCacbon.iGiatri/2;
				// The same even/odd rule as in combustion: 4 carbons give "6", 5 carbons give
				// "15/2".
				if (hsCacbon.iGiatri*3%2==0)
					tmpThamgia1.iHeso.sCongthuc=String.valueOf(hsCacbon.iGiatri*3/2);
				else
					tmpThamgia1.iHeso.sCongthuc=String.valueOf(hsCacbon.iGiatri*3)+"/2";
				
				Vetrai.add(tmpThamgia1);
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri=hsCacbon.iGiatri;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh1.iHeso.iGiatri=hsCacbon.iGiatri;
				Vephai.add(tmpTaothanh1);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			// Symbolic path: the letter picked from the carbon text labels the O2 coefficient as
			// 3n/2 and both products as n.
			if (hsCacbon.iGiatri==0)
			{
				String sKyhieu="n";
				if (hsCacbon.sCongthuc.equals("\u2099"))
						sKyhieu="n";
				if (hsCacbon.sCongthuc.equals("\u2098"))
						sKyhieu="m";
				if (hsCacbon.sCongthuc.equals("\u2096"))
						sKyhieu="k";
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken=new CAnken(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim=new CPhikim(Phikim);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.sCongthuc="3"+sKyhieu+"/2";
				Vetrai.add(tmpThamgia1);
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc=sKyhieu;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh1.iHeso.sCongthuc=sKyhieu;
				Vephai.add(tmpTaothanh1);
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			
		}
		return lstPhanung;
	}
	/**
	 * Only KMnO4 gives an equation; other salts return null. The coefficients are fixed: 3 alkene
	 * + 2 KMnO4 + 4 H2O give 3 CEtylic + 2 manganese oxide + 2 potassium base.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=null;
		String sTemp=Muoi.Get_Congthuc();
		if (sTemp.equals("KMnO\u2084"))
		{
			lstPhanung = new ArrayList<CPhan_ung>();
			CAnken Anken=new CAnken(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anken);
			tmpThamgia.iHeso.iGiatri=3;
			Vetrai.add(tmpThamgia);
			CMuoi Muoi1=new CMuoi(Muoi);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
			tmpThamgia1.iHeso.iGiatri=2;
			Vetrai.add(tmpThamgia1);
			CNuoc nuoc = new CNuoc();
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
			tmpThamgia2.iHeso.iGiatri=4;
			Vetrai.add(tmpThamgia2);
			CEtylic Etylic= null;
			// The numeric and symbolic CEtylic constructors take their arguments in different
			// orders: the count comes first in one and the text last in the other. Here 2 is
			// passed where the water overload passes 1.
			if (this.hsCacbon.iGiatri>0)
				Etylic=new CEtylic(this.hsCacbon.iGiatri, 2, 1);
			else
				Etylic=new CEtylic(2, 1, this.hsCacbon.sCongthuc);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylic);
			tmpTaothanh.iHeso.iGiatri=3;
			Vephai.add(tmpTaothanh);
			CKimloai Kimloai = new CKimloai("Mangan","Mn",4,7,55);
			// Manganese at valence 4 makes the oxide built by COxitKimloai MnO2.
			Kimloai.Set_Hoatri(4);
			COxitKimloai OKimloai=new COxitKimloai(Kimloai);
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OKimloai);
			tmpTaothanh1.iHeso.iGiatri=2;
			Vephai.add(tmpTaothanh1);
			CKimloai Kimloai1=new CKimloai("Kali","K",4,1,39);
			// Potassium goes to CBazo to form the base product.
			CBazo Bazo=new CBazo(Kimloai1);
			CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bazo);
			tmpTaothanh2.iHeso.iGiatri=2;
			Vephai.add(tmpTaothanh2);
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang=1;
			lstPhanung.add(pung);
		}
		// Null unless the salt's formula text matched exactly.
		return lstPhanung;
	}
	
}
