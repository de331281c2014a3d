/*
 * Builds fixed reaction equations for benzene. Each Tacdung overload checks the partner's formula
 * (for acids, also its concentration and the first condition). It then fills a left list of
 * CChatThamgia_PT reactants and a right list of CChatTaoThanh_PT products with preset coefficients
 * and wraps them in one CPhan_ung. Each reactant is a new copy, and inputs that match nothing
 * yield null rather than an empty list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CBenzen extends CAren {
    /**
     * The 6 carbon and 6 hydrogen counts are assigned before Set_Congthuc and Set_KhoiluongPT are
     * called, so both already hold 6 when those run.
     */
    CBenzen() {
        hsCacbon = new IntGiatri(6);// so cacbon
        hsHidro = new IntGiatri(6);// so hidro

        Trangthai=TRANGTHAI.Long;
        Set_Congthuc();
        Set_KhoiluongPT();

        sTen = "benzen";
    }

    /**
     * Used when benzene enters an equation: counts, state and formula are rebuilt as in the
     * default constructor, and only mass, moles, volume, density and name come from the source.
     */
    CBenzen(CBenzen Benzen){
        hsCacbon = new IntGiatri(6);// so cacbon
        hsHidro = new IntGiatri(6);// so hidro
        fKhoiluong = Benzen.fKhoiluong;
        fSomol = Benzen.fSomol;
        fThetich = Benzen.fThetich;
        fKhoiluongRieng = Benzen.fKhoiluongRieng;
        Trangthai = TRANGTHAI.Long;
        Set_Congthuc();
        Set_KhoiluongPT();

        sTen = Benzen.sTen;
    }

    @Override
    String Get_Class() {
        return "BENZEN";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = null;

        String sTemp = Phikim.Get_Congthuc();

        // Combustion: C₆H₆ + 15/2 O₂ → 6 CO₂ + 3 H₂O. Balance: C 6 = 6; H 6 = 3×2; O 7.5×2 = 15 =
        // 6×2 + 3.
        if (sTemp.equals("O")) {

            CBenzen Benzen = new CBenzen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Benzen);
            tmpThamgia.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            // Set_SoNguyentu(2) on the copy gives the two-atom molecule that the coefficients
            // assume.
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            // The fractional coefficient is kept as text 15/2 plus its value 7.5 in fGiatri, not
            // in iGiatri as the other coefficients are.
            tmpThamgia1.iHeso.sCongthuc="15/2";
            tmpThamgia1.iHeso.fGiatri=7.5f;
            Vetrai.add(tmpThamgia1);


            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0f);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri=6;
            Vephai.add(tmpTaothanh);

            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            tmpTaothanh1.iHeso.iGiatri=3;
            Vephai.add(tmpTaothanh1);


            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

            lstPhanung = new ArrayList<>();
            lstPhanung.add(pung);


        }

        // Substitution with Br₂: benzene + Br₂ → brom benzen + HBr, every coefficient 1; the
        // product is built from the arguments 6, 5, 1.
        if (sTemp.equals("Br")) {

            CBenzen Benzen = new CBenzen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Benzen);
            tmpThamgia.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia1);


            CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom(6, 5,1);
            HidroCacbonClorua.sTen="brom benzen";
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
            tmpTaothanh.iHeso.iGiatri=1;
            Vephai.add(tmpTaothanh);

            CGocAxit GocAxit=null;
            // Takes a CGocAxit copy of the first Br entry in the shared CData list; if none
            // matches, GocAxit stays null when handed to CAxit.
            for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br")){
                    GocAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;

                }
            }

            CAxit Axit = new CAxit(GocAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
            tmpTaothanh1.iHeso.iGiatri=1;
            Vephai.add(tmpTaothanh1);




            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang=1;

            lstPhanung = new ArrayList<>();
            lstPhanung.add(pung);



        }

        // Same shape as the Br branch, with Cl₂ producing the chlorinated product and the Cl acid,
        // all coefficients 1.
        if (sTemp.equals("Cl")) {

            CBenzen Benzen = new CBenzen(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Benzen);
            tmpThamgia.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri=1;
            Vetrai.add(tmpThamgia1);


            CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua(6, 5,1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
            tmpTaothanh.iHeso.iGiatri=1;
            Vephai.add(tmpTaothanh);

            CGocAxit GocAxit=null;
            for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++){
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")){
                    GocAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;

                }
            }

            CAxit Axit = new CAxit(GocAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
            tmpTaothanh1.iHeso.iGiatri=1;
            Vephai.add(tmpTaothanh1);




            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang=1;

            lstPhanung = new ArrayList<>();
            lstPhanung.add(pung);
            return  lstPhanung;


        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = null;

        if (Axit.Get_Congthuc().equals("HNO₃")&&Axit.Get_Nongdo().equals(NONGDO.Damdac)){
            if (tmpDieukien!=null){
                if (tmpDieukien.get(0).equals("H₂SO₄")){
                    ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<>();
                    ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<>();

                    CBenzen Benzen=new CBenzen(this);
                    CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(Benzen);
                    tmpThamgia.iHeso.iGiatri=1;
                    Vetrai.add(tmpThamgia);

                    CAxit tmpAxit=new CAxit(Axit);
                    CChatThamgia_PT tmpThamgia1=new CChatThamgia_PT(tmpAxit);
                    tmpThamgia1.iHeso.iGiatri=1;
                    Vetrai.add(tmpThamgia1);


                    CNitroAren NitroAren=new CNitroAren(6);
                    CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(NitroAren);
                    tmpTaothanh.iHeso.iGiatri=1;
                    Vephai.add(tmpTaothanh);

                    CNuoc nuoc=new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1=new CChatTaoThanh_PT(nuoc);
                    tmpTaothanh1.iHeso.iGiatri=1;
                    Vephai.add(tmpTaothanh1);

                    CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,tmpDieukien);

                    pung.Cbang=1;
                    lstPhanung=new ArrayList<>();
                    lstPhanung.add(pung);
                }
            }
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> list;
        if (Hopchat.sCongthuc.equals("HNO₃")){
            CAxit Axit=new CAxit((CAxit)Hopchat);
            list=Tacdung(Axit,tmpDieukien);
            return list;
        }

        return null;
    }
}
