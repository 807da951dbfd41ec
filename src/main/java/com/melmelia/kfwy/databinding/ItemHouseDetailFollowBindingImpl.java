/*
 * Fills a follow-up row's four text views from a HouseFollowItemViewModel. They show the follow
 * time from followTime(), the employee name through a label string, the remark, and the department
 * name, the last three taken from the observable follow entity. Dirty bits are 0x1 for a follow
 * field change, 0x2 for a view model change and 0x4 for a full invalidation. The follow time
 * depends only on the view model, so it is recomputed on 0x6, while the other three texts are
 * recomputed on any of the three bits. The follow field is registered again on each pass.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

public class ItemHouseDetailFollowBindingImpl extends ItemHouseDetailFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view has an expression, so no id table is needed and all five views come
        // from the bindings array.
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
    @NonNull
    private final android.widget.TextView mboundView4;

    // General variables.
    private long mDirtyFlags = -1L;

    public ItemHouseDetailFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4: the table layout and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHouseDetailFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.follow and 1 for the view model.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x7 tests, so all four texts are redrawn.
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel ViewModel) {
        // Slot 1 now watches the new view model in place of the old one.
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
                return onChangeViewModelFollow((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseFollowEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollow(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseFollowEntity> ViewModelFollow, int fieldId) {
        // Only the catch-all fieldId 0 triggers a rebind; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel ViewModel, int fieldId) {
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
            // The mask is snapshotted and cleared under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelia.kfwy.app.rec.house.detail.HouseFollowItemViewModel viewModel = mViewModel;
        java.lang.String viewModelFollowGetDeptName = null;
        java.lang.String viewModelFollowGetEmpName = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseFollowEntity> viewModelFollow = null;
        java.lang.CharSequence viewModelFollowTime = null;
        java.lang.String viewModelFollowRemark = null;
        java.lang.String viewModelFollowEmpNameStringFormatLabelEmpNameViewModelFollowGetEmpName = null;
        boolean viewModelFollowGetRemarkEmpty = false;
        java.lang.String viewModelFollowTimeStringFormatLabelFollowTimeViewModelFollowTime = null;
        com.melmelia.kfwy.data.entity.HouseFollowEntity viewModelFollowGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: if only the follow field changed (mask 0x1), 0x1 & 0x6 is 0, so followTime
            // is not read again and mboundView1 keeps its text. A new view model (0x2) recomputes
            // both groups.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followTime()
                        viewModelFollowTime = viewModel.followTime();
                    }


                    // read getString(R.string.label_follow_time, viewModel.followTime())
                    viewModelFollowTimeStringFormatLabelFollowTimeViewModelFollowTime = mboundView1.getResources().getString(R.string.label_follow_time, viewModelFollowTime);
            }

                if (viewModel != null) {
                    // read viewModel.follow
                    viewModelFollow = viewModel.getFollow();
                }
                // Runs on each pass, so the listener follows the field object the view model
                // currently returns.
                updateRegistration(0, viewModelFollow);


                if (viewModelFollow != null) {
                    // read viewModel.follow.get()
                    viewModelFollowGet = viewModelFollow.get();
                }


                // A null entity leaves remark, deptName and empName null, and label_emp_name is
                // then formatted with a null argument.
                if (viewModelFollowGet != null) {
                    // read viewModel.follow.get().remark
                    viewModelFollowRemark = viewModelFollowGet.getRemark();
                    // read viewModel.follow.get().deptName
                    viewModelFollowGetDeptName = viewModelFollowGet.getDeptName();
                    // read viewModel.follow.get().empName
                    viewModelFollowGetEmpName = viewModelFollowGet.getEmpName();
                }


                // read viewModel.follow.get().remark == null
                viewModelFollowGetRemarkEmpty = (viewModelFollowRemark) == (null);
                // read getString(R.string.label_emp_name, viewModel.follow.get().empName)
                viewModelFollowEmpNameStringFormatLabelEmpNameViewModelFollowGetEmpName = mboundView2.getResources().getString(R.string.label_emp_name, viewModelFollowGetEmpName);
            // Records in the local mask copy which side of the remark null test was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFollowGetRemarkEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // Redrawn only on a view model change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFollowTimeStringFormatLabelFollowTimeViewModelFollowTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFollowEmpNameStringFormatLabelEmpNameViewModelFollowGetEmpName);
            // A null remark is shown as empty text; deptName is passed as it is, even when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFollowGetRemarkEmpty ? "" : viewModelFollowRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFollowGetDeptName);
        }
    }
}
