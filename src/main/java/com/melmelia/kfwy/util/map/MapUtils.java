/*
 * Wraps location lookup on the app-wide LocationService kept in BaseApplication. initLocation must
 * run first, because it initializes the map SDK and creates that service. startLocation and
 * stopLocation then read the service to attach or detach a listener and to start or stop updates.
 */
package com.melmelia.kfwy.util.map;

import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.melmelia.kfwy.base.BaseApplication;

public class MapUtils {
    public static void initLocation(){
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(BaseApplication.getInstance());

        BaseApplication.getInstance().locationService = new LocationService(BaseApplication.getInstance());
    }

    public static void startLocation(BDLocationListener listener){
        LocationService locationService = BaseApplication.getInstance().locationService;

        // 注册监听
        locationService.registerListener(listener);
        // The default options are applied on every start, before the client begins.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    /**
     * 停止百度地图定位并注销监听
     */
    public static void stopLocation(BDLocationListener listener) {
        LocationService locationService = BaseApplication.getInstance().locationService;

        locationService.unregisterListener(listener);

        locationService.stop();
    }
}
