/*
 * Lets the user fill in a property listing and submit it through the presenter. Radio buttons, the
 * six with/without rows and the text watchers write straight into the shared mCoopHouse entity,
 * and each also updates one of 23 slots in watchedObj. updateRequired turns those slots into a
 * completion percentage and a ratio tier. The region comes from a four-level dialog that the
 * presenter fills level by level through onRegion, the map point comes back from a second screen,
 * and the photos come from a picker into mImagesData. createRecommend then checks the fields,
 * copies them into mCoopHouse, encodes the local photos and sends everything as one
 * CrowdHouseRequest, and onRecommendCreate closes the screen on success.
 */
package com.melmelia.kfwy.app.owner.release.house;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.adapter.SimpleBaseAdapter;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.basic.util.BitmapUtils;
import com.melmelia.kfwy.util.MathUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.widget.ActionSheet;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.HouseAdditionalAdapter;
import com.melmelia.kfwy.adapter.agent.AddedImageAdapter;
import com.melmelia.kfwy.adapter.agent.RegionSelectAdapter;
import com.melmelia.kfwy.app.account.region.RegionSelectActivity;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.agent.ImageEntity;
import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;
import com.melmelia.kfwy.data.enums.AreaLevelEnum;
import com.melmelia.kfwy.data.enums.HouseAdditionalEnum;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.PriceUnitEnum;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.CrowdHouseRequest;
import com.melmelia.kfwy.util.listener.SimpleTextWatcher;
import com.melmelia.kfwy.widget.RoundProgressBar;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for ReleaseHouseContract and receives the radio-button and runtime-permission
 * callbacks. Its own onClick routes the taps on the region, location, price unit, stay term and
 * submit controls.
 */
