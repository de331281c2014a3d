package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet {
    /**
     * Builds the step-by-step guidance for telling apart the vials named in ChitietNhap, using the
     * one reagent Thuocthu. When Thuocthu is null, the method picks a reagent itself. Only
     * Loaichat 2 is handled, where every vial holds a solution. For any other Loaichat, or for
     * fewer than two entries, the method returns the initial empty guidance. Guidance is normally
     * built by appending. Each reagent-free attempt below instead starts a fresh text, and the
     * last resort replaces it outright.
     */
    public static String Chi_dung_Mot_Thuocthu(ArrayList<CDulieu> ChitietNhap, int Loaichat, CDulieu Thuocthu) {
        ArrayList<CChat_Hoa_Hoc> lstDonchat = new ArrayList<>();
        ArrayList<CHopchat> lstHopchat = new ArrayList<>();
        // With fewer than two entries nothing is tried and the empty initial guidance is returned.
        int size = ChitietNhap.size();
        String sHuongdan = "";
        String sHuongdan1;
        if (size > 1) {
            int i;
            CListHonhop Honhop;
            for (i = 0; i < size; i++) {
                CDulieu tmpNhap = ChitietNhap.get(i);
                String tmp = tmpNhap.sName;
                // If any entry cannot be turned into a substance, the method stops at once and
                // returns the still-empty guidance, without processing the other entries.
                Honhop = CData.Tao_Chat(tmp);
                if (Honhop == null) {
                    sHuongdan1 = sHuongdan;
                    return sHuongdan1;
                }
                // A parsed entry can yield an element, a compound or both. Each goes to its own
                // list, and only compounds are wrapped as solutions below.
                if (Honhop.Donchat != null) {
                    lstDonchat.add(Honhop.Donchat);
                }
                if (Honhop.Hopchat != null) {
                    lstHopchat.add(Honhop.Hopchat);
                }
            }
            // All the substances are solutions
            if (Loaichat == 2) {
                ArrayList<CDungdich> lstDungdich = new ArrayList<>();
                // From here on, size is the number of compounds, not the number of input entries.
                // Every later test of count against size, size - 1, size - 2 or size - 4 is
                // measured in compounds. An entry that parses only to an element is in neither
                // figure. Example: with three entries where one parses to an element only, size
                // becomes 2, so one identified compound is already size - 1.
                size = lstHopchat.size();
                for (i = 0; i < size; i++) {
                    // Each compound is wrapped as a solution, whatever the sLoaichat of its entry
                    // says.
                    CDungdich Dungdich = new CDungdich(lstHopchat.get(i));
                    lstDungdich.add(Dungdich);
                }
                CChat_Hoa_Hoc tmpDonchat = null;
                CHopchat tmpHopchat = null;
                ArrayList<CBazo> lstBazo = new ArrayList<>();
                ArrayList<CAxit> lstAxit = new ArrayList<>();
                ArrayList<CMuoi> lstMuoi = new ArrayList<>();
                ArrayList<CMuoiAmoni> lstMuoiAmoni = new ArrayList<>();
                String sTemp = "";
                // count is how many vials the guidance has settled so far. Every step that names a
                // vial raises it. Reaching size - 1 lets the last vial be named by elimination.
                // Reaching size tells the reagent-free attempts that no further attempt is needed.
                // Some steps raise it by 2 or 4 when one observation settles several vials at
                // once.
                int count = 0;
                // flag is scratch shared by many steps. Each step sets it before its own scan. A
                // few tests read whatever value an earlier step left.
                int flag = 0;
                // Every Tacdung call in this method receives this same condition list. It holds
                // the single entry added next and is never changed afterwards.
                ArrayList<String> lstDieukien = new ArrayList<>();
                CMuoi tmpMuoi = null;
                lstDieukien.add("Dung d\u1ecbch");
                // AxitSunfuarit, MuoiBari and BacNitrat hold vials already identified that later
                // steps use as a second reagent. MuoiBari is reassigned by several steps to
                // whatever salt was just found, so it does not always hold a barium salt. All
                // three are method-wide and keep their values from one attempt into the next.
                CAxit AxitSunfuarit = null;
                CMuoi MuoiBari = null;
                CMuoi BacNitrat = null;
                // bGiaiduoc is set once an attempt is taken up or judged complete. The
                // reagent-free attempts also test count < size, so a true flag with vials still
                // unsettled still lets the next attempt run.
                boolean bGiaiduoc = false;
                CHopchat tmpChat;
                // Sort the dissolved substances by kind
                if (lstDungdich != null) {
                    // Classification is by the Get_Class string. The four tests are independent
                    // ifs. A compound whose class is none of the four still counts in size but
                    // lands in no list, so no step can name it, even by elimination.
                    for (i = 0; i < lstDungdich.size(); i++) {
                        tmpChat = lstDungdich.get(i).Chattan;
                        if (tmpChat.Get_Class().equals("AXIT")) {
                            lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("BAZO")) {
                            lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOI")) {
                            lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                            lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                        }
                    }
                }
                // A reagent was given
                if (Thuocthu != null) {
                    // With a reagent given, only this branch produces guidance. Every fallback
                    // attempt further down requires Thuocthu to be null.
                    String tmp = Thuocthu.sName;
                    Honhop = CData.Tao_Chat(tmp);
                    // Water as the reagent leaves both tmpDonchat and tmpHopchat null. Only the
                    // header line is then written.
                    if (!tmp.equals("H\u2082O")) {
                        if (Honhop.Donchat != null) {
                            tmpDonchat = Honhop.Donchat;
                        }
                        if (Honhop.Hopchat != null) {
                            tmpHopchat = Honhop.Hopchat;
                        }
                    }
                    if (Thuocthu.sLoaichat.equals("dung d\u1ecbch") && tmpHopchat != null) {
                        CDungdich tmpDungdich = new CDungdich(tmpHopchat);
                        tmpDungdich.Nongdo = Honhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo = Honhop.Hopchat.Get_Nhietdo();
                    }
                    // The header naming the reagent is written before any check, so it appears
                    // even when no vial is identified afterwards.
                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ").append(tmp)
                            .append(" v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n").toString();
                    // Among elements, only a metal reagent is handled. Any other element produces
                    // the header line only.
                    if (tmpDonchat != null) {
                        if (tmpDonchat.Get_Class().equals("KIMLOAI")) {
                            CKimloai tmpKimloai = (CKimloai) tmpDonchat;
                            // The metal path needs iVitri below 14 and exactly one acid among the
                            // solutions. Only then does the single vial giving off gas name that
                            // acid.
                            if (tmpKimloai.iVitri < 14 && lstAxit.size() == 1) {
                                CAxit tmpAxit = lstAxit.get(0);
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed tho\u00e1t ra l\u00e0:")
                                        .append(tmpAxit.sCongthuc).append("\n").toString();
                                // The acid leaves lstAxit at once, but tmpAxit keeps the reference
                                // and is the reagent for the following steps.
                                lstAxit.remove(0);
                                count++;
                                // Tacdung is expected to return at least one reaction; only the
                                // first is printed. The same get(0) pattern is used for every
                                // reaction in this method.
                                CPhan_ung tmpPhanung = tmpKimloai.Tacdung(tmpAxit, lstDieukien).get(0);
                                CMuoi MuoiCacbonat = null;
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                // Continuing with the found acid needs at least two salts left;
                                // with one left, this branch names nothing more.
                                if (lstMuoi.size() > 1) {
                                    int count1 = 0;
                                    int index = 0;
                                    int j;
                                    // This is the scan pattern used throughout. Count the matches
                                    // and remember the index of the last one. Act only when
                                    // exactly one matched, because with two matches the
                                    // observation would not single out a vial. indexOf is a
                                    // substring test, so "Ba" or "Ca" anywhere in the formula
                                    // matches.
                                    for (j = 0; j < lstMuoi.size(); j++) {
                                        if (lstMuoi.get(j).sCongthuc.indexOf("Ba") >= 0
                                                || lstMuoi.get(j).sCongthuc.indexOf("Ca") >= 0) {
                                            count1++;
                                            index = j;
                                        }
                                    }
                                    if (count1 == 1) {
                                        tmpMuoi = lstMuoi.get(index);
                                        // The Ba/Ca salt is tested only when the found acid is
                                        // H2SO4. With any other acid the rest of this chain is
                                        // skipped.
                                        if (tmpAxit.sCongthuc.equals("H\u2082SO\u2084")) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(tmpAxit.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a th\u00ec \u0111\u00f3 l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            count++;
                                            CPhan_ung tmpPhanung1 = tmpAxit.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            // The Ba/Ca salt just found becomes the reagent for
                                            // picking out a sulfate further down.
                                            MuoiBari = tmpMuoi;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung1.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(index);
                                            // The scan for a sulfite or carbonate salt runs only
                                            // while more than one salt is left.
                                            if (lstMuoi.size() > 1) {
                                                count1 = 0;
                                                index = 0;
                                                for (j = 0; j < lstMuoi.size(); j++) {
                                                    if (lstMuoi.get(j).sCongthuc.indexOf("SO\u2083") >= 0
                                                            || lstMuoi.get(j).sCongthuc.indexOf("CO\u2083") >= 0) {
                                                        count1++;
                                                        index = j;
                                                    }
                                                }
                                                if (count1 == 1) {
                                                    tmpMuoi = lstMuoi.get(index);
                                                    // The gas-giving salt is kept so it can later split
                                                    // the last two sulfates.
                                                    MuoiCacbonat = tmpMuoi;
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    count++;
                                                    CPhan_ung tmpPhanung2 = tmpAxit.Tacdung(tmpMuoi,
                                                            lstDieukien).get(0);
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    lstMuoi.remove(index);
                                                }
                                            }
                                            if (lstMuoi.size() > 1) {
                                                count1 = 0;
                                                index = 0;
                                                for (j = 0; j < lstMuoi.size(); j++) {
                                                    // A sulfate is sought only among the salts still
                                                    // left after the steps above.
                                                    if (lstMuoi.get(j).sCongthuc.indexOf("SO\u2084") >= 0) {
                                                        count1++;
                                                        index = j;
                                                    }
                                                }
                                                if (count1 == 1) {
                                                    // MuoiBari was set when the Ba/Ca salt was found,
                                                    // earlier on this same path.
                                                    if (MuoiBari != null) {
                                                        tmpMuoi = lstMuoi.get(index);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("Cho ").append(MuoiBari.sCongthuc)
                                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a \u0111\u00f3 l\u00e0:")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                        count++;
                                                        CPhan_ung tmpPhanung2 = MuoiBari.Tacdung(tmpMuoi,
                                                                lstDieukien).get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        lstMuoi.remove(index);
                                                    }
                                                } else if (count1 == 2 && lstMuoi.size() == 2 && MuoiCacbonat != null) {
                                                    // Two sulfates, nothing else left, and a carbonate
                                                    // already known. The two metals decide which of the
                                                    // pair the carbonate marks.
                                                    CKimloai Kimloai1 = lstMuoi.get(0).Get_Kimloai();
                                                    CKimloai Kimloai2 = lstMuoi.get(1).Get_Kimloai();
                                                    // && is evaluated before ||, so the condition holds
                                                    // when exactly one of the two metals has iVitri
                                                    // above 3 and the other below 4. That asymmetry is
                                                    // what lets the carbonate mark one of the two
                                                    // sulfates.
                                                    if (Kimloai1.iVitri > 3 && Kimloai2.iVitri < 4
                                                            || Kimloai2.iVitri > 3 && Kimloai1.iVitri < 4) {
                                                        if (Kimloai1.iVitri > 3 && Kimloai2.iVitri < 4) {
                                                            tmpMuoi = lstMuoi.get(0);
                                                        }
                                                        if (Kimloai2.iVitri > 3 && Kimloai1.iVitri < 4) {
                                                            tmpMuoi = lstMuoi.get(1);
                                                        }
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("Cho ").append(MuoiCacbonat.sCongthuc)
                                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a \u0111\u00f3 l\u00e0:")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                        // Count rises by 2: naming the precipitating vial
                                                        // also settles the other one, which is written out
                                                        // right after.
                                                        count += 2;
                                                        CPhan_ung tmpPhanung2 = MuoiCacbonat.Tacdung(tmpMuoi,
                                                                lstDieukien).get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        lstMuoi.remove(tmpMuoi);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                                .append(lstMuoi.get(0).sCongthuc).toString();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (tmpHopchat != null) {
                        // Declared here because both the base-reagent path and the acid-reagent
                        // path reuse them.
                        int count1;
                        CAxit tmpAxit;
                        // The BAZO and AXIT tests are independent ifs. Get_Class returns a single
                        // string, so at most one of them applies.
                        if (tmpHopchat.Get_Class().equals("BAZO")) {
                            // bCoAxit records that H2SO4 is among the vials, even when the step
                            // below could not single it out.
                            boolean bCoAxit = false;
                            // Reagent is Ba(OH)2 or Ca(OH)2
                            if (tmp.indexOf("Ba") >= 0 || tmp.indexOf("Ca") >= 0) {
                                // The Ba(OH)2 or Ca(OH)2 path is chosen by a substring test on the
                                // reagent formula.
                                CBazo BariHidroxit = (CBazo) tmpHopchat;
                                if (lstAxit.size() > 0) {
                                    for (i = 0; i < lstAxit.size(); i++) {
                                        if (lstAxit.get(i).sCongthuc.equals("H\u2082SO\u2084")) {
                                            // H2SO4 is named only when no salt has an acid radical
                                            // containing SO4 or equal to CO3, since such salts
                                            // would also precipitate with the reagent. flag is set
                                            // to 1 when such a salt exists.
                                            flag = 0;
                                            bCoAxit = true;
                                            for (int j = 0; j < lstMuoi.size(); j++) {
                                                if (lstMuoi.get(j).GocAxit.sCongthuc.indexOf("SO\u2084") >= 0
                                                        || lstMuoi.get(j).GocAxit.sCongthuc.equals("CO\u2083")) {
                                                    flag = 1;
                                                }
                                            }
                                            if (flag == 0) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0 H\u2082SO\u2084\n")
                                                        .toString();
                                                AxitSunfuarit = lstAxit.get(i);
                                                // The acid is removed inside the loop over lstAxit,
                                                // but the break right after makes the index shift
                                                // harmless.
                                                lstAxit.remove(i);
                                                count++;
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Each salt whose metal gives a recognizable hydroxide gets its
                                // own conditional line. flag marks that the salt was described, so
                                // it is counted and removed.
                                if (lstMuoi.size() > 0) {
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        tmpMuoi = lstMuoi.get(i);
                                        // CoBac marks a silver salt. Silver salts take the Tacdung
                                        // overload without a condition list, and a fixed line for
                                        // the silver hydroxide's decomposition follows.
                                        int CoBac = 0;
                                        flag = 0;
                                        // For Fe salts, the metal's valence picks the message. A
                                        // valence other than 2 or 3 gets no line, yet flag is
                                        // still set and the salt still counted.
                                        if (tmpMuoi.sCongthuc.indexOf("Fe") >= 0) {
                                            if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng xanh h\u00f3a n\u00e2u khi \u0111\u1ec3 l\u00e2u ngo\u00e0i kh\u00f4ng kh\u00ed th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            }
                                            if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a n\u00e2u \u0111\u1ecf th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            }
                                            // The metal tests are independent ifs. A formula
                                            // matching several of them gets several lines but is
                                            // counted and removed once.
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Cu") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a xanh lam th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Al") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a keo tr\u1eafng(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Zn") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Cr") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a x\u00e1m(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Mg") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        // A silver salt is also kept as BacNitrat, so later steps
                                        // can use it to find a halide.
                                        if (tmpMuoi.sCongthuc.indexOf("Ag") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng,sau \u0111\u00f3 h\u00f3a \u0111en th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                            CoBac = 1;
                                            BacNitrat = tmpMuoi;
                                        }
                                        if (flag == 1) {
                                            if (CoBac == 1) {
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                            } else {
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                            }
                                            count++;
                                            // After removing element i, i is stepped back so the
                                            // element that moved into slot i is not skipped.
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                    }
                                }
                                int count11;
                                // Ammonium salts with SO4 or CO3 give a precipitate as well as
                                // gas. One of them is named only when it is the only such salt.
                                if (lstMuoiAmoni.size() > 0) {
                                    count11 = 0;
                                    CMuoiAmoni tmpMuoiAmoni = null;
                                    for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                        if (lstMuoiAmoni.get(i).sCongthuc.indexOf("SO\u2084") >= 0
                                                || lstMuoiAmoni.get(i).sCongthuc.indexOf("CO\u2083") >= 0) {
                                            count11++;
                                            tmpMuoiAmoni = lstMuoiAmoni.get(i);
                                        }
                                    }
                                    if (count11 == 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o v\u1eeba c\u00f3 k\u1ebft t\u1ee7a v\u1eeba c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoiAmoni.sCongthuc).append("\n").toString();
                                        // Removal goes by formula match because the scan kept the
                                        // object, not its index.
                                        for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                            if (lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni.sCongthuc)) {
                                                lstMuoiAmoni.remove(i);
                                                break;
                                            }
                                        }
                                        CPhan_ung tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit,
                                                lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        count++;
                                    }
                                    // The remaining ammonium salts all just give gas and cannot be
                                    // told apart, so they are listed together and not counted
                                    // here.
                                    if (lstMuoiAmoni.size() > 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                                .toString();
                                        // sTemp is reset here to collect the formulas. It is not
                                        // reset again before the later steps that append it.
                                        sTemp = "";
                                        String sPhuongtrinh = "";
                                        for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                            sTemp = new StringBuilder(String.valueOf(sTemp))
                                                    .append(lstMuoiAmoni.get(i).sCongthuc).toString();
                                            if (i < lstMuoiAmoni.size() - 1) {
                                                sTemp = new StringBuilder(String.valueOf(sTemp)).append(",").toString();
                                            }
                                            CMuoiAmoni tmpMuoiAmoni1 = lstMuoiAmoni.get(i);
                                            CPhan_ung tmpPhanung = tmpMuoiAmoni1.Tacdung(BariHidroxit,
                                                    lstDieukien).get(0);
                                            sPhuongtrinh = new StringBuilder(String.valueOf(sPhuongtrinh))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                        }
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(sTemp)
                                                .append("\n").append(sPhuongtrinh).toString();
                                    }
                                }
                                // A single ammonium salt left after the gas step is taken as
                                // identified, because it is the only one giving the ammonia smell.
                                // This happens only while at least two vials are still unsettled.
                                // Clearing it keeps the elimination checks below from naming it
                                // again.
                                if (lstMuoiAmoni.size() == 1 && count < size - 1) {
                                    lstMuoiAmoni.clear();
                                    count++;
                                }
                                // These follow-up tests need at least two salts left. With one
                                // left, the elimination checks further down handle it.
                                if (lstMuoi.size() > 1) {
                                    // With H2SO4 already known, it marks the one Ba/Ca salt by a
                                    // precipitate.
                                    if (AxitSunfuarit != null) {
                                        count11 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0
                                                    || lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                                count11++;
                                                tmpMuoi = lstMuoi.get(i);
                                            }
                                        }
                                        // The Ba/Ca salt found here becomes MuoiBari for later
                                        // steps.
                                        if (count11 == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("Cho H\u2082SO\u2084 v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = AxitSunfuarit.Tacdung(tmpMuoi,
                                                    lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            MuoiBari = tmpMuoi;
                                            count++;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                    lstMuoi.remove(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Without a known H2SO4, the single sulfate or carbonate salt
                                    // is found from its precipitate with the reagent itself.
                                    if (AxitSunfuarit == null) {
                                        count11 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).sCongthuc.indexOf("SO\u2084") >= 0
                                                    || lstMuoi.get(i).sCongthuc.indexOf("CO\u2083") >= 0) {
                                                count11++;
                                                tmpMuoi = lstMuoi.get(i);
                                            }
                                        }
                                        if (count11 == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                    lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            MuoiBari = tmpMuoi;
                                            count++;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                    lstMuoi.remove(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // With a silver salt known, it picks out the one halide salt,
                                    // matched by exact radical Cl, Br or I.
                                    if (BacNitrat != null) {
                                        count11 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                                    || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br")
                                                    || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")) {
                                                count11++;
                                                tmpMuoi = lstMuoi.get(i);
                                            }
                                        }
                                        if (count11 == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(BacNitrat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            // MuoiBari is reassigned here to the halide salt just
                                            // found.
                                            MuoiBari = tmpMuoi;
                                            count++;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                    lstMuoi.remove(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // With more than one acid and a silver salt known, the single
                                // hydrohalic acid is picked out by its precipitate.
                                if (lstAxit.size() > 1 && BacNitrat != null) {
                                    count11 = 0;
                                    CAxit tmpAxit1 = null;
                                    for (i = 0; i < lstAxit.size(); i++) {
                                        if (lstAxit.get(i).GocAxit.sCongthuc.equals("Cl")
                                                || lstAxit.get(i).GocAxit.sCongthuc.equals("Br")
                                                || lstAxit.get(i).GocAxit.sCongthuc.equals("I")) {
                                            count11++;
                                            tmpAxit1 = lstAxit.get(i);
                                        }
                                    }
                                    if (count11 == 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(BacNitrat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpAxit1.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit1, lstDieukien)
                                                .get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        count++;
                                        for (i = 0; i < lstAxit.size(); i++) {
                                            if (lstAxit.get(i).sCongthuc.equals(tmpAxit1.sCongthuc)) {
                                                lstAxit.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Elimination: when exactly one vial is unsettled and it is the
                                // only salt left, it is named without a test. The acid and base
                                // checks below work the same way.
                                if (lstMuoi.size() == 1 && count == size - 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                            .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                    count++;
                                }
                                if (lstAxit.size() == 1 && count == size - 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                            .append(lstAxit.get(0).sCongthuc).append("\n").toString();
                                    count++;
                                }
                                // With two vials unsettled and one acid left, the silver salt
                                // confirms the acid only if it is HCl, HBr or HI. Otherwise
                                // nothing is written.
                                if (lstAxit.size() == 1 && count == size - 2 && BacNitrat != null) {
                                    CAxit tmpAxit1 = lstAxit.get(0);
                                    if (tmpAxit1.sCongthuc.equals("HCl") || tmpAxit1.sCongthuc.equals("HBr")
                                            || tmpAxit1.sCongthuc.equals("HI")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(BacNitrat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpAxit1.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit1, lstDieukien)
                                                .get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstAxit.remove(0);
                                    }
                                }
                                // One salt left while two vials are still unsettled. A halide salt
                                // is shown by the silver salt. A sulfate or carbonate is shown by
                                // its precipitate with the reagent, but only when H2SO4 is not
                                // among the vials, since that vial would have precipitated too.
                                if (lstMuoi.size() == 1 && count == size - 2) {
                                    tmpMuoi = lstMuoi.get(0);
                                    // Without a silver salt, only the sulfate or carbonate case
                                    // below can apply.
                                    if (BacNitrat != null) {
                                        if (!tmpMuoi.GocAxit.sCongthuc.equals("Cl")
                                                && !tmpMuoi.GocAxit.sCongthuc.equals("Br")
                                                && !tmpMuoi.GocAxit.sCongthuc.equals("I")) {
                                            // The radical tests use indexOf, so any radical
                                            // containing CO3 or SO4 qualifies.
                                            if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                                    || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0) && !bCoAxit) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                count++;
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                lstMuoi.remove(0);
                                            }
                                        } else {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(BacNitrat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(0);
                                        }
                                    } else if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                            || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0) && !bCoAxit) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien)
                                                .get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(0);
                                    }
                                }
                            }
                            // Reagent is an alkali hydroxide
                            if (tmp.indexOf("Na") >= 0 || tmp.indexOf("Ka") >= 0) {
                                // The alkali hydroxide test is a separate if from the Ba/Ca test
                                // above, so a reagent formula matching both substrings runs both
                                // paths. "Ka" is tested as written.
                                CBazo tmpBazo = (CBazo) tmpHopchat;
                                // Same per-metal description as for the Ba/Ca hydroxide, but with
                                // this base as the reactant.
                                if (lstMuoi.size() > 0) {
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        tmpMuoi = lstMuoi.get(i);
                                        int CoBac = 0;
                                        flag = 0;
                                        if (tmpMuoi.sCongthuc.indexOf("Fe") >= 0) {
                                            if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng xanh h\u00f3a n\u00e2u khi \u0111\u1ec3 l\u00e2u ngo\u00e0i kh\u00f4ng kh\u00ed th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            }
                                            if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a n\u00e2u \u0111\u1ecf th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            }
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Cu") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a xanh lam th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Al") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a keo tr\u1eafng(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Zn") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Cr") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a x\u00e1m(tan n\u1ebfu ")
                                                    .append(sTemp).append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Mg") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                        }
                                        if (tmpMuoi.sCongthuc.indexOf("Ag") >= 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng,sau \u0111\u00f3 h\u00f3a \u0111en th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            flag = 1;
                                            CoBac = 1;
                                            BacNitrat = tmpMuoi;
                                        }
                                        if (flag == 1) {
                                            if (CoBac == 1) {
                                                // Silver salts take the Tacdung overload without a
                                                // condition list, as above.
                                                CPhan_ung tmpPhanung = tmpBazo.Tacdung(tmpMuoi).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                            } else {
                                                CPhan_ung tmpPhanung = tmpBazo.Tacdung(tmpMuoi, lstDieukien)
                                                        .get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                            }
                                            count++;
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                    }
                                }
                                // With this base every ammonium salt is counted one by one. The
                                // list is not cleared afterwards, unlike the Ba/Ca path.
                                if (lstMuoiAmoni.size() > 0) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                            .toString();
                                    sTemp = "";
                                    String sPhuongtrinh = "";
                                    for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                        sTemp = new StringBuilder(String.valueOf(sTemp))
                                                .append(lstMuoiAmoni.get(i).sCongthuc).toString();
                                        if (i < lstMuoiAmoni.size() - 1) {
                                            sTemp = new StringBuilder(String.valueOf(sTemp)).append(",").toString();
                                        }
                                        CMuoiAmoni tmpMuoiAmoni = lstMuoiAmoni.get(i);
                                        CPhan_ung tmpPhanung = tmpMuoiAmoni.Tacdung(tmpBazo, lstDieukien)
                                                .get(0);
                                        sPhuongtrinh = new StringBuilder(String.valueOf(sPhuongtrinh))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        count++;
                                    }
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(sTemp).append("\n")
                                            .append(sPhuongtrinh).toString();
                                }
                                // The single hydrohalic acid is picked out by its precipitate with
                                // the silver salt, as in the Ba/Ca path.
                                if (lstAxit.size() > 1 && BacNitrat != null) {
                                    count1 = 0;
                                    tmpAxit = null;
                                    for (i = 0; i < lstAxit.size(); i++) {
                                        if (lstAxit.get(i).GocAxit.sCongthuc.equals("Cl")
                                                || lstAxit.get(i).GocAxit.sCongthuc.equals("Br")
                                                || lstAxit.get(i).GocAxit.sCongthuc.equals("I")) {
                                            count1++;
                                            tmpAxit = lstAxit.get(i);
                                        }
                                    }
                                    if (count1 == 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(BacNitrat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpAxit.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien)
                                                .get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        count++;
                                        for (i = 0; i < lstAxit.size(); i++) {
                                            if (lstAxit.get(i).sCongthuc.equals(tmpAxit.sCongthuc)) {
                                                lstAxit.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Elimination by count, the same rule as in the Ba/Ca path.
                                if (lstMuoi.size() == 1 && count == size - 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                            .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                    count++;
                                }
                                if (lstAxit.size() == 1 && count == size - 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                            .append(lstAxit.get(0).sCongthuc).append("\n").toString();
                                    count++;
                                }
                                if (lstAxit.size() == 1 && count == size - 2 && BacNitrat != null) {
                                    CAxit tmpAxit1 = lstAxit.get(0);
                                    if (tmpAxit1.sCongthuc.equals("HCl") || tmpAxit1.sCongthuc.equals("HBr")
                                            || tmpAxit1.sCongthuc.equals("HI")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(BacNitrat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpAxit1.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit1, lstDieukien)
                                                .get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstAxit.remove(0);
                                    }
                                }
                                // Here a remaining single salt is resolved only when a silver salt
                                // is known and the salt is a halide.
                                if (lstMuoi.size() == 1 && count == size - 2 && BacNitrat != null) {
                                    tmpMuoi = lstMuoi.get(0);
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("Cl") || tmpMuoi.GocAxit.sCongthuc.equals("Br")
                                            || tmpMuoi.GocAxit.sCongthuc.equals("I")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(BacNitrat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien)
                                                .get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(0);
                                    }
                                }
                            }
                        }
                        // Acid reagent. The steps below try the salts in a fixed order: insoluble
                        // sulfate, sulfide, sulfite, silicate, bicarbonate, carbonate, non-sulfate
                        // Ba/Ca salt, silver nitrate. Each step sees only what the earlier ones
                        // left.
                        if (tmpHopchat.Get_Class().equals("AXIT")) {
                            tmpAxit = (CAxit) tmpHopchat;
                            // MuoiCacbonat keeps the gas-giving salt identified with the acid, so
                            // it can serve as the second reagent.
                            CMuoi MuoiCacbonat = null;
                            // lstKhi collects gas-giving salts from both the bicarbonate and the
                            // carbonate scans. It is never cleared between them.
                            ArrayList<CHopchat> lstKhi = new ArrayList<>();
                            int index;
                            // BaSO4 or CaSO4 is matched by exact formula. It is named as the vial
                            // that does not dissolve.
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).sCongthuc.equals("BaSO\u2084")
                                            || lstMuoi.get(i).sCongthuc.equals("CaSO\u2084")) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o kh\u00f4ng tan l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    // No reaction is printed for the insoluble sulfate; it is only
                                    // counted and removed.
                                    count++;
                                    lstMuoi.remove(index);
                                }
                            }
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    // A sulfide is recognized by a radical exactly equal to S.
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("S")) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                // A sulfide salt is named only when the reagent is not H2S itself.
                                if (count1 == 1 && !tmp.equals("H\u2082S")) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i tr\u1ee9ng th\u1ed1i tho\u00e1t ra l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                }
                            }
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    // indexOf on the radical, so any radical containing SO3
                                    // matches here.
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("SO\u2083") >= 0) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i h\u1eafc tho\u00e1t ra l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                    // The sulfite is stored in MuoiCacbonat, so the second-reagent
                                    // stage can use it like a carbonate.
                                    MuoiCacbonat = tmpMuoi;
                                }
                            }
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SiO\u2083")) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                }
                            }
                            // Bicarbonate scan. Every match is also appended to lstKhi, which the
                            // carbonate step below reads.
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("HCO\u2083") >= 0) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                        lstKhi.add(tmpMuoi);
                                    }
                                }
                                // With a single bicarbonate, it is named as giving off a gas with
                                // no smell.
                                if (count1 == 1) {
                                    flag = 0;
                                    // An ammonium salt with a CO3 radical would also give gas with
                                    // the acid. The bicarbonate is named only when no such salt is
                                    // present.
                                    for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                        if (lstMuoiAmoni.get(i).GocAxit.sCongthuc.indexOf("CO\u2083") >= 0) {
                                            flag = 1;
                                            break;
                                        }
                                    }
                                    if (flag == 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(index);
                                        MuoiCacbonat = tmpMuoi;
                                    }
                                } else if (count1 == 2 && tmpAxit.sCongthuc.equals("H\u2082SO\u2084")) {
                                    // Two bicarbonates and H2SO4 as the reagent. The Ba/Ca one
                                    // gives gas and a precipitate, the other gives gas only. This
                                    // works only when exactly one of the pair holds Ba or Ca.
                                    int j;
                                    if ((lstKhi.get(0).sCongthuc.indexOf("Ba") >= 0
                                            || lstKhi.get(0).sCongthuc.indexOf("Ca") >= 0)
                                            && lstKhi.get(1).sCongthuc.indexOf("Ba") < 0
                                            && lstKhi.get(1).sCongthuc.indexOf("Ca") < 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o v\u1eeba c\u00f3 kh\u00ed v\u1eeba c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(lstKhi.get(0).sCongthuc).append("\n").toString();
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o ch\u1ec9 c\u00f3 kh\u00ed l\u00e0:")
                                                .append(lstKhi.get(1).sCongthuc).append("\n").toString();
                                        // Both bicarbonates are removed by formula match, the
                                        // gas-only one first.
                                        for (j = 0; j < lstMuoi.size(); j++) {
                                            if (lstMuoi.get(j).sCongthuc.equals(lstKhi.get(1).sCongthuc)) {
                                                lstMuoi.remove(j);
                                                break;
                                            }
                                        }
                                        for (j = 0; j < lstMuoi.size(); j++) {
                                            if (lstMuoi.get(j).sCongthuc.equals(lstKhi.get(0).sCongthuc)) {
                                                lstMuoi.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                    // Mirror of the case above, with the Ba/Ca bicarbonate second
                                    // in lstKhi.
                                    if ((lstKhi.get(1).sCongthuc.indexOf("Ba") >= 0
                                            || lstKhi.get(1).sCongthuc.indexOf("Ca") >= 0)
                                            && lstKhi.get(0).sCongthuc.indexOf("Ba") < 0
                                            && lstKhi.get(0).sCongthuc.indexOf("Ca") < 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o v\u1eeba c\u00f3 kh\u00ed v\u1eeba c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(lstKhi.get(1).sCongthuc).append("\n").toString();
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o ch\u1ec9 c\u00f3 kh\u00ed l\u00e0:")
                                                .append(lstKhi.get(0).sCongthuc).append("\n").toString();
                                        for (j = 0; j < lstMuoi.size(); j++) {
                                            if (lstMuoi.get(j).sCongthuc.equals(lstKhi.get(1).sCongthuc)) {
                                                lstMuoi.remove(j);
                                                break;
                                            }
                                        }
                                        for (j = 0; j < lstMuoi.size(); j++) {
                                            if (lstMuoi.get(j).sCongthuc.equals(lstKhi.get(0).sCongthuc)) {
                                                lstMuoi.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Carbonate scan. Matches are appended to lstKhi after any
                            // bicarbonates already there.
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    // indexOf("CO3") also matches a bicarbonate radical. lstKhi
                                    // still holds every bicarbonate added in the scan above, so
                                    // its size here counts matches from both scans together.
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("CO\u2083") >= 0) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                        lstKhi.add(tmpMuoi);
                                    }
                                }
                                // A single carbonate is named unless an ammonium carbonate would
                                // also give gas.
                                if (count1 == 1) {
                                    flag = 0;
                                    for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                        if (lstMuoiAmoni.get(i).GocAxit.sCongthuc.indexOf("CO\u2083") >= 0) {
                                            flag = 1;
                                            break;
                                        }
                                    }
                                    if (flag == 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(index);
                                        MuoiCacbonat = tmpMuoi;
                                    }
                                } else if (lstKhi.size() == 2) {
                                    // Two gas-giving salts. With the salt in excess over the acid,
                                    // the Ba/Ca one leaves an undissolved solid, so it is named
                                    // first. The other is then the one giving gas only.
                                    int t;
                                    for (i = 0; i < lstKhi.size(); i++) {
                                        // Here Ba or Ca is matched exactly on the metal formula,
                                        // not by substring.
                                        if (lstKhi.get(i).Get_Kimloai().Get_Congthuc().equals("Ba")
                                                || lstKhi.get(i).Get_Kimloai().Get_Congthuc().equals("Ca")) {
                                            tmpMuoi = (CMuoi) lstKhi.get(i);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ea5y mu\u1ed1i d\u01b0 so v\u1edbi axit th\u00ec l\u1ecd n\u00e0o c\u00f3 kh\u00ed tho\u00e1t ra v\u00e0 c\u00f2n l\u1ea1i ch\u1ea5t kh\u00f4ng tan trong \u1ed1ng nghi\u1ec7m th\u00ec l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            // The entry is removed from lstKhi so the check after
                                            // this loop sees one salt left.
                                            lstKhi.remove(i);
                                            // The salt is removed from lstMuoi by equals, not by
                                            // formula.
                                            for (t = 0; t < lstMuoi.size(); t++) {
                                                if (lstMuoi.get(t).equals(tmpMuoi)) {
                                                    lstMuoi.remove(t);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The single entry left in lstKhi is the vial that gives only
                                    // gas. It also becomes MuoiCacbonat.
                                    if (lstKhi.size() == 1) {
                                        tmpMuoi = (CMuoi) lstKhi.get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o ch\u1ec9 c\u00f3 kh\u00ed tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        MuoiCacbonat = tmpMuoi;
                                        for (t = 0; t < lstMuoi.size(); t++) {
                                            if (lstMuoi.get(t).equals(tmpMuoi)) {
                                                lstMuoi.remove(t);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // This scan looks for a Ba/Ca salt whose radical is not exactly SO4.
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (!lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2084") && (lstMuoi.get(i)
                                            .Get_Kimloai().Get_Congthuc().equals("Ba")
                                            || lstMuoi.get(i).Get_Kimloai().Get_Congthuc().equals("Ca"))) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                // That salt precipitates only when the reagent is H2SO4, checked
                                // against the reagent's formula string.
                                if (count1 == 1 && tmp.equals("H\u2082SO\u2084")) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                    MuoiBari = tmpMuoi;
                                }
                            }
                            if (lstMuoi.size() > 0) {
                                count1 = 0;
                                index = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    // Silver nitrate is matched by exact formula. It is named only
                                    // when the reagent is HCl.
                                    if (lstMuoi.get(i).sCongthuc.equals("AgNO\u2083")) {
                                        count1++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index = i;
                                    }
                                }
                                if (count1 == 1 && tmp.equals("HCl")) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                    // The silver nitrate found here becomes BacNitrat for the
                                    // halide test further down.
                                    BacNitrat = tmpMuoi;
                                }
                            }
                            int count11;
                            int index1;
                            // Use the identified carbonate/sulfite as a second reagent
                            if (MuoiCacbonat != null && count < size - 1) {
                                // Second-reagent stage: runs only when a carbonate or sulfite was
                                // identified and at least two vials are still unsettled.
                                if (lstMuoi.size() > 0) {
                                    count1 = 0;
                                    index = 0;
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        if (!lstMuoi.get(i).sCongthuc.equals("SO\u2084") && (lstMuoi.get(i)
                                                .Get_Kimloai().Get_Congthuc().equals("Ba")
                                                || lstMuoi.get(i).Get_Kimloai().Get_Congthuc().equals("Ca"))) {
                                            count1++;
                                            tmpMuoi = lstMuoi.get(i);
                                            index = i;
                                        }
                                    }
                                    if (count1 == 1) {
                                        flag = 0;
                                        // A Ba/Ca base among the vials would also precipitate with
                                        // the carbonate, so the Ba/Ca salt is named only when no
                                        // such base is present.
                                        for (i = 0; i < lstBazo.size(); i++) {
                                            if (lstBazo.get(i).Kimloai.Get_Congthuc().equals("Ba")
                                                    || lstBazo.get(i).Kimloai.Get_Congthuc().equals("Ca")) {
                                                flag = 1;
                                                break;
                                            }
                                        }
                                        // The Ba/Ca salt found here becomes MuoiBari for the acid
                                        // and sulfate steps below.
                                        if (flag == 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(MuoiCacbonat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i\n").toString();
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = MuoiCacbonat.Tacdung(tmpMuoi,
                                                    lstDieukien).get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(index);
                                            MuoiBari = tmpMuoi;
                                        }
                                    }
                                }
                                // Every remaining acid gives gas with the carbonate. They cannot
                                // be told apart this way, so they are listed together with one
                                // equation each.
                                if (lstAxit.size() > 0) {
                                    if (flag == 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(MuoiCacbonat.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i\n").toString();
                                    }
                                    // These acids are not counted here. Only the H2SO4 step and
                                    // the single-acid rule below raise count.
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed tho\u00e1t ra l\u00e0:")
                                            .toString();
                                    String stemp = "";
                                    String sPhuongtrinh = "";
                                    for (i = 0; i < lstAxit.size(); i++) {
                                        tmpAxit = lstAxit.get(i);
                                        stemp = new StringBuilder(String.valueOf(stemp)).append(tmpAxit.sCongthuc)
                                                .toString();
                                        if (i < lstAxit.size() - 1) {
                                            stemp = new StringBuilder(String.valueOf(stemp)).append(",").toString();
                                        }
                                        CPhan_ung tmpPhanung = MuoiCacbonat.Tacdung(tmpAxit, lstDieukien)
                                                .get(0);
                                        sPhuongtrinh = new StringBuilder(String.valueOf(sPhuongtrinh))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    }
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(stemp).append("\n")
                                            .append(sPhuongtrinh).toString();
                                    // With more than one gassing acid and MuoiBari known, H2SO4 is
                                    // marked by its precipitate with MuoiBari.
                                    if (lstAxit.size() > 1 && MuoiBari != null) {
                                        for (i = 0; i < lstAxit.size(); i++) {
                                            if (lstAxit.get(i).sCongthuc.equals("H\u2082SO\u2084")) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(MuoiBari.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f3 kh\u00ed tho\u00e1t ra,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:H\u2082SO\u2084\n")
                                                        .toString();
                                                CPhan_ung tmpPhanung = MuoiBari.Tacdung(lstAxit.get(i),
                                                        lstDieukien).get(0);
                                                count++;
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                CAxit axit = lstAxit.get(i);
                                                lstAxit.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                    // A single acid left after the gas step counts as settled and
                                    // is dropped from the list.
                                    if (lstAxit.size() == 1) {
                                        count++;
                                        if (lstAxit.get(0).sCongthuc.equals("H\u2082SO\u2084")) {
                                            CAxit axit = lstAxit.get(0);
                                        }
                                        lstAxit.clear();
                                    }
                                }
                                // Applies when exactly two compounds are still open across all
                                // four lists.
                                if (lstBazo.size() + lstAxit.size() + lstMuoi.size() + lstMuoiAmoni.size() == 2) {
                                    // One of the two is a sulfate salt, and MuoiBari marks it by a
                                    // precipitate.
                                    if (lstMuoi.size() == 1 && lstMuoi.get(0).sCongthuc.indexOf("SO\u2084") >= 0
                                            && MuoiBari != null) {
                                        tmpMuoi = lstMuoi.get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(MuoiBari.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.clear();
                                    }
                                    // Both open compounds are salts and exactly one of them is not
                                    // a sulfate.
                                    if (lstMuoi.size() == 2) {
                                        count11 = 0;
                                        index1 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (!lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2084")) {
                                                count11++;
                                                tmpMuoi = lstMuoi.get(i);
                                                index1 = i;
                                            }
                                        }
                                        if (count11 == 1 && MuoiBari != null) {
                                            tmpMuoi = lstMuoi.get(index1);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(MuoiBari.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            // Count rises by 2: naming this salt also settles the
                                            // other one.
                                            count += 2;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.clear();
                                        }
                                    }
                                }
                            }
                            if (lstMuoi.size() > 0) {
                                count11 = 0;
                                index1 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                            || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")
                                            || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br")) {
                                        count11++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index1 = i;
                                    }
                                }
                                if (count11 == 1 && BacNitrat != null) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                            .append(BacNitrat.sCongthuc)
                                            .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index1);
                                }
                            }
                            // Entry test for the four-vial case: two salts and two gas-giving
                            // salts open, and count exactly size - 4.
                            if (lstMuoi.size() == 2 && lstKhi.size() == 2 && count == size - 4) {
                                count11 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).sCongthuc.indexOf("SO\u2084") >= 0) {
                                        count11++;
                                        tmpMuoi = lstMuoi.get(i);
                                    }
                                }
                                // Four-vial case: two salts and two gas-giving salts are still
                                // open, and count is exactly size - 4. Exactly one of the open
                                // salts must contain SO4, so mixing it with the product of the
                                // Ba/Ca gas vial tells the vials apart.
                                if (count11 == 1) {
                                    int count2 = 0;
                                    CMuoi tmpMuoi1 = null;
                                    for (i = 0; i < lstKhi.size(); i++) {
                                        if (lstKhi.get(i).sCongthuc.indexOf("Ba") >= 0
                                                || lstKhi.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                            count2++;
                                            tmpMuoi1 = (CMuoi) lstKhi.get(i);
                                        }
                                    }
                                    // The gas vial used for the product must be the only Ba/Ca one
                                    // in lstKhi.
                                    if (count2 == 1 && tmpAxit.sCongthuc.indexOf("SO\u2084") < 0) {
                                        // The salt built here stands for the product of the Ba/Ca
                                        // gas-giving vial. It combines that vial's metal with the
                                        // reagent acid's radical. The reagent must not contain
                                        // SO4, because then that product would itself be a
                                        // sulfate.
                                        CMuoi tmpMuoi2 = new CMuoi(tmpMuoi1.Get_Kimloai(), tmpAxit.Get_GocAxit());
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("Cho l\u1ea7n l\u01b0\u1ee3t 2 l\u1ecd c\u00f2n l\u1ea1i v\u00e0o s\u1ea3n ph\u1ea9m c\u1ee7a 2 l\u1ecd c\u00f3 kh\u00ed tho\u00e1t ra,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a th\u00ec l\u1ecd th\u00eam v\u00e0o l\u00e0:")
                                                .append(tmpMuoi.sCongthuc)
                                                .append(",sp c\u1ee7a l\u1ecd c\u00f3 kh\u00ed tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi2.sCongthuc)
                                                .append("==>l\u1ecd ban \u0111\u1ea7u l\u00e0:")
                                                .append(tmpMuoi1.sCongthuc).append("\n").toString();
                                        // One mixing step settles all four open vials: the
                                        // sulfate, the Ba/Ca gas vial, and by elimination the
                                        // other salt and the other gas vial.
                                        count += 4;
                                        CPhan_ung tmpPhanung = tmpMuoi.Tacdung(tmpMuoi2, lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    }
                                }
                            }
                            // With more than one salt left, a single salt with radical exactly SO4
                            // is marked by MuoiBari.
                            if (lstMuoi.size() > 1) {
                                count11 = 0;
                                int index2 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2084")) {
                                        count11++;
                                        tmpMuoi = lstMuoi.get(i);
                                        index2 = i;
                                    }
                                }
                                if (count11 == 1 && MuoiBari != null) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                            .append(MuoiBari.sCongthuc)
                                            .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index2);
                                }
                            }
                            // Elimination for the acid-reagent path. Unlike the base paths, it
                            // also covers a single remaining base.
                            if (lstMuoi.size() == 1 && count == size - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(lstMuoi.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                            if (lstAxit.size() == 1 && count == size - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(lstAxit.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                            if (lstBazo.size() == 1 && count == size - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(lstBazo.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                        }
                        if (tmpHopchat.Get_Class().equals("MUOI")) {
                            tmpMuoi = (CMuoi) tmpHopchat;
                            if (tmp.equals("BaCl\u2082")) {
                                for (i = 0; i < lstDungdich.size(); i++) {}
                            }
                        }
                    }
                } else {
                    // No reagent given: try to choose one
                    int flag2 = 0;
                    // Reagent-free: the checks below apply only when every compound was classed as
                    // a salt.
                    if (lstDungdich.size() == lstMuoi.size()) {
                        for (i = 0; i < lstMuoi.size(); i++) {
                            if (lstMuoi.get(i).sCongthuc.indexOf("Al") >= 0) {
                                flag2 = 1;
                                break;
                            }
                        }
                        // The ammonia path needs both an Al salt and a Zn salt, found by
                        // substring.
                        if (flag2 == 1) {
                            flag2 = 0;
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.indexOf("Zn") >= 0) {
                                    flag2 = 1;
                                    break;
                                }
                            }
                        }
                        // Both Al and Zn salts: use ammonia
                        if (flag2 == 1) {
                            // The Al and Zn salts are picked by exact metal formula and taken out
                            // before the remaining salts are examined.
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).Get_Kimloai().Get_Congthuc().equals("Al")) {
                                    tmpMuoi = lstMuoi.get(i);
                                    lstMuoi.remove(i);
                                    break;
                                }
                            }
                            // With ammonia in excess, the Al precipitate stays while the Zn
                            // precipitate dissolves, which separates the two.
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("Cho dd NH\u2083 d\u01b0 v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n")
                                    .toString();
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a keo tr\u1eafng kh\u00f4ng tan l\u00e0:")
                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                            // A single ammonia instance serves as the reactant for every salt in
                            // this path.
                            Amoniac Amoni = new Amoniac();
                            count++;
                            CPhan_ung tmpPhanung = Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).Get_Kimloai().Get_Congthuc().equals("Zn")) {
                                    tmpMuoi = lstMuoi.get(i);
                                    lstMuoi.remove(i);
                                    break;
                                }
                            }
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a sau \u0111\u00f3 tan l\u00e0:")
                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                            count++;
                            CPhan_ung tmpPhanung1 = Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append(tmpPhanung1.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                            // The Zn complex-forming step is appended as fixed text, not built by
                            // Tacdung.
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("Zn(OH)\u2082 + 4NH\u2083 \u2192 Zn(NH\u2083)\u2084(OH)\u2082\n").toString();
                            // The other salts are described one by one only when more than one is
                            // left. A single leftover is named by elimination below.
                            if (lstMuoi.size() > 1) {
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    tmpMuoi = lstMuoi.get(i);
                                    int CoBac = 0;
                                    flag = 0;
                                    if (tmpMuoi.sCongthuc.indexOf("Fe") >= 0) {
                                        if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng xanh h\u00f3a n\u00e2u khi \u0111\u1ec3 l\u00e2u ngo\u00e0i kh\u00f4ng kh\u00ed th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        }
                                        if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a n\u00e2u \u0111\u1ecf th\u00ec \u0111\u00f3 l\u00e0 ")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        }
                                        flag = 1;
                                    }
                                    if (tmpMuoi.sCongthuc.indexOf("Cu") >= 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a xanh lam th\u00ec \u0111\u00f3 l\u00e0 ")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        flag = 1;
                                    }
                                    if (tmpMuoi.sCongthuc.indexOf("Mg") >= 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng th\u00ec \u0111\u00f3 l\u00e0 ")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        flag = 1;
                                    }
                                    if (tmpMuoi.sCongthuc.indexOf("Ag") >= 0) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng,sau \u0111\u00f3 h\u00f3a \u0111en th\u00ec \u0111\u00f3 l\u00e0 ")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        flag = 1;
                                        CoBac = 1;
                                        BacNitrat = tmpMuoi;
                                    }
                                    if (flag == 1) {
                                        if (CoBac == 1) {
                                            CPhan_ung tmpPhanung2 = Amoni.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                        } else {
                                            CPhan_ung tmpPhanung2 = Amoni.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                        }
                                        count++;
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                }
                            }
                            // The last salt is named without a test, whether or not the loop above
                            // ran.
                            if (lstMuoi.size() == 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("C\u00f2n l\u1ea1i l\u00e0:").append(lstMuoi.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                            // The ammonia path is marked solved without comparing count to size,
                            // and flag2 stays 1, so the attempt chain below is skipped.
                            bGiaiduoc = true;
                        } else {
                            // HCl is chosen when at most one salt is not a silver salt, a sulfide
                            // or a carbonate. Example: four salts of which three match give count2
                            // 3, which is at least lstMuoi.size() - 1.
                            int count2 = 0;
                            for (i = 0; i < lstMuoi.size(); i++) {
                                tmpMuoi = lstMuoi.get(i);
                                // The Ag test is on the metal formula, the S and CO3 tests are on
                                // the radical. A salt matching more than one condition is counted
                                // once here.
                                if (tmpMuoi.Kimloai.Get_Congthuc().equals("Ag") || tmpMuoi.GocAxit.sCongthuc.equals("S")
                                        || tmpMuoi.GocAxit.sCongthuc.equals("CO\u2083")) {
                                    count2++;
                                }
                            }
                            if (count2 >= lstMuoi.size() - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("Ta d\u00f9ng dd HCl l\u00e0m thu\u1ed1c th\u1eed:\n").toString();
                                // The HCl used as the reagent is built from the formula string.
                                CAxit Axit = (CAxit) CData.Tao_Chat("HCl").Hopchat;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    tmpMuoi = lstMuoi.get(i);
                                    if (tmpMuoi.Kimloai.Get_Congthuc().equals("Ag")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a \u0111\u00f3 l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        // After a removal, i is stepped back. The CO3 and S tests
                                        // below still see the same tmpMuoi.
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("CO\u2083")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("S")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i tr\u1ee9ng th\u1ed1i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                }
                                // Marked solved, with count forced to size, so the later fallbacks
                                // that test count do not run.
                                bGiaiduoc = true;
                                count = size;
                                if (lstMuoi.size() == 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                            .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                }
                            } else {
                                // Second HCl rule: sulfide, silicate, carbonate and BaSO4 count as
                                // distinguishable. Carbonates are also gathered into lstCacbonat.
                                count2 = 0;
                                ArrayList<CMuoi> lstCacbonat = new ArrayList<>();
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    tmpMuoi = lstMuoi.get(i);
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("S")
                                            || tmpMuoi.GocAxit.sCongthuc.equals("SiO\u2083")) {
                                        count2++;
                                    }
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("CO\u2083")) {
                                        count2++;
                                        lstCacbonat.add(tmpMuoi);
                                    }
                                    // BaSO4 is matched by exact formula, and it counts toward the
                                    // rule even though it does not react with the acid.
                                    if (tmpMuoi.sCongthuc.equals("BaSO\u2084")) {
                                        count2++;
                                    }
                                }
                                // Same threshold as the first rule: at most one salt may be
                                // outside these kinds.
                                if (count2 >= lstMuoi.size() - 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("Ta d\u00f9ng dd HCl l\u00e0m thu\u1ed1c th\u1eed:\n").toString();
                                    CAxit Axit = (CAxit) CData.Tao_Chat("HCl").Hopchat;
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        tmpMuoi = lstMuoi.get(i);
                                        // The silicate is recognized here through the radical's
                                        // Get_Congthuc, not its sCongthuc field.
                                        if (tmpMuoi.GocAxit.Get_Congthuc().equals("SiO\u2083")) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a \u0111\u00f3 l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                        if (tmpMuoi.GocAxit.sCongthuc.equals("S")) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i tr\u1ee9ng th\u1ed1i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                    }
                                    // Carbonates are handled in a separate pass, after silicates
                                    // and sulfides have been taken out.
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        tmpMuoi = lstMuoi.get(i);
                                        if (tmpMuoi.GocAxit.sCongthuc.equals("CO\u2083")) {
                                            // Several carbonates: list them together
                                            if (lstCacbonat.size() != 1) {
                                                // Several carbonates all give the same gas, so they
                                                // are reported together and each is removed from
                                                // lstMuoi.
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                        .toString();
                                                String stemp = "";
                                                int t;
                                                for (t = 0; t < lstCacbonat.size(); t++) {
                                                    CMuoi tmpMuoi1 = lstCacbonat.get(t);
                                                    stemp = new StringBuilder(String.valueOf(stemp))
                                                            .append(tmpMuoi1.sCongthuc).toString();
                                                    if (t < lstCacbonat.size() - 1) {
                                                        stemp = new StringBuilder(String.valueOf(stemp)).append(",")
                                                                .toString();
                                                    } else {
                                                        stemp = new StringBuilder(String.valueOf(stemp)).append("\n")
                                                                .toString();
                                                    }
                                                }
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(stemp)
                                                        .toString();
                                                stemp = "";
                                                for (t = 0; t < lstCacbonat.size(); t++) {
                                                    CMuoi tmpMuoi1 = lstCacbonat.get(t);
                                                    CPhan_ung tmpPhanung = tmpMuoi1.Tacdung(Axit,
                                                            lstDieukien).get(0);
                                                    stemp = new StringBuilder(String.valueOf(stemp))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    // BaCO3 is told apart by the solid left when the
                                                    // salt is in excess over the acid.
                                                    if (tmpMuoi1.sCongthuc.equals("BaCO\u2083")) {
                                                        stemp = new StringBuilder(String.valueOf(stemp))
                                                                .append("N\u1ebfu l\u1ea5y mu\u1ed1i d\u01b0 so v\u1edbi axit c\u00f2n ch\u1ea5t kh\u00f4ng tan th\u00ec \u0111\u00f3 l\u00e0 BaCO\u2083\n")
                                                                .toString();
                                                    }
                                                    for (int j = 0; j < lstMuoi.size(); j++) {
                                                        if (lstMuoi.get(j).equals(tmpMuoi1)) {
                                                            lstMuoi.remove(j);
                                                            break;
                                                        }
                                                    }
                                                }
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(stemp)
                                                        .toString();
                                                // All carbonates were handled in the group above, so
                                                // the single-carbonate text below is skipped.
                                                continue;
                                            }
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                    }
                                    // BaSO4 does not dissolve in the acid. It is named last and
                                    // removed.
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        tmpMuoi = lstMuoi.get(i);
                                        if (tmpMuoi.sCongthuc.equals("BaSO\u2084")) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd kh\u00f4ng tan l\u00e0:BaSO\u2084\n").toString();
                                            lstMuoi.remove(i);
                                            i--;
                                        }
                                    }
                                    // Marked solved with count forced to size, as in the first HCl
                                    // rule.
                                    bGiaiduoc = true;
                                    count = size;
                                    if (lstMuoi.size() == 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                    }
                                }
                            }
                        }
                    }
                    // The Ba(OH)2, BaCl2 and NaOH attempts run only when the ammonia path was not
                    // taken and neither HCl rule settled the vials. flag2 can be 1 only when every
                    // compound is a salt and both an Al and a Zn salt are present.
                    if (flag2 == 0 && !bGiaiduoc) {
                        lstMuoi.clear();
                        lstAxit.clear();
                        lstBazo.clear();
                        lstMuoiAmoni.clear();
                        count = 0;
                        // Earlier steps removed entries from the four lists while naming vials, so
                        // they are rebuilt from lstDungdich. Every reagent-free attempt therefore
                        // starts from full lists and a count of 0, independent of what the
                        // previous attempt removed.
                        for (i = 0; i < lstDungdich.size(); i++) {
                            tmpChat = lstDungdich.get(i).Chattan;
                            if (tmpChat.Get_Class().equals("AXIT")) {
                                lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                            }
                            if (tmpChat.Get_Class().equals("BAZO")) {
                                lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                            }
                            if (tmpChat.Get_Class().equals("MUOI")) {
                                lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                            }
                            if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                                lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                            }
                        }
                        // count1 counts Ba/Ca salts and Ba/Ca bases by substring. It decides
                        // whether the attempts below run.
                        int count1 = 0;
                        for (i = 0; i < lstMuoi.size(); i++) {
                            if (lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0
                                    || lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                count1++;
                            }
                        }
                        for (i = 0; i < lstBazo.size(); i++) {
                            if (lstBazo.get(i).sCongthuc.indexOf("Ba") >= 0
                                    || lstBazo.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                count1++;
                            }
                        }
                        // The Ba(OH)2, BaCl2 and NaOH attempts are all nested under this test.
                        // With two or more Ba/Ca salts or bases (substring match), none of them
                        // runs, and only the H2SO4/HCl and AgNO3 fallbacks remain.
                        if (count1 < 2) {
                            // count3 counts salts whose radical contains CO3 or SO4. index keeps
                            // the last such salt.
                            int count3 = 0;
                            int index = 0;
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                        || lstMuoi.get(i).GocAxit.sCongthuc.indexOf("SO\u2084") >= 0) {
                                    count3++;
                                    index = i;
                                }
                            }
                            // Declared here because the Ba(OH)2 and NaOH attempts both assign it.
                            CBazo BariHidroxit;
                            // Try Ba(OH)2 as the reagent
                            if (count3 == 0 || count3 == 1 && (lstMuoi.get(index).sCongthuc
                                    .equals("Al\u2082(SO\u2084)\u2083")
                                    || lstMuoi.get(index).sCongthuc.equals("ZnSO\u2084"))) {
                                // && binds tighter than ||. The test reads: no carbonate or
                                // sulfate salt at all, or exactly one such salt that is Al2(SO4)3
                                // or ZnSO4. index is the last match from the scan above, so with
                                // count3 == 1 it is that salt.
                                int count2 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    // Ba(OH)2 is chosen only when more than one salt has a metal
                                    // with iVitri above 3.
                                    if (lstMuoi.get(i).Get_Kimloai().iVitri > 3) {
                                        count2++;
                                    }
                                }
                                if (count2 > 1) {
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("Ta d\u00f9ng dung d\u1ecbch Ba(OH)\u2082 l\u00e0m thu\u1ed1c th\u1eed\n")
                                            .toString();
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("Khi cho Ba(OH)\u2082 v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n")
                                            .toString();
                                    // The base is built from a new metal object rather than looked
                                    // up. The constructor arguments are used as they stand.
                                    CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, 137.0F);
                                    BariHidroxit = new CBazo(Bari);
                                    // Same role as in the reagent path: H2SO4 is present even if
                                    // it could not be singled out.
                                    boolean bCoAxit = false;
                                    // The Ba(OH)2 attempt is marked solved as soon as it is
                                    // chosen. The BaCl2 test also checks count < size, so
                                    // unsettled vials still lead to the next attempt.
                                    bGiaiduoc = true;
                                    if (lstAxit.size() > 0) {
                                        for (i = 0; i < lstAxit.size(); i++) {
                                            if (lstAxit.get(i).sCongthuc.equals("H\u2082SO\u2084")) {
                                                flag = 0;
                                                bCoAxit = true;
                                                for (int j = 0; j < lstMuoi.size(); j++) {
                                                    if (lstMuoi.get(j).GocAxit.sCongthuc.indexOf("SO\u2084") >= 0
                                                            || lstMuoi.get(j).GocAxit.sCongthuc.equals("CO\u2083")) {
                                                        flag = 1;
                                                    }
                                                }
                                                if (flag == 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0 H\u2082SO\u2084\n")
                                                            .toString();
                                                    AxitSunfuarit = lstAxit.get(i);
                                                    lstAxit.remove(i);
                                                    count++;
                                                    CPhan_ung tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit,
                                                            lstDieukien).get(0);
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (lstMuoi.size() > 0) {
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            tmpMuoi = lstMuoi.get(i);
                                            int CoBac = 0;
                                            flag = 0;
                                            if (tmpMuoi.sCongthuc.indexOf("Fe") >= 0) {
                                                if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng xanh h\u00f3a n\u00e2u khi \u0111\u1ec3 l\u00e2u ngo\u00e0i kh\u00f4ng kh\u00ed th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                }
                                                if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a n\u00e2u \u0111\u1ecf th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                }
                                                flag = 1;
                                            }
                                            if (tmpMuoi.sCongthuc.indexOf("Cu") >= 0) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a xanh lam th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                flag = 1;
                                            }
                                            // Al and Zn sulfates get a different line from other
                                            // Al and Zn salts, since the barium from the reagent
                                            // also precipitates the sulfate part.
                                            if (tmpMuoi.sCongthuc.indexOf("Al") >= 0) {
                                                if (!tmpMuoi.GocAxit.sCongthuc.equals("SO\u2084")) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a keo tr\u1eafng(tan n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                } else {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan 1 ph\u1ea7n n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                }
                                                flag = 1;
                                            }
                                            if (tmpMuoi.sCongthuc.indexOf("Zn") >= 0) {
                                                if (!tmpMuoi.GocAxit.sCongthuc.equals("SO\u2084")) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                } else {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan 1 ph\u1ea7n n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                }
                                                flag = 1;
                                            }
                                            if (tmpMuoi.sCongthuc.indexOf("Cr") >= 0) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a x\u00e1m(tan n\u1ebfu ")
                                                        .append(BariHidroxit.sCongthuc)
                                                        .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                flag = 1;
                                            }
                                            if (tmpMuoi.sCongthuc.indexOf("Mg") >= 0) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                flag = 1;
                                            }
                                            if (tmpMuoi.sCongthuc.indexOf("Ag") >= 0) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng,sau \u0111\u00f3 h\u00f3a \u0111en th\u00ec \u0111\u00f3 l\u00e0 ")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                flag = 1;
                                                CoBac = 1;
                                                BacNitrat = tmpMuoi;
                                            }
                                            if (flag == 1) {
                                                if (CoBac == 1) {
                                                    CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi)
                                                            .get(0);
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n")
                                                            .toString();
                                                } else {
                                                    CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                            lstDieukien).get(0);
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                }
                                                count++;
                                                lstMuoi.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                    // Ammonium salts follow the same rules as in the Ba/Ca reagent
                                    // path: one sulfate or carbonate salt can be singled out, and
                                    // the rest are listed together.
                                    if (lstMuoiAmoni.size() > 0) {
                                        count1 = 0;
                                        CMuoiAmoni tmpMuoiAmoni = null;
                                        for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                            if (lstMuoiAmoni.get(i).sCongthuc.indexOf("SO\u2084") >= 0
                                                    || lstMuoiAmoni.get(i).sCongthuc.indexOf("CO\u2083") >= 0) {
                                                count1++;
                                                tmpMuoiAmoni = lstMuoiAmoni.get(i);
                                            }
                                        }
                                        if (count1 == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o v\u1eeba c\u00f3 k\u1ebft t\u1ee7a v\u1eeba c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                                    .append(tmpMuoiAmoni.sCongthuc).append("\n").toString();
                                            for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                                if (lstMuoiAmoni.get(i).sCongthuc.equals(tmpMuoiAmoni.sCongthuc)) {
                                                    lstMuoiAmoni.remove(i);
                                                    break;
                                                }
                                            }
                                            CPhan_ung tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit,
                                                    lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                        }
                                        if (lstMuoiAmoni.size() > 0) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                                    .toString();
                                            sTemp = "";
                                            String sPhuongtrinh = "";
                                            for (i = 0; i < lstMuoiAmoni.size(); i++) {
                                                sTemp = new StringBuilder(String.valueOf(sTemp))
                                                        .append(lstMuoiAmoni.get(i).sCongthuc).toString();
                                                if (i < lstMuoiAmoni.size() - 1) {
                                                    sTemp = new StringBuilder(String.valueOf(sTemp)).append(",")
                                                            .toString();
                                                }
                                                CMuoiAmoni tmpMuoiAmoni1 = lstMuoiAmoni.get(i);
                                                CPhan_ung tmpPhanung = tmpMuoiAmoni1.Tacdung(BariHidroxit,
                                                        lstDieukien).get(0);
                                                sPhuongtrinh = new StringBuilder(String.valueOf(sPhuongtrinh))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                            }
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append(sTemp)
                                                    .append("\n").append(sPhuongtrinh).toString();
                                        }
                                    }
                                    // A single leftover ammonium salt is settled while at least
                                    // two vials are open, as in the reagent path.
                                    if (lstMuoiAmoni.size() == 1 && count < size - 1) {
                                        lstMuoiAmoni.clear();
                                        count++;
                                    }
                                    // The follow-up tests with H2SO4, with the reagent, and with a
                                    // silver salt match the Ba/Ca reagent path.
                                    if (lstMuoi.size() > 1) {
                                        if (AxitSunfuarit != null) {
                                            count1 = 0;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0
                                                        || lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                                    count1++;
                                                    tmpMuoi = lstMuoi.get(i);
                                                }
                                            }
                                            if (count1 == 1) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("Cho H\u2082SO\u2084 v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = AxitSunfuarit.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                MuoiBari = tmpMuoi;
                                                count++;
                                                for (i = 0; i < lstMuoi.size(); i++) {
                                                    if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                        lstMuoi.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (AxitSunfuarit == null) {
                                            count1 = 0;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).sCongthuc.indexOf("SO\u2084") >= 0
                                                        || lstMuoi.get(i).sCongthuc.indexOf("CO\u2083") >= 0) {
                                                    count1++;
                                                    tmpMuoi = lstMuoi.get(i);
                                                }
                                            }
                                            if (count1 == 1) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                MuoiBari = tmpMuoi;
                                                count++;
                                                for (i = 0; i < lstMuoi.size(); i++) {
                                                    if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                        lstMuoi.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (BacNitrat != null) {
                                            count1 = 0;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                                        || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br")
                                                        || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")) {
                                                    count1++;
                                                    tmpMuoi = lstMuoi.get(i);
                                                }
                                            }
                                            if (count1 == 1) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(BacNitrat.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                // MuoiBari is reassigned to the halide salt just
                                                // found, as in the reagent path.
                                                MuoiBari = tmpMuoi;
                                                count++;
                                                for (i = 0; i < lstMuoi.size(); i++) {
                                                    if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                        lstMuoi.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The single hydrohalic acid is picked out by the silver salt.
                                    if (lstAxit.size() > 1 && BacNitrat != null) {
                                        count1 = 0;
                                        CAxit tmpAxit = null;
                                        for (i = 0; i < lstAxit.size(); i++) {
                                            if (lstAxit.get(i).GocAxit.sCongthuc.equals("Cl")
                                                    || lstAxit.get(i).GocAxit.sCongthuc.equals("Br")
                                                    || lstAxit.get(i).GocAxit.sCongthuc.equals("I")) {
                                                count1++;
                                                tmpAxit = lstAxit.get(i);
                                            }
                                        }
                                        if (count1 == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(BacNitrat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpAxit.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                            for (i = 0; i < lstAxit.size(); i++) {
                                                if (lstAxit.get(i).sCongthuc.equals(tmpAxit.sCongthuc)) {
                                                    lstAxit.remove(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Elimination by count for this attempt.
                                    if (lstMuoi.size() == 1 && count == size - 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                        count++;
                                    }
                                    if (lstAxit.size() == 1 && count == size - 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                .append(lstAxit.get(0).sCongthuc).append("\n").toString();
                                        count++;
                                    }
                                    // With two vials open and one acid left, it is confirmed only
                                    // if it is HCl, HBr or HI.
                                    if (lstAxit.size() == 1 && count == size - 2 && BacNitrat != null) {
                                        CAxit tmpAxit = lstAxit.get(0);
                                        if (tmpAxit.sCongthuc.equals("HCl") || tmpAxit.sCongthuc.equals("HBr")
                                                || tmpAxit.sCongthuc.equals("HI")) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(BacNitrat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpAxit.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien)
                                                    .get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstAxit.remove(0);
                                        }
                                    }
                                    // One salt left with two vials open: a halide goes to the
                                    // silver test, and a sulfate or carbonate goes to the reagent,
                                    // unless H2SO4 is present.
                                    if (lstMuoi.size() == 1 && count == size - 2) {
                                        tmpMuoi = lstMuoi.get(0);
                                        if (BacNitrat != null) {
                                            if (!tmpMuoi.GocAxit.sCongthuc.equals("Cl")
                                                    && !tmpMuoi.GocAxit.sCongthuc.equals("Br")
                                                    && !tmpMuoi.GocAxit.sCongthuc.equals("I")) {
                                                if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                                        || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0)
                                                        && !bCoAxit) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                            lstDieukien).get(0);
                                                    count++;
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    lstMuoi.remove(0);
                                                }
                                            } else {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(BacNitrat.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                count++;
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                lstMuoi.remove(0);
                                            }
                                        } else if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                                || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0) && !bCoAxit) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                    lstDieukien).get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(0);
                                        }
                                    }
                                }
                            }
                            // Ba(OH)2 did not solve it: try BaCl2
                            if (count < size || !bGiaiduoc) {
                                // BaCl2 attempt: runs when Ba(OH)2 was not chosen or left vials
                                // unsettled. The lists are rebuilt and count is reset.
                                lstMuoi.clear();
                                lstAxit.clear();
                                lstBazo.clear();
                                lstMuoiAmoni.clear();
                                count = 0;
                                for (i = 0; i < lstDungdich.size(); i++) {
                                    tmpChat = lstDungdich.get(i).Chattan;
                                    if (tmpChat.Get_Class().equals("AXIT")) {
                                        lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("BAZO")) {
                                        lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("MUOI")) {
                                        lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                                        lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                                    }
                                }
                                // Plain assignment, not append: choosing BaCl2 throws away
                                // whatever the Ba(OH)2 attempt wrote, so the returned text
                                // describes only the last attempt that ran.
                                sHuongdan = "Ta d\u00f9ng dung d\u1ecbch BaCl\u2082 l\u00e0m thu\u1ed1c th\u1eed\n";
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("Khi cho BaCl\u2082 v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n")
                                        .toString();
                                // BaCl2 is built from a new Ba metal and the radical whose formula
                                // is Cl in CData.ListGocAxit. If none matches, gAxit stays null.
                                CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, 137.0F);
                                CGocAxit gAxit = null;
                                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                                        break;
                                    }
                                }
                                MuoiBari = new CMuoi(Bari, gAxit);
                                // A sulfate or a halide that ends up alone in its group is kept
                                // here for the cross-tests below.
                                CMuoi MuoiSunfat = null;
                                CMuoi MuoiClorua = null;
                                sTemp = "";
                                String sPhuongtrinh = "";
                                // lstKettua holds the vials that precipitate with BaCl2 and are
                                // not yet told apart.
                                ArrayList<CMuoi> lstKettua = new ArrayList<>();
                                // Sulfate salts, matched by exact radical SO4, and AgNO3
                                // precipitate with BaCl2. They move from lstMuoi into lstKettua. i
                                // is stepped back after each removal.
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2084")
                                            || lstMuoi.get(i).sCongthuc.equals("AgNO\u2083")) {
                                        if (sTemp.isEmpty()) {
                                            sTemp = lstMuoi.get(i).sCongthuc;
                                        } else {
                                            sTemp = new StringBuilder(String.valueOf(sTemp)).append(",")
                                                    .append(lstMuoi.get(i).sCongthuc).toString();
                                        }
                                        tmpMuoi = lstMuoi.get(i);
                                        CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        sPhuongtrinh = new StringBuilder(String.valueOf(sPhuongtrinh))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstKettua.add(tmpMuoi);
                                        // Moving into lstKettua, rather than dropping, keeps these
                                        // vials available for the silver test.
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                }
                                // BaCl2 is reported only when it splits the salts into two
                                // non-empty groups. Otherwise nothing is appended, and bGiaiduoc
                                // keeps the value it had before this attempt.
                                if (lstKettua.size() > 0 && lstMuoi.size() > 0) {
                                    if (lstKettua.size() > 0) {
                                        if (lstKettua.size() > 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("C\u00e1c l\u1ecd t\u1ea1o k\u1ebft t\u1ee7a g\u1ed3m:")
                                                    .append(sTemp).append("\n").append(sPhuongtrinh).toString();
                                        }
                                        // A single precipitating vial is identified outright. An
                                        // AgNO3 vial is kept as BacNitrat, a sulfate as
                                        // MuoiSunfat.
                                        if (lstKettua.size() == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd t\u1ea1o k\u1ebft t\u1ee7a l\u00e0:").append(sTemp)
                                                    .append("\n").append(sPhuongtrinh).toString();
                                            if (lstKettua.get(0).sCongthuc.equals("AgNO\u2083")) {
                                                BacNitrat = lstKettua.get(0);
                                            }
                                            if (lstKettua.get(0).sCongthuc.indexOf("SO\u2084") >= 0) {
                                                MuoiSunfat = lstKettua.get(0);
                                            }
                                            // Cleared so the cross-test among precipitating vials
                                            // below does not run for it.
                                            lstKettua.clear();
                                            count++;
                                        }
                                    }
                                    // The vials that do not react are listed. When only one
                                    // remains it is identified, and if it is a halide it is kept
                                    // as MuoiClorua.
                                    if (lstMuoi.size() > 0) {
                                        sTemp = "";
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (sTemp.isEmpty()) {
                                                sTemp = lstMuoi.get(i).sCongthuc;
                                            } else {
                                                sTemp = new StringBuilder(String.valueOf(sTemp)).append(",")
                                                        .append(lstMuoi.get(i).sCongthuc).toString();
                                            }
                                            tmpMuoi = lstMuoi.get(i);
                                        }
                                        if (lstMuoi.size() > 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("C\u00e1c l\u1ecd kh\u00f4ng p\u01b0 g\u1ed3m:")
                                                    .append(sTemp).append("\n").toString();
                                        }
                                        if (lstMuoi.size() == 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd kh\u00f4ng p\u01b0 l\u00e0:").append(sTemp)
                                                    .append("\n").toString();
                                            if (lstMuoi.get(0).GocAxit.sCongthuc.equals("Cl")
                                                    || lstMuoi.get(0).GocAxit.sCongthuc.equals("Br")
                                                    || lstMuoi.get(0).GocAxit.sCongthuc.equals("I")) {
                                                MuoiClorua = lstMuoi.get(0);
                                            }
                                            lstMuoi.clear();
                                            count++;
                                        }
                                    }
                                    // A single halide among the non-reacting vials is marked by
                                    // the silver salt found above.
                                    if (lstMuoi.size() > 1) {
                                        index = 0;
                                        count1 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                                    || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br")
                                                    || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")) {
                                                count1++;
                                                index = i;
                                            }
                                        }
                                        if (count1 == 1 && BacNitrat != null) {
                                            tmpMuoi = lstMuoi.get(index);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(BacNitrat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd kh\u00f4ng p\u01b0 c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                            lstMuoi.remove(index);
                                        }
                                    }
                                    if (lstMuoi.size() > 1) {
                                        index = 0;
                                        count1 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).sCongthuc.equals("Ba")
                                                    || lstMuoi.get(i).sCongthuc.equals("Ca")) {
                                                count1++;
                                                index = i;
                                            }
                                        }
                                        if (count1 == 1 && MuoiSunfat != null) {
                                            tmpMuoi = lstMuoi.get(index);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(MuoiSunfat.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd kh\u00f4ng p\u01b0 c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = MuoiSunfat.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                            lstMuoi.remove(index);
                                        }
                                    }
                                    // Among several precipitating vials, AgNO3 is told apart using
                                    // the halide found among the non-reacting vials.
                                    if (lstKettua.size() > 1) {
                                        index = 0;
                                        count1 = 0;
                                        for (i = 0; i < lstKettua.size(); i++) {
                                            if (lstKettua.get(i).sCongthuc.equals("AgNO\u2083")) {
                                                count1++;
                                                index = i;
                                            }
                                        }
                                        if (count1 == 1 && MuoiClorua != null) {
                                            tmpMuoi = lstKettua.get(index);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                    .append(MuoiClorua.sCongthuc)
                                                    .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f3 p\u01b0 k\u1ebft t\u1ee7a,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung = MuoiClorua.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                            lstKettua.remove(index);
                                        }
                                    }
                                    // Elimination within each group: the last precipitating or
                                    // last non-reacting vial is named when only one vial overall
                                    // is open.
                                    if (lstKettua.size() == 1 && count == size - 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                .append(lstKettua.get(0).sCongthuc).append("\n").toString();
                                        count++;
                                        lstKettua.remove(0);
                                    }
                                    if (lstMuoi.size() == 1 && count == size - 1) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                        count++;
                                        lstMuoi.remove(0);
                                    }
                                    // This attempt counts as solved only when every vial was
                                    // settled.
                                    if (count == size) {
                                        bGiaiduoc = true;
                                    }
                                }
                            }
                            // BaCl2 did not solve it: try NaOH
                            if (count < size || !bGiaiduoc) {
                                // NaOH attempt: same rebuild of the lists and reset of count as
                                // the BaCl2 attempt.
                                lstMuoi.clear();
                                lstAxit.clear();
                                lstBazo.clear();
                                lstMuoiAmoni.clear();
                                count = 0;
                                for (i = 0; i < lstDungdich.size(); i++) {
                                    tmpChat = lstDungdich.get(i).Chattan;
                                    if (tmpChat.Get_Class().equals("AXIT")) {
                                        lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("BAZO")) {
                                        lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("MUOI")) {
                                        lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                                    }
                                    if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                                        lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                                    }
                                }
                                // NaOH is chosen only when at least one salt has a metal with
                                // iVitri above 3.
                                int count2 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).Get_Kimloai().iVitri > 3) {
                                        count2++;
                                    }
                                }
                                if (count2 > 0) {
                                    flag = 0;
                                    // NaOH is not used when NaOH itself is one of the solutions to
                                    // identify.
                                    for (i = 0; i < lstBazo.size(); i++) {
                                        if (lstBazo.get(i).Get_Congthuc().equals("NaOH")) {
                                            flag = 1;
                                            break;
                                        }
                                    }
                                    if (flag == 0) {
                                        // Assignment again: the BaCl2 text is replaced.
                                        sHuongdan = "Ta d\u00f9ng dung d\u1ecbch NaOH l\u00e0m thu\u1ed1c th\u1eed\n";
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("Khi cho NaOH v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n")
                                                .toString();
                                        // Here the variables named Bari and BariHidroxit hold
                                        // sodium and its hydroxide; the steps below print that
                                        // base's formula.
                                        CKimloai Bari = new CKimloai("Natri", "Na", 3, 1, 23.0F);
                                        BariHidroxit = new CBazo(Bari);
                                        boolean bCoAxit = false;
                                        // As with Ba(OH)2, the attempt is marked solved once
                                        // chosen, and count decides what happens afterwards.
                                        bGiaiduoc = true;
                                        if (lstMuoi.size() > 0) {
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                tmpMuoi = lstMuoi.get(i);
                                                int CoBac = 0;
                                                flag = 0;
                                                if (tmpMuoi.sCongthuc.indexOf("Fe") >= 0) {
                                                    if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng xanh h\u00f3a n\u00e2u khi \u0111\u1ec3 l\u00e2u ngo\u00e0i kh\u00f4ng kh\u00ed th\u00ec \u0111\u00f3 l\u00e0 ")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    }
                                                    if (tmpMuoi.Get_Kimloai().Get_Hoatri().iGiatri == 3) {
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a n\u00e2u \u0111\u1ecf th\u00ec \u0111\u00f3 l\u00e0 ")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    }
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Cu") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a xanh lam th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Al") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a keo tr\u1eafng(tan n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Zn") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng(tan n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Cr") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a x\u00e1m(tan n\u1ebfu ")
                                                            .append(BariHidroxit.sCongthuc)
                                                            .append(" d\u01b0) th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Mg") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                }
                                                if (tmpMuoi.sCongthuc.indexOf("Ag") >= 0) {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("N\u1ebfu l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng,sau \u0111\u00f3 h\u00f3a \u0111en th\u00ec \u0111\u00f3 l\u00e0 ")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    flag = 1;
                                                    CoBac = 1;
                                                    BacNitrat = tmpMuoi;
                                                }
                                                if (flag == 1) {
                                                    if (CoBac == 1) {
                                                        CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi)
                                                                .get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n")
                                                                .toString();
                                                    } else {
                                                        CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                                lstDieukien).get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                    }
                                                    count++;
                                                    lstMuoi.remove(i);
                                                    i--;
                                                }
                                            }
                                        }
                                        // With NaOH only a single ammonium salt is identified.
                                        // Several are left unnamed.
                                        if (lstMuoiAmoni.size() == 1) {
                                            CMuoiAmoni tmpMuoiAmoni = lstMuoiAmoni.get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i khai tho\u00e1t ra l\u00e0:")
                                                    .append(tmpMuoiAmoni.sCongthuc).append("\n").toString();
                                            lstMuoiAmoni.clear();
                                            CPhan_ung tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit,
                                                    lstDieukien).get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            count++;
                                        }
                                        // A single halide salt is marked by the silver salt, and
                                        // MuoiBari is reassigned to it.
                                        if (lstMuoi.size() > 1 && BacNitrat != null) {
                                            count1 = 0;
                                            for (i = 0; i < lstMuoi.size(); i++) {
                                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("Cl")
                                                        || lstMuoi.get(i).GocAxit.sCongthuc.equals("Br")
                                                        || lstMuoi.get(i).GocAxit.sCongthuc.equals("I")) {
                                                    count1++;
                                                    tmpMuoi = lstMuoi.get(i);
                                                }
                                            }
                                            if (count1 == 1) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(BacNitrat.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                MuoiBari = tmpMuoi;
                                                count++;
                                                for (i = 0; i < lstMuoi.size(); i++) {
                                                    if (lstMuoi.get(i).sCongthuc.equals(tmpMuoi.sCongthuc)) {
                                                        lstMuoi.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The hydrohalic acid test also requires at least two
                                        // vials still open.
                                        if (lstAxit.size() > 0 && count < size - 1 && BacNitrat != null) {
                                            count1 = 0;
                                            CAxit tmpAxit = null;
                                            for (i = 0; i < lstAxit.size(); i++) {
                                                if (lstAxit.get(i).GocAxit.sCongthuc.equals("Cl")
                                                        || lstAxit.get(i).GocAxit.sCongthuc.equals("Br")
                                                        || lstAxit.get(i).GocAxit.sCongthuc.equals("I")) {
                                                    count1++;
                                                    tmpAxit = lstAxit.get(i);
                                                }
                                            }
                                            if (count1 == 1) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(BacNitrat.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpAxit.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit,
                                                        lstDieukien).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                count++;
                                                for (i = 0; i < lstAxit.size(); i++) {
                                                    if (lstAxit.get(i).sCongthuc.equals(tmpAxit.sCongthuc)) {
                                                        lstAxit.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Elimination by count, as in the other attempts.
                                        if (lstMuoi.size() == 1 && count == size - 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                    .append(lstMuoi.get(0).sCongthuc).append("\n").toString();
                                            count++;
                                        }
                                        if (lstAxit.size() == 1 && count == size - 1) {
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:")
                                                    .append(lstAxit.get(0).sCongthuc).append("\n").toString();
                                            count++;
                                        }
                                        // With two vials open and one acid left, it is confirmed
                                        // only if it is HCl, HBr or HI.
                                        if (lstAxit.size() == 1 && count == size - 2 && BacNitrat != null) {
                                            CAxit tmpAxit = lstAxit.get(0);
                                            if (tmpAxit.sCongthuc.equals("HCl") || tmpAxit.sCongthuc.equals("HBr")
                                                    || tmpAxit.sCongthuc.equals("HI")) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                        .append(BacNitrat.sCongthuc)
                                                        .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpAxit.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpAxit,
                                                        lstDieukien).get(0);
                                                count++;
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                lstAxit.remove(0);
                                            }
                                        }
                                        // One salt with two vials open, handled as in the Ba(OH)2
                                        // attempt, with sodium hydroxide as the reactant.
                                        if (lstMuoi.size() == 1 && count == size - 2) {
                                            tmpMuoi = lstMuoi.get(0);
                                            if (BacNitrat != null) {
                                                if (!tmpMuoi.GocAxit.sCongthuc.equals("Cl")
                                                        && !tmpMuoi.GocAxit.sCongthuc.equals("Br")
                                                        && !tmpMuoi.GocAxit.sCongthuc.equals("I")) {
                                                    if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                                            || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0)
                                                            && !bCoAxit) {
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                        CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                                lstDieukien).get(0);
                                                        count++;
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        lstMuoi.remove(0);
                                                    }
                                                } else {
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("Cho ").append(BacNitrat.sCongthuc)
                                                            .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                    CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi,
                                                            lstDieukien).get(0);
                                                    count++;
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    lstMuoi.remove(0);
                                                }
                                            } else if ((tmpMuoi.GocAxit.sCongthuc.indexOf("CO\u2083") >= 0
                                                    || tmpMuoi.GocAxit.sCongthuc.indexOf("SO\u2084") >= 0) && !bCoAxit) {
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a l\u00e0:")
                                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                CPhan_ung tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,
                                                        lstDieukien).get(0);
                                                count++;
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                lstMuoi.remove(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Fall back to dilute H2SO4 or HCl
                if ((!bGiaiduoc || count < size) && Thuocthu == null) {
                    // Fallback to dilute H2SO4 or HCl. This also runs when an earlier attempt set
                    // bGiaiduoc but left count below size. The lists are rebuilt because earlier
                    // attempts removed entries.
                    lstAxit.clear();
                    lstMuoi.clear();
                    lstBazo.clear();
                    lstMuoiAmoni.clear();
                    for (i = 0; i < lstDungdich.size(); i++) {
                        tmpChat = lstDungdich.get(i).Chattan;
                        if (tmpChat.Get_Class().equals("AXIT")) {
                            lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("BAZO")) {
                            lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOI")) {
                            lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                            lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                        }
                    }
                    // count restarts at 0 even when neither acid below applies. The AgNO3 fallback
                    // then still runs.
                    count = 0;
                    int count1 = 0;
                    int index = 0;
                    // Applies only when every compound is a salt.
                    if (lstMuoi.size() == size) {
                        for (i = 0; i < lstMuoi.size(); i++) {
                            if (lstMuoi.get(i).sCongthuc.indexOf("Ba") >= 0
                                    || lstMuoi.get(i).sCongthuc.indexOf("Ca") >= 0) {
                                count1++;
                                index = i;
                            }
                        }
                        // H2SO4 is chosen when exactly one salt holds Ba or Ca (substring), so the
                        // white precipitate names it.
                        if (count1 == 1) {
                            // Assignment: the guidance restarts with this reagent.
                            sHuongdan = "Ta d\u00f9ng dung d\u1ecbch H\u2082SO\u2084(lo\u00e3ng) l\u00e0m thu\u1ed1c th\u1eed\n";
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("Khi cho H\u2082SO\u2084 v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n")
                                    .toString();
                            // The SO4 radical is looked up by exact formula in CData.ListGocAxit.
                            // gAxit stays null if it is missing.
                            CGocAxit gAxit = null;
                            for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084")) {
                                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            }
                            CAxit AxitSunfuarit1 = new CAxit(gAxit);
                            // The acid is marked dilute before any reaction is built with it.
                            AxitSunfuarit1.Set_Nongdo(NONGDO.Loang);
                            // The precipitating Ba/Ca salt is kept in MuoiBari, overwriting any
                            // earlier value.
                            MuoiBari = lstMuoi.get(index);
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0:")
                                    .append(MuoiBari.sCongthuc).append("\n").toString();
                            CPhan_ung tmpPhanung = AxitSunfuarit1.Tacdung(MuoiBari, lstDieukien).get(0);
                            count++;
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                            lstMuoi.remove(index);
                            // The gas tests are nested. The SO3 test runs only if exactly one
                            // sulfide was found, and the CO3 test only if exactly one sulfite was
                            // found.
                            count1 = 0;
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).GocAxit.sCongthuc.equals("S")) {
                                    count1++;
                                    index = i;
                                }
                            }
                            if (count1 == 1) {
                                tmpMuoi = lstMuoi.get(index);
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i th\u1ed1i tho\u00e1t ra l\u00e0:")
                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                CPhan_ung tmpPhanung1 = AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append(tmpPhanung1.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                lstMuoi.remove(index);
                                count1 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2083")) {
                                        count1++;
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    tmpMuoi = lstMuoi.get(index);
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i h\u1eafc tho\u00e1t ra l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung2 = AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien)
                                            .get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                    count1 = 0;
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        if (lstMuoi.get(i).GocAxit.sCongthuc.equals("CO\u2083")) {
                                            count1++;
                                            index = i;
                                        }
                                    }
                                    if (count1 == 1) {
                                        tmpMuoi = lstMuoi.get(index);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung3 = AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien)
                                                .get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung3.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(index);
                                    }
                                }
                            }
                            // The last salt is named by elimination. The fallback counts as solved
                            // only if that brings count to size.
                            if (lstMuoi.size() == 1) {
                                tmpMuoi = lstMuoi.get(0);
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(tmpMuoi.sCongthuc)
                                        .append("\n").toString();
                                count++;
                                if (count == size) {
                                    bGiaiduoc = true;
                                }
                            }
                        } else {
                            // count1 is not reset before this scan, so it still holds the Ba/Ca
                            // count from above. That count is 0 or at least 2, because exactly 1
                            // took the H2SO4 path. count1 == 1 below therefore means no Ba/Ca salt
                            // and exactly one silicate. Example: two Ba/Ca salts and one silicate
                            // give count1 3, and HCl is not chosen.
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.indexOf("SiO\u2083") >= 0) {
                                    count1++;
                                    index = i;
                                }
                            }
                            // HCl is chosen only when there is no Ba/Ca salt and exactly one
                            // silicate, as worked out in the comment above the scan.
                            if (count1 == 1) {
                                // Assignment: the guidance restarts with HCl.
                                sHuongdan = "Ta d\u00f9ng dung d\u1ecbch HCl l\u00e0m thu\u1ed1c th\u1eed\n";
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("Khi cho HCl v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n").toString();
                                CGocAxit gAxit = null;
                                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
                                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                                        break;
                                    }
                                }
                                // HCl is built from the Cl radical. No concentration is set,
                                // unlike the H2SO4 fallback.
                                CAxit tmpAxit = new CAxit(gAxit);
                                tmpMuoi = lstMuoi.get(index);
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng l\u00e0:")
                                        .append(tmpMuoi.sCongthuc).append("\n").toString();
                                CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                count++;
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                lstMuoi.remove(index);
                                count1 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).GocAxit.sCongthuc.equals("S")) {
                                        count1++;
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    tmpMuoi = lstMuoi.get(index);
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i th\u1ed1i tho\u00e1t ra l\u00e0:")
                                            .append(tmpMuoi.sCongthuc).append("\n").toString();
                                    CPhan_ung tmpPhanung1 = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                    count++;
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append(tmpPhanung1.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                    lstMuoi.remove(index);
                                    count1 = 0;
                                    for (i = 0; i < lstMuoi.size(); i++) {
                                        if (lstMuoi.get(i).GocAxit.sCongthuc.equals("SO\u2083")) {
                                            count1++;
                                            index = i;
                                        }
                                    }
                                    if (count1 == 1) {
                                        tmpMuoi = lstMuoi.get(index);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i h\u1eafc tho\u00e1t ra l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung2 = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                                        count++;
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(index);
                                        count1 = 0;
                                        for (i = 0; i < lstMuoi.size(); i++) {
                                            if (lstMuoi.get(i).GocAxit.sCongthuc.equals("CO\u2083")) {
                                                count1++;
                                                index = i;
                                            }
                                        }
                                        if (count1 == 1) {
                                            tmpMuoi = lstMuoi.get(index);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed kh\u00f4ng m\u00f9i tho\u00e1t ra l\u00e0:")
                                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                                            CPhan_ung tmpPhanung3 = tmpAxit.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            count++;
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung3.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            lstMuoi.remove(index);
                                        }
                                    }
                                }
                                // The last salt is named by elimination. Solved only when count
                                // reaches size.
                                if (lstMuoi.size() == 1) {
                                    tmpMuoi = lstMuoi.get(0);
                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                            .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(tmpMuoi.sCongthuc)
                                            .append("\n").toString();
                                    count++;
                                    if (count == size) {
                                        bGiaiduoc = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Fall back to AgNO3
                if ((!bGiaiduoc || count < size) && Thuocthu == null) {
                    // AgNO3 fallback, with the same rebuild of the lists. It runs only while the
                    // vials are still unsettled and no reagent was given.
                    lstAxit.clear();
                    lstMuoi.clear();
                    lstBazo.clear();
                    lstMuoiAmoni.clear();
                    for (i = 0; i < lstDungdich.size(); i++) {
                        tmpChat = lstDungdich.get(i).Chattan;
                        if (tmpChat.Get_Class().equals("AXIT")) {
                            lstAxit.add((CAxit) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("BAZO")) {
                            lstBazo.add((CBazo) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOI")) {
                            lstMuoi.add((CMuoi) lstDungdich.get(i).Chattan);
                        }
                        if (tmpChat.Get_Class().equals("MUOIAMONI")) {
                            lstMuoiAmoni.add((CMuoiAmoni) lstDungdich.get(i).Chattan);
                        }
                    }
                    // count restarts at 0 for this fallback.
                    count = 0;
                    int count1 = 0;
                    int index = 0;
                    // AgNO3 fallback. count1 first counts salts whose formula contains "Cl", then
                    // phosphate salts are added to it. count1 == 2 below therefore means exactly
                    // one Cl-containing salt and exactly one phosphate salt.
                    for (i = 0; i < lstMuoi.size(); i++) {
                        if (lstMuoi.get(i).sCongthuc.indexOf("Cl") >= 0) {
                            count1++;
                        }
                    }
                    if (count1 == 1) {
                        for (i = 0; i < lstMuoi.size(); i++) {
                            // Phosphate salts are added to the same count1 as the Cl-containing
                            // salts.
                            if (lstMuoi.get(i).sCongthuc.indexOf("PO\u2084") >= 0) {
                                count1++;
                            }
                        }
                        if (count1 == 2) {
                            // Assignment: the guidance restarts with AgNO3.
                            sHuongdan = "Ta d\u00f9ng dung d\u1ecbch AgNO\u2083 l\u00e0m thu\u1ed1c th\u1eed\n";
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("Khi cho AgNO\u2083 v\u00e0o c\u00e1c l\u1ecd ta th\u1ea5y:\n").toString();
                            CGocAxit gAxit = null;
                            for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO\u2083")) {
                                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            }
                            // Silver nitrate is built from a new metal object and the radical
                            // whose formula is NO3.
                            CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108.0F);
                            CMuoi BacNitrat1 = new CMuoi(Bac, gAxit);
                            // The first salt containing "Cl" is taken out. It is the white
                            // precipitate.
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.indexOf("Cl") >= 0) {
                                    tmpMuoi = lstMuoi.get(i);
                                    lstMuoi.remove(i);
                                    break;
                                }
                            }
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a tr\u1eafng \u0111\u00f3 l\u00e0:")
                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                            count++;
                            CPhan_ung tmpPhanung = BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                            // The chloride becomes MuoiBari only when its formula contains Ba or
                            // Ca.
                            if (tmpMuoi.sCongthuc.indexOf("Ba") >= 0 || tmpMuoi.sCongthuc.indexOf("Ca") >= 0) {
                                MuoiBari = tmpMuoi;
                            }
                            // The first phosphate salt is taken out. It is the yellow precipitate,
                            // and no equation is printed for it.
                            for (i = 0; i < lstMuoi.size(); i++) {
                                if (lstMuoi.get(i).sCongthuc.indexOf("PO\u2084") >= 0) {
                                    tmpMuoi = lstMuoi.get(i);
                                    lstMuoi.remove(i);
                                    break;
                                }
                            }
                            count++;
                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                    .append("L\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a v\u00e0ng \u0111\u00f3 l\u00e0:")
                                    .append(tmpMuoi.sCongthuc).append("\n").toString();
                            // MuoiBari is method-wide. When the chloride just found holds no Ba or
                            // Ca, it may still carry a salt set by an earlier attempt.
                            if (MuoiBari != null) {
                                // count1 is reused: it restarts at the number of sulfate salts
                                // left.
                                count1 = 0;
                                for (i = 0; i < lstMuoi.size(); i++) {
                                    if (lstMuoi.get(i).sCongthuc.indexOf("SO\u2084") >= 0) {
                                        count1++;
                                        index = i;
                                    }
                                }
                                if (count1 == 1) {
                                    for (i = 0; i < lstAxit.size(); i++) {
                                        if (lstAxit.get(i).sCongthuc.indexOf("SO\u2084") >= 0) {
                                            count1++;
                                        }
                                    }
                                    // count1 started from the number of sulfate salts, which was
                                    // 1, and then had every acid containing SO4 added. 1 means no
                                    // such acid is among the vials, so only the sulfate salt can
                                    // precipitate.
                                    if (count1 == 1) {
                                        CMuoi tmpMuoi1 = lstMuoi.get(index);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan)).append("Cho ")
                                                .append(MuoiBari.sCongthuc)
                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 k\u1ebft t\u1ee7a  \u0111\u00f3 l\u00e0:")
                                                .append(tmpMuoi1.sCongthuc).append("\n").toString();
                                        count++;
                                        CPhan_ung tmpPhanung1 = MuoiBari.Tacdung(tmpMuoi1, lstDieukien)
                                                .get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung1.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(index);
                                    }
                                }
                            }
                            // Elimination covers a last salt or a last acid; a last base is not
                            // covered here.
                            if (lstMuoi.size() == 1 && count == size - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(lstMuoi.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                            if (lstAxit.size() == 1 && count == size - 1) {
                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                        .append("L\u1ecd c\u00f2n l\u1ea1i l\u00e0:").append(lstAxit.get(0).sCongthuc)
                                        .append("\n").toString();
                                count++;
                            }
                            // Solved only if every vial was settled; otherwise the last resort
                            // runs.
                            if (count == size) {
                                bGiaiduoc = true;
                            }
                        }
                    }
                }
                // Last resort: litmus paper
                if ((!bGiaiduoc || count < size) && Thuocthu == null) {
                    // Last resort: when no reagent was given and nothing settled every vial, the
                    // guidance is replaced entirely by the litmus approach in Dung_Quy_Tim.
                    sHuongdan = Dung_Quy_Tim(ChitietNhap, Loaichat);
                }
            }
        }
        // Reached by every path except the early return for an entry that could not be parsed.
        sHuongdan1 = sHuongdan;
        return sHuongdan1;
    }

	/*
	 * Static helpers that build step-by-step text for telling the bottles of a set of solutions apart.
	 */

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
	        	// Every step below starts from a base that turns phenolphthalein pink, so
	        	// with no base nothing can be told apart.
	        	if(lstBazo.size() == 0) return sHuongdan;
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
	        				tmpPhanung = MuoiAxit.Tacdung(lstBazo.get(0), lstDieukien).get(0);
	        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
	        				lstMuoi.remove(index);

	        				CKimloai Kimloai = lstBazo.get(0).Get_Kimloai();
	        				CGocAxit GocAxit = null;
	        				// This takes the first SO₄ radical from the shared list. It is
	        				// combined with the base's metal into the sulfate salt that the
	        				// neutralisation produces. That salt is later offered as the reagent
	        				// for finding a Ba/Ca salt. A Ba/Ca base leaves its sulfate as the
	        				// precipitate, so then no salt is offered.
	        				for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
	        				{
	        					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc
	        						.equals("SO₄"))
	        					{
	        						GocAxit = CData.ListGocAxit.GocAxit.get(i);
	        						break;
	        					}
	        				}
	        				
	        				if(tmpBazo != null) MuoiSunfat = new CMuoi(Kimloai, GocAxit);
	        			}
	        			else
	        			{
	        				sHuongdan += "Cho 1 trong các lọ bazo bị làm hồng ở bước trên vào các lọ còn lại,";
	        				if(BariHidroxit != null)
	        				{
	        					sHuongdan += "lọ nào làm mất màu hồng của bazo và có kết tủa thì đó là:" + MuoiAxit.sCongthuc + " và " + BariHidroxit.sCongthuc + "\n";
	        					tmpPhanung = BariHidroxit.Tacdung(MuoiAxit, lstDieukien).get(0);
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
	        						tmpPhanung = MuoiBari.Tacdung(MuoiSunfat, lstDieukien).get(0);
			        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			        				lstMuoi.remove(MuoiBari);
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
	        					tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
				        			tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
				        			tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
			        						tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
			        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
			        					}
			        					else
				        				{
			        						tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
				        						tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
				        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
				        					}
				        					else
					        				{
				        						tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
		        					tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
		        					sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
		        					sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
		        				}
		        				else
		        				{
		        					tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
        						tmpPhanung = tmpBazo.Tacdung(tmpMuoi).get(0);
        						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
        						sHuongdan += "2AgOH → Ag₂O↓ + H₂O" + "\n";
        					}
        					else
		            		{
        						tmpPhanung = tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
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
	        			sHuongdan += "Cho " + MuoiBari.sCongthuc + " vào 2 lọ axit,nếu lọ nào có kết tủa thì đó là:" + AxitSunfuarit.sCongthuc + "\n";
	        			tmpPhanung = MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
		        			tmpPhanung = MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
        				tmpPhanung = MuoiBari.Tacdung(AxitSunfuarit, lstDieukien).get(0);
        				sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
        				count += 2;
        			}
        		}	        	
	        }
        return sHuongdan;
	}

	/*
	 * Builds, as plain text, a guide to telling the given substances apart using only the substances
	 * themselves.
	 */
	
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

	/*
	 * Identification helpers for acids and bases: they sort the chosen reagents,
	 * test which ones react, and build the guidance text shown to the user.
	 */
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
							CPhan_ung tmpPhanung = OPhikim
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
                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                        sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                        // This counts the carbonate salt named on the next lines, so this block
                        // adds 2 in total.
                        count++;

                        // index still points at the carbonate salt from the first scan, because
                        // nothing has been removed from lstMuoi yet.
                        CMuoi tmpMuoi1 = lstMuoi.get(index);
                        sHuongdan = sHuongdan + "Lọ nào có khí không mùi thoát ra là:"
                                + tmpMuoi1.sCongthuc + "\n";

                        tmpPhanung = tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
                            tmpPhanung = tmpMuoi.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
                            CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, 137);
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

                            CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";

                            tmpPhanung = MuoiBari.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                            CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                            CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan = sHuongdan + tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                            count++;
                            // index is still the sulfite position from the scan above, since
                            // nothing has been removed yet.
                            CMuoi tmpMuoi1 = lstMuoi.get(index);
                            sHuongdan = sHuongdan + "Lọ nào có khí mùi hắc thoát ra là:"
                                    + tmpMuoi1.sCongthuc + "\n";

                            tmpPhanung = tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                            CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                        CKimloai Bari = new CKimloai("Bari", "Ba", 6, 2, 137);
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

                        CPhan_ung tmpPhanung = MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                            tmpPhanung = MuoiBari.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                        CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108);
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

                        CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                            tmpPhanung = BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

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
                            tmpPhanung = BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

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
                            CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108);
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

                            CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                tmpPhanung = BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);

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
                                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108);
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

                                CPhan_ung tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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

                            tmpPhanung = tmpAxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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

                        CPhan_ung tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    tmpPhanung = tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        tmpPhanung = tmpMuoi.Tacdung(MuoiBari,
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi,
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
                                tmpPhanung = tmpAxit.Tacdung(tmpMuoi,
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
                                    tmpPhanung = MuoiCacbonat.Tacdung(tmpMuoi,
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
                                tmpPhanung = BacNitrat.Tacdung(tmpMuoi,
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
                                    tmpPhanung = tmpMuoi.Tacdung(tmpMuoi2,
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


	/*
	 * Builds Vietnamese identification instructions for sets of chemical substances, one text line per
	 * observation or equation.
	 */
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

		// Only solids (Loaichat 1) with at least two entries make a mixture; otherwise the
		// empty guide is returned.
		if (Honhop == null)
			return sHuongdan;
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
						CPhan_ung tmpPhanung = lstMuoi.get(0)
								.Tacdung(AxitClohidrit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()
								+ "\n";
						sHuongdan += "Chất rắn nào tan và không có khí thoát ra là:"
								+ lstOKimloai.get(0).sCongthuc + "\n";
						CPhan_ung tmpPhanung1 = lstOKimloai.get(0)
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
						CPhan_ung tmpPhanung = tmpKimloai.Tacdung(Nuoc,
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
								CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(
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
						CPhan_ung tmpPhanung = tmpOPhikim.Tacdung(Nuoc,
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
							CPhan_ung tmpPhanung1 = tmpOKimloai.Tacdung(Nuoc,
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
					CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Nuoc,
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
						CPhan_ung tmpPhanung = tmpKimloai.Tacdung(Bazo,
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
						CPhan_ung tmpPhanung = tmpKimloai.Tacdung(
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
						CPhan_ung tmpPhanung = tmpOKimloai1.Tacdung(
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
					CPhan_ung tmpPhanung = tmpBazo.Tacdung(tmpMuoi,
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
	

	/*
	 * Builds Vietnamese step-by-step text for telling metals apart with reagents, using the reaction
	 * objects to write the equations.
	 */

    /** Giai thich cach nhan biet cac kim loai bang thuoc thu
     */
    public static String Nhanbiet_Kimloai(CHonhop Honhop, CDulieu Thuocthu,int Loaithuocthu)
    {
        // Builds the explanation text step by step, naming one metal per step and removing it from
        // lstKimloai. Loaithuocthu 4 uses one reagent, or dilute H₂SO₄ when Thuocthu is null.
        // Loaithuocthu 5 runs only when Get_Sochat() is 0. Any other value returns the empty
        // string.
        String sHuongdan="";
        ArrayList<CKimloai> lstKimloai=new ArrayList<CKimloai>();
        ArrayList<CKimloai> lstKimloaiKiem=new ArrayList<CKimloai>();
        ArrayList<String> lstDieukien=new ArrayList<String>();
        // This shared condition list goes to most Tacdung calls. Some calls use the overload
        // without it.
        lstDieukien.add("Dung dịch");
        if(Honhop.lstDonchat!=null&&Honhop.lstDonchat.size()>0)
        {
            for(int i=0;i<Honhop.lstDonchat.size();i++)
            {
                if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
                {
                    lstKimloai.add((CKimloai)Honhop.lstDonchat.get(i));
                    // Removing the metals changes the caller's Honhop: afterwards its lstDonchat
                    // holds only the non-metal entries. The i-- keeps the scan on the entry that
                    // slid into slot i. With [Fe, X, Cu], removing Fe at 0 sets i to -1, the loop
                    // raises it to 0, and X is checked next.
                    Honhop.lstDonchat.remove(i);
                    i--;
                }
            }
        }
        int count=0;
        // All scans share index, and each scan leaves it on its last match. It is read only after
        // a scan counted exactly one match, so it is then that match's position. Removals shift
        // positions, so every scan recomputes it.
        int index=0;
        // This is set only in the Ba/Ca steps, from whichever of Ba or Ca was found, so it can
        // hold calcium's hydroxide despite the name. It stays null when no such step ran.
        CBazo BariHidroxit = null;
        if(Loaithuocthu==4)
        {
            // With no reagent given, dilute H₂SO₄ is chosen and its sulfate root is looked up
            // below.
            if(Thuocthu==null)//Truong hop khong co thuoc thu cho truoc
            {
                sHuongdan+="Ta dùng dd H₂SO₄ loãng làm thuốc thử\n";
                sHuongdan+="Cho lần lượt các kim loại vào các lọ chứa dd  H₂SO₄ loãng ta thấy:\n";
                /*Khao sat cac kim loai voi axit H2SO4 loang*/
                CGocAxit GocAxit=null;
                // Takes the first SO₄ root in CData.ListGocAxit, and the acid below is built from
                // it.
                for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                    if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                    {
                        GocAxit=CData.ListGocAxit.GocAxit.get(i);
                        break;
                    }
                CAxit tmpAxit=new CAxit(GocAxit);
                int count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                    {
                        count1++;
                        index=i;
                    }
                // Ba or Ca is reported only when exactly one of them is present. With none, or
                // both, the step is skipped and they stay in the list.
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                    /*Tao dung dich bazo tu kim loai*/
                    CNuoc Nuoc=new CNuoc();
                    sHuongdan+="Đầu tiên ta có phản ứng:\n";
                    // Only the first reaction returned is used. The water reaction comes first
                    // because it makes the hydroxide, and the acid reaction follows, matching the
                    // two-line text.
                    CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    sHuongdan+="Sau đó ta có phản ứng:\n";
                    BariHidroxit=new CBazo(tmpKimloai);
                    CPhan_ung tmpPhanung1=tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).iVitri>14)
                    {
                        count1++;
                        index=i;
                    }
                // A metal above 14 is named as non-reacting only when it is the only one.
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                /*Tao phuong trinh cho cac kim loai khac*/
                String stemp="";
                String sPhuongtrinh="";
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).iVitri<14)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(i);
                        stemp+=tmpKimloai.Get_Congthuc();
                        if(i<lstKimloai.size()-1) stemp+=",";
                        CPhan_ung tmpPhanung=tmpKimloai.Tacdung(tmpAxit).get(0);
                        sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                // The steps below need BariHidroxit, which the Ba/Ca step above sets only when
                // exactly one of Ba or Ca was found. Without it the guide ends here.
                if(BariHidroxit==null) return sHuongdan;
                sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                    {
                        count1++;
                        index=i;
                    }
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                    CPhan_ung tmpPhanung=tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                for(int i=0;i<lstKimloai.size();)
                {
                    CKimloai tmpKimloai=lstKimloai.get(i);
                    String sCongthuc=tmpKimloai.Get_Congthuc();
                    if(sCongthuc.equals("Mg"))
                    {
                        sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                    }
                    if(sCongthuc.equals("Fe"))
                    {
                        sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                        // This must run before the salt is built below, so that CMuoi is made from
                        // Fe after Set_Hoatri_Thapnhat.
                        tmpKimloai.Set_Hoatri_Thapnhat();
                    }
                    if(sCongthuc.equals("Cr"))
                    {
                        sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                    }
                    // The salt pairs each metal with the same SO₄ root as the acid, so the base
                    // reaction works on the metal's sulfate.
                    CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                    CPhan_ung tmpPhanung=BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(i);
                    // The i-- and i++ cancel, so i stays 0 and each pass handles and removes the
                    // first metal. The loop ends once the list is empty, so three metals left
                    // means three passes, all at index 0. Every remaining metal gets a
                    // base-plus-salt equation, including one matching none of Mg, Fe or Cr, which
                    // gets no precipitate line.
                    i--;
                    i++;
                }
            }
            else
            {
                /*Tao chat tu thuoc thu*/
                String tmp=Thuocthu.sName;
                CListHonhop tmpHonhop=CData.Tao_Chat(tmp);
                CChat_Hoa_Hoc tmpDonchat=null;
                CHopchat tmpHopchat=null;
                CDungdich tmpDungdich=null;
                // For water, Donchat and Hopchat stay null, so the acid branch below is skipped
                // and only the header line is produced.
                if(!tmp.equals("H₂O"))
                {
                    if(tmpHonhop.Donchat!=null)
                        tmpDonchat=tmpHonhop.Donchat;
                    if(tmpHonhop.Hopchat!=null)
                        tmpHopchat=tmpHonhop.Hopchat;
                }
                // A "dung dịch" reagent turns any compound into a solution. A reagent of any other
                // kind is wrapped only when it is an acid or a base.
                if(Thuocthu.sLoaichat.equals("dung dịch"))
                {
                    if(tmpHopchat!=null)
                    {
                        tmpDungdich=new CDungdich(tmpHopchat);
                        // Nongdo and Nhietdo are copied from the compound made by Tao_Chat.
                        tmpDungdich.Nongdo=tmpHonhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo=tmpHonhop.Hopchat.Get_Nhietdo();
                    }
                }
                else
                {
                    if(tmpHopchat!=null&&(tmpHopchat.Get_Class().equals("AXIT")||tmpHopchat.Get_Class().equals("BAZO")))
                    {
                        tmpDungdich=new CDungdich(tmpHopchat);
                        tmpDungdich.Nongdo=tmpHonhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo=tmpHonhop.Hopchat.Get_Nhietdo();
                    }
                }
                // This header is added for every reagent, before it is known whether any metal
                // step follows.
                sHuongdan+="Cho lần lượt các kim loại vào các lọ chứa dd "+tmp+" ta thấy:\n";
                /*Khao sat cac kim loai voi dung dich axit*/
                if(tmpDonchat==null&&tmpDungdich!=null&&tmpHopchat!=null&&tmpHopchat.Get_Class().equals("AXIT"))
                {
                    CAxit tmpAxit=(CAxit)tmpHopchat;
                    int count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        {
                            count1++;
                            index=i;
                        }

                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        // The Ba/Ca step is written only for H₂SO₄, where the metal gives both a
                        // precipitate and gas. With another acid, Ba or Ca stays in the list and
                        // is treated with the other reacting metals.
                        if (tmpAxit.sCongthuc.equals("H₂SO₄"))
                        {
                            sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            /*Tao dung dich bazo tu kim loai*/
                            CNuoc Nuoc=new CNuoc();
                            sHuongdan+="Đầu tiên ta có phản ứng:\n";
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            sHuongdan+="Sau đó ta có phản ứng:\n";
                            BariHidroxit=new CBazo(tmpKimloai);
                            CPhan_ung tmpPhanung1=tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                    }
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri>14)
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    /*Tao phuong trinh cho cac kim loai khac*/
                    String stemp="";
                    String sPhuongtrinh="";
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri<14)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            stemp+=tmpKimloai.Get_Congthuc();
                            if(i<lstKimloai.size()-1) stemp+=",";
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(tmpAxit).get(0);
                            sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }

                    // A single metal left after the removals gets the "only gas" wording and no
                    // base-solution steps.
                    if(lstKimloai.size()==1)
                    {
                        sHuongdan+="Kim loại có phản ứng và chỉ có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                    }
                    // The base-solution steps need three things: H₂SO₄, a hydroxide from the Ba/Ca
                    // step, and more than one metal left. A single remaining metal is covered by
                    // the message just above. With none left, nothing is added for the reacting
                    // group.
                    if(lstKimloai.size()>1&&BariHidroxit!=null&&tmpAxit.sCongthuc.equals("H₂SO₄"))
                    {
                        sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                        sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                        /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                        count1=0;
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                        sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                        for(int i=0;i<lstKimloai.size();)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            String sCongthuc=tmpKimloai.Get_Congthuc();
                            if(sCongthuc.equals("Mg"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            if(sCongthuc.equals("Fe"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                                tmpKimloai.Set_Hoatri_Thapnhat();
                            }
                            if(sCongthuc.equals("Cr"))
                            {
                                sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                            CPhan_ung tmpPhanung=BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(i);
                            i--;
                            i++;
                        }
                    }
                }
            }

        }
        if(Loaithuocthu==5)
        {
            // This is tested after the metals were moved out of Honhop.lstDonchat, so it sees the
            // mixture without them.
            if(Honhop.Get_Sochat()==0)//Truong hop tach rieng cac kim loai
            {
                /*Tim kim loai tuong tac voi nuoc*/
                boolean flag=false;
                int count1=0;
                int count3=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        count1++;
                if(count1==1)
                {
                    int count2=0;
                    for(int i=0;i<lstKimloai.size();i++)
                    {
                        if(lstKimloai.get(i).iVitri>3) count2++;
                        if(lstKimloai.get(i).iVitri<4&&lstKimloai.get(i).iVitri>-1) count3++;
                    }
                    // flag means exactly one Ba or Ca and at least two metals with iVitri above 3.
                    // count3 is filled only inside this block and counts metals with iVitri 0 to
                    // 3. The dilute H₂SO₄ route needs flag and count3 equal to 1. Otherwise the
                    // metals go through water, cold concentrated H₂SO₄, NaOH and HCl in turn.
                    if(count2>1) flag=true;
                }
                /*Truong hop co dung 1 kim loai Ba hoac Ca va chi 1 kim loai tan trong nuoc*/
                if(flag==true &&count3==1)
                {
                    /*Khao sat cac kim loai voi axit H2SO4 loang*/
                    CGocAxit GocAxit=null;
                    for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                        if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                        {
                            GocAxit=CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    CAxit tmpAxit=new CAxit(GocAxit);
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        // The reagent is announced only when the Ba/Ca step fires on this route.
                        sHuongdan+="Ta dùng dd H₂SO₄ loãng làm thuốc thử,khi cho các kim loại vào dd H₂SO₄\n";
                        sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                        /*Tao dung dich bazo tu kim loai*/
                        CNuoc Nuoc=new CNuoc();
                        sHuongdan+="Đầu tiên ta có phản ứng:\n";
                        CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                        sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        sHuongdan+="Sau đó ta có phản ứng:\n";
                        BariHidroxit=new CBazo(tmpKimloai);
                        CPhan_ung tmpPhanung1=tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri>14)
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    /*Tao phuong trinh cho cac kim loai khac*/
                    String stemp="";
                    String sPhuongtrinh="";
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri<14)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            stemp+=tmpKimloai.Get_Congthuc();
                            if(i<lstKimloai.size()-1) stemp+=",";
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(tmpAxit).get(0);
                            sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }
                    if(lstKimloai.size()==1)
                    {
                        // A single remaining metal ends this route with just its acid equation.
                        sHuongdan+="Kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                    }
                    if(lstKimloai.size()>1&&BariHidroxit!=null&&tmpAxit.sCongthuc.equals("H₂SO₄"))
                    {
                        sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                        sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                        /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                        count1=0;
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                        sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                        for(int i=0;i<lstKimloai.size();)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            String sCongthuc=tmpKimloai.Get_Congthuc();
                            if(sCongthuc.equals("Mg"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            if(sCongthuc.equals("Fe"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                                tmpKimloai.Set_Hoatri_Thapnhat();
                            }
                            if(sCongthuc.equals("Cr"))
                            {
                                sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                            CPhan_ung tmpPhanung=BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(i);
                            i--;
                            i++;
                        }
                    }
                }
                else
                {
                    /*Hoa tan cac kim loai vao nuoc*/
                    if(lstKimloai.size()>1)
                    {
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).iVitri<4&&lstKimloai.get(i).iVitri>-1)
                            {
                                count1++;
                                index=i;
                                // Metals with iVitri 0 to 3 are gathered as the water-soluble
                                // ones, and they are also kept in lstKimloai.
                                lstKimloaiKiem.add(lstKimloai.get(i));
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
                            CNuoc Nuoc=new CNuoc();
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        else if(count1>1)
                        {
                            // With several soluble metals, all are named together with their water
                            // equations. Only Ca can then be singled out, because CO₂ gives a
                            // precipitate with its hydroxide.
                            CNuoc Nuoc=new CNuoc();
                            sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:";
                            CKimloai Canxi = null;
                            String stemp="";
                            String sPhuongtrinh="";
                            String sKimloai;
                            count1=0;
                            for(int i = 0; i< lstKimloaiKiem.size(); i++)
                            {
                                CKimloai tmpKimloai2 = lstKimloaiKiem.get(i);
                                sKimloai=tmpKimloai2.Get_Congthuc();
                                if(sKimloai.equals("Ca"))
                                {
                                    count1++;
                                    Canxi = tmpKimloai2;
                                    index=i;
                                }
                                stemp+=lstKimloaiKiem.get(i).Get_Congthuc();
                                if(i<lstKimloaiKiem.size()-1) stemp+=",";
                                CPhan_ung tmpPhanung=tmpKimloai2.Tacdung(Nuoc,lstDieukien).get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                            sHuongdan+=stemp+"\n"+sPhuongtrinh;
                            // Ca is singled out only when it occurs exactly once among the soluble
                            // metals.
                            if(count1==1)
                            {
                                CBazo Bazo = new CBazo(Canxi);
                                sHuongdan+="Cho CO₂ vào các dung dịch vừa tạo ra,nếu lọ nào có kết tủa thì kim loại ban đầu là:Ca\n";
                                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12F);
                                // The oxide is built after this call, so it takes valence 4,
                                // matching the CO₂ named in the text.
                                Cacbon.Set_Hoatri(4);
                                COxitPhikim OPhikim = new COxitPhikim(Cacbon);
                                CPhan_ung tmpPhanung=OPhikim.Tacdung(Bazo,0).get(0);
                                sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                // Here index is a position in lstKimloaiKiem, taken from the loop
                                // above, not in lstKimloai. That is why Ca is removed from
                                // lstKimloai by a separate search on its formula.
                                lstKimloaiKiem.remove(index);count++;
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                                // With Ca gone, a single soluble metal left is named by
                                // elimination and removed from lstKimloai. With two or more left,
                                // they remain in lstKimloai for the later stages.
                                if(lstKimloaiKiem.size()==1)
                                {
                                    count++;
                                    sHuongdan+="Kim loại tan được trong nước kia là:"+lstKimloaiKiem.get(0).Get_Congthuc()+"\n";
                                    CKimloai tmpKimloai=lstKimloaiKiem.get(0);
                                    lstKimloaiKiem.clear();
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(i);
                                            break;
                                        }
                                }
                            }
                        }
                    }
                    // Each later stage is guarded only by lstKimloai.size()>1, so it works on
                    // whatever the earlier stages left unnamed.
                    if(lstKimloai.size()>1)
                    {
                        /*Cho cac kim loai vao dd H2SO4 dac nguoi*/
                        count1=0;
                        ArrayList<CKimloai> lstKhongPu=new ArrayList<CKimloai>();
                        for(int i=0;i<lstKimloai.size();i++)
                        {
                            String sKimloai=lstKimloai.get(i).Get_Congthuc();
                            if(sKimloai.equals("Al")||sKimloai.equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        }
                        // This stage needs two Al/Zn matches plus at least one other metal.
                        // Example: Al, Zn, Fe, Cu gives count1 = 2 and size 4, so it runs.
                        if(count1==2&&count1<lstKimloai.size())
                        {
                            sHuongdan+="Cho các kim loại tác dụng với dd H₂SO₄đ,nguội\n";
                            /*Al va Fe khong phan ung voi H2SO4 dac nguoi*/
                            for(int i=0;i<lstKimloai.size();i++)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(i);
                                String sKimloai=tmpKimloai.Get_Congthuc();
                                if(sKimloai.equals("Al")) lstKhongPu.add(tmpKimloai);
                                else if(sKimloai.equals("Fe")) lstKhongPu.add(tmpKimloai);
                            }
                            // A single non-reacting metal is named at once, and clearing
                            // lstKhongPu skips the NaOH step for it further down. When both Al and
                            // Fe are found, they leave lstKimloai and wait for that step. Example:
                            // Al, Zn, Fe, Cu leaves Zn and Cu in lstKimloai.
                            if(lstKhongPu.size()==1)
                            {
                                count++;
                                CKimloai tmpKimloai=lstKhongPu.get(0);
                                sHuongdan+="Chất không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                                lstKhongPu.clear();
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                            }
                            else
                            {
                                String stemp="";
                                for(int i=0;i<lstKhongPu.size();i++)
                                {
                                    CKimloai tmpKimloai=lstKhongPu.get(i);
                                    String sKimloai=tmpKimloai.Get_Congthuc();
                                    stemp+=lstKhongPu.get(i).Get_Congthuc();
                                    if(i<lstKhongPu.size()-1) stemp+=",";
                                    for(int j=0;j<lstKimloai.size();j++)
                                        if(lstKimloai.get(j).Get_Congthuc().equals(sKimloai))
                                        {
                                            lstKimloai.remove(j);
                                            break;
                                        }
                                }
                                sHuongdan+="Chất không phản ứng là:"+stemp+"\n";
                            }
                            String stemp="";
                            String sPhuongtrinh="";
                            CGocAxit GocAxit=null;
                            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                                {
                                    GocAxit=CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            CAxit Axit=new CAxit(GocAxit);
                            // Cold and concentrated are set before the reactions below are
                            // generated, and each of those calls passes "SO₂" alongside the acid.
                            Axit.Set_Nhietdo(NHIETDO.Nguoi);
                            Axit.Set_Nongdo(NONGDO.Damdac);
                            for(int i=0;i<lstKimloai.size();i++)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(i);
                                String sKimloai=tmpKimloai.Get_Congthuc();
                                stemp+=lstKimloai.get(i).Get_Congthuc();
                                CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Axit,"SO₂").get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                if(i<lstKimloai.size()-1) stemp+=",";
                            }
                            sHuongdan+="Chất phản ứng được là:"+stemp+"\n"+sPhuongtrinh;
                            count1=0;
                            // Among the metals that reacted, a single one with iVitri above 14 is
                            // named as the one HCl leaves untouched.
                            for(int i=0;i<lstKimloai.size();i++)
                                if(lstKimloai.get(i).iVitri>14)
                                {
                                    count1++;
                                    index=i;
                                }
                            if(count1==1)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(index);
                                sHuongdan+="Cho các kim loại tác dụng được với H₂SO₄đ,nguội tác dụng với dd HCl nếu kim loại nào không pư thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                count++;
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                                // If exactly one metal is left after that, it is named as the one
                                // giving gas with HCl.
                                if(lstKimloai.size()==1)
                                {
                                    /*Tao goc axit clohidric*/
                                    CKimloai tmpKimloai1 = lstKimloai.get(0);
                                    count++;
                                    // GocAxit is reused here and now holds the first Cl root
                                    // instead of SO₄.
                                    for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                        if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                        {
                                            GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                            break;
                                        }
                                    CAxit Axit1=new CAxit(GocAxit);
                                    sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                    CPhan_ung tmpPhanung=tmpKimloai1.Tacdung(Axit1).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    lstKimloai.clear();
                                }
                            }
                            else if(count1>1)
                            {
                                // With several metals above 14, the step instead looks for a
                                // single one below 14 and names it through its HCl reaction.
                                count1=0;
                                for(int j=0;j<lstKimloai.size();j++)
                                    if(lstKimloai.get(j).iVitri<14)
                                    {
                                        count1++;
                                        index=j;
                                    }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai=lstKimloai.get(index);
                                    sHuongdan+="Cho các kim loại tác dụng được với H₂SO₄đ,nguội tác dụng với dd HCl nếu kim loại nào pư được thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                    count++;
                                    /*Tao goc axit clohidric*/
                                    for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                        if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                        {
                                            GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                            break;
                                        }
                                    CAxit Axit1=new CAxit(GocAxit);
                                    CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Axit1).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    for(int j=0;j<lstKimloai.size();j++)
                                        if(lstKimloai.get(j).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(j);
                                            break;
                                        }
                                }
                            }
                            // A last remaining metal is named by elimination.
                            if(lstKimloai.size()==1)
                            {
                                sHuongdan+="Kim loại còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
                                lstKimloai.clear();
                                count++;
                            }
                            // This is reached only when both Al and Fe were set aside. Al is told
                            // apart by dissolving in NaOH with gas.
                            if(lstKhongPu.size()>1)
                            {
                                count1=0;
                                for(int i=0;i<lstKhongPu.size();i++)
                                {
                                    String sKimloai=lstKhongPu.get(i).Get_Congthuc();
                                    if(sKimloai.equals("Al"))
                                    {
                                        index=i;count1++;
                                    }
                                }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai=lstKhongPu.get(index);
                                    sHuongdan+="Cho các kim loại không tác dụng với H₂SO₄đ,nguội tác dụng với dd NaOH nếu kim loại nào pư và có khí thoát ra thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                    count++;
                                    // NaOH is built from a sodium metal through CBazo.
                                    CKimloai Natri = new CKimloai("Natri","Na",3,1,23F);
                                    CBazo tmpBazo=new CBazo(Natri);
                                    CPhan_ung tmpPhanung=tmpKimloai.Tacdung(tmpBazo,lstDieukien).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    for(int i=0;i<lstKhongPu.size();i++)
                                        if(lstKhongPu.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKhongPu.remove(i);
                                            break;
                                        }
                                    if(lstKhongPu.size()==1) count++;
                                }
                            }
                        }
                    }
                    if(lstKimloai.size()>1)
                    {
                        /*Cho cac kim loai vao dd NaOH*/
                        count1=0;
                        // This scan compares Get_CongthucPT, while the other scans compare
                        // Get_Congthuc.
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_CongthucPT().equals("Al")||lstKimloai.get(i).Get_CongthucPT().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        // Exactly one Al or Zn is named by dissolving in NaOH. The rest go on to
                        // HCl.
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Hòa tan các kim loại vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
                            CKimloai Natri = new CKimloai("Natri","Na",3,1,23F);
                            CBazo Bazo=new CBazo(Natri);
                            CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Bazo,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                            if(lstKimloai.size()==1)
                            {
                                count++;
                                sHuongdan+="Kim loại còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
                                lstKimloai.clear();
                            }
                            if(lstKimloai.size()>1)
                            {
                                /*Cho cac kim loai vao dd HCl loang*/
                                count1=0;
                                // A single metal above 14 is named as not reacting with HCl, and
                                // then a sole survivor is named by its HCl reaction.
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).iVitri>14)
                                    {
                                        count1++;
                                        index=i;
                                    }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai1=lstKimloai.get(index);
                                    sHuongdan+="Cho các kim loại còn lại tác dụng với dd HCl nếu kim loại nào không pư thì đó là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                    count++;
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai1.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(i);
                                            break;
                                        }
                                    if(lstKimloai.size()==1)
                                    {
                                        CKimloai tmpKimloai2 = lstKimloai.get(0);
                                        count++;
                                        /*Tao goc axit clohidric*/
                                        CGocAxit GocAxit = null;
                                        for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                            if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                            {
                                                GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                                break;
                                            }
                                        CAxit Axit=new CAxit(GocAxit);
                                        sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai2.Get_Congthuc()+"\n";
                                        CPhan_ung tmpPhanung1=tmpKimloai2.Tacdung(Axit).get(0);
                                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                                        lstKimloai.clear();
                                    }
                                }
                                else
                                {
                                    // Otherwise a single metal below 14 is named through HCl. If
                                    // exactly Cu and Ag are then left, burning separates them.
                                    count1=0;
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).iVitri<14)
                                        {
                                            count1++;
                                            index=i;
                                        }
                                    if(count1==1)
                                    {
                                        sHuongdan+="Cho các kim loại còn lại tác dụng với dd HCl\n";
                                        CKimloai tmpKimloai1=lstKimloai.get(index);
                                        count++;
                                        /*Tao goc axit clohidric*/
                                        CGocAxit GocAxit = null;
                                        for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                            if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                            {
                                                GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                                break;
                                            }
                                        CAxit Axit=new CAxit(GocAxit);
                                        sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                        CPhan_ung tmpPhanung1=tmpKimloai1.Tacdung(Axit).get(0);
                                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                                        lstKimloai.remove(index);
                                        // Inside the parentheses && binds before ||, so the test
                                        // accepts Cu and Ag in either order, and only when exactly
                                        // these two remain.
                                        if(lstKimloai.size()==2&&(lstKimloai.get(0).Get_Congthuc().equals("Cu")&&lstKimloai.get(1).Get_Congthuc().equals("Ag")||lstKimloai.get(1).Get_Congthuc().equals("Cu")&&lstKimloai.get(0).Get_Congthuc().equals("Ag")))
                                        {
                                            CKimloai tmpKimloai3;
                                            if(lstKimloai.get(0).Get_Congthuc().equals("Cu"))
                                                tmpKimloai3 = lstKimloai.get(0);
                                            else
                                                tmpKimloai3 = lstKimloai.get(1);
                                            // Cu is the one that turns black, so only its reaction
                                            // with oxygen is written out.
                                            sHuongdan+="Đốt 2 kim loại còn lại mẫu nào hóa đen đó là Cu,còn lại là Ag\n";
                                            /*Dot Cu trong oxi*/
                                            CPhikim Oxi = new CPhikim("Oxi","O",2,6,16F);
                                            CPhan_ung tmpPhanung2=tmpKimloai3.Tacdung(Oxi).get(0);
                                            sHuongdan+=tmpPhanung2.In_Phuongtrinh_Nhanbiet()+"\n";
                                            lstKimloai.clear();
                                            // Both Cu and Ag are counted as identified in one
                                            // step.
                                            count+=2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result is empty when Loaithuocthu is neither 4 nor 5, or when no step added text.
        return sHuongdan;
    }

	/*
	 * Builds written identification steps for a mixture of metals and metal oxides. It edits the
	 * mixture passed in.
	 */
	/*************************************************************************************************
	 * Function name	: Nhanbiet_Kimloai_OxitKimloai
	 * Description		: Nhận biết hỗn hợp kim loại và oxit kim loại
	 * Input			: Honhop - Hỗn hợp cần nhận biết
	 *					: Thuocthu - Hoá chất thử
	 *					: Loaithuocthu - Loại thuốc thử (4 hoặc 5)
	 *************************************************************************************************/
	
	
	public static String Nhanbiet_Kimloai_OxitKimloai(CHonhop Honhop,CDulieu Thuocthu,int Loaithuocthu)
	{	
		
		int				i;
		CKimloai		tmpKimloai = null;
		CKimloai		tmpKimloai1 = null;
		CKimloai		tmpKimloai2 = null;
		CKimloai		Canxi = null;
		CKimloai		Natri = null;
		CBazo			Bazo = null;
		CBazo			BariHidroxit = null;
		CAxit			Axit = null;
		CMuoi			tmpMuoi = null;
		COxitPhikim		OPhikim = null;
		CPhikim			Cacbon = null;
		COxitKimloai	tmpOKimloai = null;
		CPhan_ung		tmpPhanung = null;
		CPhan_ung		tmpPhanung1 = null;
		CListHonhop		tmpHonhop = null;
		CChat_Hoa_Hoc	tmpDonchat = null;
		CHopchat		tmpHopchat = null;
		CGocAxit		GocAxit = null;
		CDungdich		tmpDungdich = null;
		
		String			sHuongdan = "";
		String			stemp;
		ArrayList<CKimloai>lstKimloai = new ArrayList<CKimloai>();
		ArrayList<CKimloai>lstKimloaiKiem = new ArrayList<CKimloai>();
		ArrayList<COxitKimloai>lstOKimloai = new ArrayList<COxitKimloai>();
		ArrayList<COxitKimloai>lstOKimloaiKiem = new ArrayList<COxitKimloai>();
		
			
        ArrayList<String> lstDieukien = new ArrayList<String>();
        lstDieukien.add("Dung dịch");
                
		if(Honhop.lstDonchat != null && Honhop.lstDonchat.size()>0)
		{
			for(i=0;i<Honhop.lstDonchat.size();i++)
			{
				if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
				{
					lstKimloai.add((CKimloai)Honhop.lstDonchat.get(i));
					// This removes the metal from the caller's mixture, so Honhop keeps only what
					// is not a metal or metal oxide. i-- makes the next pass recheck the element
					// that shifted into slot i.
					Honhop.lstDonchat.remove(i);
					i--;
				}	
			}
		}
		
		if(Honhop.lstHopchat != null && Honhop.lstHopchat.size()>0)
		{
			for(i=0;i<Honhop.lstHopchat.size();i++)
			{
				if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
				{
					lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
					// Same removal rule as for metals. The caller's lstHopchat loses every metal
					// oxide, and i-- rechecks the shifted element.
					Honhop.lstHopchat.remove(i);
					i--;
				}	
			}
		}
		
		int		k=0;
		int		count = 0;
		int		count1 = 0;
		int		index = 0;
		int		index1 = 0;
		int		count2 = 0;
				
		switch(Loaithuocthu)
		{		
		case 4:
			//Khi không có thuốc thử
			if(Thuocthu==null)
			{
				for(k=0;k<lstKimloai.size();k++)
				{
					if(lstKimloai.get(k).iVitri < 15)
						count++;
				}
				
				//Mọi kim loại đều có vị trí nhỏ hơn 15
				if(count == lstKimloai.size())
				{
					count1 = 0;
					count2 = 0;
					String			sKimloai1 = "";
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).Get_Congthuc().equals("Al") || lstKimloai.get(k).Get_Congthuc().equals("Zn"))
						{
							count1++;
							index = k;
						}
						
						if(lstKimloai.get(k).iVitri<4)
						{
							count2++;
							sKimloai1 = lstKimloai.get(k).Get_Congthuc();
							index1 = k;
						}
					}
					
					//Trường hợp 1 : hỗn hợp của Al / Zn , oxit tương ứng : Al2O3 / ZnO
					if(count1 == 1 && count == 2 && count2 == 0 && lstOKimloai.size()==1)
					{
						if(lstOKimloai.get(0).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(0).sCongthuc.equals("ZnO"))
						{
							sHuongdan+="Cho các chất rắn vào dd NaOH,chất nào tan và có khí bay ra là "+lstKimloai.get(index).Get_Congthuc()+"\n";
							tmpKimloai1 = lstKimloai.get(index);
							Natri = new CKimloai("Natri", "Na", 3, 1, (float) 23.00);
							Bazo = new CBazo(Natri);
													
							tmpPhanung = tmpKimloai1.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							tmpOKimloai = lstOKimloai.get(0);
							sHuongdan+="Chất rắn nào tan nhưng không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";
							
							tmpPhanung1 = tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
							
							lstKimloai.remove(index);
							tmpKimloai1 = lstKimloai.get(0);
							sHuongdan+="Rắn không tan là:"+tmpKimloai1.Get_Congthuc()+"\n";
						}
					}		
					
					//Trường hợp 2: Na,Ba,K,Al,Zn
					if(count1 == 1 && count == 3 && count2 == 1 && lstOKimloai.size()==1)
					{
						if(lstOKimloai.get(0).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(0).sCongthuc.equals("ZnO"))
						{
							sHuongdan+="Cho các chất rắn vào H₂O chất nào tan và có khí bay ra là "+sKimloai1+"\n";
							tmpKimloai1 = lstKimloai.get(index1);
							CNuoc Nuoc = new CNuoc();	
							// The base is built from the metal that dissolved in water, not from
							// sodium. Later steps then show that metal's hydroxide.
							Natri = new CKimloai(tmpKimloai1);
							Bazo = new CBazo(Natri);
													
							tmpPhanung = tmpKimloai1.Tacdung(Nuoc,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							sHuongdan+="Cho các chất rắn còn lại vào dd vừa thu được ta thấy chất nào tan và có khí bay ra là "+lstKimloai.get(index).Get_Congthuc()+"\n";
							tmpKimloai = lstKimloai.get(index);							
							tmpPhanung = tmpKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							
							tmpOKimloai = lstOKimloai.get(0);
							sHuongdan+="Chất rắn nào tan nhưng không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";							
							tmpPhanung1 = tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
							sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
														
							lstKimloai.remove(tmpKimloai1);
							lstKimloai.remove(tmpKimloai);
							tmpKimloai2 = lstKimloai.get(0);
														
							sHuongdan+="Rắn không tan là:"+tmpKimloai2.Get_Congthuc()+"\n";
						}
					}
				}
			}
			//Khi có thuốc thử
			else
			{
				String tmp = Thuocthu.sName;
				tmpHonhop = CData.Tao_Chat(tmp);
				
		        // For water, Donchat and Hopchat are not read, so tmpHopchat stays null. The acid
		        // branch below is then skipped, and only the header line is written.
		        if(!tmp.equals("H₂O")){
		        	if(tmpHonhop.Donchat != null)
		        		tmpDonchat = tmpHonhop.Donchat;
		        	if(tmpHonhop.Hopchat != null)
		        		tmpHopchat = tmpHonhop.Hopchat;
		        }
		        
		        // A solution is built only when sLoaichat matches "dung dịch" exactly and a
		        // compound exists. The acid branch needs tmpDungdich to be non-null.
		        if(Thuocthu.sLoaichat.equals("dung dịch") && tmpHopchat != null)
		        {
		        	tmpDungdich = new CDungdich(tmpHopchat);
		        	tmpDungdich.Nongdo = tmpHonhop.Hopchat.Get_Nongdo();
		        	tmpDungdich.Nhietdo = tmpHonhop.Hopchat.Get_Nhietdo();
		        }
				
			/////////Phần nhận biết////////////////////////////////////////////////////////////////////////////////////
			   sHuongdan += "Cho lần lượt các chất rắn vào các lọ chứa dd "+tmp+" ta thấy:\n";
			   
			   if(tmpDonchat == null && tmpDungdich != null && tmpHopchat != null && tmpHopchat.Get_Class().equals("AXIT"))
			   {
				   Axit = (CAxit)tmpHopchat;
				   
				   count1 = 0;

					for(i=0;i<lstKimloai.size();i++)
					{
						if(lstKimloai.get(i).Get_Congthuc().equals("Ba") || lstKimloai.get(i).Get_Congthuc().equals("Ca"))
						{
							count1++;
							index = i;
						}
					}
					
					//Xử lí kim loại Ba hoặc Ca
					if(count1 == 1)
					{
						   tmpKimloai = lstKimloai.get(index);
						   
						   // Ba or Ca is handled only with H₂SO₄. With any other acid it stays in
						   // lstKimloai and is treated like the other reacting metals.
						   // BariHidroxit is set only here.
						   if(Axit.sCongthuc.equals("H₂SO₄"))
						   {
							   sHuongdan += "Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
							   CNuoc Nuoc = new CNuoc();
							   
							   //Khi cho kim loại vào axit , thì phản ứng với nước trước
							   sHuongdan += "Đầu tiên ta có phản ứng:\n";
							   tmpPhanung = tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
							   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							   sHuongdan += "Sau đó ta có phản ứng:\n";
							   BariHidroxit = new CBazo(tmpKimloai);
							   tmpPhanung1 = tmpKimloai.Tacdung(Axit,lstDieukien).get(0);
							   sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
									   
							   count++;
							   lstKimloai.remove(index);	
						   }
					}
			   
				   //Xử lí những kim loại có vị trí lớn hơn 14
				   count1 = 0;

					// A metal counts as non-reacting only when exactly one has iVitri above 14.
					// With two or more, all of them stay in the list.
					for(i=0;i<lstKimloai.size();i++)
					{
						if(lstKimloai.get(i).iVitri > 14)
						{
							count1++;
							index = i;
						}
					}
					//Trong trường hợp kim loại ko tan có đúng 1 chất
					if(count1 == 1)
					{
						tmpKimloai = lstKimloai.get(index);
						sHuongdan += "Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
						count++;
						lstKimloai.remove(index);				
					}
					
					//Khi có chất phản ứng
					String sPhuongtrinh = "";	
					stemp = "";
					for(i=0;i<lstKimloai.size();i++)
					{
						// Only metals below 14 get an equation. A metal at exactly 14 gets no line
						// here but still counts in the size checks below.
						if(lstKimloai.get(i).iVitri<14)
						{
							tmpKimloai = lstKimloai.get(i);
							stemp += tmpKimloai.Get_Congthuc();

							if (i<lstKimloai.size()-1)
								stemp+=",";
								
								
							tmpPhanung = tmpKimloai.Tacdung(Axit).get(0);
							sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						}
					}
									
					//Nếu chỉ có 1 chất phản ứng
					if(lstKimloai.size()==1)
					{
						sHuongdan += "Kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
					}
					
					//Nếu có nhiều chất phản ứng và dùng axit là H2SO4 và có chất chuyển thành kết tủa
					if(lstKimloai.size()>1 && BariHidroxit != null && Axit.sCongthuc.equals("H₂SO₄"))
					{
						   sHuongdan += "Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
						   sHuongdan += "Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
						   sHuongdan += "Cho "+BariHidroxit.sCongthuc+" vào các lọ có khí thoát ra\n";
						   // The loop always works on the first element: i is reset to 0, and the
						   // i-- and i++ after each removal cancel out. The loop runs until the
						   // list is empty. For [Mg, Fe] it handles Mg, then Fe, then stops.
						   i=0;
						   
						   while(lstKimloai.size()>0)
						   {	
								tmpKimloai = lstKimloai.get(i);
								String sCongthuc = tmpKimloai.Get_Congthuc();
								
								if(sCongthuc.equals("Al"))
									sHuongdan += "Nếu lọ nào có kết tủa keo trắng thì kim loại ban đầu là:Al\n";
								if(sCongthuc.equals("Mg"))
									sHuongdan += "Nếu lọ nào có kết tủa trắng thì kim loại ban đầu là:"+sCongthuc+"\n";
								if(sCongthuc.equals("Fe"))
								{
									sHuongdan += "Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
									// This is called before the salt below is built, so the salt
									// and its equation are based on the metal after this call.
									tmpKimloai.Set_Hoatri_Thapnhat();
								}
								if(sCongthuc.equals("Cr"))
									sHuongdan += "Nếu lọ nào có kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
								if(sCongthuc.equals("Zn"))
									sHuongdan += "Nếu lọ nào có kết tủa trắng thì kim loại ban đầu là:"+sCongthuc+"\n";
								
								tmpMuoi = new CMuoi(tmpKimloai,Axit.GocAxit);
								tmpPhanung = BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);							
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								
								count++;	
								lstKimloai.remove(i);						   
								i--;
								i++;							
						   }
					}
					//Xử lí những hỗn hợp oxit kim loại
					if(lstOKimloai.size()>1)
					{
						count1 = 0;
						
						for(i=0;i<lstOKimloai.size();i++)
						{
							// indexOf matches any oxide whose formula contains "Ba" or "Ca"
							// anywhere. Exactly one match is needed before H₂SO₄ is used.
							if(lstOKimloai.get(i).Get_Congthuc().indexOf("Ba")>=0 || lstOKimloai.get(i).Get_Congthuc().indexOf("Ca")>=0)
							{
								count1++;
								index = i;
							}							
						}	
					
						//Nhận biết oxit Ba hoặc Ca
						if(count1 == 1)
						{
							if(Axit.sCongthuc.equals("H₂SO₄"))
							{
								   tmpOKimloai = lstOKimloai.get(index);
								   
								   sHuongdan += "Lọ nào chỉ có kết tủa là:"+tmpOKimloai.sCongthuc+"\n";
								   tmpPhanung = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
								   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
										   
								   lstOKimloai.remove(index);
								   count++;
							}
						}
						else
							if(count1 == 0)
							{
								for(i=0;i<lstOKimloai.size();i++)
								{
									if(lstOKimloai.get(i).Get_Congthuc().equals("CuO"))
									{
										count1++;
										index = i;
									}	
								}
									
								// CuO is picked out only with HCl, and only when no Ba or Ca oxide
								// was found.
								if(count1 == 1)
								{
									if(Axit.sCongthuc.equals("HCl"))
									{
										   tmpOKimloai = lstOKimloai.get(index);
										   sHuongdan += "Lọ nào tạo dung dịch xanh lam là:"+tmpOKimloai.sCongthuc+"\n";
										   tmpPhanung = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
										   sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
												   
										   lstOKimloai.remove(index);
										   count++;
									}
								}
							}
					}
						
					//Còn lại là oxit còn lại
					if(lstOKimloai.size()==1)
					{
						tmpOKimloai = lstOKimloai.get(0);
						sHuongdan += "Lọ nào có phản ứng và không có khí thoát ra là:"+tmpOKimloai.sCongthuc+"\n";
						tmpPhanung = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
								
						count++;
					}
			   }	
			}
			
			break;
		case 5:
			
			// Metals and oxides were already taken out of Honhop above. So this branch runs only
			// when Get_Sochat reports nothing else left in the mixture.
			if(Honhop.Get_Sochat() == 0)
			{
				boolean bCoNuoc = false;
				
				//Khi có kim loại
				if(lstKimloai.size()>0)
				{
					//Nếu là những trường hợp kim loại tan được trong nước
					for(k=0;k<lstKimloai.size();k++)
					{
						//Kim loại kiềm và Ca,Ra tiên hành xử lí trước
						if(lstKimloai.get(k).iVitri < 4 && lstKimloai.get(k).iVitri>-1)
						{
							// Water-soluble metals are copied into lstKimloaiKiem but stay in
							// lstKimloai. The single-metal path below removes the metal from
							// lstKimloai. The multi-metal path removes only Ca and the last
							// remaining one.
							count1++;
							index = k;
							lstKimloaiKiem.add(lstKimloai.get(k));
						}
							
					}
					
					//Khi có 1 kim loại kiềm tan trong nước
					if(count1 == 1)
					{
						tmpKimloai1 = lstKimloai.get(index);
						sHuongdan += "Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai1.Get_CongthucPT()+"\n";
						CNuoc Nuoc = new CNuoc();
						tmpPhanung = tmpKimloai1.Tacdung(Nuoc,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						count++;
						bCoNuoc = true;
						lstKimloai.remove(index);					
					}
					else
						//Khi có nhiều kim loại tan trong nước
						if(count1>1)
						{
							CNuoc Nuoc = new CNuoc();
							sHuongdan += "Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:";
							stemp = "";
							String sPhuongtrinh = "";
							count1 = 0;
							String		sKimloai = "";
							Canxi = null;
							bCoNuoc = true;
							
							for(int j=0;j<lstKimloaiKiem.size();j++)
							{
								tmpKimloai = lstKimloaiKiem.get(j);
								sKimloai = tmpKimloai.Get_Congthuc();							
								
								if(sKimloai.equals("Ca"))
								{
									count1++;
									Canxi = tmpKimloai;
									index = j;
								}
								stemp += lstKimloaiKiem.get(j).Get_Congthuc();
								if (j<lstKimloaiKiem.size()-1)
									stemp+=",";
									
								tmpPhanung = tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
								sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							}
							sHuongdan += stemp+"\n"+sPhuongtrinh;
							
							//Khi có Ca và hỗn hợp còn lại của nó cũng là kim loại tan trong nước
							if(count1==1)
							{
								Bazo = new CBazo(Canxi);
								sHuongdan+="Cho CO₂ vào các dung dịch vừa tạo ra,nếu lọ nào có kết tủa thì kim loại ban đầu là:Ca"+"\n";
								Cacbon = new CPhikim("Cacbon", "C", 2, 4, (float) 12.00);
								Cacbon.Set_Hoatri(4);
								OPhikim = new COxitPhikim(Cacbon);
								// This overload takes an int instead of the condition list.
								tmpPhanung = OPhikim.Tacdung(Bazo,0).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
								lstKimloaiKiem.remove(index);
								count++;
								
								for(k=0;k<lstKimloai.size();k++)
								{
									if(lstKimloai.get(k).Get_Congthuc().equals("Ca"))
									{
										lstKimloai.remove(k);
										break;
									}
								}
								
								// Once Ca is out, a single remaining soluble metal is named by
								// elimination and removed from lstKimloai by formula.
								if(lstKimloaiKiem.size() == 1)
								{
									count++;
									sHuongdan+="Kim loại tan được trong nước kia là:"+lstKimloaiKiem.get(0).Get_Congthuc()+"\n";
									tmpKimloai1 = lstKimloaiKiem.get(0);
									lstKimloaiKiem.clear();
									
									for(k=0;k<lstKimloai.size();k++)
									{
										if(lstKimloai.get(k).Get_Congthuc().equals(tmpKimloai1.Get_Congthuc()))
										{
											lstKimloai.remove(k);
											break;
										}
									}
								}
							}
						}			
				}
				
				
				if(lstOKimloai.size()>0)
				{
					//Nếu là những trường hợp oxit kim loại tan được trong nước
					for(k=0;k<lstOKimloai.size();k++)
					{
						
						//Kim loại kiềm và Ca,Ra tiên hành xử lí trước
						if(lstOKimloai.get(k).Get_Kimloai().iVitri < 4 && lstOKimloai.get(k).Get_Kimloai().iVitri>-1)
						{
							tmpOKimloai = lstOKimloai.get(k);
							bCoNuoc = true;
	
							if(tmpOKimloai.sCongthuc.equals("CaO"))
							{
								if(bCoNuoc)
									sHuongdan+="Nếu chất nào tan tạo dung dịch đục thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								else
									sHuongdan+="Cho các chất lần lượt tác dụng với nước.Nếu chất nào tan tạo dung dịch đục thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								count++;
								CNuoc Nuoc = new CNuoc();
								tmpPhanung = tmpOKimloai.Tacdung(Nuoc,lstDieukien).get(0);
								sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";							
								lstOKimloai.remove(k);
								k--;
							}	
							else
							{
								// Soluble oxides other than CaO are moved to lstOKimloaiKiem. k--
								// rechecks the element that shifted into slot k.
								lstOKimloaiKiem.add(tmpOKimloai);
								lstOKimloai.remove(k);
								k--;
							}	
						}
					}				
				}		
				
				String	sTemp = "";
				//Xử lý hỗn hợp oxit Kim loại kiềm và Ba,Ra
				if(bCoNuoc)
				{
					sHuongdan+="Các chất tan nhưng không có hiện tượng là:";
					String	sPhuongtrinh = "";
					
					//Khi tan được trong nước
					if(lstOKimloaiKiem.size()>0)
					{
						for(k=0;k<lstOKimloaiKiem.size();k++)
						{
							sTemp += lstOKimloaiKiem.get(k).Get_Congthuc();
							if (k<lstOKimloaiKiem.size()-1)
								sTemp+=",";
								
							tmpOKimloai = lstOKimloaiKiem.get(k);
							CNuoc Nuoc = new CNuoc();
							tmpPhanung = tmpOKimloai.Tacdung(Nuoc,lstDieukien).get(0);
							sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						}
					}
					
					sHuongdan += sTemp+"\n"+sPhuongtrinh;
					sTemp = "";
					
					if(lstOKimloai.size()>0 || lstKimloai.size()>0)
					{
						sHuongdan+="Các chất không tan gồm:";	
						
						if (!sTemp.isEmpty()) sTemp+=",";
						for(k=0;k<lstOKimloai.size();k++)
						{
							sTemp += lstOKimloai.get(k).sCongthuc;
							if (k<lstOKimloai.size()-1)
								sTemp+=",";
						}
						
						// The comma between the oxide and metal lists is added only when some
						// oxide was listed.
						if (!sTemp.isEmpty()) sTemp+=",";
						for(k=0;k<lstKimloai.size();k++)
						{
							sTemp += lstKimloai.get(k).Get_Congthuc();
							if (k<lstKimloai.size()-1)
								sTemp+=",";
						}
						
						sHuongdan += sTemp + "\n";
					}
				}
								
				//Nhận biết Al hoặc Zn bằng NaOH
				if(lstKimloai.size()>1)
				{
					count1 = 0;
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).Get_CongthucPT().equals("Al") || lstKimloai.get(k).Get_CongthucPT().equals("Zn"))
						{
							count1++;
							index = k;
						}
					}
						
					if(count1 == 1)
					{
						tmpKimloai1 = lstKimloai.get(index);
						
						sHuongdan += "Hòa tan lần lượt các chất vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai1.Get_CongthucPT()+"\n";
						Natri = new CKimloai("Natri", "Na", 3, 1, (float) 23.00);
						Bazo = new CBazo(Natri);
						tmpPhanung = tmpKimloai1.Tacdung(Bazo,lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						count++;
							
						lstKimloai.remove(index);
						//Bắt đầu xử lý hỗn hợp với NaOH
						if (lstOKimloai.size()>1)
						{
							count1 = 0;
							index = 0;
							
							for(k=0;k<lstOKimloai.size();k++)
							{
								if(lstOKimloai.get(k).sCongthuc.equals("Al₂O₃") ||lstOKimloai.get(k).sCongthuc.equals("ZnO"))
								{
									count1++;
									index = k;
								}
							}
							
							if(count1==1)
							{
								tmpOKimloai = lstOKimloai.get(index);
								
								sHuongdan += "Chất nào tan và không có khí thoát ra thì đó là:"+tmpOKimloai.sCongthuc+"\n";
								tmpPhanung = tmpOKimloai.Tacdung(Bazo,lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
								count++;
									
								lstOKimloai.remove(index);
							}
						}	
						
						if(lstKimloai.size()==1 && lstOKimloai.size()==0)
						{
							count++;
							sHuongdan+="Chất không tan còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
							lstKimloai.clear();
						}
						
						if(lstKimloai.size()==0 && lstOKimloai.size()==1)
						{
							count++;
							sHuongdan+="Chất không tan còn lại là:"+lstOKimloai.get(0).Get_Congthuc()+"\n";
							lstKimloai.clear();
						}
						//Khi còn 2 trường hơp kim loại và oxit kim loại
						if(lstKimloai.size()+lstOKimloai.size()>1)
						{
							count1 = 0;
							//Cho HCl vào
							sHuongdan += "Cho các chất còn lại tác dụng với dd HCl\n";
							GocAxit = null;
							// This looks up the "Cl" radical to build HCl. If no radical matches,
							// GocAxit stays null when the acid is built.
							for(k=0;k<CData.ListGocAxit.GocAxit.size();k++)
							{
								if(CData.ListGocAxit.GocAxit.get(k).sCongthuc.equals("Cl"))
								{
									GocAxit = CData.ListGocAxit.GocAxit.get(k);
									break;
								}	
							}
							Axit = new CAxit(GocAxit);
							
							for(k=0;k<lstKimloai.size();k++)
							{
								if(lstKimloai.get(k).iVitri > 14)
								{
									count1++;
									index = k;
								}
							}
							//Nhận biết kim loại Cu,Ag không p/u với HCl
							if(count1 == 1)
							{
								tmpKimloai = lstKimloai.get(index);
								sHuongdan += "Nếu lọ nào không pư thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
								count++;
								for(k=0;k<lstKimloai.size();k++)
								{
									if(lstKimloai.get(k).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
									{
										lstKimloai.remove(k);
										break;
									}
								}
								
								//Xử lý tới lần lượt kim loại gặp
								if(lstKimloai.size()==1)
								{
									tmpKimloai2 = lstKimloai.get(0);
									count++;
									sHuongdan+="Lọ nào pư và có khí thoát ra là:"+tmpKimloai2.Get_Congthuc()+"\n";
									tmpPhanung1 = tmpKimloai2.Tacdung(Axit).get(0);
									sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
									lstKimloai.clear();	
								}
							}
							
							//Xử lý oxit kim loại
							for(k=0;k<lstOKimloai.size();k++)
							{
								tmpOKimloai = lstOKimloai.get(k);
								
								if(tmpOKimloai.sCongthuc.equals("CuO"))
								{
									sHuongdan += "Nếu lọ nào tạo dd xanh lam đó là CuO\n";
									lstOKimloai.remove(k);
									k--;
									count++;
									tmpPhanung1 = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
									sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
								}
								else
									if(tmpOKimloai.sCongthuc.equals("MnO₂"))
									{
										sHuongdan += "Nếu lọ có khí màu vàng thoát ra đó là MnO₂\n";
										lstOKimloai.remove(k);
										k--;
										count++;
										tmpPhanung1 = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
										sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
									}
									else
										if(tmpOKimloai.sCongthuc.equals("Ag₂O"))
										{
											sHuongdan += "Nếu lọ có kết tủa trắng đó là Ag₂O\n";
											lstOKimloai.remove(k);
											k--;
											count++;
											tmpPhanung1 = tmpOKimloai.Tacdung(Axit,lstDieukien).get(0);
											sHuongdan += tmpPhanung1.In_Phuongtrinh_Nhanbiet() + "\n";
										}		
							}
							
							//Khi còn 1 chất
							if(lstKimloai.size()==0 && lstOKimloai.size()==1)
							{
								count++;
								sHuongdan+="Chất còn lại là:"+lstOKimloai.get(0).Get_Congthuc()+"\n";
								lstKimloai.clear();
							}
						}
					}			
				}
				
				//Xử lý hỗn hợp kim loại và oxit kim loại
				if(lstKimloai.size()>0 && lstOKimloai.size()>0)
				{
					count1 = 0;
					
					for(k=0;k<lstKimloai.size();k++)
					{
						if(lstKimloai.get(k).iVitri<15)
						{
							count1++;
						}
					}
					
					// The HCl gas test runs only when every remaining metal has iVitri below 15.
					if(count1==lstKimloai.size())
					{
						//Các kim loại có khí thoát ra khi cho vào HCl
						sHuongdan+="Cho các chất rắn vào dd HCl,lọ nào có khí thoát ra là:";
						stemp = "";
						for(k=0;k<lstKimloai.size();k++)
						{
							stemp += lstKimloai.get(k).Get_Congthuc();
							if (k<lstKimloai.size()-1)
								stemp+=",";
						}
						sHuongdan += stemp + "\n";
						
						stemp = "Lọ nào không có khí thoát ra là:";
						for(k=0;k<lstOKimloai.size();k++)
						{
							stemp += lstOKimloai.get(k).Get_Congthuc();
							if (k<lstOKimloai.size()-1)
								stemp+=",";
						}
						sHuongdan += stemp + "\n";
						
						// The NH₃ note appears only when the metals are exactly Al then Zn in that
						// order. The same holds for the oxides Al₂O₃ then ZnO.
						if(lstKimloai.size()==2 && lstKimloai.get(0).Get_Congthuc().equals("Al") && lstKimloai.get(1).Get_Congthuc().equals("Zn"))
						{
							sHuongdan+="Cho 2 kim loại Al,Zn tác dụng dung dịch NH₃\n";
						}
						if(lstOKimloai.size()==2 && lstOKimloai.get(0).Get_Congthuc().equals("Al₂O₃") && lstOKimloai.get(1).Get_Congthuc().equals("ZnO"))
						{
							sHuongdan+="Cho 2 oxit kim loại Al₂O₃,ZnO tác dụng dung dịch NH₃\n";
						}
					}					
				}
			}
			break;
		default:break;
		}
		
		// The instructions are returned as one text. The result is empty when Loaithuocthu is
		// neither 4 nor 5 or no rule matched.
		return sHuongdan;
	}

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
					CPhan_ung tmpPhanung =tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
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
						CPhan_ung tmpPhanung =tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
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
						CPhan_ung tmpPhanung =((new COxitPhikim(Cacbon)).Tacdung(Bazo, 0)).get(0);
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
					CPhan_ung tmpPhanung = tmpKimloai.Tacdung(Bazo, lstDieukien).get(0);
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
							tmpKimloai = lstKimloai.get(index);
							stt++;
							sHuongdan+="Lọ nào pư và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
							tmpPhanung = tmpKimloai.Tacdung(Axit).get(0);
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


  // Ham tra ve chuoi huong dan khi thu thuoc thu la Muoi
  public static String Nhanbiet_Muoi(CHonhop Honhop, int Loaithuocthu)
  {
    String sHuongdan = "";
    ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
    ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
    String stemp = "";
    ArrayList<String> st = new ArrayList<String>();
    st.add("Dung dịch");
    int Sochat = Honhop.Get_Sochat();
    // Tach cac Muoi ra khoi hon hop
    if (Honhop.lstHopchat != null && Honhop.lstHopchat.size() > 0)
    {
      for (int i = 0; i < Honhop.lstHopchat.size(); i++)
      {
        if (Honhop.lstHopchat.get(i).Get_Class().equals("MUOI"))
        {
          lstMuoi.add((CMuoi) Honhop.lstHopchat.get(i));
          // Stepping i back after the removal keeps the element that shifted into slot i from
          // being skipped.
          Honhop.lstHopchat.remove(i);
          i--;
        }
      }
    }
    // Loai cac muoi ko tan
    if (lstMuoi.size() > 0)
    {
      for (int i = 0; i < lstMuoi.size(); i++)
      {
        // Salts with iTan equal to 1 go to lstKettua and are reported below as the insoluble ones.
        if (lstMuoi.get(i).iTan == 1)
        {
          lstKettua.add(lstMuoi.get(i));
          lstMuoi.remove(i);
          i--;
        }
      }
    }
    // Nhan bie hon hop muoi voi nuoc
    int count = 0;// bien dem so chat da nhan biet
    if (Loaithuocthu == 5)
    {
      // The water test needs at least one soluble and one insoluble salt; otherwise the other
      // branch handles the mixture.
      if (lstMuoi.size() > 0 && lstKettua.size() > 0)
      {
        sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
        String sTemp = ""; // dung de luu cong thuc cac chat sau khi thuc hien
                           // xong rut gon
        if (lstMuoi.size() == 1)
        {
          sHuongdan += "Chất tan được là:" + lstMuoi.get(0).sCongthuc
              + "\n";
          // A single soluble salt is identified just by dissolving, so the list is emptied and the
          // litmus step below is skipped.
          lstMuoi.clear();
        }
        if (lstMuoi.size() > 1)
        {
          sHuongdan += "Các chất tan được là:";
          if (!sTemp.isEmpty())
            sTemp += ",";
          for (int i = 0; i < lstMuoi.size(); i++)
          {
            sTemp += lstMuoi.get(i).Get_Congthuc();
            if (i < lstMuoi.size() - 1)
              sTemp += ",";
          }
          sHuongdan += sTemp + "\n";
        }
        if (lstKettua.size() == 1)
        {
          sHuongdan += "Chất không tan được là:"
              + lstKettua.get(0).sCongthuc + "\n";
          // A lone insoluble salt is likewise identified here, which skips the HCl step.
          lstKettua.clear();
        }
        if (lstKettua.size() > 1)
        {
          // sTemp still holds the soluble list from above, so it must be reset before the
          // insoluble list is built.
          sTemp = "";
          sHuongdan += "Các chất không tan gồm:";
          if (!sTemp.isEmpty())
            sTemp += ",";
          for (int i = 0; i < lstKettua.size(); i++)
          {
            sTemp += lstKettua.get(i).sCongthuc;
            if (i < lstKettua.size() - 1)
              sTemp += ",";
          }
          sHuongdan += sTemp + "\n";
        }
        // Thuc hien nhan biet cac chat tan duoc trong nuoc
        if (lstMuoi.size() > 1)
        {
          // Tach cac chat thanh cac chat lam qt tim dan do, xanh va ko doi mau
          ArrayList<CMuoi> lstMauxanh = new ArrayList<CMuoi>();
          ArrayList<CMuoi> lstMaudo = new ArrayList<CMuoi>();
          ArrayList<CMuoi> lstKhongmau = new ArrayList<CMuoi>();
          for (int i = 0; i < lstMuoi.size(); i++)
          {
            CMuoi tmpChat = lstMuoi.get(i);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Xanh))
              lstMauxanh.add(tmpChat);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Do))
              lstMaudo.add(tmpChat);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Khongdoi))
              lstKhongmau.add(tmpChat);
          }

          // Thong bao phan nhan biet qua tim
          sHuongdan += "Dùng quỳ tím để thử các dung dịch tạo từ các chất tan được\n"
              + stemp;
          if (lstMauxanh.size() == 1)
          {
            stemp += "Nếu lọ nào làm quỳ tím hóa xanh thì đó là:"
                + lstMauxanh.get(0).sCongthuc + "\n";
            count++;
            lstMauxanh.remove(0);
          }
          if (lstMaudo.size() == 1)
          {
            stemp += "Nếu lọ nào làm quỳ tím hóa đỏ thì đó là:"
                + lstMaudo.get(0).sCongthuc + "\n";
            count++;
            lstMaudo.remove(0);
          }
          if (lstKhongmau.size() == 1)
          {
            stemp += "Lọ không làm quỳ tím đổi màu là:"
                + lstKhongmau.get(0).sCongthuc + "\n";
            count++;
            lstKhongmau.clear();
          }
          sHuongdan += stemp;
        }

        // Thuc hien nhan biet cac chat khong tan
        if (lstKettua.size() > 1)
        {
          // Sau do tac dung voi dung dich HCl
          sHuongdan += "Cho các chất không tan trong nước tác dụng dung dịch HCl\n";
          int count1 = 0;
          int index = 0;
          CGocAxit gAxit = null;
          // Finds the Cl acid root to build HCl. If no entry matches, gAxit stays null and is
          // passed to CAxit as is.
          for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
          {
            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
            {
              gAxit = CData.ListGocAxit.GocAxit.get(i);
              break;
            }
          }
          CAxit AxitClohidrit = new CAxit(gAxit);
          for (int i = 0; i < lstKettua.size(); i++)
          {
            // Carbonates and sulfites give off gas with HCl. index keeps the last match and is
            // used only when exactly one salt matches.
            if (lstKettua.get(i).sCongthuc.indexOf("CO₃") >= 0
                || lstKettua.get(i).sCongthuc.indexOf("SO₃") >= 0)
            {
              count1++;
              index = i;
            }
          }

          if (count1 == 1)
          {// Chi co 1 chat tao ra khi
            CMuoi tmpMuoi = lstKettua.get(index);
            sHuongdan += "Lọ nào có khí thoát ra là:"
                + tmpMuoi.sCongthuc + "\n";
            // The first reaction returned by Tacdung is taken as the one whose equation is
            // printed.
            CPhan_ung tmpPhanung = tmpMuoi.Tacdung(AxitClohidrit, st)
                .get(0);
            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
            count++;
            lstKettua.remove(index);
          }

          // Kiem tra chat nao khong phan ung voi HCl
          count1 = 0;
          for (int i = 0; i < lstKettua.size(); i++)
          {
            // Sulfates are the salts reported as not reacting with HCl. It only applies when
            // exactly one remains.
            if (lstKettua.get(i).sCongthuc.indexOf("SO₄") >= 0)
            {
              count1++;
              index = i;
            }
          }

          if (count1 == 1)
          {// Chi co 1 chat khong phan ung
            CMuoi tmpMuoi = lstKettua.get(index);
            sHuongdan += "Lọ nào không phản ứng là:"
                + tmpMuoi.sCongthuc + "\n";
            count++;
            lstKettua.remove(index);
          }
        }
      } else
      {
        // This path runs only when every original compound was a soluble salt. Any other mix
        // returns the text gathered so far.
        if (lstMuoi.size() == Sochat && lstKettua.size() == 0)
        { // Hon hop chi gom cac muoi tan
          // Collects distinct metal formulas in first-seen order. For example, KCl, NaNO₃ and KBr
          // give K then Na.
          ArrayList<String> lstKimloai = new ArrayList<String>(); // danh
                                                                  // sach
                                                                  // cac
                                                                  // kim
                                                                  // loai
          for (int k = 0; k < lstMuoi.size(); k++)
          {
            stemp = lstMuoi.get(k).Get_Kimloai().Get_Congthuc();
            boolean bChuaco = true;
            for (int j = 0; j < lstKimloai.size(); j++)
            {
              if (stemp.equals(lstKimloai.get(j)))
              {
                bChuaco = false;
                break;
              }
            }
            if (bChuaco == true)
              lstKimloai.add(stemp);
          }
          // Flame testing applies only when the metals are exactly K and Na, in either order,
          // across more than two salts.
          if (lstKimloai.size() == 2
              && (lstMuoi.size() > 2)
              && ((lstKimloai.get(0).equals("K") && lstKimloai.get(1)
                  .equals("Na")) || (lstKimloai.get(1).equals("K") && lstKimloai
                  .get(0).equals("Na"))))
          {// Kiem tra xem hon hop gom muoi kali va muoi natri
            sHuongdan += "Đem đốt các chất rắn ta thấy:\n";
            sHuongdan += "Chất nào cháy với ngọn lửa màu tím là muối kali\n";
            sHuongdan += "Chất nào cháy với ngọn lửa màu vàng là muối natri\n";
            ArrayList<CMuoi> MuoiKali = new ArrayList<CMuoi>();
            ArrayList<CMuoi> MuoiNatri = new ArrayList<CMuoi>();

            for (int k = 0; k < lstMuoi.size(); k++)
            {
              stemp = lstMuoi.get(k).Get_Kimloai().Get_Congthuc();
              if (stemp.equals("K"))
              { // Neu la kim loai Kali
                MuoiKali.add(lstMuoi.get(k));
                lstMuoi.remove(k);
                k--;
              }
              // After a K removal, stemp is still "K", so this check cannot also remove an element
              // at the shifted index.
              if (stemp.equals("Na"))
              { // Neu la kim loai Natri
                MuoiNatri.add(lstMuoi.get(k));
                lstMuoi.remove(k);
                k--;
              }
            }
            if (MuoiKali.size() > 1)
            {
              // Nhan bie cac muoi kali
              int count1 = 0;
              int index = 0;
              for (int k = 0; k < MuoiKali.size(); k++)
              {
                stemp = MuoiKali.get(k).GocAxit.sCongthuc;
                if (stemp.equals("Cl") || stemp.equals("I")
                    || stemp.equals("Br"))
                {
                  count1++;
                  index = k;
                }
              }
              if (count1 == 1)
              {
                CGocAxit gAxit = null;
                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108.0F);
                for (int k = 0; k < CData.ListGocAxit.GocAxit
                    .size(); k++)
                {
                  if (CData.ListGocAxit.GocAxit.get(k).sCongthuc
                      .equals("NO₃"))
                  {
                    gAxit = CData.ListGocAxit.GocAxit.get(k);
                    break;
                  }
                }
                // Co 1 muoi tac dung vs dd AgNO3 tao ra ket tua
                CMuoi tmpMuoi = MuoiKali.get(index);
                CMuoi BacNitrat = new CMuoi(Bac, gAxit);
                sHuongdan += "Cho lần lượt các muối kali vào dd AgNO₃ chất nào tạo kết tủa thì đó là:"
                    + tmpMuoi.sCongthuc + "\n";
                CPhan_ung tmpPhanung = tmpMuoi.Tacdung(BacNitrat, st).get(0);
                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                count++;
                MuoiKali.remove(index);
                // With the halide salt removed, a single remaining potassium salt is known by
                // elimination.
                if (MuoiKali.size() == 1)// Neu chi con 1 muoi kali
                {
                  count++;
                  sHuongdan += "Chất còn lại là:"
                      + MuoiKali.get(0).sCongthuc + "\n";
                  MuoiKali.clear();
                }
              }
            }
            if (MuoiNatri.size() > 1)
            {
              // Nhan bie cac muoi natri
              int count1 = 0;
              int index = 0;
              // Kiem tra xem co bao nhieu muoi natri tac dung dd AgNO3
              for (int k = 0; k < MuoiNatri.size(); k++)
              {
                stemp = MuoiNatri.get(k).GocAxit.sCongthuc;
                // Same halide rule as for the potassium salts, applied to the sodium salts.
                if (stemp.equals("Cl") || stemp.equals("I")
                    || stemp.equals("Br"))
                {
                  count1++;
                  index = k;
                }
              }
              if (count1 == 1)
              {// Co 1 muoi natri tac dung vs agno3
                CGocAxit gAxit = null;
                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108.0F);
                for (int k = 0; k < CData.ListGocAxit.GocAxit
                    .size(); k++)
                {
                  if (CData.ListGocAxit.GocAxit.get(k).sCongthuc
                      .equals("NO₃"))
                  {
                    gAxit = CData.ListGocAxit.GocAxit.get(k);
                    break;
                  }
                }
                // Co 1 muoi tac dung vs dd AgNO3 tao ra ket tua
                CMuoi tmpMuoi = MuoiNatri.get(index);
                CMuoi BacNitrat = new CMuoi(Bac, gAxit);
                sHuongdan += "Cho lần lượt các muối natri vào dd AgNO₃ chất nào tạo kết tủa thì đó là:"
                    + tmpMuoi.sCongthuc + "\n";
                CPhan_ung tmpPhanung = tmpMuoi.Tacdung(BacNitrat, st).get(0);
                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                count++;
                MuoiNatri.remove(index);
                if (MuoiNatri.size() == 1)// Neu chi con 1 muoi natri
                {
                  count++;
                  sHuongdan += "Chất còn lại là:"
                      + MuoiNatri.get(0).sCongthuc + "\n";
                  MuoiNatri.clear();
                }
              }
            }

            // A metal with only one salt is already identified by its flame colour.
            if (MuoiKali.size() == 1)
            {
              count++;
              MuoiKali.clear();
            }
            if (MuoiNatri.size() == 1)
            {
              count++;
              MuoiNatri.clear();
            }
          } else
            return sHuongdan;
        } else
          return sHuongdan;
      }
    }
    return sHuongdan;
  }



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
					CPhan_ung tmpPhanung=tmpKimloai.Tacdung(Nuoc, lstDieukien).get(0);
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
						CPhan_ung tmpPhanung=tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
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
				CPhan_ung tmpPhanung=tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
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
				CPhan_ung tmpPhanung=lstOPhikim.get(0).Tacdung(Nuoc, lstDieukien).get(0);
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
						tmpPhanung=BariHidroxit.Tacdung(NhomOxit, lstDieukien).get(0);
						for(i=0;i<lstOKimloai.size();i++)
							if(lstOKimloai.get(i).sCongthuc.equals(NhomOxit.sCongthuc))
							{	lstOKimloai.remove(i);
								break;
							}
					}
					if(NhomOxit==null&&KemOxit!=null)
					{
						sHuongdan+=KemOxit.sCongthuc+"\n";
						tmpPhanung=BariHidroxit.Tacdung(KemOxit, lstDieukien).get(0);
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
						CPhan_ung tmpPhanung=OKimloai.Tacdung(tmpAxit,lstDieukien ).get(0);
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
					CPhan_ung tmpPhanung=tmpMuoi.Tacdung(tmpAxit, lstDieukien).get(0);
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
					CPhan_ung tmpPhanung=tmpMuoi.Tacdung(tmpAxit, lstDieukien).get(0);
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
							CPhan_ung tmpPhanung=tmpMuoi.Tacdung(BariHidroxit, lstDieukien).get(0);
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
					CPhan_ung tmpPhanung=tmpMuoi.Tacdung(BacNitrat, lstDieukien).get(0);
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
						CPhan_ung tmpPhanung=tmpMuoi.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
					CPhan_ung tmpPhanung=tmpOKimloai.Tacdung(tmpBazo, lstDieukien).get(0);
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
					CPhan_ung tmpPhanung=tmpMuoi.Tacdung(AxitClohidrit, lstDieukien).get(0);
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
					CPhan_ung tmpPhanung=tmpOKimloai.Tacdung(AxitClohidrit, lstDieukien).get(0);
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

	/*
	 * Builds step-by-step identification guides for the compounds in a mixture.
	 */

    /* * * * * * * * * * * * * * *
        Ham nhan biet OxitKimloai
     * * * * * * * * * * * * * * */
    static public String Nhanbiet_OxitKimloai(CHonhop Honhop, int Loaithuocthu)
    {
        String sHuongdan = "";
        ArrayList<COxitKimloai> lstOKimloai = new ArrayList<>(); 
        ArrayList<COxitKimloai> lstOKimloaiKiem = new ArrayList<>(); 
        CPhan_ung tmpPhanung;
        ArrayList<String> lstDieukien = new ArrayList<>();
        lstDieukien.add("Dung dịch");
        COxitKimloai OxitKL;
        int i,j;
        if(Honhop.lstHopchat != null && Honhop.lstHopchat.size()>0)
        {
            for(i=0;i<Honhop.lstHopchat.size();i++)
            {
                if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
                {
                    lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
                    // This removes the oxide from the caller's mixture, so Honhop holds no oxides
                    // after the call. i-- revisits the index that the next item shifted into.
                    Honhop.lstHopchat.remove(i);
                    i--;
                }
            }
        }
        int count=0; 
        // This check runs after the oxides have been taken out of the mixture. If it fails, the
        // empty string is returned.
        if(Loaithuocthu==5 && Honhop.Get_Sochat()==0) 
        {


            int count1=0;
            CBazo tmpBazo = null;
            if(lstOKimloai.size()>0)
            {
                // count1 counts oxides whose metal iVitri is 0 to 3, the same range the next loop
                // treats as dissolving in water.
                for(i=0;i<lstOKimloai.size();i++)
                    if(lstOKimloai.get(i).Get_Kimloai().iVitri<4 && lstOKimloai.get(i).Get_Kimloai().iVitri>-1)
                        count1++;
                //Nếu oxit tác dụng dc với nước thì tìm xem dd thu dc là Bazo gì  (kiềm)
                for(i=0;i<lstOKimloai.size();i++)
                {
                    if(lstOKimloai.get(i).Get_Kimloai().iVitri<4 && lstOKimloai.get(i).Get_Kimloai().iVitri>-1)
                    {
                        OxitKL = lstOKimloai.get(i);
                        if(OxitKL.sCongthuc.equals("CaO"))
                        {
                            sHuongdan+="Nếu chất nào tan tạo dung dịch đục thì đó là:"+OxitKL.sCongthuc+"\n";
                            count++;
                            CNuoc Nuoc = new CNuoc();
                            // This takes the first reaction returned and casts it, so the call
                            // must yield at least one CPhan_ung.
                            tmpPhanung = OxitKL.Tacdung(Nuoc, lstDieukien).get(0);
                            sHuongdan+= tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            tmpBazo = new CBazo(OxitKL.Get_Kimloai());
                            // Every oxide in the iVitri 0 to 3 range leaves lstOKimloai, so only
                            // the insoluble ones stay in it.
                            lstOKimloai.remove(i);
                            i--;
                        }
                        else
                        {
                            //Những oxit tan được trong nước còn lại được gom vào danh sách kiềm
                            lstOKimloaiKiem.add(OxitKL);
                            lstOKimloai.remove(i);
                            i--;
                        }
                    }
                }
            }
            // With exactly one soluble oxide, its base becomes the reagent for the base test. If
            // that oxide was CaO, tmpBazo was already set above.
            if(count1==1 && lstOKimloaiKiem.size()==1)
                tmpBazo = new CBazo(lstOKimloaiKiem.get(0).Get_Kimloai());
            // With several soluble oxides no single base applies, so null makes the base test fall
            // back to NaOH.
            if(count1>1)
                tmpBazo = null;
            if(count1>0)
            {
                String sTemp="";
                sHuongdan = "Cho lần lượt các chất vào các lọ có chứa H₂O\n" + sHuongdan;
                String sPhuongtrinh ="";
                if(lstOKimloaiKiem.size()>0)
                {
                    sHuongdan+="Các chất tan nhưng không có hiện tượng là:";
                    for(i=0;i<lstOKimloaiKiem.size();i++)
                    {
                        sTemp+=lstOKimloaiKiem.get(i).Get_Congthuc();
                        if(i<lstOKimloaiKiem.size()-1)
                            sTemp +=",";
                        OxitKL = lstOKimloaiKiem.get(i);
                        CNuoc Nuoc = new CNuoc();
                        tmpPhanung = OxitKL.Tacdung(Nuoc, lstDieukien).get(0);
                        sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                }
                sHuongdan+=sTemp+"\n"+sPhuongtrinh;
                sTemp = "";
                if(lstOKimloai.size()>0)
                {
                    sHuongdan+="Các chất không tan gồm:";
                    for(i=0;i<lstOKimloai.size();i++)
                    {
                        sTemp+=lstOKimloai.get(i).sCongthuc;
                        if(i<lstOKimloai.size()-1)
                            sTemp +=",";
                    }
                    sHuongdan+=sTemp+"\n";
                }
            }
            else
                sHuongdan="";
            // The HCl step runs only when two or more insoluble oxides remain. A single one is
            // already named as the insoluble substance.
            if(lstOKimloai.size()>1)
            {
                //Các oxit tác dụng với axit HCl
                CGocAxit GocAxit=null;
                for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
                    if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                    {
                        GocAxit = CData.ListGocAxit.GocAxit.get(j);
                        break;
                    }
                CAxit Axit = new CAxit(GocAxit);
                // The wording depends on whether the water step wrote any text.
                if(!sHuongdan.isEmpty())
                    sHuongdan+= "Cho các chất không tan tác dụng dd HCl ta thấy:\n";
                else
                    sHuongdan= "Cho lần lượt các chất tác dụng dd HCl ta thấy:\n";
                String sPhuongtrinh ="";
                String stemp="";
                for(j=0;j<lstOKimloai.size();j++)
                {
                    OxitKL = lstOKimloai.get(j);
                    if(OxitKL.sCongthuc.equals("CuO"))
                    {
                        sHuongdan+="Nếu lọ nào tạo dd xanh lam đó là CuO\n";
                        lstOKimloai.remove(j);
                        j--;
                        count++;
                        tmpPhanung = OxitKL.Tacdung(Axit, lstDieukien).get(0);
                        sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                    else
                        if(OxitKL.sCongthuc.equals("MnO₂"))
                        {
                            sHuongdan+="Nếu lọ có khí thoát ra đó là MnO₂\n";
                            lstOKimloai.remove(j);
                            j--;
                            count++;
                            tmpPhanung = OxitKL.Tacdung(Axit, lstDieukien).get(0);
                            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }
                        else
                            if(OxitKL.sCongthuc.equals("Ag₂O"))
                            {
                                sHuongdan+="Nếu lọ có kết tủa trắng đó là Ag₂O\n";
                                lstOKimloai.remove(j);
                                j--;
                                count++;
                                tmpPhanung = OxitKL.Tacdung(Axit, lstDieukien).get(0);
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                            else
                            {
                                // Oxides with no visible sign in HCl stay in the list. Their
                                // formulas and equations are gathered for the base test.
                                if(stemp.isEmpty())
                                    stemp=OxitKL.sCongthuc;
                                else
                                    stemp+= ","+OxitKL.sCongthuc;
                                tmpPhanung = OxitKL.Tacdung(Axit, lstDieukien).get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                }
                // A single unidentified oxide left here is named by elimination.
                if(lstOKimloai.size()==1)
                  sHuongdan+= "Chất còn lại là:"+stemp+"\n" + sPhuongtrinh;
                if(lstOKimloai.size()>1)
                {
                        sHuongdan+="Các chất tan nhưng không có hiện tượng là:"+stemp+"\n" + sPhuongtrinh;
                        int index=0;
                        if(tmpBazo != null)
                            sHuongdan+="Cho các dd thu được ở các lọ không hiện tượng trên vào dd "+tmpBazo.sCongthuc+" thu được ở trên\n";
                        else
                        {
                            // Without a single base from the water step, a sodium base is built
                            // and the text names NaOH.
                            CKimloai Bari = new CKimloai("Natri","Na",3, 1, (float)23.00);
                            tmpBazo = new CBazo(Bari);
                            sHuongdan+="Cho các dd thu được ở các lọ không hiện tượng trên vào NaOH\n";
                        }
                        j=0;
                        // index and j both stay 0, because j-- is followed by j++. Each pass reads
                        // and removes the first oxide until the list is empty. An oxide outside
                        // the six formulas below still gets its equation but no sign line.
                        while(lstOKimloai.size()>0)
                        {
                            OxitKL = lstOKimloai.get(index);
                            // This is the chloride left by the HCl step, reacted with the base in
                            // the printed equation.
                            CMuoi tmpMuoi = new CMuoi(OxitKL.Get_Kimloai(), GocAxit);

                            if(OxitKL.sCongthuc.equals("MgO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa trắng thì chất ban đầu là:MgO\n";
                            if(OxitKL.sCongthuc.equals("FeO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì chất ban đầu là:FeO\n";
                            if(OxitKL.sCongthuc.equals("Al₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa keo trắng(tan nếu "+tmpBazo.sCongthuc+" dư),thì chất ban đầu là:Al₂O₃\n";
                            if(OxitKL.sCongthuc.equals("Fe₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa đỏ nâu thì chất ban đầu là:Fe₂O₃\n";
                            if(OxitKL.sCongthuc.equals("Cr₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa xanh thì chất ban đầu là:Cr₂O₃\n";
                            if(OxitKL.sCongthuc.equals("CrO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa vàng thì chất ban đầu là:CrO\n";
                            tmpPhanung = tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        count++;
                        lstOKimloai.remove(j);
                        j--;
                        j++;
                    }
                           // This is the same text the final return would give.
                           return sHuongdan;

                }
            }
        }
        return sHuongdan;
    }

	// Cho hỗn hợp chất rắn ở dạng oxít kim loại và oxít phi kim
	public static String Nhanbiet_OxitKimloai_OxitPhikim(CHonhop Honhop, int Loaithuocthu)
	{
		String sHuongdan = "";
		ArrayList<COxitKimloai> lstOKimloai = new ArrayList<COxitKimloai>();
		ArrayList<COxitKimloai> lstOKimloaiKiem = new ArrayList<COxitKimloai>();
		ArrayList<COxitPhikim> lstOPhikim = new ArrayList<COxitPhikim>();
		ArrayList<String> lstDieukien = new ArrayList<String>();
		// Every Tacdung call in this method is given this one solution condition.
		lstDieukien.add("Dung dịch");
		// Tách thành 2 chất rắn là oxít kim loại và oxít phi kim
		if(Honhop.lstHopchat != null && Honhop.lstHopchat.size() > 0)
		{
			for(int i=0; i<Honhop.lstHopchat.size(); i++)
			{
				if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
				{
					lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
					// Removing the oxide from Honhop.lstHopchat changes the caller's mixture, so
					// only the other compounds stay there. The i-- keeps the loop on the element
					// that shifts into slot i.
					Honhop.lstHopchat.remove(i);
					i--;
				}
				else
				{
					if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITPHIKIM"))
					{
						lstOPhikim.add((COxitPhikim)Honhop.lstHopchat.get(i));
						Honhop.lstHopchat.remove(i);
						i--;
					}
				}
			}
		}
		
		// Tách riêng các oxít tan trong nước, các oxít còn lại là không tan
		int count = 0;
		CNuoc Nuoc = new CNuoc();
		 COxitPhikim P2O5 = null;
		// For any other Loaithuocthu, or with no metal oxide, an empty string is returned, yet the
		// oxides have already been taken out of the mixture.
		if(Loaithuocthu==5 && lstOKimloai.size()>0)
		{
			sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
			for(int i=0; i<lstOKimloai.size(); i++)
			{
				// An iVitri from 0 to 3 marks the oxide as water-soluble. CaO is reported on its
				// own by its cloudy solution, and the rest go to lstOKimloaiKiem.
				if(lstOKimloai.get(i).Get_Kimloai().iVitri < 4 && lstOKimloai.get(i).Get_Kimloai().iVitri > -1)
				{
					COxitKimloai tmpOKimloai = lstOKimloai.get(i);
					if(tmpOKimloai.sCongthuc.equals("CaO"))
					{
						sHuongdan += "Nếu chất nào tan tạo dung dịch đục thì đó là:" + tmpOKimloai.sCongthuc + "\n";
						count += 1;
						// Only the first reaction returned by Tacdung is printed, so every Tacdung
						// call here must return at least one.
						CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						lstOKimloai.remove(i);
						i--;
					}
					else
					{
						lstOKimloaiKiem.add(tmpOKimloai);
						lstOKimloai.remove(i);
						i--;
					}
				}
			}
			// Các chất không có hiện tượng
			String stemp = "";
			String sPhuongtrinh = "";
			for(int i=0; i<lstOKimloaiKiem.size(); i++)
			{
				if(stemp.isEmpty())
					stemp = lstOKimloaiKiem.get(i).sCongthuc;
				else
					stemp += "," + lstOKimloaiKiem.get(i).sCongthuc;
				COxitKimloai tmpOKimloai = lstOKimloaiKiem.get(i);
				CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Nuoc, lstDieukien).get(0);
				sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
			}
			for(int i=0; i<lstOPhikim.size(); i++)
			{
				if(lstOPhikim.get(i).sCongthuc.equals("P₂O₅"))
				{
					if(stemp.isEmpty())
						stemp = lstOPhikim.get(i).sCongthuc;
					else
						stemp += "," + lstOPhikim.get(i).sCongthuc;
					P2O5 = lstOPhikim.get(i);
					lstOPhikim.remove(i);	
					CPhan_ung tmpPhanung = P2O5.Tacdung(Nuoc, lstDieukien).get(0);
					sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
				}
			}
			sHuongdan += "Các chất có pư nhưng không có hiện tượng là:" + stemp + "\n";
			sHuongdan += sPhuongtrinh;
			if(P2O5 != null)
			{
				// The litmus hint is only written when there is a basic solution to set P₂O₅ apart
				// from.
				if(lstOKimloaiKiem.size() > 0)
				{
					sHuongdan += "Cho quỳ tím vào các dd thu được ở các lọ có pư,lọ nào làm đỏ quỳ tím là P₂O₅\n";
				}
				count += 1;
			}
			// A single remaining basic oxide is known by elimination, so it needs no further test.
			if(lstOKimloaiKiem.size() == 1)
			{
				if(P2O5 != null)
					sHuongdan += "Lọ nào làm xanh quỳ tím là " + lstOKimloaiKiem.get(0).sCongthuc + "\n";
				lstOKimloaiKiem.clear();
				count++;
			}
			if(lstOKimloaiKiem.size() == 2)
			{
				if(lstOKimloaiKiem.get(0).sCongthuc.equals("BaO") || lstOKimloaiKiem.get(1).sCongthuc.equals("BaO"))
				{
					sHuongdan += "Cho các chất tan được trong nước tác dụng H₂SO₄,chất nào tạo kết tủa là BaO\n";
					sHuongdan += "BaO + H₂SO₄ → BaSO₄ + H₂O\n";
					count += 2;
					lstOKimloaiKiem.clear();
				}
			}
			// Các chất không tan trong nước
			if(lstOKimloai.size() > 0)
			{
				stemp = "";
				for(int i=0; i<lstOKimloai.size(); i++)
				{
					if(stemp.isEmpty())
						stemp = lstOKimloai.get(i).sCongthuc;
					else
						stemp += "," + lstOKimloai.get(i).sCongthuc;
				}
				sHuongdan += "Chất không tan trong H₂O là:" + stemp;
				// SiO₂ is listed with the insoluble metal oxides only when it is the one nonmetal
				// oxide left.
				if(lstOPhikim.size() == 1 && lstOPhikim.get(0).sCongthuc.equals("SiO₂"))
				{
					sHuongdan += " và SiO₂\n";
				}
				else
				{
					sHuongdan += "\n";
					// A single insoluble oxide is known by elimination, so it skips the HCl test.
					if(lstOKimloai.size() == 1)
					{
						count++;
						lstOKimloai.clear();
					}
				}
			}
			else
			{
				if(lstOPhikim.size() == 1 && lstOPhikim.get(0).sCongthuc.equals("SiO₂"))
				{
					sHuongdan += "Chất không tan trong H₂O là:SiO₂\n";
					count++;
					lstOPhikim.clear();
				}
			}
			// Nếu vẫn còn nhiều hơn 1 oxít kim loại thì cho tác dụng với axít HCl
			if(lstOKimloai.size() > 1)
			{
				
				CGocAxit GocAxit = null;
				// If no acid radical has the formula "Cl", GocAxit stays null and is passed on as
				// it is.
				for(int i=0; i<CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						GocAxit = CData.ListGocAxit.GocAxit.get(i);
						break;
					}
				}
				CAxit Axit = new CAxit(GocAxit);
				sHuongdan += "Cho các chất không tan tác dụng dd HCl ta thấy:\n";
				sPhuongtrinh = "";
				stemp = "";
				for (int i = 0; i < lstOKimloai.size(); i++)
				{
					COxitKimloai tmpOKimloai = lstOKimloai.get(i);
					if (tmpOKimloai.sCongthuc.equals("CuO"))
					{
						sHuongdan += "Nếu lọ nào tạo dd xanh lam đó là CuO\n";
						lstOKimloai.remove(i);
						i--;
						count++;
						CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
					} else
					{
						if (tmpOKimloai.sCongthuc.equals("MnO₂"))
						{
							sHuongdan += "Nếu lọ có khí thoát ra đó là MnO₂\n";
							lstOKimloai.remove(i);
							i--;
							count++;
							CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
							sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						} else
						{
							if (tmpOKimloai.sCongthuc.equals("Ag₂O"))
							{
								sHuongdan += "Nếu lọ có kết tủa trắng đó là Ag₂O\n";
								lstOKimloai.remove(i);
								i--;
								count++;
								CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
								sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							} else
							{
								if (stemp.isEmpty())
									stemp = tmpOKimloai.sCongthuc;
								else
									stemp += "," + tmpOKimloai.sCongthuc;
								CPhan_ung tmpPhanung = tmpOKimloai.Tacdung(Axit, lstDieukien).get(0);
								sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
							}
						}
					}
				}
				// Nếu lúc này còn nhiều hơn 1 chất thì cho các dd thu được vào NaOH
				if(lstOKimloai.size() == 1)
				{
					// Only oxides without a visible HCl reaction went into stemp, so with one
					// left, stemp holds just its formula.
					sHuongdan += "Chất còn lại là:" + stemp + "\n" + sPhuongtrinh;
				}
				if(lstOKimloai.size() > 1)
				{				
					sHuongdan += "Các chất tan nhưng không có hiện tượng là:" + stemp + "\n" + sPhuongtrinh;
					
					int index = 0;
					CKimloai Bari = new CKimloai("Natri", "Na", 3, 1, 23f);
					CBazo tmpBazo = new CBazo(Bari);
					sHuongdan += "Cho các dd thu được ở các lọ không hiện tượng vào NaOH\n";
					for(int i=0; i<lstOKimloai.size(); i++)
					{
						// index stays 0, and each pass removes slot i, which i-- sets back to 0.
						// So the loop always reads the head of lstOKimloai and ends with the list
						// empty.
						COxitKimloai tmpOKimloai = lstOKimloai.get(index);
						CMuoi tmpMuoi = new CMuoi(tmpOKimloai.Get_Kimloai(), GocAxit);
						if(tmpOKimloai.sCongthuc.equals("MgO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa trắng thì chất ban đầu là:MgO\n";
						}
						if(tmpOKimloai.sCongthuc.equals("FeO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì chất ban đầu là:FeO\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Al₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa keo trắng(tan nếu " + tmpBazo.sCongthuc + " dư),thì chất ban đầu là:Al₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Fe₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa đỏ nâu thì chất ban đầu là:Fe₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("Cr₂O₃"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa xanh thì chất ban đầu là:Cr₂O₃\n";
						}
						if(tmpOKimloai.sCongthuc.equals("CrO"))
						{
							sHuongdan += "Nếu lọ nào tạo kết tủa vàng thì chất ban đầu là:CrO\n";
						}
						CPhan_ung tmpPhanung = tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
						sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
						count++;
						lstOKimloai.remove(i);
						i--;
					}
				}
			}
		}
		return sHuongdan;
	}
	
	

	/*
	 * Static helpers that build a step-by-step guide for telling apart a set of bottles, one substance
	 * each.
	 */
	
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
						    tmpPhanung = Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
						    sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
						    count++;
						    tmpMuoi = lstMuoi.get(0);
						    sHuongdan += "Lọ nào có kết tủa sau đó tan là:"+tmpMuoi.sCongthuc+"\n";
						    tmpPhanung = Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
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
														sHuongdan +="Lọ nào có kết tủa trắng là H\u2082SO\u2084"+"\n";
														AxitSunfuarit = lstAxit.get(i);
														lstAxit.remove(i);
														count++;
														tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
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
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												CPhan_ung tmpPhanung1 = Amoni.Tacdung(MuoiNhom, lstDieukien).get(0);
												sHuongdan +=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
												count++;
												sHuongdan += "Lọ nào có kết tủa sau đó tan là:"+MuoiKem.sCongthuc+"\n";
												tmpPhanung = Amoni.Tacdung(MuoiKem, lstDieukien).get(0);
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
												tmpPhanung = tmpMuoiAmoni1.Tacdung(BariHidroxit, lstDieukien).get(0);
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
													tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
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
											tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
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
													tmpPhanung = AxitSunfuarit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
													tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
													count++;
													sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													lstMuoi.remove(0);	
												}	
											}	
											if(tmpMuoi.GocAxit.sCongthuc.indexOf("CO₃") >=0 || tmpMuoi.GocAxit.sCongthuc.indexOf("SO₄") >=0){
												if(bCoAxit==false){
													sHuongdan +="Lọ nào có kết tủa là:"+tmpMuoi.sCongthuc+"\n";
													tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = MuoiBari1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = MuoiSunfat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = MuoiClorua.Tacdung(tmpMuoi, lstDieukien).get(0);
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
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														ssTemp +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
														ssTemp +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														ssTemp +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
															tmpPhanung = BariHidroxit.Tacdung(tmpMuoi).get(0);
															sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
															sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
														}else{
															tmpPhanung = BariHidroxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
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
													tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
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
														tmpPhanung = BacNitrat.Tacdung(tmpMuoiAmoni, lstDieukien).get(0);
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
												tmpPhanung = tmpMuoiAmoni.Tacdung(BariHidroxit, lstDieukien).get(0);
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
														tmpPhanung = BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
														tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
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
														tmpPhanung = BacNitrat.Tacdung(tmpAxit, lstDieukien).get(0);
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
														tmpPhanung = BacNitrat.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
										tmpPhanung = BariHidroxit1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
										tmpPhanung = BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = BariHidroxit1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
										tmpPhanung = AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
										tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
												tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
											tmpPhanung = AxitSunfuarit1.Tacdung(tmpBazo, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
										}
										if(lstMauxanh.get(index).Get_Class().equals("MUOI")){
											tmpMuoi = (CMuoi) lstMauxanh.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm xanh quỳ tím tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch H\u2082SO\u2084 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi.sCongthuc+"\n";
											tmpPhanung = AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
										tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
												tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
										tmpPhanung = AxitClohidrit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = MuoiBari1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
											tmpPhanung = BariHidroxit.Tacdung(AxitSunfuarit, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}else if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											CMuoi tmpMuoi2 = (CMuoi) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi2.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoi2.sCongthuc+"\n";
											tmpPhanung = BariHidroxit.Tacdung(tmpMuoi2, lstDieukien).get(0);
											sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
											lstMaudo.remove(index);
										}else if(lstMaudo.get(index).Get_Class().equals("MUOIAMONI")){
											CMuoiAmoni tmpMuoiAmoni = (CMuoiAmoni) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoiAmoni.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch Ba(OH)\u2082 nếu lọ nào có kết tủa thì đó là:"+tmpMuoiAmoni.sCongthuc+"\n";
											tmpPhanung = BariHidroxit.Tacdung(tmpMuoiAmoni, lstDieukien).get(0);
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
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi1).get(0);
														sHuongdan +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
														sHuongdan +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
													}else{
														tmpPhanung = BariHidroxit.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
											tmpPhanung = BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
										}	
										if(lstMaudo.get(index).Get_Class().equals("MUOI")){
											tmpMuoi1 = (CMuoi) lstMaudo.get(index);
											if (bQuytim)
												sHuongdan += "Cho các dung dịch làm đỏ quỳ tím tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											else
												sHuongdan += "Cho các dung dịch tác dụng dung dịch AgNO\u2083 nếu lọ nào có kết tủa trắng thì đó là:"+tmpMuoi1.sCongthuc+"\n";
											tmpPhanung = BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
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
											tmpPhanung = BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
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
											tmpPhanung = BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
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
											tmpPhanung = BacNitrat1.Tacdung(AxitClohidrit, lstDieukien).get(0);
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
											tmpPhanung = BacNitrat1.Tacdung(tmpMuoi1, lstDieukien).get(0);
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
													tmpPhanung = BacNitrat2.Tacdung(AxitClohidrit1, lstDieukien).get(0);								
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
											tmpPhanung = BacNitrat.Tacdung(AxitClohidrit, lstDieukien).get(0);								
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
													tmpPhanung = NatriHidroxit.Tacdung(TmpMuoi3).get(0);
													ssTemp1 +=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
													ssTemp1 +="2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O"+"\n";
												}else{
													tmpPhanung = NatriHidroxit.Tacdung(TmpMuoi3, lstDieukien).get(0);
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

    /**
     * Collects each distinct class name of the substances in the test tube once, in first-seen
     * order: solutes of the solutions first, then simple substances, then compounds of the
     * mixture. tmpOngNghiem and its Chat must not be null.
     */
    static ArrayList<String> Get_Class_Bandau(COngNghiem tmpOngNghiem)
    {   
        ArrayList<String> lstBandau = new ArrayList<String>();//Danh sach chat ban dau, moi phan tu trong lstClass cho chim vao trong lstBandau de biet 
        //la ban dau can co chat co cong thuc la gi de nhan biet chat do.
        ArrayList<String> lstClassBandau = new ArrayList<String>();
        //1- Kiem tra trong ong nghiem xem co nhung chat ban dau nhu the nao
        CChat_Trong_OngNghiem Trong_OngNghiem = tmpOngNghiem.Chat;
        // A missing solution list or mixture part is skipped instead of failing, so an empty tube
        // gives an empty list.
        if (Trong_OngNghiem.hhDungdich != null)//Neu co chua co list dung dich
        {
            ArrayList<CDungdich> lstDungdich = Trong_OngNghiem.hhDungdich.List;
            for (int i = 0; i < lstDungdich.size(); i++)
            {
                CDungdich Dungdich = lstDungdich.get(i);
                //2.2- So sanh List Bandau voi cac class cua chat tan trong Dungdich
                String stemp = Dungdich.Chattan.Get_Class();
                // A class already met, even in an earlier group, is not added again, so the first
                // substance of each class decides its place in the list.
                boolean flag = true;
                for (int j = 0; j < lstClassBandau.size(); j++)
                {
                    if (lstClassBandau.get(j).equals(stemp) == true)
                    {
                        flag = false;
                        break;
                    }
                }

                if (flag == true)//Neu chuoi ky tu cua lop hoa chat do chua co trong lstClassBandau
                {
                    lstClassBandau.add(stemp);
                    //Them chat can tim cho chat do
                    lstBandau.add(Dungdich.Chattan.Get_Congthuc());
                }
            }
        }
        if (Trong_OngNghiem.Honhop != null)
        {
            if (Trong_OngNghiem.Honhop.lstDonchat != null)
            {
                for (int i = 0; i < Trong_OngNghiem.Honhop.lstDonchat.size(); i++)
                {
                    CChat_Hoa_Hoc tmpDonchat = Trong_OngNghiem.Honhop.lstDonchat.get(i);
                    String stemp = tmpDonchat.Get_Class();
                    boolean flag = true;
                    for (int j = 0; j < lstClassBandau.size(); j++)
                    {
                        if (lstClassBandau.get(j).equals(stemp) == true)
                        {
                            flag = false;//Neu trung thi bo
                            break;
                        }
                    }
                    if (flag == true)
                    {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpDonchat.Get_CongthucPT());
                    }
                }
            }
            if (Trong_OngNghiem.Honhop.lstHopchat != null)
            {
                for (int i = 0; i < Trong_OngNghiem.Honhop.lstHopchat.size(); i++)
                {
                    CHopchat tmpHopchat = Trong_OngNghiem.Honhop.lstHopchat.get(i);
                    String stemp = tmpHopchat.Get_Class();
                    boolean flag = true;
                    for (int j = 0; j < lstClassBandau.size(); j++)
                    {
                        if (lstClassBandau.get(j).equals(stemp) == true)
                        {
                            flag = false;//Neu trung thi bo
                            break;
                        }
                    }
                    if (flag == true)
                    {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpHopchat.Get_Congthuc());
                    }
                }
            }
        }
        return lstClassBandau;
    }
    /**
     * Returns each distinct class in the list once, in first-seen order. Matching uses equals, so
     * it is case-sensitive.
     */
    ArrayList<String> Get_So_Class(ArrayList<CHopchat> lstDungdich)
    {
        ArrayList<String> lstClass = new ArrayList<String>();
        // The list must hold at least one element, or get(0) throws IndexOutOfBoundsException. For
        // example, classes A, B, A, C give [A, B, C].
        String sClass = lstDungdich.get(0).Get_Class(); //Class dau tien luon o trong danh sach
        lstClass.add(sClass); // Them vao danh sach
        for (int i = 1; i < lstDungdich.size(); i++)
        {
            boolean flag = true;//K thay Class lam
            sClass = lstDungdich.get(i).Get_Class();
            for (int j = 0; j < lstClass.size(); j++)
            {
                if (lstClass.get(j).equals(sClass))
                {
                    flag = false;
                    break;
                }
            }
            if (flag)//Them vao
            {
                lstClass.add(sClass);
            }
        }
        return lstClass;
    }

	/*
	 * Chỉ dùng quỳ tím: các lọ được chia theo màu quỳ tím (đỏ, xanh, không đổi màu). Lọ đứng
	 * riêng một màu được nhận ra ngay. Sau đó mỗi lọ đã nhận ra, và cả một nhóm khác còn nhiều lọ,
	 * được cho vào các lọ của nhóm còn lại: chỉ khi đúng một lọ (một cặp lọ) có dấu hiệu thì lọ đó
	 * được nêu tên. Nhóm chỉ còn một lọ thì đó là lọ còn lại. Chất có màu khác (Tim) không vào nhóm
	 * nào và không được nêu tên.
	 */
	public static String Dung_Quy_Tim(ArrayList<CDulieu> ChitietNhap,int Loaichat){
		String sHuongdan = "";
		int size = ChitietNhap.size();
		int i,j,k,m,n;
		if(size > 1 && Loaichat == 2){
			ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
			for(i=0;i<size;i++){
				CListHonhop Honhop = CData.Tao_Chat(ChitietNhap.get(i).sName);
				// Một tên không tạo được chất thì trả về chuỗi rỗng
				if(Honhop == null)
					return sHuongdan;
				if(Honhop.Hopchat != null)
					lstHopchat.add(Honhop.Hopchat);
			}
			QUYTIM[] Mau = {QUYTIM.Do, QUYTIM.Xanh, QUYTIM.Khongdoi};
			String[] sMau = {"làm quỳ tím hóa đỏ", "làm quỳ tím hóa xanh", "không làm quỳ tím đổi màu"};
			ArrayList<ArrayList<CHopchat>> lstMau = new ArrayList<ArrayList<CHopchat>>();
			ArrayList<CHopchat> lstDabiet = new ArrayList<CHopchat>();
			sHuongdan = "Nhúng quỳ tím vào mẫu thử các lọ ta thấy:\n";
			for(n=0;n<3;n++){
				ArrayList<CHopchat> lstNhom = new ArrayList<CHopchat>();
				String sTemp = "";
				for(i=0;i<lstHopchat.size();i++){
					if(lstHopchat.get(i).Set_Mau_Quytim().equals(Mau[n])){
						lstNhom.add(lstHopchat.get(i));
						sTemp += (sTemp.isEmpty() ? "" : ",") + lstHopchat.get(i).sCongthuc;
					}
				}
				if(lstNhom.size() == 1){
					sHuongdan += "Nếu lọ nào "+sMau[n]+" thì đó là:"+sTemp+"\n";
					lstDabiet.add(lstNhom.remove(0));
				}
				if(lstNhom.size() > 1)
					sHuongdan += "Các lọ "+sMau[n]+" gồm:"+sTemp+"\n";
				lstMau.add(lstNhom);
			}
			ArrayList<String> lstDieukien = new ArrayList<String>();
			lstDieukien.add("Dung dịch");
			boolean bTiep = true;
			while(bTiep){
				bTiep = false;
				for(n=0;n<3;n++){
					if(lstMau.get(n).size() == 1){
						sHuongdan += "Lọ còn lại là:"+lstMau.get(n).get(0).sCongthuc+"\n";
						lstDabiet.add(lstMau.get(n).remove(0));
					}
				}
				for(n=0;n<3 && !bTiep;n++){
					ArrayList<CHopchat> lstNhom = lstMau.get(n);
					if(lstNhom.size() < 2)
						continue;
					// Thuốc thử: từng lọ đã biết, sau đó các nhóm sau còn nhiều lọ (trộn từng cặp)
					ArrayList<ArrayList<CHopchat>> lstNguon = new ArrayList<ArrayList<CHopchat>>();
					ArrayList<String> lstCach = new ArrayList<String>();
					int nDabiet = lstDabiet.size();
					for(j=0;j<nDabiet;j++){
						ArrayList<CHopchat> tmpNguon = new ArrayList<CHopchat>();
						tmpNguon.add(lstDabiet.get(j));
						lstNguon.add(tmpNguon);
						lstCach.add("Cho "+lstDabiet.get(j).sCongthuc);
					}
					for(m=n+1;m<3;m++){
						if(lstMau.get(m).size() > 1){
							lstNguon.add(lstMau.get(m));
							lstCach.add("Cho lần lượt các lọ "+sMau[m]);
						}
					}
					for(m=0;m<lstNguon.size() && !bTiep;m++){
						ArrayList<CHopchat> tmpNguon = lstNguon.get(m);
						int count1 = 0;
						int index = 0;
						int index1 = 0;
						CPhan_ung tmpPhanung = null;
						for(j=0;j<tmpNguon.size();j++){
							for(k=0;k<lstNhom.size();k++){
								ArrayList<CPhan_ung> lstPhanung = tmpNguon.get(j).Tacdung(lstNhom.get(k),lstDieukien);
								if(lstPhanung != null && lstPhanung.size() > 0 && lstPhanung.get(0).Get_Dauhieu().size() > 0){
									count1++;
									index1 = j;
									index = k;
									tmpPhanung = lstPhanung.get(0);
								}
							}
						}
						if(count1 == 1){
							ArrayList<String> lstDauhieu = tmpPhanung.Get_Dauhieu();
							String sDauhieu = lstDauhieu.get(0);
							for(k=1;k<lstDauhieu.size();k++)
								sDauhieu += " và "+lstDauhieu.get(k);
							CHopchat tmpChat = lstNhom.remove(index);
							if(m < nDabiet)
								sHuongdan += lstCach.get(m)+" vào các lọ "+sMau[n]+",lọ nào có "+sDauhieu+" thì đó là:"+tmpChat.sCongthuc+"\n";
							else{
								CHopchat tmpChat1 = tmpNguon.remove(index1);
								lstDabiet.add(tmpChat1);
								sHuongdan += lstCach.get(m)+" vào các lọ "+sMau[n]+",cặp lọ nào có "+sDauhieu+" thì đó là:"+tmpChat1.sCongthuc+" và "+tmpChat.sCongthuc+"\n";
							}
							lstDabiet.add(tmpChat);
							sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
							bTiep = true;
						}
					}
				}
			}
		}
		return sHuongdan;
	}

	/*
	 * Dùng quỳ tím và thuốc thử tùy ý: chia các lọ theo màu quỳ tím như Dung_Quy_Tim, rồi mỗi nhóm
	 * nhiều lọ toàn axit, toàn bazo hay toàn muối được nhận biết bằng Nhan_biet_Axit, Nhan_biet_Bazo
	 * hay Nhan_biet_Muoi. Nếu còn lọ chưa nhận ra thì hướng dẫn chỉ dùng quỳ tím thay thế toàn bộ.
	 */
	public static String Dung_Quy_Tim_Va_Thuocthu_TuyY(ArrayList<CDulieu> ChitietNhap,int Loaichat){
		String sHuongdan = "";
		int size = ChitietNhap.size();
		int i,n;
		if(size > 1 && Loaichat == 2){
			ArrayList<CHopchat> lstHopchat = new ArrayList<CHopchat>();
			ArrayList<CDulieu> lstNhap = new ArrayList<CDulieu>();
			for(i=0;i<size;i++){
				CListHonhop Honhop = CData.Tao_Chat(ChitietNhap.get(i).sName);
				if(Honhop == null)
					return sHuongdan;
				if(Honhop.Hopchat != null){
					lstHopchat.add(Honhop.Hopchat);
					lstNhap.add(ChitietNhap.get(i));
				}
			}
			// size là số hợp chất; count là số lọ đã nhận ra
			size = lstHopchat.size();
			int count = 0;
			QUYTIM[] Mau = {QUYTIM.Do, QUYTIM.Xanh, QUYTIM.Khongdoi};
			String[] sMau = {"làm quỳ tím hóa đỏ", "làm quỳ tím hóa xanh", "không làm quỳ tím đổi màu"};
			String sNhom = "";
			sHuongdan = "Nhúng quỳ tím vào mẫu thử các lọ ta thấy:\n";
			for(n=0;n<3;n++){
				ArrayList<CDulieu> lstNhom = new ArrayList<CDulieu>();
				String sTemp = "";
				for(i=0;i<size;i++){
					if(lstHopchat.get(i).Set_Mau_Quytim().equals(Mau[n])){
						lstNhom.add(lstNhap.get(i));
						sTemp += (sTemp.isEmpty() ? "" : ",") + lstHopchat.get(i).sCongthuc;
					}
				}
				if(lstNhom.size() == 1){
					sHuongdan += "Nếu lọ nào "+sMau[n]+" thì đó là:"+sTemp+"\n";
					count++;
				}
				if(lstNhom.size() > 1){
					sHuongdan += "Các lọ "+sMau[n]+" gồm:"+sTemp+"\n";
					// Mỗi hàm chỉ nhận biết khi cả nhóm cùng một loại chất
					String sTemp1 = Nhan_biet_Axit(lstNhom,Loaichat,null);
					if(sTemp1.isEmpty()){
						GiatriTrave tmpTrave = Nhan_biet_Bazo(lstNhom,Loaichat,null);
						if(!tmpTrave.Giaiduoc)
							tmpTrave = Nhan_biet_Muoi(lstNhom,Loaichat,null);
						if(tmpTrave.Giaiduoc)
							sTemp1 = tmpTrave.sHuongdan;
					}
					if(!sTemp1.isEmpty()){
						sNhom += "Với các lọ "+sMau[n]+":\n"+sTemp1;
						count += lstNhom.size();
					}
				}
			}
			sHuongdan += sNhom;
			if(count < size)
				sHuongdan = Dung_Quy_Tim(ChitietNhap,Loaichat);
		}
		return sHuongdan;
	}
}
