/*
 * Solves small linear systems built from CPhuongtrinh objects and writes the unknowns as Toanhang
 * values into lstBien, which callers read after calling a solver. GiaiPhuongtrinh applies Cramer's
 * rule to the first two equations in two unknowns. GiaiPhuongtrinh_Baan does the same with 3x3
 * determinants for up to three equations and unknowns. Both return -1, 0 or 1 after substituting
 * the values back into one input equation. Tao_Phuongtrinh ignores the right sides: it eliminates
 * one variable at a time to get two equations with zero right side, turns them into ratios and
 * picks positive values for three unknowns.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CHePhuongtrinh {
    /**
     * Held by reference, so later changes to the caller's list are seen here; GiaiPhuongtrinh and
     * Tao_Phuongtrinh read index 0 and 1 directly and so need at least two equations.
     */
    ArrayList<CPhuongtrinh> lstPhuongtrinh; //danh sach phuong trinh dai so can giai
    /**
     * Output slots: each solver writes the values it finds here, matched to equation terms by
     * name.
     */
    Toanhang[] lstBien;                     //danh sach cac bien can giai tim


    /**
     * Leaves every slot null; GiaiPhuongtrinh creates slots 0 and 1 itself, while
     * GiaiPhuongtrinh_Baan reads names from the slots and so needs the other constructor.
     */
    CHePhuongtrinh(ArrayList<CPhuongtrinh> Phuongtrinh){ //ham khoi tao phu thuc vao hanh danh sach phuong trinh
        lstPhuongtrinh = Phuongtrinh;
        lstBien = new Toanhang[lstPhuongtrinh.size()];
    }
    /**
     * Builds one Toanhang per CBien, copying sName, fKhoiluongPT and sCongthuc and passing 0 in
     * the place where GiaiPhuongtrinh passes the solved value; the order of tmpList sets the
     * column order in GiaiPhuongtrinh_Baan.
     */
    CHePhuongtrinh(ArrayList<CPhuongtrinh> Phuongtrinh,CBien[] tmpList){
        lstPhuongtrinh = Phuongtrinh;
        lstBien = new Toanhang[tmpList.length];
        for (int i=0; i < tmpList.length; i++){
            Toanhang tmp = new Toanhang(tmpList[i].sName,0,tmpList[i].fKhoiluongPT,tmpList[i].sCongthuc) ;
            lstBien[i] = tmp;
        }

    }

    /**
     * Cramer's rule for two unknowns. It needs both first terms of equation 0 to be non-null.
     * Example: 2x+3y=8 and x+y=3 give D=|2·1−1·3|=1, Dx=|8·1−3·3|=1 and Dy=|2·3−1·8|=2, so x=1 and
     * y=2, and 2·1+3·2=8 passes the check.
     */
    int GiaiPhuongtrinh(){  //Ham ket qua -1: he phuong trinh vo nghiem hoac nghiem khong hop le    0: he phuong trinh vo so nghiem   1: he phuong trinh co nghiem duy nhat
        float a =0,a1 = 0,b=0,b1=0,c=0,c1=0,D,Dx,Dy,tmpGiatri,tmpGiatri1;
        int Ketqua;
        //Lay ra 2 phuong trinh
        CPhuongtrinh tmpPhuongtrinh = lstPhuongtrinh.get(0);
        String x= tmpPhuongtrinh.Vetrai[0].sName, y, CongthucX,CongthucY;
        a = tmpPhuongtrinh.Vetrai[0].Heso;
        CongthucX = tmpPhuongtrinh.Vetrai[0].sCongthuc;
        // Kept so the Toanhang objects written to lstBien carry the same fKhoiluongPT and
        // sCongthuc as the first equation's terms.
        FloatGiatri KLPtuX = tmpPhuongtrinh.Vetrai[0].fKhoiluongPT;
        y = tmpPhuongtrinh.Vetrai[1].sName;
        b = tmpPhuongtrinh.Vetrai[1].Heso;
        CongthucY = tmpPhuongtrinh.Vetrai[1].sCongthuc;
        FloatGiatri KLPtuY = tmpPhuongtrinh.Vetrai[1].fKhoiluongPT;
        c = tmpPhuongtrinh.Vephai;
        CPhuongtrinh tmpPhuongtrinh1 = lstPhuongtrinh.get(1);
        // If equation 1 starts with x, its terms are in the same order as equation 0; otherwise
        // its first term is taken as y and its second, if any, as x. A missing second term leaves
        // that coefficient 0.
        if (x.equals(tmpPhuongtrinh1.Vetrai[0].sName)) {
            a1 = tmpPhuongtrinh1.Vetrai[0].Heso;
            if (tmpPhuongtrinh1.Vetrai[1] != null)
                b1 = tmpPhuongtrinh1.Vetrai[1].Heso;
        }else{
            if (tmpPhuongtrinh1.Vetrai[1] != null)
                a1 = tmpPhuongtrinh1.Vetrai[1].Heso;
            b1 = tmpPhuongtrinh1.Vetrai[0].Heso;
        }
        c1 = tmpPhuongtrinh1.Vephai;
        // Each product is passed through CData.Lam_Tron, and the sign is dropped here and in Dx
        // and Dy, so only absolute values are divided below.
        D = CData.Lam_Tron(a*b1 - a1*b);
        if (D < 0) D = 0 - D;
        // Dx replaces the x column by the right sides: c·b1 − c1·b.
        tmpGiatri = CData.Lam_Tron(c*b1);
        tmpGiatri1 = CData.Lam_Tron(c1*b);
        if ((tmpGiatri - tmpGiatri1) > 0 )Dx = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else Dx = CData.Lam_Tron(tmpGiatri1 - tmpGiatri);
        // Dy replaces the y column by the right sides: a·c1 − a1·c.
        tmpGiatri = CData.Lam_Tron(a*c1);
        tmpGiatri1 = CData.Lam_Tron(a1*c);
        if ((tmpGiatri - tmpGiatri1) > 0 )Dy = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else Dy = CData.Lam_Tron(tmpGiatri1 - tmpGiatri);


        // A zero determinant means there is no unique solution: all three determinants zero gives
        // 0, otherwise -1.
        if (D == 0){
            if (D == 0 && Dx == 0 && Dy == 0) Ketqua = 0;
            else Ketqua = -1;
        }else{
            Ketqua = 1;
            if (D != 0){
                // The values overwrite slots 0 and 1 with new Toanhang objects rather than
                // updating existing ones.
                tmpGiatri=CData.Lam_Tron(Dx/D);
                Toanhang tmpBien = new Toanhang(x,tmpGiatri,KLPtuX,CongthucX);
                lstBien[0] = tmpBien;
                CData.Lam_Tron(Dy/D);
                tmpBien = new Toanhang(y, CData.Lam_Tron(Dy/D),KLPtuY,CongthucY);
                lstBien[1] = tmpBien;
                //Kiem tra dieu kien khong am
                for (int i = 0; i < lstBien.length; i++){
                    // The loop covers every slot, so when lstBien has more than two slots, the
                    // extra ones must already hold an object.
                    if (lstBien[i].fGiatri < 0) {
                        Ketqua = -1;
                        break;
                    }
                }
                //Kiem tra voi phuong trinh con lai xem ham ket qua co hop ly hay khong
                tmpGiatri = 0;
                // Substitutes back into equation 0, or into equation 1 when equation 0 has a zero
                // right side, summing Heso times value for each term whose name matches a slot.
                tmpPhuongtrinh = lstPhuongtrinh.get(0);
                if (tmpPhuongtrinh.Vephai == 0) tmpPhuongtrinh = lstPhuongtrinh.get(1);
                for (int i=0; i < lstBien.length; i++){

                    String sName=lstBien[i].sName;
                    for (int j=0; j < tmpPhuongtrinh.Vetrai.length; j++){
                        if (tmpPhuongtrinh.Vetrai[j] != null && tmpPhuongtrinh.Vetrai[j].sName.equals(sName)){
                            float ftemp=CData.Lam_Tron(tmpPhuongtrinh.Vetrai[j].Heso * lstBien[i].fGiatri);
                            tmpGiatri = CData.Lam_Tron(tmpGiatri + ftemp);
                        }
                    }
                }
                // Rounded sums seldom match exactly, so a gap under 0.011 still counts as a match;
                // a larger gap gives -1.
                if (tmpGiatri != tmpPhuongtrinh.Vephai){
                    //Chap nhan sai so do lam tron
                    boolean ganDung = false;
                    if (tmpGiatri > tmpPhuongtrinh.Vephai)
                        if ((tmpGiatri - tmpPhuongtrinh.Vephai) < 0.011) ganDung = true;
                    if (tmpGiatri < tmpPhuongtrinh.Vephai)
                        if ((tmpPhuongtrinh.Vephai - tmpGiatri) < 0.011) ganDung = true;
                    if (!ganDung) Ketqua = -1;
                }

            }else Ketqua = -1;
        }
        return Ketqua;
    }
    /**
     * Cramer's rule for three unknowns. The 4x4 arrays use only indexes 1 to 3, so at most three
     * equations and three slots fit. Slot names must already be set, as the CBien constructor
     * does.
     */
    int GiaiPhuongtrinh_Baan(){ //Ham ket qua -1: he phuong trinh vo nghiem hoac nghiem khong hop le    0: he phuong trinh vo so nghiem   1: he phuong trinh co nghiem duy nhat
        int Ketqua;
        float[][]Heso = new float[4][4];
        float[]d= new float[4];
        float[]Dx= new float[4];
        float D,tmpGiatri,tmpGiatri1;
        // Builds the matrix by name: row i+1 is equation i and column j+1 is lstBien[j]. A
        // variable absent from an equation keeps coefficient 0, and the first matching term wins.
        for (int i=0; i < lstPhuongtrinh.size();i++){
            CPhuongtrinh tmpPhuongtrinh = lstPhuongtrinh.get(i);
            for (int j=0; j < lstBien.length;j++){
                for (int k =0; k < tmpPhuongtrinh.Vetrai.length; k++){
                    if (tmpPhuongtrinh.Vetrai[k] != null){
                        if (lstBien[j].sName.equals(tmpPhuongtrinh.Vetrai[k].sName)){
                            Heso[i+1][j+1] = tmpPhuongtrinh.Vetrai[k].Heso;
                            break;
                        }
                    }
                }
            }
            d[i+1] = tmpPhuongtrinh.Vephai;
        }
        // Rule of Sarrus: the three forward diagonal products minus the three backward ones,
        // rounded, with the sign dropped; the identity matrix gives 1 − 0 = 1.
        tmpGiatri = CData.Lam_Tron(Heso[1][1]*Heso[2][2]*Heso[3][3] + Heso[1][2]*Heso[2][3]*Heso[3][1] + Heso[1][3]*Heso[2][1]*Heso[3][2]);
        tmpGiatri1 = CData.Lam_Tron(Heso[1][3]*Heso[2][2]*Heso[3][1] + Heso[1][2]*Heso[2][1]*Heso[3][3] + Heso[1][1]*Heso[2][3]*Heso[3][2]);
        if (tmpGiatri > tmpGiatri1) D = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else D = CData.Lam_Tron(tmpGiatri1 - tmpGiatri) ;
        // Dx[1], Dx[2] and Dx[3] repeat the formula with column 1, 2 or 3 replaced by the right
        // sides d.
        tmpGiatri = CData.Lam_Tron(d[1]*Heso[2][2]*Heso[3][3] + Heso[1][2]*Heso[2][3]*d[3] + Heso[1][3]*d[2]*Heso[3][2]);
        tmpGiatri1 = CData.Lam_Tron(Heso[1][3]*Heso[2][2]*d[3] + Heso[1][2]*d[2]*Heso[3][3] + d[1]*Heso[2][3]*Heso[3][2]);
        if (tmpGiatri > tmpGiatri1) Dx[1] = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else Dx[1] = CData.Lam_Tron(tmpGiatri1 - tmpGiatri) ;
        tmpGiatri = CData.Lam_Tron(Heso[1][1]*d[2]*Heso[3][3] + d[1]*Heso[2][3]*Heso[3][1] + Heso[1][3]*Heso[2][1]*d[3]);
        tmpGiatri1 = CData.Lam_Tron(Heso[1][3]*d[2]*Heso[3][1] + d[1]*Heso[2][1]*Heso[3][3] + Heso[1][1]*Heso[2][3]*d[3]);
        if (tmpGiatri > tmpGiatri1) Dx[2] = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else Dx[2] = CData.Lam_Tron(tmpGiatri1 - tmpGiatri);
        tmpGiatri = CData.Lam_Tron(Heso[1][1]*Heso[2][2]*d[3] + Heso[1][2]*d[2]*Heso[3][1] + d[1]*Heso[2][1]*Heso[3][2]);
        tmpGiatri1 = CData.Lam_Tron(d[1]*Heso[2][2]*Heso[3][1] + Heso[1][2]*Heso[2][1]*d[3] + Heso[1][1]*d[2]*Heso[3][2]);
        if (tmpGiatri > tmpGiatri1) Dx[3] = CData.Lam_Tron(tmpGiatri - tmpGiatri1);
        else Dx[3] = CData.Lam_Tron(tmpGiatri1 - tmpGiatri);
        if (D == 0){
            Ketqua = -1;
            if (D == 0 && Dx[1] == 0 && Dx[2] == 0 && Dx[3] == 0) Ketqua = 0;
        }else Ketqua = 1;

        if (D != 0){
            for (int i = 0; i < lstBien.length; i++) {
                // Writes into the existing slot objects, so fields set by the constructor stay; a
                // negative value stops the loop and leaves the later slots as they were.
                lstBien[i].fGiatri = CData.Lam_Tron(Dx[i+1]/D);
                if (lstBien[i].fGiatri < 0) {
                    Ketqua = -1;
                    break;
                }
            }
            //Kiem tra voi phuong trinh dau tien xem ham ket qua co hop ly hay khong

            tmpGiatri = 0;
            // Only equation 0 is substituted, with a tolerance of 0.01 instead of 0.011.
            CPhuongtrinh tmpPhuongtrinh = lstPhuongtrinh.get(0);

            for (int i=0; i < lstBien.length; i++){             //duyet danh sach bien
                String sName=lstBien[i].sName;
                for (int j=0; j < tmpPhuongtrinh.Vetrai.length; j++){
                    if (tmpPhuongtrinh.Vetrai[j] != null && tmpPhuongtrinh.Vetrai[j].sName.equals(sName)){
                        float ftemp=CData.Lam_Tron(tmpPhuongtrinh.Vetrai[j].Heso * lstBien[i].fGiatri);
                        tmpGiatri = CData.Lam_Tron(tmpGiatri + ftemp);
                    }
                }
            }
            if (tmpGiatri != tmpPhuongtrinh.Vephai){
                //Chap nhan sai so do lam tron
                boolean ganDung = false;
                if (tmpGiatri > tmpPhuongtrinh.Vephai)
                    if ((tmpGiatri - tmpPhuongtrinh.Vephai) < 0.01) ganDung = true;
                if (tmpGiatri < tmpPhuongtrinh.Vephai)
                    if ((tmpPhuongtrinh.Vephai - tmpGiatri) < 0.01) ganDung = true;
                if (!ganDung) Ketqua = -1;
            }


        }else Ketqua = -1;

        return Ketqua;
    }
    /**
     * Finds positive values for three unknowns from the left sides of the first two equations and
     * writes them into slots 0 to 2. Returns 1 only when all three end up positive, else 0. It
     * needs at least three slots and non-null Vetrai entries in both equations.
     */
    int Tao_Phuongtrinh(){
        int Ketqua=0; //1: tim duoc gia tri duong cho ca 3 bien, 0: khong tim duoc
        CPhuongtrinh tmpPhuongtrinh1 = lstPhuongtrinh.get(0);
        CPhuongtrinh tmpPhuongtrinh2 = lstPhuongtrinh.get(1);
        float fGiatri1 = 0;
        float fGiatri2 = 0;
        float Heso1,Heso2;
        float Boiso;
        int index=0;
        String sName;
        //Tim gia tri voi bien co he so dau tien khac 0
        for (int i=0; i < tmpPhuongtrinh1.Vetrai.length; i++){
            // Picks the first column where both equations have a nonzero coefficient on the same
            // name; index keeps it for the elimination. If none matches, fGiatri2 stays 0 and
            // index stays 0.
            if (tmpPhuongtrinh1.Vetrai[i].Heso != 0){
                fGiatri1 = tmpPhuongtrinh1.Vetrai[i].Heso;
                sName = tmpPhuongtrinh1.Vetrai[i].sName;
                if (tmpPhuongtrinh2.Vetrai[i].sName.equals(sName) && tmpPhuongtrinh2.Vetrai[i].Heso != 0){
                    fGiatri2 = tmpPhuongtrinh2.Vetrai[i].Heso;
                    index = i;
                    break;
                }
            }
        }
        //Tim boi so chung nho nhat de tao ra phuong trinh moi
        if (fGiatri1 < 0 ) fGiatri1 = 0-fGiatri1;
        if (fGiatri2 < 0 ) fGiatri2 = 0-fGiatri2;

        // Heso1 and Heso2 scale each equation so that this column reaches the multiple's
        // magnitude; coefficients 2 and -3 with a returned 6 give factors 3 and 2, turning the
        // column into 6 and -6.
        Boiso = CData.Boi_So_Chung_Nhonhat(fGiatri1, fGiatri2);

        // Equal magnitudes use the coefficient itself, so both factors become 1.
        if (fGiatri1 == fGiatri2) Boiso = fGiatri1;

        Heso1 = CData.Lam_Tron(Boiso / fGiatri1);
        Heso2 = CData.Lam_Tron(Boiso / fGiatri2);

        //Chuan hoa lai muc do phuc tap cua cac phuong trinh ban dau
        CPhuongtrinh tmpPhuongtrinh = new CPhuongtrinh(3); //cho phuc tap = 3 do bien dang xet la 3

        // Copies only sName and Heso into new CBien objects, so the scaling below leaves the
        // caller's equations unchanged; the copy holds three terms, so a longer Vetrai would not
        // fit.
        tmpPhuongtrinh.Vetrai = new CBien[3];
        for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
            CBien tmpBien = new CBien();
            tmpBien.sName = tmpPhuongtrinh1.Vetrai[i].sName;
            tmpBien.Heso = tmpPhuongtrinh1.Vetrai[i].Heso;
            tmpPhuongtrinh.Vetrai[i] = tmpBien;
        }
        tmpPhuongtrinh.Vephai=0;
        tmpPhuongtrinh1 = tmpPhuongtrinh;

        tmpPhuongtrinh = new CPhuongtrinh(3); //cho phuc tap = 3 do bien dang xet la 3
        tmpPhuongtrinh.Vetrai = new CBien [3];
        for (int i = 0; i < tmpPhuongtrinh2.Vetrai.length; i++){
            CBien tmpBien = new CBien();
            tmpBien.sName = tmpPhuongtrinh2.Vetrai[i].sName;
            tmpBien.Heso = tmpPhuongtrinh2.Vetrai[i].Heso;
            tmpPhuongtrinh.Vetrai[i] = tmpBien;
        }
        tmpPhuongtrinh.Vephai=0;
        tmpPhuongtrinh2 = tmpPhuongtrinh;
        //Thuc hien phep tinh boi so chung
        for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
            tmpPhuongtrinh1.Vetrai[i].Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso * Heso1);
        }
        for (int i = 0; i < tmpPhuongtrinh2.Vetrai.length; i++){
            tmpPhuongtrinh2.Vetrai[i].Heso = CData.Lam_Tron(tmpPhuongtrinh2.Vetrai[i].Heso * Heso2);
        }
        // xay dung phuong trinh dai so, tru hai phuong trinh ve voi ve
        tmpPhuongtrinh1.In_Phuongtrinh();
        tmpPhuongtrinh2.In_Phuongtrinh();
        // After scaling, equal coefficients at index have the same sign and subtracting cancels
        // the column; otherwise they are opposite and adding cancels it. The column itself is set
        // to 0 directly.
        fGiatri1 = tmpPhuongtrinh1.Vetrai[index].Heso;
        fGiatri2 = tmpPhuongtrinh2.Vetrai[index].Heso;
        tmpPhuongtrinh = new CPhuongtrinh();
        tmpPhuongtrinh.Vetrai = new CBien[3];
        for (int i = 0; i < 3; i++){
            CBien tmpBien = new CBien();
            tmpBien.sName = tmpPhuongtrinh1.Vetrai[i].sName;
            if (i == index){
                tmpBien.Heso = 0;
            }else{
                //Neu hai phuong trinh ban dau co cung gia tri bi tru
                if (fGiatri1 == fGiatri2)
                    tmpBien.Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso - tmpPhuongtrinh2.Vetrai[i].Heso );
                else tmpBien.Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso + tmpPhuongtrinh2.Vetrai[i].Heso);
            }
            tmpPhuongtrinh.Vetrai[i] = tmpBien;
        }

        tmpPhuongtrinh.Vephai = 0;
        sName = tmpPhuongtrinh.In_Phuongtrinh();
        // Collects two equations with zero right side: the one just derived and a second one
        // chosen below.
        ArrayList<CPhuongtrinh> tmpLst = new ArrayList<CPhuongtrinh>();
        tmpLst.add(tmpPhuongtrinh);

        // Restores the caller's equations, since both variables now point to scaled copies.
        tmpPhuongtrinh1 = lstPhuongtrinh.get(0);
        tmpPhuongtrinh2 = lstPhuongtrinh.get(1);
        int count = 0;
        // An original equation with exactly one zero coefficient already has two unknowns and is
        // reused as the second equation; only its Vetrai is read later.
        for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
            if (tmpPhuongtrinh1.Vetrai[i].Heso == 0) count++;
        }
        if (count == 1) tmpLst.add(tmpPhuongtrinh1);
        else{
            count = 0;
            for (int i = 0; i < tmpPhuongtrinh2.Vetrai.length; i++){
                if (tmpPhuongtrinh2.Vetrai[i].Heso == 0) count++;
            }
            if (count == 1) tmpLst.add(tmpPhuongtrinh2);
            else{  //Neu den day thi doi tuong la he phuong trinh 3 an 3 phuong trinh

                //Tao phuong trinh thu 2 co he so ung voi bien thu 3 =0
                index = 2; //Lay cot cuoi de tinh (co the thay the thanh cot khac)
                // Otherwise repeats the elimination on column 2. fGiatri2 keeps its earlier value
                // when the second equation has no matching nonzero term there, and the factors
                // keep theirs when the multiple is not positive.
                fGiatri1 = tmpPhuongtrinh1.Vetrai[index].Heso;
                sName = tmpPhuongtrinh1.Vetrai[index].sName;
                if (tmpPhuongtrinh2.Vetrai[index].sName.equals(sName) && tmpPhuongtrinh2.Vetrai[index].Heso != 0){
                    fGiatri2 = tmpPhuongtrinh2.Vetrai[index].Heso;
                }
                //Tim boi so chung nho nhat de tao ra phuong trinh moi
                if (fGiatri1 < 0 ) fGiatri1 = 0-fGiatri1;
                if (fGiatri2 < 0 ) fGiatri2 = 0-fGiatri2;

                float Boiso1 = CData.Boi_So_Chung_Nhonhat(fGiatri1, fGiatri2);


                if (fGiatri1 == fGiatri2) Boiso1 = fGiatri1;
                if (Boiso1 > 0){
                    Heso1 = CData.Lam_Tron(Boiso1 / fGiatri1);
                    Heso2 = CData.Lam_Tron(Boiso1 / fGiatri2);
                }
                tmpPhuongtrinh = new CPhuongtrinh(3); //cho phuc tap = 3 do bien dang xet la 3
                tmpPhuongtrinh.Vetrai = new CBien [3];
                for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
                    CBien tmpBien = new CBien();
                    tmpBien.sName = tmpPhuongtrinh1.Vetrai[i].sName;
                    tmpBien.Heso = tmpPhuongtrinh1.Vetrai[i].Heso;
                    tmpPhuongtrinh.Vetrai[i] = tmpBien;
                }
                tmpPhuongtrinh.Vephai=0;
                tmpPhuongtrinh1 = tmpPhuongtrinh;

                tmpPhuongtrinh = new CPhuongtrinh(3); //cho phuc tap = 3 do bien dang xet la 3
                tmpPhuongtrinh.Vetrai = new CBien [3];
                for (int i = 0; i < tmpPhuongtrinh2.Vetrai.length; i++){
                    CBien tmpBien = new CBien();
                    tmpBien.sName = tmpPhuongtrinh2.Vetrai[i].sName;
                    tmpBien.Heso = tmpPhuongtrinh2.Vetrai[i].Heso;
                    tmpPhuongtrinh.Vetrai[i] = tmpBien;
                }
                tmpPhuongtrinh.Vephai=0;
                tmpPhuongtrinh2 = tmpPhuongtrinh;
                //Thuc hien phep tinh boi so chung
                for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
                    tmpPhuongtrinh1.Vetrai[i].Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso * Heso1);
                }
                for (int i = 0; i < tmpPhuongtrinh2.Vetrai.length; i++){
                    tmpPhuongtrinh2.Vetrai[i].Heso = CData.Lam_Tron(tmpPhuongtrinh2.Vetrai[i].Heso * Heso2);
                }
                // xay dung phuong trinh dai so, tru hai phuong trinh ve voi ve
                tmpPhuongtrinh1.In_Phuongtrinh();
                sName = tmpPhuongtrinh2.In_Phuongtrinh();
                fGiatri1 = tmpPhuongtrinh1.Vetrai[index].Heso;
                fGiatri2 = tmpPhuongtrinh2.Vetrai[index].Heso;
                tmpPhuongtrinh = new CPhuongtrinh();
                tmpPhuongtrinh.Vetrai = new CBien[3];
                for (int i = 0; i < 3; i++){
                    CBien tmpBien = new CBien();
                    tmpBien.sName = tmpPhuongtrinh1.Vetrai[i].sName;
                    if (i == index){
                        tmpBien.Heso = 0;
                    }else{
                        //Neu hai phuong trinh ban dau co cung gia tri bi tru
                        if (fGiatri1 == fGiatri2)
                            tmpBien.Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso - tmpPhuongtrinh2.Vetrai[i].Heso );
                        else tmpBien.Heso = CData.Lam_Tron(tmpPhuongtrinh1.Vetrai[i].Heso + tmpPhuongtrinh2.Vetrai[i].Heso);


                    }
                    tmpPhuongtrinh.Vetrai[i] = tmpBien;
                }
                tmpPhuongtrinh.Vephai = 0;
                tmpLst.add(tmpPhuongtrinh);
            }
        } //Den day da co 2 phuong trinh
        //Tim ti le giua cac bien tu 2 phuong trinh
        if (tmpLst.size() == 2){
            // In the first derived equation, the first nonzero term gives fGiatri1 and sName, and
            // the last other nonzero term gives fGiatri2 and sName1. With a zero right side,
            // |fGiatri1| times sName equals |fGiatri2| times sName1.
            tmpPhuongtrinh = tmpLst.get(0);
            fGiatri1 = 0;
            fGiatri2 = 0;
            String sName1 = "";
            for (int i = 0; i < tmpPhuongtrinh.Vetrai.length; i++){
                if (tmpPhuongtrinh.Vetrai[i].Heso != 0){
                    if (fGiatri1 == 0) {
                        fGiatri1 = tmpPhuongtrinh.Vetrai[i].Heso;
                        sName = tmpPhuongtrinh.Vetrai[i].sName;
                    }else{
                        fGiatri2 = tmpPhuongtrinh.Vetrai[i].Heso;
                        sName1 = tmpPhuongtrinh.Vetrai[i].sName;
                    }
                }
            }
            if (fGiatri1 < 0) fGiatri1 = 0-fGiatri1;
            if (fGiatri2 < 0) fGiatri2 = 0-fGiatri2;
            ArrayList<String> lstChuoi = new ArrayList<String>();
            float tmpGiatri;
            float tmpGiatri1;

            // The same scan of the second equation gives fGiatri3 with sName2 and fGiatri4 with
            // sName3.
            tmpPhuongtrinh = tmpLst.get(1);
            String sName2 = "";
            String sName3 = "";
            float fGiatri3 = 0;
            float fGiatri4 = 0;
            for (int i = 0; i < tmpPhuongtrinh.Vetrai.length; i++){
                if (tmpPhuongtrinh.Vetrai[i].Heso != 0){
                    if (fGiatri3 == 0) {
                        fGiatri3 = tmpPhuongtrinh.Vetrai[i].Heso;
                        sName2 = tmpPhuongtrinh.Vetrai[i].sName;
                    }else{
                        fGiatri4 = tmpPhuongtrinh.Vetrai[i].Heso;
                        sName3 = tmpPhuongtrinh.Vetrai[i].sName;
                    }
                }
            }
            if (fGiatri3 < 0) fGiatri3 = 0-fGiatri3;
            if (fGiatri4 < 0) fGiatri4 = 0-fGiatri4;

            // Tim ra ba toan hang
            if (sName.equals(sName2) || sName.equals(sName3)){
                // The name shared by both equations is taken as 1. tmpGiatri is sName1 relative to
                // it, and tmpGiatri1 is the second equation's other name relative to it, with
                // sName3 set to that name. Example: 2a−4b=0 gives b relative to a as 2/4=0.5. If
                // sName is not in the second equation, sName and sName1 swap so the shared one
                // comes first.
                tmpGiatri=fGiatri1/fGiatri2  ;
                if (sName.equals(sName2)){
                    tmpGiatri1 = (fGiatri3/fGiatri4);
                }else{
                    sName3 = sName2;
                    tmpGiatri1 = (fGiatri4/fGiatri3);
                }
            }else{
                String stemp = sName;
                sName = sName1;
                sName1 = stemp;
                tmpGiatri = fGiatri2/fGiatri1;
                if (sName.equals(sName2)){
                    tmpGiatri1 = (fGiatri3/fGiatri4);
                }else{
                    sName3 = sName2;
                    tmpGiatri1 = fGiatri4/fGiatri3;
                }
            }
//Thuc hien tim ra phuong trinh cuoi cung de giai he phuong trinh tim ra ket qua cuoi cung
            ArrayList<Float> lstFloat = new ArrayList<Float>();
            // Orders the names by their values relative to the shared unknown, which is 1, so
            // lstChuoi ends up in ascending order; sName3 is placed against lstFloat's two
            // entries, and lstFloat is not updated for it.
            lstFloat.add((float)1);

            lstChuoi.add(sName);
            if (tmpGiatri > lstFloat.get(0)){
                lstFloat.add(tmpGiatri);
                lstChuoi.add(sName1);
            }else{
                lstFloat.add(0,tmpGiatri);
                lstChuoi.add(0,sName1);
            }
            fGiatri1 = lstFloat.get(0);
            if (tmpGiatri1 < fGiatri1){
                lstChuoi.add(0,sName3);
            }else{
                fGiatri2 = lstFloat.get(1);
                if (tmpGiatri1 > fGiatri2){
                    lstChuoi.add(sName3);
                }else lstChuoi.add(1,sName3);
            }
            // The two smallest become sName and sName1.
            sName = lstChuoi.get(0);
            sName1 = lstChuoi.get(1);
            count = 0;
            tmpPhuongtrinh = tmpLst.get(0);
            // Replaces slots 0 to 2 with fresh Toanhang objects named "a", "b" and "c", so the
            // name matching below only assigns values when the equations use those names.
            Toanhang tmpToannhang = new Toanhang("a",0);
            lstBien[0] = tmpToannhang;

            tmpToannhang = new Toanhang("b",0);
            lstBien[1] = tmpToannhang;

            tmpToannhang = new Toanhang("c",0);
            lstBien[2] = tmpToannhang;

            // If the first derived equation does not hold both chosen names as nonzero terms, the
            // second derived equation supplies them, and the other one later gives the third
            // value.
            for (int i = 0; i < tmpPhuongtrinh.Vetrai.length; i++){
                if (tmpPhuongtrinh.Vetrai[i].Heso != 0 && (tmpPhuongtrinh.Vetrai[i].sName.equals(sName) || tmpPhuongtrinh.Vetrai[i].sName.equals(sName1))){
                    count++;
                }
            }
            if (count<2){
                tmpPhuongtrinh = tmpLst.get(1);
                tmpPhuongtrinh1 = tmpLst.get(0);
            }else{
                tmpPhuongtrinh1 = tmpLst.get(1);
            }
            // fGiatri1 becomes the coefficient of sName and fGiatri2 that of the other nonzero
            // term.
            for (int i = 0; i < tmpPhuongtrinh.Vetrai.length; i++){
                if (tmpPhuongtrinh.Vetrai[i].Heso != 0){
                    if (tmpPhuongtrinh.Vetrai[i].sName.equals(sName)){
                        fGiatri1 = tmpPhuongtrinh.Vetrai[i].Heso;
                    }else{
                        fGiatri2 = tmpPhuongtrinh.Vetrai[i].Heso;
                    }
                }
            }
            if (fGiatri1 < 0) fGiatri1 = 0-fGiatri1;
            if (fGiatri2 < 0) fGiatri2 = 0-fGiatri2;

            //Kiem tra tu tu tim ra ket qua
            tmpGiatri = CData.Lam_Tron(fGiatri1/fGiatri2) ;

            // When CData.Kiemtra_Chan returns a positive result for the ratio, sName gets 1 and
            // sName1 the ratio. Otherwise both are scaled by the helper's multiple L: coefficients
            // 2 and 3 give sName = L/2 and sName1 = L/3, so 2·(L/2) = 3·(L/3) and the terms still
            // cancel.
            if (CData.Kiemtra_Chan(tmpGiatri) > 0){
                for (int i=0; i < lstBien.length;i++){
                    if (lstBien[i].sName.equals(sName)){
                        lstBien[i].fGiatri = 1;
                        tmpGiatri = 1;
                    }
                    if (lstBien[i].sName.equals(sName1)) lstBien[i].fGiatri = CData.Lam_Tron(fGiatri1/fGiatri2);
                }
            }else{
                //Neu khong thi dung boi so chung nho nhat
                tmpGiatri = CData.Boi_So_Chung_Nhonhat(fGiatri1,fGiatri2);
                for (int i=0; i < lstBien.length;i++){
                    if (lstBien[i].sName.equals(sName)){
                        lstBien[i].fGiatri = CData.Lam_Tron(tmpGiatri / fGiatri1) ; ;
                    }
                    if (lstBien[i].sName.equals(sName1)) {
                        lstBien[i].fGiatri = CData.Lam_Tron(tmpGiatri / fGiatri2) ;
                    }
                }

            }
            //Tim ra phuong trinh con lai
            for (int i = 0; i < tmpPhuongtrinh1.Vetrai.length; i++){
                // In the remaining equation, a term whose slot already holds a positive value
                // supplies fGiatri1 and that value, and the last such term wins. A term without
                // one is the unknown, and its name goes into sName3.
                if (tmpPhuongtrinh1.Vetrai[i].Heso != 0){
                    int flag = 0;
                    for (int j=0; j < lstBien.length;j++){
                        //Kiem tra xem ten bien la phan nao de tinh
                        if (tmpPhuongtrinh1.Vetrai[i].sName.equals(lstBien[j].sName)){
                            if (lstBien[j].fGiatri > 0){
                                fGiatri1 = tmpPhuongtrinh1.Vetrai[i].Heso;
                                flag = 1;
                                tmpGiatri = lstBien[j].fGiatri;
                            }

                        }
                    }
                    if (flag == 0) {
                        fGiatri2 = tmpPhuongtrinh1.Vetrai[i].Heso;
                        sName3 = tmpPhuongtrinh1.Vetrai[i].sName;
                    }
                }
            }

            //Tinh gia tri bien con lai
            tmpGiatri = CData.Lam_Tron(tmpGiatri * fGiatri1 / fGiatri2);
            if (tmpGiatri < 0) tmpGiatri = 0 - tmpGiatri;

            for (int i=0; i < lstBien.length;i++){
                if (lstBien[i].sName.equals(sName3)){
                    lstBien[i].fGiatri = tmpGiatri;
                    break;
                }
            }
            //Kiem tra ket qua
            count = 0;
            // Success needs all three slots to be positive; otherwise Ketqua stays 0.
            for (int i=0; i < lstBien.length;i++){
                if (lstBien[i].fGiatri > 0){
                    count++;
                }
            }
            if (count == 3){  //Da tìm ra ket qua
                Ketqua = 1;
            }
        }
        return Ketqua;
    }
}
