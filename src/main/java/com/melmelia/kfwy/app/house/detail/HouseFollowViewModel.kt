/*
 * Loads a house's follow-up or viewing records over HTTP and appends them to the observable data
 * list. start() picks the loader by type. Each loader posts a serialized HouseFollowRequest
 * carrying houseCode and the current list size. The callback then deserializes the matching
 * response type and adds its records.
 */
package com.melmelia.kfwy.app.house.detail

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import com.melmelia.kfwy.data.request.HouseFollowRequest
import com.melmelia.kfwy.data.request.HouseFollowResponse
import com.melmelia.kfwy.data.request.HouseLookResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class HouseFollowViewModel(val mContext: Context,
                           val mNavigator: HouseFollowNavigator) : BaseObservable() {

    /**
     * Holds whichever record type was loaded; this code only appends to it and never clears it.
     */
    val data = ObservableArrayList<Any>()
    /**
     * Empty until the fragment sets it; must be set before start().
     */
    var houseCode: String = ""

    fun start(followType: String?) {
        // A null or unrecognized type loads nothing.
        if (followType != null) {
            when(followType) {
                HouseFollowFragment.ARG_FOLLOW -> loadFollow()
                HouseFollowFragment.ARG_LOOK  -> loadLook()
            }
        }
    }

    fun loadFollow() {
        // Paging offset: with 20 records already loaded, the next request starts at 20, so
        // repeated calls append later pages.
        val start = data.size
        val url = "https://m.housing-service.example/kfwy-mobile/rs/crowHouse/followup"
        val params = HouseFollowRequest(houseCode, start)
        HttpUtils
                .post(url)
                .content(JsonUtils.serialize(params))
                .build()
                .execute(object : SimpleCallback() {

                    override fun onResponse(rsp: String?, id: Int) {
                        super.onResponse(rsp, id)
                        val resp = JsonUtils.deserialize(rsp, HouseFollowResponse::class.java)
                        // A null response, result or data leaves the list unchanged.
                        resp?.result?.data?.let {
                            data.addAll(it)
                        }
                    }
                })
    }

    fun loadLook() {
        // Same offset and request shape as loadFollow; only the URL and response type differ.
        val start = data.size
        val url = "https://m.housing-service.example/kfwy-mobile/rs/crowHouse/takeLook"
        val params = HouseFollowRequest(houseCode, start)
        HttpUtils
                .post(url)
                .content(JsonUtils.serialize(params))
                .build()
                .execute(object : SimpleCallback() {

                    override fun onResponse(rsp: String?, id: Int) {
                        super.onResponse(rsp, id)
                        val resp = JsonUtils.deserialize(rsp, HouseLookResponse::class.java)
                        resp?.result?.data?.let {
                            data.addAll(it)
                        }
                    }
                })
    }

}
