/*
 * Binds a HouseEntity into the map-list card: image, title, area, a price joined to its unit, five
 * feature markers and an order button whose taps go to the child-click listener. A missing picture
 * code clears the image, while other missing values leave the old text in place.
 */
package com.melmelia.kfwy.adapter.client;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.enums.HouseType;
import com.melmelia.kfwy.util.ImageLoaderUtils;

public class MapHouseAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {

  public MapHouseAdapter() {
    super(R.layout.item_house_map);
  }

  @Override
  protected void convert(BaseViewHolder helper, HouseEntity item) {
    if (item == null) return;

    if (!TextUtils.isEmpty(item.getPicCode())) {
      ImageView houseImage = helper.getView(R.id.iv_house_image);
      int width = mContext.getResources().getDisplayMetrics().widthPixels;
      // The height is 0.75 of the screen width, so a 720 px screen gives a 540 px tall image.
      houseImage.getLayoutParams().height = (int) (width * 0.75);
      String url = mContext.getString(R.string.image_url, "http://m.warehouse.example/mobile/rs/", item.getPicCode(), 0.5);
      ImageLoaderUtils.display(mContext, houseImage, url);
    } else {
      helper.setImageDrawable(R.id.iv_house_image, null);
    }

    if (!TextUtils.isEmpty(item.getName()))
      helper.setText(R.id.tv_house_title, item.getName());

    if (item.getAcreage() != null) {
      helper.setText(R.id.tv_house_acreage, String.format("%s㎡", item.getAcreage()));
    }

    // Shown only when both price and unit exist; they are joined with no space, so price 2 and
    // unit U give 2U.
    if (item.getPrice() != null && !TextUtils.isEmpty(item.getUnit())) {
      helper.setText(R.id.tv_house_price, item.getPrice() + item.getUnit());
    }

    // This marker depends on the house type code matching HouseType.WH_WS, while the other four
    // follow the entity's own flags directly.
    helper.setVisible(R.id.canAsWarehouse, HouseType.WH_WS.getCode().equals(item.getHouseType()));
    helper.setVisible(R.id.canHuanping, item.getHasEia());
    helper.setVisible(R.id.hasChanzheng, item.getHasCertificate());
    helper.setVisible(R.id.canFenge, item.getHasCut());
    helper.setVisible(R.id.canZhuce, item.getCanRegistryCompany());

    helper.addOnClickListener(R.id.tv_house_order);
  }
}
