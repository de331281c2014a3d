/*
 * Makes the name and int code pair Parcelable so it can travel inside an Android Parcel.
 */
package com.elrebex.giaibaitaphoahoc;

import android.os.Parcel;
import android.os.Parcelable;

public class CCantim implements Parcelable  {//sCantim=Cantim: so nguyen to lam can -- nCode:=Gia tri trung gian trong qua trinh can bang
    String sCantim;
    int nCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The string is written before the int, and createFromParcel reads them in that order, so
        // both must change together.
        out.writeString(sCantim);
        out.writeInt(nCode);
    }

    public CCantim(String sName,int Code){
        sCantim=sName;
        nCode=Code;
    }

    public static final Creator<CCantim> CREATOR=new Creator<CCantim>(){

        @Override
        public CCantim createFromParcel(Parcel in) {
            String sName=in.readString();
            int Code = in.readInt();
            return new CCantim( sName,Code);
        }

        @Override
        public CCantim[] newArray(int size) {
            return new CCantim[size];
        }
    };

}
