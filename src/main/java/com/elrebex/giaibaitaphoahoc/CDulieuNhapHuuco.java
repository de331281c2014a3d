/*
 * Carries the user's input for one organic-chemistry problem as a flat set of package-visible
 * fields (text, float quantities, int flags, counts and unit codes) and lets it travel between
 * Android components through Parcelable. The name-taking constructor gives every field a default,
 * and each one-line setter overwrites a single field without checks. writeToParcel and the Parcel
 * constructor serialize all fields by position. CREATOR rebuilds an instance by handing the Parcel
 * to that constructor, so the write order and the read order must stay identical.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

//*******************************************************
//Class dùng để mô tả thông tin của hợp chất hữu cơ
//Hỗ trợ truyền giá trị qua Activity khác
public class CDulieuNhapHuuco implements Parcelable{
    /**
     * sName is the only field the name-taking constructor sets from its argument; every other
     * field starts at a fixed default.
     */
    String sName;//Mô tả dữ liệu nhập
    String sDieukien;//Mô tả điều kiện chọn chất nhập
    float fKhoiluong;//Giá trị trường hợp nhập trực tiếp Khối lượng dung dịch
    float fKhoiluongCT;//Giá trị trường hợp nhập trực tiếp Khối lượng chất tan
    float fKhoiluongPT;//Giá trị trường hợp nhập trực tiếp Phân tử khối
    float fThetich;//Giá trị trường hợp nhập trực tiếp Thể tích
    float fSomol;//Giá trị trường hợp nhập trực tiếp Số mol
    float fKLRieng;//Giá trị trường hợp nhập trực tiếp KLR
    float fNongdoMol;//Nồng độ mol/lít
    float fNongdoPT;//Nồng độ phần trăm
    int Dungdich;//Cho biết dữ liệu nhập trực tiếp Khối lượng dung dịch hoặc Khối lượng chất tan
    int Doruou;//Cho biết độ rượu
    int ddRuou;//Cho biết dung dịch rượu
    /**
     * Unit codes: the name constructor starts DonviKL at 1 and DonviTT at 4, but DonviKLR (and
     * DonviKLDD further down) at 0, so an untouched instance carries different codes for these.
     */
    int DonviKL;//Đơn vị khối lượng
    int DonviTT;//Đơn vị thể tích
    int DonviKLR;//Đơn vị khối lượng riêng
    /**
     * CoC, CoH, CoO and CoN start at 0 while Chuabiet starts at 1; the setters store any int
     * given, and nothing here ties the four flags to Chuabiet.
     */
    int CoC;//Có C hoặc chưa biết
    int CoH;//Có H hoặc chưa biết
    int CoO;
    int CoN;
    int Chuabiet;//Chưa biết tất cả đặc điểm
    float TykhoiKK;//Tỷ khối so với không khí
    float TykhoiH2;//Tỷ khối so với Hidro
    String sNhomchuc;//Các nhóm chức
    /**
     * Defaults to -1 rather than 0, so an unset count differs from an entered zero; Machthang,
     * NoOrKhongno, SonoidoiAncol and SonoidoiAxit use the same -1 default.
     */
    int Sonoidoi;//Số nối đôi C=C
    int Sonhomchuc;//Số nhóm chức có trong chất
    int Dachuc;//Đa chức không rõ loại, hay biết được loại chức
    int Machthang;//Mạch thẳng hay vòng
    /**
     * Atom counts start at 0 and are stored by Set_SoC through Set_SoN with no range check.
     */
    int SoC;//Số C
    int SoH;//Số H
    int SoO;
    int SoN;
    int bCungday;//Cùng dãy đồng đẳng
    int Bac;//Bậc
    /**
     * Element percentages are floats stored as given; nothing here checks that they sum to 100 or
     * stay within 0 to 100.
     */
    float PhantramC;//Phần trăm C
    float PhantramH;//Phần trăm H
    float PhantramO;//Phần trăm O
    float PhantramN;//Phần trăm N
    int  TacdungAg;//Tác dụng AgNO3
    int TacdungCuOH;//Tác dụng Cu(OH)2
    int MatmauBrom;
    int MatmauThuoctim;
    int SochucAmin;//số chức amin
    float ChisoAxit;
    float ChisoXaphong;
    /**
     * The fatty-acid and triglyceride ratios are floats, while TyleNaOH, TyleHCl, TyleHalogen and
     * TyleHidroCacbon below are ints; each is serialized with the matching writeFloat/readFloat or
     * writeInt/readInt call.
     */
    float TyleStearic;//tỉ lệ axit Stearic
    float TylePanmitic;
    float TyleOleic;
    float TyleLinoleic;
    float TyleLinolenic;
    float TyleStearin;
    float TylePanmitin;
    float TyleOlein;
    float TyleLinolein;
    int TyleNaOH;
    int TyleHCl;
    int TyleHalogen;
    int CungC;//cung so C
    int CungH;//cung so H
    int NoOrKhongno;//no hay khong no
    int CungChuc;//Cung loai, cung chuc
    int numAncol;//so ancol
    int numAxit;//so axit
    int SochucAncol;
    int SochucAxit;
    int SonoidoiAncol;
    int SonoidoiAxit;
    int AncolDDkt;
    int AxitDDkt;
    int SonhomCH;
    int bDongphan;
    int bDDKT;
    int CungdayAnilin;
    int Glicol;
    int Glixerol;
    int TyleHidroCacbon;
    int Thekhi;
    int TheLong;
    /**
     * Solution mass with its own unit code DonviKLDD, kept separate from the fKhoiluong and
     * DonviKL pair; both pairs are serialized.
     */
    float fKhoiluongDD;
    int DonviKLDD;
    float PTTapchat;
    /**
     * Last field written and read, so a field appended after it must go at the end of both
     * writeToParcel and the Parcel constructor.
     */
    int CungSomol;//2 chất cùng số mol

    //******************************************************************************
    //Constructor có truyền vào tên dữ liệu nhập
    CDulieuNhapHuuco(String Name){
        sName = Name;
        sDieukien = "";
        fKhoiluong = 0;
        fKhoiluongCT = 0;
        fKhoiluongPT = 0;
        fThetich = 0;
        fSomol = 0;
        fKLRieng = 0;
        fNongdoMol = 0;
        fNongdoPT = 0;
        Doruou = 0;
        ddRuou = 0;
        // Assigned after Doruou and ddRuou here, but both parcel lists put Dungdich first; only
        // the two parcel lists have to agree with each other.
        Dungdich = 0;
        CoC = 0;
        CoH = 0;
        CoO = 0;
        CoN = 0;
        DonviKL = 1;
        DonviTT = 4;
        DonviKLR = 0;
        Chuabiet = 1;
        TykhoiKK = 0;
        TykhoiH2 = 0;
        sNhomchuc = "";
        Sonoidoi = -1;
        Sonhomchuc = 0;
        Dachuc = 0;
        Machthang = -1;
        SoC = 0;
        SoH = 0;
        SoO = 0;
        SoN = 0;
        bCungday = 0;
        Bac = 0;
        PhantramC = 0;
        PhantramH = 0;
        PhantramO = 0;
        PhantramN = 0;
        TacdungAg = 0;
        TacdungCuOH = 0;
        MatmauBrom = 0;
        MatmauThuoctim = 0;
        SochucAmin = 0;
        ChisoAxit = 0;
        ChisoXaphong = 0;
        TyleStearic = 0;
        TylePanmitic = 0;
        TyleOleic = 0;
        TyleLinoleic = 0;
        TyleLinolenic = 0;
        TyleStearin = 0;
        TylePanmitin = 0;
        TyleOlein = 0;
        TyleLinolein = 0;
        TyleNaOH = 0;
        TyleHCl = 0;
        TyleHalogen = 0;
        CungC = 0;
        CungH = 0;
        NoOrKhongno = -1;
        CungChuc = 0;
        numAncol = 0;
        numAxit = 0;
        SochucAncol = 0;
        SochucAxit = 0;
        SonoidoiAncol = -1;
        SonoidoiAxit = -1;
        AncolDDkt = 0;
        AxitDDkt = 0;
        SonhomCH = 0;
        bDongphan = 0;
        bDDKT = 0;
        CungdayAnilin = 0;
        Glicol = 0;
        Glixerol = 0;
        TyleHidroCacbon = 0;
        Thekhi = 0;
        TheLong = 0;
        fKhoiluongDD = 0;
        DonviKLDD = 0;
        PTTapchat = 0;
        CungSomol = 0;
    }

    //******************************************************************************
    CDulieuNhapHuuco(Parcel source){
        // Reads fields in exactly the order and with exactly the types that writeToParcel used.
        // Parcel stores no field names, so one skipped, swapped or mistyped read shifts every
        // later field. For example, reading an int where a float was written returns that float's
        // raw bits as an int.
        sName = source.readString();
        sDieukien = source.readString();
        fKhoiluong = source.readFloat();
        fKhoiluongCT = source.readFloat();
        fKhoiluongPT = source.readFloat();
        fThetich = source.readFloat();
        fSomol = source.readFloat();
        fKLRieng = source.readFloat();
        fNongdoMol = source.readFloat();
        fNongdoPT = source.readFloat();
        Dungdich = source.readInt();
        Doruou = source.readInt();
        ddRuou = source.readInt();
        DonviKL = source.readInt();
        DonviTT = source.readInt();
        DonviKLR = source.readInt();
        CoC = source.readInt();
        CoH = source.readInt();
        CoO = source.readInt();
        CoN = source.readInt();
        Chuabiet = source.readInt();
        TykhoiKK = source.readFloat();
        TykhoiH2 = source.readFloat();
        // The one string read among the numeric fields; it must line up with
        // writeString(sNhomchuc), which comes between the TykhoiH2 float and the Sonoidoi int.
        sNhomchuc = source.readString();
        Sonoidoi = source.readInt();
        Sonhomchuc = source.readInt();
        Dachuc = source.readInt();
        Machthang = source.readInt();
        SoC = source.readInt();
        SoH = source.readInt();
        SoO = source.readInt();
        SoN = source.readInt();
        bCungday = source.readInt();
        Bac = source.readInt();
        PhantramC = source.readFloat();
        PhantramH = source.readFloat();
        PhantramO = source.readFloat();
        PhantramN = source.readFloat();
        TacdungAg = source.readInt();
        TacdungCuOH = source.readInt();
        MatmauBrom = source.readInt();
        MatmauThuoctim = source.readInt();
        SochucAmin = source.readInt();
        ChisoAxit = source.readFloat();
        ChisoXaphong = source.readFloat();
        TyleStearic = source.readFloat();
        TylePanmitic = source.readFloat();
        TyleOleic = source.readFloat();
        TyleLinoleic = source.readFloat();
        TyleLinolenic = source.readFloat();
        TyleStearin = source.readFloat();
        TylePanmitin = source.readFloat();
        TyleOlein = source.readFloat();
        TyleLinolein = source.readFloat();
        TyleNaOH = source.readInt();
        TyleHCl = source.readInt();
        TyleHalogen = source.readInt();
        CungC = source.readInt();
        CungH = source.readInt();
        NoOrKhongno = source.readInt();
        CungChuc = source.readInt();
        numAncol = source.readInt();
        numAxit = source.readInt();
        SochucAncol = source.readInt();
        SochucAxit = source.readInt();
        SonoidoiAncol = source.readInt();
        SonoidoiAxit = source.readInt();
        AncolDDkt = source.readInt();
        AxitDDkt = source.readInt();
        SonhomCH = source.readInt();
        bDongphan = source.readInt();
        bDDKT = source.readInt();
        CungdayAnilin = source.readInt();
        Glicol = source.readInt();
        Glixerol = source.readInt();
        TyleHidroCacbon = source.readInt();
        Thekhi = source.readInt();
        TheLong = source.readInt();
        // Near the end, float and int reads alternate (fKhoiluongDD, DonviKLDD, PTTapchat,
        // CungSomol) and must match the writes one for one.
        fKhoiluongDD = source.readFloat();
        DonviKLDD = source.readInt();
        PTTapchat = source.readFloat();
        CungSomol = source.readInt();
    }

    //******************************************************************************
    @Override
    public int describeContents() {
        // Returns 0 because the class holds only strings and primitives, with no file descriptors.
        return 0;
    }


    //******************************************************************************
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ignores flags and writes each field once in declaration order; it must stay in step with
        // the Parcel constructor that CREATOR calls.
        out.writeString(sName);
        out.writeString(sDieukien);
        out.writeFloat(fKhoiluong);
        out.writeFloat(fKhoiluongCT);
        out.writeFloat(fKhoiluongPT);
        out.writeFloat(fThetich);
        out.writeFloat(fSomol);
        out.writeFloat(fKLRieng);
        out.writeFloat(fNongdoMol);
        out.writeFloat(fNongdoPT);
        out.writeInt(Dungdich);
        out.writeInt(Doruou);
        out.writeInt(ddRuou);
        out.writeInt(DonviKL);
        out.writeInt(DonviTT);
        out.writeInt(DonviKLR);
        out.writeInt(CoC);
        out.writeInt(CoH);
        out.writeInt(CoO);
        out.writeInt(CoN);
        out.writeInt(Chuabiet);
        out.writeFloat(TykhoiKK);
        out.writeFloat(TykhoiH2);
        out.writeString(sNhomchuc);
        out.writeInt(Sonoidoi);
        out.writeInt(Sonhomchuc);
        out.writeInt(Dachuc);
        out.writeInt(Machthang);
        out.writeInt(SoC);
        out.writeInt(SoH);
        out.writeInt(SoO);
        out.writeInt(SoN);
        out.writeInt(bCungday);
        out.writeInt(Bac);
        out.writeFloat(PhantramC);
        out.writeFloat(PhantramH);
        out.writeFloat(PhantramO);
        out.writeFloat(PhantramN);
        out.writeInt(TacdungAg);
        out.writeInt(TacdungCuOH);
        out.writeInt(MatmauBrom);
        out.writeInt(MatmauThuoctim);
        out.writeInt(SochucAmin);
        out.writeFloat(ChisoAxit);
        out.writeFloat(ChisoXaphong);
        out.writeFloat(TyleStearic);
        out.writeFloat(TylePanmitic);
        out.writeFloat(TyleOleic);
        out.writeFloat(TyleLinoleic);
        out.writeFloat(TyleLinolenic);
        out.writeFloat(TyleStearin);
        out.writeFloat(TylePanmitin);
        out.writeFloat(TyleOlein);
        out.writeFloat(TyleLinolein);
        out.writeInt(TyleNaOH);
        out.writeInt(TyleHCl);
        out.writeInt(TyleHalogen);
        out.writeInt(CungC);
        out.writeInt(CungH);
        out.writeInt(NoOrKhongno);
        out.writeInt(CungChuc);
        out.writeInt(numAncol);
        out.writeInt(numAxit);
        out.writeInt(SochucAncol);
        out.writeInt(SochucAxit);
        out.writeInt(SonoidoiAncol);
        out.writeInt(SonoidoiAxit);
        out.writeInt(AncolDDkt);
        out.writeInt(AxitDDkt);
        out.writeInt(SonhomCH);
        out.writeInt(bDongphan);
        out.writeInt(bDDKT);
        out.writeInt(CungdayAnilin);
        out.writeInt(Glicol);
        out.writeInt(Glixerol);
        out.writeInt(TyleHidroCacbon);
        out.writeInt(Thekhi);
        out.writeInt(TheLong);
        out.writeFloat(fKhoiluongDD);
        out.writeInt(DonviKLDD);
        out.writeFloat(PTTapchat);
        out.writeInt(CungSomol);
    }

    //******************************************************************************
    //Tạo đối tượng từ dữ liệu trong định dạng Parcel
    public static final Parcelable.Creator<CDulieuNhapHuuco> CREATOR = new Parcelable.Creator<CDulieuNhapHuuco>(){
        // The framework finds this creator through the static field named CREATOR, so that field
        // must keep its name and its public static final form; the method just passes the Parcel
        // to the Parcel constructor.
        @Override
        public CDulieuNhapHuuco createFromParcel(Parcel source) {
            return new CDulieuNhapHuuco(source);
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        @Override
        public CDulieuNhapHuuco[] newArray(int size) {
            return new CDulieuNhapHuuco[size];
        }
    };

    /**
     * Each setter below overwrites one field with its argument, with no validation, conversion or
     * side effect; other components see the new value only if the object is parcelled after the
     * call.
     */
    void Set_Dieukien(String Dieukien){
        sDieukien = Dieukien;
    }

    void Set_Khoiluong(float Giatri){
        fKhoiluong = Giatri;
    }

    void Set_KhoiluongCT(float Giatri){
        fKhoiluongCT = Giatri;
    }

    void Set_KhoiluongPT(float Giatri){
        fKhoiluongPT = Giatri;
    }

    void Set_Thetich(float Thetich){
        fThetich = Thetich;
    }

    void Set_Somol(float Somol){
        fSomol = Somol;
    }

    void Set_KLRieng(float KLRieng){
        fKLRieng = KLRieng;
    }

    void Set_NongdoMol(float Nongdo){
        fNongdoMol = Nongdo;
    }

    void Set_NongdoPT(float Nongdo){
        fNongdoPT = Nongdo;
    }

    void Set_Dungdich(int DDich){
        Dungdich = DDich;
    }

    void Set_Doruou(int Do){
        Doruou = Do;
    }

    void Set_DDRuou(int Ruou){
        ddRuou = Ruou;
    }

    void Set_DonviKL(int KL){
        DonviKL = KL;
    }

    void Set_DonviTT(int TT){
        DonviTT = TT;
    }

    void Set_DonviKLR(int KLR){
        DonviKLR = KLR;
    }

    void Set_CoC(int Co){
        CoC = Co;
    }

    void Set_CoH(int Co){
        CoH = Co;
    }

    void Set_CoO(int Co){
        CoO = Co;
    }

    void Set_CoN(int Co){
        CoN = Co;
    }

    void Set_Chuabiet(int Co){
        Chuabiet = Co;
    }

    void Set_TykhoiKK(float Co){
        TykhoiKK = Co;
    }

    void Set_TykhoiH2(float Co){
        TykhoiH2 = Co;
    }

    /**
     * Stores into sNhomchuc, whatever the parameter is called.
     */
    void Set_Nhomchuc(String Dieukien){
        sNhomchuc = Dieukien;
    }

    /**
     * Accepts any int, including -1, so a caller can put back the unset value.
     */
    void Set_Sonoidoi(int Co){
        Sonoidoi = Co;
    }

    void Set_Sonhomchuc(int Co){
        Sonhomchuc = Co;
    }

    void Set_Dachuc(int Co){
        Dachuc = Co;
    }

    void Set_Machthang(int Co){
        Machthang = Co;
    }

    void Set_SoC(int Co){
        SoC = Co;
    }

    void Set_SoH(int Co){
        SoH = Co;
    }

    void Set_SoO(int Co){
        SoO = Co;
    }

    void Set_SoN(int Co){
        SoN = Co;
    }

    void Set_Cungday(int Co){
        bCungday = Co;
    }

    void Set_Bac(int Co){
        Bac = Co;
    }

    void Set_PhantramC(float C){
        PhantramC = C;
    }

    void Set_PhantramH(float H){
        PhantramH = H;
    }

    void Set_PhantramO(float O){
        PhantramO = O;
    }

    void Set_PhantramN(float N){
        PhantramN = N;
    }

    void Set_TacdungAg(int Co){
        TacdungAg = Co;
    }

    void Set_TacdungCuOH(int Co){
        TacdungCuOH = Co;
    }

    void Set_MatmauBrom(int Co){
        MatmauBrom = Co;
    }

    void Set_Matmau_Thuoctim(int Co){
        MatmauThuoctim = Co;
    }

    void Set_SochucAmin(int Co){
        SochucAmin = Co;
    }

    /**
     * Writes ChisoAxit.
     */
    void Set_Chiso(float Co){
        ChisoAxit = Co;
    }

    void Set_ChisoXaphong(float Co){
        ChisoXaphong = Co;
    }

    void Set_TyleStearic(float C){
        TyleStearic = C;
    }

    void Set_TylePanmitic(float H){
        TylePanmitic = H;
    }

    void Set_TyleOleic(float O){
        TyleOleic = O;
    }

    void Set_TyleLinoleic(float N){
        TyleLinoleic = N;
    }

    void Set_TyleLinolenic(float N){
        TyleLinolenic = N;
    }

    void Set_TyleStearin(float C){
        TyleStearin = C;
    }

    void Set_TylePanmitin(float H){
        TylePanmitin = H;
    }

    void Set_TyleOlein(float O){
        TyleOlein = O;
    }

    void Set_TyleLinolein(float N){
        TyleLinolein = N;
    }

    void Set_TyleNaOH(int Co){
        TyleNaOH = Co;
    }

    void Set_TyleHCl(int Co){
        TyleHCl = Co;
    }

    void Set_TyleHalogen(int Co){
        TyleHalogen = Co;
    }

    void Set_CungC(int Co){
        CungC = Co;
    }

    void Set_CungH(int Co){
        CungH = Co;
    }

    /**
     * Writes NoOrKhongno, whose default is -1.
     */
    void Set_NoKhongNO(int Co){
        NoOrKhongno = Co;
    }

    void Set_CungChuc(int Co){
        CungChuc = Co;
    }

    /**
     * Set_SoAncol and Set_SoAxit write numAncol and numAxit.
     */
    void Set_SoAncol(int num){
        numAncol = num;
    }

    void Set_SoAxit(int num){
        numAxit = num;
    }

    void Set_SochucAncol(int num){
        SochucAncol = num;
    }

    void Set_SochucAxit(int num){
        SochucAxit = num;
    }

    void Set_SonoidoiAncol(int num){
        SonoidoiAncol = num;
    }

    void Set_SonoidoiAxit(int num){
        SonoidoiAxit = num;
    }

    void Set_AncolDDKT(int num){
        AncolDDkt = num;
    }

    void Set_AxitDDKT(int num){
        AxitDDkt = num;
    }

    void Set_SonhomCH(int num){
        SonhomCH = num;
    }

    /**
     * Set_Dongphan and Set_DDKT write the b-prefixed fields bDongphan and bDDKT.
     */
    void Set_Dongphan(int num){
        bDongphan = num;
    }

    void Set_DDKT(int num){
        bDDKT = num;
    }

    void Set_Cungday_Anilin(int num){
        CungdayAnilin = num;
    }

    void Set_Glicol(int num){
        Glicol = num;
    }

    void Set_Glixerol(int num){
        Glixerol = num;
    }

    void Set_TyleHidroCacbon(int num){
        TyleHidroCacbon = num;
    }

    void Set_TheKhi(int num){
        Thekhi = num;
    }

    void Set_TheLong(int num){
        TheLong = num;
    }

    void Set_KhoiluongDD(float num){
        fKhoiluongDD = num;
    }

    /**
     * Unit code for fKhoiluongDD; it defaults to 0, unlike DonviKL.
     */
    void Set_DonviKLDD(int num){
        DonviKLDD = num;
    }

    void Set_PTTapchat(float num){
        PTTapchat = num;
    }

    /**
     * CungSomol is also the last field in both parcel lists.
     */
    void Set_Cung_Somol(int num){
        CungSomol = num;
    }
}
