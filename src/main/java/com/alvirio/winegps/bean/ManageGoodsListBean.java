/*
 * Models a reply with two separate lists: type, a list of plain strings, and goods, a list of
 * GoodsBean. Nothing in this class links a goods entry to a type entry.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * A shop's wines for the manage page, with the tab names.
 */
public class ManageGoodsListBean extends BaseHttpResultBean {

    private List<String> type;
    private List<GoodsBean> goods;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
