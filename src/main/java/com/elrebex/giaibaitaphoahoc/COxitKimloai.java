/*
 * Models a metal oxide as a two-entry composition list, metal first and oxygen second, where each
 * entry's coefficient is either a number derived from the metal's valence or a letter such as x or
 * y. The constructors other than the copy constructor build that list, point iHesoKimloai and
 * iHesoOxi at the entries' coefficient objects, then call Set_Congthuc and usually Set_KhoiluongPT
 * so the formula text and molar mass follow from those coefficients. The Tinh_ and In_ methods
 * turn these values into worked-solution text. Most Tacdung overloads match on formula strings and
 * on the other reactant to assemble CPhan_ung equations around a copy of this oxide, returning
 * null when no case matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Inherited fields such as List, sCongthuc, sTen, Trangthai, fKhoiluongPT and fSomol carry the
 * composition and the computed values; this subclass fills them in its constructors and reads them
 * back in its overridden text and reaction methods.
 */
public class COxitKimloai extends CHopchat
{
	/**
	 * Metal of the oxide; its formula and mass feed the text builders, and its iVitri and valence
	 * list steer the reaction branches.
	 */
	CKimloai Kimloai;
	/**
	 * After the list-building constructors this is the same IntGiatri object as the metal entry's
	 * iHeso in List, so a change through one reference shows through the other. The code treats an
	 * iGiatri of 0 as a letter coefficient whose text sits in sCongthuc.
	 */
	IntGiatri iHesoKimloai;
	/**
	 * Oxygen coefficient, tied to the oxygen entry of List in the same way that iHesoKimloai is
	 * tied to the metal entry.
	 */
	IntGiatri iHesoOxi;
	/**
	 * Mass percentages of metal and oxygen; constructors that set them use 0, and the two setters
	 * below keep their sum at 100.
	 */
	int cPhantramKL, cPhantramOxi;
	/**
	 * Valence the coefficients were derived from: the argument in the int-valence constructors,
	 * the metal's own positive valence in the CKimloai constructor, 0 in the no-argument
	 * constructor, and Java's default of 0 when the metal has no positive valence or the String
	 * constructor is used.
	 */
	int HoatriKL;

	/**
	 * Builds the oxide of a metal made only from a valence number; the coefficients follow the
	 * valence rule below and the formula and molar mass are computed at the end.
	 */
	COxitKimloai(int Hoatri)
	{
		this.Kimloai=new CKimloai(Hoatri);
		ArrayList<CThanhphanHopchat> lstThanhphan=new ArrayList<CThanhphanHopchat>();
		CThanhphanHopchat curr = new CThanhphanHopchat(this.Kimloai);//khởi tạo currentNode bằng constructor
		// Worked coefficients, metal then oxygen: valence 1 gives 2 and 1, 2 gives 1 and 1, 3
		// gives 2 and 3, 4 gives 1 and 2, 5 gives 2 and 5, 6 gives 1 and 3. Odd valences double
		// the metal, even ones halve the oxygen. A valence of 0 or below matches none of the
		// branches, so both entries keep whatever iHeso CThanhphanHopchat gave them.
		int i = Hoatri;
		// tính số nguyên tử kim loại dựa theo số hoá trị
		if (i == 2) curr.iHeso = new IntGiatri(1);
		else if ((i > 2 && i % 2 != 0) || i == 1) curr.iHeso = new IntGiatri(2);
		else if (i > 2 && i % 2 == 0) curr.iHeso = new IntGiatri(1);

		// Oxygen is built here with atomic mass 16f, the same 16 that Tinh_KhoiluongMol,
		// Tinh_Phantram_Khoiluong_TungNguyento and Set_KhoiluongPT write as a literal, so changing
		// one without the others makes the text and the numbers disagree.
		CPhikim pointer = new CPhikim("Oxi", "O", 2, 6,16f);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		// tính số nguyên tử Oxi dựa theo số hoá trị
		if (i==2) temp.iHeso = new IntGiatri(1);
		else if ((i > 2 && i % 2 != 0) || i == 1) temp.iHeso = new IntGiatri(i);
		else if (i > 2 && i % 2 == 0) temp.iHeso = new IntGiatri(i / 2);

		// The fields point at the very IntGiatri objects held by the list entries, not at separate
		// values.
		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;

		// Metal goes in first and oxygen second; Set_Congthuc walks List in order, so this order
		// is what makes the formula read metal-then-oxygen, the shape the string tests in the
		// reaction methods expect.
		lstThanhphan.add(curr);
		lstThanhphan.add(temp);

		this.List = lstThanhphan;

		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;
		this.cPhantramKL = 0;
		this.cPhantramOxi = 0;
		this.HoatriKL=Hoatri;
		// Every constructor marks the oxide as solid.
		this.Trangthai=TRANGTHAI.Ran;
		// Set_Congthuc fills sCongthuc from List, while Set_KhoiluongPT reads the coefficient
		// fields and the metal's atomic mass; both need the fields assigned above.
		this.Set_Congthuc();
		this.Set_KhoiluongPT();

	}
	/**
	 * Builds a placeholder oxide around a default metal, coefficient 2 for the metal and the
	 * letter x for oxygen, so its formula ends in ₓ and its molar mass takes the expression-only
	 * branch when the default metal's atomic mass is 0.
	 */
	COxitKimloai()
	{
		this.Kimloai=new CKimloai();
		ArrayList<CThanhphanHopchat> lstThanhphan=new ArrayList<CThanhphanHopchat>();
		CThanhphanHopchat curr = new CThanhphanHopchat(this.Kimloai);//khởi tạo currentNode bằng constructor
		curr.iHeso = new IntGiatri(2);
		CPhikim pointer = new CPhikim("Oxi", "O", 2, 6,16f);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		// The letter x marks the oxygen count as unknown; Set_Congthuc later prints it as ₓ.
		temp.iHeso = new IntGiatri("x");

		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;

		lstThanhphan.add(curr);
		lstThanhphan.add(temp);

		this.List = lstThanhphan;
		this.Trangthai=TRANGTHAI.Ran;
		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;
		this.cPhantramKL = 0;
		this.cPhantramOxi = 0;
		// No valence is known here, so HoatriKL is 0.
		this.HoatriKL=0;
		this.Set_Congthuc();
		this.Set_KhoiluongPT();

	}
	/**
	 * Copy constructor that each equation-building Tacdung overload applies to this before placing
	 * it in a reaction. List, the coefficient objects and value holders such as fKhoiluongPT and
	 * fSomol are assigned by reference, so the copy shares them with the source; only Kimloai is
	 * rebuilt through new CKimloai. sTen is not carried over and the state is set to solid.
	 */
	COxitKimloai(COxitKimloai Kloai)
	{
		this.List=Kloai.List;
		this.sCongthuc=Kloai.sCongthuc;
		this.fKhoiluong=Kloai.fKhoiluong;
		this.fKhoiluongPT=Kloai.fKhoiluongPT;
		this.fSomol=Kloai.fSomol;
		this.iTan=Kloai.iTan;
		this.fThetich=Kloai.fThetich;
		this.Kimloai=new CKimloai(Kloai.Kimloai);
		this.iHesoKimloai=Kloai.iHesoKimloai;
		this.iHesoOxi=Kloai.iHesoOxi;
		this.Trangthai=TRANGTHAI.Ran;
		this.cPhantramKL=Kloai.cPhantramKL;
		this.cPhantramOxi=Kloai.cPhantramOxi;
		this.HoatriKL=Kloai.HoatriKL;
	}
	
