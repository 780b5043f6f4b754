/*
 * Models a merchant search reply: an int count of matches beside a list of ShopsBean entries.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Merchant search: the number of matches and a page of shops.
 */
public class MerchantSearchResultBean extends BaseHttpResultBean {

    /**
     * An int, so a missing key reads as 0, while GoodStoresResultBean keeps the same key as a
     * string.
     */
    private int shopcount;
    private List<ShopsBean> shops;

    public int getShopcount() {
        return shopcount;
    }

    public void setShopcount(int shopcount) {
        this.shopcount = shopcount;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }
}
