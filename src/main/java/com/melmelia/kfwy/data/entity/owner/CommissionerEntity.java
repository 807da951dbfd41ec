/*
 * Parcelable type with no fields: writing moves no data, and CREATOR rebuilds an empty instance on
 * the receiving side from a parcel it never reads.
 */
package com.melmelia.kfwy.data.entity.owner;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionerEntity implements Parcelable {
    public CommissionerEntity() {
    }

    protected CommissionerEntity(Parcel in) {
    }

    public static final Creator<CommissionerEntity> CREATOR = new Creator<CommissionerEntity>() {
        @Override
        public CommissionerEntity createFromParcel(Parcel in) {
            return new CommissionerEntity(in);
        }

        @Override
        public CommissionerEntity[] newArray(int size) {
            return new CommissionerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor reads nothing; any field added later needs a write
     * here and a read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
