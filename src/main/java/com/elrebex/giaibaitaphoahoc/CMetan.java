/*
 * Models methane as an alkane with one carbon and four hydrogens in the gaseous state, and builds
 * the reaction equations it takes part in. Both Tacdung overloads make fresh copies of the
 * reactants and fill a left side (CChatThamgia_PT) and a right side (CChatTaoThanh_PT), each entry
 * with a coefficient. They then wrap the two sides in a single CPhan_ung inside a list. The
 * nonmetal overload picks the reaction from the nonmetal's formula and the first condition string,
 * while the condition overload only handles heating. Both return null when no case applies, so
 * callers must check for null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMetan extends CAnkan{
    CMetan()
    {
        hsCacbon = new IntGiatri(1);
        hsHidro = new IntGiatri(4);
        Set_Congthuc();
        Set_KhoiluongPT();
        sTen = "Metan";
        Trangthai = TRANGTHAI.Khi;
    }
    /**
     * Copies only fSomol and fThetich from the source; the formula, mass, name and state are
     * rebuilt exactly as in the no-argument constructor, so every copy has the same fixed
     * identity.
     */
    CMetan(CMetan Metan)
    {
        hsCacbon = new IntGiatri(1);
        hsHidro = new IntGiatri(4);
        fSomol = Metan.fSomol;
        fThetich = Metan.fThetich;
        Trangthai = TRANGTHAI.Khi;
        Set_Congthuc();
        Set_KhoiluongPT();
        sTen = "Metan";
    }
    /**
     * Chooses the reaction by Phikim's formula. For "O", a null condition list or a first
     * condition "Đốt cháy" gives combustion, and a first condition "Oxi hóa không hoàn toàn" gives
     * partial oxidation; both tests cannot pass at once. For "Cl" the conditions are not
     * inspected. Example: formula "O" with an empty condition list fails both tests, so null is
     * returned.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
    {
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        int flag=0;
        ArrayList<CPhan_ung> lstPhanung = null;
        String sTemp = Phikim.Get_Congthuc();
        if(sTemp.equals("O"))
        {
            // The null test comes first, and the emptiness test guards get(0), so get(0) is only
            // reached on a non-empty list.
            if(tmpDieukien == null || (tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Đốt cháy")))
            {
                lstPhanung = new ArrayList<CPhan_ung>();
                // The equation holds a copy of this methane that keeps its fSomol and fThetich,
                // not this object itself.
                CMetan Metan = new CMetan(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Metan);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);

                CPhikim phikim = new CPhikim(Phikim);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                tmpThamgia1.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia1);

                // Carbon is given valence 4 before COxitPhikim is built from it, so the oxide
                // product is formed at that valence; it sits on the right beside water with
                // coefficient 2.
                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12.0f);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag=1;
            }
            // This branch starts its own list and its own copies; methane, oxygen, CAndehit(0,1,1)
            // and water all get coefficient 1.
            if(tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Oxi hóa không hoàn toàn"))
            {
                lstPhanung = new ArrayList<CPhan_ung>();
                CMetan Metan = new CMetan(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Metan);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);

                CPhikim phikim = new CPhikim(Phikim);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                CAndehit Andehit = new CAndehit(0,1,1);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Andehit);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                CNuoc nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
                flag=1;
            }
        }
        // Substitution with chlorine: methane and chlorine at 1:1 give CHidroCacbonClorua(1,3,1)
        // plus an acid whose root is looked up in CData.ListGocAxit; this case returns at once.
        if(sTemp.equals("Cl"))
        {
            lstPhanung = new ArrayList<CPhan_ung>();
            CMetan Metan = new CMetan(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Metan);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);

            CPhikim phikim = new CPhikim(Phikim);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            CHidroCacbonClorua HidroCacbonClorua = new CHidroCacbonClorua(1,3,1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CGocAxit GocAxit = null;

            // Linear search for the first root whose formula is "Cl", copied through its
            // constructor; if no entry matches, GocAxit stays null and is passed to CAxit as is.
            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
            {
                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
                {
                    GocAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                    break;
                }
            }

            CAxit Axit = new CAxit(GocAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Axit);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            flag=1;
            return lstPhanung;
        }
        return lstPhanung;
    }

    /**
     * Only DIEUKIEN.Nhietdo produces a reaction: two methane give one acetylene and three of the
     * "H" nonmetal, with lstXuctac stored as the reaction's condition list. Any other value
     * returns null, and a null Dieukien throws because equals is called on it.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstXuctac)
    {
        ArrayList<CPhan_ung> lstPhanung = null;
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
        int flag=0;
        if(Dieukien.equals(DIEUKIEN.Nhietdo))
        {
            lstPhanung = new ArrayList<CPhan_ung>();
            CMetan Metan = new CMetan(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Metan);
            tmpThamgia.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia);

            CAxetylen Axetilen = new CAxetylen();
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Axetilen);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            CPhikim Hidro = new CPhikim("Hidro","H",1,1,1.0f);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
            tmpTaothanh1.iHeso.iGiatri = 3;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,lstXuctac);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            flag=1;
        }
        return lstPhanung;
    }
}
