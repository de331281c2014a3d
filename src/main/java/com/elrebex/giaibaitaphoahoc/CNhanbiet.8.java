package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Builds Vietnamese identification instructions for sets of chemical substances, one text line per
 * observation or equation.
 */
public class CNhanbiet {
	// Builds the step-by-step instructions for telling a set of solid substances apart
	public static String Nhanbiet_Chatran(ArrayList<CDulieu> ChitietNhap, int Loaichat, CDulieu Thuocthu, int Loaithuocthu){
		CHonhop Honhop = null;
		ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
		ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
		int size = ChitietNhap.size();
		String sHuongdan = "";
		ArrayList<CPhikim> lstPhikim = new ArrayList<CPhikim>();
		ArrayList<CKimloai> lstKimloai = new ArrayList<CKimloai>();
		ArrayList<CKimloai> lstKimloaiKiem = new ArrayList<CKimloai>();
		ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
		ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
		ArrayList<CBazo> lstBazo = new ArrayList<CBazo>();		
		ArrayList<COxitKimloai> lstOKimloai = new ArrayList<COxitKimloai>();
		ArrayList<COxitPhikim> lstOPhikim = new ArrayList<COxitPhikim>();
		ArrayList<COxitKimloai> lstOKimloaiKiem = new ArrayList<COxitKimloai>();
		ArrayList<CHopchat> lstMauxanh = new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstMaudo = new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstKhongmau = new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstMautrang = new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstKhongtan = new ArrayList<CHopchat>();
		ArrayList<CHopchat> lstTan = new ArrayList<CHopchat>();
		CBazo tmpBazo = null;
		ArrayList<String> lstDieukien = new ArrayList<String>();
		lstDieukien.add("Dung dịch");
		int i;
		if (size > 1) {
			for (i = 0; i < size; i++) {
				CDulieu tmpNhap = ChitietNhap.get(i);
				String tmp = tmpNhap.sName;
				CListHonhop tmpHonhop = CData.Tao_Chat(tmp);
				if (tmpHonhop == null) {
					// If any entered name cannot be turned into a substance, the method returns an
					// empty string at once, with no partial instructions.
					return sHuongdan;
				}
				if (tmpHonhop.Donchat != null)
					lstDonchat.add(tmpHonhop.Donchat);
				if (tmpHonhop.Hopchat != null)
					lstHopchat.add(tmpHonhop.Hopchat);
			}
			if (Loaichat == 1) {
				Honhop = new CHonhop(lstDonchat, lstHopchat);
			}
		}

		// Sochat is compared with the sizes of the per-class lists below. A strategy is chosen
		// only when those classes together account for every substance.
		int Sochat = Honhop.Get_Sochat();
		if (Honhop.lstDonchat != null && Honhop.lstDonchat.size() > 0) {
			for (i = 0; i < Honhop.lstDonchat.size(); i++) {
				if (Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI")) {
					lstKimloai.add((CKimloai) Honhop.lstDonchat.get(i));
				}
				if (Honhop.lstDonchat.get(i).Get_Class().equals("PHIKIM")) {
					lstPhikim.add((CPhikim) Honhop.lstDonchat.get(i));
				}
			}
		}
		if (Honhop.lstHopchat != null && Honhop.lstHopchat.size() > 0) {
			for (i = 0; i < Honhop.lstHopchat.size(); i++) {
				if (Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI")) {
					lstOKimloai.add((COxitKimloai) Honhop.lstHopchat.get(i));
				} else if (Honhop.lstHopchat.get(i).Get_Class()
						.equals("OXITPHIKIM")) {
					lstOPhikim.add((COxitPhikim) Honhop.lstHopchat.get(i));
				} else if (Honhop.lstHopchat.get(i).Get_Class().equals("MUOI")) {
					lstMuoi.add((CMuoi) Honhop.lstHopchat.get(i));
				} else if (Honhop.lstHopchat.get(i).Get_Class().equals("BAZO")) {
					lstBazo.add((CBazo) Honhop.lstHopchat.get(i));
				}
			}
		}
		int count = 0;
		int flag = 0;
			// For reagent type 4, if no branch matches (including a reagent other than H₂O), the
			// result stays empty.
			if (Loaithuocthu == 4) {
				if (lstKimloai.size() == Sochat) {
					sHuongdan = Nhanbiet_Kimloai(Honhop, Thuocthu, Loaithuocthu);
				} else if (lstMuoi.size() == Sochat) {
					sHuongdan = Nhan_biet_Muoikhan(ChitietNhap, Loaichat,
							Thuocthu, Loaithuocthu);
				} else if (lstKimloai.size() + lstOKimloai.size() == Sochat) {
					sHuongdan = Nhanbiet_Kimloai_OxitKimloai(Honhop, Thuocthu,
							Loaithuocthu);
				} else if(Thuocthu.sName.equals("H₂O")){
					sHuongdan = Nhanbiet_Nhieuloai_Chatran(Honhop);
				}
			}

		if (Loaithuocthu == 5) {

			// Metal oxides whose metal has iVitri above 3 count as not dissolving. This split only
			// matters for the mixed-solubility check further down.
			for (int j = 0; j < lstOKimloai.size(); j++) {
				if (lstOKimloai.get(j).Get_Kimloai().iVitri > 3) {
					lstKhongtan.add(lstOKimloai.get(j));
				} else {
					lstTan.add(lstOKimloai.get(j));
				}
			}
			for (int j = 0; j < lstMuoi.size(); j++) {
				// Here iTan == 1 marks an insoluble salt or base.
				if (lstMuoi.get(j).iTan == 1) {
					lstKhongtan.add(lstMuoi.get(j));
				} else {
					lstTan.add(lstMuoi.get(j));
				}
			}
			if (lstOPhikim.size() > 0) {
				for (int j = 0; j < lstOPhikim.size(); j++) {
					lstTan.add(lstOPhikim.get(j));
				}
			}
			if (lstBazo.size() > 0) {
				for (int j = 0; j < lstBazo.size(); j++) {
					if (lstBazo.get(j).iTan == 1) {
						lstKhongtan.add(lstBazo.get(j));
					} else {
						lstTan.add(lstBazo.get(j));
					}
				}
			}
			// The order of this chain matters. Single-class checks come first, so an all-metal set
			// goes to Nhanbiet_Kimloai even though "metal + nonmetal" would also match with zero
			// nonmetals.
			if (lstKimloai.size() == Sochat) {
				sHuongdan = Nhanbiet_Kimloai(Honhop, Thuocthu, Loaithuocthu);
			} else if (lstOKimloai.size() == Sochat) {
				sHuongdan = Nhanbiet_OxitKimloai(Honhop, Loaithuocthu);
			}
			else if (lstMuoi.size() == Sochat) {
				sHuongdan = Nhanbiet_Muoi(Honhop, Loaithuocthu);
			} else if (lstKimloai.size() + lstPhikim.size() == Sochat) {
				sHuongdan = Nhanbiet_Kimloai_Phikim(Honhop, Loaithuocthu);
			} else if (lstOPhikim.size() + lstOKimloai.size() == Sochat) {
				sHuongdan = Nhanbiet_OxitKimloai_OxitPhikim(Honhop,
						Loaithuocthu);
			} else if (lstKimloai.size() + lstOKimloai.size() == Sochat) {
				sHuongdan = Nhanbiet_Kimloai_OxitKimloai(Honhop, Thuocthu,
						Loaithuocthu);
			} else if (lstKimloai.size() + lstOKimloai.size() + lstMuoi.size() == Sochat
					&& lstKimloai.size() > 0 && lstOKimloai.size() > 0
					&& lstMuoi.size() > 0) {
				// Only exactly one metal, one metal oxide and one salt are handled. Other counts
				// of this mix add nothing, and they never reach the solubility branch below.
				if (lstKimloai.size() == 1 && lstOKimloai.size() == 1
						&& lstMuoi.size() == 1) {
					if (lstKimloai.get(0).Get_Congthuc().equals("Fe")
							&& lstOKimloai.get(0).sCongthuc.indexOf("Fe") >= 0
							&& lstMuoi.get(0).sCongthuc.equals("FeS")) {
						sHuongdan += "Cho các chất rắn vào dung dịch HCl ta thấy:\n";
						sHuongdan += "Chất rắn nào tan và có khí không mùi thoát ra là:Fe\n";
						sHuongdan += "Fe + 2HCl → FeCl₂ + H₂\n";
						sHuongdan += "Chất rắn nào tan và có khí mùi trứng thối thoát ra là:FeS\n";
						sHuongdan += "FeS + 2HCl → FeCl₂ + H₂S\n";
						sHuongdan += "Chất rắn nào tan và không có khí thoát ra là:"
								+ lstOKimloai.get(0).sCongthuc;
					} else if (lstMuoi.get(0).GocAxit.sCongthuc.equals("S")) {
						sHuongdan += "Cho các chất rắn vào dung dịch HCl ta thấy:\n";
						sHuongdan += "Chất rắn nào tan và có khí mùi trứng thối thoát ra là:"
								+ lstMuoi.get(0).sCongthuc + "\n";
						// Tao phan ung
						CGocAxit gAxit = null;
						// HCl is built from the chloride radical found in the shared radical list
						// by its formula "Cl".
						for (int j = 0; j < CData.ListGocAxit.GocAxit.size(); j++) {
							if (CData.ListGocAxit.GocAxit.get(j).sCongthuc
									.equals("Cl")) {
								gAxit = CData.ListGocAxit.GocAxit.get(j);
								break;
							}
						}
						CAxit AxitClohidrit = new CAxit(gAxit);
						// Only the first reaction returned by Tacdung is printed.
						CPhan_ung tmpPhanung = (CPhan_ung) lstMuoi.get(0)
								.Tacdung(AxitClohidrit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						sHuongdan += "Chất rắn nào tan và không có khí thoát ra là:"
								+ lstOKimloai.get(0).sCongthuc + "\n";
						CPhan_ung tmpPhanung1 = (CPhan_ung) lstOKimloai.get(0)
								.Tacdung(AxitClohidrit, lstDieukien).get(0);
						sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						sHuongdan += "Còn lại là:" + lstKimloai.get(0).Get_Congthuc();
					}

				}
			}
			else if (lstKhongtan.size() > 0 && lstTan.size() > 0) {
				sHuongdan = Nhanbiet_Nhieuloai_Chatran(Honhop);
			} else {
				// Tac dung voi nuoc
				CKimloai tmpKimloai;
				if (lstKimloai.size() > 0) {
					int count1 = 0;
					int index = 0;
					for (int j = 0; j < lstKimloai.size(); j++) {
						// Tim kim loai kiem
						if (lstKimloai.get(j).iVitri < 4
								&& lstKimloai.get(j).iVitri > -1) {
							count1++;
							index = j;
						    lstKimloaiKiem.add(lstKimloai.get(j));
						}
					}
					if (count1 == 1) {
						tmpKimloai = lstKimloai.get(index);
						sHuongdan += "Hòa tan các chất rắn vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"
								+ tmpKimloai.Get_CongthucPT() + "\n";
						CNuoc Nuoc = new CNuoc();
						CPhan_ung tmpPhanung = (CPhan_ung) tmpKimloai.Tacdung(Nuoc,
								lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						// count tracks how many substances have been identified. flag records
						// whether the "dissolve in water" heading has already been written, so it
						// appears once.
						count++;
						lstKimloai.remove(index);
						flag = 1;
						// The base formed here is kept so a later step can use it to tell Al₂O₃
						// from MgO.
						tmpBazo = new CBazo(tmpKimloai);
					}
				}
				// tan trong nuoc
				if (lstOKimloai.size() > 0) {
					COxitKimloai tmpOKimloai;
					for (int j = 0; j < lstOKimloai.size(); j++) {
						// Kim loai Kiem
						if (lstOKimloai.get(j).Get_Kimloai().iVitri < 4
								&& lstOKimloai.get(j).Get_Kimloai().iVitri > -1) {
							tmpOKimloai = lstOKimloai.get(j);
							if (flag == 0) {
								sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
								flag = 1;
							}
							// CaO is named directly by its cloudy solution. Other water-soluble
							// oxides are moved to lstOKimloaiKiem for the litmus steps.
							if (tmpOKimloai.sCongthuc.equals("CaO")) {
								sHuongdan += "Nếu chất nào tan tạo dung dịch đục thì đó là:"
										+ tmpOKimloai.sCongthuc + "\n";
								count++;
								CNuoc Nuoc = new CNuoc();
								CPhan_ung tmpPhanung = (CPhan_ung) tmpOKimloai.Tacdung(
										Nuoc, lstDieukien).get(0);
								sHuongdan += tmpPhanung
										.In_Phuongtrinh_Nhanbiet() + "\n";
								// Decrementing j after remove keeps the loop on the element that
								// shifted into this index.
								lstOKimloai.remove(j);
								j--;
							} else {
								lstOKimloaiKiem.add(tmpOKimloai);
								lstOKimloai.remove(j);
								j--;
							}
						}
					}
				}
				if (lstMuoi.size() > 0) {
					for (int j = 0; j < lstMuoi.size(); j++) {
						if (lstMuoi.get(j).iTan == 1) {
							lstKettua.add(lstMuoi.get(j));
							lstMuoi.remove(j);
							j--;
						}
					}
					if (flag == 0) {
						sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
						flag = 1;
					}
					// A single insoluble salt is named only if no metal oxides remain, since those
					// would also stay undissolved.
					if (lstKettua.size() == 1 && lstOKimloai.size() == 0) {
						sHuongdan += "Chất nào không tan là:"
								+ lstKettua.get(0).sCongthuc + "\n";
						lstKettua.remove(0);
						count++;
					}
					// With several insoluble salts, they are listed together with any remaining
					// metal oxides and none is counted as identified.
					if (lstKettua.size() > 1) {
						String sTemp = "";
						for (int j = 0; j < lstKettua.size(); j++) {
							sTemp += lstKettua.get(j).sCongthuc;
							if (j < lstKettua.size() - 1) {
								sTemp += ",";
							}
						}
						if (lstOKimloai.size() > 0) {
							sTemp += ",";
							for (int j = 0; j < lstOKimloai.size(); j++) {
								sTemp += lstOKimloai.get(j).sCongthuc;
								if (j < lstOKimloai.size() - 1) {
									sTemp += ",";
								}
							}
						}
						sHuongdan += "Các chất không tan là:" + sTemp + "\n";
					}
				}

				// Soluble salts are grouped by litmus colour only when more than one remains.
				if (lstMuoi.size() > 1) {
					for (int j = 0; j < lstMuoi.size(); j++) {
						CMuoi tmpChat = lstMuoi.get(j);
						if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Xanh)) {
							lstMauxanh.add(tmpChat);
						}
						if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Do)) {
							lstMaudo.add(tmpChat);
						}
						if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Khongdoi)) {
							lstKhongmau.add(tmpChat);
						}
					}
				}
				// Xac dinh phot pho tan
				COxitKimloai tmpOKimloai;
				COxitPhikim tmpOPhikim;
				// The litmus steps run only when P₂O₅ is the sole nonmetal oxide and no salt also
				// turns litmus red, so the red result is unique.
				if (lstOPhikim.size() == 1
						&& lstOPhikim.get(0).sCongthuc.equals("P₂O₅")) {
					tmpOPhikim = lstOPhikim.get(0);
					if (flag == 0) {
						sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
					}
					if (lstMaudo.size() == 0) {
						sHuongdan += "Nếu chất nào tan tạo dung dịch trong suốt làm đỏ quỳ tím thì đó là:P₂O₅\n";
						CNuoc Nuoc = new CNuoc();
						CPhan_ung tmpPhanung = (CPhan_ung) tmpOPhikim.Tacdung(Nuoc,
								lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						count++;
						lstOPhikim.remove(0);
						// The oxide is named by the blue result only when no salt also turns
						// litmus blue.
						if (lstOKimloaiKiem.size() == 1
								&& lstMauxanh.size() == 0) {
							sHuongdan += "Nếu chất nào tan tạo dung dịch trong suốt làm quỳ tím hóa xanh thì đó là:"
									+ lstOKimloaiKiem.get(0).sCongthuc + "\n";
							count++;
							tmpOKimloai = (COxitKimloai) lstOKimloaiKiem
									.get(0);
							// This reuses the water object created for the P₂O₅ equation.
							CPhan_ung tmpPhanung1 = (CPhan_ung) tmpOKimloai.Tacdung(Nuoc,
									lstDieukien).get(0);
							sHuongdan += tmpPhanung1
									.In_Phuongtrinh_Nhanbiet() + "\n";
							lstOKimloaiKiem.clear();
							// Drops the identified oxide from lstOKimloai so the HCl step does not
							// handle it again.
							for (int j = 0; j < lstOKimloai.size(); j++) {
								if (lstOKimloai.get(j).sCongthuc
										.equals(tmpOKimloai.Get_Congthuc())) {
									lstOKimloai.remove(j);
									break;
								}
							}
						}
						if (lstMauxanh.size() == 1 && lstOKimloaiKiem.size() == 0) {
							sHuongdan += "Nếu chất nào tan tạo dung dịch làm xanh quỳ tím thì đó là:"
									+ lstMauxanh.get(0).sCongthuc + "\n";
							count++;
							lstMauxanh.clear();
						}

						if (lstKhongmau.size() == 1) {
							sHuongdan += "Nếu chất nào tan tạo dung dịch trong suốt không làm quỳ tím đổi màu thì đó là:"
									+ lstKhongmau.get(0).sCongthuc + "\n";
							count++;
							lstKhongmau.clear();
						}
					}
				}
				// When no soluble salts remain, a single water-soluble oxide is named just by its
				// clear solution. Its base is saved in tmpBazo.
				if (lstOKimloaiKiem.size() == 1 && lstMuoi.size() == 0) {
					sHuongdan += "Nếu chất nào tạo dung dịch trong suốt thì đó là:"
							+ lstOKimloaiKiem.get(0).sCongthuc + "\n";
					count++;
					tmpOKimloai = (COxitKimloai) lstOKimloaiKiem.get(0);
					CNuoc Nuoc = new CNuoc();
					CPhan_ung tmpPhanung = (CPhan_ung) tmpOKimloai.Tacdung(Nuoc,
							lstDieukien).get(0);
					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
					lstOKimloaiKiem.clear();

					tmpBazo = new CBazo(tmpOKimloai.Get_Kimloai());

					for (int j = 0; j < lstOKimloai.size(); j++) {
						if (lstOKimloai.get(j).sCongthuc.equals(tmpOKimloai
								.Get_Congthuc())) {
							lstOKimloai.remove(j);
							break;
						}
					}
				}

				if (lstKimloai.size() > 0) {
					int count1 = 0;
					int index = 0;
					for (int j = 0; j < lstKimloai.size(); j++) {
						// Al or Zn is singled out with NaOH only when exactly one of them is
						// present.
						if (lstKimloai.get(j).Get_CongthucPT().equals("Al")
								|| lstKimloai.get(j).Get_CongthucPT()
										.equals("Zn")) {
							count1++;
							index = j;
						}
					}
					if (count1 == 1) {
						tmpKimloai = lstKimloai.get(index);
						sHuongdan += "Hòa tan các chất rắn vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"
								+ tmpKimloai.Get_CongthucPT() + "\n";
						CKimloai Natri = new CKimloai("Natri", "Na", 3, 1,
								23.0F);
						CBazo Bazo = new CBazo(Natri);
						CPhan_ung tmpPhanung = (CPhan_ung) tmpKimloai.Tacdung(Bazo,
								lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						count++;
						lstKimloai.remove(index);
					}
				}
				// Tac dung voi AxitClohidrit
				CGocAxit gAxit = null;
				for (int j = 0; j < CData.ListGocAxit.GocAxit.size(); j++) {
					if (CData.ListGocAxit.GocAxit.get(j).sCongthuc
							.equals("Cl")) {
						gAxit = CData.ListGocAxit.GocAxit.get(j);
						break;
					}
				}
				CAxit AxitClohidrit = new CAxit(gAxit);
				// flag is reset so the HCl heading is tracked independently of the water heading.
				flag = 0;
				if (lstKimloai.size() > 0) {
					int count1 = 0;
					int index = 0;
					for (int j = 0; j < lstKimloai.size(); j++) {
						// Metals with iVitri below 14 count as dissolving in HCl. Only a unique
						// one is named.
						if (lstKimloai.get(j).iVitri < 14) {
							count1++;
							index = j;
						}
					}
					if (count1 == 1) {
						tmpKimloai = lstKimloai.get(index);
						sHuongdan += "Hòa tan các chất rắn còn lại vào dung dịch HCl nếu chất nào tan và có khí thoát ra thì đó là:"
								+ tmpKimloai.Get_CongthucPT() + "\n";
						CPhan_ung tmpPhanung = (CPhan_ung) tmpKimloai.Tacdung(
								AxitClohidrit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						count++;
						lstKimloai.remove(index);
						flag = 1;
					}
				}
				// This step runs only with more than one metal oxide left.
				if (lstOKimloai.size() > 1) {
					if (flag == 0) {
						sHuongdan += "Cho các chất rắn còn lại tác dụng dung dịch HCl\n";
					}
					int j = 0;
					// Because j-- is followed by j++, j stays 0 and every pass takes the head of
					// the list until it is empty. Each oxide gets its observation and equation and
					// is counted.
					while (lstOKimloai.size() > 0) {
						String stemp = lstOKimloai.get(j).sCongthuc;
						COxitKimloai tmpOKimloai1 = (COxitKimloai) lstOKimloai
								.get(j);
						// MgO and Al₂O₃ give the same clear solution, so both are collected in
						// lstMautrang for the follow-up test.
						if (stemp.equals("MgO")) {
							sHuongdan += "Nếu lọ nào tạo dung dịch trong suốt thì đó là:"
									+ stemp + "\n";
							lstMautrang.add(tmpOKimloai1);
						}
						if (stemp.equals("Al₂O₃")) {
							sHuongdan += "Nếu lọ nào tạo dung dịch trong suốt thì đó là:"
									+ stemp + "\n";
							lstMautrang.add(tmpOKimloai1);
						}
						if (stemp.equals("Ag₂O")) {
							sHuongdan += "Nếu lọ nào có kết tủa trắng thì đó là:"
									+ stemp + "\n";
						}
						if (stemp.equals("CuO")) {
							sHuongdan += "Nếu lọ nào tạo dung dịch màu xanh thì đó là:"
									+ stemp + "\n";
						}
						if (stemp.equals("Fe₂O₃")) {
							sHuongdan += "Nếu lọ nào tạo dung dịch màu vàng nhạt thì đó là:"
									+ stemp + "\n";
						}
						if (stemp.equals("MnO₂")) {
							sHuongdan += "Nếu lọ nào có khí màu vàng thoát ra thì đó là:"
									+ stemp + "\n";
						}
						CPhan_ung tmpPhanung = (CPhan_ung) tmpOKimloai1.Tacdung(
								AxitClohidrit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						count++;
						lstOKimloai.remove(j);
						j--;
						j++;
					}
				}
				// Nhan biet 2 chat
				if (lstMautrang.size() == 2 && tmpBazo != null) {
					sHuongdan += "Cho " + tmpBazo.sCongthuc
							+ " đã tạo ra ở trên vào 2 lọ có dung dịch trong suốt,"
							+ "nếu lọ nào có kết tủa keo trắng (tan nếu "
							+ tmpBazo.sCongthuc + " dư) thì chất ban đầu là Al₂O₃\n";
					CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
					CMuoi tmpMuoi = new CMuoi(Nhom, gAxit);
					CPhan_ung tmpPhanung = (CPhan_ung) tmpBazo.Tacdung(tmpMuoi,
							lstDieukien).get(0);
					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
					lstMautrang.clear();
				}
			}
		}

		// When all but one substance is identified, the remaining metal or metal oxide is named by
		// elimination. For example, with Sochat 4 and count 3, the last one is printed as "Còn lại
		// là".
		if (count == Sochat - 1) {
			if (lstKimloai.size() == 1) {
				sHuongdan += "Còn lại là:" + lstKimloai.get(0).Get_CongthucPT()
						+ "\n";
			}
			if (lstOKimloai.size() == 1) {
				sHuongdan += "Còn lại là:" + lstOKimloai.get(0).Get_Congthuc()
						+ "\n";
			}
			int i1 = count + 1;
		}
		return sHuongdan;
	}
	
}
