/*
 * Lists area entities as checkable rows and tracks which row positions are checked. Each inflated
 * view gets one data-bound view model built from the parent context and the shared navigator. On
 * each bind, convert refreshes that view model's position and area and sets the row's check state.
 * Callers change the checked set through single or multiple, and both redraw the whole list.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.area.AreaItemNavigator
import com.melmelia.kfwy.app.area.AreaItemViewModel
import com.melmelia.kfwy.data.entity.client.AreaEntity
import com.melmelia.kfwy.databinding.ItemAreaSelectBinding

class AreaSelectAdapter(val mNavigator: AreaItemNavigator)
    : BaseQuickAdapter<AreaEntity, DataBindingViewHolder>(R.layout.item_area_select) {

    /**
     * Holds checked layout positions. single keeps one entry and multiple appends without
     * duplicates; neither method removes entries.
     */
    var selection = arrayListOf<Int>()

    /**
     * Overwrites the first slot, so a selection of [3] followed by single(5) gives [5].
     */
    fun single(selection: Int) {
        if (this.selection.isEmpty())
            this.selection.add(selection)
        else
            this.selection[0] = selection
        notifyDataSetChanged()
    }

    fun multiple(selection: Int) {
        if (!this.selection.contains(selection)) {
            this.selection.add(selection)
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: DataBindingViewHolder, item: AreaEntity) {
        val binding = helper.binding as ItemAreaSelectBinding
        val labelArea = binding.labelArea
        // The check state is keyed by layout position, not by area entity.
        labelArea.isChecked = selection.contains(helper.layoutPosition)
        binding.viewModel?.position?.set(helper.layoutPosition)
        binding.viewModel?.area?.set(item)
        binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemAreaSelectBinding>(mLayoutInflater,
                layoutResId, parent, false)
        return when (binding) {
            null -> super.getItemView(layoutResId, parent)
            else -> {
                binding.viewModel = AreaItemViewModel(parent.context, mNavigator)
                binding.root.apply {
                    setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                }
            }
        }
    }
}
