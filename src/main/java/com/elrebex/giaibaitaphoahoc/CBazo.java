/*
 * Models a metal hydroxide for the chemistry solver. From a metal it builds the composition list,
 * formula, molar mass and solubility flag, prints step-by-step working strings, and produces
 * reaction equations against other kinds of substance through the overloaded Tacdung methods. Each
 * Tacdung copies this base and its partner, fills a reactant list (Vetrai) and a product list
 * (Vephai), and wraps them in a CPhan_ung. It then either calls Can_bang, or sets Cbang to 1 when
 * the coefficients are set by hand or left symbolic. Acid roots are found by formula in the shared
 * CData.ListGocAxit.GocAxit list, and most overloads return null rather than an empty list when no
 * rule matches, tracked by a local flag.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * CBazo declares only the Kimloai field; every other field it writes (List, sCongthuc,
 * fKhoiluongPT, iTan, Nhietdo, lstDieuche and so on) comes from CHopchat. Its overrides supply the
 * hydroxide-specific formula, mass, working strings and reaction rules.
 */
public class CBazo extends CHopchat {
    /**
     * The metal cation that every derived value reads. Constructors and the copy constructor store
     * it by reference, so a copy of this base shares the same CKimloai. Where a Tacdung method
     * changes a valence, it first wraps the metal in new CKimloai(...) so the shared object keeps
     * its value.
     */
    CKimloai Kimloai;

    /**
     * Leaves Kimloai null and List unset. Set_Congthuc, Set_KhoiluongPT, the working-string
     * methods and every Tacdung read Kimloai, so an instance made this way needs the field
     * assigned before any of them runs.
     */
    public CBazo() {
    }

