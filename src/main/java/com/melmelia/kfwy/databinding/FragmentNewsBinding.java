/*
 * Holds the RecyclerView named contentList from R.layout.fragment_news and a bindable
 * NewsViewModel variable. Instances come from the inflate overloads, which route to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The model is set
 * through setViewModel and read back with getViewModel, which returns null until a model is set.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.news.NewsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentNewsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView contentList;
    // variables
    @Bindable
    @Nullable
    protected NewsViewModel mViewModel;

    /**
     * Stores contentList once, while _bindingComponent and _localFieldCount go to ViewDataBinding
     * unchanged.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
    }

    /**
     * Abstract, so storing the model in mViewModel is up to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a container as root and attachToRoot false, the usual pattern in a fragment's
        // onCreateView, the view gets the container's layout params but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null,
                false, _bindingComponent);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes the view and R.layout.fragment_news to ViewDataBinding.bind, then casts the
        // result to this type.
        return (FragmentNewsBinding) bind(_bindingComponent, view, R.layout.fragment_news);
    }

}
