/*
 * Data-binding view model for a house detail screen. start() posts houseCode to fetch the house,
 * fills house and banner image URLs, then chains a monthly price report request keyed by the
 * house's region and passes that report to the navigator to redraw a chart. houseCode must be set
 * before start(), since loadData serializes it into the request. dataLoading is set false when the
 * report response arrives. bespeak posts a booking and toasts the server's message, and contactUs
 * dials a phone number taken from resources.
 */
package com.melmelia.kfwy.app.house.detail

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.HouseRequest
import com.melmelia.kfwy.data.request.ReportRequest
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.data.request.client.house.HouseDetailResponse
import com.melmelia.kfwy.data.request.client.house.OrderRequest
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback
import com.melmelia.kfwy.util.ToastUtils

import org.jetbrains.anko.makeCall

class HouseDetailViewModel(val mContext: Context, val mNavigator: HouseDetailNavigator) : BaseObservable() {

    val house = ObservableField<HouseEntity>()

    val houseCode = ObservableField<String>()

    /**
     * Holds the latest monthly report; also pushed to mNavigator.onRefreshChart when set.
     */
    val reports = ObservableField<ReportResponse>()

    /**
     * Image URLs built from the house's fileImages, one per file code.
     */
    val banners = ObservableArrayList<String>()

    val dataLoading = ObservableBoolean()

    /**
     * Dials the number stored in the service_phone string resource through Anko's makeCall.
     */
    fun contactUs(){
        mContext.makeCall(mContext.getString(R.string.service_phone))
    }

    fun start() {
        loadData()
    }

    /**
     * Reads house's region, so it is called from the detail callback after house has been set;
     * called earlier, the request would carry a null region.
     */
    private fun loadReport() {
        HttpUtils.post("https://m.host.example/mobile/rs/price/monthReport")
                .content(JsonUtils.serialize(ReportRequest(house.get()?.region)))
                .build()
                .execute(object : SimpleCallback() {

                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val result = JsonUtils.deserialize(response, ReportResponse::class.java)
                        if (result != null) {
                            reports.set(result)
                            if (reports.get() != null) {
                                mNavigator.onRefreshChart(reports.get()!!)
                            }
                        }
                        // Runs whether or not the report parsed, so the loading flag is cleared on
                        // an unparseable response too.
                        dataLoading.set(false)
                    }
                })
    }

    private fun loadData() {
        HttpUtils.post("https://m.host.example/mobile/rs/crowHouse/select/detail")
                .content(JsonUtils.serialize(HouseRequest(houseCode.get())))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String?, id: Int) {
                        super.onResponse(response, id)
                        val result = JsonUtils.deserialize(response, HouseDetailResponse::class.java)
                        house.set(result?.result)
                        if (house.get()?.fileImages != null && house.get()!!.fileImages != null) {
                            // Entries are appended to whatever banners already holds, so each
                            // detail response adds its URLs on top of earlier ones.
                            banners.addAll(house.get()!!.fileImages!!.map {
                                mContext.getString(R.string.image_url, "https://m.host.example/mobile/rs/", it.fileCode, 1.0)
                            })
                        }

                        loadReport()

                        // Signals every binding on this object so views bound to derived
                        // expressions refresh along with house.
                        notifyChange()
                    }
                })
    }

    fun bespeak(code: String, name: String, phone: String) {
        HttpUtils.post("https://m.host.example/mobile/rs/bespeak/add")
                .content(JsonUtils.serialize(OrderRequest(code, name, phone)))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val result = JsonUtils.deserialize(response, BaseResponse::class.java)
                        // Nothing is shown when the response cannot be deserialized.
                        if (result != null) {
                            ToastUtils.show(result.message)
                        }

                    }
                })
    }

    /**
     * Maps a flag to the Chinese yes/no label used in the layout: true gives "是", false gives "否".
     */
    fun whether(b: Boolean): String = if (b) "是" else "否"
}
