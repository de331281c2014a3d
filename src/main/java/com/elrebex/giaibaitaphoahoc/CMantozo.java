/*
 * Models maltose as an organic compound whose reactions with a base, a nonmetal, water, a salt or
 * any compound are built on demand. Each Tacdung overload copies this object and fills a left side
 * of reactants and a right side of products, each with a coefficient. It then wraps both sides and
 * the given conditions in one CPhan_ung and returns it in a list. The generic compound overload
 * only forwards to the base overload. The salt overload returns null instead of an empty list when
 * it does not apply.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMantozo extends CHopchatHuucoCoNhomChuc
{
    CMantozo()
    {
        // The same three counts and flag are passed by both constructors.
        super(12, 22, 11, -1);

        Trangthai = TRANGTHAI.Ran;
        Set_Congthuc();
        Set_KhoiluongPT();
        sCongthucCautao = sCongthuc;
        sTen = "Mantozo";
    }

    /**
     * Calls neither Set_Congthuc nor Set_KhoiluongPT and does not copy fKhoiluongPT. Mass, volume,
     * moles, state, name and both formula strings are taken from the source as they are.
     */
    CMantozo(CMantozo Gluco)
    {
        super(12, 22, 11, -1);
        fKhoiluong = Gluco.fKhoiluong;
        fThetich = Gluco.fThetich;
        fSomol = Gluco.fSomol;
        Trangthai = Gluco.Trangthai;
        sTen = Gluco.sTen;
        sCongthucCautao = Gluco.sCongthucCautao;
        sCongthuc = Gluco.sCongthuc;
    }

    @Override
    String Get_Class()
    {
        return "Mantozo";
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo, ArrayList<String> tmpDieukien)
    {
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
    CKimloai Kimloai = Bazo.Get_Kimloai();
    ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
    ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
       // Applies only to the exact string Cu(OH)₂ with the subscript character, and only when the
       // conditions list is null. Any non-null list, even an empty one, yields an empty result.
       if(Bazo.sCongthuc.equals("Cu(OH)₂") && tmpDieukien==null)
        {
            // Tìm vết trái
            CMantozo Mantozo = new CMantozo(this);
            // The reactant copy displays its structural formula. The AgNO₃ case does the same,
            // while the O and water cases copy in the other direction.
            Mantozo.sCongthuc = Mantozo.sCongthucCautao;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Mantozo);
            // Builds 2 maltose + 1 Cu(OH)₂ → 1 organic salt + 2 H₂O.
            tmpThamgia.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia);
            CBazo tmpBazo = new CBazo(Bazo);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            // Element entries give C 6, H 11 and O 6 for the group that combines with the metal.
            ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
            CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 6);
            tmpList.add(tmpThanhphan);
            CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1, 11);
            tmpList.add(tmpThanhphan1);
            CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2, 6);
            tmpList.add(tmpThanhphan2);
            CHidroCacbon Hidro = new CHidroCacbon(tmpList);
            // The displayed formula and molar mass 341 are set directly after the group is built.
            Hidro.sCongthuc = "C₁₂H₂₁O₁₁";
            Hidro.fKhoiluongPT = new FloatGiatri(341);
            CMuoiHuuco Huuco = new CMuoiHuuco(Hidro, Kimloai);

            // Vế phải
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            // Every reaction built in this class sets Cbang to 1.
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
    {
        // Vế trái và phải
	ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
	ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // Applies only when the nonmetal's formula is "O"; the conditions list is passed through
        // without being checked.
        if(Phikim.Get_Congthuc().equals("O"))
        {
            // Tìm vết trái
            CMantozo Ruou = new CMantozo(this);
            // Overwrites the structural formula with sCongthuc, so the reactant shows the
            // molecular formula.
            Ruou.sCongthucCautao = Ruou.sCongthuc;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CPhikim phikim = new CPhikim(Phikim);
            // The nonmetal copy is made diatomic before it enters the equation. The result is 1
            // maltose + 12 O₂ → 12 carbon oxide + 11 H₂O; oxygen balances as 11 + 24 = 35 on the
            // left and 24 + 11 = 35 on the right.
            phikim.Set_SoNguyentu(2);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
            tmpThamgia1.iHeso.iGiatri = 12;
            Vetrai.add(tmpThamgia1);

            CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
            // The valence is set before the oxide is built, and the oxide's only input is this
            // carbon.
            Cacbon.Set_Hoatri(4);
            COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);

            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
            tmpTaothanh.iHeso.iGiatri = 12;
            Vephai.add(tmpTaothanh);
            CNuoc Nuoc = new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 11;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
        }

        return lstPhanung;
    }

    /**
     * Has no guard: any water and any conditions yield one reaction.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc, ArrayList<String> tmpDieukien)
    {
	ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
	ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // Tìm vết trái
        	CMantozo Ruou = new CMantozo(this);
        Ruou.sCongthucCautao = Ruou.sCongthuc;
    	CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
        tmpThamgia.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia);
        // The passed Nuoc object itself goes on the left side, not a copy.
        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Nuoc);
        tmpThamgia1.iHeso.iGiatri = 1;
        Vetrai.add(tmpThamgia1);

	// Tìm vết phải !!!
            CGlucozo Gluco = new CGlucozo();
        Gluco.sCongthucCautao = Gluco.sCongthuc;
        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Gluco);
                tmpTaothanh.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh);
        CGlucozo Gluco1 = new CGlucozo();
        Gluco1.sCongthucCautao = Gluco1.sCongthuc;
        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Gluco1);
                tmpTaothanh1.iHeso.iGiatri = 1;
        Vephai.add(tmpTaothanh1);

        CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
        pung.Cbang = 1;
        lstPhanung.add(pung);
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi, ArrayList<String> tmpDieukien)
    {
        // Vế trái và phải
        ArrayList<CPhan_ung> lstPhanung = null;
        String sTemp = Muoi.Get_Congthuc();
        // Only the first condition is checked; a null or empty list skips this.
        if(sTemp.equals("AgNO₃") && tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃"))
        {
            // Vế trái và phải
            ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            lstPhanung = new ArrayList<>();
            // Tìm vết trái
            CMantozo Mantozo = new CMantozo(this);
            Mantozo.sCongthuc = Mantozo.sCongthucCautao;
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Mantozo);
            // Builds 1 maltose + 2 AgNO₃ + 3 NH₃ + 1 H₂O → 1 organic ammonium salt + 2 ammonium
            // nitrate + 2 Ag.
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            CMuoi Muoi1 = new CMuoi(Muoi);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Muoi1);
            tmpThamgia1.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia1);
            Amoniac Amo = new Amoniac();
            CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Amo);
            tmpThamgia2.iHeso.iGiatri = 3;
            Vetrai.add(tmpThamgia2);
            CNuoc Nuoc = new CNuoc();
            CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Nuoc);
            tmpThamgia3.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia3);

            // Vết phải
            CMuoiHuuco_Amoni Muoi2 = Tao_Muoi();
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            CGocAxit gAxit = null;
            // Linear search of the shared CData.ListGocAxit for the first radical whose formula is
            // "NO₃". If none exists, gAxit stays null and is passed to CMuoiAmoni as null.
            for(int i=0;i<CData.ListGocAxit.GocAxit.size();i++)
            {
                if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃"))
                {
                    gAxit = CData.ListGocAxit.GocAxit.get(i);
                    break;
                }
            }
            CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
            // Silver is built fresh from its own arguments, not taken from the salt.
            CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108);
            CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
            tmpTaothanh2.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh2);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            return lstPhanung;
        }
        else
                return lstPhanung;
    }

    /**
     * Builds the ammonium salt product; the displayed formula and mass 357 are set directly rather
     * than computed from tmpList.
     */
    CMuoiHuuco_Amoni Tao_Muoi()
    {
        // The eleven entries list one fragment at a time (C 3, H 5 and O 4 in total), with
        // repeated elements kept as separate entries rather than merged counts.
        ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
        CNguyento tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        tmpList.add(tmpThanhphan);
        CNguyento tmpNguyento1 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1, 2);
        tmpList.add(tmpThanhphan1);
        CNguyento tmpNguyento2 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2, 1);
        tmpList.add(tmpThanhphan2);
        CNguyento tmpNguyento3 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan3 = new CThanhphanHopchat(tmpNguyento3, 1);
        tmpList.add(tmpThanhphan3);
        CNguyento tmpNguyento4 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan4 = new CThanhphanHopchat(tmpNguyento4, 1);
        tmpList.add(tmpThanhphan4);
        CNguyento tmpNguyento5 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan5 = new CThanhphanHopchat(tmpNguyento5, 1);
        tmpList.add(tmpThanhphan5);
        CNguyento tmpNguyento6 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan6 = new CThanhphanHopchat(tmpNguyento6, 1);
        tmpList.add(tmpThanhphan6);
        CNguyento tmpNguyento7 = new CNguyento("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat tmpThanhphan7 = new CThanhphanHopchat(tmpNguyento7, 1);
        tmpList.add(tmpThanhphan7);
        CNguyento tmpNguyento8 = new CNguyento("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat tmpThanhphan8 = new CThanhphanHopchat(tmpNguyento8, 1);
        tmpList.add(tmpThanhphan8);
        CNguyento tmpNguyento9 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan9 = new CThanhphanHopchat(tmpNguyento9, 1);
        tmpList.add(tmpThanhphan9);
        CNguyento tmpNguyento10 = new CNguyento("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat tmpThanhphan10 = new CThanhphanHopchat(tmpNguyento10, 1);
        tmpList.add(tmpThanhphan10);
        CGocAxit tmpGocAxit = new CGocAxit(tmpList);
        tmpGocAxit.sCongthuc = "C₁₁H₂₁O₁₀COO";
        tmpGocAxit.fKhoiluongPT = new FloatGiatri(357);
        CMuoiHuuco_Amoni Muoi = new CMuoiHuuco_Amoni(tmpGocAxit);
        return Muoi;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
    { // Tìm chất như chất này
        // Only "BAZO" is dispatched; any other class string returns an empty list.
        String sClass = Hopchat.Get_Class();
	ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();

	if(sClass.equals("BAZO"))
        {
            // The cast relies on a "BAZO" class string always belonging to a CBazo; otherwise it
            // throws ClassCastException.
            CBazo Bazo = (CBazo)Hopchat;
            lstPhanung = Tacdung(Bazo, tmpDieukien);
        }
        return lstPhanung;
    }
}
