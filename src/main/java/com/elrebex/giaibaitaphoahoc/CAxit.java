/*
 * Models an acid as a hydrogen entry followed by the entries of a CGocAxit radical, derives its
 * formula, molar mass and iTan flag from that radical, and writes reaction equations with other
 * substances. The constructors fill List and GocAxit before Set_Congthuc, Set_KhoiluongPT and
 * Set_Tinh_Tan read them. The text methods turn the stored molar mass, mole count and radical into
 * step-by-step working. The Tacdung overloads copy the reactants onto a left-side list and choose
 * products by formula, concentration and temperature. They wrap both sides in a CPhan_ung, then
 * balance it with Can_bang or fix it with Cbang=1, and return null or an empty list when nothing
 * applies.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Fields used here but not declared, such as List, sCongthuc, fKhoiluongPT, fSomol, Nhietdo,
 * Nongdo, iTan and lstDieuche, come from CHopchat or its ancestors. The overrides below fill them
 * in from GocAxit.
 */
public class CAxit extends CHopchat {
    /**
     * The acid's radical, from which the hydrogen count, formula, molar mass and most reaction
     * products are derived. The copy constructor shares this reference rather than building a new
     * radical, so a change made through one acid's GocAxit is seen by its copies.
     */
    public CGocAxit GocAxit;

    @Override
    CGocAxit Get_GocAxit() {
        return GocAxit;
    }

    /**
     * Builds an acid from a radical: index 0 of List is a hydrogen entry whose coefficient equals
     * the radical's valence, and the radical's own entries follow it. For a radical of valence 2
     * whose List holds S×1 and O×4, List becomes H×2, S×1, O×4 and the formula becomes H₂SO₄.
     */
    CAxit(CGocAxit gAxit) {
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        // The valence doubles as the hydrogen count, one hydrogen per unit of radical charge.
        int Heso = gAxit.Get_Hoatri().iGiatri;
        CPhikim pointer = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(pointer, Heso);
        head.add(tmpThanhphan);
        // Keeps a new CGocAxit built from gAxit rather than gAxit itself, so the stored radical is
        // a different object from the caller's. The loop below reads this new object, not gAxit.
        GocAxit=new CGocAxit(gAxit);
        // The radical's entries are appended by reference, so the same CThanhphanHopchat objects
        // sit in both GocAxit.List and this acid's List.
        for (int i = 0; i < GocAxit.List.size(); i++)
            head.add(GocAxit.List.get(i));
        List = head;
        sTen = "";
        // A fresh acid starts at normal temperature and normal concentration. The Tacdung branches
        // for hot or concentrated acid stay inactive until Set_Nhietdo or Set_Nongdo changes these
        // values.
        Nhietdo = NHIETDO.Binhthuong;
        Nongdo = NONGDO.Binhthuong;
        // This test reads sCongthuc before Set_Congthuc has built the formula. Set_Tinh_Tan
        // repeats the same test once the formula exists, and the value it writes is the one kept.
        if (sCongthuc.equals("H\u2082SiO\u2083")) iTan = 1;
        else iTan = 0;
        // Order matters: Set_Congthuc must run before Set_Tinh_Tan, which compares the finished
        // formula. Set_KhoiluongPT reads only GocAxit, so it only needs the radical to be set.
        Set_Congthuc();
        Set_KhoiluongPT();
        Set_Tinh_Tan();
    }

    /**
     * Copy constructor that the Tacdung overloads use so that a reaction holds its own acid
     * object. Each component entry is rebuilt from its Chat, but its iHeso object is assigned by
     * reference, and GocAxit is shared rather than rebuilt. A coefficient changed through one
     * copy's entry is therefore visible in the other. iTan and lstDieuche are not assigned here.
     */
    CAxit(CAxit Axit) {
        List = new ArrayList<CThanhphanHopchat>();
        for (int i = 0; i < Axit.List.size(); i++) {
            CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(Axit.List.get(i).Chat);
            tmpThanhphan.iHeso = Axit.List.get(i).iHeso;
            List.add(tmpThanhphan);
        }
        GocAxit = Axit.GocAxit;
        sCongthuc = Axit.sCongthuc;
        sTen = Axit.sTen;
        fKhoiluongPT = Axit.fKhoiluongPT;
        fSomol = Axit.fSomol;
        fKhoiluong = Axit.fKhoiluong;
        fThetich = Axit.fThetich;
        Trangthai = Axit.Trangthai;
        Nhietdo = Axit.Nhietdo;
        Nongdo = Axit.Nongdo;
    }

    /**
     * Sets nothing and ignores iHoatri. GocAxit and List stay unset, so a caller must fill them
     * before calling any method that reads the radical.
     */
    CAxit(IntGiatri iHoatri) {
    }

    /**
     * Sets nothing either; the radical-based methods below need GocAxit to be set first.
     */
    CAxit() {
    }

    /**
     * Returns one text line per element giving its mass percentage. Hydrogen comes first, with the
     * valence used as its mass because each hydrogen counts as 1.
     */
    @Override
    String Tinh_Phantram_Khoiluong_TungNguyento() {
        // The int valence is divided by the float molar mass, so this is float division. For H₂SO₄
        // with molar mass 98, this line reads %H=2/98.0*100= followed by 2.04… as rounded by
        // CData.Lam_Tron.
        float tmpGiatri = CData.Lam_Tron(GocAxit.Get_Hoatri().iGiatri / fKhoiluongPT.fGiatri * 100);
        String sTemp = "%H=" + String.valueOf(GocAxit.Get_Hoatri().iGiatri) + "/" + fKhoiluongPT.fGiatri + "*100=" + String.valueOf(tmpGiatri) + "\n";
        // Each radical element's share is its own fKhoiluongPT times its count, divided by the
        // acid's molar mass, times 100.
        for (int i = 0; i < GocAxit.List.size(); i++) {
            String sNguyento = GocAxit.List.get(i).Chat.Get_Congthuc();
            float f = GocAxit.List.get(i).iHeso.iGiatri;
            tmpGiatri = CData.Lam_Tron(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri * f / fKhoiluongPT.fGiatri * 100);
            // A count above 1 is written as a leading factor, as in %O=4*m/M*100=…, while a count
            // of 1 omits it. The number is computed the same way in both cases.
            if (GocAxit.List.get(i).iHeso.iGiatri > 1)

                sTemp +=  "%" + sNguyento + "=" + String.valueOf(GocAxit.List.get(i).iHeso.iGiatri) + "*" + String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri) + "/" + String.valueOf(fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
            else
                sTemp +=  "%" + sNguyento + "=" + String.valueOf(GocAxit.List.get(i).Chat.fKhoiluongPT.fGiatri) + "/" + String.valueOf(fKhoiluongPT.fGiatri) + "*100=" + String.valueOf(tmpGiatri) + "\n";
        }
        return sTemp;
    }

    /**
     * Splits the acid's mole count into moles of each element. Hydrogen gets valence×n and each
     * radical element gets its count×n, each value rounded by CData.Lam_Tron.
     */
    @Override
    String Tinh_Somol_TungNguyento() {
        // With fSomol 0.5 for H₂SO₄, the lines give nH=1, nS=0.5 and nO=2. The count-1 line is
        // written without a factor, as nS=nH₂SO₄=….
        float tmpGiatri = CData.Lam_Tron(GocAxit.Get_Hoatri().iGiatri * fSomol.fGiatri);
        String sTemp = "nH=" + String.valueOf(GocAxit.Get_Hoatri().iGiatri) + "*n" + sCongthuc + "=" + String.valueOf(tmpGiatri) + "\n";
        for (int i = 0; i < GocAxit.List.size(); i++) {
            String sNguyento = GocAxit.List.get(i).Chat.Get_Congthuc();
            tmpGiatri = CData.Lam_Tron(GocAxit.List.get(i).iHeso.iGiatri * fSomol.fGiatri);
            if (GocAxit.List.get(i).iHeso.iGiatri > 1)

                sTemp += "n" + sNguyento + "=" + String.valueOf(GocAxit.List.get(i).iHeso.iGiatri) + "*n" + sCongthuc + "=" + String.valueOf(tmpGiatri) + "\n";
            else
                sTemp += "n" + sNguyento + "=n" + sCongthuc + "=" + String.valueOf(tmpGiatri) + "\n";
        }
        return sTemp;
    }

