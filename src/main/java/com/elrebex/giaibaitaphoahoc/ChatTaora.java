package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Holds the given data for one substance in an exercise. Every quantity starts at 0, so an unset
 * value reads as 0. The setters do no checking and store whatever is passed, negatives included.
 */
public class ChatTaora {
    String    sName;
    ArrayList<String> sCongthuc;
    String         sTomtat        ;
    float        fKhoiluong    ;
    float        fKhoiluongCT;
    float        fSomol        ;
    float        fThetich        ;
    float        fThetich1;
    float        fThetich2;
    float        fNongdoMol    ;
    float        fNongdoPT    ;
    float        fKhoiluongRieng;
    float        fPTKhoiluong;
    float        fKLBinhtang;
    float        fKLTang;
    float        fKLGiam    ;
    float        fKLDDTang;
    float        fKLDDGiam    ;
    float        fTykhoiHoi        ;
    int            Hesonuoc    ;
    int            DonviKL        ;
    int            DonviTT    ;
    int            DonviKLR    ;
    int            NongdoGiam    ;
    int            numKL        ;
    int            numMuoi    ;
    float        fKhoiluongMuoi;
    float        fKLMuoiAxit;
    int            HonhopKL    ;
    float        PTKLTang        ;
    float        PTKLGiam        ;
    int            Doruou        ;
    int            TyleV        ;
    int            numChat        ;
    int            SomolBangnhau;
    float        ApsuatGiam        ;
    int            Sochuc    ;
    int            DongdangKT    ;
    int            Dongphan    ;
    int            TacdungAxitLoang_KhongCokhi;
    int        DonviKLNuoc;
    float        fKhoiluongNuoc;
    float        fSomolNuoc;
    float        TKSpVsAncol;
    float        TKAncolVsSp;
    float        KhoiluongSat2    ;
    float        KhoiluongSat3    ;
    float        DopH        ;
    float        fSomolConlai        ;
    float        fTTVsBandau        ;
    int            ToanHidroCacbon;
    int            Khongdoi;
    float        fSomolVsBandau;
    int            TacdungCuOH;
    int KLMuoiLonhonBD;
    ChuoiPhanung    ThiNghiem;


    public ChatTaora(String Name, ArrayList<String> Congthuc) {
        sName    = Name;
        // The caller's list itself is kept, not a copy, so later changes to that list show up
        // here.
        sCongthuc = Congthuc;

//===========biến dùng chung===================================================================
        sTomtat    = "";

        // Each numeric field is zeroed explicitly. DonviKLNuoc, fKhoiluongNuoc, fSomolNuoc,
        // TKSpVsAncol and TKAncolVsSp are not listed, but they still start at 0 by Java field
        // defaults.
        fKhoiluong=0    ;
        fKhoiluongCT=0    ;
        fSomol    =0    ;
        fThetich=0        ;
        fThetich1=0        ;
        fThetich2=0        ;
        fNongdoMol=0    ;
        fNongdoPT=0        ;
        fKhoiluongRieng=0;
        fPTKhoiluong=0    ;
        fKLBinhtang=0    ;
        fKLTang    =0    ;
        fKLGiam=0        ;
        fKLDDTang=0        ;
        fKLDDGiam=0        ;
        fTykhoiHoi    =0;
        Hesonuoc    =0    ;
        DonviKL    =0        ;
        DonviTT    =0    ;
        DonviKLR    =0    ;
        NongdoGiam    =0;
        numKL    =0        ;
        numMuoi    =0        ;
        fKhoiluongMuoi=0;
        fKLMuoiAxit    =0;
        HonhopKL=0        ;
        PTKLTang    =0        ;
        PTKLGiam    =0        ;
        Doruou    =0        ;
        TyleV    =0        ;
        numChat    =0        ;
        SomolBangnhau=0;
        ApsuatGiam=0;
        Sochuc    =0        ;
        DongdangKT=0    ;
        Dongphan=0        ;
        TacdungAxitLoang_KhongCokhi=0;
        KhoiluongSat2    =0;
        KhoiluongSat3    =0;
        DopH=0            ;
        fSomolConlai    =0;
        fTTVsBandau    =0;
        ToanHidroCacbon=0;
        Khongdoi    =0;
        fSomolVsBandau=0;
        TacdungCuOH    =0;
        KLMuoiLonhonBD=0;

        // Remains null until Set_ThiNghiem is called, so readers must allow for a missing
        // experiment chain.
        ThiNghiem=null;
    }

//===========biến dùng riêng rẽ================================================================

