/*
 * Models an alkane CₙH₂ₙ₊₂ as a two-entry composition list, carbon then hydrogen, whose
 * coefficients are either a number or a symbolic subscript such as ₙ. The constructors fill that
 * list and then derive the state, formula and molar mass from the carbon coefficient hsCacbon. A
 * positive hsCacbon means a concrete alkane, and zero means the symbolic general form. The Tacdung
 * overloads build CPhan_ung reactions from a left list (CChatThamgia_PT) and a right list
 * (CChatTaoThanh_PT), starting from a fresh copy of this alkane. Tim_Congthuc_Phantu works
 * backwards from a density ratio or a mass percentage to find n, and writes step-by-step guidance
 * text.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAnkan extends CHidroCacbon {

	/**
	 * Builds a general alkane by passing the symbolic subscripts ₙ for carbon and ₂ₙ₊₂ for
	 * hydrogen to the base class; Sonoidoi 0 marks that there are no double bonds.
	 */
	CAnkan(){
		super("ₙ","₂ₙ₊₂");
		Sonoidoi = 0;
	}
	String Get_Class(){
		return "ANKAN";
	}
	/**
	 * Copies another alkane into new carbon and hydrogen components with new IntGiatri coefficient
	 * objects, so edits made to a reaction's copy act on different objects. Unlike the other
	 * constructors it copies sCongthuc and Trangthai instead of deriving them, and it assigns
	 * iHeso directly rather than through Set_Heso; only the molar mass is recomputed.
	 */
	CAnkan(CAnkan Ankan){
		ArrayList<CThanhphanHopchat>head = new ArrayList<CThanhphanHopchat> ();
		CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		hsCacbon = new IntGiatri(Ankan.hsCacbon);
		temp.iHeso = hsCacbon;
		head.add(temp);
		pointer = new CPhikim("Hidro","H",1,1,1);
		temp = new CThanhphanHopchat(pointer);
		hsHidro = new IntGiatri(Ankan.hsHidro);
		temp.iHeso = hsHidro;
		head.add(temp);
		List = head;
		fSomol = Ankan.fSomol;
		fThetich = Ankan.fThetich;
		sCongthuc = Ankan.sCongthuc;
		Trangthai = Ankan.Trangthai;
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		Sonoidoi = 0;
	}
	/**
	 * Only a positive count fills the object; for zero or a negative count the body is skipped and
	 * the fields keep whatever the implicit base constructor leaves. Hydrogen is 2n+2, so n=3
	 * gives 8, that is C₃H₈, and that count then drives the state, formula and molar mass.
	 */
	CAnkan(int nCacbon){// hàm khởi tạo từ số nguyên tử cacbon
		if (nCacbon > 0){ // số nguyên tử cacbon phải lớn hơn 0
			ArrayList<CThanhphanHopchat>head = new ArrayList<CThanhphanHopchat> ();
			CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
			CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
			hsCacbon = new IntGiatri(nCacbon);
			temp.Set_Heso(hsCacbon);
			head.add(temp);
			pointer = new CPhikim("Hidro","H",1,1,1);
			temp = new CThanhphanHopchat(pointer);
			hsHidro = new IntGiatri(nCacbon*2+2);
			temp.Set_Heso(hsHidro);
			head.add(temp);
			List = head;
			Set_Trangthai();
			Set_Congthuc();
			Set_KhoiluongPT();
			sTen = "HidroCacbon";
			Sonoidoi = 0;
		}
	}
	/**
	 * The carbon coefficient comes from a string such as a subscript letter. Set_Trangthai is not
	 * called here, so the cracking code sets the state of such alkanes explicitly after building
	 * them.
	 */
	CAnkan(String sCacbon){ //  hàm khởi tạo từ chuỗi nguyên tử cacbon
		ArrayList<CThanhphanHopchat>head = new ArrayList<CThanhphanHopchat> ();
		CPhikim pointer = new CPhikim("Cacbon","C",2,4,12);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
		hsCacbon = new IntGiatri(sCacbon);
		temp.Set_Heso(hsCacbon);
		head.add(temp);
		pointer = new CPhikim("Hidro","H",1,1,1);
		temp = new CThanhphanHopchat(pointer);
		hsHidro = new IntGiatri("₂"+sCacbon+"₊₂"); // hệ số của nguyên tử hidro luôn gấp 2 hệ số của nguyên tử cacbon cộng 2
		temp.Set_Heso(hsHidro);
		head.add(temp);
		List = head;
		Set_Congthuc();
		Set_KhoiluongPT();
		sTen = "HidroCacbon";
		Sonoidoi = 0;
	}
	/**
	 * Carbon counts of 1–4 give gas, 5–17 liquid, and 18 or more solid; zero or a negative count
	 * (the symbolic case) matches no range and leaves Trangthai unchanged.
	 */
	void Set_Trangthai(){ // mỗi 1 loại hidrocbon có 1 trạng thái khác nhau do số nguyên tử cacbon của chúng khác nhau
		if (hsCacbon.iGiatri<5 && hsCacbon.iGiatri>0)
			Trangthai = TRANGTHAI.Khi;
		if (hsCacbon.iGiatri<18 && hsCacbon.iGiatri>4)
			Trangthai = TRANGTHAI.Long;
		if (hsCacbon.iGiatri>17)
			Trangthai = TRANGTHAI.Ran;
	}
	/**
	 * Builds the condensed chain from its argument alone, not from hsCacbon: the first carbon is
	 * CH₃, the inner ones CH₂ and the last CH₃, joined by hyphens. n=3 gives CH₃-CH₂-CH₃ and n=2
	 * gives CH₃-CH₃; n of 1 or less returns the empty string.
	 */
	String Get_Congthuc(int nCacbon){
		String tmpCongthuc = "";
		if (nCacbon>1){
			for (int i=1;i<=nCacbon;i++){
				if (i==1){
					tmpCongthuc = "CH₃";
				}
				if (i>1) {
					if (i<nCacbon){
						tmpCongthuc += "-"+"CH₂";
					}
					if (i==nCacbon){
						tmpCongthuc += "-"+"CH₃";
					}
				}
			}
			return tmpCongthuc;
		}
		else
			return tmpCongthuc;
	}
	/**
	 * The molar mass is 12n for carbon plus 2n+2 for hydrogen, that is 14n+2, so n=3 gives 44 with
	 * an empty text. For a non-positive count the numeric value stays 0 and the text
	 * 14·subscript+2 is built instead. The replace chain then turns the subscript letters and
	 * digits into plain characters, so ₙ yields 14n+2.
	 */
	void Set_KhoiluongPT(){
		String Congthuc = "";
		float KL = 0;
		if (hsCacbon.iGiatri>0){
			KL = hsCacbon.iGiatri*12+hsCacbon.iGiatri*2+2;
		}else{
			Congthuc += String.valueOf(14)+hsCacbon.sCongthuc+"+2";
		}
		Congthuc = Congthuc.replace("ₙ", "n").replace("ₘ", "m").replace("ₖ", "k").replace("ₓ", "x").replace("\u209d", "y").replace("₁", "1").replace("₂", "2");
		fKhoiluongPT = new FloatGiatri(KL,Congthuc);
	}
	/**
	 * Salts, metal oxides and acids yield no reaction: these three overloads return null.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien){
		return null;
	}
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit, ArrayList<String> tmpDieukien){
		return null;
	}
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien){
		return null;
	}
	/**
	 * Dispatches on the non-metal's formula: O gives combustion, and Cl or Br gives single
	 * substitution. Each matching branch wraps its two sides into one CPhan_ung inside a new list;
	 * any other non-metal returns null.
	 */
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien){
		ArrayList<CChatThamgia_PT>Vetrai = new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT>Vephai = new ArrayList<CChatTaoThanh_PT> ();
		int flag = 0;
		String sTemp = "";
		ArrayList<CPhan_ung> lstPhanung = null;
		sTemp = Phikim.Get_Congthuc();
		if (sTemp.equals("O")){ //  ankan + O2 -> CO2+H2O
			// Symbolic count: the subscript ₙ, ₘ or ₖ of hsCacbon becomes the plain letter used in
			// the text coefficients, and any other subscript falls back to n. Oxygen gets
			// (3n+1)/2, CO₂ gets n and water gets (n+1), all as text.
			if (hsCacbon.iGiatri==0){
				String sKyhieu = "n";
				if (hsCacbon.sCongthuc.equals("ₙ"))
					sKyhieu = "n";
				if (hsCacbon.sCongthuc.equals("ₘ"))
					sKyhieu = "m";
				if (hsCacbon.sCongthuc.equals("ₖ"))
					sKyhieu = "k";
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnkan Ankan = new CAnkan(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				tmpThamgia = new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.sCongthuc = "(3"+sKyhieu+"+1)/2";
				Vetrai.add(tmpThamgia);
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc = sKyhieu;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh.iHeso.sCongthuc = "("+sKyhieu+"+1)";
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			// Numeric count: the oxygen coefficient (3n+1)/2 is kept both as a float and as text,
			// and the text is a whole number only when 3n+1 is even. n=2 gives 7, which is odd, so
			// the text is 7/2 with value 3.5, alongside 2 CO₂ and 3 H₂O; n=3 gives 10, so the text
			// is 5, alongside 3 CO₂ and 4 H₂O.
			if (hsCacbon.iGiatri>0){
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnkan Ankan = new CAnkan(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				tmpThamgia = new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.fGiatri = (float)(hsCacbon.iGiatri*3+1)/2;
				if ((hsCacbon.iGiatri*3+1)%2 == 0)
					tmpThamgia.iHeso.sCongthuc = String.valueOf((hsCacbon.iGiatri*3+1)/2);
				else
					tmpThamgia.iHeso.sCongthuc = String.valueOf(hsCacbon.iGiatri*3+1)+"/2";
				Vetrai.add(tmpThamgia);
				CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri = hsCacbon.iGiatri;
				Vephai.add(tmpTaothanh);
				CNuoc nuoc = new CNuoc();
				tmpTaothanh = new CChatTaoThanh_PT(nuoc);
				tmpTaothanh.iHeso.iGiatri = (hsCacbon.iGiatri+1);
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		// Because && binds tighter than ||, chlorine enters this block whatever tmpDieukien holds,
		// while bromine enters only when tmpDieukien is null. Neither halogen branch sets Cbang.
		if (sTemp.equals("Cl") || (sTemp.equals("Br")) && tmpDieukien==null){
			// One halogen atom replaces one hydrogen, so the product keeps n carbons and has 2n+1
			// hydrogens and one halogen atom; n=1 gives CH₃Cl plus HCl.
			if (hsCacbon.iGiatri>0){
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnkan Ankan = new CAnkan(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				tmpThamgia = new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CHidroCacbonClorua HidroCacbon;
				CChatTaoThanh_PT tmpTaothanh;
				if (sTemp.equals("Cl")){
					HidroCacbon = new CHidroCacbonClorua(Ankan.hsCacbon.iGiatri,Ankan.hsHidro.iGiatri-1,1);
					tmpTaothanh = new CChatTaoThanh_PT(HidroCacbon);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				if (sTemp.equals("Br")){
					CHidroCacbonBrom Br_HidroCacbon;
					Br_HidroCacbon = new CHidroCacbonBrom(Ankan.hsCacbon.iGiatri,Ankan.hsHidro.iGiatri-1,1);
					tmpTaothanh = new CChatTaoThanh_PT(Br_HidroCacbon);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				CPhikim pointer;
				ArrayList<CThanhphanHopchat>head = new ArrayList<CThanhphanHopchat> ();
				CThanhphanHopchat temp;
				if (sTemp.equals("Cl"))
					pointer = new CPhikim("Clo","Cl",3,7,35.5f);
				else
					pointer = new CPhikim("Brom","Br",4,7,80);
				temp = new CThanhphanHopchat(pointer);
				temp.iHeso.iGiatri = 1;
				head.add(temp);
				// The hydrogen halide by-product is built as an acid whose acid radical holds the
				// single halogen atom.
				CGocAxit GocAxit = new CGocAxit(head,1);
				CAxit Axit = new CAxit(GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Axit);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				lstPhanung.add(pung);
				flag = 1;
			}else{
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnkan Ankan = new CAnkan(this);
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CPhikim phikim = new CPhikim(Phikim);
				tmpThamgia = new CChatThamgia_PT(phikim);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CHidroCacbonClorua HidroCacbon;
				CChatTaoThanh_PT tmpTaothanh;
				if (sTemp.equals("Cl")){
					if (Ankan.hsCacbon.iGiatri>0 && Ankan.hsHidro.iGiatri>0){
						HidroCacbon = new CHidroCacbonClorua(Ankan.hsCacbon.iGiatri,Ankan.hsHidro.iGiatri-1,1);
					}else
						HidroCacbon = new CHidroCacbonClorua(Ankan.hsCacbon.sCongthuc,Ankan.hsHidro.sCongthuc,1);
					tmpTaothanh = new CChatTaoThanh_PT(HidroCacbon);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				if (sTemp.equals("Br")){
					CHidroCacbonBrom Br_HidroCacbon;
					if (Ankan.hsCacbon.iGiatri>0 && Ankan.hsHidro.iGiatri>0){
						Br_HidroCacbon = new CHidroCacbonBrom(Ankan.hsCacbon.iGiatri,Ankan.hsHidro.iGiatri-1,1);
					}else
						Br_HidroCacbon = new CHidroCacbonBrom(Ankan.hsCacbon.sCongthuc,Ankan.hsHidro.sCongthuc,1);
					tmpTaothanh = new CChatTaoThanh_PT(Br_HidroCacbon);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				CPhikim pointer;
				ArrayList<CThanhphanHopchat>head = new ArrayList<CThanhphanHopchat> ();
				CThanhphanHopchat temp;
				if (sTemp.equals("Cl"))
					pointer = new CPhikim("Clo","Cl",3,7,35.5f);
				else
					pointer = new CPhikim("Brom","Br",4,7,80);
				temp = new CThanhphanHopchat(pointer);
				temp.iHeso.iGiatri = 1;
				head.add(temp);
				CGocAxit GocAxit = new CGocAxit(head,1);
				CAxit Axit = new CAxit(GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Axit);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
				lstPhanung.add(pung);
				flag = 1;
			}
		}
		return lstPhanung;
	}
	/**
	 * Dieukien must not be null, since equals is called on it. Only Cracking and DeHidro are
	 * handled, and any other condition returns null. For Cracking the list is created before the
	 * catalyst checks, so a case that matches nothing returns an empty list rather than null.
	 */
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstXuctac){
		ArrayList<CChatThamgia_PT>Vetrai = new ArrayList<CChatThamgia_PT> ();
		ArrayList<CChatTaoThanh_PT>Vephai = new ArrayList<CChatTaoThanh_PT> ();
		int i,flag = 0;
		CAnkan Ankan = new CAnkan(this);
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		ArrayList<CPhan_ung> lstPhanung = null;
		if (Dieukien.equals(DIEUKIEN.Cracking)){
			lstPhanung = new ArrayList<CPhan_ung>();
			// With no catalyst list, the alkane reactant is added once before the count is
			// checked. A count of 1 splits into carbon and 2 hydrogen, 2 into ethylene and
			// hydrogen, and more than 2 into an alkene of n-1 carbons plus methane. For example
			// n=4 gives a three-carbon alkene, marked gas because 3 is below 5, plus methane.
			if (lstXuctac==null){
				tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				if (Ankan.hsCacbon.iGiatri == 1){
					CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
					tmpTaothanh = new CChatTaoThanh_PT(Cacbon);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
					tmpTaothanh.iHeso.iGiatri = 2;
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
					lstPhanung.add(pung);
					flag = 1;
				}
				if (Ankan.hsCacbon.iGiatri == 2){
					CEtylen Etylen = new CEtylen();
					Etylen.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(Etylen);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
					tmpTaothanh = new CChatTaoThanh_PT(Hidro);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
					lstPhanung.add(pung);
					flag = 1;
				}
				if (Ankan.hsCacbon.iGiatri > 2){
					CAnken Anken = new CAnken(Ankan.hsCacbon.iGiatri-1);
					if ((Ankan.hsCacbon.iGiatri-1)<5)
						Anken.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(Anken);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CMetan Metan = new CMetan();
					Metan.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(Metan);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
					lstPhanung.add(pung);
					flag = 1;
				}
				// A zero count is treated as symbolic without checking its text, and gives alkene
				// k and alkane m, both gas; this is the only cracking case that sets Cbang.
				if (Ankan.hsCacbon.iGiatri == 0){
					CAnken Anken = new CAnken("k");
					Anken.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(Anken);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CAnkan Ankan1 = new CAnkan("m");
					Ankan1.Set_Trangthai(TRANGTHAI.Khi);
					tmpTaothanh = new CChatTaoThanh_PT(Ankan1);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
				}
			}else{
				// An empty catalyst list repeats the same cases with three differences: each
				// branch adds the reactant itself, the symbolic case needs a non-empty carbon text
				// and uses the default alkene, and Cbang is not set. A negative count adds
				// nothing.
				if (lstXuctac.size()==0){
					if (Ankan.hsCacbon.iGiatri == 1){
						tmpThamgia = new CChatThamgia_PT(Ankan);
						tmpThamgia.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia);
						CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
						tmpTaothanh = new CChatTaoThanh_PT(Cacbon);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
						tmpTaothanh = new CChatTaoThanh_PT(Hidro);
						tmpTaothanh.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
						lstPhanung.add(pung);
						flag = 1;
					}
					if (Ankan.hsCacbon.iGiatri == 2){
						tmpThamgia = new CChatThamgia_PT(Ankan);
						tmpThamgia.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia);
						CEtylen Etylen = new CEtylen();
						Etylen.Set_Trangthai(TRANGTHAI.Khi);
						tmpTaothanh = new CChatTaoThanh_PT(Etylen);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
						tmpTaothanh = new CChatTaoThanh_PT(Hidro);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
						lstPhanung.add(pung);
						flag = 1;
					}
					if (Ankan.hsCacbon.iGiatri > 2){
						tmpThamgia = new CChatThamgia_PT(Ankan);
						tmpThamgia.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia);
						CAnken Anken = new CAnken(Ankan.hsCacbon.iGiatri-1);
						if ((Ankan.hsCacbon.iGiatri-1)<5)
							Anken.Set_Trangthai(TRANGTHAI.Khi);
						tmpTaothanh = new CChatTaoThanh_PT(Anken);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CMetan Metan = new CMetan();
						Metan.Set_Trangthai(TRANGTHAI.Khi);
						tmpTaothanh = new CChatTaoThanh_PT(Metan);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
						lstPhanung.add(pung);
						flag = 1;
					}
					if (Ankan.hsCacbon.iGiatri == 0 && (Ankan.hsCacbon.sCongthuc.isEmpty()==false)){
						tmpThamgia = new CChatThamgia_PT(Ankan);
						tmpThamgia.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia);
						CAnken Anken = new CAnken();
						Anken.Set_Trangthai(TRANGTHAI.Khi);
						tmpTaothanh = new CChatTaoThanh_PT(Anken);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CAnkan Ankan1 = new CAnkan("m");
						Ankan1.Set_Trangthai(TRANGTHAI.Khi);
						tmpTaothanh = new CChatTaoThanh_PT(Ankan1);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
						lstPhanung.add(pung);
						flag = 1;
					}
				}
				// A single catalyst entry is acted on only when it equals "Cracking". This path
				// has no one-carbon case, so methane gets an empty list; lists with two or more
				// entries match no block and also return the empty list.
				if (lstXuctac.size()==1)
					for (i=0;i<lstXuctac.size();i++){
						if (lstXuctac.get(i).equals("Cracking")){
							if (Ankan.hsCacbon.iGiatri == 2){
								tmpThamgia = new CChatThamgia_PT(Ankan);
								tmpThamgia.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia);
								CEtylen Etylen = new CEtylen();
								Etylen.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Etylen);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
								tmpTaothanh = new CChatTaoThanh_PT(Hidro);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
								lstPhanung.add(pung);
								flag = 1;
							}
							if (Ankan.hsCacbon.iGiatri > 2){
								tmpThamgia = new CChatThamgia_PT(Ankan);
								tmpThamgia.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia);
								CAnken Anken = new CAnken(Ankan.hsCacbon.iGiatri-1);
								if ((Ankan.hsCacbon.iGiatri-1)<5)
									Anken.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Anken);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CMetan Metan = new CMetan();
								Metan.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Metan);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
								lstPhanung.add(pung);
								flag = 1;
							}
							if (Ankan.hsCacbon.iGiatri == 0 && (Ankan.hsCacbon.sCongthuc.isEmpty()==false)){
								tmpThamgia = new CChatThamgia_PT(Ankan);
								tmpThamgia.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia);
								CAnken Anken = new CAnken();
								Anken.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Anken);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CAnkan Ankan1 = new CAnkan("m");
								Ankan1.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Ankan1);
								tmpTaothanh.iHeso.iGiatri = 1;
								Vephai.add(tmpTaothanh);
								CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
								lstPhanung.add(pung);
								flag = 1;
							}
							break;
						}
					}
			}
		}
		// The three dehydrogenation cases are exclusive on the carbon count, and each one replaces
		// lstPhanung. A count of 1 or a negative count matches none, so the method returns null.
		if (Dieukien.equals(DIEUKIEN.DeHidro)){
			// Zero count with empty text: the products, alkene k and one hydrogen, are added while
			// the left side stays empty, and Cbang is set to 1.
			if (Ankan.hsCacbon.iGiatri == 0 && Ankan.hsCacbon.sCongthuc.isEmpty()){
				lstPhanung = new ArrayList<CPhan_ung>();
				CAnken Anken = new CAnken("k");
				Anken.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(Anken);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			// The alkene keeps n carbons and is marked gas when n is below 5.
			if (Ankan.hsCacbon.iGiatri >= 2){
				lstPhanung = new ArrayList<CPhan_ung>();
				tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CAnken Anken = new CAnken(Ankan.hsCacbon.iGiatri);
				if (Ankan.hsCacbon.iGiatri<5)
					Anken.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(Anken);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
				lstPhanung.add(pung);
				flag = 1;
			}
			// Zero count with a subscript text: one alkane gives the default symbolic alkene and
			// one hydrogen.
			if (Ankan.hsCacbon.iGiatri == 0 && (Ankan.hsCacbon.sCongthuc.isEmpty()==false)){
				lstPhanung = new ArrayList<CPhan_ung>();
				tmpThamgia = new CChatThamgia_PT(Ankan);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CAnken Anken = new CAnken();
				Anken.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(Anken);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Hidro = new CPhikim("Hidro","H",1,1,1);
				tmpTaothanh = new CChatTaoThanh_PT(Hidro);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
				lstPhanung.add(pung);
				flag = 1;
			}
		}  
		return lstPhanung;
	}
 /**
  * Returns the explanation text. When it solves for n it also writes hsCacbon, hsHidro, the molar
  * mass and the formula into this object. With neither percentage positive it returns an empty
  * string and changes nothing.
  */
 String Tim_Congthuc_Phantu(){
		String sHuongdan = "";
		float fGiatri;
		if (fPhantramC>0 || fPhantramH>0) {
			// Air has an average molar mass of 29, so M = 29·d. The rounded value is stored when it
			// lies within 0.1 of a whole number.
			if (TykhoiKK>0){
			fGiatri = CData.Lam_Tron(29*TykhoiKK);
			int tmpGiatri = Math.round(fGiatri);
			if (Math.abs(fGiatri-tmpGiatri)<0.1)
				fKhoiluongPT.fGiatri = tmpGiatri; // M = 29.d
			}
			// This check runs after the air ratio, so when both ratios are given the hydrogen
			// value M = 2d wins; for example d=22 gives 44.
			if (TykhoiH2>0)
				fKhoiluongPT.fGiatri = CData.Lam_Tron(TykhoiH2*2); // M = 2.d
			// The percentage route runs only when no ratio produced a molar mass; otherwise n is
			// not solved here and the returned text stays empty.
			if (fKhoiluongPT.fGiatri == 0){
				sHuongdan = "Gọi công thức ankan là CₙH₂ₙ₊₂ ta có:\n";
				if (fPhantramC>0){ // %mC = 12n/(14n+2)
					fGiatri = CData.Lam_Tron(fPhantramC/100);
					sHuongdan += "12n/(14n+2)="+String.valueOf(fGiatri)+"\n";
					// Solving 12n = p(14n+2) gives n = 2p/(12-14p); p=0.8 gives 1.6/0.8 = 2, so
					// the alkane has 2 carbons and 6 hydrogens.
					fGiatri = CData.Lam_Tron(2*fGiatri/(12-14*fGiatri));
					if (CData.Kiemtra_Chan(fGiatri)>0){
						hsCacbon.iGiatri  = (int)fGiatri;
						sHuongdan += "Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
						hsHidro.iGiatri = hsCacbon.iGiatri*2+2;
					}else{
						String sGiatri = String.valueOf(fGiatri);
						int length = sGiatri.length();
						int index = sGiatri.indexOf(".");
						if (index>0){
							String sPhanchan = sGiatri.substring(0, index);
							String sPhanle = sGiatri.substring(index+1, length);
							if (Integer.valueOf(sPhanchan)>0)
								if (sPhanle.indexOf("0")>=0){
									hsCacbon.iGiatri = (int) fGiatri;
									sHuongdan += "Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
									hsHidro.iGiatri = hsCacbon.iGiatri*2+2;
								}
						}
					}
				}
				// This runs after the carbon route, so when both percentages are given its result
				// overwrites n.
				if (fPhantramH>0){ // %mH=(2n+2)/(14n+2)
					fGiatri = CData.Lam_Tron(fPhantramH/100);
					sHuongdan += "(2n+2)/(14n+2)="+String.valueOf(fGiatri)+"\n";
					// Solving 2n+2 = q(14n+2) gives n = (2-2q)/(14q-2); q=0.2 gives 1.6/0.8 = 2.
					fGiatri = CData.Lam_Tron((2-2*fGiatri)/(14*fGiatri-2));
					if (CData.Kiemtra_Chan(fGiatri)>0){
						hsCacbon.iGiatri  = (int)fGiatri;
						sHuongdan += "Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
						hsHidro.iGiatri = hsCacbon.iGiatri*2+2;
					}else{
						String sGiatri = String.valueOf(fGiatri);
						int length = sGiatri.length();
						int index = sGiatri.indexOf(".");
						if (index>0){
							String sPhanchan = sGiatri.substring(0, index);
							String sPhanle = sGiatri.substring(index+1, length);
							if (Integer.valueOf(sPhanchan)>0)
								if (sPhanle.indexOf("0")>=0){
									hsCacbon.iGiatri = (int) fGiatri;
									sHuongdan += "Giải ra ta được n="+String.valueOf(hsCacbon.iGiatri)+"\n";
									hsHidro.iGiatri = hsCacbon.iGiatri*2+2;
								}
						}
					}
				}
				// Uses whatever n and hydrogen counts the object now holds, including earlier
				// values if neither route set them; n=2 gives 24+6 = 30. Set_Congthuc then
				// refreshes the formula from the new counts.
				fKhoiluongPT.fGiatri = hsCacbon.iGiatri*12+hsHidro.iGiatri;
				Set_Congthuc();
			}
		}
		return sHuongdan;
	}
}
