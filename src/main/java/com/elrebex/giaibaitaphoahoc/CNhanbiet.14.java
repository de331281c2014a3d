package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Builds step-by-step identification guides for the compounds in a mixture.
 */
public class CNhanbiet {

    /* * * * * * * * * * * * * * *
        Ham nhan biet OxitKimloai
     * * * * * * * * * * * * * * */
    static public String Nhanbiet_OxitKimloai(CHonhop Honhop, int Loaithuocthu)
    {
        String sHuongdan = "";
        ArrayList<COxitKimloai> lstOKimloai = new ArrayList<>(); 
        ArrayList<COxitKimloai> lstOKimloaiKiem = new ArrayList<>(); 
        CPhan_ung tmpPhanung;
        ArrayList<String> lstDieukien = new ArrayList<>();
        lstDieukien.add("Dung dịch");
        COxitKimloai OxitKL;
        int i,j;
        if(Honhop.lstHopchat != null && Honhop.lstHopchat.size()>0)
        {
            for(i=0;i<Honhop.lstHopchat.size();i++)
            {
                if(Honhop.lstHopchat.get(i).Get_Class().equals("OXITKIMLOAI"))
                {
                    lstOKimloai.add((COxitKimloai)Honhop.lstHopchat.get(i));
                    // This removes the oxide from the caller's mixture, so Honhop holds no oxides
                    // after the call. i-- revisits the index that the next item shifted into.
                    Honhop.lstHopchat.remove(i);
                    i--;
                }
            }
        }
        int count=0; 
        // This check runs after the oxides have been taken out of the mixture. If it fails, the
        // empty string is returned.
        if(Loaithuocthu==5 && Honhop.Get_Sochat()==0) 
        {


            int count1=0;
            CBazo tmpBazo = null;
            if(lstOKimloai.size()>0)
            {
                // count1 counts oxides whose metal iVitri is 0 to 3, the same range the next loop
                // treats as dissolving in water.
                for(i=0;i<lstOKimloai.size();i++)
                    if(lstOKimloai.get(i).Get_Kimloai().iVitri<4 && lstOKimloai.get(i).Get_Kimloai().iVitri>-1)
                        count1++;
                //Nếu oxit tác dụng dc với nước thì tìm xem dd thu dc là Bazo gì  (kiềm)
                for(i=0;i<lstOKimloai.size();i++)
                {
                    if(lstOKimloai.get(i).Get_Kimloai().iVitri<4 && lstOKimloai.get(i).Get_Kimloai().iVitri>-1)
                    {
                        OxitKL = lstOKimloai.get(i);
                        if(OxitKL.sCongthuc.equals("CaO"))
                        {
                            sHuongdan+="Nếu chất nào tan tạo dung dịch đục thì đó là:"+OxitKL.sCongthuc+"\n";
                            count++;
                            CNuoc Nuoc = new CNuoc();
                            // This takes the first reaction returned and casts it, so the call
                            // must yield at least one CPhan_ung.
                            tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Nuoc, lstDieukien).get(0);
                            sHuongdan+= tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            tmpBazo = new CBazo(OxitKL.Get_Kimloai());
                            // Every oxide in the iVitri 0 to 3 range leaves lstOKimloai, so only
                            // the insoluble ones stay in it.
                            lstOKimloai.remove(i);
                            i--;
                        }
                        else
                        {
                            //Những oxit tan được trong nước còn lại được gom vào danh sách kiềm
                            lstOKimloaiKiem.add(OxitKL);
                            lstOKimloai.remove(i);
                            i--;
                        }
                    }
                }
            }
            // With exactly one soluble oxide, its base becomes the reagent for the base test. If
            // that oxide was CaO, tmpBazo was already set above.
            if(count1==1 && lstOKimloaiKiem.size()==1)
                tmpBazo = new CBazo(lstOKimloaiKiem.get(0).Get_Kimloai());
            // With several soluble oxides no single base applies, so null makes the base test fall
            // back to NaOH.
            if(count1>1)
                tmpBazo = null;
            if(count1>0)
            {
                String sTemp="";
                sHuongdan = "Cho lần lượt các chất vào các lọ có chứa H₂O\n" + sHuongdan;
                String sPhuongtrinh ="";
                if(lstOKimloaiKiem.size()>0)
                {
                    sHuongdan+="Các chất tan nhưng không có hiện tượng là:";
                    for(i=0;i<lstOKimloaiKiem.size();i++)
                    {
                        sTemp+=lstOKimloaiKiem.get(i).Get_Congthuc();
                        if(i<lstOKimloaiKiem.size()-1)
                            sTemp +=",";
                        OxitKL = lstOKimloaiKiem.get(i);
                        CNuoc Nuoc = new CNuoc();
                        tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Nuoc, lstDieukien).get(0);
                        sPhuongtrinh += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                }
                sHuongdan+=sTemp+"\n"+sPhuongtrinh;
                sTemp = "";
                if(lstOKimloai.size()>0)
                {
                    sHuongdan+="Các chất không tan gồm:";
                    for(i=0;i<lstOKimloai.size();i++)
                    {
                        sTemp+=lstOKimloai.get(i).sCongthuc;
                        if(i<lstOKimloai.size()-1)
                            sTemp +=",";
                    }
                    sHuongdan+=sTemp+"\n";
                }
            }
            else
                sHuongdan="";
            // The HCl step runs only when two or more insoluble oxides remain. A single one is
            // already named as the insoluble substance.
            if(lstOKimloai.size()>1)
            {
                //Các oxit tác dụng với axit HCl
                CGocAxit GocAxit=null;
                for(j=0;j<CData.ListGocAxit.GocAxit.size();j++)
                    if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                    {
                        GocAxit = CData.ListGocAxit.GocAxit.get(j);
                        break;
                    }
                CAxit Axit = new CAxit(GocAxit);
                // The wording depends on whether the water step wrote any text.
                if(!sHuongdan.isEmpty())
                    sHuongdan+= "Cho các chất không tan tác dụng dd HCl ta thấy:\n";
                else
                    sHuongdan= "Cho lần lượt các chất tác dụng dd HCl ta thấy:\n";
                String sPhuongtrinh ="";
                String stemp="";
                for(j=0;j<lstOKimloai.size();j++)
                {
                    OxitKL = lstOKimloai.get(j);
                    if(OxitKL.sCongthuc.equals("CuO"))
                    {
                        sHuongdan+="Nếu lọ nào tạo dd xanh lam đó là CuO\n";
                        lstOKimloai.remove(j);
                        j--;
                        count++;
                        tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Axit, lstDieukien).get(0);
                        sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                    else
                        if(OxitKL.sCongthuc.equals("MnO₂"))
                        {
                            sHuongdan+="Nếu lọ có khí thoát ra đó là MnO₂\n";
                            lstOKimloai.remove(j);
                            j--;
                            count++;
                            tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Axit, lstDieukien).get(0);
                            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }
                        else
                            if(OxitKL.sCongthuc.equals("Ag₂O"))
                            {
                                sHuongdan+="Nếu lọ có kết tủa trắng đó là Ag₂O\n";
                                lstOKimloai.remove(j);
                                j--;
                                count++;
                                tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Axit, lstDieukien).get(0);
                                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                            else
                            {
                                // Oxides with no visible sign in HCl stay in the list. Their
                                // formulas and equations are gathered for the base test.
                                if(stemp.isEmpty())
                                    stemp=OxitKL.sCongthuc;
                                else
                                    stemp+= ","+OxitKL.sCongthuc;
                                tmpPhanung = (CPhan_ung)OxitKL.Tacdung(Axit, lstDieukien).get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                }
                // A single unidentified oxide left here is named by elimination.
                if(lstOKimloai.size()==1)
                  sHuongdan+= "Chất còn lại là:"+stemp+"\n" + sPhuongtrinh;
                if(lstOKimloai.size()>1)
                {
                        sHuongdan+="Các chất tan nhưng không có hiện tượng là:"+stemp+"\n" + sPhuongtrinh;
                        int index=0;
                        if(tmpBazo != null)
                            sHuongdan+="Cho các dd thu được ở các lọ không hiện tượng trên vào dd "+tmpBazo.sCongthuc+" thu được ở trên\n";
                        else
                        {
                            // Without a single base from the water step, a sodium base is built
                            // and the text names NaOH.
                            CKimloai Bari = new CKimloai("Natri","Na",3, 1, (float)23.00);
                            tmpBazo = new CBazo(Bari);
                            sHuongdan+="Cho các dd thu được ở các lọ không hiện tượng trên vào NaOH\n";
                        }
                        j=0;
                        // index and j both stay 0, because j-- is followed by j++. Each pass reads
                        // and removes the first oxide until the list is empty. An oxide outside
                        // the six formulas below still gets its equation but no sign line.
                        while(lstOKimloai.size()>0)
                        {
                            OxitKL = lstOKimloai.get(index);
                            // This is the chloride left by the HCl step, reacted with the base in
                            // the printed equation.
                            CMuoi tmpMuoi = new CMuoi(OxitKL.Get_Kimloai(), GocAxit);

                            if(OxitKL.sCongthuc.equals("MgO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa trắng thì chất ban đầu là:MgO\n";
                            if(OxitKL.sCongthuc.equals("FeO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì chất ban đầu là:FeO\n";
                            if(OxitKL.sCongthuc.equals("Al₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa keo trắng(tan nếu "+tmpBazo.sCongthuc+" dư),thì chất ban đầu là:Al₂O₃\n";
                            if(OxitKL.sCongthuc.equals("Fe₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa đỏ nâu thì chất ban đầu là:Fe₂O₃\n";
                            if(OxitKL.sCongthuc.equals("Cr₂O₃"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa xanh thì chất ban đầu là:Cr₂O₃\n";
                            if(OxitKL.sCongthuc.equals("CrO"))
                                sHuongdan+="Nếu lọ nào tạo kết tủa vàng thì chất ban đầu là:CrO\n";
                            tmpPhanung = (CPhan_ung)tmpBazo.Tacdung(tmpMuoi, lstDieukien).get(0);
                            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        count++;
                        lstOKimloai.remove(j);
                        j--;
                        j++;
                    }
                           // This is the same text the final return would give.
                           return sHuongdan;

                }
            }
        }
        return sHuongdan;
    }
}
