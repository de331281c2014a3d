/*
 * Models a salt as a metal joined to an acid radical, and produces the formula, mass, litmus,
 * solubility and oxidation-number text and the reactions for it. Both building constructors copy
 * the metal and radical into List, then call Set_Congthuc, Set_KhoiluongPT and Set_Tinh_Tan in
 * that order, because each step reads fields the step before wrote (hsKimloai, hsGocAxit,
 * sCongthuc, fKhoiluongPT). The Tinh_ and In_ methods turn those fields into worked-solution
 * strings. The Tacdung overloads match this salt against a partner substance or condition by
 * comparing formula strings. They build CPhan_ung equations from CChatThamgia_PT and
 * CChatTaoThanh_PT lists, and either call Can_bang or preset the coefficients and set Cbang to 1;
 * most return null when nothing matches.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Extends CHopchat and uses the inherited fields List, sCongthuc, sTen, fKhoiluong, fKhoiluongPT,
 * fSomol, fThetich, iTan and Trangthai. The constructors below initialise or copy these fields
 * before any other method reads them.
 */
public class CMuoi extends CHopchat {
    //Gía trị của muối
    int HoatriKL;//Hoá trị của kim loại trong muối
    CKimloai Kimloai;//Kim loại của muối
    CGocAxit GocAxit;//Gốc axit của muối
    /**
     * Set to 0 by the first two constructors and copied by the copy constructor; no other method
     * in this class reads or writes it.
     */
    float fPTKLKimloai;//PTKL kim loại
    /**
     * Starts as Khongdoi in the constructors. Only Set_Mau_Quytim recomputes it, and that method
     * leaves it unchanged for radicals it does not list.
     */
    QUYTIM MauQuytim;//Màu quỳ tím khi cho muối vào nước
    /**
     * Subscript of the metal in the formula. Only Set_Congthuc assigns it, so it is null until
     * Set_Congthuc runs. The copy constructor shares this object with the source salt rather than
     * making a new one.
     */
    IntGiatri hsKimloai;//Hệ số của kim loại trong phương trình
    /**
     * Subscript of the radical in the formula. In the symbolic case Set_Congthuc builds it from
     * the metal valence text. Readers such as Set_Congthuc and Set_KhoiluongPT treat iGiatri 0 as
     * "use the text in sCongthuc instead".
     */
    IntGiatri hsGocAxit;//Hệ số của gốc axit trong phương trình



    //Các hàm khởi tạo
    //Hàm khởi tạo khi biết kim loại và gốc axit
    CMuoi(CKimloai Kloai,CGocAxit gAxit)
    {
        /*Gán dữ liêu*/
        Kimloai=new CKimloai(Kloai);//Kim loại
        // The given metal and radical are wrapped in new CKimloai and CGocAxit objects. The fields
        // therefore point to objects built for this salt, not to the arguments themselves.
        GocAxit=new CGocAxit(gAxit);//Gốc axit
        // List is rebuilt from scratch: the metal first, then one entry per radical element.
        // Set_Congthuc later multiplies these counts by hsKimloai and hsGocAxit.
        List=new ArrayList<>();//Khởi tạo thành phần hợp chất

        /*Tạo thành phần tạm của chất*/
        CThanhphanHopchat tmpThanhphan;
        // The count 1 is a starting value. Set_Congthuc multiplies it by hsKimloai, so for
        // Al₂(SO₄)₃ the Al entry ends at 2.
        tmpThanhphan =new CThanhphanHopchat(Kimloai, 1);
        //Khởi tạo thành phần hợp chất
        List.add(tmpThanhphan);

        //Các nguyên tố của gốc axit
        for(int i=0;i<GocAxit.List.size();i++) {
            CThanhphanHopchat tmpThanhphan1;
            tmpThanhphan1 = GocAxit.List.get(i);

            CThanhphanHopchat tmpThanhphan2;
            // A new component is built from the radical element and its count instead of reusing
            // the radical's own entry. Set_Congthuc replaces iHeso on entries of this list, so
            // only this salt's entries change. E.g. SO₄ contributes S 1 and O 4, which become 3
            // and 12 in Al₂(SO₄)₃.
            tmpThanhphan2 = new CThanhphanHopchat(tmpThanhphan1.Chat, tmpThanhphan1.iHeso.iGiatri);
            //Khởi tạo thành phần hợp chất
            List.add(tmpThanhphan2);
        }

        // Formula and name start empty. Set_Congthuc fills sCongthuc a few steps later. In this
        // class only the copy constructor assigns sTen afterwards.
        sCongthuc="";//Công thức của muối là rỗng
        sTen="";//Tên của muối là rỗng
        // Each quantity gets its own new holder. Amounts written into one salt built by this
        // constructor therefore do not show up in another.
        fKhoiluong=new FloatKhoiluong();//Khối lượng của muối là 0
        fKhoiluongPT=new FloatGiatri();//Khối lượng phân tử là 0
        fKhoiluongRieng=0;//Khối lượng riêng là 0
        fSomol=new FloatGiatri();//Số mol là 0
        fThetich=new FloatThetich();//Thể tích là 0
        fNongdoMol=0; //Nồng độ mol là 0
        fPTKLKimloai=0;//PTKL kim loại là 0
        // State starts unknown; this constructor does not infer it from the formula.
        Trangthai=TRANGTHAI.Chuabiet;//Trạng thái là chưa biết
        MauQuytim=QUYTIM.Khongdoi;//Quì tím không đổi

        //Cập nhật công thức,PTKL của muối
        Set_Congthuc();
        // Writes either a numeric mass or a symbolic mass text into fKhoiluongPT, depending on
        // which masses of metal and radical are known.
        Set_KhoiluongPT();
        /*Xác định muối này có tan không?*/
        Set_Tinh_Tan();
    }

    //Hàm khởi tạo khi biết kim loại và gốc axit
    CMuoi(CChat_Hoa_Hoc Chat,CGocAxit gAxit)
    {
        /*Gán dữ liêu*/
        Kimloai=new CKimloai(Chat);//Kim loại
        // Same steps as the first constructor, but the metal is built from a general
        // CChat_Hoa_Hoc. MauQuytim is set after Set_Tinh_Tan here; that does not change the
        // solubility result, because Set_Tinh_Tan does not read MauQuytim.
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
        // Uses the coefficients that Set_Congthuc just assigned; without that call the coefficient
        // reads would hit null.
        Set_KhoiluongPT();
        /*Xác định muối này có tan không?*/
        Set_Tinh_Tan();
        // Litmus colour starts unchanged; callers must call Set_Mau_Quytim to compute it.
        MauQuytim=QUYTIM.Khongdoi;//Quì tím không đổi
    }

    /**
     * Copy constructor used before a salt is placed into an equation. Kimloai, GocAxit, the
     * coefficient objects and the quantity holders are the same objects as in the source, so a
     * valence set through Get_Kimloai() of either salt is seen by both. It calls none of the Set_
     * methods, so the source must already be fully built.
     */
    CMuoi(CMuoi Muoi)
    {
        /*Gán dữ liêu*/
        Kimloai=Muoi.Kimloai;//Kim loại
        GocAxit=Muoi.GocAxit;//Gốc axit
        hsKimloai=Muoi.hsKimloai;//Hệ số của kim loại
        hsGocAxit=Muoi.hsGocAxit;//Hệ số của gốc axit
        List=new ArrayList<CThanhphanHopchat>();//Danh sách các nguyên tố hợp thành của muối

        // The List entries are new CThanhphanHopchat objects, but each one takes the source
        // entry's iHeso object itself. Assigning a new IntGiatri to an entry leaves the source
        // alone; changing iGiatri inside the shared holder does not.
        for(int i=0;i<Muoi.List.size();i++) {
            CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Muoi.List.get(i).Chat);
            tmpThanhphan.iHeso=Muoi.List.get(i).iHeso;
            List.add(tmpThanhphan);
        }

        sCongthuc=Muoi.sCongthuc;//Công thức của muối
        sTen=Muoi.sTen;//Tên của muối
        fKhoiluong=Muoi.fKhoiluong;//Khối lượng của muối
        fPTKLKimloai=Muoi.fPTKLKimloai;//PTKL kim loại
        fKhoiluongPT=Muoi.fKhoiluongPT;//Khối lượng phân tử
        // iTan is copied, not recomputed, so the copy reports the same solubility value as the
        // source even though Set_Tinh_Tan is not called.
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

        // Builds the molar-mass working as text: metal part, radical part, then "=" and the stored
        // total. A metal coefficient above 1 is printed as a "k*" prefix; coefficient 1 prints the
        // mass alone. E.g. NaCl with Na 23.0 and a radical text "35.5" gives "23.0+35.5=58.5".
        if (hsKimloai.iGiatri>1)
            sTemp=String.valueOf(hsKimloai.iGiatri)+"*"+String.valueOf(Kimloai.fKhoiluongPT.fGiatri);
        else
            sTemp=String.valueOf(Kimloai.fKhoiluongPT.fGiatri);

        //Khối lượng mol của gốc axit
        String tmp=GocAxit.Tinh_KhoiluongMol();

        // When the radical occurs more than once and its own working contains "+", the working is
        // bracketed after the coefficient, as in "+3(…)". A single-number working is written as
        // "+3*96.0". The test is indexOf > 0, so only a "+" after the first character counts.
        if (hsGocAxit.iGiatri>1)
        {
            sTemp+="+"+String.valueOf(hsGocAxit.iGiatri);

            if (tmp.indexOf("+")>0)
                sTemp+="("+tmp+")";
            else sTemp+="*"+tmp;
        }
        else
            sTemp+="+"+tmp;

        // The total is read from fKhoiluongPT, not summed here, so Set_KhoiluongPT must already
        // have run. For a symbolic mass the text ends in "=0.0".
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
        // Metal share = hsKimloai × metal mass / salt mass × 100. E.g. Na in NaCl: 1 × 23 / 58.5 ×
        // 100 ≈ 39.32 before CData.Lam_Tron. The value is computed once, so both text shapes below
        // print the same rounded figure.
        tmpGiatri=CData.Lam_Tron(tmpGiatri);

