/*
 * Plain data holder for a substance: a coefficient, formula, oxidation number and index entries,
 * with no behaviour.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CSoOxiHoaOfChat {
	// Hệ số
    int Heso;
    String sCongthuc;
    IntGiatri SoOxiHoa;
    ArrayList<CIndexAndSoNguyentu> Index;
}
