/*
 * Abstract binding for the item_house_detail_follow layout. It holds the bindable
 * HouseFollowItemViewModel and offers static factories that inflate the layout or attach to a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding to create the
 * concrete binding. Subclasses supply setViewModel.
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
import com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel;

public abstract class ItemHouseDetailFollowBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel; getViewModel returns it, and it stays null until a view
   * model is set.
   */
  @Bindable
  protected HouseFollowItemViewModel mViewModel;

  protected ItemHouseDetailFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HouseFollowItemViewModel viewModel);

  @Nullable
  public HouseFollowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHouseDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemHouseDetailFollowBinding>inflateInternal(inflater, R.layout.item_house_detail_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseDetailFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemHouseDetailFollowBinding>inflateInternal(inflater, R.layout.item_house_detail_follow, null, false, component);
  }

  public static ItemHouseDetailFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseDetailFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_house_detail_follow.
    return (ItemHouseDetailFollowBinding)bind(component, view, R.layout.item_house_detail_follow);
  }
}
