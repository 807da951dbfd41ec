/*
 * Binds house clue entities to rows of layout_house_clue, showing owner name and sex, phone,
 * status, split ratio and address. The status text comes from matching item.status against
 * OwnerCustomStatus codes. The ratio and address lines are always written, with fallbacks for null
 * values.
 */
package com.melmelia.kfwy.adapter.owner;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.enums.OwnerCustomStatus;

public class HouseClueAdapter extends BaseQuickAdapter<HouseClueEntity, BaseViewHolder> {

    public HouseClueAdapter(RecyclerView rvHouseClue) {
        super(R.layout.layout_house_clue);
        bindToRecyclerView(rvHouseClue);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseClueEntity item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.ownName) && !TextUtils.isEmpty(item.ownSex)) {
                String name = mContext.getString(R.string.label_house_clue_name, item.ownName, item.ownSex);
                // The colored range is the trailing sex.length() characters of the formatted name
                // label.
                CharSequence cs_name = ActivityUtils.setTextColor(name, R.color.colorContentText, name.length() - item.ownSex.length(), name.length());
                helper.setText(R.id.clueName, cs_name);
            }
            if (!TextUtils.isEmpty(item.ownPhone)) {
                helper.setText(R.id.cluePhone, item.ownPhone);
            }
            for (OwnerCustomStatus status : OwnerCustomStatus.values()) {
                if (status == null) continue;
                if (status.code.equals(item.status)) {
                    String s = mContext.getString(R.string.label_customer_status, status.getName());
                    CharSequence cs_status = ActivityUtils.setTextColor(s, status.color, 3, s.length());
                    helper.setText(R.id.clueStatus, cs_status);
                    // stop so later non-matching values don't clear the status
                    break;
                } else {
                    // Each non-matching value before a match writes the empty status label, so
                    // with no match the row shows the label with an empty name. If the third value
                    // matches, the first two write the empty label and the third overwrites it.
                    helper.setText(R.id.clueStatus, mContext.getString(R.string.label_customer_status, ""));
                }
            }

            // A null ratio leaves the value empty; a ratio of 30 becomes 30 followed by a
            // full-width percent sign.
            String desc = String.format("分成比例：%s", item.ratio == null ? "" : item.ratio + "％");
            helper.setText(R.id.clueDivide, desc);

            // Because the address is concatenated with an empty string, a null address appears as
            // the text null.
            String address = String.format("地址：%s", "" + item.address);
            helper.setText(R.id.clueAddress, address);
        }
    }
}
