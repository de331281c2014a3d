/*
 * Models aromatic hydrocarbons of the form CₙH₂ₙ₋₆ as a list of one carbon and one hydrogen
 * component whose coefficients are either numbers (n known) or subscript letters (n unknown). Each
 * constructor fills the hsCacbon/hsHidro coefficients, then calls Set_Congthuc before
 * Set_KhoiluongPT, because the mass step reads the sCongthuc string that the formula step writes.
 * Tacdung turns the coefficients into a combustion equation with oxygen. Tim_Congthuc_Phantu
 * solves n from percentage composition, writing the working into a guidance string.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//************************ Class Aren ****************************//
// Muc dich: Tinh toan cac pham vi lien quan den Aren (CₙH₂ₙ₋₆)
//*****************************************************************//
public class CAren extends CHidroCacbon{
	/**
	 * The parent receives the symbolic carbon and hydrogen subscripts, so a default aren stands
	 * for the general CₙH₂ₙ₋₆.
	 */
	CAren()	{ super("ₙ", "₂ₙ₋₆"); }
	// Phuong thuc tao
	CAren(CAren Ankan)
	{
		ArrayList <CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, (float)12.0);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		// A fresh IntGiatri is built from the source, and the same object is then used by both the
		// list entry and hsCacbon, so changing one changes the other.
		hsCacbon = new IntGiatri(Ankan.hsCacbon);
		temp.iHeso = hsCacbon;
		head.add(temp);
		pointer = new CPhikim("Hidro", "H", 1, 1, (float)1.0);
		temp = new CThanhphanHopchat(pointer);
		hsHidro = new IntGiatri(Ankan.hsHidro);
		temp.iHeso = hsHidro;
		head.add(temp);
		this.List = head;
		this.fSomol = Ankan.fSomol;
		this.fThetich = Ankan.fThetich;
		this.fKhoiluong = Ankan.fKhoiluong;
		this.Set_Congthuc();
		this.Set_KhoiluongPT();
		this.sTen = "Aren";
	}
	// Phuong thuc tao
	CAren(int nCacbon)
	{
		// With fewer than 6 carbons nothing is set: no component list, formula, mass or name.
		if(nCacbon >= 6)	{
			ArrayList <CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
			CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, (float)12.0);
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
			temp.iHeso.iGiatri = nCacbon;
			head.add(temp);
			pointer = new CPhikim("Hidro", "H", 1, 1, (float)1.0);
			temp = new CThanhphanHopchat(pointer);
			// Hydrogen is 2n−6, e.g. nCacbon = 7 gives 8, for C₇H₈.
			temp.iHeso.iGiatri = 2*nCacbon-6;
			head.add(temp);
			this.List = head;
			this.hsCacbon.iGiatri = nCacbon;
			this.hsHidro.iGiatri = 2*nCacbon-6;
			this.Set_Congthuc();
			this.Set_KhoiluongPT();
			this.sTen = "Aren";
		}
	}
	// Phuong thuc tao
	CAren(String sCacbon)
	{
		ArrayList <CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, (float)12.0);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		temp.iHeso.sCongthuc = sCacbon;
		head.add(temp);
		pointer = new CPhikim("Hidro", "H", 1, 1, (float)1.0);
		temp = new CThanhphanHopchat(pointer);
		// The hydrogen subscript is built from the given letter, e.g. "ₘ" gives "₂ₘ₋₆".
		temp.iHeso.sCongthuc = "₂"+sCacbon+"₋₆";
		head.add(temp);
		this.hsCacbon.sCongthuc = sCacbon;
		this.hsHidro.sCongthuc = "₂"+sCacbon+"₋₆";
		this.List = head;
		this.Set_Congthuc();
		this.Set_KhoiluongPT();
		this.sTen = "Aren";
	}	
	
	void Set_KhoiluongPT()
	{
		float KL=0;
		// 12n + 2n − 6 = 14n − 6, e.g. n = 7 gives 92; for a symbolic n, KL stays 0 and only the
		// formula text below is stored.
		if(this.hsCacbon.iGiatri > 0)	KL = this.hsCacbon.iGiatri*12+this.hsCacbon.iGiatri*2-6;
		else{
			String Congthuc = String.valueOf(14)+this.hsCacbon.sCongthuc + "-6";
		}
		// Subscript letters and the digits ₁ and ₂ are turned into ordinary characters so the mass
		// carries a readable formula.
		String Congthuc = this.sCongthuc.replace("ₙ", "n");
		Congthuc = Congthuc.replace("ₘ", "m");
		Congthuc = Congthuc.replace("ₖ", "k");
		Congthuc = Congthuc.replace("ₓ", "x");
		Congthuc = Congthuc.replace("\u209d", "y");
		Congthuc = Congthuc.replace("₁", "1");
		Congthuc = Congthuc.replace("₂", "2");
		this.fKhoiluongPT = new FloatGiatri(KL, Congthuc);
	}
	
	// Cap nhat lai cong thuc phan tu
	void Set_Congthuc(){
		// Known counts produce a condensed formula: the C₆H₅ ring, then an alkyl chain of n−6
		// carbons and 2(n−6)+1 = 2n−11 hydrogens. For n = 8 the indices are 6, 5, then C with 2
		// and H with 5.
		if(this.hsCacbon.iGiatri > 0 && this.hsHidro.iGiatri > 0){
			this.sCongthuc = "C"+CData.sHeso[6]+"H";
			if(this.hsCacbon.iGiatri > 6)	{
				this.sCongthuc = this.sCongthuc + CData.sHeso[5];
				if(this.hsCacbon.iGiatri-6 < 10)	{
					// A single side carbon is written "CH" without a carbon index; n = 7 then adds
					// index 3 (2·7−11).
					if(this.hsCacbon.iGiatri-6==1){
						this.sCongthuc = this.sCongthuc + "CH";
					}else{
						this.sCongthuc = this.sCongthuc+"C"+CData.sHeso[this.hsCacbon.iGiatri-6]+"H"; 
					}
					// A hydrogen count of 10 or more is written as two entries, tens then units; n
					// = 12 gives 13, so indices 1 and 3.
					if((this.hsCacbon.iGiatri*2-11)<10)	this.sCongthuc = this.sCongthuc+CData.sHeso[this.hsCacbon.iGiatri*2-11]; 
					else	this.sCongthuc = this.sCongthuc+CData.sHeso[(this.hsCacbon.iGiatri*2-11)/10]+CData.sHeso[(this.hsCacbon.iGiatri*2-11)%10];
				}
			}
			// Benzene itself (n = 6) only gets index 6 after H.
			if(this.hsCacbon.iGiatri==6)	this.sCongthuc = this.sCongthuc + CData.sHeso[6]; 
		}else	this.sCongthuc = "C"+this.hsCacbon.sCongthuc+"H"+this.hsHidro.sCongthuc;
		// Turns any plain k, m or n letters into subscripts, matching the symbolic coefficients.
		this.sCongthuc = this.sCongthuc.replace("k", "ₖ");
		this.sCongthuc = this.sCongthuc.replace("m", "ₘ");
		this.sCongthuc = this.sCongthuc.replace("n", "ₙ");
	}
	
	// Lop dac trung cua hop chat
	String Get_Class()	{ return "AREN";}
	
	
	// Tac dung voi phi kim
	ArrayList <CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien){
		ArrayList <CChatThamgia_PT>	Vetrai = new ArrayList <CChatThamgia_PT>();
		ArrayList <CChatTaoThanh_PT> Vephai = new ArrayList <CChatTaoThanh_PT>();
		ArrayList <CPhan_ung> 		lstPhanung=null;

		String	sTemp	= Phikim.Get_Congthuc(),
				sKyhieu;
		CChatThamgia_PT	tmpThamgia, tmpThamgia1;

		// Only oxygen is handled; any other non-metal leaves the list null.
		if(sTemp.equals("O"))		{	// Neu la Oxi
			// Phan ung voi CnH2n-6, n chua biet
			if(this.hsCacbon.iGiatri==0)	{
				// The plain letter follows the carbon subscript, with n as the default; it is used
				// in the coefficient texts below.
				sKyhieu="n";
				if(this.hsCacbon.sCongthuc.equals("ₙ"))	sKyhieu="n";
				if(this.hsCacbon.sCongthuc.equals("ₘ"))	sKyhieu="m";
				if(this.hsCacbon.sCongthuc.equals("ₖ"))	sKyhieu="k";
				lstPhanung = new ArrayList <CPhan_ung>();
				//Tao pt
				CAren Aren = new CAren(this);
				tmpThamgia = new CChatThamgia_PT(Aren);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim	phikim = new CPhikim(Phikim);
				tmpThamgia1 = new CChatThamgia_PT(phikim);
				// Balance: CₙH₂ₙ₋₆ + (3n−3)/2 O₂ → n CO₂ + (n−3) H₂O. Oxygen checks out because 2n
				// + (n−3) = 3n−3.
				tmpThamgia1.iHeso.sCongthuc="(3"+sKyhieu+"-3)/2";
				Vetrai.add(tmpThamgia1);
				// Vephai = CO2
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, ((float)12.0));
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc=sKyhieu;
				Vephai.add(tmpTaothanh);
				//Vephai = Nuoc
				CNuoc	nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh.iHeso.sCongthuc="("+sKyhieu+"-3)";
				Vephai.add(tmpTaothanh);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}
			// Phan ung voi CnH2n-6, n da biet
			if(this.hsCacbon.iGiatri>0)	{
				lstPhanung = new ArrayList <CPhan_ung>();
				//Tao pt
				CAren	Aren = new CAren(this);
				tmpThamgia = new CChatThamgia_PT(Aren);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				CPhikim	phikim = new CPhikim(Phikim);
				tmpThamgia1 = new CChatThamgia_PT(phikim);
				// An even 3n−3 gives an integer, e.g. n = 7 gives 9. An odd one is kept as a
				// fraction, e.g. n = 6 gives 7.5 and the text "15/2".
				if(((this.hsCacbon.iGiatri*3-3)%2)==0)	tmpThamgia1.iHeso.iGiatri=(this.hsCacbon.iGiatri*3-3)/2;
				else {
					tmpThamgia1.iHeso.fGiatri=(this.hsCacbon.iGiatri*3-3)/(float)2; 
					tmpThamgia1.iHeso.sCongthuc = String.valueOf(this.hsCacbon.iGiatri*3-3)+"/2";
				}
				Vetrai.add(tmpThamgia1);
				// Vephai = CO2
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, ((float)12.0));
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri=this.hsCacbon.iGiatri;
				Vephai.add(tmpTaothanh);
				//Vephai = Nuoc
				CNuoc	nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				// Water is n−3, e.g. 3 for benzene.
				tmpTaothanh.iHeso.iGiatri=this.hsCacbon.iGiatri-3;
				Vephai.add(tmpTaothanh);

				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang=1;
				lstPhanung.add(pung);
			}			 
		}
		return lstPhanung;
	}	
	
	
	
	//Xac dinh cong thuc phan tu cua Aren
	// su dung khi biet % khoi luong va ti khoi
	String		Tim_Congthuc_Phantu()	{
		float		fGiatri=0;
		int			i;
		String		sHuongdan = "";
		// Neu biet % ve khoi luong NTHH
		if(fPhantramC>0 || fPhantramH>0)	{
			
			// The molar mass is 29 × the density relative to air, accepted only within 0.1 of a
			// whole number. A value relative to H₂ (×2) is written afterwards and overrides it.
			if(TykhoiKK>0)	{	
				fGiatri = CData.Lam_Tron(29*TykhoiKK);
				i = Math.round(fGiatri);
				if(Math.abs(i-fGiatri)<0.1)	{
					this.fKhoiluongPT.fGiatri = i;
				}
			}
			if(TykhoiH2>0)	this.fKhoiluongPT.fGiatri = CData.Lam_Tron(2*TykhoiH2);
			// Only when no molar mass was found is n solved from the percentages; otherwise the
			// returned guidance is empty.
			if(this.fKhoiluongPT.fGiatri==0)	{
				sHuongdan = "Gọi công thức aren là CₙH₂ₙ₋₆ ta có:\n"; 
				if(fPhantramC>0)	{
					fGiatri = CData.Lam_Tron(fPhantramC/100); 
					sHuongdan += "12n/(14n-6)="+String.valueOf(fGiatri)+"\n";
					// From 12n/(14n−6) = p we get n = 6p/(14p−12); p = 72/78 gives n = 6. The
					// value is stored only if CData.Kiemtra_Chan accepts it.
					fGiatri = CData.Lam_Tron(6*fGiatri/(14*fGiatri-12));
					if(CData.Kiemtra_Chan(fGiatri)>0)	{
						this.hsCacbon.iGiatri = (int)fGiatri;
						sHuongdan += "Giải ra ta được n="+String.valueOf(this.hsCacbon.iGiatri)+"\n";
						this.hsHidro.iGiatri = 2*this.hsCacbon.iGiatri-6;
					}
				}
				if(fPhantramH>0)	{
					fGiatri = CData.Lam_Tron(fPhantramH/100); 
					sHuongdan += "(2n-6)/(14n-6)="+String.valueOf(fGiatri)+"\n";
					// From (2n−6)/(14n−6) = h we get n = (6−6h)/(2−14h); h = 6/78 gives 6. This
					// runs after the carbon step, so it overrides that result.
					fGiatri = CData.Lam_Tron((6-fGiatri*6)/(2-14*fGiatri));
					if(CData.Kiemtra_Chan(fGiatri)>0)	{
						this.hsCacbon.iGiatri = (int)fGiatri;
						sHuongdan += "Giải ra ta được n="+String.valueOf(this.hsCacbon.iGiatri)+"\n";
						this.hsHidro.iGiatri = 2*this.hsCacbon.iGiatri-6;
					}
				}
				// M = 12n + (2n−6), and the formula is rebuilt from the solved counts.
				this.fKhoiluongPT.fGiatri = 12*this.hsCacbon.iGiatri + this.hsHidro.iGiatri;
				this.fKhoiluongPT.sCongthuc = sHuongdan;
				this.sCongthuc = "C"+CData.sHeso[this.hsCacbon.iGiatri]+"H"+CData.sHeso[this.hsHidro.iGiatri];
			}
		}
		return sHuongdan;
	}

}
