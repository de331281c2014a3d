package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {
	/**
	 * Builds step-by-step identification text for the metals and nonmetals in Honhop. Only
	 * Loaithuocthu 5 adds anything; any other value, or a null or empty lstDonchat, returns an
	 * empty string.
	 */
	public static String Nhanbiet_Kimloai_Phikim(CHonhop Honhop, int Loaithuocthu){
		String sHuongdan="";
		ArrayList<CKimloai> lstKimloai = new ArrayList<CKimloai>();
		ArrayList<CKimloai> lstKimloaiKiem = new ArrayList<CKimloai>();
		ArrayList<CPhikim> lstPhikim = new ArrayList<CPhikim>();
		ArrayList<String> lstDieukien = new ArrayList<String>();
		// The single condition "Dung dịch" is passed to every metal reaction with water or NaOH
		// below.
		lstDieukien.add("Dung dịch");
		int count1=0,index=0;
		
		if((Honhop.lstDonchat!=null)&&(Honhop.lstDonchat.size()>0))
			for(int i=0;i<Honhop.lstDonchat.size();i++){
				if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
					lstKimloai.add((CKimloai)Honhop.lstDonchat.get(i));
				if(Honhop.lstDonchat.get(i).Get_Class().equals("PHIKIM"))
					lstPhikim.add((CPhikim)Honhop.lstDonchat.get(i));
			}
		if(Loaithuocthu==5){
			int stt=0;			
			if(lstKimloai.size()>0){
				//Tìm các kim loại kiềm
				for(int i=0;i<lstKimloai.size();i++){
					// A metal with iVitri from 0 to 3 counts as dissolving in water. index keeps
					// the last match, which matters only when count1 is 1.
					if((lstKimloai.get(i).iVitri<4)&&(lstKimloai.get(i).iVitri>-1)){
						count1++;
						index=i;
						lstKimloaiKiem.add(lstKimloai.get(i));
					}
				}
				if(count1==1)
				{
					//Tìm được đúng 1 kim loại kiềm tác dụng với nước
					CKimloai tmpKimloai = lstKimloai.get(index);
					sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
					CNuoc Nuoc = new CNuoc();
					// Takes the first reaction that Tacdung returns, so Tacdung must return at
					// least one reaction here.
					CPhan_ung tmpPhanung =(CPhan_ung) tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					stt++;	
					lstKimloai.remove(index);
				}
				else if(count1>1){
					CNuoc Nuoc = new CNuoc();
					sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:";
					String stemp="",sPhuongtrinh="";
					//Nhiều hơn 1 kim loại kiềm tác dụng với nước
					count1 = 0;
					CKimloai Canxi = null;

					for(int i=0;i<lstKimloaiKiem.size();i++){
						CKimloai tmpKimloai = lstKimloaiKiem.get(i);
						String sKimloai = tmpKimloai.Get_Congthuc();
						if(sKimloai.equals("Ca")){
							count1++;
							Canxi = tmpKimloai;
							// Here index points into lstKimloaiKiem, not lstKimloai, so Ca is
							// removed from lstKimloai by formula further down.
							index=i;
						}
						stemp+=lstKimloaiKiem.get(i).Get_Congthuc();
						if(i<lstKimloaiKiem.size()-1)
							stemp+=",";
						CPhan_ung tmpPhanung =(CPhan_ung) tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
						sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					}
					sHuongdan+=stemp+"\n"+sPhuongtrinh;
					if(count1==1){
						// The base built from Ca is what CO₂ reacts with to give the precipitate.
						CBazo Bazo = new CBazo(Canxi);
						sHuongdan+="Cho CO₂ vào các dung dịch vừa tạo ra,nếu lọ nào có kết tủa thì kim loại ban đầu là:Ca\n";
						//Cacbon
						CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12);
						Cacbon.Set_Hoatri(4);
						CPhan_ung tmpPhanung =(CPhan_ung)((new COxitPhikim(Cacbon)).Tacdung(Bazo, 0)).get(0);
						sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						lstKimloaiKiem.remove(index);
						stt++;
						for(int i=0;i<lstKimloai.size();i++)
							if(lstKimloai.get(i).Get_Congthuc().equals("Ca")){
								lstKimloai.remove(i);
								break;
							}
						// When one water-dissolving metal is left after Ca, it is named by
						// elimination.
						if(lstKimloaiKiem.size()==1){
							stt++;
							sHuongdan+="Kim loại tan được trong nước kia là:"+lstKimloaiKiem.get(0).Get_Congthuc()+"\n";
							CKimloai tmpKimloai = lstKimloaiKiem.get(0);
							lstKimloaiKiem.clear();
							for(int i=0;i<	lstKimloai.size();i++)
								if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc())){
									lstKimloai.remove(i);
									break;
								}
						}
					}
				}
			}
			if(lstKimloai.size()>1){
				//Nếu còn nhiều hơn 1 kim loại
				//Tìm Al hoặc Zn (có thể là Al + Zn)
				count1=0;
				for(int i=0;i<lstKimloai.size();i++){
					// Al and Zn are told apart from the rest by dissolving in NaOH, but only when
					// exactly one of them is present.
					if(lstKimloai.get(i).Get_CongthucPT().equals("Al")||lstKimloai.get(i).Get_CongthucPT().equals("Zn")){
						count1++;
						index = i;
					}
				}
				if(count1==1)
				{
					//Tìm được Al hoặc Zn, hòa tan vào dung dịch NaOH
					CKimloai tmpKimloai = lstKimloai.get(index);
					sHuongdan+="Hòa tan lần lượt các chất vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
					// This Na exists only to build the NaOH base.
					CKimloai Natri = new CKimloai("Natri","Na",3,1,23);
					CBazo Bazo = new CBazo(Natri);
					CPhan_ung tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Bazo, lstDieukien).get(0);
					sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
					stt++;
					lstKimloai.remove(index);
					if(lstKimloai.size()==1){
						stt++;
						sHuongdan+="Chất không tan còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
						lstKimloai.clear();
					}
					if(lstKimloai.size()>1){
						//Nếu còn hơn 1 kim loại không tan, cho tác dụng với dd HCl
						count1=0;
						sHuongdan+="Cho các chất còn lại tác dụng với dd HCl\n";
						CGocAxit GocAxit = null;
						for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
							if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
							{
								GocAxit=CData.ListGocAxit.GocAxit.get(i);
								break;
							}
						CAxit Axit = new CAxit(GocAxit);
						for(int i=0;i<lstKimloai.size();i++)
							if(lstKimloai.get(i).iVitri<14){
								count1++;
								index=i;
							}
						if(count1==1){
							//Nếu có 1 kim loại hoạt động tác dụng được với HCl, hòa tan vào
							CKimloai tmpKimloai = lstKimloai.get(index);
							stt++;
							sHuongdan+="Lọ nào pư và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
							CPhan_ung tmpPhanung = (CPhan_ung)tmpKimloai.Tacdung(Axit).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							lstKimloai.remove(index);
							if(lstKimloai.size()==1){
								//Chỉ còn lại 1 kim loại không tan
								CKimloai tmpKimloai1 = lstKimloai.get(0);
								sHuongdan+="Nếu chất nào không pư thì đó là:"+tmpKimloai1.Get_Congthuc();
								// S is handled only when it is the single nonmetal in the mixture.
								// stt then counts both the metal and S.
								if((lstPhikim.size()==1)&&(lstPhikim.get(0).Get_CongthucPT().equals("S"))){
									sHuongdan+=" và S\n";
									sHuongdan+="Đốt 2 chất không pư nếu chất nào tạo khí mùi hắc đó là S\n";
									sHuongdan+="S + O₂ → SO₂\n";
									if(tmpKimloai1.Get_Congthuc().equals("Cu"))
										sHuongdan+="Chất nào hóa đen là Cu:\n2Cu + O₂ → 2CuO\n";
									if(tmpKimloai1.Get_Congthuc().equals("Ag"))
										sHuongdan+="Chất nào không có hiện tượng là Ag\n";
									stt+=2;
									lstPhikim.clear();
									lstKimloai.clear();
								}
							}
							//Nếu có 2 kim loại còn lại
							if((lstKimloai.size()==2)&&(((lstKimloai.get(0).Get_Congthuc().equals("Cu"))&&(lstKimloai.get(1).Get_Congthuc().equals("Ag")))||((lstKimloai.get(1).Get_Congthuc().equals("Cu"))&&(lstKimloai.get(0).Get_Congthuc().equals("Ag"))))){
								CKimloai kimloai;
								sHuongdan+="Nếu chất nào không pư đó là:"+lstKimloai.get(0).Get_Congthuc()+","+lstKimloai.get(1).Get_Congthuc();
								if((lstPhikim.size()==1)&&(lstPhikim.get(0).Get_CongthucPT().equals("S"))){
									sHuongdan+=" và S\n";
									if(lstKimloai.get(0).Get_Congthuc().equals("Cu"))
										kimloai = lstKimloai.get(0);
									else kimloai=lstKimloai.get(1);
									sHuongdan+="Đốt các chất còn lại, chất nào hóa đen đó là Cu,chất nào cho khí mùi hắc là S,còn lại là Ag\n";
									sHuongdan+="Chất nào hóa đen là Cu:\n2Cu + O₂ → 2CuO\n";
									sHuongdan+="S + O₂ → SO₂\n";
									lstKimloai.clear();
									stt+=3;
								}
								
							}
								
						}
				}
			}
		}
		}		
		return sHuongdan;
	}

}
