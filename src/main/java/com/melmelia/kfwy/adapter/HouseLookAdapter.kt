/*
 * Binds house look entries to data-bound rows, giving each inflated view its own view model that
 * holds the parent context and navigator.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.house.detail.HouseLookItemNavigator
import com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel
import com.melmelia.kfwy.data.entity.HouseLookEntity
import com.melmelia.kfwy.databinding.ItemHouseDetailLookBinding

class HouseLookAdapter(val mNavigator: HouseLookItemNavigator)
    : BaseQuickAdapter<HouseLookEntity, DataBindingViewHolder>(R.layout.item_house_detail_look) {

    /**
     * Only the view model's look field changes per bind. The view model itself is made in
     * getItemView and persists across recycling.
     */
    override fun convert(helper: DataBindingViewHolder, item: HouseLookEntity) {
        val binding = helper.binding as ItemHouseDetailLookBinding
        binding.viewModel?.look?.set(item)
        binding.executePendingBindings()
    }

    /**
     * When inflation yields no binding, the base adapter inflates the layout plainly. Otherwise
     * the binding is stored on the root view under the library's data binding id, and the root is
     * returned.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemHouseDetailLookBinding>(mLayoutInflater,
                layoutResId, parent, false)
        return when (binding) {
            null -> super.getItemView(layoutResId, parent)
            else -> {
                binding.viewModel = HouseLookItemViewModel(parent.context, mNavigator)
                binding.root.apply {
                    setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                }
            }
        }
    }
}
