package com.elrebex.giaibaitaphoahoc;

/**
 * A flat record of one quantity or substance from a problem. All values, numeric or not, are held
 * as text.
 */
public class CDulieu    //(Manage biến quản lý để giải bài tập hóa học)
{
    String sDailuong;   //Đại lượng
    String sLoaichat;   //Loại chất
    String sName;       //Tên chất
    String sDatten;     //Tên đặt

    String sKhoiluong;      //Khối lượng
    String sThetich;        //Thể tích
    String sSomol;          //Số Mol
    String sNongdo;         //Nồng độ chất
    String sKLChattan;      //Khối lượng chất tan
    String sKhoiluongrieng; //Khối lượng riêng
    String sTyle;           //Tỷ lệ
    String sTyleDu;         //Tỷ lệ dư
    String sNhietdo;        //Nhiệt độ
    String sApsuat;         //Áp suất

    String sDonvi;          //Đơn vị
    String sTruocOrSauPhanung; //Trước hay sau phản ứng

    String sGhichu;     //Ghi chú

    String  sMausac;    //Màu sắc

    String sDotan;      //Độ tan

    //Các biến bổ sung để giải toán
    //Biến tạm
    String sTyleMol;        //Tỷ lệ mol
    String sTyleKL;         //Tỷ lệ khối lượng
    String sTyleV;          //Tỷ lệ thể tích
    String sPTKL;

    //Biến bổ sung
    String sPTTT;
    String sLoaichatPhu;    //Loại chất phụ
    String sHoatri;         //Hóa trị

    String sBangnhau;           //Bằng nhau
    String sKhoiluongTang;      //Khối lượng tăng
    String sKhoiluongGiam;      //Khối lượng giảm
    String sNongdoTang;         //Nồng độ tăng
    String sNongdoGiam;         //Nồng độ giảm

    String sKLDungdichGiam;     //Khối lượng dung dịch giảm
    String sKLDungdichTang;     //Khối lượng dung dịch tăng
    String sKLChattanGiam;      //Khối lượng chất tan giảm
    String sKLChattanTang;      //Khối lượng chất tan tăng

    String sHieusuat;           //Hiệu suất
    String sPTKhoiluong;        //Phần trăm khối lượng

    String sDatAn;              //Đặt ẩn
    String sCuongdo;            //Cường độ

    String sGio;                //Giờ
    String sPhut;               //Phút
    String sGiay;               //Giây

    String sTykhoiHoi;         //Tỷ khối hơi

    //Các biến liên quan đến thiết bị
    String sDungcu;     //Dụng cụ

    String sTKSPVsBD;
    String sTKBDVsSP;

    int nSochatTaora;       //Số chất tạo ra
    int nHesoNuoc;          //Hệ số nước
    /**
     * The two gas flags are separate fields, not opposites. Both start false, meaning neither case
     * has been set.
     */
    boolean bNoKhiThoatra;  //Không có khí thoát ra
    boolean bCoKhiThoatra;  //Có khí thoát ra

    boolean bNuocBiDienphan;    //Nước bị điện phân

    boolean bThetichBangnhau;   //Thể tích bằng nhau

    //Độ pH
    String sPH;

    /**
     * Every string starts empty, never null, so callers can use isEmpty() or equals() on any field
     * without a null check. Counts start at 0 and flags at false.
     */
    public CDulieu()
    {
        sDailuong = "";
        sLoaichat = "";
        sName = "";
        sDatten = "";

        sKhoiluong = "";
        sThetich = "";
        sSomol = "";
        sNongdo = "";
        sKLChattan = "";
        sKhoiluongrieng = "";
        sTyle = "";
        sTyleDu = "";
        sNhietdo = "";
        sApsuat = "";

        sDonvi = "";
        sTruocOrSauPhanung = "";

        sGhichu = "";

        sMausac = "";

        sDotan = "";

        //Các dữ liệu thêm để giải toán
        //Dữ liệu tạm
        sTyleMol = "";
        sTyleKL = "";
        sTyleV = "";
        sPTKL = "";

        //Dữ liệu bổ sung
        sPTTT = "";
        sLoaichatPhu = "";
        sHoatri = "";

        sBangnhau = "";
        sKhoiluongTang = "";
        sKhoiluongGiam = "";
        sNongdoTang = "";
        sNongdoGiam = "";

        sKLDungdichGiam = "";
        sKLDungdichTang = "";
        sKLChattanGiam = "";
        sKLChattanTang = "";

        sHieusuat = "";
        sPTKhoiluong = "";

        sDatAn = "";
        sCuongdo = "";

        sGio = "";
        sPhut = "";
        sGiay = "";

        sTykhoiHoi = "";

        //Các dữ liệu thiết bị
        sDungcu = "";


        sTKSPVsBD = "";
        sTKBDVsSP = "";

        nSochatTaora = 0;
        nHesoNuoc = 0;

        bNoKhiThoatra = false;
        bCoKhiThoatra = false;

        bNuocBiDienphan = false;

        bThetichBangnhau = false;

        sPH = "";   //Độ pH
    }
}
