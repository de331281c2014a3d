/*
 * A CKimloai copy that keeps its own mass and unit in Khoiluong. Set_Khoiluong writes only to this
 * field, and Get_Class returns "HOPKIM".
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHopkim extends CKimloai
{
    FloatKhoiluong      Khoiluong;

    public CHopkim(CKimloai Kimloai)
    {
        super(Kimloai);

        Khoiluong = new FloatKhoiluong();
    }

    @Override
    public void Set_Khoiluong(float fKhoiluong, int Donvi)
    {
        Khoiluong.fGiatri = fKhoiluong;
        Khoiluong.iDonvi = Donvi;
    }

    @Override
    public String Get_Class()
    {
        return "HOPKIM";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, String sCongthuckhi)
    {
        return null;
    }
}
