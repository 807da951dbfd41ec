/*
 * Declares the typed view fields and the viewModel holder for the activity_my_rec_cus layout, plus
 * static factories that inflate or bind that layout and return this type. Applying view-model
 * values is left to the subclass through setViewModel, which ActivityMyRecCusBindingImpl provides.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.melmelia.kfwy.widget.VerticalTextView;

abstract public class ActivityMyRecCusBinding extends ViewDataBinding {
    // views
    public final TextView actionSearch;
    public final RecyclerView contentList;
    public final AutoCompleteTextView inputKeyword;
    public final LinearLayout recLayout;
    public final VerticalTextView recNews;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout searchLayout;
    public final CenterToolbar toolbar;
    // viewModel
    @Bindable
    protected MyRecCusViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register; the views arrive already
     * cast from the mapped bindings array and are fixed for the binding's lifetime.
     */
    protected ActivityMyRecCusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionSearch, RecyclerView contentList, AutoCompleteTextView inputKeyword
        , LinearLayout recLayout, VerticalTextView recNews, SwipeRefreshLayout refreshLayout
        , LinearLayout searchLayout, CenterToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSearch = actionSearch;
        this.contentList = contentList;
        this.inputKeyword = inputKeyword;
        this.recLayout = recLayout;
        this.recNews = recNews;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }
    /**
     * ActivityMyRecCusBindingImpl stores the value in mViewModel, which getViewModel returns, and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MyRecCusViewModel viewModel);
    @Nullable
    public MyRecCusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyRecCusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; when attachToRoot is true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRecCusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyRecCusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_rec_cus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyRecCusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRecCusBinding inflate(@NonNull LayoutInflater 
inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root element's layout params from
        // a parent are not applied.
        return (ActivityMyRecCusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_rec_cus, null, false, bindingComponent);
    }
    public static ActivityMyRecCusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyRecCusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the activity_my_rec_cus layout on an existing view and casts
        // the result to this type.
        return (ActivityMyRecCusBinding)bind(bindingComponent, view, R.layout.activity_my_rec_cus);
    }
}
