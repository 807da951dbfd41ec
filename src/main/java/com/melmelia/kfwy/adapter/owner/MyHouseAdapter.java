/*
 * Lists the owner's houses from crowd entries that wrap a house record, filling in name, location,
 * address, area and status. Entries with no house are left unbound. The adapter binds itself to
 * the given RecyclerView when built.
 */
package com.melmelia.kfwy.adapter.owner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;
import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;

public class MyHouseAdapter extends BaseQuickAdapter<HouseCrowdEntity, BaseViewHolder> {

    public MyHouseAdapter(RecyclerView rv) {
        super(R.layout.layout_owner_my_house);
        bindToRecyclerView(rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseCrowdEntity item) {
        if (item != null) {
            CooHouseEntity house = item.house;
            if (house != null) {
                // Name
                helper.setText(R.id.houseName, "房源名称：" + house.houseName);
                // The colour is set on every bind, so recycled rows also show the theme colour.
                helper.setTextColor(R.id.houseName, ContextCompat.getColor(mContext, R.color.colorTheme));

                // Location
                if (!TextUtils.isEmpty(house.provinceName)
                        && !TextUtils.isEmpty(house.cityName)
                        && !TextUtils.isEmpty(house.regionName)) {
                    String location = String.format("%s-%s-%s",
                            house.provinceName, house.cityName, house.regionName);
                    helper.setText(R.id.houseLocation, location);
                }

                // Address
                helper.setText(R.id.houseAddress, TextUtils.isEmpty(house.address)
                        ? ""
                        : house.address);

                // Acreage
                helper.setText(R.id.houseAcreage, house.totalArea == null
                        ? ""
                        : house.totalArea + "㎡");

                // Status
                helper.setText(R.id.houseBelong, TextUtils.isEmpty(item.status)
                        ? ""
                        : item.statusName);
            }
        }
    }
}
