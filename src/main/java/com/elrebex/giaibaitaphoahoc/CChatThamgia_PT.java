/*
 * Wraps one reactant of a reaction equation. It holds the substance in one of several typed slots,
 * along with its coefficient object and an integer flag. Each single-substance constructor fills
 * one slot, nulls the others, creates a fresh coefficient and sets the flag to -1. Callers can
 * later replace the coefficient and flag through the setters. Get_Congthuc_Chattan reads the
 * formula from the first non-null slot in a fixed order.
 */
package com.elrebex.giaibaitaphoahoc;

//Lop cho chat tham gia trong phuong trinh

public class CChatThamgia_PT {
    CChat_Hoa_Hoc DChat;        //Chat tham gia la chat don chat
    CHopchat HChat;             //Chat tham gia la chat hop chat
    CHopchatHuuco HChatHuuco;   //Chat tham gia la Hop chat hu co
    CHidroCacbon HidroCacbon;
    CHopchatHuucoCoNhomChuc HuucoNhomchuc;
    CTinhthe TThe;                  //Chat tham gia la tinh the
    /**
     * Coefficient object, held by reference so it can be shared with whoever passed it in.
     */
    IntGiatri iHeso;
    /**
     * Flag read and written through Set_Tacdunghet and Get_Tacdunghet; every constructor except
     * the copy constructor starts it at -1.
     */
    int iHet;
    /**
     * The ion slots are set only by the Cation and Anion constructors and are never read by
     * Get_Congthuc_Chattan.
     */
    Cation tmpCation;
    Anion tmpAnion;

    //Construtor
    CChatThamgia_PT(CChatThamgia_PT Chat){
        // Copies references only, so the new object shares the substance objects and the
        // coefficient object with the source.
        DChat = Chat.DChat;
        HChat = Chat.HChat;
        HChatHuuco = Chat.HChatHuuco;
        HidroCacbon = Chat.HidroCacbon;
        HuucoNhomchuc = Chat.HuucoNhomchuc;
        TThe = Chat.TThe;
        iHet = Chat.iHet;
        iHeso = Chat.iHeso;
        tmpCation = Chat.tmpCation;
        tmpAnion = Chat.tmpAnion;
    }

    /**
     * Builds from a product entry, copying its four matching slots and its coefficient reference.
     * HChatHuuco, HuucoNhomchuc and the ion slots stay at Java's default null, and the flag is
     * reset to -1 rather than copied.
     */
    CChatThamgia_PT(CChatTaoThanh_PT Chat){
        DChat = Chat.DChat;
        HChat = Chat.HChat;
        TThe = Chat.TThe;
        HidroCacbon = Chat.HidroCacbon;
        iHet = -1;
        iHeso = Chat.iHeso;
    }

    CChatThamgia_PT(CChat_Hoa_Hoc Donchat){
        DChat = Donchat;
        HChat = null;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        TThe = null;
        // A fresh coefficient object per reactant, so reactants built this way do not share
        // coefficient state.
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    CChatThamgia_PT(CHopchat Hopchat){
        DChat = null;
        HChat = Hopchat;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        TThe = null;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    CChatThamgia_PT(Cation Hopchat){
        DChat = null;
        HChat = null;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        TThe = null;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = Hopchat;
        tmpAnion = null;
    }

    CChatThamgia_PT(Anion Hopchat){
        DChat = null;
        HChat = null;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        TThe = null;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = Hopchat;
    }

    CChatThamgia_PT(CHopchatHuuco Hopchat){
        DChat = null;
        HChat = null;
        TThe = null;
        HChatHuuco = Hopchat;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    CChatThamgia_PT(CHidroCacbon Hopchat){
        DChat = null;
        HChat = null;
        TThe = null;
        HChatHuuco = null;
        HidroCacbon = Hopchat;
        HuucoNhomchuc = null;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    CChatThamgia_PT(CHopchatHuucoCoNhomChuc Hopchat){
        DChat = null;
        HChat = null;
        TThe = null;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = Hopchat;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    CChatThamgia_PT(CTinhthe Tinhthe){
        DChat = null;
        HChat = null;
        HChatHuuco = null;
        HidroCacbon = null;
        HuucoNhomchuc = null;
        TThe = Tinhthe;
        iHeso = new IntGiatri();
        iHet = -1;
        tmpCation = null;
        tmpAnion = null;
    }

    //Get Cac chat trong chuoi
    CChat_Hoa_Hoc Get_Donchat(){
        return DChat;
    }
    CHopchat Get_Hopchat() { return HChat; }
    CTinhthe Get_Tinhthe() {
        return TThe;
    }


    //he so cua chat tham gia trong ptpu
    public void Set_Heso(IntGiatri Heso){
        // Replaces the reference rather than copying the value, so later changes to Heso are seen
        // here.
        iHeso = Heso;
    }

    void Set_Tacdunghet(int TDHet){
        iHet = TDHet;
    }

    int Get_Tacdunghet(){
        return iHet;
    }
    //get cong thuc cua chat tham gia chuoi
    String Get_Congthuc_Chattan() {
        // Starts as the empty string, so an entry whose only set slot is an ion returns "".
        String s;
        s = "";
        // Inorganic compound comes first, then element, crystal, organic compound, hydrocarbon and
        // functional-group compound. If more than one slot is set, the earliest in this order
        // wins.
        if (HChat != null)
            s = HChat.Get_Congthuc();
        else if (DChat != null)
            s = DChat.Get_Congthuc();
        else if (TThe != null)
            s = TThe.Get_Congthuc();
        else if (HChatHuuco != null)
            s = HChatHuuco.Get_Congthuc();
        else if (HidroCacbon != null)
            s = HidroCacbon.Get_Congthuc();
        else if (HuucoNhomchuc !=null)
            s = HuucoNhomchuc.Get_Congthuc();
        return s;
    }
}
