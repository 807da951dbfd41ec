/*
 * Binds CooCustomerEntity records to customer rows in the RecyclerView passed to the constructor.
 * convert fills name, phone, acreage, house type, region and status, and passes the value part of
 * several labels to ActivityUtils.setTextColor. It also registers message, phone and follow child
 * clicks, which reach the adapter's item-child click listener.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.coop.CooCustomerEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;

public class CustomerManagerAdapter extends BaseQuickAdapter<CooCustomerEntity, BaseViewHolder> {

    public CustomerManagerAdapter(RecyclerView recyclerView) {
        super(R.layout.item_customer);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooCustomerEntity item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.cusName)) {
                helper.setText(R.id.custName, item.cusName);
            }
            if (!TextUtils.isEmpty(item.cusPhone)) {
                helper.setText(R.id.cusPhone, item.cusPhone);
            }
            if (item.needAcreage != null) {
                String acreage = mContext.getString(R.string.label_coo_house_acreage, item.needAcreage);
                // The range starts at index 3 and runs to the end of the formatted acreage text.
                CharSequence cs = ActivityUtils.setTextColor(acreage, R.color.colorClientTheme, 3, acreage.length());
                helper.setText(R.id.custAcreage, cs);
            }
            if (!TextUtils.isEmpty(item.houseType)) {
                // houseType must be a numeric string, since Integer.parseInt throws
                // NumberFormatException otherwise; an unknown code leaves the type name empty.
                HouseTypeEnum houseType = HouseTypeEnum.getType(Integer.parseInt(item.houseType));
                String type = mContext.getString(R.string.label_customer_need_type, houseType == null ? "" : houseType.getName());
                CharSequence cs = ActivityUtils.setTextColor(type, R.color.colorClientTheme, 5, type.length());
                helper.setText(R.id.custType, cs);
            }
            // All three region parts must be non-empty to be joined as province-city-region.
            // Otherwise the label is set with an empty value, so a recycled row never keeps an old
            // range.
            if (!TextUtils.isEmpty(item.provinceName) && !TextUtils.isEmpty(item.cityName) && !TextUtils.isEmpty(item.regionName)) {
                String region = String.format("%s-%s-%s", item.provinceName, item.cityName, item.regionName);
                String range = mContext.getString(R.string.label_customer_range, region);
                helper.setText(R.id.cusRange, range);
            } else {
                helper.setText(R.id.cusRange, mContext.getString(R.string.label_customer_range, ""));
            }
            // Status is the only field whose view is also hidden when the value is empty.
            if (!TextUtils.isEmpty(item.statusName)) {
                String status = mContext.getString(R.string.coop_label_status, item.statusName);
                CharSequence cs = ActivityUtils.setTextColor(status, R.color.colorClientTheme, 3, status.length());
                helper.setText(R.id.cusStatus, cs);
                helper.setVisible(R.id.cusStatus, true);
            } else {
                helper.setVisible(R.id.cusStatus, false);
            }
            // Child clicks are registered on every bind so each recycled holder reports these
            // three views.
            helper.addOnClickListener(R.id.actionMessage);
            helper.addOnClickListener(R.id.actionPhone);
            helper.addOnClickListener(R.id.actionFollow);
        }
    }
}
