/*
 * Models an ester for the chemistry problem solver and builds its reaction equations. The
 * constructors start from a functional-group count, from atom counts, from two hydrocarbon
 * radicals, from numeric or symbolic carbon counts, or from an amino acid plus an alcohol. Each
 * one sets the display formula and the C, O, O ester group in Nhomchuc, and most also set a
 * molecular mass. The count-based constructors first fill List with per-element components and
 * only then call Set_Congthuc and Set_KhoiluongPT, which both read List. The Tacdung overloads
 * turn this ester plus a base, oxygen or water into CPhan_ung equations, and the CHopchat overload
 * dispatches to them by the Get_Class string.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CEste extends CHopchatHuucoCoNhomChuc
{
	/**
	 * Radical on the alcohol side of the ester. Only the radical-pair constructor and the copy
	 * constructor fill it; the other constructors leave it null. Tacdung checks it both for the
	 * phenyl case and to decide whether to build a concrete alcohol or the placeholder "R'".
	 */
	CHidroCacbon HidroCacbonAncol;
	int SoAxit;
	int SoAncol;
	int SochucAxit;
	int SochucAncol;
	int Glixerol;
	int Glicol;
	
	public CEste(int Nhom)
	{
		// Any Nhom other than 1 leaves the object with only the defaults it inherits.
		if(Nhom == 1)
		{
			this.SoNhomchuc = 1;
			sCongthuc = "RCOOR'";
			this.sCongthucCautao = this.sCongthuc;
			HidroCacbonAncol = null;
			// The three components C, O, O form the carboxylate group. Every constructor that sets
			// Nhomchuc builds the same three-entry list.
			ArrayList<CThanhphanHopchat> head = new ArrayList<>();
			
			CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			bTacdungAgNO3 = false;
			
			this.Nhomchuc = new CHopchat(head);
			Nhomchuc.sTen = "Nhóm chức Este";
			sTen = "Este";
			
		}	
	}
	
	//Khởi tạo este từ số nguyên tử C, H, O
	public CEste(int SoC, int SoH, int SoO)
	{
		HidroCacbonAncol = null;
		ArrayList<CThanhphanHopchat> head = new ArrayList<>();
		CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		bTacdungAgNO3 = false;
		this.Nhomchuc = new CHopchat(head);
		Nhomchuc.sTen = "Nhóm chức Este";
		this.sTen = "Este";
		
		// The raw counts are kept as IntGiatri so callers can read the numeric C, H and O
		// coefficients.
		hsCacbon = new IntGiatri(SoC);
		hsHidro = new IntGiatri(SoH);
		hsOxi = new IntGiatri(SoO);
		
		sCongthuc = "C";
		String stemp;
		// Counts above 9 are written digit by digit. For SoC = 12, the string "12" gives the
		// characters '1' and '2', and subtracting 48 (the char code of '0') turns them into
		// indices 1 and 2 of CData.sHeso. Single-digit counts index the table directly, so a
		// negative count fails with an index exception.
		if(SoC >9)
		{
			stemp = String.valueOf(SoC);
			if(stemp.length() >1)
				for(int i = 0; i<stemp.length(); i++)
				{
					char letter = stemp.charAt(i);
					sCongthuc += CData.sHeso[letter - 48];
				}
		}
		else sCongthuc += CData.sHeso[SoC];
		
		sCongthuc += "H";
		if(SoH >9)
		{
			stemp = String.valueOf(SoH);
			if(stemp.length() >1)
				for(int i = 0; i<stemp.length(); i++)		
				{
					char letter = stemp.charAt(i);
					sCongthuc += CData.sHeso[letter - 48];
				}
		}
		else sCongthuc += CData.sHeso[SoH];
		
		sCongthuc += "O";
		if(SoO >9)
		{
			stemp = String.valueOf(SoO);
			if(stemp.length() >1)
				for(int i = 0; i<stemp.length(); i++)
				{
					char letter = stemp.charAt(i);
					sCongthuc += CData.sHeso[letter - 48];
				}
		}
		else sCongthuc += CData.sHeso[SoO];
		
		this.sCongthucCautao = sCongthuc;
		// Uses whole-number atomic masses. For C4H8O2 this gives 4*12 + 8 + 2*16 = 88.
		this.fKhoiluongPT = new FloatGiatri((SoC*12) + SoH + (SoO*16));
		// Assumes two oxygens per ester group and uses integer division: 2 oxygens give 1 group, 4
		// give 2, and an odd 3 gives 1.
		this.SoNhomchuc = SoO/2;
				
	}
	
	public CEste(int Nhom, int bNo)
	{
		this.bTacdungAgNO3 =false;
		// A negative Nhom matches neither block, so only bTacdungAgNO3 is set.
		if(Nhom >0)
		{
			if(bNo == 1)
			{
				SoNhomchuc = Nhom;
				No = 1; 
				sCongthuc = "CₙH₂ₙO₂";
				// Writes into the existing fKhoiluongPT object instead of replacing it, so this
				// constructor needs that field to already hold an object when it runs.
				this.fKhoiluongPT.sCongthuc = "14n+32";
				this.sCongthucCautao = "RCOOR'";
				this.Sonoidoi =0;
			}
			else if(bNo == 0)
			{
				SoNhomchuc = Nhom;
				No = 0;
				sCongthuc = "RCOOR'";
			}
			else
			{
				// Any other bNo value is stored in No unchanged, with the generic RCOOR' formula.
				SoNhomchuc = Nhom;
				No = bNo;
				sCongthuc = "RCOOR'";
				
			}
				this.HidroCacbonAncol = null;
				ArrayList<CThanhphanHopchat> head = new ArrayList<>();
					
				
				CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
				CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
				head.add(temp);
				
				pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
				temp = new CThanhphanHopchat(pointer, 1);
				head.add(temp);
				
				pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
				temp = new CThanhphanHopchat(pointer, 1);
				head.add(temp);
				
				
				
				
				this.Nhomchuc = new CHopchat(head);			
				Nhomchuc.sTen = "Nhóm chức Este";
				sTen = "Este";
		}
		
		if(Nhom == 0)
		{
			// With Nhom 0 the group count is forced to 0. Only bNo 1 gets the saturated general
			// formula; every other value gets the form with two fewer hydrogens.
			if(bNo == 1)
			{
				SoNhomchuc = 0;
				No = 1;
				sCongthuc = "CₙH₂ₙO₂";
				this.fKhoiluongPT.sCongthuc = "14n+32";
				this.Sonoidoi =0;
			}
			else if(bNo == 0)
			{
				SoNhomchuc = 0;
				No = 0;
				sCongthuc = "CₙH₂ₙ₋₂O₂";
			}
			else 
			{
				SoNhomchuc = 0;
				No = bNo;
				sCongthuc = "CₙH₂ₙ₋₂O₂";
			}
			this.sCongthucCautao = sCongthuc;
			this.HidroCacbonAncol = null;
			ArrayList<CThanhphanHopchat> head = new ArrayList<>();
				
			
			CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
			temp = new CThanhphanHopchat(pointer, 1);
			head.add(temp);
			
			
			
			
			this.Nhomchuc = new CHopchat(head);			
			Nhomchuc.sTen = "Nhóm chức Este";
			sTen = "Este";
		}
	}
	
	//constructor sử dụng để khởi tạo este từ axit và ancol sẽ thuộc Hidro Cacbon
	CEste(CHidroCacbon HidroAxit, CHidroCacbon HidroAncol)
	{
		// Both radicals are copied, so later changes to the caller's hydrocarbons do not reach
		// this ester.
		HidroCacbon = new CHidroCacbon(HidroAxit);
		HidroCacbonAncol = new CHidroCacbon(HidroAncol);
		
		this.SoNhomchuc = 1;
				
		sCongthuc = HidroCacbon.sCongthuc + "COO" + HidroCacbonAncol.sCongthuc;
		this.sCongthucCautao = sCongthuc;
		// Adds 44 for the COO bridge (12 + 2*16) to the two radical masses. With radical masses 15
		// and 29 the ester mass is 15 + 29 + 44 = 88.
		fKhoiluongPT = new FloatGiatri(HidroCacbon.fKhoiluongPT.fGiatri + HidroCacbonAncol.fKhoiluongPT.fGiatri + 44);
		sTen = "Este";
		
		ArrayList<CThanhphanHopchat> head = new ArrayList<>();
		
		CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		pointer = new CPhikim("Oxi", "O", 2 , 6 , 16);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		
		bTacdungAgNO3 = false;
		this.Nhomchuc = new CHopchat(head);			
		Nhomchuc.sTen = "Nhóm chức Este";
	}
	
	//constructor sao chep
	public CEste(CEste Este)
	{
		// The radicals and Nhomchuc are rebuilt through their copy constructors. fKhoiluong and
		// fKhoiluongPT are assigned by reference, so the copy and the source share those mass
		// objects.
		if(Este.HidroCacbon != null)
			this.HidroCacbon = new CHidroCacbon( Este.HidroCacbon);
		if(Este.HidroCacbonAncol != null)
			this.HidroCacbonAncol = new CHidroCacbon(Este.HidroCacbonAncol);
		this.Nhomchuc = new CHopchat(Este.Nhomchuc);
		this.SoNhomchuc = Este.SoNhomchuc;
		this.No = Este.No;
		this.fKhoiluong = Este.fKhoiluong;
		this.fKhoiluongPT = Este.fKhoiluongPT;
		this.fSomol = Este.fSomol;
		this.sCongthuc = Este.sCongthuc;
		// The structural formula is reset to the plain formula rather than copied, so a custom
		// sCongthucCautao on the source is not carried over.
		this.sCongthucCautao = this.sCongthuc;
		this.sTen = "Este";
		
		this.SoAxit = Este.SoAxit;
		this.SoAncol = Este.SoAncol;
		this.SochucAxit = Este.SochucAxit;
		this.SochucAncol = Este.SochucAncol;
		this.Glixerol = Este.Glixerol;
		this.Glicol = Este.Glicol;
		this.Sonoidoi = Este.Sonoidoi;
		this.bTacdungAgNO3 = Este.bTacdungAgNO3;
	}
	
	//constructor khởi tạo este từ hệ số cacbon của axit và ancol thông qua IntGiatri
	CEste(IntGiatri hsAxit, IntGiatri hsRuou)
	{
		ArrayList<CThanhphanHopchat> tmpList;
		tmpList = new ArrayList<>();
		
		// An iGiatri of 0 marks a count as symbolic, and its sCongthuc holds the letter. When both
		// counts are symbolic, the alcohol symbol is overwritten with "ₘ" so it differs from the
		// acid's. This assignment changes the caller's hsRuou object.
		if(hsAxit.iGiatri ==0 && hsRuou.iGiatri ==0)
		{
			hsRuou.sCongthuc = "ₘ";
		}
		
		// The acid side contributes CxH(2x+1) and then C, O, O. For hsAxit = 2 this is C2, H5, C1,
		// O1, O1. A negative hsAxit matches neither this block nor the symbolic one, so List gets
		// no components at all.
		if(hsAxit.iGiatri >0)
		{				
			CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan =new CThanhphanHopchat(tmpNguyento,hsAxit.iGiatri);		
			tmpList.add(tmpThanhphan);
				
			CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat tmpThanhphan1 =new CThanhphanHopchat(tmpNguyento1,hsAxit.iGiatri*2 + 1);		
			tmpList.add(tmpThanhphan1);
				
			CNguyento tmpNguyento2 = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan2 =new CThanhphanHopchat(tmpNguyento2,1);		
			tmpList.add(tmpThanhphan2);
				
			CNguyento tmpNguyento3 = new CNguyento("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat tmpThanhphan3 =new CThanhphanHopchat(tmpNguyento3,1);		
			tmpList.add(tmpThanhphan3);
				
			CNguyento tmpNguyento4 = new CNguyento("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat tmpThanhphan4 =new CThanhphanHopchat(tmpNguyento4,1);		
			tmpList.add(tmpThanhphan4);
			// The alcohol side appends C and H with 2y+1 hydrogens. For hsRuou = 1 that is C1 and
			// H3, completing the list for a C2H5-COO-CH3 layout.
			if(hsRuou.iGiatri > 0)
			{
				CNguyento tmpNguyento5 = new CNguyento("Cacbon", "C", 2, 4, 12);
				CThanhphanHopchat tmpThanhphan5 =new CThanhphanHopchat(tmpNguyento5,hsRuou.iGiatri);		
				tmpList.add(tmpThanhphan5);
				CNguyento tmpNguyento6 = new CNguyento("Hidro", "H", 1, 1, 1);
				CThanhphanHopchat tmpThanhphan6 =new CThanhphanHopchat(tmpNguyento6,hsRuou.iGiatri*2 + 1);		
				tmpList.add(tmpThanhphan6);
			}
			// A symbolic alcohol count becomes components whose IntGiatri carries text instead of
			// a number: the symbol for carbon and "₂" + symbol + "₊₁" for hydrogen. Set_Congthuc
			// prints these components through their text.
			if(hsRuou.iGiatri == 0)
			{
				CNguyento tmpNguyento5 = new CNguyento("Cacbon", "C", 2, 4, 12);
				CThanhphanHopchat tmpThanhphan5 =new CThanhphanHopchat(tmpNguyento5);
				IntGiatri tmpInt = new IntGiatri(hsRuou.sCongthuc);
				tmpThanhphan5.Set_Heso(tmpInt);
				tmpList.add(tmpThanhphan5);
				CNguyento tmpNguyento6 = new CNguyento("Hidro", "H", 1, 1, 1);
				CThanhphanHopchat tmpThanhphan6 =new CThanhphanHopchat(tmpNguyento6);
				IntGiatri tmpInt1 = new IntGiatri("₂"+ hsRuou.sCongthuc + "₊₁");
				tmpThanhphan6.Set_Heso(tmpInt1);
				tmpList.add(tmpThanhphan6);
					
			}
				
		}
		
		// A symbolic acid count is handled like the symbolic alcohol case, with the acid's own
		// symbol.
		if(hsAxit.iGiatri == 0)
		{				
			CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan =new CThanhphanHopchat(tmpNguyento);
			IntGiatri tmpInt = new IntGiatri(hsAxit.sCongthuc);
			tmpThanhphan.Set_Heso(tmpInt);
			tmpList.add(tmpThanhphan);
				
			CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat tmpThanhphan1 =new CThanhphanHopchat(tmpNguyento1);
			IntGiatri tmpInt1 = new IntGiatri("₂"+hsAxit.sCongthuc + "₊₁");
			tmpThanhphan1.Set_Heso(tmpInt1);
			tmpList.add(tmpThanhphan1);
				
			CNguyento tmpNguyento2 = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan2 =new CThanhphanHopchat(tmpNguyento2,1);		
			tmpList.add(tmpThanhphan2);
				
			CNguyento tmpNguyento3 = new CNguyento("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat tmpThanhphan3 =new CThanhphanHopchat(tmpNguyento3,1);		
			tmpList.add(tmpThanhphan3);
				
			CNguyento tmpNguyento4 = new CNguyento("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat tmpThanhphan4 =new CThanhphanHopchat(tmpNguyento4,1);		
			tmpList.add(tmpThanhphan4);
			if(hsRuou.iGiatri > 0)
			{
				CNguyento tmpNguyento5 = new CNguyento("Cacbon", "C", 2, 4, 12);
				CThanhphanHopchat tmpThanhphan5 =new CThanhphanHopchat(tmpNguyento5,hsRuou.iGiatri);		
				tmpList.add(tmpThanhphan5);
				CNguyento tmpNguyento6 = new CNguyento("Hidro", "H", 1, 1, 1);
				CThanhphanHopchat tmpThanhphan6 =new CThanhphanHopchat(tmpNguyento6,hsRuou.iGiatri*2 + 1);		
				tmpList.add(tmpThanhphan6);
			}
			if(hsRuou.iGiatri == 0)
			{
				CNguyento tmpNguyento5 = new CNguyento("Cacbon", "C", 2, 4, 12);
				CThanhphanHopchat tmpThanhphan5 =new CThanhphanHopchat(tmpNguyento5);
				IntGiatri tmpInt2 = new IntGiatri(hsRuou.sCongthuc);
				tmpThanhphan5.Set_Heso(tmpInt2);
				tmpList.add(tmpThanhphan5);
				CNguyento tmpNguyento6 = new CNguyento("Hidro", "H", 1, 1, 1);
				CThanhphanHopchat tmpThanhphan6 =new CThanhphanHopchat(tmpNguyento6);
				IntGiatri tmpInt3 = new IntGiatri("₂"+ hsRuou.sCongthuc + "₊₁");
				tmpThanhphan6.Set_Heso(tmpInt3);
				tmpList.add(tmpThanhphan6);
					
			}
				
		}
		fKhoiluong = new FloatKhoiluong();
		fKhoiluongRieng = null;
		bTacdungAgNO3 =false;
		// List must be assigned before the next two calls, because both read it to build the
		// formula and the mass.
		List = tmpList;
		this.Set_Congthuc();
		this.Set_KhoiluongPT(hsAxit, hsRuou);	
		this.sTen = "Este";
	}
	
	@Override
	void Set_Congthuc()
	{
		// Walks List in order, writing each element symbol followed by its coefficient. A
		// coefficient of 1 adds nothing, a coefficient above 1 is looked up in CData.sHeso by its
		// value, and a coefficient of 0 appends the symbolic text held in the IntGiatri.
		String sTemp = "";	
		for(int i=0; i<List.size(); i++)
		{
			CThanhphanHopchat curr = List.get(i);
			sTemp +=curr.Chat.Get_Congthuc();
			if(curr.iHeso.iGiatri >1)
			{
				String temp = CData.sHeso[curr.iHeso.iGiatri];
				sTemp += temp;
			}
			if(curr.iHeso.iGiatri ==0)
			{
				String temp = curr.iHeso.sCongthuc;
				sTemp +=temp;
			}
		}
		sCongthuc = sTemp;
		// The structural formula is kept identical to the molecular formula here.
		this.sCongthucCautao = this.sCongthuc;
	}
	
	CEste(CAminoAxit Amino, IntGiatri hsRuou)
	{
		ArrayList<CThanhphanHopchat> tmpList;
		tmpList = new ArrayList<>();
		
		// The amino part is written as H2 and N first, then the optional radical from the amino
		// acid, then C, O, O, then the optional alcohol radical.
		CNguyento tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat tmpThanhphan =new CThanhphanHopchat(tmpNguyento,2);		
		tmpList.add(tmpThanhphan);
		
		CNguyento tmpNguyento1 = new CNguyento("Nito", "N", 2, 5, 14);
		CThanhphanHopchat tmpThanhphan1 =new CThanhphanHopchat(tmpNguyento1,1);		
		tmpList.add(tmpThanhphan1);
		
		// Reads Amino.HidroCacbon directly, so the amino acid must carry a hydrocarbon radical. A
		// radical with 0 carbons adds no C or H components.
		if(Amino.HidroCacbon.hsCacbon.iGiatri >0)
		{
			CNguyento tmpNguyento2 = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan2 =new CThanhphanHopchat(tmpNguyento2,Amino.HidroCacbon.hsCacbon.iGiatri);		
			tmpList.add(tmpThanhphan2);
			
			CNguyento tmpNguyento3 = new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat tmpThanhphan3 =new CThanhphanHopchat(tmpNguyento3,Amino.HidroCacbon.hsHidro.iGiatri);		
			tmpList.add(tmpThanhphan3);
		}
		
		CNguyento tmpNguyento2 = new CNguyento("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat tmpThanhphan2 =new CThanhphanHopchat(tmpNguyento2,1);		
		tmpList.add(tmpThanhphan2);
		
		CNguyento tmpNguyento3 = new CNguyento("Oxi", "O", 2, 6, 16);
		CThanhphanHopchat tmpThanhphan3 =new CThanhphanHopchat(tmpNguyento3,1);		
		tmpList.add(tmpThanhphan3);
		
		CNguyento tmpNguyento4 = new CNguyento("Oxi", "O", 2, 6, 16);
		CThanhphanHopchat tmpThanhphan4 =new CThanhphanHopchat(tmpNguyento4,1);		
		tmpList.add(tmpThanhphan4);
	
		// A non-positive hsRuou adds no alcohol components. Unlike the other constructor, no
		// symbolic branch exists here.
		if(hsRuou.iGiatri > 0)
		{
			CNguyento tmpNguyento5 = new CNguyento("Cacbon", "C", 2, 4, 12);
			CThanhphanHopchat tmpThanhphan5 =new CThanhphanHopchat(tmpNguyento5,hsRuou.iGiatri);		
			tmpList.add(tmpThanhphan5);
			CNguyento tmpNguyento6 = new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat tmpThanhphan6 =new CThanhphanHopchat(tmpNguyento6,hsRuou.iGiatri*2 + 1);		
			tmpList.add(tmpThanhphan6);
		}
		
		fKhoiluong = new FloatKhoiluong();
		fKhoiluongRieng = null;
		List = tmpList;
		// Only the no-argument mass method is used here, so symbolic coefficients, if any,
		// contribute nothing to the mass.
		this.Set_Congthuc();
		this.Set_KhoiluongPT();	
		sTen = "ESTE";
	}
	
	@Override
	String Get_Class() {
		return "ESTE";
	}
	
	@Override
	void Set_KhoiluongPT()
	{
		// This local sCongthuc shadows the field of the same name, so the field is not changed.
		// The local holds only the text form of the mass.
		String sCongthuc = "";
		String sCongthuc1 = "";
		float KL = 0;
		int flag =0;
		int flag1=0;
		// Sums atomic mass times coefficient over components with a positive coefficient, so
		// symbolic (zero) coefficients add nothing. As soon as a component's formula reads
		// "UNKNOW", the numeric sum is dropped (KL = 0) and the text form is built instead.
		for(int i=0; i<List.size(); i++)
		{			
			CThanhphanHopchat curr = List.get(i);
			if(curr.Chat.Get_Congthuc().equals("UNKNOW"))
			{
				KL =0;
				flag1=1;
				break;
			}
			if(curr.iHeso.iGiatri > 0)
				KL += (curr.Chat.Nguyento.Get_KhoiluongNT()*curr.iHeso.GetGiatri());
		}
		
		// Builds an additive text expression, one term per component joined by "+". Each term is
		// its coefficient (empty for 1, digits above 1, the symbol for 0) followed by the atomic
		// mass of the element found by scanning the first 105 entries of the periodic table. An
		// "UNKNOW" component is written as coefficient plus "UNKNOW" with no mass.
		if(flag1 ==1)
		for(int i=0;i<List.size(); i++)
		{
			CThanhphanHopchat curr = List.get(i);
			String sTemp = curr.Chat.Get_Congthuc();
			// Reset for every component so that one component's coefficient does not leak into the
			// next term.
			sCongthuc1 = "";
			for(int j=0; j<105; j++)
			{
				if(sTemp.equals("UNKNOW"))
				{
					if(curr.iHeso.iGiatri>1)
					{
						sCongthuc1 = Integer.toString(curr.iHeso.iGiatri);
					}
					if(curr.iHeso.iGiatri == 0)
						sCongthuc1 = curr.iHeso.sCongthuc;
					if(flag == 0)
						sCongthuc += (sCongthuc1 + sTemp);
					else sCongthuc += ("+"+ sCongthuc1 + sTemp);
					flag = 1;
					break;
				}
				CNguyento tmpNguyento = CData.Bangtuanhoan.BangTuanHoan.get(j);			
				if(tmpNguyento.Get_Congthuc().equals(sTemp))
				{
					if(curr.iHeso.iGiatri>1)
					{
						sCongthuc1 = Integer.toString(curr.iHeso.iGiatri);
					}
					if(curr.iHeso.iGiatri == 0)
						sCongthuc1 = curr.iHeso.sCongthuc;
					String sTemp1 = Double.toString(tmpNguyento.fKhoiluongNT);
					sCongthuc1 += sTemp1;
					if(flag == 0)
						sCongthuc += sCongthuc1;
					else sCongthuc += ("+" + sCongthuc1);
					flag = 1;
					break;
				}
			}
		}
		// When no component is unknown, the text part stays empty and only the numeric mass is
		// meaningful.
		fKhoiluongPT = new FloatGiatri(KL, sCongthuc);	
	}
	
	void Set_KhoiluongPT(IntGiatri hsAxit, IntGiatri hsRuou)
	{
		String sKhoiluong;
		float Khoiluong;
		
		// Numeric masses are possible only when both carbon counts are numeric. Otherwise a "14x +
		// constant" text expression is stored with no numeric value.
		if(hsAxit.iGiatri >0 && hsRuou.iGiatri >0)
			this.Set_KhoiluongPT();
		else
		{
			// With a symbolic acid count n and a numeric alcohol count m, the constant is 12m + 45
			// + 2m + 1. For m = 1 this is 12 + 45 + 2 + 1 = 60, giving "14n+60.0".
			if(hsAxit.iGiatri == 0 && hsRuou.iGiatri >0)
			{
				Khoiluong = hsRuou.iGiatri*12 + 45 + hsRuou.iGiatri*2 + 1;
				sKhoiluong = "14" + hsAxit.sCongthuc;
				sKhoiluong += "+" + String.valueOf(Khoiluong);
				fKhoiluongPT = new FloatGiatri(sKhoiluong);
			}
			if(hsAxit.iGiatri >0 && hsRuou.iGiatri ==0)
			{	
				// With a numeric acid count n and a symbolic alcohol count, the constant is
				// 12n + 45 + 2n + 1. For n = 2 that is 24 + 45 + 4 + 1 = 74, stored after "14"
				// and the alcohol symbol as "+74.0", because String.valueOf on a float keeps ".0".
				Khoiluong = hsAxit.iGiatri*12 + 45 + hsAxit.iGiatri*2 + 1;
				sKhoiluong = "14" + hsRuou.sCongthuc;
				sKhoiluong +="+" + String.valueOf(Khoiluong);
				fKhoiluongPT = new FloatGiatri(sKhoiluong);
			}
			// With both counts symbolic, the text is "14" + acid symbol + "+14" + alcohol symbol +
			// "+46", with the constant written as a whole number.
			if(hsAxit.iGiatri == 0 && hsRuou.iGiatri ==0)
			{
				sKhoiluong = "14"+ hsAxit.sCongthuc+"+14"+ hsRuou.sCongthuc + "+46";
				fKhoiluongPT = new FloatGiatri(sKhoiluong);
			}
		}
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
		// The metal is taken from the base before the formula check, so it is read even for bases
		// that end up producing no reaction.
		CKimloai Kimloai = Bazo.Get_Kimloai();
		
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
		// Only NaOH and KOH react. Any other base returns an empty list.
		if(Bazo.sCongthuc.equals("NaOH") || Bazo.sCongthuc.equals("KOH"))
		{
			// The equation uses a copy of this ester, so it does not hold the live instance.
			CEste Este = new CEste(this);
			// A phenyl alcohol radical takes two base units and yields the carboxylate salt, a
			// phenolate salt and water. Every other ester reacts 1:1 and gives the salt plus an
			// alcohol.
			if(Este.HidroCacbonAncol != null && Este.HidroCacbonAncol.sCongthuc.equals("C₆H₅"))
				{
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Este);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);
					
					CBazo tmpBazo = new CBazo(Bazo);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
					tmpThamgia1.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia1);
					CMuoiHuuco muoi;
					// Without an acid radical, the salt is built from the bare COOH group and the
					// metal.
					if(this.HidroCacbon != null)
						muoi = new CMuoiHuuco(this.HidroCacbon,Kimloai,1,"COOH");
					else muoi = new CMuoiHuuco("COOH", Kimloai);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CMuoiHuuco muoi1 = new CMuoiHuuco(this.HidroCacbonAncol, Kimloai, 1, "OH");
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
					tmpTaothanh1.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh1);
					CNuoc Nuoc = new CNuoc();
					CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
					tmpTaothanh2.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh2);
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
				}
				else
				{
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Este);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);
					
					CBazo tmpBazo = new CBazo(Bazo);
					
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
					tmpThamgia1.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia1);
					
					
					
					CMuoiHuuco muoi;
					if(this.HidroCacbon != null)
						muoi = new CMuoiHuuco(this.HidroCacbon,Kimloai,1,"COOH");
					else muoi = new CMuoiHuuco("COOH", Kimloai);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					
					
					
					CEtylic Etylic;
					// Without an alcohol radical, the product is a placeholder alcohol written
					// with "R'".
					if(this.HidroCacbonAncol != null)
						Etylic = new CEtylic(this.HidroCacbonAncol);
					else Etylic = new CEtylic(1, "R'");
							
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Etylic);
					tmpTaothanh1.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh1);
					
					
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
				}
			}
		
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung = null;
		// Only oxygen gives a reaction. For any other non-metal, the method returns null rather
		// than an empty list, so callers must check for null.
		if(Phikim.Get_Congthuc().equals("O"))
		{
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
			lstPhanung = new ArrayList<>();
			
			CEste hhHuuco = new CEste(this);
			hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
			
			CPhikim phikim = new CPhikim(Phikim);
			// The reactant oxygen is set to two atoms. All coefficients on both sides are set to 1
			// here.
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);

			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
			// Carbon with valence 4 is turned into its oxide and marked as a gas to form the
			// carbon product.
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			
			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh1.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh1);
			
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien)
	{
		// Hydrolysis always yields exactly one equation: ester plus water gives an acid and an
		// alcohol.
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
		
		CEste Este = new CEste(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Este);
		tmpThamgia.iHeso.iGiatri = 1;
		Vetrai.add(tmpThamgia);
		
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
		tmpThamgia1.iHeso.iGiatri = 1;
		Vetrai.add(tmpThamgia1);
		
		CAxitAxetic Axit;
		// The acid keeps the ester's functional-group count. Without a stored acid radical, it is
		// built around the placeholder "R".
		if(HidroCacbon != null)
			Axit = new CAxitAxetic(HidroCacbon,SoNhomchuc,0);
		else Axit = new CAxitAxetic(SoNhomchuc,"R");
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axit);
		tmpTaothanh.iHeso.iGiatri = 1;
		Vephai.add(tmpTaothanh);
		
		CEtylic Etylic;
		if(HidroCacbonAncol != null)
			Etylic = new CEtylic(HidroCacbonAncol);
		else Etylic = new CEtylic(1, "R'");
		CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Etylic);
		tmpTaothanh1.iHeso.iGiatri = 1;
		Vephai.add(tmpTaothanh1);
		
		CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
		pung.Cbang = 1;
		lstPhanung.add(pung);
		
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
	{
		// Dispatches on the Get_Class string. The casts assume that "BAZO" and "NUOC" are returned
		// only by CBazo and CNuoc objects. Any other class returns an empty list.
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
		
		if(sClass.equals("BAZO"))
		{
			CBazo Bazo = (CBazo) Hopchat;
			lstPhanung = this.Tacdung(Bazo, tmpDieukien);
		}
		if(sClass.equals("NUOC"))
		{
			CNuoc Nuoc = (CNuoc) Hopchat;
			lstPhanung = this.Tacdung(Nuoc, tmpDieukien);
		}
		return lstPhanung;
	}
}
