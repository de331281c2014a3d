package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//------------------------------------------------------------------------------------
public class CChatbeo extends CEste {
//------------------------------------------------------------------------------------
    float fTyleStearin, fTylePanmitin, fTyleolein, fTyleLinolein; // Tỷ lệ các trieste
    float fTyleStearic, fTylePanmitic, fTyleoleic, fTyleLinoleic, fTyleLinolenic; // Tỷ lệ gốc Axit
    float ChisoAxit, ChisoXaphong, ChisoEste; // Chỉ số axit, chỉ số xà phòng hóa, chỉ số este
    /**
     * Builds a generic fat with formula "(RCOO)₃C₃H₅" and no acid hydrocarbon chosen. Its
     * functional group is COO: one C and two O atoms.
     */
    public CChatbeo(int Nhom) {//Nhom: Nhóm chức (Amit/ Ancol/ Este / Axit)
        super(Nhom);
        HidroCacbonAncol = new CHidroCacbon(3, 5); // Hidrocacbon của Ancol tạo ra bởi phân tử trieste
        SoNhomchuc = 3; // Trieste có 3 nhóm chức este trong phân tử
        sCongthuc = "(RCOO)₃C₃H₅"; // Este đa chức chung
        sCongthucCautao = sCongthuc; // Công thức cấu tạo của este đa chức
        // The CHidroCacbon(3, 5) assigned above is discarded here, so HidroCacbonAncol always ends
        // up null.
        HidroCacbonAncol = null; // Hidrocacbon của ancol tương ứng đã tách gốc nhóm chức
        ArrayList<CThanhphanHopchat> head = null; // Phân tử chứa nhóm chức
        head = new ArrayList<>();
        // These three entries give the ester group COO. Each entry has count 1, so oxygen appears
        // as two separate entries rather than one entry with count 2.
        CPhikim phiKim = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat thanhPhan = new CThanhphanHopchat(phiKim, 1);
        head.add(thanhPhan);
        CPhikim phiKim1 = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat thanhPhan1 = new CThanhphanHopchat(phiKim1, 1);
        head.add(thanhPhan1);
        CPhikim phiKim2 = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(phiKim2, 1);
        head.add(thanhPhan2);
        Nhomchuc = new CHopchat(head); // Nhóm chức của chất béo
        Nhomchuc.sTen = "Nhóm chức Este";
        sTen = "Chất béo";
        // Tỷ lệ các trieste
        fTyleStearin = 0;
        fTylePanmitin = 0;
        fTyleolein = 0;
        fTyleLinolein = 0;
        // Tỷ lệ gốc Axit
        fTyleStearic = 0;
        fTylePanmitic = 0;
        fTyleoleic = 0;
        fTyleLinoleic = 0;
        fTyleLinolenic = 0;
        // Các chỉ số
        ChisoAxit = 0; // Chỉ số axit
        ChisoXaphong = 0; // Chỉ số xà phòng hóa
        ChisoEste = 0; // Chỉ số este
    }
//------------------------------------------------------------------------------------
    public CChatbeo(String Nhom) { // Nhom: Trieste đặc biệt
        super(3);
        HidroCacbonAncol = new CHidroCacbon(3, 5); // Hidrocacbon của phân tử tạo ra bởi Ancol trong phân tử trieste
        // 890 is tristearin, C₅₇H₁₁₀O₆: 57·12 + 110·1 + 6·16 = 684 + 110 + 96 = 890.
        fKhoiluongPT = new FloatGiatri(890); // Khối lượng phân tử mặc định, các trieste đã biết ghi đè bên dưới
        if (Nhom.equals("(C₁₇H₃₅COO)₃C₃H₅")) {
            HidroCacbon = new CHidroCacbon(17, 35); // Hidrocacbon của axit tạo ra bởi phân tử trieste
            fKhoiluongPT = new FloatGiatri(890);
            sTen = "Tristearin";
        }
        // Each C=C per chain removes 2 H from each of 3 chains, lowering the mass by 6: 890, 884,
        // 878, 872.
        if (Nhom.equals("(C₁₇H₃₃COO)₃C₃H₅")) {
            HidroCacbon = new CHidroCacbon(17, 33); // Hidrocacbon của axit tạo ra bởi phân tử trieste
            fKhoiluongPT = new FloatGiatri(884);
            sTen = "Triolein";
        }
        if (Nhom.equals("(C₁₇H₃₁COO)₃C₃H₅")) {
            HidroCacbon = new CHidroCacbon(17, 31); // Hidrocacbon của axit tạo ra bởi phân tử trieste
            fKhoiluongPT = new FloatGiatri(878);
            sTen = "Trilinolein";
        }
        if (Nhom.equals("(C₁₇H₂₉COO)₃C₃H₅")) {
            HidroCacbon = new CHidroCacbon(17, 29); // Hidrocacbon của axit tạo ra bởi phân tử trieste
            fKhoiluongPT = new FloatGiatri(872);
            sTen = "Trilinolenin";
        }
        // Each chain is two CH₂ shorter than in stearin: 890 − 3·28 = 806.
        if (Nhom.equals("(C₁₅H₃₁COO)₃C₃H₅")) {
            HidroCacbon = new CHidroCacbon(15, 31); // Hidrocacbon của axit tạo ra bởi phân tử trieste
            fKhoiluongPT = new FloatGiatri(806);
            sTen = "Tripanmitin";
        }
        // "Trieste" replaces the 890 default with a no-argument FloatGiatri and an empty
        // hydrocarbon.
        if (Nhom.equals("Trieste")) {
            HidroCacbon = new CHidroCacbon();
            fKhoiluongPT = new FloatGiatri();
            sTen = "Trieste";
        }
        SoNhomchuc = 3; // Trieste có 3 nhóm chức este trong phân tử
        sCongthuc = Nhom; // Công thức của trieste
        sCongthucCautao = sCongthuc; // Công thức cấu tạo của este đa chức
        // As in the int constructor, this leaves HidroCacbonAncol null after construction.
        HidroCacbonAncol = null; // Hidrocacbon của ancol tương ứng đã tách gốc nhóm chức
        ArrayList<CThanhphanHopchat> head = null; // Phân tử chứa nhóm chức
        head = new ArrayList<>();
        CPhikim phiKim = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat thanhPhan = new CThanhphanHopchat(phiKim, 1);
        head.add(thanhPhan);
        CPhikim phiKim1 = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat thanhPhan1 = new CThanhphanHopchat(phiKim1, 1);
        head.add(thanhPhan1);
        CPhikim phiKim2 = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(phiKim2, 1);
        head.add(thanhPhan2);
        Nhomchuc = new CHopchat(head); // Nhóm chức của chất béo
        Nhomchuc.sTen = "Nhóm chức Este";
        // Tỷ lệ các trieste
        fTyleStearin = 0;
        fTylePanmitin = 0;
        fTyleolein = 0;
        fTyleLinolein = 0;
        // Tỷ lệ gốc Axit
        fTyleStearic = 0;
        fTylePanmitic = 0;
        fTyleoleic = 0;
        fTyleLinoleic = 0;
        fTyleLinolenic = 0;
        // Các chỉ số
        ChisoAxit = 0; // Chỉ số axit
        ChisoXaphong = 0; // Chỉ số xà phòng hóa
        ChisoEste = 0; // Chỉ số este
    }
//------------------------------------------------------------------------------------
    public CChatbeo(CChatbeo Este) {
        super(Este);
        // A null source hydrocarbon is not copied, leaving whatever super(Este) set.
        if (Este.HidroCacbon != null) HidroCacbon = new CHidroCacbon(Este.HidroCacbon); // Hidrocacbon của Axit tạo ra bởi phân tử trieste
        if (Este.HidroCacbonAncol != null) HidroCacbonAncol = new CHidroCacbon(Este.HidroCacbonAncol); // Hidrocacbon của ancol tương ứng đã tách gốc nhóm chức
        Nhomchuc = new CHopchat(Este.Nhomchuc); // Nhóm chức của chất béo
        SoNhomchuc = 3; // Trieste có 3 nhóm chức este trong phân tử
        fKhoiluong = Este.fKhoiluong; fKhoiluongPT = Este.fKhoiluongPT;
        fSomol = Este.fSomol;
        sCongthuc = Este.sCongthuc; // Công thức chất béo
        sCongthucCautao = sCongthuc; // Công thức cấu tạo của chất béo
        sTen = Este.sTen;
        // Tỷ lệ các trieste
        fTyleStearin = Este.fTyleStearin;
        fTylePanmitin = Este.fTylePanmitin;
        fTyleolein = Este.fTyleolein;
        fTyleLinolein = Este.fTyleLinolein;
        // Tỷ lệ gốc Axit
        fTyleStearic = Este.fTyleStearic;
        fTylePanmitic = Este.fTylePanmitic;
        fTyleoleic = Este.fTyleoleic;
        fTyleLinoleic = Este.fTyleLinoleic;
        fTyleLinolenic = Este.fTyleLinolenic;
        // Các chỉ số
        ChisoAxit = Este.ChisoAxit; // Chỉ số axit
        ChisoXaphong = Este.ChisoXaphong; // Chỉ số xà phòng hóa
        ChisoEste = Este.ChisoEste; // Chỉ số este
    }
//------------------------------------------------------------------------------------
    @Override
    String Get_Class() {
        return "Chất béo";
    }
//------------------------------------------------------------------------------------
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CPhan_ung pung;
        CKimloai Kimloai = Bazo.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        if (Bazo.sCongthuc.equals("NaOH") || Bazo.sCongthuc.equals("KOH")) {
            CChatbeo Este = new CChatbeo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Este);
            // The fat and alcohol coefficients take the metal's valence, which is 1 for Na and K,
            // giving the 1 : 3 : 3 : 1 ratio.
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);
            CBazo tmpBazo = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
            tmpThamgia1.iHeso.iGiatri = 3;
            Vetrai.add(tmpThamgia1);
            // Tạo muối Hữu cơ
            CMuoiHuuco muoi;
            // Without a known acid chain, the salt is built from "COOH" and the metal alone.
            if (HidroCacbon != null) muoi = new CMuoiHuuco(HidroCacbon, Kimloai, 1, "COOH");
            else muoi = new CMuoiHuuco("COOH", Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 3;
            Vephai.add(tmpTaothanh);
            // Tạo ra Etylic
            CEtylic Etylic = new CEtylic(3, 3, 1);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Etylic);
            tmpTaothanh1.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vephai.add(tmpTaothanh1);
            // Tạo ra phản ứng
            pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }
