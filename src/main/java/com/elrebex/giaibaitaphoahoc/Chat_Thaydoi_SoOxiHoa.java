/*
 * Plain data holder with no methods: two CSoOxiHoaOfChat values, their counts, numE and Heso.
 */
package com.elrebex.giaibaitaphoahoc;

public class Chat_Thaydoi_SoOxiHoa
{
    int					numTruoc;
    CSoOxiHoaOfChat		Truoc;

    int					numSau;
    CSoOxiHoaOfChat		Sau;

    IntGiatri			numE;

    int					Heso;
}
