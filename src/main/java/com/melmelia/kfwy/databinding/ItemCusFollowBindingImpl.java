/*
 * Drives one follow-up row: it maps the five views of item_cus_follow, turns a follow entity and a
 * view model into text, and routes row clicks to the view model. Setters and view-model change
 * events only OR bits into mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the texts whose inputs
 * changed. Bit 0x4 stands for a full refresh, and it is the only pass that also attaches the click
 * listener.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;

/**
 * Implements the callback listener interface so that the click object built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ItemCusFollowBindingImpl extends ItemCusFollowBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    // dirty flags: 0x1 viewModel, 0x2 follow, 0x4 everything; higher bits are only used while binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's five bound views into an array, and the private
     * constructor reads that array by index 0 to 4.
     */
    public ItemCusFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCusFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which setViewModel fills with the view
        // model.
        super(bindingComponent, root, 1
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
        // listeners
        mCallback43 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh, so the first executeBindings sets every text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable ids: 2 follow, 1 viewModel
        if (2 == variableId) {
            setFollow((com.melmelia.kfwy.data.entity.CusFollowEntity) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the entity and flags 0x2; it registers no observer. Edits to the same entity
     * object therefore show only after another setter call or invalidateAll.
     */
    public void setFollow(@Nullable com.melmelia.kfwy.data.entity.CusFollowEntity Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel ViewModel) {
        // Registering in slot 0 routes this view model's change events through onFieldChange to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) marks bit 0x1 and returns true. Any single-property id
     * returns false, so such notifications do not refresh the time text.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel ViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followFollowupTypeNameJavaLangStringEmpty = null;
        boolean followDeptNameNull = false;
        java.lang.String followDeptNameJavaLangStringEmpty = null;
        java.lang.String stringFormatCusFollowTypeFollowupTypeNameJavaLangStringEmpty = null;
        java.lang.String followRemarkJavaLangStringEmpty = null;
        boolean followRemarkNull = false;
        boolean followFollowupTypeNameNull = false;
        com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelFollowTime = null;
        java.lang.String stringFormatCusFollowTimeFollowTime = null;
        com.melmelia.kfwy.data.entity.CusFollowEntity follow = mFollow;
        java.lang.String followRemark = null;
        java.lang.String followFollowupTypeName = null;
        java.lang.String followDeptName = null;

        // Mask 0x6 means "follow changed or full refresh". With a null follow, all three strings
        // stay null and later collapse to "".
        if ((dirtyFlags & 0x6L) != 0) {



                if (follow != null) {
                    // read follow.deptName
                    followDeptName = follow.getDeptName();
                    // read follow.remark
                    followRemark = follow.getRemark();
                    // read follow.followupTypeName
                    followFollowupTypeName = follow.getFollowupTypeName();
                }


                // read (follow.deptName) == (null)
                followDeptNameNull = (followDeptName) == (null);
                // read (follow.remark) == (null)
                followRemarkNull = (followRemark) == (null);
                // read (follow.followupTypeName) == (null)
                followFollowupTypeNameNull = (followFollowupTypeName) == (null);
            // These branches add pass-local bits: 0x40 or 0x20 for a null or present department
            // name, 0x10 or 0x8 for the remark, and 0x400 or 0x200 for the type name. Only the
            // department pair is read again below.
            if((dirtyFlags & 0x86L) != 0) {
                if(followDeptNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followRemarkNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followFollowupTypeNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (follow.remark) == (null) ? "" : follow.remark
                followRemarkJavaLangStringEmpty = ((followRemarkNull) ? ("") : (followRemark));
                // read (follow.followupTypeName) == (null) ? "" : follow.followupTypeName
                followFollowupTypeNameJavaLangStringEmpty = ((followFollowupTypeNameNull) ? ("") : (followFollowupTypeName));
        }
        java.lang.String followDeptNameJavaLangStringEmptyEmpEmpName = null;
        boolean followDeptNameJavaLangStringEmptyEmpEmpNameNull = false;

        // Runs whenever the department branch above ran. A null department name takes the
        // employee-name path, and a present one re-reads the department name.
        if ((dirtyFlags & 0x60L) != 0) {



                // Prefixing with "" turns the employee name into a String for the fallback text.
                if ((dirtyFlags & 0x40L) != 0) {
                    // read "" + follow.empName
                    followDeptNameJavaLangStringEmptyEmpEmpName = "" + (follow != null ? follow.getEmpName() : null);
                }
                if ((dirtyFlags & 0x20L) != 0 && follow != null) {
                    // read follow.deptName
                    followDeptName = follow.getDeptName();
                }
        }
        // Chooses the department name when present, otherwise the employee-name string. For
        // example, deptName "D" shows "D", while a null deptName with empName "E" shows "E"; the
        // "" fallback below covers a null result.
        if ((dirtyFlags & 0x6L) != 0) {


                // read (follow.deptName) == (null) ? "" + follow.empName : follow.deptName
                if (!followDeptNameNull) {
                    followDeptNameJavaLangStringEmptyEmpEmpName = followDeptName;
                }
                followDeptNameJavaLangStringEmptyEmpEmpNameNull = (followDeptNameJavaLangStringEmptyEmpEmpName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(followDeptNameJavaLangStringEmptyEmpEmpNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // falls back to "" when the name above is null
                followDeptNameJavaLangStringEmpty = ((followDeptNameJavaLangStringEmptyEmpEmpNameNull) ? ("") : (followDeptNameJavaLangStringEmptyEmpEmpName));
        }

        // The click listener never changes, so it is attached only on a full refresh, either at
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
        // Mask 0x5 means "view model changed or full refresh". The follow time from the view
        // model, or null when there is no view model, becomes the argument of label_follow_time.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.followTime()
                    viewModelFollowTime = viewModel.followTime();
                }


                // read @string/label_follow_time
                stringFormatCusFollowTimeFollowTime = mboundView2.getResources().getString(R.string.label_follow_time, viewModelFollowTime);
        }
        // The type name, already turned into "" when null, becomes the argument of
        // cus_follow_type.
        if ((dirtyFlags & 0x6L) != 0) {


                // read @string/cus_follow_type
                stringFormatCusFollowTypeFollowupTypeNameJavaLangStringEmpty = mboundView1.getResources().getString(R.string.cus_follow_type, followFollowupTypeNameJavaLangStringEmpty);
        }
        // View 1 gets the type line, view 3 the remark and view 4 the department or employee name.
        // View 2 is written below, only on view-model or full passes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatCusFollowTypeFollowupTypeNameJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, followRemarkJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followDeptNameJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatCusFollowTimeFollowTime);
        }
    }
    /**
     * Called by the click object with source id 1, the only one created here, so neither sourceId
     * nor the clicked view is inspected.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmelia.kfwy.app.customer.detail.CusFollowItemViewModel viewModel = mViewModel;


        // The view model is read at click time, so a click reaches whichever view model was set
        // last. With none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.detail();
        }
    }
}
