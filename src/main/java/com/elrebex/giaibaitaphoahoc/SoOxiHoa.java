package com.elrebex.giaibaitaphoahoc;

/**
 * An element symbol with one oxidation number, e.g. N with +5.
 */
public class SoOxiHoa
{
	String sCongthuc;//Kí hiệu nguyên tố
	int iGiatri;//Số oxi hóa
}