//------------------------------------------------------------------------------------
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CPhan_ung pung;
        CChatbeo Ruou = new CChatbeo(this);
        Ruou.sCongthucCautao = Ruou.sCongthuc;
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);
        // Unlike the fat, the water object goes into the equation as passed, without a copy.
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
        tmpThamgia1.iHeso.iGiatri = 3;
        Vetrai.add(tmpThamgia1);
        // Tạo axit
        CAxitAxetic Axit;
        // The acid is chosen by the same exact formula text that the String constructor
        // recognises. Anything else, "Trieste" included, gives a generic acid named "Axit béo".
        if (sCongthuc.equals("(C₁₇H₃₅COO)₃C₃H₅")) {
            Axit = new CAxitAxetic("C₁₇H₃₅COOH");
        } else if (sCongthuc.equals("(C₁₇H₃₃COO)₃C₃H₅")) {
            Axit = new CAxitAxetic("C₁₇H₃₃COOH");
        } else if (sCongthuc.equals("(C₁₇H₃₁COO)₃C₃H₅")) {
            Axit = new CAxitAxetic("C₁₇H₃₁COOH");
        } else if (sCongthuc.equals("(C₁₅H₃₁COO)₃C₃H₅")) {
            Axit = new CAxitAxetic("C₁₅H₃₁COOH");
        } else if (sCongthuc.equals("(C₁₇H₂₉COO)₃C₃H₅")) {
            Axit = new CAxitAxetic("C₁₇H₂₉COOH");
        } else {
            Axit = new CAxitAxetic();
            Axit.sTen = "Axit béo";
        }
        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axit);
        tmpTaothanh.iHeso.iGiatri = 3;
        Vephai.add(tmpTaothanh);
        // Tạo ra Glixerol
        CEtylic Etylic = new CEtylic(3, 3, 1);
        Etylic.sTen = "Glixerol";
        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Etylic);
        tmpTaothanh1.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh1);
        // Tạo ra phản ứng
        pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
        pung.Cbang = 1;
        lstPhanung.add(pung);
        return lstPhanung;
    }
}
