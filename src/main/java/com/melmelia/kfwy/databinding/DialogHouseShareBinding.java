/*
 * Gives typed access to three TextViews in R.layout.dialog_house_share: actionClose, actionMoments
 * and actionWechat. The layout declares no bindable variables, so there is no setter for a model.
 * Callers either inflate the layout through one of the inflate overloads, which route to
 * ViewDataBinding.inflateInternal, or wrap an existing view with bind. Whenever no component is
 * passed, DataBindingUtil.getDefaultComponent() is used.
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
public abstract class DialogHouseShareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView actionClose;
    @NonNull
    public final TextView actionMoments;
    @NonNull
    public final TextView actionWechat;

    /**
     * The three arguments share the TextView type, so their order alone, alphabetical here,
     * decides which field gets which view; a swap would still compile.
     */
    protected DialogHouseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionClose, TextView actionMoments,
            TextView actionWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionMoments = actionMoments;
        this.actionWechat = actionWechat;
    }

    @NonNull
    public static DialogHouseShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHouseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. Passing a dialog container as root with
        // attachToRoot false keeps the container's layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHouseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogHouseShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_house_share, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogHouseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogHouseShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_house_share, null,
                false, _bindingComponent);
    }

    @NonNull
    public static DialogHouseShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHouseShareBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Hands the view and R.layout.dialog_house_share to ViewDataBinding.bind, then casts the
        // result to this type.
        return (DialogHouseShareBinding) bind(_bindingComponent, view, R.layout.dialog_house_share);
    }

}
