/*
 * Fetches a customer's follow-up records page by page and exposes them, along with text derived
 * from the customer, to data binding. The customer field must be set before start is called,
 * because loadData reads its code. Each request appends any returned records to data. It then
 * passes the page size to the navigator, which decides whether load-more continues.
 */
package com.melmelia.kfwy.app.customer.detail

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.CusEntity
import com.melmelia.kfwy.data.entity.CusFollowEntity
import com.melmelia.kfwy.data.enums.FollowStatus
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.data.request.CusFollowRequest
import com.melmelia.kfwy.data.request.CusFollowResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class CusDetailViewModel(
    val mContext: Context,
    val mNavigator: CusDetailNavigator
) : BaseObservable() {

    val data: ObservableArrayList<CusFollowEntity> = ObservableArrayList()
    val dataLoading = ObservableBoolean()
    val customer = ObservableField<CusEntity>()

    fun start() {
        loadData()
    }

    fun loadData() {
        // number of items already loaded, used as the offset of the next page
        val size = data.size
        // The request carries the customer code and the current list size, so the offset grows by
        // the size of each page received.
        HttpUtils.post("https://m.depot.example/depot-mobile/rs/customerFollowup/select")
            .content(JsonUtils.serialize(CusFollowRequest(customer.get()?.cusCode, size)))
            .build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    val followResponse = JsonUtils.deserialize(response, CusFollowResponse::class.java)
                    // A null response or a missing data list appends nothing. The navigator is
                    // still called with a null size, which ends load-more.
                    followResponse?.result?.data?.let { data.addAll(it) }
                    mNavigator.setRefreshStatus(followResponse?.result?.dataSizeOfCurrentPage)
                }

                override fun onAfter(id: Int) {
                    // The loading flag is cleared here in the callback's onAfter, not in
                    // onResponse.
                    dataLoading.set(false)
                }
            })
    }

    fun followStatus(): String {
        // An unrecognised or null status yields an empty string.
        return FollowStatus.getStatus(customer.get()?.status)?.status ?: ""
    }

    fun houseType(): String {
        return HouseType.getType(customer.get()?.houseType)?.type ?: ""
    }

    fun region(): String {
        // Areas A and B give "A、B". An area with no name contributes an empty piece, and a null
        // list gives "".
        return customer.get()?.customerAreaList?.joinToString("、") { it.regionName ?: "" } ?: ""
    }
}
