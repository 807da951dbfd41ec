/*
 * Binds one employee list row to an EmpItemViewModel. It reads the view model's observable emp
 * entity and fills an image and three text views from its url, empName, regionName and
 * description, and a click on actionDeliver calls the view model's bindEmp. Pending work is kept
 * in the mDirtyFlags bit mask: 0x1 marks a change of the emp field, 0x2 a change of the view
 * model, and 0x4 a full invalidation. Setters and change callbacks set bits and request a rebind,
 * then executeBindings takes and clears the mask under the lock and redraws only the views whose
 * bits are set. The emp field is registered again on every pass, so a new field object returned by
 * the view model is followed.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;

/**
 * Implements the click Listener so that the wrapper mCallback33, built with source id 1, routes
 * clicks back into _internalCallbackOnClick.
 */
public class ItemEmpBindingImpl extends ItemEmpBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have no binding expression but are referenced by id, so mapBindings can
        // put them at slots 6, 7 and 8 of the bindings array; the other slots, 0 to 5, are filled
        // by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empSelect, 6);
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    // General variables.
    private long mDirtyFlags = -1L;

    public ItemEmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot index used, which is 8 for bottomLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is viewModel.emp and slot 1 is the
        // view model itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.melmelia.kfwy.widget.RoundImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.actionDeliver.setTag(null);
        this.empImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // The mask starts at -1 from its initializer, and this call replaces it with 0x4 before
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full redraw, because executeBindings tests 0x7 for the
                // data views and 0x4 for the listener. Changes that set only 0x1 or 0x2 therefore
                // skip re-attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.emp.my.EmpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmelia.kfwy.app.emp.my.EmpItemViewModel ViewModel) {
        // Registering under slot 1 replaces any earlier registration at that slot, so change
        // callbacks from the new view model arrive with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its view model property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the emp field and 1
        // for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmp((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melmelia.kfwy.app.emp.my.EmpItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmp(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity> ViewModelEmp, int fieldId) {
        // Only fieldId 0, the catch-all id that ObservableField reports when its value is set,
        // marks the row dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.emp.my.EmpItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) from the view model sets 0x2; notifications
        // for a single property are ignored.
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
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmpUrl = null;
        com.melmelia.kfwy.app.emp.my.EmpItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEmpDescription = null;
        java.lang.String viewModelEmpEmpName = null;
        java.lang.String viewModelEmpRegionName = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.EmpEntity> viewModelEmp = null;
        java.lang.String viewModelEmpRegionNameEmpServerRegionViewModelEmpRegionName = null;
        boolean viewModelEmpRegionNameEmpty = false;
        boolean viewModelEmpEmpNameEmpty = false;
        com.melmelia.kfwy.data.entity.EmpEntity viewModelEmpGet = null;
        boolean viewModelEmpDescriptionEmpty = false;
        java.lang.String viewModelEmpDescriptionEmpSelfDescViewModelEmpDescription = null;

        // Any of the three bits recomputes every value. Each read in the chain is guarded against
        // null, so a missing view model, field or entity leaves all four strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emp
                    viewModelEmp = viewModel.getEmp();
                }
                // Runs on every pass so the listener moves to whatever field object the view model
                // now returns; a null field drops the old registration.
                updateRegistration(0, viewModelEmp);


                if (viewModelEmp != null) {
                    // read viewModel.emp.get()
                    viewModelEmpGet = viewModelEmp.get();
                }


                if (viewModelEmpGet != null) {
                    // read viewModel.emp.get().url
                    viewModelEmpUrl = viewModelEmpGet.url;
                    // read viewModel.emp.get().empName
                    viewModelEmpEmpName = viewModelEmpGet.empName;
                    // read viewModel.emp.get().regionName
                    viewModelEmpRegionName = viewModelEmpGet.regionName;
                    // read viewModel.emp.get().description
                    viewModelEmpDescription = viewModelEmpGet.description;
                }


                // read viewModel.emp.get().empName == null
                viewModelEmpEmpNameEmpty = (viewModelEmpEmpName) == (null);
                // read viewModel.emp.get().regionName == null
                viewModelEmpRegionNameEmpty = (viewModelEmpRegionName) == (null);
                // read viewModel.emp.get().description == null
                viewModelEmpDescriptionEmpty = (viewModelEmpDescription) == (null);
            // These bits record which side of each null test was taken, in the local copy of the
            // mask only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmpEmpNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmpRegionNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmpDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.emp.get().empName == null ? "" : viewModel.emp.get().empName
                viewModelEmpEmpName = ((viewModelEmpEmpNameEmpty) ? ("") : (viewModelEmpEmpName));
                // read viewModel.emp.get().regionName == null ? "" : viewModel.emp.get().regionName
                viewModelEmpRegionName = ((viewModelEmpRegionNameEmpty) ? ("") : (viewModelEmpRegionName));
                // read viewModel.emp.get().description == null ? "" : viewModel.emp.get().description
                viewModelEmpDescription = ((viewModelEmpDescriptionEmpty) ? ("") : (viewModelEmpDescription));


                // read getString(R.string.emp_server_region, viewModel.emp.get().regionName == null ? "" : viewModel.emp.get().regionName)
                viewModelEmpRegionNameEmpServerRegionViewModelEmpRegionName = mboundView3.getResources().getString(R.string.emp_server_region, viewModelEmpRegionName);
                // read getString(R.string.emp_self_desc, viewModel.emp.get().description == null ? "" : viewModel.emp.get().description)
                viewModelEmpDescriptionEmpSelfDescViewModelEmpDescription = mboundView4.getResources().getString(R.string.emp_self_desc, viewModelEmpDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.actionDeliver.setOnClickListener(mCallback33);
        }
        // Example: for an entity with empName null and regionName "East", mboundView2 shows "" and
        // mboundView3 shows emp_server_region formatted with "East". With no view model or no
        // entity, all three texts use "" and the image receives a null url.
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelEmpUrl can be null here when there is no view model or entity.
            com.melmelia.kfwy.app.DataBindingAdapters.setImage(this.empImage, viewModelEmpUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmpEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmpRegionNameEmpServerRegionViewModelEmpRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmpDescriptionEmpSelfDescViewModelEmpDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.emp.my.EmpItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a click before any view model is set does
        // nothing. sourceId is not checked because 1 is the only callback id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.bindEmp();
        }
    }
}
