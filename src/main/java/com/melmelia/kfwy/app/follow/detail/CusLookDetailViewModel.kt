/*
 * Holds the follow-up record and the list that the detail views bind to. start copies the record's
 * fuhe entries into data, so follow must be set before start is called.
 */
package com.melmelia.kfwy.app.follow.detail

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melmelia.kfwy.data.entity.CusFollowEntity
import com.melmelia.kfwy.data.entity.CusLookEntity

class CusLookDetailViewModel(val mContext: Context, val mNavigator: CusLookDetailNavigator) : BaseObservable() {
    val data = ObservableArrayList<CusLookEntity>()
    val follow = ObservableField<CusFollowEntity>()

    fun start() {
        loadData()
    }

    fun loadData() {
        // Each call appends again without clearing, and a null follow throws here.
        data.addAll(follow.get()!!.fuhe)
    }
}
