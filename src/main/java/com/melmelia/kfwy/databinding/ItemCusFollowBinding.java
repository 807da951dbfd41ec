/*
 * Declares the binding for the item_cus_follow row: a follow-up view model and a follow entity as
 * bindable variables, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_cus_follow, so callers receive the concrete binding that the library maps to that
 * layout. The abstract setters are where that subclass records a change and schedules a rebind.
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
import com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel;
import com.melmelia.kfwy.data.entity.CusFollowEntity;

public abstract class ItemCusFollowBinding extends ViewDataBinding {
  @Bindable
  protected CusFollowItemViewModel mViewModel;

  /**
   * Entity whose fields fill the row's texts. Setting a new one refreshes the row, but changes to
   * its fields are not observed.
   */
  @Bindable
  protected CusFollowEntity mFollow;

  protected ItemCusFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CusFollowItemViewModel viewModel);

  public CusFollowItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFollow(@Nullable CusFollowEntity follow);

  public CusFollowEntity getFollow() {
    return mFollow;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemCusFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCusFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCusFollowBinding>inflateInternal(inflater, R.layout.item_cus_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCusFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCusFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCusFollowBinding>inflateInternal(inflater, R.layout.item_cus_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cus_follow rather than inflating a new one.
   */
  public static ItemCusFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCusFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCusFollowBinding)bind(component, view, R.layout.item_cus_follow);
  }
}
