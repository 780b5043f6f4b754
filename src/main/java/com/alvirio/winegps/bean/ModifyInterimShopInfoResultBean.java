/*
 * Adds one ModifyInterimShopInfoBean under data to the base result fields; data is null until set.
 */
package com.alvirio.winegps.bean;

public class ModifyInterimShopInfoResultBean extends BaseHttpResultBean {
    ModifyInterimShopInfoBean data;

    public ModifyInterimShopInfoBean getData() {
        return data;
    }

    public void setData(ModifyInterimShopInfoBean data) {
        this.data = data;
    }
}
