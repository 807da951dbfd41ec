/*
 * Loads follow-up or viewing records for one house over HTTP and appends them to an observable
 * list that the list screen reads. houseCode must be set before start(), which picks the loader by
 * type. Each request is posted with the house code and the number of items already held. The
 * parsed result list is then appended in the callback.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList

import com.melmelia.kfwy.data.request.HouseFollowRequest
import com.melmelia.kfwy.data.request.HouseFollowResponse
import com.melmelia.kfwy.data.request.HouseLookResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class HouseFollowViewModel(
    val mContext: Context,
    val mNavigator: HouseFollowNavigator
) : BaseObservable() {

    /**
     * Holds follow or look entities depending on which loader ran, which is why the element type
     * is Any.
     */
    val data = ObservableArrayList<Any>()
    var houseCode = ""

    fun start(followType: String?) {
        // A type that matches neither constant loads nothing.
        when(followType) {
            HouseFollowFragment.ARG_FOLLOW -> loadFollow()
            HouseFollowFragment.ARG_LOOK -> loadLook()
        }
    }

    fun loadFollow() {
        // Sending data.size means this value grows with each append: 0 on the first call, and 10
        // after ten records have arrived.
        HttpUtils.post("https://m.depot-app.example/kfwy-mobile/rs/crowHouse/followup")
            .content(JsonUtils.serialize(HouseFollowRequest(houseCode, data.size)))
            .build()
            .execute(object : SimpleCallback(){
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    // A failed parse, or a missing result or data, leaves the list unchanged.
                    JsonUtils.deserialize(response, HouseFollowResponse::class.java)?.result?.data?.let {
                        data.addAll(it)
                    }
                }
            })
    }

    fun loadLook() {
        // Same flow as loadFollow, but it posts to the look endpoint and parses HouseLookResponse.
        HttpUtils.post("https://m.depot-app.example/kfwy-mobile/rs/crowHouse/takeLook")
            .content(JsonUtils.serialize(HouseFollowRequest(houseCode, data.size)))
            .build()
            .execute(object : SimpleCallback(){
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    JsonUtils.deserialize(response, HouseLookResponse::class.java)?.result?.data?.let {
                        data.addAll(it)
                    }
                }
            })
    }
}
