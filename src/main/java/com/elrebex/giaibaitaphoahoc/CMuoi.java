package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMuoi extends CHopchat {
    //Gía trị của muối
    int HoatriKL;//Hoá trị của kim loại trong muối
    CKimloai Kimloai;//Kim loại của muối
    CGocAxit GocAxit;//Gốc axit của muối
    float fPTKLKimloai;//PTKL kim loại
    QUYTIM MauQuytim;//Màu quỳ tím khi cho muối vào nước
    IntGiatri hsKimloai;//Hệ số của kim loại trong phương trình
    IntGiatri hsGocAxit;//Hệ số của gốc axit trong phương trình



    //Các hàm khởi tạo
    //Hàm khởi tạo khi biết kim loại và gốc axit
    CMuoi(CKimloai Kloai,CGocAxit gAxit)
    {
        /*Gán dữ liêu*/
        Kimloai=new CKimloai(Kloai);//Kim loại
        GocAxit=new CGocAxit(gAxit);//Gốc axit
        List=new ArrayList<>();//Khởi tạo thành phần hợp chất

        /*Tạo thành phần tạm của chất*/
        CThanhphanHopchat tmpThanhphan;
        // The metal entry starts at count 1 and becomes hsKimloai once Set_Congthuc scales List.
        tmpThanhphan =new CThanhphanHopchat(Kimloai, 1);
        //Khởi tạo thành phần hợp chất
        List.add(tmpThanhphan);

        //Các nguyên tố của gốc axit
        for(int i=0;i<GocAxit.List.size();i++) {
            CThanhphanHopchat tmpThanhphan1;
            tmpThanhphan1 = GocAxit.List.get(i);

            CThanhphanHopchat tmpThanhphan2;
            // A new entry holding only the integer count is built, so scaling the salt's List
            // never changes GocAxit.List. The percentage and mole methods read the unscaled
            // per-radical counts from GocAxit.List.
            tmpThanhphan2 = new CThanhphanHopchat(tmpThanhphan1.Chat, tmpThanhphan1.iHeso.iGiatri);
            //Khởi tạo thành phần hợp chất
            List.add(tmpThanhphan2);
        }

        sCongthuc="";//Công thức của muối là rỗng
        sTen="";//Tên của muối là rỗng
        fKhoiluong=new FloatKhoiluong();//Khối lượng của muối là 0
        fKhoiluongPT=new FloatGiatri();//Khối lượng phân tử là 0
        fKhoiluongRieng=0;//Khối lượng riêng là 0
        fSomol=new FloatGiatri();//Số mol là 0
        fThetich=new FloatThetich();//Thể tích là 0
        fNongdoMol=0; //Nồng độ mol là 0
        fPTKLKimloai=0;//PTKL kim loại là 0
        Trangthai=TRANGTHAI.Chuabiet;//Trạng thái là chưa biết
        MauQuytim=QUYTIM.Khongdoi;//Quì tím không đổi

        //Cập nhật công thức,PTKL của muối
        Set_Congthuc();
        // Set_Congthuc must run before this. Until it does, hsKimloai and hsGocAxit are null and
        // List holds unscaled counts.
        Set_KhoiluongPT();
        /*Xác định muối này có tan không?*/
        Set_Tinh_Tan();
    }

    //Hàm khởi tạo khi biết kim loại và gốc axit
    CMuoi(CChat_Hoa_Hoc Chat,CGocAxit gAxit)
    {
        /*Gán dữ liêu*/
        Kimloai=new CKimloai(Chat);//Kim loại
        GocAxit=new CGocAxit(gAxit);//Gốc axit
        List=new ArrayList<>();//Khởi tạo thành phần hợp chất

        /*Tạo thành phần tạm của chất*/
        CThanhphanHopchat tmpThanhphan;
        tmpThanhphan =new CThanhphanHopchat(Kimloai, 1);
        //Khởi tạo thành phần hợp chất
        List.add(tmpThanhphan);

        //Các nguyên tố của gốc axit
        for(int i=0;i<GocAxit.List.size();i++) {
            CThanhphanHopchat tmpThanhphan1;
            tmpThanhphan1 = GocAxit.List.get(i);

            CThanhphanHopchat tmpThanhphan2;
            tmpThanhphan2 = new CThanhphanHopchat(tmpThanhphan1.Chat, tmpThanhphan1.iHeso.iGiatri);
            //Khởi tạo thành phần hợp chất
            List.add(tmpThanhphan2);
        }

        sCongthuc="";//Công thức của muối là rỗng
        sTen="";//Tên của muối là rỗng
        fKhoiluong=new FloatKhoiluong();//Khối lượng của muối là 0
        fKhoiluongPT=new FloatGiatri();//Khối lượng phân tử là 0
        fKhoiluongRieng=0;//Khối lượng riêng là 0
        fSomol=new FloatGiatri();//Số mol là 0
        fThetich=new FloatThetich();//Thể tích là 0
        fNongdoMol=0; //Nồng độ mol là 0
        fPTKLKimloai=0;//PTKL kim loại là 0
        Trangthai=TRANGTHAI.Chuabiet;//Trạng thái là chưa biết

        //Cập nhật công thức,PTKL của muối
        Set_Congthuc();
        Set_KhoiluongPT();
        /*Xác định muối này có tan không?*/
        Set_Tinh_Tan();
        // The litmus colour here is set after Set_Tinh_Tan, while the other constructor sets it
        // before. Both leave it unchanged.
        MauQuytim=QUYTIM.Khongdoi;//Quì tím không đổi
    }

    /**
     * Kimloai, GocAxit, both coefficients and the value objects are shared with the source, not
     * duplicated, so changing one salt's values changes the other's. HoatriKL, fKhoiluongRieng and
     * fNongdoMol are not copied and keep their defaults.
     */
    CMuoi(CMuoi Muoi)
    {
        /*Gán dữ liêu*/
        Kimloai=Muoi.Kimloai;//Kim loại
        GocAxit=Muoi.GocAxit;//Gốc axit
        hsKimloai=Muoi.hsKimloai;//Hệ số của kim loại
        hsGocAxit=Muoi.hsGocAxit;//Hệ số của gốc axit
        List=new ArrayList<CThanhphanHopchat>();//Danh sách các nguyên tố hợp thành của muối

        for(int i=0;i<Muoi.List.size();i++) {
            CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Muoi.List.get(i).Chat);
            // The new entry shares the source entry's IntGiatri. Set_Congthuc replaces iHeso with
            // a new object rather than mutating it.
            tmpThanhphan.iHeso=Muoi.List.get(i).iHeso;
            List.add(tmpThanhphan);
        }

        sCongthuc=Muoi.sCongthuc;//Công thức của muối
        sTen=Muoi.sTen;//Tên của muối
        fKhoiluong=Muoi.fKhoiluong;//Khối lượng của muối
        fPTKLKimloai=Muoi.fPTKLKimloai;//PTKL kim loại
        fKhoiluongPT=Muoi.fKhoiluongPT;//Khối lượng phân tử
        iTan=Muoi.iTan;//Tính tan
        fSomol=Muoi.fSomol;//Số mol
        fThetich=Muoi.fThetich;//Thể tích
        MauQuytim=Muoi.MauQuytim;//Màu quì tím
        Trangthai=Muoi.Trangthai;//Trạng thái
    }

    //Các hàm cập nhật và xuất giá trị các thuộc tính

    //Hàm tính PTKL của muối
    @Override
    String Tinh_KhoiluongMol()
    {
        //Chuỗi tạm
        String sTemp;

        if (hsKimloai.iGiatri>1)
            sTemp=String.valueOf(hsKimloai.iGiatri)+"*"+String.valueOf(Kimloai.fKhoiluongPT.fGiatri);
        else
            sTemp=String.valueOf(Kimloai.fKhoiluongPT.fGiatri);

        //Khối lượng mol của gốc axit
        String tmp=GocAxit.Tinh_KhoiluongMol();

        if (hsGocAxit.iGiatri>1)
        {
            sTemp+="+"+String.valueOf(hsGocAxit.iGiatri);

            // indexOf must be greater than 0, so a '+' at the very start of tmp does not trigger
            // brackets.
            if (tmp.indexOf("+")>0)
                sTemp+="("+tmp+")";
            else sTemp+="+"+tmp;
        }
        else
            sTemp+="+"+tmp;

        // The total printed here is the stored fKhoiluongPT, not a sum recomputed from the terms
        // above.
        sTemp+="="+String.valueOf(fKhoiluongPT.fGiatri);
        return sTemp;
    }

    //Hàm xuất phần trăm khối lượng của muối
    @Override
    String Tinh_Phantram_Khoiluong_TungNguyento() {
        //Chuỗi tạm
        String sTemp;
        //Nguyên tố
        String sNguyento;

        //Số mol nguyên tố
        float f;
        //Giá trị
        float tmpGiatri;

        //Tính cho kim loại trước
        tmpGiatri=hsKimloai.iGiatri*Kimloai.fKhoiluongPT.fGiatri/fKhoiluongPT.fGiatri*100;
        // Metal share is coefficient times atomic mass over the salt's molar mass, times 100.
        // Example: Na₂SO₄ gives 2*23/142*100, about 32.39. If fKhoiluongPT is 0, float division
        // yields Infinity or NaN, not an exception.
        tmpGiatri=CData.Lam_Tron(tmpGiatri);

        if (hsKimloai.iGiatri>1)
        {
            sTemp="%"+Kimloai.Get_Congthuc()+"="+String.valueOf(hsKimloai.iGiatri)+"*"+String.valueOf(Kimloai.fKhoiluongPT.fGiatri)+"/"+fKhoiluongPT.fGiatri+"*100="+String.valueOf(tmpGiatri)+
                    "\n";
        }
        else
        {
            sTemp="%"+Kimloai.Get_Congthuc()+"="+String.valueOf(Kimloai.fKhoiluongPT.fGiatri)+"/"+fKhoiluongPT.fGiatri+"*100="+String.valueOf(tmpGiatri)+"\n";
        }

        //Xuất thành phần phần trăm nguyên tố của gốc axit
        for (int i=0;i<GocAxit.List.size();i++)
        {
            sNguyento=GocAxit.List.get(i).Chat.Get_Congthuc();
            // The atom count is the radical coefficient times the count within one radical.
            // Example: O in Al₂(SO₄)₃ is 3*4 = 12.
            f=(hsGocAxit.iGiatri*GocAxit.List.get(i).iHeso.iGiatri);
            tmpGiatri=GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri*f/fKhoiluongPT.fGiatri*100f;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);

            if (hsGocAxit.iGiatri==1)
            {
                if (GocAxit.List.get(i).iHeso.iGiatri>1)
                {
                    sTemp=sTemp+"%"+sNguyento+"="+String.valueOf(GocAxit.List.get(i).iHeso.iGiatri)+
                            "*"+String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri)+"/"+
                            String.valueOf(fKhoiluongPT.fGiatri)+
                            "*100="+String.valueOf(tmpGiatri)+"\n";
                }
                else
                {
                    sTemp=sTemp+"%"+sNguyento+"="+String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri)+
                            "/"+String.valueOf(fKhoiluongPT.fGiatri)+
                            "*100="+String.valueOf(tmpGiatri)+"\n";
                }
            }
            else
            {
                if (GocAxit.List.get(i).iHeso.iGiatri>1)
                {
                    sTemp=sTemp+"%"+sNguyento+"="+
                            String.valueOf(hsGocAxit.iGiatri)+"*"+
                            String.valueOf(GocAxit.List.get(i).iHeso.iGiatri)+
                            "*"+String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri)+
                            "/"+String.valueOf(fKhoiluongPT.fGiatri)+
                            "*100="+String.valueOf(tmpGiatri)+
                            "\n";
                }
                else
                {
                    sTemp=sTemp+"%"+sNguyento+"="+
                            String.valueOf(hsGocAxit.iGiatri)+
                            "*"+String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri)+
                            "/"+String.valueOf(fKhoiluongPT.fGiatri)+
                            "*100="+String.valueOf(tmpGiatri)+
                            "\n";
                }
            }
        }
        return sTemp;
    }

    //Hàm xuất số mol của muối ra màn hình
    @Override
    String Tinh_Somol_TungNguyento() {
        //Chuỗi tạm
        String sTemp;
        //Nguyên tố
        String sNguyento;
        //Số mol nguyên tố
        float f;
        //Giá trị
        float tmpGiatri;

        tmpGiatri=hsKimloai.iGiatri*fSomol.fGiatri;//Số mol của kim loại
        tmpGiatri=CData.Lam_Tron(tmpGiatri);

        if (hsKimloai.iGiatri>1)
        {
            sTemp="n"+Kimloai.Get_Congthuc()+"="+String.valueOf(hsKimloai.iGiatri)+
                    "*n"+sCongthuc+"="+
                    String.valueOf(tmpGiatri)+"\n";
        }
        else
        {
            sTemp="n"+Kimloai.Get_Congthuc()+"=n"+sCongthuc+"="+String.valueOf(tmpGiatri)+"\n";
        }

        //Duyệt qua danh sách các nguyên tố
        for (int i=0;i<GocAxit.List.size();i++)
        {
            sNguyento=GocAxit.List.get(i).Chat.Get_Congthuc();
            //Số mol nguyên tố = số mol chất*hệ số nguyên tố
            f=(hsGocAxit.iGiatri*GocAxit.List.get(i).iHeso.iGiatri);
            // Moles of an element equal the atom count times the salt's moles. Example: 0.1 mol
            // Al₂(SO₄)₃ gives nO = 12*0.1 = 1.2.
            tmpGiatri=f*fSomol.fGiatri;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);

            if (hsGocAxit.iGiatri==1)
            {
                if (GocAxit.List.get(i).iHeso.iGiatri>1)
                {
                    sTemp=sTemp+"n"+sNguyento+"="+String.valueOf(GocAxit.List.get(i).iHeso.iGiatri)+"*"+
                            "n"+sCongthuc+"="+
                            String.valueOf(tmpGiatri)+"\n";
                }
                else
                {
                    sTemp=sTemp+"n"+sNguyento+"=n"+sCongthuc+"="+
                            String.valueOf(tmpGiatri)+"\n";
                }
            }
            else
            {
                if (GocAxit.List.get(i).iHeso.iGiatri>1)
                {
                    sTemp=sTemp+"n"+sNguyento+"="+
                            String.valueOf(hsGocAxit.iGiatri)+
                            "*"+String.valueOf(GocAxit.List.get(i).iHeso.iGiatri)+"*"+
                            "n"+sCongthuc+"="+
                            String.valueOf(tmpGiatri)+"\n";
                }
                else
                {
                    sTemp=sTemp+"n"+sNguyento+"="+
                            String.valueOf(hsGocAxit.iGiatri)+"*"+
                            "n"+sCongthuc+"="+
                            String.valueOf(tmpGiatri)+"\n";
                }
            }
        }
        //Trả về
        return sTemp;
    }

    //Hàm cập nhật và xuất màu quì tím khi thả vào dung dịch
    @Override
    QUYTIM Set_Mau_Quytim() {
        String sKimloai=Kimloai.Get_Congthuc();//Công thức kim loại

        String temp= GocAxit.sCongthuc;
        // These checks are independent ifs on the exact subscripted radical text. If no group
        // matches, MauQuytim keeps its earlier value.
        if (temp.equals("I") | temp.equals("Br") | temp.equals("Cl")
                | temp.equals("SO\u2084") | temp.equals("NO\u2083") |
                temp.equals("ClO\u2083") | temp.equals("ClO\u2084"))
        {
            // Radicals of this group paired with Na, K, Ca or Ba leave litmus unchanged. With any
            // other metal they turn it red.
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Khongdoi;
            else
                MauQuytim=QUYTIM.Do;
        }

        if (temp.equals("HSO\u2084"))
            MauQuytim=QUYTIM.Do;

        if (temp.equals("CO\u2083") | temp.equals("SO\u2083") | temp.equals("S") |
                temp.equals("PO\u2084") | temp.equals("SiO\u2083"))
        {
            // Radicals of this group paired with Na, K, Ca or Ba turn litmus blue. With any other
            // metal they leave it unchanged.
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Xanh;
            else
                MauQuytim=QUYTIM.Khongdoi;
        }

        if (temp.equals("HCO\u2083") | temp.equals("HSO\u2083") | temp.equals("AlO\u2082"))
        {
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Xanh;
            else
                MauQuytim=QUYTIM.Khongdoi;
        }
        return MauQuytim;
    }

    /**
     * This tag identifies the compound kind to callers.
     */
    @Override
    public String Get_Class() {
        return "MUOI";
    }

    @Override
    IntGiatri Get_HesoKimloai() {return hsKimloai;}//Trả về hệ số kim loại
    @Override
    IntGiatri Get_HesoGocAxit() {return hsGocAxit;}//Trả về hệ số gốc axit
    @Override
    CKimloai Get_Kimloai() { return Kimloai; }//Trả về Kim loại
    @Override
    CGocAxit Get_GocAxit() { return GocAxit; }//Trả về gốc axit
    /**
     * For the metal this is hsKimloai. Every other element is answered by the radical alone.
     */
    int Get_Somol_Nguyento(String sNguyento)
    {
        //Nguyên tố trùng kim loại
        if (sNguyento.equals(Kimloai.Get_Congthuc()))
        {
            return hsKimloai.iGiatri;
        }
        //Các gốc axit khác
        else return GocAxit.Get_Somol_Nguyento(sNguyento);
    }
    //Hàm cập nhật công thức của muối
    @Override
    void Set_Congthuc()
    {
        // i is the metal valence used for the formula and j is the radical valence. A 0 in i
        // selects the symbolic branch.
        int i,j;

        //Kim loại có 1 hoá trị
        if (Kimloai.HoatriCaonhat==1)
            i=Kimloai.Get_Hoatri_Caonhat();
        else

            //Kim loại có nhiều hoá trị
            if (Kimloai.HoatriCaonhat==0)
        {
            i=Kimloai.Get_Hoatri_Thapnhat();//Hoá trị thấp nhất của kim loại
        }
        else

            //Kim loại là sắt
            if (Kimloai.Get_Congthuc().equals("Fe"))
                i=0;
            else

                //Kim loại có nhiều hoá trị nhưng lấy ở dạng đề bài cho
                i=Kimloai.Get_Hoatri().iGiatri;

        //Lưu hoá trị
        HoatriKL=i;
        //Hoá trị của gốc axit
        j=GocAxit.Get_Hoatri().iGiatri;

        //Công thức của muối
        String sTemp;

        //Hoá trị của kim loại ở muối,no phải khác 0
        if (i!=0)
        {
            // With i nonzero, the radical's valence j must be nonzero. Otherwise i%j throws
            // ArithmeticException.
            sTemp=Kimloai.Get_Congthuc();
            //Hoá trị kim loại > gốc axit
            if (i>j)
            {
                //Gốc axit có hoá trị 1
                if (j==1)
                {
                    // With j equal to 1, i%j is 0, so the crossing branch below does not overwrite
                    // these values.
                    hsKimloai=new IntGiatri(1);
                    hsGocAxit=new IntGiatri(i);
                }
                else

                if (i%j==0)
                {
                    hsKimloai=new IntGiatri(1);
                    hsGocAxit=new IntGiatri(i/j);
                }

                //Trường hợp hóa trị axit và kim loại không chia hết nhau
                if (i%j!=0)
                {
                    // The valences do not divide each other, so they are crossed. Example: Al (3)
                    // with SO₄ (2) gives 2 Al and 3 SO₄, i.e. Al₂(SO₄)₃.
                    hsKimloai=new IntGiatri(j);
                    hsGocAxit=new IntGiatri(i);
                }
            }

            //Haá trị gốc axit > kim loại
            if (j>i)
            {
                //Hoá trị của kim loại bằng 1
                if (i==1)
                {
                    // Example: Na (1) with SO₄ (2) gives Na₂SO₄.
                    hsKimloai=new IntGiatri(j);
                    hsGocAxit=new IntGiatri(1);
                }
                else
                //Hoá trị gốc axit chia hết cho kim loại
                if (j%i==0)
                {
                    hsKimloai=new IntGiatri(j/i);
                    hsGocAxit=new IntGiatri(1);
                }
                else
                {
                    // The valences are crossed here as well. Example: Ca (2) with PO₄ (3) gives
                    // Ca₃(PO₄)₂.
                    hsKimloai=new IntGiatri(j);
                    hsGocAxit=new IntGiatri(i);
                }
            }

            //Hoá trị kim loại = gốc axit
            if (i==j)
            {
                hsKimloai=new IntGiatri(1);
                hsGocAxit=new IntGiatri(1);
            }

            //Lấy hệ số kim loại
            if (hsKimloai.iGiatri>1)
            {
                // sHeso is indexed by the coefficient, so it must cover the largest coefficient
                // these rules can produce.
                String temp=CData.sHeso[hsKimloai.iGiatri];
                sTemp+=temp;
            }

            //Gán gốc axit
            String temp1= GocAxit.Get_Congthuc();

            //Đặc biệt gốc axit không cần dấu ngoặc:Cl,Br,S
            if (temp1.equals("Cl") | temp1.equals("Br") | temp1.equals("S") |
                    GocAxit.List.size()<=1
                    )
            {
                //Thêm vào chuỗi kết quả
                if (hsGocAxit.iGiatri>1)
                {
                    // Brackets are left out for Cl, Br, S and single-element radicals, giving
                    // CaCl₂. Multi-element radicals with a coefficient above 1 get brackets,
                    // giving Ca(NO₃)₂.
                    String temp= CData.sHeso[hsGocAxit.iGiatri];
                    sTemp+=GocAxit.Get_Congthuc()+temp;
                }
                else
                {
                    sTemp+=GocAxit.Get_Congthuc();
                }
            }
            else
            {
                //Thêm vào chuỗi kết quả
                if (hsGocAxit.iGiatri>1)
                {
                    //Lấy hệ số
                    String temp= CData.sHeso[hsGocAxit.iGiatri];
                    //Gán giá trị
                    sTemp+="("+temp1+")"+temp;

                }
                else
                {
                    sTemp+=GocAxit.Get_Congthuc();
                }
            }

            //Lưu công thức
            sCongthuc=sTemp;

            //Cập nhật list thành phần hợp chất

                //Cập nhật kim loại
                String sKimloai=Kimloai.Get_Congthuc();
                // Coefficients are multiplied into the counts already in List, so this must run
                // once on a freshly built List. A second call would scale them again. Only the
                // first entry with a matching symbol is scaled.
                for (int m=0;m<List.size();m++)
                {
                    CThanhphanHopchat curr=List.get(m);
                    if (curr.Chat.Get_Congthuc().equals(sKimloai))
                    {
                        curr.iHeso=new IntGiatri(hsKimloai.iGiatri*curr.iHeso.iGiatri);
                        break;
                    }
                }

                //Cập nhật gốc axit
                for (int m=0;m<GocAxit.Get_List().size();m++)
                {
                    //Nguyên tố hiện tại của gốc axit
                    CThanhphanHopchat gAxit=(CThanhphanHopchat) GocAxit.Get_List().get(m);
                    String sName=gAxit.Chat.Get_Congthuc();

                    for(int n=0;n<List.size();n++)
                    {
                        CThanhphanHopchat curr=List.get(n);
                        if (curr.Chat.Get_Congthuc().equals(sName))
                        {
                            curr.iHeso=new IntGiatri(hsGocAxit.iGiatri*curr.iHeso.iGiatri);
                            break;
                        }
                    }

                }
        }

        //Trường hợp chưa xác định hoá trị kim loại (i=0):hệ số gốc axit lấy theo dạng chữ của kim loại
        if (i==0&&j!=0)
        {
            // This branch runs only when the metal valence is 0. The radical count is then the
            // metal's symbolic valence text, so the formula carries a letter instead of a digit.
            // If j is also 0, neither branch runs, sCongthuc keeps its prior value and the
            // coefficients stay null.
            hsKimloai=new IntGiatri(j);//Hệ số kim loại
            hsGocAxit=new IntGiatri(this.Kimloai.Get_Hoatri().sCongthuc);//Hệ số gốc axit
            sTemp=Kimloai.Get_Congthuc();//Công thức muối

            //Kim loại
            //Lấy hệ số kim loại
            if (j>1)
            {
                String temp=CData.sHeso[hsKimloai.iGiatri];
                sTemp+=temp;
            }

            //Gốc axit
            String temp1= GocAxit.Get_Congthuc();

            //Gốc axit đặc biệt
            if (temp1.equals("Cl") | temp1.equals("Br") | temp1.equals("S"))
            {
                //Chuỗi tạm
                String temp;
                // The IntGiatri built from text has iGiatri 0, so the text itself is printed
                // instead of a sHeso subscript.
                if (hsGocAxit.iGiatri==0)
                    temp= hsGocAxit.sCongthuc;
                else
                    temp= CData.sHeso[hsGocAxit.iGiatri];

                //Ghép chuỗi
                sTemp+=temp1+temp;
            }
            else
            {
                //Lấy hệ số
                String temp= hsGocAxit.sCongthuc;
                //Gán giá trị
                sTemp+="("+temp1+")"+temp;
            }

            // Every lowercase n and x in the whole formula is turned into a subscript letter, not
            // only the symbolic coefficient.
            sTemp=sTemp.replace("n","\u2099");
            sTemp=sTemp.replace("x","\u2093");
            sCongthuc=sTemp;
        }
    }
    @Override
    String In_So_OxiHoa()
    {
        String sKetqua="";
        sKetqua+="Số oxi hóa "+Kimloai.Get_Congthuc()+"=+"+
                String.valueOf(HoatriKL)+"\n";
        // A separate radical line is printed only for multi-element radicals. HoatriKL is 0 when
        // the metal valence is symbolic, so the metal line then shows +0.
        if (GocAxit.List.size()>1)
        {
            if (GocAxit.Get_Hoatri().iGiatri>1)
                sKetqua+="Số oxi hóa "+GocAxit.Get_Congthuc()+CData.sOxiHoa[GocAxit.Get_Hoatri().iGiatri]+
                        "⁻=-"+String.valueOf(GocAxit.Get_Hoatri().iGiatri)+"\n";
            if (GocAxit.Get_Hoatri().iGiatri==1)
                sKetqua+="Số oxi hóa "+GocAxit.Get_Congthuc()+"⁻=-1"+"\n";
        }
        sKetqua+=GocAxit.In_So_OxiHoa();
        return sKetqua;
    }

}
