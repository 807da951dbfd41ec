/*
 * Gives typed access to two plain View references, actionClose and actionRec, in
 * R.layout.dialog_rec, with no bindable variables. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view. DataBindingUtil.getDefaultComponent() fills in when no component is supplied.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

@SuppressWarnings("unchecked")
public abstract class DialogRecBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View actionClose;
    @NonNull
    public final View actionRec;

    /**
     * Both views are typed as plain View, so order matters: actionClose comes first, then
     * actionRec, and a swap would compile without error.
     */
    protected DialogRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionClose, View actionRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionRec = actionRec;
    }

    @NonNull
    public static DialogRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rec, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root and attachToRoot false give a detached tree, which fits handing
        // binding.getRoot() to a dialog as its content.
        return (DialogRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rec, null,
                false, _bindingComponent);
    }

    @NonNull
    public static DialogRecBinding bind(@NonNull View view) {
        // Uses the default component and goes through the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogRecBinding) bind(_bindingComponent, view, R.layout.dialog_rec);
    }

}
