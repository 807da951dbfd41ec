/*
 * Holds the single CusLookEntity that one row binds to, along with the context and navigator it is
 * given.
 */
package com.melmelia.kfwy.app.follow.detail

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.CusLookEntity

class CusLookItemViewModel(val mContext: Context, val mNavigator: CusLookItemNavigator) : BaseObservable() {
    val look = ObservableField<CusLookEntity>()
}