	COxitKimloai(CKimloai Kloai)
	{
		ArrayList<CThanhphanHopchat> lstThanhphan=new ArrayList<CThanhphanHopchat>();
		CThanhphanHopchat curr = new CThanhphanHopchat(Kloai);
		IntGiatri Giatri=Kloai.Get_Hoatri();
        CThanhphanHopchat temp;
		// Null is tested first, so iGiatri is only read from a non-null value.
		if(Giatri!=null&&Giatri.iGiatri>0) {
            HoatriKL=Giatri.iGiatri;
            int i = Giatri.iGiatri;
            if (i == 2) curr.iHeso = new IntGiatri(1);
            else if ((i > 2 && i % 2 != 0) || i == 1) curr.iHeso = new IntGiatri(2);
            else if (i > 2 && i % 2 == 0) curr.iHeso = new IntGiatri(1);

            CPhikim pointer = new CPhikim("Oxi", "O", 2, 6, 16f);
             temp = new CThanhphanHopchat(pointer);
            if (i == 2) temp.iHeso = new IntGiatri(1);
            else if ((i > 2 && i % 2 != 0) || i == 1) temp.iHeso = new IntGiatri(i);
            else if (i > 2 && i % 2 == 0) temp.iHeso = new IntGiatri(i / 2);
            else if(i==0){
                temp.iHeso = new IntGiatri("x");
            }
        }else {
		    if(Kloai.Get_Congthuc().equals("Fe")){
                curr.iHeso = new IntGiatri("x");

                CPhikim pointer = new CPhikim("Oxi", "O", 2, 6, 16f);
                temp = new CThanhphanHopchat(pointer);
                temp.iHeso = new IntGiatri("y");
            }else {
                curr.iHeso = new IntGiatri("x");

                CPhikim pointer = new CPhikim("Oxi", "O", 2, 6, 16f);
                temp = new CThanhphanHopchat(pointer);
                temp.iHeso = new IntGiatri("y");


            }
        }
		// Only the coefficient fields are assigned from the entries; cPhantramKL and cPhantramOxi
		// keep Java's default of 0 in this constructor.
		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;

		lstThanhphan.add(curr);
		lstThanhphan.add(temp);
		
		this.List = lstThanhphan;
		// The field gets a new CKimloai built from the argument, while curr in List was built from
		// the argument itself.
		this.Kimloai=new CKimloai(Kloai);
		this.sCongthuc="";
		this.sTen="";
		this.Trangthai=TRANGTHAI.Ran;
		this.Set_Congthuc();
		if(Kloai.Get_Congthuc()!="UNKNOW")
		{
			this.Set_KhoiluongPT();
		}

	}
	/**
	 * Builds the molar-mass working line from the metal's fKhoiluongPT, the two coefficients and
	 * this oxide's fKhoiluongPT, so Set_KhoiluongPT must already have run. A coefficient of 1 is
	 * written without the multiplier. Example with metal mass 27.0, coefficients 2 and 3 and total
	 * 102.0: "2*27.0+3*16=102.0". Letter coefficients (iGiatri 0) take the multiplier-free form.
	 */
	@Override
	String Tinh_KhoiluongMol()
	{
		String sTemp;
		if(iHesoKimloai.iGiatri>1)
			sTemp=""+iHesoKimloai.iGiatri+"*"+Kimloai.fKhoiluongPT.fGiatri;
		else sTemp=""+Kimloai.fKhoiluongPT.fGiatri;
		
		if(iHesoOxi.iGiatri>1)
		{
			sTemp+="+"+iHesoOxi.iGiatri+"*16";
		}
		else sTemp+="+16";
		// The total is read, not recomputed, so it shows whatever Set_KhoiluongPT last stored.
		sTemp+="="+fKhoiluongPT.fGiatri;
		return sTemp;
	}
	/**
	 * Writes one line per element giving its mass percentage as coefficient times mass over molar
	 * mass times 100, rounded through CData.Lam_Tron. Example for a metal of mass 27.0 in an oxide
	 * of 102.0 with coefficients 2 and 3: 2*27/102*100 is about 52.94 and 3*16/102*100 about 47.06
	 * before rounding. fKhoiluongPT.fGiatri must be non-zero for a finite result.
	 */
	@Override
	String Tinh_Phantram_Khoiluong_TungNguyento()
	{
		String sTemp;
		// The int coefficient times the float mass yields a float before the division, so no
		// integer truncation occurs.
		float tmpGiatri=CData.Lam_Tron(iHesoKimloai.iGiatri*Kimloai.fKhoiluongPT.fGiatri/fKhoiluongPT.fGiatri*100f);//tính % khối lượng sgk
		
		if(iHesoKimloai.iGiatri>1)
			sTemp="%"+Kimloai.Get_Congthuc()+"="+iHesoKimloai.iGiatri+"*"+Kimloai.fKhoiluongPT.fGiatri+"/"+fKhoiluongPT.fGiatri+"*100="+tmpGiatri+"\n";
		else sTemp="%"+Kimloai.Get_Congthuc()+"="+Kimloai.fKhoiluongPT.fGiatri+"/"+fKhoiluongPT.fGiatri+"*100="+tmpGiatri+"\n";
		// iHesoOxi.iGiatri*16 is an int product, but dividing it by the float molar mass turns the
		// rest into float arithmetic.
		tmpGiatri=CData.Lam_Tron(iHesoOxi.iGiatri*16/fKhoiluongPT.fGiatri*100f);//tính % khối lượng sgk
		if(iHesoOxi.iGiatri>1)
		{
			sTemp+="%O="+iHesoOxi.iGiatri+"*16/"+fKhoiluongPT.fGiatri+"*100="+tmpGiatri+"\n";
		}
		else sTemp+="%O=16/"+fKhoiluongPT.fGiatri+"*100="+tmpGiatri+"\n";
		
		return sTemp;
	}
	/**
	 * Writes the moles of each element as coefficient times the oxide's moles in fSomol, rounded
	 * through CData.Lam_Tron. Example: 0.1 mol of oxide with coefficients 2 and 3 gives 0.2 for
	 * the metal and 0.3 for O; each line names the oxide by sCongthuc after an "n".
	 */
	@Override
	String Tinh_Somol_TungNguyento()
	{
		String sTemp;
		float tmpGiatri=CData.Lam_Tron(iHesoKimloai.iGiatri*fSomol.fGiatri);
		if(iHesoKimloai.iGiatri>1)
		{
			sTemp="n"+Kimloai.Get_Congthuc()+"="+iHesoKimloai.iGiatri+"*n"+sCongthuc+"="+tmpGiatri+"\n";
		}
		else sTemp="n"+Kimloai.Get_Congthuc()+"=n"+sCongthuc+"="+tmpGiatri+"\n";
		
		tmpGiatri=CData.Lam_Tron(iHesoOxi.iGiatri*fSomol.fGiatri);
		if(iHesoOxi.iGiatri>1)
		{
			sTemp+="nO="+iHesoOxi.iGiatri+"*n"+sCongthuc+"="+tmpGiatri+"\n";
		}
		else sTemp+="nO=n"+sCongthuc+"="+tmpGiatri+"\n";
		
		return sTemp;
	}
	
	
	
	/**
	 * Builds a labelled placeholder oxide; only the label "M₂Oₓ" sets the metal coefficient, to 2,
	 * and any other label leaves the metal entry's iHeso as CThanhphanHopchat created it. Oxygen
	 * gets x. Instead of calling Set_KhoiluongPT it writes the fixed expression "2M+16x" into
	 * fKhoiluongPT.sCongthuc, which needs fKhoiluongPT to exist before this body runs. HoatriKL
	 * and the percentages stay at Java's defaults.
	 */
	COxitKimloai(String sKimloai)
	{
		ArrayList<CThanhphanHopchat> lstThanhphan=new ArrayList<CThanhphanHopchat>();
		CKimloai Kloai =new CKimloai();
		CThanhphanHopchat curr =new  CThanhphanHopchat(Kloai);
		if (sKimloai.equals("M₂Oₓ")) curr.iHeso=new IntGiatri(2);
		
		CPhikim pointer =new  CPhikim("Oxi","O",2,6,16f);
		CThanhphanHopchat temp =new  CThanhphanHopchat(pointer);
		temp.iHeso=new IntGiatri("x");
		
		this.fKhoiluongPT.sCongthuc="2M+16x";
		
		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;
		
		lstThanhphan.add(curr);
		lstThanhphan.add(temp);
		
		this.List = lstThanhphan;
		this.Kimloai=new CKimloai(Kloai);
		this.sCongthuc="";
		this.sTen="";
		this.Trangthai=TRANGTHAI.Ran;
		this.Set_Congthuc();
	}
	
