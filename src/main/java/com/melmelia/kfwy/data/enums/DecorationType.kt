/*
 * Maps decoration level codes 1 to 4 to constants, each carrying its display label.
 */
package com.melmelia.kfwy.data.enums

/**
 * 装修程度
 */
enum class DecorationType(val code: Int, val type: String) {
    BLANK(1, "毛坯"),
    SIMPLE(2, "简装"),
    REFINED(3, "精装"),
    LUXURY(4, "豪华");

    companion object {
        fun getType(code: Int?): DecorationType? {
            // A null code, or one outside 1..4 such as 0 or 5, returns null.
            for (i in DecorationType.values()) if (code != null && i.code == code) return i
            return null
        }
    }

}
