/*
 * Models acetylene (two carbon and two hydrogen atoms, gaseous) and builds the reaction equations
 * it takes part in: with a nonmetal (oxygen, bromine or hydrogen), water, a hydrogen halide,
 * silver nitrate with ammonia, or heat. Each Tacdung overload puts fresh substance objects into
 * CChatThamgia_PT entries for the left side and CChatTaoThanh_PT entries for the right side, each
 * with a coefficient. It then wraps the two sides and a condition list into CPhan_ung objects and
 * returns them in a list. The product is chosen by the partner's formula, by the mole amounts of
 * both reactants, or by the first condition string. Every overload except the water one returns
 * null when no branch matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Overrides CAnkin's reaction builders with acetylene-specific equations; every instance fixes its
 * carbon and hydrogen counts at 2.
 */
public class CAxetylen extends CAnkin{
	
	/**
	 * Atom counts and the gas state are assigned before Set_Congthuc and Set_KhoiluongPT run, and
	 * the name is assigned last.
	 */
	CAxetylen(){
		hsCacbon = new IntGiatri (2);
		hsHidro = new IntGiatri (2);
		Trangthai = TRANGTHAI.Khi;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "Axetilen";
		
	}
	
	/**
	 * Besides the fixed counts, only volume and mole amount come from the source. fSomol is
	 * assigned by reference, so the copy and the source share one mole value object.
	 */
	CAxetylen(CAxetylen Axetylen){
		hsCacbon = new IntGiatri (2);
		hsHidro = new IntGiatri (2);
		fThetich = Axetylen.fThetich;
		fSomol = Axetylen.fSomol;
		Trangthai = TRANGTHAI.Khi;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "Axetilen";
	}

