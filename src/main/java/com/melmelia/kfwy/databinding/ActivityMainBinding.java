/*
 * Holds typed references to a BottomNavigationView and a NoScrollViewPager from
 * R.layout.activity_main, together with a bindable MainViewModel variable. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Both fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * After getting the binding, callers set the model through setViewModel, and getViewModel reads it
 * back.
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
import com.melmelia.kfwy.app.home.MainViewModel;
import com.melmelia.kfwy.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BottomNavigationView navigationView;
    @NonNull
    public final NoScrollViewPager viewPager;
    // variables
    @Bindable
    @Nullable
    protected MainViewModel mViewModel;

    /**
     * Both view references are final and set once here. The navigationView argument comes before
     * viewPager, which matches the field order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView navigationView,
            NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so storing the model in mViewModel is left to the concrete subclass; until then
     * getViewModel yields null.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and attachToRoot false, the layout params come from root but the
        // view is not added, so the caller must add it later.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null,
                false, _bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Expects a view that was inflated from R.layout.activity_main, and goes through the
        // two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMainBinding) bind(_bindingComponent, view, R.layout.activity_main);
    }

}
