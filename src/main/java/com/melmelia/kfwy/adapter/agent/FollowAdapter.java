/*
 * Shows follow-up records for a customer in the RecyclerView it binds itself to. Each row gets a
 * follow-up type label, a creation time formatted with the pattern in format_date_full, and the
 * content text.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.CustomFollowEntity;
import com.melmelia.kfwy.data.enums.CooCustomerFollowupType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FollowAdapter extends BaseQuickAdapter<CustomFollowEntity, BaseViewHolder> {

    public FollowAdapter(RecyclerView recyclerView) {
        super(R.layout.item_follow);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomFollowEntity item) {
        if (item != null) {
            CooCustomerFollowupType type = CooCustomerFollowupType.getStatus(item.followupType);
            if (type != null) {
                helper.setText(R.id.followType, type.getName() + "跟进");
                // Phone follow-ups (DianHua) are green and every other known type uses the theme
                // color; an unknown type leaves both text and color as they were.
                int i = type == CooCustomerFollowupType.DianHua ? R.color.colorGreen : R.color.colorTheme;
                helper.setTextColor(R.id.followType, ContextCompat.getColor(mContext, i));
            }
            // getCreateTime is read as epoch milliseconds by Date(long). The pattern is fetched
            // from resources and a new formatter is built on each bind.
            SimpleDateFormat format = new SimpleDateFormat(mContext.getString(R.string.format_date_full));
            helper.setText(R.id.followTime, format.format(new Date(item.getCreateTime())));
            helper.setText(R.id.followContent, item.content);
        }
    }

}
