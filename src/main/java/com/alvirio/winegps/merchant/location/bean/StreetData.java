/*
 * Holds one street record as seven strings: besides streetId and street it carries cityId,
 * distanceId and areaName, plus lat and lon. All are set through the constructor or setters and
 * are never parsed or checked here, so an empty or null value is kept as given and the coordinates
 * need parsing by the caller.
 */
package com.alvirio.winegps.merchant.location.bean;

/**
 * One street of a district.
 */
public class StreetData {

    private String cityId;
    private String distanceId;
    private String areaName;
    private String streetId;
    private String street;
    private String lat;
    private String lon;

    /**
     * All seven arguments have the same type, so swapping two of them compiles and silently stores
     * each value in the wrong field.
     */
    public StreetData(String cityId, String distanceId, String areaName, String streetId, String street, String lat, String lon) {
        this.cityId = cityId;
        this.distanceId = distanceId;
        this.areaName = areaName;
        this.streetId = streetId;
        this.street = street;
        this.lat = lat;
        this.lon = lon;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistanceId() {
        return distanceId;
    }

    public void setDistanceId(String distanceId) {
        this.distanceId = distanceId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
