/*
 * Plain holder of an int and a name, with no behaviour.
 */
package com.elrebex.giaibaitaphoahoc;

public class CTyle {
    int Tyle;
    String sName;
}
