/*
 * Holds one food entry: name, id, image url, praise text, price text and an advertising flag. All
 * of them are set through the constructor and can be changed through setters. No field is checked,
 * so any string may be null.
 */
package com.alvirio.winegps.merchant.wine.bean;

public class FoodData {
    private String name;
    private String id;
    private String url;
    private String praise;
    private String price;
    /**
     * Read by isHaveAdvertising and written by setHaveAdvertising.
     */
    private boolean isHaveAdvertising;

    public FoodData(String name, String id, String url, String praise, String price,
                    boolean isHaveAdvertising) {
        this.name = name;
        this.id = id;
        this.url = url;
        this.praise = praise;
        this.price = price;
        this.isHaveAdvertising = isHaveAdvertising;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHaveAdvertising(boolean haveAdvertising) {
        isHaveAdvertising = haveAdvertising;
    }

    public String getUrl() {
        return url;
    }

    public String getPraise() {
        return praise;
    }

    public boolean isHaveAdvertising() {
        return isHaveAdvertising;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
