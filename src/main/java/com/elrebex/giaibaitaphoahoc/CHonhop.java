package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A mixture of single substances (lstDonchat) and compounds (lstHopchat). Either list may be null,
 * and the methods treat a null list as empty.
 */
public class CHonhop {
	ArrayList<CChat_Hoa_Hoc> lstDonchat; //Danh sách đơn chất
	ArrayList<CHopchat> lstHopchat; //Danh sách hợp chất
	int nChat; //Số lượng chất trong hỗn hợp
	float fKhoiluong; //Khối lượng của hỗn hợp
	float fKhoiluongTB;
	
	float TykhoiKK;
	float TykhoiH2;
	
	float fSomol; //Số mol của hỗn hợp
	FloatThetich fThetich; //Thể tích của hỗn hợp
	FloatKhoiluong fApsuat; //Áp suất của hỗn hợp
	float fNhietdo; //Nhiệt độ của hỗn hợp
	int Nhom; //Nhóm phụ của hỗn hợp (kim loại kiềm, kim loại kiềm thổ, halogen, khí hiếm, axit)
	int Hoatri; //Đối với nhóm halogen, axit
	
	
	String sLoai;
	String sGocAxit;
	
	boolean bChukiKetiep; //Kiểm tra hỗn hợp có phải chu kì kế tiếp không
	boolean bCungKL; //Kiểm tra các hợp chất có cùng kim loại hay không
	
	CHonhop()
	{
		lstDonchat=null;
		lstHopchat=null;
		nChat=0;
		fKhoiluong=0;
		fKhoiluongTB=0;
		
		TykhoiKK=0;
		TykhoiH2=0;
		
		fSomol=0;
		// fApsuat is left null by every constructor; Tinh_Somol_DieukienThuong checks for that.
		fThetich=new FloatThetich();	
		
		Nhom=0;
		Hoatri=0;
		
		sLoai="";
		sGocAxit="";
		
		bChukiKetiep=false;
		bCungKL=false;
	}
	
	
	/**
	 * @param Donchat
	 */
	CHonhop(ArrayList<CChat_Hoa_Hoc> Donchat)
	{
		lstDonchat=Donchat;
		lstHopchat=null;
		// Donchat must not be null. nChat is the list size at construction and does not follow
		// later changes to the list.
		nChat=lstDonchat.size();
		fKhoiluong=0;
		fKhoiluongTB=0;
		
		TykhoiKK=0;
		TykhoiH2=0;
		
		fSomol=0;
		fThetich=new FloatThetich();
		
		Nhom=0;
		Hoatri=0;
		
		sLoai="";
		sGocAxit="";
		
		bChukiKetiep=false;
		bCungKL=false;
	}
	
	/**
	 * @param Hopchat
	 * @param Size
	 */
	CHonhop(ArrayList<CHopchat> Hopchat, int Size)
	{
		lstDonchat=null;
		lstHopchat=Hopchat;
		// nChat comes from Size, not from the list; only Get_Sochat makes the two agree.
		nChat=Size;
		fKhoiluong=0;
		fKhoiluongTB=0;
		
		TykhoiKK=0;
		TykhoiH2=0;
		
		fSomol=0;
		fSomol=0;
		fThetich=new FloatThetich();
		
		Nhom=0;
		Hoatri=0;
		
		sLoai="";
		sGocAxit="";
		
		bChukiKetiep=false;
		bCungKL=false;
	}
	
	/**
	 * @param Donchat
	 * @param Hopchat
	 */
	CHonhop(ArrayList<CChat_Hoa_Hoc> Donchat,ArrayList<CHopchat> Hopchat)
	{
		lstDonchat=Donchat;
		lstHopchat=Hopchat;
		// Both lists must be non-null here, since size() is called on each.
		nChat=Donchat.size()+Hopchat.size();
		fKhoiluong=0;
		fKhoiluongTB=0;
		
		TykhoiKK=0;
		TykhoiH2=0;
		
		fSomol=0;
		fThetich=new FloatThetich();
		
		Nhom=0;
		Hoatri=0;
		
		sLoai="";
		sGocAxit="";
		
		bChukiKetiep=false;
		bCungKL=false;
	}
	
	/**Lấy khối lượng của hỗn hợp
	 * @return
	 */
	float Get_Khoi_Luong()
	{
		return fKhoiluong;
	}

	
	/**Lấy loại của hỗn hợp
	 * @return
	 */
	String Get_Loai()
	{
		// Always "HONHOP"; the sLoai field is not read.
		return "HONHOP";
	}
	
	
	/*
	 * Lấy về số lượng chất trong hỗn hợp
	 */
	int Get_Sochat()
	{
		// Recounts from the lists and overwrites nChat; a null list counts as 0.
		nChat=0;
		if(lstDonchat!=null)
			nChat=lstDonchat.size();
		if(lstHopchat!=null)
			nChat+=lstHopchat.size();
		return nChat;
	}
	
	
	/**Tác dụng của hỗn hợp với đơn chất
	 * @param Donchat
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien)
	{
		// Tries the added single substance against every component. Each null result records the
		// pair in KhongTacDung and the component in KhongPUng. If nothing at all reacts, the added
		// substance is also listed in KhongPUng.
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();
		
		// This mixture is stored as the starting content and Donchat as what is added.
		CChat_Trong_OngNghiem Chat=new CChat_Trong_OngNghiem(this);
		tmpAction.Set_PreChat(Chat);
		
		Chat=new CChat_Trong_OngNghiem(Donchat);
		tmpAction.Set_Themvao(Chat);
		
		CChat_Hoa_Hoc tmpDonchat;
		int i;
		ArrayList<CPhan_ung> Phanung;
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		//Xét tác dụng của các đơn chất trong hỗn hợp với đơn chất
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				tmpDonchat=lstDonchat.get(i);
				
				//Nếu đơn chất là chất giống với Donchat thì phản ứng không xảy ra
				if(tmpDonchat.Get_Congthuc().equals(Donchat.Get_Congthuc())==true)
					continue;
				Phanung=tmpDonchat.Tacdung(Donchat, tmpDieukien);
				
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
					tmpThamgia2 = new CChatThamgia_PT(Donchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
	
		//Xét tác dụng của các hợp chất trong hỗn hợp với đơn chất
		CHopchat tmpHopchat;
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHopchat=lstHopchat.get(i);

				Phanung=tmpHopchat.Tacdung(Donchat, tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					tmpThamgia2 = new CChatThamgia_PT(Donchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		//Nếu không có chất nào trong hỗn hợp phản ứng
		if(lstPhanung.size()==0)
		{
			tmpThamgia2 = new CChatThamgia_PT(Donchat);
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
			
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Hỗn hợp tác dụng với hợp chất
	 * @param Hopchat
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
	{
		// Same scheme as the single-substance version, but only compounds with the same formula as
		// Hopchat are skipped, never single substances. No starting or added content is stored
		// here.
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		CChat_Hoa_Hoc tmpDonchat;
		//Xét tác dụng của các đơn chất trong hỗn hợp với hợp chất
		int i;
		ArrayList<CPhan_ung> Phanung;
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				tmpDonchat=lstDonchat.get(i);
				
				Phanung=tmpDonchat.Tacdung(Hopchat, tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
					tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		
		//Xét tác dụng của các hợp chất trong hỗn hợp với hợp chất
		CHopchat tmpHopchat;
		
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHopchat=lstHopchat.get(i);
				
				//Bỏ qua hợp chất trùng với Hopchat
				if(tmpHopchat.Get_Congthuc().equals(Hopchat.Get_Congthuc())==true)
					continue;

				Phanung=tmpHopchat.Tacdung(Hopchat, tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		//Nếu không có chất nào trong hỗn hợp phản ứng
		if(lstPhanung.size()==0)
		{
			tmpThamgia2 = new CChatThamgia_PT(Hopchat);
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**Hỗn hợp tác dụng với hợp chất
	 * @param Hopchat
	 * @param sCongthucKhi
	 * @return
	 */
	CThiNghiem Tacdung(CHopchat Hopchat, String sCongthucKhi)
	{
		// Same as the condition-list version, except that the gas formula sKhi is passed on to
		// each component.
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		CChat_Hoa_Hoc tmpDonchat;
		//Xét tác dụng của các đơn chất trong hỗn hợp với hợp chất
		int i;
		ArrayList<CPhan_ung> Phanung;
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				tmpDonchat=lstDonchat.get(i);
				
				Phanung=tmpDonchat.Tacdung(Hopchat, sCongthucKhi);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
					tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);	
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		
		//Xét tác dụng của các hợp chất trong hỗn hợp với hợp chất
		CHopchat tmpHopchat;
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHopchat=lstHopchat.get(i);
				
