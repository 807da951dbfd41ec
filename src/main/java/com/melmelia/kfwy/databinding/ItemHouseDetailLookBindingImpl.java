/*
 * Fills a house viewing row's three text views from a HouseLookItemViewModel. mboundView1 shows
 * the customer name through label_cus_name, mboundView2 the viewing time from lookTime() through
 * label_look_time, and mboundView3 the remark. A null name or remark becomes "". Dirty bits are
 * 0x1 for a look field change, 0x2 for a view model change and 0x4 for a full invalidation; the
 * time is recomputed only on 0x6, the name and remark on any of 0x7. The look field is registered
 * again on each pass so a replaced field object is followed.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

public class ItemHouseDetailLookBindingImpl extends ItemHouseDetailLookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries an expression, so no id table is used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // General variables.
    private long mDirtyFlags = -1L;

    public ItemHouseDetailLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3: the table layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHouseDetailLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.look and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x7 tests, so all three texts are redrawn.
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
        // Only variable id 1 is accepted; other ids return false without change.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLook((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseLookEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLook(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseLookEntity> ViewModelLook, int fieldId) {
        // Only the catch-all fieldId 0 marks the row dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so a change made during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelia.kfwy.app.rec.house.detail.HouseLookItemViewModel viewModel = mViewModel;
        boolean viewModelLookGetRemarkEmpty = false;
        java.lang.String viewModelLookGetRemark = null;
        java.lang.String viewModelLookGetCusName = null;
        com.melmelia.kfwy.data.entity.HouseLookEntity viewModelLookGet = null;
        java.lang.String viewModelLookGetRemarkEmptyEmptyViewModelLookGetRemark = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseLookEntity> viewModelLook = null;
        java.lang.CharSequence viewModelLookTime = null;
        java.lang.String viewModelLookTimeStringFormatLabelLookTimeViewModelLookTime = null;
        boolean viewModelLookGetCusNameEmpty = false;
        java.lang.String viewModelLookGetCusNameEmptyEmptyViewModelLookGetCusName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a look field change alone (mask 0x1) gives 0x1 & 0x6 = 0, so lookTime is
            // not read again and mboundView2 keeps its old text.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lookTime()
                        viewModelLookTime = viewModel.lookTime();
                    }


                    // read getString(R.string.label_look_time, viewModel.lookTime())
                    viewModelLookTimeStringFormatLabelLookTimeViewModelLookTime = mboundView2.getResources().getString(R.string.label_look_time, viewModelLookTime);
            }

                if (viewModel != null) {
                    // read viewModel.look
                    viewModelLook = viewModel.getLook();
                }
                // Runs on every pass, so a null or replaced field object is tracked.
                updateRegistration(0, viewModelLook);


                if (viewModelLook != null) {
                    // read viewModel.look.get()
                    viewModelLookGet = viewModelLook.get();
                }


                // A null view model, field or entity leaves remark and cusName null, and both then
                // turn into "".
                if (viewModelLookGet != null) {
                    // read viewModel.look.get().remark
                    viewModelLookGetRemark = viewModelLookGet.getRemark();
                    // read viewModel.look.get().cusName
                    viewModelLookGetCusName = viewModelLookGet.getCusName();
                }


                // read viewModel.look.get().remark == null
                viewModelLookGetRemarkEmpty = (viewModelLookGetRemark) == (null);
                // read viewModel.look.get().cusName == null
                viewModelLookGetCusNameEmpty = (viewModelLookGetCusName) == (null);
            // The branch bits set here change only the local copy of the mask.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLookGetRemarkEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLookGetCusNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.look.get().remark == null ? "" : viewModel.look.get().remark
                viewModelLookGetRemarkEmptyEmptyViewModelLookGetRemark = ((viewModelLookGetRemarkEmpty) ? ("") : (viewModelLookGetRemark));
                // read viewModel.look.get().cusName == null ? "" : viewModel.look.get().cusName
                viewModelLookGetCusNameEmptyEmptyViewModelLookGetCusName = ((viewModelLookGetCusNameEmpty) ? ("") : (viewModelLookGetCusName));


                // read getString(R.string.label_cus_name, viewModel.look.get().cusName == null ? "" : viewModel.look.get().cusName)
                viewModelLookGetCusNameEmptyEmptyViewModelLookGetCusName = mboundView1.getResources().getString(R.string.label_cus_name, viewModelLookGetCusNameEmptyEmptyViewModelLookGetCusName);
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an entity with cusName null and remark "ok" gives label_cus_name formatted
            // with "" in mboundView1 and "ok" in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLookGetCusNameEmptyEmptyViewModelLookGetCusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLookGetRemarkEmptyEmptyViewModelLookGetRemark);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Redrawn only on a view model change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLookTimeStringFormatLabelLookTimeViewModelLookTime);
        }
    }
}
