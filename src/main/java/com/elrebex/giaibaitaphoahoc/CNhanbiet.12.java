package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CNhanbiet
{
  // Ham tra ve chuoi huong dan khi thu thuoc thu la Muoi
  public static String Nhanbiet_Muoi(CHonhop Honhop, int Loaithuocthu)
  {
    String sHuongdan = "";
    ArrayList<CMuoi> lstMuoi = new ArrayList<CMuoi>();
    ArrayList<CMuoi> lstKettua = new ArrayList<CMuoi>();
    String stemp = "";
    ArrayList<String> st = new ArrayList<String>();
    st.add("Dung dịch");
    int Sochat = Honhop.Get_Sochat();
    // Tach cac Muoi ra khoi hon hop
    if (Honhop.lstHopchat != null && Honhop.lstHopchat.size() > 0)
    {
      for (int i = 0; i < Honhop.lstHopchat.size(); i++)
      {
        if (Honhop.lstHopchat.get(i).Get_Class().equals("MUOI"))
        {
          lstMuoi.add((CMuoi) Honhop.lstHopchat.get(i));
          // Stepping i back after the removal keeps the element that shifted into slot i from
          // being skipped.
          Honhop.lstHopchat.remove(i);
          i--;
        }
      }
    }
    // Loai cac muoi ko tan
    if (lstMuoi.size() > 0)
    {
      for (int i = 0; i < lstMuoi.size(); i++)
      {
        // Salts with iTan equal to 1 go to lstKettua and are reported below as the insoluble ones.
        if (lstMuoi.get(i).iTan == 1)
        {
          lstKettua.add(lstMuoi.get(i));
          lstMuoi.remove(i);
          i--;
        }
      }
    }
    // Nhan bie hon hop muoi voi nuoc
    int count = 0;// bien dem so chat da nhan biet
    if (Loaithuocthu == 5)
    {
      // The water test needs at least one soluble and one insoluble salt; otherwise the other
      // branch handles the mixture.
      if (lstMuoi.size() > 0 && lstKettua.size() > 0)
      {
        sHuongdan += "Hòa tan các chất rắn vào H₂O\n";
        String sTemp = ""; // dung de luu cong thuc cac chat sau khi thuc hien
                           // xong rut gon
        if (lstMuoi.size() == 1)
        {
          sHuongdan += "Chất tan được là:" + lstMuoi.get(0).sCongthuc
              + "\n";
          // A single soluble salt is identified just by dissolving, so the list is emptied and the
          // litmus step below is skipped.
          lstMuoi.clear();
        }
        if (lstMuoi.size() > 1)
        {
          sHuongdan += "Các chất tan được là:";
          if (!sTemp.isEmpty())
            sTemp += ",";
          for (int i = 0; i < lstMuoi.size(); i++)
          {
            sTemp += lstMuoi.get(i).Get_Congthuc();
            if (i < lstMuoi.size() - 1)
              sTemp += ",";
          }
          sHuongdan += sTemp + "\n";
        }
        if (lstKettua.size() == 1)
        {
          sHuongdan += "Chất không tan được là:"
              + lstKettua.get(0).sCongthuc + "\n";
          // A lone insoluble salt is likewise identified here, which skips the HCl step.
          lstKettua.clear();
        }
        if (lstKettua.size() > 1)
        {
          // sTemp still holds the soluble list from above, so it must be reset before the
          // insoluble list is built.
          sTemp = "";
          sHuongdan += "Các chất không tan gồm:";
          if (!sTemp.isEmpty())
            sTemp += ",";
          for (int i = 0; i < lstKettua.size(); i++)
          {
            sTemp += lstKettua.get(i).sCongthuc;
            if (i < lstKettua.size() - 1)
              sTemp += ",";
          }
          sHuongdan += sTemp + "\n";
        }
        // Thuc hien nhan biet cac chat tan duoc trong nuoc
        if (lstMuoi.size() > 1)
        {
          // Tach cac chat thanh cac chat lam qt tim dan do, xanh va ko doi mau
          ArrayList<CMuoi> lstMauxanh = new ArrayList<CMuoi>();
          ArrayList<CMuoi> lstMaudo = new ArrayList<CMuoi>();
          ArrayList<CMuoi> lstKhongmau = new ArrayList<CMuoi>();
          for (int i = 0; i < lstMuoi.size(); i++)
          {
            CMuoi tmpChat = lstMuoi.get(i);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Xanh))
              lstMauxanh.add(tmpChat);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Do))
              lstMaudo.add(tmpChat);
            if (tmpChat.Set_Mau_Quytim().equals(QUYTIM.Khongdoi))
              lstKhongmau.add(tmpChat);
          }

          // Thong bao phan nhan biet qua tim
          sHuongdan += "Dùng quỳ tím để thử các dung dịch tạo từ các chất tan được\n"
              + stemp;
          if (lstMauxanh.size() == 1)
          {
            stemp += "Nếu lọ nào làm quỳ tím hóa xanh thì đó là:"
                + lstMauxanh.get(0).sCongthuc + "\n";
            count++;
            lstMauxanh.remove(0);
          }
          if (lstMaudo.size() == 1)
          {
            stemp += "Nếu lọ nào làm quỳ tím hóa đỏ thì đó là:"
                + lstMaudo.get(0).sCongthuc + "\n";
            count++;
            lstMaudo.remove(0);
          }
          if (lstKhongmau.size() == 1)
          {
            stemp += "Lọ không làm quỳ tím đổi màu là:"
                + lstKhongmau.get(0).sCongthuc + "\n";
            count++;
            lstKhongmau.clear();
          }
          sHuongdan += stemp;
        }

        // Thuc hien nhan biet cac chat khong tan
        if (lstKettua.size() > 1)
        {
          // Sau do tac dung voi dung dich HCl
          sHuongdan += "Cho các chất không tan trong nước tác dụng dung dịch HCl\n";
          int count1 = 0;
          int index = 0;
          CGocAxit gAxit = null;
          // Finds the Cl acid root to build HCl. If no entry matches, gAxit stays null and is
          // passed to CAxit as is.
          for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++)
          {
            if (CData.ListGocAxit.GocAxit.get(i).sCongthuc.equals("Cl"))
            {
              gAxit = CData.ListGocAxit.GocAxit.get(i);
              break;
            }
          }
          CAxit AxitClohidrit = new CAxit(gAxit);
          for (int i = 0; i < lstKettua.size(); i++)
          {
            // Carbonates and sulfites give off gas with HCl. index keeps the last match and is
            // used only when exactly one salt matches.
            if (lstKettua.get(i).sCongthuc.indexOf("CO₃") >= 0
                || lstKettua.get(i).sCongthuc.indexOf("SO₃") >= 0)
            {
              count1++;
              index = i;
            }
          }

          if (count1 == 1)
          {// Chi co 1 chat tao ra khi
            CMuoi tmpMuoi = lstKettua.get(index);
            sHuongdan += "Lọ nào có khí thoát ra là:"
                + tmpMuoi.sCongthuc + "\n";
            // The first reaction returned by Tacdung is taken as the one whose equation is
            // printed.
            CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(AxitClohidrit, st)
                .get(0);
            sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
            count++;
            lstKettua.remove(index);
          }

          // Kiem tra chat nao khong phan ung voi HCl
          count1 = 0;
          for (int i = 0; i < lstKettua.size(); i++)
          {
            // Sulfates are the salts reported as not reacting with HCl. It only applies when
            // exactly one remains.
            if (lstKettua.get(i).sCongthuc.indexOf("SO₄") >= 0)
            {
              count1++;
              index = i;
            }
          }

          if (count1 == 1)
          {// Chi co 1 chat khong phan ung
            CMuoi tmpMuoi = lstKettua.get(index);
            sHuongdan += "Lọ nào không phản ứng là:"
                + tmpMuoi.sCongthuc + "\n";
            count++;
            lstKettua.remove(index);
          }
        }
      } else
      {
        // This path runs only when every original compound was a soluble salt. Any other mix
        // returns the text gathered so far.
        if (lstMuoi.size() == Sochat && lstKettua.size() == 0)
        { // Hon hop chi gom cac muoi tan
          // Collects distinct metal formulas in first-seen order. For example, KCl, NaNO₃ and KBr
          // give K then Na.
          ArrayList<String> lstKimloai = new ArrayList<String>(); // danh
                                                                  // sach
                                                                  // cac
                                                                  // kim
                                                                  // loai
          for (int k = 0; k < lstMuoi.size(); k++)
          {
            stemp = lstMuoi.get(k).Get_Kimloai().Get_Congthuc();
            boolean bl = true;
            for (int j = 0; j < lstKimloai.size(); j++)
            {
              if (stemp.equals(lstKimloai.get(j)))
              {
                bl = false;
                break;
              }
            }
            if (bl == true)
              lstKimloai.add(stemp);
          }
          // Flame testing applies only when the metals are exactly K and Na, in either order,
          // across more than two salts.
          if (lstKimloai.size() == 2
              && (lstMuoi.size() > 2)
              && ((lstKimloai.get(0).equals("K") && lstKimloai.get(1)
                  .equals("Na")) || (lstKimloai.get(1).equals("K") && lstKimloai
                  .get(0).equals("Na"))))
          {// Kiem tra xem hon hop gom muoi kali va muoi natri
            sHuongdan += "Đem đốt các chất rắn ta thấy:\n";
            sHuongdan += "Chất nào cháy với ngọn lửa màu tím là muối kali\n";
            sHuongdan += "Chất nào cháy với ngọn lửa màu vàng là muối natri\n";
            ArrayList<CMuoi> MuoiKali = new ArrayList<CMuoi>();
            ArrayList<CMuoi> MuoiNatri = new ArrayList<CMuoi>();

            for (int k = 0; k < lstMuoi.size(); k++)
            {
              stemp = lstMuoi.get(k).Get_Kimloai().Get_Congthuc();
              if (stemp.equals("K"))
              { // Neu la kim loai Kali
                MuoiKali.add(lstMuoi.get(k));
                lstMuoi.remove(k);
                k--;
              }
              // After a K removal, stemp is still "K", so this check cannot also remove an element
              // at the shifted index.
              if (stemp.equals("Na"))
              { // Neu la kim loai Natri
                MuoiNatri.add(lstMuoi.get(k));
                lstMuoi.remove(k);
                k--;
              }
            }
            if (MuoiKali.size() > 1)
            {
              // Nhan bie cac muoi kali
              int count1 = 0;
              int index = 0;
              for (int k = 0; k < MuoiKali.size(); k++)
              {
                stemp = MuoiKali.get(k).GocAxit.sCongthuc;
                if (stemp.equals("Cl") || stemp.equals("I")
                    || stemp.equals("Br"))
                {
                  count1++;
                  index = k;
                }
              }
              if (count1 == 1)
              {
                CGocAxit gAxit = null;
                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108.0F);
                for (int k = 0; k < CData.ListGocAxit.GocAxit
                    .size(); k++)
                {
                  if (CData.ListGocAxit.GocAxit.get(k).sCongthuc
                      .equals("NO₃"))
                  {
                    gAxit = CData.ListGocAxit.GocAxit.get(k);
                    break;
                  }
                }
                // Co 1 muoi tac dung vs dd AgNO3 tao ra ket tua
                CMuoi tmpMuoi = MuoiKali.get(index);
                CMuoi BacNitrat = new CMuoi(Bac, gAxit);
                sHuongdan += "Cho lần lượt các muối kali vào dd AgNO₃ chất nào tạo kết tủa thì đó là:"
                    + tmpMuoi.sCongthuc + "\n";
                CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(BacNitrat, st).get(0);
                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                count++;
                MuoiKali.remove(index);
                // With the halide salt removed, a single remaining potassium salt is known by
                // elimination.
                if (MuoiKali.size() == 1)// Neu chi con 1 muoi kali
                {
                  count++;
                  sHuongdan += "Chất còn lại là:"
                      + MuoiKali.get(0).sCongthuc + "\n";
                  MuoiKali.clear();
                }
              }
            }
            if (MuoiNatri.size() > 1)
            {
              // Nhan bie cac muoi natri
              int count1 = 0;
              int index = 0;
              // Kiem tra xem co bao nhieu muoi natri tac dung dd AgNO3
              for (int k = 0; k < MuoiNatri.size(); k++)
              {
                stemp = MuoiNatri.get(k).GocAxit.sCongthuc;
                // Same halide rule as for the potassium salts, applied to the sodium salts.
                if (stemp.equals("Cl") || stemp.equals("I")
                    || stemp.equals("Br"))
                {
                  count1++;
                  index = k;
                }
              }
              if (count1 == 1)
              {// Co 1 muoi natri tac dung vs agno3
                CGocAxit gAxit = null;
                CKimloai Bac = new CKimloai("Bac", "Ag", 5, 1, 108.0F);
                for (int k = 0; k < CData.ListGocAxit.GocAxit
                    .size(); k++)
                {
                  if (CData.ListGocAxit.GocAxit.get(k).sCongthuc
                      .equals("NO₃"))
                  {
                    gAxit = CData.ListGocAxit.GocAxit.get(k);
                    break;
                  }
                }
                // Co 1 muoi tac dung vs dd AgNO3 tao ra ket tua
                CMuoi tmpMuoi = MuoiNatri.get(index);
                CMuoi BacNitrat = new CMuoi(Bac, gAxit);
                sHuongdan += "Cho lần lượt các muối natri vào dd AgNO₃ chất nào tạo kết tủa thì đó là:"
                    + tmpMuoi.sCongthuc + "\n";
                CPhan_ung tmpPhanung = (CPhan_ung) tmpMuoi.Tacdung(BacNitrat, st).get(0);
                sHuongdan += tmpPhanung.In_Phuongtrinh_Nhanbiet() + "\n";
                count++;
                MuoiNatri.remove(index);
                if (MuoiNatri.size() == 1)// Neu chi con 1 muoi natri
                {
                  count++;
                  sHuongdan += "Chất còn lại là:"
                      + MuoiNatri.get(0).sCongthuc + "\n";
                  MuoiNatri.clear();
                }
              }
            }

            // A metal with only one salt is already identified by its flame colour.
            if (MuoiKali.size() == 1)
            {
              count++;
              MuoiKali.clear();
            }
            if (MuoiNatri.size() == 1)
            {
              count++;
              MuoiNatri.clear();
            }
          } else
            return sHuongdan;
        } else
          return sHuongdan;
      }
    }
    return sHuongdan;
  }

}
