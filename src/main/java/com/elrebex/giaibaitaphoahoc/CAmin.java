/*
 * Models an amine as a hydrocarbon radical joined to an NH₂-based group, with up to two extra
 * radicals for secondary and tertiary amines, and builds reaction equations for it. The
 * constructors set the radicals, the degree Bac, the group count and the functional-group
 * compound. Set_Congthuc and Set_KhoiluongPT derive the formula text and molar mass from those
 * fields. The Tacdung overloads return lists of CPhan_ung: salts with HCl, HNO₃ or H₂SO₄,
 * hydroxides from FeCl₃ or Cu(NO₃)₂ in water, and combustion in oxygen. The CHopchat overload
 * routes to the acid or salt overload by class name.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Hợp chất amin là hợp chất của hiđrocacbon (R,R',R'') và nhóm NH2
 * 
 */

public class CAmin extends CHopchatHuucoCoNhomChuc{
	
	/**
	 * Second and third radicals on the nitrogen. Both are null for a primary amine. The first
	 * radical is the inherited HidroCacbon. Tacdung, Set_Congthuc and Set_KhoiluongPT all read
	 * these together with HidroCacbon.
	 */
	CHidroCacbon HidroCacbon1,HidroCacbon2;
	int Bac ; //amin bậc 1, 2, 3 dựa vào số gốc hiđrocacbon liên kết vs nguyên tử N

    @Override
    String Get_Class(){
        return "Amin";
    }
	
	CAmin(){
		super("NH\u2082",0);
		sTen = "Amin";
		HidroCacbon1 = null;
		HidroCacbon2 = null;
		// A plain amine starts as primary, with two H left on N.
		Bac = 1;
	}

    /**
     * Bac keeps its default 0 here. Only the no-argument constructor, CAmin(int Cacbon), the
     * radical constructor and those taking iBac set it.
     */
    CAmin(int Nhom, String sKyhieu){
        super("NH\u2082",Nhom,sKyhieu);
        sTen = "Amin";
    }

    CAmin(int Nhom,int No, int iBac,String sKyhieu){
        super("NH\u2082",Nhom,No,sKyhieu);
        sTen = "Amin";
		// The caller's iBac is stored without checking against the radical fields. Set_Congthuc
		// relies on it, and at 3 it reads both extra radicals.
		Bac = iBac;
    }

    CAmin(int Nhom,int No, int iBac){
        super("NH\u2082",Nhom,No);
        sTen = "Amin";
		Bac = iBac;
    }
	
	CAmin(int Cacbon){
		super("NH\u2082",Cacbon, 1 ,1);
		sTen = "Amin";
		Bac = 1;
	}

	CAmin(int Cacbon,int iBac){
		super("NH\u2082",Cacbon, 1 ,1);
		sTen = "Amin";
		Bac = iBac;
	}
	
	CAmin(CHidroCacbon Hidro1, CHidroCacbon Hidro2, CHidroCacbon Hidro3, int Nhom){
		//Tạo amin từ 1, 2 hoặc 3 gốc hiđrocacbon
		
		HidroCacbon = new CHidroCacbon(Hidro1);
		// Hidro1 is required: it is copied here and its mass is read below. The extra radicals are
		// copied only when given, so absent ones keep their null default.
		if (Hidro2 != null){
			HidroCacbon1 = new CHidroCacbon(Hidro2);
		}
		
		if (Hidro3 != null){
			HidroCacbon2 = new CHidroCacbon(Hidro3);
		}
		
		// head lists the functional group's atoms: one N first, then whatever H still sits on the
		// nitrogen.
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CNguyento pointer = new CNguyento("Nito", "N", 2, 5,14.f);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
		head.add(temp);
		
		// The degree is the number of radicals. Hidro2 alone gives Bac 2 with one H left on N.
		// Hidro2 and Hidro3 give Bac 3 with no H. No Hidro2 gives Bac 1 with NH₂. A Hidro3 given
		// without Hidro2 still lands in the Bac 1 branch, although HidroCacbon2 was set above.
		if (Hidro2 !=null){
			if (Hidro3 == null){
				Bac = 2;
				CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
				temp = new CThanhphanHopchat(pointer1,1);
			}
			
			if (Hidro3 != null){
				Bac = 3;			
			}
		}else{
			CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
			temp = new CThanhphanHopchat(pointer1,2);
			Bac = 1;
		}
		// For Bac 3, temp still refers to the nitrogen entry built above. The guard keeps that
		// entry from being added a second time, so the group is N alone.
		if (Bac < 3){
			head.add(temp);
		}
		
		SoNhomchuc = Nhom;
		// The mass is NH₃ (17) plus each radical's mass, minus one H for every radical that
		// replaces one. For example, two CH₃ radicals of 15 give 17 + 30 − 2 = 45, and one C₂H₅ of
		// 29 gives 17 + 29 − 1 = 45. Sums with the extra radicals are rounded by CData.Lam_Tron.
		float tmpKhoiluong = Hidro1.fKhoiluongPT.fGiatri;
		if (Hidro2 != null){
			tmpKhoiluong = CData.Lam_Tron(tmpKhoiluong + Hidro2.fKhoiluongPT.fGiatri);
		}
		if (Hidro3 != null){
			tmpKhoiluong = CData.Lam_Tron(tmpKhoiluong + Hidro3.fKhoiluongPT.fGiatri);
		}
		fKhoiluongPT = new FloatGiatri(17 + tmpKhoiluong - Bac);
        // Nhomchuc is built from head, so its formula shows N plus only the H that remain after
        // the radicals are attached.
        Nhomchuc = new CHopchat(head);
		Nhomchuc.sTen = "Nhóm chức Amin";
		
		sTen = "Amin";
	}
	
