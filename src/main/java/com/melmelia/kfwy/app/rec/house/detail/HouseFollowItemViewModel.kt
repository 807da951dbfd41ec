/*
 * Formats one follow-up record's creation time as "yyyy-MM-dd HH:mm" for a bound row; with no
 * record or no time it formats 0, the epoch start in the device time zone.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.content.Context
import android.text.format.DateFormat

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.HouseFollowEntity

class HouseFollowItemViewModel(
    val mContext: Context,
    val mNavigator: HouseFollowItemNavigator
) : BaseObservable() {

    val follow = ObservableField<HouseFollowEntity>()

    fun followTime(): CharSequence = DateFormat.format("yyyy-MM-dd HH:mm", follow.get()?.createTime ?: 0)

}
