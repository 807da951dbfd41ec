/*
 * Carries one property record of text, numeric and yes/no fields between Android components
 * through a Parcel. writeToParcel flattens the fields in a fixed sequence, and the CREATOR
 * companion rebuilds an instance by reading them back in that same sequence, so both lists must
 * change together. Booleans travel as ints.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

data class CusLookEntity(
    val houseName: String,
    val houseAddress: String,
    val houseCode: String,
    val remark: String,
    val acreage: Double,
    val price: Double,
    val unit: String,
    val areaSize: Int,
    val isLocationAppropriate: Boolean,
    val isFloorAppropriate: Boolean,
    val isPowerAppropriate: Boolean,
    val isEia: Boolean,
    val isTax: Boolean,
    val isAccommodation: Boolean,
    val isTraffic: Boolean,
    val isRent: Boolean,
    val isPeriod: Boolean
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CusLookEntity?> {

        override fun createFromParcel(parcel: Parcel): CusLookEntity? {
            // Reads must follow writeToParcel exactly: the four strings, acreage, price, unit,
            // areaSize, then the nine flags. A swapped pair would silently shift every later
            // value. Each string is asserted non-null, so a null in the parcel throws.
            return CusLookEntity(
                houseName = parcel.readString()!!,
                houseAddress = parcel.readString()!!,
                houseCode = parcel.readString()!!,
                remark = parcel.readString()!!,
                acreage = parcel.readDouble(),
                price = parcel.readDouble(),
                unit = parcel.readString()!!,
                areaSize = parcel.readInt(),
                isLocationAppropriate = parcel.readInt() != 0,
                isFloorAppropriate = parcel.readInt() != 0,
                isPowerAppropriate = parcel.readInt() != 0,
                isEia = parcel.readInt() != 0,
                isTax = parcel.readInt() != 0,
                isAccommodation = parcel.readInt() != 0,
                isTraffic = parcel.readInt() != 0,
                isRent = parcel.readInt() != 0,
                isPeriod = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CusLookEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.houseName)
        parcel.writeString(this.houseAddress)
        parcel.writeString(this.houseCode)
        parcel.writeString(this.remark)
        parcel.writeDouble(this.acreage)
        parcel.writeDouble(this.price)
        parcel.writeString(this.unit)
        parcel.writeInt(this.areaSize)
        // Each flag is written as 1 or 0 because createFromParcel reads it back with readInt.
        parcel.writeInt(if (this.isLocationAppropriate) 1 else 0)
        parcel.writeInt(if (this.isFloorAppropriate) 1 else 0)
        parcel.writeInt(if (this.isPowerAppropriate) 1 else 0)
        parcel.writeInt(if (this.isEia) 1 else 0)
        parcel.writeInt(if (this.isTax) 1 else 0)
        parcel.writeInt(if (this.isAccommodation) 1 else 0)
        parcel.writeInt(if (this.isTraffic) 1 else 0)
        parcel.writeInt(if (this.isRent) 1 else 0)
        parcel.writeInt(if (this.isPeriod) 1 else 0)
    }
}
