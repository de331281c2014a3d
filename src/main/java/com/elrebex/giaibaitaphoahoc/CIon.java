/*
 * Stores a formula string with its mole count, molecular mass and mass, each held in a
 * FloatGiatri.
 */
package com.elrebex.giaibaitaphoahoc;

public class CIon
{
    String          sCongthuc;
    FloatGiatri     fSomol;
    FloatGiatri     fKhoiluongPT;
    FloatGiatri     fKhoiluong;

    /**
     * The empty formula and default FloatGiatri values leave the ion unset until the setters run.
     */
    CIon() {
        sCongthuc = "";
        fSomol = new FloatGiatri();
        fKhoiluongPT = new FloatGiatri();
        fKhoiluong = new FloatGiatri();
    }

    CIon(String Congthuc)
    {
        sCongthuc = Congthuc;
        fSomol = new FloatGiatri();
        fKhoiluongPT = new FloatGiatri();
        fKhoiluong = new FloatGiatri();
    }

    /**
     * Replaces the FloatGiatri object instead of changing it, so references taken earlier keep the
     * old value. Set_Khoiluong and Set_Somol work the same way.
     */
    void Set_KhoiluongPT(float Khoiluong)
    {
        fKhoiluongPT = new FloatGiatri(Khoiluong);
    }

    void Set_Khoiluong(float Khoiluong)
    {
        fKhoiluong = new FloatGiatri(Khoiluong);
    }

    void Set_Somol(float Somol)
    {
        fSomol = new FloatGiatri(Somol);
    }

    String Get_Class()
    {
        return "ION";
    }
}
