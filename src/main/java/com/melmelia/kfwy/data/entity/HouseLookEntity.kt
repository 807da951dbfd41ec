/*
 * An immutable 28-field record that Android can pass between components by flattening it into a
 * Parcel. writeToParcel writes every field in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order straight into the constructor. A Parcel carries no field
 * names, so the write and read sequences must stay aligned field for field.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

data class HouseLookEntity(val id:Int, val createTime: Long, val isDeleted: Boolean, val createCode: String, val createDeptCode: String, val cusName: String,
                           val phoneNumber: String, val empName: String, val deptName: String, val houseName: String, val followupCode: String, val cusCode: String,
                           val houseCode: String, val remark: String, val followupType: Int, val acreage: Double, val price: Double, val unit: String, val areaSize: Int,
                           val isLocationAppropriate: Boolean, val isFloorAppropriate: Boolean, val isPowerAppropriate: Boolean, val isEia: Boolean, val isTax: Boolean,
                           val isAccommodation: Boolean, val isTraffic: Boolean, val isRent: Boolean, val isPeriod: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createTime)
        // A Parcel here stores each Boolean as an Int, 1 for true and 0 for false; the reader maps
        // any non-zero value back to true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        // Each String is read back with a non-null assertion (!!), so the reader requires a value
        // at every string position.
        parcel.writeString(createCode)
        parcel.writeString(createDeptCode)
        parcel.writeString(cusName)
        parcel.writeString(phoneNumber)
        parcel.writeString(empName)
        parcel.writeString(deptName)
        parcel.writeString(houseName)
        parcel.writeString(followupCode)
        parcel.writeString(cusCode)
        parcel.writeString(houseCode)
        parcel.writeString(remark)
        // The Int, Double and String writes are interleaved; any reorder here must be mirrored
        // exactly in createFromParcel.
        parcel.writeInt(followupType)
        parcel.writeDouble(acreage)
        parcel.writeDouble(price)
        parcel.writeString(unit)
        parcel.writeInt(areaSize)
        parcel.writeInt(if (isLocationAppropriate) 1 else 0)
        parcel.writeInt(if (isFloorAppropriate) 1 else 0)
        parcel.writeInt(if (isPowerAppropriate) 1 else 0)
        parcel.writeInt(if (isEia) 1 else 0)
        parcel.writeInt(if (isTax) 1 else 0)
        parcel.writeInt(if (isAccommodation) 1 else 0)
        parcel.writeInt(if (isTraffic) 1 else 0)
        parcel.writeInt(if (isRent) 1 else 0)
        parcel.writeInt(if (isPeriod) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseLookEntity> = object : Parcelable.Creator<HouseLookEntity> {
            override fun createFromParcel(parcel: Parcel): HouseLookEntity {
                // Arguments are read in exactly the order writeToParcel writes them. Adding a
                // field on only one side shifts every later read: an extra Int written before
                // acreage would make acreage decode from the wrong bytes.
                return HouseLookEntity(parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readInt(),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            // Builds a typed array for Parcel to fill; every slot starts as null.
            override fun newArray(size: Int): Array<HouseLookEntity?> {
                return arrayOfNulls<HouseLookEntity>(size)
            }
        }
    }
}
