/*
 * Exposes typed references to the keyword input, a LinearLayout, a RecyclerView, a search-type
 * TextView and a toolbar from R.layout.activity_search, plus a bindable SearchViewModel variable.
 * Instances come from the inflate overloads, which go through ViewDataBinding.inflateInternal, or
 * from bind on an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The model is supplied through setViewModel, which the
 * concrete subclass implements, and getViewModel reads it back, returning null before any model is
 * set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.search.SearchViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AutoCompleteTextView inputKeyword;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView searchType;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    @Nullable
    protected SearchViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and each is stored as a final
     * reference for the binding's lifetime.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoCompleteTextView inputKeyword, LinearLayout linearLayout,
            RecyclerView recyclerView,
            TextView searchType, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputKeyword = inputKeyword;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.searchType = searchType;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here, so where the model is kept and when the layout sees it is decided by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root,
                attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the result is a detached view tree that
        // the caller must place, for example with setContentView(binding.getRoot()).
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null,
                false, _bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Goes through the two-argument bind using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Hands view and R.layout.activity_search to ViewDataBinding.bind and casts the result to
        // this type.
        return (ActivitySearchBinding) bind(_bindingComponent, view, R.layout.activity_search);
    }

}
