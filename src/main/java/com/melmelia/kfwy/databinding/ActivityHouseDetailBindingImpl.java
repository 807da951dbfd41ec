/*
 * Binds a HouseDetailViewModel to a house detail screen. It pulls the layout's views out of a
 * 55-slot array and observes three things: the view model, its banner list and its house field. On
 * each binding pass it turns house values into texts, visibilities, banner urls and an image.
 * Setters and change callbacks record bits in mDirtyFlags under a lock. executeBindings takes a
 * copy of those bits, clears them, and re-reads only the parts the bits cover. One click listener
 * on a plain View forwards to the current view model's contactUs.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelia.kfwy.app.DataBindingAdapters;
import com.melmelia.kfwy.app.house.detail.HouseDetailViewModel;
import com.melmelia.kfwy.data.entity.HouseEntity;

import java.math.BigDecimal;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor with
 * source id 1 calls back into _internalCallbackOnClick on this object.
 */
public class ActivityHouseDetailBindingImpl extends ActivityHouseDetailBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot indexes in the bindings array that mapBindings fills. Slots 44
        // to 54 hold views found by id, and the private constructor casts them into superclass
        // fields. For example, R.id.actionBespeak lands in slot 54, which is the first view passed
        // to super. None of these views is bound to data here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelia.kfwy.R.id.toolbar, 44);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.scrollView, 45);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.empInfo, 46);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.tipsLayout, 47);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.basicInfo, 48);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.supportInfo, 49);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.featuresLayout, 50);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.priceTrend, 51);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.lineChart, 52);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.bottomLayout, 53);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.actionBespeak, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only its visibility is ever set, from the house's cut flag. The same holds for mboundView7,
     * 8 and 9 with their own flags; none of the four gets text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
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
    /**
     * Receives the house price string as is, with no format resource, so a null price is passed
     * straight to the text adapter.
     */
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
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * The only plain View here, and the only bound view with a click listener; a click reaches
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View mboundView43;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the house type name unformatted, like mboundView3 receives the price.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    /**
     * mapBindings walks the root view and fills an array of 55 slots, indexes 0 to 54. Views found
     * by id go to the slots named in sViewsWithIds. The private constructor then casts each slot
     * to its view type.
     */
    public ActivityHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local field slots, ids 0 to 2, that onFieldChange and
        // updateRegistration use. Slots 1, 11 and 12 and the id-mapped slots become the
        // superclass's named views, in the order the superclass constructor expects.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[54]
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (lecho.lib.hellocharts.view.LineChartView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (com.melmelia.kfwy.widget.CenterToolbar) bindings[44]
            );
        // Each data-bound view's tag is cleared once it has been taken from the bindings array.
        // Id-mapped views in slots 44 to 54 are not touched.
        this.banner.setTag(null);
        this.empName.setTag(null);
        this.empPic.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        // Cast to View, not TextView, since it only gets a click listener.
        this.mboundView43 = (android.view.View) bindings[43];
        this.mboundView43.setTag(null);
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
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback0 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags field starts at all ones before this runs. invalidateAll replaces it
        // with 0x8, so the first pass binds everything and also attaches the click listener, which
        // only the 0x8 bit triggers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any pending bits are replaced by 0x8, which is covered by all three
     * masks used in executeBindings (0xd, 0xe and 0x8), so the next pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, a field change or
     * invalidateAll. It is reset only when executeBindings copies and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id is ignored and reported with false, and the variable is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.melmelia.kfwy.app.house.detail.HouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Starts observing the new view model in slot 2 so that its own changes reach
     * onChangeViewModel, then stores it. It then sets bit 0x4, which both the banner mask 0xd and
     * the house mask 0xe include. The next pass therefore re-reads banners and house from the new
     * object but does not re-attach the click listener.
     */
    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.house.detail.HouseDetailViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object by the slot it was registered in: 0 is the banner
     * list, 1 is the house field, 2 is the view model. Returning true marks bindings as dirty; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanners((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHouse((androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.melmelia.kfwy.app.house.detail.HouseDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which falls only under mask
     * 0xd, so just the banner adapter is re-run, not the house texts.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelBanners, int fieldId) {
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the house field sets bit 0x2, covered only by mask 0xe. That re-reads
     * the house and refreshes every text, visibility and the employee image, but leaves the
     * banners alone.
     */
    private boolean onChangeViewModelHouse(androidx.databinding.ObservableField<com.melmelia.kfwy.data.entity.HouseEntity> ViewModelHouse, int fieldId) {
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the view model sets the same bit 0x4 as setViewModel, so both the
     * banners and the house are re-read. Notifications for specific property ids are ignored.
     */
    private boolean onChangeViewModel(com.melmelia.kfwy.app.house.detail.HouseDetailViewModel ViewModel, int fieldId) {
        if (fieldId == com.melmelia.kfwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 is the banner list, 0x2 the house field, 0x4 the view model, 0x8 a full
     * invalidation. Mask 0xd (0x1|0x4|0x8) drives the banners, mask 0xe (0x2|0x4|0x8) drives every
     * house-derived view, and 0x8 alone attaches the click listener. For example, after only a
     * house change, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so the banners are skipped, while 0x2
     * & 0xe is 0x2, so the house block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock that the setters use means a change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // on another thread meanwhile.
        HouseDetailViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelBanners = null;
        ObservableField<HouseEntity> viewModelHouse = null;
        HouseEntity viewModelHouseGet = null;

        // values read from the house entity
        String houseFireLevel = null;
        String houseElevatorDoor = null;
        String houseTrafficFacilities = null;
        String houseEmpUrl = null;
        int houseHouseCount = 0;
        String houseMinAcreage2 = null;
        String houseMaxPassCar = null;
        String houseHouseName = null;
        String houseVoltage = null;
        String houseMinLease = null;
        // A BigDecimal, passed as is as a format argument for the property fee text.
        BigDecimal housePropertyFeeStr = null;
        String houseHousePrice = null;
        Integer houseLayerCount = null;
        String houseFeatures = null;
        String housePropertyCompany = null;
        String houseHouseTypeName = null;
        Integer houseNowLayer = null;
        int houseElevatorNumber = 0;
        Double houseLayerHeight = null;
        String houseForInsdustry = null;
        String houseHouseStructure = null;
        String houseElevatorStandard = null;
        String houseEmpName = null;
        int houseCusCount = 0;
        Double houseAcreage = null;
        String houseMaxLease = null;
        boolean houseHasPark = false;
        boolean houseHasElevator = false;
        boolean houseHasCertificate = false;
        boolean houseHasPlatform = false;
        boolean houseHasBathroom = false;
        boolean houseHasEia = false;
        boolean houseHasCut = false;
        boolean houseHasOfficeArea = false;
        boolean houseHasInstallCrane = false;
        boolean houseCanRegistryCompany = false;
        boolean houseHasDischargeSewage = false;
        boolean houseHasHouseCertificate = false;

        // visibilities
        int hasEiaVisibility = 0;
        int hasCutVisibility = 0;
        int hasHouseCertificateVisibility = 0;
        int canRegistryCompanyVisibility = 0;

        // texts
        String empNameText = null;
        String houseNameText = null;
        String houseCountText = null;
        String cusCountText = null;
        String hasCertificateText = null;
        String canRegisterText = null;
        String canEiaText = null;
        String fireLevelText = null;
        String minLeaseText = null;
        String maxLeaseText = null;
        String canCutText = null;
        String voltageText = null;
        String houseStructureText = null;
        String layerCountText = null;
        String nowLayerText = null;
        String layerHeightText = null;
        String hasDischargeSewageText = null;
        String propertyCompanyText = null;
        String propertyFeeText = null;
        String hasParkText = null;
        String maxPassCarText = null;
        String hasPlatformText = null;
        String hasOfficeAreaText = null;
        String hasBathroomText = null;
        String hasElevatorText = null;
        String elevatorNumberText = null;
        String elevatorDoorText = null;
        String hasInstallCraneText = null;
        String elevatorStandardText = null;
        String totalAcreageText = null;
        String trafficFacilitiesText = null;
        String forIndustryText = null;
        String featuresText = null;
        String laveAcreageText = null;

        // Mask 0xf covers all four low bits, so nothing is read from the view model when no
        // tracked bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bits 0x1, 0x4 or 0x8, i.e. when the list itself, the view model or
            // everything changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                    }
                    // Called even when the list is null, so slot 0 always tracks the list just
                    // read. A null view model therefore leaves the banners observing nothing.
                    updateRegistration(0, viewModelBanners);
            }
            // Runs for bits 0x2, 0x4 or 0x8. It re-reads the ObservableField and its current
            // HouseEntity, then derives every house-based value below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.house
                        viewModelHouse = viewModel.getHouse();
                    }
                    // Moves slot 1's observation to the current house field so that a later set()
                    // on it arrives as bit 0x2.
                    updateRegistration(1, viewModelHouse);


                    if (viewModelHouse != null) {
                        // read viewModel.house.get()
                        viewModelHouseGet = viewModelHouse.get();
                    }


                    // With no view model, no field or an empty field, every value keeps its
                    // default: false for flags, 0 for counts, null for objects. The four flagged
                    // views then become GONE and counts show as 0.
                    if (viewModelHouseGet != null) {
                        // read viewModel.house.get() properties
                        houseFireLevel = viewModelHouseGet.getFireLevel();
                        houseElevatorDoor = viewModelHouseGet.getElevatorDoor();
                        houseHasPark = viewModelHouseGet.getHasPark();
                        houseTrafficFacilities = viewModelHouseGet.getTrafficFacilities();
                        houseHasElevator = viewModelHouseGet.getHasElevator();
                        houseHasCertificate = viewModelHouseGet.getHasCertificate();
                        houseEmpUrl = viewModelHouseGet.getEmpUrl();
                        houseHasPlatform = viewModelHouseGet.getHasPlatform();
                        houseHouseCount = viewModelHouseGet.getHouseCount();
                        houseMinAcreage2 = viewModelHouseGet.getMinAcreage_2();
                        houseMaxPassCar = viewModelHouseGet.getMaxPassCar();
                        houseHouseName = viewModelHouseGet.getHouseName();
                        houseVoltage = viewModelHouseGet.getVoltage();
                        houseHasBathroom = viewModelHouseGet.getHasBathroom();
                        houseMinLease = viewModelHouseGet.getMinLease();
                        housePropertyFeeStr = viewModelHouseGet.getPropertyFeeStr();
                        houseHousePrice = viewModelHouseGet.getHousePrice();
                        houseHasEia = viewModelHouseGet.getHasEia();
                        houseLayerCount = viewModelHouseGet.getLayerCount();
                        houseFeatures = viewModelHouseGet.getFeatures();
                        housePropertyCompany = viewModelHouseGet.getPropertyCompany();
                        houseHasCut = viewModelHouseGet.getHasCut();
                        houseHasOfficeArea = viewModelHouseGet.getHasOfficeArea();
                        houseHasHouseCertificate = viewModelHouseGet.getHasHouseCertificate();
                        houseHasInstallCrane = viewModelHouseGet.getHasInstallCrane();
                        houseHouseTypeName = viewModelHouseGet.getHouseTypeName();
                        houseNowLayer = viewModelHouseGet.getNowLayer();
                        houseElevatorNumber = viewModelHouseGet.getElevatorNumber();
                        houseCanRegistryCompany = viewModelHouseGet.getCanRegistryCompany();
                        houseLayerHeight = viewModelHouseGet.getLayerHeight();
                        houseForInsdustry = viewModelHouseGet.getForInsdustry();
                        houseHouseStructure = viewModelHouseGet.getHouseStructure();
                        houseElevatorStandard = viewModelHouseGet.getElevatorStandard();
                        houseEmpName = viewModelHouseGet.getEmpName();
                        houseCusCount = viewModelHouseGet.getCusCount();
                        houseAcreage = viewModelHouseGet.getAcreage();
                        houseMaxLease = viewModelHouseGet.getMaxLease();
                        houseHasDischargeSewage = viewModelHouseGet.getHasDischargeSewage();
                    }

                    dirtyFlags |= houseHasEia ? 0x2000L : 0x1000L;
                    dirtyFlags |= houseHasCut ? 0x8000L : 0x4000L;
                    dirtyFlags |= houseHasHouseCertificate ? 0x8000000L : 0x4000000L;
                    dirtyFlags |= houseCanRegistryCompany ? 0x20000000L : 0x10000000L;
                    dirtyFlags |= houseFireLevel == null ? 0x800000000L : 0x400000000L;
                    dirtyFlags |= houseElevatorDoor == null ? 0x200000000L : 0x100000000L;
                    dirtyFlags |= houseTrafficFacilities == null ? 0x200L : 0x100L;
                    dirtyFlags |= houseMaxPassCar == null ? 0x80L : 0x40L;
                    dirtyFlags |= houseHouseName == null ? 0x2000000L : 0x1000000L;
                    dirtyFlags |= houseVoltage == null ? 0x800000L : 0x400000L;
                    dirtyFlags |= houseFeatures == null ? 0x20000L : 0x10000L;
                    dirtyFlags |= housePropertyCompany == null ? 0x200000L : 0x100000L;
                    dirtyFlags |= houseForInsdustry == null ? 0x80000000L : 0x40000000L;
                    dirtyFlags |= houseHouseStructure == null ? 0x800L : 0x400L;
                    dirtyFlags |= houseElevatorStandard == null ? 0x80000L : 0x40000L;
                    dirtyFlags |= houseEmpName == null ? 0x20L : 0x10L;

                    // VISIBLE when the flag is set, GONE otherwise
                    hasEiaVisibility = houseHasEia ? android.view.View.VISIBLE : android.view.View.GONE;
                    hasCutVisibility = houseHasCut ? android.view.View.VISIBLE : android.view.View.GONE;
                    hasHouseCertificateVisibility = houseHasHouseCertificate ? android.view.View.VISIBLE : android.view.View.GONE;
                    canRegistryCompanyVisibility = houseCanRegistryCompany ? android.view.View.VISIBLE : android.view.View.GONE;

                    // Each text comes from a format resource fetched through its own target view's
                    // resources. Primitive counts are boxed first; for example, a house count of 3
                    // becomes Integer.valueOf(3) as the argument to house_house_count. Boxed
                    // fields such as layer count, current layer, layer height and acreage are
                    // passed as they are, null included.
                    houseCountText = mboundView13.getResources().getString(com.melmelia.kfwy.R.string.house_house_count, Integer.valueOf(houseHouseCount));
                    laveAcreageText = mboundView5.getResources().getString(com.melmelia.kfwy.R.string.house_lave_acreage, houseMinAcreage2);
                    minLeaseText = mboundView19.getResources().getString(com.melmelia.kfwy.R.string.house_min_lease, houseMinLease);
                    propertyFeeText = mboundView29.getResources().getString(com.melmelia.kfwy.R.string.house_property_fee, housePropertyFeeStr);
                    layerCountText = mboundView24.getResources().getString(com.melmelia.kfwy.R.string.house_layer_count, houseLayerCount);
                    nowLayerText = mboundView25.getResources().getString(com.melmelia.kfwy.R.string.house_layr_current, houseNowLayer);
                    elevatorNumberText = mboundView36.getResources().getString(com.melmelia.kfwy.R.string.house_elevator_number, Integer.valueOf(houseElevatorNumber));
                    layerHeightText = mboundView26.getResources().getString(com.melmelia.kfwy.R.string.house_layer_height, houseLayerHeight);
                    cusCountText = mboundView14.getResources().getString(com.melmelia.kfwy.R.string.house_cus_count, Integer.valueOf(houseCusCount));
                    totalAcreageText = mboundView4.getResources().getString(com.melmelia.kfwy.R.string.house_total_acreage, houseAcreage);
                    maxLeaseText = mboundView20.getResources().getString(com.melmelia.kfwy.R.string.house_max_lease, houseMaxLease);

                    // Each yes/no text takes the view model's whether() string for one boolean.
                    // These start as null so that, without a view model, null is what gets passed
                    // to the format resources.
                    String viewModelWhetherHasPark = null;
                    String viewModelWhetherHasElevator = null;
                    String viewModelWhetherHasCertificate = null;
                    String viewModelWhetherHasPlatform = null;
                    String viewModelWhetherHasBathroom = null;
                    String viewModelWhetherHasEia = null;
                    String viewModelWhetherHasCut = null;
                    String viewModelWhetherHasOfficeArea = null;
                    String viewModelWhetherHasInstallCrane = null;
                    String viewModelWhetherCanRegistryCompany = null;
                    String viewModelWhetherHasDischargeSewage = null;
                    // whether() is called even when the house is missing, in which case every flag
                    // is false and all eleven calls receive false.
                    if (viewModel != null) {
                        // read viewModel.whether(...)
                        viewModelWhetherHasPark = viewModel.whether(houseHasPark);
                        viewModelWhetherHasElevator = viewModel.whether(houseHasElevator);
                        viewModelWhetherHasCertificate = viewModel.whether(houseHasCertificate);
                        viewModelWhetherHasPlatform = viewModel.whether(houseHasPlatform);
                        viewModelWhetherHasBathroom = viewModel.whether(houseHasBathroom);
                        viewModelWhetherHasEia = viewModel.whether(houseHasEia);
                        viewModelWhetherHasCut = viewModel.whether(houseHasCut);
                        viewModelWhetherHasOfficeArea = viewModel.whether(houseHasOfficeArea);
                        viewModelWhetherHasInstallCrane = viewModel.whether(houseHasInstallCrane);
                        viewModelWhetherCanRegistryCompany = viewModel.whether(houseCanRegistryCompany);
                        viewModelWhetherHasDischargeSewage = viewModel.whether(houseHasDischargeSewage);
                    }
                    // Reuses the house flags read above: for example, hasPlatform fills
                    // house_xiehuo and hasDischargeSewage fills house_has_paiwu, each through its
                    // own TextView's resources.
                    hasParkText = mboundView30.getResources().getString(com.melmelia.kfwy.R.string.house_has_park, viewModelWhetherHasPark);
                    hasElevatorText = mboundView35.getResources().getString(com.melmelia.kfwy.R.string.house_has_elevator, viewModelWhetherHasElevator);
                    hasCertificateText = mboundView15.getResources().getString(com.melmelia.kfwy.R.string.house_has_certificate, viewModelWhetherHasCertificate);
                    hasPlatformText = mboundView32.getResources().getString(com.melmelia.kfwy.R.string.house_xiehuo, viewModelWhetherHasPlatform);
                    hasBathroomText = mboundView34.getResources().getString(com.melmelia.kfwy.R.string.house_has_bathroom, viewModelWhetherHasBathroom);
                    canEiaText = mboundView17.getResources().getString(com.melmelia.kfwy.R.string.house_can_eia, viewModelWhetherHasEia);
                    canCutText = mboundView21.getResources().getString(com.melmelia.kfwy.R.string.house_can_cut, viewModelWhetherHasCut);
                    hasOfficeAreaText = mboundView33.getResources().getString(com.melmelia.kfwy.R.string.house_has_word, viewModelWhetherHasOfficeArea);
                    hasInstallCraneText = mboundView38.getResources().getString(com.melmelia.kfwy.R.string.house_has_crane, viewModelWhetherHasInstallCrane);
                    canRegisterText = mboundView16.getResources().getString(com.melmelia.kfwy.R.string.house_can_register, viewModelWhetherCanRegistryCompany);
                    hasDischargeSewageText = mboundView27.getResources().getString(com.melmelia.kfwy.R.string.house_has_paiwu, viewModelWhetherHasDischargeSewage);
            }
        }
        // Uses the same mask 0xe as the house block, so these null-substituted texts are rebuilt
        // on exactly the same passes.
        if ((dirtyFlags & 0xeL) != 0) {

                // null values are shown as empty text, a missing maxPassCar as a single space
                empNameText = houseEmpName == null ? "" : houseEmpName;
                houseNameText = houseHouseName == null ? "" : houseHouseName;
                maxPassCarText = mboundView31.getResources().getString(com.melmelia.kfwy.R.string.house_max_passcar, houseMaxPassCar == null ? " " : houseMaxPassCar);
                trafficFacilitiesText = mboundView40.getResources().getString(com.melmelia.kfwy.R.string.house_traffic_facilities, houseTrafficFacilities == null ? "" : houseTrafficFacilities);
                houseStructureText = mboundView23.getResources().getString(com.melmelia.kfwy.R.string.house_jiegou, houseHouseStructure == null ? "" : houseHouseStructure);
                featuresText = mboundView42.getResources().getString(com.melmelia.kfwy.R.string.house_features, houseFeatures == null ? "" : houseFeatures);
                elevatorStandardText = mboundView39.getResources().getString(com.melmelia.kfwy.R.string.house_elevator_standard, houseElevatorStandard == null ? "" : houseElevatorStandard);
                propertyCompanyText = mboundView28.getResources().getString(com.melmelia.kfwy.R.string.house_property_company, housePropertyCompany == null ? "" : housePropertyCompany);
                voltageText = mboundView22.getResources().getString(com.melmelia.kfwy.R.string.house_max_voltage, houseVoltage == null ? "" : houseVoltage);
                forIndustryText = mboundView41.getResources().getString(com.melmelia.kfwy.R.string.house_for_industry, houseForInsdustry == null ? "" : houseForInsdustry);
                elevatorDoorText = mboundView37.getResources().getString(com.melmelia.kfwy.R.string.house_elevator_door, houseElevatorDoor == null ? "" : houseElevatorDoor);
                fireLevelText = mboundView18.getResources().getString(com.melmelia.kfwy.R.string.house_fire_level, houseFireLevel == null ? "" : houseFireLevel);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            DataBindingAdapters.setUrls(this.banner, viewModelBanners);
        }
        // Writes every house-derived view together. Values left at null or 0 on the read side
        // still reach the views, so stale house data is overwritten when the house becomes null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.empName, empNameText);
            // The employee picture url goes to the shared image adapter; it is null whenever the
            // house or its url is missing.
            DataBindingAdapters.setImage(this.empPic, houseEmpUrl);
            this.mboundView10.setVisibility(hasCutVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, houseCountText);
            TextViewBindingAdapter.setText(this.mboundView14, cusCountText);
            TextViewBindingAdapter.setText(this.mboundView15, hasCertificateText);
            TextViewBindingAdapter.setText(this.mboundView16, canRegisterText);
            TextViewBindingAdapter.setText(this.mboundView17, canEiaText);
            TextViewBindingAdapter.setText(this.mboundView18, fireLevelText);
            TextViewBindingAdapter.setText(this.mboundView19, minLeaseText);
            TextViewBindingAdapter.setText(this.mboundView2, houseNameText);
            TextViewBindingAdapter.setText(this.mboundView20, maxLeaseText);
            TextViewBindingAdapter.setText(this.mboundView21, canCutText);
            TextViewBindingAdapter.setText(this.mboundView22, voltageText);
            TextViewBindingAdapter.setText(this.mboundView23, houseStructureText);
            TextViewBindingAdapter.setText(this.mboundView24, layerCountText);
            TextViewBindingAdapter.setText(this.mboundView25, nowLayerText);
            TextViewBindingAdapter.setText(this.mboundView26, layerHeightText);
            TextViewBindingAdapter.setText(this.mboundView27, hasDischargeSewageText);
            TextViewBindingAdapter.setText(this.mboundView28, propertyCompanyText);
            TextViewBindingAdapter.setText(this.mboundView29, propertyFeeText);
            // The price string goes in without the null-to-empty substitution applied to other
            // strings.
            TextViewBindingAdapter.setText(this.mboundView3, houseHousePrice);
            TextViewBindingAdapter.setText(this.mboundView30, hasParkText);
            TextViewBindingAdapter.setText(this.mboundView31, maxPassCarText);
            TextViewBindingAdapter.setText(this.mboundView32, hasPlatformText);
            TextViewBindingAdapter.setText(this.mboundView33, hasOfficeAreaText);
            TextViewBindingAdapter.setText(this.mboundView34, hasBathroomText);
            TextViewBindingAdapter.setText(this.mboundView35, hasElevatorText);
            TextViewBindingAdapter.setText(this.mboundView36, elevatorNumberText);
            TextViewBindingAdapter.setText(this.mboundView37, elevatorDoorText);
            TextViewBindingAdapter.setText(this.mboundView38, hasInstallCraneText);
            TextViewBindingAdapter.setText(this.mboundView39, elevatorStandardText);
            TextViewBindingAdapter.setText(this.mboundView4, totalAcreageText);
            TextViewBindingAdapter.setText(this.mboundView40, trafficFacilitiesText);
            TextViewBindingAdapter.setText(this.mboundView41, forIndustryText);
            TextViewBindingAdapter.setText(this.mboundView42, featuresText);
            this.mboundView5.setText(laveAcreageText);
            TextViewBindingAdapter.setText(this.mboundView6, houseHouseTypeName);
            // mboundView7, 8 and 9 show the registry, certificate and EIA flags; mboundView10, set
            // above, shows the cut flag.
            this.mboundView7.setVisibility(canRegistryCompanyVisibility);
            this.mboundView8.setVisibility(hasHouseCertificateVisibility);
            this.mboundView9.setVisibility(hasEiaVisibility);
        }
        // Only the 0x8 bit from invalidateAll attaches the listener, and the constructor sets it;
        // setViewModel and field changes never re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView43.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmelia.kfwy.app.house.detail.HouseDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, as this binding creates only one click callback (id 1). The
        // view model is read once into a local, so a click with no view model does nothing rather
        // than failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Delegates the click to the view model; this binding adds no logic of its own.
            viewModel.contactUs();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
