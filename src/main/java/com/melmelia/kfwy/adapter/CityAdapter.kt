/*
 * Shows each city's short name in a list that the adapter binds itself to when it is constructed.
 * Rows whose short name is null or empty keep whatever text the layout or a recycled view already
 * shows.
 */
package com.melmelia.kfwy.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.entity.client.CityEntity

class CityAdapter(recyclerView: RecyclerView)
    : BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_city_layout) {

    /** 绑定至recyclerView */
    init {
        bindToRecyclerView(recyclerView)
    }

    override fun convert(helper: BaseViewHolder, item: CityEntity?) {
        item?.let {
            if (!TextUtils.isEmpty(it.shortName)) {
                helper.setText(R.id.labelCity, it.shortName)
            }
        }
    }
}