	/**
	 * Builds the oxide of a known metal at an explicit valence, then lets iron override the
	 * coefficients according to the valence stored in the metal object itself, not the Hoatri
	 * argument.
	 */
	COxitKimloai(CKimloai Kloai,int Hoatri)
	{
		ArrayList<CThanhphanHopchat> lstThanhphan=new ArrayList<CThanhphanHopchat>();
		CThanhphanHopchat curr = new CThanhphanHopchat(Kloai);//khởi tạo currentNode bằng constructor
		// Same rule as the int constructor: valence 3 gives 2 metal and 3 oxygen, valence 4 gives
		// 1 and 2.
		int i = Hoatri;
		// tính số nguyên tử kim loại dựa theo số hoá trị
		if (i == 2) curr.iHeso = new IntGiatri(1);
		else if ((i > 2 && i % 2 != 0) || i == 1) curr.iHeso = new IntGiatri(2);
		else if (i > 2 && i % 2 == 0) curr.iHeso = new IntGiatri(1);

		CPhikim pointer = new CPhikim("Oxi", "O", 2, 6,16f);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		// tính số nguyên tử Oxi dựa theo số hoá trị
		if (i==2) temp.iHeso = new IntGiatri(1);
		else if ((i > 2 && i % 2 != 0) || i == 1) temp.iHeso = new IntGiatri(i);
		else if (i > 2 && i % 2 == 0) temp.iHeso = new IntGiatri(i / 2);
		// Iron whose own valence reads 4 becomes the 3:4 oxide, the pair whose formula
		// Tinh_So_OxiHoa and In_So_OxiHoa treat as a special case.
		if(Kloai.Get_Congthuc().equals("Fe"))
		{
			if(Kloai.Get_Hoatri().iGiatri==4)
			{
				curr.iHeso=new IntGiatri(3);
				temp.iHeso=new IntGiatri(4);
			}
		}
		if(Kloai.Get_Congthuc().equals("Fe"))
		{
			if(Kloai.Get_Hoatri().iGiatri==0)
			{
				curr.iHeso=new IntGiatri("x");
				temp.iHeso=new IntGiatri("y");
			}
		}

		this.iHesoKimloai=curr.iHeso;
		this.iHesoOxi=temp.iHeso;

		lstThanhphan.add(curr);
		lstThanhphan.add(temp);
		
		this.List = lstThanhphan;
		this.Kimloai=new CKimloai(Kloai);
		this.sCongthuc="";
		this.sTen="";
		// HoatriKL keeps the argument even when the iron override replaced the coefficients.
		this.HoatriKL=Hoatri;
		this.Trangthai=TRANGTHAI.Ran;
		this.Set_Congthuc();
		if(Kloai.Get_Congthuc()!="UNKNOW")
		{
			this.Set_KhoiluongPT();
		}
	}
	/**
	 * The getters return the stored objects themselves, so a caller that changes them changes this
	 * oxide.
	 */
	@Override
	CKimloai Get_Kimloai()
	{
		return Kimloai;
	}
	@Override
	IntGiatri Get_HesoOxi()
	{
		return iHesoOxi;
	}
	@Override
	IntGiatri Get_HesoKimloai()
	{
		return iHesoKimloai;
	}
	/**
	 * Fixed class tag for metal oxides.
	 */
	@Override
	public String Get_Class() {
		return "OXITKIMLOAI";
	}
	/**
	 * Returns how many atoms of the named element one formula unit holds: the metal coefficient
	 * when the name equals the metal's formula, the oxygen coefficient for "O", and 0 for anything
	 * else. Letter coefficients also come back as 0, since only iGiatri is read.
	 */
	int Get_Somol_Nguyento(String sNguyento)
	{
		if(sNguyento.equals(Kimloai.Get_Congthuc()))
		{
			return iHesoKimloai.iGiatri;
		}
		else if(sNguyento.equals("O"))
		{
			return iHesoOxi.iGiatri;
		}
		return 0;
	}
	/**
	 * The char argument is widened to int, so a value of 30 sets oxygen to 30 and the metal to 70;
	 * the pair always sums to 100.
	 */
	void Set_Phan_Tram_Oxi(char Phantram)
	{
		this.cPhantramKL=100-Phantram;
		this.cPhantramOxi=Phantram;
	}
	/**
	 * Mirror of Set_Phan_Tram_Oxi with the metal share as the argument.
	 */
	void Set_Phan_Tram_Kimloa(char Phantram)
	{
		this.cPhantramKL=Phantram;
		this.cPhantramOxi=100-Phantram;
	}
	/**
	 * Rebuilds sCongthuc by appending each list entry's formula and then its count: nothing for a
	 * coefficient of 1, the CData.sHeso entry at that index for larger coefficients, and the
	 * letter from sCongthuc when iGiatri is 0.
	 */
	@Override
	void Set_Congthuc()
	{
		String sTemp="";
		for(int i=0;i<List.size();i++)
		{
			CThanhphanHopchat curr=List.get(i);
			sTemp+=curr.Chat.Get_Congthuc();
			if(curr.iHeso.iGiatri>1)//vợt qua số nguyên tử kim loại thì hiển thị hệ số
			{
				// The coefficient is used directly as an index, so it must be below CData.sHeso's
				// length.
				String temp=CData.sHeso[curr.iHeso.iGiatri];
				sTemp+=temp;
			}
			if(curr.iHeso.iGiatri==0)
			{
				String temp=curr.iHeso.sCongthuc;
				// Only "n" is mapped here; x and y are mapped after the loop.
				if(temp.equals("n")) temp="ₙ";
				sTemp+=temp;
			}
		}
		sTemp=sTemp.replace("x","ₓ").replace("y","₝");
		sCongthuc=sTemp;
	}


	/**
	 * Computes fKhoiluongPT in one of two modes chosen by the metal's atomic mass. With mass 0
	 * only an expression is stored and fGiatri is 0; with a known mass the value is summed and the
	 * text cleared, or, when both coefficients are letters, the value is 0 and the text holds the
	 * expression.
	 */
	@Override
	void Set_KhoiluongPT()
	{
		String sTemp;
		String sCongthuc="";
		// Atomic mass of the metal's element; 0 selects the expression-only mode.
		float i=Kimloai.Nguyento.fKhoiluongNT;
		IntGiatri Heso1=this.iHesoKimloai;
		IntGiatri Heso2=this.iHesoOxi;
		if(i==0f)
		{
			// The first else belongs to the inner if and the second to the outer one: for a metal
			// whose formula is M, a coefficient above 1 is written before the symbol ("2M" for 2),
			// a coefficient of 1 gives the bare symbol, and a letter coefficient follows the
			// symbol ("Mx").
			if(Heso1.iGiatri>0)
				if(Heso1.iGiatri>1)
					sTemp=Integer.toString(Heso1.iGiatri)+Kimloai.Get_Congthuc();
				else sTemp=Kimloai.Get_Congthuc();
			else sTemp=Kimloai.Get_Congthuc()+Heso1.sCongthuc;
		
		sCongthuc+=sTemp;
		
		// Oxygen part: numeric coefficients are pre-multiplied ("48" for 3), letters stay as 16
		// plus the letter ("16x"); with metal coefficient 2 and oxygen x the stored text is the
		// metal formula with a leading 2, then "+16x".
		if(Heso2.iGiatri>0)
			sTemp=Integer.toString(Heso2.iGiatri*16);
		else sTemp=Integer.toString(16)+Heso2.sCongthuc;
		sCongthuc+="+"+sTemp;
		// An fGiatri of 0 is what the aluminium and electrolysis branches of Tacdung test to
		// choose letter coefficients over Can_bang.
		fKhoiluongPT.fGiatri=0f;
		fKhoiluongPT.sCongthuc=sCongthuc;
		}
		else {
			// Numeric case, e.g. atomic mass 27 with coefficients 2 and 3: 2*27+3*16 = 102.
			if(Heso1.iGiatri>0&&Heso2.iGiatri>0) {
				fKhoiluongPT.fGiatri = Heso1.iGiatri *i + Heso2.iGiatri * 16;
				fKhoiluongPT.sCongthuc = "";
			}
			// Both letters, e.g. atomic mass 56 with x and y: the value is 0 and the text
			// "56x+16y", the mass cast to int first. A numeric coefficient paired with a letter
			// matches neither test and leaves fKhoiluongPT as it was.
			if(Heso1.iGiatri==0&&Heso2.iGiatri==0) {
				fKhoiluongPT.fGiatri = 0f;
				fKhoiluongPT.sCongthuc = Integer.toString((int) i) + Heso1.sCongthuc + "+16" + Heso2.sCongthuc;
			}
		}
		
	}
	/**
	 * Oxidation number of the named element. Any name other than "O" is treated as the metal, and
	 * "O" always gets -2.
	 */
	@Override
	int Tinh_So_OxiHoa(String Nguyento)
	{
		int iOxihoa=-2;
		// Fe₃O₄ and oxides with a symbolic metal coefficient get -10 for the metal instead of a
		// computed value. The integer formula below could not express the mixed 8/3 state.
		if(sCongthuc.equals("Fe₃O₄") || sCongthuc.equals("FeₓO₝") || iHesoKimloai.iGiatri == 0){
			if(!Nguyento.equals("O")) iOxihoa=-10;
		}
		else {
			// Charge balance with integer division: coefficients 2 and 3 give 3*2/2 = 3,
			// coefficients 1 and 2 give 2*2/1 = 4.
			if (!Nguyento.equals("O")) iOxihoa = iHesoOxi.iGiatri * 2 / iHesoKimloai.iGiatri;
		}
		return iOxihoa;
	}

