/*
 * Holds one house record as nullable mutable fields and converts it to and from an Android Parcel.
 * writeToParcel lays the fields down in constructor order, and the CREATOR's createFromParcel
 * reads them back in exactly that order and passes them by position to the constructor, so the two
 * methods form one format that must change together. Strings go through writeString and BigDecimal
 * values through writeSerializable, which both carry null themselves. Every other nullable value
 * is preceded by an int flag of 1 or 0 so that null survives the round trip. The image list is
 * written as a flag, a count and then each element's own parcel form.
 */
package com.melmelia.kfwy.data.entity.agent.coop

import android.os.Parcel
import android.os.Parcelable
import com.melmelia.kfwy.data.entity.BaseEntity
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity
import java.math.BigDecimal

data class CooHouseEntity(
    @JvmField var houseCode: String? = null,
    @JvmField var userCode: String? = null,
    @JvmField var houseType: String? = null,
    @JvmField var houseCategory: String? = null,
    @JvmField var houseName: String? = null,
    @JvmField var rentArea: Double? = null,
    @JvmField var totalArea: Double? = null,
    @JvmField var price: BigDecimal? = null,
    @JvmField var unit: String? = null,
    @JvmField var layerHeight: Double? = null,
    @JvmField var layerCount: Int? = null,
    @JvmField var nowLayer: Int? = null,
    @JvmField var voltage: String? = null,
    @JvmField var structure: String? = null,
    @JvmField var province: String? = null,
    @JvmField var city: String? = null,
    @JvmField var region: String? = null,
    @JvmField var street: String? = null,
    @JvmField var provinceName: String? = null,
    @JvmField var cityName: String? = null,
    @JvmField var regionName: String? = null,
    @JvmField var streetName: String? = null,
    @JvmField var address: String? = null,
    @JvmField var lng: BigDecimal? = null,
    @JvmField var lat: BigDecimal? = null,
    @JvmField var ownName: String? = null,
    @JvmField var ownSex: String? = null,
    @JvmField var ownPhone: String? = null,
    @JvmField var ownProp: String? = null,
    @JvmField var description: String? = null,
    @JvmField var propertyFee: BigDecimal? = null,
    @JvmField var enterTime: Long? = null,
    @JvmField var lessLease: Int? = null,
    @JvmField var moreLease: Int? = null,
    @JvmField var poolArea: Float? = null,
    @JvmField var tradeRestriction: String? = null,
    @JvmField var hasCut: Boolean? = null,
    @JvmField var cutDesc: String? = null,
    @JvmField var hasPlatform: Boolean? = null,
    @JvmField var hasElevator: Boolean? = null,
    @JvmField var hasPark: Boolean? = null,
    @JvmField var hasHouseCertificate: Boolean? = null,
    @JvmField var hasLandCertificate: Boolean? = null,
    @JvmField var canRegistryCompany: Boolean? = null,
    @JvmField var hasEia: Boolean? = null,
    @JvmField var fireLevel: String? = null,
    @JvmField var status: String? = null,
    @JvmField var createCode: String? = null,
    @JvmField var images: MutableList<BaseImageEntity>? = null
) : BaseEntity(), Parcelable {
    // The order of writes here is the format; createFromParcel must read the same fields in the
    // same order. A new field has to be added at the same position in both methods, or every later
    // read picks up the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseCode)
        parcel.writeString(userCode)
        parcel.writeString(houseType)
        parcel.writeString(houseCategory)
        parcel.writeString(houseName)
        // Nullable numbers use a presence flag: rentArea = 120.5 writes 1 and then 120.5, while
        // null writes only 0, and the reader skips the double when it sees 0.
        if (rentArea != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rentArea!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalArea != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalArea!!)
        } else {
            parcel.writeInt(0)
        }
        // BigDecimal is written as a Serializable, which also encodes null, so neither this nor
        // lng, lat and propertyFee needs a separate flag.
        parcel.writeSerializable(price)
        parcel.writeString(unit)
        if (layerHeight != null) {
            parcel.writeInt(1)
            parcel.writeDouble(layerHeight!!)
        } else {
            parcel.writeInt(0)
        }
        if (layerCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(layerCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (nowLayer != null) {
            parcel.writeInt(1)
            parcel.writeInt(nowLayer!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(voltage)
        parcel.writeString(structure)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(street)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(regionName)
        parcel.writeString(streetName)
        parcel.writeString(address)
        parcel.writeSerializable(lng)
        parcel.writeSerializable(lat)
        parcel.writeString(ownName)
        parcel.writeString(ownSex)
        parcel.writeString(ownPhone)
        parcel.writeString(ownProp)
        parcel.writeString(description)
        parcel.writeSerializable(propertyFee)
        // enterTime is a Long written with writeLong after its flag, so the reader must take it
        // back with readLong to stay aligned with the fields that follow.
        if (enterTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(enterTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (lessLease != null) {
            parcel.writeInt(1)
            parcel.writeInt(lessLease!!)
        } else {
            parcel.writeInt(0)
        }
        if (moreLease != null) {
            parcel.writeInt(1)
            parcel.writeInt(moreLease!!)
        } else {
            parcel.writeInt(0)
        }
        if (poolArea != null) {
            parcel.writeInt(1)
            parcel.writeFloat(poolArea!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tradeRestriction)
        // Booleans take two ints: hasCut = false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0; the reader tells these apart by the first int.
        if (hasCut != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCut!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cutDesc)
        if (hasPlatform != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPlatform!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasElevator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasElevator!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasPark != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPark!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasHouseCertificate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasHouseCertificate!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasLandCertificate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLandCertificate!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (canRegistryCompany != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (canRegistryCompany!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasEia != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasEia!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(fireLevel)
        parcel.writeString(status)
        parcel.writeString(createCode)
        // A list of two images writes 1, 2 and then both image payloads; an empty list writes 1, 0
        // and reads back as an empty ArrayList rather than null.
        if (images != null) {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for (entity in images!!) {
                // Each image writes itself with flags 0, and the reader rebuilds it through
                // BaseImageEntity.CREATOR, so the layout of this part is set by that class.
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CooHouseEntity> {
            override fun createFromParcel(parcel: Parcel): CooHouseEntity {
                val houseCode = parcel.readString()
                val userCode = parcel.readString()
                val houseType = parcel.readString()
                val houseCategory = parcel.readString()
                val houseName = parcel.readString()
                // readInt consumes the flag the writer put down, and only a nonzero flag leads to
                // reading the value, which keeps the read position in step with what was written.
                val rentArea = if (parcel.readInt() != 0) { parcel.readDouble() } else { null }
                val totalArea = if (parcel.readInt() != 0) { parcel.readDouble() } else { null }
                // The nullable cast accepts null, matching a null BigDecimal written by
                // writeSerializable.
                val price = parcel.readSerializable() as BigDecimal?
                val unit = parcel.readString()
                val layerHeight = if (parcel.readInt() != 0) { parcel.readDouble() } else { null }
                val layerCount = if (parcel.readInt() != 0) { parcel.readInt() } else { null }
                val nowLayer = if (parcel.readInt() != 0) { parcel.readInt() } else { null }
                val voltage = parcel.readString()
                val structure = parcel.readString()
                val province = parcel.readString()
                val city = parcel.readString()
                val region = parcel.readString()
                val street = parcel.readString()
                val provinceName = parcel.readString()
                val cityName = parcel.readString()
                val regionName = parcel.readString()
                val streetName = parcel.readString()
                val address = parcel.readString()
                val lng = parcel.readSerializable() as BigDecimal?
                val lat = parcel.readSerializable() as BigDecimal?
                val ownName = parcel.readString()
                val ownSex = parcel.readString()
                val ownPhone = parcel.readString()
                val ownProp = parcel.readString()
                val description = parcel.readString()
                val propertyFee = parcel.readSerializable() as BigDecimal?
                val enterTime = if (parcel.readInt() != 0) { parcel.readLong() } else { null }
                val lessLease = if (parcel.readInt() != 0) { parcel.readInt() } else { null }
                val moreLease = if (parcel.readInt() != 0) { parcel.readInt() } else { null }
                val poolArea = if (parcel.readInt() != 0) { parcel.readFloat() } else { null }
                val tradeRestriction = parcel.readString()
                // The outer readInt is the presence flag and the inner one the stored 1 or 0, so
                // the two calls must run in this order.
                val hasCut = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val cutDesc = parcel.readString()
                val hasPlatform = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val hasElevator = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val hasPark = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val hasHouseCertificate = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val hasLandCertificate = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val canRegistryCompany = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val hasEia = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }
                val fireLevel = parcel.readString()
                val status = parcel.readString()
                val createCode = parcel.readString()
                var images: MutableList<BaseImageEntity>? = null
                // A zero flag leaves images null; otherwise the count sizes the ArrayList and
                // repeat reads exactly that many entries from the parcel.
                if (parcel.readInt() != 0) {
                    val imagesSize = parcel.readInt()
                    images = ArrayList(imagesSize)
                    repeat(imagesSize) {
                        images.add(BaseImageEntity.CREATOR.createFromParcel(parcel) as BaseImageEntity)
                    }
                }
                // Arguments are positional and follow declaration order; many neighbours share a
                // type, so swapping two such as province and city would compile and silently put
                // each value in the other's field.
                return CooHouseEntity(houseCode, userCode, houseType, houseCategory, houseName, rentArea, totalArea, price, unit, layerHeight,
                    layerCount, nowLayer, voltage, structure, province, city, region, street, provinceName, cityName, regionName,
                    streetName, address, lng, lat, ownName, ownSex, ownPhone, ownProp, description, propertyFee, enterTime, lessLease,
                    moreLease, poolArea, tradeRestriction, hasCut, cutDesc, hasPlatform, hasElevator, hasPark, hasHouseCertificate,
                    hasLandCertificate, canRegistryCompany, hasEia, fireLevel, status, createCode, images)
            }

            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading typed arrays of this class.
            override fun newArray(size: Int): Array<CooHouseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
