/*
 * Shows ImageEntity items as three view types: type 0 uses a label layout, while types 1 and 2
 * share the added-image layout. BaseMultiItemQuickAdapter picks each row's type from its entity.
 * convert then fills type 1 rows with a deletable, tappable image and type 2 rows with a bare tap
 * target, and gives type 0 rows no binding.
 */
package com.melmelia.kfwy.adapter.agent;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.basic.widget.RatioImageView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.ImageEntity;

import java.util.List;

public class AddedImageAdapter extends BaseMultiItemQuickAdapter<ImageEntity, BaseViewHolder> {

    public AddedImageAdapter(List<ImageEntity> data) {
        super(data);
        addItemType(0, R.layout.item_house_image_label);
        addItemType(1, R.layout.item_house_image_added);
        addItemType(2, R.layout.item_house_image_added);
    }

    /**
     * Swaps in the given list by reference and redraws every row; later changes to that list show
     * up only after another notify call.
     */
    public void setData(List<ImageEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.appendImage);
                helper.addOnClickListener(R.id.imageDelete);
                helper.setVisible(R.id.imageDelete, true);
                RatioImageView imageView = helper.getView(R.id.appendImage);
                // An empty url skips loading and leaves whatever the image view already shows.
                if (!TextUtils.isEmpty(item.url)) {
                    ImageLoaderUtils.display(mContext,imageView,item.url);
                }
                break;
            case 2:
                helper.setVisible(R.id.imageDelete, false);
                helper.addOnClickListener(R.id.appendImage);
                break;
        }
    }

}
