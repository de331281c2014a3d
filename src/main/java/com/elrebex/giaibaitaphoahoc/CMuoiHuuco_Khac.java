/*
 * Builds organic salts from an acid root joined to a fixed suffix, adding a fixed mass for that
 * suffix, and produces one exchange reaction with AgNO₃. Masses are computed only when the root's
 * mass is positive.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMuoiHuuco_Khac extends CHopchat{
    CGocAxit GocAxit;
    CMuoiHuuco_Khac()
    {

    }
    /**
     * Suffix "NH₃Cl" adds 52.5 to the root mass, e.g. a root of 15 gives 67.5.
     */
    CMuoiHuuco_Khac(CGocAxit gAxit)
    {
        GocAxit = new CGocAxit(gAxit);
        sCongthuc = GocAxit.Get_Congthuc()+"NH₃Cl";
        if(GocAxit.Get_KhoiluongPT().fGiatri>0)
            fKhoiluongPT = new FloatGiatri(GocAxit.Get_KhoiluongPT().fGiatri+52.5f);
    }
    /**
     * Only "NH₂NO₃" (adds 78) and "SO₄" (two roots in parentheses, 2×root+96, e.g. 2×15+96 = 126)
     * are recognised. Any other sMuoi leaves GocAxit and the formula unset.
     */
    CMuoiHuuco_Khac(CGocAxit gAxit, String sMuoi)
    {
        if(sMuoi.equals("NH₂NO₃"))
        {
            GocAxit = new CGocAxit(gAxit);
            sCongthuc = GocAxit.Get_Congthuc()+sMuoi;
            if(GocAxit.Get_KhoiluongPT().fGiatri>0)
                fKhoiluongPT = new FloatGiatri(GocAxit.Get_KhoiluongPT().fGiatri+78.0f);
        }
        if(sMuoi.equals("SO₄"))
        {
            GocAxit = new CGocAxit(gAxit);
            sCongthuc = "("+GocAxit.Get_Congthuc()+")₂"+sMuoi;
            if(GocAxit.Get_KhoiluongPT().fGiatri>0)
                fKhoiluongPT = new FloatGiatri(GocAxit.Get_KhoiluongPT().fGiatri*2+96.0f);
        }
    }
    public CMuoiHuuco_Khac(CMuoiHuuco_Khac Muoi)
    {
        GocAxit = new CGocAxit(Muoi.GocAxit);
        sCongthuc = Muoi.sCongthuc;
        fKhoiluongPT = Muoi.fKhoiluongPT;
        fKhoiluong = Muoi.fKhoiluong;
    }
    @Override
    String Get_Class()
    {
        return "Muối hữu cơ khác";
    }
    /**
     * Only a salt whose formula is "AgNO₃" reacts: this salt and it, one each, give this root with
     * the "NH₂NO₃" suffix plus a chloride of that salt's metal. Any other salt returns null.
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Axit, ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = null;
        if(Axit.Get_Congthuc().equals("AgNO₃"))
        {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

            CMuoiHuuco_Khac MuoiKhac = new CMuoiHuuco_Khac(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(MuoiKhac);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CMuoi tmpMuoi = new CMuoi(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            // The "Cl" root is taken from the shared list as the same object, without copying; if
            // none matches, gAxit stays null.
            CGocAxit gAxit=null;
            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
            {
                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
                {
                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                    break;
                }
            }

            // Builds the nitrate product from this salt's own root, not from the "Cl" root found
            // above.
            CMuoiHuuco_Khac MuoiHuuco = new CMuoiHuuco_Khac(GocAxit,"NH₂NO₃");
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiHuuco);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CKimloai Kimloai = Axit.Get_Kimloai();
            CMuoi Muoi = new CMuoi(Kimloai,gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;

            lstPhanung = new ArrayList<CPhan_ung>();
            lstPhanung.add(pung);
            return lstPhanung;
        }
        return lstPhanung;
    }
}
