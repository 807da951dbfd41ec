package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Describe 基础实体类
 */
open class BaseEntity(
        open var id: Int = 0,
        open val createTime: Long = 0,
        open val lastUpdateTime: Long = 0,
        open val isDeleted: Boolean = false
) : Parcelable {

    /**
     * A subclass that writes no parcel of its own travels as its class name and its JSON, so the
     * concrete class comes back with all its fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(javaClass.name)
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseEntity> {
        override fun createFromParcel(parcel: Parcel): BaseEntity {
            val type = Class.forName(parcel.readString()!!)
            return Gson().fromJson(parcel.readString(), type) as BaseEntity
        }

        override fun newArray(size: Int): Array<BaseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
