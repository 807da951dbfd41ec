/*
 * Backs one area cell: the area and position are set from outside, and select passes both to the
 * navigator.
 */
package com.melmelia.kfwy.app.area

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melmelia.kfwy.data.entity.client.AreaEntity

class AreaItemViewModel(mContext: Context, mNavigator: AreaItemNavigator) : BaseObservable() {

    val area = ObservableField<AreaEntity>()
    val position = ObservableInt()

    val mContext = mContext
    val mNavigator = mNavigator

    /**
     * Throws if area was never set, because get() is forced non-null.
     */
    fun select() {
        mNavigator.onAreaSelect(area.get()!!, position.get())
    }
}
