package com.elrebex.giaibaitaphoahoc;

public class CPhuongtrinh {
	String sPhuongtrinh;
	float Vephai;
	CBien[] Vetrai;
	
	/**
	 * Holds one side of terms plus a constant; with no count given there are two term slots.
	 */
	CPhuongtrinh(){
		sPhuongtrinh = "";
		Vephai = 0;
		Vetrai = new CBien[2];
	}

	CPhuongtrinh(int nBien){
        sPhuongtrinh = "";
		Vephai = 0;
		Vetrai = new CBien[nBien];
	}
	
	/**
	 * Rebuilds sPhuongtrinh on every call, so earlier output is discarded. Vephai is not printed.
	 */
	String In_Phuongtrinh(){
		
		sPhuongtrinh = "";
		
		for (int i = 0; i < Vetrai.length; i++){
			String stemp = "";
			if (Vetrai[i] != null)
			{
				// Kiểm tra hệ số a,b có bằng 0 hay không
				if (Vetrai[i].Heso != 0)
				{
					// Kiểm tra hệ só
					if (Vetrai[i].Heso != 1 && Vetrai[i].Heso != -1)
					{
						stemp = String.valueOf(Vetrai[i].Heso);
						// Tỉa đi số 0 dư của số
						int index = stemp.indexOf(".");

						// Drops a fraction starting with 0, e.g. "2.0" becomes "2" while "2.5"
						// stays.
						if (index > 0) {
							if (stemp.charAt(index + 1) == '0' && index + 2 == stemp.length()) {
								stemp = stemp.substring(0, index);
							}
						}
					}

					// Kiểm tra phương trình đang ở dòng đầu hay không
					if (sPhuongtrinh.isEmpty()) {
						sPhuongtrinh = (Vetrai[i].Heso == -1 ? "-" : "") + stemp + Vetrai[i].sName;
					} else {
						if (Vetrai[i].Heso > 0) {
							sPhuongtrinh += "+" + stemp + Vetrai[i].sName;
						} else if (Vetrai[i].Heso == -1) {
							sPhuongtrinh += "-" + stemp + Vetrai[i].sName;
						} else {
							// Other negative coefficients already carry their own '-' from
							// String.valueOf, so no '+' is added.
							sPhuongtrinh += stemp + Vetrai[i].sName;
						}
					}
				}

				// Nếu muốn thêm X vào phương trình
				if (Vetrai[i].Heso == 0 && Vetrai[i].sHeso.isEmpty() == false)
				{
					stemp = Vetrai[i].sHeso;
					// Kiểm tra phương trình đang ở dòng đầu hay không
					if (sPhuongtrinh.isEmpty()) {
						sPhuongtrinh = stemp + Vetrai[i].sName;
					} else {
						sPhuongtrinh += "+" + stemp + Vetrai[i].sName;
					}
				}
			}
		}
		
		return sPhuongtrinh;
	}

	// in phương trình cho khối lượng
	String In_Phuongtrinh_Khoiluong(){

		sPhuongtrinh = "";

		for (int i = 0; i < Vetrai.length; i++){
			String stemp = "";
			if (Vetrai[i] != null) {
				// Kiểm tra hệ số
				if (Vetrai[i].Heso > 0) {
					// Kiểm tra hệ só
					if (Vetrai[i].fKhoiluongPT.fGiatri != 1)
					{
						stemp = String.valueOf(Vetrai[i].fKhoiluongPT.fGiatri);
						// Tỉa đi số 0 dư của số
						int index = stemp.indexOf(".");

						if (index > 0) {
							if (stemp.charAt(index + 1) == '0' && index + 2 == stemp.length()) {
								stemp = stemp.substring(0, index);
							}
						}
					}

					// Kiểm tra phương trình đang ở dòng đầu hay không
					if (sPhuongtrinh.isEmpty()) {
						sPhuongtrinh = stemp + Vetrai[i].sName;
					} else {
						sPhuongtrinh += "+" + stemp + Vetrai[i].sName;
					}
				}
			}
		}

		return sPhuongtrinh;
	}
	
	// Trả về số biến có nằm ở phương trình
	int Get_SoBien(){
		// Unlike the two printers, this does not skip null slots, so every slot must be filled.
		int count = 0;
		for (int i=0; i< Vetrai.length; i++){
			if (Vetrai[i].Heso > 0){
				count++;
			}
		}
		return count;
	}
	
}
