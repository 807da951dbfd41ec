/*
 * Lists CooHouseEntity houses for recommendation, with a selectable CheckBox on each row.
 * setSelected stores the list of chosen house codes and redraws everything. convert fills the
 * house labels and then checks the box when the row's houseCode is in that list. Taps on the
 * CheckBox are only registered as child clicks, so the caller tracks selection and pushes it back
 * through setSelected.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;

import java.util.List;

public class HouseRecommendAdapter extends BaseQuickAdapter<CooHouseEntity, BaseViewHolder> {
    /**
     * House codes to show as checked. It stays null until setSelected is first called, and while
     * null every box renders unchecked.
     */
    private List<String> codes;

    public HouseRecommendAdapter(RecyclerView recyclerView) {
        super(R.layout.item_house_recommend);
        bindToRecyclerView(recyclerView);
    }

    public void setSelected(List<String> codes) {
        this.codes = codes;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CooHouseEntity item) {
        if (item != null) {
            helper.addOnClickListener(R.id.selectRecommend);
            String title = mContext.getString(R.string.label_house_manager_title, item.houseName);
            helper.setText(R.id.houseLabel, title);
            String location = String.format(mContext.getString(R.string.label_coo_house_location), item.provinceName, item.cityName, item.streetName);
            helper.setText(R.id.houseLocation, location);
            if (!TextUtils.isEmpty(item.address)) {
                helper.setText(R.id.houseAddress, item.address);
            }
            String acreage = String.format(mContext.getString(R.string.label_house_acreage), item.rentArea);
            helper.setText(R.id.houseAcreage, acreage);

            // The cast is guarded by instanceof, so a layout whose selectRecommend view is not a
            // CheckBox simply skips the checked state.
            if (helper.getView(R.id.selectRecommend) instanceof CheckBox) {
                CheckBox checkBox = helper.getView(R.id.selectRecommend);
                // A row whose houseCode is in codes is set checked. Other rows are set unchecked.
                if (null != codes && !codes.isEmpty() && codes.contains(item.houseCode)) {
                    checkBox.setChecked(codes.contains(item.houseCode));
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
