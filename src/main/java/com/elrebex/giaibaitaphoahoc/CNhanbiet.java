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
                                CPhan_ung tmpPhanung = (CPhan_ung) tmpKimloai.Tacdung(tmpAxit, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung1 = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien)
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
                                                    CPhan_ung tmpPhanung2 = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi,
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
                                                                .append(" v\u00e0o c\u00e1c l\u1ecd c\u00f2n l\u1ea1i,l\u1ecd n\u00e0o c\u00f3 kh\u00ed tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                                        count++;
                                                        CPhan_ung tmpPhanung2 = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi,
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
                                                        CPhan_ung tmpPhanung2 = (CPhan_ung) MuoiCacbonat.Tacdung(tmpMuoi,
                                                                lstDieukien).get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        lstMuoi.remove(index);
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(AxitSunfuarit,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                            } else {
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni1.Tacdung(BariHidroxit,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) AxitSunfuarit.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit1, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit1, lstDieukien)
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi, lstDieukien)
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) tmpBazo.Tacdung(tmpMuoi).get(0);
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                        .toString();
                                                sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                        .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                            } else {
                                                CPhan_ung tmpPhanung = (CPhan_ung) tmpBazo.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(tmpBazo, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit1, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien)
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) MuoiCacbonat.Tacdung(tmpMuoi,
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) MuoiCacbonat.Tacdung(tmpAxit, lstDieukien)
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(lstAxit.get(i),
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien)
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(tmpMuoi2, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                            CPhan_ung tmpPhanung = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                            CPhan_ung tmpPhanung1 = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung2 = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien)
                                                    .get(0);
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append(tmpPhanung2.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                    .toString();
                                            sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                    .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n").toString();
                                        } else {
                                            CPhan_ung tmpPhanung2 = (CPhan_ung) Amoni.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n").toString();
                                        lstMuoi.remove(i);
                                        i--;
                                    }
                                    if (tmpMuoi.GocAxit.sCongthuc.equals("S")) {
                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                .append("L\u1ecd n\u00e0o c\u00f3 kh\u00ed m\u00f9i tr\u1ee9ng th\u1ed1i tho\u00e1t ra \u0111\u00f3 l\u00e0:")
                                                .append(tmpMuoi.sCongthuc).append("\n").toString();
                                        CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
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
                                                    CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi1.Tacdung(Axit,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(Axit, lstDieukien).get(0);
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
                                                    CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(AxitSunfuarit,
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
                                                    CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi)
                                                            .get(0);
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append(tmpPhanung.In_Phuongtrinh_Nhanbiet()).append("\n")
                                                            .toString();
                                                    sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                            .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n")
                                                            .toString();
                                                } else {
                                                    CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni1.Tacdung(BariHidroxit,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) AxitSunfuarit.Tacdung(tmpMuoi,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien)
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit, lstDieukien)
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
                                                    CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                        CPhan_ung tmpPhanung = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi, lstDieukien)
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) MuoiSunfat.Tacdung(tmpMuoi, lstDieukien)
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) MuoiClorua.Tacdung(tmpMuoi, lstDieukien)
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
                                                        CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi)
                                                                .get(0);
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append(tmpPhanung.In_Phuongtrinh_Nhanbiet())
                                                                .append("\n").toString();
                                                        sHuongdan = new StringBuilder(String.valueOf(sHuongdan))
                                                                .append("2AgOH \u2192 Ag\u2082O\u2193 + H\u2082O\n")
                                                                .toString();
                                                    } else {
                                                        CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoiAmoni.Tacdung(BariHidroxit,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpAxit,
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
                                                        CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                                                    CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat.Tacdung(tmpMuoi,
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
                                                CPhan_ung tmpPhanung = (CPhan_ung) BariHidroxit.Tacdung(tmpMuoi,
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
                            CPhan_ung tmpPhanung = (CPhan_ung) AxitSunfuarit1.Tacdung(MuoiBari, lstDieukien).get(0);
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
                                CPhan_ung tmpPhanung1 = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung2 = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien)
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
                                        CPhan_ung tmpPhanung3 = (CPhan_ung) AxitSunfuarit1.Tacdung(tmpMuoi, lstDieukien)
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
                                CPhan_ung tmpPhanung = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                    CPhan_ung tmpPhanung1 = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung2 = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                            CPhan_ung tmpPhanung3 = (CPhan_ung) tmpAxit.Tacdung(tmpMuoi, lstDieukien)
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
                            CPhan_ung tmpPhanung = (CPhan_ung) BacNitrat1.Tacdung(tmpMuoi, lstDieukien).get(0);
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
                                        CPhan_ung tmpPhanung1 = (CPhan_ung) MuoiBari.Tacdung(tmpMuoi1, lstDieukien)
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
}
