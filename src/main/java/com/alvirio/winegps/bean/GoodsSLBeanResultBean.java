/*
 * Wraps one GoodsScoringsListBean under the goods field, on top of the shared BaseHttpResultBean
 * fields.
 */
package com.alvirio.winegps.bean;

public class GoodsSLBeanResultBean extends BaseHttpResultBean {
    GoodsScoringsListBean goods;

    public GoodsScoringsListBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsScoringsListBean goods) {
        this.goods = goods;
    }
}
