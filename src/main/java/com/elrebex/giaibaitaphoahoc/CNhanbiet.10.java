package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Builds written identification steps for a mixture of metals and metal oxides. It edits the
 * mixture passed in.
 */
public class CNhanbiet
{
	/*************************************************************************************************
	 * Function name	: Nhanbiet_Kimloai_OxitKimloai
	 * Description		: Nhận biết hỗn hợp kim loại và oxit kim loại
	 * Input			: Honhop - Hỗn hợp cần nhận biết
	 *					: Thuocthu - Hoá chất thử
	 *					: Loaithuocthu - Loại thuốc thử (4 hoặc 5)
	 *************************************************************************************************/
	
	
	public static String Nhanbiet_Kimloai_OxitKimloai(CHonhop Honhop,CDulieu Thuocthu,int Loaithuocthu)
	{	
		
		int				i;
		CKimloai		tmpKimloai = null;
		CKimloai		tmpKimloai1 = null;
		CKimloai		tmpKimloai2 = null;
		CKimloai		Canxi = null;
		CKimloai		Natri = null;
		CBazo			Bazo = null;
		CBazo			BariHidroxit = null;
		CAxit			Axit = null;
		CMuoi			tmpMuoi = null;
		COxitPhikim		OPhikim = null;
		CPhikim			Cacbon = null;
		COxitKimloai	tmpOKimloai = null;
		CPhan_ung		tmpPhanung = null;
		CPhan_ung		tmpPhanung1 = null;
		CListHonhop		tmpHonhop = null;
		CChat_Hoa_Hoc	tmpDonchat = null;
		CHopchat		tmpHopchat = null;
		CGocAxit		GocAxit = null;
		CDungdich		tmpDungdich = null;
		
		String			sHuongdan = "";
		String			stemp;
		ArrayList<CKimloai>lstKimloai = new ArrayList<CKimloai>();
		ArrayList<CKimloai>lstKimloaiKiem = new ArrayList<CKimloai>();
		ArrayList<COxitKimloai>lstOKimloai = new ArrayList<COxitKimloai>();
		ArrayList<COxitKimloai>lstOKimloaiKiem = new ArrayList<COxitKimloai>();
		
			
        ArrayList<String> lstDieukien = new ArrayList<String>();
        lstDieukien.add("Dung dịch");
                
		if(Honhop.lstDonchat != null && Honhop.lstDonchat.size()>0)
		{
			for(i=0;i<Honhop.lstDonchat.size();i++)
			{
				if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
				{
					lstKimloai.add((CKimloai)Honhop.lstDonchat.get(i));
					// This removes the metal from the caller's mixture, so Honhop keeps only what
					// is not a metal or metal oxide. i-- makes the next pass recheck the element
					// that shifted into slot i.
					Honhop.lstDonchat.remove(i);
					i--;
				}	
			}
		}
		
		if(Honhop.lstHopchat != null && Honhop.lstHopchat.size()>0)
		{
			for(i=0;i<Honhop.lstHopchat.size();i++)
			{
				if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
				{
					lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
					// Same removal rule as for metals. The caller's lstHopchat loses every metal
					// oxide, and i-- rechecks the shifted element.
					Honhop.lstHopchat.remove(i);
					i--;
				}	
			}
		}
		
		int		k=0;
		int		count = 0;
		int		count1 = 0;
		int		index = 0;
		int		index1 = 0;
		int		count2 = 0;
				
		switch(Loaithuocthu)
		{		
		case 4:
			//Khi không có thuốc thử
			if(Thuocthu==null)
			{
				for(k=0;k<lstKimloai.size();k++)
				{
					if(lstKimloai.get(k).iVitri < 15)
						count++;
				}
				
				//Mọi kim loại đều có vị trí nhỏ hơn 15
				if(count == lstKimloai.size())
				{
					count1 = 0;
					count2 = 0;
					String			sKimloai1 = "";
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).Get_Congthuc().equals("Al") || lstKimloai.get(k).Get_Congthuc().equals("Zn"))
						{
							count1++;
							index = k;
						}
						
						if(lstKimloai.get(k).iVitri<4)
						{
							count2++;
							sKimloai1 = lstKimloai.get(k).Get_Congthuc();
							index1 = k;
						}
					}
					
					//Trường hợp 1 : hỗn hợp của Al / Zn , oxit tương ứng : Al2O3 / ZnO
					if(count1 == 1 && count == 2 && count2 == 0 && lstOKimloai.size()==1)
					{
						if(lstOKimloai.get(0).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(0).sCongthuc.equals("ZnO"))
						{
							sHuongdan+="Cho các chất rắn vào dd NaOH,chất nào tan và có khí bay ra là "+lstKimloai.get(index).Get_Congthuc()+"\n";
							tmpKimloai1 = lstKimloai.get(index);
							Natri = new CKimloai("Natri", "Na", 3, 1, (float) 23.00);
							Bazo = new CBazo(Natri);
													
							tmpPhanung = (CPhan_ung)tmpKimloai1.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							tmpOKimloai = lstOKimloai.get(0);
							sHuongdan+="Chất rắn nào tan nhưng không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";
							
							tmpPhanung1 = (CPhan_ung)tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
							
							lstKimloai.remove(index);
							tmpKimloai1 = lstKimloai.get(0);
							sHuongdan+="Rắn không tan là:"+tmpKimloai1.Get_Congthuc()+"\n";
						}
					}		
					
					//Trường hợp 2: Na,Ba,K,Al,Zn
					if(count1 == 1 && count == 3 && count2 == 1 && lstOKimloai.size()==1)
					{
						if(lstOKimloai.get(0).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(0).sCongthuc.equals("ZnO"))
						{
							sHuongdan+="Cho các chất rắn vào H₂O chất nào tan và có khí bay ra là "+sKimloai1+"\n";
							tmpKimloai1 = lstKimloai.get(index1);
							CNuoc Nuoc = new CNuoc();	
							// The base is built from the metal that dissolved in water, not from
							// sodium. Later steps then show that metal's hydroxide.
							Natri = new CKimloai(tmpKimloai1);
							Bazo = new CBazo(Natri);
													
							tmpPhanung = (CPhan_ung)tmpKimloai1.Tacdung(Nuoc,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							sHuongdan+="Cho các chất rắn còn lại vào dd vừa thu được ta thấy chất nào tan và có khí bay ra là "+lstKimloai.get(index).Get_Congthuc()+"\n";
							tmpKimloai = lstKimloai.get(index);							
							tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							tmpOKimloai = lstOKimloai.get(0);
							sHuongdan+="Chất rắn nào tan nhưng không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";							
							tmpPhanung1 = (CPhan_ung)tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
														
							lstKimloai.remove(index1);
							lstKimloai.remove(index-1);
							tmpKimloai2 = lstKimloai.get(0);
														
							sHuongdan+="Rắn không tan là:"+tmpKimloai2.Get_Congthuc()+"\n";
						}
					}
				}
			}
			//Khi có thuốc thử
			else
			{
				String tmp = Thuocthu.sName;
				tmpHonhop = CData.Tao_Chat(tmp);
				
		        // For water, Donchat and Hopchat are not read, so tmpHopchat stays null. The acid
		        // branch below is then skipped, and only the header line is written.
		        if(!tmp.equals("H₂O")){
		        	if(tmpHonhop.Donchat != null)
		        		tmpDonchat = tmpHonhop.Donchat;
		        	if(tmpHonhop.Hopchat != null)
		        		tmpHopchat = tmpHonhop.Hopchat;
		        }
		        
		        // A solution is built only when sLoaichat matches "dung dịch" exactly and a
		        // compound exists. The acid branch needs tmpDungdich to be non-null.
		        if(Thuocthu.sLoaichat.equals("dung dịch") && tmpHopchat != null)
		        {
		        	tmpDungdich = new CDungdich(tmpHopchat);
		        	tmpDungdich.Nongdo = tmpHonhop.Hopchat.Get_Nongdo();
		        	tmpDungdich.Nhietdo = tmpHonhop.Hopchat.Get_Nhietdo();
		        }
				
			/////////Phần nhận biết////////////////////////////////////////////////////////////////////////////////////
			   sHuongdan += "Cho lần lượt các chất rắn vào các lọ chứa dd "+tmp+" ta thấy:\n";
			   
			   if(tmpDonchat == null && tmpDungdich != null && tmpHopchat != null && tmpHopchat.Get_Class().equals("AXIT"))
			   {
				   Axit = (CAxit)tmpHopchat;
				   
				   count1 = 0;

					for(i=0;i<lstKimloai.size();i++)
					{
						if(lstKimloai.get(i).Get_Congthuc().equals("Ba") || lstKimloai.get(i).Get_Congthuc().equals("Ca"))
						{
							count1++;
							index = i;
						}
					}
					
					//Xử lí kim loại Ba hoặc Ca
					if(count1 == 1)
					{
						   tmpKimloai = lstKimloai.get(index);
						   
						   // Ba or Ca is handled only with H₂SO₄. With any other acid it stays in
						   // lstKimloai and is treated like the other reacting metals.
						   // BariHidroxit is set only here.
						   if(Axit.sCongthuc.equals("H₂SO₄"))
						   {
							   sHuongdan += "Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
							   CNuoc Nuoc = new CNuoc();
							   
							   //Khi cho kim loại vào axit , thì phản ứng với nước trước
							   sHuongdan += "Đầu tiên ta có phản ứng:\n";
							   tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
							   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							   sHuongdan += "Sau đó ta có phản ứng:\n";
							   BariHidroxit = new CBazo(tmpKimloai);
							   tmpPhanung1 = (CPhan_ung)tmpKimloai.Tacdung(Axit,lstDieukien).get(0);
							   sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
									   
							   count++;
							   lstKimloai.remove(index);	
						   }
					}
			   
				   //Xử lí những kim loại có vị trí lớn hơn 14
				   count1 = 0;

					// A metal counts as non-reacting only when exactly one has iVitri above 14.
					// With two or more, all of them stay in the list.
					for(i=0;i<lstKimloai.size();i++)
					{
						if(lstKimloai.get(i).iVitri > 14)
						{
							count1++;
							index = i;
						}
					}
					//Trong trường hợp kim loại ko tan có đúng 1 chất
					if(count1 == 1)
					{
						tmpKimloai = lstKimloai.get(index);
						sHuongdan += "Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
						count++;
						lstKimloai.remove(index);				
					}
					
					//Khi có chất phản ứng
					String sPhuongtrinh = "";	
					stemp = "";
					for(i=0;i<lstKimloai.size();i++)
					{
						// Only metals below 14 get an equation. A metal at exactly 14 gets no line
						// here but still counts in the size checks below.
						if(lstKimloai.get(i).iVitri<14)
						{
							tmpKimloai = lstKimloai.get(i);
							stemp += tmpKimloai.Get_Congthuc();

							if (i<lstKimloai.size()-1)
								stemp+=",";
								
								
							tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Axit).get(0);
							sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						}
					}
									
					//Nếu chỉ có 1 chất phản ứng
					if(lstKimloai.size()==1)
					{
						sHuongdan += "Kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
					}
					
					//Nếu có nhiều chất phản ứng và dùng axit là H2SO4 và có chất chuyển thành kết tủa
					if(lstKimloai.size()>1 && BariHidroxit != null && Axit.sCongthuc.equals("H₂SO₄"))
					{
						   sHuongdan += "Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
						   sHuongdan += "Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
						   sHuongdan += "Cho "+BariHidroxit.sCongthuc+" vào các lọ có khí thoát ra\n";
						   // The loop always works on the first element: i is reset to 0, and the
						   // i-- and i++ after each removal cancel out. The loop runs until the
						   // list is empty. For [Mg, Fe] it handles Mg, then Fe, then stops.
						   i=0;
						   
						   while(lstKimloai.size()>0)
						   {	
								tmpKimloai = lstKimloai.get(i);
								String sCongthuc = tmpKimloai.Get_Congthuc();
								
								if(sCongthuc.equals("Al"))
									sHuongdan += "Nếu lọ nào có kết tủa keo trắng thì kim loại ban đầu là:Al\n";
								if(sCongthuc.equals("Mg"))
									sHuongdan += "Nếu lọ nào có kết tủa trắng thì kim loại ban đầu là:"+sCongthuc+"\n";
								if(sCongthuc.equals("Fe"))
								{
									sHuongdan += "Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
									// This is called before the salt below is built, so the salt
									// and its equation are based on the metal after this call.
									tmpKimloai.Set_Hoatri_Thapnhat();
								}
								if(sCongthuc.equals("Cr"))
									sHuongdan += "Nếu lọ nào có kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
								if(sCongthuc.equals("Zn"))
									sHuongdan += "Nếu lọ nào có kết tủa trắng thì kim loại ban đầu là:"+sCongthuc+"\n";
								
								tmpMuoi = new CMuoi(tmpKimloai,Axit.GocAxit);
								tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);							
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								
								count++;	
								lstKimloai.remove(i);						   
								i--;
								i++;							
						   }
					}
					//Xử lí những hỗn hợp oxit kim loại
					if(lstOKimloai.size()>1)
					{
						count1 = 0;
						
						for(i=0;i<lstOKimloai.size();i++)
						{
							// indexOf matches any oxide whose formula contains "Ba" or "Ca"
							// anywhere. Exactly one match is needed before H₂SO₄ is used.
							if(lstOKimloai.get(i).Get_Congthuc().indexOf("Ba")>=0 || lstOKimloai.get(i).Get_Congthuc().indexOf("Ca")>=0)
							{
								count1++;
								index = i;
							}							
						}	
					
						//Nhận biết oxit Ba hoặc Ca
						if(count1 == 1)
						{
							if(Axit.sCongthuc.equals("H₂SO₄"))
							{
								   tmpOKimloai = lstOKimloai.get(index);
								   
								   sHuongdan += "Lọ nào chỉ có kết tủa là:"+tmpOKimloai.sCongthuc+"\n";
								   tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
								   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
										   
								   lstOKimloai.remove(index);
								   count++;
							}
						}
						else
							if(count1 == 0)
							{
								for(i=0;i<lstOKimloai.size();i++)
								{
									if(lstOKimloai.get(i).Get_Congthuc().equals("CuO"))
									{
										count1++;
										index = i;
									}	
								}
									
								// CuO is picked out only with HCl, and only when no Ba or Ca oxide
								// was found.
								if(count1 == 1)
								{
									if(Axit.sCongthuc.equals("HCl"))
									{
										   tmpOKimloai = lstOKimloai.get(index);
										   sHuongdan += "Lọ nào tạo dung dịch xanh lam là:"+tmpOKimloai.sCongthuc+"\n";
										   tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
										   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
												   
										   lstOKimloai.remove(index);
										   count++;
									}
								}
							}
					}
						
