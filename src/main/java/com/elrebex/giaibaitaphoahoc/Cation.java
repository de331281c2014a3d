/*
 * Models a positive ion and the ionic reactions it takes part in. The three constructors fill the
 * symbol, charge, molar mass and table position in one of three ways. They work from a symbol and
 * charge, with NH₄ and H set by hand and any other symbol resolved to a metal through
 * CData.Tao_Chat. They can also work from a metal object, or copy another cation. Tacdung pairs
 * the cation with the anion or hydroxide of a dissolved acid, salt or base, and returns the
 * resulting equation in a one-element list, or null when none of its cases applies.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/*
 *ion dương
 */



public class  Cation extends  CIon
{
    int     iDientich;//điện tích của ion
    String	sKimloai;//kí hiệu của kim loại tạo ion

    /**
     * Set to -1 for NH₄ and 14 for H, otherwise copied from the metal; Tacdung only forms a
     * hydroxide when the resolved metal's value is above 3.
     */
    int		iVitri;//vị trí của nguyên tố trong bảng hệ thống tuần hoàn

    /**
     * Only charge and symbol are set here; iVitri, molar mass and sCongthuc stay at their Java
     * defaults.
     */
    Cation()
    {
        iDientich 		= 0;
        sKimloai 		= "";
    }

    Cation (String Congthuc,int Heso)
    {
        this.sKimloai 	= Congthuc;
        this.iDientich 	= Heso;

        // NH₄ and H get fixed molar masses of 18 and 1 instead of a lookup, since neither is
        // resolved as a metal here.
        if (this.sKimloai.equals("NH₄") || this.sKimloai.equals("H"))
        {
            if(this.sKimloai.equals("NH₄"))
            {
                this.fKhoiluongPT	= new FloatGiatri(18.0F);
                this.iVitri			= -1;
            }

            if(this.sKimloai.equals("H"))
            {
                this.fKhoiluongPT 	= new FloatGiatri(1.0F);
                this.iVitri			= 14;
            }

        }
        else
        {
            // Precondition: any other symbol must resolve through CData.Tao_Chat to a holder whose
            // Donchat is a CKimloai, otherwise the field access or the cast throws.
            CKimloai	Kimloai = (CKimloai) CData.Tao_Chat(sKimloai).Donchat;

            this.fKhoiluongPT 	= Kimloai.fKhoiluongPT;
            this.iVitri			= Kimloai.iVitri;
        }

        // A charge of 1 gets only the plus sign, and higher charges insert the CData.sOxiHoa entry
        // indexed by the charge. For example "Fe" with Heso 3 gives "Fe" + sOxiHoa[3] + "⁺", so
        // the charge must be a valid index into that array.
        if (this.iDientich == 1)
        {
            this.sCongthuc 		= Congthuc + "⁺";
        }
        else
        {
            this.sCongthuc 		= Congthuc + CData.sOxiHoa[this.iDientich] + "⁺";
        }
    }

    Cation (CKimloai Kimloai)
    {
        this.fKhoiluongPT    = Kimloai.fKhoiluongPT;
        // The charge is the metal's valence at call time, so a metal with several valences must
        // have the wanted one set before this constructor runs.
        this.iDientich       = Kimloai.Get_Hoatri().iGiatri;
        this.sKimloai        = Kimloai.Get_Congthuc();

        this.iVitri             = Kimloai.iVitri;

        if (this.iDientich == 1)
        {
            this.sCongthuc    	= Kimloai.Get_Congthuc() + "⁺";
        }
        else
        {
            this.sCongthuc    	= Kimloai.Get_Congthuc() + CData.sOxiHoa[this.iDientich] + "⁺";
        }
    }

    Cation (Cation tmpCation)
    {
        // Fields are assigned, not cloned: fKhoiluongPT is a reference, so the copy and the source
        // share the same FloatGiatri object.
        this.fKhoiluongPT 	= tmpCation.fKhoiluongPT;
        this.iDientich 		= tmpCation.iDientich;
        this.sKimloai 		= tmpCation.sKimloai;
        this.iVitri			= tmpCation.iVitri;
        this.fSomol			= tmpCation.fSomol;
        this.fKhoiluong		= tmpCation.fKhoiluong;
        this.sCongthuc		= tmpCation.sCongthuc;
    }

