/*
 * Holds the house list, text strings, loading flag and filter values that the layout binds to, and
 * fills them with JSON POST requests. refresh sets dataLoading, empties data and fires two
 * separate requests: loadData for the list and loadRecNews for the strings. loadData asks for the
 * page starting at data.size with the current status and keyword. It appends the results and
 * passes the page size to the navigator, which decides whether paging continues. The status filter
 * starts at RENTING.
 */
package com.melmelia.kfwy.app.rec.house

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.enums.HouseStatus
import com.melmelia.kfwy.data.request.HouseRequest
import com.melmelia.kfwy.data.request.client.house.HouseResponse
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest
import com.melmelia.kfwy.data.request.owner.NotifyResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class MyRecHouseViewModel(val mContext: Context, val mNavigator: MyRecHouseNavigator) : BaseObservable() {

    val data = ObservableArrayList<HouseEntity>()

    val recNews = ObservableArrayList<String>()

    val dataLoading = ObservableBoolean()

    val keyword = ObservableField<String>()

    /**
     * Holds the parsed integer of the selected status code; this integer is what HouseRequest
     * receives.
     */
    val status = ObservableInt(Integer.parseInt(HouseStatus.RENTING.code!!))

    val statusName = ObservableField<String>(HouseStatus.RENTING.status)

    fun start() {
        refresh()
    }

    fun refresh() {
        dataLoading.set(true)
        // Emptying the list first makes loadData request from offset 0, since it uses data.size as
        // the start.
        data.clear()
        loadData()
        loadRecNews()
    }

    private fun loadRecNews() {
        HttpUtils.post("http://m.house.example/kfwy-mobile/rs/recommend/news")
                .content(JsonUtils.serialize(RecommendRequest()))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, NotifyResponse::class.java)
                        // The strings are replaced only when the response parses and carries
                        // recNotify; otherwise the old ones stay.
                        if (resp?.recNotify != null) {
                            recNews.clear()
                            recNews.addAll(resp.recNotify!!)
                            mNavigator.onRefreshRec()
                        }
                    }
                })
    }

    fun loadData() {
        var req = HouseRequest(data.size, status.get(), keyword.get())
        var body = JsonUtils.serialize(req)
        println(body)
        HttpUtils.post("http://m.house.example/kfwy-mobile/rs/crowHouse/query")
                .content(body)
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String?, id: Int) {
                        super.onResponse(response, id)
                        var resp = JsonUtils.deserialize(response, HouseResponse::class.java)
                        // A missing result appends nothing, and its null page size makes
                        // setRefreshStatus end paging.
                        data.addAll(resp?.result?.data ?: ArrayList())
                        mNavigator.setRefreshStatus(resp?.result?.dataSizeOfCurrentPage)
                    }

                    // Only the list request clears the loading flag; loadRecNews has no such hook,
                    // so dataLoading tracks the list request alone.
                    override fun onAfter(id: Int) {
                        dataLoading.set(false)
                    }
                })
    }

    fun statusDialog() {
        mNavigator.showStatus()
    }
}
