/*
 * Abstract binding type for the item_simple_text layout, holding a SearchItemViewModel variable
 * and the static factories callers use to get a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel, which
 * stores and observes the value.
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

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.search.SearchItemViewModel;

public abstract class ItemSimpleTextBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected SearchItemViewModel mViewModel;
    protected ItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SearchItemViewModel ViewModel);


    @Nullable
    public SearchItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view has no parent
        // layout parameters.
        return (ItemSimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_text, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_simple_text, the layout id
        // passed here.
        return (ItemSimpleTextBinding)bind(bindingComponent, view, R.layout.item_simple_text);
    }
}
