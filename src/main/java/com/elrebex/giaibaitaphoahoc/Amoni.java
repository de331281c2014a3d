/*
 * Describes the NH₄ group as a fixed composition of one nitrogen and four hydrogen entries, with a
 * formula string, a name, an integer valence of 1 and a formula mass of 18.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class Amoni {
    
    FloatGiatri fSomol;
    FloatGiatri fKhoiluong;
    IntGiatri iHoatri;
    ArrayList<CThanhphanHopchat> List;
    String sCongthuc;
    String sTen;
    FloatGiatri fKhoiluongPT;
    
    /**
     * The mass 18 equals 14 + 4 × 1, the last constructor arguments of the two components times
     * their counts.
     */
    Amoni(){
        List = new ArrayList();
        CNguyento tmpNguyento = new CNguyento("Nito", "N", 2, 5, 14f);
        CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
        List.add(tmpThanhphan);
        tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
        tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
        List.add(tmpThanhphan);
        sCongthuc = "NH₄";
        sTen = "Amoni";
        iHoatri = new IntGiatri(1);
        fKhoiluongPT = new FloatGiatri(18f);
    }
    
    String Get_Congthuc(){
        return sCongthuc;
    }
    
}
