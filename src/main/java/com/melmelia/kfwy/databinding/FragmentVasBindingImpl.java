/*
 * Looks up the LinearLayout root, the RecyclerView and the MarqueeView and keeps a VasViewModel,
 * but binds no expression to any view. executeBindings only takes and clears the dirty bits.
 * setViewModel stores the reference without raising a bit or requesting a rebind. One observable
 * slot is declared, and a BR._all change arriving through it raises 0x1.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.vas.VasViewModel;

/**
 * The root LinearLayout holds the notice marquee and the service list, both found by id. The view
 * model is stored; no view is bound to it.
 */
public class FragmentVasBindingImpl extends FragmentVasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentList and marqueeView are found by id and take indices 1 and 2; the root stays at
        // index 0.
        sViewsWithIds.put(R.id.contentList, 1);
        sViewsWithIds.put(R.id.marqueeView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled by onChangeViewModel.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (MarqueeView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full pass. Since executeBindings sets nothing, the only effect is that
                // hasPendingBindings stays true until that pass runs.
                mDirtyFlags = 0x2L;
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
        if (com.melmelia.kfwy.BR.viewModel == variableId) {
            setViewModel((VasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VasViewModel ViewModel) {
        // No dirty bit is raised and no rebind is requested, so this call leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VasViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VasViewModel ViewModel, int fieldId) {
        // Only BR._all counts. A true result schedules a pass, which here only clears the bits.
        if (fieldId == com.melmelia.kfwy.BR._all) {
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
        synchronized(this) {
            // After this, hasPendingBindings returns false until another bit is raised.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
