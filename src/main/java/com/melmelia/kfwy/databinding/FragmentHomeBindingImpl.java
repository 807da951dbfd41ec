/*
 * Connects the home screen layout to a HomeViewModel. It keeps references to the layout's views,
 * copies view-model state into them, and sends their clicks and pull-to-refresh back to the view
 * model. A call to setViewModel, or a change in one of five observables (dataLoading, banners,
 * count, tabIndex, houses), sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads and re-observes only the parts whose bits are set, then
 * writes text, visibility, selection, banner urls, list data and the refreshing state. Each click
 * listener carries a number that _internalCallbackOnClick turns into one view-model call.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener, com.melmelia.kfwy.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into the bindings array at slots 28
        // to 41, after slots 0 to 27 used by the other views; the 42 passed to mapBindings is the
        // total array length, so a new entry here needs that count raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelia.kfwy.R.id.scrollView, 28);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.banner_layout, 29);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.card_view, 30);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.menuHouse, 31);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.tableLayout, 32);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.recMenu, 33);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.tableRec, 34);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.linearLayout, 35);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.cusEntrustNews, 36);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.recNews, 37);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.homeRecommend, 38);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.lineChart, 39);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.toolbar, 40);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.searchTitle, 41);
    }
    // views
    private final android.widget.LinearLayout mboundView10;
    /**
     * These views are kept only by this class, not exposed through the parent binding; each number
     * in a name is that view's index in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor and attached once when flag 6 (0x40) is
     * set. A field's number differs from the source id it carries; for example, mCallback27
     * carries 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * The only refresh listener, attached to refreshLayout with source id 1.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback18;

    /**
     * mapBindings walks root and fills a 42-slot array with the views found from layout tags and
     * from the id table above; the private constructor then unpacks that array by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding uses, matching local field ids 0 to 5
        // in updateRegistration and onFieldChange. The array indices decide which view becomes
        // which parent field, so they must stay in step with the layout.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[27]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.melmelia.kfwy.widget.VerticalTextView) bindings[36]
            , (com.melmelia.kfwy.widget.SuitGridView) bindings[6]
            , (com.melmelia.kfwy.widget.VerticalTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (lecho.lib.hellocharts.view.LineChartView) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (com.oushangfeng.marqueelayout.MarqueeLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (com.melmelia.kfwy.widget.VerticalTextView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TableLayout) bindings[32]
            , (android.widget.TableLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            );
        // mapBindings found the bound views through their layout tags, and those tags are cleared
        // here so the views no longer carry them once bound.
        this.actionEntrust.setTag(null);
        this.banner.setTag(null);
        this.contactUs.setTag(null);
        this.contentLayout.setTag(null);
        this.contentList.setTag(null);
        this.cusCount.setTag(null);
        this.homeMenu.setTag(null);
        this.houseCount.setTag(null);
        this.marqueeLayout.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.menuFindCus.setTag(null);
        this.menuFindHouse.setTag(null);
        this.moreNews.setTag(null);
        this.orderCount.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.titleCity.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 10);
        // The second argument is the source id that _internalCallbackOnClick switches on: ids 2 to
        // 4 select tabs 1 to 3, and ids 5 to 15 call view-model actions.
        mCallback23 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 13);
        mCallback28 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 15);
        mCallback31 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 14);
        mCallback25 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 12);
        mCallback20 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.melmelia.kfwy.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.melmelia.kfwy.generated.callback.OnRefreshListener(this, 1);
        // Runs last so every view and listener exists before the first pass is requested. It
        // leaves only flag 6 set, which every property mask in executeBindings includes, so the
        // first pass reads all properties and also attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already forces a full pass: 0x40 &
                // 0x61, 0x62, 0x64, 0x68 and 0x70 is each 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value that is not a HomeViewModel makes this cast throw ClassCastException; null
            // passes through and clears the model.
            setViewModel((com.melmelia.kfwy.app.tab.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmelia.kfwy.app.tab.home.HomeViewModel ViewModel) {
        // Slot 5 observes the view model itself, moving its observer off any previous model;
        // notifications from that model arrive in onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in every property mask, so a new model re-reads dataLoading,
            // banners, count, tabIndex and houses. It is not in the 0x40 test, so listeners are
            // not attached again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 1, the viewModel variable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case number must
        // match the slot used when that observable was registered; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<com.melmelia.kfwy.data.request.CountResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelTabIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelHouses((androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.melmelia.kfwy.app.tab.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only a whole-object notification (fieldId 0) sets flag 0; any other id returns false,
        // and the base class then requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelBanners, int fieldId) {
        // Flag 1 (0x2) makes the next pass hand the banner list to the banner view again.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<com.melmelia.kfwy.data.request.CountResponse> ViewModelCount, int fieldId) {
        // Flag 2 (0x4) makes the next pass re-read count and all five of its strings.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelTabIndex(androidx.databinding.ObservableInt ViewModelTabIndex, int fieldId) {
        // Flag 3 (0x8) makes the next pass recompute tab visibility and selection.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelHouses(androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> ViewModelHouses, int fieldId) {
        // Flag 4 (0x10) makes the next pass give the house list to contentList again.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.melmelia.kfwy.app.tab.home.HomeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Its single properties are watched through
        // their own slots, so other ids return false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or an observable is null: false, null strings and
        // tab index 0. A tab index of 0 leaves every tab panel GONE and no tab view selected.
        int viewModelTabIndexViewVISIBLEViewGONE = 0;
        int viewModelTabIndexViewVISIBLEViewGONE1 = 0;
        int viewModelTabIndexViewVISIBLEViewGONE2 = 0;
        com.melmelia.kfwy.app.tab.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelDataLoading = false;
        boolean countDividedJavaLangStringEmpty = false;
        java.lang.String countHouseCount = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading1 = null;
        java.lang.String countPrice1 = null;
        boolean countPriceJavaLangStringEmpty = false;
        com.melmelia.kfwy.data.request.CountResponse viewModelCountGet = null;
        java.lang.String countDividedJavaLangStringEmptyJavaLangStringCountDivided = null;
        java.lang.String countCusCountJavaLangStringEmptyJavaLangStringCountCusCount = null;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        androidx.databinding.ObservableArrayList<com.melmelia.kfwy.data.entity.HouseEntity> viewModelHouses1 = null;
        boolean countCusCountJavaLangStringEmpty = false;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelBanners1 = null;
        java.lang.String countCusCount1 = null;
        androidx.databinding.ObservableField<com.melmelia.kfwy.data.request.CountResponse> viewModelCount = null;
        int viewModelTabIndex2 = 0;
        java.lang.String countOrderCount1 = null;
        boolean viewModelTabIndexInt2 = false;
        java.lang.String countOrderCountJavaLangStringEmptyJavaLangStringCountOrderCount = null;
        boolean viewModelTabIndexInt3 = false;
        java.lang.String countDivided1 = null;
        boolean countOrderCountJavaLangStringEmpty = false;
        java.lang.String countPriceJavaLangStringEmptyJavaLangStringCountPrice = null;
        boolean viewModelTabIndexInt1 = false;

        // 0x7f covers flags 0 to 6. Each mask tested below adds 0x20 (new view model) and 0x40
        // (full invalidate) to the flag of its own property.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 (dataLoading) together with 0x20 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading1 = viewModel.getDataLoading();
                    }
                    // Called even when the observable is null, so the slot 0 observer moves to the
                    // current ObservableBoolean or is dropped; without this, later loading changes
                    // would trigger no rebind.
                    updateRegistration(0, viewModelDataLoading1);


                    if (viewModelDataLoading1 != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoading = viewModelDataLoading1.get();
                    }
            }
            // 0x62 adds flag 1. The list is only passed on to the banner adapter, not read here.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners1 = viewModel.getBanners();
                    }
                    updateRegistration(1, viewModelBanners1);
            }
            // 0x64 adds flag 2. All five strings come from one CountResponse snapshot and stay
            // null when count or its value is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                    if (viewModelCountGet != null) {
                        // read viewModel.count.get().orderCount
                        countOrderCount1 = viewModelCountGet.orderCount;
                        // read viewModel.count.get().crowdPrice
                        countPrice1 = viewModelCountGet.crowdPrice;
                        // read viewModel.count.get().cusCount
                        countCusCount1 = viewModelCountGet.cusCount;
                        // read viewModel.count.get().divided
                        countDivided1 = viewModelCountGet.divided;
                        // read viewModel.count.get().houseCount
                        countHouseCount = viewModelCountGet.houseCount;
                    }


                    // read viewModel.count.get().orderCount == null
                    countOrderCountJavaLangStringEmpty = (countOrderCount1) == (null);
                    // read viewModel.count.get().crowdPrice == null
                    countPriceJavaLangStringEmpty = (countPrice1) == (null);
                    // read viewModel.count.get().cusCount == null
                    countCusCountJavaLangStringEmpty = (countCusCount1) == (null);
                    // read viewModel.count.get().divided == null
                    countDividedJavaLangStringEmpty = (countDivided1) == (null);
                // These bits go only into the local dirtyFlags copy and record which side of each
                // null check was taken, as the flag map at the end lists.
                if((dirtyFlags & 0x64L) != 0) {
                    if(countOrderCountJavaLangStringEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(countPriceJavaLangStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(countCusCountJavaLangStringEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(countDividedJavaLangStringEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.count.get().orderCount == null ? "" : viewModel.count.get().orderCount
                    countOrderCountJavaLangStringEmptyJavaLangStringCountOrderCount = ((countOrderCountJavaLangStringEmpty) ? ("") : (countOrderCount1));
                    // read viewModel.count.get().crowdPrice == null ? "" : viewModel.count.get().crowdPrice
                    countPriceJavaLangStringEmptyJavaLangStringCountPrice = ((countPriceJavaLangStringEmpty) ? ("") : (countPrice1));
                    // read viewModel.count.get().cusCount == null ? "" : viewModel.count.get().cusCount
                    countCusCountJavaLangStringEmptyJavaLangStringCountCusCount = ((countCusCountJavaLangStringEmpty) ? ("") : (countCusCount1));
                    // read viewModel.count.get().divided == null ? "" : viewModel.count.get().divided
                    countDividedJavaLangStringEmptyJavaLangStringCountDivided = ((countDividedJavaLangStringEmpty) ? ("") : (countDivided1));
            }
            // 0x68 adds flag 3. Tab values 1, 2 and 3 each show one panel; for example, tabIndex 2
            // makes mboundView7 VISIBLE and homeMenu and mboundView13 GONE, and any other value
            // hides all three.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        viewModelTabIndex = viewModel.getTabIndex();
                    }
                    updateRegistration(3, viewModelTabIndex);


                    if (viewModelTabIndex != null) {
                        // read viewModel.tabIndex.get()
                        viewModelTabIndex2 = viewModelTabIndex.get();
                    }


                    // read viewModel.tabIndex.get() == 2
                    viewModelTabIndexInt2 = (viewModelTabIndex2) == (2);
                    // read viewModel.tabIndex.get() == 1
                    viewModelTabIndexInt1 = (viewModelTabIndex2) == (1);
                    // read viewModel.tabIndex.get() == 3
                    viewModelTabIndexInt3 = (viewModelTabIndex2) == (3);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTabIndexInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTabIndexInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTabIndexInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.tabIndex.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelTabIndexViewVISIBLEViewGONE2 = ((viewModelTabIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tabIndex.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelTabIndexViewVISIBLEViewGONE1 = ((viewModelTabIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tabIndex.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelTabIndexViewVISIBLEViewGONE = ((viewModelTabIndexInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 adds flag 4; the house list is passed on as it is, and may be null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houses
                        viewModelHouses1 = viewModel.getHouses();
                    }
                    updateRegistration(4, viewModelHouses1);
            }
        }
        // Only flag 6 reaches this block, so listeners are attached after invalidateAll and not
        // after each view-model change; the listener objects are final and never need replacing.
        if ((dirtyFlags & 0x40L) != 0) {

            // Several views share one action: actionEntrust and mboundView8 call entrust,
            // mboundView9 and mboundView14 call recCus, mboundView10 and mboundView15 call
            // recHouse, and moreNews and marqueeLayout call moreNews.
            this.actionEntrust.setOnClickListener(mCallback32);
            this.contactUs.setOnClickListener(mCallback31);
            this.marqueeLayout.setOnClickListener(mCallback28);
            this.mboundView10.setOnClickListener(mCallback24);
            this.mboundView14.setOnClickListener(mCallback25);
            this.mboundView15.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
            this.menuFindCus.setOnClickListener(mCallback20);
            this.menuFindHouse.setOnClickListener(mCallback19);
            this.moreNews.setOnClickListener(mCallback27);
            this.refreshLayout.setOnRefreshListener(mCallback18);
            this.searchLayout.setOnClickListener(mCallback30);
            this.titleCity.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the same list instance that slot 1 observes, or null when there is no view
            // model.
            com.melmelia.kfwy.app.DataBindingAdapters.setUrls(this.banner, viewModelBanners1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.melmelia.kfwy.app.DataBindingAdapters.setData(this.contentList, viewModelHouses1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // cusCount, houseCount and orderCount get the raw strings, which may be null.
            // mboundView11, 12, 16 and 17 get empty text in place of null; for example, a null
            // crowdPrice puts "" in mboundView16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cusCount, countCusCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseCount, countHouseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, countCusCountJavaLangStringEmptyJavaLangStringCountCusCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, countOrderCountJavaLangStringEmptyJavaLangStringCountOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, countPriceJavaLangStringEmptyJavaLangStringCountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, countDividedJavaLangStringEmptyJavaLangStringCountDivided);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCount, countOrderCount1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.homeMenu.setVisibility(viewModelTabIndexViewVISIBLEViewGONE1);
            this.mboundView13.setVisibility(viewModelTabIndexViewVISIBLEViewGONE);
            // Selection uses the same comparisons as visibility: menuFindHouse for tab 1,
            // menuFindCus for tab 2 and mboundView5 for tab 3.
            this.mboundView5.setSelected(viewModelTabIndexInt3);
            this.mboundView7.setVisibility(viewModelTabIndexViewVISIBLEViewGONE2);
            this.menuFindCus.setSelected(viewModelTabIndexInt2);
            this.menuFindHouse.setSelected(viewModelTabIndexInt1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The refresh spinner is set only here, mirroring dataLoading; with no view model it
            // is turned off.
            this.refreshLayout.setRefreshing(viewModelDataLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmelia.kfwy.app.tab.home.HomeViewModel viewModel = mViewModel;


        // sourceId is the number each listener was built with, and an id with no case does
        // nothing. A null view model turns every click into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from menuFindHouse, the view that executeBindings marks selected
                    // when tabIndex is 1.
                    viewModel.tabSelect(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.tabSelect(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.tabSelect(3);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.entrust();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.recCus();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.recHouse();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.recCus();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.recHouse();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moreNews();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moreNews();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCity();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.search();
                }
                break;
            }
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.contactUs();
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.entrust();
                }
                break;
            }
        }
    }
    /**
     * The only refresh listener is built with id 1, and this method does not look at the id.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmelia.kfwy.app.tab.home.HomeViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Does not touch refreshLayout; the spinner changes only when a later pass reads
            // dataLoading.
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.banners
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.tabIndex
        flag 4 (0x10L): viewModel.houses
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.count.get().crowdPrice != null
        flag 8 (0x100L): viewModel.count.get().crowdPrice == null
        flag 9 (0x200L): viewModel.count.get().orderCount != null
        flag 10 (0x400L): viewModel.count.get().orderCount == null
        flag 11 (0x800L): viewModel.tabIndex.get() != 1
        flag 12 (0x1000L): viewModel.tabIndex.get() == 1
        flag 13 (0x2000L): viewModel.tabIndex.get() != 3
        flag 14 (0x4000L): viewModel.tabIndex.get() == 3
        flag 15 (0x8000L): viewModel.tabIndex.get() != 2
        flag 16 (0x10000L): viewModel.tabIndex.get() == 2
        flag 17 (0x20000L): viewModel.count.get().cusCount != null
        flag 18 (0x40000L): viewModel.count.get().cusCount == null
        flag 19 (0x80000L): viewModel.count.get().divided != null
        flag 20 (0x100000L): viewModel.count.get().divided == null
    flag mapping end*/
}