    //set tóm tắt
    public void Set_Tomtat(String Tomtat) {
        sTomtat    = Tomtat;
    }

    //set khối lượng dd ban đầu
    public void Set_Khoiluong(float Giatri) {
        fKhoiluong    = Giatri;
    }

    //set khối lượng chất tan có trong dd ban đầu
    public void Set_KhoiluongCT(float Giatri) {
        fKhoiluongCT    = Giatri;
    }

    //set số mol chất có trong dd
    public void Set_Somol(float Giatri) {
        fSomol    = Giatri;
    }

    //set thể tích tạo thành sau Ph/ư
    public void Set_Thetich(float Giatri) {
        fThetich    = Giatri;
    }

    //set Thể tích của dd1 trong hỗn hợp
    public void Set_Thetich1(float Giatri) {
        fThetich1    = Giatri;
    }

    //set Thể tích của dd2 trong hỗn hợp
    public void Set_Thetich2(float Giatri) {
        fThetich2    = Giatri;
    }

    //set số mol/lít có trong dd ban đầu
    public void Set_NongdoMol(float Giatri) {
        fNongdoMol    = Giatri;
    }

    //set nồng độ % (C%) có trong dd ban đầu
    public void Set_NongdoPT(float Giatri) {
        fNongdoPT    = Giatri;
    }

    //set khối lượng riêng có trong dd ban đầu
    public void Set_Khoiluongrieng(float Giatri) {
        fKhoiluongRieng    = Giatri;
    }

    //set khối lượng bình tăng sau Phản ứng
    public void Set_KLBinhTang(float Giatri) {
        fKLBinhtang    = Giatri;
    }

    //set phần trăm khối lượng có trong rắn sau phản ứng
    public void Set_PTKhoiluong(float Giatri) {
        fPTKhoiluong    = Giatri;
    }

    //set khối lượng tăng sau phản ứng
    public void Set_KhoiluongTang(float Giatri) {
        fKLTang    = Giatri;
    }

    //set khối lượng giảm sau phản ứng
    public void Set_KhoiluongGiam(float Giatri) {
        fKLGiam    = Giatri;
    }

    //set khối lượng dung dịch tăng sau phản ứng
    public void Set_KhoiluongDDTang(float Giatri) {
        fKLDDTang    = Giatri;
    }

    //set khối lượng dung dịch giảm sau phản ứng
    public void Set_KhoiluongDDGiam(float Giatri) {
        fKLDDGiam    = Giatri;
    }

    //set tỷ khối hơi có trong bài tập
    public void Set_TykhoiHoi(float Tykhoi) {
        fTykhoiHoi    = Tykhoi;
    }

    //set hệ số nước đi theo hóa chất
    public void Set_Hesonuoc(int Heso) {
        Hesonuoc = Heso;
    }

    //set đơn vị khối lượng: kg,g,mg
    public void Set_DonviKL(int Donvi) {
        // Units are kept as int codes with no range check. The same holds for DonviTT, DonviKLR
        // and DonviKLNuoc.
        DonviKL = Donvi;
    }

    //set đơn vị thể tích: lít,m,ml
    public void Set_DonviTT(int Donvi) {
        DonviTT = Donvi;
    }

    //set đơn vị khối lượng/thể tích: kg/l,kl/m3...
    public void Set_DonviKLR(int Donvi) {
        DonviKLR = Donvi;
    }

    //set nồng độ nào đó không đổi khi pha loãng
    public void Set_Nongdogiam(int Nongdo) {
        NongdoGiam    = Nongdo;
    }

    //set số loại kim loại trong hỗn hợp
    public void Set_SoKL(int Giatri) {
        numKL    = Giatri;
    }

    //set số loại muối sau phản ứng
    public void Set_SoMuoi(int Giatri) {
        numMuoi    = Giatri;
    }

    //set khối lượng ban đầu của muối
    public void Set_KhoiluongMuoi(float Giatri) {
        fKhoiluongMuoi    = Giatri;
    }

    //set khối lượng muối axit
    public void Set_KhoiluongMuoiAxit(float Giatri) {
        fKLMuoiAxit    = Giatri;
    }

