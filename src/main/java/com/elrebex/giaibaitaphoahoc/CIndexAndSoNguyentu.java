/*
 * Pairs an Index with a SoNguyentu count; both default to zero.
 */
package com.elrebex.giaibaitaphoahoc;

public class CIndexAndSoNguyentu
{
    int Index;
    int SoNguyentu;
}
