/*
 * Carries two ints through Android Parcels so that objects or lists of them can travel as Intent
 * extras: Index, a position in a list, and Tyle, a mol or volume ratio. The setters and the
 * no-argument constructor fill a new object. CREATOR rebuilds it from a Parcel.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexAndTyle implements Parcelable {

	int Index;//-----------Vị trí của giá trị(tính từ đầu tới cuối mảng List)
	int Tyle;//-------------Tỷ lệ mol,tỷ lệ thể tích
	
	@Override
	public int describeContents() 
	{
		return 0;
	}

	
	@Override
	public void writeToParcel(Parcel out, int flags) 
	{
		// Index is written before Tyle, and the Parcel constructor reads them in that same order.
		// Swapping either side would exchange the two values.
		out.writeInt(Index);
		out.writeInt(Tyle);
	}
	
	public static final Parcelable.Creator<IndexAndTyle> CREATOR = new Parcelable.Creator<IndexAndTyle>() 
	{
        @Override
        public IndexAndTyle createFromParcel(Parcel in) 
        {
            return new IndexAndTyle(in);
        }

        @Override
        public IndexAndTyle[] newArray(int size) 
        {
            return new IndexAndTyle[size];
        }
    };

	public IndexAndTyle(Parcel source)
	{
		Index = source.readInt();
		Tyle = source.readInt();
	}

	public IndexAndTyle()
	{
		
	}
	
	public void Set_Index(int Giatri)
	{
		Index = Giatri;
	}
	
	public void Set_Tyle(int Giatri)
	{
		Tyle = Giatri;
	}
}
