/*
 * Pairs a word with its word type and a flag that starts false.
 */
package com.elrebex.giaibaitaphoahoc;

public class CListTu
{
     String sTu;
     String sTuloai;
     boolean bDaduyet;

     public CListTu(String Tu, String Loai)
     {
        sTu=Tu;
        sTuloai=Loai;
        bDaduyet=false;
     }
}
