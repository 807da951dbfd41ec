/*
 * Declares the binding for the activity_my_emp layout. It holds typed references to ten of the
 * layout's views, a bindable MyEmpViewModel slot, and static methods that inflate that layout or
 * bind an existing view of it. A concrete subclass fills the view fields through the constructor
 * and implements setViewModel. Every factory method passes R.layout.activity_my_emp, with the
 * default component where none is given, to ViewDataBinding's inflateInternal or bind, which
 * return the binding for that layout.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.emp.my.MyEmpViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.melmelia.kfwy.widget.RoundImageView;

public abstract class ActivityMyEmpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView empDesc;

  @NonNull
  public final RoundImageView empImage;

  @NonNull
  public final FrameLayout empInfoLayout;

  @NonNull
  public final ConstraintLayout empLayout;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView empRegion;

  @NonNull
  public final LinearLayout empReselect;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CenterToolbar toolbar;

  /**
   * Subclasses write this field in setViewModel, and getViewModel returns it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected MyEmpViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The views arrive
   * already found, one per field, and are stored unchanged.
   */
  protected ActivityMyEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, TextView empDesc, RoundImageView empImage,
      FrameLayout empInfoLayout, ConstraintLayout empLayout, TextView empName,
      TextView empRegion, LinearLayout empReselect, LinearLayout infoLayout,
      CenterToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.empDesc = empDesc;
    this.empImage = empImage;
    this.empInfoLayout = empInfoLayout;
    this.empLayout = empLayout;
    this.empName = empName;
    this.empRegion = empRegion;
    this.empReselect = empReselect;
    this.infoLayout = infoLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and decide how its changes reach the views.
   */
  public abstract void setViewModel(@Nullable MyEmpViewModel viewModel);

  @Nullable
  public MyEmpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root, and otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEmpBinding>inflateInternal(inflater, R.layout.activity_my_emp, root, attachToRoot, component);
  }

  /**
   * There is no parent and attachToRoot is false, so the inflated root is returned unattached and
   * its layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityMyEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEmpBinding>inflateInternal(inflater, R.layout.activity_my_emp, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_emp, using the default component.
   */
  public static ActivityMyEmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, because the base bind method returns a general
    // ViewDataBinding for the given layout id.
    return (ActivityMyEmpBinding)bind(component, view, R.layout.activity_my_emp);
  }
}
