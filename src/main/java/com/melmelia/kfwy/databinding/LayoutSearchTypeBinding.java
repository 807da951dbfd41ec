/*
 * Abstract binding for layout_search_type that exposes its RecyclerView and a SearchViewModel
 * variable, along with the static inflate and bind entry points. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_search_type. When no component is
 * given, the overloads pass DataBindingUtil.getDefaultComponent(). The subclass fills recyclerView
 * from its bindings array and implements setViewModel.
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
import com.melmelia.kfwy.app.account.search.SearchViewModel;

public abstract class LayoutSearchTypeBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel mViewModel;
    /**
     * Final and assigned once in the constructor, so the reference stays the same for the
     * binding's whole life.
     */
    @NonNull
    public final RecyclerView recyclerView;
    protected LayoutSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Receives the view the subclass took from slot 1 of its bindings array.
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);


    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (LayoutSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_type, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSearchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_search_type.
        return (LayoutSearchTypeBinding)bind(bindingComponent, view, R.layout.layout_search_type);
    }
}