    /**
     * Writes the molar mass as a sum: the hydrogen part, then the radical's own text from
     * GocAxit.Tinh_KhoiluongMol, then =M.
     */
    @Override
    String Tinh_KhoiluongMol() {
        String sTemp = "";
        String tmp = GocAxit.Tinh_KhoiluongMol();
        // If the radical returns 32+4*16 and the valence is 2, the result is 2*1+(32+4*16)=98.0.
        // The radical text is wrapped in parentheses only when a '+' appears after its first
        // character, because indexOf gives -1 when there is none and 0 when '+' leads.
        if (GocAxit.Get_Hoatri().iGiatri > 1) {
            sTemp += String.valueOf(GocAxit.Get_Hoatri().iGiatri) + "*1+";
            if (tmp.indexOf("+") > 0)
                sTemp += "(" + tmp + ")";
            else
                sTemp += tmp;
        } else {
            // Any valence of 1 or below, including 0 and negatives, is written as a single
            // hydrogen.
            sTemp = "1+";
            if (tmp.indexOf("+") > 0)
                sTemp += "(" + tmp + ")";
            else
                sTemp += tmp;
        }
        return sTemp + "=" + String.valueOf(fKhoiluongPT.fGiatri);
    }

    @Override
    NHIETDO Get_Nhietdo() {
        return Nhietdo;
    }

    @Override
    NONGDO Get_Nongdo() {
        return Nongdo;
    }

    /**
     * The same tag style appears in the preparation list from Tao_Danhsach_Dieuche, and the H₃PO₄
     * overload compares Get_Class results against such tags.
     */
    @Override
    public String Get_Class() {
        return "AXIT";
    }

    /**
     * Hydrogen's count is the radical's valence, read straight from the iHoatri field instead of
     * through Get_Hoatri. Any other symbol is delegated to the radical.
     */
    int Get_Somol_Nguyento(String sNguyento) {
        return sNguyento.equals("H") ? GocAxit.iHoatri.iGiatri : GocAxit.Get_Somol_Nguyento(sNguyento);
    }

    /**
     * The formula is H, then CData.sHeso[valence] when the valence exceeds 1, then the radical's
     * formula. So valence 1 with a Cl radical gives HCl, and valence 3 with PO₄ gives H + sHeso[3]
     * + PO₄. A valence above 1 must be a valid index into CData.sHeso, and a valence of 0 or below
     * adds no count text.
     */
    @Override
    void Set_Congthuc() {
        int i = GocAxit.Get_Hoatri().iGiatri;
        String sTemp = "H";
        if (i > 1)
            sTemp += CData.sHeso[i];
        sTemp += GocAxit.Get_Congthuc();
        sCongthuc = sTemp;
    }

    /**
     * Sets fKhoiluongPT to either a number or a symbolic formula text with value 0. A positive
     * valence with a known radical mass gives valence plus mass, one unit per hydrogen, so 2 and
     * 96 give 98. A negative valence matches neither case below and ends with value 0 and empty
     * text.
     */
    @Override
    void Set_KhoiluongPT() {
        String Congthuc = "";
        int flag = 0;
        float KL = 0;
        int Hoatri = GocAxit.Get_Hoatri().iGiatri;
        float Khoiluong = GocAxit.Get_KhoiluongPT().fGiatri;
        String stemp;
        // The else below pairs with the inner mass test, not with this valence test, since Java
        // binds a dangling else to the nearest if.
        if (Hoatri > 0)
            if (Khoiluong != 0)
                KL = Hoatri + Khoiluong;
            else {
                // A positive valence with radical mass 0 gives the text 2+<radical formula> for
                // valence 2, with the numeric value left at 0.
                stemp = Integer.toString(Hoatri);
                Congthuc = GocAxit.Get_Congthuc();
                Congthuc = stemp + "+" + Congthuc;
                flag = 1;
            }
        // Valence 0 stands for a symbolic valence, so its own sCongthuc is put in front of the
        // radical's mass. When that mass is also 0, the radical's formula is used instead.
        if (Hoatri == 0) {
            if (Khoiluong != 0)
                stemp = Float.toString(Khoiluong);
            else
                stemp = GocAxit.Get_Congthuc();
            Congthuc = GocAxit.Get_Hoatri().sCongthuc + stemp;
            flag = 1;
        }
        // The numeric result is written first and then overridden when flag is 1, so every
        // symbolic case ends with fGiatri 0 and the formula text.
        fKhoiluongPT.fGiatri = KL;
        fKhoiluongPT.sCongthuc = "";
        if (flag == 1) {
            fKhoiluongPT.fGiatri = 0;
            fKhoiluongPT.sCongthuc = Congthuc;
        }
    }

    /**
     * Returns the oxidation number of the element with symbol Nguyento in this acid. H, O, and S
     * in H₂S are answered directly. Any other element is found by writing the charge sum of all
     * components, filling in fixed values for common elements, and solving for the sought element
     * with CHauto.
     */
    @Override
    int Tinh_So_OxiHoa(String Nguyento) {
        int i = 1;
        String sBieuthuc = "";
        ArrayList<Toanhang> arrToanhang = new ArrayList<Toanhang>();
        String sCantim="";
        // These shortcuts return before any sum is built, so O is -2 here even though the loop
        // below has special cases for O.
        if (Nguyento.equals("H")) i =1;
        else if (Nguyento.equals("O")) i = -2;
        else if (Nguyento.equals("S") && sCongthuc.equals("H\u2082S")) i =-2;
        else {
            // Builds a sum such as 2A0+A1+4A2, where Aj is CData.Anso[j], the operand name for
            // component j. An entry's position in List therefore fixes its operand name, and
            // CData.Anso needs at least as many entries as List.
            for (int j = 0; j < List.size(); j++) {
                CThanhphanHopchat tmpThanhphan = List.get(j);
                String stemp = tmpThanhphan.Chat.Get_Congthuc();
                int SoOxiHoa = 0;
                // A positive coefficient is written as a factor only when it is above 1. A
                // coefficient of 0 or below means a symbolic count, so its sCongthuc text is used
                // as the factor instead. If that text is empty, the component is left out of the
                // sum but still gets an operand below.
                if (tmpThanhphan.iHeso.iGiatri > 0) {
                    if (tmpThanhphan.iHeso.iGiatri > 1) {
                        if (sBieuthuc.isEmpty())
                            sBieuthuc = String.valueOf(tmpThanhphan.iHeso.iGiatri) + CData.Anso[j];
                        else
                            sBieuthuc += "+" + String.valueOf(tmpThanhphan.iHeso.iGiatri) + CData.Anso[j];
                    }
                    if (tmpThanhphan.iHeso.iGiatri == 1) {
                        if (sBieuthuc.isEmpty())
                            sBieuthuc = CData.Anso[j];
                        else
                            sBieuthuc += "+" + CData.Anso[j];
                    }
                } else {
                    if (!tmpThanhphan.iHeso.sCongthuc.isEmpty()) {
                        if (sBieuthuc.isEmpty())
                            sBieuthuc = tmpThanhphan.iHeso.sCongthuc + CData.Anso[j];
                        else
                            sBieuthuc += "+" + tmpThanhphan.iHeso.sCongthuc + CData.Anso[j];
                    }
                }

                // Fixed oxidation numbers for common elements; every element not listed keeps 0 as
                // its operand value.
                if (stemp.equals("Na") || stemp.equals("K")) {
                    SoOxiHoa = 1;
                } else if (stemp.equals("F")) {
                    SoOxiHoa = -1;
                } else if (stemp.equals("Mg") || stemp.equals("Ca")) {
                    SoOxiHoa = 2;
                } else if (stemp.equals("Al")) {
                    SoOxiHoa = 3;
                } else if (stemp.equals("O")) {
                    // O is -2 except in F₂O (+2) and H₂O₂ (-1), and H is +1 except in NaH (-1).
                    // These tests compare the whole formula of this object.
                    if (sCongthuc.equals("F\u2082O")) SoOxiHoa = 2;
                    else {
                        if (sCongthuc.equals("H\u2082O\u2082"))
                            SoOxiHoa = -1;
                        else
                            SoOxiHoa = -2;
                    }
                } else if (stemp.equals("H")) {
                    if (sCongthuc.equals("NaH"))
                        SoOxiHoa = -1;
                    else
                        SoOxiHoa = 1;
                }
                // One Toanhang per component, in List order, pairs the operand name with the value
                // chosen above.
                Toanhang tmpToanhang = new Toanhang(CData.Anso[j], SoOxiHoa);
                arrToanhang.add(tmpToanhang);
                // The operand of the component whose element symbol equals Nguyento becomes the
                // unknown. If several match, the last one wins; if none match, sCantim stays
                // empty.
                if (tmpThanhphan.Chat.Nguyento.Get_Congthuc().equals(Nguyento))
                    sCantim=CData.Anso[j];
            }
            // Worked case for H₂SO₄ and S: the operands get H=1, S=0 and O=-2, and SetGiatri(0)
            // supplies the total of 2A0+A1+4A2. Solving 2+A1-8=0 gives 6 for A1.
            CHauto Hauto = new CHauto();
            Hauto.ConvertToRPN(sBieuthuc);
            Hauto.Gan_Giatri(arrToanhang);
            Hauto.SetGiatri(0);
            // The float answer is cast to int, which drops any fraction toward zero.
            return (int) Hauto.TinhGiatriToanhang(sCantim);
        }
        return i;
    }

