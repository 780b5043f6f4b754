/*
 * Stores a coupon's ids, name, type, two threshold strings, date strings, explanation lines and
 * several int fields, with matching accessors and no logic. It does not extend BaseHttpResultBean,
 * so it has none of that class's members. Reference fields stay null and int fields stay 0 until
 * their setters run.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One coupon or member privilege of a shop.
 */
public class PrivilegeCouponBean {

    private String discount_id;
    private String discount_name;
    private int discount_type;
    /**
     * discount_man and discount_jian are Strings, so any comparison or arithmetic on them needs
     * parsing, which throws NumberFormatException on null or non-numeric text.
     */
    private String discount_man;
    private String discount_jian;
    /**
     * startdate and enddate are raw Strings; nothing here parses or orders them, so any date-range
     * check is left to callers.
     */
    private String startdate;
    private String enddate;
    /**
     * Null until set, and getExplain returns the list itself rather than a copy.
     */
    private List<String> explain;
    /**
     * force, plus, state, need_integral and usershop_level_id read 0 when never set, so 0 cannot
     * be told apart from an absent value.
     */
    private int force;
    private int plus;
    private String shop_id;
    private int state;
    private int need_integral;
    private int usershop_level_id;

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public String getDiscount_name() {
        return discount_name;
    }

    public void setDiscount_name(String discount_name) {
        this.discount_name = discount_name;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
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

    public List<String> getExplain() {
        return explain;
    }

    public void setExplain(List<String> explain) {
        this.explain = explain;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getPlus() {
        return plus;
    }

    public void setPlus(int plus) {
        this.plus = plus;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNeed_integral() {
        return need_integral;
    }

    public void setNeed_integral(int need_integral) {
        this.need_integral = need_integral;
    }

    public int getUsershop_level_id() {
        return usershop_level_id;
    }

    public void setUsershop_level_id(int usershop_level_id) {
        this.usershop_level_id = usershop_level_id;
    }
}
