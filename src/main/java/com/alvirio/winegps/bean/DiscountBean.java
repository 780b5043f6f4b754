/*
 * Coupon detail record with shop name, logo, address and ids, coupon name and image, start and end
 * dates, several int and float fields and a list of explain lines. It only stores values through
 * getters and setters, with no parsing or checks. Most values are strings, so callers parse any
 * dates or numbers they need.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/***
 * 优惠券详细
 */

public class DiscountBean {
    private String shopname;
    /**
     * Stored as a String, not a number, so ids are compared as text.
     */
    private String draw_id;
    /**
     * Start and end are plain strings; nothing here parses them or checks their order, so an end
     * before the start is kept as given.
     */
    private String startdate;
    private String enddate;
    private String img;
    private String discount_name;
    /**
     * Any int is accepted; 0 until set.
     */
    private int force;
    /**
     * Held as text, so arithmetic needs parsing first, and non-numeric text is not rejected.
     */
    private String discount_man;
    private String discount_jian;
    private String shoplogo;
    private String address;
    /**
     * A String id, while shoptype_id below is an int, so the two need different handling when
     * compared or sent.
     */
    private String shop_id;
    private int shoptype_id;
    private int is_user;
    /**
     * Float that stays 0.0f when never set.
     */
    private float juli;
    /**
     * Null until set; getExplain returns this same list, so a caller's edits to it change this
     * bean.
     */
    private List<String> explain;

    public float getJuli() {
        return juli;
    }

    public void setJuli(float juli) {
        this.juli = juli;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(String draw_id) {
        this.draw_id = draw_id;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDiscount_name() {
        return discount_name;
    }

    public void setDiscount_name(String discount_name) {
        this.discount_name = discount_name;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public String getDiscount_man() {
        return discount_man;
    }

    public void setDiscount_man(String discount_man) {
        this.discount_man = discount_man;
    }

    public String getDiscount_jian() {
        return discount_jian;
    }

    public void setDiscount_jian(String discount_jian) {
        this.discount_jian = discount_jian;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public List<String> getExplain() {
        return explain;
    }

    public void setExplain(List<String> explain) {
        this.explain = explain;
    }
}
