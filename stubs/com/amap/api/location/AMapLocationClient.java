// Stand-in for AMap's AMapLocationClient (com.amap.api:location): reports a location taken from system properties instead of the device, through a main-thread Handler.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Each fix reads these system properties (defaults in brackets):
 * amap.latitude [31.230416], amap.longitude [121.473701], amap.province [上海市], amap.city [上海市],
 * amap.district [黄浦区], amap.street [人民大道], amap.poiName [人民广场],
 * amap.address [上海市黄浦区人民大道]. The address fields are empty when the option does not ask
 * for an address. Coordinates that are not numbers give a fix with a nonzero error code.
 */
public class AMapLocationClient {

    static final String DEFAULT_LATITUDE = "31.230416";
    static final String DEFAULT_LONGITUDE = "121.473701";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    private final Runnable fixTask = new Runnable() {
        @Override
        public void run() {
            if (!started || destroyed) {
                return;
            }
            AMapLocationClientOption current = option;
            if (current.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, current.getInterval());
            }
            AMapLocation location = locate(current);
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is copied; change it and set it again to change a running client.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option.copy();
        }
    }

    /**
     * The first fix is posted to the main thread at once; with a repeating option the next ones
     * follow every interval until stopLocation. Calling it again restarts the cycle.
     */
    public void startLocation() {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(fixTask);
        started = true;
        handler.post(fixTask);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fixTask);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    /**
     * Reads JVM system properties, never GPS, network or AMap's servers, unlike AMap's client; the
     * context passed to the constructor is never used.
     */
    private static AMapLocation locate(AMapLocationClientOption option) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(System.getProperty("amap.latitude", DEFAULT_LATITUDE).trim());
            longitude = Double.parseDouble(System.getProperty("amap.longitude", DEFAULT_LONGITUDE).trim());
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, "", "", "", "", "", "",
                    AMapLocation.ERROR_LOCATION_SETTING, "location setting unreadable: " + e.getMessage());
        }
        if (Double.isNaN(latitude) || Double.isNaN(longitude)
                || Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return new AMapLocation(0, 0, "", "", "", "", "", "",
                    AMapLocation.ERROR_LOCATION_SETTING, "location setting out of range: " + latitude + "," + longitude);
        }
        if (!option.isNeedAddress()) {
            return new AMapLocation(latitude, longitude, "", "", "", "", "", "",
                    AMapLocation.LOCATION_SUCCESS, "success");
        }
        return new AMapLocation(latitude, longitude,
                System.getProperty("amap.province", "上海市"),
                System.getProperty("amap.city", "上海市"),
                System.getProperty("amap.district", "黄浦区"),
                System.getProperty("amap.street", "人民大道"),
                System.getProperty("amap.poiName", "人民广场"),
                System.getProperty("amap.address", "上海市黄浦区人民大道"),
                AMapLocation.LOCATION_SUCCESS, "success");
    }
}
