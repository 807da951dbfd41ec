/*
 * Location listener whose callback ignores every result it receives.
 */
package com.melmelia.kfwy.util.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class SimpleBDLocationListener implements BDLocationListener {
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
    }
}
