/*
 * Customer lead record that can cross Android component boundaries as a Parcelable. writeToParcel
 * emits every field in one fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence, because a Parcel stores values by position,
 * not by name. Each field type uses its own Parcel call: strings through writeString, the
 * primitive long through writeLong, the nullable Integer through writeValue and the BigDecimal
 * through writeSerializable.
 */
package com.melmelia.kfwy.data.entity.owner.clue;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class CustomerClueEntity implements Parcelable {

    public String userCode;
    public String cusPhone;
    public String cusName;
    public String sex;
    /**
     * Primitive long, so it is always written and defaults to 0 on a fresh instance instead of
     * being null.
     */
    public long enterTime;
    /**
     * Boxed so it can be null; writeValue stores a type tag ahead of the value, which lets a null
     * survive the round trip.
     */
    public Integer needAcreage;
    public String houseType;
    public String province;
    public String city;
    public String region;
    public String street;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String streetName;
    public String description;
    public String status;
    public String statusName;
    /**
     * BigDecimal is not a Parcel primitive, so it travels through Java serialization with
     * writeSerializable and is cast back on read.
     */
    public BigDecimal price;

    /**
     * The write order here is a contract with the Parcel constructor below; moving, adding or
     * removing one line without the matching read shifts every later field onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCode);
        dest.writeString(cusPhone);
        dest.writeString(cusName);
        dest.writeString(sex);
        dest.writeLong(enterTime);
        dest.writeValue(needAcreage);
        dest.writeString(houseType);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(street);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(regionName);
        dest.writeString(streetName);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeSerializable(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerClueEntity> CREATOR = new Creator<CustomerClueEntity>() {
        @Override
        public CustomerClueEntity createFromParcel(Parcel in) {
            return new CustomerClueEntity(in);
        }

        @Override
        public CustomerClueEntity[] newArray(int size) {
            return new CustomerClueEntity[size];
        }
    };

    public CustomerClueEntity() {
    }

    protected CustomerClueEntity(Parcel in) {
        userCode = in.readString();
        cusPhone = in.readString();
        cusName = in.readString();
        sex = in.readString();
        enterTime = in.readLong();
        // readValue returns Object, hence the cast; the class loader lets the tagged value be
        // rebuilt, and a written null comes back as null.
        needAcreage = (Integer) in.readValue(Integer.class.getClassLoader());
        houseType = in.readString();
        province = in.readString();
        city = in.readString();
        region = in.readString();
        street = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        regionName = in.readString();
        streetName = in.readString();
        description = in.readString();
        status = in.readString();
        statusName = in.readString();
        // Last read, matching the last write; a null price written with writeSerializable reads
        // back as null.
        price = (BigDecimal) in.readSerializable();
    }
}
