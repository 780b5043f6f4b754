// Stand-in for AMap's AMapLocation (com.amap.api:location): one location fix with its address, or an error code.
package com.amap.api.location;

/**
 * A plain object here, unlike AMap's AMapLocation, which extends android.location.Location and
 * carries more fields; only these getters exist.
 */
public class AMapLocation {

    /** Error code of a good fix. */
    static final int LOCATION_SUCCESS = 0;
    /** Error code when the location setting can't be read as coordinates. */
    static final int ERROR_LOCATION_SETTING = 1;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String poiName;
    private final String address;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String province, String city, String district,
                 String street, String poiName, String address, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.address = address;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "AMapLocation{lat=" + latitude + ", lng=" + longitude + ", city=" + city + ", district=" + district
                + ", errorCode=" + errorCode + ", errorInfo=" + errorInfo + "}";
    }
}
