package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Identification helpers for acids and bases: they sort the chosen reagents,
 * test which ones react, and build the guidance text shown to the user.
 */
public class CNhanbiet {
	// Nhận biết các axit, trả về chuỗi hướng dẫn
		public static String Nhan_biet_Axit(ArrayList<CDulieu> ChitietNhap,
				int Loaichat, CDulieu Thuocthu) {
			ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
			ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
			int size = ChitietNhap.size();
			String sHuongdan = "";
			// With fewer than two inputs there is nothing to tell apart, so the empty string is
			// returned.
			if (size > 1) {
				for (int i = 0; i < size; i++) {
					CDulieu tmpNhap = ChitietNhap.get(i);
					String tmp = tmpNhap.sName;
					CListHonhop Honhop = CData.Tao_Chat(tmp);
					if (Honhop == null) {
						// If any name cannot be turned into a substance, the whole result is
						// empty, even if earlier inputs were fine.
						return sHuongdan;
					}
					if (Honhop.Donchat != null) {
						lstDonchat.add(Honhop.Donchat);
					}
					if (Honhop.Hopchat != null) {
						lstHopchat.add(Honhop.Hopchat);
					}
				}
				ArrayList<CDungdich> lstDungdich = new ArrayList<CDungdich>();
				// From here on, size means the number of compounds. Single substances are left out
				// of every later check.
				size = lstHopchat.size();
				for (int i = 0; i < size; i++) {
					CDungdich Dungdich = new CDungdich(lstHopchat.get(i));
					lstDungdich.add(Dungdich);
				}
				int count = 0;
				if (lstDungdich != null) {
					// Lấy danh sách acid từ list các dd ban dầu
					ArrayList<CAxit> lstAxit = new ArrayList<CAxit>();
					for (int i = 0; i < lstDungdich.size(); i++) {
						CHopchat tmpChat = lstDungdich.get(i).Chattan;
						if (tmpChat.Get_Class().equals("AXIT")) {
							lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
						}
					}
					// Kiểm tra xem list chỉ toàn có Axit k ? nếu có thì chuyển
					// tiếp sang bước các
					if (lstAxit.size() == size) {
						int index = 0;
						int count1 = 0;
						// ,so axit
						for (int i = 0; i < lstAxit.size(); i++) {
							String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
							if (sGocAxit.equals("SO₄")) {
								count1++;
								index = i;
							}
						}
						// Only exactly one sulfate acid is handled. With two or more, neither is
						// named, and the CO₃ test is skipped too, because it only runs in this
						// branch.
						if (count1 == 1) {
							int count2 = 0;
							int index2 = 0;
							for (int i = 0; i < lstAxit.size(); i++) {
								String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
								if (sGocAxit.equals("CO₃")) {
									count2++;
									index2 = i;
								}
							}
							if (count2 == 1) {
								sHuongdan += "Cho lần lượt các dd vào dd Fe(OH)₂ nếu lọ nào có kết tủa thì đó là H₂CO₃\n";
								sHuongdan += "H₂CO₃ + Fe(OH)₂ → FeCO₃↓ + 2H₂O\n";
								count++;
								lstAxit.remove(index2);
								// Vị trí của SO₄ lùi lại khi chất đứng trước nó bị xoá
								if (index2 < index) {
									// Example: SO₄ at index 2 and CO₃ at index 0. After CO₃ is
									// removed, SO₄ sits at index 1.
									index--;
								}
							}
							sHuongdan += "Cho lần lượt các dd vào dd Ba(OH)₂ nếu lọ nào có kết tủa thì đó là H₂SO₄\n";
							sHuongdan += "H₂SO₄ + Ba(OH)₂ → BaSO₄↓ + 2H₂O\n";
							count++;
							lstAxit.remove(index);
						}
						// ,h2S
						if (count < size - 1) {
							count1 = 0;
							for (int i = 0; i < lstAxit.size(); i++) {
								String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
								if (sGocAxit.equals("S")) {
									count1++;
									index = i;
								}
							}
							if (count1 == 1) {
								sHuongdan += "Cho lần lượt các dd vào dd Pb(NO)₃₂ nếu lọ nào có kết tủa đen thì đó là H₂S\n";
								sHuongdan += "H₂S + Pb(NO₃)₂ → PbS↓ + 2HNO₃\n";
								count++;
								lstAxit.remove(index);
							}
						}
						// ,HCl and H3PO4
						if (count < size - 1) {
							count1 = 0;
							for (int i = 0; i < lstAxit.size(); i++) {
								String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
								if (sGocAxit.equals("Cl")) {
									count1++;
									index = i;
								}
							}
							if (count1 == 1) {
								sHuongdan += "Cho lần lượt các dd vào dd AgNO₃ nếu lọ nào có kết tủa trắng thì đó là HCl\n";
								sHuongdan += "HCl + AgNO₃ → AgCl↓ + HNO₃\n";
								count++;
								lstAxit.remove(index);
								// H3PO4 and HCl
								int count2 = 0;
								int index1 = 0;
								for (int i = 0; i < lstAxit.size(); i++) {
									String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
									if (sGocAxit.equals("PO₄")) {
										count2++;
										index1 = i;
									}
								}
								if (count2 == 1) {
									sHuongdan += "Nếu lọ nào có kết tủa vàng thì đó là H₃PO₄\n";
									sHuongdan += "H₃PO₄ + 3AgNO₃ → Ag₃PO₄↓ + 3HNO₃\n";
									count++;
									lstAxit.remove(index1);
								}

							} else {
								count1 = 0;
								for (int i = 0; i < lstAxit.size(); i++) {
									String sGocAxit = lstAxit.get(i).GocAxit.sCongthuc;
									if (sGocAxit.equals("PO₄")) {
										count1++;
										index = i;
									}
								}
								if (count1 == 1) {
									sHuongdan += "Cho lần lượt các dd vào dd AgNO₃ nếu lọ nào có kết tủa vàng thì đó là H₃PO₄\n";
									sHuongdan += "H₃PO₄ + 3AgNO₃ → Ag₃PO₄↓ + 3HNO₃\n";
									count++;
									lstAxit.remove(index);
								}
							}
						}
						// Kiem tra count so cuoi cung con lai la gi
						if (lstAxit.size() == 1) {
							sHuongdan += "Còn lại là:"
									+ lstAxit.get(0).sCongthuc + "\n";
							lstAxit.remove(0);
							count++;
						}
						return sHuongdan;
					}
				}
			}
			return sHuongdan;
		}
		// Nhận biết các bazo
		public  static GiatriTrave Nhan_biet_Bazo(
				ArrayList<CDulieu> ChitietNhap, int Loaichat, CDulieu Thuocthu) {
			GiatriTrave tmpTrave = new GiatriTrave();
			ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
			ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
			int size = ChitietNhap.size();
			String sHuongdan = "";
			if (size > 1) {
				for (int i = 0; i < size; i++) {
					CDulieu tmpNhap = ChitietNhap.get(i);
					String tmp = tmpNhap.sName;
					CListHonhop Honhop = CData.Tao_Chat(tmp);
					if (Honhop == null) {
						return tmpTrave;
					}
					if (Honhop.Donchat != null) {
						lstDonchat.add(Honhop.Donchat);
					}
					if (Honhop.Hopchat != null) {
						lstHopchat.add(Honhop.Hopchat);
					}
				}
				ArrayList<CDungdich> lstDungdich = new ArrayList<CDungdich>();
				size = lstHopchat.size();
				for (int i = 0; i < size; i++) {
					CDungdich Dungdich = new CDungdich(lstHopchat.get(i));
					lstDungdich.add(Dungdich);
				}
				int count = 0;
				ArrayList<String> lstDieukien = new ArrayList<String>();
				lstDieukien.add("Dung dịch");
				if (lstDungdich != null) {
					// Lấy danh sách Bazo từ list các dd ban dầu
					ArrayList<CBazo> lstBazo = new ArrayList<CBazo>();
					for (int i = 0; i < lstDungdich.size(); i++) {
						CHopchat tmpChat = lstDungdich.get(i).Chattan;
						if (tmpChat.Get_Class().equals("BAZO")) {
							lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
						}
					}
					// Kiểm tra xem list chỉ toàn có Bazo k ? nếu có thì chuyển
					// tiếp sang bước các
					if (lstBazo.size() == size) {
						int index = 0;
						int count1 = 0;
						// Dd bazo chứa ca,ba
						for (int i = 0; i < lstBazo.size(); i++) {
							String sKimloai = lstBazo.get(i).Kimloai
									.Get_Congthuc();
							if (sKimloai.equals("Ca") || sKimloai.equals("Ba")) {
								count1++;
								index = i;
							}
						}
						// Carbon dioxide picks out a base only when exactly one Ca or Ba base is
						// present.
						if (count1 == 1) {
							CBazo tmpBazo = lstBazo.get(index);
							// Tạo phi kim Cacbon để lập oxit CO₂
							CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4,
									12.0f);
							// Valence 4 is set so that the oxide built from carbon is CO₂.
							Cacbon.Set_Hoatri(4);
							COxitPhikim OPhikim = new COxitPhikim(Cacbon);

							sHuongdan += "Thổi khí CO₂ vào các dung dịch.nếu lọ nào tạo kết tủa thì đó là:"
									+ tmpBazo.sCongthuc + "\n";
							count++;
							CPhan_ung tmpPhanung = (CPhan_ung) OPhikim
									.Tacdung(tmpBazo, 0).get(0);
							sHuongdan += tmpPhanung
									.In_Phuongtrinh_Nhanbiet() + "\n";

							lstBazo.remove(index);
						}
						// Chỉ còn một lọ thì đó là chất còn lại
						if (lstBazo.size() == 1) {
							count++;
							sHuongdan += "Lọ còn lại là:"
									+ lstBazo.get(0).sCongthuc + "\n";
							lstBazo.clear();

						}
					}
					// Marked solved only when every compound was named. For example, two bases
					// with one Ca/Ba gives count 2, which equals size, so it is solved. Three
					// bases with one Ca/Ba leaves two unnamed, so it is not solved and no guidance
					// is returned.
					if (count == size) {
						// Đã giải được chưa?
						tmpTrave.Giaiduoc = true;
						tmpTrave.sHuongdan = sHuongdan;
					}
					return tmpTrave;
				}
			}
			return tmpTrave;
		}
	
}
