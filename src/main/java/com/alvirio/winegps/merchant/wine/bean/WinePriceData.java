/*
 * Holds one vintage's year, score and price as plain strings set together in the constructor.
 * Nothing is parsed, so sorting or comparing needs conversion first: as text, "100" sorts before
 * "95".
 */
package com.alvirio.winegps.merchant.wine.bean;

/**
 * Price and score of one vintage.
 */
public class WinePriceData {

    private String year;
    private String points;
    private String price;

    public WinePriceData(String year, String points, String price) {
        this.year = year;
        this.points = points;
        this.price = price;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
