/*
 * Builds one salt from an acid root, a metal and a group count, and sets its display formula and
 * molar total. The functional group is a compound of one oxygen and one hydrogen; the formula and
 * mass both wrap root, groups and an extra oxygen in parentheses counted twice.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDongGlixeRat extends CMuoiHuuco
{
    CNguyento Oxi;

    public CDongGlixeRat(CHidroCacbon gAxit, CKimloai tmpKimloai, int numNhom)
    {
        if (gAxit != null)
            GocAxit = new CHidroCacbon(gAxit);
        else
            GocAxit = new CHidroCacbon("R");
        Kimloai = new CKimloai(tmpKimloai);
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        // A numNhom of 1 gives 0 here; then neither formula branch below runs and sCongthuc keeps
        // whatever value it already held.
        Sonhomchuc = numNhom - 1;
        CNguyento pointer;
        pointer = new CNguyento("Oxi","O",2,6,16.0f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CNguyento("Hidro","H",1,1,1.0f);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer,1);
        head.add(temp1);
        Nhomchuc = new CHopchat(head);
        Oxi = new CNguyento("Oxi","O",2,6,16.0f);

        Kimloai = new CKimloai(tmpKimloai);
        if (Sonhomchuc == 1)
            sCongthuc = "(" + GocAxit.sCongthuc + Nhomchuc.sCongthuc + Oxi.sKyhieu + ")₂" + Kimloai.Get_Congthuc();
        // CData.sHeso is indexed by Sonhomchuc, so that array must reach at least this index.
        if (Sonhomchuc > 1)
            sCongthuc = "(" + GocAxit.sCongthuc + "(" + Nhomchuc.sCongthuc + ")" + CData.sHeso[Sonhomchuc] + Oxi.sKyhieu + ")₂" + Kimloai.Get_Congthuc();

        // Example: with 13, 17, 16 and 40 for root, group, oxygen and metal and Sonhomchuc 2, the
        // total is (13 + 17×2 + 16)×2 + 40 = 166.
        fKhoiluongPT = new FloatGiatri((GocAxit.fKhoiluongPT.fGiatri + Nhomchuc.fKhoiluongPT.fGiatri * Sonhomchuc + Oxi.fKhoiluongNT)*2 + Kimloai.fKhoiluongPT.fGiatri);
        fKhoiluong = new FloatKhoiluong();
    }

}
