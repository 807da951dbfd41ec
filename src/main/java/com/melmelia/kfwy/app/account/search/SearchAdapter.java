/*
 * Binds search history strings into rows of a data-bound text layout, giving each inflated row its
 * own SearchItemViewModel wired to the shared navigator.
 */
package com.melmelia.kfwy.app.account.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.DataBindingViewHolder;
import com.melmelia.kfwy.databinding.ItemSimpleTextBinding;

public class SearchAdapter extends BaseQuickAdapter<String, DataBindingViewHolder> {
    /**
     * Holds only the most recently created item view model; each row keeps its own through its
     * binding.
     */
    private SearchItemViewModel mItemViewModel;
    private SearchItemNavigator mItemNavigator;

    public SearchAdapter(SearchItemNavigator itemNavigator) {
        super(R.layout.item_simple_text);
        mItemNavigator = itemNavigator;
    }

    @Override
    protected void convert(DataBindingViewHolder helper, String item) {
        // Writes to the view model of the binding stored on this holder's row.
        ItemSimpleTextBinding binding =
                (ItemSimpleTextBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.getViewModel().keyword.set(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSimpleTextBinding binding = DataBindingUtil.inflate(
                mLayoutInflater,
                layoutResId,
                parent,
                false
        );

        // When the layout yields no binding, the library's default inflation is used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        mItemViewModel = new SearchItemViewModel(parent.getContext());
        mItemViewModel.setNavigator(mItemNavigator);
        binding.setViewModel(mItemViewModel);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
