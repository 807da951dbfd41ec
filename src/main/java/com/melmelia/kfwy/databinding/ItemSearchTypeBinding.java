/*
 * Gives typed access to the itemType TextView in R.layout.item_search_type, with no bindable
 * variables. The inflate overloads route to ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap an existing view. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

@SuppressWarnings("unchecked")
public abstract class ItemSearchTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView itemType;

    protected ItemSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemType = itemType;
    }

    @NonNull
    public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent ViewGroup as root with attachToRoot false gives the row the parent's
        // layout params. With attachToRoot true the row would be added to the parent at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_type, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root means the inflated row carries no parent layout params until something adds
        // it.
        return (ItemSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_type, null,
                false, _bindingComponent);
    }

    @NonNull
    public static ItemSearchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTypeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Hands view and the layout id to ViewDataBinding.bind and casts the result to this type.
        return (ItemSearchTypeBinding) bind(_bindingComponent, view, R.layout.item_search_type);
    }

}
