/*
 * Shows a strip of croppable images and highlights one row chosen by index. setData appends only
 * entities whose item type is 1. convert draws each image from its in-memory bitmap or, when there
 * is none, from its URL. It then gives the row at the selected position a highlight background and
 * every other row a transparent one. setSelection redraws all rows so the previous highlight is
 * cleared.
 */
package com.melmelia.kfwy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.ImageEntity;
import com.melmelia.kfwy.util.ImageLoaderUtils;

import java.util.List;

public class CropImageAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first image is highlighted before
     * setSelection is ever called.
     */
    private int selection = 0;

    public CropImageAdapter() {
        super(R.layout.item_image_crop);
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    public int getSelection() {
        return this.selection;
    }

    /**
     * 设置可以裁切的图片数据
     *
     * @param data the data
     */
    public void setData(List<ImageEntity> data) {
        // Adds to the current list without clearing it; a null list adds nothing but still
        // triggers a redraw.
        if (data != null) {
            for (ImageEntity entity : data) {
                if (entity.getItemType() == 1) {
                    mData.add(entity);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        ImageView appendImage = helper.getView(R.id.appendImage);
        if (item != null) {
            if (item.bitmap != null) {
                appendImage.setImageBitmap(item.bitmap);
            } else if (!TextUtils.isEmpty(item.url)) {
                ImageLoaderUtils.display(mContext, appendImage, item.url);
            }

            if (helper.getLayoutPosition() == selection) {
                appendImage.setBackgroundResource(R.drawable.image_crop_select);
            } else {
                appendImage.setBackgroundResource(R.color.colorTransparent);
            }
        }
    }
}
