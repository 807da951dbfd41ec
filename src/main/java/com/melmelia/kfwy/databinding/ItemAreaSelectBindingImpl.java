/*
 * Shows, on the CheckBox, the name of the AreaEntity held in the ObservableField of an
 * AreaItemViewModel, and routes the box's clicks to select. Slot 1 watches the view model (bit
 * 0x2), slot 0 watches the area field (bit 0x1), and invalidateAll sets 0x4. executeBindings takes
 * those bits under the lock, points slot 0 at the current field, and walks viewModel, area, get()
 * and name with a null check at each step. The click listener is attached only on a 0x4 pass and
 * reads mViewModel when clicked.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

/**
 * Binds an AreaItemViewModel to one area item: the label shows the area's name and a click calls
 * select. The checked state is set by the adapter, not here.
 */
public class ItemAreaSelectBindingImpl extends ItemAreaSelectBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    // General variables.
    private long mDirtyFlags = -1L;

    public ItemAreaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings from layout tags: 0 is the root FrameLayout and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAreaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: slot 0 watches viewModel.area and slot 1 the view model.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            );
        this.labelArea.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback42 is built, because the 0x4 pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the listener check and the 0x7 text check in executeBindings.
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
        if (com.melmelia.kfwy.BR.viewModel == variableId) {
            setViewModel((com.melmelia.kfwy.app.area.AreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.area.AreaItemViewModel ViewModel) {
        // Slot 1 moves to the new view model. The area field is registered in the next pass, not
        // here.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melmelia.kfwy.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the area field as it was last read in executeBindings.
                return onChangeViewModelArea((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.client.AreaEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melmelia.kfwy.app.area.AreaItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.client.AreaEntity> ViewModelArea, int fieldId) {
        // Only BR._all counts. A true result asks for a pass that rereads the name.
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.area.AreaItemViewModel ViewModel, int fieldId) {
        if (fieldId == com.melmelia.kfwy.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under one lock, so a bit raised during the pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.melmelia.kfwy.app.area.AreaItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.client.AreaEntity> viewModelArea = null;
        com.melmelia.kfwy.data.entity.client.AreaEntity viewModelAreaGet = null;
        java.lang.String viewModelAreaName = null;

        // For example, a change to the area field raises 0x1. 0x1 & 0x7 is non-zero, so the name
        // is read again, but the listener check needs 0x4 and is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }
                // Slot 0 is re-registered each pass so that a field replaced in the view model is
                // the one observed. A null view model leaves the slot empty.
                updateRegistration(0, viewModelArea);


                // Every step guards against null, so a missing view model, field or entity leaves
                // the name null and the label gets null text.
                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }


                if (viewModelAreaGet != null) {
                    // read viewModel.area.get().name
                    viewModelAreaName = viewModelAreaGet.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.labelArea.setOnClickListener(mCallback42);
        }
        // Runs on any of the three bits, so the label follows both a new view model and a new area
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelArea, viewModelAreaName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.area.AreaItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying mViewModel to a local means the null check and the call use the same object even
        // if setViewModel runs between them. sourceId is not checked because mCallback42 is the
        // only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.select();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.area
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
