package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CPhenol extends CHopchatHuucoCoNhomChuc {

    public CPhenol()
    {
        // The 6 and 5 match the C₆H₅ in sCongthuc; the OH part is built separately as Nhomchuc
        // below.
        HidroCacbon = new CHidroCacbon(6, 5);

        ArrayList<CThanhphanHopchat>    head = new ArrayList<CThanhphanHopchat>();

        CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
        CThanhphanHopchat temp = new CThanhphanHopchat(Oxi,1);
        head.add(temp);

        
        CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1.0F);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(Hidro, 1);
        head.add(temp1);

        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen = "Nhóm chức rượu";
        sTen = "Phenol";
        sCongthuc = "C₆H₅OH";
        sCongthucCautao = sCongthuc;
        // 94 = 6×12 + 6×1 + 16, with six H counting the five on the ring and the one in OH.
        fKhoiluongPT = new FloatGiatri(94.0F);
        Trangthai = TRANGTHAI.Ran;
        SoNhomchuc = 1;
    }

    /**
     * Gives the copy its own C₆H₅ group and passes Nhomchuc through the CHopchat copy constructor
     * instead of sharing the reference. Trangthai and SoNhomchuc are not taken from the source.
     */
    CPhenol(CPhenol Phenol)
    {
        HidroCacbon = new CHidroCacbon(6, 5);
        Nhomchuc = new CHopchat (Phenol.Nhomchuc);
        sTen = Phenol.sTen;
        sCongthuc = Phenol.sCongthuc;
        sCongthucCautao = Phenol.sCongthucCautao;
        fKhoiluong = Phenol.fKhoiluong;
        fKhoiluongPT = Phenol.fKhoiluongPT;
        fThetich = Phenol.fThetich;
        fSomol = Phenol.fSomol;
    }

    //Tác dụng vs Na,K tạo muối và hidro
    @Override
    ArrayList<CPhan_ung> Tacdung(CKimloai Natri, ArrayList<String> tmpDieukien)
    {
        // Stays null unless the metal matches, so any metal other than Na or K gives null, not an
        // empty list.
        ArrayList<CPhan_ung> lstPhanung = null ;

        // Kiểm tra kim loại
        String sTemp = Natri.Get_Congthuc();

        // Matched on the exact formula string, so a metal is only accepted when its Get_Congthuc
        // text equals "Na" or "K".
        if (sTemp.equals("Na") || sTemp.equals("K")) {
            // Tạo phản ứng
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

            lstPhanung = new ArrayList<CPhan_ung>();

            // 2 C₆H₅OH + 2Na => 2C₆H₅ONa + H₂
            // Vế trái
            // Tạo phenol
            CPhenol Ruou = new CPhenol(this);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            // Coefficients 2, 2, 2 and 1 balance H: 2×6 on the left equals 2×5 in the salt plus 2
            // in H₂.
            tmpThamgia.iHeso.iGiatri = 2;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia);

            // Tạo natri
            CKimloai natri = new CKimloai(Natri);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(natri);
            tmpThamgia1.iHeso.iGiatri = 2;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia1);


            // Vế phải
            // Tạo kim loại cho việc tạo muối
            CKimloai Kimloai = new CKimloai(Natri);
            // Tạo muối
            CMuoiHuuco Muoi = Tao_Muoi(Kimloai);
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 2;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh);

            // Tạo Hidro
            CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1.0F);
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh1  = new CChatTaoThanh_PT(Hidro);
            tmpTaothanh1.iHeso.iGiatri = 1;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh1);

            // Tạo phản ứng
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            // Setup cân bằng là 1
            pung.Cbang = 1;
            // Thêm phản ứng vào danh sách
            lstPhanung.add(pung);
       }

        return lstPhanung;
    }

    //Tác dụng vs Bazo tạo muối và nước
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
    {
        // Null is returned for any base other than NaOH or KOH.
        ArrayList<CPhan_ung> lstPhanung = null ;

        // Kiểm tra bazo
        String sTemp = Bazo.Get_Congthuc();

        if (sTemp.equals("NaOH") == true || sTemp.equals("KOH") == true ) {
            // Tạo phản ứng
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

            lstPhanung = new ArrayList<CPhan_ung>();

            // C₆H₅OH + NaOH => C₆H₅ONa + H₂O
            // Vế trái
            // Tạo phenol
            CPhenol Ruou = new CPhenol(this);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia);

            // Tạo bazo
            CBazo natri = new CBazo(Bazo);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(natri);
            tmpThamgia1.iHeso.iGiatri = 1;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia1);


            // Vế phải
            // Tạo kim loại cho việc tạo muối
            CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());
            // Tạo muối
            CMuoiHuuco Muoi = Tao_Muoi(Kimloai);
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh);

            // Tạo nước
            CNuoc Nuoc = new CNuoc();
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh1  = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 1;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh1);

            // Tạo phản ứng
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            // Setup cân bằng là 1
            pung.Cbang = 1;
            // Thêm phản ứng vào danh sách
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }

    // Tác dụng với phi kim
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = null ;
        // Compared with the molecular formula (Get_CongthucPT), not Get_Congthuc, so the Br₂
        // molecule must be passed.
        if (Phikim.Get_CongthucPT().equals("Br₂"))
        {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

            lstPhanung = new ArrayList<CPhan_ung>();

            // C₆H₅OH + 3Br₂ => Br₃C₆H₂OH + 3HBr
            // Vế trái
            // Tạo phenol
            CPhenol Ruou = new CPhenol(this);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia);

            // Tạo Brôm
            CPhikim phikim = new CPhikim(Phikim);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            // Br balances as 3×2 on the left against 3 in the product plus 3×1 in HBr.
            tmpThamgia1.iHeso.iGiatri = 3;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia1);


            // Vế phải
            // Tạo tribromphenol
            CTriBromPhenol TriBromPhenol = new CTriBromPhenol();
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(TriBromPhenol);
            tmpTaothanh.iHeso.iGiatri = 1;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh);

            // Tìm gốc axit
            CGocAxit gAxit = null;
            // Takes the first acid radical whose formula is exactly "Br". If the list has none,
            // gAxit stays null and CAxit receives null.
            for (int i =0; i< CData.ListGocAxit.GocAxit.size(); i++)
            {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Br"))
                {
                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                    break;
                }
            }

            CAxit Axit = new CAxit(gAxit);

            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh1  = new CChatTaoThanh_PT(Axit);
            tmpTaothanh1.iHeso.iGiatri = 3;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh1);

            // Tạo phản ứng
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            // Setup cân bằng là 1
            pung.Cbang = 1;
            // Thêm phản ứng vào danh sách
            lstPhanung.add(pung);

        }

        return lstPhanung;
    }

    // Tác dụng với HNO₃
    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = null ;

        // Only HNO₃ gives a reaction. The result list is created inside this branch, so every
        // other acid returns null.
        if (Axit.Get_Congthuc().equals("HNO₃"))
        {
            // C₆H₅OH + 3HNO₃ => C₆H₂(NO₂)₃OH + 3H₂O
            // Tạo chất tham gia phản ứng
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
            // Tạo chất tạo thành sau phản ứng
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();

            // Tạo Phenol
            CPhenol Ruou = new CPhenol(this);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia);

            // Tạo Axit
            CAxit tmpAxit = new CAxit(Axit);
            // Tạo chất tham gia phản ứng
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpAxit);
            // 3 HNO₃ with 3 H₂O balances O: 1 + 9 on the left against 6 + 1 on the product plus 3
            // in water.
            tmpThamgia1.iHeso.iGiatri = 3;
            // Thêm vào vế trái
            Vetrai.add(tmpThamgia1);


            // Vế phải
            // Tạo trinitrophenol
            CTriNitroPhenol NitroAren = new CTriNitroPhenol();
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(NitroAren);
            tmpTaothanh.iHeso.iGiatri = 1;
            // Thêm vào Vế phải
            Vephai.add(tmpTaothanh);

            // Tạo Nước
            CNuoc nuoc = new CNuoc();
            // Tạo chất tạo thành sau phản ứng
            CChatTaoThanh_PT tmpTaothanh1  = new CChatTaoThanh_PT(nuoc);
            tmpTaothanh1.iHeso.iGiatri = 3;
            // Thêm vào vế phải
            Vephai.add(tmpTaothanh1);

            // Tạo phản ứng
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            // Set cân bằng
            pung.Cbang = 1;

            // Tạo danh sách phản ứng
            lstPhanung = new ArrayList<CPhan_ung>();
            // Thêm phản ứng vào
            lstPhanung.add(pung);

        }

        return lstPhanung;
    }

    // Tạo muối
    @Override
    CMuoiHuuco Tao_Muoi(CKimloai Kimloai)
    {
        // Null when the hydrocarbon part has no carbon. Callers add the result to the equation
        // without checking it.
        CMuoiHuuco Muoi = null;

        // Kiểm tra xem hydrocacbon có gốc hay không
        if (HidroCacbon.hsCacbon.iGiatri > 0) {
            Muoi = new CMuoiHuuco(HidroCacbon, Kimloai, SoNhomchuc, Nhomchuc.sCongthuc);
        }

        return Muoi;
    }

    @Override
    String Get_Class()
    {
        return "Phenol";
    }


    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
    {

        // Dispatch relies on Get_Class matching the runtime type; a wrong class string would make
        // the cast throw. Classes other than AXIT and BAZO give null.
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = null;


        if (sClass.equals("AXIT"))
        {
            CAxit Axit = (CAxit)Hopchat;
            lstPhanung = Tacdung(Axit, tmpDieukien);
        }

        if (sClass.equals("BAZO"))
        {
            CBazo Bazo = (CBazo)Hopchat;
            lstPhanung = Tacdung(Bazo, tmpDieukien);
        }

        return lstPhanung;
    }
}
