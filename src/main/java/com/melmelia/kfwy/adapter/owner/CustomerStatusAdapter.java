/*
 * Renders follow-up records as rows of item_follow: a type label with its color, a formatted
 * creation time and the remark text.
 */
package com.melmelia.kfwy.adapter.owner;

import android.annotation.SuppressLint;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.owner.FollowupEntity;
import com.melmelia.kfwy.data.enums.CooCustomerFollowupType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomerStatusAdapter extends BaseQuickAdapter<FollowupEntity, BaseViewHolder> {

    public CustomerStatusAdapter(RecyclerView recyclerView) {
        super(R.layout.item_follow);
        bindToRecyclerView(recyclerView);
    }

    /**
     * The annotation silences the lint warning about building a SimpleDateFormat without an
     * explicit locale; the pattern comes from the format_date_full resource.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, FollowupEntity item) {
        if (item != null) {
            // The follow-up type is turned into a string key by concatenating it with an empty
            // string before the lookup.
            CooCustomerFollowupType type = CooCustomerFollowupType.getStatus("" + item.getFollowupType());
            if (type != null) {
                helper.setText(R.id.followType, type.getName() + "跟进");
                // DianHua follow-ups are shown in colorGreen, and every other known type in
                // colorTheme.
                int i = type == CooCustomerFollowupType.DianHua ? R.color.colorGreen : R.color.colorTheme;
                helper.setTextColor(R.id.followType, ContextCompat.getColor(mContext, i));
            }
            SimpleDateFormat format = new SimpleDateFormat(mContext.getString(R.string.format_date_full));
            // The creation time is passed to new Date as milliseconds since the epoch.
            helper.setText(R.id.followTime, format.format(new Date(item.getCreateTime())));
            helper.setText(R.id.followContent, item.getRemark());
        }
    }
}
