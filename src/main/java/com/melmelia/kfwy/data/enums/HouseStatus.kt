/*
 * Maps listing status codes to constants, with one lookup by string code and one by position.
 */
package com.melmelia.kfwy.data.enums

/**
 * 状态{1:待处理，2:热租中,4:已出租}
 */
enum class HouseStatus(val code: String, val status: String) {
    TODO("1", "待处理"),
    RENTING("2", "热租中"),
    /**
     * Code 3 is skipped, so code and ordinal differ: RENTED has code "4" but ordinal 2.
     */
    RENTED("4", "已出租");

    /**
     * Printing a constant shows its label rather than its name.
     */
    override fun toString(): String = status

    companion object {
        fun getStatus(code: String?): HouseStatus? {
            for (i in HouseStatus.values()) if (i.code == code) return i
            return null
        }

        /**
         * Matches by declaration position from 0, so 1 gives RENTING, while -1 or 3 gives null.
         */
        fun getStatus(index: Int): HouseStatus? {
            for (i in HouseStatus.values()) if (i.ordinal == index) return i
            return null
        }
    }

}
