/*
 * Response body that adds a list of goodspin entries to BaseHttpResultBean's fields; the list
 * stays null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class WineDetailPinBean extends BaseHttpResultBean {

    private List<WineDetailGoodspinBean> goodspin;

    public List<WineDetailGoodspinBean> getGoodspin() {
        return goodspin;
    }

    public void setGoodspin(List<WineDetailGoodspinBean> goodspin) {
        this.goodspin = goodspin;
    }
}
