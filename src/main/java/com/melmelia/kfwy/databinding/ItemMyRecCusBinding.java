/*
 * Abstract binding for the item_my_rec_cus layout. It keeps the bindable RecCusItemViewModel and
 * offers static factories to inflate the layout or bind an already inflated view. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * hand R.layout.item_my_rec_cus to ViewDataBinding to create the concrete binding. A subclass
 * supplies setViewModel.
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
import com.melmelia.kfwy.app.rec.customer.RecCusItemViewModel;

public abstract class ItemMyRecCusBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected RecCusItemViewModel mViewModel;

  protected ItemMyRecCusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecCusItemViewModel viewModel);

  @Nullable
  public RecCusItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyRecCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRecCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemMyRecCusBinding>inflateInternal(inflater, R.layout.item_my_rec_cus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRecCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRecCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemMyRecCusBinding>inflateInternal(inflater, R.layout.item_my_rec_cus, null, false, component);
  }

  public static ItemMyRecCusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRecCusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_my_rec_cus.
    return (ItemMyRecCusBinding)bind(component, view, R.layout.item_my_rec_cus);
  }
}
