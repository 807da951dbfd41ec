/*
 * Abstract binding for the customer detail layout that exposes its recycler list, table, follows
 * layout and toolbar, and holds two bindable inputs: a CusDetailViewModel and a CusEntity.
 * Subclasses implement both setters, and the getters return whatever was last stored, or null.
 * Every inflate and bind path resolves to R.layout.activity_cus_detail, with the default binding
 * component filled in when the caller gives none.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.customer.detail.CusDetailViewModel;
import com.melmelia.kfwy.data.entity.CusEntity;
import com.melmelia.kfwy.widget.CenterToolbar;

public abstract class ActivityCusDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TableLayout detailLayout;

  @NonNull
  public final LinearLayout followsLayout;

  @NonNull
  public final CenterToolbar toolbar;

  @Bindable
  protected CusDetailViewModel mViewModel;

  /**
   * Customer shown by the layout, held apart from the view model; it can be set on its own and is
   * null until then.
   */
  @Bindable
  protected CusEntity mCustomer;

  /**
   * Keeps the view references passed by the subclass; the base class receives the root and the
   * number of observable slots.
   */
  protected ActivityCusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, TableLayout detailLayout, LinearLayout followsLayout,
      CenterToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.detailLayout = detailLayout;
    this.followsLayout = followsLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CusDetailViewModel viewModel);

  @Nullable
  public CusDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCustomer(@Nullable CusEntity customer);

  @Nullable
  public CusEntity getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; the three-argument form delegates here.
    return ViewDataBinding.<ActivityCusDetailBinding>inflateInternal(inflater, R.layout.activity_cus_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCusDetailBinding>inflateInternal(inflater, R.layout.activity_cus_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_cus_detail instead of creating one.
   */
  public static ActivityCusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries this layout.
    return (ActivityCusDetailBinding)bind(component, view, R.layout.activity_cus_detail);
  }
}
