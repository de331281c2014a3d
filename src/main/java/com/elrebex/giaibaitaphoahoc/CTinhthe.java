/*
 * Models a hydrated crystal: a solute formula joined by a dot to a count of H₂O, built on top of
 * the solution class it extends. Each constructor fills the solute and water coefficients, then
 * Set_Congthuc builds the displayed formula and Tinh_KLPhantu the molar mass. The mass is a number
 * when every part is known, or an expression string while a coefficient is still symbolic. Most
 * reactions are handed to the solute Chattan, and the results are gathered into CThiNghiem
 * records. Heating instead splits the crystal into salt and water, and adding water yields a plain
 * solution. Tim_Phache writes step-by-step solution text from the data of the initial solution.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTinhthe extends CDungdich {
	/**
	 * Water count after the dot; an iGiatri of 0 is read as unknown, and its sCongthuc then
	 * supplies the symbol used in formulas and mass expressions.
	 */
	IntGiatri iHesoNuoc;
	/**
	 * Multiplier in front of the solute formula, read the same way as the water count.
	 */
	IntGiatri iHesoChattan;
	FloatGiatri fSomol;
	/**
	 * Molar mass of the whole crystal: a number once every coefficient and the solute mass are
	 * known, otherwise an expression string such as "160.0+18x".
	 */
	FloatGiatri KLPhantu;
	String sCongthuc;	
	/**
	 * Both coefficients are numeric here, so the molar mass comes out numeric whenever the
	 * compound's own molar mass is positive.
	 */
	CTinhthe(CHopchat Hopchat, int HesoChattan, int HesoNuoc)
	{
		super(Hopchat);
		iHesoNuoc=new IntGiatri(HesoNuoc);
		iHesoChattan=new IntGiatri(HesoChattan);
		fSomol=new FloatGiatri();
		Set_Congthuc();
		Tinh_KLPhantu();
	}


	CTinhthe(CHopchat Hopchat, int HesoChattan)
	{
		super(Hopchat);
		// The water count is given only as the symbol "x", so the later methods treat it as
		// unknown.
		iHesoNuoc=new IntGiatri("x");
		iHesoChattan=new IntGiatri(HesoChattan);
		fSomol=new FloatGiatri();
		Set_Congthuc();
		Tinh_KLPhantu();
	}

	/**
	 * Wraps an existing solution as a crystal with one formula unit of solute and a symbolic water
	 * count.
	 */
	CTinhthe(CDungdich Dungdich)
	{
		super(Dungdich);
		iHesoNuoc=new IntGiatri("x");
		iHesoChattan=new IntGiatri(1);
		fSomol=new FloatGiatri();
		Set_Congthuc();
		Tinh_KLPhantu();
	}
	/**
	 * Same as the constructor above, but with a known water count.
	 */
	CTinhthe(CDungdich Dungdich, int HesoNuoc)
	{
		super(Dungdich);
		iHesoNuoc=new IntGiatri(HesoNuoc);
		iHesoChattan=new IntGiatri(1);
		fSomol=new FloatGiatri();
		Set_Congthuc();
		Tinh_KLPhantu();
	}

	/**
	 * Copies by sharing: the coefficient, mole and mass objects are the source's own references,
	 * so changing a coefficient through one crystal changes the other. The calls at the end
	 * rebuild KLPhantu and sCongthuc from those shared values.
	 */
	CTinhthe(CTinhthe Tinhthe)
	{
		super(Tinhthe.Chattan);
		Chattan=Tinhthe.Chattan;
		fSomol=Tinhthe.fSomol;
		iHesoChattan=Tinhthe.iHesoChattan;
		iHesoNuoc=Tinhthe.iHesoNuoc;
		KLPhantu=Tinhthe.KLPhantu;
		sCongthuc=Tinhthe.sCongthuc;
		Tinh_KLPhantu();
		Set_Congthuc();
	}
	

	/**
	 * Builds the molar mass in two passes: first as text from the multiplier, the solute mass and
	 * the water term, then replaced by a number when nothing is unknown.
	 */
	public void Tinh_KLPhantu()
	{
		// Khi con he so chua biet thi KL phan tu duoc ghi dang bieu thuc, nguoc lai tinh ra so
		String sTemp="";
		// This local shadows the field of the same name, so building the mass expression leaves
		// the displayed formula untouched.
		String sCongthuc="";
		// A multiplier of 1 adds no prefix; 0 means symbolic and writes its symbol followed by
		// "*".
		if(iHesoChattan.iGiatri>1) sTemp=Integer.toString(iHesoChattan.iGiatri)+"*";
		if(iHesoChattan.iGiatri==0) sTemp=iHesoChattan.sCongthuc+"*";
		sCongthuc+=sTemp;
		
		if(Chattan.Get_KhoiluongPT().fGiatri>0)
			sTemp=Float.toString(Chattan.Get_KhoiluongPT().fGiatri);
		if(Chattan.Get_KhoiluongPT().fGiatri==0)
			sTemp=Chattan.Get_KhoiluongPT().sCongthuc;
		sCongthuc+=sTemp;
			
		// Water adds 18 per molecule: a count of 5 gives "90", 1 gives "18", and an unknown count
		// gives "18" followed by its symbol, e.g. "18x".
		if(iHesoNuoc.iGiatri>1)
			sTemp=Integer.toString(iHesoNuoc.iGiatri*18);
		if(iHesoNuoc.iGiatri==1)
			sTemp=Integer.toString(18);
		if(iHesoNuoc.iGiatri==0)
			sTemp=Integer.toString(18)+iHesoNuoc.sCongthuc;
		sCongthuc+="+";
		sCongthuc+=sTemp;
		KLPhantu=new FloatGiatri(sCongthuc);
		
		// The string is replaced by a number only when all three parts are nonzero: water 5,
		// solute 160 and multiplier 1 give 5*18+1*160=250.
		if(iHesoNuoc.iGiatri!=0 && iHesoChattan.iGiatri!=0 && Chattan.Get_KhoiluongPT().fGiatri!=0)
			KLPhantu=new FloatGiatri(iHesoNuoc.iGiatri*18+iHesoChattan.iGiatri*Chattan.Get_KhoiluongPT().fGiatri);
	}
	
	
	
	/**
	 * Builds the dotted formula from an optional solute multiplier, the solute formula, ".", an
	 * optional water count and then H₂O, e.g. CuSO4 with count 5 gives "CuSO4.5H₂O".
	 */
	public void Set_Congthuc()
	{
		String sTemp="";
        String temp = "";
		if(iHesoChattan.iGiatri>1)
        {
                temp=Integer.toString(iHesoChattan.iGiatri);
        }
        // This check runs after the numeric one, so a symbol in sCongthuc overrides the number as
        // the prefix.
        if(iHesoChattan.sCongthuc!="")
        {
                temp=iHesoChattan.sCongthuc;
        }
        sTemp+=temp;
        sTemp+=Chattan.Get_Congthuc();
        sTemp+=".";
        temp = "";
        if(iHesoNuoc.iGiatri>1)
        {
                temp=Integer.toString(iHesoNuoc.iGiatri);
        }
        if(iHesoNuoc.sCongthuc!="")
        {
                temp=iHesoNuoc.sCongthuc;
        }
        sTemp+=temp;
        sTemp+="H\u2082O";
        sCongthuc=sTemp;
        // Recomputes the molar mass so it matches the coefficients just printed; every constructor
        // therefore ends with a fresh KLPhantu.
        Tinh_KLPhantu();
	}
	
	public IntGiatri Get_HesoNuoc()
	{
		return iHesoNuoc;
	}
	public String Get_Congthuc()
	{
        return sCongthuc;
	}
	
    /**
     * Same layout as Set_Congthuc, but uses the solute's list-form formula and returns the text
     * without storing it or touching KLPhantu.
     */
    public String Get_Congthuc_List()
	{
    	String sTemp="";
        String temp = "";
		if(iHesoChattan.iGiatri>1)
		{
			temp=Integer.toString(iHesoChattan.iGiatri);
		}
		if(iHesoChattan.sCongthuc!="")
		{
			temp=iHesoChattan.sCongthuc;
		}
		sTemp+=temp;
		sTemp+=Chattan.Get_Congthuc_List();
		sTemp+=".";
		temp = "";
		if(iHesoNuoc.iGiatri>1)
		{
			temp=Integer.toString(iHesoNuoc.iGiatri);
		}
		if(iHesoNuoc.sCongthuc!="")
		{
			temp=iHesoNuoc.sCongthuc;
		}
		sTemp+=temp;
		sTemp+="H\u2082O";
        return sTemp;
	}
    
	public FloatGiatri Get_Somol()
	{
		return fSomol;
	}
	
	FloatGiatri Get_KhoiluongPT()
	{
		return KLPhantu;
	}
	
	@Override
	public String Get_Class()
	{
		return "TINHTHE";
	}

	void Set_Somol(float Somol)
	{
		fSomol=new FloatGiatri(Somol);
	}

	/**
	 * Stores the crystal mass and at once derives the solute mass from it, so callers need set
	 * nothing else.
	 */
	void Set_Khoiluong(float KLuong)
	{
		Khoiluong= new FloatKhoiluong(KLuong,1);
		Tinh_Khoiluong_ChatTan();
	}
	
	/**
	 * Solute mass = crystal mass * solute molar mass / crystal molar mass; 25 g of a 250 crystal
	 * with a 160 solute gives 25*160/250=16. Skipped while KLPhantu has no positive numeric value,
	 * which leaves the solute mass unchanged.
	 */
	void Tinh_Khoiluong_ChatTan()
	{
		float KLTinhthe=this.Get_KhoiluongPT().fGiatri;
		if(KLTinhthe>0)
		{
			float KLChattan=this.Get_Chattan().Get_KhoiluongPT().fGiatri;
			float tmpKhoiluong=CData.Lam_Tron(Khoiluong.fGiatri*KLChattan/KLTinhthe);
			// The explanation text is stored with the value, so later steps can print how it was
			// reached.
			String Congthuc="Khối lượng "+this.Chattan.sCongthuc+"="+String.valueOf(Khoiluong.fGiatri)+"*"+String.valueOf(KLChattan)+"/"+String.valueOf(KLTinhthe);
			Congthuc+="="+String.valueOf(tmpKhoiluong)+"\n";
			FloatKhoiluong tmpKhoiluong1=new FloatKhoiluong(tmpKhoiluong,1,Congthuc);
			this.Set_Khoiluong_Chattan(tmpKhoiluong1);
		}
	}
	
	/**
	 * Returns only a formula, with the crystal mass left as words, e.g. "Khối lượng tinh
	 * thể*160.0/250.0"; no value is computed.
	 */
	@Override
	String Tim_Khoiluong_Chattan()
	{
		float fKLChattan=this.Get_Chattan().Get_KhoiluongPT().fGiatri;
		float fKLTinhthe=this.Get_KhoiluongPT().fGiatri;
		return "Khối lượng tinh thể*"+String.valueOf(fKLChattan)+"/"+String.valueOf(fKLTinhthe);
	}
	
	/**
	 * The crystal reacts exactly as its solute: the result is whatever the solute's Tacdung
	 * returns for the same partner and conditions, including null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat,ArrayList<String> tmpDieukien)
	{
		// Tinh the phan ung nhu chat tan cua no
		CThiNghiem tmpAction = new CThiNghiem();
        CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this); //Chat dau tien trong ong nghiem
		tmpAction.Set_PreChat(Chat);
		CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Donchat); //Chat them vao ong nghiem
		tmpAction.Set_Themvao(Chat1);
		CHopchat tmpHopchat=this.Get_Chattan();

		ArrayList<CPhan_ung> Phanung=tmpHopchat.Tacdung(Donchat,tmpDieukien);

		return Phanung;
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien) 
	{
		return Get_Chattan().Tacdung(Hopchat,tmpDieukien);
	}
	
	/**
	 * Pairs the solute with each simple substance and then each compound of the mixture. A null
	 * answer records the pair as non-reacting and the partner as unreacted; any other answer is
	 * appended to the reaction list.
	 */
	@Override
	CThiNghiem Tacdung(CHonhop Honhop,ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction = new CThiNghiem();
		ArrayList<CPhan_ung> Phanung=null;
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat=this.Get_Chattan();
		int i;

		if(Honhop.lstDonchat!=null)
		{
			for(i=0;i<Honhop.lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat1=Honhop.lstDonchat.get(i);
				if(tmpHopchat!=null)
				{
					Phanung=tmpHopchat.Tacdung(tmpDonchat1,tmpDieukien);
					if(Phanung==null)
					{
						//Chat tan va Donchat khong tac dung
						CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(tmpDonchat1);
						CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						CListChat lstChat=new CListChat(tmpThamgia2,null);
						tmpAction.KhongPUng.add(lstChat);
					}
				}
				if(Phanung!=null)lstPhanung.addAll(Phanung);
			}	
		}			
		if(Honhop.lstHopchat!=null) 
		{
			for(i=0;i<Honhop.lstHopchat.size();i++)
			{
				CHopchat tmpHopchat1=Honhop.lstHopchat.get(i);
				if(tmpHopchat!=null)
				{
					Phanung=tmpHopchat.Tacdung(tmpHopchat1,tmpDieukien);
					if(Phanung==null)
					{
						//Chat tan va Hopchat khong tac dung
						CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(tmpHopchat1);
						CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						CListChat lstChat=new CListChat(tmpThamgia2,null);
						tmpAction.KhongPUng.add(lstChat);
					}
				}
				if(Phanung!=null)lstPhanung.addAll(Phanung);
			}
		}
		
		// When nothing reacted at all, the solute itself is also listed as unreacted.
		if(lstPhanung.size()==0)
		{
			//Khong tac dung
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this.Get_Chattan());
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
		
	/**
	 * Same pattern as the mixture case, but each partner is the solute of one solution in
	 * HHDungdich; the water of those solutions plays no part.
	 */
	@Override
	CThiNghiem Tacdung(CHHopDungdich HHDungdich,ArrayList<String> tmpDieukien) 
	{
		CThiNghiem tmpAction = new CThiNghiem();
		
		ArrayList<CPhan_ung> Phanung=null; 
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();

		ArrayList<CDungdich>ListDungdich=HHDungdich.List;
		CHopchat tmpHopchat=this.Get_Chattan();

		int i;
		
		for(i=0;i<ListDungdich.size();i++)
		{
			CDungdich Dungdich=ListDungdich.get(i);
			CHopchat tmpHopchat1=Dungdich.Chattan;
			if(tmpHopchat!=null)
			{
				Phanung=tmpHopchat.Tacdung(tmpHopchat1,tmpDieukien);
				if(Phanung==null)
				{
					//Chat tan va chat tan cua dung dich khong tac dung
					CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(tmpHopchat1);
					CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat=new CListChat(tmpThamgia2,null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
			if(Phanung!=null)lstPhanung.addAll(Phanung);
		}			
		if(lstPhanung.size()==0)
		{
			//Khong tac dung
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this.Get_Chattan());
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Dissolving gives a new solution with the same solute. Its water mass is the value
	 * Get_Khoiluong_Nuoc reports for this crystal plus the added water, e.g. 9 g + 100 g = 109 g.
	 */
	@Override
	CDungdich Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) 
	{
        
		CDungdich tmpDungdich=new CDungdich(Chattan);
		float Khoiluong=Get_Khoiluong_Nuoc().fGiatri;
		Khoiluong=Khoiluong+Nuoc.Get_Khoiluong().fGiatri;
		FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(Khoiluong,1);
		tmpDungdich.Set_Khoiluong_Nuoc(tmpKhoiluong);
		return tmpDungdich;
	}

	/**
	 * Only heating produces a reaction, splitting the crystal into its salt and water; any other
	 * condition returns null rather than an empty list.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung=null;

		CPhan_ung pung;
		if(Dieukien.equals(DIEUKIEN.Nhietdo))
		{
			// Nung tinh the: tinh the -> muoi + nuoc
			lstPhanung=new ArrayList<CPhan_ung>();
			CTinhthe tmpTinhthe=new CTinhthe(this);
			CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpTinhthe);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			// The cast requires the solute to be a CMuoi; any other compound throws
			// ClassCastException.
			CMuoi Muoi=new CMuoi((CMuoi)this.Get_Chattan());
			CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Muoi);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc=new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1=new CChatTaoThanh_PT(Nuoc);
					
			// A known water count becomes the water coefficient; an unknown one passes its symbol
			// on instead, so the equation keeps the unknown.
			if(this.Get_HesoNuoc().iGiatri>0)
			{
				tmpTaothanh1.iHeso.iGiatri=this.Get_HesoNuoc().iGiatri;
			}
			if(this.Get_HesoNuoc().iGiatri==0)
			{
				tmpTaothanh1.iHeso.sCongthuc=this.Get_HesoNuoc().sCongthuc;
			}
			Vephai.add(tmpTaothanh1);
			pung=new CPhan_ung(Vetrai,Vephai,null);
			lstPhanung.add(pung);
			// Set after the reaction is added, which still takes effect because the list holds the
			// same object.
			pung.Cbang=1;
		}
		return lstPhanung;	
	}
	/**
	 * Variant driven by a substance count: only the mixture's compounds are tried, its simple
	 * substances are skipped, and results are appended only when the solute exists.
	 */
	@Override
	CThiNghiem Tacdung(CHonhop Honhop, int Sochat)
	{
		CThiNghiem tmpAction=new CThiNghiem();			
		ArrayList<CPhan_ung> Phanung=null;
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat=this.Get_Chattan();
		int i;

		if(Honhop.lstHopchat!=null) 
		{
			for(i=0;i<Honhop.lstHopchat.size();i++)
			{
				CHopchat tmpHopchat1=Honhop.lstHopchat.get(i);
				if(tmpHopchat!=null)
				{
					Phanung=tmpHopchat.Tacdung(tmpHopchat1,Sochat);
					if(Phanung==null)
					{
						//Chat tan va Hopchat khong tac dung
						CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
						CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(tmpHopchat1);
						CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						CListChat lstChat=new CListChat(tmpThamgia2,null);
						tmpAction.KhongPUng.add(lstChat);
					}
					if(Phanung!=null)lstPhanung.addAll(Phanung);
				}
			}	
		}
		
		if(lstPhanung.size()==0)
		{
			//Khong tac dung
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this.Get_Chattan());
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
		
	/**
	 * Roles are reversed here: the partner compound reacts with this crystal's solute.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,int Sochat) 
	{
		CHopchat tmpHopchat2=this.Get_Chattan();					
		return Hopchat.Tacdung(tmpHopchat2,Sochat);
	
	}

	/**
	 * Returns explanation text for the quantity chosen by Cantim, with Giaiduoc set when a branch
	 * completes. this.Phache must be non-null; without an initial solution Dungdich1 the text
	 * stays empty. Computed numbers appear only in the text and are not stored back.
	 */
	@Override
	GiatriTrave Tim_Phache(int Cantim)
	{
		GiatriTrave Trave =new GiatriTrave();
		String sHuongdan="";
        CPhacheDungdich tmpPhache=this.Phache;
        float KLPtuChattan = this.Get_Chattan().Get_KhoiluongPT().fGiatri;
        float KLPtuTinhthe = this.Get_KhoiluongPT().fGiatri;
        String sName = this.Get_Congthuc_Chattan();
        float tmpKhoiluong,tmpThetich,tmpGiatri;
        float fSomol;
        if(tmpPhache.Dungdich1!=null) //Co dung dich ban dau
        {
        	// With an unknown water count and a known crystal mass, the count is found as the
        	// ratio of water moles to solute moles.
        	if(this.iHesoNuoc.iGiatri==0 && this.Khoiluong.fGiatri>0) //He so nuoc chua biet
            {
        		//cho biet khoi luong tinh the
        	if(Cantim==52) //Tim he so nuoc
        		{
        			// From mass and percent: 20% of 80 g gives 16 g of solute, which is 0.1 mol at
        			// molar mass 160. A 25 g crystal then holds (25-16)/18=0.5 mol of water, so
        			// the count is 0.5/0.1=5.
        			if(tmpPhache.Dungdich1.Khoiluong.fGiatri>0 && tmpPhache.Dungdich1.fNongdo.fGiatri>0)
        			{
        				sHuongdan="Ta thấy khối lượng chất tan trong dung dịch và KL chất tan trong tinh thể là như nhau\n";
        				sHuongdan+="KL chất tan trong dung dịch=(Nồng độ %*KL dung dịch)/100";
        				sHuongdan+="=("+String.valueOf(tmpPhache.Dungdich1.fNongdo.fGiatri)+"*"+String.valueOf(tmpPhache.Dungdich1.Khoiluong.fGiatri)+")/100";
        				tmpGiatri=CData.Lam_Tron(tmpPhache.Dungdich1.fNongdo.fGiatri*tmpPhache.Dungdich1.Khoiluong.fGiatri/100);
        				sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
        				fSomol=CData.Lam_Tron(tmpGiatri/KLPtuChattan);
        				sHuongdan+="==> Số mol chất tan="+String.valueOf(tmpGiatri)+"/"+String.valueOf(KLPtuChattan);
        				sHuongdan+="="+String.valueOf(fSomol)+"\n";
        				sHuongdan+="Số mol nước trong tinh thể=Hệ số nước*Số mol chất tan=(KL tinh thể-KL chất tan)/18";
        				sHuongdan+="=("+String.valueOf(this.Khoiluong.fGiatri)+"-"+String.valueOf(tmpGiatri)+")/18";
        				tmpGiatri=CData.Lam_Tron((this.Khoiluong.fGiatri-tmpGiatri)/18);
        				sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
        				sHuongdan+="Hệ số nước*"+String.valueOf(fSomol)+"="+String.valueOf(tmpGiatri);
        				sHuongdan+="==>Hệ số nước="+String.valueOf(tmpGiatri)+"/"+String.valueOf(fSomol);
        				tmpGiatri=CData.Lam_Tron(tmpGiatri/fSomol);
        				sHuongdan+="="+String.valueOf(tmpGiatri);
        				Trave.Giaiduoc=true;
        			}
        			// From molarity and volume; if both data sets are present, this branch
        			// replaces the text of the one above, because it assigns rather than appends.
        			if(tmpPhache.Dungdich1.fNongdoMol.fGiatri>0 && tmpPhache.Dungdich1.fThetich.fGiatri>0)
        			{
        				sHuongdan="Ta thấy số mol chất tan trong dung dịch và số mol chất tan trong tinh thể là như nhau\n";
        				// Volume is divided by 1000 for unit codes 4 and 6 before it is multiplied
        				// by the molarity; other codes are used as given.
        				if(tmpPhache.Dungdich1.fThetich.iDonvi==4 || tmpPhache.Dungdich1.fThetich.iDonvi==6)
        					tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri/1000;
        				else
        					tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri;
        				sHuongdan+="Số mol chất tan trong dung dịch=Nồng độ mol*Thể tích dung dịch=";
        				sHuongdan+=String.valueOf(tmpPhache.Dungdich1.fNongdoMol.fGiatri)+"*"+String.valueOf(tmpThetich);
    					tmpGiatri=CData.Lam_Tron(tmpPhache.Dungdich1.fNongdoMol.fGiatri*tmpThetich);
    					sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
    					sHuongdan+="Từ số mol chất tan vừa tính, ta tính được KL chất tan trong tinh thể=";
    					sHuongdan+=String.valueOf(tmpGiatri)+"*"+String.valueOf(KLPtuChattan);
    					tmpKhoiluong=CData.Lam_Tron(tmpGiatri*KLPtuChattan);
    					sHuongdan+="="+String.valueOf(tmpKhoiluong)+"\n";
    					sHuongdan+="Số mol nước trong tinh thể=Hệ số nước*Số mol chất tan=(KL tinh thể-KL chất tan)/18=(";
    					sHuongdan+=String.valueOf(this.Khoiluong.fGiatri)+"-"+String.valueOf(tmpKhoiluong)+")/18";
    					tmpKhoiluong=CData.Lam_Tron((this.Khoiluong.fGiatri-tmpKhoiluong)/18);
    					sHuongdan+="="+String.valueOf(tmpKhoiluong)+"\n";
    					sHuongdan+="Vậy: Hệ số nước=Số mol nước/Số mol chất tan="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri);
        				tmpGiatri=CData.Lam_Tron(tmpKhoiluong/tmpGiatri);
        				sHuongdan+="="+String.valueOf(tmpGiatri);
        				Trave.Giaiduoc=true;
        			}
        		}
            }
        	// With a known water count and crystal mass, the solute mass comes from its share of
        	// the crystal mass, and the requested concentration of the initial solution follows
        	// from it.
        	if(this.iHesoNuoc.iGiatri>0 && this.Khoiluong.fGiatri>0) 
        	{
        		if(Cantim==7)  //Tim nong do % dung dich ban dau
        		{
        			
        			if(tmpPhache.Dungdich1.fThetich.fGiatri>0)
        			{ 
        				// Percent needs both volume and density: 25 g of a 250 crystal with a 160
        				// solute gives 16 g; 50 units of volume at density 1.6 give 80 g of
        				// solution, so 16/80*100=20.
        				if(tmpPhache.Dungdich1.fKLRieng>0)
                		{
                			sHuongdan="Ta thấy KL chất tan trong dung dịch=KL chất tan trong tinh thể\n";
        					sHuongdan+="Từ KL tinh thể tạo ra và KL phân tử của tinh thể ta tính được KL chất tan trong tinh thể\n";
                			sHuongdan+="Khối lượng "+sName+" trong tinh thể="+String.valueOf(this.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtuChattan)+"/"+String.valueOf(KLPtuTinhthe);
        					tmpKhoiluong=CData.Lam_Tron(this.Khoiluong.fGiatri*KLPtuChattan/KLPtuTinhthe);
                    		sHuongdan+="="+String.valueOf(tmpKhoiluong)+"\n";
                    		// Here unit code 5 multiplies the volume by 1000; other codes are used
                    		// as given.
                    		if(tmpPhache.Dungdich1.fThetich.iDonvi==5)
                    			tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri*1000;
                    		else
                    			tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri;
                    		sHuongdan+="Khối lượng dung dịch "+sName+" ban đầu=Thể tích dung dịch*Khối lượng riêng dung dịch=";
                    		sHuongdan+=String.valueOf(tmpThetich)+"*"+String.valueOf(tmpPhache.Dungdich1.fKLRieng);
        					tmpGiatri=CData.Lam_Tron(tmpPhache.Dungdich1.fKLRieng*tmpThetich);
        					sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
        					sHuongdan+="Nồng độ % dung dịch ban đầu=(KL chất tan/KL dung dịch)*100="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(tmpGiatri)+"*100";
        					tmpGiatri=CData.Lam_Tron(tmpKhoiluong/tmpGiatri*100);
        					sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
                			Trave.Giaiduoc=true;
                		}
                	}
        		}
        		if(Cantim==8) //Tim nong do mol dung dich ban dau
        		{
        			// The mol result uses only the volume, so no density is needed.
        			if(tmpPhache.Dungdich1.fThetich.fGiatri>0)
                		{
                			sHuongdan="Ta thấy KL chất tan trong dung dịch=KL chất tan trong tinh thể\n";
        					sHuongdan+="Từ KL tinh thể tạo ra và KL phân tử của tinh thể ta tính được KL chất tan trong tinh thể\n";
        					sHuongdan+="Khối lượng "+sName+" trong tinh thể="+String.valueOf(this.Khoiluong.fGiatri)+"*"+String.valueOf(KLPtuChattan)+"/"+String.valueOf(KLPtuTinhthe);
        					tmpKhoiluong=CData.Lam_Tron(this.Khoiluong.fGiatri*KLPtuChattan/KLPtuTinhthe);
                    		sHuongdan+="="+String.valueOf(tmpKhoiluong)+"\n";
                    		// Example: 16 g at molar mass 160 is 0.1 mol; a volume of 200 in unit
                    		// code 4 becomes 0.2, giving 0.1/0.2=0.5.
                    		fSomol=CData.Lam_Tron(tmpKhoiluong/KLPtuChattan);
                    		sHuongdan+="Số mol "+sName+"=Khối lượng/Khối lượng phân tử="+String.valueOf(tmpKhoiluong)+"/"+String.valueOf(KLPtuChattan);
                    		sHuongdan+="="+String.valueOf(fSomol)+"\n";
                    		if(tmpPhache.Dungdich1.fThetich.iDonvi==4 || tmpPhache.Dungdich1.fThetich.iDonvi==6)
                    			tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri/1000;
                    		else
                    			tmpThetich=tmpPhache.Dungdich1.fThetich.fGiatri;
                    		sHuongdan+="Nồng độ mol/lít dung dịch ban đầu=Số mol chất tan/Thể tích dung dịch=";
                    		sHuongdan+=String.valueOf(fSomol)+"/"+String.valueOf(tmpThetich);
        					tmpGiatri=CData.Lam_Tron(fSomol/tmpThetich);
        					sHuongdan+="="+String.valueOf(tmpGiatri)+"\n";
                			Trave.Giaiduoc=true;
                		}
        		}
        	}
        }
		// The text is set even when no branch ran, which leaves an empty explanation.
		Trave.sHuongdan=sHuongdan;
		return Trave;
	}
}
