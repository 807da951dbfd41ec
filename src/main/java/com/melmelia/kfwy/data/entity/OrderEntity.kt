package com.melmelia.kfwy.data.entity

import android.annotation.SuppressLint
import android.os.Parcelable

/**
 * Describe 快递订单
 */
@SuppressLint("ParcelCreator")
data class OrderEntity(
        var number: String? = null,
        var date: String? = null,
        var outset: String? = null,
        var target: String? = null,
        var phone: String? = null,
        var description: String? = null,
        var price: Double? = null,
        var status: Int? = null,
        var type: Int? = null,
        var gdCode: String? = null,
        var gdName: String? = null
) : BaseEntity(), Parcelable
