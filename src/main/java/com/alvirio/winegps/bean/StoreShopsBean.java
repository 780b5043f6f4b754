/*
 * Carries one page of GoodsBean items in a single list that stays null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * A page of a shop's wines.
 */
public class StoreShopsBean extends BaseHttpResultBean {

    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
