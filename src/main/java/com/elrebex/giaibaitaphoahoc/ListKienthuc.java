/*
 * A Parcelable knowledge entry, pairing a code Maso with a label sLoaikienthuc, so that lists of
 * entries can be passed between activities in Intent extras. A new entry starts as "" and 0 until
 * its setters are called.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class ListKienthuc implements Parcelable {

	int Maso;
	String sLoaikienthuc;

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) 
	{
		// The string is written first and the int second. The Parcel constructor reads them in
		// that same order, and both sides must change together.
		out.writeString(sLoaikienthuc);
		out.writeInt(Maso);
	}
	
	public static final Parcelable.Creator<ListKienthuc> CREATOR = new Parcelable.Creator<ListKienthuc> () 
	{
        @Override
        public ListKienthuc createFromParcel(Parcel in)
        {
            return new ListKienthuc (in);
        }

        @Override
        public ListKienthuc [] newArray(int size)
        {
            return new ListKienthuc [size];
        }
    };

	public ListKienthuc(Parcel source) 
	{
		sLoaikienthuc = source.readString();
		Maso = source.readInt();
	}

	public ListKienthuc()
	{
		sLoaikienthuc = "";
		Maso = 0;
	}
	
	public void Set_LoaiKienthuc(String sKienthuc)
	{
		sLoaikienthuc = sKienthuc;
	}
	
	public void Set_Maso(int Maso)
	{
		this.Maso = Maso;
	}
}
