/*
 * Declares the typed binding for the activity_customer_rec layout: public handles to the submit
 * button, six radio buttons, the scroll view and the toolbar. It also holds one bindable
 * view-model variable and static factories that inflate the layout or bind it to an existing view.
 * setViewModel is abstract, so storing the value and scheduling a rebind fall to the implementing
 * subclass.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.app.rec.RecViewModel;
import com.melmelia.kfwy.widget.CenterToolbar;
import com.melmelia.kfwy.widget.ResilienceScrollView;

public abstract class ActivityCustomerRecBinding extends ViewDataBinding {

    @NonNull
    public final Button actionSubmit;
    @NonNull
    public final RadioButton recSexFemale;
    @NonNull
    public final RadioButton recSexMale;
    @NonNull
    public final ResilienceScrollView scrollView;
    @NonNull
    public final CenterToolbar toolbar;
    @NonNull
    public final RadioButton userSexFemale;
    @NonNull
    public final RadioButton userSexMale;
    @NonNull
    public final RadioButton warehouse;
    @NonNull
    public final RadioButton workshop;

    /**
     * Each view is passed in by a subclass from the array mapBindings fills. The fields are final,
     * so the references stay fixed for the life of this binding.
     */
    protected ActivityCustomerRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionSubmit, RadioButton recSexFemale, RadioButton recSexMale, ResilienceScrollView scrollView,
        CenterToolbar toolbar, RadioButton userSexFemale, RadioButton userSexMale, RadioButton warehouse,
        RadioButton workshop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSubmit = actionSubmit;
        this.recSexFemale = recSexFemale;
        this.recSexMale = recSexMale;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.userSexFemale = userSexFemale;
        this.userSexMale = userSexMale;
        this.warehouse = warehouse;
        this.workshop = workshop;
    }

    /**
     * Returns null until setViewModel has stored a value.
     */
    @Nullable
    public RecViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecViewModel viewModel);

    @Bindable
    protected RecViewModel mViewModel;
    /**
     * The default component is whatever DataBindingUtil.setDefaultComponent installed, possibly
     * null.
     */
    @NonNull
    public static ActivityCustomerRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root supplies only
        // layout params.
        return (ActivityCustomerRecBinding)ViewDataBinding.inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_customer_rec, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached and without parent layout params.
        return (ActivityCustomerRecBinding)ViewDataBinding.inflateInternal(inflater, com.melmelia.kfwy.R.layout.activity_customer_rec, null, false, component);
    }
    @NonNull
    public static ActivityCustomerRecBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_customer_rec without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerRecBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning this binding type for this layout id.
        return (ActivityCustomerRecBinding)bind(component, view, com.melmelia.kfwy.R.layout.activity_customer_rec);
    }
}
