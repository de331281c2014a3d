package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Two representations coexist. The group-based constructors fill HidroCacbon and Nhomchuc, while
 * the plain four-count and default constructors leave both null and rely on the inherited
 * atom-count fields; Set_KhoiluongPT and Tao_Muoi check which one is present. Sonoidoi is -1 when
 * unknown and 0 on the saturated paths. Every constructor except the copy constructor sets bDachuc
 * and bTacdungAgNO3 to false, and the copy constructor carries them over.
 */
public class CHopchatHuucoCoNhomChuc extends CHopchatHuuco{
    //Gốc hidrocacbon
    CHidroCacbon HidroCacbon;
    //Nhóm chức
    CHopchat Nhomchuc;
    float PTTapchat;
    //Đã biết độ bất bão hòa
    int No;
    //Là đa chức :
    boolean bDachuc;
    //Số mối đôi
    int Sonoidoi;
    //Tác dụng với AgNO3 hay không
    boolean bTacdungAgNO3;

    /**
     * Default compound with no radical and no group, so HidroCacbon and Nhomchuc stay null and
     * only the formula placeholders and flags are set. Trangthai and the quantity objects are not
     * assigned here.
     */
    CHopchatHuucoCoNhomChuc()
    {
        sCongthuc="C\u2093H\u209dO\u209e";
        No=-1; //Chưa biết độ bất bão hòa
        SoNhomchuc=0;
        // The structural formula starts as a copy of the molecular one; the same pairing ends
        // every constructor that builds a formula.
        sCongthucCautao=sCongthuc;
        sTen="Hợp chất hữu cơ";
        bDachuc=false;
        Sonoidoi=-1;
        bTacdungAgNO3=false;
    }
    CHopchatHuucoCoNhomChuc(String Tennhom,String sKyhieu)
    {
        // The radical comes from the symbol alone. SoNhomchuc stays 0 because the group count is
        // unknown, which is why the formula below ends with an n multiplier instead of a
        // CData.sHeso entry.
        HidroCacbon=new CHidroCacbon(sKyhieu);
        ArrayList<CThanhphanHopchat> head = new ArrayList();
        // The group names are tested one after another and at most one can match. Tennhom must be
        // OH, COOH, CHO or NH₂; with any other text Nhomchuc stays null, and the formula step at
        // the end of the constructor dereferences it.
        if (Tennhom.equals("OH"))
        {
            // Parts are added in the written order of the group, oxygen then hydrogen. The
            // combustion overload later compares Nhomchuc.Get_Congthuc() against OH to decide
            // whether it can balance the equation.
            CNguyento nguyenTo = new CNguyento("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CNguyento nguyenTo2 = new CNguyento("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức rượu";
            sTen="Ancol";
        }
        if (Tennhom.equals("COOH"))
        {
            // The carboxyl group is four single-atom parts, C, O, O and H, with the two oxygens
            // kept as separate parts rather than one part with count 2.
            CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan2);
            CNguyento nguyenTo2 = new CNguyento("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan3);
            CNguyento nguyenTo4 = new CNguyento("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
            head.add(thanhPhan4);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức axit";
            sTen="Axit";
        }
        if (Tennhom.equals("CHO"))
        {
            // The aldehyde group is built as C, H, O in that order, matching the written CHO.
            CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CNguyento nguyenTo2 = new CNguyento("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức andehit";
            sTen="Andehit";
        }
        if (Tennhom.equals("NH₂"))
        {
            // The amine group is one nitrogen part followed by one hydrogen part with count 2.
            CNguyento nguyenTo2 = new CNguyento("Nito", "N", 2, 5, 14);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan);
            CNguyento nguyenTo3 = new CNguyento("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 2);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức Amin";
            sTen="Amin";
        }
        // Sonoidoi and No start at -1 because both are unknown, and SoNhomchuc at 0 because the
        // number of groups is open.
        Sonoidoi=-1;
        SoNhomchuc=0;
        No=-1; //Chưa biết
        // This is the only constructor here that sets the state to Chuabiet; the group
        // constructors below set Long, and Tinh_Thetich and Tinh_Khoiluong only compute when the
        // state is Long.
        Trangthai=TRANGTHAI.Chuabiet;
        // Fresh quantity objects are created because the setters and the Tinh_* methods read
        // fGiatri and iDonvi without null checks. iTyle restarts at 0.
        fKhoiluong=new FloatKhoiluong();
        fThetich=new FloatThetich();
        fSomol=new FloatGiatri();
        iTyle=0;
        fKhoiluongRieng=new FloatKhoiluong();
        bTacdungAgNO3=false;
        //Hidrocacbon*(Nhómchức)n
        bDachuc=false;
        // The group count is unknown, so the group is wrapped in parentheses with a trailing n
        // multiplier. For example, radical text R with group text OH gives R(OH)ₙ.
        sCongthuc=HidroCacbon.sCongthuc+"("+Nhomchuc.Get_Congthuc()+")ₙ";
        sCongthucCautao=sCongthuc;
    }
    CHopchatHuucoCoNhomChuc(String Tennhom,int Nhom)
    {
        //Chữ R
        HidroCacbon=new CHidroCacbon("R");
        // The radical is the bare letter R. No molar mass is computed here, and the formula below
        // is written from a literal R rather than from HidroCacbon.sCongthuc.
        ArrayList<CThanhphanHopchat> head = new ArrayList();
        if (Tennhom.equals("OH"))
        {
            // The same four groups as in the previous constructor, but built from CPhikim parts
            // instead of CNguyento.
            CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức rượu";
            sTen="Ancol";
        }
        if (Tennhom.equals("COOH"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan3);
            CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
            head.add(thanhPhan4);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức axit";
            sTen="Axit";
        }
        if (Tennhom.equals("CHO"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức andehit";
            sTen="Andehit";
        }
        if (Tennhom.equals("NH₂"))
        {
            CPhikim nguyenTo2 = new CPhikim("Nito", "N", 2, 5, 14);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 2);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức Amin";
            sTen="Amin";
        }
        // Unlike the symbol-only constructor, SoNhomchuc takes the given count, and that count
        // picks the formula shape below.
        Sonoidoi=-1;
        SoNhomchuc=Nhom;
        No=-1;//Chưa biết
        // The state is Long, so the volume and mass conversions can run once values are set.
        Trangthai=TRANGTHAI.Long;
        fKhoiluong=new FloatKhoiluong();
        fThetich=new FloatThetich();
        fSomol=new FloatGiatri();
        iTyle=0;
        fKhoiluongRieng=new FloatKhoiluong();
        bDachuc=false;
        bTacdungAgNO3=false;
        // With more than one group the formula gets parentheses plus the CData.sHeso entry at
        // index SoNhomchuc, so that array needs an entry at that index. One group, zero or a
        // negative count fall to the else branch. For example, Nhom 1 with OH gives ROH, and Nhom
        // 2 gives R(OH) followed by sHeso[2].
        if (SoNhomchuc>1)
            sCongthuc="R("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
        else
            sCongthuc="R"+Nhomchuc.Get_Congthuc();
        sCongthucCautao=sCongthuc;
    }
    CHopchatHuucoCoNhomChuc(String Tennhom,int Nhom,String sKyhieu)
    {
        // The radical is the given symbol. SoNhomchuc takes the given count, and No is set to 0
        // rather than -1.
        HidroCacbon=new CHidroCacbon(sKyhieu);
        ArrayList<CThanhphanHopchat> head = new ArrayList();
        if (Tennhom.equals("OH"))
        {
            CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức rượu";
            sTen="Ancol";
        }
        if (Tennhom.equals("COOH"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan3);
            CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
            head.add(thanhPhan4);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức axit";
            sTen="Axit";
        }
        if (Tennhom.equals("CHO"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức andehit";
            sTen="Andehit";
        }
        if (Tennhom.equals("NH₂"))
        {
            CPhikim nguyenTo2 = new CPhikim("Nito", "N", 2, 5, 14);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 2);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức Amin";
            sTen="Amin";
        }
        Sonoidoi=-1;
        SoNhomchuc=Nhom;
        No=0;//Mới biết
        Trangthai=TRANGTHAI.Long;
        fKhoiluong=new FloatKhoiluong();
        fThetich=new FloatThetich();
        fSomol=new FloatGiatri();
        iTyle=0;
        fKhoiluongRieng=new FloatKhoiluong();
        bDachuc=false;
        bTacdungAgNO3=false;
        // There are three cases by count. Above 1 uses parentheses and CData.sHeso, exactly 1
        // appends the group directly, and 0 or any negative value gives the open n form. With
        // symbol R and group OH: 2 gives R(OH) plus sHeso[2], 1 gives ROH, and 0 gives R(OH)ₙ.
        if (SoNhomchuc>1)
            sCongthuc=sKyhieu+"("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
        else
            if (SoNhomchuc==1)
                sCongthuc=sKyhieu+Nhomchuc.Get_Congthuc();
        else //Nhóm = 0
            sCongthuc=sKyhieu+"("+Nhomchuc.Get_Congthuc()+")ₙ";
        sCongthucCautao=sCongthuc;
    }
    CHopchatHuucoCoNhomChuc(int Cacbon,int Hidro,int Oxi,int Nito)
    {
        // Only the atom counts reach the superclass. HidroCacbon and Nhomchuc stay null, which
        // sends Set_KhoiluongPT to its count-based branch and Tao_Muoi to its metal-only salt.
        // Tacdung(CBazo) builds reactants with this constructor and passes -1 as the nitrogen
        // count when none is known.
        super(Cacbon,Hidro,Oxi,Nito);
        bDachuc=false;
        bTacdungAgNO3=false;
    }
    CHopchatHuucoCoNhomChuc(String Tennhom,int Cacbon,int Hidro,int Oxi,int Nito)
    {
        // Here the total atom counts are split into a radical and a group instead of being passed
        // to the superclass. Sonoidoi on this object stays 0; the computed unsaturation goes into
        // HidroCacbon.Sonoidoi.
        ArrayList<CThanhphanHopchat> head=new ArrayList();
        bDachuc=false;
        Sonoidoi=0;
        bTacdungAgNO3=false;
        // Only nitrogen-free input is handled. With Nito other than 0, nothing past the flags is
        // set, and HidroCacbon, Nhomchuc and sCongthuc keep their defaults; NH₂ has no branch
        // here. If Nito is 0 but Tennhom is none of OH, CHO or COOH, HidroCacbon stays null and
        // the formula step after Set_KhoiluongPT dereferences it.
        if (Nito==0)
        {
            if (Tennhom.equals("OH"))
            {
                CNguyento nguyenTo = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CNguyento nguyenTo2 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức rượu";
                sTen="Ancol";
                // Each OH takes one hydrogen, so the radical keeps every carbon and loses Oxi
                // hydrogens, and the group count equals the oxygen count. For example, C2H6O gives
                // a radical with 2 carbons and 5 hydrogens plus one group.
                HidroCacbon=new CHidroCacbon(Cacbon,Hidro-Oxi);
                SoNhomchuc=Oxi;
                // Java integer division truncates toward zero. For C2H6O this gives (2*2+2-6)/2 =
                // 0.
                HidroCacbon.Sonoidoi=(2*Cacbon+2-Hidro)/2;
            }
            if (Tennhom.equals("CHO"))
            {
                CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CNguyento nguyenTo2 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức andehit";
                sTen="Andehit";
                // One carbon, and one hydrogen per oxygen, are taken from the totals for the
                // radical. For example, C2H4O with one oxygen gives a radical with 1 carbon and 3
                // hydrogens plus one CHO group.
                HidroCacbon=new CHidroCacbon(Cacbon-1,Hidro-Oxi);
                SoNhomchuc=Oxi;
                // (2C-H)/2 with integer division; for C2H4O this is (4-4)/2 = 0.
                HidroCacbon.Sonoidoi=(2*Cacbon-Hidro)/2;
            }
            if (Tennhom.equals("COOH"))
            {
                CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CNguyento nguyenTo2 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                CNguyento nguyenTo4 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                head.add(thanhPhan4);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức axit";
                sTen="Axit";
                // Each COOH holds two oxygens, so the group count is Oxi/2 by integer division,
                // and that many hydrogens leave the radical. For example, C2H4O2 gives 1 group and
                // a radical with 1 carbon and 3 hydrogens, and the unsaturation line below gives
                // (4-4)/2 = 0.
                HidroCacbon=new CHidroCacbon(Cacbon-1,Hidro-Oxi/2);
                SoNhomchuc=Oxi/2;
                HidroCacbon.Sonoidoi=(2*Cacbon-Hidro)/2;
            }
            // The molar mass is computed only after both the radical and the group exist, because
            // Set_KhoiluongPT reads both in its radical branch.
            Set_KhoiluongPT();
            // With one group the result is whatever text HidroCacbon.sCongthuc holds followed by
            // the group's formula. Two or more groups add parentheses and the CData.sHeso suffix.
            if (SoNhomchuc>1)
                sCongthuc=HidroCacbon.sCongthuc+"("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
            else
                sCongthuc=HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
            sCongthucCautao=sCongthuc;
        }
    }

    CHopchatHuucoCoNhomChuc(String Tennhom,int Cacbon,int Nhom,int bNo)
    {
        bTacdungAgNO3=false;
        // Only bNo==1 gives the radical's counts here. Any other value leaves the hydrogen count
        // unknown, so the radical is the general CₓHᵧ.
        if (bNo==1) //No
        {
            // Saturated radical: the hydrogen count is 2C+2 minus one per group. For example,
            // Cacbon 2 and Nhom 1 give 2*2+2-1 = 5, a C2H5 radical, while Nhom 2 gives 4.
            HidroCacbon = new CHidroCacbon(Cacbon, 2 * Cacbon + 2 - Nhom);
            Sonoidoi = 0;
        }
        else
        {
            // Sonoidoi -1 marks the unsaturation as unknown for this general radical.
            HidroCacbon = new CHidroCacbon();
            Sonoidoi = -1;
        }
        // The group is built with the same four-name pattern as the other constructors. An
        // unmatched name leaves Nhomchuc null, and both Set_KhoiluongPT and the formula step below
        // dereference it.
        ArrayList<CThanhphanHopchat> head = new ArrayList();
        if (Tennhom.equals("OH"))
        {
            CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức rượu";
            sTen="Ancol";
        }
        if (Tennhom.equals("COOH"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
            head.add(thanhPhan4);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức axit";
            sTen="Axit";
        }
        if (Tennhom.equals("CHO"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức andehit";
            sTen="Andehit";
        }
        if (Tennhom.equals("NH₂"))
        {
            CPhikim nguyenTo2 = new CPhikim("Nito", "N", 2, 5, 14);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 2);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức Amin";
            sTen="Amin";
        }
        // The same Nhom feeds both the radical's hydrogen count above and SoNhomchuc, so the two
        // stay consistent.
        SoNhomchuc=Nhom;
        Trangthai=TRANGTHAI.Long;
        fKhoiluong=new FloatKhoiluong();
        fThetich=new FloatThetich();
        fSomol=new FloatGiatri();
        fKhoiluongRieng=new FloatKhoiluong();
        iTyle=0;
        // No stores bNo exactly as passed, so values other than 1 are stored too, even though only
        // 1 changes the radical.
        No=bNo;
        bDachuc=false;
        // If the radical's own mass is positive, the molar mass comes out numeric; otherwise
        // Set_KhoiluongPT builds a simplified text expression.
        Set_KhoiluongPT();
        if (SoNhomchuc>1)
            sCongthuc=HidroCacbon.sCongthuc+"("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
        else
            sCongthuc=HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
        sCongthucCautao=sCongthuc;
    }

    //Tạo từ một gốc hidrocacbon có sẵn
    CHopchatHuucoCoNhomChuc(CHidroCacbon HC,String Tennhom,int Nhom,int bNo)
    {
        // The given radical is passed through the CHidroCacbon copy constructor rather than stored
        // directly. Unlike the other constructors, this one sets Sonoidoi to 0 whatever bNo says.
        HidroCacbon=new CHidroCacbon(HC);
        ArrayList<CThanhphanHopchat> head = new ArrayList();
        if (Tennhom.equals("OH"))
        {
            CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức rượu";
            sTen="Ancol";
        }
        if (Tennhom.equals("COOH"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
            head.add(thanhPhan4);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức axit";
            sTen="Axit";
        }
        if (Tennhom.equals("CHO"))
        {
            CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan2);
            CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
            CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
            head.add(thanhPhan3);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức andehit";
            sTen="Andehit";
        }
        if (Tennhom.equals("NH₂"))
        {
            CPhikim nguyenTo2 = new CPhikim("Nito", "N", 2, 5, 14);
            CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo2, 1);
            head.add(thanhPhan);
            CPhikim nguyenTo3 = new CPhikim("Hidro", "H", 1, 1, 1);
            CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo3, 2);
            head.add(thanhPhan2);
            Nhomchuc = new CHopchat(head);
            Nhomchuc.sTen="Nhóm chức Amin";
            sTen="Amin";
        }
        // The group count, saturation flag and quantity objects are set as in the count
        // constructor. Set_KhoiluongPT then combines the given radical's molar mass with
        // SoNhomchuc times the group's mass.
        SoNhomchuc=Nhom;
        Trangthai=TRANGTHAI.Long;
        fKhoiluong=new FloatKhoiluong();
        fThetich=new FloatThetich();
        fSomol=new FloatGiatri();
        fKhoiluongRieng=new FloatKhoiluong();
        iTyle=0;
        No=bNo;
        bDachuc=false;
        Sonoidoi=0;
        bTacdungAgNO3=false;
        Set_KhoiluongPT();
        if (SoNhomchuc>1)
            sCongthuc=HidroCacbon.sCongthuc+"("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
        else
            sCongthuc=HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
        sCongthucCautao=sCongthuc;
    }

    CHopchatHuucoCoNhomChuc(String Tennhom,int Nhom,int bNo)
    {
        // There are three paths. bNo 1 with a positive group count builds a general saturated
        // radical. bNo 1 with a count of 0 or less describes a whole compound with an x oxygen
        // count. bNo below 1 uses the letter R. A bNo above 1 matches neither branch and leaves
        // the radical, group and formula unset; only bDachuc and bTacdungAgNO3 are assigned then.
        bDachuc=false;
        if (bNo==1) //No
        {
            Sonoidoi=0;
            if (Nhom>0) //Chứa nhóm chức
            {
                // The radical's hydrogen text is 2n+2 minus the group count: 1 gives 2n+1, 2 gives
                // 2n and 3 gives 2n-1. Nhom must be 1 to 3; a larger count leaves HidroCacbon
                // null, and the formula step below dereferences it.
                if (Nhom == 1)
                    //2n+1
                    HidroCacbon = new CHidroCacbon("ₙ", "₂ₙ₊₁");
                if (Nhom == 2)
                    HidroCacbon = new CHidroCacbon("ₙ", "₂ₙ");
                if (Nhom == 3)
                    HidroCacbon = new CHidroCacbon("ₙ", "₂ₙ₋₁");

                ArrayList<CThanhphanHopchat> head = new ArrayList();
                if (Tennhom.equals("OH"))
                {
                    CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức rượu";
                    sTen="Ancol";
                }
                if (Tennhom.equals("COOH"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                    head.add(thanhPhan4);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức axit";
                    sTen="Axit";
                }
                if (Tennhom.equals("CHO"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức andehit";
                    sTen="Andehit";
                }
                if (Tennhom.equals("NH₂"))
                {
                    CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức Amin";
                    sTen="Amin";
                }
                SoNhomchuc=Nhom;
                Trangthai=TRANGTHAI.Long;
                fKhoiluong=new FloatKhoiluong();
                fThetich=new FloatThetich();
                fSomol=new FloatGiatri();
                fKhoiluongRieng=new FloatKhoiluong();
                iTyle=0;
                No=bNo;
                Set_KhoiluongPT();
                if (SoNhomchuc>1)
                    sCongthuc=HidroCacbon.sCongthuc+"("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
                else
                    sCongthuc=HidroCacbon.sCongthuc+Nhomchuc.Get_Congthuc();
                sCongthucCautao=sCongthuc;
            }
            else //Không chứa nhóm chức
            {
                //Vẫn tạo HC được
                ArrayList<CThanhphanHopchat> head = new ArrayList();
                if (Tennhom.equals("OH"))
                {
                    CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức rượu";
                    sTen="Ancol";
                    // With no group the compound is written as a whole: the radical plus an x
                    // oxygen count. The molar mass text is assigned directly instead of through
                    // Set_KhoiluongPT; for example, the saturated alcohol form pairs CₙH₂ₙ₊₂Oₓ
                    // with 14n+2+16x.
                    HidroCacbon=new CHidroCacbon("ₙ","₂ₙ₊₂");
                    fKhoiluongPT.sCongthuc="14n+2+16x";
                    sCongthuc=HidroCacbon.sCongthuc+"Oₓ";
                }
                if (Tennhom.equals("COOH"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                    head.add(thanhPhan4);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức axit";
                    sTen="Axit";
                    // The acid case uses radical hydrogen 2n and mass text 14n+45x, and the
                    // formula suffix is still Oₓ.
                    HidroCacbon=new CHidroCacbon("ₙ","₂ₙ");
                    fKhoiluongPT.sCongthuc="14n+45x";
                    sCongthuc=HidroCacbon.sCongthuc+"Oₓ";
                }
                if (Tennhom.equals("CHO"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức andehit";
                    sTen="Andehit";
                    HidroCacbon=new CHidroCacbon("ₙ","₂ₙ");
                    fKhoiluongPT.sCongthuc="14n+16x";
                    sCongthuc=HidroCacbon.sCongthuc+"Oₓ";
                }
                if (Tennhom.equals("NH₂"))
                {
                    CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                    head.add(thanhPhan2);
                    // The amine case sets the radical and the mass text but not sCongthuc, so the
                    // structural formula copied below is whatever sCongthuc already held.
                    HidroCacbon=new CHidroCacbon("ₙ","₂ₙ₊₁");
                    fKhoiluongPT.sCongthuc="14n+1+16x";
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức Amin";
                    sTen="Amin";
                }
                // SoNhomchuc is 0 here whatever Nhom was, so no CData.sHeso lookup happens on this
                // path.
                SoNhomchuc=0;
                Trangthai=TRANGTHAI.Long;
                fKhoiluong=new FloatKhoiluong();
                fThetich=new FloatThetich();
                fSomol=new FloatGiatri();
                fKhoiluongRieng=new FloatKhoiluong();
                iTyle=0;
                No=bNo;
                sCongthucCautao=sCongthuc;
            }
        }
        else
            if (bNo<1) //Chưa biết!
            {
                // The radical is shown as R. SoNhomchuc keeps the given count, while No and
                // Sonoidoi are forced to -1 below because saturation is unknown.
                HidroCacbon=new CHidroCacbon("R"); //Viết chữ R cho phần hữu cơ
                ArrayList<CThanhphanHopchat> head = new ArrayList();
                if (Tennhom.equals("OH"))
                {
                    CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức rượu";
                    sTen="Ancol";
                }
                if (Tennhom.equals("COOH"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                    head.add(thanhPhan4);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức axit";
                    sTen="Axit";
                }
                if (Tennhom.equals("CHO"))
                {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức andehit";
                    sTen="Andehit";
                }
                if (Tennhom.equals("NH₂"))
                {
                    CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức Amin";
                    sTen="Amin";
                }
                SoNhomchuc=Nhom;
                No=-1;//Chưa biết
                Sonoidoi=-1;
                Trangthai=TRANGTHAI.Long;
                fKhoiluong=new FloatKhoiluong();
                fThetich=new FloatThetich();
                fSomol=new FloatGiatri();
                iTyle=0;
                fKhoiluongRieng=new FloatKhoiluong();
                // This uses the same formula rule as the R constructor: parentheses and
                // CData.sHeso above 1, otherwise R directly followed by the group.
                if (SoNhomchuc>1)
                    sCongthuc="R("+Nhomchuc.Get_Congthuc()+")"+CData.sHeso[SoNhomchuc];
                else
                    sCongthuc="R"+Nhomchuc.Get_Congthuc();
                sCongthucCautao=sCongthuc;
            }
        // This is set after both branches so that it holds for every bNo, including values above 1
        // that skip both.
        bTacdungAgNO3=false;
    }

    /**
     * Same three paths as the previous constructor, but the caller chooses the letter used for the
     * carbon count. Only n and m are turned into subscript letters; any other symbol is used
     * unchanged, both in the radical text and in the R-style formula of the unknown-saturation
     * path.
     */
    CHopchatHuucoCoNhomChuc(String Tennhom,int Nhom,int bNo,String sKyhieu) {
        bDachuc=false;
        //Nếu là n
        if (sKyhieu.equals("n")) sKyhieu="ₙ";
        if (sKyhieu.equals("m")) sKyhieu="ₘ";
        bTacdungAgNO3=false;
        if (bNo == 1) //No
        {
            Sonoidoi = 0;
            if (Nhom > 0) //Chứa nhóm chức
            {
                // The hydrogen text follows the same rule, 2 times the symbol plus 2 minus the
                // group count. For example, symbol m with Nhom 2 gives carbon m and hydrogen 2m.
                if (Nhom == 1)
                    //2n+1
                    HidroCacbon = new CHidroCacbon(sKyhieu, "₂" + sKyhieu + "₊₁");
                if (Nhom == 2)
                    HidroCacbon = new CHidroCacbon(sKyhieu, "₂" + sKyhieu);
                if (Nhom == 3)
                    HidroCacbon = new CHidroCacbon(sKyhieu, "₂" + sKyhieu + "₋₁");

                ArrayList<CThanhphanHopchat> head = new ArrayList();
                if (Tennhom.equals("OH")) {
                    CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức rượu";
                    sTen="Ancol";
                }
                if (Tennhom.equals("COOH")) {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                    head.add(thanhPhan4);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức axit";
                    sTen="Axit";
                }
                if (Tennhom.equals("CHO")) {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức andehit";
                    sTen="Andehit";
                }
                if (Tennhom.equals("NH₂")) {
                    CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức Amin";
                    sTen="Amin";
                }
                SoNhomchuc = Nhom;
                Trangthai = TRANGTHAI.Long;
                fKhoiluong = new FloatKhoiluong();
                fThetich = new FloatThetich();
                fSomol = new FloatGiatri();
                fKhoiluongRieng = new FloatKhoiluong();
                iTyle = 0;
                No = bNo;
                Set_KhoiluongPT();
                if (SoNhomchuc > 1)
                    sCongthuc = HidroCacbon.sCongthuc + "(" + Nhomchuc.Get_Congthuc() + ")" + CData.sHeso[SoNhomchuc];
                else
                    sCongthuc = HidroCacbon.sCongthuc + Nhomchuc.Get_Congthuc();
                sCongthucCautao = sCongthuc;
            } else //Không chứa nhóm chức
            {
                //Vẫn tạo HC được
                HidroCacbon = new CHidroCacbon(sKyhieu);
                ArrayList<CThanhphanHopchat> head = new ArrayList();
                if (Tennhom.equals("OH")) {
                    // Only the OH case replaces the symbol-only radical created just above it; for
                    // COOH, CHO and NH₂ the radical stays the bare symbol.
                    HidroCacbon = new CHidroCacbon(sKyhieu, "₂" + sKyhieu + "₊₂");
                    CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức rượu";
                    sTen="Ancol";
                }
                if (Tennhom.equals("COOH")) {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                    head.add(thanhPhan4);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức axit";
                    sTen="Axit";
                }
                if (Tennhom.equals("CHO")) {
                    CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                    head.add(thanhPhan2);
                    CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                    CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                    head.add(thanhPhan3);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức andehit";
                    sTen="Andehit";
                }
                if (Tennhom.equals("NH₂")) {
                    CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                    CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                    head.add(thanhPhan);
                    CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                    CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                    head.add(thanhPhan2);
                    Nhomchuc = new CHopchat(head);
                    Nhomchuc.sTen="Nhóm chức Amin";
                    sTen="Amin";
                }
                SoNhomchuc = 0;
                Trangthai = TRANGTHAI.Long;
                fKhoiluong = new FloatKhoiluong();
                fThetich = new FloatThetich();
                fSomol = new FloatGiatri();
                fKhoiluongRieng = new FloatKhoiluong();
                iTyle = 0;
                No = bNo;
                // The mass text and the Oₓ suffix are the same for every group name and every
                // symbol, and the mass text keeps a literal n even when the symbol is m.
                fKhoiluongPT.sCongthuc="14n+2+16x";
                sCongthuc=HidroCacbon.sCongthuc+"Oₓ";
                sCongthucCautao = sCongthuc;
            }
        } else if (bNo < 1) //Chưa biết!
        {
            // Unknown saturation: the radical is the symbol alone, and the formula is written from
            // sKyhieu, which already holds the subscript form when n or m was given.
            HidroCacbon = new CHidroCacbon(sKyhieu);
            ArrayList<CThanhphanHopchat> head = new ArrayList();
            if (Tennhom.equals("OH")) {
                CPhikim nguyenTo = new CPhikim("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức rượu";
                sTen="Ancol";
            }
            if (Tennhom.equals("COOH")) {
                CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CPhikim nguyenTo2 = new CPhikim("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                CPhikim nguyenTo4 = new CPhikim("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                head.add(thanhPhan4);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức axit";
                sTen="Axit";
            }
            if (Tennhom.equals("CHO")) {
                CPhikim nguyenTo = new CPhikim("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CPhikim nguyenTo3 = new CPhikim("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức andehit";
                sTen="Andehit";
            }
            if (Tennhom.equals("NH₂")) {
                CPhikim nguyenTo = new CPhikim("Nito", "N", 2, 5, 14);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CPhikim nguyenTo2 = new CPhikim("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 2);
                head.add(thanhPhan2);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức Amin";
                sTen="Amin";
            }
            SoNhomchuc = Nhom;
            No = -1;//Chưa biết
            Sonoidoi=-1;
            Trangthai = TRANGTHAI.Long;
            fKhoiluong = new FloatKhoiluong();
            fThetich = new FloatThetich();
            fSomol = new FloatGiatri();
            iTyle = 0;
            fKhoiluongRieng = new FloatKhoiluong();
            if (SoNhomchuc > 1)
                sCongthuc = sKyhieu + "(" + Nhomchuc.Get_Congthuc() + ")" + CData.sHeso[SoNhomchuc];
            else
                sCongthuc = sKyhieu + Nhomchuc.Get_Congthuc();
            sCongthucCautao = sCongthuc;
        }
    }
    /**
     * Every instance reports the same fixed label regardless of sTen. The name-based dispatch in
     * Tacdung(CHopchat) uses sTen instead.
     */
    @Override
    String Get_Class()
    {
        return "Hợp chất hữu cơ";
    }
    //Copy
    CHopchatHuucoCoNhomChuc(CHopchatHuucoCoNhomChuc Ruou)
    {
        // The radical and group are rebuilt through their own copy constructors and stay null when
        // the source's are null. The mass, volume and mole objects are shared references with the
        // source, and so is fKhoiluongPT. fKhoiluongRieng and PTTapchat are not carried over by
        // this constructor.
        if (Ruou.HidroCacbon!=null)
           HidroCacbon=new CHidroCacbon(Ruou.HidroCacbon);

        if (Ruou.Nhomchuc!=null)
            Nhomchuc=new CHopchat(Ruou.Nhomchuc);

        SoNhomchuc=Ruou.SoNhomchuc;

        Trangthai=Ruou.Trangthai;

        fKhoiluong=Ruou.fKhoiluong;

        fThetich=Ruou.fThetich;

        fSomol=Ruou.fSomol;

        fKhoiluongPT=Ruou.fKhoiluongPT;

        sCongthuc=Ruou.sCongthuc;

        sCongthucCautao=Ruou.sCongthucCautao;

        iTyle=Ruou.iTyle;

        No=Ruou.No;
        // Copying sTen keeps the copy on the same branch of the name-based Tacdung dispatch as its
        // source.
        sTen=Ruou.sTen;
        bDachuc=Ruou.bDachuc;
        Sonoidoi=Ruou.Sonoidoi;
        bTacdungAgNO3=Ruou.bTacdungAgNO3;
    }
    /**
     * Replaces the mass and, when the molar mass is already known and positive, derives the mole
     * amount at once. The positive check keeps Tinh_Somol from dividing by zero. Volume is not
     * recomputed here.
     */
    @Override
    void Set_Khoiluong(float Khoiluong,int Donvi)
    {
        fKhoiluong=new FloatKhoiluong(Khoiluong,Donvi);
        if ((fKhoiluongPT!=null) && (fKhoiluongPT.fGiatri>0)) Tinh_Somol();
    }
    /**
     * Stores the volume only; nothing derived from it is recalculated, so call Tinh_Khoiluong
     * afterwards if the mass should follow.
     */
    @Override
    void Set_Thetich(float Thetich,int Donvi)
    {
        fThetich=new FloatThetich(Thetich,Donvi);
    }
    /**
     * Stores the amount directly; mass and volume are not adjusted to match it.
     */
    @Override
    void Set_Somol(float Somol)
    {
        fSomol=new FloatGiatri(Somol);
    }
    //Tỷ lệ thể tích như khối lượng
    void Set_Tyle(int Tyle)
    {
        iTyle=Tyle;
    }
    /**
     * Stores the density and immediately tries to derive the mass from the current volume. If the
     * volume is not set yet or has another unit code, the mass stays as it was.
     */
    @Override
    void Set_KhoiluongRieng(float Khoiluong,int Donvi)
    {
        fKhoiluongRieng=new FloatKhoiluong(Khoiluong,Donvi);
        Tinh_Khoiluong();
    }

    /**
     * Volume = mass / density. It is computed only for state Long, with both values positive, the
     * mass in unit code 1 and the density in unit code 0; otherwise fThetich is unchanged.
     * Example: 20 / 0.8 gives 25 before CData.Lam_Tron rounds it. The result is stored with unit
     * code 4, the unit Tinh_Khoiluong accepts, together with the explanation text.
     */
    void Tinh_Thetich()
    {
        if ((Trangthai==TRANGTHAI.Long) && (fKhoiluong.fGiatri>0) && (fKhoiluongRieng.fGiatri>0) && (fKhoiluong.iDonvi==1) && (fKhoiluongRieng.iDonvi==0)) //Gam và gam/lit
        {
            float tmpGiatri=fKhoiluong.fGiatri/fKhoiluongRieng.fGiatri;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);
            String stemp="Thể tích "+sCongthuc+"=Khối lượng/Khối lượng riêng="+String.valueOf(fKhoiluong.fGiatri)+"/"+String.valueOf(fKhoiluongRieng.fGiatri);
            fThetich=new FloatThetich(tmpGiatri,4,stemp,0);
        }
    }
    /**
     * The inverse of Tinh_Thetich: mass = volume * density, under the same state and positivity
     * checks, with the volume in unit code 4 and the density in unit code 0. Example: 25 * 0.8 =
     * 20, stored with unit code 1, the mass unit Tinh_Thetich expects.
     */
    void Tinh_Khoiluong()
    {
        if ((Trangthai==TRANGTHAI.Long) && (fThetich.fGiatri>0) && (fKhoiluongRieng.fGiatri>0) && (fThetich.iDonvi==4) && (fKhoiluongRieng.iDonvi==0)) //Gam và gam/lit
        {
            float tmpGiatri=fThetich.fGiatri*fKhoiluongRieng.fGiatri;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);
            String stemp="Khối lượng "+sCongthuc+"=Thể tích*Khối lượng riêng="+String.valueOf(fThetich.fGiatri)+"*"+String.valueOf(fKhoiluongRieng.fGiatri);
            fKhoiluong=new FloatKhoiluong(tmpGiatri,1,stemp,0);
        }
    }
    /**
     * Moles = mass / molar mass, rounded by CData.Lam_Tron. Only the mass is checked here, so
     * callers must make sure fKhoiluongPT is positive, as Set_Khoiluong does. Example: 9.2 / 46 =
     * 0.2; the explanation text ends with a newline.
     */
    void Tinh_Somol()
    {
        if ((fKhoiluong!=null) && (fKhoiluong.fGiatri>0))
        {
            float tmpGiatri=fKhoiluong.fGiatri/fKhoiluongPT.fGiatri;
            tmpGiatri=CData.Lam_Tron(tmpGiatri);
            String stemp="Số mol "+sCongthuc+"="+String.valueOf(fKhoiluong.fGiatri)+"/"+String.valueOf(fKhoiluongPT.fGiatri)+"="+String.valueOf(tmpGiatri)+"\n";
            fSomol=new FloatGiatri(tmpGiatri,stemp,0);
        }
    }
     //Phản ứng giữa chất hữu cơ và phi kim.
     //1. Phản ứng cháy
        //CaHbOc + (a+b/4-c/2) O2->aCO2+b/2H2O
    @Override
    ArrayList<CPhan_ung> Tacdung(CPhikim Phikim, ArrayList<String> tmpDieukien)
    {
        // Only oxygen leads to a reaction; any other nonmetal returns an empty list, not null.
        // With an OH group, the coefficients are those of CnH2n+2O burning: 1 compound + 3n/2 O2 →
        // n CO2 + (n+1) H2O, given as numbers or in the radical's symbol. Another group name
        // leaves both sides empty. A compound with no group gets coefficient 1 everywhere. In each
        // of these cases one reaction object is still appended.
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList();
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList();
        ArrayList<CPhan_ung> lstPhanung=new ArrayList();
        String sTemp=Phikim.Get_Congthuc();
        if (sTemp.equals("O")) //Phản ứng cháy
        {
            if (Nhomchuc!=null) //Có nhóm chức
            {
                // Only a group whose formula text is OH gets balanced coefficients; for other
                // groups nothing is added to either side.
                if (Nhomchuc.Get_Congthuc().equals("OH"))
                {
                    // Any known positive carbon count gets numeric coefficients.
                    if (HidroCacbon.hsCacbon.iGiatri>0)
                    {

                        //Vế trái
                        //Tạo hợp chất hữu cơ
                        CHopchatHuucoCoNhomChuc Ruou = new CHopchatHuucoCoNhomChuc(this);
                        // A copy of this compound enters the equation with coefficient 1.
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);
                        //Tạo Oxi
                        CPhikim phikim = new CPhikim(Phikim);
                        // Oxygen enters as O2, so the copy's atom count is set to 2.
                        phikim.Set_SoNguyentu(2);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                        // The O2 coefficient is 3n/2 for n radical carbons, kept both as unreduced
                        // text and as a float. For n = 2 the text is 6/2 and the value 3.0, giving
                        // C2H6O + 3 O2 → 2 CO2 + 3 H2O; for n = 1 the text is 3/2 and the value
                        // 1.5. Only the radical's carbon count is read, not SoNhomchuc or the
                        // hydrogen count.
                        tmpThamgia1.iHeso.sCongthuc = String.valueOf(HidroCacbon.hsCacbon.iGiatri * 3) + "/2";
                        tmpThamgia1.iHeso.fGiatri = HidroCacbon.hsCacbon.iGiatri * 3 / 2.0F;
                        Vetrai.add(tmpThamgia1);

                        //Vế phải
                        //Tạo oxit cacbon
                        CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
                        // Carbon's valence is set to 4 before the oxide is built from it.
                        Cacbon.Set_Hoatri(4);
                        COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                        tmpTaothanh.iHeso.iGiatri = HidroCacbon.hsCacbon.iGiatri;
                        Vephai.add(tmpTaothanh);

                        CNuoc Nuoc=new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                        // Water is n+1, for example 3 when n = 2.
                        tmpTaothanh1.iHeso.iGiatri = HidroCacbon.hsCacbon.iGiatri + 1;
                        Vephai.add(tmpTaothanh1);
                    }
                    // A carbon count of 0 means the radical's count is symbolic. Negative counts
                    // match neither branch and leave both sides empty.
                    if (HidroCacbon.hsCacbon.iGiatri==0) //Dạng n
                    {
                        // Only the subscript letters n, m and k are recognised. Any other
                        // subscript leaves sKyhieu empty, so the coefficients become 3/2, an empty
                        // text and +1.
                        String sKyhieu="";
                        if (HidroCacbon.hsCacbon.sCongthuc.equals("ₙ"))
                            sKyhieu="n";
                        if (HidroCacbon.hsCacbon.sCongthuc.equals("ₘ"))
                            sKyhieu="m";
                        if (HidroCacbon.hsCacbon.sCongthuc.equals("ₖ"))
                            sKyhieu="k";

                        //Vế trái
                        //Tạo hợp chất hữu cơ
                        CHopchatHuucoCoNhomChuc Ruou = new CHopchatHuucoCoNhomChuc(this);
                        CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
                        tmpThamgia.iHeso.iGiatri = 1;
                        Vetrai.add(tmpThamgia);
                        //Tạo Oxi
                        CPhikim phikim = new CPhikim(Phikim);
                        phikim.Set_SoNguyentu(2);
                        CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                        // For symbol n the texts read 3n/2 for O2, n for CO2 and n+1 for water. On
                        // this path the coefficients are set as text only; their numeric fields
                        // are not assigned.
                        tmpThamgia1.iHeso.sCongthuc = "3"+sKyhieu+"/2";
                        Vetrai.add(tmpThamgia1);

                        //Vế phải
                        //Tạo oxit cacbon
                        CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
                        Cacbon.Set_Hoatri(4);
                        COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                        CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                        tmpTaothanh.iHeso.sCongthuc = sKyhieu;
                        Vephai.add(tmpTaothanh);

                        CNuoc Nuoc=new CNuoc();
                        CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                        tmpTaothanh1.iHeso.sCongthuc = sKyhieu+"+1";
                        Vephai.add(tmpTaothanh1);
                    }
                }
            }
            else
            {
                //Vế trái
                //Tạo hợp chất hữu cơ
                CHopchatHuucoCoNhomChuc Ruou = new CHopchatHuucoCoNhomChuc(this);
                // With no group, every coefficient is 1 and nothing is balanced from the counts.
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
                tmpThamgia.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia);
                //Tạo Oxi
                CPhikim phikim = new CPhikim(Phikim);
                phikim.Set_SoNguyentu(2);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(phikim);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                //Vế phải
                //Tạo oxit cacbon
                CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12);
                Cacbon.Set_Hoatri(4);
                COxitPhikim OxitCacbon = new COxitPhikim(Cacbon);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OxitCacbon);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                CNuoc Nuoc=new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);
            }
            // The reaction is appended whenever the reactant is oxygen, with both flags set to 1
            // on it.
            CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang=1;
            pung.Phanungchay=1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    //Kim loại
    //Rượu đơn chức
    //Axit hữu cơ
    //1. R-OH + Na --> R-ONa + 1/2H2 (R là gốc axit)
    //Muối Alkolat
    @Override
    ArrayList<CPhan_ung> Tacdung(CKimloai Natri, ArrayList<String> tmpDieukien)
    {
        // Only sodium or potassium react, in the fixed ratio 2 compound + 2 metal → 2 salt + 1
        // hydrogen; any other metal gives an empty list. The hydrogen product is a single-atom
        // CPhikim with coefficient 1, without the Set_SoNguyentu(2) used for O2 in combustion.
        // Separate copies of the metal are made for the reactant and for the salt.
        ArrayList<CChatThamgia_PT> Vetrai=new ArrayList();
        ArrayList<CChatTaoThanh_PT> Vephai=new ArrayList();
        ArrayList<CPhan_ung> lstPhanung=new ArrayList();
        String sTemp=Natri.Get_Congthuc();
        if (sTemp.equals("Na") || sTemp.equals("K"))
        {
            CHopchatHuucoCoNhomChuc Ruou = new CHopchatHuucoCoNhomChuc(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Ruou);
            tmpThamgia.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia);
            CKimloai natri=new CKimloai(Natri);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(natri);
            tmpThamgia1.iHeso.iGiatri = 2;
            Vetrai.add(tmpThamgia1);

            //Tạo muối
            CKimloai Kimloai=new CKimloai(Natri);
            // Tao_Muoi picks the salt form from whatever radical and group this object has.
            CMuoiHuuco Muoi=Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(Muoi);
            tmpTaothanh.iHeso.iGiatri = 2;
            Vephai.add(tmpTaothanh);
            //H2
            CPhikim Hidro = new CPhikim("Hidro", "H", 1, 1, 1);
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Hidro);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung=new CPhan_ung(Vetrai,Vephai,tmpDieukien);
            pung.Cbang=1;
            lstPhanung.add(pung);
        }
        return lstPhanung;
    }

    //Chuyển tới hàm tác dụng theo loại đơn chất
    @Override
    ArrayList<CPhan_ung> Tacdung(CChat_Hoa_Hoc Donchat, ArrayList<String> tmpDieukien)
    {
        // Routes by the class label: PHIKIM goes to the nonmetal overload and KIMLOAI to the metal
        // one. Any other label returns null, while those overloads return an empty list when
        // nothing reacts, so callers must handle both.
        String sClass=Donchat.Get_Class();
        ArrayList<CPhan_ung> lstPhanung = null;
        if (sClass.equals("PHIKIM"))
        {
            CPhikim Phikim=(CPhikim)Donchat;
            lstPhanung=Tacdung(Phikim,tmpDieukien);
        }
         if (sClass.equals("KIMLOAI"))
         {
             CKimloai Kimloai=(CKimloai)Donchat;
             lstPhanung=Tacdung(Kimloai,tmpDieukien);
         }

        return lstPhanung;
    }
    /**
     * Organic-organic case, decided by this object's sTen. An acid casts itself to CAxitAxetic and
     * handles the partner. An alcohol with an acid partner swaps roles, casting the partner and
     * passing itself. Every other pairing, including an alcohol with a non-acid, returns null. The
     * casts require those runtime types.
     */
    ArrayList<CPhan_ung> Tacdung(CHopchatHuucoCoNhomChuc Hopchat,ArrayList<String> tmpDieukien)
    {
        String sClass=sTen;
        ArrayList<CPhan_ung> lstPhanung = null;
        if (sClass.equals("Axit"))
            lstPhanung=((CAxitAxetic)this).Tacdung(Hopchat,tmpDieukien);
        if (sClass.equals("Ancol"))
            if (Hopchat.sTen.equals("Axit"))
                lstPhanung=((CAxitAxetic)Hopchat).Tacdung(this,tmpDieukien);
        return lstPhanung;
    }

    @Override
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat,ArrayList<String> tmpDieukien)
    {
        String sClass=sTen;
        ArrayList<CPhan_ung> lstPhanung = null;
        // Exact names are tested before substring ones. "Amin" is a substring test, so any sTen
        // containing it goes to CAmin before the last name test, which looks for "Anilin". Each
        // branch's cast requires that runtime type. Base and salt reactions are reached only when
        // no name matched.
        if (sClass.equals("Axit"))
            lstPhanung=((CAxitAxetic)this).Tacdung(Hopchat,tmpDieukien);
        else if (sClass.equals("Ancol"))
            lstPhanung=((CEtylic)this).Tacdung(Hopchat,tmpDieukien);
        //Phenol
        else if (sClass.equals("Phenol"))
        {
            CPhenol phenol=(CPhenol)this;
            lstPhanung=phenol.Tacdung(Hopchat,tmpDieukien);
        }
        //Andehit
        else if (sClass.indexOf("Andehit")>=0)
        {
            CAndehit andehit=(CAndehit)this;
            lstPhanung=andehit.Tacdung(Hopchat,tmpDieukien);
        }
        //Este
        else if (sClass.indexOf("Este")>=0)
        {
            CEste este=(CEste)this;
            lstPhanung=este.Tacdung(Hopchat,tmpDieukien);
        }
        //Glucozo
        else if (sClass.indexOf("Glucozo")>=0)
        {
            CGlucozo glucozo=(CGlucozo)this;
            lstPhanung=glucozo.Tacdung(Hopchat,tmpDieukien);
        }
        //Amin
        else if (sClass.indexOf("Amin")>=0)
        {
            CAmin amin=(CAmin)this;
            lstPhanung=amin.Tacdung(Hopchat,tmpDieukien);
        }
        //Anilin
        else if (sClass.indexOf("Anilin")>=0)
        {
            CAnilin anilin=(CAnilin)this;
            lstPhanung=anilin.Tacdung(Hopchat,tmpDieukien);
        }
        else
        {
            //Bazo và muối
            if (Hopchat.Get_Class().equals("BAZO"))
            {
                // Base partners go to the NaOH overload below, and salt partners, tested next, go
                // to the carbonate overload. Any other class leaves the result null.
                CBazo Bazo=(CBazo)Hopchat;
                lstPhanung=Tacdung(Bazo,tmpDieukien);
            }
            if (Hopchat.Get_Class().equals("MUOI"))
            {
                CMuoi Muoi=(CMuoi)Hopchat;
                lstPhanung=Tacdung(Muoi,tmpDieukien);
            }
        }

        return lstPhanung;
    }
    //Axit hữu cơ tác dụng với muối cacbonat và hidrocacbonat
    @Override
    ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien) {
        // Handles carbonate and hydrogencarbonate salts; any other anion returns null, and a
        // handled anion returns a one-element list. When this object has no group yet, it is
        // turned into an acid in place, with Nhomchuc assigned and sTen set to Axit, and that
        // change remains after the call.
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();
        //Lấy kim loại của muối này
        CKimloai Kimloai = Muoi.Get_Kimloai();

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList();

        //Lấy gốc Axit của Muối
        CGocAxit tmpGocAxit = Muoi.Get_GocAxit();
        int flag = 0;
        // Carbonate, by metal valence. Valence 2 gives 2 acid + MCO3 → 1 salt + CO2 + H2O, and
        // valence 1 gives 2 acid + M2CO3 → 2 salt + CO2 + H2O. For any other valence only CO2 and
        // water are added, with no acid or salt on either side.
        if (tmpGocAxit.sCongthuc.equals("CO₃")) {
            //Chưa có nhóm chức thì coi là axit
            if (Nhomchuc == null) {
                //Tạo ra Nhóm chức
                ArrayList<CThanhphanHopchat> head = new ArrayList();
                CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CNguyento nguyenTo2 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                CNguyento nguyenTo4 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                head.add(thanhPhan4);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức axit";
                sTen="Axit";
            }
            if (Kimloai.Get_Hoatri().iGiatri==2)
            {
                //Tạo Hợp chất hữu cơ
                CHopchatHuucoCoNhomChuc Axit = new CHopchatHuucoCoNhomChuc(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);

                //Tạo muối
                CMuoi tmpMuoi = new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                //Sẽ tạo ra 1 muối hữu cơ
                CMuoiHuuco muoi=Tao_Muoi(Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);
            }
            if (Kimloai.Get_Hoatri().iGiatri==1)
            {
                //Tạo Hợp chất hữu cơ
                CHopchatHuucoCoNhomChuc Axit = new CHopchatHuucoCoNhomChuc(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = 2;
                Vetrai.add(tmpThamgia);

                //Tạo muối
                CMuoi tmpMuoi = new CMuoi(Muoi);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                CMuoiHuuco muoi=Tao_Muoi(Kimloai);
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh);
            }

            // CO2 and water are added once, for every valence, after the valence-specific parts.
            CPhikim Phikim=new CPhikim("Cacbon","C",2,4,12);
            Phikim.Set_Hoatri(4);
            //CO2
            COxitPhikim OPhikim=new COxitAxit(Phikim);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(OPhikim);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            //Nước
            CNuoc Nuoc=new CNuoc();
            CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
            tmpTaothanh1.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh1);

            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);
            flag = 1;
        }
        // Hydrogencarbonate: the acid coefficient equals the metal valence and the salt
        // coefficient is 1. Valence 1 gives RCOOH + MHCO3 → salt + CO2 + H2O; valence 2 gives 2
        // RCOOH + M(HCO3)2 → salt + 2 CO2 + 2 H2O.
        if (tmpGocAxit.sCongthuc.equals("HCO₃")) {
            //Chưa có nhóm chức thì coi là axit
            if (Nhomchuc == null) {
                //Tạo ra Nhóm chức
                ArrayList<CThanhphanHopchat> head = new ArrayList();
                CNguyento nguyenTo = new CNguyento("Cacbon", "C", 2, 4, 12);
                CThanhphanHopchat thanhPhan = new CThanhphanHopchat(nguyenTo, 1);
                head.add(thanhPhan);
                CNguyento nguyenTo2 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan2 = new CThanhphanHopchat(nguyenTo2, 1);
                head.add(thanhPhan2);
                CNguyento nguyenTo3 = new CNguyento("Oxi", "O", 2, 6, 16);
                CThanhphanHopchat thanhPhan3 = new CThanhphanHopchat(nguyenTo3, 1);
                head.add(thanhPhan3);
                CNguyento nguyenTo4 = new CNguyento("Hidro", "H", 1, 1, 1);
                CThanhphanHopchat thanhPhan4 = new CThanhphanHopchat(nguyenTo4, 1);
                head.add(thanhPhan4);
                Nhomchuc = new CHopchat(head);
                Nhomchuc.sTen="Nhóm chức axit";
                sTen="Axit";
            }

            //Tạo Hợp chất hữu cơ
            CHopchatHuucoCoNhomChuc Axit = new CHopchatHuucoCoNhomChuc(this);
            CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
            tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
            Vetrai.add(tmpThamgia);

            //Tạo muối
            CMuoi tmpMuoi = new CMuoi(Muoi);
            CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi);
            tmpThamgia1.iHeso.iGiatri = 1;
            Vetrai.add(tmpThamgia1);

            //Tạo ra muối hữu cơ
            CMuoiHuuco muoi=Tao_Muoi(Kimloai);
            CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
            tmpTaothanh.iHeso.iGiatri = 1;
            Vephai.add(tmpTaothanh);

            // CO2 and water scale with the valence; for a valence other than 1 or 2 they are left
            // out.
            if (Kimloai.Get_Hoatri().iGiatri == 2) {
                CPhikim Phikim = new CPhikim("Cacbon", "C", 2, 4, 12);
                Phikim.Set_Hoatri(4);
                //CO2
                COxitPhikim OPhikim = new COxitAxit(Phikim);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                tmpTaothanh1.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh1);

                //Nước
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh2.iHeso.iGiatri = 2;
                Vephai.add(tmpTaothanh2);
            }
            if (Kimloai.Get_Hoatri().iGiatri == 1) {
                CPhikim Phikim = new CPhikim("Cacbon", "C", 2, 4, 12);
                Phikim.Set_Hoatri(4);
                //CO2
                COxitPhikim OPhikim = new COxitAxit(Phikim);
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
                tmpTaothanh1.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh1);

