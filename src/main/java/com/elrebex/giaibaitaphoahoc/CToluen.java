/*
 * Models toluene, C₆H₅CH₃, as an aromatic compound and builds balanced reaction records for it.
 * Each Tacdung overload checks the partner's formula string. On a match it fills a left-side list
 * of reactants and a right-side list of products, each wrapped with its coefficient, and returns a
 * one-element list of CPhan_ung. For any other partner it returns null, not an empty list. The
 * copy constructor builds the fresh toluene placed on the left side, and Tao_Muoi supplies the
 * organic salt produced in the KMnO₄ case.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CToluen extends CAren {
    public CToluen() {
        super(7);
        this.sTen = "Toluen";
        this.sCongthuc = "C\u2086H\u2085CH\u2083";
        // 92 is 7 × 12 for carbon plus 8 × 1 for hydrogen, the molar mass of C₇H₈.
        this.fKhoiluongPT = new FloatGiatri(92);
    }

    /**
     * Builds a new element list with counts 7 C and 8 H instead of reusing the source's list, and
     * takes the remaining fields from the given toluene. Each list entry's iHeso is the same
     * IntGiatri object as hsCacbon or hsHidro, so changing either field also changes its entry.
     */
    CToluen(CToluen Toluen) {
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
        this.hsCacbon = new IntGiatri(7);
        temp.iHeso = this.hsCacbon;
        head.add(temp);//CacbonTrongBenzen
        CPhikim pointer1 = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1);
        this.hsHidro = new IntGiatri(8);
        temp1.iHeso = this.hsHidro;
        head.add(temp1);//HidroTrongBenzen
        this.List = head;
        this.fSomol = Toluen.fSomol;
        this.fThetich = Toluen.fThetich;
        this.sCongthuc = Toluen.sCongthuc;
        this.sTen = Toluen.sTen;
        this.fKhoiluongPT = Toluen.fKhoiluongPT;
        this.fKhoiluong = Toluen.fKhoiluong;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        String sTemp;
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CChatTaoThanh_PT tmpTaothanh2;
        CChatTaoThanh_PT tmpTaothanh3;
        CPhan_ung pung;
        CMuoiHuuco tmpMuoi;
        ArrayList<CPhan_ung> lstPhanung = null;
        sTemp = Muoi.Get_Congthuc();
        // Only an exact match on this formula string produces a reaction; any other salt leaves
        // lstPhanung null, and that null is what the caller receives.
        if (sTemp.equals("KMnO\u2084")) {
            // Oxidation balanced as C₇H₈ + 2 KMnO₄ → C₆H₅COOK + 2 MnO₂ + KOH + H₂O: K 2 = 1 + 1,
            // Mn 2 = 2, O 8 = 2 + 4 + 1 + 1, H 8 = 5 + 1 + 2.
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();
            // A new CToluen built from this goes into the equation, so the reaction record does
            // not hold the caller's object.
            CToluen Toluen = new CToluen(this);
            CChatThamgia_PT tmpThamgia2 = tmpThamgia = new CChatThamgia_PT(Toluen);
            tmpThamgia2.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CChatThamgia_PT tmpThamgia3 = tmpThamgia1 = new CChatThamgia_PT(Muoi);
            tmpThamgia3.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia1);
            CKimloai Kimloai = new CKimloai("Kali", "K", 4, 1, 39);
            CMuoiHuuco tmpMuoi2 = tmpMuoi = this.Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh4 = tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi2);
            tmpTaothanh4.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55);
            // Set_Hoatri(4) runs before COxitKimloai is constructed from Mangan, so the oxide is
            // built from the metal with this value already in place.
            Mangan.Set_Hoatri(4);
            COxitKimloai OKimloai = new COxitKimloai(Mangan);
            CChatTaoThanh_PT tmpTaothanh5 = tmpTaothanh1 = new CChatTaoThanh_PT(OKimloai);
            tmpTaothanh5.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
            // The same potassium object is used for both the salt and the base, so both products
            // carry K.
            CBazo Bazo = new CBazo(Kimloai);
            CChatTaoThanh_PT tmpTaothanh6 = tmpTaothanh2 = new CChatTaoThanh_PT(Bazo);
            tmpTaothanh6.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh2);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh7 = tmpTaothanh3 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh7.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh3);
            CPhan_ung pung2 = pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung2.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Muoi, ArrayList<String> tmpDieukien) {
        String sTemp;
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;
        CChatTaoThanh_PT tmpTaothanh;
        CChatTaoThanh_PT tmpTaothanh1;
        CPhan_ung pung;
        ArrayList<CPhan_ung> lstPhanung = null;
        sTemp = Muoi.Get_Congthuc();
        // Nitration balanced as C₇H₈ + 3 HNO₃ → C₇H₅N₃O₆ + 3 H₂O; any other acid returns null.
        if (sTemp.equals("HNO\u2083")) {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();
            CToluen Toluen = new CToluen(this);
            CChatThamgia_PT tmpThamgia2 = tmpThamgia = new CChatThamgia_PT(Toluen);
            tmpThamgia2.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CChatThamgia_PT tmpThamgia3 = tmpThamgia1 = new CChatThamgia_PT(Muoi);
            tmpThamgia3.iHeso.iGiatri = 3;
            Vetrai.add(tmpThamgia1);
            CTriNitroToluen TNT = new CTriNitroToluen();
            CChatTaoThanh_PT tmpTaothanh2 = tmpTaothanh = new CChatTaoThanh_PT(TNT);
            tmpTaothanh2.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh3 = tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh3.iHeso.iGiatri = 3;
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung2 = pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung2.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    /**
     * Combines CHidroCacbon(6, 5), the given metal and the "COOH" group into one organic salt;
     * with the potassium from the KMnO₄ case this is the C₆H₅COOK product.
     */
    CMuoiHuuco Tao_Muoi(CKimloai Kimloai) {
        CHidroCacbon HidroCacbon = new CHidroCacbon(6, 5);
        CMuoiHuuco Muoi = new CMuoiHuuco(HidroCacbon, Kimloai, 1, "COOH");
        return Muoi;
    }
}
