/*
 * Models fructose as a reactant and builds the fixed, balanced equations it takes part in. Each
 * Tacdung overload first tests the partner's formula string, class name or condition. On a match
 * it wraps fresh copies of the reactants and newly built products in CChatThamgia_PT and
 * CChatTaoThanh_PT with hard-coded coefficients, then packs them and the caller's condition list
 * into one CPhan_ung. A partner that does not match gets an empty list, except in the salt
 * overload, which returns null. The CHopchat overload routes by Get_Class() to the base or salt
 * overload, and Tao_Muoi and Tao_Muoi1 build the organic salts used as products.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CFructozo extends CHopchatHuucoCoNhomChuc{
    /**
     * Builds a solid fructose with the superclass counts 6, 12, 6 and -1. It then calls
     * Set_Congthuc and Set_KhoiluongPT, sets the structural formula string and sets the display
     * name.
     */
    CFructozo()
        {
            super(6,12,6,-1);
            this.Trangthai = TRANGTHAI.Ran;
            Set_Congthuc();
            Set_KhoiluongPT();
            this.sCongthucCautao = "CH₂OH[CHOH]₃COCH₂OH";
            this.sTen = "Fructozo";
        }
    CFructozo(CFructozo Gluco)
        {
            super(6,12,6,-1);
            this.fKhoiluong = Gluco.fKhoiluong;
            this.fThetich = Gluco.fThetich;
            this.fSomol = Gluco.fSomol;
            this.Trangthai = Gluco.Trangthai;
            this.sTen = Gluco.sTen;
            this.sCongthucCautao = Gluco.sCongthucCautao;
            this.sCongthuc = Gluco.sCongthuc;
        }
    @Override
    String  Get_Class() {
        return "Fructozo";
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo,ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        // Taken before branching because the plain branch pairs this metal with the C₆H₁₁O₆ group
        // to form the salt, and the NaOH branch uses it for the oxide.
        CKimloai Kimloai = Bazo.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
        
        if(Bazo.sCongthuc.equals("Cu(OH)₂")){
            // Only the first condition is checked; a null or empty list skips this.
            if(tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NaOH")){
                CFructozo Fructozo = new CFructozo(this);
                // In the NaOH equation the fructose copy shows its structural formula in place of
                // the molecular one. The change touches only the copy.
                Fructozo.sCongthuc = Fructozo.sCongthucCautao;
                // The NaOH equation is 1 fructose + 2 Cu(OH)₂ + 1 NaOH → 1 sodium organic salt + 1
                // metal oxide + 3 H₂O.
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Fructozo);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                CBazo tmpBazo = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 =  new CChatThamgia_PT(tmpBazo);
                tmpThamgia1.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia1);
                // A new sodium metal is built here so that NaOH can be created through CBazo and
                // the same sodium can be handed to Tao_Muoi1 for the salt.
                CKimloai Na = new CKimloai("Natri", "Na", 3, 1, 23.0F);
                CBazo Bazo1 = new CBazo(Na);
                CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Bazo1);
                tmpThamgia2.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia2);
          // Chất tạo thành
                
                CMuoiHuuco Huuco = Tao_Muoi1 (Na);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
        
                // The salt is built from sodium. The oxide takes the base's metal with valence 1.
                Kimloai.Set_Hoatri(1);
                // Built after Set_Hoatri(1), so the oxide is formed from the metal with valence 1
                // rather than the valence it had in the base.
                COxitKimloai OKimloai = new COxitKimloai(Kimloai);
                OKimloai.Set_Trangthai(TRANGTHAI.Ran);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OKimloai);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);

                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh2.iHeso.iGiatri = 3;
                Vephai.add(tmpTaothanh2);
       
                 CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;            
                lstPhanung.add(pung);
            }
            else{
                
                // The plain equation is 2 fructose + 1 Cu(OH)₂ → 1 organic salt + 2 H₂O, with the
                // copy keeping its molecular formula.
                CFructozo Fructozo = new CFructozo(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Fructozo);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);
                CBazo tmpBazo = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 =  new CChatThamgia_PT(tmpBazo);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                 // The C₆H₁₁O₆ group is fructose less one H. Its composition list is C 6, H 11 and
                 // O 6.
                 ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
                CNguyento tmpNguyento = new CNguyento("Cacbon","C",2,4,12.0F);
                CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,6);
                tmpList.add(tmpThanhphan);
                CNguyento tmpNguyento1 = new CNguyento("Hidro","H",1,1,1.0F);
                CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,11);
                tmpList.add(tmpThanhphan1);
                CNguyento tmpNguyento2 = new CNguyento("Oxi","O",2,6,16.0F);
                CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2,6);
                tmpList.add(tmpThanhphan2);
                CHidroCacbon Hidro = new CHidroCacbon(tmpList);
                // Formula and molar mass are set directly on the group instead of being taken from
                // the list. 6·12 + 11·1 + 6·16 = 72 + 11 + 96 = 179.
                Hidro.sCongthuc = "C₆H₁₁O₆";
                Hidro.fKhoiluongPT  = new FloatGiatri(179.0F);
                CMuoiHuuco Huuco = new CMuoiHuuco(Hidro, Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
          // Chất tạo thành
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);
        
                 CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;            
                lstPhanung.add(pung);
            }
         
        }
        
        return lstPhanung;
    }
    
  @Override
  ArrayList<CPhan_ung> Tacdung(COxitKimloai Oxit, ArrayList<String> tmpDieukien) {
        
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        CKimloai Kimloai = Oxit.Get_Kimloai();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();

        if(Oxit.sCongthuc.equals("Ag₂O"))
        {
            CFructozo Fructozo = new CFructozo(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Fructozo);
            tmpThamgia.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia);
            // The oxide reactant is a copy built from the argument.
            COxitKimloai OKimloai = new COxitKimloai(Oxit);
            CChatThamgia_PT tmpThamgia1 =  new CChatThamgia_PT(OKimloai);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);
          // Chất tạo thành
            CAxitAxetic Huuco = new CAxitAxetic( 6, 12, 7, -1);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Huuco);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);
            // Unlike the reactants, the product metal is the object returned by
            // Oxit.Get_Kimloai(), added without a copy. The coefficient of 2 balances the two
            // atoms in Ag₂O.
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Kimloai);
            tmpTaothanh1.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh1);
  
            CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang = 1;            
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }
  @Override
  ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien){
        ArrayList<CPhan_ung> lstPhanung= new ArrayList<>();
        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
      
        
            
        if(Dieukien.equals(DIEUKIEN.Lenmen)){
                // chất tham gia
                 // Fructozo 
                CFructozo Fructozo =  new CFructozo(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Fructozo);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                // Chất tạo thành
                
             // rượu etylic
                 CEtylic Etylic = new CEtylic(2,1,1);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Etylic);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);
            // oxit cacbonic
                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12.0F);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OxitCacbon);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);
                
                
                // Tạo phương trình phản ứng
                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                pung.Cbang = 1;            
                lstPhanung.add(pung);
                           
                           }
        return lstPhanung;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien){
          ArrayList<CPhan_ung> lstPhanung = null;
         String sTemp = Muoi.Get_Congthuc();
          
        // The null and empty tests come before get(0) and short-circuit, so a missing condition
        // list falls through to return null instead of throwing.
        if(sTemp.equals("AgNO₃")  && tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("NH₃")){
               
                // The equation is 1 fructose + 2 AgNO₃ + 3 NH₃ + 1 H₂O → 1 organic ammonium salt +
                // 2 ammonium nitrate + 2 Ag.
                lstPhanung = new ArrayList<>();
                ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<>();
                ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<>();
            
                
               // CHất tham gia 
                CFructozo Fructozo = new CFructozo(this);
                // As in the NaOH equation, only this copy switches to the structural formula for
                // display.
                Fructozo.sCongthuc = Fructozo.sCongthucCautao;
                  CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(Fructozo);
                  tmpThamgia1.iHeso.iGiatri = 1;
                  Vetrai.add(tmpThamgia1);
               // bạc nitrat
               CMuoi Muoi1 = new CMuoi(Muoi);
                  CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(Muoi1);
                  tmpThamgia2.iHeso.iGiatri = 2;
                  Vetrai.add(tmpThamgia2);
               // amoniac
                   Amoniac Amo = new Amoniac();
                    CChatThamgia_PT tmpThamgia3 = new CChatThamgia_PT(Amo);
                    tmpThamgia3.iHeso.iGiatri = 3;
                    Vetrai.add(tmpThamgia3);
                //nước
                    CNuoc Nuoc =  new CNuoc();
                    CChatThamgia_PT tmpThamgia4 = new CChatThamgia_PT(Nuoc);
                    tmpThamgia4.iHeso.iGiatri = 1;
                    Vetrai.add(tmpThamgia4);
                    
                // CHất tạo thành
                // muối amoni hữu cơ
                    CMuoiHuuco_Amoni Muoi2 = Tao_Muoi();
                    CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi2);
                    tmpTaothanh.iHeso.iGiatri = 1;
                    Vephai.add(tmpTaothanh);
                // Muoi amoni nito
                    
                    CGocAxit gAxit = null;
                      for(int i =0; i< CData.ListGocAxit.GocAxit.size(); i++){
                        if(CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("NO₃")) 
                            {
                            gAxit = CData.ListGocAxit.GocAxit.get(i);  
                            break;
                }
                }
                    CMuoiAmoni MuoiAmo = new CMuoiAmoni(gAxit);
                    CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(MuoiAmo);
                    tmpTaothanh1.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh1);
                // bạc
                    CKimloai Bac = new CKimloai("Bac","Ag",5,1,108.0F);
                    CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Bac);
                    tmpTaothanh2.iHeso.iGiatri = 2;
                    Vephai.add(tmpTaothanh2);
                // Tạo pt 
                    CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                    pung.Cbang = 1;            
                    lstPhanung.add(pung);
                    return lstPhanung;
            }
        return lstPhanung;
       }
    
     /**
      * Builds the organic acid radical for the ammonium salt in the silver-mirror equation. The
      * list holds one entry per atom group, some with count 1 and a single H entry with count 2.
      */
     CMuoiHuuco_Amoni Tao_Muoi(){
          ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
                   // C
                   CNguyento tmpNguyento = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
                   tmpList.add(tmpThanhphan);
                   // H
                   CNguyento tmpNguyento1 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,2);
                   tmpList.add(tmpThanhphan1);
                   // O
                   CNguyento tmpNguyento2 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2,1);
                   tmpList.add(tmpThanhphan2);
                   CNguyento tmpNguyento3 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan3 = new CThanhphanHopchat(tmpNguyento3,1);
                   tmpList.add(tmpThanhphan3);
                   CNguyento tmpNguyento4 = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan4 = new CThanhphanHopchat(tmpNguyento4,1);
                   tmpList.add(tmpThanhphan4);
                   CNguyento tmpNguyento5 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan5 = new CThanhphanHopchat(tmpNguyento5,1);
                   tmpList.add(tmpThanhphan5);
                   CNguyento tmpNguyento6 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan6 = new CThanhphanHopchat(tmpNguyento6,1);
                   tmpList.add(tmpThanhphan6);
                   CNguyento tmpNguyento7 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan7 = new CThanhphanHopchat(tmpNguyento7,1);
                   tmpList.add(tmpThanhphan7);
                   CNguyento tmpNguyento8 = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan8 = new CThanhphanHopchat(tmpNguyento8,1);
                   tmpList.add(tmpThanhphan8);
                   CNguyento tmpNguyento9 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan9 = new CThanhphanHopchat(tmpNguyento9,1);
                   tmpList.add(tmpThanhphan9);
                   CNguyento tmpNguyento10 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan10 = new CThanhphanHopchat(tmpNguyento10,1);
                   tmpList.add(tmpThanhphan10);
    
                   // Formula and molar mass are assigned directly rather than computed from the
                   // list. For CH₂OH[CHOH]₄COO, that is C₆H₁₁O₇: 72 + 11 + 112 = 195.
                   CGocAxit tmpGocAxit = new CGocAxit(tmpList);
                   tmpGocAxit.sCongthuc = "CH₂OH[CHOH]₄COO";
                   tmpGocAxit.fKhoiluongPT = new FloatGiatri(195.0F);
                   CMuoiHuuco_Amoni Muoi = new CMuoiHuuco_Amoni(tmpGocAxit);
    
           return Muoi;
    }
    
     CMuoiHuuco Tao_Muoi1(CKimloai Kimloai){
          ArrayList<CThanhphanHopchat> tmpList = new ArrayList<>();
                   // C
                   CNguyento tmpNguyento = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan = new CThanhphanHopchat(tmpNguyento,1);
                   tmpList.add(tmpThanhphan);
                   // H
                   CNguyento tmpNguyento1 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan1 = new CThanhphanHopchat(tmpNguyento1,2);
                   tmpList.add(tmpThanhphan1);
                   // O
                   CNguyento tmpNguyento2 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan2 = new CThanhphanHopchat(tmpNguyento2,1);
                   tmpList.add(tmpThanhphan2);
                   CNguyento tmpNguyento3 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan3 = new CThanhphanHopchat(tmpNguyento3,1);
                   tmpList.add(tmpThanhphan3);
                   CNguyento tmpNguyento4 = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan4 = new CThanhphanHopchat(tmpNguyento4,1);
                   tmpList.add(tmpThanhphan4);
                   CNguyento tmpNguyento5 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan5 = new CThanhphanHopchat(tmpNguyento5,1);
                   tmpList.add(tmpThanhphan5);
                   CNguyento tmpNguyento6 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan6 = new CThanhphanHopchat(tmpNguyento6,1);
                   tmpList.add(tmpThanhphan6);
                   CNguyento tmpNguyento7 = new CNguyento("Hidro","H",1,1,1.0F);
                   CThanhphanHopchat tmpThanhphan7 = new CThanhphanHopchat(tmpNguyento7,1);
                   tmpList.add(tmpThanhphan7);
                   CNguyento tmpNguyento8 = new CNguyento("Cacbon","C",2,4,12.0F);
                   CThanhphanHopchat tmpThanhphan8 = new CThanhphanHopchat(tmpNguyento8,1);
                   tmpList.add(tmpThanhphan8);
                   CNguyento tmpNguyento9 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan9 = new CThanhphanHopchat(tmpNguyento9,1);
                   tmpList.add(tmpThanhphan9);
                   CNguyento tmpNguyento10 = new CNguyento("Oxi","O",2,6,16.0F);
                   CThanhphanHopchat tmpThanhphan10 = new CThanhphanHopchat(tmpNguyento10,1);
                   tmpList.add(tmpThanhphan10);
                   
                   // This salt takes a CHidroCacbon group instead of a CGocAxit. Its formula
                   // string is set directly, and its molar mass is fixed at 195 as in Tao_Muoi
                   // rather than summed from the list.
                   CHidroCacbon Hidro = new CHidroCacbon(tmpList);
                   Hidro.sCongthuc = "CH₂OH[CHOH]₄";
                   Hidro.fKhoiluongPT = new FloatGiatri(195.0F);
    
                   CMuoiHuuco Muoi = new CMuoiHuuco(Hidro, Kimloai, 1, "COOH");
    
           return Muoi;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien) {
        ArrayList<CChatThamgia_PT> Vetrai= new ArrayList<>();
        ArrayList<CChatTaoThanh_PT> Vephai= new ArrayList<>();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
        
        String sTemp = Phikim.Get_Congthuc();
        if(sTemp.equals("O")){
              
                // Fructozo
                CFructozo Ruou = new CFructozo(this);
                Ruou.sCongthucCautao = Ruou.sCongthuc;
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
                tmpThamgia.iHeso.iGiatri =1;
                Vetrai.add(tmpThamgia);
                // Phikim
                CPhikim phikim = new CPhikim(Phikim);
                phikim.Set_SoNguyentu(2);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                tmpThamgia1.iHeso.iGiatri = 6;
                Vetrai.add(tmpThamgia1);
                           
               // chất tạo thành
                // oxit cacbonic
                CPhikim Cacbon = new CPhikim("Cacbon","C",2,4,12.0F);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                tmpTaothanh.iHeso.iGiatri = 6;
                Vephai.add(tmpTaothanh);
              
                // nước
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = 6;
                Vephai.add(tmpTaothanh1);
               
               
                // Tạo phương trình phản ứng
               
                       CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                    pung.Cbang = 1;            
                    lstPhanung.add(pung);
            }
         // The first condition must be exactly "Xúc tác Ni". The null and empty tests run before
         // get(0) so that a missing list simply skips this branch.
         if(sTemp.equals("H") && tmpDieukien!=null && !tmpDieukien.isEmpty() && tmpDieukien.get(0).equals("Xúc tác Ni")){

                CFructozo Fructozo = new CFructozo(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Fructozo);
                tmpThamgia.iHeso.iGiatri =1;
                Vetrai.add(tmpThamgia);
                // Phikim
                CPhikim phikim = new CPhikim(Phikim);
                phikim.Set_SoNguyentu(2);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);
                
                //Chất tạo thành
                // rượu 
                CEtylic Sobitol = new CEtylic(6,6,1);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Sobitol);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
                    pung.Cbang = 1;            
                    lstPhanung.add(pung);
            }
        
        
        return lstPhanung;
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien) {
        String sClass = Hopchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = new ArrayList<>();
         if(sClass.equals("BAZO")){
             CBazo Bazo = (CBazo)Hopchat;
            lstPhanung = Tacdung(Bazo,tmpDieukien);
        }
        if(sClass.equals("MUOI")){
             CMuoi Muoi = (CMuoi)Hopchat;
           lstPhanung = Tacdung(Muoi,tmpDieukien);
        }
        return lstPhanung;
    }
}
