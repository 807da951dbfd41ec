/*
 * Declares the binding for the item_my_rec_house layout. Static inflate and bind methods create it
 * or attach it to a view, and a subclass supplies setViewModel to push a RecHouseItemViewModel
 * into the views.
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
import com.melmelia.kfwy.app.rec.house.RecHouseItemViewModel;

public abstract class ItemMyRecHouseBinding extends ViewDataBinding {
    @NonNull
    public static ItemMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the three-argument and one-argument forms each
        // wrap a deprecated overload this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyRecHouseBinding>inflateInternal(inflater, R.layout.item_my_rec_house, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyRecHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and no parent layout
        // parameters are applied.
        return ViewDataBinding.<ItemMyRecHouseBinding>inflateInternal(inflater, R.layout.item_my_rec_house, null, false, component);
    }

    @NonNull
    public static ItemMyRecHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyRecHouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from item_my_rec_house; the cast depends on that layout's
        // binding extending this class.
        return (ItemMyRecHouseBinding) bind(component, view, R.layout.item_my_rec_house);
    }
    protected ItemMyRecHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    @Bindable
    protected RecHouseItemViewModel mViewModel;
    // getters
    public RecHouseItemViewModel getViewModel() {
        // Returns the stored model, which is null until one is set.
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable RecHouseItemViewModel ViewModel);
}
