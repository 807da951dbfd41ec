/*
 * Formats one viewing record's creation time as "yyyy-MM-dd HH:mm" for a bound row, and formats 0,
 * the epoch start in local time, when the record or time is missing.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.content.Context
import android.text.format.DateFormat

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.HouseLookEntity

class HouseLookItemViewModel(
    val mContext: Context,
    val mNavigator: HouseLookItemNavigator
) : BaseObservable() {

    val look = ObservableField<HouseLookEntity>()

    fun lookTime(): CharSequence = DateFormat.format("yyyy-MM-dd HH:mm", look.get()?.createTime ?: 0) ?: ""

}
