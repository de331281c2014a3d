/*
 * Models styrene, C₈H₈, as a liquid hydrocarbon with molecular mass 104, and builds the equations
 * it forms with a nonmetal. Tacdung picks one branch from the nonmetal's formula text. It puts a
 * fresh copy of this styrene and a two-atom copy of the nonmetal on the left side and builds the
 * products on the right side. Both sides and the given conditions are then wrapped in a single
 * CPhan_ung.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CStiren extends CHidroCacbon
{
  CStiren()
  {
    hsCacbon = new IntGiatri(8);
    hsHidro = new IntGiatri(8);
    Trangthai = TRANGTHAI.Long;
    sCongthuc = "C₈H₈";
    fKhoiluongPT.fGiatri = 104;
    sTen = "Stiren";
  }
  
  /**
   * Copies only the volume and mole amount from the source. Formula, state, mass and name are
   * reset to the styrene constants, so an equation built from the copy keeps the amounts an
   * exercise has set.
   */
  CStiren(CStiren Axetylen)
  {
    hsCacbon = new IntGiatri(8);
    hsHidro = new IntGiatri(8);
    fThetich = Axetylen.fThetich;
    fSomol = Axetylen.fSomol;
    Trangthai = TRANGTHAI.Long;
    sCongthuc = "C₈H₈";
    fKhoiluongPT.fGiatri = 104;    
    sTen = "Stiren";
  }
  
  /**
   * Returns null, not an empty list, when the formula is none of O, Br or H. The three tests
   * exclude each other, so at most one reaction is added.
   */
  ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien)
  {
    ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
    ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>(); 
    ArrayList<CPhan_ung> lstPhanung = null;

    String sTemp = Phikim.Get_Congthuc();
    // Combustion: C₈H₈ + 10 O₂ → 8 CO₂ + 4 H₂O, with oxygen balanced as 20 = 16 + 4.
    if (sTemp.equals("O"))
    {
      lstPhanung = new ArrayList<CPhan_ung>();
      CStiren Stiren = new CStiren(this);
      CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Stiren);
      tmpThamgia.iHeso.iGiatri = 1;
      Vetrai.add(tmpThamgia);
      // The caller's nonmetal is copied before Set_SoNguyentu(2), so only the equation's instance
      // is changed to two atoms.
      CPhikim phikim = new CPhikim(Phikim);
      phikim.Set_SoNguyentu(2);
      CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
      tmpThamgia1.iHeso.iGiatri = 10;
      Vetrai.add(tmpThamgia1);

      CPhikim Cacbon = new CPhikim("Cacbon",  "C", 2, 4,12);
      Cacbon.Set_Hoatri(4);
      COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
      CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
      tmpTaothanh.iHeso.iGiatri = 8;
      Vephai.add(tmpTaothanh);
      CNuoc nuoc = new CNuoc();
      CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(nuoc);
      tmpTaothanh1.iHeso.iGiatri = 4;
      Vephai.add(tmpTaothanh1);

      CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
      pung.Cbang = 1;
      lstPhanung.add(pung);
    }
        
    if (sTemp.equals("Br"))
    {
      lstPhanung = new ArrayList<CPhan_ung>();
      CStiren Stiren = new CStiren(this);
      CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Stiren);
      tmpThamgia.iHeso.iGiatri = 1;
      Vetrai.add(tmpThamgia);
      CPhikim phikim = new CPhikim(Phikim);
      phikim.Set_SoNguyentu(2);
      CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
      tmpThamgia1.iHeso.iGiatri = 1;
      Vetrai.add(tmpThamgia1);

      // Addition gives one product with 8 C, 8 H and 2 Br, and its formula text is replaced so
      // that it shows the C₆H₅C₂H₃Br₂ form.
      CHidroCacbonBrom HidroCacbonClorua = new CHidroCacbonBrom(8,8,2);
      HidroCacbonClorua.sCongthuc = "C₆H₅C₂H₃Br₂";
      CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
      tmpTaothanh.iHeso.iGiatri = 1;
      Vephai.add(tmpTaothanh);
      CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
      pung.Cbang = 1;
      lstPhanung.add(pung);

    }
    
    if (sTemp.equals("H"))
    {
      lstPhanung = new ArrayList<CPhan_ung>();
      CStiren Stiren = new CStiren(this);
      CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Stiren);
      tmpThamgia.iHeso.iGiatri = 1;
      Vetrai.add(tmpThamgia);
      CPhikim phikim = new CPhikim(Phikim);
      phikim.Set_SoNguyentu(2);
      CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
      tmpThamgia1.iHeso.iGiatri = 1;
      Vetrai.add(tmpThamgia1);

      CAren HidroCacbonClorua = new CAren(8);
      CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(HidroCacbonClorua);
      tmpTaothanh.iHeso.iGiatri = 1;
      Vephai.add(tmpTaothanh);
      CPhan_ung pung = new CPhan_ung(Vetrai,Vephai,tmpDieukien);
      pung.Cbang = 1;
      lstPhanung.add(pung);

    }
    
    
    return lstPhanung;
  }
}
