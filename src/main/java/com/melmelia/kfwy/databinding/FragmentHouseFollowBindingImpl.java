/*
 * Keeps a RecyclerView fed with the ObservableArrayList of a HouseFollowViewModel. setViewModel
 * and the two change handlers only raise bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step, points the list observer
 * at the current data and passes the list on. The constructor ends with invalidateAll, so the
 * first pass runs even if no view model is ever set.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.app.rec.house.detail.HouseFollowViewModel;

/**
 * Hands viewModel.data to the list's adapter, again each time the list changes. Flags: 0x1 the
 * data list, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentHouseFollowBindingImpl extends FragmentHouseFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHouseFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 is the
        // RecyclerView. With no id map, both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHouseFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: slot 0 is viewModel.data and slot 1 the view model itself.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.contentList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes every check in executeBindings,
                // because each check tests the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. The field starts as all ones, so this
            // returns true until the first pass clears it.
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
            setViewModel((HouseFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HouseFollowViewModel ViewModel) {
        // Moves the slot 1 observer from the previous view model to this one; a null argument just
        // drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is raised. The data list is read from the new view model in the next pass,
            // not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melmelia.kfwy.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever list the last pass read from viewModel.data, so this cast
                // matches what updateRegistration(0, ...) stored.
                return onChangeViewModelData((ObservableArrayList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((HouseFollowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList<Object> ViewModelData, int fieldId) {
        // Only a change reported with BR._all counts. Any other field id returns false and
        // schedules no pass.
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HouseFollowViewModel ViewModel, int fieldId) {
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock. A bit raised by a listener on another
            // thread therefore lands either in this snapshot or in the next pass, and is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseFollowViewModel viewModel = mViewModel;
        ObservableArrayList<Object> viewModelData = null;

        // All three bits lead here. For example, a change to the list raises 0x1; 0x1 & 0x7 = 0x1,
        // so the list is read again and handed over.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the list stays null. The calls below then unregister slot 0
                // and pass null on.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Re-registering on every pass keeps slot 0 on the list the view model holds now,
                // so a replaced list is observed and the old one is released.
                updateRegistration(0, viewModelData);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
