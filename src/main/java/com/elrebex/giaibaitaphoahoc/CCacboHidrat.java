/*
 * Models a carbohydrate of general form Cₙ(H₂O)ₘ and supplies two fixed equations: burning in
 * oxygen, and reaction with AgNO₃ under an NH₃ condition, whose organic product comes from
 * Tao_Muoi. Each Tacdung builds left CChatThamgia_PT and right CChatTaoThanh_PT lists with preset
 * coefficients and wraps them in one CPhan_ung. The oxygen overload answers an empty list when it
 * does not apply, while the salt overload answers null, so callers must handle both.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CCacboHidrat extends CHopchatHuucoCoNhomChuc{
    public CCacboHidrat() {
        Trangthai=TRANGTHAI.Ran;
        Set_Congthuc();
        Set_KhoiluongPT();
        sCongthucCautao="Cₙ(H₂O)ₘ";
        sTen="CacboHidrat";
    }

    /**
     * Copies amounts, name and both formula strings from the source; Set_Congthuc is not called,
     * so the copy keeps the source's formula text as is.
     */
    CCacboHidrat(CCacboHidrat Cacbo){
        fKhoiluong=Cacbo.fKhoiluong;
        fThetich=Cacbo.fThetich;
        fSomol=Cacbo.fSomol;
        sTen=Cacbo.sTen;
        sCongthucCautao=Cacbo.sCongthucCautao;
        sCongthuc=Cacbo.sCongthuc;


    }
    @Override
    String Get_Class() {
        return "CacboHidrat";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien){
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        // Created empty up front, so a partner other than O gives an empty list, not null.
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();


        if (Phikim.Get_Congthuc().equals("O")){
            CCacboHidrat Ruou=new CCacboHidrat(this);
            // For this equation the copy's structural text is replaced by its molecular formula;
            // the AgNO₃ path does the reverse.
            Ruou.sCongthucCautao=Ruou.sCongthuc;

            CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim=new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri=6;
            Vetrai.add(tmpThamgia1);

            CPhikim Cacbon=new CPhikim("Cacbon","C",2,4,12.0f);
            Cacbon.Set_Hoatri(4);

            COxitPhikim OxitCacbon=new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri=6;
            Vephai.add(tmpTaothanh);

            CNuoc Nuoc=new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1=new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri=6;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang=1;

            lstPhanung.add(pung);


        }

        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung (CMuoi Muoi, ArrayList<String> tmpDieukien){
        String sTemp=Muoi.Get_Congthuc();
        ArrayList<CPhan_ung> lstPhanung=null;



        // Builds carbohydrate + 2 AgNO₃ + 3 NH₃ + H₂O → organic salt + 2 CMuoiAmoni + 2 Ag.
        // Nitrogen check: 2 + 3 on the left equals 1 + 2×2 on the right.
        if (sTemp.equals("AgNO₃")){
            // Requires a non-empty condition list whose first entry is NH₃; a null or empty list,
            // another condition, or another salt leaves the result null.
            if (tmpDieukien!=null&&!tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃")){
                ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
                ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
                lstPhanung=new ArrayList<>();

                CCacboHidrat CacboHidrat=new CCacboHidrat(this);
                CacboHidrat.sCongthuc=CacboHidrat.sCongthucCautao;

                CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(CacboHidrat);
                tmpThamgia.iHeso.iGiatri=1;
                Vetrai.add(tmpThamgia);

                CMuoi Muoi1=new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(Muoi1);
                tmpThamgia1.iHeso.iGiatri=2;
                Vetrai.add(tmpThamgia1);

                Amoniac Amo=new Amoniac();
                CChatThamgia_PT tmpThamgia2=new CChatThamgia_PT(Amo);
                tmpThamgia2.iHeso.iGiatri=3;
                Vetrai.add(tmpThamgia2);

                CNuoc Nuoc=new CNuoc();
                CChatThamgia_PT tmpThamgia3=new CChatThamgia_PT(Nuoc);
                tmpThamgia3.iHeso.iGiatri=1;
                Vetrai.add(tmpThamgia3);


                CMuoiHuuco_Amoni Muoi2=Tao_Muoi();
                CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(Muoi2);
                tmpTaothanh.iHeso.iGiatri=1;
                Vephai.add(tmpTaothanh);

                CGocAxit gAxit=null;

                // Passes the shared list's NO₃ entry itself, not a copy, to CMuoiAmoni; if there
                // is no such entry, gAxit stays null.
                for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")){
                        gAxit=CData.ListGocAxit.GocAxit.get(i);
                        break;

                    }
                }


                CMuoiAmoni MuoiAmo=new CMuoiAmoni(gAxit);
                CChatTaoThanh_PT tmpTaothanh1=new CChatTaoThanh_PT(MuoiAmo);
                tmpTaothanh1.iHeso.iGiatri=2;
                Vephai.add(tmpTaothanh1);


                CKimloai Bac=new CKimloai("Bac","Ag",5,1,108.0f);
                CChatTaoThanh_PT tmpTaothanh2=new CChatTaoThanh_PT(Bac);
                tmpTaothanh2.iHeso.iGiatri=2;
                Vephai.add(tmpTaothanh2);


                CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang=1;

                lstPhanung.add(pung);


            }

        }

        return lstPhanung;
    }


    /**
     * Builds the salt's acid radical from an ordered list of element parts, then sets its formula
     * text and molar mass by hand.
     */
    CMuoiHuuco_Amoni Tao_Muoi(){
        ArrayList<CThanhphanHopchat> tmpList=new ArrayList<>();

        CNguyento tmpNguyento=new CNguyento("Cacbon","C",2,4,12.0f);
        CThanhphanHopchat tmpThanhphan=new CThanhphanHopchat(tmpNguyento,1);
        tmpList.add(tmpThanhphan);

        CNguyento tmpNguyento1=new CNguyento("Hidro","H",1,1,1.0f);
        CThanhphanHopchat tmpThanhphan1=new CThanhphanHopchat(tmpNguyento1,2);
        tmpList.add(tmpThanhphan1);

        CNguyento tmpNguyento2=new CNguyento("Oxi","O",2,6,16.0f);
        CThanhphanHopchat tmpThanhphan2=new CThanhphanHopchat(tmpNguyento2,1);
        tmpList.add(tmpThanhphan2);

        CNguyento tmpNguyento3=new CNguyento("Hidro","H",1,1,1.0f);
        CThanhphanHopchat tmpThanhphan3=new CThanhphanHopchat(tmpNguyento3,1);
        tmpList.add(tmpThanhphan3);

        CNguyento tmpNguyento4=new CNguyento("Cacbon","C",2,4,12.0f);
        CThanhphanHopchat tmpThanhphan4=new CThanhphanHopchat(tmpNguyento4,1);
        tmpList.add(tmpThanhphan4);

        CNguyento tmpNguyento5=new CNguyento("Hidro","H",1,1,1.0f);
        CThanhphanHopchat tmpThanhphan5=new CThanhphanHopchat(tmpNguyento5,1);
        tmpList.add(tmpThanhphan5);

        CNguyento tmpNguyento6=new CNguyento("Oxi","O",2,6,16.0f);
        CThanhphanHopchat tmpThanhphan6=new CThanhphanHopchat(tmpNguyento6,1);
        tmpList.add(tmpThanhphan6);

        CNguyento tmpNguyento7=new CNguyento("Hidro","H",1,1,1.0f);
        CThanhphanHopchat tmpThanhphan7=new CThanhphanHopchat(tmpNguyento7,1);
        tmpList.add(tmpThanhphan7);

        CNguyento tmpNguyento8=new CNguyento("Cacbon","C",2,4,12.0f);
        CThanhphanHopchat tmpThanhphan8=new CThanhphanHopchat(tmpNguyento8,1);
        tmpList.add(tmpThanhphan8);

        CNguyento tmpNguyento9=new CNguyento("Oxi","O",2,6,16.0f);
        CThanhphanHopchat tmpThanhphan9=new CThanhphanHopchat(tmpNguyento9,1);
        tmpList.add(tmpThanhphan9);

        CNguyento tmpNguyento10=new CNguyento("Oxi","O",2,6,16.0f);
        CThanhphanHopchat tmpThanhphan10=new CThanhphanHopchat(tmpNguyento10,1);
        tmpList.add(tmpThanhphan10);

        CGocAxit tmpGocAxit=new CGocAxit(tmpList);
        tmpGocAxit.sCongthuc="CH₂OH[CHOH]₄COO";
        // The mass is set directly rather than summed from the parts; 195 fits the formula text:
        // 6×12 + 11×1 + 7×16 = 72 + 11 + 112.
        tmpGocAxit.fKhoiluongPT=new FloatGiatri(195.0f);

        CMuoiHuuco_Amoni Muoi=new CMuoiHuuco_Amoni(tmpGocAxit);
        return  Muoi;
    }

}
