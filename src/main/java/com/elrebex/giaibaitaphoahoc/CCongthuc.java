/*
 * Holds an int image id, a formula string and an int check flag. Plain getters and setters read
 * and write each field with no checks.
 */
package com.elrebex.giaibaitaphoahoc;

//------------------------------------------------------------------------------------
public class CCongthuc {
//------------------------------------------------------------------------------------
    int imageId;
    String sCongthuc;
    /**
     * Kept as an int rather than a boolean, so any int can be stored through SetCheck and returned
     * by getCheck.
     */
    int bCheck;
    /**
     * The check flag always starts at 0, whatever id and formula the caller passes.
     */
    public CCongthuc(int imageId, String Congthuc) {
        this.imageId = imageId;
        sCongthuc = Congthuc;
        bCheck = 0;
    }
//------------------------------------------------------------------------------------
    public int getImageId() {
        return imageId;
    }
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
//------------------------------------------------------------------------------------
    public String getCongthuc() {
        return sCongthuc;
    }
    public void setCongthuc(String Congthuc) {
        sCongthuc = Congthuc;
    }
//------------------------------------------------------------------------------------
    int getCheck() {
    return bCheck;
    }
//------------------------------------------------------------------------------------
    void SetCheck(int Check) {
    bCheck = Check;
    }
}
