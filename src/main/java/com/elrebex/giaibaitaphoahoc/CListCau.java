/*
 * Holds one parsed sentence. It keeps the sentence's CListTu token lists, the CDulieu lists for
 * products, reactants and assumptions, and flags for the reaction wording. The constructor stores
 * the token list by reference, clears the strings and flags, and sets lstTuloai to null. It does
 * not assign lstTaora, lstPhanung or lstGiathuyet, so they stay null until a caller sets them.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CListCau
{
    ArrayList<CListTu>           lstCau;
    ArrayList<CDulieu>           lstTaora;
    ArrayList<CDulieu>           lstPhanung;
    ArrayList<CDulieu>           lstGiathuyet;
    boolean                         bDaduyet;
    ArrayList<CTuloai>           lstTuloai;
    String                          sCau;
    String                          sDongtuPhanung;
    boolean                         bChiaNhieuphan;
    boolean                         bPhanungHoantoan;
    boolean                         bVuadu;
    String                          sPhan;

    public CListCau(ArrayList<CListTu> tmpList)
    {
        lstCau = tmpList;
        bDaduyet = false;
        lstTuloai = null;
        sCau = "";
        sDongtuPhanung = "";
        bChiaNhieuphan = false;
        bPhanungHoantoan = false;
        bVuadu = false;
        sPhan = "";
    }
}
