/*
 * Name and code pair passed through Parcel: writeToParcel writes the name and then the code, and
 * the protected constructor reads them in that same order, with CREATOR handing parcels to it.
 */
package com.melmelia.basic.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsClaimEntity implements Parcelable {
    public static final Parcelable.Creator<GoodsClaimEntity> CREATOR = new Parcelable.Creator<GoodsClaimEntity>() {
        @Override
        public GoodsClaimEntity createFromParcel(Parcel source) {
            return new GoodsClaimEntity(source);
        }

        @Override
        public GoodsClaimEntity[] newArray(int size) {
            return new GoodsClaimEntity[size];
        }
    };
    public String name;
    public Integer code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeValue tags the value with its type, so a null code survives the trip and reads back
        // as null.
        dest.writeValue(this.code);
    }

    public GoodsClaimEntity() {
    }

    protected GoodsClaimEntity(Parcel in) {
        this.name = in.readString();
        // readValue returns the tagged object, which is cast back to Integer.
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