    ArrayList<CPhan_ung> Tacdung (CHopchat Chattan, ArrayList<String> tmpDieukien)
    {
        // Vetrai collects reactants and Vephai products; they are filled only by the branch that
        // builds the equation and are then handed to CPhan_ung.
        ArrayList<CChatThamgia_PT>	Vetrai		= new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT>	Vephai        = new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung>	lstPhanung		= null;

        Anion tmpAnion;
        CKimloai	tmpKimloai	= null;

        //ý tưởng để dùng đc cả kim loại có nhiều hóa trị
        {
            // Calls Set_Hoatri_Caonhat for Fe³⁺ and Set_Hoatri_Thapnhat for Fe²⁺ on tmpKimloai
            // before it builds the salt or base below. Any other formula leaves the metal as
            // Tao_Chat returned it, and an unresolved symbol leaves tmpKimloai null.
            CListHonhop	tmpHonhop = CData.Tao_Chat(this.sKimloai);

            if (tmpHonhop != null && tmpHonhop.Donchat != null)
            {
                tmpKimloai = (CKimloai) tmpHonhop.Donchat;

                if (this.sCongthuc.equals("Fe³⁺") == true)
                    tmpKimloai.Set_Hoatri_Caonhat();

                if (this.sCongthuc.equals("Fe²⁺") == true)
                    tmpKimloai.Set_Hoatri_Thapnhat();
            }
        }

        // Acids and salts both contribute their acid radical as the anion; with a resolved metal
        // the product is that metal's salt, otherwise the H or ammonium cases apply.
        if (Chattan.Get_Class().equals("AXIT") == true || Chattan.Get_Class().equals("MUOI") == true)
        {// tạo chất ta phải làm chút biến đổi
            CGocAxit	gAxit 		= Chattan.Get_GocAxit();
            CPhan_ung 	pung;

            tmpAnion	= new Anion(gAxit);

            if (tmpKimloai != null)
            {
                CMuoi	tmpMuoi;

                tmpMuoi = new CMuoi(tmpKimloai,gAxit);

                // An equation is recorded only when the salt's iTan is 1; any other value leaves
                // lstPhanung null.
                if (tmpMuoi.iTan == 1)
                {
                    CChatThamgia_PT	tmpThamgia;
                    CChatTaoThanh_PT	tmpTaothanh;

                    tmpThamgia	= new CChatThamgia_PT(this);
                    Vetrai.add(tmpThamgia);

                    tmpThamgia	= new CChatThamgia_PT(tmpAnion);
                    Vetrai.add(tmpThamgia);

                    tmpTaothanh	= new CChatTaoThanh_PT(tmpMuoi);
                    Vephai.add(tmpTaothanh);

                    pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

                    pung.Can_bang_Phuongtrinh_Ion();

                    lstPhanung = new ArrayList<CPhan_ung>();

                    lstPhanung.add(pung);
                }
            }
            else
            {
                if (this.sKimloai.equals("H"))
                {
                    // Only these two radicals react with H here; the product oxide is built from
                    // carbon or sulfur set to valence 4, plus water.
                    if (gAxit.equals("HCO₃") || gAxit.equals("HSO₃"))
                    {//phản ứng xảy ra
                        CChatThamgia_PT	tmpThamgia;

                        tmpThamgia	= new CChatThamgia_PT(this);
                        // Coefficients are fixed at 1 and Cbang is set directly instead of calling
                        // Can_bang_Phuongtrinh_Ion, so the equation stays one of each on both
                        // sides.
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);

                        tmpThamgia	= new CChatThamgia_PT(tmpAnion);
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);

                        COxitPhikim	OPhikim = null;

                        if (gAxit.equals("HCO₃"))
                        {
                            CPhikim	Phikim = new CPhikim("Cacbon","C",2,4,12.0F);

                            Phikim.Set_Hoatri(4);

                            OPhikim=new COxitPhikim(Phikim);
                        }

                        if (gAxit.equals("HSO₃"))
                        {
                            CPhikim	Phikim = new CPhikim("Luu huynh","S",3,6,32.0F);

                            Phikim.Set_Hoatri(4);

                            OPhikim=new COxitPhikim(Phikim);
                        }

                        CChatTaoThanh_PT	tmpTaothanh;

                        tmpTaothanh	= new CChatTaoThanh_PT(OPhikim);
                        tmpTaothanh.iHeso.iGiatri = 1;
                        Vephai.add(tmpTaothanh);

                        CNuoc	Nuoc = new CNuoc();

                        tmpTaothanh	= new CChatTaoThanh_PT(Nuoc);
                        tmpTaothanh.iHeso.iGiatri = 1;
                        Vephai.add(tmpTaothanh);

                        pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                        pung.Cbang = 1;

                        lstPhanung = new ArrayList<CPhan_ung>();

                        lstPhanung.add(pung);
                    }
                }
                else
                {
                    // Reached for NH₄ and any other symbol Tao_Chat did not resolve to a metal;
                    // builds the ammonium salt of the radical, again kept only when iTan is 1.
                    CMuoiAmoni	tmpAmoni;

                    tmpAmoni = new CMuoiAmoni(gAxit);

                    if (tmpAmoni.iTan == 1)
                    {
                        CChatThamgia_PT	tmpThamgia;
                        CChatTaoThanh_PT	tmpTaothanh;

                        tmpThamgia	= new CChatThamgia_PT(this);
                        Vetrai.add(tmpThamgia);

                        tmpThamgia	= new CChatThamgia_PT(tmpAnion);
                        Vetrai.add(tmpThamgia);

                        tmpTaothanh	= new CChatTaoThanh_PT(tmpAmoni);
                        Vephai.add(tmpTaothanh);

                        pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

                        pung.Can_bang_Phuongtrinh_Ion();

                        lstPhanung = new ArrayList<CPhan_ung>();

                        lstPhanung.add(pung);
                    }
                }
            }
        }

        // The base's own anion is not read; every case below uses a fresh OH anion of charge 1.
        if (Chattan.Get_Class().equals("BAZO") == true)
        {// tạo chất ta phải làm chút biến đổi
            CPhan_ung 	pung;

            // H with OH gives only water.
            if (this.sKimloai.equals("H"))
            {
                CChatThamgia_PT	tmpThamgia;

                tmpThamgia	= new CChatThamgia_PT(this);
                Vetrai.add(tmpThamgia);

                tmpAnion	= new Anion("OH",1);

                tmpThamgia	= new CChatThamgia_PT(tmpAnion);
                Vetrai.add(tmpThamgia);

                CNuoc	Nuoc = new CNuoc();

                CChatTaoThanh_PT	tmpTaothanh;

                tmpTaothanh	= new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh);

                pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

                pung.Can_bang_Phuongtrinh_Ion();

                lstPhanung = new ArrayList<CPhan_ung>();

                lstPhanung.add(pung);
            }
            else
            {
                // A hydroxide is formed only when the metal resolved and its iVitri exceeds 3;
                // otherwise control falls to the ammonium case.
                if (tmpKimloai != null && tmpKimloai.iVitri > 3)
                {
                    CChatThamgia_PT	tmpThamgia;
                    CChatTaoThanh_PT	tmpTaothanh;

                    tmpThamgia	= new CChatThamgia_PT(this);
                    Vetrai.add(tmpThamgia);

                    Anion	tmpAnion1 = new Anion("OH",1);

                    tmpThamgia	= new CChatThamgia_PT(tmpAnion1);
                    Vetrai.add(tmpThamgia);

//lỗi còn t/c kim loại
                    CBazo	tmpBazo;

                    tmpBazo = new CBazo(tmpKimloai);

                    tmpTaothanh	= new CChatTaoThanh_PT(tmpBazo);
                    Vephai.add(tmpTaothanh);

                    pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

                    pung.Can_bang_Phuongtrinh_Ion();

                    lstPhanung = new ArrayList<CPhan_ung>();

                    lstPhanung.add(pung);
                }
                else
                {
                    // NH₄⁺ with OH gives ammonia and water; a cation that is neither H, a metal
                    // above position 3, nor NH₄⁺ yields no equation.
                    if (tmpKimloai == null && this.sCongthuc.equals("NH₄⁺"))
                    {
                        CChatThamgia_PT	tmpThamgia;
                        CChatTaoThanh_PT	tmpTaothanh;

                        tmpThamgia	= new CChatThamgia_PT(this);
                        Vetrai.add(tmpThamgia);

                        Anion	tmpAnion1 = new Anion("OH",1);

                        tmpThamgia	= new CChatThamgia_PT(tmpAnion1);
                        Vetrai.add(tmpThamgia);

                        Amoniac	Amoni = new Amoniac();

                        tmpTaothanh	= new CChatTaoThanh_PT(Amoni);
                        Vephai.add(tmpTaothanh);

                        CNuoc	Nuoc = new CNuoc();

                        tmpTaothanh	= new CChatTaoThanh_PT(Nuoc);
                        Vephai.add(tmpTaothanh);

                        pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);

                        pung.Can_bang_Phuongtrinh_Ion();

                        lstPhanung = new ArrayList<CPhan_ung>();

                        lstPhanung.add(pung);
                    }
                }
            }
        }

        // Null means no reaction, so callers must check before iterating; otherwise the list holds
        // exactly one equation.
        return lstPhanung;
    }

    @Override
    String Get_Class()
    {
        // Type tag compared as a string, the same way Tacdung reads Chattan's class.
        return "CATION";
    }

}
