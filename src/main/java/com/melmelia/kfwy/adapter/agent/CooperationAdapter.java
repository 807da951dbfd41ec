/*
 * Binds CooperateEntity records to cooperation rows in a RecyclerView, attaching itself to that
 * view in the constructor. Each label is filled from a formatted string resource only when its
 * source field, and any nested entity holding it, is present.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.coop.CooperateEntity;

public class CooperationAdapter extends BaseQuickAdapter<CooperateEntity, BaseViewHolder> {

    public CooperationAdapter(RecyclerView recyclerView) {
        super(R.layout.layout_cooperation);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperateEntity cooperateEntity) {
        // A null entity leaves the whole row untouched.
        if (cooperateEntity != null) {
            // Empty fields skip their setText, so a recycled row keeps the text it showed for its
            // previous item.
            if (!TextUtils.isEmpty(cooperateEntity.bidCode)) {
                helper.setText(R.id.labelCoopNumber, mContext.getString(R.string.label_coop_code, cooperateEntity.bidCode));
            }
            if (cooperateEntity.platCustomer != null && !TextUtils.isEmpty(cooperateEntity.platCustomer.title)) {
                helper.setText(R.id.labelCoopDemand, mContext.getString(R.string.coop_label_demand, cooperateEntity.platCustomer.title));
            }
            if (cooperateEntity.cooHouse != null && !TextUtils.isEmpty(cooperateEntity.cooHouse.houseName)) {
                helper.setText(R.id.labelCoopHouse, mContext.getString(R.string.coop_label_house, cooperateEntity.cooHouse.houseName));
            }
            if (!TextUtils.isEmpty(cooperateEntity.statusName)) {
                helper.setText(R.id.labelCoopStatus, mContext.getString(R.string.coop_label_status, cooperateEntity.statusName));
            }
            // Unlike the other labels, the reason block is shown or hidden on every bind, so a row
            // with no reason hides it even when the reused view had one.
            if(!TextUtils.isEmpty(cooperateEntity.reason)){
                helper.setText(R.id.labelCoopReason, mContext.getString(R.string.coop_label_reason, cooperateEntity.reason));
                helper.setVisible(R.id.reasonLayout,true);
            }else{
                helper.setVisible(R.id.reasonLayout,false);
            }
        }
    }
}
