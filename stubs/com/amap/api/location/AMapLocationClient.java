/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (a location device). Not the
 * vendor's code. startLocation() reports, once, on the main looper, the location a test or a setting gives:
 * AMapLocationClient.setLocation(lat, lng, city) in a test (clearLocation() clears it), else System properties
 * zb.location.lat, zb.location.lng and zb.location.city. None given: a location with getErrorCode() != 0.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static volatile AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    /** Test hook: where the device is. */
    public static void setLocation(double latitude, double longitude, String city) {
        testLocation = new AMapLocation(latitude, longitude, city, 0);
    }

    /** Test hook: forget the location setLocation gave. */
    public static void clearLocation() {
        testLocation = null;
    }

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = testLocation;
        String lat = System.getProperty("zb.location.lat");
        String lng = System.getProperty("zb.location.lng");
        if (location == null && lat != null && lng != null) {
            String city = System.getProperty("zb.location.city", "");
            location = new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lng), city, 0);
        }
        if (location == null) {
            location = new AMapLocation(0, 0, "", 12);
        }
        final AMapLocation found = location;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(found);
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
