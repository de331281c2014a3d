package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//************************ Class Axit Benzoic ****************************//
// Muc dich: Tinh toan cac pham vi lien quan den axit benzoic
// 	Axit benzoic la hop chat huu co co nhom chuc (-COOH) lien ket voi
//	vong benzen (C₆H₅-), vi vay gom 2 phan: goc hidrocacbon va nhom chuc
//*****************************************************************//
public class CAxitBenzoic extends CHopchatHuucoCoNhomChuc{
	
	/**
	 * The aromatic part is C₆H₅. The acid group is kept apart as Nhomchuc.
	 */
	public CAxitBenzoic()			{
		// Khoi tao thanh phan Hidro Cacbon
		this.HidroCacbon = new CHidroCacbon(6,5);
		// Khoi tao thanh phan nhom chuc
		ArrayList <CThanhphanHopchat> head = new ArrayList <CThanhphanHopchat>();
		CNguyento pointer = new CNguyento("Cacbon", "C", 2, 4, (float)12.0);
		CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		pointer = new CNguyento("Oxi", "O", 2, 6, (float)16.0);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		pointer = new CNguyento("Oxi", "O", 2, 6, (float)16.0);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		pointer = new CNguyento("Hidro", "H", 1, 1, (float)1.0);
		temp = new CThanhphanHopchat(pointer, 1);
		head.add(temp);
		this.Nhomchuc = new CHopchat(head);
		this.Nhomchuc.sTen="Nhóm chức axit";
		//
		this.sTen = "Axit Benzoic";
		this.sCongthuc = "C₆H₅COOH";
		this.sCongthucCautao = this.sCongthuc;
		// The fixed molar mass is 7·12 + 6·1 + 2·16 = 122.
		this.fKhoiluongPT = new FloatGiatri((float)122.0);
		this.Trangthai = TRANGTHAI.Ran;
		this.SoNhomchuc = 1;
	}
	// Tao doi
	CAxitBenzoic(CAxitBenzoic Phenol)	{
		this.HidroCacbon = new CHidroCacbon(6,5);
		// Nhomchuc is rebuilt through the CHopchat constructor.
		this.Nhomchuc = new CHopchat(Phenol.Nhomchuc);
		this.sTen = Phenol.sTen;
		this.sCongthuc = Phenol.sCongthuc;
		this.sCongthucCautao = Phenol.sCongthucCautao;
		this.fKhoiluong = Phenol.fKhoiluong;
		// fKhoiluongPT is assigned by reference, so the copy and the source share one mass object.
		this.fKhoiluongPT = Phenol.fKhoiluongPT;
		this.fThetich = Phenol.fThetich;
		this.fSomol = Phenol.fSomol;
	}
	
