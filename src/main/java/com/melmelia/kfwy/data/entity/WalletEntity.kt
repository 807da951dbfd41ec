package com.melmelia.kfwy.data.entity

/**
 * Describe 钱包
 */
data class WalletEntity(
        var userCode: String? = null,
        var odCode: String? = null,
        var recordName: String? = null,
        var beforeBalance: Double = 0.0,
        var afterBalance: Double = 0.0,
        var happenMoney: Double = 0.0
) : BaseEntity()
