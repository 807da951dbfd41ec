/*
 * Models a customer record and lets it travel between Android components as a Parcelable. The
 * record holds contact details, a required area, location codes and names, a status and a list of
 * follow-ups. writeToParcel and the protected Parcel constructor share one fixed field order that
 * differs from the declaration order, so both must change together. Nested follow-ups are carried
 * as CustomFollowEntity parcelables and rebuilt with that class's loader.
 */
package com.melmelia.kfwy.data.entity.agent.coop;

import android.os.Parcel;
import android.os.Parcelable;

import com.melmelia.kfwy.data.entity.agent.CustomFollowEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CooCustomerEntity implements Parcelable
{
    public int id;
    public String pfCode;
    public String userCode;
    public long createTime;
    public long lastUpdateTime;
    public boolean isDeleted;
    public String cusCode;
    public String cusName;
    public String cusPhone;
    public String houseType;
    /**
     * BigDecimal keeps the required area exact. It is parcelled through Java serialization, not as
     * a double.
     */
    public BigDecimal needAcreage;
    public String province;
    public String city;
    public String region;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String cusType;
    public String company;
    public String industry;
    public String products;
    /**
     * This field is boxed so it can be null, which is why it goes through writeValue instead of
     * writeLong.
     */
    public Long enterTime;
    public String description;


    public String status;

    public String statusName;

    public List<CustomFollowEntity> followups;

    public String title;

    public List<String> regionList;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parcel format puts the numeric fields first, then the strings in a custom sequence.
        // That order does not follow the field list, so check the constructor, not the
        // declarations, when editing.
        dest.writeInt(this.id);
        dest.writeLong(this.createTime);
        dest.writeLong(this.lastUpdateTime);
        // The boolean is stored as byte 1 or 0 and decoded by the constructor with != 0.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusName);
        dest.writeString(this.title);
        dest.writeString(this.cusType);
        dest.writeString(this.pfCode);
        dest.writeString(this.cusCode);
        dest.writeString(this.cusName);
        dest.writeString(this.cusPhone);
        dest.writeString(this.houseType);
        // writeSerializable accepts null, and readSerializable returns null for it, so a missing
        // area survives the round trip.
        dest.writeSerializable(this.needAcreage);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
        dest.writeString(this.company);
        dest.writeString(this.industry);
        dest.writeString(this.products);
        dest.writeString(this.description);
        // writeValue tags the value with its type, so a null enterTime comes back as null and any
        // other value comes back as a Long.
        dest.writeValue(this.enterTime);
        dest.writeString(this.userCode);
        dest.writeString(this.status);
        dest.writeStringList(this.regionList);
        // Each follow-up is written through its own Parcelable writer. A null list is written as
        // length -1.
        dest.writeList(this.followups);
    }

    public CooCustomerEntity()
    {
    }

    protected CooCustomerEntity(Parcel in)
    {
        this.id = in.readInt();
        this.createTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        this.isDeleted = in.readByte() != 0;
        this.statusName = in.readString();
        this.title = in.readString();
        this.cusType = in.readString();
        this.pfCode = in.readString();
        this.cusCode = in.readString();
        this.cusName = in.readString();
        this.cusPhone = in.readString();
        this.houseType = in.readString();
        this.needAcreage = (BigDecimal) in.readSerializable();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.regionName = in.readString();
        this.company = in.readString();
        this.industry = in.readString();
        this.products = in.readString();
        this.description = in.readString();
        // The cast matches the writeValue above, and a null written there is returned unchanged.
        this.enterTime = (Long) in.readValue(Long.class.getClassLoader());
        this.userCode = in.readString();
        this.status = in.readString();
        // createStringArrayList builds a new list, or returns null when a null list was written,
        // so regionList can still be null after unparcelling.
        this.regionList = in.createStringArrayList();
        // followups is never null after unparcelling. A null list was written with length -1, so
        // readList adds nothing and this empty ArrayList remains.
        this.followups = new ArrayList<CustomFollowEntity>();
        // readList needs CustomFollowEntity's class loader to find its CREATOR for each element.
        in.readList(this.followups, CustomFollowEntity.class.getClassLoader());
    }

    public static final Creator<CooCustomerEntity> CREATOR = new Creator<CooCustomerEntity>()
    {
        @Override
        public CooCustomerEntity createFromParcel(Parcel source)
        {
            return new CooCustomerEntity(source);
        }

        @Override
        public CooCustomerEntity[] newArray(int size)
        {
            return new CooCustomerEntity[size];
        }
    };
}
