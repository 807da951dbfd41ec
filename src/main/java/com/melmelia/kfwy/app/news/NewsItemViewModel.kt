/*
 * Backs one news list row, offering its type label, a formatted time and a tap action that opens
 * the detail screen with that entry.
 */
package com.melmelia.kfwy.app.news

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.melmelia.kfwy.app.news.detail.NewsDetailActivity
import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.data.enums.NewsType
import com.melmelia.basic.util.DateUtils
import org.jetbrains.anko.startActivity

class NewsItemViewModel(val mContext: Context, val mNavigator: NewsItemNavigator) : BaseObservable() {

    val news = ObservableField<NewsEntity>()

    fun newsType(): String {
        val res = NewsType.getTypeRes(news.get()?.newsType)
        // An unknown or null type gives an empty label.
        return res?.let { mContext.getString(it) } ?: ""
    }

    fun newsTime(): String {
        // A missing creation time is formatted as zero.
        return "  |  " + (news.get()?.createTime ?: 0L).let { DateUtils.format(it) }
    }

    fun detail() {
        // Sends the entry as an extra under the key news_detail.
        mContext.startActivity<NewsDetailActivity>("news_detail" to news.get())
    }
}
