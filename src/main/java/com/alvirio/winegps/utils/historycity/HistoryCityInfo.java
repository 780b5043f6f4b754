/*
 * Holds one remembered city as a name and an id string, with plain getters and setters and no
 * checks.
 */
package com.alvirio.winegps.utils.historycity;

/**
 * A city the user picked before.
 */
public class HistoryCityInfo {

    private String name;
    private String cityid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }
}
