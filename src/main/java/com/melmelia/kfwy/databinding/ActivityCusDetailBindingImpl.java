/*
 * Binds a customer detail screen. Customer fields and view-model values are formatted into string
 * resources and shown in seven text views, and the view model's follow-up list goes to a
 * RecyclerView through a custom adapter. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes those bits and refreshes only the view groups
 * whose inputs changed. Bit 0x1 marks the observed list, 0x2 the view model, 0x4 the customer and
 * 0x8 a full refresh. The view model and its list are observed through local slots 1 and 0, while
 * the customer is not observed at all.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.DataBindingAdapters;
import com.melmelia.kfwy.data.entity.CusFollowEntity;
import com.melmelia.kfwy.widget.CenterToolbar;

public class ActivityCusDetailBindingImpl extends ActivityCusDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 11 in the bindings
        // array, after the bound views in slots 0 to 8 (root, seven texts, list).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.detailLayout, 10);
        sViewsWithIds.put(R.id.followsLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array that mapBindings fills, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: 0 for the view model's list and 1 for the
        // view model itself.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[8]
            , (TableLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (CenterToolbar) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has located the view by that
        // tag.
        this.contentList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x8 alone matches every mask that executeBindings tests
            // (0xc, 0xb, 0xa), so this one bit refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCustomer((com.melmelia.kfwy.data.entity.CusEntity) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.customer.detail.CusDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.melmelia.kfwy.data.entity.CusEntity Customer) {
        this.mCustomer = Customer;
        // Only the customer bit is set, so the next pass redoes the name, phone, area and sex
        // texts and leaves the list and view-model texts alone. The customer is never registered
        // as an observable, so edits inside the same object appear only after some other rebind
        // trigger.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.customer.detail.CusDetailViewModel ViewModel) {
        // Moves the slot-1 listener from the previous view model to this one, or drops it for
        // null, so the new object's notifications reach onChangeViewModel.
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
        // Dispatches on the slot number given to updateRegistration: 0 is the list and 1 is the
        // view model. Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusFollowEntity>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melmelia.kfwy.app.customer.detail.CusDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.CusFollowEntity> ViewModelData, int fieldId) {
        // Only field id 0 marks the list dirty; bit 0x1 then refreshes the adapter but none of the
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.customer.detail.CusDetailViewModel ViewModel, int fieldId) {
        // A notification for a specific property id is ignored here. Only a whole-object change
        // (field id 0) sets 0x2, which re-reads followStatus, region, houseType and the list.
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
        // Reading and clearing the flags under the lock means a change arriving while the views
        // are updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean customerCusNameNull = false;
        boolean customerNeedAcreageJavaLangStringRvalueNull = false;
        java.lang.String customerSex = null;
        com.melmelia.kfwy.data.entity.CusEntity customer = mCustomer;
        com.melmelia.kfwy.app.customer.detail.CusDetailViewModel viewModel = mViewModel;
        boolean customerPhoneNumberNull = false;
        java.lang.String customerCusName = null;
        java.lang.String customerPhoneNumber = null;
        java.lang.Integer customerNeedAcreage = null;
        java.lang.String needAcreageText = null;
        java.lang.String followStatusText = null;
        java.lang.String regionText = null;
        java.lang.String houseTypeText = null;
        java.lang.String cusNameText = null;
        java.lang.String phoneNumberText = null;
        java.lang.String sexText = null;
        ObservableArrayList<CusFollowEntity> viewModelData = null;

        // Example: after setCustomer alone the flags are 0x4. Because 0x4 & 0xc is nonzero this
        // block runs, while 0x4 & 0xb is zero, so the list and the view-model texts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null customer every field stays null. Name, phone and sex then show as
                // empty strings, and the area format receives null.
                if (customer != null) {
                    // read customer.cusName
                    customerCusName = customer.getCusName();
                    // read customer.sex
                    customerSex = customer.getSex();
                    // read customer.phoneNumber
                    customerPhoneNumber = customer.getPhoneNumber();
                    // read customer.needAcreage
                    customerNeedAcreage = customer.getNeedAcreage();
                }


                // read customer.cusName == null
                customerCusNameNull = (customerCusName) == (null);
                // read customer.sex == null
                customerNeedAcreageJavaLangStringRvalueNull = (customerSex) == (null);
                // read customer.phoneNumber == null
                customerPhoneNumberNull = (customerPhoneNumber) == (null);
                // format @string/rec_cus_need_acreage with customer.needAcreage
                needAcreageText = mboundView5.getResources().getString(R.string.rec_cus_need_acreage, customerNeedAcreage);
            // These bits are set only on the local copy and never reach mDirtyFlags; the texts
            // below use the boolean flags directly.
            if((dirtyFlags & 0xcL) != 0) {
                if(customerCusNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(customerNeedAcreageJavaLangStringRvalueNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(customerPhoneNumberNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs for the list bit, the view-model bit or a full refresh. Example: a list change
        // alone gives 0x1, which passes here but fails the inner 0xa test, so only the list is
        // re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String viewModelFollowStatus = null;
                java.lang.String viewModelRegion = null;
                java.lang.String viewModelHouseType = null;

                // A null view model leaves all three values null when they are formatted.
                if (viewModel != null) {
                    // read viewModel.followStatus()
                    viewModelFollowStatus = viewModel.followStatus();
                    // read viewModel.region()
                    viewModelRegion = viewModel.region();
                    // read viewModel.houseType()
                    viewModelHouseType = viewModel.houseType();
                }

                // Each text is formatted with its own view's resources, and the value is passed in
                // as is, so it may be null.
                followStatusText = mboundView3.getResources().getString(R.string.cus_follow_status, viewModelFollowStatus);
                regionText = mboundView7.getResources().getString(R.string.rec_cus_region, viewModelRegion);
                houseTypeText = mboundView4.getResources().getString(R.string.cus_follow_house_type, viewModelHouseType);
            }

                // The list is read even when only the list bit is set, so the adapter always gets
                // the list the view model currently holds.
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
                // Moves the slot-0 listener to the current list. When the view model or its list
                // is null, the old list is unregistered and no list is observed.
                updateRegistration(0, viewModelData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // missing customer fields are shown as empty text
                cusNameText = mboundView1.getResources().getString(R.string.cus_follow_name, customerCusNameNull ? "" : customerCusName);
                phoneNumberText = mboundView2.getResources().getString(R.string.cus_follow_phone, customerPhoneNumberNull ? "" : customerPhoneNumber);
                // The sex text uses customerNeedAcreageJavaLangStringRvalueNull, which holds
                // whether customer.sex is null.
                sexText = mboundView6.getResources().getString(R.string.cus_follow_sex, customerNeedAcreageJavaLangStringRvalueNull ? "" : customerSex);
        }

        // Guarded by the same mask as the list read, so the adapter always receives the value
        // computed on this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingAdapters.setData(this.contentList, viewModelData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cusNameText);
            TextViewBindingAdapter.setText(this.mboundView2, phoneNumberText);
            TextViewBindingAdapter.setText(this.mboundView5, needAcreageText);
            TextViewBindingAdapter.setText(this.mboundView6, sexText);
        }
        // These three texts are refreshed for 0x2 and 0x8 only. A list-only change (0x1) leaves
        // them untouched, since their values were not computed on that pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, followStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, houseTypeText);
            TextViewBindingAdapter.setText(this.mboundView7, regionText);
        }
    }
}
