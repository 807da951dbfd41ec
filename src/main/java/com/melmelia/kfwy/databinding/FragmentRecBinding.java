/*
 * Abstract binding for the fragment_rec layout. It keeps the toolbar, the amount TextView and the
 * submit button as public fields, and the RecViewModel as a @Bindable field that a subclass fills
 * through setViewModel. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_rec. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.tab.rec.RecViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;

/**
 * Binding for R.layout.fragment_rec: the toolbar, the amount line and the submit button by id,
 * plus a nullable tab RecViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRecBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton actionSubmit;
    @NonNull
    public final TextView recAmount;
    @NonNull
    public final CenterToolbar toolbar;
    // variables
    @Bindable
    @Nullable
    protected RecViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches. The three
     * views arrive already looked up by that subclass.
     */
    protected FragmentRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionSubmit, TextView recAmount, CenterToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSubmit = actionSubmit;
        this.recAmount = recAmount;
        this.toolbar = toolbar;
    }

    /**
     * In FragmentRecBindingImpl this stores the view model, raises its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RecViewModel viewModel);

    @Nullable
    public RecViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with
        // true, the new view is added to it.
        return (FragmentRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rec, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and false: the view is built detached and gets no layout params from a
        // parent.
        return (FragmentRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rec, null,
                false, _bindingComponent);
    }

    @NonNull
    public static FragmentRecBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_rec, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id passed on is what the base bind uses to build the matching binding for the
        // view.
        return (FragmentRecBinding) bind(_bindingComponent, view, R.layout.fragment_rec);
    }

}
