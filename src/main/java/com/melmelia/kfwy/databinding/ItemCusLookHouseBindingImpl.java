/*
 * Fills one row of item_cus_look_house: it maps the layout's ten views and writes code, name,
 * acreage, price with unit, address and remark from a look entity, plus three fixed labels.
 * Setting the entity ORs bit 0x2 into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits; on 0x2 or the full-refresh bit 0x4 it recomputes every entity text, while the
 * fixed labels are written only on a full refresh. No text here is derived from the view model.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;

/**
 * Has no click callback, so no listener is attached to any view.
 */
public class ItemCusLookHouseBindingImpl extends ItemCusLookHouseBinding  {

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
    // dirty flags: 0x1 viewModel, 0x2 look, 0x4 everything; higher bits are only used while binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the layout's ten bound views, and the private constructor reads them by
     * index 0 to 9.
     */
    public ItemCusLookHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped view by its index and clears its tag; setRootTag then ties the root view
     * to this binding.
     */
    private ItemCusLookHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which onFieldChange maps to
        // onChangeViewModel.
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
        // A full refresh here means the first executeBindings writes all nine texts, fixed labels
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x4 alone already covers
                // every text and older bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending. The flags return to 0 only
        // inside executeBindings.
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
        // variable ids: 3 look, 1 viewModel
        if (3 == variableId) {
            setLook((com.melmelia.kfwy.data.entity.CusLookEntity) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and flags 0x2. Changes made to the same entity object are not observed and
     * appear only after another setLook or invalidateAll.
     */
    public void setLook(@Nullable com.melmelia.kfwy.data.entity.CusLookEntity Look) {
        this.mLook = Look;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only keeps the reference: it sets no dirty bit and requests no rebind, so calling it alone
     * changes nothing on screen.
     */
    public void setViewModel(@Nullable com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (id 0) sets bit 0x1 and returns true; executeBindings reads no text
     * behind that bit alone.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.follow.detail.CusLookItemViewModel ViewModel, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatRecHouseAcreageLookAcreage = null;
        java.lang.String lookRemarkJavaLangStringEmpty = null;
        double lookPrice = 0;
        java.lang.String stringFormatRecHousePriceLookPriceLookUnitJavaLangStringEmpty = null;
        java.lang.String lookHouseAddressJavaLangStringEmpty = null;
        java.lang.String lookHouseNameJavaLangStringEmpty = null;
        boolean lookHouseNameNull = false;
        boolean lookHouseCodeNull = false;
        boolean lookUnitNull = false;
        java.lang.String lookHouseCodeJavaLangStringEmpty = null;
        boolean lookRemarkNull = false;
        com.melmelia.kfwy.data.entity.CusLookEntity look = mLook;
        boolean lookHouseAddressNull = false;
        java.lang.String lookHouseName = null;
        double lookAcreage = 0;
        java.lang.String lookUnit = null;
        java.lang.String lookUnitJavaLangStringEmpty = null;
        java.lang.String lookHouseCode = null;
        java.lang.String lookHouseAddress = null;
        java.lang.String lookRemark = null;
        java.lang.String stringFormatRecHouseCodeLookHouseCodeJavaLangStringEmpty = null;

        // Mask 0x6 means "entity changed or full refresh". With a null entity, every string stays
        // null and both doubles stay 0, so the row shows empty strings and a zero acreage and
        // price. The acreage double is passed straight to rec_house_acreage.
        if ((dirtyFlags & 0x6L) != 0) {



                if (look != null) {
                    // read look.remark
                    lookRemark = look.getRemark();
                    // read look.houseCode
                    lookHouseCode = look.getHouseCode();
                    // read look.unit
                    lookUnit = look.getUnit();
                    // read look.price
                    lookPrice = look.getPrice();
                    // read look.houseAddress
                    lookHouseAddress = look.getHouseAddress();
                    // read look.acreage
                    lookAcreage = look.getAcreage();
                    // read look.houseName
                    lookHouseName = look.getHouseName();
                }


                // read (look.remark) == (null)
                lookRemarkNull = (lookRemark) == (null);
                // read (look.houseCode) == (null)
                lookHouseCodeNull = (lookHouseCode) == (null);
                // read (look.unit) == (null)
                lookUnitNull = (lookUnit) == (null);
                // read (look.houseAddress) == (null)
                lookHouseAddressNull = (lookHouseAddress) == (null);


                // read @string/rec_house_acreage
                stringFormatRecHouseAcreageLookAcreage = mboundView4.getResources().getString(R.string.rec_house_acreage, lookAcreage);
                // read (look.houseName) == (null)
                lookHouseNameNull = (lookHouseName) == (null);
            // These branches record pass-local bits: 0x40 or 0x20 for remark, 0x10 or 0x8 for
            // house code, 0x1000 or 0x800 for unit, 0x400 or 0x200 for address, and 0x100 or 0x80
            // for name. The text choices below use the booleans directly, not these bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(lookRemarkNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(lookHouseCodeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(lookUnitNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(lookHouseAddressNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(lookHouseNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (look.houseName) == (null) ? "" : look.houseName
                lookHouseNameJavaLangStringEmpty = ((lookHouseNameNull) ? ("") : (lookHouseName));
        }
        // Each null string becomes "". For example, a null houseCode gives rec_house_code
        // formatted with "", and price 0 with a null unit gives rec_house_price formatted with 0.0
        // and "".
        if ((dirtyFlags & 0x6L) != 0) {


                // read (look.remark) == (null) ? "" : look.remark
                lookRemarkJavaLangStringEmpty = ((lookRemarkNull) ? ("") : (lookRemark));
                // read (look.houseCode) == (null) ? "" : look.houseCode
                lookHouseCodeJavaLangStringEmpty = ((lookHouseCodeNull) ? ("") : (lookHouseCode));
                // read (look.unit) == (null) ? "" : look.unit
                lookUnitJavaLangStringEmpty = ((lookUnitNull) ? ("") : (lookUnit));
                // read @string/rec_house_code
                stringFormatRecHouseCodeLookHouseCodeJavaLangStringEmpty = mboundView1.getResources().getString(R.string.rec_house_code, lookHouseCodeJavaLangStringEmpty);
                // read @string/rec_house_price
                stringFormatRecHousePriceLookPriceLookUnitJavaLangStringEmpty = mboundView5.getResources().getString(R.string.rec_house_price, lookPrice, lookUnitJavaLangStringEmpty);
                // read (look.houseAddress) == (null) ? "" : look.houseAddress
                lookHouseAddressJavaLangStringEmpty = ((lookHouseAddressNull) ? ("") : (lookHouseAddress));
        }
        // View 1 shows the formatted code, 3 the name, 4 the formatted acreage, 5 the formatted
        // price and unit, 7 the address and 9 the remark. Views 0, 2, 6 and 8 take no entity data.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatRecHouseCodeLookHouseCodeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lookHouseNameJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatRecHouseAcreageLookAcreage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatRecHousePriceLookPriceLookUnitJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lookHouseAddressJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lookRemarkJavaLangStringEmpty);
        }
        // Views 2, 6 and 8 hold labels that depend on no variable, so they are formatted once per
        // full refresh with "" as the only argument.
        if ((dirtyFlags & 0x4L) != 0) {

            // static labels, formatted with an empty argument
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.rec_house_name, ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.cus_house_address, ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8.getResources().getString(R.string.cus_look_result, ""));
        }
    }
}
