/*
 * Models an amino acid as a hydrocarbon chain joined to an amino group (two H and one N) and an
 * acid group (C, two O and one H), with the rest of its state inherited from CAxitAxetic. Most
 * constructors build both groups from element parts. They write the formula as amino group, then
 * chain, then acid group, and finish with Set_KhoiluongPT, while the string constructor picks one
 * of five fixed formulas with preset masses. Each Tacdung overload returns at most one reaction:
 * copies of this object and the partner go on the left, fixed products with coefficient 1 go on
 * the right, and salts come from the two Tao_Muoi methods.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CAminoAxit extends CAxitAxetic {
    /**
     * Number of amino groups; Tao_Muoi uses it to choose the NH₂ prefix of the salt formula, and
     * zero leaves the formula without a prefix.
     */
    int SochucAmino;
    /**
     * In the shown code TyleNaOH and TyleHCl are only ever set to 0 by constructors or copied by
     * the copy constructor.
     */
    int TyleNaOH;
    int TyleHCl;
    /**
     * Amino group whose formula leads sCongthuc and whose mass Set_KhoiluongPT adds once; it has
     * no initializer, so it stays null unless a constructor assigns it.
     */
    CHopchat NhomchucAmino;
    /**
     * Default build: a chain with symbolic coefficients, one acid group and SochucAmino 0,
     * although the formula text still contains the amino group.
     */
    public CAminoAxit(){
        HidroCacbon = new CHidroCacbon("\u2099","\u2082\u2099");
        SoNhomchuc = 1;
        SochucAmino=0;
        No = 1;
        fKhoiluong = new FloatKhoiluong();
        fThetich =  new FloatThetich();
        fSomol = new FloatGiatri();
        iTyle = 0f;
        iTylemol = 0;
        fKhoiluongRieng = new FloatKhoiluong();
        TyleNaOH =0;
        TyleHCl = 0;
        // Acid group parts in the order C, O, O, H, each with coefficient 1; the two separate O
        // entries supply the two oxygens.
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        CPhikim pointer = new CPhikim("Cacbon","C",2,4,12f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen="Nhóm chức axit";
        sTen = "Amino Axit";
        // head is reused for the amino group: H with coefficient 2, then N with 1.
        head = new ArrayList<>();
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,2);
        head.add(temp);
        pointer = new CPhikim("Nito","N",2,5,14f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        NhomchucAmino = new CHopchat(head);
        NhomchucAmino.sTen="Nhóm chức amino";
        // sCongthucCautao receives this same string, so both formulas match until something
        // changes one of them.
        sCongthuc = NhomchucAmino.Get_Congthuc()+HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
        sCongthucCautao = sCongthuc;
        // Must stay last, because it reads HidroCacbon, Nhomchuc, NhomchucAmino and SoNhomchuc,
        // which all have to be assigned first.
        Set_KhoiluongPT();
    }
    /**
     * Same build as the default constructor but with nAxit acid groups and nAmino amino groups.
     * The formula text still holds one copy of each group, and nAxit also scales the acid-group
     * mass in Set_KhoiluongPT.
     */
    public CAminoAxit(int nAxit,int nAmino){
        HidroCacbon = new CHidroCacbon("\u2099","\u2082\u2099");
        SoNhomchuc = nAxit;
        SochucAmino = nAmino;
        No =1;
        fKhoiluong = new FloatKhoiluong();
        fThetich =  new FloatThetich();
        fSomol = new FloatGiatri();
        iTyle = 0;
        iTylemol = 0;
        fKhoiluongRieng = new FloatKhoiluong();
        TyleNaOH =0;
        TyleHCl = 0;
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        CPhikim pointer = new CPhikim("Cacbon","C",2,4,12f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen="Nhóm chức axit";
        sTen = "Amino Axit";
        head = new ArrayList<>();
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,2);
        head.add(temp);
        pointer = new CPhikim("Nito","N",2,5,14f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        NhomchucAmino = new CHopchat(head);
        NhomchucAmino.sTen="Nhóm chức amino";
        sCongthuc = NhomchucAmino.Get_Congthuc()+HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
        sCongthucCautao = sCongthuc;
        Set_KhoiluongPT();
    }

   /**
    * Picks a known amino acid by exact match of stemp, subscript characters included, against five
    * formulas; a match sets the chain, formula, preset mass, name and group counts. Both groups
    * are still built first, so Tao_Muoi and the reactions can read them.
    */
   public CAminoAxit(String stemp){
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        CPhikim pointer = new CPhikim("Cacbon","C",2,4,12f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen="Nhóm chức axit";
        sTen = "Amoino Axit";
        head = new ArrayList<>();
        pointer = new CPhikim("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,2);
        head.add(temp);
        pointer = new CPhikim("Nito","N",2,5,14f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        NhomchucAmino = new CHopchat(head);
        NhomchucAmino.sTen="Nhóm chức amino";
        SoNhomchuc = 1;
        fKhoiluong = new FloatKhoiluong();
        fThetich =  new FloatThetich();
        fSomol = new FloatGiatri();
        iTyle = 0;
        iTylemol = 0;
        TyleNaOH = 0;
        TyleHCl = 0;
        fKhoiluongRieng = new FloatKhoiluong();
        // The five strings differ, so at most one of these independent ifs fires; when none does,
        // HidroCacbon, sCongthuc and fKhoiluongPT are not assigned in this constructor and
        // SochucAmino keeps its default 0.
        if (stemp.equals("NH₂CH₂COOH")){
            HidroCacbon = new CHidroCacbon(1,2);
            sCongthuc = "NH₂CH₂COOH";
            // The mass is given directly rather than derived; Set_KhoiluongPT is not called
            // anywhere in this constructor.
            fKhoiluongPT = new FloatGiatri(75f);
            SochucAmino = 1;
            sTen="Glixin";
        }
        if (stemp.equals("CH₃CH(NH₂)COOH")){
            HidroCacbon = new CHidroCacbon(2,4);
            sCongthuc = "CH₃CH(NH₂)COOH";
            fKhoiluongPT = new FloatGiatri(89f);
            SochucAmino = 1;
            sTen="Alanin";
        }
        // The only entry with two acid groups, so SoNhomchuc becomes 2.
        if (stemp.equals("HOOCCH(NH₂)C₂H₄COOH")){
            HidroCacbon = new CHidroCacbon(3,5);
            sCongthuc = "HOOCCH(NH₂)C₂H₄COOH";
            fKhoiluongPT = new FloatGiatri(147f);
            SoNhomchuc = 2;
            SochucAmino = 1;
            sTen="Axit Glutamic";
        }
        if (stemp.equals("(CH₃)₂CHCH(NH₂)COOH")){
            HidroCacbon = new CHidroCacbon(4,8);
            sCongthuc = "(CH₃)₂CHCH(NH₂)COOH";
            fKhoiluongPT = new FloatGiatri(117f);
            SoNhomchuc = 1;
            SochucAmino = 1;
            sTen="Alin";
        }
        // The only entry with two amino groups; Tao_Muoi therefore writes the amino prefix with a
        // count for it.
        if (stemp.equals("NH₂(CH₂)₄CH(NH₂)COOH")){
            HidroCacbon = new CHidroCacbon(5,9);
            sCongthuc = "NH₂(CH₂)₄CH(NH₂)COOH";
            fKhoiluongPT = new FloatGiatri(146f);
            SoNhomchuc = 1;
            SochucAmino = 2;
            sTen="Lysin";
        }
        sCongthucCautao = sCongthuc;
   }
    /**
     * Numeric path when the chain mass is positive: chain mass plus SoNhomchuc times the
     * acid-group mass plus the amino-group mass once. For example, a chain of 14, an acid group of
     * 45, an amino group of 16 and SoNhomchuc 1 give 14 + 45 + 16 = 75, matching the glycine
     * preset.
     */
    @Override
    void Set_KhoiluongPT(){
        FloatGiatri tmpKhoiluong = HidroCacbon.fKhoiluongPT;
        if (tmpKhoiluong.fGiatri >0){
            fKhoiluongPT = new FloatGiatri(tmpKhoiluong.fGiatri+SoNhomchuc*Nhomchuc.fKhoiluongPT.fGiatri+NhomchucAmino.fKhoiluongPT.fGiatri);
        }
        else{
            // Symbolic path for a chain mass of zero or less: the chain's mass expression is
            // joined by "+" to the numeric group sum. With group masses 45 and 16 that sum prints
            // as "61.0", because String.valueOf keeps a decimal part. CHauto reduces the text to a
            // polynomial, and its printed form becomes the mass; without an amino group the mass
            // is left as a default FloatGiatri.
            if (NhomchucAmino!=null) {
                String stemp = tmpKhoiluong.sCongthuc+"+"+String.valueOf(SoNhomchuc*Nhomchuc.fKhoiluongPT.fGiatri+NhomchucAmino.fKhoiluongPT.fGiatri);
                CHauto Hauto = new CHauto();
                CDathuc Dathuc = Hauto.Rut_Gon_Bieuthuc(stemp);
                stemp = Dathuc.In_Bieuthuc();
                fKhoiluongPT = new FloatGiatri(stemp);
            }
            else{
                fKhoiluongPT = new FloatGiatri();
            }
        }
    }
    /**
     * Class tag for this type; the generic Tacdung compares such tags to decide which overload to
     * call.
     */
    @Override
    String Get_Class(){return "AminoAxit";}
    /**
     * Concrete chain of Cacbon carbons and 2 × Cacbon hydrogens with one acid and one amino group;
     * Cacbon 1 gives CHidroCacbon(1,2), the chain the glycine entry uses. Elements here are
     * CNguyento rather than CPhikim.
     */
    CAminoAxit(int Cacbon){
        HidroCacbon = new CHidroCacbon(Cacbon,2*Cacbon);
        SoNhomchuc = 1;
        SochucAmino = 1;
        No=1;
        fKhoiluong =new FloatKhoiluong();
        fThetich = new FloatThetich();
        fSomol = new FloatGiatri();
        iTyle=0;
        iTylemol=0;
        fKhoiluongRieng = new FloatKhoiluong();
        TyleNaOH = 0;
        TyleHCl =0;
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        CNguyento pointer = new CNguyento("Cacbon","C",2,4,12f);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CNguyento("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CNguyento("Oxi","O",2,6,16f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        pointer = new CNguyento("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        Nhomchuc = new CHopchat(head);
        Nhomchuc.sTen="Nhóm chức axit";
        sTen = "Amoino Axit";
        head = new ArrayList<>();
        pointer = new CNguyento("Hidro","H",1,1,1f);
        temp = new CThanhphanHopchat(pointer,2);
        head.add(temp);
        pointer = new CNguyento("Nito","N",2,5,14f);
        temp = new CThanhphanHopchat(pointer,1);
        head.add(temp);
        NhomchucAmino = new CHopchat(head);
        NhomchucAmino.sTen="Nhóm chức amino";
        sCongthuc = NhomchucAmino.Get_Congthuc()+HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
        sCongthucCautao = sCongthuc;
        Set_KhoiluongPT();
    }
    /**
     * Copy used by every Tacdung overload so a reaction holds its own reactant. Chain and acid
     * group go through their own copy constructors, while the mass, volume and mole objects are
     * assigned by reference and stay shared with the source. NhomchucAmino and SochucAmino are not
     * assigned, so the copy has null and 0.
     */
    CAminoAxit(CAminoAxit Amino){
        HidroCacbon = new CHidroCacbon(Amino.HidroCacbon);
        Nhomchuc = new CHopchat(Amino.Nhomchuc);
        SoNhomchuc = Amino.SoNhomchuc;
        fKhoiluong = Amino.fKhoiluong;
        fKhoiluongPT = Amino.fKhoiluongPT;
        fThetich = Amino.fThetich;
        fSomol = Amino.fSomol;
        iTyle = Amino.iTyle;
        iTylemol = Amino.iTylemol;
        sTen = Amino.sTen;
        sCongthucCautao = Amino.sCongthucCautao;
        sCongthuc = Amino.sCongthuc;
        TyleNaOH = Amino.TyleNaOH;
        TyleHCl = Amino.TyleHCl;
    }
    /**
     * Routes by class tag: "BAZO" goes to the base overload and "AXIT" to the acid overload after
     * a cast, and any other tag returns an empty list. Each cast throws ClassCastException if the
     * tag does not match the runtime type.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien){
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = new  ArrayList<>();
        if (sClass.equals("BAZO")){
            CBazo Bazo = (CBazo) Hopchat;
            lstPhanung = Tacdung(Bazo,tmpDieukien);
        }
        if (sClass.equals("AXIT")){
            CAxit Axit = (CAxit) Hopchat;
            lstPhanung = Tacdung(Axit, tmpDieukien);
        }
        return lstPhanung;
    }
    /**
     * Reacts only when the base formula is NaOH or KOH. The left side holds copies of this acid
     * and the base; the right side holds the salt from Tao_Muoi with the base's metal, plus water.
     * Any other base gives an empty list.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien){
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // The metal is read before the formula check, so it is fetched for every base, even those
        // that produce no reaction.
        CKimloai Kimloai = Bazo.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        if (Bazo.sCongthuc.equals("NaOH")||Bazo.sCongthuc.equals("KOH")){
            CAminoAxit Amino = new CAminoAxit(this);
            CChatThamgia_PT tmpThamgia;
            tmpThamgia = new CChatThamgia_PT(Amino);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CBazo tmpBazo = new CBazo(Bazo);
            tmpThamgia = new CChatThamgia_PT(tmpBazo);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CMuoiHuuco muoi = Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CNuoc Nuoc = new CNuoc();
            tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            // Every reaction built in this class gets Cbang 1.
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }
    /**
     * Reacts only with HCl and yields a single product, with fixed formula text RNH₃Cl and this
     * acid's mass plus 36.5 (1 + 35.5); a mass of 75 gives 111.5. Only the numeric fGiatri is
     * read, so a symbolic mass expression does not carry over.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit,ArrayList<String> tmpDieukien){
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        if (Axit.sCongthuc.equals("HCl")){
            CAminoAxit Amino = new CAminoAxit(this);
            CChatThamgia_PT tmpThamgia;
            tmpThamgia = new CChatThamgia_PT(Amino);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CAxit tmpAxit = new CAxit(Axit);
            tmpThamgia = new CChatThamgia_PT(tmpAxit);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CMuoiHuuco_Khac muoi = new CMuoiHuuco_Khac();
            muoi.sCongthuc = "RNH₃Cl";
            muoi.fKhoiluongPT.fGiatri = fKhoiluongPT.fGiatri+36.5f;
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri =1;
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }
    /**
     * Salt built from the chain, the metal, count 1 and the group text "COOH", then prefixed by
     * amino groups. SochucAmino 2 prefixes "(NH₂)" followed by CData.sHeso[2], so SochucAmino must
     * be a valid index into that array. A null chain is passed on as null, with no prefix.
     */
    @Override
    CMuoiHuuco Tao_Muoi(CKimloai Kimloai){
        CMuoiHuuco Muoi;
        if (HidroCacbon!=null)
        {
            Muoi = new CMuoiHuuco(HidroCacbon,Kimloai,1,"COOH");
            if (SochucAmino==1)
                Muoi.sCongthuc = "NH₂"+Muoi.sCongthuc;
            else
            if (SochucAmino>1){
                Muoi.sCongthuc = "(NH₂)"+CData.sHeso[SochucAmino]+Muoi.sCongthuc;
            }
        }
        else {
            Muoi = new CMuoiHuuco(null,Kimloai,1,"COOH");
        }
        return Muoi;
    }
    /**
     * Builds a salt residue from parts: H, O, O, C for the acid group, then the chain's C and H. A
     * numeric chain of n carbons adds C with n and H with 2n (3 gives C3 and H6), while a symbolic
     * chain copies its coefficient text and builds a mass expression.
     */
    CMuoiHuuco_Khac Tao_Muoi(){
        String sCongthucKLPT="";
        float tmpKhoiluong=0;
        ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
        CNguyento tmpNguyento = new CNguyento("Hidro","H",1,1,1f);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
        tmpList.add(tmpThanhphan);

        tmpNguyento = new CNguyento("Oxi","O",2,6,16f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
        tmpList.add(tmpThanhphan);

        tmpNguyento = new CNguyento("Oxi","O",2,6,16f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
        tmpList.add(tmpThanhphan);

        tmpNguyento = new CNguyento("Cacbon","C",2,4,12f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
        tmpList.add(tmpThanhphan);

        // 45 is the acid group mass summed from the parts above: 1 + 16 + 16 + 12.
        tmpKhoiluong = tmpKhoiluong+45;
        // On the numeric path sCongthucKLPT stays empty, so the mass step after the branches is
        // skipped and the residue keeps whatever mass CGocAxit gives it.
        if (HidroCacbon.hsCacbon.iGiatri> 0 ) {
            tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
            tmpThanhphan = new CThanhphanHopchat(tmpNguyento,HidroCacbon.hsCacbon.iGiatri);
            tmpList.add(tmpThanhphan);
            tmpKhoiluong = HidroCacbon.hsCacbon.iGiatri*12;

            tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
            tmpThanhphan = new CThanhphanHopchat(tmpNguyento,HidroCacbon.hsCacbon.iGiatri*2);
            tmpList.add(tmpThanhphan);
            tmpKhoiluong=tmpKhoiluong+(HidroCacbon.hsCacbon.iGiatri*2);
        }
        else {
            tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
            tmpThanhphan = new CThanhphanHopchat(tmpNguyento);
            IntGiatri tmpInt = new IntGiatri(HidroCacbon.hsCacbon.sCongthuc);
            tmpThanhphan.Set_Heso(tmpInt);
            tmpList.add(tmpThanhphan);
            // Trace for a coefficient shown as ₙ: this gives "45+12ₙ", and adding the hydrogen
            // term gives "45+12ₙ+₂ₙ" when the coefficient keeps its text; the replacements below
            // turn that into "45+12n+2n".
            sCongthucKLPT="45+12"+HidroCacbon.hsCacbon.sCongthuc;

            tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
            tmpThanhphan = new CThanhphanHopchat(tmpNguyento);
            IntGiatri tmpInt1 = new IntGiatri("₂"+HidroCacbon.hsCacbon.sCongthuc);
            tmpThanhphan.Set_Heso(tmpInt1);
            tmpList.add(tmpThanhphan);
            sCongthucKLPT = sCongthucKLPT+"+"+tmpInt1.sCongthuc;
            // turn subscript characters into plain ones so the expression can be simplified
            sCongthucKLPT = sCongthucKLPT.replace("ₙ","n");
            sCongthucKLPT = sCongthucKLPT.replace("ₘ","m");
            sCongthucKLPT = sCongthucKLPT.replace("ₖ","k");
            sCongthucKLPT = sCongthucKLPT.replace("ₓ","x");
            sCongthucKLPT = sCongthucKLPT.replace("\u209d","y");
            sCongthucKLPT = sCongthucKLPT.replace("₁","1");
            sCongthucKLPT = sCongthucKLPT.replace("₂","2");
            sCongthucKLPT = sCongthucKLPT.replace("₊","+");
            sCongthucKLPT = sCongthucKLPT.replace("₋","-");
        }
        CGocAxit tmpGocAxit = new CGocAxit(tmpList);
        // Only the symbolic path reaches here. CHauto reduces the expression, and the residue mass
        // becomes the base 45 paired with that reduced text.
        if (!sCongthucKLPT.isEmpty()){
            CHauto Hauto = new CHauto();
            CDathuc Dathuc = Hauto.Rut_Gon_Bieuthuc(sCongthucKLPT);
            sCongthucKLPT = Dathuc.In_Bieuthuc();
            tmpGocAxit.fKhoiluongPT = new FloatGiatri(tmpKhoiluong,sCongthucKLPT);
        }
        CMuoiHuuco_Khac Muoi = new CMuoiHuuco_Khac(tmpGocAxit);
        return Muoi;
    }
    /**
     * Always returns one reaction, with no check on the alcohol: copies of this acid and the
     * alcohol on the left, and on the right an ester built from this acid and a copy of the
     * alcohol's carbon coefficient, plus water.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CEtylic Etylic, ArrayList<String> tmpDieukien){
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

        IntGiatri hsRuou = new IntGiatri(Etylic.HidroCacbon.hsCacbon);

        CAminoAxit Axit = new CAminoAxit(this);
        CChatThamgia_PT tmpThamgia ;
        tmpThamgia = new CChatThamgia_PT(Axit);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);

        CEtylic tmpEtylic = new CEtylic(Etylic);
        tmpThamgia = new CChatThamgia_PT(tmpEtylic);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);

        CEste Este = new CEste(this,hsRuou);
        CChatTaoThanh_PT tmpTaothanh;
        tmpTaothanh = new CChatTaoThanh_PT(Este);
        tmpTaothanh.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh);

        CNuoc Nuoc = new CNuoc();
        tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
        tmpTaothanh.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh);

        CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
        pung.Cbang = 1;
        lstPhanung.add(pung);

        return lstPhanung;
    }

    /**
     * Reacts only when the non-metal's formula is "O". The oxygen copy gets Set_SoNguyentu(2), and
     * the products are a carbon oxide built from carbon with Set_Hoatri(4), nitrogen and water,
     * all with coefficient 1. Phanungchay is set only in this overload.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien){
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        String sTemp = Phikim.Get_Congthuc();
        if (sTemp.equals("O")){
            CAminoAxit Ruou = new CAminoAxit(this);
            CChatThamgia_PT tmpThamgia ;
            tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            phikim.Set_SoNguyentu(2);
            tmpThamgia = new CChatThamgia_PT(phikim);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            phikim = new CPhikim("Cacbon","C",2,4,12f);
            phikim.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(phikim);
            CChatTaoThanh_PT tmpTaothanh;
            tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            phikim = new CPhikim("Nito","N",2,5,14f);
            tmpTaothanh = new CChatTaoThanh_PT(phikim);
            tmpTaothanh.iHeso.iGiatri=1;
            Vephai.add(tmpTaothanh);

            CNuoc Nuoc = new CNuoc();
            tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            pung.Phanungchay=1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }
}
