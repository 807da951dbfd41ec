/*
 * Watches a NewsViewModel and its ObservableArrayList of NewsEntity, and passes that list to
 * DataBindingAdapters.setData for the RecyclerView. A change through slot 0 raises 0x1, a change
 * through slot 1 raises 0x2, and invalidateAll sets 0x4; any of the three makes the next
 * executeBindings pass reread the list. Bits are set and taken under the instance lock. The
 * invalidateAll call at the end of the constructor guarantees a first pass.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fragment_news list to NewsViewModel.data: the list is handed to the list's adapter
 * again after every change of it.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the root FrameLayout and 1 is the RecyclerView handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is the view model and 1 is its data list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
                // Overwrites any earlier bits. 0x4 alone satisfies the 0x7 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable ids are compared as plain ints here. Only id 1 is routed to setViewModel; any
        // other id returns false.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.news.NewsViewModel ViewModel) {
        // Slot 0 moves to the new view model; passing null unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised. The list itself is fetched and registered in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melmelia.kfwy.app.news.NewsViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the list last read from viewModel.data, so the cast matches what
                // was registered.
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.news.NewsViewModel ViewModel, int fieldId) {
        // Only field id 0 counts. Any other id is ignored and returns false, so no pass is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity> ViewModelData, int fieldId) {
        // Same rule for the list: only id 0 raises 0x2 and asks for a pass.
        if (fieldId == 0) {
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
            // The bits are taken and cleared under one lock, so a bit raised during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity> viewModelData = null;
        com.melmelia.kfwy.app.news.NewsViewModel viewModel = mViewModel;

        // For example, after a change to the list, slot 1 fires and raises 0x2. 0x2 & 0x7 is
        // non-zero, so the list is read again and handed over.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Slot 1 is re-pointed each pass so it follows a list the view model has replaced;
                // with a null view model it is simply cleared.
                updateRegistration(1, viewModelData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every non-zero snapshot, including with a null list when no view model is
            // set.
            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): null
    flag mapping end*/
}
