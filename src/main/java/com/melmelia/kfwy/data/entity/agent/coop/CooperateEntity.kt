/*
 * Holds one cooperation record that links a platform relationship and a delegated house, and turns
 * it into a Parcel and back. writeToParcel and CREATOR.createFromParcel go through the ten fields
 * in constructor order, so the two sides must stay in step. Adding or reordering a field means
 * changing both.
 */
package com.melmelia.kfwy.data.entity.agent.coop

import android.os.Parcel
import android.os.Parcelable

import com.melmelia.kfwy.data.entity.BaseEntity
import com.melmelia.kfwy.data.entity.agent.PlatCustomerEntity

/**
 * 合作 Entity
 */
data class CooperateEntity(
    var bidCode: String? = null,
    /**
     * 关联平台关系
     */
    var pfCode: String? = null,
    var platCustomer: PlatCustomerEntity? = null,
    /**
     * 关联委托关系
     */
    var houseCode: String? = null,
    var cooHouse: CooHouseEntity? = null,
    /**
     * 提交的用户编号
     */
    var userCode: String? = null,
    /**
     * 合作经纪人的佣金比例
     */
    var ratio: Int? = null,
    var status: String? = null,
    var statusName: String? = null,
    var reason: String? = null
) : BaseEntity(), Parcelable {
    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CooperateEntity> = object : Parcelable.Creator<CooperateEntity> {
            // Reads each value in the order writeToParcel wrote it; a zero flag before cooHouse or
            // ratio yields null and skips reading that value.
            override fun createFromParcel(source: Parcel): CooperateEntity = CooperateEntity(
                source.readString(),
                source.readString(),
                source.readParcelable<PlatCustomerEntity>(CooperateEntity::class.java.classLoader),
                source.readString(),
                if (source.readInt() != 0) CooHouseEntity.CREATOR.createFromParcel(source) as CooHouseEntity else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<CooperateEntity?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bidCode)
        writeString(pfCode)
        writeParcelable(platCustomer, flags)
        writeString(houseCode)
        if (cooHouse != null) {
            writeInt(1)
            cooHouse!!.writeToParcel(dest, 0)
        } else writeInt(0)
        writeString(userCode)
        // ratio gets a presence flag because writeInt cannot carry null: 30 is written as 1 then
        // 30, and null as a lone 0.
        if (ratio != null) {
            writeInt(1)
            writeInt(ratio!!)
        } else writeInt(0)
        writeString(status)
        writeString(statusName)
        writeString(reason)
    }
}
