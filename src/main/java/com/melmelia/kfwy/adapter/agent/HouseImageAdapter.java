/*
 * Shows house gallery images. Each row's URL is built from the image_url string resource, with a
 * base address, the entity's file code and 0.5 as format arguments, and is then passed to
 * ImageLoaderUtils.
 */
package com.melmelia.kfwy.adapter.agent;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity;
import com.melmelia.kfwy.util.ImageLoaderUtils;

public class HouseImageAdapter extends BaseQuickAdapter<BaseImageEntity, BaseViewHolder> {

    public HouseImageAdapter() {
        super(R.layout.item_house_image_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseImageEntity item) {
        if (item != null) {
            ImageView iv = helper.getView(R.id.houseImage);
            String IMAGE_URL = mContext.getString(R.string.image_url,
                    "http://m.warehouse.example/mobile/rs/", item.fileCode, 1d / 2);

            ImageLoaderUtils.display(mContext, iv, IMAGE_URL);
        }
    }
}