	/**
	 * Dispatches on the nonmetal's formula string; only "O", "Br" and "H" build anything, and any
	 * other formula returns null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		int flag = 0;
		ArrayList<CPhan_ung> lstPhanung = null;
		//Tác dụng với oxi
		String sTemp = Phikim.Get_Congthuc();
				
		// Combustion C₂H₂ + 5/2 O₂ → 2 CO₂ + H₂O. The oxygen coefficient is fractional, so it is
		// given as the string "5/2" and the float 2.5 rather than through iGiatri.
		if (sTemp.equals("O"))
		{
			lstPhanung = new ArrayList<CPhan_ung>();
			//Chuan bi
				//Phan tham gia
			CAxetylen Axetylen = new CAxetylen(this);
			// A separate acetylene object goes into the equation rather than this one, though it
			// still shares this object's mole value object.
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
				tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);				
			// The nonmetal is copied and set to two atoms so it enters the equation as the
			// diatomic molecule, leaving the caller's object untouched.
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.sCongthuc = "5/2";
				tmpThamgia1.iHeso.fGiatri = 2.5f;
			Vetrai.add(tmpThamgia1);
				
			//Phan tao thanh
			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
				Cacbon.Set_Hoatri( 4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);
				
			// Water with coefficient 1 balances the two hydrogens of one acetylene.
			CNuoc nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
			tmpTaothanh1.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh1);
				
			// The equation takes the caller's condition list as given.
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
				
			flag = 1;
		}
				
		//Tác dụng với Br2
		if (sTemp.equals("Br"))
		{			
			// Both mole counts must be present and positive to choose by ratio; otherwise the
			// reaction is picked from the condition list instead. Let n be the acetylene moles and
			// b the bromine moles. b >= 2n gives full addition, b <= n gives single addition, and n
			// < b < 2n gives both steps. For example, with n = 0.2: b = 0.5 goes to the first
			// case, b = 0.1 to the second and b = 0.3 to the third. b = 0.4 goes to the first
			// case and b = 0.2 to the second.
			if ((Phikim.fSomol != null && fSomol != null) && (Phikim.fSomol.fGiatri >0 && fSomol.fGiatri >0))
			{
			
				//TH1: brom du, cong 2 phan tu brom
				if (Phikim.fSomol.fGiatri>=2*fSomol.fGiatri)
				{
					// Bromine in excess, the 1:2 equation. The product is built from this
					// acetylene's own carbon and hydrogen counts with 4 as the last argument,
					// against 2 in the single-addition cases.
					lstPhanung = new ArrayList<CPhan_ung>();
					//Chuan bi
					//Phan tham gia
					CAxetylen Axetylen = new CAxetylen(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);				
					CPhikim phikim = new CPhikim(Phikim);
					phikim.Set_SoNguyentu(2);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia1);
				
								//Phan tao thanh
					CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 4);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
				
					flag = 1;
				}
				
				//TH2: ket thuc bang ankin			
				if (Phikim.fSomol.fGiatri<=fSomol.fGiatri)
				{
					lstPhanung = new ArrayList<CPhan_ung>();
					//Chuan bi
					//Phan tham gia
					CAxetylen Axetylen = new CAxetylen(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);				
					CPhikim phikim = new CPhikim(Phikim);
					phikim.Set_SoNguyentu(2);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia1);
				
								//Phan tao thanh
					CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 2);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);					
				
					flag = 1;
				}
			
				//TH3: ket thuc bang hon hop
				if (Phikim.fSomol.fGiatri>fSomol.fGiatri && Phikim.fSomol.fGiatri<2*fSomol.fGiatri)
				{
										
					// Mixed outcome: two equations are returned in order, first the 1:1 addition
					// and then the 1:1 addition of bromine to that dibromo product.
					lstPhanung = new ArrayList<CPhan_ung>();
					//Chuan bi
					//Phan tham gia
					CAxetylen Axetylen = new CAxetylen(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
					tmpThamgia.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia);				
					CPhikim phikim = new CPhikim(Phikim);
					phikim.Set_SoNguyentu(2);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
					tmpThamgia1.iHeso.iGiatri = 1;
					Vetrai.add(tmpThamgia1);
				
								//Phan tao thanh
					CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 2);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
													
						// New lists are created instead of clearing the old ones, so the lists
						// already handed to the first CPhan_ung are left as they were.
						Vetrai = new ArrayList<CChatThamgia_PT>();
						Vephai = new ArrayList<CChatTaoThanh_PT>();
																		
								//Phan tham gia
							CHidroCacbonBrom HidroCacbonBrom1 = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 2);
							CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(HidroCacbonBrom1);
							tmpThamgia2.iHeso.iGiatri = 1;
							Vetrai.add(tmpThamgia2);				
							// The original Phikim is copied again, so each equation holds its own
							// bromine object.
							CPhikim phikim1 = new CPhikim(Phikim);
							phikim1.Set_SoNguyentu(2);
							CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
							tmpThamgia3.iHeso.iGiatri = 1;
							Vetrai.add(tmpThamgia3);
								
							//Phan tao thanh
							CHidroCacbonBrom HidroCacbonBrom2 = new CHidroCacbonBrom(  Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri,4);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(HidroCacbonBrom2);
							tmpTaothanh1.iHeso.iGiatri = 1;
							Vephai.add(tmpTaothanh1);
								
							CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
							pung1.Cbang = 1;
							lstPhanung.add(pung1);	
						
					
					flag = 1;
				}
			
			}					
			//Chua biet bieu thuc ket thuc la bang gi
			else
			{	
				// Reached when either mole value is missing, zero or negative. A list with exactly
				// one condition then chooses the case: "1" gives single addition and "Brom dư"
				// gives full addition. Any other single string leaves the result null.
				if (tmpDieukien != null && tmpDieukien.size() == 1)
				{
					if (tmpDieukien.get(0).equals("1"))
					{
						lstPhanung = new ArrayList<CPhan_ung>();
						//Chuan bi
							//Phan tham gia
							CAxetylen Axetylen = new CAxetylen(this);
							CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
							tmpThamgia.iHeso.iGiatri = 1;
							Vetrai.add(tmpThamgia);				
							CPhikim phikim = new CPhikim(Phikim);
							phikim.Set_SoNguyentu(2);
							CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
							tmpThamgia1.iHeso.iGiatri = 1;
							Vetrai.add(tmpThamgia1);
								
							//Phan tao thanh
							CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 2);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
							tmpTaothanh.iHeso.iGiatri = 1;
							Vephai.add(tmpTaothanh);
								
							CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
							pung.Cbang = 1;
							lstPhanung.add(pung);
							
					}
					// This is a separate if rather than else-if, but the two strings differ, so at
					// most one of the two bodies runs.
					if (tmpDieukien.get(0).equals("Brom dư"))
					{
						lstPhanung = new ArrayList<CPhan_ung>();
						//Chuan bi
							//Phan tham gia
							CAxetylen Axetylen = new CAxetylen(this);
							CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
							tmpThamgia.iHeso.iGiatri = 1;
							Vetrai.add(tmpThamgia);				
							CPhikim phikim = new CPhikim(Phikim);
							phikim.Set_SoNguyentu(2);
							CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
							tmpThamgia1.iHeso.iGiatri = 2;
							Vetrai.add(tmpThamgia1);
								
							//Phan tao thanh
							CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 4);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
							tmpTaothanh.iHeso.iGiatri = 1;
							Vephai.add(tmpTaothanh);
								
							CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
							pung.Cbang = 1;
							lstPhanung.add(pung);
							
							flag = 1;
					}					
				}
				else
				{
							// A null condition list, an empty one or one with two or more entries
							// falls back to full 1:2 addition. For example, an empty list with no
							// mole data yields C₂H₂ + 2 Br₂ with the tetrabromo product.
							lstPhanung = new ArrayList<CPhan_ung>();
							//Chuan bi
								//Phan tham gia
								CAxetylen Axetylen = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
								tmpThamgia.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia);				
				    			CPhikim phikim = new CPhikim(Phikim);
				    			phikim.Set_SoNguyentu(2);
				    			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				    			tmpThamgia1.iHeso.iGiatri = 2;
				    			Vetrai.add(tmpThamgia1);
								    				
				    				//Phan tao thanh
				    			CHidroCacbonBrom HidroCacbonBrom = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri, 4);
				    			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonBrom);
				    			tmpTaothanh.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh);
								    				
				    			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				    			pung.Cbang = 1;
				    			lstPhanung.add(pung);
				    			
				    			flag = 1;
										
				}		
			}			
		}
				
		//Tác dụng với H2
		if (sTemp.equals("H"))
		{
					//Chua biet bieu thuc ket thuc la bang gi					
					if (tmpDieukien == null)
					{
							// With no conditions given, both hydrogenation equations are returned
							// and each gets its own "Xúc tác Ni" list.
							ArrayList<String> lstDieukien = new ArrayList<String>();
							lstPhanung = new ArrayList<CPhan_ung>();
							//Chuan bi
								//Phan tham gia
								CAxetylen Axetylen = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
								tmpThamgia.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia);				
				    			CPhikim phikim = new CPhikim(Phikim);
				    			phikim.Set_SoNguyentu(2);
				    			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				    			tmpThamgia1.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia1);
								    				
				    				//Phan tao thanh
				    			CEtylen Etylen = new CEtylen();
				    			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylen);
				    			tmpTaothanh.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh);				    			
				    				
				    			// Each reaction of this branch is given its own condition list.
				    			lstDieukien.add("Xúc tác Ni");				    			
				    			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);
				    			pung.Cbang = 1;
				    			lstPhanung.add(pung);
				    			
				    			//Phan 2
				    			Vetrai = new ArrayList<CChatThamgia_PT>();
				    			Vephai = new ArrayList<CChatTaoThanh_PT>();
								//Phan tham gia
								CAxetylen Axetylen1 = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axetylen1);
								tmpThamgia2.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia2);				
				    			CPhikim phikim1 = new CPhikim(Phikim);
				    			phikim1.Set_SoNguyentu(2);
				    			CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
				    			tmpThamgia3.iHeso.iGiatri = 2;
				    			Vetrai.add(tmpThamgia3);
								    				
				    				//Phan tao thanh
				    			CAnkan Ankan = new CAnkan(2);
				    			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Ankan);
				    			tmpTaothanh1.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh1);				    			
				    				
				    			// A fresh list is made rather than reusing lstDieukien, so the two
				    			// reactions never hold the same list object.
				    			lstDieukien = new ArrayList<String>();
				    			lstDieukien.add("Xúc tác Ni");
				    			CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, lstDieukien);
				    			pung1.Cbang = 1;
				    			lstPhanung.add(pung1);												
					}else if (tmpDieukien.size() > 0)
					{
						// Only the first condition is read, and an empty list builds nothing and
						// returns null. "Xúc tác Ni" gives the same two equations as the null
						// case, both using the caller's list.
						if (tmpDieukien.get(0).equals("Xúc tác Ni"))
						{
							lstPhanung = new ArrayList<CPhan_ung>();
							//Chuan bi
								//Phan tham gia
								CAxetylen Axetylen = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
								tmpThamgia.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia);				
								CPhikim phikim = new CPhikim(Phikim);
								phikim.Set_SoNguyentu(2);
								CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				    			tmpThamgia1.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia1);
								    				
				    				//Phan tao thanh
				    			CEtylen Etylen = new CEtylen();
				    			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylen);
				    			tmpTaothanh.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh);				    			
				    				
				    			// Unlike the other reactions here, this one is added without
				    			// assigning Cbang.
				    			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);				    			
				    			lstPhanung.add(pung);
				    				
				    							//Phan 2
								Vetrai = new ArrayList<CChatThamgia_PT>();
				    			Vephai = new ArrayList<CChatTaoThanh_PT>();
								//Phan tham gia
								CAxetylen Axetylen1 = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axetylen1);
								tmpThamgia2.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia2);				
				    			CPhikim phikim1 = new CPhikim(Phikim);
				    			phikim1.Set_SoNguyentu(2);
				    			CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim1);
				    			tmpThamgia3.iHeso.iGiatri = 2;
				    			Vetrai.add(tmpThamgia3);
								    				
				    				//Phan tao thanh
				    			CAnkan Ankan = new CAnkan(2);
				    			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Ankan);
				    			tmpTaothanh1.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh1);				    			
				    				
				    			CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				    			pung1.Cbang = 1;
				    			lstPhanung.add(pung1);
				    							    				
						}
						// "Xúc tác Pd" gives only the 1:1 step, with a two-carbon CAnken as the
						// product. Any other first condition leaves the result null.
						if (tmpDieukien.get(0).equals("Xúc tác Pd"))
						{
							lstPhanung = new ArrayList<CPhan_ung>();
							//Chuan bi
								//Phan tham gia
								CAxetylen Axetylen = new CAxetylen(this);
								CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
								tmpThamgia.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia);				
								CPhikim phikim = new CPhikim(Phikim);
								phikim.Set_SoNguyentu(2);
								CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
				    			tmpThamgia1.iHeso.iGiatri = 1;
				    			Vetrai.add(tmpThamgia1);
								    				
				    				//Phan tao thanh
				    			CAnken Anken = new CAnken(2);				    				
				    			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Anken);
				    			tmpTaothanh.iHeso.iGiatri = 1;
				    			Vephai.add(tmpTaothanh);
				    				
				    			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				    			pung.Cbang = 1;
				    			lstPhanung.add(pung);
						}						
					}
					flag = 1;			
		}
				
		return lstPhanung;
	}
	
	/**
	 * Always returns a one-reaction list, whatever the conditions are. The left side holds a
	 * CAnkin copy of this object rather than a CAxetylen.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		//Chuan bi
			//Phan tham gia
			CAnkin Ankin = new CAnkin(this);				
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankin);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);
				
			// A new water object is used, so no data from the Nuoc argument reaches the equation.
			CNuoc nuoc = new CNuoc();			
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(nuoc);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
					
				//Phan tao thanh				
				CAndehit tmpAndehit = new CAndehit(1, 1, 1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpAndehit);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);													
							
		return lstPhanung;		
	}
	
	/**
	 * Only HCl, HI and HBr react, and any other acid returns null. Each case is a 1:1 addition
	 * whose product has this acetylene's carbons and one more hydrogen (2 + 1 = 3).
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();		
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Axit.Get_Congthuc();
		if (sTemp.equals("HCl") || sTemp.equals("HI") || sTemp.equals("HBr"))
		{		
			lstPhanung = new ArrayList<CPhan_ung>();
				
			//Chuan bi
				//Phan tham gia
				CAxetylen Axetylen = new CAxetylen(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);				
				// The acid is copied so the equation holds its own object.
				CAxit axit = new CAxit(Axit);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
						
				//Phan tao thanh: dan xuat clo, brom hay iot theo axit
				CHopchat HidroCacbonHalogen = new CHidroCacbonClorua( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri + 1, 1);
				if (sTemp.equals("HBr"))
					HidroCacbonHalogen = new CHidroCacbonBrom( Axetylen.hsCacbon.iGiatri, Axetylen.hsHidro.iGiatri + 1, 1);
				if (sTemp.equals("HI"))
					HidroCacbonHalogen = CData.TaoChat("C₂H₃I").Hopchat;
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonHalogen);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);	
		}
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung = null;
		// Needs the formula "AgNO₃" and a first condition of "NH₃". The null and empty checks come
		// before get(0), so a missing or empty list returns null instead of throwing.
		if (Muoi.Get_Congthuc().equals("AgNO₃") && tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃"))
		{
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
			//Chuan bi
				//Phan tham gia
				CAxetylen Axetylen = new CAxetylen(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);				
				// Two silver nitrate and two ammonia on the left pair with the two ammonium salts
				// on the right.
				CMuoi Muoi1 = new CMuoi(Muoi);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
				tmpThamgia1.iHeso.iGiatri = 2;
				Vetrai.add(tmpThamgia1);
				Amoniac Amo = new Amoniac();
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
				tmpThamgia2.iHeso.iGiatri = 2;
				Vetrai.add(tmpThamgia2);
						
				//Phan tao thanh
				CBacXetilua BacXetilua = new CBacXetilua(2, 0);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(BacXetilua);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);				
				
				// A linear search of the shared acid-radical list for "NO₃"; the first match wins.
				// If none is found, gAxit stays null and is passed on as null.
				CGocAxit gAxit = null;
				for (int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
					{
						gAxit = CData.ListGocAxit.GocAxit.get(i);
						break;
					}
				}
						
				CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
				tmpTaothanh1.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh1);				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				
		}		
		return lstPhanung;
	}
	
	/**
	 * Only the Nhietdo condition builds a reaction, and any other condition returns null. The list
	 * of catalysts doubles as the equation's condition list.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstXuctac)
	{
		ArrayList<CPhan_ung> lstPhanung = null;
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		int flag = 0;
		if (Dieukien.equals(DIEUKIEN.Nhietdo) )
		{				
			// Requires exactly one entry and an uppercase "C" anywhere in it. For example, ["C"]
			// gives trimerisation to benzene, while null, an empty list or two entries fall
			// through to dimerisation.
			if (lstXuctac != null && lstXuctac.size() == 1 && lstXuctac.get(0).indexOf("C")>=0 )
			{
				lstPhanung = new ArrayList<CPhan_ung>();
			
				//Chuan bi
					//Phan tham gia
					CAxetylen Axetylen = new CAxetylen(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
					tmpThamgia.iHeso.iGiatri = 3;
					Vetrai.add(tmpThamgia);					
					//Phan tao thanh
					CBenzen Benzen = new CBenzen();
					// Benzene's state is set to gas explicitly for this equation.
					Benzen.Set_Trangthai(TRANGTHAI.Khi);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Benzen);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);								
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, lstXuctac);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					
					flag = 1;
			}
			else
			{
				// Any other case under heat gives 2 C₂H₂ → vinylacetylene. The catalyst list, even
				// when null or empty, becomes the equation's condition list.
				lstPhanung = new ArrayList<CPhan_ung>();
			
				//Chuan bi
					//Phan tham gia
					CAxetylen Axetylen = new CAxetylen(this);
					CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axetylen);
					tmpThamgia.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia);					
					//Phan tao thanh
					CVinylAxetilen Axetilen = new CVinylAxetilen();					
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axetilen);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);								
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, lstXuctac);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					
					flag = 1;
			}
		}
		
		return lstPhanung;	
	}

}
