/*
 * Binds customer follow entries to data-bound rows. Each entry is set both as a binding variable
 * and on a view model that holds the navigator.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.customer.detail.CusFollowItemNavigator
import com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel
import com.melmelia.kfwy.data.entity.CusFollowEntity
import com.melmelia.kfwy.databinding.ItemCusFollowBinding

class CusFollowAdapter(val mNavigator: CusFollowItemNavigator)
    : BaseQuickAdapter<CusFollowEntity, DataBindingViewHolder>(R.layout.item_cus_follow) {

    /**
     * The view model is created once per inflated view in getItemView, so each bind overwrites its
     * follow field. executePendingBindings applies the values now instead of on the next frame.
     */
    override fun convert(helper: DataBindingViewHolder, item: CusFollowEntity) {
        val binding = helper.binding as ItemCusFollowBinding
        binding.follow = item
        binding.viewModel?.follow?.set(item)
        binding.executePendingBindings()
    }

    /**
     * Falls back to plain inflation when the layout is not a data binding layout.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemCusFollowBinding>(mLayoutInflater,
                layoutResId, parent, false)
        return when (binding) {
            null -> super.getItemView(layoutResId, parent)
            else -> {
                binding.viewModel = CusFollowItemViewModel(parent.context, mNavigator)
                binding.root.apply {
                    setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                }
            }
        }
    }
}
