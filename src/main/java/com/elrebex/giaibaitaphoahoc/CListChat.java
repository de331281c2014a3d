/*
 * Pairs a substance with its reaction list and a mass that starts at 0.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CListChat
{
    CChatThamgia_PT             Chattan;
    ArrayList<CPhan_ung>        lstPUng;
    float                       fKhoiluong;


    /**
     * Copies the substance into a new CChatThamgia_PT but stores Pung by reference.
     */
    CListChat(CChatThamgia_PT Chat, ArrayList<CPhan_ung> Pung)
    {
        Chattan = new CChatThamgia_PT(Chat);
        lstPUng = Pung;
        fKhoiluong = 0;
    }

    /**
     * Turns a CChatTaoThanh_PT into a CChatThamgia_PT, so both constructors leave the same field
     * type.
     */
    CListChat(CChatTaoThanh_PT Chat, ArrayList<CPhan_ung> Pung)
    {
        Chattan = new CChatThamgia_PT(Chat);
        lstPUng = Pung;
        fKhoiluong = 0;
    }

    void Set_Khoiluong(float Khoiluong)
    {
        fKhoiluong = Khoiluong;
    }

}
