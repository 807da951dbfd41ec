/*
 * Binds a ParkDetailViewModel to the park detail screen. The view model's images list feeds the
 * banner, its houses list feeds the parkHouses RecyclerView, and the HouseEntity held in its park
 * field is formatted into 32 TextViews; a click on one plain View calls contactUs. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits and redraws only the views whose inputs are flagged. Bits 0x1, 0x2,
 * 0x4 and 0x8 stand for the images list, the houses list, the park field and the view model
 * itself, and 0x10 stands for a full invalidation. Listener registrations 0 to 3 match those same
 * four observables, so onFieldChange can route each change by its registration index.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.house.park.ParkDetailViewModel;

/**
 * Implements the callback Listener so that the shared OnClickListener wrapper created in the
 * constructor can route clicks back into _internalCallbackOnClick with its source id.
 */
@SuppressWarnings("unchecked")
public class ActivityParkDetailBindingImpl extends ActivityParkDetailBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings finds no nested
     * bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by android:id rather than by binding tag get fixed slots 36 to 41 in
     * the bindings array. For example, R.id.toolbar lands in slot 36, and the private constructor
     * casts that slot to the CenterToolbar field of the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceTrend, 38);
        sViewsWithIds.put(R.id.featuresLayout, 37);
        sViewsWithIds.put(R.id.toolbar, 36);
        // Slot 41 is the first view handed to the base constructor. A slot number here must match
        // the index cast in that call, or the cast reads the wrong view.
        sViewsWithIds.put(R.id.actionBespeak, 41);
        sViewsWithIds.put(R.id.bottomLayout, 40);
        sViewsWithIds.put(R.id.lineChart, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextViews 2 to 33 each receive exactly one formatted string in executeBindings, and all of
     * them are rewritten together whenever bit 0x4, 0x8 or 0x10 is pending.
     */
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
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * This is the only bound view that is not a TextView or a library widget, and mCallback34 is
     * attached to it.
     */
    @NonNull
    private final android.view.View mboundView35;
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
    /**
     * Created once in the constructor and reused across rebinds. It never holds a view model
     * reference, so replacing the view model does not require a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Entry point for inflating or binding an existing view tree: mapBindings walks root and fills
     * an array of 42 view slots before the private constructor assigns fields from it.
     */
    public ActivityParkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the highest slot in use (41, actionBespeak), so every index read by
        // the private constructor is within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array filled by mapBindings. Slots 0 to 35 come from tagged views and slots
     * 36 to 41 from sViewsWithIds.
     */
    private ActivityParkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable registrations, matching ids 0 to 3 used by
        // updateRegistration and switched on in onFieldChange. A fifth observable would need this
        // count raised.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[41]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (lecho.lib.hellocharts.view.LineChartView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[36]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view. The
        // banner and parkHouses widgets are cleared too because they are bound to the images and
        // houses lists.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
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
        this.parkHouses.setTag(null);
        // Associates this binding object with the root view, so later lookups of the binding from
        // the root return this instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // The listener is given source id 1, and _internalCallbackOnClick ignores that id because
        // it is the only callback. invalidateAll then replaces the all-ones initial flags with
        // 0x10, so the first pass computes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 lies inside every mask used later (0x19,
                // 0x1a, 0x1c and 0x10 itself), so any pending bits it overwrites would be
                // recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views change when the base class later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any input or invalidation bit is still set, which covers the time
        // between a setter call and the next executeBindings.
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
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (1 == variableId) {
            setViewModel((ParkDetailViewModel) variable);
        }
        else {
            // Any other id returns false, so a generic caller can tell that this layout has no
            // such variable and nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParkDetailViewModel ViewModel) {
        // Moves registration slot 3 from the previous view model to the new one. This must run
        // before mViewModel changes so that a notification from the old object no longer marks bit
        // 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so swapping the view model re-reads
            // images, houses and park and moves registrations 0 to 2 onto the new view model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that its variable with id 1 changed. This is
        // separate from redrawing the views.
        notifyPropertyChanged(1);
        // requestRebind may run the pass on a later frame, so several setter calls in a row
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration. Any id other than 0
        // to 3 falls through and returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHouses((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelPark((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melmelia.kfwy.app.house.park.ParkDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Observable lists and fields report their changes with fieldId 0, so only that id marks bit
     * 0x1 and returns true to request a rebind of the banner.
     */
    private boolean onChangeViewModelImages(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the images handler, but with bit 0x2, which only the 0x1a mask picks up, so
     * a change here redraws only the parkHouses list.
     */
    private boolean onChangeViewModelHouses(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> ViewModelHouses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a new HouseEntity is set into the park field. Bit 0x4 is part of mask 0x1c, which
     * re-reads every park property and rewrites all 32 texts.
     */
    private boolean onChangeViewModelPark(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity> ViewModelPark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks bit 0x8. A notification for one named
     * property of the view model returns false and causes no redraw.
     */
    private boolean onChangeViewModel(ParkDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local copy of the flags so that bits ORed in by other threads during
        // the pass are not cleared by it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives mid-pass sets
            // fresh bits in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view in this pass uses the same view model even if setViewModel
        // runs concurrently.
        com.melmelia.kfwy.app.house.park.ParkDetailViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0, and these defaults are what the views receive
        // when the view model or its park entity is null.
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelImages = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> viewModelHouses = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity> viewModelPark = null;
        com.melmelia.kfwy.data.entity.HouseEntity viewModelParkValue = null;
        java.lang.String viewModelParkValueFeatures = null;
        boolean viewModelParkValueHasPark = false;
        boolean viewModelParkValueHasDischargeSewage = false;
        boolean viewModelParkValueHasOfficeArea = false;
        java.lang.String viewModelParkValueFireLevel = null;
        java.lang.String viewModelParkValueHousePrice = null;
        boolean viewModelParkValueHasRainshed = false;
        java.lang.String viewModelParkValueBelongLand = null;
        java.lang.String viewModelParkValueMinLease = null;
        java.math.BigDecimal viewModelParkValuePropertyFeeStr = null;
        java.lang.String viewModelParkValueTrafficFacilities = null;
        java.lang.String viewModelParkValueMinAcreage2 = null;
        java.lang.String viewModelParkValueEstateYear = null;
        int viewModelParkValueBuildingsNum = 0;
        java.lang.String viewModelParkValuePropertyCompany = null;
        java.lang.String viewModelParkValueAddress = null;
        boolean viewModelParkValueHasToilet = false;
        boolean viewModelParkValueCanRegistryCompany = false;
        java.lang.String viewModelParkValueForInsdustry = null;
        boolean viewModelParkValueHasPlatform = false;
        int viewModelParkValueElevatorNumber = 0;
        boolean viewModelParkValueHasCertificate = false;
        java.lang.String viewModelParkValueMaxPassCar = null;
        boolean viewModelParkValueHasEia = false;
        java.lang.String viewModelParkValueGroundBearing = null;
        java.lang.String viewModelParkValueHouseName = null;
        java.lang.String viewModelParkValueRoadWidth = null;
        boolean viewModelParkValueHasCanteen = false;
        java.lang.String viewModelParkValueMaxLease = null;
        java.lang.String viewModelParkValueVoltage = null;
        java.lang.String viewModelParkValueBuildAcreage2 = null;
        boolean viewModelParkValueFeaturesIsNull = false;
        boolean viewModelParkValueFireLevelIsNull = false;
        boolean viewModelParkValueBelongLandIsNull = false;
        boolean viewModelParkValueTrafficFacilitiesIsNull = false;
        boolean viewModelParkValueEstateYearIsNull = false;
        boolean viewModelParkValuePropertyCompanyIsNull = false;
        boolean viewModelParkValueAddressIsNull = false;
        boolean viewModelParkValueForInsdustryIsNull = false;
        boolean viewModelParkValueMaxPassCarIsNull = false;
        boolean viewModelParkValueGroundBearingIsNull = false;
        boolean viewModelParkValueHouseNameIsNull = false;
        boolean viewModelParkValueRoadWidthIsNull = false;
        boolean viewModelParkValueVoltageIsNull = false;
        java.lang.String viewModelWhetherHasPark = null;
        java.lang.String viewModelWhetherHasDischargeSewage = null;
        java.lang.String viewModelWhetherHasOfficeArea = null;
        java.lang.String viewModelWhetherHasRainshed = null;
        java.lang.String viewModelWhetherHasToilet = null;
        java.lang.String viewModelWhetherCanRegistryCompany = null;
        java.lang.String viewModelWhetherHasPlatform = null;
        java.lang.String viewModelWhetherHasCertificate = null;
        java.lang.String viewModelWhetherHasEia = null;
        java.lang.String viewModelWhetherHasCanteen = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;
        java.lang.String mboundView7Text = null;
        java.lang.String mboundView8Text = null;
        java.lang.String mboundView9Text = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView11Text = null;
        java.lang.String mboundView12Text = null;
        java.lang.String mboundView13Text = null;
        java.lang.String mboundView14Text = null;
        java.lang.String mboundView15Text = null;
        java.lang.String mboundView16Text = null;
        java.lang.String mboundView17Text = null;
        java.lang.String mboundView18Text = null;
        java.lang.String mboundView19Text = null;
        java.lang.String mboundView20Text = null;
        java.lang.String mboundView21Text = null;
        java.lang.String mboundView22Text = null;
        java.lang.String mboundView23Text = null;
        java.lang.String mboundView24Text = null;
        java.lang.String mboundView25Text = null;
        java.lang.String mboundView26Text = null;
        java.lang.String mboundView27Text = null;
        java.lang.String mboundView28Text = null;
        java.lang.String mboundView29Text = null;
        java.lang.String mboundView30Text = null;
        java.lang.String mboundView31Text = null;
        java.lang.String mboundView32Text = null;
        java.lang.String mboundView33Text = null;

        // 0x1f covers all five input bits, so the reading phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a list change that sets only 0x1 passes this
            // test but fails 0x1a and 0x1c, so only the banner is updated later.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.images
                    viewModelImages = null;
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                // Re-registering on the list just read keeps slot 0 pointed at the current list.
                // Passing null, when there is no view model, only drops the old registration.
                updateRegistration(0, viewModelImages);
            }
            // 0x1a is 0x10, 0x8 and 0x2: a full invalidation, a new view model or a change in the
            // houses list.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.houses
                    viewModelHouses = null;
                if (viewModel != null) {
                    // read viewModel.houses
                    viewModelHouses = viewModel.getHouses();
                }
                updateRegistration(1, viewModelHouses);
            }
            // 0x1c is 0x10, 0x8 and 0x4. Every TextView's text depends on this branch, including
            // the whether() strings computed from the view model.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.park
                    viewModelPark = viewModel.getPark();
                }
                // Registering on the field before reading its value means that a later set() on
                // the same field marks bit 0x4 again.
                updateRegistration(2, viewModelPark);


                // With no view model, viewModelPark stays null, so viewModelParkValue also stays
                // null and every park property keeps its default.
                if (viewModelPark != null) {
                    // read viewModel.park.get()
                    viewModelParkValue = viewModelPark.get();
                }


                // When the park entity is null, strings stay null, booleans false and counts 0,
                // and they are formatted in that state below.
                if (viewModelParkValue != null) {
                    viewModelParkValueFeatures = viewModelParkValue.getFeatures();
                    viewModelParkValueHasPark = viewModelParkValue.getHasPark();
                    viewModelParkValueHasDischargeSewage = viewModelParkValue.getHasDischargeSewage();
                    viewModelParkValueHasOfficeArea = viewModelParkValue.getHasOfficeArea();
                    viewModelParkValueFireLevel = viewModelParkValue.getFireLevel();
                    viewModelParkValueHousePrice = viewModelParkValue.getHousePrice();
                    viewModelParkValueHasRainshed = viewModelParkValue.getHasRainshed();
                    viewModelParkValueBelongLand = viewModelParkValue.getBelongLand();
                    viewModelParkValueMinLease = viewModelParkValue.getMinLease();
                    viewModelParkValuePropertyFeeStr = viewModelParkValue.getPropertyFeeStr();
                    viewModelParkValueTrafficFacilities = viewModelParkValue.getTrafficFacilities();
                    viewModelParkValueMinAcreage2 = viewModelParkValue.getMinAcreage_2();
                    viewModelParkValueEstateYear = viewModelParkValue.getEstateYear();
                    viewModelParkValueBuildingsNum = viewModelParkValue.getBuildingsNum();
                    viewModelParkValuePropertyCompany = viewModelParkValue.getPropertyCompany();
                    viewModelParkValueAddress = viewModelParkValue.getAddress();
                    viewModelParkValueHasToilet = viewModelParkValue.getHasToilet();
                    viewModelParkValueCanRegistryCompany = viewModelParkValue.getCanRegistryCompany();
                    viewModelParkValueForInsdustry = viewModelParkValue.getForInsdustry();
                    viewModelParkValueHasPlatform = viewModelParkValue.getHasPlatform();
                    viewModelParkValueElevatorNumber = viewModelParkValue.getElevatorNumber();
                    viewModelParkValueHasCertificate = viewModelParkValue.getHasCertificate();
                    viewModelParkValueMaxPassCar = viewModelParkValue.getMaxPassCar();
                    viewModelParkValueHasEia = viewModelParkValue.getHasEia();
                    viewModelParkValueGroundBearing = viewModelParkValue.getGroundBearing();
                    viewModelParkValueHouseName = viewModelParkValue.getHouseName();
                    viewModelParkValueRoadWidth = viewModelParkValue.getRoadWidth();
                    viewModelParkValueHasCanteen = viewModelParkValue.getHasCanteen();
                    viewModelParkValueMaxLease = viewModelParkValue.getMaxLease();
                    viewModelParkValueVoltage = viewModelParkValue.getVoltage();
                    viewModelParkValueBuildAcreage2 = viewModelParkValue.getBuildAcreage_2();
                }


                // These null flags are computed here so that the second 0x1c block can put an
                // empty or single-space string in place of a missing value.
                viewModelParkValueFeaturesIsNull = (viewModelParkValueFeatures) == null;
                viewModelParkValueFireLevelIsNull = (viewModelParkValueFireLevel) == null;
                // The price, lease, fee and acreage values are passed to getString as format
                // arguments with no null replacement, unlike the fields checked for null above.
                mboundView3Text = mboundView3.getResources().getString(R.string.park_price, viewModelParkValueHousePrice);
                viewModelParkValueBelongLandIsNull = (viewModelParkValueBelongLand) == null;
                mboundView19Text = mboundView19.getResources().getString(R.string.house_min_lease, viewModelParkValueMinLease);
                mboundView22Text = mboundView22.getResources().getString(R.string.house_property_fee, viewModelParkValuePropertyFeeStr);
                viewModelParkValueTrafficFacilitiesIsNull = (viewModelParkValueTrafficFacilities) == null;
                mboundView5Text = mboundView5.getResources().getString(R.string.park_min_acreage, viewModelParkValueMinAcreage2);
                viewModelParkValueEstateYearIsNull = (viewModelParkValueEstateYear) == null;
                // Building and elevator counts are ints, so a missing park entity formats as 0
                // rather than as an empty string.
                mboundView15Text = mboundView15.getResources().getString(R.string.park_buildings_num, viewModelParkValueBuildingsNum);
                viewModelParkValuePropertyCompanyIsNull = (viewModelParkValuePropertyCompany) == null;
                viewModelParkValueAddressIsNull = (viewModelParkValueAddress) == null;
                viewModelParkValueForInsdustryIsNull = (viewModelParkValueForInsdustry) == null;
                mboundView24Text = mboundView24.getResources().getString(R.string.park_elevator_num, viewModelParkValueElevatorNumber);
                viewModelParkValueMaxPassCarIsNull = (viewModelParkValueMaxPassCar) == null;
                viewModelParkValueGroundBearingIsNull = (viewModelParkValueGroundBearing) == null;
                viewModelParkValueHouseNameIsNull = (viewModelParkValueHouseName) == null;
                viewModelParkValueRoadWidthIsNull = (viewModelParkValueRoadWidth) == null;
                mboundView20Text = mboundView20.getResources().getString(R.string.house_max_lease, viewModelParkValueMaxLease);
                viewModelParkValueVoltageIsNull = (viewModelParkValueVoltage) == null;
                mboundView4Text = mboundView4.getResources().getString(R.string.park_build_acreage, viewModelParkValueBuildAcreage2);

                // mark which branch of each null check is taken
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Always true here, since this code sits inside the 0x1c block. Each null
                    // check puts one of a pair of bits into the local dirtyFlags copy only, never
                    // back into mDirtyFlags; for features the pair is 0x40000000 for null and
                    // 0x20000000 otherwise.
                    if(viewModelParkValueFeaturesIsNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueFireLevelIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueBelongLandIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueTrafficFacilitiesIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueEstateYearIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValuePropertyCompanyIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueAddressIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueForInsdustryIsNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueMaxPassCarIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueGroundBearingIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueHouseNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueRoadWidthIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelParkValueVoltageIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // whether() turns each boolean park attribute into its display string. Without a
                // view model these strings stay null while the booleans are still read from the
                // park.
                if (viewModel != null) {
                    viewModelWhetherHasPark = viewModel.whether(viewModelParkValueHasPark);
                    viewModelWhetherHasDischargeSewage = viewModel.whether(viewModelParkValueHasDischargeSewage);
                    viewModelWhetherHasOfficeArea = viewModel.whether(viewModelParkValueHasOfficeArea);
                    viewModelWhetherHasRainshed = viewModel.whether(viewModelParkValueHasRainshed);
                    viewModelWhetherHasToilet = viewModel.whether(viewModelParkValueHasToilet);
                    viewModelWhetherCanRegistryCompany = viewModel.whether(viewModelParkValueCanRegistryCompany);
                    viewModelWhetherHasPlatform = viewModel.whether(viewModelParkValueHasPlatform);
                    viewModelWhetherHasCertificate = viewModel.whether(viewModelParkValueHasCertificate);
                    viewModelWhetherHasEia = viewModel.whether(viewModelParkValueHasEia);
                    viewModelWhetherHasCanteen = viewModel.whether(viewModelParkValueHasCanteen);
                }

                // The yes/no strings are wrapped in their own labelled resource format, one per
                // TextView, and depend only on bits in the 0x1c mask.
                mboundView23Text = mboundView23.getResources().getString(R.string.house_has_park, viewModelWhetherHasPark);
                mboundView10Text = mboundView10.getResources().getString(R.string.park_has_public, viewModelWhetherHasDischargeSewage);
                mboundView11Text = mboundView11.getResources().getString(R.string.house_has_paiwu, viewModelWhetherHasDischargeSewage);
                mboundView29Text = mboundView29.getResources().getString(R.string.house_has_word, viewModelWhetherHasOfficeArea);
                mboundView25Text = mboundView25.getResources().getString(R.string.park_has_rainshed, viewModelWhetherHasRainshed);
                mboundView28Text = mboundView28.getResources().getString(R.string.park_has_toilet, viewModelWhetherHasToilet);
                mboundView8Text = mboundView8.getResources().getString(R.string.park_can_register, viewModelWhetherCanRegistryCompany);
                mboundView27Text = mboundView27.getResources().getString(R.string.park_has_platform, viewModelWhetherHasPlatform);
                mboundView7Text = mboundView7.getResources().getString(R.string.house_has_certificate, viewModelWhetherHasCertificate);
                mboundView6Text = mboundView6.getResources().getString(R.string.house_can_eia, viewModelWhetherHasEia);
                mboundView26Text = mboundView26.getResources().getString(R.string.park_has_canteen, viewModelWhetherHasCanteen);
            }
        }

        // This block runs only when the first 0x1c block has run, because 0x1c lies inside 0x1f,
        // so the null flags used by the conditional expressions are current.
        if ((dirtyFlags & 0x1cL) != 0) {
            // null values are shown as "", voltage and max pass car as " "
            mboundView2Text = ((viewModelParkValueHouseNameIsNull) ? ("") : (viewModelParkValueHouseName));
            // Voltage and, further down, maximum passing car fall back to a single space instead
            // of an empty string when they are null.
            mboundView18Text = mboundView18.getResources().getString(R.string.park_max_voltage, ((viewModelParkValueVoltageIsNull) ? (" ") : (viewModelParkValueVoltage)));
            mboundView13Text = mboundView13.getResources().getString(R.string.park_belong_land, ((viewModelParkValueBelongLandIsNull) ? ("") : (viewModelParkValueBelongLand)));
            mboundView12Text = mboundView12.getResources().getString(R.string.park_bearing, ((viewModelParkValueGroundBearingIsNull) ? ("") : (viewModelParkValueGroundBearing)));
            mboundView16Text = mboundView16.getResources().getString(R.string.park_road_width, ((viewModelParkValueRoadWidthIsNull) ? ("") : (viewModelParkValueRoadWidth)));
            mboundView14Text = mboundView14.getResources().getString(R.string.park_estate_year, ((viewModelParkValueEstateYearIsNull) ? ("") : (viewModelParkValueEstateYear)));
            mboundView21Text = mboundView21.getResources().getString(R.string.house_property_company, ((viewModelParkValuePropertyCompanyIsNull) ? ("") : (viewModelParkValuePropertyCompany)));
            mboundView31Text = mboundView31.getResources().getString(R.string.house_traffic_facilities, ((viewModelParkValueTrafficFacilitiesIsNull) ? ("") : (viewModelParkValueTrafficFacilities)));
            mboundView9Text = mboundView9.getResources().getString(R.string.house_fire_level, ((viewModelParkValueFireLevelIsNull) ? ("") : (viewModelParkValueFireLevel)));
            mboundView17Text = mboundView17.getResources().getString(R.string.house_max_passcar, ((viewModelParkValueMaxPassCarIsNull) ? (" ") : (viewModelParkValueMaxPassCar)));
            mboundView30Text = mboundView30.getResources().getString(R.string.park_address, ((viewModelParkValueAddressIsNull) ? ("") : (viewModelParkValueAddress)));
            mboundView32Text = mboundView32.getResources().getString(R.string.park_industry, ((viewModelParkValueForInsdustryIsNull) ? ("") : (viewModelParkValueForInsdustry)));
            // Features come last among the null-guarded values; an empty string keeps its label
            // visible even when the park has no features.
            mboundView33Text = mboundView33.getResources().getString(R.string.house_features, ((viewModelParkValueFeaturesIsNull) ? ("") : (viewModelParkValueFeatures)));
        }

        // Same 0x19 mask as the read step, so the banner is refreshed exactly when viewModelImages
        // was re-read; otherwise the local would still be null here.
        if ((dirtyFlags & 0x19L) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setUrls(this.banner, viewModelImages);
        }
        // All 32 texts are written whenever this mask matches, even if only one park property
        // really changed.
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mboundView16Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mboundView17Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mboundView18Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mboundView19Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mboundView20Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mboundView21Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mboundView22Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, mboundView23Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, mboundView24Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mboundView25Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, mboundView26Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, mboundView27Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, mboundView28Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, mboundView29Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, mboundView30Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, mboundView31Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, mboundView32Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, mboundView33Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
        // Only a full invalidation attaches the click listener. A new view model needs no
        // re-attach because the listener looks up mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView35.setOnClickListener(mCallback34);
        }
        // Mask 0x1a matches the read step for the houses list, so setData receives the freshly
        // read list or null when there is no view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.parkHouses, viewModelHouses);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens rather than captured at bind time, so the
        // most recent setViewModel is used.
        com.melmelia.kfwy.app.house.park.ParkDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing instead of throwing.
        if (viewModelJavaLangObjectNull) {



            // This is the whole click action. sourceId and the clicked view are not consulted
            // because only one callback id, 1, is ever created.
            viewModel.contactUs();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
