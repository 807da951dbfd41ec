/*
 * Binds R.layout.activity_emp_link to a typed holder that exposes its toolbar, with no bindable
 * variables. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads map an already inflated view onto the same layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is a subclass instance cast to this type.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

@SuppressWarnings("unchecked")
public abstract class ActivityEmpLinkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;

    /**
     * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged, and the toolbar
     * reference is fixed for the binding's lifetime.
     */
    protected ActivityEmpLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEmpLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmpLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmpLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityEmpLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emp_link, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityEmpLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no layout
        // params from a container until the caller adds it somewhere.
        return (ActivityEmpLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emp_link, null,
                false, _bindingComponent);
    }

    @NonNull
    public static ActivityEmpLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmpLinkBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityEmpLinkBinding) bind(_bindingComponent, view, R.layout.activity_emp_link);
    }

}