	/**
	 * The radicals and the group are rebuilt as new objects, while the other fields are assigned.
	 * HidroCacbon1, HidroCacbon2 and Bac are not carried over, so the copy has null extra radicals
	 * and Bac 0. Its displayed formula therefore comes only from the copied sCongthuc.
	 */
	CAmin(CAmin Etylic){
		HidroCacbon = new CHidroCacbon(Etylic.HidroCacbon);
		Nhomchuc = new CHopchat(Etylic.Nhomchuc);
		SoNhomchuc = Etylic.SoNhomchuc;
		fKhoiluong = Etylic.fKhoiluong;
		fKhoiluongPT = Etylic.fKhoiluongPT;
		fThetich = Etylic.fThetich;
		fSomol = Etylic.fSomol;
		iTyle = Etylic.iTyle;
		iTylemol = Etylic.iTylemol;
		sTen = Etylic.sTen;
		sCongthucCautao = Etylic.sCongthucCautao;
		sCongthuc = Etylic.sCongthuc;
	}
	
	// Amin tác dụng với axit sinh ra muối
	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien ){
		
        // Stays null when the acid formula is none of HCl, HNO₃ or H₂SO₄. Callers get null rather
        // than an empty list.
        ArrayList<CPhan_ung>  lstPhanung = null;
		String sTemp = Axit.Get_Congthuc();
		// Each extra radical on N takes the place of one H, so (CH₃)₂NH gives the salt C₂H₈NCl,
		// written C₂H₅NH₃Cl.
		int SoC = 0, SoH = 0;
		// Only hsCacbon is null-checked, but hsHidro is read in the same step, so both must be set
		// together on a radical.
		if (HidroCacbon1 != null && HidroCacbon1.hsCacbon != null){
			SoC += HidroCacbon1.hsCacbon.iGiatri;
			SoH += HidroCacbon1.hsHidro.iGiatri - 1;
		}
		if (HidroCacbon2 != null && HidroCacbon2.hsCacbon != null){
			SoC += HidroCacbon2.hsCacbon.iGiatri;
			SoH += HidroCacbon2.hsHidro.iGiatri - 1;
		}
		
		// HCl and HNO₃ give one H each, so one amine meets one acid and forms one salt.
		if((sTemp.equals("HCl"))||(sTemp.equals("HNO\u2083"))){
				
			ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

			// Each equation gets its own CAmin built by the copy constructor, together with its
			// own copy of the acid.
			CAmin Amin = new CAmin(this);
			CChatThamgia_PT tmpThamgia  = new CChatThamgia_PT(Amin);
			tmpThamgia.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia);

			CAxit tmpAxit = new CAxit(Axit);
			CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(tmpAxit);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add( tmpThamgia1 );
			
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			// The salt cation takes one of three shapes. A positive carbon count uses numeric
			// coefficients. Zero or below means the counts are symbolic and are taken from the
			// sCongthuc strings. With no radical at all, a placeholder element R with no mass is
			// used. The extra radicals add to the first one.
			if ((HidroCacbon != null) && (HidroCacbon.hsCacbon != null)){
				if (HidroCacbon.hsCacbon.iGiatri > 0){
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					// For ethylamine alone (C₂H₅, 2 C and 5 H, no extra radicals), SoC and SoH are
					// 0 and the cation's carbon-hydrogen part is C₂H₅. The HNO₃ case passes
					// "NH₂NO₃" to the salt, while HCl uses the one-argument salt constructor.
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri + SoC);
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri + SoH);
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi;
					if(sTemp.equals("HCl")){
						Muoi = new CMuoiHuuco_Khac(gAxit);
					}else{
						Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");
					}

					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					
					Vephai.add(tmpTaothanh);
				}else{ //n<=0
					
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
					
					// With a carbon count of zero or less, the coefficient is built from the
					// radical's formula text instead of its number. This path ignores SoC and SoH.
					IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
					temp.Set_Heso(tmpInt);
					
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1);

					IntGiatri tmpInt1 = new IntGiatri(HidroCacbon.hsHidro.sCongthuc);
					temp1.Set_Heso(tmpInt1);
					
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi;
					if(sTemp.equals("HCl")){
						Muoi = new CMuoiHuuco_Khac(gAxit);
					}else{
						Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");
					}

					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					
					Vephai.add(tmpTaothanh);
				}
			}else{
				
				CNguyento pointer = new CNguyento("R", "R", 0, 0,0.f);
				CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
				head.add(temp);

				CGocAxit gAxit = new CGocAxit(head);
				CMuoiHuuco_Khac Muoi;
				if(sTemp.equals("HCl")){
					Muoi = new CMuoiHuuco_Khac(gAxit);
				}else{
					Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");
				}

				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri = 1;									
				Vephai.add(tmpTaothanh);
			}

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai ,tmpDieukien);
			pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		
		// This is an independent if rather than else-if. Because the formulas differ, at most one
		// of the two acid branches runs.
		if (sTemp.equals("H\u2082SO\u2084")){
			ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

			CAmin Amin = new CAmin(this);
			CChatThamgia_PT tmpThamgia  = new CChatThamgia_PT(Amin);
			// H₂SO₄ gives two H, so two amines react with one acid. The cation counts below are
			// for a single amine, and the salt gets "SO₄".
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);

			CAxit tmpAxit = new CAxit(Axit);
			CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(tmpAxit);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add( tmpThamgia1 );
			
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			if ((HidroCacbon != null) && (HidroCacbon.hsCacbon != null)){
				if (HidroCacbon.hsCacbon.iGiatri > 0){
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri + SoC);
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri + SoH);
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO\u2084");

					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					
					Vephai.add(tmpTaothanh);
				}else{ //n<=0
					
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
					
					IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
					temp.Set_Heso(tmpInt);
					
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1);

					IntGiatri tmpInt1 = new IntGiatri(HidroCacbon.hsHidro.sCongthuc);
					temp1.Set_Heso(tmpInt1);
					
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO\u2084");

					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh.iHeso.iGiatri = 1;
					
					Vephai.add(tmpTaothanh);
				}
			}else{
				
				CNguyento pointer = new CNguyento("R", "R", 0, 0,0.f);
				CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
				head.add(temp);

				CGocAxit gAxit = new CGocAxit(head);
				CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO\u2084");
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri = 1;									
				Vephai.add(tmpTaothanh);
			}

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai ,tmpDieukien);
			pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		
		return lstPhanung;
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Axit, ArrayList<String> tmpDieukien){
		
        ArrayList<CPhan_ung>  lstPhanung = null;
		// Null is returned unless the salt is FeCl₃ or Cu(NO₃)₂ and the amine has exactly one
		// amino group.
		String sTemp = Axit.Get_Congthuc();
		// Each extra radical on N takes the place of one H, so (CH₃)₂NH gives the salt C₂H₈NCl,
		// written C₂H₅NH₃Cl.
		int SoC = 0, SoH = 0;
		if (HidroCacbon1 != null && HidroCacbon1.hsCacbon != null){
			SoC += HidroCacbon1.hsCacbon.iGiatri;
			SoH += HidroCacbon1.hsHidro.iGiatri - 1;
		}
		if (HidroCacbon2 != null && HidroCacbon2.hsCacbon != null){
			SoC += HidroCacbon2.hsCacbon.iGiatri;
			SoH += HidroCacbon2.hsHidro.iGiatri - 1;
		}
		
		// This builds 3 amine + FeCl₃ + 3 H₂O → Fe(OH)₃ + 3 ammonium chloride salt. The three OH
		// come from three waters, and the three H⁺ go to the amines.
		if((sTemp.equals("FeCl\u2083")) && (SoNhomchuc == 1)){
				
			ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

			CAmin Amin = new CAmin(this);
			CChatThamgia_PT tmpThamgia  = new CChatThamgia_PT(Amin);
			tmpThamgia.iHeso.iGiatri = 3;
			Vetrai.add(tmpThamgia);

			CMuoi tmpMuoi = new CMuoi(Axit);
			CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(tmpMuoi);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add( tmpThamgia1 );
			CNuoc Nuoc = new CNuoc();
			CChatThamgia_PT tmpThamgia2  = new CChatThamgia_PT(Nuoc);
			tmpThamgia2.iHeso.iGiatri = 3;
			Vetrai.add( tmpThamgia2 );
			
			CKimloai Sat = new CKimloai("Sat", "Fe", 4, 8,56.f);
			// The iron gets valence 3 before the base is built, so the hydroxide is iron(III). The
			// copper branch below sets no valence.
			Sat.Set_Hoatri(3);
			CBazo Bazo = new CBazo(Sat);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
			tmpTaothanh.iHeso.iGiatri = 1;			
			Vephai.add(tmpTaothanh);

			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			if ((HidroCacbon != null) && (HidroCacbon.hsCacbon != null)){
				if (HidroCacbon.hsCacbon.iGiatri > 0){
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri + SoC);
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri + SoH);
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					// Each amine takes one Cl, so the one-argument salt constructor is used, as in
					// the HCl branch, and the coefficient is 3.
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);

					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh1.iHeso.iGiatri = 3;
					
					Vephai.add(tmpTaothanh1);
				}else{ //n<=0
					
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
					
					IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
					temp.Set_Heso(tmpInt);
					
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1);

					IntGiatri tmpInt1 = new IntGiatri(HidroCacbon.hsHidro.sCongthuc);
					temp1.Set_Heso(tmpInt1);
					
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);

					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh1.iHeso.iGiatri = 3;
					
					Vephai.add(tmpTaothanh1);
				}
			}else{
				
				CNguyento pointer = new CNguyento("R", "R", 0, 0,0.f);
				CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
				head.add(temp);

				CGocAxit gAxit = new CGocAxit(head);
				CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);

				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh1.iHeso.iGiatri = 3;									
				Vephai.add(tmpTaothanh1);
			}

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai ,tmpDieukien);
			pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		
		// This builds 2 amine + Cu(NO₃)₂ + 2 H₂O → Cu(OH)₂ + 2 salts carrying "NH₂NO₃", balancing
		// copper's two nitrates against two waters.
		if ((sTemp.equals("Cu(NO\u2083)\u2082")) && (SoNhomchuc == 1)){
				
			ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		
			CAmin Amin = new CAmin(this);
			CChatThamgia_PT tmpThamgia  = new CChatThamgia_PT(Amin);
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);
				
			CMuoi tmpMuoi = new CMuoi(Axit);
			CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(tmpMuoi);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add( tmpThamgia1 );
			CNuoc Nuoc = new CNuoc();
			CChatThamgia_PT tmpThamgia2  = new CChatThamgia_PT(Nuoc);
			tmpThamgia2.iHeso.iGiatri = 2;
			Vetrai.add( tmpThamgia2 );
		
			CKimloai Dong = new CKimloai("Dong", "Cu", 4, 1,64.f);
			CBazo Bazo = new CBazo(Dong);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
			tmpTaothanh.iHeso.iGiatri = 1;			
			Vephai.add(tmpTaothanh);
		
			ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			if ((HidroCacbon != null) && (HidroCacbon.hsCacbon != null)){
				if (HidroCacbon.hsCacbon.iGiatri > 0){
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri + SoC);
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,HidroCacbon.hsHidro.iGiatri + SoH);
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");

					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh1.iHeso.iGiatri = 2;
					
					Vephai.add(tmpTaothanh1);
				}else{ //n<=0
					
					CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4,12.f);
					CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
					
					IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
					temp.Set_Heso(tmpInt);
					
					head.add(temp);

					CNguyento pointer1 = new CNguyento("Hidro", "H", 1, 1,1.f);
					CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1);

					IntGiatri tmpInt1 = new IntGiatri(HidroCacbon.hsHidro.sCongthuc);
					temp1.Set_Heso(tmpInt1);
					
					head.add(temp1);

					CGocAxit gAxit = new CGocAxit(head);
					CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");

					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
					tmpTaothanh1.iHeso.iGiatri = 2;
					
					Vephai.add(tmpTaothanh1);
				}
			}else{
				
				CNguyento pointer = new CNguyento("R", "R", 0, 0,0.f);
				CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
				head.add(temp);

				CGocAxit gAxit = new CGocAxit(head);
				CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"NH\u2082NO\u2083");

				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
				tmpTaothanh1.iHeso.iGiatri = 2;									
				Vephai.add(tmpTaothanh1);
			}

			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai ,tmpDieukien);
			pung.Cbang = 1;
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		
		return lstPhanung;
	}
	
	
	@Override
	void Set_Congthuc(){		
		// With any group count other than 1, sCongthuc keeps its previous value, and only the
		// structural copy at the end is refreshed.
		if (SoNhomchuc == 1){
			// Bac 2 appends HidroCacbon1 when it is set, and Bac 3 needs both extra radicals non-null.
			if (Bac < 3){
				sCongthuc = HidroCacbon.sCongthuc + Nhomchuc.sCongthuc;
				// With radicals CH₃ and C₂H₅, Bac 2 gives "CH₃" + group + "C₂H₅". A null
				// HidroCacbon1 leaves just radical plus group.
				if (Bac == 2 && HidroCacbon1 != null){
					sCongthuc += HidroCacbon1.sCongthuc;
				}
			}else{
				// Identical radicals are collapsed under a subscript, so three CH3 give "(CH3)3"
				// followed by the group. If all three radicals differ, they are written in order
				// around the group.
				if(HidroCacbon.sCongthuc.equals(HidroCacbon1.sCongthuc)){
					if(HidroCacbon1.sCongthuc.equals(HidroCacbon2.sCongthuc)){
						sCongthuc = "(" + HidroCacbon.sCongthuc+ ")\u2083" + Nhomchuc.sCongthuc ;
					}else{
						// The first two match and the third differs. For CH₃, CH₃, C₂H₅ the result
						// is "(CH₃)₂" + group + "C₂H₅".
						sCongthuc = "(" + HidroCacbon.sCongthuc+ ")\u2082" + Nhomchuc.sCongthuc + HidroCacbon2.sCongthuc;
					}
				}else{
					if(HidroCacbon.sCongthuc.equals(HidroCacbon2.sCongthuc)){
						sCongthuc = "(" + HidroCacbon.sCongthuc+ ")\u2082" + Nhomchuc.sCongthuc + HidroCacbon1.sCongthuc;
					}else{
						if(HidroCacbon1.sCongthuc.equals(HidroCacbon2.sCongthuc)){
							// Only the two extra radicals match, so they are the ones collapsed,
							// and the first radical moves after the group.
							sCongthuc = "(" + HidroCacbon1.sCongthuc+ ")\u2082" +  Nhomchuc.sCongthuc + HidroCacbon.sCongthuc;
						}else{
							sCongthuc = HidroCacbon.sCongthuc + Nhomchuc.sCongthuc + HidroCacbon1.sCongthuc + HidroCacbon2.sCongthuc;
						}
					}
				}
			}
		}
		
		// The structural formula is set to the same text as the molecular formula in every case.
		sCongthucCautao = sCongthuc;
	}

	@Override
	void Set_KhoiluongPT(){
		// The mass sums the radicals and the group mass times SoNhomchuc. For example, CH₃ (15)
		// plus NH₂ (16) gives 31. A missing first radical, or one with a mass of zero or less,
		// gives an empty FloatGiatri instead of a partial sum.
		if (SoNhomchuc >0){
			if ((HidroCacbon !=null) && (HidroCacbon.fKhoiluongPT.fGiatri > 0)){
				float ftemp = HidroCacbon.fKhoiluongPT.fGiatri + (Nhomchuc.fKhoiluongPT.fGiatri * SoNhomchuc);
				if (HidroCacbon1 !=null){
					ftemp +=HidroCacbon1.fKhoiluongPT.fGiatri;
				}
				if (HidroCacbon2 !=null){
					ftemp +=HidroCacbon2.fKhoiluongPT.fGiatri;
				}
				fKhoiluongPT = new FloatGiatri(ftemp);
			}else{
				fKhoiluongPT = new FloatGiatri();
			}
		}else{
			fKhoiluongPT = new FloatGiatri();
		}
	}
	
	//Cháy hợp chất với O2
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien ){
		
		ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		String sTemp = Phikim.Get_Congthuc();
		
		// Only oxygen is handled. Any other nonmetal returns an empty list, not null.
		if(sTemp.equals("O")){
	
			int SoC = 0;
			int SoH = 0;
			// Only positive coefficients are counted, so symbolic radicals add nothing to the CO₂
			// or H₂O counts.
			if (HidroCacbon!=null && HidroCacbon.hsCacbon!=null && HidroCacbon.hsCacbon.iGiatri > 0){
				SoC = HidroCacbon.hsCacbon.iGiatri;
			}
			if (HidroCacbon1!=null && HidroCacbon1.hsCacbon!=null && HidroCacbon1.hsCacbon.iGiatri > 0){
				SoC +=HidroCacbon1.hsCacbon.iGiatri;
			}
			if (HidroCacbon2!=null && HidroCacbon2.hsCacbon!=null && HidroCacbon2.hsCacbon.iGiatri > 0){
				SoC +=HidroCacbon2.hsCacbon.iGiatri;
			}
			if (HidroCacbon!=null && HidroCacbon.hsHidro!=null && HidroCacbon.hsHidro.iGiatri > 0){
				SoH = HidroCacbon.hsHidro.iGiatri;
			}
			if (HidroCacbon1!=null && HidroCacbon1.hsHidro!=null && HidroCacbon1.hsHidro.iGiatri > 0){
				SoH +=HidroCacbon1.hsHidro.iGiatri;
			}
			if (HidroCacbon2!=null && HidroCacbon2.hsHidro!=null && HidroCacbon2.hsHidro.iGiatri > 0){
				SoH +=HidroCacbon2.hsHidro.iGiatri;
			}
			// The H atoms are the radicals' H plus the 3 − Bac left on N, halved for H₂O. For
			// example, CH₃NH₂ gives (3 + 3 − 1)/2 = 2.5, and (CH₃)₂NH gives (6 + 3 − 2)/2 = 3.5.
			float fGiatri = CData.Lam_Tron((SoH + 3 - Bac) / 2f); //hệ số của H2O
			
			CAmin Ruou = new CAmin(this);
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri = 1;
			
			Vetrai.add(tmpThamgia);
			
			CPhikim phikim = new CPhikim(Phikim);
			// The oxygen copy is set to two atoms so that the reactant is O₂.
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			
			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4,12.f);
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			// Every carbon ends up in CO₂, so its coefficient equals the total carbon count.
			tmpTaothanh.iHeso.iGiatri = SoC;
			
			Vephai.add(tmpTaothanh);
						
			CPhikim Nito = new CPhikim("Nito", "N", 2, 5,14.f);
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nito);
			// The one N atom gives half an N₂. A fractional coefficient is stored in fGiatri with
			// iGiatri 0.
			tmpTaothanh1.iHeso.iGiatri = 0;
			tmpTaothanh1.iHeso.fGiatri = 0.5f;
			Vephai.add(tmpTaothanh1);

			CNuoc Nuoc = new CNuoc();
			CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
			// When CData.Kiemtra_Chan reports a positive result, the integer part is also stored.
			// Otherwise iGiatri is 0 and only fGiatri holds the value, the same convention used
			// for N₂.
			if(CData.Kiemtra_Chan(fGiatri) > 0){
				tmpTaothanh2.iHeso.iGiatri = (int) fGiatri;
				tmpTaothanh2.iHeso.fGiatri = fGiatri;
			}else{
				tmpTaothanh2.iHeso.iGiatri = 0;
				tmpTaothanh2.iHeso.fGiatri = fGiatri;
			}
			Vephai.add(tmpTaothanh2);
			
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai ,tmpDieukien);
			pung.Cbang = 1;
			pung.Phanungchay = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien ){
		
		// The class name decides the cast, so Get_Class must match the runtime type. "AXIT" goes
		// to the acid overload and "MUOI" to the salt overload. Any other class returns null.
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		
		if (sClass.equals("AXIT")){
		
			CAxit Axit = (CAxit) Hopchat;
			lstPhanung = Tacdung(Axit, tmpDieukien);		
		}
		
		if (sClass.equals("MUOI")){
		
			CMuoi Muoi = (CMuoi) Hopchat;
			lstPhanung = Tacdung(Muoi, tmpDieukien);		
		}
		
		return lstPhanung;
	}
	
}
