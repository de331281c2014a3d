package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet
{
    /**
     * Collects each distinct class name of the substances in the test tube once, in first-seen
     * order: solutes of the solutions first, then simple substances, then compounds of the
     * mixture. tmpOngNghiem and its Chat must not be null.
     */
    static ArrayList<String> Get_Class_Bandau(COngNghiem tmpOngNghiem)
    {   
        ArrayList<String> lstBandau = new ArrayList<String>();//Danh sach chat ban dau, moi phan tu trong lstClass cho chim vao trong lstBandau de biet 
        //la ban dau can co chat co cong thuc la gi de nhan biet chat do.
        ArrayList<String> lstClassBandau = new ArrayList<String>();
        //1- Kiem tra trong ong nghiem xem co nhung chat ban dau nhu the nao
        CChat_Trong_OngNghiem Trong_OngNghiem = tmpOngNghiem.Chat;
        // A missing solution list or mixture part is skipped instead of failing, so an empty tube
        // gives an empty list.
        if (Trong_OngNghiem.hhDungdich != null)//Neu co chua co list dung dich
        {
            ArrayList<CDungdich> lstDungdich = Trong_OngNghiem.hhDungdich.List;
            for (int i = 0; i < lstDungdich.size(); i++)
            {
                CDungdich Dungdich = lstDungdich.get(i);
                //2.2- So sanh List Bandau voi cac class cua chat tan trong Dungdich
                String stemp = Dungdich.Chattan.Get_Class();
                // A class already met, even in an earlier group, is not added again, so the first
                // substance of each class decides its place in the list.
                boolean flag = true;
                for (int j = 0; j < lstClassBandau.size(); j++)
                {
                    if (lstClassBandau.get(j).equals(stemp) == true)
                    {
                        flag = false;
                        break;
                    }
                }

                if (flag == true)//Neu chuoi ky tu cua lop hoa chat do chua co trong lstClassBandau
                {
                    lstClassBandau.add(stemp);
                    //Them chat can tim cho chat do
                    lstBandau.add(Dungdich.Chattan.Get_Congthuc());
                }
            }
        }
        if (Trong_OngNghiem.Honhop != null)
        {
            if (Trong_OngNghiem.Honhop.lstDonchat != null)
            {
                for (int i = 0; i < Trong_OngNghiem.Honhop.lstDonchat.size(); i++)
                {
                    CChat_Hoa_Hoc tmpDonchat = Trong_OngNghiem.Honhop.lstDonchat.get(i);
                    String stemp = tmpDonchat.Get_Class();
                    boolean flag = true;
                    for (int j = 0; j < lstClassBandau.size(); j++)
                    {
                        if (lstClassBandau.get(j).equals(stemp) == true)
                        {
                            flag = false;//Neu trung thi bo
                            break;
                        }
                    }
                    if (flag == true)
                    {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpDonchat.Get_CongthucPT());
                    }
                }
            }
            if (Trong_OngNghiem.Honhop.lstHopchat != null)
            {
                for (int i = 0; i < Trong_OngNghiem.Honhop.lstHopchat.size(); i++)
                {
                    CHopchat tmpHopchat = Trong_OngNghiem.Honhop.lstHopchat.get(i);
                    String stemp = tmpHopchat.Get_Class();
                    boolean flag = true;
                    for (int j = 0; j < lstClassBandau.size(); j++)
                    {
                        if (lstClassBandau.get(j).equals(stemp) == true)
                        {
                            flag = false;//Neu trung thi bo
                            break;
                        }
                    }
                    if (flag == true)
                    {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpHopchat.Get_Congthuc());
                    }
                }
            }
        }
        return lstClassBandau;
    }
    /**
     * Returns each distinct class in the list once, in first-seen order. Matching uses equals, so
     * it is case-sensitive.
     */
    ArrayList<String> Get_So_Class(ArrayList<CHopchat> lstDungdich)
    {
        ArrayList<String> lstClass = new ArrayList<String>();
        // The list must hold at least one element, or get(0) throws IndexOutOfBoundsException. For
        // example, classes A, B, A, C give [A, B, C].
        String sClass = lstDungdich.get(0).Get_Class(); //Class dau tien luon o trong danh sach
        lstClass.add(sClass); // Them vao danh sach
        for (int i = 1; i < lstDungdich.size(); i++)
        {
            boolean flag = true;//K thay Class lam
            sClass = lstDungdich.get(i).Get_Class();
            for (int j = 0; j < lstClass.size(); j++)
            {
                if (lstClass.get(j).equals(sClass))
                {
                    flag = false;
                    break;
                }
            }
            if (flag)//Them vao
            {
                lstClass.add(sClass);
            }
        }
        return lstClass;
    }
}
