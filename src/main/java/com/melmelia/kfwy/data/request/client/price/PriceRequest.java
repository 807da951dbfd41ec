/*
 * Average-price request scoped by city, region, street and an area level.
 */
package com.melmelia.kfwy.data.request.client.price;

import com.melmelia.kfwy.data.request.BaseRequest;

/**
 * 价格请求
 *
 */

public class PriceRequest extends BaseRequest {
    public String city;
    public String region;
    public String street;

    /**
     * 等级
     */
    public Integer level;
}
