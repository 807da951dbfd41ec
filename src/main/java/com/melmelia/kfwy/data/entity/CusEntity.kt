/*
 * Holds one customer record with many optional fields and turns it into an Android Parcel and
 * back, so it can be passed between components. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. The two methods form one format
 * and have to change together. Nullable numbers and booleans carry a leading int marker, and
 * nullable strings rely on Parcel's own null handling. The nested area list is handed to
 * MultiAreaEntity's own parceling, and because every field defaults to null, a partly filled
 * record round-trips with its gaps intact.
 */
package com.melmelia.kfwy.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable var with a null default, so an instance can be built from any
 * subset of named arguments. As a data class, its equals, hashCode, copy and toString cover all
 * constructor properties, including the area list, which is compared with the list's own equals.
 */
data class CusEntity(
    var id: Int? = null,
    var createTime: Long? = null,
    var lastUpdateTime: Long? = null,
    var isDeleted: Boolean? = null,
    var cpyEmpCode: String? = null,
    var createCode: String? = null,
    var createName: String? = null,
    var createDeptCode: String? = null,
    var updateCode: String? = null,
    var status: Int? = null,
    var cusCode: String? = null,
    var cusName: String? = null,
    var phoneNumber: String? = null,
    var cusType: Int? = null,
    var cusProp: Int? = null,
    var password: String? = null,
    var orgPassword: String? = null,
    var sex: String? = null,
    var industry: String? = null,
    var needAcreage: Int? = null,
    var level: Int? = null,
    var empCode: String? = null,
    var empName: String? = null,
    var empPhone: String? = null,
    var deptCode: String? = null,
    var deptName: String? = null,
    var description: String? = null,
    var cusFrom: String? = null,
    var dealcount: Int? = null,//代表成交量
    var enterTime: Long? = null,//代表到访时间
    var products: String? = null,
    var scope: Int? = null,
    var hasFollowup: Boolean? = null,//代表是否存在跟进记录
    var houseType: String? = null,
    var floor: String? = null,
    var statusName: String? = null,
    var commission: String? = null,
    var url: String? = null,
    var needVoltage: String? = null,//供电量
    var needHouseCertificate: Boolean? = null,
    var needRegistryCompany: Boolean? = null,
    var needEia: Boolean? = null,//环评
    var needHousePublic: Boolean? = null,
    var maxTrafficCar: String? = null,
    var needNearbyFacilities: String? = null,
    var category: String? = null,
    var telephone: String? = null,
    var needOffice: Boolean? = null,
    var lookingHouseReason: String? = null,
    var cusPost: String? = null,
    var divideType: String? = null,
    var divideRatio: Double? = null,
    var divideCash: Double? = null,
    var sharer: String? = null,
    var customerAreaList: List<MultiAreaEntity>? = null,
    var picture: String? = null
) : Parcelable {

    // Writes fields in the constructor's order, and nothing is tagged by name. Adding, removing or
    // reordering a write without the same change in createFromParcel makes every later read take
    // the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Int. The compiler
        // will not smart-cast the mutable property itself, because it could change between the
        // check and the write.
        val id = id
        // Nullable numbers use a presence marker. For id = 42 the parcel gets ints 1 then 42,
        // while null writes only 0 with no value slot, so the reader must check the marker before
        // reading a value.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        // createTime is a Long, so its value goes through writeLong. The reader must use readLong
        // in the matching spot, or everything after it is misaligned.
        val createTime = createTime
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }

        val lastUpdateTime = lastUpdateTime
        if (lastUpdateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(lastUpdateTime)
        } else {
            parcel.writeInt(0)
        }

        // A present boolean takes two ints: false becomes 1, 0 and true becomes 1, 1. Null is a
        // single 0, which keeps null distinct from false.
        val isDeleted = isDeleted
        if (isDeleted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // writeString accepts null itself, so string fields need no marker, and readString on the
        // reading side returns null for them.
        parcel.writeString(cpyEmpCode)
        parcel.writeString(createCode)
        parcel.writeString(createName)
        parcel.writeString(createDeptCode)
        parcel.writeString(updateCode)
        val status = status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(cusCode)
        parcel.writeString(cusName)
        parcel.writeString(phoneNumber)
        val cusType = cusType
        if (cusType != null) {
            parcel.writeInt(1)
            parcel.writeInt(cusType)
        } else {
            parcel.writeInt(0)
        }

        val cusProp = cusProp
        if (cusProp != null) {
            parcel.writeInt(1)
            parcel.writeInt(cusProp)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(password)
        parcel.writeString(orgPassword)
        parcel.writeString(sex)
        parcel.writeString(industry)
        val needAcreage = needAcreage
        if (needAcreage != null) {
            parcel.writeInt(1)
            parcel.writeInt(needAcreage)
        } else {
            parcel.writeInt(0)
        }

        val level = level
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(empCode)
        parcel.writeString(empName)
        parcel.writeString(empPhone)
        parcel.writeString(deptCode)
        parcel.writeString(deptName)
        parcel.writeString(description)
        parcel.writeString(cusFrom)
        val dealcount = dealcount
        if (dealcount != null) {
            parcel.writeInt(1)
            parcel.writeInt(dealcount)
        } else {
            parcel.writeInt(0)
        }

        val enterTime = enterTime
        if (enterTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(enterTime)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(products)
        val scope = scope
        if (scope != null) {
            parcel.writeInt(1)
            parcel.writeInt(scope)
        } else {
            parcel.writeInt(0)
        }

        val hasFollowup = hasFollowup
        if (hasFollowup != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFollowup) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(houseType)
        parcel.writeString(floor)
        parcel.writeString(statusName)
        parcel.writeString(commission)
        parcel.writeString(url)
        parcel.writeString(needVoltage)
        val needHouseCertificate = needHouseCertificate
        if (needHouseCertificate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needHouseCertificate) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val needRegistryCompany = needRegistryCompany
        if (needRegistryCompany != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needRegistryCompany) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val needEia = needEia
        if (needEia != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needEia) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val needHousePublic = needHousePublic
        if (needHousePublic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needHousePublic) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(maxTrafficCar)
        parcel.writeString(needNearbyFacilities)
        parcel.writeString(category)
        parcel.writeString(telephone)
        val needOffice = needOffice
        if (needOffice != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needOffice) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(lookingHouseReason)
        parcel.writeString(cusPost)
        parcel.writeString(divideType)
        // Uses the same marker scheme with a double slot. For example, divideRatio 0.5 writes int
        // 1 followed by double 0.5.
        val divideRatio = divideRatio
        if (divideRatio != null) {
            parcel.writeInt(1)
            parcel.writeDouble(divideRatio)
        } else {
            parcel.writeInt(0)
        }

        val divideCash = divideCash
        if (divideCash != null) {
            parcel.writeInt(1)
            parcel.writeDouble(divideCash)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(sharer)
        // The list is encoded as a marker, a count, then each element inline. Two areas become 1,
        // 2, area one's fields, area two's fields. An empty list writes 1, 0 and reads back as an
        // empty list, not null.
        val customerAreaList = customerAreaList
        if (customerAreaList != null) {
            parcel.writeInt(1)
            parcel.writeInt(customerAreaList.size)
            // Each element goes through MultiAreaEntity's own writeToParcel with flags 0. This
            // format therefore also depends on that class reading back exactly what it writes.
            customerAreaList.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)


        // picture follows the list's variable-length block, so it is read correctly only if each
        // element consumed exactly its own bytes.
        parcel.writeString(picture)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because the Android framework looks up a static field of that name to unparcel
    // this type.
    companion object CREATOR : Parcelable.Creator<CusEntity> {
        /**
         * Reads values into locals in the order writeToParcel wrote them, then passes them by
         * position to the constructor.
         */
        override fun createFromParcel(parcel: Parcel): CusEntity {
            // A nonzero marker means a value follows. A 0 marker means null, and no value is
            // consumed, matching the single int the writer emits for null.
            val id = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val createTime = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else null

            val lastUpdateTime = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else null

            // The first readInt is the presence marker and the second is the value. Ints 1, 0 give
            // false, 1, 1 give true, and a lone 0 gives null.
            val isDeleted = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            // Strings are read with no marker, in the same sequence the writer used. A null
            // written by writeString comes back as null.
            val cpyEmpCode = parcel.readString()
            val createCode = parcel.readString()
            val createName = parcel.readString()
            val createDeptCode = parcel.readString()
            val updateCode = parcel.readString()
            val status = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val cusCode = parcel.readString()
            val cusName = parcel.readString()
            val phoneNumber = parcel.readString()
            val cusType = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val cusProp = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val password = parcel.readString()
            val orgPassword = parcel.readString()
            val sex = parcel.readString()
            val industry = parcel.readString()
            val needAcreage = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val level = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val empCode = parcel.readString()
            val empName = parcel.readString()
            val empPhone = parcel.readString()
            val deptCode = parcel.readString()
            val deptName = parcel.readString()
            val description = parcel.readString()
            val cusFrom = parcel.readString()
            val dealcount = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            // enterTime is read with readLong to mirror the writer's writeLong. An int read here
            // would leave half the value unread.
            val enterTime = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else null

            val products = parcel.readString()
            val scope = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            val hasFollowup = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val houseType = parcel.readString()
            val floor = parcel.readString()
            val statusName = parcel.readString()
            val commission = parcel.readString()
            val url = parcel.readString()
            val needVoltage = parcel.readString()
            val needHouseCertificate = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val needRegistryCompany = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val needEia = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val needHousePublic = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val maxTrafficCar = parcel.readString()
            val needNearbyFacilities = parcel.readString()
            val category = parcel.readString()
            val telephone = parcel.readString()
            val needOffice = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null

            val lookingHouseReason = parcel.readString()
            val cusPost = parcel.readString()
            val divideType = parcel.readString()
            // Doubles are read with readDouble after the marker, mirroring writeDouble.
            val divideRatio = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else null

            val divideCash = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else null

            val sharer = parcel.readString()
            // Reads the count written after the marker and sizes the ArrayList to it up front. A
            // count of 0 gives an empty list.
            val customerAreaList = if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                val items = ArrayList<MultiAreaEntity>(length)
                // Each element is rebuilt by MultiAreaEntity.CREATOR, which moves the parcel past
                // that element's bytes, so the elements are read one after another.
                repeat(length) { items.add(MultiAreaEntity.CREATOR.createFromParcel(parcel) as MultiAreaEntity) }
                items
            }
            else null

            // picture is read last, matching the writer, after the list block has been fully
            // consumed.
            val picture = parcel.readString()
            // Arguments are positional and must match the constructor's parameter order. Swapping
            // two neighbouring values of the same type here would still compile but put data in
            // the wrong property.
            return CusEntity(
                    id, createTime, lastUpdateTime, isDeleted, cpyEmpCode, createCode,
                    createName, createDeptCode, updateCode, status, cusCode, cusName,
                    phoneNumber, cusType, cusProp, password, orgPassword, sex,
                    industry, needAcreage, level, empCode, empName, empPhone,
                    deptCode, deptName, description, cusFrom, dealcount, enterTime,
                    products, scope, hasFollowup, houseType, floor, statusName,
                    commission, url, needVoltage, needHouseCertificate, needRegistryCompany, needEia,
                    needHousePublic, maxTrafficCar, needNearbyFacilities, category, telephone, needOffice,
                    lookingHouseReason, cusPost, divideType, divideRatio, divideCash, sharer, customerAreaList, picture)
        }

        /**
         * Returns a typed array of nulls of the requested size, which the framework fills when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<CusEntity?> {
            return arrayOfNulls(size)
        }
    }


}
