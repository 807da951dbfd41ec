/*
 * Binds one customer row of a recommendation list. It fills eight TextViews inside a TableLayout
 * from a RecCusItemViewModel and its observable customer field, and a tap on the row calls the
 * view model's detail(). setViewModel and onFieldChange each OR a bit into mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views they cover. Bit 0x1 stands for the view model, 0x2 for its customer
 * field and 0x4 for a full refresh, which the constructor requests through invalidateAll.
 */
package com.melmelia.kfwy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.rec.customer.RecCusItemViewModel;
import com.melmelia.kfwy.data.entity.CusEntity;
import com.melmelia.kfwy.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click wrapper built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ItemMyRecCusBindingImpl extends ItemMyRecCusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: the layout has no included layouts and no views looked up by id, so all
        // nine views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TableLayout mboundView0;
    /**
     * mboundView1 to mboundView8 hold the row's TextViews by their index in the bindings array. As
     * written in executeBindings, they are: 1 name, 2 status, 3 raw house type, 4 needed acreage
     * label, 5 house type label, 6 region label, 7 description, 8 commission.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback42;

    public ItemMyRecCusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects nine views into an array indexed 0 to 8; the
        // private constructor then takes each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyRecCusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for the view model and slot 1 for its customer
        // field, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (TableLayout) bindings[0];
        // Each view's binding tag is cleared once it has been taken from the array; setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Must come after every view field and mCallback42 are assigned, because executeBindings
        // reads them; the full-refresh bit it sets also makes the first pass install the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, which also drops the all-ones start value.
            // Only 0x4 is kept, and every test in executeBindings (0x4, 0x5, 0x7) includes that
            // bit, so all views are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set by setViewModel or onFieldChange
        // on another thread are seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 (viewModel) is accepted. Any other id returns false and leaves the
        // binding untouched, while a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((RecCusItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecCusItemViewModel ViewModel) {
        // Registers the new view model in slot 0, which replaces any earlier registration, so its
        // change notifications reach onFieldChange. Then the field is stored and bit 0x1 is set
        // before the rebind is requested.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is the
        // customer field. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecCusItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelCustomer((ObservableField<CusEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification for all properties (field id 0) marks the binding dirty and returns
     * true, which makes the base class schedule a rebind. A notification for a single property id
     * returns false, so nothing is refreshed.
     */
    private boolean onChangeViewModel(RecCusItemViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule for the customer field but sets bit 0x2. executeBindings then
     * refreshes status, acreage and description without rereading the view model's name, region,
     * house type or commission, because 0x2 fails the 0x5 test.
     */
    private boolean onChangeViewModelCustomer(ObservableField<CusEntity> ViewModelCustomer, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A change that arrives while the views
        // are being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelHouseType = null;
        java.lang.String viewModelHouseTypeArg = null;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelCommission = null;
        java.lang.String regionText = null;
        java.lang.String houseTypeText = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.CusEntity> viewModelCustomer = null;
        com.melmelia.kfwy.data.entity.CusEntity customer = null;
        java.lang.Integer customerNeedAcreage = null;
        java.lang.String statusName = null;
        java.lang.String customerDescription = null;
        java.lang.String needAcreageText = null;
        boolean statusNameIsNull = false;
        boolean statusNameIsEmpty = false;
        int statusNameVisibility = 0;
        java.lang.String statusText = null;
        com.melmelia.kfwy.app.rec.customer.RecCusItemViewModel viewModel = mViewModel;

        // When no bit is set, the locals keep their null, false or 0 defaults, and every write
        // below is guarded by the same or a narrower test.
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for bit 0x1 or 0x4. With a null view model the strings stay null, but the
            // region and house-type labels are still formatted, each with a null argument.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.houseType()
                    viewModelHouseType = viewModel.houseType();
                    // read viewModel.region()
                    viewModelRegion = viewModel.region();
                    // read viewModel.commission()
                    viewModelCommission = viewModel.commission();
                    // read viewModel.name()
                    viewModelName = viewModel.name();
                    // read viewModel.houseType() again for the formatted label
                    viewModelHouseTypeArg = viewModel.houseType();
                }

                regionText = mboundView6.getResources().getString(R.string.rec_cus_region, viewModelRegion);
                houseTypeText = mboundView5.getResources().getString(R.string.rec_cus_house_type, viewModelHouseTypeArg);
            }

            // read viewModel.customer
            if (viewModel != null) {
                viewModelCustomer = viewModel.getCustomer();
            }
            // Re-registers slot 1 on every pass because the view model may now hold a different
            // ObservableField or none. Passing null drops the earlier registration, so the old
            // field no longer triggers rebinds.
            updateRegistration(1, viewModelCustomer);

            // read viewModelCustomer.get()
            if (viewModelCustomer != null) {
                customer = viewModelCustomer.get();
            }

            // With no view model, no field or an empty field, customer is null and acreage, status
            // and description all stay null.
            if (customer != null) {
                // read customer.getNeedAcreage()
                customerNeedAcreage = customer.getNeedAcreage();
                // read customer.getStatusName()
                statusName = customer.getStatusName();
                // read customer.getDescription()
                customerDescription = customer.getDescription();
            }

            // Formatted even when customerNeedAcreage is null, so the acreage view always receives
            // the label text.
            needAcreageText = mboundView4.getResources().getString(R.string.rec_cus_need_acreage, customerNeedAcreage);

            // read statusName == null
            statusNameIsNull = (statusName) == (null);
            // The two tests differ only for an empty string: for "" statusNameIsNull is false and
            // statusNameIsEmpty is true.
            statusNameIsEmpty = TextUtils.isEmpty(statusName);
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusNameIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusNameIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so the status view is GONE in both cases
            // and VISIBLE only for a non-empty name.
            statusNameVisibility = statusNameIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read statusNameIsNull ? @string/label_tobe_completion : statusName
            statusText = statusNameIsNull ? mboundView2.getResources().getString(R.string.label_tobe_completion) : statusName;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is set only on a full refresh, which the constructor's
            // invalidateAll guarantees on the first pass; later view-model or customer changes
            // leave it in place.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            // mboundView3 shows the raw house type, while mboundView5 shows the same value wrapped
            // in the rec_cus_house_type label.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHouseType);
            TextViewBindingAdapter.setText(this.mboundView5, houseTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, regionText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCommission);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any bit, because the customer is reread on every pass.
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            this.mboundView2.setVisibility(statusNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, needAcreageText);
            TextViewBindingAdapter.setText(this.mboundView7, customerDescription);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.rec.customer.RecCusItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local, so a concurrent setViewModel(null) between the
        // check and the call cannot lead to a NullPointerException. sourceId is ignored, since the
        // only wrapper built here uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A tap with no view model set does nothing.
            viewModel.detail();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.customer
        flag 2 (0x4L): null
    flag mapping end*/
}
