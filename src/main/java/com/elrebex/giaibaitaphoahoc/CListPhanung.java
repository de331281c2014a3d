package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Plain record of one substance's amounts and reactions; the lists and Heso start null, so users
 * must create them before adding.
 */
public class CListPhanung
{
    ArrayList<String> lstCongthuc = null; 	// Vật chất liên quan
    ArrayList<ArrayList<CPhan_ung> > lstPhanung = null; // Liệt kê các phản ứng có trong dữ liệu
    IntGiatri Heso = null;		// Hệ số phản ứng
    float fKhoiluong= 0.f;		// Khối lượng
    float fSomol = 0.f;		// Số mol
    float fKhoiluongPT = 0.f;        // Khối lượng phân tử
    String sCongthuc = "";	// Công thức phân tử
    Giatri_Donvi fThetich = new Giatri_Donvi();	// Thể tích
    String frstCongthuc = "";	// Công thức phân tử ban đầu
    int LoaiDulieu = 0;		// Loại dữ liệu
    CThiNghiem lastThiNghiem = null;

    CListPhanung ()
    {
    }
}
