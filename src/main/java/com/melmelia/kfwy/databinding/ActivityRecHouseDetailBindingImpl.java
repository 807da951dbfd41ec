/*
 * Fills the recommended-house detail screen from two sources: a HouseEntity drives four formatted
 * texts, and the view model's getters drive eleven plain texts. Each setter records which source
 * changed in mDirtyFlags and asks for a rebind. executeBindings later reads the flags, computes
 * only the affected strings and writes them to the TextViews. The view model is also registered as
 * an observable in slot 0, so a full-change notification from it marks bit 0x1 again through
 * onFieldChange. Bit 0x4 comes from invalidateAll, and it refreshes both groups at once.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelia.kfwy.BR;
import com.melmelia.kfwy.R;

public class ActivityRecHouseDetailBindingImpl extends ActivityRecHouseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the four views with ids are placed explicitly, in slots 16 to 19. The root and the
        // fifteen untagged TextViews take slots 0 to 15, so the array length of 20 passed below
        // must cover slot 19.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.detailLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRecHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRecHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot; index 0 is the one used by updateRegistration
        // in setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.TableLayout) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (com.melmelia.kfwy.widget.CenterToolbar) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag after mapping removes the marker mapBindings used to find it,
        // so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than ORing replaces any pending bits. This is enough because
            // 0x4 satisfies both the 0x6 house test and the 0x5 view-model test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids come from BR: 4 is house and 1 is viewModel. Any other id returns false and
        // leaves the binding untouched.
        if (4 == variableId) {
            setHouse((com.melmelia.kfwy.data.entity.HouseEntity) variable);
        } else if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouse(@Nullable com.melmelia.kfwy.data.entity.HouseEntity House) {
        this.mHouse = House;
        synchronized (this) {
            // Setting the flag under the lock keeps it from racing the snapshot-and-clear in
            // executeBindings. The rebind request then schedules the pass that reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel ViewModel) {
        // This swaps the listener from any previous view model to the new one in slot 0; passing
        // null just removes the registration.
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
        // Slot 0 is the only registered observable, so every other localFieldId reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a full-change notification marks the view model dirty. A change reported for
            // one specific property returns false and triggers no rebind here.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means any setter that runs during this
        // pass sets fresh bits. Those bits cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelia.kfwy.data.entity.HouseEntity house = mHouse;
        com.melmelia.kfwy.app.rec.house.detail.RecHouseDetailViewModel viewModel = mViewModel;
        java.lang.String houseStructure = null;
        java.lang.String houseWhName = null;
        java.lang.String houseOwnName = null;
        java.lang.Object housePrice = null;
        java.lang.String houseUnit = null;
        boolean houseStructureNull = false;
        boolean houseWhNameNull = false;
        boolean houseOwnNameNull = false;
        boolean housePriceNull = false;
        boolean houseUnitNull = false;
        java.lang.String viewModelVoltage = null;
        java.lang.String viewModelFloorCount = null;
        java.lang.String viewModelDecorationType = null;
        java.lang.String viewModelFloorHeight = null;
        java.lang.String viewModelMinLease = null;
        java.lang.String viewModelFloorCurrent = null;
        java.lang.String viewModelMaxLease = null;
        java.lang.String viewModelCutAcreage = null;
        java.lang.String viewModelProperty = null;
        java.lang.String viewModelHouseAcreage = null;
        java.lang.String houseStructureText = null;
        java.lang.String houseOwnNameText = null;
        java.lang.String houseWhNameText = null;
        java.lang.String housePriceText = null;

        // 0x6 is the house bit or the invalidate bit. For example, after setHouse the flags hold
        // 0x2, and 0x2 & 0x6 is nonzero, so the house strings are rebuilt. When house is null,
        // every field stays null and every fallback is taken.
        if ((dirtyFlags & 0x6L) != 0) {
            if (house != null) {
                // read house.structure
                houseStructure = house.getStructure();
                // read house.whName
                houseWhName = house.getWhName();
                // read house.ownName
                houseOwnName = house.getOwnName();
                // read house.price
                housePrice = house.getPrice();
                // read house.unit
                houseUnit = house.getUnit();
            }
            houseStructureNull = houseStructure == null;
            houseWhNameNull = houseWhName == null;
            houseOwnNameNull = houseOwnName == null;
            housePriceNull = housePrice == null;
            houseUnitNull = houseUnit == null;
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 and 0x10 record which side of the structure null test was taken, as
                // listed in the flag mapping. The same pattern follows for the name, owner, price
                // and unit.
                if (houseStructureNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (houseWhNameNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (houseOwnNameNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (housePriceNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (houseUnitNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x5 is the view-model bit or the invalidate bit. A null view model leaves all eleven
        // strings null, so those TextViews are set to empty.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelFloorCount = viewModel.floorCount();
                viewModelDecorationType = viewModel.decorationType();
                viewModelFloorHeight = viewModel.floorHeight();
                viewModelMinLease = viewModel.minLease();
                viewModelFloorCurrent = viewModel.floorCurrent();
                viewModelMaxLease = viewModel.maxLease();
                viewModelCutAcreage = viewModel.cutAcreage();
                viewModelProperty = viewModel.property();
                viewModelHouseAcreage = viewModel.houseAcreage();
                viewModelVoltage = viewModel.voltage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // missing structure, owner and price fall back to the "to be completed" label, name and unit to ""
            java.lang.String structureValue = houseStructureNull ? mboundView15.getResources().getString(R.string.label_tobe_completion) : houseStructure;
            java.lang.String ownNameValue = houseOwnNameNull ? mboundView2.getResources().getString(R.string.label_tobe_completion) : houseOwnName;
            java.lang.String whNameValue = houseWhNameNull ? "" : houseWhName;
            java.lang.String unitValue = houseUnitNull ? "" : houseUnit;
            java.lang.Object priceValue = housePriceNull ? mboundView4.getResources().getString(R.string.label_tobe_completion) : housePrice;
            // Each value is substituted into its string resource through getString with format
            // arguments. The price resource takes two arguments, so with a null unit the price
            // goes in followed by an empty unit string.
            houseStructureText = mboundView15.getResources().getString(R.string.rec_house_structure, structureValue);
            houseOwnNameText = mboundView2.getResources().getString(R.string.rec_owner_name, ownNameValue);
            houseWhNameText = mboundView1.getResources().getString(R.string.rec_house_name, whNameValue);
            housePriceText = mboundView4.getResources().getString(R.string.rec_house_price, priceValue, unitValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These writes share the 0x6 condition with the computation above, so they only run
            // when the house texts were rebuilt.
            TextViewBindingAdapter.setText(mboundView1, houseWhNameText);
            TextViewBindingAdapter.setText(mboundView15, houseStructureText);
            TextViewBindingAdapter.setText(mboundView2, houseOwnNameText);
            TextViewBindingAdapter.setText(mboundView4, housePriceText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // floorCount is read once and written to both mboundView10 and mboundView11.
            TextViewBindingAdapter.setText(mboundView10, viewModelFloorCount);
            TextViewBindingAdapter.setText(mboundView11, viewModelFloorCount);
            TextViewBindingAdapter.setText(mboundView12, viewModelDecorationType);
            TextViewBindingAdapter.setText(mboundView13, viewModelProperty);
            TextViewBindingAdapter.setText(mboundView14, viewModelFloorCurrent);
            TextViewBindingAdapter.setText(mboundView3, viewModelHouseAcreage);
            TextViewBindingAdapter.setText(mboundView5, viewModelCutAcreage);
            TextViewBindingAdapter.setText(mboundView6, viewModelMaxLease);
            TextViewBindingAdapter.setText(mboundView7, viewModelMinLease);
            TextViewBindingAdapter.setText(mboundView8, viewModelFloorHeight);
            TextViewBindingAdapter.setText(mboundView9, viewModelVoltage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): house
        flag 2 (0x4L): null
        flag 3 (0x8L): house.structure == null ? ... : ... false
        flag 4 (0x10L): house.structure == null ? ... : ... true
        flag 5 (0x20L): house.ownName == null ? ... : ... false
        flag 6 (0x40L): house.ownName == null ? ... : ... true
        flag 7 (0x80L): house.whName == null ? ... : ... false
        flag 8 (0x100L): house.whName == null ? ... : ... true
        flag 9 (0x200L): house.unit == null ? ... : ... false
        flag 10 (0x400L): house.unit == null ? ... : ... true
        flag 11 (0x800L): house.price == null ? ... : ... false
        flag 12 (0x1000L): house.price == null ? ... : ... true
    flag mapping end*/
}