public class ReleaseHouseActivity extends BaseAgentActivity
        implements ReleaseHouseContract.View, CompoundButton.OnCheckedChangeListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * File name in the app cache dir that startCrop writes each crop to, so every crop overwrites
     * the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.jpg";
    private Dialog regionDialog;
    private CooHouseEntity mCoopHouse;
    private List<String> images;
    private HouseCrowdEntity mHouseCrowd;
    private CrowdHouseRequest mRequest;
    private ArrayList<ImageEntity> mImagesData;
    private RoundProgressBar infoCompletion, infoDivided;
    private RecyclerView provinceList, cityList, regionList, streetList, houseImages, additionalList;
    private RegionSelectAdapter provinceAdapter, cityAdapter, regionAdapter, streetAdapter;
    private TextView housePriceUnit, actionAddedHouse, houseRegion, houseStayTerm, houseCostUnit, houseLocation;
    private LinearLayout layoutRegion, descLayout;
    private EditText inputAddress, inputWhName, inputFloor, inputLayer, inputHigh, inputAcreage, inputSurplusAcreage;
    private EditText inputCutupDesc, inputPrice, inputMaxPower, inputLordName, inputLordPhone, inputHouseDesc, inputProperty;
    private EditText inputMinLease, inputMaxLease, inputPoolAcreage, tradeRestriction;
    private RadioButton structureFrame, structureSteel, structureBrick, sexMale, sexFemale, lordOwner, lordOwner2;
    private RadioButton selectionBoth, selectionWarehouse, selectionWorkshop, selectionCanCutup, selectionNotCutup;
    private String name, address, floor, layer, high, acreage, surplusAcreage, cutDesc, price, power, unit, type;
    private String landName, landSex, landPhone, houseDesc, property, stayTerm, costUnit, structure, minLease, maxLease, poolAcreage;
    private String landType;
    private ListPopupWindow unitWindow;
    private Boolean isRegionFilled, isLocationFilled;
    /**
     * Media the picker returned, kept so getOptions can pre-select them. Its index is one lower
     * than the matching entry in mImagesData, because mImagesData keeps an extra entry at index 0.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * Completion slots 0 to 22, each null when empty; the trailing index comments give each slot's
     * meaning, and updateRequired counts the non-null ones.
     */
    private ArrayList<Object> watchedObj;
    private AddedImageAdapter mAdapter;
    private HouseAdditionalAdapter additionalAdapter;
    private Boolean hasElevator, hasRegistered, hasLicense, hasStand, hasParking, canCatup, hasImages;
    /**
     * Map point from the location screen. It stays null until a result arrives, and any edit to
     * the address clears it again, which blocks createRecommend until a new point is picked.
     */
    private Double lat, lng;
    /**
     * Ratio tier (0, 20, 30 or 40) from the latest updateRequired call; createRecommend sends it
     * as the crowd ratio.
     */
    private int ratio;
    private ReleaseHouseContract.Presenter mPresenter;
    /**
     * Lists last loaded into the four dialog columns; item clicks index into them by adapter
     * position.
     */
    private List<AreaEntity> provinces, cities, regions, streets;
    private AreaEntity province, city, region, street;
    /**
     * The region levels matching the region label, put back when the dialog closes.
     */
    private AreaEntity shownProvince, shownCity, shownRegion, shownStreet;
    /**
     * Reused request object whose level and parentId getRegion overwrites before each presenter
     * call.
     */
    private AreaRequest request;
    /**
     * The level of the next region request. onRegion also reads it to decide which column a
     * response fills, so each request must be answered before the next one changes it.
     */
    private int level = 1;
    /**
     * Parent code for the next region request; an empty value goes with the province level.
     */
    private String code = "";
    private HouseEntity house;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_release_house;
    }

    @Override
    protected void init() {
        mPresenter = new ReleaseHousePresenter(this);
        super.init();
        initUnitWindow();
        setDefaultData();
        setWatchedData();
    }

    @Override
    protected void initView() {
        super.initView();
        infoCompletion = bind(R.id.infoCompletion);
        infoDivided = bind(R.id.infoDivided);
        layoutRegion = bind(R.id.layoutRegion);
        descLayout = bind(R.id.descLayout);
        houseRegion = bind(R.id.houseRegion);
        houseLocation = bind(R.id.houseLocation);
        inputAddress = bind(R.id.inputAddress);
        housePriceUnit = bind(R.id.housePriceUnit);
        selectionBoth = bind(R.id.selectionBoth);
        selectionWarehouse = bind(R.id.selectionWarehouse);
        selectionWorkshop = bind(R.id.selectionWorkshop);
        selectionCanCutup = bind(R.id.canCutup);
        selectionNotCutup = bind(R.id.cannotCutup);
        inputWhName = bind(R.id.inputWhName);
        inputFloor = bind(R.id.inputFloor);
        inputLayer = bind(R.id.inputLayer);
        inputHigh = bind(R.id.inputHigh);
        inputAcreage = bind(R.id.inputAcreage);
        inputSurplusAcreage = bind(R.id.inputSurplusAcreage);
        inputCutupDesc = bind(R.id.inputCutupDesc);
        inputPrice = bind(R.id.inputPrice);
        inputMaxPower = bind(R.id.inputMaxPower);
        inputLordName = bind(R.id.inputLordName);
        inputLordPhone = bind(R.id.inputLordPhone);
        inputHouseDesc = bind(R.id.inputHouseDesc);
        sexMale = bind(R.id.cusSexMale);
        sexFemale = bind(R.id.cusSexFemale);
        lordOwner = bind(R.id.lordOwner);
        lordOwner2 = bind(R.id.lordOwner2);
        inputProperty = bind(R.id.inputProperty);
        inputMinLease = bind(R.id.inputMinLease);
        inputMaxLease = bind(R.id.inputMaxLease);
        inputPoolAcreage = bind(R.id.inputPoolAcreage);
        houseCostUnit = bind(R.id.houseCostUnit);
        houseStayTerm = bind(R.id.houseStayTerm);
        structureFrame = bind(R.id.structureFrame);
        structureSteel = bind(R.id.structureSteel);
        structureBrick = bind(R.id.structureBrick);
        actionAddedHouse = bind(R.id.actionApply);
        houseImages = bind(R.id.houseImages);
        additionalList = bind(R.id.additionalList);
        tradeRestriction = bind(R.id.tradeRestriction);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_issue_house));
    }

    @Override
    protected void initData() {
        // Read from the intent extra "house_update"; it is null when the screen is opened without
        // that extra.
        house = getIntent().getParcelableExtra("house_update");
        mRequest = new CrowdHouseRequest();
        mHouseCrowd = new HouseCrowdEntity();
        mCoopHouse = new CooHouseEntity();
        // Placeholder crowd and house objects; createRecommend swaps in mHouseCrowd and mCoopHouse
        // before sending.
        mRequest.houseCrowd = new HouseCrowdEntity();
        mRequest.houseCrowd.house = new CooHouseEntity();
        mImagesData = new ArrayList<>();
        // The list starts with a type 0 entry at index 0 and a type 2 append tile at the end.
        // Picked photos are type 1 and go between them.
        mImagesData.add(0, new ImageEntity(0));
        mImagesData.add(new ImageEntity(2));

        mAdapter = new AddedImageAdapter(mImagesData);
        mAdapter.bindToRecyclerView(houseImages);
        mAdapter.setData(mImagesData);
        houseImages.setLayoutManager(new GridLayoutManager(getInstance(), 3));
        houseImages.setAdapter(mAdapter);

        additionalAdapter = new HouseAdditionalAdapter();
        // Turns off this list's own vertical scrolling, so its fixed rows never scroll inside
        // their own box.
        additionalList.setLayoutManager(new LinearLayoutManager(getInstance()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        additionalList.setAdapter(additionalAdapter);
    }

    /**
     * Makes the initial checked state match the entity. It ticks the first choice in each radio
     * group and writes the same value into mCoopHouse. It also marks every additional row as
     * offered and sets the six matching flags to true, so the flags agree with what the list
     * shows.
     */
    private void setDefaultData() {
        selectionBoth.setChecked(true);
        // The literal "3" is the same value onCheckedChanged writes for selectionBoth, so the two
        // places must stay equal.
        mCoopHouse.houseType = "3";
        selectionCanCutup.setChecked(true);
        mCoopHouse.hasCut = true;
        sexMale.setChecked(true);
        mCoopHouse.ownSex = SexEnum.MALE.getSex();
        houseStayTerm.setText(DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm), new Date()));
        for (HouseAdditionalEnum anEnum : additionalAdapter.getData()) {
            anEnum.setOffer(true);
        }

        additionalAdapter.notifyDataSetChanged();
        mCoopHouse.hasElevator = true;
        mCoopHouse.hasPlatform = true;
        mCoopHouse.hasPark = true;
        mCoopHouse.hasHouseCertificate = true;
        mCoopHouse.hasLandCertificate = true;
        mCoopHouse.canRegistryCompany = true;
    }

    /**
     * Captures the current field values in slot order. Slot numbers are fixed positions that
     * addToWatchedList overwrites with set, so adding or reordering an entry shifts every later
     * index that the listeners hard-code.
     */
    private void setWatchedData() {
        watchedObj = new ArrayList<>();
        watchedObj.add(mCoopHouse.houseName);//0
        watchedObj.add(mCoopHouse.address);//1
        watchedObj.add(mCoopHouse.layerCount);//2
        watchedObj.add(mCoopHouse.nowLayer);//3
        watchedObj.add(mCoopHouse.layerHeight);//4
        watchedObj.add(mCoopHouse.totalArea);//5
        watchedObj.add(mCoopHouse.rentArea);//6
        watchedObj.add(mCoopHouse.price);//7
        watchedObj.add(mCoopHouse.voltage);//8
        watchedObj.add(mCoopHouse.ownName);//9
        watchedObj.add(mCoopHouse.ownPhone);//10
        watchedObj.add(mCoopHouse.ownProp);//11
        watchedObj.add(hasImages);//12
        watchedObj.add(mCoopHouse.description);//13
        watchedObj.add(mCoopHouse.propertyFee);//14
        watchedObj.add(mCoopHouse.enterTime);//15
        watchedObj.add(mCoopHouse.lessLease);//16
        watchedObj.add(mCoopHouse.moreLease);//17
        watchedObj.add(mCoopHouse.poolArea);//18
        watchedObj.add(mCoopHouse.structure);//19
        watchedObj.add(mCoopHouse.tradeRestriction);//20
        watchedObj.add(isRegionFilled);//21
        watchedObj.add(isLocationFilled);//22
    }

    @Override
    protected void initListener() {
        // Each click target routes to onClick. Only radio buttons get the checked listener; the
        // six with/without rows report through the additional adapter.
        layoutRegion.setOnClickListener(this);
        actionAddedHouse.setOnClickListener(this);
        housePriceUnit.setOnClickListener(this);
        bind(R.id.layoutStayTerm).setOnClickListener(this);
        bind(R.id.layoutLocation).setOnClickListener(this);
        bind(R.id.layoutLocation).setOnClickListener(this);

        selectionBoth.setOnCheckedChangeListener(this);
        selectionWarehouse.setOnCheckedChangeListener(this);
        selectionWorkshop.setOnCheckedChangeListener(this);
        selectionCanCutup.setOnCheckedChangeListener(this);
        selectionNotCutup.setOnCheckedChangeListener(this);
        sexMale.setOnCheckedChangeListener(this);
        sexFemale.setOnCheckedChangeListener(this);
        lordOwner.setOnCheckedChangeListener(this);
        lordOwner2.setOnCheckedChangeListener(this);
        structureFrame.setOnCheckedChangeListener(this);
        structureSteel.setOnCheckedChangeListener(this);
        structureBrick.setOnCheckedChangeListener(this);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.appendImage:
                        // Only the type 2 append tile opens the picker. The images slot is cleared
                        // before picking, and setImages fills it again once a selection comes
                        // back.
                        if (adapter.getItemViewType(position) == 2) {
                            actionType();
                            hasImages = null;
                            addToWatchedList(12, hasImages);
                        }
                        break;
                    // After a removal, a fresh type 2 append tile is added at the end unless the
                    // last entry already is one.
                    case R.id.imageDelete:
                        // Removes the tapped entry, and then the media at position - 1 because of
                        // the index 0 entry. Example: five photos fill positions 1 to 5, so
                        // tapping position 3 drops selectMedia index 2, and the last entry, now a
                        // photo, gets a fresh tile behind it.
                        mImagesData.remove(position);
                        if (position - 1 < selectMedia.size()) {
                            selectMedia.remove(position - 1);
                        }
                        if (mImagesData.get(mImagesData.size() - 1).getItemType() != 2) {
                            mImagesData.add(new ImageEntity(2));
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        additionalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position decides which flag changes: rows 0 to 5 map to elevator,
                // platform, parking, house certificate, land certificate and company registration.
                // Tapping the itemWith child sets the flag to true, and any other child of the row
                // sets it to false.
                switch (position) {
                    case 0:
                        mCoopHouse.hasElevator = view.getId() == R.id.itemWith;
                        break;
                    case 1:
                        mCoopHouse.hasPlatform = view.getId() == R.id.itemWith;
                        break;
                    case 2:
                        mCoopHouse.hasPark = view.getId() == R.id.itemWith;
                        break;
                    case 3:
                        mCoopHouse.hasHouseCertificate = view.getId() == R.id.itemWith;
                        break;
                    case 4:
                        mCoopHouse.hasLandCertificate = view.getId() == R.id.itemWith;
                        break;
                    case 5:
                        mCoopHouse.canRegistryCompany = view.getId() == R.id.itemWith;
                        break;
                }
            }
        });

        // Each watcher's number picks its case in AfterTextWatcher. That number is not always the
        // slot index, because that class maps some numbers to other slots.
        inputWhName.addTextChangedListener(new AfterTextWatcher(1));
        inputFloor.addTextChangedListener(new AfterTextWatcher(2));
        inputLayer.addTextChangedListener(new AfterTextWatcher(3));
        inputHigh.addTextChangedListener(new AfterTextWatcher(4));
        inputAcreage.addTextChangedListener(new AfterTextWatcher(5));
        inputSurplusAcreage.addTextChangedListener(new AfterTextWatcher(6));
        inputPrice.addTextChangedListener(new AfterTextWatcher(7));
        inputMaxPower.addTextChangedListener(new AfterTextWatcher(8));
        inputLordName.addTextChangedListener(new AfterTextWatcher(9));
        inputLordPhone.addTextChangedListener(new AfterTextWatcher(10));
        inputHouseDesc.addTextChangedListener(new AfterTextWatcher(11));
        inputProperty.addTextChangedListener(new AfterTextWatcher(12));
        inputMinLease.addTextChangedListener(new AfterTextWatcher(13));
        inputMaxLease.addTextChangedListener(new AfterTextWatcher(14));
        inputPoolAcreage.addTextChangedListener(new AfterTextWatcher(15));
        tradeRestriction.addTextChangedListener(new AfterTextWatcher(16));

        // The address has its own watcher because editing it also undoes the map point. The
        // location label, lat, lng and slot 22 are all cleared, so an old point never stays paired
        // with a new address.
        inputAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                address = s.toString();
                houseLocation.setText("");

                addToWatchedList(1, TextUtils.isEmpty(address) ? null : address);
                // Slot 21 counts as filled whenever the address text is non-empty; the region
                // dialog never updates it.
                isRegionFilled = TextUtils.isEmpty(address) ? null : true;
                addToWatchedList(21, isRegionFilled);

                lat = null;
                lng = null;
                isLocationFilled = null;
                addToWatchedList(22, isLocationFilled);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before any popup or dialog opens over the form.
        ActivityUtils.hideSoftInput(getInstance());
        switch (v.getId()) {
            case R.id.layoutRegion:
                showRegionDialog();
                break;
            case R.id.layoutLocation:
                selectLocation();
                break;
            case R.id.housePriceUnit:
                unitWindow.show();
                break;
            case R.id.layoutStayTerm:
                showTimeWindow();
                break;
            case R.id.actionApply:
                createRecommend();
                break;
        }
    }

    /**
     * Ignores the uncheck half of each radio-group switch, so only the newly checked button
     * writes. Only owner type and structure feed completion slots 11 and 19; house type, cut-up
     * and sex are always given by default.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.selectionBoth:
                    mCoopHouse.houseType = "3";
                    break;
                case R.id.selectionWarehouse:
                    mCoopHouse.houseType = HouseTypeEnum.WAREHOUSE.getHouseType() + "";
                    break;
                case R.id.selectionWorkshop:
                    mCoopHouse.houseType = HouseTypeEnum.WORKSHOP.getHouseType() + "";
                    break;
                case R.id.canCutup:
                    mCoopHouse.hasCut = true;
                    // The cut-up description block shows only while cutting is allowed.
                    descLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.cannotCutup:
                    mCoopHouse.hasCut = false;
                    descLayout.setVisibility(View.GONE);
                    break;
                case R.id.cusSexFemale:
                    mCoopHouse.ownSex = SexEnum.FEMALE.getSex();
                    break;
                case R.id.cusSexMale:
                    mCoopHouse.ownSex = SexEnum.MALE.getSex();
                    break;
                case R.id.lordOwner:
                    // The two owner-type texts are fixed literals written into ownProp, and
                    // createRecommend requires ownProp to be non-empty.
                    mCoopHouse.ownProp = "大房东";
                    addToWatchedList(11, mCoopHouse.ownProp);
                    break;
                case R.id.lordOwner2:
                    mCoopHouse.ownProp = "二房东";
                    addToWatchedList(11, mCoopHouse.ownProp);
                    break;
                case R.id.structureFrame:
                    mCoopHouse.structure = "框架";
                    addToWatchedList(19, mCoopHouse.structure);
                    break;
                case R.id.structureSteel:
                    mCoopHouse.structure = "钢结构";
                    addToWatchedList(19, mCoopHouse.structure);
                    break;
                case R.id.structureBrick:
                    mCoopHouse.structure = "砖混";
                    addToWatchedList(19, mCoopHouse.structure);
                    break;
            }
        }
    }

    /**
     * The single write path into watchedObj. Each write recomputes completion immediately, so the
     * progress bars follow every edit.
     */
    private void addToWatchedList(int index, Object obj) {
        watchedObj.set(index, obj);
        updateRequired();
    }

    /**
     * Divides filled slots by all 23 and rounds half up for the bar. Example: 12 filled gives 12 /
     * 23 * 100 ≈ 52.17, so the bar shows 52, and since 52 is at least 50 but below 70, the ratio
     * is 20. With 21 filled the value is about 91.3, which gives a ratio of 40.
     */
    private void updateRequired() {
        float fillCount = 0, countWatched = watchedObj.size();
        for (int i = 0; i < watchedObj.size(); i++) {
            if (watchedObj.get(i) != null) {
                fillCount += 1;
            }
        }

        // The thresholds use the unrounded float value, so 69.6 still falls in the 20 tier even
        // though the bar shows 70.
        float integrity = fillCount / countWatched * 100;
        infoCompletion.setProgress(new BigDecimal(integrity).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());

        if (integrity < 50) {
            ratio = 0;
            infoDivided.setProgress(0);
        } else if (integrity < 70) {
            ratio = 20;
        } else if (integrity < 90) {
            ratio = 30;
        } else {
            ratio = 40;
        }
        infoDivided.setProgress(ratio);
    }

    private void updateProgress() {
    }

    @SuppressLint("InflateParams")
    private void initUnitWindow() {
        // Built only once; later calls leave the existing popup as it is.
        if (null == unitWindow) {
            unitWindow = new ListPopupWindow(getInstance());
            unitWindow.setWidth(ActivityUtils.dp2px(100));
            unitWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

            final ArrayList<String> strings = new ArrayList<>();
            // The popup rows are the PriceUnitEnum names in declaration order, and a click picks
            // the unit text by the same position.
            for (PriceUnitEnum priceUnitEnum : PriceUnitEnum.values()) {
                strings.add(priceUnitEnum.getName());
            }

            SimpleBaseAdapter<String> adapter = new SimpleBaseAdapter<>(getInstance());
            adapter.setData(strings);
            adapter.setGravity(Gravity.CENTER);

            unitWindow.setAdapter(adapter);
            unitWindow.setAnchorView(housePriceUnit);
            unitWindow.setModal(true);
            unitWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Sets both the field and the label. createRecommend reads the unit back from
                    // the label text, so the label is what gets sent.
                    unit = strings.get(position);
                    housePriceUnit.setText(unit);
                    unitWindow.dismiss();
                }
            });
        }
    }

    /**
     * Opens a date-time picker that starts at the current moment, so earlier times cannot be
     * chosen. The picked time becomes enterTime in milliseconds, fills slot 15 and is shown in the
     * stay-term label.
     */
    private void showTimeWindow() {
        DateTimePicker dateTimePicker = new DateTimePicker(getInstance(), 0, 3);
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero while the picker counts from one, hence the + 1 here and
        // the - 1 when the result is read back. For example, picker month "03" becomes Calendar
        // month 2.
        dateTimePicker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        dateTimePicker.setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        dateTimePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                Calendar calendar = Calendar.getInstance();
                // Seconds are fixed at zero, so enterTime lands on a whole minute.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                        Integer.parseInt(hour), Integer.parseInt(minute), 0);
                houseStayTerm.setText(DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm),
                        calendar.getTimeInMillis()));
                mCoopHouse.enterTime = calendar.getTimeInMillis();
                addToWatchedList(15, mCoopHouse.enterTime);
            }
        });
        dateTimePicker.show();
    }

    /**
     * Builds the region dialog once, with four columns and their adapters. Confirm stores the
     * choice and cancel drops it, both through the dismiss listener. Tapping an item reloads the
     * columns below it.
     */
    private void initRegionWindow() {
        View view = View.inflate(this, R.layout.layout_region_select, null);
        TextView actionCancel = view.findViewById(R.id.actionCancel);
        TextView actionConfirm = view.findViewById(R.id.actionConfirm);

        provinceAdapter = new RegionSelectAdapter();
        provinceList = view.findViewById(R.id.w1);
        provinceList.setLayoutManager(new LinearLayoutManager(getInstance()));
        provinceList.setAdapter(provinceAdapter);

        cityAdapter = new RegionSelectAdapter();
        cityList = view.findViewById(R.id.w2);
        cityList.setLayoutManager(new LinearLayoutManager(getInstance()));
        cityList.setAdapter(cityAdapter);

        regionAdapter = new RegionSelectAdapter();
        regionList = view.findViewById(R.id.w3);
        regionList.setLayoutManager(new LinearLayoutManager(getInstance()));
        regionList.setAdapter(regionAdapter);

        streetAdapter = new RegionSelectAdapter();
        streetList = view.findViewById(R.id.w4);
        streetList.setLayoutManager(new LinearLayoutManager(getInstance()));
        streetList.setAdapter(streetAdapter);

        regionDialog = new Dialog(getInstance(), R.style.Dialog_Fullscreen);
        regionDialog.setCanceledOnTouchOutside(true);
        // Closing the dialog in any way, including a touch outside, puts back the levels recorded
        // as shown. Choices made while it was open survive only if selectRegion updated the shown
        // levels first.
        regionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                province = shownProvince;
                city = shownCity;
                region = shownRegion;
                street = shownStreet;
            }
        });

        Window window = regionDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CityWindowStyle);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // selectRegion must run before dismiss, because the dismiss listener restores the shown
        // levels. With the order reversed, even a confirmed choice would be discarded.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (v.getId() == R.id.actionConfirm) {
                    selectRegion();
                }
                if (regionDialog != null && regionDialog.isShowing()) {
                    regionDialog.dismiss();
                }
            }
        };

        actionCancel.setOnClickListener(onClickListener);
        actionConfirm.setOnClickListener(onClickListener);

        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click fixes that column's level, points level and code at the next level and
                // resets the lower columns' highlight to their first row. getRegion then reloads
                // the next level, and onRegion cascades through the remaining levels using each
                // first entry.
                if (adapter == provinceAdapter) {
                    province = provinces.get(position);
                    level = AreaLevelEnum.CITY.code;
                    code = province.code;
                    provinceAdapter.setSelection(position);
                    cityAdapter.setSelection(0);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == cityAdapter) {
                    // A child column ignores clicks until its parent level is set.
                    if (null == province) {
                        return;
                    }
                    city = cities.get(position);
                    level = AreaLevelEnum.REGION.code;
                    code = city.code;
                    cityAdapter.setSelection(position);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == regionAdapter) {
                    if (null == city) {
                        return;
                    }
                    region = regions.get(position);
                    level = AreaLevelEnum.STREET.code;
                    code = region.code;
                    regionAdapter.setSelection(position);
                    streetAdapter.setSelection(0);
                } else if (adapter == streetAdapter) {
                    if (null == region) {
                        return;
                    }
                    street = streets.get(position);
                    streetAdapter.setSelection(position);
                    // The street is the last level, so nothing else needs loading.
                    return;
                }
                getRegion();
            }
        };

        provinceAdapter.setOnItemClickListener(onItemClickListener);
        cityAdapter.setOnItemClickListener(onItemClickListener);
        regionAdapter.setOnItemClickListener(onItemClickListener);
        streetAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * The label changes only when all four levels are set; otherwise it keeps its old text.
     * Confirm also records the shown levels; closing the dialog puts the shown levels back, so
     * createRecommend never sends a cancelled choice.
     */
    private void selectRegion() {
        // Example: with all four levels set, the label reads province-city-region-street using the
        // four names.
        if (province != null && city != null && region != null && street != null) {
            String str = String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name);
            houseRegion.setText(str);
            shownProvince = province;
            shownCity = city;
            shownRegion = region;
            shownStreet = street;
        }
    }

    /**
     * Sends the current level and parent code to the presenter, and the answer arrives in
     * onRegion.
     */
    private void getRegion() {
        if (null == request) {
            request = new AreaRequest();
        }
        request.level = level;
        request.parentId = code;
        mPresenter.getRegion(request);
    }

    /**
     * Records the current levels as shown before the first load, so a cancel returns to them.
     * Every opening reloads from the province level, which starts the full cascade again.
     */
    private void showRegionDialog() {
        if (null == regionDialog) {
            initRegionWindow();
        }
        if (!regionDialog.isShowing()) {
            shownProvince = province;
            shownCity = city;
            shownRegion = region;
            shownStreet = street;
            regionDialog.show();
            if (null == request) {
                request = new AreaRequest();
            }
            level = AreaLevelEnum.PROVINCE.code;
            code = "";
            getRegion();
        }
    }

    /**
     * Needs all four levels and a non-empty address, so the location screen gets everything it
     * needs to place the point. Its answer arrives in onActivityResult under request code 118.
     */
    private void selectLocation() {
        if (province != null && city != null && region != null && street != null && !TextUtils.isEmpty(address)) {
            Intent intent = new Intent(getInstance(), RegionSelectActivity.class);
            intent.putExtra("area_province", province);
            intent.putExtra("area_city", city);
            intent.putExtra("area_region", region);
            intent.putExtra("area_street", street);
            intent.putExtra("area_address", address);
            startActivityForResult(intent, 118);
        } else {
            ToastUtils.show("请先完善区域和地址");
        }
    }

    /**
     * Responses are dropped unless the dialog is open, so a late answer after closing changes
     * nothing. The switch assumes the AreaLevelEnum codes from PROVINCE to STREET are 1 to 4.
     */
    @Override
    public void onRegion(List<AreaEntity> data) {
        if (data != null && regionDialog != null && regionDialog.isShowing()) {
            switch (level) {
                case 1:
                    provinces = data;
                    provinceAdapter.setNewData(provinces);
                    // An empty list clears that level and stops the cascade, so the lower columns
                    // keep their previous lists.
                    if (provinces.isEmpty()) {
                        province = null;
                        break;
                    }
                    // Pre-selects the first entry and requests its children right away. One
                    // province response therefore leads to city, region and street requests in
                    // turn, and all four columns end up on their first row.
                    level = AreaLevelEnum.CITY.code;
                    province = provinces.get(0);
                    code = province.code;
                    getRegion();
                    break;
                case 2:
                    cities = data;
                    cityAdapter.setNewData(cities);
                    if (cities.isEmpty()) {
                        city = null;
                        break;
                    }
                    level = AreaLevelEnum.REGION.code;
                    city = cities.get(0);
                    code = city.code;
                    getRegion();
                    break;
                case 3:
                    regions = data;
                    regionAdapter.setNewData(regions);
                    if (regions.isEmpty()) {
                        region = null;
                        break;
                    }
                    level = AreaLevelEnum.STREET.code;
                    region = regions.get(0);
                    code = region.code;
                    getRegion();
                    break;
                case 4:
                    streets = data;
                    // The last level pre-selects the first street when there is one, and nothing
                    // more is requested.
                    street = streets.isEmpty() ? null : streets.get(0);
                    streetAdapter.setNewData(streets);
                    break;
            }
        }
    }

    /**
     * Counts only type 1 entries, the photos. The index 0 entry and the append tile are left out.
     */
    private int getImageSize() {
        int imageSize = 0;
        for (ImageEntity imageEntity : mImagesData) {
            if (imageEntity.getItemType() == 1) {
                imageSize++;
            }
        }
        return imageSize;
    }

    /**
     * Reads every input again at submit time and checks them in a fixed order. An invalid phone is
     * reported before missing fields, so an empty phone gets the phone warning. Required fields,
     * the map point and at least one photo come next, then current floor against total floors,
     * then remaining area against total area. Only when every check passes are the values copied
     * into mCoopHouse and sent.
     */
    private void createRecommend() {
        name = inputWhName.getText().toString();
        address = inputAddress.getText().toString();
        floor = inputFloor.getText().toString();
        layer = inputLayer.getText().toString();
        high = inputHigh.getText().toString();
        acreage = inputAcreage.getText().toString();
        surplusAcreage = inputSurplusAcreage.getText().toString();
        cutDesc = inputCutupDesc.getText().toString();
        price = inputPrice.getText().toString();
        unit = housePriceUnit.getText().toString();
        power = inputMaxPower.getText().toString();
        landName = inputLordName.getText().toString();
        landPhone = inputLordPhone.getText().toString();
        houseDesc = inputHouseDesc.getText().toString();
        property = inputProperty.getText().toString();
        costUnit = houseCostUnit.getText().toString();
        stayTerm = houseStayTerm.getText().toString();
        minLease = inputMinLease.getText().toString();
        maxLease = inputMaxLease.getText().toString();
        poolAcreage = inputPoolAcreage.getText().toString();
        String restriction = tradeRestriction.getText().toString();

        if (!ActivityUtils.isPhoneNumber(landPhone)) {
            showMessage(getString(R.string.warning_wrong_phone), null);
        } else if (TextUtils.isEmpty(mCoopHouse.houseType) ||
                TextUtils.isEmpty(name) ||
                TextUtils.isEmpty(address) ||
                TextUtils.isEmpty(floor) ||
                TextUtils.isEmpty(layer) ||
                TextUtils.isEmpty(high) ||
                TextUtils.isEmpty(acreage) ||
                lat == null || lng == null ||
                TextUtils.isEmpty(landName) ||
                TextUtils.isEmpty(landPhone) ||
                TextUtils.isEmpty(mCoopHouse.ownProp) ||
                getImageSize() == 0) {
            showMessage(getString(R.string.warning_imperfect), null);
        } else if (Integer.parseInt(layer) > Integer.parseInt(floor)) {
            showMessage("所在层不能大于楼层", null);
        } else if (!TextUtils.isEmpty(surplusAcreage) && Double.parseDouble(surplusAcreage) > Double.parseDouble(acreage)) {
            showMessage("剩余面积不能大于总面积", null);
        } else {
            mCoopHouse.houseName = name;
            mCoopHouse.address = address;
            mCoopHouse.layerCount = Integer.parseInt(floor);
            mCoopHouse.nowLayer = Integer.parseInt(layer);
            mCoopHouse.layerHeight = Double.valueOf(high);
            mCoopHouse.totalArea = Double.valueOf(acreage);
            // Optional numeric fields are written only when non-empty. Otherwise they keep
            // whatever the text watchers last put there.
            if (!TextUtils.isEmpty(surplusAcreage)) {
                mCoopHouse.rentArea = Double.valueOf(surplusAcreage);
            }
            mCoopHouse.cutDesc = cutDesc;
            if (!TextUtils.isEmpty(price)) {
                mCoopHouse.price = new BigDecimal(price);
            }
            mCoopHouse.unit = unit;
            mCoopHouse.voltage = power;
            mCoopHouse.ownName = landName;
            mCoopHouse.ownPhone = landPhone;
            // Reaching this line means lat and lng are non-null, because the check above rejects a
            // missing map point.
            mCoopHouse.lat = BigDecimal.valueOf(lat);
            mCoopHouse.lng = BigDecimal.valueOf(lng);
            mCoopHouse.description = houseDesc;
            if (!TextUtils.isEmpty(property)) {
                mCoopHouse.propertyFee = new BigDecimal(property);
            }
            if (!TextUtils.isEmpty(minLease)) {
                mCoopHouse.lessLease = Integer.parseInt(minLease);
            }
            if (!TextUtils.isEmpty(maxLease)) {
                mCoopHouse.moreLease = Integer.parseInt(maxLease);
            }
            if (!TextUtils.isEmpty(poolAcreage)) {
                mCoopHouse.poolArea = Float.parseFloat(poolAcreage);
            }
            mCoopHouse.tradeRestriction = restriction;

            images = new ArrayList<>();
            for (ImageEntity image : mImagesData) {
                if (image.getItemType() == 1) {
                    if (!TextUtils.isEmpty(image.url) && !image.url.contains("http://")) {
                        images.add(BitmapUtils.encode(image.url));
                    }
                }
            }

            // Each level is copied only when set, as code and display name. The map point can only
            // have been picked while all four were set.
            if (province != null) {
                mCoopHouse.province = province.code;
                mCoopHouse.provinceName = province.name;
            }

            if (city != null) {
                mCoopHouse.city = city.code;
                mCoopHouse.cityName = city.name;
            }

            if (region != null) {
                mCoopHouse.region = region.code;
                mCoopHouse.regionName = region.name;
            }

            if (street != null) {
                mCoopHouse.street = street.code;
                mCoopHouse.streetName = street.name;
            }

            // Puts the filled house and the current ratio into mHouseCrowd, replacing the
            // placeholder objects that initData created.
            mHouseCrowd.house = mCoopHouse;
            mHouseCrowd.ratio = ratio;
            mRequest.houseCrowd = mHouseCrowd;
            mRequest.images = images;

            mPresenter.createRecommend(mRequest);
        }
    }

    @Override
    public void onRecommendCreate(boolean isSuccess) {
        // Closes the screen only on success, so after a failure the form and its state stay as
        // they were for another try.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onRecommendUpdate(boolean isSuccess) {
    }

    /**
     * Shows a two-option sheet: index 0 opens the album and index 1 opens the camera. The camera
     * needs its runtime permission first. When it is missing, the permission is requested under
     * the CAMERA code, and the permission callbacks open the camera once it is granted.
     */
    private void actionType() {
        ActionSheet.createBuilder(getInstance(), getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("去相册选择", "去拍照")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                openAlbum();
                                break;
                            case 1:
                                if (EasyPermissions.hasPermissions(getInstance(), Manifest.permission.CAMERA)) {
                                    openCamera();
                                } else {
                                    EasyPermissions.requestPermissions(getInstance(), "拍照需要摄像头权限", Constants.Permissions.Code.CAMERA, Manifest.permission.CAMERA);
                                }
                                break;
                        }
                    }
                }).show();
    }

    private void setImages(List<LocalMedia> medias) {
        // The earlier picks are dropped before the whole selection is added again.
        if (mImagesData != null) {
            // The sublist from 1 keeps the index 0 entry, and a fresh tile is then appended as the
            // insertion anchor.
            mImagesData.subList(1, mImagesData.size()).clear();
            mImagesData.add(new ImageEntity(2));
        }

        if (medias != null && !medias.isEmpty()) {
            for (int i = 0; i < medias.size(); i++) {
                LocalMedia media = medias.get(i);
                ImageEntity ie = new ImageEntity(1);
                ie.url = media.getCompressPath();
                // Each photo goes in just before the last entry, so the append tile stays at the
                // end. Example: five photos grow the list from 2 to 7 entries, and the size check
                // then drops the tail tile, leaving [0, 1, 1, 1, 1, 1] with no append tile. With
                // four photos the size is 6, so the tile stays.
                mImagesData.add(mImagesData.size() - 1, ie);
                if (mImagesData.size() > 6) {
                    mImagesData.remove(mImagesData.size() - 1);
                }
            }
        }

        // Slot 12 is filled only when at least one photo came back; an empty or null selection
        // clears it.
        hasImages = medias != null && !medias.isEmpty() ? true : null;
        addToWatchedList(12, hasImages);
    }

    /**
     * Picker results go through setImages. The list form replaces selectMedia with the whole new
     * selection, while the single-item form appends one media to the current list.
     */
    PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;
            LocalMedia media = selectMedia.get(0);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            if (selectMedia != null) {
                setImages(selectMedia);
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            selectMedia.add(media);
            if (selectMedia != null) {
                setImages(selectMedia);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Picker settings: cropping and compression are on, and up to five photos can be picked. The
     * current selectMedia is passed in so earlier picks start out selected.
     */
    private FunctionOptions getOptions() {
        return new FunctionOptions.Builder()
                .setCropMode(43)
                .setCompress(true)
                .setGrade(4)
                .setCompressFlag(2)
                .setMaxSelectNum(5)
                .setEnableCrop(true)
                .setSelectMedia(selectMedia)
                .create();
    }

    private void openAlbum() {
        PictureConfig.getInstance()
                .init(getOptions())
                .openPhoto(getInstance(), resultCallback);
    }

    /**
     * The camera opens only while external storage is mounted; otherwise a message is shown and
     * nothing opens.
     */
    private void openCamera() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            PictureConfig.getInstance()
                    .init(getOptions())
                    .startOpenCamera(getInstance());
        } else {
            showMessage("请插入内存卡", null);
        }
    }

    /**
     * Crops the given image with UCrop to a JPEG of quality 75 in the cache file named above, with
     * the bottom controls hidden.
     */
    private void startCrop(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME)));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(75);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.start(getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without a data intent are ignored, whatever their request code.
        if (data != null) {
            Bundle bundle;
            switch (requestCode) {
                case 115:
                    // Replaces the whole image list with the one returned under "crop_complete"
                    // and hands it to the adapter.
                    mImagesData = data.getParcelableArrayListExtra("crop_complete");
                    mAdapter.setData(mImagesData);
                    break;
                case 118:
                    // Each coordinate falls back to 0.0 when its extra is missing, and both are
                    // shown with six decimal places.
                    lat = data.getDoubleExtra("lat", 0.00);
                    lng = data.getDoubleExtra("lng", 0.00);

                    houseLocation.setText(String.format("(%s,%s)", MathUtils.d2s(lat, 6), MathUtils.d2s(lng, 6)));

                    isLocationFilled = true;
                    addToWatchedList(22, isLocationFilled);
                    break;
                default:
                    // Any other request code is treated as a picked image. A content URI goes
                    // straight to cropping. Otherwise the bitmap in the "data" extra is inserted
                    // into MediaStore first, and the URI it returns is cropped.
                    Uri uri = data.getData();
                    if (uri != null) {
                        startCrop(uri);
                    } else {
                        bundle = data.getExtras();
                        if (bundle != null) {
                            Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
                            Uri tempUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                            startCrop(tempUri);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the camera permission after the request returns and opens the camera only when
        // it is now held.
        switch (requestCode) {
            case Constants.Permissions.Code.CAMERA:
                if (EasyPermissions.hasPermissions(getInstance(), Manifest.permission.CAMERA)) {
                    openCamera();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openCamera();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMessage("没有摄像头权限，无法拍照!", null);
    }

    /**
     * Maps each input field's number to one entity field and one completion slot. Empty text
     * stores null, so the slot reads as unfilled. Non-empty text is parsed into the field's type:
     * Integer, Double, BigDecimal, Float or String.
     */
    private class AfterTextWatcher extends SimpleTextWatcher {
        private int index;

        public AfterTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (index) {
                // Number 1 writes slot 0, and numbers 2 to 10 write the slot with the same index.
                // From 11 on, the slots jump to 13, 14, 16, 17, 18 and 20, skipping the slots that
                // other listeners own: 11 owner type, 12 images, 15 enter time and 19 structure.
                case 1:
                    mCoopHouse.houseName = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(0, mCoopHouse.houseName);
                    break;
                case 2:
                    mCoopHouse.layerCount = !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.layerCount);
                    break;
                case 3:
                    mCoopHouse.nowLayer = !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.nowLayer);
                    break;
                case 4:
                    mCoopHouse.layerHeight = !TextUtils.isEmpty(s.toString()) ? Double.parseDouble(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.layerHeight);
                    break;
                case 5:
                    mCoopHouse.totalArea = !TextUtils.isEmpty(s.toString()) ? Double.parseDouble(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.totalArea);
                    break;
                case 6:
                    mCoopHouse.rentArea = !TextUtils.isEmpty(s.toString()) ? Double.parseDouble(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.rentArea);
                    break;
                case 7:
                    mCoopHouse.price = !TextUtils.isEmpty(s.toString()) ? new BigDecimal(s.toString()) : null;
                    addToWatchedList(index, mCoopHouse.price);
                    break;
                case 8:
                    mCoopHouse.voltage = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(index, mCoopHouse.voltage);
                    break;
                case 9:
                    mCoopHouse.ownName = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(index, mCoopHouse.ownName);
                    break;
                case 10:
                    mCoopHouse.ownPhone = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(index, mCoopHouse.ownPhone);
                    break;
                case 11:
                    mCoopHouse.description = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(13, mCoopHouse.description);
                    break;
                case 12:
                    mCoopHouse.propertyFee = !TextUtils.isEmpty(s.toString()) ? new BigDecimal(s.toString()) : null;
                    addToWatchedList(14, mCoopHouse.propertyFee);
                    break;
                case 13:
                    mCoopHouse.lessLease = !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : null;
                    addToWatchedList(16, mCoopHouse.lessLease);
                    break;
                case 14:
                    mCoopHouse.moreLease = !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : null;
                    addToWatchedList(17, mCoopHouse.moreLease);
                    break;
                case 15:
                    mCoopHouse.poolArea = !TextUtils.isEmpty(s.toString()) ? Float.parseFloat(s.toString()) : null;
                    addToWatchedList(18, mCoopHouse.poolArea);
                    break;
                case 16:
                    mCoopHouse.tradeRestriction = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    addToWatchedList(20, mCoopHouse.tradeRestriction);
                    break;
            }
        }
    }

    @Override
    public void setPresenter(ReleaseHouseContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
