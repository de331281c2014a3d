package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Organic compound described by C, H, O and N coefficients (null means the element is absent),
 * plus the amounts used in problems: mass, volume, moles, molar mass and density.
 */
public class CHopchatHuuco
{
	//Thuộc tính
	float fNhietdo;						//Độ C	
	ArrayList<CThanhphanHopchat>	List;
	FloatKhoiluong					fKhoiluong;
	FloatThetich					fThetich;
	FloatGiatri						fSomol;
	FloatKhoiluong					fApsuat;
	FloatKhoiluong					fKhoiluongRieng;	//Khối lượng riêng (hidro, KK)
	float 							iTyle;
	int								iTylemol;
	float							fTyleKL;				//GAM:GAM
	float							TykhoiKK;
	float							TykhoiH2;
	int								SoNhomchuc;				//Số nhóm COOH chẳng hạn
	String 							sCongthuc;	
	FloatGiatri						fKhoiluongPT;
	IntGiatri						hsCacbon;
	IntGiatri						hsOxi;
	IntGiatri						hsHidro;
	IntGiatri						hsNito;
	IntGiatri						hsKimloai;
	IntGiatri						hsHalogen;
	TRANGTHAI						Trangthai;
	String 							sTen;

	//0 < % C, % H, %O, % N < 100
	float							fPhantramC;			//phần trăm cacbon trong hợp chất hữu cơ
	float							fPhantramH;	
	float							fPhantramO;
	float							fPhantramN;

	//Giới hạn khối lượng phân tử không qua
	int								nKLPhantuKhongqua;
	
	String 							sCongthucCautao;
	
	//Constructor
	CHopchatHuuco() 
	{
		List			= null;	
		fKhoiluong		= new FloatKhoiluong();
		fThetich		= new FloatThetich();
		fSomol			= new FloatGiatri();
		fKhoiluongRieng	= new FloatKhoiluong();
		
		iTyle			= 0;
		iTylemol		= 0;
		fTyleKL			= 0;
		TykhoiKK		= 0;
		TykhoiH2		= 0;
		SoNhomchuc		= 0;
		// Shown until Set_Congthuc builds a formula from coefficients.
		sCongthuc		= "C\u2093H\u209dO\u209eN\u209c";	//Thông số mặc định: Cacbon, hidro, oxi, nito. Không chỉ hidrocacbon.
		fKhoiluongPT	= new FloatGiatri();
		hsCacbon		= null;
		hsOxi			= null;
		hsHidro			= null;
		hsNito			= null;
		hsKimloai		= null;
		hsHalogen		= null;
		Trangthai		= TRANGTHAI.Chuabiet;

		sTen 			= "HidroCacbon";		//Tên mặc định
		
		fPhantramC		= 0;
		fPhantramH		= 0;
		fPhantramO		= 0;
		fPhantramN		= 0;

		nKLPhantuKhongqua = 0;
	} 
	
