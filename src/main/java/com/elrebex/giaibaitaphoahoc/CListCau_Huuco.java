/*
 * The same sentence holder as CListCau, but its three data lists hold CDulieuHuuco. The
 * constructor stores the token list by reference and sets the strings and flags to empty or false.
 * It sets lstTuloai to null and leaves lstTaora, lstPhanung and lstGiathuyet null too.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CListCau_Huuco
{
    ArrayList<CListTu>              lstCau;
    ArrayList<CDulieuHuuco>         lstTaora;
    ArrayList<CDulieuHuuco>         lstPhanung;
    ArrayList<CDulieuHuuco>         lstGiathuyet;
    boolean                         bDaduyet;
    ArrayList<CTuloai>              lstTuloai;
    String                          sCau;
    String                          sDongtuPhanung;
    boolean                         bChiaNhieuphan;
    String                          sPhan;
    boolean                         bVuadu;
    boolean                         bPhanungHoantoan;

    public CListCau_Huuco(ArrayList<CListTu> tmpList)
    {
        lstCau = tmpList;
        bDaduyet = false;
        lstTuloai = null;
        sCau = "";
        sDongtuPhanung = "";
        bChiaNhieuphan  = false;
        sPhan = "";
        bVuadu = false;
        bPhanungHoantoan = false;
    }
}
