// Stand-in for the Baidu location SDK: not the library's code; only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location device. Its fix is the one given through {@link #setLocation} (by a test or by the
 * person running the app), or none. Each {@link #start} reports that fix to the registered
 * listeners on the main thread (the city only when the option asks for an address); with no fix
 * nothing is reported. A fix given later reaches the next start.
 */
public class LocationClient {
    private static volatile BDLocation sLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    /** Stand-in only: the device's fix from now on; null means it has none. */
    public static void setLocation(BDLocation location) {
        sLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        BDLocation given = sLocation;
        if (given == null) {
            return;
        }
        final BDLocation fix = option.isNeedAddress() ? given : new BDLocation();
        if (fix != given) {
            fix.setLatitude(given.getLatitude());
            fix.setLongitude(given.getLongitude());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                List<BDLocationListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners);
                }
                for (BDLocationListener listener : current) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
