package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Compound built from carbon, hydrogen and chlorine atom counts. The list order is always C, H,
 * Cl, so index 0 is carbon and index 2 is chlorine.
 */
public class CHidroCacbonClorua extends CHopchat
{
    IntGiatri               hsClo;

    /*
    Tạo hợp chất từ số nguyên tử cacbon, hidro và clo
     */
    CHidroCacbonClorua(int Cacbon, int Hidro, int Clo)
    {
        ArrayList<CThanhphanHopchat> Head = new ArrayList<>();

        /*Nguyên tố cacbon*/
        CPhikim Pointer = new CPhikim("Cacbon", "C", 2, 4, 12.0f);
        CThanhphanHopchat Temp = new CThanhphanHopchat(Pointer);
        IntGiatri TmpInt = new IntGiatri(Cacbon);
        Temp.Set_Heso(TmpInt);
        Head.add(Temp);

        /*Nguyên tố hidro*/
        CPhikim Pointer1 = new CPhikim("Hidro", "H", 1, 1, 1.0f);
        CThanhphanHopchat Temp1 = new CThanhphanHopchat(Pointer1);
        IntGiatri TmpInt1 = new IntGiatri(Hidro);
        Temp1.Set_Heso(TmpInt1);
        Head.add(Temp1);

        /*Nguyên tố clo*/
        CPhikim Pointer2 = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
        CThanhphanHopchat Temp2 = new CThanhphanHopchat(Pointer2);
        // hsClo holds the same IntGiatri object that is passed to Set_Heso for chlorine.
        hsClo = new IntGiatri(Clo);
        Temp2.Set_Heso(hsClo);
        Head.add(Temp2);


        /*Gán biến list*/
        List = Head;

        /*Thiết lập công thức*/
        Set_Congthuc();

        /*Thiết lập khối lượng phân tử*/
        Set_KhoiluongPT();

        // The name stays "HidroCacbon" even though chlorine is present.
        sTen = "HidroCacbon";
    }

    /**
     * Carbon and hydrogen counts come as strings here, but the chlorine count stays an int.
     */
    CHidroCacbonClorua(String Cacbon, String Hidro, int Clo)
    {
        ArrayList<CThanhphanHopchat> Head = new ArrayList<>();

        /*Nguyên tố cacbon*/
        CPhikim Pointer = new CPhikim("Cacbon", "C", 2, 4, 12.0f);
        CThanhphanHopchat Temp = new CThanhphanHopchat(Pointer);
        IntGiatri TmpInt = new IntGiatri(Cacbon);
        Temp.Set_Heso(TmpInt);
        Head.add(Temp);

        /*Nguyên tố hidro*/
        CPhikim Pointer1 = new CPhikim("Hidro", "H", 1, 1, 1.0f);
        CThanhphanHopchat Temp1 = new CThanhphanHopchat(Pointer1);
        IntGiatri TmpInt1 = new IntGiatri(Hidro);
        Temp1.Set_Heso(TmpInt1);
        Head.add(Temp1);

        /*Nguyên tố clo*/
        CPhikim Pointer2 = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
        CThanhphanHopchat Temp2 = new CThanhphanHopchat(Pointer2);
        hsClo = new IntGiatri(Clo);
        Temp2.Set_Heso(hsClo);
        Head.add(Temp2);

        /*Gán biến list*/
        List = Head;

        /*Thiết lập công thức*/
        Set_Congthuc();

        /*Thiết lập khối lượng phân tử*/
        Set_KhoiluongPT();

        sTen = "HidroCacbon";
    }

    /**
     * Copy constructor. Each element and coefficient is rebuilt as a new object in the source's
     * order, and the mol amount and volume are carried over.
     */
    CHidroCacbonClorua(CHidroCacbonClorua HidroCacbon)
    {
        ArrayList<CThanhphanHopchat> Head = new ArrayList<>();

        for (int i = 0; i < HidroCacbon.List.size(); i++)
        {
            CNguyento TmpNguyento = new CNguyento(HidroCacbon.List.get(i).Chat.Nguyento);

            CThanhphanHopchat Temp = new CThanhphanHopchat(TmpNguyento);
            Temp.Set_Heso(new IntGiatri(HidroCacbon.List.get(i).iHeso));
            Head.add(Temp);
        }

        // List must be assigned before Set_Congthuc and Set_KhoiluongPT run, matching the other
        // constructors.
        List = Head;
        /*Set số mol*/
        fSomol = HidroCacbon.fSomol;

        /*Set thể tích*/
        fThetich = HidroCacbon.fThetich;

        /*Thiết lập công thức*/
        Set_Congthuc();

        /*Thiết lập khối lượng phân tử*/
        Set_KhoiluongPT();

        sTen = "HidroCacbon";
    }

    @Override
    String Get_Class()
    {
        return "Hợp chất hữu cơ khác";
    }
}
