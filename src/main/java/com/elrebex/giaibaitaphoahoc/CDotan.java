package com.elrebex.giaibaitaphoahoc;

public class CDotan //(Lưu trữ giá trị độ tan và nhiệt độ)
{
    float fDotan;   //Độ tan
    float fNhietdo; //Nhiệt độ
    /**
     * The constructor sets nothing, so both fields stay 0 until assigned.
     */
    CDotan()
    {

    }
}
