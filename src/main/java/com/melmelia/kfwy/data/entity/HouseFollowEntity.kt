/*
 * An immutable record of sixteen values (ids, timestamps, a deleted flag and employee, department
 * and house strings) that can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and Creator.createFromParcel form a pair that must agree on field order and types,
 * and CREATOR exposes the rebuilding side to Android.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

data class HouseFollowEntity(
    val id: Int,
    val createTime: Long,
    val lastUpdateTime: Long,
    val isDeleted: Boolean,
    val cpyEmpCode: String,
    val createCode: String,
    val createDeptCode: String,
    val updateCode: String,
    val empCode: String,
    val empName: String,
    val empPhone: String,
    val deptCode: String,
    val deptName: String,
    val remark: String,
    val houseCode: String,
    val houseName: String,
) : Parcelable {

    /**
     * Fields are written in constructor order; createFromParcel reads them back positionally in
     * the same order, so adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(cpyEmpCode)
        parcel.writeString(createCode)
        parcel.writeString(createDeptCode)
        parcel.writeString(updateCode)
        parcel.writeString(empCode)
        parcel.writeString(empName)
        parcel.writeString(empPhone)
        parcel.writeString(deptCode)
        parcel.writeString(deptName)
        parcel.writeString(remark)
        parcel.writeString(houseCode)
        parcel.writeString(houseName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HouseFollowEntity> {
        /**
         * Each readString is asserted non-null with !!, so a parcel carrying a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): HouseFollowEntity = HouseFollowEntity(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<HouseFollowEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HouseFollowEntity> = Creator()
    }
}
