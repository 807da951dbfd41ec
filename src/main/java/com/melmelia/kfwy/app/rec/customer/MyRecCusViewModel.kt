/*
 * Holds the state of the recommended-customer screen and fetches it by HTTP POST with JSON bodies.
 * refresh clears the list and fires two independent requests. One fetches a page of customers that
 * is appended to data, and the other fetches news lines that replace recNews. Each response
 * reports back through the navigator, so the screen's load-more state and ticker follow the
 * server's answers. dataLoading marks the customer request as in flight.
 */
package com.melmelia.kfwy.app.rec.customer

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melmelia.kfwy.data.entity.CusEntity
import com.melmelia.kfwy.data.request.RecCusRequest
import com.melmelia.kfwy.data.request.RecCusResponse
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest
import com.melmelia.kfwy.data.request.owner.NotifyResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class MyRecCusViewModel(
    val mContext: Context,
    val mNavigator: MyRecCusNavigator
) : BaseObservable() {

    fun start() {
        refresh()
    }

    val data: ObservableArrayList<CusEntity> = ObservableArrayList()

    private fun loadRecNews() {
        val recommendRequest = RecommendRequest()
        HttpUtils.post("https://m.demo-host.example/kfwy-mobile/rs/recommend/news")
            .content(JsonUtils.serialize(recommendRequest))
            .build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String, id: Int) {
                    super.onResponse(response, id)
                    val details = JsonUtils.deserialize(
                        response,
                        NotifyResponse::class.java
                    )?.recNotify
                    // A null list leaves the ticker untouched; otherwise new lines replace
                    // earlier ones.
                    if (null != details) {
                        recNews.clear()
                        recNews.addAll(details)
                        mNavigator.onRefreshRec()
                    }
                }
            })
    }

    fun refresh() {
        // Clearing data before loadData makes the request send a count of 0, so a refresh or
        // search starts from the first page with the current keyword.
        dataLoading.set(true)
        data.clear()
        loadData()
        loadRecNews()

    }

    val recNews: ObservableArrayList<String> = ObservableArrayList()

    val keyword: ObservableField<String> = ObservableField()

    val dataLoading: ObservableBoolean = ObservableBoolean()

    fun search() {
        refresh()
    }

    fun loadData() {
        // The second argument is the number of rows already held, so after two full pages of 10
        // the next request sends 20.
        val request = RecCusRequest(keyword.get(), data.size)
        HttpUtils.post("https://m.demo-host.example/kfwy-mobile/rs/customerCrowd/queryNew")
            .content(JsonUtils.serialize(request))
            .build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    val recCusResponse =
                        JsonUtils.deserialize(response, RecCusResponse::class.java)
                    val details = recCusResponse?.result?.data
                    if (null != details) {
                        data.addAll(details)
                    }
                    // A missing result or page size reports 0, which ends paging on the screen.
                    mNavigator.setRefreshStatus(recCusResponse?.result?.dataSizeOfCurrentPage ?: 0)

                }

                override fun onAfter(id: Int) {
                    dataLoading.set(false)
                }
            })
    }

}
