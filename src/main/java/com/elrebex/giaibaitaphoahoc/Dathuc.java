/*
 * Pairs a list of CToantu lists with a flat CToantu list; both start null.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class Dathuc {
	ArrayList<ArrayList<CToantu>> lstBieuthuc;
	ArrayList<CToantu> lstToantu;
}
