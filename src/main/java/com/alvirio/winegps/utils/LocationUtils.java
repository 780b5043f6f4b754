/*
 * Keeps the most recent location details in static fields shared by the whole app, and offers two
 * helpers for the device's location settings. setData copies province, city, district, street, POI
 * name, address, latitude and longitude from one AMapLocation result in a single pass. The getters
 * return those values, which stay null until setData or the matching setter has run. Each setData
 * call overwrites all eight cached values.
 */
package com.alvirio.winegps.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import com.amap.api.location.AMapLocation;

public class LocationUtils {
    private static String privinceName;
    private static String cityName;
    private static String districtName;
    private static String streetName;
    private static String poiName;
    /**
     * The coordinates are boxed Doubles, so an unset coordinate reads as null rather than 0.0.
     */
    private static Double longitude;
    private static Double latitude;
    private static String poiAddress;
    private static boolean isRequest;

    public static String getPrivinceName() {
        return privinceName;
    }

    public static void setPrivinceName(String privinceName) {
        LocationUtils.privinceName = privinceName;
    }

    public static String getPoiName() {
        return poiName;
    }

    public static void setPoiName(String poiName) {
        LocationUtils.poiName = poiName;
    }

    public static String getDistrictName() {
        return districtName;
    }

    public static void setDistrictName(String districtName) {
        LocationUtils.districtName = districtName;
    }

    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String cityName) {
        LocationUtils.cityName = cityName;
    }

    public static String getStreetName() {
        return streetName;
    }

    public static void setStreetName(String streetName) {
        LocationUtils.streetName = streetName;
    }

    public static Double getLongitude() {
        return longitude;
    }

    public static void setLongitude(Double longitude) {
        LocationUtils.longitude = longitude;
    }

    public static Double getLatitude() {
        return latitude;
    }

    public static void setLatitude(Double latitude) {
        LocationUtils.latitude = latitude;
    }

    //封装好的方法：
    //判断GPS是否开启，
    // true，表示开启
    public static final boolean isOpenGPS(final Context context){
        // Returns true when either the satellite provider or the network provider is enabled, so a
        // device with only network location on still counts as open. It returns false only when
        // both are off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //通过WLAN或移动网络(3G/2G)确定的位置(也称作AGPS,辅助GPS定位。主要用于在室内或遮盖物(建筑群或茂密的深林等)密集的地方定位)
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network){
            return true;
        }
        return false;
    }

    // 强制帮用户打开GPS
    public static final void openGPS(Context context){
        // Sends a broadcast through a PendingIntent aimed at a settings widget component. If the
        // PendingIntent is cancelled, the exception is only printed and the method returns
        // normally.
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings","com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context,0,gpsIntent,0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument must be non-null, since every getter is called on it; latitude and longitude
     * are boxed into the Double fields.
     */
    public static void setData(AMapLocation aMapLocation) {
        LocationUtils.setPrivinceName(aMapLocation.getProvince());
        LocationUtils.setCityName(aMapLocation.getCity());
        LocationUtils.setDistrictName(aMapLocation.getDistrict());
        LocationUtils.setStreetName(aMapLocation.getStreet());
        LocationUtils.setPoiName(aMapLocation.getPoiName());
        LocationUtils.setPoiAddress(aMapLocation.getAddress());
        LocationUtils.setLatitude(aMapLocation.getLatitude());
        LocationUtils.setLongitude(aMapLocation.getLongitude());
    }

    public static void setPoiAddress(String poiAddress) {
        LocationUtils.poiAddress = poiAddress;
    }

    public static String getPoiAddress() {
        return poiAddress;
    }
}
