/*
 * Holds a follow-up record on a customer: its text, a type code and a type name. It is Parcelable
 * so it can pass between Android components and sit inside CooCustomerEntity's followups list.
 * Only the five fields declared here are written, and no state from BaseEntity is written by this
 * class.
 */
package com.melmelia.kfwy.data.entity.agent;

import android.os.Parcel;
import android.os.Parcelable;

import com.melmelia.kfwy.data.entity.BaseEntity;

public class CustomFollowEntity extends BaseEntity implements Parcelable
{
    public String cusCode;
    public String userCode;
    public String content;
    public String followupType;
    public String followupTypeName;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // All five values are Strings, written in declaration order, and the Parcel constructor
        // must read them in that same order.
        dest.writeString(this.cusCode);
        dest.writeString(this.userCode);
        dest.writeString(this.content);
        dest.writeString(this.followupType);
        dest.writeString(this.followupTypeName);
    }

    public CustomFollowEntity()
    {
    }

    protected CustomFollowEntity(Parcel in)
    {
        // The reads follow writeToParcel's order, and a null String comes back as null because
        // writeString and readString preserve null.
        this.cusCode = in.readString();
        this.userCode = in.readString();
        this.content = in.readString();
        this.followupType = in.readString();
        this.followupTypeName = in.readString();
    }

    public static final Parcelable.Creator<CustomFollowEntity> CREATOR = new Parcelable
            .Creator<CustomFollowEntity>()
    {
        @Override
        public CustomFollowEntity createFromParcel(Parcel source)
        {
            return new CustomFollowEntity(source);
        }

        @Override
        public CustomFollowEntity[] newArray(int size)
        {
            return new CustomFollowEntity[size];
        }
    };
}
