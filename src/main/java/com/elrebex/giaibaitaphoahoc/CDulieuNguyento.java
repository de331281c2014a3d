/*
 * Value holder that Android can pass between components through a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (one string, three ints, two
 * strings, two floats) because Parcel reads are positional. CREATOR is the entry point the
 * platform uses to rebuild instances. The other two constructors set numbers to zero and text to
 * empty strings, and each setter overwrites exactly one field with no checks.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class CDulieuNguyento implements Parcelable {
	String sCongthuc;
	int Chuky = 0;
	int Nhom = 0;
	int Sohieu = 0;
	String sOxit;
	String sHCHidro;
	float fPTOxi;
	float fPTHidro;
		
	
	@Override
	public int describeContents()
	{
	    // Returns 0 because no field is a file descriptor, so no special content flags apply.
	    return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// This write order is the order in which the Parcel constructor reads the fields. Adding,
		// removing or reordering a field means changing both places, or every field after the
		// change is read into the wrong slot.
		out.writeString(sCongthuc);
		out.writeInt(Chuky); 
		out.writeInt(Nhom);  
		out.writeInt(Sohieu); 
		out.writeString(sOxit); 
		out.writeString(sHCHidro);
		out.writeFloat(fPTOxi);
		out.writeFloat(fPTHidro);
	}

	public CDulieuNguyento(Parcel source) 
	{
		// Reconstruct from the Parcel
		sCongthuc = source.readString();
		Chuky = source.readInt();
		Nhom = source.readInt();
		Sohieu = source.readInt();
		sOxit = source.readString();
		sHCHidro = source.readString();
		fPTOxi = source.readFloat();
		fPTHidro = source.readFloat();
	}

	/**
	 * The platform looks up this public static field to unparcel instances. newArray only
	 * allocates the array, so every slot in it starts as null.
	 */
	public static final Parcelable.Creator<CDulieuNguyento> CREATOR = new Parcelable.Creator<CDulieuNguyento>() 
	{
		public CDulieuNguyento createFromParcel(Parcel in) 
		{
			return new CDulieuNguyento(in);
		}

		public CDulieuNguyento[] newArray(int size) 
		{
			return new CDulieuNguyento[size];
		}
	};
	
	public CDulieuNguyento(String Congthuc) 
	{
		sCongthuc = Congthuc;
		Chuky = 0;
		Nhom = 0;
		Sohieu = 0;
		sOxit = "";
		sHCHidro= "";
		fPTOxi = 0;
		fPTHidro = 0;
	}
	
	public CDulieuNguyento() 
	{
		sCongthuc = "";
		Chuky = 0;
		Nhom = 0;
		Sohieu = 0;
		sOxit = "";
		sHCHidro= "";
		fPTOxi = 0;
		fPTHidro = 0;
	}
	
	public void Set_Congthuc(String Congthuc) 
	{
		sCongthuc = Congthuc;
	}
	
	/**
	 * The int setters all share this parameter name, and each one stores its value without range
	 * checks.
	 */
	public void Set_Chuky(int Hoatri) 
	{
		Chuky = Hoatri;
	}
	
	public void Set_Nhom(int Hoatri) 
	{
		Nhom = Hoatri;
	}
	
	public void Set_Sohieu(int Hoatri) 
	{
		Sohieu = Hoatri;
	}
	
	public void Set_CongthucOxit(String Congthuc) 
	{
		sOxit = Congthuc;
	}
	
	public void Set_CongthucHCHidro(String Congthuc) 
	{
		sHCHidro = Congthuc;
	}
	
	public void Set_PTOxi(float fGiatri) 
	{
		fPTOxi = fGiatri;
	}
	
	public void Set_PTHidro(float fGiatri) 
	{
		fPTHidro = fGiatri;
	}
	
}
