package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDonthuc
{
    ArrayList<CToantu> Tuso;    //Tử số
    ArrayList<CToantu> Mauso;   //Mẫu số

    /**
     * The list is kept, not copied. Rut_Gon_Donthuc reorders and shrinks it in place.
     */
    CDonthuc(ArrayList<CToantu> Tu)
    {
        Tuso = Tu;
        Mauso = null;
        Rut_Gon_Donthuc();
    }

    void Set_Mau(ArrayList<CToantu> Mau)
    {
        Mauso = Mau;
    }

    /**
     * Multiplies every positive value into the first positive entry and removes the others; for
     * example 2 and 3 become one entry of 6, after Lam_Tron. Non-positive entries are left alone.
     */
    void Rut_Gon_Donthuc()  //Hàm rút gọn lại đơn thức: gộp các giá trị dương vào một toán tử
    {
        float tmpGiatri = 0;
        CToantu tmpToantu;
        int index = 0;

        for(int i=0;i<Tuso.size();i++)
        {
            tmpToantu = Tuso.get(i);
            if(tmpToantu.fGiatri > 0)
            {
                if(tmpGiatri == 0)
                {
                    tmpGiatri = tmpToantu.fGiatri;
                    index = i;
                }
                else
                {
                    tmpGiatri = CData.Lam_Tron(tmpToantu.fGiatri*tmpGiatri);

                    Tuso.remove(i);
                    // Steps back so the element that shifted into slot i is not skipped.
                    i--;
                }
            }
        }
        // Written only when a positive value was found; otherwise the entries stay as they are.
        if(tmpGiatri != 0)
            Tuso.get(index).fGiatri = tmpGiatri;

        //Đưa hằng số (toán tử không tên) lên đầu
        for(int i = 0; i<Tuso.size();i++)
        {
            tmpToantu = Tuso.get(i);
            if(tmpToantu.fGiatri > 0)
                if(tmpToantu.sName.isEmpty() == true)
                    if(i > 0)
                    {
                        Tuso.remove(i);
                        Tuso.add(0, tmpToantu);
                        break;
                    }
        }
    }
}
