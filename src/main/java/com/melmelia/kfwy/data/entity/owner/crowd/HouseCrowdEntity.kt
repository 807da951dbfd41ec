package com.melmelia.kfwy.data.entity.owner.crowd

import android.os.Parcelable

import com.melmelia.kfwy.data.entity.BaseEntity
import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity

/**
 * 房屋绑定联合伙人
 */
data class HouseCrowdEntity(
    @JvmField var userCode: String? = null, //合作人用户Code
    @JvmField var houseCode: String? = null, //房屋code
    @JvmField var house: CooHouseEntity? = null, //所属房屋
    @JvmField var ratio: Int? = null, //分成比例
    @JvmField var status: String? = null, //状态
    @JvmField var statusName: String? = null //状态说明
) : BaseEntity(), Parcelable
