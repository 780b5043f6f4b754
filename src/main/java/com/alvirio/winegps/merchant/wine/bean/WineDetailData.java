/*
 * Holds a vintage year with three score strings named GM, CT and RVF. Only the four-argument
 * constructor fills in defaults.
 */
package com.alvirio.winegps.merchant.wine.bean;

public class WineDetailData {
    private String year;
    private String GM;
    private String CT;
    private String RVF;

    /**
     * A null or empty score becomes "0"; for example, ("2015", "93", "", null) stores GM "93", CT
     * "0" and RVF "0". The year is stored as given.
     */
    public WineDetailData(String year, String GM, String CT, String RVF) {
        this.year = year;
        if (GM != null && !GM.isEmpty()) {
            this.GM = GM;
        } else {
            this.GM = "0";
        }
        if (CT != null && !CT.isEmpty()) {
            this.CT = CT;
        } else {
            this.CT = "0";
        }
        if (RVF != null && !RVF.isEmpty()) {
            this.RVF = RVF;
        } else {
            this.RVF = "0";
        }
    }

    /**
     * Unlike the other constructor, this one leaves all three scores null.
     */
    public WineDetailData(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCT() {
        return CT;
    }

    public void setCT(String CT) {
        this.CT = CT;
    }

    public String getGM() {
        return GM;
    }

    public void setGM(String GM) {
        this.GM = GM;
    }

    public String getRVF() {
        return RVF;
    }

    public void setRVF(String RVF) {
        this.RVF = RVF;
    }
}
