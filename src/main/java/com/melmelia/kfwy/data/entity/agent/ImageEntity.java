package com.melmelia.kfwy.data.entity.agent;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tile of an image grid: item type 0 the head, 1 a picked or loaded image (url, or a bitmap
 * shown first), 2 the append tile. Parcelable, so a whole grid can come back from a crop screen.
 */
public class ImageEntity implements MultiItemEntity, Parcelable {

    public String url;
    public Bitmap bitmap;
    private final int itemType;

    public ImageEntity(int itemType) {
        this.itemType = itemType;
    }

    protected ImageEntity(Parcel in) {
        itemType = in.readInt();
        url = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeString(url);
        dest.writeParcelable(bitmap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
