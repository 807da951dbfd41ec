/*
 * Declares the binding for the item_cus_look_house row: bindable fields for a look view model and
 * a look entity, plus static factories that inflate that layout or attach to an existing view of
 * it. Every factory hands R.layout.item_cus_look_house to ViewDataBinding.inflateInternal or bind,
 * so callers get the concrete binding registered for that layout. That subclass implements the
 * abstract setters.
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
import com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel;
import com.melmelia.kfwy.data.entity.CusLookEntity;

public abstract class ItemCusLookHouseBinding extends ViewDataBinding {
  /**
   * The subclass stores this value, but its texts are built from the entity alone.
   */
  @Bindable
  protected CusLookItemViewModel mViewModel;

  /**
   * Entity whose fields fill the row's house texts. The subclass refreshes only when a new entity
   * is set.
   */
  @Bindable
  protected CusLookEntity mLook;

  protected ItemCusLookHouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CusLookItemViewModel viewModel);

  public CusLookItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLook(@Nullable CusLookEntity look);

  public CusLookEntity getLook() {
    return mLook;
  }

  /**
   * Uses the default binding component; root only lends layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static ItemCusLookHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCusLookHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCusLookHouseBinding>inflateInternal(inflater, R.layout.item_cus_look_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCusLookHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCusLookHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCusLookHouseBinding>inflateInternal(inflater, R.layout.item_cus_look_house, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_cus_look_house instead of creating one.
   */
  public static ItemCusLookHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCusLookHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCusLookHouseBinding)bind(component, view, R.layout.item_cus_look_house);
  }
}
