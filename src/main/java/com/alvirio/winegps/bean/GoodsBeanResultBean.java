/*
 * Extends BaseHttpResultBean with a single GoodsBean held in the field named goods.
 */
package com.alvirio.winegps.bean;

public class GoodsBeanResultBean extends BaseHttpResultBean{

    GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

}
