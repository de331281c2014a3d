/*
 * Holds a left-side string and a list of CToantu items.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CBieuthucQuanhe {//CAX {X1*      X2*......}
    String sVetrai;
    ArrayList<CToantu> Vephai;
}
