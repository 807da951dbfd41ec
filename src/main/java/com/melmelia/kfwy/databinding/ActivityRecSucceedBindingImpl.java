/*
 * Binds a RecSucceedViewModel to the success screen: the region text, a hasEmp switch between two
 * views, the employee list and three click actions. setViewModel and the observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The invalidate-all bit 0x10, set
 * from the constructor, is the only bit that attaches the click listeners. Clicks come back
 * through _internalCallbackOnClick, which reads mViewModel at click time and does nothing while it
 * is null.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;

public class ActivityRecSucceedBindingImpl extends ActivityRecSucceedBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 6 to 10,
        // after slots 0 to 5 that the constructor reads as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.succeedLayout, 6);
        sViewsWithIds.put(R.id.succeedIcon, 7);
        sViewsWithIds.put(R.id.succeedTips, 8);
        sViewsWithIds.put(R.id.actionPersonal, 9);
        sViewsWithIds.put(R.id.recLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRecSucceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots because the highest index used, here or in sViewsWithIds, is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecSucceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) that updateRegistration and onFieldChange
        // use for region, hasEmp, data and the model.
        super(bindingComponent, root, 4
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.melmelia.kfwy.widget.RoundImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // again.
        this.actionSubmit.setTag(null);
        this.contentList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the same binding can be found from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        // Sets 0x10 so the first pass attaches the listeners and evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet 0x10 alone is enough: 0x10 falls inside each
                // of the masks 0x19, 0x1a and 0x1c, so every block in executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 (viewModel) returns false, so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel ViewModel) {
        // Slot 3 now observes the new model and drops the old one; a null model just leaves the
        // slot unobserved.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new model makes region, hasEmp
            // and data all be read again.
            mDirtyFlags |= 0x8L;
        }
        // Reports that variable id 1 (viewModel) changed on this binding.
        notifyPropertyChanged(1);
        // Schedules a binding pass rather than updating the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 region, 1 hasEmp, 2 data, 3 the
        // model. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasEmp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegion(androidx.databinding.ObservableField<java.lang.String> ViewModelRegion, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) marks hasEmp dirty with 0x2.
     */
    private boolean onChangeViewModelHasEmp(androidx.databinding.ObservableBoolean ViewModelHasEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes reach this method with field id 0, so any add, remove or replace sets 0x4 and
     * re-sends the list.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts; a notification naming a single property id of the model is ignored,
     * so the views follow the model only through its observable fields.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegion = null;
        int viewModelHasEmpMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;
        int viewModelHasEmpMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion1 = null;
        androidx.databinding.ObservableBoolean viewModelHasEmp = null;
        com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.EmpEntity> viewModelData = null;
        boolean viewModelHasEmpJavaLangBooleanFalse = false;

        // 0x1f covers bits 0 to 4, so any region, hasEmp, data, model or invalidate-all change
        // needs values read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is region 0x1 plus model 0x8 plus invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.region
                        viewModelRegion1 = viewModel.getRegion();
                    }
                    // Registering again on each pass moves slot 0 onto whatever field the current
                    // model returns; with no model, slot 0 ends up unobserved.
                    updateRegistration(0, viewModelRegion1);


                    if (viewModelRegion1 != null) {
                        // read viewModel.region.get()
                        viewModelRegion = viewModelRegion1.get();
                    }
            }
            // 0x1a is hasEmp 0x2 plus model 0x8 plus invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEmp
                        viewModelHasEmp = viewModel.getHasEmp();
                    }
                    updateRegistration(1, viewModelHasEmp);


                    // With no model or no hasEmp field the flag stays false, so mboundView3 is
                    // shown and actionSubmit is hidden.
                    if (viewModelHasEmp != null) {
                        // read viewModel.hasEmp.get()
                        viewModelHasEmpJavaLangBooleanFalse = viewModelHasEmp.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasEmpJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasEmp.get() ? View.GONE : View.VISIBLE
                    viewModelHasEmpMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((viewModelHasEmpJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasEmp.get() ? View.VISIBLE : View.GONE
                    viewModelHasEmpMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = ((viewModelHasEmpJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is data 0x4 plus model 0x8 plus invalidate 0x10; the list is only observed here
            // and handed on below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateRegistration(2, viewModelData);
            }
        }
        // Listeners are attached once. They look up mViewModel on each click, so swapping the
        // model never needs them attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionSubmit.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // Example: hasEmp true gives actionSubmit VISIBLE and mboundView3 GONE; false gives the
        // reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.actionSubmit.setVisibility(viewModelHasEmpMboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
            this.mboundView3.setVisibility(viewModelHasEmpMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the current list, or null when there is no model.
            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Region text goes to mboundView4; this adapter leaves the view alone when the new
            // text matches what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRegion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmelia.kfwy.app.rec.succeed.RecSucceedViewModel viewModel = mViewModel;



        // Every case checks the model for null, so a click before setViewModel, or after it was
        // set to null, is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel.toPersonal()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toPersonal();
                }
                break;
            }
            case 2: {
                // viewModel.backToRec()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backToRec();
                }
                break;
            }
            case 3: {
                // viewModel.showDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.region
        flag 1 (0x2L): viewModel.hasEmp
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flags 5-8 (0x20L-0x100L): branches of viewModel.hasEmp.get()
    flag mapping end*/
}
