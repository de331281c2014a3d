/*
 * Models a nonmetal oxide. The constructor derives the nonmetal and oxygen coefficients from the
 * nonmetal's valence, builds the display formula from those two components, and supports
 * worked-solution text for molar mass, mass percentages, moles per element and oxidation numbers.
 * The Tacdung overloads take a second substance plus optional condition strings and pick a
 * reaction by comparing formula strings with literals. Each fills left and right lists of
 * participants, mostly copies, and wraps them in a CPhan_ung, usually followed by Can_bang.
 * Product radicals are found by formula in CData.ListGocAxit, and an overload with no matching
 * case returns null rather than an empty list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * The constructor builds List from two components, the nonmetal first and oxygen second.
 * Get_Somol_Nguyento, the text builders and Tinh_So_OxiHoa read the two coefficient fields
 * directly rather than scanning List.
 */
public class COxitPhikim extends CHopchat{
	/**
	 * The oxide's own copy of the nonmetal. Valence changes made inside Tacdung on copies of this
	 * element do not reach the caller's element.
	 */
	CPhikim Phikim;
	/**
	 * These are the same IntGiatri objects stored as coefficients in List, so a change made
	 * through one is seen through the other. Copies made with the copy constructor share these
	 * objects with their source.
	 */
	IntGiatri iHesoPhikim,iHesoOxi;
	/**
	 * Set as a complementary pair by Set_Phan_Tram_PK or Set_Phan_Tram_Oxi, so the two values add
	 * to 100 after either call.
	 */
	float cPhantramPK, //Phần trăm khối lượng của pk trong oxit 
		cPhantramOxi;//Phần trăm khối lượng của oxi(O) trong oxit 
	/**
	 * The ions stay null until Set_Anion or Set_Cation is called. Both constructors reset them,
	 * and the copy constructor does not carry them over.
	 */
	Anion ani;
	Cation cati;
	
