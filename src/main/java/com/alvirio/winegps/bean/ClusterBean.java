/*
 * Map point whose coordinates are kept as text and turned into an AMap LatLng on each call to
 * getPosition.
 */
package com.alvirio.winegps.bean;

import com.alvirio.winegps.homepage.bean.ClusterItem;
import com.amap.api.maps.model.LatLng;

/**
 * One map cluster point: an activity (a_id) or a shop (s_id), whichever is set, at latitude /
 * longitude.
 */
public class ClusterBean implements ClusterItem {

    private String a_id;
    private String s_id;
    private String latitude;
    private String longitude;

    /** The point on the map, from the numeric-text coordinates. */
    @Override
    public LatLng getPosition() {
        // Parses on every call and returns a new object; a null coordinate throws
        // NullPointerException and non-numeric text throws NumberFormatException. Example:
        // latitude "31.23" and longitude "121.47" give LatLng(31.23, 121.47).
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
