/*
 * Lists recommended customers in rows built with data binding. getItemView creates one
 * RecCusItemViewModel for each inflated row, passes it the shared navigator, and stores the
 * binding on the root's tag. convert later takes that binding from the holder and puts the
 * customer into the view model. It then forces every expression to be evaluated again and flushes
 * them at once.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.customer.RecCusItemNavigator
import com.melmelia.kfwy.app.rec.customer.RecCusItemViewModel
import com.melmelia.kfwy.data.entity.CusEntity
import com.melmelia.kfwy.databinding.ItemMyRecCusBinding

class RecCusAdapter(val mNavigator: RecCusItemNavigator) : BaseQuickAdapter<CusEntity, DataBindingViewHolder>(R.layout.item_my_rec_cus) {
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        var binding = DataBindingUtil.inflate<ItemMyRecCusBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        } else {
            // The view model stays with the row's view for its whole life, so recycling swaps only
            // its customer.
            binding.viewModel = RecCusItemViewModel(parent.context, mNavigator)
            val view = binding.root
            // Stored on the root so the view holder can retrieve the binding
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }

    override fun convert(helper: DataBindingViewHolder, item: CusEntity) {
        val binding: ItemMyRecCusBinding = helper.binding as ItemMyRecCusBinding

        binding.viewModel?.customer?.set(item)
        // The texts the view model works out (name(), address()...) are bound again only with it.
        binding.invalidateAll()
        // Flushing now means a recycled row never shows the previous customer for a frame.
        binding.executePendingBindings()
    }
}
