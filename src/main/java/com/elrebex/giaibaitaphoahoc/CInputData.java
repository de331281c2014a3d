/*
 * Collects the values given for one named substance before they are used in calculations. The
 * constructor sets every number to zero and Dungdich to false, so a zero means the value was not
 * supplied. Each setter writes one field. Mass and volume are stored together with their unit
 * codes.
 */
package com.elrebex.giaibaitaphoahoc;

public class CInputData
{
    String      sName;
    float       fKhoiluong;
    float       fKhoiluongCT;
    float       fSomol;
    float       fThetich;
    int         iDonviKL;
    int         iDonviTT;
    float       fNongdoMol;
    float       TykhoiKK;
    float       TykhoiH2;
    boolean     Dungdich;
    float       fKhoiluongRieng;
    float       fNongdoPT;
    int         Hesonuoc;
    float       fCuongdo;
    float       fGio;
    float       fPhut;
    float       fGiay;
    int         Hoatri;


    /**
     * Only sName comes from the caller. Every other field starts at zero or false until a setter
     * is called.
     */
    CInputData(String Name)
    {
        sName = Name;
        fKhoiluong = 0.0f;
        fKhoiluongCT = 0.0f;
        fSomol = 0.0f;
        fThetich = 0.0f;
        iDonviKL = 0;
        iDonviTT = 0;
        fNongdoMol = 0.0f;
        TykhoiKK = 0.0f;
        TykhoiH2 = 0.0f;
        Dungdich = false;
        fKhoiluongRieng = 0.0f;
        fNongdoPT = 0.0f;
        Hesonuoc = 0;
        fCuongdo = 0.0f;
        fGio = 0.0f;
        fPhut = 0.0f;
        fGiay = 0.0f;
        Hoatri = 0;
    }

    /**
     * The mass and its unit code iDonviKL are set together, so the number is read with the unit it
     * was given in.
     */
    void Set_Khoiluong(float Khoiluong, int Donvi)
    {
        fKhoiluong = Khoiluong;
        iDonviKL = Donvi;
    }

    /**
     * Does not change iDonviKL, so this mass carries no unit code of its own.
     */
    void Set_KhoiluongCT(float Khoiluong)
    {
        fKhoiluongCT = Khoiluong;
    }

    void Set_Somol(float Somol)
    {
        fSomol = Somol;
    }

    /**
     * The volume and its unit code iDonviTT are set together.
     */
    void Set_Thetich(float Thetich, int Donvi)
    {
        fThetich = Thetich;
        iDonviTT = Donvi;
    }

    void Set_NongdoMol(float Nongdo)
    {
        fNongdoMol = Nongdo;
    }

    void Set_Dungdich(boolean Ddich)
    {
        Dungdich = Ddich;
    }

    void Set_KhoiluongRieng(float Khoiluong)
    {
        fKhoiluongRieng = Khoiluong;
    }

    void Set_NongdoPT(float tmpNongdo)
    {
        fNongdoPT = tmpNongdo;
    }

    void Set_Hesonuoc(int Heso)
    {
        Hesonuoc = Heso;
    }

    void Set_TykhoiKK(float Tykhoi)
    {
        TykhoiKK = Tykhoi;
    }

    void Set_TykhoiH2(float Tykhoi)
    {
        TykhoiH2 = Tykhoi;
    }

    /**
     * fGio, fPhut and fGiay are kept separately, and any total time has to be summed by the
     * caller.
     */
    void Set_Gio(float Thoigian)
    {
        fGio = Thoigian;
    }

    void Set_Phut(float Thoigian)
    {
        fPhut = Thoigian;
    }

    void Set_Giay(float Thoigian)
    {
        fGiay = Thoigian;
    }

    void Set_Cuongdo(float Cuongdo)
    {
        fCuongdo = Cuongdo;
    }

    /**
     * Hoatri is an int code that stays 0 until this setter is called.
     */
    void Set_Hoatri(int Loai)
    {
        Hoatri = Loai;
    }
}
