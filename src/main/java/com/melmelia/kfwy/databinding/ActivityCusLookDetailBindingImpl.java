/*
 * Binds a follow-up detail screen. The follow record's type name and remark are shown unformatted
 * in two text views, and the view model's list goes to a RecyclerView through a custom adapter.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes the bits and refreshes only the affected views. Bit 0x1 marks the
 * observed list, 0x2 the view model, 0x4 the follow record and 0x8 a full refresh; only the view
 * model and its list are observed.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.follow.detail.CusLookDetailViewModel;
import com.melmelia.kfwy.data.entity.CusFollowEntity;
import com.melmelia.kfwy.data.entity.CusLookEntity;
import com.melmelia.kfwy.widget.CenterToolbar;

public class ActivityCusLookDetailBindingImpl extends ActivityCusLookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 6, after the root, two text views and
        // the list in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tableLayout, 5);
        sViewsWithIds.put(R.id.followsLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCusLookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCusLookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] goes to followsLayout and bindings[5] to tableLayout, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TableLayout) bindings[5]
            , (CenterToolbar) bindings[4]
            );
        this.contentList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches both masks that executeBindings tests (0xc and 0xb), so this bit alone
            // refreshes every view.
            mDirtyFlags = 0x8L;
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
        // Ids 2 and 1 belong to follow and viewModel; any other id returns false with no change.
        if (2 == variableId) {
            setFollow((com.melmelia.kfwy.data.entity.CusFollowEntity) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.follow.detail.CusLookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable CusFollowEntity Follow) {
        this.mFollow = Follow;
        // Only the follow bit is set, so the next pass redoes the two texts and skips the list.
        // The follow object is not observed, so edits inside it show only after another rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CusLookDetailViewModel ViewModel) {
        // Registers the new view model in slot 1 and drops the listener on the previous one, or
        // observes nothing for null.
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
                // The slot-0 object is cast to an ObservableArrayList of CusLookEntity, the
                // element type read from getData here.
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<CusLookEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((CusLookDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<CusLookEntity> ViewModelData, int fieldId) {
        // Only field id 0 sets 0x1, which re-reads and resets the list but skips the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CusLookDetailViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2. Here that only re-reads the list, since neither text
        // depends on the view model.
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
            // Reads and clears the flags under the lock, so changes arriving mid-pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followRemark = null;
        com.melmelia.kfwy.data.entity.CusFollowEntity follow = mFollow;
        java.lang.String followFollowupTypeName = null;
        com.melmelia.kfwy.app.follow.detail.CusLookDetailViewModel viewModel = mViewModel;
        boolean followRemarkNull = false;
        boolean followFollowupTypeNameNull = false;
        java.lang.String stringValueOfFollowRemarkJavaLangString = null;
        java.lang.String stringValueOfFollowFollowupTypeNameJavaLangString = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusLookEntity> viewModelData = null;

        // Example: setFollow alone gives 0x4, which passes 0xc but not 0xb, so only the two texts
        // update.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null follow leaves both values null, so both text views end up showing empty
                // strings.
                if (follow != null) {
                    // read follow.remark
                    followRemark = follow.getRemark();
                    // read follow.followupTypeName
                    followFollowupTypeName = follow.getFollowupTypeName();
                }


                // read follow.remark == null
                followRemarkNull = (followRemark) == (null);
                // read follow.followupTypeName == null
                followFollowupTypeNameNull = (followFollowupTypeName) == (null);
            // These bits exist only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(followRemarkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(followFollowupTypeNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // read followFollowupTypeNameNull ? "" : follow.followupTypeName
                stringValueOfFollowFollowupTypeNameJavaLangString = ((followFollowupTypeNameNull) ? ("") : (followFollowupTypeName));
                // read followRemarkNull ? "" : follow.remark
                stringValueOfFollowRemarkJavaLangString = ((followRemarkNull) ? ("") : (followRemark));
        }
        // Example: a list change alone gives 0x1. Since 0x1 & 0xb is nonzero, the current list is
        // fetched again and handed to the adapter.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
                    // Moves the slot-0 listener to whatever list the view model now holds; a null
                    // list stops observing any list.
                    updateRegistration(0, viewModelData);


        }
        // Nulls were already replaced by empty strings, so setText never receives null from this
        // binding.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfFollowFollowupTypeNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfFollowRemarkJavaLangString);
        }
        // Uses the same mask as the list read, so setData always gets the list fetched on this
        // pass, or null without a view model.
        if ((dirtyFlags & 0xbL) != 0) {
            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelData);
        }
    }
}
