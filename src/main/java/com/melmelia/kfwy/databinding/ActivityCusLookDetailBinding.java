/*
 * Declares the typed binding for the activity_cus_look_detail layout: public handles to four
 * views, the bindable view-model and follow variables, and static factories that inflate the
 * layout or attach to an existing view. The setters are abstract, so storing values and scheduling
 * rebinds are left to the implementing subclass.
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

import com.melmelia.kfwy.app.follow.detail.CusLookDetailViewModel;
import com.melmelia.kfwy.data.entity.CusFollowEntity;
import com.melmelia.kfwy.widget.CenterToolbar;

public abstract class ActivityCusLookDetailBinding extends ViewDataBinding {

    @NonNull
    public final CenterToolbar toolbar;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final LinearLayout followsLayout;
    @NonNull
    public final TableLayout tableLayout;

    /**
     * The views are passed in from the array that mapBindings fills, and _localFieldCount sets how
     * many observables the subclass may register.
     */
    protected ActivityCusLookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView contentList, LinearLayout followsLayout, TableLayout tableLayout,
            CenterToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.followsLayout = followsLayout;
        this.tableLayout = tableLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last value given to setViewModel, or null before any call.
     */
    @Nullable
    public CusLookDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CusLookDetailViewModel viewModel);

    @Nullable
    public CusFollowEntity getFollow() {
        return mFollow;
    }

    public abstract void setFollow(@Nullable CusFollowEntity follow);

    @Bindable
    protected CusLookDetailViewModel mViewModel;
    @Bindable
    protected CusFollowEntity mFollow;
    /**
     * Uses the default binding component held by DataBindingUtil, which is null unless one was
     * installed.
     */
    @NonNull
    public static ActivityCusLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCusLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding object mapped to its layout
        // id; the cast relies on that mapping.
        return (ActivityCusLookDetailBinding)ViewDataBinding.inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_cus_look_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCusLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCusLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated detached and without any parent's
        // layout params.
        return (ActivityCusLookDetailBinding)ViewDataBinding.inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_cus_look_detail, null, false, component);
    }
    @NonNull
    public static ActivityCusLookDetailBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCusLookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding.bind, which returns the binding for the given view and
        // layout id.
        return (ActivityCusLookDetailBinding)bind(component, view, com.melmelia.kfwy.R.layout.activity_cus_look_detail);
    }
}
