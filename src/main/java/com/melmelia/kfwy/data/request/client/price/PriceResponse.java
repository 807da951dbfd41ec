/*
 * Average-price response holding a list of PriceEntity items and one separate parentPrice entry.
 */
package com.melmelia.kfwy.data.request.client.price;

import com.melmelia.kfwy.data.entity.client.PriceEntity;
import com.melmelia.kfwy.data.request.BaseResponse;

import java.util.List;

/**
 * 地区均价响应
 *
 */

public class PriceResponse extends BaseResponse {
    public List<PriceEntity> prices;

    public PriceEntity parentPrice;
}
