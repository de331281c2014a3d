/*
 * Result holder whose lists start null. Giaiduoc starts false, and the constructor sets nothing.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class GiatriTrave {
	float fGiatri;
	String sHuongdan;
	ArrayList<ListKienthuc> lstKienthuc;
	ArrayList<ArrayList<String>> lstOxi;
	ArrayList<ArrayList<String>> lstKhu;
	boolean Giaiduoc = false;
	
	GiatriTrave() {
	}
}
