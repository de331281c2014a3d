package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {


    // Builds the instructions for telling apart solid salts using an acid solution as reagent.
    public static String Nhan_biet_Muoikhan(ArrayList<CDulieu> ChitietNhap, int Loaichat, CDulieu Thuocthu, int Loaithuocthu) {

        ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<CChat_Hoa_Hoc>();
        ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();

        int size = ChitietNhap.size();
        String sHuongdan = "";

        if (size > 1) {
            String tmp;
            CListHonhop Honhop;
            for (int i = 0; i < size; i++) {
                CDulieu tmpNhap = ChitietNhap.get(i);

                tmp = tmpNhap.sName;
                Honhop = CData.Tao_Chat(tmp);
                if (Honhop == null)
                    return "";
                if (Honhop.Donchat != null)
                    lstDonchat.add(Honhop.Donchat);
                if (Honhop.Hopchat != null)
                    lstHopchat.add(Honhop.Hopchat);

            }

            // From here on, size counts compounds only, and every count check below compares
            // against it.
            size = lstHopchat.size();
            // count is how many salts have been identified so far. The final "remaining" line
            // needs count to reach size - 1; for example, with 4 salts, three must already be
            // identified.
            int count = 0;
            ArrayList<String> lstDieukien = new ArrayList<String>();
            CHopchat tmpHopchat = null;
            // This condition list is passed to every Tacdung call below.
            lstDieukien.add("Dung dịch");
            if (lstHopchat != null) {
                ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
                String sPhuongtrinh;
                for (int i = 0; i < lstHopchat.size(); i++)
                    if (lstHopchat.get(i).Get_Class().equals("MUOI"))
                        lstMuoi.add((CMuoi) lstHopchat.get(i));

                // All compounds must be salts, so the casts to CMuoi below always succeed.
                if (lstMuoi.size() == size && Loaithuocthu == 4) {
                    // From here on, tmp holds the reagent name, not an input name, so the later
                    // checks against "H₂S", "H₂SO₄" and "HCl" test the reagent.
                    tmp = Thuocthu.sName;
                    Honhop = CData.Tao_Chat(tmp);
                    // Water is never taken as the reagent compound, so tmpHopchat stays null and
                    // the method returns "".
                    if (!tmp.equals("H₂O") && Honhop.Hopchat != null)
                        tmpHopchat = Honhop.Hopchat;
                    if (Thuocthu.sLoaichat.equals("dung dịch") && tmpHopchat != null) {
                        CDungdich tmpDungdich = new CDungdich(tmpHopchat);
                        tmpDungdich.Nongdo = Honhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo = Honhop.Hopchat.Get_Nhietdo();
                    }

                    if (tmpHopchat != null && tmpHopchat.Get_Class().equals("AXIT")) {
                        CAxit tmpAxit = (CAxit) tmpHopchat;
                        int index = 0;
                        int count1 = 0;
                        CPhan_ung tmpPhanung;
                        CMuoi tmpMuoi = null;
                        CMuoi MuoiCacbonat = null;
                        CMuoi BacNitrat = null;
                        ArrayList<CHopchat> lstKhi = new ArrayList<CHopchat>();
                        sHuongdan += "Khi cho lần lượt các chất rắn vào dd "
                                + tmpHopchat.sCongthuc + " ta thấy:\n";


                        // Each test below runs only while at least two salts remain, and names a
                        // salt only when exactly one of them matches. The matched salt is then
                        // removed, so the order of tests decides which later tests still have one
                        // candidate.
                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.equals("BaSO₄")
                                        || lstMuoi.get(i).sCongthuc.equals("CaSO₄")) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            // This salt is named only for not dissolving, so no equation is
                            // printed and it is removed as identified.
                            if (count1 == 1) {
                                sHuongdan += "Chất nào không tan là:" + tmpMuoi.sCongthuc + "\n";
                                count++;
                                lstMuoi.remove(index);
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("S")) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            // When the reagent is H₂S itself, this test is skipped.
                            if (count1 == 1 && !tmp.equals("H₂S")) {
                                sHuongdan += "Lọ nào có khí mùi trứng thối thoát ra là:" + tmpMuoi.sCongthuc + "\n";
                                // Only the first reaction returned is printed, so Tacdung is
                                // expected to return a non-empty list here and below.
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("SO₃") >= 0) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            if (count1 == 1) {
                                sHuongdan += "Lọ nào có khí mùi hắc thoát ra là:" + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                                // This salt is kept as MuoiCacbonat so it can later serve as a
                                // second reagent for Ba or Ca salts.
                                MuoiCacbonat = tmpMuoi;
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SiO₃")) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            if (count1 == 1) {
                                sHuongdan += "Lọ nào có có kết tủa là:" + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                            }
                        }


                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("CO₃") >= 0) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                    // Every matching salt is added to lstKhi, not only the last
                                    // match, so lstKhi holds all of them whichever branch runs
                                    // next.
                                    lstKhi.add(tmpMuoi);
                                }
                            }
                            if (count1 == 1) {
                                sHuongdan += "Lọ nào có khí không mùi thoát ra là:" + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                                MuoiCacbonat = tmpMuoi;
                            } else if (count1 > 1) {
                                String stemp = "";
                                sPhuongtrinh = "";
                                for (int i = 0; i < lstKhi.size(); i++) {

                                    stemp += lstKhi.get(i).sCongthuc;
                                    if (i < lstKhi.size() - 1)
                                        stemp += ",";
                                    tmpMuoi = (CMuoi) lstKhi.get(i);
                                    tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                    for (int j = 0; j < lstMuoi.size(); j++) {
                                        if (lstMuoi.get(j).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                            lstMuoi.remove(j);
                                            break;
                                        }
                                    }
                                }
                                sHuongdan += "Lọ nào có khí không mùi thoát ra là:" + stemp + "\n";
                                sHuongdan += sPhuongtrinh;

                                // The pair can be split only when there are exactly two such salts
                                // and exactly one of their formulas contains "Ba".
                                if (count1 == 2
                                        && ((lstKhi.get(0).sCongthuc.indexOf("Ba") >= 0 && lstKhi
                                        .get(1).sCongthuc.indexOf("Ba") < 0) || (lstKhi
                                        .get(0).sCongthuc.indexOf("Ba") < 0 && lstKhi
                                        .get(1).sCongthuc.indexOf("Ba") >= 0))) {
                                    CGocAxit gAxit;
                                    CMuoi MuoiBari;
                                    CKimloai tmpKimloai;
                                    // tmpMuoi becomes the salt without barium, and tmpKimloai
                                    // becomes the metal of the barium salt.
                                    if (lstKhi.get(0).sCongthuc.indexOf("Ba") < 0) {
                                        tmpMuoi = (CMuoi) lstKhi.get(0);
                                        tmpKimloai = lstKhi.get(1).Get_Kimloai();
                                    } else {
                                        tmpMuoi = (CMuoi) lstKhi.get(1);
                                        tmpKimloai = lstKhi.get(0).Get_Kimloai();
                                    }
                                    // The split is only written out for HCl, and both salts are
                                    // counted as identified.
                                    if (tmpHopchat.sCongthuc.equals("HCl")) {
                                        sHuongdan += "Ta cho lần lượt 2 rắn "
                                                + lstKhi.get(0).sCongthuc
                                                + " và "
                                                + lstKhi.get(1).sCongthuc
                                                + " vào 2 dd vừa được tạo ra,nếu lọ nào có kết tủa thì rắn thêm vào là:"
                                                + tmpMuoi.sCongthuc + "\n";
                                        // If no "Cl" radical is found in CData.ListGocAxit, gAxit
                                        // stays null when the salt is built.
                                        gAxit = null;
                                        for (int j = 0; j < CData.ListGocAxit.GocAxit
                                                .size(); j++)
                                            if (CData.ListGocAxit.GocAxit.get(j).sCongthuc
                                                    .equals("Cl")) {
                                                gAxit = CData.ListGocAxit.GocAxit
                                                        .get(j);
                                                break;
                                            }
                                        // Builds the chloride made from the barium salt's metal,
                                        // which is the product left in one of the two solutions.
                                        MuoiBari = new CMuoi(tmpKimloai, gAxit);
                                        tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(MuoiBari,
                                                lstDieukien).get(0);
                                        sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                        count += 2;
                                    }
                                }
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (!lstMuoi.get(i).GocAxit.sCongthuc.equals("SO₄")
                                        && (lstMuoi.get(i).Get_Kimloai()
                                        .Get_Congthuc().equals("Ba") || lstMuoi
                                        .get(i).Get_Kimloai().Get_Congthuc()
                                        .equals("Ca"))) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            // The Ba/Ca salt that is not a sulfate is named here only when the
                            // reagent is H₂SO₄.
                            if (count1 == 1 && tmp.equals("H₂SO₄")) {
                                sHuongdan += "Lọ nào có có kết tủa là:"
                                        + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi,
                                        lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.equals("AgNO₃")) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            // AgNO₃ is named only when the reagent is HCl. It is then kept as
                            // BacNitrat, to be added to the remaining halide salts later.
                            if (count1 == 1 && tmp.equals("HCl")) {
                                sHuongdan += "Lọ nào có có kết tủa là:"
                                        + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi,
                                        lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                                BacNitrat = tmpMuoi;
                            }
                        }

                        // MuoiCacbonat is used as a second reagent only if more than one salt is
                        // still unidentified.
                        if (MuoiCacbonat != null && count < size - 1) {
                            if (lstMuoi.size() > 1) {
                                count1 = 0;
                                index = 0;
                                for (int i = 0; i < lstMuoi.size(); i++) {
                                    if (!lstMuoi.get(i).sCongthuc
                                            .equals("SO₄")
                                            && (lstMuoi.get(i)
                                            .Get_Kimloai()
                                            .Get_Congthuc().equals("Ba") || lstMuoi
                                            .get(i).Get_Kimloai()
                                            .Get_Congthuc().equals("Ca"))) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    sHuongdan += "Cho "
                                            + MuoiCacbonat.sCongthuc
                                            + " vào các lọ còn lại\n";
                                    sHuongdan += "Lọ nào có có kết tủa là:"
                                            + tmpMuoi.sCongthuc + "\n";
                                    tmpPhanung = (CPhan_ung) MuoiCacbonat.Tacdung(tmpMuoi,
                                            lstDieukien).get(0);
                                    count++;
                                    sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                    lstMuoi.remove(index);
                                }
                            }
                        }

                        if (lstMuoi.size() > 1) {
                            count1 = 0;
                            index = 0;
                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                        || lstMuoi.get(i).GocAxit.sCongthuc
                                        .equals("I")
                                        || lstMuoi.get(i).GocAxit.sCongthuc
                                        .equals("Br")) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                    index = i;
                                }
                            }
                            // A halide is named only after AgNO₃ has been identified and can be
                            // used as the reagent.
                            if (count1 == 1 && BacNitrat != null) {
                                sHuongdan += "Cho " + BacNitrat.sCongthuc
                                        + " vào các lọ còn lại,lọ nào có có kết tủa là:"
                                        + tmpMuoi.sCongthuc + "\n";
                                tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi,
                                        lstDieukien).get(0);
                                count++;
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                lstMuoi.remove(index);
                            }
                        }
                        // This test runs only when two salts remain, two gas-giving salts were
                        // reported together, and those four are the only unidentified ones. For
                        // example, with size 6, count must be 2.
                        if (lstMuoi.size() == 2 && lstKhi.size() == 2
                                && count == size - 4) {
                            count1 = 0;

                            for (int i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.indexOf("SO₄") >= 0) {
                                    count1++;
                                    tmpMuoi = lstMuoi.get(i);
                                }
                            }
                            // Exactly one of the two remaining salts must be a sulfate, and
                            // exactly one of the gas-giving pair must contain Ba or Ca.
                            if (count1 == 1) {
                                CMuoi tmpMuoi1 = null;
                                int count2 = 0;
                                for (int i = 0; i < lstKhi.size(); i++) {
                                    if (lstKhi.get(i).sCongthuc.indexOf("Ba") >= 0
                                            || lstKhi.get(i).sCongthuc
                                            .indexOf("Ca") >= 0) {
                                        count2++;
                                        tmpMuoi1 = (CMuoi) lstKhi.get(i);
                                    }
                                }

                                // An acid containing SO₄ is excluded here.
                                if (count2 == 1
                                        && tmpAxit.sCongthuc.indexOf("SO₄") < 0) {
                                    // Builds the salt that the Ba/Ca gas-giving salt forms with
                                    // the acid, which is the product its sulfate neighbour
                                    // precipitates with.
                                    CMuoi tmpMuoi2 = new CMuoi(
                                            tmpMuoi1.Get_Kimloai(),
                                            tmpAxit.Get_GocAxit());

                                    sHuongdan += "Cho lần lượt 2 lọ còn lại vào sản phẩm của 2 lọ có khí thoát ra,lọ nào có kết tủa thì lọ thêm vào là:"
                                            + tmpMuoi.sCongthuc
                                            + ",sp của lọ có khí thoát ra là:"
                                            + tmpMuoi2.sCongthuc
                                            + "==>lọ ban đầu là:"
                                            + tmpMuoi1.sCongthuc
                                            + "\n";
                                    // Four salts are settled together: the two that gave gas and
                                    // the two that remained.
                                    count += 4;
                                    tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(tmpMuoi2,
                                            lstDieukien).get(0);
                                    sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                                }
                            }
                        }

                        // The last salt is named by elimination, only when every other salt has
                        // been identified.
                        if (lstMuoi.size() == 1 && count == size - 1) {
                            sHuongdan += "Lọ còn lại là:"
                                    + lstMuoi.get(0).sCongthuc + "\n";
                            count++;
                        }

                        return sHuongdan;

                    }

                }
            }

        }

        return sHuongdan;
    }

}
