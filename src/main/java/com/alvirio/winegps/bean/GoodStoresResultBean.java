/*
 * Models a reply listing shops, with shopcount as a string beside the list of ShopsBean entries.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Shops that sell one wine.
 */
public class GoodStoresResultBean extends BaseHttpResultBean {

    /**
     * A string here, while MerchantSearchResultBean keeps shopcount as an int.
     */
    private String shopcount;
    private List<ShopsBean> shops;

    public String getShopcount() {
        return shopcount;
    }

    public void setShopcount(String shopcount) {
        this.shopcount = shopcount;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }
}
