/*
 * Binds CooHouseEntity listings to the same item_manager_house row layout, attaching to the given
 * RecyclerView. The title is built only when houseType maps to a HouseType, using a fixed format
 * string with the owner name and type name. Location, address, acreage and the message and phone
 * child clicks follow as in HouseAdapter.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;
import com.melmelia.kfwy.data.enums.HouseType;

public class HouseManagerAdapter extends BaseQuickAdapter<CooHouseEntity, BaseViewHolder> {

    public HouseManagerAdapter(RecyclerView recyclerView) {
        super(R.layout.item_manager_house);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooHouseEntity item) {
        if (!TextUtils.isEmpty(item.houseType)) {
            // Here houseType is looked up as a string, so no numeric parsing is involved; a null
            // result leaves the title as it was.
            HouseType type = HouseType.getType(item.houseType);
            if (type != null) {
                String title = String.format("备注名称：%s的%s", item.ownName, type.getName());
                helper.setText(R.id.labelTitle, title);
            }
        }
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