	// Tra loi phan ung voi kim loai
	ArrayList <CPhan_ung>	Tacdung(CKimloai Natri, ArrayList<String> tmpDieukien)	{
		ArrayList <CPhan_ung> 		lstPhanung=null;
		String		sTemp = Natri.Get_Congthuc();
		CPhan_ung	pung;
		// Only Na and K react. Any other metal returns null. The balance is 2 C₆H₅COOH + 2 M → 2
		// C₆H₅COOM + H₂.
		if(sTemp.equals("Na") || sTemp.equals("K"))	{
			ArrayList <CChatThamgia_PT>	Vetrai = new ArrayList <CChatThamgia_PT>();
			ArrayList <CChatTaoThanh_PT> Vephai = new ArrayList <CChatTaoThanh_PT>();
			CChatThamgia_PT	tmpThamgia;
			lstPhanung = new ArrayList<CPhan_ung>();
			CAxitBenzoic	Ruou = new CAxitBenzoic(this);
			tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri=2;
			Vetrai.add(tmpThamgia);
			// The reactant metal and the salt's metal are separate copies.
			CKimloai	natri = new CKimloai(Natri);
			tmpThamgia = new CChatThamgia_PT(natri);
			tmpThamgia.iHeso.iGiatri=2;
			Vetrai.add(tmpThamgia);
			// Chat tao thanh :
			// Vephai = Muoi
			CKimloai Kimloai = new CKimloai(Natri);
			// Tao_Muoi gives null unless the hydrocarbon part has a positive carbon count.
			CMuoiHuuco Muoi = this.Tao_Muoi(Kimloai);
			CChatTaoThanh_PT	tmpTaothanh = new CChatTaoThanh_PT(Muoi);
			tmpTaothanh.iHeso.iGiatri=2;
			Vephai.add(tmpTaothanh);
			//Vephai = Hidro
			CPhikim	Hidro = new CPhikim("Hidro", "H", 1, 1, (float)1.0);
			tmpTaothanh = new CChatTaoThanh_PT(Hidro);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	// Tra loi phan ung voi Bazo
	ArrayList <CPhan_ung>	Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)	{
		ArrayList <CPhan_ung> 		lstPhanung=null;
		CPhan_ung	pung;
		// Only an exact "NaOH" match reacts, in a 1:1 → 1:1 balance. Other bases return null.
		if(Bazo.Get_Congthuc().equals("NaOH"))	{
			ArrayList <CChatThamgia_PT>	Vetrai = new ArrayList <CChatThamgia_PT>();
			ArrayList <CChatTaoThanh_PT> Vephai = new ArrayList <CChatTaoThanh_PT>();
			CChatThamgia_PT	tmpThamgia, tmpThamgia1;
			lstPhanung = new ArrayList<CPhan_ung>();
			CAxitBenzoic	Ruou = new CAxitBenzoic(this);
			tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			CBazo		natri = new CBazo(Bazo);
			tmpThamgia1 = new CChatThamgia_PT(natri);
			tmpThamgia1.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia1);
			// Chat tao thanh :
			// Vephai = Muoi
			CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());
			CMuoiHuuco Muoi = this.Tao_Muoi(Kimloai);
			CChatTaoThanh_PT	tmpTaothanh = new CChatTaoThanh_PT(Muoi);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			//Vephai = H2O
			CNuoc	Nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	// Tra loi phan ung voi phikim
	ArrayList <CPhan_ung>	Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)	{
		ArrayList <CPhan_ung> 		lstPhanung=null;
		CPhan_ung	pung;
		int			i;
		// The match is on the molecular formula, so Br₂ must carry its subscript. The balance is 1
		// + Br₂ → m-bromobenzoic acid + HBr.
		if(Phikim.Get_CongthucPT().equals("Br₂"))	{
			ArrayList <CChatThamgia_PT>	Vetrai = new ArrayList <CChatThamgia_PT>();
			ArrayList <CChatTaoThanh_PT> Vephai = new ArrayList <CChatTaoThanh_PT>();
			CChatThamgia_PT	tmpThamgia, tmpThamgia1;
			lstPhanung = new ArrayList<CPhan_ung>();
			CAxitBenzoic	Ruou = new CAxitBenzoic(this);
			tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			CPhikim		natri = new CPhikim(Phikim);
			tmpThamgia1 = new CChatThamgia_PT(natri);
			tmpThamgia1.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia1);
			// Chat tao thanh :
			// Vephai = axit m-brombenzoic
			CHopchat AxitBromBenzoic = CData.TaoChat("BrC₆H₄COOH").Hopchat;
			CChatTaoThanh_PT	tmpTaothanh = new CChatTaoThanh_PT(AxitBromBenzoic);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			// Vephai = axit HBr
			CGocAxit gAxit = null;
			// The Br acid residue is looked up in CData.ListGocAxit. If no entry matches, null is
			// passed to CAxit.
			for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)	{
				if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br"))	{
					gAxit = CData.ListGocAxit.GocAxit.get(i);
					break;
				}
			}
			CAxit	Axit = new CAxit(gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Axit);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	// Tra loi phan ung voi axit
	ArrayList <CPhan_ung>	Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)	{
		ArrayList <CPhan_ung> 		lstPhanung=null;
		CPhan_ung	pung;
		// The balance is 1 + HNO₃ → m-nitrobenzoic acid + H₂O. Any other acid returns null.
		if(Axit.Get_Congthuc().equals("HNO₃"))	{
			ArrayList <CChatThamgia_PT>	Vetrai = new ArrayList <CChatThamgia_PT>();
			ArrayList <CChatTaoThanh_PT> Vephai = new ArrayList <CChatTaoThanh_PT>();
			CChatThamgia_PT	tmpThamgia, tmpThamgia1;
			CAxitBenzoic	AxitBenzoic = new CAxitBenzoic(this);
			tmpThamgia = new CChatThamgia_PT(AxitBenzoic);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			CAxit		tmpAxit = new CAxit(Axit);
			tmpThamgia1 = new CChatThamgia_PT(tmpAxit);
			tmpThamgia1.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia1);
			// Chat tao thanh :
			// Vephai = axit m-nitrobenzoic
			CHopchat NitroAren = CData.TaoChat("O₂NC₆H₄COOH").Hopchat;
			CChatTaoThanh_PT	tmpTaothanh = new CChatTaoThanh_PT(NitroAren);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			//Vephai = H2O
			CNuoc	nuoc = new CNuoc();
			tmpTaothanh = new CChatTaoThanh_PT(nuoc);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			// The list is created only once a reaction exists, so a non-match returns null.
			lstPhanung = new ArrayList<CPhan_ung>();
			lstPhanung.add(pung);
		}
		return lstPhanung;
	}
	
	
	// Tao muoi voi 1 nguyen to kim loai cho truoc
	CMuoiHuuco Tao_Muoi(CKimloai Kimloai)	{
		CMuoiHuuco	Muoi = null;
		if(this.HidroCacbon.hsCacbon.iGiatri>0)	{
			Muoi = new CMuoiHuuco(this.HidroCacbon, Kimloai, this.SoNhomchuc, this.Nhomchuc.sCongthuc);
		}
		return Muoi;
	}
	
	// Lop dac trung cua hop chat
	String Get_Class()	{ return "Axit Benzoic";}
	
	
	// Tra loi phan ung, chi lay gia tri tra ve
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
		
		// Only AXIT and BAZO are routed here. The casts rely on Get_Class matching the runtime
		// type. Other classes return null.
		String sClass = Hopchat.Get_Class();
		ArrayList <CPhan_ung> 		lstPhanung = null;
		if(sClass.equals("AXIT"))	{
			CAxit	Axit = (CAxit) Hopchat;
			lstPhanung = this.Tacdung(Axit, tmpDieukien);
		}
		if(sClass.equals("BAZO"))	{
			CBazo Bazo = (CBazo) Hopchat;
			lstPhanung = this.Tacdung(Bazo, tmpDieukien);
		}
		return lstPhanung;
	}
	
}
