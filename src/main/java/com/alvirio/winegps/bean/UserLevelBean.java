/*
 * Plain holder, not a response bean, for a level and discount block: two ints that default to 0, a
 * level name, and a list of DiscountBean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * StoreInfoBean.ShopBean keeps one of these as usershop, and UsershopBean repeats the same four
 * fields.
 */
public class UserLevelBean {



    private int shop_state;
    private int uplevel;
    private String up_levelname;
    /**
     * Null until setDiscount runs; the getter returns this same list, so changes made by callers
     * are visible here.
     */
    private List<DiscountBean> discount;

    public int getShop_state() {
        return shop_state;
    }

    public void setShop_state(int shop_state) {
        this.shop_state = shop_state;
    }

    public int getUplevel() {
        return uplevel;
    }

    public void setUplevel(int uplevel) {
        this.uplevel = uplevel;
    }

    public String getUp_levelname() {
        return up_levelname;
    }

    public void setUp_levelname(String up_levelname) {
        this.up_levelname = up_levelname;
    }

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }
}
