/*
 * Shows one customer that the list screen passed in. initView binds the text views and the list,
 * and initData attaches a CustomerStatusAdapter before setInfo runs, since setInfo fills that
 * adapter. setInfo reads the CustomerCrowdEntity from the "customer_detail" intent extra, formats
 * each field into a label string and colours part of it through ActivityUtils.setTextColor, then
 * hands the follow-up records to the adapter.
 */
package com.melmelia.kfwy.app.owner.customer.detail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.owner.CustomerStatusAdapter;
import com.melmelia.kfwy.base.BaseAgentActivity;
import com.melmelia.kfwy.data.entity.agent.CustomerEntity;
import com.melmelia.kfwy.data.entity.owner.FollowupEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.OwnerCustomStatus;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerDetailActivity extends BaseAgentActivity {

    private TextView customerName;
    private TextView customerPhone;
    private TextView customerNeed;
    private TextView customerNeedType;
    private TextView customerRange;
    private TextView customerStatus;
    private TextView customerDivide;
    private TextView customDesc;

    private RecyclerView contentList;

    /**
     * Parcel read from the intent in setInfo; its customer field supplies most values and its
     * ratio supplies the divide label.
     */
    private CustomerCrowdEntity mCustom;
    private CustomerStatusAdapter mAdapter;

    private List<FollowupEntity> mData;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_customer_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        customerName = bind(R.id.customerName);
        customerPhone = bind(R.id.customerPhone);
        customerNeed = bind(R.id.customerNeed);
        customerNeedType = bind(R.id.customerNeedType);
        customerRange = bind(R.id.customerRange);
        customerStatus = bind(R.id.customerStatus);
        customerDivide = bind(R.id.customerDivide);
        customDesc = bind(R.id.customDesc);

        contentList = bind(R.id.contentList);
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_my_customer_detail));
    }

    @Override
    protected void initData() {
        // The adapter must exist before setInfo, which calls setNewData on it.
        mAdapter = new CustomerStatusAdapter(contentList);
        contentList.setLayoutManager(new LinearLayoutManager(getInstance()));
        contentList.setAdapter(mAdapter);

        setInfo();
    }

    @Override
    protected void initListener() {
    }

    private void setInfo() {

        // The key must match the one MyCustomerActivity uses when it starts this screen; nothing
        // on the page is filled when the entity has no customer.
        mCustom = getIntent().getParcelableExtra("customer_detail");
        CustomerEntity ce = mCustom.customer;
        if (ce != null) {
            if (!TextUtils.isEmpty(ce.cusName)) {
                String title = String.format("%s%s", ce.cusName, TextUtils.isEmpty(ce.sex) ? "" : "(" + ce.sex + ")");
                // The coloured range runs from the end of the name to the end of the title, so
                // only the "(sex)" suffix is passed for colouring; with an empty sex the range is
                // empty.
                CharSequence cs_name = ActivityUtils.setTextColor(title, R.color.colorContentText, ce.cusName.length(), title.length());
                customerName.setText(cs_name);
            }

            // A missing phone number becomes an empty string, so the colour range is 0 to 0.
            String phone = TextUtils.isEmpty(ce.phoneNumber) ? "" : ce.phoneNumber;
            CharSequence cs_phone = ActivityUtils.setTextColor(phone, R.color.colorContentText, 0, phone.length());
            customerPhone.setText(cs_phone);

            // The province, city and region names go into the label resource as three format
            // arguments; the colour range then starts at character 3.
            String range = getString(R.string.label_coo_house_location, ce.provinceName, ce.cityName, ce.regionName);
            CharSequence cs_range = ActivityUtils.setTextColor(range, R.color.colorContentText, 3, range.length());
            customerRange.setText(cs_range);

            // A null acreage prints as 0, and intValue drops any fraction, so 85.6 shows as 85.
            String need = getString(R.string.label_customer_need, ce.needAcreage == null ? 0 : ce.needAcreage.intValue());
            // The colour range stops two characters before the end, so the last two characters of
            // the formatted label keep their default colour.
            CharSequence cs_need = ActivityUtils.setTextColor(need, R.color.colorClientTheme, 3, need.length() - 2);
            customerNeed.setText(cs_need);

            // houseType must be empty or a decimal integer string, because it goes through
            // Integer.parseInt before the enum lookup; an empty value or an unmatched code leaves
            // the type text blank.
            HouseTypeEnum houseType = TextUtils.isEmpty(ce.houseType) ? null : HouseTypeEnum.getType(Integer.parseInt(ce.houseType));
            String type = getString(R.string.label_customer_need_type, houseType == null ? "" : houseType.getName());
            CharSequence cs_type = ActivityUtils.setTextColor(type, R.color.colorContentText, 5, type.length());
            customerNeedType.setText(cs_type);

            // The status is turned into a string for the lookup; an unknown status gives a blank
            // name and the default content colour.
            OwnerCustomStatus ocs = OwnerCustomStatus.getStatus("" + ce.status);

            String status = getString(R.string.label_customer_status, ocs == null ? "" : ocs.getName());
            int color = ocs == null ? R.color.colorContentText : ocs.color;
            CharSequence cs_status = ActivityUtils.setTextColor(status, color, 3, status.length());

            customerStatus.setText(cs_status);

            // A null ratio leaves the value blank; otherwise a full-width percent sign is
            // appended, so 30 shows as "30％".
            String divide = getString(R.string.label_customer_divide, mCustom.ratio == null ? "" : mCustom.ratio + "％");
            CharSequence cs_divide = ActivityUtils.setTextColor(divide, R.color.colorClientTheme, 5, divide.length());
            customerDivide.setText(cs_divide);

            customDesc.setText(String.format("更多描述：%s", TextUtils.isEmpty(ce.description) ? "" : ce.description));

            // The follow-ups are copied into a new list, so later changes to mData do not touch
            // the entity.
            mData = new ArrayList<>();
            mData.addAll(ce.followups);
            mAdapter.setNewData(mData);
        }
    }
}