	//Constructor
	COxitPhikim(CPhikim Pkim)
	{
		//Xử lý hợp chất
		ArrayList<CThanhphanHopchat> lstThanhphan = new ArrayList<CThanhphanHopchat>();
		// The nonmetal goes first in List. Set_Congthuc writes components in list order, so this
		// order yields formulas like CO2, which the Tacdung cases compare against.
		CThanhphanHopchat curr = new CThanhphanHopchat(Pkim);
		//Chưa có hóa trị thì coi như 0 (hệ số dạng chữ x, y)
		IntGiatri Giatri = Pkim.Get_Hoatri();
		// A missing valence counts as 0, which sends both coefficients to the letter branch below.
		int i = (Giatri!=null) ? Giatri.iGiatri : 0;
		// Coefficients follow the valence. Valence 2 gives 1 and 1, as in CO. Valence 1, or any
		// odd valence above 2, gives 2 for the nonmetal and the valence itself for oxygen; valence
		// 5 gives P2O5. An even valence above 2 gives 1 and half the valence; valence 6 gives SO3.
		if(i>0)
		{
			if(i==2) curr.iHeso = new IntGiatri(1);
			else
				if((i>2 && i%2!=0) || i==1) curr.iHeso = new IntGiatri(2); else
					if(i>2 && i%2==0) curr.iHeso = new IntGiatri(1);
		}
		else curr.iHeso=new IntGiatri("x");
		//Chèn phần tử Oxi
		CPhikim pointer = new CPhikim("Oxi","O",2,6,(float)16.0);
		// Oxygen's coefficient follows the same valence cases as the nonmetal's. A zero or
		// negative valence gives the letter y, which pairs with x above to form a general formula.
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		if(i>0)
		{
			if(i==2) temp.iHeso = new IntGiatri(1);
			else
				if((i>2 && i%2!=0) || i==1) temp.iHeso = new IntGiatri(i); else
					if(i>2 && i%2==0) temp.iHeso = new IntGiatri(i/2);
		}
		else temp.iHeso=new IntGiatri("y");
		// The fields keep the very objects placed in the components, not copies.
		iHesoPhikim = curr.iHeso;
		iHesoOxi = temp.iHeso;
		lstThanhphan.add(curr);
		lstThanhphan.add(temp);
		// List must be in place before Set_Congthuc runs, because the formula is read from it.
		this.List = lstThanhphan;
		// Stored as a copy. The phosphorus check below reads this copy rather than the argument.
		this.Phikim = new CPhikim(Pkim);
		// Name and formula start empty, and the formula is then rebuilt from List.
		sCongthuc="";
		sTen="";
		this.Set_Congthuc();
		//Mặc định oxit ở trạng thái khí, trừ oxit của photpho(P)
		if(!this.Phikim.Get_Congthuc().equals("P"))
			this.Trangthai=TRANGTHAI.Khi;
		if(Pkim.Get_Congthuc()!="UNKNOW")
			this.Set_KhoiluongPT();
		ani=null;cati=null;
	}
	//Constructor sao chép
	COxitPhikim(COxitPhikim OxitPhikim)
	{
		// The components go to the superclass constructor and the nonmetal gets a fresh copy
		// below. The name sTen and the ions are not carried over from the source.
		super(OxitPhikim.List);
		this.sCongthuc = OxitPhikim.sCongthuc;
		this.fKhoiluong = OxitPhikim.fKhoiluong;this.fSomol = OxitPhikim.fSomol;this.iTan = OxitPhikim.iTan;
		this.fThetich = OxitPhikim.fThetich;this.sCongthuc = OxitPhikim.sCongthuc;
		this.Phikim =new CPhikim(OxitPhikim.Phikim);
		// The coefficient objects are shared with the source oxide, not duplicated.
		this.iHesoPhikim = OxitPhikim.iHesoPhikim; this.iHesoOxi = OxitPhikim.iHesoOxi;
		this.cPhantramPK=OxitPhikim.cPhantramPK;
		this.cPhantramOxi=OxitPhikim.cPhantramOxi;
		this.Trangthai=OxitPhikim.Trangthai;
		ani=null;cati=null;
	}
	//Lấy phi kim
	@Override
	CPhikim Get_Phikim()
	{
		return this.Phikim; 
	}
	//Lấy số mol của nguyên tố trong oxit
	int Get_Somol_Nguyento(String sNguyento)
	{
		// Returns the atom count per formula unit. The nonmetal's symbol, checked first, gives its
		// coefficient, "O" gives oxygen's, and any other symbol gives 0. For P2O5, "P" gives 2 and
		// "O" gives 5.
		if(sNguyento.equals(this.Phikim.Get_Congthuc()))
		{
			return this.iHesoPhikim.iGiatri;
		}
		else
			if(sNguyento.equals("O"))
			{
				return this.iHesoOxi.iGiatri;
			}
			else
				return 0;
	}
	@Override
	public String Get_Class()
	{
		return "OXITPHIKIM";
	}
	//Tính khối lượng phân tử
	@Override
	String Tinh_KhoiluongMol()
	{
		// Builds a worked sum and leaves out any coefficient of 1. For CO2 with element value 12.0
		// and compound value 44.0 the text is "12.0+2*16=44.0". Oxygen is always written as the
		// literal 16, and the total after "=" is the stored fKhoiluongPT, not a value recomputed
		// here.
		String sTemp="";
		if(this.iHesoPhikim.iGiatri >1)
		{
			sTemp = String.valueOf(this.iHesoPhikim.iGiatri)+"*"+String.valueOf(this.Phikim.fKhoiluongPT.fGiatri);
		}
		else
			sTemp = String.valueOf(this.Phikim.fKhoiluongPT.fGiatri);
		if(this.iHesoOxi.iGiatri >1)
		{
			sTemp+="+"+String.valueOf(this.iHesoOxi.iGiatri)+"*16";
		}
		else
			sTemp+="+16";
		sTemp+="="+String.valueOf(this.fKhoiluongPT.fGiatri);
		return sTemp;
	}
	//Tính phần trăm khối lượng của mỗi nguyên tố
	@Override
	String Tinh_Phantram_Khoiluong_TungNguyento()
	{
		String sTemp="";
		// The nonmetal share is coefficient times element value, divided by the compound value,
		// times 100, then rounded by CData.Lam_Tron. For CO2, 1*12/44*100 is about 27.27 before
		// rounding.
		float tmpGiatri = CData.Lam_Tron((this.iHesoPhikim.iGiatri*this.Phikim.fKhoiluongPT.fGiatri/this.fKhoiluongPT.fGiatri)*100);
		// A coefficient of 1 is left out of the text, as in the molar mass sum.
		if(this.iHesoPhikim.iGiatri >1)
		{
			sTemp="%"+this.Phikim.Get_Congthuc()+"="+String.valueOf(this.iHesoPhikim.iGiatri)+"*"+String.valueOf(this.Phikim.fKhoiluongPT.fGiatri)+
				"/"+this.fKhoiluongPT.fGiatri+"*100="+String.valueOf(tmpGiatri)+'\n';
		}
		else
			sTemp="%"+this.Phikim.Get_Congthuc()+"="+String.valueOf(this.Phikim.fKhoiluongPT.fGiatri)+"/"+this.fKhoiluongPT.fGiatri+"*100="+String.valueOf(tmpGiatri)+'\n';
		//Oxi
		tmpGiatri = CData.Lam_Tron(((this.iHesoOxi.iGiatri*16)/this.fKhoiluongPT.fGiatri)*100);
		// The oxygen share just computed uses 16 per atom. For CO2 it is 32/44*100, about 72.73
		// before rounding. Each line of the result ends with a newline.
		if(this.iHesoOxi.iGiatri >1)
		{
			sTemp+="%O="+String.valueOf(this.iHesoOxi.iGiatri)+"*16/"+String.valueOf(this.fKhoiluongPT.fGiatri)+"*100="+String.valueOf(tmpGiatri)+'\n';
		}
		else
			sTemp+="%O="+"16/"+String.valueOf(this.fKhoiluongPT.fGiatri)+"*100="+String.valueOf(tmpGiatri)+'\n';
		return sTemp;
	}
	//Tính số mol của từng nguyên tố
	@Override
	String Tinh_Somol_TungNguyento()
	{
		String sTemp="";
		// Moles of an element are the coefficient times the compound's moles. For 0.1 mol P2O5 the
		// first line reads nP=2*n followed by the formula and =0.2, and the oxygen line gives 0.5.
		float tmpGiatri = CData.Lam_Tron(this.iHesoPhikim.iGiatri*this.fSomol.fGiatri);
		if(this.iHesoPhikim.iGiatri >1)
		{
			sTemp = "n"+this.Phikim.Get_Congthuc()+"="+String.valueOf(this.iHesoPhikim.iGiatri)+"*n"+this.sCongthuc+"="+
			String.valueOf(tmpGiatri)+'\n';
		}
		else
			sTemp = "n"+this.Phikim.Get_Congthuc()+"="+"n"+this.sCongthuc+"="+String.valueOf(tmpGiatri)+'\n';
		//Oxi
		tmpGiatri = CData.Lam_Tron(this.iHesoOxi.iGiatri*this.fSomol.fGiatri);
		if(this.iHesoOxi.iGiatri >1)
		{
			sTemp+="nO="+String.valueOf(iHesoOxi.iGiatri)+"*n"+this.sCongthuc+"="+String.valueOf(tmpGiatri)+'\n';
		}
		else
			sTemp+="nO=n"+this.sCongthuc+"="+String.valueOf(tmpGiatri)+'\n';
		return sTemp;
	}
	//Set phần trăm cho Pk
	void Set_Phan_Tram_PK(char Phantram)
	{
		// The char's numeric code is stored as the nonmetal percentage. Passing 40 stores 40 for
		// the nonmetal and 60 for oxygen.
		this.cPhantramPK = Phantram;
		this.cPhantramOxi = 100 - Phantram;
	}
	//Set Cation
	void Set_Cation(String Congthuc, int Heso, float Khoiluong)
	{
		// Replaces any earlier cation. Its mass is set right after construction.
		this.cati = new Cation(Congthuc,Heso);
		this.cati.Set_KhoiluongPT(Khoiluong);
	}
	//Set Anion
	void Set_Anion(String Congthuc,int Heso, float Khoiluong)
	{
		// Replaces any earlier anion in the same way, setting its mass right after construction.
		this.ani = new Anion(Congthuc,Heso);
		this.ani.Set_KhoiluongPT(Khoiluong);
	}
	//Set phần trăm cho oxi
	void Set_Phan_Tram_Oxi(char Phantram)
	{
		// The mirror of Set_Phan_Tram_PK: the argument becomes oxygen's share and the nonmetal
		// gets the rest of 100.
		this.cPhantramPK = 100 - Phantram;
		this.cPhantramOxi = Phantram;
	}
	//Override Set Công thức cho hợp chất
	@Override
	void Set_Congthuc()
	{
		String sTemp="";
		CThanhphanHopchat curr;
		// Each component adds its symbol. A coefficient above 1 then adds the CData.sHeso entry at
		// that index, so the table must cover every coefficient used. A numeric value of 0 adds
		// the coefficient's letter, and a coefficient of 1 adds nothing. C with 1 and O with 2
		// give "C", then "O", then the table entry for 2.
		for(int i=0;i<this.List.size();i++)
		{
			curr = this.List.get(i);
			sTemp+=curr.Chat.Get_Congthuc();
			if(curr.iHeso.iGiatri >1)
			{
				String temp = CData.sHeso[curr.iHeso.iGiatri];
				sTemp+=temp;
			}
			if(curr.iHeso.iGiatri == 0)
			{
				String temp = curr.iHeso.sCongthuc;
				sTemp+=temp;
			}
		}
		this.sCongthuc = sTemp;
		// The letters x and y become escaped subscript characters. Formula literals compared in
		// Tacdung, such as the general iron oxide, are written with the same escapes and must stay
		// identical to what is built here.
		sTemp = sTemp.replace("x", "\u2093").replace("y", "\u209d"); //Đổi hệ số x, y thành chỉ số dưới
		this.sCongthuc=sTemp;
	}
	//Tính số oxi hóa nguyên tố PK
	@Override
	int Tinh_So_OxiHoa(String Nguyento)
	{
		// Any symbol other than "O" gets 2 times the oxygen coefficient over the nonmetal
		// coefficient, using integer division. P2O5 gives 2*5/2 = 5, CO2 gives 4, and N2O gives 1.
		if(!Nguyento.equals("O"))
		{
			return 2*(this.iHesoOxi.iGiatri)/(this.iHesoPhikim.iGiatri);
		}
		return (-2);
	}
	//Lấy danh sách điều chế
	@Override
	ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche()
	{
		ArrayList<String> tmpDieuche = new ArrayList<String>();
		// Replaces the inherited lstDieuche on every call with two routes: PHIKIM with OXI, and
		// MUOI with Nhietdo.
		lstDieuche = new ArrayList<ArrayList<String>>();
		tmpDieuche.add("PHIKIM");
		tmpDieuche.add("OXI");
		lstDieuche.add(tmpDieuche);
		ArrayList<String> tmpDieuche1 = new ArrayList<String>();
		tmpDieuche1.add("MUOI");
		tmpDieuche1.add("Nhietdo");
		lstDieuche.add(tmpDieuche1);
		return lstDieuche;
	}
	
