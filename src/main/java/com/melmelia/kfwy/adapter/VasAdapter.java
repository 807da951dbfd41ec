/*
 * Binds each BaseVasEntity into an item_vas row; the constructor also attaches the adapter to the
 * given list, so it needs that list.
 */
package com.melmelia.kfwy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.BaseVasEntity;

/**
 * 我的企业服务: one application per row, with its service, status, contact and message.
 */
public class VasAdapter extends BaseQuickAdapter<BaseVasEntity, BaseViewHolder> {

    public VasAdapter(RecyclerView contentList) {
        super(R.layout.item_vas);
        bindToRecyclerView(contentList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseVasEntity item) {
        helper.setText(R.id.vasType, item.demandTypeName == null ? "" : item.demandTypeName);
        helper.setText(R.id.vasStatus, item.statusName == null ? "" : item.statusName);
        // Only the sex is null-checked: with name "A", sex null and phone "B" the line reads "A
        // B", and a null name or phone prints as "null".
        helper.setText(R.id.vasName, String.format("%s %s %s", item.userName, item.userSex == null ? "" : item.userSex, item.userPhone));
        helper.setText(R.id.vasRemark, item.remark == null ? "" : item.remark);
    }
}
