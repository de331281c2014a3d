/*
 * Holds one bromine-solution problem built around a CPhikim solute: volume, density, percent and
 * molar concentration, and solution mass, each boxed in a value object. The setters replace those
 * objects. Tinh_SomolChatTan turns them into the solute's moles, plus its mass when the percent is
 * known, and writes the results and a readable formula back into the solute. Set_Khoiluong_Chattan
 * derives moles from a given solute mass. The no-argument constructor leaves Chattan null, and the
 * solute-reading methods dereference it.
 */
package com.elrebex.giaibaitaphoahoc;

//********************************************************************************************
//Class biểu diễn các tham số của dung dịch Brom
//********************************************************************************************
public class CDungdichBrom {
    CPhikim Chattan;//Chất tan trong dung dịch
    FloatThetich fThetich;//Thể tích dung dịch
    float fKLRieng;//Khối lượng riêng dung dịch
    FloatGiatri fNongdo;//Nồng độ chất tan %
    FloatGiatri fNongdoMol;//Nồng độ chất tan mol/lít
    FloatKhoiluong Khoiluong;//Khối lượng dung dịch


    CDungdichBrom(CPhikim Hopchat){
        Chattan =  Hopchat;
        fThetich = new FloatThetich();
        fKLRieng = 0;
        Khoiluong = new FloatKhoiluong();
        fNongdo = new FloatGiatri();
        fNongdoMol = new FloatGiatri();
    }

    /**
     * Copies references, not values: the copy and the source share the same solute and value
     * objects. Tinh_SomolChatTan on either one changes the shared solute, while the setters here
     * install new objects and leave the other instance alone.
     */
    CDungdichBrom(CDungdichBrom Dungdich){
        Khoiluong = Dungdich.Khoiluong;
        fKLRieng = Dungdich.fKLRieng;
        Chattan = Dungdich.Chattan;
        fThetich = Dungdich.fThetich;
        fNongdoMol = Dungdich.fNongdoMol;
        fNongdo = Dungdich.fNongdo;
    }

    CDungdichBrom(){
        Chattan = null;
        fThetich = new FloatThetich();
        fKLRieng = 0;
        fNongdo = new FloatGiatri();
        fNongdoMol = new FloatGiatri();
        Khoiluong = new FloatKhoiluong();
    }

    public String Get_Class(){
        return "DUNGDICH";
    }

    public CPhikim Get_Chattan(){
        return Chattan;
    };

    FloatKhoiluong Get_Khoiluong_Chattan(){
        return Chattan.Get_Khoiluong();
    }

    String Get_Congthuc_Chattan(){
        return Chattan.Get_Congthuc();
    }

    FloatGiatri Get_Somol_Chattan(){
        return Chattan.Get_Somol();
    }

    FloatKhoiluong Get_KhoiluongDungdich(){
        return Khoiluong;
    }

    void Set_KhoiluongDungdich(float Khoiluong, int Donvi){
        this.Khoiluong = new FloatKhoiluong(Khoiluong, Donvi);
    }

    void Set_Khoiluongrieng(float KLRieng){
        fKLRieng = KLRieng;
    }

    void Set_Nongdo(float Nongdo) {
        fNongdo = new FloatGiatri(Nongdo);
    }

    void Set_NongdoMol(float NongdoMol) {
        fNongdoMol = new FloatGiatri(NongdoMol);
    }

    void Tinh_SomolChatTan(){
        FloatGiatri tmpSomol = new FloatGiatri();
        String sCongthuc = "Số mol " + Chattan.Get_CongthucPT() + "=";
        float fTemp;

        // A volume with unit code 4 is divided by 1000 first; any other unit code uses the volume
        // as is. For example, 200 with code 4 at 0.5 mol/l gives 0.2*0.5 = 0.1 mol, rounded by
        // CData.Lam_Tron.
        if((fThetich.fGiatri > 0) && (fNongdoMol.fGiatri > 0)){
            sCongthuc = sCongthuc + "Thể tích dung dịch*Nồng độ mol/lít";

            if(fThetich.iDonvi == 4)
                fTemp = fThetich.fGiatri / 1000;
            else
                fTemp = fThetich.fGiatri;
            sCongthuc = sCongthuc + "=" + String.valueOf(fTemp) + "*" + String.valueOf(fNongdoMol.fGiatri) + "\n";
            fTemp = CData.Lam_Tron(fTemp * fNongdoMol.fGiatri);

            tmpSomol = new FloatGiatri(fTemp, sCongthuc);
            Chattan.Set_Somol(tmpSomol);
        }

        // Can also run after the volume branch: sCongthuc is not reset, so its formula text
        // extends the first one, and its moles replace the earlier value. For example, 80 with
        // code 1 at 10% gives solute mass 8, stored with unit 1, then 8/160 = 0.05 mol.
        if((Khoiluong.fGiatri > 0) && (fNongdo.fGiatri > 0)){
            sCongthuc = sCongthuc + "Khối lượng dung dịch*Nồng độ %/(100*160)";

            if(Khoiluong.iDonvi == 2)
                fTemp = Khoiluong.fGiatri * 1000;
            else
                fTemp = Khoiluong.fGiatri;
            sCongthuc = sCongthuc + "=" + String.valueOf(fTemp) + "*" + String.valueOf(fNongdo.fGiatri) + "/(100*160)\n";
            fTemp = CData.Lam_Tron(fTemp * fNongdo.fGiatri / 100);
            Chattan.Set_Khoiluong(fTemp, 1);
            //160 là phân tử khối của Br2
            fTemp = CData.Lam_Tron(fTemp / 160);

            tmpSomol = new FloatGiatri(fTemp, sCongthuc);
            Chattan.Set_Somol(tmpSomol);
        }

        // Runs whenever the solute already has a positive mass, including one just stored above,
        // and replaces the moles with that mass divided by the solute's own fKhoiluongPT.
        if(Chattan.fKhoiluong.fGiatri > 0){
            fTemp = CData.Lam_Tron(Chattan.fKhoiluong.fGiatri / Chattan.fKhoiluongPT.fGiatri);
            Chattan.Set_Somol(fTemp);
        }
    }

    void Set_Thetich(float Thetich, int Donvi){
        fThetich = new FloatThetich(Thetich, Donvi);
    }

    /**
     * Moles are the given mass value divided by the solute's fKhoiluongPT, with no unit
     * conversion; for example, 16 over 160 gives 0.1, saved with the text 16.0/160.0.
     */
    void Set_Khoiluong_Chattan(FloatKhoiluong tmpKhoiluong) {
        float KLChattan = Chattan.fKhoiluongPT.fGiatri;
        float Somol;
        String Congthuc;
        FloatGiatri Giatri;

        Chattan.Set_Khoiluong(tmpKhoiluong);

        Congthuc = String.valueOf(tmpKhoiluong.fGiatri) + "/" + String.valueOf(KLChattan);
        Somol = CData.Lam_Tron(tmpKhoiluong.fGiatri / KLChattan);

        Giatri = new FloatGiatri(Somol, Congthuc, 0);
        Chattan.Set_Somol(Giatri);
    }

    /**
     * Only builds text and computes no value; it returns an empty string when the percent
     * concentration is 0 or unset.
     */
    String Tim_Khoiluong_Chattan() {
        String sKhoiluong = "";

        if(fNongdo.fGiatri > 0)
            sKhoiluong = "Khối lượng dung dịch*" + String.valueOf(fNongdo.fGiatri) + "/100";

        return sKhoiluong;
    }

}
