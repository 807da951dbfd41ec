/*
 * Keeps a bindable list of news entries and fills it by posting requests to a news service, then
 * parsing each JSON reply into a NewsResponse. loadData sends the current list size as the offset,
 * so each call asks for the entries after those already held, appends them, and reports the page's
 * item count to the navigator. loadBanner appends carousel items to the same list but does not
 * notify the navigator. start only forwards to loadData.
 */
package com.melmelia.kfwy.app.news

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList

import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.data.request.NewsRequest
import com.melmelia.kfwy.data.request.NewsResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class NewsViewModel constructor(val mContext: Context, val mNavigator: NewsNavigator) : BaseObservable() {

    val data = ObservableArrayList<NewsEntity>()

    companion object {
        const val ARG_BANNER = "banner"
        const val ARG_NEWS = "news"
    }

    fun start(type: Int?) {
        loadData(type)
    }

    /**
     * 加载轮播图信息
     */
    fun loadBanner() {
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/news/carouse").content("").build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)

                    val resp = JsonUtils.deserialize(response, NewsResponse::class.java)
                    resp?.result?.let {
                        // Banner items share the list with news items, so they also raise the
                        // offset the next loadData call sends.
                        data.addAll(it.data)
                    }
                }
            })
    }

    fun loadData(type: Int?) {
        // With 20 entries already held, the request asks for items from offset 20 onward.
        val offset = data.size
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/news/select")
            .content(JsonUtils.serialize(NewsRequest(type, offset))).build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    val resp = JsonUtils.deserialize(response, NewsResponse::class.java)
                    val size = resp?.result?.run {
                        this@NewsViewModel.data.addAll(this.data)
                        this.dataSizeOfCurrentPage
                    } ?: 0
                    mNavigator.setRefreshStatus(size)
                }
            })
    }
}
