/*
 * Holds one viewing record for an item binding and formats its creation time as year-month-day
 * hours:minutes.
 */
package com.melmelia.kfwy.app.house.detail

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import android.text.format.DateFormat
import com.melmelia.kfwy.data.entity.HouseLookEntity

class HouseLookItemViewModel(val mContext: Context, val mNavigator: HouseLookItemNavigator) : BaseObservable() {

    val look = ObservableField<HouseLookEntity>()

    fun lookTime() : CharSequence {
        // Throws if look is unset; a null format result becomes an empty string.
        return DateFormat.format("yyyy-MM-dd HH:mm", look.get()!!.createTime) ?: ""
    }

}
