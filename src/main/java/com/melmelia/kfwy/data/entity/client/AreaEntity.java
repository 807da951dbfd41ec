/*
 * A Parcelable area record, so a picked area can travel in an Intent or Bundle. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order: code, name, parentCode,
 * then level, latitude and longitude. Swapping any two of them would mix up the values when the
 * record is read back.
 */
package com.melmelia.kfwy.data.entity.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区: one province, city, region or street, linked to its parent by parentCode.
 */
public class AreaEntity implements Parcelable {

    public String code;
    public String name;
    public String parentCode;
    public Integer level;
    public Double latitude;
    public Double longitude;

    public AreaEntity() {
    }

    public AreaEntity(String name) {
        this.name = name;
    }

    public AreaEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }

    protected AreaEntity(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.parentCode = in.readString();
        // The boxed fields go through readValue and writeValue, so a null level or coordinate
        // comes back as null; writeString and readString already carry a null string.
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.parentCode);
        dest.writeValue(this.level);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    /**
     * CREATOR is the static field the Parcelable system looks up to rebuild an AreaEntity from a
     * parcel or to make an array of them.
     */
    public static final Parcelable.Creator<AreaEntity> CREATOR = new Parcelable.Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel source) {
            return new AreaEntity(source);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };
}
