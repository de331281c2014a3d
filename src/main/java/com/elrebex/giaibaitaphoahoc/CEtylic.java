package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CEtylic extends CHopchatHuucoCoNhomChuc 
{
	/**
	 * Alcohol order (bậc). Only the value 1 enables the numeric CuO-to-aldehyde branch.
	 */
	int iBac;

	//-----------------------------------------------------------------
	// <Summary> Khởi tạo ancol dạng tổng quát R-OH </Summary>
	//----------------------------------------------------------------
	CEtylic() 
	{
		super("OH","R");
		iBac=0;//Đưa bậc về 0
		sTen="Ancol";
		// The structural formula starts equal to the formula built by the superclass. Later
		// branches that copy sCongthucCautao into sCongthuc therefore get the same text.
		sCongthucCautao=sCongthuc;
	}
	
	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Hidrocacbon </Summary>
 	//----------------------------------------------------------------
	CEtylic (CHidroCacbon Hidro)
	{
		super(Hidro,"OH",1,1);
		sTen="Ancol";
	}
	
	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Nhomchuc </Summary>
 	//----------------------------------------------------------------
	CEtylic (int Nhom)
	{
		// This constructor and the next few leave iBac at its field default or set it to 0, so the
		// numeric CuO branch is off until iBac is set to 1 elsewhere.
		super("OH",Nhom);
		sTen="Ancol";
	}
	
	public CEtylic(int Nhom, int No)
	{
		super("OH",Nhom,No);
		iBac=0;

	}
	
	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Hidrocacbon,Nhomchuc và No </Summary>
 	//----------------------------------------------------------------
	CEtylic(CHidroCacbon HC,int Nhom, int No)
	{
		super(HC,"OH",Nhom,No);
		sTen="Ancol";
	}
	
	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Nhomchuc,No và kyhieu </Summary>
 	//----------------------------------------------------------------
	public CEtylic(int Nhom, int No,String sKyhieu)
	{
		super("OH",Nhom,No,sKyhieu);
		iBac=0;

	}
	
	//-----------------------------------------------------------------
 	// <Summary>Khởi tạo Etylic với Nhomchuc và kyhieu </Summary>
 	//----------------------------------------------------------------
	CEtylic(int Nhom,String sKyhieu)
	{
		super("OH",Nhom,sKyhieu);
		iBac=0;
		sTen="Ancol";
	}


	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Cacbon,Nhomchuc,No </Summary>
 	//----------------------------------------------------------------
	CEtylic(int Cacbon,int  Nhom,int No)
	{
		super("OH",Cacbon,Nhom,No);
		iBac=0;
		sTen="Ancol";
	}
	
	//-----------------------------------------------------------------
 	// <Summary> Khởi tạo Etylic với Cacbon,Hidro,Oxi,Nito </Summary>
 	//----------------------------------------------------------------
	CEtylic(int Cacbon,int  Hidro, int Oxi,int Nito)
	{
		super("OH",Cacbon,Hidro,Oxi,Nito);
		iBac=0;
	}
	
	//-----------------------------------------------------------------
 	// <Summary> Copy constructor </Summary>
 	//----------------------------------------------------------------
	CEtylic (CEtylic Etylic)
	{
		// No explicit super call is made, so the superclass no-argument constructor runs first.
		// Fields not assigned below keep whatever that constructor gives them.
		if (Etylic.HidroCacbon!=null)
			HidroCacbon=new CHidroCacbon(Etylic.HidroCacbon);
		Nhomchuc=new CHopchat(Etylic.Nhomchuc);
		SoNhomchuc=Etylic.SoNhomchuc;
		fKhoiluong=Etylic.fKhoiluong;
		fKhoiluongPT=Etylic.fKhoiluongPT;
		iTyle=Etylic.iTyle;
		iTylemol=Etylic.iTylemol;
		fThetich=Etylic.fThetich;
		sCongthuc=Etylic.sCongthuc;
		sCongthucCautao=Etylic.sCongthucCautao;
		sTen=Etylic.sTen;
		fSomol=Etylic.fSomol;
		// iBac must be copied, because the CuO reaction depends on it being 1.
		iBac=Etylic.iBac;
	}
	//--------------------------------------------------------------------
	//<Summary> Những phản ứng Phikim có thể tác dụng với rượu Etylic: 
	//Đốt cháy tạo CO_2 , H_2 O; lên men giấm tạo axit axetic </Summary>
	//-------------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien)
	{
		//Khai báo list chứa vế trái,vế phải và phản ứng tạo thành
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
		CPhan_ung pung=null;
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<>();

		//Lưu lại dạng chuyển về ban đầu
		String sTemp=Phikim.Get_Congthuc();
		
		if (sTemp.equals("O"))
		{
			// A null condition list counts as combustion. A non-null list must have at least one
			// entry, or get(0) throws IndexOutOfBoundsException. The same rule applies to every
			// get(0) on tmpDieukien below.
			if (tmpDieukien==null || ((tmpDieukien!=null) && tmpDieukien.get(0).equals("Đốt cháy")))
			{
				if ((HidroCacbon!=null)&&(HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsHidro!=null))
				{
					//Đốt cháy Cacbon có số cacbon >0 và số Hidro>0
					//số nhóm chức >0
					if ((HidroCacbon.hsCacbon.iGiatri>0)&&(HidroCacbon.hsHidro.iGiatri>0)&&(SoNhomchuc>0))
					{
						//Vế trái
						//Khai báo chất tham gia phản ứng
						CEtylic hhHuuco=new CEtylic(this);
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
	
						//Khai báo phi kim Oxi
						CPhikim phikim=new CPhikim(Phikim);
						// The O₂ count is set on a new CPhikim built from the argument, not on the
						// argument itself.
						phikim.Set_SoNguyentu(2);
						tmpThamgia=new CChatThamgia_PT(phikim);
						// Half-integer O₂ coefficients are kept as a float and as fraction text,
						// because iGiatri cannot hold them. The O₂ count is (4C + H - OH groups)/4.
						// Example: C₂H₅OH gives 12/4 = 3 O₂; C₃H₇OH gives 18/4, so 4.5 and the
						// text "9/2".
						int iOxi=HidroCacbon.hsCacbon.iGiatri*4+HidroCacbon.hsHidro.iGiatri-SoNhomchuc;
						if ((iOxi%4)==0)
							tmpThamgia.iHeso.iGiatri=iOxi/4;
						else
						{
							tmpThamgia.iHeso.fGiatri=iOxi/4.0f;
							tmpThamgia.iHeso.sCongthuc=(iOxi%2==0)?String.valueOf(iOxi/2)+"/2":String.valueOf(iOxi)+"/4";
						}
						Vetrai.add(tmpThamgia);
	
						//Vế phải
						//Khai báo Cacbon(IV) oxit
						CPhikim Cacbon;
						//Đặt cho thông thường là tetravalent,và số tổng quát
						Cacbon=new CPhikim("Cacbon","C",2,4,12);
						// Carbon is given valence 4 before the oxide is built from it.
						Cacbon.Set_Hoatri(4);	
						COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
						// CO₂ is marked as a gas on the product side.
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
						tmpTaothanh.iHeso.iGiatri=HidroCacbon.hsCacbon.iGiatri;
						Vephai.add(tmpTaothanh);
	
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						// Water counts the hydrocarbon hydrogens plus one H from each OH group,
						// halved. Example: 5 H with 1 OH gives 6/2 = 3 H₂O.
						if (((HidroCacbon.hsHidro.iGiatri+SoNhomchuc)%2)==0)
							tmpTaothanh.iHeso.iGiatri=(HidroCacbon.hsHidro.iGiatri+SoNhomchuc)/2;
						else
						{
							// This branch stores a whole-number result in fGiatri and builds its
							// fraction text from the carbon count plus one, not from the hydrogen
							// sum used in the test above, so its text can differ from the even
							// branch.
							tmpTaothanh.iHeso.fGiatri=(HidroCacbon.hsCacbon.iGiatri+SoNhomchuc)/2;
							tmpTaothanh.iHeso.sCongthuc=String.valueOf(HidroCacbon.hsCacbon.iGiatri+1)+"/2";
						}
						Vephai.add(tmpTaothanh);
	
						//Thiết lập lưu phản ứng
						pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
					}
					// A carbon coefficient of 0 means the general form. The carbon symbol is read
					// from the subscript text.
					if (HidroCacbon.hsCacbon.iGiatri==0) //Cháy rượu dạng tổng quát
					{
						if ((No==1)&&(SoNhomchuc>=1))
						{
	
							String sKyhieu="n";//Kí hiệu chung cho số cacbon
		
	
							// If the subscript is none of the three checked, the symbol stays "n".
							if (HidroCacbon.hsCacbon.sCongthuc.equals("ₙ"))
								sKyhieu="n";
							if (HidroCacbon.hsCacbon.sCongthuc.equals("ₘ"))
								sKyhieu="m";
							if (HidroCacbon.hsCacbon.sCongthuc.equals("ₖ"))
								sKyhieu="k";
	
	
							//Vế trái
							CEtylic hhHuuco=new CEtylic(this);
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
	
							CPhikim phikim=new CPhikim(Phikim);
							phikim.Set_SoNguyentu(2);
							tmpThamgia=new CChatThamgia_PT(phikim);
							// Saturated single-OH general equation: 3n/2 O₂, n CO₂ and n+1 H₂O.
							// Example: n = 2 gives 3 O₂, 2 CO₂ and 3 H₂O.
							// With k OH groups the O₂ coefficient is (3n+1-k)/2.
							if (SoNhomchuc==1)
								tmpThamgia.iHeso.sCongthuc="3"+sKyhieu+"/2";
							else
								tmpThamgia.iHeso.sCongthuc="(3"+sKyhieu+"-"+String.valueOf(SoNhomchuc-1)+")/2";
							Vetrai.add(tmpThamgia);
	
							//Vế phải
							//Khai báo Cacbon(IV) oxit
							CPhikim Cacbon=new CPhikim("Cacbon","C",2,4,12);//Đặt cho thông thường là tetravalent,và số tổng quát
							Cacbon.Set_Hoatri(4);	
							COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
							OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
							tmpTaothanh.iHeso.sCongthuc=sKyhieu;
							Vephai.add(tmpTaothanh);
	
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.sCongthuc=sKyhieu +"+1";
							Vephai.add(tmpTaothanh);
	
							pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
		
						}
						
						//Rượu có 1 nhóm OH, dạng tổng quát C_xH_yOH
						if ((SoNhomchuc==1)&&(No==0))
						{
							CEtylic hhHuuco=new CEtylic(this);
							// The printed formula of this copy is replaced by its structural
							// formula, so the equation shows the general structure.
							hhHuuco.sCongthuc=hhHuuco.sCongthucCautao;
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
								
							//Khai báo phi kim Oxi
							CPhikim phikim=new CPhikim(Phikim);
							phikim.Set_SoNguyentu(2);
							tmpThamgia=new CChatThamgia_PT(phikim);
							// For the CxHyOH form all coefficients are text, and iGiatri is left
							// untouched.
							tmpThamgia.iHeso.sCongthuc="(x+y/4-1/2)";
							Vetrai.add(tmpThamgia);
						
							
							//Khai báo Cacbon(IV) oxit
							CPhikim Cacbon;
							
							Cacbon=new CPhikim("Cacbon","C",2,4,12);
							Cacbon.Set_Hoatri(4);	
							COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
							OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
							tmpTaothanh.iHeso.sCongthuc="x";
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.sCongthuc="y/2";
							Vephai.add(tmpTaothanh);
		
							//Thiết lập lưu phản ứng
							pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
						}
						else if ((SoNhomchuc==0)&&(No==1))
						{
							//Rượu no, số nhóm chức chưa xác định
							CEtylic hhHuuco=new CEtylic(this);
							hhHuuco.sCongthuc=hhHuuco.sCongthucCautao;
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
								
							//Khai báo phi kim Oxi
							CPhikim phikim=new CPhikim(Phikim);
							phikim.Set_SoNguyentu(2);
							tmpThamgia=new CChatThamgia_PT(phikim);
							// The number of groups is unknown here, so O₂ carries the numeric
							// coefficient 1 while the products carry text in n.
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
						
							
							//Khai báo Cacbon(IV) oxit
							CPhikim Cacbon;
							
							Cacbon=new CPhikim("Cacbon","C",2,4,12);
							Cacbon.Set_Hoatri(4);	
							COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
							OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
							tmpTaothanh.iHeso.sCongthuc="n";
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.sCongthuc="(n+1)";
							Vephai.add(tmpTaothanh);
		
							//Thiết lập lưu phản ứng
							pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
						}
					}
				}
			
				// Reached only when there is no hydrocarbon part or both of its coefficients are
				// null. If only one coefficient is null, neither this block nor the one above
				// builds a reaction.
				if ((HidroCacbon==null)||((HidroCacbon!=null)&&(HidroCacbon.hsCacbon==null)&&(HidroCacbon.hsHidro==null)))
				{
					if (SoNhomchuc==1)
					{
						//Đốt cháy riêng nhóm OH
						CEtylic hhHuuco=new CEtylic(this);
						hhHuuco.sCongthuc=hhHuuco.sCongthucCautao;
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);

						//Khai báo phi kim Oxi
						CPhikim phikim=new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						tmpThamgia=new CChatThamgia_PT(phikim);
						tmpThamgia.iHeso.sCongthuc="(x+y/4-1/2)";
						Vetrai.add(tmpThamgia);

						//Khai báo Cacbon(IV) oxit
						CPhikim Cacbon;
						Cacbon=new CPhikim("Cacbon","C",2,4,12);//Đặt cho thông thường là tetravalent,và số tổng quát
						Cacbon.Set_Hoatri(4);	
						COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
						tmpTaothanh.iHeso.sCongthuc="x";
						Vephai.add(tmpTaothanh);

						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.sCongthuc="y/2";
						Vephai.add(tmpTaothanh);
		
						//Thiết lập lưu phản ứng
						pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
					}
					else
					{
						//Số nhóm OH tổng quát
						CEtylic hhHuuco=new CEtylic(this);
						hhHuuco.sCongthuc=hhHuuco.sCongthucCautao;
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);

						//Khai báo phi kim Oxi
						CPhikim phikim=new CPhikim(Phikim);
						phikim.Set_SoNguyentu(2);
						tmpThamgia=new CChatThamgia_PT(phikim);
						tmpThamgia.iHeso.sCongthuc="(x+y/4-z/2)";
						Vetrai.add(tmpThamgia);

						//Khai báo Cacbon(IV) oxit
						CPhikim Cacbon;
						Cacbon=new CPhikim("Cacbon","C",2,4,12);//Đặt cho thông thường là tetravalent,và số tổng quát
						Cacbon.Set_Hoatri(4);	
						COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
						OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
						tmpTaothanh.iHeso.sCongthuc="x";
						Vephai.add(tmpTaothanh);
		
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.sCongthuc="y/2";
						Vephai.add(tmpTaothanh);
		
						//Thiết lập lưu phản ứng
						pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
					}
				}
		
				// pung is added even when no branch above matched, so the list can hold one null
				// entry; callers must handle that.
				lstPhanung.add(pung);
			}
			else
			{
				//Lên men giấm tạo axit axetic
				if ((tmpDieukien!=null)&&tmpDieukien.get(0).equals("Lên men giấm")&&(HidroCacbon!=null)
						&&(HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsHidro!=null)&&(HidroCacbon.hsCacbon.iGiatri>0))
				{
					//Vế trái
					CEtylic hhHuuco=new CEtylic(this);
					CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);

					//Khai báo phi kim Oxi
					CPhikim phikim=new CPhikim(Phikim);
					phikim.Set_SoNguyentu(2);
					tmpThamgia=new CChatThamgia_PT(phikim);
					tmpThamgia.iHeso.iGiatri=1;
					Vetrai.add(tmpThamgia);

					//Vế phải
					//Axit axetic
					CAxitAxetic Axit=new CAxitAxetic(1,1,1);
					CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Axit);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);

					//Nước
					CNuoc Nuoc=new CNuoc();
					tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);

					//Thiết lập lưu phản ứng
					pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
					pung.Cbang=1;
					lstPhanung.add(pung);
				}
			}
		}
		return lstPhanung;
	}
	
	//----------------------------------------------------------------------
	//<Summary> Những phản ứng Kim loại có thể tác dụng với Rượu Etylic: 
	// Na,K thế H của nhóm OH</summary>
	//---------------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CKimloai Natri,ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
		CPhan_ung pung;
		//Khai báo dạng lưu trữ phản ứng
		ArrayList<CPhan_ung> lstPhanung=new ArrayList<>();
		
		//Công thức kim loại
		String sTemp=Natri.Get_Congthuc();
		// Only Na and K react here. Any other metal returns null, not an empty list.
		if ((sTemp.equals("Na"))||(sTemp.equals("K")))
		{
			// With a known number of OH groups the coefficients are numbers. Otherwise the general
			// form 2 alcohol + 2n metal → 2 salt + n H₂ is written as text.
			if ((SoNhomchuc)>0)
			{
				//Dạng mẫu của rượu 1 hoạc nhiều nhóm chức OH
				//Vế trái
				CEtylic hhHuuco=new CEtylic(this);
				CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				
				//Khai báo Kim loại Natri
				CKimloai natri=new CKimloai(Natri);
				tmpThamgia=new CChatThamgia_PT(natri);
				// One metal atom replaces the H of each OH group, so the metal coefficient equals
				// SoNhomchuc.
				tmpThamgia.iHeso.iGiatri=SoNhomchuc;
				Vetrai.add(tmpThamgia);
				
				//Vế phải
				//Khai báo muối
				CKimloai Kimloai=new CKimloai(Natri);
				// The salt is built from a separate CKimloai object, not from the one placed on
				// the left side.
				CMuoiHuuco Muoi=Tao_Muoi(Kimloai);
				
				CChatTaoThanh_PT tmpTaothanh;
				tmpTaothanh=new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				
				//Khai báo khí Hidro
				CPhikim Hidro=new CPhikim("Hidro","H",1,1,1);//Đặt cho thông thường là hóa trị 1,và số tổng quát
				tmpTaothanh=new CChatTaoThanh_PT(Hidro);
				// H₂ is half the number of OH groups, and the text is the float's string form.
				// Example: 1 group gives "0.5"; 2 groups give "1.0".
				tmpTaothanh.iHeso.fGiatri=SoNhomchuc/2.0f;
				tmpTaothanh.iHeso.sCongthuc=String.valueOf(tmpTaothanh.iHeso.fGiatri);
				Vephai.add(tmpTaothanh);
				
				//Thiết lập lưu phản ứng
				
				pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
				pung.Cbang=1;
				
				lstPhanung.add(pung);
			}
			else
			{
				//Dạng mẫu của rượu 1 hoạc nhiều nhóm chức OH
				//Vế trái
				CEtylic hhHuuco=new CEtylic(this);
				CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
				tmpThamgia.iHeso.iGiatri=2;
				Vetrai.add(tmpThamgia);
				
				//Khai báo Kim loại Natri
				CKimloai natri=new CKimloai(Natri);
				tmpThamgia=new CChatThamgia_PT(natri);
				tmpThamgia.iHeso.sCongthuc="2n";
				Vetrai.add(tmpThamgia);
				
				//Vế phải
				//Khai báo muối
				CKimloai Kimloai=new CKimloai(Natri);
				CMuoiHuuco Muoi=Tao_Muoi(Kimloai);
				
				CChatTaoThanh_PT tmpTaothanh;
				tmpTaothanh=new CChatTaoThanh_PT(Muoi);
				tmpTaothanh.iHeso.iGiatri=2;
				Vephai.add(tmpTaothanh);
				
				//Khai báo khí Hidro
				CPhikim Hidro=new CPhikim("Hidro","H",1,1,1);//Đặt cho thông thường là hóa trị 1,và số tổng quát
				tmpTaothanh=new CChatTaoThanh_PT(Hidro);
				tmpTaothanh.iHeso.sCongthuc="n";
				Vephai.add(tmpTaothanh);
				
				//Thiết lập lưu phản ứng
				
				pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
				pung.Cbang=1;
				
				lstPhanung.add(pung);
			}
		}
		else
			lstPhanung=null;
		return lstPhanung;
	}
	
	//--------------------------------------------------------
	//  <Summary> Những phản ứng Oxit Kim loại có thể tác dụng: 
	//  Oxit CuO tác ancol để tạo Andehit ,số nhóm chức xác định
	//  hay ko xác định tùy theo mỗi trường hợp</summary>
	//--------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(COxitKimloai OKimloai, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung>lstPhanung=null;
		
		
		//Chỉ xét CuO
		String sCongthuc=OKimloai.Get_Congthuc();
		if (sCongthuc.equals("CuO"))
		{		
			
			if ((HidroCacbon!=null)&&(iBac==1))//Ancol bậc I có gốc hidrocacbon, bậc II và III ở phần Xeton
			{
				if (SoNhomchuc==1)
				{
					if ((HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsCacbon.iGiatri>0))
					{
							//Nhóm OH phải nối vào carbon chứa 1H(bậc I trong đó)
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Nhóm Ancol bậc I chứa cùng 1H
							CEtylic hhHuuco=new CEtylic(this);
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Andehit tạo thành, mất đi 1H
							CAndehit Andehit=new CAndehit(HidroCacbon.hsCacbon.iGiatri-1,SoNhomchuc,No);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
					
							lstPhanung =new ArrayList<>();
							lstPhanung.add(pung);
					}
					else
					{
						//Trường hợp Bậc I và CH2 OH
						ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
						ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
						
						//Nhóm Ancol bậc I chứa cùng 1H
						CEtylic hhHuuco=new CEtylic(1,"RCH₂");
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
						
						//Oxi Kim loại
						COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
						tmpThamgia=new CChatThamgia_PT(OKimloai1);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
						
						//Andehit tạo thành, mất đi 1H
						CAndehit Andehit=new CAndehit(1,"R");
						CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
						//Kim loại Đồng
						CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
						tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
								
						//Thiết lập lưu phản ứng
						CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
						
					
						lstPhanung=new ArrayList<>();
						lstPhanung.add(pung);
					}
				}
			}

			else if ((SoNhomchuc==0)&&(No<1))//Số nhóm OH chưa xác định
			{
							//Chú ý rằng nhóm OH phải nối vào carbon chứa 1H(bậc I trong đó)
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Nhóm Ancol bậc I chứa cùng 1H
							CEtylic hhHuuco=new CEtylic();
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Andehit tạo thành, mất đi 1H
							CAndehit Andehit=new CAndehit(0);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
								
								//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
						
							lstPhanung=new ArrayList<>();
							lstPhanung.add(pung);
			}
			
			else if (SoNhomchuc==1&&No==1)//Rượu có 1 nhóm OH, No=1
			{
				
							//Chú ý rằng nhóm OH phải nối vào carbon chứa 1H(bậc I trong đó)
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Nhóm Ancol bậc I chứa cùng 1H
							CEtylic hhHuuco=new CEtylic();
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Andehit tạo thành, mất đi 1H
							CAndehit Andehit=new CAndehit(0);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
								
								//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
						
							lstPhanung=new ArrayList<>();
							lstPhanung.add(pung);
			}
			else if (SoNhomchuc==1&&((No==0)||(No==-1)))//Rượu có 1 nhóm OH, No=0 hoặc -1
			{
				
							//Chú ý rằng nhóm OH phải nối vào carbon chứa 1H(bậc I trong đó)
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Nhóm Ancol bậc I chứa cùng 1H
							CEtylic hhHuuco=new CEtylic();
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Andehit tạo thành, mất đi 1H
							CAndehit Andehit=new CAndehit(0);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
								
								//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
						
							lstPhanung=new ArrayList<>();
							lstPhanung.add(pung);
			}
			else if (SoNhomchuc==0&&No==1)//Số nhóm OH chưa xác định, No=1
			{
				
							//Chú ý rằng nhóm OH phải nối vào carbon chứa 1H(bậc I trong đó)
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Nhóm Ancol bậc I chứa cùng 1H
							CEtylic hhHuuco=new CEtylic();
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Andehit tạo thành, mất đi 1H
							CAndehit Andehit=new CAndehit(0);
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
								
								//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
						
							lstPhanung=new ArrayList<>();
							lstPhanung.add(pung);
			}
			else if (SoNhomchuc==2&&No==0)//Ancol 2 chức tạo andehit 2 chức
			{
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Ancol có 2 nhóm CH2OH
							CEtylic hhHuuco=new CEtylic();
							// Only the structural text is changed, to the two CH₂OH form.
							hhHuuco.sCongthucCautao="R(CH₂OH)₂";
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
							tmpThamgia.iHeso.iGiatri=1;
							Vetrai.add(tmpThamgia);
							
							//Oxi Kim loại
							COxitKimloai OKimloai1=new COxitKimloai(OKimloai);
							tmpThamgia=new CChatThamgia_PT(OKimloai1);
							// Each CH₂OH group uses one CuO, so CuO, Cu and water all get
							// coefficient 2.
							tmpThamgia.iHeso.iGiatri=2;
							Vetrai.add(tmpThamgia);
							
							//Andehit 2 chức tạo thành
							CAndehit Andehit=new CAndehit(0);
							Andehit.sCongthucCautao="R(CHO)₂";
							CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Andehit);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
							//Kim loại Đồng
							CKimloai Kimloai=new CKimloai(OKimloai.Get_Kimloai());
							tmpTaothanh=new CChatTaoThanh_PT(Kimloai);
							tmpTaothanh.iHeso.iGiatri=2;
							Vephai.add(tmpTaothanh);
							
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=2;
							Vephai.add(tmpTaothanh);
							
						
								
								//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
						
							lstPhanung=new ArrayList<>();
							lstPhanung.add(pung);
			}
		}
		
		return lstPhanung;
	}
	
	//------------------------------------------------------------------
	//<Summary> Những phản ứng Bazo có thể tác dụng: 
	//Phản ứng với Đồng(II) hidroxit</summary>
	//-----------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung>lstPhanung=null;
		
		//Chỉ xét Đồng(II) hidroxit
		String sCongthuc=Bazo.Get_Congthuc();
		if (sCongthuc.equals("Cu(OH)₂"))
		{		
			
			// Cu(OH)₂ is handled only for more than one carbon, No == 1 and more than one OH
			// group. Otherwise the method returns null.
			if ((HidroCacbon!=null)&&(HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsCacbon.iGiatri>1))
			{
					if ((No==1)&&(SoNhomchuc>1))
					{
						//Dạng cụ thể
						ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
						ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
						
						//Ancol đa chức tham gia
						CEtylic hhHuuco=new CEtylic(this);
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(hhHuuco);
						// Two alcohol molecules react with one Cu(OH)₂ and give 2 H₂O.
						tmpThamgia.iHeso.iGiatri=2;
						Vetrai.add(tmpThamgia);
						
						//Bazo tham gia
						CBazo Bazo1=new CBazo(Bazo);
						tmpThamgia=new CChatThamgia_PT(Bazo1);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
						
						//Muối Đồng tạo thành
						CKimloai Kimloai=new CKimloai(Bazo.Get_Kimloai());
						CDongGlixeRat MuoiDong=new CDongGlixeRat(HidroCacbon,Kimloai,SoNhomchuc);
						CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(MuoiDong);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.iGiatri=2;
						Vephai.add(tmpTaothanh);
						
					
						//Thiết lập lưu phản ứng
						CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
						
						
						lstPhanung =new ArrayList<>();
						lstPhanung.add(pung);
					}
			}
		}
		
	return lstPhanung;
}
	
	//<Summary>
	//Phản ứng của Metanol với CO tạo axit axetic
	//</summary>--------------------------------------------------------------
	@SuppressWarnings("unused")
	ArrayList<CPhan_ung> Tacdung(COxitPhikim OPhikim,ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung>lstPhanung=null;
		
		//CO và CH3OH
		String sCongthuc=this.sCongthuc;
		// The check is an exact text match on this alcohol's formula, including the subscript
		// character, and it must also match "CO" on the oxide.
		if (sCongthuc.equals("CH₃OH"))
		{
			if (OPhikim.sCongthuc.equals("CO"))
			{
				//Khai báo vế trái là Metanol
				ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
				CEtylic Etylic=new CEtylic(this);
				CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Etylic);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				//Khai báo CO, chất tham gia
				COxitPhikim OPhikim1=new COxitPhikim(OPhikim);
				tmpThamgia=new CChatThamgia_PT(OPhikim1);
				tmpThamgia.iHeso.iGiatri=1;
				Vetrai.add(tmpThamgia);
				//Khai báo axit axetic ở vế phải
				ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
				CAxitAxetic Axit=new CAxitAxetic(1,1,1);
				CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Axit);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				//Thiết lập lưu phản ứng
				CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
				pung.Cbang=1;
	
				lstPhanung=new ArrayList<>();
				lstPhanung.add(pung);
			}
		}

		return lstPhanung;
	}
	
	
	//<Summary>
	//Phản ứng với Axit Axetic tạo Este
	//</summary>------------------------------------------------------------------------
	@SuppressWarnings("unused")
	ArrayList<CPhan_ung> Tacdung(CAxitAxetic Axetic,ArrayList<String> tmpDieukien)
	{
		//Khai báo vế trái phải
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
		ArrayList<CPhan_ung>lstPhanung=new ArrayList<>();
		
		//Cần có gốc hidrocacbon của cả axit và rượu
		if ((Axetic.HidroCacbon!=null)&&(HidroCacbon!=null))
		{
			//Hệ số cacbon của axit và rượu
			IntGiatri hsAxit=new IntGiatri(Axetic.HidroCacbon.hsCacbon);
			IntGiatri hsRuou=new IntGiatri(HidroCacbon.hsCacbon);
			
			//Vế trái
			
			//Axit 
			CAxitAxetic Axit=new CAxitAxetic(Axetic);
			CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Axit);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			//Rượu
			CEtylic tmpEtylic=new CEtylic(this);
			tmpThamgia=new CChatThamgia_PT(tmpEtylic);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			
			//Vế phải
			//Khai báo Este tạo thành
			CEste Este=new CEste(hsAxit,hsRuou);
			CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Este);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			//Khai báo nước tạo thành
			CNuoc Nuoc=new CNuoc();	
			tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			//Thiết lập lưu phản ứng
			CPhan_ung pung;
			pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
			pung.Cbang=1;
			
			lstPhanung.add(pung);
		}
		else
			lstPhanung=null;
		
		return lstPhanung;
	}

	//<Summary>
	//Phản ứng với Etylic để tạo thành Ete
	//</summary>
	//-----------------------------------------------------------------------------------
	@SuppressWarnings("unused")
	ArrayList<CPhan_ung> Tacdung(CEtylic Etylic,ArrayList<String> tmpDieukien)
	{
		//Khai báo vế trái phải
		ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
		ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
		ArrayList<CPhan_ung>lstPhanung=new ArrayList<>();
		
		//Cần có gốc hidrocacbon của cả hai rượu
		if ((Etylic.HidroCacbon!=null)&&(HidroCacbon!=null))
		{
			//Vế trái
			
			//Rượu thứ hai
			CEtylic Etylic1=new CEtylic(Etylic);
			CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Etylic1);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			//Rượu
			CEtylic tmpEtylic=new CEtylic(this);
			tmpThamgia=new CChatThamgia_PT(tmpEtylic);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			
			//Vế phải
			//Khai báo Ete tạo thành
			CEte Ete=new CEte(HidroCacbon,Etylic.HidroCacbon);
			CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Ete);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			//Khai báo nước tạo thành
			CNuoc Nuoc=new CNuoc();	
			tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
			tmpTaothanh.iHeso.iGiatri=1;
			Vephai.add(tmpTaothanh);
			
			//Thiết lập lưu phản ứng
			CPhan_ung pung;
			pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
			pung.Cbang=1;
			
			lstPhanung.add(pung);
		}
		else
			lstPhanung=null;
		
		return lstPhanung;
	}
	
	
	//---------------------------------------------------------------------
	//<Summary> Những phản ứng Axit HX có thể tác dụng: 
	//HBr tác dụng với Ancol tạo thành dẫn xuất brom </Summary>
	//---------------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit Axit,ArrayList<String> tmpDieukien)
	{
		
		// Any acid other than HBr returns null.
		ArrayList<CPhan_ung>lstPhanung=null;
		
		//Lưu axit ban đầu
		String sTemp=Axit.sCongthuc;
		
		if (sTemp.equals("HBr"))
		{
			
			//Khai báo dạng lưu trữ phản ứng
			ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
			ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
			
			//Dạng mẫu của rượu 1 hoạc nhiều nhóm chức OH
			//Vế trái
			CEtylic tmpEtylic=new CEtylic(this);
			CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
			tmpThamgia.iHeso.iGiatri=1;
			Vetrai.add(tmpThamgia);
			
			//Axit HX tham gia
			CAxit Axit1=new CAxit(Axit);
			tmpThamgia=new CChatThamgia_PT(Axit1);
			// One HBr per OH group. If SoNhomchuc is 0, the coefficient is 0.
			tmpThamgia.iHeso.iGiatri=SoNhomchuc;
			Vetrai.add(tmpThamgia);
			
			//Ancol có hidrocacbon và số Cacbon,Hidro>0
			if ((HidroCacbon!=null)&&(HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsHidro!=null))
				if ((HidroCacbon.hsCacbon.iGiatri>0)&&(HidroCacbon.hsHidro.iGiatri>0))
				{
					//Vế phải
					//Khai báo Hidrocacbon bromua
					CHidroCacbonBrom HidroCacbonBrom=new CHidroCacbonBrom(HidroCacbon.hsCacbon.iGiatri,HidroCacbon.hsHidro.iGiatri,SoNhomchuc);
					CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(HidroCacbonBrom);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					
					//Khai báo nước tạo thành
					CNuoc Nuoc=new CNuoc();	
					tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
					tmpTaothanh.iHeso.iGiatri=SoNhomchuc;
					Vephai.add(tmpTaothanh);
					
					//Thiết lập lưu phản ứng
					CPhan_ung pung;
					pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
					pung.Cbang=1;
					
					lstPhanung=new ArrayList<CPhan_ung>();
					lstPhanung.add(pung);
				}
				else//Ancol có hidrocacbon ko xác định
				{
					//Vế phải
					//Khai báo Hidrocacbon bromua
					CHidroCacbonBrom HidroCacbonBrom=new CHidroCacbonBrom(HidroCacbon.hsCacbon.sCongthuc,HidroCacbon.sCongthuc,1);
					CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(HidroCacbonBrom);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					
					//Khai báo nước tạo thành
					CNuoc Nuoc=new CNuoc();	
					tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					
					//Thiết lập lưu phản ứng
					CPhan_ung pung;
					pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
					pung.Cbang=1;
					
					lstPhanung=new ArrayList<CPhan_ung>();
					lstPhanung.add(pung);
					
				}
			else
			{
				//Vế phải
				//Khai báo Hidrocacbon bromua
				CHidroCacbonBrom HidroCacbonBrom=new CHidroCacbonBrom((HidroCacbon!=null)?HidroCacbon.sCongthuc:"R",SoNhomchuc);//Khai báo ko tách loại Hidrocacbon
				CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(HidroCacbonBrom);
				tmpTaothanh.iHeso.iGiatri=1;
				Vephai.add(tmpTaothanh);
				
				//Khai báo nước tạo thành
				CNuoc Nuoc=new CNuoc();	
				tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
				tmpTaothanh.iHeso.iGiatri=SoNhomchuc;
				Vephai.add(tmpTaothanh);
				
				//Thiết lập lưu phản ứng
				CPhan_ung pung;
				pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
				pung.Cbang=1;
				
				lstPhanung=new ArrayList<CPhan_ung>();
				lstPhanung.add(pung);
				
			}
		}
		
		return lstPhanung;
	}


	//------------------------------------------------------------------------------------
	// <Summary> Những phản ứng Muoi có thể tác dụng với rượu Etylic: không có </Summary>
	//-------------------------------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
	{
		// Salts never react with the alcohol here, so null is always returned.
		return null;
	}
	//------------------------------------------------------------------------------
	//<Summary> Những phản ứng Điều kiện có thể tác dụng với rượu Etylic: 
	//Nhiệt--> Tách nước tạo anken (Etylen khi có 2 Cacbon) hoặc ete</summary>
	//----------------------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien)
	{
		//Khai báo dạng lưu trữ phản ứng
		ArrayList<CPhan_ung>lstPhanung=null;
		
		// Only the heating condition is handled. Its first entry selects "170" for the alkene or
		// "140" for the ether; any other value returns null.
		if (Dieukien.equals(DIEUKIEN.Nhietdo))
		{
			// Saturated single-OH alcohols get a specific product. Single-OH alcohols that are not
			// No == 1 fall to the generic forms in the next branch.
			if ((No==1)&&(SoNhomchuc==1))
			{
				//Tách nước tạo Anken ở 170 độ
				if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("170")))
					if ((HidroCacbon!=null)&&(HidroCacbon.hsCacbon!=null)&&(HidroCacbon.hsHidro!=null))
					{
						//Dạng cụ thể
						ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
						ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
						
						//Khai báo dạng lưu trữ phản ứng
						lstPhanung=new ArrayList<>();
						
						CEtylic tmpEtylic=new CEtylic(this);
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
						
						//Khai báo anken
						CChatTaoThanh_PT tmpTaothanh;
						// Exactly 2 carbons gives the dedicated ethylene class. Other positive
						// counts give a numeric alkene, and 0 gives one built from the carbon
						// symbol.
						if (HidroCacbon.hsCacbon.iGiatri==2)
						{
							CEtylen Etylen=new CEtylen();
							tmpTaothanh=new CChatTaoThanh_PT(Etylen);
						}
						else
						{
							CAnken anken;
							if (HidroCacbon.hsCacbon.iGiatri>0)
								anken=new CAnken(HidroCacbon.hsCacbon.iGiatri);
							else
								anken=new CAnken(HidroCacbon.hsCacbon.sCongthuc);
							tmpTaothanh=new CChatTaoThanh_PT(anken);
						}
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Thiết lập lưu phản ứng
						CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
						
						lstPhanung.add(pung);
						
					}
					
			
				//Tách nước tạo ete ở 140 độ
				if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("140")))
				{
					//Dạng cụ thể
					ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
					ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
					
					//Khai báo dạng lưu trữ phản ứng
					lstPhanung=new ArrayList<>();
					
					if (HidroCacbon!=null)
					{
						CEtylic tmpEtylic=new CEtylic(this);
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
						// Two alcohol molecules lose one water molecule to give one ether.
						tmpThamgia.iHeso.iGiatri=2;
						Vetrai.add(tmpThamgia);
						
						//Khai báo ete
						CChatTaoThanh_PT tmpTaothanh;
						CEte Ete=new CEte(HidroCacbon);
						tmpTaothanh=new CChatTaoThanh_PT(Ete);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Thiết lập lưu phản ứng
						CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
						
						lstPhanung.add(pung);
						
					}
					
				}
			}
			else if (SoNhomchuc==1)
			{
				//Tách nước tạo ete ở 140 độ
						if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("140")))
						{
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Khai báo dạng lưu trữ phản ứng
							lstPhanung=new ArrayList<>();
							
							CEtylic tmpEtylic=new CEtylic(this);
							CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
							tmpThamgia.iHeso.iGiatri=2;
							Vetrai.add(tmpThamgia);
							
							//Khai báo ete
							CChatTaoThanh_PT tmpTaothanh;
							// The generic ether is used because this branch does not read the
							// hydrocarbon part.
							CEte Ete=new CEte(1);
							tmpTaothanh=new CChatTaoThanh_PT(Ete);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
							//Nước
							CNuoc Nuoc=new CNuoc();
							tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
							tmpTaothanh.iHeso.iGiatri=1;
							Vephai.add(tmpTaothanh);
							
						
							//Thiết lập lưu phản ứng
							CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
							pung.Cbang=1;
							
							lstPhanung.add(pung);
						}
						
					
						//Tách nước ở 170 độ
						if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("170")))
						{
							
							//Dạng cụ thể
							ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
							ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
							
							//Khai báo dạng lưu trữ phản ứng
							lstPhanung=new ArrayList<>();
							
								CEtylic tmpEtylic=new CEtylic(this);
								CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
								tmpThamgia.iHeso.iGiatri=1;
								Vetrai.add(tmpThamgia);
								
								//Khai báo hidrocacbon
								CChatTaoThanh_PT tmpTaothanh;
								// The product is a plain CHidroCacbon despite the variable name.
								CHidroCacbon Ete=new CHidroCacbon();
								tmpTaothanh=new CChatTaoThanh_PT(Ete);
								tmpTaothanh.iHeso.iGiatri=1;
								Vephai.add(tmpTaothanh);
								
							
								//Nước
								CNuoc Nuoc=new CNuoc();
								tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
								tmpTaothanh.iHeso.iGiatri=1;
								Vephai.add(tmpTaothanh);
								
							
								//Thiết lập lưu phản ứng
								CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
								pung.Cbang=1;
								
								lstPhanung.add(pung);
								
							}
			}
			else if ((SoNhomchuc==0)&&(No<1))
			{
				//Tách nước tạo Anken ở 170 độ
				if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("170")))
						{
					
					//Dạng cụ thể
					ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
					ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
					
					//Khai báo dạng lưu trữ phản ứng
					lstPhanung=new ArrayList<>();
					
						CEtylic tmpEtylic=new CEtylic(this);
						CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
						tmpThamgia.iHeso.iGiatri=1;
						Vetrai.add(tmpThamgia);
						
						//Khai báo anken
						CChatTaoThanh_PT tmpTaothanh;
						CAnken anken=new CAnken();
						tmpTaothanh=new CChatTaoThanh_PT(anken);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Nước
						CNuoc Nuoc=new CNuoc();
						tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
						tmpTaothanh.iHeso.iGiatri=1;
						Vephai.add(tmpTaothanh);
						
					
						//Thiết lập lưu phản ứng
						CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
						pung.Cbang=1;
						
						lstPhanung.add(pung);
						
					}
				
				//Tách nước tạo ete ở 140 độ
				if ((tmpDieukien!=null)&&(tmpDieukien.get(0).equals("140")))
				{
					//Dạng cụ thể
					ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
					ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();
					
					//Khai báo dạng lưu trữ phản ứng
					lstPhanung=new ArrayList<>();
					
					CEtylic tmpEtylic=new CEtylic(this);
					CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(tmpEtylic);
					tmpThamgia.iHeso.iGiatri=2;
					Vetrai.add(tmpThamgia);
					
					//Khai báo ete
					CChatTaoThanh_PT tmpTaothanh;
					CEte Ete=new CEte(1);
					tmpTaothanh=new CChatTaoThanh_PT(Ete);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					
				
					//Nước
					CNuoc Nuoc=new CNuoc();
					tmpTaothanh=new CChatTaoThanh_PT(Nuoc);
					tmpTaothanh.iHeso.iGiatri=1;
					Vephai.add(tmpTaothanh);
					
				
					//Thiết lập lưu phản ứng
					CPhan_ung pung=new CPhan_ung(Vetrai, Vephai,tmpDieukien);
					pung.Cbang=1;
					
					lstPhanung.add(pung);
					
				}
			}
			
			
		}
		return lstPhanung;
	}
	
	//-----------------------------------------------------------------
	//<Summary>
	//Phân loại hợp chất theo Get_Class() rồi gọi hàm Tacdung() tương ứng
	//</Summary>
	//----------------------------------------------------------------
	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String>tmpDieukien)
	{
		ArrayList<CPhan_ung>lstPhanung;
		// Dispatch uses the Get_Class text, and the cast selects the overload at compile time.
		// CAxit therefore reaches Tacdung(CAxit), never Tacdung(CAxitAxetic). Any other class text
		// gives null.
		String stemp=Hopchat.Get_Class();

		
		if (stemp.equals("OXITKIMLOAI"))
		{
			COxitKimloai OKimloai=(COxitKimloai)Hopchat;
			lstPhanung=this.Tacdung(OKimloai,tmpDieukien);
		}
		else if (stemp.equals("OXITPHIKIM"))
		{
			COxitPhikim OKimloai=(COxitPhikim)Hopchat;
			lstPhanung=this.Tacdung(OKimloai,tmpDieukien);
		}
		else if (stemp.equals("AXIT"))
		{
			CAxit OKimloai=(CAxit)Hopchat;
			lstPhanung=this.Tacdung(OKimloai,tmpDieukien);
		}
		else
			lstPhanung=null;

			
		return lstPhanung;
	}
	


	//-----------------------------------------------------------------------------------
	// <Summary> Tính khối lượng phân tử của ancol, dạng số hoặc dạng tổng quát </Summary>
	//-------------------------------------------------------------------------------------
	@Override
	void Set_KhoiluongPT()
	{
		// Requires HidroCacbon and hsCacbon to be non-null; the numeric path also needs hsHidro.
		// No null check is made here.
		if (HidroCacbon.hsCacbon.iGiatri>0)
		{
			//Khối lượng phân tử bằng cacbon*12+hidro+17*nhómOH
			float tmpKhoiluong=HidroCacbon.hsCacbon.iGiatri*12+HidroCacbon.hsHidro.iGiatri+17*(SoNhomchuc);
			fKhoiluongPT=new FloatGiatri(tmpKhoiluong);
		}
		else
		{
			String sKhoiluong=""; //Khởi tạo để có phép gán ban đầu
			if (No==1)
			{
				if (HidroCacbon.hsCacbon.sCongthuc.equals("ₙ"))
					sKhoiluong="14n+18";
				if (HidroCacbon.hsCacbon.sCongthuc.equals("ₘ"))
					sKhoiluong="14m+18";
				if (HidroCacbon.hsCacbon.sCongthuc.equals("ₖ"))
					sKhoiluong="14k+18";
				if (HidroCacbon.hsCacbon.sCongthuc.equals("ₓ"))
					sKhoiluong="14x+18";
				if (HidroCacbon.hsCacbon.sCongthuc.equals("\u209d"))
					sKhoiluong="14y+18";
				fKhoiluongPT=new FloatGiatri(sKhoiluong);
			}
			else
			{
				// For an alcohol that is not No == 1, the general text form uses x carbons, y
				// hydrogens and one OH group.
				sKhoiluong="12x+y+17";
				fKhoiluongPT=new FloatGiatri(sKhoiluong);
			}
		}
	}
	

	//-----------------------------------------------------------------
	// <Summary> Thiết lập khối lượng riêng của ancol </Summary>
	//----------------------------------------------------------------
	@Override
	
	void Set_KhoiluongRieng(float Khoiluong,int Donvi)
	{
		fKhoiluongRieng=new FloatKhoiluong(Khoiluong,Donvi);
		// Setting the density immediately recomputes the mass, so set the volume and state first
		// for the mass to update.
		Tinh_Khoiluong();
	}
	
	//-----------------------------------------------------------------
	// <Summary> Tính khối lượng cho dạng lỏng: thể tích * khối lượng riêng </Summary>
	//-----------------------------------------------------------------
	@Override
	void Tinh_Khoiluong() 
	{
		// Mass is computed only for a liquid with positive volume and density, and only when the
		// volume unit code is 4 and the density unit code is 0. Otherwise fKhoiluong keeps its
		// previous value.
		if ((Trangthai.equals(TRANGTHAI.Long))&&(fThetich.fGiatri>0)&&(fKhoiluongRieng.fGiatri>0))
			if ((fThetich.iDonvi==4)&&(fKhoiluongRieng.iDonvi==0))
			{
				// The product volume × density is passed through CData.Lam_Tron before it is
				// stored. The explanation text records both factors.
				float tmpGiatri=CData.Lam_Tron(fThetich.fGiatri*fKhoiluongRieng.fGiatri);
				
				String stemp="Khối lượng "+sCongthuc+"=";
				stemp=stemp+ "Thể tích*Khối lượng riêng="+String.valueOf(fThetich.fGiatri)+"*"+String.valueOf(fKhoiluongRieng.fGiatri)+"\n";
				
				fKhoiluong=new FloatKhoiluong(tmpGiatri,1,stemp,0);
			}
	}
	
	@Override
	String Get_Class()
	{
		// This text is what other classes' Get_Class dispatch compares against for alcohols.
		return "Ancol";	
	}
}
