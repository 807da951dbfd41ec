/*
 * Renders a mixed HouseEntity list in two layouts chosen by view type. Type 1 is a warehouse card
 * with image, title, area, daily price per square metre, address and an order button. Type 2 is a
 * park card with title, area, price, description and image. Both cards size the image to three
 * quarters of the screen width and build its URL from the entity's picture code.
 */
package com.melmelia.kfwy.adapter.client;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.util.ImageLoaderUtils;

import java.util.List;

public class HouseAdapter extends BaseMultiItemQuickAdapter<HouseEntity, BaseViewHolder> {

    public HouseAdapter(List<HouseEntity> data) {
        super(data);
        // addItemType maps each type value to a layout, and the multi-item base adapter reads the
        // type from each entity when it creates rows.
        addItemType(1, R.layout.item_house_wh);
        addItemType(2, R.layout.item_house_park);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity houseEntity) {
        if (houseEntity == null) return;

        switch (helper.getItemViewType()) {
            case 1:
                /**
                 * 仓库
                 */
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                ImageView houseImage = helper.getView(R.id.iv_house_image);
                // The height is 0.75 of the screen width, so a 1080 px wide screen gives an 810 px
                // tall image.
                houseImage.getLayoutParams().height = (int) (width * 0.75);
                // The image is loaded even when the picture code is empty, unlike the park card,
                // which clears the image in that case.
                String url = mContext.getString(R.string.image_url, "http://m.warehouse.example/mobile/rs/", houseEntity.getPicCode(), 0.5);
                ImageLoaderUtils.display(mContext, houseImage, url);
                if (!TextUtils.isEmpty(houseEntity.getName())) {
                    helper.setText(R.id.tv_house_title, houseEntity.getName());
                }
                if (houseEntity.getAcreage() != null) {
                    helper.setText(R.id.tv_house_acreage, String.format("%s㎡", houseEntity.getAcreage()));
                }
                if (houseEntity.getPrice() != null) {
                    // A null price leaves the old text; a price of 3 is shown as 3元/天/㎡, meaning
                    // yuan per day per square metre.
                    helper.setText(R.id.tv_house_price, String.format("%s元/天/㎡", houseEntity.getPrice()));
                }
                if (!TextUtils.isEmpty(houseEntity.getAddress())) {
                    helper.setText(R.id.tv_house_address, houseEntity.getAddress());
                }
                // Taps on the order button go to the adapter's item-child-click listener, if one
                // is set.
                helper.addOnClickListener(R.id.tv_house_order);
                break;
            case 2:
                /**
                 * 园区
                 */
                if (!TextUtils.isEmpty(houseEntity.getName())) {
                    helper.setText(R.id.parkTitle, houseEntity.getName());
                }
                if (houseEntity.getAcreage() != null) {
                    // Park text carries its own labels, so an area of 500 reads 库房面积：500㎡.
                    helper.setText(R.id.parkAcreage, String.format("库房面积：%s㎡", houseEntity.getAcreage()));
                }
                if (houseEntity.getPrice() != null) {
                    helper.setText(R.id.parkPrice, String.format("价格低至：%s元/天/㎡", houseEntity.getPrice()));
                }
                if (!TextUtils.isEmpty(houseEntity.getDescription())) {
                    helper.setText(R.id.parkDesc, houseEntity.getDescription());
                }
                if (!TextUtils.isEmpty(houseEntity.getPicCode())) {
                    ImageView parkImage = helper.getView(R.id.parkImage);
                    int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                    parkImage.getLayoutParams().height = (int) (windowWidth * 0.75);
                    String imageUrl = mContext.getString(R.string.image_url, "http://m.warehouse.example/mobile/rs/", houseEntity.getPicCode(), 0.5);
                    ImageLoaderUtils.display(mContext, parkImage, imageUrl);
                } else {
                    ImageView parkImage = helper.getView(R.id.parkImage);
                    // Cleared explicitly so that a recycled park row does not keep the previous
                    // park's picture.
                    parkImage.setImageDrawable(null);
                }
                break;
            default:
                break;
        }

    }
}
