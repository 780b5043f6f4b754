/*
 * Holds one notice as plain values with no nested objects. It does not extend BaseHttpResultBean,
 * so it arrives inside an outer result.
 */
package com.alvirio.winegps.bean;

/**
 * One system notice.
 */
public class SystemMessageBean {

    private String addtime;
    private String content;
    /**
     * A String while shoptype_id is an int, the same pair of types ShopsBean uses, so matching
     * against those beans needs no conversion.
     */
    private String shop_id;
    private int shoptype_id;
    private String statu;
    private int type;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
