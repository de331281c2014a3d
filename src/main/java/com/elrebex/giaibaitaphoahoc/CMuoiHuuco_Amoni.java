/*
 * Ammonium salt of an acid root: the formula is the root's formula followed by the Amoni formula.
 * The mass is their sum, set only when the root's mass is positive; the copy constructor builds a
 * new Amoni rather than taking the source's.
 */
package com.elrebex.giaibaitaphoahoc;

public class CMuoiHuuco_Amoni extends CHopchat{
    Amoni Amo;
    CGocAxit GocAxit;
    CMuoiHuuco_Amoni(CGocAxit gAxit)
    {
        Amo = new Amoni();
        GocAxit = new CGocAxit(gAxit);
        sCongthuc = GocAxit.Get_Congthuc()+Amo.Get_Congthuc();
        if(GocAxit.Get_KhoiluongPT().fGiatri>0)
            fKhoiluongPT = new FloatGiatri(GocAxit.Get_KhoiluongPT().fGiatri+Amo.fKhoiluongPT.fGiatri);
    }
    public CMuoiHuuco_Amoni(CMuoiHuuco_Amoni Muoi)
    {
        GocAxit = new CGocAxit(Muoi.GocAxit);
        Amo = new Amoni();
        sCongthuc = Muoi.sCongthuc;
        fKhoiluongPT = Muoi.fKhoiluongPT;
        fKhoiluong = Muoi.fKhoiluong;
    }
    @Override
    String Get_Class()
    {
        return "Muối hữu cơ";
    }
}
