/*
 * A Parcelable holder for a province, city and region, each as a pair of strings, all nullable and
 * defaulting to null. writeToParcel and CREATOR.createFromParcel process the six strings in the
 * same order, which keeps a round trip lossless.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

class MultiAreaEntity(val province: String? = null, val city: String? = null, val region: String? = null,
                      val provinceName: String? = null, val cityName: String? = null, val regionName: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(regionName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiAreaEntity> {
            override fun createFromParcel(parcel: Parcel): MultiAreaEntity {
                // The reads use no non-null assertion, so an unset field written as null comes
                // back as null; the order must match writeToParcel.
                return MultiAreaEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MultiAreaEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
