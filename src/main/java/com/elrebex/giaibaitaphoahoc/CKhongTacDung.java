package com.elrebex.giaibaitaphoahoc;

/*Trường hợp k tác dụng là bao gồm 2 chất mà không
tác dụng với nhau*/
public class CKhongTacDung
{
    CChatThamgia_PT        Khongtacdung1;
    CChatThamgia_PT        Khongtacdung2;


    /**
     * Each argument is wrapped in a new CChatThamgia_PT instead of keeping the caller's object.
     */
    CKhongTacDung(CChatThamgia_PT Chat1, CChatThamgia_PT Chat2)
    {
        Khongtacdung1 = new CChatThamgia_PT(Chat1);
        Khongtacdung2 = new CChatThamgia_PT(Chat2);
    }
}
