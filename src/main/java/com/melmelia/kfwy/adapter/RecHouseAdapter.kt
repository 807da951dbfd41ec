/*
 * Lists recommended houses in the same way: one RecHouseItemViewModel per inflated row, holding
 * the shared navigator, with its binding kept on the root's tag. convert retrieves that binding
 * and puts the house into the view model. It invalidates every binding expression and then
 * executes them immediately, so the texts the view model derives match the new house before the
 * row is drawn.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.house.RecHouseItemNavigator
import com.melmelia.kfwy.app.rec.house.RecHouseItemViewModel
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.databinding.ItemMyRecHouseBinding

class RecHouseAdapter(val mNavigator: RecHouseItemNavigator) : BaseQuickAdapter<HouseEntity, DataBindingViewHolder>(R.layout.item_my_rec_house) {
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        var binding = DataBindingUtil.inflate<ItemMyRecHouseBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        } else {
            // The view model is created once per inflated view and reused each time that view is
            // recycled.
            binding.viewModel = RecHouseItemViewModel(parent.context, mNavigator)
            val view = binding.root
            // Stored on the root so the view holder can retrieve the binding
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }

    override fun convert(helper: DataBindingViewHolder, item: HouseEntity) {
        val binding: ItemMyRecHouseBinding = helper.binding as ItemMyRecHouseBinding
        binding.viewModel?.house?.set(item)
        // The texts the view model works out (name(), address()...) are bound again only with it.
        binding.invalidateAll()
        // Executing immediately prevents a reused row from briefly drawing the previous house's
        // texts.
        binding.executePendingBindings()
    }
}
