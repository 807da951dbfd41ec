/*
 * Shows the owner home menu as one row per OwnerMenuEnum constant, each row taking its background,
 * title, subtitle and icon from the constant.
 */
package com.melmelia.kfwy.adapter.owner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.enums.OwnerMenuEnum;

import java.util.ArrayList;
import java.util.Collections;

public class OwnerHomeAdapter extends BaseQuickAdapter<OwnerMenuEnum, BaseViewHolder> {
    public OwnerHomeAdapter() {
        super(R.layout.item_owner_menu);

        // Fills the list in the constructor in the enum's declaration order, creating it if the
        // base class left it null and otherwise clearing it first so entries are not duplicated.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        Collections.addAll(mData, OwnerMenuEnum.values());
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerMenuEnum item) {
        if (item != null) {
            helper.setBackgroundRes(R.id.menuLayout, item.getBg());
            helper.setText(R.id.menuTitle, item.getTitle());
            helper.setText(R.id.menuSubtitle, item.getSubtitle());
            helper.setImageResource(R.id.menuIcon, item.getIcon());
        }
    }
}
