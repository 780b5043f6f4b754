/*
 * Stores one pending shop edit as plain fields: the submitting user's id, name and headimg, the
 * shop's name, logo, type name, phone and other details, an address split into province, city,
 * area and street next to a full address string, and an int state. Only interim_id and state are
 * ints; the rest are Strings, and no method derives or checks anything. It does not extend
 * BaseHttpResultBean.
 */
package com.alvirio.winegps.bean;

/**
 * One shop edit waiting for review.
 */
public class ReviewShopApplyBean {

    /**
     * interim_id is an int that reads 0 when never set, while user_id is a String, so the two ids
     * need conversion before being compared or combined.
     */
    private int interim_id;
    private String user_id;
    private String name;
    private String headimg;
    private String shopname;
    private String shoplogo;
    private String stypename;
    private String tell;
    /**
     * average is a String, so numeric use needs parsing, which throws on null or non-numeric text.
     */
    private String average;
    /**
     * businesstime_ids and shopserver_ids are each a single String rather than a list; nothing
     * here splits them, so any separator handling is left to the caller.
     */
    private String businesstime_ids;
    private String shopserver_ids;
    /**
     * address and the four parts below are stored separately, so changing one part through its
     * setter updates neither address nor the other parts.
     */
    private String address;
    private String province;
    private String city;
    private String area;
    private String street;
    /**
     * Reads 0 until set; nothing here limits which ints are accepted.
     */
    private int state;

    public int getInterim_id() {
        return interim_id;
    }

    public void setInterim_id(int interim_id) {
        this.interim_id = interim_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getStypename() {
        return stypename;
    }

    public void setStypename(String stypename) {
        this.stypename = stypename;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getBusinesstime_ids() {
        return businesstime_ids;
    }

    public void setBusinesstime_ids(String businesstime_ids) {
        this.businesstime_ids = businesstime_ids;
    }

    public String getShopserver_ids() {
        return shopserver_ids;
    }

    public void setShopserver_ids(String shopserver_ids) {
        this.shopserver_ids = shopserver_ids;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
