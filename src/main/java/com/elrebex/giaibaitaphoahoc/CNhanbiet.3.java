package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Builds, as plain text, a guide to telling the given substances apart using only the substances
 * themselves.
 */
public class CNhanbiet {
	
	/*
	 * Phương thức Không dùng thuốc thử khác
	 * Loại nhận biết:
	 * 		1: Đơn chất
	 * 		2: Hợp chất
	 * */
	public static String Khong_Dung_Thuocthu_Khac(ArrayList<CDulieu> ChitietNhap,int Loaichat) {
		/*
		 * Chứa đơn chất của hỗn hợp
		 * */
		ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
		/*
		 * Chứa hợp chất của hỗn hợp
		 * */
		ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
		// With fewer than two entries there is nothing to compare, and the empty string is
		// returned.
		int size = ChitietNhap.size();
		String sHuongdan = "";
		if(size > 1) {
			/*
			 * Add đơn chất, hợp thành riêng biệt
			 * */
			for(int i=0;i<size;i++) {
				CDulieu tmpNhap = ChitietNhap.get(i);
				String tmp = tmpNhap.sName;
				// Water is built directly instead of being looked up through CData.Tao_Chat.
				if(!tmp.equals("H₂O")) {
					CListHonhop Honhop = CData.Tao_Chat(tmp);
					// Nếu Honhop là null thì là chất lạ, trả về chuỗi rỗng
					if(Honhop == null) {
						// Nothing has been appended yet, so one unknown name makes the whole
						// result empty.
						return sHuongdan;
					}
					if(Honhop.Donchat != null) {
						lstDonchat.add(Honhop.Donchat);
					}
					if(Honhop.Hopchat != null) {
						lstHopchat.add(Honhop.Hopchat);
					}
				}else {
					CNuoc Nuoc = new CNuoc();
					lstHopchat.add(Nuoc);
				}
			}
			// For type 1 the mixture object is only constructed, and the returned text stays
			// empty.
			if(Loaichat == 1) {
				/*
				 *Nếu loại nhận biết là Đơn chất
				 * */
				new CHonhop(lstDonchat, lstHopchat);
			}
			if(Loaichat == 2) {
				/*
				 *Nếu loại nhận biết là Hợp chất
				 * */
				//Lấy số lượng hợp chất
				size = lstHopchat.size();
				//Tìm xem chỉ có một hợp chất là muối đồng
				ArrayList<String> lstDieukien = new ArrayList<String>();
				// Every Tacdung call below gets this same single condition.
				lstDieukien.add("Dung dịch");
				int nMuoiDong = 0;
				int index = 0;
				// nKhongPu counts the bottles that do not react with the chosen reagent.
				int nKhongPu = 0;
				for(int i=0;i<size;i++) {
					CHopchat tmpChat1 = lstHopchat.get(i);
					if(tmpChat1.Get_Class().equals("MUOI")) {
						if(tmpChat1.sCongthuc.indexOf("Cu") >= 0) {
							nMuoiDong++;
							// index keeps the last match and is used only when the count is
							// exactly 1. The same pattern repeats in every scan below.
							index = i;
						}
					}
				}
				// This path runs only with exactly one copper salt. Its colour names it first,
				// then it and each newly identified compound serve in turn as reagents.
				if(nMuoiDong == 1) {
					//Lấy muối đồng
					CMuoi MuoiDong = (CMuoi)lstHopchat.get(index);
					sHuongdan += "Quan sát các dung dịch nếu lọ nào có màu xanh thì đó là:" + MuoiDong.sCongthuc + "\n";
					//Cho muối đồng vào các lọ còn lại
					//Nếu có kết tủa xanh thì đó là lọ Bazo tương ứng
					CMuoi MuoiClorua = null,MuoiSunfat = null,MuoiBari = null,MuoiBac = null;
					int i1 = 0;
					CBazo tmpBazo = null;
					// Removal comes before the next scans so their indexes refer to the shortened
					// list.
					lstHopchat.remove(index);
					//Kiểm tra muối clorua, muối sunfat
					if(MuoiDong.sCongthuc.indexOf("Cl") >0 ) {
						MuoiClorua = MuoiDong;
					}
					if(MuoiDong.sCongthuc.indexOf("SO₄") >0) {
						MuoiSunfat =  MuoiDong;
					}
					int nBazo = 0;
					index = 0;
					if(lstHopchat.size() > 1) {
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).Get_Class().equals("BAZO")) {
								nBazo++;
								index = i;
							}
						}
						if(nBazo == 1) {
							CHopchat tmpHopchat = lstHopchat.get(index);
							sHuongdan += "Cho " + MuoiDong.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa xanh là:" + tmpHopchat.sCongthuc + "\n";
							// get(0) needs Tacdung to return at least one reaction. A null list
							// throws NullPointerException and an empty one throws
							// IndexOutOfBoundsException.
							CPhan_ung tmpPhanung = MuoiDong.Tacdung(tmpHopchat,lstDieukien).get(0);
							sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							lstHopchat.remove(index);
							// The base is kept for the last step, which adds it to every remaining
							// bottle.
							tmpBazo = (CBazo) tmpHopchat;
							int nMuoi = 0;
							index = 0;
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).sCongthuc.indexOf("Ba") >= 0 || lstHopchat.get(i).sCongthuc.indexOf("Ca") >= 0) {
									nMuoi++;
									index = i;
								}
							}
							// The white-precipitate test needs the copper salt to be a sulfate.
							// The Ba or Ca compound found becomes MuoiBari, and also the chloride
							// reagent if it contains Cl.
							if(nMuoi == 1) {
								if(MuoiSunfat != null) {
									CHopchat tmpHopchat1 = lstHopchat.get(index);
									sHuongdan += "Lọ nào có kết tủa trắng là:" + tmpHopchat1.sCongthuc + "\n";
									CPhan_ung tmpPhanung1 = MuoiSunfat.Tacdung(tmpHopchat1, lstDieukien).get(0);
									sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
									MuoiBari = (CMuoi)tmpHopchat1;
									if(MuoiBari.sCongthuc.indexOf("Cl") >= 0) {
										MuoiClorua = MuoiBari;
									}
								}
							}
						}
					}
					//Cho MuoiSunfat vào các lọ còn lại nếu có Ba hoặc Ca
					if(lstHopchat.size() > 1) {
						int nBariCanxi = 0;
						index = 0;
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).sCongthuc.indexOf("Ba") >= 0 || lstHopchat.get(i).sCongthuc.indexOf("Ca") >= 0 ) {
								nBariCanxi++;
								index = i;
							}
						}
						if(nBariCanxi == 1 ) {
							if(MuoiSunfat != null) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								sHuongdan += "Cho " + MuoiSunfat.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa trắng là:" + tmpHopchat.sCongthuc + "\n";
								CPhan_ung tmpPhanung = MuoiSunfat.Tacdung(tmpHopchat, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								lstHopchat.remove(index);
								// A chloride reagent found earlier is kept.
								if(tmpHopchat.sCongthuc.indexOf("Cl") >=0 && MuoiClorua == null) {
									MuoiClorua = (CMuoi)tmpHopchat;
								}
							}
						}
					}
					//Nếu có MuoiClorua,cho MuoiClorua vào các lọ còn lại nếu có muối bạc
					if(lstHopchat.size() > 1) {
						int nBac = 0;
						index = 0;
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).Get_Class().equals("MUOI")) {
								if(lstHopchat.get(i).sCongthuc.indexOf("Ag") >= 0) {
									nBac++;
									index = i;
								}
							}
						}
						if(nBac == 1) {
							if(MuoiClorua != null) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								sHuongdan += "Cho " + MuoiClorua.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa trắng là:" + tmpHopchat.sCongthuc + "\n";
								CPhan_ung tmpPhanung = MuoiClorua.Tacdung(tmpHopchat, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								lstHopchat.remove(index);
								// i1 stays 0, so the silver salt found here always becomes
								// MuoiBac.
								if(i1 == 0)
								{
									MuoiBac = (CMuoi) tmpHopchat;
								}
							}
						}
					}
					//Nếu = 1,còn lại Cl,Br,I thì đưa tác dụng với muối bạc
					if(lstHopchat.size() > 1) {
						int nAxitICl = 0;
						index = 0;
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).Get_Class().equals("AXIT")) {
								// The acid residue must be exactly Cl, Br or I.
								if(lstHopchat.get(i).Get_GocAxit().sCongthuc.equals("Cl") || lstHopchat.get(i).Get_GocAxit().sCongthuc.equals("Br") || lstHopchat.get(i).Get_GocAxit().sCongthuc.equals("I")) {
									nAxitICl++;
									index = i;
								}
							}
						}
						if(nAxitICl == 1) {
							if(MuoiBac != null) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								sHuongdan += "Cho " + MuoiBac.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa là:" + tmpHopchat.sCongthuc + "\n";
								CPhan_ung tmpPhanung = MuoiBac.Tacdung(tmpHopchat, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								lstHopchat.remove(index);
							}
						}
					}
					//Sunfat/Cacbonat : Cho muối Bari vào các lọ còn lại
					if(lstHopchat.size() > 1) {
						int nSunfat = 0;
						index = 0;
						for(int i=0;i<lstHopchat.size();i++) {
							// Get_GocAxit is called on every remaining compound, not only on
							// salts.
							if(lstHopchat.get(i).Get_GocAxit().sCongthuc.equals("SO₄") || lstHopchat.get(i).Get_GocAxit().sCongthuc.equals("CO₃")) {
								nSunfat++;
								index = i;
							}
						}
						if(nSunfat == 1) {
							if(MuoiBari != null) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								sHuongdan += "Cho " + MuoiBari.sCongthuc + " vào các lọ còn lại,lọ nào có kết tủa là:" + tmpHopchat.sCongthuc + "\n";
								CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpHopchat, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								lstHopchat.remove(index);
							}
						}
					}
					//Cho tmpBazo vào các lọ còn lại
					if(tmpBazo != null && lstHopchat.size() > 1) {
						sHuongdan += "Cho " + tmpBazo.sCongthuc + " vào các lọ còn lại\n";
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).Get_Class().equals("MUOI")) {
								// Only salts whose metal has iVitri above 3 get a precipitate
								// line.
								if(lstHopchat.get(i).Get_Kimloai().iVitri > 3) {
									CMuoi tmpMuoi = (CMuoi)lstHopchat.get(i);
									boolean tmpCoBac = false;
									if(tmpMuoi.sCongthuc.indexOf("Fe") >=0) {
										if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
											sHuongdan += "Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
										}
										if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
											sHuongdan += "Nếu lọ nào có kết tủa nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
										}
									}
									if(tmpMuoi.sCongthuc.indexOf("Cu") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Al") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa keo trắng(tan nếu " + tmpBazo.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Zn") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng(tan nếu " + tmpBazo.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Cr") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa xám(tan nếu " + tmpBazo.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Mg") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Ag") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
										tmpCoBac = true;
									}
									CPhan_ung tmpPhanung = tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									// Removing at i and then decrementing i keeps the loop on the
									// element that shifted into that place.
									lstHopchat.remove(i);i--;
									// The silver line is followed by the AgOH decomposition
									// equation.
									if(tmpCoBac == true) {
										sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
									}
								}
							}
						}
					}
					// With exactly one bottle left it is named by elimination. If more remain,
					// they stay unnamed.
					if(lstHopchat.size() == 1) {
						sHuongdan += "Lọ còn lại " + lstHopchat.get(0).sCongthuc + "\n";
					}
					return sHuongdan;
				}else {
					// With no single copper salt, every compound is tried as reagent against all
					// the others. The one whose reactions give the most distinct signs is chosen.
					CHopchat tmpChat1,tmpChat2;
					ArrayList<ArrayList<String>> tmpLstDauhieu = new ArrayList<ArrayList<String>>();
					ArrayList<ArrayList<String>> lstMaxDauhieu = null;
					ArrayList<CTenchat_Va_Phanung> lstTenVaPhanung = new ArrayList<CTenchat_Va_Phanung>(); 
					//Lap vong size lan, moi lan lay mot hop chat lam chinh
					for(int i=0;i<size;i++) {
						int tmpIndex = i;
						int nTmpKhongPu = 0;
						tmpChat1 = lstHopchat.get(i);
						ArrayList<ArrayList<String>> lstDauhieu = new ArrayList<ArrayList<String>>();
						ArrayList<CTenchat_Va_Phanung> tmplstTenVaPhanung = new ArrayList<CTenchat_Va_Phanung>();
						for(int j=0;j<size;j++) {
							if(j == i) {
								continue;
							}
							ArrayList<CPhan_ung> lstPhanung;
							tmpChat2 = lstHopchat.get(j);
							// A MUOIAMONI compound is always made the caller of Tacdung, so that
							// pair is tested in the other direction.
							if(tmpChat2.Get_Class().equals("MUOIAMONI")) {
								lstPhanung = tmpChat2.Tacdung(tmpChat1,lstDieukien);
							}else {
								lstPhanung = tmpChat1.Tacdung(tmpChat2,lstDieukien);
							}
							// No reaction is stored as the marker text "Không phản ứng". The
							// grouping below compares against this exact string.
							if(lstPhanung == null || lstPhanung.size() == 0) {
								//Không có phản ứng gì
								ArrayList<String> tmplstDauHieu = new ArrayList<String>();
								tmplstDauHieu.add("Không phản ứng");
								lstDauhieu.add(tmplstDauHieu);
							}else {
								//Có phản ứng
								ArrayList<String> tmplstDauHieu = lstPhanung.get(0).Get_Dauhieu();
								lstDauhieu.add(tmplstDauHieu);
								// Only reactions that give at least one sign are recorded with
								// their compound for naming later.
								if(tmplstDauHieu.size() > 0) {
									//Thêm tên chất và phản ứng
									CTenchat_Va_Phanung tmpTenchat_Va_Phanung = new CTenchat_Va_Phanung(tmpChat2,lstPhanung);
									tmplstTenVaPhanung.add(tmpTenchat_Va_Phanung);
								}
							}
						}
						// The first candidate always becomes the initial best, and later
						// candidates must beat or match it.
						if(lstMaxDauhieu == null) {
							tmpLstDauhieu.clear();
							for(int j=0;j<lstDauhieu.size();j++) {
								ArrayList<String> tmpDauhieu = lstDauhieu.get(j);
								// A sign list with two or more entries is always kept. A single
								// sign toggles: the first bottle showing it adds it, a second
								// bottle with the same sign removes it again, and a third adds it
								// back. For example, signs A, A, B leave only B, which is one
								// distinct sign. Empty sign lists are never kept.
								if(tmpDauhieu.size() > 1) {
									tmpLstDauhieu.add(tmpDauhieu);
								}
								if(tmpDauhieu.size() == 1) {
									String sDauhieu = tmpDauhieu.get(0);
									if(!sDauhieu.equals("Không phản ứng")) {
										boolean tmpCopy = false;
										for(int k=0;k<tmpLstDauhieu.size();k++) {
											ArrayList<String> tmpdauhieudadung = tmpLstDauhieu.get(k);
											if(tmpdauhieudadung.size() == 1) {
												if(tmpdauhieudadung.get(0).equals(sDauhieu)) {
													tmpCopy = true;
													tmpLstDauhieu.remove(k);
													break;
												}
											}
										}
										if(tmpCopy == false) {
											tmpLstDauhieu.add(tmpDauhieu);
										}
									}else {
										nTmpKhongPu++;
									}
								}
							}
							lstMaxDauhieu = tmpLstDauhieu;
							lstTenVaPhanung = tmplstTenVaPhanung;
							index = tmpIndex;
							nKhongPu = nTmpKhongPu;
						}else {
							nTmpKhongPu = 0;
							// A fresh list is needed here because lstMaxDauhieu may still point at
							// the list filled for an earlier candidate, and clearing that list
							// would change the current best.
							tmpLstDauhieu = new ArrayList<ArrayList<String>>();
							for(int j=0;j<lstDauhieu.size();j++) {
								ArrayList<String> tmpDauhieu = lstDauhieu.get(j);
								if(tmpDauhieu.size() > 1) {
									tmpLstDauhieu.add(tmpDauhieu);
								}
								if(tmpDauhieu.size() == 1) {
									String sDauhieu = tmpDauhieu.get(0);
									if(!sDauhieu.equals("Không phản ứng")) {
										boolean tmpCopy = false;
										for(int k=0;k<tmpLstDauhieu.size();k++) {
											ArrayList<String> tmpdauhieudadung = tmpLstDauhieu.get(k);
											if(tmpdauhieudadung.size() == 1) {
												if(tmpdauhieudadung.get(0).equals(sDauhieu)) {
													tmpCopy = true;
													tmpLstDauhieu.remove(k);
													break;
												}
											}
										}
										if(tmpCopy == false) {
											tmpLstDauhieu.add(tmpDauhieu);
										}
									}else {
										nTmpKhongPu++;
									}
								}
							}
							// Strictly more distinct signs wins. On an equal count the earlier
							// candidate is kept unless the next test applies.
							if(tmpLstDauhieu.size() > lstMaxDauhieu.size()) {
								lstMaxDauhieu = tmpLstDauhieu;
								lstTenVaPhanung = tmplstTenVaPhanung;
								index = tmpIndex;
								nKhongPu = nTmpKhongPu;
							}
							// On a tie, a later candidate still replaces the best if its signs
							// tell apart every other bottle (size-1 distinct signs) or all but one
							// bottle, where that one bottle is the single non-reacting one. With 4
							// compounds this means 3 distinct signs, or 2 signs with nTmpKhongPu
							// equal to 1. lstHopchat still holds all size compounds at this point.
							if(tmpLstDauhieu.size() == lstMaxDauhieu.size() && (tmpLstDauhieu.size() == lstHopchat.size()-1 || (tmpLstDauhieu.size() == lstHopchat.size()-2 && nTmpKhongPu == 1))) {
								lstMaxDauhieu = tmpLstDauhieu;
								lstTenVaPhanung = tmplstTenVaPhanung;
								index = tmpIndex;
								nKhongPu = nTmpKhongPu;
							}
						}
					}
					//In ra hương dẫn trích lần lượt từng loại
					sHuongdan += "Trích lần lượt mỗi dung dịch rồi cho tác dụng với tất cả các chất còn lại\n";
					//In nếu có hiện tượng
					sHuongdan += "Nếu ở lượt thí nghiệm nào ta thấy:" + "\n";
					// Only sign lists of size 1 or 2 produce a line. Longer lists print nothing.
					for(int i=0;i<lstMaxDauhieu.size();i++) {
						ArrayList<String> tmpDauhieu = lstMaxDauhieu.get(i);
						if(tmpDauhieu.size() == 1) {
							sHuongdan += "1 lọ có " + tmpDauhieu.get(0) + "\n";
						}
						if(tmpDauhieu.size() == 2) {
							if(tmpDauhieu.get(0).equals(tmpDauhieu.get(1))) {
								sHuongdan += "Lọ có 2 " + tmpDauhieu.get(0) + "\n";
							}else {
								sHuongdan += "1 lọ vừa có " + tmpDauhieu.get(0) + " vừa có " + tmpDauhieu.get(1) + "\n";
							}
						}
					}
					//Thêm chất ở vị trí index vào phần hướng dẫn
					tmpChat1 = lstHopchat.get(index);
					sHuongdan += "Thì chất thêm vào là:" + tmpChat1.sCongthuc + "\n";
					lstHopchat.remove(index);
					//Tạo các class để lưu hợp chất
					CMuoi MuoiBari = null,MuoiCacbonat = null,TaoBazoKettua = null,BacNitrat = null;
					CAxit AxitSunfuarit = null;
					CBazo BariHidroxit = null,KettuaBazo = null;
					// This is a special case: 3 compounds, one distinct sign, and one bottle that
					// does not react. The sign shows the pair but not which is which, so both are
					// named together, and heating tells a salt (leaves residue) from an acid or
					// base (evaporates fully).
					if(lstMaxDauhieu.size() == 1 && size == 3 && nKhongPu == 1) {
						/*Phù hợp khi:Chỉ có một dấu hiệu 
						 * và tập hợp ban đầu có 3 chất và có 1 chất không phản ứng*/		
						//In ra hương dẫn trích lần lượt từng loại
						sHuongdan = "Trích lần lượt mỗi dung dịch rồi cho tác dụng với tất cả các chất còn lại\n";
						sHuongdan += "Nếu ở lượt thí nghiệm nào ta thấy:" + "\n";
						ArrayList<String> tmpDauhieu = lstMaxDauhieu.get(0);
						if(tmpDauhieu.size() == 1) {
							sHuongdan += "1 lọ có " + tmpDauhieu.get(0) + "\n";
						}
						if(tmpDauhieu.size() == 2) {
							if(tmpDauhieu.get(0).equals(tmpDauhieu.get(1))) {
								sHuongdan += "Lọ có 2 " + tmpDauhieu.get(0) + "\n";
							}else {
								sHuongdan += "1 lọ vừa có " + tmpDauhieu.get(0) + " vừa có " + tmpDauhieu.get(1) + "\n";
							}
						}
						//Lấy một hiện tượng
						CTenchat_Va_Phanung tmpTenchat_Va_Phanung = lstTenVaPhanung.get(0);
						tmpChat2 = tmpTenchat_Va_Phanung.Hopchat;
						String sTemp = tmpTenchat_Va_Phanung.Hopchat.sCongthuc;
						sHuongdan += "Thì đó là:" + tmpChat1.sCongthuc + " và " + sTemp + "\n";
						//Xóa tmpChat2(sTemp) trong lstHopchat
						for(int i=0;i<lstHopchat.size();i++) {
							if(lstHopchat.get(i).sCongthuc.equals(sTemp)) {
								lstHopchat.remove(i);
								break;
							}
						}
						//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
						if(lstHopchat.size() == 1 && nKhongPu == 1) {
							sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
							lstHopchat.clear();
						}
						if(tmpChat1.Get_Class().equals("MUOI")) {
							if(tmpChat2.Get_Class().equals("BAZO") || tmpChat2.Get_Class().equals("AXIT")) {
								sHuongdan += "\n" + "Đun nóng 2 lọ " + tmpChat1.sCongthuc + " và " + tmpChat2.sCongthuc + " ta thấy lọ tan bay hơi hết là:" + tmpChat2.sCongthuc + "," + "lọ nào có cặn ở đáy ống nghiệm là:" + tmpChat1.sCongthuc + "\n";
							}
						}
						if(tmpChat2.Get_Class().equals("MUOI")) {
							if(tmpChat1.Get_Class().equals("BAZO") || tmpChat1.Get_Class().equals("AXIT")) {
								sHuongdan += "\n" + "Đun nóng 2 lọ " + tmpChat1.sCongthuc + " và " + tmpChat2.sCongthuc + " ta thấy lọ tan bay hơi hết là:" + tmpChat1.sCongthuc + "," + "lọ nào có cặn ở đáy ống nghiệm là:" + tmpChat2.sCongthuc + "\n";
							}
						}
						return sHuongdan;
					}else if (lstMaxDauhieu.size() == 1 && size > 3) {
						return "";
					}else {
						// Each kept sign names one bottle, prints its equations and removes that
						// bottle. Some identified compounds are kept as reagents for the follow-up
						// steps below.
						for(int i=0;i<lstMaxDauhieu.size();i++) {
							ArrayList<String> tmpDauhieu = lstMaxDauhieu.get(i);
							CTenchat_Va_Phanung tmpTenchat_Va_Phanung = lstTenVaPhanung.get(i);
							String sTemp = tmpTenchat_Va_Phanung.Hopchat.sCongthuc;
							if(tmpDauhieu.size() == 1) {
								sHuongdan += "Lọ có " + tmpDauhieu.get(0) + " là " + sTemp + "\n";
							}
							if(tmpDauhieu.size() == 2) {
								if(tmpDauhieu.get(0).equals(tmpDauhieu.get(1))) {
									sHuongdan += "Lọ có 2 " + tmpDauhieu.get(0) + " là " + sTemp + "\n";
								}else {
									sHuongdan += "Lọ vừa có " +tmpDauhieu.get(0) + " vừa có " + tmpDauhieu.get(1) + " là " + sTemp + "\n";
								}
							}
							//In các phương trình hóa học
							ArrayList<CPhan_ung> lstPhanung = tmpTenchat_Va_Phanung.lstPhanung;
							for(int j=0;j<lstPhanung.size();j++) {
								CPhan_ung tmpPhanung = lstPhanung.get(j);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							}
							//Xóa tmpChat2(sTemp) trong lstHopchat
							for(int i1=0;i1<lstHopchat.size();i1++) {
								if(lstHopchat.get(i1).sCongthuc.equals(sTemp)) {
									lstHopchat.remove(i1);
									break;
								}
							}
							// Exact formulas decide which later step a compound can serve. Other
							// salts are sorted by containing Ba, by carbonate, and by metal
							// iVitri.
							if(sTemp.equals("H₂SO₄")) {
								AxitSunfuarit = (CAxit) tmpTenchat_Va_Phanung.Hopchat;
							}else {
								if(sTemp.equals("Ba(OH)₂")) {
									BariHidroxit = (CBazo) tmpTenchat_Va_Phanung.Hopchat;
								}else {
									if(sTemp.equals("AgNO₃")) {
										BacNitrat = (CMuoi)tmpTenchat_Va_Phanung.Hopchat;
									}else {
										if(sTemp.indexOf("Ba") >= 0 && tmpTenchat_Va_Phanung.Hopchat.Get_Class().equals("MUOI")) {
											MuoiBari = (CMuoi)tmpTenchat_Va_Phanung.Hopchat;
										}else {
											if(sTemp.indexOf("CO₃") >= 0 && tmpTenchat_Va_Phanung.Hopchat.Get_Class().equals("MUOI")) {
												MuoiCacbonat = (CMuoi)tmpTenchat_Va_Phanung.Hopchat;
											}else {
												//Nếu là muối của kim loại kém hoạt động thì tạo bazo kết tủa
												if(tmpTenchat_Va_Phanung.Hopchat.Get_Class().equals("MUOI")  && tmpChat1.Get_Class().equals("BAZO")) {
													CMuoi tmpMuoi = (CMuoi)tmpTenchat_Va_Phanung.Hopchat;
													if(tmpMuoi.Get_Kimloai().iVitri > 3) {
														KettuaBazo = new CBazo(tmpMuoi.Get_Kimloai());
													}
												}else {
													if(tmpTenchat_Va_Phanung.Hopchat.Get_Class().equals("MUOI")) {
														CMuoi tmpMuoi = (CMuoi)tmpTenchat_Va_Phanung.Hopchat;
														if(tmpMuoi.Get_Kimloai().iVitri > 3) {
															TaoBazoKettua = tmpMuoi;
														}
													}
												}
											}
										}
									}
								}
							}
						}
						//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
						if(lstHopchat.size() == 1 && nKhongPu == 1) {
							sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
							lstHopchat.clear();
						}
						// The follow-up steps run in a fixed order: sulfate, barium, halide,
						// hydroxide, acid, then salts with iVitri above 3. Each step needs a
						// reagent set earlier, and the hydroxide step may supply BariHidroxit for
						// the last step, so reordering changes which bottles get named.
						int nCount = 0;
						//Sunfat
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).sCongthuc.indexOf("SO₄") >= 0) {
									nCount++;
									index = i;
								}
							}
							if(nCount == 1) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								if(BariHidroxit != null) {
									sHuongdan += "Cho Ba(OH)₂ vào các lọ còn lại nếu lọ nào có kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
									CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpHopchat,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
								}else {
									if(MuoiBari != null) {
										sHuongdan += "Cho " + MuoiBari.sCongthuc + " vào các lọ còn lại nếu lọ nào có kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
										CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpHopchat,lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
										lstHopchat.remove(index);
									}
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Bari
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).sCongthuc.indexOf("Ba") >= 0) {
									nCount++;
									index = i;
								}
							}
							if(nCount == 1) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								if(AxitSunfuarit != null) {
									sHuongdan += "Cho H₂SO₄ vào các lọ còn lại nếu lọ nào có kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
									CPhan_ung tmpPhanung = AxitSunfuarit.Tacdung(tmpHopchat,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Clorua
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).sCongthuc.indexOf("Cl") >= 0 || lstHopchat.get(i).sCongthuc.indexOf("Br") >= 0 || lstHopchat.get(i).sCongthuc.indexOf("I") >= 0) {
									nCount++;
									index = i;
								}
							}
							if(nCount == 1) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								if(BacNitrat != null) {
									sHuongdan += "Cho " + BacNitrat.sCongthuc + " vào các lọ còn lại nếu lọ nào có kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
									CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpHopchat,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Kiềm
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).sCongthuc.indexOf("OH") >= 0) {
									nCount++;
									index = i;
								}
							}
							if(nCount == 1) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								if(TaoBazoKettua != null) {
									sHuongdan += "Cho " + TaoBazoKettua.sCongthuc + " vào các lọ còn lại nếu lọ nào có kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
									CPhan_ung tmpPhanung = TaoBazoKettua.Tacdung(tmpHopchat,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									// The identified hydroxide becomes the base for the metal-salt
									// step when no Ba(OH)₂ was found before.
									if(BariHidroxit == null) {
										BariHidroxit = (CBazo)tmpHopchat;
									}
									lstHopchat.remove(index);
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Axit
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).Get_Class().equals("AXIT")) {
									nCount++;
									index = i;
								}
							}
							if(nCount == 1) {
								CHopchat tmpHopchat = lstHopchat.get(index);
								if(MuoiCacbonat != null) {
									sHuongdan += "Cho " + MuoiCacbonat.sCongthuc + " vào các lọ còn lại nếu lọ nào có khí thoát ra thì đó là:" + tmpHopchat.sCongthuc + "\n";
									CPhan_ung tmpPhanung = MuoiCacbonat.Tacdung(tmpHopchat,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
								}
								if(KettuaBazo != null) {
									if(tmpHopchat.sCongthuc.equals("H₂SO₄")) {
										sHuongdan += "Lọc lấy kết tủa " + KettuaBazo.sCongthuc + " cho vào các lọ còn lại nếu lọ nào làm tan kết tủa thì đó là:" + tmpHopchat.sCongthuc + "\n";
										CPhan_ung tmpPhanung = KettuaBazo.Tacdung(tmpHopchat,lstDieukien).get(0);
										sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
										lstHopchat.remove(index);
									}
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Muối Kim loại kém hoạt động
						if(lstHopchat.size() > 1) {
							nCount = 0;index = 0;	
							for(int i=0;i<lstHopchat.size();i++) {
								if(lstHopchat.get(i).Get_Class().equals("MUOI")) {
									if(lstHopchat.get(i).Get_Kimloai().iVitri > 3) {
										nCount++;
										index = i;
									}
								}
							}
							if(nCount == 1) {
								if(BariHidroxit != null) {
									sHuongdan += "Cho " + BariHidroxit.sCongthuc + " vào các lọ còn lại\n";
									CMuoi tmpMuoi = (CMuoi)lstHopchat.get(index);
									boolean tmpCoBac = false;
									if(tmpMuoi.sCongthuc.indexOf("Fe") >=0) {
										if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
											sHuongdan += "Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì đó là " + tmpMuoi.sCongthuc + "\n";
										}
										if(tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
											sHuongdan += "Nếu lọ nào có kết tủa nâu đỏ thì đó là " + tmpMuoi.sCongthuc + "\n";
										}
									}
									if(tmpMuoi.sCongthuc.indexOf("Cu") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa xanh lam thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Al") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa keo trắng(tan nếu " + BariHidroxit.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Zn") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng(tan nếu " + BariHidroxit.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Cr") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa xám(tan nếu " + BariHidroxit.sCongthuc + " dư) thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Mg") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng thì đó là " + tmpMuoi.sCongthuc + "\n";
									}
									if(tmpMuoi.sCongthuc.indexOf("Ag") >=0) {
										sHuongdan += "Nếu lọ nào có kết tủa trắng,sau đó hóa đen thì đó là " + tmpMuoi.sCongthuc + "\n";
										tmpCoBac = true;
									}
									CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
									sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
									lstHopchat.remove(index);
									if(tmpCoBac == true) {
										sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
									}
								}
							}
							//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
							if(lstHopchat.size() == 1 && nKhongPu == 1) {
								sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
								lstHopchat.clear();
							}
						}
						//Nếu chỉ còn lại một lọ(không phản ứng) thì in ra luôn
						if(lstHopchat.size() == 1 && nKhongPu == 1) {
							sHuongdan += "Lọ không phản ứng là:" + lstHopchat.get(0).sCongthuc;
							lstHopchat.clear();
						}
					}
				}
			}
			
		}
		// This is reached for size 1 or less, for type 1, for types other than 1 and 2, and at the
		// end of the general path.
		return sHuongdan;
	}
}
