package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Builds Vietnamese step-by-step text for telling metals apart with reagents, using the reaction
 * objects to write the equations.
 */
public class CNhanbiet {

    /** Giai thich cach nhan biet cac kim loai bang thuoc thu
     */
    public static String Nhanbiet_Kimloai(CHonhop Honhop, CDulieu Thuocthu,int Loaithuocthu)
    {
        // Builds the explanation text step by step, naming one metal per step and removing it from
        // lstKimloai. Loaithuocthu 4 uses one reagent, or dilute H₂SO₄ when Thuocthu is null.
        // Loaithuocthu 5 runs only when Get_Sochat() is 0. Any other value returns the empty
        // string.
        String sHuongdan="";
        ArrayList<CKimloai> lstKimloai=new ArrayList<CKimloai>();
        ArrayList<CKimloai> lstKimloaiKiem=new ArrayList<CKimloai>();
        ArrayList<String> lstDieukien=new ArrayList<String>();
        // This shared condition list goes to most Tacdung calls. Some calls use the overload
        // without it.
        lstDieukien.add("Dung dịch");
        if(Honhop.lstDonchat!=null&&Honhop.lstDonchat.size()>0)
        {
            for(int i=0;i<Honhop.lstDonchat.size();i++)
            {
                if(Honhop.lstDonchat.get(i).Get_Class().equals("KIMLOAI"))
                {
                    lstKimloai.add((CKimloai)Honhop.lstDonchat.get(i));
                    // Removing the metals changes the caller's Honhop: afterwards its lstDonchat
                    // holds only the non-metal entries. The i-- keeps the scan on the entry that
                    // slid into slot i. With [Fe, X, Cu], removing Fe at 0 sets i to -1, the loop
                    // raises it to 0, and X is checked next.
                    Honhop.lstDonchat.remove(i);
                    i--;
                }
            }
        }
        int count=0;
        // All scans share index, and each scan leaves it on its last match. It is read only after
        // a scan counted exactly one match, so it is then that match's position. Removals shift
        // positions, so every scan recomputes it.
        int index=0;
        // This is set only in the Ba/Ca steps, from whichever of Ba or Ca was found, so it can
        // hold calcium's hydroxide despite the name. It stays null when no such step ran.
        CBazo BariHidroxit = null;
        if(Loaithuocthu==4)
        {
            // With no reagent given, dilute H₂SO₄ is chosen and its sulfate root is looked up
            // below.
            if(Thuocthu==null)//Truong hop khong co thuoc thu cho truoc
            {
                sHuongdan+="Ta dùng dd H₂SO₄ loãng làm thuốc thử\n";
                sHuongdan+="Cho lần lượt các kim loại vào các lọ chứa dd  H₂SO₄ loãng ta thấy:\n";
                /*Khao sat cac kim loai voi axit H2SO4 loang*/
                CGocAxit GocAxit=null;
                // Takes the first SO₄ root in CData.ListGocAxit, and the acid below is built from
                // it.
                for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                    if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                    {
                        GocAxit=CData.ListGocAxit.GocAxit.get(i);
                        break;
                    }
                CAxit tmpAxit=new CAxit(GocAxit);
                int count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                    {
                        count1++;
                        index=i;
                    }
                // Ba or Ca is reported only when exactly one of them is present. With none, or
                // both, the step is skipped and they stay in the list.
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                    /*Tao dung dich bazo tu kim loai*/
                    CNuoc Nuoc=new CNuoc();
                    sHuongdan+="Đầu tiên ta có phản ứng:\n";
                    // Only the first reaction returned is used. The water reaction comes first
                    // because it makes the hydroxide, and the acid reaction follows, matching the
                    // two-line text.
                    CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    sHuongdan+="Sau đó ta có phản ứng:\n";
                    BariHidroxit=new CBazo(tmpKimloai);
                    CPhan_ung tmpPhanung1=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).iVitri>14)
                    {
                        count1++;
                        index=i;
                    }
                // A metal above 14 is named as non-reacting only when it is the only one.
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                /*Tao phuong trinh cho cac kim loai khac*/
                String stemp="";
                String sPhuongtrinh="";
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).iVitri<14)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(i);
                        stemp+=tmpKimloai.Get_Congthuc();
                        if(i<lstKimloai.size()-1) stemp+=",";
                        CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit).get(0);
                        sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    }
                sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                // This line needs BariHidroxit, which the Ba/Ca step above sets only when exactly
                // one of Ba or Ca was found.
                sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                count1=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                    {
                        count1++;
                        index=i;
                    }
                if(count1==1)
                {
                    CKimloai tmpKimloai=lstKimloai.get(index);
                    sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                    CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(index);
                }
                /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                for(int i=0;i<lstKimloai.size();)
                {
                    CKimloai tmpKimloai=lstKimloai.get(i);
                    String sCongthuc=tmpKimloai.Get_Congthuc();
                    if(sCongthuc.equals("Mg"))
                    {
                        sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                    }
                    if(sCongthuc.equals("Fe"))
                    {
                        sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                        // This must run before the salt is built below, so that CMuoi is made from
                        // Fe after Set_Hoatri_Thapnhat.
                        tmpKimloai.Set_Hoatri_Thapnhat();
                    }
                    if(sCongthuc.equals("Cr"))
                    {
                        sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                    }
                    // The salt pairs each metal with the same SO₄ root as the acid, so the base
                    // reaction works on the metal's sulfate.
                    CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                    CPhan_ung tmpPhanung=(CPhan_ung)BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                    count++;
                    lstKimloai.remove(i);
                    // The i-- and i++ cancel, so i stays 0 and each pass handles and removes the
                    // first metal. The loop ends once the list is empty, so three metals left
                    // means three passes, all at index 0. Every remaining metal gets a
                    // base-plus-salt equation, including one matching none of Mg, Fe or Cr, which
                    // gets no precipitate line.
                    i--;
                    i++;
                }
            }
            else
            {
                /*Tao chat tu thuoc thu*/
                String tmp=Thuocthu.sName;
                CListHonhop tmpHonhop=CData.Tao_Chat(tmp);
                CChat_Hoa_Hoc tmpDonchat=null;
                CHopchat tmpHopchat=null;
                CDungdich tmpDungdich=null;
                // For water, Donchat and Hopchat stay null, so the acid branch below is skipped
                // and only the header line is produced.
                if(!tmp.equals("H₂O"))
                {
                    if(tmpHonhop.Donchat!=null)
                        tmpDonchat=tmpHonhop.Donchat;
                    if(tmpHonhop.Hopchat!=null)
                        tmpHopchat=tmpHonhop.Hopchat;
                }
                // A "dung dịch" reagent turns any compound into a solution. A reagent of any other
                // kind is wrapped only when it is an acid or a base.
                if(Thuocthu.sLoaichat.equals("dung dịch"))
                {
                    if(tmpHopchat!=null)
                    {
                        tmpDungdich=new CDungdich(tmpHopchat);
                        // Nongdo and Nhietdo are copied from the compound made by Tao_Chat.
                        tmpDungdich.Nongdo=tmpHonhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo=tmpHonhop.Hopchat.Get_Nhietdo();
                    }
                }
                else
                {
                    if(tmpHopchat!=null&&(tmpHopchat.Get_Class().equals("AXIT")||tmpHopchat.Get_Class().equals("BAZO")))
                    {
                        tmpDungdich=new CDungdich(tmpHopchat);
                        tmpDungdich.Nongdo=tmpHonhop.Hopchat.Get_Nongdo();
                        tmpDungdich.Nhietdo=tmpHonhop.Hopchat.Get_Nhietdo();
                    }
                }
                // This header is added for every reagent, before it is known whether any metal
                // step follows.
                sHuongdan+="Cho lần lượt các kim loại vào các lọ chứa dd "+tmp+" ta thấy:\n";
                /*Khao sat cac kim loai voi dung dich axit*/
                if(tmpDonchat==null&&tmpDungdich!=null&&tmpHopchat!=null&&tmpHopchat.Get_Class().equals("AXIT"))
                {
                    CAxit tmpAxit=(CAxit)tmpHopchat;
                    int count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        {
                            count1++;
                            index=i;
                        }

                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        // The Ba/Ca step is written only for H₂SO₄, where the metal gives both a
                        // precipitate and gas. With another acid, Ba or Ca stays in the list and
                        // is treated with the other reacting metals.
                        if (tmpAxit.sCongthuc.equals("H₂SO₄"))
                        {
                            sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            /*Tao dung dich bazo tu kim loai*/
                            CNuoc Nuoc=new CNuoc();
                            sHuongdan+="Đầu tiên ta có phản ứng:\n";
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            sHuongdan+="Sau đó ta có phản ứng:\n";
                            BariHidroxit=new CBazo(tmpKimloai);
                            CPhan_ung tmpPhanung1=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                    }
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri>14)
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    /*Tao phuong trinh cho cac kim loai khac*/
                    String stemp="";
                    String sPhuongtrinh="";
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri<14)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            stemp+=tmpKimloai.Get_Congthuc();
                            if(i<lstKimloai.size()-1) stemp+=",";
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit).get(0);
                            sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }

                    // A single metal left after the removals gets the "only gas" wording and no
                    // base-solution steps.
                    if(lstKimloai.size()==1)
                    {
                        sHuongdan+="Kim loại có phản ứng và chỉ có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                    }
                    // The base-solution steps need three things: H₂SO₄, a hydroxide from the Ba/Ca
                    // step, and more than one metal left. A single remaining metal is covered by
                    // the message just above. With none left, nothing is added for the reacting
                    // group.
                    if(lstKimloai.size()>1&&BariHidroxit!=null&&tmpAxit.sCongthuc.equals("H₂SO₄"))
                    {
                        sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                        sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                        /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                        count1=0;
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                        sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                        for(int i=0;i<lstKimloai.size();)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            String sCongthuc=tmpKimloai.Get_Congthuc();
                            if(sCongthuc.equals("Mg"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            if(sCongthuc.equals("Fe"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                                tmpKimloai.Set_Hoatri_Thapnhat();
                            }
                            if(sCongthuc.equals("Cr"))
                            {
                                sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                            CPhan_ung tmpPhanung=(CPhan_ung)BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(i);
                            i--;
                            i++;
                        }
                    }
                }
            }

        }
        if(Loaithuocthu==5)
        {
            // This is tested after the metals were moved out of Honhop.lstDonchat, so it sees the
            // mixture without them.
            if(Honhop.Get_Sochat()==0)//Truong hop tach rieng cac kim loai
            {
                /*Tim kim loai tuong tac voi nuoc*/
                boolean flag=false;
                int count1=0;
                int count3=0;
                for(int i=0;i<lstKimloai.size();i++)
                    if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        count1++;
                if(count1==1)
                {
                    int count2=0;
                    for(int i=0;i<lstKimloai.size();i++)
                    {
                        if(lstKimloai.get(i).iVitri>3) count2++;
                        if(lstKimloai.get(i).iVitri<4&&lstKimloai.get(i).iVitri>-1) count3++;
                    }
                    // flag means exactly one Ba or Ca and at least two metals with iVitri above 3.
                    // count3 is filled only inside this block and counts metals with iVitri 0 to
                    // 3. The dilute H₂SO₄ route needs flag and count3 equal to 1. Otherwise the
                    // metals go through water, cold concentrated H₂SO₄, NaOH and HCl in turn.
                    if(count2>1) flag=true;
                }
                /*Truong hop co dung 1 kim loai Ba hoac Ca va chi 1 kim loai tan trong nuoc*/
                if(flag==true &&count3==1)
                {
                    /*Khao sat cac kim loai voi axit H2SO4 loang*/
                    CGocAxit GocAxit=null;
                    for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                        if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                        {
                            GocAxit=CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    CAxit tmpAxit=new CAxit(GocAxit);
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).Get_Congthuc().equals("Ba")||lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        // The reagent is announced only when the Ba/Ca step fires on this route.
                        sHuongdan+="Ta dùng dd H₂SO₄ loãng làm thuốc thử,khi cho các kim loại vào dd H₂SO₄\n";
                        sHuongdan+="Lọ nào có kết tủa và có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                        /*Tao dung dich bazo tu kim loai*/
                        CNuoc Nuoc=new CNuoc();
                        sHuongdan+="Đầu tiên ta có phản ứng:\n";
                        CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                        sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        sHuongdan+="Sau đó ta có phản ứng:\n";
                        BariHidroxit=new CBazo(tmpKimloai);
                        CPhan_ung tmpPhanung1=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit,lstDieukien).get(0);
                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    count1=0;
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri>14)
                        {
                            count1++;
                            index=i;
                        }
                    if(count1==1)
                    {
                        CKimloai tmpKimloai=lstKimloai.get(index);
                        sHuongdan+="Kim loại không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                        count++;
                        lstKimloai.remove(index);
                    }
                    /*Tao phuong trinh cho cac kim loai khac*/
                    String stemp="";
                    String sPhuongtrinh="";
                    for(int i=0;i<lstKimloai.size();i++)
                        if(lstKimloai.get(i).iVitri<14)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            stemp+=tmpKimloai.Get_Congthuc();
                            if(i<lstKimloai.size()-1) stemp+=",";
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(tmpAxit).get(0);
                            sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                        }
                    if(lstKimloai.size()==1)
                    {
                        // A single remaining metal ends this route with just its acid equation.
                        sHuongdan+="Kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                    }
                    if(lstKimloai.size()>1&&BariHidroxit!=null&&tmpAxit.sCongthuc.equals("H₂SO₄"))
                    {
                        sHuongdan+="Các kim loại có phản ứng và có khí thoát ra là:"+stemp+"\n"+sPhuongtrinh;
                        sHuongdan+="Ở lọ có kết tủa ta lọc bỏ kết tủa thu được dung dịch:"+BariHidroxit.sCongthuc+"\n";
                        /*Cho cac kim loai vao dung dich bazo vua thu duoc*/
                        count1=0;
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_Congthuc().equals("Al")||lstKimloai.get(i).Get_Congthuc().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Cho các kim loại có sp khí thoát ra vào dd "+ BariHidroxit.sCongthuc+" nếu lọ nào có khí thoát ra là:"+tmpKimloai.Get_Congthuc()+"\n";
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(BariHidroxit,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        /*Cho dung dich bazo vao cac dung dich muoi con lai*/
                        sHuongdan+="Cho "+BariHidroxit.sCongthuc+" vào dung dịch vừa tạo ra của các lọ có khí thoát ra còn lại:\n";
                        for(int i=0;i<lstKimloai.size();)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(i);
                            String sCongthuc=tmpKimloai.Get_Congthuc();
                            if(sCongthuc.equals("Mg"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng không đổi màu thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            if(sCongthuc.equals("Fe"))
                            {
                                sHuongdan+="Nếu lọ nào có kết tủa trắng xanh hóa nâu khi để lâu ngoài không khí thì kim loại ban đầu là:"+sCongthuc+"\n";
                                tmpKimloai.Set_Hoatri_Thapnhat();
                            }
                            if(sCongthuc.equals("Cr"))
                            {
                                sHuongdan+="Nếu lọ nào có 1 kết tủa trắng và 1 kết tủa xám thì kim loại ban đầu là:"+sCongthuc+"\n";
                            }
                            CMuoi tmpMuoi=new CMuoi(tmpKimloai,tmpAxit.GocAxit);
                            CPhan_ung tmpPhanung=(CPhan_ung)BariHidroxit.Tacdung(tmpMuoi,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(i);
                            i--;
                            i++;
                        }
                    }
                }
                else
                {
                    /*Hoa tan cac kim loai vao nuoc*/
                    if(lstKimloai.size()>1)
                    {
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).iVitri<4&&lstKimloai.get(i).iVitri>-1)
                            {
                                count1++;
                                index=i;
                                // Metals with iVitri 0 to 3 are gathered as the water-soluble
                                // ones, and they are also kept in lstKimloai.
                                lstKimloaiKiem.add(lstKimloai.get(i));
                            }
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
                            CNuoc Nuoc=new CNuoc();
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Nuoc,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                        }
                        else if(count1>1)
                        {
                            // With several soluble metals, all are named together with their water
                            // equations. Only Ca can then be singled out, because CO₂ gives a
                            // precipitate with its hydroxide.
                            CNuoc Nuoc=new CNuoc();
                            sHuongdan+="Hòa tan các kim loại vào H₂O nếu chất nào tan và có khí thoát ra thì đó là:";
                            CKimloai Canxi = null;
                            String stemp="";
                            String sPhuongtrinh="";
                            String sKimloai;
                            count1=0;
                            for(int i = 0; i< lstKimloaiKiem.size(); i++)
                            {
                                CKimloai tmpKimloai2 = lstKimloaiKiem.get(i);
                                sKimloai=tmpKimloai2.Get_Congthuc();
                                if(sKimloai.equals("Ca"))
                                {
                                    count1++;
                                    Canxi = tmpKimloai2;
                                    index=i;
                                }
                                stemp+=lstKimloaiKiem.get(i).Get_Congthuc();
                                if(i<lstKimloaiKiem.size()-1) stemp+=",";
                                CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai2.Tacdung(Nuoc,lstDieukien).get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            }
                            sHuongdan+=stemp+"\n"+sPhuongtrinh;
                            // Ca is singled out only when it occurs exactly once among the soluble
                            // metals.
                            if(count1==1)
                            {
                                CBazo Bazo = new CBazo(Canxi);
                                sHuongdan+="Cho CO₂ vào các dung dịch vừa tạo ra,nếu lọ nào có kết tủa thì kim loại ban đầu là:Ca\n";
                                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12F);
                                // The oxide is built after this call, so it takes valence 4,
                                // matching the CO₂ named in the text.
                                Cacbon.Set_Hoatri(4);
                                COxitPhikim OPhikim = new COxitPhikim(Cacbon);
                                CPhan_ung tmpPhanung=(CPhan_ung)OPhikim.Tacdung(Bazo,0).get(0);
                                sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                // Here index is a position in lstKimloaiKiem, taken from the loop
                                // above, not in lstKimloai. That is why Ca is removed from
                                // lstKimloai by a separate search on its formula.
                                lstKimloaiKiem.remove(index);count++;
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals("Ca"))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                                // With Ca gone, a single soluble metal left is named by
                                // elimination and removed from lstKimloai. With two or more left,
                                // they remain in lstKimloai for the later stages.
                                if(lstKimloaiKiem.size()==1)
                                {
                                    count++;
                                    sHuongdan+="Kim loại tan được trong nước kia là:"+lstKimloaiKiem.get(0).Get_Congthuc()+"\n";
                                    CKimloai tmpKimloai=lstKimloaiKiem.get(0);
                                    lstKimloaiKiem.clear();
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(i);
                                            break;
                                        }
                                }
                            }
                        }
                    }
                    // Each later stage is guarded only by lstKimloai.size()>1, so it works on
                    // whatever the earlier stages left unnamed.
                    if(lstKimloai.size()>1)
                    {
                        /*Cho cac kim loai vao dd H2SO4 dac nguoi*/
                        count1=0;
                        ArrayList<CKimloai> lstKhongPu=new ArrayList<CKimloai>();
                        for(int i=0;i<lstKimloai.size();i++)
                        {
                            String sKimloai=lstKimloai.get(i).Get_Congthuc();
                            if(sKimloai.equals("Al")||sKimloai.equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        }
                        // This stage needs two Al/Zn matches plus at least one other metal.
                        // Example: Al, Zn, Fe, Cu gives count1 = 2 and size 4, so it runs.
                        if(count1==2&&count1<lstKimloai.size())
                        {
                            sHuongdan+="Cho các kim loại tác dụng với dd H₂SO₄đ,nguội\n";
                            /*Al va Fe khong phan ung voi H2SO4 dac nguoi*/
                            for(int i=0;i<lstKimloai.size();i++)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(i);
                                String sKimloai=tmpKimloai.Get_Congthuc();
                                if(sKimloai.equals("Al")) lstKhongPu.add(tmpKimloai);
                                else if(sKimloai.equals("Fe")) lstKhongPu.add(tmpKimloai);
                            }
                            // A single non-reacting metal is named at once, and clearing
                            // lstKhongPu skips the NaOH step for it further down. When both Al and
                            // Fe are found, they leave lstKimloai and wait for that step. Example:
                            // Al, Zn, Fe, Cu leaves Zn and Cu in lstKimloai.
                            if(lstKhongPu.size()==1)
                            {
                                count++;
                                CKimloai tmpKimloai=lstKhongPu.get(0);
                                sHuongdan+="Chất không phản ứng là:"+tmpKimloai.Get_Congthuc()+"\n";
                                lstKhongPu.clear();
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                            }
                            else
                            {
                                String stemp="";
                                for(int i=0;i<lstKhongPu.size();i++)
                                {
                                    CKimloai tmpKimloai=lstKhongPu.get(i);
                                    String sKimloai=tmpKimloai.Get_Congthuc();
                                    stemp+=lstKhongPu.get(i).Get_Congthuc();
                                    if(i<lstKhongPu.size()-1) stemp+=",";
                                    for(int j=0;j<lstKimloai.size();j++)
                                        if(lstKimloai.get(j).Get_Congthuc().equals(sKimloai))
                                        {
                                            lstKimloai.remove(j);
                                            break;
                                        }
                                }
                                sHuongdan+="Chất không phản ứng là:"+stemp+"\n";
                            }
                            String stemp="";
                            String sPhuongtrinh="";
                            CGocAxit GocAxit=null;
                            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)/*Tao gacSO4*/
                                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                                {
                                    GocAxit=CData.ListGocAxit.GocAxit.get(i);
                                    break;
                                }
                            CAxit Axit=new CAxit(GocAxit);
                            // Cold and concentrated are set before the reactions below are
                            // generated, and each of those calls passes "SO₂" alongside the acid.
                            Axit.Set_Nhietdo(NHIETDO.Nguoi);
                            Axit.Set_Nongdo(NONGDO.Damdac);
                            for(int i=0;i<lstKimloai.size();i++)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(i);
                                String sKimloai=tmpKimloai.Get_Congthuc();
                                stemp+=lstKimloai.get(i).Get_Congthuc();
                                CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Axit,"SO₂").get(0);
                                sPhuongtrinh+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                if(i<lstKimloai.size()-1) stemp+=",";
                            }
                            sHuongdan+="Chất phản ứng được là:"+stemp+"\n"+sPhuongtrinh;
                            count1=0;
                            // Among the metals that reacted, a single one with iVitri above 14 is
                            // named as the one HCl leaves untouched.
                            for(int i=0;i<lstKimloai.size();i++)
                                if(lstKimloai.get(i).iVitri>14)
                                {
                                    count1++;
                                    index=i;
                                }
                            if(count1==1)
                            {
                                CKimloai tmpKimloai=lstKimloai.get(index);
                                sHuongdan+="Cho các kim loại tác dụng được với H₂SO₄đ,nguội tác dụng với dd HCl nếu kim loại nào không pư thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                count++;
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                    {
                                        lstKimloai.remove(i);
                                        break;
                                    }
                                // If exactly one metal is left after that, it is named as the one
                                // giving gas with HCl.
                                if(lstKimloai.size()==1)
                                {
                                    /*Tao goc axit clohidric*/
                                    CKimloai tmpKimloai1 = lstKimloai.get(0);
                                    count++;
                                    // GocAxit is reused here and now holds the first Cl root
                                    // instead of SO₄.
                                    for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                        if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                        {
                                            GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                            break;
                                        }
                                    CAxit Axit1=new CAxit(GocAxit);
                                    sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                    CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai1.Tacdung(Axit1).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    lstKimloai.clear();
                                }
                            }
                            else if(count1>1)
                            {
                                // With several metals above 14, the step instead looks for a
                                // single one below 14 and names it through its HCl reaction.
                                count1=0;
                                for(int j=0;j<lstKimloai.size();j++)
                                    if(lstKimloai.get(j).iVitri<14)
                                    {
                                        count1++;
                                        index=j;
                                    }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai=lstKimloai.get(index);
                                    sHuongdan+="Cho các kim loại tác dụng được với H₂SO₄đ,nguội tác dụng với dd HCl nếu kim loại nào pư được thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                    count++;
                                    /*Tao goc axit clohidric*/
                                    for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                        if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                        {
                                            GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                            break;
                                        }
                                    CAxit Axit1=new CAxit(GocAxit);
                                    CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Axit1).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    for(int j=0;j<lstKimloai.size();j++)
                                        if(lstKimloai.get(j).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(j);
                                            break;
                                        }
                                }
                            }
                            // A last remaining metal is named by elimination.
                            if(lstKimloai.size()==1)
                            {
                                sHuongdan+="Kim loại còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
                                lstKimloai.clear();
                                count++;
                            }
                            // This is reached only when both Al and Fe were set aside. Al is told
                            // apart by dissolving in NaOH with gas.
                            if(lstKhongPu.size()>1)
                            {
                                count1=0;
                                for(int i=0;i<lstKhongPu.size();i++)
                                {
                                    String sKimloai=lstKhongPu.get(i).Get_Congthuc();
                                    if(sKimloai.equals("Al"))
                                    {
                                        index=i;count1++;
                                    }
                                }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai=lstKhongPu.get(index);
                                    sHuongdan+="Cho các kim loại không tác dụng với H₂SO₄đ,nguội tác dụng với dd NaOH nếu kim loại nào pư và có khí thoát ra thì đó là:"+tmpKimloai.Get_Congthuc()+"\n";
                                    count++;
                                    // NaOH is built from a sodium metal through CBazo.
                                    CKimloai Natri = new CKimloai("Natri","Na",3,1,23F);
                                    CBazo tmpBazo=new CBazo(Natri);
                                    CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(tmpBazo,lstDieukien).get(0);
                                    sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                                    for(int i=0;i<lstKhongPu.size();i++)
                                        if(lstKhongPu.get(i).Get_Congthuc().equals(tmpKimloai.Get_Congthuc()))
                                        {
                                            lstKhongPu.remove(i);
                                            break;
                                        }
                                    if(lstKhongPu.size()==1) count++;
                                }
                            }
                        }
                    }
                    if(lstKimloai.size()>1)
                    {
                        /*Cho cac kim loai vao dd NaOH*/
                        count1=0;
                        // This scan compares Get_CongthucPT, while the other scans compare
                        // Get_Congthuc.
                        for(int i=0;i<lstKimloai.size();i++)
                            if(lstKimloai.get(i).Get_CongthucPT().equals("Al")||lstKimloai.get(i).Get_CongthucPT().equals("Zn"))
                            {
                                count1++;
                                index=i;
                            }
                        // Exactly one Al or Zn is named by dissolving in NaOH. The rest go on to
                        // HCl.
                        if(count1==1)
                        {
                            CKimloai tmpKimloai=lstKimloai.get(index);
                            sHuongdan+="Hòa tan các kim loại vào NaOH nếu chất nào tan và có khí thoát ra thì đó là:"+tmpKimloai.Get_CongthucPT()+"\n";
                            CKimloai Natri = new CKimloai("Natri","Na",3,1,23F);
                            CBazo Bazo=new CBazo(Natri);
                            CPhan_ung tmpPhanung=(CPhan_ung)tmpKimloai.Tacdung(Bazo,lstDieukien).get(0);
                            sHuongdan+=tmpPhanung.In_Phuongtrinh_Nhanbiet()+"\n";
                            count++;
                            lstKimloai.remove(index);
                            if(lstKimloai.size()==1)
                            {
                                count++;
                                sHuongdan+="Kim loại còn lại là:"+lstKimloai.get(0).Get_Congthuc()+"\n";
                                lstKimloai.clear();
                            }
                            if(lstKimloai.size()>1)
                            {
                                /*Cho cac kim loai vao dd HCl loang*/
                                count1=0;
                                // A single metal above 14 is named as not reacting with HCl, and
                                // then a sole survivor is named by its HCl reaction.
                                for(int i=0;i<lstKimloai.size();i++)
                                    if(lstKimloai.get(i).iVitri>14)
                                    {
                                        count1++;
                                        index=i;
                                    }
                                if(count1==1)
                                {
                                    CKimloai tmpKimloai1=lstKimloai.get(index);
                                    sHuongdan+="Cho các kim loại còn lại tác dụng với dd HCl nếu kim loại nào không pư thì đó là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                    count++;
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).Get_Congthuc().equals(tmpKimloai1.Get_Congthuc()))
                                        {
                                            lstKimloai.remove(i);
                                            break;
                                        }
                                    if(lstKimloai.size()==1)
                                    {
                                        CKimloai tmpKimloai2 = lstKimloai.get(0);
                                        count++;
                                        /*Tao goc axit clohidric*/
                                        CGocAxit GocAxit = null;
                                        for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                            if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                            {
                                                GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                                break;
                                            }
                                        CAxit Axit=new CAxit(GocAxit);
                                        sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai2.Get_Congthuc()+"\n";
                                        CPhan_ung tmpPhanung1=(CPhan_ung)tmpKimloai2.Tacdung(Axit).get(0);
                                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                                        lstKimloai.clear();
                                    }
                                }
                                else
                                {
                                    // Otherwise a single metal below 14 is named through HCl. If
                                    // exactly Cu and Ag are then left, burning separates them.
                                    count1=0;
                                    for(int i=0;i<lstKimloai.size();i++)
                                        if(lstKimloai.get(i).iVitri<14)
                                        {
                                            count1++;
                                            index=i;
                                        }
                                    if(count1==1)
                                    {
                                        sHuongdan+="Cho các kim loại còn lại tác dụng với dd HCl\n";
                                        CKimloai tmpKimloai1=lstKimloai.get(index);
                                        count++;
                                        /*Tao goc axit clohidric*/
                                        CGocAxit GocAxit = null;
                                        for(int j=0;j<CData.ListGocAxit.GocAxit.size();j++)/*Tao gacHCl*/
                                            if(CData.ListGocAxit.GocAxit.get(j).sCongthuc.equals("Cl"))
                                            {
                                                GocAxit=CData.ListGocAxit.GocAxit.get(j);
                                                break;
                                            }
                                        CAxit Axit=new CAxit(GocAxit);
                                        sHuongdan+="Kim loại pư có khí thoát ra là:"+tmpKimloai1.Get_Congthuc()+"\n";
                                        CPhan_ung tmpPhanung1=(CPhan_ung)tmpKimloai1.Tacdung(Axit).get(0);
                                        sHuongdan+=tmpPhanung1.In_Phuongtrinh_Nhanbiet()+"\n";
                                        lstKimloai.remove(index);
                                        // Inside the parentheses && binds before ||, so the test
                                        // accepts Cu and Ag in either order, and only when exactly
                                        // these two remain.
                                        if(lstKimloai.size()==2&&(lstKimloai.get(0).Get_Congthuc().equals("Cu")&&lstKimloai.get(1).Get_Congthuc().equals("Ag")||lstKimloai.get(1).Get_Congthuc().equals("Cu")&&lstKimloai.get(0).Get_Congthuc().equals("Ag")))
                                        {
                                            CKimloai tmpKimloai3;
                                            if(lstKimloai.get(0).Get_Congthuc().equals("Cu"))
                                                tmpKimloai3 = lstKimloai.get(0);
                                            else
                                                tmpKimloai3 = lstKimloai.get(1);
                                            // Cu is the one that turns black, so only its reaction
                                            // with oxygen is written out.
                                            sHuongdan+="Đốt 2 kim loại còn lại mẫu nào hóa đen đó là Cu,còn lại là Ag\n";
                                            /*Dot Cu trong oxi*/
                                            CPhikim Oxi = new CPhikim("Oxi","O",2,6,16F);
                                            CPhan_ung tmpPhanung2=(CPhan_ung)tmpKimloai3.Tacdung(Oxi).get(0);
                                            sHuongdan+=tmpPhanung2.In_Phuongtrinh_Nhanbiet()+"\n";
                                            lstKimloai.clear();
                                            // Both Cu and Ag are counted as identified in one
                                            // step.
                                            count+=2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result is empty when Loaithuocthu is neither 4 nor 5, or when no step added text.
        return sHuongdan;
    }
}
