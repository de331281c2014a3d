package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A salt made of a metal (Kimloai) and an acid radical (GocAxit). The Tacdung overloads build the
 * reactions it takes part in.
 */
public class CMuoi extends CHopchat {

    CKimloai Kimloai;
    CGocAxit GocAxit;
    IntGiatri hsKimloai;

    /**
     * Returns this salt's reactions with a metal, in the order they are built, or null when none
     * applies. tmpDieukien may be null; if it is not, its first entry must exist, because get(0)
     * is read.
     */
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien){
        int flag = 0;
        ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai   = new ArrayList<>();

        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai kimloai = new CKimloai(Kimloai);
        CMuoi Muoi = new CMuoi(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(kimloai);
        Vetrai.add(tmpThamgia);

        // Every metal except Cu is set to its lowest valence before products are built. iHoatri is
        // read after this change.
        if (!kimloai.Get_Congthuc().equals("Cu")) kimloai.Set_Hoatri_Thapnhat();

        int iHoatri = kimloai.Get_Hoatri().iGiatri;

        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi);
        Vetrai.add(tmpThamgia1);

        CKimloai kloai = Muoi.Get_Kimloai();

        // && binds tighter than ||. The reaction runs when the metal's iVitri is above 3 and below
        // the salt metal's iVitri, or when its iDungtruoc is at most the salt metal's iVitri. The
        // test reads the argument, not the copy.
        if(Kimloai.iVitri > 3 && Kimloai.iVitri < Muoi.Get_Kimloai().iVitri || Kimloai.iDungtruoc <= Muoi.Get_Kimloai().iVitri) {
            // Nếu phản ứng xảy ra thì thêm 1 phương trình
            if (kloai.Get_Congthuc().equals("Fe") && kloai.Get_Hoatri().iGiatri == 3) {
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);

                CKimloai kloai1 = new CKimloai(kloai);
                kloai1.Set_Hoatri_Thapnhat();
                CMuoi muoi2 = new CMuoi(kloai1, GocAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            } else {
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                if(kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kloai);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }

        else if (kloai.Get_Hoatri().iGiatri == 3 && kloai.Get_Congthuc().equals("Fe") && Kimloai.Get_KhoiluongPT().fGiatri > 0){
            // Fe with its own Fe(III) salt gives a single product, the lowest-valence Fe salt.
            if (Kimloai.Get_Congthuc().equals("Fe")) {
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }

            else
            if (CData.ListCapOxiHoaKhu.Tacdung_Duoc(Kimloai.Get_Congthuc(), 0, Muoi.Kimloai.Get_Congthuc(), Muoi.Kimloai.Get_Hoatri().iGiatri)){
                CGocAxit GocAxit = Muoi.Get_GocAxit();

                //Phản ứng 1 tạo ra muối
                CMuoi Muoi2 = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                Vephai.add(tmpTaothanh);

                //Phản ứng 2 tạo ra muối
                kimloai = new CKimloai(Muoi.Get_Kimloai());
                kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }

        else if (Muoi.Get_Kimloai().fKhoiluongPT.fGiatri == 0 && Muoi.hsKimloai.iGiatri > 0){
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(kloai);
            Vephai.add(tmpTaothanh);

            CGocAxit GocAxit = Muoi.Get_GocAxit();
            if (kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
            CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }

        else if (Muoi.Get_Kimloai().fKhoiluongPT.fGiatri > 0 && iHoatri > 0 && kimloai.Get_KhoiluongPT().fGiatri == 0){
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(kloai);
            Vephai.add(tmpTaothanh);
            CGocAxit GocAxit = Muoi.Get_GocAxit();
            if (kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
            CMuoi muoi1 = new CMuoi(kimloai, GocAxit);

            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }

        // kimloai is the copy of the added metal, except after the redox-pair branch, which
        // reassigns it to the salt's metal.
        if (tmpDieukien != null && tmpDieukien.get(0).equals("Dung dịch") &&
                (kimloai.Get_Congthuc().equals("Na") || kimloai.Get_Congthuc().equals("K")) &&
                (Muoi.sCongthuc.equals("AlCl₃") || Muoi.sCongthuc.equals("Al(NO₃)₃") ||
                        Muoi.sCongthuc.equals("ZnCl₂") || Muoi.sCongthuc.equals("Zn(NO₃)₂"))

        ){
            // Index 1 holds the salt, which was added right after the metal. Replacing it with
            // water turns this reaction into metal + water.
            Vetrai.remove(1);
            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            // The added metal gives its base and releases hydrogen.
            CBazo Bazo = new CBazo(kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            CPhikim Hidro = new CPhikim("Hidro","H", 1, 1, (float)1.0);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);

            // Fresh lists give the second reaction its own sides. Vephai is not cleared before the
            // base and hydrogen are added, so an earlier branch's products stay on that side.
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();

            CBazo Bazo1 = new CBazo((CBazo)Bazo);
            CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia3);

            // The second step is base + original salt, giving the salt metal's base and the added
            // metal's salt.
            CChatThamgia_PT tmpThamgia4 = new CChatThamgia_PT((CMuoi) Muoi);
            Vetrai.add(tmpThamgia4);

            CKimloai kimloai1 = Muoi.Get_Kimloai();
            CBazo Bazo2 = new CBazo(kimloai1);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bazo2);
            Vephai.add(tmpTaothanh2);

            CGocAxit gAxit = Muoi.Get_GocAxit();
            CMuoi muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh3);

            CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
            pung1.Can_bang();
            lstPhanung.add(pung1);
            flag = 1;
        }

        // With no reaction the caller gets null, not an empty list.
        if (flag == 0){
            lstPhanung = null;
            Vetrai.clear();
        }

        return lstPhanung;
    }

    /**
     * Returns the reaction of this salt with a nonmetal oxide. Only the first matching case is
     * used, and each match gives a one-reaction list. Every other pair returns null.
     */
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim, ArrayList<String> tmpDieukien){

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();

        String sTemp = Get_GocAxit().Get_Congthuc();
        String sTemp1 = OxitPhikim.Get_Congthuc();

        // A carbonate with CO₂ and water gives the hydrogen carbonate salt of the same metal.
        if (sTemp.equals("CO₃") && sTemp1.equals("CO₂")){

            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai kimloai = Muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            // If CData.ListGocAxit has no HCO₃ radical, gAxit stays null and is passed on as null.
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);


            return lstPhanung;
        }

        else
        if (GocAxit.sCongthuc.equals("AlO₂") && sTemp1.equals("CO₂")){
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai Kimloai = new CKimloai("Nhom", "Al",3,3, 27.0f);
            CBazo Bazo = new CBazo(Kimloai);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            CKimloai kimloai = Muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
            lstPhanung.add(pung);

            return lstPhanung;
        }

        else
        if (sTemp1.equals("SO₂") && Get_Congthuc().equals("KMnO₄") && tmpDieukien != null && tmpDieukien.get(0).equals("Dung dịch") ){
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia);

            CMuoi muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(muoi);
            Vetrai.add(tmpThamgia1);

            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai kimloai = muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh);

            CKimloai kimloai1 = new CKimloai("Mangan","Mn", 4, 7, 55.0f);
            CMuoi Muoi2 = new CMuoi(kimloai1, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
            Vephai.add(tmpTaothanh1);

            CAxit Axit = new CAxit(gAxit);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
            Vephai.add(tmpTaothanh2);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);

            return  lstPhanung;

        }

        else
        if (GocAxit.sCongthuc.equals("ZnO₂") && sTemp1.equals("CO₂")){
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai Kimloai = new CKimloai("Kem", "Zn",4,2, 65.0f);
            CBazo Bazo = new CBazo(Kimloai);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            // The metal is taken from this object, not from the copy.
            CKimloai kimloai = Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);

            return lstPhanung;
        }

        return null;
    }
}
