package com.melmelia.kfwy.data.entity.agent;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tile of an image grid: item type 0 the head, 1 a picked or loaded image (url, or a bitmap
 * shown first), 2 the append tile.
 */
public class ImageEntity implements MultiItemEntity {

    public String url;
    public Bitmap bitmap;
    private final int itemType;

    public ImageEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
