/*
 * Carries two formulas, their valences, up to three element symbols with counts, and one
 * polyatomic group as plain fields, and implements Parcelable so the data can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order and type sequence, since a Parcel is read back positionally. The String constructor sets
 * both formulas and zeroes or empties the rest; setters overwrite single fields.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class CDulieuHopchat implements Parcelable //(Manage biến quản lý hợp chất để giải bài tập hóa học)
{
    String sCongthuc1;  //Công thức
    String sCongthuc2;  //Công thức
    int Hoatri1;        //Hóa trị
    int Hoatri2;        //Hóa trị

    String sNguyento1;
    String sNguyento2;
    String sNguyento3;
    int nNguyento1;             //Số lượng các nguyên tử trong hợp chất
    int nNguyento2;             //Số lượng các nguyên tử trong hợp chất
    int nNguyento3;             //Số lượng các nguyên tử trong hợp chất

    int nNanghon; //Số Nhóm đa nguyên tử
    String sNanghon;

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays of the given size.
     */
    public static final Parcelable.Creator<CDulieuHopchat> CREATOR = new Parcelable.Creator<CDulieuHopchat>() {
        @Override
        public CDulieuHopchat createFromParcel(Parcel in) {
            return new CDulieuHopchat(in);
        }
        @Override
        public CDulieuHopchat[] newArray(int size) {
            return new CDulieuHopchat[size];
        }
    };


    /**
     * Returns 0, the usual value when the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is strings, ints, strings, ints, then int and string; any field added here must
     * be read at the same position below, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sCongthuc1);
        out.writeString(sCongthuc2);
        out.writeInt(Hoatri1);
        out.writeInt(Hoatri2);

        out.writeString(sNguyento1);
        out.writeString(sNguyento2);
        out.writeString(sNguyento3);
        out.writeInt(nNguyento1);
        out.writeInt(nNguyento2);
        out.writeInt(nNguyento3);

        out.writeInt(nNanghon);
        out.writeString(sNanghon);

    }

    /**
     * Mirrors writeToParcel exactly; a mismatch in order or type would give wrong values for every
     * field after it.
     */
    public CDulieuHopchat(Parcel source) {
        sCongthuc1 = source.readString();
        sCongthuc2 = source.readString();
        Hoatri1 = source.readInt();
        Hoatri2 = source.readInt();

        sNguyento1 = source.readString();
        sNguyento2 = source.readString();
        sNguyento3 = source.readString();
        nNguyento1 = source.readInt();
        nNguyento2 = source.readInt();
        nNguyento3 = source.readInt();

        nNanghon = source.readInt();
        sNanghon = source.readString();
    }

    /**
     * Fields other than the two formulas start at 0 or "", matching the no-argument constructor.
     */
    public CDulieuHopchat(String Congthuc1,String Congthuc2)
    {
        sCongthuc1 = Congthuc1;
        sCongthuc2 = Congthuc2;
        Hoatri1 = 0;
        Hoatri2 = 0;

        sNguyento1 = "";
        sNguyento2 = "";
        sNguyento3 = "";
        nNguyento1 = 0;
        nNguyento2 = 0;
        nNguyento3 = 0;
        nNanghon = 0;
        sNanghon = "";
    }

    public CDulieuHopchat()
    {
        sCongthuc1 = "";
        sCongthuc2 = "";
        Hoatri1 = 0;
        Hoatri2 = 0;

        sNguyento1 = "";
        sNguyento2 = "";
        sNguyento3 = "";
        nNguyento1 = 0;
        nNguyento2 = 0;
        nNguyento3 = 0;
        nNanghon = 0;
        sNanghon = "";
    }

    public void Set_Congthuc1(String Congthuc)
    {
        sCongthuc1 = Congthuc;
    }

    public void Set_Congthuc2(String Congthuc)
    {
        sCongthuc2 = Congthuc;
    }

    public void Set_Hoatri1(int Hoatri)
    {
        Hoatri1 = Hoatri;
    }

    public void Set_Hoatri2(int Hoatri)
    {
        Hoatri2 = Hoatri;
    }

    public void Set_CongthucNguyento1(String Congthuc)
    {
        sNguyento1 = Congthuc;
    }

    public void Set_CongthucNguyento2(String Congthuc)
    {
        sNguyento2 = Congthuc;
    }

    public void Set_CongthucNguyento3(String Congthuc)
    {
        sNguyento3 = Congthuc;
    }

    /**
     * Stores an atom count for the first element despite the parameter name; no range is checked,
     * so zero or negative values are kept.
     */
    public void Set_numNguyento1(int Hoatri)
    {
        nNguyento1 = Hoatri;
    }

    public void Set_numNguyento2(int Hoatri)
    {
        nNguyento2 = Hoatri;
    }

    public void Set_numNguyento3(int Hoatri)
    {
        nNguyento3 = Hoatri;
    }

    /**
     * Sets the polyatomic group count; like the other setters it is stored unchecked.
     */
    public void Set_numNanghon(int Hoatri)
    {
        nNanghon = Hoatri;
    }

    public void Set_CongthucNanghon(String Congthuc)
    {
        sNanghon = Congthuc;
    }
}
