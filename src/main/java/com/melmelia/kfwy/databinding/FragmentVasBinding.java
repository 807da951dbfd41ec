/*
 * Abstract binding for fragment_vas. It exposes the RecyclerView and the MarqueeView as public
 * fields and keeps a @Bindable VasViewModel for a subclass to set. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_vas, and every bind overload reaches the
 * base bind with the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.gongwen.marqueen.MarqueeView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.vas.VasViewModel;

/**
 * Binding for R.layout.fragment_vas: the service list and the notice marquee, holding a
 * VasViewModel.
 */
public abstract class FragmentVasBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final MarqueeView marqueeView;

    @Bindable
    protected VasViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass declares. Both views are
     * looked up by the subclass before this runs.
     */
    protected FragmentVasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentList
        , MarqueeView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.marqueeView = marqueeView;
    }

    public abstract void setViewModel(@Nullable VasViewModel ViewModel);

    @Nullable
    public VasViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull
    public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives the return type without a cast.
        return ViewDataBinding.<FragmentVasBinding>inflateInternal(inflater, R.layout.fragment_vas, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view detached.
        return ViewDataBinding.<FragmentVasBinding>inflateInternal(inflater, R.layout.fragment_vas, null, false, component);
    }

    public static FragmentVasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVasBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind build the binding that matches this view.
        return (FragmentVasBinding) bind(component, view, R.layout.fragment_vas);
    }
}
