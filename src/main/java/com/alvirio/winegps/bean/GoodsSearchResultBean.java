/*
 * Wraps a reply carrying a goods list of GoodsBean, which is null when the reply has no goods key.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class GoodsSearchResultBean extends BaseHttpResultBean {

    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
