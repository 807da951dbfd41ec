/*
 * Contract pairing the house search view with its presenter. The presenter issues the queries for
 * houses, house counts, areas and viewing bookings, and the view receives the parsed results
 * through its callbacks. onComplete is reported separately from the data callbacks.
 */
package com.melmelia.kfwy.app.client.house;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;

import java.util.List;

/**
 * Descriptions：C 端找房
 */
public interface HouseContract {
    /**
     * Callbacks receive data already unpacked from the server reply. With HousePresenter,
     * onComplete can arrive without a preceding onHouseQuery or onHouseCount when a reply could
     * not be used.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 加载完成
         */
        void onComplete();
        /**
         * 加载区域数据
         * @param areaList
         */
        void onLoadArea(List<AreaEntity> areaList);

        /**
         * 房源列表
         * @param houseList
         */
        void onHouseQuery(List<HouseEntity> houseList);

        /**
         * 房源数量
         * @param houseCountList
         */
        void onHouseCount(List<HouseCountEntity> houseCountList);
    }

    interface Presenter extends BasePresenter{
        /**
         * 请求预约看房
         * @param request
         */
        void loadOrder(OrderRequest request);
        /**
         * 请求房源列表数据
         * @param request
         */
        void loadHouse(HouseRequest request);

        /**
         * 房源数量
         * @param request
         */
        void loadHouseCount(HouseRequest request);

        /**
         * 加载区域数据
         * @param params
         */
        void loadArea(AreaRequest params);
    }
}
