/*
 * Connects the house record form to a RecViewModel in both directions. Values from the view model
 * and its RecEntity are pushed into labels, text fields and check boxes, and text typed into the
 * fields is written back. A dirty mask records which observed sources have changed. setViewModel,
 * invalidateAll and the onChange handlers set bits in it, requestRebind schedules executeBindings,
 * and executeBindings takes and clears the mask and refreshes only the views whose bits are set.
 * Clicks on the area row and the submit button go through generated click stubs to
 * _internalCallbackOnClick, which calls the view model.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-stub Listener so that both OnClickListener stubs call back into one switch
 * keyed by source id.
 */
public class ActivityHouseRecBindingImpl extends ActivityHouseRecBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so no nested bindings are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. The numbers are their slots in the
        // bindings array that mapBindings fills, and the constructor casts bindings[22] to the
        // toolbar and bindings[23] to the scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelia.kfwy.R.id.toolbar, 22);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.scrollView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each view is named by its slot in the bindings array. TextViews 1, 5, 7, 11 and 14 show
     * label text read from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Two-way bound to rec.recPhone.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView12;
    /**
     * A clickable row that leads to viewModel.areaSelect through source id 1.
     */
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * A plain TextView that is still two-way bound, to the area ObservableField.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Two-way bound to rec.address.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView16;
    /**
     * Two-way bound to the acreage ObservableField.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView17;
    /**
     * Two-way bound to rec.userName.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    /**
     * Two-way bound to rec.description.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Two-way bound to rec.userPhone.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Two-way bound to rec.recName.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of mboundView12 changes and copies the current text into the
        // RecEntity held by viewModel.rec.
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.recPhone
            //         is viewModel.rec.recPhone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.recPhone
            java.lang.String viewModelRecRecPhone = null;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            // If viewModel, its rec field or the entity inside is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecRecPhone = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        // The entity is changed in place and rec.set is not called, so this write
                        // does not itself mark flag 0x4.
                        viewModelRecGet.setRecPhone(viewModelRecRecPhone);
                    }
                }
            }
        }
    };
    /**
     * Writes the text of mboundView15 into the viewModel.area ObservableField. Unlike the rec
     * fields, ObservableField.set notifies observers when the value differs. That reaches
     * onChangeViewModelArea, sets flag 0x2 and schedules a rebind of mboundView15.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.area
            //         is viewModel.area = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel.area
            androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelArea = viewModel.getArea();

                viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                if (viewModelAreaJavaLangObjectNull) {



                    viewModelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null chain as the phone field: the text goes into the entity through setAddress, or is
     * dropped if any link is null.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.address
            //         is viewModel.rec.address = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.address
            java.lang.String viewModelRecAddress = null;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecAddress = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        viewModelRecGet.setAddress(viewModelRecAddress);
                    }
                }
            }
        }
    };
    /**
     * Stores the text in the acreage ObservableField. When the value differs, this marks flag 0x1
     * through onChangeViewModelAcreage.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acreage
            //         is viewModel.acreage = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel.acreage != null
            boolean viewModelAcreageJavaLangObjectNull = false;
            // viewModel.acreage
            androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAcreage = viewModel.getAcreage();

                viewModelAcreageJavaLangObjectNull = (viewModelAcreage) != (null);
                if (viewModelAcreageJavaLangObjectNull) {



                    viewModelAcreage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text into the entity through setUserName. The write is skipped if viewModel, rec
     * or the entity is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.userName
            //         is viewModel.rec.userName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.rec.userName
            java.lang.String viewModelRecUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecUserName = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        viewModelRecGet.setUserName(viewModelRecUserName);
                    }
                }
            }
        }
    };
    /**
     * Copies the text into the entity through setDescription, with the same null checks as the
     * other rec fields.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.description
            //         is viewModel.rec.description = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.description
            java.lang.String viewModelRecDescription = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecDescription = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        viewModelRecGet.setDescription(viewModelRecDescription);
                    }
                }
            }
        }
    };
    /**
     * Copies the text into the entity through setUserPhone, with the same null checks as the other
     * rec fields.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.userPhone
            //         is viewModel.rec.userPhone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.rec.userPhone
            java.lang.String viewModelRecUserPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecUserPhone = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        viewModelRecGet.setUserPhone(viewModelRecUserPhone);
                    }
                }
            }
        }
    };
    /**
     * Copies the text into the entity through setRecName, with the same null checks as the other
     * rec fields.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.recName
            //         is viewModel.rec.recName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel.rec.recName
            java.lang.String viewModelRecRecName = null;
            // viewModel.rec != null
            boolean viewModelRecJavaLangObjectNull = false;
            // viewModel.rec
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecJavaLangObjectNull) {




                    viewModelRecRecName = callbackArg_0;
                    viewModelRecGet = viewModelRec.get();

                    if (viewModelRecGet != null) {
                        viewModelRecGet.setRecName(viewModelRecRecName);
                    }
                }
            }
        }
    };
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 for the area row, and mCallback5 carries source id 2 for
     * submit. Both are built once in the constructor and attached only when flag 0x10 is set.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's view tree and fills a 24-slot array with every tagged view plus
     * the two id-only views listed in sViewsWithIds.
     */
    public ActivityHouseRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHouseRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange. The slot order here must match the base constructor's parameters. For
        // example, bindings[10] is recSexFemale and bindings[9] is recSexMale.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.melmelia.kfwy.widget.ResilienceScrollView) bindings[23]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[22]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            );
        // Once each view is captured, the binding tag that the layout placed on it is cleared.
        this.actionSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.AutoCompleteTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.AutoCompleteTextView) bindings[16];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.AutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recSexFemale.setTag(null);
        this.recSexMale.setTag(null);
        this.userSexFemale.setTag(null);
        this.userSexMale.setTag(null);
        this.warehouse.setTag(null);
        this.workshop.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback4 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings a full pass, including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x10, the flag with no source. Every mask tested in executeBindings
     * includes 0x10, so the next pass re-reads all sources and also attaches the text watchers and
     * click listeners. Assigning instead of OR-ing loses nothing, because 0x10 already triggers
     * every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the mask.
     */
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.RecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.RecViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 1, the viewModel variable, has changed,
        // before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change to a handler by the slot given to updateRegistration. Each handler sets
     * its slot's bit, so slot n sets 1 << n. A true return lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcreage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRec((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.RecViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, which ObservableField reports for a new value, marks 0x1. Any other id
     * returns false and refreshes nothing.
     */
    private boolean onChangeViewModelAcreage(androidx.databinding.ObservableField<java.lang.String> ViewModelAcreage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as acreage, for area: id 0 marks 0x2.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a new value in rec, not a change inside the entity, reaches this handler and marks 0x4.
     */
    private boolean onChangeViewModelRec(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> ViewModelRec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a change of all properties (id 0) is handled. A change to
     * one named property returns false and refreshes nothing.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.RecViewModel ViewModel, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.acreage
        androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
        // The null and false defaults are what the views receive when viewModel or a nested value
        // is null. Each value is applied only under the same mask that read it, so a skipped block
        // leaves its views untouched.
        java.lang.CharSequence viewModelLabelName = null;
        // viewModel
        com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
        // viewModel.area.get()
        java.lang.String viewModelAreaGet = null;
        // viewModel.rec.get()
        com.melmelia.kfwy.data.entity.RecEntity viewModelRecGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChange = null;
        // viewModel.rec
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
        // viewModel.area
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        // viewModel.rec.houseType
        java.lang.String viewModelRecHouseType = null;
        // viewModel.rec.address
        java.lang.String viewModelRecAddress = null;
        // viewModel.acreage.get()
        java.lang.String viewModelAcreageGet = null;
        // viewModel.rec.recPhone
        java.lang.String viewModelRecRecPhone = null;
        java.lang.CharSequence viewModelLabelRecPhone = null;
        // viewModel.rec.userName
        java.lang.String viewModelRecUserName = null;
        java.lang.CharSequence viewModelLabelRecRegion = null;
        boolean viewModelRecHouseTypeEquals1 = false;
        // viewModel.rec.description
        java.lang.String viewModelRecDescription = null;
        // viewModel.rec.userPhone
        java.lang.String viewModelRecUserPhone = null;
        boolean viewModelRecHouseTypeEquals2 = false;
        java.lang.CharSequence viewModelLabelPhone = null;
        // viewModel.rec.recName
        java.lang.String viewModelRecRecName = null;
        java.lang.CharSequence viewModelLabelRecName = null;

        // 0x1f is the union of all five flags, so this guards every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is acreage (0x1) plus viewModel (0x8) plus full invalidation (0x10). Acreage is
            // re-read when its field changed or the model was replaced, but not when only area or
            // rec changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acreage
                        viewModelAcreage = viewModel.getAcreage();
                    }
                    // Called even with null so the observer follows the current field: a new
                    // ObservableField is watched and the observer on the old one is removed.
                    updateRegistration(0, viewModelAcreage);


                    if (viewModelAcreage != null) {
                        // read viewModel.acreage.get()
                        viewModelAcreageGet = viewModelAcreage.get();
                    }
            }
            // Labels and the shared checked-change listener depend only on the view model, so mask
            // 0x18 covers them. A change inside area, acreage or rec does not re-read them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChange
                        viewModelOnCheckedChange = viewModel.getOnCheckedChange();
                        // read viewModel.labelRecPhone()
                        viewModelLabelRecPhone = viewModel.labelRecPhone();
                        // read viewModel.labelRecRegion()
                        viewModelLabelRecRegion = viewModel.labelRecRegion();
                        // read viewModel.labelPhone
                        viewModelLabelPhone = viewModel.getLabelPhone();
                        // read viewModel.labelRecName()
                        viewModelLabelRecName = viewModel.labelRecName();
                        // read viewModel.labelName
                        viewModelLabelName = viewModel.getLabelName();
                    }
            }
            // 0x1a is area plus viewModel plus invalidation.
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
            // 0x1c is rec plus viewModel plus invalidation. All seven entity fields are re-read
            // together when any of these bits is set.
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


                    // If rec holds no entity, every field stays null, and the six rec text fields
                    // are cleared on this pass.
                    if (viewModelRecGet != null) {
                        // read viewModel.rec.recPhone
                        viewModelRecRecPhone = viewModelRecGet.getRecPhone();
                        // read viewModel.rec.userName
                        viewModelRecUserName = viewModelRecGet.getUserName();
                        // read viewModel.rec.description
                        viewModelRecDescription = viewModelRecGet.getDescription();
                        // read viewModel.rec.userPhone
                        viewModelRecUserPhone = viewModelRecGet.getUserPhone();
                        // read viewModel.rec.recName
                        viewModelRecRecName = viewModelRecGet.getRecName();
                        // read viewModel.rec.houseType
                        viewModelRecHouseType = viewModelRecGet.getHouseType();
                        // read viewModel.rec.address
                        viewModelRecAddress = viewModelRecGet.getAddress();
                    }


                    // houseType "1" checks warehouse and "2" checks workshop. Any other value, or
                    // null, leaves both unchecked. For example, "2" gives Equals1 false and
                    // Equals2 true.
                    if (viewModelRecHouseType != null) {
                        // read viewModel.rec.houseType.equals("1")
                        viewModelRecHouseTypeEquals1 = viewModelRecHouseType.equals("1");
                        // read viewModel.rec.houseType.equals("2")
                        viewModelRecHouseTypeEquals2 = viewModelRecHouseType.equals("2");
                    }
            }
        }
        // This runs only when 0x10 is set, that is, after invalidateAll. Click listeners and text
        // watchers are therefore attached once, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionSubmit.setOnClickListener(mCallback5);
            // Only the inverse listener is passed. It fires on each text change and copies the
            // text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            // The whole table row is clickable and leads to viewModel.areaSelect through source id
            // 1.
            this.mboundView13.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLabelRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLabelRecRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLabelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLabelRecName);
            // All six compound buttons share one listener from the view model and get no inverse
            // listener, so this binding never writes their checked state back. For warehouse and
            // workshop, the checked state is only pushed in from houseType.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recSexFemale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recSexMale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSexFemale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSexMale, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.warehouse, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.workshop, viewModelOnCheckedChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the new text differs, the watchers attached above fire, so the inverse listener
            // writes the same value back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelRecRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelRecAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRecUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelRecDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRecUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRecRecName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.warehouse, viewModelRecHouseTypeEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workshop, viewModelRecHouseTypeEquals2);
        }
        // The area text refreshes on an area change, a view-model change or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAreaGet);
        }
        // The acreage text refreshes on the same mask under which it was read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelAcreageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



        // sourceId is the second constructor argument of the stub: 1 from the area row, 2 from the
        // submit button. The view model is read at click time, so a click with no view model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.areaSelect();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.acreage
        flag 1 (0x2L): viewModel.area
        flag 2 (0x4L): viewModel.rec
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