                //Nước
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh2 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh2.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh2);
            }
            CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
            pung.Cbang = 1;
            lstPhanung.add(pung);

            flag = 1;
        }

        // The two anion texts cannot both match, so at most one reaction is built. Flag 0 means
        // neither matched, and the caller gets null instead of an empty list.
        if (flag == 0)
            lstPhanung=null;

        return lstPhanung;
    }
    /**
     * There are three cases. A radical with positive mass gives radical mass + SoNhomchuc times
     * the group mass. A radical whose mass is not positive gives a text sum, simplified by CHauto.
     * With no radical, the mass comes from the inherited atom counts at 12 per C, 1 per H, 16 per
     * O and 14 per N, with unknown counts kept as text. Both radical cases require Nhomchuc to be
     * non-null.
     */
    @Override
    void Set_KhoiluongPT()
    {
        if (HidroCacbon!=null) //Có R
        {
            FloatGiatri tmpKhoiluong=HidroCacbon.fKhoiluongPT;
            if (tmpKhoiluong.fGiatri>0) //Đã biết giá trị
            {
                // Example: a radical mass of 29 and a group mass of 17 give 29 + 1*17 = 46 for one
                // group, and 63 for two.
                fKhoiluongPT = new FloatGiatri(tmpKhoiluong.fGiatri + this.SoNhomchuc * Nhomchuc.fKhoiluongPT.fGiatri);
            }
            else //Dạng n
            {
                // The product is a float, so its text has a decimal part. For example, radical
                // text 14n+1 with one group of mass 17 gives 14n+1+17.0 before Rut_Gon_Bieuthuc
                // simplifies it and In_Bieuthuc prints it.
                String stemp=tmpKhoiluong.sCongthuc+"+"+String.valueOf(SoNhomchuc * Nhomchuc.fKhoiluongPT.fGiatri);
                CHauto Hauto=new CHauto();
                CDathuc Dathuc=Hauto.Rut_Gon_Bieuthuc(stemp);
                stemp=Dathuc.In_Bieuthuc();
                fKhoiluongPT=new FloatGiatri(stemp);
            }
        }
        else //Chỉ riêng nhóm chức
                //Xet 4 trường hợp
        {
            // Both the carbon and hydrogen counts are needed; otherwise fKhoiluongPT is left
            // untouched. A count is treated as known only when positive, so a zero count goes to
            // the text part.
            if ((hsCacbon!=null) && (hsHidro!=null))
            {
                String stemp="";
                int KL=0;
                if (hsCacbon.iGiatri>0)
                {
                    // Known counts add to the integer KL. Unknown counts append their text with
                    // the element's multiplier in front, 12 for carbon, 16 for oxygen and 14 for
                    // nitrogen, while hydrogen's text gets no multiplier.
                    KL=hsCacbon.iGiatri*12;
                }
                else
                    stemp=String.valueOf(12)+hsCacbon.sCongthuc;
                if (hsHidro.iGiatri>0)
                {
                    KL=KL+hsHidro.iGiatri;
                }
                else
                {
                    if (stemp.isEmpty())
                        stemp=hsHidro.sCongthuc;
                    else stemp=stemp+"+"+hsHidro.sCongthuc;
                }
                if (hsOxi!=null)
                {
                    if (hsOxi.iGiatri>0)
                    {
                        KL=KL+hsOxi.iGiatri*16;
                    }
                    else
                    if (stemp.isEmpty())
                        stemp="16"+hsOxi.sCongthuc;
                    else stemp=stemp+"+"+"16"+hsOxi.sCongthuc;
                }
                if (hsNito!=null)
                {
                    if (hsNito.iGiatri>0)
                    {
                        KL=KL+hsNito.iGiatri*14;
                    }
                    else
                    if (stemp.isEmpty())
                        stemp="14"+hsNito.sCongthuc;
                    else stemp=stemp+"+"+"14"+hsNito.sCongthuc;
                }
                // With all counts known the mass is numeric; for example, C2H6O gives 24 + 6 + 16
                // = 46.
                if (stemp.isEmpty()==true)
                    fKhoiluongPT=new FloatGiatri(KL);
                else
                {
                    // The numeric part goes in front; for example, a known carbon count of 2 with
                    // unknown hydrogen gives 24+ followed by the hydrogen text.
                    if (KL>0)
                        stemp=String.valueOf(KL)+"+"+stemp;
                    // The listed subscript characters are replaced by plain letters, digits and
                    // plus so the expression reads as ordinary text; subscript characters not
                    // listed stay as they are.
                    stemp=stemp.replace("ₓ","x");
                    stemp=stemp.replace("\u209d","y");
                    stemp=stemp.replace("\u209e","z");
                    stemp=stemp.replace("ₜ","t");
                    stemp=stemp.replace("₊","+");
                    stemp=stemp.replace("₁","1");
                    stemp=stemp.replace("₂","2");
                    fKhoiluongPT=new FloatGiatri(stemp);
                }
            }
        }
    }
    /**
     * The salt form depends on what is present. A radical passes the radical, SoNhomchuc and the
     * group's formula, which also requires Nhomchuc to be non-null. A group alone passes null for
     * the radical. With neither, the salt is built from the metal's formula only.
     */
    CMuoiHuuco Tao_Muoi(CKimloai Kimloai)
    {
        CMuoiHuuco Muoi;
        //Có khung R !!!
        if (HidroCacbon!=null)
            Muoi=new CMuoiHuuco(HidroCacbon,Kimloai,SoNhomchuc,Nhomchuc.sCongthuc);
        else
            if (Nhomchuc!=null) //Không khung mà chỉ có nhóm chức
                Muoi=new CMuoiHuuco(null,Kimloai,SoNhomchuc,Nhomchuc.sCongthuc);
            else //Không có cả nhóm chức và khung R
            {
                Muoi=new CMuoiHuuco(Kimloai.Get_Congthuc());
            }
        return Muoi;
    }
    /**
     * Air is treated as oxygen, so this returns exactly what the nonmetal overload gives for
     * combustion.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CKhongkhi Khongkhi, ArrayList<String> tmpDieukien)
    {
        CPhikim Phikim=new CPhikim("Oxi","O",2,6,16);
        return Tacdung(Phikim,tmpDieukien);
    }
    @Override
    ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien,ArrayList<String> tmpDieukien) {
        return null;
    }

    /**
     * Inorganic acids give no reaction here; the result is null, not an empty list.
     */
    @Override
    ArrayList<CPhan_ung> Tacdung(CAxit Axit,ArrayList<String> tmpDieukien) {
        return null;
    }

    //Bazo
    @Override
    ArrayList<CPhan_ung> Tacdung(CBazo Bazo,ArrayList<String> tmpDieukien) {
        // Only NaOH reacts; any other base returns an empty list. The organic reactant's
        // coefficient and the water's both equal the metal's valence, so if that valence is 1
        // every coefficient is 1.
        ArrayList<CPhan_ung> lstPhanung = new ArrayList();
        CKimloai Kimloai = Bazo.Get_Kimloai();

        ArrayList<CChatThamgia_PT> Vetrai = new ArrayList();
        ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList();

        if (Bazo.sCongthuc.equals("NaOH"))
        {
            CHopchatHuucoCoNhomChuc Axit=null;

            //Có hệ số C và H
            if ((hsCacbon!=null) && (hsHidro!=null))
            {
                // With C, H and O counts, the reactant is a new plain compound built from those
                // counts through the four-count constructor, passing -1 as the nitrogen count when
                // hsNito is null.
                if (hsOxi != null) {
                    if (hsNito == null)
                        Axit = new CHopchatHuucoCoNhomChuc(hsCacbon.iGiatri, hsHidro.iGiatri, hsOxi.iGiatri, -1);
                    else
                        Axit = new CHopchatHuucoCoNhomChuc(hsCacbon.iGiatri, hsHidro.iGiatri, hsOxi.iGiatri, hsNito.iGiatri);
                }
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit);
                tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                Vetrai.add(tmpThamgia);

                CBazo tmpBazo = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpBazo);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                // The salt is built from the metal symbol alone, not through Tao_Muoi, so it does
                // not carry this compound's radical or group.
                CMuoiHuuco muoi = new CMuoiHuuco("Na");
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                //Nước
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
            }
            else
            {
                // Without both C and H counts, the reactant is a copy of this object, so its
                // radical and group carry into the equation.
                CHopchatHuucoCoNhomChuc Axit1 = new CHopchatHuucoCoNhomChuc(this);
                CChatThamgia_PT tmpThamgia = new CChatThamgia_PT(Axit1);
                tmpThamgia.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                Vetrai.add(tmpThamgia);

                CBazo tmpMuoi1 = new CBazo(Bazo);
                CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpMuoi1);
                tmpThamgia1.iHeso.iGiatri = 1;
                Vetrai.add(tmpThamgia1);

                CMuoiHuuco muoi = new CMuoiHuuco("Na");
                CChatTaoThanh_PT tmpTaothanh = new CChatTaoThanh_PT(muoi);
                tmpTaothanh.iHeso.iGiatri = 1;
                Vephai.add(tmpTaothanh);

                //Nước
                CNuoc Nuoc = new CNuoc();
                CChatTaoThanh_PT tmpTaothanh1 = new CChatTaoThanh_PT(Nuoc);
                tmpTaothanh1.iHeso.iGiatri = Kimloai.Get_Hoatri().iGiatri;
                Vephai.add(tmpTaothanh1);

                CPhan_ung pung = new CPhan_ung(Vetrai, Vephai, tmpDieukien);
                pung.Cbang = 1;
                lstPhanung.add(pung);
            }
        }
        return lstPhanung;
    }
    /**
     * Water gives no reaction here; the result is null.
     */
    ArrayList<CPhan_ung> Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien) {
        return null;
    }
}
