package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A salt: a metal combined with an acid radical.
 */
public class CMuoi extends CHopchat  {
	CGocAxit GocAxit;
	
	/**
	 * Returns the reactions that the rules below produce between this salt and the given acid, or
	 * null when none applies. The checks run in turn, and each one that matches adds its own
	 * reaction.
	 */
	ArrayList<CPhan_ung> Tacdung(CAxit axit, ArrayList<String> tmpDieukien)
	{	
		ArrayList<CChatThamgia_PT> Vetrai;
		Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai;
		Vephai = new ArrayList<CChatTaoThanh_PT>();
		
		ArrayList<CPhan_ung> lstPhanung;
		lstPhanung = new ArrayList<CPhan_ung>();
		
		CMuoi muoi =  new CMuoi(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
		// The salt must go in before the acid, because the Al₄C₃ branch sets coefficients by
		// position.
		Vetrai.add(tmpThamgia);
		
		CAxit Axit = new CAxit(axit);
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
		Vetrai.add(tmpThamgia1);
		int flag = 0;
		
		String sTemp1 = Axit.Get_GocAxit().Get_Congthuc();
		String sTemp2 = muoi.Get_GocAxit().Get_Congthuc();	
		String sTemp3 = muoi.Get_Kimloai().Get_Congthuc();
		
		if (sTemp1 != sTemp2 ) //khong trung goc axit
		{	
			// The precipitation rules apply only when Get_Tinh_Tan returns 0. The carbonate and
			// sulfite branches below do not depend on it.
			if (muoi.Get_Tinh_Tan() == 0)//muoi ko tan
			{	
				
				{
					// Each rule pairs the metal of this salt with the radical of the acid, the
					// pair that forms the new salt. For example, BaCl₂ with H₂SO₄ gives sTemp1
					// "SO₄" and sTemp3 "Ba", so flag becomes 1 for BaSO₄.
					if (sTemp1.equals("SO₄") && (sTemp3.equals("Ba")||sTemp3.equals("Pb")||sTemp3.equals("Ca"))) flag = 1;
					if (sTemp1.equals("Cl") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("Br") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("I") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("X") && sTemp3.equals("Ag")) flag = 1;
					if ((sTemp1.equals("CO₃") || sTemp1.equals("PO₄")) && sTemp3 != "Na" && sTemp3 != "K") flag = 1;
					if (sTemp1.equals("S") && 
							!sTemp3.equals("Na") && 
							!sTemp3.equals("K") &&
							!sTemp3.equals("Ca") && 
							!sTemp3.equals("Ba") && 
							!sTemp3.equals("Mg") && 
							!sTemp3.equals("Al"))  flag = 1;
					// A silicate salt qualifies whatever the acid is.
					if (sTemp2.equals("SiO₃")) flag = 1;
					// This runs only when a rule above matched. Radicals containing H, such as
					// HCO₃, are skipped. Flag then stays 1, so the concentrated H₂SO₄ branch below
					// is also skipped and the method can return an empty list instead of null.
					if (flag == 1 && sTemp2.indexOf("H") < 0)  
					{	CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
												
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
					}
					// This runs only when no rule above matched. A chloride or fluoride with
					// concentrated H₂SO₄ gives off HCl or HF as gas, e.g. NaCl gives Na₂SO₄ and
					// HCl.
					if (flag == 0 && (sTemp2.equals("Cl")||sTemp2.equals("F")) && Axit.sCongthuc.equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Damdac))  
					{	CKimloai kloai = muoi.Get_Kimloai();
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						tmpAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
					}					
				}	
			}
				
				// Carbonates and hydrogen carbonates give CO₂ gas and water. FeCO₃ with
				// concentrated HNO₃ is handled apart because the iron is also oxidized.
				if (sTemp2.equals("CO₃") || sTemp2.equals("HCO₃"))
				{
					if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_Congthuc().equals("FeCO₃"))
					{	
						CKimloai kloai =  muoi.Get_Kimloai();
						// The metal is raised to its highest valence, and nitrogen at valence 4
						// leaves as NO₂ gas.
						kloai.Set_Hoatri_Caonhat();
						
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						CPhikim cacbon = new CPhikim("Cacbon", "C",2,4,12f);
						cacbon.Set_Hoatri(4);
						COxitAxit OxitAxit =  new COxitAxit(cacbon);
						OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
						Vephai.add(tmpTaothanh1);
						
						
						CPhikim nito = new CPhikim("Nito", "N",2,5,14f);
						nito.Set_Hoatri(4);
						COxitAxit Khi = new COxitAxit(nito);
						Khi.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Khi);
						Vephai.add(tmpTaothanh2);
						
						
						CNuoc nuoc =  new CNuoc();
						CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
						Vephai.add(tmpTaothanh3);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						
						flag = 1;
					}
					
					else {
							CKimloai kloai = muoi.Get_Kimloai();
							CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
							CMuoi muoi1 = new CMuoi(kloai, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
							Vephai.add(tmpTaothanh);
							
							
							CPhikim cacbon = new CPhikim("Cacbon", "C",2,4,12f);
							cacbon.Set_Hoatri(4);
							COxitAxit OxitAxit =  new COxitAxit(cacbon);
							OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
							Vephai.add(tmpTaothanh1);
							
							CNuoc nuoc =  new CNuoc();
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
							Vephai.add(tmpTaothanh2);
							
							CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
							if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
							else
								pung.Cbang = 1;
							lstPhanung.add(pung);
							pung.In_Phuongtrinh_Viet_Phanung();
							flag = 1;
							}
				}
			
				// Sulfites give SO₂ gas, with sulfur at valence 4, and water.
				if (sTemp2.equals("SO₃"))
				{	CKimloai kloai = muoi.Get_Kimloai();
					CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
					CMuoi muoi1 = new CMuoi(kloai, gAxit);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
					Vephai.add(tmpTaothanh);
					
					CPhikim cacbon = new CPhikim("Luu huynh", "S",3,6,32f);
					cacbon.Set_Hoatri(4);
					COxitAxit OxitAxit =  new COxitAxit(cacbon);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh1);
					
					CNuoc nuoc =  new CNuoc();
					CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh2);
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
					else
						pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
					}
									
		}
		
			// Aluminates need water on the reactant side and give Al(OH)₃ plus the salt of the
			// acid.
			if (sTemp2.equals("AlO₂"))
			{	CNuoc nuoc = new CNuoc();
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
				Vetrai.add(tmpThamgia2);
				
				CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27f);
				CBazo Bazo = new CBazo(Nhom);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
				Vephai.add(tmpTaothanh);
				
				CKimloai kloai = muoi.Get_Kimloai();
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// Zincates follow the same pattern and give Zn(OH)₂.
			if (sTemp2.equals("ZnO₂"))
			{	CNuoc nuoc = new CNuoc();
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
				Vetrai.add(tmpThamgia2);
				
				CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65f);
				CBazo Bazo = new CBazo(Nhom);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
				Vephai.add(tmpTaothanh);
				
				CKimloai kloai = muoi.Get_Kimloai();
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			
			// HCl and dilute H₂SO₄ are the acids treated here as non-oxidizing.
			if (Axit.Get_Congthuc().equals("HCl") || (Axit.Get_Congthuc().equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Loang))) 				
				{	
					if (muoi.Get_GocAxit().Get_Congthuc().equals("S"))
					{
						CKimloai kloai =  muoi.Get_Kimloai();
						// With HCl or dilute H₂SO₄ the metal keeps its lowest valence and the
						// sulfide leaves as H₂S gas.
						kloai.Set_Hoatri_Thapnhat();
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						tmpAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
					else if (muoi.sCongthuc.equals("Al₄C₃") && Axit.sCongthuc.equals("HCl"))
					{
						CKimloai kloai = muoi.Get_Kimloai();
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						// These coefficients are fixed by hand and Cbang is set, so Can_bang never
						// runs here. Check: Al₄C₃ + 12HCl → 4AlCl₃ + 3CH₄ has 4 Al, 3 C, 12 H and
						// 12 Cl on each side.
						tmpTaothanh.iHeso.iGiatri = 4;
						Vephai.add(tmpTaothanh);
						
						CMetan Metan =  new CMetan();
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Metan);
						tmpTaothanh1.iHeso.iGiatri = 3;
						Vephai.add(tmpTaothanh1);
						
						// Index 0 is the salt and index 1 the acid, in the order they were added
						// at the top.
						Vetrai.get(0).iHeso.iGiatri = 1;
						Vetrai.get(1).iHeso.iGiatri = 12;
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
						
					}
				}
			
			if (Axit.Get_Congthuc().equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_GocAxit().Get_Congthuc().equals("S"))
			{	CKimloai kloai =  muoi.Get_Kimloai();
				// Concentrated H₂SO₄ raises the metal to its highest valence, and sulfur at
				// valence 4 leaves as SO₂.
				kloai.Set_Hoatri_Caonhat();
				
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				
				CPhikim nito = new CPhikim("Luu huynh", "S",3,6,32f);
				nito.Set_Hoatri(4);
				COxitAxit OxitAxit =  new COxitAxit(nito);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh1);
				
				
				CNuoc nuoc =  new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
		
			if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_GocAxit().Get_Congthuc().equals("S"))
			{	
				int i;
				CGocAxit gAxit = null;
				// Sulfide sulfur ends as H₂SO₄, so the SO₄ radical is looked up in CData. If no
				// entry has that formula, gAxit stays null when passed to CAxit.
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				CKimloai kloai =  muoi.Get_Kimloai();
				kloai.Set_Hoatri_Caonhat();
				
				// Copper is pinned at valence 2 whatever Set_Hoatri_Caonhat chose.
				if (kloai.Get_Congthuc().equals("Cu"))
				{
					kloai.Set_Hoatri(2);
				}
				
				CMuoi muoi1 = new CMuoi(kloai, Axit.Get_GocAxit());
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				CAxit Axit1 = new CAxit(gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit1);
				Vephai.add(tmpTaothanh1);
				
				CPhikim nito = new CPhikim("Nito", "N",2,5,14f);
				// Nitrogen at valence 2 gives NO gas.
				nito.Set_Hoatri(2);
				COxitAxit OxitAxit =  new COxitAxit(nito);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh2);
				
				
				CNuoc nuoc =  new CNuoc();
				CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh3);
				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
		
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("KMnO₄"))
			{
				CKimloai Kali = new CKimloai(muoi.Get_Kimloai());
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi MuoiKali = new CMuoi(Kali, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiKali);
				Vephai.add(tmpTaothanh);
				
				CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55f);
				// Manganese drops to valence 2, so this product is MnCl₂.
				Mangan.Set_Hoatri(2);
				CMuoi muoi1 = new CMuoi(Mangan, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				// Chlorine gas is diatomic, Cl₂.
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh2);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh3);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				
				
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("CaOCl₂"))
			{
				int i;
				CGocAxit gAxit = null;
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					// The product salt takes the chloride radical from CData. gAxit stays null if
					// none is listed.
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Canxi = new CKimloai(muoi.Get_Kimloai());
				CMuoi MuoiCanxi = new CMuoi(Canxi, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiCanxi);
				Vephai.add(tmpTaothanh);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh1);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
		
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("KClO₃"))
			{
				int i;
				CGocAxit gAxit = null;
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Canxi = new CKimloai(muoi.Get_Kimloai());
				CMuoi MuoiCanxi = new CMuoi(Canxi, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiCanxi);
				Vephai.add(tmpTaothanh);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh1);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				// Index 1 assumes the chlorate's salt and Cl₂ are the first two products. The 3
				// replaces whatever Can_bang set, aiming at KClO₃ + 6HCl → KCl + 3Cl₂ + 3H₂O,
				// which has 7 Cl, 6 H and 3 O on each side.
				pung.VPhai.get(1).iHeso.iGiatri = 3;
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// Null, not an empty list, signals that no rule set flag, so callers must check for
			// it.
			if (flag == 0) lstPhanung = null;
			return lstPhanung;
		}
		
}
