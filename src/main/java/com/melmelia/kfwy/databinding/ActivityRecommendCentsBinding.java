/*
 * Holds typed references to the views of the activity_recommend_cents layout and the RecViewModel
 * variable, and offers static factories that inflate or bind that layout. The view fields are
 * final and are set once in the constructor from views that a concrete subclass finds.
 * setViewModel is left to that subclass, which turns a model change into view updates. The factory
 * overloads without a component pass DataBindingUtil's default component, and every path ends at
 * inflateInternal or bind with R.layout.activity_recommend_cents.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.RecViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRecommendCentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoCompleteTextView inputMessage;

  @NonNull
  public final RadioButton recSexFemale;

  @NonNull
  public final RadioButton recSexMale;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterToolbar toolbar;

  @NonNull
  public final RadioButton userSexFemale;

  @NonNull
  public final RadioButton userSexMale;

  @NonNull
  public final RadioButton warehouse;

  @NonNull
  public final RadioButton workshop;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected RecViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it goes straight to
   * ViewDataBinding together with the root.
   */
  protected ActivityRecommendCentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionSubmit, CardView cardView, AutoCompleteTextView inputMessage,
      RadioButton recSexFemale, RadioButton recSexMale, LinearLayout scrollView, TabLayout tabLayout,
      CenterToolbar toolbar, RadioButton userSexFemale, RadioButton userSexMale, RadioButton warehouse,
      RadioButton workshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubmit = actionSubmit;
    this.cardView = cardView;
    this.inputMessage = inputMessage;
    this.recSexFemale = recSexFemale;
    this.recSexMale = recSexMale;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userSexFemale = userSexFemale;
    this.userSexMale = userSexMale;
    this.warehouse = warehouse;
    this.workshop = workshop;
  }

  public abstract void setViewModel(@Nullable RecViewModel viewModel);

  @Nullable
  public RecViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRecommendCentsBinding>inflateInternal(inflater, R.layout.activity_recommend_cents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendCentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root element are not applied, and
    // the view is not attached anywhere.
    return ViewDataBinding.<ActivityRecommendCentsBinding>inflateInternal(inflater, R.layout.activity_recommend_cents, null, false, component);
  }

  public static ActivityRecommendCentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendCentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_recommend_cents for the cast to
    // this type to hold.
    return (ActivityRecommendCentsBinding)bind(component, view, R.layout.activity_recommend_cents);
  }
}
