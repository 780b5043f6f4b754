/*
 * Adds one ModifyShopInfoBean under data to the base result fields; null until set.
 */
package com.alvirio.winegps.bean;

public class ModifyShopInfoResultBean extends BaseHttpResultBean {
    ModifyShopInfoBean data;

    public ModifyShopInfoBean getData() {
        return data;
    }

    public void setData(ModifyShopInfoBean data) {
        this.data = data;
    }
}
