/*
 * Maps partnership type codes to constants; getType scans every value and returns null when no
 * code matches.
 */
package com.melmelia.kfwy.data.enums

/**
 * 合伙类型
 */
enum class CrowdType(val code: String, val crowd: String) {
    RATIO("1", "比例分成"),
    CASH("2", "现金奖励");

    companion object {
        fun getType(code: String): CrowdType? {
            for (i in CrowdType.values()) if (i.code == code) return i
            return null
        }
    }

}
