/*
 * A CHonhopHuuco that overrides only the Get_Class label.
 */
package com.elrebex.giaibaitaphoahoc;

public class CKhitunhien extends CHonhopHuuco
{
    @Override
    String Get_Class()
    {
        return "Khí tự nhiên";
    }
}
