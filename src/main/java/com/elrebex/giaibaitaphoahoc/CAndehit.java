/*
 * Models an organic compound whose functional group is "CHO", built on CHopchatHuucoCoNhomChuc,
 * and turns its reactions into CPhan_ung equation objects. The Tacdung overloads cover a nonmetal
 * given as "O", "H" or "Br", the salt "AgNO₃" when the first condition is "NH₃", and the base
 * "Cu(OH)₂" when the first condition is "NaOH". Each reaction copies this compound with the copy
 * constructor and puts it on the left side. It then wraps every reactant and product in
 * CChatThamgia_PT or CChatTaoThanh_PT, with the coefficient in iHeso, and sets Cbang on the new
 * CPhan_ung. Tao_Muoi builds the organic ammonium salt used as a product in the silver reactions.
 * Unmatched formulas or conditions return null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Every constructor passes "CHO" as the functional group formula; only the carbon-count and
 * radical-based constructors set sTen here, and the others keep whatever the superclass assigns.
 */
public class CAndehit extends CHopchatHuucoCoNhomChuc{

	
	public CAndehit()
	{
		super("CHO", "R");
	}
	
	public CAndehit(int Nhom)
	{
		super("CHO", Nhom);
	}
	
	public CAndehit(int Nhom, String sKyhieu)
	{
		super("CHO", Nhom, sKyhieu);
	}
	
	public CAndehit(int Nhom, int No)
	{
		super("CHO", Nhom, No);
	}
	
	public CAndehit(int Nhom, int No, String sKyhieu)
	{
		super("CHO", Nhom, No, sKyhieu);
	}
	
	CAndehit(int Cacbon, int Nhom, int No)
	{
		super("CHO", Cacbon, Nhom, No);
		// Only carbon counts 0 and 1 get a specific name; any other count keeps the name the
		// superclass set.
		if(Cacbon == 0)
			sTen = "Andehit formic";
		if(Cacbon == 1)
			sTen = "Andehit axetic";
	}
	
	CAndehit(CHidroCacbon HC, int Nhom, int No)
	{
		super(HC, "CHO", Nhom, No);
		// The name is the generic "Andehit" whatever radical HC is.
		sTen = "Andehit";
	}
	
	CAndehit (int Cacbon, int Hidro, int Oxi, int Nito)
	{
		super("CHO", Cacbon, Hidro, Oxi, Nito);
	}
	// Hàm sao chép
	CAndehit(CAndehit Andehit)
	{
		// The radical is deep-copied only when present, and Nhomchuc goes through the CHopchat
		// copy constructor. Every other field is plain assignment, so object-typed fields such as
		// fKhoiluongPT (its fGiatri is read below) are shared with the source.
		if(Andehit.HidroCacbon != null)
			this.HidroCacbon = new CHidroCacbon(Andehit.HidroCacbon);
		this.Nhomchuc = new CHopchat(Andehit.Nhomchuc);
		this.SoNhomchuc = Andehit.SoNhomchuc;
		this.fKhoiluong = Andehit.fKhoiluong;
		this.fKhoiluongPT = Andehit.fKhoiluongPT;
		this.iTyle = Andehit.iTyle;
		this.fThetich = Andehit.fThetich;
		this.sCongthuc = Andehit.sCongthuc;
		this.sCongthucCautao = Andehit.sCongthucCautao;
		this.sTen = Andehit.sTen;
		this.fSomol = Andehit.fSomol;
	}
	
	
	// Hàm xác định lớp đối tượng
	@Override
	String Get_Class()
	{
		// The CHopchat overload of Tacdung dispatches on these Get_Class strings, so the value
		// must stay stable.
		return "Andehit";
	}

	// Hàm xét tác dụng của Andehit lên Phikim (Phi Kim Loại)
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
		// Stays null unless the formula is "O", "H" or "Br". The "Br" branch creates the list
		// first and can return it empty when the radical has no component list.
		ArrayList<CPhan_ung> lstPhanung = null;
		CChatThamgia_PT tmpThamgia;
		// Trả về danh sách các Phản ứng
		// Sẽ là null nếu không có tác dụng

