/*
 * Holds one named entry with a float value and an int data-type code, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * fields in the same order: name, value, then type.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

//------------------------------------------------------------------------------------
public class CChitietNhap implements Parcelable {
//------------------------------------------------------------------------------------
    String sName;
    float fGiatri;
    int LoaiDulieu;
    /**
     * New entries start with value 0 and type code 0 until Set_Giatri and Set_LoaiData change
     * them.
     */
    CChitietNhap(String Name) {
        sName = Name;
        fGiatri = 0;
        LoaiDulieu = 0;
    }
//------------------------------------------------------------------------------------
    CChitietNhap(Parcel source) {
        sName = source.readString();
        fGiatri = source.readFloat();
        LoaiDulieu = source.readInt();
    }
//------------------------------------------------------------------------------------
    public static final Creator<CChitietNhap> CREATOR = new Creator<CChitietNhap>() {
        @Override
        public CChitietNhap createFromParcel(Parcel source) {
            return new CChitietNhap(source);
        }
        @Override
        public CChitietNhap[] newArray(int size) {
            return new CChitietNhap[size];
        }
    };
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sName);
        out.writeFloat(fGiatri);
        out.writeInt(LoaiDulieu);
    }
//------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // Returning 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }
//------------------------------------------------------------------------------------
    void Set_Giatri(float Giatri)  {
        fGiatri = Giatri;
    }
//------------------------------------------------------------------------------------
    void Set_LoaiData(int Loaidata) {
        LoaiDulieu = Loaidata;
    }
}
