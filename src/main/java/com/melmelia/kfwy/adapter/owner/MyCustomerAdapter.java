/*
 * Shows crowd customers as rows of layout_my_customer, reading most fields from the nested
 * CustomerEntity and the split ratio from the outer CustomerCrowdEntity. Rows whose item or nested
 * customer is null are left unbound. Unlike the clue adapters, this adapter always writes the
 * need, type, status and ratio labels, using an empty or zero fallback.
 */
package com.melmelia.kfwy.adapter.owner;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.CustomerEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.OwnerCustomStatus;

public class MyCustomerAdapter extends BaseQuickAdapter<CustomerCrowdEntity, BaseViewHolder> {

    public MyCustomerAdapter(RecyclerView recyclerView) {
        super(R.layout.layout_my_customer);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerCrowdEntity item) {
        if (item != null && item.customer != null) {
            CustomerEntity custom = item.customer;
            if (!TextUtils.isEmpty(custom.cusName)) {
                // The sex is added in parentheses only when present; a 3-character name with a
                // one-character sex gives a 6-character title whose range 3 to 6 covers the
                // parenthesized sex.
                String title = String.format("%s%s", custom.cusName, TextUtils.isEmpty(custom.sex) ? "" : "(" + custom.sex + ")");
                CharSequence cs_name = ActivityUtils.setTextColor(title, R.color.colorContentText, custom.cusName.length(), title.length());
                helper.setText(R.id.customerName, cs_name);
            }
            // A null acreage is shown as 0, and any other acreage is reduced to its int value.
            String need = mContext.getString(R.string.label_customer_need, custom.needAcreage == null ? 0 : custom.needAcreage.intValue());
            CharSequence cs_need = ActivityUtils.setTextColor(need, R.color.colorClientTheme, 3, need.length() - 2);
            helper.setText(R.id.customerNeed, cs_need);

            // A null or non-numeric houseType is shown as an empty type.
            HouseTypeEnum houseType = null;
            try {
                houseType = HouseTypeEnum.getType(Integer.parseInt(custom.houseType));
            } catch (NumberFormatException e) {
                houseType = null;
            }
            String type = mContext.getString(R.string.label_customer_need_type, houseType == null ? "" : houseType.getName());
            // The type label is colored from index 5 to its end.
            CharSequence cs_type = ActivityUtils.setTextColor(type, R.color.colorContentText, 5, type.length());
            helper.setText(R.id.customerNeedType, cs_type);

            // Concatenating with an empty string turns a null status into the text null before the
            // lookup. When the lookup yields null, the label has an empty name and uses
            // colorContentText instead of a status color.
            OwnerCustomStatus ocs = OwnerCustomStatus.getStatus("" + custom.status);
            String status = mContext.getString(R.string.label_customer_status, ocs == null ? "" : ocs.getName());
            CharSequence cs_status = ActivityUtils.setTextColor(status, ocs == null ? R.color.colorContentText : ocs.color, 3, status.length());
            helper.setText(R.id.customerStatus, cs_status);

            // The ratio is read from the crowd entity, not the customer; null gives an empty
            // value, otherwise the number followed by a full-width percent sign.
            String divide = mContext.getString(R.string.label_customer_divide, item.ratio == null ? "" : item.ratio + "％");
            CharSequence cs_divide = ActivityUtils.setTextColor(divide, R.color.colorClientTheme, 5, divide.length());
            helper.setText(R.id.customerDivide, cs_divide);
        }
    }
}
