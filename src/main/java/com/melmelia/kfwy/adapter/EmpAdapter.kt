/*
 * Binds employee entities to data-bound rows through a view model that is created once per
 * inflated view and refilled on each bind.
 */
package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.emp.my.EmpItemNavigator
import com.melmelia.kfwy.app.emp.my.EmpItemViewModel
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.databinding.ItemEmpBinding

class EmpAdapter(val mNavigator: EmpItemNavigator)
    : BaseQuickAdapter<EmpEntity, DataBindingViewHolder>(R.layout.item_emp) {

    override fun convert(helper: DataBindingViewHolder, item: EmpEntity) {
        val binding = helper.binding as ItemEmpBinding
        binding.viewModel?.emp?.set(item)
        binding.executePendingBindings()
    }

    /**
     * A null binding means the layout is not a data binding layout, and the base adapter then
     * inflates it plainly. Otherwise a view model is attached, and the root is tagged with the
     * binding under the library's data binding id before it is returned.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemEmpBinding>(mLayoutInflater,
                layoutResId, parent, false)
        return when (binding) {
            null -> super.getItemView(layoutResId, parent)
            else -> {
                binding.viewModel = EmpItemViewModel(parent.context, mNavigator)
                binding.root.apply {
                    setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                }
            }
        }
    }
}
