/*
 * Declares the typed handle for the park-detail layout: eight non-null view references plus a
 * bindable view-model field, all handed in by a concrete subclass through the protected
 * constructor. Static factories come in pairs. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.activity_park_detail to the ViewDataBinding helpers and cast the result to this type.
 * Storing the view model is left to the subclass's setViewModel, while getViewModel just returns
 * the field.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.house.park.ParkDetailViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.youth.banner.Banner;

import lecho.lib.hellocharts.view.LineChartView;

public abstract class ActivityParkDetailBinding extends ViewDataBinding {
    @NonNull
    public final View actionBespeak;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CardView featuresLayout;

    @NonNull
    public final LineChartView lineChart;

    @NonNull
    public final RecyclerView parkHouses;

    @NonNull
    public final CardView priceTrend;

    @NonNull
    public final CenterToolbar toolbar;

    /**
     * It is marked bindable so property-change notifications can name it, and the subclass writes
     * it in setViewModel.
     */
    @Bindable
    protected ParkDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * may register. Each view argument arrives already cast from the subclass's bindings array.
     */
    protected ActivityParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View actionBespeak, Banner banner, LinearLayout bottomLayout, CardView featuresLayout,
                                        LineChartView lineChart, RecyclerView parkHouses, CardView priceTrend, CenterToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBespeak = actionBespeak;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.featuresLayout = featuresLayout;
        this.lineChart = lineChart;
        this.parkHouses = parkHouses;
        this.priceTrend = priceTrend;
        this.toolbar = toolbar;
    }

    /**
     * The implementation decides whether setting a new view model marks the binding dirty and
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ParkDetailViewModel ViewModel);

    @Nullable
    public ParkDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (ActivityParkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_park_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false creates the tree detached and without parent
        // layout parameters.
        return (ActivityParkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_park_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityParkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree against activity_park_detail and casts whatever binding the
        // helper returns to this type.
        return (ActivityParkDetailBinding) bind(bindingComponent, view, R.layout.activity_park_detail);
    }
}
