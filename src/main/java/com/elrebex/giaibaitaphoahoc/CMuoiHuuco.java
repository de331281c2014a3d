/*
 * Represents an organic salt made of a hydrocarbon root, an optional functional group and a metal,
 * and derives its displayed formula and molar mass from those parts. The group constructor
 * assembles the group from atoms and picks the layout by metal valence and group count. The
 * root-and-metal constructor skips the group, and the string constructor writes only a formula
 * with "R" as the root. A missing root becomes a CHidroCacbon made from "R", and a numeric mass is
 * computed only when the root's mass is positive. The only reaction handled is sodium acetate with
 * sulfuric acid.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMuoiHuuco extends CHopchat {
    CHidroCacbon GocAxit = null;
    CKimloai Kimloai = null;
    /**
     * Functional group built as a CHopchat from an atom list; null after the root-and-metal
     * constructor.
     */
    CHopchat Nhomchuc=null;
    /**
     * Number of functional groups; the group constructor uses it to choose the formula layout.
     */
    int Sonhomchuc=0;
    public CMuoiHuuco()
    {

    }
    /**
     * Formula only: "R" followed by the metal text, e.g. "Na" gives "RNa"; no mass is set.
     */
    public CMuoiHuuco(String sKimloai)
    {
        sCongthuc = "R"+sKimloai;
    }
    /**
     * Builds the group's atom list from sTennhom and the metal's valence: valence 1 accepts "OH"
     * (one O) or "COOH" (C, O, O), and valence 2 accepts only "COOH". Any other combination leaves
     * the list empty, so Nhomchuc becomes a CHopchat with no atoms.
     */
    CMuoiHuuco(CHidroCacbon gAxit, CKimloai tmpKimloai, int numNhom, String sTennhom)
    {
        if(gAxit!=null)
            GocAxit = new CHidroCacbon(gAxit);
        else
            GocAxit = new CHidroCacbon("R");
        Kimloai = new CKimloai(tmpKimloai);
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();

        if(tmpKimloai.Get_Hoatri().iGiatri==1)
        {
            if(sTennhom.equals("OH"))
            {
                CNguyento pointer = new CNguyento("Oxi","O",2,6,16.0f);
                CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
                head.add(temp);
            }
            if(sTennhom.equals("COOH"))
            {
                CNguyento pointer = new CNguyento("Cacbon","C",2,4,12.0f);
                CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
                head.add(temp);
                CNguyento pointer1 = new CNguyento("Oxi","O",2,6,16.0f);
                CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,1);
                head.add(temp1);
                CNguyento pointer2 = new CNguyento("Oxi","O",2,6,16.0f);
                CThanhphanHopchat temp2 = new CThanhphanHopchat(pointer2,1);
                head.add(temp2);
            }
        }
        if(tmpKimloai.Get_Hoatri().iGiatri==2)
        {
            if(sTennhom.equals("COOH"))
            {
                CNguyento pointer = new CNguyento("Cacbon","C",2,4,12.0f);
                CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
                head.add(temp);
                CNguyento pointer1 = new CNguyento("Oxi","O",2,6,16.0f);
                CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,1);
                head.add(temp1);
                CNguyento pointer2 = new CNguyento("Oxi","O",2,6,16.0f);
                CThanhphanHopchat temp2 = new CThanhphanHopchat(pointer2,1);
                head.add(temp2);
            }
        }
        Nhomchuc = new CHopchat(head);
        Sonhomchuc = numNhom;
        // Layouts: one group at valence 1 is root+group+metal, one group at valence 2 wraps
        // root+group in parentheses with ₂ before the metal, and two groups at valence 1 repeat
        // group+metal twice. Any other count or valence leaves sCongthuc and fKhoiluongPT unset.
        if(Sonhomchuc==1)
        {
            if(tmpKimloai.Get_Hoatri().iGiatri==1)
            {
                sCongthuc = GocAxit.Get_Congthuc()+Nhomchuc.Get_Congthuc()+Kimloai.Get_Congthuc();
                // Example with a root of 15, a group of 44 and a metal of 23: 15+44+23 = 82. If
                // the root mass is not positive, the mass becomes text instead: the root's
                // sCongthuc, then "+", then the numeric rest, e.g. 44+23 gives "+67.0" after the
                // root text.
                if(GocAxit.fKhoiluongPT.fGiatri>0)
                    fKhoiluongPT = new FloatGiatri(GocAxit.fKhoiluongPT.fGiatri+Nhomchuc.fKhoiluongPT.fGiatri+Kimloai.Get_KhoiluongPT().fGiatri);
                else
                    fKhoiluongPT = new FloatGiatri(GocAxit.fKhoiluongPT.sCongthuc+"+"+String.valueOf(Nhomchuc.fKhoiluongPT.fGiatri+Kimloai.Get_KhoiluongPT().fGiatri));
            }
            if(tmpKimloai.Get_Hoatri().iGiatri==2)
            {
                sCongthuc = "("+GocAxit.Get_Congthuc()+Nhomchuc.Get_Congthuc()+")₂"+Kimloai.Get_Congthuc();
                // Two root+group units per metal: with a root of 15, a group of 44 and a metal of
                // 40, (15+44)×2+40 = 158. Unlike the valence 1 case, a non-positive root mass
                // leaves the mass unset.
                if(GocAxit.fKhoiluongPT.fGiatri>0)
                    fKhoiluongPT = new FloatGiatri((GocAxit.fKhoiluongPT.fGiatri+Nhomchuc.fKhoiluongPT.fGiatri)*2+Kimloai.Get_KhoiluongPT().fGiatri);
            }
        }
        if(Sonhomchuc==2)
        {
            if(tmpKimloai.Get_Hoatri().iGiatri==1)
            {
                sCongthuc = GocAxit.Get_Congthuc()+"("+Nhomchuc.Get_Congthuc()+Kimloai.Get_Congthuc()+")₂";
                // One root carries two group+metal units: a root of 14, a group of 44 and a metal
                // of 23 give 14+(44+23)×2 = 148.
                if(GocAxit.fKhoiluongPT.fGiatri>0)
                    fKhoiluongPT = new FloatGiatri(GocAxit.fKhoiluongPT.fGiatri+(Nhomchuc.fKhoiluongPT.fGiatri+Kimloai.Get_KhoiluongPT().fGiatri)*2);
            }
        }
        // fKhoiluong is reset to a fresh FloatKhoiluong whichever branch ran.
        fKhoiluong = new FloatKhoiluong();
    }
    /**
     * Same scheme without a functional group: Sonhomchuc is fixed at 1, and the formula is
     * root+metal for valence 1 or (root)₂+metal for valence 2. Example: a root of 59 and a metal
     * of 40 give 59×2+40 = 158.
     */
    CMuoiHuuco(CHidroCacbon gAxit, CKimloai tmpKimloai)
    {
        if(gAxit!=null)
            GocAxit = new CHidroCacbon(gAxit);
        else
            GocAxit = new CHidroCacbon("R");
        Kimloai = new CKimloai(tmpKimloai);
        Nhomchuc = null;
        Sonhomchuc = 1;
        if(tmpKimloai.Get_Hoatri().iGiatri==1)
        {
                sCongthuc = GocAxit.Get_Congthuc()+Kimloai.Get_Congthuc();
                if(GocAxit.fKhoiluongPT.fGiatri>0)
                    fKhoiluongPT = new FloatGiatri(GocAxit.fKhoiluongPT.fGiatri+Kimloai.Get_KhoiluongPT().fGiatri);
        }
        if(tmpKimloai.Get_Hoatri().iGiatri==2)
        {
                sCongthuc = "("+GocAxit.Get_Congthuc()+")₂"+Kimloai.Get_Congthuc();
                if(GocAxit.fKhoiluongPT.fGiatri>0)
                    fKhoiluongPT = new FloatGiatri(GocAxit.fKhoiluongPT.fGiatri*2+Kimloai.Get_KhoiluongPT().fGiatri);
        }
        fKhoiluong = new FloatKhoiluong();
    }
    /**
     * Formula only, with "R" as the root text and no mass: valence 1 with "COOH" gives "RCOO" plus
     * the metal formula, and valence 2 wraps the same text as (RCOO)₂. GocAxit stays null and
     * fKhoiluong is not set.
     */
    CMuoiHuuco(String sNhomchuc, CKimloai tmpKimloai)
    {
        GocAxit = null;
        Kimloai = new CKimloai(tmpKimloai);
        if(Kimloai.Get_Hoatri().iGiatri==1)
        {
            if(sNhomchuc.equals("OH"))
            sCongthuc = "RO"+Kimloai.Get_Congthuc();

            if(sNhomchuc.equals("COOH"))
                sCongthuc = "RCOO"+Kimloai.Get_Congthuc();
        }
        if(Kimloai.Get_Hoatri().iGiatri==2)
        {
            if(sNhomchuc.equals("OH"))
                sCongthuc = "(RO)₂"+Kimloai.Get_Congthuc();

            if(sNhomchuc.equals("COOH"))
                sCongthuc = "(RCOO)₂"+Kimloai.Get_Congthuc();
        }
    }
    /**
     * Root and metal are rebuilt through their constructors, while fKhoiluongPT and fKhoiluong are
     * assigned by reference, so the copy and the source share those value objects.
     */
    public CMuoiHuuco(CMuoiHuuco Muoi)
    {
        GocAxit = new CHidroCacbon(Muoi.GocAxit);
        Kimloai = new CKimloai(Muoi.Kimloai);
        sCongthuc = Muoi.sCongthuc;
        fKhoiluongPT = Muoi.fKhoiluongPT;
        fKhoiluong = Muoi.fKhoiluong;
    }
    /**
     * Overridden with an empty body, so a call does nothing; the constructors compute fKhoiluongPT
     * directly.
     */
    @Override
    void Set_KhoiluongPT()
    {
    }
    @Override
    String Get_Class()
    {
        return "Muối hữu cơ";
    }
    /**
     * Only a salt with formula "CH₃COONa" and an acid with formula "H₂SO₄" give a reaction: one of
     * each yields acetic acid and sodium hydrogen sulfate. No match returns an empty list, not
     * null. This salt and the given acid are placed in the equation directly, not copied.
     */
    ArrayList<CPhan_ung> Tacdung( CAxit Axit, ArrayList<String> tmpDieukien)
    {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        if(sCongthuc.equals("CH₃COONa")&&Axit.sCongthuc.equals("H₂SO₄"))
        {
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(this);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            CAxitAxetic AxitAxetic = new CAxitAxetic(1,1,1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(AxitAxetic);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CKimloai Kimloai = new CKimloai("Natri","Na",3,1,23.0f);
            CGocAxit gAxit=null;
            // The "HSO₄" root is copied from the shared list; if no entry matches, gAxit stays
            // null and is passed to CMuoi as is.
            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
            {
                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("HSO₄"))
                {
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
            CMuoi Muoi = new CMuoi(Kimloai,gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung Phanung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            Phanung.Cbang = 1;
            lstPhanung.add(Phanung);
            return lstPhanung;
        }
        return lstPhanung;
    }
}