					//Còn lại là oxit còn lại
					if(lstOKimloai.size()==1)
					{
						tmpOKimloai = lstOKimloai.get(0);
						sHuongdan += "Lọ nào có phản ứng và không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";
						tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								
						count++;
					}
			   }	
			}
			
			break;
		case 5:
			
			// Metals and oxides were already taken out of Honhop above. So this branch runs only
			// when Get_Sochat reports nothing else left in the mixture.
			if(Honhop.Get_Sochat() == 0)
			{
				boolean bCoNuoc = false;
				
				//Khi có kim loại
				if(lstKimloai.size()>0)
				{
					//Nếu là những trường hợp kim loại tan được trong nước
					for(k=0;k<lstKimloai.size();k++)
					{
						//Kim loại kiềm và Ca,Ra tiên hành xử lí trước
						if(lstKimloai.get(k).iVitri < 4 && lstKimloai.get(k).iVitri>-1)
						{
							// Water-soluble metals are copied into lstKimloaiKiem but stay in
							// lstKimloai. The single-metal path below removes the metal from
							// lstKimloai. The multi-metal path removes only Ca and the last
							// remaining one.
							count1++;
							index = k;
							lstKimloaiKiem.add(lstKimloai.get(k));
						}
							
					}
					
					//Khi có 1 kim loại kiềm tan trong nước
					if(count1 == 1)
					{
						tmpKimloai1 = lstKimloai.get(index);
						sHuongdan += "Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai1.Get_CongthucPT()+"\n";
						CNuoc Nuoc = new CNuoc();
						tmpPhanung = (CPhan_ung)tmpKimloai1.Tacdung(Nuoc,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						count++;
						bCoNuoc = true;
						lstKimloai.remove(index);					
					}
					else
						//Khi có nhiều kim loại tan trong nước
						if(count1>1)
						{
							CNuoc Nuoc = new CNuoc();
							sHuongdan += "Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:";
							stemp = "";
							String sPhuongtrinh = "";
							count1 = 0;
							String		sKimloai = "";
							Canxi = null;
							bCoNuoc = true;
							
							for(int j=0;j<lstKimloaiKiem.size();j++)
							{
								tmpKimloai = lstKimloaiKiem.get(j);
								sKimloai = tmpKimloai.Get_Congthuc();							
								
								if(sKimloai.equals("Ca"))
								{
									count1++;
									Canxi = tmpKimloai;
									index = j;
								}
								stemp += lstKimloaiKiem.get(j).Get_Congthuc();
								if (j<lstKimloaiKiem.size()-1)
									stemp+=",";
									
								tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
								sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							}
							sHuongdan += stemp+"\n"+sPhuongtrinh;
							
							//Khi có Ca và hỗn hợp còn lại của nó cũng là kim loại tan trong nước
							if(count1==1)
							{
								Bazo = new CBazo(Canxi);
								sHuongdan+="Cho CO₂ vào các dung dịch vừa tạo ra,nếu lọ nào có kết tủa thì kim loại ban đầu là:Ca"+"\n";
								Cacbon = new CPhikim("Cacbon", "C", 2, 4, (float) 12.00);
								Cacbon.Set_Hoatri(4);
								OPhikim = new COxitPhikim(Cacbon);
								// This overload takes an int instead of the condition list.
								tmpPhanung = (CPhan_ung)OPhikim.Tacdung(Bazo,0).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
								lstKimloaiKiem.remove(index);
								count++;
								
								for(k=0;k<lstKimloai.size();k++)
								{
									if(lstKimloai.get(k).Get_Congthuc().equals("Ca"))
									{
										lstKimloai.remove(k);
										break;
									}
								}
								
								// Once Ca is out, a single remaining soluble metal is named by
								// elimination and removed from lstKimloai by formula.
								if(lstKimloaiKiem.size() == 1)
								{
									count++;
									sHuongdan+="Kim loại tan được trong nước kia là:"+lstKimloaiKiem.get(0).Get_Congthuc()+"\n";
									tmpKimloai1 = lstKimloaiKiem.get(0);
									lstKimloaiKiem.clear();
									
									for(k=0;k<lstKimloai.size();k++)
									{
										if(lstKimloai.get(k).Get_Congthuc().equals(tmpKimloai1.Get_Congthuc()))
										{
											lstKimloai.remove(k);
											break;
										}
									}
								}
							}
						}			
				}
				
				
				if(lstOKimloai.size()>0)
				{
					//Nếu là những trường hợp oxit kim loại tan được trong nước
					for(k=0;k<lstOKimloai.size();k++)
					{
						
						//Kim loại kiềm và Ca,Ra tiên hành xử lí trước
						if(lstOKimloai.get(k).Get_Kimloai().iVitri < 4 && lstOKimloai.get(k).Get_Kimloai().iVitri>-1)
						{
							tmpOKimloai = lstOKimloai.get(k);
							bCoNuoc = true;
	
							if(tmpOKimloai.sCongthuc.equals("CaO"))
							{
								if(bCoNuoc)
									sHuongdan+="Nếu chất nào tan tạo dung dịch đục thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								else
									sHuongdan+="Cho các chất lần lượt tác dụng với nước.Nếu chất nào tan tạo dung dịch đục thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								count++;
								CNuoc Nuoc = new CNuoc();
								tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Nuoc,lstDieukien).get(0);
								sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";							
								lstOKimloai.remove(k);
								k--;
							}	
							else
							{
								// Soluble oxides other than CaO are moved to lstOKimloaiKiem. k--
								// rechecks the element that shifted into slot k.
								lstOKimloaiKiem.add(tmpOKimloai);
								lstOKimloai.remove(k);
								k--;
							}	
						}
					}				
				}		
				
				String	sTemp = "";
				//Xử lý hỗn hợp oxit Kim loại kiềm và Ba,Ra
				if(bCoNuoc)
				{
					sHuongdan+="Các chất tan nhưng không có hiện tượng là:";
					String	sPhuongtrinh = "";
					
					//Khi tan được trong nước
					if(lstOKimloaiKiem.size()>0)
					{
						for(k=0;k<lstOKimloaiKiem.size();k++)
						{
							sTemp += lstOKimloaiKiem.get(k).Get_Congthuc();
							if (k<lstOKimloaiKiem.size()-1)
								sTemp+=",";
								
							tmpOKimloai = lstOKimloaiKiem.get(k);
							CNuoc Nuoc = new CNuoc();
							tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Nuoc,lstDieukien).get(0);
							sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						}
					}
					
					sHuongdan += sTemp+"\n"+sPhuongtrinh;
					sTemp = "";
					
					if(lstOKimloai.size()>0 || lstKimloai.size()>0)
					{
						sHuongdan+="Các chất không tan gồm:";	
						
						if (!sTemp.isEmpty()) sTemp+=",";
						for(k=0;k<lstOKimloai.size();k++)
						{
							sTemp += lstOKimloai.get(k).sCongthuc;
							if (k<lstOKimloai.size()-1)
								sTemp+=",";
						}
						
						// The comma between the oxide and metal lists is added only when some
						// oxide was listed.
						if (!sTemp.isEmpty()) sTemp+=",";
						for(k=0;k<lstKimloai.size();k++)
						{
							sTemp += lstKimloai.get(k).Get_Congthuc();
							if (k<lstKimloai.size()-1)
								sTemp+=",";
						}
						
						sHuongdan += sTemp + "\n";
					}
				}
								
				//Nhận biết Al hoặc Zn bằng NaOH
				if(lstKimloai.size()>1)
				{
					count1 = 0;
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).Get_CongthucPT().equals("Al") || lstKimloai.get(k).Get_CongthucPT().equals("Zn"))
						{
							count1++;
							index = k;
						}
					}
						
					if(count1 == 1)
					{
						tmpKimloai1 = lstKimloai.get(index);
						
						sHuongdan += "Hòa tan lần lượt các chất vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai1.Get_CongthucPT()+"\n";
						Natri = new CKimloai("Natri", "Na", 3, 1, (float) 23.00);
						Bazo = new CBazo(Natri);
						tmpPhanung = (CPhan_ung)tmpKimloai1.Tacdung(Bazo,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						count++;
							
						lstKimloai.remove(index);
						//Bắt đầu xử lý hỗn hợp với NaOH
						if (lstOKimloai.size()>1)
						{
							count1 = 0;
							index = 0;
							
							for(k=0;k<lstOKimloai.size();k++)
							{
								if(lstOKimloai.get(k).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(k).sCongthuc.equals("ZnO"))
								{
									count1++;
									index = k;
								}
							}
							
							if(count1==1)
							{
								tmpOKimloai = lstOKimloai.get(index);
								
								sHuongdan += "Chất nào tan và không có khí thoát ra thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
								count++;
									
								lstOKimloai.remove(index);
							}
						}	
						
						if(lstKimloai.size()==1 && lstOKimloai.size()==0)
						{
							count++;
							sHuongdan+="Chất không tan còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
							lstKimloai.clear();
						}
						
						if(lstKimloai.size()==0 && lstOKimloai.size()==1)
						{
							count++;
							sHuongdan+="Chất không tan còn lại là:"+lstOKimloai.get(0).Get_Congthuc()+"\n";
							lstKimloai.clear();
						}
						//Khi còn 2 trường hơp kim loại và oxit kim loại
						if(lstKimloai.size()+lstOKimloai.size()>1)
						{
							count1 = 0;
							//Cho HCl vào
							sHuongdan += "Cho các chất còn lại tác dụng với dd HCl\n";
							GocAxit = null;
							// This looks up the "Cl" radical to build HCl. If no radical matches,
							// GocAxit stays null when the acid is built.
							for(k=0;k<CData.ListGocAxit.GocAxit.size();k++)
							{
								if(CData.ListGocAxit.GocAxit.get(k).sCongthuc.equals("Cl"))
								{
									GocAxit = CData.ListGocAxit.GocAxit.get(k);
									break;
								}	
							}
							Axit = new CAxit(GocAxit);
							
							for(k=0;k<lstKimloai.size();k++)
							{
								if(lstKimloai.get(k).iVitri > 14)
								{
									count1++;
									index = k;
								}
							}
							//Nhận biết kim loại Cu,Ag không p/u với HCl
							if(count1 == 1)
							{
								tmpKimloai = lstKimloai.get(index);
								sHuongdan += "Nếu lọ nào không pư thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
								count++;
								for(k=0;k<lstKimloai.size();k++)
								{
									if(lstKimloai.get(k).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
									{
										lstKimloai.remove(k);
										break;
									}
								}
								
								//Xử lý tới lần lượt kim loại gặp
								if(lstKimloai.size()==1)
								{
									tmpKimloai2 = lstKimloai.get(0);
									count++;
									sHuongdan+="Lọ nào pư và có khí thoát ra là:"+tmpKimloai2.Get_Congthuc()+"\n";
									tmpPhanung1 = (CPhan_ung)tmpKimloai2.Tacdung(Axit).get(0);
									sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
									lstKimloai.clear();	
								}
							}
							
							//Xử lý oxit kim loại
							for(k=0;k<lstOKimloai.size();k++)
							{
								tmpOKimloai = lstOKimloai.get(k);
								
								if(tmpOKimloai.sCongthuc.equals("CuO"))
								{
									sHuongdan += "Nếu lọ nào tạo dd xanh lam đó là CuO\n";
									lstOKimloai.remove(k);
									k--;
									count++;
									tmpPhanung1 = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
									sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
								}
								else
									if(tmpOKimloai.sCongthuc.equals("MnO₂"))
									{
										sHuongdan += "Nếu lọ có khí màu vàng thoát ra đó là MnO₂\n";
										lstOKimloai.remove(k);
										k--;
										count++;
										tmpPhanung1 = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
										sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
									}
									else
										if(tmpOKimloai.sCongthuc.equals("Ag₂O"))
										{
											sHuongdan += "Nếu lọ có kết tủa trắng đó là Ag₂O\n";
											lstOKimloai.remove(k);
											k--;
											count++;
											tmpPhanung1 = (CPhan_ung)tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
											sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
										}		
							}
							
							//Khi còn 1 chất
							if(lstKimloai.size()==0 && lstOKimloai.size()==1)
							{
								count++;
								sHuongdan+="Chất còn lại là:"+lstOKimloai.get(0).Get_Congthuc()+"\n";
								lstKimloai.clear();
							}
						}
					}			
				}
				
				//Xử lý hỗn hợp kim loại và oxit kim loại
				if(lstKimloai.size()>0 && lstOKimloai.size()>0)
				{
					count1 = 0;
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).iVitri<15)
						{
							count1++;
						}
					}
					
					// The HCl gas test runs only when every remaining metal has iVitri below 15.
					if(count1==lstKimloai.size())
					{
						//Các kim loại có khí thoát ra khi cho vào HCl
						sHuongdan+="Cho các chất rắn vào dd HCl,lọ nào có khí thoát ra là:";
						stemp = "";
						for(k=0;k<lstKimloai.size();k++)
						{
							stemp += lstKimloai.get(k).Get_Congthuc();
							if (k<lstKimloai.size()-1)
								stemp+=",";
						}
						sHuongdan += stemp + "\n";
						
						stemp = "Lọ nào không có khí thoát ra là:";
						for(k=0;k<lstOKimloai.size();k++)
						{
							stemp += lstOKimloai.get(k).Get_Congthuc();
							if (k<lstOKimloai.size()-1)
								stemp+=",";
						}
						sHuongdan += stemp + "\n";
						
						// The NH₃ note appears only when the metals are exactly Al then Zn in that
						// order. The same holds for the oxides Al₂O₃ then ZnO.
						if(lstKimloai.size()==2 && lstKimloai.get(0).Get_Congthuc().equals("Al") && lstKimloai.get(1).Get_Congthuc().equals("Zn"))
						{
							sHuongdan+="Cho 2 kim loại Al,Zn tác dụng dung dịch NH₃\n";
						}
						if(lstOKimloai.size()==2 && lstOKimloai.get(0).Get_Congthuc().equals("Al₂O₃") && lstOKimloai.get(1).Get_Congthuc().equals("ZnO"))
						{
							sHuongdan+="Cho 2 oxit kim loại Al₂O₃,ZnO tác dụng dung dịch NH₃\n";
						}
					}					
				}
			}
			break;
		default:break;
		}
		
		// The instructions are returned as one text. The result is empty when Loaithuocthu is
		// neither 4 nor 5 or no rule matched.
		return sHuongdan;
	}
}
