/*
 * Holds one mutable record of text, float and int values and lets Android pass it between
 * components as a Parcelable. A record starts from a single name copied into sName and sBandau,
 * with every other value zero or empty. Package-private setters then fill it in. writeToParcel
 * flattens it, and CREATOR rebuilds it through the Parcel constructor. Those two methods share one
 * fixed field order, so adding or moving a field means editing both together.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class ChitietNhap_Huuco implements Parcelable {
	String sName;
	String sBandau;
	String sKyhieu;
	float fKhoiluong;
	float fThetich;
	float fSomol;
	int DonviKL;
	int DonviTT;
	String sTomtat;
	String sLoai;
	int iTyle;
	int iTyleMol;
	float fTyleV;
	float fTyleKL;
	int SoC;
	int SoH;
	int SoO;
	int SoN;

	/**
	 * Both sName and sBandau start as the given name. Set_Congthuc later changes only sName, so
	 * sBandau keeps this first value unless Set_CongthucBandau is called.
	 */
	ChitietNhap_Huuco(String Name) {
		sName = Name;
		sBandau = Name;
		sKyhieu = "";
		fKhoiluong = 0;
		fThetich = 0;
		fSomol = 0;
		DonviKL = 0;
		DonviTT = 0;
		sTomtat = "";
		sLoai = "";
		iTyle = 0;
		iTyleMol = 0;
		fTyleV = 0;
		fTyleKL = 0;
		SoC = 0;
		SoH = 0;
		SoO = 0;
		SoN = 0;
	}

    // Creator
    public static final Parcelable.Creator<ChitietNhap_Huuco> CREATOR = new Parcelable.Creator<ChitietNhap_Huuco>() {
        // Called by the Android framework to rebuild an instance, delegating to the Parcel
        // constructor.
        public ChitietNhap_Huuco createFromParcel(Parcel source) {
            return new ChitietNhap_Huuco(source);
        }

        // Returns an array of null slots of the requested size for the framework to fill.
        public ChitietNhap_Huuco[] newArray(int size) {
            return new ChitietNhap_Huuco[size];
        }
    };
    // De-parcel object
    ChitietNhap_Huuco(Parcel source) {
        // Reads values in exactly the order writeToParcel writes them: three strings, three
        // floats, two ints, two strings, two ints, two floats, then four ints. A Parcel stores no
        // field names, so one mismatch shifts every later read into the wrong field.
        this.sName = source.readString();
		this.sBandau = source.readString();
		this.sKyhieu = source.readString();
		this.fKhoiluong = source.readFloat();
		this.fThetich = source.readFloat();
		this.fSomol = source.readFloat();
		this.DonviKL = source.readInt();
		this.DonviTT = source.readInt();
		this.sTomtat = source.readString();
		this.sLoai = source.readString();
        this.iTyle = source.readInt();
        this.iTyleMol = source.readInt();
        this.fTyleV = source.readFloat();
        this.fTyleKL = source.readFloat();
        this.SoC = source.readInt();
        this.SoH = source.readInt();
        this.SoO = source.readInt();
        this.SoN = source.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }
    // write your object's data to the passed-in Parcel
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with the Parcel constructor. Parcel.writeString accepts null,
        // and readString returns it as null.
        out.writeString(this.sName);
		out.writeString(this.sBandau);
		out.writeString(this.sKyhieu);
		out.writeFloat(this.fKhoiluong);
		out.writeFloat(this.fThetich);
		out.writeFloat(this.fSomol);
		out.writeInt(this.DonviKL);
		out.writeInt(this.DonviTT);
		out.writeString(this.sTomtat);
		out.writeString(this.sLoai);
        out.writeInt(this.iTyle);
        out.writeInt(this.iTyleMol);
        out.writeFloat(this.fTyleV);
        out.writeFloat(this.fTyleKL);
        out.writeInt(this.SoC);
        out.writeInt(this.SoH);
        out.writeInt(this.SoO);
        out.writeInt(this.SoN);
    }


	/**
	 * Despite the parameter name, this replaces sName and leaves sBandau untouched.
	 */
	void Set_Congthuc(String Bandau) {
		sName = Bandau;
	}
	/**
	 * The only setter that changes sBandau after construction.
	 */
	void Set_CongthucBandau(String Bandau) {
		sBandau = Bandau;
	}
	void Set_Kyhieu(String Kyhieu) {
		sKyhieu = Kyhieu;
	}
	void Set_Khoiluong(float Giatri) {
		fKhoiluong = Giatri;
	}
	void Set_Thetich(float Thetich) {
		fThetich = Thetich;	
	}
	void Set_Somol (float Somol) {
		fSomol = Somol; 
	}
	void Set_DonviKL(int Donvi) {
		DonviKL = Donvi;
	}
	void Set_DonviTT(int Donvi) {
		DonviTT = Donvi;
	}
	void Set_Tomtat(String Tomtat) {
		sTomtat = Tomtat;
	}
	void Set_Loai(String Tomtat) {
		sLoai = Tomtat;
	}
	void Set_Tyle(int Tyle) {
		iTyle = Tyle;
	}
	void Set_TyleMol(int Tyle) {
		iTyleMol = Tyle; 
	}
	void Set_TyleV(float Tyle) {
		fTyleV = Tyle;	
	}
	void Set_TyleKL(float Tyle) {
		fTyleKL = Tyle;	
	}
	void Set_SoC(int Co) {
		SoC = Co;
	}
	void Set_SoH(int Co) {
		SoH = Co;
	}
	void Set_SoO(int Co) {
		SoO = Co;
	}
	void Set_SoN(int Co) {
		SoN = Co;
	}
}
