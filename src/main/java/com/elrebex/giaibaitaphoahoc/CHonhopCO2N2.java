/*
 * Holds a FloatThetich volume plus the floats fTykhoiH2, fTykhoiKK and fSomol, which all start at
 * zero.
 */
package com.elrebex.giaibaitaphoahoc;

public class CHonhopCO2N2
{
    FloatThetich fThetich;
    float               fTykhoiH2;
    float               fTykhoiKK;
    float               fSomol;

    CHonhopCO2N2()
    {
        fThetich = new FloatThetich();
        fTykhoiH2 = 0.0f;
        fTykhoiKK = 0.0f;
        fSomol = 0.0f;
    }
}
