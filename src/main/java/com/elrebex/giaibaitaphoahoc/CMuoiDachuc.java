/*
 * Labels a salt "Muối đa chức"; its constructors ignore their arguments, so Nhommuoi and Sonhom
 * keep default values.
 */
package com.elrebex.giaibaitaphoahoc;

public class CMuoiDachuc extends CMuoiHuuco{
    CHopchat Nhommuoi;
    int Sonhom;
    CMuoiDachuc(CGocAxit gAxit, CKimloai tmpKimloai, String sTennhom, int Nhom)
    {
    }
    CMuoiDachuc(CMuoiDachuc Muoi)
    {
    }
    @Override
    String Get_Class()
    {
        return "Muối đa chức";
    }
}