    //set tính chất hỗn hợp đem đốt cháy
    public void Set_HonhopKL(int Honhop) {
        HonhopKL    = Honhop;
    }

    //set phần trăm khối lượng bình tăng
    public void Set_PTKhoiluongTang(float Giatri) {
        PTKLTang    = Giatri;
    }

    //set phần trăm khối lượng giảm
    public void Set_PTKhoiluongGiam(float Giatri) {
        PTKLGiam    = Giatri;
    }

    //set tỷ khối sản phẩm so với ancol
    public void Set_Tykhoi_SanphamVsAncol(float Giatri) {
        TKSpVsAncol    = Giatri;
    }

    //set tỷ khối ancol so với sản phẩm
    public void Set_Tykhoi_AncolVsSanpham(float Giatri) {
        TKAncolVsSp    = Giatri;
    }

    //set độ rượu
    public void Set_Doruou(int Giatri) {
        Doruou    = Giatri;
    }

    //set tỷ lệ thể tích
    public void Set_TyleThetich(int Giatri) {
        TyleV    = Giatri;
    }

    //set số chất
    public void Set_Sochat(int Giatri) {
        numChat    = Giatri;
    }

    //set số mol bằng nhau
    public void Set_SomolBangnhau(int Giatri) {
        SomolBangnhau    = Giatri;
    }

    //set giá trị giảm áp suất
    public void Set_ApsuatGiam(float Giatri) {
        ApsuatGiam    = Giatri;
    }

    //set số chức
    public void Set_Sochuc(int Giatri) {
        Sochuc    = Giatri;
    }

    //set khối lượng nước
    public void Set_KhoiluongNuoc(float Giatri) {
        fKhoiluongNuoc    = Giatri;
    }

    //set số mol nước
    public void Set_SomolNuoc(float Giatri) {
        fSomolNuoc    = Giatri;
    }

    //set đơn vị khối lượng nước
    public void Set_DonviKLNuoc(int Giatri) {
        // Water mass has its own unit code, independent of DonviKL.
        DonviKLNuoc    = Giatri;
    }

    //set đồng đẳng kế tiếp
    public void Set_Dongdang(int Giatri) {
        DongdangKT    = Giatri;
    }

    //set đồng phân
    public void Set_Dongphan(int Giatri) {
        Dongphan    = Giatri;
    }

    //set thêm tính chất: Tác dụng với axit loãng và không có tính khử (NO,khí nào đó)
    public void Set_Tinhchat_TacdungAxitLoang(int Giatri) {
        TacdungAxitLoang_KhongCokhi    = Giatri;
    }

    //set tổng sắt II ban đầu của hh
    public void Set_KhoiluongSat2(float Giatri) {
        KhoiluongSat2    = Giatri;
    }

    //set tổng sắt III ban đầu của hh
    public void Set_KhoiluongSat3(float Giatri) {
        KhoiluongSat3    = Giatri;
    }

    //set độ pH
    public void Set_DopH(float Giatri) {
        DopH    = Giatri;
    }

    //set số mol còn lại
    public void Set_somol_Conlai(float Giatri) {
        fSomolConlai    = Giatri;
    }

    //set tổng thể tích so với ban đầu
    public void Set_TT_Sovoi_Bandau(float Giatri) {
        fTTVsBandau    = Giatri;
    }

    //set toàn hidrocacbon
    public void Set_ToanHidroCacbon(int Giatri) {
        ToanHidroCacbon = Giatri;
    }

    //set khong đổi
    public void Set_Khongdoi(int Giatri) {
        this.Khongdoi = Giatri;
    }

    //set số mol sau so với trước
    public void Set_Somol_Vs_Bandau(float Giatri) {
        this.fSomolVsBandau = Giatri;
    }

    //set Tác dụng với Cu(OH)2
    public void Set_Tacdung_CuOH(int Giatri) {
        this.TacdungCuOH = Giatri;
    }

    /**
     * Unlike the other setters this one is package-private, so it can be called only from within
     * this package.
     */
    void Set_KLMuoi_Lonhon_KL_Bandau(int Giatri) {
        this.KLMuoiLonhonBD=Giatri;
    }

    //set Thí nghiệm để ứng dụng
    public void Set_ThiNghiem(ChuoiPhanung ThNghiem) {
        // The chain object is stored by reference, so changes made to it later are seen here.
        this.ThiNghiem    = ThNghiem;
    }
}
