/*
 * Models air as a mixture of oxygen and nitrogen as elements, plus a gaseous carbon oxide. Its
 * volume is stored in fThetich. Tinh_Somol_Oxi turns that volume into moles of oxygen by taking
 * one fifth of it and dividing by 22.4.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CKhongkhi extends CHonhop
{
    /**
     * None of the iTyle fields is set in the constructor, so they start at 0.
     */
    int             iTyleCO;
    int             iTyleN;
    int             iTyleO;
    FloatThetich    fThetich;

    CKhongkhi()
    {
        lstDonchat = new ArrayList<>();
        lstHopchat = new ArrayList<>();

        /*Phần đơn chất*/
        CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0f);
        lstDonchat.add(Phikim);

        CPhikim Phikim1 = new CPhikim("Nito", "N", 2, 5, 14.0f);
        lstDonchat.add(Phikim1);

        /*Phần hợp chất*/
        CPhikim Phikim2 = new CPhikim("Cacbon", "C", 2, 4, 12.0f);
        // Valence 4 is set before the COxitPhikim is built from this carbon.
        Phikim2.Set_Hoatri(4);
        COxitPhikim OxitPhikim = new COxitPhikim(Phikim2);
        OxitPhikim.Set_Trangthai(TRANGTHAI.Khi);
        lstHopchat.add(OxitPhikim);

        fThetich = new FloatThetich();
    }

    @Override
    String Get_Loai()
    {
        return "Không khí";
    }

    void Set_Thetich(float Thetich, int Donvi)
    {
        fThetich = new FloatThetich(Thetich, Donvi);
    }

    /**
     * Returns a default FloatGiatri unless the volume is positive and iTyleO has been set above 0.
     */
    FloatGiatri Tinh_Somol_Oxi()
    {
        FloatGiatri tmpSomol = new FloatGiatri();

        if (fThetich.fGiatri > 0 && iTyleO > 0)
        {
            // With 112 in a unit other than 4 or 6, the result is 112 / 5 = 22.4, then 22.4 / 22.4
            // = 1.0 mol. The value is rounded by CData.Lam_Tron after each division.
            float tmpThetich = fThetich.fGiatri;
            /*Đơn vị nhỏ hơn 1000 lần*/
            if (fThetich.iDonvi == 4 || fThetich.iDonvi == 6)
                tmpThetich = tmpThetich / 1000.0f;

            /*Oxi chiếm 1/5 thể tích không khí*/
            tmpSomol.fGiatri = CData.Lam_Tron(CData.Lam_Tron(tmpThetich / 5.0f) / 22.4f);
        }

        return tmpSomol;
    }

}
