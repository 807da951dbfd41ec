/*
 * Connects the activity_my_rec_cus views to a MyRecCusViewModel in both directions. The
 * dataLoading, keyword and data observables and the view model itself are watched under local ids
 * 0 to 3, and each change ORs a bit into mDirtyFlags so that executeBindings updates only the
 * dependent views. Text typed into inputKeyword flows back into viewModel.keyword through
 * inputKeywordTextListener. A pull on refreshLayout calls refresh and a tap on actionSearch calls
 * search, both through callback objects that report back via the _internalCallback methods. The
 * first pass, forced by bit 0x10, attaches these listeners once.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

public class ActivityMyRecCusBindingImpl extends ActivityMyRecCusBinding implements com.melmelia.kfwy.generated.callback.OnRefreshListener.Listener, com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bindings take slots 5 to 8, after the bound views in 0 to 4; the
        // private constructor reads the same slots.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recLayout, 6);
        sViewsWithIds.put(R.id.recNews, 7);
        sViewsWithIds.put(R.id.searchLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mOnRefreshCallback;
    private final android.view.View.OnClickListener mOnClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputKeywordTextListener = new InverseBindingListener() {
        // Runs as inputKeyword's text changes and copies the current text into viewModel.keyword;
        // with a null view model or keyword field the edit stays only in the view. The write
        // notifies id 1, which makes the next pass call setText with the same string.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputKeyword);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // The text is stored as read, so an emptied field stores an empty string
                    // rather than null.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMyRecCusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: bound views 0 to 4 and id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecCusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 4 observables may be registered, under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melmelia.kfwy.widget.VerticalTextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[5]
            );
        this.actionSearch.setTag(null);
        this.contentList.setTag(null);
        this.inputKeyword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnRefreshCallback = new com.melmelia.kfwy.generated.callback.OnRefreshListener(this, 2);
        mOnClickCallback = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed for a full pass because every mask in executeBindings
                // contains it; the same bit triggers the one-time listener setup.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel ViewModel) {
        // Moves the id 3 listener to the new view model; null drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x19, 0x1a and 0x1c masks, so all three observables are reread and
            // reregistered for the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 dataLoading, 1 keyword, 2 data, 3 the
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusEntity>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit; anything else returns false and no
        // rebind is requested.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusEntity> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataLoadingGet = false;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusEntity> viewModelData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a set() on dataLoading marks 0x1, which matches 0x19 but not 0x1a or 0x1c,
            // so only setRefreshing runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.getDataLoading();
                    }
                // A null view model or field passes null here, which removes any earlier listener
                // at id 0; dataLoadingGet then stays false and setRefreshing(false) is applied.
                updateRegistration(0, viewModelDataLoading);


                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                updateRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                updateRegistration(2, viewModelData);
            }
        }
        // Listeners are attached only on a full pass; each reads mViewModel when it fires, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionSearch.setOnClickListener(mOnClickCallback);
            // Passes no before, on or after text callbacks, only inputKeywordTextListener, which
            // the adapter calls as the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputKeywordTextListener);
            this.refreshLayout.setOnRefreshListener(mOnRefreshCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes keyword back into the field, the reverse direction of
            // inputKeywordTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputKeyword, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.refreshLayout.setRefreshing(viewModelDataLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the pull gesture does nothing here.
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.rec.customer.MyRecCusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The tap on actionSearch reaches search only when a view model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
