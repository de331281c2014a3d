/*
 * Builds a fixed table of 33 CGocAxit entries in the public list GocAxit. Each entry is made from
 * one to three CThanhphanHopchat components, and each component pairs a newly constructed
 * CNguyento with an integer count. The constructor repeats one pattern per entry: clear a shared
 * scratch list, add the components in the order of the formula in the block comment, wrap them in
 * a CGocAxit with a second integer argument, optionally set sTen, and append the entry. Seven
 * entries get an sTen value here, and the rest keep whatever CGocAxit assigns. The order of the
 * blocks fixes each entry's position in the list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CListGocAxit {
	/**
	 * Only the constructor fills this list, one entry per block in order, so index i holds the
	 * block numbered i+1 in the comments below: index 0 is SO4 and index 32 is CrO4. Because the
	 * field is public and mutable, any holder can add, remove or reorder entries after
	 * construction, which shifts those positions.
	 */
	public ArrayList<CGocAxit> GocAxit = new ArrayList<CGocAxit>();
	
    /**
     * This constructor is package-private, so only classes in this package can build the table.
     * Each call allocates new element, component and entry objects, so two instances share none of
     * the objects created here.
     */
    CListGocAxit(){
    	CGocAxit tmpGocAxit;
    	CNguyento tmpNguyento;
    	CThanhphanHopchat tmpThanhphan;
    	// One scratch list serves every entry: each block after the first clears it, and every
    	// CGocAxit constructor receives this same object. Reusing it this way requires CGocAxit to
    	// copy the components during construction, because later clear() calls empty this very
    	// list.
    	ArrayList<CThanhphanHopchat> tmpList = new ArrayList<CThanhphanHopchat>();
    	
    	//>><< 1. SO4 - Sunfat:
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32.0f);
    	// Components are added in the order the formula is written, so the SO4 list ends up as S
    	// with count 1, then O with count 4.
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	// The second argument is passed through unchanged and varies between entries, for example
    	// 2 here, 1 for NO3 and 3 for PO4.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	// sTen is assigned after construction, so it overrides whatever CGocAxit set. Blocks
    	// without this assignment keep that value.
    	tmpGocAxit.sTen = "Sunfat";
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 2. SO3 - Sunfit:
    	tmpList.clear();
    	// Each block builds new CNguyento objects even when the arguments repeat an earlier block,
    	// so no element object is shared between entries.
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32.0f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	// This entry has the same element arguments and second argument as SO4. Only the oxygen
    	// count, 3 instead of 4, distinguishes the two entries.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	tmpGocAxit.sTen = "Sunfit";
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 3. SO2 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32.0f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	// No sTen assignment here, so this entry at index 2 keeps the CGocAxit value for that
    	// field.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);

    	
    	//>><< 4. NO3 - Nitrat:
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Nito", "N", 2, 5, 14f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	// Unlike the sulfur entries above, which pass 2, this entry passes 1 as the second
    	// argument.
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	tmpGocAxit.sTen = "Nitrat";
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 5. NO2 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Nito", "N", 2, 5, 14f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);  	
    	
    	//>><< 6. CO3 - Cacbonat
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	tmpGocAxit.sTen = "Cacbonat";
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 7. CO2 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit); 	
    	
    	//>><< 8. PO4 - Photphat
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Photpho", "P", 3, 5, 31f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	// This is the only entry that passes 3 as the second argument.
    	tmpGocAxit = new CGocAxit(tmpList, 3);
    	tmpGocAxit.sTen = "Photphat";
    	GocAxit.add(tmpGocAxit);  		

    	//>><< 9. SiO3 - Silicat
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Silic", "Si", 3, 4, 28f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	tmpGocAxit.sTen = "Silicat";
    	GocAxit.add(tmpGocAxit);	
    	
    	//>><< 10. F - Chua biet
    	tmpList.clear();
    	// The single-component entries (F, Cl, Br, I, X, S and C, at indices 9 to 15) each pass a
    	// list holding one element with count 1.
    	tmpNguyento = new CNguyento("Flo", "F", 2, 7, 19f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 11. Cl - Clorua
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Clo", "Cl", 3, 7, 35.5f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	// Clorua is the last of the seven sTen assignments. All later entries keep the CGocAxit
    	// value for that field.
    	tmpGocAxit.sTen = "Clorua";
    	GocAxit.add(tmpGocAxit);
   	
    	//>><< 12. Br - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Brom", "Br", 4, 7, 80f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	
    	//>><< 13. I - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Iot", "I", 5, 7, 127f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	
    	
    	//>><< 14. X - Chua biet
    	tmpList.clear();
    	// All three numeric arguments of this element are zero, unlike every other element in the
    	// table.
    	tmpNguyento = new CNguyento("X", "X", 0, 0, 0);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 15. S - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	// S alone passes 2 as the second argument, while C alone at index 15 passes 1, so these
    	// two entries differ in more than their element.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 16. C - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	
    	
    	//>><< 17. HS - Chua biet
    	tmpList.clear();
    	// The hydrogen-containing entries (indices 16 to 22) list H first. The H count is 2 for
    	// H2PO4 and H2SO4 and 1 for the others.
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	
    	//>><< 18. HSO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);	
    	
    	//>><< 19. HCO3 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Cacbon", "C", 2, 4, 12f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	// HCO3 uses the same carbon and oxygen arguments as the CO3 entry at index 5, but adds H
    	// and passes 1 instead of 2.
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);	
    	
    	//>><< 20. HSO3 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 21. HPO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Photpho", "P", 3, 5, 31f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	// HPO4 passes 2, whereas every other hydrogen-containing entry passes 1.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 22. H2PO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Photpho", "P", 3, 5, 31f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit); 
    	
    	//>><< 23. H2SO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Hidro", "H", 1, 1, 1f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit); 
    	
    	//>><< 24. ClO - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Clo", "Cl", 3, 7, 35.5f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 25. ClO3 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Clo", "Cl", 3, 7, 35.5f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 3);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 26. OCl2 - Chua biet
    	tmpList.clear();
    	// This is the only block that adds O before another element, so its component list is O
    	// with count 1, then Cl with count 2. Reading the first component of this entry gives
    	// oxygen, not the other element.
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Clo", "Cl", 3, 7, 35.5f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);
    	
    	
    	//>><< 27. ClO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Clo", "Cl", 3, 7, 35.5f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	// ClO, ClO3 and ClO4 (indices 23, 24 and 26) differ only in the oxygen count: 1, 3 and 4.
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 28. AlO2 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Nhom", "Al", 3, 3, 27f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 29. ZnO2 - Chua biet
    	tmpList.clear();
    	// This zinc entry passes 2, while the AlO2 entry just before it passes 1, although both
    	// have oxygen count 2.
    	tmpNguyento = new CNguyento("Kem", "Zn", 4, 2, 65f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);

    	
    	//>><< 30. MnO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Mangan", "Mn", 4, 7, 55f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);	
    	
    	//>><< 31. Cr2O7 - Chua biet
    	tmpList.clear();
    	// Cr2O7 is the only entry whose non-hydrogen first component has a count above 1. Its
    	// oxygen count, 7, is the largest in the table.
    	tmpNguyento = new CNguyento("Crom", "Cr", 4, 6, 52f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 7);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);

    	//>><< 32. CrO2 - Chua biet
    	tmpList.clear();
    	// Chromium appears in three entries (indices 30 to 32), each built from its own new
    	// CNguyento with identical arguments.
    	tmpNguyento = new CNguyento("Crom", "Cr", 4, 6, 52f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 2);
    	tmpList.add(tmpThanhphan);
    	tmpGocAxit = new CGocAxit(tmpList, 1);
    	GocAxit.add(tmpGocAxit);
    	
    	//>><< 33. CrO4 - Chua biet
    	tmpList.clear();
    	tmpNguyento = new CNguyento("Crom", "Cr", 4, 6, 52f);
    	tmpThanhphan =  new CThanhphanHopchat(tmpNguyento, 1);
    	tmpList.add(tmpThanhphan);
    	tmpNguyento = new CNguyento("Oxi", "O", 2, 6, 16f);
    	tmpThanhphan = new CThanhphanHopchat(tmpNguyento, 4);
    	tmpList.add(tmpThanhphan);
    	// This is the last block, so after it GocAxit holds 33 entries. The list is not cleared
    	// afterwards, so it still holds CrO4's two components when the constructor returns.
    	tmpGocAxit = new CGocAxit(tmpList, 2);
    	GocAxit.add(tmpGocAxit);
    }
}