    /**
     * iTan is 1 only for H₂SiO₃ and 0 for every other formula, so this must run after
     * Set_Congthuc.
     */
    @Override
    void Set_Tinh_Tan() {
        if (sCongthuc.equals("H\u2082SiO\u2083")) iTan = 1;
        else iTan = 0;
    }

    @Override
    void Set_Nongdo(NONGDO Ndo) {
        Nongdo = Ndo;
    }

    @Override
    void Set_Nhietdo(NHIETDO Ndo) {
        Nhietdo = Ndo;
    }

    /**
     * Every acid returns QUYTIM.Do, whatever its formula or concentration.
     */
    @Override
    QUYTIM Set_Mau_Quytim() {
        return QUYTIM.Do;
    }

    /**
     * Replaces lstDieuche on each call with three pairs of class tags: OXITPHIKIM with NUOC, MUOI
     * with AXIT, and PHIKIM with H2. The list returned is the stored field itself, so a caller
     * that edits it edits lstDieuche.
     */
    @Override
    ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche()
    {
        ArrayList<String> tmpDieuche = new ArrayList<>();
        lstDieuche = new ArrayList<>();
        tmpDieuche.add("OXITPHIKIM");
        tmpDieuche.add("NUOC");
        lstDieuche.add(tmpDieuche);
        ArrayList<String> tmpDieuche1 = new ArrayList<>();
        tmpDieuche1.add("MUOI");
        tmpDieuche1.add("AXIT");
        lstDieuche.add(tmpDieuche1);
        ArrayList<String> tmpDieuche2 = new ArrayList<>();
        tmpDieuche2.add("PHIKIM");
        tmpDieuche2.add("H2");
        lstDieuche.add(tmpDieuche2);
        return lstDieuche;
    }

    /**
     * Starts with hydrogen at +1. For radicals of more than one component it then adds a charge
     * line: valence 2 prints the radical formula, CData.sOxiHoa[2], a superscript minus and =-2,
     * while valence 1 prints only the superscript minus and =-1. Single-component radicals skip
     * that line, as do valences of 0 or below. The radical's own text is appended last.
     */
    @Override
    String In_So_OxiHoa() {
        String sKetqua = "Số oxi hóa H=+1" + "\n";
        if (GocAxit.List.size() > 1) {
            if (GocAxit.Get_Hoatri().iGiatri > 1)
                sKetqua += "Số oxi hóa " + GocAxit.Get_Congthuc() + CData.sOxiHoa[GocAxit.Get_Hoatri().iGiatri] + "\u207B=-" + String.valueOf(GocAxit.Get_Hoatri().iGiatri) + "\n";
            if (GocAxit.Get_Hoatri().iGiatri == 1)
                sKetqua += "Số oxi hóa " + GocAxit.Get_Congthuc() + "\u207B=-1" + "\n";
        }
        sKetqua += GocAxit.In_So_OxiHoa();
        return sKetqua;
    }

