/*
 * Declares the public view references and the bindable HouseDetailViewModel for the
 * activity_house_detail layout, leaving setViewModel to a subclass. Each inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component. The constructor only hands the
 * root and observable slot count to ViewDataBinding and stores the views passed in, so these
 * fields are valid once construction ends.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.app.house.detail.HouseDetailViewModel;
import com.youth.banner.Banner;

import lecho.lib.hellocharts.view.LineChartView;

public abstract class ActivityHouseDetailBinding extends ViewDataBinding {

    @NonNull
    public final View actionBespeak;
    @NonNull
    public final Banner banner;
    @NonNull
    public final androidx.cardview.widget.CardView basicInfo;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final androidx.cardview.widget.CardView empInfo;
    @NonNull
    public final TextView empName;
    @NonNull
    public final ImageView empPic;
    @NonNull
    public final androidx.cardview.widget.CardView featuresLayout;
    @NonNull
    public final LineChartView lineChart;
    @NonNull
    public final androidx.cardview.widget.CardView priceTrend;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.cardview.widget.CardView supportInfo;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final com.melmelia.kfwy.widget.CenterToolbar toolbar;
    /**
     * Written by subclass setViewModel implementations and returned by getViewModel.
     */
    @Bindable
    protected HouseDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The other
     * arguments are stored unchanged as the final view fields.
     */
    protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBespeak, Banner banner, androidx.cardview.widget.CardView basicInfo, LinearLayout bottomLayout, androidx.cardview.widget.CardView empInfo, TextView empName, ImageView empPic, androidx.cardview.widget.CardView featuresLayout, LineChartView lineChart, androidx.cardview.widget.CardView priceTrend, androidx.core.widget.NestedScrollView scrollView, androidx.cardview.widget.CardView supportInfo, LinearLayout tipsLayout, com.melmelia.kfwy.widget.CenterToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBespeak = actionBespeak;
        this.banner = banner;
        this.basicInfo = basicInfo;
        this.bottomLayout = bottomLayout;
        this.empInfo = empInfo;
        this.empName = empName;
        this.empPic = empPic;
        this.featuresLayout = featuresLayout;
        this.lineChart = lineChart;
        this.priceTrend = priceTrend;
        this.scrollView = scrollView;
        this.supportInfo = supportInfo;
        this.tipsLayout = tipsLayout;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. With attachToRoot true and a non-null root, the view is
     * added to that root.
     */
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_house_detail and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_house_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and the caller must
     * add it.
     */
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no layout parameters come from a parent.
        return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_house_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_house_detail, using the default component.
     */
    public static ActivityHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view and layout id and casts the result to
        // this type.
        return (ActivityHouseDetailBinding) bind(component, view, com.melmelia.kfwy.R.layout.activity_house_detail);
    }

    @Nullable
    public HouseDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass stores the view model and starts whatever refresh its layout needs.
     */
    public abstract void setViewModel(@Nullable HouseDetailViewModel ViewModel);
}
