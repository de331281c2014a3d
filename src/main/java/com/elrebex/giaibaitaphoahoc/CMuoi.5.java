package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Muối: hợp chất gồm kim loại và gốc axit.
 */
public class CMuoi extends CHopchat
{
    
    CGocAxit GocAxit;
    
    
    /**
     * Reactions of this salt with an acid. Only nitric acid is handled: a salt whose acid radical
     * is "S", or FeCO₃ with concentrated acid. sCongthuckhi names the gas product for the "S"
     * case.
     */
    ArrayList <CPhan_ung> Tacdung(CAxit axit,String sCongthuckhi)//Hàm này dùng để thể hiện tác dụng với axit sCongthuckhi là sản phẩm khí( H2S,HCl,.....xem hàm Tao_Chat trong lớp CData
    {
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList<CChatThamgia_PT>();
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList<CChatTaoThanh_PT>();
        ArrayList<CPhan_ung> lstPhanung=new ArrayList<CPhan_ung>();
        
        // The equation holds new copies of the salt and acid, not this object or the argument.
        CMuoi muoi=new CMuoi(this);
        CChatThamgia_PT tmpThamgia=new CChatThamgia_PT(muoi);
        Vetrai.add(tmpThamgia);
        //Chất trong tham gia là muối!!
        
        CAxit Axit=new CAxit(axit); tmpThamgia=new CChatThamgia_PT(Axit);
        Vetrai.add(tmpThamgia);
        //Chất trong tham gia là axit!!
        ;int flag=0;
        
        
   
       String sAxit=Axit.Get_Congthuc();
       String sMuoi=muoi.Get_GocAxit().Get_Congthuc();
       if (sAxit.equals("HNO₃"))
       {
           if(sMuoi.equals("S"))
            {
                CGocAxit gAxit=null; 
                // If no SO₄ radical is listed, gAxit stays null and the product salt is built with
                // it.
                for (int i=0;i<CData.ListGocAxit.GocAxit.size();i++)// Tìm gốc axit SO₄
                {
                    if( CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("SO₄"))
                    {
                        gAxit= new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
                        break;
                    }
                }
                
                CKimloai Canxi=new CKimloai(muoi.Get_Kimloai());
                // The product salt takes the metal at its highest valence.
                Canxi.Set_Hoatri_Caonhat();
                CMuoi MuoiCanxi=new CMuoi(Canxi,gAxit);
                
                CChatTaoThanh_PT tmpTaothanh=new CChatTaoThanh_PT(MuoiCanxi);
                Vephai.add(tmpTaothanh);
                
                CListHonhop tmpChat=CData.Tao_Chat(sCongthuckhi);
            
                if (tmpChat!=null)
                {
                    if (tmpChat.Donchat!=null)
                     tmpTaothanh =new CChatTaoThanh_PT(tmpChat.Donchat);
                    // When both are set, the compound replaces the element.
                    if (tmpChat.Hopchat!=null)
                      tmpTaothanh =new CChatTaoThanh_PT(tmpChat.Hopchat);
                    Vephai.add(tmpTaothanh); 
                }
                
                CNuoc nuoc=new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh1);
                CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,null); pung.Cbang=1;
                lstPhanung.add(pung);
                flag=1;
            }
           // Needs concentrated acid; the products are a nitrate, CO₂, NO₂ (valence-4 carbon and
           // nitrogen oxides) and water.
           if (Axit.Get_Congthuc().equals("HNO₃") && Axit.Get_Nongdo().equals(NONGDO.Damdac) && muoi.Get_Congthuc().equals("FeCO₃"))
           {
                CKimloai kloai= muoi.Get_Kimloai();
                kloai.Set_Hoatri_Caonhat();
                CGocAxit gAcid=new CGocAxit(Axit.Get_GocAxit());
                CMuoi muoi1= new CMuoi(kloai,gAcid);
                
                CChatTaoThanh_PT tmpTaothanh= new CChatTaoThanh_PT(muoi1);
                Vephai.add(tmpTaothanh);
                
                CPhikim cacbon= new CPhikim("Cacbon", "C", 2, 4, 12.0f);
                cacbon.Set_Hoatri(4);
                COxitAxit OxitAxit=new COxitAxit(cacbon);
                OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh1= new CChatTaoThanh_PT(OxitAxit);
                Vephai.add(tmpTaothanh1);
                
                CPhikim nito= new CPhikim("Nito", "N", 2,5, 14.0f);
                nito.Set_Hoatri(4);
                COxitAxit Khi= new COxitAxit(nito);
                Khi.Set_Trangthai(TRANGTHAI.Khi);
                CChatTaoThanh_PT tmpTaothanh2= new CChatTaoThanh_PT(Khi);
                Vephai.add(tmpTaothanh2);
                
                CNuoc nuoc=new CNuoc();
                 CChatTaoThanh_PT tmpTaothanh3= new CChatTaoThanh_PT(nuoc);
                Vephai.add(tmpTaothanh3);
                CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,null);
                
                // Balance only when the metal's valence is positive; otherwise set Cbang without
                // balancing.
                if (kloai.Get_Hoatri().iGiatri > 0)
                    pung.Can_bang();
                else
                    pung.Cbang=1;
                lstPhanung.add(pung);
                flag=1;
           }
           
                   
       }  
        
        
        // No match returns null rather than an empty list, so callers must check for null.
        if (flag==0) lstPhanung=null;
        return lstPhanung;
    }
}
