package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Static helpers that build step-by-step text for telling the bottles of a set of solutions apart.
 */
public class CNhanbiet {

	// Builds the instructions for telling the given solutions apart with phenolphtalein,
	// then by pouring the solutions found so far into the remaining ones.
	public static String Dung_Phenolphtalein(ArrayList<CDulieu> ChitietNhap,int Loaichat) 
	{
	        String sHuongdan = "";
	        int i;
	        int count;
	        CBazo tmpBazo;
	        CBazo BariHidroxit;
	        BariHidroxit = null;
	        String sTemp;
	        sTemp = "";
	        ArrayList<CDungdich> lstDungdich = null;
	        
	        int size = ChitietNhap.size();
	        CListHonhop Honhop;
	        String tmp;
	        CDulieu tmpNhap;
	        // lstDungdich is only created inside this block. With a single input, or with Loaichat
	        // other than 2, it stays null and the whole analysis below is skipped.
	        if(size > 1)
	        {	        	
	        	ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
	        	ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
	        	
	        	for(i=0;i<size;i++)
	        	{
	        		tmpNhap = ChitietNhap.get(i);
	        		tmp = tmpNhap.sName;
	        		Honhop = CData.Tao_Chat(tmp);
	        		// A single name that CData.Tao_Chat cannot build aborts the whole call. The
	        		// result is then still empty, because nothing has been added to sHuongdan yet.
	        		if(Honhop == null)return sHuongdan;
	        		if(Honhop.Donchat != null)lstDonchat.add(Honhop.Donchat);
	        		if(Honhop.Hopchat != null)lstHopchat.add(Honhop.Hopchat);
	        	}
	            
	            if(Loaichat == 2)
	            {
	            	lstDungdich = new ArrayList<CDungdich>();
	            	CDungdich Dungdich;
	            	// Only compounds become solutions. The simple substances gathered in
	            	// lstDonchat are not read again.
	            	size = lstHopchat.size();
	            	for(i=0;i<size;i++)
	            	{	                    
	                    Dungdich = new CDungdich(lstHopchat.get(i));
	                    lstDungdich.add(Dungdich);
	            	}
	            }
	        }
	        
	        ArrayList<CBazo> lstBazo = new ArrayList<CBazo>();
	        ArrayList<CAxit> lstAxit = new ArrayList<CAxit>();
	        ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
	        ArrayList<CMuoiAmoni> lstMuoiAmoni = new ArrayList<CMuoiAmoni>();
	        CPhan_ung tmpPhanung;
	        count = 0;
	        int flag = 0;
	        ArrayList<String> lstDieukien = new ArrayList<String>();
	        CMuoi tmpMuoi = null;
	        // Every reaction written with this list is taken as happening in solution. The silver
	        // branches call Tacdung without it.
	        lstDieukien.add("Dung dịch");
	        BariHidroxit = null;
	        tmpBazo = null;
	        CAxit AxitSunfuarit = null;
	        CMuoi MuoiBari = null;
	        
	        boolean bDaco = false;
            CHopchat tmpChat;
	        if(lstDungdich != null)
	        {
	        	int index,count1;
		        for(i=0;i<lstDungdich.size();i++)
		        {
		        	tmpChat = lstDungdich.get(i).Chattan;
		        	// Each solute is sorted by its Get_Class text. A class other than these four
		        	// lands in no list and is never mentioned in the output.
		        	if(tmpChat.Get_Class().equals("AXIT"))
		        		lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
		        	if(tmpChat.Get_Class().equals("BAZO"))
		        		lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
		        	
		        	if(tmpChat.Get_Class().equals("MUOI"))
		        		lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
		        	
		        	if(tmpChat.Get_Class().equals("MUOIAMONI"))
		        		lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
		        }
	        	sHuongdan = "Khi cho mẫu thử các lọ vào phenolphtalein ta thấy lọ làm hồng phenolphtalein là:";
	        	for(i=0;i<lstBazo.size();i++)
	        	{
	        		sTemp = lstBazo.get(i).sCongthuc;
	        		sHuongdan += sTemp;
	        		if(i<lstBazo.size()-1) sHuongdan += ",";
	        		else sHuongdan += "\n";
	        	}
	        	// With one base, exactly one of BariHidroxit and tmpBazo is set. Later branches
	        	// test BariHidroxit first and fall back to tmpBazo.
	        	if(lstBazo.size() == 1)
	        		{       
	        			count++;
	        			// This is a substring test on the formula. For example,
	        			// "Ba(OH)₂".indexOf("Ba") is 0, so the base is treated as the one that
	        			// precipitates sulfate. Any formula that merely contains "Ba" or "Ca"
	        			// matches the same way.
	        			if((lstBazo.get(0).sCongthuc.indexOf("Ba") >= 0) || (lstBazo.get(0).sCongthuc.indexOf("Ca") >= 0))
	        				BariHidroxit = lstBazo.get(0);
	        			else
	        				tmpBazo = lstBazo.get(0);
	        		}
	        	else if(lstBazo.size() > 1)
	        	{
	        		count1 = 0;
	        		index = 0;
	        		for(i=0;i<lstBazo.size();i++)
	        		{
	        			if((lstBazo.get(i).sCongthuc.indexOf("Ba") >= 0) || (lstBazo.get(i).sCongthuc.indexOf("Ca") >= 0))
	        			{
	        				count1++;
	        				index = i;
	        			}
	        		}
	        		// With several bases, BariHidroxit is set only when exactly one of them
	        		// contains Ba or Ca. Two or more such bases leave it null.
	        		if(count1 == 1)
	        			BariHidroxit = lstBazo.get(index);
	        	}
	        	String sGoc;	        	
	        	if(lstAxit.size() == 0)
	        	{
	        		count1 = 0;
	        		index = 0;
	        		CMuoi MuoiAxit;
	        		CMuoi MuoiSunfat = null;
	        		for(i=0;i<lstMuoi.size();i++)
	        		{
	        			sGoc = lstMuoi.get(i).Get_GocAxit().sCongthuc;
	        			// count1 is set to 1 rather than incremented, so several HSO₄ salts still
	        			// pass the check below. index then points at the last of them.
	        			if(sGoc.equals("HSO₄"))
	        			{    
	        				count1 = 1;
	        				index = i;
	        			}
	        		}
	        		if(count1 == 1)
	        		{
	        			MuoiAxit = lstMuoi.get(index);
	        			
	        			if(lstBazo.size() <= 1)
	        			{
	        				sHuongdan += "Cho " + lstBazo.get(0).sCongthuc +" bị làm hồng ở bước trên vào các lọ còn lại lọ nào làm mất màu hồng của bazo thì đó là:"
	        							  + MuoiAxit.sCongthuc + "\n";
		        			count += 2;
		        			bDaco = true;
	        				tmpPhanung = (CPhan_ung)MuoiAxit.Tacdung(tmpBazo, lstDieukien).get(0);
	        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
	        				lstMuoi.remove(index);

	        				CKimloai Kimloai = tmpBazo.Get_Kimloai();
	        				CGocAxit GocAxit = null;
	        				// This takes the first SO₄ radical from the shared list. It is
	        				// combined with the base's metal into the sulfate salt that the
	        				// neutralisation produces. That salt is later offered as the reagent
	        				// for finding a Ba/Ca salt.
	        				for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
	        				{
	        					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc
	        						.equals("SO₄"))
	        					{
	        						GocAxit = CData.ListGocAxit.GocAxit.get(i);
	        						break;
	        					}
	        				}
	        				
	        				MuoiSunfat = new CMuoi(Kimloai, GocAxit);
	        			}
	        			else
	        			{
	        				sHuongdan += "Cho 1 trong các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại,";
	        				if(BariHidroxit != null)
	        				{
	        					sHuongdan += "lọ nào làm mất màu hồng của bazo và có kết tủa thì đó là:" + MuoiAxit.sCongthuc + " và " + BariHidroxit.sCongthuc + "\n";
	        					tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(MuoiAxit, lstDieukien).get(0);
	        					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
	        					count += 2;
	        					lstMuoi.remove(index);
	        					// The Ba/Ca base is already named, so it is dropped by formula,
	        					// first match only. If one base is left after that, it counts as
	        					// identified too.
	        					for(i=0;i<lstBazo.size();i++)
	        						if(lstBazo.get(i).sCongthuc.equals(BariHidroxit.sCongthuc))
	        						{
	        							lstBazo.remove(i);
	        							break;
	        						}
	        					if(lstBazo.size() == 1) count++;
	        				}	        				
	        			}
	        			if(lstMuoi.size() > 1)
	        			{
	        				count1 = 0;
	        				for(i=0;i<lstMuoi.size();i++)
	        					if((lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0) || (lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0))
	        					{
	        						count1++;
	        						tmpMuoi = lstMuoi.get(i);
	        					}
	        				// The Ba/Ca salt test needs exactly one such salt and no ammonium
	        				// salts. It also needs MuoiSunfat, which only the single-base branch
	        				// above creates.
	        				if((count1 == 1) && (lstMuoiAmoni.size() == 0))
	        				{
	        					MuoiBari = tmpMuoi;
	        					if(MuoiSunfat != null)
	        					{
	        						sHuongdan += "Cho sp " + MuoiSunfat.sCongthuc + " thu được ở trên vào các lọ còn lại lọ nào có kết tủa thì đó là:" + MuoiBari.sCongthuc + "\n";
	        						count++;
	        						tmpPhanung = (CPhan_ung)MuoiBari.Tacdung(MuoiSunfat, lstDieukien).get(0);
			        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			        				lstMuoi.remove(index);
			        				if(lstMuoi.size() == 1)
			        				{
			        					sHuongdan += "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
				        				count++;
				        				lstMuoi.clear();
			        				}			        				
	        					}	        					
	        				}
	        			}
	        		}	        		
	        	}
	        	if((lstAxit.size() == 1) && ((lstMuoi.size() > 0) || (lstMuoiAmoni.size() > 0)))
	        	{
	        		if(lstBazo.size() > 1)
	        		{
	        			sGoc = lstAxit.get(0).GocAxit.sCongthuc;
	        			if(sGoc.equals("SO₄"))
	        			{
	        				sHuongdan += "Cho 1 trong các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại,";
	        				
	        				AxitSunfuarit = lstAxit.get(0);
	        				if(BariHidroxit != null)
	        				{
	        					sHuongdan += "lọ nào làm mất màu hồng của bazo và có kết tủa thì đó là:" + lstAxit.get(0).sCongthuc + " và " + BariHidroxit.sCongthuc + "\n";
	        					tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
	        					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
	        					
	        					count += 2;

	        					for(i=0;i<lstBazo.size();i++)
	        						if(lstBazo.get(i).sCongthuc.equals(BariHidroxit.sCongthuc))
	        						{
	        							lstBazo.remove(i);
	        							break;
	        						}
	        					if(lstBazo.size() == 1) count++;	        					
	        				}
	        				
	        			}
	        			// Halide acids only get the decolouring remark, and no equation is written
	        			// for them.
	        			if((sGoc.equals("Cl") || sGoc.equals("Br") || sGoc.equals("I")))
	        			{
	        				sHuongdan += "lọ nào làm mất màu hồng của bazo thì đó là:" + lstAxit.get(0).sCongthuc + "\n";
	        			}
	        		}
	        		else
	        		{
	        			sHuongdan += "Cho " + lstBazo.get(0).sCongthuc + " bị làm hồng ở bước trên vào các lọ còn lại lọ nào làm mất màu hồng của bazo thì đó là:" + lstAxit.get(0).sCongthuc + "\n";	        			
	        			sGoc = lstAxit.get(0).GocAxit.sCongthuc;
	        			bDaco = true;
	        			// The sulfuric acid is kept so the Ba/Ca salt tests at the end can use it.
	        			if(sGoc.equals("SO₄"))
	        			{	        				
	        				AxitSunfuarit = lstAxit.get(0);
	        			}
	        			if((sGoc.equals("Cl") || sGoc.equals("Br")))
	        			{	        				
	        				
	        			}
	        			if((sGoc.equals("I")))
	        			{
	        				
	        			}
	        			count += 2;
	        		}
	        	}
	        	// If several acids have an SO₄ radical, the last one wins.
	        	if(lstAxit.size() > 1)
	        	{	        		
	        		for(i=0;i<lstAxit.size();i++)
	        		{	        			
	        			sGoc = lstAxit.get(i).GocAxit.sCongthuc;
	        			if(sGoc.equals("SO₄"))
	        			{	        				
	        				AxitSunfuarit = lstAxit.get(i);
	        			}	        			
	        		}
	        		if((lstMuoi.size() > 0) || (lstMuoiAmoni.size() > 0))
	        		{	
		        		if(lstBazo.size() > 1)
		        		{
			        		// The wording depends on whether a Ba/Ca base exists and whether
			        		// sulfuric acid is present. With both, each base must be tried in
			        		// turn, because only the Ba/Ca one gives a precipitate.
			        		if(BariHidroxit == null)
			        			sHuongdan += "Cho 1 trong các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại\n";
			        		else
			        		{
			        			if(AxitSunfuarit != null)
			        				sHuongdan += "Cho lần lượt các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại\n";
			        			else
			        				sHuongdan += "Cho 1 trong các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại\n";
			        		}
			        		
		        			String stemp = "";
			        		if(BariHidroxit != null)
			        		{
			        			for(i=0;i<lstAxit.size();i++)
			        			{	        				
			        				sGoc = lstAxit.get(i).GocAxit.sCongthuc;
			        				// With a Ba/Ca base, sulfuric acid is left out of the plain
			        				// decolouring list. It is reported separately because it also
			        				// precipitates.
			        				if(!sGoc.equals("SO₄"))
			        				{
			        					sTemp = lstAxit.get(i).sCongthuc;
			        					stemp += lstAxit.get(i).sCongthuc;
			        					if(i<lstAxit.size()-1) stemp += ",";
			        					else stemp += "\n";
			        					if((sGoc.equals("Cl") || sGoc.equals("Br")))
			        					{	        				

			        					}
			        					if((sGoc.equals("I")))
			        					{
			        						
			        					}			        				
			        				}
			        				else
			        					{	        				
			        						AxitSunfuarit = lstAxit.get(i);
			        					}
			        			}	        			
			        		}
			        		else
			        		{
			        			for(i=0;i<lstAxit.size();i++)
			        			{	        				
			        				sGoc = lstAxit.get(i).GocAxit.sCongthuc;
			        				sTemp = lstAxit.get(i).sCongthuc;
		        					stemp += lstAxit.get(i).sCongthuc;
		        					if(i<lstAxit.size()-1) stemp += ",";
		        					else stemp += "\n";
		        					if((sGoc.equals("Cl") || sGoc.equals("Br")))
		        					{	        				

		        					}
		        					if((sGoc.equals("I")))
		        					{
		        						
		        					}
		        					if(sGoc.equals("SO₄"))
		        							{	        				
		        								AxitSunfuarit = lstAxit.get(i);
		        							}			        				
			        			}			        			
			        		}
			        		// stemp stays empty when every acid was sulfuric. In that case the
			        		// decolouring line is not printed.
			        		if(!stemp.isEmpty())
			        			sHuongdan += "Lọ nào làm mất màu hồng của dung dịch là:" + stemp;
			        		
			        		if(AxitSunfuarit != null)
			        		{
			        			int count11 = 0;
				        		// This rescans the bases, and BariHidroxit ends as the last Ba/Ca
				        		// match. The message and equation follow only when exactly one
				        		// base matched.
				        		for(i=0;i<lstBazo.size();i++)
				        		{
				        			if((lstBazo.get(i).sCongthuc.indexOf("Ba") >= 0) || (lstBazo.get(i).sCongthuc.indexOf("Ca") >= 0))
				        			{    
				        				count11++;
				        				BariHidroxit = lstBazo.get(i);
				        			}
				        		}
				        		if(count11 == 1)
				        		{
				        			sHuongdan += "Lọ nào làm mất màu hồng của dung dịch và có kết tủa là:" + AxitSunfuarit.sCongthuc + ",còn lọ bazo là " + BariHidroxit.sCongthuc + "\n";
				        			count += 2;	
				        			for(i=0;i<lstBazo.size();i++)					        				
				        				if(lstBazo.get(i).sCongthuc.equals(BariHidroxit.sCongthuc))
				        				{
				        					lstBazo.remove(i);
				        					break;
				        				}
				        			for(i=0;i<lstAxit.size();i++)    
				        				if(lstAxit.get(i).sCongthuc.equals(AxitSunfuarit.sCongthuc))
				        				{								        					
				        					lstAxit.remove(i);
				        					break;
				        				}
				        			if(lstBazo.size() == 1) count++;
				        			if(lstAxit.size() == 1) count++;
				        			tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
				        			sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				        		}	
			        		}
		        			
		        		}
		        		else
		        		{	
		        			// With a single base, it is poured into all the others, and bDaco
		        			// records that the pouring instruction is already in the text.
		        			sHuongdan += "Cho " + lstBazo.get(0).sCongthuc + " bị làm hồng ở bước trên vào các lọ còn lại\n";
		        			String stemp = "";
		        			bDaco = true;
		        			for(i=0;i<lstAxit.size();i++)
		        			{
		        				sGoc = lstAxit.get(i).GocAxit.sCongthuc;
		        				if(!sGoc.equals("SO₄"))
		        				{
		        					sTemp = lstAxit.get(i).sCongthuc;
		        					stemp += lstAxit.get(i).sCongthuc;
		        					if(i<lstAxit.size()-1) stemp += ",";
		        					if((sGoc.equals("Cl") || sGoc.equals("Br")))
		        					{

		        					}
		        					if((sGoc.equals("I")))
		        					{
		        					}
		        				}	        				                    
		        				else
		        					{
		        						// flag marks that a sulfuric acid was found among the
		        						// acids.
		        						flag = 1;
		        						AxitSunfuarit = lstAxit.get(i);
		        					}
		        			}
		        			
		        			if(BariHidroxit != null)
		        			{
		        				if(!stemp.isEmpty())
		        					sHuongdan += "Lọ nào làm mất màu hồng của dung dịch là:" + stemp + "\n";
				        		if(flag == 1) 
				        		{
				        			sHuongdan += "Lọ nào làm mất màu hồng của dung dịch và có kết tủa là:" + AxitSunfuarit.sCongthuc + "\n";
				        			tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
				        			sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				        			count ++;	
				        			for(i=0;i<lstAxit.size();i++)    
				        				if(lstAxit.get(i).sCongthuc.equals(AxitSunfuarit.sCongthuc))
				        				{								        					
				        					lstAxit.remove(i);
				        					break;
				        				}
				        			if(lstAxit.size() == 1) count++;
				        		}		        					
				        		
		        			}
		        			else
		        			{	        					
		        				if(!stemp.isEmpty())
		        					sHuongdan += "Lọ nào làm mất màu hồng của dung dịch là:" + stemp;
				        		// Without a Ba/Ca base, no precipitate tells sulfuric acid apart.
				        		// So it is appended to the same decolouring list.
				        		if(flag == 1) 
				        			sHuongdan += AxitSunfuarit.sCongthuc + "\n";
				        		else
				        			sHuongdan += "\n";
		        			}	        			
		        		}
	        		}	        		
	        	}
	        	// The Ba/Ca base is used as the reagent for the salts. It precipitates sulfate,
	        	// carbonate and sulfite, and also precipitates the hydroxides of heavier metals.
	        	if(BariHidroxit != null)
	        	{	        		
	        		if(lstMuoi.size() == 1)
	        		{
	        			if(lstMuoiAmoni.size() > 0)
	        			{
	        				sGoc = lstMuoi.get(0).Get_GocAxit().sCongthuc;
		        			// indexOf also matches longer radicals. For example,
		        			// "HSO₄".indexOf("SO₄") is 1, so a hydrogen sulfate passes this check
		        			// as well.
		        			if((sGoc.indexOf("SO₄") >= 0) || (sGoc.indexOf("CO₃") >= 0) || (sGoc.indexOf("SO₃") >= 0))
		        			{
		        				int count2 = 0;
		        				CMuoiAmoni tmpMuoiAmoni = null;
		        				for(i=0;i<lstMuoiAmoni.size();i++)
		        				{
		        					sGoc = lstMuoiAmoni.get(i).Get_GocAxit().sCongthuc;
		        					if((sGoc.indexOf("SO₄") >= 0) || (sGoc.indexOf("CO₃") >= 0) || (sGoc.indexOf("SO₃") >= 0))
		        					{
		        						count2++;
		        						tmpMuoiAmoni = lstMuoiAmoni.get(i);
		        					}
		        				}
		        				// An ammonium salt with a precipitating radical both precipitates
		        				// and gives off an ammonia smell. This is only reported when
		        				// exactly one such ammonium salt exists.
		        				if(count2 == 1)
		        				{
		        					sHuongdan += "Cho " + BariHidroxit.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa là:" 
		        							+ lstMuoi.get(0).sCongthuc + ",lọ nào vừa có kết tủa vừa có khí mùi khai thoát ra là:" 
		        							+ tmpMuoiAmoni.sCongthuc + "\n";
		        					count += 2;
		        					for(i=0;i<lstMuoiAmoni.size();i++)
		        						if(lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni.sCongthuc))
		        						{
		        							lstMuoiAmoni.remove(i);
		        							break;
		        						}
		        					if(lstMuoiAmoni.size() == 1)
		        					{
		        						sHuongdan += "Lọ còn lại là:" + lstMuoiAmoni.get(0).sCongthuc + "\n";
		        						count++;
		        					}		        					
		        				}
		        			}
	        			}
	        			// A lone remaining Ba/Ca salt is remembered for the sulfuric acid test at
	        			// the end.
	        			if((lstMuoiAmoni.size() == 0) && ((lstMuoi.get(0).sCongthuc.indexOf("Ba") >= 0) || (lstMuoi.get(0).sCongthuc.indexOf("Ca") >= 0)))
	        				MuoiBari = lstMuoi.get(0);
	        		}
	        		if(lstMuoi.size() > 1)
	        		{
	        			int count11 = 0;
	        			for(i=0;i<lstMuoi.size();i++)
	        			{
	        				sGoc = lstMuoi.get(i).Get_GocAxit().sCongthuc;
		        			if((sGoc.indexOf("SO₄") >= 0) || (sGoc.indexOf("CO₃") >= 0) || (sGoc.indexOf("SO₃") >= 0))
		        			{    
		        				count11++;
		        				tmpMuoi = lstMuoi.get(i);
		        			}
	        				
	        			}
	        			// tmpMuoi is the last salt with a precipitating radical. It is named only
	        			// when it is the only one.
	        			if(count11 == 1)
	        			{
	        				if(lstMuoiAmoni.size() == 0)
	        				{
	        					sHuongdan += "Cho " + BariHidroxit.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa là:" + tmpMuoi.sCongthuc + "\n";
		        				count++;	
		        				for(i=0;i<lstMuoi.size();i++)
		        					if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc))
		        					{
		        						lstMuoi.remove(i);
		        						break;
		        					}
		        				if(lstMuoi.size() > 1)
		        				{	
		        					int CoBac;
		        					i = 0;
		        					// i is decremented and then incremented, so it stays 0. Each
		        					// pass therefore handles and removes the current first salt
		        					// until the list is empty.
		        					while(lstMuoi.size() > 0)
		        					{
		        						sHuongdan += "Nếu lọ nào có kết tủa ";
			        					CoBac = 0;
			        					tmpMuoi = lstMuoi.get(i);
			        					// The precipitate colour is chosen by a metal symbol
			        					// inside the formula, and for Fe by valence 2 or 3. The
			        					// checks are independent, so a formula matching several
			        					// symbols gets several descriptions.
			        					if(tmpMuoi.sCongthuc.indexOf("Fe") >= 0)
			        					{
			        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2)
			        							sHuongdan += "trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
			        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3)
			        							sHuongdan += "nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					}
			        					if(tmpMuoi.sCongthuc.indexOf("Cu") >= 0)
			        						sHuongdan += "xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					if(tmpMuoi.sCongthuc.indexOf("Al") >= 0)
			        						sHuongdan += "keo trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					if(tmpMuoi.sCongthuc.indexOf("Zn") >= 0)
			        						sHuongdan += "trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					if(tmpMuoi.sCongthuc.indexOf("Cr") >= 0)
			        						sHuongdan += "xám(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					if(tmpMuoi.sCongthuc.indexOf("Mg") >= 0)
			        						sHuongdan += "trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
			        					if(tmpMuoi.sCongthuc.indexOf("Ag") >= 0)
			        					{
			        						sHuongdan += "trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
			        						CoBac = 1;
			        					}
			        					// For silver, the reaction is written without the solution
			        					// condition. The decomposition of AgOH to Ag₂O is then
			        					// added by hand, which matches the "white, then turns
			        					// black" remark.
			        					if(CoBac == 1)
			        					{
			        						tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi).get(0);
			        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
			        					}
			        					else
				        				{
			        						tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
			        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				        				}
			        					count++;
			        					lstMuoi.remove(i);
		        						i--;
			        					i++;
		        					}	                					
		        				}
		        				if(lstMuoi.size() == 1)
		        				{
		        					sHuongdan += "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
		        				}
		        			}
		        			else
		        			{
		        				// With ammonium salts present, one ammonium salt with a
		        				// precipitating radical is named together with the precipitating
		        				// metal salt.
		        				count11 = 0;
		        				CMuoiAmoni tmpMuoiAmoni = null;
			        			for(i=0;i<lstMuoiAmoni.size();i++)
			        			{
			        				sGoc = lstMuoiAmoni.get(i).Get_GocAxit().sCongthuc;
				        			if((sGoc.indexOf("SO₄") >= 0) || (sGoc.indexOf("CO₃") >= 0) || (sGoc.indexOf("SO₃") >= 0))
				        			{    
				        				count11++;
				        				tmpMuoiAmoni = lstMuoiAmoni.get(i);
				        			}
			        				
			        			}
			        			if(count11 == 1)
			        			{
			        				sHuongdan += "Cho " + BariHidroxit.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa là:" 
				        							+ tmpMuoi.sCongthuc + ",lọ nào vừa có kết tủa vừa có khí mùi khai thoát ra là:" 
				        							+ tmpMuoiAmoni.sCongthuc + "\n";
			        				count += 2;
				        			for(i=0;i<lstMuoiAmoni.size();i++)
				        				if(lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni.sCongthuc))
				        				{
				        					lstMuoiAmoni.remove(i);
				        					break;
				        				}
				        			for(i=0;i<lstMuoi.size();i++)
				        				if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc))
				        				{
				        					lstMuoi.remove(i);
				        					break;
				        				}	
				        			if(lstMuoiAmoni.size() == 1)
				        			{
				        				sHuongdan += "Lọ chỉ có khí mùi khai thoát ra là:" + lstMuoiAmoni.get(0).sCongthuc + "\n";
				        				count++;
				        			}
				        			if(lstMuoi.size() > 1)
				        			{
				        				int CoBac;
				        				i = 0;
				        				while(lstMuoi.size() > 0)
				        				{
				        					sHuongdan += "Nếu lọ nào có kết tủa ";
				        					CoBac = 0;
				        					tmpMuoi = lstMuoi.get(i);	        					        					        					
				        					
				        					if(tmpMuoi.sCongthuc.indexOf("Fe") >= 0)
				        					{
				        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2)
				        							sHuongdan += "trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
				        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3)
				        							sHuongdan += "nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					}
				        					if(tmpMuoi.sCongthuc.indexOf("Cu") >= 0)
				        						sHuongdan += "xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					if(tmpMuoi.sCongthuc.indexOf("Al") >= 0)
				        						sHuongdan += "keo trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					if(tmpMuoi.sCongthuc.indexOf("Zn") >= 0)
				        						sHuongdan += "trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					if(tmpMuoi.sCongthuc.indexOf("Cr") >= 0)
				        						sHuongdan += "xám(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					if(tmpMuoi.sCongthuc.indexOf("Mg") >= 0)
				        						sHuongdan += "trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
				        					if(tmpMuoi.sCongthuc.indexOf("Ag") >= 0)
				        					{
				        						sHuongdan += "trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
				        						CoBac = 1;
				        					}
				        					if(CoBac == 1)
				        					{
				        						tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi).get(0);
				        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
				        					}
				        					else
					        				{
				        						tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
				        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
					        				}
				        					count++;
				        					lstMuoi.remove(i);
				        					i--;i++;
				        				}	                					
				        			}
				        			if(lstMuoi.size() == 1)
				        			{
				        				sHuongdan += "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
				        			}
			        			}
			        			else
			        			{
			        				// When no single ammonium salt stands out, all of them are
			        				// listed together by the ammonia smell alone.
			        				String stemp = "";
			        				for(i=0;i<lstMuoiAmoni.size();i++)
			        				{
			        					stemp += lstMuoiAmoni.get(i).sCongthuc;
			        					if(i<lstMuoiAmoni.size()-1) stemp += ",";
			        				}
				        			sHuongdan += "Lọ nào có khí mùi khai thoát ra là:" + stemp + "\n";
			        			}
		        			}
	        			}
	        			else
	        			{
	        				// Salts of metals placed after position 3 give a precipitate with the base
	        				ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
		        			// Salts are moved out while the list is walked. The i-- keeps the
		        			// element that shifts into slot i from being skipped.
		        			for(i=0;i<lstMuoi.size();i++)
		        				if(lstMuoi.get(i).Get_Kimloai().iVitri > 3)
		        				{
		        					lstKettua.add(lstMuoi.get(i));
		        					lstMuoi.remove(i);
		        					i--;
		        				}
		        			
		        			int CoBac;
		        			i = 0;
		        			// Each pass takes the first remaining entry, because i stays 0.
		        			while(lstKettua.size() > 0)
		        			{
		        				sHuongdan += "Nếu lọ nào có kết tủa ";
		        				CoBac = 0;
		        				tmpMuoi = lstKettua.get(i);
		        				if(tmpMuoi.sCongthuc.indexOf("Fe") >= 0)
		        				{
		        					if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2)
		        						sHuongdan += "trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
		        					if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3)
		        						sHuongdan += "nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				}
		        				if(tmpMuoi.sCongthuc.indexOf("Cu") >= 0)
		        					sHuongdan += "xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				if(tmpMuoi.sCongthuc.indexOf("Al") >= 0)
		        					sHuongdan += "keo trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				if(tmpMuoi.sCongthuc.indexOf("Zn") >= 0)
		        					sHuongdan += "trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				if(tmpMuoi.sCongthuc.indexOf("Cr") >= 0)
		        					sHuongdan += "xám(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				if(tmpMuoi.sCongthuc.indexOf("Mg") >= 0)
		        					sHuongdan += "trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
		        				if(tmpMuoi.sCongthuc.indexOf("Ag") >= 0)
		        				{
		        					sHuongdan += "trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
		        					CoBac = 1;
		        				}
		        				if(CoBac == 1)
		        				{
		        					tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi).get(0);
		        					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
		        					sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
		        				}
		        				else
		        				{
		        					tmpPhanung = (CPhan_ung)BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
		        					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
		        				}
		        				count++;
		        				lstKettua.remove(i);
		        				i--;
		        				i++;
		        			}
		        			// If exactly one salt remains after the precipitates are removed, it
		        			// is named by elimination.
		        			if(lstMuoi.size() == 1)
		        			{
		        				sHuongdan += "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
		        				count++;
		        				if((lstMuoi.get(0).sCongthuc.indexOf("Ba") >= 0) || (lstMuoi.get(0).sCongthuc.indexOf("Ca") >= 0))
		        					MuoiBari = lstMuoi.get(0);
		        			}
	        			}
	        		}
	        	}
	        	else if(tmpBazo != null)
	        	{
	        		// If the pouring instruction is already in the text (bDaco), only the smell
	        		// observation is appended. Otherwise the instruction is printed first and
	        		// bDaco is set.
	        		if(lstMuoiAmoni.size() > 0)
	        		{
	        			String stemp = "";
		        		for(i=0;i<lstMuoiAmoni.size();i++)
		        		{
		        			stemp += lstMuoiAmoni.get(i).sCongthuc;
		        			if(i<lstMuoiAmoni.size()-1) stemp += ",";
		        		}
		        		if(bDaco)
		        			sHuongdan += "Lọ nào có khí mùi khai thoát ra là:" + stemp + "\n";
		        		else
		        		{
		        			sHuongdan += "Cho " + tmpBazo.sCongthuc + " vào các lọ còn lại,lọ nào có khí mùi khai thoát ra là:" + stemp + "\n";
		        			bDaco = true;
		        		}
		        			
		        		if(lstMuoiAmoni.size() == 1)
		        			count++;
	        		}	        		
	        		if(lstMuoi.size() > 1)
	        		{
	        			ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
	        			for(i=0;i<lstMuoi.size();i++)
	        				if(lstMuoi.get(i).Get_Kimloai().iVitri > 3)
	        				{
	        					lstKettua.add(lstMuoi.get(i));
	        					lstMuoi.remove(i);
	        					i--;
	        				}
	        			
	        			// The instruction to add the base is printed only once, and only when some
	        			// salt will precipitate.
	        			if(!bDaco)
	        				if(lstKettua.size() > 0)
			        			sHuongdan += "Cho " + tmpBazo.sCongthuc + " vào các lọ còn lại\n";
	        			
	        			int CoBac;
    					i = 0;
    					while(lstKettua.size() > 0)
    					{
    						sHuongdan += "Nếu lọ nào có kết tủa ";
        					CoBac = 0;
        					tmpMuoi = lstKettua.get(i);
        					if(tmpMuoi.sCongthuc.indexOf("Fe") >= 0)
        					{
        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2)
        							sHuongdan += "trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
        						if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3)
        							sHuongdan += "nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
        					}
        					if(tmpMuoi.sCongthuc.indexOf("Cu") >= 0)
        						sHuongdan += "xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
        					if(tmpMuoi.sCongthuc.indexOf("Al") >= 0)
        						sHuongdan += "keo trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
        					if(tmpMuoi.sCongthuc.indexOf("Zn") >= 0)
        						sHuongdan += "trắng(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
        					if(tmpMuoi.sCongthuc.indexOf("Cr") >= 0)
        						sHuongdan += "xám(tan nếu " + sTemp + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
        					if(tmpMuoi.sCongthuc.indexOf("Mg") >= 0)
        						sHuongdan += "trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
        					if(tmpMuoi.sCongthuc.indexOf("Ag") >= 0)
        					{
        						sHuongdan += "trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
        						CoBac = 1;
        					}
        					if(CoBac == 1)
        					{
        						tmpPhanung = (CPhan_ung)tmpBazo.Tacdung(tmpMuoi).get(0);
        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
        					}
        					else
		            		{
        						tmpPhanung = (CPhan_ung)tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
		            		}
        					count++;
        					lstKettua.remove(i);
    						i--;
        					i++;
    					}	        			
	        		}	        		
	        		if(lstMuoi.size() == 1)
	        		{
	        			sHuongdan += "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
	        			count++;
	        			if((lstMuoi.get(0).sCongthuc.indexOf("Ba") >= 0) || (lstMuoi.get(0).sCongthuc.indexOf("Ca") >= 0))
	        				MuoiBari = lstMuoi.get(0);
	        		}
	        	}	        	
	        	// With two salts and no ammonium salts, exactly one Ba/Ca salt is needed to mark
	        	// it for the sulfuric acid test.
	        	if(lstMuoi.size() == 2)
	        	{
	        		if(lstMuoiAmoni.size() == 0)
	        		{
	        			int count11 = 0;
	        			int index1 = 0;
	        			for(i=0;i<lstMuoi.size();i++)        					
		        					if((lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0) || (lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0))
		        					{
		        						count11++;
		        						index1 = i;
		        					}		        					
		        		if(count11 == 1)
		        			MuoiBari = lstMuoi.get(index1);
	        		}	        												
	        	}
	        	
	        	// Both acids are still unnamed here. The Ba/Ca salt precipitates only with the
	        	// sulfuric one, and that separates them.
	        	if(lstAxit.size() == 2 && MuoiBari != null && AxitSunfuarit != null)
	        	{
	        		if(lstMuoi.size() == 1)
	        		{
	        			sHuongdan += "Cho " + MuoiBari + " vào 2 lọ axit,nếu lọ nào có kết tủa thì đó là:" + AxitSunfuarit.sCongthuc + "\n";
	        			tmpPhanung = (CPhan_ung)MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
	    				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
	    				count += 2;
	        		}
	        		if(lstMuoi.size() == 2)
	        		{
	        			if(lstMuoiAmoni.size() == 0)
	        			{
	        				// With two unknown salts, each one is poured into the two acids. The
	        				// precipitate identifies both the added Ba/Ca salt and the sulfuric
	        				// acid at once.
	        				sHuongdan += "Cho lần lượt 2 lọ " + lstMuoi.get(0).sCongthuc + " và " + lstMuoi.get(1).sCongthuc + " vào 2 lọ axit,nếu lọ nào có kết tủa thì lọ thêm vào là:" + MuoiBari.sCongthuc + ",lọ axit là:" + AxitSunfuarit.sCongthuc + "\n";
		        			tmpPhanung = (CPhan_ung)MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
		    				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
		    				count += 4;
	        			}
	        		}
	        	}	        	
	        	// With one acid already known to be sulfuric, pouring it into the last two bottles
	        	// picks out the Ba/Ca salt by its precipitate.
	        	if(lstAxit.size() == 1 && MuoiBari != null && AxitSunfuarit != null && lstMuoi.size() == 2)
        		{
        			if(lstMuoiAmoni.size() == 0)
        			{
        				sHuongdan += "Cho " + AxitSunfuarit.sCongthuc + " vào 2 lọ còn lại,nếu lọ nào có kết tủa thì đó là:" + MuoiBari.sCongthuc + "\n";
        				tmpPhanung = (CPhan_ung)MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
        				count += 2;
        			}
        		}	        	
	        }
        return sHuongdan;
	}
}
