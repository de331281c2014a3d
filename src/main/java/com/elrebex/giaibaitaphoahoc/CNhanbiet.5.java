package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {

    /**
     * Builds a step-by-step guide for telling apart a set of gas samples, using the single
     * substances and compounds created for each sample.
     */
    public static String Nhan_biet_Chatkhi(ArrayList<CDulieu> ChitietNhap, int Loaichat, CDulieu Thuocthu) {
        ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<>();
        ArrayList<CHopchat> lstHopchat = new ArrayList<>();
        int i, j;
        int size = ChitietNhap.size();
        String sHuongdan = "";
        // A single sample, or none, needs no guide, so an empty string is returned.
        if (size > 1) {
            for (i = 0; i < size; i++) {
                CDulieu tmpNhap = ChitietNhap.get(i);
                String tmp = tmpNhap.sName;
                CListHonhop Honhop = CData.Tao_Chat(tmp);
                // When any sample name cannot be built, the method returns at once. Nothing has
                // been appended yet at this point, so the result is an empty guide.
                if (Honhop == null) {
                    return sHuongdan;
                }
                if (Honhop.Donchat != null) {
                    lstDonchat.add(Honhop.Donchat);
                }
                if (Honhop.Hopchat != null) {
                    lstHopchat.add(Honhop.Hopchat);
                }
            }
            int count = 0;
            //Tìm clo
            if (lstDonchat.size() > 0) {
                for (i = 0; i < lstDonchat.size(); i++) {
                    if (lstDonchat.get(i).Get_CongthucPT().equals("Cl₂")) {
                        sHuongdan += "Ta quan sát thấy lọ khí nào có màu vàng lục là Cl₂\n";
                        count++;
                        lstDonchat.remove(i);
                        break;
                    }
                }
            }
            //Tìm Flo
            if (lstDonchat.size() > 0) {
                for (i = 0; i < lstDonchat.size(); i++) {
                    if (lstDonchat.get(i).Get_CongthucPT().equals("F₂")) {
                        sHuongdan += "Lọ khí nào có màu lục nhạt là F₂\n";
                        count++;
                        lstDonchat.remove(i);
                        break;
                    }
                }
            }
            //Tìm H2S
            if (lstHopchat.size() > 0) {
                for (i = 0; i < lstHopchat.size(); i++) {
                    if (lstHopchat.get(i).sCongthuc.equals("H₂S")) {
                        // The first instruction to be written refers to all jars. Later ones refer
                        // to the remaining jars. For H₂S both branches use the same text.
                        if (sHuongdan.isEmpty()) {
                            sHuongdan= "Dẫn lần lượt các khí trong các lọ vào dung dịch Pb(NO₃)₂ nếu lọ nào có kết tủa đen thì đó là:H₂S\n";
                        }
                        else {
                            sHuongdan += "Dẫn lần lượt các khí trong các lọ vào dung dịch Pb(NO₃)₂ nếu lọ nào có kết tủa đen thì đó là:H₂S\n";
                        }
                        sHuongdan += "H₂S + Pb(NO₃)₂ → PbS↓ + 2HNO₃\n";
                        lstHopchat.remove(i);
                        count++;
                        break;
                    }
                }
                //xét SO₂
                if (count < (size - 1)) {
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("SO₂")) {
                            // The opening wording also offers KMnO₄, but the wording used after
                            // earlier steps does not.
                            if (sHuongdan.isEmpty()) {
                                sHuongdan= "Cho lần lượt các khí trong lọ vào dung dịch Brom nếu lọ nào làm mất màu dung dịch brom thì đó là:SO₂ (có thể dùng thuốc tím KMnO₄).\n";
                            }
                            else {
                                sHuongdan += "Cho lần lượt các khí trong lọ còn lại vào dung dịch Brom nếu lọ nào làm mất màu dung dịch brom thì đó là:SO₂\n";
                            }
                            sHuongdan += "SO₂ + Br₂ + H₂O → 2HBr + H₂SO₄\n";
                            lstHopchat.remove(i);
                            count++;
                            break;
                        }
                    }
                }
                //xét SO3
                if (count < (size - 1)) {
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("SO₃")) {
                            if (sHuongdan.isEmpty()) {
                                sHuongdan= "Cho lần lượt các lọ vào dung dịch BaCl₂ nếu lọ nào có kết tủa thì đó là:SO₃\n";
                            }
                            else {
                                sHuongdan += "Cho lần lượt các lọ còn lại vào dung dịch BaCl₂ nếu lọ nào có kết tủa thì đó là:SO₃\n";
                            }
                            sHuongdan += "SO₃ + BaCl₂ + H₂O → BaSO₄ + 2HCl\n";
                            lstHopchat.remove(i);
                            count++;
                            break;
                        }
                    }
                }
                //xét CO2
                if (count < (size - 1)) {
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("CO₂")) {
                            if (sHuongdan.isEmpty()) {
                                sHuongdan += "Cho lần lượt các lọ vào dung dịch nước vôi trong nếu lọ nào làm đục nước vôi trong thì đó là:CO₂\n";
                            }
                            else {
                                sHuongdan += "Cho lần lượt các lọ còn lại vào dung dịch nước vôi trong nếu lọ nào làm đục nước vôi trong thì đó là:CO₂\n";
                            }
                            sHuongdan += "CO₂ + Ca(OH)₂ → CaCO₃↓ + H₂O\n";
                            lstHopchat.remove(i);
                            count++;
                            break;
                        }
                    }
                }
                //xét CO
                if (count < (size - 1)) {
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("CO")) {
                            //Tìm xem trong các lọ còn có H₂ không
                            int tmpOxi = 0;
                            int tmpH2 = 0;
                            if (lstDonchat.size() > 0) {
                                for (j = 0; j < lstDonchat.size(); j++) {
                                    // The hydrogen entry is matched by Get_Congthuc against "H",
                                    // while the other single-substance tests compare
                                    // Get_CongthucPT.
                                    if (lstDonchat.get(j).Get_Congthuc().equals("H")) {
                                        tmpH2 = 1;
                                        tmpOxi = j;
                                        break;
                                    }
                                }
                            }
                            // With no H₂ left, CuO reduction tells CO apart. When H₂ is also
                            // present, both give a positive CuO result, so burning and limewater
                            // are used instead.
                            if (tmpH2 == 0) {
                                sHuongdan += "Cho lần lượt các lọ còn lại đun nóng với bột CuO(đen) nếu lọ nào làm mất màu đen của bột CuO và tạo Cu(đỏ) thì đó là:CO\n";
                                sHuongdan += "CO + CuO → Cu + CO₂\n";
                                lstHopchat.remove(i);
                                count++;
                                break;
                            }
                            else {
                                sHuongdan += "Đốt các lọ còn lại và dẫn khí sp qua nước vôi trong khí làm đục nước vôi thì đó là CO₂ → lọ ban đầu là CO,khí không phản ứng là hơi nước → lọ ban đầu là H₂\n";
                                sHuongdan += "CO + O₂ → CO₂\n";
                                sHuongdan += "CO₂ + Ca(OH)₂ → CaCO₃↓ + H₂O\n";
                                sHuongdan += "H₂ + O₂ → H₂O\n";
                                lstHopchat.remove(i);
                                lstDonchat.remove(tmpOxi);
                                count += 2;
                                break;
                            }
                        }
                    }
                }
                //xét NO
                if (count < (size - 1)) {
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("NO")) {

                            sHuongdan += "Lọ nào có khí hóa nâu ngoài không khí là:NO\n";
                            sHuongdan += "2NO + O₂ → 2NO₂\n";
                            lstHopchat.remove(i);
                            count++;
                            break;
                        }
                    }
                }
                //Xét NO2
                if (count < (size - 1)) {
                    int tmpCo = 0;
                    int tmpLoi = 0;
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("NO₂")) {
                            tmpCo = 1;
                            tmpLoi = i;
                            break;
                        }
                    }
                    // NO₂ and P₂O₅ both turn litmus red after passing through water. Each is
                    // described only when the other is absent. If both are present, neither is
                    // removed or counted.
                    if (tmpCo == 1) {
                        //Loại các trường hợp lọ cũng có khí P2O5 và NO2
                        for (i = 0; i < lstHopchat.size(); i++) {
                            if (lstHopchat.get(i).sCongthuc.equals("P₂O₅")) {
                                tmpCo = 0;
                            }
                        }
                        if (tmpCo == 1) {
                            sHuongdan += "Lọ nào khi dẫn vào H₂O tạo thành dd làm quỳ tím hóa đỏ là:NO₂\n";
                            sHuongdan += "3NO₂ + H₂O → 2HNO₃ + NO\n";
                            // The index from the first search is still valid because the P₂O₅ scan
                            // above does not modify the list.
                            lstHopchat.remove(tmpLoi);
                            count++;
                        }
                    }
                }
                //Xét P2O5
                if (count < (size - 1)) {
                    int tmpCo = 0;
                    int tmpLoi = 0;
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("P₂O₅")) {
                            tmpCo = 1;
                            tmpLoi = i;
                            break;
                        }
                    }
                    if (tmpCo == 1) {
                        //Loại các trường hợp lọ cũng có khí P2O5 và NO2
                        for (i = 0; i < lstHopchat.size(); i++) {
                            if (lstHopchat.get(i).sCongthuc.equals("NO₂")) {
                                tmpCo = 0;
                            }
                        }
                        if (tmpCo == 1) {
                            sHuongdan += "Lọ nào khi dẫn vào H₂O tạo thành dd làm quỳ tím hóa đỏ là:P₂O₅\n";
                            sHuongdan += "3P₂O₅ + H₂O → 2H₃PO₄ + NO\n";
                            lstHopchat.remove(tmpLoi);
                            count++;
                        }
                    }
                }
                //Xét HCl
                if (count < (size - 1)) {
                    int tmpCo = 0;
                    int tmpKq = 0;
                    for (i = 0; i < lstHopchat.size(); i++) {
                        if (lstHopchat.get(i).sCongthuc.equals("HCl")) {
                            tmpCo = 1;
                            tmpKq = i;
                            break;
                        }
                    }
                    if (tmpCo == 1) {
                        sHuongdan += "Lọ nào khi dẫn vào dd AgNO₃ tạo kết tủa thì đó là HCl\n";
                        sHuongdan += "HCl + AgNO₃ → AgCl↓ + HNO₃\n";
                        lstHopchat.remove(tmpKq);
                        count++;
                    }
                }
                // Reached once every sample but one has its own test. The last sample is named by
                // elimination from whichever list still holds exactly one entry. With 4 samples, 3
                // matched tests set count to 3, and this block raises it to 4.
                if (count == size - 1) {
                    //Phát hiện còn sót 1 lọ không xác định nhưng xác định được bằng cách loại trừ
                    if (lstHopchat.size() == 1) {
                        // No newline is added here. When both lists hold one entry, both are
                        // appended.
                        sHuongdan = sHuongdan + "Còn lại là:" + lstHopchat.get(0).sCongthuc;
                    }
                    if (lstDonchat.size() == 1) {
                        sHuongdan = sHuongdan + "Còn lại là:" + lstDonchat.get(0).Get_CongthucPT();
                    }
                    count++;
                }
            }
        }
        return sHuongdan;
    }
}
