/*
 * Home page request with map coordinates, type, city, hot flag and area level.
 */
package com.melmelia.kfwy.data.request.client.home;

import com.melmelia.kfwy.data.request.BaseRequest;

import java.math.BigDecimal;

/**
 * 首页请求
 *
 */

public class HomeRequest extends BaseRequest {


    /**
     * Longitude and latitude are BigDecimal so coordinates keep exact decimal digits.
     */
    public BigDecimal mapLng;
    public BigDecimal mapLat;
    public Integer type;
    public String city;

    /**
     * 是否热度
     */
    public Boolean isHot;

    /**
     * 等级
     */
    public Integer level;

    public HomeRequest() {
        super();
    }

    /**
     * Sets only city; coordinates and filters stay null.
     */
    public HomeRequest(String city) {
        this.city = city;
    }
}
