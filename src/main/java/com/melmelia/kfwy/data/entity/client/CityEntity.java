/*
 * Holds one area's ids, names, coordinates, url, domain and a checked flag, and passes it between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor share one
 * fixed order, which puts checked before url and domain rather than following the declaration
 * order.
 */
package com.melmelia.kfwy.data.entity.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 城市数据实体类
 */
public class CityEntity implements Parcelable {
    public String areaId;
    public String parentId;
    public String name;
    public String shortName;
    /**
     * Coordinates are BigDecimal, so they are parcelled through Java serialization rather than as
     * doubles.
     */
    public BigDecimal longitude;
    public BigDecimal latitude;
    public String url;
    public String domain;
    public Boolean checked;

    public CityEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeSerializable(this.longitude);
        dest.writeSerializable(this.latitude);
        // checked is a Boolean object, so writeValue is used; it keeps null distinct from false.
        // It sits before url and domain in the stream, and the read side must match.
        dest.writeValue(this.checked);
        dest.writeString(this.url);
        dest.writeString(this.domain);
    }

    protected CityEntity(Parcel in) {
        this.areaId = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.longitude = (BigDecimal) in.readSerializable();
        this.latitude = (BigDecimal) in.readSerializable();
        // readValue needs a class loader to rebuild the boxed value; the result is cast back to
        // Boolean and may be null.
        this.checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.url = in.readString();
        this.domain = in.readString();
    }

    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel source) {
            return new CityEntity(source);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };
}