    /**
     * Lists the preparation routes as pairs of tags: metal with oxygen, base with heat, salt with
     * heat. Each call replaces the inherited lstDieuche with a fresh list and returns it.
     */
    @Override
    ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche() {
        ArrayList<String> tmpDieuche = new ArrayList<>();
        lstDieuche = new ArrayList<>();
        tmpDieuche.add("KIMLOAI");
        tmpDieuche.add("OXI");
        lstDieuche.add(tmpDieuche);

        ArrayList<String> tmpDieuche1 = new ArrayList<>();
        tmpDieuche1.add("BAZO");
        tmpDieuche1.add("Nhietdo");
        lstDieuche.add(tmpDieuche1);

        ArrayList<String> tmpDieuche2 = new ArrayList<>();
        tmpDieuche2.add("MUOI");
        tmpDieuche2.add("Nhietdo");
        lstDieuche.add(tmpDieuche2);
        return lstDieuche;
    }

    //Sau đây là các hàm dùng để thế phản ứng
    //Hàm tác dụng với phi kim
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        // Reaction with a nonmetal. Reactants are a copy of this oxide and a copy of the nonmetal;
        // the products depend on the nonmetal's formula (C, H, O, S, Si, P) and on the oxide's
        // formula or its metal's iVitri. Each group needs a different nonmetal formula, so at most
        // one equation is built; flag records whether one was, and null comes back when none was.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
        CThanhphanHopchat tmpThanhphan;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        COxitKimloai OKimloai = new COxitKimloai(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
        Vetrai.add(tmpThamgia);
        CPhikim phikim = new CPhikim(Phikim);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
        Vetrai.add(tmpThamgia1);
        String sTemp = Phikim.Get_Congthuc();
        String sTemp1 = OKimloai.Get_Congthuc();
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CPhan_ung pung;
        int flag = 0;

        // Carbon reduces FeO to its metal plus a carbon oxide, turns CaO into a salt plus a carbon
        // oxide, and reduces oxides whose metal has iVitri above 5 to the metal, tested in that
        // order.
        if (sTemp.equals("C")) {
            if (sTemp1.equals("FeO")) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                // Set_Hoatri acts on the copy phikim, so the caller's nonmetal keeps its valence.
                if (sTemp1.equals("FeO"))
                    phikim.Set_Hoatri(2);
                else
                    phikim.Set_Hoatri(4);
                // The carbon oxide is built from the copied nonmetal at the valence just set and
                // marked as a gas.
                COxitPhikim OxitPhikim = new COxitPhikim(phikim);
                OxitPhikim.Set_Trangthai(TRANGTHAI.Khi);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitPhikim);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
            else if (sTemp1.equals("CaO")){
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                // The salt's radical is a one-entry composition holding a single carbon atom;
                // CGocAxit's second argument is passed as 1.
                tmpThanhphan = new CThanhphanHopchat(Phikim.Nguyento, 1);
                tmpThanhphan.Set_Heso(1);
                tmpList.add(tmpThanhphan);
                CGocAxit GocAxit = new CGocAxit(tmpList, 1);
                CMuoi muoi = new CMuoi(kimloai1, GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                // Carbon at valence 2 builds the CO product.
                phikim.Set_Hoatri(2);
                COxitPhikim OPhikim = new COxitPhikim(phikim);
                tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            } else if (OKimloai.Get_Kimloai().iVitri > 5) {
                // Oxides whose metal has iVitri above 5 give the metal and a gaseous oxide built
                // from the caller's nonmetal argument rather than its copy.
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                COxitPhikim OPhikim = new COxitPhikim(Phikim);
                OPhikim.Set_Trangthai(TRANGTHAI.Khi);
                tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                // && binds tighter than ||, so this reads as a valence that is present and 0, or
                // no valence at all; in either case the equation is written with letter
                // coefficients and Cbang is set to 1 instead of balancing.
                if (OKimloai.Get_Kimloai().Get_Hoatri() != null && OKimloai.Get_Kimloai().Get_Hoatri().iGiatri == 0 || OKimloai.Get_Kimloai().Get_Hoatri() == null) {
                    // The entries are changed in place, so the set call writes back the same
                    // object. Result: 1 oxide + y carbon → x metal + y carbon oxide.
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.sCongthuc = "y";
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.sCongthuc = "x";
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.sCongthuc = "y";
                    Vephai.set(1, tmpTaothanh1);
                    pung.Cbang = 1;
                }
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        //tác dụng với H2
        if (sTemp.equals("H")) {
            // Hydrogen reduction reads the metal through Get_Kimloai on this rather than on the
            // copy.
            CKimloai tmpKimloai = Get_Kimloai();
            if (tmpKimloai.iVitri > 5) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                if (OKimloai.Get_Kimloai().Get_Hoatri() != null && !OKimloai.sCongthuc.equals("FeₓO₝")) {
                    pung.Can_bang();
                } else {
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.sCongthuc = "y";
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.sCongthuc = "x";
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.sCongthuc = "y";
                    Vephai.set(1, tmpTaothanh1);
                    pung.Cbang = 1;
                }
                lstPhanung.add(pung);
                flag = 1;
            }
            else if (sTemp1.equals("M₂Oₓ")) {
                // Reached only when the metal's iVitri is 5 or less. Placeholder M₂Oₓ: 1 oxide + x
                // H → 2 metal + x water, set by hand.
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                tmpThamgia = Vetrai.get(0);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(0, tmpThamgia);
                tmpThamgia = Vetrai.get(1);
                tmpThamgia.iHeso.sCongthuc = "x";
                Vetrai.set(1, tmpThamgia);

                tmpTaothanh = Vephai.get(0);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.set(0, tmpTaothanh);
                tmpTaothanh1 = Vephai.get(1);
                tmpTaothanh1.iHeso.sCongthuc = "x";
                Vephai.set(1, tmpTaothanh1);

                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else if (sTemp1.equals("MO")) {
                // Placeholder MO: every coefficient is 1.
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                tmpThamgia = Vetrai.get(0);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(0, tmpThamgia);
                tmpThamgia = Vetrai.get(1);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(1, tmpThamgia);

                tmpTaothanh = Vephai.get(0);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.set(0, tmpTaothanh);
                tmpTaothanh1 = Vephai.get(1);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.set(1, tmpTaothanh1);

                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else if (sTemp1.equals("MₓO₝")) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                tmpThamgia = Vetrai.get(0);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(0, tmpThamgia);
                tmpThamgia = Vetrai.get(1);
                tmpThamgia.iHeso.sCongthuc = "y";
                Vetrai.set(1, tmpThamgia);

                tmpTaothanh = Vephai.get(0);
                tmpTaothanh.iHeso.sCongthuc = "x";
                Vephai.set(0, tmpTaothanh);
                tmpTaothanh1 = Vephai.get(1);
                tmpTaothanh1.iHeso.sCongthuc = "y";
                Vephai.set(1, tmpTaothanh1);

                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else if (sTemp1.equals("M₂O")) {
                // Placeholder M₂O: 1 oxide + 1 H → 2 metal + 1 water.
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                tmpThamgia = Vetrai.get(0);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(0, tmpThamgia);
                tmpThamgia = Vetrai.get(1);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.set(1, tmpThamgia);

                tmpTaothanh = Vephai.get(0);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.set(0, tmpTaothanh);
                tmpTaothanh1 = Vephai.get(1);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.set(1, tmpTaothanh1);

                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        //tác dụng với oxi
        if (sTemp1.equals("Fe₂O₃") && sTemp.equals("O")) {
            // Fe₂O₃ with oxygen gives the iron oxide built by CData.Tao_OxitSat, with no balancing
            // call.
            COxitKimloai SatOxit = CData.Tao_OxitSat();
            tmpTaothanh = new CChatTaoThanh_PT(SatOxit);
            Vephai.add(tmpTaothanh);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            lstPhanung.add(pung);
            flag = 1;
        }
        //trường hợp như FeO + S
        if (sTemp1.equals("FeO")) {
            // FeO with S, Si or P gives its metal plus an acidic oxide of the nonmetal at valence
            // 4, 4 and 5 respectively, with no balancing call.
            if (sTemp.equals("S")) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                //các tác dụng giữa oxit kim loại và phikim
                phikim.Set_Hoatri(4);
                // Here Set_Hoatri is called on the copy phikim; the Si and P branches call it on
                // fresh copies of the argument, not on the argument itself.
                COxitAxit OxitAxit = new COxitAxit(phikim);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
            if (sTemp.equals("Si")) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CPhikim Silic = new CPhikim(Phikim);
                Silic.Set_Hoatri(4);
                //các tác dụng giữa oxit kim loại và phikim
                COxitAxit OxitAxit = new COxitAxit(Silic);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
            if (sTemp.equals("P")) {
                CKimloai kimloai1 = new CKimloai(OKimloai.Get_Kimloai());
                // The metal in this product is set to valence 2 while phosphorus takes 5.
                kimloai1.Set_Hoatri(2);
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                CPhikim photpho = new CPhikim(Phikim);
                photpho.Set_Hoatri(5);
                //các tác dụng giữa oxit kim loại và phikim
                COxitAxit OxitAxit = new COxitAxit(photpho);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // Null rather than an empty list signals that nothing reacted.
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với Oxit phi kim
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim, ArrayList<String> tmpDieukien) {
        // Reaction with a nonmetal oxide. CO acts as a reducing agent; the other listed oxides
        // combine with this oxide into a salt, but only when the metal's formula is Ca. Null comes
        // back when no branch builds an equation.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        COxitKimloai OKimloai = new COxitKimloai(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
        Vetrai.add(tmpThamgia);
        COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
        Vetrai.add(tmpThamgia1);
        String sOxitPhikim = OxitPhikim.Get_Congthuc();
        CGocAxit GocAxit = null;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CPhan_ung pung;
        int flag = 0;
        CKimloai kimloai = new CKimloai(OKimloai.Get_Kimloai());
        // CO reduces oxides whose metal has iVitri above 5 to the metal plus the carbon oxide at
        // valence 4, produced as a gas.
        if (sOxitPhikim.equals("CO")) {
            if (kimloai.iVitri > 5) {
                tmpTaothanh = new CChatTaoThanh_PT(kimloai);
                Vephai.add(tmpTaothanh);
                // The nonmetal is taken from the argument, not from its copy OPhikim, before its
                // valence is set to 4.
                CPhikim phikim = OxitPhikim.Get_Phikim();
                phikim.Set_Hoatri(4);
                COxitPhikim OxitAxit = new COxitPhikim(phikim);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                if (OKimloai.Get_Congthuc().equals("FeₓO₝")) {
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.sCongthuc = "y";
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.sCongthuc = "x";
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.sCongthuc = "y";
                    Vephai.set(1, tmpTaothanh1);

                    pung.Cbang = 1;
                } else {
                    pung.Can_bang();
                }
                lstPhanung.add(pung);
                flag = 1;
            } else {
                if (OKimloai.Get_Congthuc().equals("MₓO₝")) {
                    tmpTaothanh = new CChatTaoThanh_PT(kimloai);
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = OxitPhikim.Get_Phikim();
                    phikim.Set_Hoatri(4);
                    COxitPhikim OxitAxit = new COxitPhikim(phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.sCongthuc = "y";
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.sCongthuc = "x";
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.sCongthuc = "y";
                    Vephai.set(1, tmpTaothanh1);

                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                if (OKimloai.Get_Congthuc().equals("M₂Oₓ")) {
                    tmpTaothanh = new CChatTaoThanh_PT(kimloai);
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = OxitPhikim.Get_Phikim();
                    phikim.Set_Hoatri(4);
                    COxitPhikim OxitAxit = new COxitPhikim(phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.sCongthuc = "x";
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.iGiatri = 2;
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.sCongthuc = "x";
                    Vephai.set(1, tmpTaothanh1);

                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                } else if (OKimloai.Get_Congthuc().equals("MO")) {
                    // MO: every coefficient is 1.
                    tmpTaothanh = new CChatTaoThanh_PT(kimloai);
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = OxitPhikim.Get_Phikim();
                    phikim.Set_Hoatri(4);
                    COxitPhikim OxitAxit = new COxitPhikim(phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.iGiatri = 1;
                    Vephai.set(1, tmpTaothanh1);

                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                } else if (OKimloai.Get_Congthuc().equals("M₂O₃")) {
                    // M₂O₃: 1 oxide + 3 CO → 2 metal + 3 gas.
                    tmpTaothanh = new CChatTaoThanh_PT(kimloai);
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = OxitPhikim.Get_Phikim();
                    phikim.Set_Hoatri(4);
                    COxitPhikim OxitAxit = new COxitPhikim(phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    tmpThamgia = Vetrai.get(0);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.set(0, tmpThamgia);
                    tmpThamgia = Vetrai.get(1);
                    tmpThamgia.iHeso.iGiatri = 3;
                    Vetrai.set(1, tmpThamgia);

                    tmpTaothanh = Vephai.get(0);
                    tmpTaothanh.iHeso.iGiatri = 2;
                    Vephai.set(0, tmpTaothanh);
                    tmpTaothanh1 = Vephai.get(1);
                    tmpTaothanh1.iHeso.iGiatri = 3;
                    Vephai.set(1, tmpTaothanh1);

                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
        } else {
            // For the other oxides the matching acid radical is looked up by formula in
            // CData.ListGocAxit: CO₂ to CO₃, SO₂ to SO₃, SO₃ to SO₄, NO₂ or N₂O₅ to NO₃, P₂O₅ to
            // PO₄, SiO₂ to SiO₃. The first match is copied into GocAxit; with no match GocAxit
            // stays null.
            if (sOxitPhikim.equals("CO₂")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            if (sOxitPhikim.equals("SO₂")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            if (sOxitPhikim.equals("SO₃")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            if (sOxitPhikim.equals("NO₂") || sOxitPhikim.equals("N₂O₅")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO₃")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            if (sOxitPhikim.equals("P₂O₅")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO₄")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            if (sOxitPhikim.equals("SiO₂")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO₃")) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
            }
            // Only a calcium oxide gives an equation here, the salt alone with no balancing call;
            // every other metal yields null.
            if (kimloai.Get_Congthuc().equals("Ca")) {
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                flag = 1;
                lstPhanung.add(pung);
            } else flag = 0;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với oxit axit
    ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit, ArrayList<String> tmpDieukien) {
        // The cast sends acidic oxides through the nonmetal-oxide overload, so both share one set
        // of rules.
        return Tacdung((COxitPhikim) OxitAxit, tmpDieukien);
    }


    //Hàm tác dụng với Axit
    ArrayList<CPhan_ung> Tacdung(CAxit axit, String sCongthucKhi) {
        // Reaction with hot concentrated HNO₃ or H₂SO₄ where the gas product is named by
        // sCongthucKhi and built through CData.Tao_Chat. Any other acid or condition returns null.
        // In the branches that need the gas, a null from Tao_Chat leaves flag at 0 and the result
        // null.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        COxitKimloai OKimloai = new COxitKimloai(this);
        CAxit Axit = new CAxit(axit);
        CGocAxit gAxit;
        CMuoi Muoi;
        CNuoc nuoc;
        int flag = 0;
        Get_Congthuc();
        String sTemp1 = Axit.Get_Congthuc();
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CPhan_ung pung;
        CKimloai Kimloai = new CKimloai(OKimloai.Get_Kimloai());
        //gặp axit đặc

        if (sTemp1.equals("HNO₃") && (axit.Get_Nongdo() == NONGDO.Damdac) && (axit.Get_Nhietdo() == NHIETDO.Nong)) {
            if (!OKimloai.Get_Congthuc().equals("FeₓO₝")) {
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = axit.Get_GocAxit();
                    // The valence change is made on the copied metal before CMuoi is built from
                    // it.
                    Kimloai.Set_Hoatri_Caonhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    // Hopchat is tested after Donchat, so when both are set the compound is the
                    // one added.
                    CListHonhop tmpChat = CData.Tao_Chat(sCongthucKhi);
                    if (tmpChat != null) {
                        if (tmpChat.Donchat != null)
                            tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
                        if (tmpChat.Hopchat != null)
                            tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
                        Vephai.add(tmpTaothanh);

                        nuoc = new CNuoc();
                        tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                        Vephai.add(tmpTaothanh1);
                        pung = new CPhan_ung(Vetrai, Vephai, null);
                        pung.Can_bang();
                        lstPhanung.add(pung);
                        flag = 1;
                    }
                } else {//kim loại có hóa trị 1 hoặc không có
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = Axit.Get_GocAxit();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                gAxit = axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CListHonhop tmpChat = CData.Tao_Chat(sCongthucKhi);
                if (tmpChat != null) {
                    if (tmpChat.Donchat != null)
                        tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
                    if (tmpChat.Hopchat != null)
                        tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
        } else if (sTemp1.equals("H₂SO₄") && (axit.Get_Nongdo() == NONGDO.Damdac) && (axit.Get_Nhietdo() == NHIETDO.Nong)) {
            // Same three cases for hot concentrated H₂SO₄.
            if (!OKimloai.Get_Congthuc().equals("FeₓO₝")) {
                //kim loại có nhiều hóa trị
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = axit.Get_GocAxit();
                    Kimloai.Set_Hoatri_Caonhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    CListHonhop tmpChat = CData.Tao_Chat(sCongthucKhi);
                    if (tmpChat != null) {
                        if (tmpChat.Donchat != null)
                            tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
                        if (tmpChat.Hopchat != null)
                            tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
                        Vephai.add(tmpTaothanh);

                        nuoc = new CNuoc();
                        tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                        Vephai.add(tmpTaothanh1);
                        pung = new CPhan_ung(Vetrai, Vephai, null);
                        pung.Can_bang();
                        lstPhanung.add(pung);
                        flag = 1;
                    }
                } else {//kim loại có hóa trị 1 hoặc không có
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                gAxit = axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CListHonhop tmpChat = CData.Tao_Chat(sCongthucKhi);
                if (tmpChat != null) {
                    if (tmpChat.Donchat != null)
                        tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
                    if (tmpChat.Hopchat != null)
                        tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với axit
    ArrayList<CPhan_ung> Tacdung(CAxit axit, ArrayList<String> tmpDieukien) {
        // Same acid reaction with fixed gas products: NO₂ for hot concentrated HNO₃ and SO₂ for
        // hot concentrated H₂SO₄, built as acidic oxides of N and S at valence 4. Other acids or
        // conditions fall to the formula-specific cases in the final else, which cover Fe₃O₄, MnO₂
        // with HCl, the letter formulas and a plain salt-plus-water exchange.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        COxitKimloai OKimloai = new COxitKimloai(this);
        CAxit Axit = new CAxit(axit);
        CGocAxit gAxit;
        CMuoi Muoi;
        CNuoc nuoc;
        CPhikim Phikim;
        COxitAxit OxitAxit;
        int flag = 0;
        // sTemp is this oxide's formula, used to pick the case in the final else.
        String sTemp = Get_Congthuc();
        String sTemp1 = Axit.Get_Congthuc();
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CChatTaoThanh_PT tmpTaothanh2;
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CPhan_ung pung;
        CKimloai Kimloai = new CKimloai(OKimloai.Get_Kimloai());
        //gặp axit đặc

        if (sTemp1.equals("HNO₃") && (axit.Get_Nongdo() == NONGDO.Damdac) && (axit.Get_Nhietdo() == NHIETDO.Nong)) {
            if (!OKimloai.Get_Congthuc().equals("FeₓO₝")) {
                // Several valences with a highest one other than 1: salt at the highest valence
                // plus gas and water, balanced.
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = axit.Get_GocAxit();
                    Kimloai.Set_Hoatri_Caonhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);

                    // N at valence 4 with oxygen gives the nitrogen dioxide product, marked as a
                    // gas.
                    Phikim = new CPhikim("Nito", "N", 2, 5, 14f);
                    Phikim.Set_Hoatri(4);
                    OxitAxit = new COxitAxit(Phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    nuoc = new CNuoc();
                    tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                } else {//kim loại có hóa trị 1 hoặc không có
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = Axit.Get_GocAxit();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                gAxit = axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                Phikim = new CPhikim("Nito", "N", 2, 5, 14f);
                Phikim.Set_Hoatri(4);
                OxitAxit = new COxitAxit(Phikim);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);

                nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (sTemp1.equals("H₂SO₄") && (axit.Get_Nongdo() == NONGDO.Damdac) && (axit.Get_Nhietdo() == NHIETDO.Nong)) {
            if (!OKimloai.Get_Congthuc().equals("FeₓO₝")) {
                //kim loại có nhiều hóa trị
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);

                    gAxit = axit.Get_GocAxit();
                    Kimloai.Set_Hoatri_Caonhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    // S at valence 4 with oxygen gives the sulfur dioxide product.
                    Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32f);
                    Phikim.Set_Hoatri(4);
                    OxitAxit = new COxitAxit(Phikim);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    nuoc = new CNuoc();
                    tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                } else {//kim loại có hóa trị 1 hoặc không có
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                gAxit = axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32f);
                Phikim.Set_Hoatri(4);
                OxitAxit = new COxitAxit(Phikim);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);

                nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        } else {

            // Fe₃O₄ reacts only with HCl or dilute H₂SO₄; other acids leave flag at 0.
            if (sTemp.equals("Fe₃O₄")) {
                //gặp HCl hoặc H2SO4 loãng

                if (sTemp1.equals("HCl") || (sTemp1.equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Loang))) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    // One radical object is passed to both salts.
                    gAxit = new CGocAxit(Axit.Get_GocAxit());
                    //gặp axit loãng, kim loại chỉ thể hiện hóa trị thấp nhất là II
                    Kimloai.Set_Hoatri_Thapnhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    //Muối thứ 2
                    Kimloai = new CKimloai(OKimloai.Get_Kimloai());
                    Kimloai.Set_Hoatri_Caonhat();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh1);

                    nuoc = new CNuoc();
                    tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else if (sTemp1.equals("HCl") && sTemp.equals("MnO₂")) {
                // MnO₂ + 4 HCl → 1 salt of the metal at valence 2 + 1 Cl₂ + 2 water, all set by
                // hand with Cbang.
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                tmpThamgia1.iHeso.iGiatri = 4;
                Vetrai.add(tmpThamgia1);
                Kimloai.Set_Hoatri(2);
                gAxit = Axit.Get_GocAxit();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);


                //Phikim là chất thu được ở trạng thái khí
                Phikim = new CPhikim("Clo", "Cl", 3, 1, 35.5f);
                Phikim.Set_SoNguyentu(2);
                tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                // Setting the water coefficient after the add still reaches the entry, since the
                // list holds the object.
                tmpTaothanh2.iHeso.iGiatri = 2;
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else if (sTemp.equals("FeₓO₝")) {
                if (sTemp1.equals("HCl")) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    tmpThamgia1.iHeso = new IntGiatri("2y");
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    tmpTaothanh.iHeso = new IntGiatri("x");
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    tmpTaothanh1.iHeso = new IntGiatri("y");
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                // The H₂SO₄ case uses the same coefficients; hot concentrated acid does not get
                // here because the earlier branch with the same test catches it.
                if (sTemp1.equals("H₂SO₄")) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    tmpThamgia1.iHeso = new IntGiatri("2y");
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    tmpTaothanh.iHeso = new IntGiatri("x");
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    tmpTaothanh1.iHeso = new IntGiatri("y");
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else if (sTemp.equals("MₓO₝")) {
                if (sTemp1.equals("HCl")) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    tmpThamgia1.iHeso = new IntGiatri("2y");
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    tmpTaothanh.iHeso = new IntGiatri("x");
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    tmpTaothanh1.iHeso = new IntGiatri("y");
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                // With H₂SO₄ only the oxide's coefficient is set; the acid, salt and water keep
                // their defaults.
                if (sTemp1.equals("H₂SO₄")) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else if (sTemp.equals("M₂Oₓ")) {
                // M₂Oₓ with HCl: 1 oxide + 2x acid → 2 salt + x water, the metal's valence left as
                // it was; other acids give null for this formula.
                if (sTemp1.equals("HCl")) {
                    tmpThamgia = new CChatThamgia_PT(OKimloai);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);
                    tmpThamgia1 = new CChatThamgia_PT(Axit);
                    tmpThamgia1.iHeso = new IntGiatri("2x");
                    Vetrai.add(tmpThamgia1);

                    gAxit = Axit.Get_GocAxit();
                    Muoi = new CMuoi(Kimloai, gAxit);
                    tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    tmpTaothanh.iHeso = new IntGiatri(2);
                    Vephai.add(tmpTaothanh);

                    nuoc = new CNuoc();
                    tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    tmpTaothanh1.iHeso = new IntGiatri("x");
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                // Any other oxide gives salt plus water, balanced by Can_bang, with the metal at
                // its current valence. Letter-formula oxides paired with an acid they do not list
                // never reach this branch and return null.
                tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                gAxit = Axit.Get_GocAxit();
                Muoi = new CMuoi(Kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với bazo
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        // Reaction with a base, limited to Al₂O₃, Cr₂O₃ and ZnO with NaOH, Ca(OH)₂, Ba(OH)₂ or
        // KOH. Each builds the salt of the base's metal with the oxide's radical, plus water,
        // balanced.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CGocAxit GocAxit;
        CMuoi muoi;
        CNuoc nuoc;
        CPhan_ung pung;
        CChatThamgia_PT tmpThamgia;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        int flag = 0;
        COxitKimloai OKimloai = new COxitKimloai(this);
        tmpThamgia = new CChatThamgia_PT(OKimloai);
        Vetrai.add(tmpThamgia);
        tmpThamgia = new CChatThamgia_PT(Bazo);
        Vetrai.add(tmpThamgia);
        String sTemp1 = Bazo.Get_Congthuc();
        String sTemp = OKimloai.Get_Congthuc();
        // Al₂O₃ uses the AlO₂ radical from CData.ListGocAxit, set to valence 1.
        if (sTemp.equals("Al₂O₃")) {
            GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    // flag is raised on finding the radical even if the base is not listed; the
                    // isEmpty test at the end still turns that case into null.
                    flag = 1;
                    break;
                }
            }
            GocAxit.Set_Hoatri(1);
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());
                muoi = new CMuoi(Kimloai, GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // Cr₂O₃ uses CrO₂ at valence 1.
        if (sTemp.equals("Cr₂O₃")) {
            GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {

                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CrO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }
            GocAxit.Set_Hoatri(1);
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());
                muoi = new CMuoi(Kimloai, GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // ZnO uses ZnO₂ with the radical's stored valence left unchanged.
        if (sTemp.equals("ZnO")) {
            GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {

                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ZnO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());
                muoi = new CMuoi(Kimloai, GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // flag alone cannot tell whether an equation was added, hence the isEmpty check.
        if (flag == 0 || lstPhanung.isEmpty())
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với nước
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc nuoc, ArrayList<String> tmpDieukien) {
        // Reaction with water: oxides of Na, K, Ca, Ba, Li, Sr, Rb or Cs give the base of the
        // metal, balanced by Can_bang; every other metal yields null.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        CPhan_ung pung;
        CChatThamgia_PT tmpThamgia;
        COxitKimloai OKimloai = new COxitKimloai(this);
        CChatTaoThanh_PT tmpTaothanh;
        CBazo Bazo;
        int flag = 0;
        tmpThamgia = new CChatThamgia_PT(OKimloai);
        Vetrai.add(tmpThamgia);
        tmpThamgia = new CChatThamgia_PT(nuoc);
        Vetrai.add(tmpThamgia);
        String sTemp = OKimloai.Get_Kimloai().Get_Congthuc();
        if (sTemp.equals("Na") || sTemp.equals("K") || sTemp.equals("Ca") || sTemp.equals("Ba") || sTemp.equals("Li") || sTemp.equals("Sr") || sTemp.equals("Rb") || sTemp.equals("Cs")) {
            CKimloai kimloai = new CKimloai(OKimloai.Get_Kimloai());
            Bazo = new CBazo(kimloai);
            tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với kim loại
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {
        // Reaction with a metal. Aluminium reduces oxides whose metal has iVitri above 5, and also
        // oxides whose molar mass value is 0; manganese reduces FeO. Other pairs, including
        // aluminium with an oxide of iVitri 5 or less that has a numeric molar mass, leave pung
        // null and return null.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CPhan_ung pung = null;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai kimloai = new CKimloai(Kimloai);
        COxitKimloai Oxit;
        COxitKimloai OxitKimloai = new COxitKimloai(this);
        tmpThamgia = new CChatThamgia_PT(kimloai);
        Vetrai.add(tmpThamgia);
        tmpThamgia1 = new CChatThamgia_PT(OxitKimloai);
        Vetrai.add(tmpThamgia1);
        String sTemp = kimloai.Get_Congthuc();
        String sTemp1 = OxitKimloai.Get_Congthuc();
        CKimloai Nhom;
        CKimloai Mangan;
        // iVitri of this oxide's metal, read from the copy.
        int Vitri = OxitKimloai.Kimloai.iVitri;
        if (sTemp.equals("Al")) {

            if (Vitri > 5) {
                // Aluminium's own valence decides its oxide through the CKimloai constructor. With
                // a numeric molar mass the equation is balanced, otherwise Cbang is set without
                // balancing.
                if (!sTemp1.equals("FeₓO₝")) {
                    Nhom = new CKimloai(Kimloai);
                    Oxit = new COxitKimloai(Nhom);
                    tmpTaothanh = new CChatTaoThanh_PT(Oxit);
                    Vephai.add(tmpTaothanh);

                    //Kim loại mới lấy từ phương trình
                    {
                        CKimloai kimloai1 = new CKimloai(OxitKimloai.Get_Kimloai());
                        tmpTaothanh1 = new CChatTaoThanh_PT(kimloai1);
                        Vephai.add(tmpTaothanh1);
                    }

                    pung = new CPhan_ung(Vetrai, Vephai, null);

                    if (OxitKimloai.fKhoiluongPT.fGiatri > 0)
                        pung.Can_bang();
                    else
                        pung.Cbang = 1;
                } else {
                    Vetrai.get(0).iHeso.sCongthuc = "2y";
                    Vetrai.get(1).iHeso.iGiatri = 3;

                    Nhom = new CKimloai(Kimloai);
                    Oxit = new COxitKimloai(Nhom);
                    tmpTaothanh = new CChatTaoThanh_PT(Oxit);
                    tmpTaothanh.iHeso.sCongthuc = "y";
                    Vephai.add(tmpTaothanh);
                    //Kim loại mới lấy từ phương trình
                    {
                        CKimloai kimloai1 = new CKimloai(OxitKimloai.Get_Kimloai());
                        tmpTaothanh1 = new CChatTaoThanh_PT(kimloai1);
                        tmpTaothanh1.iHeso.sCongthuc = "3x";
                        Vephai.add(tmpTaothanh1);
                    }

                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                }
                lstPhanung = new ArrayList<>();

                lstPhanung.add(pung);
            } else if (OxitKimloai.fKhoiluongPT.fGiatri == 0) {
                // Oxides with a zero molar mass value and metal iVitri 5 or less: balanced first
                // when the metal has a positive valence, then Cbang is set regardless and the
                // equation text is printed through In_Phuongtrinh_Viet_Phanung.
                Nhom = new CKimloai(Kimloai);
                Oxit = new COxitKimloai(Nhom);
                tmpTaothanh = new CChatTaoThanh_PT(Oxit);
                Vephai.add(tmpTaothanh);
                {
                    CKimloai kimloai1 = new CKimloai(OxitKimloai.Get_Kimloai());
                    tmpTaothanh1 = new CChatTaoThanh_PT(kimloai1);
                    Vephai.add(tmpTaothanh1);
                }

                pung = new CPhan_ung(Vetrai, Vephai, null);

                if (OxitKimloai.Get_Kimloai().Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                pung.Cbang = 1;
                pung.In_Phuongtrinh_Viet_Phanung();

                lstPhanung = new ArrayList<>();
                lstPhanung.add(pung);

            }
        }
        else if (sTemp1.equals("FeO")) {
            // Mn + FeO → its metal at valence 2 + manganese oxide at valence 4, built from a fixed
            // Mn element, balanced.
            if (sTemp.equals("Mn")) {
                CKimloai kimloai1 = new CKimloai(OxitKimloai.Get_Kimloai());
                kimloai1.Set_Hoatri(2);
                tmpTaothanh = new CChatTaoThanh_PT(kimloai1);
                Vephai.add(tmpTaothanh);
                Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55f);
                Mangan.Set_Hoatri(4);
                Oxit = new COxitKimloai(Mangan);
                tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);//kim loại đẩy oxit kim loại
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);

                pung.Can_bang();


                lstPhanung.add(pung);
            }
        }
        // pung stays null when no branch ran, which makes the result null.
        if (pung == null) lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với amoniac
    ArrayList<CPhan_ung> Tacdung(Amoniac Amo, ArrayList<String> tmpDieukien) {

        // Reaction with ammonia: oxides whose metal's iVitri is above 4 give the metal, nitrogen
        // and water, balanced. The metal product is the copy's own metal object, not a fresh copy.
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CPhan_ung pung = null;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CChatTaoThanh_PT tmpTaothanh2;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CPhikim Nito;
        CNuoc Nuoc;
        COxitKimloai OxitKimloai = new COxitKimloai(this);
        tmpThamgia = new CChatThamgia_PT(OxitKimloai);
        Vetrai.add(tmpThamgia);
        tmpThamgia1 = new CChatThamgia_PT(Amo);
        Vetrai.add(tmpThamgia1);
        // The threshold is read from this oxide's Kimloai.
        if (Kimloai.iVitri > 4) {
            CKimloai kimloai = OxitKimloai.Get_Kimloai();
            tmpTaothanh = new CChatTaoThanh_PT(kimloai);
            Vephai.add(tmpTaothanh);
            Nito = new CPhikim("Nito", "N", 2, 5, 14f);
            tmpTaothanh1 = new CChatTaoThanh_PT(Nito);
            Vephai.add(tmpTaothanh1);
            Nuoc = new CNuoc();
            tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
            Vephai.add(tmpTaothanh2);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        }
        if (pung == null)
            lstPhanung = null;
        return lstPhanung;
    }

    //Hàm tác dụng với muối
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        // No reaction with salts; null is what the other overloads return when nothing reacts.
        return null;
    }

    //Hàm tác dụng với Oxit Kim loại
    ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai, ArrayList<String> tmpDieukien) {
        // No reaction between two metal oxides.
        return null;
    }

    //Hàm tác dụng với Oxit Bazo
    ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo, ArrayList<String> tmpDieukien) {
        // No reaction with basic oxides.
        return null;
    }

    //Hàm phản ứng theo điều kiện (điện phân)
    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstDieukien) {
        // Electrolysis splits the oxide into metal and oxygen; any other condition returns null.
        ArrayList<CPhan_ung> list;
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        CChatThamgia_PT tmpThamgia;
        CChatTaoThanh_PT tmpTaothanh;
        CPhan_ung pung;
        if (Dieukien.equals(DIEUKIEN.Dienphan)) {
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            list = new ArrayList<>();
            COxitKimloai OxitKimloai = new COxitKimloai(this);
            tmpThamgia = new CChatThamgia_PT(OxitKimloai);
            Vetrai.add(tmpThamgia);
            CKimloai kimloai = new CKimloai(Get_Kimloai());
            tmpTaothanh = new CChatTaoThanh_PT(kimloai);
            Vephai.add(tmpTaothanh);
            CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16f);
            tmpTaothanh = new CChatTaoThanh_PT(Phikim);
            Vephai.add(tmpTaothanh);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            // Numeric molar mass: Can_bang. Otherwise letters: 2 oxide → 2x metal + y oxygen, with
            // Cbang set.
            if (OxitKimloai.fKhoiluongPT.fGiatri > 0)
                pung.Can_bang();
            else {
                Vetrai.get(0).iHeso.iGiatri = 2;
                Vephai.get(0).iHeso.sCongthuc = "2x";
                Vephai.get(1).iHeso.sCongthuc = "y";
                pung.Cbang = 1;
            }
            list.add(pung);
        } else
            list = null;
        return list;
    }

    /**
     * Writes the oxidation-number working as text. Oxygen is fixed at -2, and the metal's value
     * comes from setting the charge sum to 0.
     */
    @Override
	String In_So_OxiHoa()
	{
		String stemp="Số oxi hóa O=-2\n";
		String sKimloai=Kimloai.Get_Congthuc();
		stemp+="Số oxi hóa "+sKimloai+":";
		// Three 3:4 oxides get a fixed line, since integer division would turn 8/3 into 2.
		if(sCongthuc.equals("Fe₃O₄") || sCongthuc.equals("Pb₃O₄") || sCongthuc.equals("Sn₃O₄"))
		{
			stemp+="3x+4.(-2)=0 ==> x=+8/3";
		}
		else if(iHesoKimloai.iGiatri==0)//hệ số dạng chữ, như MₓO₝: số oxi hóa 2y/x
		{
			// The letters are read from sCongthuc, so they print as plain x and y.
			stemp+="+2"+iHesoOxi.sCongthuc+"/"+iHesoKimloai.sCongthuc;
		}
		else {//Xét trường hợp thường
			// Example with coefficients 2 and 3: "2x+3.(-2)=0 ==> x=+3"; with 1 and 1: "x+1.(-2)=0
			// ==> x=+2".
			if(iHesoKimloai.iGiatri>1)
			{
				stemp+=String.valueOf(iHesoKimloai.iGiatri)+"x+";
			}
			else stemp+="x+";//trường hợp hệ số =1 thì hiển thị để coi cho rõ
			if(iHesoOxi.iGiatri>0)
			{
				stemp+=String.valueOf(iHesoOxi.iGiatri);
				// Integer division, so 2*3/2 gives 3 and uneven ratios are truncated.
				stemp+=".(-2)=0 ==> x=+"+String.valueOf(2*iHesoOxi.iGiatri/iHesoKimloai.iGiatri);					
			}else
			{
				// Reached when the oxygen coefficient is 0 or below with a numeric metal
				// coefficient; prints "(-2)=0 ==> x=" followed by the integer quotient, which is 0
				// for an oxygen coefficient of 0.
				stemp+="(-2)=0 ==> x="+String.valueOf(iHesoOxi.iGiatri*2/iHesoKimloai.iGiatri);					
			}
		}
		return stemp;
	}
}
