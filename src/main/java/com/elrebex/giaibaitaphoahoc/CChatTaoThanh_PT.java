/*
 * Wraps one reaction product for an equation's right side. Each typed constructor stores its
 * argument in the matching slot and nulls the others, leaving a single slot filled; the overload
 * is picked by the argument's compile-time type. Each also carries a coefficient object iHeso and
 * a Tyle marker starting at 1.
 */
package com.elrebex.giaibaitaphoahoc;

public class CChatTaoThanh_PT {
    CChat_Hoa_Hoc DChat;

    CHopchat HChat;

    CTinhthe TThe;

    CHopchatHuuco HChatHuuco;
    CHidroCacbon HidroCacbon;
    CHopchatHuucoCoNhomChuc HopchatCoNhomchuc;

    IntGiatri iHeso;//he so phan ung

    int Tyle=1;//De danh dau cho phan ung. Gia tri mac dinh: =1

    Anion tmpAnion;


    /**
     * Shares the source's iHeso object, so changing the coefficient on the copy changes the source
     * too; Tyle and tmpAnion are reset rather than copied.
     */
    CChatTaoThanh_PT(CChatTaoThanh_PT Chat){
        DChat=Chat.DChat;
        HChat=Chat.HChat;
        TThe=Chat.TThe;
        HChatHuuco=Chat.HChatHuuco;
        HidroCacbon=Chat.HidroCacbon;
        iHeso=Chat.iHeso;
        HopchatCoNhomchuc=Chat.HopchatCoNhomchuc;
        Tyle=1;
        tmpAnion=null;

    }

    CChatTaoThanh_PT(CChat_Hoa_Hoc Donchat){
        DChat=Donchat;
        HChat=null;
        TThe=null;
        HChatHuuco=null;
        HidroCacbon=null;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=null;
    }

    CChatTaoThanh_PT(CHopchat Hopchat){
        DChat=null;

        HChat=Hopchat;

        TThe=null;
        HChatHuuco=null;
        HidroCacbon=null;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=null;
    }

    /**
     * Only tmpAnion is set, and none of the three getters return it.
     */
    CChatTaoThanh_PT(Anion Hopchat){
        DChat=null;

        HChat=null;

        TThe=null;
        HChatHuuco=null;
        HidroCacbon=null;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=Hopchat;
    }

    CChatTaoThanh_PT(CHopchatHuuco Hopchat){
        DChat=null;
        HChat=null;
        TThe=null;
        HChatHuuco=Hopchat;
        HidroCacbon=null;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=null;

    }

    CChatTaoThanh_PT(CHidroCacbon Hopchat){
        DChat=null;
        HChat=null;
        TThe=null;
        HChatHuuco=null;
        HidroCacbon=Hopchat;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=null;

    }

    CChatTaoThanh_PT(CHopchatHuucoCoNhomChuc Hopchat){
        DChat=null;
        HChat=null;
        TThe=null;
        HChatHuuco=null;
        HidroCacbon=null;
        HopchatCoNhomchuc=Hopchat;

        iHeso=new IntGiatri();
        Tyle=1;
        tmpAnion=null;
    }

    /**
     * The crystal case starts its coefficient at IntGiatri(1); the other constructors use the
     * no-argument IntGiatri.
     */
    CChatTaoThanh_PT(CTinhthe Tinhthe){
        DChat=null;
        HChat=null;
        HChatHuuco=null;
        HidroCacbon=null;
        TThe=Tinhthe;
        HopchatCoNhomchuc=null;

        iHeso=new IntGiatri(1);
        Tyle=1;
        tmpAnion=null;
    }

    CChat_Hoa_Hoc Get_Donchat(){//Lay don chat trong doi tuong cha
        return DChat;
    }

    CHopchat Get_Hopchat(){//Lay hop chat trong doi tuong cha
        return HChat;
    }

    CTinhthe Get_Tinhthe(){//Lay tinh the trong doi tuong cha
        return TThe;
    }

    /**
     * Replaces the coefficient object itself, so this entry then shares Heso with the caller.
     */
    public void Set_Heso(IntGiatri Heso){//Tao he so cho phan tu CChatTaoThanh_PT
        iHeso=Heso;
    }

}