    /**
     * Builds the hydroxide of the given metal. The composition is metal ×1, with O and H each
     * counted by the metal's valence, so Ca at valence 2 gives entries Ca 1, O 2, H 2, and Na at
     * valence 1 gives Na 1, O 1, H 1.
     */
    CBazo(CKimloai Kimloai) {
        ArrayList<CThanhphanHopchat> lstThanhphan = new ArrayList<>();
        this.Kimloai = Kimloai;
        // HoatriKL is the metal's valence holder. An iGiatri of 0 marks an unknown valence and
        // selects the second branch below instead of the first.
        IntGiatri HoatriKL = Kimloai.Get_Hoatri();

        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(this.Kimloai, 1); //Kim loai
        lstThanhphan.add(tmpThanhphan);
        CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16f);  //Oxi
        CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);  //Hidro
        // A known valence becomes the O and H counts directly. The two ifs test iGiatri != 0 and
        // iGiatri == 0, so exactly one pair of O and H entries is ever added.
        if (HoatriKL.iGiatri != 0) {
            CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(Oxi, HoatriKL.iGiatri);  //Oxi
            lstThanhphan.add(tmpThanhphan1);
            CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(Hidro, HoatriKL.iGiatri); //Hidro
            lstThanhphan.add(tmpThanhphan2);
        }
        if (HoatriKL.iGiatri == 0) {
            // With an unknown valence, the one-argument CThanhphanHopchat constructor is used, so
            // O and H take whatever count that constructor gives instead of a number from the
            // valence.
            CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(Oxi); //Oxi
            lstThanhphan.add(tmpThanhphan1);
            CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(Hidro); //Hidro
            lstThanhphan.add(tmpThanhphan2);
        }
        // List is replaced only after all three entries exist. The holders below are reset to
        // fresh empty objects, so mass, moles and volume start empty for a new hydroxide rather
        // than carrying values from elsewhere.
        this.List = lstThanhphan;
        this.sTen = "";
        this.fKhoiluong = new FloatKhoiluong();

        this.fKhoiluongPT = new FloatGiatri(); //Khoi luong phan tu
        this.fKhoiluongRieng = 0;
        this.fNongdoMol = 0;
        this.fSomol = new FloatGiatri();
        this.fThetich = new FloatThetich();
        this.Trangthai = TRANGTHAI.Chuabiet;
        // Set_Congthuc must run before Set_Tinh_Tan, because Set_Tinh_Tan compares the exact
        // sCongthuc string that Set_Congthuc writes. Set_KhoiluongPT reads only the metal, so its
        // position between them does not depend on the formula.
        Set_Congthuc();
        Set_KhoiluongPT();
        Set_Tinh_Tan();
    }

    /*Hàm Copy*/
    CBazo(CBazo Bazo) {
        // Copy constructor. Each composition entry is rebuilt as a new CThanhphanHopchat around
        // the same Chat object, with its iHeso taken from the source, so adding or removing
        // entries on the copy leaves the source list untouched.
        this.List = new ArrayList<>();
        for (int i = 0; i < Bazo.List.size(); i++) {
            CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Bazo.List.get(i).Chat);
            tmpThanhphan.iHeso = Bazo.List.get(i).iHeso;
            this.List.add(tmpThanhphan);
        }
        // Kimloai is shared, not copied. A change to this metal's valence through either object is
        // visible through both, which is why the reaction methods wrap it in new CKimloai(...)
        // before calling Set_Hoatri.
        this.Kimloai = Bazo.Kimloai;
        this.sCongthuc = Bazo.sCongthuc;
        this.sTen = Bazo.sTen;
        // The mass, mole, total-mass and volume holders are assigned by reference, so the copy and
        // the source read and write the same objects. fKhoiluongRieng and fNongdoMol are not
        // copied by this constructor.
        this.fKhoiluongPT = Bazo.fKhoiluongPT;
        this.fSomol = Bazo.fSomol;
        this.fKhoiluong = Bazo.fKhoiluong;

        this.fThetich = Bazo.fThetich;
        this.Trangthai = Bazo.Trangthai;
        this.Nhietdo = Bazo.Nhietdo;
        this.Nongdo = Bazo.Nongdo;
        this.iTan = Bazo.iTan;
    }

    /**
     * Builds a hydroxide from a valence number alone. CKimloai(int) supplies the metal, and the
     * given valence, even 0, becomes the O and H counts directly, with no separate unknown-valence
     * branch as in the CKimloai constructor.
     */
    CBazo(int HoatriKL) {
        ArrayList<CThanhphanHopchat> lstThanhphan = new ArrayList<>();
        Kimloai = new CKimloai(HoatriKL);

        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Kimloai, 1); //Kim loai
        lstThanhphan.add(tmpThanhphan);
        CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16f);  //Oxi
        CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);  //Hidro
        CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(Oxi, HoatriKL);  //Oxi
        lstThanhphan.add(tmpThanhphan1);
        CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(Hidro, HoatriKL); //Hidro
        lstThanhphan.add(tmpThanhphan2);

        this.List = lstThanhphan;
        this.sCongthuc = "";
        this.sTen = "";
        this.fKhoiluong = new FloatKhoiluong();

        this.fKhoiluongPT = new FloatGiatri(); //Khoi luong phan tu
        this.fKhoiluongRieng = 0;
        this.fNongdoMol = 0;
        this.fSomol = new FloatGiatri();
        this.fThetich = new FloatThetich();
        this.Trangthai = TRANGTHAI.Chuabiet;
        // Only Set_Congthuc runs here. Set_KhoiluongPT and Set_Tinh_Tan are not called, so
        // fKhoiluongPT stays the empty FloatGiatri assigned above and iTan is not set by this
        // constructor.
        Set_Congthuc();
    }

    /**
     * Overwrites the formula string directly. Mass and solubility are not recomputed, so
     * Set_Tinh_Tan has to be called again if its result should follow the new string.
     */
    public void Set_Congthuc(String Congthuc) {
        this.sCongthuc = Congthuc;
    }

    /**
     * Returns the atoms of an element per formula unit: 1 for the metal's symbol, and the metal
     * valence for "O" or "H"; any other symbol gives 0. For Ca(OH)₂ at valence 2: "Ca" gives 1,
     * "O" gives 2, "H" gives 2, and "Na" gives 0. The metal symbol is tested first.
     */
    int Get_Somol_Nguyento(String sNguyento) {
        return sNguyento.equals(Kimloai.Get_Congthuc()) ? 1 :
                ((sNguyento.equals("O")) ? Kimloai.Get_Hoatri().iGiatri :
                        ((sNguyento.equals("H")) ? Kimloai.Get_Hoatri().iGiatri : 0));
    }

    /**
     * Builds the molar-mass working line from stored values; nothing is summed here. For Ca with
     * atomic mass 40 and fKhoiluongPT 74 the result is "40.0+2(16+1)=74.0", and for NaOH (23, 40)
     * it is "23.0+16+1=40.0". String.valueOf on floats is what gives the ".0" endings.
     */
    @Override
    String Tinh_KhoiluongMol() {
        String sTemp = "";
        sTemp = String.valueOf(this.Kimloai.fKhoiluongPT.fGiatri);
        // Only valences above 1 get the "n(16+1)" multiplier form, so a valence of 1 and an
        // unknown valence of 0 both print the plain "+16+1".
        if (Kimloai.Get_Hoatri().iGiatri > 1) {
            sTemp += "+" + String.valueOf(Kimloai.Get_Hoatri().iGiatri) + "(16+1)";
        } else {
            sTemp += "+16+1";
        }
        // The total is read from fKhoiluongPT, so it shows whatever Set_KhoiluongPT stored,
        // including 0.0 when the metal or its valence is unknown.
        sTemp += "=" + String.valueOf(fKhoiluongPT.fGiatri);
        return sTemp;
    }

    /**
     * Builds three percentage lines, for the metal, O and H, each as part mass / molar mass × 100
     * passed through CData.Lam_Tron. For NaOH with masses 23 and 40: %Na=23.0/40.0*100 gives 57.5,
     * %O=16/40.0*100 gives 40 and %H=1/40.0*100 gives 2.5, all before rounding. If fKhoiluongPT is
     * 0, the float divisions yield Infinity or NaN instead of throwing.
     */
    @Override
    String Tinh_Phantram_Khoiluong_TungNguyento() {
        String sTemp = "";
        float tmpGiatri = CData.Lam_Tron(this.Kimloai.fKhoiluongPT.fGiatri / this.fKhoiluongPT.fGiatri * 100);
        sTemp = "%" + Kimloai.Get_Congthuc() + "=" + String.valueOf(this.Kimloai.fKhoiluongPT.fGiatri) + "/" + this.fKhoiluongPT.fGiatri + "*100=" + String.valueOf(tmpGiatri) + "\n";
        // valence × 16 is an int, but dividing by the float molar mass promotes it to float, so
        // there is no integer truncation; Ca(OH)₂ gives 2*16/74*100 ≈ 43.24 before rounding.
        tmpGiatri = CData.Lam_Tron(this.Kimloai.Get_Hoatri().iGiatri *16 / this.fKhoiluongPT.fGiatri * 100);
        if (Kimloai.Get_Hoatri().iGiatri > 1) {
            sTemp += "%O=" + String.valueOf(this.Kimloai.Get_Hoatri().iGiatri) + "*16/" +
                    String.valueOf(this.fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
            // The H share is valence × 1 over the molar mass. Both branches compute it the same
            // way and differ only in whether the printed line shows the valence multiplier.
            tmpGiatri = CData.Lam_Tron(this.Kimloai.Get_Hoatri().iGiatri / this.fKhoiluongPT.fGiatri * 100);
            sTemp += "%H=" + String.valueOf(this.Kimloai.Get_Hoatri().iGiatri) + "*1/" +
                    String.valueOf(this.fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
        } else {
            sTemp += "%O=16/" +
                    String.valueOf(this.fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
            tmpGiatri = CData.Lam_Tron(this.Kimloai.Get_Hoatri().iGiatri / this.fKhoiluongPT.fGiatri * 100);
            sTemp += "%H=" + "1/" +
                    String.valueOf(this.fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
        }
        return sTemp;
    }

    /**
     * Prints mole counts per element from the base's own moles in fSomol: n metal equals n base,
     * while nO and nH each equal valence × n base. For Ba(OH)₂ at 0.1 mol the lines read
     * nBa=nBa(OH)₂=0.1, then nO and nH each 2*n…=0.2, with the product passed through
     * CData.Lam_Tron.
     */
    @Override
    String Tinh_Somol_TungNguyento() {

        String sTemp = "n" + Kimloai.Get_Congthuc() + "=n" + this.sCongthuc + "=" + String.valueOf(fSomol.fGiatri) + "\n";
        // This product is computed once and printed for both O and H, since every OH group carries
        // one O and one H and the two counts therefore always match.
        float tmpGiatri = CData.Lam_Tron(this.Kimloai.Get_Hoatri().iGiatri * this.fSomol.fGiatri);
        if (Kimloai.Get_Hoatri().iGiatri > 1)
        {
            sTemp += "nO=" + String.valueOf(this.Kimloai.Get_Hoatri().iGiatri) + "*n" + this.sCongthuc + "=" + String.valueOf(tmpGiatri) + "\n";
            sTemp += "nH=" + String.valueOf(this.Kimloai.Get_Hoatri().iGiatri) + "*n" + this.sCongthuc + "=" + String.valueOf(tmpGiatri) + "\n";

        }
        else
        {
            sTemp += "nO=n" + this.sCongthuc + "=" + String.valueOf(fSomol.fGiatri) + "\n";
            sTemp += "nH=n" + this.sCongthuc + "=" + String.valueOf(fSomol.fGiatri) + "\n";

        }
        return sTemp;
    }

    /**
     * Returns QUYTIM.Xanh for every hydroxide; the metal and the solubility flag are not
     * consulted.
     */
    @Override
    QUYTIM Set_Mau_Quytim() {
        return QUYTIM.Xanh;
    }

    /**
     * Builds the formula from the metal symbol and a valence i. Iron takes i from its highest or
     * lowest valence, chosen by HoatriCaonhat, while every other metal uses its current valence.
     * Then i > 1 appends "(OH)" plus CData.sHeso[i], i == 1 appends "OH", and i == 0 appends
     * "(OH)" plus the valence's symbolic sCongthuc.
     */
    @Override
    public void Set_Congthuc() {
        int i = 0;
        String sTemp = this.Kimloai.Get_Congthuc();
        IntGiatri tmpHoatri = this.Kimloai.Get_Hoatri();

        // For Fe, only HoatriCaonhat values 1 and 0 assign i. Any other value leaves i at 0, which
        // then takes the symbolic-valence branch below.
        if (sTemp.equals("Fe")) {
            if (Kimloai.HoatriCaonhat == 1) {
                 i = Kimloai.Get_Hoatri_Caonhat();
            }
            if (Kimloai.HoatriCaonhat == 0) {
                 i = Kimloai.Get_Hoatri_Thapnhat();
            }

        } else {
            i = tmpHoatri.iGiatri;
        }

        // The three ifs cover i > 1, i == 1 and i == 0, so a negative i adds nothing and the
        // formula is just the metal symbol.
        if (i > 1) {
            String temp = CData.sHeso[i];
            sTemp += "(OH)" + temp;
        }
        if (i == 1) {
            sTemp += "OH";
        }
        // A zero valence stands for an unknown one, so its symbolic form from tmpHoatri.sCongthuc
        // is used as the subscript to keep the formula readable.
        if (i == 0) {
            String temp = tmpHoatri.sCongthuc;
            sTemp += "(OH)" + temp;
        }
        this .sCongthuc = sTemp;
    }

    /**
     * The class tag compared as a string elsewhere, the way Tacdung(CAxit, String) checks for
     * "MUOI" on a created substance.
     */
    @Override
    public String Get_Class() {
        return "BAZO";
    }

    @Override
    public CKimloai Get_Kimloai() {
        return Kimloai;
    }

    /**
     * Sets iTan to 0 for the listed soluble hydroxides and to 1 for every other formula. The
     * comparison is on exact strings with Unicode subscripts, so a formula with a symbolic valence
     * never matches and counts as insoluble. Tacdung(DIEUKIEN, …) heats a base only when iTan is
     * 1.
     */
    @Override
    public void Set_Tinh_Tan() {
        String sTemp3 = this.sCongthuc;

        // Bazo tan: NaOH, KOH, Ba(OH)2, Ca(OH)2, AgOH, RbOH, CsOH
        if (sTemp3.equals("NaOH") || sTemp3.equals("KOH") || sTemp3.equals("Ba(OH)₂")
                || sTemp3.equals("Ca(OH)₂") ||sTemp3.equals("AgOH") ||sTemp3.equals("RbOH")
                ||sTemp3.equals("CsOH"))
        {   iTan = 0;
            return;
        }

        else
            iTan = 1;

    }
    /**
     * Computes the molar mass as atomic mass + valence × 17, the mass of one OH group, and stores
     * it with a working string in fKhoiluongPT. There are three cases: an unknown metal (flag 1),
     * a known metal with unknown valence (flag 2), and both known. Ca with atomic mass 40 at
     * valence 2 gives 40 + 2×17 = 74 and an empty string.
     */
    @Override
    void Set_KhoiluongPT() {
        String sCongthuc = "";
        float KL = 0;
        int flag = 0;
        // "UNKNOW" is the metal name this code treats as a placeholder for a metal still to be
        // found, and it takes priority over the valence test.
        if (this.Kimloai.Get_Ten().equals("UNKNOW"))
            flag = 1;               // 1 --> Ket qua ban dau chua biet
        else if (this.Kimloai.Get_Hoatri().iGiatri == 0)
            flag = 2;               // 2 --> Hoa tri chua biet
        String sCongthuc1 = this.Kimloai.Get_Congthuc();
        if (flag == 1) {
            String sTemp1;
            if (this.Kimloai.Get_Hoatri().iGiatri > 1) {
                // For the unknown metal at valence 2 the OH part is the float 34.0, giving the
                // string "<metal symbol>+34.0". For valence 1 or less it gives "<symbol>+17"
                // followed by the valence symbol, and the numeric value stays 0 in both cases.
                sTemp1 = Float.toString(this.Kimloai.Get_Hoatri().iGiatri * 17);
                sCongthuc = sCongthuc1 + "+" + sTemp1;
            } else {
                sTemp1 = this.Kimloai.Get_Hoatri().sCongthuc;
                sCongthuc = sCongthuc1 + "+" + "17" + sTemp1;
            }
            fKhoiluongPT = new FloatGiatri(KL, sCongthuc);
        } else if (flag == 2) {
            // Known metal, unknown valence: the string is the atomic mass then "+17" and the
            // valence symbol, for example "23.0+17x" when the symbol is x, while KL stays 0.
            sCongthuc = String.valueOf(this.Kimloai.Nguyento.Get_KhoiluongNT()) + "+17" + this.Kimloai.Get_Hoatri().sCongthuc;
        } else {
            // Both known: the numeric mass is computed, and sCongthuc is left empty so the
            // FloatGiatri carries only the number.
            KL = this.Kimloai.Nguyento.Get_KhoiluongNT() + this.Kimloai.Get_Hoatri().iGiatri * 17;
        }
        fKhoiluongPT = new FloatGiatri(KL, sCongthuc);
    }

    /**
     * Lists the preparation routes as pairs of class tags: metal oxide + water, and salt + base.
     * lstDieuche is rebuilt on every call, so repeated calls do not accumulate duplicate pairs.
     */
    @Override
    ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche() {
        ArrayList<String> tmpDieuche = new ArrayList<String>();
        this.lstDieuche = new ArrayList<>();
        tmpDieuche.add("OXITKIMLOAI");
        tmpDieuche.add("NUOC");
        this.lstDieuche.add(tmpDieuche);
        ArrayList<String> tmpDieuche1 = new ArrayList<String>();
        tmpDieuche1.add("MUOI");
        tmpDieuche1.add("BAZO");
        this.lstDieuche.add(tmpDieuche1);
        return this.lstDieuche;
    }

    /**
     * Prints the oxidation states: the metal at + its valence, OH⁻ at -1, O at -2 and H at +1. For
     * Fe at valence 3 the first line is "Số oxi hóa Fe=+3". A valence of 0 prints "=+0".
     */
    @Override
    String In_So_OxiHoa() {
        String sKetqua = "";
        sKetqua += "Số oxi hóa " + this.Kimloai.Get_Congthuc() + "=+" + String.valueOf(this.Kimloai.Get_Hoatri().iGiatri) + "\n";
        sKetqua += "Số oxi hóa OH⁻=-1\n";
        sKetqua += "Số oxi hóa O=-2\n";
        sKetqua += "Số oxi hóa H=+1\n";
        return sKetqua;
    }

    //Tính chất hóa học

    /********************* Tác dụng với Phi kim********************/
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        // Reactions with a non-metal. Cl₂ gas reacts with NaOH (cold or hot products), KOH (ClO or
        // ClO₃ product) and Ca(OH)₂ (OCl₂ salt), and Si reacts with NaOH or KOH and water to give
        // a silicate and hydrogen. Vetrai holds copies of the non-metal and this base and is
        // shared by whichever branch runs. The method returns null when no branch added a
        // reaction.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();

        CPhikim phikim = new CPhikim(Phikim);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(phikim);
        Vetrai.add(tmpThamgia);
        CBazo bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(bazo);
        Vetrai.add(tmpThamgia1);

        String sTemp;
        // The molecular formula is used, so chlorine must come in as "Cl₂" with state Khi for the
        // chlorine rules to apply.
        sTemp = Phikim.Get_CongthucPT();
        int flag = 0;

        /******Bazo + clo--> Muối + Nước******/
        /*----------Cl2 + NaOH--------------*/
        if (sTemp.equals("Cl₂") && Phikim.Get_Trangthai() == TRANGTHAI.Khi) {
            // Cl₂ gas with NaOH. A cold base with no heating condition gives NaCl + NaClO + H₂O,
            // and a Nhietdo of null counts as cold. A hot base or a heating condition gives
            // NaCl + NaClO₃ + H₂O.
            if (bazo.Get_Congthuc().equals("NaOH")) {
                if ((bazo.Nhietdo == null || (bazo != null && !bazo.Nhietdo.equals(NHIETDO.Nong)))
                        && !(tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Nhiệt độ"))) {
                    CGocAxit GocAxit = null;
                    // The first root whose formula equals "Cl" is copied. If none matches, GocAxit
                    // stays null, and that null is what goes into the CMuoi constructor.
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
                            GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                    // The salt gets its own metal copy, so later valence changes on the product do
                    // not reach the metal shared by this base.
                    CKimloai kimloai = new CKimloai(bazo.Get_Kimloai());
                    CMuoi muoi = new CMuoi(kimloai, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);   //NaCl
                    //NaClO
                    GocAxit = null;
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO")) {
                            GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                    // The hypochlorite salt's metal is a fresh sodium element set to valence 1
                    // rather than a copy of the base's metal. This branch runs only when the base
                    // formula is NaOH, so the result is the same metal.
                    CChat_Hoa_Hoc kimloai1 = new CChat_Hoa_Hoc("Natri", "Na", 3, 1, 23f);
                    kimloai1.Set_Hoatri(1);
                    CMuoi muoi1 = new CMuoi(kimloai1, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                    Vephai.add(tmpTaothanh1);   //NaCLO
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);   //H2O
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    // flag is what keeps the final check from replacing the list with null; each
                    // branch that adds a reaction sets it.
                    flag = 1;
                }
                if (tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Nhiệt độ") ||
                        (bazo.Nhietdo != null && bazo.Nhietdo.equals(NHIETDO.Nong))) {
                    CGocAxit GocAxit = null;
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("Cl")) {
                            GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                    CKimloai kimloai = new CKimloai(bazo.Get_Kimloai());
                    CMuoi muoi = new CMuoi(kimloai, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);   //NaCl
                    //NaClO3
                    GocAxit = null;
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO₃")) {
                            GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                    CChat_Hoa_Hoc kimloai1 = new CChat_Hoa_Hoc("Natri", "Na", 3, 1, 23f);
                    kimloai1.Set_Hoatri(1);
                    CMuoi muoi1 = new CMuoi(kimloai1, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                    Vephai.add(tmpTaothanh1);   //NaCLO3
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);   //H2O
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
        /*----------Cl2 + KOH--------------*/
            if (bazo.Get_Congthuc().equals("KOH")) {
                // A copy of the chlorine element at valence 1 gives the formula used to find the
                // chloride root. This matches the same root as the literal "Cl" lookup in the NaOH
                // branch only if that element's formula is "Cl".
                CChat_Hoa_Hoc Clo = new CChat_Hoa_Hoc(phikim.Nguyento);
                Clo.Set_Hoatri(1);
//KCl
                CGocAxit GocAxit = null;
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(Clo.Get_Congthuc())) {
                        GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CKimloai kimloai = new CKimloai(bazo.Get_Kimloai());
                CMuoi muoi = new CMuoi(kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                CGocAxit GocAxit1 = null;
                Vephai.add(tmpTaothanh);  //KCl
                // Heating in the first condition or a hot base picks ClO₃; otherwise ClO is used.
                // Either way this branch adds exactly one reaction, unlike the NaOH branch, which
                // uses two exclusive ifs.
                if ((tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Nhiệt độ")) ||
                        (bazo.Nhietdo != null && bazo.Nhietdo.equals(NHIETDO.Nong))) {
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO₃")) {
                            GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ClO")) {
                            GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            break;
                        }
                    }
                }

                // Same pattern as sodium: a fresh potassium element at valence 1 carries the
                // second salt, while the chloride uses a copy of the base's metal.
                CChat_Hoa_Hoc kimloai1 = new CChat_Hoa_Hoc("Kali", "K", 4, 1, 39f);
                kimloai1.Set_Hoatri(1);
                CMuoi muoi1 = new CMuoi(kimloai1, GocAxit1);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh1);   //KCLO
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
        /*----------Cl2 + Ca(OH)2--------------*/
            if (bazo.Get_Congthuc().equals("Ca(OH)₂")) {
                // Ca(OH)₂ with chlorine gives the single salt with the OCl₂ root plus water,
                // whatever the temperature or condition list.
                CGocAxit GocAxit1 = null;
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("OCl₂")) {
                        GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CKimloai kimloai1 = new CKimloai(bazo.Get_Kimloai());
                CMuoi muoi1 = new CMuoi(kimloai1, GocAxit1);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);  //CaOCl2
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);  //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
        }
        if (sTemp.equals("O₂")) {
            if (bazo.Get_Congthuc().equals("Fe(OH)₂")) {
            }
        }
        /******Silic + HIĐROXIT KIM LOẠI --> KIM LOẠI SILICAT + KHÍ HIĐRO******/
        //NaOH, KOH
        if (sTemp.equals("Si")) {
            // Silicon needs water as a third reactant, appended after the two copies, so the
            // equation reads Si + NaOH + H₂O → Na₂SiO₃ + H₂ once balanced.
            if (bazo.Get_Congthuc().equals("NaOH") || bazo.Get_Congthuc().equals("KOH")) {
                CNuoc nuoc = new CNuoc();
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
                Vetrai.add(tmpThamgia2);   //NaOH,H2O
                CGocAxit GocAxit1 = null;
                //Na2SiO3
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO₃")) {
                        GocAxit1 = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                // The metal copy is forced to valence 1 before the silicate is built; both bases
                // allowed here are NaOH and KOH.
                CKimloai kimloai1 = new CKimloai(bazo.Get_Kimloai());
                kimloai1.Set_Hoatri(1);
                CMuoi muoi1 = new CMuoi(kimloai1, GocAxit1);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh1);   //Na2SiO3
                CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Hidro);
                Vephai.add(tmpTaothanh2);   //H2
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
        }

        // An empty result becomes null, which is what callers receive when the non-metal or the
        // base matches no rule.
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }
    /********************* Tác dụng với Oxit Phi kim********************/
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim,
                                 ArrayList<String> tmpDieukien) {
        // Reactions with a non-metal oxide, for NaOH, KOH, Ca(OH)₂ and Ba(OH)₂ only. SO₃, SiO₂ and
        // N₂O₅ give one salt and water; NO₂ gives the nitrate and nitrite salts together; P₂O₅
        // reacts only in solution, through H₃PO₄. CO₂ and SO₂ choose normal salt, acid salt or
        // both from the OH and oxide mole counts. Every other base or oxide returns null.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();
        // gAxit is reused by every lookup in this method, so a lookup that finds nothing leaves
        // the previously found root in place.
        int flag = 0;
        CGocAxit gAxit = null;
        COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OPhikim);
        Vetrai.add(tmpThamgia);
        CBazo Bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);
        Vetrai.add(tmpThamgia1);

        String sTemp = Bazo.Get_Congthuc();
        String sTemp1 = OPhikim.Get_Congthuc();

        /*****---NaOH, KOH, Ca(OH)2, Ba(OH)2---******/
        if (sTemp.equals("NaOH") || sTemp.equals("KOH") || sTemp.equals("Ca(OH)₂") || sTemp.equals("Ba(OH)₂")) {
            // This metal is the copy's metal, which the copy shares with this base. The salts
            // below are built on that shared object rather than on a fresh CKimloai copy.
            CKimloai Kimloai = Bazo.Get_Kimloai();
            /*-----(1)---SO3-----*/
            //Tạo muối trung hòa (R2SO4)
            if (sTemp1.equals("SO₃")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
            /*-----(2)---NO2-----*/
            //Tạo 2 muối: NO3 (+5), NO2 (+3)
            if (sTemp1.equals("NO₂")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    //RNO3
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO₃")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối RNO3
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    //RNO2
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO₂")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi1 = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh1);   //Muối RNO2
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
            /*-----(3)---SiO2-----*/
            if (sTemp1.equals("SiO₂")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SiO₃")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối RSiO3
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
            /*-----(4)---N2O5-----*/
            if (sTemp1.equals("N₂O₅")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    //RNO3
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("NO₃")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối RNO3
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
            /*-----(5)---P2O5-----*/
            if (sTemp1.equals("P₂O₅") && tmpDieukien != null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Dung dịch")) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("PO₄")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }

                //------------------Tạo axit------------
                CAxit Axit = new CAxit(gAxit);
                // Fresh lists replace those holding the oxide, so the equation becomes acid + base
                // → phosphate salt + water.
                Vetrai = new ArrayList<>();
                Vephai = new ArrayList<>();
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia2);   //Axit H3PO4
                CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Bazo);
                Vetrai.add(tmpThamgia3);
                CMuoi muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối RPO4
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh1);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }

            /******CO2, SO2: số muối tạo thành theo tỉ lệ nOH/nCO2
             Chưa biết số mol: Ba(OH)2, Ca(OH)2 không cân bằng
             *************************************/
            if (sTemp1.equals("CO₂") || sTemp1.equals("SO₂")) {

                // nOH is valence × base moles and nCO2 is the oxide's moles; both are read from
                // the mole holders the copies share with the inputs. Their ratio picks the
                // products: nOH ≤ nCO2 gives only the acid salt, nCO2 < nOH < 2·nCO2 gives two
                // reactions, and nOH ≥ 2·nCO2 gives the normal salt and water.
                float nOH = this.Get_Kimloai().Get_Hoatri().iGiatri * Bazo.Get_Somol().fGiatri;
                float nCO2 = OPhikim.Get_Somol().fGiatri;

                // Worked case: 0.3 mol NaOH and 0.2 mol CO₂ give nOH = 0.3, which lies between 0.2
                // and 0.4, so two reactions result (Na₂CO₃ + H₂O, and NaHCO₃). With Ca(OH)₂ at 0.1
                // mol and CO₂ at 0.3 mol, nOH = 0.2 ≤ 0.3, which gives Ca(HCO₃)₂ only.
                if (nOH > 0 && nCO2 > 0) {
                    /*---Tạo 2 muối---*/
                    if (nOH > nCO2 && nOH < 2 * nCO2) {
                        if (sTemp1.equals("CO₂")) {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        }
                        CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->RCO3, ->RSO3,
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        Vephai.add(tmpTaothanh);
                        CNuoc nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                        Vephai.add(tmpTaothanh1);
                        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                        pung.Can_bang();
                        lstPhanung.add(pung);

                        // The second reaction of the pair starts from fresh reactant copies, so it
                        // shares no CChatThamgia_PT objects with the first one, which is already
                        // stored in the list.
                        Vetrai = new ArrayList<>();
                        COxitPhikim OPhikim1 = new COxitPhikim(OxitPhikim);
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(OPhikim1);
                        Vetrai.add(tmpThamgia2);
                        CBazo bazo2 = new CBazo(Bazo);
                        CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(bazo2);
                        Vetrai.add(tmpThamgia3);

                        Vephai = new ArrayList<>();
                        if (sTemp1.equals("CO₂")) {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        }
                        CMuoi muoi1 = new CMuoi(Kimloai, gAxit);     //->RHCO3, ->RHSO3,
                        CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi1);
                        Vephai.add(tmpTaothanh2);
                    }
                    /*---Muối axit---*/
                    if (nOH <= nCO2) {
                        if (sTemp1.equals("CO₂")) {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        }
                        CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->RHCO3, ->RHSO3,
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        Vephai.add(tmpTaothanh);
                    }
                    /*---Muối trung hòa---*/
                    if (nOH >= 2 * nCO2) {
                        if (sTemp1.equals("CO₂")) {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        }
                        CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->R2CO3,->R2SO3,
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        Vephai.add(tmpTaothanh);
                    }

                    // This builds the reaction from whichever product list the matched ratio
                    // branch left. In the two-salt case that is the acid-salt reaction, added
                    // after the normal-salt one.
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;

                } else {
                    // Without usable mole counts, Ba(OH)₂ and Ca(OH)₂ give the normal salt and
                    // water, and this reaction is added without calling Can_bang.
                    if ((sTemp.equals("Ba(OH)₂") || sTemp.equals("Ca(OH)₂"))) {
                        if (sTemp1.equals("CO₂")) {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                    break;
                                }
                            }
                        }
                        CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->RCO3, ->RSO3,
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        Vephai.add(tmpTaothanh);
                        CNuoc nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                        Vephai.add(tmpTaothanh1);
                        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                        lstPhanung.add(pung);
                        flag = 1;
                    } else {
                        // Without usable mole counts, NaOH and KOH also give the normal salt and
                        // water, but their equation is balanced.
                        if ((sTemp.equals("NaOH") || sTemp.equals("KOH"))) {
                            if (sTemp1.equals("CO₂")) {
                                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                        break;
                                    }
                                }
                            }
                            CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->R2CO3, ->R2SO3,
                            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                            Vephai.add(tmpTaothanh);
                            CNuoc nuoc = new CNuoc();
                            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                            Vephai.add(tmpTaothanh1);
                            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                            pung.Can_bang();
                            lstPhanung.add(pung);
                            flag = 1;
                        }
                    }
                }
            }
        }
        // Same null convention as the other overloads, for an oxide or a base that no branch
        // accepted.
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }


    /*****************Tạo 2 muối**************************/
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim, int Sochat) {
        // Variant for CO₂ or SO₂ where the caller picks the products through Sochat instead of
        // mole counts. Sochat 0 gives the normal salt and water, 1 gives the acid salt alone, and
        // 2 or -1 gives both reactions. Any other Sochat value, another oxide, or a base other
        // than NaOH, KOH, Ca(OH)₂ or Ba(OH)₂ returns null.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();
        int flag = 0;
        CGocAxit gAxit = null;
        COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OPhikim);
        Vetrai.add(tmpThamgia);
        CBazo Bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);
        Vetrai.add(tmpThamgia1);

        String sTemp = Bazo.Get_Congthuc();
        String sTemp1 = OPhikim.Get_Congthuc();


        if (sTemp.equals("NaOH") || sTemp.equals("KOH") || sTemp.equals("Ca(OH)₂") || sTemp.equals("Ba(OH)₂")) {
            CKimloai Kimloai = Bazo.Get_Kimloai();
            if (sTemp1.equals("CO₂") || sTemp1.equals("SO₂")){
                // The Sochat tests are independent ifs on one value, so at most one of them runs.
                if (Sochat == 0) {
                    if (sTemp1.equals("CO₂")) {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    }
                    CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->RCO3, ->RSO3,
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
                if (Sochat == 1) {
                    if (sTemp1.equals("CO₂")) {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    }
                    CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->RHCO3, ->RHSO3,
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;


                }
                // The both-salts case first stores the normal-salt reaction, then rebuilds the
                // reactants and a new product list for the acid-salt reaction, so the two
                // CPhan_ung objects share no participant entries.
                if (Sochat == 2 || Sochat == -1) {
                    if (sTemp1.equals("CO₂")) {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    }
                    CMuoi muoi = new CMuoi(Kimloai, gAxit);     //->R2CO3,->R2SO3,
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);

                    // OPhikim and tmpThamgia are reassigned to fresh copies, not reused from the
                    // first reaction, which already holds the earlier objects.
                    Vetrai= new ArrayList<CChatThamgia_PT>();
                    OPhikim = new COxitPhikim(OxitPhikim);
                    tmpThamgia = new CChatThamgia_PT(OPhikim);
                    Vetrai.add(tmpThamgia);
                    CBazo Bazo2 = new CBazo(Bazo);
                    tmpThamgia1 = new CChatThamgia_PT(Bazo2);
                    Vetrai.add(tmpThamgia1);
                    ArrayList<CChatTaoThanh_PT> Vephai1 = new ArrayList<CChatTaoThanh_PT>();

                    if (sTemp1.equals("CO₂")) {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HCO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }
                    }
                    CMuoi muoi1 = new CMuoi(Kimloai, gAxit);     //->RHCO3, ->RHSO3,
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi1);
                    Vephai1.add(tmpTaothanh2);
                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai1, null);
                    pung1.Can_bang();
                    lstPhanung.add(pung1);

                    flag = 1;
                }



            }

        }

        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }


    /***********************Tác dụng với axit - Axit ko dư**********************/
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, int Sochat) {
        // Neutralisation that depends on how much acid there is, limited to H₂SO₄ or H₂S with a
        // Na, K, Ca or Ba hydroxide; other pairs return null. Sochat 2 gives the acid salt then
        // the normal salt as two reactions, Sochat 1 gives the acid salt only, and Sochat 0 gives
        // the normal salt only, each with water. Any other Sochat value returns an empty list
        // rather than null.
        String stemp = this.Kimloai.Get_Congthuc();
        if (Axit.sCongthuc.equals("H₂SO₄")
                && (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ca") || stemp.equals("Ba"))) {
            ArrayList<CChatThamgia_PT> Vetrai;
            ArrayList<CChatTaoThanh_PT> Vephai;
            ArrayList<CPhan_ung> list;
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            list = new ArrayList<>();
            CAxit Axit1 = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            // gAxit starts as a copy of the acid's own root, which is what Sochat 0 uses for the
            // normal salt. The other cases replace it with the HSO₄ root before building the acid
            // salt.
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CKimloai kimloai = new CKimloai(Bazo1.Get_Kimloai());
            // With H₂SO₄ and NaOH, Sochat 2 yields NaOH + H₂SO₄ → NaHSO₄ + H₂O and then 2NaOH +
            // H₂SO₄ → Na₂SO₄ + 2H₂O after balancing.
            if (Sochat == 2) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₄")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
                Vetrai = new ArrayList<>();
                Vephai = new ArrayList<>();
                CAxit Axit2 = new CAxit(Axit);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit2);
                Vetrai.add(tmpThamgia2);
                // The second reaction uses fresh copies of the acid and of this base, but the same
                // metal copy kimloai as the first salt.
                CBazo tmpBazo = new CBazo(this);
                CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(tmpBazo);
                Vetrai.add(tmpThamgia3);
                gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh2);
                CNuoc nuoc1 = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc1);
                Vephai.add(tmpTaothanh3);
                CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                pung1.Can_bang();
                list.add(pung1);
            }
            if (Sochat == 1) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO₄")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
            }
            // Vetrai still holds the acid and base added at the top of this block, and Vephai is
            // still empty, since only one Sochat branch runs.
            if (Sochat == 0) {
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
            }
            return list;
        } else if (Axit.sCongthuc.equals("H₂S") && (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ca") || stemp.equals("Ba"))) {
            ArrayList<CChatThamgia_PT> Vetrai;
            ArrayList<CChatTaoThanh_PT> Vephai;
            ArrayList<CPhan_ung> list;
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            list = new ArrayList<>();
            CAxit Axit1 = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CKimloai kimloai = new CKimloai(Bazo1.Get_Kimloai());
            if (Sochat == 2) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HS")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
                Vetrai = new ArrayList<>();
                Vephai = new ArrayList<>();
                CAxit Axit2 = new CAxit(Axit);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit2);
                Vetrai.add(tmpThamgia2);
                CBazo tmpBazo = new CBazo(this);
                CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(tmpBazo);
                Vetrai.add(tmpThamgia3);
                gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh2);
                CNuoc nuoc1 = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc1);
                Vephai.add(tmpTaothanh3);
                CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                pung1.Can_bang();
                list.add(pung1);
            }
            // For H₂S, Sochat 1 gives the HS acid salt only, with water.
            if (Sochat == 1) {
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HS")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
            }
            if (Sochat == 0) {
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
            }
            return list;
        }
        // Any acid other than H₂SO₄ or H₂S, or a hydroxide of any metal besides Na, K, Ca or Ba,
        // gives null.
        return null;
    }

    /***********************Tác dụng với axit, tạo ra muối cho trước**********************/
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, String sTaora) {

        // Neutralisation with H₂SO₄ where the caller names the product salt by formula. Only Na,
        // K, Ca and Ba hydroxides qualify. CData.Tao_Chat builds the named substance, and a
        // reaction is returned only when its class tag is "MUOI"; every other case returns null.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> list;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();

        String stemp = this.Kimloai.Get_Congthuc();

        if (Axit.sCongthuc.equals("H₂SO₄") &&
                (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ca") || stemp.equals("Ba"))) {
            list = new ArrayList<>();
            CAxit Axit1 = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            // The created salt is used directly as the product; it is not copied first, unlike the
            // reactants.
            CListHonhop tmpTaora = CData.Tao_Chat(sTaora);
            if (tmpTaora.Get_Class().equals("MUOI")) {
                CMuoi Muoi = (CMuoi) tmpTaora.Hopchat;
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                list.add(pung);
                return list;
            }
        }
        return null;
    }




/*-----------------Tác dụng với axit/có điều kiện-------------*/
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
        // Neutralisation driven by the acid's own Nhietdo and Nongdo fields; the tmpDieukien list
        // is not read here. Every hydroxide except Fe(OH)₂ gives salt + water. Fe(OH)₂ with hot,
        // concentrated HNO₃ or H₂SO₄ is oxidised: the salt uses the metal's highest valence, and
        // NO₂ or SO₂ is also released. Fe(OH)₂ otherwise takes the plain path, and each path adds
        // exactly one reaction.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;

        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();

        CAxit axit = new CAxit(Axit);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(axit);
        Vetrai.add(tmpThamgia);
        CBazo Bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);
        Vetrai.add(tmpThamgia1);

        // The salt combines a copy of the base's metal with a copy of the acid's root, so HCl with
        // Ca(OH)₂ yields CaCl₂ + H₂O after balancing.
        CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
        CKimloai kimloai = new CKimloai(Bazo.Get_Kimloai());
        int flag = 0;
        //Tạo thành muối và nước
        if (!Bazo.sCongthuc.equals("Fe(OH)₂")) {
            CMuoi muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);   //Muối
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);   //H2O
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            // A valence of 0 skips Can_bang and sets Cbang to 1 instead, the same marker used
            // elsewhere when coefficients are set outside Can_bang.
            if (Bazo.Kimloai.Get_Hoatri().iGiatri > 0) {
                pung.Can_bang();
            } else {
                pung.Cbang = 1;

            }

            lstPhanung.add(pung);
            pung.In_Phuongtrinh_Viet_Phanung();
            flag = 1;

        } else {
            // The enum constants are the receivers of equals, so a null Nhietdo or Nongdo on the
            // acid just fails the test instead of throwing.
            if (NHIETDO.Nong.equals(Axit.Nhietdo) && NONGDO.Damdac.equals(Axit.Nongdo) && (Axit.sCongthuc.equals("HNO₃") || Axit.sCongthuc.equals("H₂SO₄"))) {
                /*-----Fe(OH)2-----*/
                if (Bazo.sCongthuc.equals("Fe(OH)₂")) {
                    // The valence is raised on the metal copy only. This base and its shared metal
                    // keep their valence, so Fe(OH)₂ still appears unchanged on the reactant side.
                    kimloai.Set_Hoatri_Caonhat();   //Hóa trị cao nhất
                    CMuoi muoi = new CMuoi(kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);   //Muối
                    CPhikim Phikim = null;

                    // The gas oxide is built from N with valence 4 for HNO₃, or from S with
                    // valence 4 for H₂SO₄.
                    if (Axit.sCongthuc.equals("HNO₃")) {
                        Phikim = new CPhikim("Nito", "N", 2, 5, 14f);
                        Phikim.Set_Hoatri(4);
                    }
                    if (Axit.sCongthuc.equals("H₂SO₄")) {
                        Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32f);
                        Phikim.Set_Hoatri(4);
                    }

                    // The gas oxide is built from whichever element the acid selected above; only
                    // HNO₃ and H₂SO₄ reach this point, so Phikim is set in both cases.
                    COxitPhikim OPhikim = new COxitPhikim(Phikim);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                    Vephai.add(tmpTaothanh1);

                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);   //H2O

                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;

                }

            } else {
                // Fe(OH)₂ without hot, concentrated oxidising acid follows the same plain
                // neutralisation as every other hydroxide, with the same valence-0 fallback.
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);   //Muối
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);   //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                if (Bazo.Kimloai.Get_Hoatri().iGiatri > 0) {
                    pung.Can_bang();
                } else {
                    pung.Cbang = 1;

                }

                lstPhanung.add(pung);
                pung.In_Phuongtrinh_Viet_Phanung();
                flag = 1;

            }



        }


        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /*****************Tác dụng với dung dịch Muối***************/

    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi) {
        // Exchange with silver salts only: any salt whose metal is not Ag returns null. The
        // products are a salt of the base's metal with the salt's root, and the hydroxide of
        // silver, as in AgNO₃ + NaOH → NaNO₃ + AgOH.
        ArrayList<CPhan_ung> list;
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        if (Muoi.Get_Kimloai().Get_Congthuc().equals("Ag")) {
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            list = new ArrayList<>();
            CMuoi Muoi1 = new CMuoi(Muoi);
            CBazo Bazo = new CBazo(this);
            // Both metals are copied, so the product salt and the product hydroxide do not share
            // metal objects with the reactants.
            CKimloai kimloai = new CKimloai(Bazo.Get_Kimloai());      //Na
            CKimloai kimloai1 = new CKimloai(Muoi1.Get_Kimloai());    //Ag
            CGocAxit gAxit = new CGocAxit(Muoi.Get_GocAxit());

            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);      //AgNO3
            Vetrai.add(tmpThamgia);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);      //NaOH
            Vetrai.add(tmpThamgia1);

            CMuoi muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);            //NaNO3

            CBazo bazo = new CBazo(kimloai1);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
            Vephai.add(tmpTaothanh1);               //AgOH


            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            list.add(pung);


        } else
            list = null;
        return list;
    }

