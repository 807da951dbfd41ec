/*
 * Exposes one house entity to a list row as display strings, each read fresh from the observable
 * house field, with a shared placeholder string when a value is missing or not recognised;
 * detail() opens the detail screen carrying that same entity.
 */
package com.melmelia.kfwy.app.rec.house

import android.content.Context
import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailActivity
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.enums.CrowdType
import com.melmelia.kfwy.data.enums.HouseStatus
import com.melmelia.kfwy.data.enums.HouseType

import org.jetbrains.anko.startActivity

class RecHouseItemViewModel(
    val mContext: Context,
    val mNavigator: RecHouseItemNavigator
) : BaseObservable() {

    val house = ObservableField<HouseEntity>()

    fun detail() {
        // Passes the entity under the key "house_detail", so the detail screen must read that same
        // key.
        mContext.startActivity<RecHouseDetailActivity>("house_detail" to house.get())
    }

    /**
     * An unknown status code, meaning a null lookup result, falls back to the placeholder text.
     */
    fun houseStatus(): String = HouseStatus.getStatus(house.get()?.status)?.status ?: mContext.getString(R.string.label_tobe_completion)

    fun houseType(): String = HouseType.getType(house.get()?.houseType)?.type ?: mContext.getString(R.string.label_tobe_completion)

    fun houseAcreage(): String {
        return when (house.get()?.acreage) {
            // Keeps only the first five characters of the acreage label and adds the placeholder
            // in place of a number, so that resource must be at least five characters long in
            // every locale.
            null -> "${mContext.getString(R.string.rec_house_acreage).substring(0, 5)}${mContext.getString(R.string.label_tobe_completion)}"
            else -> mContext.getString(R.string.rec_house_acreage, house.get()?.acreage)
        }
    }

    /**
     * Joins the non-empty parts with "-" and skips missing ones: province P, empty city and region
     * R give "P-R"; if nothing was appended, the result is the placeholder.
     */
    fun address(): String = StringBuilder().apply {
        if (!TextUtils.isEmpty(house.get()?.provinceName)) {
            append(house.get()?.provinceName)
        }
        if (!TextUtils.isEmpty(house.get()?.cityName)) {
            append("-")
            append(house.get()?.cityName)
        }
        if (!TextUtils.isEmpty(house.get()?.regionName)) {
            append("-")
            append(house.get()?.regionName)
        }
        if (!TextUtils.isEmpty(house.get()?.streetName)) {
            append("-")
            append(house.get()?.streetName)
        }
        if (!TextUtils.isEmpty(house.get()?.address)) {
            append("-")
            append(house.get()?.address)
        }
        if (TextUtils.isEmpty(this)) {
            append(mContext.getString(R.string.label_tobe_completion))
        }
    }.toString()

    /**
     * Chooses the text by crowd type code: ratio formats crowdRatio, cash formats crowdCash, and
     * any other code, including null, gives the placeholder.
     */
    fun commission(): String = when (house.get()?.crowdType) {
        CrowdType.RATIO.code -> mContext.getString(R.string.house_crowd_ratio, house.get()?.crowdRatio)
        CrowdType.CASH.code -> mContext.getString(R.string.rec_cash_commission, house.get()?.crowdCash)
        else -> mContext.getString(R.string.label_tobe_completion)
    }

}
