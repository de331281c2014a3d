/*
 * Models tribromophenol. The super(6, 2, 3) call lines up with the C₆H₂…Br₃ part of its formula,
 * and the hydroxyl's 1 O and 1 H are kept apart in Nhomchuc. Its mass is 72 for C, plus 2 for H,
 * plus 240 for Br, plus 16 for O, plus 1 for H, giving 331.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTriBromPhenol extends CHidroCacbonBrom {

    CHopchat Nhomchuc;

    CTriBromPhenol() {
        super(6, 2, 3);
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer = new CPhikim("Oxi", "O", 2, 6, 16);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
        head.add(temp);//OxiHydroxyl
        CPhikim pointer1 = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1, 1);
        head.add(temp1);//HidroHydroxyl
        this.Nhomchuc = new CHopchat(head);
        this.Nhomchuc.sTen = "Nh\u00f3m ch\u1ee9c r\u01b0\u1ee3u";
        this.sCongthuc = "C\u2086H\u2082Br\u2083OH";
        this.sTen = "Tribromphenol";
        this.fKhoiluongPT = new FloatGiatri(331);
        this.iTan = 1;
    }
}
