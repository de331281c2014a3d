/*
 * Pairs one compound with a list of reactions, keeping both references as passed, without copying.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTenchat_Va_Phanung {

    CHopchat Hopchat;
    ArrayList<CPhan_ung> lstPhanung;

    CTenchat_Va_Phanung(CHopchat tmpHopchat, ArrayList<CPhan_ung> Phanung) {
        Hopchat = tmpHopchat;
        lstPhanung = Phanung;
    }

}
