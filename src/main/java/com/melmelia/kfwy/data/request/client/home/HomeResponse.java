/*
 * Home page response with area entries as CityEntity items and separate owner and customer
 * entrustment notice lists.
 */
package com.melmelia.kfwy.data.request.client.home;

import com.melmelia.kfwy.data.entity.client.CityEntity;
import com.melmelia.kfwy.data.entity.client.NotifyEntity;
import com.melmelia.kfwy.data.request.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页响应
 *
 */

public class HomeResponse extends BaseResponse {

    /**
     * Declared as ArrayList, so any assigned list must be an ArrayList.
     */
    public ArrayList<CityEntity> areaVos;
    public List<NotifyEntity> ownerEntrusts;
    public List<NotifyEntity> customEntrusts;
}
