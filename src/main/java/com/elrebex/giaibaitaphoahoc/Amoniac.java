/*
 * Models ammonia (NH₃) as a CHopchat and builds the reactions it takes part in. The Tacdung
 * overload is chosen by the type of the other reactant. Each one that reacts fills a left side of
 * CChatThamgia_PT wrapping copies of the reactants and a right side of CChatTaoThanh_PT products,
 * then wraps both with a condition list in a CPhan_ung and collects it. A null result means no
 * reaction, and several overloads return null outright. The copy constructor carries the amount
 * fields across, so each participant keeps the amounts set on this instance.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class Amoniac extends CHopchat{

    
    /**
     * Sets iTan to 0, the same value the salt overload below reads as soluble.
     */
    Amoniac(){
        List = new ArrayList();
        CNguyento tmpNguyento = new CNguyento("Nito", "N", 2, 5, 14f);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        List.add(tmpThanhphan);
        tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
        List.add(tmpThanhphan);
        iTan = 0;
        sCongthuc = "NH₃";
        sTen = "Amoniac";
        Trangthai = TRANGTHAI.Khi;
        fKhoiluongPT = new FloatGiatri(17f);
    }
    
    /**
     * Rebuilds the composition rather than taking the source's List, but assigns the amount fields
     * by reference. The copy and the source therefore share the same FloatGiatri objects for mass,
     * moles and volume, and the same ratio object. The copy does not set iTan.
     */
    Amoniac(Amoniac tmpAmoniac){
        List = new ArrayList();
        CNguyento tmpNguyento = new CNguyento("Nito", "N", 2, 5, 14f);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        List.add(tmpThanhphan);
        tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
        List.add(tmpThanhphan);
        sCongthuc = "NH₃";
        sTen = "Amoniac";
        Trangthai = TRANGTHAI.Khi;
        fKhoiluongPT = new FloatGiatri(17f);
        
        fKhoiluong = tmpAmoniac.fKhoiluong;
        fSomol = tmpAmoniac.fSomol;
        fThetich = tmpAmoniac.fThetich;
        iTylemol = tmpAmoniac.iTylemol;
    }

    @Override
    String Get_Class() {
        return "AMONIAC";
    }

    @Override
    int Tinh_So_OxiHoa(String Nguyento) {
        // -10 is the result for any symbol other than "N" and "H", so "N" gives -3, "H" gives 1
        // and "O" gives -10.
        int SoOxiHoa = -10;
        if(Nguyento.equals("N"))
            SoOxiHoa = -3;
        if(Nguyento.equals("H"))
            SoOxiHoa = 1;
        return SoOxiHoa;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
        // This general condition overload never yields a reaction.
        return null;
    }

    /**
     * Puts NH₃, a new water object and a copy of the salt on the left. A reaction is built only
     * when the salt is soluble (Get_Tinh_Tan() == 0) and the base made from its metal is not. An
     * insoluble salt gives null. A soluble salt with a soluble base gives an empty list, so
     * callers must handle both null and empty.
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai;
        Vetrai = new ArrayList(); //tạo danh sách vế trái phản ứng
        ArrayList<CPhan_ung> lstPhanung;
        lstPhanung = new ArrayList(); //tạo danh sách phản ứng
        // A copy is used so that the reaction holds its own participant while still sharing this
        // instance's amount objects.
        Amoniac Amo = new Amoniac(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
        Vetrai.add(tmpThamgia);
        CNuoc Nuoc = new CNuoc();
        CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(Nuoc);
        Vetrai.add(tmpThamgia1);
        CMuoi Muoi2 = new CMuoi(Muoi);
        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Muoi2);
        Vetrai.add(tmpThamgia2);
        
        if(Muoi.Get_Tinh_Tan() == 0){ //muối tan
            // The ammonium salt takes a copy of the salt's acid radical, and the base is built
            // from the salt's metal.
            CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
            CMuoiAmoni muoi3 = new CMuoiAmoni(gAxit1);
            CKimloai kimloai2 = Muoi2.Get_Kimloai();
            CBazo Bazo = new CBazo(kimloai2);
            if(Bazo.Get_Tinh_Tan() != 0){ //bazo ko tan
                ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList();
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi3);
                Vephai.add(tmpTaothanh);
                tmpTaothanh = new CChatTaoThanh_PT(Bazo);
                Vephai.add(tmpTaothanh);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        else{
            // Clears the left side and returns null, so an insoluble salt yields no reaction at
            // all.
            Vetrai.clear();
            lstPhanung = null;
        }
        return lstPhanung;
    }

    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Reacts only when a condition list is given and its first entry is "Dung dich". A null list
     * gives null, and an empty list throws at get(0). The only product is an ammonium salt built
     * from the radical of the caller's acid, not of the copy on the left side.
     */
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {

        ArrayList<CPhan_ung> lstPhanung = null;
        
        if(tmpDieukien != null){
            if(tmpDieukien.get(0).equals("Dung dich")){
                lstPhanung = new ArrayList(); //tạo danh sách phản ứng
                ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList();
                ArrayList<CChatThamgia_PT> Vetrai = new ArrayList(); //tạo danh sách vế trái phản ứng
                Amoniac Amo = new Amoniac(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
                Vetrai.add(tmpThamgia);
                CAxit Axit1 = new CAxit(Axit);
                CChatThamgia_PT tmpThamgia1  = new CChatThamgia_PT(Axit1);
                Vetrai.add(tmpThamgia1);
                CGocAxit gAxit = Axit.Get_GocAxit();
                CMuoiAmoni Muoi = new CMuoiAmoni(gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhan_ung pung;
                pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        return lstPhanung;
    }

    ArrayList<CPhan_ung> Tacdung(CBazo Axit, ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Chooses the reaction from the nonmetal's formula string. "O₂" and "Cl₂" are handled, and any
     * other formula gives null.
     */
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        String sTemp1;
        ArrayList<CPhan_ung> lstPhanung = null;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CChatThamgia_PT> Vetrai;
        sTemp1 = Phikim.Get_CongthucPT();
        if(sTemp1.equals("O₂")){
            // With no conditions, this gives 4 NH₃ + 3 O₂ → 2 N₂ + 6 H₂O. The coefficients are set
            // by hand before Can_bang is called, and the method supplies its own "Nhiệt độ"
            // condition.
            if(tmpDieukien == null){
                lstPhanung = new ArrayList();
                Vephai = new ArrayList();
                Vetrai = new ArrayList();
                Amoniac Amo = new Amoniac(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
                tmpThamgia.iHeso.iGiatri = 4;
                Vetrai.add(tmpThamgia);
                CPhikim tmpPhikim1 = new CPhikim(Phikim);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpPhikim1);
                tmpThamgia1.iHeso.iGiatri = 3;
                Vetrai.add(tmpThamgia1);
                CPhikim tmpPhikim2 = new CPhikim("Nito", "N", 2, 5, 14f);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpPhikim2);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = 6;
                Vephai.add(tmpTaothanh1);
                ArrayList<String> lstDieukien = new ArrayList();
                lstDieukien.add("Nhiệt độ");
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            // Given conditions, the list is created first, so a condition list that matches
            // neither case below yields an empty list rather than null.
            if(tmpDieukien != null){
                lstPhanung = new ArrayList();
                Vephai = new ArrayList();
                Vetrai = new ArrayList();
                if(tmpDieukien.size() == 1){
                    if(tmpDieukien.get(0).equals("Nhiệt độ")){
                        Amoniac Amo = new Amoniac(this);
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
                        tmpThamgia.iHeso.iGiatri = 4;
                        Vetrai.add(tmpThamgia);
                        CPhikim tmpPhikim1 = new CPhikim(Phikim);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpPhikim1);
                        tmpThamgia1.iHeso.iGiatri = 3;
                        Vetrai.add(tmpThamgia1);
                        CPhikim tmpPhikim2 = new CPhikim("Nito", "N", 2, 5, 14f);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpPhikim2);
                        tmpTaothanh.iHeso.iGiatri = 2;
                        Vephai.add(tmpTaothanh);
                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                        tmpTaothanh1.iHeso.iGiatri = 6;
                        Vephai.add(tmpTaothanh1);
                        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                        pung.Can_bang();
                        lstPhanung.add(pung);
                    }
                }
                // Two conditions in this exact order, "Nhiệt độ 850" then "Xúc tác Pt", switch the
                // product to a gaseous oxide built from nitrogen given valence 2. The coefficients
                // become 4, 5, 4 and 6.
                if(tmpDieukien.size() == 2){
                    if(tmpDieukien.get(0).equals("Nhiệt độ 850")){
                        if(tmpDieukien.get(1).equals("Xúc tác Pt")){
                            Amoniac Amo = new Amoniac(this);
                            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
                            tmpThamgia.iHeso.iGiatri = 4;
                            Vetrai.add(tmpThamgia);
                            CPhikim tmpPhikim1 = new CPhikim(Phikim);
                            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpPhikim1);
                            tmpThamgia1.iHeso.iGiatri = 5;
                            Vetrai.add(tmpThamgia1);
                            CPhikim tmpPhikim2 = new CPhikim("Nito", "N", 2, 5, 14f);
                            tmpPhikim2.Set_Hoatri(2);
                            COxitPhikim OPhikim = new COxitPhikim(tmpPhikim2);
                            OPhikim.Set_Trangthai(TRANGTHAI.Khi);
                            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
                            tmpTaothanh.iHeso.iGiatri = 4;
                            Vephai.add(tmpTaothanh);
                            CNuoc Nuoc = new CNuoc();
                            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                            tmpTaothanh1.iHeso.iGiatri = 6;
                            Vephai.add(tmpTaothanh1);
                            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                            pung.Can_bang();
                            lstPhanung.add(pung);
                        }
                    }
                }
            }
        }
        // The chlorine branch ignores the conditions. It always puts N₂ first on the right side,
        // then adds more products depending on the mole amounts. Both this instance's and the
        // nonmetal's fSomol must be set, or the comparison below throws.
        if(sTemp1.equals("Cl₂")){
            lstPhanung = new ArrayList();
            Vephai = new ArrayList();
            Vetrai = new ArrayList();
            Amoniac Amo = new Amoniac(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
            Vetrai.add(tmpThamgia);
            CPhikim tmpPhikim1 = new CPhikim(Phikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpPhikim1);
            Vetrai.add(tmpThamgia1);
            CPhikim tmpPhikim2 = new CPhikim("Nito", "N", 2, 5, 14f);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpPhikim2);
            Vephai.add(tmpTaothanh);
            CGocAxit GocAxit = null;
            // Looks up the "Cl" radical in the shared radical list and uses a copy of the first
            // match. If no match is found, GocAxit stays null and is passed on as null.
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++){
                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
            // Compares NH₃ moles divided by 8 with Cl₂ moles divided by 3. For example, 0.8 mol
            // NH₃ and 0.3 mol Cl₂ give 0.1 >= 0.1, so a single reaction forms the ammonium salt
            // directly and returns at once.
            if ((fSomol.fGiatri / 8 >= Phikim.fSomol.fGiatri / 3 )){ //Sinh ra muối 
                CMuoiAmoni MuoiAmoni = new CMuoiAmoni(GocAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmoni);
                Vephai.add(tmpTaothanh1); 
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                return lstPhanung;
            }
            else
                if ((fSomol.fGiatri / 8 < Phikim.fSomol.fGiatri / 3 )){ //sinh ra muối với Cl2 còn dư
                    CAxit Axit = new CAxit(GocAxit);
                    Axit.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    
                    Vephai = new ArrayList();
                    Vetrai = new ArrayList();
                    // The second reaction reuses the same Amo and Axit objects as the first, so
                    // the two reactions share those participants.
                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
                    Vetrai.add(tmpThamgia2);
                    CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia3);
                    CMuoiAmoni MuoiAmoni = new CMuoiAmoni(GocAxit);
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(MuoiAmoni);
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                    pung1.Can_bang();
                    lstPhanung.add(pung1);
                }
        }
        return lstPhanung;
    }

    ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit, ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Passes the basic oxide on to the metal-oxide overload, so both follow the same rule.
     */
    ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo, ArrayList<String> tmpDieukien) {
        return Tacdung((COxitKimloai)OxitBazo, tmpDieukien);
    }

    /**
     * Reacts only when the oxide's metal has iVitri greater than 4, otherwise it returns null. The
     * products are N₂, water and the metal itself, and the condition list is fixed to "Nhiệt độ".
     * The metal on the right is the object taken from the caller's oxide, not a copy.
     */
    ArrayList<CPhan_ung> Tacdung(COxitKimloai OKimloai, ArrayList<String> tmpDieukien) {
        
        ArrayList<CPhan_ung> lstPhanung = null;
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        CPhan_ung pung;
        CKimloai Kimloai = OKimloai.Get_Kimloai();
        if (Kimloai.iVitri > 4){
            lstPhanung = new ArrayList();
            Vephai = new ArrayList();
            Vetrai = new ArrayList();
            Amoniac Amo = new Amoniac(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo);
            Vetrai.add(tmpThamgia);
            COxitKimloai OxitKimloai = new COxitKimloai(OKimloai);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OxitKimloai);
            Vetrai.add(tmpThamgia1);
            CPhikim tmpPhikim1 = new CPhikim("Nito", "N", 2, 5, 14f);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpPhikim1);
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            Vephai.add(tmpTaothanh1);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Kimloai);
            Vephai.add(tmpTaothanh2);
            ArrayList<String> lstDieukien = new ArrayList();
            lstDieukien.add("Nhiệt độ");
            pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);
            pung.Can_bang();
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        Vetrai = new ArrayList();
        Vephai = new ArrayList();
        CPhan_ung pung;
        ArrayList<CPhan_ung> lstPhanung;
        lstPhanung = new ArrayList();
        // Unlike the other overloads, the water on the left is the caller's own object, while
        // ammonia is still a copy.
        Amoniac OPhikim = new Amoniac(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OPhikim);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
        tmpThamgia1.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia1);
        CAmoniHidroxit Amoni = new CAmoniHidroxit();
        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Amoni);
        tmpTaothanh.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh);
        pung = new CPhan_ung(Vetrai, Vephai, null);
        // All coefficients are fixed at 1, and Cbang is set directly instead of calling Can_bang.
        pung.Cbang = 1;
        lstPhanung.add(pung);
        return null;
    }

    ArrayList<CPhan_ung> Tacdung(Amoniac OxitAxit, ArrayList<String> tmpDieukien) {
        return null;
    }

}
