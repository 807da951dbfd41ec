/*
 * Renders house entities in one of two row layouts, chosen by each entity's item type: type 1 uses
 * item_house_wh and type 2 uses item_house_park. Both branches fill in the title, acreage and
 * price text. Both load a picture whose URL comes from the image_url string resource, filled with
 * a base path, the entity's picture code and 0.5. The image view's height is set to three quarters
 * of the screen width. Type 1 also registers its order button as a child click target, so taps on
 * it reach the adapter's child click listener.
 */
package com.melmelia.kfwy.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melmelia.kfwy.R
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.util.ImageLoaderUtils

class HouseAdapter(house: List<HouseEntity>)
    : BaseMultiItemQuickAdapter<HouseEntity, BaseViewHolder>(house) {

    /**
     * These numbers must match what HouseEntity reports as its item type; any other type has no
     * row layout registered.
     */
    init {
        addItemType(1, R.layout.item_house_wh)
        addItemType(2, R.layout.item_house_park)
    }

    /**
     * Null items, and view types other than 1 and 2, leave the row untouched.
     */
    override fun convert(helper: BaseViewHolder, item: HouseEntity?) {
        if (item == null) return

        when (helper.itemViewType) {
            1 -> {
                val ivHouseImg = helper.getView<ImageView>(R.id.iv_house_image)
                // The height is widthPixels * 0.75, truncated: a screen 1080 pixels wide gives
                // 810.
                ivHouseImg.layoutParams.height = (mContext.resources.displayMetrics.widthPixels * 0.75).toInt()

                val url = mContext.getString(R.string.image_url, "http://m.storage.example/mobile/rs/", item.picCode, 0.5)
                ImageLoaderUtils.display(mContext, ivHouseImg, url)

                if (!TextUtils.isEmpty(item.name)) {
                    helper.setText(R.id.tv_house_title, item.name)
                }

                item.acreageStr

                helper.setText(R.id.tv_house_acreage, item.acreageStr)

                // A null price leaves the price text as the layout or a recycled row last set it.
                // The empty-name and empty-address checks behave the same way.
                if (item.price != null) {
                    val price = String.format("%s元/天/㎡", item.price!!)
                    helper.setText(R.id.tv_house_price, price)
                }

                if (!TextUtils.isEmpty(item.address)) {
                    helper.setText(R.id.tv_house_address, item.address)
                }

                helper.addOnClickListener(R.id.tv_house_order)
            }

            2 -> {
                if (!TextUtils.isEmpty(item.name)) {
                    helper.setText(R.id.parkTitle, item.name)
                }

                val acreage = String.format("库房面积：%s", item.acreageStr)
                helper.setText(R.id.parkAcreage, acreage)

                if (item.price != null) {
                    val price = String.format("价格低至：%s元/天/㎡", item.price!!)
                    helper.setText(R.id.parkPrice, price)
                }

                if (!TextUtils.isEmpty(item.description)) {
                    helper.setText(R.id.parkDesc, item.description)
                }

                // Without a picture code the image is neither resized nor loaded, and a recycled
                // row's old picture is cleared.
                if (!TextUtils.isEmpty(item.picCode)) {
                    val ivPark = helper.getView<ImageView>(R.id.parkImage)

                    val width = mContext.resources.displayMetrics.widthPixels
                    ivPark.layoutParams.height = (width.toDouble() * 0.75).toInt()
                    val url = mContext.getString(R.string.image_url, "http://m.storage.example/mobile/rs/", item.picCode, 0.5)
                    ImageLoaderUtils.display(mContext, ivPark, url)
                } else {
                    helper.getView<ImageView>(R.id.parkImage).setImageDrawable(null)
                }
            }
        }
    }
}
