/*
 * Extends BaseHttpResultBean with an int handle that reads 0 until set, and one GoodsBean under
 * goods that is null until set.
 */
package com.alvirio.winegps.bean;

public class GoodsHandleInfoResultBean extends BaseHttpResultBean {

    private int handle;

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }
}
