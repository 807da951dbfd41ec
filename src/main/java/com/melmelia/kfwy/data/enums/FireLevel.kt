/*
 * Maps fire rating codes 1 to 5 to constants A through E with their labels.
 */
package com.melmelia.kfwy.data.enums

/**
 * 消防等级
 */
enum class FireLevel(val code: Int, val level: String) {
    A(1, "甲"),
    B(2, "乙"),
    C(3, "丙"),
    D(4, "丁"),
    E(5, "戊");

    companion object {
        fun getType(code: Int?): FireLevel? {
            // A null code, or any code outside 1..5, returns null.
            for (i in FireLevel.values()) if (code != null && i.code == code) return i
            return null
        }
    }

}