	//(Các) Phương trình tác dụng với phi kim
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{
		// Only one case can match per call, since each tests a different formula, so the shared
		// side lists are filled at most once. flag records whether any case ran.
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim,OPhikim1;
		COxitAxit OxitAxit;
		CPhikim phikim,phikim1; 
		CAxit Axit1,Axit2;
		CNuoc Nuoc;
		CGocAxit gAxit;
		int i;
		boolean flag=false;
		String sTemp,sTemp1;
		//Trường hợp 1: Oxit phi kim TÁC DỤNG VỚI PHI KIM
		{
			// The parameter Phikim shadows the field, and here the argument is used. Copying it
			// lets Set_SoNguyentu change the copy without touching the caller's element.
			phikim = new CPhikim(Phikim);
			sTemp = phikim.Get_Congthuc(); sTemp1 = this.Get_Congthuc();
			// With oxygen, three lower oxides are raised. CO and NO go to the oxide of their
			// element at valence 4, and SO2 goes to the one at valence 6.
			if(sTemp.equals("O"))
			{
				if(sTemp1.equals("CO"))
				{
					// Setting two atoms makes the oxygen reactant O2.
					phikim.Set_SoNguyentu(2);
					tmpThamgia = new CChatThamgia_PT(phikim);
					Vetrai.add(tmpThamgia);
					OPhikim = new COxitPhikim(this);
					tmpThamgia = new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					// phikim1 copies the element of the reactant copy, so raising its valence
					// leaves this oxide's formula and the reactant unchanged.
					phikim1 = new CPhikim(OPhikim.Get_Phikim());
					phikim1.Set_Hoatri(4);
					OxitAxit = new COxitAxit(phikim1);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh  = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
				if(sTemp1.equals("NO"))
				{
					phikim.Set_SoNguyentu(2);
					tmpThamgia = new CChatThamgia_PT(phikim);
					Vetrai.add(tmpThamgia);
					OPhikim = new COxitPhikim(this);
					tmpThamgia = new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					phikim1 = new CPhikim(OPhikim.Get_Phikim());
					phikim1.Set_Hoatri(4);
					OxitAxit = new COxitAxit(phikim1);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh  = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
				if(sTemp1.equals("SO\u2082"))
				{
					phikim.Set_SoNguyentu(2);
					tmpThamgia = new CChatThamgia_PT(phikim);
					Vetrai.add(tmpThamgia);
					OPhikim = new COxitPhikim(this);
					tmpThamgia = new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					phikim1 = new CPhikim(OPhikim.Get_Phikim());
					phikim1.Set_Hoatri(6);
					OxitAxit = new COxitAxit(phikim1);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh  = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
			}
			//Cacbon khử CO 2 và SiO 2
			if(sTemp.equals("C"))
			{
				// Carbon reduces CO2 to the oxide of carbon at valence 2, which is CO.
				if(sTemp1.equals("CO\u2082"))
				{
					tmpThamgia = new CChatThamgia_PT(phikim);
					Vetrai.add(tmpThamgia);
					OPhikim = new COxitPhikim(this);
					tmpThamgia = new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					phikim1 = new CPhikim(OPhikim.Get_Phikim());
					phikim1.Set_Hoatri(2);
					OxitAxit = new COxitAxit(phikim1);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh  = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
				// SiO2 with carbon gives silicon plus an oxide built from the carbon argument at
				// whatever valence that argument carries.
				if(sTemp1.equals("SiO\u2082"))
				{
					tmpThamgia = new CChatThamgia_PT(phikim);
					Vetrai.add(tmpThamgia);
					OPhikim = new COxitPhikim(this);
					tmpThamgia = new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					phikim1 = new CPhikim(OPhikim.Get_Phikim());
					tmpTaothanh  = new CChatTaoThanh_PT(phikim1);
					Vephai.add(tmpTaothanh);
					// This uses the parameter, not the field, so the product oxide belongs to the
					// reducing element.
					OPhikim1 = new COxitPhikim(Phikim);
					tmpTaothanh  = new CChatTaoThanh_PT(OPhikim1);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
			}
			// Iodine or bromine with SO2 must also pass the condition check below. The products
			// are the acid from the SO4 radical and the acid from the radical whose formula equals
			// the halogen symbol.
			if((sTemp.equals("I")) || (sTemp.equals("Br")))
			{
				if(sTemp1.equals("SO\u2082"))
				{
					// The halogen reaction requires the first condition entry to equal this
					// literal. A null or empty list skips it. The same test guards P2O5 with a base
					// and KMnO4 with SO2.
					if(tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung d\u1ecbch"))
					{
						OPhikim = new COxitPhikim(this);
						tmpThamgia = new CChatThamgia_PT(OPhikim);
						Vetrai.add(tmpThamgia);
						tmpThamgia = new CChatThamgia_PT(phikim);
						Vetrai.add(tmpThamgia);
						Nuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);
						gAxit = null;
						// Radicals are found by a linear scan of CData.ListGocAxit. If nothing
						// matches, gAxit stays null when it is passed to CAxit.
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						Axit1 = new CAxit(gAxit);
						tmpTaothanh = new CChatTaoThanh_PT(Axit1);
						Vephai.add(tmpTaothanh);
						// gAxit is reset so that a failed second search cannot reuse the SO4
						// radical.
						gAxit = null;
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(sTemp.equals("I") && CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("I"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
							if(sTemp.equals("Br") && CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						Axit2 = new CAxit(gAxit);
						tmpTaothanh1 = new CChatTaoThanh_PT(Axit2);
						Vephai.add(tmpTaothanh1);
						pung=new CPhan_ung(Vetrai, Vephai, null);
						pung.Can_bang();
						lstPhanung.add(pung);
						flag = true;
					}
				}
			}
		}
		// When no case matched, the method returns null rather than an empty list.
		if(flag == false)
			lstPhanung = null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + Oxit kim loại
	ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung =  new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim,OxitAxit;
		COxitKimloai OKimloai;
		CPhikim phikim; 
		CMuoi muoi;
		CKimloai Kimloai;
		CGocAxit gAxit;
		int i;
		boolean flag=false;
		// Both reactants are added as copies before any case is chosen. Every equation built below
		// therefore starts with this oxide, then the metal oxide.
		OPhikim = new COxitPhikim(this);
		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		OKimloai = new COxitKimloai(OxitKimloai);
		tmpThamgia = new CChatThamgia_PT(OKimloai);
		Vetrai.add(tmpThamgia);
		//Vế phải xử lý MUỐI
		String sOPhikim = OPhikim.Get_Congthuc();
		gAxit=null;flag=false;
		// The metal comes from the argument, not from the copy OKimloai.
		Kimloai = OxitKimloai.Get_Kimloai(); //Kim loại của Oxit thứ 2
		//Tạo ra oxit axit + KL
		if(sOPhikim.equals("CO"))
		{
			// CO reduces the metal oxide only when the metal's iVitri is above 5. Otherwise flag
			// stays false and the method returns null.
			if(Kimloai.iVitri >5)
			{
				tmpTaothanh = new CChatTaoThanh_PT(Kimloai);
				Vephai.add(tmpTaothanh);
				// Get_Phikim on the copy returns the copy's own element, so setting valence 4 here
				// changes only the element of the new CO2 product.
				phikim = OPhikim.Get_Phikim();
				phikim.Set_Hoatri(4);
				OxitAxit = new COxitPhikim(phikim);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh1);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				// For the general iron oxide the coefficients are written as letters, giving yCO +
				// FexOy -> xFe + yCO2. Cbang is then set to 1 instead of calling Can_bang.
				if(OKimloai.Get_Congthuc().equals("Fe\u2093O\u209d"))
				{
					//Xử lý oxit dạng FexOy: hệ số viết bằng chữ
					tmpThamgia = Vetrai.get(0);tmpThamgia.iHeso.sCongthuc = "y";Vetrai.set(0, tmpThamgia);
					tmpThamgia = Vetrai.get(1);tmpThamgia.iHeso.iGiatri = 1;Vetrai.set(1, tmpThamgia);
					tmpTaothanh = Vephai.get(0);tmpTaothanh.iHeso.sCongthuc = "x";Vephai.set(0, tmpTaothanh);
					tmpTaothanh = Vephai.get(1);tmpTaothanh.iHeso.sCongthuc = "y";Vephai.set(1, tmpTaothanh);
					pung.Cbang = 1;
				}
				else
					pung.Can_bang();
				lstPhanung.add(pung);
				flag=true;
			}
		}
		else 
		{
			// Each acidic oxide maps to a radical: CO2 to CO3, SO2 to SO3, SO3 to SO4, NO2 and
			// N2O5 to NO3, P2O5 to PO4, SiO2 to SiO3. Any other formula leaves gAxit null.
			if(sOPhikim.equals("CO\u2082"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			if(sOPhikim.equals("SO\u2082"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			if(sOPhikim.equals("SO\u2083"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			if(sOPhikim.equals("NO\u2082") || sOPhikim.equals("N\u2082O\u2085"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			if(sOPhikim.equals("P\u2082O\u2085"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			if(sOPhikim.equals("SiO\u2082"))
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			// A salt is produced only when the metal is Ca, and that equation is added without
			// calling Can_bang. Every other metal leads to a null result.
			if(Kimloai.Get_Congthuc().equals("Ca"))
			{
				muoi = new CMuoi(Kimloai, gAxit);
				tmpTaothanh = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				flag=true;
				lstPhanung.add(pung);
			}
			else
				flag=false;
		}
		if(flag==false)
			lstPhanung=null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + Oxit bazo
	ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo, ArrayList<String> tmpDieukien)
	{
		// The cast makes overload resolution choose the metal-oxide version instead of calling
		// this method again.
		return Tacdung((COxitKimloai)OxitBazo,tmpDieukien);
	}
	//(Các) phương trình Oxit phi kim + Bazo tan
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim,OPhikim1;
		CAxit Axit;
		CBazo bazo1,bazo2;
		CMuoi muoi,muoi1,muoi2;
		CNuoc Nuoc;
		CKimloai Kimloai;
		CGocAxit gAxit;
		int i,j,k;
		boolean flag=false;
		gAxit=null;
		// The reactants are this oxide and the base, both copied, and are added before any formula
		// check.
		OPhikim = new COxitPhikim(this);
		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		bazo1 = new CBazo(Bazo);
		tmpThamgia = new CChatThamgia_PT(bazo1);
		Vetrai.add(tmpThamgia);
		String sTemp = bazo1.Get_Congthuc();
		String sTemp1 = OPhikim.Get_Congthuc();
		// Only these six base formulas are handled. Any other base returns null, even though both
		// reactants were already built.
		if(sTemp.equals("NaOH") || sTemp.equals("KOH") || sTemp.equals("Ca(OH)\u2082") 
			|| sTemp.equals("Ba(OH)\u2082") || sTemp.equals("M(OH)\u2082") || sTemp.equals("MOH"))
		{
			Kimloai = bazo1.Get_Kimloai();
			// SO3 gives the sulfate salt and water.
			if(sTemp1.equals("SO\u2083"))
			{
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi(Kimloai,gAxit);
				tmpTaothanh  = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				Nuoc = new CNuoc();
				tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				pung = new CPhan_ung(Vetrai, Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag=true;
			}
			// NO2 gives two salts, one from the NO3 radical and one from the NO2 radical, plus
			// water, all in one equation.
			if(sTemp1.equals("NO\u2082"))
			{
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi(Kimloai,gAxit);
				tmpTaothanh  = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				// This search overwrites gAxit only when it finds NO2. Otherwise the nitrate
				// radical from the first search is used again.
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO\u2082"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi1 = new CMuoi(Kimloai,gAxit);
				tmpTaothanh1  = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				Nuoc = new CNuoc();
				tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				pung = new CPhan_ung(Vetrai, Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag=true;
			}
			// SiO2 gives the silicate salt and water.
			if(sTemp1.equals("SiO\u2082"))
			{
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi(Kimloai,gAxit);
				tmpTaothanh  = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				Nuoc = new CNuoc();
				tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				pung = new CPhan_ung(Vetrai, Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag=true;
			}
			// N2O5 gives the nitrate salt and water, from the same NO3 radical as NO2.
			if(sTemp1.equals("N\u2082O\u2085"))
			{
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO\u2083"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				muoi = new CMuoi(Kimloai,gAxit);
				tmpTaothanh  = new CChatTaoThanh_PT(muoi);
				Vephai.add(tmpTaothanh);
				Nuoc = new CNuoc();
				tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				pung = new CPhan_ung(Vetrai, Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag=true;
			}
			// P2O5 reacts only when the first condition entry matches the same literal used
			// elsewhere. The equation is then rewritten on fresh side lists as the acid from the
			// PO4 radical plus the base, giving the phosphate salt and water.
			if(sTemp1.equals("P\u2082O\u2085"))
			{
				if(tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung d\u1ecbch"))
				{
					for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO\u2084"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					Axit = new CAxit(gAxit);
					//Phương trình viết theo axit tạo thành + bazo
					Vetrai = new ArrayList<CChatThamgia_PT>(); 
					Vephai = new ArrayList<CChatTaoThanh_PT>();
					tmpThamgia = new CChatThamgia_PT(Axit);
					Vetrai.add(tmpThamgia);
					tmpThamgia = new CChatThamgia_PT(bazo1);
					Vetrai.add(tmpThamgia);
					muoi = new CMuoi(Kimloai,gAxit);
					tmpTaothanh  = new CChatTaoThanh_PT(muoi);
					Vephai.add(tmpTaothanh);
					Nuoc = new CNuoc();
					tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
					Vephai.add(tmpTaothanh1);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
			}
			if(sTemp1.equals("CO\u2082") || sTemp1.equals("SO\u2082"))
			{
				// For CO2 and SO2 the salt comes from the mole ratio. nOH is the base metal's
				// valence times the base's moles, and nCO2 holds this oxide's moles for either
				// oxide.
				float nOH = Bazo.Get_Kimloai().Get_Hoatri().iGiatri * Bazo.Get_Somol().fGiatri,nCO2=OPhikim.Get_Somol().fGiatri;
				{
					// These ratio cases need both amounts to be positive. With 0.1 mol CO2 and
					// 0.15 mol NaOH, nOH is 0.15, which lies between 0.1 and 0.2, so the mixed
					// case makes two equations.
					if(nOH>0 && nCO2>0)
					{
						//MUỐI TRUNG HÒA
						if(nOH >= 2*nCO2)
						{
							if(sTemp1.equals("CO\u2082"))
							{
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							}
							else
							{
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							}
							muoi = new CMuoi(Kimloai,gAxit);
							tmpTaothanh  = new CChatTaoThanh_PT(muoi);
							Vephai.add(tmpTaothanh);
							Nuoc = new CNuoc();
							tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
							Vephai.add(tmpTaothanh1);
							pung = new CPhan_ung(Vetrai, Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
							flag=true;
						}
						//MUỐI AXIT
						if(nOH<=nCO2)
						{
							if(sTemp1.equals("CO\u2082"))
							{
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							}
							else
							{
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							}
							muoi = new CMuoi(Kimloai,gAxit);
							tmpTaothanh  = new CChatTaoThanh_PT(muoi);
							Vephai.add(tmpTaothanh);
							pung = new CPhan_ung(Vetrai, Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
							flag=true;
						}
						//MUỐI TRUNG HÒA + MUỐI AXIT
						if(nOH>nCO2 && nOH<2*nCO2)
						{
							// Strictly between the two limits, the first equation makes the normal
							// salt and water, and a second equation then makes the acid salt.
							if(sTemp1.equals("CO\u2082"))
							{
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							}
							else
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
								{
									if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
										break;
									}
								}
							muoi = new CMuoi(Kimloai,gAxit);
							tmpTaothanh  = new CChatTaoThanh_PT(muoi);
							Vephai.add(tmpTaothanh);
							Nuoc = new CNuoc();
							tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
							Vephai.add(tmpTaothanh1);
							pung = new CPhan_ung(Vetrai, Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
							// Fresh lists are built for the second equation instead of clearing
							// the ones already handed to the first CPhan_ung.
							Vetrai = new ArrayList<CChatThamgia_PT>(); 
							//Phương trình thứ hai: tạo muối axit
							OPhikim1 = new COxitPhikim(this); //OPhikim1 tạm tính phục vụ tạo phương trình
							tmpThamgia = new CChatThamgia_PT(OPhikim1);
							Vetrai.add(tmpThamgia);
							bazo2 = new CBazo(Bazo); //bazo2 tạm tính phục vụ tạo phương trình
							tmpThamgia = new CChatThamgia_PT(bazo2);
							Vetrai.add(tmpThamgia);
							Vephai = new ArrayList<CChatTaoThanh_PT>();
							if(sTemp1.equals("CO\u2082"))
							{
								for(k=0;k<CData.ListGocAxit.GocAxit.size();k++)
								{
									if(CData.ListGocAxit.GocAxit.get(k).Get_Congthuc().equals("HCO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(k));
										break;
									}
								}
							}
							else
								for(k=0;k<CData.ListGocAxit.GocAxit.size();k++)
								{
									if(CData.ListGocAxit.GocAxit.get(k).Get_Congthuc().equals("HSO\u2083"))
									{
										gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(k));
										break;
									}
								}
							muoi2 = new CMuoi(Kimloai,gAxit);
							tmpTaothanh = new CChatTaoThanh_PT(muoi2);
							Vephai.add(tmpTaothanh);
							pung = new CPhan_ung(Vetrai, Vephai,null);
							pung.Can_bang();
							lstPhanung.add(pung);
							flag=true;
						}
					}
					else
						if(sTemp.equals("Ba(OH)\u2082") || sTemp.equals("Ca(OH)\u2082"))
						{
							// Without positive amounts, Ba(OH)2 and Ca(OH)2 give the normal salt
							// and water, and this equation is added without Can_bang.
							if(sTemp1.equals("CO\u2082"))
							{
                                for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                                {
                                    if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
                                    {
                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                        break;
                                    }
                                }
							}
							else
								for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                                {
                                    if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
                                    {
                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                        break;
                                    }
                                }
							muoi = new CMuoi(Kimloai, gAxit);
                            tmpTaothanh  = new CChatTaoThanh_PT(muoi);
                            Vephai.add(tmpTaothanh);
                            Nuoc = new CNuoc();
                            tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
                            Vephai.add(tmpTaothanh1);
                            pung = new CPhan_ung(Vetrai, Vephai,null);
							lstPhanung.add(pung);
                            flag=true;
						}
						else
							if(sTemp.equals("NaOH") || sTemp.equals("KOH"))
							{
								// NaOH and KOH without amounts give the normal salt and water,
								// balanced. M(OH)2 and MOH get no equation in this case, so they
								// return null.
								if(sTemp1.equals("CO\u2082"))
								{
	                                for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
	                                {
	                                    if(CData.ListGocAxit.GocAxit.get(j).Get_Congthuc().equals("CO\u2083"))
	                                    {
	                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(j));
	                                        break;
	                                    }
	                                }
								}
								else
									for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
	                                {
	                                    if(CData.ListGocAxit.GocAxit.get(j).Get_Congthuc().equals("SO\u2083"))
	                                    {
	                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(j));
	                                        break;
	                                    }
	                                }
								muoi1 = new CMuoi(Kimloai, gAxit);
	                            tmpTaothanh  = new CChatTaoThanh_PT(muoi1);
	                            Vephai.add(tmpTaothanh);
	                            Nuoc = new CNuoc();
	                            tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
	                            Vephai.add(tmpTaothanh1);
	                            pung = new CPhan_ung(Vetrai, Vephai,null);
								pung.Can_bang();
								lstPhanung.add(pung);
	                            flag=true;
							}
				}
			}
		}
		// When no case matched, the method returns null.
		if(flag==false)
			lstPhanung=null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + Bazo tan theo loại muối tạo thành (Sochat)
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, int Sochat)
	{
		// Uses the same reactants and base filter as the list overload. The salt type comes from
		// Sochat instead of mole amounts, and only CO2 and SO2 are handled.
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim,OPhikim1;
		CBazo bazo1,bazo2;
		CMuoi muoi,muoi2;
		CNuoc Nuoc;
		CKimloai Kimloai;
		CGocAxit gAxit;
		int i,j;
		boolean flag=false;
		gAxit=null;
		OPhikim = new COxitPhikim(this);
		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		bazo1 = new CBazo(Bazo);
		tmpThamgia = new CChatThamgia_PT(bazo1);
		Vetrai.add(tmpThamgia);
		String sTemp = bazo1.Get_Congthuc();
		String sTemp1 = OPhikim.Get_Congthuc();
		if(sTemp.equals("NaOH") || sTemp.equals("KOH") || sTemp.equals("Ca(OH)\u2082") 
			|| sTemp.equals("Ba(OH)\u2082") || sTemp.equals("M(OH)\u2082") || sTemp.equals("MOH"))
		{
			Kimloai = bazo1.Get_Kimloai();
			//Với CO 2, SO 2
			if(sTemp1.equals("CO\u2082") || sTemp1.equals("SO\u2082"))
			{
				//MUỐI TRUNG HÒA(nOH>=2*NCO 2)
				if(Sochat==0)
				{
					// Sochat 0 gives the normal salt and water.
					if(sTemp1.equals("CO\u2082"))
					{
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					}
					else
					{
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					}
					muoi = new CMuoi(Kimloai,gAxit);
					tmpTaothanh  = new CChatTaoThanh_PT(muoi);
					Vephai.add(tmpTaothanh);
					Nuoc = new CNuoc();
					tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
					Vephai.add(tmpTaothanh1);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
				//MUỐI AXIT (nOH<NCO 2)
				if(Sochat==1)
				{
					// Sochat 1 gives the acid salt alone, with no water.
					if(sTemp1.equals("CO\u2082"))
					{
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					}
					else
					{
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					}
					muoi = new CMuoi(Kimloai,gAxit);
					tmpTaothanh  = new CChatTaoThanh_PT(muoi);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
				//MUỐI TRUNG HÒA + MUỐI AXIT
				if(Sochat==2 || Sochat==-1)
				{
					// Sochat 2 or -1 gives both equations, as in the mixed mole case. Any other
					// value leaves flag false, so the method returns null.
					if(sTemp1.equals("CO\u2082"))
					{
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					}
					else
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
					muoi = new CMuoi(Kimloai,gAxit);
					tmpTaothanh  = new CChatTaoThanh_PT(muoi);
					Vephai.add(tmpTaothanh);
					Nuoc = new CNuoc();
					tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
					Vephai.add(tmpTaothanh1);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					// Fresh lists hold the second equation, and the first equation's lists are
					// left as they were.
					Vetrai = new ArrayList<CChatThamgia_PT>(); 
					//Phương trình thứ hai: tạo muối axit
					OPhikim1 = new COxitPhikim(this); //OPhikim1 tạm tính phục vụ tạo phương trình
					tmpThamgia = new CChatThamgia_PT(OPhikim1);
					Vetrai.add(tmpThamgia);
					bazo2 = new CBazo(Bazo); //bazo2 tạm tính phục vụ tạo phương trình
					tmpThamgia = new CChatThamgia_PT(bazo2);
					Vetrai.add(tmpThamgia);
					Vephai = new ArrayList<CChatTaoThanh_PT>();
					if(sTemp1.equals("CO\u2082"))
					{
						for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
						{
							if(CData.ListGocAxit.GocAxit.get(j).Get_Congthuc().equals("HCO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(j));
								break;
							}
						}
					}
					else
						for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
						{
							if(CData.ListGocAxit.GocAxit.get(j).Get_Congthuc().equals("HSO\u2083"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(j));
								break;
							}
						}
					muoi2 = new CMuoi(Kimloai,gAxit);
					tmpTaothanh = new CChatTaoThanh_PT(muoi2);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
			}
		}
		if(flag==false)
			lstPhanung=null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + Muối
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim;
		CAxit Axit;
		CBazo Bazo;
		CMuoi Muoi1,Muoi2;
		CNuoc Nuoc;
		CKimloai Kimloai,kimloai,kimloai1;
		CGocAxit gAxit;
		int i;
		boolean flag=false;
		gAxit=null;
		// The salt's radical and this oxide's formula choose the case. The radical is read through
		// Get_GocAxit here but through the GocAxit field in the last branch.
		String sTemp = Muoi.Get_GocAxit().Get_Congthuc();
		String sTemp1 = this.Get_Congthuc();
		//Trường hợp 1: Muối cacbonat + CO 2 + nước -> muối axit
		if(sTemp.equals("CO\u2083"))
		{
			// Only a salt whose Get_Tinh_Tan returns 1 reacts here. A carbonate plus CO2 plus
			// water gives the hydrogen carbonate of the same metal.
			if(Muoi.Get_Tinh_Tan()==1)
			{
				// The salt parameter is next reassigned to a copy, and the product's metal is read
				// from that copy.
				if(sTemp1.equals("CO\u2082"))
				{
					//one
					Muoi = new CMuoi(Muoi);
					tmpThamgia=new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					//two
					OPhikim = new COxitPhikim(this);
					tmpThamgia=new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					//three
					Nuoc = new CNuoc();
					tmpThamgia=new CChatThamgia_PT(Nuoc);
					Vetrai.add(tmpThamgia);
					kimloai = Muoi.Get_Kimloai();
					gAxit=null;
					for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO\u2083"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					Muoi1 = new CMuoi(kimloai,gAxit);
					tmpTaothanh  = new CChatTaoThanh_PT(Muoi1);
					Vephai.add(tmpTaothanh);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					lstPhanung.add(pung);
					flag=true;
				}
			}
		}
		else
		{
			//Trường hợp 2: KMnO4 + SO 2 -> MUỐI SUNFAT + MANGAN SUNFAT + AXIT
			if(sTemp1.equals("SO\u2082"))
			{
				// KMnO4 with SO2, under the condition check, gives three products that all use the
				// same SO4 radical: the salt of KMnO4's metal, a salt of a newly built manganese
				// element, and the acid.
				if(Muoi.Get_Congthuc().equals("KMnO\u2084"))
				{
					if(tmpDieukien!=null &&!tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung d\u1ecbch"))
					{
						//one
						OPhikim = new COxitPhikim(this);
						tmpThamgia=new CChatThamgia_PT(OPhikim);
						Vetrai.add(tmpThamgia);
						//two
						Muoi = new CMuoi(Muoi);
						tmpThamgia=new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);
						//three
						Nuoc = new CNuoc();
						tmpThamgia=new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);
						kimloai = Muoi.Get_Kimloai();
						gAxit=null;
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						Muoi1 = new CMuoi(kimloai,gAxit);
						tmpTaothanh  = new CChatTaoThanh_PT(Muoi1);
						Vephai.add(tmpTaothanh);
						kimloai1 = new CKimloai("Mangan","Mn",4,7,55);
						Muoi2 = new CMuoi(kimloai1,gAxit);
						tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
						Vephai.add(tmpTaothanh);
						Axit = new CAxit(gAxit);
						tmpTaothanh = new CChatTaoThanh_PT(Axit);
						Vephai.add(tmpTaothanh);
						pung = new CPhan_ung(Vetrai, Vephai,null);
						pung.Can_bang();
						lstPhanung.add(pung);
						flag=true;
					}
				}
			}
			else
			{
				// AlO2 and ZnO2 salts with CO2 give a hydroxide built from a newly made metal
				// element plus the hydrogen carbonate of the salt's own metal. Both cases print
				// the equation and return at once, so flag plays no part.
				if(Muoi.GocAxit.sCongthuc.equals("AlO\u2082")&&sTemp1.equals("CO\u2082"))
				{
					// A separate list is returned here, and the lstPhanung created at the top is
					// not used.
					ArrayList<CPhan_ung> lstPhanung1 = new ArrayList<CPhan_ung>();
					//one
					Muoi=new CMuoi(Muoi);
					tmpThamgia=new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					//two
					OPhikim = new COxitPhikim(this);
					tmpThamgia=new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					//three
					Nuoc = new CNuoc();
					tmpThamgia=new CChatThamgia_PT(Nuoc);
					Vetrai.add(tmpThamgia);
					//four
					Kimloai = new CKimloai("Nhom","Al",3,3,27);
					Bazo = new CBazo(Kimloai);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);
					//five
					kimloai = Muoi.Get_Kimloai();
					gAxit=null;
					for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO\u2083"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					Muoi1 = new CMuoi(kimloai,gAxit);
					tmpTaothanh1  = new CChatTaoThanh_PT (Muoi1);
					Vephai.add(tmpTaothanh1);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					// The equation is printed through In_Phuongtrinh_Viet_Phanung before the
					// return.
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung1.add(pung);
					return lstPhanung1;
				}
				if(Muoi.GocAxit.sCongthuc.equals("ZnO\u2082")&&sTemp1.equals("CO\u2082"))
				{
					lstPhanung = new ArrayList<CPhan_ung>();
					//one
					Muoi=new CMuoi(Muoi);
					tmpThamgia=new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					//two
					OPhikim = new COxitPhikim(this);
					tmpThamgia=new CChatThamgia_PT(OPhikim);
					Vetrai.add(tmpThamgia);
					//three
					Nuoc = new CNuoc();
					tmpThamgia=new CChatThamgia_PT(Nuoc);
					Vetrai.add(tmpThamgia);
					//four
					Kimloai = new CKimloai("Kem","Zn",4,2,65);
					Bazo = new CBazo(Kimloai);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);
					//five
					kimloai = Muoi.Get_Kimloai();
					gAxit=null;
					for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO\u2083"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					Muoi1 = new CMuoi(kimloai,gAxit);
					tmpTaothanh1  = new CChatTaoThanh_PT (Muoi1);
					Vephai.add(tmpTaothanh1);
					pung = new CPhan_ung(Vetrai, Vephai,null);
					pung.Can_bang();
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung.add(pung);
					return lstPhanung;
				}	
			}
		}
		if(flag==false)
			lstPhanung=null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + nước
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc nuoc, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung =  new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		COxitPhikim OPhikim;
		CAxit Axit;
		CGocAxit gAxit;
		gAxit=null;
		int i,flag=0;
		// This oxide is copied, but the water argument goes onto the left side as it is.
		OPhikim = new COxitPhikim(this);
		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(nuoc);
		Vetrai.add(tmpThamgia);
		String sTemp = OPhikim.Get_Congthuc(); 
		//TH1
		if(sTemp.equals("CO\u2082"))
		{
			// The oxide-to-radical mapping matches the metal-oxide overload. flag becomes 1 only
			// when the scan finds the radical, so CO, any unlisted oxide, or a missing table entry
			// returns null.
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO\u2083"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		//TH2
		if(sTemp.equals("SO\u2082"))
		{
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2083"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		//TH3
		if(sTemp.equals("SO\u2083"))
		{
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		//TH4
		if(sTemp.equals("NO\u2082") || sTemp.equals("N\u2082O\u2085"))
		{
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO\u2083"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		//TH5
		if(sTemp.equals("P\u2082O\u2085"))
		{
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO\u2084"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		//TH6
		if(sTemp.equals("SiO\u2082"))
		{
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
			{
				if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO\u2083"))
				{
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					flag=1;
					break;
				}
			}
		}
		if(flag==1)
		{
			//THÊM OXI VÀO VẾ TRÁI: NO 2 + O 2 + nước -> HNO3
			if(sTemp.equals("NO\u2082"))
			{
				// NO2 takes oxygen as a third reactant to reach the NO3 acid. N2O5 maps to the
				// same radical without it.
				CPhikim Oxi = new CPhikim("Oxi","O",2,6,16);
				tmpThamgia = new CChatThamgia_PT(Oxi);
				Vetrai.add(tmpThamgia);
			}
			Axit = new CAxit(gAxit);
			tmpTaothanh  = new CChatTaoThanh_PT (Axit);
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung);
		}
		else
			lstPhanung=null;
		return lstPhanung;
	}
	//(Các) phương trình Oxit phi kim + Kim loại = PHI KIM + OXIT KIM LOẠI (SiO 2 + Mg/Al)
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CPhikim phikim;
		COxitKimloai OKimloai;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;	
		COxitPhikim OPhikim;
		// The metal argument is added without a copy. Only SiO2 with Mg or Al returns an equation,
		// giving silicon and the metal's oxide; every other pair returns null.
		OPhikim = new COxitPhikim(this);
		tmpThamgia = new CChatThamgia_PT(OPhikim);
		Vetrai.add(tmpThamgia);
		tmpThamgia = new CChatThamgia_PT(Kimloai);
		Vetrai.add(tmpThamgia);
		if(OPhikim.Get_Congthuc().equals("SiO\u2082"))
		{
			if(Kimloai.Get_Congthuc().equals("Mg") || Kimloai.Get_Congthuc().equals("Al"))
			{
				phikim = new CPhikim(OPhikim.Get_Phikim());
				tmpTaothanh = new CChatTaoThanh_PT(phikim);
				Vephai.add(tmpTaothanh);
				OKimloai= new COxitKimloai(Kimloai);
				tmpTaothanh  = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai, Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung);
				return lstPhanung;
			}
		}
		return null;
	}
	
	//(Các) phương trình tác dụng với điều kiện đặc biệt
	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
	{
		// No reactions under special conditions are defined for this oxide, so the method always
		// returns null.
		return null;
	}
	//Oxit phi kim
	ArrayList<CPhan_ung> Tacdung(COxitPhikim OPhikim, ArrayList<String> tmpDieukien)
	{
	   // Two nonmetal oxides never produce an equation here; the method always returns null.
	   return null;
	}
	//Oxit axit
	ArrayList<CPhan_ung> Tacdung(COxitAxit OAxit, ArrayList<String> tmpDieukien)
	{
	    // Always returns null, so no equation is built with an acidic oxide.
	    return null;
	}
	//Axit
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>(); 
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh,tmpTaothanh1;
		COxitPhikim OPhikim;
		CPhikim Luuhuynh; 
		CAxit Axit1;
		CNuoc nuoc;
		// The acid's formula is read straight from its sCongthuc field. Only H2S with SO2 reacts,
		// giving a newly built sulfur element and water; any other pair returns null.
		String sAxit = Axit.sCongthuc;
		String sPhikim = this.Get_Congthuc();
		if(sAxit.equals("H\u2082S") && sPhikim.equals("SO\u2082"))
		{
            Axit1 = new CAxit(Axit);
            tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            OPhikim = new COxitPhikim(this);
            tmpThamgia = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia);
            Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
            tmpTaothanh = new CChatTaoThanh_PT(Luuhuynh);
            Vephai.add(tmpTaothanh);
            nuoc = new CNuoc();
            tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            pung = new CPhan_ung(Vetrai, Vephai,null);
            pung.Can_bang();
            lstPhanung.add(pung);
		}
		else
			lstPhanung=null;
		return lstPhanung;
	}
	@Override
	String In_So_OxiHoa()
	{
		// The text first states oxygen at -2, then solves for the nonmetal from the neutral sum.
		// For P2O5 it reads "2x+5.(-2)=0 ==> x=+5", and for CO it reads "x+1.(-2)=0 ==> x=+2".
		String stemp="S\u1ed1 oxi h\u00f3a O=-2\n",sKimloai=this.Phikim.Get_Congthuc();
		stemp+="S\u1ed1 oxi h\u00f3a "+sKimloai+":";
		if(this.iHesoPhikim.iGiatri >1)
		{
			stemp+=(String.valueOf(this.iHesoPhikim.iGiatri)+"x+");
		}
		else
			stemp+="x+";
		// The value uses the same integer division as Tinh_So_OxiHoa. When the oxygen coefficient
		// is not positive, the oxygen term is printed without a count.
		if(this.iHesoOxi.iGiatri>0)
			stemp+=(String.valueOf(this.iHesoOxi.iGiatri)+".(-2)=0 ==> x=+"+String.valueOf(this.iHesoOxi.iGiatri*2/this.iHesoPhikim.iGiatri));
		else
			stemp+=("(-2)=0 ==> x=+"+String.valueOf(this.iHesoOxi.iGiatri*2/this.iHesoPhikim.iGiatri));
		return stemp;
	}
}
