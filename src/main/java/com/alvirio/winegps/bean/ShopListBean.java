/*
 * Holds a list of ShopsBean; getShops returns the stored list itself, null until setShops is
 * called.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Shops around a point.
 */
public class ShopListBean extends BaseHttpResultBean {

    private List<ShopsBean> shops;

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }
}
