/*
 * Holds an expression as a list of terms (Tuso), a parallel list of signs (lstToantu) and an
 * optional list of denominator terms (Mauso), and rewrites it step by step while solving
 * equations. Sign i belongs to term i, so every method that removes a term also removes the sign
 * at the same index and steps its loop index back by one. Chuyen_Ve, Chuyen_Ve_Dathuc and
 * Tach_Ve_Dathuc treat this object as the left side of an equation and another CDathuc as the
 * right side, flipping the sign of each term they move across. The Thay_the_Tichso overloads put
 * constants in place of variables or products. Dongian_Dathuc reduces a fraction of constants,
 * Tao_Phuongtrinh reads the coefficients into a CPhuongtrinh, and In_Bieuthuc renders the result
 * as text.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDathuc {
    /**
     * Numerator terms. Each term's own Tuso lists its factors, which In_Bieuthuc prints side by
     * side, so [2, x] prints as "2x".
     */
    ArrayList<CDonthuc> Tuso;   // Đa thức tử số   
    /**
     * One sign per term, at the same index. Methods compare sName with "+" and "-", and a "-" at
     * index 0 prints as a leading minus.
     */
    ArrayList<CToantu> lstToantu;
    /**
     * Denominator terms, or null when there is no fraction. In_Bieuthuc and Dongian_Dathuc only
     * use it when it is not null.
     */
    ArrayList<CDonthuc> Mauso;  // Đa thức mẫu số   

    /**
     * Keeps the given list references rather than copies, so later edits made here also change the
     * caller's lists.
     */
    CDathuc(ArrayList<CDonthuc> Tu, ArrayList<CToantu> Toantu) {
        Tuso = Tu;
        lstToantu = Toantu;
        Mauso = null;
    }

    /**
     * Every list starts null. Tach_Ve_Dathuc fills Tuso and lstToantu after creating an object
     * this way.
     */
    CDathuc() {
        Tuso = null;
        lstToantu = null;
        Mauso = null;
    }

    /**
     * Renders the expression as text. With signs ["+", "-"], the terms [2.0, x] and [3.0] print as
     * "2x-3". When there is a denominator, the numerator and the denominator are each put in
     * parentheses if they have more than one term, and "/" is placed between them.
     */
    String In_Bieuthuc() {
        int i, j;
        String sBieuthuc = "";
        if ((lstToantu != null) && (lstToantu.size() > 0) && (lstToantu.get(0).sName.equals("-"))) {
            sBieuthuc = "-";
        }
        // In Tử số
        if (Tuso != null) {
            for (i = 0; i < Tuso.size(); i++) {
                CDonthuc tmpDonthuc = Tuso.get(i);
                String stemp = "";
                for (j = 0; j < tmpDonthuc.Tuso.size(); j++) {
                    CToantu tmpToantu = tmpDonthuc.Tuso.get(j);
                    // Numbers and names are told apart by value: a factor with fGiatri of 0 or
                    // less prints its name instead of a number.
                    if (tmpToantu.fGiatri > 0) {
                        // A coefficient of 1 is left out, so [1, x] prints as "x". The next check
                        // puts the 1 back when it is the term's only factor.
                        if (tmpToantu.fGiatri != 1) {
                            String sGiatri = String.valueOf(tmpToantu.fGiatri);
                            int index = sGiatri.indexOf(".");
                            if (index > 0) {
                                // Strips only a trailing ".0": 2.0 becomes "2", while 2.5 and 2.05
                                // are left as they are.
                                if (sGiatri.charAt(index + 1) == '0' && index == (sGiatri.length() - 2)) {
                                    sGiatri = sGiatri.substring(0, index);
                                }
                            }
                            stemp += sGiatri;
                        }
                        if (tmpToantu.fGiatri == 1 && tmpDonthuc.Tuso.size() == 1) {
                            stemp += "1";
                        }
                    } else {
                        stemp += String.valueOf(tmpToantu.sName);
                    }
                }
                // Sign i+1 sits between term i and term i+1. Sign 0 has already been handled as a
                // leading minus, so a leading "+" is never printed.
                if (i < (Tuso.size() - 1)) {
                    sBieuthuc += (stemp + lstToantu.get(i + 1).sName);
                } else {
                    sBieuthuc += (stemp);
                }
            }
        }
        // Nếu có mẫu số
        if (Mauso != null) {
            String sVephai = "";
            // Wrapping a sum keeps the whole sum over the denominator, for example "(x+1)/2"
            // rather than "x+1/2".
            if (Tuso.size() > 1) {
                sBieuthuc = "(" + sBieuthuc + ")";
            }
            sBieuthuc += "/";
            //In ra mẫu số
            for (i = 0; i < Mauso.size(); i++) {
                CDonthuc tmpDonthuc = Mauso.get(i);
                String stemp = "";
                for (j = 0; j < tmpDonthuc.Tuso.size(); j++) {
                    CToantu tmpToantu = tmpDonthuc.Tuso.get(j);
                    if (tmpToantu.fGiatri > 0) {
                        if (tmpToantu.fGiatri != 1) {
                            String sGiatri = String.valueOf(tmpToantu.fGiatri);
                            int index = sGiatri.indexOf(".");
                            if (index > 0) {
                                if (sGiatri.charAt(index + 1) == '0' && index == (sGiatri.length() - 2)) {
                                    sGiatri = sGiatri.substring(0, index);
                                }
                            }
                            stemp += sGiatri;
                        }
                    } else {
                        stemp += String.valueOf(tmpToantu.sName);
                    }
                }
                // The separators between denominator terms are taken from lstToantu, the same list
                // that is used for the numerator.
                if (i < (Mauso.size() - 1)) {
                    sVephai += (stemp + lstToantu.get(i + 1).sName);
                } else {
                    sVephai += (stemp);
                }
            }

            if (Mauso.size() > 1) {
                sVephai = "(" + sVephai + ")";
            }
            sBieuthuc += sVephai;
            return sBieuthuc;
        } else {
            return sBieuthuc;
        }
    }

    // Chuyển đa thức vế trái thành hằng số 
    public void Chuyen_Ve_Dathuc(CDathuc Vephai) {
        // Keeps the first variable found on this side and moves every other one- or two-factor
        // term to Vephai. It then brings the right-side terms of that same variable over to this
        // side. Worked: left "2x+3y" with right "5" gives sName x, leaving left "2x" and right
        // "5-3y".
        int i;
        ArrayList<CDonthuc> tmpVetrai = this.Tuso;
        ArrayList<CDonthuc> tmpVephai = Vephai.Tuso;
        CToantu tmpToantu = null;
        String sName = "";
        // get(0) throws IndexOutOfBoundsException when Tuso is empty, so this needs at least one
        // term.
        CDonthuc donthuc = tmpVetrai.get(0);
        // Tìm ẩn đầu tiên ở vế trái, ẩn này được giữ lại
        for (i = 0; i < tmpVetrai.size(); i++) {
            // The kept variable comes from the first term that is either a lone non-constant
            // factor or a two-factor term whose second factor is not constant, as in [2, x]. Terms
            // of three or more factors are never chosen and are never moved.
            CDonthuc tmpDonthuc = tmpVetrai.get(i);
            if (tmpDonthuc.Tuso != null) {
                if ((tmpDonthuc.Tuso.size() == 1) && (tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT") == false)) {
                    sName = tmpDonthuc.Tuso.get(0).sName;
                    break;
                } else {
                    if (tmpDonthuc.Tuso.size() == 2 && tmpDonthuc.Tuso.get(1).GetClass().equals("CONSTANT") == false) {
                        sName = tmpDonthuc.Tuso.get(1).sName;
                        break;
                    }
                }
            }
        }
        // Chuyển sang vế phải
        for (i = 0; i < tmpVetrai.size(); i++) {
            CDonthuc tmpDonthuc = tmpVetrai.get(i);
            if (tmpDonthuc.Tuso != null) {
                // Constant terms such as [3] also move here, since their name differs from sName.
                if ((tmpDonthuc.Tuso.size() == 1) && tmpDonthuc.Tuso.get(0).sName.equals(sName) == false) {
                    if (lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    Vephai.lstToantu.add(tmpToantu);
                    // Removing the sign and the term at the same index keeps the two lists
                    // aligned. The i-- makes the loop look at index i again, because it now holds
                    // the next term.
                    lstToantu.remove(i);

                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    Vephai.Tuso.add(tmpDonthuc1);
                    Tuso.remove(i);
                    i--;
                }
                // This tests the same term object, but a term cannot have both one and two
                // factors, so at most one of these branches runs per term.
                if ((tmpDonthuc.Tuso.size() == 2) && tmpDonthuc.Tuso.get(1).sName.equals(sName) == false) {
                    if (lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    Vephai.lstToantu.add(tmpToantu);
                    lstToantu.remove(i);
                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    Vephai.Tuso.add(tmpDonthuc1);
                    Tuso.remove(i);
                    i--;
                }
            }
        }
        // Đưa các hạng tử chứa ẩn đó từ vế phải về vế trái
        for (i = 0; i < tmpVephai.size(); i++) {
            // The terms moved over in the previous loop never match sName, so only the terms that
            // were already on the right can come back.
            CDonthuc tmpDonthuc = tmpVephai.get(i);
            if (tmpDonthuc.Tuso != null) {
                if ((tmpDonthuc.Tuso.size() == 1) && tmpDonthuc.Tuso.get(0).sName.equals(sName)) {
                    if (Vephai.lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (Vephai.lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    lstToantu.add(tmpToantu);
                    Vephai.lstToantu.remove(i);
                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    Tuso.add(tmpDonthuc1);
                    Vephai.Tuso.remove(i);
                    i--;
                }
                if ((tmpDonthuc.Tuso.size() == 2) && tmpDonthuc.Tuso.get(1).sName.equals(sName)) {
                    if (Vephai.lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (Vephai.lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    lstToantu.add(tmpToantu);
                    Vephai.lstToantu.remove(i);
                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    Tuso.add(tmpDonthuc1);
                    Vephai.Tuso.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Reduces a fraction whose numerator and denominator are both a single term led by a constant.
     * Both constants are scaled by Boiso and rounded into the ints Tu and Mau. When one of them
     * divides the other, the quotient goes to the larger side and the constant on the smaller side
     * is dropped. If neither divides the other, nothing changes.
     */
    void Dongian_Dathuc() {
        if (Mauso != null) {
            // Đơn giản hằng số
            if (Tuso.size() == 1 && Mauso.size() == 1) {
                if (Tuso.get(0).Tuso.get(0).GetClass().equals("CONSTANT")) {
                    CToantu tmpTuso = Tuso.get(0).Tuso.get(0);
                    if (Mauso.get(0).Tuso.get(0).GetClass().equals("CONSTANT")) {
                        CToantu tmpMauso = Mauso.get(0).Tuso.get(0);
                        // Boiso comes from CData.Convert_Sang_SoNguyen applied to the smaller
                        // constant, or to the numerator's constant when the two are equal.
                        int Boiso;
                        if (tmpTuso.fGiatri > tmpMauso.fGiatri) {
                            Boiso = CData.Convert_Sang_SoNguyen(tmpMauso.fGiatri);
                        } else if (tmpTuso.fGiatri < tmpMauso.fGiatri) {
                            Boiso = CData.Convert_Sang_SoNguyen(tmpTuso.fGiatri);
                        } else {
                            Boiso = CData.Convert_Sang_SoNguyen(tmpTuso.fGiatri);
                        }
                        int Tu = (int) CData.Lam_Tron(Boiso * tmpTuso.fGiatri);
                        int Mau = (int) CData.Lam_Tron(Boiso * tmpMauso.fGiatri);
                        // Rút gọn về hằng số
                        if (Tu > Mau) {
                            // Worked: Tu 6 and Mau 3 give 6 % 3 == 0, so the denominator's
                            // constant is removed, Mauso becoming null when it was the only
                            // factor, and the numerator's constant becomes 2. A Mau of 0 makes %
                            // throw ArithmeticException.
                            if (Tu % Mau == 0) {
                                if (Mauso.get(0).Tuso.size()==1)
                                    Mauso=null;
                                else
                                    Mauso.get(0).Tuso.remove(0);
                                Tuso.get(0).Tuso.get(0).fGiatri = CData.Lam_Tron(Tu / Mau);
                            }
                        }
                        if (Tu < Mau) {
                            // Worked: Tu 2 and Mau 6 with numerator [2, x] leave the numerator as
                            // [x] and set the denominator's constant to 3, giving x/3. A numerator
                            // constant that stood alone becomes 1 instead.
                            if (Mau % Tu == 0) {
                                if (Tuso.get(0).Tuso.size()==1)
                                    Tuso.get(0).Tuso.get(0).fGiatri =1;
                                else
                                    Tuso.get(0).Tuso.remove(0);
                                Mauso.get(0).Tuso.get(0).fGiatri = CData.Lam_Tron(Mau / Tu);
                            }
                        }
                        // Equal values cancel on both sides. The numerator keeps a 1 when it had
                        // no other factor, and Mauso becomes null when the denominator had no
                        // other factor.
                        if (Tu == Mau) {
                            if (Tuso.get(0).Tuso.size()==1)
                                Tuso.get(0).Tuso.get(0).fGiatri =1;
                            else
                                Tuso.get(0).Tuso.remove(0);
                            if (Mauso.get(0).Tuso.size()==1)
                                Mauso=null;
                            else
                                Mauso.get(0).Tuso.remove(0);
                        }                        
                    }
                }
            }
        }
    }

    // Function thực hiện việc thay đơn thức bằng hằng số nếu đơn thức đó xuất hiện trong biểu thức
    void Thay_the_Tichso(CDonthuc Donthuc, float Giatri) {
        // Puts Giatri in place of the product Donthuc inside each matching term, then reduces that
        // term. Example: Donthuc [x, y] with Giatri 5 turns [2, x, y] into [2, x, y, 5] and then
        // into [2, 5] before Rut_Gon_Donthuc runs.
        int i, j, k, count, flag;
        CToantu tmpToantu;
        // Biểu thức
        ArrayList<CDonthuc> lstDonthuc = Tuso;
        // Kiểm tra danh sách lstDonthuc có chứa đơn thức này hay không
        if (Donthuc != null) {
            for (i = 0; i < lstDonthuc.size(); i++) {
                CDonthuc tmpDonthuc = lstDonthuc.get(i);
                // count goes up once for each factor of Donthuc found in the term, and the scan
                // stops at the first missing one. Because of this, count equals
                // Donthuc.Tuso.size() only on a full match, and an empty Donthuc.Tuso matches
                // every term.
                count = 0;
                for (j = 0; j < Donthuc.Tuso.size(); j++) {
                    tmpToantu = Donthuc.Tuso.get(j);
                    flag = 0;
                    for (k = 0; k < tmpDonthuc.Tuso.size(); k++) {
                        if (tmpToantu.sName.equals(tmpDonthuc.Tuso.get(k).sName)) {
                            flag = 1;
                            count++;
                            break;
                        }
                    }
                    if (flag == 0) {
                        break;
                    }
                }
                if (count == Donthuc.Tuso.size()) {
                    // The constant is appended before the names are removed. Each name then
                    // removes only its own first match in the term.
                    tmpDonthuc.Tuso.add(new CHangso(Giatri));
                    for (j = 0; j < Donthuc.Tuso.size(); j++) {
                        tmpToantu = Donthuc.Tuso.get(j);
                        for (k = 0; k < tmpDonthuc.Tuso.size(); k++) {
                            if (tmpToantu.sName.equals(tmpDonthuc.Tuso.get(k).sName)) {
                                tmpDonthuc.Tuso.remove(k);
                                break;
                            }
                        }
                    }
                    // Only matched terms are passed to Rut_Gon_Donthuc here.
                    tmpDonthuc.Rut_Gon_Donthuc();
                }
                // Gán giá trị lại vào danh sách
                lstDonthuc.set(i, tmpDonthuc);
            }
        }
    }

    // Function thực hiện việc thay các toán hạng bằng giá trị tương ứng trong danh sách
    void Thay_the_Tichso(ArrayList<Toanhang> lstToanhang) {
        // For each term, each named value removes the first factor with that name and puts a
        // constant at the front of the term, so x = 3 turns [2, x] into [3, 2]. Every term is then
        // passed to Rut_Gon_Donthuc, whether it changed or not, while an empty lstToanhang leaves
        // the whole expression untouched.
        int i, j, k;
        Toanhang tmpToanhang;
        // Biểu thức
        ArrayList<CDonthuc> lstDonthuc = Tuso;
        if (lstToanhang.size() > 0) {
            for (i = 0; i < lstDonthuc.size(); i++) {
                CDonthuc tmpDonthuc = lstDonthuc.get(i);
                for (j = 0; j < lstToanhang.size(); j++) {
                    tmpToanhang = lstToanhang.get(j);
                    for (k = 0; k < tmpDonthuc.Tuso.size(); k++) {
                        if (tmpToanhang.sName.equals(tmpDonthuc.Tuso.get(k).sName)) {
                            // The break is needed because the insert at index 0 shifts every later
                            // factor along by one. Only the first occurrence of each name is
                            // replaced.
                            tmpDonthuc.Tuso.remove(k);
                            tmpDonthuc.Tuso.add(0,new CHangso(tmpToanhang.fGiatri));
                            break;
                        }
                    }
                }
                tmpDonthuc.Rut_Gon_Donthuc();
                // Gán giá trị lại vào danh sách
                lstDonthuc.set(i, tmpDonthuc);
            }
        }
    }
    
    // Function thực hiện việc thay các toán hạng đã có giá trị dương bằng giá trị đó
    void Thay_the_Tichso(ArrayList<CToanhang> lstToanhang, int Kq) {
        // Works like the overload above but skips values that are 0 or negative, so those
        // variables stay as names. The int parameter gives this method a different signature,
        // since ArrayList<Toanhang> and ArrayList<CToanhang> erase to the same type.
        int i, j, k;
        CToanhang tmpToanhang;
        // Biểu thức
        ArrayList<CDonthuc> lstDonthuc = Tuso;
        if (lstToanhang.size() > 0) {
            for (i = 0; i < lstDonthuc.size(); i++) {
                CDonthuc tmpDonthuc = lstDonthuc.get(i);
                for (j = 0; j < lstToanhang.size(); j++) {
                    tmpToanhang = lstToanhang.get(j);
                    for (k = 0; k < tmpDonthuc.Tuso.size(); k++) {
                        if ((tmpToanhang.sName.equals(tmpDonthuc.Tuso.get(k).sName)) && (tmpToanhang.fGiatri>0)) {
                            tmpDonthuc.Tuso.remove(k);
                            tmpDonthuc.Tuso.add(0, new CHangso(tmpToanhang.fGiatri));
                            break;
                        }
                    }
                }
                tmpDonthuc.Rut_Gon_Donthuc();
                // Gán giá trị lại vào danh sách
                lstDonthuc.set(i, tmpDonthuc);
            }
        }
    }

    // Hàm cộng đa thức
    CDathuc Cong_Dathuc(CDathuc tmpDathuc) {
        // Appends the other polynomial's term with its sign reversed; this object is changed and
        // returned. Nothing happens unless tmpDathuc has exactly one sign. The term and its sign
        // are taken only when it has no denominator and exactly one term.
        CToantu tmpToantu = null;
        if (tmpDathuc.lstToantu.size() == 1) {
            if (tmpDathuc.lstToantu.get(0).sName.equals("-")) {
                tmpToantu = new CToantu("+");
            }
            if (tmpDathuc.lstToantu.get(0).sName.equals("+")) {
                tmpToantu = new CToantu("-");
            }
            // The sign is only added together with the term, so when the term is not taken,
            // lstToantu and Tuso keep the same length.
            if ((tmpDathuc.Mauso == null) && (tmpDathuc.Tuso != null) && (tmpDathuc.Tuso.size() == 1)) {
                lstToantu.add(tmpToantu);
                CDonthuc tmpDonthuc = new CDonthuc(tmpDathuc.Tuso.get(0).Tuso);
                Tuso.add(tmpDonthuc);
            }
        }
        return this;
    }

    // Chuyển hằng số sang vế phải và các ẩn sang vế trái
    public void Chuyen_Ve(CDathuc Vephai) {
        // Moves terms by kind rather than by a chosen variable. Lone constant terms go right, and
        // right-side terms with any factor whose class is "OPERAND" come left, each with its sign
        // flipped. Example: left "2x+3" with right "5-y" ends as left "2x+y" and right "5-3".
        int i, j;
        ArrayList<CDonthuc> tmpVetrai = this.Tuso;
        ArrayList<CDonthuc> tmpVephai = Vephai.Tuso;
        CToantu tmpToantu = null;
        // Throws IndexOutOfBoundsException when Tuso is empty.
        CDonthuc donthuc = tmpVetrai.get(0);
        // Chuyển các hệ số tự do sang phải
        for (i = 0; i < tmpVetrai.size(); i++) {
            CDonthuc tmpDonthuc = tmpVetrai.get(i);
            // Only terms made of a single constant factor move, so a coefficient paired with a
            // variable, such as [2, x], stays on this side.
            if ((tmpDonthuc.Tuso != null) && (tmpDonthuc.Tuso.size() == 1) && tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT")) {
                if (lstToantu.get(i).sName.equals("+")) {
                    tmpToantu = new CToantu("-");
                }
                if (lstToantu.get(i).sName.equals("-")) {
                    tmpToantu = new CToantu("+");
                }
                Vephai.lstToantu.add(tmpToantu);
                lstToantu.remove(i);

                CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                Vephai.Tuso.add(tmpDonthuc1);
                Tuso.remove(i);
                i--;
            }
        }
        // Chuyển các ẩn sang trái
        for (i = 0; i < tmpVephai.size(); i++) {
            CDonthuc tmpDonthuc = tmpVephai.get(i);
            if (tmpDonthuc.Tuso != null) {
                for (j = 0; j < tmpDonthuc.Tuso.size(); j++) {
                    if (tmpDonthuc.Tuso.get(j).GetClass().equals("OPERAND")) {
                        if (Vephai.lstToantu.get(i).sName.equals("+")) {
                            tmpToantu = new CToantu("-");
                        }
                        if (Vephai.lstToantu.get(i).sName.equals("-")) {
                            tmpToantu = new CToantu("+");
                        }
                        lstToantu.add(tmpToantu);
                        Vephai.lstToantu.remove(i);
                        CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                        Tuso.add(tmpDonthuc1);
                        Vephai.Tuso.remove(i);
                        i--;
                        // Leaves the factor loop once the term has moved, since the term is
                        // already removed and i has already been stepped back.
                        break;
                    }
                }
            }
        }
    }

    // Hàm tạo phương trình bậc nhất n ẩn
    CPhuongtrinh Tao_Phuongtrinh(CBien[] lstBien) {
        // Makes one entry per lstBien element, copying its fields into a new CBien with Heso 0. It
        // then adds each term's coefficient to the entry with the matching name.
        int i, j, k;
        CPhuongtrinh tmpPhuongtrinh = new CPhuongtrinh(lstBien.length);
        for (i = 0; i < lstBien.length; i++) {
            tmpPhuongtrinh.Vetrai[i] = new CBien();
            tmpPhuongtrinh.Vetrai[i].fKhoiluongPT = lstBien[i].fKhoiluongPT;
            tmpPhuongtrinh.Vetrai[i].sCongthuc = lstBien[i].sCongthuc;
            tmpPhuongtrinh.Vetrai[i].sName = lstBien[i].sName;
            tmpPhuongtrinh.Vetrai[i].Heso = 0;
        }

        for (i = 0; i < Tuso.size(); i++) {
            CDonthuc tmpDonthuc = Tuso.get(i);
            // Heso is the last constant seen before a variable in the term, or 1 when none came
            // first. A constant placed after the variable is not applied to it, so [x, 2] adds 1,
            // not 2. Terms with only constants add nothing, and names not in lstBien are ignored.
            float Heso = 0;
            for (j = 0; j < tmpDonthuc.Tuso.size(); j++) {
                CToantu tmpToantu = tmpDonthuc.Tuso.get(j);
                if (tmpToantu.GetClass().equals("CONSTANT")) {
                    Heso = tmpToantu.fGiatri;
                }
                if (tmpToantu.GetClass().equals("OPERAND")) {
                    String stemp = tmpToantu.sName;
                    if (Heso == 0) {
                        Heso = 1;
                    }
                    for (k = 0; k < lstBien.length; k++) {
                        if (stemp.equals(lstBien[k].sName)) {
                            // This adds, so if a variable occurs in several terms their
                            // coefficients are summed. Example: term "2x" with sign "-" adds -2
                            // to x.
                            if (lstToantu.get(i).sName.equals("+")) {
                                tmpPhuongtrinh.Vetrai[k].Heso += Heso;
                            } else {
                                // Any sign other than "+" subtracts.
                                tmpPhuongtrinh.Vetrai[k].Heso -= Heso;
                            }
                        }
                    }

                }
            }
        }
        return tmpPhuongtrinh;
    }

    // Chuyển đa thức vế trái thành hằng số - Hàm thực hiện bước thực hiện việc chuyển đa thức sang phải
    public CDathuc Tach_Ve_Dathuc() {
        // Runs the same selection and moves as the first two passes of Chuyen_Ve_Dathuc. Instead
        // of adding the moved terms to an existing right side, it returns them as a new CDathuc
        // with no denominator. This object keeps the terms of sName and any term that does not
        // have one or two factors.
        int i;
        ArrayList<CDonthuc> tmpVetrai = this.Tuso;
        ArrayList<CDonthuc> tmpVephai = new ArrayList<CDonthuc>();
        CDathuc Vephai = new CDathuc();
        // This local list shadows the field. The field is reached through this.lstToantu, while
        // the unqualified name collects the signs for the returned right side.
        ArrayList<CToantu> lstToantu = new ArrayList<>();
        CToantu tmpToantu = null;
        String sName = "";
        // Throws IndexOutOfBoundsException when Tuso is empty.
        CDonthuc donthuc = tmpVetrai.get(0);
        // Tìm ẩn đầu tiên ở vế trái, ẩn này được giữ lại
        for (i = 0; i < tmpVetrai.size(); i++) {
            CDonthuc tmpDonthuc = tmpVetrai.get(i);
            if (tmpDonthuc.Tuso != null) {
                if ((tmpDonthuc.Tuso.size() == 1) && (tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT") == false)) {
                    sName = tmpDonthuc.Tuso.get(0).sName;
                    break;
                } else {
                    if (tmpDonthuc.Tuso.size() == 2 && tmpDonthuc.Tuso.get(1).GetClass().equals("CONSTANT") == false) {
                        sName = tmpDonthuc.Tuso.get(1).sName;
                        break;
                    }
                }
            }
        }
        // Tách Vế phải
        for (i = 0; i < tmpVetrai.size(); i++) {
            CDonthuc tmpDonthuc = tmpVetrai.get(i);
            if (tmpDonthuc.Tuso != null) {
                if ((tmpDonthuc.Tuso.size() == 1) && tmpDonthuc.Tuso.get(0).sName.equals(sName) == false) {
                    if (this.lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (this.lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    lstToantu.add(tmpToantu);
                    this.lstToantu.remove(i);

                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    tmpVephai.add(tmpDonthuc1);
                    Tuso.remove(i);
                    i--;
                }
                if ((tmpDonthuc.Tuso.size() == 2) && tmpDonthuc.Tuso.get(1).sName.equals(sName) == false) {
                    if (this.lstToantu.get(i).sName.equals("+")) {
                        tmpToantu = new CToantu("-");
                    }
                    if (this.lstToantu.get(i).sName.equals("-")) {
                        tmpToantu = new CToantu("+");
                    }
                    lstToantu.add(tmpToantu);
                    this.lstToantu.remove(i);
                    CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
                    tmpVephai.add(tmpDonthuc1);
                    Tuso.remove(i);
                    i--;
                }
            }
        }
        Vephai.Tuso = tmpVephai;
        Vephai.lstToantu = lstToantu;
        return Vephai;
    }
}
