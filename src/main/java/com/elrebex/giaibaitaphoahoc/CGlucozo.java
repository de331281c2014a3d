/*
 * Models the compound whose structural formula text is "CH₂OH[CHOH]₄CHO" and whose name is
 * "Glucozo", and builds the CPhan_ung objects it can take part in. Each Tacdung overload tests the
 * other reagent by formula string, by DIEUKIEN value or by Get_Class text, and sometimes also by
 * the first entry of tmpDieukien. On a match it fills a Vetrai list and a Vephai list with fresh
 * copies, each with a fixed iHeso.iGiatri, then wraps them in a CPhan_ung with Cbang set to 1.
 * Tacdung(CHopchat) routes to the base and salt overloads, and Tao_Muoi and Tao_Muoi1 build the
 * organic salts those overloads need. Only Tacdung(CMuoi) returns null when nothing matches; the
 * other overloads return an empty list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//***********************GLUCOZO********************//
public class CGlucozo extends CHopchatHuucoCoNhomChuc{
    /**
     * Builds a fresh instance. Set_Congthuc and Set_KhoiluongPT run after super, so they work on
     * the values the superclass constructor stored.
     */
    CGlucozo(){
        super(6,12,6,-1);
        // New instances start in the Ran state; the copy constructor takes Trangthai from its
        // source instead.
        Trangthai = TRANGTHAI.Ran;
        Set_Congthuc();
        Set_KhoiluongPT();
        sCongthucCautao = "CH₂OH[CHOH]₄CHO";
        sTen = "Glucozo";
        PTTapchat = 0f;
    }
    /**
     * Copy constructor used by every Tacdung overload, so a reaction can change a participant's
     * formula text without touching this instance. It repeats the super call, then copies the
     * listed fields one by one. sCongthuc is taken from the source rather than rebuilt by
     * Set_Congthuc, and Set_KhoiluongPT is not called here, so any field not listed keeps whatever
     * super leaves in it.
     */
    CGlucozo(CGlucozo Gluco){
        super(6,12,6,-1);
        this.fKhoiluong = Gluco.fKhoiluong;
        this.fThetich = Gluco.fThetich;
        this.fSomol = Gluco.fSomol;
        this.Trangthai = Gluco.Trangthai;
        this.sTen = Gluco.sTen;
        this.sCongthucCautao = Gluco.sCongthucCautao;
        this.sCongthuc = Gluco.sCongthuc;
        this.PTTapchat = Gluco.PTTapchat;
    }
    @Override
    String Get_Class(){
        return "Glucozo";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        // Fetched before the formula check. It is read only by the non-NaOH branch and changed by
        // the NaOH branch through Set_Hoatri.
        CKimloai Kimloai = Bazo.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        if (Bazo.sCongthuc.equals("Cu(OH)₂")){
            // Only the first condition is checked; a null or empty list skips this.
            if (tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NaOH")){
                CGlucozo Gluco = new CGlucozo(this);
                // Only the copy gets the structural formula as sCongthuc, so the equation shows
                // "CH₂OH[CHOH]₄CHO" while this instance keeps its own formula text.
                Gluco.sCongthuc = Gluco.sCongthucCautao;
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Gluco);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                CBazo tmpBazo = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
                tmpThamgia1.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia1);
                // A new Na metal is created locally and wrapped in a CBazo, which becomes the
                // third Vetrai entry with value 1.
                CKimloai Na = new CKimloai("Natri", "Na", 3, 1, 23f);
                CBazo Bazo1 = new CBazo(Na);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Bazo1);
                tmpThamgia2.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia2);
                // The salt is built from sodium. The oxide built after it takes the base's metal
                // with valence 1.
                CMuoiHuuco Huuco = Tao_Muoi1(Na);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
                // Set_Hoatri is called on the object that Bazo.Get_Kimloai() returned, before
                // COxitKimloai is built from it. Moving this call below the constructor would
                // build the oxide with the metal's earlier valence.
                Kimloai.Set_Hoatri(1);
                COxitKimloai OKimloai = new COxitKimloai(Kimloai);
                OKimloai.Set_Trangthai(TRANGTHAI.Ran);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OKimloai);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                // Vephai here holds three entries with values 1, 1 and 3, while Vetrai holds 1, 2
                // and 1.
                tmpTaothanh2.iHeso.iGiatri = 3;
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
            }
            else{
                // Without the NaOH condition, the copy keeps its sCongthuc, and Vetrai gets values
                // 2 for the copy and 1 for the base.
                CGlucozo Gluco = new CGlucozo(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Gluco);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);
                CBazo tmpBazo = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                // Component list for the organic part of the salt: counts 6, 11 and 6 for the
                // three CNguyento entries.
                ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
                CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 6);
                tmpList.add(tmpThanhphan);
                CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1, 11);
                tmpList.add(tmpThanhphan1);
                CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2, 6);
                tmpList.add(tmpThanhphan2);
                CHidroCacbon Hidro = new CHidroCacbon(tmpList);
                // The formula text and mass are set after CHidroCacbon is built, so these values
                // are what the salt carries. 179 equals 6×12 + 11×1 + 6×16, using the counts above
                // and the last CNguyento arguments.
                Hidro.sCongthuc = "C₆H₁₁O₆";
                Hidro.fKhoiluongPT = new FloatGiatri(179f);
                // The salt pairs this organic part with the metal taken from the incoming base, so
                // its metal follows the base passed in.
                CMuoiHuuco Huuco = new CMuoiHuuco(Hidro, Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
            }
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        CKimloai Kimloai = Oxit.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        if (Oxit.sCongthuc.equals("Ag₂O")) {
            CGlucozo Gluco = new CGlucozo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Gluco);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            COxitKimloai OKimloai = new COxitKimloai(Oxit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OKimloai);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
            // The product is a plain CHopchatHuuco. Its only customisation is sTen set to "Axit
            // gluconic".
            CHopchatHuuco Huuco = new CHopchatHuuco(6, 12, 7, -1);
            Huuco.sTen = "Axit gluconic";
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            // The metal taken from the oxide is added to Vephai as is, not copied, with value 2.
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Kimloai);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        // Only DIEUKIEN.Lenmen produces a reaction; every other value returns an empty list.
        if (Dieukien.equals(DIEUKIEN.Lenmen)){
            CGlucozo Gluco = new CGlucozo(this);
            // The copy's sCongthuc and sCongthucCautao are swapped, so in this equation sCongthuc
            // holds the structural text and sCongthucCautao holds the plain formula.
            String stemp = Gluco.sCongthucCautao;
            Gluco.sCongthucCautao = Gluco.sCongthuc;
            Gluco.sCongthuc = stemp;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Gluco);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CEtylic Etylic = new CEtylic(2,1,1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylic);
            tmpTaothanh.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh);
            // Set_Hoatri(4) is applied to the new carbon before COxitPhikim is built from it, so
            // the oxide takes that valence.
            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        // Starts as null, not as an empty list. A salt that fails the check therefore yields null,
        // and Tacdung(CHopchat) passes that null back to its caller.
        ArrayList<CPhan_ung> lstPhanung = null;
        String sTemp = Muoi.Get_Congthuc();
        // Needs both the exact formula "AgNO₃" and "NH₃" as the first condition. The short-circuit
        // order keeps get(0) off a null or empty list.
        if (sTemp.equals("AgNO₃") && tmpDieukien !=null &&!tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃")){
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();
            CGlucozo Andehit = new CGlucozo(this);
            // The copy shows the structural formula as sCongthuc, as in the Cu(OH)₂ with NaOH
            // case.
            Andehit.sCongthuc = Andehit.sCongthucCautao;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Andehit);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CMuoi Muoi1 = new CMuoi(Muoi);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
            tmpThamgia1.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia1);
            Amoniac Amo = new Amoniac();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
            // Vetrai ends with four entries whose values are 1, 2, 3 and 1; Vephai gets 1, 2 and
            // 2.
            tmpThamgia2.iHeso.iGiatri = 3;
            Vetrai.add(tmpThamgia2);
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
            tmpThamgia3.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia3);
            CMuoiHuuco_Amoni Muoi2 = Tao_Muoi();
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CGocAxit gAxit = null;
            // Linear search of the shared CData.ListGocAxit.GocAxit list for the first entry whose
            // sCongthuc is "NO₃". If none matches, gAxit stays null and null is passed to
            // CMuoiAmoni.
            for (int i=0; i< CData.ListGocAxit.GocAxit.size(); i++){
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                    break;
                }
            }
            CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
            // The silver product is a new CKimloai built here, not taken from the incoming salt.
            CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
            tmpTaothanh2.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            // This early return and the final one return the same variable; only the path that
            // reaches here has it set to a list.
            return lstPhanung;
        }
        return lstPhanung;
    }
    /**
     * Builds the organic anion for the NH₃ case. Components are added one at a time in the order
     * the text CH₂OH, CHOH, C, O, O reads. The displayed formula and the mass are then assigned
     * directly.
     */
    CMuoiHuuco_Amoni Tao_Muoi(){
        CGocAxit tmpGocAxit;
        ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
        CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        tmpList.add(tmpThanhphan);
        CNguyento tmpNguyento1 = new CNguyento("Hidro","H",1,1,1);
        CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,2);
        tmpList.add(tmpThanhphan1);
        CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2,6,16);
        CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2, 1);
        tmpList.add(tmpThanhphan2);
        CNguyento tmpNguyento3 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan3 = new CThanhphanHopchat(tmpNguyento3, 1);
        tmpList.add(tmpThanhphan3);
        CNguyento tmpNguyento4 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan4 = new CThanhphanHopchat(tmpNguyento4, 1);
        tmpList.add(tmpThanhphan4);
        CNguyento tmpNguyento5 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan5 = new CThanhphanHopchat(tmpNguyento5, 1);
        tmpList.add(tmpThanhphan5);
        CNguyento tmpNguyento6 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan6 = new CThanhphanHopchat(tmpNguyento6, 1);
        tmpList.add(tmpThanhphan6);
        CNguyento tmpNguyento7 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan7 = new CThanhphanHopchat(tmpNguyento7, 1);
        tmpList.add(tmpThanhphan7);
        CNguyento tmpNguyento8 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan8= new CThanhphanHopchat(tmpNguyento8, 1);
        tmpList.add(tmpThanhphan8);
        CNguyento tmpNguyento9 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan9 = new CThanhphanHopchat(tmpNguyento9, 1);
        tmpList.add(tmpThanhphan9);
        CNguyento tmpNguyento10 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan10 = new CThanhphanHopchat(tmpNguyento10, 1);
        tmpList.add(tmpThanhphan10);
        tmpGocAxit = new CGocAxit(tmpList);
        tmpGocAxit.sCongthuc = "CH₂OH[CHOH]₄COO";
        // Fixed mass 195 is stored as given, not computed from tmpList.
        tmpGocAxit.fKhoiluongPT = new FloatGiatri(195f);
        CMuoiHuuco_Amoni Muoi = new CMuoiHuuco_Amoni(tmpGocAxit);
        return Muoi;
    }
    /**
     * Uses the same eleven-entry component list as Tao_Muoi, but with sCongthuc "CH₂OH[CHOH]₄".
     * The result is wrapped in a CMuoiHuuco with the given metal and the arguments 1 and "COOH".
     */
    CMuoiHuuco Tao_Muoi1(CKimloai Kimloai){
        ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
        CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        tmpList.add(tmpThanhphan);
        CNguyento tmpNguyento1 = new CNguyento("Hidro","H",1,1,1);
        CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,2);
        tmpList.add(tmpThanhphan1);
        CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2,6,16);
        CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2, 1);
        tmpList.add(tmpThanhphan2);
        CNguyento tmpNguyento3 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan3 = new CThanhphanHopchat(tmpNguyento3, 1);
        tmpList.add(tmpThanhphan3);
        CNguyento tmpNguyento4 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan4 = new CThanhphanHopchat(tmpNguyento4, 1);
        tmpList.add(tmpThanhphan4);
        CNguyento tmpNguyento5 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan5 = new CThanhphanHopchat(tmpNguyento5, 1);
        tmpList.add(tmpThanhphan5);
        CNguyento tmpNguyento6 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan6 = new CThanhphanHopchat(tmpNguyento6, 1);
        tmpList.add(tmpThanhphan6);
        CNguyento tmpNguyento7 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan7 = new CThanhphanHopchat(tmpNguyento7, 1);
        tmpList.add(tmpThanhphan7);
        CNguyento tmpNguyento8 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan8= new CThanhphanHopchat(tmpNguyento8, 1);
        tmpList.add(tmpThanhphan8);
        CNguyento tmpNguyento9 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan9 = new CThanhphanHopchat(tmpNguyento9, 1);
        tmpList.add(tmpThanhphan9);
        CNguyento tmpNguyento10 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan10 = new CThanhphanHopchat(tmpNguyento10, 1);
        tmpList.add(tmpThanhphan10);
        CHidroCacbon Hidro = new CHidroCacbon(tmpList);
        Hidro.sCongthuc = "CH₂OH[CHOH]₄";
        Hidro.fKhoiluongPT = new FloatGiatri(195f);
        // The only caller passes the locally built Na metal, so this salt never uses the base's
        // own metal.
        CMuoiHuuco Muoi = new CMuoiHuuco(Hidro, Kimloai, 1, "COOH");
        return Muoi;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        String sTemp = Phikim.Get_Congthuc();
        if (sTemp.equals("O")){
            CGlucozo Ruou = new CGlucozo(this);
            // The copy's sCongthucCautao is set to its sCongthuc, so both fields show the plain
            // formula in this equation.
            Ruou.sCongthucCautao = Ruou.sCongthuc;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            // The nonmetal is copied and set to two atoms, so the caller's Phikim is left
            // unchanged. The same step is repeated in the hydrogen branch.
            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            // The values are 1 and 6 in Vetrai, and 6 and 6 for the two Vephai entries.
            tmpThamgia1.iHeso.iGiatri = 6;
            Vetrai.add(tmpThamgia1);
            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri = 6;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 6;
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        // Hydrogenation needs "Xúc tác Ni" as the first condition.
        if (sTemp.equals("H") && tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Xúc tác Ni")){
            CGlucozo Gluco = new CGlucozo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Gluco);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
            // The only product is a CEtylic(6,6,1) with value 1, against 1 and 1 in Vetrai.
            CEtylic Sobitol = new CEtylic(6,6,1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Sobitol);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        if (sClass.equals("BAZO")){
            // The cast trusts that a class reporting "BAZO" really is a CBazo; if not, the cast
            // throws ClassCastException. The same holds for "MUOI" and CMuoi.
            CBazo Bazo = (CBazo)Hopchat;
            lstPhanung = this.Tacdung(Bazo,tmpDieukien);
        }
        if (sClass.equals("MUOI")){
            CMuoi Muoi = (CMuoi)Hopchat;
            // Replaces the empty list with whatever the salt overload returns, which can be null.
            lstPhanung = this.Tacdung(Muoi,tmpDieukien);
        }
        return  lstPhanung;
    }
}
