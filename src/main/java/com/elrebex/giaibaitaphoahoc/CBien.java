/*
 * Plain field holder; strings default to empty, numbers to zero, fKhoiluongPT to null.
 */
package com.elrebex.giaibaitaphoahoc;

public class CBien {
    String  sName = "";
    String sNguyento = "";
    int SoNguyento = 0;
    float Heso = 0;
    float fSomol = 0;

    FloatGiatri fKhoiluongPT = null;
    String sCongthuc = "";
    String sHeso = "";
    String sSomol= "";
    CBien()
    {
    }
}
