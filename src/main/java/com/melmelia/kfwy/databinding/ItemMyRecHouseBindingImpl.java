/*
 * Binds one house row of a recommendation list. Ten views in a TableLayout are filled from a
 * RecHouseItemViewModel and its observable house field, and a tap on the row calls the view
 * model's detail(). setViewModel and onFieldChange OR bits into mDirtyFlags under the instance
 * lock and request a rebind, while executeBindings takes and clears the bits and writes only the
 * views they cover. Bit 0x1 is the house field, 0x2 the view model and 0x4 a full refresh. Missing
 * house values are replaced with a placeholder string before they are formatted.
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
import com.melmelia.kfwy.app.rec.house.RecHouseItemViewModel;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.generated.callback.OnClickListener;

public class ItemMyRecHouseBindingImpl extends ItemMyRecHouseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views found by id, so all ten views
        // come from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TableLayout mboundView0;
    /**
     * As written in executeBindings, the TextViews are: 1 house name, 2 status, 3 house type, 4
     * owner name label, 5 owner phone label, 6 acreage, 7 price label, 8 address, 9 commission.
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
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback14;

    public ItemMyRecHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views into an array indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMyRecHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 is the house field and slot 1 is the view model.
        // This is the reverse of the customer row, so the bit and slot numbers must not be copied
        // across.
        super(bindingComponent, root, 2);
        this.mboundView0 = (TableLayout) bindings[0];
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // Must run after every view and mCallback14 are assigned, since executeBindings reads them
        // and installs the click listener on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 0x4, which every test in executeBindings (0x4, 0x6, 0x7) includes, so
            // the first pass rewrites all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so bits set on another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 1; other ids return false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((RecHouseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecHouseItemViewModel ViewModel) {
        // Registers the model in slot 1, replacing any earlier registration, and marks bit 0x2 so
        // that both the house block and the view-model block run.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the house field and slot 1 the view model; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHouse((ObservableField<HouseEntity>) object, fieldId);
            case 1:
                return onChangeViewModel((RecHouseItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only an all-properties notification counts. It sets 0x1 alone, so the house values are
     * reread but the 0x6 test fails, leaving status, type, acreage, address and commission as they
     * were.
     */
    private boolean onChangeViewModelHouse(ObservableField<HouseEntity> ViewModelHouse, int fieldId) {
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
     * An all-properties notification from the view model sets 0x2, which reruns both blocks of
     * executeBindings. Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModel(RecHouseItemViewModel ViewModel, int fieldId) {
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
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made during this pass
            // schedule a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity> viewModelHouse = null;
        com.melmelia.kfwy.data.entity.HouseEntity house = null;
        java.lang.String houseOwnName = null;
        java.lang.Object housePrice = null;
        java.lang.String houseUnit = null;
        java.lang.String houseOwnPhone = null;
        java.lang.String houseName = null;
        boolean houseOwnNameIsNull = false;
        boolean housePriceIsNull = false;
        boolean houseUnitIsNull = false;
        boolean houseOwnPhoneIsNull = false;
        boolean houseNameIsNull = false;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCommission = null;
        java.lang.String viewModelHouseType = null;
        java.lang.String viewModelHouseStatus = null;
        java.lang.String viewModelHouseAcreage = null;
        int viewModelHouseStatusVisibility = 0;
        int viewModelHouseTypeVisibility = 0;
        java.lang.String ownerPhoneText = null;
        java.lang.String ownerNameText = null;
        java.lang.String housePriceText = null;
        com.melmelia.kfwy.app.rec.house.RecHouseItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.house
            if (viewModel != null) {
                viewModelHouse = viewModel.getHouse();
            }
            // Re-registers slot 0 on every pass, since the view model may now hold a different
            // field or none. A null value drops the old registration.
            updateRegistration(0, viewModelHouse);

            // read viewModelHouse.get()
            if (viewModelHouse != null) {
                house = viewModelHouse.get();
            }

            // With no view model, no field or an empty field, all five values stay null, and each
            // one takes its fallback below.
            if (house != null) {
                houseOwnName = house.getOwnName();
                housePrice = house.getPrice();
                houseUnit = house.getUnit();
                houseOwnPhone = house.getOwnPhone();
                houseName = house.getHouseName();
            }

            // Only null counts as missing here, so an empty string is shown as it is rather than
            // replaced.
            houseOwnNameIsNull = (houseOwnName) == (null);
            housePriceIsNull = (housePrice) == (null);
            houseUnitIsNull = (houseUnit) == (null);
            houseOwnPhoneIsNull = (houseOwnPhone) == (null);
            houseNameIsNull = (houseName) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (houseOwnNameIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (housePriceIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (houseUnitIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (houseOwnPhoneIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (houseNameIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Runs for the view-model or full-refresh bit only; a house-only change skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address()
                    viewModelAddress = viewModel.address();
                    // read viewModel.commission()
                    viewModelCommission = viewModel.commission();
                    // read viewModel.houseType()
                    viewModelHouseType = viewModel.houseType();
                    // read viewModel.houseStatus()
                    viewModelHouseStatus = viewModel.houseStatus();
                    // read viewModel.houseAcreage()
                    viewModelHouseAcreage = viewModel.houseAcreage();
                }

                boolean viewModelHouseTypeIsEmpty = TextUtils.isEmpty(viewModelHouseType);
                boolean viewModelHouseStatusIsEmpty = TextUtils.isEmpty(viewModelHouseStatus);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelHouseTypeIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelHouseStatusIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so the type and status views are
                // GONE for either and VISIBLE only for non-empty text.
                viewModelHouseTypeVisibility = viewModelHouseTypeIsEmpty ? View.GONE : View.VISIBLE;
                viewModelHouseStatusVisibility = viewModelHouseStatusIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // missing values are shown as @string/label_tobe_completion, a missing unit as ""
            if (houseOwnPhoneIsNull) {
                houseOwnPhone = mboundView5.getResources().getString(R.string.label_tobe_completion);
            }
            if (houseUnitIsNull) {
                houseUnit = "";
            }
            if (houseNameIsNull) {
                houseName = mboundView1.getResources().getString(R.string.label_tobe_completion);
            }
            // Owner name and price go into new locals. Price stays an Object, so a non-string
            // value is passed to the format unchanged.
            java.lang.String ownNameValue = houseOwnNameIsNull ? mboundView4.getResources().getString(R.string.label_tobe_completion) : houseOwnName;
            java.lang.Object priceValue = housePriceIsNull ? mboundView7.getResources().getString(R.string.label_tobe_completion) : housePrice;
            // The phone and owner name labels are always formatted, using the placeholder when the
            // value is missing.
            ownerPhoneText = mboundView5.getResources().getString(R.string.rec_owner_phone, houseOwnPhone);
            ownerNameText = mboundView4.getResources().getString(R.string.rec_owner_name, ownNameValue);
            // Example: price 85 with a null unit formats rec_house_price with 85 and "". A null
            // price with unit "m2" formats it with the placeholder text and "m2".
            housePriceText = mboundView7.getResources().getString(R.string.rec_house_price, priceValue, houseUnit);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is set only on a full refresh; later updates leave it in place.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any bit, because the house is reread on every pass.
            TextViewBindingAdapter.setText(this.mboundView1, houseName);
            TextViewBindingAdapter.setText(this.mboundView4, ownerNameText);
            TextViewBindingAdapter.setText(this.mboundView5, ownerPhoneText);
            TextViewBindingAdapter.setText(this.mboundView7, housePriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Written only when the view model or a full refresh is pending; each visibility is
            // set together with its text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHouseStatus);
            this.mboundView2.setVisibility(viewModelHouseStatusVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHouseType);
            this.mboundView3.setVisibility(viewModelHouseTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelHouseAcreage);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAddress);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCommission);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.rec.house.RecHouseItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The local copy keeps a concurrent setViewModel(null) from causing a
        // NullPointerException. sourceId is ignored because the only wrapper uses id 1, and a tap
        // with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.detail();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.house
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
