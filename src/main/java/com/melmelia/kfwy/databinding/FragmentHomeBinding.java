/*
 * A typed handle on the home fragment's layout, R.layout.fragment_home. Each view with an id there
 * becomes a final field, filled once by the constructor and never changed afterwards. The
 * HomeViewModel lives in mViewModel, which the abstract setViewModel writes and getViewModel
 * reads. A caller gets an instance from inflate, which inflates the layout, or from bind, which
 * wraps a view that is already inflated. Both go through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed in.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.tab.home.HomeViewModel;
import com.melmelia.kfwy.widget.SuitGridView;
import com.melmelia.kfwy.widget.VerticalTextView;
import com.oushangfeng.marqueelayout.MarqueeLayout;
import com.youth.banner.Banner;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binding for R.layout.fragment_home: the views that carry an id, in the order the Impl's
 * constructor passes them, and the HomeViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionEntrust;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView cusCount;

  @NonNull
  public final VerticalTextView cusEntrustNews;

  @NonNull
  public final SuitGridView homeMenu;

  @NonNull
  public final VerticalTextView homeRecommend;

  @NonNull
  public final TextView houseCount;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MarqueeLayout marqueeLayout;

  @NonNull
  public final TextView menuFindCus;

  @NonNull
  public final TextView menuFindHouse;

  @NonNull
  public final LinearLayout menuHouse;

  @NonNull
  public final TextView moreNews;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final LinearLayout recMenu;

  @NonNull
  public final VerticalTextView recNews;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableRec;

  @NonNull
  public final TextView titleCity;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of their ids, and a subclass must pass them in
   * that order. Swapping two of the same type, such as the TextViews cusCount and houseCount,
   * would still compile but would bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionEntrust, Banner banner, LinearLayout bannerLayout, CardView cardView,
      ImageView contactUs, ConstraintLayout contentLayout, RecyclerView contentList,
      TextView cusCount, VerticalTextView cusEntrustNews, SuitGridView homeMenu,
      VerticalTextView homeRecommend, TextView houseCount, LineChartView lineChart,
      LinearLayout linearLayout, MarqueeLayout marqueeLayout, TextView menuFindCus,
      TextView menuFindHouse, LinearLayout menuHouse, TextView moreNews, TextView orderCount,
      LinearLayout recMenu, VerticalTextView recNews, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollView, LinearLayout searchLayout, TextView searchTitle,
      TableLayout tableLayout, TableLayout tableRec, TextView titleCity, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks, handed to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEntrust = actionEntrust;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.cardView = cardView;
    this.contactUs = contactUs;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.cusCount = cusCount;
    this.cusEntrustNews = cusEntrustNews;
    this.homeMenu = homeMenu;
    this.homeRecommend = homeRecommend;
    this.houseCount = houseCount;
    this.lineChart = lineChart;
    this.linearLayout = linearLayout;
    this.marqueeLayout = marqueeLayout;
    this.menuFindCus = menuFindCus;
    this.menuFindHouse = menuFindHouse;
    this.menuHouse = menuHouse;
    this.moreNews = moreNews;
    this.orderCount = orderCount;
    this.recMenu = recMenu;
    this.recNews = recNews;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.searchTitle = searchTitle;
    this.tableLayout = tableLayout;
    this.tableRec = tableRec;
    this.titleCity = titleCity;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the root element are not turned into
    // layout parameters until a caller adds the view to a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id picks which binding is built for that
    // view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
