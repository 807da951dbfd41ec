/*
 * No-op location listener whose onReceiveLocation ignores each location; subclasses can override
 * only that callback.
 */
package com.melmelia.basic.util.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Simple BDLocationListener
 */
public class SimpleBDLocationListener implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // do nothing
    }

}
