/*
 * Binds customer clue entities to rows of layout_customer_clue, one item per convert call that
 * BaseQuickAdapter makes for the RecyclerView attached in the constructor. Each field is written
 * only when its source value is present. Several labels are formatted from string resources, then
 * passed with a character range and a color resource to ActivityUtils.setTextColor.
 */
package com.melmelia.kfwy.adapter.owner;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.OwnerCustomStatus;

public class CustomerClueAdapter extends BaseQuickAdapter<CustomerClueEntity, BaseViewHolder> {

    /**
     * Passing the RecyclerView to bindToRecyclerView attaches this adapter to it at construction,
     * so callers only supply data.
     */
    public CustomerClueAdapter(RecyclerView rvDatas) {
        super(R.layout.layout_customer_clue);
        bindToRecyclerView(rvDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerClueEntity item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.cusName) && !TextUtils.isEmpty(item.sex)) {
                String name = mContext.getString(R.string.label_house_clue_name, item.cusName, item.sex);
                // The range covers the last sex.length() characters of the formatted label; for a
                // 9-character label and a one-character sex it is 8 to 9.
                CharSequence cs_name = ActivityUtils.setTextColor(name, R.color.colorContentText, name.length() - item.sex.length(), name.length());
                helper.setText(R.id.clueName, cs_name);
            }
            if (!TextUtils.isEmpty(item.cusPhone)) {
                helper.setText(R.id.cluePhone, item.cusPhone);
            }
            if (item.needAcreage != null) {
                String acreage = mContext.getString(R.string.label_customer_need, item.needAcreage);
                // The range starts at index 3 and stops two characters before the end, so a
                // 12-character acreage label gives 3 to 10.
                CharSequence cs_acreage = ActivityUtils.setTextColor(acreage, R.color.colorClientTheme, 3, acreage.length() - 2);
                helper.setText(R.id.clueNeed, cs_acreage);
            }
            if (!TextUtils.isEmpty(item.houseType)) {
                HouseTypeEnum hte = HouseTypeEnum.getType(Integer.parseInt(item.houseType));
                // An unknown house type leaves the need-type text unset for this row.
                if (hte != null) {
                    helper.setText(R.id.clueNeedType, mContext.getString(R.string.label_customer_need_type, hte.getName()));
                }
            }
            if (!TextUtils.isEmpty(item.provinceName) && !TextUtils.isEmpty(item.cityName) && !TextUtils.isEmpty(item.regionName)) {
                // All three region parts must be non-empty; they are joined with dashes, so
                // province A, city B and region C give A-B-C.
                String range = String.format("%s-%s-%s", item.provinceName, item.cityName, item.regionName);
                helper.setText(R.id.clueRegion, mContext.getString(R.string.label_clue_range, range));
            }
            if (!TextUtils.isEmpty(item.status)) {
                // Every enum value is checked with no early exit, so the last value whose code
                // equals item.status decides the text.
                for (OwnerCustomStatus status : OwnerCustomStatus.values()) {
                    if (status == null) continue;
                    if (status.code.equals(item.status)) {
                        String s = mContext.getString(R.string.label_customer_status, status.getName());
                        CharSequence cs_status = ActivityUtils.setTextColor(s, status.color, 3, s.length());
                        helper.setText(R.id.clueStatus, cs_status);
                    }
                }
            }
            if (!TextUtils.isEmpty(item.description)) {
                String desc = mContext.getString(R.string.label_clue_desc, item.description);
                // The description label goes into the clueAddress view and is colored from index 3
                // to its end.
                CharSequence cs_desc = ActivityUtils.setTextColor(desc, R.color.colorContentText, 3, desc.length());
                helper.setText(R.id.clueAddress, cs_desc);
            }
        }
    }
}
