/*
 * Gives typed access to the views of the activity_my_rec_house layout and to the bound
 * MyRecHouseViewModel. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_my_rec_house, and the object returned is the concrete subclass that
 * supplies setViewModel and the binding work. The view fields are final and set once in the
 * constructor, so they keep pointing at the same views for the life of the binding.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.melmelia.kfwy.widget.VerticalTextView;

public abstract class ActivityMyRecHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSearch;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView houseStatus;

  @NonNull
  public final AutoCompleteTextView inputKeyword;

  @NonNull
  public final LinearLayout recLayout;

  @NonNull
  public final VerticalTextView recNews;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CenterToolbar toolbar;

  @Bindable
  protected MyRecHouseViewModel mViewModel;

  /**
   * The view arguments have already been found in the inflated layout. _localFieldCount tells the
   * base class how many observable slots the subclass watches, which is 5 for this layout.
   */
  protected ActivityMyRecHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSearch, RecyclerView contentList, TextView houseStatus,
      AutoCompleteTextView inputKeyword, LinearLayout recLayout, VerticalTextView recNews,
      SwipeRefreshLayout refreshLayout, LinearLayout searchLayout, Spinner spinner,
      CenterToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearch = actionSearch;
    this.contentList = contentList;
    this.houseStatus = houseStatus;
    this.inputKeyword = inputKeyword;
    this.recLayout = recLayout;
    this.recNews = recNews;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * Implementations register for changes on the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyRecHouseViewModel viewModel);

  @Nullable
  public MyRecHouseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyRecHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the root is not attached anywhere, and uses
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecHouseBinding>inflateInternal(inflater, R.layout.activity_my_rec_house, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecHouseBinding>inflateInternal(inflater, R.layout.activity_my_rec_house, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from activity_my_rec_house, looked up by that layout
   * id.
   */
  public static ActivityMyRecHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyRecHouseBinding)bind(component, view, R.layout.activity_my_rec_house);
  }
}
