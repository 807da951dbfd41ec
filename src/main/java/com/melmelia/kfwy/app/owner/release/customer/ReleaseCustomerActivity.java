/*
 * Collects a customer referral (name, phone, sex, house type, acreage, region, check-in time and
 * description) and posts it through the presenter. The radio buttons and the date and region
 * pickers write each choice into fields as the user acts. publish() later reads those fields
 * together with the text inputs to build one request. The region picker is built once in init from
 * the area lists held by AppContext. After publish() shows a loading state, the presenter answers
 * through onCustomerPublish, which hides it and closes the screen only on success.
 */
package com.melmelia.kfwy.app.owner.release.customer;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.SimpleAreaEntity;
import com.melmelia.kfwy.data.entity.agent.CustomerEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.SexEnum;
import com.melmelia.kfwy.data.request.owner.CrowdCustomerRequest;

import java.util.Calendar;

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged dispatch by
 * view id for every control wired in initListener.
 */
public class ReleaseCustomerActivity
        extends BaseAgentActivity
        implements ReleaseCustomerContract.View, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private ReleaseCustomerContract.Presenter mPresenter;
    private TextView actionPublish;
    private TextView cusCheckInDate;
    private EditText inputCusName;
    private EditText inputCusPhone;
    private EditText inputAcreage;
    private TextView inputCusRegion;
    private EditText inputMoreDesc;
    private RadioButton cusSexMale;
    private RadioButton cusSexFemale;
    private RadioButton typeWarehouse;
    private RadioButton typeWorkshop;
    private ImageView cusPickDate;
    /**
     * Chosen check-in time in epoch milliseconds; it stays null until the date picker confirms,
     * and publish then leaves the customer's enterTime unset.
     */
    private Long enterTime;
    private CustomerEntity customer;
    /**
     * Set only by the sex radio buttons; publish copies it as is, so it is null if neither button
     * was checked.
     */
    private String sex;

    /**
     * 地区选择
     **/
    private OptionsPickerView pickerView;
    /**
     * Province, city and region from the last accepted region pick; the region listener assigns
     * all three together and publish reads them.
     */
    private SimpleAreaEntity selPro;
    private SimpleAreaEntity.City selCity;
    private SimpleAreaEntity.Region selReg;
    /**
     * Null until a type radio button is checked; publish builds no request while it is null.
     */
    private Integer houseType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_release_customer;
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter on this view, so mPresenter already
        // points to the same object when this assignment runs.
        mPresenter = new ReleaseCustomerPresenter(this);
        super.init();
        initRegionWindow();
    }

    @Override
    protected void initView() {
        super.initView();
        inputCusName = bind(R.id.inputCusName);
        inputCusPhone = bind(R.id.inputCusPhone);
        inputAcreage = bind(R.id.inputAcreage);
        inputCusRegion = bind(R.id.inputCusRegion);
        inputMoreDesc = bind(R.id.inputMoreDesc);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);
        typeWarehouse = bind(R.id.typeWarehouse);
        typeWorkshop = bind(R.id.typeWorkshop);
        cusCheckInDate = bind(R.id.cusCheckInDate);
        actionPublish = bind(R.id.actionPublish);
        cusPickDate = bind(R.id.cusPickDate);
    }

    @Override
    protected void initTitle() {
        super.initTitle("推荐客户");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        cusPickDate.setOnClickListener(this);
        actionPublish.setOnClickListener(this);
        bind(R.id.regionLayout).setOnClickListener(this);
        cusSexMale.setOnCheckedChangeListener(this);
        cusSexFemale.setOnCheckedChangeListener(this);
        typeWarehouse.setOnCheckedChangeListener(this);
        typeWorkshop.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard first so it does not cover the date dialog, region picker or message
        // that a case may open.
        ActivityUtils.hideSoftInput(getInstance());
        switch (v.getId()) {
            case R.id.cusPickDate:
                showDateDialog();
                break;
            case R.id.actionPublish:
                publish();
                break;
            case R.id.regionLayout:
                pickerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio button unchecks its sibling, which fires this with false; only the
        // true event is used, so the newly checked button sets the value.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cusSexMale:
                    sex = SexEnum.MALE.getSex();
                    break;
                case R.id.cusSexFemale:
                    sex = SexEnum.FEMALE.getSex();
                    break;
                case R.id.typeWarehouse:
                    houseType = HouseTypeEnum.WAREHOUSE.getHouseType();
                    break;
                case R.id.typeWorkshop:
                    houseType = HouseTypeEnum.WORKSHOP.getHouseType();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showDateDialog() {
        DateTimePicker dateTimePicker = new DateTimePicker(getInstance(), 0, 3);
        Calendar calendar = Calendar.getInstance();
        // Calendar months run 0 to 11 while the picker takes 1 to 12, hence the +1; the date range
        // starts today and the time range at the current hour and minute.
        dateTimePicker.setDateRangeStart(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        dateTimePicker
                .setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        dateTimePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

            @Override
            public void onDateTimePicked(String year, String month, String day, String hour,
                                         String minute) {
                Calendar calendar = Calendar.getInstance();
                // Converts back to Calendar's 0-based month, with seconds fixed at 0: a picked
                // month "3" parses to 3 and is stored as 2, which Calendar reads as March.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1,
                        Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute), 0);
                cusCheckInDate.setText(
                        DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm), calendar.getTimeInMillis()));
                // Kept as epoch milliseconds for publish; the label above shows the same instant
                // formatted for the user.
                enterTime = calendar.getTimeInMillis();
            }
        });
        dateTimePicker.show();
    }

    private void initRegionWindow() {
        pickerView = new OptionsPickerView.Builder(getInstance(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three options are indices into the province, city and region lists; the
                // guard returns before any field changes when the province has no cities or the
                // picked city has no regions, so the previous selection and label stay.
                SimpleAreaEntity p = AppContext.options1Items.get(options1);
                if (p.cities.isEmpty() || p.cities.get(options2).regions.isEmpty()) {
                    return;
                }
                selPro = p;
                selCity = selPro.cities.get(options2);
                selReg = selCity.regions.get(options3);
                inputCusRegion.setText(getString(R.string.label_coo_house_location, selPro.name, selCity.name, selReg.name));
            }
        }).build();
        // The lists are handed to the picker only when all three AppContext lists are non-empty;
        // otherwise the picker gets no lists here.
        if (!AppContext.options1Items.isEmpty() &&
                !AppContext.options2Items.isEmpty() &&
                !AppContext.options3Items.isEmpty())
            pickerView.setPicker(AppContext.options1Items, AppContext.options2Items,
                    AppContext.options3Items);
    }

    private void publish() {
        String name = inputCusName.getText().toString();
        String phone = inputCusPhone.getText().toString();
        String acreage = inputAcreage.getText().toString();
        String region = inputCusRegion.getText().toString();
        String desc = inputMoreDesc.getText().toString();
        // The phone check runs first, so a bad phone reports the wrong-phone message even when
        // other fields are blank too.
        if (!ActivityUtils.isPhoneNumber(phone)) {
            showMessage(getString(R.string.warning_wrong_phone), null);
        } else if (!TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(acreage) &&
                !TextUtils.isEmpty(region) &&
                !TextUtils.isEmpty(desc) &&
                houseType != null) {
            // Builds the nested request: the CustomerEntity goes inside a CustomerCrowdEntity,
            // which becomes the request's customer.
            CrowdCustomerRequest request = new CrowdCustomerRequest();
            request.customer = new CustomerCrowdEntity();
            CustomerEntity customer = new CustomerEntity();
            customer.cusName = name;
            customer.sex = sex;
            customer.phoneNumber = phone;
            if (enterTime != null) customer.enterTime = enterTime;
            if (!TextUtils.isEmpty(acreage)) {
                try {
                    // Acreage must parse as a whole number: "120" gives 120, while "120.5" or
                    // "1,200" throws, and publishing stops with the incomplete-form message before
                    // any loading is shown.
                    customer.needAcreage = Integer.valueOf(acreage);
                } catch (NumberFormatException e) {
                    showMessage(getString(R.string.warning_imperfect), null);
                    return;
                }
            }
            customer.description = desc;
            // houseType holds an Integer from HouseTypeEnum and is sent as its decimal text.
            customer.houseType = String.valueOf(houseType);
            // Region names and codes come only from the fields the region listener assigns.
            customer.provinceName = selPro.name;
            customer.province = selPro.code;
            customer.cityName = selCity.name;
            customer.city = selCity.code;
            customer.regionName = selReg.name;
            customer.region = selReg.code;
            request.customer.customer = customer;
            // The loading state stays up until onCustomerPublish hides it.
            showLoading();
            mPresenter.publishCustomer(request);
        } else {
            showMessage(getString(R.string.warning_imperfect), null);
        }
    }

    @Override
    public void onCustomerPublish(boolean isSuccess) {
        // On failure the screen stays open with everything the user entered, so publishing can be
        // retried.
        hideLoading();
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void setPresenter(ReleaseCustomerContract.Presenter presenter) {
        // Stores the presenter after checkNotNull; the presenter calls this from its own
        // constructor.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
