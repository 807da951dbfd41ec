/*
 * Shows every HouseAdditionalEnum constant as a row with its title and a with/without radio pair
 * that mirrors the constant's offer flag. The list is fixed when the adapter is built, and taps on
 * either radio button go to the base adapter's item-child-click listener.
 */
package com.melmelia.kfwy.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.enums.HouseAdditionalEnum;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 房源附加属性
 */
public class HouseAdditionalAdapter extends BaseQuickAdapter<HouseAdditionalEnum, BaseViewHolder> {
    public HouseAdditionalAdapter() {
        super(R.layout.layout_item_more);
        // Reuses the base class list when one exists, so the rows are exactly the enum constants
        // in declaration order.
        if (mData == null)
            mData = new ArrayList<>();
        else
            mData.clear();
        Collections.addAll(mData, HouseAdditionalEnum.values());
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAdditionalEnum item) {
        if (item == null) return;
        if (!TextUtils.isEmpty(item.getTitle()))
            helper.setText(R.id.itemTitle, item.getTitle());
        // When offer is null, both buttons keep whatever checked state this recycled row last had.
        if (item.getOffer() != null) {
            RadioButton with = helper.getView(R.id.itemWith);
            with.setChecked(item.getOffer());
            RadioButton without = helper.getView(R.id.itemWithout);
            without.setChecked(!item.getOffer());
        }
        helper.addOnClickListener(R.id.itemWith);
        helper.addOnClickListener(R.id.itemWithout);
    }
}
