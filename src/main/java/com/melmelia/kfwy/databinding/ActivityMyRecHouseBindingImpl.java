/*
 * Connects the activity_my_rec_house views to a MyRecHouseViewModel in both directions. Four
 * observables on the model (loading flag, keyword, house list and status name) and the model
 * itself are watched through five registration slots. Each change sets one bit in mDirtyFlags and
 * schedules a rebind; executeBindings later takes and clears those bits and updates only the views
 * they cover. User actions go the other way: two click wrappers and a pull-to-refresh wrapper call
 * into the model by source id, and a text listener writes edits of the keyword box into the
 * model's keyword field. After construction, mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmelia.kfwy.R;

/**
 * Each callback wrapper is built with a source id and calls back into _internalCallbackOnClick or
 * _internalCallbackOnRefresh here, so one method can serve several views.
 */
public class ActivityMyRecHouseBindingImpl extends ActivityMyRecHouseBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener, com.melmelia.kfwy.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 6 to 10 of the bindings array; slots 0 to 5 are the root
        // and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recLayout, 7);
        sViewsWithIds.put(R.id.recNews, 8);
        sViewsWithIds.put(R.id.searchLayout, 9);
        sViewsWithIds.put(R.id.spinner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRecHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10, which matches the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, numbered 0 to 4 in onFieldChange and
        // updateRegistration. Each cast takes a view from its slot, for example slot 3 is
        // actionSearch and slot 1 is houseStatus.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melmelia.kfwy.widget.VerticalTextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[6]
            );
        // Clears the tags the layout used to mark these views for binding, so the tag is free for
        // other use.
        this.actionSearch.setTag(null);
        this.contentList.setTag(null);
        this.houseStatus.setTag(null);
        this.inputKeyword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.melmelia.kfwy.generated.callback.OnRefreshListener(this, 3);
        mCallback37 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is enough to redo everything, because every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x20 itself) contains it. So all four observables
                // are read again and the listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel ViewModel) {
        // Slot 4 watches the model itself. Registering a new object also drops the listener on the
        // previous one, and passing null only unregisters.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four observable masks, so a new model makes every observable be
            // looked up again on it. It is not in 0x20, so the listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 is the same id that setVariable maps to viewModel, so observers of this
        // binding learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot. Returning true marks the change as handled and leads to a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only fieldId 0, the signal that the whole value changed, sets this slot's bit; a change
        // reported for a specific property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusName(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel ViewModel, int fieldId) {
        // For the model, only a whole-object signal sets 0x10; a property change by id returns
        // false here, because the observables it exposes are watched in their own slots.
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
        // Takes the pending bits and resets them under the lock. A change that arrives while views
        // are being updated then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusName = null;
        boolean viewModelDataLoading = false;
        java.lang.String viewModelKeyword = null;
        com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusName1 = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword1 = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> viewModelData1 = null;

        // 0x3f covers every bit, and each inner mask pairs one observable's bit with the model bit
        // 0x10 and the full-refresh bit 0x20. Example: an edit of the keyword sets 0x2, so only
        // the 0x32 branch runs; it reads the keyword again and later sets the text box.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModel = mViewModel;
                    // With a null model the observable stays null, so the registration below drops
                    // its listener and dataLoading stays false, which turns the refresh indicator
                    // off.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelDataLoading1 = viewModel.getDataLoading();
                    }

                    // Registering on every pass keeps slot 0 following whatever object
                    // getDataLoading returns now.
                    updateRegistration(0, viewModelDataLoading1);


                    if (viewModelDataLoading1 != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoading = viewModelDataLoading1.get();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModel = mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // Follows the same pattern for the keyword; a null model or field leaves
                        // viewModelKeyword null for the text box.
                        viewModelKeyword1 = viewModel.getKeyword();
                    }

                    updateRegistration(1, viewModelKeyword1);


                    if (viewModelKeyword1 != null) {
                        // read viewModel.keyword.get()
                        viewModelKeyword = viewModelKeyword1.get();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModel = mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The list is passed on as it is and none of its items is read here.
                        // Adding or removing items fires slot 2, so the setData call below runs
                        // again.
                        viewModelData1 = viewModel.getData();
                    }

                    updateRegistration(2, viewModelData1);
                }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModel = mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // statusName follows the same pattern and supplies the houseStatus text.
                        viewModelStatusName1 = viewModel.getStatusName();
                    }

                    updateRegistration(3, viewModelStatusName1);


                    if (viewModelStatusName1 != null) {
                        // read viewModel.statusName.get()
                        viewModelStatusName = viewModelStatusName1.get();
                    }
                }
        }
        // Listeners are set only on a full pass, because the callback objects are final. The text
        // watcher has no before or during callbacks, only the inverse listener that pushes edits
        // back to the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionSearch.setOnClickListener(mCallback38);
            this.houseStatus.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputKeywordandroidTextAttrChanged);
            this.refreshLayout.setOnRefreshListener(mCallback39);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no model, null is passed; what happens then is up to
            // DataBindingAdapters.setData.
            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseStatus, viewModelStatusName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // TextViewBindingAdapter.setText compares with the current text first, so a value
                // that just came from the box itself is not written back and the edit does not
                // loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputKeyword, viewModelKeyword);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.refreshLayout.setRefreshing(viewModelDataLoading);
        }
    }
    private final View.OnClickListener mCallback38;
    private final SwipeRefreshLayout.OnRefreshListener mCallback39;
    private final View.OnClickListener mCallback37;
    // inverse binding
    private InverseBindingListener inputKeywordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.keyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityMyRecHouseBindingImpl.this.inputKeyword);
            // localize variables for thread safety
            // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> viewModelKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel
            com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull_1 = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull_1) {

                    viewModelKeyword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The clicked view argument is not used, and a null model makes either click do nothing. The
     * actionSearch click calls refresh with no argument, so the search text reaches the model only
     * through the inverse text listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel
                com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refresh();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel
                com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.statusDialog();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because 3 is the only refresh wrapper.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel
        com.melmelia.kfwy.app.rec.house.MyRecHouseViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.statusName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
