/*
 * Binds one form screen to a RecViewModel: it copies view-model values into views, writes edited
 * text back into the model, and routes button clicks to view-model methods. Each observed value
 * has its own bit in the dirty-flag word. A change to that value sets its bit, and executeBindings
 * later refreshes only the views whose mask includes that bit. Six text watchers form the reverse
 * path: they push edited text into the RecEntity held by viewModel.rec, or into viewModel.acreage.
 * Eight click callbacks share one dispatcher that tells them apart by the integer id each was
 * built with.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;

/**
 * Implements the click Listener interface so that every callback object built in the constructor
 * reports back to _internalCallbackOnClick with its own id.
 */
public class ActivityRecommendCentsBindingImpl extends ActivityRecommendCentsBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for the views that have an id but no binding
     * expression; the other slots (0 to 22) are filled from each view's binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 to 26 are the top of the 27-slot array that mapBindings fills in the public
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.cardView, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at bindings[N]; only views that some expression
     * or listener touches are kept as fields.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView18;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN is built with id N minus 5, so mCallback6 carries id 1 and mCallback13
     * carries id 8; that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes and stores the new text as the user name on the
        // current RecEntity.
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.object.userName
            //         is viewModel.rec.object.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.rec.object != null
            boolean viewModelRecObjectJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.object
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Each link of viewModel, then viewModel.rec, then the entity is null-checked in turn;
            // if any link is null, the typed text is dropped and not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getRec is re-read on every keystroke, so an ObservableField swapped in by the
                // view model is honoured at once.
                viewModelRec = viewModel.getRec();

                viewModelRecObjectJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecObjectJavaLangObjectNull) {




                    // The entity is taken fresh from the field each time, so the text goes to
                    // whatever RecEntity the field holds at that moment.
                    viewModelRecObject = viewModelRec.get();

                    viewModelRecObjectJavaLangObjectNull = (viewModelRecObject) != (null);
                    if (viewModelRecObjectJavaLangObjectNull) {




                        // The text is written straight into the entity with no dirty bit set here,
                        // so this write alone does not cause a rebind of the form.
                        viewModelRecObject.setUserName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the user-name watcher, but it copies mboundView10's text into the
     * entity's recPhone.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.object.recPhone
            //         is viewModel.rec.object.setRecPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.rec.object != null
            boolean viewModelRecObjectJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.object
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecObjectJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecObjectJavaLangObjectNull) {




                    viewModelRecObject = viewModelRec.get();

                    viewModelRecObjectJavaLangObjectNull = (viewModelRecObject) != (null);
                    if (viewModelRecObjectJavaLangObjectNull) {




                        // Only the recPhone property is written; the other entity fields keep
                        // their values.
                        viewModelRecObject.setRecPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView15's text into the entity's address, again only when the view model, the
     * rec field and the entity are all non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.object.address
            //         is viewModel.rec.object.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel.rec.object != null
            boolean viewModelRecObjectJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.object
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecObjectJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecObjectJavaLangObjectNull) {




                    viewModelRecObject = viewModelRec.get();

                    viewModelRecObjectJavaLangObjectNull = (viewModelRecObject) != (null);
                    if (viewModelRecObjectJavaLangObjectNull) {




                        // The address is set as a plain String, and an empty field gives an empty
                        // string.
                        viewModelRecObject.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Unlike the other five watchers, this one writes to an ObservableField on the view model
     * itself (acreage), not to a RecEntity property.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acreage
            //         is viewModel.acreage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel.acreage
            androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
            // viewModel.acreage != null
            boolean viewModelAcreageJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Only two links are checked here, viewModel and viewModel.acreage; if either is null,
            // the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAcreage = viewModel.getAcreage();

                viewModelAcreageJavaLangObjectNull = (viewModelAcreage) != (null);
                if (viewModelAcreageJavaLangObjectNull) {




                    // Setting the observable reports a change under local field id 0, which sets
                    // bit 0x1, so the next executeBindings writes the value back into
                    // mboundView18.
                    viewModelAcreage.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into the entity's userPhone through the same three-step null
     * chain.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.object.userPhone
            //         is viewModel.rec.object.setUserPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.rec.object != null
            boolean viewModelRecObjectJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.object
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecObjectJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecObjectJavaLangObjectNull) {




                    viewModelRecObject = viewModelRec.get();

                    viewModelRecObjectJavaLangObjectNull = (viewModelRecObject) != (null);
                    if (viewModelRecObjectJavaLangObjectNull) {




                        // The text from getTextString is cast to String and stored on the entity
                        // unchanged.
                        viewModelRecObject.setUserPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into the entity's recName, the last of the five entity-backed
     * watchers.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rec.object.recName
            //         is viewModel.rec.object.setRecName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.rec.object != null
            boolean viewModelRecObjectJavaLangObjectNull = false;
            // viewModel.rec
            androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
            // viewModel.rec.object
            com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
            // viewModel
            com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRec = viewModel.getRec();

                viewModelRecObjectJavaLangObjectNull = (viewModelRec) != (null);
                if (viewModelRecObjectJavaLangObjectNull) {




                    viewModelRecObject = viewModelRec.get();

                    viewModelRecObjectJavaLangObjectNull = (viewModelRecObject) != (null);
                    if (viewModelRecObjectJavaLangObjectNull) {




                        // Like the other entity writes, this goes into the object currently held
                        // by viewModel.rec, not into a copy.
                        viewModelRecObject.setRecName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point; mapBindings scans the view tree once and returns a 27-slot array indexed
     * by binding index.
     */
    public ActivityRecommendCentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 must cover the highest index used, which is the tabLayout slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and hands each one to its typed field or to the superclass.
     */
    private ActivityRecommendCentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local observable slots to track, matching the ids 0
        // to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[23]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            );
        // Tags are cleared after lookup because they were needed only by mapBindings to find each
        // view.
        this.actionSubmit.setTag(null);
        this.inputMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.AutoCompleteTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.AutoCompleteTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.AutoCompleteTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.AutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recSexFemale.setTag(null);
        this.recSexMale.setTag(null);
        this.userSexFemale.setTag(null);
        this.userSexMale.setTag(null);
        this.warehouse.setTag(null);
        this.workshop.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 6);
        // Ids run from 1 to 8 and map to views in executeBindings: 1 userSexMale, 2 userSexFemale,
        // 3 recSexMale, 4 recSexFemale, 5 mboundView12, 6 warehouse, 7 workshop, 8 actionSubmit.
        mCallback6 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        // Called last, after every field and callback exists, so the first executeBindings can
        // attach the listeners and fill every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind by marking bit 0x400, which is the only bit that attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x400 is part of every mask
                // tested in executeBindings; with dirtyFlags equal to 0x400 alone, every block
                // runs.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, between a change being recorded and
     * executeBindings clearing the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writers, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by variable id, used when the caller does not know the concrete binding type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares; the object is cast to RecViewModel, so a
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.RecViewModel) variable);
        }
        else {
            // Any other id is rejected by returning false, and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole view model, and with it every value the form shows.
     */
    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.RecViewModel ViewModel) {
        // Registers the new model under local id 9 so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every refresh mask, so a new model makes all value blocks re-read
            // their data on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        // Schedules the rebind that applies the 0x200 bit.
        super.requestRebind();
    }

    /**
     * Called when an observed object registered under localFieldId changes; it turns that event
     * into a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 8 are the view model's observable fields and id 9 is the view model
        // itself, each matching an updateRegistration call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcreage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtCusPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtHosRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRecCus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTxtCusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtHosAcreage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRec((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity>) object, fieldId);
            case 8 :
                return onChangeViewModelTxtRegionHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.RecViewModel) object, fieldId);
        }
        // An unknown local id records nothing and asks for no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 (acreage); returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelAcreage(androidx.databinding.ObservableField<java.lang.String> ViewModelAcreage, int fieldId) {
        // fieldId 0 means the observable as a whole changed, which is the only kind of change
        // these handlers act on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id on this object is ignored, so no rebind is requested for it.
        return false;
    }
    /**
     * Bit 0x2 drives mboundView9's text in executeBindings; for example, a change here gives 0x2,
     * which passes the 0x602 test but not 0x601.
     */
    private boolean onChangeViewModelTxtCusPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtCusPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes mboundView11 from txtHosRegion.
     */
    private boolean onChangeViewModelTxtHosRegion(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtHosRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text of mboundView12 from area.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the visibility shared by mboundView13, 14 and 16.
     */
    private boolean onChangeViewModelIsRecCus(androidx.databinding.ObservableBoolean ViewModelIsRecCus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView5 from txtCusName.
     */
    private boolean onChangeViewModelTxtCusName(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtCusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView17 from txtHosAcreage.
     */
    private boolean onChangeViewModelTxtHosAcreage(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtHosAcreage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes all six entity-backed texts at once, because each comes from the one
     * RecEntity held by rec.
     */
    private boolean onChangeViewModelRec(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> ViewModelRec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the hint of mboundView12.
     */
    private boolean onChangeViewModelTxtRegionHint(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtRegionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the same bit setViewModel sets, so a notification from the model refreshes
     * everything except the listener wiring.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.RecViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass: it reads the needed values first, then writes them into views, each
     * step gated by the dirty bits captured at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change recorded during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this point the method works only from the local copy.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtCusPhoneGet = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.RecEntity> viewModelRec = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtHosRegion = null;
        java.lang.String viewModelTxtCusNameGet = null;
        boolean hosType = false;
        java.lang.String viewModelAreaGet = null;
        androidx.databinding.ObservableBoolean viewModelIsRecCus = null;
        java.lang.String viewModelTxtRegionHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAcreage = null;
        java.lang.String viewModelRecObjectUserName = null;
        boolean viewModelIsRecCusGet = false;
        int viewModelIsRecCusGetIntGONEIntVISIBLE = 0;
        java.lang.String viewModelAcreageGet = null;
        com.melmelia.kfwy.data.entity.RecEntity viewModelRecObject = null;
        java.lang.String viewModelRecObjectRecPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtHosAcreage = null;
        java.lang.String viewModelTxtHosAcreageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtCusPhone = null;
        java.lang.String viewModelRecObjectAddress = null;
        boolean viewModelUserSex = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtRegionHint = null;
        java.lang.String viewModelRecObjectDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        boolean viewModelRecSex = false;
        java.lang.String viewModelTxtHosRegionGet = null;
        java.lang.String viewModelRecObjectUserPhone = null;
        java.lang.String viewModelRecObjectRecName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtCusName = null;
        boolean hosTypeBoolFalse = false;
        com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;
        boolean viewModelUserSexBoolFalse = false;
        boolean viewModelRecSexBoolFalse = false;

        // 0x7ff spans bits 0x1 to 0x400; if none is set, no values are read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Every value mask is the field's own bit OR 0x600, so a full invalidate or a new view
            // model also re-reads this field; here 0x601 is 0x400, 0x200 and 0x1 combined.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acreage
                        viewModelAcreage = viewModel.getAcreage();
                    }
                    // Re-registering on each read keeps the observer on the current
                    // ObservableField instance, even if the model has swapped it for a new one.
                    updateRegistration(0, viewModelAcreage);


                    if (viewModelAcreage != null) {
                        // read viewModel.acreage.get()
                        viewModelAcreageGet = viewModelAcreage.get();
                    }
            }
            // If the model or the field is null, viewModelTxtCusPhoneGet stays null and
            // mboundView9 is cleared below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCusPhone
                        viewModelTxtCusPhone = viewModel.getTxtCusPhone();
                    }
                    updateRegistration(1, viewModelTxtCusPhone);


                    if (viewModelTxtCusPhone != null) {
                        // read viewModel.txtCusPhone.get()
                        viewModelTxtCusPhoneGet = viewModelTxtCusPhone.get();
                    }
            }
            // These three booleans are plain getter reads with no registration, so they change on
            // screen only when bit 0x200 or 0x400 is set.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSex
                        viewModelUserSex = viewModel.getUserSex();
                        // read viewModel.hosType
                        hosType = viewModel.getHosType();
                        // read viewModel.recSex
                        viewModelRecSex = viewModel.getRecSex();
                    }


                    // read !viewModel.userSex
                    viewModelUserSexBoolFalse = !viewModelUserSex;
                    // read !viewModel.recSex
                    viewModelRecSexBoolFalse = !viewModelRecSex;
                    // read !hosType
                    hosTypeBoolFalse = !hosType;
            }
            // Reads txtHosRegion for mboundView11; a null model leaves the text null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtHosRegion
                        viewModelTxtHosRegion = viewModel.getTxtHosRegion();
                    }
                    updateRegistration(2, viewModelTxtHosRegion);


                    if (viewModelTxtHosRegion != null) {
                        // read viewModel.txtHosRegion.get()
                        viewModelTxtHosRegionGet = viewModelTxtHosRegion.get();
                    }
            }
            // Reads area; mboundView12 takes this as its text and txtRegionHint as its hint, and
            // the two are refreshed on separate bits.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(3, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            // A null model or field leaves viewModelIsRecCusGet false, so the three dependent
            // views end up VISIBLE.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecCus
                        viewModelIsRecCus = viewModel.isRecCus();
                    }
                    updateRegistration(4, viewModelIsRecCus);


                    if (viewModelIsRecCus != null) {
                        // read viewModel.isRecCus.get()
                        viewModelIsRecCusGet = viewModelIsRecCus.get();
                    }
                // The branch bits 0x800 and 0x1000 are set only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsRecCusGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isRecCus.get() ? View.GONE : View.VISIBLE
                    viewModelIsRecCusGetIntGONEIntVISIBLE = ((viewModelIsRecCusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads txtCusName for mboundView5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCusName
                        viewModelTxtCusName = viewModel.getTxtCusName();
                    }
                    updateRegistration(5, viewModelTxtCusName);


                    if (viewModelTxtCusName != null) {
                        // read viewModel.txtCusName.get()
                        viewModelTxtCusNameGet = viewModelTxtCusName.get();
                    }
            }
            // Reads txtHosAcreage for mboundView17.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtHosAcreage
                        viewModelTxtHosAcreage = viewModel.getTxtHosAcreage();
                    }
                    updateRegistration(6, viewModelTxtHosAcreage);


                    if (viewModelTxtHosAcreage != null) {
                        // read viewModel.txtHosAcreage.get()
                        viewModelTxtHosAcreageGet = viewModelTxtHosAcreage.get();
                    }
            }
            // One read of rec serves six views, so a change to any entity property through this
            // path rewrites all six texts.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rec
                        viewModelRec = viewModel.getRec();
                    }
                    // Observes the rec field, not the entity inside it, so only replacing the
                    // entity, not a setter call on it, sets bit 0x80.
                    updateRegistration(7, viewModelRec);


                    if (viewModelRec != null) {
                        // read viewModel.rec.get()
                        viewModelRecObject = viewModelRec.get();
                    }


                    // When the entity is null, all six locals stay null and the six text views are
                    // cleared.
                    if (viewModelRecObject != null) {
                        // read viewModel.rec.get().userName
                        viewModelRecObjectUserName = viewModelRecObject.getUserName();
                        // read viewModel.rec.get().address
                        viewModelRecObjectAddress = viewModelRecObject.getAddress();
                        // read viewModel.rec.get().recPhone
                        viewModelRecObjectRecPhone = viewModelRecObject.getRecPhone();
                        // read viewModel.rec.get().recName
                        viewModelRecObjectRecName = viewModelRecObject.getRecName();
                        // read viewModel.rec.get().description
                        viewModelRecObjectDescription = viewModelRecObject.getDescription();
                        // read viewModel.rec.get().userPhone
                        viewModelRecObjectUserPhone = viewModelRecObject.getUserPhone();
                    }
            }
            // Reads txtRegionHint for mboundView12's hint; 0x700 is 0x400, 0x200 and 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtRegionHint
                        viewModelTxtRegionHint = viewModel.getTxtRegionHint();
                    }
                    updateRegistration(8, viewModelTxtRegionHint);


                    if (viewModelTxtRegionHint != null) {
                        // read viewModel.txtRegionHint.get()
                        viewModelTxtRegionHintGet = viewModelTxtRegionHint.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only under 0x400, that is, after construction or
            // invalidateAll, and not when the view model changes, because they read mViewModel at
            // the moment they fire.
            this.actionSubmit.setOnClickListener(mCallback13);
            // Only the after-change hook is supplied, so each edit reaches the matching watcher
            // field defined above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // mboundView12 is tappable as well as showing text; a tap calls areaSelect through id
            // 5.
            this.mboundView12.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // Each radio pair shares one view-model setter and passes the clicked view, so the
            // model must tell the two buttons apart by that argument.
            this.recSexFemale.setOnClickListener(mCallback9);
            this.recSexMale.setOnClickListener(mCallback8);
            this.userSexFemale.setOnClickListener(mCallback7);
            this.userSexMale.setOnClickListener(mCallback6);
            this.warehouse.setOnClickListener(mCallback11);
            this.workshop.setOnClickListener(mCallback12);
        }
        // Writes all six entity-backed texts; inputMessage takes the entity's description, which
        // has no write-back watcher in this class.
        if ((dirtyFlags & 0x680L) != 0) {

            // Rewriting a text view's text can fire its watcher, which writes the same value back
            // into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputMessage, viewModelRecObjectDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRecObjectUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRecObjectRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelRecObjectAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRecObjectUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRecObjectRecName);
        }
        // Region text for mboundView11, shown only after txtHosRegion or the view model changes.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTxtHosRegionGet);
        }
        // The hint and the text of mboundView12 are set in separate blocks, so changing one leaves
        // the other in place.
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView12.setHint(viewModelTxtRegionHintGet);
        }
        // A null area leaves mboundView12 with no text, so its hint shows instead.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAreaGet);
        }
        // One computed value drives three views: isRecCus true hides mboundView13, mboundView14
        // and mboundView16, and false shows them.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView13.setVisibility(viewModelIsRecCusGetIntGONEIntVISIBLE);
            this.mboundView14.setVisibility(viewModelIsRecCusGetIntGONEIntVISIBLE);
            this.mboundView16.setVisibility(viewModelIsRecCusGetIntGONEIntVISIBLE);
        }
        // Text of mboundView17 comes from txtHosAcreage, separate from the editable acreage shown
        // in mboundView18.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTxtHosAcreageGet);
        }
        // Writes acreage into the same field that the mboundView18 watcher reads, closing the
        // two-way loop for that value.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelAcreageGet);
        }
        // Customer-name text for mboundView5.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTxtCusNameGet);
        }
        // Customer-phone text for mboundView9.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTxtCusPhoneGet);
        }
        // Each pair gets opposite values, so exactly one button of the pair is checked; for
        // example, userSex true checks userSexMale and unchecks userSexFemale.
        if ((dirtyFlags & 0x600L) != 0) {

            // The female buttons take the negated values computed in the 0x600 read block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recSexFemale, viewModelRecSexBoolFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recSexMale, viewModelRecSex);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSexFemale, viewModelUserSexBoolFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSexMale, viewModelUserSex);
            // warehouse follows hosType directly and workshop its negation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.warehouse, hosType);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workshop, hosTypeBoolFalse);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each callback in the constructor, and every case does
        // nothing when mViewModel is null.
        switch(sourceId) {
            // Id 6 comes from the warehouse button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on so the model can decide which hosType the view
                    // means.
                    viewModel.setHosType(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from userSexMale.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setUserSex(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from workshop; it calls the same setter as id 6, and only the passed view
            // differs.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The model gets the workshop view itself, not a boolean.
                    viewModel.setHosType(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from recSexFemale.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRecSex(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from actionSubmit and is the only case that triggers submit.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // No values are passed; submit relies on whatever the view model and its
                    // RecEntity hold at that moment.
                    viewModel.submit();
                }
                break;
            }
            // Id 3 comes from recSexMale and shares setRecSex with id 4.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRecSex(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from tapping mboundView12, the area text.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // No view is passed here; the area chosen is expected to return through
                    // viewModel.area, which sets bit 0x8.
                    viewModel.areaSelect();
                }
                break;
            }
            // Id 2 comes from userSexFemale and shares setUserSex with id 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmelia.kfwy.app.rec.RecViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setUserSex(callbackArg_0);
                }
                break;
            }
        }
    }
}
