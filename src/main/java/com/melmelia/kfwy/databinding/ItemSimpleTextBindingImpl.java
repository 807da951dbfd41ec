/*
 * Shows the current text of a SearchItemViewModel's keyword ObservableField in the single root
 * TextView. There are two observed slots: slot 0 for the keyword field and slot 1 for the view
 * model. Bits 0x1 and 0x2 mark a change in each, and 0x4 marks a full refresh. Any dirty bit makes
 * executeBindings re-read the keyword, re-register slot 0 and set the text.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelia.kfwy.app.account.search.SearchItemViewModel;

public class ItemSimpleTextBindingImpl extends ItemSimpleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;

    private long mDirtyFlags = -1L;
    public ItemSimpleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the TextView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSimpleTextBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root, Object[] bindings
    ) {
        // Passes no view references to the superclass, because the only view is held locally in
        // mboundView0.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SearchItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemViewModel ViewModel) {
        // Moves the slot-1 observation to the new view model. Setting bit 0x2 then makes the next
        // pass fetch its keyword field.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is whichever keyword field was registered during the latest
                // executeBindings.
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((SearchItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        // Only fieldId 0 is treated as a change. Other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SearchItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a change arriving mid-bind sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        ObservableField<String> viewModelKeyword = null;
        SearchItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // keyword is read as a field on every pass, so a new field object on the view
                    // model is picked up once the view model notifies.
                    viewModelKeyword = viewModel.keyword;
                }
                // Re-registering replaces the observation of any earlier keyword field. A null
                // field stops observing.
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its keyword is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelKeywordGet);
        }
    }
}
