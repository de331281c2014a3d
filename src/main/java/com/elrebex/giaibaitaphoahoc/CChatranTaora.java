/*
 * Pairs one chemical substance with a list of reactions. The constructor stores both references
 * exactly as passed, so the object holds them unchanged.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

//------------------------------------------------------------------------------------
public class CChatranTaora {
//------------------------------------------------------------------------------------
    CChat_Hoa_Hoc Chatran;
    ArrayList<CPhan_ung> lstPUng;
//------------------------------------------------------------------------------------
    CChatranTaora(CChat_Hoa_Hoc Chat, ArrayList<CPhan_ung> Pung) {
        // The list passed in is kept as the same object, so later edits to it also show through
        // lstPUng.
        Chatran = Chat;
        lstPUng = Pung;
    }
}
