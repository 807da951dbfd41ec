/*
 * Abstract data binding for the area select layout that exposes its submit text, three recycler
 * lists, scroll container and toolbar as final view fields, and keeps the bound
 * AreaSelectViewModel. The static inflate and bind methods all lead to ViewDataBinding with
 * R.layout.activity_area_select, and they fill in the default binding component when the caller
 * gives none. A subclass supplies setViewModel and decides how the model reaches the views.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.area.AreaSelectViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;

public abstract class ActivityAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSubmit;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final CenterToolbar toolbar;

  /**
   * Bound view model; it is null until setViewModel stores one, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AreaSelectViewModel mViewModel;

  /**
   * Stores the view references handed over by the subclass; _localFieldCount tells the base class
   * how many observable slots it may register.
   */
  protected ActivityAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSubmit, RecyclerView cityList, NestedScrollView contentLayout,
      RecyclerView provinceList, RecyclerView regionList, CenterToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubmit = actionSubmit;
    this.cityList = cityList;
    this.contentLayout = contentLayout;
    this.provinceList = provinceList;
    this.regionList = regionList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AreaSelectViewModel viewModel);

  @Nullable
  public AreaSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaSelectBinding>inflateInternal(inflater, R.layout.activity_area_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaSelectBinding>inflateInternal(inflater, R.layout.activity_area_select, null, false, component);
  }

  /**
   * Wraps a view that already holds the area select layout instead of inflating a new one.
   */
  public static ActivityAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was built from activity_area_select.
    return (ActivityAreaSelectBinding)bind(component, view, R.layout.activity_area_select);
  }
}
