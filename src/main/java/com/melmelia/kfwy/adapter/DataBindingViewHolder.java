package com.melmelia.kfwy.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;

/**
 * Row holder of a data-binding row: the adapter keeps the row's binding in the view's
 * R.id.BaseQuickAdapter_databinding_support tag, and getBinding reads it back.
 */
public class DataBindingViewHolder extends BaseViewHolder {

    public DataBindingViewHolder(View view) {
        super(view);
    }

    public ViewDataBinding getBinding() {
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
