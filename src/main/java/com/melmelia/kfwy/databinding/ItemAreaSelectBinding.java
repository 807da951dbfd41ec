/*
 * Abstract binding for item_area_select. It exposes the CheckBox labelArea and holds a @Bindable
 * AreaItemViewModel for a subclass to set. The inflate overloads pass R.layout.item_area_select to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base bind. When no
 * component is given, they fall back to DataBindingUtil.getDefaultComponent().
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.area.AreaItemViewModel;

/**
 * Binding for the item_area_select layout: one checkable area label and the item view model.
 */
public abstract class ItemAreaSelectBinding extends ViewDataBinding {
  @Bindable
  protected AreaItemViewModel mViewModel;

  @NonNull
  public final CheckBox labelArea;

  /**
   * labelArea has already been looked up by the subclass constructor; _localFieldCount is the
   * number of slots it watches.
   */
  protected ItemAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox labelArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelArea = labelArea;
  }

  public abstract void setViewModel(@Nullable AreaItemViewModel viewModel);

  public AreaItemViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the return type without a cast.
    return ViewDataBinding.<ItemAreaSelectBinding>inflateInternal(inflater, R.layout.item_area_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built detached.
    return ViewDataBinding.<ItemAreaSelectBinding>inflateInternal(inflater, R.layout.item_area_select, null, false, component);
  }

  public static ItemAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match this view to its binding.
    return (ItemAreaSelectBinding)bind(component, view, R.layout.item_area_select);
  }
}
