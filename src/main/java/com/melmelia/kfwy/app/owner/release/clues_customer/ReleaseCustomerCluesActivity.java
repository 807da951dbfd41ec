/*
 * Builds the form for publishing a customer's request for a warehouse or workshop and sends it
 * through a presenter. Form fields, radio buttons and two pickers fill a set of fields; publish()
 * validates them and packs them into a CustomerClueEntity. Location comes from a three-level
 * options picker fed from AppContext lists. A second, four-level region dialog loads each level
 * from the server: getRegion() sends the current level and parent code, and onRegion() stores the
 * result and, picking the first entry as default, requests the next level until streets arrive.
 * The level and code fields are shared by the click handlers, getRegion() and onRegion(), so they
 * must always describe the request in flight.
 */
package com.melmelia.kfwy.app.owner.release.clues_customer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.agent.RegionSelectAdapter;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.SimpleAreaEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.enums.AreaLevelEnum;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.Calendar;
import java.util.List;

/**
 * 客户寻找仓库/车间
 */

@SuppressWarnings("deprecation")
public class ReleaseCustomerCluesActivity extends BaseAgentActivity implements ReleaseCustomerCluesContract.View, CompoundButton.OnCheckedChangeListener {
    private EditText inputName, inputPhone, inputAcreage, inputMoreDesc;
    private TextView houseLocation, cusCheckInDate, actionPublish;
    private RadioButton typeWarehouse, typeWorkshop, cusSexMale, cusSexFemale;
    private ImageView cusPickDate;
    private View layoutLocation;
    /**
     * sex starts as the male value from initData(); type stays null until a type button is
     * checked, and is then sent as is.
     */
    private String sex, type;
    private Dialog regionDialog;

    private RegionSelectAdapter provinceAdapter, cityAdapter, regionAdapter, streetAdapter;
    private RecyclerView provinceList, cityList, regionList, streetList;
    private AreaRequest request;
    /**
     * The level being requested next; onRegion() reads it when a response arrives to decide which
     * list the data belongs to.
     */
    private int level = 1;
    private AreaEntity province, city, region, street;
    private List<AreaEntity> provinces, cities, regions, streets;
    /**
     * Parent code sent with the next region request; empty for the top level.
     */
    private String code = "";
    /**
     * Check-in time in epoch milliseconds, or null if no date was picked.
     */
    private Long enterTime;

