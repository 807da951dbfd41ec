/*
 * Holds one tenant listing's display fields and lets Android carry it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same five fields in the
 * same order and with the same types. The platform uses CREATOR to rebuild single instances and
 * arrays.
 */
package com.melmelia.kfwy.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TenantEntity implements Parcelable
{
    public String agentImage;
    public String tenantTitle;
    public double expectAcreage;
    public String expectRegion;
    public double tenantPercentage;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the parcel format, and the Parcel constructor reads fields back in
        // exactly this sequence. A new field must therefore go in at the same position in both
        // places.
        dest.writeString(this.agentImage);
        dest.writeString(this.tenantTitle);
        dest.writeDouble(this.expectAcreage);
        dest.writeString(this.expectRegion);
        dest.writeDouble(this.tenantPercentage);
    }

    public TenantEntity()
    {
    }

    protected TenantEntity(Parcel in)
    {
        // Reads must mirror writeToParcel. If one read is out of place, every later read is
        // shifted, for example reading a double where a String was written.
        this.agentImage = in.readString();
        this.tenantTitle = in.readString();
        this.expectAcreage = in.readDouble();
        this.expectRegion = in.readString();
        this.tenantPercentage = in.readDouble();
    }

    public static final Parcelable.Creator<TenantEntity> CREATOR = new Parcelable
            .Creator<TenantEntity>()
    {
        @Override
        public TenantEntity createFromParcel(Parcel source)
        {
            return new TenantEntity(source);
        }

        @Override
        public TenantEntity[] newArray(int size)
        {
            return new TenantEntity[size];
        }
    };
}
