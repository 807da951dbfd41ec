/*
 * Holds one follow-up record for an item binding and formats its creation time as year-month-day
 * hours:minutes.
 */
package com.melmelia.kfwy.app.house.detail

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import android.text.format.DateFormat
import com.melmelia.kfwy.data.entity.HouseFollowEntity

class HouseFollowItemViewModel(val mContext: Context, val mNavigator: HouseFollowItemNavigator) : BaseObservable() {

    val follow = ObservableField<HouseFollowEntity>()

    fun followTime() : CharSequence? {
        // Throws if follow has not been set.
        return DateFormat.format("yyyy-MM-dd HH:mm", follow.get()!!.createTime)
    }

}
