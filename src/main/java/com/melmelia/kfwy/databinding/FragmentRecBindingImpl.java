/*
 * Shows three SpannableString texts from a RecViewModel in the first three bound TextViews, and
 * makes the fourth and fifth call recCustomer and recHouse. With zero observable slots, a pass
 * follows only from setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings then reads
 * commission, highest and rule and sets them; on 0x2 it also attaches the two click listeners.
 * Those listeners look up mViewModel at click time, so they follow a later setViewModel without
 * being set again.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

/**
 * Binds the tab RecViewModel's three styled texts and routes the two referral clicks to
 * recCustomer and recHouse. The texts are fixed once the view model is built, so nothing is
 * observed.
 */
public class FragmentRecBindingImpl extends FragmentRecBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed after the tagged ones. The root and the five TextViews take
        // indices 0 to 5, so the toolbar, amount and submit button take 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recAmount, 7);
        sViewsWithIds.put(R.id.actionSubmit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one entry per index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched. Changes inside the view model reach
        // the views only through another setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: mCallback40 leads to
        // recCustomer and mCallback41 to recHouse.
        mCallback41 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners are built, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches listeners, and it also satisfies the 0x3 text
                // check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melmelia.kfwy.BR.viewModel == variableId) {
            setViewModel((com.melmelia.kfwy.app.tab.rec.RecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.tab.rec.RecViewModel ViewModel) {
        // There is no updateRegistration here: the view model is stored but not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised, so the next pass resets the texts but leaves the click listeners
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melmelia.kfwy.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no slots. Returning false schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelCommission = null;
        android.text.SpannableString viewModelHighest = null;
        android.text.SpannableString viewModelRule = null;
        com.melmelia.kfwy.app.tab.rec.RecViewModel viewModel = mViewModel;

        // For example, after setViewModel the snapshot is 0x1. 0x1 & 0x3 is non-zero, so the texts
        // are read and set, while 0x1 & 0x2 is zero and the listeners are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model all three values stay null, and the TextViews are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.commission
                    viewModelCommission = viewModel.getCommission();
                    // read viewModel.highest
                    viewModelHighest = viewModel.getHighest();
                    // read viewModel.rule
                    viewModelRule = viewModel.getRule();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHighest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRule);
        }
        // Only the first pass after construction or invalidateAll attaches the listeners.
        // mCallback40 and mCallback41 never change, so nothing is lost by skipping this on 0x1
        // passes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melmelia.kfwy.app.tab.rec.RecViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Copying mViewModel to a local first means the check and the call use the same
                // object, even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.recCustomer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melmelia.kfwy.app.tab.rec.RecViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same local-copy guard for the second clickable view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 is the listener attached to mboundView5.
                    viewModel.recHouse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
