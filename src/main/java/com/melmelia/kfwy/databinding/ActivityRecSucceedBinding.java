/*
 * Declares the typed handle for the recommendation-success layout: seven non-null view references
 * set in the protected constructor, plus a bindable view-model field. A concrete subclass fills
 * the views from its bindings array and implements setViewModel, while getViewModel only returns
 * the stored field. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give
 * R.layout.activity_rec_succeed to the ViewDataBinding helpers and cast the result to this type.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel;
import com.melmelia.kfwy.widget.RoundImageView;

public abstract class ActivityRecSucceedBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout actionPersonal;

    @NonNull
    public final Button actionSubmit;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final FrameLayout recLayout;

    @NonNull
    public final RoundImageView succeedIcon;

    @NonNull
    public final ConstraintLayout succeedLayout;

    @NonNull
    public final TextView succeedTips;

    /**
     * The field is marked bindable so property-change notifications can refer to it; only the
     * subclass's setViewModel assigns it.
     */
    @Bindable
    protected RecSucceedViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observables the subclass may
     * register. The seven views must be passed in this parameter order, already cast to their
     * declared types.
     */
    protected ActivityRecSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TableLayout actionPersonal, Button actionSubmit, RecyclerView contentList,
                                        FrameLayout recLayout, RoundImageView succeedIcon, ConstraintLayout succeedLayout,
                                        TextView succeedTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPersonal = actionPersonal;
        this.actionSubmit = actionSubmit;
        this.contentList = contentList;
        this.recLayout = recLayout;
        this.succeedIcon = succeedIcon;
        this.succeedLayout = succeedLayout;
        this.succeedTips = succeedTips;
    }

    /**
     * Whether assigning a view model marks the binding dirty or requests a rebind is decided by
     * the implementation.
     */
    public abstract void setViewModel(@Nullable RecSucceedViewModel ViewModel);

    @Nullable
    public RecSucceedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree becomes a child of root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (ActivityRecSucceedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_succeed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the new view detached, so the caller must add
        // it to a container.
        return (ActivityRecSucceedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_succeed, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRecSucceedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecSucceedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that already exists for activity_rec_succeed and casts the helper's
        // result to this type.
        return (ActivityRecSucceedBinding) bind(bindingComponent, view, R.layout.activity_rec_succeed);
    }
}
