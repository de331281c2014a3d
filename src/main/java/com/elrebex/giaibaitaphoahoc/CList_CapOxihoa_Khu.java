/*
 * Holds a fixed, ordered table of oxidizer/reductant pairs, filled once in the constructor; each
 * entry is two names, each with a number. Tacdung_Duoc decides whether two species react only by
 * comparing where their matching entries sit in that table. The insertion order is therefore the
 * data that decides every answer.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CList_CapOxihoa_Khu
{
     public ArrayList <CCap_Oxihoa_Khu> lstCap_OxihoaKhu = new ArrayList<CCap_Oxihoa_Khu>();

     /**
      * Moving, adding or removing an entry changes Tacdung_Duoc's answers for the pairs around it.
      * Fe occurs four times with different numbers, so a lookup has to match both the name and the
      * number to land on the intended entry.
      */
     CList_CapOxihoa_Khu()
     {
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu = new CCap_Oxihoa_Khu("Mg", 2, "Mg", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu1 = new CCap_Oxihoa_Khu("Al", 3, "Al", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu1);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu2 = new CCap_Oxihoa_Khu("Mn", 2, "Mn", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu2);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu3 = new CCap_Oxihoa_Khu("Zn", 2, "Zn", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu3);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu4 = new CCap_Oxihoa_Khu("Cr", 3, "Cr", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu4);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu5 = new CCap_Oxihoa_Khu("S", 0, "S", -2);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu5);
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu6 = new CCap_Oxihoa_Khu("Fe", 2, "Fe", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu6);   //tmpFe
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu7 = new CCap_Oxihoa_Khu("Ni", 2, "Ni", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu7);   //tmpNi
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu8 = new CCap_Oxihoa_Khu("Sn", 2, "Sn", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu8);   //tmpSn
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu9 = new CCap_Oxihoa_Khu("Pb", 2, "Pb", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu9);   //tmpPb
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu10 = new CCap_Oxihoa_Khu("Fe", 3,"Fe",0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu10);   //tmpFe
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu17 = new CCap_Oxihoa_Khu("Cu", 2,"Cu",0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu17);   //tmpCu
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu11 = new CCap_Oxihoa_Khu("I\u2082", 0, "2I", -1);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu11);   //tmpI\u2082
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu12 = new CCap_Oxihoa_Khu("Fe", 3, "Fe", 2);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu12);   //tmpFe
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu13 = new CCap_Oxihoa_Khu("Ag", 1, "Ag", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu13);   //tmpAg
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu14 = new CCap_Oxihoa_Khu("Hg", 2, "Hg", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu14);   //tmpHg
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu15 = new CCap_Oxihoa_Khu("Pt", 2, "Pt", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu15);   //tmpPt
          CCap_Oxihoa_Khu tmpCapOxiHoa_Khu16 = new CCap_Oxihoa_Khu("Au", 3, "Au", 0);
          lstCap_OxihoaKhu.add(tmpCapOxiHoa_Khu16);   //tmpAu
     }


     /**
      * Finds the first entry whose Khu and DientichKhu equal Kimloai1 and SoOxi1, and the last
      * entry whose OxiHoa and DientichOxiHoa equal Kimloai2 and SoOxi2. An index stays 0 when
      * nothing matches. A missing second species therefore gives false, while a missing first
      * species gives true whenever the second matches any entry after index 0.
      */
     boolean Tacdung_Duoc(String Kimloai1, int SoOxi1, String Kimloai2, int SoOxi2)
     {
          int index1 = 0, index2 = 0;
          boolean found1 = false;
          for(int i=0;i<lstCap_OxihoaKhu.size();i++)
          {
               // No break: with repeated names such as Fe, the first match wins for Kimloai1 and the
               // last match wins for Kimloai2.
               if(!found1 && lstCap_OxihoaKhu.get(i).Khu.equals(Kimloai1) && lstCap_OxihoaKhu.get(i).DientichKhu==SoOxi1)
               {
                                       index1 = i;
                                       found1 = true;
               }
               if(lstCap_OxihoaKhu.get(i).OxiHoa.equals(Kimloai2) && lstCap_OxihoaKhu.get(i).DientichOxiHoa==SoOxi2)
                                       index2 = i;
          }
          // Strict comparison: a first match at index 1 and a second at index 6 gives 1 < 6, which
          // is true. Both species landing on the same entry gives false.
          return index1<index2?true:false;
     }
}
