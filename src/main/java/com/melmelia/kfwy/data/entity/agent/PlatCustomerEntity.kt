package com.melmelia.kfwy.data.entity.agent

import android.os.Parcelable

import com.melmelia.kfwy.data.entity.BaseEntity
import com.melmelia.kfwy.data.entity.EmpEntity

/**
 * 经纪人-平台合作 Entity
 */
data class PlatCustomerEntity(
    var pfCode: String? = null,
    var cusCode: String? = null,
    var customer: CustomerEntity? = null,
    var empCode: String? = null,
    var emp: EmpEntity? = null,
    var ratio: Int = 0,
    var status: String? = null,
    var price: Double? = null,
    var title: String? = null,
    var statusName: String? = null
) : BaseEntity(), Parcelable
