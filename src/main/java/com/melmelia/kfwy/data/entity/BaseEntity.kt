package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Describe 基础实体类
 */
open class BaseEntity(
        open val id: Int = 0,
        open val createTime: Long = 0,
        open val lastUpdateTime: Long = 0,
        open val isDeleted: Boolean = false
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel, because a Parcel is read back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        // The flag is stored as an Int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseEntity> {
        override fun createFromParcel(parcel: Parcel): BaseEntity {
            return BaseEntity(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BaseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
