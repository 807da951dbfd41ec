/*
 * Shows one customer clue, handed over in the intent, as a read-only form. initView binds the form
 * widgets. initData uses those widgets, so it must run after initView. It reads the parcelable
 * entity stored under "custom_clue", copies each field into its widget with empty text for missing
 * values, and then disables every view under the scroll view. If no entity arrives, the form keeps
 * its layout defaults and stays editable.
 */
package com.melmelia.kfwy.app.owner.clue.customer;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.SexEnum;

import java.util.List;

/**
 * 客户线索详情页
 */
public class CustomClueDetailActivity extends BaseAgentActivity {
    private EditText inputName;
    private RadioButton cusSexMale;
    private RadioButton cusSexFemale;
    private EditText inputPhone;
    private TextView cusCheckInDate;
    private EditText inputAcreage;
    private RadioButton typeWarehouse;
    private RadioButton typeWorkshop;
    private TextView houseLocation;
    private EditText inputMoreDesc;

    /**
     * Entity read from the intent in initData; its key must match the one CustomerClueActivity
     * uses when it opens this screen.
     */
    private CustomerClueEntity customClue;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_custom_clue_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        inputName = bind(R.id.inputName);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);
        inputPhone = bind(R.id.inputPhone);
        cusCheckInDate = bind(R.id.cusCheckInDate);
        inputAcreage = bind(R.id.inputAcreage);
        typeWarehouse = bind(R.id.typeWarehouse);
        typeWorkshop = bind(R.id.typeWorkshop);
        houseLocation = bind(R.id.houseLocation);
        inputMoreDesc = bind(R.id.inputMoreDesc);
    }

    @Override
    protected void initTitle() {
        super.initTitle("客户线索");
    }

    @Override
    protected void initData() {
        customClue = getIntent().getParcelableExtra("custom_clue");

        if (customClue != null) {
            inputName.setText(TextUtils.isEmpty(customClue.cusName) ? "" : customClue.cusName);
            // Each radio button is checked only on an exact match with its SexEnum value, so a
            // null or unknown sex leaves both unchecked.
            cusSexMale.setChecked(SexEnum.MALE.getSex().equals(customClue.sex));
            cusSexFemale.setChecked(SexEnum.FEMALE.getSex().equals(customClue.sex));

            inputPhone.setText(TextUtils.isEmpty(customClue.cusPhone) ? "" : customClue.cusPhone);
            cusCheckInDate.setText(DateFormat.format(getString(R.string.yyyy_mm_dd_hh_mm), customClue.enterTime));
            // needAcreage may be null and then shows as empty text; otherwise string concatenation
            // renders it, e.g. 300 becomes "300".
            inputAcreage.setText(customClue.needAcreage == null ? "" : customClue.needAcreage + "");

            if (!TextUtils.isEmpty(customClue.houseType)) {
                // houseType holds a numeric code, so it must parse as a decimal integer. A code
                // that maps to neither type leaves both buttons unchecked, and an empty value
                // leaves the layout's default state.
                HouseTypeEnum boxType = HouseTypeEnum.getType(Integer.parseInt(customClue.houseType));
                typeWarehouse.setChecked(boxType == HouseTypeEnum.WAREHOUSE);
                typeWorkshop.setChecked(boxType == HouseTypeEnum.WORKSHOP);
            }

            // The location is filled only when all three parts are non-empty, e.g. province A,
            // city B and region C show "A-B-C"; otherwise the view keeps its layout text.
            if (!TextUtils.isEmpty(customClue.provinceName)
                    && !TextUtils.isEmpty(customClue.cityName)
                    && !TextUtils.isEmpty(customClue.regionName)) {
                houseLocation.setText(String.format("%s-%s-%s",
                        customClue.provinceName, customClue.cityName, customClue.regionName));
            }

            inputMoreDesc.setText(TextUtils.isEmpty(customClue.description) ? "" : customClue.description);

            // Each non-null descendant of the scroll view is made non-focusable and disabled,
            // which turns the filled form into display only. This runs last so the values set
            // above are already in place.
            List<View> allViews = ActivityUtils.getAllChildViews(bind(R.id.scrollView));
            for (View view : allViews) {
                if (view != null) {
                    view.setFocusable(false);
                    view.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

}
