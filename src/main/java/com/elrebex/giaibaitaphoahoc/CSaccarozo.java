package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CSaccarozo extends CHopchatHuucoCoNhomChuc {
	
	CSaccarozo(){
		// 12, 22 and 11 match C₁₂H₂₂O₁₁.
		super(12, 22, 11, -1);
		Trangthai = TRANGTHAI.Ran;
		Set_Congthuc();
		Set_KhoiluongPT();
		sCongthucCautao = sCongthuc;
		sTen = "Saccarozo";
	}

	CSaccarozo(CSaccarozo  Gluco)
	{
		super(12, 22, 11, -1);
		fKhoiluong = Gluco.fKhoiluong;
		fThetich = Gluco.fThetich;
		fSomol = Gluco.fSomol;
		Trangthai = Gluco.Trangthai;
		sTen = Gluco.sTen;
		sCongthucCautao = Gluco.sCongthucCautao;
		sCongthuc = Gluco.sCongthuc;
	}

	
	@Override
	String Get_Class()
	{
		return "Saccarozo";
	}

	// Đây chỉ là tác dụng với bazo yếu không tan trong nước như Cu(OH)₂
	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		// Returns an empty list, never null, when the base does not react.
		ArrayList<CPhan_ung> lstPhanung =new ArrayList<CPhan_ung> ();

		// Tạo kim loại cho việc tạo muối
		CKimloai Kimloai = Bazo.Get_Kimloai();

		// Tạo chất tham gia
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		// Tạo chất tạo thành
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

		// Only Cu(OH)₂, and only when no conditions list is given. Any conditions, even an empty
		// list, skip the reaction.
		if ((Bazo.sCongthuc.equals("Cu(OH)₂")) && (tmpDieukien == null)) {
			// Cu(OH)₂ + 2C₁₂H₂₂O₁₁  => (C₁₂H₂₁O₁₁)₂Cu + 2H₂O

			// Tạo saccarozo
			CSaccarozo Saccarozo = new CSaccarozo(this);
			Saccarozo.sCongthuc = Saccarozo.sCongthucCautao;

			// Tạo chất tham gia phản ứng
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Saccarozo);
			// Setup hệ số
			tmpThamgia.iHeso.iGiatri = 2;
			// Thêm saccarozo vào vế trái

			Vetrai.add(tmpThamgia);

			// Tạo bazo
			CBazo tmpBazo = new CBazo(Bazo);
			// Tạo chất tham gia phản ứng
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
			// Setup hệ số
			tmpThamgia1.iHeso.iGiatri = 1;
			// Thêm bazo vào vế trái
			Vetrai.add(tmpThamgia1);

			// Tạo nguyên tử
			ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat> ();
			// The element list is C₁₂H₂₁O₁₁, matching sCongthuc below.
			CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12.0F);
			CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 12);
			tmpList.add(tmpThanhphan);

			tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1.0F);
			tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 21);
			tmpList.add(tmpThanhphan);

			tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16.0F);
			tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 11);
			tmpList.add(tmpThanhphan);

			// tạo gốc hidro cacbon
			CHidroCacbon Hidro = new CHidroCacbon(tmpList);
			// tạo công thức tên gốc
			Hidro.sCongthuc = "C₁₂H₂₁O₁₁";
			// tạo phân tử khối
			Hidro.fKhoiluongPT = new FloatGiatri(341.0F);
			// Tạo muối
			CMuoiHuuco Huuco = new CMuoiHuuco(Hidro, Kimloai);
			// Tạo chất tạo thành sau phản ứng
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
			// Setup hệ số
			tmpTaothanh.iHeso.iGiatri = 1;
			// Thêm muối vào Vế phải
			Vephai.add(tmpTaothanh);

			// Tạo nước
			CNuoc Nuoc = new CNuoc();
			// Tạo chất tạo thành sau phản ứng
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
			// Setup hệ số
			tmpTaothanh1.iHeso.iGiatri = 2;
			// Thêm nước vào Vế phải
			Vephai.add(tmpTaothanh1);

			// Tạo phản ứng
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			// Setup cân bằng là 1
			pung.Cbang = 1;

			// Thêm phản ứng
			lstPhanung.add(pung);
		}

		return lstPhanung;
	}


	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{

		// Tạo chất tham gia
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		// Tạo chất tạo thành
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

		ArrayList<CPhan_ung> lstPhanung =new ArrayList<CPhan_ung> ();

		// Saccarozo + O₂ ==> CO₂ +  H₂O
		if (Phikim.Get_Congthuc().equals("O") )
		{
			// Tạo saccarozo
			CSaccarozo Ruou = new CSaccarozo (this);
			Ruou.sCongthucCautao = Ruou.sCongthuc;
			// Tạo chất tham gia phản ứng
			CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
			tmpThamgia.iHeso.iGiatri = 1;
			// Thêm vào vế trái
			Vetrai.add(tmpThamgia);


			// Tạo phi kim
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);

			// Tạo chất tham gia phản ứng
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
			// 12 O₂ gives 12 CO₂ and 11 H₂O: O is 11 + 24 = 35 on each side and H is 22.
			tmpThamgia1.iHeso.iGiatri = 12;
			// Thêm vào vế trái
			Vetrai.add(tmpThamgia1);


			// Vế phải

			// Tạo phi kim cho việc tạo oxit
			CPhikim Cacbon = new CPhikim ("Cacbon", "C", 2, 4, 12.0F);

			// Tạo ôxit
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);

			// Tạo chất tạo thành sau phản ứng
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri = 12 ;
			// Thêm CO₂ vào Vế phải
			Vephai.add(tmpTaothanh);

			// Tạo nước
			CNuoc Nuoc = new CNuoc();
			// Tạo chất tạo thành sau phản ứng
			CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh1.iHeso.iGiatri = 11;
			// Thêm nước vào Vế phải
			Vephai.add(tmpTaothanh1);

			// Tạo phản ứng
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			// Setup cân bằng là 1
			pung.Cbang = 1;

			// Thêm phản ứng
			lstPhanung.add(pung);
		}

		return lstPhanung;
	}

	// Thủy phân cho ra các monosaccarit, ở đây là glucozo và fructozo
	@Override
	ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien)
	{
		// Tạo chất tham gia
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		// Tạo chất tạo thành
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

		// The water is not checked and the caller's object goes into the equation without a copy,
		// so this always returns one reaction.
		ArrayList<CPhan_ung> lstPhanung =new ArrayList<CPhan_ung> ();

		// Saccarozo + H₂O ==> Glucozo + Fructozo
		// Tạo saccarozo
		CSaccarozo Ruou = new CSaccarozo (this);
		Ruou.sCongthucCautao = Ruou.sCongthuc;
		// Tạo chất tham gia phản ứng
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
		tmpThamgia.iHeso.iGiatri = 1;
		// Thêm vào vế trái
		Vetrai.add(tmpThamgia);


		// Tạo chất tham gia phản ứng
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
		tmpThamgia1.iHeso.iGiatri = 1;
		// Thêm nước vào vế trái
		Vetrai.add(tmpThamgia1);

		// Vế phải
		// Tạo glucozo
		CGlucozo Gluco = new CGlucozo ();
		Gluco.sCongthucCautao = Gluco.sCongthuc;

		// Tạo chất tạo thành sau phản ứng
		CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Gluco);
		tmpTaothanh.iHeso.iGiatri = 1 ;
		// Thêm glucozo vào Vế phải
		Vephai.add(tmpTaothanh);

		// Tạo fructozo
		CFructozo Fructo = new CFructozo ();
		Fructo.sCongthucCautao = Fructo.sCongthuc;

		// Tạo chất tạo thành sau phản ứng
		CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Fructo);
		tmpTaothanh1.iHeso.iGiatri = 1;
		// Thêm fructozo vào Vế phải
		Vephai.add(tmpTaothanh1);

		// Tạo phản ứng
		CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
		// Setup cân bằng là 1
		pung.Cbang = 1;

		// Thêm phản ứng
		lstPhanung.add(pung);

		return lstPhanung;
	}


	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
	{

		// Only BAZO is routed; any other class returns an empty list.
		String sClass = Hopchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

		if ( sClass.equals("BAZO") )
		{
			// Ép kiểu lại thành bazo
			CBazo Bazo = (CBazo)Hopchat;

			lstPhanung = Tacdung(Bazo, tmpDieukien);
		}

		return lstPhanung;
	}

}
