/*
 * Feeds the news list of a NewsViewModel into the activity_news banner. Two observable slots are
 * watched: slot 0 for the model and slot 1 for its data list. A change to either sets a bit in
 * mDirtyFlags and schedules a rebind; executeBindings then takes the bits, reads the list again
 * and passes it to DataBindingAdapters.setBanner. The tab layout, toolbar and pager get no
 * bindings here. After construction, mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, tab layout and pager are found by id into slots 2 to 4; slot 0 is the root
        // and slot 1 is the banner.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the model and 1 for its data list.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag the layout used to mark the banner for binding, so the tag is free for
        // other use.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the mask 0x7 tested in executeBindings, so the first pass reads
                // the data and sets the banner.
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
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.news.NewsViewModel ViewModel) {
        // Registering the new model also drops the listener on the previous one; null only
        // unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melmelia.kfwy.app.news.NewsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.news.NewsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit; property changes reported by id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity> ViewModelData, int fieldId) {
        // Adding or removing news items reports fieldId 0 here, which sets 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Takes the pending bits and clears them under the lock, so a change during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.NewsEntity> viewModelData = null;
        com.melmelia.kfwy.app.news.NewsViewModel viewModel = mViewModel;

        // Any of the three bits leads to the same work, because there is only one binding.
        // Example: adding an item sets 0x2, so the list is read and registered again and the
        // banner receives it. With a null model the list stays null and slot 1 is unregistered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                updateRegistration(1, viewModelData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The whole list is passed each time, not just the item that changed.
            com.melmelia.kfwy.app.DataBindingAdapters.setBanner(this.banner, viewModelData);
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
