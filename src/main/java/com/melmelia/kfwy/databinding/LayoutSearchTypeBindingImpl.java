/*
 * Concrete binding for layout_search_type: a LinearLayout root plus a RecyclerView mapped by id,
 * with a SearchViewModel variable that no view expression reads. setViewModel only stores the
 * value, without registering it or setting a dirty bit. executeBindings has nothing to write, so
 * it only clears mDirtyFlags.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.search.SearchViewModel;

public class LayoutSearchTypeBindingImpl extends LayoutSearchTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id and is mapped to slot 1 so it can be passed to the
        // superclass.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the LinearLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutSearchTypeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // Declares one observed slot, 0, which onFieldChange routes to the view model.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. onChangeViewModel sets 0x1.
            mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this binding accepts. Any other id returns false.
        if (1 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel Variable) {
        // Stores the value without updateRegistration, notifyPropertyChanged or a rebind request.
        this.mViewModel = Variable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is all a binding pass does here, and it
            // leaves hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
