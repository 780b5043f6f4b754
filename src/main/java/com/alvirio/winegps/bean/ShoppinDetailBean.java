/*
 * Wraps one comment row in a single field. Its nested type reuses the list row unchanged, so code
 * written for list rows also handles it.
 */
package com.alvirio.winegps.bean;

/**
 * One shop comment and a page of its replies.
 */
public class ShoppinDetailBean extends BaseHttpResultBean {

    private ShoppinBean shoppin;

    public ShoppinBean getShoppin() {
        return shoppin;
    }

    public void setShoppin(ShoppinBean shoppin) {
        this.shoppin = shoppin;
    }

    /**
     * The comment with its replies: the same fields as a row of the comment list.
     */
    public static class ShoppinBean extends ShoppinsBean.ShoppinBean {
    }
}
