/*
 * Loads one park's detail using the code in parkCode, then starts the price report and house list
 * requests from inside that response, because both read fields of the loaded park. Results go into
 * observable fields and lists for data binding, and the navigator is told to redraw its chart when
 * a report arrives. parkCode must be set before start(). Nothing here clears images or houses, so
 * each completed load appends to them. contactUs and bespeak stand on their own and do not depend
 * on the loaded park.
 */
package com.melmelia.kfwy.app.house.park

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.HouseRequest
import com.melmelia.kfwy.data.request.ReportRequest
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.data.request.client.house.HouseDetailResponse
import com.melmelia.kfwy.data.request.client.house.HouseResponse
import com.melmelia.kfwy.data.request.client.house.OrderRequest
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback
import com.melmelia.kfwy.util.ToastUtils
import org.jetbrains.anko.makeCall

class ParkDetailViewModel(val mContext: Context, val mNavigator: ParkDetailNavigator) : BaseObservable() {

    val park = ObservableField<HouseEntity>()

    val houses = ObservableArrayList<HouseEntity>()

    /**
     * Key for the detail request, set by the caller before start().
     */
    val parkCode = ObservableField<String>()

    /**
     * Full image URLs built from the park's image file codes, appended on each detail response.
     */
    val images = ObservableArrayList<String>()

    val reports = ObservableField<ReportResponse>()

    /**
     * Cleared once a report response arrives; nothing in this class sets it to true.
     */
    val dataLoading = ObservableBoolean()

    fun start() {
        loadDetail()
    }

    fun contactUs() {
        // Anko helper that starts a phone call to the number held in the service_phone string
        // resource.
        mContext.makeCall(mContext.getString(R.string.service_phone))
    }

    private fun loadReport() {
        // The request body carries the loaded park's region, so this runs only from the detail
        // callback, after park is set.
        HttpUtils.post("http://m.warehouse.example/app-mobile/rs/price/monthReport")
                .content(JsonUtils.serialize(ReportRequest(park.get()?.region)))
                .build().execute(
                        object : SimpleCallback() {
                            override fun onResponse(response: String, id: Int) {
                                super.onResponse(response, id)
                                val res = JsonUtils.deserialize(response,
                                        ReportResponse::class.java)
                                // Deserializing can yield null, and then the stored report and the
                                // chart stay as they were.
                                res?.let {
                                    reports.set(it)
                                    reports.get()?.let { mNavigator.onRefreshChart(it) }
                                }
                                // Runs on every response, including ones that failed to parse.
                                dataLoading.set(false)
                            }
                        }
                )
    }

    fun loadDetail() {
        // Pairs the requested code with the PARK house type code.
        HttpUtils.post("http://m.warehouse.example/app-mobile/rs/house/detail")
                .content(JsonUtils.serialize(HouseRequest(parkCode.get(), HouseType.PARK.code)))
                .build().execute(
                        object : SimpleCallback() {
                            override fun onResponse(response: String, id: Int) {
                                super.onResponse(response, id)
                                val res = JsonUtils.deserialize(response,
                                        HouseDetailResponse::class.java)
                                // A missing result sets park to null, so the image, report and
                                // house steps below then see no park.
                                park.set(res?.result)

                                if (park.get()?.parkImages != null) {
                                    // Each image's fileCode is formatted into the image_url string
                                    // along with a base path and the value 1.0.
                                    val imgUrls = park.get()!!.parkImages?.map {
                                        mContext.getString(R.string.image_url,
                                                "http://m.warehouse.example/app-mobile/rs/",
                                                it.fileCode, 1.0)
                                    }
                                    // Appends without clearing, so a second loadDetail adds the
                                    // same URLs again.
                                    imgUrls?.let { images.addAll(it) }
                                }

                                // Both follow-up requests are sent together, with no order between
                                // their responses.
                                loadReport()
                                loadHouse()

                                // Notifies every binding on this view model, covering layout
                                // expressions that call methods such as whether(), not just the
                                // observable fields.
                                notifyChange()
                            }
                        }
                )
    }

    private fun loadHouse() {
        // Asks for houses under the park's prCode, with a type value of 0.
        HttpUtils.post("http://m.warehouse.example/app-mobile/rs/house/query")
                .content(JsonUtils.serialize(HouseRequest(park.get()?.prCode, 0)))
                .build().execute(
                        object : SimpleCallback() {
                            override fun onResponse(response: String, id: Int) {
                                super.onResponse(response, id)
                                val res = JsonUtils.deserialize(response,
                                        HouseResponse::class.java)

                                // A missing result or data list leaves houses unchanged; otherwise
                                // the new items are appended.
                                res?.result?.data?.let { houses.addAll(it) }
                            }
                        }
                )
    }

    fun bespeak(code: String, name: String, phone: String) {
        // Sends a booking with the given code, name and phone, and shows the server's message as a
        // toast if the reply parses.
        HttpUtils.post("https://m.warehouse.example/app-mobile/rs/bespeak/add")
                .content(JsonUtils.serialize(OrderRequest(code, name, phone)))
                .build().execute(
                        object : SimpleCallback() {
                            override fun onResponse(response: String, id: Int) {
                                super.onResponse(response, id)
                                val res = JsonUtils.deserialize(response,
                                        BaseResponse::class.java)
                                res?.let { ToastUtils.show(it.message) }
                            }
                        }
                )
    }

    /**
     * Turns a boolean into one of two fixed display labels for layout bindings.
     */
    fun whether(value: Boolean): String {
        return if (value) "是" else "否"
    }
}
