/*
 * Holds a district's id, name, coordinates and street list exactly as passed in, and the setters
 * replace fields without checks. Coordinates are kept as strings, so callers must parse them
 * before any arithmetic. The street list is stored by reference, so changes made through
 * getStreetDataList show up for every holder of this object.
 */
package com.alvirio.winegps.merchant.location.bean;

import java.util.List;

/**
 * One district of a city and its streets.
 */
public class CityToStreetData {

    private String districtId;
    private String district;
    private List<StreetData> streetDataList;
    private String lat;
    private String lon;

    /**
     * The order is districtId, district, streets, lat, lon. The strings share one type, so
     * swapping two of them still compiles.
     */
    public CityToStreetData(String districtId, String district, List<StreetData> streetDataList, String lat, String lon) {
        this.districtId = districtId;
        this.district = district;
        this.streetDataList = streetDataList;
        this.lat = lat;
        this.lon = lon;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<StreetData> getStreetDataList() {
        return streetDataList;
    }

    public void setStreetDataList(List<StreetData> streetDataList) {
        this.streetDataList = streetDataList;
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
