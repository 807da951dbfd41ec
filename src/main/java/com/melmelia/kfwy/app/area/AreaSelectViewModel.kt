/*
 * Holds the area picker's state: the loaded lists for three levels, the current province, city and
 * region picks, and the accumulated selection. loadArea fetches one level and chains to the next,
 * addArea turns the latest region pick into a selection entry, and submit packs the picks into an
 * intent for the navigator. The activity changes the pick fields directly before calling these
 * methods.
 */
package com.melmelia.kfwy.app.area

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.MultiAreaEntity
import com.melmelia.kfwy.data.entity.client.AreaEntity
import com.melmelia.kfwy.data.request.client.AreaRequest
import com.melmelia.kfwy.data.request.client.AreaResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class AreaSelectViewModel(mContext: Context, mNavigator: AreaItemNavigator) : BaseObservable() {

    val provinces = ObservableArrayList<AreaEntity>()
    val cities = ObservableArrayList<AreaEntity>()
    val regions = ObservableArrayList<AreaEntity>()

    val curProvince = ObservableField<AreaEntity>()
    val curCity = ObservableField<AreaEntity>()
    val curRegions = ObservableArrayList<AreaEntity>()

    /**
     * Entries built by addArea; in single mode it holds at most one, replaced on each pick.
     */
    val selectedArea = ObservableArrayList<MultiAreaEntity>()
    val isMulti = ObservableBoolean()

    val mContext = mContext
    val mNavigator: AreaItemNavigator = mNavigator

    fun start() {
        loadData()
    }

    private fun loadData() {
        loadArea(null, 1)
    }

    /**
     * Label for the region list: the multiple-choice text when isMulti is set, otherwise the
     * single-choice text.
     */
    fun regionTips() = if (isMulti.get())
        "多选"
    else
        "单选"

    fun loadArea(parentId: String?, level: Int) {
        HttpUtils
            .post("http://m.depot.example/app-mobile/rs/area/select")
            .content(JsonUtils.serialize(AreaRequest(parentId, level)))
            .build()
            .execute(object : SimpleCallback() {
                override fun onResponse(response: String?, id: Int) {
                    super.onResponse(response, id)
                    val resp = JsonUtils.deserialize(response, AreaResponse::class.java)
                    // A null body, a failed parse or an empty result leaves every list unchanged
                    // and stops the chain.
                    if (resp == null || resp.result == null || resp.result.isEmpty()) {
                        return
                    }
                    // The first entry's level decides which list is filled.
                    val first = resp.result[0]
                    // Example: start() requests level 1 and gets provinces, then requests the
                    // first province's cities, then that first city's regions, so three requests
                    // fill all lists with default children.
                    when (first.level) {
                        1 -> {
                            // Unlike the other two levels, this list is not cleared before adding.
                            provinces.addAll(resp.result)
                            loadArea(first.code, first.level!! + 1)
                        }
                        2 -> {
                            cities.clear()
                            cities.addAll(resp.result)
                            loadArea(first.code, first.level!! + 1)
                        }
                        3 -> {
                            regions.clear()
                            regions.addAll(resp.result)
                        }
                    }
                }
            })
    }

    fun addArea() {
        val pCode = curProvince.get()?.code ?: ""
        val cCode = curCity.get()?.code ?: ""
        // last() throws on an empty list, so a region must be added to curRegions first; missing
        // codes and names become empty strings.
        val rCode = curRegions.last()?.code ?: ""
        val pName = curProvince.get()?.name ?: ""
        val cName = curCity.get()?.name ?: ""
        val rName = curRegions.last()?.name ?: ""
        val entity = MultiAreaEntity(pCode, cCode, rCode, pName, cName, rName)
        // Single mode with an earlier entry replaces slot 0 instead of adding.
        if (isMulti.get() || selectedArea.isEmpty())
            selectedArea.add(entity)
        else {
            selectedArea[0] = entity
        }
    }

    fun submit() {
        val intent = Intent()
        // Multiple mode sends the whole selectedArea list under ARG_AREA_SELECT, even when it is
        // empty.
        if (isMulti.get()) {
            intent.putExtra(AreaSelectActivity.ARG_AREA_SELECT, selectedArea)
        } else {
            // Single mode refuses to submit without a region and shows a toast instead.
            if (curRegions.isEmpty()) {
                Toast.makeText(mContext, "请先选择区域", Toast.LENGTH_SHORT).show()
                return
            }
            intent.putExtra(AreaSelectActivity.ARG_PRO_CODE, curProvince.get()?.code)
            intent.putExtra(AreaSelectActivity.ARG_CITY_CODE, curCity.get()?.code)
            intent.putExtra(AreaSelectActivity.ARG_REG_CODE, curRegions[0].code)
            intent.putExtra(AreaSelectActivity.ARG_PRO_NAME, curProvince.get()?.name)
            intent.putExtra(AreaSelectActivity.ARG_CITY_NAME, curCity.get()?.name)
            intent.putExtra(AreaSelectActivity.ARG_REG_NAME, curRegions[0].name)
        }
        mNavigator.onSubmit(intent)
    }

}
