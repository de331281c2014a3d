package com.elrebex.giaibaitaphoahoc;

/**
 * Has no constructor, so every field starts at 0.
 */
public class CSanphamDanxuat_Halogen {
	// Khối lượng của chất
    float fKhoiluong;
    // Đơn vị của khối lượng dùng để tính
    int DonviKL;
    int nSoNguyentu;
    float PhantramC;
    float PTKhoiluong;
    float fTykhoiH2;
}
