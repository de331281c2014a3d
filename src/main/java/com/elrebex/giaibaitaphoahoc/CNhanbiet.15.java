package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet
{
	// Cho hỗn hợp chất rắn ở dạng oxít kim loại và oxít phi kim
	public static String Nhanbiet_OxitKimloai_OxitPhikim(CHonhop Honhop, int Loaithuocthu)
	{
		String sHuongdan = "";
		ArrayList<COxitKimloai> lstOKimloai = new ArrayList<COxitKimloai>();
		ArrayList<COxitKimloai> lstOKimloaiKiem = new ArrayList<COxitKimloai>();
		ArrayList<COxitPhikim> lstOPhikim = new ArrayList<COxitPhikim>();
		ArrayList<String> lstDieukien = new ArrayList<String>();
		// Every Tacdung call in this method is given this one solution condition.
		lstDieukien.add("Dung dịch");
		// Tách thành 2 chất rắn là oxít kim loại và oxít phi kim
		if(Honhop.lstHopchat != null && Honhop.lstHopchat.size() > 0)
		{
			for(int i=0; i<Honhop.lstHopchat.size(); i++)
			{
				if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
				{
					lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
					// Removing the oxide from Honhop.lstHopchat changes the caller's mixture, so
					// only the other compounds stay there. The i-- keeps the loop on the element
					// that shifts into slot i.
					Honhop.lstHopchat.remove(i);
					i--;
				}
				else
				{
					if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITPHIKIM"))
					{
						lstOPhikim.add((COxitPhikim)Honhop.lstHopchat.get(i));
						Honhop.lstHopchat.remove(i);
						i--;
					}
				}
			}
		}
		
		// Tách riêng các oxít tan trong nước, các oxít còn lại là không tan
		int count = 0;
		CNuoc Nuoc = new CNuoc();
		 COxitPhikim P2O5 = null;
		// For any other Loaithuocthu, or with no metal oxide, an empty string is returned, yet the
		// oxides have already been taken out of the mixture.
		if(Loaithuocthu==5 && lstOKimloai.size()>0)
		{
			sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
			for(int i=0; i<lstOKimloai.size(); i++)
			{
				// An iVitri from 0 to 3 marks the oxide as water-soluble. CaO is reported on its
				// own by its cloudy solution, and the rest go to lstOKimloaiKiem.
				if(lstOKimloai.get(i).Get_Kimloai().iVitri < 4 && lstOKimloai.get(i).Get_Kimloai().iVitri > -1)
				{
					COxitKimloai tmpOKimloai = lstOKimloai.get(i);
					if(tmpOKimloai.sCongthuc.equals("CaO"))
					{
						sHuongdan += "Nếu chất nào tan tạo dung dịch đục thì đó là:" + tmpOKimloai.sCongthuc + "\n";
						count += 1;
						// Only the first reaction returned by Tacdung is printed, so every Tacdung
						// call here must return at least one.
						CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						lstOKimloai.remove(i);
						i--;
					}
					else
					{
						lstOKimloaiKiem.add(tmpOKimloai);
						lstOKimloai.remove(i);
						i--;
					}
				}
			}
			// Các chất không có hiện tượng
			String stemp = "";
			String sPhuongtrinh = "";
			for(int i=0; i<lstOKimloaiKiem.size(); i++)
			{
				if(stemp.isEmpty())
					stemp = lstOKimloaiKiem.get(i).sCongthuc;
				else
					stemp += "," + lstOKimloaiKiem.get(i).sCongthuc;
				COxitKimloai tmpOKimloai = lstOKimloaiKiem.get(i);
				CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
				sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			}
			for(int i=0; i<lstOPhikim.size(); i++)
			{
				if(lstOPhikim.get(i).sCongthuc.equals("P₂O₅"))
				{
					if(stemp.isEmpty())
						stemp = lstOPhikim.get(i).sCongthuc;
					else
						stemp += "," + lstOPhikim.get(i).sCongthuc;
					P2O5 = lstOPhikim.get(i);
					lstOPhikim.remove(i);	
					CPhan_ung tmpPhanung = (CPhan_ung)P2O5.Tacdung(Nuoc, lstDieukien).get(0);
					sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				}
			}
			sHuongdan += "Các chất có pư nhưng không có hiện tượng là:" + stemp + "\n";
			sHuongdan += sPhuongtrinh;
			if(P2O5 != null)
			{
				// The litmus hint is only written when there is a basic solution to set P₂O₅ apart
				// from.
				if(lstOKimloaiKiem.size() > 0)
				{
					sHuongdan += "Cho quỳ tím vào các dd thu được ở các lọ có pư,lọ nào làm đỏ quỳ tím là P₂O₅\n";
				}
				count += 1;
			}
			// A single remaining basic oxide is known by elimination, so it needs no further test.
			if(lstOKimloaiKiem.size() == 1)
			{
				if(P2O5 != null)
					sHuongdan += "Lọ nào làm xanh quỳ tím là " + lstOKimloaiKiem.get(0).sCongthuc + "\n";
				lstOKimloaiKiem.clear();
				count++;
			}
			if(lstOKimloaiKiem.size() == 2)
			{
				if(lstOKimloaiKiem.get(0).sCongthuc.equals("BaO") || lstOKimloaiKiem.get(1).sCongthuc.equals("BaO"))
				{
					sHuongdan += "Cho các chất tan được trong nước tác dụng H₂SO₄,chất nào tạo kết tủa là BaO\n";
					sHuongdan += "BaO + H₂SO₄ → BaSO₄ + H₂O\n";
					count += 2;
					lstOKimloaiKiem.clear();
				}
			}
			// Các chất không tan trong nước
			if(lstOKimloai.size() > 0)
			{
				stemp = "";
				for(int i=0; i<lstOKimloai.size(); i++)
				{
					if(stemp.isEmpty())
						stemp = lstOKimloai.get(i).sCongthuc;
					else
						stemp += "," + lstOKimloai.get(i).sCongthuc;
				}
				sHuongdan += "Chất không tan trong H₂O là:" + stemp;
				// SiO₂ is listed with the insoluble metal oxides only when it is the one nonmetal
				// oxide left.
				if(lstOPhikim.size() == 1 && lstOPhikim.get(0).sCongthuc.equals("SiO₂"))
				{
					sHuongdan += " và SiO₂\n";
				}
				else
				{
					sHuongdan += "\n";
					// A single insoluble oxide is known by elimination, so it skips the HCl test.
					if(lstOKimloai.size() == 1)
					{
						count++;
						lstOKimloai.clear();
					}
				}
			}
			else
			{
				if(lstOPhikim.size() == 1 && lstOPhikim.get(0).sCongthuc.equals("SiO₂"))
				{
					sHuongdan += "Chất không tan trong H₂O là:SiO₂\n";
					count++;
					lstOPhikim.clear();
				}
			}
			// Nếu vẫn còn nhiều hơn 1 oxít kim loại thì cho tác dụng với axít HCl
			if(lstOKimloai.size() > 1)
			{
				
				CGocAxit GocAxit = null;
				// If no acid radical has the formula "Cl", GocAxit stays null and is passed on as
				// it is.
				for(int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						GocAxit = CData.ListGocAxit.GocAxit.get(i);
						break;
					}
				}
				CAxit Axit = new CAxit(GocAxit);
				sHuongdan += "Cho các chất không tan tác dụng dd HCl ta thấy:\n";
				sPhuongtrinh = "";
				stemp = "";
				for (int i = 0; i < lstOKimloai.size(); i++)
				{
					COxitKimloai tmpOKimloai = lstOKimloai.get(i);
					if (tmpOKimloai.sCongthuc.equals("CuO"))
					{
						sHuongdan += "Nếu lọ nào tạo dd xanh lam đó là CuO\n";
						lstOKimloai.remove(i);
						i--;
						count++;
						CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
					} else
					{
						if (tmpOKimloai.sCongthuc.equals("MnO₂"))
						{
							sHuongdan += "Nếu lọ có khí thoát ra đó là MnO₂\n";
							lstOKimloai.remove(i);
							i--;
							count++;
							CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
							sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						} else
						{
							if (tmpOKimloai.sCongthuc.equals("Ag₂O"))
							{
								sHuongdan += "Nếu lọ có kết tủa trắng đó là Ag₂O\n";
								lstOKimloai.remove(i);
								i--;
								count++;
								CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							} else
							{
								if (stemp.isEmpty())
									stemp = tmpOKimloai.sCongthuc;
								else
									stemp += "," + tmpOKimloai.sCongthuc;
								CPhan_ung tmpPhanung = (CPhan_ung)tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
								sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							}
						}
					}
				}
				// Nếu lúc này còn nhiều hơn 1 chất thì cho các dd thu được vào NaOH
				if(lstOKimloai.size() == 1)
				{
					// Only oxides without a visible HCl reaction went into stemp, so with one
					// left, stemp holds just its formula.
					sHuongdan += "Chất còn lại là:" + stemp + "\n" + sPhuongtrinh;
				}
				if(lstOKimloai.size() > 1)
				{				
					sHuongdan += "Các chất tan nhưng không có hiện tượng là:" + stemp + "\n" + sPhuongtrinh;
					
					int index = 0;
					CKimloai Bari = new CKimloai("Natri", "Na", 3, 1, 23f);
					CBazo tmpBazo = new CBazo(Bari);
					sHuongdan += "Cho các dd thu được ở các lọ không hiện tượng vào NaOH\n";
					for(int i=0; i<lstOKimloai.size(); i++)
					{
						// index stays 0, and each pass removes slot i, which i-- sets back to 0.
						// So the loop always reads the head of lstOKimloai and ends with the list
						// empty.
						COxitKimloai tmpOKimloai = lstOKimloai.get(index);
						CMuoi tmpMuoi = new CMuoi(tmpOKimloai.Get_Kimloai(), GocAxit);
						if(tmpOKimloai.sCongthuc.equals("MgO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa trắng thì chất ban đầu là:MgO\n";
						}
						if(tmpOKimloai.sCongthuc.equals("FeO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì chất ban đầu là:FeO\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Al₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa keo trắng(tan nếu " + tmpBazo.sCongthuc + " dư),thì chất ban đầu là:Al₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Fe₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa đỏ nâu thì chất ban đầu là:Fe₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Cr₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa xanh thì chất ban đầu là:Cr₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("CrO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa vàng thì chất ban đầu là:CrO\n";
						}
						CPhan_ung tmpPhanung = (CPhan_ung)tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						count++;
						lstOKimloai.remove(i);
						i--;
					}
				}
			}
		}
		return sHuongdan;
	}
	
	
}