	//Contructor
	CHopchatHuuco(int Cacbon, int Hidro, int Oxi, int Nito, int Kimloai, int Halogen) 
	{
		// Elements are added only for positive coefficients, in the order C, H, O, N.
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		
		//Tạo thành phần cacbon trước.
		if (Cacbon > 0)
		{
			CNguyento tmpNguyento			= new CNguyento("Cacbon", "C", 2, 4, 12);	//tmpNguyento.Khoiluong là mặc định = 12
			CThanhphanHopchat temp			= new CThanhphanHopchat(tmpNguyento);
			// The same IntGiatri object is kept in the field and handed to the component.
			this.hsCacbon					= new IntGiatri(Cacbon);					//Gán giá trị này cho cả thành phần lẫn thuộc tính.
			temp.Set_Heso(this.hsCacbon);
			head.add(temp);				
		}	

		//Tiếp theo là thành phần Hidro
		if (Hidro > 0)
		{
			CNguyento tmpNguyento			= new CNguyento("Hidro", "H", 1, 1, 1);
			CThanhphanHopchat temp			= new CThanhphanHopchat(tmpNguyento);			
			this.hsHidro					= new IntGiatri(Hidro);	
				//Cập nhật hệ số luôn cho cả hai
			temp.Set_Heso(this.hsHidro);		
			head.add(temp);			
		}
		
		if (Oxi > 0)
		{
			CNguyento tmpNguyento			= new CNguyento("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat temp			= new CThanhphanHopchat(tmpNguyento);			
			this.hsOxi						= new IntGiatri(Oxi);	
				//Cập nhật hệ số luôn cho cả hai
			temp.Set_Heso(this.hsOxi);		
			head.add(temp);	
		}
		
		if (Nito > 0)
		{
			CNguyento tmpNguyento			= new CNguyento("Nito", "N", 2, 5, 14);
			CThanhphanHopchat temp			= new CThanhphanHopchat(tmpNguyento);			
			this.hsNito						= new IntGiatri(Nito);	
				//Cập nhật hệ số luôn cho cả hai
			temp.Set_Heso(this.hsNito);		
			head.add(temp);	
		}
	
		this.List			= head;

		fKhoiluong			= new FloatKhoiluong();
		fThetich			= new FloatThetich();
		fSomol				= new FloatGiatri();
		fKhoiluongPT		= new FloatGiatri();
		fKhoiluongRieng		= new FloatKhoiluong();

		iTyle				= 0;
		iTylemol			= 0;
		fTyleKL				= 0;
		TykhoiKK			= 0;
		TykhoiH2			= 0;
		SoNhomchuc			= 0;
		hsKimloai			= null;
		hsHalogen			= null;
		Trangthai			= TRANGTHAI.Chuabiet;

		// The molar mass is computed only when both hsCacbon and hsHidro are set.
		Set_Congthuc();
		Set_KhoiluongPT();
		
		fPhantramC			= 0;					
		fPhantramH			= 0;
		fPhantramO			= 0;
		fPhantramN			= 0;
	
		this.nKLPhantuKhongqua = 0;		//Ban đầu thì có giá trị bằng 0 rồi.
	}

	//Constructor dùng danh sách thành phần có sẵn
	CHopchatHuuco(ArrayList<CThanhphanHopchat> List)
	{
		// The caller's list is shared, not copied; later changes to it by either side are visible
		// to both.
		this.List			= List;						//Dùng chung tham chiếu tới danh sách.
			
		// sCongthuc must be non-null before Set_Congthuc, whose digit replacements run on every
		// path; with every coefficient null it is rebuilt from List, or stays empty if List is
		// null.
		sCongthuc			= "";
		sTen 				= "HidroCacbon";			//Tên mặc định
		fKhoiluong			= new FloatKhoiluong();
		fThetich			= new FloatThetich();
		fKhoiluongPT		= new FloatGiatri();
		fKhoiluongRieng		= new FloatKhoiluong();
		fSomol				= new FloatGiatri();
		TykhoiKK			= 0;
		TykhoiH2			= 0;

		iTyle				= 0;
		iTylemol			= 0;
		fTyleKL				= 0;
		SoNhomchuc			= 0;
		Trangthai			= TRANGTHAI.Chuabiet;

		Set_Congthuc();
		// All coefficient fields are null here, so this leaves fKhoiluongPT as the empty value set
		// above.
		Set_KhoiluongPT();
			
		//Mấy thuộc tính này hiện chưa tính.
		fPhantramC			= 0;	
		fPhantramH			= 0;	
		fPhantramO			= 0;	
		fPhantramN			= 0;
		
		nKLPhantuKhongqua = 0;		//Ban đầu thì có giá trị bằng 0 rồi.
	}

	//Contructor sao chép
	CHopchatHuuco(CHopchatHuuco	Hopchat) 
	{
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		
		if (Hopchat.List != null)					//Chỉ sao chép danh sách khi có
		{	
			for(int i = 0; i < Hopchat.List.size() ; i++)
			{
				// Each element gets a new CNguyento and a new IntGiatri, so this List does not
				// share elements with the source's.
				CNguyento tmpNguyento	= new CNguyento(Hopchat.List.get(i).Chat.Nguyento);
				CThanhphanHopchat temp	= new CThanhphanHopchat(tmpNguyento);		
				temp.Set_Heso(new IntGiatri(Hopchat.List.get(i).iHeso));
				head.add(temp);
			}
			
			this.List = head;
		}
		else
			this.List = null;

		this.sCongthuc			= Hopchat.sCongthuc;
		this.sCongthucCautao	= Hopchat.sCongthucCautao;
		// The name is reset to the generic label rather than copied; fApsuat, fNhietdo, hsKimloai
		// and hsHalogen are not copied either, so fApsuat stays null and fNhietdo 0.
		this.sTen				= "H\u1ee3p ch\u1ea5t h\u1eefu c\u01a1";
		// Mass, molar mass, density, moles and volume objects are shared with the source, not
		// copied, so writing a field such as fSomol.fGiatri on either object shows in both; the
		// Set_ methods replace the object and end that sharing.
		this.fKhoiluong			= Hopchat.fKhoiluong;
		this.fKhoiluongPT		= Hopchat.fKhoiluongPT;
		this.fKhoiluongRieng	= Hopchat.fKhoiluongRieng;
		this.fSomol				= Hopchat.fSomol;			
		this.fThetich			= Hopchat.fThetich;
		this.TykhoiKK			= Hopchat.TykhoiKK;
		this.TykhoiH2			= Hopchat.TykhoiH2;
		this.iTyle				= Hopchat.iTyle;
		this.iTylemol			= Hopchat.iTylemol;
		this.fTyleKL			= Hopchat.fTyleKL;
		this.SoNhomchuc			= Hopchat.SoNhomchuc;
		this.Trangthai			= Hopchat.Trangthai;
		
		//Sao chép hệ số cacbon, hidro, oxi, nito nếu có
		if (Hopchat.hsCacbon != null)
			this.hsCacbon		= new IntGiatri(Hopchat.hsCacbon);

		if (Hopchat.hsHidro != null)
			this.hsHidro		= new IntGiatri(Hopchat.hsHidro);
	
		if (Hopchat.hsOxi != null)
			this.hsOxi			= new IntGiatri(Hopchat.hsOxi);	

		if (Hopchat.hsNito != null)
			this.hsNito			= new IntGiatri(Hopchat.hsNito);

		//Phần trăm
		this.fPhantramC			= Hopchat.fPhantramC;																			
		this.fPhantramH			= Hopchat.fPhantramH;				
		this.fPhantramO			= Hopchat.fPhantramO;		
		this.fPhantramN			= Hopchat.fPhantramN;

		this.nKLPhantuKhongqua = Hopchat.nKLPhantuKhongqua;
	}

	//Constructor cho cacbon, hidro, oxi và nito thông thường
	//Ví dụ 9 1 2 1 là C₉HO₂N.
	//-1 là không có, ví dụ: HCOOH không có Nito thì tham số Nito là -1.
	CHopchatHuuco(int Cacbon, int Hidro, int Oxi, int Nito) 
	{
		// C and H are always added, even with a coefficient of 0 or less; O and N only when
		// positive, so any Oxi or Nito of 0 or below leaves that field null. Example: 9, 1, 2, 1
		// gives C₉HO₂N with molar mass 9*12 + 1 + 2*16 + 14 = 155.
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		
		//thành phần cacbon.
		CPhikim pointer					= new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp			= new CThanhphanHopchat(pointer);		
		this.hsCacbon					= new IntGiatri(Cacbon);					
		temp.Set_Heso(this.hsCacbon);			
		head.add(temp);						

		//hidro luôn có.
		CPhikim pointer1				= new CPhikim("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1			= new CThanhphanHopchat(pointer1);			
		this.hsHidro					= new IntGiatri(Hidro);	
			//Cập nhật hệ số luôn cho cả hai
		temp1.Set_Heso(this.hsHidro);		
		head.add(temp1);						

		//oxi có ko
		if (Oxi > 0)
		{
			CPhikim pointer2				= new CPhikim("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat temp2			= new CThanhphanHopchat(pointer2);			
			this.hsOxi						= new IntGiatri(Oxi);	
				//Cập nhật hệ số luôn cho cả hai
			temp2.Set_Heso(this.hsOxi);		
			head.add(temp2);	
		}

		// Nếu = -1 coi như là không có Oxi
		if (Oxi == -1)
			this.hsOxi = null;

		//tương tự với Nito
		if (Nito > 0)
		{
			CPhikim pointer2				= new CPhikim("Nito", "N", 2, 5, 14);
			CThanhphanHopchat temp2			= new CThanhphanHopchat(pointer2);			
			this.hsNito						= new IntGiatri(Nito);	
				//Cập nhật hệ số luôn cho cả hai
			temp2.Set_Heso(this.hsNito);
			head.add(temp2);	
		} 									

		// Nếu = -1 coi như là không có Nito
		if (Nito == -1)
			this.hsNito = null;				

		//Đã có "List" được rồi nhá.
		this.List = head;

		//Gán các giá trị khác.
		this.fKhoiluong			= new FloatKhoiluong();
		this.fThetich			= new FloatThetich();
		this.fSomol				= new FloatGiatri();
		this.fKhoiluongRieng	= new FloatKhoiluong();
		this.iTyle				= 0;
		this.iTylemol			= 0;
		this.fTyleKL			= 0;
		this.TykhoiKK			= 0;
		this.TykhoiH2			= 0;
		this.SoNhomchuc			= 0;
		this.Trangthai			= TRANGTHAI.Chuabiet;

		//Cập nhập công thức và tính khối lượng phân tử luôn nhá.
		Set_Congthuc();				
		Set_KhoiluongPT();

		this.sTen 				= "H\u1ee3p ch\u1ea5t h\u1eefu c\u01a1";	
		this.fPhantramC			= 0;					
		this.fPhantramH			= 0;
		this.fPhantramO			= 0;
		this.fPhantramN			= 0;
		this.nKLPhantuKhongqua = 0;
	}

	
	//Constructor cho cacbon, hidro, oxi và nito dạng chuỗi hệ số
	//Nếu hợp chất hữu cơ ko có oxi (hoặc nito) thì gán null ở tham số đó.
	CHopchatHuuco(String Cacbon, String Hidro, String Oxi, String Nito) 
	{
		// Carbon and hydrogen are always added; a null Oxi or Nito leaves that element out of
		// List, the formula and the mass.
		ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
		
		//thành phần cacbon.
		CPhikim pointer					= new CPhikim("Cacbon", "C", 2, 4, 12);
		CThanhphanHopchat temp			= new CThanhphanHopchat(pointer);		
		this.hsCacbon					= new IntGiatri(Cacbon);					
		temp.Set_Heso(this.hsCacbon);			
		head.add(temp);						

		//hidro luôn có.
		CPhikim pointer1				= new CPhikim("Hidro", "H", 1, 1, 1);
		CThanhphanHopchat temp1			= new CThanhphanHopchat(pointer1);			
		this.hsHidro					= new IntGiatri(Hidro);	
			//Cập nhật hệ số luôn cho cả hai
		temp1.Set_Heso(this.hsHidro);		
		head.add(temp1);						

		//oxi có ko
		if (Oxi != null)
		{
			CPhikim pointer2				= new CPhikim("Oxi", "O", 2, 6, 16);
			CThanhphanHopchat temp2			= new CThanhphanHopchat(pointer2);			
			this.hsOxi						= new IntGiatri(Oxi);	
				//Cập nhật hệ số luôn cho cả hai
			temp2.Set_Heso(this.hsOxi);		
			head.add(temp2);	
		}
		if (Oxi == null)
			this.hsOxi = null;

		//tương tự với Nito
		if (Nito != null)
		{
			CPhikim pointer2				= new CPhikim("Nito", "N", 2, 5, 14);
			CThanhphanHopchat temp2			= new CThanhphanHopchat(pointer2);			
			this.hsNito						= new IntGiatri(Nito);	
				//Cập nhật hệ số luôn cho cả hai
			temp2.Set_Heso(this.hsNito);
			head.add(temp2);	
		} 

		if (Nito == null)
			this.hsNito = null;

		//Đã có "List" được rồi nhá.
		this.List = head;

		//Gán các giá trị khác.
		this.fKhoiluong			= new FloatKhoiluong();
		this.fThetich			= new FloatThetich();
		this.fSomol				= new FloatGiatri();
		this.fKhoiluongRieng	= new FloatKhoiluong();
		this.iTyle				= 0;
		this.iTylemol			= 0;
		this.fTyleKL			= 0;
		this.TykhoiH2			= 0;
		this.TykhoiKK			= 0;
		this.SoNhomchuc			= 0;
		this.Trangthai			= TRANGTHAI.Chuabiet;

		//Cập nhập công thức và tính khối lượng phân tử luôn nhá.
		Set_Congthuc();				
		Set_KhoiluongPT();
			
		this.fPhantramC			= 0;					
		this.fPhantramH			= 0;
		this.fPhantramO			= 0;
		this.fPhantramN			= 0;
		this.nKLPhantuKhongqua = 0;
	}
	
	//Lấy loại thuộc nhóm nào
	String Get_Class()
	{
		return "HOPCHATHUUCO";
	}
	
	//Get công thức
	String Get_Congthuc()
	{
		return this.sCongthuc;
	}
	
	//Tính khối lượng phân tử.
	void Set_KhoiluongPT()				//Không có khối lượng kèm theo.
	{
		//Cần có cả cacbon và hidro (oxi, nito thì không chắc có)
		if (hsCacbon != null && hsHidro != null)
		{
			// All-positive coefficients give a number, e.g. C2H6O: 2*12 + 6 + 16 = 46. A
			// coefficient of 0 or less is taken as unknown and its string form goes into an
			// expression instead, e.g. C2Hy gives "24+y".
			String stemp = "";				//Biểu thức khối lượng dạng chuỗi khi hệ số chưa biết
			int KL = 0;
		
			//Trường hợp cacbon, hidro, oxi là "x", "y" thi dùng chuỗi.
			if (hsCacbon.iGiatri > 0)
				KL = hsCacbon.iGiatri*12;
			else	//tức là chuỗi
			{
				stemp = String.valueOf(12) + hsCacbon.sCongthuc;
			}

			// Numeric masses collect in KL, which is put in front of the expression at the end.
			if (hsHidro.iGiatri > 0)
				KL = KL + hsHidro.iGiatri;
			else if (stemp.isEmpty()) //Nếu chưa có stemp thì bắt đầu chuỗi.
			{
				stemp = hsHidro.sCongthuc;
			}
			else
				stemp += "+" + hsHidro.sCongthuc;


			if (hsOxi != null)
			{
				if (hsOxi.iGiatri > 0)
					KL = KL + hsOxi.iGiatri*16;
				else if (stemp.isEmpty())
					stemp = "16" + hsOxi.sCongthuc;
				else
					stemp += "+16" + hsOxi.sCongthuc;
			}

			if (hsNito != null)
			{
				if (hsNito.iGiatri > 0)
					KL = KL + hsNito.iGiatri*14;
				else if (stemp.isEmpty())
					stemp = "14" + hsNito.sCongthuc;
				else
					stemp += "+14" + hsNito.sCongthuc;
			}

			//Kiểm tra xem có chuỗi không? Nếu không thì coi như có hệ số KL luôn.
			if (stemp.isEmpty())
				fKhoiluongPT = new FloatGiatri(KL);
			else
			{
				if (KL > 0)
					stemp = String.valueOf(KL) + "+" + stemp;
				//Chuyển các chỉ số dưới về chữ thường.
				stemp = stemp.replace("\u2093", "x").replace("\u209d", "y").replace("\u209e", "z").replace("\u209c", "t");
				
				//Chuyển đổi qua dạng công thức thôi.
				stemp = stemp.replace("\u208a", "+").replace("\u2081", "1").replace("\u2082", "2");
				fKhoiluongPT = new FloatGiatri(stemp);
			}
		}
	}
	
	/**
	 * Sets the molar mass and, only when a mass in unit 1 (grams) is held, recomputes moles as
	 * mass / molar mass, e.g. 9.2 / 46 = 0.2 before CData.Lam_Tron.
	 */
	void Set_KhoiluongPT(float Khoiluong)
	{
		fKhoiluongPT = new FloatGiatri(Khoiluong);
		
		//Nếu khối lượng phân tử thay đổi thì tính lại số mol (khối lượng tính bằng gam).
		if (fKhoiluong.fGiatri > 0 && fKhoiluong.iDonvi == 1)
			this.fSomol = new FloatGiatri(CData.Lam_Tron(this.fKhoiluong.fGiatri/this.fKhoiluongPT.fGiatri));
	}
	
	//Set khối lượng
	void Set_Khoiluong(float Khoiluong, int Donvi)
	{
		// Replaces the object, so a copy that shared the old one keeps the old value.
		this.fKhoiluong = new FloatKhoiluong(Khoiluong, Donvi);
	}
	
	//Set thể tích
	void Set_Thetich(float Thetich, int Donvi)
	{
		this.fThetich = new FloatThetich(Thetich, Donvi);
	}
	
	//Set số mol
	void Set_Somol(float Somol)
	{
		this.fSomol = new FloatGiatri(Somol);
	}
	
	//Khối lượng riêng
	void Set_KhoiluongRieng(float Khoiluong, int Donvi)
	{
		this.fKhoiluongRieng = new FloatKhoiluong(Khoiluong, Donvi);
	}
	
	//Dựng chuỗi công thức từ các hệ số (hoặc từ danh sách thành phần).
	void Set_Congthuc()	// Dành cho kiểu cacbon, hidro, oxi, nito.
	{
		//Trước hết phải chắc chắn đã có cacbon, hidro mới dựng công thức.
		if (this.hsCacbon != null && this.hsHidro != null)
		{
			//Cacbon 
			if (this.hsCacbon.iGiatri > 0)
			{
				// A coefficient of 1 is left out of the formula; 0 or less falls back to the
				// coefficient's string form.
				if (this.hsCacbon.iGiatri > 1)
					this.sCongthuc	= "C" + String.valueOf(this.hsCacbon.iGiatri);
				else
					this.sCongthuc = "C";
			}
			else
				this.sCongthuc	= "C" + this.hsCacbon.sCongthuc;	//Hệ số chưa biết thì dùng chuỗi. Cacbon thường đứng vị trí đầu tiên.

			//Hidro.
			if (this.hsHidro.iGiatri > 0)
			{
				if (this.hsHidro.iGiatri > 1)
					this.sCongthuc = this.sCongthuc + "H" + String.valueOf(this.hsHidro.iGiatri);
				else
					this.sCongthuc = this.sCongthuc + "H";
			}
			else
				this.sCongthuc = this.sCongthuc + "H" + this.hsHidro.sCongthuc;
		}
			//Oxi ko bắt buộc có.
		if (this.hsOxi != null)
		{
			//Hệ số không dương thì dùng hệ số dạng chuỗi
			if (this.hsOxi.iGiatri > 0)
			{
				if (this.hsOxi.iGiatri > 1)
					this.sCongthuc = this.sCongthuc + "O" + String.valueOf(this.hsOxi.iGiatri);
				else
					this.sCongthuc = this.sCongthuc + "O";
			}
			else
				this.sCongthuc = this.sCongthuc + "O" + this.hsOxi.sCongthuc;	//Dành cho hợp chất hữu cơ ví như C2HxOy
		}

		if (this.hsNito != null)
		{
			if (this.hsNito.iGiatri > 0)
			{
				if (this.hsNito.iGiatri > 1)
					this.sCongthuc = this.sCongthuc + "N" + String.valueOf(this.hsNito.iGiatri);
				else
					this.sCongthuc = this.sCongthuc + "N";
			}
			else
				this.sCongthuc = this.sCongthuc + "N" + this.hsNito.sCongthuc;
		}

		//Thiếu cacbon hoặc hidro thì dựng công thức từ danh sách thành phần.
		if ((hsCacbon == null || hsHidro == null) && this.List != null)
		{
			// Only reached when carbon or hydrogen is null and List exists; each element's own
			// formula is followed by its coefficient.
			this.sCongthuc = "";
			for(int i = 0; i < List.size(); i++)
			{
				CThanhphanHopchat tmpThanhphan = List.get(i);
				this.sCongthuc = this.sCongthuc + tmpThanhphan.Chat.Get_Congthuc();
		
				// Coefficients of 1 are left out; larger ones index CData.sHeso, so they must lie
				// within that array.
				if (tmpThanhphan.iHeso.iGiatri > 1)
					this.sCongthuc = this.sCongthuc + CData.sHeso[tmpThanhphan.iHeso.iGiatri];
				
			}
		}
		
		// Biến các chữ số 0..9 qua dạng chỉ số dưới (subscript)
		this.sCongthuc = this.sCongthuc.replace("0", "\u2080");
		// Together with the line above, every ASCII digit becomes its subscript form, so C2H6O
		// becomes C₂H₆O; each replacement maps a digit to a non-digit, so their order does not
		// matter.
		this.sCongthuc = this.sCongthuc.replace("1", "\u2081");
		this.sCongthuc = this.sCongthuc.replace("2", "\u2082");
		this.sCongthuc = this.sCongthuc.replace("3", "\u2083");
		this.sCongthuc = this.sCongthuc.replace("4", "\u2084");
		this.sCongthuc = this.sCongthuc.replace("5", "\u2085");
		this.sCongthuc = this.sCongthuc.replace("6", "\u2086");
		this.sCongthuc = this.sCongthuc.replace("7", "\u2087");
		this.sCongthuc = this.sCongthuc.replace("8", "\u2088");
		this.sCongthuc = this.sCongthuc.replace("9", "\u2089");
		
		// Taken after the subscript step, so it holds the displayed form.
		sCongthucCautao = sCongthuc;		//sCongthuc có thể sẽ thay đổi còn cái này giữ nguyên.
	}

	//Tác dụng với đối chất luôn (nhưng tác dụng được hay không hay còn phải xem phần sau).
	ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien)
	{
		String sClass					= Donchat.Get_Class();
		ArrayList<CPhan_ung> lstPhanung = null;
		
		// Dispatch is by the Get_Class string; classes other than PHIKIM and KIMLOAI return null,
		// meaning no reaction.
		if (sClass.equals("PHIKIM"))	//tác dụng với phi kim, ví dụ Oxi.
		{
			CPhikim Phikim				= (CPhikim) Donchat;
			lstPhanung					= Tacdung(Phikim, tmpDieukien);
		}
		
		if (sClass.equals("KIMLOAI"))	
		{
			CKimloai Kimloai			= (CKimloai) Donchat;
			lstPhanung					= Tacdung(Kimloai, tmpDieukien);
		}
		
		return lstPhanung;	
	}
	
	//Tác dụng với kim loại.
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien)
	{	
		return null;		//Hiện chưa xử lý.
	}

	//Tác dụng với bazo C₆H₅COOH + KOH -> , hoặc R-COOH + KOH hoặc NaOH -> 
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai		= new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai		= new ArrayList<CChatTaoThanh_PT>();

		ArrayList<CPhan_ung> lstPhanung		= null;			//Mặc định coi như không có.

		CKimloai Kimloai					= Bazo.Get_Kimloai();
		// The base is recognised only by its formula being exactly "NaOH" or "KOH".
		String	sTemp							= Bazo.Get_Congthuc();
		
		//Chỉ tác dụng khi có C, H, O (hoặc có nhóm chức) và bazo là NaOH hoặc KOH
		if (  ((hsCacbon != null && hsHidro != null && hsOxi != null) || this.SoNhomchuc > 0) && (sTemp.equals("NaOH") || sTemp.equals("KOH")))
		{
			lstPhanung							= new ArrayList<CPhan_ung>();

			//Tạo chất tham gia hữu cơ
			CHopchatHuuco hhHuuco				= new CHopchatHuuco(this);
			// The compound and the base enter as new objects built from these, each with
			// coefficient 1.
			CChatThamgia_PT tmpThamgia			= new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri			= 1;
			Vetrai.add(tmpThamgia);

			//Chất tham gia là bazo
			CBazo tmpBazo						= new CBazo(Bazo);	
			CChatThamgia_PT tmpThamgia1			= new CChatThamgia_PT(tmpBazo);
			tmpThamgia1.iHeso.iGiatri			= 1;
			Vetrai.add(tmpThamgia1);

			//Tạo muối hữu cơ
			CMuoiHuuco	muoi					= new CMuoiHuuco("COOH", Kimloai);
			CChatTaoThanh_PT tmpTaothanh		= new CChatTaoThanh_PT(muoi);
			tmpTaothanh.iHeso.iGiatri			= 1;
			Vephai.add(tmpTaothanh);

			//Tạo ancol dạng R'.
			CEtylic	Etylic						= new CEtylic(1, "R'");
			CChatTaoThanh_PT tmpTaothanh1		= new CChatTaoThanh_PT(Etylic);
			// The alcohol's coefficient equals the metal's valence.
			tmpTaothanh1.iHeso.iGiatri			= Kimloai.Get_Hoatri().iGiatri;
			Vephai.add(tmpTaothanh1);

			CPhan_ung pung						= new CPhan_ung(Vetrai, Vephai, tmpDieukien);
			pung.Cbang							= 1;
			//Dùng hàm in riêng cho phương trình hữu cơ.
			String sPhuongtrinh					= pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
	
			lstPhanung.add(pung);
			
		}	

		return lstPhanung;
	}

