/*
 * Holds two ints and two strings, all stored unchanged by the constructor without checks.
 */
package com.elrebex.giaibaitaphoahoc;

public class CTuloai {
    int start;
    int end;
    String sTuloai;
    String sChuoi;

    public CTuloai(int Start, int End, String Tuloai, String Chuoi) {
            this.start = Start;
            this.end = End;
            this.sTuloai = Tuloai;
            this.sChuoi = Chuoi;
    }
}
