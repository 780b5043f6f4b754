/*
 * Models the shop fields of an edit form: name, type, logo, contact, average, opening-time and
 * service ids, address, location and pictures. It has no reply status. It is extended by
 * ModifyInterimShopInfoBean, so a field added here reaches both.
 */
package com.alvirio.winegps.bean;

/**
 * Shop fields of the shop edit form.
 */
public class ModifyShopInfoBean {

    private String shopname;
    /**
     * The only numeric field, so an absent shoptype_id reads as 0 while every other absent field
     * reads as null.
     */
    private int shoptype_id;
    private String shoplogo;
    private String tell;
    private String average;
    /**
     * businesstime_ids and shopserver_ids are each one string rather than a list, so any split
     * into separate ids happens outside this class.
     */
    private String businesstime_ids;
    private String shopserver_ids;
    private String address;
    /**
     * Each location level comes as an id and name pair, matching the provid, cityid, areaid and
     * streetid keys of LocationCityResultBean, so a choice from that tree can fill both halves.
     */
    private String provid;
    private String province;
    private String cityid;
    private String city;
    private String areaid;
    private String area;
    private String streetid;
    private String street;
    /**
     * pics is a single string, not a list like GoodspinBean's talkpic.
     */
    private String pics;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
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

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreetid() {
        return streetid;
    }

    public void setStreetid(String streetid) {
        this.streetid = streetid;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
