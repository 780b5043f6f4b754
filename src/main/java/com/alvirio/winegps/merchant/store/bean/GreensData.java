/*
 * A plain mutable holder for one dish's values. The constructor fills every field at once, and
 * each field can then be read or replaced through its getter and setter. Nothing is checked or
 * converted, so null or empty strings pass through exactly as given.
 */
package com.alvirio.winegps.merchant.store.bean;

/**
 * One dish of a shop.
 */
public class GreensData {

    private String id;
    private String name;
    private String logo;
    /**
     * Price and number are kept as text, so any parsing or arithmetic falls to the caller.
     */
    private String price;
    private String desc;
    private String number;
    private String classname;
    /**
     * An int flag whose values are set and read by callers; nothing here limits its range.
     */
    private int isPraise;
    private String url;

    /**
     * Arguments are taken in field order, and since eight of them are Strings, two swapped
     * arguments still compile without complaint.
     */
    public GreensData(String id, String name, String logo, String price, String desc, String number,
                      String classname, int isPraise, String url) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.price = price;
        this.desc = desc;
        this.number = number;
        this.classname = classname;
        this.isPraise = isPraise;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
