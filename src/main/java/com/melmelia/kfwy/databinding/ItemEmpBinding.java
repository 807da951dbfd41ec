/*
 * Declares the binding for the item_emp row: one bindable employee-item view model and five views
 * from the layout exposed as public final fields. Callers can therefore reach actionDeliver,
 * bottomLine, empImage, empSelect and infoLayout directly. The static factories inflate item_emp,
 * or attach to an existing view of it, through ViewDataBinding, and the concrete binding passes
 * the five views into the constructor.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.emp.my.EmpItemViewModel;
import com.melmelia.kfwy.widget.RoundImageView;

public abstract class ItemEmpBinding extends ViewDataBinding {
  /**
   * Set through the abstract setViewModel; the getter returns the value as last stored.
   */
  @Bindable
  protected EmpItemViewModel mViewModel;

  /**
   * These view references are assigned once in the constructor and never reassigned, so callers
   * may keep them as long as they keep the binding.
   */
  @NonNull
  public final TextView actionDeliver;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundImageView empImage;

  @NonNull
  public final RadioButton empSelect;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The five views are passed in by the concrete binding and kept as given; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionDeliver, View bottomLine, RoundImageView empImage, RadioButton empSelect,
      LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDeliver = actionDeliver;
    this.bottomLine = bottomLine;
    this.empImage = empImage;
    this.empSelect = empSelect;
    this.infoLayout = infoLayout;
  }

  public abstract void setViewModel(@Nullable EmpItemViewModel viewModel);

  public EmpItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmpBinding>inflateInternal(inflater, R.layout.item_emp, root, attachToRoot, component);
  }

  /**
   * Inflates item_emp with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmpBinding>inflateInternal(inflater, R.layout.item_emp, null, false, component);
  }

  public static ItemEmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_emp view, and the result is cast to ItemEmpBinding.
   */
  @Deprecated
  public static ItemEmpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmpBinding)bind(component, view, R.layout.item_emp);
  }
}
