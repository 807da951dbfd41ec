package com.melmelia.kfwy.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.news.NewsItemNavigator
import com.melmelia.kfwy.app.news.NewsItemViewModel
import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.databinding.ItemNewsBinding

/**
 * The shared navigator goes into one view model per inflated row; recycled rows keep that view
 * model, which is given the new news item and notified so type and time are recomputed too.
 */
class NewsAdapter(val mNavigator: NewsItemNavigator) : BaseQuickAdapter<NewsEntity, DataBindingViewHolder>(R.layout.item_news) {
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        var binding = DataBindingUtil.inflate<ItemNewsBinding>(mLayoutInflater, layoutResId, parent, false)
        // A layout without data binding makes inflate return null, so the base adapter's plain
        // inflation is used.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        } else {
            binding.viewModel = NewsItemViewModel(parent.context, mNavigator)
            val view = binding.root
            // Stored on the root so the view holder can retrieve the binding
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }

    override fun convert(helper: DataBindingViewHolder, item: NewsEntity) {
        // The cast relies on the binding that getItemView stored on the root.
        val binding: ItemNewsBinding = helper.binding as ItemNewsBinding

        // Binding runs at once, so the row shows this item before it is laid out.
        binding.viewModel?.news?.set(item)
        binding.viewModel?.notifyChange()
        binding.executePendingBindings()
    }
}