/*-----Tác dụng điều kiện------*/

    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {

        // Salt + base under conditions, tried in stages. First comes a plain exchange when the
        // salt's metal is outside the listed group and differs from the base's metal. Otherwise
        // there are precipitation rules, or, for Al, Zn and Cr salts with Na, K, Ca or Ba bases,
        // an exchange followed by the new hydroxide reacting further. After that, the
        // hydrogencarbonate and hydrogensulfate rules can clear all earlier results and put their
        // own in their place.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        CPhan_ung pung = null;
        ArrayList<CPhan_ung> lstPhanung;

        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();

        lstPhanung = new ArrayList<>();
        int flag = 0;

        CMuoi Muoi1 = new CMuoi(Muoi);
        CBazo Bazo = new CBazo(this);

        // Four strings drive every test below: sTemp1 is the base formula, sTemp2 the salt's root,
        // sTemp3 the salt's metal and sTemp4 the base's metal.
        String sTemp1 = Bazo.Get_Congthuc();
        String sTemp2 = Muoi1.Get_GocAxit().Get_Congthuc();

        String sTemp3 = Muoi1.Get_Kimloai().Get_Congthuc();

        String sTemp4 = Bazo.Get_Kimloai().Get_Congthuc();
        CKimloai kimloai;
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;


        /*------ Kim loại của muối không phải Na, K, Ca, Ba, Al, Zn, Cr, kim loại của bazo ------*/
        if (!sTemp3.equals("Na") && !sTemp3.equals("K") && !sTemp3.equals("Ca") && !sTemp3.equals("Ba")
                && !sTemp3.equals("Al") && !sTemp3.equals("Zn") && !sTemp3.equals("Cr")
                && !sTemp3.equals(Bazo.Get_Kimloai().Get_Congthuc())) {
            // The exchange applies when the salt's metal is none of Na, K, Ca, Ba, Al, Zn or Cr
            // and differs from the base's own metal.
            kimloai = new CKimloai(Bazo.Get_Kimloai());
            CKimloai kimloai1 = new CKimloai(Muoi1.Get_Kimloai());
            CGocAxit gAxit = new CGocAxit(Muoi.Get_GocAxit());

            /*---Hóa trị kim loại của muối chưa biết---*/
            if (kimloai1.Get_Hoatri().iGiatri == 0 && kimloai.Get_Hoatri().iGiatri > 0 && gAxit.iHoatri.iGiatri > 0
                    && kimloai.Get_Hoatri().iGiatri == 1 && gAxit.iHoatri.iGiatri == 1) {
                // Salt metal valence unknown, with a monovalent base metal and root. The
                // coefficients are written symbolically: the salt and the new hydroxide are fixed
                // at 1, while the base and the new salt take the unknown valence's symbol, as in
                // MCl_x + x NaOH → x NaCl + M(OH)_x. Cbang is set to 1, so Can_bang is not run.
                tmpThamgia = new CChatThamgia_PT(Muoi1);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Bazo);
                tmpThamgia1.iHeso.sCongthuc = kimloai1.Get_Hoatri().sCongthuc;
                Vetrai.add(tmpThamgia1);

                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.sCongthuc = kimloai1.Get_Hoatri().sCongthuc;
                Vephai.add(tmpTaothanh);

                CBazo bazo = new CBazo(kimloai1);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);

                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
            }
            // All three valences known. This test and the one above cannot both pass, because one
            // needs the salt metal's valence to be 0 and this one needs it above 0.
            if (kimloai1.Get_Hoatri().iGiatri > 0 && kimloai.Get_Hoatri().iGiatri > 0 && gAxit.iHoatri.iGiatri > 0) {
                tmpThamgia = new CChatThamgia_PT(Muoi1);
                Vetrai.add(tmpThamgia);
                tmpThamgia1 = new CChatThamgia_PT(Bazo);
                Vetrai.add(tmpThamgia1);

                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CBazo bazo = new CBazo(kimloai1);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                Vephai.add(tmpTaothanh1);

                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
            }
            // If neither condition above held, pung is still null here, and nothing is added to
            // the list.
            if (pung != null) {
                lstPhanung.add(pung);
                flag = 1;
            }
        } else {
            // This is reached only when the salt's metal is Na, K, Ca, Ba, Al, Zn or Cr, or equals
            // the base's metal. The test routes every case to the rules below except an Al, Zn or
            // Cr salt paired with a Na, K, Ca or Ba base, which goes to the else branch.
            if (!sTemp3.equals("Al") && !sTemp3.equals("Zn") && !sTemp3.equals("Cr") || (!sTemp4.equals("Na") && !sTemp4.equals("K") && !sTemp4.equals("Ca") && !sTemp4.equals("Ba"))) {
                /*----Tạo muối mới và bazo mới----*/

                if (sTemp2.equals("Cl") && (sTemp1.equals("AgOH") || sTemp1.equals("Pb(OH)₂"))) {
                    // Chloride salts react here only when the base formula is AgOH or Pb(OH)₂. The
                    // original Muoi, not the copy, is the reactant, and the products are the base
                    // metal's chloride and the salt metal's hydroxide.
                    tmpThamgia = new CChatThamgia_PT(Muoi);
                    Vetrai.add(tmpThamgia);      //ZnCl2,..
                    tmpThamgia1 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
                    Vetrai.add(tmpThamgia1);

                    kimloai = new CKimloai(Bazo.Get_Kimloai());
                    CGocAxit gAxit = new CGocAxit(Muoi.Get_GocAxit());

                    CMuoi muoi = new CMuoi(kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);            //NaNO3

                    kimloai = new CKimloai(Muoi1.Get_Kimloai());
                    CBazo bazo = new CBazo(kimloai);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                    Vephai.add(tmpTaothanh1);               //AgOH


                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                    pung1.Can_bang();
                    lstPhanung.add(pung1);
                    flag = 1;

                } else {
                    // Sulfate salts react with Ba(OH)₂, Pb(OH)₂ or Ca(OH)₂, giving the base
                    // metal's sulfate and the salt metal's hydroxide, for example Na₂SO₄ + Ba(OH)₂
                    // → BaSO₄ + 2NaOH after balancing.
                    if (sTemp2.equals("SO₄") && (sTemp1.equals("Ba(OH)₂") || sTemp1.equals("Pb(OH)₂") || sTemp1.equals("Ca(OH)₂"))) {
                        tmpThamgia = new CChatThamgia_PT(Muoi);
                        Vetrai.add(tmpThamgia);      //ZnCl2,..
                        tmpThamgia1 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
                        Vetrai.add(tmpThamgia1);

                        kimloai = new CKimloai(Bazo.Get_Kimloai());
                        CGocAxit gAxit = new CGocAxit(Muoi.Get_GocAxit());

                        CMuoi muoi = new CMuoi(kimloai, gAxit);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        Vephai.add(tmpTaothanh);            //NaNO3

                        kimloai = new CKimloai(Muoi1.Get_Kimloai());
                        CBazo bazo = new CBazo(kimloai);
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                        Vephai.add(tmpTaothanh1);               //AgOH


                        CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                        pung1.Can_bang();
                        lstPhanung.add(pung1);
                        flag = 1;

                    } else {
                        // Sulfide, carbonate and phosphate salts react with any base except NaOH
                        // and KOH, with the same two products as the branches above.
                        if ((sTemp2.equals("S") || sTemp2.equals("CO₃") || sTemp2.equals("PO₄")) && (!sTemp1.equals("NaOH") && !sTemp1.equals("KOH"))) {

                            tmpThamgia = new CChatThamgia_PT(Muoi);
                            Vetrai.add(tmpThamgia);      //ZnCl2,..
                            tmpThamgia1 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
                            Vetrai.add(tmpThamgia1);

                            kimloai = new CKimloai(Bazo.Get_Kimloai());
                            CGocAxit gAxit = new CGocAxit(Muoi.Get_GocAxit());

                            CMuoi muoi = new CMuoi(kimloai, gAxit);
                            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                            Vephai.add(tmpTaothanh);            //NaNO3

                            kimloai = new CKimloai(Muoi1.Get_Kimloai());
                            CBazo bazo = new CBazo(kimloai);
                            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                            Vephai.add(tmpTaothanh1);               //AgOH


                            CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                            pung1.Can_bang();
                            lstPhanung.add(pung1);
                            flag = 1;

                        }
                    }
                }

            } else {

                /*-----Kim loại muối: Al, Zn, Cr
                NaOH, KOH dư: tạo R(AlO2)2, R(ZnO2)2, R[Cr(OH)4] trừ Al4C3
                 */
                if (!Muoi.sCongthuc.equals("Al₄C₃")) {

                    // An Al, Zn or Cr salt with a strong base first exchanges, giving the base
                    // metal's salt and the amphoteric hydroxide. The new hydroxide then reacts
                    // with this base through Tacdung(CBazo, …), which returns a reaction only for
                    // Al(OH)₃. So AlCl₃ gives two reactions, while ZnCl₂ gives only the exchange.
                    kimloai = new CKimloai(Bazo.Get_Kimloai());
                    CGocAxit gAxit = new CGocAxit(Muoi1.Get_GocAxit());
                    CKimloai kimloai1 = new CKimloai(Muoi1.Get_Kimloai());

                    CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Muoi1);      //ZnCl2,..
                    Vetrai.add(tmpThamgia2);
                    CChatThamgia_PT tmpThamgia4 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
                    Vetrai.add(tmpThamgia4);

                    CMuoi muoi = new CMuoi(kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);            //NaNO3

                    CBazo bazo = new CBazo(kimloai1);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(bazo);
                    Vephai.add(tmpTaothanh1);               //Zn(OH)2


                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                    pung1.Can_bang();
                    lstPhanung.add(pung1);


                    // The amphoteric hydroxide is the receiver and the base copy is the argument,
                    // so the Al(OH)₃ rule sees the strong base as its parameter and builds the
                    // aluminate from that base's metal.
                    ArrayList<CPhan_ung> tmpLstPhanung = bazo.Tacdung(Bazo, new ArrayList<String>());
                    if (tmpLstPhanung != null)
                        lstPhanung.addAll(tmpLstPhanung);


                    flag = 1;
                } else {
                    // Al₄C₃ reacts only with NaOH or KOH. The coefficients are set by hand: Al₄C₃
                    // + 4NaOH + 4H₂O → 4NaAlO₂ + 3CH₄. Check: Al 4 = 4, C 3 = 3, Na 4 = 4, O 8 =
                    // 8, H 12 = 12. Cbang is set to 1, so Can_bang does not change them.
                    if (sTemp4.equals("Na") || sTemp4.equals("K")) {
                        kimloai = new CKimloai(Bazo.Get_Kimloai());
                        CGocAxit gAxit = null;

                        CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Muoi);      //Al4C3
                        tmpThamgia3.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia3);
                        CChatThamgia_PT tmpThamgia4 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
                        tmpThamgia4.iHeso.iGiatri = 4;

                        Vetrai.add(tmpThamgia4);

                        CNuoc Nuoc1 = new CNuoc();
                        CChatThamgia_PT tmpThamgia5 = new CChatThamgia_PT(Nuoc1);
                        tmpThamgia5.iHeso.iGiatri = 4;
                        Vetrai.add(tmpThamgia5);

                        // The loop picks AlO₂ for an aluminium salt or ZnO₂ for a zinc salt. The
                        // entry is taken straight from the shared list, not copied, so the product
                        // salt holds that same root object.
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            /*-----Gốc axit của oxit lưỡng tính-----*/
                            if (sTemp3.equals("Al") && CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("AlO₂")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            } else if (sTemp3.equals("Zn") && CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("ZnO₂")) {
                                gAxit = CData.ListGocAxit.GocAxit.get(i);
                                break;
                            }
                        }
                        CMuoi muoi = new CMuoi(kimloai, gAxit);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                        tmpTaothanh.iHeso.iGiatri = 4;
                        Vephai.add(tmpTaothanh);           //NaAlO2

                        CMetan Metan1 = new CMetan();
                        CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Metan1);
                        tmpTaothanh2.iHeso.iGiatri = 3;
                        Vephai.add(tmpTaothanh2);


                        CPhan_ung pung2 = new CPhan_ung(Vetrai, Vephai, null);
                        pung2.Cbang = 1;
                        lstPhanung.add(pung2);

                        flag = 1;

                    }

                }
            }
        }


        /*----------Muối axit (RHCO3)---------*/
        if (sTemp3.equals(sTemp4) && sTemp2.equals("HCO₃")) {

            /*--------------Gốc axit (HCO3) chuyển thành (CO3)---------- */
            kimloai = new CKimloai(Bazo.Get_Kimloai());
            // Runs after the rules above for every salt. When the salt's metal equals the base's
            // metal and the root is HCO₃, any reaction built so far is discarded and replaced by
            // RHCO₃ + ROH → R₂CO₃ + H₂O, as in NaHCO₃ + NaOH → Na₂CO₃ + H₂O.
            CGocAxit gAxit = null;

                /*----Tìm gốc (CO3)*/
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }

            // flag may already be 1 from a branch above, so this test also passes when the CO₃
            // lookup itself found nothing.
            if (flag == 1) {
                Vetrai.clear();
                Vephai.clear();
                lstPhanung.clear();
                tmpThamgia = new CChatThamgia_PT(Muoi);
                Vetrai.add(tmpThamgia);         //RHCO3
                tmpThamgia1 = new CChatThamgia_PT(Bazo);    //Ba(OH)2,...
                Vetrai.add(tmpThamgia1);


                CMuoi muoi = new CMuoi(kimloai, gAxit);     //->R2CO3
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);     //H2O
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                pung1.Can_bang();

                lstPhanung.add(pung1);

            }
        }



        /*---------(RHSO4)---------*/
        /*--------------Gốc axit (HSO4) chuyển thành (SO4)---------- */


        if (sTemp2.equals("HSO₄")) {
            // Hydrogensulfate rules, each of which clears earlier results. With a Ba or Ca base
            // and a different salt metal, the products are the salt metal's hydroxide, the base
            // metal's sulfate and water. A base metal with iVitri above 4 gets the same form. Any
            // other base needs the same metal on both sides and gives that metal's sulfate and
            // water.
            if (sTemp4.equals("Ba") || sTemp4.equals("Ca")) {
                if (!sTemp3.equals(sTemp4)) {
                    Vetrai.clear();
                    Vephai.clear();
                    lstPhanung.clear();
                    tmpThamgia = new CChatThamgia_PT(Muoi);
                    Vetrai.add(tmpThamgia);         //RHSO4
                    tmpThamgia1 = new CChatThamgia_PT(Bazo);    //Ba(OH)2,...
                    Vetrai.add(tmpThamgia1);

                    CBazo Bazo1 = new CBazo(Muoi.Get_Kimloai());
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
                    Vephai.add(tmpTaothanh);

                    CGocAxit gAxit = null;
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")) {
                            gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            flag = 1;
                            break;
                        }
                    }


                    // The sulfate is built on this base's own metal object, returned by
                    // Get_Kimloai, rather than on a copy.
                    CMuoi Muoi2 = new CMuoi(Get_Kimloai(), gAxit);     //->RSO4
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
                    Vephai.add(tmpTaothanh1);

                    CNuoc Nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);     //H2O
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                    pung1.Can_bang();
                    pung1.In_Phuongtrinh_Viet_Phanung();
                    lstPhanung.add(pung1);
                }
            } else {
                // iVitri belongs to this base's metal. It decides whether a non-Ba, non-Ca base
                // may take the sulfate route with a salt of a different metal.
                if (this.Get_Kimloai().iVitri > 4) {
                    if (!sTemp3.equals(sTemp4)) {
                        Vetrai.clear();
                        Vephai.clear();
                        lstPhanung.clear();
                        tmpThamgia = new CChatThamgia_PT(Muoi);
                        Vetrai.add(tmpThamgia);         //RHSO4
                        tmpThamgia1 = new CChatThamgia_PT(Bazo);
                        Vetrai.add(tmpThamgia1);

                        CBazo Bazo1 = new CBazo(Muoi.Get_Kimloai());
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
                        Vephai.add(tmpTaothanh);

                        CGocAxit gAxit = null;
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                flag = 1;
                                break;
                            }
                        }
                        CMuoi Muoi2 = new CMuoi(Get_Kimloai(), gAxit);     //->R2SO4
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
                        Vephai.add(tmpTaothanh1);

                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);     //H2O
                        Vephai.add(tmpTaothanh2);
                        CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                        pung1.Can_bang();
                        pung1.In_Phuongtrinh_Viet_Phanung();
                        lstPhanung.add(pung1);

                    }


                } else {
                    // For a base metal with iVitri of 4 or less, only a salt of the same metal
                    // reacts, for example NaHSO₄ + NaOH → Na₂SO₄ + H₂O after balancing.
                    if (sTemp3.equals(sTemp4)) {
                        Vetrai.clear();
                        Vephai.clear();
                        lstPhanung.clear();
                        tmpThamgia = new CChatThamgia_PT(Muoi);
                        Vetrai.add(tmpThamgia);         //RHSO4
                        tmpThamgia1 = new CChatThamgia_PT(Bazo);
                        Vetrai.add(tmpThamgia1);

                        CGocAxit gAxit = null;

                    /*----Tìm gốc (SO4)*/
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO₄")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                flag = 1;
                                break;
                            }
                        }


                        CMuoi Muoi2 = new CMuoi(Bazo.Get_Kimloai(), gAxit);     //->R2SO4
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                        Vephai.add(tmpTaothanh);


                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);     //H2O
                        Vephai.add(tmpTaothanh1);

                        CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                        pung1.Can_bang();
                        pung1.In_Phuongtrinh_Viet_Phanung();
                        lstPhanung.add(pung1);
                    }

                }

            }
        }

        // Hydrogencarbonate rules for different metals, mirroring the HSO₄ ones. A Ba or Ca base,
        // or a base metal with iVitri above 4, gives the salt metal's hydroxide, the base metal's
        // carbonate and water. The same-metal case is handled in the earlier HCO₃ block.
        if (sTemp2.equals("HCO₃")) {
            if (sTemp4.equals("Ba") || sTemp4.equals("Ca")) {
                if (!sTemp3.equals(sTemp4)) {
                    Vetrai.clear();
                    Vephai.clear();
                    lstPhanung.clear();
                    tmpThamgia = new CChatThamgia_PT(Muoi);
                    Vetrai.add(tmpThamgia);         //RHCO3
                    tmpThamgia1 = new CChatThamgia_PT(Bazo);    //Ba(OH)2,...
                    Vetrai.add(tmpThamgia1);

                    CBazo Bazo1 = new CBazo(Muoi.Get_Kimloai());
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
                    Vephai.add(tmpTaothanh);

                    CGocAxit gAxit = null;
                    for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                        if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                            gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                            flag = 1;
                            break;
                        }
                    }


                    CMuoi Muoi2 = new CMuoi(Get_Kimloai(), gAxit);     //->RCO3
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
                    Vephai.add(tmpTaothanh1);

                    CNuoc Nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);     //H2O
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                    pung1.Can_bang();
                    pung1.In_Phuongtrinh_Viet_Phanung();
                    lstPhanung.add(pung1);
                }
            } else {
                if (this.Get_Kimloai().iVitri > 4) {
                    if (!sTemp3.equals(sTemp4)) {
                        Vetrai.clear();
                        Vephai.clear();
                        lstPhanung.clear();
                        tmpThamgia = new CChatThamgia_PT(Muoi);
                        Vetrai.add(tmpThamgia);         //RHCO3
                        tmpThamgia1 = new CChatThamgia_PT(Bazo);
                        Vetrai.add(tmpThamgia1);

                        CBazo Bazo1 = new CBazo(Muoi.Get_Kimloai());
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo1);
                        Vephai.add(tmpTaothanh);

                        CGocAxit gAxit = null;


                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CO₃")) {
                                gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                flag = 1;
                                break;
                            }
                        }
                        CMuoi Muoi2 = new CMuoi(Get_Kimloai(), gAxit);     //->R2CO3
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi2);
                        Vephai.add(tmpTaothanh1);

                        CNuoc Nuoc = new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);     //H2O
                        Vephai.add(tmpTaothanh2);
                        CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                        pung1.Can_bang();
                        pung1.In_Phuongtrinh_Viet_Phanung();
                        lstPhanung.add(pung1);

                    }


                }

            }
        }


        // When flag is still 0, no stage produced a reaction and the caller gets null.
        if (flag == 0)
            lstPhanung = null;

        return lstPhanung;

    }




    /**
     * Salt + base where the caller names the product salt by formula. It applies only when both
     * the base's metal and the salt's metal are Na, as in NaHSO₄ + NaOH. The reactants are built
     * first, but null is returned unless Tao_Chat yields a substance tagged "MUOI".
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, String sTaora) {
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();
        CChatThamgia_PT tmpThamgia;
        CChatThamgia_PT tmpThamgia1;

        CMuoi Muoi1 = new CMuoi(Muoi);
        CBazo Bazo = new CBazo(this);

        tmpThamgia = new CChatThamgia_PT(Muoi1);     //R2CO3,...
        Vetrai.add(tmpThamgia);
        tmpThamgia1 = new CChatThamgia_PT(Bazo);           //NaOH...
        Vetrai.add(tmpThamgia1);

/*-------------NaOH + NaHSO4-------------*/
        if (Bazo.Get_Kimloai().Get_Congthuc().equals("Na") && Muoi.Get_Kimloai().Get_Congthuc().equals("Na")) {
            // CData.Tao_Chat turns the formula string into a substance wrapper, and its Hopchat
            // field is cast to CMuoi only after the class-tag check.
            CListHonhop tmpTaora = CData.Tao_Chat(sTaora);
            if (tmpTaora.Get_Class().equals("MUOI")) {
                CMuoi Muoi2 = (CMuoi) tmpTaora.Hopchat;
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                return lstPhanung;
            }

        }
        return null;

    }


    /**************Phân hủy**************/
    /*Phân hủy khi nhiệt độ*/
    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstDieukien) {
        // Decomposition. Heating (DIEUKIEN.Nhietdo) an insoluble hydroxide gives the metal oxide
        // and water; Fe(OH)₂ is instead written with oxygen and fixed coefficients. Electrolysis
        // (DIEUKIEN.Dienphan) gives the water split into H₂ and O₂, whatever the base. lstDieukien
        // is not read, and the method returns null if neither applies.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();

        int flag = 0;

        // iTan is 1 only for formulas outside the soluble list in Set_Tinh_Tan, so NaOH, KOH,
        // Ba(OH)₂ and similar bases never decompose here; Cu(OH)₂ gives CuO + H₂O after balancing.
        if (this.iTan == 1 && Dieukien == DIEUKIEN.Nhietdo) {
            CBazo Bazo = new CBazo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Bazo);
            CKimloai kimloai = new CKimloai(this.Get_Kimloai());
            if (this.sCongthuc.equals("Fe(OH)₂")) {
                // For Fe(OH)₂, the oxide's metal copy gets valence 3, and the coefficients are fixed: 4
                // Fe(OH)₂ + O₂ → 2 Fe₂O₃ + 4 H₂O. Check: Fe 4 = 4, O 10 = 10, H 8 = 8. Cbang = 1
                // therefore replaces Can_bang.
                kimloai.Set_Hoatri(3);
                tmpThamgia.iHeso.iGiatri = 4;
                Vetrai.add(tmpThamgia);    //Fe(OH)2

                // Oxygen is listed at coefficient 1 next to 4 Fe(OH)₂, while the oxide and water
                // take 2 and 4.
                CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16f);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Phikim);
                tmpThamgia1.iHeso.iGiatri = 1;

                Vetrai.add(tmpThamgia1);    //O2
                COxitBazo OxitBazo = new COxitBazo(kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);

                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);    //Fe2O3
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                tmpTaothanh1.iHeso.iGiatri = 4;
                Vephai.add(tmpTaothanh1);    //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else {
                // The oxide is built from a copy of the metal, so it takes the metal's current
                // valence, for example Fe(OH)₃ → Fe₂O₃ + H₂O once balanced.
                Vetrai.add(tmpThamgia);
                COxitBazo OxitBazo = new COxitBazo(kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
                Vephai.add(tmpTaothanh);    //Oxit Bazo
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);    //H2O
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                // This reads the field Kimloai, which the copy shares. With a valence of 0,
                // neither Can_bang runs nor Cbang is set.
                if (Kimloai.Get_Hoatri().iGiatri > 0) {
                    pung.Can_bang();
                }

                lstPhanung.add(pung);
                flag = 1;
            }

        }

        /*Điện phân*/
        if (Dieukien.equals(DIEUKIEN.Dienphan)) {
            // Electrolysis ignores the base and builds 2H₂O → 2H₂ + O₂ through Can_bang. The base
            // is not a participant.
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia);    //H2O

            CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Hidro);
            Vephai.add(tmpTaothanh);        //H2

            CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16f);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Oxi);
            Vephai.add(tmpTaothanh1);        //O2

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;

        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;

    }

    /*******************************Tác dụng với kim loại/có điều kiện*****************************/
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {

        // Metal + base, only when the condition list holds exactly one entry, "Dung dịch". Na or K
        // reacts with water alone to give its hydroxide and H₂. Another metal whose stored mass is
        // 0 gives an aluminate salt and H₂ with this base. Al gives the base metal's aluminate and
        // H₂, and Zn gives the zincate and H₂. The parameter named Kimloai hides the field of the
        // same name.
        int flag = 0;
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<CChatThamgia_PT>();
        Vephai = new ArrayList<CChatTaoThanh_PT>();
        lstPhanung = new ArrayList<CPhan_ung>();

        String sTemp1 = Kimloai.Get_Congthuc();

        // Al and Zn are excluded here because their own blocks below handle them.
        if (!sTemp1.equals("Al") && !sTemp1.equals("Zn")) {
            if (tmpDieukien != null && tmpDieukien.size() == 1 && tmpDieukien.get(0).equals("Dung dịch")) {
                if (sTemp1.equals("Na") || sTemp1.equals("K")) {
                    CKimloai Nhom = new CKimloai(Kimloai);
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
                    Vetrai.add(tmpThamgia);    //Na/K
                    CNuoc Nuoc = new CNuoc();
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
                    Vetrai.add(tmpThamgia1);    //H2O

                    // The hydroxide is built from the reacting metal, not from this base, so 2Na +
                    // 2H₂O → 2NaOH + H₂ comes out with this base absent from the equation.
                    CBazo bazo = new CBazo(Kimloai);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(bazo);
                    Vephai.add(tmpTaothanh);        //Bazo Kim loai kiềm

                    CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                    // Setting two atoms and the gas state makes hydrogen print as H₂ gas, which
                    // Can_bang then counts as a diatomic product.
                    Hidro.Set_SoNguyentu(2);
                    Hidro.Set_Trangthai(TRANGTHAI.Khi);

                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                    Vephai.add(tmpTaothanh1);        //H2

                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    pung.In_Phuongtrinh_Viet_Phanung();
                    flag = 1;
                } else {
                    // This branch handles metals other than Na, K, Al and Zn whose fKhoiluongPT
                    // value is 0. It looks up the AlO₂ root whatever the metal is, and reacts only
                    // with NaOH, KOH, Ca(OH)₂ or Ba(OH)₂.
                    if (Kimloai.fKhoiluongPT.fGiatri == 0) {
                        CKimloai Nhom = new CKimloai(Kimloai);
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
                        Vetrai.add(tmpThamgia);    //Al/Zn
                        CBazo bazo = new CBazo(this);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(bazo);
                        Vetrai.add(tmpThamgia1);    //NaOH
                        CNuoc Nuoc = new CNuoc();
                        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
                        Vetrai.add(tmpThamgia2);    //H2O

                        CGocAxit GocAxit = null;
                        for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                            if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂")) {
                                GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                                break;
                            }
                        }

                        String sTemp2 = bazo.Get_Congthuc();

                        if (sTemp2.equals("NaOH") || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("KOH") || sTemp2.equals("Ba(OH)₂")) {
                            CKimloai kloai = new CKimloai(bazo.Get_Kimloai());

                            CMuoi muoi = new CMuoi(kloai, GocAxit);
                            // iTan 0 marks the product aluminate as soluble.
                            muoi.iTan = 0;
                            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                            Vephai.add(tmpTaothanh);        //NaAlO2

                            CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                            Hidro.Set_SoNguyentu(2);
                            Hidro.Set_Trangthai(TRANGTHAI.Khi);
                            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                            Vephai.add(tmpTaothanh1);        //H2

                            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                            // Cbang is set to 1 instead of calling Can_bang, and no coefficients
                            // are assigned in this branch.
                            pung.Cbang = 1;
                            lstPhanung.add(pung);
                            pung.In_Phuongtrinh_Viet_Phanung();
                            flag = 1;
                        }
                    }

                }
            }
        }
        // Aluminium in solution: Al + NaOH + H₂O → NaAlO₂ + H₂, balanced by Can_bang to 2Al +
        // 2NaOH + 2H₂O → 2NaAlO₂ + 3H₂.
        if (sTemp1.equals("Al") && tmpDieukien != null && tmpDieukien.size() == 1 && tmpDieukien.get(0).equals("Dung dịch")) {

            CKimloai Nhom = new CKimloai(Kimloai);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
            Vetrai.add(tmpThamgia);    //Al
            CBazo bazo = new CBazo(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(bazo);
            Vetrai.add(tmpThamgia1);    //NaOH
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia2);    //H2O

            CGocAxit GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

               /*-----Tạo NaAlO2 + H2---------*/

            String sTemp2 = bazo.Get_Congthuc();
            if (sTemp2.equals("NaOH") || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("KOH") || sTemp2.equals("Ba(OH)₂")) {
                CKimloai kloai = new CKimloai(bazo.Get_Kimloai());

                CMuoi muoi = new CMuoi(kloai, GocAxit);
                muoi.iTan = 0;
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);        //NaAlO2

                CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                Hidro.Set_SoNguyentu(2);
                Hidro.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                Vephai.add(tmpTaothanh1);        //H2

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                pung.In_Phuongtrinh_Viet_Phanung();
                flag = 1;
            } else {

                // A base outside the four named ones still reacts if its metal has valence 1.
                // Otherwise no reaction is added, and flag stays 0 unless another block set it.
                if (bazo.Get_Kimloai().Get_Hoatri().iGiatri == 1) {
                    CKimloai kloai = new CKimloai(bazo.Get_Kimloai());

                    CMuoi muoi = new CMuoi(kloai, GocAxit);
                    muoi.iTan = 0;
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                    Vephai.add(tmpTaothanh);        //NaAlO2

                    CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                    Hidro.Set_SoNguyentu(2);
                    Hidro.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                    Vephai.add(tmpTaothanh1);        //H2

                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    pung.In_Phuongtrinh_Viet_Phanung();
                    flag = 1;
                }
            }
        }
        // Zinc in solution gives the base metal's zincate and H₂, with no water reactant: Zn +
        // 2NaOH → Na₂ZnO₂ + H₂ after balancing.
        if (sTemp1.equals("Zn") && tmpDieukien != null && tmpDieukien.size() == 1 && tmpDieukien.get(0).equals("Dung dịch")) {
            CKimloai Nhom = new CKimloai(Kimloai);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nhom);
            Vetrai.add(tmpThamgia);    //Zn
            CBazo bazo = new CBazo(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(bazo);
            Vetrai.add(tmpThamgia1);    //NaOH

            CGocAxit GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ZnO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

               /*-----Tạo Na2ZnO2 + H2---------*/

            String sTemp2 = bazo.Get_Congthuc();
            if (sTemp2.equals("NaOH") || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("KOH") || sTemp2.equals("Ba(OH)₂")) {
                CKimloai kloai = new CKimloai(bazo.Get_Kimloai());

                CMuoi muoi = new CMuoi(kloai, GocAxit);
                muoi.iTan = 0;
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);        //Na2ZnO2

                CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
                Hidro.Set_SoNguyentu(2);
                Hidro.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
                Vephai.add(tmpTaothanh1);        //H2

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                pung.In_Phuongtrinh_Viet_Phanung();
                flag = 1;
            }

        }

        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }
    /************Tác dụng với Oxit Axit*********************/
    ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit, ArrayList<String> tmpDieukien) {
        // The cast passes an acid oxide to the non-metal oxide rules, so acid oxides follow the
        // same salt and mole-ratio logic and the same null result.
        return Tacdung((COxitPhikim) OxitAxit, tmpDieukien);
    }

    /********Tác dụng vói Bazo**************/
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        // Base + base reacts only for Al(OH)₃ paired with NaOH, KOH, Ca(OH)₂ or Ba(OH)₂, in either
        // order. The product is the strong base's metal with the AlO₂ root, plus water, as in
        // Al(OH)₃ + NaOH → NaAlO₂ + 2H₂O. tmpDieukien is not read, and any other pair returns
        // null.
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

        String sTemp1 = Bazo.Get_Congthuc();
        String sTemp2 = this.Get_Congthuc();

        /*---Al(OH)3 tác dụng với NaOH, KOH, Ba(OH)2, Ca(OH)2--- */
        if (((sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("NaOH") || sTemp1.equals("KOH"))
                && sTemp2.equals("Al(OH)₃"))
                || (sTemp1.equals("Al(OH)₃") && (sTemp2.equals("NaOH") || sTemp2.equals("KOH")
                || sTemp2.equals("Ca(OH)₂") || sTemp2.equals("Ba(OH)₂")))
        ) {
            ArrayList<CChatThamgia_PT> Vetrai;
            ArrayList<CChatTaoThanh_PT> Vephai;
            Vetrai = new ArrayList<>();
            Vephai = new ArrayList<>();
            CBazo Bazo1 = new CBazo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);
            Vetrai.add(tmpThamgia1);

            /*-----Ba,Ca------R(AlO2)2, Na, K ---- NaAlO2, KAlO2----*/
            CKimloai Kimloai;
            // The salt's metal always comes from whichever side is the strong base: this base's
            // metal when the argument is Al(OH)₃, otherwise the argument's metal.
            if (sTemp1.equals("Al(OH)₃")) {
                Kimloai = this.Get_Kimloai();
            } else {
                Kimloai = Bazo.Get_Kimloai();
            }

            CGocAxit gAxit = null;

            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂")) {
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
            CMuoi Muoi = new CMuoi(Kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            Vephai.add(tmpTaothanh);

            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        } else {
            lstPhanung = null;
        }
        return lstPhanung;
    }





    /************Tác dụng với Oxit kim loại*********************/
    ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai, ArrayList<String> tmpDieukien) {
        // Amphoteric metal oxides with a strong base. Al₂O₃ and Cr₂O₃ give salts of the monovalent
        // AlO₂ or CrO₂ root, and ZnO gives the ZnO₂ salt, each with water. flag is set as soon as
        // the root is found, so such an oxide paired with another base returns an empty list,
        // while every other oxide returns null.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;
        ArrayList<CPhan_ung> lstPhanung;
        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();
        lstPhanung = new ArrayList<>();
        COxitKimloai OKimloai = new COxitKimloai(OxitKimloai);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
        Vetrai.add(tmpThamgia);
        CBazo Bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);
        Vetrai.add(tmpThamgia1);

        String sTemp1 = Bazo.Get_Congthuc();
        String sTemp = OKimloai.Get_Congthuc();
        int flag = 0;
        /*----------------------- Al2O3 ---------------------------*/
        if (sTemp.equals("Al₂O₃")) {

            CGocAxit GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("AlO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }
            // The root copy is forced to valence 1, which makes the salts NaAlO₂ or Ca(AlO₂)₂. An
            // AlO₂ entry must exist in the list, since GocAxit is used here without a null check.
            GocAxit.Set_Hoatri(1);
            /*-----Al2O3----NaOH, KOH, Ba(OH)2, Ca(OH)2---ion tạo muối (AlO2)1---*/
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());


                CMuoi muoi = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);            //Muối anion (AlO2)1

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);           //H2O

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }
        }
        /*----------------------- Cr2O3 ---------------------------*/

        if (sTemp.equals("Cr₂O₃")) {

            CGocAxit GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("CrO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }
            GocAxit.Set_Hoatri(1);
            /*-----Cr2O3----NaOH, KOH, Ba(OH)2, Ca(OH)2---ion tạo muối (CrO2)1---*/
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());


                CMuoi muoi = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);            //Muối anion (CrO2)1

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);           //H2O

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }


        }

        /*----------------------- ZnO ---------------------------*/

        if (sTemp.equals("ZnO")) {

            // ZnO keeps the ZnO₂ root's listed valence, so no Set_Hoatri call is made, unlike the
            // Al₂O₃ and Cr₂O₃ cases.
            CGocAxit GocAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("ZnO₂")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    flag = 1;
                    break;
                }
            }

            /*-----ZnO----NaOH, KOH, Ba(OH)2, Ca(OH)2---ion tạo muối (ZnO2)---*/
            if (sTemp1.equals("NaOH") || sTemp1.equals("Ca(OH)₂") || sTemp1.equals("Ba(OH)₂") || sTemp1.equals("KOH")) {
                CKimloai Kimloai = new CKimloai(Bazo.Get_Kimloai());


                CMuoi muoi = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);            //Muối anion (ZnO2)

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);           //H2O

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;

            }

        }

        /*----Các oxit kim loại khác: không tác dụng----*/


        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }
    /************Tác dụng với Muối amoni*********************/

    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoiAmoni Muoi, ArrayList<String> lstDieukien) {
        // Ammonium salt + base always returns one reaction: the metal salt, ammonia and water, as
        // in NH₄Cl + NaOH → NaCl + NH₃ + H₂O. This is the only overload here that passes its
        // condition list on to CPhan_ung.
        ArrayList<CChatThamgia_PT> Vetrai;
        ArrayList<CChatTaoThanh_PT> Vephai;

        ArrayList<CPhan_ung> lstPhanung;

        Vetrai = new ArrayList<>();
        Vephai = new ArrayList<>();

        lstPhanung = new ArrayList<>();



        CMuoiAmoni Muoi1 = new CMuoiAmoni(Muoi);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);      //Muối amoni
        Vetrai.add(tmpThamgia);
        CBazo Bazo = new CBazo(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo);      //NaOH, KOH, ...
        Vetrai.add(tmpThamgia1);

        CKimloai Kimloai = Bazo.Get_Kimloai();
        CGocAxit GocAxit = null;

        /*-----Gốc (HSO4), (HCO3) chuyển thành (SO4), (CO3)---*/
        if (Muoi1.GocAxit.sCongthuc.equals("HSO₄")) {
            // Hydrogen roots lose their H in this reaction, so HSO₄ becomes SO₄ and HCO₃ becomes
            // CO₃. NH₄HCO₃ with NaOH therefore yields Na₂CO₃ rather than NaHCO₃.
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
        } else if (Muoi1.GocAxit.sCongthuc.equals("HCO₃")) {
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("CO₃")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
        } else {
            // Any other root is copied unchanged from the ammonium salt.
            GocAxit = new CGocAxit(Muoi1.GocAxit);
        }

        /*----Sau khi chuyển gốc----tách muối----*/
        CMuoi Muoi2 = new CMuoi(Kimloai, GocAxit);
        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
        Vephai.add(tmpTaothanh);        //Muối

        Amoniac Amo = new Amoniac();
        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Amo);
        Vephai.add(tmpTaothanh1);        //Amoniac

        CNuoc Nuoc = new CNuoc();
        CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
        Vephai.add(tmpTaothanh2);                     //H2O

        // The salt is built on the copy's metal, which this base shares, rather than on a new
        // CKimloai copy.
        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, lstDieukien);
        pung.Can_bang();
        lstPhanung.add(pung);
        return lstPhanung;
    }

    /******************Tác dụng với Oxit Bazo: không phản ứng**************************/
    ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo, ArrayList<String> tmpDieukien) {

        // A base with a basic oxide never reacts, and null is the same no-reaction result the
        // other overloads return.
        return null;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        // Water alone never reacts with a hydroxide here; dissolution and electrolysis are handled
        // elsewhere.
        return null;
    }


}
