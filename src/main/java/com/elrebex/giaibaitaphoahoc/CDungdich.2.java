package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDungdich {
    /**
     * Each element and compound of the mixture is tried against this solution's solute. A null
     * result counts as no reaction and is recorded in both no-reaction lists. All reactions found
     * are gathered into one list.
     */
    CThiNghiem Tacdung(CHonhop Honhop, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();
        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();


        CHopchat tmpHopchat = Get_Chattan();
        int i;
        // A null element or compound list is skipped, so a mixture holding only one kind still
        // works.
        if (Honhop.lstDonchat != null) {
            for (i = 0; i < Honhop.lstDonchat.size(); i++) {
                CChat_Hoa_Hoc tmpDonchat1 = Honhop.lstDonchat.get(i);
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpDonchat1, tmpDieukien);
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpDonchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                }
                if (Phanung != null)
                    lstPhanung.addAll(Phanung);

            }
        }
        if (Honhop.lstHopchat != null) {
            for (i = 0; i < Honhop.lstHopchat.size(); i++) {
                CHopchat tmpHopchat1 = Honhop.lstHopchat.get(i);
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                }
                if (Phanung != null)
                    lstPhanung.addAll(Phanung);
            }
        }
        // When nothing reacted at all, the solute itself is also recorded as unreacted, besides
        // any per-pair entries.
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    /**
     * Only the compounds of the mixture are tried here; Sochat is passed through unchanged.
     */
    CThiNghiem Tacdung(CHonhop Honhop, int Sochat) {
        CThiNghiem tmpAction = new CThiNghiem();

        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();

        CHopchat tmpHopchat = Get_Chattan();

        // Only the compounds of the mixture are checked here
        if (Honhop.lstHopchat != null) {
            for (int i = 0; i < Honhop.lstHopchat.size(); i++) {
                CHopchat tmpHopchat1 = Honhop.lstHopchat.get(i);
                if (tmpHopchat != null) {
                    Phanung = tmpHopchat.Tacdung(tmpHopchat1, Sochat);
                    if (Phanung == null) {
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                        CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                        tmpAction.KhongTacDung.add(Khongtacdung);
                        CListChat lstChat = new CListChat(tmpThamgia2, null);
                        tmpAction.KhongPUng.add(lstChat);
                    }
                    if (Phanung != null)
                        lstPhanung.addAll(Phanung);
                }
            }
        }
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    /**
     * Null means no reaction. Two solutions of the same solute formula never react, and the solute
     * lookup is not called for them.
     */
    ArrayList<CPhan_ung> Tacdung(CDungdich Dungdich, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        CHopchat tmpHopchat = this.Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();
        CHopchat tmpHopchat1 = Dungdich.Get_Chattan();
        String tmpCongthuc2 = tmpHopchat1.Get_Congthuc();
        if (tmpCongthuc1.equals(tmpCongthuc2) == false)
            Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
        return Phanung;
    }

    CThiNghiem Tacdung(CHHopDungdich HHDungdich, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();

        ArrayList<CPhan_ung> Phanung = null;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();

        ArrayList<CDungdich> ListDungdich = HHDungdich.List;
        CHopchat tmpHopchat = Get_Chattan();
        // The list must be non-null. Each solution's solute field is read directly, not through
        // Get_Chattan.
        for (int i = 0; i < ListDungdich.size(); i++) {
            CDungdich Dungdich = ListDungdich.get(i);
            CHopchat tmpHopchat1 = Dungdich.Chattan;
            if (tmpHopchat != null) {
                Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);
                if (Phanung == null) {
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat1);
                    CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1, tmpThamgia2);
                    tmpAction.KhongTacDung.add(Khongtacdung);
                    CListChat lstChat = new CListChat(tmpThamgia2, null);
                    tmpAction.KhongPUng.add(lstChat);
                }
            }
            if (Phanung != null)
                lstPhanung.addAll(Phanung);
        }
        if (lstPhanung.size() == 0) {
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(tmpHopchat);
            CListChat lstChat = new CListChat(tmpThamgia2, null);
            tmpAction.KhongPUng.add(lstChat);
        }
        tmpAction.Set_ListPU(lstPhanung);

        return tmpAction;
    }

    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        return Get_Chattan().Tacdung(Hopchat, tmpDieukien);
    }

    /**
     * The receiver is reversed against the overload above: the given compound acts on this
     * solution's solute.
     */
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, int Sochat) {
        CHopchat tmpHopchat2 = Get_Chattan();
        return Hopchat.Tacdung(tmpHopchat2, Sochat);
    }

    ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien) {
        CThiNghiem tmpAction = new CThiNghiem();
        CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
        tmpAction.Set_PreChat(Chat);
        CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Donchat);
        tmpAction.Set_Themvao(Chat1);
        CHopchat tmpHopchat = Get_Chattan();
        return tmpHopchat.Tacdung(Donchat, tmpDieukien);
    }

    /**
     * The result is a new solution around the same solute. Its water mass is raised by the water's
     * mass, e.g. 100+50 gives 150, stored with unit code 1.
     */
    CDungdich Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        CDungdich tmpDungdich = new CDungdich(Chattan);
        float Khoiluong = tmpDungdich.Get_Khoiluong_Nuoc().fGiatri;
        Khoiluong += Nuoc.Get_Khoiluong().fGiatri;
        FloatKhoiluong tmpKhoiluong = new FloatKhoiluong(Khoiluong, 1);
        tmpDungdich.Set_Khoiluong_Nuoc(tmpKhoiluong);
        return tmpDungdich;
    }

    ArrayList<CPhan_ung> Tacdung(CTinhthe Tinhthe, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        CHopchat tmpHopchat = Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();
        CHopchat tmpHopchat1 = Tinhthe.Get_Chattan();
        String tmpCongthuc2 = tmpHopchat1.Get_Congthuc();
        if (tmpHopchat != null)
            if (tmpCongthuc1.equals(tmpCongthuc2) == false)
                Phanung = tmpHopchat.Tacdung(tmpHopchat1, tmpDieukien);

        return Phanung;
    }

    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> Phanung = null;
        String tmpCongthuc2 = "";
        CHopchat tmpHopchat = Get_Chattan();
        String tmpCongthuc1 = tmpHopchat.Get_Congthuc();

        if (tmpHopchat != null)
            if (tmpCongthuc1.equals(tmpCongthuc2) == false)
                Phanung = tmpHopchat.Tacdung(Dieukien, tmpDieukien);
        return Phanung;
    }

    CHopchat Chattan;
    FloatThetich fThetich;
    float fKLRieng;

    FloatGiatri fNongdo;
    FloatGiatri fNongdoMol;      //mol/l
    FloatKhoiluong Khoiluong;
    CPhacheDungdich Phache;

    /**
     * Only the first branch whose inputs are positive runs, so the order of the checks sets which
     * data wins when several are given. If no branch matches, the solute's mole count is left as
     * it was.
     */
    void Tinh_SomolChatTan() {
        FloatGiatri tmpSomol = new FloatGiatri();
        float fTemp;
        String sCongthuc = "S\u1ed1 mol " + Chattan.sCongthuc + "=";
        // A volume with unit code 4 is divided by 1000 first, e.g. 250 and 0.2 mol/l give
        // 0.25*0.2=0.05 mol.
        if (fThetich.fGiatri > 0 && fNongdoMol.fGiatri > 0) // from volume and molar concentration
        {
            sCongthuc += "Th\u1ec3 t\u00edch dung d\u1ecbch*N\u1ed3ng \u0111\u1ed9 mol/l\u00edt";
            if (fThetich.iDonvi == 4)
                fTemp = fThetich.fGiatri / 1000;
            else fTemp = fThetich.fGiatri;
            sCongthuc += "=" + String.valueOf(fTemp) + "*" + String.valueOf(fNongdoMol.fGiatri) + "\n";

            fTemp = fTemp * fNongdoMol.fGiatri;
            fTemp = CData.Lam_Tron(fTemp);

            FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc);
            Chattan.Set_Somol(tmpSomol1);
        }// from the mass of the solute
        else if (Chattan.fKhoiluong.fGiatri > 0 && Chattan.fKhoiluongPT != null && Chattan.fKhoiluongPT.fGiatri > 0) {
            sCongthuc += "Kh\u1ed1i l\u01b0\u1ee3ng " + Chattan.sCongthuc + "/Kh\u1ed1i l\u01b0\u1ee3ng ph\u00e2n t\u1eed " + Chattan.sCongthuc;
            fTemp = Chattan.fKhoiluong.fGiatri / Chattan.fKhoiluongPT.fGiatri;
            fTemp = CData.Lam_Tron(fTemp);
            if (Chattan.fKhoiluong.sCongthuc.isEmpty() == false) {
                sCongthuc += "\n" + Chattan.fKhoiluong.sCongthuc;
                sCongthuc += "\nS\u1ed1 mol " + Chattan.sCongthuc + "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";
            } else sCongthuc += "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";

            FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc, 0);
            Chattan.Set_Somol(tmpSomol1);
        }// from the mass of the solution and its density
        else if (Khoiluong.fGiatri > 0 && fKLRieng > 0) {
            if (Khoiluong.iDonvi == 1) {
                fThetich.fGiatri = Khoiluong.fGiatri / fKLRieng;
                fThetich.fGiatri = CData.Lam_Tron(fThetich.fGiatri);
                fThetich.iDonvi = 4;
                if (fNongdoMol.fGiatri > 0) {
                    fTemp = fThetich.fGiatri / 1000;
                    fTemp = fTemp * fNongdoMol.fGiatri;
                    fTemp = CData.Lam_Tron(fTemp);

                    FloatGiatri tmpSomol1 = new FloatGiatri(fTemp);
                    Chattan.Set_Somol(tmpSomol1);
                }
            }
        }
        // from the mass of the solution and the percent concentration
        else if (Khoiluong.fGiatri > 0 && fNongdo.fGiatri > 0) {
            if (Khoiluong.iDonvi == 1) {
                Chattan.fKhoiluong.fGiatri = CData.Lam_Tron(Khoiluong.fGiatri * fNongdo.fGiatri / 100);
                Chattan.fKhoiluong.iDonvi = 1;
                fTemp = Chattan.fKhoiluong.fGiatri / Chattan.fKhoiluongPT.fGiatri;
                fTemp = CData.Lam_Tron(fTemp);
                if (Chattan.fKhoiluong.sCongthuc.isEmpty() == false) {
                    sCongthuc += "\n" + Chattan.fKhoiluong.sCongthuc;
                    sCongthuc += "\nS\u1ed1 mol " + Chattan.sCongthuc + "=" + String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";
                } else sCongthuc += String.valueOf(Chattan.fKhoiluong.fGiatri) + "/" + String.valueOf(Chattan.fKhoiluongPT.fGiatri) + "=" + String.valueOf(fTemp) + "\n";

                FloatGiatri tmpSomol1 = new FloatGiatri(fTemp, sCongthuc, 0);
                Chattan.Set_Somol(tmpSomol1);
            }
        }
        // from the volume of the solution, its density and the percent concentration
        else if (fThetich.fGiatri > 0 && fKLRieng > 0) {
            // Only a volume with unit code 1 is handled. It is scaled by 1000 before the density
            // is applied, e.g. 0.5*1000*1.2=600, and the result is stored as the solution mass
            // with unit code 1.
            if (fThetich.iDonvi == 1) {
                fTemp = fThetich.fGiatri * 1000;

                Khoiluong.fGiatri = fTemp * fKLRieng;
                Khoiluong.fGiatri = CData.Lam_Tron(Khoiluong.fGiatri);
                Khoiluong.iDonvi = 1;

                if (fNongdo.fGiatri > 0) {
                    fTemp = fNongdo.fGiatri * fTemp / 100;
                    fTemp = CData.Lam_Tron(fTemp);
                    if (Chattan.fKhoiluongPT.fGiatri > 0) {
                        tmpSomol = new FloatGiatri(fTemp / Chattan.fKhoiluongPT.fGiatri);
                        Chattan.Set_Somol(tmpSomol);
                    }
                }
            }
        }
        // from the number of moles and the volume, the molar concentration
        else if (tmpSomol.fGiatri > 0 && fThetich.fGiatri > 0 && fNongdoMol.fGiatri == 0) {
            sCongthuc = "N\u1ed3ng \u0111\u1ed9 mol/l\u00edt " + Chattan.sCongthuc + "=";
            if (fThetich.iDonvi == 4) {
                fTemp = fThetich.fGiatri / 1000;
                fTemp = CData.Lam_Tron(fTemp);
            } else fTemp = fThetich.fGiatri;
            sCongthuc += String.valueOf(tmpSomol.fGiatri) + "/" + String.valueOf(fTemp) + "\n";

            fTemp = CData.Lam_Tron(tmpSomol.fGiatri / fTemp);
            fNongdoMol = new FloatGiatri(fTemp, sCongthuc, 0);
        }
    }

    /**
     * Solution mass = solute mass*100/C%, e.g. 20*100/10=200 g. The field is replaced only when
     * both inputs are positive; otherwise it keeps its old value.
     */
    void Tinh_KhoiluongDungdich() {
        String sCongthuc;
        float tmpKhoiluong = Chattan.Get_Khoiluong().fGiatri;
        if (tmpKhoiluong > 0 && fNongdo.fGiatri > 0) // from the mass of the solute and the percent concentration
        {
            sCongthuc = Float.toString(tmpKhoiluong) + "*100/" + Float.toString(fNongdo.fGiatri);
            Khoiluong = new FloatKhoiluong(CData.Lam_Tron(100 * tmpKhoiluong / fNongdo.fGiatri), 1, sCongthuc);
        }
    }

    /**
     * Only Cantim 44 is answered. Any other value returns a result with nothing set.
     */
    GiatriTrave Tinh(int Cantim) {
        GiatriTrave Trave = new GiatriTrave();
        String sCongthuc;

        CPhacheDungdich dungdich = Phache;

        ArrayList<ListKienthuc> lstKienthuc = new ArrayList<>();
        ListKienthuc tmpKienthuc = new ListKienthuc();
        tmpKienthuc.sLoaikienthuc = "C\u00e1c c\u00f4ng th\u1ee9c t\u00ednh s\u1ed1 mol, kh\u1ed1i l\u01b0\u1ee3ng, c\u00e1c c\u00f4ng th\u1ee9c v\u1ec1 dung d\u1ecbch";
        tmpKienthuc.Maso = 11;
        lstKienthuc.add(tmpKienthuc);
        // Solute mass = C%*m(dd)/100, e.g. 10*200/100=20 g. The steps are shown as guidance text
        // along with the formula topic list.
        if (Cantim == 44) {
            if (Khoiluong.fGiatri > 0 && fNongdo.fGiatri > 0) // mass of the solute from the solution and the percent concentration
            {
                float tmpGiatri = CData.Lam_Tron(fNongdo.fGiatri * Khoiluong.fGiatri / 100);

                sCongthuc = "Ta c\u00f3 m(mu\u1ed1i)=C%*m(dd)/100=" + String.valueOf(fNongdo.fGiatri) + "*" + String.valueOf(Khoiluong.fGiatri) + "/100=" + String.valueOf(tmpGiatri) + " g\n";
                Trave.Giaiduoc = true;

                Trave.sHuongdan = sCongthuc;
                Trave.lstKienthuc = lstKienthuc;
            }

        }
        return Trave;
    }
}
