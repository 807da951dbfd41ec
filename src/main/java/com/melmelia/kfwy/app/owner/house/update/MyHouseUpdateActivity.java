/*
 * Edits an existing house listing taken from the intent, fills a long form from it, tracks how
 * complete the form is, and sends the changed listing through a ReleaseHouseContract presenter.
 * Most edits write straight into the listing object mCoopHouse and also set one slot of
 * watchedObj, a 23-slot list in which a non-null entry counts as filled; each such write
 * recomputes the completion bar and the ratio tier. The region is picked in a four-level cascading
 * dialog that asks the presenter for one level at a time and handles each returned list in
 * onRegion, while the map location comes back from another activity under request code 118. Images
 * live in mImagesData as typed entries, with a type-0 entry first, type-1 images and a type-2
 * append tile; removed stored images are reported by id and newly picked ones are encoded and
 * sent. Submitting validates the form, copies the inputs into the listing and passes one
 * CrowdHouseRequest to the presenter, whose reply arrives in onRecommendUpdate.
 */
package com.melmelia.kfwy.app.owner.house.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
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
import com.melmelia.kfwy.app.owner.release.house.ReleaseHouseContract;
import com.melmelia.kfwy.app.owner.release.house.ReleaseHousePresenter;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity;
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

public class MyHouseUpdateActivity
        extends BaseAgentActivity
        implements ReleaseHouseContract.View, CompoundButton.OnCheckedChangeListener
        , EasyPermissions.PermissionCallbacks {
    /**
     * Fixed file name in the cache directory that startCrop uses as the crop destination, so each
     * crop targets the same file as the one before.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.jpg";
    /**
     * Created in init and replaceable through setPresenter; every region lookup and the final
     * update go through it.
     */
    private ReleaseHouseContract.Presenter mPresenter;

    /**
     * infoCompletion shows the rounded percentage of filled watched slots; infoDivided shows the
     * tier of 0, 20, 30 or 40 that updateRequired derives from it.
     */
    private RoundProgressBar infoCompletion, infoDivided;
    private AddedImageAdapter mAdapter;
    private TextView houseCostUnit, houseStayTerm, houseRegion, houseLocation, housePriceUnit;
    private RadioButton selectionBoth, selectionWarehouse, selectionWorkshop, selectionCanCutup, selectionNotCutup;
    private RadioButton sexMale, sexFemale, lordOwner, lordOwner2;
    private RadioButton structureSteel, structureFrame, structureBrick;

    private List<String> images;

    /**
     * Tier derived from completeness in updateRequired and sent as crowdHouse.ratio on submit.
     */
    private int ratio;
    /**
     * House coordinates; null means no location is set, which fails validation in updateMyHouse.
     * Any address edit resets both to null.
     */
    private Double lat, lng;
    /**
     * Parent code sent with the next region request; set to empty when the top level is requested.
     */
    private String code = "";

    /**
     * Backing list of the image grid: a type-0 entry at index 0, then type-1 images, then a type-2
     * append tile when there is room. setImages removes the last entry whenever an insert pushes
     * the list past six entries.
     */
    private ArrayList<ImageEntity> mImagesData;
    /**
     * Listing wrapper read from the intent extra; its house is edited through mCoopHouse and the
     * whole wrapper becomes the request payload on submit.
     */
    private HouseCrowdEntity crowdHouse;
    /**
     * Listing under edit; watchers, radios and facility clicks write into it as the user works, so
     * it carries the live form state between submits.
     */
    private CooHouseEntity mCoopHouse;
    /**
     * Built once in initData and reused for every submit, so ids of deleted stored images
     * accumulate in it until the update is sent.
     */
    private CrowdHouseRequest mRequest;
    /**
     * Completeness slots with fixed indexes: 0 name, 1 address, 2 to 10 match AfterTextWatcher
     * cases 2 to 10, 11 landlord type, 12 images, 13 description, 14 property fee, 15 entry time,
     * 16 and 17 lease bounds, 18 pool area, 19 structure, 20 trade restriction, 21 address flag,
     * 22 location flag.
     */
    private ArrayList<Object> watchedObj;
    /**
     * Form text captured at the start of updateMyHouse; address is also kept current by the
     * address watcher and checked by selectLocation.
     */
    private String name, address, floor, layer, high, acreage, surplusAcreage, cutDesc;
    /**
     * unit is also set when a name is picked from the price unit popup.
     */
    private String price, unit, power, landName, landPhone, landType, landSex, houseDesc, property, costUnit, stayTerm;
    private String minLease, maxLease, poolAcreage, type, structure;
    /**
     * Flags where null means not filled and true means filled, so they can be placed directly into
     * watchedObj slots.
     */
    private Boolean isRegionFilled, isLocationFilled, hasImages, hasLicense, hasRegistered, hasParking, hasStand, hasElevator, canCatup;
    private EditText inputWhName, inputAddress, inputFloor, inputLayer, inputHigh, inputAcreage;
    private EditText inputSurplusAcreage, inputCutupDesc, inputPrice, inputMaxPower, inputLordName, inputLordPhone, inputHouseDesc;
    private EditText inputProperty, inputMinLease, inputMaxLease, inputPoolAcreage;
    private RecyclerView houseImages, additionalList;
    private RecyclerView provinceList, cityList, regionList, streetList;
    private HouseAdditionalAdapter additionalAdapter;
    /**
     * One adapter per level of the region dialog, created in initRegionWindow.
     */
    private RegionSelectAdapter provinceAdapter, cityAdapter, regionAdapter, streetAdapter;
    private LinearLayout layoutRegion, descLayout;
    private ListPopupWindow unitWindow;
    private EditText tradeRestriction;
    /**
     * Built on the first showRegionDialog call and reused afterwards.
     */
    private Dialog regionDialog;

    /**
     * Media picked in this screen; handed to the picker as its preselection and re-added in full
     * to the grid after each pick.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_house_update;
    }

    @Override
    protected void init() {
        // The presenter is created before super.init runs.
        mPresenter = new ReleaseHousePresenter(this);
        super.init();
        initUnitWindow();
        setWatchedData();
        // setWatchedData must come before fillData, because fillData writes slots through
        // addToWatchedList, which calls set on watchedObj; setWatchedData reads mCoopHouse fields,
        // so the listing must already be loaded here.
        fillData();
    }

    @Override
    protected void initView() {
        super.initView();

        // Binding only; values are put into these views later by fillData.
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

        houseImages = bind(R.id.houseImages);
        additionalList = bind(R.id.additionalList);
        tradeRestriction = bind(R.id.tradeRestriction);
    }

    @Override
    protected void initTitle() {
        super.initTitle("我的房源信息");
    }

    @Override
    protected void initData() {
        // If the extra is missing, mCoopHouse stays null and fillData leaves the form empty.
        crowdHouse = getIntent().getParcelableExtra("my_house_update");
        if (crowdHouse != null){
            mCoopHouse = crowdHouse.house;
        }
        mRequest = new CrowdHouseRequest();

        // mImagesData is still null at this point; fillData later hands the adapter the real list
        // through setNewData.
        mAdapter = new AddedImageAdapter(mImagesData);
        mAdapter.bindToRecyclerView(houseImages);

        additionalAdapter = new HouseAdditionalAdapter();
        // This first layout manager turns off vertical scrolling of the facilities list; fillData
        // sets a plain LinearLayoutManager when a listing is present.
        additionalList.setLayoutManager(new LinearLayoutManager(getInstance()){
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        });
        additionalList.setAdapter(additionalAdapter);

    }

    /**
     * Copies the listing into the form, builds the image grid list and sets the facility flags;
     * does nothing when mCoopHouse is null.
     */
    private void fillData() {
        if (mCoopHouse != null) {
            // houseType is held as text: "3" marks the option for both types, and the other two
            // are compared with their enum codes turned into strings.
            selectionBoth.setChecked("3".equals(mCoopHouse.houseType));
            selectionWarehouse.setChecked(("" + HouseTypeEnum.WAREHOUSE.getCode()).equals(mCoopHouse.houseType));
            selectionWorkshop.setChecked(("" + HouseTypeEnum.WORKSHOP.getCode()).equals(mCoopHouse.houseType));

            inputWhName.setText(TextUtils.isEmpty(mCoopHouse.houseName) ? "" : mCoopHouse.houseName);
            // The four region levels are seeded from the listing, so the dialog snapshot,
            // selectLocation and the submit step all start from the stored region.
            province = new AreaEntity(mCoopHouse.provinceName, mCoopHouse.province);
            city = new AreaEntity(mCoopHouse.cityName, mCoopHouse.city);
            region = new AreaEntity(mCoopHouse.regionName, mCoopHouse.region);
            street = new AreaEntity(mCoopHouse.streetName, mCoopHouse.street);
            houseRegion.setText(String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name));

            address = TextUtils.isEmpty(mCoopHouse.address) ? "" : mCoopHouse.address;
            inputAddress.setText(address);
            // Coordinates are copied only when present, and the location label is shown only when
            // both exist.
            if (mCoopHouse.lat != null) lat = mCoopHouse.lat.doubleValue();
            if (mCoopHouse.lng != null) lng = mCoopHouse.lng.doubleValue();
            if (lat != null && lng != null) houseLocation.setText(String.format ("(%s,%s)", lat, lng));


            if (mCoopHouse.layerCount != null)
                inputFloor.setText(String.valueOf(mCoopHouse.layerCount));
            if (mCoopHouse.nowLayer != null)
                inputLayer.setText(String.valueOf(mCoopHouse.nowLayer));
            if (mCoopHouse.layerHeight != null) inputHigh.setText(String.valueOf(mCoopHouse.layerHeight));
            if (mCoopHouse.totalArea != null) inputAcreage.setText(String.valueOf(mCoopHouse.totalArea));
            if (mCoopHouse.rentArea != null) inputSurplusAcreage.setText(String.valueOf(mCoopHouse.rentArea));
            // With a null hasCut both cut radios stay unchecked.
            selectionCanCutup.setChecked(Boolean.TRUE.equals(mCoopHouse.hasCut));
            selectionNotCutup.setChecked(Boolean.FALSE.equals(mCoopHouse.hasCut));

            inputCutupDesc.setText(TextUtils.isEmpty(mCoopHouse.cutDesc) ? "" : mCoopHouse.cutDesc);
            if (mCoopHouse.price != null) inputPrice.setText(String.valueOf(mCoopHouse.price));
            housePriceUnit.setText(TextUtils.isEmpty(mCoopHouse.unit) ? "" : mCoopHouse.unit);
            inputMaxPower.setText(TextUtils.isEmpty(mCoopHouse.voltage) ? "" :  mCoopHouse.voltage);
            inputLordName.setText(TextUtils.isEmpty(mCoopHouse.ownName) ? "" : mCoopHouse.ownName);

            sexMale.setChecked(SexEnum.MALE.getSex().equals(mCoopHouse.ownSex));
            sexFemale.setChecked(SexEnum.FEMALE.getSex().equals(mCoopHouse.ownSex));

            inputLordPhone.setText(TextUtils.isEmpty(mCoopHouse.ownPhone) ? "" : mCoopHouse.ownPhone);
            // Landlord type is matched by its literal text; any other value leaves both radios
            // unchecked.
            lordOwner.setChecked("大房东".equals(mCoopHouse.ownProp));
            lordOwner2.setChecked("二房东".equals(mCoopHouse.ownProp));

            // 显示图片
            mImagesData = new ArrayList<>();
            // Index 0 always holds a type-0 entry, which is why image positions elsewhere are
            // offset by one.
            mImagesData.add(0, new ImageEntity(0));
            if (mCoopHouse.images != null && !mCoopHouse.images.isEmpty()) {
                for (int i = 0; i < mCoopHouse.images.size(); i++) {
                    ImageEntity ie = new ImageEntity(1);
                    String path = mCoopHouse.images.get(i).getFileCode();
                    ie.url = getString(R.string.image_url, "http://m.house-app.example/app-mobile/rs/", path, 0.5d);
                    mImagesData.add(ie);
                }
                hasImages = true;
                addToWatchedList(12, hasImages);
            }
            // The append tile is added only below six entries: two stored images give [0, 1, 1,
            // 2], size four, while five stored images give six entries and no tile.
            if (mImagesData.size() < 6) mImagesData.add(new ImageEntity(2));
            houseImages.setLayoutManager(new GridLayoutManager(getInstance(), 3));
            houseImages.setAdapter(mAdapter);
            mAdapter.setNewData(mImagesData);
            mAdapter.notifyDataSetChanged();

            inputHouseDesc.setText(TextUtils.isEmpty(mCoopHouse.description) ? "" : mCoopHouse.description);
            if (mCoopHouse.propertyFee != null) inputProperty.setText(String.valueOf(mCoopHouse.propertyFee));
            if (mCoopHouse.enterTime != null) houseStayTerm.setText(DateFormat.format (getString(R.string.yyyy_mm_dd_hh_mm), new Date(mCoopHouse.enterTime)));
            if (mCoopHouse.lessLease != null) inputMinLease.setText(String.valueOf(mCoopHouse.lessLease));
            if (mCoopHouse.moreLease != null) inputMaxLease.setText(String.valueOf(mCoopHouse.moreLease));
            if (mCoopHouse.poolArea != null) inputPoolAcreage.setText(String.valueOf(mCoopHouse.poolArea));

            structureSteel.setChecked("钢结构".equals(mCoopHouse.structure));
            structureFrame.setChecked("框架".equals(mCoopHouse.structure));
            structureBrick.setChecked("砖混".equals(mCoopHouse.structure));
            if (additionalAdapter == null) additionalAdapter = new HouseAdditionalAdapter();
            additionalList.setLayoutManager(new LinearLayoutManager(getInstance()));
            additionalList.setAdapter(additionalAdapter);
            // Facility flags are set on the HouseAdditionalEnum constants, then the adapter is
            // refreshed so the rows show them.
            HouseAdditionalEnum.ELEVATOR.setOffer(mCoopHouse.hasElevator);
            HouseAdditionalEnum.STAND.setOffer(mCoopHouse.hasPlatform);
            HouseAdditionalEnum.PARKING.setOffer(mCoopHouse.hasPark);
            HouseAdditionalEnum.HOUSE_CERTIFICATE.setOffer(mCoopHouse.hasHouseCertificate);
            HouseAdditionalEnum.LAND_CERTIFICATE.setOffer(mCoopHouse.hasLandCertificate);
            HouseAdditionalEnum.REGISTERED.setOffer(mCoopHouse.canRegistryCompany);
            additionalAdapter.notifyDataSetChanged();

            tradeRestriction.setText(TextUtils.isEmpty(mCoopHouse.tradeRestriction) ? "" :  mCoopHouse.tradeRestriction);

            // Slots 11, 12 and 19 come from radios and images, which have no text watcher, so they
            // are written here; each write also refreshes the bars.
            addToWatchedList(11, mCoopHouse.ownProp);
            addToWatchedList(12, hasImages);
            addToWatchedList(19, mCoopHouse.structure);
        }
    }

    /**
     * Seeds the 23 slots in a fixed order from the listing, so the first completeness value
     * reflects stored data. The add order defines every index used by addToWatchedList, so
     * inserting or moving an entry shifts all later slots. hasImages, isRegionFilled and
     * isLocationFilled are still null here, so slots 12, 21 and 22 start empty.
     */
    private void setWatchedData() {
        watchedObj = new ArrayList<>();
        watchedObj.add(mCoopHouse.houseName);
        watchedObj.add(mCoopHouse.address);
        watchedObj.add(mCoopHouse.layerCount);
        watchedObj.add(mCoopHouse.nowLayer);
        watchedObj.add(mCoopHouse.layerHeight);

        watchedObj.add(mCoopHouse.totalArea);
        watchedObj.add(mCoopHouse.rentArea);
        watchedObj.add(mCoopHouse.price);
        watchedObj.add(mCoopHouse.voltage);
        watchedObj.add(mCoopHouse.ownName);

        watchedObj.add(mCoopHouse.ownPhone);
        watchedObj.add(mCoopHouse.ownProp);
        watchedObj.add(hasImages);
        watchedObj.add(mCoopHouse.description);
        watchedObj.add(mCoopHouse.propertyFee);

        watchedObj.add(mCoopHouse.enterTime);
        watchedObj.add(mCoopHouse.lessLease);
        watchedObj.add(mCoopHouse.moreLease);
        watchedObj.add(mCoopHouse.poolArea);
        watchedObj.add(mCoopHouse.structure);

        watchedObj.add(mCoopHouse.tradeRestriction);
        watchedObj.add(isRegionFilled);
        watchedObj.add(isLocationFilled);
    }

    @Override
    protected void initListener() {

        // Every one of these clicks is routed to onClick by view id.
        layoutRegion.setOnClickListener(this);
        bind(R.id.actionUpdate).setOnClickListener(this);
        bind(R.id.actionCancel).setOnClickListener(this);
        housePriceUnit.setOnClickListener(this);
        bind(R.id.layoutStayTerm).setOnClickListener(this);
        bind(R.id.layoutLocation).setOnClickListener(this);

        // All radios share onCheckedChanged, which dispatches on the button id.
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
                        // Only the append tile opens the picker; appendImage clicks on other entry
                        // types do nothing.
                        if (adapter.getItemViewType(position) == 2)
                            actionType();
                        break;
                    case R.id.imageDelete:
                        mImagesData.remove(position);
                        // When only two entries remain, the second becomes the append tile. The
                        // image slot (12) is then set to null so completeness drops. A fresh
                        // append tile is added at the end unless the last entry already is one.
                        if (mImagesData.size() == 2) {
                            mImagesData.set(1, new ImageEntity(2));
                            hasImages = null;
                            addToWatchedList(12, hasImages);
                        }
                        if (mImagesData.get(mImagesData.size() - 1).getItemType() != 2) {
                            mImagesData.add(new ImageEntity(2));
                        }
                        mAdapter.notifyDataSetChanged();

                        // position minus one maps the grid entry to mCoopHouse.images, since index
                        // 0 holds the type-0 entry; positions inside the stored range are deleted
                        // by id, later ones are picked media.
                        if (mCoopHouse.images != null && mCoopHouse.images.size() > position - 1){
//                            判断是否被删除的图片是否来自数据库
                            if (mRequest.ids == null) mRequest.ids = new ArrayList<>();
                            // Removing from the stored list as well keeps it in step with the
                            // grid, so later deletes still map to the right offset; the id is sent
                            // with the next update.
                            BaseImageEntity bie = mCoopHouse.images.remove(position - 1);
                            mRequest.ids.add((long) bie.getId());
                        } else if (selectMedia != null && mCoopHouse.images != null) {
                            // Picked media follow the stored images: with two stored images and
                            // one pick the grid is [0, s1, s2, p1, tile], and deleting position 3
                            // gives 3 - 1 - 2 = 0, removing selectMedia entry 0.
                            int size = position - 1 - mCoopHouse.images.size();
                            if (selectMedia.size() > size) selectMedia.remove(size);
                        }
                        break;
                }
            }
        });

