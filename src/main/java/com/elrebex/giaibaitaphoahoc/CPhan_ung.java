package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

// SKELETON (to be replaced): signatures only.
public class CPhan_ung
{
	ArrayList<CChatThamgia_PT> VTrai;
	ArrayList<CChatTaoThanh_PT> VPhai;
	ArrayList<String> Dieukien;
	int Cbang;
	int Phanungchay;
	CPhuongtrinh_Phanung Phuongtrinh;
	CPhan_ung(ArrayList<CChatThamgia_PT> Vetrai, ArrayList<CChatTaoThanh_PT> Vephai, ArrayList<String> tmpDieukien)
	{
		VTrai = Vetrai; VPhai = Vephai; Dieukien = tmpDieukien; Phuongtrinh = new CPhuongtrinh_Phanung();
	}
	int Can_bang() { return 0; }
	int Kiem_Tra() { return 0; }
	int Canbang_Phanung_Bang_Phuongphap_Daiso() { return 0; }
	int Can_bang_Phuongtrinh_Ion() { return 0; }
	GiatriTrave Can_bang_OxiHoaKhu() { return new GiatriTrave(); }
	String In_Phuongtrinh_Nhanbiet() { return ""; }
	String In_Phuongtrinh_Viet_Phanung() { return ""; }
	CPhuongtrinh_Phanung In_Phuongtrinh() { return Phuongtrinh; }
	CPhuongtrinh_Phanung In_Phuongtrinh_Huuco() { return Phuongtrinh; }
	ArrayList<String> Get_Dauhieu() { return new ArrayList<String>(); }
}