				if(tmpHopchat.Get_Congthuc().equals(Hopchat.Get_Congthuc())==true)
					continue;

				Phanung=tmpHopchat.Tacdung(Hopchat, sCongthucKhi);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
					tmpThamgia2 = new CChatThamgia_PT(Hopchat);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);	
					
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		//Nếu không có chất nào trong hỗn hợp phản ứng
		if(lstPhanung.size()==0)
		{
			tmpThamgia2 = new CChatThamgia_PT(Hopchat);
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Hỗn hợp tác dụng với dung dịch
	 * @param Dungdich
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CDungdich Dungdich, ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// The solute may be null. Then every substance in the mixture is skipped and only the
		// final no-reaction entry is written.
		CHopchat tmpHopchat=Dungdich.Get_Chattan();
		CListChat lstChat;
		
		
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		
		ArrayList<CPhan_ung> Phanung;
		int i;
		
		//Xét tác dụng của các đơn chất trong hỗn hợp với chất tan có trong dung dịch
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat1 = lstDonchat.get(i);
				String sKimloai=tmpDonchat1.Get_Congthuc();
				
				//Neu chat tan trong dung dich la muoi thi kiem tra tinh khu cua kim loai
				if(tmpHopchat!=null)
				{

					// When a metal meets a salt, Na, K, Ba and Ca first react with the water. Only
					// if that gives a reaction is the base made from the metal tried against the
					// salt under "Dung dịch". Other metals react with the salt directly.
					if(tmpDonchat1.Get_Class().equals("KIMLOAI")==true&&tmpHopchat.Get_Class().equals("MUOI")==true)
					{
						//Neu kim loai la Na, K, Ba, Ca thi phan ung voi nuoc sinh ra bazo roi moi tham gia phan ung
						if( sKimloai.equals("Na")==true || sKimloai.equals("K")==true || sKimloai.equals("Ba")==true || sKimloai.equals("Ca")==true )
						{
							
							CNuoc Nuoc = new CNuoc();
							Phanung=tmpDonchat1.Tacdung(Nuoc, tmpDieukien);
							if(Phanung==null)
							{
								tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
								tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
								Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
								tmpAction.KhongTacDung.add(Khongtacdung);
								
								lstChat = new CListChat(tmpThamgia2, null);
								tmpAction.KhongPUng.add(lstChat);
							}
							if(Phanung!=null)
							{
								// The water reaction is added before the base step, so the
								// equations come out in reaction order.
								lstPhanung.addAll(Phanung);
								//Chuyen kim loai khu thanh bazo de phan ung voi chat tan
								CKimloai Kimloai=new CKimloai(lstDonchat.get(i));
								CBazo Bazo = new CBazo(Kimloai);
								ArrayList<String> lstDieukien=new ArrayList<String>();
								lstDieukien.add("Dung dịch");
								Phanung=tmpHopchat.Tacdung(Bazo,lstDieukien);
								if(Phanung==null)
								{
									tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
									tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
									Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
									tmpAction.KhongTacDung.add(Khongtacdung);
									
									lstChat = new CListChat(tmpThamgia2, null);
									tmpAction.KhongPUng.add(lstChat);
								}
								if(Phanung!=null)
									lstPhanung.addAll(Phanung);
							}
						}
						//Cac kim loai con lai tac dung truc tiep voi chat tan
						else
						{
							Phanung=tmpHopchat.Tacdung(tmpDonchat1,tmpDieukien);
							if(Phanung==null)
							{
								tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
								tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
								Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
								tmpAction.KhongTacDung.add(Khongtacdung);
								
								lstChat = new CListChat(tmpThamgia2, null);
								tmpAction.KhongPUng.add(lstChat);
							}	
							
							if(Phanung!=null)
								lstPhanung.addAll(Phanung);
						}
					}
					else
					{
						// Against a base solute, Na, K, Ba and Ca only react with the water; the
						// solute itself is not tried with them.
						if(tmpDonchat1.Get_Class().equals("KIMLOAI")==true&&tmpHopchat.Get_Class().equals("BAZO")==true)
						{
							if( sKimloai.equals("Na")==true || sKimloai.equals("K")==true || sKimloai.equals("Ba")==true || sKimloai.equals("Ca")==true )
							{
								//Kiem tra phan ung
								CNuoc Nuoc = new CNuoc();
								Phanung=tmpDonchat1.Tacdung(Nuoc, tmpDieukien);
								if(Phanung==null)
								{
									tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
									tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
									Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
									tmpAction.KhongTacDung.add(Khongtacdung);
									
									lstChat = new CListChat(tmpThamgia2, null);
									tmpAction.KhongPUng.add(lstChat);
								}
								if(Phanung!=null)
									lstPhanung.addAll(Phanung);
								
							}
							else
							{
								Phanung=tmpHopchat.Tacdung(tmpDonchat1, tmpDieukien);
								
								if(Phanung==null)
								{	
									tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
									tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
									Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
									tmpAction.KhongTacDung.add(Khongtacdung);
									
									lstChat = new CListChat(tmpThamgia2, null);
									tmpAction.KhongPUng.add(lstChat);
								}
								if(Phanung!=null)
									lstPhanung.addAll(Phanung);
							}
						}
						else
						{
							// Every other pairing calls the single substance's Tacdung with the
							// solute, the reverse direction of the metal–salt branch.
							Phanung=tmpDonchat1.Tacdung(tmpHopchat,tmpDieukien);
							if(Phanung==null)
							{
								tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
								tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
								Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
								tmpAction.KhongTacDung.add(Khongtacdung);
								
								lstChat = new CListChat(tmpThamgia2, null);
								tmpAction.KhongPUng.add(lstChat);
							}
							if(Phanung!=null)
								lstPhanung.addAll(Phanung);
						}
					}
				}
			}
		}
		
		//Xét tác dụng của các hợp chất trong hỗn hợp với dung dịch
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				CHopchat tmpHopchat1=lstHopchat.get(i);
				
				if(tmpHopchat!=null)
				{
					Phanung=tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
					
					if(Phanung==null)
					{	
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					if(Phanung!=null)
						lstPhanung.addAll(Phanung);
				}
			}
		}
		
		//Neu khong co chat nao trong dung dich phan ung
		if(lstPhanung.size()==0)
		{
			//Lay chat tan trong dung dich de ghi ra không phản ứng
			tmpThamgia2 = new CChatThamgia_PT(Dungdich.Get_Chattan());
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Hỗn hợp tác dụng với dung dịch
	 * @param Dungdich
	 * @param sKhi
	 * @return
	 */
	CThiNghiem Tacdung(CDungdich Dungdich, String sKhi)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		// Same walk as the condition-list version, but the gas formula sKhi is passed on and there
		// are no metal special cases. Each component calls its own Tacdung with the solute as the
		// argument.
		CHopchat tmpHopchat=Dungdich.Get_Chattan();
		CListChat lstChat;
		
		
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		
		ArrayList<CPhan_ung> Phanung;
		int i;
		
		//Xét tác dụng của các đơn chất trong hỗn hợp với chất tan có trong dung dịch
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat1 = lstDonchat.get(i);
				String sKimloai=tmpDonchat1.Get_Congthuc();
				if(tmpHopchat!=null)
				{
					//Hoi sua
					Phanung=tmpDonchat1.Tacdung(tmpHopchat, sKhi);
					
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					if(Phanung!=null)
						lstPhanung.addAll(Phanung);
				}
			}
		}
		
		//Xét tác dụng của các hợp chất trong hỗn hợp với dung dịch
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				CHopchat tmpHopchat1=lstHopchat.get(i);
				if(tmpHopchat!=null)
				{
					//Hoi sua
					Phanung=tmpHopchat1.Tacdung(tmpHopchat, sKhi);
					
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);	
						
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					if(Phanung!=null)
						lstPhanung.addAll(Phanung);		
				}
			}
		}
		
		//Neu khong co chat nao trong dung dich phan ung
		if(lstPhanung.size()==0)
		{
			//Lay chat tan trong dung dich de ghi ra khong phan ung
			tmpThamgia2 = new CChatThamgia_PT(Dungdich.Get_Chattan());
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Hỗn hợp tác dụng với dung dịch
	 * @param Dungdich
	 * @param Sochat
	 * @return
	 */
	CThiNghiem Tacdung(CDungdich Dungdich, int Sochat)
	{
		// Only the compounds are tried; single substances are ignored. When lstHopchat is null the
		// result comes back with no reaction list set and no no-reaction entry.
		CThiNghiem tmpAction=new CThiNghiem();
		
		ArrayList<CPhan_ung> Phanung = null;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		
		CHopchat tmpHopchat=Dungdich.Get_Chattan();
		CListChat lstChat;
		
		
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		
		CKhongTacDung Khongtacdung;
		
		//Xét tác dụng của các hợp chất trong hỗn hợp với dung dịch
		if(lstHopchat!=null)
		{
			for(int i=0;i<lstHopchat.size();i++)
			{
				CHopchat tmpHopchat1=lstHopchat.get(i);
				if(tmpHopchat!=null)
				{
					//Hỏi sửa
					Phanung=tmpHopchat.Tacdung(tmpHopchat1, Sochat);
					
					if(Phanung==null)
					{	
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
			
			//Nếu không có chất nào trong hỗn hợp phản ứng
			if(lstPhanung.size()==0)
			{
				tmpThamgia2 = new CChatThamgia_PT(Dungdich.Get_Chattan());
				lstChat = new CListChat(tmpThamgia2, null);
				tmpAction.KhongPUng.add(lstChat);
			}
			
			tmpAction.Set_ListPU(lstPhanung);
			return tmpAction;
		}
		return tmpAction;
	}
	
	/**
	 * Tác dụng của hỗn hợp với hỗn hợp dung dịch
	 * @param Honhop
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CHHopDungdich Honhop,ArrayList<String> tmpDieukien)
	{
		CChat_Hoa_Hoc tmpDonchat = null;
		CThiNghiem tmpAction=new CThiNghiem();
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();
		
		int sizeDungdich = Honhop.List.size();
		int i;
		//Xét với những trường hợp đặc biệt kim loại tác dụng với dung dịch muối
		CKimloai tmpKimloai=null;
		CMuoi tmpMuoi=null;
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				if(lstDonchat.get(i).Get_Class().equals("KIMLOAI")==true)
				{
					tmpKimloai=(CKimloai)lstDonchat.get(i);
					//Chỉ xét các kim loại có vị trí nhỏ hơn 4
					if(tmpKimloai.iVitri>=4)
					{
						tmpKimloai=null;
					}
					else break;
				}
			}
		}
		
		for(i=0;i<Honhop.List.size();i++)
		{
			if(Honhop.List.get(i).Chattan.Get_Class().equals("MUOI")==true)
			{
				tmpMuoi=(CMuoi)Honhop.List.get(i).Chattan;
				//Chỉ xét các muối của kim loại có vị trí lớn hơn 4
				if(tmpMuoi.Get_Kimloai().iVitri<=4)
				{
					tmpMuoi=null;
				}
				else break;
			}
		}
		
		CHopchat Hopchat=null;
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		
		ArrayList<CPhan_ung> Phanung;
		
		if(lstDonchat!=null)
		{	
			//Xét tác dụng của các đơn chất với hỗn hợp
			for(i=0;i<lstDonchat.size();i++)
			{
				tmpDonchat=lstDonchat.get(i);
						
				// flag records whether this substance reacted with any solute. The substance goes
				// to KhongPUng only when it reacted with none, while every failed pair still goes
				// to KhongTacDung.
				int flag=0;
				for(int j=0;j<sizeDungdich;j++)
				{
					Hopchat=Honhop.List.get(j).Chattan;
					
					Phanung=tmpDonchat.Tacdung(Hopchat, tmpDieukien);
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
						tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
					}
					if(Phanung!=null)
					{
						lstPhanung.addAll(Phanung);
						flag=1;
					}
				}
				if(flag==0)
				{
					//Hỏi sửa
					tmpThamgia2 = new CChatThamgia_PT(tmpDonchat);
					lstChat = new CListChat(tmpThamgia2, null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
			
			// The special case runs after the direct pairs, so its equations follow theirs. The
			// base made from the chosen metal is tried against the chosen salt. It only runs when
			// lstDonchat is not null and both candidates were found.
			if(tmpKimloai!=null&&tmpMuoi!=null)
			{
				CBazo tmpBazo=new CBazo(tmpKimloai);
				Phanung=tmpBazo.Tacdung(tmpMuoi, tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(tmpKimloai);
					tmpThamgia2 = new CChatThamgia_PT(tmpMuoi);
					Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
					tmpAction.KhongTacDung.add(Khongtacdung);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);		
			}	
			
		}
		
		if(lstHopchat!=null)
		{
			CHopchat tmpHopchat;
			//Xét tác dụng của hợp chất
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHopchat=lstHopchat.get(i);
				int flag=0;
				for(int j=0;j<sizeDungdich;j++)
				{
					Hopchat=Honhop.List.get(j).Chattan;
					Phanung=tmpHopchat.Tacdung(Hopchat, tmpDieukien);
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
					}
					
					if(Phanung!=null)
					{
						lstPhanung.addAll(Phanung);
						flag=1;
					}
				}
				if(flag==0)
				{
					tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
					lstChat = new CListChat(tmpThamgia2, null);
					tmpAction.KhongPUng.add(lstChat);
				}
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Kiểm tra tác dụng của các chất trong hỗn hợp với nhau và trả về phương trình hóa học của hỗn hợp sau phản ứng
	 * @param Honhop
	 * @param tmpDieukien
	 * @return - Phuong trinh cua hon hop sau phan ung
	 */
	ArrayList<CPhan_ung> Tacdung(CHonhop Honhop,ArrayList<String> tmpDieukien){
		
		// Tries every pair of one substance here with one in Honhop, in this order:
		// singles×singles, singles×compounds, compounds×singles, compounds×compounds. Identical
		// formulas are not skipped and failed pairs are not recorded. Only reactions are returned,
		// as an empty list when nothing reacts.
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();
		int i;
		ArrayList<CPhan_ung> Phanung;
		
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat1=lstDonchat.get(i);
						
				if(Honhop.lstDonchat!=null){
					for(int j=0;j<Honhop.lstDonchat.size();j++)
					{
						CChat_Hoa_Hoc tmpDonchat2=Honhop.lstDonchat.get(j);
						
						Phanung= tmpDonchat1.Tacdung(tmpDonchat2, tmpDieukien);
						if(Phanung!=null)
						{
							lstPhanung.addAll(Phanung);		
						}
					}
				}
				
				if(Honhop.lstHopchat!=null)
				{
			
					for(int j=0;j<Honhop.lstHopchat.size();j++)
					{
						CHopchat tmpHopchat2=Honhop.lstHopchat.get(j);
						Phanung=tmpDonchat1.Tacdung(tmpHopchat2, tmpDieukien);
						if(Phanung!=null)
						{
							lstPhanung.addAll(Phanung);		
						}
					}
				}
			}
		}
		
		if(lstHopchat!=null)
		{
			CHopchat tmpHopchat;
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHopchat=lstHopchat.get(i);
				
				if(Honhop.lstDonchat!=null){
					for(int j=0;j<Honhop.lstDonchat.size();j++)
					{
						CChat_Hoa_Hoc tmpDonchat2=Honhop.lstDonchat.get(j);
						
						Phanung=tmpHopchat.Tacdung(tmpDonchat2, tmpDieukien);
						if(Phanung!=null)
					 	{
					 		lstPhanung.addAll(Phanung);
						}
					}
				}
				
				if(Honhop.lstHopchat!=null)
				{
			
					for(int j=0;j<Honhop.lstHopchat.size();j++)
					{
						CHopchat tmpHopchat2=Honhop.lstHopchat.get(j);
						Phanung=tmpHopchat.Tacdung(tmpHopchat2, tmpDieukien);
						if(Phanung!=null)
						{
							lstPhanung.addAll(Phanung);
						}
					}
				}
			}
			return lstPhanung;
		}
		
		return lstPhanung;
	}
	
	/**Tác dụng của hỗn hợp với nước (chưa lọc)
	 * @param Nuoc
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		int flag=0; //Cờ đánh dấu là đã tạo ra dung dịch chưa
		
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		int i;
		ArrayList<CPhan_ung> Phanung;
		CChatThamgia_PT tmpThamgia;
		CListChat lstChat;
		//Xét tác dụng của các đơn chất với Nuoc
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat=lstDonchat.get(i);
				flag=0;
				Phanung= tmpDonchat.Tacdung(Nuoc, tmpDieukien);
				
				if(Phanung==null)
				{
						// Al gives no reaction with water alone and is tried against the base of
						// another metal in the mixture instead. The first qualifying metal ends
						// the search. If none is present, Al is recorded neither as reacting nor
						// as not reacting.
						if(tmpDonchat.Get_Congthuc().equals("Al")){
							//Kiểm tra có kim loại nào trong dãy kim loại Na, K, Ba, Ca.
							for(int j=0;j<lstDonchat.size();j++){
								if(lstDonchat.get(j).Get_Congthuc().equals("Na")||lstDonchat.get(j).Get_Congthuc().equals("K")||lstDonchat.get(j).Get_Congthuc().equals("Ba")||lstDonchat.get(j).Get_Congthuc().equals("Ca"))
								{
									CKimloai Kimloai=new CKimloai(lstDonchat.get(j));
									CBazo Bazo = new CBazo(Kimloai);
									ArrayList<String> lstDieukien=new ArrayList<String>();
									lstDieukien.add("Dung dịch");
									Phanung=tmpDonchat.Tacdung(Bazo,lstDieukien);
									if(Phanung==null)
									{
										tmpThamgia = new CChatThamgia_PT(tmpDonchat);
										lstChat = new CListChat(tmpThamgia, null);
										tmpAction.KhongPUng.add(lstChat);
										
									}
									break;
								}
								else if(lstDonchat.get(j).fKhoiluongPT.fGiatri==0&&lstDonchat.get(j).Get_Hoatri().iGiatri==1){
									CKimloai Kimloai=new CKimloai(lstDonchat.get(j));
									// The metal's own reaction with water is added in its own
									// iteration. flag stops the shared check at the end of the
									// iteration from adding the aluminium result a second time.
									flag=1;
									
									//Sau khi tạo thành bazo, dùng bazo này để tác dụng với nhôm.
									CBazo Bazo = new CBazo(Kimloai);
									ArrayList<String> lstDieukien=new ArrayList<String>();
									lstDieukien.add("Dung dịch");
									Phanung=tmpDonchat.Tacdung(Bazo,lstDieukien);
									if(Phanung==null)
									{
										tmpThamgia = new CChatThamgia_PT(tmpDonchat);
										lstChat = new CListChat(tmpThamgia, null);
										tmpAction.KhongPUng.add(lstChat);
										
									}
									else lstPhanung.addAll(Phanung);
	
									break;
								}
							}
							
						}
						else
						{
							tmpThamgia = new CChatThamgia_PT(tmpDonchat);
							lstChat = new CListChat(tmpThamgia, null);
							tmpAction.KhongPUng.add(lstChat);
						}
				}
				if(Phanung!=null&&flag==0)
				{
					lstPhanung.addAll(Phanung);
				}
			}
		}
		
		//Xét tác dụng của các hợp chất với Nuoc
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				CHopchat tmpHopchat=lstHopchat.get(i);
				Phanung=tmpHopchat.Tacdung(Nuoc, tmpDieukien);
				
				if(Phanung==null)
				{
					//Chi xet cac kim loai la Na, K de lay gốc kim loại cho ăn bazo
					if(tmpHopchat.sCongthuc.equals("ZnO") || tmpHopchat.sCongthuc.equals("Al₂O₃")){

						if(lstDonchat!=null&&lstDonchat.size()>0){
							for(int j=0;j<lstDonchat.size();j++){
								if(lstDonchat.get(j).Get_Congthuc().equals("Na")||lstDonchat.get(j).Get_Congthuc().equals("K")){
									CKimloai Kimloai=new CKimloai(lstDonchat.get(j));
									CBazo Bazo = new CBazo(Kimloai);
									ArrayList<String> lstDieukien=new ArrayList<String>();
									lstDieukien.add("Dung dịch");
									// Phanung is reassigned here, so a reaction with the base is
									// added by the shared check after this block. Only the first
									// Na or K is used.
									Phanung=tmpHopchat.Tacdung(Bazo,lstDieukien);
									if(Phanung==null)
									{
										tmpThamgia = new CChatThamgia_PT(tmpHopchat);
										lstChat = new CListChat(tmpThamgia, null);
										tmpAction.KhongPUng.add(lstChat);
									}
									break;
								}
							}
						}
						else{
							
							for(int j=0;j<lstHopchat.size();j++){
								if(lstHopchat.get(j).Get_Congthuc().equals("Na₂O")||lstHopchat.get(j).Get_Congthuc().equals("K₂O")){
									CKimloai Kimloai=new CKimloai(lstHopchat.get(j).Get_Kimloai());
									CBazo Bazo = new CBazo(Kimloai);
									ArrayList<String> lstDieukien=new ArrayList<String>();
									lstDieukien.add("Dung dịch");
									Phanung=tmpHopchat.Tacdung(Bazo,lstDieukien);
									if(Phanung==null)
									{
										tmpThamgia = new CChatThamgia_PT(tmpHopchat);
										lstChat = new CListChat(tmpThamgia, null);
										tmpAction.KhongPUng.add(lstChat);
									}
									break;
								}
							}
						}
					}
					else
					{
						tmpThamgia = new CChatThamgia_PT(tmpHopchat);
						lstChat = new CListChat(tmpThamgia, null);
						tmpAction.KhongPUng.add(lstChat);
					}
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);
			}
		}
		
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Tac dung tinh the voi hon hop
	 * @param Tinhthe
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(CTinhthe Tinhthe, ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		CChatThamgia_PT tmpThamgia1;
		CChatThamgia_PT tmpThamgia2;
		CKhongTacDung Khongtacdung;
		CListChat lstChat;
		
		ArrayList<CPhan_ung> Phanung=null;
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		// The crystal's solute is tried with every substance in the mixture. When it is null
		// nothing is tried and only the final no-reaction entry is written.
		CHopchat tmpHopchat=Tinhthe.Get_Chattan();
		CHopchat Hopchat;
		CChat_Hoa_Hoc Donchat;
		int i;
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				Donchat=lstDonchat.get(i);
				if(tmpHopchat!=null){
					//Hỏi sửa
					Phanung= tmpHopchat.Tacdung(Donchat,tmpDieukien);
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(Donchat);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);	
			}
		}
		
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				Hopchat=lstHopchat.get(i);
				if(tmpHopchat!=null){
					//Hỏi sửa
					Phanung= tmpHopchat.Tacdung(Hopchat,tmpDieukien);
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
						tmpThamgia2 = new CChatThamgia_PT(Hopchat);
						Khongtacdung=new CKhongTacDung(tmpThamgia1,tmpThamgia2);
						tmpAction.KhongTacDung.add(Khongtacdung);
						
						lstChat = new CListChat(tmpThamgia2, null);
						tmpAction.KhongPUng.add(lstChat);
					}
					if(Phanung!=null)
						lstPhanung.addAll(Phanung);	
				}
			}
		}
	
		if(lstPhanung.size()==0)
		{
			tmpThamgia2 = new CChatThamgia_PT(Tinhthe.Get_Chattan());
			lstChat = new CListChat(tmpThamgia2, null);
			tmpAction.KhongPUng.add(lstChat);
		}
			
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Tác dụng của hỗn hợp với dieu_kien
	 * @param Dieukien
	 * @param tmpDieukien
	 * @return
	 */
	CThiNghiem Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien)
	{
		CThiNghiem tmpAction=new CThiNghiem();
		CHopchat tmpHopchat=null;
		
		ArrayList<CPhan_ung> lstPhanung= new ArrayList<CPhan_ung>();
		ArrayList<CPhan_ung> Phanung;
		CHopchat Hopchat;
		
		CListChat lstChat;
		CChatThamgia_PT tmpThamgia1 ;
	
		// The branches below are exclusive and checked in this order. Under Nhietnhom only the
		// aluminium case is tried, and it needs exactly one single substance, Al. If that shape
		// does not match, nothing else is checked and the result has no reactions.
		if(Dieukien.equals(DIEUKIEN.Nhietnhom)==true)
		{
			//Kiểm tra Nhom chi co 1 phan tu va phai la Al
			if(lstDonchat!=null&&lstDonchat.size()==1&&lstDonchat.get(0).Get_Congthuc().equals("Al")==true)
			{
				CChat_Hoa_Hoc Nhom=lstDonchat.get(0);
				if(lstHopchat!=null)
				{
					for(int i=0;i<lstHopchat.size();i++)
					{
						Hopchat=lstHopchat.get(i);
						if(Hopchat!=null){
							Phanung= Nhom.Tacdung(Hopchat,tmpDieukien);
							if(Phanung==null)
							{
								tmpThamgia1 = new CChatThamgia_PT(Hopchat);
								lstChat = new CListChat(tmpThamgia1, null);
								tmpAction.KhongPUng.add(lstChat);
							}
							if(Phanung!=null)
								lstPhanung.addAll(Phanung);	
						}
					}
				}
			}
			
		}
		//Xét tác dụng của các hợp chất với dkien
		else if(lstHopchat!=null&&lstHopchat.size()>0&&(lstDonchat==null|| (lstDonchat!=null&& lstDonchat.size()==0)  ))
		{
			// This is reached only when there are compounds and no single substances at all. Each
			// compound reacts with the condition on its own.
			for(int i=0;i<lstHopchat.size();i++)
			{
				Hopchat=lstHopchat.get(i);
				if(Hopchat!=null){
					Phanung= Hopchat.Tacdung(Dieukien,tmpDieukien);
				
					if(Phanung==null)
					{
						tmpThamgia1 = new CChatThamgia_PT(Hopchat);
						lstChat = new CListChat(tmpThamgia1, null);
						tmpAction.KhongPUng.add(lstChat);
					}
						
					if(Phanung!=null)
						lstPhanung.addAll(Phanung);	
				}
			}
		}
		//Trường hợp S tác dụng với K₂Cr₂O₇
		else if(lstDonchat!=null && lstHopchat!=null&& lstDonchat.size()==1&&lstHopchat.size()==1&&lstDonchat.get(0).Get_Congthuc().equals("S")&&lstHopchat.get(0).sCongthuc.equals("K₂Cr₂O₇"))
		{
			Hopchat=lstHopchat.get(0);
			// The cast needs the single substance to be a CPhikim; any other class throws
			// ClassCastException.
			CPhikim Phikim=(CPhikim)lstDonchat.get(0);
			Phanung= Hopchat.Tacdung(Phikim,tmpDieukien);
			
			if(Phanung==null)
			{
				tmpThamgia1 = new CChatThamgia_PT(Hopchat);
				lstChat = new CListChat(tmpThamgia1, null);
				tmpAction.KhongPUng.add(lstChat);
			}
			if(Phanung!=null)
				lstPhanung.addAll(Phanung);		
		}
		//Trường hợp SO₂ tác dụng với O₂
		else if(lstDonchat!=null && lstHopchat!=null&& lstDonchat.size()==1&&lstHopchat.size()==1&&lstDonchat.get(0).Get_CongthucPT().equals("O₂")&&lstHopchat.get(0).sCongthuc.equals("SO₂"))
		{
			// O₂ is matched through Get_CongthucPT, whereas S in the branch above is matched
			// through Get_Congthuc.
			Hopchat=lstHopchat.get(0);
			CPhikim Phikim=(CPhikim)lstDonchat.get(0);
			Phanung=Hopchat.Tacdung(Phikim,tmpDieukien);
			if(Phanung==null)
			{
				tmpThamgia1 = new CChatThamgia_PT(Hopchat);
				lstChat = new CListChat(tmpThamgia1, null);
				tmpAction.KhongPUng.add(lstChat);
			}
			if(Phanung!=null)
				lstPhanung.addAll(Phanung);	
		}
		//Phan ung tong hop tao thanh NH3
		else if(lstDonchat!=null && lstDonchat.size()==2)
		{
			//Kiem tra phan ung tong hop N2 + H2
			if(lstDonchat.get(0).Get_CongthucPT().equals("N₂")&&lstDonchat.get(1).Get_CongthucPT().equals("H₂"))
			{
				// The order is fixed: N₂ must come first and H₂ second in lstDonchat. The reverse
				// order is not tried.
				CPhikim Phikim1=(CPhikim)lstDonchat.get(0);
				CPhikim Phikim2=(CPhikim)lstDonchat.get(1);
				Phanung= Phikim1.Tacdung(Phikim2,tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(Phikim1);
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
					tmpThamgia1 = new CChatThamgia_PT(Phikim2);
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);	
			}
			
			//Kiem tra kim loai tac dung voi phi kim
			if(lstDonchat.get(0).Get_Class().equals("KIMLOAI")&&lstDonchat.get(1).Get_Class().equals("PHIKIM")){
				// This check is also order-dependent (metal first, nonmetal second). It runs
				// separately from the N₂ + H₂ check, so both can add reactions.
				CKimloai Kimloai=(CKimloai)lstDonchat.get(0);
				CPhikim Phikim1=(CPhikim)lstDonchat.get(1);
				Phanung= Kimloai.Tacdung(Phikim1,tmpDieukien);
				if(Phanung==null)
				{
					tmpThamgia1 = new CChatThamgia_PT(Kimloai);
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
					tmpThamgia1 = new CChatThamgia_PT(Phikim1);
					lstChat = new CListChat(tmpThamgia1, null);
					tmpAction.KhongPUng.add(lstChat);
				}
				if(Phanung!=null)
					lstPhanung.addAll(Phanung);	
			
			}
		}
		tmpAction.Set_ListPU(lstPhanung);
		return tmpAction;
	}
	
	/**
	 * Tìm phương trình khối lượng của hỗn hợp (Khối lượng đã cho)
	 * @return
	 */
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong()
	{
		// Builds the mass equation, the sum of molar mass times n equal to fKhoiluong, with one
		// variable named "n" plus the formula for each component. Returns an empty equation when
		// fKhoiluong is 0 or less.
		String Khoiluong;
		String sName;
		String VTrai="";
		float VPhai;
		
		CPhuongtrinh Phuongtrinh=new CPhuongtrinh();
		
		CBien tmpBien;
		float tmpHeso=0;
		if(fKhoiluong>0)
		{
			VPhai=fKhoiluong; //Giá trị bên phải của phương trình khối lượng
		
			int i;
			int count=0;
			
			if(lstDonchat!=null)
			{
				for(i=0;i<lstDonchat.size();i++)
				{
					CChat_Hoa_Hoc tmpDonchat=lstDonchat.get(i);
					tmpHeso=0;
					sName="n"+tmpDonchat.Get_CongthucPT();
					if(tmpDonchat.Get_KhoiluongPT().fGiatri>0)
					{
						// String.valueOf on a float always keeps a decimal part, so a molar mass
						// of 56 is written "56.0*n" followed by the formula.
						Khoiluong=String.valueOf(tmpDonchat.Get_KhoiluongPT().fGiatri)+"*"+sName;
						tmpHeso=tmpDonchat.Get_KhoiluongPT().fGiatri;
					}
					else Khoiluong=tmpDonchat.Get_KhoiluongPT().sCongthuc+"*"+sName;	
					if(VTrai.isEmpty())
						VTrai=Khoiluong;
					else VTrai+="+"+Khoiluong;
					
					tmpBien=new CBien();
					tmpBien.sName=sName;
					tmpBien.Heso=tmpHeso;
					tmpBien.fKhoiluongPT=tmpDonchat.Get_KhoiluongPT();
					tmpBien.sCongthuc=tmpDonchat.Get_CongthucPT();
					// Vetrai is filled in list order, singles first, then compounds. The array
					// must hold as many entries as both lists together.
					Phuongtrinh.Vetrai[count]=tmpBien;
					count++;
				}
			}
			
			
			if(lstHopchat!=null)
			{
				for(i=0;i<lstHopchat.size();i++)
				{
					CHopchat tmpHopchat=lstHopchat.get(i);
					tmpHeso=0;
					sName="n"+tmpHopchat.Get_Congthuc();
					if(tmpHopchat.Get_KhoiluongPT().fGiatri>0)
					{
						Khoiluong=String.valueOf(tmpHopchat.Get_KhoiluongPT().fGiatri)+"*"+sName;
						tmpHeso=tmpHopchat.Get_KhoiluongPT().fGiatri;
					}
					else Khoiluong="("+tmpHopchat.Get_KhoiluongPT().sCongthuc+")*"+sName;	
					if(VTrai.isEmpty())
						VTrai=Khoiluong;
					else VTrai+="+"+Khoiluong;
					
					tmpBien=new CBien();
					tmpBien.sName=sName;
					tmpBien.Heso=tmpHeso;
					tmpBien.fKhoiluongPT=tmpHopchat.Get_KhoiluongPT();
					tmpBien.sCongthuc=tmpHopchat.Get_Congthuc();
					Phuongtrinh.Vetrai[count]=tmpBien;
					count++;
				}
			}
		
			Phuongtrinh.sPhuongtrinh=VTrai;
			Phuongtrinh.Vephai=VPhai;
		}
		return Phuongtrinh;
	}
	
	/**
	 * Tìm phương trình khối lượng của hỗn hợp (Khối lượng đã cho, có danh sách biến xác định trước)
	 * @return
	 */
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong(CBien[] lstBien)
	{
		// Same equation, but each component's variable name is taken from lstBien by matching
		// formula. Vetrai is sized to lstBien.length, so lstBien needs at least one entry per
		// component.
		String Khoiluong;
		String sCongthuc;
		String sName="";
		String VTrai="";
		float VPhai;
		String sHeso;
		CPhuongtrinh Phuongtrinh=new CPhuongtrinh();
		Phuongtrinh.Vetrai=new CBien[lstBien.length];
		CBien tmpBien;
		float tmpHeso=0;
		int count=0;
		if(fKhoiluong>0)
		{
			VPhai=fKhoiluong; //Giá trị bên phải của phương trình khối lượng
		
			int i;
			if(lstDonchat!=null)
			{
				for(i=0;i<lstDonchat.size();i++)
				{
					CChat_Hoa_Hoc tmpDonchat=lstDonchat.get(i);
					tmpHeso=0;
					sHeso="";
					sCongthuc=tmpDonchat.Get_CongthucPT();
					//Tìm kiếm ký hiệu (x, y, z, t...) trong lstBien mà có sCongthuc trùng
					for(int j=0;j<lstBien.length;j++)
					{
						if(lstBien[j].sCongthuc.equals(sCongthuc)==true)
						{
							//Lấy ký hiệu đó
							sName=lstBien[j].sName;
							break;
						}
					}
					
					if(tmpDonchat.Get_KhoiluongPT().fGiatri>0)
					{
						//Nếu khối lượng là số
						Khoiluong=String.valueOf(tmpDonchat.Get_KhoiluongPT().fGiatri);
						//Bỏ đi 0 ở cuối của số, bỏ phần dấu chấm
						int index=Khoiluong.indexOf(".");
						// Only a trailing ".0" is cut. So "56.0" becomes "56", while "23.5" stays as
						// it is.
						if(index>0)
						{
							char letter=Khoiluong.charAt(index+1);
							if(letter=='0' && index + 2 == Khoiluong.length())
								Khoiluong=Khoiluong.substring(0,index);	
						}
						
						// A one-letter name is glued on as a product, "56x". A longer name gets
						// "*", "56*n₁". An empty name adds nothing.
						if(sName.length()==1)
							Khoiluong+=sName; //Tên ký hiệu là ký tự (a,b...)
						if(sName.length()>1)
							Khoiluong+="*"+sName; //Tên ký hiệu là ký tự gạch dưới (n₁...)
						
						tmpHeso=tmpDonchat.Get_KhoiluongPT().fGiatri;
					}
					else 
					{
						// Exactly one of Heso and sHeso is set per variable: Heso when the molar
						// mass is numeric, sHeso when it is text.
						sHeso=tmpDonchat.Get_KhoiluongPT().sCongthuc;
						Khoiluong=sHeso+sName;
					}
					if(VTrai.isEmpty())
						VTrai=Khoiluong;
					else VTrai+="+"+Khoiluong;
					
					tmpBien=new CBien();
					tmpBien.sName=sName;
					tmpBien.Heso=tmpHeso;
					tmpBien.sHeso=sHeso;
					tmpBien.fKhoiluongPT=tmpDonchat.Get_KhoiluongPT();
					tmpBien.sCongthuc=tmpDonchat.Get_CongthucPT();
					Phuongtrinh.Vetrai[count]=tmpBien;
					count++;
				}
			}
			
			
			if(lstHopchat!=null)
			{
				for(i=0;i<lstHopchat.size();i++)
				{
					tmpHeso=0;
					sHeso="";
					CHopchat tmpHopchat=lstHopchat.get(i);
					
					sCongthuc=tmpHopchat.Get_Congthuc();
					
					for(int j=0;j<lstBien.length;j++)
					{
						if(lstBien[j].sCongthuc.equals(sCongthuc)==true)
						{
							//Lấy ký hiệu đó
							sName=lstBien[j].sName;
							break;
						}
					}
					if(tmpHopchat.Get_KhoiluongPT().fGiatri>0)
					{
						Khoiluong=String.valueOf(tmpHopchat.Get_KhoiluongPT().fGiatri);
						int index=Khoiluong.indexOf(".");
						if(index>0)
						{
							char letter=Khoiluong.charAt(index+1);
							if(letter=='0' && index + 2 == Khoiluong.length())
								Khoiluong=Khoiluong.substring(0,index);	
						}
						
						if(sName.length()==1)
							Khoiluong+=sName;
						if(sName.length()>1)
							Khoiluong+="*"+sName;
						
						tmpHeso=tmpHopchat.Get_KhoiluongPT().fGiatri;
					}
					else 
					{
						// A compound's text coefficient is bracketed, so "(…)x" multiplies the
						// whole expression.
						sHeso="("+tmpHopchat.Get_KhoiluongPT().sCongthuc+")";
						Khoiluong=sHeso+sName;
						
					}	
					if(VTrai.isEmpty())
						VTrai=Khoiluong;
					else VTrai+="+"+Khoiluong;
					
					tmpBien=new CBien();
					tmpBien.sName=sName;
					tmpBien.Heso=tmpHeso;
					tmpBien.sHeso=sHeso;
					tmpBien.fKhoiluongPT=tmpHopchat.Get_KhoiluongPT();
					tmpBien.sCongthuc=tmpHopchat.Get_Congthuc();
					Phuongtrinh.Vetrai[count]=tmpBien;
					count++;
				}
			}
		
			Phuongtrinh.sPhuongtrinh=VTrai;
			Phuongtrinh.Vephai=VPhai;
			
		}
		
		return Phuongtrinh;
	}
	
	/**
	 * Tìm phương trình khối lượng theo khối lượng cho trước
	 * @param fKhoiluong
	 * @param lstBien
	 * @return
	 */
	CPhuongtrinh Tim_Phuongtrinh_Khoiluong(float fKhoiluong, CBien[] lstBien)
	{
		// The fKhoiluong parameter hides the field. The right side is this value, and the field is
		// neither read nor changed. There is no positivity check, and names are always glued on
		// without "*", as in "56n₁".
		String Khoiluong;
		String sCongthuc;
		String sName="";
		String VTrai="";
		float VPhai;
		String sHeso;
		CPhuongtrinh Phuongtrinh=new CPhuongtrinh();
		CBien tmpBien;
		float tmpHeso=0;
		int count=0;
	
		VPhai=fKhoiluong; //Giá trị bên phải của phương trình khối lượng
		int i;
		if(lstDonchat!=null)
		{
			for(i=0;i<lstDonchat.size();i++)
			{
				CChat_Hoa_Hoc tmpDonchat=lstDonchat.get(i);
				tmpHeso=0;
				sHeso="";
				sCongthuc=tmpDonchat.Get_CongthucPT();
				//Tìm kiếm ký hiệu (x, y, z, t...) trong lstBien mà có sCongthuc trùng
				for(int j=0;j<lstBien.length;j++)
				{
					if(lstBien[j].sCongthuc.equals(sCongthuc)==true)
					{
						//Lấy ký hiệu đó
						sName=lstBien[j].sName;
						break;
					}
				}
				
				if(tmpDonchat.Get_KhoiluongPT().fGiatri>0)
				{
					//Nếu khối lượng là số
					Khoiluong=String.valueOf(tmpDonchat.Get_KhoiluongPT().fGiatri);
					//Bỏ đi 0 ở cuối của số, bỏ phần dấu chấm
					int index=Khoiluong.indexOf(".");
					if(index>0)
					{
						char letter=Khoiluong.charAt(index+1);
						if(letter=='0' && index + 2 == Khoiluong.length())
							Khoiluong=Khoiluong.substring(0,index);	
					}
					
					Khoiluong+=sName;
					
					tmpHeso=tmpDonchat.Get_KhoiluongPT().fGiatri;
				}
				else 
				{
					sHeso=tmpDonchat.Get_KhoiluongPT().sCongthuc;
					Khoiluong=sHeso+sName;
				}
				if(VTrai.isEmpty())
					VTrai=Khoiluong;
				else VTrai+="+"+Khoiluong;
				
				tmpBien=new CBien();
				tmpBien.sName=sName;
				tmpBien.Heso=tmpHeso;
				tmpBien.sHeso=sHeso;
				tmpBien.fKhoiluongPT=tmpDonchat.Get_KhoiluongPT();
				tmpBien.sCongthuc=tmpDonchat.Get_CongthucPT();
				Phuongtrinh.Vetrai[count]=tmpBien;
				count++;
			}
		}
		
		
		if(lstHopchat!=null)
		{
			for(i=0;i<lstHopchat.size();i++)
			{
				tmpHeso=0;
				sHeso="";
				CHopchat tmpHopchat=lstHopchat.get(i);
				
				sCongthuc=tmpHopchat.Get_Congthuc();
				
				for(int j=0;j<lstBien.length;j++)
				{
					if(lstBien[j].sCongthuc.equals(sCongthuc)==true)
					{
						//Lấy ký hiệu đó
						sName=lstBien[j].sName;
						break;
					}
				}
				if(tmpHopchat.Get_KhoiluongPT().fGiatri>0)
				{
					Khoiluong=String.valueOf(tmpHopchat.Get_KhoiluongPT().fGiatri);
					int index=Khoiluong.indexOf(".");
					if(index>0)
					{
						char letter=Khoiluong.charAt(index+1);
						if(letter=='0' && index + 2 == Khoiluong.length())
							Khoiluong=Khoiluong.substring(0,index);	
					}
					
					Khoiluong+=sName;
					
					tmpHeso=tmpHopchat.Get_KhoiluongPT().fGiatri;
				}
				else 
				{
					sHeso="("+tmpHopchat.Get_KhoiluongPT().sCongthuc+")";
					Khoiluong=sHeso+sName;
					
				}	
				if(VTrai.isEmpty())
					VTrai=Khoiluong;
				else VTrai+="+"+Khoiluong;
				
				tmpBien=new CBien();
				tmpBien.sName=sName;
				tmpBien.Heso=tmpHeso;
				tmpBien.sHeso=sHeso;					
				tmpBien.fKhoiluongPT=tmpHopchat.Get_KhoiluongPT();
				tmpBien.sCongthuc=tmpHopchat.Get_Congthuc();
				Phuongtrinh.Vetrai[count]=tmpBien;
				count++;
			}
		}
	
		Phuongtrinh.sPhuongtrinh=VTrai;
		Phuongtrinh.Vephai=VPhai;
		
		return Phuongtrinh;
	}
	
	/**
	 * Lấy công thức của chất ở vế trái phương trình có trong hỗn hợp
	 * @param Phanung
	 * @return - Công thức của chất đầu tiên tìm thấy, chuỗi rỗng nếu không có
	 */
	String Get_Chat_Trong_Honhop(CPhan_ung Phanung)
	{
		// Walks the left side in order and returns the first participant whose formula is in this
		// mixture, or "" if none is. Singles compare on Get_CongthucPT and compounds on
		// Get_Congthuc.
		String sCongthuc="";
		for(int i=0;i<Phanung.VTrai.size();i++)
		{
			CChatThamgia_PT tmpThamgia=Phanung.VTrai.get(i);
			if(tmpThamgia.DChat!=null)
				sCongthuc=tmpThamgia.DChat.Get_CongthucPT();
			// If a participant has both DChat and HChat, the compound formula wins.
			if(tmpThamgia.HChat!=null)
				sCongthuc=tmpThamgia.HChat.Get_Congthuc();
			
			if(lstDonchat!=null)
			{
				for(int j=0;j<lstDonchat.size();j++)
				{
					if(lstDonchat.get(j).Get_CongthucPT().equals(sCongthuc)==true)
						return sCongthuc;
				}
			}
			
			if(lstHopchat!=null)
			{
				for(int j=0;j<lstHopchat.size();j++)
				{
					if(lstHopchat.get(j).Get_Congthuc().equals(sCongthuc)==true)
						return sCongthuc;
				}
			}
		}
		
		return "";
	}
	
	/**
	 * Tinh khoi luong cua tung chat, thich hop voi hon hop co 2 chat
	 */
	void Tinh_Khoiluong_Tungchat()
	{
		// Fills in the mass and moles of each component from fKhoiluong. It reads nChat as stored,
		// so nChat must match the list sizes; Get_Sochat recomputes it. Nothing happens when
		// fKhoiluong is 0 or less.
		float tmpKhoiluong=0;
		int count=0;
		int i;
		float tmpGiatri;
		//Truong hop chi co 2 chat
		if(fKhoiluong>0&&nChat==2)
		{
			//Phan tich cac don chat, tinh so mol moi thanh phan
			if(lstDonchat!=null){
				for(i=0;i<lstDonchat.size();i++)
				{
					// A component given as a mass percentage is solved directly: fKhoiluong 20
					// with fPTKhoiluong 40 gives 8, and with fKhoiluongPT 56 about 0.143 mol. The
					// break means only the first percentage component in each list is used.
					if(lstDonchat.get(i).fPTKhoiluong>0)
					{
						tmpKhoiluong=CData.Lam_Tron(fKhoiluong*lstDonchat.get(i).fPTKhoiluong/100);
						lstDonchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
						
						tmpGiatri=tmpKhoiluong/lstDonchat.get(i).fKhoiluongPT.fGiatri;
						tmpGiatri=CData.Lam_Tron(tmpGiatri);
						lstDonchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
						break;
					}
					else if(lstDonchat.get(i).iTylemol>0)
					{
						//Xét 2 trường hợp: 
						//Trường hợp 1: có 2 thành phần có tỷ lệ mol
						//Trường hợp 2: có 1 thành phần có khối lượng, 1 thành phần có tỉ lệ mol
						count++;
						// Sums molar mass times mol ratio. Ratios 1 and 2 with molar masses 56 and
						// 64 give 56 + 128 = 184.
						tmpKhoiluong=CData.Lam_Tron(tmpKhoiluong+lstDonchat.get(i).fKhoiluongPT.fGiatri*lstDonchat.get(i).iTylemol);
					}
				}
			}
			
			//Xét 2 trường hợp: 
			//Trường hợp 1: có 2 thành phần có tỷ lệ mol
			//Trường hợp 2: có 1 thành phần có khối lượng, 1 thành phần có tỉ lệ mol
			if(lstHopchat!=null){
				for(i=0;i<lstHopchat.size();i++)
				{
					if(lstHopchat.get(i).fPTKhoiluong>0)
					{
						tmpKhoiluong=CData.Lam_Tron(fKhoiluong*lstHopchat.get(i).fPTKhoiluong/100);
						lstHopchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
						tmpGiatri=tmpKhoiluong/lstHopchat.get(i).fKhoiluongPT.fGiatri;
						tmpGiatri=CData.Lam_Tron(tmpGiatri);
						lstHopchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
						break;
					}
					else if(lstHopchat.get(i).iTylemol>0)
					{
						count++;
						tmpKhoiluong=CData.Lam_Tron(tmpKhoiluong+lstHopchat.get(i).fKhoiluongPT.fGiatri * lstHopchat.get(i).iTylemol);
					}
				}
			}
			
			//Truong hop co thanh phan cho ty le mol
			if(tmpKhoiluong>0)
			{
				//Trường hợp 1: Cả 2 chất có tỷ lệ mol.
				if(count==2)
				{
					// Moles per ratio unit. With fKhoiluong 36.8 and the sum 184 this is 0.2,
					// giving 0.2 mol and 11.2 for the first component and 0.4 mol and 25.6 for the
					// second.
					tmpGiatri=fKhoiluong/tmpKhoiluong;
					tmpGiatri=CData.Lam_Tron(tmpGiatri);
					if(lstDonchat!=null)
					{
						for(i=0;i<lstDonchat.size();i++)
						{
							// Writes into the existing fSomol and fKhoiluong objects, so every
							// component must already have both set, or a NullPointerException
							// follows.
							lstDonchat.get(i).fSomol.fGiatri=CData.Lam_Tron(lstDonchat.get(i).iTylemol*tmpGiatri);
							lstDonchat.get(i).fKhoiluong.fGiatri=CData.Lam_Tron(lstDonchat.get(i).fKhoiluongPT.fGiatri*(tmpGiatri*lstDonchat.get(i).iTylemol));
						}	
					}
					
					if(lstHopchat!=null)
					{
						for(i=0;i<lstHopchat.size();i++)
						{
							lstHopchat.get(i).fSomol.fGiatri=CData.Lam_Tron(lstHopchat.get(i).iTylemol*tmpGiatri);
							lstHopchat.get(i).fKhoiluong.fGiatri=CData.Lam_Tron(lstHopchat.get(i).fKhoiluongPT.fGiatri*(tmpGiatri*lstHopchat.get(i).iTylemol));
						}
					}
				}
				else //Trường hợp 2: Chỉ có 1 chất có tỉ lệ mol. Chất còn lại là đã cho khối lượng
				{
					if(lstDonchat!=null)
					{
						for(i=0;i<lstDonchat.size();i++)
						{
							//Phần có khối lượng chưa xác định sẽ được tính
							if(lstDonchat.get(i).fPTKhoiluong==0&&lstDonchat.get(i).fKhoiluong.fGiatri==0)
							{
								// The remainder, fKhoiluong minus the summed mass, goes to the
								// first component in this list whose mass is still 0.
								tmpKhoiluong=fKhoiluong-tmpKhoiluong;
								lstDonchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
								tmpGiatri=tmpKhoiluong/lstDonchat.get(i).fKhoiluongPT.fGiatri;
								tmpGiatri=CData.Lam_Tron(tmpGiatri);
								lstDonchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
								break;
							}
							else if(lstDonchat.get(i).fPTKhoiluong>0&&lstDonchat.get(i).fKhoiluong.fGiatri==0)
							{
								tmpKhoiluong=fKhoiluong-tmpKhoiluong;
								lstDonchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
								tmpGiatri=tmpKhoiluong/lstDonchat.get(i).fKhoiluongPT.fGiatri;
								tmpGiatri=CData.Lam_Tron(tmpGiatri);
								lstDonchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
								break;
							}
						}	
					}
					
					if(lstHopchat!=null)
					{
						for(i=0;i<lstHopchat.size();i++)
						{
							if(lstHopchat.get(i).fPTKhoiluong>0&&lstHopchat.get(i).fKhoiluong.fGiatri==0)
							{
								tmpKhoiluong=fKhoiluong-tmpKhoiluong;
								lstHopchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
								tmpGiatri=tmpKhoiluong/lstHopchat.get(i).fKhoiluongPT.fGiatri;
								tmpGiatri=CData.Lam_Tron(tmpGiatri);
								lstHopchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
								break;
							}
							else if(lstHopchat.get(i).fPTKhoiluong==0&&lstHopchat.get(i).fKhoiluong.fGiatri==0)
							{
								tmpKhoiluong=fKhoiluong-tmpKhoiluong;
								lstHopchat.get(i).fKhoiluong=new FloatKhoiluong(tmpKhoiluong, 1);
								tmpGiatri=tmpKhoiluong/lstHopchat.get(i).fKhoiluongPT.fGiatri;
								tmpGiatri=CData.Lam_Tron(tmpGiatri);
								lstHopchat.get(i).fSomol=new FloatGiatri(tmpGiatri);
								break;
							}
						}
					}	
				}
			}
		}
		
		//Đối với trường hợp hỗn hợp có nhiều chất
		//Nếu tất cả các chất có khối lượng được cho theo tỉ lệ mol, thì tính khối lượng và số mol lần lượt từng chất
		if(fKhoiluong>0&&nChat>2)
		{
			//Tìm tỉ lệ mol của biểu thức
			if(lstDonchat!=null){
				for(i=0;i<lstDonchat.size();i++)
				{
					if(lstDonchat.get(i).iTylemol>0)
					{
						count++;
						tmpKhoiluong=CData.Lam_Tron(tmpKhoiluong+lstDonchat.get(i).fKhoiluongPT.fGiatri*lstDonchat.get(i).iTylemol);
					}
				}
			}
			
			if(lstHopchat!=null){
				for(i=0;i<lstHopchat.size();i++)
				{
					if(lstHopchat.get(i).iTylemol>0)
					{
						count++;
						tmpKhoiluong=CData.Lam_Tron(tmpKhoiluong+lstHopchat.get(i).fKhoiluongPT.fGiatri * lstHopchat.get(i).iTylemol);
					}
				}
			}
			
			// Three or more components are solved only when every one carries a mol ratio (count
			// equals nChat); otherwise nothing changes.
			if(tmpKhoiluong>0&&count==nChat)
			{
				tmpGiatri=fKhoiluong/tmpKhoiluong;
				tmpGiatri=CData.Lam_Tron(tmpGiatri);
				if(lstDonchat!=null)
				{
					for(i=0;i<lstDonchat.size();i++)
					{
						lstDonchat.get(i).fSomol.fGiatri=CData.Lam_Tron(lstDonchat.get(i).iTylemol*tmpGiatri);
						lstDonchat.get(i).fKhoiluong.fGiatri=CData.Lam_Tron(lstDonchat.get(i).fKhoiluongPT.fGiatri*(tmpGiatri*lstDonchat.get(i).iTylemol));
					}	
				}
				
				if(lstHopchat!=null)
				{
					for(i=0;i<lstHopchat.size();i++)
					{
						lstHopchat.get(i).fSomol.fGiatri=CData.Lam_Tron(lstHopchat.get(i).iTylemol*tmpGiatri);
						lstHopchat.get(i).fKhoiluong.fGiatri=CData.Lam_Tron(lstHopchat.get(i).fKhoiluongPT.fGiatri*(tmpGiatri*lstHopchat.get(i).iTylemol));
					}
				}
			}
		}
		
	}
	
	/**
	 * Tinh so mol cua hon hop co dieu kien thuong
	 */
	void Tinh_Somol_DieukienThuong()
	{
		// Runs only when there is a positive volume, a pressure object with a positive value, and
		// pressure unit 15. fApsuat is null after every constructor, so it must be set first or
		// nothing happens.
		if(fThetich.fGiatri>0&&fApsuat!=null&&fApsuat.fGiatri>0&&fApsuat.iDonvi==15)
		{
			float tmpThetich=fThetich.fGiatri;
			// Volumes in unit 4 or 6 are divided by 1000 before use; other units are used as
			// given.
			if(fThetich.iDonvi==4||fThetich.iDonvi==6)
				tmpThetich/=1000;
			
			//n = PV / (RT)
			fSomol=fApsuat.fGiatri*tmpThetich/((float)0.082*(273+fNhietdo));
			fSomol=CData.Lam_Tron(fSomol);
			// The volume is cleared once converted, so a second call does nothing and the amount
			// is then held only in fSomol.
			fThetich.fGiatri=0;
			fThetich.iDonvi=0;
		}
	}
}
