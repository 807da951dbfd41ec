/*
 * Maps follow-up status codes to constants, each carrying its display label.
 */
package com.melmelia.kfwy.data.enums

/**
 * 跟进状态{1:跟进中，2:已租好，3:待处理}
 */
enum class FollowStatus(val code: Int, val status: String) {
    FOLLOWING(1, "跟进中"),
    RENTED(2, "已租好"),
    TODO(3, "待处理");

    companion object {
        fun getStatus(code: Int?): FollowStatus? {
            // A null code, or any code other than 1, 2 or 3, yields null.
            for (i in FollowStatus.values()) if (code != null && i.code == code) return i
            return null
        }
    }

}
