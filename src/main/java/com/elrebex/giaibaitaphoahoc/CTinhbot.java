/*
 * Models starch, (C₆H₁₀O₅)ₙ, as a solid and builds its reaction equations with a base, an acid, a
 * nonmetal, water or a condition. Each Tacdung works on a new copy of this object and places
 * reactants in a left list and products in a right list. Coefficients are set either as an integer
 * in iHeso.iGiatri or as text in n in iHeso.sCongthuc. The result is one CPhan_ung in a list, and
 * the list is empty when nothing matches. The CHopchat overload routes bases and acids by their
 * class string to the typed overloads.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTinhbot extends CHopchatHuucoCoNhomChuc {
    CTinhbot() {
        super(6, 10, 5, -1);
        Trangthai = TRANGTHAI.Ran;
        sCongthuc = "(C₆H₁₀O₅)ₙ";
        sCongthucCautao = sCongthuc;
        sTen = "Tinh bột";
        PTTapchat = 0;
    }

    /**
     * Copies mass, volume, moles, state, name, both formulas and PTTapchat from the source, so
     * reactions show the same amounts and any formula text the caller has set.
     */
    CTinhbot(CTinhbot Gluco) {
        super(6, 10, 5, -1);
        fKhoiluong = Gluco.fKhoiluong;
        fThetich = Gluco.fThetich;
        fSomol = Gluco.fSomol;
        Trangthai = Gluco.Trangthai;
        sTen = Gluco.sTen;
        sCongthucCautao = Gluco.sCongthucCautao;
        sCongthuc = Gluco.sCongthuc;
        PTTapchat = Gluco.PTTapchat;


    }

    @Override
    String Get_Class() {
        return "Tinh bột";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        CKimloai Kimloai = Bazo.Get_Kimloai();

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

        //Tinh bột tác dụng với đồng (II) hidroxit
        if (Bazo.sCongthuc.equals("Cu(OH)₂") && tmpDieukien == null) {
            CTinhbot Tinhbot = new CTinhbot(this);
            // The copy shows its structural formula text. After the copy constructor the two
            // fields match unless the caller changed them.
            Tinhbot.sCongthuc = Tinhbot.sCongthucCautao;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Tinhbot);
            // Equation: 2 starch + 1 Cu(OH)₂ → 1 organic salt + 2 H₂O.
            tmpThamgia.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia);
            CBazo tmpBazo = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            // The organic part is assembled from 6 C, 11 H and 6 O. Its mass is set by hand to 179
            // = 6·12 + 11·1 + 6·16, and CMuoiHuuco then joins it with the metal taken from the
            // base.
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

            Hidro.sCongthuc = "C₆H₁₁O₆";
            Hidro.fKhoiluongPT = new FloatGiatri(179);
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

        return lstPhanung;
    }

    /*Tác dụng với axit*/
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

        //Nếu axit nitric
        if (Axit.Get_Congthuc().equals("HNO₃")) {
            CTinhbot Tinhbot = new CTinhbot(this);
            Tinhbot.sCongthuc = Tinhbot.sCongthucCautao;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Tinhbot);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            // The acid is copied so that the equation holds its own instance, not the caller's.
            CAxit tmpAxit = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpAxit);
            tmpThamgia1.iHeso.sCongthuc = "3n";
            Vetrai.add(tmpThamgia1);

            CXenlulozoTrinitrat Trinitrat = new CXenlulozoTrinitrat();
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Trinitrat);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.sCongthuc = "3n";
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);

        }

        return lstPhanung;
    }

    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();


        //Tinh bột tác dụng với O₂
        if (Phikim.Get_Congthuc().equals("O")) {
            CTinhbot Ruou = new CTinhbot(this);
            // Here the structural text is overwritten with the plain formula, the reverse of the
            // assignment in the base and acid branches.
            Ruou.sCongthucCautao = Ruou.sCongthuc;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.sCongthuc = "6n";
            Vetrai.add(tmpThamgia1);

            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.sCongthuc = "6n";
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.sCongthuc = "5n";
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    /**
     * Cho HC thủy phân trong H₂O
     */
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();


        CTinhbot Ruou = new CTinhbot(this);
        Ruou.sCongthucCautao = Ruou.sCongthuc;
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);

        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
        tmpThamgia1.iHeso.sCongthuc = "n";
        Vetrai.add(tmpThamgia1);

        CGlucozo Gluco = new CGlucozo();
        // The glucose product shows its plain formula as its structural one too.
        Gluco.sCongthucCautao = Gluco.sCongthuc;
        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Gluco);
        tmpTaothanh.iHeso.sCongthuc = "n";
        Vephai.add(tmpTaothanh);

        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
        pung.Cbang = 1;
        lstPhanung.add(pung);


        return lstPhanung;
    }


    /**
     * Tác dụng với hợp chất (bazơ hoặc axit)
     */
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();

        if (sClass.equals("BAZO")) {
            CBazo Bazo = (CBazo) Hopchat;
            lstPhanung = Tacdung(Bazo, tmpDieukien);
        }

        if (sClass.equals("AXIT")) {
            CAxit Axit = (CAxit) Hopchat;
            lstPhanung = Tacdung(Axit, tmpDieukien);
        }
        return lstPhanung;
    }

    /**
     * Tác dụng với điều kiện
     */
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();


        //Lên men
        if (Dieukien.equals(DIEUKIEN.Lenmen)) {
            CTinhbot Tinhbot = new CTinhbot(this);
            // Swaps the plain and structural formula text on the copy, so the equation shows
            // whatever was held as structural text.
            String stemp = Tinhbot.sCongthucCautao;
            Tinhbot.sCongthucCautao = Tinhbot.sCongthuc;
            Tinhbot.sCongthuc = stemp;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Tinhbot);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
            tmpThamgia1.iHeso.sCongthuc = "n";
            Vetrai.add(tmpThamgia1);
            CEtylic Etylic = new CEtylic(2, 1, 1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylic);
            // (C₆H₁₀O₅)ₙ + n H₂O → 2n ethanol + 2n CO₂.
            tmpTaothanh.iHeso.sCongthuc = "2n";
            Vephai.add(tmpTaothanh);
            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh1.iHeso.sCongthuc = "2n";
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }


}
