package com.elrebex.giaibaitaphoahoc;

public class CCap_Oxihoa_Khu {//lưu trữ cặp oxihoa_khu dạng: OxiHoa_Khu=6 //6: Dien tich
    String OxiHoa;
    int DientichOxiHoa;
    String Khu;
    int DientichKhu;
    /**
     * Stores the four values as given, without checks.
     */
    CCap_Oxihoa_Khu(String Oxi,int iOxiHoa,String tmpKhu,int iKhu){
        OxiHoa=Oxi;
        DientichOxiHoa=iOxiHoa;
        Khu=tmpKhu;
        DientichKhu=iKhu;
    }
}
