/*
 * Shows one house clue, passed in the intent under "house_clue", as a read-only form. initView
 * binds the widgets. initData needs them bound first; it copies owner, location, address, acreage
 * and description into them and then disables every view in the scroll view. With no entity in the
 * intent, the form keeps its layout defaults and stays editable.
 */
package com.melmelia.kfwy.app.owner.clue.house;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.enums.SexEnum;

import java.util.List;

/**
 * 房源线索详情页
 */
public class HouseClueDetailActivity extends BaseAgentActivity {
    private EditText inputName;
    private EditText inputPhone;
    private EditText inputAddress;
    private EditText inputAcreage;
    private EditText inputDescription;
    private TextView houseLocation;
    private TextView actionPublish;
    private RadioButton cusSexMale;
    private RadioButton cusSexFemale;

    private HouseClueEntity houseClue;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_house_clue_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        inputName = bind(R.id.inputName);
        inputPhone = bind(R.id.inputPhone);
        inputAddress = bind(R.id.inputAddress);
        inputAcreage = bind(R.id.inputAcreage);
        inputDescription = bind(R.id.inputDescription);
        houseLocation = bind(R.id.houseLocation);
        actionPublish = bind(R.id.actionPublish);
        cusSexMale = bind(R.id.cusSexMale);
        cusSexFemale = bind(R.id.cusSexFemale);
    }

    @Override
    protected void initTitle() {
        super.initTitle("房源线索");
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        houseClue = getIntent().getParcelableExtra("house_clue");

        if (houseClue != null) {
            inputName.setText(houseClue.ownName + "");
            inputPhone.setText(houseClue.ownPhone + "");
            // Each radio button is checked only when ownSex equals its SexEnum value exactly, so
            // an unknown or null sex leaves both unchecked.
            cusSexMale.setChecked(SexEnum.MALE.getSex().equals(houseClue.ownSex));
            cusSexFemale.setChecked(SexEnum.FEMALE.getSex().equals(houseClue.ownSex));

            // Location is shown only when province, city and region are all non-empty, e.g. A, B
            // and C give "A-B-C".
            if (!TextUtils.isEmpty(houseClue.provinceName)
                    && !TextUtils.isEmpty(houseClue.cityName)
                    && !TextUtils.isEmpty(houseClue.regionName)) {
                houseLocation.setText(String.format("%s-%s-%s",
                        houseClue.provinceName, houseClue.cityName, houseClue.regionName));
            }

            inputAddress.setText(textOf(houseClue.address));
            inputAcreage.setText(textOf(houseClue.acreage));
            inputDescription.setText(textOf(houseClue.description));

            // This runs after all values are set. Every non-null descendant of the scroll view
            // becomes non-focusable and disabled, which leaves the form display only.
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

    /**
     * Turns null into empty text and anything else into its String.valueOf form, e.g. an acreage
     * of 120 becomes "120".
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

}
