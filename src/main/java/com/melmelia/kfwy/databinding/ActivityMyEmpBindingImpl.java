/*
 * Binds a layout to a MyEmpViewModel, showing the current EmpEntity alongside a list. The view
 * model's curEmp, region, hasEmp and data observables are watched under local ids 0 to 3, and the
 * view model itself under id 4. Each reported change ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on them. Construction maps the views and sets bit 0x20 through invalidateAll, so the
 * first pass fills every view and attaches the one click listener; a click on mboundView7 comes
 * back through _internalCallbackOnClick to the view model.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

public class ActivityMyEmpBindingImpl extends ActivityMyEmpBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expressions to slots 9 to 13 of the bindings
        // array, after the bound views in slots 0 to 8; the private constructor reads the same
        // slots, for example toolbar from slot 9 as a CenterToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.empInfoLayout, 10);
        sViewsWithIds.put(R.id.empLayout, 11);
        sViewsWithIds.put(R.id.infoLayout, 12);
        sViewsWithIds.put(R.id.empReselect, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows viewModel.region and carries the single click callback, while mboundView1 and
     * mboundView6 are shown or hidden in opposite sense by hasEmp.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mOnClickCallback;

    /**
     * mapBindings walks root and fills a 14-slot array (indices 0 to 13, the highest being
     * empReselect) that the private constructor unpacks.
     */
    public ActivityMyEmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding may register, matching local ids 0 to 4 in
        // updateRegistration and onFieldChange; each cast assumes the slot holds that view type,
        // otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.melmelia.kfwy.widget.RoundImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[9]
            );
        // Clears each bound view's tag once it has been found, and setRootTag then stores this
        // binding on the root view so it can be looked up from there.
        this.contentList.setTag(null);
        this.empDesc.setTag(null);
        this.empImage.setTag(null);
        this.empName.setTag(null);
        this.empRegion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 alone is enough: every mask tested in
                // executeBindings includes it, so the next pass refreshes all views and attaches
                // the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived while a rebind was already pending, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so a caller setting a variable this layout does
        // not declare can tell it was ignored.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.emp.my.MyEmpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.emp.my.MyEmpViewModel ViewModel) {
        // Moves the listener at local id 4 to the new view model, dropping it when null, so later
        // whole-object notifications from the view model set 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model makes the next
            // pass reread and reregister all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property (id 1, the same id as in
        // setVariable) changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration; true asks for a rebind,
        // and an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurEmp((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasEmp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.melmelia.kfwy.app.emp.my.MyEmpViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCurEmp(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity> ViewModelCurEmp, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(androidx.databinding.ObservableField<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEmp(androidx.databinding.ObservableBoolean ViewModelHasEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.emp.my.MyEmpViewModel ViewModel, int fieldId) {
        // A notification naming one specific bindable property of the view model is ignored; only
        // a whole-object change rereads everything under 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so notifications that arrive while
        // views are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringViewModelRegionViewModelRegionGet = null;
        java.lang.String androidStringEmpDescDescription = null;
        java.lang.String viewModelCurEmpUrl = null;
        java.lang.String androidStringEmpNameEmpName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt2 = 0;
        java.lang.String viewModelCurEmpEmpName = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity> viewModelCurEmp = null;
        com.melmelia.kfwy.data.entity.EmpEntity viewModelCurEmpGet = null;
        boolean viewModelHasEmpGet = false;
        java.lang.String viewModelCurEmpDescription = null;
        java.lang.String viewModelRegionGet = null;
        boolean viewModelCurEmpRegionNameIsNull = false;
        java.lang.String viewModelCurEmpRegionName = null;
        androidx.databinding.ObservableBoolean viewModelHasEmp = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity> viewModelData = null;
        boolean viewModelCurEmpEmpNameIsNull = false;
        boolean viewModelCurEmpDescriptionIsNull = false;
        com.melmelia.kfwy.app.emp.my.MyEmpViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;

        // 0x3f covers all six tracked bits; each inner block rereads one observable when its own
        // bit, 0x10 or 0x20 is set, so a curEmp change (0x1) passes 0x31 but not 0x32 and region
        // is left untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curEmp
                        viewModelCurEmp = viewModel.getCurEmp();
                    }
                // Registers curEmp under id 0, or drops the old registration when the view model
                // or its curEmp is null, so the binding always listens to the field object
                // currently held.
                updateRegistration(0, viewModelCurEmp);
                if (viewModelCurEmp != null) {
                    // read viewModel.curEmp.get()
                    viewModelCurEmpGet = viewModelCurEmp.get();
                }
                // A null EmpEntity leaves all four strings null; below, description, region name
                // and name become empty text and the url passed to setImage stays null.
                if (viewModelCurEmpGet != null) {
                    // read viewModel.curEmp.get().description
                    viewModelCurEmpDescription = viewModelCurEmpGet.description;
                    // read viewModel.curEmp.get().regionName
                    viewModelCurEmpRegionName = viewModelCurEmpGet.regionName;
                    // read viewModel.curEmp.get().url
                    viewModelCurEmpUrl = viewModelCurEmpGet.url;
                    // read viewModel.curEmp.get().empName
                    viewModelCurEmpEmpName = viewModelCurEmpGet.empName;
                }


                // read viewModel.curEmp.description == null
                viewModelCurEmpDescriptionIsNull = (viewModelCurEmpDescription) == (null);
                // read viewModel.curEmp.regionName == null
                viewModelCurEmpRegionNameIsNull = (viewModelCurEmpRegionName) == (null);
                // read viewModel.curEmp.empName == null
                viewModelCurEmpEmpNameIsNull = (viewModelCurEmpEmpName) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurEmpDescriptionIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurEmpRegionNameIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurEmpEmpNameIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.region
                        viewModelRegion = viewModel.getRegion();
                    }
                // This region observable is separate from curEmp.regionName: it feeds
                // mboundView7's text, not empRegion.
                updateRegistration(1, viewModelRegion);


                if (viewModelRegion != null) {
                    // read viewModel.region.get()
                    viewModelRegionGet = viewModelRegion.get();
                }
            }
            // Example: hasEmp true gives mboundView1 VISIBLE and mboundView6 GONE, false the
            // reverse; a null view model or null hasEmp leaves the value false, so mboundView6
            // shows.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasEmp
                        viewModelHasEmp = viewModel.getHasEmp();
                    }
                updateRegistration(2, viewModelHasEmp);


                if (viewModelHasEmp != null) {
                    // read viewModel.hasEmp.get()
                    viewModelHasEmpGet = viewModelHasEmp.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHasEmpGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.hasEmp.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt1 = ((viewModelHasEmpGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasEmp.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt2 = ((viewModelHasEmpGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                // Registering the list under id 3 lets its changes set 0x8, which makes the block
                // below pass the list to setData again.
                updateRegistration(3, viewModelData);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Nulls become empty strings before formatting, so a null regionName yields
            // label_emp_region formatted with "" rather than with the text "null".
            androidStringViewModelRegionViewModelRegionGet = ((viewModelCurEmpRegionNameIsNull) ? ("") : (viewModelCurEmpRegionName));
            androidStringEmpDescDescription = ((viewModelCurEmpDescriptionIsNull) ? ("") : (viewModelCurEmpDescription));
            androidStringEmpNameEmpName = ((viewModelCurEmpEmpNameIsNull) ? ("") : (viewModelCurEmpEmpName));

            // Region and description are wrapped in string-resource templates, while the name is
            // shown as it is.
            androidStringViewModelRegionViewModelRegionGet = this.empRegion.getResources().getString(R.string.label_emp_region, androidStringViewModelRegionViewModelRegionGet);
            androidStringEmpDescDescription = this.empDesc.getResources().getString(R.string.emp_desc, androidStringEmpDescDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt1);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmpInt2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empDesc, androidStringEmpDescDescription);
            com.melmelia.kfwy.app.DataBindingAdapters.setImage(this.empImage, viewModelCurEmpUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empName, androidStringEmpNameEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empRegion, androidStringViewModelRegionViewModelRegionGet);
        }
        // The listener is attached only on a full refresh (0x20), because mOnClickCallback stays
        // the same for the binding's lifetime and reads mViewModel only when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView7.setOnClickListener(mOnClickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRegionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.emp.my.MyEmpViewModel viewModel = mViewModel;
        // With no view model set, the click is dropped.
        if (viewModel != null) {
            viewModel.showDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curEmp
        flag 1 (0x2L): viewModel.region
        flag 2 (0x4L): viewModel.hasEmp
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
