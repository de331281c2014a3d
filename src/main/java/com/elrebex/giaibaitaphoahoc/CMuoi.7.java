package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CMuoi extends CHopchat {
    CGocAxit GocAxit;

//Xac dinh phan ung giua muoi va Bazo
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo) {
        ArrayList<CPhan_ung> lstPhanung;

        lstPhanung=null;
        // Only a silver salt gives a reaction here. For any other metal the method returns null,
        // not an empty list.
        if(this.Get_Kimloai().Get_Congthuc().equals("Ag")) {
            ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
            CChatThamgia_PT tmpThamgia;
            ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<CChatTaoThanh_PT>();
            CChatTaoThanh_PT tmpTaothanh;
            lstPhanung=new ArrayList<CPhan_ung>();
            CMuoi Muoi;
            // Copies keep the reaction's species separate from this salt and from the base that
            // was passed in.
            Muoi= new CMuoi(this);
            CBazo Bazo1= new CBazo(Bazo);
            CKimloai kimloai=new CKimloai(Bazo.Get_Kimloai());
            CKimloai kimloai1=new CKimloai(Muoi.Get_Kimloai());
            CGocAxit gAxit=new CGocAxit(Muoi.Get_GocAxit());

            tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);
            tmpThamgia = new CChatThamgia_PT(Bazo1);
            Vetrai.add(tmpThamgia);

            // The partners swap: the base's metal takes this salt's acid radical, and silver forms
            // the new base.
            CMuoi muoi = new CMuoi(kimloai, gAxit);
            tmpTaothanh = new CChatTaoThanh_PT(muoi);
            Vephai.add(tmpTaothanh);
            CBazo bazo = new CBazo(kimloai1);
            tmpTaothanh = new CChatTaoThanh_PT(bazo);
            Vephai.add(tmpTaothanh);
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, null);
            pung.Can_bang();
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

//Muoi cua Al, Zn tac dung voi bazo cua Na, K, Ca, Ba
//Sochat=0:Tao ra muoi moi va bazo moi
//Sochat=1:Tao ra muoi AlO2/ZnO2, muoi moi va nuoc
//Sochat=2:Tao ra cac chat o ca 2 truong hop
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo,int Sochat){
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
        CChatThamgia_PT tmpThamgia;
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
        CChatTaoThanh_PT tmpTaothanh;
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
        CPhan_ung pung;
        CMuoi Muoi;
        String sTemp3;
        CBazo bazo;
        CGocAxit gAxit;
        CNuoc Nuoc;
        int i;
        CChatThamgia_PT tmpThamgia1;
        CKimloai kimloai,kimloai1;

        Muoi= new CMuoi(this);
        CBazo bazo1 = new CBazo(Bazo);
        Bazo.Get_Congthuc();
        this.Get_GocAxit().Get_Congthuc();
        sTemp3 = this.Get_Kimloai().Get_Congthuc();
        String sTemp4 = Bazo.Get_Kimloai().Get_Congthuc();
        // Any other metal pair returns null, but a Sochat other than 0, 1 or 2 returns an empty
        // list, so callers must handle both.
        if ((sTemp3.equals("Al") || (sTemp3.equals("Zn"))) && (sTemp4.equals("Na") || (sTemp4.equals("K")) || (sTemp4.equals("Ca")) || (sTemp4.equals("Ba")))) {
            kimloai= new CKimloai(Bazo.Get_Kimloai());
            gAxit = new CGocAxit(this.Get_GocAxit());
            kimloai1 = new CKimloai(this.Get_Kimloai());

            tmpThamgia = new CChatThamgia_PT(Muoi);
            Vetrai.add(tmpThamgia);
            tmpThamgia = new CChatThamgia_PT(bazo1);
            Vetrai.add(tmpThamgia);

            //Tac dung voi bazo kim loai manh
            if (Sochat==0) {
                // Sochat 0 swaps the metals as in the silver case, giving a salt of the base's
                // metal and a base of Al or Zn.
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                bazo = new CBazo(kimloai1);
                tmpTaothanh = new CChatTaoThanh_PT(bazo);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }

            if (Sochat==1) {
                // Sochat 1 looks up AlO₂ for Al or ZnO₂ for Zn in the shared radical list. If
                // neither entry is found, gAxit keeps the copy of this salt's own radical, so both
                // product salts end up with the same radical.
                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if ((sTemp3.equals("Al")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("AlO₂"))) {
                        // gAxit now refers to the list entry itself rather than to a copy made
                        // here.
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    } else {
                        if ((sTemp3.equals("Zn")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("ZnO₂"))) {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                }
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                // The second salt pairs the base's metal with this salt's original radical, and
                // water completes the right side.
                CMuoi muoi1 = new CMuoi(kimloai, Muoi.Get_GocAxit());
                tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                Nuoc = new CNuoc();
                tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
            if (Sochat==2) {
                CMuoi muoi = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi);
                Vephai.add(tmpTaothanh);
                bazo = new CBazo(kimloai1);
                tmpTaothanh = new CChatTaoThanh_PT(bazo);
                Vephai.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai, Vephai, null);
                pung.Can_bang();
                lstPhanung.add(pung);

                //Them phan ung thu 2
                ArrayList<CChatThamgia_PT> Vetrai1 = new ArrayList<CChatThamgia_PT>();
                ArrayList<CChatTaoThanh_PT> Vephai1 = new ArrayList<CChatTaoThanh_PT>();
                // The second reaction reuses the same Muoi and bazo1 objects as the first, placed
                // in new side lists.
                tmpThamgia1 = new CChatThamgia_PT(Muoi);
                Vetrai1.add(tmpThamgia1);
                tmpThamgia1 = new CChatThamgia_PT(bazo1);
                Vetrai1.add(tmpThamgia1);

                // This is the same lookup as in Sochat 1. The first reaction was already built
                // before this loop, so it keeps this salt's own radical.
                for (i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
                    if ((sTemp3.equals("Al")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("AlO₂"))) {
                        gAxit = CData.ListGocAxit.GocAxit.get(i);
                        break;
                    } else {
                        if ((sTemp3.equals("Zn")) && (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("ZnO₂"))) {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);
                            break;
                        }
                    }
                }
                CMuoi muoi1 = new CMuoi(kimloai, gAxit);
                tmpTaothanh = new CChatTaoThanh_PT(muoi1);
                Vephai1.add(tmpTaothanh);
                CMuoi muoi2 = new CMuoi(kimloai, Muoi.Get_GocAxit());
                tmpTaothanh = new CChatTaoThanh_PT(muoi2);
                Vephai1.add(tmpTaothanh);
                Nuoc = new CNuoc();
                tmpTaothanh = new CChatTaoThanh_PT(Nuoc);
                Vephai1.add(tmpTaothanh);
                pung = new CPhan_ung(Vetrai1, Vephai1, null);
                pung.Can_bang();
                lstPhanung.add(pung);
            }
        }
        else {
            lstPhanung=null;}

        return lstPhanung;
    }

}
