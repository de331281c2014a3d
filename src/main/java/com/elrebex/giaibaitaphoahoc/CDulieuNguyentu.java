/*
 * Parcelable value holder with one string and five int counts. writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR rebuilds instances through that
 * constructor. The plain constructors zero every count, and each setter overwrites one field.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class CDulieuNguyentu implements Parcelable {
	String sCongthuc;
	int TongSohat = 0;
	int Proton = 0;
	int Notron = 0;
	int Electron = 0;
	/**
	 * This value is stored in its own field and is not computed from Notron and Proton. The
	 * setters never keep it, or TongSohat, in step with the other counts.
	 */
	int NotronTruProton = 0;
		
	
	@Override
	public int describeContents()
	{
	    return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// The read order in the Parcel constructor must match this write order exactly.
		out.writeString(sCongthuc);
		out.writeInt(TongSohat); 
		out.writeInt(Proton);  
		out.writeInt(Notron); 
		out.writeInt(Electron); 
		out.writeInt(NotronTruProton); 
	}

	public CDulieuNguyentu(Parcel source) 
	{
		// Reconstruct from the Parcel
		sCongthuc = source.readString();
		TongSohat = source.readInt();
		Proton = source.readInt();
		Notron = source.readInt();
		Electron = source.readInt();
		NotronTruProton = source.readInt();
	}

	public static final Parcelable.Creator<CDulieuNguyentu> CREATOR = new Parcelable.Creator<CDulieuNguyentu>() 
	{
		public CDulieuNguyentu createFromParcel(Parcel in) 
		{
			return new CDulieuNguyentu(in);
		}

		// Allocates the array only; all of its slots start as null.
		public CDulieuNguyentu[] newArray(int size) 
		{
			return new CDulieuNguyentu[size];
		}
	};
	
	public CDulieuNguyentu(String Congthuc) 
	{
		sCongthuc = Congthuc;
		TongSohat = 0;
		Proton = 0;
		Notron = 0;
		Electron = 0;
		NotronTruProton= 0;
	}
	
	public CDulieuNguyentu() 
	{
		sCongthuc = "";
		TongSohat = 0;
		Proton = 0;
		Notron = 0;
		Electron = 0;
		NotronTruProton= 0;
	}
	
	public void Set_Congthuc(String Congthuc) 
	{
		sCongthuc = Congthuc;
	}
	
	public void Set_TongsoHat(int Hoatri) 
	{
		TongSohat = Hoatri;
	}
	
	public void Set_Proton(int Hoatri) 
	{
		Proton = Hoatri;
	}
	
	public void Set_Notron(int Hoatri) 
	{
		Notron = Hoatri;
	}
	
	public void Set_Electron(int Hoatri) 
	{
		Electron = Hoatri;
	}
	
	public void Set_NotronTruProton(int Hoatri) 
	{
		NotronTruProton = Hoatri;
	}
	
}
