/*
 * Maps news category codes to the string resource ids of their labels.
 */
package com.melmelia.kfwy.data.enums

import com.melmelia.kfwy.R

/**
 * 资讯内容分类{1:行业资讯,2热点资讯}
 */
enum class NewsType(val code: Int, val type: Int) {
    INDUSTRY(1, R.string.label_news_trade),
    HOTSPOT(2, R.string.label_news_hot);

    companion object {

        /**
         * Returns the resource id rather than the constant; a null or unknown code gives null.
         */
        fun getTypeRes(code: Int?): Int? {
            for (i in NewsType.values()) if (code != null && i.code == code) return i.type
            return null
        }

    }

}