		String sTemp = Phikim.Get_Congthuc();
		// The oxygen case splits on the first condition string. "oxi hóa không hoàn toàn" gives
		// the oxidation to acid; any other or missing condition gives full combustion.
		if (sTemp.equals("O")) {
			// Trường hợp nhận được nguyên tố oxi
			if(tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("oxi hóa không hoàn toàn"))
			{
				// Nếu điều kiện là oxi hóa không hoàn toàn
				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
				lstPhanung = new ArrayList<CPhan_ung>();

				
				// Builds 2 aldehyde + 1 O₂ → 2 acid. A copy is used so later changes to
				// coefficients or formulas never touch this object.
				CAndehit Andehit1 = new CAndehit(this);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Andehit1);
				tmpThamgia1.iHeso.iGiatri = 2;
				Vetrai.add(tmpThamgia1);
				
				CPhikim phikim = new CPhikim(Phikim);
				// The oxygen nonmetal is copied and its atom count set to 2, so it appears as the
				// two-atom molecule; every branch below does the same for O, H and Br.
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(phikim);
				tmpThamgia2.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia2);
				
				CAxitAxetic Andehit; 
				if(HidroCacbon != null)
				{
					// The numeric carbon count is passed to CAxitAxetic only when the carbon
					// coefficient has no symbolic text. Otherwise the acid is built from the group
					// count alone.
					if(HidroCacbon.hsCacbon != null && HidroCacbon.hsCacbon.iGiatri >= 0 &&
							HidroCacbon.hsCacbon.sCongthuc.isEmpty() == true)
					{
						Andehit = new CAxitAxetic(HidroCacbon.hsCacbon.iGiatri, 1, No);
					}
					else
						Andehit = new CAxitAxetic(SoNhomchuc, No);
					
				}
				else
					Andehit = new CAxitAxetic(SoNhomchuc, No);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Andehit);
				tmpTaothanh.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh);
				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
				lstPhanung.add(pung);
				
			}
			else
			{
				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
				lstPhanung = new ArrayList<CPhan_ung>();
				boolean flag = false;
				CChatThamgia_PT tmpThamgia1;
				
				
				// Combustion with numbers needs both the carbon and hydrogen coefficients of the
				// radical. If either is missing, flag stays false and the symbolic general formula
				// below is used.
				if(HidroCacbon == null || !(HidroCacbon.hsCacbon != null && HidroCacbon.hsHidro != null))
				{
					// Trường hợp không có số cacbon, số hidro
					// Xử lý bằng công thức tổng quát bên dưới
				}
				else
				{
					// Đã có số cacbon và số hidro
					if(HidroCacbon.hsCacbon.iGiatri > 0 && HidroCacbon.hsHidro.iGiatri > 0 &&
							SoNhomchuc > 0 && SoNhomchuc < 3)
					{
						// Có giá trị Cacbon và Hidro và số nhóm chức
						// và số nhóm chức bằng 1 hoặc 2
						CAndehit hhHuuco1 = new CAndehit(this);
						// Each CHO group adds one carbon and one hydrogen, so the sHeso index is
						// the radical count plus SoNhomchuc. Example: a radical with C=1, H=3 and
						// one group uses indexes 2 and 4.
						if(SoNhomchuc == 1)
							hhHuuco1.sCongthuc = "C" + CData.sHeso[HidroCacbon.hsCacbon.iGiatri + 1] +
									"H" + CData.sHeso[HidroCacbon.hsHidro.iGiatri + 1] + "O";
						if(SoNhomchuc == 2)
							hhHuuco1.sCongthuc = "C" + CData.sHeso[HidroCacbon.hsCacbon.iGiatri + 2] +
									"H" + CData.sHeso[HidroCacbon.hsHidro.iGiatri + 2] + "O₂";
						hhHuuco1.sCongthucCautao = hhHuuco1.sCongthuc;
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(hhHuuco1);
						tmpThamgia2.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia2);
						
						CPhikim phikim = new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						tmpThamgia1 = new CChatThamgia_PT(phikim);
						// Tính hệ số của oxi
						int temp = (HidroCacbon.hsCacbon.iGiatri + SoNhomchuc)*2 +
								(HidroCacbon.hsHidro.iGiatri + SoNhomchuc)/2;
						// temp is the oxygen atoms needed for the products, 2·(C+k) for CO₂ plus
						// (H+k)/2 for water, where k is SoNhomchuc. The k oxygen atoms already in
						// the molecule are subtracted, then halved for O₂. Example: C=1, H=3, k=1
						// gives temp = 4 + 2 = 6, and 6 − 1 = 5 is odd, so the coefficient becomes
						// 5/2.
						if((temp- SoNhomchuc)%2 == 0)
							tmpThamgia1.iHeso.iGiatri = (temp- SoNhomchuc)/2;
						else
						{
							// An odd oxygen count cannot be a whole number of O₂, so the value
							// goes into fGiatri and the text form "5/2" goes into sCongthuc
							// instead of iGiatri.
							tmpThamgia1.iHeso.fGiatri = (temp- SoNhomchuc)/2f;
							tmpThamgia1.iHeso.sCongthuc = (temp- SoNhomchuc) + "/2";
						}
						Vetrai.add(tmpThamgia1);

						// The carbon built here exists only to make the CO₂ product. Valence 4 and
						// gas state are set before it is wrapped, so the oxide is formed with that
						// valence.
						CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
						Cacbon.Set_Hoatri(4);
						
						COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
						// CO₂ takes one per carbon, radical plus one per group. Water takes half
						// the total hydrogen, using integer division, so an odd H+k drops the
						// half. Example: C=1, H=3, k=1 gives 2 CO₂ and 4/2 = 2 H₂O.
						tmpTaothanh.iHeso.iGiatri = HidroCacbon.hsCacbon.iGiatri + SoNhomchuc;
						Vephai.add(tmpTaothanh);
						CNuoc Nuoc = new CNuoc();
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh1.iHeso.iGiatri = (HidroCacbon.hsHidro.iGiatri + 
								SoNhomchuc)/2;
						Vephai.add(tmpTaothanh1);
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang = 1;
						String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
						lstPhanung.add(pung);
						flag = true;
					}
					else
					{
						
						// Reached when a count is not positive or the group count is outside 1..2.
						// Only a zero carbon count is handled, chosen by exact float equality of
						// fKhoiluongPT with 30 or 58; any other mass leaves flag false for the
						// general formula.
						if(HidroCacbon.hsCacbon.iGiatri == 0)
						{
							// The value 30 is the case the code's own comment marks as formic. It
							// is balanced with an O₂ coefficient of 1, a CO₂ coefficient of 0 +
							// SoNhomchuc and water of (H + SoNhomchuc)/2.
							if(fKhoiluongPT.fGiatri == 30)
							{
								// Nếu andehit là Formic
								CAndehit hhHuuco1 = new CAndehit(this);
								CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(hhHuuco1);
								tmpThamgia2.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia2);
								
								CPhikim phikim = new CPhikim(Phikim);
								phikim.Set_SoNguyentu(2);
								CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim);
								tmpThamgia3.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia3);
								
								CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
								Cacbon.Set_Hoatri(4);
								
								COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
								OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
								tmpTaothanh.iHeso.iGiatri = HidroCacbon.hsCacbon.iGiatri + SoNhomchuc;
								Vephai.add(tmpTaothanh);

								CNuoc Nuoc = new CNuoc();
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
								tmpTaothanh1.iHeso.iGiatri = (HidroCacbon.hsHidro.iGiatri + 
										SoNhomchuc)/2;
								Vephai.add(tmpTaothanh1);
								CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
								pung.Cbang = 1;
								String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
								lstPhanung.add(pung);
								flag = true;
							}
							if(fKhoiluongPT.fGiatri == 58)
							{
								// Nếu khối lượng phân tử là 58
								CAndehit hhHuuco = new CAndehit(this);
								CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(hhHuuco);
								tmpThamgia2.iHeso.iGiatri = 1;
								Vetrai.add(tmpThamgia2);

								CPhikim phikim = new CPhikim(Phikim);
								phikim.Set_SoNguyentu(2);
								CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(phikim);
								// iGiatri is zeroed and the fractional 1.5 is stored in fGiatri,
								// since this O₂ coefficient is not whole.
								tmpThamgia3.iHeso.iGiatri = 0;
								tmpThamgia3.iHeso.fGiatri = 1.5f;
								Vetrai.add(tmpThamgia3);
								
								CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
								Cacbon.Set_Hoatri(4);
								
								COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
								OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
								tmpTaothanh.iHeso.iGiatri = HidroCacbon.hsCacbon.iGiatri + SoNhomchuc;
								Vephai.add(tmpTaothanh);

								CNuoc Nuoc = new CNuoc();
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
								tmpTaothanh1.iHeso.iGiatri = (HidroCacbon.hsHidro.iGiatri + 
										SoNhomchuc)/2;
								Vephai.add(tmpTaothanh1);
								
								CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
								pung.Cbang = 1;
								String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
								lstPhanung.add(pung);
								flag = true;
							}
						}
						
					}
				}
				// Fallback when no numeric equation was built. It writes symbolic coefficients in
				// sCongthuc rather than numbers, chosen by whether No equals 1 and by the group
				// count.
				if(flag == false)
				{
					// Trường hợp andehit có công thức tổng quát
					CAndehit hhHuuco = new CAndehit(this);
					// One group: CₙH₂ₙO + (3n−1)/2 O₂ → n CO₂ + n H₂O, with oxygen 1 + 3n − 1 = 2n
					// + n. Two groups: CₙH₂ₙ₋₂O₂ + (3n−3)/2 O₂ → n CO₂ + (n−1) H₂O, with 2 + 3n −
					// 3 = 2n + n − 1. Any other group count keeps the copied formula and gets no
					// oxygen or water text.
					if(No == 1)
					{
						if(SoNhomchuc == 1)
							hhHuuco.sCongthuc = "CₙH₂ₙO";
						else
							if(SoNhomchuc == 2)
							hhHuuco.sCongthuc = "CₙH₂ₙ₋₂O₂";
						hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(hhHuuco);
						tmpThamgia2.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia2);
						
						CPhikim phikim = new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						tmpThamgia1 = new CChatThamgia_PT(phikim);
						// Tính hệ số của oxi
						if(SoNhomchuc == 1)
							tmpThamgia1.iHeso.sCongthuc = "(3n-1)/2";
						if(SoNhomchuc == 2)
							tmpThamgia1.iHeso.sCongthuc = "(3n-3)/2";
						Vetrai.add(tmpThamgia1);

						
						// Tạo thành Cacbon đioxit
						CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
						Cacbon.Set_Hoatri(4);
						COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
						tmpTaothanh.iHeso.sCongthuc = "n";
						Vephai.add(tmpTaothanh);
						// Tạo thành Nước
						CNuoc Nuoc = new CNuoc();
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
						// Tính hệ số của nước
						if(SoNhomchuc == 1)
							tmpTaothanh1.iHeso.sCongthuc = "n";
						if(SoNhomchuc == 2)
							tmpTaothanh1.iHeso.sCongthuc = "(n-1)";
						Vephai.add(tmpTaothanh1);
						// Tạo phản ứng và in ra màn hình
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang = 1;
						String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
						lstPhanung.add(pung);
					}
					else
					{
						// The symbolic coefficients use x, y and z. For one group the O₂ text is
						// (x+y/4−1/2), otherwise (x+y/4−z/2), with x for CO₂ and y/2 for water.
						// For one group this balances as 1 + 2x + y/2 − 1 = 2x + y/2.
						if(SoNhomchuc == 1)
							hhHuuco.sCongthuc = "C\u2093H\u209dO";
						else
							hhHuuco.sCongthuc = "C\u2093H\u209dO\u209e";
						hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(hhHuuco);
						tmpThamgia2.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia2);
						
						CPhikim phikim = new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						// Uses the method-level tmpThamgia rather than a new local; the "H" branch
						// assigns it again, and only one of the two branches runs.
						tmpThamgia = new CChatThamgia_PT(phikim);
						// Tính hệ số của oxi
						if(SoNhomchuc == 1)
							tmpThamgia.iHeso.sCongthuc = "(x+y/4-1/2)";
						else
							tmpThamgia.iHeso.sCongthuc = "(x+y/4-z/2)";
						Vetrai.add(tmpThamgia);
						
						// Tạo thành Cacbon đioxit
						CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
						Cacbon.Set_Hoatri(4);
						COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
						tmpTaothanh.iHeso.sCongthuc = "x";
						Vephai.add(tmpTaothanh);
						// Tạo thành Nước
						CNuoc Nuoc = new CNuoc();
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
						// Tính hệ số của nước
						tmpTaothanh1.iHeso.sCongthuc = "y/2";
						Vephai.add(tmpTaothanh1);
						// Tạo phản ứng và in ra màn hình
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang = 1;
						String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
						lstPhanung.add(pung);
					}
				}
				
			}
		}
		
		// Hydrogen addition: 1 aldehyde + H₂ → 1 product built as CEtylic. Runs independently of
		// the oxygen block, which cannot also match because the formula is compared by equality.
		if(sTemp.equals("H"))
		{
			ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
			ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
			lstPhanung = new ArrayList<CPhan_ung>();
			
			CAndehit Andehit1 = new CAndehit(this);
			CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Andehit1);
			tmpThamgia1.iHeso.iGiatri = 1;
			Vetrai.add(tmpThamgia1);
			
			CPhikim phikim = new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT(phikim);
			// H₂ covers each CHO group plus each Sonoidoi of the radical. Example: two groups and
			// Sonoidoi 1 give 3. A non-positive group count falls back to the text "n".
			if(SoNhomchuc > 0)
			{
				if(HidroCacbon != null && HidroCacbon.Sonoidoi == 0)
					tmpThamgia.iHeso.iGiatri = SoNhomchuc;
				else
					if(HidroCacbon != null && HidroCacbon.Sonoidoi > 0)
						tmpThamgia.iHeso.iGiatri = SoNhomchuc + HidroCacbon.Sonoidoi;
					else
						if(HidroCacbon == null)
							tmpThamgia.iHeso.iGiatri = SoNhomchuc;
			}
			else
				tmpThamgia.iHeso.sCongthuc = "n";
			Vetrai.add(tmpThamgia);
			
			CEtylic Andehit = null;
			// With known counts, the product gets the carbon count plus one. With a symbolic
			// radical, its formula gets "CH₂" appended; with no radical the text "RCH₂" is used.
			if(HidroCacbon != null)
			{
				if(HidroCacbon.hsCacbon != null && HidroCacbon.hsCacbon.iGiatri >= 0 && HidroCacbon.hsHidro.iGiatri > 0)
				{
					Andehit = new CEtylic(HidroCacbon.hsCacbon.iGiatri + 1, SoNhomchuc, 1);
				}
				else
					Andehit = new CEtylic(SoNhomchuc, HidroCacbon.sCongthuc + "CH₂");
				
			}
			else
				Andehit = new CEtylic(SoNhomchuc, "RCH₂");
			
			CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Andehit);
			tmpTaothanh.iHeso.iGiatri = 1;
			Vephai.add(tmpTaothanh);
			
			
			CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang = 1;
			String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
			lstPhanung.add(pung);
		}
		
		// Bromine needs a radical, a non-negative Sonoidoi and at least one group. The Br₂
		// coefficient is Sonoidoi + SoNhomchuc, so 1 double bond and 1 group give 2.
		if(sTemp.equals("Br"))
		{
			// Xử lí brom
			// Cần gốc hidrocacbon, số nhóm chức lớn hơn 0 và số nối đôi lớn hơn bằng 0
			if(HidroCacbon != null && HidroCacbon.Sonoidoi >= 0 && SoNhomchuc > 0)
			{

				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
				lstPhanung = new ArrayList<CPhan_ung>();

				CAndehit hhHuuco = new CAndehit(this);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(hhHuuco);
				tmpThamgia1.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia1);
				
				CPhikim phikim = new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(phikim);
				// Thiết lập hệ số là số nối đôi cộng số nhóm chức
				tmpThamgia2.iHeso.iGiatri = HidroCacbon.Sonoidoi + SoNhomchuc;
				Vetrai.add(tmpThamgia2);
				
				// Tạo thành sản phẩm
				// Tạo nhóm thành phần của sản phẩm
				if(HidroCacbon.List != null)
				{
					// The radical's components are copied into a new list, so appending the
					// product's extra components leaves HidroCacbon.List unchanged.
					ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
					head.addAll(HidroCacbon.List);
					CNguyento pointer = new CNguyento("Brom", "Br", 4, 7, 80);
					CThanhphanHopchat temp;
					// The bromine component count is 4 for Sonoidoi 1, 6 for Sonoidoi 2 and 2 for
					// any other value, including 0.
					if (HidroCacbon.Sonoidoi == 1)
						temp = new CThanhphanHopchat(pointer, 4);
					else
					if (HidroCacbon.Sonoidoi == 2)
						temp = new CThanhphanHopchat(pointer, 6);
					else
						temp = new CThanhphanHopchat(pointer, 2);
					head.add(temp);
					// After bromine, one carbon, one hydrogen and one oxygen component are
					// appended as the group part, and the result is passed to CHopchatHuuco.
					pointer = new CNguyento("Cacbon", "C", 2, 4, 12);
					temp = new CThanhphanHopchat(pointer, 1);
					head.add(temp);
					pointer = new CNguyento("Hidro", "H", 1, 1, 1);
					temp = new CThanhphanHopchat(pointer, 1);
					head.add(temp);
					pointer = new CNguyento("Oxi", "O", 2, 6, 16);
					temp = new CThanhphanHopchat(pointer, 1);
					head.add(temp);
					
					// Tạo hợp chất hữu cơ sản phẩm
					CHopchatHuuco Hopchat = new CHopchatHuuco(head);
					
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Hopchat);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					
					// Tạo phản ứng và in ra
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
					lstPhanung.add(pung);
				}
			}
		}
		
		return lstPhanung;
	}

	// Hàm xét tác dụng của Andehit
	// lên muối của kim loại và gốc Amoniac
	// Với trường hợp bạc nitrat
	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
	{
		// Stays null unless the salt is "AgNO₃" and the first condition is "NH₃". In that case a
		// list is returned even if no equation matched.
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Muoi.Get_Congthuc();
		if(sTemp.equals("AgNO₃"))
		{
			if(tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃"))
			{
				// Nếu là phản ứng tạo bạc kết tủa (ở trong NH₃)
				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
				boolean flag = false;
	
				lstPhanung = new ArrayList<CPhan_ung>();


				CAndehit Andehit = new CAndehit(this);
				
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Andehit);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
			
				
				// The case with carbon 0 and hydrogen 1 takes four silver per molecule: HCHO + 4
				// AgNO₃ + 6 NH₃ + 2 H₂O → 1 ammonium salt of CO₃ + 4 of NO₃ + 4 Ag. flag then
				// skips the general equations.
				if(HidroCacbon != null && HidroCacbon.hsCacbon != null
						&& HidroCacbon.hsHidro != null && HidroCacbon.hsCacbon.iGiatri == 0
						&& HidroCacbon.hsHidro.iGiatri == 1)
				{
					// Andehit Formic
					// Thì dùng phương trình này
					CMuoi Muoi1 = new CMuoi(Muoi);
					CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
					tmpThamgia1.iHeso.iGiatri = 4;
					Vetrai.add(tmpThamgia1);
					
					Amoniac Amo = new Amoniac();
					CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
					tmpThamgia2.iHeso.iGiatri = 6;
					Vetrai.add(tmpThamgia2);
					
					
					CNuoc Nuoc = new CNuoc();
					CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
					tmpThamgia3.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia3);				

					CGocAxit gAxit = null;
					// Linear search of the shared acid-radical table by formula text; if "CO₃" is
					// absent, gAxit stays null and is passed on unchanged.
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃"))
						{
							gAxit = CData.ListGocAxit.GocAxit.get(i);
							break;
						}
					}
					
					CMuoiAmoni Muoi2 = new CMuoiAmoni(gAxit);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
					

					// Reset before the second search, so a missing "NO₃" cannot silently reuse the
					// CO₃ radical.
					gAxit = null;
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
						{
							gAxit = CData.ListGocAxit.GocAxit.get(i);
							break;
						}
					}
					
					CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
					tmpTaothanh1.iHeso.iGiatri = 4;
					Vephai.add(tmpTaothanh1);
					

					CKimloai Bac = new CKimloai("Bac", "Ag", 5 , 1, 108);
					CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
					tmpTaothanh2.iHeso.iGiatri = 4;
					Vephai.add(tmpTaothanh2);

		
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					
					flag = true;
				}
				
				// For 0 or 1 groups the same equation is built: 1 aldehyde + 2 AgNO₃ + 3 NH₃ + 1
				// H₂O → 1 salt from Tao_Muoi + 2 ammonium nitrate + 2 Ag. Any other group count
				// adds nothing, so the returned list is empty.
				if(flag == false)
				{
					
					if(SoNhomchuc == 1)
					{
						CMuoi Muoi1 = new CMuoi(Muoi);
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
						tmpThamgia1.iHeso.iGiatri = 2;
						Vetrai.add(tmpThamgia1);
						
						Amoniac Amo = new Amoniac();
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
						tmpThamgia2.iHeso.iGiatri = 3;
						Vetrai.add(tmpThamgia2);
						
						CNuoc Nuoc = new CNuoc();
						CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
						tmpThamgia3.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia3);				

						CMuoiHuuco_Amoni Muoi2 = this.Tao_Muoi();
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						
						CGocAxit gAxit = null;
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
							{
								gAxit = CData.ListGocAxit.GocAxit.get(i);
								break;
							}
						}
						
						CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
						tmpTaothanh1.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh1);
						

						CKimloai Bac = new CKimloai("Bac", "Ag", 5 , 1, 108);
						CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
						tmpTaothanh2.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh2);

			
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang = 1;
						String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
						lstPhanung.add(pung);
					}

					if(SoNhomchuc == 0)
					{
						CMuoi Muoi1 = new CMuoi(Muoi);
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
						tmpThamgia1.iHeso.iGiatri = 2;
						Vetrai.add(tmpThamgia1);
						
						Amoniac Amo = new Amoniac();
						CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
						tmpThamgia2.iHeso.iGiatri = 3;
						Vetrai.add(tmpThamgia2);
						
						CNuoc Nuoc = new CNuoc();
						CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
						tmpThamgia3.iHeso.iGiatri = 1;
						Vetrai.add(tmpThamgia3);				

						CMuoiHuuco_Amoni Muoi2 = this.Tao_Muoi();
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
						tmpTaothanh.iHeso.iGiatri = 1;
						Vephai.add(tmpTaothanh);
						
						CGocAxit gAxit = null;
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
							{
								gAxit = CData.ListGocAxit.GocAxit.get(i);
								break;
							}
						}
						
						CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
						tmpTaothanh1.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh1);
						

						CKimloai Bac = new CKimloai("Bac", "Ag", 5 , 1, 108);
						CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
						tmpTaothanh2.iHeso.iGiatri = 2;
						Vephai.add(tmpTaothanh2);

			
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
						pung.Cbang = 1;
						String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
						lstPhanung.add(pung);
					}
				}
				
			}
		}
		return lstPhanung;
	}
	
	
	// Hàm xét tác dụng của Andehit lên bazơ
	// Với trường hợp đồng II Hidroxit trong Natri Hidroxit
	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		// Stays null unless the base is "Cu(OH)₂" and the first condition is "NaOH". Otherwise it
		// builds 1 aldehyde + 2 base → 1 acid + 1 metal oxide + 2 H₂O.
		ArrayList<CPhan_ung> lstPhanung = null;
		String sTemp = Bazo.Get_Congthuc();
		if(sTemp.equals("Cu(OH)₂"))
		{
			if(tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NaOH"))
			{
				// Nếu là phản ứng tạo đỏ kết tủa (ở trong NaOH)
				ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
				ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

				lstPhanung = new ArrayList<CPhan_ung>();


				CAndehit Andehit = new CAndehit(this);
				
				CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Andehit);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
			
				
				CBazo Bazo1 = new CBazo(Bazo);
				CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
				tmpThamgia1.iHeso.iGiatri = 2;
				Vetrai.add(tmpThamgia1);

				// Tạo axit cacboxylic
				if(HidroCacbon!= null && HidroCacbon.hsCacbon != null && HidroCacbon.hsHidro != null)
				{
					// The numeric carbon count is used only when the radical and both of its
					// coefficients exist. Otherwise the radical itself is handed to CAxitAxetic,
					// and it may be null here.
					CAxitAxetic Axit = new CAxitAxetic(HidroCacbon.hsCacbon.iGiatri, SoNhomchuc, No);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axit);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				else
				{
					CAxitAxetic Axit = new CAxitAxetic(HidroCacbon, SoNhomchuc, No);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axit);
					tmpTaothanh.iHeso.iGiatri = 1;
					Vephai.add(tmpTaothanh);
				}
				
				
				
				// The metal taken from the base has its valence set to 1 before the oxide is
				// built, so the oxide's formula follows that valence rather than the base's.
				CKimloai Kimloai = Bazo.Get_Kimloai();
				Kimloai.Set_Hoatri(1);
				COxitKimloai OKimloai = new COxitKimloai(Kimloai);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				
				CNuoc Nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh1.iHeso.iGiatri = 2;
				Vephai.add(tmpTaothanh1);


	
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
				pung.Cbang = 1;
				String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
				lstPhanung.add(pung);

				
			}
		}
		return lstPhanung;
	}
	

	// Hàm tạo muối Hữu cơ loại Muối chứa amoni
	CMuoiHuuco_Amoni Tao_Muoi()
	{
		// Khai báo các biến
		String sCongthucKLPT = "";
		// tmpKhoiluong collects the numeric molecular mass and sCongthucKLPT its symbolic text;
		// only one of them carries the radical part, depending on whether its carbon count is
		// numeric.
		float tmpKhoiluong = 0;
		ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
		
		// Xem có tồn tại HidroCacbon ?
		if(this.HidroCacbon != null)
		{
			// Tiếp tục xem có tồn tại số Cacbon ?
			if(HidroCacbon.hsCacbon != null)
			{
				// Có tồn tại, thì cho tmpList được thêm
				// Thành phần Cacbon và hidro
				// Luôn tồn tại số hidro
				if(HidroCacbon.hsCacbon.iGiatri > 0)
				{
					// A positive carbon count adds C and H components and mass 12·C + H. Example:
					// C=1, H=3 gives 15, and 59 after the final 44.
					CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
					CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, HidroCacbon.hsCacbon.iGiatri);
					tmpList.add(tmpThanhphan);
					
					CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
					CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1, HidroCacbon.hsHidro.iGiatri);
					tmpList.add(tmpThanhphan1);
					
					tmpKhoiluong = HidroCacbon.hsCacbon.iGiatri*12 + HidroCacbon.hsHidro.iGiatri;
				}
				else
				{		
					// Nếu tồn tại, thì xử lí số Cacbon bằng Công thức giữ lại
					if(HidroCacbon.hsCacbon.sCongthuc.isEmpty())
					{
						// Nếu không tồn tại, thì tạo thành phần là gốc Hidro
						// đê tạo thành chỉ có Hidro
						CNguyento tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1);
						// No positive count and no symbolic text leave a single hydrogen of mass
						// 1, so the total becomes 45.
						CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
						tmpList.add(tmpThanhphan);
						tmpKhoiluong = 1;
					}
					else
					{


						// Khởi tạo thành phần Cacbon
						CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
						// A symbolic carbon count gives the carbon component that text as its
						// coefficient, and the hydrogen component gets "₂" + text + "₊₁". The
						// numeric mass stays 0 here.
						CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento);
						//  thiết lập hệ số của thành phần Cacbon, giữ nguyên công thức sau khi xét tác dụng
						IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
						tmpThanhphan.Set_Heso(tmpInt);
						tmpList.add(tmpThanhphan);
						sCongthucKLPT += "12" + HidroCacbon.hsCacbon.sCongthuc;
						
						// Tạo thành phần Hidro
						CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
						CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1);
						IntGiatri tmpInt1 = new IntGiatri("₂"+HidroCacbon.hsCacbon.sCongthuc+"₊₁");
						tmpThanhphan1.Set_Heso(tmpInt1);
						tmpList.add(tmpThanhphan1);
						sCongthucKLPT += "+"+ tmpInt1.sCongthuc;
						
						// Subscript letters and digits are turned into plain characters so the
						// mass text reads normally. Example: with text "ₙ" the string "12ₙ+₂ₙ₊₁"
						// becomes "12n+2n+1".
						sCongthucKLPT = sCongthucKLPT.replace("ₙ", "n").replace("ₘ", "m").replace("ₖ", "k").replace("ₓ", "x").replace("\u209d", "y");
						sCongthucKLPT = sCongthucKLPT.replace("₁", "1").replace("₂", "2").replace("₊", "+").replace("₋", "-");
						
					}

					
				}
				
			}
			else
			{
				// Nếu không tồn tại, thì tạo thành phần giữ nguyên công thức
				CNguyento tmpNguyento = new CNguyento(HidroCacbon.sCongthuc, HidroCacbon.sCongthuc, 0, 0, 0);
				// With no carbon coefficient, the whole radical formula becomes one pseudo-element
				// with zero values and contributes no mass.
				CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
				tmpList.add(tmpThanhphan);

			}
		}
		else
		{
			// Nếu không tồn tại, thì tạo thành phần là gốc R
			CNguyento tmpNguyento = new CNguyento("R", "R", 0, 0, 0);
			// Without a radical a placeholder "R" element is used, so the mass is just the 44
			// added below.
			CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
			tmpList.add(tmpThanhphan);
		}
		
		// Tạo thêm các thành phần
		// Là 1 thành phần Cacbon và 2 thành phần oxi
		CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
		// One carbon and two oxygen components are always appended after the radical part, giving
		// the carboxylate part of the salt.
		CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
		tmpList.add(tmpThanhphan);
		
		CNguyento tmpNguyento1 = new CNguyento("Oxi", "O", 2, 6, 16);
		CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,1);
		tmpList.add(tmpThanhphan1);
		
		CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2, 6, 16);
		CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2,1);
		tmpList.add(tmpThanhphan2);
		
		// 44 is 12 + 16 + 16, the last arguments given to the carbon and two oxygen elements just
		// appended.
		tmpKhoiluong+= 44;
		
		// Tạo đối tượng Gốc Axit
		CGocAxit tmpGocAxit = new CGocAxit(tmpList);
		// Thiết lập khối lượng phân tử
		tmpGocAxit.fKhoiluongPT = new FloatGiatri(tmpKhoiluong, sCongthucKLPT);
		// Tạo đối tượng Muối hữu cơ loại Amoni
		CMuoiHuuco_Amoni Muoi = new CMuoiHuuco_Amoni(tmpGocAxit);
		
		// The returned salt holds a new acid radical whose fKhoiluongPT pairs the numeric mass
		// with the symbolic text, which is empty unless the carbon count was symbolic.
		return Muoi;
	}
	
	
	/**
	 * Generic entry point: only a compound whose Get_Class is "MUOI" is cast and sent to the salt
	 * overload. Every other class returns null.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
		ArrayList<CPhan_ung> lstPhanung = null;
		// Xem Hóa chất xét tác dụng là gì ?
		if(Hopchat.Get_Class().equals("MUOI"))
			lstPhanung = this.Tacdung((CMuoi)(Hopchat), tmpDieukien);
		return lstPhanung;
	}

	/**
	 * Metals never react with this compound here; the result is always null, whatever the
	 * conditions.
	 */
	@Override
	ArrayList<CPhan_ung> Tacdung(CKimloai Natri, ArrayList<String> tmpDieukien) {
		return null;
	}




}
