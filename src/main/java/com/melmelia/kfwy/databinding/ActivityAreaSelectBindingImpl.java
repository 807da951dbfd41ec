/*
 * Concrete binding for the area select screen: it feeds the view model's cities, provinces and
 * regions lists into three recycler views, shows the region tips text, and sends submit clicks to
 * viewModel.submit(). Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll
 * and the list change callbacks, each under a lock on this. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks match. Each observed object sits in one of
 * four numbered slots, so onFieldChange can tell which list or model fired.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.BR;
import com.melmelia.kfwy.R;

public class ActivityAreaSelectBindingImpl extends ActivityAreaSelectBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; the toolbar and scroll container land at
        // indexes 6 and 7 of the bindings array read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView regionTipsView;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ActivityAreaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the eight views under root into an array; the indexes the private constructor
        // reads must match the ones mapBindings assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAreaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 cities, 1 provinces, 2 regions and 3 the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[6]
            );
        // Clears the tags of the mapped views; the root gets its binding tag separately through
        // setRootTag.
        this.actionSubmit.setTag(null);
        this.cityList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionTipsView = (android.widget.TextView) bindings[3];
        this.regionTipsView.setTag(null);
        this.provinceList.setTag(null);
        this.regionList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Starts with the full refresh bit, so the first executeBindings reads every list and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of OR-ing them in, because 0x10 alone satisfies every mask
            // in executeBindings and so refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.area.AreaSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.area.AreaSelectViewModel ViewModel) {
        // Moves the change listener in slot 3 from the previous model to this one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every list mask and of the tips mask, so swapping the model
            // reloads all three lists and the tips text on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Schedules a later executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCities((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelProvinces((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelRegions((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melmelia.kfwy.app.area.AreaSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCities(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> ViewModelCities, int fieldId) {
        // Only a whole-object notification (BR._all) marks the cities bit; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinces(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> ViewModelProvinces, int fieldId) {
        // Same rule as for cities, but it sets the provinces bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegions(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> ViewModelRegions, int fieldId) {
        // Same rule as for cities, but it sets the regions bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.area.AreaSelectViewModel ViewModel, int fieldId) {
        // A whole-model notification sets the same bit as setViewModel, so the lists and tips are
        // read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the pending bits and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> viewModelCities = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> viewModelProvinces = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.client.AreaEntity> viewModelRegions = null;
        com.melmelia.kfwy.app.area.AreaSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelRegionTips = null;

        // 0x1f covers all five bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is cities, view model and full refresh. A lone cities change (0x1) matches here
            // but not 0x1a, 0x1c or 0x18, so only cityList is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.cities
                    viewModelCities = null;
                if (viewModel != null) {
                    // read viewModel.cities
                    viewModelCities = viewModel.getCities();
                }
                // Points slot 0 at the current list, so later changes to that list keep setting
                // bit 0x1; a null list leaves the slot unobserved.
                updateRegistration(0, viewModelCities);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.provinces
                    viewModelProvinces = null;
                if (viewModel != null) {
                    // read viewModel.provinces
                    viewModelProvinces = viewModel.getProvinces();
                }
                updateRegistration(1, viewModelProvinces);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.regions
                    viewModelRegions = null;
                if (viewModel != null) {
                    // read viewModel.regions
                    viewModelRegions = viewModel.getRegions();
                }
                updateRegistration(2, viewModelRegions);
            }
                // read (viewModel != null) ? viewModel.regionTips() : null
                viewModelRegionTips = ((dirtyFlags & 0x18L) != 0) ? ((viewModel != null)? viewModel.regionTips() : null) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, since mCallback is final and never
            // changes.
            this.actionSubmit.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.cityList, viewModelCities);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tips text follows only the model bit or a full refresh; a change inside the
            // regions list alone leaves this text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionTipsView, viewModelRegionTips);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.provinceList, viewModelProvinces);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.regionList, viewModelRegions);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.area.AreaSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click does nothing; sourceId goes unchecked because this
        // binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cities
        flag 1 (0x2L): viewModel.provinces
        flag 2 (0x4L): viewModel.regions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
