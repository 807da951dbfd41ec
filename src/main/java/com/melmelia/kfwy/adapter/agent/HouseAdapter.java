/*
 * Binds HouseEntity listings to manager-house rows in the RecyclerView passed in. convert builds
 * the title, location and acreage from string resources and registers message and phone child
 * clicks. item is dereferenced without a null check, so the list must hold no null entries.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;

public class HouseAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {

    public HouseAdapter(RecyclerView recyclerView) {
        super(R.layout.item_manager_house);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity item) {
        if (!TextUtils.isEmpty(item.houseType)) {
            // houseType is parsed as an int, so a non-numeric value throws NumberFormatException;
            // an unmatched code skips the title.
            HouseTypeEnum hte = HouseTypeEnum.getType(Integer.parseInt(item.houseType));
            if (hte != null) {
                String title = String.format(mContext.getString(R.string.label_house_manager_title), item.ownName, hte.getName());
                helper.setText(R.id.labelTitle, title);
            }
        }
        // Location and acreage are set on every bind, whatever their fields hold.
        String location = String.format(mContext.getString(R.string.label_house_location), item.provinceName, item.cityName, item.regionName);
        helper.setText(R.id.houseLocation, location);
        if (!TextUtils.isEmpty(item.address)) {
            helper.setText(R.id.houseAddress, item.address);
        }
        String acreage = String.format(mContext.getString(R.string.label_house_acreage), item.rentArea);
        helper.setText(R.id.houseAcreage, acreage);
        helper.addOnClickListener(R.id.actionMessage);
        helper.addOnClickListener(R.id.actionPhone);
    }

}
