/*
 * Models an acid radical as a list of element components with coefficients, a valence, and cached
 * formula text and molar mass. Constructors that take a component list wrap each element in a new
 * CThanhphanHopchat, then derive the molar mass and formula from List, so List must be filled
 * first. Tinh_So_OxiHoa solves the oxidation number of one element from the fixed values of the
 * others and the charge -iHoatri. In_So_OxiHoa and In_Congthuc_Va_SoOxiHoa turn that result into
 * display text. The no-list constructors leave List null, so methods that walk List need a
 * list-built radical.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CGocAxit {
	/**
	 * Components in formula order; the order sets the formula text and which CData.Anso symbol
	 * each component gets in Tinh_So_OxiHoa.
	 */
	ArrayList<CThanhphanHopchat> List;
	String sCongthuc;
	String sTen;
	IntGiatri iHoatri;
	FloatGiatri fSomol;
	FloatGiatri fKhoiluongPT;
	FloatGiatri fKhoiluong;
	
	IntGiatri Get_Hoatri(){
		return this.iHoatri;
	}
	
	void Set_Hoatri(IntGiatri Hoatri){
		this.iHoatri=Hoatri;
	}
	
	/**
	 * Sums atomic mass times coefficient over positive coefficients; with masses 32 and 16, S1 O4
	 * gives 32+4*16=96. A zero (symbolic) coefficient stops the sum at 0, and an X component gives
	 * 0 with sCongthuc X to mark an unknown mass.
	 */
	void Set_KhoiluongPT(){
		float KL=0;
		boolean flag=false;
		fKhoiluongPT=new FloatGiatri();
		for (int i=0;i<List.size();i++){
			CThanhphanHopchat curr=List.get(i);
			if (curr.Chat.Get_Congthuc().equals("X")){
				flag=true;
				break;
			}
			
			if (curr.iHeso.iGiatri>0)
				KL+=curr.Chat.Nguyento.Get_KhoiluongNT()*curr.iHeso.iGiatri;
			if (curr.iHeso.iGiatri==0){
				KL=0;
				break;
			}
		}
		fKhoiluongPT.fGiatri=KL;
		fKhoiluongPT.sCongthuc="";
		if (flag==true){
			fKhoiluongPT.fGiatri=0;
			fKhoiluongPT.sCongthuc="X";
		}
	}
	
	FloatGiatri Get_KhoiluongPT(){		
		return fKhoiluongPT;
	}
	
	void Set_Khoiluong(FloatGiatri Khoiluong){
		this.fKhoiluong=Khoiluong;
	}
	
	FloatGiatri Get_Khoiluong(){
		return this.fKhoiluong;
	}
	
	void Set_Congthuc(String Congthuc){
		sCongthuc=Congthuc;
	}
	
	/**
	 * Appends each symbol plus its subscript from CData.sHeso for coefficients above 1, or the
	 * coefficient's own text when it is zero or below. An empty List leaves sCongthuc unchanged.
	 */
	void Set_Congthuc(){
		String sTemp="";
		for (int i=0;i<List.size();i++){
			CThanhphanHopchat curr=List.get(i);
			sTemp+=curr.Chat.Get_Congthuc();
			if (curr.iHeso.iGiatri>0){
				if (curr.iHeso.iGiatri>1){
					String temp=CData.sHeso[curr.iHeso.iGiatri];
					sTemp+=temp;
				}
			}
			else sTemp+=curr.iHeso.sCongthuc; 
			
			sCongthuc=sTemp;
		}
	}
	
	/**
	 * Builds the molar-mass sum as text from each component's cached mass, joined by + with none
	 * after the last; O with coefficient 4 and mass 16 gives 4*16.0.
	 */
	String Tinh_KhoiluongMol(){
		String sTemp="";
		for (int i=0;i<List.size();i++){
			CThanhphanHopchat curr=List.get(i);
			if (curr.iHeso.iGiatri>1)
				sTemp+=String.valueOf(curr.iHeso.iGiatri)+"*"+String.valueOf(curr.Chat.fKhoiluongPT.fGiatri);
			else sTemp+=String.valueOf(curr.Chat.fKhoiluongPT.fGiatri);
			if (i<List.size()-1)
			sTemp+="+";
		}
		return sTemp;
	}
	
	String Get_Congthuc(){
		return this.sCongthuc;
	}
	
	void Set_Ten(String Ten){
		this.sTen=Ten;
	}
	
	String Get_Ten(){
		return this.sTen;
	}
	
	void Set_Somol(float Somol){
		this.fSomol=new FloatGiatri(Somol);
	}
	
	FloatGiatri Get_Somol(){
		return this.fSomol;
	}
	
	/**
	 * Returns the coefficient of the first component with that formula, or 0 when none matches.
	 */
	int Get_Somol_Nguyento(String sNguyento){
		for (int i=0;i<List.size();i++){
			CThanhphanHopchat tmpThanhphan=this.List.get(i);
			if (tmpThanhphan.Chat.Get_Congthuc().equals(sNguyento)) return tmpThanhphan.iHeso.iGiatri;
		}
		return 0;
	}
	
	ArrayList<CThanhphanHopchat> Get_List(){
		return this.List;
	}
	
	/**
	 * The new list holds fresh wrappers, but each one shares its Chat and its coefficient object
	 * with lst, so changing a coefficient value in one list shows in the other.
	 */
	CGocAxit(ArrayList<CThanhphanHopchat> lst,String Ten,int Hoatri){
		List=new ArrayList<CThanhphanHopchat>();
		for (int i=0;i<lst.size();i++){
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(lst.get(i).Chat);
			tmpThanhphan.iHeso=lst.get(i).iHeso;
			List.add(tmpThanhphan);
		}
		iHoatri=new IntGiatri(Hoatri);
		sTen=Ten;
		fSomol=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
		Set_KhoiluongPT();
		Set_Congthuc();
	}
	
	/**
	 * Copies a radical from CData.ListGocAxit.GocAxit by exact formula. The formula must be
	 * present there, since GocAxit stays null otherwise and its fields are then read. fSomol and
	 * fKhoiluong are not set here and stay null.
	 */
	CGocAxit(String Congthuc){
		CGocAxit GocAxit=null;
		
		for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
			if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals(Congthuc)) {
				GocAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
				break;
			}
		}
		
		List=GocAxit.List;
		sCongthuc=GocAxit.sCongthuc;
		sTen=GocAxit.sTen;
		iHoatri=GocAxit.iHoatri;
		iHoatri.sCongthuc=GocAxit.iHoatri.sCongthuc;
		fKhoiluongPT=GocAxit.fKhoiluongPT;
	}	
	
	CGocAxit(ArrayList<CThanhphanHopchat> lst,int Hoatri){
		List=new ArrayList<CThanhphanHopchat>();
		for (int i=0;i<lst.size();i++){
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(lst.get(i).Chat);
			tmpThanhphan.iHeso=lst.get(i).iHeso;
			List.add(tmpThanhphan);
		}
		iHoatri=new IntGiatri(Hoatri);
		this.sTen="";
		fSomol=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
		Set_KhoiluongPT();
		Set_Congthuc();
	}
	
	CGocAxit(ArrayList<CThanhphanHopchat> lst){
		List=new ArrayList<CThanhphanHopchat>();
		for (int i=0;i<lst.size();i++){
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(lst.get(i).Chat);
			tmpThanhphan.iHeso=lst.get(i).iHeso;
			List.add(tmpThanhphan);
		}
		// The valence takes the IntGiatri default.
		iHoatri=new IntGiatri();
		sTen="";
		fSomol=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
		Set_KhoiluongPT();
		Set_Congthuc();
	}
	
	/**
	 * The component wrappers are new, but the valence, the mass objects and each Chat and
	 * coefficient are shared with the source; fSomol is not copied and stays null.
	 */
	CGocAxit(CGocAxit GocAxit){
		List=new ArrayList<CThanhphanHopchat>();
		for (int i=0;i<GocAxit.List.size();i++){
			CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(GocAxit.List.get(i).Chat);
			tmpThanhphan.iHeso=GocAxit.List.get(i).iHeso;
			List.add(tmpThanhphan);
		}
		sCongthuc=GocAxit.sCongthuc;
		sTen=GocAxit.sTen;
		iHoatri=GocAxit.iHoatri;
		iHoatri.sCongthuc=GocAxit.iHoatri.sCongthuc;
		fKhoiluongPT=GocAxit.fKhoiluongPT;
		fKhoiluong=GocAxit.fKhoiluong;
	}
	
	/**
	 * Placeholder radical with formula X and no components.
	 */
	CGocAxit(int Hoatri){
		List=null;
		this.sCongthuc="X";
		this.sTen="UNKNOW";
		this.iHoatri=new IntGiatri(Hoatri);
		fSomol=new FloatGiatri();
		fKhoiluongPT=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
	}
	
	CGocAxit(){
		List=null;
		this.sCongthuc="X";
		this.sTen="UNKNOW";
		this.iHoatri=new IntGiatri();
		fSomol=new FloatGiatri();
		fKhoiluongPT=new FloatGiatri();
		fKhoiluong=new FloatGiatri();
	}
	
	public void Set_Hoatri(int Hoatri) {
		this.iHoatri=new IntGiatri(Hoatri);
	}
	
	/**
	 * Coefficient of the first O component, or 0 if there is none.
	 */
	int Get_SoNguyento_Oxi(){
		for (int i=0;i<this.List.size();i++){
			CThanhphanHopchat tmpThanhphan=this.List.get(i);
			if (tmpThanhphan.Chat.Get_Congthuc().equals("O")) return tmpThanhphan.iHeso.iGiatri;
		}
		return 0;
	}
	
	/**
	 * Oxidation number of Nguyento in this radical. O is always -2 here, even when sCongthuc is a
	 * peroxide formula, and H is always +1.
	 */
	int Tinh_So_OxiHoa(String Nguyento){
		int Giatri=0;
		
		if (Nguyento.equals("O")) Giatri=-2;
			else if (Nguyento.equals("H")) Giatri=1;
			else {if (this.List.size()==2){
					// Assumes the other component is O or H. For example, 4 O atoms, valence 2
					// and 1 atom of the element give (8-2)/1=6; HS gives (0-1-1)/1=-2.
					Giatri=(Get_SoNguyento_Oxi()*2-Get_Somol_Nguyento("H")-this.iHoatri.iGiatri);
					Giatri=Giatri/Get_Somol_Nguyento(Nguyento);
				}
				else {
						// Builds a linear equation with one symbol per component. sBieuthuc joins
						// coefficient times CData.Anso[i] with +, and arrToanhang collects the
						// symbols whose element has a fixed oxidation number.
						String sBieuthuc="";
						String stemp="";
						String sCantim="";
						ArrayList<Toanhang> arrToanhang=new ArrayList<Toanhang>();
						
						for (int i=0;i<this.List.size();i++){
							CThanhphanHopchat tmpThanhphan=this.List.get(i);
							stemp=tmpThanhphan.Chat.Get_Congthuc();
							// 0 means no fixed value is known for this component.
							Giatri=0;
							if (tmpThanhphan.iHeso.iGiatri>0){
								if (tmpThanhphan.iHeso.iGiatri>1){
									if (sBieuthuc.isEmpty())
										sBieuthuc=String.valueOf(tmpThanhphan.iHeso.iGiatri)+CData.Anso[i];
									else 
										sBieuthuc=sBieuthuc+"+"+String.valueOf(tmpThanhphan.iHeso.iGiatri)+CData.Anso[i];
								}
								if (tmpThanhphan.iHeso.iGiatri==1){
									if (sBieuthuc.isEmpty())
										sBieuthuc=CData.Anso[i];
									else sBieuthuc=sBieuthuc+"+"+CData.Anso[i];
								}
							}
							else {
								// A zero coefficient uses its text form as the multiplier; with
								// empty text, the component is left out of the equation.
								if (!tmpThanhphan.iHeso.sCongthuc.isEmpty())
									if (sBieuthuc.isEmpty())
										sBieuthuc=tmpThanhphan.iHeso.sCongthuc+CData.Anso[i];
										else sBieuthuc=sBieuthuc+"+"+tmpThanhphan.iHeso.sCongthuc+CData.Anso[i];
							}
							
							// Fixed oxidation numbers. O and H depend on the whole formula: O gets
							// +2 or -1, and H gets -1, only for the specific formulas listed.
							if (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ag") || stemp.equals("Li"))
								Giatri=1;
							else if (stemp.equals("F"))	Giatri=-1;
								else if (stemp.equals("Mg") || stemp.equals("Ca") || stemp.equals("Ba"))
									Giatri=2;
									else if (stemp.equals("Al")) Giatri=3;
										else if (stemp.equals("O"))	{
												if (this.sCongthuc.equals("F\u2082O")) Giatri=2;
												else if (this.sCongthuc.equals("H\u2082O\u2082")
														|| this.sCongthuc.equals("BaO\u2082")
														|| this.sCongthuc.equals("CaO\u2082")
														|| this.sCongthuc.equals("Na\u2082O\u2082")
														|| this.sCongthuc.equals("K\u2082O\u2082")
														) Giatri=-1;
													else Giatri=-2;
												}
												else if (stemp.equals("H")){
													if (this.sCongthuc.equals("NaH")
													|| this.sCongthuc.equals("MgH\u2082")		
															) Giatri=-1;
													else Giatri=1;
												}
							if (Giatri!=0){
								// If the requested element has a fixed value, it is returned
								// without solving.
								if (stemp.equals(Nguyento)) return Giatri;
								else {
									Toanhang tmpToanhang=new Toanhang(CData.Anso[i],Giatri);
									arrToanhang.add(tmpToanhang);
								}
							}
						// The unknown is the symbol of the component whose element matches
						// Nguyento.
						if (tmpThanhphan.Chat.Nguyento.Get_Congthuc().equals(Nguyento))  sCantim=CData.Anso[i];
						}
						CHauto Hauto=new CHauto();
						Hauto.ConvertToRPN(sBieuthuc);
						// -10: more than one unknown, the equation cannot be solved
						if (Hauto.Get_SoBien()-1!=arrToanhang.size()) return -10;
						Hauto.Gan_Giatri(arrToanhang);
						// The sum must equal the radical's charge, -iHoatri; the solved value is
						// truncated to int.
						Hauto.SetGiatri(-iHoatri.iGiatri);
						Giatri=(int) Hauto.TinhGiatriToanhang(sCantim);
				}
			}
		return Giatri;
	}
	
	/**
	 * Builds a step-by-step explanation: a line for each O (-2) and H (+1), then an equation with
	 * x for the remaining element. For S with coefficient 1, O with 4 and valence 2, the equation
	 * reads x+4.(-2)=-2 ==> x=+6.
	 */
	String In_So_OxiHoa(){
		String sBieuthuc="";
		String sCantim="";
		String sKetqua="";
		int SoOxiHoa;
		
		if (this.List.size()!=1){
		
			int count=0;
			SoOxiHoa=0;
			for (int i=0;i<this.List.size();i++){
				CThanhphanHopchat tmpThanhphan=this.List.get(i);
				String stemp=tmpThanhphan.Chat.Get_Congthuc();
				if (stemp.equals("O")) {
					sKetqua+="S\u1ed1 oxi h\u00f3a O=-2"+"\n";
					SoOxiHoa=-2;
					if (!sBieuthuc.isEmpty()) sBieuthuc+="+";
					if (tmpThanhphan.iHeso.iGiatri>1)
						sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".("+String.valueOf(SoOxiHoa)+")";
					else sBieuthuc+="("+String.valueOf(SoOxiHoa)+")"; 
					count++;
					}
					else 	
					if (stemp.equals("H")) {
						sKetqua+="S\u1ed1 oxi h\u00f3a H=+1"+"\n";
						SoOxiHoa=1;
						if (!sBieuthuc.isEmpty()) sBieuthuc+="+";
						if (tmpThanhphan.iHeso.iGiatri>1)
							sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+".(+"+String.valueOf(SoOxiHoa)+")";
						else sBieuthuc+="(+"+String.valueOf(SoOxiHoa)+")";
						count++;
					} else {
							sCantim=stemp;
							if (!sBieuthuc.isEmpty()) sBieuthuc+="+";
							if (tmpThanhphan.iHeso.iGiatri>1)
								sBieuthuc+=String.valueOf(tmpThanhphan.iHeso.iGiatri)+"x";
								else sBieuthuc+="x";
							}
				}
			
			// The equation is only closed and solved when exactly one component is neither O nor
			// H; otherwise the open left side is appended as it is.
			if (count==this.List.size()-1) {
				sKetqua+="S\u1ed1 oxi h\u00f3a "+sCantim+":";
				SoOxiHoa=Tinh_So_OxiHoa(sCantim);
				sBieuthuc+="=-"+String.valueOf(this.iHoatri.iGiatri)+" ==> x="+(SoOxiHoa>0?"+":"")+String.valueOf(SoOxiHoa)+"\n";
			}
		}
		else{
			// A one-component radical's oxidation number is just its charge.
			sKetqua="S\u1ed1 oxi h\u00f3a "+sCongthuc+"=-"+String.valueOf(this.iHoatri.iGiatri)+"\n";
		}
		sKetqua+=sBieuthuc;
		return sKetqua;
	}
	
	/**
	 * Rebuilds the formula text. After each symbol and its subscript, it adds a sign mark and the
	 * CData.sOxiHoa entry for a matching lstOxiHoa value, but only when that value equals what
	 * Tinh_So_OxiHoa computes for the symbol.
	 */
	String In_Congthuc_Va_SoOxiHoa(ArrayList<SoOxiHoa> lstOxiHoa){
		String sTemp="";
		String Congthuc;
		String temp="";
		int tmpSoOxiHoa=0;
		String sDau="";
		
		for (int i=0;i<List.size();i++){
			CThanhphanHopchat curr=List.get(i);
			Congthuc=curr.Chat.Get_Congthuc();
			temp="";
			sTemp+=Congthuc;
			if (curr.iHeso.iGiatri>1)
				temp=CData.sHeso[curr.iHeso.iGiatri];
			if (curr.iHeso.iGiatri==0)
				temp=curr.iHeso.sCongthuc;
			
			for (int j=0;j<lstOxiHoa.size();j++)
				if (lstOxiHoa.get(j).sCongthuc.equals(Congthuc)){
					if (Tinh_So_OxiHoa(Congthuc)==lstOxiHoa.get(j).iGiatri) {
						// The magnitude indexes CData.sOxiHoa; zero gets no sign.
						if (lstOxiHoa.get(j).iGiatri<0){ tmpSoOxiHoa=-lstOxiHoa.get(j).iGiatri; sDau="\u207B";}
						if (lstOxiHoa.get(j).iGiatri>0) {tmpSoOxiHoa=lstOxiHoa.get(j).iGiatri; sDau="\u207A";}
						if (lstOxiHoa.get(j).iGiatri==0) { tmpSoOxiHoa=0; sDau="";}
						temp+=sDau+CData.sOxiHoa[tmpSoOxiHoa];
					}
				}
			sTemp+=temp;
		}
		return sTemp;
	}
	
	/**
	 * Coefficient of the first matching component, or 0.
	 */
	int Get_Heso(String Congthuc){
		for (int i=0;i<List.size();i++)
			if (List.get(i).Chat.Get_Congthuc().equals(Congthuc))	
				return List.get(i).iHeso.iGiatri;
		return 0;
	}
}
