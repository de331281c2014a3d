package com.elrebex.giaibaitaphoahoc;

public class CThanhphanHopchat {
    CChat_Hoa_Hoc	Chat;
    IntGiatri	iHeso;
    /**Khởi tạo: Thành phần hợp chất chỉ có 1 chất hóa học**/
    CThanhphanHopchat(CNguyento Nguyento)
    {
        Chat = new CChat_Hoa_Hoc(Nguyento);

    }
    /**
     * Khởi tạo thành phần hợp chất có hệ số
     */
    CThanhphanHopchat(CNguyento Nguyento, int Heso)
    {
        Chat = new CChat_Hoa_Hoc(Nguyento);
        iHeso = new IntGiatri(Heso);
    }

    /**
     * Khởi tạo với chất hóa học và hệ số
     */
    CThanhphanHopchat(CChat_Hoa_Hoc Nguyento,int Heso)
    {
        // The chemical is stored by reference, not copied.
        Chat = Nguyento;
        iHeso = new IntGiatri(Heso);
    }
    CThanhphanHopchat(CChat_Hoa_Hoc Nguyento)
    {
        Chat = Nguyento;
        iHeso = new IntGiatri();
    }

    public IntGiatri Get_Heso(){ return iHeso; }

    /**
     * Gán hệ số
     */
    public void Set_Heso(IntGiatri Heso){ iHeso = Heso; }
    public void Set_Heso(int Heso){ iHeso = new IntGiatri(Heso); }
}
