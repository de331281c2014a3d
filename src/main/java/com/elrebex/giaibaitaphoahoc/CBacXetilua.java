/*
 * Models a silver compound of carbon and hydrogen as a list of three parts: carbon, hydrogen and
 * silver. Each part holds an IntGiatri coefficient that the class also keeps in its own fields.
 * The constructors fill the list and those fields, then call Set_Congthuc to build the display
 * formula from the fields, followed by Set_KhoiluongPT. A carbon count of 2 is handled as a
 * special case with two silver atoms.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CBacXetilua extends CHopchat
{
    IntGiatri hsCacbon;
    IntGiatri hsHidro;
    IntGiatri hsBac;
    CBacXetilua(int Cacbon, int Hidro)
    {
        //Tạo list
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();

        //Nguyên tử cacbon
        CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
        this.hsCacbon = new IntGiatri(Cacbon);
        temp.Set_Heso(this.hsCacbon);
        head.add(temp);

        //Hiđro
        pointer = new CPhikim("Hidro", "H", 1, 1, 1);
        temp = new CThanhphanHopchat(pointer);
        // With two carbons, hydrogen gets an IntGiatri built without arguments and silver gets 2,
        // so Set_Congthuc prints the fixed C₂Ag₂ form; any other carbon count gives one silver.
        if (Cacbon == 2)
            this.hsHidro = new IntGiatri();
        else this.hsHidro = new IntGiatri(Hidro);
        temp.Set_Heso(this.hsHidro);
        head.add(temp);

        //Bạc
        CKimloai pointer2 = new CKimloai("Bac", "Ag", 5, 1, 108);
        temp = new CThanhphanHopchat(pointer2);
        if (Cacbon == 2)
            this.hsBac = new IntGiatri(2);
        else this.hsBac = new IntGiatri(1);
        temp.Set_Heso(this.hsBac);
        head.add(temp);

        // The coefficient fields must be set before this point, because Set_Congthuc reads them
        // rather than the list.
        this.List = head;
        this.Set_Congthuc();
        this.Set_KhoiluongPT();
        this.iTan = 1;
        this.sTen = "HidroCacbon";
    }

    /**
     * Sets only the formula text, iTan and the name; no list or coefficient fields are built here.
     */
    CBacXetilua()
    {
        this.sCongthuc = "CAgCR";
        this.iTan = 1;
        this.sTen = "HidroCacbon";
    }

    CBacXetilua (String Cacbon, String Hidro)
    {
        //Tạo list
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();

        //Nguyên tử cacbon
        CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer);
        this.hsCacbon = new IntGiatri(Cacbon);
        temp.Set_Heso(this.hsCacbon);
        head.add(temp);

        //Hiđro
        pointer = new CPhikim("Hidro", "H", 1, 1, 1);
        temp = new CThanhphanHopchat(pointer);
        this.hsHidro = new IntGiatri(Hidro);
        temp.Set_Heso(this.hsHidro);
        head.add(temp);

        //Bạc
        CKimloai pointer2 = new CKimloai("Bac", "Ag", 5, 1, 108);
        temp = new CThanhphanHopchat(pointer2);
        this.hsBac = new IntGiatri(1);
        temp.Set_Heso(this.hsBac);
        head.add(temp);

        this.List = head;
        this.Set_Congthuc();
        this.Set_KhoiluongPT();
        this.sTen = "HidroCacbon";
        this.iTan = 1;
    }

    /**
     * Copies each element and coefficient of the source in order. The first two coefficients
     * become hsCacbon and hsHidro, so the source must list carbon first and hydrogen second; hsBac
     * and iTan are not set here.
     */
    CBacXetilua (CHidroCacbonBrom HidroCacbon)
    {
        ArrayList<CThanhphanHopchat> head = new ArrayList<>();
        for (int i = 0; i < HidroCacbon.List.size(); i++)
        {
            CNguyento tmpNguyento = new CNguyento(HidroCacbon.List.get(i).Chat.Nguyento);
            CThanhphanHopchat temp = new CThanhphanHopchat(tmpNguyento);
            IntGiatri hs = new IntGiatri(HidroCacbon.List.get(i).iHeso);
            temp.Set_Heso(hs);
            if (i == 0) this.hsCacbon = hs;
            else if (i == 1) this.hsHidro = hs;
            head.add(temp);
        }
        this.List = head;
        this.fSomol = HidroCacbon.fSomol;
        this.fThetich = HidroCacbon.fThetich;
        this.Set_Congthuc();
        this.Set_KhoiluongPT();
        this.sTen = "HidroCacbon";
    }

    @Override
    void Set_Congthuc()
    {
        // A positive carbon count is used as an index into CData.sHeso, so it must be in range;
        // for example C=3, H=3 gives "C"+sHeso[3]+"H"+sHeso[3]+"Ag". Otherwise the symbolic
        // strings give "CnHm₋₁Ag", and if that string is empty, sCongthuc keeps its old value.
        if (this.hsCacbon.iGiatri > 0)
        {
            //Nếu = 2 ra luôn
            if (this.hsCacbon.iGiatri == 2) this.sCongthuc = "C₂Ag₂";
            else this.sCongthuc = "C" + CData.sHeso[this.hsCacbon.iGiatri] + "H" + CData.sHeso[this.hsHidro.iGiatri] + "Ag";
        }
        else if (!this.hsCacbon.sCongthuc.isEmpty())
            this.sCongthuc = "C" + this.hsCacbon.sCongthuc + "H" + this.hsHidro.sCongthuc + "₋₁Ag";
    }

    @Override
    String Get_Class() { return "Hợp chất hữu cơ khác"; }
}
