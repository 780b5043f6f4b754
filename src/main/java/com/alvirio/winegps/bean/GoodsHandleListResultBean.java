/*
 * Wraps a reply whose only field of its own is a list of GoodsBean; the common reply fields come
 * from BaseHttpResultBean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Reply of the label recognition (goodsLabel): the wines the label may be, listed on the
 * select-wine page. May be null or empty when nothing matched.
 */
public class GoodsHandleListResultBean extends BaseHttpResultBean {

    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
