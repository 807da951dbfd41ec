/*
 * Keeps a customer recommendation form in step with a RecViewModel in both directions.
 * executeBindings reads the view model's labels, its acreage and area fields and the RecEntity
 * inside its rec field, then writes them into text views and radio button listeners. A set of
 * InverseBindingListeners copies user edits back into the same model values. The long mDirtyFlags,
 * guarded by synchronizing on this, records which sources changed: setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears the whole mask before refreshing
 * only the views tied to the set bits. Two click callbacks, with source ids 1 and 2, reach
 * areaSelect and submit through _internalCallbackOnClick.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets the OnClickListener objects built with this as target
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityCustomerRecBindingImpl extends ActivityCustomerRecBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 22 and the scroll view to slot 23, which are the slots the
        // private constructor casts to CenterToolbar and ResilienceScrollView.
        sViewsWithIds.put(com.melmelia.kfwy.R.id.toolbar, 22);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.scrollView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView17;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView6;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView9;
    /**
     * Runs on every text change in mboundView13, once executeBindings has registered it as that
     * view's text watcher, and stores the text as the current RecEntity's recPhone. The view
     * model, its rec field and that field's value are each null-checked, so an edit made while any
     * of them is missing is dropped.
     */
    private InverseBindingListener
            mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.recPhone
            //         is viewModel.rec.setRecPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        // mboundView7's listener also writes recPhone, so both views feed the same
                        // entity property.
                        viewModelRecGet.setRecPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView17's text into viewModel.acreage. Because it calls ObservableField.set on a
     * field observed in slot 0, a changed value sets flag 0x1 and schedules a pass that writes the
     * text back to mboundView17.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acreage
            //         is viewModel.acreage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel.acreage != null
            boolean viewModelAcreageJavaLangObjectNull = false;
            // viewModel.acreage
            androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;


            viewModelAcreageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAcreageJavaLangObjectNull) {


                viewModelAcreage = viewModel.getAcreage();

                viewModelAcreageJavaLangObjectNull = (viewModelAcreage) != (null);
                if (viewModelAcreageJavaLangObjectNull) {
                    viewModelAcreage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into the current RecEntity's userName, with the same null checks
     * as the other entity listeners.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.userName
            //         is viewModel.rec.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        viewModelRecGet.setUserName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView20's text into the current RecEntity's description; nothing is written if
     * the view model, rec or its value is null.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.description
            //         is viewModel.rec.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        viewModelRecGet.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into the current RecEntity's userPhone.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.userPhone
            //         is viewModel.rec.setUserPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        viewModelRecGet.setUserPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into recPhone, the same property mboundView13 edits.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.recPhone
            //         is viewModel.rec.setRecPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        viewModelRecGet.setRecPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into the current RecEntity's recName.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.recName
            //         is viewModel.rec.setRecName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec.get()
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;


            viewModelRecJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec != null) ? true : false;
                if (viewModelRecJavaLangObjectNull) {
                    viewModelRecGet = viewModelRec.get();
                    viewModelRecJavaLangObjectNull = (viewModelRecGet) != (null);
                    if (viewModelRecJavaLangObjectNull) {
                        viewModelRecGet.setRecName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback40;
    /**
     * mCallback40 carries source id 1 and is attached to mboundView14. mCallback41 carries id 2
     * and is attached to actionSubmit.
     */
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root and fills a 24-slot array. Tagged views go to their tag indices,
     * and the toolbar and scroll view go to slots 22 and 23 through sViewsWithIds.
     */
    public ActivityCustomerRecBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the updateRegistration calls for acreage (0), area (1),
        // rec (2) and the view model itself (3).
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[21]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (com.melmelia.kfwy.widget.ResilienceScrollView) bindings[23]
                , (com.melmelia.kfwy.widget.CenterToolbar) bindings[22]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
        );
        // Clears the tag each bound view carried in the layout. The same is done for every view
        // found by tag below.
        this.actionSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.AutoCompleteTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TableRow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.AutoCompleteTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.AutoCompleteTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.AutoCompleteTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.AutoCompleteTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recSexFemale.setTag(null);
        this.recSexMale.setTag(null);
        this.userSexFemale.setTag(null);
        this.userSexMale.setTag(null);
        this.warehouse.setTag(null);
        this.workshop.setTag(null);
        // Stores this binding on the root view so that later lookups of the root's binding return
        // this object.
        setRootTag(root);
        // listeners
        mCallback40 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback41 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh flag. 0x10 overlaps every mask executeBindings tests (0x1f,
            // 0x19, 0x18, 0x1a, 0x1c, 0x10), so one pass rewrites every view, watcher and
            // listener.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 (viewModel) is accepted. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.RecViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.RecViewModel ViewModel) {
        // Observes the new view model in slot 3, so change notifications from it arrive through
        // onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in the masks 0x19, 0x18, 0x1a and 0x1c, so a new view model rereads labels,
            // listeners, area, acreage and rec, but does not reattach the text watchers.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAcreage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRec((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity>) object, fieldId);
            case 3:
                return onChangeViewModel((com.melmelia.kfwy.app.rec.RecViewModel) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole object changed
    private boolean onChangeViewModelAcreage(androidx.databinding.ObservableField<java.lang.String> ViewModelAcreage, int fieldId) {
        // Only fieldId 0, sent when the whole value is replaced, marks flag 0x1. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for viewModel.area: fieldId 0 sets 0x2, which refreshes only mboundView16.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in viewModel.rec sets 0x4, which makes the next pass reread all five entity
     * strings.
     */
    private boolean onChangeViewModelRec(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> ViewModelRec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification (fieldId 0) from the view model counts. A change reported
     * with a specific property id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.RecViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.CharSequence viewModelRecPhoneLabel = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChange = null;
        com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
        com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
        java.lang.String viewModelAcreageGet = null;
        java.lang.CharSequence viewModelLabelName = null;
        java.lang.CharSequence viewModelLabelPhone = null;
        java.lang.CharSequence viewModelRecRegionLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelRecRecName = null;
        java.lang.String viewModelRecPhone = null;
        java.lang.CharSequence viewModelRecNameLabel = null;
        java.lang.String viewModelRecUserPhone = null;
        java.lang.String viewModelRecUserName = null;
        java.lang.String viewModelRecDescription = null;
        java.lang.String viewModelAreaGet = null;

        // 0x1f covers all five flags. Inside it, each block reads only the values whose flag mask
        // matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is acreage (0x1), viewModel (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acreage
                        viewModelAcreage = viewModel.getAcreage();
                    }
                    // Runs even when the view model is null. Slot 0 is pointed at the current
                    // acreage field, or at nothing, so a replaced field stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelAcreage);


                if (viewModelAcreage != null) {
                    // read viewModel.acreage.get()
                    viewModelAcreageGet = viewModelAcreage.get();
                }
            }
            // 0x18 is viewModel plus full refresh. The labels and the checked-change listener
            // depend on the view model object alone, not on any observable field.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChange
                        viewModelOnCheckedChange = viewModel.getOnCheckedChange();
                        // read viewModel.labelName
                        viewModelLabelName = viewModel.getLabelName();
                        // read viewModel.labelPhone
                        viewModelLabelPhone = viewModel.getLabelPhone();
                        // read viewModel.labelRecPhone()
                        viewModelRecPhoneLabel = viewModel.labelRecPhone();
                        // read viewModel.labelRecName()
                        viewModelRecNameLabel = viewModel.labelRecName();
                        // read viewModel.labelRecRegion()
                        viewModelRecRegionLabel = viewModel.labelRecRegion();
                    }
            }
            // 0x1a is area (0x2), viewModel and full refresh. Slot 1 is re-pointed in the same way
            // as acreage.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(1, viewModelArea);


                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
            }
            // 0x1c is rec (0x4), viewModel and full refresh. Slot 2 follows the rec field, not the
            // entity inside it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rec
                        viewModelRec = viewModel.getRec();
                    }
                    updateRegistration(2, viewModelRec);


                if (viewModelRec != null) {
                    // read viewModel.rec.get()
                    viewModelRecGet = viewModelRec.get();
                }


                // If rec or its value is null, all five strings stay null and the six entity views
                // are set to null text.
                if (viewModelRecGet != null) {
                    // read viewModel.rec.recName
                    viewModelRecRecName = viewModelRecGet.getRecName();
                    // read viewModel.rec.recPhone
                    viewModelRecPhone = viewModelRecGet.getRecPhone();
                    // read viewModel.rec.userName
                    viewModelRecUserName = viewModelRecGet.getUserName();
                    // read viewModel.rec.userPhone
                    viewModelRecUserPhone = viewModelRecGet.getUserPhone();
                    // read viewModel.rec.description
                    viewModelRecDescription = viewModelRecGet.getDescription();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the watchers and click listeners are attached on a full
        // refresh alone. They read mViewModel when they fire, so a new view model needs no
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionSubmit.setOnClickListener(mCallback41);
            // Only the InverseBindingListener slot is filled, so each text change in the view
            // simply calls that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            // A tap on the row mboundView14 fires callback id 1, which calls areaSelect.
            this.mboundView14.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Writes five labels and gives all six radio buttons the view model's one
        // OnCheckedChangeListener. The null inverse listener means checked state is not copied
        // back by this binding.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelRecPhoneLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelRecRegionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLabelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRecNameLabel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recSexFemale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recSexMale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSexFemale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSexMale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.warehouse, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.workshop, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
        }
        // mboundView13 and mboundView7 both show recPhone. An edit in either one updates the
        // entity, but this block runs only on flag 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRecUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelRecDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRecUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRecRecName);
        }
        // mboundView16 shows area one way only, since no text watcher is registered on it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelAreaGet);
        }
        // mboundView17 shows acreage, and the listener it is paired with writes edits back to the
        // same field.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelAcreageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was built: 1 comes from mboundView14 and 2
        // from actionSubmit. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;


                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.areaSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The submit button ends up here and calls submit on the current view model.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.acreage
        flag 1 (0x2L): viewModel.area
        flag 2 (0x4L): viewModel.rec
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
