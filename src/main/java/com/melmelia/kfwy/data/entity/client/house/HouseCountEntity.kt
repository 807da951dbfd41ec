package com.melmelia.kfwy.data.entity.client.house

import com.melmelia.kfwy.data.entity.BaseEntity

/**
 * 房屋数量统计实体
 */
data class HouseCountEntity(
        var longitude: Double? = null,
        var latitude: Double? = null,
        var count: Int? = null,
        var code: String? = null,
        var name: String? = null,
        var level: Int? = null
) : BaseEntity()