    private ReleaseCustomerCluesContract.Presenter mPresenter;
    private OptionsPickerView pickerView;
    /**
     * Picks from the options picker; these three, not the dialog's province/city/region/street,
     * are what publish() sends.
     */
    private SimpleAreaEntity.City selCity;
    private SimpleAreaEntity.Region selReg;
    private SimpleAreaEntity selPro;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_release_customer_clues;
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter(this), so mPresenter ends up holding this
        // same object.
        mPresenter = new ReleaseCustomerCluesPresenter(this);
        super.init();
        // 地点选择弹框
        initRegionPicker();
    }

    @Override
    protected void initView() {
        super.initView();
        inputName = bind(R.id.inputName);
        inputPhone = bind(R.id.inputPhone);
        inputAcreage = bind(R.id.inputAcreage);
        houseLocation = bind(R.id.houseLocation);
        inputMoreDesc = bind(R.id.inputMoreDesc);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);
        typeWarehouse = bind(R.id.typeWarehouse);
        typeWorkshop = bind(R.id.typeWorkshop);
        cusPickDate = bind(R.id.cusPickDate);
        cusCheckInDate = bind(R.id.cusCheckInDate);
        actionPublish = bind(R.id.actionPublish);
        layoutLocation = bind(R.id.layoutLocation);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_customer_clues));
    }

    @Override
    protected void initData() {
        sex = SexEnum.MALE.getSex();
        // sex is assigned directly as well as checking the button, so the field holds a value even
        // if the check callback does not reach it.
        cusSexMale.setChecked(true);
    }

    @Override
    protected void initListener() {
        cusPickDate.setOnClickListener(this);
        actionPublish.setOnClickListener(this);
        layoutLocation.setOnClickListener(this);
        cusSexMale.setOnCheckedChangeListener(this);
        cusSexFemale.setOnCheckedChangeListener(this);
        typeWarehouse.setOnCheckedChangeListener(this);
        typeWorkshop.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click in the form closes the keyboard before its action runs.
        ActivityUtils.hideSoftInput(getInstance());
        switch (v.getId()) {
            case R.id.actionPublish:
                publish();
                break;
            case R.id.cusPickDate:
                showDateDialog();
                break;
            case R.id.layoutLocation:
                pickerView.show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button that was unchecked in the same tap must not overwrite the choice.
        if (!isChecked) return;
        // Sex buttons and type buttons share this handler; each id writes only its own field, so
        // the two groups stay independent.
        switch (buttonView.getId()) {
            case R.id.cusSexFemale:
                sex = SexEnum.FEMALE.getSex();
                break;
            case R.id.cusSexMale:
                sex = SexEnum.MALE.getSex();
                break;
            case R.id.typeWarehouse:
                // HouseTypeEnum values are numbers, sent as their string form.
                type = String.valueOf(HouseTypeEnum.WAREHOUSE.getHouseType());
                break;
            case R.id.typeWorkshop:
                type = String.valueOf(HouseTypeEnum.WORKSHOP.getHouseType());
                break;
        }
    }


    private void initRegionPicker() {
        pickerView = new OptionsPickerView.Builder(getInstance(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices point into the parallel AppContext lists: options1 picks the
                // province, options2 a city within it, options3 a region within that city.
                SimpleAreaEntity p = AppContext.options1Items.get(options1);
                // A province without cities, or a city without regions, is ignored and the
                // previous selection and label stay as they were.
                if (p.cities.isEmpty() || p.cities.get(options2).regions.isEmpty()) {
                    return;
                }
                selPro = p;
                selCity = selPro.cities.get(options2);
                selReg = selCity.regions.get(options3);
                // 设置城市名称
                houseLocation.setText(getString(R.string.label_coo_house_location, selPro.name, selCity.name, selReg.name));

            }
        }).build();
        // The picker gets data only when all three AppContext lists are filled; otherwise it is
        // shown empty.
        if (!AppContext.options1Items.isEmpty() && !AppContext.options2Items.isEmpty() && !AppContext.options3Items.isEmpty()) {
            pickerView.setPicker(AppContext.options1Items, AppContext.options2Items, AppContext.options3Items);
        }
    }

    /**
     * 城市选择窗口
     */
    private void showRegionDialog() {
        // The dialog is built once and reused.
        if (regionDialog == null) {
            initRegionWindow();
        }
        if (!regionDialog.isShowing()) {
            regionDialog.show();
            if (request == null) {
                request = new AreaRequest();
            }
            // Each opening restarts from the province level; onRegion() then cascades down, taking
            // the first entry at every level.
            level = AreaLevelEnum.PROVINCE.code;
            getRegion();
        }
    }

    /**
     * 地点选择
     */
    private void initRegionWindow() {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.layout_region_select, null);
        final TextView actionCancel = view.findViewById(R.id.actionCancel);
        final TextView actionConfirm = view.findViewById(R.id.actionConfirm);
        // 省级
        provinceAdapter = new RegionSelectAdapter();
        provinceList = view.findViewById(R.id.w1);
        provinceList.setLayoutManager(new LinearLayoutManager(getInstance()));
        provinceList.setAdapter(provinceAdapter);
        // 市级
        cityAdapter = new RegionSelectAdapter();
        cityList = view.findViewById(R.id.w2);
        cityList.setLayoutManager(new LinearLayoutManager(getInstance()));
        cityList.setAdapter(cityAdapter);
        // 区
        regionAdapter = new RegionSelectAdapter();
        regionList = view.findViewById(R.id.w3);
        regionList.setLayoutManager(new LinearLayoutManager(getInstance()));
        regionList.setAdapter(regionAdapter);
        // 街道
        streetAdapter = new RegionSelectAdapter();
        streetList = view.findViewById(R.id.w4);
        streetList.setLayoutManager(new LinearLayoutManager(getInstance()));
        streetList.setAdapter(streetAdapter);

        // A full-screen dialog anchored to the bottom, full width and as tall as its content.
        regionDialog = new Dialog(getInstance(), R.style.Dialog_Fullscreen);
        regionDialog.setCanceledOnTouchOutside(true);
        Window window = regionDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CityWindowStyle);
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Cancel and confirm share this listener: confirm first writes the chosen address, then
        // both close the dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // 点击事件
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a level stores that entry, sets level and code so the next request loads
                // its children, and resets the selection of every lower list to the first row,
                // matching the defaults onRegion() will pick.
                if (adapter == provinceAdapter) {
                    province = provinces.get(position);
                    level = AreaLevelEnum.CITY.code;
                    code = province.code;
                    // 其他得初始化
                    provinceAdapter.setSelection(position);
                    cityAdapter.setSelection(0);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == cityAdapter) {
                    // A city tap before any province is known is ignored, and likewise for region
                    // and street below.
                    if (province == null) {
                        return;
                    }
                    city = cities.get(position);
                    level = AreaLevelEnum.REGION.code;
                    code = city.code;
                    // 其他得初始化
                    cityAdapter.setSelection(position);
                    regionAdapter.setSelection(0);
                    streetAdapter.setSelection(0);
                } else if (adapter == regionAdapter) {
                    if (city == null) {
                        return;
                    }
                    region = regions.get(position);
                    level = AreaLevelEnum.STREET.code;
                    code = region.code;
                    // 其他得初始化
                    regionAdapter.setSelection(position);
                    streetAdapter.setSelection(0);
                } else if (adapter == streetAdapter) {
                    if (region != null) {
                        street = streets.get(position);
                        streetAdapter.setSelection(position);
                    }
                    // Streets are the last level, so a street tap ends here without a new request.
                    return;
                }
                // Reached only for province, city and region taps; the response arrives in
                // onRegion().
                getRegion();
            }
        };
        provinceAdapter.setOnItemClickListener(onItemClickListener);
        cityAdapter.setOnItemClickListener(onItemClickListener);
        regionAdapter.setOnItemClickListener(onItemClickListener);
        streetAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 日期选择器
     */
    @SuppressLint("SimpleDateFormat")
    private void showDateDialog() {
        DateTimePicker picker = new DateTimePicker(getInstance(), 0, 3);
        Calendar calendar = Calendar.getInstance();
        // The start is the current moment; Calendar months are zero-based, so 1 is added for the
        // picker's one-based month.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                Calendar c = Calendar.getInstance();
                // The picker's month string is one-based, so 1 is subtracted: "3" becomes Calendar
                // month 2. Seconds are fixed at 0.
                c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                        Integer.parseInt(hour), Integer.parseInt(minute), 0);
                cusCheckInDate.setText(DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm), c.getTimeInMillis()));
                // Stored only after the label is set; publish() sends it only when non-null.
                enterTime = c.getTimeInMillis();
            }
        });
        picker.show();
    }

    /**
     * 选择地址
     */
    private void selectRegion() {
        // The label changes only when all four levels are chosen, giving text such as "A-B-C-D".
        if (province != null && city != null && region != null && street != null) {
            String str = String.format("%s-%s-%s-%s", province.name, city.name, region.name, street.name);
            houseLocation.setText(str);
        }
    }

    /**
     * 获取地址信息
     */
    private void getRegion() {
        if (request == null) {
            request = new AreaRequest();
        }
        // The request object is reused, so each call overwrites the previous level and parentId.
        request.level = level;
        request.parentId = code;
        mPresenter.getRegion(request);
    }

    /**
     * 发布客户寻仓信息
     */
    private void publish() {
        String name = inputName.getText().toString();
        String phone = inputPhone.getText().toString();
        String acreage = inputAcreage.getText().toString();
        String desc = inputMoreDesc.getText().toString();

        // The phone check runs before the empty check, so an empty phone is judged by
        // ActivityUtils.isPhoneNumber first.
        if (!ActivityUtils.isPhoneNumber(phone)) {
            showMessage(getString(R.string.warning_wrong_phone), null);
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.warning_imperfect), null);
            return;
        }
        CustomerClueEntity cce = new CustomerClueEntity();
        cce.cusName = name;
        cce.sex = sex;
        cce.cusPhone = phone;

        // Acreage is optional; non-integer text such as "12.5" or a value beyond int range throws
        // NumberFormatException and stops publishing with the incomplete-data warning.
        if (!TextUtils.isEmpty(acreage)) {
            try {
                cce.needAcreage = Integer.valueOf(acreage);
            } catch (NumberFormatException e) {
                showMessage(getString(R.string.warning_imperfect), null);
                return;
            }
        }
        if (enterTime != null) {
            cce.enterTime = enterTime;
        }

        // Location comes only from the options picker; each level is sent only if it was picked.
        if(selPro != null) {
            cce.provinceName = selPro.name;
            cce.province = selPro.code;
        }
        if(selCity != null) {
            cce.cityName = selCity.name;
            cce.city = selCity.code;
        }
        if(selReg != null) {
            cce.regionName = selReg.name;
            cce.region = selReg.code;
        }
        cce.houseType = type;
        cce.description = desc;

        CustomerClueRequest request = new CustomerClueRequest();
        request.cusClue = cce;
        // The loading indicator stays until onCustomerCluePublish() hides it.
        showLoading();
        mPresenter.publishCustomerClue(request);
    }

    @Override
    public void onRegion(List<AreaEntity> data) {
        // A null list is ignored, which ends the cascade at that level.
        if (data != null) {
            // The cases use the numbers 1 to 4 while other code assigns AreaLevelEnum codes, so
            // those codes must equal these numbers for the cascade to follow.
            switch (level) {
                case 1:
                    provinces = data;
                    provinceAdapter.setNewData(provinces);
                    // 获取下一级
                    level = AreaLevelEnum.CITY.code;
                    // The first entry becomes the default and its children are requested, so one
                    // response triggers the chain down to streets.
                    province = provinces.get(0);
                    code = province.code;
                    getRegion();
                    break;
                case 2:
                    cities = data;
                    cityAdapter.setNewData(cities);
                    // 获取下一级
                    level = AreaLevelEnum.REGION.code;
                    city = cities.get(0);
                    code = city.code;
                    getRegion();
                    break;
                case 3:
                    regions = data;
                    regionAdapter.setNewData(regions);
                    // 获取下一级
                    level = AreaLevelEnum.STREET.code;
                    region = regions.get(0);
                    code = region.code;
                    getRegion();
                    break;
                case 4:
                    streets = data;
                    // Streets end the chain: the first street is the default and no further
                    // request is made.
                    street = streets.get(0);
                    streetAdapter.setNewData(streets);
                    break;
            }
        }
    }

    @Override
    public void setPresenter(ReleaseCustomerCluesContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onCustomerCluePublish(boolean isSuccess) {
        hideLoading();
        // On failure the form stays open with its input so the user can retry.
        if (isSuccess) {
            finish();
        }
    }
}
