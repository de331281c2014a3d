/*
 * Models an amine in the same series as aniline: a hydrocarbon part plus an amino group of one
 * nitrogen and two hydrogens. Each Tacdung overload matches a reagent's formula string and, on a
 * match, builds one balanced reaction from copies of this compound and of the reagent, with fixed
 * coefficients on each side. Bromine gives a tribromo product plus HBr, oxygen gives combustion
 * products, and HCl or H₂SO₄ give a salt whose root carries this compound's carbon and hydrogen
 * counts. The CHopchat overload passes acids on to the CAxit overload. Each one returns null when
 * nothing matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDongdangAnilin extends CAnilin
{
    /**
     * Mass is left as a fresh FloatGiatri; the formula string is a fixed literal, not derived from
     * the hydrocarbon or group.
     */
    public CDongdangAnilin()
    {
        HidroCacbon = new CHidroCacbon(6,5);

        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer;
        pointer = new CPhikim("Nito","N",2,5,14.0f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Hidro","H",1,1,1.0f);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer,2);
        head.add(temp1);
        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen = "Nhóm chức amin";

        sTen = "Amin";
        sCongthuc = "C₆H₅RNH₂";
        sCongthucCautao = sCongthuc;
        fKhoiluongPT = new FloatGiatri();
        Trangthai = TRANGTHAI.Ran;
        SoNhomchuc = 1;
    }

    @Override
    String Get_Class()
    {
        return "Amin đồng đẳng với anilin";
    }

    /**
     * Builds a new hydrocarbon and a new group compound, but fKhoiluongPT and the other measure
     * fields are assigned by reference, so the copy and the source share those objects.
     */
    CDongdangAnilin(CDongdangAnilin Phenol)
    {
        HidroCacbon = new CHidroCacbon(6, 5);
        Nhomchuc = new CHopchat(Phenol.Nhomchuc);

        sTen = Phenol.sTen;
        sCongthuc = Phenol.sCongthuc;
        sCongthucCautao = Phenol.sCongthucCautao;
        fKhoiluong = Phenol.fKhoiluong;
        fKhoiluongPT = Phenol.fKhoiluongPT;
        fThetich = Phenol.fThetich;

        fSomol = Phenol.fSomol;
    }

    /**
     * The formula must match exactly, subscript digits included; a reagent with any other formula
     * gets null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = null;

        String sTemp = Phikim.Get_CongthucPT();

        if (sTemp.equals("Br₂"))
        {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();

            // Both reactants are taken from new objects, so the reaction holds its own entries
            // rather than this instance or the caller's reagent.
            CDongdangAnilin Ruou = new CDongdangAnilin(this);

            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);

            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 3;
            Vetrai.add(tmpThamgia1);

            CTriBromAnilin TriBromAnilin = new CTriBromAnilin();
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(TriBromAnilin);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            // Takes the first acid root whose formula is exactly "Br" from the shared CData list;
            // the HBr product is built from it.
            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
            {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br"))
                {
                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                    break;
                }
            }
            CAxit Axit = new CAxit(gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
            tmpTaothanh1.iHeso.iGiatri = 3;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);

        }

        if (sTemp.equals("O₂"))
        {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
            lstPhanung = new ArrayList<CPhan_ung>();

            CDongdangAnilin Ruou = new CDongdangAnilin(this);

            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);

            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            // Fractional coefficients go in fGiatri. Check for C₆H₇N: 7.75 O₂ gives 15.5 O,
            // matching 6×2 in the carbon oxide plus 3.5 in water; H gives 7 = 3.5×2 and N gives 1
            // = 0.5×2.
            tmpThamgia1.iHeso.fGiatri = 7.75f;
            Vetrai.add(tmpThamgia1);

            CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12.0f);
            // Carbon is given valence 4 before the oxide is built, so the oxide formula follows
            // from that valence.
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri = 6;
            Vephai.add(tmpTaothanh);

            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.fGiatri = 3.5f;
            Vephai.add(tmpTaothanh1);

            CPhikim Nito = new CPhikim("Nito","N",2,5,14.0f);

            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nito);
            tmpTaothanh2.iHeso.fGiatri = 0.5f;
            Vephai.add(tmpTaothanh2);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);

        }

        return lstPhanung;
    }

    /**
     * Only HCl and H₂SO₄ are recognised, matched on Get_Congthuc with exact subscripts; other
     * acids give null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = null;
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        String sTemp = Axit.Get_Congthuc();


        if (sTemp.equals("HCl")) //Axit
        {
            Vetrai = new ArrayList<CChatThamgia_PT>();
            Vephai = new ArrayList<CChatTaoThanh_PT>();
            CDongdangAnilin Anilin = new CDongdangAnilin(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anilin);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CAxit tmpAxit = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpAxit);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
            CNguyento pointer;
            pointer = new CNguyento("Cacbon","C",2,4,12.0f);
            // The salt's root takes its carbon and hydrogen counts from this compound's
            // HidroCacbon, so a changed hydrocarbon changes the salt.
            CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri);
            head.add(temp);
            pointer = new CNguyento("Hidro","H",1,1,1.0f);
            CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer,HidroCacbon.hsHidro.iGiatri);
            head.add(temp1);
            CGocAxit gAxit = new CGocAxit(head);
            CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung = new ArrayList<CPhan_ung>();
            lstPhanung.add(pung);
        }

        if (sTemp.equals("H₂SO₄")) //Axit
        {
            Vetrai = new ArrayList<CChatThamgia_PT>();
            Vephai = new ArrayList<CChatTaoThanh_PT>();
            CDongdangAnilin Anilin = new CDongdangAnilin(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Anilin);
            // Two amine units per H₂SO₄, against one per HCl above, because the sulfate salt is
            // built with the root paired with "SO₄".
            tmpThamgia.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia);
            CAxit tmpAxit = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpAxit);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
            CNguyento pointer;
            pointer = new CNguyento("Cacbon","C",2,4,12.0f);
            CThanhphanHopchat temp = new CThanhphanHopchat(pointer,HidroCacbon.hsCacbon.iGiatri);
            head.add(temp);
            pointer = new CNguyento("Hidro","H",1,1,1.0f);
            CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer,HidroCacbon.hsHidro.iGiatri);
            head.add(temp1);

            CGocAxit gAxit = new CGocAxit(head);
            CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(gAxit,"SO₄");

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung = new ArrayList<CPhan_ung>();
            lstPhanung.add(pung);


        }

        return lstPhanung;
    }

    /**
     * Only a compound whose Get_Class is exactly "AXIT" is cast to CAxit and sent on; any other
     * class returns null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien)
    {
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = null;

        if (sClass.equals("AXIT")) //Axit
        {
            CAxit Axit = (CAxit)Hopchat;
            lstPhanung = Tacdung(Axit,tmpDieukien);
        }

        return lstPhanung;
    }


}
