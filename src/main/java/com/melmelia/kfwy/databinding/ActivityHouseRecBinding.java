/*
 * Declares the typed binding for the activity_house_rec layout. It exposes the form's buttons,
 * radio buttons, check boxes, toolbar and scroll view as final fields, and it holds the bound
 * RecViewModel. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding, which returns the concrete subclass that performs the data binding.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.RecViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.melmelia.kfwy.widget.ResilienceScrollView;

public abstract class ActivityHouseRecBinding extends ViewDataBinding {
  @NonNull
  public final Button actionSubmit;

  @NonNull
  public final RadioButton recSexFemale;

  @NonNull
  public final RadioButton recSexMale;

  @NonNull
  public final ResilienceScrollView scrollView;

  @NonNull
  public final CenterToolbar toolbar;

  @NonNull
  public final RadioButton userSexFemale;

  @NonNull
  public final RadioButton userSexMale;

  @NonNull
  public final CheckBox warehouse;

  @NonNull
  public final CheckBox workshop;

  @Bindable
  protected RecViewModel mViewModel;

  /**
   * The view arguments come from the subclass, which takes them out of the mapped binding array.
   * _localFieldCount is the number of observable sources that the subclass watches.
   */
  protected ActivityHouseRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionSubmit, RadioButton recSexFemale, RadioButton recSexMale,
      ResilienceScrollView scrollView, CenterToolbar toolbar, RadioButton userSexFemale,
      RadioButton userSexMale, CheckBox warehouse, CheckBox workshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubmit = actionSubmit;
    this.recSexFemale = recSexFemale;
    this.recSexMale = recSexMale;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.userSexFemale = userSexFemale;
    this.userSexMale = userSexMale;
    this.warehouse = warehouse;
    this.workshop = workshop;
  }

  /**
   * The concrete binding implements this. It also registers for the model's changes and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable RecViewModel viewModel);

  @Nullable
  public RecViewModel getViewModel() {
    // Returns the value that setViewModel stored last, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseRecBinding>inflateInternal(inflater, R.layout.activity_house_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityHouseRecBinding>inflateInternal(inflater, R.layout.activity_house_rec, null, false, component);
  }

  public static ActivityHouseRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_house_rec layout, and the result is cast to this
    // type.
    return (ActivityHouseRecBinding)bind(component, view, R.layout.activity_house_rec);
  }
}
