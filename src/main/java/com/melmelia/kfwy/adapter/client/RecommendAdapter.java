/*
 * Binds recommendation records to list rows, showing name, area, region, status and the assigned
 * agent. It registers the contact button so that its clicks go to the adapter's child click
 * listener. The adapter binds itself to the given RecyclerView when built.
 */
package com.melmelia.kfwy.adapter.client;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.enums.RecommendStatus;

public class RecommendAdapter extends BaseQuickAdapter<RecommendEntity, BaseViewHolder> {
    public RecommendAdapter(RecyclerView rv) {
        super(R.layout.item_recommend);
        bindToRecyclerView(rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity item) {
        if (item != null) {
            // Title
            if (!TextUtils.isEmpty(item.recName)) {
                helper.setText(R.id.labelTitle, item.recName);
            }

            // Acreage
            if (item.acreage != null) {
                // Appending an empty string turns the area into text through its toString.
                helper.setText(R.id.labelAcreage, item.acreage + "");
            }

            // Range
            if (!TextUtils.isEmpty(item.region)) {
                helper.setText(R.id.cusRange, item.region);
            }

            // Status
            RecommendStatus rs = RecommendStatus.getType(item.status);
            String status = (rs == null)
                    ? ""
                    : rs.getName();
            helper.setText(R.id.labelStatus, status);

            // Agent
            if (!TextUtils.isEmpty(item.empName)) {
                helper.setText(R.id.labelAttendant, "专属客服经理：" + item.empName);
            }

            helper.addOnClickListener(R.id.actionContact);
        }
    }
}
