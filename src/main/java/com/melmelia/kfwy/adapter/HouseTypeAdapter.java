/*
 * Feeds a fixed list of three house-type labels into a RecyclerView, one CheckBox row each,
 * inflated from layout_house_type. The constructor fills mData directly, and convert sets each
 * row's checked state by comparing the row's adapter position with lastPosition.
 */
package com.melmelia.kfwy.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int lastPosition = -1;

    public HouseTypeAdapter() {
        super(R.layout.layout_house_type);
        List<String> data = new ArrayList<>();
        data.add("仓库厂房");
        data.add("仓库");
        data.add("厂房");
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final CheckBox houseType = helper.getView(R.id.houseType);
        // Checked state is set on every bind because recycled CheckBoxes keep their old state.
        // While lastPosition is -1, no adapter position matches it, so every row shows unchecked.
        houseType.setChecked(helper.getAdapterPosition() == lastPosition);

        if (!TextUtils.isEmpty(item)) {
            houseType.setText(item);
        }
    }
}
