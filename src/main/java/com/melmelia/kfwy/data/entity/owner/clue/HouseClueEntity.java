/*
 * Property lead record, built on BaseEntity, that can cross Android component boundaries as a
 * Parcelable. writeToParcel writes the owner, area, location, address, status, price and ratio
 * fields in a fixed sequence, and the protected Parcel constructor reached through CREATOR reads
 * them back in exactly that sequence, since a Parcel keeps no field names. The boxed Float and
 * Integer go through writeValue so they may be null, and the BigDecimal price goes through Java
 * serialization.
 */
package com.melmelia.kfwy.data.entity.owner.clue;

import android.os.Parcel;
import android.os.Parcelable;

import com.melmelia.kfwy.data.entity.BaseEntity;

import java.math.BigDecimal;

public class HouseClueEntity extends BaseEntity implements Parcelable {

    public String userCode;
    public String ownPhone;
    public String ownName;
    public String ownSex;
    /**
     * Boxed Float, so the area can be absent; writeValue and readValue keep the null across the
     * parcel.
     */
    public Float acreage;
    public String province;
    public String city;
    public String region;
    public String street;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String streetName;
    public String address;
    public String description;
    public String status;
    public String statusName;
    /**
     * Serialized with writeSerializable, not as a primitive, because Parcel has no BigDecimal
     * call.
     */
    public BigDecimal price;
    /**
     * Nullable Integer written last; it must also stay the last read so the two sides line up.
     */
    public Integer ratio;

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor;
     * reordering one side alone silently assigns values to the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCode);
        dest.writeString(ownPhone);
        dest.writeString(ownName);
        dest.writeString(ownSex);
        dest.writeValue(acreage);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(street);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(regionName);
        dest.writeString(streetName);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeSerializable(price);
        dest.writeValue(ratio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HouseClueEntity> CREATOR = new Creator<HouseClueEntity>() {
        @Override
        public HouseClueEntity createFromParcel(Parcel in) {
            return new HouseClueEntity(in);
        }

        @Override
        public HouseClueEntity[] newArray(int size) {
            return new HouseClueEntity[size];
        }
    };

    public HouseClueEntity() {
    }

    protected HouseClueEntity(Parcel in) {
        userCode = in.readString();
        ownPhone = in.readString();
        ownName = in.readString();
        ownSex = in.readString();
        // readValue yields Object, so the cast restores the Float; a written null reads back as
        // null.
        acreage = (Float) in.readValue(Float.class.getClassLoader());
        province = in.readString();
        city = in.readString();
        region = in.readString();
        street = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        regionName = in.readString();
        streetName = in.readString();
        address = in.readString();
        description = in.readString();
        status = in.readString();
        statusName = in.readString();
        price = (BigDecimal) in.readSerializable();
        // Final read, matching the final write of ratio.
        ratio = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
