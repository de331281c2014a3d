package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Static helpers that build a step-by-step guide for telling apart a set of bottles, one substance
 * each.
 */
public class CNhanbiet {
	
	/**
	 * Returns the guide text, or "" when there are fewer than two inputs, when a name is not found
	 * by CData.Tao_Chat, or when Loaichat is 1. Only Loaichat 2 builds text here.
	 */
	public static String Thuocthu_Tuy_Y(ArrayList<CDulieu> ChitietNhap,int Loaichat,CDulieu Thuocthu){
		ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
		ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
		int size = ChitietNhap.size();
		int i;
		CListHonhop Honhop;
		CNuoc Nuoc;
		String sHuongdan="";
		boolean bQuytim = false;
		// Zero or one bottle needs nothing to tell apart, so the method returns "".
		if(size  > 1){
			for (i=0;i<size;i++){
				CDulieu tmpNhap = ChitietNhap.get(i);
				String tmp = tmpNhap.sName;
				// The comparison uses the subscript character. A name written with a plain "2"
				// goes through CData.Tao_Chat like any other substance.
				if (!tmp.equals("H₂O")){
					Honhop= CData.Tao_Chat(tmp);
					// A single unknown name ends the whole method. sHuongdan is still "" at this
					// point.
					if(Honhop!=null){ // tim duoc chat roi moi xu li
						// One input can yield both a Donchat and a Hopchat, and both are recorded.
						if (Honhop.Donchat !=null)
							lstDonchat.add(Honhop.Donchat);
						if(Honhop.Hopchat!=null){
							lstHopchat.add(Honhop.Hopchat);
						}
					}else
						return sHuongdan;
				}
				else{ // xem nhu da chon duoi dang nuoc
					Nuoc = new CNuoc();
					lstHopchat.add(Nuoc);
				}
			}
			// On this path sHuongdan is never set, so the method returns "".
			if(Loaichat==1){
				new CHonhop(lstDonchat,lstHopchat);
			}
			
			if(Loaichat==2){
				ArrayList<CDungdich> lstDungdich = new ArrayList<CDungdich>();
				CDungdich Dungdich;
				// size is reassigned here to the number of compounds, and every later "count ==
				// size" or "count < size - 1" test uses this value. Example: three names where one
				// yields only a Donchat give size 2, so two bottles must be named for success.
				size = lstHopchat.size();
				for(i=0;i<size;i++){
					Dungdich = new CDungdich(lstHopchat.get(i));
					lstDungdich.add(Dungdich);
					new CHHopDungdich(lstDungdich);
				}
				
				ArrayList<CBazo> lstBazo = new ArrayList<CBazo>();
				ArrayList<CAxit> lstAxit = new ArrayList<CAxit>();
				ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
				ArrayList<CMuoiAmoni> lstMuoiAmoni = new ArrayList<CMuoiAmoni>();
				ArrayList<CHopchat> lstMauxanh = new ArrayList<CHopchat>();
				ArrayList<CHopchat> lstMaudo = new ArrayList<CHopchat>();
				ArrayList<CHopchat> lstKhongmau = new ArrayList<CHopchat>();
				String sTemp="";
				String sPhuongtrinh="";
				// count is the number of bottles named so far. A strategy has succeeded only when
				// count reaches size.
				int count = 0;
				int flag=0;
				ArrayList<String> lstDieukien = new ArrayList<String>();
				CPhan_ung tmpPhanung=null;
				CMuoi tmpMuoi=null;
				// This single condition goes with every Tacdung call, so the reactions are written
				// for solutions.
				lstDieukien.add("Dung dịch");
				// These hold reagents found among the bottles themselves, so that later steps can
				// reuse a bottle that has already been named.
				CAxit AxitSunfuarit=null;
				CMuoi MuoiBari=null;
				CMuoi BacNitrat=null;
				boolean bGiaiduoc=false;
				CHopchat tmpChat;
				if(lstDungdich  != null ){
					for(i=0;i<lstDungdich.size();i++){	
						tmpChat = lstDungdich.get(i).Chattan;
						if(tmpChat.Get_Class().equals("AXIT"))
							lstAxit.add((CAxit)lstDungdich.get(i).Chattan);
						if(tmpChat.Get_Class().equals("BAZO"))
							lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
						if(tmpChat.Get_Class().equals("MUOI"))
							lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
						if(tmpChat.Get_Class().equals("MUOIAMONI"))
							lstMuoiAmoni.add((CMuoiAmoni)lstDungdich.get(i).Chattan);
					}
				}
				// With zero compounds both lists are empty, so 0 == 0 also sends that case to
				// Nhan_biet_Axit. The acid helper's text is final; no other strategy runs after
				// it.
				if(lstAxit.size() == lstDungdich.size()){				
					sHuongdan = Nhan_biet_Axit(ChitietNhap,Loaichat, Thuocthu);				
				}else{
					boolean bMuoiO=false;
					// Special case of exactly two salts, one with "Al" and one with "Zn" in the
					// formula. Both hydroxides dissolve in excess strong base, so excess NH₃ is
					// used instead: Zn(OH)₂ dissolves as an ammine complex and Al(OH)₃ stays.
					if(lstDungdich.size()==2 && lstMuoi.size()==2){
						// Both orders are checked because the input order of the bottles is
						// arbitrary. The match is a substring test on the whole solute formula.
						if(lstDungdich.get(0).Get_Congthuc_Chattan().indexOf("Al")>=0 && lstDungdich.get(1).Get_Congthuc_Chattan().indexOf("Zn")>=0)
							bMuoiO=true;
						if(lstDungdich.get(1).Get_Congthuc_Chattan().indexOf("Al")>=0 && lstDungdich.get(0).Get_Congthuc_Chattan().indexOf("Zn")>=0)
							bMuoiO=true;
						if(bMuoiO){ // chi co muoi nhom va muoi kem: dung NH3 du
							for(i=0;i<lstMuoi.size();i++){
								if(lstMuoi.get(i).Get_Kimloai().Get_Congthuc().equals("Al")){
									tmpMuoi = lstMuoi.get(i);
									lstMuoi.remove(i);
									break;
								}
							}
							
					    	sHuongdan += "Cho dd NH\u2083 d\u01b0 vào các lọ ta thấy:\n";
					    	sHuongdan += "Lọ nào có kết tủa không tan là:"+tmpMuoi.sCongthuc+"\n";
					    	Amoniac Amoni = new Amoniac();
						    count++;
						    // Only the first reaction returned by Tacdung is used. An empty result
						    // list would throw here.
						    tmpPhanung = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
						    sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						    count++;
						    tmpMuoi = lstMuoi.get(0);
						    sHuongdan += "Lọ nào có kết tủa sau đó tan là:"+tmpMuoi.sCongthuc+"\n";
						    tmpPhanung = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
						    sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						    // The dissolving step for Zn(OH)₂ is fixed text, because no reaction
						    // object is built for it.
						    sHuongdan += "Zn(OH)\u2082+4NH\u2083 \u2192 Zn(NH\u2083)\u2084(OH)\u2082"+"\n";
						    lstMuoi.clear();
						}
					}
					
					// All general strategies run only when the Al/Zn pair above was not matched.
					if (!bMuoiO){
						if(lstMuoi.size()== lstDungdich.size()){ // toan muoi
							GiatriTrave tmpTrave = Nhan_biet_Muoi(ChitietNhap,Loaichat, Thuocthu);
							if(tmpTrave.Giaiduoc){					
								sHuongdan = tmpTrave.sHuongdan;
								bGiaiduoc = true;
								count = size;
							}
						}
						
						if(lstBazo.size()== lstDungdich.size()){ // toan bazo
							GiatriTrave tmpTrave = Nhan_biet_Bazo(ChitietNhap,Loaichat, Thuocthu);
							if(tmpTrave.Giaiduoc){
								sHuongdan = tmpTrave.sHuongdan;
								bGiaiduoc = true;
								count = size;
							}	
						}
						
						// General path, reached when neither whole-group helper succeeded. Each
						// strategy removes bottles from these lists as it names them, so the lists
						// are rebuilt from lstDungdich before a strategy starts.
						if(count<size || !bGiaiduoc){
							
							lstMuoi.clear();
							lstAxit.clear();
							lstBazo.clear();
							lstMuoiAmoni.clear();
							
							for(i=0;i<lstDungdich.size();i++){	
								tmpChat = lstDungdich.get(i).Chattan;
								if(tmpChat.Get_Class().equals("AXIT"))
									lstAxit.add((CAxit)lstDungdich.get(i).Chattan);
								if(tmpChat.Get_Class().equals("BAZO"))
									lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
								if(tmpChat.Get_Class().equals("MUOI"))
									lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
								if(tmpChat.Get_Class().equals("MUOIAMONI"))
									lstMuoiAmoni.add((CMuoiAmoni)lstDungdich.get(i).Chattan);
							}
							
							// dem so chat chua Ba hoac Ca
							int count1=0;
							for(i=0;i<lstMuoi.size();i++){
								if(lstMuoi.get(i).sCongthuc.indexOf("Ba")>=0|| lstMuoi.get(i).sCongthuc.indexOf("Ca") >=0)
									count1++;
							}
							for(i=0;i<lstBazo.size();i++){
								if(lstBazo.get(i).sCongthuc.indexOf("Ba")>=0|| lstBazo.get(i).sCongthuc.indexOf("Ca") >=0)
									count1++;
							}
							CBazo BariHidroxit;
							CMuoi MuoiBari1;
							// The Ba(OH)₂ strategy is tried only when fewer than two salts or
							// bases contain "Ba" or "Ca" in their formula.
							if(count1<2){
								int count3=0;
								// Ba(OH)₂ would also precipitate barium carbonate or sulfate, so
								// this strategy also requires that no salt anion contains "CO₃" or
								// "SO₄".
								for(i=0;i<lstMuoi.size();i++){
									if(lstMuoi.get(i).GocAxit.sCongthuc.indexOf("CO₃")>=0|| lstMuoi.get(i).GocAxit.sCongthuc.indexOf("SO₄") >=0 )
										count3++;			
								}				
								if(count3==0){
									int count2=0;
									// At least two salts whose metal has iVitri greater than 3 are
									// needed before Ba(OH)₂ is chosen as the reagent.
									for(i=0;i<lstMuoi.size();i++){
										if(lstMuoi.get(i).Get_Kimloai().iVitri>3)
											count2++; 
									}
									if(count2>1){ // dung Ba(OH)2 lam thuoc thu
										sHuongdan += "Ta dùng dung dịch Ba(OH)\u2082 làm thuốc thử\n";	
										sHuongdan +="Khi cho Ba(OH)\u2082 vào các lọ ta thấy:"+"\n";
										// The Ba(OH)₂ built here is only a reagent and never one
										// of the bottles. Later steps read its sCongthuc for the
										// "dissolves in excess" wording.
										CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
										BariHidroxit = new CBazo(Bari);
										
										boolean bCoAxit = false;
										bGiaiduoc = true;
										if(lstAxit.size()>0){
											for(i=0;i<lstAxit.size();i++){							
												if (lstAxit.get(i).sCongthuc.equals("H\u2082SO\u2084") ){
													flag = 0;
													bCoAxit = true;
													for(int j=0;j<lstMuoi.size();j++){
														if(lstMuoi.get(j).GocAxit.sCongthuc.indexOf("SO₄") >=0|| lstMuoi.get(j).GocAxit.sCongthuc.equals("CO₃") )
															flag = 1;
													}
													if(flag == 0){
														sHuongdan +="Lọ nào có kết tủa trắng là H\u2082SO\u2083"+"\n";
														AxitSunfuarit = lstAxit.get(i);
														lstAxit.remove(i);
														count++;
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														break;
													}
												}
											}
										}	
										
										if(lstMuoi.size()>0){
											boolean bNhom=false,bKem=false;
											CMuoi MuoiNhom=null;
											CMuoi MuoiKem=null;
											
											// Colour table for metal hydroxides. Each test is a
											// substring match on the whole formula, so one salt
											// can add more than one line but is counted once
											// through flag.
											for(i=0;i<lstMuoi.size();i++){							
												tmpMuoi = lstMuoi.get(i);
												int CoBac=0;
												flag=0;
												
												if(tmpMuoi.sCongthuc.indexOf("Fe")>=0){
													// The iron line depends on the valence: 2 gives the
													// white-green precipitate that turns brown in air, 3
													// gives red-brown. Any other valence adds no line
													// but still counts the salt.
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==2){
														sHuongdan +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+tmpMuoi.sCongthuc+"\n"; 							
													}
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==3){
														sHuongdan +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+tmpMuoi.sCongthuc+"\n";
													}
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Cu")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa xanh lam thì đó là "+tmpMuoi.sCongthuc+"\n"; 									
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Al")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
													bNhom = true;
													MuoiNhom = tmpMuoi;
												}
												if(tmpMuoi.sCongthuc.indexOf("Zn")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
													bKem = true;
													MuoiKem = tmpMuoi;
												}
												if(tmpMuoi.sCongthuc.indexOf("Cr")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa xám(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Mg")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												// A silver salt found here is kept in BacNitrat and
												// reused as the silver reagent for the halide tests
												// further down.
												if(tmpMuoi.sCongthuc.indexOf("Ag")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
													CoBac=1;
													BacNitrat = tmpMuoi;
												}
												if(flag==1){
													if(CoBac==1){									
														// Silver uses the overload without conditions, and
														// an extra fixed equation is added because AgOH
														// decomposes to Ag₂O.
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													}							
													count++;
													// i-- offsets the removal so the element that shifts
													// into slot i is not skipped.
													lstMuoi.remove(i);i--;
												}
											}						
											// Both hydroxides dissolve in excess Ba(OH)₂, so
											// excess NH₃ is used to tell the two salts apart. Only
											// the zinc hydroxide dissolves.
											if(bNhom && bKem){
												sHuongdan += "Cho dd NH\u2083 d\u01b0 vào 2 lọ "+MuoiNhom.sCongthuc+" và "+MuoiKem.sCongthuc+" ta thấy:\n";
												sHuongdan += "Lọ nào có kết tủa không tan là:"+MuoiNhom.sCongthuc+"\n";
												Amoniac Amoni = new Amoniac();
												count++;
												CPhan_ung tmpPhanung1 = (CPhan_ung) Amoni.Tacdung(MuoiNhom, lstDieukien).get(0);
												sHuongdan +=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												sHuongdan += "Lọ nào có kết tủa sau đó tan là:"+MuoiKem.sCongthuc+"\n";
												tmpPhanung = (CPhan_ung) Amoni.Tacdung(MuoiKem, lstDieukien).get(0);
												sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												sHuongdan += "Zn(OH)\u2082+4NH\u2083 \u2192 Zn(NH\u2083)\u2084(OH)\u2082"+"\n";
											}
										}
										
										CMuoiAmoni tmpMuoiAmoni;
										// All ammonium salts give off ammonia with Ba(OH)₂. One
										// whose formula contains "SO₄" or "CO₃" also precipitates,
										// and it is named on its own only when it is the only such
										// salt.
										if(lstMuoiAmoni.size()>0){ // nhan muoi amoni bang Ba(OH)2
											count1=0;
											CMuoiAmoni tmpMuoiAmoni1=null;
											for(i=0;i<lstMuoiAmoni.size();i++){
												if(lstMuoiAmoni.get(i).sCongthuc.indexOf("SO₄")>=0|| lstMuoiAmoni.get(i).sCongthuc.indexOf("CO₃") >=0){
													count1++;
													tmpMuoiAmoni1 = lstMuoiAmoni.get(i);
												}
											}
											if(count1==1){
												sHuongdan += "Lọ nào vừa có kết tủa vừa có khí mùi khai thoát ra là:"+tmpMuoiAmoni1.sCongthuc+"\n";
												for(i=0;i<lstMuoiAmoni.size();i++){
													// The salt is removed by formula, and only the first
													// match, so the group listing below leaves it out.
													if(lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni1.sCongthuc)){
														lstMuoiAmoni.remove(i);
														break;
													}
												}
												tmpPhanung = (CPhan_ung) tmpMuoiAmoni1.Tacdung(BariHidroxit, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";							
												count++;
											}
											// The remaining ammonium salts are listed together
											// under the ammonia-smell line. count rises by one for
											// each listed salt.
											if(lstMuoiAmoni.size()>0){
												sHuongdan += "Lọ nào có khí mùi khai thoát ra là:";
												sTemp = "";
												sPhuongtrinh = "";
												for(i=0;i<lstMuoiAmoni.size();i++){
													sTemp +=lstMuoiAmoni.get(i).sCongthuc;
													if(i<lstMuoiAmoni.size() -1 )
														sTemp +=",";
													tmpMuoiAmoni = lstMuoiAmoni.get(i);
													tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
													sPhuongtrinh +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";	
													count++;
												}								
												sHuongdan +=sTemp+"\n"+sPhuongtrinh;
											}
										}
										
										// A single leftover ammonium salt is described here only
										// while at least two bottles are still unnamed.
										if(lstMuoiAmoni.size()==1 && count<size-1){
											tmpMuoiAmoni = lstMuoiAmoni.get(0);
											if(lstMuoiAmoni.get(0).sCongthuc.indexOf("SO₄")>=0|| lstMuoiAmoni.get(0).sCongthuc.indexOf("CO₃")>=0 ){
												sHuongdan += "Lọ nào vừa có kết tủa vừa có khí mùi khai thoát ra là:"+tmpMuoiAmoni.sCongthuc+"\n";
											}else{
												sHuongdan += "Lọ nào có khí mùi khai thoát ra là:"+tmpMuoiAmoni.sCongthuc+"\n";
											}
											tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											count++;
										}
										
										// The reagents used here are bottles already identified:
										// H₂SO₄ for a single Ba/Ca salt, then AgNO₃ for a single
										// halide salt.
										if(lstMuoi.size()>1 ){
											// dung AxitSunfuarit nhan dang muoi Bari
											if(AxitSunfuarit!=null){
												count1=0;
												for(i=0;i<lstMuoi.size();i++){
													if(lstMuoi.get(i).sCongthuc.indexOf("Ba")>=0|| lstMuoi.get(i).sCongthuc.indexOf("Ca") >=0){
														count1++;
														tmpMuoi = lstMuoi.get(i);
													}
												}
												if(count1==1){
													sHuongdan +="Cho H\u2082SO\u2084 vào các lọ còn lại lọ nào có kết tủa là:" + tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) AxitSunfuarit.Tacdung(tmpMuoi, lstDieukien).get(0);
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";								
													MuoiBari = tmpMuoi;
													count++;
													for(i=0;i<lstMuoi.size();i++){
														if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)){
															lstMuoi.remove(i);
															break;
														}
													}
												}
											}
											
											if(AxitSunfuarit==null){
												count1=0;
												for(i=0;i<lstMuoi.size();i++){
													if(lstMuoi.get(i).sCongthuc.indexOf("SO₄")>=0|| lstMuoi.get(i).sCongthuc.indexOf("CO₃")>=0){
														count1++;
														tmpMuoi = lstMuoi.get(i);
													}
												}
												if(count1==1 && MuoiBari !=null){
													sHuongdan +="Cho "+MuoiBari.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";				
													count++;
													for(i=0;i<lstMuoi.size();i++){
														if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)){
															lstMuoi.remove(i);
															break;
														}
													}
												}
											}
											// When no silver salt was among the bottles, an AgNO₃
											// reagent is built from the "NO₃" entry of
											// CData.ListGocAxit. If no entry matches, gAxit stays
											// null and is passed to the CMuoi constructor as is.
											if(BacNitrat ==null){
												CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
												CGocAxit gAxit = null;
												for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
													if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
														gAxit = CData.ListGocAxit.GocAxit.get(i);
														break;
													}
												}
												BacNitrat = new CMuoi(Bac,gAxit);
											}
											if(BacNitrat !=null){
												count1 = 0;
												for(i=0;i<lstMuoi.size();i++){
													// Halide anions are matched exactly as "Cl", "Br" or
													// "I". AgNO₃ can single out one halide salt only
													// when exactly one remains.
													if(lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl") || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br") ||lstMuoi.get(i).GocAxit.sCongthuc.equals("I")){
														count1++;
														tmpMuoi = lstMuoi.get(i);
													}
												}
												if(count1==1 ){
													sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													count++;
													for(i=0;i<lstMuoi.size();i++){
														if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)){
															lstMuoi.remove(i);
															break;
														}
													}
												}
											}
										}	
																						
										// Same single-halide test, applied to the remaining acids
										// by their anion.
										if(lstAxit.size()>1){
											if(BacNitrat ==null){
												CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
												CGocAxit gAxit = null;
												for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
													if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
														gAxit = CData.ListGocAxit.GocAxit.get(i);
														break;
													}
												}
												BacNitrat = new CMuoi(Bac,gAxit);
											}
											if(BacNitrat !=null){
												count1 = 0;
												CAxit tmpAxit=null;
												for(i=0;i<lstAxit.size();i++){
													if(lstAxit.get(i).GocAxit.sCongthuc.equals("Cl") || lstAxit.get(i).GocAxit.sCongthuc.equals("Br") ||lstAxit.get(i).GocAxit.sCongthuc.equals("I")){
														count1++;
														tmpAxit = lstAxit.get(i);
													}
												}
												if(count1==1 ){
													sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpAxit.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													count++;
													for(i=0;i<lstAxit.size();i++){
														if(lstAxit.get(i).sCongthuc.equals(tmpAxit.sCongthuc)){
															lstAxit.remove(i);
															break;
														}
													}
												}
											}
										}
										
										// Elimination rule: when every bottle but one is named,
										// the last one needs no test. Example: size 4, count 3,
										// one salt left; it is named and count becomes 4.
										if (lstMuoi.size() == 1 && count == size - 1){
											sHuongdan +="Lọ còn lại là:"+ lstMuoi.get(0).sCongthuc+"\n";
											count++;
										}
										if (lstAxit.size() == 1 && count == size - 1){
											sHuongdan += "Lọ còn lại là:"+ lstAxit.get(0).sCongthuc+"\n";
											count++;
										}				
										// With two bottles unnamed and one of them an acid, the
										// acid is named by AgNO₃ only if it is HCl, HBr or HI.
										if (lstAxit.size() == 1 && count == size - 2 )
										{
											if(BacNitrat ==null){
												CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
												CGocAxit gAxit = null;
												for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
													if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
														gAxit = CData.ListGocAxit.GocAxit.get(i);
														break;
													}
												}
												BacNitrat = new CMuoi(Bac,gAxit);
											}
											if(BacNitrat !=null){
												CAxit tmpAxit = lstAxit.get(0);
												if(tmpAxit.sCongthuc.equals("HCl") || tmpAxit.sCongthuc.equals("HBr") ||tmpAxit.sCongthuc.equals("HI") ){
													sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpAxit.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
													count++;
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstAxit.remove(0);	
												}
											}
										}

										if (lstMuoi.size() == 1 && count == size - 2 )
										{
											tmpMuoi = lstMuoi.get(0);
											if(BacNitrat ==null){
												CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
												CGocAxit gAxit = null;
												for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
													if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
														gAxit = CData.ListGocAxit.GocAxit.get(i);
														break;
													}
												}				
												BacNitrat = new CMuoi(Bac,gAxit);
											}
											if(BacNitrat !=null){
												if(tmpMuoi.GocAxit.sCongthuc.equals("Cl") || tmpMuoi.GocAxit.sCongthuc.equals("Br") ||tmpMuoi.GocAxit.sCongthuc.equals("I") ){
													sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
													count++;
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstMuoi.remove(0);	
												}	
											}	
											if(tmpMuoi.GocAxit.sCongthuc.indexOf("CO₃") >=0 || tmpMuoi.GocAxit.sCongthuc.indexOf("SO₄") >=0){
												if(bCoAxit==false){
													sHuongdan +="Lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
													count++;
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstMuoi.remove(0);										
												}					
											}
										}
									}
								}
								// The BaCl₂ strategy also runs when the Ba(OH)₂ branch was never
								// entered, because bGiaiduoc is still false then. count is reset
								// so that only bottles named in this strategy count.
								if (count < size || !bGiaiduoc) {// dung BaCl2 lam thuoc thu
									
									lstMuoi.clear();
									lstAxit.clear();
									lstBazo.clear();
									lstMuoiAmoni.clear();
									count=0;
									for(i=0;i<lstDungdich.size();i++){	
										tmpChat = lstDungdich.get(i).Chattan;
										if(tmpChat.Get_Class().equals("AXIT"))
											lstAxit.add((CAxit)lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("BAZO"))
											lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("MUOI"))
											lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("MUOIAMONI"))
											lstMuoiAmoni.add((CMuoiAmoni)lstDungdich.get(i).Chattan);
									}
									
									// Plain assignment replaces all text from the Ba(OH)₂ attempt,
									// so only this strategy's steps appear.
									sHuongdan = "Ta dùng dung dịch BaCl\u2082 làm thuốc thử\n";	
									sHuongdan +="Khi cho BaCl\u2082 vào các lọ ta thấy:"+"\n";
									CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
									CGocAxit gAxit = null;
									for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
										if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
											gAxit = CData.ListGocAxit.GocAxit.get(i);
											break;
										}
									}
									MuoiBari1 = new CMuoi(Bari,gAxit);
									sTemp = "";
									String ssTemp;
									CMuoi MuoiSunfat = null;
									CMuoi MuoiClorua = null;
									sPhuongtrinh = "";
									ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
									for(i=0;i<lstMuoi.size();i++){
										// BaCl₂ precipitates sulfates and AgNO₃, and those bottles
										// move to lstKettua. Only an anion exactly "SO₄" counts
										// here, so carbonates and sulfites stay in lstMuoi.
										if(lstMuoi.get(i).GocAxit.sCongthuc.equals("SO₄") || lstMuoi.get(i).sCongthuc.equals("AgNO\u2083")){
											if(sTemp.isEmpty())
												sTemp = lstMuoi.get(i).sCongthuc;
											else
												sTemp += ","+lstMuoi.get(i).sCongthuc;
											tmpMuoi = lstMuoi.get(i);
											tmpPhanung = (CPhan_ung) MuoiBari1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sPhuongtrinh +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstKettua.add(tmpMuoi);
											lstMuoi.remove(i);
											i--;
										}
									}
									// The test is only useful if it splits the bottles into two
									// non-empty groups. Otherwise nothing is named, count stays 0
									// and the NaOH strategy is tried next.
									if (lstKettua.size() > 0 && lstMuoi.size() > 0) {
										if (lstKettua.size() > 0) {
											if (lstKettua.size() > 1) {
												sHuongdan += "Các lọ tạo kết tủa gồm:"+sTemp+"\n"+sPhuongtrinh;
											}
											if (lstKettua.size() == 1) {
												sHuongdan += "Lọ tạo kết tủa là:"+sTemp+"\n"+sPhuongtrinh;
												if (lstKettua.get(0).sCongthuc.equals("AgNO\u2083"))
													BacNitrat = lstKettua.get(0);
												if (lstKettua.get(0).sCongthuc.indexOf("SO₄")>= 0)
													MuoiSunfat = lstKettua.get(0);
												lstKettua.clear();
												count++;
											}
										}
										// cac lo khong tao ket tua
										if(lstMuoi.size()>0){
											sTemp = "";
											for(i=0;i<lstMuoi.size();i++){
												if(sTemp.isEmpty())
													sTemp = lstMuoi.get(i).sCongthuc;
												else
													sTemp += ","+lstMuoi.get(i).sCongthuc;
												tmpMuoi = lstMuoi.get(i);
											}
											if(lstMuoi.size()>1){
												sHuongdan += "Các lọ không pư gồm:"+sTemp+"\n";
											}
											if(lstMuoi.size()==1){
												sHuongdan += "Lọ không pư là:"+sTemp+"\n";
												if (lstMuoi.get(0).GocAxit.sCongthuc.equals("Cl") || lstMuoi.get(0).GocAxit.sCongthuc.equals("Br") || lstMuoi.get(0).GocAxit.sCongthuc.equals("I"))
													MuoiClorua = lstMuoi.get(0);
												lstMuoi.clear();
												count++;
											}
										}
										int index;
										if(lstMuoi.size()>1){
											index=0;
											count1=0;
											for(i=0;i<lstMuoi.size();i++){
												if(lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl") || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br") || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")){
													count1++;
													index=i;
												}				
											}
											// This needs exactly one halide among the non-reacting
											// bottles and an AgNO₃ already identified among the
											// bottles.
											if(count1==1 && BacNitrat !=null ){ 
												tmpMuoi = lstMuoi.get(index);
												sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ không pư còn lại,lọ nào có kết tủa trắng là:"+tmpMuoi.sCongthuc+"\n";
												tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												lstMuoi.remove(index);
											}
										}
										if(lstMuoi.size()>1){
											index=0;
											count1=0;
											for(i=0;i<lstMuoi.size();i++){
												if(lstMuoi.get(i).sCongthuc.indexOf("Ba")>=0|| lstMuoi.get(i).sCongthuc.indexOf("Ca") >=0){
													count1++;
													index=i;
												}				
											}
											// A sulfate already identified picks out the single Ba
											// or Ca salt among the non-reacting bottles.
											if(count1==1 && MuoiSunfat !=null ){ 
												tmpMuoi = lstMuoi.get(index);
												sHuongdan +="Cho "+MuoiSunfat.sCongthuc+" vào các lọ không pư còn lại,lọ nào có kết tủa trắng là:"+tmpMuoi.sCongthuc+"\n";
												tmpPhanung = (CPhan_ung) MuoiSunfat.Tacdung(tmpMuoi, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												lstMuoi.remove(index);	
											}
										}
										
										// A halide named earlier picks out AgNO₃ among several
										// precipitating bottles.
										if(lstKettua.size()>1){
											index=0;
											count1=0;
											for(i=0;i<lstKettua.size();i++){
												if(lstKettua.get(i).sCongthuc.equals("AgNO\u2083")){
													count1++;
													index=i;
												}				
											}
											if(count1==1 && MuoiClorua !=null ){ 
												tmpMuoi = lstKettua.get(index);
												sHuongdan +="Cho "+MuoiClorua.sCongthuc+" vào các lọ có pư kết tủa,lọ nào có kết tủa trắng là:"+tmpMuoi.sCongthuc+"\n";
												tmpPhanung = (CPhan_ung) MuoiClorua.Tacdung(tmpMuoi, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												lstKettua.remove(index);
											}
										}
										// BariHidroxit now holds NaOH. Its formula is what the
										// "dissolves in excess" lines print.
										if(lstKettua.size()>1){
											CKimloai Natri = new CKimloai("Natri","Na",3,1,23.0F);
											BariHidroxit = new CBazo(Natri);
											ssTemp = "";
											bGiaiduoc = true;
											for(i=0;i<lstKettua.size();i++){							
												tmpMuoi = lstKettua.get(i);
												int CoBac=0;
												flag=0;
												if(tmpMuoi.sCongthuc.indexOf("Fe")>=0){
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==2){
														ssTemp +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+tmpMuoi.sCongthuc+"\n"; 							
													}
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==3){
														ssTemp +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+tmpMuoi.sCongthuc+"\n";
													}
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Cu")>=0){
													ssTemp +="Nếu lọ nào có kết tủa xanh lam thì đó là "+tmpMuoi.sCongthuc+"\n"; 									
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Al")>=0){
													ssTemp +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Zn")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Cr")>=0){
													ssTemp +="Nếu lọ nào có kết tủa xám(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Mg")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Ag")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
													CoBac=1;
													BacNitrat = tmpMuoi;
												}
												if(flag==1){
													if(CoBac==1){									
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														ssTemp +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													}							
													count++;
													lstKettua.remove(i);i--;
												}
											}
											if(flag==1){
												sHuongdan += "Cho NaOH vào các lọ có tạo kết tủa ta thấy:\n"+ssTemp;
												// When exactly one precipitating bottle is left
												// after the colour tests, it is named by
												// elimination.
												if(lstKettua.size() == 1){
													sHuongdan +="Lọ còn lại là:"+lstKettua.get(0).sCongthuc+"\n";
													count++;
													lstKettua.remove(0);
												}		
											}	
										}
										
										// Same NaOH colour table, applied to the bottles that did
										// not react with BaCl₂.
										if(lstMuoi.size()>1){
											ssTemp = "";
											CKimloai Natri = new CKimloai("Natri","Na",3,1,23.0F);
											BariHidroxit = new CBazo(Natri);
											for(i=0;i<lstMuoi.size();i++){							
												tmpMuoi = lstMuoi.get(i);
												int CoBac=0;
												flag=0;
												if(tmpMuoi.sCongthuc.indexOf("Fe")>=0){
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==2){
														ssTemp +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+tmpMuoi.sCongthuc+"\n"; 							
													}
													if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==3){
														ssTemp +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+tmpMuoi.sCongthuc+"\n";
													}
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Cu")>=0){
													ssTemp +="Nếu lọ nào có kết tủa xanh lam thì đó là "+tmpMuoi.sCongthuc+"\n"; 									
													flag=1;
												} 
												if(tmpMuoi.sCongthuc.indexOf("Al")>=0){
													ssTemp +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Zn")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Cr")>=0){
													ssTemp +="Nếu lọ nào có kết tủa xám(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Mg")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
												}
												if(tmpMuoi.sCongthuc.indexOf("Ag")>=0){
													ssTemp +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+tmpMuoi.sCongthuc+"\n";
													flag=1;
													CoBac=1;
													BacNitrat = tmpMuoi;
												}
												if(flag==1){
													if(CoBac==1){									
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														ssTemp +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													}							
													count++;
													lstMuoi.remove(i);i--;
												}
											}
											if(flag==1){
												sHuongdan += "Cho NaOH vào các lọ ko pư ta thấy:\n"+ssTemp;
												if(lstMuoi.size() == 1){
													sHuongdan +="Lọ còn lại là:"+lstMuoi.get(0).sCongthuc+"\n";
													count++;
													lstMuoi.remove(0);
												}		
											}	
										}
									
										if(lstMuoi.size()>1){
											count1=0;
											for(i=0;i<lstMuoi.size();i++){
												if(lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl") || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br") ||lstMuoi.get(i).GocAxit.sCongthuc.equals("I") ){
													count1++;
													tmpMuoi = lstMuoi.get(i);
												}	
											}	
											// AgNO₃ is built here only when no silver salt was
											// identified earlier. It names the sole halide left
											// among the non-reacting bottles.
											if(count1==1){	
												if(BacNitrat ==null){
													CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
													gAxit = null;
													for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
														if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
															gAxit = CData.ListGocAxit.GocAxit.get(i);
															break;
														}
													}
													BacNitrat = new CMuoi(Bac,gAxit);
												}
												if(BacNitrat !=null){
													sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													count++;
													for(i=0;i<lstMuoi.size();i++){
														if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)){
															lstMuoi.remove(i);
															break;
														}
													}
												}
											}
										}
										
										if (lstKettua.size() == 1 && count == size - 1){
											sHuongdan +="Lọ còn lại là:"+lstKettua.get(0).sCongthuc+"\n";
											count++;
											lstKettua.remove(0);
										}
										if (lstMuoi.size() == 1 && count == size - 1){
											sHuongdan +="Lọ còn lại là:"+lstMuoi.get(0).sCongthuc+"\n";
											count++;
											lstMuoi.remove(0);
										}
										// Only a full count marks this strategy as solved.
										// Otherwise the NaOH strategy starts from scratch below.
										if(count == size)
											bGiaiduoc = true;
									}
								}
								// The NaOH strategy reclassifies the bottles and resets count,
								// like the BaCl₂ strategy before it.
								if(count<size || !bGiaiduoc){ // dung NaOH lam thuoc thu
									
									lstMuoi.clear();
									lstAxit.clear();
									lstBazo.clear();
									lstMuoiAmoni.clear();
									count=0;
									for(i=0;i<lstDungdich.size();i++){	
										tmpChat = lstDungdich.get(i).Chattan;
										if(tmpChat.Get_Class().equals("AXIT"))
											lstAxit.add((CAxit)lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("BAZO"))
											lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("MUOI"))
											lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
										if(tmpChat.Get_Class().equals("MUOIAMONI"))
											lstMuoiAmoni.add((CMuoiAmoni)lstDungdich.get(i).Chattan);
									}
									// It needs at least one salt whose metal has iVitri greater
									// than 3, since those are the ones the colour table can name.
									int count2=0;
									for(i=0;i<lstMuoi.size();i++){
										if(lstMuoi.get(i).Get_Kimloai().iVitri >3 )
											count2++;	
									}
									if(count2>0){
										flag =0;
										for(i=0;i<lstBazo.size();i++){
											// If NaOH is one of the bottles it cannot also be the
											// reagent, so the whole NaOH strategy is skipped.
											if(lstBazo.get(i).Get_Congthuc().equals("NaOH")){ // NaOH la mot trong cac lo
												flag=1;
												break;
											}
										}
										if(flag==0){
											// Plain assignment again discards the text of the
											// earlier strategy.
											sHuongdan = "Ta dùng dung dịch NaOH làm thuốc thử\n";	
											sHuongdan +="Khi cho NaOH vào các lọ ta thấy:"+"\n";
											// The variable names are reused, but this is sodium
											// and NaOH.
											CKimloai Bari = new CKimloai("Natri","Na",3,1,23.0F);
											BariHidroxit = new CBazo(Bari);
											bGiaiduoc = true;
											if(lstMuoi.size()>0){
												for(i=0;i<lstMuoi.size();i++){							
													tmpMuoi = lstMuoi.get(i);
													int CoBac=0;
													flag=0;
													if(tmpMuoi.sCongthuc.indexOf("Fe")>=0){
														if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==2){
															sHuongdan +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+tmpMuoi.sCongthuc+"\n"; 							
														}
														if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri==3){
															sHuongdan +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+tmpMuoi.sCongthuc+"\n";											
														}
														flag=1;
													} 
													if(tmpMuoi.sCongthuc.indexOf("Cu")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa xanh lam thì đó là "+tmpMuoi.sCongthuc+"\n"; 									
														flag=1;
													} 
													if(tmpMuoi.sCongthuc.indexOf("Al")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
														flag=1;
													}
													if(tmpMuoi.sCongthuc.indexOf("Zn")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa trắng(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
														flag=1;
													}
													if(tmpMuoi.sCongthuc.indexOf("Cr")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa xám(tan nếu "+BariHidroxit.sCongthuc+" dư) thì đó là "+tmpMuoi.sCongthuc+"\n";
														flag=1;
													}
													if(tmpMuoi.sCongthuc.indexOf("Mg")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa trắng thì đó là "+tmpMuoi.sCongthuc+"\n";
														flag=1;
													}
													if(tmpMuoi.sCongthuc.indexOf("Ag")>=0){
														sHuongdan +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+tmpMuoi.sCongthuc+"\n";
														flag=1;
														CoBac=1;
														BacNitrat = tmpMuoi;
													}
													if(flag==1){
														if(CoBac==1){									
															tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi).get(0);
															sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
															sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
														}else{
															tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
															sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														}							
														count++;
														lstMuoi.remove(i);i--;
													}
												}							
											}
														
											// A single ammonium salt is named by the ammonia smell
											// alone. The local reference keeps it usable after the
											// list is cleared.
											if(lstMuoiAmoni.size()==1){ // muoi amoni duy nhat
												CMuoiAmoni tmpMuoiAmoni = lstMuoiAmoni.get(0);
												sHuongdan += "Lọ nào có khí mùi khai thoát ra là:";
												lstMuoiAmoni.clear();
												tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
											}
													
											// Several ammonium salts are first listed together,
											// then any single halide among them is split off with
											// AgNO₃. The last one is named by elimination.
											if(lstMuoiAmoni.size()>1){
												sHuongdan += "Lọ nào có khí mùi khai thoát ra là:";
												sTemp = "";
												CMuoiAmoni tmpMuoiAmoni = null;
												sPhuongtrinh = "";
												for(i=0;i<lstMuoiAmoni.size();i++){
													sTemp +=lstMuoiAmoni.get(i).sCongthuc;
													if(i<lstMuoiAmoni.size()-1 )
														sTemp +=",";
													tmpMuoiAmoni = lstMuoiAmoni.get(i);
													tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
													sPhuongtrinh +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												}
												sHuongdan += sTemp+"\n"+sPhuongtrinh;
												count1=0;
												for(i=0;i<lstMuoiAmoni.size();i++){
													if(lstMuoiAmoni.get(i).GocAxit.sCongthuc.equals("Cl") || lstMuoiAmoni.get(i).GocAxit.sCongthuc.equals("Br") ||lstMuoiAmoni.get(i).GocAxit.sCongthuc.equals("I")){
														count1++;
														tmpMuoiAmoni = lstMuoiAmoni.get(i);
													}
												}
												if(count1==1 ){ // chi con 1 muoi amoni clorua, bromua hoac iotua
													if(BacNitrat ==null){
														CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
														CGocAxit gAxit = null;
														for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
															if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
																gAxit = CData.ListGocAxit.GocAxit.get(i);
																break;
															}
														}
														BacNitrat = new CMuoi(Bac,gAxit);
													}
													if(BacNitrat !=null){
														sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ có khí mùi khai bay ra,lọ nào có kết tủa là:"+tmpMuoiAmoni.sCongthuc+"\n";
														tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoiAmoni, lstDieukien).get(0);
														sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														count++;
														for(i=0;i<lstMuoiAmoni.size();i++){
															if(lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni.sCongthuc)){
																lstMuoiAmoni.remove(i);
																break;
															}
														}
														if(lstMuoiAmoni.size() == 1){
															sHuongdan +="Lọ còn lại là:"+lstMuoiAmoni.get(0).sCongthuc+"\n";
															lstMuoiAmoni.clear();
															count++;
														}
													}
												}
											}
											
											if(lstMuoiAmoni.size()==1 && count<size-1){ // muoi amoni duy nhat
												CMuoiAmoni tmpMuoiAmoni = lstMuoiAmoni.get(0);
												sHuongdan += "Lọ nào có khí mùi khai thoát ra là:"+tmpMuoiAmoni.sCongthuc+"\n";
												tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												lstMuoiAmoni.clear();
											}
											
											if(lstMuoi.size()>1){
												count1=0;
												for(i=0;i<lstMuoi.size();i++){
													if(lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl") || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br") ||lstMuoi.get(i).GocAxit.sCongthuc.equals("I") ){
														count1++;
														tmpMuoi = lstMuoi.get(i);
													}	
												}
												if(count1==1){	
													if(BacNitrat ==null){
														CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
														CGocAxit gAxit = null;
														for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
															if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
																gAxit = CData.ListGocAxit.GocAxit.get(i);
																break;
															}
														}
														BacNitrat = new CMuoi(Bac,gAxit);
													}
													if(BacNitrat !=null){
														sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
														tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
														sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														count++;
														for(i=0;i<lstMuoi.size();i++){
															if(lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)){
																lstMuoi.remove(i);
																break;
															}
														}
													}
												}
											}
														
											// The acid halide test runs only while at least two
											// bottles are unnamed, which leaves room for the
											// elimination rule below.
											if(lstAxit.size()>0 && count<size-1){ 
												count1=0;
												CAxit tmpAxit=null;
												for(i=0;i<lstAxit.size();i++){
													if(lstAxit.get(i).GocAxit.sCongthuc.equals("Cl") || lstAxit.get(i).GocAxit.sCongthuc.equals("Br") ||lstAxit.get(i).GocAxit.sCongthuc.equals("I") ){
														count1++;
														tmpAxit = lstAxit.get(i);
													}	
												}	
												if(count1==1){	
													if(BacNitrat ==null){
														CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
														CGocAxit gAxit = null;
														for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
															if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
																gAxit = CData.ListGocAxit.GocAxit.get(i);
																break;
															}
														}
														BacNitrat = new CMuoi(Bac,gAxit);
													}
													if(BacNitrat !=null){
														sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpAxit.sCongthuc+"\n";
														tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
														sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														count++;
														for(i=0;i<lstAxit.size();i++){
															if(lstAxit.get(i).sCongthuc.equals(tmpAxit.sCongthuc)){
																lstAxit.remove(i);
																break;
															}
														}
													}
												}
											}
											
											if (lstMuoi.size() == 1 && count == size - 1){
												sHuongdan +="Lọ còn lại là:"+ lstMuoi.get(0).sCongthuc+"\n";
												count++;
											}
											if (lstAxit.size() == 1 && count == size - 1){
												sHuongdan += "Lọ còn lại là:"+ lstAxit.get(0).sCongthuc+"\n";
												count++;
											}				
											if (lstAxit.size() == 1 && count == size - 2 )
											{
												if(BacNitrat ==null){
													CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
													CGocAxit gAxit = null;
													for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
														if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
															gAxit = CData.ListGocAxit.GocAxit.get(i);
															break;
														}
													}
													BacNitrat = new CMuoi(Bac,gAxit);
												}
												if(BacNitrat !=null){
													CAxit tmpAxit = lstAxit.get(0);
													if(tmpAxit.sCongthuc.equals("HCl") || tmpAxit.sCongthuc.equals("HBr") ||tmpAxit.sCongthuc.equals("HI") ){
														sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpAxit.sCongthuc+"\n";
														tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
														count++;
														sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														lstAxit.remove(0);	
													}
												}
											}
											if (lstMuoi.size() == 1 && count == size - 2 )
											{
												CMuoi tmpMuoi1 = lstMuoi.get(0);
												if(BacNitrat ==null){
													CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
													CGocAxit gAxit = null;
													for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
														if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
															gAxit = CData.ListGocAxit.GocAxit.get(i);
															break;
														}
													}
													BacNitrat = new CMuoi(Bac,gAxit);
												}
												if(BacNitrat !=null){
													if(tmpMuoi1.GocAxit.sCongthuc.equals("Cl") || tmpMuoi1.GocAxit.sCongthuc.equals("Br") ||tmpMuoi1.GocAxit.sCongthuc.equals("I") ){
														sHuongdan +="Cho "+BacNitrat.sCongthuc+" vào các lọ còn lại lọ nào có kết tủa là:"+tmpMuoi1.sCongthuc+"\n";
														tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);
														count++;
														sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														lstMuoi.remove(0);	
													}	
												}				
											}
										}
									}
								}
							}
							// Litmus phase. Bottles are grouped as not changing litmus
							// (lstKhongmau), turning it blue (lstMauxanh) or turning it red
							// (lstMaudo). bQuytim only selects the wording: it decides whether a
							// step refers to the litmus group or to all solutions.
							if (count < size) {// dung quy tim
								CGocAxit gAxit = null;
								// A litmus group of one is already told apart by its colour, so it
								// is cleared and not named again in this phase.
								if (bQuytim){
									if (lstKhongmau.size() == 1)
										lstKhongmau.clear();
									if (lstMauxanh.size() == 1)
										lstMauxanh.clear();
									if (lstMaudo.size() == 1)
										lstMaudo.clear();
								}
								int index;
								if(lstKhongmau.size()>1 ){
									count1=0;
									index = 0;
									for(i=0;i<lstKhongmau.size();i++){
										if(lstKhongmau.get(i).sCongthuc.indexOf("SO₄")>=0){
											count1++;
											index = i;
										}
									}
									if(count1==1){
										// The cast assumes this group holds only salts. Any other
										// class throws ClassCastException.
										tmpMuoi = (CMuoi) lstKhongmau.get(index);
										if (bQuytim)
											sHuongdan += "Cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
										CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
										CBazo BariHidroxit1 = new CBazo(Bari);
										count++;
										tmpPhanung = (CPhan_ung) BariHidroxit1.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstKhongmau.remove(index);
									}
								}
								// Silver nitrate tests in order: chloride gives a white
								// precipitate, bromide pale yellow, iodide dark yellow. A later
								// message drops the "add AgNO₃" lead-in when an earlier halide
								// test has already printed it.
								if(lstKhongmau.size()>1){
									count1=0;
									index = -1;
									int indexBrom = -1;
									int indexIot = -1;
									for(i=0;i<lstKhongmau.size();i++){
										String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
										if(sAxit.equals("Cl")){
											count1++;
											index = i;
										}
									}
									if(index > -1){
										tmpMuoi = (CMuoi) lstKhongmau.get(index);
										if (bQuytim)
											sHuongdan += "Cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi.sCongthuc+"\n";
										CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);
										count++;
										tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstKhongmau.remove(index);
									}
									if(lstKhongmau.size()>1){
										count1=0;
										for(i=0;i<lstKhongmau.size();i++){
											String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
											if(sAxit.equals("Cl")){
												count1++;
												indexBrom = i;
											}	
										}
										if(indexBrom > -1){
											tmpMuoi = (CMuoi) lstKhongmau.get(indexBrom);
											if (index == -1)
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi.sCongthuc+"\n";
											}
											else if (bQuytim)
												sHuongdan += "Nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi.sCongthuc+"\n";
											CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
											for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
												if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
													gAxit = CData.ListGocAxit.GocAxit.get(i);
													break;
												}
											}
											CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);
											count++;
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstKhongmau.remove(indexBrom);
										}
									}
									if(lstKhongmau.size()>1){
										count1=0;
										for(i=0;i<lstKhongmau.size();i++){
											String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
											if(sAxit.equals("I")){
												count1++;
												indexIot = i;
											}	
										}
										if(indexIot > -1){
											tmpMuoi = (CMuoi) lstKhongmau.get(indexIot);
											if (index == -1 && indexBrom == -1)
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi.sCongthuc+"\n";
											}else
												sHuongdan += "Nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi.sCongthuc+"\n";
											CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
											for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
												if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
													gAxit = CData.ListGocAxit.GocAxit.get(i);
													break;
												}
											}
											CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);
											count++;
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstKhongmau.remove(index);
										}
									}
									// A second sulfate attempt, run after the halide steps have
									// shrunk the group.
									if(lstKhongmau.size()>1 ){
										count1=0;
										for(i=0;i<lstKhongmau.size();i++){
											if(lstKhongmau.get(i).sCongthuc.indexOf("SO₄")>=0){
												count1++;
												index = i;
											}
										}
										if(count1==1){
											tmpMuoi = (CMuoi) lstKhongmau.get(index);
											if (bQuytim)
												sHuongdan += "Tiếp tục cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											else
												sHuongdan += "Tiếp tục cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
											CBazo BariHidroxit1 = new CBazo(Bari);
											count++;
											tmpPhanung = (CPhan_ung) BariHidroxit1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstKhongmau.remove(index);
										}
									}
								}
								
								// A single Ba/Ca salt is found with H₂SO₄, built from the "SO₄"
								// entry of CData.ListGocAxit. If no entry matches, gAxit keeps the
								// value of an earlier lookup in this phase.
								if(lstKhongmau.size()>1){
									count1=0;
									index = 0;
									for(i=0;i<lstKhongmau.size();i++){
										if(lstKhongmau.get(i).sCongthuc.indexOf("Ba")>=0|| lstKhongmau.get(i).sCongthuc.indexOf("Ca") >=0){
											count1++;
											index=i;
										}				
									}
									if(count1==1){ 
										tmpMuoi = (CMuoi) lstKhongmau.get(index);
										if (bQuytim)
											sHuongdan += "Cho các dung dịch không đổi màu quỳ tím tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Cho các dung dịch tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CAxit AxitSunfuarit1 = new CAxit(gAxit);
										count++;
										tmpPhanung = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstKhongmau.remove(index);
									}
								}
								if(lstKhongmau.size()==1){
									sHuongdan +="Lọ còn lại là:"+lstKhongmau.get(0).sCongthuc+"\n";
									count++;
								}		
									
								// Blue group: HCl names a sulfide by its rotten-egg gas, then the
								// same HCl names a sulfite by pungent gas and a carbonate by
								// odourless gas.
								if(lstMauxanh.size()>1){ // quy tim hoa xanh
									count1=0;
									index = 0;
									for(i=0;i<lstMauxanh.size();i++){
										if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
											String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
											// The sulfide anion must be exactly "S". The sulfite
											// and carbonate tests below match by substring.
											if(sAxit.equals("S")){
												count1++;
												index=i;
											}	
										}
									}
									if(count1==1){
										tmpMuoi = (CMuoi) lstMauxanh.get(index);
										if (bQuytim)
											sHuongdan += "Tiếp tục cho các dung dịch làm quỳ tím hóa xanh tác dụng dung dịch HCl nếu lọ nào có khí mùi trứng thối thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Tiếp tục cho các dung dịch tác dụng dung dịch HCl nếu lọ nào có khí mùi trứng thối thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CAxit AxitClohidrit = new CAxit(gAxit);
										count++;
										tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMauxanh.remove(index);
										if(lstMauxanh.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMauxanh.size();i++){
												String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.indexOf("SO₃") >=0){
													count1++;
													index=i;
												}	
											}
											if(count1==1){
												CMuoi tmpMuoi1 = (CMuoi) lstMauxanh.get(index);
												sHuongdan += "Nếu lọ nào có khí mùi hắc thoát ra đó là:"+tmpMuoi1.sCongthuc+"\n";
												count++;
												tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												lstMauxanh.remove(index);
											}
										}
										if(lstMauxanh.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMauxanh.size();i++){
												String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.indexOf("CO₃") >=0){
													count1++;
													index=i;
												}	
											}
											if(count1==1){
												CMuoi tmpMuoi1 = (CMuoi) lstMauxanh.get(index);
												sHuongdan += "Nếu lọ nào có khí không mùi thoát ra đó là:"+tmpMuoi1.sCongthuc+"\n";
												count++;
												tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												lstMauxanh.remove(index);
											}
										}
									}
								}
								// A single Ba/Ca bottle in the blue group is named with H₂SO₄. The
								// wording differs for a base and for a salt.
								if(lstMauxanh.size()>1){
									count1=0;
									index = 0;
									for(i=0;i<lstMauxanh.size();i++){
										if(lstMauxanh.get(i).sCongthuc.indexOf("Ba")>=0|| lstMauxanh.get(i).sCongthuc.indexOf("Ca") >=0){
											count1++;
											index = i;
										}
									}
									if(count1==1){
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CAxit AxitSunfuarit1 = new CAxit(gAxit);
										count++;
										
										if(lstMauxanh.get(index).Get_Class().equals("BAZO")){
											CBazo tmpBazo = (CBazo) lstMauxanh.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm xanh màu quỳ tím tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpBazo.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpBazo.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpBazo, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										}
										if(lstMauxanh.get(index).Get_Class().equals("MUOI")){
											tmpMuoi = (CMuoi) lstMauxanh.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm xanh quỳ tím tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										}								
										lstMauxanh.remove(index);
									}
								}	
								
								if(lstMauxanh.size()>1){
									count1=0;
									index = 0;
									for(i=0;i<lstMauxanh.size();i++){
										if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
											String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
											if(sAxit.indexOf("CO₃") >=0){
												count1++;
												index=i;
											}	
										}
									}
									if(count1==1){
										tmpMuoi = (CMuoi) lstMauxanh.get(index);
										if (bQuytim)
											sHuongdan += "Tiếp tục cho các lọ làm quỳ tím hóa xanh tác dụng dd HCl,nếu lọ nào có khí không mùi thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Tiếp tục cho các lọ tác dụng dd HCl,nếu lọ nào có khí không mùi thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CAxit AxitClohidrit = new CAxit(gAxit);
										count++;
										tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMauxanh.remove(index);
										if(lstMauxanh.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMauxanh.size();i++){
												if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
													String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
													if(sAxit.indexOf("SO₃") >=0){
														count1++;
														index=i;
													}	
												}
											}
											if(count1==1){
												CMuoi tmpMuoi1 = (CMuoi) lstMauxanh.get(index);
												sHuongdan += "Nếu lọ nào có khí mùi hắc thoát ra đó là:"+tmpMuoi1.sCongthuc+"\n";
												count++;
												tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
												sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												lstMauxanh.remove(index);
											}
										}
									}
								}
											
								if(lstMauxanh.size()>1){
									count1=0;
									index = 0;
									for(i=0;i<lstMauxanh.size();i++){
										if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
											String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
											if(sAxit.indexOf("SO₃") >=0){
												count1++;
												index=i;
											}	
										}
									}
									if(count1==1){
										tmpMuoi = (CMuoi) lstMauxanh.get(index);
										if (bQuytim)
											sHuongdan += "Cho các lọ làm quỳ tím hóa xanh tác dụng dd HCl,nếu lọ nào có khí mùi hắc thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										else
											sHuongdan += "Cho lần lượt các lọ tác dụng dd HCl,nếu lọ nào có khí mùi hắc thoát ra đó là:"+tmpMuoi.sCongthuc+"\n";
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CAxit AxitClohidrit = new CAxit(gAxit);
										count++;
										tmpPhanung = (CPhan_ung) AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMauxanh.remove(index);
									}
								}
											
								// With exactly two bottles left, BaCl₂ separates carbonate from
								// hydrogencarbonate. equals is used because "HCO₃" also contains
								// "CO₃". The test names both bottles, hence count += 2.
								if(lstMauxanh.size()==2){ // muoi cacbonat va hidrocacbonat
									count1=0;
									index = 0;
									for(i=0;i<lstMauxanh.size();i++){
										if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
											String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
											if(sAxit.equals("CO₃")){									
												count1++;
												index=i;
											}	
										}
									}
									if(count1==1){
										int count2 = 0;
										for(i=0;i<lstMauxanh.size();i++){
											if(lstMauxanh.get(i).Get_Class().equals("MUOI")){
												String sAxit = lstMauxanh.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.equals("HCO₃"))
												{
													count2++;
												}
											}
										}
										if(count2==1){
											tmpMuoi = (CMuoi) lstMauxanh.get(index);
											if (bQuytim)
												sHuongdan += "Cho các lọ làm quỳ tím hóa xanh tác dụng dd BaCl\u2082,nếu lọ nào có kết tủa đó là:"+tmpMuoi.sCongthuc+"\n";
											else
												sHuongdan += "Cho lần lượt các lọ tác dụng dd BaCl\u2082,nếu lọ nào có kết tủa đó là:"+tmpMuoi.sCongthuc+"\n";
											for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
												if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
													gAxit = CData.ListGocAxit.GocAxit.get(i);
													break;
												}
											}
											CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
											MuoiBari1 = new CMuoi(Bari,gAxit);
											tmpPhanung = (CPhan_ung) MuoiBari1.Tacdung(tmpMuoi, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMauxanh.remove(index);
											CMuoi tmpMuoi1 = (CMuoi) lstMauxanh.get(0);
											sHuongdan += "Lọ không pư là:"+tmpMuoi1.sCongthuc+"\n";
											count+=2;
											lstMauxanh.clear();
										}
									}
								}
											
								if(lstMauxanh.size()==1){
									sHuongdan += "Lọ còn lại là:"+lstMauxanh.get(0).sCongthuc+"\n";
									count++;
								}		
								CMuoi tmpMuoi1;
								// Red group: one bottle containing "SO₄" (acid, salt or ammonium
								// salt) is named by its Ba(OH)₂ precipitate. The same Ba(OH)₂ then
								// runs the colour table on salts whose metal has iVitri greater
								// than 3.
								if(lstMaudo.size()>1){ // quy tim hoa do
									count1=0;
									index = 0;
									for(i=0;i<lstMaudo.size();i++){
										if(lstMaudo.get(i).sCongthuc.indexOf("SO₄")>=0){
											count1++;
											index = i;
										}
									}
									if(count1==1){
										CKimloai Bari = new CKimloai("Bari","Ba",6,2,137.0F);
										BariHidroxit = new CBazo(Bari);
										count++;							
										
										if(lstMaudo.get(index).Get_Class().equals("AXIT")){
											AxitSunfuarit = (CAxit) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+AxitSunfuarit.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+AxitSunfuarit.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}else if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											CMuoi tmpMuoi2 = (CMuoi) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi2.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi2.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi2, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}else if(lstMaudo.get(index).Get_Class().equals("MUOIAMONI")){
											CMuoiAmoni tmpMuoiAmoni = (CMuoiAmoni) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoiAmoni.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoiAmoni.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoiAmoni, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}
													
										for(i=0;i<lstMaudo.size();i++){
											if(lstMaudo.get(i).Get_Class().equals("MUOI") && lstMaudo.get(i).Get_Kimloai().iVitri >3){ 
												tmpMuoi1 = (CMuoi) lstMaudo.get(i);
												int CoBac=0;
												int flag1=0;
												if(tmpMuoi1.sCongthuc.indexOf("Fe")>=0){
													if(tmpMuoi1.Get_Kimloai().Get_Hoatri().iGiatri==2){
														sHuongdan +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+tmpMuoi1.sCongthuc+"\n"; 							
													}
													if(tmpMuoi1.Get_Kimloai().Get_Hoatri().iGiatri==3){
														sHuongdan +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+tmpMuoi1.sCongthuc+"\n";											
													}
													flag1=1;
												} 
												if(tmpMuoi1.sCongthuc.indexOf("Cu")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa xanh lam thì đó là "+tmpMuoi1.sCongthuc+"\n"; 									
													flag1=1;
												} 
												if(tmpMuoi1.sCongthuc.indexOf("Al")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+sTemp+" dư) thì đó là "+tmpMuoi1.sCongthuc+"\n";
													flag1=1;
												}
												if(tmpMuoi1.sCongthuc.indexOf("Zn")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng(tan nếu "+sTemp+" dư) thì đó là "+tmpMuoi1.sCongthuc+"\n";
													flag1=1;
												}
												if(tmpMuoi1.sCongthuc.indexOf("Cr")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa xám(tan nếu "+sTemp+" dư) thì đó là "+tmpMuoi1.sCongthuc+"\n";
													flag1=1;
												}
												if(tmpMuoi1.sCongthuc.indexOf("Mg")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng thì đó là "+tmpMuoi1.sCongthuc+"\n";
													flag1=1;
												} 
												if(tmpMuoi1.sCongthuc.indexOf("Ag")>=0){
													sHuongdan +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+tmpMuoi1.sCongthuc+"\n";
													flag1=1;
													CoBac=1;
												}
												if(flag1==1){
													if(CoBac==1){									
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi1).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													}							
													count++;
													lstMaudo.remove(i);i--;
												}
											}
										}
									}
								}
									
								CAxit AxitClohidrit;
								if(lstMaudo.size()>1){
									count1=0;
									index = -1;
									int indexBrom = -1;
									int indexIot = -1;
									for(i=0;i<lstKhongmau.size();i++){
										String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
										if(sAxit.equals("Cl")){
											count1++;
											index = i;
										}	
										if(sAxit.equals("Br")){
											count1++;
											indexBrom = i;
										}	
										if(sAxit.equals("I")){
											count1++;
											indexIot = i;
										}	
									}
										
									if(index > -1){
										CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);							
										
										if(lstMaudo.get(index).Get_Class().equals("AXIT")){
											AxitClohidrit = (CAxit) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
										}	
										if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											tmpMuoi1 = (CMuoi) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
										}	
										count++;
										sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMaudo.remove(index);
										if(lstMaudo.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMaudo.size();i++){
												String sAxit = lstMaudo.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.equals("PO₄")){
													count1++;
													index=i;
												}	
											}
											if(count1==1){ 
												CMuoi BacNitrat2 = new CMuoi(Bac,gAxit);
												if(lstMaudo.get(index).Get_Class().equals("AXIT")){
													CAxit AxitClohidrit1 = (CAxit) lstMaudo.get(index);
													sHuongdan += "Nếu lọ nào có kết tủa vàng thì đó là:"+AxitClohidrit1.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
													count++;
													sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";		
													lstMaudo.remove(index);
												}		
											}
										}
									}
									for(i=0;i<lstKhongmau.size();i++){
										String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
										if(sAxit.equals("Br")){
											count1++;
											indexBrom = i;
										}	
									}
										
									if(indexBrom > -1){
										CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);			
										if(lstMaudo.get(index).Get_Class().equals("AXIT")){
											AxitClohidrit = (CAxit) lstMaudo.get(indexBrom);
											if (index == -1)
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+AxitClohidrit.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											}
											else
												sHuongdan += "Nếu lọ nào có kết tủa vàng nhạt thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
										}	
										if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											tmpMuoi1 = (CMuoi) lstMaudo.get(indexBrom);
											if (index == -1 )
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi1.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											}
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng nhạt thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
										}	
										count++;
										sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMaudo.remove(index);
										if(lstMaudo.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMaudo.size();i++){
												String sAxit = lstMaudo.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.equals("PO₄")){
													count1++;
													index=i;
												}	
											}
											if(count1==1){ 
												CMuoi BacNitrat2 = new CMuoi(Bac,gAxit);
												if(lstMaudo.get(index).Get_Class().equals("AXIT")){
													CAxit AxitClohidrit1 = (CAxit) lstMaudo.get(index);
													sHuongdan += "Nếu lọ nào có kết tủa vàng thì đó là:"+AxitClohidrit1.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
													count++;
													sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstMaudo.remove(index);
												}		
											}
										}
									}	
									for(i=0;i<lstKhongmau.size();i++){
										String sAxit = lstKhongmau.get(i).Get_GocAxit().sCongthuc;
										if(sAxit.equals("I")){
											count1++;
											indexIot = i;
										}	
									}
										
									if(indexIot > -1){
										CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										CMuoi BacNitrat1 = new CMuoi(Bac,gAxit);								
										if(lstMaudo.get(index).Get_Class().equals("AXIT")){
											AxitClohidrit = (CAxit) lstMaudo.get(indexIot);
											if (index == -1)
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+AxitClohidrit.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											}
											else
												sHuongdan += "Nếu lọ nào có kết tủa vàng đậm thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
										}	
										if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											tmpMuoi1 = (CMuoi) lstMaudo.get(indexIot);
											if (index == -1 && indexBrom == -1 )
											{
												if (bQuytim)
													sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi1.sCongthuc+"\n";
												else
													sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											}
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa vàng đậm thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
										}	
										count++;
										sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										lstMaudo.remove(index);
										if(lstMaudo.size()>1){
											count1=0;
											index = 0;
											for(i=0;i<lstMaudo.size();i++){
												String sAxit = lstMaudo.get(i).Get_GocAxit().sCongthuc;
												if(sAxit.equals("PO₄")){
													count1++;
													index=i;
												}	
											}
											if(count1==1){ 
												CMuoi BacNitrat2 = new CMuoi(Bac,gAxit);
												if(lstMaudo.get(index).Get_Class().equals("AXIT")){
													CAxit AxitClohidrit1 = (CAxit) lstMaudo.get(index);
													sHuongdan += "Nếu lọ nào có kết tủa vàng thì đó là:"+AxitClohidrit1.sCongthuc+"\n";
													tmpPhanung = (CPhan_ung) BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
													count++;
													sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstMaudo.remove(index);
												}		
											}
										}
									}
								}
									
								// The single phosphate acid left in the red group is named by its
								// yellow silver phosphate precipitate. Only the AXIT class is
								// handled.
								if(lstMaudo.size()>1){
									count1=0;
									index = 0;
									for(i=0;i<lstMaudo.size();i++){
										String sAxit = lstMaudo.get(i).Get_GocAxit().sCongthuc;
										if(sAxit.equals("PO₄")){
											count1++;
											index=i;
										}	
									}
									if(count1==1){ 
										CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
										for(i=0;i<CData.ListGocAxit.GocAxit.size();i++){
											if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
												gAxit = CData.ListGocAxit.GocAxit.get(i);
												break;
											}
										}
										BacNitrat = new CMuoi(Bac,gAxit);
										if(lstMaudo.get(index).Get_Class().equals("AXIT")){
											AxitClohidrit = (CAxit) lstMaudo.get(index);
											sHuongdan += "Nếu lọ nào có kết tủa vàng thì đó là:"+AxitClohidrit.sCongthuc+"\n";
											tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(AxitClohidrit, lstDieukien).get(0);								
											count++;
											sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}		
									}
								}
										
								// The NaOH colour table is applied to the red-group salts that are
								// left. Its text is added only when flag1 was set.
								if(lstMaudo.size()>1){	
									CKimloai Natri = new CKimloai("Natri","Na",3,1,23.0F);
									CBazo NatriHidroxit = new CBazo(Natri);				
									String ssTemp1 = "";
									int flag1 = 0;
									for(i=0;i<lstMaudo.size();i++){
										if(lstMaudo.get(i).Get_Class().equals("MUOI") && lstMaudo.get(i).Get_Kimloai().iVitri >3){
											CMuoi TmpMuoi3 = (CMuoi) lstMaudo.get(i);
											int CoBac=0;
											if(TmpMuoi3.sCongthuc.indexOf("Fe")>=0){
												if(TmpMuoi3.Get_Kimloai().Get_Hoatri().iGiatri==2){
													ssTemp1 +="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là "+TmpMuoi3.sCongthuc+"\n"; 							
												}
												if(TmpMuoi3.Get_Kimloai().Get_Hoatri().iGiatri==3){
													ssTemp1 +="Nếu lọ nào có kết tủa nâu đỏ thì đó là "+TmpMuoi3.sCongthuc+"\n";											
												}
												flag1=1;
											} 
											if(TmpMuoi3.sCongthuc.indexOf("Cu")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa xanh lam thì đó là "+TmpMuoi3.sCongthuc+"\n"; 									
												flag1=1;
											} 
											if(TmpMuoi3.sCongthuc.indexOf("Al")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa keo trắng(tan nếu "+sTemp+" dư) thì đó là "+TmpMuoi3.sCongthuc+"\n";
												flag1=1;
											}
											if(TmpMuoi3.sCongthuc.indexOf("Zn")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa trắng(tan nếu "+sTemp+" dư) thì đó là "+TmpMuoi3.sCongthuc+"\n";
												flag1=1;
											}
											if(TmpMuoi3.sCongthuc.indexOf("Cr")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa xám(tan nếu "+sTemp+" dư) thì đó là "+TmpMuoi3.sCongthuc+"\n";
												flag1=1;
											}
											if(TmpMuoi3.sCongthuc.indexOf("Mg")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa trắng thì đó là "+TmpMuoi3.sCongthuc+"\n";
												flag1=1;
											} 
											if(TmpMuoi3.sCongthuc.indexOf("Ag")>=0){
												ssTemp1 +="Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là "+TmpMuoi3.sCongthuc+"\n";
												flag1=1;
												CoBac=1;
											}
											if(flag1==1){
												if(CoBac==1){									
													tmpPhanung = (CPhan_ung) NatriHidroxit.Tacdung(TmpMuoi3).get(0);
													ssTemp1 +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													ssTemp1 +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
												}else{
													tmpPhanung = (CPhan_ung) NatriHidroxit.Tacdung(TmpMuoi3, lstDieukien).get(0);
													ssTemp1 +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
												}							
												count++;
												lstMaudo.remove(i);i--;
											}
										}
									}
									if(flag1==1){
										sHuongdan += "Cho dung dịch NaOH tác dụng các lọ làm đỏ quỳ tím\n"+ssTemp1;														
									}	
								}
								if(lstMaudo.size()==1){
									sHuongdan +="Lọ còn lại là:"+lstMaudo.get(0).sCongthuc+"\n";
									count++;
								}
							}
							if(!bGiaiduoc || count < size){
								sHuongdan = Dung_Quy_Tim_Va_Thuocthu_TuyY(ChitietNhap,Loaichat);
							}
						}
					}
				}
			}
		}
		// sHuongdan is "" when size is 1 or less or when Loaichat is 1, and otherwise holds the
		// text of the last strategy or helper that wrote to it.
		return sHuongdan;
	}
}
