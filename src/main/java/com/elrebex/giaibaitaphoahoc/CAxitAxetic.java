/*
 * Models a carboxylic acid as a CHopchatHuucoCoNhomChuc carrying a COOH group, and builds balanced
 * equations for its reactions. Constructors set the hydrocarbon radical (HidroCacbon), the group
 * count SoNhomchuc and, for a few named acids, a fixed molar mass. Each Tacdung overload tests the
 * partner's formula or class string. For a supported case it fills a Vetrai list of
 * CChatThamgia_PT and a Vephai list of CChatTaoThanh_PT, each entry holding a newly built
 * substance and a coefficient in iHeso, then wraps both lists in a CPhan_ung. The generic CHopchat
 * and CHopchatHuucoCoNhomChuc overloads cast the partner and route to the typed ones; when nothing
 * matches, some overloads return an empty list and others return null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAxitAxetic extends CHopchatHuucoCoNhomChuc {
    /**
     * Passes the group text and a symbolic radical "R" to the superclass, so the acid has no fixed
     * carbon count; only sTen is set here.
     */
    CAxitAxetic(){
        super("COOH","R")    ;
        this.sTen = "Axit";
    }
    
    /**
     * Recognises a few named acids, either by exact formula or by a name found after index 0
     * (indexOf > 0); for example "Axit stearic" finds "stearic" at index 5. The blocks are
     * separate ifs, so a later match overwrites an earlier one. "Axit linoleic" also contains
     * "oleic" at index 8, so it first takes the oleic values and then the linoleic ones. Text that
     * matches nothing leaves HidroCacbon, fKhoiluongPT, No and sTen as the implicit no-argument
     * superclass constructor left them.
     */
    CAxitAxetic(String Congthuc)
    {
        // The input text becomes both the formula and the structural formula, even when a name
        // rather than a formula was passed.
        this.sCongthuc = Congthuc;
        this.sCongthucCautao = this.sCongthuc;
        // One COOH group by default; only the oxalic block below raises it to 2.
        this.SoNhomchuc = 1;
        if (Congthuc.equals("C₁₅H₃₁COOH") || Congthuc.indexOf("panmitic") > 0)
        {
            // CHidroCacbon(15,31) is the C₁₅H₃₁ radical. The molar mass is fixed, not computed:
            // C₁₆H₃₂O₂ gives 16·12 + 32·1 + 2·16 = 256.
            this.HidroCacbon = new CHidroCacbon(15,31);
            this.fKhoiluongPT = new FloatGiatri((float)256.0);
            this.No = 1;
            sTen = "Axit panmitic";
        }
        if (Congthuc.equals("C₁₇H₃₅COOH")||Congthuc.indexOf("stearic") > 0)
        {
            this.HidroCacbon = new CHidroCacbon(17,35);
            // C₁₈H₃₆O₂ gives 18·12 + 36 + 32 = 284; each following C₁₇ block has two fewer
            // hydrogens and two less mass (282, 280, 278).
            this.fKhoiluongPT = new FloatGiatri((float)284.0);
            this.No = 1;
            sTen = "Axit stearic";
        }
        if (Congthuc.equals("C₁₇H₃₃COOH")||Congthuc.indexOf("oleic") > 0)
        {
            this.HidroCacbon = new CHidroCacbon(17,33);
            this.fKhoiluongPT = new FloatGiatri((float)282.0);
            // The oleic, linoleic and linolenic blocks set No to 0, while the palmitic, stearic
            // and oxalic blocks set it to 1; the combustion overload reads No when it picks a
            // general formula.
            this.No = 0;
            sTen = "Axit oleic";
        }
        if (Congthuc.equals("C₁₇H₃₁COOH")||Congthuc.indexOf("linoleic") > 0)
        {
            this.HidroCacbon = new CHidroCacbon(17,31);
            this.fKhoiluongPT = new FloatGiatri((float)280.0);
            this.No = 0;
            sTen = "Axit linoleic";
        }
        if (Congthuc.equals("C₁₇H₂₉COOH")||Congthuc.indexOf("linolenic") > 0)
        {
            this.HidroCacbon = new CHidroCacbon(17,29);
            this.fKhoiluongPT = new FloatGiatri((float)278.0);
            this.No = 0;
            sTen = "Axit linolenic";
        }
        if (Congthuc.equals("HOOC-COOH")|| Congthuc.indexOf("oxalic") > 0)
        {
            // Oxalic acid has no radical between its two groups, so the radical is
            // CHidroCacbon(0,0) and SoNhomchuc becomes 2; its mass is 2·12 + 2·1 + 4·16 = 90.
            this.HidroCacbon = new CHidroCacbon(0,0);
            this.fKhoiluongPT = new FloatGiatri((float)90.0);
            this.No = 1;
            this.SoNhomchuc = 2;
            sTen = "Axit oxalic";
        }
        
        // Builds the functional group from one C, two O and one H entry, each with count 1. This
        // runs for every input text, even when no named acid matched, and oxalic acid gets this
        // same single-group object alongside SoNhomchuc 2.
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        CPhikim pointer = new CPhikim("Cacbon","C",2,4,(float)12.0);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        CPhikim pointer1 = new CPhikim("Oxi","O",2,6,(float)16.0);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,1);
        head.add(temp1);
        CPhikim pointer2 = new CPhikim("Oxi","O",2,6,(float)16.0);
        CThanhphanHopchat temp2 = new CThanhphanHopchat(pointer2,1);
        head.add(temp2);
        CPhikim pointer3 = new CPhikim("Hidro","H",1,1,(float)1.0);
        CThanhphanHopchat temp3 = new CThanhphanHopchat(pointer3,1);
        head.add(temp3);
        this.Nhomchuc = new CHopchat(head);
        this.Nhomchuc.sTen="Nhóm chức axit";
    }
    
    /**
     * The numeric constructors pass "COOH" and their arguments to the matching superclass
     * constructor and then only set sTen; the superclass interprets Nhom, No, sKyhieu and Cacbon.
     */
    CAxitAxetic(int Nhom)
    {
        super("COOH",Nhom);
        this.sTen = "Axit";
    }
    
    CAxitAxetic(int Nhom,String sKyhieu)
    {
        super("COOH",Nhom,sKyhieu);
        this.sTen = "Axit";
    }

    /**
     * Chosen by arity: two ints reach this Nhom/No form, while three ints reach the Cacbon/Nhom/No
     * form below.
     */
    CAxitAxetic(int Nhom,int No)
    {
        super("COOH",Nhom,No);
        this.sTen = "Axit";
    }
    
    CAxitAxetic(int Nhom,int No,String sKyhieu)
    {
        super("COOH",Nhom,No,sKyhieu);
        this.sTen = "Axit";
    }

    CAxitAxetic(int Cacbon,int Nhom, int No)
    {
        super("COOH",Cacbon,Nhom,No);
        this.sTen = "Axit";
    }
            
    /**
     * Unlike the other numeric constructors, this one does not set sTen and keeps whatever the
     * superclass assigned.
     */
    CAxitAxetic(int Cacbon,int Hidro,int Oxi, int Nito)
    {
        super("COOH",Cacbon,Hidro,Oxi,Nito);
    }
    
    /**
     * Takes an existing radical object instead of counts and passes it first to the superclass.
     */
    CAxitAxetic(CHidroCacbon HC,int Nhom, int No)
    {
        super(HC,"COOH",Nhom,No);
        this.sTen = "Axit";
    }

    /**
     * This text identifies the class for string-based dispatch, in the same way Tacdung(CHopchat)
     * below compares other classes' Get_Class values.
     */
    @Override
    String Get_Class() {
        return "Axit Cacboxylic";
    }
    /**
     * Used for every equation entry, so each CPhan_ung holds its own acid object rather than this.
     * HidroCacbon and Nhomchuc are rebuilt through new constructor calls. The other fields are
     * assigned directly, so reference-typed ones such as the FloatGiatri in fKhoiluongPT are
     * shared with the source. No is not assigned here.
     */
    CAxitAxetic(CAxitAxetic Etylic)
    {
        // A null radical stays null; the reaction methods test for that case.
        if (Etylic.HidroCacbon != null)
            this.HidroCacbon = new CHidroCacbon(Etylic.HidroCacbon);
        this.Nhomchuc = new CHopchat(Etylic.Nhomchuc);
        this.SoNhomchuc = Etylic.SoNhomchuc;
        this.fKhoiluong = Etylic.fKhoiluong;
        this.fKhoiluongPT = Etylic.fKhoiluongPT;
        this.fThetich = Etylic.fThetich;
        this.fSomol = Etylic.fSomol;
        this.iTyle = Etylic.iTyle;
        this.iTylemol = Etylic.iTylemol;
        this.sTen = Etylic.sTen;
        this.sCongthucCautao = Etylic.sCongthucCautao;
        this.sCongthuc = Etylic.sCongthuc;
    }


    /**
     * Neutralisation with the four listed hydroxides only; any other base returns an empty list.
     * Both blocks build the same equation: the acid takes the metal's Get_Hoatri value, the base
     * 1, the organic salt 1, and water the same value as the acid. With a value of 1: RCOOH + NaOH
     * → RCOONa + H₂O; with 2: 2RCOOH + Ca(OH)₂ → (RCOO)₂Ca + 2H₂O.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        
        // The metal sets both the acid and water coefficients and is passed to Tao_Muoi to build
        // the salt.
        CKimloai Kimloai = Bazo.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        
        // Formulas are compared with exact String.equals, so the barium and calcium forms must use
        // the subscript ₂ character; "Ca(OH)2" with a plain digit does not match.
        if (Bazo.sCongthuc.equals("NaOH") || Bazo.sCongthuc.equals("KOH"))
        {
            CAxitAxetic Axit = new CAxitAxetic(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);
            
            CBazo tmpBazo = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
            tmpThamgia1.iHeso.iGiatri =1;
            Vetrai.add(tmpThamgia1);
            
            // Tao_Muoi builds the organic salt of this acid with the given metal.
            CMuoiHuuco muoi = Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vephai.add(tmpTaothanh1);
            
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
            lstPhanung.add(pung);
        }
        // Same equation as the NaOH/KOH block; the two conditions cannot both hold, so at most one
        // reaction is added per call.
        if (Bazo.sCongthuc.equals("Ba(OH)₂") || Bazo.sCongthuc.equals("Ca(OH)₂"))
        {
            CAxitAxetic Axit = new CAxitAxetic(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);
            
            CBazo tmpBazo = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
            tmpThamgia1.iHeso.iGiatri =1;
            Vetrai.add(tmpThamgia1);
            
            CMuoiHuuco muoi = Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vephai.add(tmpTaothanh1);
            
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
            lstPhanung.add(pung);
        }
        
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        // The salt's radical and metal are read once. tmpGocAxit and Kimloai are later
        // dereferenced without null checks, so the salt must supply both.
        CGocAxit tmpGocAxit = Muoi.Get_GocAxit();
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai Kimloai = Muoi.Get_Kimloai();
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        // flag stays 0 until some branch adds an equation; at the end it decides between null and
        // the list.
        int flag = 0;
        // A null or empty list skips this block. Only
        // AgNO₃ with "NH₃" as the first condition reaches the ammoniacal silver nitrate equations.
        if (Muoi.sCongthuc.equals("AgNO₃") && tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃"))
        {
            // The three branches below exclude one another. The first two need non-null hsCacbon
            // and hsHidro and differ in hsHidro; the third needs both to be null. So at most one
            // silver equation is added.
            if (HidroCacbon != null && HidroCacbon.hsCacbon != null && HidroCacbon.hsHidro != null)
            {
                // hsCacbon 0 with hsHidro 1 means the radical is a single H. Vetrai gets the acid
                // with the salt metal's value, 2 AgNO₃, 4 NH₃ and 1 H₂O; Vephai gets 1 ammonium
                // CO₃ salt, 2 ammonium NO₃ salt and 2 Ag. With a value of 1 this reads HCOOH +
                // 2AgNO₃ + 4NH₃ + H₂O → (NH₄)₂CO₃ + 2NH₄NO₃ + 2Ag.
                if (HidroCacbon.hsCacbon.iGiatri == 0 && HidroCacbon.hsHidro.iGiatri == 1)
                {
                    CAxitAxetic Axit = new CAxitAxetic(this);
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                    tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                    Vetrai.add(tmpThamgia);
                    CMuoi Muoi1 = new CMuoi(Muoi);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
                    tmpThamgia1.iHeso.iGiatri =2;
                    Vetrai.add(tmpThamgia1);
                    Amoniac Amo = new Amoniac();
                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
                    tmpThamgia2.iHeso.iGiatri = 4;
                    Vetrai.add(tmpThamgia2);
                    CNuoc Nuoc = new CNuoc();
                    CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
                    tmpThamgia3.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia3);
                    
                    CGocAxit gAxit = null;
                    int i;
                    // Scans the shared CData.ListGocAxit table for the first radical whose formula
                    // is exactly "CO₃". If none matches, gAxit stays null and is passed on
                    // unchanged.
                    for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                    {
                        if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃"))
                        {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                    CMuoiAmoni Muoi2 = new CMuoiAmoni(gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);
                    // Reset before the second scan, so a missing "NO₃" entry yields null instead
                    // of reusing the CO₃ radical.
                    gAxit = null;
                    for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                    {
                        if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
                        {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                    CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
                    tmpTaothanh1.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh1);
                    // Silver is built from literal values here, not taken from the salt.
                    CKimloai Bac = new CKimloai("Bac","Ag",5,1,(float)108.0);
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
                    tmpTaothanh2.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                // hsCacbon 0 with hsHidro 0 is the shape the string constructor gives oxalic acid;
                // this branch writes exactly the same equation and coefficients as the previous
                // one.
                if (HidroCacbon.hsCacbon.iGiatri == 0 && HidroCacbon.hsHidro.iGiatri == 0)
                {
                    CAxitAxetic Axit = new CAxitAxetic(this);
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                    tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                    Vetrai.add(tmpThamgia);
                    CMuoi Muoi1 = new CMuoi(Muoi);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
                    tmpThamgia1.iHeso.iGiatri =2;
                    Vetrai.add(tmpThamgia1);
                    Amoniac Amo = new Amoniac();
                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
                    tmpThamgia2.iHeso.iGiatri = 4;
                    Vetrai.add(tmpThamgia2);
                    CNuoc Nuoc = new CNuoc();
                    CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
                    tmpThamgia3.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia3);
                    
                    CGocAxit gAxit = null;
                    int i;
                    for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                    {
                        if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃"))
                        {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                    CMuoiAmoni Muoi2 = new CMuoiAmoni(gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);
                    gAxit = null;
                    for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                    {
                        if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
                        {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                    CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
                    tmpTaothanh1.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh1);
                    CKimloai Bac = new CKimloai("Bac","Ag",5,1,(float)108.0);
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
                    tmpTaothanh2.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
            // A radical with both counts null has no numeric composition. Only a single-group acid
            // of that kind gets the equation, again with the same coefficients.
            if (HidroCacbon != null && HidroCacbon.hsCacbon == null && HidroCacbon.hsHidro ==null && SoNhomchuc == 1)
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                Vetrai.add(tmpThamgia);
                CMuoi Muoi1 = new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
                tmpThamgia1.iHeso.iGiatri =2;
                Vetrai.add(tmpThamgia1);
                Amoniac Amo = new Amoniac();
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
                tmpThamgia2.iHeso.iGiatri = 4;
                Vetrai.add(tmpThamgia2);
                CNuoc Nuoc = new CNuoc();
                CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
                tmpThamgia3.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia3);
                
                CGocAxit gAxit = null;
                int i;
                for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                {
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃"))
                    {
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    }
                }
                CMuoiAmoni Muoi2 = new CMuoiAmoni(gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
                gAxit = null;
                for (i=0;i<CData.ListGocAxit.GocAxit.size(); i++)
                {
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
                    {
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    }
                }
                CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);
                CKimloai Bac = new CKimloai("Bac","Ag",5,1,(float)108.0);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
                tmpTaothanh2.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        
        // Carbonate case; the acid coefficient is 2 in both branches. A metal value of 2 gives
        // 2RCOOH + MCO₃ → (RCOO)₂M + CO₂ + H₂O, and a value of 1 gives 2RCOOH + M₂CO₃ → 2RCOOM +
        // CO₂ + H₂O, so only the organic salt's coefficient changes. CO₂ and water are appended
        // afterwards with coefficient 1.
        if (tmpGocAxit.sCongthuc.equals("CO₃"))
        {
            if (Kimloai.Get_Hoatri().iGiatri == 2)
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);
                CMuoi tmpMuoi = new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                
                CMuoiHuuco muoi = Tao_Muoi(Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
            }
            if (Kimloai.Get_Hoatri().iGiatri == 1)
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);
                CMuoi tmpMuoi = new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                
                CMuoiHuuco muoi = Tao_Muoi(Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);
            }
            // Carbon given Set_Hoatri(4) and passed to COxitAxit stands for the CO₂ released; the
            // same steps recur wherever CO₂ is a product.
            CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OPhikim = new COxitAxit(Cacbon);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
            lstPhanung.add(pung);
            flag = 1;
        }
        // Hydrogencarbonate case: the acid coefficient follows the metal value, and so do CO₂ and
        // water. A value of 1 gives RCOOH + MHCO₃ → RCOOM + CO₂ + H₂O; a value of 2 gives 2RCOOH +
        // M(HCO₃)₂ → (RCOO)₂M + 2CO₂ + 2H₂O.
        if (tmpGocAxit.sCongthuc.equals("HCO₃"))
        {
            CAxitAxetic Axit = new CAxitAxetic(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);
            CMuoi tmpMuoi = new CMuoi(Muoi);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
            
            CMuoiHuuco muoi = Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            if (Kimloai.Get_Hoatri().iGiatri == 2)
            {
                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OPhikim = new COxitAxit(Cacbon);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh2.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh2);
            }
            if (Kimloai.Get_Hoatri().iGiatri == 1)
            {
                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OPhikim = new COxitAxit(Cacbon);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh2.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh2);
            }
            
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            
            flag = 1;
        }
        
        
        // Turns the no-match result into null, so callers of this overload, including
        // Tacdung(CHopchat), can receive null.
        if (flag == 0) lstPhanung = null;
        
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        String sTemp = Kimloai.Get_Congthuc();
       
        if (sTemp.equals("Mg") || sTemp.equals("Na") || sTemp.equals("K") || sTemp.equals("Ca"))
        {
            // Single group: the acid coefficient is 2, and the metal and salt coefficients come
            // from the metal value. A value of 1 gives 2RCOOH + 2Na → 2RCOONa + H₂; a value of 2
            // gives 2RCOOH + Mg → (RCOO)₂Mg + H₂.
            if (SoNhomchuc == 1)
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);
                
                CKimloai kimloai = new CKimloai(Kimloai);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(kimloai);
                if (Kimloai.Get_Hoatri().iGiatri == 1)
                    tmpThamgia1.iHeso.iGiatri = 2;
                if (Kimloai.Get_Hoatri().iGiatri == 2)
                    tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                
                // Tao_Muoi receives another CKimloai built from kimloai, not the object already
                // placed in Vetrai.
                CKimloai tmpKimloai = new CKimloai(kimloai); 
                CMuoiHuuco muoi = Tao_Muoi(tmpKimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                if (Kimloai.Get_Hoatri().iGiatri == 2)
                    tmpTaothanh.iHeso.iGiatri = 1;
                if (Kimloai.Get_Hoatri().iGiatri == 1)
                    tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);
                
                // The hydrogen product is a CPhikim built from literal values with coefficient 1:
                // one H₂ for every two COOH groups in each branch.
                CPhikim Hidro = new CPhikim("Hidro","H",1,1,(float)1.0);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                
                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                lstPhanung.add(pung);
            }
            // Two groups with the monovalent Na or K: 1 acid + 2 metal → 1 salt + 1 H₂, for
            // example HOOC-COOH + 2Na → NaOOC-COONa + H₂.
            if (SoNhomchuc == 2&& (sTemp.equals("Na")||sTemp.equals("K")))
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                
                CKimloai kimloai = new CKimloai(Kimloai);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(kimloai);
                tmpThamgia1.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia1);
                
                CKimloai tmpKimloai = new CKimloai(kimloai); 
                CMuoiHuuco muoi = Tao_Muoi(tmpKimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
                
                CPhikim Hidro = new CPhikim("Hidro","H",1,1,(float)1.0);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                
                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                lstPhanung.add(pung);
            }
            // With SoNhomchuc 0 every coefficient is set to 1.
            if (SoNhomchuc == 0)
            {
                CAxitAxetic Axit = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                
                CKimloai kimloai = new CKimloai(Kimloai);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(kimloai);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                
                CKimloai tmpKimloai = new CKimloai(kimloai); 
                CMuoiHuuco muoi = Tao_Muoi(tmpKimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
                
                CPhikim Hidro = new CPhikim("Hidro","H",1,1,(float)1.0);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
                
                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                lstPhanung.add(pung);
            }
        }
        
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchatHuucoCoNhomChuc Hopchat, ArrayList<String> tmpDieukien) {
        String sClass = Hopchat.sTen;
        ArrayList<CPhan_ung> lstPhanung = null;
        if (sClass.equals("Ancol"))
        {
            CEtylic Etylic = (CEtylic)Hopchat;
            lstPhanung = Tacdung(Etylic,tmpDieukien);
        }
        
        return lstPhanung;
    }
    
    /**
     * Esterification with an alcohol. All four entries have coefficient 1: RCOOH + R'OH → RCOOR' +
     * H₂O.
     */
    ArrayList<CPhan_ung> Tacdung(CEtylic Etylic, ArrayList<String> tmpDieukien) {

        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();

        // A missing radical on either side, or a null condition list, gives null rather than an
        // empty list.
        if (HidroCacbon == null || Etylic.HidroCacbon == null || tmpDieukien == null) lstPhanung = null;
        else
        if (tmpDieukien.get(0).indexOf("đun")>=0)
        {
            CAxitAxetic Axit = new CAxitAxetic(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CEtylic tmpEtylic = new CEtylic(Etylic);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpEtylic);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
            
            CEste Este;
            // If this acid's radical has no numeric carbon count, the ester's acid side uses a
            // plain "R" radical; the alcohol's radical is passed through in both cases.
            if (this.HidroCacbon.hsCacbon != null)
                Este = new CEste(this.HidroCacbon,Etylic.HidroCacbon); 
            else
            {
                CHidroCacbon tmpHidro = new CHidroCacbon("R");
                Este = new CEste(tmpHidro,Etylic.HidroCacbon);
            }
            CChatTaoThanh_PT tmpTaothanh =new CChatTaoThanh_PT(Este);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
            pung.Cbang = 1;
            String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien) {
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        if (sClass.equals("BAZO"))
        {
            CBazo Bazo = (CBazo)Hopchat;
            lstPhanung = Tacdung(Bazo, tmpDieukien);
        }
        if (sClass.equals("MUOI"))
        {
            CMuoi Muoi = (CMuoi)Hopchat;
            lstPhanung = Tacdung(Muoi, tmpDieukien);
        }
        if (sClass.equals("OXITKIMLOAI"))
        {
            COxitKimloai OKimloai = (COxitKimloai)Hopchat;
            lstPhanung = Tacdung(OKimloai, tmpDieukien);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(COxitKimloai OKimloai, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = null;
        if (OKimloai.Get_Congthuc().equals("CuO"))
        {
            // The metal is taken from the oxide and used both for the acid coefficient and to
            // build the salt.
            CKimloai Kimloai = new CKimloai(OKimloai.Get_Kimloai());
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            
            CAxitAxetic Axit = new CAxitAxetic(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);
            
            COxitKimloai OKimloai1 = new COxitKimloai(OKimloai);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OKimloai1);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
            
            CMuoiHuuco Muoi = Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);
            
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
            lstPhanung = new ArrayList<>();
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        CAxitAxetic hhHuuco;
        ArrayList<CPhan_ung> lstPhanung = null;
        String sTemp = Phikim.Get_Congthuc();
        if (sTemp.equals("O"))
        {
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            lstPhanung = new ArrayList<>();
            int flag = 0;
            if (this.HidroCacbon != null && this.HidroCacbon.hsCacbon != null && this.HidroCacbon.hsHidro != null)
                if ((this.HidroCacbon.hsCacbon.iGiatri >=0) && (this.HidroCacbon.hsHidro.iGiatri >0) && (this.SoNhomchuc>0) && (this.SoNhomchuc <3))
                {
                    hhHuuco = new CAxitAxetic(this);
                    // The copy's structural formula is reset to its formula text before it enters
                    // the equation.
                    hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);

                    CPhikim phikim = new CPhikim(Phikim);
                    // temp counts oxygen atoms, so the coefficient of this two-atom oxygen entry
                    // is temp/2.
                    phikim.Set_SoNguyentu(2);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                    
                    // Take x = hsCacbon, y = hsHidro and k = SoNhomchuc; the acid then holds x+k
                    // carbons and y+k hydrogens. (y+k)/2 is integer division, so an odd y+k is
                    // truncated. temp is the O atoms that O₂ brings.
                    int temp = 2*this.HidroCacbon.hsCacbon.iGiatri+(this.HidroCacbon.hsHidro.iGiatri+this.SoNhomchuc)/2;
                    if (temp%2==0)
                        tmpThamgia1.iHeso.iGiatri = temp/2;
                    else 
                    {
                        // For an odd count, iGiatri is left as it is; the half value goes into
                        // fGiatri and its text into sCongthuc. For example, temp 1 gives 0.5 shown
                        // as "1/2", and temp 3 gives 1.5 shown as "3/2".
                        tmpThamgia1.iHeso.fGiatri = (float)temp/2;
                        tmpThamgia1.iHeso.sCongthuc = temp+"/2";
                    }
                    
                    Vetrai.add(tmpThamgia1);

                    CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                    Cacbon.Set_Hoatri(4);
                    COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                    OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                    // CO₂ counts every carbon, the radical's plus one per group; water halves the
                    // hydrogens with the same integer division used in temp.
                    tmpTaothanh.iHeso.iGiatri = this.HidroCacbon.hsCacbon.iGiatri + this.SoNhomchuc;
                    Vephai.add(tmpTaothanh);

                    CNuoc Nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                    tmpTaothanh1.iHeso.iGiatri = (this.HidroCacbon.hsHidro.iGiatri+this.SoNhomchuc)/2;
                    Vephai.add(tmpTaothanh1);

                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                    pung.Cbang = 1;
                    String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                    lstPhanung.add(pung);

                    flag =1;
                }
                else if ((this.HidroCacbon.hsCacbon.iGiatri ==0) && (this.HidroCacbon.hsHidro.iGiatri ==0) && (this.SoNhomchuc==2))
                {
                    // Oxalic acid: HOOC-COOH + 1/2 O2
                    hhHuuco = new CAxitAxetic(this);
                    hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);

                    CPhikim phikim = new CPhikim(Phikim);
                    phikim.Set_SoNguyentu(2);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                    // The fraction is written directly. Checked against the counts: temp would be
                    // 0 + (0+2)/2 = 1, giving 1/2; CO₂ = 0 + 2 = 2 and H₂O = 2/2 = 1.
                    tmpThamgia1.iHeso.fGiatri = (float)0.5;
                    tmpThamgia1.iHeso.sCongthuc = "1/2";
                    Vetrai.add(tmpThamgia1);

                    CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                    Cacbon.Set_Hoatri(4);
                    COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                    OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                    tmpTaothanh.iHeso.iGiatri = this.HidroCacbon.hsCacbon.iGiatri + this.SoNhomchuc;
                    Vephai.add(tmpTaothanh);

                    CNuoc Nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                    tmpTaothanh1.iHeso.iGiatri = (this.HidroCacbon.hsHidro.iGiatri+this.SoNhomchuc)/2;
                    Vephai.add(tmpTaothanh1);

                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                    pung.Cbang = 1;
                    String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                    lstPhanung.add(pung);

                    flag =1;
                }
                
                // Runs when neither numeric branch fired: a null radical or count, or values
                // outside the ranges above. The equation then uses symbolic coefficients chosen by
                // No and SoNhomchuc.
                if (flag == 0)
                {
                    // The copy's sCongthuc is replaced by a general formula. If No is 1 but
                    // SoNhomchuc is neither 1 nor 2, the copied formula text is kept and the O₂
                    // and water coefficient texts stay unset.
                    hhHuuco = new CAxitAxetic(this);
                    if (this.No == 1)
                    {
                        // Oxygen balance for one group, CₙH₂ₙO₂ + (3n-2)/2 O₂ → nCO₂ + nH₂O: 2 +
                        // (3n - 2) = 2n + n. For two groups, CₙH₂ₙ₋₂O₄ + (3n-5)/2 O₂ → nCO₂ +
                        // (n-1)H₂O: 4 + (3n - 5) = 2n + n - 1.
                        if (SoNhomchuc == 1) hhHuuco.sCongthuc = "CₙH₂ₙO₂";
                        else if (SoNhomchuc == 2) hhHuuco.sCongthuc = "CₙH₂ₙ₋₂O₄";
                        hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);

                        CPhikim phikim = new CPhikim(Phikim);
                        phikim.Set_SoNguyentu(2);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                        if (SoNhomchuc == 1) tmpThamgia1.iHeso.sCongthuc = "(3n-2)/2";
                        if (SoNhomchuc == 2) tmpThamgia1.iHeso.sCongthuc = "(3n-5)/2";
                        Vetrai.add(tmpThamgia1);

                        CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                        Cacbon.Set_Hoatri(4);
                        COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                        OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                        tmpTaothanh.iHeso.sCongthuc = "n";
                        Vephai.add(tmpTaothanh);

                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                        if (SoNhomchuc == 1) tmpTaothanh1.iHeso.sCongthuc = "n";
                        if (SoNhomchuc == 2) tmpTaothanh1.iHeso.sCongthuc = "(n-1)";
                        Vephai.add(tmpTaothanh1);

                        CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                        pung.Cbang = 1;
                        String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                        lstPhanung.add(pung);
                    }
                    else
                    {
                        // Uses x and y placeholders instead of n. Oxygen balance for one group: 2
                        // + 2(x + y/4 - 1) = 2x + y/2, which is the oxygen in x CO₂ plus y/2 H₂O.
                        if (SoNhomchuc == 1)hhHuuco.sCongthuc = "CₓH\u209dO₂";
                        else hhHuuco.sCongthuc = "CₓH\u209dO\u209e";
                        hhHuuco.sCongthucCautao = hhHuuco.sCongthuc;
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);

                        CPhikim phikim = new CPhikim(Phikim);
                        phikim.Set_SoNguyentu(2);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                        if (SoNhomchuc == 1) tmpThamgia1.iHeso.sCongthuc = "(x+y/4-1)";
                        else tmpThamgia1.iHeso.sCongthuc = "(x+y/4-z/2)";
                        Vetrai.add(tmpThamgia1);

                        CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,(float)12.0);
                        Cacbon.Set_Hoatri(4);
                        COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                        OxitCacbon.Set_Trangthai(TRANGTHAI.Khi);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                        tmpTaothanh.iHeso.sCongthuc = "x";
                        Vephai.add(tmpTaothanh);

                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                        tmpTaothanh1.iHeso.sCongthuc = "y/2";
                        Vephai.add(tmpTaothanh1);

                        CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                        pung.Cbang = 1;
                        String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                        lstPhanung.add(pung);
                    }
                }
        }
        // Bromine reacts only when Sonoidoi is positive. Sonoidoi 1 or 2 sets the bromine
        // coefficient to 1 or 2 and the bromine count in the product to 2 or 4.
        if (sTemp.equals("Br"))
        {
            if (this.HidroCacbon != null && this.HidroCacbon.Sonoidoi >0)
            {
                Vetrai = new ArrayList<>();
                Vephai = new ArrayList<>();
                lstPhanung = new ArrayList<>();

                hhHuuco = new CAxitAxetic(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);

                CPhikim phikim = new CPhikim(Phikim);
                phikim.Set_SoNguyentu(2);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                if (this.HidroCacbon.Sonoidoi == 1) tmpThamgia1.iHeso.iGiatri = 1;
                if (this.HidroCacbon.Sonoidoi == 2) tmpThamgia1.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia1);

                // The product is assembled atom by atom: the radical's List entries, bromine with
                // count 2 or 4, then C, O, O and H for the COOH group, matching the group the
                // string constructor builds. When List is null nothing is added, and the returned
                // list is empty rather than null.
                if (this.HidroCacbon.List != null)
                {
                    ArrayList<CThanhphanHopchat> head;
                    CThanhphanHopchat temp = null;
                    head = new ArrayList<>();
                    head.addAll(this.HidroCacbon.List);
                    CNguyento pointer =new CNguyento("Brom","Br",4,7,(float)80.0);
                    if (this.HidroCacbon.Sonoidoi ==1)
                        temp = new CThanhphanHopchat(pointer,2);
                    if (this.HidroCacbon.Sonoidoi ==2)
                        temp = new CThanhphanHopchat(pointer,4);
                    head.add(temp);
                    CNguyento pointer1 =new CNguyento("Cacbon","C",2,4,(float)12.0);
                    CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1,1);
                    head.add(temp1);
                    CNguyento pointer2 =new CNguyento("Oxi","O",2,6,(float)16.0);
                    CThanhphanHopchat temp2 = new CThanhphanHopchat(pointer2,1);
                    head.add(temp2);
                    CNguyento pointer3 =new CNguyento("Oxi","O",2,6,(float)16.0);
                    CThanhphanHopchat temp3 = new CThanhphanHopchat(pointer3,1);
                    head.add(temp3);
                    CNguyento pointer4 =new CNguyento("Hidro","H",1,1,(float)1.0);
                    CThanhphanHopchat temp4 = new CThanhphanHopchat(pointer4,1);
                    head.add(temp4);
                    CHopchatHuuco Hopchat = new CHopchatHuuco(head);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Hopchat);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);

                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                    pung.Cbang = 1;
                    String sPhuongtrinh = pung.In_Phuongtrinh_Huuco().sPhuongtrinh;
                    lstPhanung.add(pung);
                }
            }
            else
                if (this.fKhoiluongPT.fGiatri == 0)
                {
                    Vetrai = new ArrayList<>();
                    Vephai = new ArrayList<>();
                    lstPhanung = new ArrayList<>();

                    hhHuuco = new CAxitAxetic(this);
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(hhHuuco);
                    tmpThamgia.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia);

                    CPhikim phikim = new CPhikim(Phikim);
                    phikim.Set_SoNguyentu(2);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                    tmpThamgia1.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia1);

                    CHidroCacbonBrom Hopchat = new CHidroCacbonBrom("R",2);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Hopchat);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);

                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien); 
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                }
        }
        
        // Null unless the "O" branch or a qualifying "Br" branch created the list.
        return lstPhanung;
    }

}
