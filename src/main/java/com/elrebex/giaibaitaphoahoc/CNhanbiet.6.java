package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {
    // Nhận biết các dung dịch muối, trả về hướng dẫn nhận biết
    public static GiatriTrave Nhan_biet_Muoi(ArrayList<CDulieu> ChitietNhap, int Loaichat,
                                             CDulieu Thuocthu) {
        // The result keeps its defaults unless every input compound is named. Checks run in a
        // fixed order: carbonate, sulfide or sulfite with HCl; then silver; sulfate with BaCl₂;
        // halides with AgNO₃; hydrogen carbonate; and finally elimination of the last vial.
        GiatriTrave tmpTrave = new GiatriTrave(); // KẾt quả

        ArrayList<CChat_Hoa_Hoc> lstDonchat; // DS đơn chất
        lstDonchat = new ArrayList<CChat_Hoa_Hoc>();

        ArrayList<CHopchat> lstHopchat; // DS hợp chất
        lstHopchat = new ArrayList<CHopchat>();

        int size = ChitietNhap.size();
        // A single input needs no identification, so the default result is returned with Giaiduoc
        // unset.
        if (size <= 1) {
            // nhiều hơn 1 chất mới phải nhận biết
            return tmpTrave;
        }

        String sHuongdan = "";

        for (int i = 0; i < size; i++) {
            CDulieu tmpNhap = ChitietNhap.get(i);
            String tmp = tmpNhap.sName;
            CListHonhop Honhop = CData.Tao_Chat(tmp);
            // One unknown name aborts the whole run with the default result, even after other
            // names were parsed.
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

        // Tạo dung dịch
        ArrayList<CDungdich> lstDungdich;
        lstDungdich = new ArrayList<CDungdich>();
        // From here on, size is the number of compounds, not the number of inputs. The final count
        // == size test and every count < size - 1 guard compare against this value.
        size = lstHopchat.size();
        for (int i = 0; i < size; i++) {
            CDungdich Dungdich = new CDungdich(lstHopchat.get(i));
            lstDungdich.add(Dungdich);
        }
        // Điều kiện cho biết dd
        int count = 0;
        ArrayList<String> lstDieukien;
        lstDieukien = new ArrayList<String>();
        // This one-element condition list is passed to every Tacdung call below.
        lstDieukien.add("Dung dịch");

        if (lstDungdich != null) {
            ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();

            for (int i = 0; i < lstDungdich.size(); i++) {
                CHopchat tmpChat = lstDungdich.get(i).Chattan;
                if (tmpChat.Get_Class().equals("MUOI")) {
                    lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                }
            }
            // Only all-salt input is handled. If any compound is not of class MUOI, this block is
            // skipped, count stays 0 and the result is not solved.
            if (lstMuoi.size() == size) { // Trường hợp các chất toàn là muối
                // Check xem có Na2CO3 hay không
                int count1 = 0;
                int index = 0;
                // Every scan keeps the last matching index and acts only on exactly one match. Two
                // salts sharing a root are never named by that test, which leaves count short.
                for (int i = 0; i < lstMuoi.size(); i++) {
                    String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                    // indexOf matches any root whose formula contains CO₃, so an HCO₃ salt is
                    // counted as well. count1 == 2 below is the case of two such roots.
                    if (sGocAxit.indexOf("CO₃") >= 0) {
                        count1++;
                        index = i;
                    }
                }

                CMuoi tmpMuoi;
                if (count1 == 1) { // Có Na2CO3
                    CGocAxit gAxit = null;

                    // Tìm gốc Cl
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                    // gAxit stays null when CData.ListGocAxit holds no root with formula "Cl", and
                    // it is passed to CAxit unchanged. This HCl instance is reused for the
                    // sulfide, carbonate, silver and sulfite tests in this branch.
                    CAxit tmpAxit = new CAxit(gAxit); // Tạo Axit HCl

                    // Tìm ra xem sau Na2CO3 còn Na2S ko
                    int count2 = 0;
                    int index1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("S")) {
                            count2++;
                            index1 = i;
                        }
                    }
                    if (count2 == 1) {
                        tmpMuoi = lstMuoi.get(index1);

                        // The follow-up lines below drop the reagent name, so they must stay after
                        // this line, which names HCl.
                        sHuongdan = sHuongdan + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí mùi trứng"
                                + " thối thoát ra thì đó là:" + tmpMuoi.sCongthuc + "\n";
                        count++;

                        // Tacdung is expected to return at least one reaction. Only the first
                        // entry is cast to CPhan_ung and printed.
                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        // This counts the carbonate salt named on the next lines, so this block
                        // adds 2 in total.
                        count++;

                        // index still points at the carbonate salt from the first scan, because
                        // nothing has been removed from lstMuoi yet.
                        CMuoi tmpMuoi1 = lstMuoi.get(index);
                        sHuongdan = sHuongdan + "Lọ nào có khí không mùi thoát ra là:"
                                + tmpMuoi1.sCongthuc + "\n";

                        tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                        // Xoá 2 muối trên khỏi danh sách
                        for (int j = 0; j < lstMuoi.size(); j++) {
                            // Salts are matched by formula rather than index, since removing two
                            // entries by position would shift the second one. Duplicates of either
                            // formula are removed too.
                            if (lstMuoi.get(j).sCongthuc.equals(tmpMuoi.sCongthuc)
                                    || lstMuoi.get(j)
                                            .sCongthuc
                                            .equals(tmpMuoi1
                                                    .sCongthuc)) {
                                // Stepping back keeps the element that slid into slot j from being
                                // skipped.
                                lstMuoi.remove(j);
                                j--;
                            }
                        }
                    }

                    // This is not an else. After the branch above count2 is still 1, so this runs
                    // only when no S root was found. index is valid here because nothing was
                    // removed.
                    if (count2 == 0) {
                        tmpMuoi = lstMuoi.get(index);
                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí không mùi thoát ra thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";
                        count++;

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                        lstMuoi.remove(index);
                    }

                    // Each check rescans lstMuoi because earlier removals shift positions. count2
                    // and index1 are reused for the silver search.
                    count2 = 0; // Check xem có bạc hay không
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).Get_Kimloai().Get_Congthuc();
                        if (sGocAxit.equals("Ag")) {
                            count2++;
                            index1 = i;
                        }
                    }
                    if (count2 == 1) {
                        CMuoi tmpMuoi1 = lstMuoi.get(index1);
                        sHuongdan = sHuongdan + "Lọ nào có kết tủa trắng là:" + tmpMuoi1.sCongthuc
                                + "\n";

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
                        count++;
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        // The silver salt is removed before the chloride scan but is still held in
                        // tmpMuoi1, because it serves as the reagent for the remaining vials.
                        lstMuoi.remove(index1);
                        // Xoá Bạc nitrat

                        // Tìm ra xem sau AgCl còn NaCl ko
                        count1 = 0;
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("Cl")) {
                                count1++;
                                index = i;
                            }
                        }
                        if (count1 == 1) {
                            tmpMuoi = lstMuoi.get(index);
                            count++;
                            sHuongdan = sHuongdan + "Cho " + tmpMuoi1.sCongthuc
                                    + " vào các lọ còn lại lọ nào có kết tủa là:"
                                    + tmpMuoi.sCongthuc + "\n";
                            // The receiver here is the chloride salt, with the already removed
                            // silver salt as its partner.
                            tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(tmpMuoi1, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                            lstMuoi.remove(index);
                            // Xoá NaCl
                        }
                    }

                    // The sulfite test uses the same HCl and runs after the silver step, so it
                    // only sees salts not yet removed.
                    count2 = 0;
                    // Check xem có Na2SO3 hay không
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("SO₃")) {
                            count2++;
                            index1 = i;
                        }
                    }
                    if (count2 == 1) {
                        CMuoi tmpMuoi1 = lstMuoi.get(index1);
                        sHuongdan = sHuongdan + "Lọ nào có khí mùi hắc thoát ra là:"
                                + tmpMuoi1.sCongthuc + "\n";

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
                        count++;
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        lstMuoi.remove(index1);
                        // Xoá Na2SO3 khỏi Danh sách
                    }

                } else if (count1 == 2) {
                    // Có 2 muối chứa gốc CO₃ (CO₃ và HCO₃)
                    count1 = 0;
                    // Rescan with an exact match to pick the plain CO₃ salt out of the two. The
                    // other one stays in lstMuoi for the HCO₃ step further down.
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("CO₃")) {
                            count1++;
                            index = i;
                        }
                    }
                    if (count1 == 1) {
                        int index1 = 0;
                        // Check xem có SO4 hay không
                        int count2 = 0;
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("SO₄")) {
                                count2++;
                                index1 = i;
                            }
                        }
                        // With exactly one SO₄ and one CO₃ salt, BaCl₂ precipitates both. The HCl
                        // follow-up line tells them apart by which precipitate dissolves.
                        if (count2 == 1) { // có cả SO4 và CO3 thì dùng BaCl2
                            tmpMuoi = lstMuoi.get(index);
                            CMuoi tmpMuoi1 = lstMuoi.get(index1);

                            sHuongdan = sHuongdan
                                    + "Cho lần lượt các dd vào dd BaCl₂ nếu lọ nào có kkết tủa thì đó là:"
                                    + tmpMuoi.sCongthuc + " và " + tmpMuoi1.sCongthuc + "\n";

                            // Tạo Bari Clorua
                            CMuoi MuoiBari;
                            CGocAxit gAxit = null;
                            CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, (float) 137);
                            // Tìm gốc Cl
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            }
                            // gAxit is null here if no "Cl" root is listed, and it is passed to
                            // CMuoi unchanged.
                            MuoiBari = new CMuoi(Bari, gAxit); // Tạo Bari Clorua

                            CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                            tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi1, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                            sHuongdan = sHuongdan
                                    + "Sau đó ta cho 2 kết tủa tác dụng HCl, kết tủa nào tan thì chất ban đầu là:"
                                    + tmpMuoi.sCongthuc + "\n";
                            // One step for each of the two salts named by the BaCl₂ test.
                            count = count + 2;

                            // Xoá 2 muối trên khỏi danh sách
                            for (int j = 0; j < lstMuoi.size(); j++) {
                                if (lstMuoi.get(j).sCongthuc.equals(tmpMuoi.sCongthuc)
                                        || lstMuoi.get(j)
                                                .sCongthuc
                                                .equals(tmpMuoi1
                                                        .sCongthuc)) {
                                    lstMuoi.remove(j);
                                    j--;
                                }
                            }
                        } else {
                            // Without a single SO₄ salt, only the plain carbonate is named by HCl
                            // here. Its partner is left for the HCO₃ step, which runs after this
                            // salt has been removed.
                            tmpMuoi = lstMuoi.get(index);
                            sHuongdan = sHuongdan
                                    + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí không mùi thoát ra thì đó là:"
                                    + tmpMuoi.sCongthuc + "\n";
                            // Tạo HCl
                            CAxit tmpAxit;
                            CGocAxit gAxit = null;
                            // Tìm gốc Cl
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            }
                            tmpAxit = new CAxit(gAxit); // Tạo Axit HCl
                            count++;

                            CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            // The index is valid because this branch removed nothing before this
                            // point.
                            lstMuoi.remove(index);
                            // Xoá Na2CO3 khỏi dl
                        }
                    }
                } else {
                    // Không có muối cacbonat: kiểm tra muối sunfit
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.indexOf("SO₃") >= 0) {
                            count1++;
                            index = i;
                        }
                    }

                    // count1 carries over from the carbonate scan, so this sulfite branch runs
                    // only when no root containing CO₃ was found. With three or more such roots
                    // count1 is already above 1. indexOf again matches any root containing SO₃.
                    if (count1 == 1) {
                        // Tìm gốc Cl
                        CGocAxit gAxit = null;
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        CAxit tmpAxit = new CAxit(gAxit); // Tạo Axit HCl

                        int count2 = 0;
                        int index1 = 0;
                        // Tìm ra xem có Na2S không
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("S")) {
                                count2++;
                                index1 = i;
                            }
                        }
                        // Same pattern as the carbonate case: sulfide and sulfite are both named
                        // by the same HCl, which adds 2 to count.
                        if (count2 == 1) {
                            tmpMuoi = lstMuoi.get(index1);
                            sHuongdan = sHuongdan
                                    + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí mùi trứng"
                                    + " thối thoát ra thì đó là:"
                                    + tmpMuoi.sCongthuc
                                    + "\n";
                            count++;
                            CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            // index is still the sulfite position from the scan above, since
                            // nothing has been removed yet.
                            CMuoi tmpMuoi1 = lstMuoi.get(index);
                            sHuongdan = sHuongdan + "Lọ nào có khí mùi hắc thoát ra là:"
                                    + tmpMuoi1.sCongthuc + "\n";

                            tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                            // Xoá 2 muối trên khỏi danh sách
                            for (int j = 0; j < lstMuoi.size(); j++) {
                                if (lstMuoi.get(j).sCongthuc.equals(tmpMuoi.sCongthuc)
                                        || lstMuoi.get(j)
                                                .sCongthuc
                                                .equals(tmpMuoi1
                                                        .sCongthuc)) {
                                    lstMuoi.remove(j);
                                    j--;
                                }
                            }
                        }

                        // This is not an else. It runs only when the sulfide scan found nothing,
                        // so index is still valid.
                        if (count2 == 0) { // Không có Na2S
                            tmpMuoi = lstMuoi.get(index);

                            sHuongdan = sHuongdan
                                    + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí mùi hắc thoát ra thì đó là:"
                                    + tmpMuoi.sCongthuc + "\n";
                            count++;

                            CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            lstMuoi.remove(index);
                        }
                    }
                }

                // Check xem có Muối Sunfat hay không
                if (count < size - 1) {
                    count1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("SO₄")) {
                            count1++;
                            index = i;
                        }
                    }
                    if (count1 == 1) {
                        // Tạo Bari Clorua
                        CMuoi MuoiBari;
                        CGocAxit gAxit = null;
                        CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, (float) 137);
                        // Tìm gốc Cl
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        // BaCl₂ is built again because the earlier instance is out of scope. gAxit
                        // may be null as above.
                        MuoiBari = new CMuoi(Bari, gAxit); // Tạo Bari Clorua
                        tmpMuoi = lstMuoi.get(index);

                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd BaCl₂ nếu lọ nào có kết tủa thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";

                        CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        count++;
                        lstMuoi.remove(index);

                        // The same BaCl₂ solution is reused: after the sulfate salt is removed, a
                        // remaining silver salt is the one that precipitates.
                        count1 = 0;
                        // Check xem có Ag hay không
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).Get_Kimloai().Get_Congthuc();
                            if (sGocAxit.equals("Ag")) {
                                count1++;
                                index = i;
                            }
                        }
                        if (count1 == 1) {
                            CMuoi tmpMuoi1 = lstMuoi.get(index);
                            sHuongdan = sHuongdan + "Lọ nào có kết tủa thì đó là:"
                                    + tmpMuoi1.sCongthuc + "\n";
                            tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi1, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            lstMuoi.remove(index);
                            // Xoá BacNitrat
                        }
                    }
                }
                // Check xem còn muối bạc hay không
                if (count < size - 1) {

                    // Reached only when no earlier step named the silver salt and at least two
                    // salts remain. HCl is rebuilt for this test.
                    count1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).Get_Kimloai().Get_Congthuc();
                        if (sGocAxit.equals("Ag")) {
                            count1++;
                            index = i;
                        }
                    }
                    if (count1 == 1) {
                        // Tạo HCl
                        CAxit tmpAxit;
                        CGocAxit gAxit = null;
                        // Tìm gốc Cl
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        tmpAxit = new CAxit(gAxit); // Tạo Axit HCl
                        tmpMuoi = lstMuoi.get(index);
                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd HCl nếu lọ nào có kết tủa thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        count++;
                        lstMuoi.remove(index);
                        // Xoá muối bạc
                    }

                }

                // Check xem có muối clorua hay không
                if (count < size - 1) {
                    // The halide ladder uses one AgNO₃ solution. When a chloride is present it is
                    // named first, then bromide, then iodide, each by precipitate colour. Without
                    // a chloride, the else ladders start at bromide and then iodide.
                    count1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("Cl")) {
                            count1++;
                            index = i;
                        }
                    }
                    // Tạo ra BacNitrat
                    if (count1 == 1) {
                        // Tìm gốc Nitrat
                        CGocAxit gAxit = null;
                        CMuoi BacNitrat;
                        CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, (float) 108);
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        // gAxit stays null when no root with formula "NO₃" is listed, and it is
                        // passed to CMuoi unchanged.
                        BacNitrat = new CMuoi(Bac, gAxit); // Tạo BacNitrat
                        tmpMuoi = lstMuoi.get(index);

                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd AgNO₃ nếu lọ nào có kết tủa trắng thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";

                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        count++;
                        lstMuoi.remove(index);

                        // Bromide and iodide are scanned after the chloride removal, so their
                        // indices refer to the shortened list.
                        count1 = 0;
                        // Check xem có muối bromua hay không
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("Br")) {
                                count1++;
                                index = i;
                            }
                        }
                        // The follow-up text omits the reagent, so it relies on the AgNO₃ line
                        // appended just above.
                        if (count1 == 1) {
                            CMuoi tmpMuoi1 = lstMuoi.get(index);
                            sHuongdan = sHuongdan
                                    + "Nếu lọ nào có kết tủa vàng nhạt thì đó là:"
                                    + tmpMuoi1.sCongthuc + "\n";
                            tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            lstMuoi.remove(index);
                            // Xoá NaBr
                        }
                        // Check xem có muối Iotdua hay không
                        count1 = 0;
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("I")) {
                                count1++;
                                index = i;
                            }
                        }
                        if (count1 == 1) {
                            CMuoi tmpMuoi1 = lstMuoi.get(index);
                            sHuongdan = sHuongdan + "Nếu lọ nào có kết tủa vàng đậm thì đó là:"
                                    + tmpMuoi1.sCongthuc + "\n";
                            tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            lstMuoi.remove(index);
                            // Xoá NaI
                        }

                    } else {
                        // Check xem có muối bromua hay không
                        count1 = 0;
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("Br")) {
                                count1++;
                                index = i;
                            }
                        }
                        if (count1 == 1) {
                            // Tạo ra BacNitrat
                            // Tìm gốc Nitrat
                            CGocAxit gAxit = null;
                            CMuoi BacNitrat;
                            CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, (float) 108);
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")) {
                                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            }
                            BacNitrat = new CMuoi(Bac, gAxit); // Tạo BacNitrat
                            tmpMuoi = lstMuoi.get(index);

                            sHuongdan = sHuongdan
                                    + "Cho lần lượt các dd vào dd AgNO₃ nếu lọ nào có kết tủa vàng nhạt thì đó là:"
                                    + tmpMuoi.sCongthuc + "\n";

                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            // Removed before the iodide scan so that index is recomputed on the
                            // shortened list.
                            lstMuoi.remove(index);

                            // Check xem có muối Iodua hay không
                            count1 = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                                if (sGocAxit.equals("I")) {
                                    count1++;
                                    index = i;
                                }
                            }
                            if (count1 == 1) {
                                CMuoi tmpMuoi1 = lstMuoi.get(index);
                                sHuongdan = sHuongdan + "Nếu lọ nào có kết tủa vàng đậm thì đó là:"
                                        + tmpMuoi1.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

                                sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                count++;
                                lstMuoi.remove(index);
                                // Xoá NaI
                            }

                        } else {
                            count1 = 0;
                            // Check xem có Muối Iodua hay không
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                                if (sGocAxit.equals("I")) {
                                    count1++;
                                    index = i;
                                }
                            }

                            if (count1 == 1) {
                                // Tạo ra BacNitrat
                                // Tìm gốc Nitrat
                                CGocAxit gAxit = null;
                                CMuoi BacNitrat;
                                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, (float) 108);
                                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")) {
                                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                                        break;
                                    }
                                }
                                BacNitrat = new CMuoi(Bac, gAxit); // Tạo BacNitrat
                                tmpMuoi = lstMuoi.get(index);

                                sHuongdan = sHuongdan
                                        + "Cho lần lượt các dd vào dd AgNO₃ nếu lọ nào có kết tủa đậm nhạt thì đó là:"
                                        + tmpMuoi.sCongthuc + "\n";

                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
                                sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                count++;
                                lstMuoi.remove(index);
                            }
                        }

                    }
                }

                // Check xem có NaHCO3
                if (count < size - 1) {
                    // The hydrogen carbonate is named by HCl only after the plain carbonate and
                    // sulfite steps above have removed theirs, so it is the only salt left to give
                    // gas here.
                    count1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("HCO₃")) {
                            count1++;
                            index = i;
                        }
                    }
                    if (count1 == 1) {

                        tmpMuoi = lstMuoi.get(index);
                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí không mùi thoát ra thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";
                        CAxit tmpAxit;
                        CGocAxit gAxit = null;
                        // Tìm gốc Cl
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        tmpAxit = new CAxit(gAxit); // Tạo Axit HCl
                        count++;

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        lstMuoi.remove(index);

                        // The sulfide scan runs after the HCO₃ removal, so index1 is valid for the
                        // shortened list. The same HCl instance is used.
                        int count2 = 0;
                        int index1 = 0;
                        // Tìm ra xem có Na2S không
                        for (int i = 0; i < lstMuoi.size(); i++) {
                            String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                            if (sGocAxit.equals("S")) {
                                count2++;
                                index1 = i;
                            }
                        }
                        if (count2 == 1) {
                            CMuoi tmpMuoi1 = lstMuoi.get(index1);
                            sHuongdan = sHuongdan + "Lọ nào có khí mùi trứng thối thoát ra là:"
                                    + tmpMuoi1.sCongthuc + "\n";
                            // Counts the sulfide salt named on the previous line.
                            count++;

                            tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            lstMuoi.remove(index1);
                        }
                    }
                }

                // Check xem có NaHCO3
                if (count < size - 1) {
                    count1 = 0;
                    for (int i = 0; i < lstMuoi.size(); i++) {
                        String sGocAxit = lstMuoi.get(i).GocAxit.sCongthuc;
                        if (sGocAxit.equals("HCO₃")) {
                            count1++;
                            index = i;
                        }
                    }
                    if (count1 == 1) {

                        tmpMuoi = lstMuoi.get(index);
                        sHuongdan = sHuongdan
                                + "Cho lần lượt các dd vào dd HCl nếu lọ nào có khí mùi trứng thối thoát ra thì đó là:"
                                + tmpMuoi.sCongthuc + "\n";
                        CAxit tmpAxit;
                        CGocAxit gAxit = null;
                        // Tìm gốc Cl
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        tmpAxit = new CAxit(gAxit); // Tạo Axit HCl
                        count++;

                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        lstMuoi.remove(index);

                    }
                }

                // Naming by elimination is only valid with exactly one salt left. If two or more
                // remain, nothing is added, count stays short and the method reports failure.
                if (lstMuoi.size() == 1) {
                    sHuongdan = sHuongdan + "Lọ còn lại là:" + lstMuoi.get(0).sCongthuc + "\n";
                    count++;
                    lstMuoi.clear();
                }

            }
        }

        // Giaiduoc and the text are set only when every compound was named. For example, 4 salts
        // need count 4. On any shortfall the built text is dropped and the defaults are returned.
        if (count == size) {
            tmpTrave.Giaiduoc = true;
            tmpTrave.sHuongdan = sHuongdan;
        }

        return tmpTrave;
    }

}
