/*
 * Models 2,4,6-trinitrotoluene, the product created with the no-argument constructor in CToluen's
 * HNO₃ reaction. The element list holds 6 C and 2 H for the ring plus 1 C and 3 H for the methyl
 * group. One nitro group, 1 N and 2 O, is stored separately in GocNitro. The formula string and
 * the mass count all three nitro groups: 84 + 5 + 3 × 46 = 227.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTriNitroToluen extends CHopchat {

    CHopchat GocNitro;

    public CTriNitroToluen() {
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 6);
        head.add(temp);//CacbonTrongBenzen
        CPhikim pointer1 = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1, 2);
        head.add(temp1);//HidroVongBenzen
        CPhikim pointer2 = new CPhikim("Cacbon", "C", 2, 4, 12);
        CThanhphanHopchat temp2 = new CThanhphanHopchat(pointer2, 1);
        head.add(temp2);//CacbonToluen
        CPhikim pointer3 = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat temp3 = new CThanhphanHopchat(pointer3, 3);
        head.add(temp3);//HidroToluen
        this.sTen = "2,4,6-TrinitroToluen";
        this.sCongthuc = "C\u2086H\u2082CH\u2083(NO\u2082)\u2083";
        this.fKhoiluongPT = new FloatGiatri(227);
        ArrayList<CThanhphanHopchat> head2 = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer4 = new CPhikim("Nito", "N", 2, 5, 14);
        CThanhphanHopchat temp4 = new CThanhphanHopchat(pointer4, 1);
        head2.add(temp4);//NitoNitro
        CPhikim pointer5 = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat temp5 = new CThanhphanHopchat(pointer5, 2);
        head2.add(temp5);//Oxi2Nitro
        this.GocNitro = new CHopchat(head2);
    }

    CTriNitroToluen(CTriNitroPhenol Phenol) {
        this.List = Phenol.List;
        this.sTen = Phenol.sTen;
        this.sCongthuc = Phenol.sCongthuc;
        this.fKhoiluong = Phenol.fKhoiluong;
        this.fKhoiluongPT = Phenol.fKhoiluongPT;
        this.fThetich = Phenol.fThetich;
        this.fSomol = Phenol.fSomol;
    }

    /**
     * Reports a fixed category string, the same one CTriNitroPhenol returns.
     */
    @Override
    String Get_Class() {
        return "H\u1ee3p ch\u1ea5t h\u1eefu c\u01a1 kh\u00e1c";
    }
}
