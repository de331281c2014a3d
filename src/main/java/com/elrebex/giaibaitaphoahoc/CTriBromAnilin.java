/*
 * Models tribromoaniline. The super(6, 2, 3) call lines up with the C₆H₂…Br₃ part of its formula,
 * and the amine group's 1 N and 2 H are kept apart in Nhomchuc. Its mass is 72 for C, plus 4 for
 * H, plus 14 for N, plus 240 for Br, giving 330.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CTriBromAnilin extends CHidroCacbonBrom {

    CHopchat Nhomchuc;

    CTriBromAnilin() {
        super(6, 2, 3);
        ArrayList<CThanhphanHopchat> head = new ArrayList<CThanhphanHopchat>();
        CPhikim pointer = new CPhikim("Nito", "N", 2, 5, 14);
        CThanhphanHopchat temp = new CThanhphanHopchat(pointer, 1);
        head.add(temp);//NitoAmin
        CPhikim pointer1 = new CPhikim("Hidro", "H", 1, 1, 1);
        CThanhphanHopchat temp1 = new CThanhphanHopchat(pointer1, 2);
        head.add(temp1);//Hidro2Amin
        this.Nhomchuc = new CHopchat(head);
        this.Nhomchuc.sTen = "Nh\u00f3m ch\u1ee9c Amin";
        this.sCongthuc = "C\u2086H\u2082NH\u2082Br\u2083";
        this.sTen = "Tribromanilin";
        this.fKhoiluongPT = new FloatGiatri(330);
        this.iTan = 1;
    }
}
