/*
 * Models a non-metal as a molecule with an atom count, a formula string and a molar mass, and
 * produces the reactions it takes part in. The constructors set the atom count, valence and state
 * from the element symbol and then build the formula. The mass, volume and mole setters store the
 * new value and rederive the others through Tinh_Somol, Tinh_Khoiluong and Tinh_Thetich, each of
 * which leaves a text trace. The Tacdung overloads build fresh reactant objects and match formula
 * strings to pick products. They fill Vetrai and Vephai, wrap them in CPhan_ung, usually balance
 * with Can_bang, and return a list that is empty or null when nothing matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//Class to store non-metallic object
public class CPhikim extends CChat_Hoa_Hoc {
	/**
	 * Used as the index into CData.sHeso when the formula is built and as the multiplier for the
	 * molar mass, so a count of 2 turns an atomic mass of 16 into 32.
	 */
	int nSoNguyentu; //Number of atoms per molecule
	/**
	 * Filled by Set_CongthucPT from the symbol and count, or verbatim by its one-argument form;
	 * every trace string built in the Tinh_ methods embeds whatever it holds when they run.
	 */
	String sCongthucPT; //molecular formula
	
	/**
	 * Starts from the source's element and copies the mass, moles, state, volume, atom count,
	 * formula and molar mass across. The measurement fields are object references, so the copy and
	 * the source share the same value objects until a setter such as Set_Somol replaces one with a
	 * new instance. Until then, the in-place mass scaling in Tinh_Somol is also seen by the
	 * source.
	 */
	CPhikim(CPhikim Phikim)
	{
		super(Phikim.Nguyento);
		fKhoiluong=Phikim.fKhoiluong;
		fSomol=Phikim.fSomol;
		Trangthai=Phikim.Trangthai;
		fThetich=Phikim.fThetich;
		nSoNguyentu=Phikim.nSoNguyentu;
		sCongthucPT=Phikim.sCongthucPT;
		fKhoiluongPT=Phikim.fKhoiluongPT;
	}
	/**
	 * Builds a molecule of SoNT atoms, with the molar mass equal to the atomic mass times SoNT: an
	 * atomic mass of 35.5 with SoNT 2 gives 71. O gets valence 2 and Cl, Br, H or F get valence 1;
	 * any other symbol keeps the valence left by the super constructor. State and formula are set
	 * last because both read Nguyento, and the formula also reads nSoNguyentu.
	 */
	CPhikim(CNguyento Nguyento, int SoNT)
	{
		super(Nguyento);
		nSoNguyentu=SoNT;
		// Empty only until Set_CongthucPT at the end of this constructor writes the real formula.
		sCongthucPT="";
		fKhoiluongPT=new FloatGiatri(Nguyento.fKhoiluongNT*SoNT);
		if (Nguyento.sKyhieu.equals("O"))
		{
			this.Set_Hoatri(2);
		}
		if (Nguyento.sKyhieu.equals("Cl")||Nguyento.sKyhieu.equals("Br")||Nguyento.sKyhieu.equals("H")||Nguyento.sKyhieu.equals("Br")
				||Nguyento.sKyhieu.equals("F"))
		{
			this.Set_Hoatri(1);
		}
		Set_Trangthai();
		Set_CongthucPT();
	}
	/**
	 * Builds a non-metal from Nhom alone with one atom per molecule. The formula stays empty and
	 * the molar mass is a FloatGiatri from its no-argument constructor until a later setter
	 * replaces them.
	 */
	CPhikim(int Nhom)
	{
		super(Nhom);
		nSoNguyentu=1;
		sCongthucPT="";
		fKhoiluongPT=new FloatGiatri();
	}
	/**
	 * Passes Ten, Kyhieu, Chuky, Nhom and KLNguyentu to the super constructor, then derives the
	 * rest in a fixed order. Set_SoNguyentu picks the atom count from Nguyento.sKyhieu,
	 * Set_KLPhantu scales the molar mass to that count, Set_Trangthai sets the state, and valence
	 * is set from Kyhieu before the formula is rebuilt. With fKhoiluongNT 80 and symbol Br, the
	 * count becomes 2 and the molar mass 160.
	 */
	CPhikim(String Ten, String Kyhieu, int Chuky, int Nhom, float KLNguyentu)
	{
		super(Ten,Kyhieu,Chuky,Nhom,KLNguyentu);
		// Provisional; Set_SoNguyentu below rebuilds it through Set_CongthucPT.
		sCongthucPT=Kyhieu;
		// Starts at the single-atom mass. Set_KLPhantu replaces it only when the count ends up
		// above 1, so a one-atom non-metal keeps KLNguyentu as its molar mass.
		fKhoiluongPT=new FloatGiatri(KLNguyentu);
		Set_SoNguyentu();
		Set_KLPhantu();
		Set_Trangthai();
		if (Kyhieu.equals("O"))
		{
			this.Set_Hoatri(2);
		}
		if (Kyhieu.equals("Cl")||Kyhieu.equals("Br")||Kyhieu.equals("H"))
		{
			this.Set_Hoatri(1);
		}
		Set_CongthucPT();
	}
	/**
	 * Only O, Cl, N and H become gas; every other symbol gets Chuabiet, which makes Tinh_Thetich
	 * leave the volume unchanged.
	 */
	void Set_Trangthai()
	{
		String Congthuc=Nguyento.sKyhieu;
		if (Congthuc.equals("O")||Congthuc.equals("Cl")||Congthuc.equals("N")||Congthuc.equals("H"))
		{
			Trangthai=TRANGTHAI.Khi;
		}
		else Trangthai=TRANGTHAI.Chuabiet;
	}
	//Override Get_Class() method to return the object type
	@Override
	public String Get_Class()
	{
		return "PHIKIM";
	}
	//Get number of atoms in a molecule
	@Override
	public int Get_SoNguyentu()
	{
		return nSoNguyentu;
	}
	//Get molecular formula in list form
	@Override
	public String Get_CongthucPT_List()
	{
		return sCongthucPT;
	}
	//Get molecular formula in display form
	@Override
	public String Get_CongthucPT()
	{
		// Only the digit 2 is replaced, with CData.sHeso[2]; Get_CongthucPT_List keeps the stored
		// string. Tacdung(CBazo) compares this display form with a fixed formula literal, so that
		// match depends on what CData.sHeso holds.
		String tmp=sCongthucPT;
		return tmp.replace("2", CData.sHeso[2]);
	}
	/**
	 * Returns the atom count, which equals the moles of atoms per mole of molecules: for example,
	 * 2 for a two-atom molecule.
	 */
	int Get_Somol_Nguyento()
	{
		return nSoNguyentu;
	}
	/**
	 * Picks 2 atoms for O, Cl, N, Br, F, I, H and X and 1 for any other symbol, then rebuilds the
	 * formula. It leaves fKhoiluongPT alone, so the five-argument constructor follows it with
	 * Set_KLPhantu to bring the molar mass in line with the new count.
	 */
	public void Set_SoNguyentu()
	{
		String Congthuc=Nguyento.sKyhieu;
		if (Congthuc.equals("O")||Congthuc.equals("Cl")||Congthuc.equals("N")||Congthuc.equals("Br")||Congthuc.equals("F")||
				Congthuc.equals("I")||Congthuc.equals("H")||Congthuc.equals("X"))
		{
			nSoNguyentu=2;
		}
		else nSoNguyentu=1;
		Set_CongthucPT(); //Automatically change the molecular formula
	}
	/**
	 * Takes any count and rebuilds the formula, which indexes CData.sHeso with the count when it
	 * is above 1, so the count must be a valid index there. The molar mass is not rescaled.
	 * Tacdung(COxitPhikim) and Tacdung(CMuoi) use this to write oxygen with two atoms on a copy.
	 */
	public void Set_SoNguyentu(int SoNT)
	{
		nSoNguyentu=SoNT;
		Set_CongthucPT(); //Automatically change the molecular formula
	}
	/**
	 * Stores the string as given; any later Set_SoNguyentu or argument-free Set_CongthucPT call
	 * replaces it.
	 */
	public void Set_CongthucPT(String Congthuc)
	{
		sCongthucPT=Congthuc;
	}
	/**
	 * A count of 1 or less yields the bare symbol. A higher count appends CData.sHeso at that
	 * count, so a count of 3 appends CData.sHeso[3].
	 */
	public void Set_CongthucPT()
	{
		if (nSoNguyentu>1) sCongthucPT=Nguyento.sKyhieu+CData.sHeso[nSoNguyentu];
		else sCongthucPT=Nguyento.sKyhieu;
	}
	/**
	 * Scales the molar mass only when the count is above 1, replacing the object with a new
	 * FloatGiatri; for one atom the existing object is kept. The trace string on the molar-mass
	 * value is cleared in both cases.
	 */
	void Set_KLPhantu()
	{
		if (nSoNguyentu>1)
		{
			fKhoiluongPT = new FloatGiatri(Nguyento.fKhoiluongNT*nSoNguyentu);
		}
		fKhoiluongPT.sCongthuc="";//Reset the calculation steps
	}
	//Set volume, then recalculate moles and mass
	@Override
	public void Set_Thetich(float Thetich, int Giatri)
	{
		fThetich=new FloatThetich(Thetich,Giatri);
		Tinh_Somol();
		Tinh_Khoiluong();
	}
	//Set mass, then recalculate moles
	@Override
	public void Set_Khoiluong(FloatKhoiluong Khoiluong)
	{
		fKhoiluong=new FloatKhoiluong(Khoiluong);
		// Zeroing the volume, while keeping its unit, stops the volume branch of Tinh_Somol from
		// overwriting the moles just derived from the new mass, since that branch runs after the
		// mass branch. Tinh_Thetich then rebuilds the volume from those moles.
		fThetich=new FloatThetich(0,fThetich.iDonvi);
		Tinh_Somol();
		Tinh_Thetich();
	}
	//Set mass, then recalculate moles
	@Override
	public void Set_Khoiluong(float Khoiluong, int Donvi)
	{
		// Same sequence as the FloatKhoiluong overload, with the value and unit code passed as
		// numbers; unit codes 2 and 3 are rescaled inside Tinh_Somol.
		fKhoiluong=new FloatKhoiluong(Khoiluong,Donvi);
		fThetich=new FloatThetich(0,fThetich.iDonvi);
		Tinh_Somol();
		Tinh_Thetich();
	}
	//Set moles, then recalculate mass and volume
	@Override
	public void Set_Somol(float Somol)
	{
		// Mass and volume are rebuilt from the new moles only when their own conditions hold:
		// Tinh_Khoiluong needs a positive molar mass, and Tinh_Thetich needs a gas state and
		// positive moles. Otherwise the old mass or volume stays in place beside the new moles.
		fSomol=new FloatGiatri(Somol);
		Tinh_Khoiluong();
		Tinh_Thetich();
	}
	//Calculate molecule volume if can
	void Tinh_Thetich()
	{
		// The trace opens with a heading for this formula; the rest is added only when the volume
		// can be computed.
		String Congthuc="\nThể tích "+sCongthucPT+"=";
		// Only a gas with positive moles gets a volume; for any other state, or zero moles,
		// fThetich is left as it was. The volume is moles times 22.4, so 0.5 mol gives about 11.2,
		// stored with unit code 5.
		if (this.Trangthai.equals(TRANGTHAI.Khi)&&this.fSomol.fGiatri>0)
		{
			float fTemp=this.fSomol.fGiatri*22.4f;
			Congthuc+="n"+sCongthucPT+"*22.4";
			// When the moles carry their own trace, it is inserted after the n*22.4 line and the
			// result is restated on a new line, so the steps read top to bottom. Otherwise the
			// result is appended on the same line.
			if (!this.fSomol.sCongthuc.isEmpty())
			{
				Congthuc+="\n"+this.fSomol.sCongthuc;
				Congthuc+="\nThể tích "+sCongthucPT+"="+String.valueOf(fTemp)+"\n";
				this.fThetich=new FloatThetich(fTemp, 5, Congthuc,0);
			}
			else {
				Congthuc+="="+String.valueOf(fTemp)+"\n";
				this.fThetich=new FloatThetich(fTemp, 5, Congthuc,0);
			}
		}
	}
	//Calculate molecule mole if can
	@Override
	void Tinh_Somol()
	{
		// Both branches below may run, and they share this trace and fTemp. The volume branch
		// writes fSomol last, so when mass and volume are both positive, the volume decides the
		// moles.
		String Congthuc="\nn"+sCongthucPT;
		float fTemp=0;
		FloatGiatri tmpSomol;
		// Needs a positive mass and a positive molar mass; otherwise this branch leaves fSomol
		// untouched.
		if (this.fKhoiluong.fGiatri>0&&this.fKhoiluongPT.fGiatri>0)
		{
			// Unit codes 2 and 3 rescale the stored mass field itself by 1000 and 1000000, so the
			// field keeps the scaled number after this call: 0.071 with code 2 becomes 71 before
			// the division.
			if (this.fKhoiluong.iDonvi==2) this.fKhoiluong.fGiatri=CData.Lam_Tron(this.fKhoiluong.fGiatri*1000);
			if (this.fKhoiluong.iDonvi==3) this.fKhoiluong.fGiatri=CData.Lam_Tron(this.fKhoiluong.fGiatri*1000000);
			// n = m / M rounded through CData.Lam_Tron; for example, 14.2 / 71 gives 0.2.
			fTemp=CData.Lam_Tron(CData.Lam_Tron(this.fKhoiluong.fGiatri/this.fKhoiluongPT.fGiatri));
			Congthuc+="=m"+sCongthucPT+"/M="+String.valueOf(fTemp)+"\n";
			tmpSomol = new FloatGiatri(fTemp,Congthuc,0);
			fSomol=tmpSomol;
		}
		// Taken whenever the stored volume is positive, even if the mass branch already set
		// fSomol.
		if  (this.fThetich.fGiatri>0)
		{
			// Unit codes 4 and 6 divide by 1000, and 5 and 7 use the value as is; any other code
			// leaves fTemp at its previous value before the division by 22.4. For example, 4480
			// with code 4 becomes 4.48 and then 0.2 mol.
			if (this.fThetich.iDonvi==4||this.fThetich.iDonvi==6) fTemp=this.fThetich.fGiatri/1000;
			if (this.fThetich.iDonvi==5||this.fThetich.iDonvi==7) fTemp=this.fThetich.fGiatri;
			fTemp=CData.Lam_Tron(fTemp/22.4f);
			// If the mass branch also ran, this text is appended to its trace, so the moles trace
			// then shows both derivations.
			Congthuc+="=Thể tích "+sCongthucPT+"/22.4"+"="+String.valueOf(fTemp)+"\n";
			tmpSomol = new FloatGiatri(fTemp,Congthuc,0);
			fSomol=tmpSomol;
		}
	}
	//Calculate molecule weight if can
	@Override
	void Tinh_Khoiluong()
	{
		// Needs positive moles and a positive molar mass; otherwise fKhoiluong is left as it was.
		String Congthuc="m"+sCongthucPT+"=";
		FloatKhoiluong tmpKhoiluong;
		float fTemp=0;
		if (this.fSomol.fGiatri>0&&this.fKhoiluongPT.fGiatri>0)
		{
			Congthuc+="n*M";
			// m = n × M rounded with CData.Lam_Tron and stored with unit code 1: 0.2 mol at a
			// molar mass of 71 gives 14.2.
			fTemp=CData.Lam_Tron(this.fSomol.fGiatri*this.fKhoiluongPT.fGiatri);
			// As in Tinh_Thetich, a non-empty moles trace is embedded between the n*M line and a
			// restated result.
			if (!this.fSomol.sCongthuc.isEmpty())
			{
				Congthuc+="\n"+this.fSomol.sCongthuc;
				Congthuc+="\nm"+sCongthucPT+"="+String.valueOf(fTemp)+"\n";
				tmpKhoiluong = new FloatKhoiluong(fTemp, 1, Congthuc,0);	
			}
			else {
				Congthuc+="="+String.valueOf(fTemp);
				tmpKhoiluong = new FloatKhoiluong(fTemp, 1, Congthuc,0);
			}
			this.fKhoiluong=tmpKhoiluong;
		}
	}
	@Override
	ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche() {
		if (this.Nguyento.sKyhieu.equals("N"))
		{
			
		}
		return null;
	}
	
	//Reactions where non-metallic object at the left
	//Reaction with metal
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai)
	{
		// Builds a new CPhikim from this and a new CKimloai from the argument. Vetrai holds the
		// non-metal at index 0 and the metal at index 1, and the general-form branches set
		// coefficients by those indexes. Several blocks build their product from the caller's
		// Kimloai rather than the new one. The returned list is never null: it is empty when no
		// block matches.
		boolean flag=false;
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CMuoi muoi;
		CGocAxit GocAxit;
		CPhikim Phikim = new CPhikim(this);
		CKimloai kimloai = new CKimloai(Kimloai);
		String sTemp = Phikim.Get_Congthuc();
		String sTemp1 = kimloai.Get_Congthuc();
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Phikim);
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(kimloai);
		Vetrai.add(tmpThamgia);
		// Halogen block, with X handled alongside Cl, Br, F and I. Iron gets Set_Hoatri_Caonhat
		// with Cl, Br, F and X and Set_Hoatri_Thapnhat with I; other metals keep their current
		// valence.
		if (sTemp.equals("Cl")||sTemp.equals("Br")||sTemp.equals("F")||sTemp.equals("I")||sTemp.equals("X"))
		{
			if (sTemp1.equals("Fe"))
			{
				if (sTemp.equals("Cl")||sTemp.equals("Br")||sTemp.equals("F")||sTemp.equals("X"))
				{
					kimloai.Set_Hoatri_Caonhat();
				}
				else kimloai.Set_Hoatri_Thapnhat();
			}
			// With a positive valence, the salt uses the first CData.ListGocAxit entry whose
			// formula equals the halogen's formula and is balanced by Can_bang. If no entry
			// matches, GocAxitTemp stays null and is passed to CMuoi as is.
			if (kimloai.Get_Hoatri().iGiatri>0)
			{
				flag=true;
				CGocAxit GocAxitTemp=null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(Phikim.Get_Congthuc()))
					{
						GocAxitTemp = new CGocAxit (CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi (kimloai,GocAxitTemp);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else//If do not know the molar valence
			{
				// A zero valence is written in general form instead of being balanced: coefficient
				// 2 on the non-metal, the text x on the metal and 2 on the salt. Cbang is set to 1
				// in place of calling Can_bang, and the salt here is built from the caller's
				// Kimloai.
				flag=true;
				Vetrai.get(0).iHeso.iGiatri=2;
				Vetrai.get(1).iHeso.sCongthuc="x";
				CGocAxit GocAxitTemp=null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(Phikim.Get_Congthuc()))
					{
						GocAxitTemp = new CGocAxit (CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi (Kimloai,GocAxitTemp);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				tmpTaothanh.iHeso.iGiatri=2;
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
		}
		// Sulfur becomes a one-component anion made from this non-metal with valence 2. Iron is
		// first set by Set_Hoatri_Thapnhat, and any other metal keeps its valence.
		if (sTemp.equals("S"))
		{
			CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim);
			tmpThanhphan.Set_Heso(1);
			tmpThanhphan.iHeso.iGiatri=1;
			tmpList.add(tmpThanhphan);
			GocAxit=new CGocAxit(tmpList);
			GocAxit.Set_Hoatri(2);
			if (sTemp1.equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
			muoi=new CMuoi (kimloai,GocAxit);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		// Silicon reacts only with Ca, Mg or Fe, forming an anion of valence 4 with iron fixed at
		// valence 2. The reaction carries one condition string and, unlike most blocks here, is
		// added without calling Can_bang.
		if (sTemp.equals("Si"))
		{
			if (sTemp1.equals("Ca")||sTemp1.equals("Mg")||sTemp1.equals("Fe"))
			{
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit=new CGocAxit(tmpList);
				GocAxit.Set_Hoatri(4);
				if (sTemp1.equals("Fe")) kimloai.Set_Hoatri(2);
				muoi=new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung (Vetrai,Vephai,lstDieukien);
				lstPhanung.add(pung);
			}
		}
		// Nitrogen reacts only with Mg, Ca or Al, as an anion of valence 3 with one condition
		// string, and the reaction is balanced.
		if (sTemp.equals("N"))
		{
			if (sTemp1.equals("Mg")||sTemp1.equals("Ca")||sTemp1.equals("Al"))
			{
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit=new CGocAxit(tmpList);
				GocAxit.Set_Hoatri(3);
				muoi=new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung (Vetrai,Vephai,lstDieukien);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		// Phosphorus reacts only with Zn, again as an anion of valence 3 with one condition
		// string.
		if (sTemp.equals("P"))
		{
			if (sTemp1.equals("Zn"))
			{
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit=new CGocAxit(tmpList);
				GocAxit.Set_Hoatri(3);
				muoi=new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung (Vetrai,Vephai,lstDieukien);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		if (sTemp.equals("C"))
		{
			//Cacbon can react with Ca, Al at high temperatures
			if (Kimloai.Get_Congthuc().equals("Ca"))
			{
				// With Ca there are two products. One is a salt of the Ca object and a one-carbon
				// anion built with CGocAxit(tmpList, 1); the other is a COxitPhikim from a
				// separate carbon object at valence 2.
				flag=true;
				// This sets the valence on the copy kimloai, not on the caller's Kimloai.
				kimloai.Set_Hoatri(2);//Set molar valence
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim.Nguyento,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit(tmpList,1);
				CMuoi muoi2 = new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi2);
				Vephai.add(tmpTaothanh);
				CPhikim cacbon=new CPhikim(Phikim);
				cacbon.Set_Hoatri(2);
				COxitPhikim OPhikim=new COxitPhikim (cacbon);
				tmpTaothanh = new CChatTaoThanh_PT (OPhikim);
				Vephai.add(tmpTaothanh);
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung (Vetrai,Vephai,lstDieukien);
				pung.Can_bang();
				lstPhanung.add(pung);
			} 
			if (Kimloai.Get_Congthuc().equals("Al"))
			{
				// With Al, the salt uses the caller's Kimloai and an anion built with
				// CGocAxit(tmpList, 4), giving a single product.
				flag=true;
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Phikim.Nguyento,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				GocAxit = new CGocAxit(tmpList,4);
				CMuoi muoi2 = new CMuoi (Kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi2);
				Vephai.add(tmpTaothanh);
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Nhiệt độ cao");
				pung = new CPhan_ung (Vetrai,Vephai,lstDieukien);
				pung.Can_bang();
				lstPhanung.add(pung);
			} 
		}
		// Oxygen block with three outcomes. A metal whose molar mass is 0 gives an oxide in
		// general or balanced form, unless it is iron, which then gets nothing. Iron with a known
		// molar mass gives CData.Tao_OxitSat, and any other metal gives its own oxide.
		if (sTemp.equals("O")) {
			if (kimloai.fKhoiluongPT.fGiatri==0)//Metal with unknown molar mass
			{
				if (sTemp1.equals("Fe")==false)
				{
					if (kimloai.Get_Hoatri().iGiatri==0)
					{
						// With molar mass and valence both 0, the reaction is written in general
						// form: new IntGiatri objects put 4 on the metal at index 1, the text x on
						// oxygen at index 0 and 2 on the oxide, and Cbang is set to 1.
						flag=true;
						Vetrai.get(1).iHeso=new IntGiatri (4);
						Vetrai.get(0).iHeso=new IntGiatri ("x");
						COxitKimloai OxitBazo = new COxitKimloai (Kimloai);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitBazo);
						tmpTaothanh.iHeso.iGiatri=2;
						Vephai.add(tmpTaothanh);
						pung = new CPhan_ung(Vetrai,Vephai,null);
						pung.Cbang=1;
						lstPhanung.add(pung);
					}
					else {
						// A known valence lets Can_bang balance the oxide built from the caller's
						// Kimloai.
						flag=true;
						COxitKimloai OxitBazo = new COxitKimloai (Kimloai);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitBazo);
						Vephai.add(tmpTaothanh);
						pung = new CPhan_ung(Vetrai,Vephai,null);
						pung.Can_bang();
						lstPhanung.add(pung);
					}
				}
			}
			else{
				if (sTemp1.equals("Fe"))//Iron forms iron (II, III) oxide
				{
					flag=true;
					COxitKimloai OxitBazo=CData.Tao_OxitSat();
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitBazo);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai,Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
				}
				else//Reaction with oxi
				{
					flag=true;
					if (Kimloai.Get_Congthuc().equals("Sn")||Kimloai.Get_Congthuc().equals("Pb"))//Tin and lead take their highest valence with oxi
					{
						kimloai.Set_Hoatri_Caonhat();
					}
					COxitKimloai OxitBazo = new COxitKimloai (kimloai);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitBazo);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai,Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
				}
			}
		}
		// Vetrai is cleared when no block set flag, yet the list is returned in every case.
		if (flag==false)
		{
			Vetrai.clear();
		}
		return lstPhanung;
	}
	//Reaction with another non-metal
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim)
{
	// sTemp is the other non-metal's formula and sTemp1 this one's. Most pairings appear twice,
	// once per argument order, with phikim1 and phikim2 swapped, so each compound gets the same
	// composition whichever object receives the call. Vetrai always lists this object's copy
	// first, and every block before the Cl and P pair adds to the same Vetrai and Vephai lists
	// created here.
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
	String sTemp=Phikim.Get_Congthuc();
	String sTemp1=this.Get_Congthuc();
	CPhikim phikim1 = new CPhikim(this);//Copy of this non-metal
	CPhikim phikim2 = new CPhikim (Phikim);//Copy of the other non-metal
	CPhan_ung pung;
	boolean flag=false;//To determine whether it can be reacted
	ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT> ();
	ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT> ();
	CChatThamgia_PT tmpThamgia=new CChatThamgia_PT (phikim1);
	Vetrai.add(tmpThamgia);
	tmpThamgia=new CChatThamgia_PT (phikim2);
	Vetrai.add(tmpThamgia);
	// Oxygen with any non-metal other than O and H gives that non-metal's acid oxide.
	if (sTemp.equals("O")&&sTemp1.equals("O")==false&&sTemp1.equals("H")==false) {
		//Additional conditions (if any)
		ArrayList<String> lstDieukien = new ArrayList<String>();
		// S, C and Si take valence 4 and get one condition string, P takes 5 and N takes 2; any
		// other non-metal keeps its current valence. The oxides of S, C, N and P are marked as gas
		// after construction.
		if (sTemp1.equals("S")||sTemp1.equals("C")||sTemp1.equals("Si")) 
		{
			phikim1.Set_Hoatri(4);
			lstDieukien.add("Nhiệt độ");
		}
		if (sTemp1.equals("P")) phikim1.Set_Hoatri(5);
		if (sTemp1.equals("N")) phikim1.Set_Hoatri(2);
		COxitAxit OxitAxit= new COxitAxit (phikim1);
		if (sTemp1.equals("S")||sTemp1.equals("C")||sTemp1.equals("N")||sTemp1.equals("P"))
		{
			OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
		}
		flag=true;
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
		Vephai.add(tmpTaothanh);
		if (sTemp1.equals("P"))  lstDieukien.add("Dư oxi");
		if (sTemp1.equals("N")) lstDieukien.add("Tia hồ quang");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
	}
	CGocAxit GocAxit;
	// Hydrogen block. flag is set before the inner checks, so a pairing such as H with Br, which
	// matches none of them, returns an empty list rather than null.
	if (sTemp.equals("H")&&sTemp1.equals("O")==false&&sTemp1.equals("H")==false) {
		CPhikim phikim = new CPhikim(this);
		flag=true;
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		// P gives one CHopchat of one P to three H.
		if (sTemp1.equals("P"))
		{
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(3);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat=new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp1.equals("N"))
		{
			Amoniac Amo = new Amoniac ();
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Amo);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		// C gives CMetan with two condition strings.
		if (sTemp1.equals("C"))
		{
			CMetan Metan = new CMetan ();
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Metan);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ 500");
			lstDieukien.add("Xúc tác Ni");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		// F, Cl and S give a gaseous acid from a one-component anion of this non-metal, with
		// valence 2 for S and 1 for F and Cl.
		if (sTemp1.equals("F")||sTemp1.equals("Cl")||sTemp1.equals("S"))
		{
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			GocAxit= new CGocAxit (tmpList);
			if (sTemp1.equals("S")) GocAxit.Set_Hoatri(2);
			else GocAxit.Set_Hoatri(1);
			CAxit axit = new CAxit (GocAxit);
			axit.Set_Trangthai(TRANGTHAI.Khi);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (axit);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp1.equals("Br")) lstDieukien.add("Đun nóng");
			if (sTemp1.equals("I")) lstDieukien.add("Nhiệt độ cao");
			if (sTemp1.equals("Cl")) lstDieukien.add("Ánh sáng");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// A halogen as the other reactant. With Si it forms a one-Si, four-halogen compound, with one
	// condition string for F and another for Cl, Br and I; with S, only F reacts, forming one S to
	// six F.
	if (sTemp.equals("F")||sTemp.equals("Cl")||sTemp.equals("Br")||sTemp.equals("I")) {
		CThanhphanHopchat tmpThanhphan;
		if (sTemp1.equals("Si")) {
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(4);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp.equals("F")) lstDieukien.add("Nhiệt độ thường");
			if (sTemp.equals("I")||sTemp.equals("Cl")||sTemp.equals("Br")) lstDieukien.add("Nhiệt độ rất cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp1.equals("S")&&sTemp.equals("F")) {
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(6);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp.equals("F")) lstDieukien.add("Nhiệt độ");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// Cl with P yields two reactions, a compound of one P to three Cl and one of one P to five Cl,
	// each with its own pair of condition strings.
	if (sTemp.equals("Cl")&&sTemp1.equals("P")) {
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
		CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim1);
		tmpThanhphan.Set_Heso(1);
		tmpList.add(tmpThanhphan);
		tmpThanhphan=new CThanhphanHopchat(phikim2);
		tmpThanhphan.Set_Heso(3);
		tmpList.add(tmpThanhphan);
		CHopchat tmpHopchat = new CHopchat(tmpList);
		CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
		Vephai.add(tmpTaothanh);
		ArrayList<String> lstDieukien = new ArrayList<String>();
		lstDieukien.add("Nhiệt độ");
		lstDieukien.add("Thiếu clo");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
		// Fresh lists and copies keep the second reaction from sharing reactant or product objects
		// with the first; every later block then adds to these new lists.
		Vetrai=new ArrayList<CChatThamgia_PT>();
		Vephai=new ArrayList<CChatTaoThanh_PT> ();
		phikim1 = new CPhikim (this);
		phikim2 = new CPhikim (Phikim);
		tmpThamgia=new CChatThamgia_PT (phikim1);
		Vetrai.add(tmpThamgia);
		tmpThamgia=new CChatThamgia_PT (phikim2);
		Vetrai.add(tmpThamgia);
		tmpList = new ArrayList<CThanhphanHopchat> ();
		tmpThanhphan=new CThanhphanHopchat(phikim1);
		tmpThanhphan.Set_Heso(1);
		tmpList.add(tmpThanhphan);
		tmpThanhphan=new CThanhphanHopchat(phikim2);
		tmpThanhphan.Set_Heso(5);
		tmpList.add(tmpThanhphan);
		tmpHopchat = new CHopchat(tmpList);
		tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
		Vephai.add(tmpTaothanh);
		lstDieukien = new ArrayList<String>();
		lstDieukien.add("Nhiệt độ");
		lstDieukien.add("Dư clo");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
	}
	// When this object is Si, S, N and C form compounds of Si to S 1:2, Si to N 3:4 and Si to C
	// 1:1, each with one condition string.
	if (sTemp1.equals("Si"))
	{
		CThanhphanHopchat tmpThanhphan;
		if (sTemp.equals("S"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(2);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("N"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(3);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(4);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("C"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// && binds tighter than ||, so this matches O with H in either order and gives water.
	if (sTemp.equals("O")&&sTemp1.equals("H")||sTemp.equals("H")&&sTemp1.equals("O")) {
		flag=true;
		CNuoc nuoc = new CNuoc();
		CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (nuoc);
		Vephai.add(tmpTaothanh);
		pung = new CPhan_ung(Vetrai,Vephai,null);
		pung.Can_bang();
		lstPhanung.add(pung);
	}
	// Mirror of the oxygen block above, for this object being O and the other being the non-metal
	// that is oxidised; the valence changes go to phikim2.
	if (sTemp1.equals("O")&&sTemp.equals("O")==false&&sTemp.equals("H")==false) {
		ArrayList<String> lstDieukien = new ArrayList<String>();
		//Additional conditions (if any)
		if (sTemp.equals("S")||sTemp.equals("C")||sTemp.equals("Si")) 
		{
			phikim2.Set_Hoatri(4);
			lstDieukien.add("Nhiệt độ");
		}
		if (sTemp.equals("P")) phikim2.Set_Hoatri(5);
		if (sTemp.equals("N")) phikim2.Set_Hoatri(2);
		COxitAxit OxitAxit= new COxitAxit (phikim2);
		if (sTemp.equals("S")||sTemp.equals("C")||sTemp.equals("N")||sTemp.equals("P"))
		{
			OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
		}
		flag=true;
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
		Vephai.add(tmpTaothanh);
		if (sTemp.equals("P")) lstDieukien.add("Dư oxi");
		if (sTemp.equals("N")) lstDieukien.add("Tia hồ quang");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
	}
	// Mirror of the hydrogen block for this object being H, with the other non-metal taking the
	// first slot in each compound. flag is again set before the inner checks, with the same
	// empty-list effect.
	if (sTemp1.equals("H")&&sTemp.equals("O")==false&&sTemp.equals("H")==false) {
		flag=true;
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		if (sTemp.equals("P"))
		{
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(3);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat=new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("N"))
		{
			Amoniac Amo = new Amoniac ();
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Amo);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("C"))
		{
			CMetan Metan = new CMetan ();
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Metan);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ 500");
			lstDieukien.add("Xúc tác Ni");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("Cl")||sTemp.equals("S")||sTemp.equals("F"))
		{
			// Builds the acid from a fresh copy of the other non-metal, with valence 2 for S and 1
			// for Cl and F.
			CPhikim phikim = new CPhikim (Phikim);
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			GocAxit= new CGocAxit (tmpList);
			if (sTemp.equals("S")) GocAxit.Set_Hoatri(2);
			else GocAxit.Set_Hoatri(1);
			CAxit Axit = new CAxit (GocAxit);
			Axit.Set_Trangthai(TRANGTHAI.Khi);
			CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp1.equals("Br")) lstDieukien.add("Đun nóng");
			if (sTemp1.equals("I")) lstDieukien.add("Nhiệt độ cao");
			if (sTemp.equals("Cl")) lstDieukien.add("Ánh sáng");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// Mirror of the halogen block for this object being the halogen: Si gets count 1 and the
	// halogen 4, and S with F gives 1 to 6.
	if (sTemp1.equals("F")||sTemp1.equals("Cl")||sTemp1.equals("Br")||sTemp1.equals("I")) {
		CThanhphanHopchat tmpThanhphan;
		if (sTemp.equals("Si")) {
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(4);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp1.equals("F")) lstDieukien.add("Nhiệt độ thường");
			if (sTemp1.equals("I")||sTemp1.equals("Cl")||sTemp1.equals("Br")) lstDieukien.add("Nhiệt độ rất cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp.equals("S")&&sTemp1.equals("F")) {
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(6);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			if (sTemp1.equals("F")) lstDieukien.add("Nhiệt độ");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// Mirror of the Cl and P pair for this object being Cl, again giving two reactions, the second
	// on fresh lists and copies.
	if (sTemp1.equals("Cl")&&sTemp.equals("P")) {
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
		CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(phikim2);
		tmpThanhphan.Set_Heso(1);
		tmpList.add(tmpThanhphan);
		tmpThanhphan=new CThanhphanHopchat(phikim1);
		tmpThanhphan.Set_Heso(3);
		tmpList.add(tmpThanhphan);
		CHopchat tmpHopchat = new CHopchat(tmpList);
		CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
		Vephai.add(tmpTaothanh);
		ArrayList<String> lstDieukien = new ArrayList<String>();
		lstDieukien.add("Nhiệt độ");
		lstDieukien.add("Thiếu clo");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
		Vetrai=new ArrayList<CChatThamgia_PT>();
		Vephai=new ArrayList<CChatTaoThanh_PT> ();
		phikim1 = new CPhikim (this);
		phikim2 = new CPhikim (Phikim);
		tmpThamgia=new CChatThamgia_PT (phikim1);
		Vetrai.add(tmpThamgia);
		tmpThamgia=new CChatThamgia_PT (phikim2);
		Vetrai.add(tmpThamgia);
		tmpList = new ArrayList<CThanhphanHopchat> ();
		tmpThanhphan=new CThanhphanHopchat(phikim2);
		tmpThanhphan.Set_Heso(1);
		tmpList.add(tmpThanhphan);
		tmpThanhphan=new CThanhphanHopchat(phikim1);
		tmpThanhphan.Set_Heso(5);
		tmpList.add(tmpThanhphan);
		tmpHopchat = new CHopchat(tmpList);
		tmpTaothanh= new CChatTaoThanh_PT (tmpHopchat);
		Vephai.add(tmpTaothanh);
		lstDieukien = new ArrayList<String>();
		lstDieukien.add("Nhiệt độ");
		lstDieukien.add("Dư clo");
		pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
		pung.Can_bang();
		lstPhanung.add(pung);
	}
	// Mirror of the Si block for the other reactant being Si, with the same compositions.
	if (sTemp.equals("Si"))
	{
		CThanhphanHopchat tmpThanhphan;
		if (sTemp1.equals("S"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(2);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp1.equals("N"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(3);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(4);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (sTemp1.equals("C"))
		{
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			tmpThanhphan=new CThanhphanHopchat(phikim2);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			tmpThanhphan=new CThanhphanHopchat(phikim1);
			tmpThanhphan.Set_Heso(1);
			tmpList.add(tmpThanhphan);
			CHopchat tmpHopchat = new CHopchat(tmpList);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (tmpHopchat);
			Vephai.add(tmpTaothanh);
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Nhiệt độ cao");
			pung = new CPhan_ung(Vetrai,Vephai,lstDieukien);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	// Any reaction in the list forces flag, so null is returned only when no block matched and
	// none set flag.
	if (!lstPhanung.isEmpty()) flag=true;
	if (flag==false)
	{
		lstPhanung=null;
		Vetrai.clear();
	}
	return lstPhanung;
}
	 //Reaction with oxide base
public ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai)
{
	// Vetrai holds the non-metal copy at index 0 and the caller's oxide object at index 1; the
	// general-form branches rely on this when they edit coefficients by index. The kimloai object
	// is rebuilt from the oxide's metal inside each block before use. Most reactions here are
	// added without Can_bang, and null is returned when no block matched.
	boolean flag=false;
	ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
	ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
	ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
	CPhan_ung pung;
	CPhikim phikim = new CPhikim (this);
	CKimloai kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
	CChatThamgia_PT tmpThamgia=new CChatThamgia_PT (phikim);
	Vetrai.add(tmpThamgia);
	tmpThamgia=new CChatThamgia_PT (OxitKimloai);
	Vetrai.add(tmpThamgia);
	String sTemp= phikim.Get_Congthuc();
	String sTemp1= OxitKimloai.Get_Congthuc();
	// Carbon block: FeO gives iron and a gaseous carbon oxide at valence 2. CaO gives a salt of
	// its metal with a one-carbon anion from CGocAxit(tmpList, 1), plus a carbon oxide at valence
	// 2.
	if (sTemp.equals("C"))
	{
		if (sTemp1.equals("FeO")) {
			flag=true;
			kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
			Vephai.add(tmpTaothanh);
			phikim.Set_Hoatri(2);
			COxitAxit OxitAxit = new COxitAxit (phikim);
			OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
			tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			lstPhanung.add(pung);
		}
		else {
			if (sTemp1.equals("CaO")) 
			{
				flag=true;
				kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat (phikim.Nguyento,1);
				tmpThanhphan.Set_Heso(1);
				tmpList.add(tmpThanhphan);
				CGocAxit GocAxit = new CGocAxit (tmpList,1);
				CMuoi muoi = new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				phikim.Set_Hoatri(2);
				COxitPhikim OPhikim=new COxitPhikim(phikim);
				tmpTaothanh= new CChatTaoThanh_PT (OPhikim);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				lstPhanung.add(pung);
			}
			else if (OxitKimloai.Get_Kimloai().iVitri>5)
			{
				// Any other oxide whose metal has iVitri above 5 gives the metal and a gaseous
				// COxitPhikim of carbon at its current valence. When the metal's valence is null
				// or 0, the reaction is written in general form (oxide 1, carbon y, metal x,
				// carbon oxide y) with Cbang set to 1.
				flag=true;
				kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
				Vephai.add(tmpTaothanh);
				COxitPhikim OPhikim=new COxitPhikim(phikim);
				OPhikim.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				if (OxitKimloai.Get_Kimloai().Get_Hoatri()!=null)
				{
					if (OxitKimloai.Get_Kimloai().Get_Hoatri().iGiatri==0) 
					{
						// Coefficients are edited on the entries already inside Vetrai and Vephai;
						// the set calls put the same objects back.
						tmpThamgia=Vetrai.get(1);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.set(1,tmpThamgia);
						tmpThamgia=Vetrai.get(0);
						tmpThamgia.iHeso.sCongthuc="y";
						Vetrai.set(0,tmpThamgia);
						CChatTaoThanh_PT tmpTaothanh2 = Vephai.get(0);
						tmpTaothanh2.iHeso.sCongthuc="x";
						Vephai.set(0,tmpTaothanh2);
						tmpTaothanh2 = Vephai.get(1);
						tmpTaothanh2.iHeso.sCongthuc="y";
						Vephai.set(1,tmpTaothanh2);
						pung.Cbang=1;
					}
				}
				else {
					tmpThamgia=Vetrai.get(1);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.set(1,tmpThamgia);
					tmpThamgia=Vetrai.get(0);
					tmpThamgia.iHeso.sCongthuc="y";
					Vetrai.set(0,tmpThamgia);
					CChatTaoThanh_PT tmpTaothanh2 = Vephai.get(0);
					tmpTaothanh2.iHeso.sCongthuc="x";
					Vephai.set(0,tmpTaothanh2);
					tmpTaothanh2 = Vephai.get(1);
					tmpTaothanh2.iHeso.sCongthuc="y";
					Vephai.set(1,tmpTaothanh2);
					pung.Cbang=1;
				}
				lstPhanung.add(pung);
			}
		}
	}
	// Hydrogen block: a metal with iVitri above 5 gives the metal and water. The general form with
	// x and y is used when the valence is 0, except when the oxide's sCongthuc is Fe₃O₄.
	if (sTemp.equals("H"))
	{
		kimloai = new CKimloai (OxitKimloai.Get_Kimloai());		
		if (kimloai.iVitri>5)
		{
			flag=true;
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
			Vephai.add(tmpTaothanh);
			CNuoc nuoc = new CNuoc ();
			tmpTaothanh = new CChatTaoThanh_PT(nuoc);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			if (OxitKimloai.Get_Kimloai().Get_Hoatri().iGiatri==0&&!OxitKimloai.sCongthuc.equals("Fe₃O₄")) 
				{
					tmpThamgia=Vetrai.get(1);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.set(1,tmpThamgia);
					tmpThamgia=Vetrai.get(0);
					tmpThamgia.iHeso.sCongthuc="y";
					Vetrai.set(0,tmpThamgia);
					CChatTaoThanh_PT tmpTaothanh2 = Vephai.get(0);
					tmpTaothanh2.iHeso.sCongthuc="x";
					Vephai.set(0,tmpTaothanh2);
					tmpTaothanh2 = Vephai.get(1);
					tmpTaothanh2.iHeso.sCongthuc="y";
					Vephai.set(1,tmpTaothanh2);
					pung.Cbang=1;
				}
			lstPhanung.add(pung);
		}
	}
	// Fe₃O₄ with oxygen gives Fe₂O₃.
	if (sTemp1.equals("Fe₃O₄")&&sTemp.equals("O"))//Reaction with Iron (II, III) oxide
	{
		flag=true;
		kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
		// The iron object is set to valence 3 before the oxide is built from it, and the reaction
		// is added without Can_bang.
		kimloai.Set_Hoatri(3);
		COxitKimloai SatOxit = new COxitKimloai(kimloai);
		CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (SatOxit);
		Vephai.add(tmpTaothanh);
		pung = new CPhan_ung(Vetrai,Vephai,null);
		lstPhanung.add(pung);
	}
	// FeO block, with none of these reactions balanced here. S gives iron plus an S oxide at
	// valence 4, P gives iron at valence 2 plus a P oxide at valence 5, and Si gives iron at
	// valence 2 plus a gaseous Si oxide at valence 4.
	if (sTemp1.equals("FeO"))
	{
		if (sTemp.equals("S"))
		{
			flag=true;
			kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
			Vephai.add(tmpTaothanh);
			phikim.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit (phikim);
			tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			lstPhanung.add(pung);
		}
		if (sTemp.equals("P"))
		{
			flag=true;
			kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
			kimloai.Set_Hoatri(2);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
			Vephai.add(tmpTaothanh);
			CPhikim photpho = new CPhikim (this);
			photpho.Set_Hoatri(5);
			COxitAxit OxitAxit = new COxitAxit (photpho);
			tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			lstPhanung.add(pung);
		}
		if (sTemp.equals("Si"))
		{
			flag=true;
			kimloai = new CKimloai (OxitKimloai.Get_Kimloai());
			kimloai.Set_Hoatri(2);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (kimloai);
			Vephai.add(tmpTaothanh);
			CPhikim luuhuynh = new CPhikim (this);
			luuhuynh.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit (luuhuynh);
			OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
			tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			lstPhanung.add(pung);
		}
	}
	if (flag==false)
	{
		lstPhanung=null;
		Vetrai.clear();
	}
	return lstPhanung;
}
ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
{
	return null;
}
//Reaction with Water
public ArrayList<CPhan_ung> Tacdung(CNuoc nuoc)
{
	// Only Cl reacts with water; any other non-metal gets null, because the list is created inside
	// that branch.
	CPhan_ung pung;
	ArrayList<CPhan_ung> lstPhanung = null;
	String sTemp=this.Get_Congthuc();
	if (sTemp.equals("Cl"))
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		ArrayList<CThanhphanHopchat> tmpList1 = new ArrayList<CThanhphanHopchat>();
		lstPhanung= new ArrayList<CPhan_ung>();
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CGocAxit GocAxit;
		CPhikim phikim = new CPhikim(this);
		tmpThamgia= new CChatThamgia_PT (phikim);
		// Every reactant and product gets coefficient 1, and Cbang is set to 1 instead of calling
		// Can_bang.
		tmpThamgia.iHeso.iGiatri=1;
		Vetrai.add(tmpThamgia);
		tmpThamgia= new CChatThamgia_PT (nuoc);
		tmpThamgia.iHeso.iGiatri=1;
		Vetrai.add(tmpThamgia);
		// The first acid's anion is a single Cl atom of valence 1, built from a CNguyento made
		// from this element.
		CNguyento Clo = new CNguyento(this.Nguyento);
		CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Clo,1);
		tmpList.add(tmpThanhphan);
		GocAxit= new CGocAxit (tmpList);
		GocAxit.Set_Hoatri(1);
		CAxit axit = new CAxit (GocAxit);
		tmpTaothanh = new CChatTaoThanh_PT (axit);
		tmpTaothanh.iHeso.iGiatri=1;
		Vephai.add(tmpTaothanh);
		// The second acid's anion is this chlorine at valence 1 plus one O atom built inline, also
		// with anion valence 1.
		phikim.Set_Hoatri(1);
		tmpThanhphan = new CThanhphanHopchat(phikim);
		tmpThanhphan.Set_Heso(1);
		tmpList1.add(tmpThanhphan);
		CNguyento Oxi = new CNguyento("Oxi","O",2,6,16);
		tmpThanhphan = new CThanhphanHopchat(Oxi,1);
		tmpList1.add(tmpThanhphan);
		GocAxit= new CGocAxit (tmpList1);
		GocAxit.Set_Hoatri(1);
		axit = new CAxit (GocAxit);
		tmpTaothanh = new CChatTaoThanh_PT (axit);
		tmpTaothanh.iHeso.iGiatri=1;
		Vephai.add(tmpTaothanh);
		pung = new CPhan_ung(Vetrai,Vephai,null);
		pung.Cbang=1;
		lstPhanung.add(pung);
	}
	return lstPhanung;
}
	//Reaction with base
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo)
	{
		// Matches this non-metal on Get_CongthucPT, the display formula, and requires a gas state
		// for the chlorine rules. Vetrai starts with the non-metal copy and a CBazo built from the
		// argument; the Si rule appends water as a third reactant. Null is returned when nothing
		// matched.
		boolean flag=false;
		ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CPhikim phikim = new CPhikim (this);
		CChatThamgia_PT tmpThamgia=new CChatThamgia_PT (phikim);
		Vetrai.add(tmpThamgia);
		CBazo bazo = new CBazo(Bazo);
		tmpThamgia=new CChatThamgia_PT (bazo);
		Vetrai.add(tmpThamgia);
		String sTemp = this.Get_CongthucPT();
		if (sTemp.equals("Cl₂")&&this.Get_Trangthai()==TRANGTHAI.Khi)
		{
			// With NaOH or KOH, the products are the base metal's salt with a one-Cl anion of
			// valence 1, a salt of an Na or K element built inline at valence 1 with the ClO anion
			// from CData, and water.
			if (bazo.Get_Congthuc().equals("NaOH"))
			{
				flag=true;
				CChat_Hoa_Hoc Clo = new CChat_Hoa_Hoc(this.Nguyento);
				Clo.Set_Hoatri(1);
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat (Clo,1);
				tmpList.add(tmpThanhphan);
				CGocAxit GocAxit = new CGocAxit (tmpList);
				GocAxit.Set_Hoatri(1);
				CKimloai kimloai=new CKimloai (Bazo.Get_Kimloai());
				CMuoi muoi = new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				// The ClO anion is the first CData.ListGocAxit entry with that formula; if none
				// exists, GocAxit1 stays null.
				CGocAxit GocAxit1 = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO"))
					{
						GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CChat_Hoa_Hoc kimloai1= new CChat_Hoa_Hoc ("Natri","Na",3,1,23);
				kimloai1.Set_Hoatri(1);
				CMuoi muoi1 = new CMuoi (kimloai1,GocAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			if (bazo.Get_Congthuc().equals("KOH"))
			{
				flag=true;
				CChat_Hoa_Hoc Clo = new CChat_Hoa_Hoc(this.Nguyento);
				Clo.Set_Hoatri(1);
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat (Clo,1);
				tmpList.add(tmpThanhphan);
				CGocAxit GocAxit = new CGocAxit (tmpList);
				GocAxit.Set_Hoatri(1);
				CKimloai kimloai=new CKimloai(Bazo.Get_Kimloai());
				CMuoi muoi = new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				CGocAxit GocAxit1 = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO"))
					{
						GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CChat_Hoa_Hoc kimloai1= new CChat_Hoa_Hoc ("Kali","K",4,1,39);
				kimloai1.Set_Hoatri(1);
				CMuoi muoi1 = new CMuoi (kimloai1,GocAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			// With Ca(OH)₂, a single salt with the OCl₂ anion from CData is formed, plus water.
			if (bazo.Get_Congthuc().equals("Ca(OH)₂"))
			{
				flag=true;
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("OCl₂"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai kimloai=new CKimloai(Bazo.Get_Kimloai());
				CMuoi muoi = new CMuoi (kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (muoi);
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		// Silicon with NaOH or KOH: water joins as a third reactant. The products are a salt of
		// the base's metal at valence 1 with the SiO₃ anion, and a CPhikim built with symbol H.
		if (sTemp.equals("Si")&&(bazo.Get_Congthuc().equals("NaOH")||bazo.Get_Congthuc().equals("KOH")))
		{
			flag=true;
			CNuoc nuoc = new CNuoc();
			CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT (nuoc);
			Vetrai.add(tmpThamgia2);
			CGocAxit GocAxit1 = null;
			for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
			{
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO₃"))
				{
					GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CChat_Hoa_Hoc kimloai1= new CChat_Hoa_Hoc (bazo.Get_Kimloai());
			kimloai1.Set_Hoatri(1);
			CMuoi muoi1 = new CMuoi (kimloai1,GocAxit1);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
			Vephai.add(tmpTaothanh);
			CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
			tmpTaothanh = new CChatTaoThanh_PT(Hidro);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		if (flag==false)
		{
			lstPhanung=null;
			Vetrai.clear();
		}
		return lstPhanung;
	}
	//Reaction with oxides
	ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim)
	{
		// Each matching case returns immediately, and when none matches the final else sets null.
		// Unlike most overloads, Vetrai is filled inside each case, so the reactant order differs
		// between them.
		ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CPhikim phikim = new CPhikim (this);
		COxitPhikim OPhikim=new COxitPhikim(OxitPhikim);
		String sTemp=this.Get_Congthuc();
		String sTemp1=OPhikim.Get_Congthuc();
		if (sTemp.equals("O"))
		{
			// With O, the oxygen copy is set to two atoms, and the oxide's non-metal is raised to
			// valence 4 for CO and NO and to 6 for SO₂. This gives a gaseous acid oxide that
			// Can_bang balances.
			if (sTemp1.equals("CO"))
			{
				CChatThamgia_PT tmpThamgia;
				phikim.Set_SoNguyentu(2);
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(OPhikim);
				Vetrai.add(tmpThamgia);
				CPhikim phikim1 = new CPhikim(OxitPhikim.Get_Phikim());
				phikim1.Set_Hoatri(4);
				COxitAxit OxitAxit = new COxitAxit (phikim1);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				return lstPhanung;
			}
			if (sTemp1.equals("NO"))
			{
				CChatThamgia_PT tmpThamgia;
				phikim.Set_SoNguyentu(2);
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(OPhikim);
				Vetrai.add(tmpThamgia);
				CPhikim phikim1 = new CPhikim(OxitPhikim.Get_Phikim());
				phikim1.Set_Hoatri(4);
				COxitAxit OxitAxit = new COxitAxit (phikim1);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				return lstPhanung;
			}
			if (sTemp1.equals("SO₂"))
			{
				CChatThamgia_PT tmpThamgia;
				phikim.Set_SoNguyentu(2);
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(OPhikim);
				Vetrai.add(tmpThamgia);
				CPhikim phikim1 = new CPhikim(OxitPhikim.Get_Phikim());
				phikim1.Set_Hoatri(6);
				COxitAxit OxitAxit = new COxitAxit (phikim1);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				return lstPhanung;
			}
		}
		// C with CO₂ gives a gaseous carbon oxide at valence 2, added without Can_bang.
		if (sTemp.equals("C")&&(sTemp1.equals("CO₂")))
		{
			CChatThamgia_PT tmpThamgia;
			tmpThamgia = new CChatThamgia_PT (phikim);
			Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(OPhikim);
			Vetrai.add(tmpThamgia);
			CPhikim phikim1 = new CPhikim(OxitPhikim.Get_Phikim());
			phikim1.Set_Hoatri(2);
			COxitAxit OxitAxit = new COxitAxit (phikim1);
			OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT (OxitAxit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung (Vetrai,Vephai,null);
			lstPhanung.add(pung);
			return lstPhanung;
		}
		else
		{
			if ((sTemp.equals("I")||sTemp.equals("Br"))&&(sTemp1.equals("SO₂")))
			{
				COxitPhikim OPhikim1 = new COxitPhikim (OxitPhikim);
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (OPhikim1);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(phikim);
				Vetrai.add(tmpThamgia);
				CNuoc Nuoc = new CNuoc ();
				tmpThamgia = new CChatThamgia_PT(Nuoc);
				Vetrai.add(tmpThamgia);
				CAxit Axit1;
				CGocAxit gAxit=null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				Axit1 = new CAxit(gAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit1);
				Vephai.add(tmpTaothanh);
				// Reset so the halide search cannot fall back on the SO₄ anion; if no halide entry
				// exists, the second acid gets a null anion.
				gAxit=null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (sTemp.equals("I")&&CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("I")) 
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
					else {
						if (sTemp.equals("Br")&&CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br")) 
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
				}
				Axit1=new CAxit(gAxit);
				tmpTaothanh=new CChatTaoThanh_PT(Axit1);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				return lstPhanung;
			}
			else {
				lstPhanung=null;
			}
		}
		return lstPhanung;
	}
	/**
	 * Sends an acid oxide through the COxitPhikim rules as the same object, so no separate rule
	 * set exists for it.
	 */
	ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit)
	{
		return this.Tacdung((COxitPhikim)OxitAxit);
	}
	/**
	 * Sends a basic oxide through the COxitKimloai rules as the same object.
	 */
	ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo)
	{
		return this.Tacdung((COxitKimloai)OxitBazo);
	}
	//Reaction with salt
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi)
	{
		// An if-else chain, so at most one rule fires. Each rule fills Vetrai with the non-metal
		// copy first and a CMuoi built from the argument second, and null is returned when none
		// fires.
		boolean flag=false;
		ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CPhikim phikim = new CPhikim (this);
		CMuoi Muoi1 = new CMuoi (Muoi);
		String sTemp=this.Get_Congthuc();
		String sTemp1=Muoi1.Get_Congthuc();
		// O with FeS₂: oxygen is set to two atoms, and the salt's metal at valence 3 gives a metal
		// oxide. A sulfur element built inline at valence 4 gives the second oxide.
		if (sTemp.equals("O")&&sTemp1.equals("FeS₂"))
		{
			flag=true;
			CChatThamgia_PT tmpThamgia;
			phikim.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT (phikim);
			Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(Muoi1);
			Vetrai.add(tmpThamgia);
			CKimloai kimloai= new CKimloai(Muoi.Get_Kimloai());
			kimloai.Set_Hoatri(3);
			COxitKimloai OxitKimloai= new COxitKimloai(kimloai);
			CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitKimloai);
			Vephai.add(tmpTaothanh);
			CPhikim Luuhuynh = new CPhikim ("Luu huynh","S",3,6,32);
			Luuhuynh.Set_Hoatri(4);
			COxitAxit OxitAxit=new COxitAxit (Luuhuynh);
			tmpTaothanh=new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh);
			pung=new CPhan_ung (Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		else
		{
			// Cl with NaBr or KBr: the salt's metal gets the Cl anion from CData, and a bromine
			// CPhikim built inline is released.
			if (sTemp.equals("Cl")&&(sTemp1.equals("NaBr")||sTemp1.equals("KBr"))) 
			{
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi1);
				Vetrai.add(tmpThamgia);
				CMuoi Muoi2;
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Kimloai = new CKimloai (Muoi.Get_Kimloai());
				Muoi2=new CMuoi (Kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Muoi2);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim1 = new CPhikim ("Brom","Br",4,7,80);
				tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
				Vephai.add(tmpTaothanh);
				pung=new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		else
		{
			// Cl with NaI or KI gives the metal with the Cl anion and releases an iodine CPhikim
			// built inline.
			if (sTemp.equals("Cl")&&(sTemp1.equals("NaI")||sTemp1.equals("KI"))) 
			{
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi1);
				Vetrai.add(tmpThamgia);
				CMuoi Muoi2;
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Kimloai = new CKimloai (Muoi.Get_Kimloai());
				Muoi2=new CMuoi (Kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Muoi2);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim1 = new CPhikim ("Iot","I",5,7,127);
				tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
				Vephai.add(tmpTaothanh);
				pung=new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		else
		{
			// Br with NaI or KI pairs the metal with the Br anion and releases iodine.
			if (sTemp.equals("Br")&&(sTemp1.equals("NaI")||sTemp1.equals("KI"))) 
			{
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi1);
				Vetrai.add(tmpThamgia);
				CMuoi Muoi2;
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Br"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Kimloai = new CKimloai (Muoi.Get_Kimloai());
				Muoi2=new CMuoi (Kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Muoi2);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim1 = new CPhikim ("Iot","I",5,7,127);
				tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
				Vephai.add(tmpTaothanh);
				pung=new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		else
		{
			// Cl with Na₂CO₃ gives two salts of the same metal, one with the Cl anion and one with
			// the ClO₃ anion, plus a carbon oxide at valence 4.
			if (sTemp.equals("Cl")&&sTemp1.equals("Na₂CO₃")) {
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi1);
				Vetrai.add(tmpThamgia);
				CMuoi Muoi2;
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Kimloai = new CKimloai (Muoi.Get_Kimloai());
				Muoi2=new CMuoi (Kimloai,GocAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Muoi2);
				Vephai.add(tmpTaothanh);
				// GocAxit is reused, so if no ClO₃ entry exists, the second salt gets the Cl anion
				// found above.
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO₃"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Kimloai1 = new CKimloai (Muoi.Get_Kimloai());
				CMuoi Muoi3=new CMuoi (Kimloai1,GocAxit);
				tmpTaothanh= new CChatTaoThanh_PT (Muoi3);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim1 = new CPhikim ("Cacbon","C",2,4,12);
				Phikim1.Set_Hoatri(4);
				COxitPhikim OPhikim=new COxitPhikim(Phikim1);
				tmpTaothanh= new CChatTaoThanh_PT (OPhikim);
				Vephai.add(tmpTaothanh);
				pung=new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		}
		}
		}
		if (flag==false)
		{
			lstPhanung=null;
		}
		return lstPhanung;
	}
	//Reaction with Axit
	ArrayList<CPhan_ung> Tacdung(CAxit Axit)
	{
		// A nested else-if chain picks at most one acid rule, and a separate chain handles O with
		// H₂S or HBr. Null is returned when nothing matched, including C, P or S with a matching
		// acid that is not concentrated; concentration is read from the caller's Axit, not the
		// copy.
		boolean flag=false;
		ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CPhikim phikim = new CPhikim (this);
		CAxit Axit1 = new CAxit (Axit);
		String sTemp=this.Get_Congthuc();
		String sTemp1=Axit1.Get_Congthuc();
		//Only concentrated acid reacts with the non-metal
		if (sTemp.equals("C")&&(sTemp1.equals("HNO₃")||sTemp1.equals("H₂SO₄")))
		{
			if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
			{
				// C gives a carbon oxide at valence 4, a gas oxide of N or S at valence 4 built
				// from an inline element depending on the acid, and water.
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT (Axit1);
				Vetrai.add(tmpThamgia);
				phikim.Set_Hoatri(4);
				COxitPhikim OPhikim1 = new COxitPhikim(phikim);
				CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT (OPhikim1);
				Vephai.add(tmpTaothanh);
				if (sTemp1.equals("HNO₃"))
				{
					CPhikim Phikim1 = new CPhikim ("Nito","N",2,5,14);
					Phikim1.Set_Hoatri(4);
					COxitPhikim OPhikim2 = new COxitPhikim (Phikim1);
					tmpTaothanh = new CChatTaoThanh_PT (OPhikim2);
					Vephai.add(tmpTaothanh);
				}
				if (sTemp1.equals("H₂SO₄"))
				{
					CPhikim Phikim1 = new CPhikim ("Luu huynh","S",3,6,32);
					Phikim1.Set_Hoatri(4);
					COxitPhikim OPhikim2 = new COxitPhikim (Phikim1);
					tmpTaothanh = new CChatTaoThanh_PT (OPhikim2);
					Vephai.add(tmpTaothanh);
				}
				CNuoc nuoc = new CNuoc ();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		else
		{
			if (sTemp.equals("P")&&(sTemp1.equals("HNO₃")||sTemp1.equals("H₂SO₄")))
			{
				if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
				{
					// P gives the acid of the PO₄ anion from CData, the same N or S oxide at
					// valence 4 as the carbon rule, and water.
					flag=true;
					CChatThamgia_PT tmpThamgia;
					tmpThamgia = new CChatThamgia_PT (phikim);
					Vetrai.add(tmpThamgia);
					tmpThamgia = new CChatThamgia_PT (Axit1);
					Vetrai.add(tmpThamgia);
					CGocAxit GocAxit = null;
					for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
					{
						if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO₄"))
						{
							GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CAxit Axit2= new CAxit(GocAxit);
					CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
					Vephai.add(tmpTaothanh);
					if (sTemp1.equals("HNO₃"))
					{
						CPhikim Phikim1 = new CPhikim ("Nito","N",2,5,14);
						Phikim1.Set_Hoatri(4);
						COxitPhikim OPhikim2 = new COxitPhikim (Phikim1);
						tmpTaothanh = new CChatTaoThanh_PT (OPhikim2);
						Vephai.add(tmpTaothanh);
					}
					if (sTemp1.equals("H₂SO₄"))
					{
						CPhikim Phikim1 = new CPhikim ("Luu huynh","S",3,6,32);
						Phikim1.Set_Hoatri(4);
						COxitPhikim OPhikim2 = new COxitPhikim (Phikim1);
						tmpTaothanh = new CChatTaoThanh_PT (OPhikim2);
						Vephai.add(tmpTaothanh);
					}
					CNuoc nuoc = new CNuoc ();
					tmpTaothanh = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung (Vetrai,Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
				}
			}
			else
			{
				if (sTemp.equals("S")&&sTemp1.equals("HNO₃"))
				{
					if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
					{
						// S with concentrated HNO₃ gives the acid of the SO₄ anion, an N oxide at
						// valence 4 and water.
						flag=true;
						CChatThamgia_PT tmpThamgia;
						tmpThamgia = new CChatThamgia_PT (phikim);
						Vetrai.add(tmpThamgia);
						tmpThamgia = new CChatThamgia_PT (Axit1);
						Vetrai.add(tmpThamgia);
						CGocAxit GocAxit = null;
						for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
						{
							if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄"))
							{
								GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						CAxit Axit2= new CAxit(GocAxit);
						CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
						Vephai.add(tmpTaothanh);
						CPhikim Phikim1 = new CPhikim ("Nito","N",2,5,14);
						Phikim1.Set_Hoatri(4);
						phikim.Set_Hoatri(4);
						COxitPhikim OPhikim2 = new COxitPhikim (Phikim1);
						tmpTaothanh = new CChatTaoThanh_PT (OPhikim2);
						Vephai.add(tmpTaothanh);
						CNuoc nuoc = new CNuoc ();
						tmpTaothanh = new CChatTaoThanh_PT(nuoc);
						Vephai.add(tmpTaothanh);
						pung = new CPhan_ung (Vetrai,Vephai,null);
						pung.Can_bang();
						lstPhanung.add(pung);
					}
				}
				else {
					if (sTemp.equals("S")&&sTemp1.equals("H₂SO₄"))
					{
						if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
						{
							// S with concentrated H₂SO₄ gives an S oxide at valence 4 from a new
							// sulfur element, and water.
							flag=true;
							CChatThamgia_PT tmpThamgia;
							tmpThamgia = new CChatThamgia_PT (phikim);
							Vetrai.add(tmpThamgia);
							tmpThamgia = new CChatThamgia_PT (Axit1);
							Vetrai.add(tmpThamgia);
							CPhikim Luuhuynh=new CPhikim ("Luu huynh","S",3,6,32);
							Luuhuynh.Set_Hoatri(4);
							COxitPhikim OPhikim = new COxitPhikim(Luuhuynh);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
							Vephai.add(tmpTaothanh);
							CNuoc nuoc = new CNuoc();
							tmpTaothanh = new CChatTaoThanh_PT(nuoc);
							Vephai.add(tmpTaothanh);
							pung = new CPhan_ung(Vetrai,Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
						}
					}
					else {
						if (sTemp.equals("Cl")&&sTemp1.equals("HBr"))
						{
							// Cl with HBr gives the acid of the Cl anion and releases bromine; Cl
							// with HI and Br with HI below follow the same pattern with iodine.
							// None of these halogen rules checks concentration.
							flag=true;
							CChatThamgia_PT tmpThamgia;
							tmpThamgia = new CChatThamgia_PT (phikim);
							Vetrai.add(tmpThamgia);
							tmpThamgia = new CChatThamgia_PT (Axit1);
							Vetrai.add(tmpThamgia);
							CGocAxit GocAxit = null;
							for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
							{
								if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl"))
								{
									GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
									break;
								}
							}
							CAxit Axit2= new CAxit(GocAxit);
							CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
							Vephai.add(tmpTaothanh);
							CPhikim Phikim1 = new CPhikim ("Brom","Br",4,7,80);
							tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
							Vephai.add(tmpTaothanh);
							pung=new CPhan_ung(Vetrai,Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
						}
					else {
						if (sTemp.equals("Cl")&&sTemp1.equals("HI"))
						{
							flag=true;
							CChatThamgia_PT tmpThamgia;
							tmpThamgia = new CChatThamgia_PT (phikim);
							Vetrai.add(tmpThamgia);
							tmpThamgia = new CChatThamgia_PT (Axit1);
							Vetrai.add(tmpThamgia);
							CGocAxit GocAxit = null;
							for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
							{
								if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl"))
								{
									GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
									break;
								}
							}
							CAxit Axit2= new CAxit(GocAxit);
							CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
							Vephai.add(tmpTaothanh);
							CPhikim Phikim1 = new CPhikim ("Iot","I",5,7,127);
							tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
							Vephai.add(tmpTaothanh);
							pung=new CPhan_ung(Vetrai,Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
						}
						else {
							if (sTemp.equals("Br")&&sTemp1.equals("HI"))
							{
								flag=true;
								CChatThamgia_PT tmpThamgia;
								tmpThamgia = new CChatThamgia_PT (phikim);
								Vetrai.add(tmpThamgia);
								tmpThamgia = new CChatThamgia_PT (Axit1);
								Vetrai.add(tmpThamgia);
								CGocAxit GocAxit = null;
								for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
								{
									if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Br"))
									{
										GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
								CAxit Axit2= new CAxit(GocAxit);
								CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
								Vephai.add(tmpTaothanh);
								CPhikim Phikim1 = new CPhikim ("Iot","I",5,7,127);
								tmpTaothanh= new CChatTaoThanh_PT (Phikim1);
								Vephai.add(tmpTaothanh);
								pung=new CPhan_ung(Vetrai,Vephai,null);
								pung.Can_bang();
								lstPhanung.add(pung);
							}
						}
					}
					}
				}
			}
		}
		// This chain runs regardless of the first one, and the acid copy is listed before the
		// oxygen copy. O with H₂S gives an S oxide at valence 4 and water.
		if (sTemp1.equals("H₂S")&&sTemp.equals("O"))
		{
			flag=true;
			CChatThamgia_PT tmpThamgia;
			tmpThamgia = new CChatThamgia_PT (Axit1);
			Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(phikim);
			Vetrai.add(tmpThamgia);
			CPhikim Luuhuynh=new CPhikim ("Luu huynh","S",3,6,32);
			Luuhuynh.Set_Hoatri(4);
			COxitPhikim OPhikim = new COxitPhikim(Luuhuynh);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
			Vephai.add(tmpTaothanh);
			CNuoc nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(nuoc);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		else
		{
			// O with HBr releases bromine and water.
			if (sTemp1.equals("HBr")&&sTemp.equals("O"))
			{
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (Axit1);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(phikim);
				Vetrai.add(tmpThamgia);
				CPhikim Brom = new CPhikim ("Brom","Br",4,7,80);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Brom);
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc ();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		if (flag==false)
		{
			lstPhanung=null;
		}
		return lstPhanung;
	}
/**
 * Applies the same C, P and S rules for concentrated acid as the one-argument version, but the gas
 * product comes from CData.Tao_Chat(sCongthuckhi), so the caller chooses it. There are no halogen
 * or O rules here, and null is returned when nothing matched.
 */
ArrayList<CPhan_ung> Tacdung(CAxit Axit, String sCongthuckhi)
{
	boolean flag=false;
	ArrayList<CChatThamgia_PT> Vetrai	=new ArrayList<CChatThamgia_PT> ();
	ArrayList<CChatTaoThanh_PT> Vephai	=new ArrayList<CChatTaoThanh_PT> ();
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
	CPhikim phikim = new CPhikim (this);
	CAxit Axit1 = new CAxit (Axit);
	String sTemp=this.Get_Congthuc();
	String sTemp1=Axit1.Get_Congthuc();
	if (sTemp.equals("C")&&(sTemp1.equals("HNO₃")||sTemp1.equals("H₂SO₄")))
	{
		if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
		{
			flag=true;
			CChatThamgia_PT tmpThamgia;
			tmpThamgia = new CChatThamgia_PT (phikim);
			Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT (Axit1);
			Vetrai.add(tmpThamgia);
			phikim.Set_Hoatri(4);
			COxitPhikim OPhikim1 = new COxitPhikim(phikim);
			CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT (OPhikim1);
			Vephai.add(tmpTaothanh);
			// When Tao_Chat returns null, no gas product is added. When both Donchat and Hopchat
			// are set, Hopchat overwrites tmpTaothanh and only it is added.
			CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
			if (tmpChat!=null)
			{
				if (tmpChat.Donchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Donchat);
				if (tmpChat.Hopchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Hopchat);
				Vephai.add(tmpTaothanh);
			}
			CNuoc nuoc = new CNuoc ();
			tmpTaothanh = new CChatTaoThanh_PT(nuoc);
			Vephai.add(tmpTaothanh);
			CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
	}
	else
	{
		if (sTemp.equals("P")&&(sTemp1.equals("HNO₃")||sTemp1.equals("H₂SO₄")))
		{
			if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
			{
				flag=true;
				CChatThamgia_PT tmpThamgia;
				tmpThamgia = new CChatThamgia_PT (phikim);
				Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT (Axit1);
				Vetrai.add(tmpThamgia);
				CGocAxit GocAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO₄"))
					{
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CAxit Axit2= new CAxit(GocAxit);
				CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
				Vephai.add(tmpTaothanh);
				CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
				if (tmpChat!=null)
				{
					if (tmpChat.Donchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Donchat);
					if (tmpChat.Hopchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Hopchat);
					Vephai.add(tmpTaothanh);
				}
				CNuoc nuoc = new CNuoc ();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		else
		{
			if (sTemp.equals("S")&&sTemp1.equals("HNO₃"))
			{
				if (Axit.Get_Nongdo().equals(NONGDO.Damdac))
				{
					flag=true;
					CChatThamgia_PT tmpThamgia;
					tmpThamgia = new CChatThamgia_PT (phikim);
					Vetrai.add(tmpThamgia);
					tmpThamgia = new CChatThamgia_PT (Axit1);
					Vetrai.add(tmpThamgia);
					CGocAxit GocAxit = null;
					for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
					{
						if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄"))
						{
							GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CAxit Axit2= new CAxit(GocAxit);
					CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT (Axit2);
					Vephai.add(tmpTaothanh);
					CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
					if (tmpChat!=null)
					{
						if (tmpChat.Donchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Donchat);
						if (tmpChat.Hopchat!=null) tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Hopchat);
						Vephai.add(tmpTaothanh);
					}
					CNuoc nuoc = new CNuoc ();
					tmpTaothanh = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
				}
			}
			else {
				// This rule adds no S oxide of its own; it adds Donchat and Hopchat from Tao_Chat
				// as separate products when both are set, then water.
				if (sTemp.equals("S")&&sTemp1.equals("H₂SO₄")&&Axit.Get_Nongdo().equals(NONGDO.Damdac))
				{
					flag=true;
					CChatThamgia_PT tmpThamgia;
					tmpThamgia = new CChatThamgia_PT (phikim);
					Vetrai.add(tmpThamgia);
					tmpThamgia = new CChatThamgia_PT (Axit1);
					Vetrai.add(tmpThamgia);
					CChatTaoThanh_PT tmpTaothanh;
					CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
					if (tmpChat!=null)
					{
						if (tmpChat.Donchat!=null) 
						{
							tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Donchat);
							Vephai.add(tmpTaothanh);
						}
						if (tmpChat.Hopchat!=null)
						{
							tmpTaothanh= new CChatTaoThanh_PT (tmpChat.Hopchat);
							Vephai.add(tmpTaothanh);
						}
					}
					CNuoc nuoc = new CNuoc ();
					tmpTaothanh = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung (Vetrai,Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
				}
			}
		}
	}
	if (flag==false)
	{
		lstPhanung=null;
	}
	return lstPhanung;
}
}
