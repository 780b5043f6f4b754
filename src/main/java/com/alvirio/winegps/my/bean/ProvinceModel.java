/*
 * A node of the picker data: one province with its child cities and universities, filled through
 * setters. The province id is a String, while CityModel and UniversityModel use int ids, so
 * comparing ids across levels needs a conversion. Both lists are stored and returned as given and
 * are null until set, so callers should check them before iterating.
 */
package com.alvirio.winegps.my.bean;

import java.util.List;

/**
 * A province of the address picker with its cities and universities.
 */
public class ProvinceModel {

    private String provinceId;
    private String provinceName;
    private List<CityModel> cityList;
    private List<UniversityModel> universityList;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    public List<UniversityModel> getUniversityList() {
        return universityList;
    }

    public void setUniversityList(List<UniversityModel> universityList) {
        this.universityList = universityList;
    }
}
