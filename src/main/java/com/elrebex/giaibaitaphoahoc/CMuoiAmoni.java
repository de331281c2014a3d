/*
 * Models an ammonium salt: an ammonium group joined to a copied acid radical, with a formula,
 * molar mass, litmus colour and oxidation-state text derived from the two parts. The constructor
 * from an acid radical builds the component list. It also works out the molar mass and formula
 * that the comparisons in the reaction methods depend on. Each Tacdung overload copies this salt
 * onto the left side of a new equation. It then picks products from the partner's class and the
 * formula strings, and balances the equation with CPhan_ung.Can_bang. CData supplies the subscript
 * and superscript tables and the shared list of acid radicals.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMuoiAmoni extends CHopchat {

    /**
     * Ammonium group; its component list becomes this salt's List, so it also holds the acid
     * radical components after construction.
     */
    Amoni GocAmoni;
    CGocAxit GocAxit;
    /**
     * Number of ammonium groups, taken from the acid radical's valence so the charges cancel.
     */
    IntGiatri hsGocAmoni;
    /**
     * Litmus colour; the constructors set it directly, and Set_Mau_Quytim recomputes it from the
     * acid radical.
     */
    QUYTIM MauQuytim;

    /**
     * Builds the salt from an acid radical, e.g. a valence-2 radical gives two ammonium groups.
     */
    CMuoiAmoni(CGocAxit gAxit) {
        this.GocAmoni = new Amoni();
        this.GocAxit = new CGocAxit(gAxit);
        // Keeps the same IntGiatri object as the radical's valence rather than a copy.
        hsGocAmoni = gAxit.iHoatri;
        // head is the ammonium group's own list, so the multiplications and addAll below change
        // GocAmoni.List, and List ends up the same object.
        ArrayList<CThanhphanHopchat> head = this.GocAmoni.List;
        // Only the first two entries, the ammonium part, are scaled by the valence;
        // In_Congthuc_Va_SoOxiHoa divides them back when printing.
        head.get(0).iHeso.iGiatri *= gAxit.iHoatri.iGiatri;
        head.get(1).iHeso.iGiatri *= gAxit.iHoatri.iGiatri;
        // Acid radical components follow at index 2 onward; Tinh_So_OxiHoa relies on indexes 0 and
        // 1 being the ammonium entries.
        head.addAll(gAxit.List);
        this.List = head;

        sCongthuc = "";
        sTen = "";
        fKhoiluong = new FloatKhoiluong();
        // Molar mass is valence * 18 plus the radical's mass; e.g. valence 2 and a radical of mass
        // 96 give 2*18+96 = 132.
        fKhoiluongPT = new FloatGiatri((hsGocAmoni.iGiatri * 18) + this.GocAxit.Get_KhoiluongPT().fGiatri);
        fKhoiluongRieng = 0;
        fSomol = new FloatGiatri();
        fThetich = new FloatThetich();
        fNongdoMol = 0;
        Trangthai = TRANGTHAI.Chuabiet;
        // Must run after GocAxit is set, because the formula is built from the radical's valence
        // and formula.
        Set_Congthuc();
        iTan = 0;

        MauQuytim = QUYTIM.Khongdoi;
    }

    /**
     * Copy constructor used to put this salt into an equation. GocAmoni, GocAxit, List, fKhoiluong
     * and fSomol are shared references, so changing them through the copy also changes the source.
     * Volume, concentration, state and iTan are reset.
     */
    CMuoiAmoni(CMuoiAmoni Muoi) {
        this.GocAmoni = Muoi.GocAmoni;
        this.GocAxit = Muoi.GocAxit;
        hsGocAmoni = Muoi.hsGocAmoni;
        this.List = Muoi.List;

        sCongthuc = Muoi.sCongthuc;
        sTen = Muoi.sTen;
        fKhoiluong = Muoi.fKhoiluong;
        fKhoiluongPT = Muoi.fKhoiluongPT;
        fKhoiluongRieng = 0;
        fSomol = Muoi.fSomol;
        fThetich = new FloatThetich();
        fNongdoMol = 0;
        Trangthai = TRANGTHAI.Chuabiet;
        Set_Congthuc();
        iTan = 0;

        MauQuytim = Muoi.MauQuytim;
    }

    @Override
    QUYTIM Set_Mau_Quytim() {
        if (GocAxit.sCongthuc.equals("Cl") || GocAxit.sCongthuc.equals("SO₄")
                || GocAxit.sCongthuc.equals("NO₃")
                || GocAxit.sCongthuc.equals("HSO₄")) {
            MauQuytim = QUYTIM.Do;
        } else {
            MauQuytim = QUYTIM.Khongdoi;
        }
        return MauQuytim;
    }

    @Override
    String Get_Class() {
        return "MUOIAMONI";
    }

    @Override
    public void Set_Congthuc() {
        String sTemp = GocAmoni.Get_Congthuc();
        IntGiatri tmpHoatri = GocAxit.Get_Hoatri();
        if (tmpHoatri.iGiatri > 1) {
            sTemp = "(NH₄)" + CData.sHeso[tmpHoatri.iGiatri];
        }
        sTemp += GocAxit.Get_Congthuc();
        this.sCongthuc = sTemp;
    }

    @Override
    CGocAxit Get_GocAxit() {
        return GocAxit;
    }

    @Override
    String Tinh_KhoiluongMol() {
        String sTemp = "";
        String tmp = GocAxit.Tinh_KhoiluongMol();
        if (this.GocAxit.Get_Hoatri().iGiatri > 1) {
            sTemp += String.valueOf(GocAxit.Get_Hoatri().iGiatri) + "*18+";
            if (tmp.indexOf("+") > 0) {
                sTemp += "(" + tmp + ")";
            } else {
                sTemp += tmp;
            }
        } else {
            sTemp = "18+";
            if (tmp.indexOf("+") > 0) {
                sTemp += "(" + tmp + ")";
            } else {
                sTemp += tmp;
            }
        }
        sTemp += "=" + String.valueOf(this.fKhoiluongPT.fGiatri);
        return sTemp;
    }

    /**
     * Exchange with another salt: the ammonium salt takes the partner's radical and the partner's
     * metal takes this radical. It returns null, not an empty list, when no equation is built.
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = null;

        CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
        Vetrai.add(tmpThamgia);

        CMuoi Muoi2 = new CMuoi(Muoi);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi2);
        Vetrai.add(tmpThamgia1);

        int flag = 0;

        String sTemp1 = Muoi1.Get_GocAxit().Get_Congthuc();
        String sTemp2 = Muoi.Get_GocAxit().Get_Congthuc();
        CGocAxit gAxit1, gAxit2;
        // Only attempted when the two radicals differ and the partner's Get_Tinh_Tan is 0.
        if (!sTemp1.equals(sTemp2) && Muoi.Get_Tinh_Tan() == 0) {
            gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
            CMuoiAmoni muoi3 = new CMuoiAmoni(gAxit1);
            CKimloai kimloai2 = Muoi2.Get_Kimloai();
            gAxit2 = new CGocAxit(Muoi1.Get_GocAxit());
            CMuoi muoi4 = new CMuoi(kimloai2, gAxit2);
            // When the swapped metal salt also has Get_Tinh_Tan 0, an equation is built only for
            // an HSO₄ or HCO₃ radical on this salt. That radical loses its hydrogen, so the
            // products become the new ammonium salt, a metal salt of SO₄ or CO₃, and the acid of
            // the partner's radical.
            if (muoi4.Get_Tinh_Tan() == 0) {
                if (gAxit2.sCongthuc.equals("HSO₄")
                        || gAxit2.sCongthuc.equals("HCO₃")) {
                    CGocAxit gGocAxit = null;
                    if (this.GocAxit.sCongthuc.equals("HSO₄")) {
                        // Looks up the SO₄ radical by formula in the shared CData list and copies
                        // it; gGocAxit stays null if no entry matches.
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc
                                    .equals("SO₄")) {
                                gGocAxit = new CGocAxit(
                                        CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }

                    } else if (GocAxit.sCongthuc.equals("HCO₃")) {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc
                                    .equals("CO₃")) {
                                gGocAxit = new CGocAxit(
                                        CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    }
                    lstPhanung = new ArrayList<CPhan_ung>();
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi3);
                    Vephai.add(tmpTaothanh);
                    CMuoi muoi41 = new CMuoi(kimloai2, gGocAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi41);
                    Vephai.add(tmpTaothanh1);
                    CAxit Axit = new CAxit(gAxit1);
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    // Unlike the other branch, this one also calls In_Phuongtrinh_Viet_Phanung
                    // after balancing.
                    pung.In_Phuongtrinh_Viet_Phanung();
                    flag = 1;
                }

            } else {
                // The swapped metal salt has a nonzero Get_Tinh_Tan, so the equation is the plain
                // exchange into muoi3 and muoi4.
                lstPhanung = new ArrayList<CPhan_ung>();
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi3);
                Vephai.add(tmpTaothanh);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi4);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // When no equation was built, both side lists are emptied and lstPhanung stays null.
        if (flag == 0) {
            Vetrai.clear();
            Vephai.clear();
        }

        return lstPhanung;
    }

    /**
     * Reaction with a base, built for any radical: it gives the base's metal salt, ammonia and
     * water. An HSO₄ or HCO₃ radical is replaced by SO₄ or CO₃ from CData.ListGocAxit, and any
     * other radical is copied unchanged. The returned list always holds exactly one balanced
     * equation with the given conditions.
     */
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

        CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
        Vetrai.add(tmpThamgia);

        CBazo Bazo1 = new CBazo(Bazo);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
        Vetrai.add(tmpThamgia1);

        CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null, tmpTaothanh2 = null;

        CKimloai Kimloai = Bazo.Get_Kimloai();
        CMuoi Muoi;
        CGocAxit gGocAxit = null;
        if (GocAxit.sCongthuc.equals("HSO₄")) {
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄")) {
                    gGocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
        } else if (GocAxit.sCongthuc.equals("HCO₃")) {
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃")) {
                    gGocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
        } else {
            gGocAxit = new CGocAxit(this.GocAxit);
        }
        Muoi = new CMuoi(Kimloai, gGocAxit);
        tmpTaothanh = new CChatTaoThanh_PT(Muoi);
        Vephai.add(tmpTaothanh);

        Amoniac Amo = new Amoniac();
        tmpTaothanh1 = new CChatTaoThanh_PT(Amo);
        Vephai.add(tmpTaothanh1);

        CNuoc Nuoc = new CNuoc();
        tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
        Vephai.add(tmpTaothanh2);

        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
        pung.Can_bang();
        lstPhanung.add(pung);
        return lstPhanung;
    }

    /**
     * Reaction with an acid, handled only for the carbonate salts "(NH₄)₂CO₃" and "NH₄HCO₃" with
     * "HCl". Other pairs return an empty list rather than null.
     */
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        if (sCongthuc.equals("(NH₄)₂CO₃") || sCongthuc.equals("NH₄HCO₃")) {
            if (Axit.sCongthuc.equals("HCl")) {
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CAxit Axit1 = new CAxit(Axit);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit1);
                Vetrai.add(tmpThamgia1);

                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null, tmpTaothanh2 = null;
                // This local GocAxit hides the field; it is the acid's radical, so the product is
                // the ammonium salt of that acid.
                CGocAxit GocAxit = new CGocAxit(Axit.GocAxit);
                CMuoiAmoni Muoi = new CMuoiAmoni(GocAxit);
                tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);

                // Carbon is given valence 4 before the oxide is built, so COxitPhikim forms the
                // valence-4 carbon oxide product.
                CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OPhikim = new COxitPhikim(Cacbon);
                tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                Vephai.add(tmpTaothanh1);

                CNuoc Nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh2);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        return lstPhanung;
    }

    /**
     * Decomposition on heating, chosen by the exact formula string from Get_Congthuc. It returns
     * null for any condition other than Nhietdo and for any formula not listed. The listed
     * formulas differ from each other, so at most one branch runs and the list holds one equation.
     */
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = null;
        String sTemp = Get_Congthuc();
        if (Dieukien.equals(DIEUKIEN.Nhietdo)) {
            ArrayList<String> tmpDieukien = new ArrayList<String>();
            // This text becomes the condition attached to every equation built below.
            tmpDieukien.add("Nhiệt độ");
            // The hydrogen carbonate and the carbonate both give ammonia, the valence-4 carbon
            // oxide and water; only the coefficients chosen by Can_bang differ.
            if (sTemp.equals("NH₄HCO₃")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null, tmpTaothanh2 = null;
                Amoniac Amo = new Amoniac();
                tmpTaothanh = new CChatTaoThanh_PT(Amo);
                Vephai.add(tmpTaothanh);
                CPhikim tmpPhikim = new CPhikim("Cacbon", "C", 2, 4, 12);
                tmpPhikim.Set_Hoatri(4);
                COxitPhikim OxitPhikim = new COxitPhikim(tmpPhikim);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitPhikim);
                Vephai.add(tmpTaothanh1);

                CNuoc Nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh2);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);

            }
            if (sTemp.equals("(NH₄)₂CO₃")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null, tmpTaothanh2 = null;
                Amoniac Amo = new Amoniac();
                tmpTaothanh = new CChatTaoThanh_PT(Amo);
                Vephai.add(tmpTaothanh);
                CPhikim tmpPhikim = new CPhikim("Cacbon", "C", 2, 4, 12);
                tmpPhikim.Set_Hoatri(4);
                COxitPhikim OxitPhikim = new COxitPhikim(tmpPhikim);
                tmpTaothanh1 = new CChatTaoThanh_PT(OxitPhikim);
                Vephai.add(tmpTaothanh1);

                CNuoc Nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh2);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);

            }
            // Gives ammonia and the acid of this salt's own radical; the acid is built from the
            // GocAxit field itself, not from a copy.
            if (sTemp.equals("NH₄Cl")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null, tmpTaothanh2 = null;
                Amoniac Amo = new Amoniac();
                tmpTaothanh = new CChatTaoThanh_PT(Amo);
                Vephai.add(tmpTaothanh);
                CGocAxit GocAxit = this.GocAxit;
                CAxit Axit = new CAxit(GocAxit);
                tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            // Nitrogen is set to valence 1 before building the oxide, so the product is that
            // nitrogen oxide plus water.
            if (sTemp.equals("NH₄NO₃")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null,
                        tmpTaothanh2 = null;
                CPhikim Phikim = new CPhikim("Nito", "N", 2, 5, 14);
                Phikim.Set_Hoatri(1);
                COxitPhikim OPhikim = new COxitPhikim(Phikim);
                tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
                Vephai.add(tmpTaothanh);

                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            // Gives elemental nitrogen and water; no valence is set because no oxide is formed.
            if (sTemp.equals("NH₄NO₂")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null,
                        tmpTaothanh2 = null;
                CPhikim Phikim = new CPhikim("Nito", "N", 2, 5, 14);
                tmpTaothanh = new CChatTaoThanh_PT(Phikim);
                Vephai.add(tmpTaothanh);

                CNuoc Nuoc = new CNuoc();
                tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            // Gives elemental nitrogen, the chromium oxide at valence 3, and water.
            if (sTemp.equals("(NH₄)₂Cr₂O₇")) {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMuoiAmoni Muoi1 = new CMuoiAmoni(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                CChatTaoThanh_PT tmpTaothanh = null, tmpTaothanh1 = null,
                        tmpTaothanh2 = null;
                CPhikim Phikim = new CPhikim("Nito", "N", 2, 5, 14);
                tmpTaothanh = new CChatTaoThanh_PT(Phikim);
                Vephai.add(tmpTaothanh);
                CKimloai Crom = new CKimloai("Crom", "Cr", 4, 6, 52);
                Crom.Set_Hoatri(3);
                COxitKimloai OKimloai = new COxitKimloai(Crom);
                tmpTaothanh1 = new CChatTaoThanh_PT(OKimloai);
                Vephai.add(tmpTaothanh1);
                CNuoc Nuoc = new CNuoc();
                tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh2);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        return lstPhanung;
    }

    @Override
    int Tinh_So_OxiHoa(String Nguyento, int Index) {
        int SoOxiHoa = 1;
        if (Index == 0 && Nguyento.equals("N")) {
            SoOxiHoa = -3;
        } else {
            if (Index == 1 && Nguyento.equals("H")) {
                SoOxiHoa = 1;
            } else {
                if (Nguyento.equals("O")) {
                    SoOxiHoa = -2;
                } else {
                    SoOxiHoa = (GocAxit.Get_SoNguyento_Oxi() * 2 - GocAxit
                            .Get_Hoatri().iGiatri)
                            / GocAxit.Get_Heso(Nguyento);
                }
            }
        }
        return SoOxiHoa;
    }

    @Override
    String In_Congthuc_Va_SoOxiHoa(ArrayList<SoOxiHoa> lstOxiHoa) {
        String sTemp = "";
        String Congthuc;
        CThanhphanHopchat curr;

        String temp = "";
        int tmpSoOxiHoa = 0;

        String sDau = "";

        for (int i = 0; i < 2; i++) {
            curr = this.List.get(i);
            int iHeso = curr.iHeso.iGiatri;
            if (this.GocAxit.Get_Hoatri().iGiatri > 1) {
                iHeso /= this.GocAxit.Get_Hoatri().iGiatri;
            }
            Congthuc = curr.Chat.Get_Congthuc();
            sTemp += Congthuc;
            if (iHeso > 1) {
                temp = CData.sHeso[iHeso];
            }
            // A zero numeric coefficient means the coefficient is symbolic, so its text is printed
            // instead.
            if (curr.iHeso.iGiatri == 0) {
                temp = curr.iHeso.sCongthuc;
            }
            for (int j = 0; j < lstOxiHoa.size(); j++) {
                // A superscript is added only when the list entry names this element and matches
                // the oxidation number computed for this position, so entries meant for other
                // elements or states are skipped.
                if (lstOxiHoa.get(j).sCongthuc.equals(Congthuc)
                        && this.Tinh_So_OxiHoa(Congthuc, i) == lstOxiHoa.get(j).iGiatri) {
                    if (lstOxiHoa.get(j).iGiatri < 0) {
                        tmpSoOxiHoa = -lstOxiHoa.get(j).iGiatri;
                        sDau = "⁻";
                    }
                    if (lstOxiHoa.get(j).iGiatri > 0) {
                        tmpSoOxiHoa = lstOxiHoa.get(j).iGiatri;
                        sDau = "⁺";
                    }
                    if (lstOxiHoa.get(j).iGiatri == 0) {
                        tmpSoOxiHoa = 0;
                        sDau = "";
                    }
                    temp += sDau + CData.sOxiHoa[tmpSoOxiHoa];
                }
            }

            sTemp += temp;
            // After the second ammonium component, the whole ammonium part is wrapped in
            // parentheses with the valence as subscript, matching Set_Congthuc.
            if (i == 1 && this.GocAxit.Get_Hoatri().iGiatri > 1) {
                sTemp = "(" + sTemp + ")" + CData.sHeso[this.GocAxit.Get_Hoatri().iGiatri];
            }
        }
        // The radical adds its own marked-up formula after the ammonium part.
        sTemp += GocAxit.In_Congthuc_Va_SoOxiHoa(lstOxiHoa);
        return sTemp;
    }

    @Override
    String In_So_OxiHoa() {
        String sKetqua = "";
        /* In số oxi hóa của gốc axit */
        if (GocAxit.List.size() > 1) {
            if (this.GocAxit.Get_Hoatri().iGiatri > 1) {
                sKetqua += "Số oxi hóa " + GocAxit.Get_Congthuc()
                        + CData.sOxiHoa[GocAxit.Get_Hoatri().iGiatri] + "⁻" + "=-"
                        + String.valueOf(this.GocAxit.Get_Hoatri().iGiatri)
                        + "\n";
            }
            if (this.GocAxit.Get_Hoatri().iGiatri == 1) {
                sKetqua += "Số oxi hóa " + GocAxit.Get_Congthuc() + "⁻" + "=-1"
                        + "\n";
            }
        }
        sKetqua += this.GocAxit.In_So_OxiHoa();
        sKetqua += "Số oxi hóa " + this.GocAmoni.sCongthuc + "⁺" + "=+1\n";
        sKetqua += "Số oxi hóa H=+1\n";
        sKetqua += "Số oxi hóa N: x+4.(+1)=1 ==> x=-3\n";
        return sKetqua;
    }

}
