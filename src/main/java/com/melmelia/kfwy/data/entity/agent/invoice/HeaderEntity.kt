/*
 * Carries invoice header details and makes them Parcelable. writeToParcel writes the seven strings
 * in constructor order, and CREATOR reads them back by position, so the two must stay in step.
 */
package com.melmelia.kfwy.data.entity.agent.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * 开票抬头实体
 */
data class HeaderEntity(
        var userCode: String? = null,
        var company: String? = null,
        var taxNumber: String? = null,
        var bank: String? = null,
        var bankCardNumber: String? = null,
        var telephone: String? = null,
        var registryAddress: String? = null
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel. Null fields are written as
     * null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCode)
        parcel.writeString(company)
        parcel.writeString(taxNumber)
        parcel.writeString(bank)
        parcel.writeString(bankCardNumber)
        parcel.writeString(telephone)
        parcel.writeString(registryAddress)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderEntity> {
        override fun createFromParcel(parcel: Parcel): HeaderEntity {
            // Each readString fills the next constructor parameter by position.
            return HeaderEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HeaderEntity?> {
            return arrayOfNulls(size)
        }
    }

}
