/*
 * Lists PlatCustomerEntity tenant demands in a RecyclerView it binds itself to. convert first
 * draws the agent avatar from the nested emp entity. When a nested customer exists, it then builds
 * acreage, region and ratio strings from string resources and passes index ranges to
 * ActivityUtils.setTextColor for parts of them.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.widget.RoundImageView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.CustomerEntity;
import com.melmelia.kfwy.data.entity.agent.PlatCustomerEntity;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<PlatCustomerEntity, BaseViewHolder> {

    public CustomerAdapter(RecyclerView contentList) {
        super(R.layout.item_tenant);
        bindToRecyclerView(contentList);
    }

    public void setData(List<PlatCustomerEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatCustomerEntity item) {
        if (item != null) {
            // A missing emp and an empty url both fall back to the ic_wo_onphotof drawable, so the
            // avatar is reset on every bind of a non-null item.
            EmpEntity emp = item.emp;
            if (emp != null) {
                if (!TextUtils.isEmpty(emp.url)) {
                    RoundImageView iv = helper.getView(R.id.agentImage);
                    ImageLoaderUtils.display(mContext,iv,emp.url);
                } else {
                    helper.setImageResource(R.id.agentImage, R.drawable.ic_wo_onphotof);
                }
            } else {
                helper.setImageResource(R.id.agentImage, R.drawable.ic_wo_onphotof);
            }
            CustomerEntity ce = item.customer;
            if (null != ce) {
                helper.setText(R.id.tenantTitle, item.title);
                String acreage = String.format(mContext.getString(R.string.label_detail_acreage), ce.needAcreage);
                // Two ranges are passed: colorWarning from index 5 to two characters before the
                // end, then colorContentText over the last two. For a 12-character string that
                // gives 5 to 10, then 10 to 12.
                CharSequence cs = ActivityUtils.setTextColor(acreage, R.color.colorWarning, 5, acreage.length() - 2);
                helper.setText(R.id.expectAcreage, ActivityUtils.setTextColor(cs, R.color.colorContentText, cs.length() - 2, cs.length()));
                String region = String.format(mContext.getString(R.string.label_detail_region), ce.provinceName, ce.cityName, ce.regionName);
                helper.setText(R.id.expectRegion, ActivityUtils.setTextColor(region, R.color.colorContentText, 5, region.length()));
                String ratio = String.format(mContext.getString(R.string.label_item_ratio), item.ratio);
                helper.setText(R.id.tenantPercentage, ratio);
            } else {
                helper.setText(R.id.tenantTitle, "");
                helper.setText(R.id.expectAcreage, "");
                helper.setText(R.id.expectRegion, "");
                helper.setText(R.id.tenantPercentage, "");
            }
        }
    }

}