        // The coefficient factor is printed only when it exceeds 1, so NaCl shows
        // "23.0/58.5*100=…" and Al₂(SO₄)₃ shows "2*27.0/342.0*100=…".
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
            // One output line per radical element, in the order of the radical's list, each
            // following the metal line.
            sNguyento=GocAxit.List.get(i).Chat.Get_Congthuc();
            // Atoms per formula unit = radical subscript × element count in the radical. E.g. O in
            // Al₂(SO₄)₃: 3 × 4 = 12, and 12 × 16 / 342 × 100 ≈ 56.14 before rounding.
            f=(hsGocAxit.iGiatri*GocAxit.List.get(i).iHeso.iGiatri);
            tmpGiatri=GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri*f/fKhoiluongPT.fGiatri*100f;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);

            // Four text shapes cover the cases where each of the two factors is or is not above 1.
            // Factors equal to 1 are left out of the text; the computed percentage is the same in
            // all four.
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
        // Every line ends with "\n", so the caller gets the metal line first and then one line per
        // radical element.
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

        // Moles of metal = hsKimloai × moles of salt. E.g. 0.1 mol Al₂(SO₄)₃ gives 0.2 mol Al;
        // with subscript 1 the metal moles equal the salt moles.
        tmpGiatri=hsKimloai.iGiatri*fSomol.fGiatri;//Số mol của kim loại
        tmpGiatri=CData.Lam_Tron(tmpGiatri);

        // The formula after "n" is sCongthuc as stored, so its appearance depends on whether
        // Get_Congthuc has already rewritten it.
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
            // Each radical element gets "n<element>=…" built from the same factors as the
            // percentage method, without the mass terms.
            sNguyento=GocAxit.List.get(i).Chat.Get_Congthuc();
            //Số mol nguyên tố = số mol chất*hệ số nguyên tố
            f=(hsGocAxit.iGiatri*GocAxit.List.get(i).iHeso.iGiatri);
            // Element moles = radical subscript × element count × salt moles. E.g. O in 0.1 mol
            // Al₂(SO₄)₃: 3 × 4 × 0.1 = 1.2, then rounded by CData.Lam_Tron.
            tmpGiatri=f*fSomol.fGiatri;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);

            // As with the percentages, factors equal to 1 are left out, so only the shape of the
            // text differs between these four branches.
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
        // Decides the litmus colour from the radical formula and the metal symbol. The four
        // radical groups are tested by separate ifs, so a later group would override an earlier
        // one. A radical in none of them leaves MauQuytim at its previous value.
        String sKimloai=Kimloai.Get_Congthuc();//Công thức kim loại

        String temp= GocAxit.sCongthuc;
        // Uses the non-short-circuit | operator, so every equals call runs; the outcome is the
        // same as with ||. For these radicals Na, K, Ca and Ba salts give Khongdoi and any other
        // metal gives Do.
        if (temp.equals("I") | temp.equals("Br") | temp.equals("Cl")
                | temp.equals("SO\u2084") | temp.equals("NO\u2083") |
                temp.equals("ClO\u2083") | temp.equals("ClO\u2084"))
        {
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Khongdoi;
            else
                MauQuytim=QUYTIM.Do;
        }

        // Bisulfate gives Do whatever the metal is.
        if (temp.equals("HSO\u2084"))
            MauQuytim=QUYTIM.Do;

        // For these radicals Na, K, Ca and Ba salts give Xanh and any other metal gives Khongdoi.
        if (temp.equals("CO\u2083") | temp.equals("SO\u2083") | temp.equals("S") |
                temp.equals("PO\u2084") | temp.equals("SiO\u2083"))
        {
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Xanh;
            else
                MauQuytim=QUYTIM.Khongdoi;
        }

        // Same rule as the previous group, listed separately for HCO₃, HSO₃ and AlO₂.
        if (temp.equals("HCO\u2083") | temp.equals("HSO\u2083") | temp.equals("AlO\u2082"))
        {
            if(sKimloai.equals("Na") | sKimloai.equals("K") | sKimloai.equals("Ca") |
                    sKimloai.equals("Ba")
                    )
                MauQuytim=QUYTIM.Xanh;
            else
                MauQuytim=QUYTIM.Khongdoi;
        }
        // Returns the value it has just stored, so the field and the return value always agree.
        return MauQuytim;
    }

    @Override
    public String Get_Class() {
        // Class tag string; it matches the "MUOI" entries used in the reaction-pair lists built by
        // Tao_Danhsach_Dieuche.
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
     * Atoms of an element per formula unit. For the metal symbol it is hsKimloai; for any other
     * symbol it is the radical's own answer, returned without scaling by hsGocAxit.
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
        // Picks the metal valence i, reads the radical valence j, derives the two subscripts and
        // writes sCongthuc. In the numeric case it also scales the counts in List. HoatriCaonhat 1
        // uses Get_Hoatri_Caonhat(), 0 uses Get_Hoatri_Thapnhat(); any other value gives 0 for Fe
        // (symbolic formula) and Get_Hoatri() for other metals.
        int i,j;

        //Kim loại có 1 hoá trị
        if (Kimloai.HoatriCaonhat==1)
            i=Kimloai.Get_Hoatri_Caonhat();
        else

            //Kim loại có nhiều hoá trị
            if (Kimloai.HoatriCaonhat==0)
        {
            // A metal with several valences and flag 0 takes its lowest one; e.g. iron here would
            // give the Fe²⁺ formula.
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
            // With a known valence the subscripts are cross-multiplied and reduced by the cases
            // below. E.g. Al (3) with SO₄ (2): i > j, j ≠ 1, 3 % 2 ≠ 0, so Al gets 2 and SO₄ gets
            // 3.
            sTemp=Kimloai.Get_Congthuc();
            //Hoá trị kim loại > gốc axit
            if (i>j)
            {
                //Gốc axit có hoá trị 1
                if (j==1)
                {
                    // A radical of valence 1 takes the metal valence as its subscript: Fe (3) with
                    // Cl gives Fe 1, Cl 3.
                    hsKimloai=new IntGiatri(1);
                    hsGocAxit=new IntGiatri(i);
                }
                else

                if (i%j==0)
                {
                    // An exact multiple reduces to 1 : i/j. E.g. valence 4 with a radical of
                    // valence 2 gives 1 and 2.
                    hsKimloai=new IntGiatri(1);
                    hsGocAxit=new IntGiatri(i/j);
                }

                //Trường hợp hóa trị axit và kim loại không chia hết nhau
                if (i%j!=0)
                {
                    // Valences with no common multiple swap over: valence 3 with valence 2 gives
                    // metal 2, radical 3.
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
                    // Metal valence 1 takes the radical valence as its subscript: Na with PO₄ (3)
                    // gives Na₃PO₄.
                    hsKimloai=new IntGiatri(j);
                    hsGocAxit=new IntGiatri(1);
                }
                else
                //Hoá trị gốc axit chia hết cho kim loại
                if (j%i==0)
                {
                    // Radical valence a multiple of the metal valence: i = 2, j = 4 gives metal 2,
                    // radical 1.
                    hsKimloai=new IntGiatri(j/i);
                    hsGocAxit=new IntGiatri(1);
                }
                else
                {
                    // Otherwise they swap: Ca (2) with PO₄ (3) gives Ca 3, PO₄ 2, i.e. Ca₃(PO₄)₂.
                    hsKimloai=new IntGiatri(j);
                    hsGocAxit=new IntGiatri(i);
                }
            }

            //Hoá trị kim loại = gốc axit
            if (i==j)
            {
                // Equal valences give 1 and 1, e.g. CaSO₄ or NaCl.
                hsKimloai=new IntGiatri(1);
                hsGocAxit=new IntGiatri(1);
            }

            //Lấy hệ số kim loại
            if (hsKimloai.iGiatri>1)
            {
                // The metal subscript is appended as the CData.sHeso text for its value; a
                // subscript of 1 is not written.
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
                    // Cl, Br, S, and any radical whose element list has at most one entry, are
                    // written without brackets, e.g. CaCl₂. Other radicals get brackets only when
                    // their subscript is above 1: Al₂(SO₄)₃ but CaSO₄.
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
                    // Subscript 1 keeps even a multi-element radical unbracketed.
                    sTemp+=GocAxit.Get_Congthuc();
                }
            }

            //Lưu công thức
            sCongthuc=sTemp;

            //Cập nhật list thành phần hợp chất

                //Cập nhật kim loại
                String sKimloai=Kimloai.Get_Congthuc();
                // Scales the metal's count in List by hsKimloai. The first entry whose formula
                // equals the metal symbol is changed, then the loop stops. The constructors add
                // the metal with count 1 and call this method once, so the result equals
                // hsKimloai; a second call would multiply again.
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
                    // For each radical element, the first List entry with the same symbol is
                    // multiplied by hsGocAxit. E.g. O with count 4 in SO₄ becomes 12 when the
                    // subscript is 3. Matching is by formula text, and only the first match is
                    // changed.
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
            // Symbolic case (i == 0, e.g. iron with no chosen valence): the metal takes the
            // radical valence as its subscript, and the radical subscript is built from the metal
            // valence text. List counts are not scaled in this branch.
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
                // For Cl, Br and S the text of the subscript is used when its number is 0;
                // otherwise the CData.sHeso digit is used. Other radicals always get brackets
                // followed by the text.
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

            // Every "n" and "x" character in the built text is replaced by its subscript form.
            // This is how the FeCl-with-subscript-x form, later compared in Tacdung(CMuoi), comes
            // about.
            sTemp=sTemp.replace("n","\u2099");
            sTemp=sTemp.replace("x","\u2093");
            sCongthuc=sTemp;
        }
    }
    /**
     * Prints the metal as +HoatriKL. For multi-element radicals it then prints the radical's
     * overall charge as minus its valence, with a CData.sOxiHoa suffix when the valence is above
     * 1, followed by the radical's own per-element lines. E.g. Al₂(SO₄)₃ gives Al +3, SO₄ −2, then
     * the S and O lines.
     */
    @Override
    String In_So_OxiHoa()
    {
        String sKetqua="";
        sKetqua+="Số oxi hóa "+Kimloai.Get_Congthuc()+"=+"+
                String.valueOf(HoatriKL)+"\n";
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


	/**
	 * Writes an organic-radical salt with the radical first and the metal last. Subscript 1 gives
	 * radical+metal; a subscript of 2 gives "(radical)2metal". Afterwards every digit 2, 3 or 4
	 * anywhere in the string is swapped for its CData.sHeso text. Unlike Get_Congthuc, the result
	 * is not stored.
	 */
	String In_Congthuc_HuuCo() {
		String sTemp;
		if (this.hsGocAxit.iGiatri == 1)
			sTemp = this.GocAxit.sCongthuc + this.Kimloai.Get_Congthuc();
		else
			sTemp = "(" + this.GocAxit.sCongthuc + ")" + String.valueOf(this.hsGocAxit.iGiatri) + this.Kimloai.Get_Congthuc();
		sTemp = sTemp.replace("2", CData.sHeso[2]);
		sTemp = sTemp.replace("3", CData.sHeso[3]);
		sTemp = sTemp.replace("4", CData.sHeso[4]);
		return sTemp;
	}
	/**
	 * Returns the display formula and also overwrites sCongthuc. Later comparisons against
	 * sCongthuc therefore see the rewritten text.
	 */
	@Override
	String Get_Congthuc() {
		String sTemp;
		// A radical named GOCHUUCO rebuilds the formula in radical-then-metal order, as
		// In_Congthuc_HuuCo does. Any other radical has digits 2 to 5 and "x" in sCongthuc
		// replaced by their CData.sHeso or subscript forms.
		if (this.GocAxit.sTen.equals("GOCHUUCO")) {
			if (this.hsGocAxit.iGiatri == 1)
				sTemp = this.GocAxit.sCongthuc + this.Kimloai.Get_Congthuc();
			else
				sTemp = "(" + this.GocAxit.sCongthuc + ")" + String.valueOf(this.hsGocAxit.iGiatri) + this.Kimloai.Get_Congthuc();
			sTemp = sTemp.replace("2", CData.sHeso[2]);
			sTemp = sTemp.replace("3", CData.sHeso[3]);
			sTemp = sTemp.replace("4", CData.sHeso[4]);
			this.sCongthuc = sTemp;
		}
		else {
			this.sCongthuc = this.sCongthuc.replace("2", CData.sHeso[2]);
			this.sCongthuc = this.sCongthuc.replace("3", CData.sHeso[3]);
			this.sCongthuc = this.sCongthuc.replace("4", CData.sHeso[4]);
			this.sCongthuc = this.sCongthuc.replace("5", CData.sHeso[5]);
			this.sCongthuc = this.sCongthuc.replace("x", "\u2093");
			sTemp = this.sCongthuc;
		}
		return sTemp;
	}
	@Override
	void Set_KhoiluongPT() {
		IntGiatri Heso1;
		IntGiatri Heso2;
		float i, j;
		String Congthuc = "";
		// Sets fKhoiluongPT to a number, or to a formula text with fGiatri 0. The single fixed
		// formula string tested first gets a hand-written expression; every other salt goes
		// through the mass and coefficient cases below.
		if ((this.sCongthuc.equals("FeCl\u2082\u209d\u2068\u2093"))) { // Congthuc KL nhieu hoa tri
			Congthuc = "56+71y/x";
			this.fKhoiluongPT.fGiatri = 0;
			this.fKhoiluongPT.sCongthuc = Congthuc;
		} 
		else 
		{
			// j is the radical mass, and i is the atomic mass of the metal's element
			// (fKhoiluongNT). The symbolic test just below instead reads the metal's own
			// fKhoiluongPT.
			j = this.GocAxit.Get_KhoiluongPT().fGiatri;
			i = this.Kimloai.Nguyento.fKhoiluongNT;
			Heso1 = this.Get_HesoKimloai();
			Heso2 = this.Get_HesoGocAxit();
			String sTemp;
			// Unknown metal mass: builds a sum text. E.g. a metal written M with subscript 2 and
			// SO₄ (96) subscript 3 gives "2M+288.0". A radical mass not above 1 falls back to the
			// coefficient and the radical formula.
			if (this.Kimloai.Get_KhoiluongPT().fGiatri == 0) { // metal mass unknown: build a symbolic formula
				if (Heso1.iGiatri > 1)
					sTemp = Integer.toString(Heso1.iGiatri) + this.Kimloai.Get_Congthuc();
				else
					sTemp = this.Kimloai.Get_Congthuc();
				Congthuc += sTemp;
				if (Heso2.iGiatri > 1) {
					if (j > 1)
						sTemp = Float.toString((j) * Heso2.iGiatri);
					else
						sTemp = Integer.toString(Heso2.iGiatri) + this.GocAxit.Get_Congthuc(); 
					Congthuc += "+" + sTemp;
				}
				// A symbolic radical subscript (iGiatri 0) uses its text, e.g. "35.5x" for Cl with
				// subscript text x.
				if (Heso2.iGiatri == 0) {
					if (j > 1)
						sTemp = Float.toString(j) + Heso2.sCongthuc;
					else
						sTemp = Heso2.sCongthuc + this.GocAxit.Get_Congthuc();
					Congthuc += "+" + sTemp;
				}
				if (Heso2.iGiatri == 1) {
					if (j > 1)
						sTemp = Float.toString(j);
					else
						sTemp = this.GocAxit.Get_Congthuc();
					Congthuc += "+" + sTemp;
				}
				this.fKhoiluongPT.fGiatri = 0;
				this.fKhoiluongPT.sCongthuc = Congthuc;
			}
			else 
			if (this.Kimloai.Get_Congthuc().equals("Fe") && (this.Kimloai.Get_Hoatri().iGiatri == 0)) { // Fe with unknown valence
                // Iron with valence 0: the numeric Fe mass, then the radical mass followed by the
                // subscript text. E.g. "56.0+35.5x" when the Fe mass is 56 and the radical is Cl
                // with text x.
                if (Heso1.iGiatri > 1)
                    sTemp = Integer.toString(Heso1.iGiatri) + String.valueOf(this.Kimloai.Get_KhoiluongPT().fGiatri);
                else
                    sTemp = String.valueOf(this.Kimloai.Get_KhoiluongPT().fGiatri);
                Congthuc += sTemp;
                if (Heso2.iGiatri == 0) {
                        if (j > 1)
                                sTemp = Float.toString(j) + Heso2.sCongthuc;
                        else
                                sTemp = Heso2.sCongthuc + this.GocAxit.Get_Congthuc();
                        Congthuc += "+" + sTemp;
                }
                this.fKhoiluongPT.fGiatri = 0;
                this.fKhoiluongPT.sCongthuc = Congthuc;
			}
			// Not chained to the cases above, so it can still run after them. A known atomic mass
			// with a radical mass of 0 keeps the mass at 0 and stores a text naming the radical,
			// e.g. "23.0+" followed by the radical formula.
			if ((i > 0) && (j == 0)) {
				this.fKhoiluongPT.fGiatri = 0;
				sTemp = String.valueOf(i);
				if (Heso2.iGiatri > 0) {
					if (Heso2.iGiatri > 1)
						sTemp += "+" + String.valueOf(Heso2.iGiatri) + this.GocAxit.sCongthuc;
					else
						sTemp += "+" + this.GocAxit.sCongthuc;
				}
				this.fKhoiluongPT.sCongthuc = sTemp;
			}
			else if ((i > 0) && (j > 0) && (Heso1.iGiatri > 0) && (Heso2.iGiatri > 0)) {
				// Both masses and both coefficients known: a plain sum. E.g. Al₂(SO₄)₃ = 27 × 2 +
				// 96 × 3 = 342. The text is cleared, so an empty sCongthuc marks a numeric mass.
				this.fKhoiluongPT.fGiatri = i*Heso1.iGiatri + j*Heso2.iGiatri;
				this.fKhoiluongPT.sCongthuc = "";
			}
		}
	}
	@Override
	void Set_Tinh_Tan() {
		String sTemp;
		sTemp = this.Get_GocAxit().Get_Congthuc();
		// The literal formula AgX is tested before any radical test, so it gets 1 whatever its
		// radical reports.
		if (this.sCongthuc.equals("AgX"))
		    this.iTan = 1;
		else if (sTemp.equals("NO\u2083"))
			this.iTan = 0;
		else if (sTemp.equals("Cl")) {
			if (this.sCongthuc.equals("AgCl"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("Br")) {
			if (this.sCongthuc.equals("AgBr"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("I")) {
			if (this.sCongthuc.equals("AgI") || this.sCongthuc.equals("PbI\u2082"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("SO\u2084")) {
			if (this.sCongthuc.equals("BaSO\u2084") || this.sCongthuc.equals("PbSO\u2084") || this.sCongthuc.equals("CaSO\u2084") || this.sCongthuc.equals("SrSO\u2084"))
				this.iTan = 1;
			else
				this.iTan = 0;
		}
		else if (sTemp.equals("SO\u2083")) {
			if (this.sCongthuc.equals("Na\u2082SO\u2083") || this.sCongthuc.equals("K\u2082SO\u2083"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("CO\u2083")) {
			// A carbonate whose mass is still 0 (symbolic formula) gets 0 regardless of its metal.
			if (this.sCongthuc.equals("Na\u2082CO\u2083") || this.sCongthuc.equals("K\u2082CO\u2083") || this.sCongthuc.equals("Fe\u2082(CO\u2083)\u2083") || (this.fKhoiluongPT.fGiatri == 0))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("HCO\u2083") || sTemp.equals("HSO\u2084") || sTemp.equals("HSO\u2083"))
			this.iTan = 0;
		else if (sTemp.equals("S")) {
			// Besides the listed sulfides, any Mg, Al or Cr sulfide gets 0 because those tests
			// look at the metal symbol.
			if (this.sCongthuc.equals("Na\u2082S") || this.sCongthuc.equals("K\u2082S") ||
		    	this.sCongthuc.equals("BaS") || this.sCongthuc.equals("CaS") ||
		    	this.Kimloai.Get_Congthuc().equals("Mg") || this.Kimloai.Get_Congthuc().equals("Al") || this.Kimloai.Get_Congthuc().equals("Cr"))
					this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("PO\u2084")) {
			if (this.sCongthuc.equals("K\u2083PO\u2084") || this.sCongthuc.equals("Na\u2083PO\u2084"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else if (sTemp.equals("SiO\u2083")) {
			if (this.sCongthuc.equals("Na\u2082SiO\u2083") || this.sCongthuc.equals("K\u2082SiO\u2083"))
				this.iTan = 0;
			else
				this.iTan = 1;
		}
		else
			this.iTan = 0;
	}
	@Override
	int Tinh_So_OxiHoa(String Nguyento) {
		// Metal oxidation number = radical valence × radical subscript / metal subscript, in
		// integer division. E.g. Fe₂(SO₄)₃: 2 × 3 / 2 = 3. Any other element is passed to the
		// radical.
		int SoOxiHoa = 0;
		if (Nguyento.equals(this.Kimloai.Get_Congthuc()))
			SoOxiHoa = this.GocAxit.Get_Hoatri().iGiatri * this.hsGocAxit.iGiatri / this.hsKimloai.iGiatri;
		else
			SoOxiHoa = this.GocAxit.Tinh_So_OxiHoa(Nguyento);
		return SoOxiHoa;
	}
	
	@Override
	ArrayList<ArrayList<String>> 	Tao_Danhsach_Dieuche() {
		// Rebuilds lstDieuche on every call as ten two-entry lists of class tags, such as KIMLOAI
		// with AXIT or BAZO with MUOI. Earlier contents are discarded.
		ArrayList	<String> tmpDieuche = new ArrayList	<String>();
		lstDieuche = new ArrayList	<ArrayList	<String>>();
		tmpDieuche.add("KIMLOAI"); tmpDieuche.add("PHIKIM"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("KIMLOAI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("KIMLOAI"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITKIMLOAI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("BAZO"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITKIMLOAI"); tmpDieuche.add("OXITPHIKIM"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("MUOI"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("BAZO"); tmpDieuche.add("MUOI"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("OXITPHIKIM"); tmpDieuche.add("BAZO"); lstDieuche.add(tmpDieuche);
		tmpDieuche = new ArrayList	<String>(); tmpDieuche.add("MUOI"); tmpDieuche.add("AXIT"); lstDieuche.add(tmpDieuche);
		return lstDieuche;
	}
	/**
	 * Reaction with a non-metal, chosen by formula text: O with the listed sulfides, S with
	 * K₂Cr₂O₇, Cl with NaBr/KBr or NaI/KI, and Br with NaI/KI. Each case needs a different
	 * non-metal formula, so at most one builds an equation. flag 0 gives null.
	 */
	ArrayList<CPhan_ung> 		Tacdung(CPhikim	Phikim, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai;
		ArrayList<CChatTaoThanh_PT> Vephai;
		ArrayList<CPhan_ung> lstPhanung;
		CPhan_ung pung;
		String sTemp,sTemp1;
		Vetrai = new ArrayList<CChatThamgia_PT>();
		Vephai = new ArrayList<CChatTaoThanh_PT>();
		lstPhanung = new ArrayList<CPhan_ung>();
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		// These locals, named GocAxit and Kimloai, hide the fields of the same name for the rest
		// of the method. In here those names refer to the new objects, not to this salt's parts.
		CGocAxit		GocAxit;
		CPhikim Phikim1,phikim,Luuhuynh;
		CMuoi Muoi,tmpMuoi,Muoi2;
		CKimloai	Kimloai,Crom;
		COxitKimloai OKimloai, OxitKimloai;
		COxitAxit OxitAxit;

		int flag = 0;
		sTemp = Phikim.Get_Congthuc();
		sTemp1 = this.Get_Congthuc();
		Muoi = new CMuoi(this);
		phikim = new CPhikim(Phikim);
		// Roasting: oxygen is set to two atoms on the new object phikim before it joins the left
		// side, so the argument Phikim is not changed by this call.
		if ((sTemp.equals("O")) && ((sTemp1.equals("FeS\u2082") || (sTemp1.equals("CuS")) || (sTemp1.equals("ZnS")) || (sTemp1.equals("MgS")) || (sTemp1.equals("FeS")) || (sTemp1.equals("Al\u2082S\u2083"))))) {
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			phikim.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			Kimloai = new CKimloai(this.Get_Kimloai());
			// Iron is raised to its highest valence so the iron oxide product has the higher
			// valence; other metals keep the salt's valence.
			if (Kimloai.Get_Congthuc().equals("Fe")) Kimloai.Set_Hoatri_Caonhat();
			OxitKimloai = new COxitKimloai(Kimloai); tmpTaothanh = new CChatTaoThanh_PT(OxitKimloai); Vephai.add(tmpTaothanh);
			// Sulfur with valence 4 makes SO₂ through COxitAxit; the balancer then chooses all
			// coefficients.
			Luuhuynh = new CPhikim("Luu huynh","S",3,6,32); Luuhuynh.Set_Hoatri(4);
			OxitAxit = new COxitAxit(Luuhuynh); tmpTaothanh = new CChatTaoThanh_PT(OxitAxit); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		if ((sTemp.equals("S")) && ((sTemp1.equals("K\u2082Cr\u2082O\u2087")))) {
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			GocAxit = null;
			// Looks up SO₄ in CData.ListGocAxit. If it is absent, GocAxit stays null and is passed
			// as null to the CMuoi constructor.
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")) {
					GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			// Takes the salt's metal object itself, which the copy constructor shares with this
			// salt, instead of a new CKimloai.
			Kimloai = Muoi.Get_Kimloai();
			tmpMuoi = new CMuoi(Kimloai,GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi); Vephai.add(tmpTaothanh);
			// Chromium with valence 3 gives the chromium oxide product built by COxitKimloai.
			Crom = new CKimloai("Crom","Cr",4,6,52); Crom.Set_Hoatri(3);
			OKimloai = new COxitKimloai(Crom);
			tmpTaothanh = new CChatTaoThanh_PT(OKimloai); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		// The Cl/bromide test and the Cl/iodide and Br/iodide tests form one if/else chain.
		// Products are the chloride or bromide of the same metal plus the freed halogen.
		if ((sTemp.equals("Cl")) && ((sTemp1.equals("NaBr")) || (sTemp1.equals("KBr")))) {
			tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
			tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
			GocAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
					GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			Kimloai = new CKimloai(Muoi.Get_Kimloai());
			Muoi2 = new CMuoi(Kimloai,GocAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
			// The bromine product is built directly with no atom count set, unlike the oxygen
			// reactant in the roasting case.
			Phikim1 = new CPhikim("Brom","Br",4,7,80);
			tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
			pung = new CPhan_ung(Vetrai,Vephai,null);
			pung.Can_bang();
			lstPhanung.add(pung); flag = 1;
		}
		else {
			if ((sTemp.equals("Cl")) && ((sTemp1.equals("NaI")) || (sTemp1.equals("KI")))) {
				tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
				GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				Kimloai = new CKimloai(Muoi.Get_Kimloai());
				Muoi2 = new CMuoi(Kimloai,GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
				Phikim1 = new CPhikim("Iot","I",5,7,127);
				tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung); flag = 1;
			}
			else
			if ((sTemp.equals("Br")) && ((sTemp1.equals("NaI")) || (sTemp1.equals("KI")))) {
				tmpThamgia = new CChatThamgia_PT(phikim); Vetrai.add(tmpThamgia);
				tmpThamgia = new CChatThamgia_PT(Muoi); Vetrai.add(tmpThamgia);
				GocAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Br")) {
						GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				Kimloai = new CKimloai(Muoi.Get_Kimloai());
				Muoi2 = new CMuoi(Kimloai,GocAxit);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi2); Vephai.add(tmpTaothanh);
				Phikim1 = new CPhikim("Iot","I",5,7,127);
				tmpTaothanh = new CChatTaoThanh_PT(Phikim1); Vephai.add(tmpTaothanh);
				pung = new CPhan_ung(Vetrai,Vephai,null);
				pung.Can_bang();
				lstPhanung.add(pung); flag = 1;
			}
		}
		// No case matched: the caller receives null rather than an empty list.
		if (flag == 0) lstPhanung = null;
		return lstPhanung;
	}



    /**
     * Metal + salt. The incoming metal is copied into kimloai and, unless it is Cu, set to its
     * lowest valence before iHoatri is read. Four alternative cases follow as an if/else chain. A
     * separate check then handles Na or K in solution, which adds two equations.
     */
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien){
        int flag = 0;
        ArrayList<CChatThamgia_PT>  Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai   = new ArrayList<>();

        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai kimloai = new CKimloai(Kimloai);
        CMuoi Muoi = new CMuoi(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(kimloai);
        Vetrai.add(tmpThamgia);

        // Copper keeps whatever valence it came with; every other metal, Fe included, drops to its
        // lowest valence here.
        if (!kimloai.Get_Congthuc().equals("Cu")) kimloai.Set_Hoatri_Thapnhat();

        int iHoatri = kimloai.Get_Hoatri().iGiatri;

        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi);
        Vetrai.add(tmpThamgia1);

        // kloai is the metal object of Muoi, which the copy constructor shares with this salt.
        CKimloai kloai = Muoi.Get_Kimloai();

        // && binds tighter than ||, so the test reads (iVitri > 3 and below the salt metal's
        // iVitri) or (iDungtruoc ≤ the salt metal's iVitri). The raw parameter Kimloai, which
        // hides the field of the same name, supplies these values.
        if(Kimloai.iVitri > 3 && Kimloai.iVitri < Muoi.Get_Kimloai().iVitri || Kimloai.iDungtruoc <= Muoi.Get_Kimloai().iVitri) {
            // Nếu phản ứng xảy ra thì thêm 1 phương trình
            if (kloai.Get_Congthuc().equals("Fe") && kloai.Get_Hoatri().iGiatri == 3) {
                // Fe(III) salt: the products are the new metal's salt with the same radical and
                // the iron salt at its lowest valence; no free iron is formed. E.g. a metal M with
                // Fe₂(SO₄)₃ gives M's sulfate and FeSO₄.
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);

                CKimloai kloai1 = new CKimloai(kloai);
                kloai1.Set_Hoatri_Thapnhat();
                CMuoi muoi2 = new CMuoi(kloai1, GocAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            } else {
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                // Plain displacement: the reacting metal's salt plus the salt's metal, which is
                // added as kloai itself. Iron is lowered again in case it arrived with another
                // valence.
                if(kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kloai);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }

        else if (kloai.Get_Hoatri().iGiatri == 3 && kloai.Get_Congthuc().equals("Fe") && Kimloai.Get_KhoiluongPT().fGiatri > 0){
            // Iron meeting an Fe(III) salt that failed the displacement test: the only product is
            // the iron salt at the lowest valence, e.g. Fe with Fe₂(SO₄)₃ gives FeSO₄.
            if (Kimloai.Get_Congthuc().equals("Fe")) {
                CGocAxit GocAxit = Muoi.Get_GocAxit();
                kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }

            else
            if (CData.ListCapOxiHoaKhu.Tacdung_Duoc(Kimloai.Get_Congthuc(), 0, Muoi.Kimloai.Get_Congthuc(), Muoi.Kimloai.Get_Hoatri().iGiatri)){
                // Other metals react here only if CData.ListCapOxiHoaKhu.Tacdung_Duoc approves the
                // pair (metal at oxidation 0, iron at its current valence). Muoi2 is built from
                // the raw parameter, not the lowered copy.
                CGocAxit GocAxit = Muoi.Get_GocAxit();

                //Phản ứng 1 tạo ra muối
                CMuoi Muoi2 = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                Vephai.add(tmpTaothanh);

                //Phản ứng 2 tạo ra muối
                kimloai = new CKimloai(Muoi.Get_Kimloai());
                kimloai.Set_Hoatri_Thapnhat();
                CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        }

        else if (Muoi.Get_Kimloai().fKhoiluongPT.fGiatri == 0 && Muoi.hsKimloai.iGiatri > 0){
            // The salt's metal has an unknown mass (a symbolic metal): the same displacement
            // layout, with the salt's metal as product and the reacting iron lowered to its lowest
            // valence.
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(kloai);
            Vephai.add(tmpTaothanh);

            CGocAxit GocAxit = Muoi.Get_GocAxit();
            if (kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
            CMuoi muoi1 = new CMuoi(kimloai, GocAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }

        else if (Muoi.Get_Kimloai().fKhoiluongPT.fGiatri > 0 && iHoatri > 0 && kimloai.Get_KhoiluongPT().fGiatri == 0){
            // The reacting metal has an unknown mass while the salt metal's mass is known and the
            // valence positive: the same displacement layout again.
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(kloai);
            Vephai.add(tmpTaothanh);
            CGocAxit GocAxit = Muoi.Get_GocAxit();
            if (kimloai.Get_Congthuc().equals("Fe")) kimloai.Set_Hoatri_Thapnhat();
            CMuoi muoi1 = new CMuoi(kimloai, GocAxit);

            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }

        // Na or K in solution with AlCl₃, Al(NO₃)₃, ZnCl₂ or Zn(NO₃)₂: the metal first reacts with
        // water, then its hydroxide reacts with the salt. The formula tests use the literal
        // subscript characters in Muoi.sCongthuc.
        if (tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung dịch") &&
                (kimloai.Get_Congthuc().equals("Na") || kimloai.Get_Congthuc().equals("K")) &&
                (Muoi.sCongthuc.equals("AlCl₃") || Muoi.sCongthuc.equals("Al(NO₃)₃") ||
                        Muoi.sCongthuc.equals("ZnCl₂") || Muoi.sCongthuc.equals("Zn(NO₃)₂"))

        ){
            // Index 1 is the salt, because the metal was added first. Replacing it with water
            // turns the left side into metal + water.
            Vetrai.remove(1);
            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            // Products of the first equation: the Na/K hydroxide and hydrogen, e.g. Na + H₂O →
            // NaOH + H₂ before balancing.
            CBazo Bazo = new CBazo(kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            CPhikim Hidro = new CPhikim("Hidro","H", 1, 1, (float)1.0);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);

            // New lists so the second equation, hydroxide + salt → the salt metal's hydroxide +
            // the Na/K salt, has its own entries.
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();

            CBazo Bazo1 = new CBazo((CBazo)Bazo);
            CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia3);

            CChatThamgia_PT tmpThamgia4 = new CChatThamgia_PT((CMuoi) Muoi);
            Vetrai.add(tmpThamgia4);

            CKimloai kimloai1 = Muoi.Get_Kimloai();
            CBazo Bazo2 = new CBazo(kimloai1);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bazo2);
            Vephai.add(tmpTaothanh2);

            CGocAxit gAxit = Muoi.Get_GocAxit();
            CMuoi muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh3);

            CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
            pung1.Can_bang();
            lstPhanung.add(pung1);
            flag = 1;
        }

        // Nothing matched. Null is returned, and clearing Vetrai only affects this local list,
        // which no equation received.
        if (flag == 0){
            lstPhanung = null;
            Vetrai.clear();
        }

        return lstPhanung;
    }

    /**
     * Salt + non-metal oxide, chosen by radical and oxide formula. Carbonate with CO₂ and water
     * gives the bicarbonate. AlO₂ or ZnO₂ with CO₂ and water give the hydroxide and the
     * bicarbonate. KMnO₄ with SO₂ in solution gives sulfates and H₂SO₄. Each case returns at once;
     * null when none applies.
     */
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim, ArrayList<String> tmpDieukien){

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();

        String sTemp = Get_GocAxit().Get_Congthuc();
        String sTemp1 = OxitPhikim.Get_Congthuc();

        // Comparisons use the subscript forms from Get_Congthuc, so "CO₃" must match exactly what
        // the radical returns.
        if (sTemp.equals("CO₃") && sTemp1.equals("CO₂")){

            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai kimloai = Muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            // Looks up HCO₃ in CData.ListGocAxit. If it is absent, gAxit stays null and goes into
            // the CMuoi constructor as null.
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            // The carbonate's own metal object builds the bicarbonate. E.g. Na₂CO₃ + CO₂ + H₂O →
            // NaHCO₃ before balancing.
            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            // In_Phuongtrinh_Viet_Phanung is called on the finished equation before it is added;
            // this method does not keep what it produces.
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);


            return lstPhanung;
        }

        else
        if (GocAxit.sCongthuc.equals("AlO₂") && sTemp1.equals("CO₂")){
            // Aluminate branch: it tests the field GocAxit.sCongthuc directly. Al(OH)₃ comes from
            // a new aluminium object, and the bicarbonate takes the salt's metal.
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai Kimloai = new CKimloai("Nhom", "Al",3,3, 27.0f);
            CBazo Bazo = new CBazo(Kimloai);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            CKimloai kimloai = Muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
            lstPhanung.add(pung);

            return lstPhanung;
        }

        else
        if (sTemp1.equals("SO₂") && Get_Congthuc().equals("KMnO₄") && tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung dịch") ){
            // Only with the first condition equal to "Dung dịch". SO₂, KMnO₄ and water give the
            // salt metal's sulfate, manganese sulfate and sulfuric acid, and the balancer picks
            // the coefficients.
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia);

            CMuoi muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(muoi);
            Vetrai.add(tmpThamgia1);

            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai kimloai = muoi.Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh);

            // Manganese is built with fixed data and no valence call, so the sulfate formula
            // depends on what that constructor sets.
            CKimloai kimloai1 = new CKimloai("Mangan","Mn", 4, 7, 55.0f);
            CMuoi Muoi2 = new CMuoi(kimloai1, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
            Vephai.add(tmpTaothanh1);

            CAxit Axit = new CAxit(gAxit);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
            Vephai.add(tmpTaothanh2);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);

            return  lstPhanung;

        }

        else
        if (GocAxit.sCongthuc.equals("ZnO₂") && sTemp1.equals("CO₂")){
            // Zincate counterpart of the aluminate branch. It uses this salt's metal object from
            // Get_Kimloai() directly for the bicarbonate.
            ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

            CMuoi Muoi = new CMuoi(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);

            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);

            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia2);

            CKimloai Kimloai = new CKimloai("Kem", "Zn",4,2, 65.0f);
            CBazo Bazo = new CBazo(Kimloai);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);

            CKimloai kimloai = Get_Kimloai();

            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); ++i){
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")){
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);

            return lstPhanung;
        }

        return null;
    }

	
	/**
	 * Salt + acid. A series of independent checks add equations to one list, and every branch
	 * appends its products to the same Vetrai/Vephai pair. flag records whether anything was
	 * added; null is returned otherwise.
	 */
	ArrayList<CPhan_ung> Tacdung(CAxit axit, ArrayList<String> tmpDieukien)
	{	
		ArrayList<CChatThamgia_PT> Vetrai;
		Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai;
		Vephai = new ArrayList<CChatTaoThanh_PT>();
		
		ArrayList<CPhan_ung> lstPhanung;
		lstPhanung = new ArrayList<CPhan_ung>();
		
		CMuoi muoi =  new CMuoi(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
		Vetrai.add(tmpThamgia);
		
		CAxit Axit = new CAxit(axit);
		CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
		Vetrai.add(tmpThamgia1);
		int flag = 0;
		
		// sTemp1 is the acid's radical, sTemp2 the salt's radical and sTemp3 the salt's metal, all
		// display formulas with subscript digits.
		String sTemp1 = Axit.Get_GocAxit().Get_Congthuc();
		String sTemp2 = muoi.Get_GocAxit().Get_Congthuc();	
		String sTemp3 = muoi.Get_Kimloai().Get_Congthuc();
		
		if (!sTemp1.equals(sTemp2)) //khong trung goc axit
		{	
			// Exchange rules apply only when the radicals differ and the salt reports
			// Get_Tinh_Tan() 0. flag becomes 1 for any silicate, or for these acid-radical/metal
			// pairs: sulfate with Ba, Pb or Ca; a halide or X with Ag; carbonate or phosphate with
			// a metal other than Na or K; sulfide with a metal outside the six listed.
			if (muoi.Get_Tinh_Tan() == 0)//muoi ko tan
			{	
				
				{
					if (sTemp1.equals("SO₄") && (sTemp3.equals("Ba")||sTemp3.equals("Pb")||sTemp3.equals("Ca"))) flag = 1;
					if (sTemp1.equals("Cl") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("Br") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("I") && sTemp3.equals("Ag")) flag = 1;
					if (sTemp1.equals("X") && sTemp3.equals("Ag")) flag = 1;
					if ((sTemp1.equals("CO₃") || sTemp1.equals("PO₄")) && !sTemp3.equals("Na") && !sTemp3.equals("K")) flag = 1;
					if (sTemp1.equals("S") && 
							!sTemp3.equals("Na") && 
							!sTemp3.equals("K") &&
							!sTemp3.equals("Ca") && 
							!sTemp3.equals("Ba") && 
							!sTemp3.equals("Mg") && 
							!sTemp3.equals("Al"))  flag = 1;
					if (sTemp2.equals("SiO₃")) flag = 1;
					// Exchange only for salt radicals with no H. The products are the metal with
					// the acid's radical and the acid of the salt's radical, e.g. BaCl₂ + H₂SO₄ →
					// BaSO₄ + HCl before balancing. A metal valence of 0 is marked balanced
					// instead of being run through Can_bang.
					if (flag == 1 && sTemp2.indexOf("H") < 0)  
					{	CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
												
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
					}
					// Reached only when no exchange was built. A chloride or fluoride with
					// concentrated H₂SO₄ gives the metal sulfate and the hydrogen halide marked as
					// gas.
					if (flag == 0 && (sTemp2.equals("Cl")||sTemp2.equals("F")) && Axit.sCongthuc.equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Damdac))  
					{	CKimloai kloai = muoi.Get_Kimloai();
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						tmpAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
					}					
				}	
			}
				
				// Carbonates and bicarbonates with a different acid radical release CO₂. These
				// checks sit outside the Get_Tinh_Tan test, so soluble and insoluble carbonates
				// both react.
				if (sTemp2.equals("CO₃") || sTemp2.equals("HCO₃"))
				{
					// FeCO₃ with concentrated HNO₃: iron goes to its highest valence, and NO₂
					// (nitrogen with valence 4) is added after CO₂, with water last.
					if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_Congthuc().equals("FeCO₃"))
					{	
						CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
						kloai.Set_Hoatri_Caonhat();
						
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						CPhikim cacbon = new CPhikim("Cacbon", "C",2,4,12f);
						cacbon.Set_Hoatri(4);
						COxitAxit OxitAxit =  new COxitAxit(cacbon);
						OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
						Vephai.add(tmpTaothanh1);
						
						
						CPhikim nito = new CPhikim("Nito", "N",2,5,14f);
						nito.Set_Hoatri(4);
						COxitAxit Khi = new COxitAxit(nito);
						Khi.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Khi);
						Vephai.add(tmpTaothanh2);
						
						
						CNuoc nuoc =  new CNuoc();
						CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
						Vephai.add(tmpTaothanh3);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						else
							pung.Cbang = 1;
						lstPhanung.add(pung);
						
						flag = 1;
					}
					
					else {
							// Any other carbonate: salt + CO₂ gas + water, e.g. CaCO₃ + HCl →
							// CaCl₂ + CO₂ + H₂O before balancing.
							CKimloai kloai = muoi.Get_Kimloai();
							CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
							CMuoi muoi1 = new CMuoi(kloai, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
							Vephai.add(tmpTaothanh);
							
							
							CPhikim cacbon = new CPhikim("Cacbon", "C",2,4,12f);
							cacbon.Set_Hoatri(4);
							COxitAxit OxitAxit =  new COxitAxit(cacbon);
							OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
							Vephai.add(tmpTaothanh1);
							
							CNuoc nuoc =  new CNuoc();
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
							Vephai.add(tmpTaothanh2);
							
							CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
							if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
							else
								pung.Cbang = 1;
							lstPhanung.add(pung);
							pung.In_Phuongtrinh_Viet_Phanung();
							flag = 1;
							}
				}
			
				// Sulfite: salt + SO₂ gas + water. The local named cacbon holds sulfur set to
				// valence 4.
				if (sTemp2.equals("SO₃"))
				{	CKimloai kloai = muoi.Get_Kimloai();
					CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
					CMuoi muoi1 = new CMuoi(kloai, gAxit);
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
					Vephai.add(tmpTaothanh);
					
					CPhikim cacbon = new CPhikim("Luu huynh", "S",3,6,32f);
					cacbon.Set_Hoatri(4);
					COxitAxit OxitAxit =  new COxitAxit(cacbon);
					OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
					Vephai.add(tmpTaothanh1);
					
					CNuoc nuoc =  new CNuoc();
					CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
					Vephai.add(tmpTaothanh2);
					
					CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
					if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
					else
						pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
					}
									
		}
		
			// Outside the radical test: aluminate + acid + water → Al(OH)₃ + the salt metal's salt
			// of the acid radical. Water is added to the left after the salt and the acid.
			if (sTemp2.equals("AlO₂"))
			{	CNuoc nuoc = new CNuoc();
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
				Vetrai.add(tmpThamgia2);
				
				CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27f);
				CBazo Bazo = new CBazo(Nhom);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
				Vephai.add(tmpTaothanh);
				
				CKimloai kloai = muoi.Get_Kimloai();
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// Zincate counterpart: Zn(OH)₂ from a new zinc object, plus the salt with the acid
			// radical.
			if (sTemp2.equals("ZnO₂"))
			{	CNuoc nuoc = new CNuoc();
				CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
				Vetrai.add(tmpThamgia2);
				
				CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65f);
				CBazo Bazo = new CBazo(Nhom);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
				Vephai.add(tmpTaothanh);
				
				CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			
			// HCl or dilute H₂SO₄ with a sulfide: the metal at its lowest valence forms the salt
			// and H₂S is given off as gas. E.g. FeS + HCl → FeCl₂ + H₂S before balancing.
			if (Axit.Get_Congthuc().equals("HCl") || (Axit.Get_Congthuc().equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Loang))) 				
				{	
					if (muoi.Get_GocAxit().Get_Congthuc().equals("S"))
					{
						CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
						kloai.Set_Hoatri_Thapnhat();
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						Vephai.add(tmpTaothanh);
						
						gAxit = new CGocAxit(muoi.Get_GocAxit());
						CAxit tmpAxit =  new CAxit(gAxit);
						tmpAxit.Set_Trangthai(TRANGTHAI.Khi);
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
						Vephai.add(tmpTaothanh1);
						
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
					else if (muoi.sCongthuc.equals("Al₄C₃") && Axit.sCongthuc.equals("HCl"))
					{
						// Preset for Al₄C₃ + 12HCl → 4AlCl₃ + 3CH₄: Al 4 = 4, C 3 = 3, H 12 = 12,
						// Cl 12 = 12. Cbang = 1 keeps these values instead of rebalancing.
						CKimloai kloai = muoi.Get_Kimloai();
						
						CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
						CMuoi muoi1 = new CMuoi(kloai, gAxit);
						
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
						tmpTaothanh.iHeso.iGiatri = 4;
						Vephai.add(tmpTaothanh);
						
						CMetan Metan =  new CMetan();
						CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Metan);
						tmpTaothanh1.iHeso.iGiatri = 3;
						Vephai.add(tmpTaothanh1);
						
						// The left coefficients are set last on the entries already in Vetrai:
						// index 0 is the salt and index 1 the acid, as added at the top.
						Vetrai.get(0).iHeso.iGiatri = 1;
						Vetrai.get(1).iHeso.iGiatri = 12;
						CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
						pung.Cbang = 1;
						lstPhanung.add(pung);
						flag = 1;
						
					}
				}
			
			// Concentrated H₂SO₄ with a sulfide: the metal at its highest valence as sulfate, SO₂
			// gas (sulfur valence 4) and water.
			if (Axit.Get_Congthuc().equals("H₂SO₄") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_GocAxit().Get_Congthuc().equals("S"))
			{	CKimloai kloai =  new CKimloai(muoi.Get_Kimloai());
				kloai.Set_Hoatri_Caonhat();
				
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi muoi1 = new CMuoi(kloai, gAxit);
				
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				
				CPhikim nito = new CPhikim("Luu huynh", "S",3,6,32f);
				nito.Set_Hoatri(4);
				COxitAxit OxitAxit =  new COxitAxit(nito);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh1);
				
				
				CNuoc nuoc =  new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
		
			// Concentrated HNO₃ with a sulfide: the metal's nitrate, sulfuric acid, NO gas
			// (nitrogen valence 2) and water. The nitrate uses the acid's radical object directly.
			if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_GocAxit().Get_Congthuc().equals("S"))
			{	
				int i;
				CGocAxit gAxit = null;
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
				kloai.Set_Hoatri_Caonhat();
				
				// Copper is forced to valence 2 after being set to its highest valence, so the
				// product is Cu(NO₃)₂.
				if (kloai.Get_Congthuc().equals("Cu"))
				{
					kloai.Set_Hoatri(2);
				}
				
				CMuoi muoi1 = new CMuoi(kloai, Axit.Get_GocAxit());
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				CAxit Axit1 = new CAxit(gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit1);
				Vephai.add(tmpTaothanh1);
				
				CPhikim nito = new CPhikim("Nito", "N",2,5,14f);
				nito.Set_Hoatri(2);
				COxitAxit OxitAxit =  new COxitAxit(nito);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh2);
				
				
				CNuoc nuoc =  new CNuoc();
				CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh3);
				
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				if (kloai.Get_Hoatri().iGiatri > 0) pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
		
			// KMnO₄ with HCl: KCl, MnCl₂ (manganese set to valence 2), Cl₂ gas with two atoms, and
			// water, with all coefficients left to the balancer.
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("KMnO₄"))
			{
				CKimloai Kali = new CKimloai(muoi.Get_Kimloai());
				CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
				CMuoi MuoiKali = new CMuoi(Kali, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiKali);
				Vephai.add(tmpTaothanh);
				
				CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55f);
				Mangan.Set_Hoatri(2);
				CMuoi muoi1 = new CMuoi(Mangan, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh1);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh2);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh3);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				
				
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// CaOCl₂ with HCl: the chloride radical looked up from CData builds CaCl₂, then Cl₂
			// gas and water follow.
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("CaOCl₂"))
			{
				int i;
				CGocAxit gAxit = null;
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Canxi = new CKimloai(muoi.Get_Kimloai());
				CMuoi MuoiCanxi = new CMuoi(Canxi, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiCanxi);
				Vephai.add(tmpTaothanh);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh1);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
				flag = 1;
			}
		
			// KClO₃ with HCl: KCl, Cl₂ gas and water. The local named Canxi holds potassium here.
			if (Axit.Get_Congthuc().equals("HCl") && muoi.Get_Congthuc().equals("KClO₃"))
			{
				int i;
				CGocAxit gAxit = null;
				for (i=0;i<CData.ListGocAxit.GocAxit.size();i++)
				{
					if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CKimloai Canxi = new CKimloai(muoi.Get_Kimloai());
				CMuoi MuoiCanxi = new CMuoi(Canxi, gAxit);
				
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiCanxi);
				Vephai.add(tmpTaothanh);
				
				CPhikim clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
				clo.Set_SoNguyentu(2);
				clo.Set_Trangthai(TRANGTHAI.Khi);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(clo);
				Vephai.add(tmpTaothanh1);
				
				CNuoc nuoc = new CNuoc();
				CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
				Vephai.add(tmpTaothanh2);
				
				CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				// After balancing, the Cl₂ coefficient (product index 1, since KCl was added
				// first) is forced to 3. Cbang = 1 keeps it.
				pung.VPhai.get(1).iHeso.iGiatri = 3;
				pung.Cbang = 1;
				lstPhanung.add(pung);
				flag = 1;
			}
			
			// An empty result becomes null, so callers see either null or at least one equation.
			if (flag == 0) lstPhanung = null;
			return lstPhanung;
		}
		

	/*
	 * Muối: hợp chất gồm kim loại và gốc axit.
	 */
    
    
    
    ArrayList <CPhan_ung> Tacdung(CAxit axit,String sCongthuckhi)//Hàm này dùng để thể hiện tác dụng với axit sCongthuckhi là sản phẩm khí( H2S,HCl,.....xem hàm Tao_Chat trong lớp CData
    {
        // Acid reaction in which the gas product is named by formula text and built by
        // CData.Tao_Chat. Only HNO₃ is handled: sulfides give the sulfate of the metal at its
        // highest valence, the named gas and water; FeCO₃ with concentrated HNO₃ gives the
        // nitrate, CO₂, NO₂ and water. The two checks are separate ifs sharing the same lists.
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
        
        CMuoi muoi=new CMuoi(this);
        CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(muoi);
        Vetrai.add(tmpThamgia);
        //Chất trong tham gia là muối!!
        
        CAxit Axit=new CAxit(axit); tmpThamgia=new CChatThamgia_PT(Axit);
        Vetrai.add(tmpThamgia);
        //Chất trong tham gia là axit!!
        ;int flag=0;
        
        
   
       String sAxit=Axit.Get_Congthuc();
       String sMuoi=muoi.Get_GocAxit().Get_Congthuc();
       if (sAxit.equals("HNO₃"))
       {
           if(sMuoi.equals("S"))
            {
                CGocAxit gAxit=null; 
                for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++)// Tìm gốc axit SO₄
                {
                    // SO₄ is located by comparing sCongthuc; gAxit stays null if CData.ListGocAxit
                    // has no SO₄ entry.
                    if( CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                    {
                        gAxit= new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                
                CKimloai Canxi=new CKimloai(muoi.Get_Kimloai());
                Canxi.Set_Hoatri_Caonhat();
                CMuoi MuoiCanxi=new CMuoi(Canxi,gAxit);
                
                CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(MuoiCanxi);
                Vephai.add(tmpTaothanh);
                
                // Tao_Chat returns a holder with Donchat or Hopchat. When both are set, the
                // Hopchat assignment runs last and wins; a null holder adds no gas.
                CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
            
                if (tmpChat!=null)
                {
                    if (tmpChat.Donchat!=null)
                     tmpTaothanh =new CChatTaoThanh_PT(tmpChat.Donchat);
                    if (tmpChat.Hopchat!=null)
                      tmpTaothanh =new CChatTaoThanh_PT(tmpChat.Hopchat);
                    Vephai.add(tmpTaothanh); 
                }
                
                CNuoc nuoc=new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                // Marked balanced without calling Can_bang, so every coefficient stays as the
                // constructors left it.
                CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,null); pung.Cbang=1;
                lstPhanung.add(pung);
                flag=1;
            }
           if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_Congthuc().equals("FeCO₃"))
           {
                CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
                kloai.Set_Hoatri_Caonhat();
                CGocAxit gAcid=new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1= new CMuoi(kloai,gAcid);
                
                CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                
                CPhikim cacbon= new CPhikim("Cacbon", "C", 2, 4, 12.0f);
                cacbon.Set_Hoatri(4);
                COxitAxit OxitAxit=new COxitAxit(cacbon);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                
                CPhikim nito= new CPhikim("Nito", "N", 2,5, 14.0f);
                nito.Set_Hoatri(4);
                COxitAxit Khi= new COxitAxit(nito);
                Khi.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh2= new CChatTaoThanh_PT(Khi);
                Vephai.add(tmpTaothanh2);
                
                CNuoc nuoc=new CNuoc();
                 CChatTaoThanh_PT tmpTaothanh3= new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh3);
                CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,null);
                
                // A symbolic valence (0) is only marked balanced; otherwise the balancer runs.
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                else
                    pung.Cbang=1;
                lstPhanung.add(pung);
                flag=1;
           }
           
                   
       }  
        
        
        if (flag==0) lstPhanung=null;
        return lstPhanung;
    }


	/**
	 * Salt + salt. Vetrai holds this salt at index 0, the other at 1, and water at 2 when added.
	 * In solution it handles mutual hydrolysis of a Na/K salt of a weak radical with an Al, Zn or
	 * Fe salt of Cl, NO₃ or SO₄, using preset tables. It then tries exchange, KMnO₄ oxidation,
	 * Fe/Ag and Fe/Sn redox, and HSO₄ reactions. An empty result is returned as null.
	 */
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		
		CMuoi Muoi1 = new CMuoi(this);
		CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
		Vetrai.add(tmpThamgia);
		CMuoi Muoi2 = new CMuoi(Muoi);
		tmpThamgia = new CChatThamgia_PT(Muoi2);
		Vetrai.add(tmpThamgia);
		
		// sTemp1/sTemp2 are this salt's metal and radical, sTemp3/sTemp4 the other salt's metal
		// and radical, all as display formulas.
		String sTemp1 = Muoi1.Get_Kimloai().Get_Congthuc();
		String sTemp2 = Muoi1.Get_GocAxit().Get_Congthuc();
		String sTemp3 = Muoi2.Get_Kimloai().Get_Congthuc();
		String sTemp4 = Muoi2.Get_GocAxit().Get_Congthuc();
		
		CPhan_ung pung;
		//Muoi thuy phan trong dung dich: (Na,K)X + (Al,Zn,Fe3+)Y
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();	
		// Only element 0 of the conditions is read, and it must equal "Dung dịch" for the
		// hydrolysis tables to apply.
		if(tmpDieukien != null)
		{
			if(tmpDieukien.get(0).equals("Dung d\u1ecbch"))
			{
				// This salt is the Na/K side when its metal is not Al or Zn and not Fe with
				// Get_Hoatri_Caonhat() == 1. Otherwise the mirrored case further down treats this
				// salt as the Al/Zn/Fe side.
				if(!sTemp1.equals("Al") && !sTemp1.equals("Zn") && (!sTemp1.equals("Fe") || Muoi1.Get_Kimloai().Get_Hoatri_Caonhat() != 1))
				{
					// (Na,K)X + (Al,Zn,Fe3+)Y
					if((sTemp3.equals("Al") || sTemp3.equals("Zn") || (sTemp3.equals("Fe") && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
					   (sTemp4.equals("Cl") || sTemp4.equals("NO\u2083") || sTemp4.equals("SO\u2084")) &&
					   (sTemp1.equals("Na") || sTemp1.equals("K")) &&   
					   (sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083") || sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083") || sTemp2.equals("S") || sTemp2.equals("AlO\u2082") || sTemp2.equals("ZnO\u2082")))
					{
						// Bicarbonate and bisulfite bring their own hydrogen, so water is added
						// only for the other radicals. The tables below set a third left
						// coefficient only where water exists.
						if(!sTemp2.equals("HCO\u2083") && !sTemp2.equals("HSO\u2083"))
						{
							CHopchat tmpNuoc = new CNuoc();
							tmpThamgia = new CChatThamgia_PT(tmpNuoc);
							Vetrai.add(tmpThamgia);				
						}
						
						//Bazo
						CBazo Bazo = new CBazo(new CKimloai(Muoi2.Get_Kimloai()));
						// The hydroxide of the Al, Zn or Fe metal is always product 0. The oxide
						// or H₂S, when present, is product 1, and the exchanged salt comes last.
						CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
						Vephai.add(tmpTaothanh);
						
						//Oxit 
						if(sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083"))
						{				
							CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
							Cacbon.Set_Hoatri(4);
							
							COxitPhikim Oxit = new COxitPhikim(Cacbon);
							tmpTaothanh = new CChatTaoThanh_PT(Oxit);
							Vephai.add(tmpTaothanh);
						
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// Preset for 3Na₂CO₃ + 2AlCl₃ + 3H₂O → 2Al(OH)₃ + 3CO₂ +
										// 6NaCl. The 6 is set once the salt is added. Na 6, Al 2,
										// Cl 6, C 3, H 6, O 12 on each side.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									else 
									{
										// Bicarbonate with a chloride or nitrate: 3NaHCO₃ + AlCl₃
										// → Al(OH)₃ + 3CO₂ + 3NaCl, no water. O 9 = 3 + 6.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// Zinc: Na₂CO₃ + ZnCl₂ + H₂O → Zn(OH)₂ + CO₂ + 2NaCl. O 4
										// = 2 + 2, H 2 = 2.
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										// 2NaHCO₃ + ZnCl₂ → Zn(OH)₂ + 2CO₂ + 2NaCl; the salt's 2
										// is set later.
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// Sulfate partner: 3Na₂CO₃ + Al₂(SO₄)₃ + 3H₂O → 2Al(OH)₃ +
										// 3CO₂ + 3Na₂SO₄; only one sulfate formula unit is needed.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;									
									}
									else
									{
										// 6NaHCO₃ + Al₂(SO₄)₃ → 2Al(OH)₃ + 6CO₂ + 3Na₂SO₄. O 30 on
										// each side: 18 + 12 against 6 + 12 + 12.
										Vetrai.get(0).iHeso.iGiatri = 6;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 6;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("CO\u2083"))
									{
										// Na₂CO₃ + ZnSO₄ + H₂O → Zn(OH)₂ + CO₂ + Na₂SO₄, all ones.
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
						}
						// Sulfite and bisulfite use the same coefficient tables as the carbonate
						// case, with SO₂ (sulfur valence 4) in place of CO₂.
						if(sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083"))
						{				
							CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
							Luuhuynh.Set_Hoatri(4);
							
							COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
							tmpTaothanh = new CChatTaoThanh_PT(Oxit);
							Vephai.add(tmpTaothanh);
						
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 3;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;								
									}
									else
									{
										Vetrai.get(0).iHeso.iGiatri = 6;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 6;
									}
								}
								if(sTemp3.equals("Zn"))
								{
									if(sTemp2.equals("SO\u2083"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
									else 
									{
										Vetrai.get(0).iHeso.iGiatri = 2;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 2;
									}
								}
							}
						}
						// Sulfide partner: H₂S is made from the S radical looked up in CData and
						// set to valence 2, marked as gas. If the lookup fails, no H₂S is added
						// and no coefficients are set.
						if(sTemp2.equals("S"))
						{
							CGocAxit gAxit = null;
							for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
							{
								if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("S"))
								{
									gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
									break;
								}
							}
							if(gAxit != null) {
								gAxit.Set_Hoatri(2);
								CAxit Axit = new CAxit(gAxit);
								Axit.Set_Trangthai(TRANGTHAI.Khi);
								tmpTaothanh = new CChatTaoThanh_PT(Axit);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									{
										// 3Na₂S + 2AlCl₃ + 6H₂O → 2Al(OH)₃ + 3H₂S + 6NaCl. H 12 =
										// 6 + 6, O 6 = 6.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 2;
										Vetrai.get(2).iHeso.iGiatri = 6;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									
									if(sTemp3.equals("Zn"))
									{
										// Na₂S + ZnCl₂ + 2H₂O → Zn(OH)₂ + H₂S + 2NaCl.
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 2;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
								}
								if(sTemp4.equals("SO\u2084"))
								{
									if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									{
										// 3Na₂S + Al₂(SO₄)₃ + 6H₂O → 2Al(OH)₃ + 3H₂S + 3Na₂SO₄.
										Vetrai.get(0).iHeso.iGiatri = 3;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 6;
										Vephai.get(0).iHeso.iGiatri = 2;
										Vephai.get(1).iHeso.iGiatri = 3;
									}
									if(sTemp3.equals("Zn"))
									{
										Vetrai.get(0).iHeso.iGiatri = 1;
										Vetrai.get(1).iHeso.iGiatri = 1;
										Vetrai.get(2).iHeso.iGiatri = 2;
										Vephai.get(0).iHeso.iGiatri = 1;
										Vephai.get(1).iHeso.iGiatri = 1;
									}
								}
							}
						}
						// Aluminate with an Al salt has no second non-salt product, so the
						// exchanged salt will sit at index 1, not 2.
						if(sTemp2.equals("AlO\u2082"))
						{				
							if(sTemp3.equals("Al"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{					
									// 3NaAlO₂ + AlCl₃ + 6H₂O → 4Al(OH)₃ + 3NaCl. Al 4, O 12 and H
									// 12 on each side.
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 4;					
								}
								if(sTemp4.equals("SO\u2084"))
								{
									// 6NaAlO₂ + Al₂(SO₄)₃ + 12H₂O → 8Al(OH)₃ + 3Na₂SO₄. O 36 on
									// each side.
									Vetrai.get(0).iHeso.iGiatri = 6;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 12;
									Vephai.get(0).iHeso.iGiatri = 8;					
								}
							}
							// Aluminate with a zinc salt adds Al(OH)₃ as product 1: 2NaAlO₂ +
							// ZnCl₂ + 4H₂O → Zn(OH)₂ + 2Al(OH)₃ + 2NaCl. This table ignores the
							// partner radical; only the salt coefficient set later differs.
							if(sTemp3.equals("Zn"))
							{
								CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								Vetrai.get(0).iHeso.iGiatri = 2;
								Vetrai.get(1).iHeso.iGiatri = 1;
								Vetrai.get(2).iHeso.iGiatri = 4;
								Vephai.get(0).iHeso.iGiatri = 1;
								Vephai.get(1).iHeso.iGiatri = 2;						
							}
							// With an Fe salt: 3NaAlO₂ + FeCl₃ + 6H₂O → Fe(OH)₃ + 3Al(OH)₃ +
							// 3NaCl, and the sulfate version doubles these values.
							if(sTemp3.equals("Fe"))
							{
								CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;											
								}
								if(sTemp4.equals("SO\u2084"))
								{
									Vetrai.get(0).iHeso.iGiatri = 6;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 12;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
						}
						// Zincate with a zinc salt: Na₂ZnO₂ + ZnCl₂ + 2H₂O → 2Zn(OH)₂ + 2NaCl,
						// with the salt at index 1.
						if(sTemp2.equals("ZnO\u2082"))
						{				
							if(sTemp3.equals("Zn"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 1;
								Vetrai.get(2).iHeso.iGiatri = 2;
								Vephai.get(0).iHeso.iGiatri = 2;					
							}
							// Zincate with Al or Fe: Zn(OH)₂ is added as product 1. E.g. 3Na₂ZnO₂
							// + 2AlCl₃ + 6H₂O → 2Al(OH)₃ + 3Zn(OH)₂ + 6NaCl.
							if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
							{
								CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65.0F);
								CBazo Bazo1 = new CBazo(Nhom);
								
								tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
								Vephai.add(tmpTaothanh);
								
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;											
								}
								if(sTemp4.equals("SO\u2084"))
								{
									Vetrai.get(0).iHeso.iGiatri = 3;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
						}
						
						//Muoi
						CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
						// The exchanged salt, this salt's Na/K metal with the partner radical, is
						// added last. Its coefficient is set below at index 2, or at index 1 when
						// only the hydroxide precedes it.
						CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
						CHopchat tmpMuoi = new CMuoi(kLoai, gAxit);
						tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi);	
						Vephai.add(tmpTaothanh);
											
						if(sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("CO\u2083"))
										Vephai.get(2).iHeso.iGiatri = 6;			
									else
										Vephai.get(2).iHeso.iGiatri = 3;			
								}
								if(sTemp3.equals("Zn"))
								{
									Vephai.get(2).iHeso.iGiatri = 2;						
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						if(sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
								{
									if(sTemp2.equals("SO\u2083"))
										Vephai.get(2).iHeso.iGiatri = 6;			
									else
										Vephai.get(2).iHeso.iGiatri = 3;			
								}
								if(sTemp3.equals("Zn"))
								{
									Vephai.get(2).iHeso.iGiatri = 2;						
								}
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						if(sTemp2.equals("S"))
						{
							if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 2;						
							}
							if(sTemp4.equals("SO\u2084"))
							{
								if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
									Vephai.get(2).iHeso.iGiatri = 3;			
								if(sTemp3.equals("Zn"))
									Vephai.get(2).iHeso.iGiatri = 1;						
							}
						}
						if(sTemp2.equals("AlO\u2082"))
						{					
							if(sTemp3.equals("Al"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(1).iHeso.iGiatri = 3;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(1).iHeso.iGiatri = 3;						
							}
							if(sTemp3.equals("Zn"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 2;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(2).iHeso.iGiatri = 1;
							}
							if(sTemp3.equals("Fe"))
							{
								// The iron aluminate case uses 3 for both radicals; the two
								// assignments write the same value.
								Vephai.get(2).iHeso.iGiatri = 3;			
								Vephai.get(2).iHeso.iGiatri = 3;			
							}
						}
						if(sTemp2.equals("ZnO\u2082"))
						{					
							if(sTemp3.equals("Zn"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(1).iHeso.iGiatri = 2;						
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(1).iHeso.iGiatri = 1;						
							}
							if(sTemp3.equals("Al") || sTemp3.equals("Fe"))
							{
								if(sTemp4.equals("Cl") || sTemp4.equals("NO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								if(sTemp4.equals("SO\u2084"))
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
						}
						pung = new CPhan_ung(Vetrai, Vephai, null);
						// Cbang = 1 keeps the preset tables. Combinations with no table keep the
						// coefficients as constructed.
						pung.Cbang = 1;
						pung.In_Phuongtrinh_Viet_Phanung();				
						lstPhanung.add(pung);
					}
				}
				// (Al,Zn,Fe3+)X + (Na,K)Y
				else if((sTemp2.equals("Cl") || sTemp2.equals("NO\u2083") || sTemp2.equals("SO\u2084")) &&
				   (sTemp3.equals("Na") || sTemp3.equals("K")) &&   
				   (sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083") || sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083") || sTemp4.equals("S") || sTemp4.equals("AlO\u2082") || sTemp4.equals("ZnO\u2082")))
				{
					// Mirror case with this salt as the Al/Zn/Fe side: the tables match the ones
					// above with the first two left coefficients swapped, e.g. 2AlCl₃ + 3Na₂CO₃ +
					// 3H₂O.
					if(!sTemp4.equals("HCO\u2083") && !sTemp4.equals("HSO\u2083"))
					{
						CHopchat tmpNuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(tmpNuoc);
						Vetrai.add(tmpThamgia);				
					}
					
					//Bazo
					CBazo Bazo = new CBazo(new CKimloai(Muoi1.Get_Kimloai()));
					CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					// The hydroxide comes from this salt's metal here, because this salt is the
					// Al/Zn/Fe side.
					Vephai.add(tmpTaothanh);
					
					//Oxit 
					if(sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083"))
					{				
						CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
						Cacbon.Set_Hoatri(4);
						
						COxitPhikim Oxit = new COxitPhikim(Cacbon);
						tmpTaothanh = new CChatTaoThanh_PT(Oxit);
						Vephai.add(tmpTaothanh);
					
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									// 2AlCl₃ + 3Na₂CO₃ + 3H₂O → 2Al(OH)₃ + 3CO₂, with 6NaCl added
									// below.
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;									
								}
								else
								{
									// 1 Al₂(SO₄)₃ + 6NaHCO₃ → 2Al(OH)₃ + 6CO₂, and the salt count
									// 3 is added later.
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("CO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
					}
					if(sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083"))
					{				
						CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
						Luuhuynh.Set_Hoatri(4);
						
						COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
						tmpTaothanh = new CChatTaoThanh_PT(Oxit);
						Vephai.add(tmpTaothanh);
					
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 3;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;								
								}
								else
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 6;
								}
							}
							if(sTemp1.equals("Zn"))
							{
								if(sTemp4.equals("SO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 1;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
								else 
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 2;
								}
							}
						}
					}
					if(sTemp4.equals("S"))
					{
						CGocAxit gAxit = null;
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							if(CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("S"))
							{
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						if(gAxit != null) {
							gAxit.Set_Hoatri(2);
							CAxit Axit = new CAxit(gAxit);
							Axit.Set_Trangthai(TRANGTHAI.Khi);
							tmpTaothanh = new CChatTaoThanh_PT(Axit);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								{
									// 2AlCl₃ + 3Na₂S + 6H₂O → 2Al(OH)₃ + 3H₂S, followed by 6NaCl.
									Vetrai.get(0).iHeso.iGiatri = 2;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								
								if(sTemp1.equals("Zn"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
							}
							if(sTemp2.equals("SO\u2084"))
							{
								if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 3;
									Vetrai.get(2).iHeso.iGiatri = 6;
									Vephai.get(0).iHeso.iGiatri = 2;
									Vephai.get(1).iHeso.iGiatri = 3;
								}
								if(sTemp1.equals("Zn"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.iGiatri = 1;
									Vetrai.get(2).iHeso.iGiatri = 2;
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.iGiatri = 1;
								}
							}
						}
					}
					if(sTemp4.equals("AlO\u2082"))
					{				
						if(sTemp1.equals("Al"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{					
								// AlCl₃ + 3NaAlO₂ + 6H₂O → 4Al(OH)₃, then 3NaCl at index 1.
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 4;					
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 6;
								Vetrai.get(2).iHeso.iGiatri = 12;
								Vephai.get(0).iHeso.iGiatri = 8;					
							}
						}
						if(sTemp1.equals("Zn"))
						{
							CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							Vetrai.get(0).iHeso.iGiatri = 1;
							Vetrai.get(1).iHeso.iGiatri = 2;
							Vetrai.get(2).iHeso.iGiatri = 4;
							Vephai.get(0).iHeso.iGiatri = 1;
							Vephai.get(1).iHeso.iGiatri = 2;						
						}
						if(sTemp1.equals("Fe"))
						{
							CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 1;
								Vephai.get(1).iHeso.iGiatri = 3;											
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 6;
								Vetrai.get(2).iHeso.iGiatri = 12;
								Vephai.get(0).iHeso.iGiatri = 2;
								Vephai.get(1).iHeso.iGiatri = 6;
							}
						}
					}
					if(sTemp4.equals("ZnO\u2082"))
					{				
						if(sTemp1.equals("Zn"))
						{
							Vetrai.get(0).iHeso.iGiatri = 1;
							Vetrai.get(1).iHeso.iGiatri = 1;
							Vetrai.get(2).iHeso.iGiatri = 2;
							Vephai.get(0).iHeso.iGiatri = 2;					
						}
						if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
						{
							CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65.0F);
							CBazo Bazo1 = new CBazo(Nhom);
							
							tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
							Vephai.add(tmpTaothanh);
							
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
							{
								Vetrai.get(0).iHeso.iGiatri = 2;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 2;
								Vephai.get(1).iHeso.iGiatri = 3;											
							}
							if(sTemp2.equals("SO\u2084"))
							{
								Vetrai.get(0).iHeso.iGiatri = 1;
								Vetrai.get(1).iHeso.iGiatri = 3;
								Vetrai.get(2).iHeso.iGiatri = 6;
								Vephai.get(0).iHeso.iGiatri = 2;
								Vephai.get(1).iHeso.iGiatri = 3;
							}
						}
					}
					
					//Muoi
					CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
					// The exchanged salt is the partner's Na/K metal with this salt's radical.
					CGocAxit gAxit = new CGocAxit(Muoi1.Get_GocAxit());
					CHopchat tmpMuoi = new CMuoi(kLoai, gAxit);
					tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi);	
					Vephai.add(tmpTaothanh);
										
					if(sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("CO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								else
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
							if(sTemp1.equals("Zn"))
							{
								Vephai.get(2).iHeso.iGiatri = 2;						
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
							{
								if(sTemp4.equals("SO\u2083"))
									Vephai.get(2).iHeso.iGiatri = 6;			
								else
									Vephai.get(2).iHeso.iGiatri = 3;			
							}
							if(sTemp1.equals("Zn"))
							{
								Vephai.get(2).iHeso.iGiatri = 2;						
							}
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("S"))
					{
						if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 6;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 2;						
						}
						if(sTemp2.equals("SO\u2084"))
						{
							if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							if(sTemp1.equals("Zn"))
								Vephai.get(2).iHeso.iGiatri = 1;						
						}
					}
					if(sTemp4.equals("AlO\u2082"))
					{					
						if(sTemp1.equals("Al"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(1).iHeso.iGiatri = 3;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(1).iHeso.iGiatri = 3;						
						}
						if(sTemp1.equals("Zn"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(2).iHeso.iGiatri = 2;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(2).iHeso.iGiatri = 1;
						}
						if(sTemp1.equals("Fe"))
						{
							Vephai.get(2).iHeso.iGiatri = 3;			
							Vephai.get(2).iHeso.iGiatri = 3;			
						}
					}
					if(sTemp4.equals("ZnO\u2082"))
					{					
						if(sTemp1.equals("Zn"))
						{
							if(sTemp2.equals("Cl") || sTemp2.equals("NO\u2083"))
								Vephai.get(1).iHeso.iGiatri = 2;						
							if(sTemp2.equals("SO\u2084"))
								Vephai.get(1).iHeso.iGiatri = 1;						
						}
						if(sTemp1.equals("Al") || sTemp1.equals("Fe"))
						{
							if(!sTemp2.equals("Cl") && !sTemp2.equals("NO\u2083"))
								Vephai.get(2).iHeso.iGiatri = 3;			
							else
								Vephai.get(2).iHeso.iGiatri = 6;			
						}
					}
					pung = new CPhan_ung(Vetrai, Vephai, null);
					// As above, the preset tables are kept by marking the equation balanced.
					pung.Cbang = 1;
					lstPhanung.add(pung);
				}
			}
		}	

		//(Al,Zn,Fe3+) + 2 Muoi
		if(!sTemp2.equals(sTemp4) && !sTemp1.equals(sTemp3))
		{
			// The same Na/K-with-Al/Zn/Fe pair test as the solution block, checked in both orders.
			// Such pairs never reach the exchange rules, even without the solution condition.
			if(((sTemp1.equals("Al") || sTemp1.equals("Zn") || (sTemp1.equals("Fe") && Muoi1.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
				   (sTemp2.equals("Cl") || sTemp2.equals("NO\u2083") || sTemp2.equals("SO\u2084")) &&
				   (sTemp3.equals("Na") || sTemp3.equals("K")) &&   
				   (sTemp4.equals("HCO\u2083") || sTemp4.equals("CO\u2083") || sTemp4.equals("HSO\u2083") || sTemp4.equals("SO\u2083") || sTemp4.equals("S") || sTemp4.equals("AlO\u2082") || sTemp4.equals("ZnO\u2082"))) 
				|| 
				((sTemp3.equals("Al") || sTemp3.equals("Zn") || (sTemp3.equals("Fe") && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)) && 
				   (sTemp4.equals("Cl") || sTemp4.equals("NO\u2083") || sTemp4.equals("SO\u2084")) &&
				   (sTemp1.equals("Na") || sTemp1.equals("K")) &&   
				   (sTemp2.equals("HCO\u2083") || sTemp2.equals("CO\u2083") || sTemp2.equals("HSO\u2083") || sTemp2.equals("SO\u2083") || sTemp2.equals("S") || sTemp2.equals("AlO\u2082") || sTemp2.equals("ZnO\u2082"))))
			{
				// hydrolysis pair: only reacts in solution, handled above
			}
			else
			{				
				// KMnO₄ with an iron salt: H₂SO₄, built from the SO₄ radical in CData, joins the
				// left side. An Fe(II) sulfate gives MnSO₄, iron(III) sulfate, K₂SO₄ and water. An
				// Fe(III) chloride gives the same sulfates plus chlorine.
				if(Muoi2.Get_Congthuc().equals("KMnO\u2084"))
				{
					if(sTemp1.equals("Fe"))
					{
						//Muoi
						CGocAxit gAxit = null;
						for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
						{
							String sCongthucGoc = CData.ListGocAxit.GocAxit.get(i).sCongthuc;
							if(sCongthucGoc.equals("SO\u2084")) {
								gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
								break;
							}
						}
						CAxit Axit = new CAxit(gAxit);
						CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
						Vetrai.add(tmpThamgia1);
						
						if(Muoi1.Get_Kimloai().Get_Hoatri().iGiatri == 2 && sTemp2.equals("SO\u2084"))
						{
							CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55.0F);
							CHopchat tmpMuoi1 = new CMuoi(Mangan, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi1);
							Vephai.add(tmpTaothanh);

							// A new iron object is raised to its highest valence so the product is
							// the higher iron sulfate.
							CKimloai Sat = new CKimloai("Sat", "Fe", 4, 8, 56.0F);
							Sat.Set_Hoatri_Caonhat();
							CHopchat tmpMuoi2 = new CMuoi(Sat, gAxit);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpMuoi2);
							Vephai.add(tmpTaothanh1);

							CKimloai Kali = new CKimloai("Kali", "K", 4, 1, 39.0F);
							CHopchat tmpMuoi3 = new CMuoi(Kali, gAxit);
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(tmpMuoi3);
							Vephai.add(tmpTaothanh2);	
								
							CHopchat tmpNuoc = new CNuoc();
							CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(tmpNuoc);
							Vephai.add(tmpTaothanh3);
							
							pung = new CPhan_ung(Vetrai, Vephai, null);
							pung.Can_bang();
							pung.In_Phuongtrinh_Viet_Phanung();
							lstPhanung.add(pung);
						}
						if(Muoi1.Get_Kimloai().Get_Hoatri().iGiatri == 3 && sTemp2.equals("Cl"))
						{
							CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55.0F);
							CHopchat tmpMuoi1 = new CMuoi(Mangan, gAxit);
							CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(tmpMuoi1);
							Vephai.add(tmpTaothanh);

							CKimloai Sat = new CKimloai("Sat", "Fe", 4, 8, 56.0F);
							Sat.Set_Hoatri_Caonhat();
							CHopchat tmpMuoi2 = new CMuoi(Sat, gAxit);
							CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpMuoi2);
							Vephai.add(tmpTaothanh1);
							
							CPhikim Clo = new CPhikim("Clo", "Cl", 3, 7, 35.5F);
							CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Clo);
							Vephai.add(tmpTaothanh2);
							
							CKimloai Kali = new CKimloai("Kali", "K", 4, 1, 39.0F);
							CHopchat tmpMuoi3 = new CMuoi(Kali, gAxit);
							CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(tmpMuoi3);
							Vephai.add(tmpTaothanh3);	
									
							CHopchat tmpNuoc = new CNuoc();
							CChatTaoThanh_PT tmpTaothanh4 = new CChatTaoThanh_PT(tmpNuoc);
							Vephai.add(tmpTaothanh4);
								
							pung = new CPhan_ung(Vetrai, Vephai, null);
							pung.Can_bang();
							pung.In_Phuongtrinh_Viet_Phanung();
							lstPhanung.add(pung);
						}
					}
				}
				else
				{
					// Ordinary exchange requires both original salts to report Get_Tinh_Tan() 0
					// and at least one swapped product to report a non-zero value. E.g. AgNO₃ +
					// NaCl → AgCl + NaNO₃ when AgCl reports 1.
					if(this.Get_Tinh_Tan() == 0 && Muoi.Get_Tinh_Tan() == 0)
					{
						CKimloai kimloai1 = new CKimloai(Muoi1.Get_Kimloai());
						CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
						CMuoi muoi1kt1 = new CMuoi(kimloai1, gAxit1);
						CKimloai kimloai2 = new CKimloai(Muoi2.Get_Kimloai());
						CGocAxit gAxit2 = new CGocAxit(Muoi1.Get_GocAxit());
						CMuoi muoi2kt2 = new CMuoi(kimloai2, gAxit2);
						
						if(muoi1kt1.Get_Tinh_Tan() != 0 || muoi2kt2.Get_Tinh_Tan() != 0)
						{
							// Iron salt with flag HoatriCaonhat 0 against a silver salt: besides
							// the swapped salts, iron goes to its highest valence and metallic
							// silver, the second salt's metal object, is added.
							if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
							{
								CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
								kLoai.Set_Hoatri_Caonhat();
								CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
								CHopchat muoi1 = new CMuoi(kLoai, gAxit);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
								Vephai.add(tmpTaothanh);
								
								kimloai2 = Muoi2.Get_Kimloai();
								gAxit = new CGocAxit(Muoi1.Get_GocAxit());
								CHopchat muoi2 = new CMuoi(kimloai2, gAxit);
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2);
								Vephai.add(tmpTaothanh1);
								
								kimloai2 = Muoi2.Get_Kimloai();
								CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(kimloai2);
								Vephai.add(tmpTaothanh2);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								pung.Can_bang();
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);
							}
							else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
							{
								// Mirrored silver-first case: kimloai2, the copy of the iron
								// salt's metal made above, is raised to its highest valence, and
								// the silver salt's metal object becomes the free metal.
								CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
								CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
								muoi1kt1 = new CMuoi(kLoai, gAxit);
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1kt1);
								Vephai.add(tmpTaothanh);
								
								kimloai2.Set_Hoatri_Caonhat();
								gAxit = new CGocAxit(Muoi1.Get_GocAxit());
								muoi2kt2 = new CMuoi(kimloai2, gAxit);
								CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi2kt2);
								Vephai.add(tmpTaothanh1);
								
								kimloai2 = Muoi1.Get_Kimloai();
								CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(kimloai2);
								Vephai.add(tmpTaothanh2);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								pung.Can_bang();
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);
							}
							else
							{
								CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1kt1);
								Vephai.add(tmpTaothanh);
								
								tmpTaothanh = new CChatTaoThanh_PT(muoi2kt2);
								Vephai.add(tmpTaothanh);

								pung = new CPhan_ung(Vetrai, Vephai, null);
								// FeCl with subscript x + AgNO₃ is written symbolically:
								// coefficient text "x" on AgNO₃ and on AgCl, 1 on the iron salts,
								// i.e. FeClₓ + xAgNO₃ → Fe(NO₃)ₓ + xAgCl, marked balanced.
								if(Muoi1.sCongthuc.equals("FeCl\u2093") && Muoi2.sCongthuc.equals("AgNO\u2083"))
								{
									Vetrai.get(0).iHeso.iGiatri = 1;
									Vetrai.get(1).iHeso.sCongthuc = "x";
									Vephai.get(0).iHeso.iGiatri = 1;
									Vephai.get(1).iHeso.sCongthuc = "x";
									pung.Cbang = 1;
								}
								else
								{
									pung.Can_bang();
								}
								String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;
								lstPhanung.add(pung);				
							}
						}
					}
				}
			}
		}
		//1 trong 2 la KimloaiCaonhat, do 2
		else if(sTemp2.equals(sTemp4) && sTemp2.equals("NO\u2083"))
		{
			// Shared nitrate radical: Fe(NO₃)₂ + AgNO₃ → Fe(NO₃)₃ + Ag, in either order. Fe/Sn
			// pairs lower iron from the flag-1 state and raise tin to its highest valence, also in
			// either order.
			if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				// Only two products here, the raised iron nitrate and the silver metal object from
				// the other salt.
				kLoai = Muoi2.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				// Both salts share the radical in this block, so taking it from Muoi2 gives the
				// same nitrate.
				CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi1.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Fe") && sTemp3.equals("Sn") && Muoi1.Get_Kimloai().HoatriCaonhat == 1 && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 0)
			{
				// Iron salt with flag 1 and a tin salt: iron at its lowest valence and tin at its
				// highest, both with the shared radical, balanced automatically.
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Sn") && sTemp3.equals("Fe") && Muoi1.Get_Kimloai().HoatriCaonhat == 0 && Muoi2.Get_Kimloai().Get_Hoatri_Caonhat() == 1)
			{
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		//1 trong 2 la KimloaiCaonhat, do 2
		else if(sTemp2.equals(sTemp4) && sTemp2.equals("Cl"))
		{
			// Chloride version of the same four Fe/Ag and Fe/Sn cases, producing chlorides instead
			// of nitrates.
			if(sTemp1.equals("Fe") && sTemp3.equals("Ag") && Muoi1.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi1.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi2.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp3.equals("Fe") && sTemp1.equals("Ag") && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai kLoai = new CKimloai(Muoi2.Get_Kimloai());
				kLoai.Set_Hoatri_Caonhat();
				CGocAxit gAxit = new CGocAxit(Muoi2.Get_GocAxit());
				CHopchat muoi1 = new CMuoi(kLoai, gAxit);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				kLoai = Muoi1.Get_Kimloai();
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(kLoai);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Fe") && sTemp3.equals("Sn") && Muoi1.Get_Kimloai().HoatriCaonhat == 1 && Muoi2.Get_Kimloai().HoatriCaonhat == 0)
			{
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
			else if(sTemp1.equals("Sn") && sTemp3.equals("Fe") && Muoi1.Get_Kimloai().HoatriCaonhat == 0 && Muoi2.Get_Kimloai().HoatriCaonhat == 1)
			{
				CKimloai Kloai1 = new CKimloai(Muoi1.Get_Kimloai());
				Kloai1.Set_Hoatri_Caonhat();
				CGocAxit gAxit1 = new CGocAxit(Muoi2.Get_GocAxit());
				
				CMuoi muoi1 = new CMuoi(Kloai1, gAxit1);
				CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);

				Kloai1 = new CKimloai(Muoi2.Get_Kimloai());
				Kloai1.Set_Hoatri_Thapnhat();
				muoi1 = new CMuoi(Kloai1, gAxit1);
				tmpTaothanh = new CChatTaoThanh_PT(muoi1);
				Vephai.add(tmpTaothanh);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				lstPhanung.add(pung);
			}
		}
		
		//(HSO4) + (CO3) hoac (Ba, Ca)Cl
		if(sTemp2.equals("HSO\u2084"))
		{		
			// Bisulfate with carbonate: the sulfates of both metals, or only one when the metals
			// match, then CO₂ and water. E.g. NaHSO₄ + Na₂CO₃ → Na₂SO₄ + CO₂ + H₂O before
			// balancing. This block is independent of the rules above and appends to the same
			// Vephai.
			if(sTemp4.equals("CO\u2083"))
			{					
				CGocAxit gAxit = null;
				for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				if(!sTemp1.equals(sTemp3))
				{
					CKimloai Kloai3 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
				}
				
				CKimloai Kloai4 = new CKimloai(Muoi2.Get_Kimloai()); 
				CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
				Vephai.add(tmpTaothanh1);
				
				if(sTemp4.equals("CO\u2083"))
				{
					CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
					Cacbon.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Cacbon);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}
				else
				{
					CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
					Luuhuynh.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}

				CNuoc Nuoc = new CNuoc();
				tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				pung.In_Phuongtrinh_Viet_Phanung();
				lstPhanung.add(pung);
			}
			else
			{
				// Bisulfate with BaCl₂ or CaCl₂: both sulfates plus HCl, built from the chloride's
				// radical object, balanced automatically.
				if(sTemp4.equals("Cl") && (sTemp3.equals("Ba") || sTemp3.equals("Ca")))
				{
					CGocAxit gAxit = null;
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CKimloai Kloai3 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
					
					CKimloai Kloai4 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
					Vephai.add(tmpTaothanh1);
					
					CAxit Hcl = new CAxit(Muoi2.GocAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Hcl);
					Vephai.add(tmpTaothanh1);
														
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung.add(pung);
				}				
			}
		}	
		//(CO3) hoac (Ba, Ca)Cl + (HSO4)
		if(sTemp4.equals("HSO\u2084"))
		{
			// Mirror of the bisulfate cases with the other salt carrying HSO₄; the roles of Muoi1
			// and Muoi2 are swapped.
			if(sTemp2.equals("CO\u2083"))
			{					
				CGocAxit gAxit = null;
				for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
				{
					if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
					{
						gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
			
				if(!sTemp1.equals(sTemp3))
				{
					CKimloai Kloai3 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
				}
				
				CKimloai Kloai4 = new CKimloai(Muoi1.Get_Kimloai()); 
				CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
				CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
				Vephai.add(tmpTaothanh1);
				
				if(sTemp2.equals("CO\u2083"))
				{
					CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
					Cacbon.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Cacbon);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}
				else
				{
					CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
					Luuhuynh.Set_Hoatri(4);
					COxitPhikim Oxit = new COxitPhikim(Luuhuynh);
					tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
					Vephai.add(tmpTaothanh1);
				}

				CNuoc Nuoc = new CNuoc();
				tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
				Vephai.add(tmpTaothanh1);
				
				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();
				pung.In_Phuongtrinh_Viet_Phanung();
				lstPhanung.add(pung);
			}
			else
			{
				if(sTemp2.equals("Cl") && (sTemp1.equals("Ba") || sTemp1.equals("Ca")))
				{
					CGocAxit gAxit = null;
					for(int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
					{
						if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084"))
						{
							gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
							break;
						}
					}
					CKimloai Kloai3 = new CKimloai(Muoi2.Get_Kimloai()); 
					CHopchat Muoi3 = new CMuoi(Kloai3, gAxit);
					CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi3);
					Vephai.add(tmpTaothanh1);
					
					CKimloai Kloai4 = new CKimloai(Muoi1.Get_Kimloai()); 
					CHopchat Muoi4 = new CMuoi(Kloai4, gAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Muoi4);
					Vephai.add(tmpTaothanh1);
					
					CAxit Hcl = new CAxit(Muoi1.GocAxit);
					tmpTaothanh1 = new CChatTaoThanh_PT(Hcl);
					Vephai.add(tmpTaothanh1);
														
					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();
					pung.In_Phuongtrinh_Viet_Phanung();
					lstPhanung.add(pung);
				}				
			}
		}	
		// Empty becomes null, so callers only ever get null or a non-empty list.
		if(lstPhanung == null || (lstPhanung != null && lstPhanung.size() == 0))
			lstPhanung = null;
		
		return lstPhanung;
	}



//Xac dinh phan ung giua muoi va Bazo
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo) {
        // Salt + base: only silver salts react. The products are the base metal's salt with this
        // radical and silver hydroxide, e.g. AgNO₃ + NaOH → NaNO₃ + AgOH before balancing. Any
        // other metal returns null.
        ArrayList<CPhan_ung> lstPhanung;

        lstPhanung=null;
        if(this.Get_Kimloai().Get_Congthuc().equals("Ag")) {
            ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
            CChatThamgia_PT tmpThamgia;
            ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
            CChatTaoThanh_PT tmpTaothanh;
            lstPhanung=new ArrayList<CPhan_ung>();
            CMuoi Muoi;
            Muoi= new CMuoi(this);
            CBazo Bazo1= new CBazo(Bazo);
            CKimloai kimloai=new CKimloai(Bazo.Get_Kimloai());
            CKimloai kimloai1=new CKimloai(Muoi.Get_Kimloai());
            CGocAxit gAxit=new CGocAxit(Muoi.Get_GocAxit());

            tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);
            tmpThamgia = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia);

            CMuoi muoi = new CMuoi(kimloai, gAxit);
            tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);
            CBazo bazo = new CBazo(kimloai1);
            tmpTaothanh = new CChatTaoThanh_PT(bazo);
            Vephai.add(tmpTaothanh);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

//Muoi cua Al, Zn tac dung voi bazo cua Na, K, Ca, Ba
//Sochat=0:Tao ra muoi moi va bazo moi
//Sochat=1:Tao ra muoi AlO2/ZnO2, muoi moi va nuoc
//Sochat=2:Tao ra cac chat o ca 2 truong hop
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo,int Sochat){
        // Al or Zn salt with a Na, K, Ca or Ba hydroxide. Sochat chooses the equations: 0 one
        // exchange, 1 one equation to the aluminate or zincate, 2 both with separate lists. Other
        // metal pairs give null; a Sochat outside 0 to 2 gives an empty list.
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
        CChatThamgia_PT tmpThamgia;
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
        CChatTaoThanh_PT tmpTaothanh;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        CPhan_ung pung;
        CMuoi Muoi;
        String sTemp3;
        CBazo bazo;
        CGocAxit gAxit;
        CNuoc Nuoc;
        int i;
        CChatThamgia_PT tmpThamgia1;
        CKimloai kimloai,kimloai1;

        Muoi= new CMuoi(this);
        CBazo bazo1 = new CBazo(Bazo);
        Bazo.Get_Congthuc();
        this.Get_GocAxit().Get_Congthuc();
        sTemp3 = this.Get_Kimloai().Get_Congthuc();
        String sTemp4 = Bazo.Get_Kimloai().Get_Congthuc();
        if ((sTemp3.equals("Al") || (sTemp3.equals("Zn"))) && (sTemp4.equals("Na") || (sTemp4.equals("K")) || (sTemp4.equals("Ca")) || (sTemp4.equals("Ba")))) {
            kimloai= new CKimloai(Bazo.Get_Kimloai());
            gAxit = new CGocAxit(this.Get_GocAxit());
            kimloai1 = new CKimloai(this.Get_Kimloai());

            tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);
            tmpThamgia = new CChatThamgia_PT(bazo1);
            Vetrai.add(tmpThamgia);

            //Tac dung voi bazo kim loai manh
            if (Sochat==0) {
                // Sochat 0: e.g. AlCl₃ + NaOH → NaCl + Al(OH)₃ before balancing.
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                bazo = new CBazo(kimloai1);
                tmpTaothanh = new CChatTaoThanh_PT(bazo);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }

            if (Sochat==1) {
                // Finds AlO₂ for Al or ZnO₂ for Zn in CData.ListGocAxit and uses that list entry
                // itself, not a copy. If nothing is found, gAxit keeps this salt's radical copied
                // earlier.
                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if ((sTemp3.equals("Al")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("AlO₂"))) {
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    } else {
                        if ((sTemp3.equals("Zn")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("ZnO₂"))) {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                }
                // Products: the base metal's aluminate or zincate, its salt with this radical, and
                // water. E.g. AlCl₃ + NaOH → NaAlO₂ + NaCl + H₂O before balancing.
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CMuoi muoi1 = new CMuoi(kimloai, Muoi.Get_GocAxit());
                tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                Nuoc = new CNuoc();
                tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            if (Sochat==2) {
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                bazo = new CBazo(kimloai1);
                tmpTaothanh = new CChatTaoThanh_PT(bazo);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);

                //Them phan ung thu 2
                ArrayList<CChatThamgia_PT> Vetrai1 = new ArrayList<CChatThamgia_PT>();
                ArrayList<CChatTaoThanh_PT> Vephai1 = new ArrayList<CChatTaoThanh_PT>();
                // The second equation gets new lists and entry wrappers, but its reactants wrap
                // the same Muoi and bazo1 objects as the first.
                tmpThamgia1 = new CChatThamgia_PT(Muoi);
                Vetrai1.add(tmpThamgia1);
                tmpThamgia1 = new CChatThamgia_PT(bazo1);
                Vetrai1.add(tmpThamgia1);

                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if ((sTemp3.equals("Al")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("AlO₂"))) {
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    } else {
                        if ((sTemp3.equals("Zn")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("ZnO₂"))) {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                }
                CMuoi muoi1 = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai1.add(tmpTaothanh);
                CMuoi muoi2 = new CMuoi(kimloai, Muoi.Get_GocAxit());
                tmpTaothanh = new CChatTaoThanh_PT(muoi2);
                Vephai1.add(tmpTaothanh);
                Nuoc = new CNuoc();
                tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
                Vephai1.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai1, Vephai1, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        else {
            lstPhanung=null;}

        return lstPhanung;
    }




	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstDieukien) {
		// Reactions driven by a condition alone: burning FeS₂; heating carbonates, bicarbonates,
		// KMnO₄, nitrates, KClO₃ and K₂Cr₂O₇; and electrolysis of melts (lstDieukien null) or
		// solutions ("Dung dịch"). The outer cases form an if/else chain. Inside electrolysis
		// several checks may each add an equation. flag 0 gives null.
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		int flag = 0;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CChatTaoThanh_PT tmpTaothanh1;
		CChatTaoThanh_PT tmpTaothanh2;

		String sTemp = this.Get_Congthuc();

		// Burning FeS₂: iron set to valence 3 for its oxide, sulfur to valence 4 for SO₂, and
		// oxygen with two atoms; the balancer picks the coefficients.
		if (Dieukien == DIEUKIEN.Dot && sTemp.equals("FeS₂")) {

			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CPhikim Oxi = new CPhikim("Oxit", "O", 2, 6, 16.0F);
			Oxi.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT(Oxi);
			Vetrai.add(tmpThamgia);

			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			kimloai.Set_Hoatri(3);
			COxitKimloai OxitKimloai = new COxitKimloai(kimloai);
			tmpTaothanh = new CChatTaoThanh_PT(OxitKimloai);
			Vephai.add(tmpTaothanh);
			CPhikim Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
			Phikim.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit(Phikim);
			tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_GocAxit().Get_Congthuc().equals("CO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			// Carbonate heating in three tiers. A salt reporting Get_Tinh_Tan() 1 with a numeric
			// mass gives the metal oxide and CO₂ gas. A symbolic mass with a known valence
			// rebuilds the oxide formula and balances. A symbolic mass without one sets the
			// coefficients by hand. A carbonate reporting 0 with a numeric mass, such as Na₂CO₃,
			// does not decompose here.
			if (Get_Tinh_Tan() == 1 && fKhoiluongPT.fGiatri > 0) {

				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (fKhoiluongPT.fGiatri == 0
					&& Kimloai.Get_Hoatri() != null
					&& Kimloai.Get_Hoatri().iGiatri > 0) {
				// Kimloai here is the field, since this method declares no local of that name.
				// Set_Congthuc on the oxide refreshes its formula before balancing.
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				OxitBazo.Set_Congthuc();
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;

				lstPhanung.add(pung);
				flag = 1;
			} else if (fKhoiluongPT.fGiatri == 0) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);

				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				// The CO₂ coefficient takes the metal valence text n or x, with salt and oxide
				// kept at 1. One formula unit of salt therefore yields n (or x) CO₂, and Cbang = 1
				// keeps this.
				if (kimloai.Get_Hoatri().sCongthuc.equals("n")) {
					tmpTaothanh.iHeso.sCongthuc = "n";
				}

				if (kimloai.Get_Hoatri().sCongthuc.equals("x")) {
					tmpTaothanh.iHeso.sCongthuc = "x";
				}

				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Cbang = 1;

				String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;

				lstPhanung.add(pung);
				flag = 1;
			}
		} else if (this.Get_GocAxit().sCongthuc.equals("HCO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {

			// Bicarbonate heating: carbonate, CO₂ and water. The CO₂ here is a COxitAxit with no
			// gas state set.
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"CO₃")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			Vephai.add(tmpTaothanh);
			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
			Cacbon.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit(Cacbon);
			tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh1);
			CNuoc nuoc = new CNuoc();
			tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			// Valence 1 is preset as 2MHCO₃ → M₂CO₃ + CO₂ + H₂O, e.g. 2NaHCO₃ → Na₂CO₃ + CO₂ +
			// H₂O. Other valences go through the balancer.
			if (kimloai.Get_Hoatri().iGiatri == 1) {
				Vetrai.get(0).iHeso.iGiatri = 2;
				Vephai.get(0).iHeso.iGiatri = 1;
				Vephai.get(1).iHeso.iGiatri = 1;
				Vephai.get(2).iHeso.iGiatri = 1;
				pung.Cbang = 1;
			} else {
				pung.Can_bang();
			}

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_Congthuc().equals("KMnO₄")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {

			// KMnO₄ heating: the product salt, MnO₂ from manganese set to valence 4, and oxygen,
			// balanced automatically.
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"MnO₄")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			// The MnO₄ radical is set to valence 2, so with potassium (valence 1) Set_Congthuc
			// gives K₂MnO₄.
			gAxit.Set_Hoatri(2);
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			Vephai.add(tmpTaothanh);
			CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55.0F);
			Mangan.Set_Hoatri(4);
			COxitKimloai OxitAxit = new COxitKimloai(Mangan);
			tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh1);
			CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh2 = new CChatTaoThanh_PT(Phikim);
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();
			pung.In_Phuongtrinh_Viet_Phanung();

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_GocAxit().Get_Congthuc().equals("NO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			// Nitrate heating by metal group. Na, K, Ba and Ca give the nitrite and O₂. Mg, Al,
			// Zn, Fe, Pb and Cu give the oxide, NO₂ and O₂. Ag, Pt and Au give the metal, NO₂ and
			// O₂. A metal of unknown mass gives the oxide, NO₂ and O₂.
			String sKimloai = Get_Kimloai().Get_Congthuc();

			if (sKimloai.equals("Na") || sKimloai.equals("K")
					|| sKimloai.equals("Ba") || sKimloai.equals("Ca")) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				CGocAxit gAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc()
							.equals("NO₂")) {
						gAxit = new CGocAxit(
								CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
				// The nitrite product is marked solid; the other products keep their default
				// state.
				Muoi1.Set_Trangthai(TRANGTHAI.Ran);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (sKimloai.equals("Mg") || sKimloai.equals("Al")
					|| sKimloai.equals("Zn") || sKimloai.equals("Fe")
					|| sKimloai.equals("Pb") || sKimloai.equals("Cu")) {

				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				// Only the exact text Fe(NO₃)₂ keeps iron at its lowest valence for the oxide;
				// other iron nitrates keep the salt's valence.
				if (this.sCongthuc.equals("Fe(NO₃)₂")) {
					kimloai.Set_Hoatri_Thapnhat();
				}
				COxitKimloai OKimloai = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);

				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (sKimloai.equals("Ag") || sKimloai.equals("Pt")
					|| sKimloai.equals("Au")) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				tmpTaothanh = new CChatTaoThanh_PT(kimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);

				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (Get_Kimloai().fKhoiluongPT.fGiatri == 0) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());

				COxitKimloai OKimloai = new COxitKimloai(kimloai);

				tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);
				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);

				// A metal valence of 0 means the oxide formula is symbolic, so the equation is
				// only marked balanced.
				if (Muoi.Get_Kimloai().Get_Hoatri().iGiatri == 0) {
					pung.Cbang = 1;
				} else {
					pung.Can_bang();
				}

				lstPhanung.add(pung);
				flag = 1;
			}
		} else if (this.Get_Congthuc().equals("KClO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			// Preset 2KClO₃ → 2KCl + 3O₂: K 2, Cl 2, O 6 on each side, kept by Cbang = 1 without
			// balancing.
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"Cl")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);
			CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh1 = new CChatTaoThanh_PT(Oxi);
			tmpTaothanh1.iHeso.iGiatri = 3;
			Vephai.add(tmpTaothanh1);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_Congthuc().equals("K₂Cr₂O₇")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			// Preset coefficients 4, 4, 2 and 3 for the salt, the CrO₄ salt, the oxide and oxygen,
			// kept by Cbang = 1 rather than computed.
			tmpThamgia.iHeso.iGiatri = 4;
			Vetrai.add(tmpThamgia);

			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"CrO₄")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			tmpTaothanh.iHeso.iGiatri = 4;
			Vephai.add(tmpTaothanh);

			COxitKimloai Oxit = new COxitKimloai(kimloai);
			tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
			tmpTaothanh1.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh1);

			CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
			tmpTaothanh2.iHeso.iGiatri = 3;
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		} else if (Dieukien.equals(DIEUKIEN.Dienphan)) {
			// Electrolysis reads the radical's sCongthuc. With no conditions (melt), only Cl, Br,
			// I, F and S salts are handled.
			sTemp = this.Get_GocAxit().sCongthuc;
			if (lstDieukien == null
					&& (sTemp.equals("Cl") || sTemp.equals("Br")
							|| sTemp.equals("I") || sTemp.equals("F") || sTemp
								.equals("S"))) {
				// truong hop dien phan muoi khi cho kim loai tác dung voi
				// phikim dung de tach kim loai ra khoi muoi
				if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0) {
					// Known valence: salt → metal + the non-metal, one atom for S and two
					// otherwise, balanced automatically. E.g. NaCl → Na + Cl₂ before balancing.
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim Phikim;
					// The non-metal is built from the element of the first entry in the radical's
					// list.
					if (sTemp.equals("S"))
						Phikim = new CPhikim(
								this.Get_GocAxit().List.get(0).Chat.Nguyento, 1);
					else
						Phikim = new CPhikim(
								this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();

					lstPhanung.add(pung);
					flag = 1;
				}
				if (this.Get_Kimloai().Get_Hoatri().iGiatri == 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& !sTemp.equals("S")) {
					// Symbolic valence (not S): 2 salt → 2 metal + n X₂, with the valence text as
					// the X₂ coefficient. E.g. 2MClₙ → 2M + nCl₂, Cl 2n on each side.
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					tmpThamgia.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia);
					CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					tmpTaothanh.iHeso.iGiatri = 2;
					Vephai.add(tmpTaothanh);
					CPhikim Phikim = new CPhikim(
							this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					tmpTaothanh1.iHeso.sCongthuc = Muoi.Get_Kimloai()
							.Get_Hoatri().sCongthuc;
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
				}
			}
			// In solution: radicals containing the letter O (e.g. NO₃, SO₄) give metal + O₂ + the
			// radical's acid with water as a reactant. Radicals without O depend on the metal's
			// iVitri and valence.
			if (lstDieukien != null && lstDieukien.get(0).equals("Dung dịch")) {

				// gốc axit có chứa oxi, ví dụ CrO₄, NO₃
				if (sTemp.indexOf("O") >= 0) {
					// Oxy-radical with a known valence and radical mass, for metals with iVitri
					// above 5 or an unknown metal mass: balanced automatically. E.g. CuSO₄ + H₂O →
					// Cu + O₂ + H₂SO₄ before balancing.
					if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
							&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
							&& (this.Get_Kimloai().iVitri > 5 || this
									.Get_Kimloai().fKhoiluongPT.fGiatri == 0)) {

						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);
						CNuoc Nuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						tmpTaothanh = new CChatTaoThanh_PT(kimloai);
						Vephai.add(tmpTaothanh);
						CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
						tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
						Vephai.add(tmpTaothanh1);
						CGocAxit gAxit = new CGocAxit(
								this.Get_GocAxit());
						CAxit Axit = new CAxit(gAxit);
						tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
						Vephai.add(tmpTaothanh2);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					} else {
						// Remaining oxy-radical salts with an unknown metal mass produce the same
						// species but are only marked balanced.
						if (Kimloai.fKhoiluongPT.fGiatri == 0) {
							CMuoi Muoi = new CMuoi(this);
							tmpThamgia = new CChatThamgia_PT(Muoi);
							Vetrai.add(tmpThamgia);
							CNuoc Nuoc = new CNuoc();
							tmpThamgia = new CChatThamgia_PT(Nuoc);
							Vetrai.add(tmpThamgia);

							CKimloai kimloai = new CKimloai(Muoi
									.Get_Kimloai());
							tmpTaothanh = new CChatTaoThanh_PT(kimloai);
							Vephai.add(tmpTaothanh);
							CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6,
									16.0F);
							tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
							Vephai.add(tmpTaothanh1);
							CGocAxit gAxit = new CGocAxit(
									this.Get_GocAxit());
							CAxit Axit = new CAxit(gAxit);
							tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
							Vephai.add(tmpTaothanh2);

							pung = new CPhan_ung(Vetrai, Vephai, null);

							pung.Cbang = 1;
							lstPhanung.add(pung);
							flag = 1;
						}
					}
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri < 6
						&& this.Get_Kimloai().iVitri > -1) {
					// Metals with iVitri from 0 to 5: hydroxide, H₂ and X₂. E.g. NaCl + H₂O → NaOH
					// + H₂ + Cl₂ before balancing.
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					CNuoc Nuoc = new CNuoc();
					tmpThamgia = new CChatThamgia_PT(Nuoc);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					CBazo Bazo = new CBazo(kimloai);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);
					CPhikim Phikim = new CPhikim("Hidro", "H", 1, 1, 1.0F);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					Vephai.add(tmpTaothanh1);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh2 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh2);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri == -1) {
					// iVitri −1: valence 1 behaves like the previous case, valence 2 gives metal +
					// X₂ without water, and any other valence adds nothing.
					if (this.Get_Kimloai().Get_Hoatri().iGiatri == 1) {
						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);
						CNuoc Nuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						CBazo Bazo = new CBazo(kimloai);
						tmpTaothanh = new CChatTaoThanh_PT(Bazo);
						Vephai.add(tmpTaothanh);
						CPhikim Phikim = new CPhikim("Hidro", "H", 1, 1, 1.0F);
						tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
						Vephai.add(tmpTaothanh1);
						CPhikim phikim = new CPhikim(this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
						tmpTaothanh2 = new CChatTaoThanh_PT(phikim);
						Vephai.add(tmpTaothanh2);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					} else if (this.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						tmpTaothanh = new CChatTaoThanh_PT(kimloai);
						Vephai.add(tmpTaothanh);
						CPhikim phikim = new CPhikim(this
								.Get_GocAxit().List.get(0).Chat.Nguyento,
								2);
						tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
						Vephai.add(tmpTaothanh1);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri > 5) {
					// iVitri above 5 without oxygen in the radical: salt → metal + X₂, e.g. CuCl₂
					// → Cu + Cl₂.
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List
							.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri == 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0) {
					// Symbolic metal valence: metal + X₂, marked balanced without computing
					// coefficients.
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List
							.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
				}
			}
		}

		if (flag == 0) {
			lstPhanung = null;
		}

		return lstPhanung;
	}




	// Reaction-generating methods for salts: reactions with oxides, with water and with ammonia.
    //Muối và Oxit axit
    ArrayList<CPhan_ung> Tacdung(COxitAxit pOxitAxit, ArrayList<String> pDieukien) { return Tacdung((COxitPhikim) pOxitAxit, pDieukien); }

    //Muối và Oxit bazo
    ArrayList<CPhan_ung> Tacdung(COxitBazo pOxitBazo, ArrayList<String> pDieukien) { return null; }

    /**
     * Salt + water: only CaC₂ reacts, as CaC₂ + 2H₂O → C₂H₂ + Ca(OH)₂, with Ca 1, C 2, H 4 and O 2
     * on each side. This salt itself and the given water object go into the equation. Any other
     * salt returns null.
     */
    @Override
    //Muối và nước
    ArrayList<CPhan_ung> Tacdung(CNuoc pNuoc, ArrayList<String> pDieukien) {
        ArrayList<CPhan_ung> lstPhanung = null;
        //Trường hợp Muối CaC2 tác dụng với nước
        if (sCongthuc.equals("CaC\u2082")) {
            ArrayList<CChatThamgia_PT> lstThamgia = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> lstTaothanh = new ArrayList<>();
            lstPhanung = new ArrayList<>();
            CPhan_ung Pung;

            //Muối thêm vào bên trái phương trình
            CChatThamgia_PT thamgia = new CChatThamgia_PT(this);
            thamgia.iHeso.iGiatri = 1;
            lstThamgia.add(thamgia);

            //Nước thêm vào bên trái phương trình
            thamgia = new CChatThamgia_PT(pNuoc);
            thamgia.iHeso.iGiatri = 2;
            lstThamgia.add(thamgia);

            //Axetylen thêm vào bên phải phương trình
            CChatTaoThanh_PT taothanh = new CChatTaoThanh_PT(new CAxetylen());
            taothanh.iHeso.iGiatri = 1;
            lstTaothanh.add(taothanh);

            //Bazo của kim loại thêm vào bên phải phương trình
            taothanh = new CChatTaoThanh_PT(new CBazo(new CKimloai("Canxi", "Ca", 4, 2, 40.0F)));
            taothanh.iHeso.iGiatri = 1;
            lstTaothanh.add(taothanh);

            //Hệ số đã đặt sẵn, đánh dấu phương trình đã cân bằng
            Pung = new CPhan_ung(lstThamgia, lstTaothanh, null);
            // Coefficients are set by hand on each entry, so Cbang = 1 replaces the call to
            // Can_bang.
            Pung.Cbang = 1;
            lstPhanung.add(Pung);
        }
        return lstPhanung;
    }

    //Muối và Amoniac
    ArrayList<CPhan_ung> Tacdung(Amoniac pAmo, ArrayList<String> pDieukien) {
        // bCoPhanung starts true and is cleared when the salt or its hydroxide fails the checks;
        // the list then becomes null.
        boolean bCoPhanung = true;
        ArrayList<CChatThamgia_PT> lstThamgia = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CPhan_ung pPhanung;

        //Amoniac thêm vào bên trái phương trình
        Amoniac Amo = new Amoniac(pAmo);
        CChatThamgia_PT thamgia = new CChatThamgia_PT(Amo);
        lstThamgia.add(thamgia);

        //Nước thêm vào bên trái phương trình
        CNuoc Nuoc = new CNuoc();
        thamgia = new CChatThamgia_PT(Nuoc);
        lstThamgia.add(thamgia);

        //Muối thêm vào bên trái phương trình
        CMuoi Muoi = new CMuoi(this);
        thamgia = new CChatThamgia_PT(Muoi);
        lstThamgia.add(thamgia);

        //Muối cần tan tốt
        if (this.Get_Tinh_Tan() == 0) {
            // Needs Get_Tinh_Tan() 0 for the salt and a non-zero value for the hydroxide, and
            // excludes Cu, Ag and Zn. Then NH₃ + H₂O + salt → ammonium salt + hydroxide, e.g.
            // AlCl₃ gives NH₄Cl and Al(OH)₃ before balancing.
            CMuoiAmoni Muoiamoni = new CMuoiAmoni(new CGocAxit(Muoi.Get_GocAxit()));
            CKimloai kimloai = Muoi.Get_Kimloai();
            CBazo Bazo = new CBazo(kimloai);

            //Kim loại tạo bazo không tan (trừ Cu, Ag, Zn)
            if (Bazo.Get_Tinh_Tan() != 0 && !kimloai.Get_Congthuc().equals("Cu") &&
                    !kimloai.Get_Congthuc().equals("Ag") &&
                    !kimloai.Get_Congthuc().equals("Zn")) {
                ArrayList<CChatTaoThanh_PT> lstTaothanh = new ArrayList<>();

                //Muối ammoni thêm vào bên phải phương trình
                CChatTaoThanh_PT taothanh = new CChatTaoThanh_PT(Muoiamoni);
                lstTaothanh.add(taothanh);

                //Bazo của kim loại thêm vào bên phải phương trình
                taothanh = new CChatTaoThanh_PT(Bazo);
                lstTaothanh.add(taothanh);
                pPhanung = new CPhan_ung(lstThamgia, lstTaothanh, null);
                pPhanung.Can_bang();
                lstPhanung.add(pPhanung);
            }
            else bCoPhanung = false;
        }
        else bCoPhanung = false;

        // Clearing lstThamgia affects only this local list; the caller just receives null.
        if (bCoPhanung == false) {
            lstThamgia.clear();
            lstPhanung = null;
        }

        return lstPhanung;
    }

    //Muối và Oxit kim loại
    ArrayList<CPhan_ung> Tacdung(COxitKimloai pOxitKimloai, ArrayList<String> pDieukien) { return null; }
}