	//Tác dụng với axit
	ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)
	{	
		return null;		//Hiện chưa xử lý.
	}

	//Tác dụng với muối
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
	{	
		return null;		//Hiện chưa xử lý.
	}

	//Tác dụng với tất cả cái gì liên quan đến hợp chất
	ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
	{	
		ArrayList<CPhan_ung> lstPhanung		= null;
		
		String sClass						= Hopchat.Get_Class();
		
		if (sClass.equals("AXIT"))
		{
			CAxit Axit						= (CAxit) Hopchat;
			lstPhanung						= Tacdung(Axit, tmpDieukien);
		}
		
		if (sClass.equals("MUOI"))
		{
			CMuoi Muoi						= (CMuoi) Hopchat;
			lstPhanung						= Tacdung(Muoi, tmpDieukien);
		}
		
		if (sClass.equals("BAZO"))		//bazo 
		{
			CBazo Bazo						= (CBazo) Hopchat;
			lstPhanung						= Tacdung(Bazo, tmpDieukien);
		}
		
		if (sClass.equals("OXITKIMLOAI"))		//tác dụng với oxit kim loại, ví dụ K2O.
		{
			COxitKimloai OKimloai			= (COxitKimloai) Hopchat;
			lstPhanung						= Tacdung(OKimloai, tmpDieukien);
		}
		
		return lstPhanung;	
	}

	//Tác dụng với không khí.
	ArrayList<CPhan_ung> Tacdung(CKhongkhi Khongkhi, ArrayList<String> tmpDieukien)
	{
		//Đơn giản: gọi tác dụng với oxi.
		CPhikim Phikim					= new CPhikim("Oxi", "O", 2, 6, 16);
		// Air is handled as oxygen.
		return Tacdung(Phikim, tmpDieukien);
	}

	//Tác dụng với oxit kim loại
	ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit, ArrayList<String> tmpDieukien)
	{
		return null;
	}

	//Tác dụng với điều kiện thường, ví dụ glucozo
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
	{
		ArrayList<CPhan_ung> lstPhanung		= null;

		//Kiểm tra xem có là Glucozo hay không?
		if (this.Get_Class().equals("Glucozo"))
		{
			// This class's Get_Class returns "HOPCHATHUUCO", so only an instance whose Get_Class
			// returns "Glucozo" gets here, and the cast requires it to be a CGlucozo.
			CGlucozo Gluco					= (CGlucozo) this;
			lstPhanung						= Gluco.Tacdung(Dieukien, tmpDieukien);
		}
			
		return lstPhanung;	
	}

	//Tác dụng với các phi kim và oxi.
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
	{
		ArrayList<CChatThamgia_PT> Vetrai		= new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai		= new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung			= null;
		
		// Combustion with oxygen needs a List; without one, the last branch still produces CO2 and
		// water with every coefficient 1. Any other nonmetal gives no reaction (null).
		String	sTemp							= Phikim.Get_Congthuc();

		//Trường hợp tác dụng với Oxi: phản ứng cháy.
		if (sTemp.equals("O") && this.List != null)
		{
			// Cacbon, hidro, oxi.
			if (this.hsNito == null)
			{
				lstPhanung						= new ArrayList<CPhan_ung>();

				//Tạo chất tham gia hữu cơ
				CHopchatHuuco hhHuuco			= new CHopchatHuuco(this);
				CChatThamgia_PT tmpThamgia		= new CChatThamgia_PT(hhHuuco);
				tmpThamgia.iHeso.iGiatri		= 1;
				Vetrai.add(tmpThamgia);

				//Oxi dạng O2
				CPhikim phikim					= new CPhikim(Phikim);
				// A new CPhikim is built from the argument and set to two atoms, giving O2.
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1		= new CChatThamgia_PT(phikim);
				// Symbolic coefficients follow CxHyOz + (x+y/4-z/2)O2 -> xCO2 + y/2 H2O; for C2H6O
				// that is 2 + 1.5 - 0.5 = 3 O2, giving 2 CO2 and 3 H2O.
				tmpThamgia1.iHeso.sCongthuc		= "(x+y/4-z/2)";
				Vetrai.add(tmpThamgia1);

				//Tạo CO2
				CPhikim Cacbon					= new CPhikim("Cacbon", "C", 2, 4, 12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon			= new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh	= new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.sCongthuc		= "x";
				Vephai.add(tmpTaothanh);

				CNuoc nuoc						= new CNuoc();
				CChatTaoThanh_PT tmpTaothanh1	= new CChatTaoThanh_PT(nuoc);	
				tmpTaothanh1.iHeso.sCongthuc	= "y/2";

				//Luôn luôn có nước.
				Vephai.add(tmpTaothanh1);

				//Tạo phương trình cho nó.
				CPhan_ung pung					= new CPhan_ung(Vetrai, Vephai, null);
				pung.Cbang						= 1;
				
				lstPhanung.add(pung);
			}	//Kết thúc trường hợp không có nito.
			else
			{
				// With nitrogen the products gain N2, and every coefficient is 1.
				lstPhanung						= new ArrayList<CPhan_ung>();

				//Tạo chất tham gia hữu cơ
				CHopchatHuuco hhHuuco			= new CHopchatHuuco(this);
				CChatThamgia_PT tmpThamgia		= new CChatThamgia_PT(hhHuuco);
				tmpThamgia.iHeso.iGiatri		= 1;
				Vetrai.add(tmpThamgia);

				//Oxi dạng O2
				CPhikim phikim					= new CPhikim(Phikim);
				phikim.Set_SoNguyentu(2);
				CChatThamgia_PT tmpThamgia1		= new CChatThamgia_PT(phikim);
				tmpThamgia1.iHeso.iGiatri		= 1;
				Vetrai.add(tmpThamgia1);

				//Tạo CO2
				CPhikim Cacbon					= new CPhikim("Cacbon", "C", 2, 4, 12);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitCacbon			= new COxitPhikim(Cacbon);
				CChatTaoThanh_PT tmpTaothanh	= new CChatTaoThanh_PT(OxitCacbon);
				tmpTaothanh.iHeso.iGiatri		= 1;
				Vephai.add(tmpTaothanh);

				//Tạo N2
				CPhikim Nito					= new CPhikim("Nito", "N", 2, 5, 14);
				CChatTaoThanh_PT tmpTaothanh1		= new CChatTaoThanh_PT(Nito);
				tmpTaothanh1.iHeso.iGiatri		= 1;
				Vephai.add(tmpTaothanh1);

				//Tạo nước
				CNuoc nuoc						= new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2	= new CChatTaoThanh_PT(nuoc);
				tmpTaothanh2.iHeso.iGiatri		= 1;

				Vephai.add(tmpTaothanh2);

				//Tạo phương trình cho nó.
				CPhan_ung pung					= new CPhan_ung(Vetrai, Vephai, null);

				lstPhanung.add(pung);
			}

		}
		else if (sTemp.equals("O"))
		{
			//Oxi khi chưa có List: tạo CO2 và nước.
			lstPhanung						= new ArrayList<CPhan_ung>();

			//Tạo chất tham gia hữu cơ
			CHopchatHuuco hhHuuco			= new CHopchatHuuco(this);
			CChatThamgia_PT tmpThamgia		= new CChatThamgia_PT(hhHuuco);
			tmpThamgia.iHeso.iGiatri		= 1;
			Vetrai.add(tmpThamgia);

			CPhikim phikim					= new CPhikim(Phikim);
			phikim.Set_SoNguyentu(2);
			CChatThamgia_PT tmpThamgia1		= new CChatThamgia_PT(phikim);
			tmpThamgia1.iHeso.iGiatri		= 1;
			Vetrai.add(tmpThamgia1);

			//Tạo CO2
			CPhikim Cacbon					= new CPhikim("Cacbon", "C", 2, 4, 12);
			Cacbon.Set_Hoatri(4);
			COxitPhikim OxitCacbon			= new COxitPhikim(Cacbon);
			CChatTaoThanh_PT tmpTaothanh	= new CChatTaoThanh_PT(OxitCacbon);
			tmpTaothanh.iHeso.iGiatri		= 1;
			Vephai.add(tmpTaothanh);

			//Tạo nước
			CNuoc nuoc						= new CNuoc();
			CChatTaoThanh_PT tmpTaothanh1	= new CChatTaoThanh_PT(nuoc);
			tmpTaothanh1.iHeso.iGiatri		= 1;

			Vephai.add(tmpTaothanh1);

			//Tạo phương trình cho nó.
			CPhan_ung pung					= new CPhan_ung(Vetrai, Vephai, null);

			lstPhanung.add(pung);
		}
	
		return lstPhanung;
	}

	// Tính số mol từ thể tích, áp suất và nhiệt độ.
	void Tinh_Somol_DieukienThuong()
	{
		// Thể tích phải tồn tại (>0), và áp suất phải tồn tại (đơn vị atm).
		if (fThetich.fGiatri > 0 && fApsuat != null && fApsuat.fGiatri > 0 && fApsuat.iDonvi == 15)
		{
			// Needs fApsuat set, which no constructor does, in unit 15 (atm). Volume units 4 and 6
			// are divided by 1000 to reach litres; then n = PV/(0.082(273 + t)), e.g. 1 atm, 22.4
			// L, 0 °C gives 22.4/22.386, about 1 mol. fNhietdo is never set by a constructor, so
			// it is 0 °C unless assigned.
			float tmpThetich = fThetich.fGiatri;
			//Quy đổi sang lít
			if (fThetich.iDonvi == 4 ||fThetich.iDonvi == 6)
				tmpThetich /= 1000;
			
			//PV = nRT.
			fSomol.fGiatri = CData.Lam_Tron(fApsuat.fGiatri*tmpThetich/(0.082F*(273 + fNhietdo)));
		
			//Xóa giá trị thể tích sau khi đã tính
			fThetich.fGiatri = 0;
			// Clearing the volume stops a second call from recomputing; since the copy constructor
			// shares fThetich, a copy's volume is cleared too.
			fThetich.iDonvi = 0;
		}
	}
}
