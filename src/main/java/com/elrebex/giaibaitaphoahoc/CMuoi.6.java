package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A salt, built from a metal and an acid radical held in GocAxit. Tacdung works out which
 * reactions this salt can have with a second salt.
 */
public class CMuoi extends CHopchat {
	/**
	 * Read directly, not through Get_GocAxit, when the acid product of the hydrogen-sulfate and
	 * chloride case is built.
	 */
	CGocAxit GocAxit;

	/**
	 * Returns the reactions between this salt and Muoi, or null when none apply; it never returns
	 * an empty list. tmpDieukien may be null, which skips the in-solution pairs; when not null it
	 * must hold at least one entry, since get(0) is read without a size check. Every block appends
	 * to the same lstPhanung, so one call can return more than one reaction.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
		// Reactant side. Index 0 is always the salt built from this, index 1 the one built from
		// Muoi, and water, when added, sits at index 2. The hand-written coefficient tables below
		// address entries only by these indexes.
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		
		// Product side, filled in a fixed order per branch: hydroxide first, then the oxide, gas
		// or second hydroxide if any, then the exchanged salt last.
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		
		CMuoi Muoi1 = new CMuoi(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
		Vetrai.add(tmpThamgia);
		CMuoi Muoi2 = new CMuoi(Muoi);
		tmpThamgia = new CChatThamgia_PT(Muoi2);
		Vetrai.add(tmpThamgia);
		
		// sTemp1 and sTemp2 are this salt's metal and radical formulas, sTemp3 and sTemp4 the
		// argument's. All branching compares these strings, so formulas must match the literals
		// exactly, Unicode subscript digits included.
		String sTemp1 = Muoi1.Get_Kimloai().Get_Congthuc();
		String sTemp2 = Muoi1.Get_GocAxit().Get_Congthuc();
		String sTemp3 = Muoi2.Get_Kimloai().Get_Congthuc();
		String sTemp4 = Muoi2.Get_GocAxit().Get_Congthuc();
		
		CPhan_ung pung;
		//Muoi thuy phan trong dung dich: (Na,K)X + (Al,Zn,Fe3+)Y
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();	
		if(tmpDieukien != null)
		{
			// The in-solution pairs are built only when the first condition equals this literal;
			// any other first entry skips the whole block.
			if(tmpDieukien.get(0).equals("Dung d\u1ecbch"))
			{
				// Taken when this salt's metal is not Al, Zn, or Fe with Get_Hoatri_Caonhat() of
				// 1. The else-if below handles the same pair given in the other order. Fe with any
				// other Get_Hoatri_Caonhat value does not count as one of these metals.
				if(!sTemp1.equals("Al") && !sTemp1.equals("Zn") && (!sTemp1.equals("Fe") || Muoi1.Get_Kimloai().Get_Hoatri_Caonhat() != 1))
				{
					// (Na,K)X + (Al,Zn,Fe3+)Y
					if((sTemp3.equals("Al") || sTemp3.equals("Zn") || (sTemp3.equals("Fe") && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
					   (sTemp4.equals("Cl") || sTemp4.equals("NO\u2083") || sTemp4.equals("SO\u2084")) &&
					   (sTemp1.equals("Na") || sTemp1.equals("K")) &&   
					   (sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083") || sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083") || sTemp2.equals("S") || sTemp2.equals("AlO\u2082") || sTemp2.equals("ZnO\u2082")))
					{
						// Hydrogen-carbonate and hydrogen-sulfite pairs take no water, so for them
						// Vetrai has two entries and their tables never touch Vetrai.get(2). Keep
						// this test in step with those tables or get(2) will throw.
						if(!sTemp2.equals("HCO\u2083") && !sTemp2.equals("HSO\u2083"))
						{
							CHopchat tmpNuoc = new CNuoc();
							tmpThamgia = new CChatThamgia_PT(tmpNuoc);
							Vetrai.add(tmpThamgia);				
						}
						
						//Bazo
						CBazo Bazo = new CBazo(new CKimloai(Muoi2.Get_Kimloai()));
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
						Vephai.add(tmpTaothanh);
						
						//Oxit 
						if(sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083"))
						{				
							// The oxide goes to Vephai index 1, ahead of the salt, which therefore
							// lands at index 2.
							CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
							Cacbon.Set_Hoatri(4);
							
							COxitPhikim Oxit = new COxitPhikim(Cacbon);
							tmpTaothanh = new CChatTaoThanh_PT(Oxit);
							Vephai.add(tmpTaothanh);
						
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// For Na₂CO₃ with AlCl₃: 3 Na₂CO₃ + 2 AlCl₃ + 3 H₂O → 2
										// Al(OH)₃ + 3 CO₂, with the salt's 6 set further down once
										// the salt is added.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									else 
									{
										// Hydrogen-carbonate form, no water: 3 NaHCO₃ + AlCl₃ →
										// Al(OH)₃ + 3 CO₂, salt 3 set further down.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// Zn takes a charge of 2, so one carbonate per zinc salt:
										// Na₂CO₃ + ZnCl₂ + H₂O → Zn(OH)₂ + CO₂, salt 2 set further
										// down.
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
							// Sulfate tables differ from the chloride and nitrate ones because one
							// Al₂(SO₄)₃ carries two metal ions: 3 Na₂CO₃ + Al₂(SO₄)₃ + 3 H₂O → 2
							// Al(OH)₃ + 3 CO₂ + 3 Na₂SO₄.
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;									
									}
									else
									{
										// For the hydrogen carbonate: 6 NaHCO₃ + Al₂(SO₄)₃ → 2
										// Al(OH)₃ + 6 CO₂, salt 3.
										Vetrai.get(0).iHeso.iGiatri = 6;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 6;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
						}
						// Same layout as the carbonate block with the sulfur oxide in place of
						// carbon's; each coefficient matches its carbonate counterpart.
						if(sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083"))
						{				
							CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
							Luuhuynh.Set_Hoatri(4);
							
							COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
							tmpTaothanh = new CChatTaoThanh_PT(Oxit);
							Vephai.add(tmpTaothanh);
						
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;								
									}
									else
									{
										Vetrai.get(0).iHeso.iGiatri = 6;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 6;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
						}
						if(sTemp2.equals("S"))
						{
							// The gas product is built from the first "S" radical in
							// CData.ListGocAxit. When no entry has that formula, no gas is added
							// and none of this block's coefficients are set.
							CGocAxit gAxit = null;
							for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
							{
								if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("S"))
								{
									gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
									break;
								}
							}
							if(gAxit != null) {
								gAxit.Set_Hoatri(2);
								CAxit Axit = new CAxit(gAxit);
								// The acid product is flagged TRANGTHAI.Khi.
								Axit.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Axit);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									{
										// For Na₂S with AlCl₃: 3 Na₂S + 2 AlCl₃ + 6 H₂O → 2
										// Al(OH)₃ + 3 H₂S, salt 6 set further down.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 6;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									
									if(sTemp3.equals("Zn"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 2;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
								}
								if(sTemp4.equals("SO\u2084"))
								{
									if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 6;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									if(sTemp3.equals("Zn"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 2;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
								}
							}
						}
						if(sTemp2.equals("AlO\u2082"))
						{				
							// Al with an aluminate adds no second product, so the salt ends at
							// Vephai index 1 and its coefficient later goes through get(1), not
							// get(2).
							if(sTemp3.equals("Al"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{					
									// 3 NaAlO₂ + AlCl₃ + 6 H₂O → 4 Al(OH)₃ + 3 NaCl; the salt's 3
									// is set further down.
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 4;					
								}
								if(sTemp4.equals("SO\u2084"))
								{
									// Sulfate doubles each term: 6 NaAlO₂ + Al₂(SO₄)₃ + 12 H₂O → 8
									// Al(OH)₃ + 3 Na₂SO₄.
									Vetrai.get(0).iHeso.iGiatri = 6;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 12;
									Vephai.get(0).iHeso.iGiatri = 8;					
								}
							}
							if(sTemp3.equals("Zn"))
							{
								// With a Zn salt the aluminate also yields an Al hydroxide, placed
								// at Vephai index 1 so the salt falls to index 2.
								CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								// 2 NaAlO₂ + ZnCl₂ + 4 H₂O → Zn(OH)₂ + 2 Al(OH)₃; these numbers
								// serve chloride, nitrate and sulfate alike, and only the salt's 2
								// or 1 set further down differs.
								Vetrai.get(0).iHeso.iGiatri = 2;
								Vetrai.get(1).iHeso.iGiatri = 1;
								Vetrai.get(2).iHeso.iGiatri = 4;
								Vephai.get(0).iHeso.iGiatri = 1;
								Vephai.get(1).iHeso.iGiatri = 2;						
							}
							if(sTemp3.equals("Fe"))
							{
								CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;											
								}
								if(sTemp4.equals("SO\u2084"))
								{
									Vetrai.get(0).iHeso.iGiatri = 6;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 12;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
						}
						if(sTemp2.equals("ZnO\u2082"))
						{				
							// Zn with a zincate adds no second product, so the salt sits at Vephai
							// index 1, as in the Al-aluminate case.
							if(sTemp3.equals("Zn"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 1;
								Vetrai.get(2).iHeso.iGiatri = 2;
								Vephai.get(0).iHeso.iGiatri = 2;					
							}
							if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
							{
								// Builds a Zn metal, whatever the variable name, for the second
								// hydroxide at Vephai index 1.
								CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;											
								}
								if(sTemp4.equals("SO\u2084"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
						}
						
						//Muoi
						CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
						CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
						CHopchat tmpMuoi = new CMuoi(kLoai, gAxit);
						tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi);	
						Vephai.add(tmpTaothanh);
											
						// Salt coefficients complete the tables above; the branch chosen here must
						// match the one chosen there, or the equation is left unbalanced.
						if(sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
										Vephai.get(2).iHeso.iGiatri = 6;			
									else
										Vephai.get(2).iHeso.iGiatri = 3;			
								}
								if(sTemp3.equals("Zn"))
								{
									Vephai.get(2).iHeso.iGiatri = 2;						
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						if(sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
										Vephai.get(2).iHeso.iGiatri = 6;			
									else
										Vephai.get(2).iHeso.iGiatri = 3;			
								}
								if(sTemp3.equals("Zn"))
								{
									Vephai.get(2).iHeso.iGiatri = 2;						
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						if(sTemp2.equals("S"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 2;						
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						// Only in this block and the zincate block does the same-metal case put
						// the salt at index 1.
						if(sTemp2.equals("AlO\u2082"))
						{					
							if(sTemp3.equals("Al"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(1).iHeso.iGiatri = 3;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(1).iHeso.iGiatri = 3;						
							}
							if(sTemp3.equals("Zn"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 2;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(2).iHeso.iGiatri = 1;
							}
							if(sTemp3.equals("Fe"))
							{
								Vephai.get(2).iHeso.iGiatri = 3;			
								Vephai.get(2).iHeso.iGiatri = 3;			
							}
						}
						if(sTemp2.equals("ZnO\u2082"))
						{					
							if(sTemp3.equals("Zn"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(1).iHeso.iGiatri = 2;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(1).iHeso.iGiatri = 1;						
							}
							if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
						}
						// Coefficients were set by hand, so Can_bang() is not called and Cbang is
						// set to 1 directly.
						pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Cbang = 1;
						pung.In_Phuongtrinh_Viet_Phanung();				
						lstPhanung.add(pung);
					}
				}
				// (Al,Zn,Fe3+)X + (Na,K)Y
				else if((sTemp2.equals("Cl") || sTemp2.equals("NO\u2083") || sTemp2.equals("SO\u2084")) &&
				   (sTemp3.equals("Na") || sTemp3.equals("K")) &&   
				   (sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083") || sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083") || sTemp4.equals("S") || sTemp4.equals("AlO\u2082") || sTemp4.equals("ZnO\u2082")))
				{
					// Mirror of the branch above: here this salt carries the Al, Zn or Fe metal,
					// so the hydroxide comes from Muoi1 and every table swaps its Vetrai index 0
					// and 1 values.
					if(!sTemp4.equals("HCO\u2083") && !sTemp4.equals("HSO\u2083"))
					{
						CHopchat tmpNuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(tmpNuoc);
						Vetrai.add(tmpThamgia);				
					}
					
					//Bazo
					CBazo Bazo = new CBazo(new CKimloai(Muoi1.Get_Kimloai()));
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);
					
					//Oxit 
					if(sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083"))
					{				
						CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
						Cacbon.Set_Hoatri(4);
						
						COxitPhikim Oxit = new COxitPhikim(Cacbon);
						tmpTaothanh = new CChatTaoThanh_PT(Oxit);
						Vephai.add(tmpTaothanh);
					
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									// With index 0 now the aluminium salt: 2 AlCl₃ + 3 Na₂CO₃ + 3
									// H₂O → 2 Al(OH)₃ + 3 CO₂, salt 6.
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;									
								}
								else
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
					}
					if(sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083"))
					{				
						CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
						Luuhuynh.Set_Hoatri(4);
						
						COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
						tmpTaothanh = new CChatTaoThanh_PT(Oxit);
						Vephai.add(tmpTaothanh);
					
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;								
								}
								else
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
					}
					if(sTemp4.equals("S"))
					{
						CGocAxit gAxit = null;
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("S"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						if(gAxit != null) {
							gAxit.Set_Hoatri(2);
							CAxit Axit = new CAxit(gAxit);
							Axit.Set_Trangthai(TRANGTHAI.Khi);
							tmpTaothanh = new CChatTaoThanh_PT(Axit);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								{
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								
								if(sTemp1.equals("Zn"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
							}
							if(sTemp2.equals("SO\u2084"))
							{
								if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								if(sTemp1.equals("Zn"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
							}
						}
					}
					if(sTemp4.equals("AlO\u2082"))
					{				
						if(sTemp1.equals("Al"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{					
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 4;					
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 6;
								Vetrai.get(2).iHeso.iGiatri = 12;
								Vephai.get(0).iHeso.iGiatri = 8;					
							}
						}
						if(sTemp1.equals("Zn"))
						{
							CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							Vetrai.get(0).iHeso.iGiatri = 1;
							Vetrai.get(1).iHeso.iGiatri = 2;
							Vetrai.get(2).iHeso.iGiatri = 4;
							Vephai.get(0).iHeso.iGiatri = 1;
							Vephai.get(1).iHeso.iGiatri = 2;						
						}
						if(sTemp1.equals("Fe"))
						{
							CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 1;
								Vephai.get(1).iHeso.iGiatri = 3;											
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 6;
								Vetrai.get(2).iHeso.iGiatri = 12;
								Vephai.get(0).iHeso.iGiatri = 2;
								Vephai.get(1).iHeso.iGiatri = 6;
							}
						}
					}
					if(sTemp4.equals("ZnO\u2082"))
					{				
						if(sTemp1.equals("Zn"))
						{
							Vetrai.get(0).iHeso.iGiatri = 1;
							Vetrai.get(1).iHeso.iGiatri = 1;
							Vetrai.get(2).iHeso.iGiatri = 2;
							Vephai.get(0).iHeso.iGiatri = 2;					
						}
						if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
						{
							CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								Vetrai.get(0).iHeso.iGiatri = 2;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 3;
								Vephai.get(0).iHeso.iGiatri = 1;
								Vephai.get(1).iHeso.iGiatri = 3;											
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 2;
								Vephai.get(1).iHeso.iGiatri = 3;
							}
						}
					}
					
					//Muoi
					CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
					CGocAxit gAxit = new CGocAxit(Muoi1.Get_GocAxit());
					CHopchat tmpMuoi = new CMuoi(kLoai, gAxit);
					tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi);	
					Vephai.add(tmpTaothanh);
										
					if(sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								else
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
							if(sTemp1.equals("Zn"))
							{
								Vephai.get(2).iHeso.iGiatri = 2;						
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								else
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
							if(sTemp1.equals("Zn"))
							{
								Vephai.get(2).iHeso.iGiatri = 2;						
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("S"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 6;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 2;						
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("AlO\u2082"))
					{					
						if(sTemp1.equals("Al"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(1).iHeso.iGiatri = 3;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(1).iHeso.iGiatri = 3;						
						}
						if(sTemp1.equals("Zn"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(2).iHeso.iGiatri = 2;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(2).iHeso.iGiatri = 1;
						}
						if(sTemp1.equals("Fe"))
						{
							Vephai.get(2).iHeso.iGiatri = 3;			
							Vephai.get(2).iHeso.iGiatri = 3;			
						}
					}
					if(sTemp4.equals("ZnO\u2082"))
					{					
						if(sTemp1.equals("Zn"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(1).iHeso.iGiatri = 2;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(1).iHeso.iGiatri = 1;						
						}
						if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
						{
							if(!sTemp2.equals("Cl") && !sTemp2.equals("NO\u2083"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							else
								Vephai.get(2).iHeso.iGiatri = 6;			
						}
					}
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
					lstPhanung.add(pung);
				}
			}
		}	

		//(Al,Zn,Fe3+) + 2 Muoi
		if(!sTemp2.equals(sTemp4) && !sTemp1.equals(sTemp3))
		{
			// Repeats the two in-solution tests, so such a pair never gets a plain exchange
			// reaction here, even when tmpDieukien is null.
			if(((sTemp1.equals("Al") || sTemp1.equals("Zn") || (sTemp1.equals("Fe") && Muoi1.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
				   (sTemp2.equals("Cl") || sTemp2.equals("NO\u2083") || sTemp2.equals("SO\u2084")) &&
				   (sTemp3.equals("Na") || sTemp3.equals("K")) &&   
				   (sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083") || sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083") || sTemp4.equals("S") || sTemp4.equals("AlO\u2082") || sTemp4.equals("ZnO\u2082"))) 
				|| 
				((sTemp3.equals("Al") || sTemp3.equals("Zn") || (sTemp3.equals("Fe") && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
				   (sTemp4.equals("Cl") || sTemp4.equals("NO\u2083") || sTemp4.equals("SO\u2084")) &&
				   (sTemp1.equals("Na") || sTemp1.equals("K")) &&   
				   (sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083") || sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083") || sTemp2.equals("S") || sTemp2.equals("AlO\u2082") || sTemp2.equals("ZnO\u2082"))))
			{
				// hydrolysis pair: only reacts in solution, handled above
			}
			else
			{				
				// KMnO₄ is recognised only as the argument salt, and only an Fe salt reacts with
				// it.
				if(Muoi2.Get_Congthuc().equals("KMnO\u2084"))
				{
					if(sTemp1.equals("Fe"))
					{
						//Muoi
						CGocAxit gAxit = null;
						// Sulfuric acid built from the SO₄ radical joins the reactants at index 2;
						// the same radical is reused for every product salt below.
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							String sCongthucGoc = CData.ListGocAxit.GocAxit.get(i).sCongthuc;
							if(sCongthucGoc.equals("SO\u2084")) {
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						CAxit Axit = new CAxit(gAxit);
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
						Vetrai.add(tmpThamgia1);
						
						// Only this Fe form with sulfate and the one below with chloride are
						// handled; any other combination yields nothing from this block.
						// Coefficients come from Can_bang().
						if(Muoi1.Get_Kimloai().Get_Hoatri().iGiatri == 2 && sTemp2.equals("SO\u2084"))
						{
							CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55.0F);
							CHopchat tmpMuoi1 = new CMuoi(Mangan, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi1);
							Vephai.add(tmpTaothanh);

							// The Fe product is raised with Set_Hoatri_Caonhat().
							CKimloai Sat = new CKimloai("Sat", "Fe", 4, 8, 56.0F);
							Sat.Set_Hoatri_Caonhat();
							CHopchat tmpMuoi2 = new CMuoi(Sat, gAxit);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpMuoi2);
							Vephai.add(tmpTaothanh1);

							CKimloai Kali = new CKimloai("Kali", "K", 4, 1, 39.0F);
							CHopchat tmpMuoi3 = new CMuoi(Kali, gAxit);
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(tmpMuoi3);
							Vephai.add(tmpTaothanh2);	
								
							CHopchat tmpNuoc = new CNuoc();
							CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(tmpNuoc);
							Vephai.add(tmpTaothanh3);
							
							pung = new CPhan_ung(Vetrai, Vephai, null);
							pung.Can_bang();
							pung.In_Phuongtrinh_Viet_Phanung();
							lstPhanung.add(pung);
						}
						// Besides the Mn, Fe and K salts and water, this case also yields
						// chlorine.
						if(Muoi1.Get_Kimloai().Get_Hoatri().iGiatri == 3 && sTemp2.equals("Cl"))
						{
							CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55.0F);
							CHopchat tmpMuoi1 = new CMuoi(Mangan, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi1);
							Vephai.add(tmpTaothanh);

							CKimloai Sat = new CKimloai("Sat", "Fe", 4, 8, 56.0F);
							Sat.Set_Hoatri_Caonhat();
							CHopchat tmpMuoi2 = new CMuoi(Sat, gAxit);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpMuoi2);
							Vephai.add(tmpTaothanh1);
							
							CPhikim Clo = new CPhikim("Clo", "Cl", 3, 7, 35.5F);
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Clo);
							Vephai.add(tmpTaothanh2);
							
							CKimloai Kali = new CKimloai("Kali", "K", 4, 1, 39.0F);
							CHopchat tmpMuoi3 = new CMuoi(Kali, gAxit);
							CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(tmpMuoi3);
							Vephai.add(tmpTaothanh3);	
									
							CHopchat tmpNuoc = new CNuoc();
							CChatTaoThanh_PT tmpTaothanh4 = new CChatTaoThanh_PT(tmpNuoc);
							Vephai.add(tmpTaothanh4);
								
							pung = new CPhan_ung(Vetrai, Vephai, null);
							pung.Can_bang();
							pung.In_Phuongtrinh_Viet_Phanung();
							lstPhanung.add(pung);
						}
					}
				}
				else
				{
					// Exchange is tried only when Get_Tinh_Tan() is 0 for both salts, and then
					// only if at least one of the two swapped salts gives a non-zero value.
					if(this.Get_Tinh_Tan() == 0 && Muoi.Get_Tinh_Tan() == 0)
					{
						// The two swapped salts: this salt's metal with Muoi's radical, and Muoi's
						// metal with this salt's radical.
						CKimloai kimloai1 = new CKimloai(Muoi1.Get_Kimloai());
						CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
						CMuoi muoi1kt1 = new CMuoi(kimloai1, gAxit1);
						CKimloai kimloai2 = new CKimloai(Muoi2.Get_Kimloai());
						CGocAxit gAxit2 = new CGocAxit(Muoi1.Get_GocAxit());
						CMuoi muoi2kt2 = new CMuoi(kimloai2, gAxit2);
						
						if(muoi1kt1.Get_Tinh_Tan() != 0 || muoi2kt2.Get_Tinh_Tan() != 0)
						{
							// Fe whose HoatriCaonhat is 0 meeting an Ag salt is not a plain
							// exchange: the Fe salt is raised to its highest form and metallic Ag
							// is added as a third product.
							if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
							{
								CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
								kLoai.Set_Hoatri_Caonhat();
								CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
								CHopchat muoi1 = new CMuoi(kLoai, gAxit);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
								Vephai.add(tmpTaothanh);
								
								kimloai2 = Muoi2.Get_Kimloai();
								gAxit = new CGocAxit(Muoi1.Get_GocAxit());
								CHopchat muoi2 = new CMuoi(kimloai2, gAxit);
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2);
								Vephai.add(tmpTaothanh1);
								
								kimloai2 = Muoi2.Get_Kimloai();
								CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(kimloai2);
								Vephai.add(tmpTaothanh2);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								pung.Can_bang();
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);
							}
							else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
							{
								// The same case with the salts in the other order: here the
								// argument is the Fe salt.
								CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
								CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
								muoi1kt1 = new CMuoi(kLoai, gAxit);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1kt1);
								Vephai.add(tmpTaothanh);
								
								kimloai2.Set_Hoatri_Caonhat();
								gAxit = new CGocAxit(Muoi1.Get_GocAxit());
								muoi2kt2 = new CMuoi(kimloai2, gAxit);
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2kt2);
								Vephai.add(tmpTaothanh1);
								
								kimloai2 = Muoi1.Get_Kimloai();
								CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(kimloai2);
								Vephai.add(tmpTaothanh2);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								pung.Can_bang();
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);
							}
							else
							{
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1kt1);
								Vephai.add(tmpTaothanh);
								
								tmpTaothanh = new CChatTaoThanh_PT(muoi2kt2);
								Vephai.add(tmpTaothanh);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								// This pair has no fixed coefficients, so the second reactant and
								// second product carry the symbol "x" instead of a number, and
								// Can_bang() is skipped.
								if(Muoi1.sCongthuc.equals("FeCl\u2093") && Muoi2.sCongthuc.equals("AgNO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.sCongthuc = "x";
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.sCongthuc = "x";
									pung.Cbang = 1;
								}
								else
								{
									pung.Can_bang();
								}
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);				
							}
						}
					}
				}
			}
		}
		//1 trong 2 la KimloaiCaonhat, do 2
		else if(sTemp2.equals(sTemp4) && sTemp2.equals("NO\u2083"))
		{
			// Both radicals are NO₃ here, so Muoi2's radical stands for either salt. Fe at
			// HoatriCaonhat 0 with an Ag salt gives the raised Fe salt plus metallic Ag, balanced
			// by Can_bang().
			if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi2.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi1.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Fe") && sTemp3.equals("Sn") && Muoi1.Get_Kimloai().HoatriCaonhat == 1 && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 0)
			{
				// Fe with HoatriCaonhat 1 against Sn at 0: Fe is lowered with
				// Set_Hoatri_Thapnhat() and Sn raised; the next branch is the same pair in the
				// other order.
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Sn") && sTemp3.equals("Fe") && Muoi1.Get_Kimloai().HoatriCaonhat == 0 && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)
			{
				// Reverse order: Sn raised, Fe lowered.
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		//1 trong 2 la KimloaiCaonhat, do 2
		else if(sTemp2.equals(sTemp4) && sTemp2.equals("Cl"))
		{
			// The same four cases as the NO₃ chain above, for a shared Cl radical.
			if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi2.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi1.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Fe") && sTemp3.equals("Sn") && Muoi1.Get_Kimloai().HoatriCaonhat == 1 && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Sn") && sTemp3.equals("Fe") && Muoi1.Get_Kimloai().HoatriCaonhat == 0 && Muoi2.Get_Kimloai().HoatriCaonhat == 1)
			{
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		
		//(HSO4) + (CO3) hoac (Ba, Ca)Cl
		if(sTemp2.equals("HSO\u2084"))
		{		
			// A hydrogen sulfate with a carbonate gives sulfate salts, CO₂ and water, balanced by
			// Can_bang(). This block and the next are separate ifs, so their reaction is added
			// after any found above.
			if(sTemp4.equals("CO\u2083"))
			{					
				// The SO₄ radical from CData.ListGocAxit is used for each product sulfate.
				CGocAxit gAxit = null;
				for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				// When both salts share a metal, only one sulfate salt is produced; otherwise
				// there is one per metal.
				if(!sTemp1.equals(sTemp3))
				{
					CKimloai Kloai3 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
				}
				
				CKimloai Kloai4 = new CKimloai(Muoi2.Get_Kimloai()); 
				CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
				Vephai.add(tmpTaothanh1);
				
				if(sTemp4.equals("CO\u2083"))
				{
					CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
					Cacbon.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Cacbon);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}
				else
				{
					CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
					Luuhuynh.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}

				CNuoc Nuoc = new CNuoc();
				tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				pung.In_Phuongtrinh_Viet_Phanung();
				lstPhanung.add(pung);
			}
			else
			{
				// Only Ba or Ca chlorides react with a hydrogen sulfate here; other pairs add
				// nothing.
				if(sTemp4.equals("Cl") && (sTemp3.equals("Ba") || sTemp3.equals("Ca")))
				{
					CGocAxit gAxit = null;
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CKimloai Kloai3 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
					
					CKimloai Kloai4 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
					Vephai.add(tmpTaothanh1);
					
					// The acid product takes the argument's own GocAxit field, not the one in
					// Muoi2.
					CAxit Hcl = new CAxit(Muoi2.GocAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Hcl);
					Vephai.add(tmpTaothanh1);
														
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung.add(pung);
				}				
			}
		}	
		//(CO3) hoac (Ba, Ca)Cl + (HSO4)
		if(sTemp4.equals("HSO\u2084"))
		{
			// Mirror of the block above with the hydrogen sulfate as the argument salt.
			if(sTemp2.equals("CO\u2083"))
			{					
				CGocAxit gAxit = null;
				for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				if(!sTemp1.equals(sTemp3))
				{
					CKimloai Kloai3 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
				}
				
				CKimloai Kloai4 = new CKimloai(Muoi1.Get_Kimloai()); 
				CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
				Vephai.add(tmpTaothanh1);
				
				if(sTemp2.equals("CO\u2083"))
				{
					CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
					Cacbon.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Cacbon);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}
				else
				{
					CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
					Luuhuynh.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}

				CNuoc Nuoc = new CNuoc();
				tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				pung.In_Phuongtrinh_Viet_Phanung();
				lstPhanung.add(pung);
			}
			else
			{
				if(sTemp2.equals("Cl") && (sTemp1.equals("Ba") || sTemp1.equals("Ca")))
				{
					CGocAxit gAxit = null;
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CKimloai Kloai3 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
					
					CKimloai Kloai4 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
					Vephai.add(tmpTaothanh1);
					
					// Takes this salt's own GocAxit field, the mirror of the case above.
					CAxit Hcl = new CAxit(Muoi1.GocAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Hcl);
					Vephai.add(tmpTaothanh1);
														
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung.add(pung);
				}				
			}
		}	
		// Callers get null, never an empty list, when no branch produced a reaction.
		if(lstPhanung == null || (lstPhanung != null && lstPhanung.size() == 0))
			lstPhanung = null;
		
		return lstPhanung;
	}

}
