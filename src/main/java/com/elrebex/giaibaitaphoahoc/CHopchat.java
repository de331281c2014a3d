/*
 * Models a chemical compound as an ordered list of element components with coefficients, and keeps
 * its formula text, molar mass, mass, mole count and volume consistent with each other. The
 * constructor that takes a component list builds the display formula and the molar mass. Setters
 * for mass, moles or volume then derive the other quantities through Tinh_Somol, Tinh_Khoiluong
 * and Tinh_Thetich, and each result stores both a number and a readable derivation text. Oxidation
 * numbers are found by building a linear sum of per-element values and solving it for the single
 * unknown element. The Tacdung overloads choose a reaction by the string from Get_Class, cast this
 * compound and its partner to the matching subtypes, and return a list of reactions, or null when
 * no pair handler applies.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHopchat {
	/**
	 * Mass with its unit code and derivation text; Set_Khoiluong and Tinh_Khoiluong replace it.
	 */
	FloatKhoiluong fKhoiluong;
	/**
	 * Molar mass; Set_KhoiluongPT fills it from the components, Tinh_Somol divides by it and
	 * Tinh_Khoiluong multiplies by it.
	 */
	FloatGiatri fKhoiluongPT;
	/**
	 * Density; Set_KhoiluongRieng forces it to 1 for H₂O.
	 */
	float fKhoiluongRieng;
	/**
	 * Mole count; Tinh_Khoiluong and Tinh_Thetich derive their values from it.
	 */
	FloatGiatri fSomol;
	/**
	 * Volume; Tinh_Somol converts it to moles only when its iTructiep is 1.
	 */
	FloatThetich fThetich;
	/**
	 * Pressure; every constructor here leaves it null, and only Tinh_Somol_DieukienThuong reads
	 * it, requiring unit code 15.
	 */
	FloatKhoiluong fApsuat;
	float fNongdoMol;
	int iTylemol;
	float iTyle;
	float iTyleKhoiluong;
	/**
	 * Physical state; only the Khi state lets Tinh_Thetich derive a volume from moles.
	 */
	TRANGTHAI Trangthai;
	NHIETDO Nhietdo;
	NONGDO Nongdo;
	/**
	 * Temperature, added to 273 in the pressure-volume mole calculation.
	 */
	float fNhietdo;
	boolean bDKTC;
	/**
	 * Display formula built by Set_Congthuc; the special cases throughout the class compare
	 * against it exactly, Unicode subscripts included.
	 */
	String sCongthuc;
	String sTen;
	/**
	 * Ordered components; the order matters because component i is named CData.Anso[i] in the
	 * oxidation solver and the two-element checks read index 1.
	 */
	ArrayList<CThanhphanHopchat> List;
	/**
	 * -1 by default and returned by Get_Tinh_Tan; Set_Tinh_Tan leaves it unchanged.
	 */
	int iTan;
	ArrayList<ArrayList<String>> lstDieuche;
	float fPTKhoiluong;
	float fPTThetich;

	/**
	 * Builds the formula first and the molar mass second, both from the list stored here. The list
	 * is kept by reference, so later edits to the caller's list show up in List but not in the
	 * formula or molar mass already computed.
	 */
	CHopchat(ArrayList<CThanhphanHopchat> List)
	{
		this.List=List;
		sCongthuc="";
		sTen="";
		fKhoiluong=new FloatKhoiluong();
		fKhoiluongPT=new FloatGiatri();
		fKhoiluongRieng=0;
		fSomol=new FloatGiatri();
		fThetich=new FloatThetich();
		fNongdoMol=0;
		iTylemol=0;
		iTyle=0;
		iTyleKhoiluong=0;
		// With the unknown state, Tinh_Thetich derives no volume until Set_Trangthai sets the gas
		// state.
		Trangthai=TRANGTHAI.Chuabiet;
		bDKTC=true;
		iTan=-1;
		lstDieuche=null;
		fPTKhoiluong=0;
		fPTThetich=0;
		Set_Congthuc();
		Set_KhoiluongPT();
	}
	/**
	 * Starts with an empty component list and an empty formula; Set_Congthuc and Set_KhoiluongPT
	 * are not run, so the molar mass is not derived.
	 */
	CHopchat()
	{
		List=new ArrayList<CThanhphanHopchat>();
		sCongthuc="";
		sTen="";
		fKhoiluong=new FloatKhoiluong();
		fKhoiluongPT=new FloatGiatri();
		fKhoiluongRieng=0;
		fSomol=new FloatGiatri();
		fThetich=new FloatThetich();
		fNongdoMol=0;
		iTylemol=0;
		iTyle=0;
		iTyleKhoiluong=0;
		Trangthai=TRANGTHAI.Chuabiet;
		bDKTC=true;
		iTan=-1;
		lstDieuche=null;
		fPTKhoiluong=0;
		fPTThetich=0;
	}
	/**
	 * Copies references, not values: List, fKhoiluong, fKhoiluongPT, fSomol, fThetich and
	 * lstDieuche are the same objects in both compounds, so in-place changes such as
	 * Set_Somol(FloatGiatri) or Tinh_KhoiluongPT show up in both. fApsuat, fNhietdo, Nhietdo and
	 * Nongdo are not copied and keep their field defaults.
	 */
	CHopchat(CHopchat HChat)
	{
		List=HChat.List;
		sCongthuc=HChat.sCongthuc;
		sTen=HChat.sTen;
		fKhoiluong=HChat.fKhoiluong;
		fKhoiluongPT=HChat.fKhoiluongPT;
		fKhoiluongRieng=HChat.fKhoiluongRieng;
		fSomol=HChat.fSomol;
		iTyle=HChat.iTyle;
		iTylemol=HChat.iTylemol;
		fThetich=HChat.fThetich;
		iTyleKhoiluong=HChat.iTyleKhoiluong;
		Trangthai=HChat.Trangthai;
		iTan=HChat.iTan;
		bDKTC=HChat.bDKTC;
		fNongdoMol=HChat.fNongdoMol;
		lstDieuche=HChat.lstDieuche;
		fPTKhoiluong=HChat.fPTKhoiluong;
		fPTThetich=HChat.fPTThetich;
	}
	/**
	 * Replaces the volume, then derives moles from it and mass from those moles; Tinh_Somol must
	 * run first because Tinh_Khoiluong reads fSomol. Water gets 0 as the last constructor argument
	 * and every other formula gets 1, and Tinh_Somol converts a volume only when
	 * fThetich.iTructiep is 1.
	 */
	void Set_Thetich(float Thetich,int Donvi)
	{
		if(sCongthuc.equals("H₂O"))
		{
			fThetich=new FloatThetich(Thetich,Donvi,"",0);
		}
		else
		{
			fThetich=new FloatThetich(Thetich,Donvi,"",1);
		}
		Tinh_Somol();
		Tinh_Khoiluong();
	}
	/**
	 * Relabels the unit code of the current volume object without converting its value or
	 * recomputing moles.
	 */
	void Set_Donvi(int Donvi)
	{
		fThetich.iDonvi=Donvi;
	}
	void Set_Tylemol(int Tyle)
	{
		iTylemol=Tyle;
	}
	/**
	 * With Donvi 2, the value is multiplied by 1000 and stored under unit code 1. Moles are then
	 * derived from mass, and volume from moles.
	 */
	void Set_Khoiluong(float Khoiluong,int Donvi)
	{
		float f=Khoiluong;
		if(Donvi==2)
		{
			f=Khoiluong*1000;
			Donvi=1;
		}
		fKhoiluong=new FloatKhoiluong(f,Donvi);
		// Moles must be derived before volume because Tinh_Thetich reads fSomol. For example, 8 at
		// unit code 1 with a molar mass of 40 gives 0.2 mol, and for a gas Tinh_Thetich then gives
		// 22.4*0.2=4.48 at volume unit code 5.
		Tinh_Somol();
		Tinh_Thetich();
	}
	/**
	 * Stores the given object as it is; unlike the float overload, it does not recompute moles or
	 * volume.
	 */
	void Set_Khoiluong(FloatKhoiluong Khoiluong)
	{
		fKhoiluong=Khoiluong;
	}
	/**
	 * Replaces the mass with one built from a text formula; nothing is recomputed from it.
	 */
	void Set_Khoiluong(String sCongthuc)
	{
		fKhoiluong=new FloatKhoiluong(sCongthuc);
	}
	/**
	 * Returns an empty string for every call, as do the two methods after it.
	 */
	String Tinh_KhoiluongMol()
	{
		return "";
	}
	String Tinh_Phantram_Khoiluong_TungNguyento()
	{
		return "";
	}
	String Tinh_Somol_TungNguyento()
	{
		return "";
	}
	/**
	 * Derives mass as m = n*M only when both moles and molar mass are positive; otherwise the
	 * previous mass is kept. The product is rounded by CData.Lam_Tron and stored at unit code 1.
	 * When fSomol carries its own derivation text, that text is embedded and the result line
	 * repeated, so the explanations chain; for n=0.2 and M=40 the text ends with 8.0.
	 */
	void Tinh_Khoiluong()
	{
		String Congthuc="\nm"+sCongthuc+"=";
		if(fSomol.fGiatri>0&&fKhoiluongPT.fGiatri>0)
		{
			float f=fSomol.fGiatri*fKhoiluongPT.fGiatri;
			Congthuc+="n*M";
			float fTemp=CData.Lam_Tron(fSomol.fGiatri*fKhoiluongPT.fGiatri);
			FloatKhoiluong tmpKhoiluong;
			// Only the branch that embeds the mole derivation uses the four-argument constructor
			// with 0; the other branch uses the three-argument form.
			if(!fSomol.sCongthuc.isEmpty())
			{
				Congthuc+="\n"+fSomol.sCongthuc;
				Congthuc+="\nm"+sCongthuc+"="+String.valueOf(fTemp)+"\n";
				tmpKhoiluong=new FloatKhoiluong(fTemp,1,Congthuc,0);
			}
			else
			{
				Congthuc+="="+String.valueOf(fTemp)+"\n";
				tmpKhoiluong=new FloatKhoiluong(fTemp,1,Congthuc);
			}
			fKhoiluong=tmpKhoiluong;
		}
	}
	/**
	 * Derives molar mass as M = m/n and writes it into the existing fKhoiluongPT object, so a
	 * compound sharing that object through the copy constructor sees the change. If either value
	 * is zero, the result is 0. Unlike Tinh_Somol, it uses the mass at its stored unit code with
	 * no scaling; for example, m=8 and n=0.2 give 40.
	 */
	float Tinh_KhoiluongPT()
	{
		if(fSomol.fGiatri!=0&&fKhoiluong.fGiatri!=0)
		{
			fKhoiluongPT.fGiatri=fKhoiluong.fGiatri/fSomol.fGiatri;
		}
		else
			fKhoiluongPT.fGiatri=0;
		return fKhoiluongPT.fGiatri;
	}
	/**
	 * Replaces the molar mass with a plain value that has no derivation text; moles and mass are
	 * not recomputed.
	 */
	void Set_KhoiluongPT(float Khoiluong)
	{
		fKhoiluongPT=new FloatGiatri(Khoiluong);
	}
	/**
	 * Sums atomic mass times coefficient over the components with a positive integer coefficient;
	 * a symbolic coefficient (iGiatri 0) adds nothing. For H₂O this is 2*M(H)+1*M(O), each read
	 * from the element's Get_KhoiluongNT. The local sCongthuc shadows the field, so the compound's
	 * formula is untouched; the local text is filled only when a component is the placeholder
	 * UNKNOW.
	 */
	void Set_KhoiluongPT()
	{
		String sCongthuc="";
		String sCongthuc1="";
		String sTemp;
		FloatGiatri tmpKhoiluongPT;
		float KL=0;
		int flag=0;
		int flag1=0;
		for(int i=0;i<List.size();i++)
		{
			CThanhphanHopchat curr=List.get(i);
			// One placeholder component makes the total unknown: KL is reset to 0 and the loop
			// stops, discarding whatever was already summed.
			if(curr.Chat.Get_Congthuc().equals("UNKNOW"))
			{
				KL=0;
				flag1=1;
				break;
			}
			if(curr.iHeso.iGiatri>0)
			{
				KL+=curr.Chat.Nguyento.Get_KhoiluongNT()*curr.iHeso.GetGiatri();
			}
		}
		// Writes the molar mass as a readable sum instead. Each known element becomes its
		// coefficient text (the number when above 1, the symbolic text when 0, nothing when 1),
		// immediately followed by its atomic mass from the periodic table. The placeholder keeps
		// its name after its coefficient, and the terms are joined with +.
		if(flag1==1)
		{
			for(int i=0;i<List.size();i++)
			{
				CThanhphanHopchat curr=List.get(i);
				String sTemp1;
				sTemp=curr.Chat.Get_Congthuc();
				sCongthuc1="";
				// Scans only the first 105 periodic-table entries, so a formula that matches none
				// of them and is not the placeholder adds no term. The placeholder check sits
				// inside this loop but ends it on the first pass.
				for(int j=0;j<105;j++)
				{
					if(sTemp.equals("UNKNOW"))
					{
						if(curr.iHeso.iGiatri>1)
						{
							sCongthuc1=Integer.toString(curr.iHeso.iGiatri);
						}
						if(curr.iHeso.iGiatri==0)
						{
							sCongthuc1=curr.iHeso.sCongthuc;
						}
						if(flag==0)
						{
							sCongthuc+=sCongthuc1+sTemp;
						}
						else
						{
							sCongthuc+="+"+sCongthuc1+sTemp;
						}
						flag=1;
						break;
					}
					else
					{
						CNguyento tmpNguyento=CData.Bangtuanhoan.BangTuanHoan.get(j);
						if(tmpNguyento.Get_Congthuc().equals(sTemp))
						{
							if(curr.iHeso.iGiatri>1)
							{
								sCongthuc1=Integer.toString(curr.iHeso.iGiatri);
							}
							if(curr.iHeso.iGiatri==0)
							{
								sCongthuc1=curr.iHeso.sCongthuc;
							}
							sTemp1=Double.toString(tmpNguyento.fKhoiluongNT);
							sCongthuc1+=sTemp1;
							if(flag==0)
							{
								sCongthuc+=sCongthuc1;
							}
							else
							{
								sCongthuc+="+"+sCongthuc1;
							}
							flag=1;
							break;
						}
					}
				}
			}
		}
		tmpKhoiluongPT=new FloatGiatri(KL,sCongthuc);
		fKhoiluongPT=tmpKhoiluongPT;
	}
	/**
	 * Water always ends up with density 1, whatever value is passed.
	 */
	void Set_KhoiluongRieng(float KhoiluongRieng)
	{
		fKhoiluongRieng=KhoiluongRieng;
		if(sCongthuc.equals("H₂O"))
		{
			fKhoiluongRieng=1;
		}
	}
	float Get_KhoiluongRieng()
	{
		return fKhoiluongRieng;
	}
	/**
	 * Replaces moles with a plain value, then derives mass and, for a gas, volume; both read
	 * fSomol, so it is set first.
	 */
	void Set_Somol(float Somol)
	{
		fSomol=new FloatGiatri(Somol);
		Tinh_Khoiluong();
		Tinh_Thetich();
	}
	/**
	 * Copies the three fields into the existing fSomol object instead of replacing it, so a
	 * compound sharing that object through the copy constructor changes too; mass and volume are
	 * not recomputed.
	 */
	void Set_Somol(FloatGiatri Somol)
	{
		fSomol.fGiatri=Somol.fGiatri;
		fSomol.sCongthuc=Somol.sCongthuc;
		fSomol.iTructiep=Somol.iTructiep;
	}
	/**
	 * Builds moles from a text formula only; nothing is recomputed.
	 */
	void Set_Somol(String Congthuc)
	{
		fSomol=new FloatGiatri(Congthuc);
	}
	/**
	 * Derives volume only for the gas state with positive moles, as 22.4*n stored at volume unit
	 * code 5 without Lam_Tron rounding; n=0.2 gives 4.48. Any other state leaves the volume
	 * unchanged. Both branches pass 0 as the last argument and differ only in whether the mole
	 * derivation text is embedded.
	 */
	void Tinh_Thetich()
	{
		String Congthuc="\nThể tích "+sCongthuc+"=";
		if(Trangthai.equals(TRANGTHAI.Khi)&&fSomol.fGiatri>0)
		{
			float fTemp=22.4f*fSomol.fGiatri;
			FloatThetich tmpThetich;
			Congthuc+="n"+sCongthuc+"*22.4";
			if(!fSomol.sCongthuc.isEmpty())
			{
				Congthuc+="\n"+fSomol.sCongthuc;
				Congthuc+="\nThể tích "+sCongthuc+"="+String.valueOf(fTemp)+"\n";
				tmpThetich=new FloatThetich(fTemp,5,Congthuc,0);
			}
			else
			{
				Congthuc+="="+String.valueOf(fTemp)+"\n";
				tmpThetich=new FloatThetich(fTemp,5,Congthuc,0);
			}
			fThetich=tmpThetich;
		}
	}
	/**
	 * Derives moles from mass when mass and molar mass are both positive, then from volume when
	 * the volume is positive and has iTructiep 1. When both apply, the volume result replaces the
	 * mass result, and its text is appended after the mass explanation in Congthuc.
	 */
	void Tinh_Somol()
	{
		String Congthuc="\nn"+sCongthuc+"=";
		float fTemp=0;
		FloatGiatri tmpSomol;
		float tmpKhoiluong;
		if(fKhoiluong.fGiatri>0&&fKhoiluongPT.fGiatri>0)
		{
			tmpKhoiluong=fKhoiluong.fGiatri;
			// Mass unit codes 2 and 3 are scaled by 1000 and 1000000 before the division; any
			// other code is used as stored. For 8 at code 1 and M=40, n=0.2.
			if(fKhoiluong.iDonvi==2)
			{
				tmpKhoiluong=fKhoiluong.fGiatri*1000;
			}
			if(fKhoiluong.iDonvi==3)
			{
				tmpKhoiluong=fKhoiluong.fGiatri*1000000;
			}
			fTemp=CData.Lam_Tron(tmpKhoiluong/fKhoiluongPT.fGiatri);
			Congthuc+="m"+sCongthuc+"/M="+String.valueOf(fTemp)+"\n";
			tmpSomol=new FloatGiatri(fTemp,Congthuc,0);
			fSomol=tmpSomol;
		}
		if(fThetich.fGiatri>0&&fThetich.iTructiep==1)
		{
			// Before the division by 22.4, volume codes 4 and 6 are divided by 1000, codes 5 and 7
			// are used as stored, and code 8 is multiplied by 1000 and rounded. For 4480 at code
			// 4: 4.48/22.4=0.2.
			if(fThetich.iDonvi==4||fThetich.iDonvi==6)
			{
				fTemp=fThetich.fGiatri/1000;
			}
			if(fThetich.iDonvi==5||fThetich.iDonvi==7)
			{
				fTemp=fThetich.fGiatri;
			}
			if(fThetich.iDonvi==8)
			{
				fTemp=CData.Lam_Tron(fThetich.fGiatri*1000);
			}
			fTemp=CData.Lam_Tron(fTemp/22.4f);
			Congthuc+="Thể tích "+sCongthuc+"/22.4"+"="+String.valueOf(fTemp)+"\n";
			tmpSomol=new FloatGiatri(fTemp,Congthuc,0);
			fSomol=tmpSomol;
		}
	}
	/**
	 * Joins each component's symbol with its subscript: nothing for coefficient 1, the CData.sHeso
	 * entry for a coefficient above 1, or the symbolic text with n and m turned into Unicode
	 * subscript letters for coefficient 0. An integer coefficient must be a valid index into
	 * CData.sHeso. The special-case checks in this class compare against the result.
	 */
	void Set_Congthuc()
	{
		String sTemp="";
		String temp;
		for(int i=0;i<List.size();i++)
		{
			CThanhphanHopchat curr=List.get(i);
			sTemp+=curr.Chat.Get_Congthuc();
			if(curr.iHeso.iGiatri>1)
			{
				temp=CData.sHeso[curr.iHeso.iGiatri];
				sTemp+=temp;
			}
			if(curr.iHeso.iGiatri==0)
			{
				temp=curr.iHeso.sCongthuc;
				temp=temp.replace("n","\u2099");
				temp=temp.replace("m","\u2098");
				sTemp+=temp;
			}
		}
		sCongthuc=sTemp;
	}
	/**
	 * Returns the oxidation number of the named element, or -10 when it cannot be found. Fixed
	 * answers come first for the mixed-valence oxides and for some two-element sulfides and
	 * halides; otherwise a linear sum over all components is solved for the one unknown element.
	 */
	int Tinh_So_OxiHoa(String Nguyento)
	{
		String sBieuthuc="";
		String stemp;
		ArrayList<Toanhang> arrToanhang=new ArrayList<Toanhang>();
		int Giatri=-10;
		String sCantim="";
		// Mixed-valence oxides: oxygen is -2, the metal has no integer value
		if(sCongthuc.equals("Fe₃O₄")||sCongthuc.equals("Pb₃O₄")||sCongthuc.equals("Sn₃O₄"))
		{
			if(Nguyento.equals("O"))
			{
				Giatri=-2;
			}
			else
			{
				Giatri=0;
			}
			return Giatri;
		}
		// The two-component cases look only at the component at index 1, so they apply only when
		// S, Cl or Br sits in that position.
		if(List.size()==2)
		{
			CThanhphanHopchat tmpThanhphan=List.get(1);
			stemp=tmpThanhphan.Chat.Get_Congthuc();
			if(stemp.equals("S"))
			{
				if(sCongthuc.equals("Cu₂S"))
				{
					if(Nguyento.equals("S"))
					{
						Giatri=-2;
					}
					else
					{
						Giatri=1;
					}
					return Giatri;					
				}
				else
				{
					if(sCongthuc.equals("FeS₂"))
					{
						if(Nguyento.equals("S"))
						{
							Giatri=-1;
						}
						else
						{
							Giatri=2;
						}
						return Giatri;
					}
					else
					{
						// A coefficient-1 sulfide other than FeS or CuS passes the halogen check
						// without a match and reaches the general solver.
						if(tmpThanhphan.iHeso.iGiatri==1)
						{
							if(sCongthuc.equals("FeS"))
							{
								if(Nguyento.equals("S"))
								{
									Giatri=-2;
								}
								else
								{
									Giatri=2;
								}
								return Giatri;
							}
							if(sCongthuc.equals("CuS"))
							{
								if(Nguyento.equals("S"))
								{
									Giatri=-2;
								}
								else
								{
									Giatri=2;
								}
								return Giatri;
							}
						}
					}
				}
			}
			// In a binary chloride or bromide the halogen is -1 and the other element takes the
			// halogen's coefficient, so FeCl₃ gives 3 for Fe; a symbolic coefficient gives 0.
			if(stemp.equals("Cl")||stemp.equals("Br"))
			{
				if(Nguyento.equals("Cl")||Nguyento.equals("Br"))
				{
					Giatri=-1;
					return Giatri;
				}
				else
				{
					Giatri=tmpThanhphan.iHeso.iGiatri;
					return Giatri;
				}
			}
		}
		// Build the sum of oxidation numbers and solve it for the unknown element
		for(int i=0;i<List.size();i++)
		{
			CThanhphanHopchat tmpThanhphan=List.get(i);
			stemp=tmpThanhphan.Chat.Get_Congthuc();
			// Giatri is reset for each component, so a nonzero value after the checks below means
			// this element has a fixed oxidation number.
			Giatri=0;
			// Each component adds its coefficient times its variable name CData.Anso[i] to the
			// expression. A symbolic coefficient is written as its text, and a zero coefficient
			// with no text is left out. For H₂SO₄ ordered H, S, O the expression is 2 Anso[0] +
			// Anso[1] + 4 Anso[2].
			if(tmpThanhphan.iHeso.iGiatri>0)
			{
				if(tmpThanhphan.iHeso.iGiatri>1)
				{
					if(sBieuthuc.isEmpty())
					{
						sBieuthuc=String.valueOf(tmpThanhphan.iHeso.iGiatri)+CData.Anso[i];
					}
					else
					{
						sBieuthuc+="+"+String.valueOf(tmpThanhphan.iHeso.iGiatri)+CData.Anso[i];
					}
				}
				if(tmpThanhphan.iHeso.iGiatri==1)
				{
					if(sBieuthuc.isEmpty())
					{
						sBieuthuc=CData.Anso[i];
					}
					else
					{
						sBieuthuc+="+"+CData.Anso[i];
					}
				}
			}
			else
			{
				if(!tmpThanhphan.iHeso.sCongthuc.isEmpty())
				{
					if(sBieuthuc.isEmpty())
					{
						sBieuthuc=tmpThanhphan.iHeso.sCongthuc+CData.Anso[i];
					}
					else
					{
						sBieuthuc+="+"+tmpThanhphan.iHeso.sCongthuc+CData.Anso[i];
					}
				}
			}
			// Fixed values: +1 for Na, K, Ag and Li; -1 for F; +2 for Mg, Ca and Ba; +3 for Al.
			// Oxygen is -2, except +2 in F₂O and -1 in the listed peroxides. Hydrogen is +1,
			// except -1 in NaH and MgH₂. Any other element stays 0, meaning unknown.
			if(stemp.equals("Na")||stemp.equals("K")||stemp.equals("Ag")||stemp.equals("Li"))
			{
				Giatri=1;
			}
			else
			{
				if(stemp.equals("F"))
				{
					Giatri=-1;
				}
				else
				{
					if(stemp.equals("Mg")||stemp.equals("Ca")||stemp.equals("Ba"))
					{
						Giatri=2;
					}
					else
					{
						if(stemp.equals("Al"))
						{
							Giatri=3;
						}
						else
						{
							if(stemp.equals("O"))
							{
								if(sCongthuc.equals("F₂O"))
								{
									Giatri=2;
								}
								else
								{
									if(sCongthuc.equals("H₂O₂")||sCongthuc.equals("BaO₂")||sCongthuc.equals("CaO₂")||sCongthuc.equals("Na₂O₂")||sCongthuc.equals("K₂O₂"))
									{
										Giatri=-1;
									}
									else
									{
										Giatri=-2;
									}
								}
							}
							else
							{
								if(stemp.equals("H"))
								{
									if(sCongthuc.equals("NaH")||sCongthuc.equals("MgH₂"))
									{
										Giatri=-1;
									}
									else
									{
										Giatri=1;
									}
								}
							}
						}
					}
				}
			}
			// If the requested element has a fixed value it is returned at once; otherwise the
			// value is recorded as a known operand for the solver.
			if(Giatri!=0)
			{
				if(stemp.equals(Nguyento))
				{
					return Giatri;
				}
				else
				{
					Toanhang tmpToanhang=new Toanhang(CData.Anso[i],Giatri);
					arrToanhang.add(tmpToanhang);
				}
			}
			// The unknown's variable name comes from the component whose element formula matches,
			// read through Chat.Nguyento rather than through Chat as in the checks above.
			if(tmpThanhphan.Chat.Nguyento.Get_Congthuc().equals(Nguyento))
			{
				sCantim=CData.Anso[i];
			}
		}
		// Solves only when the variable count minus one equals the number of known operands,
		// meaning exactly one variable is unknown; otherwise the result is -10. The value 0 goes
		// to SetGiatri, matching the =0 equation that In_So_OxiHoa prints: for H₂SO₄,
		// 2(+1)+x+4(-2)=0 gives x=6 for S. The answer is cast to int, so a fractional result is
		// truncated toward zero.
		CHauto Hauto=new CHauto();
		Hauto.ConvertToRPN(sBieuthuc);
		if((Hauto.Get_SoBien()-1)==arrToanhang.size())
		{
			Hauto.Gan_Giatri(arrToanhang);
			Hauto.SetGiatri(0);
			Giatri=(int) Hauto.TinhGiatriToanhang(sCantim);
		}
		else
		{
			Giatri=-10;
		}
		return Giatri;
	}
	/**
	 * Returns -10, the undetermined value, for every input.
	 */
	int Tinh_So_OxiHoa(String Nguyento,int Index)
	{
		int Giatri=-10;
		return Giatri;
	}
	/**
	 * Returns 0 for every input.
	 */
	float Tinh_Giatri(String Giatri)
	{
		return 0;
	}
	void Set_Trangthai(TRANGTHAI TThai)
	{
		Trangthai=TThai;
	}
	void Set_Nhietdo(NHIETDO nDo)
	{
		Nhietdo=nDo;
	}
	/**
	 * Ignores its argument; Nongdo is not assigned.
	 */
	void Set_Nongdo(NONGDO nDo)
	{
		
	}
	void Set_NongdoMol(float fNongdo)
	{
		fNongdoMol=fNongdo;
	}
	float Get_NongdoMol()
	{
		return fNongdoMol;
	}
	void Set_Dktc(boolean Dktc)
	{
		bDKTC=Dktc;
	}
	TRANGTHAI Get_Trangthai()
	{
		return Trangthai;
	}
	void Set_Ten(String Ten)
	{
		sTen=Ten;
	}
	/**
	 * Returns null whether or not Set_Nhietdo has stored a value.
	 */
	NHIETDO Get_Nhietdo()
	{
		return null;
	}
	/**
	 * Returns null for every call.
	 */
	NONGDO Get_Nongdo()
	{
		return null;
	}
	/**
	 * Returns a fresh empty mass when the field is null, so callers never receive null.
	 */
	FloatKhoiluong Get_Khoiluong()
	{
		if(fKhoiluong!=null)
		{
			return fKhoiluong;
		}
		else
		{
			return new FloatKhoiluong();
		}
	}
	String Get_Congthuc_Khoiluong()
	{
		return fKhoiluong.sCongthuc;
	}
	FloatGiatri Get_KhoiluongPT()
	{
		return fKhoiluongPT;
	}
	FloatGiatri Get_Somol()
	{
		return fSomol;
	}
	/**
	 * Returns the coefficient of the first component whose formula matches, or 0 when the element
	 * is absent or its coefficient is symbolic.
	 */
	int Get_SoNguyento(String sNguyento)
	{
		int iGiatri=0;
		for(int i=0;i<List.size();i++)
		{
			CThanhphanHopchat tmpThanhphan=List.get(i);
			if(tmpThanhphan.Chat.Get_Congthuc().equals(sNguyento))
			{
				iGiatri=tmpThanhphan.iHeso.iGiatri;
				break;
			}
		}
		return iGiatri;
	}
	String Get_Congthuc_Somol()
	{
		return fSomol.sCongthuc;
	}
	ArrayList<CThanhphanHopchat> Get_List()
	{
		return List;
	}
	String Get_Ten()
	{
		return sTen;
	}
	/**
	 * Replaces the ASCII digits 2 to 5 with the CData.sHeso entries for those numbers, and x and y
	 * with Unicode subscript letters; other digits are left as they are. Tacdung compares
	 * compounds by this form.
	 */
	String Get_Congthuc()
	{
		String tmp=sCongthuc;
		tmp=tmp.replace("2", CData.sHeso[2]);
		tmp=tmp.replace("3", CData.sHeso[3]);
		tmp=tmp.replace("4", CData.sHeso[4]);
		tmp=tmp.replace("5", CData.sHeso[5]);
		tmp=tmp.replace("x", "\u2093");
		tmp=tmp.replace("y", "\u209d");
		return tmp;
	}
	String Get_Congthuc_List()
	{
		return sCongthuc;
	}
	/**
	 * Class tag that every Tacdung dispatch reads. An instance reporting this value matches no
	 * branch, so the list overloads return null and the count overloads return an empty list. A
	 * subclass's tag must agree with its real type, because the tag alone decides each cast.
	 */
	String Get_Class()
	{
		return "HOPCHAT";
	}
	/**
	 * Does nothing, so Get_Tinh_Tan reports -1 unless iTan is assigned directly.
	 */
	void Set_Tinh_Tan()
	{
		
	}
	int Get_Tinh_Tan()
	{
		return iTan;
	}
	/**
	 * Returns null, as do the other accessors from here through Get_Phikim.
	 */
	CGocAxit Get_GocAxit()
	{
		return null;
	}
	CKimloai Get_Kimloai()
	{
		return null;
	}
	IntGiatri Get_HesoKimloai()
	{
		return null;
	}
	IntGiatri Get_HesoGocAxit()
	{
		return null;
	}
	IntGiatri Get_HesoOxi()
	{
		return null;
	}
	Amoni Get_GocAmoni()
	{
		return null;
	}
	CPhikim Get_Phikim()
	{
		return null;
	}
	/**
	 * Does nothing.
	 */
	void In_Thanh_phan()
	{
		
	}
	/**
	 * Returns null, and lstDieuche is not filled.
	 */
	ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche()
	{
		return null;
	}
	/**
	 * Reacts a metal oxide or a salt with an acid and passes the gas formula on; any other pairing
	 * returns null. The partner's tag decides the acid cast, and this compound's tag decides which
	 * handler runs.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,String sCongthucKhi)
	{
		ArrayList<CPhan_ung> Phanung=null;
		String sClass1,sClass2;
		sClass1=Get_Class();
		CAxit Axit=null;
		CHopchat tmpHopchat2=Hopchat;
		sClass2=tmpHopchat2.Get_Class();
		if(sClass2.equals("AXIT"))
		{
			Axit=(CAxit) tmpHopchat2;
		}
		if(sClass1.equals("OXITKIMLOAI"))
		{
			COxitKimloai OKimloai=(COxitKimloai) this;
			if(Axit!=null)
			{
				Phanung=OKimloai.Tacdung(Axit,sCongthucKhi);
			}
		}
		if(sClass1.equals("MUOI"))
		{
			CMuoi tmpMuoi=(CMuoi) this;
			if(Axit!=null)
			{
				Phanung=tmpMuoi.Tacdung(Axit,sCongthucKhi);
			}
		}
		return Phanung;
	}
	/**
	 * Dispatches on two levels: this compound's tag picks one typed reference in an else-if chain,
	 * so at most one is non-null, and the partner's tag then picks a block that calls the handler
	 * for that pair. Identical display formulas return null without any dispatch. In some pairs
	 * the partner is the receiver; when this compound is water, for example, the oxide partner's
	 * handler receives it. Unhandled pairs return null.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> Phanung=null;
		String sClass1,sClass2;
		sClass1=Get_Class();
		CHopchat tmpHopchat2=Hopchat;
		if(!Get_Congthuc().equals(tmpHopchat2.Get_Congthuc()))
		{
			COxitBazo OBazo1=null;
			COxitKimloai OKimloai1=null;
			COxitPhikim OPhikim1=null;
			COxitAxit OAxit1=null;
			CAxit Axit1=null;
			CBazo Bazo1=null;
			CMuoi Muoi1=null;
			CNuoc Nuoc1=null;
			Amoniac Amo1=null;
			CMuoiAmoni Amoni1=null;
			CMuoiHuuco_Khac MuoiKhac=null;
			CMuoiHuuco MuoiHuuco=null;
			if(sClass1.equals("OXITBAZO"))
			{
				OBazo1=(COxitBazo) this;
			}
			else
			{
				if(sClass1.equals("OXITKIMLOAI"))
				{
					OKimloai1=(COxitKimloai) this;
				}
				else
				{
					if(sClass1.equals("OXITAXIT"))
					{
						OAxit1=(COxitAxit) this;
					}
					else
					{
						if(sClass1.equals("OXITPHIKIM"))
						{
							OPhikim1=(COxitPhikim) this;
						}
						else
						{
							if(sClass1.equals("BAZO"))
							{
								Bazo1=(CBazo) this;
							}
							else
							{
								if(sClass1.equals("AXIT"))
								{
									Axit1=(CAxit) this;
								}
								else
								{
									if(sClass1.equals("MUOI"))
									{
										Muoi1=(CMuoi) this;
									}
									else
									{
										if(sClass1.equals("NUOC"))
										{
											Nuoc1=(CNuoc) this;
										}
										else
										{
											if(sClass1.equals("Muối hữu cơ"))
											{
												MuoiHuuco=(CMuoiHuuco) this;
											}
											else
											{
												if(sClass1.equals("Muối hữu cơ khác"))
												{
													MuoiKhac=(CMuoiHuuco_Khac) this;
												}
												else
												{
													if(sClass1.equals("AMONIAC"))
													{
														Amo1=(Amoniac) this;
													}
													else
													{
														if(sClass1.equals("MUOIAMONI"))
														{
															Amoni1=(CMuoiAmoni) this;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					
				}
			}
			// Each block tries every typed reference, but only one is set, so exactly one call
			// runs when this compound's tag was matched.
			sClass2=tmpHopchat2.Get_Class();
			if(sClass2.equals("OXITBAZO"))
			{
				COxitBazo OBazo2=(COxitBazo) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(OBazo2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(OBazo2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(OBazo2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(OBazo2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(OBazo2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(OBazo2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(OBazo2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=OBazo2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(OBazo2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(OBazo2, tmpDieukien);
				}
			}
			if(sClass2.equals("OXITKIMLOAI"))
			{
				COxitKimloai OKimloai2=(COxitKimloai) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=OKimloai2.Tacdung(Axit1,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(OKimloai2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=OKimloai2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(OKimloai2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(OKimloai2, tmpDieukien);
				}
			}
			if(sClass2.equals("OXITAXIT"))
			{
				COxitAxit OAxit2=(COxitAxit) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(OAxit2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(OAxit2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(OAxit2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(OAxit2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(OAxit2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(OAxit2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(OAxit2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=OAxit2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(OAxit2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(OAxit2, tmpDieukien);
				}
			}
			if(sClass2.equals("OXITPHIKIM"))
			{
				COxitPhikim OPhikim2=(COxitPhikim) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(OPhikim2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=OPhikim2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(OPhikim2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(OPhikim2, tmpDieukien);
				}
			}
			if(sClass2.equals("BAZO"))
			{
				CBazo Bazo2=(CBazo) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(Bazo2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(Bazo2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(Bazo2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(Bazo2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(Bazo2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(Bazo2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Bazo2.Tacdung(Muoi1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(Bazo2, tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=Bazo2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Bazo2, tmpDieukien);
				}
			}
			if(sClass2.equals("AXIT"))
			{
				CAxit Axit2=(CAxit) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(Axit2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(Axit2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(Axit2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(Axit2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(Axit2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(Axit2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(Axit2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=Axit2.Tacdung(Nuoc1,tmpDieukien);
				}
				// The organic-salt references are used only here and in the salt block, so in any
				// other pairing they give null.
				if(MuoiHuuco!=null)
				{
					Phanung=MuoiHuuco.Tacdung(Axit2, tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(Axit2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Axit2, tmpDieukien);
				}
			}
			if(sClass2.equals("MUOI"))
			{
				CMuoi Muoi2=(CMuoi) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(Muoi2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(Muoi2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(Muoi2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(Muoi2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(Muoi2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(Muoi2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(Muoi2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=Muoi2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(Muoi2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Muoi2, tmpDieukien);
				}
				if(MuoiKhac!=null)
				{
					Phanung=MuoiKhac.Tacdung(Muoi2, tmpDieukien);
				}
			}
			if(sClass2.equals("NUOC"))
			{
				CNuoc Nuoc2=(CNuoc) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(Nuoc2,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(Nuoc2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Nuoc2, tmpDieukien);
				}
			}
			if(sClass2.equals("AMONIAC"))
			{
				Amoniac Amo2=(Amoniac) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=OBazo1.Tacdung(Amo2,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=OKimloai1.Tacdung(Amo2,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=OAxit1.Tacdung(Amo2,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=OPhikim1.Tacdung(Amo2,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Bazo1.Tacdung(Amo2,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Axit1.Tacdung(Amo2,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Muoi1.Tacdung(Amo2,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=Amo2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amo1.Tacdung(Amo2, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Amo2, tmpDieukien);
				}
			}
			// In the ammonium-salt block the partner salt receives this compound for every type,
			// except another ammonium salt, where this compound receives the partner.
			if(sClass2.equals("MUOIAMONI"))
			{
				CMuoiAmoni Amoni2=(CMuoiAmoni) tmpHopchat2;
				if(OBazo1!=null)
				{
					Phanung=Amoni2.Tacdung(OBazo1,tmpDieukien);
				}
				if(OKimloai1!=null)
				{
					Phanung=Amoni2.Tacdung(OKimloai1,tmpDieukien);
				}
				if(OAxit1!=null)
				{
					Phanung=Amoni2.Tacdung(OAxit1,tmpDieukien);
				}
				if(OPhikim1!=null)
				{
					Phanung=Amoni2.Tacdung(OPhikim1,tmpDieukien);
				}
				if(Bazo1!=null)
				{
					Phanung=Amoni2.Tacdung(Bazo1,tmpDieukien);
				}
				if(Axit1!=null)
				{
					Phanung=Amoni2.Tacdung(Axit1,tmpDieukien);
				}
				if(Muoi1!=null)
				{
					Phanung=Amoni2.Tacdung(Muoi1,tmpDieukien);
				}
				if(Nuoc1!=null)
				{
					Phanung=Amoni2.Tacdung(Nuoc1,tmpDieukien);
				}
				if(Amo1!=null)
				{
					Phanung=Amoni2.Tacdung(Amo1, tmpDieukien);
				}
				if(Amoni1!=null)
				{
					Phanung=Amoni1.Tacdung(Amoni2, tmpDieukien);
				}
			}
		}
		return Phanung;
	}
	/**
	 * Handles only a base paired with a nonmetal oxide, in either order, and passes the count
	 * Sochat on; any other pairing gives an empty list rather than null.
	 */
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,int Sochat)
	{
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		String sClass1,sClass2;
		sClass1=Hopchat.Get_Class();
		sClass1=Get_Class();
		CHopchat tmpHopchat2=Hopchat;
		if(Get_Congthuc()!=tmpHopchat2.Get_Congthuc())
		{
			COxitPhikim OPhikim1=null;
			CBazo Bazo1=null;
			sClass1=Get_Class();
			if(sClass1.equals("OXITPHIKIM"))
			{
				OPhikim1=(COxitPhikim) this;
			}
			if(sClass1.equals("BAZO"))
			{
				Bazo1=(CBazo) this;
			}
			sClass2=tmpHopchat2.Get_Class();
			if(sClass2.equals("OXITPHIKIM"))
			{
				COxitPhikim OPhikim2=(COxitPhikim) tmpHopchat2;
				if(Bazo1!=null)
				{
					lstPhanung=Bazo1.Tacdung(OPhikim2,Sochat);
				}
			}
			if(sClass2.equals("BAZO"))
			{
				CBazo Bazo2=(CBazo) tmpHopchat2;
				if(OPhikim1!=null)
				{
					lstPhanung=OPhikim1.Tacdung(Bazo2,Sochat);
				}
			}
		}
		return lstPhanung;
	}
	/**
	 * Reacts this compound with a single substance: this compound's tag picks the typed reference,
	 * and the substance's tag, KIMLOAI or PHIKIM, picks the block. Water with a metal uses the
	 * metal's handler with 1 as the second argument; water with a nonmetal uses the nonmetal's
	 * one-argument handler. Ammonia is paired only with a nonmetal, and other tags return null.
	 */
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat,ArrayList<String> tmpDieukien)
	{
		CChat_Hoa_Hoc tmpDonchat;
		ArrayList<CPhan_ung> Phanung=null;
		String sClass1,sClass2;
		sClass1=Donchat.Get_Class();
		sClass2=Get_Class();
		tmpDonchat=Donchat;
		COxitBazo OBazo=null;
		COxitKimloai OKimloai=null;
		COxitAxit OAxit=null;
		COxitPhikim OPhikim=null;
		CAxit Axit=null;
		CBazo Bazo=null;
		CMuoi Muoi=null;
		CNuoc Nuoc=null;
		Amoniac Amoni=null;
		if(sClass2.equals("OXITBAZO"))
		{
			OBazo=(COxitBazo) this;
		}
		else
		{
			if(sClass2.equals("OXITKIMLOAI"))
			{
				OKimloai=(COxitKimloai) this;
			}
			else
			{
				if(sClass2.equals("OXITAXIT"))
				{
					OAxit=(COxitAxit) this;
				}
				else
				{
					if(sClass2.equals("OXITPHIKIM"))
					{
						OPhikim=(COxitPhikim) this;
					}
					else
					{
						if(sClass2.equals("BAZO"))
						{
							Bazo=(CBazo) this;
						}
						else
						{
							if(sClass2.equals("MUOI"))
							{
								Muoi=(CMuoi) this;
							}
							else
							{
								if(sClass2.equals("AXIT"))
								{
									Axit=(CAxit) this;
								}
								else
								{
									if(sClass2.equals("NUOC"))
									{
										Nuoc=(CNuoc) this;
									}
									else
									{
										if(sClass2.equals("AMONIAC"))
										{
											Amoni=(Amoniac) this;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(sClass1.equals("KIMLOAI"))
		{
			CKimloai Kimloai=(CKimloai) tmpDonchat;
			if(OBazo!=null)
			{
				Phanung=OBazo.Tacdung(Kimloai, tmpDieukien);
			}
			if(OKimloai!=null)
			{
				Phanung=OKimloai.Tacdung(Kimloai, tmpDieukien);
			}
			if(OAxit!=null)
			{
				Phanung=OAxit.Tacdung(Kimloai, tmpDieukien);
			}
			if(OPhikim!=null)
			{
				Phanung=OPhikim.Tacdung(Kimloai, tmpDieukien);
			}
			if(Bazo!=null)
			{
				Phanung=Bazo.Tacdung(Kimloai, tmpDieukien);
			}
			if(Axit!=null)
			{
				Phanung=Axit.Tacdung(Kimloai, tmpDieukien);
			}
			if(Muoi!=null)
			{
				Phanung=Muoi.Tacdung(Kimloai, tmpDieukien);
			}
			if(Nuoc!=null)
			{
				Phanung=Kimloai.Tacdung(Nuoc, 1);
			}
		}
		if(sClass1.equals("PHIKIM"))
		{
			CPhikim Phikim=(CPhikim) tmpDonchat;
			if(OBazo!=null)
			{
				Phanung=OBazo.Tacdung(Phikim, tmpDieukien);
			}
			if(OKimloai!=null)
			{
				Phanung=OKimloai.Tacdung(Phikim, tmpDieukien);
			}
			if(OAxit!=null)
			{
				Phanung=OAxit.Tacdung(Phikim, tmpDieukien);
			}
			if(OPhikim!=null)
			{
				Phanung=OPhikim.Tacdung(Phikim, tmpDieukien);
			}
			if(Bazo!=null)
			{
				Phanung=Bazo.Tacdung(Phikim, tmpDieukien);
			}
			if(Axit!=null)
			{
				Phanung=Axit.Tacdung(Phikim, tmpDieukien);
			}
			if(Muoi!=null)
			{
				Phanung=Muoi.Tacdung(Phikim, tmpDieukien);
			}
			if(Nuoc!=null)
			{
				Phanung=Phikim.Tacdung(Nuoc);
			}
			if(Amoni!=null)
			{
				Phanung=Amoni.Tacdung(Phikim, tmpDieukien);
			}
		}
		return Phanung;
	}
	/**
	 * Reacts with a solution's solute, except in three cases that react with water instead: SO₃
	 * into an H₂SO₄ solution, P₂O₅ into an H₃PO₄ solution, and a metal oxide into a base of the
	 * same metal. A metal oxide meeting a base of another metal returns null, because the else-if
	 * chain then skips the general call. That branch needs Get_Kimloai to return non-null on both
	 * sides.
	 */
	ArrayList<CPhan_ung> Tacdung(CDungdich Dungdich,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> Phanung=null;
		CHopchat tmpHopchat2=Dungdich.Get_Chattan();
		if(sCongthuc.equals("SO₃")&&tmpHopchat2.sCongthuc.equals("H₂SO₄"))
		{
			CNuoc Nuoc=new CNuoc();
			Phanung=Tacdung(Nuoc,tmpDieukien);
		}
		else if(sCongthuc.equals("P₂O₅")&&tmpHopchat2.sCongthuc.equals("H₃PO₄"))
		{
			CNuoc Nuoc=new CNuoc();
			Phanung=Tacdung(Nuoc,tmpDieukien);
		}
		else if(Get_Class().equals("OXITKIMLOAI")&&tmpHopchat2.Get_Class().equals("BAZO"))
		{
			if(Get_Kimloai().Get_Congthuc().equals(tmpHopchat2.Get_Kimloai().Get_Congthuc()))
			{
				CNuoc Nuoc=new CNuoc();
				Phanung=Tacdung(Nuoc,tmpDieukien);
			}
		}
		else
		{
			Phanung=Tacdung(tmpHopchat2,tmpDieukien);
		}
		return Phanung;
	}
	/**
	 * Passes on only an acid solute, together with the gas formula; any other solute gives null.
	 */
	ArrayList<CPhan_ung> Tacdung(CDungdich Dungdich,ArrayList<String> tmpDieukien,String sKhi)
	{
		ArrayList<CPhan_ung> Phanung=null;
		CHopchat tmpHopchat2=Dungdich.Get_Chattan();
		if(tmpHopchat2.Get_Class().equals("AXIT"))
		{
			Phanung=Tacdung(tmpHopchat2,sKhi);
		}
		return Phanung;
	}
	/**
	 * Passes the solute straight to the count-based pairwise overload.
	 */
	ArrayList<CPhan_ung> Tacdung(CDungdich Dungdich,int Sochat)
	{
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		CHopchat tmpHopchat2=Dungdich.Get_Chattan();
		lstPhanung=Tacdung(tmpHopchat2,Sochat);
		return lstPhanung;
	}
	/**
	 * Tries this compound against every single substance and every other compound in the mixture.
	 * A null result is recorded as a non-reaction in both KhongTacDung and KhongPUng, and non-null
	 * results are collected into the list.
	 */
	CThiNghiem Tacdung(CHonhop Honhop,ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> Phanung=null;
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		if(Honhop.lstDonchat!=null)
		{
			for(int i=0;i<Honhop.lstDonchat.size();i++)
			{
				// Each single substance receives this compound, so the substance's own Tacdung
				// decides the reaction.
				CChat_Hoa_Hoc tmpDonchat=Honhop.lstDonchat.get(i);
				Phanung=tmpDonchat.Tacdung(this, tmpDieukien);
				// Only null marks a non-reaction; an empty list adds no reactions and records
				// nothing.
				if(Phanung==null)
				{
					CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpDonchat);
					CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
					CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat=new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
				{
					lstPhanung.addAll(Phanung);
				}
			}
		}
		if(Honhop.lstHopchat!=null)
		{
			for(int i=0;i<Honhop.lstHopchat.size();i++)
			{
				CHopchat tmpHopchat=Honhop.lstHopchat.get(i);
				// Compounds with the same display formula are skipped outright and are not
				// recorded as non-reactions.
				if(!tmpHopchat.Get_Congthuc().equals(Get_Congthuc()))
				{
					Phanung=tmpHopchat.Tacdung(this, tmpDieukien);
				}
				else
					continue;
				if(Phanung==null)
				{
					CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
					CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat=new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
				{
					lstPhanung.addAll(Phanung);
				}
			}
		}
		// When nothing reacted at all, this compound itself is added to KhongPUng, after any
		// entries recorded for single partners.
		if(lstPhanung.size()==0)
		{
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	/**
	 * Reacts this compound with each solution's solute through the general pairwise dispatch,
	 * recording each null result as a non-reaction. When no reaction came out at all, this
	 * compound is added to KhongPUng.
	 */
	CThiNghiem Tacdung(CHHopDungdich HHDungdich,ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		ArrayList<CDungdich> lstDungdich=HHDungdich.List;
		for(int i=0;i<lstDungdich.size();i++)
		{
			CDungdich Dungdich=lstDungdich.get(i);
			CHopchat tmpHopchat=Dungdich.Chattan;
			ArrayList<CPhan_ung> Phanung=Tacdung(tmpHopchat,tmpDieukien);
			if(Phanung==null)
			{
				CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
				CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
				CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
				tmpAction.KhongTacDung.add(Khongtacdung);
				CListChat lstChat=new CListChat(tmpThamgia1,null);
				tmpAction.KhongPUng.add(lstChat);
			}
			if(Phanung!=null)
			{
				lstPhanung.addAll(Phanung);
			}
		}
		if(lstPhanung.size()==0)
		{
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	/**
	 * Follows the same flow with the count-based pairwise overload; a solution whose Chattan is
	 * null is skipped without being recorded. Phanung is reset on every pass, so a skipped
	 * solution cannot add the previous result again.
	 */
	CThiNghiem Tacdung(CHHopDungdich HHDungdich,int Sochat)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> Phanung=null;
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
		ArrayList<CDungdich> lstDungdich=HHDungdich.List;
		for(int i=0;i<lstDungdich.size();i++)
		{
			CDungdich Dungdich=lstDungdich.get(i);
			Phanung=null;
			if(Dungdich.Chattan!=null)
			{
				CHopchat tmpHopchat=Dungdich.Chattan;
				Phanung=Tacdung(tmpHopchat,Sochat);
				if(Phanung==null)
				{
					CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpHopchat);
					CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
					CKhongTacDung Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					CListChat lstChat=new CListChat(tmpThamgia1,null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
			if(Phanung!=null)
			{
				lstPhanung.addAll(Phanung);
			}
		}
		if(lstPhanung.size()==0)
		{
			CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(this);
			CListChat lstChat=new CListChat(tmpThamgia2,null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	/**
	 * Passes a crystal's solute to the general pairwise dispatch.
	 */
	ArrayList<CPhan_ung> Tacdung(CTinhthe Tinhthe,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> Phanung=null;
		CHopchat tmpHopchat2=Tinhthe.Get_Chattan();
		Phanung=Tacdung(tmpHopchat2,tmpDieukien);
		return Phanung;
	}
	/**
	 * Dispatches this compound against water by its tag; ammonia, ammonium salts, water and any
	 * other tag get null.
	 */
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> Phanung=null;
		COxitKimloai OKimloai=null;
		COxitAxit OAxit=null;
		COxitPhikim OPhikim=null;
		COxitBazo OBazo=null;
		CBazo Bazo=null;
		CAxit Axit=null;
		CMuoi Muoi=null;
		CNuoc nuoc=Nuoc;
		String sClass2;
		sClass2=Get_Class();
		if(sClass2.equals("OXITBAZO"))
		{
			OBazo=(COxitBazo) this;
		}
		else
		{
			if(sClass2.equals("OXITKIMLOAI"))
			{
				OKimloai=(COxitKimloai) this;
			}
			else
			{
				if(sClass2.equals("OXITAXIT"))
				{
					OAxit=(COxitAxit) this;
				}
				else
				{
					if(sClass2.equals("OXITPHIKIM"))
					{
						OPhikim=(COxitPhikim) this;
					}
					else
					{
						if(sClass2.equals("BAZO"))
						{
							Bazo=(CBazo) this;
						}
						else
						{
							if(sClass2.equals("MUOI"))
							{
								Muoi=(CMuoi) this;
							}
							else
							{
								if(sClass2.equals("AXIT"))
								{
									Axit=(CAxit) this;
								}
							}
						}
					}
				}
			}
		}
		if(OBazo!=null)
		{
			Phanung=OBazo.Tacdung(nuoc,tmpDieukien);
		}
		if(OKimloai!=null)
		{
			Phanung=OKimloai.Tacdung(nuoc,tmpDieukien);
		}
		if(OAxit!=null)
		{
			Phanung=OAxit.Tacdung(nuoc,tmpDieukien);
		}
		if(OPhikim!=null)
		{
			Phanung=OPhikim.Tacdung(nuoc,tmpDieukien);
		}
		if(Bazo!=null)
		{
			Phanung=Bazo.Tacdung(nuoc,tmpDieukien);
		}
		if(Axit!=null)
		{
			Phanung=Axit.Tacdung(nuoc,tmpDieukien);
		}
		if(Muoi!=null)
		{
			Phanung=Muoi.Tacdung(nuoc,tmpDieukien);
		}
		return Phanung;
	}
	/**
	 * Dispatches a reaction condition by this compound's tag; the ammonium-salt handler receives
	 * only Dieukien, not the tmpDieukien list, and an unknown tag gives null.
	 */
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien)
	{
		String sClass1;
		ArrayList<CPhan_ung> Phanung=null;
		sClass1=Get_Class();
		if(sClass1.equals("OXITBAZO"))
		{
			COxitBazo OBazo=(COxitBazo) this;
			Phanung=OBazo.Tacdung(Dieukien,tmpDieukien);
		}
		else
		{
			if(sClass1.equals("OXITKIMLOAI"))
			{
				COxitKimloai OKimloai=(COxitKimloai) this;
				Phanung=OKimloai.Tacdung(Dieukien,tmpDieukien);
			}
			else
			{
				if(sClass1.equals("OXITAXIT"))
				{
					COxitAxit OAxit=(COxitAxit) this;
					Phanung=OAxit.Tacdung(Dieukien,tmpDieukien);
				}
				else
				{
					if(sClass1.equals("OXITPHIKIM"))
					{
						COxitPhikim OPhikim=(COxitPhikim) this;
						Phanung=OPhikim.Tacdung(Dieukien,tmpDieukien);
					}
					else
					{
						if(sClass1.equals("BAZO"))
						{
							CBazo Bazo=(CBazo) this;
							Phanung=Bazo.Tacdung(Dieukien,tmpDieukien);
						}
						else
						{
							if(sClass1.equals("MUOI"))
							{
								CMuoi Muoi=(CMuoi) this;
								Phanung=Muoi.Tacdung(Dieukien,tmpDieukien);
							}
							else
							{
								if(sClass1.equals("AXIT"))
								{
									CAxit Axit=(CAxit) this;
									Phanung=Axit.Tacdung(Dieukien,tmpDieukien);
								}
								else
								{
									if(sClass1.equals("MUOIAMONI"))
									{
										CMuoiAmoni MuoiAmoni=(CMuoiAmoni) this;
										Phanung=MuoiAmoni.Tacdung(Dieukien);
									}
									else
									{
										if(sClass1.equals("NUOC"))
										{
											CNuoc Nuoc=(CNuoc) this;
											Phanung=Nuoc.Tacdung(Dieukien,tmpDieukien);
										}
										else
										{
											if(sClass1.equals("AMONIAC"))
											{
												Amoniac Amo=(Amoniac) this;
												Phanung=Amo.Tacdung(Dieukien,tmpDieukien);
											}
										}
									}
								}
							}
						}
						
					}
					
				}
			}
		}
		return Phanung;
	}
	/**
	 * Rebuilds the formula with each element followed by its subscript. When lstOxiHoa has an
	 * entry for that element whose value equals the Tinh_So_OxiHoa result, it also appends a sign
	 * superscript and the CData.sOxiHoa entry for the absolute value; zero adds no sign. An entry
	 * that disagrees with the computed value adds nothing, and duplicate matching entries append
	 * the mark again. For S given +6 in H₂SO₄, S is followed by the plus superscript and
	 * sOxiHoa[6].
	 */
	String In_Congthuc_Va_SoOxiHoa(ArrayList<SoOxiHoa> lstOxiHoa)
	{
		String sTemp="";
		int tmpSoOxiHoa=0;
		String sDau="";
		for(int i=0;i<List.size();i++)
		{
			String temp="";
			CThanhphanHopchat curr=List.get(i);
			String Congthuc=curr.Chat.Get_Congthuc();
			sTemp+=Congthuc;
			if(curr.iHeso.iGiatri>1)
			{
				temp=CData.sHeso[curr.iHeso.iGiatri];
			}
			if(curr.iHeso.iGiatri==0)
			{
				temp=curr.iHeso.sCongthuc;
			}
			for(int j=0;j<lstOxiHoa.size();j++)
			{
				if(lstOxiHoa.get(j).sCongthuc.equals(Congthuc))
				{
					if(Tinh_So_OxiHoa(Congthuc)==lstOxiHoa.get(j).iGiatri)
					{
						if(lstOxiHoa.get(j).iGiatri<0)
						{
							tmpSoOxiHoa=-lstOxiHoa.get(j).iGiatri;
							sDau="\u207b";
						}
						if(lstOxiHoa.get(j).iGiatri>0)
						{
							tmpSoOxiHoa=lstOxiHoa.get(j).iGiatri;
							sDau="\u207a";
						}
						if(lstOxiHoa.get(j).iGiatri==0)
						{
							tmpSoOxiHoa=0;
							sDau="";
						}
						temp+=sDau+CData.sOxiHoa[tmpSoOxiHoa];
					}
				}
			}
			sTemp+=temp;
		}
		return sTemp;
	}
	/**
	 * Builds a step-by-step text of oxidation numbers. Mixed-valence oxides, FeS, Cu₂S and CuS get
	 * fixed text. Otherwise each component with a fixed value adds a line to sKetqua and a term to
	 * the equation, and any other element becomes x. The equation is completed only when exactly
	 * one component is x, with Tinh_So_OxiHoa giving the answer; for H₂SO₄ ordered H, S, O it ends
	 * with 2.(+1)+x+4.(-2)=0 ==> x=+6.
	 */
	String In_So_OxiHoa()
	{
		String sBieuthuc="";
		String sCantim="";
		String sKetqua="";
		int SoOxiHoa;
		SoOxiHoa=0;
		int count=0;
		if(sCongthuc.equals("Fe₃O₄")||sCongthuc.equals("Sn₃O₄")||sCongthuc.equals("Pb₃O₄"))
		{
			// The fixed text is written only for a two-component list; with any other count the
			// result is empty.
			if(List.size()==2)
			{
				CThanhphanHopchat tmpThanhphan=List.get(0);
				sKetqua+="Số oxi hóa O=-2\n";
				sKetqua+="Số oxi hóa "+tmpThanhphan.Chat.Get_Congthuc()+":3x+4.(-2)=0 ==> x=+8/3\n";
			}
		}
		else
		{
			if(sCongthuc.equals("FeS"))
			{
				sKetqua+="Số oxi hóa Fe=+2\n";
				sKetqua+="Số oxi hóa S=-2\n";
			}
			else
			{
				if(sCongthuc.equals("Cu₂S"))
				{
					sKetqua+="Số oxi hóa Cu=+1\n";
					sKetqua+="Số oxi hóa S=-2\n";
				}
				else
				{
					if(sCongthuc.equals("CuS"))
					{
						sKetqua+="Số oxi hóa Cu=+2\n";
						sKetqua+="Số oxi hóa S=-2\n";
					}
					else
					{
						// Known elements are written out; the remaining one becomes x
						for(int i=0;i<List.size();i++)
						{
							CThanhphanHopchat tmpThanhphan=List.get(i);
							String stemp=tmpThanhphan.Chat.Get_Congthuc();
							if(stemp.equals("O"))
							{
								if(sCongthuc.equals("F₂O"))
								{
									sKetqua+="Số oxi hóa O=+2\n";
									SoOxiHoa=2;
								}
								else
								{
									if(sCongthuc.equals("H₂O₂")||sCongthuc.equals("BaO₂")||sCongthuc.equals("CaO₂")||sCongthuc.equals("Na₂O₂")||sCongthuc.equals("K₂O₂"))
									{
										sKetqua+="Số oxi hóa O=-1\n";
										SoOxiHoa=-1;
									}
									else
									{
										sKetqua+="Số oxi hóa O=-2\n";
										SoOxiHoa=-2;
									}
								}
								if(!sBieuthuc.isEmpty())
								{
									sBieuthuc+="+";
								}
								if(tmpThanhphan.iHeso.iGiatri>1)
								{
									if(SoOxiHoa>0)
									{
										sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+"+String.valueOf(SoOxiHoa)+")";
									}
									else
									{
										sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".("+String.valueOf(SoOxiHoa)+")";
									}
								}
								else
								{
									if(SoOxiHoa<0)
									{
										sBieuthuc+="("+String.valueOf(SoOxiHoa)+")";
									}
									if(SoOxiHoa>0)
									{
										sBieuthuc+="(+"+String.valueOf(SoOxiHoa)+")";
									}
								}
								count++;
							}
							else
							{
								if(stemp.equals("H"))
								{
									if(sCongthuc.equals("NaH")||sCongthuc.equals("MgH₂"))
									{
										sKetqua+="Số oxi hóa H=-1\n";
										SoOxiHoa=-1;
									}
									else
									{
										sKetqua+="Số oxi hóa H=+1\n";
										SoOxiHoa=1;
									}
									if(!sBieuthuc.isEmpty())
									{
										sBieuthuc+="+";
									}
									if(tmpThanhphan.iHeso.iGiatri>1)
									{
										if(SoOxiHoa<0)
										{
											sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".("+String.valueOf(SoOxiHoa)+")";
										}
										if(SoOxiHoa>0)
										{
											sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+"+String.valueOf(SoOxiHoa)+")";
										}
									}
									else
									{
										sBieuthuc+="("+String.valueOf(SoOxiHoa)+")";
									}
									count++;
								}
								else
								{
									if(stemp.equals("Na")||stemp.equals("K")||stemp.equals("Ag")||stemp.equals("Li"))
									{
										sKetqua+="Số oxi hóa "+stemp+"=+1\n";
										if(!sBieuthuc.isEmpty())
										{
											sBieuthuc+="+";
										}
										if(tmpThanhphan.iHeso.iGiatri>1)
										{
											sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+1)";
										}
										else
										{
											sBieuthuc+="(+1)";
										}
										count++;
									}
									else
									{
										if(stemp.equals("Mg")||stemp.equals("Ca")||stemp.equals("Ba"))
										{
											sKetqua+="Số oxi hóa "+stemp+"=+2\n";
											if(!sBieuthuc.isEmpty())
											{
												sBieuthuc+="+";
											}
											if(tmpThanhphan.iHeso.iGiatri>1)
											{
												sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+2)";
											}
											else
											{
												sBieuthuc+="(+2)";
											}
											count++;
										}
										else
										{
											if(stemp.equals("Al"))
											{
												sKetqua+="Số oxi hóa "+stemp+"=+3\n";
												if(!sBieuthuc.isEmpty())
												{
													sBieuthuc+="+";
												}
												if(tmpThanhphan.iHeso.iGiatri>1)
												{
													sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+3)";
												}
												else
												{
													sBieuthuc+="(+3)";
												}
												count++;
											}
											else
											{
												// An element without a fixed value becomes x. With
												// several such components, sCantim keeps the last
												// one, and count stays too low for the equation to
												// be finished.
												sCantim=stemp;
												if(!sBieuthuc.isEmpty())
												{
													sBieuthuc+="+";
												}
												if(tmpThanhphan.iHeso.iGiatri>1)
												{
													sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+"x";
												}
												else
												{
													sBieuthuc+="x";
												}
											}
										}
									}
								}
							}
						}
						// count holds the number of components with known values, so this test
						// passes only when exactly one component is x.
						if(count==List.size()-1)
						{
							sKetqua+="Số oxi hóa "+sCantim+":";
							SoOxiHoa=Tinh_So_OxiHoa(sCantim);
							if(SoOxiHoa<0)
							{
								sBieuthuc+="=0 ==> x="+String.valueOf(SoOxiHoa);
							}
							else
							{
								if(SoOxiHoa>0)
								{
									sBieuthuc+="=0 ==> x=+"+String.valueOf(SoOxiHoa);
								}
								else
								{
									// A zero answer gets text only for Cl in CaOCl₂; any other
									// zero leaves the equation without a result.
									if(sCantim.equals("Cl")&&sCongthuc.equals("CaOCl₂"))
									{
										sBieuthuc+="=0, ta có Cl₂=0 mà số oxi hóa của nguyên tố trong hợp chất phải khác 0, vậy ta có 1 nguyên tử Cl=+1 và 1 nguyên tử Cl=-1";
									}
									else
									{
										if(sCongthuc.equals("Fe₃O₄")||sCongthuc.equals("Pb₃O₄")||sCongthuc.equals("Sn₃O₄"))
										{
											sBieuthuc+="=0 ==> x=+8/3";
										}
									}
								}
							}
							sKetqua+=sBieuthuc;
						}
					}
				}
			}
		}
		return sKetqua;
	}
	/**
	 * Returns null for every ammonium-salt partner.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoiAmoni Muoi,ArrayList<String> tmpDieukien)
	{
		return null;
	}
	/**
	 * Every compound reports the Tim value.
	 */
	QUYTIM Set_Mau_Quytim()
	{
		return QUYTIM.Tim;
	}
	/**
	 * Derives moles from pressure, volume and temperature, only when the volume is positive and
	 * fApsuat is set, positive and at unit code 15. Volume codes 4 and 6 are divided by 1000, any
	 * other code is used as stored, and the temperature is fNhietdo plus 273. For P=1, V=22.4 and
	 * fNhietdo=0: 22.4/(0.082*273)=22.4/22.386≈1.0006 before Lam_Tron.
	 */
	void Tinh_Somol_DieukienThuong()
	{
		// n = PV / (R*T), R = 0.082
		if(fThetich.fGiatri>0&&fApsuat!=null&&fApsuat.fGiatri>0&&fApsuat.iDonvi==15)
		{
			float tmpThetich=fThetich.fGiatri;
			if(fThetich.iDonvi==4||fThetich.iDonvi==6)
			{
				tmpThetich/=1000;
			}
			// Writes into the existing fSomol object, so its derivation text stays as it was and
			// any compound sharing the object sees the new value.
			fSomol.fGiatri=CData.Lam_Tron(fApsuat.fGiatri*tmpThetich/(0.082f*(273+fNhietdo)));
			// Clearing the volume stops Tinh_Somol from converting it again with the 22.4 rule,
			// because that path needs a positive volume.
			fThetich.fGiatri=0;
			fThetich.iDonvi=0;
		}
	}
}
