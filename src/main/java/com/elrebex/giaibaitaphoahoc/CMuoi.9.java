package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

// Reaction-generating methods for salts: reactions with oxides, with water and with ammonia.
public class CMuoi extends CHopchat
{
    //Muối và Oxit axit
    ArrayList<CPhan_ung> Tacdung(COxitAxit pOxitAxit, ArrayList<String> pDieukien) { return Tacdung(pOxitAxit, pDieukien); }

    //Muối và Oxit bazo
    ArrayList<CPhan_ung> Tacdung(COxitBazo pOxitBazo, ArrayList<String> pDieukien) { return null; }

    @Override
    //Muối và nước
    ArrayList<CPhan_ung> Tacdung(CNuoc pNuoc, ArrayList<String> pDieukien) {
        ArrayList<CPhan_ung> lstPhanung = null;
        //Trường hợp Muối CaC2 tác dụng với nước
        if (sCongthuc.equals("CaC\u2082")) {
            ArrayList<CChatThamgia_PT> lstThamgia = new ArrayList<>();
            ArrayList<CChatTaoThanh_PT> lstTaothanh = new ArrayList<>();
            lstPhanung = new ArrayList<>();
            CPhan_ung Pung;

            //Muối thêm vào bên trái phương trình
            CChatThamgia_PT thamgia = new CChatThamgia_PT(this);
            // The coefficients are set by hand to give CaC₂ + 2H₂O → C₂H₂ + Ca(OH)₂, so Can_bang
            // is not called for this reaction.
            thamgia.iHeso.iGiatri = 1;
            lstThamgia.add(thamgia);

            //Nước thêm vào bên trái phương trình
            thamgia = new CChatThamgia_PT(pNuoc);
            thamgia.iHeso.iGiatri = 2;
            lstThamgia.add(thamgia);

            //Axetylen thêm vào bên phải phương trình
            CChatTaoThanh_PT taothanh = new CChatTaoThanh_PT(new CAxetylen());
            taothanh.iHeso.iGiatri = 1;
            lstTaothanh.add(taothanh);

            //Bazo của kim loại thêm vào bên phải phương trình
            taothanh = new CChatTaoThanh_PT(new CBazo(new CKimloai("Canxi", "Ca", 4, 2, 40.0F)));
            taothanh.iHeso.iGiatri = 1;
            lstTaothanh.add(taothanh);

            //Hệ số đã đặt sẵn, đánh dấu phương trình đã cân bằng
            Pung = new CPhan_ung(lstThamgia, lstTaothanh, null);
            // Marks the reaction as already balanced, since its coefficients were set above.
            Pung.Cbang = 1;
            lstPhanung.add(Pung);
        }
        // Stays null for any other salt, so a caller gets null rather than an empty list when
        // there is no reaction.
        return lstPhanung;
    }

    //Muối và Amoniac
    ArrayList<CPhan_ung> Tacdung(Amoniac pAmo, ArrayList<String> pDieukien) {
        boolean bCoPhanung = true;
        ArrayList<CChatThamgia_PT> lstThamgia = new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CPhan_ung pPhanung;

        //Amoniac thêm vào bên trái phương trình
        Amoniac Amo = new Amoniac(pAmo);
        CChatThamgia_PT thamgia = new CChatThamgia_PT(Amo);
        lstThamgia.add(thamgia);

        //Nước thêm vào bên trái phương trình
        CNuoc Nuoc = new CNuoc();
        thamgia = new CChatThamgia_PT(Nuoc);
        lstThamgia.add(thamgia);

        //Muối thêm vào bên trái phương trình
        CMuoi Muoi = new CMuoi(this);
        thamgia = new CChatThamgia_PT(Muoi);
        lstThamgia.add(thamgia);

        //Muối cần tan tốt
        if (this.Get_Tinh_Tan() == 0) {
            // The ammonium salt takes the same acid radical as the reacting salt.
            CMuoiAmoni Muoiamoni = new CMuoiAmoni(new CGocAxit(Muoi.Get_GocAxit()));
            CKimloai kimloai = Muoi.Get_Kimloai();
            CBazo Bazo = new CBazo(kimloai);

            //Kim loại tạo bazo không tan (trừ Cu, Ag, Zn)
            if (Bazo.Get_Tinh_Tan() != 0 && !kimloai.Get_Congthuc().equals("Cu") &&
                    !kimloai.Get_Congthuc().equals("Ag") &&
                    !kimloai.Get_Congthuc().equals("Zn")) {
                ArrayList<CChatTaoThanh_PT> lstTaothanh = new ArrayList<>();

                //Muối ammoni thêm vào bên phải phương trình
                CChatTaoThanh_PT taothanh = new CChatTaoThanh_PT(Muoiamoni);
                lstTaothanh.add(taothanh);

                //Bazo của kim loại thêm vào bên phải phương trình
                taothanh = new CChatTaoThanh_PT(Bazo);
                lstTaothanh.add(taothanh);
                pPhanung = new CPhan_ung(lstThamgia, lstTaothanh, null);
                // No coefficients are set here. Can_bang computes them.
                pPhanung.Can_bang();
                lstPhanung.add(pPhanung);
            }
            else bCoPhanung = false;
        }
        else bCoPhanung = false;

        // Any failed condition returns null, the same as the water case, never an empty list.
        if (bCoPhanung == false) {
            lstThamgia.clear();
            lstPhanung = null;
        }

        return lstPhanung;
    }

    //Muối và Oxit kim loại
    ArrayList<CPhan_ung> Tacdung(COxitKimloai pOxitKimloai, ArrayList<String> pDieukien) { return null; }
}