//      固定设施选择监听
        additionalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 5 follow the order of the flags set in fillData; a click on the
                // itemWith child means offered, any other child of the row means not offered.
                // These flags have no watched slot, so completeness does not change.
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

        // Each watcher gets a case number; cases 2 to 10 use it directly as the slot index, and
        // the rest are mapped to other slots inside afterTextChanged.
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

        inputAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Kept in the field because selectLocation needs a non-empty address before it
                // opens the map.
                address = s.toString();
                houseLocation.setText("");
                addToWatchedList(1, TextUtils.isEmpty(address) ? null : address);
                // Slot 21 follows whether the address text is empty, not the region dialog.
                isRegionFilled = TextUtils.isEmpty(address) ? null : true;
                addToWatchedList(21, isRegionFilled);
                // Any address change discards the coordinates and empties slot 22, so a new
                // location must be picked before submitting.
                lat = null;
                lng = null;
                isLocationFilled = null;
                addToWatchedList(22, isLocationFilled);
            }
        });
    }



    @Override
    public void onClick(@NonNull View v) {
        // The keyboard is hidden before any click is handled.
        ActivityUtils.hideSoftInput(getInstance());

        switch (v.getId()) {
            case R.id.actionCancel:
                cancelUpdate();
                break;
            case R.id.actionUpdate:
                updateMyHouse();
                break;
            case R.id.housePriceUnit:
                unitWindow.show();
                break;
            case R.id.layoutLocation:
                selectLocation();
                break;
            case R.id.layoutRegion:
                showRegionDialog();
                break;
            case R.id.layoutStayTerm:
                showTimeWindow();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts; uncheck events are ignored, so a group writes its
        // value once per change. Sex, house type and cut choices change the listing but no watched
        // slot.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.canCutup:
                    mCoopHouse.hasCut = true;
                    // The cut description row is shown only while the can-cut option is chosen.
                    descLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.cannotCutup:
                    mCoopHouse.hasCut = false;
                    descLayout.setVisibility(View.GONE);
                    break;


                case R.id.structureFrame:
                    // Structure is stored as its literal text, the same text fillData compares
                    // against to check a radio.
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


                case R.id.cusSexMale:
                    mCoopHouse.ownSex = SexEnum.MALE.getSex();
                    break;
                case R.id.cusSexFemale:
                    mCoopHouse.ownSex = SexEnum.FEMALE.getSex();
                    break;

                case R.id.lordOwner:
                    mCoopHouse.ownProp = "大房东";
                    addToWatchedList(11, mCoopHouse.ownProp);
                    break;
                case R.id.lordOwner2:
                    mCoopHouse.ownProp = "二房东";
                    addToWatchedList(11, mCoopHouse.ownProp);
                    break;


                case R.id.selectionBoth:
                    // The option for both types uses the literal "3", matching the check in
                    // fillData.
                    mCoopHouse.houseType = "3";
                    break;
                case R.id.selectionWarehouse:
                    //仓库
                    mCoopHouse.houseType = HouseTypeEnum.WAREHOUSE.getHouseType() + "";
                    break;
                case R.id.selectionWorkshop:
                    //厂房
                    mCoopHouse.houseType = HouseTypeEnum.WORKSHOP.getHouseType() + "";
                    break;
            }
        }
    }

    /**
     * index must be within 0 to 22, the size built by setWatchedData, or set throws; every write
     * recomputes completeness at once.
     */
    private void addToWatchedList(int index, Object obj) {
        watchedObj.set(index, obj);
        updateRequired();
    }

    /**
     * Counts non-null slots over the list size and maps the percentage to a ratio tier.
     */
    private void updateRequired() {
        float fillCount = 0, countWatched = watchedObj.size();
        for (int i = 0; i < countWatched; i++)
            if (watchedObj.get(i) != null)
                fillCount++;
        // Example: 12 of 23 filled gives 52.17, shown as 52 with ratio 20; 11 of 23 gives 47.83,
        // ratio 0; 21 of 23 gives 91.30, ratio 40.
        float integrity = fillCount / countWatched * 100;
        // Rounding is half up for the bar only; 16 of 23 gives 69.57, shown as 70, yet the tier
        // still uses the unrounded value and stays at 20.
        infoCompletion.setProgress(new BigDecimal(integrity).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());

        // Below 50 the tier is 0; the ratio bar is then set to 0 here and again after the chain.
        if (integrity < 50){
            ratio = 0;
            infoDivided.setProgress(0);
        } else if (integrity < 70)
            ratio = 20;
        else if (integrity < 90)
            ratio = 30;
        else
            ratio = 40;
        infoDivided.setProgress(ratio);
    }


    /**
     * Builds the price unit popup once, listing the names of all PriceUnitEnum values; later calls
     * leave the existing window in place.
     */
    @SuppressLint("InflateParams")
    private void initUnitWindow() {
        if (unitWindow == null) {
            unitWindow = new ListPopupWindow(getInstance());
            // The popup is 100 dp wide, modal and anchored under the unit label.
            unitWindow.setWidth(ActivityUtils.dp2px(100));
            unitWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            final ArrayList<String> strings = new ArrayList<>();
            for (PriceUnitEnum priceUnitEnum : PriceUnitEnum.values())
                strings.add(priceUnitEnum.getName());
            SimpleBaseAdapter<String> adapter = new SimpleBaseAdapter<>(getInstance());
            adapter.setData(strings);
            adapter.setGravity(Gravity.CENTER);
            unitWindow.setAdapter(adapter);
            unitWindow.setAnchorView(housePriceUnit);
            unitWindow.setModal(true);
            unitWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The picked name goes into unit and the label; updateMyHouse reads the label
                    // text back when submitting.
                    unit = strings.get(position);
                    housePriceUnit.setText(unit);
                    unitWindow.dismiss();
                }
            });
        }
    }

    /**
     * Opens a date and time picker starting from now and stores the choice as entryTime in
     * milliseconds.
     */
    private void showTimeWindow() {
        DateTimePicker dateTimePicker = new DateTimePicker(getInstance(), 0, 3);
        Calendar calendar = Calendar.getInstance();
        // Calendar months run from 0 while the picker takes months from 1, hence the plus one here
        // and the minus one in the callback.
        dateTimePicker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        dateTimePicker.setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        dateTimePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                Calendar calendar = Calendar.getInstance();
                // A picked month of "03" becomes Calendar month 2; seconds are forced to 0 so the
                // stored time falls on a whole minute.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute), 0);
                houseStayTerm.setText(DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm), calendar.getTimeInMillis()));
                mCoopHouse.enterTime = calendar.getTimeInMillis();
                // Slot 15 is filled only through this picker.
                addToWatchedList(15, mCoopHouse.enterTime);
            }
        });
        dateTimePicker.show();
    }

    /**
     * Builds the region dialog with four cascading lists, the confirm and cancel buttons and the
     * item click handling that requests the next level.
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
        // Closing the dialog in any way restores the four levels from the shown snapshot, so
        // browsing without confirming leaves the region unchanged.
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
        window.setGravity(Gravity.BOTTOM);  //可以指定弹窗位置
        window.setWindowAnimations(R.style.CityWindowStyle);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectRegion must run before dismiss: it copies the current picks into the
                // snapshot, so the dismiss listener then restores the confirmed values instead of
                // the old ones.
                if (v.getId() == R.id.actionConfirm)
                    selectRegion();

                if (regionDialog != null && regionDialog.isShowing())
                    regionDialog.dismiss();
            }
        };
        actionCancel.setOnClickListener(onClickListener);
        actionConfirm.setOnClickListener(onClickListener);

        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click at one level records the pick, sets level and code for the level below
                // and resets the lower lists to their first row, then getRegion starts a new chain
                // from there.
                if (adapter == provinceAdapter) {
                    province = provinces.get(position);
                    level = AreaLevelEnum.CITY.code;
                    code = province.code;
                    provinceAdapter.setSelection(position);
                    cityAdapter.setSelection(0);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);

                } else if (adapter == cityAdapter) {
                    // City and region clicks are ignored while the level above has no pick.
                    if (province == null)
                        return;
                    city = cities.get(position);
                    level = AreaLevelEnum.REGION.code;
                    code = city.code;
                    cityAdapter.setSelection(position);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == regionAdapter) {
                    if (city == null)
                        return;
                    region = regions.get(position);
                    level = AreaLevelEnum.STREET.code;
                    code = region.code;
                    regionAdapter.setSelection(position);
                    streetAdapter.setSelection(0);
                } else if (adapter == streetAdapter) {

                    // A street click has no level below, so it only records the pick and returns
                    // without a request.
                    if (region != null){
                        street = streets.get(position);
                        streetAdapter.setSelection(position);
                    }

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
     * Confirms the dialog picks only when all four levels are set; otherwise it returns, and the
     * dismiss listener then reverts them.
     */
    private void selectRegion() {
        if (province == null || city == null || region == null || street == null)
            return;
        String str = String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name);
        houseRegion.setText(str);
        shownProvince = province;
        shownCity = city;
        shownRegion = region;
        shownStreet = street;
        // No slot changes here; this only refreshes the bars.
        updateRequired();
    }

    /**
     * Reuses one AreaRequest, filling it with the stored level and parent code before handing it
     * to the presenter; onRegion then fills the list for that level.
     */
    private void getRegion() {
        if (request == null)
            request = new AreaRequest();
        request.level = level;
        request.parentId = code;
        mPresenter.getRegion(request);
    }

    /**
     * Opens the region dialog, snapshots the current picks so a cancel can restore them, and
     * reloads the lists from the top level.
     */
    private void showRegionDialog() {
        if (regionDialog == null)
            initRegionWindow();

        if (!regionDialog.isShowing()) {
            shownProvince = province;
            shownCity = city;
            shownRegion = region;
            shownStreet = street;
            regionDialog.show();
            if (request == null)
                request = new AreaRequest();
            level = AreaLevelEnum.PROVINCE.code;
            // An empty parent code asks for the top level, which starts the chain down through
            // onRegion.
            code = "";
            getRegion();
        }
    }

    /**
     * Opens the map picker only when all four region levels and a non-empty address are present;
     * the result returns to onActivityResult under 118.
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
        } else
            ToastUtils.show("请先完善区域和地址");
    }

    /**
     * Lists currently loaded at each region level, replaced by each onRegion call.
     */
    private List<AreaEntity> provinces, cities, regions, streets;
    /**
     * Current picks at each level; the dialog changes them live, and they feed selectLocation and
     * the submit step.
     */
    private AreaEntity province, city, region, street;
    /**
     * The region levels matching the region label, put back when the dialog closes.
     */
    private AreaEntity shownProvince, shownCity, shownRegion, shownStreet;
    private AreaRequest request;
    /**
     * Level of the last request; onRegion reads it to decide which list the reply fills.
     */
    private int level = 1;

    /**
     * Fills the list for the level just requested, picks its first entry and requests the level
     * below, so one top-level request loads provinces, cities, regions and streets in turn.
     */
    @Override
    public void onRegion(List<AreaEntity> data) {
        // Replies with null data, or arriving when the dialog is not showing, are dropped.
        if (data != null && regionDialog != null && regionDialog.isShowing())
            switch (level) {
                case 1:
                    provinces = data;
                    provinceAdapter.setNewData(provinces);
                    // An empty level clears the pick at that level and stops the chain, leaving
                    // lower lists as they were.
                    if (provinces.isEmpty()) {
                        province = null;
                        break;
                    }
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
                    // Streets end the chain; the first street becomes the pick, or null when none
                    // came back.
                    street = streets.isEmpty() ? null : streets.get(0);
                    streetAdapter.setNewData(streets);
                    break;
            }

    }

    /**
     * Counts type-1 entries only, so the type-0 entry and the append tile are never counted.
     */
    private int getImageSize() {
        int imageSize = 0;
        for (ImageEntity imageEntity : mImagesData) {
            if (imageEntity.getItemType() == 1) imageSize++;
        }
        return imageSize;
    }

    // 更新
    private void updateMyHouse() {
        // Reads every field as text before checking; the checks below run in order and the first
        // failing one shows its message and stops.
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
        costUnit = housePriceUnit.getText().toString();
        stayTerm = houseStayTerm.getText().toString();
        minLease = inputMinLease.getText().toString();
        maxLease = inputMaxLease.getText().toString();
        poolAcreage = inputPoolAcreage.getText().toString();
        String restriction = tradeRestriction.getText().toString();

        // Checks in order: phone format, then required fields including location and at least one
        // image, then current floor not above floor count, then remaining area not above total
        // area. Example: 5 floors with current floor 6 gives the floor message.
        if (!ActivityUtils.isPhoneNumber(landPhone))
            showMessage(getString(R.string.warning_wrong_phone), null);
        else if (TextUtils.isEmpty(mCoopHouse.houseType) || TextUtils.isEmpty(name) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(floor) || TextUtils.isEmpty(layer) || TextUtils.isEmpty(high)
                || TextUtils.isEmpty(acreage) || lat == null || lng == null || TextUtils.isEmpty(landName)
                || TextUtils.isEmpty(landPhone) || TextUtils.isEmpty(mCoopHouse.ownProp) || getImageSize() == 0)
            showMessage(getString(R.string.warning_imperfect), null);
        else if (Double.parseDouble(layer) > Double.parseDouble(floor))
            showMessage("所在层不能大于楼层", null);
        else if (!TextUtils.isEmpty(surplusAcreage) && Double.parseDouble(surplusAcreage) > Double.parseDouble(acreage))
            showMessage("剩余面积不能大于总面积", null);
        else {
            // Past the checks, the numeric fields are known non-empty, but each parse still
            // requires text in a valid number format.
            mCoopHouse.setId(crowdHouse.house.getId());
            mCoopHouse.houseName = name;
            mCoopHouse.address = address;
            mCoopHouse.layerCount = Integer.parseInt(floor);
            mCoopHouse.nowLayer = Integer.parseInt(layer);
            mCoopHouse.layerHeight = Double.valueOf(high);
            mCoopHouse.totalArea = Double.valueOf(acreage);
            // An empty remaining area is stored as null; price below follows the same rule.
            mCoopHouse.rentArea = TextUtils.isEmpty(surplusAcreage) ? null : Double.valueOf(surplusAcreage);
            mCoopHouse.cutDesc = cutDesc;

            mCoopHouse.price = TextUtils.isEmpty(price) ? null : new BigDecimal(price);
            mCoopHouse.unit = unit;
            mCoopHouse.voltage = power;
            mCoopHouse.ownName = landName;
            mCoopHouse.ownPhone = landPhone;

            mCoopHouse.lat = BigDecimal.valueOf(lat);
            mCoopHouse.lng = BigDecimal.valueOf(lng);
            mCoopHouse.description = houseDesc;
            // Optional numbers are overwritten only when non-empty; an emptied field keeps
            // whatever value its watcher left in the listing.
            if (!TextUtils.isEmpty(property)) mCoopHouse.propertyFee = new BigDecimal(property);
            if (!TextUtils.isEmpty(minLease)) mCoopHouse.lessLease = Integer.parseInt(minLease);
            if (!TextUtils.isEmpty(maxLease)) mCoopHouse.moreLease = Integer.parseInt(maxLease);
            if (!TextUtils.isEmpty(poolAcreage)) mCoopHouse.poolArea = Float.parseFloat(poolAcreage);


            mCoopHouse.tradeRestriction = restriction;

            images = new ArrayList<>();
            for (ImageEntity image : mImagesData) {
                if (image.getItemType() == 1) {

                    if (!TextUtils.isEmpty(image.url) && !image.url.contains("http://"))
                        images.add(BitmapUtils.encode(image.url));
                }
            }

            // Region codes and names are copied only for levels that have a pick, so a null level
            // keeps the listing's stored value.
            if (province != null) {
                mCoopHouse.province = province.code;
                mCoopHouse.provinceName = province.name;
            }if (city != null) {
                mCoopHouse.city = city.code;
                mCoopHouse.cityName = city.name;
            }if (region != null) {
                mCoopHouse.region = region.code;
                mCoopHouse.regionName = region.name;
            }if (street != null) {
                mCoopHouse.street = street.code;
                mCoopHouse.streetName = street.name;
            }
            crowdHouse.house = mCoopHouse;
            // The tier from the last updateRequired call is sent with the listing.
            crowdHouse.ratio = ratio;

            mRequest.houseCrowd = crowdHouse;

            mRequest.images = images;
            // mRequest also carries any ids gathered from deleted stored images.
            mPresenter.updateRecommend(mRequest);
        }
    }


    /**
     * Asks for confirmation; only the positive button closes the screen.
     */
    private void cancelUpdate() {
        new AlertDialog.Builder(getInstance())
                .setMessage("你确定要放弃修改吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        close(false);
                    }
                }).setNeutralButton("取消", null)
                .create().show();
    }


    @Override
    public void onRecommendCreate(boolean isSuccess) {

    }

    /**
     * Success closes through close(true), which finishes without setting a result.
     */
    @Override
    public void onRecommendUpdate(boolean isSuccess) {
        // A failed update keeps the form open with the edits.
        if (isSuccess) close(true);
    }

    /**
     * Sets the my_house result code with an empty intent only when leaving without a successful
     * update, then finishes in both cases.
     */
    private void close(boolean isSuccess) {
        if (!isSuccess){
            Intent intent = new Intent();
            setResult(Constants.Extras.Code.my_house, intent);
        }
        finish();
    }

    /**
     * Offers album or camera; the camera path first checks the camera permission and otherwise
     * requests it.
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
                                // With the permission already held the camera opens at once;
                                // otherwise the permission callbacks below open it once granted.
                                if (EasyPermissions.hasPermissions(getInstance(), Manifest.permission.CAMERA))
                                    openCamera();
                                else
                                    EasyPermissions.requestPermissions(getInstance(), "拍照需要摄像头权限", Constants.Permissions.Code.CAMERA, Manifest.permission.CAMERA);
                                break;
                        }

                    }
                }).show();
    }

    /**
     * Rebuilds the grid after a pick; medias is the whole selection, not just the newest pick.
     */
    private void setImages(List<LocalMedia> medias) {
        // Picked images are dropped before the whole selection is added again; stored ones stay.
        if (mImagesData != null) {
            for (int i = mImagesData.size() - 1; i > 0; i--) {
                ImageEntity ie = mImagesData.get(i);
                if (ie.getItemType() != 1 || TextUtils.isEmpty(ie.url) || !ie.url.contains("http://")) mImagesData.remove(i);
            }
            // A fresh append tile is added after cleanup, and picks are inserted in front of it.
            mImagesData.add(new ImageEntity(2));
        }
        if (medias == null || medias.isEmpty()) return;
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media = medias.get(i);
            ImageEntity ie = new ImageEntity(1);
            ie.url = media.getCompressPath();
            // Each pick is a type-1 entry with the compressed file path as its URL.
            mImagesData.add(mImagesData.size() - 1, ie);
            // Once an insert passes six entries the last entry is dropped: two stored images and
            // three picks grow to seven entries, and the append tile is removed, leaving six.
            if (mImagesData.size() > 6) mImagesData.remove(mImagesData.size() - 1);
        }
    }

    /**
     * Picker settings: compression and cropping on, at most five selections, and the current picks
     * preselected.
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
        PictureConfig.getInstance().init(getOptions()).openPhoto(getInstance(), resultCallback);
    }

    private void openCamera() {
        // The camera opens only when external storage is mounted; otherwise a message is shown.
        String state = Environment.getExternalStorageState(); //拿到外部存储卡的状态
        if (state.equals(Environment.MEDIA_MOUNTED))
            PictureConfig.getInstance().init(getOptions()).startOpenCamera(getInstance());
        else
            showMessage("请插入内存卡", null);
    }

    /**
     * Both variants hand the whole selection to setImages and refresh the grid.
     */
    PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;

            // resultList must hold at least one entry, since its first entry is read.
            LocalMedia media = selectMedia.get(0);
            String path = null;
            if (media.isCut() && !media.isCompressed())
                path = media.getCutPath();
            else if (media.isCompressed() || (media.isCut() && media.isCompressed()))
                path = media.getCompressPath();
            else
                path = media.getPath();

            if (selectMedia != null) {
                setImages(selectMedia);
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // A single result is appended to the kept selection, so setImages still receives every
            // pick.
            selectMedia.add(media);
            if (selectMedia != null) {
                setImages(selectMedia);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Starts a crop of the image at uri, writing to the fixed cache file with the options from
     * advancedConfig.
     */
    private void startCrop(Uri uri) {
        @SuppressWarnings("deprecation")
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        uCrop.start(getInstance());
    }


    /**
     * Crops are saved as JPEG at quality 75 with the bottom controls hidden.
     */
    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(75);
        options.setHideBottomControls(true);
        return uCrop.withOptions(options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored, whatever the request code.
        if (data == null) return;
        switch (requestCode) {
            case 115:
                // A completed crop replaces the whole image list with the list returned in the
                // extras.
                mImagesData = data.getParcelableArrayListExtra("crop_complete");
                mAdapter.setData(mImagesData);
                break;
            case 118:
                // Missing extras default to 0; the label shows six decimals and slot 22 is marked
                // filled.
                lat = data.getDoubleExtra("lat", 0);
                lng = data.getDoubleExtra("lng", 0);
                houseLocation.setText(String.format ("(%s,%s)", MathUtils.d2s(lat, 6), MathUtils.d2s(lng, 6)));
                isLocationFilled = true;
                addToWatchedList(22, isLocationFilled);
                break;
            default:
                // Any other request code is treated as an image result: a returned uri goes to the
                // crop directly.
                Uri uri = data.getData();
                if (uri != null)
                    startCrop(uri);
                else {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap bitmap = bundle.getParcelable("data");
                        // Without a uri, the bitmap under "data" is inserted into the media store
                        // and the resulting uri is cropped.
                        uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                        startCrop(uri);
                    }
                }
                break;
        }
    }

    /**
     * For the camera request code, the camera opens only if the permission is now held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.Permissions.Code.CAMERA:
                if (EasyPermissions.hasPermissions(getInstance(), Manifest.permission.CAMERA))
                    openCamera();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the camera whenever permissions are reported granted, whatever the request code.
        openCamera();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial only shows a message; the user can start the camera again from the action sheet.
        showMessage("没有摄像头权限，无法拍照!", null);
    }


    @Override
    public void setPresenter(ReleaseHouseContract.Presenter presenter) {
        // The presenter given here must be non-null and replaces the one made in init.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    /**
     * Text watcher for one form field, selected by the case number it was built with.
     */
    private class AfterTextWatcher extends SimpleTextWatcher {

        /**
         * Case number from initListener; cases 2 to 10 double as slot indexes.
         */
        private int index;

        public AfterTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text stores null, which empties the slot; other text is parsed into the
            // listing field, so numeric fields must hold text in a valid number format.
            switch (index) {
                case 1:
                    mCoopHouse.houseName = !TextUtils.isEmpty(s.toString()) ? s.toString() : null;
                    // Case 1 writes slot 0, the name slot.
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
                    // Cases 11 to 16 map to slots 13, 14, 16, 17, 18 and 20, skipping the slots
                    // filled by radios, images and the date picker.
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


}
