/*
 * Pairs a goods class id with its class name; both are plain strings, and either stays null if
 * never set.
 */
package com.alvirio.winegps.bean;

public class GoodsclassBean {
    private String classname;
    private String goodsclass_id;

    public String getGoodsclass_id() {
        return goodsclass_id;
    }

    public void setGoodsclass_id(String goodsclass_id) {
        this.goodsclass_id = goodsclass_id;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
