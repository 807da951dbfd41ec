/*
 * Backs one follow-up row. Tapping opens the visit detail screen, passing the entity under
 * "follow_detail". The row also formats the creation time as a date.
 */
package com.melmelia.kfwy.app.customer.detail

import android.content.Context
import android.text.format.DateFormat

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.melmelia.kfwy.app.follow.detail.CusLookDetailActivity
import com.melmelia.kfwy.data.entity.CusFollowEntity
import com.melmelia.kfwy.data.enums.FollowType

import org.jetbrains.anko.startActivity

class CusFollowItemViewModel(
    val mContext: Context,
    val mNavigator: CusFollowItemNavigator
) : BaseObservable() {

    val follow = ObservableField<CusFollowEntity>()

    fun detail() {
        // Tapping a follow-up of any other type does nothing.
        if (FollowType.SEE.code == follow.get()?.followupType) {
            mContext.startActivity<CusLookDetailActivity>("follow_detail" to follow.get())
        }
    }

    fun followTime(): CharSequence {
        // A null createTime falls back to 0L, which formats as the epoch date.
        return DateFormat.format("yyyy-MM-dd", follow.get()?.createTime ?: 0L) ?: ""
    }
}
