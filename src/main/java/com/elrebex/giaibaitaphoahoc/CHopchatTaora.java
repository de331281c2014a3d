/*
 * Pairs a compound with the reaction list that produced it. The compound is stored in exactly one
 * of four fields, and the other three are set to null. Java picks the constructor from the
 * argument's static type, so callers must test which field is non-null before reading it. The
 * reaction list is stored by reference, not copied.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHopchatTaora {
    CHopchat Hopchat;
    CHopchatHuuco HopchatHuuco;
    CHidroCacbon HidroCacbon;
    CHopchatHuucoCoNhomChuc HopchatNhomchuc;
    ArrayList<CPhan_ung> lstPUng;

    /**
     * A CHopchat argument fills only Hopchat.
     */
    CHopchatTaora(CHopchat Chat, ArrayList<CPhan_ung> Pung)
    {
        Hopchat = Chat;
        lstPUng = Pung;

        HopchatHuuco = null;
        HidroCacbon = null;
        HopchatNhomchuc = null;
    }

    CHopchatTaora(CHopchatHuuco Chat, ArrayList<CPhan_ung> Pung)
    {
        Hopchat = null;
        lstPUng = Pung;

        HopchatHuuco = Chat;
        HidroCacbon = null;
        HopchatNhomchuc = null;
    }

    CHopchatTaora(CHidroCacbon Chat, ArrayList<CPhan_ung> Pung)
    {
        Hopchat = null;
        lstPUng = Pung;

        HopchatHuuco = null;
        HidroCacbon = Chat;
        HopchatNhomchuc = null;
    }

    CHopchatTaora(CHopchatHuucoCoNhomChuc Chat, ArrayList<CPhan_ung> Pung)
    {
        Hopchat = null;
        lstPUng = Pung;

        HopchatHuuco = null;
        HidroCacbon = null;
        HopchatNhomchuc = Chat;
    }
}
