/*
 * Exposes the RecyclerView of the fragment_house_follow layout and holds a HouseFollowViewModel
 * for a subclass to bind. The static inflate and bind factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_house_follow.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.house.detail.HouseFollowViewModel;

public abstract class FragmentHouseFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentList;
    @Bindable
    protected HouseFollowViewModel mViewModel;
    /**
     * The subclass passes in the list view it found and its own count of observable slots.
     */
    protected FragmentHouseFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
    }
    public abstract void setViewModel(@Nullable HouseFollowViewModel viewModel);
    /**
     * Returns whatever the subclass last stored in mViewModel, or null before any model has been
     * set.
     */
    @Nullable
    public HouseFollowViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHouseFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHouseFollowBinding>inflateInternal(inflater, R.layout.fragment_house_follow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHouseFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentHouseFollowBinding>inflateInternal(inflater, R.layout.fragment_house_follow, null, false, bindingComponent);
    }
    public static FragmentHouseFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHouseFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a fragment_house_follow layout.
        return (FragmentHouseFollowBinding)bind(bindingComponent, view, R.layout.fragment_house_follow);
    }
}
