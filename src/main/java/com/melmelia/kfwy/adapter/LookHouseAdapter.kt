/*
 * Shows customer-look records in a list whose rows are inflated through data binding. getItemView
 * gives each inflated row its own CusLookItemViewModel, which shares the adapter's navigator, and
 * keeps the binding as a tag on the row's root. convert reads that binding back from the holder
 * and gives the item both to the view model's look field and to the binding's look variable. It
 * then applies the bindings at once.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.follow.detail.CusLookItemNavigator
import com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel
import com.melmelia.kfwy.data.entity.CusLookEntity
import com.melmelia.kfwy.databinding.ItemCusLookHouseBinding

class LookHouseAdapter(val mNavigator: CusLookItemNavigator) : BaseQuickAdapter<CusLookEntity, DataBindingViewHolder>(R.layout.item_cus_look_house) {
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        var binding = DataBindingUtil.inflate<ItemCusLookHouseBinding>(mLayoutInflater, layoutResId, parent, false)
        // A null binding means the layout could not be bound, so the base adapter inflates the row
        // plainly and no view model is attached.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        } else {
            binding.viewModel = CusLookItemViewModel(parent.context, mNavigator)
            val view = binding.root
            // Stored on the root so the view holder can retrieve the binding
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }

    override fun convert(helper: DataBindingViewHolder, item: CusLookEntity) {
        val binding: ItemCusLookHouseBinding = helper.binding as ItemCusLookHouseBinding
        binding.viewModel?.look?.set(item)
        binding.look = item
        // Applying now, rather than on the next frame, keeps a recycled row from briefly drawing
        // its previous record.
        binding.executePendingBindings()
    }
}
