/*
 * Wraps one organic compound of one of four kinds in a single holder. Each typed constructor
 * stores its argument in the matching field and sets the other three to null. Readers find the
 * kind by checking which field is non-null.
 */
package com.elrebex.giaibaitaphoahoc;

public class ChatHuuco
{
    CHidroCacbon 			HidroCacbon;
    CHopchatHuuco 			HopchatHuuco;
    CHopchatHuucoCoNhomChuc	HuucoNhomchuc;
    CMuoiHuuco				MuoiHuuco;

    /**
     * Copies the four references, so both holders share the same compound objects.
     */
    public ChatHuuco (ChatHuuco Honhop)
    {
        HidroCacbon 	= Honhop.HidroCacbon;
        HopchatHuuco 	= Honhop.HopchatHuuco;
        HuucoNhomchuc 	= Honhop.HuucoNhomchuc;
        MuoiHuuco 		= Honhop.MuoiHuuco;
    }
    public ChatHuuco (CHopchatHuuco Chat)
    {
        HidroCacbon 	= null;
        HopchatHuuco 	= Chat;
        HuucoNhomchuc 	= null;
        MuoiHuuco 		= null;
    }
    public ChatHuuco (CHidroCacbon Chat)
    {
        HidroCacbon 	= Chat;
        HopchatHuuco 	= null;
        HuucoNhomchuc 	= null;
        MuoiHuuco 		= null;
    }
    public ChatHuuco (CHopchatHuucoCoNhomChuc Chat)
    {
        HidroCacbon 	= null;
        HopchatHuuco 	= null;
        HuucoNhomchuc 	= Chat;
        MuoiHuuco 		= null;
    }
    public ChatHuuco (CMuoiHuuco Chat)
    {
        HidroCacbon 	= null;
        HopchatHuuco 	= null;
        HuucoNhomchuc 	= null;
        MuoiHuuco 		= Chat;
    }
}
