/*
 * Declares the typed handle for the recommended-house detail layout: four non-null views set once
 * in the protected constructor, plus two bindable variables, a HouseEntity and a view model. Both
 * setters are abstract, and the subclass in this package stores each value, marks its own dirty
 * bit and requests a rebind, while the getters only return the fields. The no-component inflate
 * and bind overloads delegate to the deprecated ones with DataBindingUtil's default component.
 * Those overloads pass R.layout.activity_rec_house_detail to the ViewDataBinding helpers and cast
 * the result.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRecHouseDetailBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout detailLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CenterToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * mHouse feeds the name, owner, price and structure text in the subclass; a null value makes
     * those texts use fallback labels.
     */
    @Bindable
    protected HouseEntity mHouse;

    /**
     * The subclass registers this object as an observable, so a full-change notification from it
     * re-runs the view-model texts.
     */
    @Bindable
    protected RecHouseDetailViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, which reserves one observable slot, the one used
     * for the view model.
     */
    protected ActivityRecHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TableLayout detailLayout, TabLayout tabLayout, CenterToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The implementation sets dirty bit 0x2 and notifies property id 4 before requesting a rebind.
     */
    public abstract void setHouse(@Nullable HouseEntity House);

    @Nullable
    public HouseEntity getHouse() {
        return mHouse;
    }

    public abstract void setViewModel(@Nullable RecHouseDetailViewModel ViewModel);

    @Nullable
    public RecHouseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters.
        return (ActivityRecHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_house_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is built with no parent, so the caller must attach it.
        return (ActivityRecHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_house_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRecHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecHouseDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout and casts the helper's result to this
        // type.
        return (ActivityRecHouseDetailBinding) bind(bindingComponent, view, R.layout.activity_rec_house_detail);
    }
}
