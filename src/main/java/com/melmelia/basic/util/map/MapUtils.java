package com.melmelia.basic.util.map;

import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.util.map.LocationService;

public class MapUtils {

    /**
     * Initiate Baidu Map LocationService
     */
    public static void initLocation() {
        // Initialize Baidu map SDK with the application context
        SDKInitializer.initialize(BaseApplication.getInstance());
        // Initiate location service
        LocationService locationService = new LocationService(BaseApplication.getInstance());
        BaseApplication.getInstance().locationService = locationService;
    }

    /**
     * Start location service
     */
    public static void startLocation(BDLocationListener bdLocationListener) {
        // LocationService created in initLocation
        LocationService locationService = BaseApplication.getInstance().locationService;
        // register listener
        locationService.registerListener(bdLocationListener);
        // set option
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // The listener and the default option are applied before start.
        locationService.start();
    }

    /**
     * Stop location service
     */
    public static void stopLocation(BDLocationListener bdLocationListener) {
        // LocationService created in initLocation
        LocationService locationService = BaseApplication.getInstance().locationService;
        // Pass the same listener instance that was given to startLocation, or it is not removed.
        locationService.unregisterListener(bdLocationListener);
        locationService.stop();
    }
}
