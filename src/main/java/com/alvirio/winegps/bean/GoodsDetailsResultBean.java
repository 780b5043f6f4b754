/*
 * Extends BaseHttpResultBean with one GoodsBean held in the field named good, singular.
 */
package com.alvirio.winegps.bean;

public class GoodsDetailsResultBean extends BaseHttpResultBean{

    GoodsBean good;

    public GoodsBean getGood() {
        return good;
    }

    public void setGood(GoodsBean good) {
        this.good = good;
    }

}