    /**
     * Acid plus base; the left side holds copies of this acid and the base, in that order. Most
     * bases give the salt of the base's metal with this radical, plus water. Fe(OH)₂ with hot
     * concentrated HNO₃ or H₂SO₄ instead gives the salt with the metal at its highest valence, NO₂
     * or SO₂, and water. Fe(OH)₂ under any other condition falls to the plain salt-and-water case.
     */
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // The reaction's participants are new objects built from the inputs, distinct from this
        // acid and the caller's base.
        CAxit Axit = new CAxit(this);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
        Vetrai.add(tmpThamgia);
        CBazo Bazo1 = new CBazo(Bazo);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
        Vetrai.add(tmpThamgia1);
        // The salt is assembled from a new radical built from the copy's radical and a new metal
        // built from the base's metal.
        CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
        CKimloai kimloai = new CKimloai(Bazo.Get_Kimloai());
        int flag = 0;
        // Fe(OH)₂ is kept out of this plain path so that the oxidising-acid branch next can raise
        // the metal's valence. Without this test, that branch could not be reached.
        if (!Bazo.sCongthuc.equals("Fe(OH)\u2082")) {
            CMuoi muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            // A metal valence of 0 marks a symbolic valence, so Can_bang is skipped and Cbang=1
            // records the equation with the coefficients it already has.
            if (Bazo.Kimloai.Get_Hoatri().iGiatri > 0)
                pung.Can_bang();
            else
                pung.Cbang = 1;
            // Only the two plain branches call In_Phuongtrinh_Viet_Phanung; the Fe(OH)₂ redox
            // branch adds its reaction without that call.
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);
            flag = 1;
        } else if (Axit.Nhietdo == NHIETDO.Nong && Axit.Nongdo == NONGDO.Damdac && (Axit.sCongthuc.equals("HNO\u2083") || Axit.sCongthuc.equals("H\u2082SO\u2084"))) {
            if (Bazo.sCongthuc.equals("Fe(OH)\u2082")) {
                // This acts on kimloai, a new CKimloai built from the base's metal, so the
                // caller's base object is not the one whose valence is raised.
                kimloai.Set_Hoatri_Caonhat();
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                CPhikim Phikim = null;
                if (Axit.sCongthuc.equals("HNO\u2083")) {
                    // Nitrogen at valence 4 gives NO₂ as the oxide; the sulfur case below gives
                    // SO₂ the same way.
                    Phikim = new CPhikim("Nito", "N", 2, 5, 14);
                    Phikim.Set_Hoatri(4);
                }
                if (Axit.sCongthuc.equals("H\u2082SO\u2084")) {
                    Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32);
                    Phikim.Set_Hoatri(4);
                }
                COxitPhikim OPhikim = new COxitPhikim(Phikim);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        } else {
            CMuoi muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            if (Bazo.Kimloai.Get_Hoatri().iGiatri > 0)
                pung.Can_bang();
            else
                pung.Cbang = 1;
            pung.In_Phuongtrinh_Viet_Phanung();
            lstPhanung.add(pung);
            flag = 1;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * No acid-water reaction is modelled, so callers always get null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Acid plus metal, with the metal first and the acid second on the left side. The branches are
     * tried in order and only the first whose test passes runs: hot concentrated H₂SO₄, then
     * concentrated HNO₃, then dilute HNO₃, then metals whose iVitri or iDungtruoc is below 15. The
     * metal is a new CKimloai, so valence changes here are made on that object, not the caller's.
     */
    ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai, ArrayList<String> tmpDieukien) {
        int flag = 0;
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai kimloai = new CKimloai(Kimloai);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(kimloai);
        Vetrai.add(tmpThamgia);
        CAxit axit = new CAxit(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(axit);
        Vetrai.add(tmpThamgia1);
        String sTemp = axit.Get_Congthuc();
        // Hot concentrated H₂SO₄ oxidises the metal. Fe is raised to its highest valence, and the
        // products are the sulfate salt, SO₂ gas (sulfur at valence 4) and water, balanced by
        // Can_bang. This branch has no Au or Pt exclusion.
        if (sTemp.equals("H\u2082SO\u2084") && axit.Get_Nongdo() == NONGDO.Damdac && axit.Get_Nhietdo() == NHIETDO.Nong) {

            // The salt is built from the acid copy's own radical object, not a new CGocAxit.
            CGocAxit gAxit = axit.Get_GocAxit();
            if (kimloai.Get_Congthuc().equals("Fe"))
                kimloai.Set_Hoatri_Caonhat();

            CMuoi Muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            Vephai.add(tmpTaothanh);
            CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
            Luuhuynh.Set_Hoatri(4);
            COxitAxit OxitAxit = new COxitAxit(Luuhuynh);
            OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        } else if ((sTemp.equals("HNO\u2083") && axit.Get_Nongdo() == NONGDO.Damdac && !(kimloai.Get_Congthuc().equals("Au") || kimloai.Get_Congthuc().equals("Pt")))) {

            // Concentrated HNO₃ is split by temperature. Hot acid gives NO₂ and raises Fe, Pb, Sn
            // and Cr to their highest valence. Cold acid gives NO₂ without any valence change but
            // skips Fe, Al and Cr. Cold Fe, Al or Cr, or a temperature that is neither Nong nor
            // Nguoi, adds nothing and the method returns null; the later branches are not tried
            // because this else-if already matched.
            if (axit.Get_Nhietdo() == NHIETDO.Nong) {
                CGocAxit gAxit = axit.Get_GocAxit();
                if (kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_Congthuc().equals("Pb") || kimloai.Get_Congthuc().equals("Sn") || kimloai.Get_Congthuc().equals("Cr"))
                    kimloai.Set_Hoatri_Caonhat();

                CMuoi Muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14);
                Nito.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(Nito);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
            if (axit.Get_Nhietdo() == NHIETDO.Nguoi && !(kimloai.Get_Congthuc().equals("Fe") || kimloai.Get_Congthuc().equals("Al") || kimloai.Get_Congthuc().equals("Cr"))) {
                CGocAxit gAxit = axit.Get_GocAxit();
                CMuoi Muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhikim phikim = new CPhikim("Nito", "N", 2, 5, 14);
                phikim.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(phikim);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (axit.Get_Congthuc().equals("HNO\u2083") && axit.Get_Nongdo() == NONGDO.Loang && !(kimloai.Get_Congthuc().equals("Au") || kimloai.Get_Congthuc().equals("Pt"))) {

            // The CMuoi, NO (N at Hoatri 2) and CNuoc, then Can_bang. The metal's Hoatri is not
            // adjusted here.
            CGocAxit gAxit = axit.Get_GocAxit();
            CMuoi Muoi = new CMuoi(kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            Vephai.add(tmpTaothanh);
            CPhikim phikim = new CPhikim("Nito", "N", 2, 5, 14);
            phikim.Set_Hoatri(2);
            COxitPhikim OxitPhikim = new COxitPhikim(phikim);
            OxitPhikim.Set_Trangthai(TRANGTHAI.Khi);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitPhikim);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh3);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        } else if (kimloai.iVitri < 15 || kimloai.iDungtruoc < 15) {
            CGocAxit gAxit = axit.Get_GocAxit();
            // Fe, Sn and Cr are matched on Get_CongthucPT and Pb on Get_Congthuc. Each is dropped
            // to its lowest valence, so the salt and the H₂ balance use that valence.
            if (kimloai.Get_CongthucPT().equals("Fe") || kimloai.Get_CongthucPT().equals("Sn") || kimloai.Get_CongthucPT().equals("Cr") || kimloai.Get_Congthuc().equals("Pb"))
                kimloai.Set_Hoatri_Thapnhat();
            // A positive valence gives the salt plus H₂ gas, balanced numerically by Can_bang.
            if (kimloai.Get_Hoatri().iGiatri > 0) {
                CMuoi Muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhikim phikim = new CPhikim("Hidro", "H", 1, 1, 1);
                phikim.Set_SoNguyentu(2);
                phikim.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
                flag = 1;
            } else if (kimloai.Get_Hoatri().iGiatri == 0) {
                if (axit.Get_Congthuc().equals("HCl")) {
                    (Vetrai.get(0)).iHeso.iGiatri = 2;
                    (Vetrai.get(1)).iHeso.sCongthuc = "2" + kimloai.Get_Hoatri().sCongthuc;
                    CMuoi Muoi = new CMuoi(kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    (tmpTaothanh).iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = new CPhikim("Hidro", "H", 1, 1, 1);
                    phikim.Set_SoNguyentu(2);
                    phikim.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
                    (tmpTaothanh1).iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                if (axit.Get_Congthuc().equals("H\u2082SO\u2084")) {
                    (Vetrai.get(0)).iHeso.iGiatri = 2;
                    (Vetrai.get(1)).iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
                    CMuoi Muoi = new CMuoi(kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    (tmpTaothanh).iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);
                    CPhikim phikim = new CPhikim("Hidro", "H", 1, 1, 1);
                    phikim.Set_SoNguyentu(2);
                    phikim.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
                    (tmpTaothanh1).iHeso.sCongthuc = kimloai.Get_Hoatri().sCongthuc;
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Cbang = 1;
                    lstPhanung.add(pung);
                    String sPhuongtrinh=pung.In_Phuongtrinh().sPhuongtrinh;
                    flag = 1;
                }
            }
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * Acid plus metal oxide; the oxide and acid are copied, and Kimloai is a new CKimloai from the
     * oxide's metal. Hot concentrated HNO₃ and H₂SO₄ are tested first, then Fe₃O₄, MnO₂ and the
     * symbolic oxide literals with HCl. Any other oxide except Fe₃O₄ falls to a plain
     * salt-and-water case. When nothing matches, as for Fe₃O₄ with other acids, the method returns
     * null.
     */
    ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CAxit Axit = new CAxit(this);
        COxitKimloai OKimloai = new COxitKimloai(OxitKimloai);
        int flag = 0;
        String sTemp = this.Get_Congthuc();
        String sTemp1 = OxitKimloai.Get_Congthuc();
        CKimloai Kimloai = new CKimloai(OKimloai.Get_Kimloai());
        CGocAxit gAxit;
        if (sTemp.equals("HNO\u2083") && Axit.Get_Nongdo() == NONGDO.Damdac && Axit.Get_Nhietdo() == NHIETDO.Nong) {
            if (!OKimloai.Get_Congthuc().equals("Fe\u2093O\u209d")) {
                // A metal with more than one valence, whose highest valence is not 1, is raised to
                // that highest valence, and NO₂ gas is released. Otherwise the oxide simply forms
                // salt and water.
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    CGocAxit GocAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri_Caonhat();
                    CMuoi Muoi = new CMuoi(Kimloai, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14);
                    Nito.Set_Hoatri(4);
                    COxitAxit OxitAxit = new COxitAxit(Nito);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                } else {
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = Axit.Get_GocAxit();
                    CMuoi Muoi = new CMuoi(Kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                CGocAxit GocAxit = Axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                CMuoi Muoi = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14);
                Nito.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(Nito);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (sTemp.equals("H\u2082SO\u2084") && Axit.Get_Nongdo() == NONGDO.Damdac && Axit.Get_Nhietdo() == NHIETDO.Nong) {
            if (!OKimloai.Get_Congthuc().equals("Fe\u2093O\u209d")) {
                if (Kimloai.iHoatri.size() > 1 && Kimloai.HoatriCaonhat != 1) {
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    CGocAxit GocAxit = Axit.Get_GocAxit();
                    Kimloai.Set_Hoatri_Caonhat();
                    CMuoi Muoi = new CMuoi(Kimloai, GocAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
                    Luuhuynh.Set_Hoatri(4);
                    COxitAxit OxitAxit = new COxitAxit(Luuhuynh);
                    OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                    Vephai.add(tmpTaothanh1);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh2);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                } else {
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                    Vetrai.add(tmpThamgia);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia1);
                    gAxit = Axit.Get_GocAxit();
                    CMuoi Muoi = new CMuoi(Kimloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                    Vephai.add(tmpTaothanh);
                    CNuoc nuoc = new CNuoc();
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                    Vephai.add(tmpTaothanh1);
                    CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                    pung.Can_bang();
                    lstPhanung.add(pung);
                    flag = 1;
                }
            } else {
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                Vetrai.add(tmpThamgia);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                Vetrai.add(tmpThamgia1);
                CGocAxit GocAxit = Axit.Get_GocAxit();
                Kimloai.Set_Hoatri_Caonhat();
                CMuoi Muoi = new CMuoi(Kimloai, GocAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
                Luuhuynh.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(Luuhuynh);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (sTemp1.equals("Fe\u2083O\u2084") && sTemp.equals("HCl")) {
            // Fe₃O₄ with HCl gives two chlorides plus water. The acid is placed first on the left
            // here, unlike the other branches of this method.
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            OKimloai = new COxitKimloai(OxitKimloai);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OKimloai);
            Vetrai.add(tmpThamgia1);
            gAxit = new CGocAxit(Axit.Get_GocAxit());
            // The first salt uses the metal at its lowest valence. A second, separate CKimloai is
            // then built before being raised to the highest valence, so the first salt's metal
            // object is not the one changed.
            Kimloai.Set_Hoatri_Thapnhat();
            CMuoi Muoi = new CMuoi(Kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            Vephai.add(tmpTaothanh);
            Kimloai = new CKimloai(OKimloai.Get_Kimloai());
            Kimloai.Set_Hoatri_Caonhat();
            CMuoi Muoi1 = new CMuoi(Kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Muoi1);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        } else if (sTemp.equals("HCl") && sTemp1.equals("MnO\u2082")) {
            // MnO₂ with HCl uses preset coefficients 1 MnO₂ + 4 HCl → 1 MnCl₂ + 1 Cl₂ + 2 H₂O,
            // with Mn set to valence 2. Can_bang still runs afterwards on these entries.
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
            (tmpThamgia).iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
            (tmpThamgia1).iHeso.iGiatri = 4;
            Vetrai.add(tmpThamgia1);
            Kimloai.Set_Hoatri(2);
            gAxit = Axit.Get_GocAxit();
            CMuoi Muoi = new CMuoi(Kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            (tmpTaothanh).iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CPhikim phikim = new CPhikim("Clo", "Cl", 3, 1, 35.5f);
            phikim.Set_SoNguyentu(2);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
            (tmpTaothanh1).iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            (tmpTaothanh2).iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        } else if (sTemp1.equals("Fe\u2093O\u209d")) {
            if (sTemp.equals("HCl")) {
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                (tmpThamgia).iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                (tmpThamgia1).iHeso = new IntGiatri("2y");
                Vetrai.add(tmpThamgia1);
                gAxit = Axit.Get_GocAxit();
                Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                CMuoi Muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                (tmpTaothanh).iHeso = new IntGiatri("x");
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                (tmpTaothanh1).iHeso = new IntGiatri("y");
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (sTemp1.equals("M\u2093O\u209d")) {
            if (sTemp.equals("HCl")) {
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                (tmpThamgia).iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                (tmpThamgia1).iHeso = new IntGiatri("2y");
                Vetrai.add(tmpThamgia1);
                gAxit = Axit.Get_GocAxit();
                Kimloai.Set_Hoatri("\u2082\u209d\u2068\u2093");
                CMuoi Muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                (tmpTaothanh).iHeso = new IntGiatri("x");
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                (tmpTaothanh1).iHeso = new IntGiatri("y");
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        } else if (sTemp1.equals("M\u2082O\u2093")) {
            if (sTemp.equals("HCl")) {
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(OKimloai);
                (tmpThamgia).iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
                (tmpThamgia1).iHeso = new IntGiatri("2x");
                Vetrai.add(tmpThamgia1);
                gAxit = Axit.Get_GocAxit();
                CMuoi Muoi = new CMuoi(Kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                (tmpTaothanh).iHeso = new IntGiatri(2);
                Vephai.add(tmpTaothanh);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                (tmpTaothanh1).iHeso = new IntGiatri("x");
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                pung.In_Phuongtrinh_Viet_Phanung();
                flag = 1;
            }
        } else if (!sTemp1.equals("Fe\u2083O\u2084")) {
            // Any other oxide except Fe₃O₄ gives salt plus water with the metal at its current
            // valence, balanced by Can_bang.
            gAxit = Axit.Get_GocAxit();
            CMuoi Muoi = new CMuoi(Kimloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            Vephai.add(tmpTaothanh);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * Acid plus salt; the left side holds the salt copy, then the acid copy. Unlike most
     * overloads, the blocks below are independent ifs, so several can fire, and each one appends
     * its own CPhan_ung to lstPhanung. sTemp1 is the acid's radical, sTemp2 the salt's radical and
     * sTemp3 the salt's metal.
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CMuoi muoi = new CMuoi(Muoi);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
        Vetrai.add(tmpThamgia);
        CAxit Axit = new CAxit(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
        Vetrai.add(tmpThamgia1);
        int flag = 0;
        String sTemp1 = Axit.Get_GocAxit().Get_Congthuc();
        String sTemp2 = muoi.Get_GocAxit().Get_Congthuc();
        String sTemp3 = muoi.Get_Kimloai().Get_Congthuc();
        muoi.Get_Kimloai();
        CPhan_ung pung;
        // Exchange reactions need different radicals, so a salt of the acid's own radical never
        // enters this block.
        if (!sTemp1.equals(sTemp2)) {
            if (muoi.Get_Tinh_Tan() == 0) {
                if (sTemp1.equals("SO\u2084") && (sTemp3.equals("Ba") || sTemp3.equals("Pb") || sTemp3.equals("Ca")))
                    flag = 1;
                if (sTemp1.equals("Cl") && sTemp3.equals("Ag"))
                    flag = 1;
                if (sTemp1.equals("Br") && sTemp3.equals("Ag"))
                    flag = 1;
                if (sTemp1.equals("I") && sTemp3.equals("Ag"))
                    flag = 1;
                if (sTemp1.equals("X") && sTemp3.equals("Ag"))
                    flag = 1;
                if ((sTemp1.equals("CO\u2083") || sTemp1.equals("PO\u2084")) && (!sTemp3.equals("Na") && !sTemp3.equals("K"))) {
                    flag = 1;
                }
                if (sTemp1.equals("S") && (!sTemp3.equals("Na") && !sTemp3.equals("K") && !sTemp3.equals("Ca") && !sTemp3.equals("Ba") && !sTemp3.equals("Mg") && !sTemp3.equals("Al")))
                    flag = 1;
                if (sTemp2.equals("SiO\u2083"))
                    flag = 1;
                // The exchange is written only if the salt's radical contains no H. The salt's
                // metal takes this acid's radical, and the salt's radical becomes a new acid; for
                // example, an Ag salt of NO₃ with HCl gives the Cl salt of Ag plus HNO₃. A flag
                // set by the tests above also keeps the next block from running, whether or not
                // this exchange was written.
                if (flag == 1 && sTemp2.indexOf("H") < 0) {
                    CKimloai kloai = new CKimloai(muoi.Get_Kimloai());
                    CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                    CMuoi muoi1 = new CMuoi(kloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                    Vephai.add(tmpTaothanh);
                    CGocAxit gAxit1 = new CGocAxit(Muoi.Get_GocAxit());
                    CAxit axit = new CAxit(gAxit1);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(axit);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    if (kloai.Get_Hoatri().iGiatri > 0)
                        pung.Can_bang();
                    else
                        pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
                // Runs only when no pairing matched: a Cl or F salt with concentrated H₂SO₄ gives
                // the metal's sulfate, with HCl or HF marked as gas. Temperature is not checked.
                if (flag == 0 && (sTemp2.equals("Cl") || sTemp2.equals("F")) && this.sCongthuc.equals("H\u2082SO\u2084") && Get_Nongdo().equals(NONGDO.Damdac)) {
                    CKimloai kloai = muoi.Get_Kimloai();
                    CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                    CMuoi muoi1 = new CMuoi(kloai, gAxit);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                    Vephai.add(tmpTaothanh);
                    CGocAxit gAxit1 = new CGocAxit(Muoi.Get_GocAxit());
                    CAxit axit = new CAxit(gAxit1);
                    axit.Set_Trangthai(TRANGTHAI.Khi);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(axit);
                    Vephai.add(tmpTaothanh1);
                    pung = new CPhan_ung(Vetrai, Vephai, null);
                    if (kloai.Get_Hoatri().iGiatri > 0)
                        pung.Can_bang();
                    else
                        pung.Cbang = 1;
                    lstPhanung.add(pung);
                    flag = 1;
                }
            }
            // Carbonates and hydrogen carbonates react with any acid of a different radical,
            // whatever the solubility test gave. The products are the new salt, CO₂ gas (carbon at
            // valence 4) and water.
            if (sTemp2.equals("CO\u2083") || sTemp2.equals("HCO\u2083")) {
                CKimloai kloai = muoi.Get_Kimloai();
                CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                CPhikim cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
                cacbon.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(cacbon);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                else
                    pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }

            // SO₃ salts give SO₂ gas (sulfur at valence 4) and water in the same pattern.
            if (sTemp2.equals("SO\u2083")) {
                CKimloai kloai = muoi.Get_Kimloai();
                CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                CPhikim cacbon = new CPhikim("Luu huynh", "S", 3, 6, 32);
                cacbon.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(cacbon);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                else
                    pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            }
        }
        // Runs regardless of the radical test: an AlO₂ salt adds water to the left side and gives
        // the Al base plus the salt of its metal with this acid's radical.
        if (sTemp2.equals("AlO\u2082")) {
            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);
            CKimloai Nhom = new CKimloai("Nhom", "Al", 3, 3, 27);
            CBazo Bazo = new CBazo(Nhom);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);
            CKimloai kloai = muoi.Get_Kimloai();
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CMuoi muoi1 = new CMuoi(kloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            if (kloai.Get_Hoatri().iGiatri > 0)
                pung.Can_bang();
            else
                pung.Cbang = 1;
            lstPhanung.add(pung);
            flag = 1;
        }
        // Same pattern for a ZnO₂ salt, producing the Zn base.
        if (sTemp2.equals("ZnO\u2082")) {
            CNuoc nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(nuoc);
            Vetrai.add(tmpThamgia2);
            CKimloai Nhom = new CKimloai("Kem", "Zn", 4, 2, 65);
            CBazo Bazo = new CBazo(Nhom);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Bazo);
            Vephai.add(tmpTaothanh);
            CKimloai kloai = muoi.Get_Kimloai();
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CMuoi muoi1 = new CMuoi(kloai, gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(muoi1);
            Vephai.add(tmpTaothanh1);
            pung = new CPhan_ung(Vetrai, Vephai, null);
            if (kloai.Get_Hoatri().iGiatri > 0)
                pung.Can_bang();
            else
                pung.Cbang = 1;
            lstPhanung.add(pung);
            flag = 1;
        }
        CPhan_ung pung1;
        // Because && binds tighter than ||, this matches HCl at any concentration, or H₂SO₄ only
        // when it is dilute.
        if (this.Get_Congthuc().equals("HCl") ||
                this.Get_Congthuc().equals("H\u2082SO\u2084") && this.Get_Nongdo().equals(NONGDO.Loang)) {
            // A sulfide salt here gives the salt with the metal at its lowest valence, plus H₂S
            // marked as gas, made by wrapping the salt's radical in a new CAxit.
            if (muoi.Get_GocAxit().Get_Congthuc().equals("S")) {
                CKimloai kloai = muoi.Get_Kimloai();
                kloai.Set_Hoatri_Thapnhat();
                CGocAxit gAxit = new CGocAxit(this.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                CGocAxit gAxit1 = new CGocAxit(muoi.Get_GocAxit());
                CAxit tmpAxit = new CAxit(gAxit1);
                tmpAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(tmpAxit);
                Vephai.add(tmpTaothanh1);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                else
                    pung.Cbang = 1;
                lstPhanung.add(pung);
                flag = 1;
            } else if (muoi.sCongthuc.equals("Al\u2084C\u2083") && Axit.sCongthuc.equals("HCl")) {
                CKimloai kloai = muoi.Get_Kimloai();
                CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                (tmpTaothanh).iHeso.iGiatri = 4;
                Vephai.add(tmpTaothanh);
                CMetan Metan = new CMetan();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Metan);
                (tmpTaothanh1).iHeso.iGiatri = 3;
                Vephai.add(tmpTaothanh1);
                Vetrai.get(0).iHeso.iGiatri = 1;
                Vetrai.get(1).iHeso.iGiatri = 12;
                pung1 = new CPhan_ung(Vetrai, Vephai, null);
                pung1.Cbang = 1;
                lstPhanung.add(pung1);
                flag = 1;
            }
        }
        // A sulfide with concentrated H₂SO₄ is oxidised instead: the metal goes to its highest
        // valence and the products are the sulfate salt, SO₂ gas and water. HCl and concentrated
        // H₂SO₄ are different acids, so at most one of this block and the H₂S block above applies
        // to a sulfide.
        if (Axit.Get_Congthuc().equals("H\u2082SO\u2084") && Axit.Get_Nongdo().equals(NONGDO.Damdac)) {
            if (muoi.Get_GocAxit().Get_Congthuc().equals("S")) {
                CKimloai kloai = muoi.Get_Kimloai();
                kloai.Set_Hoatri_Caonhat();
                CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1 = new CMuoi(kloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                CPhikim nito = new CPhikim("Luu huynh", "S", 3, 6, 32);
                nito.Set_Hoatri(4);
                COxitAxit OxitAxit = new COxitAxit(nito);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh2);
                pung1 = new CPhan_ung(Vetrai, Vephai, null);
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung1.Can_bang();
                else
                    pung1.Cbang = 1;
                lstPhanung.add(pung1);
                flag = 1;
            }
        }
        // A sulfide with concentrated HNO₃ gives the nitrate salt, H₂SO₄, NO gas (nitrogen at
        // valence 2) and water. CData.ListGocAxit must hold an SO₄ entry, because gAxit otherwise
        // stays null and the CAxit constructor reads its valence.
        if (Axit.Get_Congthuc().equals("HNO\u2083") && Axit.Get_Nongdo().equals(NONGDO.Damdac)) {
            if (muoi.Get_GocAxit().Get_Congthuc().equals("S")) {
                CGocAxit gAxit = null;
                // Linear search of the shared radical table, stopping at the first SO₄ match and
                // building a new CGocAxit from it.
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084")) {
                        gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }

                CKimloai kloai = muoi.Get_Kimloai();
                kloai.Set_Hoatri_Caonhat();
                // Cu is set back to valence 2 after the highest-valence step, overriding whatever
                // that step chose.
                if (kloai.Get_Congthuc().equals("Cu"))
                    kloai.Set_Hoatri(2);
                CMuoi muoi1 = new CMuoi(kloai, Axit.Get_GocAxit());
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);

                CAxit Axit1 = new CAxit(gAxit);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit1);
                Vephai.add(tmpTaothanh1);
                CPhikim nito = new CPhikim("Nito", "N", 2, 5, 14);
                nito.Set_Hoatri(2);
                COxitAxit OxitAxit = new COxitAxit(nito);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh2);
                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh3);
                pung1 = new CPhan_ung(Vetrai, Vephai, null);
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung1.Can_bang();
                else
                    pung1.Cbang = 1;
                lstPhanung.add(pung1);
                // This is the only print call in this overload, and it runs after the reaction is
                // already in the list.
                pung1.In_Phuongtrinh_Viet_Phanung();
                flag = 1;
            }
        }
        // KMnO₄ with HCl gives the salt's metal chloride, MnCl₂ (Mn set to valence 2), Cl₂ gas and
        // water, balanced by Can_bang.
        if (Axit.Get_Congthuc().equals("HCl"))
            if (muoi.Get_Congthuc().equals("KMnO\u2084")) {
                CKimloai Kali = new CKimloai(muoi.Get_Kimloai());
                CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
                CMuoi MuoiKali = new CMuoi(Kali, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiKali);
                Vephai.add(tmpTaothanh);
                CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 55);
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
                CPhan_ung pung2 = new CPhan_ung(Vetrai, Vephai, null);
                pung2.Can_bang();
                lstPhanung.add(pung2);
                flag = 1;
            }
        if (Axit.Get_Congthuc().equals("HCl")) {

            // CaOCl₂ with HCl uses the Cl radical looked up in CData.ListGocAxit for the salt's
            // metal, plus Cl₂ gas and water. If no Cl entry exists, gAxit stays null when the salt
            // is built.
            if (muoi.Get_Congthuc().equals("CaOCl\u2082")) {
                CGocAxit gAxit = null;
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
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
                CPhan_ung pung2 = new CPhan_ung(Vetrai, Vephai, null);
                pung2.Can_bang();
                lstPhanung.add(pung2);
                flag = 1;
            }
        }
        if (Axit.Get_Congthuc().equals("HCl"))
            if (muoi.Get_Congthuc().equals("KClO\u2083")) {
                CGocAxit gAxit = null;
                for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl")) {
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
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                pung.VPhai.get(1).iHeso.iGiatri=3;
                pung.Cbang=1;
                lstPhanung.add(pung);
                flag = 1;
            }

        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * Variant where the caller names the gas. Only HNO₃ with a sulfide salt reacts, giving the
     * sulfate of the metal at its highest valence, the gas built by CData.Tao_Chat from
     * sCongthuckhi, and water. The coefficients are left as built, and Cbang=1 marks the equation
     * final.
     */
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, String sCongthuckhi) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CMuoi muoi = new CMuoi(Muoi);
        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(muoi);
        Vetrai.add(tmpThamgia);
        CAxit Axit = new CAxit(this);
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
        Vetrai.add(tmpThamgia1);
        int flag = 0;
        String sAxit = Axit.Get_Congthuc();
        String sMuoi = muoi.Get_GocAxit().Get_Congthuc();
        if (sAxit.equals("HNO\u2083") && sMuoi.equals("S")) {
            CGocAxit gAxit = null;
            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO\u2084")) {
                    gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }
            CKimloai Canxi = new CKimloai(muoi.Get_Kimloai());
            Canxi.Set_Hoatri_Caonhat();
            CMuoi MuoiCanxi = new CMuoi(Canxi, gAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(MuoiCanxi);
            Vephai.add(tmpTaothanh);
            // If Tao_Chat returns null, no gas entry is added. When both Donchat and Hopchat are
            // set, Hopchat is used because it is assigned second.
            CListHonhop tmpChat = CData.Tao_Chat(sCongthuckhi);
            if (tmpChat != null) {
                if (tmpChat.Donchat != null)
                    tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
                if (tmpChat.Hopchat != null)
                    tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
                Vephai.add(tmpTaothanh);
            }
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            flag = 1;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * H₂SO₄ or H₂S with a Na, K, Ca or Ba base, where Sochat picks the products. Sochat 2 gives
     * two reactions, the hydrogen salt (HSO₄ or HS radical) and the normal salt, each with water.
     * Sochat 1 gives only the hydrogen salt, and 0 only the normal salt. Any other Sochat returns
     * an empty list, other acids or metals return null, and none of these reactions is balanced.
     */
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, int Sochat) {
        ArrayList<CPhan_ung> list;
        String stemp = Bazo.Kimloai.Get_Congthuc();
        if (this.sCongthuc.equals("H\u2082SO\u2084") && (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ca") || stemp.equals("Ba"))) {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            list = new ArrayList<>();
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            // Starts as the acid's own radical. If the HSO₄ lookup below finds nothing, gAxit
            // keeps this value and the hydrogen salt falls back to the normal salt.
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CKimloai kimloai = new CKimloai(Bazo.Get_Kimloai());
            int i =0;
            if (Sochat == 2) {
                for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO\u2084"))
                    {
                        gAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                list.add(pung);

                // The second reaction gets fresh side lists and fresh reactant copies, so it
                // shares no entries with the first reaction already in list.
                Vetrai=new ArrayList<>();
                Vephai=new ArrayList<>();

                CAxit Axit1=new CAxit(this);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit1);
                Vetrai.add(tmpThamgia2);
                CBazo tmpBazo=new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(tmpBazo);
                Vetrai.add(tmpThamgia3);
                gAxit = new CGocAxit(Axit.Get_GocAxit());
                // The same kimloai object feeds both salts.
                CMuoi muoi1 = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh2);

                CNuoc nuoc1 = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh3 = new CChatTaoThanh_PT(nuoc1);
                Vephai.add(tmpTaothanh3);
                CPhan_ung pung1 = new CPhan_ung(Vetrai, Vephai, null);
                list.add(pung1);
            }
            if (Sochat == 1) {
                for(i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HSO\u2084"))
                    {
                        gAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                list.add(pung);
            }

            // Uses the acid's own radical set before the Sochat tests, with the reactants already
            // in Vetrai.
            if (Sochat == 0) {
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                list.add(pung);
            }
        } else if(this.sCongthuc.equals("H\u2082S") && (stemp.equals("Na") || stemp.equals("K") || stemp.equals("Ca") || stemp.equals("Ba")))
        {
            // Mirrors the H₂SO₄ branch, with the HS radical as the hydrogen salt and the same
            // Sochat meanings.
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            list = new ArrayList<>();
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            CGocAxit gAxit = new CGocAxit(Axit.Get_GocAxit());
            CKimloai kimloai = new CKimloai(Bazo.Get_Kimloai());
            if (Sochat == 2) {
                for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HS"))
                    {
                        gAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
                list.add(pung);

                Vetrai=new ArrayList<>();
                Vephai=new ArrayList<>();

                CAxit Axit1=new CAxit(this);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Axit1);
                Vetrai.add(tmpThamgia2);
                CBazo tmpBazo=new CBazo(Bazo);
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
                list.add(pung1);
            }
            if (Sochat == 1) {
                for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
                    if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("HS"))
                    {
                        gAxit=new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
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
                list.add(pung);
            }
        }
        else list = null;
        return list;
    }

    /**
     * H₃PO₄ with a Na or K base, where sTaora names the salt to form. CData.Tao_Chat builds it,
     * and only a result whose Get_Class is MUOI is used, with its Hopchat cast to CMuoi and paired
     * with water before balancing. Any other acid, metal or product returns null.
     */
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo,String sTaora) {
        String stemp = Bazo.Kimloai.Get_Congthuc();
        if (this.sCongthuc.equals("H\u2083PO\u2084") && (stemp.equals("Na") || stemp.equals("K"))) {
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            ArrayList<CPhan_ung> list = new ArrayList<>();
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            CBazo Bazo1 = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia1);
            CListHonhop tmpTaora=CData.Tao_Chat(sTaora);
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

    /**
     * A basic oxide is cast to COxitKimloai, so it goes through the same branches as the
     * metal-oxide overload.
     */
    ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo, ArrayList<String> tmpDieukien) {
        return Tacdung((COxitKimloai) OxitBazo, tmpDieukien);
    }

    /**
     * Acid plus nonmetal, keyed on this formula and the nonmetal's Get_CongthucPT. H₂S with O₂
     * reacts only when tmpDieukien's first entry is Nhiệt độ, giving SO₂ and water. HBr with O₂
     * gives Br and water under any condition. S with concentrated HNO₃ gives H₂SO₄, NO₂ and water,
     * and any other pair returns null.
     */
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        String sAxit = this.sCongthuc;
        String sPhikim = Phikim.Get_CongthucPT();
        int flag = 0;
        if (sAxit.equals("H\u2082S") && sPhikim.equals("O\u2082")) {
            if (tmpDieukien != null) {
                // A non-null tmpDieukien must hold at least one entry, since get(0) on an empty
                // list throws IndexOutOfBoundsException.
                if (tmpDieukien.get(0).equals("Nhiệt độ")) {
                    CAxit Axit = new CAxit(this);
                    CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                    Vetrai.add(tmpThamgia);
                    CPhikim Phikim1 = new CPhikim(Phikim);
                    CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Phikim1);
                    Vetrai.add(tmpThamgia1);
                    CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
                    Luuhuynh.Set_Hoatri(4);
                    COxitPhikim OPhikim = new COxitPhikim(Luuhuynh);
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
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
        } else if ((sAxit.equals("HBr") && sPhikim.equals("O\u2082"))) {
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            CPhikim Phikim1 = new CPhikim(Phikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Phikim1);
            Vetrai.add(tmpThamgia1);
            CPhikim Brom = new CPhikim("Brom", "Br", 4, 7, 80);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Brom);
            Vephai.add(tmpTaothanh);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        } else if (sPhikim.equals("S") && sAxit.equals("HNO\u2083") && this.Get_Nongdo().equals(NONGDO.Damdac)) {

            // Sulfur comes first on the left here. H₂SO₄ is built from the SO₄ radical found in
            // CData.ListGocAxit, which must contain one for the CAxit constructor to have a
            // radical.
            CPhikim phikim = new CPhikim(Phikim);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(phikim);
            Vetrai.add(tmpThamgia);
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia1);
            CGocAxit GocAxit = null;

            for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals("SO\u2084")) {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CAxit Axit2 = new CAxit(GocAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axit2);
            Vephai.add(tmpTaothanh);
            CPhikim Phikim1 = new CPhikim("Nito", "N", 2, 5, 14);
            Phikim1.Set_Hoatri(4);
            phikim.Set_Hoatri(4);
            COxitPhikim OPhikim2 = new COxitPhikim(Phikim1);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim2);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }
        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * Only (NH₄)₂CO₃ with HCl reacts, giving the ammonium salt of this acid's radical, CO₂ and
     * water, with tmpDieukien passed on to the reaction. When nothing matches, this overload
     * returns an empty list rather than null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoiAmoni Muoi, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        if (Muoi.sCongthuc.equals("(NH\u2084)\u2082CO\u2083") && this.sCongthuc.equals("HCl")) {
            CMuoiAmoni Muoi1 = new CMuoiAmoni(Muoi);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Muoi1);
            Vetrai.add(tmpThamgia);
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia1);
            CGocAxit GocAxit = new CGocAxit(Axit.GocAxit);
            CMuoiAmoni Muoi2 = new CMuoiAmoni(GocAxit);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
            Vephai.add(tmpTaothanh);
            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            Cacbon.Set_Hoatri(4);
            COxitPhikim OPhikim = new COxitPhikim(Cacbon);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
            Vephai.add(tmpTaothanh1);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Can_bang();
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }

    /**
     * Two acids react only as HNO₃ and HCl with the HNO₃ side hot and concentrated, giving NO, Cl
     * and water. The two blocks cover the two orders of caller and argument, and since they need
     * opposite formulas, at most one runs. In both, this acid is the first left-side entry.
     */
    ArrayList<CPhan_ung> Tacdung(CAxit Axit, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        String sAxit1 = sCongthuc;
        String sAxit2 = Axit.sCongthuc;
        int flag = 0;
        if (sAxit1.equals("HNO\u2083") && sAxit2.equals("HCl") && this.Get_Nongdo() == NONGDO.Damdac && this.Get_Nhietdo() == NHIETDO.Nong) {
            CAxit Axit1 = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            CAxit Axit2 = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit2);
            Vetrai.add(tmpThamgia1);
            CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14);
            Nito.Set_Hoatri(2);
            COxitPhikim OPhikim = new COxitPhikim(Nito);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
            Vephai.add(tmpTaothanh);
            CPhikim Clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Clo);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }
        // Here the argument is the HNO₃, so its own concentration and temperature are tested
        // instead of this acid's.
        if (sAxit2.equals("HNO\u2083") && sAxit1.equals("HCl") && Axit.Get_Nongdo() == NONGDO.Damdac && Axit.Get_Nhietdo() == NHIETDO.Nong) {
            CAxit Axit1 = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
            Vetrai.add(tmpThamgia);
            CAxit Axit2 = new CAxit(Axit);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit2);
            Vetrai.add(tmpThamgia1);
            CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14);
            Nito.Set_Hoatri(2);
            COxitPhikim OPhikim = new COxitPhikim(Nito);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
            Vephai.add(tmpTaothanh);
            CPhikim Clo = new CPhikim("Clo", "Cl", 3, 7, 35.5f);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Clo);
            Vephai.add(tmpTaothanh1);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh2);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
            flag = 1;
        }

        if (flag == 0)
            lstPhanung = null;
        return lstPhanung;
    }

    /**
     * H₂S with SO₂ gives S and water, balanced by Can_bang; every other oxide returns null.
     */
    ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim, ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        String sAxit = this.sCongthuc;
        String sPhikim = OxitPhikim.Get_Congthuc();
        if (sAxit.equals("H\u2082S") && sPhikim.equals("SO\u2082")) {
            CAxit Axit = new CAxit(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            Vetrai.add(tmpThamgia);
            COxitPhikim OPhikim = new COxitPhikim(OxitPhikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(OPhikim);
            Vetrai.add(tmpThamgia1);
            CPhikim Luuhuynh = new CPhikim("Luu huynh", "S", 3, 6, 32);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Luuhuynh);
            Vephai.add(tmpTaothanh);
            CNuoc nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        } else lstPhanung = null;
        return lstPhanung;
    }

    /**
     * No reaction with an acidic oxide is modelled, so this always returns null.
     */
    ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit, ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Ammonia reacts only when tmpDieukien's first entry is Dung dich, giving the ammonium salt of
     * this radical, balanced, with the conditions attached. A null list or any other first entry
     * returns null, and a non-null empty list makes get(0) throw.
     */
    ArrayList<CPhan_ung> Tacdung(Amoniac Amo, ArrayList<String> tmpDieukien) {
        ArrayList<CPhan_ung> lstPhanung = null;
        if (tmpDieukien != null)
            if (tmpDieukien.get(0).equals("Dung dich")) {
                lstPhanung = new ArrayList<>();
                ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
                ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
                Amoniac Amo1 = new Amoniac(Amo);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Amo1);
                Vetrai.add(tmpThamgia);
                CAxit Axit1 = new CAxit(this);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Axit1);
                Vetrai.add(tmpThamgia1);
                CGocAxit gAxit = Axit1.Get_GocAxit();
                CMuoiAmoni Muoi = new CMuoiAmoni(gAxit);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
                Vephai.add(tmpTaothanh);
                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        return lstPhanung;
    }

    /**
     * Under electrolysis, an acid whose radical formula contains O yields a reaction whose left
     * side is water alone and whose products are H and O, balanced by Can_bang. The acid itself is
     * not a participant. Other conditions and O-free radicals return null.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // indexOf matches any letter O in the radical text, so SO₄ and NO₃ qualify while Cl and S
        // do not.
        if (Dieukien.equals(DIEUKIEN.Dienphan) && GocAxit.sCongthuc.indexOf("O") >= 0) {
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Nuoc);
            Vetrai.add(tmpThamgia);
            CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1f);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Hidro);
            Vephai.add(tmpTaothanh);
            CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16f);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Oxi);
            Vephai.add(tmpTaothanh1);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        } else lstPhanung = null;
        return lstPhanung;
    }
}
