/*
 * Holds one address record entirely as text, with each place level stored twice, once as an id and
 * once as a name, and nothing derived between them.
 */
package com.alvirio.winegps.bean;

/**
 * A saved activity address.
 */
public class AddressBean {

    /**
     * Ids here are text, so they must be compared with equals rather than ==.
     */
    private String address_id;
    private String name;
    private String address;
    private String img;
    /**
     * provid/province, cityid/city and areaid/area are set by separate setters, so nothing keeps
     * an id matching its name; changing one without the other leaves them out of step.
     */
    private String provid;
    private String province;
    private String cityid;
    private String city;
    private String areaid;
    private String area;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
}
