package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {

	// Lập hướng dẫn nhận biết nhiều chất rắn: chia các chất theo nhóm rồi viết từng bước kèm phương trình
	public static String Nhanbiet_Nhieuloai_Chatran(CHonhop Honhop)
	{
		String sHuongdan="";
		ArrayList<CKimloai> lstKimloai=new ArrayList<CKimloai>();
		ArrayList<CKimloai> lstKimloaiKiem=new ArrayList<CKimloai>();
		ArrayList<CMuoi> lstMuoi=new ArrayList<CMuoi>();
		ArrayList<CMuoi> lstKettua=new ArrayList<CMuoi>();
		ArrayList<CBazo> lstBazo=new ArrayList<CBazo>();
		
		ArrayList<COxitKimloai> lstOKimloai=new ArrayList<COxitKimloai>();
		ArrayList<COxitPhikim> lstOPhikim=new ArrayList<COxitPhikim>();
		ArrayList<COxitKimloai> lstOKimloaiKiem=new ArrayList<COxitKimloai>();
		ArrayList<CHopchat> lstMauxanh=new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstMaudo=new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstKhongmau=new ArrayList<CHopchat>();
		String sTemp;
		
		int i;
		int count;
		ArrayList<String> lstDieukien=new ArrayList<String>();
		lstDieukien.add("Dung dịch");
		// Sochat is read before the loops below remove entries from Honhop's lists, so it keeps
		// the starting count that count is later compared against.
		int Sochat=Honhop.Get_Sochat();
		if(Honhop.lstDonchat!=null)
		if(Honhop.lstDonchat.size()>0)
		{
			for(i=0;i<Honhop.lstDonchat.size();i++)
				if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
				{
					lstKimloai.add(((CKimloai)Honhop.lstDonchat.get(i)));
					// This removes the item from the caller's Honhop list, so the mixture passed
					// in comes back drained. The i-- revisits the index that now holds the next
					// element, so none is skipped.
					Honhop.lstDonchat.remove(i);
					i--;
				}
		}
		if(Honhop.lstHopchat!=null)
		if(Honhop.lstHopchat.size()>0)
		{
			for(i=0;i<Honhop.lstHopchat.size();i++)
				if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
				{
					lstOKimloai.add(((COxitKimloai)Honhop.lstHopchat.get(i)));
					Honhop.lstHopchat.remove(i);
					i--;
				}
				else if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITPHIKIM"))
				{
					lstOPhikim.add(((COxitPhikim)Honhop.lstHopchat.get(i)));
					Honhop.lstHopchat.remove(i);
					i--;
				}
				else if(Honhop.lstHopchat.get(i).Get_Class().equals("MUOI"))
				{
					lstMuoi.add(((CMuoi)Honhop.lstHopchat.get(i)));
					Honhop.lstHopchat.remove(i);
					i--;
				}
				else if(Honhop.lstHopchat.get(i).Get_Class().equals("BAZO"))
				{
					lstBazo.add(((CBazo)Honhop.lstHopchat.get(i)));
					Honhop.lstHopchat.remove(i);
					i--;
				}
		}
		count=0;
		CBazo BariHidroxit=null;
		COxitKimloai NhomOxit=null;
		COxitKimloai KemOxit=null;
		// The guide is built only when Get_Sochat() reports 0 after the sorting loops. If it is
		// nonzero, the method returns only what was added above, which is an empty string.
		if(Honhop.Get_Sochat()==0){
			sHuongdan+="Hòa tan các chất rắn vào H₂O\n";
			if(lstKimloai.size()>0)
			{
				int count1=0;
				int index=0;
				CNuoc Nuoc=new CNuoc();
				for(i=0;i<lstKimloai.size();i++)
					if(lstKimloai.get(i).iVitri<4&&lstKimloai.get(i).iVitri>-1)
					{
						count1++;
						index=i;
						lstKimloaiKiem.add(lstKimloai.get(i));
					}
				if(count1==1)
				{
					CKimloai tmpKimloai=lstKimloai.get(index);
					sHuongdan+="Nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
					CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					// count is the number of substances named so far, checked against Sochat to
					// decide when elimination applies.
					count++;
					lstKimloai.remove(index);
				}
			}
			// Oxit của kim loại kiềm, kiềm thổ tan trong H₂O
			if(lstOKimloai.size()>0)
			{	for(i=0;i<lstOKimloai.size();i++)
				if(lstOKimloai.get(i).Get_Kimloai().iVitri<4&&lstOKimloai.get(i).Get_Kimloai().iVitri>-1)
				{
					COxitKimloai tmpOKimloai=lstOKimloai.get(i);
					// CaO gets its own line because it gives a cloudy solution. Other oxides in
					// this group go to lstOKimloaiKiem and are reported as dissolving without a
					// visible sign.
					if (tmpOKimloai.sCongthuc.equals("CaO")) {
						sHuongdan+="Nếu chất nào tan tạo dung dịch đục thì đó là:"+tmpOKimloai.sCongthuc+"\n";
						count++;
						CNuoc Nuoc=new CNuoc();
						CPhan_ung tmpPhanung=(CPhan_ung)tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
						sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						lstOKimloai.remove(i);
						i--;
					}
					else {
						lstOKimloaiKiem.add(tmpOKimloai);
						lstOKimloai.remove(i);
						i--;
					}
				}
			}
			// Muối có iTan==1 không tan trong nước, xếp vào nhóm kết tủa
			if(lstMuoi.size()>0)
			{
				// Salts with iTan==1 move to lstKettua, so lstMuoi holds only soluble salts from
				// here on.
				for(i=0;i<lstMuoi.size();i++)
				if(lstMuoi.get(i).iTan==1)
				{
					lstKettua.add(lstMuoi.get(i));
					lstMuoi.remove(i);
					i--;
				}
			}
			sTemp="";
			sHuongdan+="Các chất tan nhưng không có hiện tượng là:";
			String sPhuongtrinh="";
			if(lstOKimloaiKiem.size()>0){
				for(i=0;i<lstOKimloaiKiem.size();i++)
				{sTemp+=lstOKimloaiKiem.get(i).Get_Congthuc();
				if(i<lstOKimloaiKiem.size()-1)
					sTemp+=",";
				COxitKimloai tmpOKimloai=lstOKimloaiKiem.get(i);
				CNuoc Nuoc=new CNuoc();
				CPhan_ung tmpPhanung=(CPhan_ung)tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
				sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
				}
				// When this is the only soluble oxide and nothing else dissolves, its hydroxide
				// becomes the reagent for the later steps. It counts as identified, although sTemp
				// already lists it.
				if(lstOKimloaiKiem.size()==1&&lstMuoi.size()==0&&lstOPhikim.size()==0&&lstBazo.size()==0)
				{	COxitKimloai tmpOKimloai=lstOKimloaiKiem.get(0);
					BariHidroxit=new CBazo(tmpOKimloai.Get_Kimloai());
					count++;
					lstOKimloaiKiem.clear();
				}
			}
			if(lstMuoi.size()>0)
			{
				if(!sTemp.isEmpty())
				sTemp+=",";
				for(i=0;i<lstMuoi.size();i++)
				{	sTemp+=lstMuoi.get(i).Get_Congthuc();
					if (i<lstMuoi.size()-1) {
						sTemp+=",";
					}
				}
			}
			if(lstBazo.size()>0)
			{
				if(!sTemp.isEmpty())
				sTemp+=",";
				for(i=0;i<lstBazo.size();i++)
				{sTemp+=lstBazo.get(i).Get_Congthuc();
				if(i<lstBazo.size()-1)
					sTemp+=",";
				}
				// A single base with no other soluble salt or oxide is reused as the reagent.
				// Unlike the oxide case above, this does not add to count.
				if(lstBazo.size()==1&&lstMuoi.size()==0&&lstOKimloaiKiem.size()==0)
				{	BariHidroxit=lstBazo.get(0);
					lstBazo.clear();
				}
			}
			if(lstOPhikim.size()==1)
				if(lstOPhikim.get(0).sCongthuc.equals("P₂O₅"))
				{	sTemp+=",P₂O₅";
				CNuoc Nuoc=new CNuoc();
				CPhan_ung tmpPhanung=(CPhan_ung)lstOPhikim.get(0).Tacdung(Nuoc, lstDieukien).get(0);
				sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";}
			sHuongdan+=sTemp+"\n"+sPhuongtrinh;
			sTemp="";
			sHuongdan+="Các chất không tan gồm:";
			// Metals not named as dissolving, insoluble oxides and insoluble salts are listed
			// together as the insoluble group.
			for(i=0;i<lstKimloai.size();i++)
			{	sTemp+=lstKimloai.get(i).Get_Congthuc();
			if(i<lstKimloai.size()-1)
			sTemp+=",";}
			
			if(lstOKimloai.size()>0)
			{
				if(!sTemp.isEmpty())
				sTemp+=",";
				for(i=0;i<lstOKimloai.size();i++)
				{sTemp+=lstOKimloai.get(i).sCongthuc; 
				if(i<lstOKimloai.size()-1)
					sTemp+=",";
				if(lstOKimloai.get(i).sCongthuc.equals("Al₂O₃"))
					NhomOxit=lstOKimloai.get(i);
				if(lstOKimloai.get(i).sCongthuc.equals("ZnO"))
					KemOxit=lstOKimloai.get(i);				
				}
			}
			if(lstKettua.size()>0)
			{
				if(!sTemp.isEmpty())
					sTemp+=",";
				for(i=0;i<lstKettua.size();i++)
				{sTemp+=lstKettua.get(i).sCongthuc;
				if(i<lstKettua.size()-1)
					sTemp+=",";
				}
			}
			sHuongdan+=sTemp+"\n";
			// Exactly one of Al₂O₃ and ZnO must be present. If both were, both would dissolve in
			// the base and could not be told apart. This step also needs the base found above.
			if((NhomOxit!=null&&KemOxit==null)||(NhomOxit==null&&KemOxit!=null))
			{
				if(BariHidroxit!=null)
				{
					sHuongdan+="Cho "+BariHidroxit.sCongthuc+" thu được ở trên vào các chất không tan,chất nào tan được là:";
					CPhan_ung tmpPhanung=null;
					if(NhomOxit!=null&&KemOxit==null)
					{
						sHuongdan+=NhomOxit.sCongthuc+"\n";
						tmpPhanung=(CPhan_ung)BariHidroxit.Tacdung(NhomOxit, lstDieukien).get(0);
						for(i=0;i<lstOKimloai.size();i++)
							if(lstOKimloai.get(i).sCongthuc.equals(NhomOxit.sCongthuc))
							{	lstOKimloai.remove(i);
								break;
							}
					}
					if(NhomOxit==null&&KemOxit!=null)
					{
						sHuongdan+=KemOxit.sCongthuc+"\n";
						tmpPhanung=(CPhan_ung)BariHidroxit.Tacdung(KemOxit, lstDieukien).get(0);
						for(i=0;i<lstOKimloai.size();i++)
							if(lstOKimloai.get(i).sCongthuc.equals(KemOxit.sCongthuc))
							{	lstOKimloai.remove(i);
								break;
							}
					}
					count++;
					// tmpPhanung is not null here, because the outer condition guarantees one of
					// the two branches ran.
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";	
				}
			}
			if((lstOKimloai.size()>1)||(lstOKimloai.size()==1&&lstKettua.size()>0&&lstMuoi.size()==0)){
				sHuongdan+="Cho các lọ không tan tác dụng dung dịch HCl\n";
				count++;
				CGocAxit GocAxit=null;
				// This looks up the radical by formula. GocAxit stays null if "Cl" is not in the
				// list, and it is reused at the NaOH step below as the chloride anion.
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{GocAxit=CData.ListGocAxit.GocAxit.get(i);break;}
				CAxit tmpAxit=new CAxit(GocAxit);
				for(i=0;i<lstOKimloai.size();i++)
				{int flag=0;
					COxitKimloai OKimloai=lstOKimloai.get(i);
					if(OKimloai.sCongthuc.equals("Ag₂O"))
					{
						sHuongdan+="Lọ nào có kết tủa là:"+"Ag₂O"+"\n";
						flag=1;
					}
					if(OKimloai.sCongthuc.equals("MnO₂"))
					{
						sHuongdan+="Lọ nào có khí màu vàng thoát ra là:"+"MnO₂"+"\n";
						flag=1;
					}
					if(OKimloai.sCongthuc.equals("CuO"))
					{
						sHuongdan+="Lọ nào tạo dd xanh lam là:CuO"+"\n";
						flag=1;
					}
					if(flag==1)
					{
						CPhan_ung tmpPhanung=(CPhan_ung)OKimloai.Tacdung(tmpAxit,lstDieukien ).get(0);
						sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						lstOKimloai.remove(i);
						i--;
						count++;						
					}
				}
				for(i=0;i<lstKettua.size();i++)
				{if(lstKettua.get(i).GocAxit.sCongthuc.equals("SO₃"))
				{
					CMuoi tmpMuoi=lstKettua.get(i);
					sHuongdan+="Lọ nào có khí mùi hắc thoát ra là:"+tmpMuoi.sCongthuc+"\n";
					CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(tmpAxit, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					lstKettua.remove(i);
					i--;
					count++;
					// After remove(i) and i--, i can be -1. Going on to the CO₃ test would then
					// call get(-1), so the loop has to move to the next element here.
					continue;
				}
				if(lstKettua.get(i).GocAxit.sCongthuc.equals("CO₃"))
				{
					CMuoi tmpMuoi=lstKettua.get(i);
					sHuongdan+="Lọ nào có khí không mùi thoát ra là:"+tmpMuoi.sCongthuc+"\n";
					CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(tmpAxit, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					lstKettua.remove(i);
					i--;
					count++;
				}
				}
				// Cho dd bazơ vào các dd muối clorua thu được, nhận biết theo màu kết tủa
				if(lstOKimloai.size()>1)
				{
					if(BariHidroxit!=null)
					{
						sHuongdan+="Cho dd "+BariHidroxit.sCongthuc+" tác dụng với các dd thu được khi tác dụng với HCl\n";
					}
					else {
						// With no base taken from the sample, an NaOH reagent is built here. From
						// this point BariHidroxit holds NaOH.
						sHuongdan+="Cho dd NaOH tác dụng với các dd thu được khi tác dụng với HCl\n";
						CKimloai Natri=new CKimloai("Natri", "Na", 3, 1, 23);
						BariHidroxit=new CBazo(Natri);
					}
					for(i=0;i<lstOKimloai.size();i++)
					{
						int flag=0;
						COxitKimloai OKimloai=lstOKimloai.get(i);
						CKimloai tmpKimloai=null;
						if(OKimloai.sCongthuc.equals("FeO"))
						{
							sHuongdan+="Lọ nào có kết tủa trắng xanh(hóa nâu nếu để lâu ngoài không khí) thì dd là:FeCl₂==>chất ban đầu là FeO"+"\n";
							tmpKimloai=OKimloai.Get_Kimloai();
							// The valence is set on the object returned by Get_Kimloai() before
							// the chloride is built, so FeO gives FeCl₂ and Fe₂O₃ gives FeCl₃.
							tmpKimloai.Set_Hoatri_Thapnhat();
							flag=1;
						}
						if(OKimloai.sCongthuc.equals("Fe₂O₃"))
						{
							sHuongdan+="Lọ nào có kết tủa đỏ nâu thì dd là:FeCl₃==>chất ban đầu là Fe₂O₃"+"\n";
							tmpKimloai=OKimloai.Get_Kimloai();
							tmpKimloai.Set_Hoatri_Caonhat();
							flag=1;
						}
						if(OKimloai.sCongthuc.equals("MgO"))
						{
							sHuongdan+="Lọ nào có kết tủa trắng thì dd là:MgCl₂==>chất ban đầu là MgO"+"\n";
							tmpKimloai=OKimloai.Get_Kimloai();
							flag=1;
						}
						if(flag==1)
						{
							CMuoi tmpMuoi=new CMuoi(tmpKimloai, GocAxit);
							CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(BariHidroxit, lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							lstOKimloai.remove(i);
							i--;
							count++;
						}
					}					
				}
			}
			//Xét quỳ tím
			for(i=0;i<lstMuoi.size();i++)
			{	CMuoi tmpChat=lstMuoi.get(i);
				// Set_Mau_Quytim() is called once for each comparison. Each salt lands in at most
				// one colour list, or none if it returns another value.
				if(tmpChat.Set_Mau_Quytim().equals(QUYTIM.Xanh))
					lstMauxanh.add(tmpChat);
				if(tmpChat.Set_Mau_Quytim().equals(QUYTIM.Do))
					lstMaudo.add(tmpChat);
				if(tmpChat.Set_Mau_Quytim().equals(QUYTIM.Khongdoi))
					lstKhongmau.add(tmpChat);
			}
			
			// The AgNO₃ test runs only for exactly two neutral salts when nothing basic dissolved.
			// It needs exactly one halide among them, and the other is then named by elimination.
			if(lstKhongmau.size()==2&&lstOKimloaiKiem.size()==0&&lstBazo.size()==0)
			{
				int count1=0;
				int index=0;
				String sGocAxit;
				for(i=0;i<lstKhongmau.size();i++)
				{
					if(lstKhongmau.get(i).Get_Class().equals("MUOI"))
					{
						sGocAxit=lstKhongmau.get(i).Get_GocAxit().sCongthuc;
						if(sGocAxit.equals("Cl")||sGocAxit.equals("Br")||sGocAxit.equals("I"))
						{	count1++;
							index=i;
						}
					}
				}
				if(count1==1)
				{
					CMuoi tmpMuoi=(CMuoi)lstKhongmau.get(index);
					sHuongdan+="Cho 2 lọ tan được tác dụng dung dịch AgNO₃.Nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
					count++;
					CGocAxit GocAxit=null;
					for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
						{GocAxit=CData.ListGocAxit.GocAxit.get(i);break;}
					CKimloai Bac=new CKimloai("Bac", "Ag", 5, 1, 108);
					CMuoi BacNitrat=new CMuoi(Bac, GocAxit);
					CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(BacNitrat, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					lstKhongmau.remove(index);
					// After remove(index), the one salt left is at position 0.
					sHuongdan+="Lọ còn lại là:"+lstKhongmau.get(0).sCongthuc+"\n";
					count++;
					lstKhongmau.remove(0);	
				}
				else {
					count1=0;
					for(i=0;i<lstKhongmau.size();i++)
					{
						if(lstKhongmau.get(i).Get_Class().equals("MUOI"))
						{
							sGocAxit=lstKhongmau.get(i).Get_GocAxit().sCongthuc;
							if(sGocAxit.equals("Ba")||sGocAxit.equals("Ca"))
							{	count1++;
								index=i;
							}
						}
					}
					if(count1==1)
					{
						CMuoi tmpMuoi=(CMuoi)lstKhongmau.get(index);
						sHuongdan+="Cho 2 lọ tan được tác dụng dung dịch H₂SO₄.Nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
						count++;
						CGocAxit GocAxit=null;
						for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
							if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
							{GocAxit=CData.ListGocAxit.GocAxit.get(i);break;}
						CAxit AxitSunfuarit=new CAxit(GocAxit);
						CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(AxitSunfuarit, lstDieukien).get(0);
						sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						lstKhongmau.remove(index);
						sHuongdan+="Lọ còn lại là:"+lstKhongmau.get(0).sCongthuc+"\n";
						count++;
						lstKhongmau.remove(0);
					}
				}				
			}
			// Litmus can name a substance only when each colour group has at most one member. It
			// is skipped when at most one unidentified substance is left, because the last step
			// names that one by elimination.
			if((lstOKimloaiKiem.size()+lstBazo.size()+lstMauxanh.size()<2)&&(lstOPhikim.size()+lstMaudo.size()<2)&&(lstKhongmau.size()<2)&&(count<Sochat-1))
			{sTemp="";
			int flag=0;
			if(lstOKimloaiKiem.size()==1&&lstMauxanh.size()==0&&lstBazo.size()==0)
			{
				sTemp+="Nếu lọ nào làm quỳ tím hóa xanh thì đó là:"+lstOKimloaiKiem.get(0).sCongthuc+"\n";
				count++;
				lstOKimloaiKiem.remove(0);
				flag=1;
			}
			if(lstMauxanh.size()==1&&lstOKimloaiKiem.size()==0&&lstBazo.size()==0)
			{
				sTemp+="Nếu lọ nào làm quỳ tím hóa xanh thì đó là:"+lstMauxanh.get(0).sCongthuc+"\n";
				count++;
				lstMauxanh.remove(0);
				flag=1;
			}
			if(lstBazo.size()==1&&lstOKimloaiKiem.size()==0&&lstMauxanh.size()==0)
			{
				sTemp+="Nếu lọ nào làm quỳ tím hóa xanh thì đó là:"+lstBazo.get(0).sCongthuc+"\n";
				count++;
				lstBazo.remove(0);
				flag=1;
			}
			if(lstOPhikim.size()==1&&lstMaudo.size()==0)
			{
				sTemp+=("Nếu lọ nào làm quỳ tím hóa đỏ thì đó là:"+lstOPhikim.get(0).sCongthuc+"\n");
				count++;
				lstOPhikim.remove(0);
				flag=1;
			}
			if(lstMaudo.size()==1&&lstOPhikim.size()==0)
			{
				sTemp+=("Nếu lọ nào làm quỳ tím hóa đỏ thì đó là:"+lstMaudo.get(0).sCongthuc+"\n");
				count++;
				lstMaudo.remove(0);
				flag=1;
			}
			// A single salt that leaves litmus unchanged is named here, alongside any blue or red
			// result.
			if(lstKhongmau.size()==1)
			{
				sTemp+="Lọ không làm quỳ tím đổi màu là:"+lstKhongmau.get(0).sCongthuc+"\n";
				count++;
				lstKhongmau.clear();
				flag=1;
			}
			if(flag==1)
				sHuongdan+="Dùng quỳ tím để thử các dung dịch tạo từ các chất tan được\n"+sTemp;
			}
			//Xét oxit kim loại tác dụng dung dịch NaOH
			if(lstOKimloai.size()>1&&lstKettua.size()==0){
				int count1;
				int index;
				count1=0;
				index=0;
				for(i=0;i<lstOKimloai.size();i++)
					if(lstOKimloai.get(i).sCongthuc.equals("Al₂O₃")||lstOKimloai.get(i).sCongthuc.equals("ZnO"))
					{count1++;
					index=i;}
				if(count1==1)
				{	COxitKimloai tmpOKimloai=lstOKimloai.get(index);
					sHuongdan+="Cho các lọ không tan vào NaOH lọ nào tan được là:"+tmpOKimloai.sCongthuc+"\n";
					CKimloai Bari=new CKimloai("Natri","Na",3,1,23);
					CBazo tmpBazo=new CBazo(Bari);
					CPhan_ung tmpPhanung=(CPhan_ung)tmpOKimloai.Tacdung(tmpBazo, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					count++;
					lstOKimloai.remove(index);
					if(lstOKimloai.size()==1)
					{sHuongdan+="Lọ không tan được là:"+lstOKimloai.get(0).sCongthuc+"\n";
						count++;
						lstOKimloai.clear();
					}
				}
			}
//			Xét muối tác dụng dung dịch HCl
			if(lstKettua.size()>1)
			{
				sHuongdan+="Cho các chất không tan trong nước tác dụng dung dịch HCl"+"\n";
				int count1=0;
				int index=0;
				CGocAxit gAxit=null;
				for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{gAxit=CData.ListGocAxit.GocAxit.get(i);break;}
				CAxit AxitClohidrit=new CAxit(gAxit);
				for(i=0;i<lstKettua.size();i++)
					if(lstKettua.get(i).sCongthuc.indexOf("CO₃")>=0||lstKettua.get(i).sCongthuc.indexOf("SO₃")>=0)
					{count1++;
					index=i;}
				if(count1==1)
				{	
					CMuoi tmpMuoi=lstKettua.get(index);
					sHuongdan+="Lọ nào có khí thoát ra là:"+tmpMuoi.sCongthuc+"\n";
					CPhan_ung tmpPhanung=(CPhan_ung)tmpMuoi.Tacdung(AxitClohidrit, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					count++;
					lstKettua.remove(index);
				}
				count1=0;
				for(i=0;i<lstKettua.size();i++)
					if(lstKettua.get(i).sCongthuc.indexOf("SO₄")>=0)
					{count1++;index=i;}
				if(count1==1)
				{
					CMuoi tmpMuoi=lstKettua.get(index);
					sHuongdan+="Lọ nào không phản ứng là:"+tmpMuoi.sCongthuc+"\n";
					count++;
					lstKettua.remove(index);
				}
				// A single remaining oxide is named by what it does in HCl. A formula outside the
				// listed ones still gets its equation, but with no description line.
				if(lstOKimloai.size()==1)
				{
					COxitKimloai tmpOKimloai=lstOKimloai.get(0);
					sTemp=tmpOKimloai.sCongthuc;
					if(sTemp.equals("MgO"))
						sHuongdan+="Nếu lọ nào tạo dung dịch trong suốt thì đó là:"+sTemp+"\n";
					if(sTemp.equals("Al₂O₃"))
						sHuongdan+="Nếu lọ nào tạo dung dịch trong suốt thì đó là:"+sTemp+"\n";
					if(sTemp.equals("Ag₂O"))
						sHuongdan+="Nếu lọ nào có kết tủa trắng thì đó là:"+sTemp+"\n";
					if(sTemp.equals("CuO"))
						sHuongdan+="Nếu lọ nào tạo dung dịch màu xanh thì đó là:"+sTemp+"\n";
					if(sTemp.equals("Fe₂O₃"))
						sHuongdan+="Nếu lọ nào tạo dung dịch màu vàng nhạt thì đó là:"+sTemp+"\n";
					if(sTemp.equals("MnO₂"))
						sHuongdan+="Nếu lọ nào có khí màu vàng thoát ra thì đó là:"+sTemp+"\n";
					CPhan_ung tmpPhanung=(CPhan_ung)tmpOKimloai.Tacdung(AxitClohidrit, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					count++;
					lstOKimloai.remove(0);
				}
			}
			// Chỉ còn một chất chưa nhận biết
			if(count==Sochat-1){
				if(lstOKimloai.size()==1)
				{
					sHuongdan+="Còn lại là:"+lstOKimloai.get(0).sCongthuc;
					count++;
					lstOKimloai.clear();
				}
				if(lstKettua.size()==1)
				{
					sHuongdan+="Còn lại là:"+lstKettua.get(0).sCongthuc;
					count++;
					lstKettua.clear();
				}
				if(lstMuoi.size()==1)
				{	
					sHuongdan+="Còn lại là:"+lstMuoi.get(0).sCongthuc;
					count++;
					lstMuoi.clear();
				}
				return sHuongdan;
			}
		}
		return sHuongdan;
	}
}
